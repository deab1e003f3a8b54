package com.belbeza.notifications.amazon;

import com.belbeza.notifications.INotificationTokenManager;

/**
 * The token manager of Amazon builds without Firebase: it registers nothing and has no token.
 */
public class NullNotificationTokenManager implements INotificationTokenManager {
    @Override
    public void register(IRegisteredCallback callback) {
    }

    @Override
    public void unregister() {
    }

    @Override
    public String getDeviceToken() {
        return null;
    }
}
