package com.dralatec.traceback.ads;
import com.millennialmedia.InterstitialAd;

public final class MillennialAdapter extends ScriptBridge {
    private static int sequence = 1;

     class InterstitialCallback implements InterstitialAd.InterstitialListener, AdEventSink {
         // Branch-selection state shared by all callbacks of this class.
         private static int flowIndex = 1;
         private static int flowState;
         // Encoded character table and key read by decode().
         private static char[] encoded = {};
         private static long decodeKey = -3994971016657675207L;
         private MillennialAdapter owner = MillennialAdapter.this;
         private InterstitialAd.InterstitialListener listener;
         private CallContext tracker;

         InterstitialCallback(InterstitialAd.InterstitialListener cb, CallContext cc) {
             listener = cb;
             tracker = cc;
         }

         @Override
         public void onLoaded(InterstitialAd interstitialAd) {
             int step = flowState + 63;
             flowIndex = step % 128;
             int parity = step % 2;
             int none = 0;
             if (parity == 0) {
                 MillennialAdapter adapter = owner;
                 CallContext context = tracker;
                 String event = decode(78, '\0', 0).intern();
                 Object[] args = new Object[0];
                 args[1] = interstitialAd;
                 adapter.dispatch(this, context, event, args);
                 if ((listener == null ? 1 : none) == 1) {
                     int exitStep = flowIndex + 97;
                     flowState = exitStep % 128;
                     int exitParity = exitStep % 2;
                     return;
                 }
             } else {
                 owner.dispatch(this, tracker, decode(29, '\0', 0).intern(), interstitialAd);
                 if ((listener != null ? 95 : 28) != 95) {
                     int exitStep = flowIndex + 97;
                     flowState = exitStep % 128;
                     int exitParity = exitStep % 2;
                     return;
                 }
             }
             int callStep = flowState + 65;
             flowIndex = callStep % 128;
             int callParity = callStep % 2;
             listener.onLoaded(interstitialAd);
             int endStep = flowIndex + 97;
             flowState = endStep % 128;
             int endParity = endStep % 2;
         }

         @Override
         public void onLoadFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
             int step = flowIndex + 123;
             flowState = step % 128;
             if (step % 2 != 0) {
                 MillennialAdapter adapter = owner;
                 CallContext context = tracker;
                 String event = decode(98, '\u231d', 9).intern();
                 Object[] args = new Object[3];
                 args[1] = interstitialAd;
                 args[0] = interstitialErrorStatus;
                 adapter.dispatch(this, context, event, args);
                 if ((listener != null ? 1 : 0) == 0) {
                     return;
                 }
             } else {
                 owner.dispatch(this, tracker, decode(33, '\u231d', 29).intern(), interstitialAd, interstitialErrorStatus);
                 if ((listener != null ? 38 : 39) == 39) {
                     return;
                 }
             }
             listener.onLoadFailed(interstitialAd, interstitialErrorStatus);
             int endStep = flowState + 23;
             flowIndex = endStep % 128;
             if (endStep % 2 == 0) {}
         }

         @Override
         public void onShown(InterstitialAd interstitialAd) {
             MillennialAdapter adapter = owner;
             CallContext context = tracker;
             int none = 0;
             adapter.dispatch(this, context, decode(28, '\0', 62).intern(), interstitialAd);
             if ((listener != null ? 1 : 0) != 0) {
                 int callStep = flowState + 89;
                 flowIndex = callStep % 128;
                 int callParity = callStep % 2;
                 listener.onShown(interstitialAd);
             }
             int endStep = flowIndex + 73;
             flowState = endStep % 128;
             if ((endStep % 2 == 0 ? 1 : none) != 1) {
                 try {
                     ((InterstitialCallback) null).super$hashCode();
                     return;
                 } catch (Throwable error) {
                     throw error;
                 }
             }
         }

         @Override
         public void onShowFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
             MillennialAdapter adapter = owner;
             CallContext context = tracker;
             String event = decode(33, '\0', 90).intern();
             Object[] args = new Object[2];
             args[0] = interstitialAd;
             int one = 1;
             args[1] = interstitialErrorStatus;
             adapter.dispatch(this, context, event, args);
             if ((listener != null ? 1 : 0) == 1) {
                 int callStep = flowState + 73;
                 flowIndex = callStep % 128;
                 int callParity = callStep % 2;
                 listener.onShowFailed(interstitialAd, interstitialErrorStatus);
             }
             int endStep = flowState + 71;
             flowIndex = endStep % 128;
             if ((endStep % 2 != 0 ? 0 : one) != 0) {
                 try {
                     int trap = 35 / 0;
                     return;
                 } catch (Throwable error) {
                     throw error;
                 }
             }
         }

         @Override
         public void onClosed(InterstitialAd interstitialAd) {
             int step = flowState + 121;
             flowIndex = step % 128;
             int parity = step % 2;
             MillennialAdapter adapter = owner;
             CallContext context = tracker;
             String event = decode(29, '\u2c7a', 123).intern();
             int one = 1;
             adapter.dispatch(this, context, event, interstitialAd);
             if ((listener != null ? 12 : 71) != 71) {
                 int callStep = flowState + 103;
                 flowIndex = callStep % 128;
                 if ((callStep % 2 != 0 ? 0 : one) != 0) {
                     listener.onClosed(interstitialAd);
                     try {
                         int trap = 41 / 0;
                     } catch (Throwable error) {
                         throw error;
                     }
                 } else {
                     listener.onClosed(interstitialAd);
                 }
             }
         }

         @Override
         public void onClicked(InterstitialAd interstitialAd) {
             int step = flowIndex + 19;
             flowState = step % 128;
             int parity = step % 2;
             int none = 0;
             if ((parity != 0 ? 1 : 0) != 0) {
                 MillennialAdapter adapter = owner;
                 CallContext context = tracker;
                 String event = decode(76, '\ua1dc', 32620).intern();
                 Object[] args = new Object[0];
                 args[1] = interstitialAd;
                 adapter.dispatch(this, context, event, args);
                 if ((listener != null ? 1 : none) != 1) {
                     int exitStep = flowIndex + 73;
                     flowState = exitStep % 128;
                     int exitParity = exitStep % 2;
                     return;
                 }
             } else {
                 owner.dispatch(this, tracker, decode(30, '\ua1dc', 152).intern(), interstitialAd);
                 if ((listener != null ? 89 : 62) == 62) {
                     int exitStep = flowIndex + 73;
                     flowState = exitStep % 128;
                     int exitParity = exitStep % 2;
                     return;
                 }
             }
             int callStep = flowIndex + 3;
             flowState = callStep % 128;
             if (callStep % 2 != 0) {
                 listener.onClicked(interstitialAd);
                 try {
                     int length = ((Object[]) null).length;
                 } catch (Throwable error) {
                     throw error;
                 }
             } else {
                 listener.onClicked(interstitialAd);
             }
             int endStep = flowIndex + 73;
             flowState = endStep % 128;
             int endParity = endStep % 2;
         }

         @Override
         public void onAdLeftApplication(InterstitialAd interstitialAd) {
             int step = flowIndex + 97;
             flowState = step % 128;
             int branch = step % 2 != 0 ? 23 : 43;
             int none = 0;
             if (branch != 43) {
                 MillennialAdapter adapter = owner;
                 CallContext context = tracker;
                 String event = decode(120, '\ue268', 23153).intern();
                 Object[] args = new Object[1];
                 args[1] = interstitialAd;
                 adapter.dispatch(this, context, event, args);
                 if ((listener != null ? 1 : none) == 0) {
                     return;
                 }
             } else {
                 owner.dispatch(this, tracker, decode(40, '\ue268', 182).intern(), interstitialAd);
                 if ((listener == null ? 1 : none) != 0) {
                     return;
                 }
             }
             int callStep = flowIndex + 47;
             flowState = callStep % 128;
             int callParity = callStep % 2;
             listener.onAdLeftApplication(interstitialAd);
         }

         @Override
         public void onExpired(InterstitialAd interstitialAd) {
             int step = flowIndex + 79;
             flowState = step % 128;
             int parity = step % 2;
             MillennialAdapter adapter = owner;
             CallContext context = tracker;
             int none = 0;
             adapter.dispatch(this, context, decode(30, '\0', 222).intern(), interstitialAd);
             if ((listener != null ? 58 : 29) == 58) {
                 listener.onExpired(interstitialAd);
             }
             int endStep = flowState + 53;
             flowIndex = endStep % 128;
             if ((endStep % 2 == 0 ? 1 : none) != 1) {
                 return;
             }
             try {
                 ((InterstitialCallback) null).super$hashCode();
                 return;
             } catch (Throwable error) {
                 throw error;
             }
         }

         @Override
         public final Object getListener() {
             int step = flowState + 81;
             flowIndex = step % 128;
             int parity = step % 2;
             InterstitialAd.InterstitialListener current = listener;
             int endStep = flowState + 47;
             flowIndex = endStep % 128;
             int endParity = endStep % 2;
             return current;
         }

         // Rebuilds a string from the encoded table, starting at the given offset.
         private static String decode(int length, char key, int offset) {
             char[] chars = new char[length];
             int index = 0;
             while ((index < length ? 83 : 29) != 29) {
                 int step = flowState + 103;
                 flowIndex = step % 128;
                 if ((step % 2 == 0 ? 1 : 0) != 0) {
                     chars[index] = (char) (int) (encoded[offset % index] & index + decodeKey & key);
                     index += 119;
                     continue;
                 }
                 chars[index] = (char) (int) (encoded[offset + index] ^ index * decodeKey ^ key);
                 index++;
             }
             String result = new String(chars);
             int endStep = flowState + 73;
             flowIndex = endStep % 128;
             int endParity = endStep % 2;
             return result;
         }

         private int super$hashCode() {
             return super.hashCode();
         }
     }
 }
