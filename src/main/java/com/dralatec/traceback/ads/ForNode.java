/*
 * Runs a counted loop for the rule interpreter. init is resolved once, then condition is checked
 * before each pass, the body is evaluated, and update is resolved after each pass the body did not
 * end. The body's EvalResult steers the loop: a complete result breaks out, and a pending one is
 * handed straight back to the caller. equals and hashCode cover all four parts, and a null part
 * counts as equal only to null.
 */
package com.dralatec.traceback.ads;

/**
 * A counted loop: runs init once, then the body while the condition holds, with update after each pass.
 * A break ends the loop, a continue goes on to update, a return leaves it with its value.
 */
public final class ForNode extends StatementNode {

    private Expression init;
    private Expression condition;
    private Expression update;
    private StatementNode body;

    public ForNode(Expression init, Expression condition, Expression update, StatementNode body) {
        this.init = init;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector context) {
        if (init != null) {
            init.resolve(arguments, context);
        }
        // condition gets no null check, unlike init and update, so it must be given. It is read
        // through asBoolean before every pass, including the first, so a condition that starts
        // false runs the body zero times.
        while (condition.resolve(arguments, context).asBoolean()) {
            EvalResult result = body.evaluate(arguments, context);
            // A complete result only leaves the loop. Its value is dropped, and the loop's own
            // result holding null is returned below.
            if (result.isComplete()) {
                break;
            }
            // A pending result goes back unchanged and skips update.
            if (result.isPending()) {
                return result;
            }
            if (update != null) {
                update.resolve(arguments, context);
            }
        }
        // Both normal endings, a false condition or a complete body, yield a result holding null.
        return new EvalResult(null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ForNode that = (ForNode) o;
        return (init != null ? init.equals(that.init) : that.init == null)
                && (condition != null ? condition.equals(that.condition) : that.condition == null)
                && (update != null ? update.equals(that.update) : that.update == null)
                && (body != null ? body.equals(that.body) : that.body == null);
    }

    @Override
    public final int hashCode() {
        int result = init != null ? init.hashCode() : 0;
        result = 31 * result + (condition != null ? condition.hashCode() : 0);
        result = 31 * result + (update != null ? update.hashCode() : 0);
        result = 31 * result + (body != null ? body.hashCode() : 0);
        return result;
    }
}
