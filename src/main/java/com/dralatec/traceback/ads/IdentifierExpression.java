/*
 * Looks up a named variable in the evaluation arguments. The name is pooled once at construction,
 * and a lookup failure is logged under the context's log tag and turned into a null result instead
 * of propagating. Equality and hashing go by name alone, so two identifiers with the same name act
 * as the same map key.
 */
package com.dralatec.traceback.ads;

public final class IdentifierExpression extends Expression {
    public IdentifierExpression(String name, Token env) {
        super(env);

        _name = StringPool.intern(name);
    }

    public final String getName() {
        return _name;
    }

    @Override
    public final EvalResult evaluate(Arguments arguments, AdHandlerConnector evalContext) {
        Object value = null;
        try {
            value = arguments.get(_name);
        } catch (Exception e) {
            // The message joins a decoded prefix, this identifier's name via toString and
            // describe(). Returning a null result lets the enclosing expression keep evaluating.
            ErrorLogger.logError(evalContext.getLogTag(), decodeString(28, '\u3556', 0).intern() + this + describe(), e);
            return new EvalResult(null);
        }
        return new EvalResult(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final IdentifierExpression that = (IdentifierExpression) obj;
        return _name.equals(that._name);
    }

    @Override
    public final int hashCode() {
        return _name != null ? _name.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return _name;
    }

    /**
     * Builds N chars from encodedChars starting at offset k, XORing entry k+i with i*charKey and
     * with c. The char cast keeps only the low 16 bits.
     */
    private static String decodeString(int N, char c, int k) {
        char[] cs = new char[N];
        for (int i = 0; i < N; i++) {
            cs[i] = (char) (int) (encodedChars[k + i] ^ i * charKey ^ c);
        }
        return new String(cs);
    }

    private static char[] encodedChars = {};
    private static long charKey = -5531972876602053241L;
    private String _name;
}
