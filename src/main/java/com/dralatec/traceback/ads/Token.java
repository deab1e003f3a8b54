/*
 * Holds a text and number pair. create builds a Token only when TracebackImpl reports test mode
 * and returns null otherwise, so code holding a Token must allow null. toString joins the text, a
 * decoded separator and the number.
 */
package com.dralatec.traceback.ads;

public final class Token {

  private String text;

  private int number;

  // Tokens are only created in test mode; otherwise null is returned.
  public static Token create(String text, int number) {
    if (TracebackImpl.getInstance().isTestMode()) {
      return new Token(text, number);
    }

    return null;
  }

  private Token(String text, int number) {
    this.text = text;
    this.number = number;
  }

  public final int getNumber() {
    return this.number;
  }

  @Override
  public final String toString() {
    return this.text + decodeText("").intern() + this.number;
  }

  // Decodes an obfuscated string constant; the first decoded char holds the length.
  private static String decodeText(String encoded) {
    char[] data = null;
    if (encoded != null) {
      data = encoded.toCharArray();
    }

    char[] ret = new char[data.length];
    char[] work = new char[2];
    // Chars are decrypted in pairs with the four static keys, so the encoded input needs an even
    // length.
    for (int i = 0; i < data.length; i += 2) {
      work[0] = data[i];
      work[1] = data[i + 1];

      CharPairCipher.decrypt(work, keyB, keyC, keyD, keyA);

      ret[i] = work[0];
      ret[i + 1] = work[1];
    }

    return new String(ret, 1, ret[0]);
  }

  private static char keyA = 0xacfb;
  private static char keyB = 0x9d1e;
  private static char keyC = 0x4a99;
  private static char keyD = 0x3150;
}
