/*
 * Holds a named, compiled script. The constructor reads parameter names from a JSON array and
 * source text from a JSON field, then tokenizes and parses that text into an executor chain. If
 * compilation fails it logs the error instead of throwing. evaluate binds the call's argument
 * values to the parameter names in a fresh Arguments built over the caller's root scope, then runs
 * the executor. With no executor it logs and returns null.
 */
package com.dralatec.traceback.ads;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Definition {

  private String name;
  private ChainNode executor;
  private String[] keys;

  public final String getName() {
    return this.name;
  }

  public Definition(String from, String name, JSONObject json) {
    super();
    this.name = StringPool.intern(name);

    // Each parameter name is interned through StringPool, so equal names share one instance.
    List list = EventJson.mapArray(
        json.optJSONArray(getString(false, 4, 183, "", 4).intern()),
        new EventJson.ItemExtractor() {
          @Override
          public final Object extractItem(JSONArray arr, int i) {
            return StringPool.intern(arr.optString(i));
          }
        }
    );
    this.keys = new String[list.size()];
    list.toArray(this.keys);

    // Catching Throwable keeps a bad script from aborting construction. executor stays null, and
    // evaluate reports that later.
    try {
      List<LexicalToken> statements = Tokenizer.tokenize(from, name, json.optString(getString(true, 3, 183, "", 4).intern()));
      ExpressionParser compiler = new ExpressionParser(from, name);
      this.executor = compiler.parse(statements);
    } catch (Throwable t) {
      ErrorLogger.logError(from, getString(true, 21, 171, "", 21).intern() + this.name, t);
    }
  }

  public final EvalResult evaluate(final Arguments scope, AdHandlerConnector context, List<Object> objects) {
    // Arguments are bound by position: keys[i] receives objects.get(i).
    Arguments scope2 = new Arguments(this.buildParams(context, objects, Arrays.asList(this.keys)), scope.getRoot());
    if (this.executor != null) {
      return this.executor.evaluate(scope2, context);
    }

    ErrorLogger.logError(context.getLogTag(), getString(true, 3, 167, "", 7).intern() + this.name + getString(false, 4, 167, "", 14).intern(), null);
    return null;
  }

  private Map<String, Object> buildParams(AdHandlerConnector context, List<Object> objects, List<String> keys) {
    // A count mismatch logs the name and both counts, then returns null, and that null is what
    // evaluate passes to the Arguments constructor.
    if (objects.size() != keys.size()) {
      ErrorLogger.logError(context.getLogTag(), this.name + getString(false, 4, 169, "", 17).intern() + keys.size() + getString(true, 6, 171, "", 24).intern() + objects.size(), null);
      return null;
    }

    Map<String, Object> map;
    map = new HashMap<String, Object>();
    for (int i = 0; i < objects.size(); i++) {
      // If a key is repeated, the later position's value overwrites the earlier one.
      map.put(keys.get(i), objects.get(i));
    }
    return map;
  }

  // Decodes an obfuscated string constant: shift, rotate, optionally reverse.
  private static String getString(boolean reverse, int offset, int mask, String v, int len) {
    char[] chars = null;
    if (v != null) {
      chars = v.toCharArray();
    }

    char[] ret = new char[len];
    for (int i = 0; i < len; i++) {
      // Each char is shifted by mask minus charOffset (76), so a mask of 183 adds 107. The result
      // is then rotated left by offset and reversed when asked.
      ret[i] = (char) (chars[i] + mask);
      ret[i] -= charOffset;
    }

    if (offset > 0) {
      char[] copy = new char[len];
      System.arraycopy(ret, 0, copy, 0, len);
      int padding = len - offset;
      System.arraycopy(copy, 0, ret, padding, offset);
      System.arraycopy(copy, offset, ret, 0, padding);
    }

    char[] chars2;
    if (!reverse) {
      chars2 = ret;
    } else {
      chars2 = new char[len];
      for (int j = 0; j < len; j++) {
        chars2[j] = ret[len - j - 1];
      }
    }

    return new String(chars2);
  }

  private static int charOffset = 76;
}
