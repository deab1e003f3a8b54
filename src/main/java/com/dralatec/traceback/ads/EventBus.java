package com.dralatec.traceback.ads;

/**
 * Runs the window records on each frame of the frame scheduler.
 */
final class EventBus {
    private static final EventBus instance = new EventBus();

    private EventBus() {
    }

    static EventBus getInstance() {
        return instance;
    }

    void add(EventRecord record) {
        FrameScheduler.getInstance().addTask(record);
    }

    void remove(EventRecord record) {
        FrameScheduler.getInstance().removeTask(record);
    }
}
