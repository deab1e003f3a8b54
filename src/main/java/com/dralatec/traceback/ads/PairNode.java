/*
 * Binary expression node holding a left and a right operand, with the operator text supplied by
 * each subclass through getOperator. toString puts the operator between the operands' string
 * forms. equals and hashCode compare or combine both operands, with nulls allowed. Evaluation is
 * left to subclasses.
 */
package com.dralatec.traceback.ads;

public abstract class PairNode extends Expression {

  /**
   * Either operand may be null; equals and hashCode treat null as a value.
   */
  private Expression left;
  private Expression right;

  public PairNode(Expression left, Expression right, Token parent) {
    super(parent);
    this.left = left;
    this.right = right;
  }

    public final Expression getLeft() {
        int eval = evalNew + 111;
        evalOld = eval % 128;
        if (eval % 2 == 0) {
            eval = ((Object[]) null).length;
        }
        return left;
    }

    public final Expression getRight() {
        int eval = evalOld + 57;
        evalNew = eval % 128;
        eval = eval % 2;
        Expression result = right;
        eval = evalOld + 85;
        evalNew = eval % 128;
        if (eval % 2 != 0) {
            eval = ((Object[]) null).length;
        }
        return result;
    }

    @Override
    public String toString() {
        // The operator sits between the operands, with decoded separator text on each side.
        String text = left + decode("").intern()
       + getOperator() + decode("").intern()
         + right;
        int eval = evalOld + 45;
        evalNew = eval % 128;
        eval = eval % 2;
        return text;
    }

    @Override
    public boolean equals(Object o) {
        int eval;
        if (this == o) {
            eval = evalNew + 5;
            evalOld = eval % 128;
            eval = eval % 2;
            return true;
        }
        if (o == null || getClass() != o.getClass()) return false;

        PairNode that = (PairNode) o;

        // Two pairs are equal only when the left operands match and the right operands match, and
        // two nulls count as a match.
        if (left != null ? left.equals(that.left) : that.left == null) {
            if (right != null) {
                eval = evalNew + 53;
                evalOld = eval % 128;
                boolean equal = right.equals(that.right);
                if (eval % 2 == 0) {
                    eval = 98 / 0;
                }
                return equal;
            }
            if (that.right != null) {
                return false;
            }
            eval = evalOld + 93;
            evalNew = eval % 128;
            if (eval % 2 != 0) {
                eval = ((Object[]) null).length;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int eval;
        int leftHash;
        if (left == null) {
            leftHash = 0;
        } else {
            leftHash = left.hashCode();
            eval = evalNew + 99;
            evalOld = eval % 128;
            eval = eval % 2;
        }
        // Combines as 31 times left plus right, with null counting as 0, so a left hash of 2 and a
        // right hash of 5 give 67.
        int result = leftHash * 31;
        int rightHash = 0;
        if (right != null) {
            eval = evalNew + 13;
            evalOld = eval % 128;
            eval = eval % 2;
            rightHash = right.hashCode();
        }
        return result + rightHash;
    }

    // Decodes an obfuscated string constant; the first character is the per-string key.
    private static String decode(String s) {
        int eval = evalNew + 45;
        evalOld = eval % 128;
        if (eval % 2 == 0) {
            eval = ((Object[]) null).length;
        }
        char[] chars = null;
        if (s != null) {
            eval = evalNew + 113;
            evalOld = eval % 128;
            eval = eval % 2;
            chars = s.toCharArray();
        }
        // The first char of the input is the key and is not copied, so the result is one char
        // shorter than the input.
        char first = chars[0];
        char[] out = new char[chars.length - 1];
        for (int i = 1; i < chars.length; i++) {
            // Each later char at index i is XORed with i times the key and with the long constant,
            // then narrowed to a char, which keeps its low 16 bits.
            out[i - 1] = (char) (int) (chars[i] ^ i * first ^ xorKey);
        }
        return new String(out);
    }

    public abstract String getOperator();

  private static int evalNew;
  /**
   * Shared by every decode call.
   */
  private static long xorKey = 1211340971177275975L;
  private static int evalOld = 1;

}
