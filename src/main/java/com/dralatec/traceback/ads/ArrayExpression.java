/*
 * Evaluates a list literal in the expression language. Each item expression is resolved in order
 * against the same scope and context, and the plain values are gathered into a list that becomes
 * the result. The items are copied once from the constructor's list into an array. Equality and
 * hashing compare that array element by element, so two nodes with equal items in the same order
 * are equal. toString wraps the joined items in two decoded delimiter strings.
 */
package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayExpression extends Expression {

  @Override
  public final EvalResult evaluate(Arguments scope, AdHandlerConnector context) {
    List list = new ArrayList();

    Expression[] arr = this.items;
    int len = arr.length;
    for (int i = 0; i < len; i++) {
      // One value is appended per item, in item order, so the list size always equals
      // items.length.
      list.add(arr[i].resolve(scope, context).getValue());
    }

    return new EvalResult(list);
  }

  @Override
  public final String toString() {
    return getString("", -1413556533, "", "", '\u40f8').intern()
        + joinParts(this.items)
        + getString("", -1722816584, "", "", '\u06ec').intern();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    ArrayExpression list = (ArrayExpression) o;
    return Arrays.equals(this.items, list.items);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(this.items);
  }

  public ArrayExpression(List<Expression> items, Token token) {
    super(token);
    // Filling a right-sized array through toArray copies the references, so later changes to the
    // caller's list do not change this node.
    this.items = new Expression[items.size()];
    items.toArray(this.items);
  }

  private Expression[] items;

  private static long xorLong = 4651658113483927488L;
  private static int xorInt;
  private static char xorChar;

  // Decodes an obfuscated string constant with a keyed stream.
  private static String getString(String counterSeed, int counterDelta, String keySeed, String cipherText, char keyMask) {
    char[] data = cipherText != null ? cipherText.toCharArray() : null;
    char[] keyChars = keySeed != null ? keySeed.toCharArray() : null;
    char[] counterChars = counterSeed != null ? counterSeed.toCharArray() : null;

    char[] state = keyChars.clone();
    char[] counter = counterChars.clone();
    state[0] = (char) (keyMask ^ state[0]);
    counter[2] += (char) counterDelta;

    int length = data.length;
    char[] result = new char[length];
    for (int i = 0; i < length; i++) {
      Scrambler.advance(state, counter, i);
      // Each output char is XORed with one of four state slots, chosen by (i + 3) % 4 (slot 3 for
      // i = 0, then slot 0 for i = 1), and with the three static values.
      result[i] = (char) (int) (data[i] ^ state[(i + 3) % 4] ^ xorLong ^ xorInt ^ xorChar);
    }

    return new String(result);
  }
}
