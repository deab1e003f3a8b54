package com.dralatec.traceback.ads;

/**
 * Every constructor passes its value to ConstantOperand unchanged: an int stays an Integer, so the
 * operations can tell int, long and double arithmetic apart.
 */
public final class ConstantValue extends ConstantOperand<Object> {

    public ConstantValue(Integer value, Token env) {
        super(value, env);
    }

    public ConstantValue(Long value, Token env) {
        super(value, env);
    }

    public ConstantValue(Double value, Token env) {
        super(value, env);
    }

    public ConstantValue(Boolean value, Token env) {
        super(value, env);
    }
}
