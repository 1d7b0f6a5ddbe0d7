package com.aspose.email.internal.binary;

import com.aspose.email.internal.arrays.Int32Parser;
import java.io.ByteArrayOutputStream;

import com.aspose.email.internal.buffers.OffsetStream;
import com.aspose.email.internal.util.ByteConverter;
import com.aspose.email.internal.util.LongParser;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.tables.FixedTables;
import com.aspose.email.internal.pairs.LongPair;
import com.aspose.email.internal.pairs.IntPair;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.Stream;

/**
 Stream with helpers to read and write arrays of primitive values
*/
public class BinaryStream extends OffsetStream {
    /**
     Whether read methods throw when fewer bytes than requested could be read;
     otherwise they return null (or 0 for single values)
    */
    private boolean throwOnError = true;

    /**
     Size of the buffer used to read large blocks piece by piece
    */
    private static final int READ_CHUNK_SIZE = 65536;

    /**
     Initializes new BinaryStream
    */
    public BinaryStream(Stream stream) {
        super(stream);
    }

    /**
     Sets throw error on operation failure
    */
    public void setThrowOnError(boolean value) {
        this.throwOnError = value;
    }

    /**
     Reads exactly size bytes, growing the result only as data arrives;
     returns null when fewer bytes are available or size does not fit an array
    */
    private byte[] readFully(long size) {
        if (size < 0 || size > Integer.MAX_VALUE)
            return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream((int)Math.min(size, READ_CHUNK_SIZE));
        byte[] chunk = new byte[(int)Math.min(size, READ_CHUNK_SIZE)];
        long remaining = size;
        while (remaining > 0) {
            int n = (int)Math.min(remaining, chunk.length);
            byte[] part = n == chunk.length ? chunk : new byte[n];
            long read = readAll(part);
            if (read > 0)
                out.write(part, 0, (int)Math.min(read, n));
            if (read != n)
                return null;
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     Reads data bytes from sream
    */
    public byte[] readBytes(long count) {
        byte[] bytes = readFully(count & 0xffffffffL);
        if (bytes == null) {
            if (throwOnError)
                throw new IllegalStateException(StringHelper.concat(new String[]{StringDecoder.decode(""), LongParser.format(count), StringDecoder.decode("")}));
            else
                return null;
        }
        return bytes;
    }

    /**
     Reads data doubles from sream
    */
    public double[] readDoubles(long count) {
        byte[] data = readBytes((count & 0xffffffffL) * 8 & 0xffffffffL);
        if (data != null)
            return toDoubles(data);
        else
            return null;
    }

    /**
     Reads data floats from sream
    */
    public float[] readFloats(int count) {
        if (count < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""), StringDecoder.decode(""));
        return readFloats(count & 0xffffffffL);
    }

    /**
     Reads data floats from sream
    */
    public float[] readFloats(long count) {
        byte[] data = readBytes((count & 0xffffffffL) * 4 & 0xffffffffL);
        if (data != null)
            return toFloats(data);
        else
            return null;
    }

    /**
     Reads data Long pairs from sream
    */
    public LongPair[] readLongPairs(long count) {
        LongPair[] list = null;

        long size = (count & 0xffffffffL) * 8;
        byte[] buffer = readFully(size);
        if (buffer != null) {
            long[] longs = toLongs(buffer);
            list = new LongPair[(int)(count & 0xffffffffL)];
            for (int k = 0; k < (count & 0xffffffffL); k++) {
                list[k] = new LongPair(longs[k * 2], longs[k * 2 + 1]);
            }
        } else {
            if (throwOnError)
                throw new com.aspose.email.system.exceptions.InvalidOperationException(StringHelper.concat(new String[]{StringDecoder.decode(""), Int32Parser.format((int)size), StringDecoder.decode("")}));
            else
                return null;
        }

        return list;
    }

    /**
     Reads data Int pairs from sream
    */
    public IntPair[] readIntPairs(long count) {
        IntPair[] list = null;

        long size = (count & 0xffffffffL) * 8;
        byte[] buffer = readFully(size);
        if (buffer != null) {
            int[] longs = toInts(buffer);
            list = new IntPair[(int)(count & 0xffffffffL)];
            for (int k = 0; k < (count & 0xffffffffL); k++) {
                list[k] = new IntPair(longs[k * 2], longs[k * 2 + 1]);
            }
        } else {
            if (throwOnError)
                throw new com.aspose.email.system.exceptions.InvalidOperationException(StringHelper.concat(new String[]{StringDecoder.decode(""), Int32Parser.format((int)size), StringDecoder.decode("")}));
            else
                return null;
        }

        return list;
    }

    /**
     Reads data bytes from sream
    */
    public byte[] readByteArray(long count) {
        byte[] res = null;

        byte[] bytes = readBytes(count);
        if (bytes != null) {
            res = new byte[(int)(count & 0xffffffffL)];

            if ((count & 0xffffffffL) <= 0x7FFFFFFF) {
                Array.copy(Array.boxing(bytes), 0, Array.boxing(res), 0, (int)(count & 0xffffffffL));
            } else {
                Array.copy(Array.boxing(bytes), 0, Array.boxing(res), 0, 0x7FFFFFFF);
                long left = ((count & 0xffffffffL) - 0x7FFFFFFF) & 0xffffffffL;
                int copied = 0x7FFFFFFF;
                for (long i = 0; (i & 0xffffffffL) < (left & 0xffffffffL); i++) {
                    res[copied] = bytes[copied];
                    copied++;
                }
            }
        }

        return res;
    }

    /**
     Reads data ints from sream
    */
    public int[] readInts(int count) {
        if (count < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""), StringDecoder.decode(""));
        return readInts(count & 0xffffffffL);
    }

    /**
     Reads data ints from sream
    */
    public int[] readInts(long count) {
        byte[] data = readBytes((count & 0xffffffffL) * 4 & 0xffffffffL);
        if (data != null)
            return toInts(data);
        else
            return null;
    }

    /**
     Reads data shorts from sream
    */
    public short[] readShorts(long count) {
        short[] shorts = null;
        byte[] data = readBytes((count & 0xffffffffL) * 2 & 0xffffffffL);
        if (data != null)
            shorts = toShorts(data);

        return shorts;
    }

    /**
     Reads data Long from sream
    */
    public long readInt64() {
        long[] temp = readLongs(1);
        long result = 0;
        if (temp != null && temp.length == 1)
            result = temp[0];
        else if (throwOnError)
            throw new com.aspose.email.system.exceptions.InvalidOperationException(StringDecoder.decode(""));
        return result;
    }

    /**
     Reads data Longs from sream
    */
    public long[] readLongs(int count) {
        if (count < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""), StringDecoder.decode(""));
        return readLongs(count & 0xffffffffL);
    }

    /**
     Reads data Longs from sream
    */
    public long[] readLongs(long count) {
        long[] result = null;
        byte[] data = readBytes((count & 0xffffffffL) * 4 & 0xffffffffL);
        if (data != null)
            result = toLongs(data);
        return result;
    }

    /**
     Reads data short from sream
    */
    public int readInt16() {
        int[] temp = readInt16s(1);
        int result = 0;
        if (temp != null && temp.length == 1)
            result = temp[0];
        else if (throwOnError)
            throw new com.aspose.email.system.exceptions.InvalidOperationException(StringDecoder.decode(""));
        return result;
    }

    /**
     Reads data short from sream
    */
    public int[] readInt16s(int count) {
        if (count < 0)
            throw new ArgumentOutOfRangeException(StringDecoder.decode(""), StringDecoder.decode(""));
        return readInt16s(count & 0xffffffffL);
    }

    /**
     Reads data short from sream
    */
    public int[] readInt16s(long count) {
        int[] result = null;
        byte[] data = readBytes((count & 0xffffffffL) * 2 & 0xffffffffL);
        if (data != null)
            result = toInt16s(data);
        return result;
    }

    /**
     Writes doubles to stream
    */
    public void writeDoubles(double[] data) {
        byte[] bytes = new byte[data.length * FixedTables.getSizes()[12]];
        doublesToBytes(data, bytes);
        write(bytes);
    }

    /**
     Writes floats to stream
    */
    public void writeFloats(float[] data) {
        byte[] bytes = new byte[data.length * 4];
        floatsToBytes(data, bytes);
        write(bytes);
    }

    /**
     Writes Long pairs to stream
    */
    public void writeLongPairs(LongPair[] data) {
        for (int i = 0; i < data.length; i++) {
            LongPair pair = data[i];
            byte[] data2 = new byte[4];
            longsToBytes(new long[]{pair.getFirst()}, data2);
            byte[] data3 = new byte[4];
            longsToBytes(new long[]{pair.getSecond()}, data3);
            write(data2);
            write(data3);
        }
    }

    /**
     Writes Int pairs to stream
    */
    public void writeIntPairs(IntPair[] data) {
        for (int i = 0; i < data.length; i++) {
            IntPair pair = data[i];
            byte[] data2 = new byte[4];
            intsToBytes(new int[]{pair.getFirst()}, data2);
            byte[] data3 = new byte[4];
            intsToBytes(new int[]{pair.getSecond()}, data3);
            write(data2);
            write(data3);
        }
    }

    /**
     Writes data bytes to stream
    */
    public void writeBytes(byte[] data) {
        byte[] buf = new byte[data.length];
        Array.copy(Array.boxing(data), 0, Array.boxing(buf), 0, buf.length);
        write(buf);
    }

    /**
     Writes ints to stream
    */
    public void writeInts(int[] data) {
        byte[] bytes = new byte[data.length * FixedTables.getSizes()[9]];
        intsToBytes(data, bytes);
        write(bytes);
    }

    /**
     Writes short to stream
    */
    public void writeShort(short data) {
        short[] temp = new short[1];
        temp[0] = (short)data;
        writeShorts(temp);
    }

    /**
     Writes shorts to stream
    */
    public void writeShorts(short[] data) {
        byte[] bytes = new byte[data.length * FixedTables.getSizes()[8]];
        shortsToBytes(data, bytes);
        write(bytes);
    }

    /**
     Writes integer to stream
    */
    public void writeInt(int data) {
        int[] temp = new int[1];
        temp[0] = data;
        writeInts(temp);
    }

    /**
     Writes Long to stream
    */
    public void writeInt64(long data) {
        long[] temp = new long[1];
        temp[0] = data;
        writeLongs(temp);
    }

    /**
     Writes Longs to stream
    */
    public void writeLongs(long[] data) {
        byte[] bytes = new byte[data.length * FixedTables.getSizes()[4]];
        longsToBytes(data, bytes);
        write(bytes);
    }

    /**
     Writes Int16 to stream
    */
    public void writeInt16(int data) {
        int[] temp = new int[1];
        temp[0] = data;
        writeInt16s(temp);
    }

    /**
     Writes Int16s to stream
    */
    public void writeInt16s(int[] data) {
        byte[] bytes = new byte[data.length * FixedTables.getSizes()[3]];
        int16sToBytes(data, bytes);
        write(bytes);
    }

    /**
     Converts bytes to doubles
    */
    protected double[] toDoubles(byte[] bytes) {
        double[] values = new double[bytes.length / 8];
        Array.copy(Array.boxing(bytes), 0, Array.boxing(values), 0, bytes.length);
        return values;
    }

    /**
     Converts bytes to floats
    */
    protected float[] toFloats(byte[] bytes) {
        float[] values = new float[bytes.length / 4];
        Array.copy(Array.boxing(bytes), 0, Array.boxing(values), 0, bytes.length);
        return values;
    }

    /**
     Converts bytes to ints
    */
    protected int[] toInts(byte[] bytes) {
        int[] values = new int[bytes.length / 4];
        Array.copy(Array.boxing(bytes), 0, Array.boxing(values), 0, bytes.length);
        return values;
    }

    /**
     Converts bytes to shorts
    */
    protected short[] toShorts(byte[] bytes) {
        short[] values = new short[bytes.length / 2];
        Array.copy(Array.boxing(bytes), 0, Array.boxing(values), 0, bytes.length);
        return values;
    }

    /**
     Converts bytes to longs, four bytes per value
    */
    protected long[] toLongs(byte[] bytes) {
        long[] values = new long[bytes.length / 4];
        for (int i = 0; i < values.length; i++) {
            values[i] = ByteConverter.toUInt32(bytes, i * 4);
        }

        return values;
    }

    /**
     Converts bytes to ints, two bytes per value
    */
    protected int[] toInt16s(byte[] bytes) {
        int[] values = new int[bytes.length / 2];
        for (int i = 0; i < bytes.length / 2; i++) {
            values[i] = ByteConverter.toUInt16(bytes, i * 2);
        }

        return values;
    }

    /**
     Converts ints to bytes
    */
    protected void intsToBytes(int[] values, byte[] bytes) {
        Array.copy(Array.boxing(values), 0, Array.boxing(bytes), 0, values.length * 4);
    }

    /**
     Converts longs to bytes, four bytes per value
    */
    protected void longsToBytes(long[] values, byte[] bytes) {
        byte[] bts;

        for (int i = 0; i < values.length; i++) {
            bts = ByteConverter.getUInt32Bytes(values[i]);
            bytes[4 * i + 0] = bts[0];
            bytes[4 * i + 1] = bts[1];
            bytes[4 * i + 2] = bts[2];
            bytes[4 * i + 3] = bts[3];
        }
    }

    /**
     Converts shorts to bytes
    */
    protected void shortsToBytes(short[] values, byte[] bytes) {
        Array.copy(Array.boxing(values), 0, Array.boxing(bytes), 0, values.length * 2);
    }

    /**
     Converts ints to bytes, two bytes per value
    */
    protected void int16sToBytes(int[] values, byte[] bytes) {
        for (int i = 0; i < values.length; i++) {
            byte[] bts = ByteConverter.getUInt16Bytes(values[i]);
            bytes[i * 2 + 0] = bts[0];
            bytes[i * 2 + 1] = bts[1];
        }
    }

    /**
     Converts floats to bytes
    */
    protected void floatsToBytes(float[] values, byte[] bytes) {
        Array.copy(Array.boxing(values), 0, Array.boxing(bytes), 0, values.length * 4);
    }

    /**
     Converts doubles to bytes
    */
    protected void doublesToBytes(double[] values, byte[] bytes) {
        Array.copy(Array.boxing(values), 0, Array.boxing(bytes), 0, values.length * 8);
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringDecoder {
        static String decode(String value) {
            return value;
        }
    }
}
