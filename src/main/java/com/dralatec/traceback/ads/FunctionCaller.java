package com.dralatec.traceback.ads;

import java.util.List;

/**
 * An object whose functions a rule calls by name ({@code target.name(args)}).
 */
public interface FunctionCaller {
    Object callFunction(String name, List<Object> args, CallContext context, Arguments scope);
}
