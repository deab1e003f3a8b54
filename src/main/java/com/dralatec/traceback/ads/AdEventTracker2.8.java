package com.dralatec.traceback.ads;

import com.mintegral.msdk.videocommon.listener.InterVideoOutListener;

public final class AdEventTracker2 extends BaseAdTracker {
  private static int branchCounter;
  private static long stringKey;

  class InterVideoOutAdapter implements InterVideoOutListener, AdEventSink {
    // State that picks the branches taken below
    private static int flowSeed = 1;
    private static int flowState;
    // Table and key used by decode()
    private static char[] encodedChars = {};
    private static long decodeKey = -5889159949219507472L;
    private InterVideoOutListener delegate;
    private CallContext request;

    InterVideoOutAdapter(InterVideoOutListener delegate, CallContext request) {
      this.delegate = delegate;
      this.request = request;
    }

    @Override public void onLoadSuccess(String unitId) {
      dispatch(this, request, decode(35, '\0', 0).intern(), unitId);
      if (delegate != null) {
        int step = flowSeed + 99;
        flowState = step % 128;
        int parity = step % 2;
        delegate.onLoadSuccess(unitId);
        int stepAfter = flowSeed + 17;
        flowState = stepAfter % 128;
        int parityAfter = stepAfter % 2;
      }
    }

    @Override public void onVideoLoadSuccess(String unitId) {
      dispatch(this, request, decode(40, '\u0624', 35).intern(), unitId);
      if (delegate != null) {
        int step = flowSeed + 101;
        flowState = step % 128;
        if (step % 2 == 0) {
          delegate.onVideoLoadSuccess(unitId);
        } else {
          delegate.onVideoLoadSuccess(unitId);
          // Deliberately fails on this branch
          ((InterVideoOutAdapter) null).super$hashCode();
        }
      }
      int exitStep = flowState + 61;
      flowSeed = exitStep % 128;
      int exitParity = exitStep % 2;
    }

    @Override public void onVideoLoadFail(String message) {
      int step = flowState + 51;
      flowSeed = step % 128;
      int parity = step % 2;
      dispatch(this, request, decode(37, '\u32ce', 75).intern(), message);
      if (delegate != null)
        delegate.onVideoLoadFail(message);
      int stepAfter = flowSeed + 13;
      flowState = stepAfter % 128;
      int parityAfter = stepAfter % 2;
    }

    @Override public void onAdShow() {
      dispatch(this, request, decode(30, '\0', 112).intern());
      if (delegate != null) {
        int step = flowState + 39;
        flowSeed = step % 128;
        int parity = step % 2;
        delegate.onAdShow();
        int stepAfter = flowState + 15;
        flowSeed = stepAfter % 128;
        int parityAfter = stepAfter % 2;
      }
      int exitStep = flowState + 9;
      flowSeed = exitStep % 128;
      if (exitStep % 2 == 0) {
        // Deliberately fails on this branch
        int length = ((Object[]) null).length;
      }
    }

    @Override public void onAdClose(boolean isCompleteView, String rewardInfo, float rewardAmount) {
      int step = flowSeed + 111;
      flowState = step % 128;
      int parity = step % 2;
      dispatch(this, request, decode(31, '\ubdcc', 142).intern(), isCompleteView, rewardInfo, rewardAmount);
      if (delegate != null) {
        delegate.onAdClose(isCompleteView, rewardInfo, rewardAmount);
        int stepAfter = flowSeed + 53;
        flowState = stepAfter % 128;
        int parityAfter = stepAfter % 2;
      }
    }

    @Override public void onShowFail(String message) {
      int step = flowState + 83;
      flowSeed = step % 128;
      int parity = step % 2;
      dispatch(this, request, decode(32, '\0', 173).intern(), message);
      if (delegate != null) {
        int stepAfter = flowSeed + 5;
        flowState = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        delegate.onShowFail(message);
      }
    }

    @Override public void onVideoAdClicked(String unitId) {
      dispatch(this, request, decode(38, '\u5e23', 205).intern(), unitId);
      if (delegate != null) {
        int step = flowState + 21;
        flowSeed = step % 128;
        int parity = step % 2;
        delegate.onVideoAdClicked(unitId);
      }
      int exitStep = flowState + 117;
      flowSeed = exitStep % 128;
      int exitParity = exitStep % 2;
    }

    @Override public void onVideoAdClicked(boolean onlySupportCallbackOpenUrlAd, String unitId) {
      int step = flowSeed + 53;
      flowState = step % 128;
      int parity = step % 2;
      dispatch(this, request, decode(46, '\0', 243).intern(), onlySupportCallbackOpenUrlAd, unitId);
      if (delegate != null) {
        int stepAfter = flowState + 33;
        flowSeed = stepAfter % 128;
        if (stepAfter % 2 != 0) {
          delegate.onVideoAdClicked(onlySupportCallbackOpenUrlAd, unitId);
        } else {
          delegate.onVideoAdClicked(onlySupportCallbackOpenUrlAd, unitId);
          // Deliberately fails on this branch
          ((InterVideoOutAdapter) null).super$hashCode();
        }
      }
    }

    @Override public void onVideoComplete(String unitId) {
      int step = flowState + 93;
      flowSeed = step % 128;
      if (step % 2 == 0) {
        String event = decode(85, '\0', 27960).intern();
        Object[] args = new Object[0];
        args[1] = unitId;
        dispatch(this, request, event, args);
        if (delegate != null)
          delegate.onVideoComplete(unitId);

      } else {
        dispatch(this, request, decode(37, '\0', 289).intern(), unitId);
        if (delegate != null)
          delegate.onVideoComplete(unitId);

      }
      int exitStep = flowSeed + 117;
      flowState = exitStep % 128;
      if (exitStep % 2 != 0) {
        // Deliberately fails on this branch
        int quotient = 87 / 0;
      }
    }

    @Override public void onEndcardShow(String unitId) {
      int step = flowSeed + 91;
      flowState = step % 128;
      if (step % 2 != 0) {
        String event = decode(69, '\uc895', 13512).intern();
        Object[] args = new Object[0];
        args[1] = unitId;
        dispatch(this, request, event, args);
        if (delegate == null)
          return;

      } else {
        dispatch(this, request, decode(35, '\uc895', 326).intern(), unitId);
        if (delegate == null)
          return;

      }
      int stepAfter = flowSeed + 121;
      flowState = stepAfter % 128;
      int parityAfter = stepAfter % 2;
      delegate.onEndcardShow(unitId);
      int exitStep = flowSeed + 33;
      flowState = exitStep % 128;
      int exitParity = exitStep % 2;
    }

    @Override public final Object getDelegate() {
      int step = flowState + 69;
      flowSeed = step % 128;
      int parity = step % 2;
      InterVideoOutListener current = this.delegate;
      int stepAfter = flowState + 69;
      flowSeed = stepAfter % 128;
      int parityAfter = stepAfter % 2;
      return current;
    }

    // Decodes a string from the encoded table
    private static String decode(int length, char key, int offset) {
      int step = flowState + 13;
      flowSeed = step % 128;
      int parity = step % 2;
      int index = 0;
      char[] chars = new char[length];
      while (index < length) {
        int loopStep = flowState + 69;
        flowSeed = loopStep % 128;
        if (loopStep % 2 == 0) {
          chars[index] = (char) (int) (encodedChars[offset >> index] * (index - decodeKey) / key);
          index += 40;
          continue;
        }
        chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        index++;
      }
      return new String(chars);
    }

    private int super$hashCode() {
      return super.hashCode();
    }
  }

  private int super$hashCode() {
    return super.hashCode();
  }
}
