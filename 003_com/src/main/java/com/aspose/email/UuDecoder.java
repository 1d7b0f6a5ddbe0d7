package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.lang.MathUtils;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.Array;

class UuDecoder extends Base64CoderBase implements Cloneable
{
    private int state;

    public static final int STATE_BEGIN = 0x1;
    public static final int STATE_DATA = 0x2;
    public static final int STATE_END = 0x3;

    private byte[] pending = new byte[3];
    private int pendingOffset;
    private int pendingLength;

    private byte[] lineBuffer = new byte[130];
    private int lineLength;
    private int linePos;
    private int lineCount;

    private static final byte[] header = Encoding.getAscii().getBytes(StringDecoder.decode(new byte[]{
    }));
    private byte[] trailer;
    private boolean lineReady;
    private static final byte[] footer = Encoding.getAscii().getBytes(StringDecoder.decode(new byte[]{
    }));

    /*
    * Decode the specified region of bytes in the specified byte array and write the decoded bytes into the
    * specified region in the specified byte array.
    *
    * @param src
    *            The source byte array.
    * @param srcOffset
    *            The source offset.
    * @param srcLength
    *            The source length.
    * @param dst
    *            The destination byte array.
    * @param dstOffset
    *            The destination offset.
    * @param dstLength
    *            The max number of bytes to returned.
    * @param flush
    *            True if pending data must be produced.
    * @param codingState
    *            The coder state.
    */
    @Override
    final void decode(byte src[], int srcOffset, int srcLength, byte dst[], int dstOffset, int dstLength, boolean flush, CodingState codingState)
    {
        int srcLimit;
        byte[] outputBuffer = new byte[4];

        checkArguments(src, srcOffset, srcLength, dst, dstOffset, dstLength);
        if (state == 0)
        {
            lineReady = false;
            lineCount = 0;
            lineLength = 0;
            pendingLength = 0;
            state = STATE_BEGIN;
        }

        srcLimit = srcOffset + srcLength;
        codingState.setInputCount(srcOffset);
        codingState.setOutputCount(dstOffset);

        // Flush data from previous decoding that could not be written onto the destination array.
        if (pendingLength != 0)
        {
            int rem;

            rem = MathUtils.min(dstLength, pendingLength);
            if ((rem & 2) != 0)
            {
                dst[dstOffset++] = pending[pendingOffset++];
                dst[dstOffset++] = pending[pendingOffset++];
            }
            if ((rem & 1) != 0)
                dst[dstOffset++] = pending[pendingOffset++];

            dstLength -= rem;
            pendingLength -= rem;
            if (pendingLength != 0)
            {
                // The destination array is missing data from the group, we will save the data for another invocation.
                codingState.setInputCount(0);
                codingState.setOutputCount(rem);
                codingState.setCompleted(false);
                return;
            }

            // The destination has more space to store the next group of data, so we will reset the position of the next
            // data read.
            pendingOffset = 0;
        }

        do
        {
            /*
                if we don't have a line decoded and ready, then work on the next line.
                we will decode every group of data in the line buffer, and then store the 1, 2 or 3 bytes that do
                not fit into the pending buffer.
            */
            if (lineReady)
            {
                int groups;

                //how many complete groups can we copy?
                groups = MathUtils.min(dstLength / 3, lineLength / 3);

                // Decode every group of four characters into three bytes.
                for (int i = 0; i < groups; i++)
                {
                    outputBuffer[0] = decodeByte(lineBuffer[linePos]);
                    outputBuffer[1] = decodeByte(lineBuffer[linePos + 1]);
                    outputBuffer[2] = decodeByte(lineBuffer[linePos + 2]);
                    outputBuffer[3] = decodeByte(lineBuffer[linePos + 3]);

                    // Append the decoded data into the returning buffer.
                    dst[dstOffset] = (byte) (((outputBuffer[0] & 0xff) << 2) | ((outputBuffer[1] & 0xff) >> 4));
                    dst[dstOffset + 1] = (byte) (((outputBuffer[1] & 0xff) << 4) | ((outputBuffer[2] & 0xff) >> 2));
                    dst[dstOffset + 2] = (byte) (((outputBuffer[2] & 0xff) << 6) | (outputBuffer[3] & 0xff));

                    linePos += 4;
                    dstOffset += 3;
                }

                lineLength -= 3 * groups;
                dstLength -= 3 * groups;
                pendingLength = 0;

                // We will save the excess data at the end of the line that has not been decoded.
                if (0 < dstLength && 0 < lineLength)
                {
                    int rem;

                    outputBuffer[0] = decodeByte(lineBuffer[linePos]);
                    outputBuffer[1] = decodeByte(lineBuffer[linePos + 1]);
                    outputBuffer[2] = decodeByte(lineBuffer[linePos + 2]);
                    outputBuffer[3] = decodeByte(lineBuffer[linePos + 3]);
                    pendingLength = MathUtils.min(lineLength, 3);

                    // Output pending bytes.
                    pendingOffset = 0;
                    pending[0] = (byte) (((outputBuffer[0] & 0xff) << 2) | ((outputBuffer[1] & 0xff) >> 4));
                    pending[1] = (byte) (((outputBuffer[1] & 0xff) << 4) | ((outputBuffer[2] & 0xff) >> 2));
                    pending[2] = (byte) (((outputBuffer[2] & 0xff) << 6) | (outputBuffer[3] & 0xff));

                    lineLength -= pendingLength;
                    linePos += 4;

                    // Copy as many pending bytes as the destination array can still take.
                    rem = MathUtils.min(dstLength, pendingLength);
                    if ((rem & 2) != 0)
                    {
                        dst[dstOffset++] = pending[pendingOffset++];
                        dst[dstOffset++] = pending[pendingOffset++];
                    }

                    if ((rem & 1) != 0)
                        dst[dstOffset++] = pending[pendingOffset++];

                    dstLength -= rem;
                    pendingLength -= rem;
                }

                // If the line has been processed entirely, reset the line processing and look for the next line.
                if (lineLength == 0)
                {
                    linePos = 0;
                    lineCount = 0;
                    lineReady = false;
                }

                // Finish decoding when buffer is full.
                if (dstLength == 0)
                    break;
            }

            /*
             Collect the input bytes up to the next line feed into the line buffer and process the line. An exception
             is thrown when the line buffer would overflow. At the end of the input, a line feed is assumed when
             pending data must be flushed.
            */
            while (srcLimit != srcOffset || (flush && lineCount != 0))
            {
                // Read the next byte in the input buffer or add the line feed (10 decimal) character in the case
                // of the input buffer be out of bounds.
                byte ch;

                ch = (srcLimit != srcOffset) ? (byte) src[srcOffset++] : (byte) '\n';

                // If the current byte is not a line feed, add it to the line buffer, checking for a possible buffer
                // overflow (If overflown, the exception will be thrown).
                if ('\n' != ch)
                {
                    if (lineCount == lineBuffer.length)
                        throw new DecodeException(StringDecoder.decode(new byte[]{
                        }));

                    lineBuffer[lineCount++] = ch;
                    continue;
                }

                // An unrecognized line with a pending data length is an error.
                if (!processLine() && lineLength != 0)
                    throw new DecodeException(StringDecoder.decode(new byte[]{
                    }));

                // If the line contains any decoded bytes, then this line is ready to be read and decoded. Otherwise
                // the next line will be considered.
                if (lineLength != 0)
                {
                    lineReady = true;
                    break;
                }

                lineCount = 0;
            }

            if (lineReady)
                continue;

            /*
               The input is exhausted without a complete line; the remaining bytes stay in the line buffer until
               more input arrives or the process is complete.
            */

            break;
        }
        while (true);

        codingState.setInputCount(srcOffset - codingState.getInputCount());
        codingState.setOutputCount(dstOffset - codingState.getOutputCount());
        codingState.setCompleted(srcLimit == srcOffset && (!flush || !(pendingLength != 0 || lineReady)));
        if (flush && codingState.isCompleted())
            state = 0;
    }

    @Override
    protected void finish(boolean flush)
    {
        super.finish(flush);
    }

    @Override
    final void reset()
    {
        state = 0;
        trailer = null;
    }

    private static byte decodeByte(byte input)
    {
        byte res;

        res = 0;
        if (input == 0x60)
            return res;

        res = (byte) (((int) (input & 0xff) - 32) & 0x3f);

        return res;
    }

    private boolean processLine()
    {
        int lineBegin, firstLen, length, rem, padBytes;

        lineLength = 0;
        lineBegin = lineCount;
        while (lineCount > 0 && isWhitespace(lineBuffer[lineCount - 1]))
            lineCount--;

        if (lineCount == 0)
            return true;

        if (state == STATE_BEGIN)
        {
            // Check for the start line and obtain the trailing name, if any.
            if (matches(lineBuffer, 0, footer, lineCount))
            {
                length = lineCount - 6;
                rem = 6;
                while (length != 0 && isWhitespace(lineBuffer[rem]))
                {
                    rem++;
                    length--;
                }

                if (length == 0 || ((int) (lineBuffer[rem] & 0xff) < 48 || (int) (lineBuffer[rem] & 0xff) > 55))
                    return true;

                do
                {
                    rem++;
                } while (--length != 0 && ((int) (lineBuffer[rem] & 0xff) >= 48 && (int) (lineBuffer[rem] & 0xff) <= 55));

                if (length == 0 || !isWhitespace(lineBuffer[rem]))
                    return true;

                do
                {
                    rem++;
                } while (--length != 0 && isWhitespace(lineBuffer[rem]));

                // if larger, ignore trailer
                if (length <= 128)
                {
                    trailer = new byte[length];
                    // Copy to trailer if possible
                    copyBytes(lineBuffer, rem, trailer, 0, length);
                }
                return true;
            }
        }
        else if (state == STATE_END)
            return true;
        else
        {
            // A repeated start line is skipped.
            if (matches(lineBuffer, 0, footer, lineCount))
                return true;
        }

        // Check whether the line length fits the count given by its first character.
        lineCheck:
        if (true)
        {
            rem = 0;
            firstLen = decodeByte(lineBuffer[0]) & 0xff;

            padBytes = 0;
            if ((rem = firstLen % 3) != 0)
                padBytes = 3 - (rem++);
            rem += 4 * (firstLen / 3) + 1;

            // handle truncation
            if (lineCount < rem)
                if (lineBegin < rem)
                    break lineCheck;
                else
                    lineCount = rem;

            if (rem != lineCount && rem + padBytes != lineCount)
            {
                if (rem + 1 != lineCount && rem + padBytes + 1 != lineCount)
                {
                    if (rem - 1 != lineCount && rem + padBytes - 1 == lineCount)
                    {
                    }
                    break lineCheck;
                }
                else
                {
                    --lineCount;
                }
            }
            lineLength = firstLen;

            // uu has no padding (length is encoded) but we pretend it has
            if (padBytes != 0 && rem == lineCount)
            {
                lineBuffer[rem] = 0x20;
                if (padBytes > 1)
                    lineBuffer[rem + 1] = 0x20;

                lineCount += padBytes;
            }

            lineCount -= 1;
            linePos = 1;
            if (lineLength == 0)
                state = STATE_END;
            else
                state = STATE_DATA;

            return true;
        }
        if (matches(lineBuffer, 0, header, lineCount))
        {
            // This line ends the encoded data.
            state = STATE_END;
            return true;
        }
        return false;
    }

    public String getTrailer()
    {
        if (trailer != null)
            return Encoding.getAscii().getString(trailer);

        return StringDecoder.decode(new byte[0]);
    }

    @Override
    final Base64CoderBase copy() throws CloneNotSupportedException
    {
        UuDecoder result;
        result = ObjectConverter.cast(super.clone(), UuDecoder.class);

        result.pending = ObjectConverter.cast(Array.unboxing((Array) Array.boxing(pending).deepClone()), byte[].class);
        result.lineBuffer = ObjectConverter.cast(Array.unboxing((Array) Array.boxing(lineBuffer).deepClone()), byte[].class);
        if (trailer != null)
            result.trailer = ObjectConverter.cast(Array.unboxing((Array) Array.boxing(trailer).deepClone()), byte[].class);
        return result;
    }
}
