/*
 * Evaluates a method-call node of the rule language. The target and then each argument are
 * resolved left to right before any call is made. Explicit type arguments pick a method by
 * parameter types; without them the argument values choose one. Whatever the invoked method throws
 * leaves evaluate unwrapped, checked exceptions included.
 */
package com.dralatec.traceback.ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * A call on an object: {@code target.name(args)}, or {@code target.name<types>(args)} to pick the method
 * by its parameter types. An object that offers functions to rules (a bridge) is asked by name; any other
 * object, or a class for its static methods, is called through reflection.
 */
public final class MethodExpression extends Expression {

    private Expression target;
    private String name;
    private Expression[] typeArgs;
    private Expression[] args;

    public MethodExpression(Expression target, String name, List<Expression> typeArgs, List<Expression> args,
            Token token) {
        super(token);
        this.target = target;
        this.name = StringPool.intern(name);
        // A null list leaves typeArgs null, which means no explicit types; an empty list still
        // takes the typed lookup.
        this.typeArgs = typeArgs != null ? typeArgs.toArray(new Expression[0]) : null;
        // The argument list must be non-null, or toArray throws NullPointerException.
        this.args = args.toArray(new Expression[0]);
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector context) {
        // The arguments are resolved on both paths, so their side effects also happen for a
        // FunctionCaller target.
        Object object = target.resolve(arguments, context).getValue();
        List<Object> values = new ArrayList<Object>(args.length);
        for (Expression arg : args) {
            values.add(arg.resolve(arguments, context).getValue());
        }
        if (object instanceof FunctionCaller) {
            return new EvalResult(((FunctionCaller) object).callFunction(name, values, context.getAdListener(), arguments));
        }
        Method method;
        if (typeArgs != null) {
            List<Class> types = new ArrayList<Class>(typeArgs.length);
            for (Expression typeArg : typeArgs) {
                // Each type argument must resolve to a Class, or the cast throws
                // ClassCastException.
                types.add((Class) typeArg.resolve(arguments, context).getValue());
            }
            method = ReflectUtil.resolveMethod(object, name, types);
        } else {
            method = ReflectUtil.findMethod(object, name, values);
        }
        // A failed lookup on either path ends here, with the method name as the message.
        if (method == null) {
            throw new NoSuchElementException(name);
        }
        try {
            method.setAccessible(true);
            // A static method gets a null receiver, so the target can be a class.
            Object receiver = Modifier.isStatic(method.getModifiers()) ? null : object;
            return new EvalResult(method.invoke(receiver, values.toArray()));
        } catch (InvocationTargetException e) {
            // The cause is thrown as is, not wrapped.
            throw MethodExpression.<RuntimeException>rethrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable escape without being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MethodExpression that = (MethodExpression) o;
        // The token is not compared, and Arrays.equals treats two null typeArgs as equal.
        return target.equals(that.target) && name.equals(that.name) && Arrays.equals(typeArgs, that.typeArgs)
                && Arrays.equals(args, that.args);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal expressions hash alike.
        int result = target.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + Arrays.hashCode(typeArgs);
        result = 31 * result + Arrays.hashCode(args);
        return result;
    }
}
