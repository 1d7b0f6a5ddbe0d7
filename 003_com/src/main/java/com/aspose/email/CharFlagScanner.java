/*
 * Classifies bytes through a 256-entry table of flag bits per byte value and scans byte ranges
 * with it. spanLength and the predicates test a byte's entry against a mask; scanGroup and
 * scanQuotedString walk a range and return how many bytes they consumed, handling backslash
 * escapes, nested parentheses and the control bytes 14, 15 and 27. The two private pair-skipping
 * helpers report progress by updating the one-element position and length arrays the scanners pass
 * in.
 */
package com.aspose.email;

final class CharFlagScanner {

    /**
     * Indexed by unsigned byte value; only 0–127 are filled, so 128–255 match no mask.
     */
    private static final short[] flagTable;

    static int spanLength(short mask, byte[] bytes, int start, int length) {
        int s;
        int e = (start + length);
        // Pre-increment from start-1 stops either at the end or at the first byte whose entry
        // shares no bit with mask; length 0 returns 0.
        for (s = start - 1; ++s != e; ) if (0 == (short)(flagTable[bytes[s] & 0xff] & mask)) break;
        return s - start;
    }

    static boolean isTokenChar(byte c) {
        // Bit 0x400 appears only in entries 1880 and 1816, which are the bytes 65–90 and 97–122.
        return 0 != (short)(flagTable[c & 0xff] & 0x400);
    }

    static boolean isSpaceChar(byte c) {
        return 0 != (short)(flagTable[c & 0xff] & 0x20);
    }

    private static boolean skipEscapedPair(byte[] bytes, int[] startRef, int[] lengthRef) {
        byte this1 = bytes[startRef[0]];
        byte next = bytes[startRef[0] + 1];
        // The caller guarantees two readable bytes; on 40 followed by 66, 74 or 72 both are
        // consumed, otherwise nothing moves.
        if (!(40 == this1 && (66 == next || 74 == next || 72 == next))) {
            return false;
        }
        startRef[0] += 2;
        lengthRef[0] -= 2;
        return true;
    }

    private static boolean skipDelimiterPair(byte[] bytes, int[] startRef, int[] lengthRef, boolean isFolding) {
        byte this1 = bytes[startRef[0]];
        byte next = bytes[startRef[0] + 1];

        // Matches 36 then 66, 64 or 40, 40 then 73, or 46 with any next byte; bytes are consumed
        // only when isFolding is set.
        if (((36 == this1 && (66 == next || 64 == next || 40 == next)) || (40 == this1 && 73 == next) || (46 == this1))) {
            if (isFolding) {
                startRef[0] += 2;
                lengthRef[0] -= 2;
            }
            return true;
        }

        // A first byte of 78 or 79 consumes three bytes when that many remain, yet the method
        // still returns false.
        if ((78 == this1) || (79 == this1)) {
            if ((3 <= lengthRef[0])) {
                startRef[0] += 3;
                lengthRef[0] -= 3;
            }
        }

        return false;
    }

    static boolean isDigitChar(byte c) {
        return 0 != (short)(flagTable[c & 0xff] & 0x8);
    }

    /**
     * level is a caller-owned depth counter, so nesting carries over between calls; the ')' that
     * brings it to 0 is consumed and ends the scan, e.g. "(a)b" from 0 with level 0 returns 3.
     */
    static int scanGroup(byte[] bytes, int start, int length, boolean isCpp, int[] level) {
        int s = start;
        boolean escaped = false;
        while (0 != length) {
            byte b = bytes[start++];
            length--;
            if (escaped) {
                escaped = false;
                continue;
            }
            // A backslash makes the next byte pass unexamined, so an escaped parenthesis leaves
            // level alone.
            if (92 == b /* bslash */) {
                escaped = true;
                continue;
            }
            if (40 == b /* lparen */) {
                ++level[0];
                continue;
            }
            if (41 == b /* rparen */) {
                --level[0];
                if (0 != level[0]) continue;
                break;
            }
            int[] startHolder = new int[]{start};
            int[] lengthHolder = new int[]{length};
            // With isCpp, a 14, or a 27 followed by a pair skipDelimiterPair accepts, ends the
            // group; the holders also carry back any three-byte move that helper made.
            int stopHere = ((isCpp && (b == 14 || b == 27 && 2 <= lengthHolder[0] && skipDelimiterPair(bytes, startHolder, lengthHolder, false))) ? 1 : 0);
            start = startHolder[0];
            length = lengthHolder[0];
            if (0 == stopHere) continue;
            // Steps back so the stopping byte is left for the caller.
            --start;
            break;
        }
        {
            return start - s;
        }
    }

    /**
     * The first byte is always consumed; if it is 14 the scan runs through the next 15 inclusive,
     * otherwise it stops just after a 27 pair that skipEscapedPair accepts.
     */
    static int scanQuotedString(byte[] bytes, int start, int length) {
        if (0 == length)
            return 0;
        int s = start;
        boolean shiftedOut = bytes[start] == 14; // SO: 14, SI: 15, ESC: 27
        boolean escaped = bytes[start] == 27; // SO: 14, SI: 15, ESC: 27
        ++start;
        --length;
        // A leading 27 with two more bytes lets skipDelimiterPair consume a recognised pair before
        // the loop.
        if (escaped && 2 <= length) {
            int[] startHolder = new int[]{start};
            int[] lengthHolder = new int[]{length};
            skipDelimiterPair(bytes, startHolder, lengthHolder, true);
            start = startHolder[0];
            length = lengthHolder[0];
        }
        while (0 != length) {
            byte b = bytes[start++];
            --length;
            if (shiftedOut) {
                if (b == 15)
                    break;
                continue;
            }
            int[] startHolder = new int[]{start};
            int[] lengthHolder = new int[]{length};
            boolean reachedEnd = b == 27 && 2 <= lengthHolder[0] && skipEscapedPair(bytes, startHolder, lengthHolder);
            start = startHolder[0];
            length = lengthHolder[0];
            if (0 != (reachedEnd ? 1 : 0))
                break;
        }
        // When input runs out on a 34, that byte is not counted; e.g. bytes a, b, 34 with length 3
        // return 2.
        if (0 == length && bytes[start - 1] == 34 /* dquote */)
            --start;
        return start - s;
    }

    static int scanToken(byte[] bytes, int start, int length) {
        // Mask 0x80 is set only for 9, 10, 13 and 32, so this counts a leading run of those bytes;
        // e.g. 32, 9, 'x' returns 2.
        return spanLength((short)0x80, bytes, start, length);
    }

    static {
        // Bit 0x1 marks exactly bytes 0–31 and 127; the other bits are the classes the masks above
        // select.
        flagTable = new short[256];
        flagTable[0] = 1;
        flagTable[1] = 1;
        flagTable[2] = 1;
        flagTable[3] = 1;
        flagTable[4] = 1;
        flagTable[5] = 1;
        flagTable[6] = 1;
        flagTable[7] = 1;
        flagTable[8] = 1;
        flagTable[9] = 2177;
        flagTable[10] = 129;
        flagTable[11] = 1;
        flagTable[12] = 1;
        flagTable[13] = 129;
        flagTable[14] = 1;
        flagTable[15] = 1;
        flagTable[16] = 1;
        flagTable[17] = 1;
        flagTable[18] = 1;
        flagTable[19] = 1;
        flagTable[20] = 1;
        flagTable[21] = 1;
        flagTable[22] = 1;
        flagTable[23] = 1;
        flagTable[24] = 1;
        flagTable[25] = 1;
        flagTable[26] = 1;
        flagTable[27] = 1;
        flagTable[28] = 1;
        flagTable[29] = 1;
        flagTable[30] = 1;
        flagTable[31] = 1;
        flagTable[32] = 2432;
        flagTable[33] = 536;
        flagTable[34] = 518;
        flagTable[35] = 536;
        flagTable[36] = 536;
        flagTable[37] = 536;
        flagTable[38] = 536;
        flagTable[39] = 792;
        flagTable[40] = 774;
        flagTable[41] = 774;
        flagTable[42] = 536;
        flagTable[43] = 792;
        flagTable[44] = 774;
        flagTable[45] = 792;
        flagTable[46] = 778;
        flagTable[47] = 788;
        flagTable[48] = 888;
        flagTable[49] = 888;
        flagTable[50] = 888;
        flagTable[51] = 888;
        flagTable[52] = 888;
        flagTable[53] = 888;
        flagTable[54] = 888;
        flagTable[55] = 888;
        flagTable[56] = 888;
        flagTable[57] = 888;
        flagTable[58] = 262;
        flagTable[59] = 518;
        flagTable[60] = 518;
        flagTable[61] = 788;
        flagTable[62] = 518;
        flagTable[63] = 788;
        flagTable[64] = 518;
        flagTable[65] = 1880;
        flagTable[66] = 1880;
        flagTable[67] = 1880;
        flagTable[68] = 1880;
        flagTable[69] = 1880;
        flagTable[70] = 1880;
        flagTable[71] = 1816;
        flagTable[72] = 1816;
        flagTable[73] = 1816;
        flagTable[74] = 1816;
        flagTable[75] = 1816;
        flagTable[76] = 1816;
        flagTable[77] = 1816;
        flagTable[78] = 1816;
        flagTable[79] = 1816;
        flagTable[80] = 1816;
        flagTable[81] = 1816;
        flagTable[82] = 1816;
        flagTable[83] = 1816;
        flagTable[84] = 1816;
        flagTable[85] = 1816;
        flagTable[86] = 1816;
        flagTable[87] = 1816;
        flagTable[88] = 1816;
        flagTable[89] = 1816;
        flagTable[90] = 1816;
        flagTable[91] = 518;
        flagTable[92] = 518;
        flagTable[93] = 518;
        flagTable[94] = 536;
        flagTable[95] = 792;
        flagTable[96] = 536;
        flagTable[97] = 1880;
        flagTable[98] = 1880;
        flagTable[99] = 1880;
        flagTable[100] = 1880;
        flagTable[101] = 1880;
        flagTable[102] = 1880;
        flagTable[103] = 1816;
        flagTable[104] = 1816;
        flagTable[105] = 1816;
        flagTable[106] = 1816;
        flagTable[107] = 1816;
        flagTable[108] = 1816;
        flagTable[109] = 1816;
        flagTable[110] = 1816;
        flagTable[111] = 1816;
        flagTable[112] = 1816;
        flagTable[113] = 1816;
        flagTable[114] = 1816;
        flagTable[115] = 1816;
        flagTable[116] = 1816;
        flagTable[117] = 1816;
        flagTable[118] = 1816;
        flagTable[119] = 1816;
        flagTable[120] = 1816;
        flagTable[121] = 1816;
        flagTable[122] = 1816;
        flagTable[123] = 536;
        flagTable[124] = 536;
        flagTable[125] = 536;
        flagTable[126] = 536;
        flagTable[127] = 1;
    }
}
