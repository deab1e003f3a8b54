package com.belbeza.notifications;

/**
 * Registers the device for push messages and keeps its token.
 */
public interface INotificationTokenManager {

    /**
     * Told when a registration has produced a token.
     */
    interface IRegisteredCallback {
        void onRegistered();
    }

    void register(IRegisteredCallback callback);

    void unregister();

    /**
     * The device's push token, or null when there is none.
     */
    String getDeviceToken();
}
