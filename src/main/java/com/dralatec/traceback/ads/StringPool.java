/*
 * Returns one shared instance per distinct string value. The first call stores its input, and
 * later equal inputs get that stored instance back.
 */
package com.dralatec.traceback.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Simple string interning class.
 */
public final class StringPool {

  private static Map<String, String> map = new HashMap<String, String>();

  public static String intern(String input) {
    String str = map.get(input);
    if (str == null) {
      map.put(input, input);
    } else {
      input = str;
    }
    return input;
  }

}
