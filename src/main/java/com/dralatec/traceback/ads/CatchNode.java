/*
 * A try/catch statement node: it evaluates the try chain and, if that throws anything, evaluates
 * the catch chain with the throwable bound under the identifier's name. Both chains run in a new
 * Arguments built over the caller's, so their bindings stay out of the caller's scope. equals and
 * hashCode compare all three parts and handle null in each.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

public final class CatchNode extends StatementNode {
    private ChainNode tryNode;
    private ChainNode catchNode;
    private IdentifierExpression errorKeyMapper;

    public CatchNode(ChainNode tryNode, ChainNode catchNode, IdentifierExpression errorKeyMapper) {
        this.tryNode = tryNode;
        this.catchNode = catchNode;
        this.errorKeyMapper = errorKeyMapper;
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector context) {
        try {
            // With no try chain there is nothing that can fail, so the result is an empty
            // EvalResult.
            return tryNode != null ? tryNode.evaluate(new Arguments(arguments), context) :
                    new EvalResult(null);
        } catch (Throwable error) {
            if (catchNode != null) {
                Map<String, Object> mapper = new HashMap<>();
                // When no identifier is given, the catch chain still runs but the error is not
                // bound to any name.
                if (errorKeyMapper != null) mapper.put(StringPool.intern(errorKeyMapper.getName()), error);
                // Arguments(mapper, arguments) layers the single error binding over the caller's
                // arguments.
                return catchNode.evaluate(new Arguments(mapper, arguments), context);
            }
            // With no catch chain the throwable is swallowed and an empty result is returned
            // instead.
            return new EvalResult(null);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        CatchNode catchNode1 = (CatchNode)object;
        if (tryNode != null) {
            if (!tryNode.equals(catchNode1.tryNode)) return false;
        } else if (catchNode1.tryNode != null) return false;
        if (catchNode != null) {
            if (!catchNode.equals(catchNode1.catchNode)) return false;
        } else if (catchNode1.catchNode != null) return false;
        if (errorKeyMapper != null) {
            // This is the last field checked, so a match here decides equality directly.
            if (errorKeyMapper.equals(catchNode1.errorKeyMapper)) return true;
        } else if (catchNode1.errorKeyMapper == null) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold; for example, part hashes 1, 2 and 3 give 31 * (31 * 1
        // + 2) + 3 = 1026, and a null part counts as 0.
        return 31 * (31 * (tryNode != null ? tryNode.hashCode() : 0)+(catchNode != null ? catchNode.hashCode() : 0))+(errorKeyMapper != null ? errorKeyMapper.hashCode() : 0);
    }
}
