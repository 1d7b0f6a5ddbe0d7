/*
 * Computes a 32-bit CRC over byte arrays or a whole Stream, and can copy the stream to a second
 * Stream while reading it. The constructor builds a 256-entry lookup table from the polynomial and
 * the reflected flag. update folds bytes into the crc field through that table. compute and
 * computeAndCopy read 8192-byte chunks and pass each one to update.
 */
package com.aspose.email.internal.checksum;

import com.aspose.email.system.io.Stream;

public class Crc32
{
    /**
     * Running register, held in the low 32 bits. It starts as all ones and is complemented
     * whenever a result is returned.
     */
    private long crc = 0xffffffffL;
    private long polynomial;
    private boolean reflected;
    private long byteCount;
    private long[] table;

    public Crc32()
    {
        this(false);
    }

    public Crc32(boolean reflected)
    {
        // With reflected false this is the common CRC-32: a fresh instance given the bytes of
        // "123456789" returns (int)0xCBF43926.
        this(0xEDB88320, reflected);
    }

    public Crc32(int polynomial, boolean reflected)
    {
        this.reflected = reflected;
        // An int such as 0xEDB88320 is negative and widens with sign bits, so each use masks it
        // with 0xffffffffL.
        this.polynomial = polynomial;
        buildTable();
    }

    public long getByteCount()
    {
        return byteCount;
    }

    public int getCrc()
    {
        return (int)~(crc & 0xffffffffL);
    }

    public int compute(Stream stream)
    {
        return computeAndCopy(stream, null);
    }

    public int computeAndCopy(Stream stream, Stream dest)
    {
        if (stream == null)
        {
            throw new RuntimeException(StringDecoder.decodeString(""));
        }

        byte[] copyBuffer = new byte[8192];
        int bufferSize = 8192;

        // Only the count is reset here. crc keeps whatever earlier calls left, so a reused
        // instance returns the CRC of all data it has been fed.
        this.byteCount = 0;

        // The first chunk is read before the loop so the loop test sees its length. Each pass then
        // hashes the chunk it holds and reads the next one.
        int bytesRead = stream.read(copyBuffer, 0, bufferSize);

        if (dest != null)
        {
            dest.write(copyBuffer, 0, bytesRead);
        }

        byteCount += bytesRead;

        while (bytesRead > 0)
        {
            update(copyBuffer, 0, bytesRead);
            bytesRead = stream.read(copyBuffer, 0, bufferSize);
            if (dest != null)
            {
                dest.write(copyBuffer, 0, bytesRead);
            }

            byteCount += bytesRead;
        }

        return (int)~(crc & 0xffffffffL);
    }

    public void update(byte[] buffer, int offset, int count)
    {
        if (buffer == null)
        {
            throw new RuntimeException(StringDecoder.decodeString(""));
        }

        int index;
        long temp;

        for (index = 0; index < count; index++)
        {
            byte item = buffer[offset + index];
            if (reflected)
            {
                temp = ((crc & 0xffffffffL) >> 24) ^ item & 0xffL;
                crc = ((crc << 8) & 0xffffffffL) ^ table[(int)temp] & 0xffffffffL;
            }
            else
            {
                // Default mode: the low byte of crc XOR the input byte picks the entry, and crc
                // shifts right.
                temp = (crc & 0xffffffffL & 0xffL) ^ item & 0xffL;
                crc = ((crc & 0xffffffffL) >> 8) ^ table[(int)temp] & 0xffffffffL;
            }
        }

        byteCount += count;
    }

    private static long reverseBits(long source)
    {
        long value = source;
        // Swaps adjacent bits, then bit pairs, then nibbles, then reverses the bytes, so all 32
        // bits are reversed; 1 becomes 2, 8, 0x80 and then 0x80000000.
        value = (((value & 0xffffffffL) & 0x55555555L) << 1) & 0xffffffffL | (((value & 0xffffffffL) >> 1) & 0x55555555L);
        value = (((value & 0xffffffffL) & 0x33333333L) << 2) & 0xffffffffL | (((value & 0xffffffffL) >> 2) & 0x33333333L);
        value = (((value & 0xffffffffL) & 0x0f0f0f0fL) << 4) & 0xffffffffL | (((value & 0xffffffffL) >> 4) & 0x0f0f0f0fL);
        value = (((value & 0xffffffffL) << 24) & 0xffffffffL) | ((((value & 0xffffffffL) & 0x0000ff00L) << 8) & 0xffffffffL) | (((value & 0xffffffffL) >> 8) & 0x0000ff00L) | (((value & 0xffffffffL) >> 24) & 0x0000ffffL);
        return value;
    }

    // Reverses the bit order of a byte.
    private static byte mixByte(byte source)
    {
        long spread = ((source & 0xff) & 0xffffffffL) * 0x20202L;
        long mask = 0x01044010L;
        return (byte)(int)((0x01001001L * ((spread & 0xffffffffL & (mask & 0xffffffffL) & 0xffffffffL) + ((spread << 2) & 0xffffffffL & ((mask << 1) & 0xffffffffL) & 0xffffffffL))) >> 24);
    }

    private void buildTable()
    {
        // The byte counts 0..127 and then -128..-1. ++index wraps to 0 after 256 entries, which
        // ends the loop.
        byte index = 0;
        long item;

        table = new long[256];

        do
        {
            item = index & 0xff;
            // Eight right-shift steps, least significant bit first. For index 0x80, seven steps
            // shift it down to 1 and the eighth yields the polynomial itself.
            for (byte i = 8; (i & 0xff) > 0; i--)
            {
                if ((item & 0xffffffffL & 0x00000001L) == 0x00000001L)
                {
                    item = ((item & 0xffffffffL) >> 1) ^ polynomial & 0xffffffffL;
                }
                else
                {
                    item = ((item & 0xffffffffL) >> 1);
                }
            }

            // In reflected mode both the slot and the entry are bit-reversed, so update can work
            // most significant bit first with left shifts.
            if (reflected)
            {
                table[mixByte(index) & 0xff] = reverseBits(item);
            }
            else
            {
                table[index & 0xff] = item;
            }
        } while ((++index) != 0x00);
    }
}
