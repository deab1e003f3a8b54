package com.dralatec.traceback.ads;

public final class StringNode extends Expression {
    private String value;
    public StringNode(String value, Token parent) {
        super(parent);
        this.value = StringPool.intern(value);
    }

    @Override
    public final EvalResult evaluate(Arguments args, AdHandlerConnector ctx) {
        EvalResult result = new EvalResult(ctx.getHandler().lookup(UrlDataHelper.removeSuffix(value, decode(
         (byte) 1, 6, "").intern())));
        int tmp = seedNext + 13;
        seedIndex = tmp % 128;
        tmp = tmp % 2;
        return result;
    }

    @Override
    public final String toString() {
        int tmp = seedIndex + 107;
        seedNext = tmp % 128;
        tmp = tmp % 2;
        String s = value;
        tmp = seedIndex + 45;
        seedNext = tmp % 128;
        tmp = tmp % 2;
        return s;
    }

    @Override
    public final boolean equals(Object o) {
        int tmp;
        if (this == o) {
            tmp = seedNext + 83;
            seedIndex = tmp % 128;
            return tmp % 2 == 0;
        }
        if (o == null || getClass() != o.getClass()) return false;

        StringNode that = (StringNode) o;

        if (value == null) {
            if (that.value == null) {
                tmp = seedIndex + 65;
                seedNext = tmp % 128;
                tmp = tmp % 2;
                return true;
            }
            return false;
        }
        tmp = seedNext + 69;
        seedIndex = tmp % 128;
        boolean equal = value.equals(that.value);
        if (tmp % 2 != 0) {
            tmp = 88 / 0;
        }
        tmp = seedNext + 123;
        seedIndex = tmp % 128;
        if (tmp % 2 != 0) {
            tmp = ((Object[]) null).length;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int tmp = value != null ? 16 : 24;
        if (tmp != 16) {
            tmp = seedNext + 91;
            seedIndex = tmp % 128;
            tmp = tmp % 2;
            return 0;
        }
        tmp = seedNext + 21;
        seedIndex = tmp % 128;
        int hash = value.hashCode();
        if (tmp % 2 != 0) {
            tmp = 42 / 0;
        }
        return hash;
    }

    // Decodes an obfuscated string constant by substituting character pairs through the alphabet grid.
    private static String decode(byte shift, int length, String s) {
        char[] in = s != null ? s.toCharArray() : null;
        char[] table = alphabet;
        char size = gridSize;
        char[] out = new char[length];
        if (length % 2 != 0) {
            length--;
            out[length] = (char) (in[length] - shift);
        }
        if (length > 1) {
            int tmp;
            for (int pos = 0; pos < length; pos += 2) {
                char first = in[pos];
                char second = in[pos + 1];
                if (first == second) {
                    tmp = seedIndex + 91;
                    seedNext = tmp % 128;
                    tmp = tmp % 2;
                    out[pos] = (char) (first - shift);
                    out[pos + 1] = (char) (second - shift);
                    tmp = seedNext + 113;
                    seedIndex = tmp % 128;
                    tmp = tmp % 2;
                } else {
                    int column1 = IntMath.remainder(first, size);
                    int row1 = IntMath.divide(first, size);
                    int column2 = IntMath.remainder(second, size);
                    int row2 = IntMath.divide(second, size);
                    if (row1 == row2) {
                        tmp = seedNext + 23;
                        seedIndex = tmp % 128;
                        tmp = tmp % 2;
                        int next1 = IntMath.wrapIndex(column1, size);
                        int next2 = IntMath.wrapIndex(column2, size);
                        int index1 = IntMath.multiplyAdd(row1, next1, size);
                        int index2 = IntMath.multiplyAdd(row2, next2, size);
                        out[pos] = table[index1];
                        out[pos + 1] = table[index2];
                    } else if (column1 == column2) {
                        int next1 = IntMath.wrapIndex(row1, size);
                        int next2 = IntMath.wrapIndex(row2, size);
                        int index1 = IntMath.multiplyAdd(next1, column1, size);
                        int index2 = IntMath.multiplyAdd(next2, column2, size);
                        out[pos] = table[index1];
                        out[pos + 1] = table[index2];
                    } else {
                        int index1 = IntMath.multiplyAdd(row2, column1, size);
                        int index2 = IntMath.multiplyAdd(row1, column2, size);
                        out[pos] = table[index1];
                        out[pos + 1] = table[index2];
                    }
                }
                tmp = seedNext + 71;
                seedIndex = tmp % 128;
                tmp = tmp % 2;
            }
        }
        return new String(out);
    }

    private static char gridSize = '\u0003';
    private static char[] alphabet = {};
    private static int seedNext = 1;
    private static int seedIndex;

}
