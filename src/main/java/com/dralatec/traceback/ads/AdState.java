package com.dralatec.traceback.ads;

import com.dralatec.traceback.ConnectorStatusListener;

/**
 * The load state of one ad network's connector; each change is told to the connector status
 * listener, if one is set.
 */
final class AdState {

    enum State {
        LOADING,
        AVAILABLE,
        READY,
        FAILED,
        ERROR,
        EXCEPTION
    }

    // The failure states under the names the loaders use.
    static final class Codes {
        static final State FAILED = State.FAILED;
        static final State CODE_FAILED = State.FAILED;
        static final State CODE_ERROR = State.ERROR;
        static final State CODE_EXCEPTION = State.EXCEPTION;

        private Codes() {
        }
    }

    private final String name;
    private final ConnectorStatusListener listener;

    AdState(String name, ConnectorStatusListener listener) {
        this.name = name;
        this.listener = listener;
    }

    AdState(Reporter reporter, ConnectorStatusListener listener) {
        this(reporter.getName(), listener);
    }

    AdState(String name, String sessionId) {
        this(name, (ConnectorStatusListener) null);
    }

    synchronized void setState(State state) {
        if (listener != null) {
            listener.onStatusReceived(name, statusName(state), null);
        }
    }

    // The status names the listener is told are hidden strings.
    private static String statusName(State state) {
        throw new IllegalStateException("AdState's string table is not in the source");
    }
}
