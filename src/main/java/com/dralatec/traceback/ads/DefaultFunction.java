/*
 * Item parser that reads one operand from the token list through the owning ExpressionParser. It
 * accepts the operand only if it is a string node or an identifier. Any other node is reported
 * through the parser's fail, with a decoded message followed by the node, and null is returned in
 * place of an item.
 */
package com.dralatec.traceback.ads;

import java.util.List;

/**
 * Accepts only a value or an identifier node.
 */
final class DefaultFunction implements ExpressionParser.ItemParser {

  @Override
  public final Object parse(List nodeList) {
    Expression node2 = this.outer.parseOperand(nodeList);
    if (!(node2 instanceof StringNode) && !(node2 instanceof IdentifierExpression)) {
      this.outer.fail(decodeChars(new int[]{}, 32).intern() + node2, null);
      return null;
    }

    return node2;
  }

  DefaultFunction(ExpressionParser outer) {
    super();
    this.outer = outer;
  }

  private static int[] charTable = new int[]{};

  private ExpressionParser outer;

  // Decodes an obfuscated string constant packed two chars per int.
  private static String decodeChars(int[] chars, int len) {
    char[] work = new char[4];
    // Each pair of ints unpacks into four chars, taken from the high and low 16 bits of each int.
    // These are run through TeaCipher with a fresh copy of charTable and written to index 2*i. len
    // then trims the output.
    char[] ret = new char[chars.length << 1];

    int[] p = charTable.clone();
    for (int i = 0; i < chars.length; i += 2) {
      work[0] = (char) (chars[i] >> 16);
      work[1] = (char) chars[i];
      work[2] = (char) (chars[i + 1] >> 16);
      work[3] = (char) chars[i + 1];

      TeaCipher.processBlock(work, p, false);

      int k = i << 1;
      ret[k] = work[0];
      ret[k + 1] = work[1];
      ret[k + 2] = work[2];
      ret[k + 3] = work[3];
    }

    return new String(ret, 0, len);
  }
}
