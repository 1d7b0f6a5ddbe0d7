/*
 * Holds fixed lookup tables keyed by a slot number from 0 to 298, together with the small hash
 * helpers that produce such slots from characters. hashSlot folds characters into a value that is
 * reduced modulo 299 at every step, while mixHash builds a wider running value that toSlot can
 * reduce to a slot in one step. codeToIndex turns a slot into the position of the first
 * charMappings entry for that slot, and charMappings is ordered by slot so that entry and its
 * neighbours with the same slot form one group. indexToCode, byteSpecs and rangeSpecs are further
 * fixed tables, and every field is a mutable static array shared by all callers.
 */
package com.aspose.email;

/**
 * Only static members are declared here, so the class serves as a holder and nobody needs an
 * instance. Every array is built when the class is first initialized, in textual order. That
 * includes one ResourceDecoder.decodeString call per charMappings entry, and if any of those calls
 * throws, the JVM reports the class as failed to initialize. Because the fields are neither final
 * nor copied on access, a write into any array by one caller is seen by every later reader.
 */
final class GroupTable {

    /**
     * One short per slot, 299 entries in all, indexed 0 to 298 as the inline markers show. Zero
     * marks an empty slot. The non-zero values rise strictly from 7 at slot 0 to 223 at slot 298,
     * so the gap between two consecutive non-zero entries is fixed by the table. For example, slot
     * 4 holds 9 and the next filled slot, 5, holds 11, a gap of 2. Slot 0 is filled here, unlike
     * in codeToIndex, so this table's zero never collides with a real value at the first slot.
     */
    static short[] indexToCode = {
        7,  /* 0 */
        0,
        0,
        0,
        9,  /* 4 */
        11,  /* 5 */
        13,  /* 6 */
        0,
        14,  /* 8 */
        15,  /* 9 */
        0,
        18,  /* 11 */
        0,
        0,
        19,  /* 14 */
        0,
        20,  /* 16 */
        21,  /* 17 */
        0,
        22,  /* 19 */
        0,
        0,
        23,  /* 22 */
        0,
        0,
        0,
        0,
        24,  /* 27 */
        0,
        25,  /* 29 */
        27,  /* 30 */
        28,  /* 31 */
        30,  /* 32 */
        31,  /* 33 */
        0,
        32,  /* 35 */
        33,  /* 36 */
        34,  /* 37 */
        35,  /* 38 */
        37,  /* 39 */
        0,
        38,  /* 41 */
        0,
        39,  /* 43 */
        40,  /* 44 */
        41,  /* 45 */
        0,
        42,  /* 47 */
        0,
        43,  /* 49 */
        44,  /* 50 */
        46,  /* 51 */
        49,  /* 52 */
        51,  /* 53 */
        52,  /* 54 */
        0,
        0,
        53,  /* 57 */
        54,  /* 58 */
        0,
        0,
        0,
        55,  /* 62 */
        56,  /* 63 */
        57,  /* 64 */
        58,  /* 65 */
        0,
        59,  /* 67 */
        0,
        60,  /* 69 */
        0,
        61,  /* 71 */
        62,  /* 72 */
        0,
        0,
        0,
        0,
        0,
        63,  /* 78 */
        64,  /* 79 */
        0,
        0,
        0,
        0,
        66,  /* 84 */
        67,  /* 85 */
        68,  /* 86 */
        0,
        0,
        69,  /* 89 */
        71,  /* 90 */
        72,  /* 91 */
        73,  /* 92 */
        0,
        74,  /* 94 */
        75,  /* 95 */
        0,
        76,  /* 97 */
        79,  /* 98 */
        80,  /* 99 */
        0,
        81,  /* 101 */
        83,  /* 102 */
        0,
        85,  /* 104 */
        87,  /* 105 */
        0,
        89,  /* 107 */
        0,
        91,  /* 109 */
        0,
        0,
        93,  /* 112 */
        94,  /* 113 */
        0,
        96,  /* 115 */
        0,
        98,  /* 117 */
        100,  /* 118 */
        0,
        0,
        0,
        0,
        101,  /* 123 */
        0,
        0,
        0,
        102,  /* 127 */
        104,  /* 128 */
        0,
        0,
        105,  /* 131 */
        0,
        0,
        106,  /* 134 */
        0,
        107,  /* 136 */
        109,  /* 137 */
        0,
        110,  /* 139 */
        0,
        111,  /* 141 */
        112,  /* 142 */
        114,  /* 143 */
        0,
        0,
        0,
        0,
        0,
        0,
        116,  /* 150 */
        118,  /* 151 */
        0,
        0,
        120,  /* 154 */
        0,
        0,
        0,
        0,
        0,
        122,  /* 160 */
        124,  /* 161 */
        0,
        0,
        0,
        125,  /* 165 */
        0,
        126,  /* 167 */
        0,
        129,  /* 169 */
        0,
        0,
        130,  /* 172 */
        133,  /* 173 */
        135,  /* 174 */
        136,  /* 175 */
        137,  /* 176 */
        0,
        138,  /* 178 */
        0,
        139,  /* 180 */
        0,
        141,  /* 182 */
        142,  /* 183 */
        0,
        0,
        0,
        143,  /* 187 */
        144,  /* 188 */
        0,
        0,
        145,  /* 191 */
        146,  /* 192 */
        0,
        147,  /* 194 */
        0,
        0,
        149,  /* 197 */
        150,  /* 198 */
        152,  /* 199 */
        0,
        153,  /* 201 */
        154,  /* 202 */
        0,
        0,
        0,
        155,  /* 206 */
        156,  /* 207 */
        157,  /* 208 */
        0,
        158,  /* 210 */
        159,  /* 211 */
        160,  /* 212 */
        162,  /* 213 */
        164,  /* 214 */
        165,  /* 215 */
        167,  /* 216 */
        0,
        0,
        168,  /* 219 */
        170,  /* 220 */
        0,
        0,
        0,
        0,
        0,
        171,  /* 226 */
        0,
        0,
        0,
        172,  /* 230 */
        173,  /* 231 */
        0,
        0,
        174,  /* 234 */
        0,
        175,  /* 236 */
        0,
        176,  /* 238 */
        0,
        0,
        178,  /* 241 */
        0,
        0,
        0,
        179,  /* 245 */
        181,  /* 246 */
        0,
        0,
        0,
        182,  /* 250 */
        184,  /* 251 */
        0,
        185,  /* 253 */
        186,  /* 254 */
        0,
        0,
        187,  /* 257 */
        0,
        0,
        189,  /* 260 */
        190,  /* 261 */
        191,  /* 262 */
        192,  /* 263 */
        193,  /* 264 */
        195,  /* 265 */
        196,  /* 266 */
        197,  /* 267 */
        199,  /* 268 */
        0,
        200,  /* 270 */
        201,  /* 271 */
        203,  /* 272 */
        205,  /* 273 */
        206,  /* 274 */
        207,  /* 275 */
        0,
        0,
        209,  /* 278 */
        210,  /* 279 */
        0,
        211,  /* 281 */
        0,
        0,
        213,  /* 284 */
        214,  /* 285 */
        0,
        215,  /* 287 */
        0,
        0,
        216,  /* 290 */
        217,  /* 291 */
        219,  /* 292 */
        220,  /* 293 */
        221,  /* 294 */
        0,
        222,  /* 296 */
        0,
        223,  /* 298 */
    };

    /**
     * One int per slot, 299 entries, giving the position in charMappings of the first entry whose
     * slot equals the index. Zero means no entry has that slot, which works because charMappings
     * position 0 is a placeholder and never a real match. The filled values rise with the slot, so
     * a group ends where the next filled slot's group begins. Example: slot 13 maps to 13 and the
     * next filled slot, 14, maps to 16. That makes charMappings positions 13, 14 and 15 the three
     * entries for slot 13. Slot 4 maps to 4 and slot 6 to 6, so slot 4 owns positions 4 and 5.
     */
    static int[] codeToIndex = {
        0,
        1,  /* 1 */
        0,
        2,  /* 3 */
        4,  /* 4 */
        0,
        6,  /* 6 */
        0,
        0,
        0,
        8,  /* 10 */
        9,  /* 11 */
        11,  /* 12 */
        13,  /* 13 */
        16,  /* 14 */
        17,  /* 15 */
        0,
        18,  /* 17 */
        19,  /* 18 */
        21,  /* 19 */
        24,  /* 20 */
        25,  /* 21 */
        0,
        26,  /* 23 */
        29,  /* 24 */
        30,  /* 25 */
        32,  /* 26 */
        33,  /* 27 */
        34,  /* 28 */
        0,
        35,  /* 30 */
        37,  /* 31 */
        39,  /* 32 */
        40,  /* 33 */
        0,
        41,  /* 35 */
        43,  /* 36 */
        44,  /* 37 */
        45,  /* 38 */
        46,  /* 39 */
        49,  /* 40 */
        50,  /* 41 */
        0,
        51,  /* 43 */
        53,  /* 44 */
        54,  /* 45 */
        0,
        55,  /* 47 */
        56,  /* 48 */
        58,  /* 49 */
        0,
        0,
        59,  /* 52 */
        60,  /* 53 */
        0,
        62,  /* 55 */
        0,
        63,  /* 57 */
        65,  /* 58 */
        0,
        0,
        0,
        0,
        0,
        66,  /* 64 */
        0,
        0,
        0,
        0,
        67,  /* 69 */
        68,  /* 70 */
        69,  /* 71 */
        0,
        0,
        0,
        0,
        71,  /* 76 */
        0,
        73,  /* 78 */
        0,
        0,
        0,
        74,  /* 82 */
        77,  /* 83 */
        78,  /* 84 */
        0,
        80,  /* 86 */
        81,  /* 87 */
        82,  /* 88 */
        83,  /* 89 */
        84,  /* 90 */
        0,
        85,  /* 92 */
        87,  /* 93 */
        0,
        88,  /* 95 */
        90,  /* 96 */
        0,
        91,  /* 98 */
        93,  /* 99 */
        95,  /* 100 */
        0,
        0,
        97,  /* 103 */
        99,  /* 104 */
        100,  /* 105 */
        0,
        0,
        101,  /* 108 */
        102,  /* 109 */
        103,  /* 110 */
        105,  /* 111 */
        0,
        0,
        0,
        0,
        107,  /* 116 */
        0,
        0,
        109,  /* 119 */
        0,
        110,  /* 121 */
        111,  /* 122 */
        112,  /* 123 */
        0,
        113,  /* 125 */
        114,  /* 126 */
        0,
        0,
        115,  /* 129 */
        116,  /* 130 */
        0,
        118,  /* 132 */
        0,
        120,  /* 134 */
        121,  /* 135 */
        122,  /* 136 */
        123,  /* 137 */
        124,  /* 138 */
        125,  /* 139 */
        0,
        127,  /* 141 */
        128,  /* 142 */
        0,
        0,
        130,  /* 145 */
        131,  /* 146 */
        132,  /* 147 */
        134,  /* 148 */
        136,  /* 149 */
        137,  /* 150 */
        138,  /* 151 */
        140,  /* 152 */
        142,  /* 153 */
        0,
        143,  /* 155 */
        145,  /* 156 */
        0,
        146,  /* 158 */
        0,
        0,
        0,
        147,  /* 162 */
        0,
        149,  /* 164 */
        0,
        150,  /* 166 */
        152,  /* 167 */
        0,
        0,
        153,  /* 170 */
        155,  /* 171 */
        0,
        0,
        157,  /* 174 */
        159,  /* 175 */
        0,
        160,  /* 177 */
        164,  /* 178 */
        0,
        165,  /* 180 */
        166,  /* 181 */
        0,
        0,
        0,
        168,  /* 185 */
        0,
        169,  /* 187 */
        0,
        170,  /* 189 */
        172,  /* 190 */
        176,  /* 191 */
        0,
        177,  /* 193 */
        178,  /* 194 */
        0,
        0,
        180,  /* 197 */
        181,  /* 198 */
        0,
        182,  /* 200 */
        183,  /* 201 */
        0,
        0,
        0,
        185,  /* 205 */
        188,  /* 206 */
        189,  /* 207 */
        0,
        190,  /* 209 */
        192,  /* 210 */
        194,  /* 211 */
        0,
        196,  /* 213 */
        0,
        197,  /* 215 */
        0,
        198,  /* 217 */
        0,
        202,  /* 219 */
        204,  /* 220 */
        0,
        206,  /* 222 */
        208,  /* 223 */
        0,
        0,
        0,
        209,  /* 227 */
        0,
        212,  /* 229 */
        0,
        0,
        214,  /* 232 */
        0,
        0,
        0,
        0,
        0,
        215,  /* 238 */
        217,  /* 239 */
        0,
        218,  /* 241 */
        220,  /* 242 */
        222,  /* 243 */
        0,
        0,
        223,  /* 246 */
        225,  /* 247 */
        228,  /* 248 */
        230,  /* 249 */
        0,
        0,
        0,
        231,  /* 253 */
        0,
        232,  /* 255 */
        234,  /* 256 */
        235,  /* 257 */
        238,  /* 258 */
        240,  /* 259 */
        242,  /* 260 */
        243,  /* 261 */
        245,  /* 262 */
        0,
        0,
        0,
        246,  /* 266 */
        249,  /* 267 */
        251,  /* 268 */
        0,
        253,  /* 270 */
        254,  /* 271 */
        0,
        0,
        0,
        255,  /* 275 */
        0,
        0,
        256,  /* 278 */
        257,  /* 279 */
        258,  /* 280 */
        259,  /* 281 */
        0,
        260,  /* 283 */
        262,  /* 284 */
        0,
        0,
        0,
        0,
        263,  /* 289 */
        264,  /* 290 */
        0,
        265,  /* 292 */
        266,  /* 293 */
        0,
        267,  /* 295 */
        268,  /* 296 */
        269,  /* 297 */
        270,  /* 298 */
    };

    // Folds one more character into a slot of the 299-entry tables.
    static short hashSlot(short prev, char ch) {
        // With prev in 0..298, the shift-and-add term is at most 2384 + 4 and never negative. XOR
        // with a char keeps it non-negative, so the remainder is 0..298 and the short cast loses
        // nothing. Worked trace from prev 0: 'a' (97) gives 97. Then 'b' (98) gives 97<<3 = 776,
        // plus 97>>6 = 1, makes 777, and 777 ^ 98 = 875, so 875 % 299 = 277. A negative prev,
        // which this code does not rule out, can make the Java remainder negative.
        return (short)((((prev << 3) + (prev >> 6)) ^ ch) % 299);
    }

    /**
     * Reduces an int hash to a slot in one step with Java's remainder operator, the same modulus
     * 299 used by hashSlot and by the 299-entry tables. For example, 1000 gives 1000 - 3*299 =
     * 103, and 391 gives 92.
     */
    static short toSlot(int toHash) {
        // Java's % keeps the sign of the dividend, so only a non-negative toHash yields 0..298. A
        // negative input gives -298..0, which would index outside codeToIndex or indexToCode. The
        // short cast cannot truncate, because the remainder always lies between -298 and 298.
        return (short)(toHash % 299);
    }

    // Folds one more character, lower-cased for ASCII letters, into a running hash.
    static int mixHash(int hash, char ch) {
        // The product is masked to 15 bits before the XOR, so the running value stays within
        // 0..65535 however many characters are folded in. Characters from U+8000 upward can set
        // bit 15, which the mask will clear on the next step. ORing 0x20 maps 'A'..'Z' onto
        // 'a'..'z', but it also sets bit 5 on other characters, so '@' (0x40) and '`' (0x60) hash
        // alike. Worked trace from 0: 'A' becomes 0x61 = 97. Then 'B' gives 97*5 = 485, and 485 ^
        // 0x62 (98) = 391, which toSlot turns into 92.
        return (hash * 5 & 0x7fff) ^ (0x20 | ch);
    }

    /**
     * A zero-length array: a loop over it runs no iterations, and any index access throws
     * ArrayIndexOutOfBoundsException. As a non-final static field it is one shared instance, which
     * any class in the package can reassign.
     */
    static ShortSpec[] emptyShortSpecs = {
    };

    /**
     * A zero-length short array with the same behaviour: a loop over it does nothing and indexing
     * it throws. Like the other fields, it is shared and reassignable within the package.
     */
    static short[] emptyCodes = {
    };

    /**
     * A third zero-length short array, kept as its own field apart from emptyCodes. Reassigning
     * one of the two leaves the other unchanged.
     */
    static short[] emptyShorts = {
    };

    /**
     * Entries are sorted by their first value, the slot, and codeToIndex records where each slot's
     * group starts. Position 0 has slot 0 and a null string, which lets codeToIndex use 0 for "no
     * entries". The final entry has slot 299, a value no reduced slot can equal, so a scan that
     * stops when the slot changes always halts at or before it. Every other entry pairs a short
     * with the result of one decodeString call. The same short can appear under different slots,
     * for example 8482 at slots 53 and 92, so that value alone does not identify one entry.
     */
    static CharMapping[] charMappings = {
        new CharMapping((short)0, (short)0, null),
        new CharMapping((short)1, (short)8594, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)3, (short)8235, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)3, (short)8776, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)4, (short)243, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)4, (short)198, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)6, (short)248, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)6, (short)8250, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)10, (short)8249, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)11, (short)165, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)11, (short)8207, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)12, (short)8719, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)12, (short)8745, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)13, (short)953, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)13, (short)8238, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)13, (short)229, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)14, (short)9830, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)15, (short)219, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)17, (short)254, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)18, (short)176, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)18, (short)402, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)19, (short)9829, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)19, (short)177, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)19, (short)917, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)20, (short)213, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)21, (short)8734, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)23, (short)8205, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)23, (short)8709, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)23, (short)62, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)24, (short)8733, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)25, (short)945, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)25, (short)160, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)26, (short)170, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)27, (short)8465, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)28, (short)8901, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)30, (short)8593, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)30, (short)931, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)31, (short)166, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)31, (short)168, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)32, (short)188, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)33, (short)186, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)35, (short)237, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)35, (short)224, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)36, (short)8225, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)37, (short)954, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)38, (short)189, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)39, (short)240, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)39, (short)8217, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)39, (short)958, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)40, (short)353, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)41, (short)710, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)43, (short)192, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)43, (short)376, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)44, (short)246, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)45, (short)961, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)47, (short)203, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)48, (short)937, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)48, (short)951, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)49, (short)8201, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)52, (short)190, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)53, (short)8482, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)53, (short)174, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)55, (short)239, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)57, (short)8730, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)57, (short)9001, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)58, (short)245, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)64, (short)949, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)69, (short)208, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)70, (short)164, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)71, (short)252, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)71, (short)934, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)76, (short)732, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)76, (short)8838, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)78, (short)8298, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)82, (short)926, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)82, (short)8660, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)82, (short)8592, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)83, (short)221, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)84, (short)204, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)84, (short)8476, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)86, (short)238, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)87, (short)922, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)88, (short)8211, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)89, (short)919, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)90, (short)8300, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)92, (short)8482, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)92, (short)234, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)93, (short)211, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)95, (short)968, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)95, (short)921, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)96, (short)172, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)98, (short)964, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)98, (short)8221, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)99, (short)205, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)99, (short)199, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)100, (short)162, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)100, (short)228, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)103, (short)8968, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)103, (short)960, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)104, (short)947, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)105, (short)226, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)108, (short)8727, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)109, (short)222, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)110, (short)8222, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)110, (short)233, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)111, (short)38, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)111, (short)8658, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)116, (short)8756, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)116, (short)225, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)119, (short)173, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)121, (short)915, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)122, (short)8629, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)123, (short)249, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)125, (short)174, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)126, (short)216, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)129, (short)8301, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)130, (short)963, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)130, (short)169, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)132, (short)8218, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)132, (short)184, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)134, (short)969, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)135, (short)338, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)136, (short)967, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)137, (short)339, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)138, (short)8595, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)139, (short)180, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)139, (short)183, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)141, (short)977, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)142, (short)215, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)142, (short)253, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)145, (short)167, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)146, (short)928, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)147, (short)352, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)147, (short)950, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)148, (short)201, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)148, (short)8240, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)149, (short)9002, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)150, (short)242, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)151, (short)195, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)151, (short)8746, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)152, (short)8853, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)152, (short)959, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)153, (short)169, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)155, (short)8212, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)155, (short)8230, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)156, (short)8303, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)158, (short)182, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)162, (short)175, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)162, (short)946, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)164, (short)8707, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)166, (short)8254, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)166, (short)8242, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)167, (short)8364, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)170, (short)916, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)170, (short)8855, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)171, (short)8226, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)171, (short)923, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)174, (short)957, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)174, (short)8804, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)175, (short)8869, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)177, (short)8706, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)177, (short)935, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)177, (short)34, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)177, (short)202, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)178, (short)8204, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)180, (short)8220, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)181, (short)8744, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)181, (short)34, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)185, (short)8711, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)187, (short)8743, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)189, (short)255, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)189, (short)197, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)190, (short)8800, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)190, (short)8764, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)190, (short)217, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)190, (short)8736, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)191, (short)60, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)193, (short)8194, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)194, (short)914, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)194, (short)8715, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)197, (short)8203, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)198, (short)956, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)200, (short)220, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)201, (short)8260, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)201, (short)929, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)205, (short)193, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)205, (short)978, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)205, (short)8713, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)206, (short)932, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)207, (short)8971, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)209, (short)179, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)209, (short)196, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)210, (short)966, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)210, (short)178, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)211, (short)8835, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)211, (short)185, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)213, (short)163, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)215, (short)8657, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)217, (short)8237, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)217, (short)8243, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)217, (short)925, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)217, (short)209, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)219, (short)955, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)219, (short)8206, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)220, (short)230, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)220, (short)244, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)222, (short)8721, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)222, (short)250, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)223, (short)952, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)227, (short)8216, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)227, (short)8234, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)227, (short)227, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)229, (short)8834, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)229, (short)8836, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)232, (short)8969, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)238, (short)212, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)238, (short)247, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)239, (short)187, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)241, (short)8236, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)241, (short)924, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)242, (short)8970, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)242, (short)161, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)243, (short)962, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)246, (short)223, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)246, (short)927, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)247, (short)8773, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)247, (short)62, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)247, (short)214, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)248, (short)8596, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)248, (short)8656, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)249, (short)982, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)253, (short)181, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)255, (short)236, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)255, (short)8722, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)256, (short)965, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)257, (short)251, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)257, (short)920, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)257, (short)933, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)258, (short)948, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)258, (short)38, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)259, (short)8801, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)259, (short)232, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)260, (short)8712, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)261, (short)218, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)261, (short)9824, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)262, (short)8805, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)266, (short)60, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)266, (short)936, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)266, (short)8224, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)267, (short)191, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)267, (short)171, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)268, (short)9674, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)268, (short)235, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)270, (short)241, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)271, (short)8195, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)275, (short)8501, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)278, (short)210, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)279, (short)206, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)280, (short)8472, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)281, (short)918, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)283, (short)8704, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)283, (short)9827, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)284, (short)194, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)289, (short)913, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)290, (short)207, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)292, (short)200, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)293, (short)8302, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)295, (short)8839, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)296, (short)8747, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)297, (short)8659, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)298, (short)8299, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)298, (short)231, ResourceDecoder.decodeString(new byte[] {})),
        new CharMapping((short)299, (short)0, null),
    };

    /**
     * Each entry is built from four ints, and in most entries the first two are equal and the last
     * two are equal. Entries where a pair differs, such as (4, 2, 1, 1), (196, 193, 1, 1), (68, 2,
     * 1, 1), (34, 34, 4, 7) and (34, 34, 4, 8), are the rare cases. Code that reads only one
     * member of a pair would treat those entries differently from one that reads both. The array
     * carries no slot field, so its order and positions are its only key.
     */
    static ByteSpec[] byteSpecs = {
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(68, 68, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(68, 68, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 4, 7),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 4, 8),
            new ByteSpec(196, 196, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 2, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(196, 193, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 129, 129),
            new ByteSpec(34, 34, 129, 129),
            new ByteSpec(4, 4, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(196, 196, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 129, 129),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 129, 129),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 4, 7),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(68, 68, 1, 1),
            new ByteSpec(196, 196, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(68, 68, 1, 1),
            new ByteSpec(33, 33, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(196, 196, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(68, 68, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 129, 129),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(68, 2, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 69, 69),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(33, 33, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(33, 33, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 129, 129),
            new ByteSpec(34, 34, 129, 129),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 129, 129),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 129, 129),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(68, 68, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 129, 129),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(33, 33, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(33, 33, 1, 1),
            new ByteSpec(68, 68, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(196, 196, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 2, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(33, 33, 1, 1),
            new ByteSpec(33, 33, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(68, 68, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(33, 33, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(33, 33, 1, 1),
            new ByteSpec(132, 132, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(196, 196, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(36, 36, 6, 6),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(68, 68, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(194, 194, 129, 129),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(4, 4, 1, 1),
            new ByteSpec(34, 34, 1, 1),
            new ByteSpec(33, 33, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 4, 4),
            new ByteSpec(34, 34, 132, 132),
            new ByteSpec(34, 34, 1, 1),
    };

    /**
     * Holds 24 entries, each built from four shorts. Entries sharing a first value sit next to
     * each other, but the groups run in no numeric order: 78, 42, 36, 185, 155, 189, 72, 25 and
     * then 210. A sorted search therefore cannot be used on the first value, and finding a whole
     * group needs a scan. Second values recur across groups, for example 50, 45, 119, 83 and 39
     * under both 189 and 72. The last two values are equal in every entry except (185, 224, 4, 9).
     */
    static RangeSpec[] rangeSpecs = {
             new RangeSpec((short)78, (short)139, (short)5, (short)5),
             new RangeSpec((short)78, (short)118, (short)4, (short)4),
             new RangeSpec((short)42, (short)139, (short)5, (short)5),
             new RangeSpec((short)42, (short)118, (short)4, (short)4),
             new RangeSpec((short)36, (short)139, (short)5, (short)5),
             new RangeSpec((short)185, (short)210, (short)4, (short)4),
             new RangeSpec((short)185, (short)122, (short)4, (short)4),
             new RangeSpec((short)185, (short)224, (short)4, (short)9),
             new RangeSpec((short)155, (short)38, (short)5, (short)5),
             new RangeSpec((short)155, (short)126, (short)4, (short)4),
             new RangeSpec((short)155, (short)118, (short)4, (short)4),
             new RangeSpec((short)189, (short)50, (short)5, (short)5),
             new RangeSpec((short)189, (short)45, (short)5, (short)5),
             new RangeSpec((short)189, (short)119, (short)5, (short)5),
             new RangeSpec((short)189, (short)83, (short)5, (short)5),
             new RangeSpec((short)189, (short)39, (short)3, (short)3),
             new RangeSpec((short)72, (short)50, (short)5, (short)5),
             new RangeSpec((short)72, (short)45, (short)5, (short)5),
             new RangeSpec((short)72, (short)119, (short)5, (short)5),
             new RangeSpec((short)72, (short)83, (short)5, (short)5),
             new RangeSpec((short)72, (short)39, (short)3, (short)3),
             new RangeSpec((short)25, (short)50, (short)5, (short)5),
             new RangeSpec((short)25, (short)83, (short)5, (short)5),
             new RangeSpec((short)210, (short)139, (short)5, (short)5),
    };

}
