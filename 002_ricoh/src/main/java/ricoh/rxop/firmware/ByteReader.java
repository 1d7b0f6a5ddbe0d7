/*
 * Turns big-endian byte sequences into unsigned Java values: one byte into a short, two bytes into
 * a char and four bytes into a long. When the static verbose flag is set, each method prints its
 * input and its result to standard output, each with a prefix from strings decoded once at class
 * load.
 */
package ricoh.rxop.firmware;

class ByteReader {
    /**
     * Shared by all callers and false by default; while it is true, every read method prints
     * before and after converting.
     */
    static boolean verbose;
    private static final String[] strings;
    static {
        strings = new String[] {decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};
        verbose = false;
    }

    /**
     * XORs each character with one of five keys chosen by its position modulo 5, then interns the
     * result.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 115;
                    break;
                case 1:
                    key = 72;
                    break;
                case 2:
                    key = 2;
                    break;
                case 3:
                    key = 18;
                    break;
                default:
                    key = 100;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Read an unsigned byte
     * 
     * @return unsigned short
     */
    static short readUnsignedByte(byte inByte) {
        if (verbose) {
            System.out.println(strings[4] + inByte);
        }
        // The mask keeps the value in 0 to 255, so byte -1 becomes 255 instead of -1.
        int value = 0xFF & inByte;
        short result = (short) value;
        if (verbose) {
            System.out.println(strings[5] + result);
        }
        return result;
    }

    /**
     * Read a 2 byte char
     * 
     * @return char
     */
    static char readChar(byte inBytes[]) {
        if (verbose) {
            System.out.println(strings[1] + inBytes);
        }
        // Only the first two elements are read, and the first is the high byte; an array with
        // fewer than two elements throws ArrayIndexOutOfBoundsException.
        int value0 = 0xFF & inBytes[0];
        int value1 = 0xFF & inBytes[1];
        char result = (char) ((value0 << 8) | value1);
        if (verbose) {
            System.out.println(strings[0] + result);
        }
        return result;
    }

    /**
     * Read a 4 byte unsigned integer
     * 
     * @return long
     */
    static long readUnsignedInt(byte inBytes[]) {
        if (verbose) {
            System.out.println(strings[3] + inBytes);
        }
        int value0 = 0xFF & inBytes[0];
        int value1 = 0xFF & inBytes[1];
        int value2 = 0xFF & inBytes[2];
        int value3 = 0xFF & inBytes[3];
        // The shifts are done in int, so a first byte of 0x80 or more yields a negative int that
        // sign-extends when widened to long.
        long result = (value0 << 24) | (value1 << 16) | (value2 << 8) | value3;
        // The mask removes that sign extension: bytes FF 00 00 01 give int -16777215, which
        // becomes 4278190081. Only the first four elements are read.
        result = result & 0xFFFFFFFFL;
        if (verbose) {
            System.out.println(strings[2] + result);
        }
        return result;
    }

}
