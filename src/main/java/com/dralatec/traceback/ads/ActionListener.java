package com.dralatec.traceback.ads;

/**
 * An action the event sink runs once its pending events are handled.
 */
interface ActionListener {
    void onAction();
}
