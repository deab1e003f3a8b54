package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Base of the objects whose functions rules call: reads the arguments a rule passed.
 */
public abstract class BridgeBase {

    // The argument at index as the given type; a number is converted to the number type asked for.
    @SuppressWarnings("unchecked")
    protected final <T> T getArg(List<Object> args, int index, Class<T> type) {
        Object value = args.get(index);
        if (value instanceof Number && type != value.getClass()) {
            Number number = (Number) value;
            if (type == Integer.class) {
                return (T) Integer.valueOf(number.intValue());
            }
            if (type == Long.class) {
                return (T) Long.valueOf(number.longValue());
            }
            if (type == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
        }
        return type.cast(value);
    }

    protected final List<Object> getList(List<Object> args, int index) {
        return getArg(args, index, List.class);
    }

    // The definition the argument at index stands for: a definition, or the name of one in the connector's settings.
    protected final Definition resolveMethod(AdHandlerConnector connector, List<Object> args, int index) {
        Object value = args.get(index);
        if (value instanceof Definition) {
            return (Definition) value;
        }
        return connector.getSettings().findMethod((String) value);
    }
}
