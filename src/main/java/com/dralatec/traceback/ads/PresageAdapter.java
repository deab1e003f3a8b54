/*
 * Lets a script layer reach the Presage ad SDK through string names. findClass maps names to SDK
 * and bridge classes, and createHandlers maps names to functions that fetch the Presage instance,
 * attach callbacks or build bridge objects. The two bridges wrap an app's interstitial or opt-in
 * video callback. Each bridge passes every ad event, with the call's CallContext, to the inherited
 * dispatch method, then forwards it to the wrapped callback. getName2 and resolveName report the
 * SDK version string and its leading segment. Every name is rebuilt at run time from a per-class
 * char table by a small decoder.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter that exposes the Presage SDK classes and callbacks by name.
 */
public final class PresageAdapter extends ScriptBridge {

    /**
     * Both arguments go straight to ScriptBridge; apart from the static decode tables, this class
     * keeps no state of its own.
     */
    public PresageAdapter(String appId, IAgent agent) {
        super(appId, agent);
    }

    /**
     * Compares the requested name against names rebuilt on every call. The first two checks each
     * accept either of two names, and their two InterstitialActivity results are different classes
     * from different packages. Any unmatched name yields null, so adding a class means adding one
     * more branch before the final return.
     */
    @Override
    final Class findClass(String name) {
        // Class names are kept encoded and compared after decoding
        if (name.equals(decodeString8(44, '\0', 0).intern())
                || name.equals(decodeString8(20, '\u3aad', 44).intern())) {
            return InterstitialActivity.class;
        }
        if (name.equals(decodeString8(47, '\0', 64).intern())
                || name.equals(decodeString8(22, '\0', 111).intern())) {
            // Fully qualified because the imported InterstitialActivity, from the parent package,
            // already holds the short name.
            return io.presage.interstitial.ui.InterstitialActivity.class;
        }
        if (name.equals(decodeString8(7, '\0', 133).intern())) {
            return Presage.class;
        }
        if (name.equals(decodeString8(10, '\0', 140).intern())) {
            return PresageSdk.class;
        }
        if (name.equals(decodeString8(19, '\u8328', 150).intern())) {
            return PresageInterstitial.class;
        }
        if (name.equals(decodeString8(27, '\0', 169).intern())) {
            return PresageInterstitialCallback.class;
        }
        if (name.equals(decodeString8(29, '\u8e51', 196).intern())) {
            // The bridge types are exposed alongside the SDK types, so script code can name the
            // wrappers as well.
            return InterstitialBridge.class;
        }
        if (name.equals(decodeString8(17, '\u9512', 225).intern())) {
            return PresageOptinVideo.class;
        }
        if (name.equals(decodeString8(25, '\0', 242).intern())) {
            return PresageOptinVideoCallback.class;
        }
        if (name.equals(decodeString8(27, '\0', 267).intern())) {
            return OptinVideoBridge.class;
        }
        if (name.equals(decodeString8(10, '\0', 294).intern())) {
            return RewardItem.class;
        }
        if (name.equals(decodeString8(8, '\uef9a', 304).intern())) {
            return AdConfig.class;
        }
        return null;
    }

    /**
     * Builds a fresh map with five entries on each call. Each handler reads its arguments by
     * position from args, so callers must pass them in the order the casts expect, or a
     * ClassCastException or IndexOutOfBoundsException follows. Handlers that only attach a
     * callback return null.
     */
    @Override
    final Map<String, FunctionHandler> createHandlers() {
        Map<String, FunctionHandler> handlers = new HashMap<String, FunctionHandler>();

        handlers.put(decodeString8(18, '\0', 312).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Ignores both args and context and returns the SDK's shared instance.
                return Presage.getInstance();
            }
        });

        handlers.put(decodeString8(23, '\u3086', 330).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                ((PresageInterstitial) args.get(0)).setInterstitialCallback((PresageInterstitialCallback) args.get(1));
                // args[0] is the interstitial to configure and args[1] the callback it will call.
                // That callback may be any PresageInterstitialCallback, including an
                // InterstitialBridge made by another handler in this map.
                return null;
            }
        });

        handlers.put(decodeString8(21, '\0', 353).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                ((PresageOptinVideo) args.get(0)).setOptinVideoCallback((PresageOptinVideoCallback) args.get(1));
                return null;
            }
        });

        handlers.put(decodeString8(26, '\ub57a', 374).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // The call's context is captured in the bridge so that every later event is
                // dispatched with it. If args[0] is null, events are only reported and not
                // forwarded.
                return new InterstitialBridge((PresageInterstitialCallback) args.get(0), context);
            }
        });

        handlers.put(decodeString8(24, '\ue1bb', 400).intern(), new FunctionHandler() {
            @Override
            public final Object handle(List<Object> args, CallContext context) {
                // Same pattern as the interstitial bridge handler, but for opt-in video callbacks.
                return new OptinVideoBridge((PresageOptinVideoCallback) args.get(0), context);
            }
        });

        return handlers;
    }

    /**
     * Takes the version from getName2 and keeps the text before the first separator match;
     * String.split treats the decoded separator as a regex. For a version a, separator, b it
     * returns a. If the separator is absent the whole string comes back, and a null version gives
     * null.
     */
    @Override
    public final String resolveName() {
        String internalName = getName2();
        if (internalName != null) {
            return internalName.split(decodeString8(1, '\u2594', 424).intern())[0];
        } else {
            return null;
        }
    }

    /**
     * First loads the decoded class by name and invokes a no-argument method on it with a null
     * receiver, which works only for a static method. Any exception there, including a missing
     * class, a missing method or a non-String result, falls back to PresageSdk.getAdsSdkVersion().
     * If that also throws, even an Error, null is returned.
     */
    @Override
    public final String getName2() {
        try {
            Class<?> clazz = Class.forName(decodeString8(47, '\0', 425).intern());
            Method versionMethod = clazz.getMethod(decodeString8(1, '\u3548', 472).intern());
            return (String) versionMethod.invoke(null);
        } catch (Exception exception) {
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable throwable) {
                return null;
            }
        }
    }

    /**
     * Shared table indexed by the offset argument. Each name occupies length chars starting at its
     * offset, and the offsets run back to back: 0 plus 44 gives 44, and 44 plus 20 gives 64.
     */
    private static char[] stringTable = {};
    private static long stringKey = 7639764432944711465L;
    /**
     * Each output char is the table char at offset + i XORed with a per-position mask: i times
     * stringKey, XORed with key, then cut to its low 16 bits by the char cast. At i = 0 the
     * product is zero, so the mask is just key. The long product may wrap on overflow, which
     * leaves the kept low bits unchanged.
     */
    private static String decodeString8(int length, char key, int offset) {
        char[] result = new char[length];
        int i = 0;
        while (!(i >= length)) {
            result[i] = (char)(((int) (stringTable[offset + i] ^ (char) ((i * stringKey) ^ key))));
            i++;
        }

        return new String(result);
    }

    /**
     * Wraps an opt-in video callback, reporting each event before forwarding it.
     */
    class OptinVideoBridge implements AdEventSink, PresageOptinVideoCallback {

        /**
         * Holds the enclosing adapter so that events are reported through its dispatch method.
         */
        private PresageAdapter outer = PresageAdapter.this;
        /**
         * Callback supplied by the caller; it may be null, and every event method checks for that
         * before forwarding.
         */
        private PresageOptinVideoCallback delegate;
        private CallContext context;

        OptinVideoBridge(PresageOptinVideoCallback view, CallContext ck) {
            delegate = view;
            context = ck;
        }

        /**
         * Reporting happens first, so the event is dispatched even if the wrapped callback later
         * throws.
         */
        @Override
        public void onAdAvailable() {
            outer.dispatch(this, context, decodeString(39, '\uea6d', 0).intern());
            if (delegate != null) {
                delegate.onAdAvailable();
            }
        }

        @Override
        public void onAdNotAvailable() {
            outer.dispatch(this, context, decodeString(42, '\0', 39).intern());
            if (!(delegate == null)) {
                delegate.onAdNotAvailable();
            }

        }

        @Override
        public void onAdLoaded() {
            outer.dispatch(this, context, decodeString(36, '\ub5ed', 81).intern());
            if (!(delegate == null)) {
                delegate.onAdLoaded();
            }

        }

        @Override
        public void onAdNotLoaded() {
            outer.dispatch(this, context, decodeString(39, '\u5125', 117).intern());
            if (!(delegate == null)) {
                delegate.onAdNotLoaded();
            }

        }

        @Override
        public void onAdDisplayed() {
            outer.dispatch(this, context, decodeString(39, '\u7cbb', 156).intern());
            if (!(delegate == null)) {
                delegate.onAdDisplayed();
            }

        }

        @Override
        public void onAdClosed() {
            outer.dispatch(this, context, decodeString(36, '\u52b0', 195).intern());
            if (!(delegate == null)) {
                delegate.onAdClosed();
            }
        }

        @Override
        public void onAdError(int error) {
            // The error code goes unchanged both to dispatch, as an extra argument, and to the
            // wrapped callback.
            outer.dispatch(this, context, decodeString(35, '\ua43f', 231).intern(), error);
            if (!(delegate == null)) {
                delegate.onAdError(error);
            }

        }

        @Override
        public void onAdRewarded(RewardItem ri) {
            // The same reward item reference is handed to dispatch and to the wrapped callback;
            // nothing here reads it.
            outer.dispatch(this, context, decodeString(38, '\u5162', 266).intern(), ri);
            if (!(delegate == null)) {
                delegate.onAdRewarded(ri);
            }
        }

        /**
         * Lets code holding the bridge as an AdEventSink reach the original listener it wraps.
         */
        @Override
        final public Object getListener() {
            return delegate;
        }

        /**
         * Separate table and key from the adapter's decoder; the offsets here also run back to
         * back, ending at 266 plus 38.
         */
        private static char[] stringTable = {};
        private static long stringKey = 875613356350012445L;
        /**
         * Same per-position XOR scheme as the adapter's decoder, but using this class's table and
         * key.
         */
        private static String decodeString(int length, char key, int offset) {
            char[] result = new char[length];
            int i = 0;
            while (!(i >= length)) {
                result[i] = (char)(((int) (stringTable[offset + i] ^ (char) ((i * stringKey) ^ key))));
                i++;
            }

            return new String(result);
        }

    }

    /**
     * Wraps an interstitial callback, reporting each event before forwarding it.
     */
    class InterstitialBridge implements AdEventSink, PresageInterstitialCallback {

        private PresageAdapter outer = PresageAdapter.this;
        private PresageInterstitialCallback delegate;
        private CallContext context;

        InterstitialBridge(PresageInterstitialCallback view, CallContext ck) {
            delegate = view;
            context = ck;
        }

        /**
         * Mirrors the opt-in video bridge without a reward event; each event name comes from the
         * multi-step decoder at the end of this class.
         */
        @Override
        public void onAdAvailable() {
            outer.dispatch(this, context, decodeString(false, "", new int[]{}).intern());
            if (delegate != null) {
                delegate.onAdAvailable();
            }
        }

        @Override
        public void onAdNotAvailable() {
            outer.dispatch(this, context, decodeString(true, "", new int[]{}).intern());
            if (delegate != null) {
                delegate.onAdNotAvailable();
            }
        }

        @Override
        public void onAdLoaded() {
            outer.dispatch(this, context, decodeString(true, "", new int[]{}).intern());
            if (!(delegate == null)) {
                delegate.onAdLoaded();
            }
        }

        @Override
        public void onAdNotLoaded() {
            outer.dispatch(this, context, decodeString(false, "", new int[]{}).intern());
            if (delegate != null) {
                delegate.onAdNotLoaded();
            }
        }

        @Override
        public void onAdDisplayed() {
            outer.dispatch(this, context, decodeString(false, "", new int[]{}).intern());
            if (delegate != null) {
                delegate.onAdDisplayed();
            }
        }

        @Override
        public void onAdClosed() {
            outer.dispatch(this, context, decodeString(false, "", new int[]{}).intern());
            if (delegate != null) {
                delegate.onAdClosed();
            }
        }

        @Override
        public void onAdError(int error) {
            outer.dispatch(this, context, decodeString(true, "", new int[]{}).intern(), error);
            if (delegate != null) {
                delegate.onAdError(error);
            }
        }

        @Override
        final public Object getListener() {
            return delegate;
        }

        private static char[] stringTable = {};

        /**
         * mods holds offset, length, seed and stringkey in that order. First copies length chars
         * from the table at offset. Then it applies up to four steps in this order: a running step
         * driven by the bytes of source when source is non-null, a left rotation by stringkey
         * places, a reversal when odd is true, and finally subtraction of seed from every char.
         */
        private static String decodeString(boolean odd, String source, int[] mods) {
            byte[] sourceBytes = null;
            if (source != null) {
                try {
                    sourceBytes = source.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    // Rethrows the checked encoding failure as an unchecked one, so the method
                    // needs no throws clause.
                    throw new IllegalStateException(e);
                }
            }
            int offset = mods[0];
            int length = mods[1];
            int seed = mods[2];
            int stringkey = mods[3];
            char[] result = new char[length];
            System.arraycopy(stringTable, offset, result, 0, length);

            // sourceBytes must hold at least length bytes, one per output char.
            if (sourceBytes != null) {
                char[] leftResult = new char[length];
                char previous = '\0';
                for (int i = 0; i < length; i++) {
                    if (sourceBytes[i] == 1) {
                        // Worked example: with previous 0, a char of 3 and byte 1 gives 2*3+1-0 =
                        // 7. The next char 5 with byte 0 then gives 10-7 = 3, so each output
                        // depends on the one before it.
                        leftResult[i] = (char) ((result[i] << 1) + 1 - previous);
                    } else {
                        leftResult[i] = (char) ((result[i] << 1) - previous);
                    }
                    previous = leftResult[i];
                }
                result = leftResult;
            }

            // Rotates left: for length 5 and stringkey 2, abcde becomes cdeab. The first copy
            // moves chars 2..4 to the front and the second puts chars 0..1 at the end. A stringkey
            // of zero or less skips the rotation.
            if (stringkey > 0) {
                char[] rightResult = new char[length];
                System.arraycopy(result, 0, rightResult, 0, length);
                System.arraycopy(rightResult, stringkey, result, 0, length - stringkey);
                System.arraycopy(rightResult, 0, result, length - stringkey, stringkey);
            }

            // A new array is needed only when reversing, because reversing within one array would
            // overwrite chars not yet read.
            char[] deorderedResult = (odd) ? new char[length] : result;
            if (odd) {
                for (int i = 0; i < length; i++) {
                    deorderedResult[i] = result[length - i - 1];
                }
            }
            result = deorderedResult;

            if (seed > 0) {
                for (int i = 0; i < length; i++) {
                    // Reads mods[2] directly, which is the same value as seed.
                    result[i] -= mods[2];
                }
            }

            return new String(result);
        }
    }
}
