package com.dralatec.traceback.ads;

import com.millennialmedia.XIncentivizedEventListener;
import com.millennialmedia.internal.video.VASTVideoView;
import java.io.UnsupportedEncodingException;

public final class MillennialAdapter extends ScriptBridge {
  class ListenerForwarder implements VASTVideoView.VASTVideoViewListener, AdEventSink {
    // Rolling counters that pick between the branches below.
    private static int tick = 1;
    private static int tock;
    private static char[] table = {};
    private VASTVideoView.VASTVideoViewListener delegate;
    private CallContext session;
    private MillennialAdapter owner;

    ListenerForwarder(VASTVideoView.VASTVideoViewListener delegate, CallContext session) {
      this.owner = MillennialAdapter.this;
      this.delegate = delegate;
      this.session = session;
    }

    @Override
    public void onLoaded() {
      this.owner.dispatch(this, this.session, decodeString(true, null, new int[]{}).intern());
      if(this.delegate != null) {
        tick = (tock + 7) % 128;
        this.delegate.onLoaded();
      }
      tick = (tock + 1) % 128;
    }

    @Override
    public void onFailed() {
      int next = tock + 59;
      tick = next % 128;
      if(next % 2 != 0) {
        this.owner.dispatch(this, this.session, decodeString(false, "", new int[]{}).intern());
        if(this.delegate == null) {
          return;
        }
      } else {
        this.owner.dispatch(this, this.session, decodeString(true, "", new int[]{}).intern(), new Object[1]);
        if(this.delegate == null) {
          return;
        }
      }
      this.delegate.onFailed();
      tick = (tock + 83) % 128;
    }

    @Override
    public void onClicked() {
      int next = tock + 65;
      tick = next % 128;
      if(next % 2 == 0) {
        this.owner.dispatch(this, this.session, decodeString(false, "", new int[]{}).intern(), new Object[1]);
        if(this.delegate != null) {
          this.delegate.onClicked();
        }
      } else {
        this.owner.dispatch(this, this.session, decodeString(false, "", new int[]{}).intern());
        if(this.delegate != null) {
          this.delegate.onClicked();
        }
      }
      tick = (tock + 39) % 128;
    }

    @Override
    public void onIncentiveEarned(XIncentivizedEventListener.XIncentiveEvent event) {
      tick = (tock + 11) % 128;
      this.owner.dispatch(this, this.session, decodeString(true, "", new int[]{}).intern(), event);
      if(this.delegate != null) {
        this.delegate.onIncentiveEarned(event);
      }
      tick = (tock + 65) % 128;
    }

    @Override
    public void onAdLeftApplication() {
      int next = tock + 71;
      tick = next % 128;
      if(next % 2 == 0) {
        this.owner.dispatch(this, this.session, decodeString(false, "", new int[]{}).intern(), new Object[1]);
        if(this.delegate != null) {
          this.delegate.onAdLeftApplication();
        }
      } else {
        this.owner.dispatch(this, this.session, decodeString(false, "", new int[]{}).intern());
        if(this.delegate != null) {
          this.delegate.onAdLeftApplication();
        }
      }
      tick = (tock + 57) % 128;
    }

    @Override
    public void close() {
      tock = (tick + 69) % 128;
      this.owner.dispatch(this, this.session, decodeString(true, null, new int[]{}).intern());
      if(this.delegate != null) {
        tick = (tock + 55) % 128;
        this.delegate.close();
      }
    }

    @Override
    public final Object getDelegate() {
      int next = tock + 93;
      tick = next % 128;
      VASTVideoView.VASTVideoViewListener result = this.delegate;
      if(next % 2 == 0) {
        ((ListenerForwarder) null).super$hashCode();
      }
      next = tock + 119;
      tick = next % 128;
      if(next % 2 != 0) {
        return result;
      }
      int probe = ((Object[]) null).length;
      return result;
    }

    // Rebuilds a string from a slice of the character table, optionally masked, rotated, reversed and shifted.
    private static String decodeString(boolean reverse, String mask, int[] spec) {
      Object source = mask;
      int next = tick + 37;
      tock = next % 128;
      int index = 0;
      if(mask != null) {
        int step = tock + 89;
        tick = step % 128;
        if(step % 2 == 0) {
          try {
            source = mask.getBytes("");
          }
 catch(UnsupportedEncodingException e) {
            throw MillennialAdapter.<RuntimeException>sneakyThrow0(e);
          }
          int probe = ((Object[]) null).length;
        } else {
          try {
            source = mask.getBytes("");
          }
 catch(UnsupportedEncodingException e) {
            throw MillennialAdapter.<RuntimeException>sneakyThrow0(e);
          }
        }
      }
      byte[] flags = (byte[]) source;
      int offset = spec[0];
      int length = spec[1];
      int shift = spec[2];
      int rotation = spec[3];
      char[] slice = new char[length];
      System.arraycopy(table, offset, slice, 0, length);
      char[] decoded;
      if(flags != null) {
        decoded = new char[length];
        char previous = '\0';
        for(int i = 0; i < length; i++) {
          if(flags[i] != 1) {
            decoded[i] = (char) ((slice[i] << 1) - previous);
          } else {
            tock = (tick + 51) % 128;
            decoded[i] = (char) ((slice[i] << 1) + 1 - previous);
          }
          previous = decoded[i];
        }
      } else {
        decoded = slice;
      }
      if(rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(decoded, 0, copy, 0, length);
        int tail = length - rotation;
        System.arraycopy(copy, 0, decoded, tail, rotation);
        System.arraycopy(copy, rotation, decoded, 0, tail);
      }
      char[] ordered;
      if(reverse) {
        ordered = new char[length];
        for(int i = 0; i < length; i++) {
          ordered[i] = decoded[length - i - 1];
        }
      } else {
        ordered = decoded;
      }
      if(shift > 0) {
        for(; index < length; index++) {
          ordered[index] -= spec[2];
        }
      }
      return new String(ordered);
    }

    private int super$hashCode() {
      return super.hashCode();
    }
  }

  private static int revision = 1;

  private static char[] keyChars;

  private static <T extends Throwable> RuntimeException sneakyThrow0(Throwable t) throws T {
    throw (T)t;
  }
}
