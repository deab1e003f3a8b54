/*
 * Runs a script handler as a task, putting itself at the front of the stored argument list only
 * for the length of the evaluation.
 */
package com.dralatec.traceback.ads;

import java.util.List;

final class ScriptTask implements Task {
    private PlayerListeners owner;
    private List arguments;
    private Definition handler;
    private Arguments scope;
    private AdHandlerConnector connector;

    ScriptTask(PlayerListeners owner, List arguments, Definition handler, Arguments scope, AdHandlerConnector connector) {
        this.owner = owner;
        this.arguments = arguments;
        this.handler = handler;
        this.scope = scope;
        this.connector = connector;
    }

    @Override
    public final void run() {
        // The list is changed in place, so it must be modifiable and must not be used by another
        // run at the same time.
        arguments.add(0, this);
        handler.evaluate(scope, connector, arguments);
        arguments.remove(0);
    }
}
