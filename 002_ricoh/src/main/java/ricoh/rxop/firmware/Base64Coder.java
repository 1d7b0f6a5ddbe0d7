/*
 * Converts between byte arrays and Base64 text. encodeBase64 packs each group of three input bytes
 * into a 24-bit value and emits four characters from a lookup table held in strings[0], using
 * table entry 64 where an input byte is missing. decodeBase64 does not use that table: it maps
 * characters by their standard Base64 ranges and rebuilds bytes until it reaches padding or the
 * end of input. Both tables of text are built once in the static initializer.
 */
package ricoh.rxop.firmware;

import java.io.ByteArrayOutputStream;

class Base64Coder {
    private static final String[] strings;

    static {
        strings = new String[] {decode(""), decode("")};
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
                    key = 29;
                    break;
                case 1:
                    key = 87;
                    break;
                case 2:
                    key = 85;
                    break;
                case 3:
                    key = 24;
                    break;
                default:
                    key = 96;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    static String encodeBase64(byte[] data) {
        // Output length rounds the input up to whole 3-byte groups of four characters each, so 4
        // input bytes give (4+2)/3*4 = 8 characters.
        char[] encoded = new char[(data.length + 2) / 3 * 4];
        // The table needs at least 65 entries, because index 64 is read for padding.
        char[] map = strings[0].toCharArray();
        int outIndex = 0;
        for (int inIndex = 0; inIndex < data.length; inIndex += 3) {
            boolean hasSecond = false;
            boolean hasThird = false;
            // Masking with 0xFF stops sign extension, so byte -1 contributes 255 rather than all
            // one bits.
            int iData = (0xFF & data[inIndex]) << 8;
            if (inIndex + 1 < data.length) {
                iData |= 0xFF & data[inIndex + 1];
                hasSecond = true;
            }
            // The shift happens even when there is no second byte, which keeps the first byte in
            // bits 16 to 23 of the group.
            iData <<= 8;
            if (inIndex + 2 < data.length) {
                iData |= 0xFF & data[inIndex + 2];
                hasThird = true;
            }
            // map entry 64 stands for a missing input byte
            encoded[outIndex + 3] = map[hasThird ? iData & 0x3F : 64];
            // Characters are filled from last to first, six bits at a time; with two bytes left,
            // only the last slot becomes map[64].
            iData >>= 6;
            encoded[outIndex + 2] = map[hasSecond ? iData & 0x3F : 64];
            iData >>= 6;
            encoded[outIndex + 1] = map[iData & 0x3F];
            iData >>= 6;
            encoded[outIndex] = map[iData & 0x3F];
            outIndex += 4;
        }
        return new String(encoded);
    }

    static byte[] decodeBase64(String input) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        int index = 0;
        while (true) {
            // Only characters at or below space are skipped, and only before a group; whitespace
            // inside a group reaches the digit check and throws.
            while (index < input.length() && (input.charAt(index) <= 0x20)) {
                index++;
            }
            if (index == input.length()) {
                break;
            }
            int iData = 0;
            // Each group needs four characters, so a shorter tail makes charAt run past the end
            // and throw StringIndexOutOfBoundsException.
            for (int n = 0; n < 4; n++) {
                char aChar = input.charAt(index + n);
                int digit = 0;
                if (aChar >= 'A' && aChar <= 'Z') {
                    digit = aChar - 'A';
                } else if (aChar >= 'a' && aChar <= 'z') {
                    digit = aChar - 'a' + 26;
                } else if (aChar >= '0' && aChar <= '9') {
                    digit = aChar - '0' + 26 + 26;
                } else if (aChar == '+') {
                    digit = 62;
                } else if (aChar == '/') {
                    digit = 63;
                } else if (aChar != '=') {
                    // Any other character throws, with the text in strings[1] followed by the
                    // offending character.
                    throw new RuntimeException(strings[1] + aChar);
                }
                // '=' padding counts as zero
                iData += digit << ((3 - n) * 6);
            }
            // Example: "TWE=" gives digits 19, 22, 4 and 0, so iData is 5071104. This write emits
            // 77; the third character is not '=', so 97 follows, and the '=' in the fourth slot
            // stops with two bytes.
            bOut.write((iData >> 16) & 0xFF);
            // Padding ends decoding at once, so anything after a padded group is ignored.
            if (input.charAt(index + 2) == '=') {
                break;
            }
            bOut.write((iData >> 8) & 0xFF);
            if (input.charAt(index + 3) == '=') {
                break;
            }
            bOut.write(iData & 0xFF);
            index += 4;
        }
        // Empty or all-whitespace input returns an empty array.
        return bOut.toByteArray();
    }
}
