/*
 * Unpacks PackBits data into a zero-filled buffer of whole rows and packs rows into it, each row
 * coded apart so that no run crosses a row end.
 */
package com.aspose.email.internal.codecs;

import com.aspose.email.internal.tiff.TiffDirectory;

import java.io.ByteArrayOutputStream;

/**
 * TIFF compression 32773 (PackBits): a count byte n, then n + 1 literal bytes (n 0..127) or one byte repeated 1 - n times
 * (n -127..-1); -128 is skipped. Each row is packed on its own.
 */
public class PackBitsCodec extends TiffCodec
{
    public PackBitsCodec(TiffDirectory directory, int width, int height)
    {
        super(directory, width, height);
    }

    @Override
    public byte[] decode(byte[] data, int rows)
    {
        byte[] out = new byte[getRowBytes() * rows];
        int o = 0;
        for (int i = 0; i < data.length && o < out.length;)
        {
            int n = data[i++];
            if (n >= 0)
            {
                // A literal is clipped to the room left in the output and the input left, but i
                // still advances by the full n + 1, so short input ends the loop.
                int count = Math.min(n + 1, Math.min(out.length - o, data.length - i));
                System.arraycopy(data, i, out, o, count);
                i += n + 1;
                o += count;
            }
            else if (n != -128 && i < data.length)
            {
                byte value = data[i++];
                // A count of -3 gives 1 - (-3) = 4 copies; a negative count with no value byte
                // after it is ignored.
                for (int k = 1 - n; k > 0 && o < out.length; k--)
                {
                    out[o++] = value;
                }
            }
        }
        return out;
    }

    @Override
    public byte[] encode(byte[] samples, int rows)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int rowBytes = getRowBytes();
        for (int row = 0; row < rows; row++)
        {
            int end = Math.min(samples.length, (row + 1) * rowBytes);
            int i = row * rowBytes;
            while (i < end)
            {
                int run = 1;
                // A run stops at 128 bytes, the most that count -127 can repeat; five equal bytes,
                // for example, are written as count -4 (its low byte) and the value.
                while (i + run < end && run < 128 && samples[i + run] == samples[i])
                {
                    run++;
                }
                if (run > 1)
                {
                    out.write(1 - run);
                    out.write(samples[i]);
                    i += run;
                    continue;
                }
                int start = i;
                // A literal stops before a byte equal to its successor so that pair starts the
                // next run: A B C C gives count 1 with A B, then count -1 with C.
                while (i < end && i - start < 128 && (i + 1 >= end || samples[i + 1] != samples[i]))
                {
                    i++;
                }
                if (i == start)
                {
                    i++;
                }
                out.write(i - start - 1);
                out.write(samples, start, i - start);
            }
        }
        return out.toByteArray();
    }
}
