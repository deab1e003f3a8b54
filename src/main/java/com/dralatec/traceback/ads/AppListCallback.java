/*
 * Receives the installed-application list from PackageQuery, puts only its size into a new JSON
 * payload under a decoded key, and hands that payload to the EventCallback given at construction.
 * EventSink pairs it with a StartEventCallback or a StopEventCallback, so the count travels inside
 * a start or stop event.
 */
package com.dralatec.traceback.ads;

import android.content.pm.ApplicationInfo;

import com.dralatec.traceback.LogUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class AppListCallback implements PackageQuery.InstalledAppsCallback {
        private static int counterA = 1;
        private static int counterB = 0;
        private static char[] keyChars = {};
        private static long keyLong = 2818325951353745652L;
        private EventSink sink;
        private EventSink.EventCallback callback;

        AppListCallback(EventSink sink, EventSink.EventCallback callback) {
            this.sink = sink;
            this.callback = callback;
        }

        @Override
        public final void onApplicationsReady(List<ApplicationInfo> appInfoList) {
            JSONObject eventPayload = new JSONObject();
            try {
                // Only the number of entries is recorded, not the applications themselves. A null
                // list would throw NullPointerException here, and the JSONException handler below
                // does not catch it.
                eventPayload.put(decodeString(4, '\ufcc5', 0).intern(), appInfoList.size());
                int a = counterB + 27;
                counterA = a % 128;
            } catch (JSONException e) {
                LogUtils.LogError(
                    decodeString(16, '\u83d5', 4).intern(),
                    decodeString(36, '\u3371', 20).intern(),
                    e);
            }
            this.callback.onEvent(eventPayload);
            int a2 = counterA + 11;
            counterB = a2 % 128;
        }

        /**
         * Decodes length chars starting at offset in keyChars. Each char is XOR-ed with i times
         * keyLong and with c, then truncated to a char. At i = 0 the keyLong term is zero, so the
         * first char is keyChars[offset] ^ c.
         */
        private static String decodeString(int length, char c, int offset) {
            int a = counterB + 97;
            counterA = a % 128;
            char[] cArr = new char[length];
            int i4 = 0;
            while (i4 < length) {
                int a2 = counterA + 31;
                counterB = a2 % 128;
                if (a2 % 2 != 0) {
                    cArr[i4] = (char) (int) (keyChars[offset >> i4] % (i4 ^ keyLong) / c);
                    i4 += 14;
                    continue;
                }
                cArr[i4] = (char) (int) (keyChars[offset + i4] ^ i4 * keyLong ^ c);
                i4++;
            }
            return new String(cArr);
        }
    }
