package com.dralatec.traceback.ads;

/**
 * Told when its connector starts and when it is destroyed.
 */
interface ConnectorEventHandler {
    void onConnectorStart();

    void onDestroy();
}
