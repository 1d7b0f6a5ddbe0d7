/*
 * Static helpers that make separate copies of primitive arrays and zero a range inside an array.
 * Every copy method has the same shape: a null source returns null, and any other source gets a
 * new array of the same length filled by System.arraycopy, so later writes to one array never show
 * in the other. The clear methods check the array and the requested range before writing, and on
 * bad input they throw the library's argument or index exception without changing any element.
 */
package com.aspose.email.internal.buffers;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;

public class ArrayUtils {

    /**
     * An empty source gives a new empty array, not null; only a null source returns null.
     */
    public static byte [] cloneBytes(byte [] sourceArray) {
        byte [] buffer = null;
        if (sourceArray != null) {
            final int length = sourceArray.length;
            buffer = new byte [length];
            System.arraycopy(sourceArray, 0, buffer, 0, length);
        }
        return buffer;
    }

    public static short [] cloneShorts(short [] sourceArray) {
        short [] buffer = null;
        if (sourceArray != null) {
            final int length = sourceArray.length;
            buffer = new short [length];
            System.arraycopy(sourceArray, 0, buffer, 0, length);
        }
        return buffer;
    }

    public static int [] cloneInts(final int [] sourceArray) {
        int [] buffer = null;
        if (sourceArray != null)
        {
            final int length = sourceArray.length;
            buffer = new int [length];
            System.arraycopy(sourceArray, 0, buffer, 0, length);
        }
        return buffer;
    }

    /**
     * Runs the same steps as cloneInts and gives an equal but separate array.
     */
    public static int [] copyInts(final int [] sourceArray) {
        int [] buffer = null;
        if (sourceArray != null)
        {
            final int length = sourceArray.length;
            buffer = new int [length];
            System.arraycopy(sourceArray, 0, buffer, 0, length);

        }
        return buffer;
    }
    public static long [] cloneLongs(long [] sourceArray) {
        long [] buffer = null;
        if (sourceArray != null) {
            final int length = sourceArray.length;
            buffer = new long [length];
            System.arraycopy(sourceArray, 0, buffer, 0, length);
        }
        return buffer;
    }

    /**
     * Runs the same steps as cloneBytes and gives an equal but separate array.
     */
    public static byte [] copyBytes(final byte [] sourceArray) {
        byte [] buffer = null;
        if (sourceArray != null)
        {
            final int length = sourceArray.length;
            buffer = new byte [length];
            System.arraycopy(sourceArray, 0, buffer, 0, length);
        }
        return buffer;
    }

    public static float [] cloneFloats(float [] sourceArray) {
        float [] buffer = null;
        if (sourceArray != null) {
            final int length = sourceArray.length;
            buffer = new float [length];
            System.arraycopy(sourceArray, 0, buffer, 0, length);
        }
        return buffer;
    }

    public static double [] cloneDoubles(double [] sourceArray) {
        double [] buffer = null;
        if (sourceArray != null) {
            final int length = sourceArray.length;
            buffer = new double [length];
            System.arraycopy(sourceArray, 0, buffer, 0, length);
        }
        return buffer;
    }

    /**
     * Elements start at zero; a negative size makes Java throw NegativeArraySizeException.
     */
    public static int [] newIntArray(int size) {
        return new int [size];
    }

    /**
     * Sets QtyToClear bytes to zero, starting at index start; a count of zero passes the checks
     * and writes nothing.
     */
    public static void clearBytes(byte [] array, int start, int QtyToClear) {
        if (array == null) {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(ByteConverter.StringDecryptor.decryptString(""));
        }
        if ( QtyToClear < 0 )
        {
            throw new IndexOutOfRangeException(ByteConverter.StringDecryptor.decryptString(""));
        }
        // The end is tested as length minus count so the check cannot overflow once the count is
        // known to be non-negative. For example, with length 10 and start 8, a count of 2 passes
        // (8 > 8 is false) and clears indexes 8 and 9, while a count of 3 throws (8 > 7). A
        // negative start is not rejected here, so the loop's first write raises Java's
        // ArrayIndexOutOfBoundsException.
        if ( start > array.length - QtyToClear ) {
            throw new IndexOutOfRangeException(ByteConverter.StringDecryptor.decryptString(""));
        }

        for ( int I = start; I < start + QtyToClear; I++ ) {
            array[I] = 0;
        }
    }

    /**
     * Applies the same null, count and range checks as clearBytes to an int array.
     */
    public static void clearInts(int [] array, int start, int QtyToClear) {
        if (array == null) {
            throw new ArgumentNullException(StringDecryptorF.decryptString(""));
        }
        if ( QtyToClear < 0 )
        {
            throw new IndexOutOfRangeException(StringDecryptorF.decryptString(""));
        }
        if ( start > array.length - QtyToClear ) {
            throw new IndexOutOfRangeException(StringDecryptorF.decryptString(""));
        }

        for ( int I = start; I < start + QtyToClear; I++ ) {
            array[I] = 0;
        }
    }
    /**
     * Applies the same null, count and range checks as clearBytes to a long array.
     */
    public static void clearLongs(long [] array, int start, int QtyToClear) {
        if (array == null) {
            throw new ArgumentNullException(StringDecryptorL.decryptString(""));
        }
        if ( QtyToClear < 0 )
        {
            throw new IndexOutOfRangeException(StringDecryptorL.decryptString(""));
        }
        if ( start > array.length - QtyToClear ) {
            throw new IndexOutOfRangeException(StringDecryptorL.decryptString(""));
        }

        for ( int I = start; I < start + QtyToClear; I++ ) {
            array[I] = 0;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringDecryptorF {
        static String decryptString(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringDecryptorL {
        static String decryptString(String value) {
            return value;
        }
    }
}
