package com.dralatec.traceback.ads;

/**
 * Every constructor passes its value to ConstantOperand unchanged, so any conversion to Long
 * happens there, not here.
 */
public final class ConstantValue extends ConstantOperand<Long> {

    public ConstantValue(Integer value, Environment env) {
        super(value, env);
    }

    public ConstantValue(Long value, Environment env) {
        super(value, env);
    }

    public ConstantValue(Double value, Environment env) {
        super(value, env);
    }

    public ConstantValue(Boolean value, Environment env) {
        super(value, env);
    }
}
