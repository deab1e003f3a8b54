/*
 * Turns view, media and activity callbacks into loadAd calls on one AdHandlerConnector. Each
 * public handler picks a length, mask and offset, decodes an event name with decodeString, and
 * hands it to sendEvent with the JSON payload, view, optional extra and activity. sendEvent
 * prefixes a second decoded string and forwards all of them as a four-element list. Some handlers
 * choose between two argument sets by the parity of the static phase and sequence counters, which
 * every handler, decodeString and every instance share.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.json.JSONObject;

final class ViewEventReporter extends ViewEventHandler<View, Activity> {
    // Counters advanced on every call to vary the control flow.
    private static int sequence = 1, phase = 0;
    // Encoded character table and key read by decodeString.
    private static char[] encodedChars = {};
    /**
     * In decodeString the char index is multiplied by this value or taken modulo it, and the
     * result is combined into each char, of which only the low 16 bits survive the cast.
     */
    private static long decodeKey = 666596811315445072L;
    /**
     * Fixed at construction and passed as loadAd's second argument for every event this reporter
     * sends.
     */
    private final boolean repeat;
    private AdHandlerConnector owner;

    ViewEventReporter(AdHandlerConnector connector, boolean repeat) {
        this.owner = connector;
        this.repeat = repeat;
    }

    /**
     * view and activity are cast without checks, so arguments of other types throw
     * ClassCastException before anything is sent.
     */
    public final void onFirstEvent(JSONObject json, Object view, Object activity) {
        sequence = (phase + 75) % 128;
        sendEvent(decodeString(8, (char) 0, 51).intern(), json, (View) view, null, (Activity) activity);
        phase = (sequence + 101) % 128;
    }

    public final void onSecondEvent(JSONObject json, Object view, Object activity) {
        phase = (sequence + 99) % 128;
        // With sequence 0, phase is 99, which is odd, so the branch with length 106 is taken; an
        // even phase decodes with length 11 instead.
        if ((phase % 2 != 0 ? 'N' : 24) != 24) {
            sendEvent(decodeString(106, (char) 0, 0).intern(), json, (View) view, null, (Activity) activity);
        } else {
            sendEvent(decodeString(11, (char) 0, 0).intern(), json, (View) view, null, (Activity) activity);
        }
        sequence = (phase + 117) % 128;
        if ((sequence % 2 == 0 ? '?' : '>') != '>') {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Uses the same arguments 15, 0, 36 as viewLongClick, so both report the same event name and
     * both forward extra.
     */
    public final void onThirdEvent(JSONObject json, Object view, Object extra, Object activity) {
        sequence = (phase + 121) % 128;
        sendEvent(decodeString(15, (char) 0, 36).intern(), json, (View) view, extra, (Activity) activity);
        phase = (sequence + 25) % 128;
        if ((phase % 2 == 0 ? '7' : 'p') != '7') {
            ViewEventReporter reporter = null;
            reporter.hashCode();
        }
    }

    public final void onFourthEvent(JSONObject json, Object view, Object activity) {
        sequence = (phase + 101) % 128;
        // An odd sequence decodes with length 16 and offset 11, the same arguments viewAttach uses
        // on an odd sequence; an even sequence uses 28 and 106.
        if ((sequence % 2 == 0 ? 'M' : 15) != 'M') {
            sendEvent(decodeString(16, (char) 14237, 11).intern(), json, (View) view, null, (Activity) activity);
        } else {
            sendEvent(decodeString(28, (char) 14237, 106).intern(), json, (View) view, null, (Activity) activity);
        }
    }

    public final void onFifthEvent(JSONObject json, Object view, Object activity) {
        sequence = (phase + 101) % 128;
        // The arguments 12, 26939, 59 match viewTouch, so both handlers send the same event.
        sendEvent(decodeString(12, (char) 26939, 59).intern(), json, (View) view, null, (Activity) activity);
        sequence = (phase + 51) % 128;
        if ((sequence % 2 == 0 ? 'G' : '3') == 'G') {
            int i = 89 / 0;
        }
    }

    public final void onSixthEvent(JSONObject json, Object view, Object extra, Object activity) {
        phase = (sequence + 89) % 128;
        // The arguments 20, 42382, 71 match the even-phase branch of mediaInfo.
        sendEvent(decodeString(20, (char) 42382, 71).intern(), json, (View) view, extra, (Activity) activity);
        sequence = (phase + 37) % 128;
        if ((sequence % 2 == 0 ? '^' : 'j') == '^') {
            int length = ((Object[]) null).length;
        }
    }

    public final void onSeventhEvent(JSONObject json, Object view, Object activity) {
        sequence = (phase + 89) % 128;
        // The arguments 11, 0, 91 match mediaCompletion.
        sendEvent(decodeString(11, (char) 0, 91).intern(), json, (View) view, null, (Activity) activity);
        sequence = (phase + 39) % 128;
        if ((sequence % 2 == 0 ? 'A' : '\\') != '\\') {
            int i = 6 / 0;
        }
    }

    public final void onEighthEvent(JSONObject json, Object view, Object extra, Object activity) {
        phase = (sequence + 121) % 128;
        // An odd phase decodes with length 124 and offset 17; an even phase uses 9 and 27, the
        // same arguments viewClick uses on an odd sequence.
        if ((phase % 2 != 0 ? '8' : 'b') != 'b') {
            sendEvent(decodeString(124, (char) 0, 17).intern(), json, (View) view, extra, (Activity) activity);
        } else {
            sendEvent(decodeString(9, (char) 0, 27).intern(), json, (View) view, extra, (Activity) activity);
        }
    }

    @Override
    public final void activityCallback(JSONObject json, View view, Activity activity) {
        sequence = (phase + 59) % 128;
        // An even sequence decodes with length 99 and offset 1; an odd one uses 11 and 0, the same
        // arguments as the even branch of onSecondEvent.
        sendEvent((sequence % 2 == 0 ? 'c' : 11) != 11 ? decodeString(99, (char) 0, 1).intern() : decodeString(11, (char) 0, 0).intern(), json, view, null, activity);
    }

    @Override
    public final void viewAttach(JSONObject json, View view, Activity activity) {
        int length;
        int offset;
        // With phase 0, sequence becomes 83, which is odd, so '@' differs from '7' and the length
        // 16, offset 11 pair is chosen.
        sequence = (phase + 83) % 128;
        if ((sequence % 2 == 0 ? '7' : '@') != '7') {
            length = 16;
            offset = 11;
        } else {
            length = 27;
            offset = 119;
        }
        sendEvent(decodeString(length, (char) 14237, offset).intern(), json, view, null, activity);
        sequence = (phase + 57) % 128;
    }

    @Override
    public final void viewClick(JSONObject json, View view, Object extra, Activity activity) {
        int length;
        int offset;
        sequence = (phase + 99) % 128;
        if ((sequence % 2 != 0 ? 'a' : 'N') != 'N') {
            length = 9;
            offset = 27;
        } else {
            length = 18;
            offset = 81;
        }
        sendEvent(decodeString(length, (char) 0, offset).intern(), json, view, extra, activity);
        phase = (sequence + 17) % 128;
        if ((phase % 2 != 0 ? '-' : 'S') != 'S') {
            int i = 32 / 0;
        }
    }

    @Override
    public final void viewLongClick(JSONObject json, View view, Object extra, Activity activity) {
        sequence = (phase + 15) % 128;
        sendEvent(decodeString(15, (char) 0, 36).intern(), json, view, extra, activity);
        sequence = (phase + 81) % 128;
    }

    @Override
    public final void viewFrame(JSONObject json, View view, Activity activity) {
        int length, offset;
        phase = (sequence + 101) % 128;
        // With sequence 0, phase becomes 101, which is odd, so the length 77, offset 39 pair is
        // used; an even phase uses 8 and 51, the same arguments as onFirstEvent.
        if ((phase % 2 != 0 ? 'H' : 1) != 'H') {
            length = 8;
            offset = 51;
        } else {
            length = 77;
            offset = 39;
        }
        sendEvent(decodeString(length, (char) 0, offset).intern(), json, view, null, activity);
        sequence = (phase + 109) % 128;
        if ((sequence % 2 != 0 ? '!' : 3) != '!') {
            int size = ((Object[]) null).length;
        }
    }

    @Override
    public final void viewTouch(JSONObject json, View view, Activity activity) {
        phase = (sequence + 119) % 128;
        sendEvent(decodeString(12, (char) 26939, 59).intern(), json, view, null, activity);
        sequence = (phase + 107) % 128;
        if ((sequence % 2 == 0 ? '2' : 'o') == '2') {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public final void mediaInfo(JSONObject json, View view, Object extra, Activity activity) {
        int length, offset;
        // With sequence 1, phase becomes 32, which is even, so the length 20, offset 71 pair is
        // chosen; an odd phase uses 9 and 29.
        phase = (sequence + 31) % 128;
        if ((phase % 2 != 0 ? '\f' : '$') != '$') {
            length = 9;
            offset = 29;
        } else {
            length = 20;
            offset = 71;
        }
        sendEvent(decodeString(length, (char) 42382, offset).intern(), json, view, extra, activity);
        sequence = (phase + 89) % 128;
        if ((sequence % 2 == 0 ? 'C' : '^') == 'C') {
            int size = ((Object[]) null).length;
        }
    }

    @Override
    public final void mediaCompletion(JSONObject json, View view, Activity activity) {
        sequence = (phase + 81) % 128;
        sendEvent(decodeString(11, (char) 0, 91).intern(), json, view, null, activity);
        phase = (sequence + 37) % 128;
        if ((phase % 2 != 0 ? 'X' : 'U') != 'U') {
            int length = ((Object[]) null).length;
        }
    }

    private void sendEvent(String event, JSONObject json, View view, Object extra, Activity activity) {
        // Every event name gets the same prefix decoded from 15, 31493, 102, and the third
        // argument is always false; Arrays.asList keeps all four slots, so a null extra still sits
        // at index 2 of the fixed-size list.
        owner.loadAd(decodeString(15, (char) 31493, 102).intern() + event, repeat, false,
                Arrays.asList(json, view, extra, activity));

        sequence = (phase + 103) % 128;
        if ((sequence % 2 == 0 ? '$' : 'K') != 'K') {
            int length = ((Object[]) null).length;
        }
    }

    // Rebuilds an obfuscated string from the encoded character table.
    private static String decodeString(int length, char mask, int offset) {
        // The result always has length chars, and any position the loop skips stays char 0.
        int index = 0;
        char[] result;
        phase = (sequence + 35) % 128;
        // An odd phase starts index at 1, so result[0] is never written.
        if ((phase % 2 != 0 ? 'h' : '\\') != 'h') {
            result = new char[length];
        } else {
            result = new char[length];
            index = 1;
        }
        sequence = (phase + 101) % 128;
        // phase does not change inside the loop, so sequence, and therefore the branch, is the
        // same on every pass of one call.
        while (index < length) {
            sequence = (phase + 39) % 128;
            if ((sequence % 2 == 0 ? '+' : 'E') != 'E') {
                // The even branch indexes with offset >>> index, ORs the mask in rather than
                // XORing it, and steps index by 69, so at most one char is written when length is
                // 69 or less.
                result[index] = (char) (int) (encodedChars[offset >>> index] ^ index % decodeKey | mask);
                index += 69;
            } else {
                // The odd branch reads encodedChars from offset up to offset + length - 1 and XORs
                // each char with index * decodeKey and with the mask.
                result[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
                index++;
            }
        }
        return new String(result);
    }
}
