/*
 * Wraps one expression and evaluates to the logical inverse of its boolean result, returned in a
 * new EvalResult. Its text is a prefix produced by decodeText followed by the wrapped expression's
 * own text. The static fields stateA, stateB, stateC, separator and mask are shared by all
 * instances, and calls advance the counters.
 */
package com.dralatec.traceback.ads;

public final class NegatedCondition extends Expression {

    public NegatedCondition(Expression expression, Token env) {
        super(env);
        this.expression = expression;
    }

    @Override
    public final EvalResult evaluate(Arguments args, AdHandlerConnector context) {
        // The wrapped expression is resolved on every call, so its side effects run each time; a
        // null expression makes this throw NullPointerException.
        boolean result = !expression.resolve(args, context).asBoolean();
        if (!result) {
            int next = stateB + 43;
            stateA = next % 128;
        }
        return new EvalResult(Boolean.valueOf(result));
    }

    @Override
    public final String toString() {
        // String concatenation calls toString on the wrapped expression, so nested conditions
        // print recursively.
        String text = decodeText("\0\0\0\0", -1169424508, "\u84c6\u4bff\ueaba\u3450", "\u1948", '\u50ea').intern() + expression;
        int next = stateB + 17;
        stateA = next % 128;
        if (next % 2 == 0) {
            ((NegatedCondition) null).superHashCode();
        }
        return text;
    }

    private Expression expression;
    private static int stateA = 1;
    private static int stateB;
    private static int stateC;
    private static char separator = '\ue1b0';
    private static long mask;

    // Decodes an obfuscated string constant using a key and a mixing state.
    private static String decodeText(String forwardKey, int integrityCheck, String encodedPayload, String userContext, char mode) {
        // Produces one output character per character of userContext; toString passes a
        // one-character context, so the result has length 1. All three string arguments must be
        // non-null, forwardKey needs at least three characters and encodedPayload at least four.
        char[] userChars = null;
        if (userContext != null) {
            int next = stateB + 85;
            stateA = next % 128;
            userChars = userContext.toCharArray();
            if (next % 2 == 0) {
                int nullTrap = ((Object[]) null).length;
            }
        }
        char[] payloadChars = null;
        if (encodedPayload != null) {
            int next = stateA + 121;
            stateB = next % 128;
            payloadChars = encodedPayload.toCharArray();
        }
        char[] forwardChars = null;
        if (forwardKey != null) {
            int next = stateB + 109;
            stateA = next % 128;
            forwardChars = forwardKey.toCharArray();
            if (next % 2 == 0) {
                ((NegatedCondition) null).superHashCode();
            }
        }
        char[] key = payloadChars.clone();
        char[] state = forwardChars.clone();
        key[0] = (char) (mode ^ key[0]);
        // The int is cast to char first, so only its low 16 bits are added.
        state[2] += (char) integrityCheck;
        int length = userChars.length;
        char[] decoded = new char[length];
        int position = 0;
        while (position < length) {
            int next = stateB + 75;
            stateA = next % 128;
            if (next % 2 == 0) {
                Scrambler.mix(key, state, position);
                decoded[position] = (char) (((userChars[position] & key[position / 2 + 3]) % mask + stateC) * separator);
                position += 82;
                continue;
            }
            Scrambler.mix(key, state, position);
            // Key slots are read in the cycle 3, 0, 1, 2: position 0 uses key[3], and position 1
            // uses key[0].
            decoded[position] = (char) (userChars[position] ^ key[(position + 3) % 4] ^ mask ^ stateC ^ separator);
            position++;
        }
        return new String(decoded);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
