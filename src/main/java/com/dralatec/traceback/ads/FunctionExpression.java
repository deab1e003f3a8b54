/*
 * Evaluates a named call in a rule. Each argument expression is resolved in order to a plain
 * value, the name is looked up with findMethod on the connector's settings, and the definition
 * found is evaluated with those values. The name is interned through StringPool.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A call of a definition of the connector's settings by name: {@code name(args)}.
 */
public final class FunctionExpression extends Expression {

    private String name;
    private Expression[] args;

    public FunctionExpression(String name, List<Expression> args, Token token) {
        super(token);
        this.name = StringPool.intern(name);
        this.args = args.toArray(new Expression[0]);
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector context) {
        List<Object> values = new ArrayList<Object>(args.length);
        for (Expression arg : args) {
            // All arguments are resolved left to right before the lookup, so their effects happen
            // even when the name turns out to be unknown.
            values.add(arg.resolve(arguments, context).getValue());
        }
        // The lookup runs on every evaluation, so whatever settings the connector holds at that
        // moment decide which definition runs.
        Definition definition = context.getSettings().findMethod(name);
        if (definition == null) {
            throw new NoSuchElementException(name);
        }
        // Only the value comes back: a return inside the definition ends the definition, not the caller.
        EvalResult result = definition.evaluate(arguments, context, values);
        // If the definition gives back null, the caller gets a result holding null.
        return new EvalResult(result != null ? result.getValue() : null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FunctionExpression that = (FunctionExpression) o;
        return name.equals(that.name) && java.util.Arrays.equals(args, that.args);
    }

    @Override
    public final int hashCode() {
        return 31 * name.hashCode() + java.util.Arrays.hashCode(args);
    }
}
