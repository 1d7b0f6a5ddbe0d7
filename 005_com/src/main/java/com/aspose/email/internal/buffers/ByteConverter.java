/*
 * Converts Java primitives to and from big-endian bytes in caller-supplied arrays. Each write
 * method stores the most significant byte at start, and each read method rebuilds the value from
 * the same order. Float and double values go through BitConverter with their bytes reversed.
 * Writers do no argument checks, so a bad index surfaces as Java's own array exception. Readers
 * first check for null and range, and throw ArgumentNullException or ArgumentOutOfRangeException
 * with messages passed through the nested decoders.
 */
package com.aspose.email.internal.buffers;

import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class ByteConverter {
    public static void writeInt(int i, byte[] array, int start) {
        // Shifting then masking keeps one byte per slot. For example 0x01020304 at start 0 gives
        // 01 02 03 04, and -1 gives FF FF FF FF.
        array[start] = (byte) (i >> 24 & 0xFF);
        array[start + 1] = (byte) (i >> 16 & 0xFF);
        array[start + 2] = (byte) (i >> 8 & 0xFF);
        array[start + 3] = (byte) (i & 0xFF);
    }

    public static void writeLong(long l, byte[] array, int start) {
        // Only the four lowest bytes of l are stored, in the same layout as writeInt. For example
        // 0x100000002L stores 00 00 00 02.
        array[start] = (byte) (l >> 24 & 0xFF);
        array[start + 1] = (byte) (l >> 16 & 0xFF);
        array[start + 2] = (byte) (l >> 8 & 0xFF);
        array[start + 3] = (byte) (l & 0xFF);
    }

    public static void writeFloat(float i, byte[] array, int start) {
        // The byte order BitConverter returns is reversed here, and readFloat reverses it again,
        // so a float written and read back at the same index round-trips.
        byte[] bytes = BitConverter.getBytesSingle(i);
        array[start] = bytes[3];
        array[start + 1] = bytes[2];
        array[start + 2] = bytes[1];
        array[start + 3] = bytes[0];
    }

    public static void writeDouble(double d, byte[] array, int start) {
        byte[] bytes = BitConverter.getBytesDouble(d);
        // Same reversal as writeFloat over eight bytes, matched by readDouble.
        array[start + 0] = bytes[7];
        array[start + 1] = bytes[6];
        array[start + 2] = bytes[5];
        array[start + 3] = bytes[4];
        array[start + 4] = bytes[3];
        array[start + 5] = bytes[2];
        array[start + 6] = bytes[1];
        array[start + 7] = bytes[0];
    }

    public static void writeShort(short i, byte[] array, int start) {
        // The cast keeps the low eight bits of each shifted value, so (short) -2 is stored as FF
        // FE.
        array[start] = (byte) (i >> 8);
        array[start + 1] = (byte) (i);
    }
    
    public static void writeUShort(int i, byte[] array, int start) {
    	// Masking to 16 bits drops anything higher, so 0x1ABCD is stored as AB CD.
    	array[start] = (byte) ((i & 0xFFFF) >> 8);
        array[start + 1] = (byte) (i & 0xFFFF);
    }

    public static int readInt(byte[] value, int startIndex) {
        if (value == null) {
            throw new ArgumentNullException(MessageDecryptor.decryptString(""));
        } else if (startIndex < 0 || startIndex + 4 > value.length) {
            throw new ArgumentOutOfRangeException(MessageDecryptor.decryptString(""), MessageDecryptor.decryptString(""));
        }
        // The & 0xFF stops each signed byte from sign-extending into the higher bits. Bytes 00 00
        // 01 02 give 258, and FF FF FF FE give -2.
        return ((value[startIndex] & 0xFF) << 24) | ((value[startIndex + 1] & 0xFF) << 16) | ((value[startIndex + 2] & 0xFF) << 8) | (value[startIndex + 3] & 0xFF);
    }

    public static float readFloat(byte[] value, int startIndex) {
        if (value == null) {
            throw new ArgumentNullException(TextDecryptor.decryptString(""));
        } else if (startIndex < 0 || startIndex + 4 > value.length) {
            throw new ArgumentOutOfRangeException(TextDecryptor.decryptString(""),
                    TextDecryptor.decryptString(""));
        }
        // A fresh four-byte array holds the reversed bytes, so the caller's array is only read,
        // never reordered.
        byte[] asci = new byte[4];
        asci[0] = value[startIndex + 3];
        asci[1] = value[startIndex + 2];
        asci[2] = value[startIndex + 1];
        asci[3] = value[startIndex + 0];
        return BitConverter.toSingle(asci, 0);
    }

    public static double readDouble(byte[] value, int startIndex) {
        if (value == null) {
            throw new ArgumentNullException(LiteralDecryptor.decryptString(""));
        } else if (startIndex < 0 || startIndex + 8 > value.length) {
            throw new ArgumentOutOfRangeException(LiteralDecryptor.decryptString(""),
                    LiteralDecryptor.decryptString(""));
        }
        byte[] vals = new byte[8];
        vals[0] = value[startIndex + 7];
        vals[1] = value[startIndex + 6];
        vals[2] = value[startIndex + 5];
        vals[3] = value[startIndex + 4];
        vals[4] = value[startIndex + 3];
        vals[5] = value[startIndex + 2];
        vals[6] = value[startIndex + 1];
        vals[7] = value[startIndex + 0];
        return BitConverter.toDouble(vals, 0);
    }

    public static short readShort(byte[] value, int startIndex) {
        if (value == null) {
            throw new ArgumentNullException(
                    StringDecryptor.decryptString(""));
        } else if (startIndex < 0 || startIndex + 2 > value.length) {
            throw new ArgumentOutOfRangeException(
                    StringDecryptor.decryptString(""),
                    StringDecryptor.decryptString(""));
        }
        // The high byte is shifted into bits 8 to 15 and the cast to short restores the sign, so
        // FF FE reads as -2.
        return (short) (((value[startIndex] & 0xFF) << 8) | (value[startIndex + 1] & 0xFF));
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class LiteralDecryptor {
        static String decryptString(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class MessageDecryptor {
        static String decryptString(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class TextDecryptor {
        static String decryptString(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringDecryptor {
        static String decryptString(String value) {
            return value;
        }
    }
}
