/*
 * Holds tracing settings built through the nested Builder: a Filter, an optional FieldProvider,
 * and a Settings2 record of a names list, a count, a flag and six integer limits that the query
 * methods compare a caller's value against. Builder creates one TraceConfig up front, its setters
 * write straight into that object's Settings2, and build or buildWithSecondary fill the remaining
 * fields and return that same instance. Because nothing is copied, setters called after build, or
 * a second build on the same Builder, change the config already handed out.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public final class TraceConfig {

    /**
     * Set by buildWithSecondary, which rejects null through its getClass call.
     */
    private Filter primary;

    /**
     * Created with the config and returned live by setAdClass, so writes through that reference
     * reach this config.
     */
    private Settings2 limitsAndSideData = new Settings2();

    /**
     * Null when the config comes from build.
     */
    private FieldProvider secondary;

    /**
     * Package-visible route to construction; the byte is ignored and the empty private constructor
     * runs.
     */
    TraceConfig(byte b) {
        this();
    }

    private TraceConfig() {
    }

    public final Filter getPrimary() {
        return this.primary;
    }

    public final FieldProvider getSecondary() {
        return this.secondary;
    }


    public final List<String> getNames() {
        return this.limitsAndSideData.names;
    }

    public final int getCount() {
        return this.limitsAndSideData.count;
    }

    /**
     * With the default firstLimit of -1 every non-negative a reaches it; at Integer.MAX_VALUE only
     * that value does.
     */
    public final boolean reachesFirstLimit(int a) {
        return a >= this.limitsAndSideData.firstLimit;
    }

    /**
     * Example: secondLimit 5 and thirdLimit 3 give 3 for a = 7 and 0 for a = 4; with both at their
     * default -1, a = 0 gives -1.
     */
    public final int getSecondLimitValue(int a) {
        return (a >= this.limitsAndSideData.secondLimit) ? this.limitsAndSideData.thirdLimit : 0;
    }

    public final boolean reachesFourthLimit(int a) {
        return a >= this.limitsAndSideData.fourthLimit;
    }

    public final boolean reachesSixthLimit(int a) {
        return a >= this.limitsAndSideData.sixthLimit;
    }

    public final boolean reachesFifthLimit(int a) {
        return a >= this.limitsAndSideData.fifthLimit;
    }


    public final boolean isEnabled() {
        return this.limitsAndSideData.enabled;
    }

    /**
     * Returns the shared Settings2 rather than a copy, so later changes through it alter this
     * config and its equality.
     */
    public final Settings2 setAdClass(Class adClass) {
        this.limitsAndSideData.adClass = adClass;
        return this.limitsAndSideData;
    }


    public static final class Builder {

        /**
         * The single config every setter mutates and every build call returns.
         */
        private final TraceConfig config;

        public Builder() {
            this.config = new TraceConfig((byte) 0);
        }

        public final Builder setFirstLimit(int val) {
            this.config.limitsAndSideData.firstLimit = val;
            return this;
        }

        public final Builder setSecondLimit(int val) {
            this.config.limitsAndSideData.secondLimit = val;
            return this;
        }

        public final Builder setThirdLimit(int val) {
            this.config.limitsAndSideData.thirdLimit = val;
            return this;
        }

        public final Builder setFourthLimit(int val) {
            this.config.limitsAndSideData.fourthLimit = val;
            return this;
        }

        public final Builder setSixthLimit(int val) {
            this.config.limitsAndSideData.sixthLimit = val;
            return this;
        }

        public final Builder setFifthLimit(int val) {
            this.config.limitsAndSideData.fifthLimit = val;
            return this;
        }

        public final Builder setEnabled(boolean enabled) {
            this.config.limitsAndSideData.enabled = enabled;
            return this;
        }

        public final Builder setExtra(Object extra) {
            this.config.limitsAndSideData.extra = extra;
            return this;
        }


        public final TraceConfig build(Filter primary, List<String> names, int count) {
            return this.buildWithSecondary(primary, null, names, count);
        }

        /**
         * Records runtime classes alongside the instances; a null primary throws
         * NullPointerException at getClass, while a null secondary stores a null class. The names
         * list is kept by reference.
         */
        public final TraceConfig buildWithSecondary(Filter primary, FieldProvider secondary,
                List<String> names, int count) {
            this.config.primary = primary;
            this.config.secondary = secondary;
            this.config.limitsAndSideData.names = names;
            this.config.limitsAndSideData.count = count;
            this.config.limitsAndSideData.primaryClass = primary.getClass();
            this.config.limitsAndSideData.secondaryClass = (secondary != null) ? secondary.getClass() : null;
            return this.config;
        }

        /**
         * true writes -1 and false writes Integer.MAX_VALUE; this setter targets secondLimit, the
         * threshold in getSecondLimitValue.
         */
        public final Builder setFirstLimitUnlimited(boolean unlimited) {
            this.config.limitsAndSideData.secondLimit = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setFourthLimitUnlimited(boolean unlimited) {
            this.config.limitsAndSideData.fourthLimit = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        /**
         * Writes sixthLimit, read by reachesSixthLimit.
         */
        public final Builder setSecondLimitUnlimited(boolean unlimited) {
            this.config.limitsAndSideData.sixthLimit = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        public final Builder setFifthLimitUnlimited(boolean unlimited) {
            this.config.limitsAndSideData.fifthLimit = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

        /**
         * Writes firstLimit, read by reachesFirstLimit.
         */
        public final Builder setSixthLimitUnlimited(boolean unlimited) {
            this.config.limitsAndSideData.firstLimit = unlimited ? -1 : Integer.MAX_VALUE;
            return this;
        }

    }


    /**
     * Value record of everything except the Filter and FieldProvider instances; only their classes
     * enter equals and hashCode, so configs with different filters of the same class have equal
     * settings.
     */
    static final class Settings2 {

        private Object extra;

        private List<String> names;

        private Class primaryClass;

        private int count;

        private Class adClass;

        private Class secondaryClass;

        /**
         * Defaults of -1 let the first four thresholds pass any non-negative input, while fifth
         * and sixth at Integer.MAX_VALUE pass only that value.
         */
        private int firstLimit = -1;

        private int secondLimit = -1;

        private int thirdLimit = -1;

        private int fourthLimit = -1;

        private int fifthLimit = Integer.MAX_VALUE;

        private int sixthLimit = Integer.MAX_VALUE;

        private boolean enabled = false;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || this.getClass() != obj.getClass()) {
                return false;
            }
            Settings2 data = (Settings2) obj;
            if (this.count != data.count) {
                return false;
            }
            if (this.firstLimit != data.firstLimit) {
                return false;
            }
            if (this.secondLimit != data.secondLimit) {
                return false;
            }
            if (this.thirdLimit != data.thirdLimit) {
                return false;
            }
            if (this.fourthLimit != data.fourthLimit) {
                return false;
            }
            if (this.fifthLimit != data.fifthLimit) {
                return false;
            }
            if (this.sixthLimit != data.sixthLimit) {
                return false;
            }
            if (this.enabled != data.enabled) {
                return false;
            }
            // Class objects compare by identity, so same-named classes from different class
            // loaders differ.
            if (this.adClass != null ? !this.adClass.equals(data.adClass) : data.adClass != null) {
                return false;
            }
            if (this.primaryClass != null ? !this.primaryClass.equals(data.primaryClass)
                    : data.primaryClass != null) {
                return false;
            }
            if (this.secondaryClass != null ? !this.secondaryClass.equals(data.secondaryClass)
                    : data.secondaryClass != null) {
                return false;
            }
            if (this.names != null ? !this.names.equals(data.names) : data.names != null) {
                return false;
            }
            return this.extra != null ? this.extra.equals(data.extra) : data.extra == null;
        }

        /**
         * Folds the same thirteen fields as equals, in a fixed order with multiplier 31, so equal
         * settings give equal hashes; int overflow wraps silently.
         */
        @Override
        public final int hashCode() {
            int i = this.adClass != null ? this.adClass.hashCode() : 0;
            int j = 31 * i + (this.primaryClass != null ? this.primaryClass.hashCode() : 0);
            int k = 31 * j + (this.secondaryClass != null ? this.secondaryClass.hashCode() : 0);
            int l = 31 * k + (this.names != null ? this.names.hashCode() : 0);
            // Example: with all four references null and count 2, m is 31 * 0 + 2 = 2.
            int m = 31 * l + this.count;
            int n = 31 * m + this.firstLimit;
            int o = 31 * n + this.secondLimit;
            int p = 31 * o + this.thirdLimit;
            int q = 31 * p + this.fourthLimit;
            int r = 31 * q + this.fifthLimit;
            int s = 31 * r + this.sixthLimit;
            int t = 31 * s + (this.enabled ? 1 : 0);
            return 31 * t + (this.extra != null ? this.extra.hashCode() : 0);
        }
    }
}
