/*
 * Base for binary comparisons: both operands are resolved to raw values and compared numerically
 * through BigDecimal when both string forms parse. Otherwise they go to compareValues for a
 * subclass-defined fallback.
 */
package com.dralatec.traceback.ads;

import java.math.BigDecimal;

public abstract class ComparisonExpression extends PairNode {
    public ComparisonExpression(Expression left, Expression right, Token environment) {
        super(left, right, environment);
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector evalContext) {
        Object leftObj = getLeft().resolve(arguments, evalContext).getValue();
        Object rightObj = getRight().resolve(arguments, evalContext).getValue();

        Object compareResult;

        // Compare numerically when both values parse as numbers, otherwise fall back
        try {
            // Parsing the toString form lets the string "10" and the number 10.0 compare as equal.
            // A null operand throws at this point and also takes the fallback.
            BigDecimal left = new BigDecimal(leftObj.toString());
            BigDecimal right = new BigDecimal(rightObj.toString());
            compareResult = compareResult(left.compareTo(right));
        } catch (Exception e) {
            compareResult = compareValues(leftObj, rightObj);
        }

        return new EvalResult(compareResult);
    }

    /**
     * Receives the sign of BigDecimal.compareTo: negative, zero or positive.
     */
    abstract boolean compareResult(int compareTo);

    /**
     * Reached for operands that do not both parse as decimals, and also if compareResult itself
     * throws, since that call sits inside the try.
     */
    abstract boolean compareValues(Object left, Object right);
}
