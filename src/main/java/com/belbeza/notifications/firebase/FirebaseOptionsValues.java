/*
 * Carries the six strings that FirebaseNotificationTokenManager hands to FirebaseOptions.Builder
 * when it starts Firebase itself; each field goes to the builder setter of the same name.
 */
package com.belbeza.notifications.firebase;

/**
 * The strings Firebase is started with, as the game passes them.
 */
public class FirebaseOptionsValues {
    public final String apiKey;
    public final String applicationId;
    public final String projectId;
    public final String storageBucket;
    public final String gcmSenderId;
    public final String databaseUrl;

    /**
     * The values are stored as given, with no checks.
     */
    public FirebaseOptionsValues(String apiKey, String applicationId, String projectId, String storageBucket, String gcmSenderId, String databaseUrl) {
        this.apiKey = apiKey;
        this.applicationId = applicationId;
        this.projectId = projectId;
        this.storageBucket = storageBucket;
        this.gcmSenderId = gcmSenderId;
        this.databaseUrl = databaseUrl;
    }
}
