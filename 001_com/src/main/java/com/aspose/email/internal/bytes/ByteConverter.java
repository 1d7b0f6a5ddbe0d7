package com.aspose.email.internal.bytes;

import com.aspose.email.system.exceptions.NotImplementedException;

/**
 * Methods to convert primitive types to and from byte arrays. Positions are
 * given in bits; positions that are not on a byte boundary are only supported
 * when the most significant byte comes first.
 *
 */
@Deprecated
public final class ByteConverter {

    /**
     * Reads a 2-byte 2's complement number from an array.
     *
     * @param bytes
     *            - the bytes
     * @param start
     *            - the starting bit
     * @param littleEndian
     *            - true if LSB is first
     * @return the number
     */
    public static short readShort(byte[] bytes, int start, boolean littleEndian) {
        return (short) readBits(bytes, start, 2, littleEndian);
    }

    /**
     * Reads a 4-byte 2's complement number from an array.
     *
     * @param bytes
     *            - the bytes
     * @param start
     *            - the starting bit
     * @param littleEndian
     *            - true if LSB is first
     * @return the number
     */
    public static int readInt(byte[] bytes, int start, boolean littleEndian) {
        return (int) readBits(bytes, start, 4, littleEndian);
    }

    /**
     * Reads a IEEE floating point number from an array.
     *
     * @param bytes
     *            - the bytes
     * @param start
     *            - the starting bit
     * @param littleEndian
     *            - true if LSB is first
     * @return the number
     */
    public static float readFloat(byte[] bytes, int start, boolean littleEndian) {
        return Float.intBitsToFloat(readInt(bytes, start, littleEndian));
    }

    /**
     * Reads a 8-byte 2's complement number from an array.
     *
     * @param bytes
     *            - the bytes
     * @param start
     *            - the starting bit
     * @param littleEndian
     *            - true if LSB is first
     * @return the number
     */
    public static long readLong(byte[] bytes, int start, boolean littleEndian) {
        return readBits(bytes, start, 8, littleEndian);
    }

    /**
     * Reads a IEEE floating point number from an array.
     *
     * @param bytes
     *            - the bytes
     * @param start
     *            - the starting bit
     * @param littleEndian
     *            - true if LSB is first
     * @return the number
     */
    public static double readDouble(byte[] bytes, int start, boolean littleEndian) {
        return Double.longBitsToDouble(readLong(bytes, start, littleEndian));
    }

    /**
     * Writes a 2-byte 2's complement number to an array.
     *
     * @param number
     *            - the number
     * @param bytes
     *            - the bytes
     * @param start
     *            - the starting bit
     * @param littleEndian
     *            - true if LSB is first
     */
    public static int writeShort(short number, byte[] bytes, int start, boolean littleEndian) {
        return writeBits(number, bytes, start, 2, littleEndian);
    }

    /**
     * Writes a 4-byte 2's complement number to an array.
     *
     * @param number
     *            - the number
     * @param bytes
     *            - the bytes
     * @param start
     *            - the starting bit
     * @param littleEndian
     *            - true if LSB is first
     */
    public static int writeInt(int number, byte[] bytes, int start, boolean littleEndian) {
        return writeBits(number, bytes, start, 4, littleEndian);
    }

    /**
     * Writes a IEEE floating point number to an array.
     *
     * @param number
     *            - the number
     * @param bytes
     *            - the bytes
     * @param start
     *            - the starting bit
     * @param littleEndian
     *            - true if LSB is first
     */
    public static int writeFloat(float number, byte[] bytes, int start, boolean littleEndian) {
        return writeBits(Float.floatToIntBits(number), bytes, start, 4, littleEndian);
    }

    /**
     * Writes a 8-byte 2's complement number to an array.
     *
     * @param number
     *            - the number
     * @param bytes
     *            - the bytes
     * @param start
     *            - the starting bit
     * @param littleEndian
     *            - true if LSB is first
     */
    public static int writeLong(long number, byte[] bytes, int start, boolean littleEndian) {
        return writeBits(number, bytes, start, 8, littleEndian);
    }

    /**
     * Writes a IEEE floating point number to an array.
     *
     * @param number
     *            - the number
     * @param bytes
     *            - the bytes
     * @param start
     *            - the starting bit
     * @param littleEndian
     *            - true if LSB is first
     */
    public static int writeDouble(double number, byte[] bytes, int start, boolean littleEndian) {
        return writeBits(Double.doubleToLongBits(number), bytes, start, 8, littleEndian);
    }

    /**
     * Converts a short (2-byte) value to its byte-array
     * equivalent.
     *
     * @param value the 16-bit integer (<b>short</b>) value to convert
     * @param littleEndian specifies byte order (true for little-end-first)
     * @return an array of byte values
     */
    public static byte[] shortToBytes(short value, boolean littleEndian) {
        byte[] bytes = new byte[2];
        writeShort(value, bytes, 0, littleEndian);
        return bytes;
    }

    /**
     * Converts an int (4-byte) value to its byte-array
     * equivalent.
     *
     * @param value the 32-bit integer (<b>int</b>) value to convert
     * @param littleEndian specifies byte order (true for little-end-first)
     * @return an array of byte values
     */
    public  static byte[] intToBytes(int value, boolean littleEndian) {
        byte[] bytes = new byte[4];
        writeInt(value, bytes, 0, littleEndian);
        return bytes;
    }

    /**
     * Converts a float (4-byte) value to its byte-array
     * equivalent.
     *
     * @param value the 32-bit floating point (<b>float</b>) value to convert
     * @param littleEndian specifies byte order (true for little-end-first)
     * @return an array of byte values
     */
    public  static byte[] floatToBytes(float value, boolean littleEndian) {
        byte[] bytes = new byte[4];
        writeFloat(value, bytes, 0, littleEndian);
        return bytes;
    }

    /**
     * Converts a long (8-byte) value to its byte-array
     * equivalent.
     *
     * @param value the 64-bit integer (<b>long</b>) value to convert
     * @param littleEndian specifies byte order (true for little-end-first)
     * @return an array of byte values
     */
    public  static byte[] longToBytes(long value, boolean littleEndian) {
        byte[] bytes = new byte[8];
        writeLong(value, bytes, 0, littleEndian);
        return bytes;
    }

    /**
     * Converts a double (8-byte) value to its byte-array
     * equivalent.
     *
     * @param value the 64-bit floating point (<b>double</b>) value to convert
     * @param littleEndian specifies byte order (true for little-end-first)
     * @return an array of byte values
     */
    public  static byte[] doubleToBytes(double value, boolean littleEndian) {
        byte[] bytes = new byte[8];
        writeDouble(value, bytes, 0, littleEndian);
        return bytes;
    }

    private static long readBits(byte[] value, int offset, int length, boolean littleEndian) {
        long result = 0;
        if (littleEndian) {
            if (offset % 8 == 0) {
                offset /= 8;
                for (int idx = length - 1; idx >= 0; idx--) {
                    result <<= 8;
                    result |= value[offset + idx] & 0xFF;
                }
            } else {
                throw new NotImplementedException();
            }
        } else {
            if (offset % 8 == 0) {
                offset /= 8;
                for (int idx = 0; idx < length; idx++) {
                    result <<= 8;
                    result |= value[offset + idx] & 0xFF;
                }
            } else {
                // each result byte is assembled from two neighbouring source bytes
                int shift = offset % 8;
                int negShift = 8 - shift;
                int stage = offset / 8;
                for (int idx = 0; idx < length; idx++) {
                    result <<= 8;
                    result |= (value[stage + idx] << shift) & 0xFF;
                    result |= (((value[stage + idx + 1] & 0xFF) >> negShift)) & 0xFF;
                }
            }
        }
        return result;
    }

    private static int writeBits(long value, byte[] bytes, int start, int length, boolean littleEndian) {
        int stage = start / 8;
        if (littleEndian) {
            if (start % 8 == 0) {
                for (int idx = 0; idx < length; idx++) {
                    bytes[stage + idx] = (byte) (value & 0xFF);
                    value >>>= 8;
                }
            } else {
                throw new NotImplementedException();
            }
        } else {
            if (start % 8 == 0) {
                for (int idx = length - 1; idx >= 0; idx--) {
                    bytes[stage + idx] = (byte) (value & 0xFF);
                    value >>>= 8;
                }
            } else {
                // each value byte is split over two neighbouring target bytes
                int shift = start % 8;
                int invShift = 8 - shift;
                byte lMask = (byte) (0xFF << invShift);
                byte rMask = (byte) (0xFF >>> shift);
                for (int idx = length - 1; idx >= 0; idx--) {
                    bytes[stage + idx + 1] &= rMask;
                    bytes[stage + idx] &= lMask;
                    bytes[stage + idx + 1] |= ((value & 0xFF) << invShift);
                    bytes[stage + idx] |= (byte) ((value & 0xff) >> shift);
                    value >>>= 8;
                }
            }
        }
        return length;
    }

    private static final String[] stringTable = {
            "",//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
            StringDecoder.decode(""),//$NON-NLS-1$
    };

    /**
     * Formats byte array as string.
     *
     * @param val the array to format
     * @param mode byte display mode
     * @param separator the byte separator
     * @param wrap specifies whether to wrap
     * @param format the format template
     * @return formatted byte array
     */
    public static String formatBytes(byte[] val, ByteDisplayMode mode, ByteSeparator separator, boolean wrap, DumpFormat format) {
        if (val == null) {
            return StringDecoder.decode("");//$NON-NLS-1$
        }

        StringBuffer sb = new StringBuffer();

        if (wrap || format == DumpFormat.WRAPPED || format == DumpFormat.WRAPPED_ALTERNATE) {
            sb.append(StringDecoder.decode(""));//$NON-NLS-1$
        }

        for (int i = 0; i < val.length; i++) {
            byte b = val[i];

            if (i != 0) {
                sb.append(separator.getText());
            }

            if (ByteDisplayMode.HEX == mode) {
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() < 2) {
                    sb.append(StringDecoder.decode(""));//$NON-NLS-1$
                }
                sb.append(hex.toUpperCase());
            } else if (ByteDisplayMode.PREFIXED_HEX == mode) {
                sb.append(StringDecoder.decode(""));//$NON-NLS-1$
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() < 2) {
                    sb.append(StringDecoder.decode(""));//$NON-NLS-1$
                }
                sb.append(hex.toUpperCase());
            } else if (ByteDisplayMode.PREFIXED_HEX_ALTERNATE == mode) {
                sb.append(StringDecoder.decode(""));//$NON-NLS-1$
                String hex = Integer.toHexString(b & 0xFF);
                if (hex.length() < 2) {
                    sb.append(StringDecoder.decode(""));//$NON-NLS-1$
                }
                sb.append(hex.toUpperCase());
            } else if (ByteDisplayMode.DECIMAL == mode) {
                sb.append(Long.toString(b));
            }
        }

        if (wrap || format == DumpFormat.WRAPPED || format == DumpFormat.WRAPPED_ALTERNATE) {
            sb.append(StringDecoder.decode(""));//$NON-NLS-1$
        }

        String fmt = format.getTemplate();
        if ((fmt == null) || ("".equals(fmt))) {//$NON-NLS-1$
            // default
            return sb.toString();
        }

        // substitute the byte count, the bit count and the formatted bytes
        fmt = fmt.replace(StringDecoder.decode(""),""+val.length)//$NON-NLS-1$//$NON-NLS-2$
                .replace(StringDecoder.decode(""),""+val.length*8)//$NON-NLS-1$//$NON-NLS-2$
                .replace(StringDecoder.decode(""),sb.toString());//$NON-NLS-1$
        
        return fmt;
    }
}
