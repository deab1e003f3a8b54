/*
 * Hashing helpers that turn a string into a lowercase hex digest: SHA1 encodes the text as
 * ISO-8859-1, and MD5 uses the platform default charset.
 */
package com.belbeza.nativeshare.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Encrypt {
  private static String convertToHex(byte[] data) {
    StringBuilder buf = new StringBuilder();
    for (byte b : data) {
      // Emits the high nibble on the first pass and the low one on the second; byte 0xA3 (-93)
      // gives 0xA then 3, so "a3". The mask drops sign bits left by promotion to int.
      int halfbyte = (b >>> 4) & 0x0F;
      int two_halfs = 0;
      do {
        buf.append((0 <= halfbyte) && (halfbyte <= 9) ? (char) ('0' + halfbyte) : (char) ('a' + (halfbyte - 10)));
        halfbyte = b & 0x0F;
      } while (two_halfs++ < 1);
    }
    return buf.toString();
  }

  public static String SHA1(String text)
      throws NoSuchAlgorithmException, UnsupportedEncodingException {
    MessageDigest md;
    md = MessageDigest.getInstance("SHA-1");
    byte[] sha1hash;
    md.update(text.getBytes("iso-8859-1"), 0, text.length());
    sha1hash = md.digest();
    return convertToHex(sha1hash);
  }

  public static final String MD5(String password) {
    String md5 = "";
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      md.update(password.getBytes());
      byte byteData[] = md.digest();

      //convert the byte to hex format
      StringBuilder sb = new StringBuilder();
      for (byte aByteData : byteData) {
        // Masking maps the signed byte to 0..255, and padding turns 0x07 into "07", so each byte
        // takes two characters.
        String hex = Integer.toHexString(0xff & aByteData);
        while (hex.length() < 2) {
          hex = "0" + hex;
        }
        sb.append(hex);
      }
      md5 = sb.toString();

    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    //returning md5
    return md5;
  }
}
