/*
 * Runs on the main thread with the map built from Singular's attribution JSON and passes it to the
 * ReportUploader under a text key produced by decodeChars. It then marks the owner as sent, which
 * stops RetryRunnable. decodeChars builds a string from a starting character plus cumulative steps
 * read backwards from a static table filled in the static block.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.SafeRunnable;

import java.util.Map;

final class UploadRunnable extends SafeRunnable {

    private static int seedC = 1;
    private static int seedD = 0;
    private static byte  byteTable[];
    private static short shortTable[];
    private static int keyValue;
    private static int offset;
    private static int tableBase;
    private Map params;
    private ReportUploader listener;
    private SingularAttribution owner;

    UploadRunnable(SingularAttribution singularAttribution, ReportUploader reportUploader, Map map) {
        owner = singularAttribution;
        listener = reportUploader;
        params = map;
    }

    @Override
    public final void safeRun()
            throws Exception
    {
        seedD = (seedC + 117) % 128;
        // If upload throws, owner.sent stays false and the exception leaves safeRun for
        // SafeRunnable to handle.
        listener.upload(decodeChars(1868019668, (byte)0, -70, -528490474, (short)0).intern(), params, null);
        owner.sent = true;
        seedD = (seedC + 87) % 128;
    }

    // Decodes an obfuscated string: the first character is i + keyValue, each further one adds a table entry.
    private static String decodeChars(int i, byte mask, int j, int k, short shift) {
        StringBuilder builder = new StringBuilder();
        // length is j plus offset, so with the arguments in safeRun, -70 + 72 gives 2. flag is
        // true only when the sum is -1, and then length is read from the table instead.
        int length = j + offset;
        boolean flag = length == -1;
        if(flag)
            seedC = (seedD + 87) % 128;
        if((flag ? 61 : 60) != 60)
            if(byteTable != null)
            {
                length = (byte)(byteTable[tableBase + k] + offset);
            } else
            {
                length = (short)(shortTable[tableBase + k] + offset);
            }
        if (length > 0)
        {
            // Reading starts at the last of the length - 1 step entries and walks backwards. For
            // example, length 3 with k + tableBase of 0 reads entry 1, then entry 0.
            int index = k + length - 2 + tableBase + (flag ? 1 : 0);
            // The int sum is narrowed to char, which keeps its low 16 bits.
            char c = (char)(i + keyValue);
            builder.append(c);
            for(int position = 1; position < length; position++)
            {
                if(byteTable != null)
                {
                    seedC = (seedD + 77) % 128;
                    // The table entry plus shift is narrowed to byte, XORed with mask and added to
                    // the running character, so each output character depends on every earlier
                    // step.
                    c += (byte)(byteTable[index--] + shift) ^ mask;
                } else
                {
                    c += (short)(shortTable[index--] + shift) ^ mask;
                }
                builder.append(c);
                seedD = (seedC + 41) % 128;
            }

        }
        return builder.toString();
    }

    static
    {
        // byteTable is non-null, so decodeChars reads it and never takes the shortTable branches.
        byteTable = (new byte[] {
                -12, 0
        });
        keyValue = -1868019553;
        offset = 72;
        tableBase = 528490474;
    }
}
