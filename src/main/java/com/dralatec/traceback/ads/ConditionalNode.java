package com.dralatec.traceback.ads;

import java.io.UnsupportedEncodingException;

public final class ConditionalNode extends StatementNode {

    private Expression cond;
    private StatementNode thenNode;
    private StatementNode elseNode;

    public ConditionalNode(Expression cond, StatementNode thenNode, StatementNode elseNode) {
        this.cond = cond;
        this.thenNode = thenNode;
        this.elseNode = elseNode;
    }

    @Override
    public final EvalResult evaluate(Arguments args, AdHandlerConnector context) {
        EvalResult result = cond.resolve(args, context);

        return result.asBoolean()
                ? thenNode.evaluate(args, context)
                : (elseNode != null ? elseNode.evaluate(args, context) : new EvalResult(Boolean.FALSE));
    }

    @Override
    public final String toString() {
        StringBuilder buf = new StringBuilder().
                append(decrypt(true, "",new int[]{})
                        .intern())
                .append(cond)
                .append(decrypt(true, "",new int[]{})
                        .intern())
                ;
        if (!(thenNode instanceof ChainNode)) {
            buf.append(decrypt(false, "",new int[]{})
                    .intern())
                    ;
        } else {
            buf.append(decrypt(true, "",new int[]{})
                    .intern())
                    ;
        }
        buf.append(thenNode);
        if (elseNode != null)
        {
            if (!(elseNode instanceof ChainNode))
            {
                buf.append(decrypt(false, "",new int[]{})
                        .intern())
                        ;
            }
            else
            {
                buf.append(decrypt(true, "",new int[]{})
                        .intern())
                        ;
            }
            buf.append(decrypt(false, "",new int[]{})
                    .intern())
                    ;
            if (elseNode instanceof ChainNode)
            {
                buf.append(decrypt(true, "",new int[]{})
                        .intern())
                        ;
            }
            else
            {
                buf.append(decrypt(false, "",new int[]{})
                        .intern())
                        ;
            }

            buf.append(elseNode);
        }
        return buf.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ConditionalNode that = (ConditionalNode) o;

        if (cond != null ? !cond.equals(that.cond) : that.cond != null) {
            return false;
        }
        if (thenNode != null ? !thenNode.equals(that.thenNode) : that.thenNode != null) return false;
        if (elseNode != null ? !elseNode.equals(that.elseNode) : that.elseNode != null) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = cond != null ? cond.hashCode() : 0;
        result = 31 * result + (thenNode != null ? thenNode.hashCode() : 0);
        result = 31 * result + (elseNode != null ? elseNode.hashCode() : 0);
        return result;
    }


	//region String decryption
    private static char[] arr = new char[]{};
    private static String decrypt(boolean reverse, String encoded, int[] flags) {
        try {
            byte[] bits = encoded != null ? encoded.getBytes("") : null;
            int start = flags[0];
            int length = flags[1];
            int eShift = flags[2];
            int scrambleIndex = flags[3];

            char[] chars = new char[length];
            System.arraycopy(arr, start, chars, 0, length);
            if (bits != null)
            {
                char[] decoded = new char[length];
                char prev = '\u0000';
                for (int i = 0; i < length; i++)
                {
                    if (bits[i] == 1) {
                        decoded[i] = (char) ((chars[i] << 1) + 1 - prev);
                    }
                    else {
                        decoded[i] = (char) ((chars[i] << 1) - prev);
                    }

                    prev = decoded[i];
                }
                chars = decoded;
            }
            if (scrambleIndex > 0)
            {
                char[] scrambledArr = new char[length];
                System.arraycopy(chars,0,scrambledArr,0,length);
                System.arraycopy(scrambledArr,0,chars,length - scrambleIndex,scrambleIndex);
                System.arraycopy(scrambledArr,scrambleIndex,chars,0,length - scrambleIndex);
            }

            if (reverse)
            {
                char[] newArr = new char[length];
                for (int i = 0; i < length; i++)
                {
                    newArr[i] = chars[length - i - 1];
                }
                chars = newArr;
            }

            if (eShift > 0) {
                for (int i = 0; i < length; i++)
                {
                    chars[i] -= flags[2];
                }
            }

            return new String(chars);
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
	//endregion
	
}
