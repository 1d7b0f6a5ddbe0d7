/*
 * Holds a message's MAPI properties keyed by tag, together with store and folder keys and an entry
 * id, and tests XML restriction trees against them. The two package constructors fill the
 * collection from property entries and rewrite the two subject tags through
 * ByteArrayJoiner.normalizeSubject. The string getters decode one tag of a pair with the Unicode
 * encoding and fall back to the other with the ANSI encoding, else return an empty string.
 * matchesRestriction walks the XML tree: nodes with a logical-operator attribute recurse over
 * their children, and nodes with a property attribute go to matchesContentRestriction, which picks
 * a value by operatorLookup index and hands the comparison to ByteArrayJoiner. The getters and the
 * matching all read the one properties collection, so anything added through getProperties changes
 * what they return.
 */
package com.aspose.email;

import com.aspose.email.internal.lookup.PropertyKeyIndex;
import com.aspose.email.internal.xml.XmlNode;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Iterator;

/**
 * Provides message information that is used for querying.
 * 
 */
public final class MessageInfo {
	/**
	 * Built by both package constructors from the folder key and the supplied prefix; stays null
	 * after the public constructor, which getEntryIdString turns into an empty string.
	 */
	private byte[] entryId;

	/**
	 * Set only by the package constructors; the first constructor wraps the enumerator's key in a
	 * new ByteSource.
	 */
	private ByteSource folderKey;

	/**
	 * Set only by the package constructors; null after the public constructor.
	 */
	private ByteSource storeKey;

	/**
	 * Single store for every value this class reports or matches; it is final, and getProperties
	 * hands out this same instance, so callers edit it in place.
	 */
	private final MapiPropertyCollection properties = new MapiPropertyCollection();

	/**
	 * Position in this table is the case number used by both switch statements: indexes 0 and 1
	 * are logical operators, 2 to 22 select fields. A name missing from the table gives an index
	 * with no case, so a logical node leaves matched false and a content node throws
	 * NotSupportedException.
	 */
	private static final PropertyKeyIndex operatorLookup = new PropertyKeyIndex(
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}),
			StringDecoder.decode(new byte[] {}));

	/**
	 * Initializes a new instance of the MessageInfo class.
	 */
	public MessageInfo() {

	}

	/**
	 * Builds the info from a live enumerator; after the loop it also calls getEntry for tags that
	 * the restriction text asks for, so the enumerator must still answer lookups once iteration
	 * ends.
	 */
	MessageInfo(com.aspose.email.EntryEnumerator enumerator,
			com.aspose.email.ByteSource storeKey, byte[] entryIDPrefix,
			XmlNode restriction) {
		this.storeKey = storeKey;
		this.folderKey = new ByteSource(enumerator.getKey());
		this.entryId = ByteArrayJoiner.join(this.folderKey, entryIDPrefix);
		for (MapiPropertyEntry entry : enumerator) {
			// Entries with null data are skipped, so their tags are missing from the collection
			// and the getters fall back to their defaults.
			if (entry.getData() != null)
				this.properties.add(entry.getTagValue(), entry.toMapiProperty());
		}
		// Process PR_SUBJECT_W data
		if (this.properties.contains(3604511L)) {
			// Mode 0 goes with the tag that getSubject decodes as Unicode; the ANSI tag below uses
			// mode 1. The normalized bytes replace the stored data, so later matching sees the
			// normalized subject.
			byte[] prSubjW = ByteArrayJoiner.normalizeSubject(
					this.properties.get_Item(3604511L).getData(), 0);
			this.properties.get_Item(3604511L).setDataCopy(prSubjW);
		}

		// Process PR_SUBJECT_A data
		if (this.properties.contains(3604510L)) {
			byte[] prSubjA = ByteArrayJoiner.normalizeSubject(
					this.properties.get_Item(3604510L).getData(), 1);
			this.properties.get_Item(3604510L).setDataCopy(prSubjA);
		}

		// Without a restriction only the enumerated properties are kept; with one, the raw XML
		// text decides which extra tags are fetched.
		if (restriction != null) {
			// Tag 3735616 is added only when iteration did not already supply it and the
			// restriction's outer XML contains the looked-up text, compared case-insensitively;
			// case 11 of the content check needs this tag.
			if ((!this.properties.contains(3735616L))
					&& com.aspose.email.internal.lang.StringFormatter
							.containsIgnoreCase(restriction.getOuterXml(),
									StringDecoder
											.decode(new byte[] {}))) {
				MapiPropertyEntry submitTime = enumerator.getEntry(3735616L);
				if (submitTime != null)
					this.properties.add(submitTime.getTagValue(),
							submitTime.toMapiProperty());
			}

			if (com.aspose.email.internal.lang.StringFormatter.containsIgnoreCase(
					restriction.getOuterXml(),
					StringDecoder
							.decode(new byte[] {}))) {
				// Looks up tag 268435486 first and only falls back to 268435487 when the first is
				// absent; at most one of the two is added.
				MapiPropertyEntry sentRepresentingName = enumerator
						.getEntry(268435486L);
				if (sentRepresentingName == null) {
					sentRepresentingName = enumerator.getEntry(268435487L);
				}

				if (sentRepresentingName != null)
					this.properties.add(sentRepresentingName.getTagValue(),
							sentRepresentingName.toMapiProperty());
			}
		}
	}

	/**
	 * Takes the folder key as given instead of reading it from the source, and consumes the
	 * enumerator to its end.
	 */
	MessageInfo(
			IGenericEnumerator<MapiPropertyEntry> properties,
			ByteSource folderKey,
			ByteSource storeKey,
			byte[] entryIDPrefix) {
		this.storeKey = storeKey;
		this.folderKey = folderKey;
		this.entryId = ByteArrayJoiner.join(folderKey, entryIDPrefix);

		com.aspose.email.MapiProperty prop;
		while (properties.hasNext()) {
			prop = properties.next().toMapiProperty();
			// Unlike the other constructor, this one has no null-data check, so every entry is
			// converted and stored.
			if (prop.getTag() == 3604511L)
				prop.setDataCopy(ByteArrayJoiner.normalizeSubject(prop.getData(), 0));
			else if (prop.getTag() == 3604510L)
				prop.setDataCopy(ByteArrayJoiner.normalizeSubject(prop.getData(), 1));

			// Stored under the tag read from the converted property, so a subject stays under its
			// own tag after normalization.
			this.properties.add(prop.getTag(), prop);
		}
	}

	/**
	 * Gets the importance of the message.
	 * 
	 * @return The importance of the message.
	 */
	public int getImportance() {
		if (this.properties.contains(1507331L))
			return this.properties.get_Item(1507331L).getInt32();
		// Without tag 1507331 the importance is reported as 1, not 0.
		return 1;
	}

	/**
	 * Gets the message class.
	 * 
	 * @return The message class.
	 */
	public String getMessageClass() {
		// Tag 1703967 wins over 1703966 when both exist; with neither, the result is an empty
		// string, never null.
		return (getProperties().contains(1703967L)) ? com.aspose.email.internal.text.Encoding
				.getUnicode().getString(getProperties().get_Item(1703967L).getData())
				: ((getProperties().contains(1703966L)) ? com.aspose.email.internal.text.Encoding
						.getAnsi().getString(getProperties().get_Item(1703966L).getData())
						: com.aspose.email.internal.lang.StringFormatter.EMPTY);
	}

	/**
	 * Gets the sensitivity of the message.
	 * 
	 * @return The sensitivity of the message.
	 */
	public int getSensitivity() {
		// Without tag 3538947 the sensitivity is reported as 0.
		if (this.properties.contains(3538947L))
			return this.properties.get_Item(3538947L).getInt32();
		else
			return 0;
	}

	/**
	 * Gets the unique identifier of the message.
	 * 
	 * @return The unique identifier of the message.
	 */
	public byte[] getEntryId() {
		// Returns the internal array itself, so changes made to it by a caller show up in later
		// reads and in getEntryIdString.
		return this.entryId;
	}

	/**
	 * Gets the unique identifier of the message as a string.
	 * 
	 * @return The unique identifier of the message.
	 */
	public String getEntryIdString() {
		// Produces the hex form of the same bytes; for example, a two-byte id 0x0A 0xFF becomes a
		// four-character hex string.
		return (this.entryId == null) ? com.aspose.email.internal.lang.StringFormatter.EMPTY
				: com.aspose.email.internal.lang.ByteFormatter
						.toHexString(this.entryId);
	}

	/**
	 * Gets the subject of the message.
	 * 
	 * @return The subject of the message.
	 */
	public String getSubject() {
		return (getProperties().contains(3604511L)) ? com.aspose.email.internal.text.Encoding
				.getUnicode().getString(getProperties().get_Item(3604511L).getData())
				: ((getProperties().contains(3604510L)) ? com.aspose.email.internal.text.Encoding
						.getAnsi().getString(getProperties().get_Item(3604510L).getData())
						: com.aspose.email.internal.lang.StringFormatter.EMPTY);
	}

	/**
	 * Gets the name of the sender representative.
	 * 
	 * @return The name of the sender representative.
	 */
	public String getSenderRepresentativeName() {
		return (getProperties().contains(4325407L)) ? com.aspose.email.internal.text.Encoding
				.getUnicode().getString(getProperties().get_Item(4325407L).getData())
				: ((getProperties().contains(4325406L)) ? com.aspose.email.internal.text.Encoding
						.getAnsi().getString(getProperties().get_Item(4325406L).getData())
						: com.aspose.email.internal.lang.StringFormatter.EMPTY);
	}

	/**
	 * Gets the CC display text of the message.
	 * 
	 * @return The CC display text of the message.
	 */
	public String getDisplayCC() {
		return (getProperties().contains(235077663L)) ? com.aspose.email.internal.text.Encoding
				.getUnicode().getString(getProperties().get_Item(235077663L).getData())
				: ((getProperties().contains(235077662L)) ? com.aspose.email.internal.text.Encoding
						.getAnsi().getString(getProperties().get_Item(235077662L).getData())
						: com.aspose.email.internal.lang.StringFormatter.EMPTY);
	}

	/**
	 * Gets the display text of addressees of the message.
	 * 
	 * @return The display text of addressees of the message.
	 */
	public String getDisplayTo() {
		return (getProperties().contains(235143199L)) ? com.aspose.email.internal.text.Encoding
				.getUnicode().getString(getProperties().get_Item(235143199L).getData())
				: ((getProperties().contains(235143198L)) ? com.aspose.email.internal.text.Encoding
						.getAnsi().getString(getProperties().get_Item(235143198L).getData())
						: com.aspose.email.internal.lang.StringFormatter.EMPTY);
	}

	/**
	 * Gets the indexed properties of the message. Allows accessing indexed
	 * properties in raw format.
	 * 
	 * @return The indexed properties of the message.
	 */
	public MapiPropertyCollection getProperties() {
		// Returns the live collection; adding or removing tags here changes every getter and every
		// restriction result afterwards.
		return properties;

	}

	ByteSource getStoreKey() {
		return this.storeKey;

	}

	ByteSource getFolderKey() {
		return this.folderKey;
	}

	/**
	 * Returns false when the node has no attributes, or has neither a logical-operator nor a
	 * property attribute; the logical attribute is checked first.
	 */
	boolean matchesRestriction(XmlNode restriction) {
		boolean matched = false;

		if (restriction.getAttributes() != null) {
			if (restriction.getAttributes().getNamedItem(FieldFormat.LOGICAL_OPERATOR) != null) {
				String opr = restriction.getAttributes().getNamedItem(FieldFormat.LOGICAL_OPERATOR).getValue();
				// Only indexes 0 and 1 are handled here; any other value leaves matched false.
				switch (this.operatorLookup.indexOf(opr)) {
				case 0: {
					// Every child must match: the loop stops at the first child that fails. A node
					// with no children returns false, because matched keeps its starting value.
					Iterator nodes = restriction.getChildNodes().iterator();
					while (nodes.hasNext()) {
						matched = matchesRestriction((XmlNode) nodes.next());
						if (!matched)
							break;
					}
					break;
				}
				case 1: {
					// At least one child must match: the loop stops at the first child that does.
					// No children gives false.
					Iterator nodes = restriction.getChildNodes().iterator();
					while (nodes.hasNext()) {
						matched = matchesRestriction((XmlNode) nodes.next());
						if (matched)
							break;
					}
					break;
				}
				}
			} else if (restriction.getAttributes().getNamedItem(FieldFormat.PROPERTY) != null) {
				// Property nodes are leaves; any child nodes they carry are not visited.
				matched = this.matchesContentRestriction(restriction);
			}
		}

		return matched;
	}

	/**
	 * Reads the property, operator and value attributes and throws ArgumentNullException when any
	 * of the three is missing; the ignore-case attribute is optional and defaults to false.
	 */
	private boolean matchesContentRestriction(XmlNode restriction) {
		boolean matched = false;
		if (restriction.getAttributes() != null) {
			String opr;
			String fieldName;
			boolean ignoreCase = false;
			String str;
			if (restriction.getAttributes().getNamedItem(FieldFormat.PROPERTY) == null)
				throw new ArgumentNullException(
						StringDecoder.decode(new byte[] {}));
			// Despite its name, opr holds the property attribute, which selects the field through
			// operatorLookup.
			opr = restriction.getAttributes().getNamedItem(FieldFormat.PROPERTY).getValue();

			if (restriction.getAttributes().getNamedItem(FieldFormat.OPERATOR) == null)
				throw new ArgumentNullException(
						StringDecoder.decode(new byte[] {}));
			// Despite its name, fieldName holds the operator attribute, which every
			// ByteArrayJoiner matcher receives as the comparison to apply.
			fieldName = restriction.getAttributes().getNamedItem(FieldFormat.OPERATOR).getValue();

			if (restriction.getAttributes().getNamedItem(FieldFormat.IGNORE_CASE) != null)
				ignoreCase = com.aspose.email.internal.lang.BooleanParser.parse(restriction.getAttributes()
						.getNamedItem(FieldFormat.IGNORE_CASE).getValue());

			if (restriction.getAttributes().getNamedItem(FieldFormat.VALUE) == null)
				throw new ArgumentNullException(
						StringDecoder.decode(new byte[] {}));
			str = restriction.getAttributes().getNamedItem(FieldFormat.VALUE)
					.getValue();

			// An empty property or operator value skips the switch, so the node returns false
			// instead of throwing.
			if (!com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(opr)
					&& !com.aspose.email.internal.lang.StringFormatter.isNullOrEmpty(fieldName))
				switch (this.operatorLookup.indexOf(opr)) {
				case 2:
					// Cases 2 to 7 compare a decoded string getter against the value; a missing
					// tag compares as an empty string.
					matched = ByteArrayJoiner.matchesString(this.getSubject(), fieldName,
							str, ignoreCase);
					break;
				case 3:
					// Uses the private sent-representing getter, whose tags differ from those of
					// getSenderRepresentativeName used in case 6.
					matched = ByteArrayJoiner.matchesString(this
							.getSentRepresentingName(), fieldName, str,
							ignoreCase);
					break;
				case 4:
					matched = ByteArrayJoiner.matchesString(this.getDisplayTo(), fieldName,
							str, ignoreCase);
					break;
				case 5:
					matched = ByteArrayJoiner.matchesString(this.getDisplayCC(), fieldName,
							str, ignoreCase);
					break;
				case 6:
					matched = ByteArrayJoiner.matchesString(this
							.getSenderRepresentativeName(), fieldName, str,
							ignoreCase);
					break;
				case 7:
					matched = ByteArrayJoiner.matchesString(this.getMessageClass(),
							fieldName, str, ignoreCase);
					break;
				case 10:
					// With no importance tag the node does not match, even though getImportance
					// would report 1.
					if (this.properties.contains(1507331L)) {
						int fieldImportanceInt = this.properties.get_Item(1507331L).getInt32();
						long[] strToLong = new long[] { 0 };
						long propertyImportance = 0;
						com.aspose.email.internal.lang.LongParser.tryParse(str, strToLong);

						propertyImportance = strToLong[0];

						// Both the stored and the parsed importance must lie in 0 to 2; for
						// example, stored 2 and value "3" never match, whatever the operator.
						if (fieldImportanceInt >= 0 && fieldImportanceInt <= 2
								&& propertyImportance >= 0
								&& propertyImportance <= 2)
							matched = ByteArrayJoiner.matchesNumber(fieldImportanceInt,
									fieldName, propertyImportance);

					}
					break;
				case 11:
					if (this.properties.contains(3735616L)) {
						// Matches only when tag 3735616 is present, which the first constructor
						// may add from the restriction text.
						DateTime propertyTimeValue = this.properties.get_Item(3735616L).getFileTimeValue().Clone();
						DateTime messageTime = DateTime.parse(str,
								com.aspose.email.internal.globalization.CultureInfo.getInvariantCulture()).Clone();
						// Values longer than 12 characters also compare the time of day; for
						// example, a 10-character value gives 0 and a 19-character value gives 1.
						int includeTime = (str.length() > 12) ? 1 : 0;
						matched = ByteArrayJoiner.matchesDate(propertyTimeValue.Clone(), fieldName,
									messageTime.Clone(), includeTime);
					}
					break;
				case 8: {
					String propertyValue;
					// The tag 271908895 value is preferred over 271908894; with neither present
					// the case breaks and the node returns false.
					if (this.properties.contains(271908895L))
						propertyValue = this.properties.get_Item(271908895L).getString();
					else if (this.properties.contains(271908894L))
						propertyValue = this.properties.get_Item(271908894L).getString();
					else
						break;

					// The stored value and the supplied value are trimmed the same way, so both
					// sides compare on equal terms.
					String cuttedStr = com.aspose.email.internal.lang.StringFormatter.trimEnd(
							com.aspose.email.internal.lang.StringFormatter.trimStart(
									propertyValue, new char[] {}), new char[] {});
					String cuttedValue = com.aspose.email.internal.lang.StringFormatter.trimEnd(
							com.aspose.email.internal.lang.StringFormatter.trimStart(
									str, new char[] {}), new char[] {});

					matched = ByteArrayJoiner.matchesString(cuttedStr, fieldName, cuttedValue,
							ignoreCase);
					break;
				}
				case 9:
					if (this.properties.contains(235405315L)) {
						// Both the stored size and the parsed value must be positive; a zero size,
						// or a value parsed as 0, never matches.
						long propertySize = this.properties.get_Item(235405315L).getLong();
						long[] strToLong = new long[] { 0 };
						long messageSize = 0;
						com.aspose.email.internal.lang.LongParser.tryParse(str, strToLong);
						messageSize = strToLong[0];
						if ((propertySize > 0) && (messageSize > 0))
							matched = ByteArrayJoiner.matchesNumber(propertySize, fieldName,
									messageSize);
					}
					break;
				case 12:
					// A null result from OutlookTimeRecord.extractValue gives false; otherwise the
					// comparison is always case-sensitive, whatever the ignore-case attribute
					// says.
					String entryIDStr = OutlookTimeRecord.extractValue(this.getProperties());
					matched = (entryIDStr != null)
							&& ByteArrayJoiner.matchesString(entryIDStr, fieldName, str, false);
					break;
				// message flag checks
				case 13: {
					// Cases 13 to 22 each test one single-bit mask against the same flags tag
					// through matchesFlagRestriction.
					matched = this.matchesFlagRestriction(0x00000001, fieldName, str);
				}
					break;
				case 14: {
					matched = this.matchesFlagRestriction(0x00000010, fieldName, str);
				}
					break;
				case 15: {
					matched = this.matchesFlagRestriction(0x00000008, fieldName, str);
				}
					break;
				case 16: {
					matched = this.matchesFlagRestriction(0x00000002, fieldName, str);
				}
					break;
				case 17: {
					matched = this.matchesFlagRestriction(0x00000020, fieldName, str);
				}
					break;
				case 18: {
					matched = this.matchesFlagRestriction(0x00000040, fieldName, str);
				}
					break;
				case 19: {
					matched = this.matchesFlagRestriction(0x00000080, fieldName, str);
				}
					break;
				case 20: {
					matched = this.matchesFlagRestriction(0x00000100, fieldName, str);
				}
					break;
				case 21: {
					matched = this.matchesFlagRestriction(0x00000200, fieldName, str);
				}
					break;
				case 22: {
					matched = this.matchesFlagRestriction(0x00000400, fieldName, str);
				}
					break;
				default:
					// Reached for any lookup index outside 2 to 22, including the two
					// logical-operator indexes; the message is formatted with the property value.
					throw new NotSupportedException(
							com.aspose.email.internal.lang.StringFormatter
									.format(StringDecoder
											.decode(new byte[] {}),
											new Object[] { opr }));
				}
		}

		return matched;

	}

	/**
	 * Reads tag 235339779 as a long; when it is missing, or its value is negative, the result is
	 * false without calling ByteArrayJoiner.matchesFlags.
	 */
	private boolean matchesFlagRestriction(long expectedFlags, String fieldName, String str) {
		boolean matched = false;
		if (this.properties.contains(235339779L)) {
			 long propertyFlags = this.properties.get_Item(235339779L).getLong();
			if (propertyFlags >= 0)
				matched = ByteArrayJoiner.matchesFlags(propertyFlags, fieldName,
						expectedFlags, str);
		}
		return matched;
	}

	/**
	 * Prefers 268435487 decoded as Unicode and falls back to 268435486 as ANSI, the reverse of the
	 * order in which the first constructor fetches these tags.
	 */
	private String getSentRepresentingName() {
		return (this.getProperties().contains(268435487L)) ? com.aspose.email.internal.text.Encoding
				.getUnicode().getString(this.getProperties().get_Item(268435487L).getData())
				: ((this.getProperties().contains(268435486L)) ? com.aspose.email.internal.text.Encoding
						.getAnsi().getString(this.getProperties().get_Item(268435486L).getData())
						: com.aspose.email.internal.lang.StringFormatter.EMPTY);
	}

}
