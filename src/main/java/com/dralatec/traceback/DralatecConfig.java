/*
 * Holds the options DralatecTraceback.initialize takes as an immutable snapshot: the Builder
 * collects them through chained setters, and build copies each one into final fields, so later
 * Builder calls do not change a config that is already built. Options that are never set keep the
 * Builder's defaults.
 */
package com.dralatec.traceback;

/**
 * Settings for {@link DralatecTraceback#initialize}: made with {@link Builder}.
 */
public final class DralatecConfig {
    private final DralatecInitListener initListener;
    private final DralatecSdkConfigListener sdkConfigListener;
    private final String userId;
    private final boolean testMode;
    private final boolean collectAdvertisingId;
    private final boolean validateVersions;
    private final boolean sendAttributionData;
    private final boolean loadConnectorsAfterConfig;

    private DralatecConfig(Builder builder) {
        this.initListener = builder.initListener;
        this.sdkConfigListener = builder.sdkConfigListener;
        this.userId = builder.userId;
        this.testMode = builder.testMode;
        this.collectAdvertisingId = builder.collectAdvertisingId;
        this.validateVersions = builder.validateVersions;
        this.sendAttributionData = builder.sendAttributionData;
        this.loadConnectorsAfterConfig = builder.loadConnectorsAfterConfig;
    }

    /**
     * Null when setInitListener was never called.
     */
    public DralatecInitListener getInitListener() {
        return initListener;
    }

    /**
     * Null when no config listener was set.
     */
    public DralatecSdkConfigListener getSdkConfigListener() {
        return sdkConfigListener;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Only a null user id counts as unset; an empty string counts as set.
     */
    public boolean isUserIdSet() {
        return userId != null;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public boolean isCollectAdvertisingId() {
        return collectAdvertisingId;
    }

    public boolean shouldValidateVersions() {
        return validateVersions;
    }

    public boolean shouldSendAttributionData() {
        return sendAttributionData;
    }

    public boolean shouldLoadConnectorsAfterConfig() {
        return loadConnectorsAfterConfig;
    }

    /**
     * A Builder can be reused: build may be called many times, and each call gives a separate
     * config holding the values of that moment.
     */
    public static final class Builder {
        private DralatecInitListener initListener;
        private DralatecSdkConfigListener sdkConfigListener;
        private String userId;
        /**
         * testMode, validateVersions and loadConnectorsAfterConfig start false as Java defaults,
         * while collectAdvertisingId and sendAttributionData start true.
         */
        private boolean testMode;
        private boolean collectAdvertisingId = true;
        private boolean validateVersions;
        private boolean sendAttributionData = true;
        private boolean loadConnectorsAfterConfig;

        /**
         * Each setter returns the same Builder so calls chain, for example new
         * Builder().setUserId(id).setTestMode(true).build().
         */
        public Builder setInitListener(DralatecInitListener initListener) {
            this.initListener = initListener;
            return this;
        }

        public Builder setSdkConfigListener(DralatecSdkConfigListener sdkConfigListener) {
            this.sdkConfigListener = sdkConfigListener;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public Builder setCollectAdvertisingId(boolean collectAdvertisingId) {
            this.collectAdvertisingId = collectAdvertisingId;
            return this;
        }

        public Builder setValidateVersions(boolean validateVersions) {
            this.validateVersions = validateVersions;
            return this;
        }

        public Builder setSendAttributionData(boolean sendAttributionData) {
            this.sendAttributionData = sendAttributionData;
            return this;
        }

        public Builder setLoadConnectorsAfterConfig(boolean loadConnectorsAfterConfig) {
            this.loadConnectorsAfterConfig = loadConnectorsAfterConfig;
            return this;
        }

        /**
         * The listeners are passed on by reference, so the built config calls the same listener
         * objects the Builder was given.
         */
        public DralatecConfig build() {
            return new DralatecConfig(this);
        }
    }
}
