/*
 * Converts an HTML string into a formatted output stream. The input first gets a series of fixed
 * text replacements, and inputs under 50,000,000 characters have their non-ASCII characters
 * escaped by escapeNonAscii. HtmlTokenizer then splits the text into tags, entities and text runs,
 * and convertHtml handles each token in turn. Most tags pass through formatTagText, which sums an
 * indent from three lookup tables and picks an output template. Style-bearing tags pass through
 * convertAttributes instead, which turns font, color and list values into indexes into fontList
 * and colorList. Indents, the open-tag stack and list numbering live in instance fields that
 * convertHtml does not reset, so a second call starts from the state the first one left.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.StringSwitchMap;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.collections.GenericStack;
import com.aspose.email.internal.arrays.ByteParser;
import com.aspose.email.internal.core.CharConverter;
import com.aspose.email.internal.core.CharHelper;
import com.aspose.email.internal.core.ResourceReleaser;
import com.aspose.email.internal.core.SystemEnvironment;
import com.aspose.email.internal.globalization.Cultures;
import com.aspose.email.internal.regex.RegexMatch;
import com.aspose.email.internal.regex.RegexMatchCollection;
import com.aspose.email.internal.regex.RegexPattern;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;

/**
 * After the constructor only fontList, colorList, tagStack and the scalar fields change inside
 * this class; the numeric tables, tagHandlers and entityReplacements stay as the constructor
 * filled them.
 */
class HtmlToTextConverter {
	
	/**
	 * Appended after tagFormat in one tagHandlers template.
	 */
	private static final String blockSeparator = StringDecoder.decodeString(new byte[] {});
	
	/**
	 * Leads the template of the last tagHandlers entry, ahead of a further fixed text and
	 * tagFormat.
	 */
	private static final String openPrefix = StringDecoder.decodeString(new byte[] {});
	
	/**
	 * Base template formatted with two arguments, the summed indent and the tag text; every
	 * fallback path for tags writes through it.
	 */
	private static final String tagFormat = StringDecoder.decodeString(new byte[] {});
	
	/**
	 * Formatted once in the constructor with a single argument; the result is appended to
	 * tagFormat to build most tagHandlers templates.
	 */
	private static final String formatPattern = StringDecoder.decodeString(new byte[] {});
	
	/**
	 * Formatted once in the constructor with an empty argument to build the remaining tagHandlers
	 * templates.
	 */
	private static final String linkFormat = StringDecoder.decodeString(new byte[] {});
	
	private static final String pageBreakText = StringDecoder.decodeString(new byte[] {});
	
	/**
	 * Maps a tag name or name prefix to currentIndent; read while a tag is being formatted.
	 */
	private final Dictionary<String, Integer> headingIndents;
	
	/**
	 * Maps a tag name or name prefix to currentIndent; applied after a tag has been written, so it
	 * affects the tokens that follow.
	 */
	private final Dictionary<String, Integer> listLevels;
	
	/**
	 * Maps a tag name or name prefix to indentWidth; a tag with no match sets 240.
	 */
	private final Dictionary<String, Integer> fontSizes;
	
	/**
	 * Maps a tag name or name prefix to listIndent; no match sets 0. A value of exactly 4 also
	 * adds 4 to the indent written for whitespace-only text.
	 */
	private final Dictionary<String, Integer> tableSpacing;
	
	/**
	 * Maps a tag name or name prefix to a template formatted with the indent and then the tag
	 * text; used only for tags that were pushed onto, or matched on, tagStack.
	 */
	private final Dictionary<String, String> tagHandlers;
	
	/**
	 * Maps an exact entity token to its replacement; formatLinkText checks it before any pattern
	 * handling.
	 */
	private final Dictionary<String, String> entityReplacements;
	
	/**
	 * Color names rewritten in parseColor before lookup; keys compare with the comparer passed at
	 * construction.
	 */
	public final Dictionary<String, String> aliases;
	
	/**
	 * First of the three terms summed into a tag's indent, and the base indent written for
	 * whitespace-only text.
	 */
	private int currentIndent = 0;

	/**
	 * Second indent term: 16 until the first formatted tag sets it from fontSizes, or to 240 when
	 * no key matches.
	 */
	private int indentWidth = 16;

	/**
	 * Third indent term, taken from tableSpacing.
	 */
	private int listIndent = 0;

	/**
	 * Next number for an ordered-list item; numbering is active only while it is above 0, and it
	 * starts at -1.
	 */
	private int orderedListIndex = -1;

	/**
	 * Set by an item tag and cleared once the next text token is numbered, so each item gets one
	 * number.
	 */
	private boolean pendingListItem = false;

	/**
	 * Fonts in first-use order; a font's position is the index written to the output and its row
	 * in buildFontTable. The list starts with one entry, so the first font added gets index 1.
	 */
	private final List<NamedValue> fontList;
	
	/**
	 * Colors in first-use order; a position is both the index written to the output and the entry
	 * order in buildColorTable. Index 0 is seeded in the constructor.
	 */
	private final List<NamedColor> colorList;
	
	/**
	 * Raw text of opening tags not yet closed; formatTagText pushes onto it, pops from it and
	 * searches it.
	 */
	private final GenericStack<String> tagStack;
	
	/**
	 * Search key that findFontIndex sets immediately before fontList.findIndex; matchesFont
	 * compares against it.
	 */
	private String currentFontName;
	
	/**
	 * Parsed color that findColorIndex sets before colorList.findIndex; matchesColor compares
	 * against it.
	 */
	private NamedColor currentColor;
	
	/**
	 * One map serves three lookups by position: 0 to 2 are attribute names for applyTag, 3 to 5
	 * are list values for getListMarker, and 6 to 11 are font names for mapFontFamily.
	 */
	private static final StringSwitchMap tagIndexes = new StringSwitchMap(
		StringDecoder.decodeString(new byte[] {}),
		StringDecoder.decodeString(new byte[] {}),
		StringDecoder.decodeString(new byte[] {}),
		StringDecoder.decodeString(new byte[] {}),
		StringDecoder.decodeString(new byte[] {}),
		StringDecoder.decodeString(new byte[] {}),
		StringDecoder.decodeString(new byte[] {}),
		StringDecoder.decodeString(new byte[] {}),
		StringDecoder.decodeString(new byte[] {}),
		StringDecoder.decodeString(new byte[] {}),
		StringDecoder.decodeString(new byte[] {}),
		StringDecoder.decodeString(new byte[] {})
	);
	
	HtmlToTextConverter() {
		// Key matching in aliases follows the comparer from getComparer, not plain String
		// equality.
		aliases = new Dictionary<String, String>(
			com.aspose.email.internal.arrays.FloatInfChecker.getComparer()
		);
		aliases.addItem(StringDecoder.decodeString(new byte[] {}), 
				StringDecoder.decodeString(new byte[] {}));
		
		tagStack = new GenericStack<String>();
		fontList = new List<NamedValue>();
		// Seeds index 0 with a size of 10.0, so any font found later starts at index 1.
		fontList.addItem(new NamedValue(StringDecoder.decodeString(new byte[] {}), 10.0f));
		colorList = new List<NamedColor>();
		// Seeds color index 0 with channel values 0, 0, 0.
		colorList.addItem(new NamedColor(StringDecoder.decodeString(new byte[] {}), (byte)0, (byte)0, (byte)0));
		headingIndents = new Dictionary<String, Integer>();
		headingIndents.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(3));
		headingIndents.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(2));
		headingIndents.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(3));
		listLevels = new Dictionary<String, Integer>();
		listLevels.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(0));
		listLevels.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(1));
		listLevels.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(2));
		listLevels.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(2));
		fontSizes = new Dictionary<String, Integer>();
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(48));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(48));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(32));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(32));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(16));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(16));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(64));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(64));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(64));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(64));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(64));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(64));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(64));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(64));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(80));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(80));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(80));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(80));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(80));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(80));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(80));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(80));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(80));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(80));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(80));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(80));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(96));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(96));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(96));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(96));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(96));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(96));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(112));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(112));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(144));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(144));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(144));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(144));
		fontSizes.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(128));
		tableSpacing = new Dictionary<String, Integer>();
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(4));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(4));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(8));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(4));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(4));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(4));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(12));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(4));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(12));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(4));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(12));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(4));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(12));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(4));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(12));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(4));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(12));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(4));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(12));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(4));
		tableSpacing.addItem(StringDecoder.decodeString(new byte[] {}), Integer.valueOf(12));
		tagHandlers = new Dictionary<String, String>();
		// Each template is tagFormat plus formatPattern or linkFormat already formatted with one
		// argument. The stored text is formatted again later with the indent and the tag text, so
		// it must remain a valid two-argument template.
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), 
			StringUtil.concatAll(new String[] {tagFormat, StringUtil.format(formatPattern, new Object[] {StringUtil.EMPTY})}));
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), 
			StringUtil.concatAll(new String[] {tagFormat, StringUtil.format(formatPattern, new Object[] {StringUtil.EMPTY})}));
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), StringUtil.concatAll(new String[] {}));
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), 
			StringUtil.concatAll(new String[] {tagFormat, StringUtil.format(formatPattern, new Object[] {StringUtil.EMPTY})}));
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), 
			StringUtil.concatAll(new String[] {tagFormat, StringUtil.format(linkFormat, new Object[] {StringUtil.EMPTY})}));
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), 
			StringUtil.concatAll(new String[] 
				{tagFormat, StringUtil.format(formatPattern, new Object[] {StringDecoder.decodeString(new byte[] {})})}
			)
		);
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), 
			StringUtil.concatAll(new String[] 
				{tagFormat, StringUtil.format(formatPattern, new Object[] {StringDecoder.decodeString(new byte[] {})})}
			)
		);
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), 
			StringUtil.concatAll(new String[] {tagFormat, StringUtil.format(linkFormat, new Object[] {StringUtil.EMPTY})}));
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), 
			StringUtil.concatAll(new String[] {tagFormat, StringUtil.format(formatPattern, new Object[] {StringDecoder.decodeString(new byte[] {})})}));
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), 
			StringUtil.concatAll(new String[] {tagFormat, StringUtil.format(linkFormat, new Object[] {StringUtil.EMPTY})}));
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), 
			StringUtil.concatAll(new String[] {tagFormat, StringUtil.format(formatPattern, new Object[] {StringDecoder.decodeString(new byte[] {})})}));
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), 
			StringUtil.concatAll(new String[] {tagFormat, StringUtil.format(linkFormat, new Object[] {StringUtil.EMPTY})}));
		// The only template that also ends with blockSeparator.
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), 
			StringUtil.concatAll(new String[] {tagFormat, StringUtil.format(formatPattern, new Object[] {StringUtil.EMPTY}), blockSeparator}));
		// The only template that begins with openPrefix and another fixed text before tagFormat.
		tagHandlers.addItem(StringDecoder.decodeString(new byte[] {}), 
			StringUtil.concatAll(new String[] 
				{openPrefix, StringDecoder.decodeString(new byte[] {}), tagFormat, StringUtil.format(linkFormat, new Object[] {StringUtil.EMPTY})}
			)
		);
		entityReplacements = new Dictionary<String, String>();
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		entityReplacements.addItem(StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}));
		
	}

	/**
	 * Converts one HTML string; a null input fails on its first use. Tags update the list state
	 * and are written through convertAttributes or formatTagText, after which currentIndent is
	 * taken from listLevels. Entities go through formatLinkText, and whitespace-only text becomes
	 * a newline plus the current indent. Any other text is written according to the flags the
	 * latest tag set.
	 */
	public String convertHtml(String htmlInput) {
		// The replacements run in sequence on one copy, so each one sees the output of the ones
		// before it.
		TextBuilder stringBuilder = new TextBuilder(htmlInput);
		stringBuilder.replace(
				StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {})
				);
		stringBuilder.replace(
				StringDecoder.decodeString(new byte[] {}), StringUtil.EMPTY
				);
		stringBuilder.replace(
				StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {})
				);
		stringBuilder.replace(
				StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {})
				);
		stringBuilder.replace(
				StringDecoder.decodeString(new byte[] {}), StringUtil.EMPTY
				);
		stringBuilder.replace(
				StringDecoder.decodeString(new byte[] {}), StringUtil.EMPTY
				);

		Object input = null;
		HtmlTokenizer tokeniser;
		// Very large inputs are tokenized without escaping non-ASCII characters
		if (htmlInput.length() < 50000000) {
			tokeniser = new HtmlTokenizer(HtmlToTextConverter.escapeNonAscii(stringBuilder.toString()));
		} else {
			tokeniser = new HtmlTokenizer(stringBuilder.toString());
		}

		// Both thresholds test the original input length, not the length after the replacements;
		// the release call happens only after the tokenizer has been built.
		if (htmlInput.length() > 50000000) {
			ResourceReleaser.release();
		}

		TextBuilder builder = new TextBuilder(htmlInput.length());

		// indentBlock and indentInline are set by every tag token and keep their values for all
		// text tokens up to the next tag.
		boolean indentBlock = false;
		// Becomes 1 when a token starts with either of two prefixes and returns to 0 when a line
		// break is joined or a matching text token is rewritten.
		int insideSpan = 0;
		boolean indentInline = false;

		while (tokeniser.nextToken()) {
			String token = tokeniser.getTokenText();

			// The flag is tested only while it is 0, so once set it persists across later tokens
			// until one of the two resets below.
			if (insideSpan == 0) {
				insideSpan = (!StringUtil.startsWith(
								token, StringDecoder.decodeString(new byte[] {}), (short) 5
						)
						&& !StringUtil.startsWith(
								token, StringDecoder.decodeString(new byte[] {}), (short) 5
						)) ? 0 : 1;

				int pos = builder.length();
				// Replace a preceding line break with a space
				if (insideSpan != 0 && pos >= 2 && builder.charAt(pos - 2) == '\r' && builder.charAt(pos - 1) == '\n') {
					// Example: output ending in "ab", CR, LF becomes "ab", space, LF. Only the CR
					// is replaced, and the reset consumes the flag.
					builder.setCharAt(pos - 2, ' ');
					insideSpan = 0;
				}
			}

			// isComment is also true for ordinary tags, so every tag token takes this branch.
			if (tokeniser.isComment()) {
				// The lowercased name drives every table and prefix lookup, while the original
				// text, with its newlines replaced, is what gets written.
				String name = StringUtil.toLower(token);
				// Runs before the tag is written so that an item tag arms numbering for the text
				// that follows it.
				this.updateListState(name);

				// The replacement used for each newline inside the tag depends on the tag's
				// prefix.
				String attributeText = StringUtil.startsWith(
						token, StringDecoder.decodeString(new byte[] {}), (short) 5
					) ? StringUtil.replace(token, SystemEnvironment.newLine(), StringDecoder.decodeString(new byte[] {}))
						: StringUtil.replace(token, SystemEnvironment.newLine(), StringDecoder.decodeString(
								new byte[] {}
						));
				indentInline = StringUtil.startsWith(
						attributeText, StringDecoder.decodeString(new byte[] {}), (short) 5
				);
				indentBlock = StringUtil.startsWith(
						attributeText, StringDecoder.decodeString(new byte[] {}), (short) 5
				);

				// Tags with either prefix are converted from their attributes; every other tag
				// goes through the stack and template logic.
				if (StringUtil.startsWith(name, StringDecoder.decodeString(new byte[] {}), (short) 5)
						|| StringUtil.startsWith(name, StringDecoder.decodeString(new byte[] {}), (short) 5)) {
					builder.append(this.convertAttributes(attributeText));
				} else {
					builder.append(this.formatTagText(attributeText, name));
				}

				// formatTagText has already set currentIndent from headingIndents; this call
				// overrides it from listLevels when a key matches, and the new value applies to
				// the following tokens.
				this.setIndentFromTable(name, false);
			} else if (tokeniser.isEntity()) {
				builder.append(this.formatLinkText(token));
			} else if (this.isBlank(token)) {
				// Example: currentIndent 2 with listIndent 4 writes 6; with any other listIndent
				// it writes 2.
				int delta = (this.listIndent == 4) ? 4 : 0;
				builder.append(SystemEnvironment.newLine());
				builder.append(StringDecoder.decodeString(new byte[] {}));
				builder.appendInt(this.currentIndent + delta);
				builder.append(StringDecoder.decodeString(new byte[] {}));
			} else {
				// Numbers text only while an ordered list is active and an item tag has been seen
				// since the last numbered text. The number and the token are formatted together,
				// and the counter advances, giving items 1, 2, 3.
				if (this.orderedListIndex > 0 && this.pendingListItem) {
					builder.appendFormat(
							StringUtil.concatAll(new String[] {}),
							new Object[] {
								TypeCasts.box(Integer.valueOf(this.orderedListIndex)),
								token
							}
					);
					this.orderedListIndex++;
					this.pendingListItem = false;
				} else {
					// Inline mode changes only how the text's newlines are written.
					if (indentInline) {
						builder.append(
								StringUtil.replace(token, SystemEnvironment.newLine(), StringUtil.concatAll(new String[] {StringDecoder.decodeString(new byte[] {}), SystemEnvironment.newLine()}))
								);
					} else {
						if (indentBlock) {
							// This local shadows the indentWidth field; it is the same three-term
							// sum formatTagText uses, e.g. 3 + 16 + 4 = 23.
							int indentWidth = this.currentIndent + this.indentWidth + this.listIndent;
							builder.append(SystemEnvironment.newLine());
							builder.append(StringDecoder.decodeString(new byte[] {}));
							builder.appendInt(indentWidth);
							builder.appendChar(' ');
							builder.append(
									StringUtil.replaceAll(token, StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}))
									);
							builder.appendChar('}');
						} else if (insideSpan != 0
								&& StringUtil.contains(token, StringDecoder.decodeString(new byte[] {}))) {
							// Consumes insideSpan, so only the first matching text token after the
							// prefix is rewritten.
							builder.append(
									StringUtil.replaceAll(token, StringDecoder.decodeString(new byte[] {}), StringDecoder.decodeString(new byte[] {}))
									);
							insideSpan = 0;
						} else {
							builder.append(token);
						}
					}
				}
			}
		}

		// The fixed leading and trailing text is added only after every token has been written.
		builder.insert(0, StringUtil.concatAll(new String[] {}));
		builder.append(StringDecoder.decodeString(new byte[] {}));

		return builder.toString();
	}

	/**
	 * Returns true when the text holds only spaces, CR and LF, and also for an empty string; tabs
	 * and other whitespace count as content.
	 */
	private boolean isBlank(String content) {
		for (int i = 0; i < content.length(); i++) {
			char ch = content.charAt(i);
			if (ch != ' ' && ch != '\r' && ch != '\n') return false;
		}
		return true;
	}

	/**
	 * Sets all three indent terms for a tag; formatTagText calls it first because it sums those
	 * terms immediately afterwards.
	 */
	private void applyTagSettings(String tagName) {
		this.setIndentFromTable(tagName, true);
		this.setWidthFor(tagName);
		this.setSpacingFor(tagName);
	}

	/**
	 * An exact key wins; otherwise the first key in the table's enumeration that the name starts
	 * with is used. Unlike setWidthFor and setSpacingFor, no match leaves currentIndent unchanged,
	 * so the previous value carries over.
	 */
	private void setIndentFromTable(String tagName, boolean preferHeading) {
		Dictionary<String, Integer> table = preferHeading ? headingIndents : listLevels;
		if (table.containsKey(tagName)) {
			this.currentIndent = table.get_Item(tagName);
		} else {
			for (String key : table.getKeys()) {
				if (StringUtil.startsWith(
						tagName, key, (short) 4
				)) {
					this.currentIndent = table.get_Item(key);
					return;
				}
			}
		}
	}

	/**
	 * Looks for an exact key, then the first prefix key, and otherwise sets 240; a tag matched by
	 * neither sets indentWidth to 240.
	 */
	private void setWidthFor(String tagName) {
		if (this.fontSizes.containsKey(tagName)) {
			this.indentWidth = this.fontSizes.get_Item(tagName);
		} else {
			for (String key : this.fontSizes.getKeys()) {
				if (StringUtil.startsWith(
						tagName, key, (short) 4
				)) {
					this.indentWidth = this.fontSizes.get_Item(key);
					return;
				}
			}
			this.indentWidth = 240;
		}
	}

	/**
	 * Uses the same lookup order over tableSpacing and resets listIndent to 0 when nothing
	 * matches.
	 */
	private void setSpacingFor(String tagName) {
		if (this.tableSpacing.containsKey(tagName)) {
			this.listIndent = this.tableSpacing.get_Item(tagName);
		} else {
			for (String key : this.tableSpacing.getKeys()) {
				if (StringUtil.startsWith(
						tagName, key, (short) 4)) {
					this.listIndent = this.tableSpacing.get_Item(key);
					return;
				}
			}
			this.listIndent = 0;
		}
	}

	/**
	 * Chooses how a tag is written and keeps tagStack in step. Plain tagFormat is used for tags
	 * with certain prefixes, for self-closing tags and for closing tags with no matching entry.
	 * Two exact names get extra text and a newline appended. Any other tag that pushes or matches
	 * a stack entry goes through formatWithTemplate.
	 */
	private String formatTagText(String content, String tagName) {
		this.applyTagSettings(tagName);
		// Computed after applyTagSettings, so all three terms come from this tag; for example 2 +
		// 16 + 0 = 18.
		int indent = this.currentIndent + this.indentWidth + this.listIndent;

		if (StringUtil.startsWith(content, StringDecoder.decodeString(new byte[] {}), (short) 4)
				|| StringUtil.startsWith(tagName, StringDecoder.decodeString(new byte[] {}), (short) 4)) {
			return StringUtil.format(tagFormat, new Object[] {TypeCasts.box(Integer.valueOf(indent)), content});
		} else if (StringDecoder.decodeString(new byte[] {}).equals(tagName)
				|| StringDecoder.decodeString(new byte[] {}).equals(tagName)) {

			return StringUtil.concatAll(new String[] {
				StringUtil.format(tagFormat, new Object[] {TypeCasts.box(Integer.valueOf(indent)), content}),
				StringDecoder.decodeString(new byte[] {}),
				SystemEnvironment.newLine(),
				StringDecoder.decodeString(new byte[] {})
			});
		} else {
			// The closing and self-closing tests read the original text, not the lowercased name.
			boolean isClosingTag = StringUtil.startsWith(
					content, StringDecoder.decodeString(new byte[] {}), (short) 4);

			// A self-closing tag is written without touching the stack, so it never waits for a
			// close.
			if (!isClosingTag && StringUtil.endsWith(
					content, StringDecoder.decodeString(new byte[] {}))) {
				return StringUtil.format(
						tagFormat, new Object[] {TypeCasts.box(Integer.valueOf(indent)), content}
						);
			}

			String tagStackTop;
			if (this.tagStack.size() > 0) {
				tagStackTop = this.tagStack.peek();
			} else {
				tagStackTop = StringUtil.EMPTY;
			}

			// Only a closing tag on a non-empty stack pops an entry; any other tag, including a
			// closing tag on an empty stack, is pushed.
			if (isClosingTag && this.tagStack.size() != 0) {
				// The fast path checks only the top entry, using tagNameMatches.
				if (!StringUtil.isNullOrEmpty(tagStackTop)
						&& HtmlToTextConverter.tagNameMatches(tagStackTop, tagName)) {
					tagStackTop = this.tagStack.pop();
				} else {
					if (!StringUtil.isNullOrEmpty(tagStackTop)) {
						// Deep search: entries move to tmp until one equals the closing tag with
						// its angle brackets and slash trimmed. The match is removed and not put
						// back. If nothing matches, tagStackTop ends empty and plain tagFormat is
						// used.
						GenericStack<String> tmp = new GenericStack<String>();

						// Search deeper in the stack for the matching opening tag
						for (; this.tagStack.size() > 0; tmp.push(this.tagStack.pop())) {
							if (StringUtil.equals(
									StringUtil.trimStart(this.tagStack.peek(), new char[] {}), 
									StringUtil.trim(content, '<', '/', '>'))) {
								tagStackTop = this.tagStack.pop();
								break;
							} else {
								tagStackTop = StringUtil.EMPTY;
							}
						}

						// Put back the tags that were taken off during the search
						for (; tmp.size() > 0; this.tagStack.push(tmp.pop())) {
							;
						}
					}
				}
			} else {
				// The raw token is pushed, so later matches compare against the original tag text.
				this.tagStack.push(content);
				tagStackTop = this.tagStack.peek();
			}

			// A non-empty value means the tag was pushed or closed a stacked tag.
			if (!StringUtil.isNullOrEmpty(tagStackTop)) {
				return this.formatWithTemplate(content, tagName, indent);
			} else {
				return StringUtil.format(
						tagFormat, new Object[] {TypeCasts.box(Integer.valueOf(indent)), content}
						);
			}
		}
	}

	/**
	 * Looks for an exact name, then the first prefix key, then falls back to plain tagFormat;
	 * every template gets the same two arguments, the indent and then the tag text.
	 */
	private String formatWithTemplate(String content, String tagName, int indent) {
		if (this.tagHandlers.containsKey(tagName)) {
			return StringUtil.format(
					this.tagHandlers.get_Item(tagName), new Object[] {TypeCasts.box(Integer.valueOf(indent)), content}
					);
		} else {
			for (String key : this.tagHandlers.getKeys()) {
				if (StringUtil.startsWith(tagName, key, (short) 4)) {
					return StringUtil.format(this.tagHandlers.get_Item(key), new Object[] {TypeCasts.box(Integer.valueOf(indent)), content});
				}
			}
			return StringUtil.format(
					tagFormat, new Object[] {TypeCasts.box(Integer.valueOf(indent)), content}
					);
		}
	}
	/**
	 * Writes an entity token together with its resolved form, always passing the token as the
	 * first format argument. An exact entityReplacements key is tried first, then a numeric
	 * pattern that is parsed and shifted, then a general pattern that extracts part of the token.
	 * Any other token is formatted on its own.
	 */
	private String formatLinkText(String link) {
		if (this.entityReplacements.containsKey(link)) {
			return 
			StringUtil.format(StringUtil.concatAll(new String[] {}), 
					new Object[] {
						link, this.entityReplacements.get_Item(link)
					}
			);
		} else {
			if (RegexPattern.isMatch(link, StringDecoder.decodeString(new byte[] {}))) {
				int[] parsedValue = {0};
				// Parses a slice of the token that skips its first three characters, using the
				// invariant culture.
				boolean parsed = com.aspose.email.internal.arrays.Int32Parser.tryParse(
						StringUtil.substring(link, 3, 
								link.length() - 4), 515, Cultures.invariant(), parsedValue);
				int codePoint = parsedValue[0];

				// On success the parsed value is passed minus 65536, e.g. 70000 becomes 4464; on
				// failure the general pattern below is tried.
				if (parsed) {
					return StringUtil.format(StringUtil.concatAll(new String[] {}), new Object[] {
						link, TypeCasts.box(Integer.valueOf(codePoint - 65536))
					});
				}
			}

			RegexMatch match = (new RegexPattern(StringDecoder.decodeString(new byte[] {}))).match(link);
			// A match longer than two characters is written with a fixed text removed from it; a
			// shorter match is written as is, together with the token stripped of a pattern.
			if (match.success()) {
				return 
				match.value().length() > 2 ? 
						StringUtil.format(
												StringUtil.concatAll(new String[] {}), 
												new Object[] {link, 
													StringUtil.replace(match.value(), StringDecoder.decodeString(new byte[] {}), 
														StringUtil.EMPTY)
						}) : 
									StringUtil.format(
											StringUtil.concatAll(new String[] {}), 
											new Object[] {link, match.value(), 
												StringUtil.replaceAll(link, StringDecoder.decodeString(new byte[] {}), 
														StringUtil.EMPTY)
					});
			} else {
				return StringUtil.format(
						StringUtil.concatAll(new String[] {}), new Object[] {link}
				);
			}
		}
	}

	/**
	 * Copies characters below 128 unchanged and formats every other UTF-16 unit with its numeric
	 * code, e.g. é gives 233. A character outside the Basic Multilingual Plane is two units and so
	 * yields two codes.
	 */
	static String escapeNonAscii(String str) {
		TextBuilder stringBuilder = new TextBuilder(
				StringUtil.EMPTY
				);

		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			if (ch < 128) {
				stringBuilder.appendChar(ch);
			} else {
				stringBuilder.appendFormat(
						StringDecoder.decodeString(new byte[] {}), 
						new Object[] {
								TypeCasts.box(Integer.valueOf(
									CharConverter.toInt(Character.valueOf(ch))
								))
				});
			}
		}

		return stringBuilder.toString();
	}

	/**
	 * Turns a tag's attribute text into formatting. One prefix returns a fixed result. Otherwise
	 * the text after a fixed-length lead is split into pairs, each pair into a name and a value,
	 * and applyTag appends font, color or list output. Pairs that do not split into exactly two
	 * parts are skipped, and the result starts with a newline.
	 */
	private String convertAttributes(String attributeText) {
		if (StringUtil.startsWith(attributeText, StringDecoder.decodeString(new byte[] {}), (short) 4)) {
			return StringUtil.concatAll(new String[] {});
		}

		TextBuilder inner = new TextBuilder(
				StringUtil.concatAll(new String[] {})
				);

		// Skips exactly as many characters as the fixed text has, without checking that they match
		// it.
		int startIndex = StringDecoder.decodeString(new byte[] {}).length();
		String[] pairs = StringUtil.split(
				StringUtil.substring(attributeText, startIndex), new String[] {StringDecoder.decodeString(new byte[] {})}, 1);

		for (String pair : pairs) {
			String[] parts = StringUtil.splitByChars(pair, new char[] {}, (short) 1);
			if (parts.length == 2) {
				// The name is trimmed; the value loses a fixed text and then any leading or
				// trailing spaces, quotes, '>', CR and LF.
				HtmlToTextConverter.this.applyTag(
						StringUtil.trim(parts[0], new char[] {}),
						StringUtil.trim(
								StringUtil.replaceAll(parts[1], StringDecoder.decodeString(new byte[] {}), StringUtil.EMPTY),
								' ', '"', '>', '\n', '\r'
						), inner);
			}
		}

		inner.append(StringDecoder.decodeString(new byte[] {}));
		return StringUtil.concatAll(new String[] {SystemEnvironment.newLine(), inner.toString()});
	}

	/**
	 * Dispatches on the attribute name's position in tagIndexes: 0 is font, 1 is color and 2 is
	 * list marker, and any other position appends nothing. Each case appends only when its lookup
	 * succeeded.
	 */
	private void applyTag(String tagType, String tagValue, TextBuilder builder) {
		switch (HtmlToTextConverter.tagIndexes.indexOf(tagType)) {
			case 0: 
				int initialIndex = -1;
				int fontIndex;
				// If findFontIndex throws, the lookup is retried with a fixed name; an exception
				// from the retry is not caught here.
				try {
					fontIndex = this.findFontIndex(tagValue);
				} catch (Throwable ex) {
					fontIndex = this.findFontIndex(StringDecoder.decodeString(new byte[] {}));
				}

				if (fontIndex >= 0) {
					builder.appendFormat(StringDecoder.decodeString(new byte[] {}), 
							new Object[] {
							TypeCasts.box(Integer.valueOf(fontIndex))
						}
					);
				}
				break;
			case 1: 
				// The index is -1 when parseColor cannot read the value, and then nothing is
				// appended.
				int colorIndex = this.findColorIndex(tagValue);
				if (colorIndex >= 0) {
					builder.appendFormat(StringDecoder.decodeString(new byte[] {}), 
							new Object[] {
								TypeCasts.box(Integer.valueOf(colorIndex))
						}
					);
				}
				break;
			case 2: 
				String listMarker = this.getListMarker(tagValue);
				if (!StringUtil.isNullOrEmpty(listMarker)) {
					builder.appendFormat(StringDecoder.decodeString(new byte[] {}), new Object[] {
						listMarker
					});
				}
				break;
		}
	}

	/**
	 * Values at positions 3 to 5 of tagIndexes map to fixed markers; anything else returns null,
	 * which applyTag skips.
	 */
	private String getListMarker(String value) {
		switch (HtmlToTextConverter.tagIndexes.indexOf(value)) {
			case 3: 
				return StringDecoder.decodeString(new byte[] {});
			case 4: 
				return StringDecoder.decodeString(new byte[] {});
			case 5: 
				return StringDecoder.decodeString(new byte[] {});
		}
		return null;
	}

	/**
	 * Returns the font's position in fontList and adds the font when it is new; null or empty
	 * input gives -1. Only the text before the first comma is used, without trimming, so
	 * "Arial,Helvetica" becomes "Arial". A name already in the list reuses its index.
	 */
	private int findFontIndex(String fontName) {
		if (StringUtil.isNullOrEmpty(fontName)) {
			return -1;
		}

		// Must be set before findIndex because matchesFont reads it.
		this.currentFontName = StringUtil.splitByChar(
				fontName, ',')[0];
		int idx = this.fontList.findIndex(new FontNameMatcher(this));

		if (idx < 0) {
			this.fontList.addItem(new NamedValue(
					this.currentFontName, 10.0f
			));
			idx = this.fontList.size() - 1;
		}
		return idx;
	}

	/**
	 * Compares the entry's name with currentFontName through StringUtil.equals.
	 */
	private boolean matchesFont(NamedValue font) {
		return StringUtil.equals(
				font.getName(), this.currentFontName);
	}

	/**
	 * Returns the color's position in colorList, adding the color when no entry compares equal, or
	 * -1 when parsing fails. Different spellings of an equal color share one index.
	 */
	private int findColorIndex(String colorName) {
		this.currentColor = this.parseColor(colorName);
		if (this.currentColor != null) {
			int idx = this.colorList.findIndex(new ColorMatcher(this));
			if (idx < 0) {
				this.colorList.addItem(this.currentColor);
				idx = this.colorList.size() - 1;
			}
			return idx;
		}
		return -1;
	}

	/**
	 * Equality means compareTo returns 0, not reference identity.
	 */
	private boolean matchesColor(NamedColor color) {
		return this.currentColor.compareTo(color) == 0;
	}

	/**
	 * Tries, in order: an alias rewrite, a case-normalized match against NamedColor.getColors, a
	 * first pattern whose three matches are parsed as bytes, and a second pattern whose three
	 * matches use parseStyled. Returns null for empty input, when nothing matches, or when a
	 * pattern yields a count other than three.
	 */
	private NamedColor parseColor(String colorName) {
		if (StringUtil.isNullOrEmpty(colorName))
			return null;

		if (this.aliases.containsKey(colorName)) {
			colorName = this.aliases.get_Item(colorName);
		}

		for (NamedColor c : NamedColor.getColors()) {
			if (!StringUtil.isNullOrEmpty(colorName)
					&& !StringUtil.isNullOrEmpty(c.getName())
					&& StringUtil.equals(
							StringUtil.normalizeCase(c.getName()),
							StringUtil.normalizeCase(colorName))) {
				return c;
			}
		}

		if (RegexPattern.isMatchWithOptions(
				colorName,
				StringDecoder.decodeString(new byte[] {}),
				66)) {
			RegexMatchCollection groups = 
					RegexPattern.matches(
							colorName,
							StringDecoder.decodeString(new byte[] {})
					);

			// Exactly three matches are required; two or four fall through to null.
			if (groups.count() == 3) {
				return new NamedColor(
						ByteParser.parse(groups.get(0).value()),
						ByteParser.parse(groups.get(1).value()),
						ByteParser.parse(groups.get(2).value())
				);
			}
		} else if (RegexPattern.isMatch(
				StringUtil.trimStart(colorName, new char[] {}),
				StringDecoder.decodeString(new byte[] {}))) {
			// The pattern test ran on the start-trimmed name, but the matches are collected from
			// the untrimmed name.
			RegexMatchCollection groups = 
					RegexPattern.matches(
							colorName,
							StringDecoder.decodeString(new byte[] {})
					);

			if (groups.count() == 3) {
				return new NamedColor(
						ByteParser.parseStyled(groups.get(0).value(), 512),
						ByteParser.parseStyled(groups.get(1).value(), 512),
						ByteParser.parseStyled(groups.get(2).value(), 512)
				);
			}
		}
		return null;
	}

	/**
	 * Compares case-insensitively from index 1 of both tags, after dropping trailing '>' and '/'
	 * from closeTag, and stops when either side runs out, so it is a prefix test. "<b>" and "<b/>"
	 * compare 'b' with 'b' and match, and "<body>" matches "<b>". "<b>" and "<br>" differ at '>'
	 * against 'r'.
	 */
	private static boolean tagNameMatches(String openTag, String closeTag) {
		int i = 1;
		int j = 1;
		int length;
		// Skip trailing '>' and '/' characters of the second tag
		for (length = closeTag.length() - 1; length > 0
				&& (closeTag.charAt(length) == '>' || closeTag.charAt(length) == '/');
				--length)
			;
		while (i < openTag.length() && j <= length) {
			char char1 = openTag.charAt(i++);
			char char2 = closeTag.charAt(j++);
			if (CharHelper.toLower(char1) != CharHelper.toLower(char2)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Writes a header line, then one row per fontList entry with its index, a family from
	 * mapFontFamily and its name, then a closing line. Rows are separated by newlines with none
	 * after the last. Row order equals list order, so the indexes from findFontIndex address these
	 * rows.
	 */
	private String buildFontTable() {
		TextBuilder sb = new TextBuilder();
		sb.appendLine(StringDecoder.decodeString(new byte[] {}));
		for (int i = 0; i < this.fontList.size(); i++) {
			sb.append(
					StringUtil.format(StringDecoder.decodeString(new byte[] {}), 
							new Object[] {
									TypeCasts.box(Integer.valueOf(i)), mapFontFamily(this.fontList.get_Item(i).getName()), this.fontList.get_Item(i).getName()
			}));
			if (i < this.fontList.size() - 1) {
				sb.append(SystemEnvironment.newLine());
			}
		}
		sb.appendLine(StringDecoder.decodeString(new byte[] {}));
		return sb.toString();
	}

	/**
	 * Font names at positions 6 to 11 of tagIndexes map to fixed families, with 7, 8 and 9 sharing
	 * one; every other name gets a default.
	 */
	private static String mapFontFamily(String fontName) {
		switch (HtmlToTextConverter.tagIndexes.indexOf(fontName)) {
			case 6: 
				return StringDecoder.decodeString(new byte[] {});
			case 7: 
			case 8: 
			case 9: 
				return StringDecoder.decodeString(new byte[] {});
			case 10: 
				return StringDecoder.decodeString(new byte[] {});
			case 11: 
				return StringDecoder.decodeString(new byte[] {});
		}
		return StringDecoder.decodeString(new byte[] {});
	}

	/**
	 * Writes a header, then red, green and blue for each colorList entry in list order, then a
	 * closing text; entry positions match the indexes findColorIndex returns.
	 */
	private String buildColorTable() {
		TextBuilder sb = new TextBuilder(
				StringDecoder.decodeString(new byte[] {}));
		for (NamedColor color : this.colorList) {
			sb.append(
					StringUtil.format(
							StringDecoder.decodeString(new byte[] {}), 
							new Object[] {
								TypeCasts.box(Byte.valueOf(color.getRed())), 
								TypeCasts.box(Byte.valueOf(color.getGreen())), 
								TypeCasts.box(Byte.valueOf(color.getBlue()))
			})
			);
		}
		sb.append(StringDecoder.decodeString(new byte[] {}));
		return sb.toString();
	}

	/**
	 * Three independent prefix checks: one arms pendingListItem, one starts numbering at 1 and one
	 * stops it with -1. They are not chained with else, so a name matching several prefixes
	 * applies each in turn, and the last matching check sets orderedListIndex.
	 */
	private void updateListState(String tagName) {
		if (StringUtil.startsWith(tagName, StringDecoder.decodeString(new byte[] {}), (short) 4)) {
			this.pendingListItem = true;
		}
		if (StringUtil.startsWith(tagName, StringDecoder.decodeString(new byte[] {}), (short) 4)) {
			this.orderedListIndex = 1;
		}
		if (StringUtil.startsWith(tagName, StringDecoder.decodeString(new byte[] {}), (short) 4)) {
			this.orderedListIndex = -1;
		}
	}
}
