/*
 * Loads, for one numbered code page, two lookup tables from embedded resources when constructed:
 * byteMap turns a Unicode char into a byte pair, and charMap turns a one- or two-byte code into a
 * Unicode value. The static instances below are built when the class is first initialized, and the
 * encoders and decoders read the public arrays directly. A resource that the loader does not find
 * leaves its array null.
 */
package com.aspose.email.internal.encoding2;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.ms.core.resources.ResourcesLoader;
import com.aspose.email.system.io.Stream;

class CodePage
{
	/**
	 * Two bytes per char: index ch*2 holds the lead byte, which is 0 when the char encodes to a
	 * single byte, and ch*2+1 holds the trail byte.
	 */
	public byte[] byteMap;
	/**
	 * Indexed by (lead << 8) | trail; a single byte uses lead 0, so its index equals the byte
	 * value, e.g. 0x41 -> 65, and 0x81 0x40 -> 33088.
	 */
	public int[] charMap;
	
	CodePage(int codePage)
	{
		String byteResourceName = StringUtil.format(StringPool.decode(""), codePage);
		String charResourceName = StringUtil.format(StringPool.decode(""), codePage);
		Stream resource;
		BinaryReader r;
		int i;

		// load Unicode to byte table
		resource = ResourcesLoader.loadResource(StringPool.decode(""), byteResourceName);
		if (resource != null)
		{
			// The array is sized to the whole resource so the table is read in one call.
			byteMap = new byte[(int)resource.getLength()];
			r = new BinaryReader(resource);
			r.read(byteMap, 0, byteMap.length);
			r.close();
		}

		// load byte to Unicode table
		resource = ResourcesLoader.loadResource(StringPool.decode(""), charResourceName);
		if (resource != null)
		{
			// Each entry is stored as a 16-bit unsigned value, so the entry count is half the byte
			// length, e.g. 131072 bytes give 65536 entries, one for every possible (lead << 8) |
			// trail index.
			charMap = new int[(int)resource.getLength() / 2];
			r = new BinaryReader(resource);
			for (i = 0; i < charMap.length; i++)
				charMap[i] = r.readUInt16();
			r.close();
		}
	}

	// some common code pages

	final static CodePage shiftJis = new CodePage(932);
	/**
	 * These instances, like the one above, are created in declaration order during class
	 * initialization, so the first use of CodePage loads the tables for every listed code page.
	 */
	final static CodePage gbk = new CodePage(936);
	final static CodePage uhc = new CodePage(949);
	final static CodePage big5 = new CodePage(950);
	final static CodePage johab = new CodePage(1361);
	final static CodePage macJapanese = new CodePage(10001);
	final static CodePage macBig5 = new CodePage(10002);
	final static CodePage macKorean = new CodePage(10003);
	final static CodePage macChineseSimplified = new CodePage(10008);
	final static CodePage cnsTaiwan = new CodePage(20000);
	final static CodePage tcaTaiwan = new CodePage(20001);
	final static CodePage eten = new CodePage(20002);
	final static CodePage ibm5550 = new CodePage(20003);
	final static CodePage teletext = new CodePage(20004);
	final static CodePage wang = new CodePage(20005);
	final static CodePage t61 = new CodePage(20261);
	final static CodePage eucJpJis = new CodePage(20932);
	final static CodePage gb2312 = new CodePage(20936);
	final static CodePage kscEucWansung = new CodePage(20949);
	final static CodePage eucKr = new CodePage(51949);
	final static CodePage iso2022Jp = new CodePage(50220);
	final static CodePage iso2022Kr = new CodePage(50225);
	final static CodePage iso2022CnSimplified = new CodePage(50227);
	final static CodePage eucJp = new CodePage(51932);
	final static CodePage eucCn = new CodePage(51936);
	final static CodePage hzGb2312 = new CodePage(52936);	
}
