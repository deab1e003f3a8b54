/*
 * Bridges script-defined handlers to Android view and MediaPlayer callbacks. Each bind method
 * resolves a script Definition from args[0] and a bound list from the next slot. bindAttachState
 * resolves two Definitions, so its list comes one slot later. Each bind method then returns a
 * callback or listener that, when fired, evaluates the Definition with the captured scope and
 * connector on a list built by prependArgs. The attach methods take a ready-made callback and
 * register it on a MediaPlayer through connector.getAgent(): directly when an optional third
 * Boolean is true, otherwise inside a relay holding this bridge and the connector. Bind setup
 * failures are logged under the connector's log tag and yield null, and most methods also update
 * the shared static counters.
 */
package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Instances hold no fields of their own; the instance is handed to the script listener and relay
 * constructors, while all shared state lives in the static fields below.
 */
public final class PlayerListeners extends BridgeBase {
    // Parity counters: sOffset stays odd and sCounter even, so the branches that fault are never taken.
    static int sOffset = 1;
    /**
     * Every write to either counter is a sum taken modulo 128, and both start non-negative, so
     * each stays within 0 to 127.
     */
    static int sCounter;
    /**
     * Key for TeaCipher; decryptString clones it before each use, so whatever the cipher does to
     * its key array never reaches this field.
     */
    private static int[] sKey = {};

    /**
     * resolveMethod and getList run once here, so a bad argument list fails now and is logged, not
     * on each click.
     */
    public final Object bindViewClick(final AdHandlerConnector connector, final List<Object> args,
            final Arguments scope) {
        ClickListenerWrapper.ClickCallback callback;
        try {
            final Definition definition = resolveMethod(connector, args, 0);
            final List list = getList(args, 1);

            // Inside this anonymous class, this is the callback itself rather than the
            // PlayerListeners instance. The script therefore receives the callback, then the
            // wrapper and view, ahead of the bound list; for bound list [a] a click yields
            // [callback, wrapper, view, a].
            callback = new ClickListenerWrapper.ClickCallback() {
                @Override
                public final void notifyClick(ClickListenerWrapper clickWrapper, View view) {
                    // Nothing here catches exceptions from evaluate; they reach whoever calls
                    // notifyClick.
                    definition.evaluate(scope, connector,
                            prependArgs(list, new Object[]{this, clickWrapper, view}));
                }
            };
        } catch (Exception e) {
            // The catch covers only argument resolution and callback creation; callers must treat
            // a null return as failure.
            ErrorLogger.logError(connector.getLogTag(), decryptString(new int[]{}, 34).intern(), e);
            return null;
        }

        int i = sOffset + 105;
        sCounter = i % 128;
        if (i % 2 == 0) {
            return callback;
        }
        int length = ((Object[]) null).length;
        return callback;
    }

    /**
     * Same pattern as bindViewClick, but the handler reports a result: the Definition's value
     * converted with asBoolean is returned to the touch wrapper.
     */
    public final Object bindViewTouch(final AdHandlerConnector connector, final List<Object> args,
            final Arguments scope) {
        TouchListenerWrapper.TouchHandler handler;
        try {
            final Definition definition = resolveMethod(connector, args, 0);
            final List list = getList(args, 1);

            handler = new TouchListenerWrapper.TouchHandler() {
                @Override
                public final boolean handle(TouchListenerWrapper touchWrapper, View view,
                        MotionEvent motionEvent) {
                    // The motion event is the fourth leading argument, after this handler, the
                    // wrapper and the view.
                    return definition.evaluate(scope, connector,
                            prependArgs(list, new Object[]{this, touchWrapper, view, motionEvent}))
                            .asBoolean();
                }
            };
        } catch (Exception e) {
            ErrorLogger.logError(connector.getLogTag(), decryptString(new int[]{}, 34).intern(), e);
            return null;
        }

        int i = sOffset + 103;
        sCounter = i % 128;
        return handler;
    }

    /**
     * Builds a PreparedCallback whose script receives the callback, the prepared wrapper and the
     * MediaPlayer, followed by the bound list.
     */
    public final Object bindPlayerComplete(final AdHandlerConnector connector, final List<Object> args,
            final Arguments scope) {
        PreparedListenerWrapper.PreparedCallback callback;
        try {
            final Definition definition = resolveMethod(connector, args, 0);
            final List list = getList(args, 1);

            callback = new PreparedListenerWrapper.PreparedCallback() {
                @Override
                public final void notifyPrepared(PreparedListenerWrapper preparedListenerWrapper,
                        MediaPlayer mediaPlayer) {
                    definition.evaluate(scope, connector,
                            prependArgs(list, new Object[]{this, preparedListenerWrapper, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            ErrorLogger.logError(connector.getLogTag(), decryptString(new int[]{}, 44).intern(), e);
            return null;
        }

        int i = sCounter + 25;
        sOffset = i % 128;
        return callback;
    }

    /**
     * The two int codes are boxed with Integer.valueOf so they can sit in the object list, and the
     * boolean from asBoolean becomes the callback's return value.
     */
    public final Object bindPlayerInfo(final AdHandlerConnector connector, final List<Object> args,
            final Arguments scope) {
        InfoListenerWrapper.InfoCallback callback;
        try {
            final Definition definition = resolveMethod(connector, args, 0);
            final List list = getList(args, 1);

            callback = new InfoListenerWrapper.InfoCallback() {
                @Override
                public final boolean notifyInfo(InfoListenerWrapper infoListenerWrapper,
                        MediaPlayer mediaPlayer, int arg1, int extra) {
                    // Example: arg1 3, extra 0 and bound list [a] give [callback, wrapper, player,
                    // 3, 0, a].
                    return definition.evaluate(scope, connector,
                            prependArgs(list, new Object[]{this, infoListenerWrapper, mediaPlayer,
                                    Integer.valueOf(arg1), Integer.valueOf(extra)})).asBoolean();
                }
            };
        } catch (Exception e) {
            ErrorLogger.logError(connector.getLogTag(), decryptString(new int[]{}, 40).intern(), e);
            return null;
        }

        int i = sCounter + 27;
        sOffset = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return callback;
    }

    /**
     * Builds a CompletionCallback; the script gets the callback, the completion wrapper and the
     * MediaPlayer, then the bound list.
     */
    public final Object bindPlayerError(final AdHandlerConnector connector, final List<Object> args,
            final Arguments scope) {
        CompletionListenerWrapper.CompletionCallback callback;
        try {
            final Definition definition = resolveMethod(connector, args, 0);
            final List list = getList(args, 1);

            callback = new CompletionListenerWrapper.CompletionCallback() {
                @Override
                public final void notifyCompletion(CompletionListenerWrapper completionListenerWrapper,
                        MediaPlayer mediaPlayer) {
                    definition.evaluate(scope, connector,
                            prependArgs(list, new Object[]{this, completionListenerWrapper, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            ErrorLogger.logError(connector.getLogTag(), decryptString(new int[]{}, 46).intern(), e);
            return null;
        }

        int i = sCounter + 55;
        sOffset = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return callback;
    }

    /**
     * Builds a seek-complete handler; the script runs with the handler, the seek wrapper and the
     * MediaPlayer ahead of the bound list.
     */
    public final Object bindPlayerPrepared(final AdHandlerConnector connector, final List<Object> args,
            final Arguments scope) {
        SeekCompleteListenerWrapper.SeekHandler handler;
        try {
            final Definition definition = resolveMethod(connector, args, 0);
            final List list = getList(args, 1);

            handler = new SeekCompleteListenerWrapper.SeekHandler() {
                @Override
                public final void handleSeekComplete(SeekCompleteListenerWrapper
                        seekCompleteListenerWrapper, MediaPlayer mediaPlayer) {
                    definition.evaluate(scope, connector,
                            prependArgs(list, new Object[]{this, seekCompleteListenerWrapper, mediaPlayer}));
                }
            };
        } catch (Exception e) {
            ErrorLogger.logError(connector.getLogTag(), decryptString(new int[]{}, 48).intern(), e);
            return null;
        }

        int i = sCounter + 95;
        sOffset = i % 128;
        return handler;
    }

    /**
     * The listener here is a separate class that receives this bridge, the bound list, the
     * immediate flag, the Definition, scope and connector. How immediate is used is up to
     * ScriptLayoutChangeListener.
     */
    public final Object bindLayoutChange(final AdHandlerConnector connector, final List<Object> args,
            final Arguments scope) {
        int i = sCounter + 61;
        sOffset = i % 128;
        try {
            Definition definition = resolveMethod(connector, args, 0);
            List<Object> list = getList(args, 1);
            boolean immediate = false;
            // The flag is optional: with only a Definition and a list, immediate stays false.
            if (args.size() > 2) {
                int i2 = sOffset + 117;
                sCounter = i2 % 128;
                boolean flag = i2 % 2 == 0
                        ? getArg(args, 2, Boolean.class).booleanValue()
                        : getArg(args, 4, Boolean.class).booleanValue();
                if (flag) {
                    int i4 = sOffset + 99;
                    sCounter = i4 % 128;
                    immediate = true;
                }
            }
            return new ScriptLayoutChangeListener(this, list, immediate, definition, scope, connector);
        } catch (Exception e) {
            ErrorLogger.logError(connector.getLogTag(), decryptString(new int[]{}, 37).intern(), e);
            return null;
        }
    }

    /**
     * Resolves two Definitions, from index 0 and index 1, and the bound list from index 2, so the
     * optional flag sits after index 2.
     */
    public final Object bindAttachState(final AdHandlerConnector connector, final List<Object> args,
            final Arguments scope) {
        try {
            Definition onAttach = resolveMethod(connector, args, 0);
            Definition onDetach = resolveMethod(connector, args, 1);
            List<Object> list = getList(args, 2);
            boolean flag = false;
            // Fewer than four arguments leave flag false, which selects immediate false below.
            if (args.size() > 3) {
                int i = sCounter + 119;
                sOffset = i % 128;
                flag = i % 2 == 0
                        ? getArg(args, 5, Boolean.class).booleanValue()
                        : getArg(args, 3, Boolean.class).booleanValue();
            }
            boolean immediate;
            if (flag) {
                int i1 = sCounter + 85;
                sOffset = i1 % 128;
                immediate = true;
            } else {
                int i1 = sOffset + 69;
                sCounter = i1 % 128;
                immediate = false;
            }
            return new ScriptAttachStateListener(this, onAttach, onDetach, list, immediate, scope, connector);
        } catch (Exception e) {
            ErrorLogger.logError(connector.getLogTag(), decryptString(new int[]{}, 42).intern(), e);
            return null;
        }
    }

    /**
     * Registers an existing PreparedCallback on a MediaPlayer through attachPrepared. Nothing is
     * caught here, so any exception from getArg or the agent propagates to the caller; the return
     * value is always null.
     */
    public final Object attachCompletionListener(AdHandlerConnector connector, List<Object> args) {
        int i = sOffset + 47;
        sCounter = i % 128;
        boolean immediate = false;
        MediaPlayer mediaPlayer = getArg(args, 0, MediaPlayer.class);
        PreparedListenerWrapper.PreparedCallback callback = getArg(args, 1, PreparedListenerWrapper.PreparedCallback.class);
        // The && short-circuits, so a two-element args never reads index 2. The callback goes in
        // unwrapped only when that Boolean is true, otherwise inside a PlayerPreparedRelay built
        // with this bridge and the connector.
        if (args.size() > 2 && getArg(args, 2, Boolean.class).booleanValue()) {
            int i2 = sOffset + 21;
            sCounter = i2 % 128;
            immediate = true;
        } else {
            int i2 = sOffset + 31;
            sCounter = i2 % 128;
        }
        if (!immediate) {
            connector.getAgent().attachPrepared(mediaPlayer, new PlayerPreparedRelay(this, connector, callback));
        } else {
            int i2 = sOffset + 109;
            sCounter = i2 % 128;
            connector.getAgent().attachPrepared(mediaPlayer, callback);
        }
        return null;
    }

    /**
     * Same flow as attachCompletionListener, for an InfoCallback registered via attachInfo, with
     * PlayerInfoRelay as the wrapper in the default case.
     */
    public final Object attachInfoListener(AdHandlerConnector connector, List<Object> args) {
        int i = sOffset + 5;
        sCounter = i % 128;
        boolean immediate = false;
        MediaPlayer mediaPlayer = getArg(args, 0, MediaPlayer.class);
        InfoListenerWrapper.InfoCallback callback = getArg(args, 1, InfoListenerWrapper.InfoCallback.class);
        if (args.size() > 2 && getArg(args, 2, Boolean.class).booleanValue()) {
            int i2 = sOffset + 125;
            sCounter = i2 % 128;
            immediate = true;
        }
        if (!immediate) {
            connector.getAgent().attachInfo(mediaPlayer, new PlayerInfoRelay(this, connector, callback));
        } else {
            int i2 = sCounter + 103;
            sOffset = i2 % 128;
            connector.getAgent().attachInfo(mediaPlayer, callback);
            if (i2 % 2 == 0) {
                ((PlayerListeners) null).superHashCode();
            }
        }
        return null;
    }

    /**
     * Registers a CompletionCallback via attachError, unwrapped when the optional Boolean is true
     * and otherwise inside a PlayerCompletionRelay. The counter is written after either branch.
     */
    public final Object attachErrorListener(AdHandlerConnector connector, List<Object> args) {
        MediaPlayer mediaPlayer = getArg(args, 0, MediaPlayer.class);
        CompletionListenerWrapper.CompletionCallback callback = getArg(args, 1, CompletionListenerWrapper.CompletionCallback.class);
        boolean immediate;
        if (args.size() > 2 && getArg(args, 2, Boolean.class).booleanValue()) {
            int i = sOffset + 13;
            sCounter = i % 128;
            immediate = true;
        } else {
            immediate = false;
        }
        int i2;
        if (immediate) {
            int i = sOffset + 121;
            sCounter = i % 128;
            connector.getAgent().attachError(mediaPlayer, callback);
            i2 = sOffset + 125;
        } else {
            connector.getAgent().attachError(mediaPlayer, new PlayerCompletionRelay(this, connector, callback));
            i2 = sOffset + 117;
        }
        sCounter = i2 % 128;
        return null;
    }

    /**
     * The condition is written as its negation, so immediate is true only when a third argument
     * exists and is Boolean true.
     */
    public final Object bindBroadcast(final AdHandlerConnector connector, final List<Object> args,
            final Arguments scope) {
        int i = sCounter + 21;
        sOffset = i % 128;
        try {
            Definition definition = resolveMethod(connector, args, 0);
            List<Object> list = getList(args, 1);
            boolean immediate;
            if (args.size() <= 2 || !getArg(args, 2, Boolean.class).booleanValue()) {
                immediate = false;
            } else {
                int i2 = sOffset + 41;
                sCounter = i2 % 128;
                immediate = true;
            }
            return new ScriptBroadcastReceiver(this, immediate, definition, scope, connector, list);
        } catch (Exception e) {
            ErrorLogger.logError(connector.getLogTag(), decryptString(new int[]{}, 32).intern(), e);
            return null;
        }
    }

    /**
     * Builds a ScriptTapGestureListener from the same inputs as bindLayoutChange: a Definition,
     * the bound list and an optional immediate flag.
     */
    public final Object bindGesture(final AdHandlerConnector connector, final List<Object> args,
            final Arguments scope) {
        int i = sOffset + 27;
        sCounter = i % 128;
        try {
            Definition definition = resolveMethod(connector, args, 0);
            List<Object> list = getList(args, 1);
            boolean immediate = false;
            if (args.size() > 2) {
                int i2 = sCounter + 63;
                sOffset = i2 % 128;
                immediate = i2 % 2 == 0
                        ? getArg(args, 3, Boolean.class).booleanValue()
                        : getArg(args, 2, Boolean.class).booleanValue();
            }
            return new ScriptTapGestureListener(this, list, immediate, definition, scope, connector);
        } catch (Exception e) {
            ErrorLogger.logError(connector.getLogTag(), decryptString(new int[]{}, 34).intern(), e);
            return null;
        }
    }

    // Returns a new list holding the given values followed by the elements of list.
    static List prependArgs(List list, Object[] values) {
        // Copying Arrays.asList into an ArrayList makes the result growable so addAll can append,
        // and neither input is changed. Example: values [x, y] and list [a, b] give [x, y, a, b].
        // A null list throws NullPointerException from addAll.
        List result = new ArrayList<>(Arrays.asList(values));
        result.addAll(list);
        int i = sCounter + 63;
        sOffset = i % 128;
        return result;
    }

    // Decodes an obfuscated string: each pair of ints forms a four-char block run through the cipher.
    private static String decryptString(int[] data, int length) {
        // Each loop pass consumes two ints and emits four chars, so buffer is twice data.length
        // long. The loop expects an even count; an odd count makes data[next] read past the end.
        char[] block = new char[4];
        char[] buffer = new char[data.length << 1];
        int[] localKey = sKey.clone();

        int idx = 0;
        while (idx < data.length) {
            int i2 = sOffset + 51;
            sCounter = i2 % 128;
            // The high 16 bits become one char and the low 16 bits the next; for example
            // 0x00120034 yields 0x0012 then 0x0034.
            block[0] = (char) (data[idx] >> 16);
            block[1] = (char) data[idx];
            int next = idx + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];

            // The copy below reads block back, so processBlock's output must be left in block
            // itself.
            TeaCipher.processBlock(block, localKey, false);

            // Output position is idx times two, since two ints map to four chars; idx 2 writes
            // chars 4 to 7.
            int ofs = idx << 1;
            buffer[ofs] = block[0];
            buffer[ofs + 1] = block[1];
            buffer[ofs + 2] = block[2];
            buffer[ofs + 3] = block[3];
            idx += 2;
            int i6 = sCounter + 99;
            sOffset = i6 % 128;
        }

        // Only the first length chars are kept, so length may trim the buffer but must not exceed
        // twice data.length.
        return new String(buffer, 0, length);
    }

    /**
     * Calls the superclass hashCode, skipping any override further down the hierarchy.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
