/*
 * Keeps one process-wide session span behind a single instance. getSpan creates the span on first
 * use, and init replaces it with a fresh span stamped with the clock's current time. Both methods
 * lock the instance, so the clock read and the assignment happen as one step.
 */
package com.dralatec.traceback.ads;

/**
 * The runtime's session: when it started, and the clock the trackers read.
 */
final class AppContext {
    private static final AppContext instance = new AppContext();
    private static final Clock clock = new Clock();

    private Span span;

    private AppContext() {
    }

    static AppContext getInstance() {
        return instance;
    }

    static Clock getClock() {
        return clock;
    }

    // Starts a new session span now.
    synchronized void init() {
        long now = clock.getNow().getMillis();
        span = new Span(0, 0, now, now);
    }

    synchronized Span getSpan() {
        // A null span means init was never called, so the first reader starts the session itself.
        if (span == null) {
            init();
        }
        return span;
    }

    static final class Clock {
        Time getNow() {
            return new Time(System.currentTimeMillis());
        }
    }

    static final class Time {
        private final long millis;

        Time(long millis) {
            this.millis = millis;
        }

        long getMillis() {
            return millis;
        }
    }
}
