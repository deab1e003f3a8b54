package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.AppWallTrackingListener;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.Frame;
import com.mintegral.msdk.out.NativeListener;
import java.util.List;

public final class AdEventTracker2 extends ScriptBridge {
  private static int flowState = 1;
  private static long flowSeed;

  /** Reports each app wall callback to the tracker before forwarding it to the wrapped listener. */
  class AppWallForwarder implements AppWallTrackingListener, AdEventSink {
    private static int branchState = 1;
    private static int branchCounter;
    private static int charShift = 67;
    private AdEventTracker2 hostRef = AdEventTracker2.this;
    private AppWallTrackingListener listener;
    private CallContext sink;

    AppWallForwarder(AppWallTrackingListener listener, CallContext sink) {
      this.listener = listener;
      this.sink = sink;
    }

    @Override
    public void gotoGooglePlay() {
      hostRef.dispatch(this, sink,
          decodeStringRDx(false, 6, 168,
          "",
          38).intern());
      if (listener != null) {
        int step = branchCounter + 45;
        branchState = step % 128;
        int parity = step % 2;
        listener.gotoGooglePlay();
      }
      int next = branchState + 89;
      branchCounter = next % 128;
      int nextParity = next % 2;
    }

    @Override
    public final Object getListener() {
      int step = branchCounter + 53;
      branchState = step % 128;
      AppWallTrackingListener current;
      if (step % 2 == 0) {
        current = listener;
        try {
          int unused = 27 / 0;
        } catch (Throwable t) {
          throw t;
        }
      } else {
        current = listener;
      }
      int next = branchState + 15;
      branchCounter = next % 128;
      if (next % 2 != 0) {
        try {
          int unused = 23 / 0;
          return current;
        } catch (Throwable t) {
          throw t;
        }
      }
      return current;
    }

    // Shifts each char by the offset, rotates the result left and optionally reverses it.
    private static String decodeStringRDx(
        boolean reverse, int rotation, int offset, String value, int length) {
      char[] chars = null;
      if (value != null) {
        int step = branchCounter + 123;
        branchState = step % 128;
        if (step % 2 == 0) {
          chars = value.toCharArray();
          try {
            int unused = 42 / 0;
          } catch (Throwable t) {
            throw t;
          }
        } else {
          chars = value.toCharArray();
        }
      }
      char[] decoded = new char[length];
      int index = 0;
      while (index < length) {
        int step = branchState + 117;
        branchCounter = step % 128;
        if (step % 2 == 0) {
          decoded[index] = (char) (chars[index] + offset);
          decoded[index] -= charShift;
          index++;
        } else {
          decoded[index] = (char) (offset % chars[index]);
          decoded[index] *= charShift;
          index += 63;
        }
        int next = branchState + 111;
        branchCounter = next % 128;
        int parity = next % 2;
      }
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        int tail = length - rotation;
        System.arraycopy(copy, 0, decoded, tail, rotation);
        System.arraycopy(copy, rotation, decoded, 0, tail);
      }
      char[] result;
      if (reverse) {
        result = new char[length];
        for (int i = 0; i < length; i++) {
          result[i] = decoded[length - i - 1];
        }
      } else {
        result = decoded;
      }
      String text = new String(result);
      int last = branchState + 61;
      branchCounter = last % 128;
      if (last % 2 != 0) {
        try {
          int unused = ((Object[]) null).length;
          return text;
        } catch (Throwable t) {
          throw t;
        }
      }
      return text;
    }
  }

  /** Reports each native ad callback to the tracker before forwarding it to the wrapped listener. */
  class NativeAdAdapter implements NativeListener.NativeAdListener, AdEventSink {
    private static char decryptKey3 = '\u9759';
    private static int branchCounter;
    private static char decryptKey4 = '\uba8f';
    private static int branchState = 1;
    private static char decryptKey1 = '\uc4d3';
    private static char decryptKey2 = '\u8a4a';
    private AdEventTracker2 hostRef = AdEventTracker2.this;
    private NativeListener.NativeAdListener listener;
    private CallContext sink;

    NativeAdAdapter(NativeListener.NativeAdListener listener, CallContext sink) {
      this.listener = listener;
      this.sink = sink;
    }

    @Override
    public void onAdLoaded(List<Campaign> list, int count) {
      int step = branchState + 105;
      branchCounter = step % 128;
      if (step % 2 != 0) {
        AdEventTracker2 host = hostRef;
        CallContext callSink = sink;
        String event = decodeSeedEq("")
            .intern();
        Object[] args = new Object[2];
        args[1] = list;
        args[1] = count;
        host.dispatch(this, callSink, event, args);
        if (listener == null) {
          return;
        }
      } else {
        hostRef.dispatch(this, sink,
            decodeSeedEq("")
            .intern(), list, Integer.valueOf(count));
        if (listener == null) {
          return;
        }
      }
      int next = branchCounter + 65;
      branchState = next % 128;
      if (next % 2 == 0) {
        listener.onAdLoaded(list, count);
        try {
          ((NativeAdAdapter) null).superHashCode();
        } catch (Throwable t) {
          throw t;
        }
      } else {
        listener.onAdLoaded(list, count);
      }
    }

    @Override
    public void onAdLoadError(String s) {
      int step = branchCounter + 95;
      branchState = step % 128;
      if (step % 2 == 0) {
        hostRef.dispatch(this, sink,
            decodeSeedEq("")
            .intern(), s);
        if (listener == null) {
          return;
        }
      } else {
        hostRef.dispatch(this, sink,
            decodeSeedEq("")
            .intern(), s);
        if (listener == null) {
          return;
        }
      }
      listener.onAdLoadError(s);
      int next = branchCounter + 23;
      branchState = next % 128;
      if (next % 2 == 0) {}
    }

    @Override
    public void onAdClick(Campaign campaign) {
      hostRef.dispatch(this, sink,
          decodeSeedEq("")
          .intern(), campaign);
      if (listener != null) {
        int step = branchCounter + 83;
        branchState = step % 128;
        if (step % 2 == 0) {
          listener.onAdClick(campaign);
          try {
            int unused = 69 / 0;
          } catch (Throwable t) {
            throw t;
          }
        } else {
          listener.onAdClick(campaign);
        }
      }
      int next = branchState + 19;
      branchCounter = next % 128;
      if (next % 2 != 0) {
        try {
          int unused = 15 / 0;
          return;
        } catch (Throwable t) {
          throw t;
        }
      }
    }

    @Override
    public void onAdFramesLoaded(List<Frame> list) {
      int step = branchState + 115;
      branchCounter = step % 128;
      if (step % 2 == 0) {
        hostRef.dispatch(this, sink,
            decodeSeedEq("")
            .intern(), list);
        if (listener == null) {
          return;
        }
      } else {
        AdEventTracker2 host = hostRef;
        CallContext callSink = sink;
        String event = decodeSeedEq("")
            .intern();
        Object[] args = new Object[1];
        args[1] = list;
        host.dispatch(this, callSink, event, args);
        if (listener == null) {
          return;
        }
      }
      int next = branchState + 59;
      branchCounter = next % 128;
      if (next % 2 != 0) {
        listener.onAdFramesLoaded(list);
        try {
          int unused = 39 / 0;
        } catch (Throwable t) {
          throw t;
        }
      } else {
        listener.onAdFramesLoaded(list);
      }
    }

    @Override
    public void onLoggingImpression(int count) {
      int step = branchState + 121;
      branchCounter = step % 128;
      int parity = step % 2;
      hostRef.dispatch(this, sink,
          decodeSeedEq("")
          .intern(), Integer.valueOf(count));
      if (listener != null) {
        listener.onLoggingImpression(count);
        int next = branchCounter + 75;
        branchState = next % 128;
        int nextParity = next % 2;
      }
    }

    @Override
    public final Object getListener() {
      int step = branchState + 19;
      branchCounter = step % 128;
      int parity = step % 2;
      NativeListener.NativeAdListener current = listener;
      int next = branchCounter + 63;
      branchState = next % 128;
      if (next % 2 != 0) {
        return current;
      }
      try {
        int unused = ((Object[]) null).length;
        return current;
      } catch (Throwable t) {
        throw t;
      }
    }

    // Deciphers the string two chars at a time; the first decoded char holds the text length.
    private static String decodeSeedEq(String value) {
      char[] chars = null;
      int step = branchCounter + 87;
      branchState = step % 128;
      check: {
        if (step % 2 == 0) {
          try {
            ((NativeAdAdapter) null).superHashCode();
          } catch (Throwable t) {
            throw t;
          }
          if (value == null) {
            break check;
          }
        } else if (value == null) {
          break check;
        }
        int next = branchState + 53;
        branchCounter = next % 128;
        int parity = next % 2;
        chars = value.toCharArray();
      }
      char[] result = new char[chars.length];
      char[] block = new char[2];
      for (int idx = 0; idx < chars.length; idx += 2) {
        int round = branchState + 31;
        branchCounter = round % 128;
        int roundParity = round % 2;
        block[0] = chars[idx];
        int second = idx + 1;
        block[1] = chars[second];
        BlockDecipher.decrypt(block, decryptKey1, decryptKey2, decryptKey3, decryptKey4);
        result[idx] = block[0];
        result[second] = block[1];
      }
      char finalCharCount = result[0];
      return new String(result, 1, finalCharCount);
    }

    private int superHashCode() {
      return super.hashCode();
    }
  }

}
