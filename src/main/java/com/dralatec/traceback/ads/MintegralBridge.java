/*
 * Wraps a media-view listener so that each callback is first reported through the enclosing
 * bridge's dispatch, with an event name and the callback's arguments. The callback is then
 * forwarded to the wrapped listener when one was given. MediaViewAdapter is an inner class, so
 * every adapter reports through the MintegralBridge instance that created it. decodeString
 * produces the event names from a static character table. The static counters guardSeed and
 * guardIndex are shared by all adapters and advanced on each call, and the parity of the new value
 * picks between branches, which in most callbacks do the same work.
 */
package com.dralatec.traceback.ads;
import com.mintegral.msdk.out.Campaign;
import com.mintegral.msdk.out.OnMTGMediaViewListener;

import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

/**
 * Abstract base whose constructor hands namespace and agent unchanged to ScriptBridge, and which
 * supplies the adapter type below.
 */
public abstract class MintegralBridge extends ScriptBridge {
 private static long baseKey;

 // The Mintegral bridge (MintegralAdapter) extends this class, which holds its media-view listener wrapper.
 MintegralBridge(String namespace, IAgent agent) {
  super(namespace, agent);
 }


 /**
  * Being an inner class, each adapter implicitly holds the bridge that created it. getListener,
  * from AdEventSink, lets callers get the wrapped listener back.
  */
 class MediaViewAdapter
 implements OnMTGMediaViewListener,
 AdEventSink {
 /**
  * Counters shared by every adapter and by decodeString. Each update adds a constant and reduces
  * modulo 128, so both stay within 0 to 127.
  */
 private static int guardSeed = 1;
 private static int guardIndex = 0;
 /**
  * Subtracted from each table entry when a unit is decoded.
  */
 private static int decodeShift = 294;
 private static char[] decodeTable = {};
 /**
  * Both flags start true, so decodeString reads the bytes of source, and the char and int paths
  * are reached only if these are cleared.
  */
 private static boolean useCharInput = true;
 private static boolean useByteInput = true;
          /**
           * Captured enclosing bridge that receives every dispatched event.
           */
          private MintegralBridge outer = MintegralBridge.this;
/*1*/     private OnMTGMediaViewListener delegate;
/*1*/     private CallContext context;
          /**
           * delegate may be null: events are still dispatched and only forwarding is skipped.
           * context is passed unchanged to every dispatch.
           */
          MediaViewAdapter(OnMTGMediaViewListener delegate, CallContext context) {
/*1*/         this.delegate = delegate;
/*1*/         this.context = context;
          }

          @Override
          public void onEnterFullscreen() {
              // With the initial guardSeed of 1, step is 120, so guardIndex becomes 120 and parity
              // is 0.
              int step = guardSeed + 119;
              guardIndex = step % 128;
              int parity = step % 2;
              // Dispatch comes before forwarding in every callback, so the bridge sees the event
              // even when no delegate is set.
              outer.dispatch(this, this.context, decodeString(null, null, 127, "").intern());
              // 13 marks a present delegate, and only then is the call forwarded.
              if ((this.delegate != null ? 13 : 30) == 13) {
                  int next = guardIndex + 19;
                  guardSeed = next % 128;
                  int nextParity = next % 2;
                  this.delegate.onEnterFullscreen();
              }
          }

          @Override
          public void onExitFullscreen() {
              int step = guardIndex + 53;
              guardSeed = step % 128;
              int parity = step % 2;
              outer.dispatch(this, this.context, decodeString(null, null, 127, "").intern());
              // 0 means a delegate exists, so the call is forwarded.
              if ((this.delegate == null ? 1 : 0) != 1) {
                  int next = guardSeed + 33;
                  guardIndex = next % 128;
                  int nextParity = next % 2;
                  this.delegate.onExitFullscreen();
              }
          }

          @Override
          public void onStartRedirection(Campaign campaign, String url) {
              int step = guardSeed + 81;
              guardIndex = step % 128;
              int parity = step % 2;
              String eventName = decodeString(null, null, 127, "").intern();
              // Arguments are packed in callback order, campaign then url.
              Object[] args = new Object[]{campaign, url};
              outer.dispatch(this, this.context, eventName, args);
              if ((this.delegate != null ? 1 : 0) == 1) {
                  int next = guardSeed + 51;
                  guardIndex = next % 128;
                  // Both parity branches forward the same call to the delegate.
                  if ((next % 2 != 0 ? 1 : 0) != 0) {
                      this.delegate.onStartRedirection(campaign, url);
                      try {
                          ((MediaViewAdapter) null).superHashCode();
                      } catch (Throwable t) {
                          throw t;
                      }
                  } else {
                      this.delegate.onStartRedirection(campaign, url);
                  }
              }
          }

          @Override
          public void onFinishRedirection(Campaign campaign, String url) {
              int step = guardIndex + 97;
              guardSeed = step % 128;
              int parity = step % 2;
              // Parity chooses the event name offset and the argument shape. An even step
              // dispatches offset 50 with a four-slot array whose last two slots stay null. An odd
              // step dispatches offset 127 with campaign and url as two arguments.
              if (parity == 0) {
                  Object[] args = new Object[4];
                  args[0] = campaign;
                  args[1] = url;
                  String eventName = decodeString(null, null, 50, "").intern();
                  outer.dispatch(this, this.context, eventName, args);
                  if (this.delegate == null) {
                      return;
                  }
              } else {
                  outer.dispatch(this, this.context, decodeString(null, null, 127, "").intern(), campaign, url);
                  // 73 means no delegate, so the method returns before forwarding.
                  if ((this.delegate != null ? 60 : 73) == 73) {
                      return;
                  }
              }
              // Reached from either branch only when a delegate exists; the counters advance after
              // forwarding.
              this.delegate.onFinishRedirection(campaign, url);
              int next = guardSeed + 95;
              guardIndex = next % 128;
              int y = next % 2;
          }

          @Override
          public void onRedirectionFailed(Campaign campaign, String url) {
              // Dispatch is unconditional here, and the counters advance only inside the delegate
              // check and after it.
              outer.dispatch(this, this.context, decodeString(null, null, 127, "").intern(), new Object[]{campaign, url});
              if (this.delegate != null) {
                  int step = guardIndex + 83;
                  guardSeed = step % 128;
                  if ((step % 2 == 0 ? 77 : 45) != 77) {
                      this.delegate.onRedirectionFailed(campaign, url);
                  } else {
                      this.delegate.onRedirectionFailed(campaign, url);
                      try {
                          ((MediaViewAdapter) null).superHashCode();
                      } catch (Throwable t) {
                          throw t;
                      }
                  }
              }
              int next = guardSeed + 91;
              guardIndex = next % 128;
              if (next % 2 != 0) {
                  try {
                      int length = ((Object[]) null).length;
                      return;
                  } catch (Throwable t) {
                      throw t;
                  }
              }
          }

          @Override
          public void onVideoAdClicked(Campaign campaign) {
              int step = guardSeed + 27;
              guardIndex = step % 128;
              // An odd step names the event with offset 64 and an even one with 127. Both pass
              // campaign as the only argument.
              if (step % 2 != 0) {
                  outer.dispatch(this, this.context, decodeString(null, null, 64, "").intern(), new Object[]{campaign});
                  if ((this.delegate != null ? 25 : 5) == 5) {
                      return;
                  }
              } else {
                  outer.dispatch(this, this.context, decodeString(null, null, 127, "").intern(), new Object[]{campaign});
                  if ((this.delegate != null ? 33 : 3) != 33) {
                      return;
                  }
              }
              this.delegate.onVideoAdClicked(campaign);
              int next = guardIndex + 101;
              guardSeed = next % 128;
              int y = next % 2;
          }

          @Override
          public void onVideoStart() {
              int step = guardSeed + 35;
              guardIndex = step % 128;
              // An odd step uses offset 44 and an even one 127, each followed by the same delegate
              // check.
              if ((step % 2 != 0 ? 1 : 0) != 0) {
                  outer.dispatch(this, this.context, decodeString(null, null, 44, "").intern());
                  if ((this.delegate != null ? 90 : 5) != 90) {
                      return;
                  }
              } else {
                  outer.dispatch(this, this.context, decodeString(null, null, 127, "").intern());
                  if ((this.delegate != null ? 46 : 7) != 46) {
                      return;
                  }
              }
              this.delegate.onVideoStart();
              int next = guardSeed + 91;
              guardIndex = next % 128;
              int y = next % 2;
          }

          @Override
          public final Object getListener() {
              // Returns the wrapped listener as it was given, which may be null, so callers can
              // reach it through the adapter.
              int step = guardSeed + 65;
              guardIndex = step % 128;
              OnMTGMediaViewListener result;
              if ((step % 2 != 0 ? 16 : 56) != 16) {
                  result = this.delegate;
              } else {
                  result = this.delegate;
                  try {
                      ((MediaViewAdapter) null).superHashCode();
                  } catch (Throwable t) {
                      throw t;
                  }
              }
              int next = guardSeed + 39;
              guardIndex = next % 128;
              if ((next % 2 != 0 ? 5 : 59) != 5) {
                  return result;
              }
              try {
                  int x = 64 / 0;
                  return result;
              } catch (Throwable t) {
                  throw t;
              }
          }

        // Decodes an obfuscated string by looking up its units, in reverse order, in the decode table.
        private static String decodeString(String chars, int[] codes, int offset, String source) {
                // index doubles as the loop counter of the byte path below.
                int index = 0;
                byte[] bytes;
                try {
                    // Only source is converted here. chars and codes are read by the later paths.
                    bytes = (byte[]) ((source != null ? 0 : 1) != 1 ? source.getBytes("") : source);
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                char[] input = (char[]) (chars != null ? chars.toCharArray() : chars);
                final char[] table = decodeTable;
                final int shift = decodeShift;
                if (useByteInput) {
                    int step = guardSeed + 47;
                    guardIndex = step % 128;
                    int y = step % 2;
                    int length = bytes.length;
                    char[] decoded = new char[length];
                    for (; index < length; index++) {
                        int next = guardIndex + 89;
                        guardSeed = next % 128;
                        int nextParity = next % 2;
                        // Units are read from the end, so decoded[0] comes from the last byte. For
                        // a byte of -100 with offset 127 the table index is 27, and the char is
                        // that entry minus decodeShift, 294.
                        decoded[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
                    }
                    return new String(decoded);
                }
                if (useCharInput) {
                    int step = guardSeed + 21;
                    guardIndex = step % 128;
                    int y = step % 2;
                    int length = input.length;
                    char[] decoded = new char[length];
                    for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
                        // On this path offset is subtracted from each char rather than added as on
                        // the byte path.
                        decoded[i] = (char) (table[input[length - 1 - i] - offset] - shift);
                    }
                    return new String(decoded);
                }
                // Fallback that reads the int codes in reverse with the same subtract-offset rule.
                int length = codes.length;
                char[] decoded = new char[length];
                for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
                    decoded[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
                }
                return new String(decoded);
            }

        /**
         * Calls Object.hashCode directly, bypassing any override in this class.
         */
        private int superHashCode() {
            return super.hashCode();
        }
          }

}
