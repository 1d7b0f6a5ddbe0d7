package com.aspose.email.internal.binaryreader;

import com.aspose.email.internal.streams.StreamBinaryBase;
import com.aspose.email.internal.core.StringExtensions;
import com.aspose.email.internal.core.UInt64;
import com.aspose.email.internal.arrays.ArrayCopy;
import com.aspose.email.internal.core.Int32;
import com.aspose.email.internal.pairs.LongPair;
import com.aspose.email.internal.pairs.IntPair;
import com.aspose.email.internal.types.TypeSizes;
import com.aspose.email.system.Array;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

import java.util.Arrays;

/**
 * Reads and writes primitive values and arrays of them on a stream. In strict mode a short read throws;
 * otherwise the read methods return null.
 * 
 */
public class BinaryReader extends StreamBinaryBase
{

    // fields
    private static final int READ_CHUNK_SIZE = 1 << 16;

    private boolean strict;

    // constructor

    public BinaryReader(Stream stream)
    {
        super(stream);
        strict = true;
    }

    // methods

    public void setStrict(boolean value)
    {
        strict = value;
    }

    private byte[] readFully(long length)
    {
        if(length < 0 || length > Integer.MAX_VALUE)
            return null;
        int total = (int) length;
        byte[] data = new byte[Math.min(total, READ_CHUNK_SIZE)];
        int filled = 0;
        while (filled < total)
        {
            if(filled == data.length)
                data = Arrays.copyOf(data, (int) Math.min((long) total, data.length * 2L));
            int want = Math.min(total - filled, data.length - filled);
            byte[] part = new byte[want];
            if(read(part) != want)
                return null;
            System.arraycopy(part, 0, data, filled, want);
            filled += want;
        }
        return data;
    }

    public byte[] readBytes(long cb)
    {
        byte[] data = readFully(cb & 0xffffffffL);

        if(data == null)
        {
            if(strict)
                throw new IllegalStateException(StringExtensions.concat(new String[]{StringDecoder.decode(""),
                        UInt64.format(cb),
                        StringDecoder.decode("")}));
        }
        return data;
    }

    public double[] readDoubles(long count)
    {
        byte[] data = readBytes((count & 0xffffffffL) * 8L & 0xffffffffL);
        double[] values = null;
        if(data != null)
            values = decodeDoubles(data);
        return values;
    }

    /**
     * Reads <code>count</code> single-precision floating-point numbers from the stream into a new array.
     * 
     * @param count
     *            The number of elements to read.
     * @return an array of float values, or null if too few bytes were read and strict mode is off.
     * @throws ArgumentOutOfRangeException
     *             if <code>count</code> is negative.
     */
    public float[] readFloats(int count)
    {
        if (count < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""), StringDecoder.decode(""));
        return readFloatValues((count) & 0xffffffffL);
    }

    /**
     * Reads <code>count</code> single-precision floating-point numbers from the stream into a new array.
     * 
     * @param count
     *            The number of elements to read.
     * @return an array of float values, or null if too few bytes were read and strict mode is off.
     * @throws IllegalStateException
     *             if too few bytes were read in strict mode.
     */
    public float[] readFloatValues(long count)
    {
        byte[] data = readBytes((count & 0xffffffffL) * 4L & 0xffffffffL);
        float[] values = null;
        if(data != null)
            values = decodeFloats(data);
        return values;
    }

    /**
     * Reads pairs of unsigned 32-bits integers from the stream.
     * 
     * @param count
     *            The number of pairs to read.
     * @return an array of LongPair values, or null if too few bytes were read and strict mode is off.
     * @throws InvalidOperationException
     *             if too few bytes were read in strict mode.
     */
    public LongPair[] readLongPairs(long count)
    {
        LongPair[] result0 = null;
        long length = (count & 0xffffffffL) * 8L;
        byte[] data = readFully(length);
        if(data != null)
        {
            long[] longs = decodeUInt32s(data);
            result0 = new LongPair[(int) (count & 0xffffffffL)];
            for(int lindex = 0; lindex < (count & 0xffffffffL); lindex++)
            {
                result0[lindex] = new LongPair(longs[lindex * 2], longs[lindex * 2 + 1]);
            }
        }
        else if(strict)
        {
            throw new InvalidOperationException(StringExtensions.concat(new String[]{StringDecoder.decode(""),
                    UInt64.format(length),
                    StringDecoder.decode("")}));
        }
        return result0;
    }

    /**
     * Reads pairs of 32-bits integers from the stream.
     * 
     * @param count
     *            The number of pairs to read.
     * @return an IntPair array, or null if too few bytes were read and strict mode is off.
     * @throws InvalidOperationException
     *             if too few bytes were read in strict mode.
     */
    public IntPair[] readIntPairs(long count)
    {
        IntPair[] result0 = null;
        long length = (count & 0xffffffffL) * 8L;
        byte[] data = readFully(length);
        if(data != null)
        {
            int[] ints = decodeInt32s(data);
            result0 = new IntPair[(int) (count & 0xffffffffL)];
            for(int lindex = 0; lindex < (count & 0xffffffffL); lindex++)
            {
                result0[lindex] = new IntPair(ints[lindex * 2], ints[lindex * 2 + 1]);
            }
        }
        else if(strict)
        {
            throw new InvalidOperationException(StringExtensions.concat(new String[]{StringDecoder.decode(""),
                    UInt64.format(length),
                    StringDecoder.decode("")}));
        }
        return result0;
    }

    /**
     * Reads <code>count</code> bytes from the stream into a new array.
     * 
     * @param count
     *            The number of bytes to read.
     * @return an array of byte values, or null if too few bytes were read and strict mode is off.
     * @throws IllegalStateException
     *             if too few bytes were read in strict mode.
     */
    public byte[] readByteArray(long count)
    {
        byte[] bytes = null;
        byte[] data = readBytes(count);
        if(data != null)
        {
            bytes = new byte[(int) (count & 0xffffffffL)];
            if((count & 0xffffffffL) <= 2147483647L)
            {
                ArrayCopy.copyElements(Array.boxing(data), 0, Array.boxing(bytes), 0, (int) (count & 0xffffffffL));
            }
            else
            {
                ArrayCopy.copyElements(Array.boxing(data), 0, Array.boxing(bytes), 0, Integer.MAX_VALUE);
                long lremainder = (count & 0xffffffffL) - 2147483647L & 0xffffffffL;
                long bufferidx = 2147483647L;
                long ii = 0L;
                while ((ii & 0xffffffffL) < (lremainder & 0xffffffffL))
                {
                    bytes[(int) (bufferidx)] = data[(int) (bufferidx)];
                    bufferidx += 1;
                    ii += 1;
                }
            }
        }
        return bytes;
    }

    public int[] readInt32s(int count)
    {
        if (count < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""), StringDecoder.decode(""));
        return readInt32Values((count) & 0xffffffffL);
    }

    public int[] readInt32Values(long count)
    {
        byte[] buffer = readBytes((count & 0xffffffffL) * 4L & 0xffffffffL);
        int[] values = null;
        if(buffer != null)
            values = decodeInt32s(buffer);
        return values;
    }

    public short[] readInt16Values(long count)
    {
        short[] values = null;
        byte[] buffer = readBytes((count & 0xffffffffL) * 2L & 0xffffffffL);
        if(buffer != null)
            values = decodeInt16s(buffer);
        return values;
    }

    public long readUInt32()
    {
        long value = 0;
        long[] values = readUInt32s(1);
        if(values != null && values.length == 1)
        {
            value = values[0];
        }
        else if(strict)
        {
            throw new InvalidOperationException(StringDecoder.decode(""));
        }
        return value;
    }

    public long[] readUInt32s(int count)
    {
        if (count < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""), StringDecoder.decode(""));
        return readUInt32Values((count)&0xffffffffL);
    }

    public long[] readUInt32Values(long count)
    {
        long[] values = null;
        byte[] buffer = readBytes((count & 0xffffffffL) * 4L & 0xffffffffL);
        if(buffer != null)
            values = decodeUInt32s(buffer);
        return values;
    }

    public int readUInt16()
    {
        int value = 0;
        int[] values = readUInt16s(1);
        if(values != null && values.length == 1)
        {
            value = values[0];
        }
        else if(strict)
        {
            throw new InvalidOperationException(StringDecoder.decode(""));
        }
        return value;
    }

    public int[] readUInt16s(int count)
    {
        if (count < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""), StringDecoder.decode(""));
        return readUInt16Values((count)&0xffffffffL);
    }

    public int[] readUInt16Values(long count)
    {
        int[] values = null;
        byte[] buffer = readBytes((count & 0xffffffffL) * 2L & 0xffffffffL);
        if(buffer != null)
            values = decodeUInt16s(buffer);
        return values;
    }

    public void writeDoubles(double[] values)
    {
        byte[] data = new byte[values.length * TypeSizes.getSizes()[12]];
        encodeDoubles(values, data);
        write(data);
    }

    /**
     * Writes an array of single-precision floating point numbers.
     * 
     * @param values
     *            an array of float numbers.
     */
    public void writeFloats(float[] values)
    {
        byte[] data = new byte[values.length * 4];
        encodeFloats(values, data);
        write(data);
    }

    /**
     * Writes pairs of unsigned 32-bits integers from a LongPair array.
     * 
     * @param values
     *            an array of LongPair objects containing pairs of integers.
     */
    public void writeLongPairs(LongPair[] values)
    {
        for(int lindex = 0; lindex < values.length; lindex++)
        {
            LongPair pair = values[lindex];
            byte[] data1 = new byte[4];
            encodeUInt32s(new long[] {pair.getFirst()}, data1);
            byte[] data0 = new byte[4];
            encodeUInt32s(new long[] {pair.getSecond()}, data0);
            write(data1);
            write(data0);
        }
    }

    /**
     * Writes pairs of 32-bits integers from a IntPair array.
     * 
     * @param values
     *            an array of IntPair objects containing pairs of integers.
     */
    public void writeIntPairs(IntPair[] values)
    {

        for(int lindex = 0; lindex < values.length; lindex++)
        {
            IntPair pair = values[lindex];
            byte[] data1 = new byte[4];
            encodeInt32s(new int[] {pair.getFirst()}, data1);
            byte[] data0 = new byte[4];
            encodeInt32s(new int[] {pair.getSecond()}, data0);
            write(data1);
            write(data0);
        }
    }

    /**
     * Writes a copy of an array of bytes.
     * 
     * @param value
     *            an array of bytes.
     */
    public void writeBytes(byte[] value)
    {
        byte[] bytes = new byte[value.length];
        ArrayCopy.copyElements(Array.boxing(value), 0, Array.boxing(bytes), 0, bytes.length);
        write(bytes);
    }

    public void writeInt32s(int[] values)
    {
        byte[] buffer = new byte[values.length * TypeSizes.getSizes()[9]];
        encodeInt32s(values, buffer);
        write(buffer);
    }

    public void writeInt16(short value)
    {
        short[] values = new short[] {value};
        writeInt16s(values);
    }

    public void writeInt16s(short[] values)
    {
        byte[] buffer = new byte[values.length * TypeSizes.getSizes()[8]];
        encodeInt16s(values, buffer);
        write(buffer);
    }

    public void writeInt32(int value)
    {
        int[] values = new int[] {value};
        writeInt32s(values);
    }

    public void writeUInt32(long value)
    {
        long[] values = new long[] {value};
        writeUInt32s(values);
    }

    public void writeUInt32s(long[] values)
    {
        byte[] buffer = new byte[values.length * TypeSizes.getSizes()[4]];
        encodeUInt32s(values, buffer);
        write(buffer);
    }

    public void writeUInt16(int value)
    {
        int[] values = new int[] {value};
        writeUInt16s(values);
    }

    public void writeUInt16s(int[] values)
    {
        byte[] buffer = new byte[values.length * TypeSizes.getSizes()[3]];
        encodeUInt16s(values, buffer);
        write(buffer);
    }

    /**
     * Converts a byte array into a double array.
     * 
     * @param bytes
     *            byte array
     * @return double array
     */
    protected double[] decodeDoubles(byte[] bytes)
    {
        double[] values = new double[bytes.length / 8];
        ArrayCopy.copyElements(Array.boxing(bytes), 0, Array.boxing(values), 0, bytes.length);
        return values;
    }

    /**
     * Converts a byte array into an float array.
     * 
     * @param bytes
     *            byte array to convert to an float array.
     * @return an array of float values.
     */
    protected float[] decodeFloats(byte[] bytes)
    {
        float[] values = new float[bytes.length / 4];
        ArrayCopy.copyElements(Array.boxing(bytes), 0, Array.boxing(values), 0, bytes.length);
        return values;
    }

    /**
     * Converts a byte array into a signed 32-bit integer array.
     * 
     * @param bytes
     *            byte array
     * @return signed 32-bit integer array
     */
    protected int[] decodeInt32s(byte[] bytes)
    {
        int[] values = new int[bytes.length / 4];
        ArrayCopy.copyElements(Array.boxing(bytes), 0, Array.boxing(values), 0, bytes.length);
        return values;
    }

    /**
     * Converts a byte array into a signed 16-bit integer array.
     * 
     * @param bytes
     *            byte array
     * @return signed 16-bit integer array
     */
    protected short[] decodeInt16s(byte[] bytes)
    {
        short[] values = new short[bytes.length / 2];
        ArrayCopy.copyElements(Array.boxing(bytes), 0, Array.boxing(values), 0, bytes.length);
        return values;
    }

    /**
     * Converts a byte array into a unsigned 32-bit integer array.
     * 
     * @param bytes
     *            byte array
     * @return unsigned 32-bit integer array
     */
    protected long[] decodeUInt32s(byte[] bytes)
    {
        long[] values = new long[bytes.length / 4];
        for(int lindex = 0; lindex < values.length; lindex++)
        {
            values[lindex] = BitConverter.toUInt32(bytes, lindex * 4);
        }
        return values;
    }

    /**
     * Converts a byte array into a unsigned 16-bit integer array.
     * 
     * @param bytes
     *            byte array
     * @return unsigned 16-bit integer array
     */
    protected int[] decodeUInt16s(byte[] bytes)
    {
        int[] values = new int[bytes.length / 2];
        for(int lindex = 0; lindex < bytes.length / 2; lindex++)
        {
            values[lindex] = BitConverter.toUInt16(bytes, lindex * 2);
        }
        return values;
    }

    /**
     * Converts an int array into a byte array.
     * 
     * @param value
     *            int array
     * @param bytes
     *            byte array
     */
    protected void encodeInt32s(int[] value, byte[] bytes)
    {
        ArrayCopy.copyElements(Array.boxing(value), 0, Array.boxing(bytes), 0, value.length * 4);
    }

    /**
     * Converts a long array into a byte array.
     * 
     * @param value
     *            long array
     * @param bytes
     *            byte array
     */
    protected void encodeUInt32s(long[] value, byte[] bytes)
    {
        for(int lindex = 0; lindex < value.length; lindex++)
        {
            byte[] bytesvalue = BitConverter.getBytesUInt32(value[lindex]);
            bytes[4 * lindex + 0] = bytesvalue[0];
            bytes[4 * lindex + 1] = bytesvalue[1];
            bytes[4 * lindex + 2] = bytesvalue[2];
            bytes[4 * lindex + 3] = bytesvalue[3];
        }
    }

    /**
     * Converts a short array into a byte array.
     * 
     * @param value
     *            short array
     * @param bytes
     *            byte array
     */
    protected void encodeInt16s(short[] value, byte[] bytes)
    {
        ArrayCopy.copyElements(Array.boxing(value), 0, Array.boxing(bytes), 0, value.length * 2);
    }

    /**
     * Converts an int array into a byte array.
     * 
     * @param value
     *            int array
     * @param bytes
     *            byte array
     */
    protected void encodeUInt16s(int[] value, byte[] bytes)
    {
        for(int lindex = 0; lindex < value.length; lindex++)
        {
            byte[] bytesvalue = BitConverter.getBytesUInt16(value[lindex]);
            bytes[lindex * 2 + 0] = bytesvalue[0];
            bytes[lindex * 2 + 1] = bytesvalue[1];
        }
    }

    /**
     * Converts a float array into a byte array.
     * 
     * @param value
     *            float array
     * @param bytes
     *            byte array
     */
    protected void encodeFloats(float[] value, byte[] bytes)
    {
        ArrayCopy.copyElements(Array.boxing(value), 0, Array.boxing(bytes), 0, value.length * 4);
    }

    /**
     * Converts a double array into a byte array.
     * 
     * @param value
     *            double array
     * @param bytes
     *            byte array
     */
    protected void encodeDoubles(double[] value, byte[] bytes)
    {
        ArrayCopy.copyElements(Array.boxing(value), 0, Array.boxing(bytes), 0, value.length * 8);
    }
}
