package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Base of the bridges to the ad networks. A bridge names the network's classes for the rules
 * (findClass), offers functions to them under names (createHandlers) and reports the callbacks of
 * the listeners it wraps (dispatch).
 */
public abstract class ScriptBridge extends BridgeBase implements FunctionCaller {

    /**
     * One function a bridge offers to rules.
     */
    public interface FunctionHandler {
        Object handle(List<Object> args, CallContext context);
    }

    private final String namespace;
    private final IAgent agent;
    private Map<String, FunctionHandler> handlers;
    private String name;

    public ScriptBridge(String namespace, IAgent agent) {
        this.namespace = namespace;
        this.agent = agent;
    }

    public final IAgent getAgent() {
        return agent;
    }

    // The name a bridge keeps once it has found it (resolveName() answers with it).
    public final boolean hasName() {
        return name != null;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    // The network's class (or the bridge's wrapper class) a rule names, or null.
    abstract Class findClass(String name);

    // The version of the network's SDK.
    public abstract String resolveName();

    // The SDK's version as the SDK reports it, which resolveName reads; a bridge that reads none answers null.
    public String getName2() {
        return null;
    }

    // The functions the bridge offers, by name.
    abstract Map<String, FunctionHandler> createHandlers();

    public final synchronized Map<String, FunctionHandler> getHandlers() {
        if (handlers == null) {
            handlers = createHandlers();
        }
        return handlers;
    }

    // The class a rule names: the bridge's own first, else the one the class loader holds, else null.
    public final Class loadClass(String name) {
        Class found = findClass(name);
        return found != null ? found : ReflectUtil.forName(name, false);
    }

    // As loadClass, but a class that cannot be found is logged.
    public final Object lookup(String name) {
        Class found = findClass(name);
        return found != null ? found : ReflectUtil.forName(name, true);
    }

    @Override
    public Object callFunction(String name, List<Object> args, CallContext context, Arguments scope) {
        FunctionHandler handler = getHandlers().get(name);
        if (handler == null) {
            throw new NoSuchElementException(name);
        }
        return handler.handle(args, context);
    }

    // Reports a callback of a wrapped listener: the event name, then the wrapper and the callback's arguments.
    public final void dispatch(AdEventSink sink, CallContext context, String event, Object... args) {
        if (context == null) {
            return;
        }
        try {
            List<Object> eventArgs = new ArrayList<Object>(args.length + 1);
            eventArgs.add(sink);
            eventArgs.addAll(Arrays.asList(args));
            context.onEvent(event, eventArgs);
        } catch (Throwable t) {
            ErrorLogger.logError(namespace, event, t);
        }
    }
}
