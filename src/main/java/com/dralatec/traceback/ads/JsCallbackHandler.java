/*
 * Maps WebView page callbacks and generic callback calls onto named ad events for an
 * AdHandlerConnector. Each public method deciphers a fixed event name with decode and passes it,
 * with the JSON options, WebView, optional extra argument and Activity, to dispatch, which
 * prepends a second deciphered name and calls owner.loadAd. decode shares the static counters
 * sequence and callCounter across all calls.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.webkit.WebView;

import java.util.Arrays;

import org.json.JSONObject;

final class JsCallbackHandler extends WebViewHandler {

    /**
     * Fixed at construction; every dispatch passes it as loadAd's second argument.
     */
    private boolean useCallback;
    private AdHandlerConnector owner;

    JsCallbackHandler(AdHandlerConnector owner, boolean sign) {
        this.owner = owner;
        this.useCallback = sign;
    }

    /**
     * Object parameters are cast, so a non-WebView or non-Activity value throws ClassCastException
     * while null passes through; intern makes repeated names share one String instance.
     */
    public final void onInvoke(JSONObject jSONObject, Object view, Object activity) {
        dispatch(decode(new int[]{380254440, -472853948, -771741551, 1136817291}, 8).intern(), jSONObject, (WebView) view, null, (Activity) activity);
    }

    public final void onRespond(JSONObject jSONObject, Object view, Object activity) {
        dispatch(decode(new int[]{1410652429, -1690792511, 1269204437, -1972779868, 641730864, -1181058163}, 11).intern(), jSONObject, (WebView) view, null, (Activity) activity);
    }

    /**
     * WithArgs variants put args third in the loadAd list; the others put null there.
     */
    public final void onRespondWithArgs(JSONObject jSONObject, Object view, Object args, Object activity) {
        dispatch(decode(new int[]{380254440, -472853948, -461561309, -334152473, 1042894802, -41191729, 201562941, 1994866903}, 15).intern(), jSONObject, (WebView) view, args, (Activity) activity);
    }

    public final void onNotify(JSONObject jSONObject, Object view, Object activity) {
        dispatch(decode(new int[]{1410652429, -1690792511, 1269204437, -1972779868, -1438880126, -865294030, 888469668, 1781186512}, 16).intern(), jSONObject, (WebView) view, null, (Activity) activity);
    }

    public final void onFail(JSONObject jSONObject, Object view, Object activity) {
        dispatch(decode(new int[]{2129277562, 2119790289, 509516383, -21559535, 232740744, -1151956344}, 12).intern(), jSONObject, (WebView) view, null, (Activity) activity);
    }

    public final void onFailWithArgs(JSONObject jSONObject, Object view, Object args, Object activity) {
        dispatch(decode(new int[]{172713695, -708234585, -1031355539, -1273882766, -235593214, -512025689, 135245583, -678936989, -1190549105, 1964138689}, 20).intern(), jSONObject, (WebView) view, args, (Activity) activity);
    }

    public final void onCancel(JSONObject jSONObject, Object view, Object activity) {
        dispatch(decode(new int[]{533756692, -927644376, -2055336048, -298088915, -1297075502, -1878804857}, 11).intern(), jSONObject, (WebView) view, null, (Activity) activity);
    }

    public final void onCancelWithArgs(JSONObject jSONObject, Object view, Object args, Object activity) {
        dispatch(decode(new int[]{380254440, -472853948, -461561309, -334152473, 2021515581, 991362030}, 9).intern(), jSONObject, (WebView) view, args, (Activity) activity);
    }

    /**
     * Page callbacks reuse the int arrays and lengths of generic ones, so each pair yields the
     * same event name: onPageStarted and onRespond, onPageFinished and onNotify, onPageError and
     * onInvoke, onLoadResource and onFail, onUrlChanged and onCancel, onPageStartedWithData and
     * onCancelWithArgs, onPageErrorWithData and onRespondWithArgs, onLoadResourceWithData and
     * onFailWithArgs.
     */
    @Override
    public final void onPageStarted(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatch(decode(new int[]{1410652429, -1690792511, 1269204437, -1972779868, 641730864, -1181058163}, 11).intern(), jSONObject, webView, null, activity);
    }

    @Override
    public final void onPageFinished(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatch(decode(new int[]{1410652429, -1690792511, 1269204437, -1972779868, -1438880126, -865294030, 888469668, 1781186512}, 16).intern(), jSONObject, webView, null, activity);
    }

    @Override
    public final void onPageStartedWithData(JSONObject jSONObject, WebView webView, Object args, Activity activity) {
        dispatch(decode(new int[]{380254440, -472853948, -461561309, -334152473, 2021515581, 991362030}, 9).intern(), jSONObject, webView, args, activity);
    }

    @Override
    public final void onPageErrorWithData(JSONObject jSONObject, WebView webView, Object args, Activity activity) {
        dispatch(decode(new int[]{380254440, -472853948, -461561309, -334152473, 1042894802, -41191729, 201562941, 1994866903}, 15).intern(), jSONObject, webView, args, activity);
    }

    @Override
    public final void onPageError(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatch(decode(new int[]{380254440, -472853948, -771741551, 1136817291}, 8).intern(), jSONObject, webView, null, activity);
    }

    @Override
    public final void onLoadResource(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatch(decode(new int[]{2129277562, 2119790289, 509516383, -21559535, 232740744, -1151956344}, 12).intern(), jSONObject, webView, null, activity);
    }

    @Override
    public final void onLoadResourceWithData(JSONObject jSONObject, WebView webView, Object args, Activity activity) {
        dispatch(decode(new int[]{172713695, -708234585, -1031355539, -1273882766, -235593214, -512025689, 135245583, -678936989, -1190549105, 1964138689}, 20).intern(), jSONObject, webView, args, activity);
    }

    @Override
    public final void onUrlChanged(JSONObject jSONObject, WebView webView, Activity activity) {
        dispatch(decode(new int[]{533756692, -927644376, -2055336048, -298088915, -1297075502, -1878804857}, 11).intern(), jSONObject, webView, null, activity);
    }

    private void dispatch(String eventName, JSONObject options, WebView view, Object args, Activity activity) {
        // The list is fixed at four elements, options, view, args, activity, in that order, and
        // may hold nulls; loadAd's third argument is always false here.
        owner.loadAd(decode(new int[]{1565291247, -1080216470, 723161961, 1230193748, 1982003565, 2092405529, 1659957639, 154828410, -19324985, -187705608}, 19).intern() + eventName, this.useCallback, false, Arrays.asList(options, view, args, activity));
    }

    /**
     * Holds intermediate counter values; its only read derives the next sequence.
     */
    private static int callCounter;

    /**
     * Only decode writes it; each loop pass sets it to (sequence + 98) mod 128, so starting at 1
     * it stays odd.
     */
    private static int sequence = 1;

    // Deciphers pairs of ints into four chars each and keeps the first len chars.
    private static String decode(int[] encryptBlock, int len) {
        // With sequence odd, step is even; from the initial 1 it is 86, so the four-char block and
        // two output chars per input int are chosen.
        int step = sequence + 85;
        callCounter = step % 128;
        char[] block;
        int outLength;
        if (step % 2 != 0) {
            block = new char[5];
            outLength = encryptBlock.length * 1;
        } else {
            block = new char[4];
            outLength = encryptBlock.length << 1;
        }
        char[] buffer = new char[outLength];
        // The copy keeps keyTable itself unchanged by whatever processBlock does to keyBuffer, and
        // is reused for every pair in this call.
        int[] keyBuffer = keyTable.clone();
        // Ints are taken in pairs, so an odd-length array makes the last pass read past its end
        // and throw.
        for (int offset = 0; offset < encryptBlock.length; offset += 2) {
            step = sequence + 125;
            callCounter = step % 128;
            // The high and low 16 bits of each int become one char apiece; the four chars are read
            // back from block after processBlock.
            block[0] = (char) (encryptBlock[offset] >> 16);
            block[1] = (char) (encryptBlock[offset]);
            block[2] = (char) (encryptBlock[offset + 1] >> 16);
            block[3] = (char) (encryptBlock[offset + 1]);
            TeaCipher.processBlock(block, keyBuffer, false);
            // The pair at offset o fills buffer positions 2o to 2o+3; offset 2 writes positions 4
            // to 7.
            int base = offset << 1;
            buffer[base] = block[0];
            buffer[base + 1] = block[1];
            buffer[base + 2] = block[2];
            buffer[base + 3] = block[3];
            step = callCounter + 101;
            sequence = step % 128;
        }
        // len trims the output: six ints give twelve chars and len 11 keeps eleven; a len above
        // the buffer size throws.
        String originData = new String(buffer, 0, len);
        step = sequence + 13;
        callCounter = step % 128;
        return originData;
    }

    private static int[] keyTable = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
}
