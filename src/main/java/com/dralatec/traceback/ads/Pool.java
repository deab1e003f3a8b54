package com.dralatec.traceback.ads;

/**
 * Lets through the fields whose values fit the class constraints it was built with.
 */
public final class Pool implements Filter {
    private final Class classOf;
    private final Class exactType;
    private final Class instanceOf;
    private final String handlerName;

    private Pool(Builder builder) {
        this.classOf = builder.classOf;
        this.exactType = builder.exactType;
        this.instanceOf = builder.instanceOf;
        this.handlerName = builder.handlerName;
    }

    @Override
    public boolean accept(FieldAccessor accessor) {
        Object value = accessor.getValue();
        if (value == null) {
            return false;
        }
        if (exactType != null && value.getClass() != exactType) {
            return false;
        }
        if (instanceOf != null && !instanceOf.isInstance(value)) {
            return false;
        }
        return classOf == null || accessor.getField() == null || classOf.isAssignableFrom(accessor.getField().getType());
    }

    public static final class Builder {
        private Class classOf;
        private Class exactType;
        private Class instanceOf;
        private String handlerName;

        // The field's declared type must be this class or a subtype.
        public Builder classOf(Class type) {
            this.classOf = type;
            return this;
        }

        // The value's class must be exactly this one.
        public Builder exactType(Class type) {
            this.exactType = type;
            return this;
        }

        // The value must be an instance of this class.
        public Builder instanceOf(Class type) {
            this.instanceOf = type;
            return this;
        }

        public Builder handlerName(String name) {
            this.handlerName = name;
            return this;
        }

        public Pool build() {
            return new Pool(this);
        }
    }
}
