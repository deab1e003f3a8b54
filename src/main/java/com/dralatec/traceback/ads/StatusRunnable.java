/*
 * Reports a failed request on the main thread: it calls the listener's onError with the response
 * and a message made of a decoded prefix plus a status code. When there is no response, the code
 * is -1. DispatchTask creates it only with a null response.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

final class StatusRunnable
  extends SafeRunnable
{
  private static int typeKey = 1;
  private static long keyMix = -3797602108501868204L;
  private static int sequence;
  private HttpResponse response;
  private ResponseListener listener;
  private DispatchTask outer;

  StatusRunnable(DispatchTask paramDispatchTask, HttpResponse paramHttpResponse, ResponseListener paramResponseListener)
  {
    this.outer = paramDispatchTask;
    this.response = paramHttpResponse;
    this.listener = paramResponseListener;
  }

  @Override
  public final void safeRun()
    throws Exception
  {
    int code;
    if (this.response != null) {
      int i = sequence + 81;
      typeKey = i % 128;
      if (i % 2 != 0) {
        code = this.response.getStatus().getCode();
      } else {
        code = this.response.getStatus().getCode();
        int length = ((Object[]) null).length;
      }
    }
    else
    {
      // -1 stands in for a status code when no response exists.
      code = -1;
      int i = typeKey + 31;
      sequence = i % 128;
      int i1 = i % 2;
    }
    this.listener.onError(this.response, new StringBuilder().append(decode("").intern()).append(code).toString());
  }

  // Decodes an obfuscated string constant.
  private static String decode(String s)
  {
    Object o = s;
    if (s != null) {
      o = s.toCharArray();
      int i = typeKey + 33;
      sequence = i % 128;
    }
    char[] chars = (char[]) o;
    // The first four characters of CharCipher's output serve as a repeating key for the rest.
    char[] out = CharCipher.transform(keyMix, chars);
    int i = 4;
    while (i < out.length) {
      // For example, i=5 XORs with out[1] and with 1 times keyMix.
      out[i] = (char) (int) (out[i] ^ out[i % 4] ^ (i - 4) * keyMix);
      i++;
      int i1 = typeKey + 81;
      sequence = i1 % 128;
    }
    // The four key characters are dropped, so the result is four characters shorter than out.
    return new String(out, 4, out.length - 4);
  }
}
