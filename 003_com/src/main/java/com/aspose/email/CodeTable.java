/*
 * A single shared table object holds fixed lookup arrays that the constructor builds once and the
 * getters hand out. Construction runs in a set order. initCodeIndex fills a sparse array of 299
 * slots and assigns an empty entry table. initReverseIndex then builds a 136-slot reverse array
 * from that entry table, and last the per-position byte values are created. Callers reach the data
 * through INSTANCE and three getters, which return the stored arrays themselves, so a change one
 * caller writes into an array is seen by every other user.
 */
package com.aspose.email;

/**
 * Declared final with a private constructor, so no subclass can exist and the only instance this
 * class creates is INSTANCE.
 */
final class CodeTable
{
    /**
     * One byte value per position: the first three positions hold 1, 2 and 3, the last holds 1,
     * and every position between holds 2.
     */
    private ByteValue entries[];
    /**
     * Sparse map from a slot in 0 to 298 to a small positive number. Unassigned slots read 0, so a
     * 0 result means the slot has no entry, while slot 0 itself maps to 1.
     */
    private int codeIndex[];
    /**
     * Filled from entryTable by initReverseIndex; this class has no getter for it.
     */
    private int reverseIndex[];
    /**
     * Assigned an empty array in initCodeIndex, so getEntryTable returns a zero-length array.
     */
    private NamedCount entryTable[];

    /**
     * Returns the stored array rather than a copy, so writes into it change the shared table.
     */
    ByteValue[] getEntries()
    {
        return entries;
    }

    int[] getCodeIndex()
    {
        return codeIndex;
    }

    NamedCount[] getEntryTable()
    {
        return entryTable;
    }

    /**
     * Created during class initialization. The field is not final, so any code that assigns it
     * replaces the table that later callers get.
     */
    static CodeTable INSTANCE = new CodeTable();

    private CodeTable()
    {
        // initCodeIndex must come first because it is what assigns entryTable. Calling
        // initReverseIndex before it would read entryTable.length while the field is still null
        // and throw NullPointerException.
        initCodeIndex();
        initReverseIndex();

        // Built after both index arrays. Neither init method reads entries, so moving this step
        // earlier would not change their results.
        this.entries = new ByteValue[] { new ByteValue((byte) 1), new ByteValue((byte) 2), new ByteValue((byte) 3),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2),
                new ByteValue((byte) 1) };
    }

    private void initCodeIndex()
    {
        // 299 slots cover the highest assigned slot, 295; a lookup at 299 or above throws
        // ArrayIndexOutOfBoundsException.
        this.codeIndex = new int[299];

        // The assigned values rise strictly with the slot number, from 1 at slot 0 up to 135 at
        // slot 295, and some numbers such as 2, 5 and 12 are never used. For example codeIndex[82]
        // is 36 while codeIndex[2] stays 0.
        this.codeIndex[0] = 1;
        this.codeIndex[1] = 3;
        this.codeIndex[3] = 4;
        this.codeIndex[8] = 6;
        this.codeIndex[16] = 7;
        this.codeIndex[18] = 8;
        this.codeIndex[19] = 9;
        this.codeIndex[22] = 10;
        this.codeIndex[23] = 11;
        this.codeIndex[29] = 13;
        this.codeIndex[30] = 14;
        this.codeIndex[31] = 15;
        this.codeIndex[32] = 16;
        this.codeIndex[33] = 17;
        this.codeIndex[34] = 18;
        this.codeIndex[35] = 19;
        this.codeIndex[36] = 20;
        this.codeIndex[49] = 22;
        this.codeIndex[51] = 23;
        this.codeIndex[52] = 24;
        this.codeIndex[57] = 25;
        this.codeIndex[58] = 26;
        this.codeIndex[65] = 27;
        this.codeIndex[67] = 28;
        this.codeIndex[68] = 29;
        this.codeIndex[72] = 30;
        this.codeIndex[75] = 31;
        this.codeIndex[78] = 32;
        this.codeIndex[80] = 33;
        this.codeIndex[81] = 35;
        this.codeIndex[82] = 36;
        this.codeIndex[83] = 37;
        this.codeIndex[84] = 38;
        this.codeIndex[85] = 39;
        this.codeIndex[86] = 40;
        this.codeIndex[96] = 41;
        this.codeIndex[98] = 42;
        this.codeIndex[99] = 43;
        this.codeIndex[101] = 44;
        this.codeIndex[102] = 45;
        this.codeIndex[104] = 46;
        this.codeIndex[105] = 47;
        this.codeIndex[107] = 48;
        this.codeIndex[112] = 49;
        this.codeIndex[121] = 50;
        this.codeIndex[123] = 52;
        this.codeIndex[124] = 53;
        this.codeIndex[128] = 54;
        this.codeIndex[131] = 55;
        this.codeIndex[133] = 57;
        this.codeIndex[136] = 58;
        this.codeIndex[138] = 59;
        this.codeIndex[141] = 60;
        this.codeIndex[142] = 61;
        this.codeIndex[143] = 63;
        this.codeIndex[148] = 65;
        this.codeIndex[151] = 66;
        this.codeIndex[154] = 67;
        this.codeIndex[156] = 68;
        this.codeIndex[157] = 69;
        this.codeIndex[161] = 70;
        this.codeIndex[162] = 71;
        this.codeIndex[166] = 73;
        this.codeIndex[169] = 74;
        this.codeIndex[170] = 75;
        this.codeIndex[171] = 76;
        this.codeIndex[173] = 77;
        this.codeIndex[175] = 78;
        this.codeIndex[176] = 79;
        this.codeIndex[177] = 80;
        this.codeIndex[178] = 82;
        this.codeIndex[182] = 83;
        this.codeIndex[185] = 84;
        this.codeIndex[186] = 85;
        this.codeIndex[187] = 86;
        this.codeIndex[190] = 87;
        this.codeIndex[195] = 88;
        this.codeIndex[200] = 89;
        this.codeIndex[201] = 90;
        this.codeIndex[202] = 92;
        this.codeIndex[203] = 93;
        this.codeIndex[204] = 94;
        this.codeIndex[205] = 95;
        this.codeIndex[207] = 96;
        this.codeIndex[208] = 97;
        this.codeIndex[213] = 99;
        this.codeIndex[216] = 100;
        this.codeIndex[217] = 101;
        this.codeIndex[219] = 103;
        this.codeIndex[220] = 104;
        this.codeIndex[223] = 105;
        this.codeIndex[226] = 109;
        this.codeIndex[230] = 110;
        this.codeIndex[235] = 111;
        this.codeIndex[236] = 112;
        this.codeIndex[237] = 114;
        this.codeIndex[238] = 115;
        this.codeIndex[245] = 116;
        this.codeIndex[247] = 117;
        this.codeIndex[249] = 118;
        this.codeIndex[251] = 119;
        this.codeIndex[253] = 120;
        this.codeIndex[255] = 121;
        this.codeIndex[260] = 122;
        this.codeIndex[262] = 123;
        this.codeIndex[265] = 124;
        this.codeIndex[271] = 125;
        this.codeIndex[272] = 126;
        this.codeIndex[275] = 127;
        this.codeIndex[277] = 128;
        this.codeIndex[280] = 129;
        this.codeIndex[284] = 130;
        this.codeIndex[288] = 132;
        this.codeIndex[289] = 133;
        this.codeIndex[291] = 134;
        this.codeIndex[295] = 135;
        // Because this array is empty, the loop in initReverseIndex finds nothing to copy.
        this.entryTable = new NamedCount[] {};
    }

    private void initReverseIndex()
    {
        // 136 slots hold every index from 0 to 135, the same range as the values stored in
        // codeIndex.
        this.reverseIndex = new int[136];

        // Runs once per entry-table element; with the empty table assigned in initCodeIndex it
        // runs zero times.
        for (int i = 0; i < entryTable.length; i++)
        {
            // Entries with a zero count are skipped, so they never claim a reverse slot.
            if (this.entryTable[i].count != 0)
            {
                // Only the low 16 bits of count pick the slot, so a count of 0x10005 lands in slot
                // 5. A masked value above 135 would throw ArrayIndexOutOfBoundsException, and when
                // two entries share a masked count the later index wins.
                this.reverseIndex[(this.entryTable[i].count & 0xffff)] = (byte) i;
            }
        }

        // Slot 0 is forced to 0 after the loop. This overrides any entry whose nonzero count masks
        // to 0, such as 0x10000, so slot 0 can never name a real entry.
        this.reverseIndex[0] = 0;
    }
}
