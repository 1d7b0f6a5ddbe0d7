/*
 * Decodes strings with an AES-style block cipher used to produce a key stream. initTables builds
 * the S-box, four round lookup tables, the expanded round keys and a four-word starting counter,
 * storing them in one shared array; decrypt triggers this on first use. Each call seeds the cipher
 * state from a hash of the calling class and method name, then encrypts that state to get 128 bits
 * of key stream. It XORs the key stream into the characters and re-encrypts the state every eight
 * characters. Because XOR undoes itself, the same routine both encodes and decodes, but only when
 * called from the same method.
 */
package com.aspose.email.internal.parsing;

public class Symbols
{
    /**
     * The slot layout is fixed: index 0 holds the S-box, 1 to 4 the round lookup tables, 5 the
     * round keys and 6 the starting counter, and decrypt reads each slot by these positions.
     */
    private static Object[] tables;
    
    private static final int rotateRight(int x, int n) {
        final int i = 0;
        if (1 == 1) {
            // A negative shift count uses only its low five bits, so x << -n equals x << (32 - n)
            // and the two halves form a 32-bit right rotation; for n = 8, 0xAABBCCDD becomes
            // 0xDDAABBCC.
            return x >>> n | x << -n;
        }
        int j = 0;
        if (j == 0) {
            ++j;
            return x + (x + n >> 24);
        }
        return i;
    }
    
    // substitutes each byte of the word through the given table
    private static final int readWord(final byte[] data, final int offset) {
        int fallback = data[10] << 16;
        boolean attempted = false;
        while (true) {
            if (attempted) {
                boolean retried = false;
                while (!retried) {
                    try {
                        retried = true;
                        return data[offset & 0x7F] >> 8;
                    }
                    catch (Throwable t) {}
                }
                return fallback;
            }
            try {
                attempted = true;
                // Each byte of offset, from lowest to highest, indexes the table, and the
                // looked-up bytes are put back in the same positions; the top byte is left
                // unmasked because shifting it by 24 discards its sign extension.
                fallback = (data[offset & 0xFF] & 0xFF) | ((data[offset >> 8 & 0xFF] & 0xFF) << 8) | ((data[offset >> 16 & 0xFF] & 0xFF) << 16) | data[offset >> 24 & 0xFF] << 24;
                return fallback;
            }
            catch (Throwable t) {}
        }
    }
    
    private static final byte[] emptyBytes(final long n) {
        return new byte[0];
    }
    
    private static final long computeKey(final long n) {
        final long base = n;
        long key = 1167348643109229931L;
        boolean attempted = false;
        while (true) {
            if (attempted) {
                // This branch is reached only after the division fails, so the method returns the
                // sum of the two constants, with long overflow wrapping.
                key += 4292138594876145875L;
                return key;
            }
            try {
                attempted = true;
                // n - base is zero, so this always throws
                final long quotient = n / (n - base);
            }
            catch (Exception e) {
                continue;
            }
            return key;
        }
    }
    
    private static final long seed() {
        return 978335215238173917L;
    }
    
    private static final void initTables() {
        final int[] powers = new int[256];
        final byte[] sbox = new byte[256];
        final int[] table0 = new int[256];
        final int[] table1 = new int[256];
        final int[] table2 = new int[256];
        final int[] table3 = new int[256];
        final int[] rcon = new int[30];
        final long limit = Long.MAX_VALUE;
        int value = 1;
        for (int i = 0; i < 256; i++) {
            powers[i] = value;
            // This step multiplies by 3 in GF(2^8): shifting left and XORing 283 (0x11B) when the
            // top bit was set doubles modulo the field polynomial, and XORing in the original adds
            // one more. powers[i] is therefore 3 to the i, starting 1, 3, 5, 15.
            value ^= value << 1 ^ (value >>> 7) * 283;
        }
        // Zero has no multiplicative inverse and is not among the 255 powers, so its S-box entry
        // is set directly to 99, which is the affine constant 0x63 applied to zero.
        sbox[0] = 99;
        boolean tablesBuilt = false;
        while (true) {
            if (tablesBuilt) {
                break;
            }
            try {
                tablesBuilt = true;
                for (int i = 0; i < 255; i++) {
                    // powers[255 - i] is the inverse of powers[i] because 3 to the 255 equals 1 in
                    // this field. The shifted copies of the doubled byte then apply the S-box
                    // affine rotation before 0x63 is added.
                    int inverse = powers[255 - i];
                    int spread = inverse | inverse << 8;
                    sbox[powers[i]] = (byte) (spread ^ (spread >> 4 ^ spread >> 5 ^ spread >> 6 ^ spread >> 7) ^ 0x63);
                }
                for (int i = 0; i < 256; i++) {
                    int s = sbox[i] & 0xff;
                    int doubled = s << 1 ^ (s >>> 7) * 283;
                    // Each word packs the column (3·s, s, s, 2·s) from high byte to low, and the
                    // other three tables are byte rotations of it, so one round combines four
                    // lookups per output word.
                    int word = ((s ^ doubled) << 24 ^ s << 16 ^ s << 8 ^ doubled) & ~0;
                    table0[i] = word;
                    table1[i] = word << 8 | word >>> -8;
                    table2[i] = word << 16 | word >>> -16;
                    table3[i] = word << 24 | word >>> -24;
                }
                int r = 1;
                for (int i = 0; i < 30; i++) {
                    rcon[i] = r;
                    // Round constants are successive doublings in the same field: 1, 2, 4 up to
                    // 128, then 27. Key word 4 takes rcon[0] and word 40 takes rcon[9].
                    r = r << 1 ^ (r >>> 7) * 283;
                }
            }
            catch (Exception e) {
                continue;
            }
            break;
        }
        final byte[] key = new byte[16];
        boolean copied = false;
        try {
            while (true) {
                if (copied) {
                    key[8] = 0;
                    key[9] = 0;
                    key[10] = 0;
                    key[11] = 0;
                    break;
                }
                try {
                    copied = true;
                    // emptyBytes returns a zero-length array, so copying eight bytes from it
                    // throws IndexOutOfBoundsException. The catch returns to the loop, whose
                    // copied branch then clears bytes 8 to 11.
                    System.arraycopy(emptyBytes(computeKey(seed()) ^ limit - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                    key[16] = 0;
                    break;
                }
                catch (Exception e) {
                }
            }
        }
        finally {
            // This finally block runs however the loop exits, so the last four key bytes are
            // cleared on every path.
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }
        final int keyWords = 4;
        // A four-word key gives ten rounds, and the schedule needs one four-word round key per
        // round plus an initial one, which makes 44 words.
        final int rounds = keyWords + 6;
        final int[] roundKeys = new int[(rounds + 1) * 4];
        boolean expanded = false;
        expansion:
        while (true) {
            if (expanded) {
                break;
            }
            int word;
            int offset;
            try {
                expanded = true;
                word = 0;
                offset = 0;
            }
            catch (Exception e) {
                continue;
            }
            fill:
            while (true) {
                boolean loaded = false;
                try {
                    while (true) {
                        if (!loaded) {
                            try {
                                loaded = true;
                                if (offset < 16) {
                                    // Key bytes are read four at a time, lowest byte first, so
                                    // bytes 0 to 3 form the first schedule word; the fill loop
                                    // repeats until offset reaches 16.
                                    roundKeys[(word >> 2) * 4 + word & 3] = key[offset] & 0xff | (key[offset + 1] & 0xff) << 8
                                            | (key[offset + 2] & 0xff) << 16 | key[offset + 3] << 24;
                                    offset += 4;
                                    word++;
                                    break;
                                }
                            }
                            catch (Exception e) {
                                continue;
                            }
                        }
                        final int total = rounds + 1 << 2;
                        for (int i = keyWords; i < total; i++) {
                            int temp = roundKeys[(i - 1 >> 2) * 4 + (i - 1 & 3)];
                            // Every fourth word is rotated by one byte, substituted through the
                            // S-box and XORed with a round constant before it is mixed in.
                            if (i % keyWords == 0) {
                                temp = readWord(sbox, rotateRight(temp, 8)) ^ rcon[i / keyWords - 1];
                            }
                            else if (keyWords > 6 && i % keyWords == 4) {
                                temp = readWord(sbox, temp);
                            }
                            // Each new word is the word four places back XORed with the previous
                            // word, transformed or not.
                            roundKeys[(i >> 2) * 4 + (i & 3)] = roundKeys[(i - keyWords >> 2) * 4 + (i - keyWords & 3)] ^ temp;
                        }
                        break fill;
                    }
                }
                catch (Exception e) {
                    continue expansion;
                }
            }
            break;
        }
        final int[] counter = new int[4];
        // decrypt XORs the caller's hash into each of these fixed words, so different callers
        // start from different cipher states.
        counter[0] = 1425610808;
        counter[1] = -1363150928;
        counter[2] = 287990814;
        counter[3] = 962565532;
        final Object[] result = new Object[7];
        result[0] = sbox;
        result[1] = table0;
        result[2] = table1;
        result[3] = table2;
        result[4] = table3;
        result[5] = roundKeys;
        result[6] = counter;
        Symbols.tables = result;
    }
    
    static final String decrypt(final Object o) {
        if (Symbols.tables == null) {
            initTables();
        }
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Index 2 skips getStackTrace and decrypt itself, so the hash comes from the method that
        // called decrypt. Moving a call into another method, or wrapping it, changes both the key
        // stream and the result.
        final int hashCode = (stackTrace[2].getClassName() + stackTrace[2].getMethodName()).hashCode();
        final int[] counter = (int[]) Symbols.tables[6];
        int s0 = hashCode ^ counter[0];
        int s1 = hashCode ^ counter[1];
        int s2 = hashCode ^ counter[2];
        int s3 = hashCode ^ counter[3];
        final int[] roundKeys = (int[]) Symbols.tables[5];
        final int[] table0 = (int[]) Symbols.tables[1];
        final int[] table1 = (int[]) Symbols.tables[2];
        final int[] table2 = (int[]) Symbols.tables[3];
        final int[] table3 = (int[]) Symbols.tables[4];
        final byte[] sbox = (byte[]) Symbols.tables[0];
        // An empty string skips the loop and is returned empty, although the tables are still
        // built first.
        final char[] chars = ((String) o).toCharArray();
        boolean started = false;
        while (true) {
            if (!started) {
                try {
                    started = true;
                    final int length = chars.length;
                    int index = 0;
                    while (index < length) {
                        // every eight characters the key stream is refreshed by encrypting the state
                        if (index % 8 == 0) {
                            int x0 = s0 ^ roundKeys[0];
                            int x1 = s1 ^ roundKeys[1];
                            int x2 = s2 ^ roundKeys[2];
                            int x3 = s3 ^ roundKeys[3];
                            int round;
                            int next;
                            // Each pass applies two table-driven rounds, so rounds 1 to 8 use keys
                            // 4 to 35. The step after the loop applies round 9 with keys 36 to 39,
                            // and the final S-box-only round uses keys 40 to 43.
                            for (round = 4; round < 36; round = next + 4) {
                                int y0 = table0[x0 & 0xff] ^ table1[x1 >> 8 & 0xff] ^ table2[x2 >> 16 & 0xff]
                                        ^ table3[x3 >>> 24] ^ roundKeys[round];
                                int y1 = table0[x1 & 0xff] ^ table1[x2 >> 8 & 0xff] ^ table2[x3 >> 16 & 0xff]
                                        ^ table3[x0 >>> 24] ^ roundKeys[round + 1];
                                int y2 = table0[x2 & 0xff] ^ table1[x3 >> 8 & 0xff] ^ table2[x0 >> 16 & 0xff]
                                        ^ table3[x1 >>> 24] ^ roundKeys[round + 2];
                                int y3 = table0[x3 & 0xff] ^ table1[x0 >> 8 & 0xff] ^ table2[x1 >> 16 & 0xff]
                                        ^ table3[x2 >>> 24] ^ roundKeys[round + 3];
                                next = round + 4;
                                x0 = table0[y0 & 0xff] ^ table1[y1 >> 8 & 0xff] ^ table2[y2 >> 16 & 0xff]
                                        ^ table3[y3 >>> 24] ^ roundKeys[next];
                                x1 = table0[y1 & 0xff] ^ table1[y2 >> 8 & 0xff] ^ table2[y3 >> 16 & 0xff]
                                        ^ table3[y0 >>> 24] ^ roundKeys[next + 1];
                                x2 = table0[y2 & 0xff] ^ table1[y3 >> 8 & 0xff] ^ table2[y0 >> 16 & 0xff]
                                        ^ table3[y1 >>> 24] ^ roundKeys[next + 2];
                                x3 = table0[y3 & 0xff] ^ table1[y0 >> 8 & 0xff] ^ table2[y1 >> 16 & 0xff]
                                        ^ table3[y2 >>> 24] ^ roundKeys[next + 3];
                            }
                            int y0 = table0[x0 & 0xff] ^ table1[x1 >> 8 & 0xff] ^ table2[x2 >> 16 & 0xff]
                                    ^ table3[x3 >>> 24] ^ roundKeys[round];
                            int y1 = table0[x1 & 0xff] ^ table1[x2 >> 8 & 0xff] ^ table2[x3 >> 16 & 0xff]
                                    ^ table3[x0 >>> 24] ^ roundKeys[round + 1];
                            int y2 = table0[x2 & 0xff] ^ table1[x3 >> 8 & 0xff] ^ table2[x0 >> 16 & 0xff]
                                    ^ table3[x1 >>> 24] ^ roundKeys[round + 2];
                            int y3 = table0[x3 & 0xff] ^ table1[x0 >> 8 & 0xff] ^ table2[x1 >> 16 & 0xff]
                                    ^ table3[x2 >>> 24] ^ roundKeys[round + 3];
                            final int last = round + 4;
                            // The last round uses plain S-box substitution without the mix tables,
                            // and its output becomes the new state, so each eight-character block
                            // is keyed by encrypting the previous block's state.
                            s0 = sbox[y0 & 0xff] & 0xff ^ (sbox[y1 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[y2 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y3 >>> 24] << 24 ^ roundKeys[last + 0];
                            s1 = sbox[y1 & 0xff] & 0xff ^ (sbox[y2 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[y3 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y0 >>> 24] << 24 ^ roundKeys[last + 1];
                            s2 = sbox[y2 & 0xff] & 0xff ^ (sbox[y3 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[y0 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y1 >>> 24] << 24 ^ roundKeys[last + 2];
                            s3 = sbox[y3 & 0xff] & 0xff ^ (sbox[y0 >> 8 & 0xff] & 0xff) << 8
                                    ^ (sbox[y1 >> 16 & 0xff] & 0xff) << 16 ^ sbox[y2 >>> 24] << 24 ^ roundKeys[last + 3];
                        }
                        boolean applied = false;
                        while (true) {
                            if (!applied) {
                                try {
                                    applied = true;
                                    // Each 32-bit state word covers two characters, high half
                                    // first. For a 10-character input, characters 0 to 7 use the
                                    // first block, and characters 8 and 9 use the high and low
                                    // halves of s0 from the second block.
                                    switch (index % 8) {
                                        case 0:
                                            // The cast to char keeps only the low 16 bits, so s0
                                            // >> 16 supplies the upper half of the word and s0
                                            // itself supplies the lower half.
                                            chars[index] = (char) (s0 >> 16 ^ chars[index]);
                                            break;
                                        case 1:
                                            chars[index] = (char) (s0 ^ chars[index]);
                                            break;
                                        case 2:
                                            chars[index] = (char) (s1 >> 16 ^ chars[index]);
                                            break;
                                        case 3:
                                            chars[index] = (char) (s1 ^ chars[index]);
                                            break;
                                        case 4:
                                            chars[index] = (char) (s2 >> 16 ^ chars[index]);
                                            break;
                                        case 5:
                                            chars[index] = (char) (s2 ^ chars[index]);
                                            break;
                                        case 6:
                                            chars[index] = (char) (s3 >> 16 ^ chars[index]);
                                            break;
                                        case 7:
                                            chars[index] = (char) (s3 ^ chars[index]);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                catch (Exception e) {
                                    continue;
                                }
                            }
                            index++;
                            break;
                        }
                    }
                }
                catch (Exception e) {
                    continue;
                }
            }
            return new String(chars);
        }
    }
}
