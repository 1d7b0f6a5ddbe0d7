package org.bouncycastle.util.encoders;

public class BufferedEncoder
{
    protected byte[] buf;
    protected int bufOff;

    protected Translator translator;

    /**
     * Create a buffered Encoder.
     *
     * @param translator the translator to use.
     * @param bufferSize the size of the buffer
     */
    public BufferedEncoder(
        Translator  translator,
        int         bufferSize)
    {
        this.translator = translator;

        if ((bufferSize % translator.getEncodedBlockSize()) != 0)
        {
            throw new IllegalArgumentException(BufferedEncoder$BufferedDecoder.l(""));
        }

        buf = new byte[bufferSize];
        bufOff = 0;
    }

    /**
     * process one byte of data.
     *
     * @param in input data
     * @param out the array holding the output data.
     * @param outOff offset of first byte in out to start copying data at.
     * @return the number of output bytes copied to out.
     */
    public int processByte(
        byte    in,
        byte[]  out,
        int     outOff)
    {
        int resultLen = 0;

        buf[bufOff++] = in;

        if (bufOff == buf.length)
        {
            resultLen = translator.encode(buf, 0, buf.length, out, outOff);
            bufOff = 0;
        }

        return resultLen;
    }

    /**
     * process an array of bytes.
     *
     * @param in the input byte array.
     * @param inOff the offset at which the input data starts.
     * @param len the number of bytes to be copied out of the input array.
     * @param out the space for any output that might be produced.
     * @param outOff the offset from which the output will be copied.
     * @return the number of output bytes copied to out.
     */
    public int processBytes(
        byte[]  in,
        int     inOff,
        int     len,
        byte[]  out,
        int     outOff)
    {
        if (len < 0)
        {
            throw new IllegalArgumentException(BufferedEncoder$BufferedEncoder.K(""));
        }

        int resultLen = 0;
        int gapLen = buf.length - bufOff;

        if (len > gapLen)
        {
            System.arraycopy(in, inOff, buf, bufOff, gapLen);

            resultLen += translator.encode(buf, 0, buf.length, out, outOff);

            bufOff = 0;
            len -= gapLen;
            inOff += gapLen;
            outOff += resultLen;

            int chunkSize = len - (len % buf.length);
            resultLen += translator.encode(in, inOff, chunkSize, out, outOff);
            len -= chunkSize;
            inOff += chunkSize;
        }

        if (len != 0)
        {
            System.arraycopy(in, inOff, buf, bufOff, len);
            bufOff += len;
        }

        return resultLen;
    }
}
