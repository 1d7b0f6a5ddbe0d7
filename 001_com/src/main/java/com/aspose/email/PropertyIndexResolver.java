/*
 * Builds the culture and charset lookup tables and ranks candidate code pages for one entry.
 * createTables walks the platform's supported cultures and every known encoding, filling id and
 * name maps for entries and code page and name maps for charsets. It then links each entry to a
 * parent and gives it tertiary, primary and secondary charsets, taking missing ones from the
 * parent or from the tertiary charset's fallback entry. It ends by choosing a default entry and
 * storing the order buildCodePageOrder yields for it. That order is driven by isCjkCodePage,
 * isCompatible and contains.
 */
package com.aspose.email;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.culture.CultureRegistry;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.EncodingInfo;

/**
 * Holds only static members; the table field below is built once, when the class is first
 * initialized.
 */
final class PropertyIndexResolver
{
	/**
	 * Built with a null name, so the default entry comes from the current or user culture, or id
	 * 1033 when neither is known; an exception thrown here surfaces as a class initialization
	 * error.
	 */
	static LookupTables defaultTables = createTables(null);
	static final IntegerEqualityComparer comparer = new IntegerEqualityComparer();

	/**
	 * Private so the class cannot be instantiated.
	 */
	private PropertyIndexResolver()
	{
	}

	// Builds the preferred code page order for an entry: US-ASCII first, then non-CJK code pages, then CJK ones.
	// Returns the given array itself when the computed order starts with the same values.
	static int[] buildCodePageOrder(LookupEntry entry, int[] codePages)
	{
		// count is the next free slot; contains only looks at slots below it, so each code page is
		// placed at most once.
		int count = 0;
		// Sized to the whole code page table whether or not a caller list is given.
		int[] result = new int[CodePageTable.codePages.length];

		// Placed before any check, so every later contains test keeps 20127 from appearing twice.
		result[count++] = 20127;

		// First phase: the entry's own non-CJK charsets, each only when its flag is set, in the
		// order primary, secondary, tertiary.
		if (entry.getPrimaryValue().getFlag() && (!isCjkCodePage(entry.getPrimaryValue().getCodePage())) && (!contains(entry.getPrimaryValue().getCodePage(), result, count)))
		{
			result[count++] = entry.getPrimaryValue().getCodePage();
		}

		if (entry.getSecondaryValue().getFlag() && (!isCjkCodePage(entry.getSecondaryValue().getCodePage())) && (!contains(entry.getSecondaryValue().getCodePage(), result, count)))
		{
			result[count++] = entry.getSecondaryValue().getCodePage();
		}

		if (entry.getTertiaryValue().getFlag() && (!isCjkCodePage(entry.getTertiaryValue().getCodePage())) && (!contains(entry.getTertiaryValue().getCodePage(), result, count)))
		{
			result[count++] = entry.getTertiaryValue().getCodePage();
		}

		// Second phase: non-CJK candidates compatible with the entry's tertiary code page.
		// Candidates come from the caller's list when given, otherwise from every CodePageTable
		// row.
		if (codePages != null)
		{
			for (int index = 0; index < codePages.length; index++)
			{
				if ((!isCjkCodePage(codePages[index])) && (!contains(codePages[index], result, count)) && (isCompatible(codePages[index], entry.getTertiaryValue().getCodePage())))
				{
					result[count++] = codePages[index];
				}
			}
		}
		else
		{
			for (int index = 0; index < CodePageTable.codePages.length; index++)
			{
				// The & 65535 mask keeps only the low 16 bits of CP, so the value compared lies in
				// 0..65535.
				if ((!isCjkCodePage(CodePageTable.codePages[index].CP & 65535)) && (!contains(CodePageTable.codePages[index].CP & 65535, result, count)) && (isCompatible(CodePageTable.codePages[index].CP & 65535, entry.getTertiaryValue().getCodePage())))
				{
					result[count++] = CodePageTable.codePages[index].CP & 65535;
				}
			}
		}

		// Third phase: every remaining non-CJK candidate, compatible or not, so all non-CJK
		// candidates are placed before any CJK one.
		if (codePages != null)
		{
			for (int index = 0; index < codePages.length; index++)
			{
				if ((!isCjkCodePage(codePages[index])) && (!contains(codePages[index], result, count)))
				{
					result[count++] = codePages[index];
				}
			}
		}
		else
		{
			for (int index = 0; index < CodePageTable.codePages.length; index++)
			{
				if ((!isCjkCodePage(CodePageTable.codePages[index].CP & 65535)) && (!contains(CodePageTable.codePages[index].CP & 65535, result, count)))
				{
					result[count++] = CodePageTable.codePages[index].CP & 65535;
				}
			}
		}

		// Fourth phase repeats the entry's own charsets, now taking only the CJK ones with their
		// flag set.
		if (entry.getPrimaryValue().getFlag() && (isCjkCodePage(entry.getPrimaryValue().getCodePage())) && (!contains(entry.getPrimaryValue().getCodePage(), result, count)))
		{
			result[count++] = entry.getPrimaryValue().getCodePage();
		}

		if (entry.getSecondaryValue().getFlag() && (isCjkCodePage(entry.getSecondaryValue().getCodePage())) && (!contains(entry.getSecondaryValue().getCodePage(), result, count)))
		{
			result[count++] = entry.getSecondaryValue().getCodePage();
		}

		if (entry.getTertiaryValue().getFlag() && (isCjkCodePage(entry.getTertiaryValue().getCodePage())) && (!contains(entry.getTertiaryValue().getCodePage(), result, count)))
		{
			result[count++] = entry.getTertiaryValue().getCodePage();
		}

		// Fifth phase: CJK candidates compatible with the tertiary code page.
		if (codePages != null)
		{
			for (int index = 0; index < codePages.length; index++)
			{
				if ((isCjkCodePage(codePages[index])) && (!contains(codePages[index], result, count)) && (isCompatible(codePages[index], entry.getTertiaryValue().getCodePage())))
				{
					result[count++] = codePages[index];
				}
			}
		}
		else
		{
			for (int index = 0; index < CodePageTable.codePages.length; index++)
			{
				if ((isCjkCodePage(CodePageTable.codePages[index].CP & 65535)) && (!contains(CodePageTable.codePages[index].CP & 65535, result, count)) && (isCompatible(CodePageTable.codePages[index].CP & 65535, entry.getTertiaryValue().getCodePage())))
				{
					result[count++] = CodePageTable.codePages[index].CP & 65535;
				}
			}
		}

		// Last phase: whatever is still missing. After the third phase this can only be CJK
		// candidates that are not compatible.
		if (codePages != null)
		{
			for (int index = 0; index < codePages.length; index++)
			{
				if (!contains(codePages[index], result, count))
				{
					result[count++] = codePages[index];
				}
			}
		}
		else
		{
			for (int index = 0; index < CodePageTable.codePages.length; index++)
			{
				if (!contains(CodePageTable.codePages[index].CP & 65535, result, count))
				{
					result[count++] = CodePageTable.codePages[index].CP & 65535;
				}
			}
		}

		// Slots past count keep Java's default 0 when the table holds repeated code pages.
		if (codePages == null)
		{
			return result;
		}

		// Only the first codePages.length slots are compared. Example: codePages {1252, 20127} for
		// an entry whose flagged charsets are all 1252 gives result 20127, 1252, which differs at
		// index 0, so the new array is returned.
		for (int index = 0; index < codePages.length; index++)
		{
			if (result[index] != codePages[index])
			{
				return result;
			}
		}

		return codePages;
	}

	/**
	 * Linear scan of the first count slots, so building an order costs time quadratic in the
	 * number of code pages.
	 */
	private static boolean contains(int value, int[] values, int count)
	{
		for (int index = 0; index < count; index++)
		{
			if (values[index] == value)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Membership in a fixed list of nine code pages; buildCodePageOrder places these after all the
	 * others.
	 */
	private static boolean isCjkCodePage(int codePage)
	{
		switch (codePage)
		{
			case 932:
			case 936:
			case 949:
			case 950:
			case 50220:
			case 50225:
			case 51932:
			case 51949:
			case 52936:
				return true;
			default:
				return false;
		}
	}

	/**
	 * True when the two are equal or when (baseCodePage, codePage) is one of the listed pairs. The
	 * test is one-way: isCompatible(28592, 1250) is true, but isCompatible(1250, 28592) is false.
	 */
	private static boolean isCompatible(int codePage, int baseCodePage)
	{
		if (baseCodePage == codePage)
		{
			return true;
		}

		if (baseCodePage == 1250 && codePage == 28592)
		{
			return true;
		}

		if (baseCodePage == 1251 && (codePage == 28595 || codePage == 20866 || codePage == 21866))
		{
			return true;
		}

		if (baseCodePage == 1252 && (codePage == 28591 || codePage == 28605))
		{
			return true;
		}

		if (baseCodePage == 1253 && codePage == 28597)
		{
			return true;
		}

		if (baseCodePage == 1254 && codePage == 28599)
		{
			return true;
		}

		if (baseCodePage == 1255 && codePage == 38598)
		{
			return true;
		}

		if (baseCodePage == 1256 && codePage == 28596)
		{
			return true;
		}

		if (baseCodePage == 1257 && codePage == 28594)
		{
			return true;
		}

		if (baseCodePage == 932 && (codePage == 50220 || codePage == 51932))
		{
			return true;
		}

		if (baseCodePage == 949 && (codePage == 50225 || codePage == 51949))
		{
			return true;
		}

		return baseCodePage == 936 & codePage == 52936;
	}

	/**
	 * Builds a fresh set of tables. A non-null name selects the default entry by name after the
	 * culture-based choice.
	 */
	private static LookupTables createTables(String name)
	{
		// entry and charset are reused as scratch variables across the loops and seed the
		// one-element holder arrays that serve as out parameters for tryGetValue.
		LookupEntry entry = null;
		CharsetInfo charset = null;
		// Each record gives a kind, a culture name, a description and three code pages. The first
		// code page becomes the entry's tertiary charset, and the second and third its primary and
		// secondary charsets.
		SevenFieldRecordB[] records = new SevenFieldRecordB[0];
		// Pairs a code page with an entry name; the last loop makes that entry the charset's
		// fallback when both lookups succeed.
		CountTextPair[] fallbackPairs = new CountTextPair[]
			{
				new CountTextPair(37, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(437, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(860, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(861, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(863, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(1141, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(1144, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(1145, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(1146, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(1147, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(1149, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(10010, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(10017, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(10079, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(10082, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(20106, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(20107, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(20108, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(20127, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(20273, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(20280, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(20284, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(20285, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(20297, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(20866, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(20871, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(20880, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(21866, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(57003, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(57004, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(57005, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(57008, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(57009, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(57010, StringDecoder.decodeString(new byte[0])), 
				new CountTextPair(57011, StringDecoder.decodeString(new byte[0]))
			};
		// Each triple names an entry and gives primary and secondary code pages that replace the
		// entry's values after the records are applied.
		TextPairTriple[] overrides = new TextPairTriple[]
			{
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 28605, 28605), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 28603, 28603), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 28603, 28603), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 21866, 1251), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 1251, 1251), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 1251, 1251), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 1251, 1251), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 1251, 1251), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 1251, 1251), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 1251, 1251), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 1251, 1251), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 1251, 1251), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 1251, 1251), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 1251, 1251), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 1251, 1251), 
				new TextPairTriple(StringDecoder.decodeString(new byte[0]), 65001, 65001)
			};
		TextCountPair[] aliases = new TextCountPair[0];
		SevenFieldRecord[] customRecords = new SevenFieldRecord[0];
		LookupTables result = new LookupTables();
		LookupEntry invariantEntry = null;
		// Cultures are read once and reused by three later loops, which rely on each one already
		// having an entry by id.
		CultureInfo[] cultures = CultureInfo.getSupportedCultures((CultureInfo[]) CultureRegistry.ALL);

		for (CultureInfo culture : cultures)
		{
			LookupEntry[] entryHolder = new LookupEntry[]{entry};
			// isNew is true only when the lcid is absent. For a repeated lcid, the first culture
			// fills the entry's fields, and a new name is still indexed to that same entry.
			boolean isNew = !result.entriesById.tryGetValue(Integer.valueOf(culture.getLcid()), entryHolder);
			entry = entryHolder[0];
			if (isNew)
			{
				entry = new LookupEntry(culture.getLcid(), culture.getName());
				result.entriesById.addItem(Integer.valueOf(culture.getLcid()), entry);
				entry.setName(culture.getDisplayName());
				entry.setAltLabel(culture.getNativeDisplayName());
				entry.setEncoder(culture);
				// The entry with lcid 127 is remembered as invariantEntry. It later parents kind 0
				// records and receives the preferred order.
				if (culture.getLcid() == 127)
				{
					invariantEntry = entry;
				}
			}

			if (!result.entriesByName.containsKey(culture.getName()))
			{
				result.entriesByName.addItem(culture.getName(), entry);
			}
		}

		// Same id-then-name indexing as the culture loop, keyed by getKind, with the description
		// used for both labels.
		for (SevenFieldRecord record : customRecords)
		{
			LookupEntry[] entryHolder = new LookupEntry[]{entry};
			boolean isNew = !result.entriesById.tryGetValue(Integer.valueOf(record.getKind()), entryHolder);
			entry = entryHolder[0];
			if (isNew)
			{
				entry = new LookupEntry(record.getKind(), record.getName());
				result.entriesById.addItem(Integer.valueOf(record.getKind()), entry);
				entry.setName(record.getDescription());
				entry.setAltLabel(record.getDescription());
			}

			if (!result.entriesByName.containsKey(record.getName()))
			{
				result.entriesByName.addItem(record.getName(), entry);
			}
		}

		result.invariantEntry = invariantEntry;

		// Links each culture entry to the entry for its parent's lcid. With no parent culture, or
		// none indexed, the entry becomes its own parent, and later entry != entry.getParent()
		// tests treat such an entry as a root.
		for (CultureInfo culture : cultures)
		{
			entry = result.entriesById.get_Item(Integer.valueOf(culture.getLcid()));
			if (culture.getParentCulture() != null)
			{
				LookupEntry[] parentHolder = new LookupEntry[]{null};
				boolean found = result.entriesById.tryGetValue(culture.getParentCulture().getLcid(), parentHolder);
				LookupEntry parent = parentHolder[0];
				if (found)
				{
					entry.setParent(parent);
				}
				else
				{
					entry.setParent(entry);
				}
			}
			else
			{
				entry.setParent(entry);
			}
		}

		// Custom records set a parent only when the culture pass left none, and they find it by
		// name, not by id.
		for (SevenFieldRecord record : customRecords)
		{
			entry = result.entriesById.get_Item(record.getKind());
			if (entry.getParent() == null)
			{
				if (record.getParentName() != null)
				{
					LookupEntry[] parentHolder = new LookupEntry[]{null};
					boolean found = result.entriesByName.tryGetValue(record.getParentName(), parentHolder);
					LookupEntry parent = parentHolder[0];
					if (found)
					{
						entry.setParent(parent);
					}
					else
					{
						entry.setParent(entry);
					}
				}
				else
				{
					entry.setParent(entry);
				}
			}
		}

		EncodingInfo[] encodings = EncodingInfo.getAll();

		// One charset per code page, so the first encoding seen for a code page fills it. Its flag
		// marks code pages present in CodePageTable. A later encoding sharing the code page still
		// maps its name to that charset.
		for (EncodingInfo encoding : encodings)
		{
			CharsetInfo[] charsetHolder = new CharsetInfo[]{charset};
			boolean isNew = !result.charsetsByCodePage.tryGetValue(Integer.valueOf(encoding.getCodePage()), charsetHolder);
			charset = charsetHolder[0];
			if (isNew)
			{
				charset = new CharsetInfo(encoding.getCodePage(), encoding.getName());
				charset.setAlias(encoding.getAlias());

				for (int index = 0; index < CodePageTable.codePages.length; index++)
				{
					if ((CodePageTable.codePages[index].CP & 65535) == encoding.getCodePage())
					{
						charset.setFlag(true);
						break;
					}
				}

				result.charsetsByCodePage.addItem(Integer.valueOf(encoding.getCodePage()), charset);
			}

			if (!result.charsetsByName.containsKey(encoding.getName()))
			{
				result.charsetsByName.addItem(encoding.getName(), charset);
			}
		}

		for (SevenFieldRecordB record : records)
		{
			// Kind 0 records do not go into the maps. With first code page 1200 they update
			// invariantEntry; otherwise a detached entry with id 0 is made and parented to
			// invariantEntry.
			if (record.getKind() == 0)
			{
				if (record.getFirst() == 1200 && invariantEntry != null)
				{
					entry = invariantEntry;
				}
				else
				{
					entry = new LookupEntry(0, null);
					entry.setParent(invariantEntry);
				}

				entry.setName(record.getDescription());
			}
			else
			{
				LookupEntry[] entryHolder = new LookupEntry[]{entry};
				// The && means the name lookup runs only when the id lookup misses, and a new
				// entry is made and indexed under both keys only when both miss.
				boolean isNew = !result.entriesById.tryGetValue(Integer.valueOf(record.getKind()), entryHolder) && !result.entriesByName.tryGetValue(record.getCultureName(), entryHolder);
				entry = entryHolder[0];
				if (isNew)
				{
					entry = new LookupEntry(record.getKind(), record.getCultureName());
					result.entriesById.addItem(Integer.valueOf(record.getKind()), entry);
					result.entriesByName.addItem(record.getCultureName(), entry);
				}
			}

			// The charset for the first code page is created and flagged if missing. It is then
			// sealed, becomes the entry's tertiary value and points back to the entry as its
			// fallback.
			CharsetInfo[] charsetHolder = new CharsetInfo[]{charset};
			boolean isNewCharset = !result.charsetsByCodePage.tryGetValue(Integer.valueOf(record.getFirst()), charsetHolder);
			CharsetInfo recordCharset = charsetHolder[0];
			if (isNewCharset)
			{
				recordCharset = new CharsetInfo(record.getFirst(), record.getName());
				recordCharset.setFlag(true);
				result.charsetsByName.addItem(recordCharset.getName(), recordCharset);
				result.charsetsByCodePage.addItem(Integer.valueOf(recordCharset.getCodePage()), recordCharset);
			}

			recordCharset.seal();
			entry.setTertiaryValue(recordCharset);
			recordCharset.setFallback(entry);
			charsetHolder[0] = recordCharset;
			// Primary comes from the second code page and secondary from the third; either falls
			// back to the first code page's charset when its code page has no charset.
			boolean missingPrimary = !result.charsetsByCodePage.tryGetValue(Integer.valueOf(record.getSecond()), charsetHolder);
			CharsetInfo primary = charsetHolder[0];
			if (missingPrimary)
			{
				primary = result.charsetsByCodePage.get_Item(record.getFirst());
			}

			entry.setPrimaryValue(primary);
			charsetHolder[0] = primary;
			boolean missingSecondary = !result.charsetsByCodePage.tryGetValue(Integer.valueOf(record.getThird()), charsetHolder);
			charset = charsetHolder[0];
			if (missingSecondary)
			{
				charset = result.charsetsByCodePage.get_Item(record.getFirst());
			}

			entry.setSecondaryValue(charset);
		}

		// An alias name that is not yet known gets the charset for its code page, if any. A known
		// name is remapped only when it points to a different code page and a charset exists for
		// the alias's code page.
		for (TextCountPair alias : aliases)
		{
			CharsetInfo[] charsetHolder = new CharsetInfo[]{charset};
			boolean missing = !result.charsetsByName.tryGetValue(((String) alias.getText()), charsetHolder);
			CharsetInfo existing = charsetHolder[0];
			if (missing)
			{
				charsetHolder[0] = existing;
				boolean found = result.charsetsByCodePage.tryGetValue(alias.getCount(), charsetHolder);
				charset = charsetHolder[0];
				if (found)
				{
					result.charsetsByName.addItem(((String) alias.getText()), charset);
				}
			}
			else
			{
				charsetHolder[0] = existing;
				boolean replace = charsetHolder[0].getCodePage() != alias.getCount() && result.charsetsByCodePage.tryGetValue(Integer.valueOf(alias.getCount()), charsetHolder);
				charset = charsetHolder[0];
				if (replace)
				{
					result.charsetsByName.set_Item(((String) alias.getText()), charset);
				}
			}
		}

		// Overrides touch only entries found by name, and replace each value only when its code
		// page has a charset, so an unknown code page leaves the old value.
		for (TextPairTriple override : overrides)
		{
			LookupEntry[] entryHolder = new LookupEntry[]{entry};
			boolean found = result.entriesByName.tryGetValue(override.getText(), entryHolder);
			entry = entryHolder[0];
			if (found)
			{
				CharsetInfo[] charsetHolder = new CharsetInfo[]{charset};
				boolean foundPrimary = result.charsetsByCodePage.tryGetValue(override.getFirst(), charsetHolder);
				CharsetInfo primary = charsetHolder[0];
				if (foundPrimary)
				{
					entry.setPrimaryValue(primary);
				}

				charsetHolder[0] = primary;
				boolean foundSecondary = result.charsetsByCodePage.tryGetValue(override.getSecond(), charsetHolder);
				charset = charsetHolder[0];
				if (foundSecondary)
				{
					entry.setSecondaryValue(charset);
				}
			}
		}

		// Gives each culture entry still lacking a tertiary charset the culture's text code page.
		// That page must be above 500 and be some record's first code page, otherwise 1200 is
		// used. Example: code page 437 is not above 500, so it becomes 1200.
		for (CultureInfo culture : cultures)
		{
			entry = result.entriesById.get_Item(culture.getLcid());
			if (entry.getTertiaryValue() == null)
			{
				int codePage = culture.getTextInfo().getCodePage();
				if (codePage > 500)
				{
					boolean known = false;

					for (SevenFieldRecordB record : records)
					{
						if (codePage == record.getFirst())
						{
							known = true;
							break;
						}
					}

					if (!known)
					{
						codePage = 1200;
					}
				}
				else
				{
					codePage = 1200;
				}

				charset = result.charsetsByCodePage.get_Item(codePage);
				entry.setTertiaryValue(charset);
				// A non-root entry sharing its parent's tertiary charset takes the parent's
				// primary and secondary values outright, even nulls. Nulls that remain are filled
				// from the tertiary charset's fallback entry.
				if (entry != entry.getParent() && entry.getTertiaryValue() == entry.getParent().getTertiaryValue())
				{
					entry.setPrimaryValue(entry.getParent().getPrimaryValue());
					entry.setSecondaryValue(entry.getParent().getSecondaryValue());
				}

				if (entry.getPrimaryValue() == null)
				{
					entry.setPrimaryValue(charset.getFallback().getPrimaryValue());
				}

				if (entry.getSecondaryValue() == null)
				{
					entry.setSecondaryValue(charset.getFallback().getSecondaryValue());
				}
			}
		}

		// Custom records take the tertiary value from the third code page, primary from the first
		// and secondary from the second. Parent values fill only nulls here, unlike the culture
		// pass.
		for (SevenFieldRecord record : customRecords)
		{
			entry = result.entriesById.get_Item(record.getKind());
			if (entry.getTertiaryValue() == null)
			{
				CharsetInfo candidate = null;
				int codePage = record.getThird();
				charset = result.charsetsByCodePage.get_Item(codePage);
				entry.setTertiaryValue(charset);
				CharsetInfo[] charsetHolder = new CharsetInfo[]{candidate};
				boolean foundPrimary = result.charsetsByCodePage.tryGetValue(record.getFirst(), charsetHolder);
				CharsetInfo primary = charsetHolder[0];
				if (foundPrimary)
				{
					entry.setPrimaryValue(primary);
				}

				charsetHolder[0] = primary;
				boolean foundSecondary = result.charsetsByCodePage.tryGetValue(record.getSecond(), charsetHolder);
				CharsetInfo secondary = charsetHolder[0];
				if (foundSecondary)
				{
					entry.setSecondaryValue(secondary);
				}

				if (entry != entry.getParent() && entry.getTertiaryValue() == entry.getParent().getTertiaryValue())
				{
					if (entry.getPrimaryValue() == null)
					{
						entry.setPrimaryValue(entry.getParent().getPrimaryValue());
					}

					if (entry.getSecondaryValue() == null)
					{
						entry.setSecondaryValue(entry.getParent().getSecondaryValue());
					}
				}

				if (entry.getPrimaryValue() == null)
				{
					entry.setPrimaryValue(charset.getFallback().getPrimaryValue());
				}

				if (entry.getSecondaryValue() == null)
				{
					entry.setSecondaryValue(charset.getFallback().getSecondaryValue());
				}
			}
		}

		// Every encoding was indexed above, so this lookup finds a charset. One with no fallback
		// borrows the fallback of its encoding's code page when records know that page, and of
		// code page 1200 otherwise.
		for (EncodingInfo encoding : encodings)
		{
			charset = result.charsetsByCodePage.get_Item(encoding.getCodePage());
			if (charset.getFallback() == null)
			{
				int codePage = 1200;
				Encoding resolved = null;
				Encoding[] encodingHolder = new Encoding[]{resolved};
				boolean hasEncoding = charset.tryGetEncoding(encodingHolder);
				resolved = encodingHolder[0];
				if (hasEncoding)
				{
					codePage = resolved.getCodePage();
					boolean known = false;

					for (SevenFieldRecordB record : records)
					{
						if (codePage == record.getFirst())
						{
							known = true;
							break;
						}
					}

					if (!known)
					{
						codePage = 1200;
					}
				}

				charset.setFallback(result.charsetsByCodePage.get_Item(Integer.valueOf(codePage)).getFallback());
			}
		}

		// Runs after the fallback pass, so these pairs have the final say. The && skips the name
		// lookup when the code page has no charset.
		for (CountTextPair pair : fallbackPairs)
		{
			CharsetInfo[] charsetHolder = new CharsetInfo[]{charset};
			LookupEntry[] entryHolder = new LookupEntry[]{entry};
			boolean found = result.charsetsByCodePage.tryGetValue(Integer.valueOf(pair.getCount()), charsetHolder) && result.entriesByName.tryGetValue(pair.getText(), entryHolder);
			charset = charsetHolder[0];
			entry = entryHolder[0];
			if (found)
			{
				charset.setFallback(entry);
			}
		}

		// The default is the entry for the current culture, then for the user culture, then id
		// 1033; a non-null name replaces it below.
		LookupEntry[] defaultHolder = new LookupEntry[]{result.defaultEntry};
		boolean missingDefault = !result.entriesById.tryGetValue(Integer.valueOf(CultureInfo.getCurrentCulture().getLcid()), defaultHolder) && !result.entriesById.tryGetValue(Integer.valueOf(CultureInfo.getUserCulture().getLcid()), defaultHolder);
		result.defaultEntry = defaultHolder[0];
		if (missingDefault)
		{
			result.defaultEntry = result.entriesById.get_Item(1033);
		}

		if (name != null)
		{
			result.defaultEntry = result.entriesByName.get_Item(name);
		}

		// Passing null ranks the whole CodePageTable for the default entry. The invariant entry
		// receives the same array, and resolveIndices runs last, once both are in place.
		result.preferredCodePages = buildCodePageOrder(result.defaultEntry, null);
		invariantEntry.setIndices(result.preferredCodePages);
		result.defaultEntry.resolveIndices(result);
		return result;
	}
}
