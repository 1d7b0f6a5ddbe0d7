/*
 * Builds and caches a lookup model of charsets and code pages, and works out the order in which
 * single-byte and double-byte code pages should be tried for a charset. buildCodePageMap fills a
 * CodePageMap in fixed passes: it creates entries from the platform cultures and encodings, links
 * fallbacks and ANSI/OEM/default code pages between them, and then picks a default charset. Its
 * last step calls resolveCodePages, which reads the ANSI, OEM and default code pages that the
 * earlier passes set on that charset. The static defaultMap holds the result built at class
 * initialisation.
 */
package com.aspose.email;

final class CodePageResolver {
	private CodePageResolver() {
	}

	/**
	 * Built during class initialisation with no explicit name, so the current culture decides the
	 * default charset; because it is declared before sharedLock, sharedLock is still null while
	 * this build runs.
	 */
	static CodePageMap defaultMap = buildCodePageMap(null);

	static final CodePageLock sharedLock = new CodePageLock();

	/**
	 * Fills the result in a fixed order: code page 20127, then single-byte pages, then double-byte
	 * pages, then everything left. Within each byte class, the charset's own ANSI, OEM and default
	 * pages come first, then pages equivalent to the default, then the rest. Candidates come from
	 * preferredCodePages, or from CodePageData.entries when that is null. Each value is placed
	 * once, because every step checks containsCodePage over the filled prefix.
	 */
	static int[] resolveCodePages(CharsetInfo baseCharset, int[] preferredCodePages) {
		// Capacity is the table length, so the distinct pages placed must fit into that many
		// slots; any slots left unfilled stay 0.
		int[] orderedCodePages = new int[(CodePageData.entries).length];
		int index = 0;
		// Always first, so a later duplicate of 20127 in the table or the preferred list is
		// skipped by containsCodePage.
		orderedCodePages[(index++)] = 20127;

		// The charset's pages count only when their CodePageInfo has the useFallback flag, which
		// buildCodePageMap sets only for code pages found in CodePageData.entries; double-byte
		// pages are held back for the later block.
		if ((baseCharset.getAnsi().isUseFallback()) && (!isDoubleByteCodePage(baseCharset.getAnsi().getCodePage()))
				&& (!containsCodePage(baseCharset.getAnsi().getCodePage(), orderedCodePages, index))) {
			orderedCodePages[(index++)] = baseCharset.getAnsi().getCodePage();
		}
		if ((baseCharset.getOem().isUseFallback()) && (!isDoubleByteCodePage(baseCharset.getOem().getCodePage()))
				&& (!containsCodePage(baseCharset.getOem().getCodePage(), orderedCodePages, index))) {
			orderedCodePages[(index++)] = baseCharset.getOem().getCodePage();
		}
		if ((baseCharset.getDefault().isUseFallback()) && (!isDoubleByteCodePage(baseCharset.getDefault().getCodePage()))
				&& (!containsCodePage(baseCharset.getDefault().getCodePage(), orderedCodePages, index))) {
			orderedCodePages[(index++)] = baseCharset.getDefault().getCodePage();
		}
		// Second single-byte tier: only pages isEquivalentCodePage links to the default page, e.g.
		// with default 1252 this pulls 28591 and 28605 ahead of unrelated pages.
		if (preferredCodePages != null) {
			for (int i = 0; i < preferredCodePages.length; i++) {
				if ((!isDoubleByteCodePage(preferredCodePages[i]))
						&& (!containsCodePage(preferredCodePages[i], orderedCodePages, index))
						&& (isEquivalentCodePage(preferredCodePages[i], baseCharset.getDefault().getCodePage()))) {
					orderedCodePages[(index++)] = preferredCodePages[i];
				}
			}
		} else {
			// Masking with 0xFFFF keeps only the low 16 bits, so each stored table value is
			// compared as a number in 0..65535.
			for (int i = 0; i < (CodePageData.entries).length; i++) {
				if ((!isDoubleByteCodePage(CodePageData.entries[i].codePage & 0xFFFF))
						&& (!containsCodePage(CodePageData.entries[i].codePage & 0xFFFF, orderedCodePages, index))
						&& (isEquivalentCodePage(CodePageData.entries[i].codePage & 0xFFFF,
								baseCharset.getDefault().getCodePage()))) {
					orderedCodePages[(index++)] = CodePageData.entries[i].codePage & 0xFFFF;
				}
			}
		}
		// Third single-byte tier: every remaining single-byte candidate, in list or table order.
		if (preferredCodePages != null) {
			for (int i = 0; i < preferredCodePages.length; i++) {
				if ((!isDoubleByteCodePage(preferredCodePages[i]))
						&& (!containsCodePage(preferredCodePages[i], orderedCodePages, index))) {
					orderedCodePages[(index++)] = preferredCodePages[i];
				}
			}
		} else {
			for (int i = 0; i < (CodePageData.entries).length; i++) {
				if ((!isDoubleByteCodePage(CodePageData.entries[i].codePage & 0xFFFF))
						&& (!containsCodePage(CodePageData.entries[i].codePage & 0xFFFF, orderedCodePages, index))) {
					orderedCodePages[(index++)] = CodePageData.entries[i].codePage & 0xFFFF;
				}
			}
		}
		// Double-byte pages of the charset come only after all single-byte pages, with the same
		// useFallback and duplicate checks as the first tier.
		if ((baseCharset.getAnsi().isUseFallback()) && (isDoubleByteCodePage(baseCharset.getAnsi().getCodePage()))
				&& (!containsCodePage(baseCharset.getAnsi().getCodePage(), orderedCodePages, index))) {
			orderedCodePages[(index++)] = baseCharset.getAnsi().getCodePage();
		}
		if ((baseCharset.getOem().isUseFallback()) && (isDoubleByteCodePage(baseCharset.getOem().getCodePage()))
				&& (!containsCodePage(baseCharset.getOem().getCodePage(), orderedCodePages, index))) {
			orderedCodePages[(index++)] = baseCharset.getOem().getCodePage();
		}
		if ((baseCharset.getDefault().isUseFallback()) && (isDoubleByteCodePage(baseCharset.getDefault().getCodePage()))
				&& (!containsCodePage(baseCharset.getDefault().getCodePage(), orderedCodePages, index))) {
			orderedCodePages[(index++)] = baseCharset.getDefault().getCodePage();
		}
		// Double-byte pages equivalent to the default, e.g. with default 932 this adds 50220 and
		// 51932.
		if (preferredCodePages != null) {
			for (int i = 0; i < preferredCodePages.length; i++) {
				if ((isDoubleByteCodePage(preferredCodePages[i]))
						&& (!containsCodePage(preferredCodePages[i], orderedCodePages, index))
						&& (isEquivalentCodePage(preferredCodePages[i], baseCharset.getDefault().getCodePage()))) {
					orderedCodePages[(index++)] = preferredCodePages[i];
				}
			}
		} else {
			for (int i = 0; i < (CodePageData.entries).length; i++) {
				if ((isDoubleByteCodePage(CodePageData.entries[i].codePage & 0xFFFF))
						&& (!containsCodePage(CodePageData.entries[i].codePage & 0xFFFF, orderedCodePages, index))
						&& (isEquivalentCodePage(CodePageData.entries[i].codePage & 0xFFFF,
								baseCharset.getDefault().getCodePage()))) {
					orderedCodePages[(index++)] = CodePageData.entries[i].codePage & 0xFFFF;
				}
			}
		}
		// Last pass: takes whatever is left with no byte-class filter, so with a null preferred
		// list every distinct table value ends up in the result.
		if (preferredCodePages != null) {
			for (int i = 0; i < preferredCodePages.length; i++) {
				if ((!containsCodePage(preferredCodePages[i], orderedCodePages, index))) {
					orderedCodePages[(index++)] = preferredCodePages[i];
				}
			}
		} else {
			for (int i = 0; i < (CodePageData.entries).length; i++) {
				if (!containsCodePage(CodePageData.entries[i].codePage & 0xFFFF, orderedCodePages, index)) {
					orderedCodePages[(index++)] = CodePageData.entries[i].codePage & 0xFFFF;
				}
			}
		}
		// With a null preferred list the freshly built array is returned, including any trailing
		// zero slots.
		if (preferredCodePages == null) {
			return orderedCodePages;
		}
		// If the preferred list already matches the computed order position by position, the
		// caller's own array is returned instead of the new one. For example, with preferred
		// {20127, 1252} and a default of 1252 flagged useFallback, the result starts 20127, 1252,
		// so preferredCodePages itself comes back.
		for (int i = 0; i < preferredCodePages.length; i++) {
			if (orderedCodePages[i] != preferredCodePages[i]) {
				return orderedCodePages;
			}
		}
		return preferredCodePages;
	}

	/**
	 * Linear scan of only the first count slots, so the zero-filled tail of the work array never
	 * counts as a match.
	 */
	private static boolean containsCodePage(int codePage, int[] codePages, int count) {
		for (int i = 0; i < count; i++) {
			if (codePages[i] == codePage) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Fixed set of nine code pages treated as double-byte; resolveCodePages uses it to push these
	 * pages behind every single-byte page.
	 */
	private static boolean isDoubleByteCodePage(int codePage) {
		switch (codePage) {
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
		}
		return false;
	}

	/**
	 * One-way relation from a default page to related pages. isEquivalentCodePage(28591, 1252) is
	 * true, but isEquivalentCodePage(1252, 28591) is false, and a page always matches itself.
	 */
	private static boolean isEquivalentCodePage(int codePage, int defaultCodePage) {
		if (defaultCodePage == codePage) {
			return true;
		}
		if ((defaultCodePage == 1250) && (codePage == 28592)) {
			return true;
		}
		if ((defaultCodePage == 1251)
				&& ((codePage == 28595) || (codePage == 20866) || (codePage == 21866))) {
			return true;
		}
		if ((defaultCodePage == 1252) && ((codePage == 28591) || (codePage == 28605))) {
			return true;
		}
		if ((defaultCodePage == 1253) && (codePage == 28597)) {
			return true;
		}
		if ((defaultCodePage == 1254) && (codePage == 28599)) {
			return true;
		}
		if ((defaultCodePage == 1255) && (codePage == 38598)) {
			return true;
		}
		if ((defaultCodePage == 1256) && (codePage == 28596)) {
			return true;
		}
		if ((defaultCodePage == 1257) && (codePage == 28594)) {
			return true;
		}
		if ((defaultCodePage == 932) && ((codePage == 50220) || (codePage == 51932))) {
			return true;
		}
		if ((defaultCodePage == 949) && ((codePage == 50225) || (codePage == 51949))) {
			return true;
		}
		if ((defaultCodePage == 936) && (codePage == 52936)) {
			return true;
		}
		return false;
	}

	/**
	 * Passes run in dependency order: create charsets, link parents, create code page infos, apply
	 * forced entries, aliases and ranges, assign default code pages, then choose the default
	 * charset and compute its order. The locals charset and codePageInfo are reused across passes
	 * as working variables and as initial holder contents. Several lookups use get_Item on keys
	 * that earlier passes are expected to have added.
	 */
	private static CodePageMap buildCodePageMap(String defaultName) {
		CharsetInfo charset = null;
		CharsetInfo asciiCharset = null;
		CodePageInfo codePageInfo = null;
		ForcedEntry[] forced = { };
		CodePageEntry[] entries = { new CodePageEntry(37, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(437, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(860, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(861, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(863, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(1141, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(1144, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(1145, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(1146, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(1147, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(1149, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(10010, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(10017, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(10079, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(10082, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(20106, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(20107, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(20108, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(20127, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(20273, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(20280, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(20284, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(20285, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(20297, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(20866, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(20871, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(20880, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(21866, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(57003, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(57004, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(57005, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(57008, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(57009, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(57010, StringDecoder.decodeString(new byte[] { })),
				new CodePageEntry(57011, StringDecoder.decodeString(new byte[] { })) };
		CodePageRange[] ranges = { new CodePageRange(StringDecoder.decodeString(new byte[] { }), 28605, 28605),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 28603, 28603),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 28603, 28603),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 21866, 1251),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 1251, 1251),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 1251, 1251),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 1251, 1251),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 1251, 1251),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 1251, 1251),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 1251, 1251),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 1251, 1251),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 1251, 1251),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 1251, 1251),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 1251, 1251),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 1251, 1251),
				new CodePageRange(StringDecoder.decodeString(new byte[] { }), 65001, 65001) };
		CodePageAlias[] aliases = { };
		FallbackEntry[] fallbacks = { };
		CodePageMap map = new CodePageMap();
		com.aspose.email.internal.globalization.CultureInfo[] cultures = com.aspose.email.internal.globalization.CultureInfo
				.getCultures(com.aspose.email.internal.globalization.CultureTypes.ALL);
		// tryGetValue hands its result back through the single-element holder arrays
		for (com.aspose.email.internal.globalization.CultureInfo c : cultures) {
			// One CharsetInfo per culture LCID, and the first culture to claim an LCID supplies
			// its name, family and description.
			CharsetInfo[] charsetHolder = { charset };
			boolean missing = !map.charsetsByCodePage.tryGetValue(Integer.valueOf(c.getLcid()), charsetHolder);
			charset = charsetHolder[0];
			if (missing) {
				charset = new CharsetInfo(c.getLcid(), c.getName());
				map.charsetsByCodePage.addItem(Integer.valueOf(c.getLcid()), charset);
				charset.setFamily(c.getFamily());
				charset.setDescription(c.getDescription());
				charset.setSource(c);
				// Only the culture with LCID 127 is remembered as asciiCharset, which later backs
				// forced entries and receives the final code page order.
				if (c.getLcid() == 127) {
					asciiCharset = charset;
				}
			}
			// The name index keeps its first binding, so a later culture with the same name does
			// not replace it.
			if (!map.charsetsByName.containsKey(c.getName())) {
				map.charsetsByName.addItem(c.getName(), charset);
			}
		}
		// Adds charsets for fallback entries only where no culture already created one for that
		// code page.
		for (FallbackEntry f : fallbacks) {
			CharsetInfo[] charsetHolder = { charset };
			boolean missing = !map.charsetsByCodePage.tryGetValue(Integer.valueOf(f.getCodePage()), charsetHolder);
			charset = charsetHolder[0];
			if (missing) {
				charset = new CharsetInfo(f.getCodePage(), f.getWebName());
				map.charsetsByCodePage.addItem(Integer.valueOf(f.getCodePage()), charset);
				charset.setFamily(f.getDisplayName());
				charset.setDescription(f.getDisplayName());
			}
			if (!map.charsetsByName.containsKey(f.getWebName())) {
				map.charsetsByName.addItem(f.getWebName(), charset);
			}
		}
		map.asciiCharset = asciiCharset;
		// Links each culture's charset to its parent's charset when the parent exists in the map,
		// otherwise to itself, so every culture charset ends with a non-null fallback.
		for (com.aspose.email.internal.globalization.CultureInfo c : cultures) {
			charset = map.charsetsByCodePage.get_Item(c.getLcid());
			if (c.getParent() != null) {
				CharsetInfo[] parentHolder = { null };
				boolean found = map.charsetsByCodePage.tryGetValue(c.getParent().getLcid(), parentHolder);
				CharsetInfo parent = parentHolder[0];
				if (found) {
					charset.setFallback(parent);
				} else {
					charset.setFallback(charset);
				}
			} else {
				charset.setFallback(charset);
			}
		}
		// For fallback entries whose charset has no base yet, links by fallback web name, or to
		// itself when that name is absent or unknown.
		for (FallbackEntry f : fallbacks) {
			charset = map.charsetsByCodePage.get_Item(f.getCodePage());
			if (charset.getBase() == null) {
				if (f.getFallbackWebName() != null) {
					CharsetInfo[] parentHolder = { null };
					boolean found = map.charsetsByName.tryGetValue(f.getFallbackWebName(), parentHolder);
					CharsetInfo parent = parentHolder[0];
					if (found) {
						charset.setFallback(parent);
					} else {
						charset.setFallback(charset);
					}
				} else {
					charset.setFallback(charset);
				}
			}
		}
		com.aspose.email.internal.text.EncodingInfo[] encodings = com.aspose.email.internal.text.Encoding
				.getEncodings();
		// One CodePageInfo per platform encoding code page; the first encoding to report a code
		// page wins, and its display name becomes the web name.
		for (com.aspose.email.internal.text.EncodingInfo e : encodings) {
			CodePageInfo[] infoHolder = { codePageInfo };
			boolean missing = !map.codePageInfosByCodePage.tryGetValue(Integer.valueOf(e.getCodePage()), infoHolder);
			codePageInfo = infoHolder[0];
			if (missing) {
				codePageInfo = new CodePageInfo(e.getCodePage(), e.getName());
				codePageInfo.setWebName(e.getDisplayName());
				// Marks a code page useFallback only if it appears in CodePageData.entries; this
				// flag is what resolveCodePages checks before putting a charset's own page near
				// the front.
				for (int i = 0; i < (CodePageData.entries).length; i++) {
					if ((CodePageData.entries[i].codePage & 0xFFFF) == e.getCodePage()) {
						codePageInfo.setUseFallback(true);
						break;
					}
				}
				map.codePageInfosByCodePage.addItem(Integer.valueOf(e.getCodePage()), codePageInfo);
			}
			if (!map.codePageInfosByName.containsKey(e.getName())) {
				map.codePageInfosByName.addItem(e.getName(), codePageInfo);
			}
		}
		// Each forced entry gets a charset: one with charset code page 0 uses asciiCharset for
		// code page 1200 when available, and otherwise a new unnamed charset that falls back to
		// asciiCharset.
		for (ForcedEntry f : forced) {
			if (f.getCharsetCodePage() == 0) {
				if ((f.getCodePage() == 1200) && (asciiCharset != null)) {
					charset = asciiCharset;
				} else {
					charset = new CharsetInfo(0, null);
					charset.setFallback(asciiCharset);
				}
				charset.setFamily(f.getEncodingFamily());
			} else {
				CharsetInfo[] charsetHolder = { charset };
				// Looks up by code page first and by web name second, and creates and registers a
				// new charset only when both lookups miss.
				boolean missing = !map.charsetsByCodePage.tryGetValue(Integer.valueOf(f.getCharsetCodePage()),
						charsetHolder) && !map.charsetsByName.tryGetValue(f.getCharsetWebName(), charsetHolder);
				charset = charsetHolder[0];
				if (missing) {
					charset = new CharsetInfo(f.getCharsetCodePage(), f.getCharsetWebName());
					map.charsetsByCodePage.addItem(Integer.valueOf(f.getCharsetCodePage()), charset);
					map.charsetsByName.addItem(f.getCharsetWebName(), charset);
				}
			}
			CodePageInfo[] infoHolder = { codePageInfo };
			boolean missing = !map.codePageInfosByCodePage.tryGetValue(Integer.valueOf(f.getCodePage()), infoHolder);
			codePageInfo = infoHolder[0];
			if (missing) {
				codePageInfo = new CodePageInfo(f.getCodePage(), f.getWebName());
				codePageInfo.setUseFallback(true);
				map.codePageInfosByName.addItem(codePageInfo.getName(), codePageInfo);
				map.codePageInfosByCodePage.addItem(Integer.valueOf(codePageInfo.getCodePage()), codePageInfo);
			}

			// Links the forced code page and its charset both ways after marking the page failed.
			codePageInfo.markFailed();
			charset.setCodePageInfo(codePageInfo);
			codePageInfo.setFallback(charset);
			infoHolder[0] = codePageInfo;
			// ANSI falls back to the forced page itself when its fallback code page is unknown;
			// the OEM lookup below does the same with the secondary code page.
			boolean ansiMissing = !map.codePageInfosByCodePage.tryGetValue(
					Integer.valueOf(f.getFallbackCodePage()), infoHolder);
			codePageInfo = infoHolder[0];
			if (ansiMissing) {
				codePageInfo = map.codePageInfosByCodePage.get_Item(f.getCodePage());
			}
			charset.setAnsi(codePageInfo);
			infoHolder[0] = codePageInfo;
			boolean oemMissing = !map.codePageInfosByCodePage.tryGetValue(
					Integer.valueOf(f.getSecondaryCodePage()), infoHolder);
			codePageInfo = infoHolder[0];
			if (oemMissing) {
				codePageInfo = map.codePageInfosByCodePage.get_Item(f.getCodePage());
			}
			charset.setOem(codePageInfo);
		}
		// An unknown alias name is added only if its code page exists; a known name is rebound
		// when it points at a different code page than the alias gives.
		for (CodePageAlias a : aliases) {
			CodePageInfo[] infoHolder = { codePageInfo };
			boolean missing = !map.codePageInfosByName.tryGetValue(a.getName(), infoHolder);
			codePageInfo = infoHolder[0];
			if (missing) {
				boolean found = map.codePageInfosByCodePage.tryGetValue(a.getCodePage(), infoHolder);
				codePageInfo = infoHolder[0];
				if (found) {
					map.codePageInfosByName.addItem(a.getName(), codePageInfo);
				}
			} else {
				boolean replace = (infoHolder[0].getCodePage() != a.getCodePage())
						&& (map.codePageInfosByCodePage.tryGetValue(Integer.valueOf(a.getCodePage()), infoHolder));
				codePageInfo = infoHolder[0];
				if (replace) {
					map.codePageInfosByName.set_Item(a.getName(), codePageInfo);
				}
			}
		}
		// Charsets found by web name take ANSI from the first code page and OEM from the second,
		// each only if that code page is in the map.
		for (CodePageRange r : ranges) {
			CharsetInfo[] charsetHolder = { charset };
			boolean found = map.charsetsByName.tryGetValue(r.getWebName(), charsetHolder);
			charset = charsetHolder[0];
			if (found) {
				CodePageInfo[] infoHolder = { codePageInfo };
				boolean ansiFound = map.codePageInfosByCodePage.tryGetValue(r.getFirstCodePage(), infoHolder);
				codePageInfo = infoHolder[0];
				if (ansiFound) {
					charset.setAnsi(codePageInfo);
				}
				boolean oemFound = map.codePageInfosByCodePage.tryGetValue(r.getSecondCodePage(), infoHolder);
				codePageInfo = infoHolder[0];
				if (oemFound) {
					charset.setOem(codePageInfo);
				}
			}
		}
		// Gives each culture charset without a default a code page. It uses the culture's ANSI
		// code page only when that is above 500 and named by a forced entry, and uses 1200
		// otherwise; for example 1252 with no matching forced entry becomes 1200.
		for (com.aspose.email.internal.globalization.CultureInfo culture : cultures) {
			charset = map.charsetsByCodePage.get_Item(culture.getLcid());
			if (charset.getDefault() == null) {
				int baseCodePage = culture.getTextInfo().getAnsiCodePage();
				if (baseCodePage > 500) {
					boolean baseFound = false;
					for (ForcedEntry f : forced) {
						if (baseCodePage == f.getCodePage()) {
							baseFound = true;
							break;
						}
					}
					if (!baseFound) {
						baseCodePage = 1200;
					}
				} else {
					baseCodePage = 1200;
				}
				codePageInfo = map.codePageInfosByCodePage.get_Item(baseCodePage);
				charset.setCodePageInfo(codePageInfo);
				// A charset sharing its base's default code page inherits the base's ANSI and OEM
				// pages outright.
				if ((charset != charset.getBase()) && (charset.getDefault() == charset.getBase().getDefault())) {
					charset.setAnsi(charset.getBase().getAnsi());
					charset.setOem(charset.getBase().getOem());
				}
				// Any ANSI or OEM page still missing comes from the chosen code page's default
				// charset.
				if (charset.getAnsi() == null) {
					charset.setAnsi(codePageInfo.getDefault().getAnsi());
				}
				if (charset.getOem() == null) {
					charset.setOem(codePageInfo.getDefault().getOem());
				}
			}
		}
		// Fallback charsets take their default from the entry's fallback code page and their ANSI
		// and OEM from the entry where known; the base then fills only the pages still null,
		// unlike the culture pass above, which overwrites them.
		for (FallbackEntry f : fallbacks) {
			charset = map.charsetsByCodePage.get_Item(f.getCodePage());
			if (charset.getDefault() == null) {
				int baseCodePage = f.getFallbackCodePage();

				codePageInfo = map.codePageInfosByCodePage.get_Item(baseCodePage);
				charset.setCodePageInfo(codePageInfo);
				CodePageInfo[] infoHolder = { null };
				if (map.codePageInfosByCodePage.tryGetValue(f.getAnsiCodePage(), infoHolder)) {
					charset.setAnsi(infoHolder[0]);
				}
				if (map.codePageInfosByCodePage.tryGetValue(f.getOemCodePage(), infoHolder)) {
					charset.setOem(infoHolder[0]);
				}
				if ((charset != charset.getBase()) && (charset.getDefault() == charset.getBase().getDefault())) {
					if (charset.getAnsi() == null) {
						charset.setAnsi(charset.getBase().getAnsi());
					}
					if (charset.getOem() == null) {
						charset.setOem(charset.getBase().getOem());
					}
				}
				if (charset.getAnsi() == null) {
					charset.setAnsi(codePageInfo.getDefault().getAnsi());
				}
				if (charset.getOem() == null) {
					charset.setOem(codePageInfo.getDefault().getOem());
				}
			}
		}
		// Code pages still without a default get the default of 1200, unless their own encoding's
		// code page is named by a forced entry, in which case that page's default is used.
		for (com.aspose.email.internal.text.EncodingInfo encoding : encodings) {
			codePageInfo = map.codePageInfosByCodePage.get_Item(encoding.getCodePage());
			if (codePageInfo.getDefault() == null) {
				int baseCodePage = 1200;
				com.aspose.email.internal.text.Encoding[] encodingHolder = { null };
				boolean hasEncoding = codePageInfo.tryGetEncoding(encodingHolder);
				com.aspose.email.internal.text.Encoding baseEncoding = encodingHolder[0];
				if (hasEncoding) {
					baseCodePage = baseEncoding.getCodePage();
					boolean baseFound = false;
					for (ForcedEntry f : forced) {
						if (baseCodePage == f.getCodePage()) {
							baseFound = true;
							break;
						}
					}
					if (!baseFound) {
						baseCodePage = 1200;
					}
				}
				codePageInfo.setFallback(map.codePageInfosByCodePage.get_Item(Integer.valueOf(baseCodePage)).getDefault());
			}
		}
		// Runs after the encoding pass, so for table entries whose code page and web name both
		// resolve, this fallback replaces the one set there.
		for (CodePageEntry e : entries) {
			CodePageInfo[] infoHolder = { codePageInfo };
			CharsetInfo[] charsetHolder = { charset };
			boolean matched = map.codePageInfosByCodePage.tryGetValue(Integer.valueOf(e.getCodePage()), infoHolder)
					&& map.charsetsByName.tryGetValue(e.getWebName(), charsetHolder);
			codePageInfo = infoHolder[0];
			charset = charsetHolder[0];
			if (matched) {
				codePageInfo.setFallback(charset);
			}
		}
		// Default charset: the current culture's LCID first, then the current UI culture's LCID,
		// then LCID 1033.
		CharsetInfo[] defaultHolder = { map.defaultCharset };
		boolean defaultMissing = !map.charsetsByCodePage.tryGetValue(
				Integer.valueOf(com.aspose.email.internal.globalization.CultureInfo.getCurrentCulture().getLcid()),
				defaultHolder)
				&& !map.charsetsByCodePage.tryGetValue(
						Integer.valueOf(com.aspose.email.internal.globalization.CultureInfo.getCurrentUICulture()
								.getLcid()),
						defaultHolder);
		map.defaultCharset = defaultHolder[0];
		if (defaultMissing) {
			map.defaultCharset = map.charsetsByCodePage.get_Item(1033);
		}
		// An explicit name overrides the culture choice and must already be in the name index.
		if (defaultName != null) {
			map.defaultCharset = map.charsetsByName.get_Item(defaultName);
		}
		// Must come after all the passes above, because resolveCodePages reads the default
		// charset's ANSI, OEM and default pages and their useFallback flags.
		map.codePageOrder = resolveCodePages(map.defaultCharset, null);
		asciiCharset.setCodePages(map.codePageOrder);
		map.defaultCharset.setOwner(map);
		return map;
	}
}
