/*
 * The base of a script statement that evaluates against arguments and a connector.
 */
package com.dralatec.traceback.ads;

public abstract class StatementNode {
    public abstract EvalResult evaluate(Arguments args, AdHandlerConnector context);
}
