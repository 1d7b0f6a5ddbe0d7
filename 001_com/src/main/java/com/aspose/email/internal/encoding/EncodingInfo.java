/*
 * The first lookup builds one table from code page to info. For each listed code page, charsetOf
 * tries Java charset names and keeps the entry only if this runtime supports one; UTF-7 is kept
 * even with no charset. table() fills the table under the class lock, and all lookups read it
 * through that method. getAll returns entries in CODE_PAGES order because the map keeps insertion
 * order. The name getters all derive from the charset's canonical name.
 */
package com.aspose.email.internal.encoding;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What is known of a code page: its number, its names and how its characters are stored.
 * Each code page is served by the Java charset found under the names Java gives that code page.
 */
public final class EncodingInfo
{
	/** The code pages the encodings are made for. */
	private static final int[] CODE_PAGES = { 37, 437, 500, 708, 720, 737, 775, 850, 852, 855, 857, 858, 860, 861, 862,
			863, 864, 865, 866, 869, 870, 874, 875, 932, 936, 949, 950, 1026, 1047, 1140, 1141, 1142, 1143, 1144, 1145,
			1146, 1147, 1148, 1149, 1200, 1201, 1250, 1251, 1252, 1253, 1254, 1255, 1256, 1257, 1258, 1361, 10000, 10001,
			10002, 10003, 10004, 10005, 10006, 10007, 10008, 10010, 10017, 10021, 10029, 10079, 10081, 10082, 12000,
			12001, 20000, 20001, 20002, 20003, 20004, 20005, 20105, 20106, 20107, 20108, 20127, 20261, 20269, 20273,
			20277, 20278, 20280, 20284, 20285, 20290, 20297, 20420, 20423, 20424, 20833, 20838, 20866, 20871, 20880,
			20905, 20924, 20932, 20936, 20949, 21025, 21866, 28591, 28592, 28593, 28594, 28595, 28596, 28597, 28598,
			28599, 28603, 28605, 29001, 38598, 50220, 50221, 50222, 50225, 50227, 51932, 51936, 51949, 52936, 54936,
			57002, 57003, 57004, 57005, 57006, 57007, 57008, 57009, 57010, 57011, 65000, 65001 };

	/** UTF-7: no Java charset serves it; its encoding converts by itself. */
	private static final int UTF7 = 65000;

	/**
	 * Stays null until the first table() call, then holds every supported code page in CODE_PAGES
	 * order.
	 */
	private static Map<Integer, EncodingInfo> table;

	private final int codePage;
	/**
	 * Null only when the code page is UTF-7 and the runtime has no charset for it; other code
	 * pages without a charset never get an entry.
	 */
	private final Charset charset;

	private EncodingInfo(int codePage, Charset charset)
	{
		this.codePage = codePage;
		this.charset = charset;
	}

	/** The Java charset of a code page, or null when this Java has none. */
	private static Charset charsetOf(int codePage)
	{
		String[] names;
		// These cases list the names for code pages whose Java name can't be derived from the
		// number. Several code pages share one charset, e.g. 20932 and 51932 both map to EUC-JP.
		switch (codePage)
		{
			case 1200: names = new String[] { "UTF-16LE" }; break;
			case 1201: names = new String[] { "UTF-16BE" }; break;
			case 12000: names = new String[] { "UTF-32LE" }; break;
			case 12001: names = new String[] { "UTF-32BE" }; break;
			case 65001: names = new String[] { "UTF-8" }; break;
			case 65000: names = new String[] { "UTF-7" }; break;
			case 20127: names = new String[] { "US-ASCII" }; break;
			case 932: names = new String[] { "windows-31j" }; break;
			case 936: names = new String[] { "GBK" }; break;
			case 949: names = new String[] { "x-windows-949" }; break;
			case 950: names = new String[] { "x-windows-950" }; break;
			case 1361: names = new String[] { "x-Johab" }; break;
			case 20866: names = new String[] { "KOI8-R" }; break;
			case 21866: names = new String[] { "KOI8-U" }; break;
			case 20932: case 51932: names = new String[] { "EUC-JP" }; break;
			case 51949: names = new String[] { "EUC-KR" }; break;
			case 51936: case 20936: names = new String[] { "GB2312" }; break;
			case 54936: names = new String[] { "GB18030" }; break;
			case 50220: case 50221: case 50222: names = new String[] { "ISO-2022-JP" }; break;
			case 50225: names = new String[] { "ISO-2022-KR" }; break;
			case 50227: names = new String[] { "x-ISO-2022-CN-GB" }; break;
			case 10000: names = new String[] { "x-MacRoman" }; break;
			case 10004: names = new String[] { "x-MacArabic" }; break;
			case 10005: names = new String[] { "x-MacHebrew" }; break;
			case 10006: names = new String[] { "x-MacGreek" }; break;
			case 10007: names = new String[] { "x-MacCyrillic" }; break;
			case 10010: names = new String[] { "x-MacRomania" }; break;
			case 10017: names = new String[] { "x-MacUkraine" }; break;
			case 10021: names = new String[] { "x-MacThai" }; break;
			case 10029: names = new String[] { "x-MacCentralEurope" }; break;
			case 10079: names = new String[] { "x-MacIceland" }; break;
			case 10081: names = new String[] { "x-MacTurkish" }; break;
			case 10082: names = new String[] { "x-MacCroatian" }; break;
			case 874: names = new String[] { "x-windows-874" }; break;
			case 708: names = new String[] { "ISO-8859-6" }; break;
			case 38598: names = new String[] { "ISO-8859-8" }; break;
			default:
				// Example: 28592 gives "ISO-8859-2" and 1252 gives "windows-1252". 20273 tries
				// "IBM273", "x-IBM273" and "Cp20273". 37 tries "IBM037", "x-IBM37", "Cp037" and
				// "IBM037".
				if (codePage >= 28591 && codePage <= 28605)
					names = new String[] { "ISO-8859-" + (codePage - 28590) };
				else if (codePage >= 1250 && codePage <= 1258)
					names = new String[] { "windows-" + codePage };
				else if (codePage >= 20000 && codePage < 30000)
					names = new String[] { "IBM" + (codePage - 20000), "x-IBM" + (codePage - 20000), "Cp" + codePage };
				else
					names = new String[] { "IBM" + pad3(codePage), "x-IBM" + codePage, "Cp" + pad3(codePage), "IBM0" + codePage };
		}
		// Names are tried in order, and the first this runtime supports wins.
		for (String name : names)
		{
			try
			{
				// isSupported throws IllegalCharsetNameException, a subclass of
				// IllegalArgumentException, for a malformed name; the catch below takes it.
				if (Charset.isSupported(name))
					return Charset.forName(name);
			}
			catch (IllegalArgumentException e)
			{
				// not a name Java knows: try the next
			}
		}
		return null;
	}

	private static String pad3(int codePage)
	{
		// Pads numbers below 100 to three digits, e.g. 37 becomes "037" while 500 stays "500".
		return codePage < 100 ? "0" + codePage : Integer.toString(codePage);
	}

	private static synchronized Map<Integer, EncodingInfo> table()
	{
		if (table == null)
		{
			Map<Integer, EncodingInfo> t = new LinkedHashMap<Integer, EncodingInfo>();
			for (int codePage : CODE_PAGES)
			{
				Charset charset = charsetOf(codePage);
				if (charset != null || codePage == UTF7)
					t.put(codePage, new EncodingInfo(codePage, charset));
			}
			// The field is assigned only after the map is complete, so no caller sees a
			// half-filled table.
			table = t;
		}
		return table;
	}

	public static EncodingInfo[] getAll()
	{
		// Builds a fresh array on each call, so changing the array leaves the table untouched.
		return table().values().toArray(new EncodingInfo[0]);
	}

	/** The information of a code page; null when no Java charset serves it. */
	public static EncodingInfo forCodePage(int codePage)
	{
		// Gives null for a code page that isn't listed or that this runtime can't serve.
		return table().get(codePage);
	}

	public static EncodingInfo getEncodingInfo(int codePage)
	{
		return forCodePage(codePage);
	}

	public int getCodePage()
	{
		return codePage;
	}

	/** The name the charset goes by in mail headers and on the web. */
	public String getName()
	{
		// Locale.ROOT makes the lowercasing independent of the default locale, so "UTF-8" always
		// becomes "utf-8".
		return getCharsetName().toLowerCase(java.util.Locale.ROOT);
	}

	public String getCharsetName()
	{
		return charset == null ? "UTF-7" : charset.name();
	}

	public String getBodyName()
	{
		return getName();
	}

	public String getWebName()
	{
		return getName();
	}

	public String getHeaderName()
	{
		return getName();
	}

	public String getDisplayName()
	{
		return charset == null ? getCharsetName() : charset.displayName();
	}

	public String getAlias()
	{
		// Takes whichever alias the set's iterator yields first; a charset with no aliases falls
		// back to the lowercased name.
		return charset == null || charset.aliases().isEmpty() ? getName() : charset.aliases().iterator().next();
	}

	public int getBytesPerChar()
	{
		if (charset == null)
			return 1;
		if (!charset.canEncode())
			return 1;
		CharsetEncoder encoder = charset.newEncoder();
		// Rounds the encoder's maximum up, e.g. UTF-8 reports 3.0 and gives 3. Decode-only
		// charsets and UTF-7 without a charset report 1.
		return (int) Math.ceil(encoder.maxBytesPerChar());
	}

	public boolean isSingleByte()
	{
		// An entry with no charset is never single-byte, even though getBytesPerChar gives 1 for
		// it.
		return charset != null && getBytesPerChar() == 1;
	}

	public boolean isUnicode()
	{
		// True for UTF-8, UTF-16LE, UTF-32BE and UTF-7, and false for GB18030 and the other
		// charsets.
		return getCharsetName().startsWith("UTF");
	}

	public boolean ignoresErrors()
	{
		return false;
	}

	public boolean usesSubstitution()
	{
		return true;
	}

	public boolean useSubstitution()
	{
		return usesSubstitution();
	}

	public boolean isReadOnly()
	{
		return true;
	}

	public boolean readOnly()
	{
		return true;
	}
}
