/*
 * Holds one shared, eagerly built set of lookup tables: a category array, a sparse index map, and
 * an entry array with a reverse map derived from it. The private constructor runs once during
 * class initialization and fills every table in a fixed order. After that, the getters hand the
 * same arrays to every caller. Only construction writes the tables; no method shown changes them
 * afterwards.
 */
package com.aspose.email;

final class NodeTable
{
	/**
	 * One byte value per position, read through getCategories. The first and last positions hold
	 * 1, the third holds 3, and every other position holds 2.
	 */
	private ByteValue[] categories;

	/**
	 * Returns the array itself, not a copy, so an element changed by any caller is seen by every
	 * other user of instance.
	 */
	ByteValue[] getCategories()
	{
		return categories;
	}

	/**
	 * Sparse table of 299 slots. Every assigned value is at least 1, so a lookup result of 0 only
	 * comes from a slot initIndexMap left unassigned. Indexes outside 0 to 298 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] indexMap;

	int[] getIndexMap()
	{
		return indexMap;
	}

	/**
	 * Read by initReverseMap; each position in this array is the value that the reverse map stores
	 * for that entry's code.
	 */
	private CharMapEntry[] entries;

	CharMapEntry[] getEntries()
	{
		return entries;
	}

	/**
	 * Created eagerly when the class is initialized, so the tables are complete before any code
	 * can reach them through this field; the private constructor prevents other instances.
	 */
	static NodeTable instance = new NodeTable();

	private NodeTable()
	{
		// the reverse map is built from the entries filled in by initIndexMap
		initIndexMap();
		// Must follow initIndexMap: before that call entries is still null, and entries.length
		// would throw NullPointerException.
		initReverseMap();
		// Independent of the other tables, so building it last does not affect them.
		categories = new ByteValue[]
		{ new ByteValue((byte) 1), new ByteValue((byte) 2), new ByteValue((byte) 3), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 2), new ByteValue((byte) 1) };
	}

	private void initIndexMap()
	{
		indexMap = new int[299];
		// Assigned values rise with the index. For example, slot 8 holds 6 and slot 16 holds 7,
		// while slots 9 to 15 stay 0. Some values, such as 2 and 5, are never stored in any slot.
		indexMap[0] = 1;
		indexMap[1] = 3;
		indexMap[3] = 4;
		indexMap[8] = 6;
		indexMap[16] = 7;
		indexMap[18] = 8;
		indexMap[19] = 9;
		indexMap[22] = 10;
		indexMap[23] = 11;
		indexMap[29] = 13;
		indexMap[30] = 14;
		indexMap[31] = 15;
		indexMap[32] = 16;
		indexMap[33] = 17;
		indexMap[34] = 18;
		indexMap[35] = 19;
		indexMap[36] = 20;
		indexMap[49] = 22;
		indexMap[51] = 23;
		indexMap[52] = 24;
		indexMap[57] = 25;
		indexMap[58] = 26;
		indexMap[65] = 27;
		indexMap[67] = 28;
		indexMap[68] = 29;
		indexMap[72] = 30;
		indexMap[75] = 31;
		indexMap[78] = 32;
		indexMap[80] = 33;
		indexMap[81] = 35;
		indexMap[82] = 36;
		indexMap[83] = 37;
		indexMap[84] = 38;
		indexMap[85] = 39;
		indexMap[86] = 40;
		indexMap[96] = 41;
		indexMap[98] = 42;
		indexMap[99] = 43;
		indexMap[101] = 44;
		indexMap[102] = 45;
		indexMap[104] = 46;
		indexMap[105] = 47;
		indexMap[107] = 48;
		indexMap[112] = 49;
		indexMap[121] = 50;
		indexMap[123] = 52;
		indexMap[124] = 53;
		indexMap[128] = 54;
		indexMap[131] = 55;
		indexMap[133] = 57;
		indexMap[136] = 58;
		indexMap[138] = 59;
		indexMap[141] = 60;
		indexMap[142] = 61;
		indexMap[143] = 63;
		indexMap[148] = 65;
		indexMap[151] = 66;
		indexMap[154] = 67;
		indexMap[156] = 68;
		indexMap[157] = 69;
		indexMap[161] = 70;
		indexMap[162] = 71;
		indexMap[166] = 73;
		indexMap[169] = 74;
		indexMap[170] = 75;
		indexMap[171] = 76;
		indexMap[173] = 77;
		indexMap[175] = 78;
		indexMap[176] = 79;
		indexMap[177] = 80;
		indexMap[178] = 82;
		indexMap[182] = 83;
		indexMap[185] = 84;
		indexMap[186] = 85;
		indexMap[187] = 86;
		indexMap[190] = 87;
		indexMap[195] = 88;
		indexMap[200] = 89;
		indexMap[201] = 90;
		indexMap[202] = 92;
		indexMap[203] = 93;
		indexMap[204] = 94;
		indexMap[205] = 95;
		indexMap[207] = 96;
		indexMap[208] = 97;
		indexMap[213] = 99;
		indexMap[216] = 100;
		indexMap[217] = 101;
		indexMap[219] = 103;
		indexMap[220] = 104;
		indexMap[223] = 105;
		indexMap[226] = 109;
		indexMap[230] = 110;
		indexMap[235] = 111;
		indexMap[236] = 112;
		indexMap[237] = 114;
		indexMap[238] = 115;
		indexMap[245] = 116;
		indexMap[247] = 117;
		indexMap[249] = 118;
		indexMap[251] = 119;
		indexMap[253] = 120;
		indexMap[255] = 121;
		indexMap[260] = 122;
		indexMap[262] = 123;
		indexMap[265] = 124;
		indexMap[271] = 125;
		indexMap[272] = 126;
		indexMap[275] = 127;
		indexMap[277] = 128;
		indexMap[280] = 129;
		indexMap[284] = 130;
		indexMap[288] = 132;
		indexMap[289] = 133;
		indexMap[291] = 134;
		indexMap[295] = 135;
		// Created with no elements, so the loop in initReverseMap does not run and the reverse map
		// keeps its default zeros.
		entries = new CharMapEntry[]
		{  };
	}

	private void initReverseMap()
	{
		// Sized 136, one more than 135, the largest value stored in indexMap. A masked code of 136
		// or more throws ArrayIndexOutOfBoundsException.
		reverseMap = new int[136];

		for (int i = 0; i < entries.length; i++)
		{
			// Entries with code 0 are skipped. If two entries share a code, the later entry
			// overwrites the earlier one.
			if (entries[i].code != 0)
			{
				// The mask keeps only the low 16 bits of code as the slot index.
				reverseMap[entries[i].code & 0xFFFF] = (byte) i;
			}
		}

		// Resets slot 0 after the loop, so even a nonzero code whose low 16 bits are all zero
		// cannot leave a position in slot 0.
		reverseMap[0] = 0x00;
	}

	/**
	 * Written only by initReverseMap; it maps a masked entry code back to that entry's position in
	 * entries.
	 */
	private int[] reverseMap;
}
