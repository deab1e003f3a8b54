/*
 * Holds a fixed value as an expression leaf; evaluate wraps it in a fresh EvalResult on every
 * call, ignoring arguments and context.
 */
package com.dralatec.traceback.ads;

/**
 * Represents a constant value.
 *
 * @param <T> the value type.
 */
public class ConstantOperand<T> extends Expression
{
    public ConstantOperand(T value, Token env)
    {
        super(env);
        this.value = value;
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector context)
    {
        return new EvalResult(value);
    }

    @Override
    public String toString()
    {
        return value + "";
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // getClass rather than instanceof means a subclass instance never equals a plain
        // ConstantOperand.
        if ((o == null || getClass() != o.getClass())) return false;
        ConstantOperand that = (ConstantOperand) o;
        // Integer 5 and Long 5 differ here because Integer.equals rejects a Long.
        if ((value != null))
        {
            return value.equals(that.value);
        } else
        {
            return that.value == null;
        }
    }

    @Override
    public int hashCode()
    {
        // Matches equals: a null value hashes to 0.
        return value != null ? value.hashCode() : 0;
    }

    private T value;
}
