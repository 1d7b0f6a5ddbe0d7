/*
 * Turns an HTML string into a marked-up text document built from decoded template fragments.
 * convert normalizes the input, escapes non-ASCII characters, then walks the tokens from
 * HtmlTokenizer, sending tags, entities, blank runs and plain text to separate emitters. Tag
 * tokens update shared state that later text tokens read: baseLevel, indentWidth and
 * paragraphSpacing (looked up in per-tag dictionaries), a stack of open tags, and a list-item
 * counter. Style property lists resolve fonts and colours to indices in fontList and colorList,
 * which only grow. convert resets none of these fields, so a second call on one instance starts
 * from whatever state the first call left.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.patterns.AddressMatch;
import com.aspose.email.internal.patterns.AddressSplitter;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.support.HeaderKeyTable;
import com.aspose.email.internal.support.TypeCasts;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

import java.util.Iterator;

/**
 * Converts HTML text.
 */
class HtmlToRtfConverter {

	// ---- Conversion state -------------------------------------------------------------

	private int baseLevel = 0;
	/**
	 * Horizontal width added into every margin; lookupWidth replaces it per tag and falls back to
	 * 240 for unknown tags. baseLevel, declared above, is set only by lookupIndent and keeps its
	 * old value when no key matches.
	 */
	private int indentWidth = 16;
	/**
	 * Spacing added into margins; convert also masks it with 4 for the blank-line offset, so 4 and
	 * 12 give 4 while 8 gives 0.
	 */
	private int paragraphSpacing = 0;
	/**
	 * List-item number written before the next pending text; any value of 0 or below disables
	 * numbering, and updateCounterState sets it to 1 to start or to -1 to stop.
	 */
	private int itemCounter = -1;
	/**
	 * Set by updateCounterState when a tag with one prefix is seen; convert consumes it on the
	 * next text token while itemCounter is positive.
	 */
	private boolean pendingItem = false;

	// ---- Font / colour tables ----------------------------------------------------------

	private final List<LabelSize> fontList; // font-table registry
	/**
	 * Both lists are indexed by position, so the index returned by indexOfFont or indexOfColor
	 * must stay valid; entries are only ever appended.
	 */
	private final List<NamedColor> colorList; // colour-table registry
	/**
	 * Holds the raw values of opening tags so emitTag can pair closing tags with them; order is
	 * innermost on top.
	 */
	private final com.aspose.email.internal.collections.GenericStack<String> tagStack;
	/**
	 * matchesFont compares against this field, so indexOfFont must assign it before running the
	 * list search.
	 */
	private String currentFontName; // temp for find font in font list
	/**
	 * matchesColor dereferences this field, so indexOfColor assigns it and checks it for null
	 * before searching.
	 */
	private NamedColor currentColor; // temp for find color in color list

	// ---- Lookup dictionaries ----------------------------------------------------------

	private final Dictionary<String, Integer> templateLevels;
	/**
	 * templateLevels feeds baseLevel when a tag is loaded before emitting; trailingLevels feeds it
	 * again after the tag is written, so the value seen by following text can differ from the one
	 * used for the tag itself.
	 */
	private final Dictionary<String, Integer> trailingLevels;
	/**
	 * Per-tag values for indentWidth; several keys share a value, and lookup is exact first, then
	 * by prefix.
	 */
	private final Dictionary<String, Integer> tagIndents;
	/**
	 * Per-tag values for paragraphSpacing, matched the same way as tagIndents.
	 */
	private final Dictionary<String, Integer> tagSpacings;
	/**
	 * Per-tag format strings that formatWithTemplate fills with the margin and the tag value.
	 */
	private final Dictionary<String, String> tagTemplates;
	/**
	 * Entity text mapped to the replacement that formatEntity passes to its format.
	 */
	private final Dictionary<String, String> entityReplacements;
	/**
	 * Public so callers can add colour name aliases; parseColor swaps a name for its alias before
	 * matching it against named colours.
	 */
	public final Dictionary<String, String> aliases;

	// ---- Template strings ---------------------------------------------------------------

	private static final String templateSuffix = ResourceDecoder.decodeString(new byte[] {});
	/**
	 * Fragments used to assemble the tagTemplates values; formatTemplate is also the plain
	 * fallback format used throughout emitTag and formatWithTemplate.
	 */
	private static final String templatePrefix = ResourceDecoder.decodeString(new byte[] {});
	private static final String formatTemplate = ResourceDecoder.decodeString(new byte[] {});
	private static final String formatTemplateAlt = ResourceDecoder.decodeString(new byte[] {});
	private static final String formatTemplateOther = ResourceDecoder.decodeString(new byte[] {});
	private static final String spareTemplate = ResourceDecoder.decodeString(new byte[] {});

	// ---- Keyword table for style names, values and font families ------------------------

	private static final HeaderKeyTable tagLookup = new HeaderKeyTable(
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}),
			ResourceDecoder.decodeString(new byte[] {}));

	/**
	 * Seeds the registries so fontList and colorList each start with one entry at index 0 (a
	 * 10-point font and a colour with components 0, 0, 0), then fills the lookup dictionaries used
	 * by the tag settings methods.
	 */
	HtmlToRtfConverter() {
		// Built with a comparer from FloatInfChecker, so alias keys may match by that comparer's
		// rule rather than plain string equality.
		aliases = new Dictionary<>(com.aspose.email.internal.arrays.FloatInfChecker.getComparer());
		aliases.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));

		tagStack = new com.aspose.email.internal.collections.GenericStack<>();
		fontList = new List<>();
		fontList.addItem(new LabelSize(ResourceDecoder.decodeString(new byte[] {}), 10.0F));
		colorList = new List<>();
		colorList.addItem(new NamedColor(ResourceDecoder.decodeString(new byte[] {}), (byte) 0, (byte) 0,
				(byte) 0));

		// Three key levels consulted by lookupIndent when forTemplate is true, that is from
		// loadTagSettings.
		templateLevels = new Dictionary<>();
		templateLevels.addItem(ResourceDecoder.decodeString(new byte[] {}), 3);
		templateLevels.addItem(ResourceDecoder.decodeString(new byte[] {}), 2);
		templateLevels.addItem(ResourceDecoder.decodeString(new byte[] {}), 3);

		// Four key levels consulted after each tag token (convert calls lookupIndent with false),
		// setting baseLevel for the text that follows.
		trailingLevels = new Dictionary<>();
		trailingLevels.addItem(ResourceDecoder.decodeString(new byte[] {}), 0);
		trailingLevels.addItem(ResourceDecoder.decodeString(new byte[] {}), 1);
		trailingLevels.addItem(ResourceDecoder.decodeString(new byte[] {}), 2);
		trailingLevels.addItem(ResourceDecoder.decodeString(new byte[] {}), 2);

		tagIndents = new Dictionary<>();
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 48);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 48);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 32);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 32);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 16);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 16);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 64);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 64);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 64);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 64);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 64);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 64);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 64);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 64);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 80);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 80);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 80);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 80);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 80);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 80);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 80);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 80);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 80);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 80);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 80);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 80);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 96);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 96);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 96);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 96);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 96);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 96);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 112);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 112);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 144);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 144);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 144);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 144);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 128);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 128);
		tagIndents.addItem(ResourceDecoder.decodeString(new byte[] {}), 128);

		tagSpacings = new Dictionary<>();
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 4);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 8);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 4);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 4);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 4);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 12);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 4);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 12);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 4);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 12);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 4);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 12);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 4);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 12);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 4);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 12);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 4);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 12);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 4);
		tagSpacings.addItem(ResourceDecoder.decodeString(new byte[] {}), 12);

		// Each template is assembled once here from formatTemplate plus a formatted variant, so
		// the per-tag output differs only in the fragments appended after the shared base format.
		tagTemplates = new Dictionary<>();
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { formatTemplate,
						StringUtil.format(formatTemplateAlt, new Object[] { StringUtil.EMPTY }) }));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { formatTemplate,
						StringUtil.format(formatTemplateAlt, new Object[] { StringUtil.EMPTY }) }));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] {}));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { StringUtil.format(formatTemplateOther,
						new Object[] { ResourceDecoder.decodeString(new byte[] {}) }),
						com.aspose.email.internal.core.EnvironmentHelper.getNewLine(),
						formatTemplate,
						StringUtil.format(formatTemplateOther, new Object[] { StringUtil.EMPTY }) }));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { formatTemplate,
						StringUtil.format(formatTemplateAlt, new Object[] { StringUtil.EMPTY }) }));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { formatTemplate,
						StringUtil.format(formatTemplateOther, new Object[] { StringUtil.EMPTY }) }));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { formatTemplate, StringUtil.format(formatTemplateAlt,
						new Object[] { ResourceDecoder.decodeString(new byte[] {}) }) }));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { formatTemplate, StringUtil.format(formatTemplateAlt,
						new Object[] { ResourceDecoder.decodeString(new byte[] {}) }) }));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { formatTemplate,
						StringUtil.format(formatTemplateOther, new Object[] { StringUtil.EMPTY }) }));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { formatTemplate, StringUtil.format(formatTemplateAlt,
						new Object[] { ResourceDecoder.decodeString(new byte[] {}) }) }));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { formatTemplate,
						StringUtil.format(formatTemplateOther, new Object[] { StringUtil.EMPTY }) }));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { formatTemplate, StringUtil.format(formatTemplateAlt,
						new Object[] { ResourceDecoder.decodeString(new byte[] {}) }) }));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { formatTemplate,
						StringUtil.format(formatTemplateOther, new Object[] { StringUtil.EMPTY }) }));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { formatTemplate,
						StringUtil.format(formatTemplateAlt, new Object[] { StringUtil.EMPTY }),
						templateSuffix }));
		tagTemplates.addItem(ResourceDecoder.decodeString(new byte[] {}),
				StringUtil.concatAll(new String[] { templatePrefix,
						ResourceDecoder.decodeString(new byte[] {}),
						formatTemplate,
						StringUtil.format(formatTemplateOther, new Object[] { StringUtil.EMPTY }) }));

		// Lookup table for formatEntity; an entity not listed here falls through to the numeric
		// and pattern checks.
		entityReplacements = new Dictionary<>();
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
		entityReplacements.addItem(ResourceDecoder.decodeString(new byte[] {}), ResourceDecoder
				.decodeString(new byte[] {}));
	}

	// ---- Public API --------------------------------------------------------------------

	/**
	 * Converts the given HTML string.
	 */
	public String convert(String html) {
		// Five textual replacements normalize the input before tokenizing; the last two delete
		// their matches entirely.
		AccessControlTarget normalized = new AccessControlTarget(html);
		normalized.replace(ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));
		normalized.replace(ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));
		normalized.replace(ResourceDecoder.decodeString(new byte[] {}),
				ResourceDecoder.decodeString(new byte[] {}));
		normalized.replace(ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY);
		normalized.replace(ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY);

		// very large input is tokenized without escaping non-ASCII characters
		HtmlTokenizer tokenizer;
		// Inputs shorter than 50,000,000 characters have each non-ASCII UTF-16 unit escaped first;
		// an input of exactly that length also skips escaping, but only longer inputs trigger the
		// memory collection below.
		if (html.length() < 50000000) {
			tokenizer = new HtmlTokenizer(escapeNonAscii(normalized.toString()));
		} else {
			tokenizer = new HtmlTokenizer(normalized.toString());
		}

		if (html.length() > 50000000) {
			com.aspose.email.internal.arrays.MemoryManager.collect();
		}

		// Capacity is the input length, a starting estimate only; the builder grows as fragments
		// are appended.
		AccessControlTarget result = new AccessControlTarget(html.length());
		// These flags persist across tokens: replaceInText and wrapInGroup are recomputed at every
		// tag token and apply to all text up to the next tag, while markerSeen stays set until a
		// text token consumes it.
		boolean replaceInText = false;
		boolean markerSeen = false;
		boolean wrapInGroup = false;

		while (tokenizer.next()) {
			String token = tokenizer.getToken();

			// A marker token sets markerSeen; if the output so far ends with CR LF, the CR is
			// overwritten with a space and the flag is dropped again, so only markers not preceded
			// by a line break affect the next text.
			if (!markerSeen) {
				markerSeen = StringUtil.startsWith(token, ResourceDecoder.decodeString(new byte[] {}), (short) 5)
						|| StringUtil.startsWith(token, ResourceDecoder.decodeString(new byte[] {}), (short) 5);
				int lastIndex = result.length();
				if (markerSeen && lastIndex >= 2 && result.charAt(lastIndex - 2) == '\r' && result.charAt(lastIndex - 1) == '\n') {
					result.setCharAt(lastIndex - 2, ' ');
					markerSeen = false;
				}
			}

			// The tokenizer flags ordinary tags as well as comment blocks this way, so this branch
			// handles every tag token.
			if (tokenizer.isCommentToken()) {
				// The lower-cased copy is used for all dictionary lookups and prefix tests, while
				// value keeps the original case for output.
				String text = StringUtil.toLowerInvariant(token);
				updateCounterState(text);

				String value = StringUtil.startsWith(token, ResourceDecoder.decodeString(new byte[] {}),
						(short) 5)
						? StringUtil.replaceAll(token, com.aspose.email.internal.core.EnvironmentHelper.getNewLine(),
								ResourceDecoder.decodeString(new byte[] {}))
						: StringUtil.replaceAll(token, com.aspose.email.internal.core.EnvironmentHelper.getNewLine(),
								ResourceDecoder.decodeString(new byte[] {}));
				replaceInText = StringUtil.startsWith(value, ResourceDecoder.decodeString(new byte[] {}), (short) 5);
				wrapInGroup = StringUtil.startsWith(value, ResourceDecoder.decodeString(new byte[] {}), (short) 5);

				// Tags with one of two prefixes carry a property list handled by
				// parsePropertyList; all others go through emitTag and the tag stack.
				if (StringUtil.startsWith(text, ResourceDecoder.decodeString(new byte[] {}), (short) 5)
						|| StringUtil.startsWith(text, ResourceDecoder.decodeString(new byte[] {}), (short) 5)) {
					result.append(parsePropertyList(value));
				} else {
					result.append(emitTag(value, text));
				}

				// Applied after emitting, so the trailing level affects following text and blank
				// lines, not this tag's own margin.
				lookupIndent(text, false);
				continue;
			}

			if (tokenizer.isEntityToken()) {
				result.append(formatEntity(token));
				continue;
			}

			// Single-element arrays let isBlankCountingBreaks return both counts alongside its
			// boolean result.
			int tabCount = 0;
			int breakCount = 0;
			int[] tabArr = { tabCount };
			int[] breakArr = { breakCount };
			// Only whitespace tokens that include a tab or a newline count as blank; a token of
			// spaces alone, or an empty token, falls through to the text handling.
			boolean blank = isBlankCountingBreaks(token, tabArr, breakArr) && (tabArr[0] > 0 || breakArr[0] > 0);
			tabCount = tabArr[0];
			breakCount = breakArr[0];

			if (blank) {
				// For example baseLevel 2 with paragraphSpacing 12 writes 2 + (12 & 4) = 6 on each
				// of the breakCount lines.
				int offset = paragraphSpacing & 4;
				for (int index = 0; index < breakCount; index++) {
					result.append(com.aspose.email.internal.core.EnvironmentHelper.getNewLine());
					result.append(ResourceDecoder.decodeString(new byte[] {}));
					result.append(baseLevel + offset);
					result.append(ResourceDecoder.decodeString(new byte[] {}));
				}
				// All tabs of the token go on one line whose level is baseLevel + 240, with one
				// fragment appended per tab.
				if (tabCount > 0) {
					result.append(com.aspose.email.internal.core.EnvironmentHelper.getNewLine());
					result.append(ResourceDecoder.decodeString(new byte[] {}));
					result.append(baseLevel + 240);
					for (int index = 0; index < tabCount; index++) {
						result.append(ResourceDecoder.decodeString(new byte[] {}));
					}
					result.append(ResourceDecoder.decodeString(new byte[] {}));
				}
				continue;
			}

			// Numbers the first text after a pending item: with itemCounter 1 the token is
			// formatted with 1 and the counter becomes 2 for the next item.
			if (itemCounter > 0 && pendingItem) {
				result.appendFormat(StringUtil.concatAll(new String[] {}),
						new Object[] { TypeCasts.box(itemCounter), token });
				itemCounter++;
				pendingItem = false;
				continue;
			}

			// Which replacement runs depends on whether the token already contains a decoded
			// substring, so text that holds it is not rewritten the same way.
			if (replaceInText) {
				if (StringUtil.contains(token, ResourceDecoder.decodeString(new byte[] {}))) {
					result.append(StringUtil.replaceAll(token, ResourceDecoder.decodeString(new byte[] {}),
							StringUtil.concatAll(new String[] {
									ResourceDecoder.decodeString(new byte[] {}),
									ResourceDecoder.decodeString(new byte[] {}) })));
				} else {
					result.append(StringUtil.replaceAll(token, ResourceDecoder.decodeString(new byte[] {}),
							StringUtil.concatAll(new String[] {
									ResourceDecoder.decodeString(new byte[] {}),
									ResourceDecoder.decodeString(new byte[] {}) })));
				}
				continue;
			}

			// Each text token is written as its own group whose level is the current margin,
			// baseLevel + indentWidth + paragraphSpacing, closed with '}'.
			if (wrapInGroup) {
				int offset = baseLevel + indentWidth + paragraphSpacing;
				result.append(com.aspose.email.internal.core.EnvironmentHelper.getNewLine());
				result.append(ResourceDecoder.decodeString(new byte[] {}));
				result.append(offset);
				result.append(' ');
				result.append(StringUtil.replaceAll(token, ResourceDecoder.decodeString(new byte[] {}),
						ResourceDecoder.decodeString(new byte[] {})));
				result.append('}');
				continue;
			}

			// A pending marker is used once: the first text containing the decoded substring is
			// rewritten and markerSeen is cleared.
			if (markerSeen && StringUtil.contains(token, ResourceDecoder.decodeString(new byte[] {}))) {
				result.append(StringUtil.replaceAll(AddressSplitter.replaceAll(
						token, ResourceDecoder.decodeString(new byte[] {}),
						ResourceDecoder.decodeString(new byte[] {})),
						ResourceDecoder.decodeString(new byte[] {}),
						ResourceDecoder.decodeString(new byte[] {})));
				markerSeen = false;
				continue;
			}

			// Default text path: a pattern replacement through AddressSplitter applied to the
			// token.
			result.append(AddressSplitter.replaceAll(token,
					ResourceDecoder.decodeString(new byte[] {}),
					ResourceDecoder.decodeString(new byte[] {})));
		}

		// The header is inserted at position 0 only after all tokens are written, so everything
		// emitted stays between it and the trailer appended next.
		result.insert(0, StringUtil.concatAll(new String[] {}));
		result.append(ResourceDecoder.decodeString(new byte[] {}));
		return result.toString();
	}

	// ---- Text measurement helpers ---------------------------------------------------------------

	private boolean isBlankCountingBreaks(String text, int[] tabs, int[] breaks) {
		// Resets both counts first so the caller sees zeros when the scan stops early. Example: "
		// \n\t\n" returns true with one tab and two breaks; "a\n" returns false as soon as it
		// reaches 'a', so the counts are not meaningful then.
		tabs[0] = 0;
		breaks[0] = 0;
		for (int i = 0; i < text.length(); i++) {
			char charAt = text.charAt(i);
			if (charAt != ' ' && charAt != '\r' && charAt != '\n' && charAt != '\t') {
				return false;
			}
			if (charAt == '\t') {
				tabs[0]++;
			}
			if (charAt == '\n') {
				breaks[0]++;
			}
		}
		return true;
	}

	// ---- Tag-based lookups ---------------------------------------------------------------------

	private void loadTagSettings(String tag) {
		// Order matters only in that all three fields are refreshed together before emitTag
		// computes the margin from them.
		lookupIndent(tag, true);
		lookupWidth(tag);
		lookupSpacing(tag);
	}

	/**
	 * An exact key wins; otherwise the first key the tag starts with (flag 4) in the dictionary's
	 * key order is used. With no match baseLevel keeps its previous value, unlike width and
	 * spacing, which have fallbacks.
	 */
	private void lookupIndent(String tag, boolean forTemplate) {
		Dictionary<String, Integer> dictionary = forTemplate ? templateLevels : trailingLevels;
		if (dictionary.containsKey(tag)) {
			baseLevel = dictionary.get_Item(tag);
		} else {
			for (Iterator<String> iterator = dictionary.getKeys().iterator(); iterator.hasNext();) {
				String key = iterator.next();
				if (StringUtil.startsWith(tag, key, (short) 4)) {
					baseLevel = dictionary.get_Item(key);
					break;
				}
			}
		}
	}

	/**
	 * Same exact-then-prefix search as lookupIndent, but an unknown tag resets indentWidth to 240.
	 */
	private void lookupWidth(String tag) {
		if (tagIndents.containsKey(tag)) {
			indentWidth = tagIndents.get_Item(tag);
		} else {
			for (Iterator<String> iterator = tagIndents.getKeys().iterator(); iterator.hasNext();) {
				String key = iterator.next();
				if (StringUtil.startsWith(tag, key, (short) 4)) {
					indentWidth = tagIndents.get_Item(key);
					return;
				}
			}
			indentWidth = 240;
		}
	}

	/**
	 * Same search again; an unknown tag resets paragraphSpacing to 0.
	 */
	private void lookupSpacing(String tag) {
		if (tagSpacings.containsKey(tag)) {
			paragraphSpacing = tagSpacings.get_Item(tag);
		} else {
			for (Iterator<String> iterator = tagSpacings.getKeys().iterator(); iterator.hasNext();) {
				String key = iterator.next();
				if (StringUtil.startsWith(tag, key, (short) 4)) {
					paragraphSpacing = tagSpacings.get_Item(key);
					return;
				}
			}
			paragraphSpacing = 0;
		}
	}

	// ---- Tag generation ------------------------------------------------------------------------

	private String emitTag(String value, String tag) {
		// Settings are looked up on the part of the tag before a decoded delimiter, provided that
		// delimiter is found past index 0; otherwise the whole tag is used.
		int tagEnd = StringUtil.indexOfOrdinal(tag, ResourceDecoder.decodeString(new byte[] {}));
		loadTagSettings(tagEnd > 0 ? StringUtil.substringLength(tag, 0, tagEnd) : tag);

		// With the defaults (0, 16, 0) the margin is 16; for example a tag that sets baseLevel 3,
		// width 48 and spacing 4 gives 55.
		int margin = baseLevel + indentWidth + paragraphSpacing;

		// Tags matching either prefix skip the tag stack and are emitted with the plain format.
		if (StringUtil.startsWith(value, ResourceDecoder.decodeString(new byte[] {}), (short) 4)
				|| StringUtil.startsWith(tag, ResourceDecoder.decodeString(new byte[] {}), (short) 4)) {
			return StringUtil.format(formatTemplate,
					new Object[] { TypeCasts.box(margin), value });
		}

		if (ResourceDecoder.decodeString(new byte[] {}).equals(tag)
				|| ResourceDecoder.decodeString(new byte[] {}).equals(tag)) {
			return StringUtil.concatAll(new String[] {
					StringUtil.format(formatTemplate,
							new Object[] { TypeCasts.box(margin), value }),
					ResourceDecoder.decodeString(new byte[] {}),
					com.aspose.email.internal.core.EnvironmentHelper.getNewLine(),
					ResourceDecoder.decodeString(new byte[] {}) });
		}

		// A value ending with a decoded suffix and not a closing tag is treated as self-contained:
		// it is formatted directly and never pushed.
		boolean closingTag = StringUtil.startsWith(value, ResourceDecoder.decodeString(new byte[] {}), (short) 4);
		String openTag;

		if (!closingTag && StringUtil.endsWithCurrent(value, ResourceDecoder.decodeString(new byte[] {}))) {
			return StringUtil.format(formatTemplate,
					new Object[] { TypeCasts.box(margin), value });
		} else {
			openTag = tagStack.size() > 0 ? tagStack.peek() : StringUtil.EMPTY;
		}

		// A closing tag pairs with the top of the stack when matchesEndTag accepts it; otherwise
		// the stack is searched downward for an entry whose trimmed text equals the value without
		// '<', '/' and '>'.
		if (closingTag && tagStack.size() != 0) {
			if (StringUtil.isNullOrEmpty(openTag) || !matchesEndTag(openTag, tag)) {
				if (!StringUtil.isNullOrEmpty(openTag)) {
					// Entries above a match are parked in kept and pushed back afterwards, so the
					// stack keeps its order and only the matched entry is removed; with no match
					// openTag ends empty and the stack is unchanged.
					com.aspose.email.internal.collections.GenericStack<String> kept =
							new com.aspose.email.internal.collections.GenericStack<>();
					while (tagStack.size() > 0) {
						if (StringUtil.equals(StringUtil.trimStartChars(tagStack.peek(),
								new char[] {}), StringUtil.trimChars(value, '<', '/', '>'))) {
							openTag = tagStack.pop();
							break;
						}
						openTag = StringUtil.EMPTY;
						kept.push(tagStack.pop());
					}
					while (kept.size() > 0) {
						String item = kept.pop();
						tagStack.push(item);
					}
				}
			} else {
				openTag = tagStack.pop();
			}
		} else {
			// Opening tags, and closing tags met with an empty stack, are pushed, so openTag is
			// the value itself and the template path below is taken.
			tagStack.push(value);
			openTag = tagStack.peek();
		}

		// One tag, or tags with a decoded prefix, return a fixed formatted string instead of the
		// template output.
		if (ResourceDecoder.decodeString(new byte[] {}).equals(tag)
				|| StringUtil.startsWith(tag, ResourceDecoder.decodeString(new byte[] {}), (short) 4)) {
			String message = StringUtil.format(ResourceDecoder.decodeString(new byte[] {}),
					new Object[] { TypeCasts.box(fontList.size()),
							TypeCasts.box(fontList.get_Item(fontList.size() - 1).getSize()) });
			return StringUtil.format(ResourceDecoder.decodeString(new byte[] {}),
					new Object[] {});
		}

		// Only a tag that was pushed or paired gets its per-tag template; an unmatched closing tag
		// falls back to the plain format.
		if (!StringUtil.isNullOrEmpty(openTag)) {
			return formatWithTemplate(value, tag, margin);
		}
		return StringUtil.format(formatTemplate,
				new Object[] { TypeCasts.box(margin), value });
	}

	/**
	 * Lookup is exact key, then first key the tag starts with, then formatTemplate; every path
	 * passes the same two arguments, level then value.
	 */
	private String formatWithTemplate(String value, String tag, int level) {
		if (tagTemplates.containsKey(tag)) {
			return StringUtil.format(tagTemplates.get_Item(tag),
					new Object[] { TypeCasts.box(level), value });
		}
		for (Iterator<String> keyIterator = tagTemplates.getKeys().iterator(); keyIterator.hasNext();) {
			String key = keyIterator.next();
			if (StringUtil.startsWith(tag, key, (short) 4)) {
				return StringUtil.format(tagTemplates.get_Item(key),
						new Object[] { TypeCasts.box(level), value });
			}
		}
		return StringUtil.format(formatTemplate,
				new Object[] { TypeCasts.box(level), value });
	}

	// ---- Entity and attribute replacement ----------------------------------------------------

	private String formatEntity(String entity) {
		// Checked in order: the replacement table, then a numeric form parsed from the text
		// between the first three characters and the last one, then a pattern match, then a
		// generic format with the entity alone.
		if (entityReplacements.containsKey(entity)) {
			return StringUtil.format(StringUtil.concatAll(new String[] {}),
					new Object[] { entity, entityReplacements.get_Item(entity) });
		}
		if (AddressSplitter.isMatch(entity, ResourceDecoder.decodeString(new byte[] {}))) {
			int[] codeHolder = { 0 };
			// For a 9-character entity this parses characters 3 to 7, using style 515 and the
			// invariant culture; the parsed code has 65536 subtracted, so 70000 is written as
			// 4464.
			boolean parsed = Int32Parser.tryParse(StringUtil.substringLength(entity, 3,
					entity.length() - 4), 515, CultureInfo.getInvariant(), codeHolder);
			int code = codeHolder[0];
			if (parsed) {
				return StringUtil.format(StringUtil.concatAll(new String[] {}),
						new Object[] { entity, TypeCasts.box(code - 65536) });
			}
		}

		// Matched values longer than two characters are written with a substring removed; shorter
		// ones are written along with a cleaned copy of the whole entity.
		AddressMatch match = new AddressSplitter(ResourceDecoder.decodeString(new byte[] {})).match(entity);
		if (match.isSuccess()) {
			if (match.getValue().length() > 2) {
				return StringUtil.format(StringUtil.concatAll(new String[] {}),
						new Object[] { entity, StringUtil.replaceAll(match.getValue(),
								ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY) });
			}
			return StringUtil.format(StringUtil.concatAll(new String[] {}),
					new Object[] { entity, match.getValue(), StringUtil.replaceAll(entity,
							ResourceDecoder.decodeString(new byte[] {}), StringUtil.EMPTY) });
		}
		return StringUtil.format(StringUtil.concatAll(new String[] {}), new Object[] { entity });
	}

	/**
	 * Works per UTF-16 unit: characters below 128 are copied, every other unit, including each
	 * half of a surrogate pair, is written through a format with its integer code.
	 */
	static String escapeNonAscii(String text) {
		AccessControlTarget builder = new AccessControlTarget(StringUtil.EMPTY);
		for (int i = 0; i < text.length(); i++) {
			char charAt = text.charAt(i);
			if (charAt < 128) {
				builder.append(charAt);
			} else {
				builder.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
						new Object[] { TypeCasts.box(ValueConverter.toInt32(charAt)) });
			}
		}
		return builder.toString();
	}

	// ---- Property list parsing ----------------------------------------------------------------

	private String parsePropertyList(String value) {
		// Values with one decoded prefix return a fixed string without parsing.
		if (StringUtil.startsWith(value, ResourceDecoder.decodeString(new byte[] {}), (short) 4)) {
			return StringUtil.concatAll(new String[] {});
		}

		AccessControlTarget builder = new AccessControlTarget(StringUtil.concatAll(new String[] {}));
		// The text after a decoded prefix (skipped by its length) is split into segments.
		String[] segments = StringUtil.splitLimit(
				StringUtil.substring(value, ResourceDecoder.decodeString(new byte[] {}).length()),
				new String[] { ResourceDecoder.decodeString(new byte[] {}) }, 1);

		String[] pair;
		for (String segment : segments) {
			// Each segment must split into exactly two parts, name and value; segments with any
			// other count are ignored.
			pair = StringUtil.splitCharsFlags(segment, new char[] {}, (short) 1);
			if (pair.length == 2) {
				// The value has a substring removed and surrounding spaces, quotes, '>' and line
				// breaks trimmed before it is applied.
				applyAttribute(StringUtil.trimChars(pair[0], new char[] {}),
						StringUtil.trimChars(StringUtil.replaceAll(pair[1], ResourceDecoder.decodeString(new byte[] {}),
								StringUtil.EMPTY), ' ', '"', '>', '\n', '\r'), builder);
			}
		}

		builder.append(ResourceDecoder.decodeString(new byte[] {}));
		// A line break is put before the collected fragments so each property list starts on a new
		// line.
		return StringUtil.concatAll(new String[] { com.aspose.email.internal.core.EnvironmentHelper.getNewLine(), builder.toString() });
	}

	/**
	 * tagLookup indices 0 to 2 name the three handled attributes; 3 to 5 are values for
	 * mapAttributeValue and 6 to 11 font families for mapFontFamily, and any other index is
	 * ignored here.
	 */
	private void applyAttribute(String name, String value, AccessControlTarget builder) {
		switch (tagLookup.indexOf(name)) {
		case 0:
			int none = -1;
			int fontIndex = -1;
			// If resolving the given font throws, the lookup is retried with a fixed decoded name,
			// so a font index is still written.
			try {
				fontIndex = indexOfFont(value);
			} catch (Throwable e) {
				fontIndex = indexOfFont(ResourceDecoder.decodeString(new byte[] {}));
			}
			if (fontIndex >= 0) {
				builder.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
						new Object[] { TypeCasts.box(fontIndex) });
			}
			break;
		case 1:
			// Values parseColor cannot read give -1 and write nothing.
			int colorIndex = indexOfColor(value);
			if (colorIndex >= 0) {
				builder.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
						new Object[] { TypeCasts.box(colorIndex) });
			}
			break;
		case 2:
			// Only the three values known to mapAttributeValue produce output; others map to null
			// and are skipped.
			String mapped = mapAttributeValue(value);
			if (!StringUtil.isNullOrEmpty(mapped)) {
				builder.appendFormat(ResourceDecoder.decodeString(new byte[] {}),
						new Object[] { mapped });
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Returns null for any value outside tagLookup indices 3 to 5, which applyAttribute treats as
	 * nothing to write.
	 */
	private String mapAttributeValue(String value) {
		switch (tagLookup.indexOf(value)) {
		case 3:
			return ResourceDecoder.decodeString(new byte[] {});
		case 4:
			return ResourceDecoder.decodeString(new byte[] {});
		case 5:
			return ResourceDecoder.decodeString(new byte[] {});
		default:
			return null;
		}
	}

	// ---- Font and colour resolution -----------------------------------------------------------

	private int indexOfFont(String name) {
		// Only the first comma-separated name is used, untrimmed, so "Arial, sans-serif" registers
		// "Arial"; an unseen name is appended with size 10 and its new index returned.
		if (StringUtil.isNullOrEmpty(name)) {
			return -1;
		}
		currentFontName = StringUtil.split(name, ',')[0];
		int findIndex = fontList.findIndex(new FontNameMatcher(this));
		if (findIndex < 0) {
			fontList.addItem(new LabelSize(currentFontName, 10.0F));
			findIndex = fontList.size() - 1;
		}
		return findIndex;
	}

	/**
	 * Called back during the fontList search; it relies on currentFontName set by indexOfFont.
	 */
	boolean matchesFont(LabelSize label) {
		return StringUtil.equals(label.getText(), currentFontName);
	}

	/**
	 * Same register-or-find pattern as indexOfFont: a new colour is appended and its index
	 * returned, an unreadable one gives -1.
	 */
	private int indexOfColor(String name) {
		currentColor = parseColor(name);
		if (currentColor != null) {
			int findIndex = colorList.findIndex(new ColorMatcher(this));
			if (findIndex < 0) {
				colorList.addItem(currentColor);
				findIndex = colorList.size() - 1;
			}
			return findIndex;
		}
		return -1;
	}

	/**
	 * Equality is compareTo returning 0, not object identity.
	 */
	boolean matchesColor(NamedColor color) {
		return currentColor.compareTo(color) == 0;
	}

	/**
	 * Tries, in order, an alias swap, a case-insensitive match against the named colours, then two
	 * patterns that each need exactly three captured components. When the first pattern matches
	 * but yields another count, null is returned without trying the second.
	 */
	private NamedColor parseColor(String name) {
		if (StringUtil.isNullOrEmpty(name)) {
			return null;
		}
		if (aliases.containsKey(name)) {
			name = aliases.get_Item(name);
		}
		for (Iterator<NamedColor> iterator = NamedColor.getColors().iterator(); iterator.hasNext();) {
			NamedColor color = iterator.next();
			if (!StringUtil.isNullOrEmpty(name) && !StringUtil.isNullOrEmpty(color.getName())
					&& StringUtil.equals(StringUtil.toLower(color.getName()), StringUtil.toLower(name))) {
				return color;
			}
		}
		if (AddressSplitter.isMatchWithOptions(name, ResourceDecoder.decodeString(new byte[] {}), 66)) {
			com.aspose.email.internal.patterns.AddressMatchCollection matches = AddressSplitter.matchAll(name,
					ResourceDecoder.decodeString(new byte[] {}));
			if (matches.getCount() == 3) {
				// Components of the first pattern are parsed with ByteParser.parse; the second
				// pattern uses parseStyled with style 512.
				return new NamedColor(com.aspose.email.internal.arrays.ByteParser.parse(matches.get(0).getValue()),
						com.aspose.email.internal.arrays.ByteParser.parse(matches.get(1).getValue()),
						com.aspose.email.internal.arrays.ByteParser.parse(matches.get(2).getValue()));
			}
			return null;
		}
		if (AddressSplitter.isMatch(StringUtil.trimStartChars(name, new char[] {}),
				ResourceDecoder.decodeString(new byte[] {}))) {
			com.aspose.email.internal.patterns.AddressMatchCollection matches = AddressSplitter.matchAll(name,
					ResourceDecoder.decodeString(new byte[] {}));
			if (matches.getCount() == 3) {
				return new NamedColor(
						com.aspose.email.internal.arrays.ByteParser.parseStyled(matches.get(0).getValue(), 512),
						com.aspose.email.internal.arrays.ByteParser.parseStyled(matches.get(1).getValue(), 512),
						com.aspose.email.internal.arrays.ByteParser.parseStyled(matches.get(2).getValue(), 512));
			}
		}
		return null;
	}

	// ---- Utility ------------------------------------------------------------------------------

	private static boolean matchesEndTag(String open, String tag) {
		// Compares from index 1 of both strings, case-insensitively, and stops at the end of the
		// shorter one, so it is a prefix test. Example: open "<ab>" and tag "<a>" give tEnd 1
		// after stripping '>', compare 'a' with 'a' and return true.
		int sIndex = 1;
		int tIndex = 1;
		int tEnd = tag.length() - 1;
		// trailing '>' and '/' characters of the tag are not compared
		while (tEnd > 0 && (tag.charAt(tEnd) == '>' || tag.charAt(tEnd) == '/')) {
			tEnd--;
		}
		while (sIndex < open.length() && tIndex <= tEnd) {
			if (com.aspose.email.internal.arrays.CharUtil.toLower(open.charAt(sIndex))
					!= com.aspose.email.internal.arrays.CharUtil.toLower(tag.charAt(tIndex))) {
				return false;
			}
			sIndex++;
			tIndex++;
		}
		return true;
	}

	// ---- Font/color table building -----------------------------------------------------------

	private String buildFontTable() {
		// Writes one entry per font with its index, the family from mapFontFamily and the name,
		// separated by line breaks with none after the last, between a header line and a closing
		// line.
		AccessControlTarget builder = new AccessControlTarget();
		builder.appendLine(ResourceDecoder.decodeString(new byte[] {}));
		for (int i = 0; i < fontList.size(); i++) {
			builder.append(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}),
					new Object[] { TypeCasts.box(i), mapFontFamily(fontList.get_Item(i).getText()),
							fontList.get_Item(i).getText() }));
			if (i < fontList.size() - 1) {
				builder.append(com.aspose.email.internal.core.EnvironmentHelper.getNewLine());
			}
		}
		builder.appendLine(ResourceDecoder.decodeString(new byte[] {}));
		return builder.toString();
	}

	/**
	 * Several family names share one result (indices 7 to 9); any name not in tagLookup 6 to 11
	 * gets the default.
	 */
	private static String mapFontFamily(String family) {
		switch (tagLookup.indexOf(family)) {
		case 6:
			return ResourceDecoder.decodeString(new byte[] {});
		case 7:
		case 8:
		case 9:
			return ResourceDecoder.decodeString(new byte[] {});
		case 10:
			return ResourceDecoder.decodeString(new byte[] {});
		case 11:
			return ResourceDecoder.decodeString(new byte[] {});
		default:
			return ResourceDecoder.decodeString(new byte[] {});
		}
	}

	/**
	 * Entries are written in colorList order, so their positions match the indices handed out by
	 * indexOfColor.
	 */
	private String buildColorTable() {
		AccessControlTarget builder = new AccessControlTarget(ResourceDecoder.decodeString(new byte[] {}));
		for (Iterator<NamedColor> iterator = colorList.iterator(); iterator.hasNext();) {
			NamedColor color = iterator.next();
			builder.append(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}),
					new Object[] { TypeCasts.box(color.getRed()),
							TypeCasts.box(color.getBlue()), TypeCasts.box(color.getGreen()) }));
		}
		builder.append(ResourceDecoder.decodeString(new byte[] {}));
		return builder.toString();
	}

	// ---- Parsing helpers ---------------------------------------------------------------------

	private void updateCounterState(String tag) {
		// The three prefix tests are independent, so one tag can both mark an item pending and
		// reset the counter.
		if (StringUtil.startsWith(tag, ResourceDecoder.decodeString(new byte[] {}), (short) 4)) {
			pendingItem = true;
		}
		if (StringUtil.startsWith(tag, ResourceDecoder.decodeString(new byte[] {}), (short) 4)) {
			itemCounter = 1;
		}
		if (StringUtil.startsWith(tag, ResourceDecoder.decodeString(new byte[] {}), (short) 4)) {
			itemCounter = -1;
		}
	}
}
