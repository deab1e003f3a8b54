package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public final class AdEventTracker2 extends ScriptBridge {

    private static int stepState;
    private static int frameHint = 1;
    private static char[] charTable9;
    private static long decodeSeed;

    static {
        try {
            char[] chars = new char[2817];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 2817);
            charTable9 = chars;
            decodeSeed = 5923561013602704841L;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public AdEventTracker2(String script, IAgent handle) {
        super(script, handle);
    }

    @Override
    public final String resolveName() {
        int counter = frameHint + 65;
        stepState = counter % 128;
        int parity = counter % 2;
        String rawName = getName2();
        if ((rawName != null ? 0 : 1) != 1) {
            int next = stepState + 101;
            frameHint = next % 128;
            // Both branches take the second part of the split value
            return (next % 2 == 0 ? 0 : 1) != 0 ? rawName.split(decodeString(1, '\0', 0).intern())[1]
                    : rawName.split(decodeString(1, '\0', 1).intern())[1];
        }
        return null;
    }

    @Override
    public final String getName2() {
        int counter = stepState + 75;
        frameHint = counter % 128;
        int parity = counter % 2;
        int one = 1;
        IAgent agent;
        Class<MTGConfiguration> configClass;
        String key;
        if ((parity == 0 ? 1 : 0) != 0) {
            agent = getAgent();
            configClass = MTGConfiguration.class;
            key = decodeString(19, '\u514c', 0);
        } else {
            agent = getAgent();
            configClass = MTGConfiguration.class;
            key = decodeString(18, '\u514c', 1);
        }
        String firstString = agent.getFirstString(configClass, key.intern());
        int next = frameHint + 51;
        stepState = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            try {
                int zero = 45 / 0;
                return firstString;
            } catch (Throwable error) {
                throw error;
            }
        }
        return firstString;
    }
}
