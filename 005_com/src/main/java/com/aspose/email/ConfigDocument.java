/*
 * Parses a line-based text configuration from a stream into a tree of entries and nodes, and
 * writes it back through toString. readSections reads the rest of the stream and decodes it as
 * UTF-8 or by detected charset. It applies a chain of replacements, splits the text into lines and
 * joins continuation lines onto the previous one, then ConfigEntryList.fromLines turns the lines
 * into entries. buildTree consumes that list from the front, recursing into nested opening entries
 * until the matching closing entry. The outermost block becomes a ConfigDocument only when its
 * name matches; isValidFormat checks just the first and last entry names.
 */
package com.aspose.email;

import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.text.FolderPathSplitter;
import com.aspose.email.internal.system.EnvironmentInfo;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;

class ConfigDocument {

    static final String prefix
	    = ByteArrayStrings.decodeString(new byte[] {});

    static final String separator
	    = ByteArrayStrings.decodeString(new byte[] {});

    static final String suffix
	    = ByteArrayStrings.decodeString(new byte[] {});

    /**
     * Entries found directly inside the root block; getSection looks them up by name.
     */
    private ConfigEntryList sections;

    /**
     * Nested blocks that buildTree turned into nodes.
     */
    private ConfigNodeList properties;

    /**
     * The section named ENCODING_TYPE_NAME is cast to MailEncodingType, so a section of any other
     * type throws ClassCastException.
     */
    public MailEncodingType getRoot() {
	return (MailEncodingType) getSection(ConfigEntry.ENCODING_TYPE_NAME);
    }

    public ConfigDocument() {
	this(new ConfigEntryList(), new ConfigNodeList());
    }

    public ConfigDocument(ConfigEntryList value, ConfigNodeList properties) {

	this.sections = value;
	this.properties = properties;
    }

    @Override
    public String toString() {

	// Output is the prefix, a colon and the separator, then the sections and properties through
	// their own string forms, then the suffix, a colon and the separator.
	TextBuilder document = new TextBuilder();

	document.appendString(prefix);

	document.appendChar(':');

	document.appendString(separator);

	document.appendString(ByteArrayStrings.decodeString(new byte[] {}));

	document.appendObject(getSections());

	document.appendObject(getProperties());

	document.appendString(suffix);

	document.appendChar(':');

	document.appendString(separator);

	document.appendString(ByteArrayStrings.decodeString(new byte[] {}));

	return document.toString();
    }

    public ConfigNodeList getProperties() {
	return properties;
    }

    public ConfigNodeList getPropertiesNamed(String name) {
	return getProperties().findAll(name);
    }

    public ConfigNode getPropertyList(String name) {
	return getProperties().find(name);
    }

    public ConfigEntryList getSections() {
	return sections;
    }

    public ConfigEntry getSection(String name) {
	return getSections().find(name);
    }

    // Picks the code page from the byte order mark at the start of the buffer.
    private static Encoding detectCharset(byte[] buffer) {

	// Each check tests the length first, so a short buffer is never indexed past its end, and the
	// first matching pattern wins.
	if (buffer.length >= 3 && TypeCasts.extractBits(buffer[0], 6) == 43 &&

		TypeCasts.extractBits(buffer[1], 6) == 47 &&

		TypeCasts.extractBits(buffer[2], 6) == 118) {

	    return Encoding.getUtf7();

	}

	if (buffer.length >= 3 && TypeCasts.extractBits(buffer[0], 6) == 239 &&

		TypeCasts.extractBits(buffer[1], 6) == 187 &&

		TypeCasts.extractBits(buffer[2], 6) == 191) {

	    return Encoding.getUtf8();

	}

	if (buffer.length >= 2 && TypeCasts.extractBits(buffer[0], 6) == 255 &&

		TypeCasts.extractBits(buffer[1], 6) == 254) {

	    return Encoding.getUnicode();

	}

	if (buffer.length >= 2 && TypeCasts.extractBits(buffer[0], 6) == 254 &&

		TypeCasts.extractBits(buffer[1], 6) == 255) {

	    return Encoding.getBigEndianUnicode();

	}

	if (buffer.length >= 4 && TypeCasts.extractBits(buffer[0], 6) == 0 &&

		TypeCasts.extractBits(buffer[1], 6) == 0 &&

		TypeCasts.extractBits(buffer[2], 6) == 254 &&

		TypeCasts.extractBits(buffer[3], 6) == 255) {

	    return Encoding.getUtf32();

	}

	// Fallback when no pattern matches, which includes every buffer shorter than two bytes.
	return Encoding.getAscii();
    }

    public static ConfigDocument load(Stream stream) {
	// Without code page detection the bytes are always decoded as UTF-8.
	return load(stream, false);
    }

    public static ConfigDocument load(Stream stream, boolean detectCodePage) {
	// The cast succeeds only when the outermost block has the document name; otherwise buildTree
	// returns a node and the cast throws ClassCastException.
	return (ConfigDocument) (buildTree(readSections(stream, detectCodePage)));
    }

    public static boolean isValidFormat(Stream stream) {

	try {

	    // Reads the stream into entries without building the tree, so block nesting is not checked
	    // here.
	    ConfigEntryList sections = readSections(stream, false);

	    // Needs more than two entries, with both the first and the last entry name, leading
	    // whitespace trimmed, equal to fixed markers.
	    return sections.size() > 2
		    && StringHelper.equalsWithMode(
			    StringHelper.trimStart((ConfigEntry.class
				    .cast(sections.get_Item(0))).getName()),
			    ByteArrayStrings.decodeString(new byte[] {}), (short) 5)
		    && StringHelper.equalsWithMode(
			    StringHelper.trimStart((ConfigEntry.class
				    .cast(sections.get_Item(sections.size()
					    - 1))).getName()),
			    ByteArrayStrings.decodeString(new byte[] {}), (short) 5);

	} catch (FormatException ex) {
	    // Only FormatException becomes false; any other exception from reading reaches the caller.
	    return false;
	}
    }

    private static ConfigEntryList readSections(Stream stream, boolean detectCodePage) {

	if (stream == null) {
	    throw new ArgumentNullException(
		    ByteArrayStrings.decodeString(new byte[] {}));
	}

	if (!stream.canRead()) {
	    throw new NotSupportedException(
		    ByteArrayStrings.decodeString(new byte[] {}));
	}

	// The buffer spans from the current position to the end, so a stream that was already partly
	// read is parsed only from there.
	byte[] buffer = new byte[(int) (stream.getLength() - stream.getPosition())];

	stream.read(buffer, 0, buffer.length);

	// Seekable streams are rewound to the very start, not to the position they had before the
	// read.
	if (stream.canSeek()) {
	    stream.seek(0, 0);
	}

	// Decodes the buffer, then replaces one string with another and deletes several other
	// substrings before the text is split into lines.
	String error = StringHelper.replace(
		StringHelper.replace(
			StringHelper.replace(
				StringHelper.replace(
					StringHelper.replace(
						StringHelper.replace(
							StringHelper.replace(
								(detectCodePage
									? detectCharset(buffer).getString(buffer)
									: Encoding.getUtf8()
										.getString(buffer)),
								ByteArrayStrings.decodeString(new byte[] {}),
								ByteArrayStrings.decodeString(new byte[] {})),
							ByteArrayStrings.decodeString(new byte[] {}),
							StringHelper.EMPTY),
						ByteArrayStrings.decodeString(new byte[] {}),
						StringHelper.EMPTY),
					ByteArrayStrings.decodeString(new byte[] {}),
					StringHelper.EMPTY),
				ByteArrayStrings.decodeString(new byte[] {}),
				StringHelper.EMPTY),
			ByteArrayStrings.decodeString(new byte[] {}),
			StringHelper.EMPTY),
		ExceptionMessages.getMessage(""),
		StringHelper.EMPTY);

	List<String> input = new List<String>();

	// The cleaned text is encoded as UTF-8 again so that StreamReader can split it into lines.
	StreamReader reader = new StreamReader(new MemoryStream(
		Encoding.getUtf8().getBytes(error)), Encoding.getUtf8());

	try {

	    for (String line; (line = reader.readLine()) != null;) {

		// Index of the first colon; at zero or below the line has no name part and the token stays
		// empty.
		int separator = StringHelper.indexOf(line, ':');

		// The token is the first piece of the text before the colon after FolderPathSplitter
		// splits it.
		String token =
			((separator > 0
				? (String) (new ArrayList(
					Array.boxing(FolderPathSplitter.split(
						StringHelper.substring(line, 0, separator),
						ByteArrayStrings.decodeString(new byte[] {}))))
						.get_Item(0))
				: StringHelper.EMPTY));

		// A line without a known name continues the previous entry
		if (!StringHelper.startsWith(token, ByteArrayStrings.decodeString(new byte[] { }), (short) 5)
			&& !(KnownNames.getInstance().names.contains(token))
			&& input.size() > 0 &&
			(StringHelper.startsWith(input.get_Item(input.size() - 1),
				ConfigEntry.CONTINUABLE_NAME_FIRST,
				(short) 4)
				|| StringHelper.startsWith(
					input.get_Item(input.size() - 1),
					ConfigEntry.CONTINUABLE_NAME_SECOND,
					(short) 4)
				|| StringHelper.startsWith(input.get_Item(input.size() - 1),
					ConfigEntry.CONTINUABLE_NAME_THIRD, (short) 4))) {

		    // Joining happens only when the previously collected line starts with one of the three
		    // continuable names; the line is appended after a platform newline, and the first line
		    // can never be joined because input must already hold a line.
		    input.set_Item(input.size() - 1,
			    StringHelper.join(
				    new String[] {
					    input.get_Item(input.size() - 1),
					    EnvironmentInfo.getNewLine(), line }));

		} else {

		    // Otherwise the line starts a new entry; the leading and trailing markers are removed
		    // by replace over the whole line, not only at its edges.
		    String value = StringHelper.startsWith(line, ByteArrayStrings.decodeString(
			    new byte[]{}), (short) 4)
			    ? StringHelper.replace(line, ByteArrayStrings.decodeString(new byte[]{}),
			    StringHelper.EMPTY)
			    : line;

		    value = StringHelper.endsWith(value, ByteArrayStrings.decodeString(
			    new byte[]{}), (short) 4)
			    ? StringHelper.replace(value, ByteArrayStrings.decodeString(new byte[]{}),
			    StringHelper.EMPTY)
			    : value;

		    input.addItem(value);
		}
	    }

	} finally {
	    // The reader is disposed even when reading throws.
	    if (reader != null) {
		reader.dispose();
	    }
	}

	return ConfigEntryList.fromLines(input);
    }

    /**
     * Consumes entries from the front of input, which is shared with recursive calls, so each
     * nested call removes exactly the entries of its own block.
     */
    private static Object buildTree(ConfigEntryList input) {

	// Precondition: the first entry, leading whitespace trimmed, must be an opening marker;
	// otherwise ArgumentException is thrown.
	if (!StringHelper.equalsWithMode(
		StringHelper.trimStart((ConfigEntry.class
			.cast(input.get_Item(0))).getName()),
		ByteArrayStrings.decodeString(new byte[] {}), (short) 5)) {
	    throw new ArgumentException(
		    ByteArrayStrings.decodeString(new byte[] {}));
	}

	// The opening entry's value names the block and is compared with the values of closing
	// entries.
	String name = ConfigEntry.class.cast(input.get_Item(0)).getValue();

	input.removeAt(0);

	ConfigEntryList children = new ConfigEntryList();

	ConfigNodeList properties = new ConfigNodeList();

	// The loop ends at the matching closing entry or when input runs out, so an unclosed block
	// takes all remaining entries.
	while (input.size() > 0) {

	    // A nested opening entry recurses; that call removes the nested block from input, so the
	    // continue resumes just after it.
	    if (StringHelper.equalsWithMode(
		    StringHelper.trimStart((ConfigEntry.class
			    .cast(input.get_Item(0))).getName()),
		    ByteArrayStrings.decodeString(new byte[] {}), (short) 5)) {
		properties.addItem(buildTree(input));
		continue;

	    }

	    // A closing entry must have the untrimmed closing name and this block's name as its value;
	    // a closing entry for another block name is kept as a child.
	    if (StringHelper.equalsWithMode(
		    (ConfigEntry.class
			    .cast(input.get_Item(0))).getName(),
		    ByteArrayStrings.decodeString(new byte[] {}), (short) 5)
		    && StringHelper.equalsNullSafe(
			    (ConfigEntry.class.cast(input.get_Item(
					    0))).getValue(),
			    name)) {
		// Removes the closing entry so the caller resumes after this block.
		input.removeAt(0);
		break;

	    }

	    children.addItem(input.get_Item(0));

	    input.removeAt(0);
	}

	// The block name decides the result: the document name gives a ConfigDocument, any other name
	// gives a factory node, which gets properties only when nested blocks were found.
	return StringHelper.equalsWithMode(name,
		ByteArrayStrings.decodeString(new byte[] {}), (short) 5)
			? new ConfigDocument(children, properties)
			: (properties.size() > 0
				? ConfigNodeFactory.getInstance().create(name, children, properties)
				: ConfigNodeFactory.getInstance().create(name, children));
    }
}
