/*
 * Decodes Base64 text into bytes in pieces, so one group of four characters, or the bytes it
 * yields, can be split across calls. The four fields carry that partial state between decodeBlock
 * calls. Characters are packed six bits at a time into bits, and each full group produces three
 * bytes. Output bytes that did not fit wait in padCount and are written at the start of the next
 * call. Each call reports to CodingState how many bytes it read and wrote and whether everything
 * was used up; reset clears the state so the decoder can be reused.
 */
package com.aspose.email;

import com.aspose.email.internal.eh.ObjectConverter;

class Base64Decoder extends Base64CoderBase implements Cloneable
{
    @Override
    final Base64CoderBase copy() throws CloneNotSupportedException
    {
        return ObjectConverter.tryCast(super.clone(), Base64Decoder.class);
    }

    /**
     * Receives six bits per accepted character; only the low 24 bits, one group, are read when
     * bytes are produced.
     */
    private long bits;
    /**
     * Selects which byte of a partial group is written next: 0 gives bits >> 16, 1 gives bits >>
     * 8.
     */
    private int bitIndex;
    /**
     * Bytes of a decoded partial group still owed to the output.
     */
    private int padCount;
    /**
     * Characters gathered into the current group, from 0 to 4.
     */
    private int pendingCount;

    @Override
    final void decodeBlock(byte[] input, int inOffset, int inSize, byte[] output, int outOffset, int outSize, boolean finalBlock, CodingState state)
    {
        Base64CoderBase.validateArguments(input, inOffset, inSize, output, outOffset, outSize);
        // Start offsets are stored for now so that the end of the method can turn them into counts
        // by subtraction.
        state.setBytesRead(inOffset);
        state.setBytesWritten(outOffset);
        int inLimit = inOffset + inSize;
        // Flush bytes left over from the previous call
        if (padCount != 0)
        {
            int tocopy = com.aspose.email.internal.b.MathHelper.min(outSize, padCount);

            for (int j = 0; j < tocopy; j++)
                output[outOffset++] = (byte)(bits >> (2 - bitIndex) * 8);

            outSize -= tocopy;
            padCount -= tocopy;
            // The output was still too small for the leftover bytes, so the call returns without
            // reading input and reports itself incomplete.
            if (padCount > 0)
            {
                state.setBytesRead(0);
                state.setBytesWritten(tocopy);
                state.setCompleted(false);
                return;
            }
        }

        while (!(inOffset >= inLimit && !finalBlock))
        {
            // Gathers at most four characters; a group left incomplete when input runs out stays
            // in bits for the next call.
            while (inOffset < inLimit && pendingCount < 4)
            {
                byte s = input[inOffset++];
                if (s != (byte)'=' && (s & 255) < Base64CoderBase$Base64Tables.decodeTable.length)
                {
                    s = Base64CoderBase$Base64Tables.decodeTable[s & 255];
                    // Table values of 64 or more mean the character is not a Base64 digit, so it
                    // is skipped, as '=' and bytes past the table's end are above.
                    if ((s & 255) < (byte) 64)
                    {
                        bits = bits << 6 | (s & 255);
                        pendingCount++;
                    }
                }
            }
            // Worked example with standard Base64 values: "TWFu" gives 19, 22, 5, 46, packed into
            // 0x4D616E, which is written as 0x4D, 0x61, 0x6E.
            if (pendingCount == 4 && outSize > 2)
            {
                output[outOffset] = (byte)(bits >> 16);
                output[outOffset + 1] = (byte)(bits >> 8);
                output[outOffset + 2] = (byte)bits;
                outSize -= 3;
                outOffset += 3;
                pendingCount = 0;
                continue;
            }
            // Reached when a full group lacks room for three bytes, or on the final block with a
            // short group.
            if (pendingCount == 4 || finalBlock)
            {
                if (finalBlock && pendingCount < 4)
                    bits <<= (4 - pendingCount) * 6;
                padCount = pendingCount - 1;
                bitIndex = 0;
                while (padCount > 0 && outSize > 0)
                {
                    output[outOffset++] = (byte)(bits >> (2 - bitIndex) * 8);
                    bitIndex++;
                    outSize--;
                    padCount--;
                }
                pendingCount = 0;
            }
            // Without a continue, one pass ends the loop, whether a partial group was handled or
            // the input ran out mid-group.
            break;
        }
        state.setBytesWritten(outOffset - state.getBytesWritten());
        state.setBytesRead(inOffset - state.getBytesRead());
        // Completion needs all input read and no characters or bytes left pending.
        state.setCompleted(inOffset == inLimit && padCount == 0 && pendingCount == 0);
    }

    @Override
    final void reset()
    {
        bits = 0;
        bitIndex = 0;
        padCount = 0;
        pendingCount = 0;
    }
}
