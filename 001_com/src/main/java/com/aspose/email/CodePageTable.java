/*
 * Static table of 32 code page entries, each with its own one-bit flag, plus two byte arrays
 * loaded once from resources when the class is initialized. The flags double from 0x1 to
 * 0x80000000, so any set of these code pages fits in one long bitmask by OR-ing their flags.
 */
package com.aspose.email;

class CodePageTable {
	static final long[] gapLongs = {};
	/**
	 * Flag bits follow table order, e.g. the 14th entry, 1252, has 0x2000, bit 13; the third
	 * argument is true for 14 of the entries.
	 */
	static final CodePageEntry codePages[] = {
		new CodePageEntry(20127, 0x0001L, false),
		new CodePageEntry(28591, 0x0002L, false),
		new CodePageEntry(28592, 0x0004L, false),
		new CodePageEntry(20866, 0x0008L, false),
		new CodePageEntry(21866, 0x0010L, false),
		new CodePageEntry(28595, 0x0020L, false),
		new CodePageEntry(28597, 0x0040L, false),
		new CodePageEntry(28593, 0x0080L, false),
		new CodePageEntry(28594, 0x0100L, false),
		new CodePageEntry(28596, 0x0200L, false),
		new CodePageEntry(38598, 0x0400L, false),
		new CodePageEntry(28605, 0x0800L, false),
		new CodePageEntry(28599, 0x1000L, false),
		new CodePageEntry(1252, 0x2000L, true),
		new CodePageEntry(1250, 0x4000L, true),
		new CodePageEntry(1251, 0x8000L, true),
		new CodePageEntry(1253, 0x10000L, true),
		new CodePageEntry(1254, 0x20000L, true),
		new CodePageEntry(1257, 0x40000L, true),
		new CodePageEntry(1258, 0x80000L, true),
		new CodePageEntry(1256, 0x100000L, true),
		new CodePageEntry(1255, 0x200000L, true),
		new CodePageEntry(874, 0x400000L, true),
		new CodePageEntry(50220, 0x800000L, false),
		new CodePageEntry(932, 0x1000000L, true),
		new CodePageEntry(949, 0x2000000L, true),
		new CodePageEntry(950, 0x4000000L, true),
		new CodePageEntry(936, 0x8000000L, true),
		new CodePageEntry(51932, 0x10000000L, false),
		new CodePageEntry(51949, 0x20000000L, false),
		new CodePageEntry(50225, 0x40000000L, false),
		new CodePageEntry(52936, 0x80000000L, false) };

	static final char reservedChars[] = {};
	static final long reservedLongs[] = {};
	static final byte[] cpData;
	static final byte[] mapData;

	static {
		// Runs once at class initialization; if either resource cannot be read, the exception
		// escapes and the class fails to initialize.
		cpData = CodePageResources.readResourceBytes(CodePageResources.dataResourceName);
		mapData = CodePageResources.readResourceBytes(CodePageResources.mapResourceName);
	}
}
