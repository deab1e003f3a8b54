/*
 * Holds four query settings that MethodFinder reads through the final getters to pick and filter
 * methods: required modifier bits, excluded modifier bits, a flag and a depth limit. Subclasses
 * set all four together through initialize or clear them through reset. callFunction also returns
 * each value by name, building the expected names at call time with getString.
 */
package com.dralatec.traceback.ads;

import java.util.List;

public abstract class PropertyNode extends com.dralatec.traceback.ads.BridgeBase implements com.dralatec.traceback.ads.FunctionCaller
{

    /**
     * Key for getString, which clones it on every call so the array itself is never passed on.
     */
    private static final int[] OBF = {1597323927, -1370287516, 479548859, 2067521379, -321277513, -955671469, 1611118480,
            23606246, 1831235665, 1910125062, 1494350010, -1691702074, -391718173, 362627857, -1604779390,
            2127098463, -1554179229, 842127293};
    protected int type;
    protected int offset;
    protected boolean flag;
    protected int depthLimit;

    /**
     * After reset nothing is required or excluded and the flag is false. MethodFinder then looks
     * only at the class's own declared methods, with no superclass walk.
     */
    protected void reset()
    {
        type = 0;
        offset = 0;
        flag = false;
        depthLimit = 0;
    }

    public final int getRequiredModifiers()
    {
        return type;
    }

    public final int getExcludedModifiers()
    {
        return offset;
    }

    public final boolean isFlag()
    {
        return flag;
    }

    public final int getDepthLimit()
    {
        return depthLimit;
    }

    /**
     * Sets all four settings in one step, so getters never see a mix of old and new values from a
     * single call.
     */
    protected final void initialize(int type, int offset, boolean flag, int depthLimit)
    {
        this.type = type;
        this.offset = offset;
        this.flag = flag;
        this.depthLimit = depthLimit;
    }

    @Override
    public Object callFunction(String name, List<Object> parameters, com.dralatec.traceback.ads.CallContext context, com.dralatec.traceback.ads.Arguments self)
    {
        // The name is matched by its hash first and then against the decoded property name
        int property = -1;
        // A name whose hash matches a case but whose text differs ends with property -1, as does
        // any unknown name, and the call then returns null.
        switch (name.hashCode())
        {
            case 1655843769:
                if (name.equals(getString(new int[]{1995162505, -780016109, -955832506, 879281047, -81372365, 669159718,
                        -731175635, 303596330, -839688713, -1039078258, -1213373187, 1437826689}, 21).intern()))
                {
                    property = 1;
                }
                break;
            case 624599687:
                if (name.equals(getString(new int[]{1995162505, -780016109, -955832506, 879281047, -81372365, 669159718,
                        -1173310998, 60708705, -839688713, -1039078258, -1213373187, 1437826689}, 21).intern()))
                {
                    property = 0;
                }
                break;
            case 40343229:
                if (name.equals(getString(new int[]{-1884916920, 409969551, -24421688, -1798845543, 1862570229, 1842412925,
                        1664127709, -514161993, -367440135, 1497533340, 25258870, -2120741351}, 24).intern()))
                {
                    property = 2;
                }
                break;
            case -1364618692:
                if (name.equals(getString(new int[]{-1962530388, 362258559, -657519164, 639205901, 1200885866, 494119248,
                        -1064117209, -783688607, -1466725864, 139289743}, 18).intern()))
                {
                    property = 3;
                }
                break;
            default:
                break;
        }
        // Results are the raw field values boxed as Integer or Boolean; parameters, context and
        // self are not consulted.
        switch (property)
        {
            case 0:
                return type;
            case 1:
                return offset;
            case 2:
                return flag;
            case 3:
                return depthLimit;
            default:
                return null;
        }
    }

    // Each pair of ints holds four chars that are deciphered in place with the key
    private static final String getString(int[] data, int len)
    {
        char[] block = new char[4];
        // Each int yields two chars, so twelve ints give 24 chars, and len keeps a prefix of them
        // (21 for the first two names). data must have an even length, or data[next] runs past its
        // end, and len may be at most twice that length.
        char[] chars = new char[data.length << 1];
        int[] key = (int[]) OBF.clone();
        int index = 0;

        while (index < data.length)
        {
            // The high 16 bits of an int become one char and the low 16 bits the next, so each
            // pair of ints forms one four-char block.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            int next = index + 1;
            block[2] = (char) (data[next] >> 16);
            block[3] = (char) data[next];
            TeaCipher.processBlock(block, key, false);
            // Block i of the data lands at chars index 2*index, so the ints at positions 4 and 5
            // fill chars 8 to 11.
            int position = index << 1;
            chars[position] = block[0];
            chars[position + 1] = block[1];
            chars[position + 2] = block[2];
            chars[position + 3] = block[3];
            index += 2;
        }
        return new String(chars, 0, len);
    }

    public static abstract class Marker extends com.dralatec.traceback.ads.BridgeBase
    {
    }
}
