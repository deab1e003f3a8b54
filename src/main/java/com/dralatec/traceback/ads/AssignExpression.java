/*
 * Assigns the value of an expression to a named variable. evaluate resolves the right side first
 * and stores its plain value in the scope under the target's name. It then returns the full
 * result, so an assignment can itself serve as a value inside a larger expression. Equality and
 * hashing combine target and value with null-safe checks. toString prints the target, a decoded
 * operator string and the value.
 */
package com.dralatec.traceback.ads;

/**
 * AssignExpression
 */
public final class AssignExpression extends Expression {

  @Override
  public final EvalResult evaluate(Arguments scope, AdHandlerConnector context) {
    // The right side is resolved before the put, so it still sees the variable's old binding, as
    // in x = x + 1.
    EvalResult value = this.value.resolve(scope, context);
    scope.put(this.target.getName(), value.getValue());

    return value;
  }

  @Override
  public final String toString() {
    return "" + this.target + decodeName(false, "", new int[]{}).intern() + this.value;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    AssignExpression that = (AssignExpression) o;

    if (this.target != null) {
      if (!this.target.equals(that.target)) {
        return false;
      }
    } else {
      if (that.target != null) {
        return false;
      }
    }

    if (this.value != null) {
      return this.value.equals(that.value);
    } else {
      return that.value == null;
    }
  }

  @Override
  public final int hashCode() {
    int i = this.target != null ? this.target.hashCode() : 0;

    // This is the usual 31 * h(target) + h(value) combination, and a null field contributes 0.
    int result = 31 * i;
    int hash = this.value != null ? this.value.hashCode() : 0;
    return result + hash;
  }

  public AssignExpression(IdentifierExpression target, Expression value, Token token) {
    super(token);
    this.target = target;
    this.value = value;
  }

  private IdentifierExpression target;
  private Expression value;

  private static char[] keyChars = new char[]{'h', '\u00de', '\u00de'};

  // Decodes an obfuscated string constant from keyChars using bit flags, rotation, reversal and shift.
  private static String decodeName(boolean swap, String b2, int[] data) {
    try {
      byte[] bytes = null;
      if (b2 != null) {
        bytes = b2.getBytes("ISO-8859-1");
      }

      // data must hold four ints: a start offset into keyChars, a length, a shift and a rotation
      // count.
      int off = data[0];
      int len2 = data[1];
      int shift = data[2];
      int mod = data[3];
      char[] result = new char[len2];
      System.arraycopy(keyChars, off, result, 0, len2);

      char[] diff;
      if (bytes != null) {
        diff = new char[len2];
        char prev = 0;
        for (int i = 0; i < len2; i++) {
          // When flag bytes are given, each char becomes twice the source char, plus 1 where the
          // flag byte is 1, minus the previous output char. For example, 'h' (104) with flag 1 and
          // previous 0 gives 209.
          if (bytes[i] == 0x1) {
            diff[i] = (char) ((result[i] << 1) + 0x1 - prev);
          } else {
            diff[i] = (char) ((result[i] << 1) - prev);
          }

          prev = diff[i];
        }
      } else {
        diff = result;
      }

      // Rotates left by mod. With len2 = 5 and mod = 2, "abcde" becomes "cdeab".
      if (mod > 0) {
        char[] newCharArray = new char[len2];
        System.arraycopy(diff, 0, newCharArray, 0, len2);
        int offSet = len2 - mod;
        System.arraycopy(newCharArray, 0, diff, offSet, mod);
        System.arraycopy(newCharArray, mod, diff, 0, offSet);
      }

      char[] result2;
      if (!swap) {
        result2 = diff;
      } else {
        result2 = new char[len2];
        for (int i = 0; i < len2; i++) {
          result2[i] = diff[len2 - i - 1];
        }
      }

      if (shift > 0) {
        for (int i = 0; i < len2; i++) {
          // Subtracts the same value that was tested as shift.
          result2[i] -= data[2];
        }
      }

      return new String(result2);
    } catch (Throwable t) {
      // Checked exceptions, such as UnsupportedEncodingException from getBytes, pass out through
      // rethrow without a throws clause.
      throw rethrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable propagates unchanged. The
    // RuntimeException return type only lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
