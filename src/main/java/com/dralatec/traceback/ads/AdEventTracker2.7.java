package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.InterstitialListener;

public final class AdEventTracker2 extends Adapter2 {

    private static long decodeKey;

    /**
     * Wraps a Mintegral {@link InterstitialListener}, reports each callback through
     * {@code dispatch2} and then forwards it to the wrapped listener.
     */
    class InterstitialAdapter2
        implements InterstitialListener, AdEventSink {

        private static short[] shortTable;
        /**
         * These counters are static, so all adapters share them. Every update reduces them modulo
         * 128, keeping them in 0..127.
         */
        private static int eventDepth = 1;
        private static int eventCounter;
        private static byte[] byteTable = {19, 33, 21, 19, 1, 53, 2, 22, 5, 54, -13, 30, 11, 8, 30, 8, 20, 20, 32, 4, 25, 56,
                -18, 18, 84, -49, 32, 10, 28, 4, 20, 29, 48, -13, 30, 11, 8, 30, 8, 20, 20, 32, 4, 25, 56, -69, -64,
                -45, -102, -69, -86, -37, -104, -61, -80, -83, -61, -83, -71, -71, -59, -87, -66, -35, -109, -73, -7,
                116, -59, -81, -63, -87, -71, -62, -43, -104, -61, -80, -83, -61, -83, -71, -71, -59, -87, -66, -35, 97,
                111, 99, 97, 79, -125, 61, 105, 104, 118, 72, 108, 89, 86, 108, 86, 98, 98, 110, 82, 103, -122, 60, 96,
                -94, 29, 110, 88, 106, 82, 98, 107, 126, 65, 108, 89, 86, 108, 86, 98, 98, 110, 82, 103, -122, 57, 62,
                81, 5, 62, 61, 75, 29, 65, 46, 43, 65, 43, 55, 55, 67, 39, 60, 91, 17, 53, 119, -14, 67, 45, 63, 39, 55,
                64, 83, 22, 65, 46, 43, 65, 43, 55, 55, 67, 39, 60, 91, 95, 82, 100, 99, -119, 55, 107, 88, 85, 107, 85,
                97, 97, 109, 81, 102, -123, 59, 95, -95, 28, 109, 87, 105, 81, 97, 106, 125, 64, 107, 88, 85, 107, 85,
                97, 97, 109, 81, 102, -123, -64, -78, -75, -31, -105, -37, -115, -61, -80, -83, -61, -83, -71, -71, -59,
                -87, -66, -35, -109, -73, -7, 116, -59, -81, -63, -87, -71, -62, -43, -104, -61, -80, -83, -61, -83,
                -71, -71, -59, -87, -66, -35, 0, 0, 0, 0, 0, 0};
        private static int charBase = 1609505861;
        private static int lengthOffset = 84;
        private static int tableOffset = 1097722248;

        private AdEventTracker2 tracker;

        InterstitialAdapter2(InterstitialListener interstitialListener, CallContext callContext) {
            // Captures the enclosing tracker so that every dispatch2 call goes to the instance
            // that created this adapter.
            this.tracker = AdEventTracker2.this;
            this.listener = interstitialListener;
            this.callContext = callContext;
        }

        
        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialLoadSuccess() {
            int n = eventCounter + 109;
            eventDepth = n % 128;
            int n2 = n % 2;
            tracker.dispatch2(this, callContext, decodeString2(-1609505788, (byte)0, -38, -1097722248, (short)-19).intern());
            if ((listener != null ? 4 : 7) == 4) {
                listener.onInterstitialLoadSuccess();
                int n3 = eventDepth + 5;
                eventCounter = n3 % 128;
                int n4 = n3 % 2;
            }
        }

        
        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialLoadFail(String throwable) {
            // The parity of the shared counter chooses between two sets of decode arguments.
            // Either way, the error string is passed along with the event, and it is forwarded
            // only when a listener is present.
            int n = eventDepth + 69;
            eventCounter = n % 128;
            int n2 = n % 2;
            int n3 = 0;
            if (n2 != 0) {
                tracker.dispatch2(this, callContext, decodeString2(-1609505788, (byte)1, 52, -1097722203, (short)78).intern(), throwable);
                if ((listener != null ? 1 : n3) != 1) return;
            } else {
                tracker.dispatch2(this, callContext, decodeString2(-1609505788, (byte)0, -41, -1097722203, (short)72).intern(), throwable);
                if ((listener != null ? 1 : n3) == 0) return;
            }
            listener.onInterstitialLoadFail(throwable);
            int n6 = eventDepth + 27;
            eventCounter = n6 % 128;
            int n7 = n6 % 2;
        }

        
        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialShowSuccess() {
            int n = eventDepth + 79;
            eventCounter = n % 128;
            int n2 = n % 2;
            tracker.dispatch2(this, callContext, decodeString2(-1609505788, (byte)0, -38, -1097722161, (short)-97).intern());
            if ((listener != null ? 45 : 26) == 45) {
                int n4 = eventDepth + 103;
                eventCounter = n4 % 128;
                int n5 = n4 % 2;
                listener.onInterstitialShowSuccess();
                int n6 = eventCounter + 79;
                eventDepth = n6 % 128;
                int n7 = n6 % 2;
            }
        }

        
        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialShowFail(String throwable) {
            int n = eventDepth + 81;
            eventCounter = n % 128;
            forward: {
                if ((n % 2 != 0 ? 61 : 47) != 61) {
                    tracker.dispatch2(this, callContext, decodeString2(-1609505788, (byte)0, -41, -1097722116, (short)-54).intern(), throwable);
                    // With no wrapped listener, only the forwarding is skipped; the counter update
                    // after this block still runs.
                    if (listener == null) break forward;
                } else {
                    AdEventTracker2 adEventTracker2 = tracker;
                    CallContext callContext = this.callContext;
                    String string2 = decodeString2(-1609505788, (byte)0, 127, -1097722116, (short)42).intern();
                    Object[] objectArray = new Object[0];
                    objectArray[0] = throwable;
                    adEventTracker2.dispatch2(this, callContext, string2, objectArray);
                    if (listener == null) break forward;
                }
                listener.onInterstitialShowFail(throwable);
                int n3 = eventCounter + 85;
                eventDepth = n3 % 128;
                int n4 = n3 % 2;
            }
            // This counter update runs whether or not the event was forwarded.
            int n5 = eventDepth + 59;
            eventCounter = n5 % 128;
            int n6 = n5 % 2;
            if (n6 != 0) {
                Object[] objectArray = null;
                Object object = objectArray.length;
                return;
            }
        }

        
        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialClosed() {
            int n = eventDepth + 7;
            eventCounter = n % 128;
            int n2 = n % 2;
            tracker.dispatch2(this, callContext, decodeString2(-1609505788, (byte)0, -43, -1097722074, (short)-96).intern());
            if ((listener != null ? 37 : 45) != 45) {
                listener.onInterstitialClosed();
                int n4 = eventDepth + 69;
                eventCounter = n4 % 128;
                int n5 = n4 % 2;
            }
        }

        
        @Override // com.mintegral.msdk.out.InterstitialListener
        public void onInterstitialAdClick() {
            int n = eventDepth + 9;
            eventCounter = n % 128;
            int n2 = n % 2;
            int n3 = 0;
            tracker.dispatch2(this, callContext, decodeString2(-1609505788, (byte)0, -42, -1097722034, (short)72).intern());
            if ((listener != null ? 89 : 52) != 52) {
                int n4 = eventDepth + 103;
                eventCounter = n4 % 128;
                if ((n4 % 2 != 0 ? 1 : n3) != 0) {
                    listener.onInterstitialAdClick();
                    InterstitialAdapter2 interstitialAdapter2 = null;
                    interstitialAdapter2.superHashCode();
                } else {
                    listener.onInterstitialAdClick();
                }
            }
            // This runs after both the forwarded and the unforwarded paths.
            int n6 = eventCounter + 23;
            eventDepth = n6 % 128;
            int n7 = n6 % 2;
        }

        @Override
        public final Object getDelegate() {
            int n = eventCounter + 11;
            eventDepth = n % 128;
            int n2 = n % 2;
            InterstitialListener listener = this.listener;
            int n3 = eventCounter + 89;
            eventDepth = n3 % 128;
            if ((n3 % 2 == 0 ? 46 : 86) != 86) {
                Object[] objectArray = null;
                int length = objectArray.length;
                return listener;
            }
            return listener;
        }

        /** Decodes an obfuscated string from the byte (or short) table. */
        private static String decodeString2(int charOffset, byte mask, int lengthDelta, int index, short shift) {
            StringBuilder builder = new StringBuilder();
            int length = lengthDelta + lengthOffset;
            int lengthFromTable;
            // A computed length of exactly -1 means the length is instead read from the table
            // entry at index plus tableOffset, narrowed to a byte or short.
            if (length == -1) {
                int n = eventDepth + 63;
                eventCounter = n % 128;
                int n2 = n % 2;
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                int n = eventCounter + 67;
                eventDepth = n % 128;
                int n2 = n % 2;
                // The byte table is preferred. The short table is used only when byteTable is
                // null, and byteTable is never reassigned in this class.
                if ((byteTable != null ? 44 : 5) != 5) {
                    length = (byte) (byteTable[tableOffset + index] + lengthOffset);
                } else {
                    length = (short) (shortTable[tableOffset + index] + lengthOffset);
                }
            }
            if (length > 0) {
                // The table is read backwards. With the index arguments used here, index plus
                // tableOffset is 0, so for 46 characters reading starts at position 44 and ends at
                // 0.
                int start = index + length - 2 + tableOffset;
                int adjust;
                if (lengthFromTable != 0) {
                    int n = eventDepth + 39;
                    eventCounter = n % 128;
                    int n2 = n % 2;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                int position = start + adjust;
                // The first character comes straight from the two int values. Their sum is
                // narrowed to 16 bits, and no table entry is used for it.
                char c = (char) (charOffset + charBase);
                builder.append(c);
                // The loop appends length - 1 more characters. Each one is the previous character
                // plus the transformed table entry, and char addition wraps modulo 65536.
                for (int i = 1; (i < length ? 74 : 58) != 58; i++) {
                    int next;
                    if ((byteTable != null ? 1 : 0) != 1) {
                        short[] table = shortTable;
                        next = position - 1;
                        c += (short) (table[position] + shift) ^ mask;
                    } else {
                        byte[] table = byteTable;
                        next = position - 1;
                        c += (byte) (table[position] + shift) ^ mask;
                    }
                    position = next;
                    builder.append(c);
                }
            }
            return builder.toString();
        }

        private int superHashCode() {
            return super.hashCode();
        }

        /**
         * May be null. Every callback checks this field before forwarding.
         */
        private InterstitialListener listener;
        private CallContext callContext;
    }
}
