/*
 * Base for binary numeric operators: evaluate resolves both children, converts each to a Number
 * and hands the pair to the subclass's compute, then wraps its result in an EvalResult.
 */
package com.dralatec.traceback.ads;

public abstract class ArithmeticExpression extends PairNode {
    public ArithmeticExpression(Expression left, Expression right, Token environment) {
        super(left, right, environment);
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector evalContext) {
        Number numLeft = getLeft().resolve(arguments, evalContext).asNumber();
        Number numRight = getRight().resolve(arguments, evalContext).asNumber();

        Number resultNumber = compute(numLeft, numRight);
        return new EvalResult(resultNumber);
    }

    /**
     * Both operands are resolved left first, then right, before this is called; the implementation
     * picks the result type from the operand types.
     */
    public abstract Number compute(Number left, Number right);
}
