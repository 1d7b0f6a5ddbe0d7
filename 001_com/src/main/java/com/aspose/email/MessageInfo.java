/*
 * Holds one message's MAPI properties, read from a sequence of property entries, along with an
 * entry identifier and two BlockPosition values, and tests the message against a tree of
 * restriction nodes. Both package constructors fill the property collection, strip a header from
 * the two subject strings and wrap the row identifier with MapiFilterHelper. The public string
 * getters read a Unicode tag first and fall back to its ANSI twin, decoding each with the matching
 * encoding. matchesRestriction walks logical nodes recursively and hands each leaf to
 * matchesContentRestriction, which maps a looked-up name to one getter or property and passes the
 * comparison to MapiFilterHelper.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.BooleanUtil;
import com.aspose.email.internal.arrays.Int64Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.culture.DateTimeFormatInfo;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.lookup.HeaderKeyTable;
import com.aspose.email.internal.parsing.ExDateValue;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;

import java.util.Iterator;

/**
 * Contains information about a message.
 * */
public final class MessageInfo {
    /**
     * Built by MapiFilterHelper.wrapWithHeader from the store position and the raw row identifier.
     * It stays null only for instances made with the public constructor, and getEntryIdString
     * turns that null into an empty string.
     */
    private byte[] entryId;
    private BlockPosition store;
    private BlockPosition parentStore;
    private final MapiPropertyCollection properties = new MapiPropertyCollection();
    /**
     * One name table serves both switches below. indexOf gives 0 and 1 for the logical operators
     * and 2 through 22 for the property names handled in matchesContentRestriction. Any other
     * index falls through: silently for logical nodes, and with NotSupportedException for property
     * leaves.
     */
    private static final HeaderKeyTable messageTypeLookup = new HeaderKeyTable(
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
     * Initializes a new instance of the MessageInfo class.
     * */
    public MessageInfo() {
    }

    /**
     * Fills the collection from an enumerated row, then adds up to two extra properties on demand.
     * The store position is made from the entry count, and parentStore is kept as given.
     */
    MessageInfo(EntryEnumerator entries, BlockPosition parentStore, byte[] rowEid, ExDateValue restriction) {
        this.parentStore = parentStore;
        store = new BlockPosition(entries.getCount());
        entryId = MapiFilterHelper.wrapWithHeader(store, rowEid);

        // Entries whose data is null are skipped, so a property missing after this loop may still
        // be fetched by tag below.
        for (PropertyEntry3 entry : entries) {
            if (entry.getData() != null) {
                properties.add(entry.getTag(), entry.toMapiProperty());
            }
        }

        // The Unicode subject, the tag getSubject reads first, loses its header with mode 0.
        // setDataCopy stores the stripped bytes back on the same property object.
        if (properties.containsKey(3604511L)) {
            byte[] content = MapiFilterHelper.stripHeader(properties.get_Item(3604511L).getData(), 0);
            properties.get_Item(3604511L).setDataCopy(content);
        }

        // The ANSI subject uses mode 1. A message may carry both forms, and each is stripped
        // independently.
        if (properties.containsKey(3604510L)) {
            byte[] content = MapiFilterHelper.stripHeader(properties.get_Item(3604510L).getData(), 1);
            properties.get_Item(3604510L).setDataCopy(content);
        }

        // Without a restriction nothing extra is loaded. Otherwise the restriction's text decides
        // which additional properties a later match will need.
        if (restriction != null) {
            // The file-time property used by the date case of matchesContentRestriction is fetched
            // straight from the entries when the restriction text contains the first marker string
            // and the loop above did not already add it.
            if (!(properties.containsKey(3735616L))
                    && StringUtil.contains(restriction.getText(),
                            ResourceDecoder.decodeString(new byte[] {}))) {
                PropertyEntry3 entry = entries.getEntryAt(3735616L);
                if (entry != null) {
                    properties.add(entry.getTag(), entry.toMapiProperty());
                }
            }

            // When the text contains the second marker string, the pair of tags read by
            // getSenderDisplayName is loaded. The ANSI tag is tried first and the Unicode tag only
            // if that entry is missing. Nothing is added when neither exists.
            if (StringUtil.contains(restriction.getText(),
                    ResourceDecoder.decodeString(new byte[] {}))) {
                PropertyEntry3 entry = entries.getEntryAt(268435486L);
                if (entry == null) {
                    entry = entries.getEntryAt(268435487L);
                }
                if (entry != null) {
                    properties.add(entry.getTag(), entry.toMapiProperty());
                }
            }
        }
    }

    /**
     * Takes the store position as given. Unlike the other constructor, it adds every entry,
     * including those with null data, and converts each to a MapiProperty once.
     */
    MessageInfo(IGenericEnumerator<PropertyEntry3> entries, BlockPosition store, BlockPosition parentStore,
            byte[] rowEid) {
        this.parentStore = parentStore;
        this.store = store;
        entryId = MapiFilterHelper.wrapWithHeader(store, rowEid);
        while (entries.hasNext()) {
            PropertyEntry3 entry = entries.next();
            MapiProperty mapiProperty = entry.toMapiProperty();
            // Same header stripping as the other constructor (mode 0 for the Unicode subject, 1
            // for ANSI), but done with setData before the property is added.
            if (mapiProperty.getTag() == 3604511L) {
                mapiProperty.setData(MapiFilterHelper.stripHeader(mapiProperty.getData(), 0));
            } else if (mapiProperty.getTag() == 3604510L) {
                mapiProperty.setData(MapiFilterHelper.stripHeader(mapiProperty.getData(), 1));
            }
            properties.add(mapiProperty.getTag(), mapiProperty);
        }
    }

    /**
     * Gets the rfc822 "importance" property.
     * 
     * @return The MAPI message property value with the tag of 1507331.
     * */
    public int getImportance() {
        // Without the property the result is 1. The importance test in matchesContentRestriction
        // does not use this default and fails instead.
        if (properties.containsKey(1507331L)) {
            return properties.get_Item(1507331L).getInt32();
        }

        return 1;
    }

    /**
     * Gets the rfc822 "message-class" property.
     * 
     * @return The message class, or an empty string if it is not set.
     * */
    public String getMessageClass() {
        // Unicode tag 1703967 wins over ANSI tag 1703966, and each is decoded with the Unicode or
        // ASCII encoding respectively. An empty string means neither tag is present.
        return getProperties().containsKey(1703967L) ? Encoding.getUnicode()
                .getString(getProperties().get_Item(1703967L).getData())
                        : getProperties().containsKey(1703966L)
                                ? Encoding.getAscii().getString(getProperties().get_Item(1703966L).getData())
                                : StringUtil.EMPTY;
    }

    /**
     * Gets the sensitivity level of the message.
     * 
     * @return The MAPI message property value with the tag of 3538947.
     * */
    public int getSensitivity() {
        // A message without the property reports 0.
        if (properties.containsKey(3538947L)) {
            return properties.get_Item(3538947L).getInt32();
        }

        return 0;
    }

    /**
     * Gets the entry identifier.
     * 
     * @return The entry identifier.
     * */
    public byte[] getEntryId() {
        return entryId;
    }

    /**
     * Gets the entry identifier string.
     * 
     * @return The entry identifier as a string.
     * */
    public String getEntryIdString() {
        // Base64 text of the wrapped identifier, not of the raw row identifier passed to the
        // constructor.
        return entryId == null ? StringUtil.EMPTY : ValueConverter.encodeBase64(entryId);
    }

    /**
     * Gets the rfc822 "subject" property.
     * 
     * @return The rfc822 "subject" property.
     * */
    public String getSubject() {
        // Same Unicode-then-ANSI fallback as getMessageClass. The stored bytes already had their
        // header removed in the constructor.
        return getProperties().containsKey(3604511L) ? Encoding.getUnicode()
                .getString(getProperties().get_Item(3604511L).getData())
                        : getProperties().containsKey(3604510L)
                                ? Encoding.getAscii().getString(getProperties().get_Item(3604510L).getData())
                                : StringUtil.EMPTY;
    }

    /**
     * Gets the sender`s 'rfc822 display name' property.
     * 
     * @return The sender`s 'rfc822 display name' property.
     * */
    public String getSenderRepresentativeName() {
        // Unicode tag 4325407, else ANSI tag 4325406, else empty.
        return getProperties().containsKey(4325407L) ? Encoding.getUnicode()
                .getString(getProperties().get_Item(4325407L).getData())
                        : getProperties().containsKey(4325406L)
                                ? Encoding.getAscii().getString(getProperties().get_Item(4325406L).getData())
                                : StringUtil.EMPTY;
    }

    /**
     * Gets the rfc822 "Cc" property.
     * 
     * @return The rfc822 "Cc" property.
     * */
    public String getDisplayCC() {
        // Unicode tag 235077663, else ANSI tag 235077662, else empty.
        return getProperties().containsKey(235077663L) ? Encoding.getUnicode()
                .getString(getProperties().get_Item(235077663L).getData())
                        : getProperties().containsKey(235077662L)
                                ? Encoding.getAscii().getString(getProperties().get_Item(235077662L).getData())
                                : StringUtil.EMPTY;
    }

    /**
     * Gets the rfc822 "To" property.
     * 
     * @return The rfc822 "To" property.
     * */
    public String getDisplayTo() {
        // Unicode tag 235143199, else ANSI tag 235143198, else empty.
        return getProperties().containsKey(235143199L) ? Encoding.getUnicode()
                .getString(getProperties().get_Item(235143199L).getData())
                        : getProperties().containsKey(235143198L)
                                ? Encoding.getAscii().getString(getProperties().get_Item(235143198L).getData())
                                : StringUtil.EMPTY;
    }

    /**
     * Gets the properties collection.
     * 
     * @return The properties collection.
     * */
    public MapiPropertyCollection getProperties() {
        // The live collection is returned, so changes made through it are seen by every getter and
        // by matchesRestriction.
        return properties;
    }

    BlockPosition getParentStore() {
        return parentStore;
    }

    BlockPosition getStore() {
        return store;
    }

    /**
     * Returns false when the node has no attributes, or has neither a logical operator nor a
     * property name. A logical operator takes precedence when both are set.
     */
    boolean matchesRestriction(ExDateValue restriction) {
        // Starts false, so any node that no branch below handles does not match. That includes a
        // logical node with no children.
        boolean result = false;

        if (restriction.getAttributes() != null) {
            if (restriction.getAttributes().get(RestrictionKeys.logicalOperator) != null) {
                String funcType = restriction.getAttributes().get(RestrictionKeys.logicalOperator).getValue();

                // Only indexes 0 and 1 are handled here. Any other operator name leaves the result
                // false.
                switch (messageTypeLookup.indexOf(funcType)) {
                    case 0: {
                        // every sub-restriction has to match
                        Iterator iterator = restriction.getChildren().iterator();
                        while (iterator.hasNext()) {
                            // Recursion: each child may itself be a logical node or a leaf.
                            result = matchesRestriction((ExDateValue) iterator.next());
                            if (!result) {
                                break;
                            }
                        }
                        break;
                    }
                    case 1: {
                        // any sub-restriction may match
                        Iterator iterator = restriction.getChildren().iterator();
                        while (iterator.hasNext()) {
                            // Stops at the first child that matches. For example, children
                            // evaluating false, true, false end after the second one with true.
                            result = matchesRestriction((ExDateValue) iterator.next());
                            if (result) {
                                break;
                            }
                        }
                        break;
                    }
                }
            } else if (restriction.getAttributes().get(RestrictionKeys.propertyName) != null) {
                // A leaf is a node whose attributes carry a property name but no logical operator.
                result = matchesContentRestriction(restriction);
            }
        }

        return result;
    }

    /**
     * Reads four attributes from the leaf: the name of what to test, a comparison operator, the
     * value to compare against and an optional case flag. It then compares the selected message
     * value.
     */
    private boolean matchesContentRestriction(ExDateValue restriction) {
        if (restriction.getAttributes() != null) {
            boolean caseSensitive = false;

            String propertyFuncType = null;
            String propName = null;
            String propValue = null;

            // A missing property name, comparison or value each throws ArgumentNullException. Only
            // case sensitivity is optional, and it defaults to false.
            if (restriction.getAttributes().get(RestrictionKeys.propertyName) != null) {
                propertyFuncType = restriction.getAttributes().get(RestrictionKeys.propertyName).getValue();
            } else {
                throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
            }

            if (restriction.getAttributes().get(RestrictionKeys.comparison) != null) {
                // propValue holds the comparison attribute and is passed to MapiFilterHelper as
                // the operator argument. propName, read below, holds the value attribute.
                propValue = restriction.getAttributes().get(RestrictionKeys.comparison).getValue();
            } else {
                throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
            }

            if (restriction.getAttributes().get(RestrictionKeys.caseSensitive) != null) {
                caseSensitive = BooleanUtil.parseBoolean(
                        restriction.getAttributes().get(RestrictionKeys.caseSensitive).getValue());
            }

            if (restriction.getAttributes().get(RestrictionKeys.value) != null) {
                propName = restriction.getAttributes().get(RestrictionKeys.value).getValue();
            } else {
                throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
            }

            // An empty name or operator returns false rather than throwing.
            if (!StringUtil.isNullOrEmpty(propertyFuncType) && !StringUtil.isNullOrEmpty(propValue)) {
                // Indexes 0 and 1 (the logical operators), and names not in the table, all reach
                // default and throw NotSupportedException.
                switch (messageTypeLookup.indexOf(propertyFuncType)) {
                    case 2:
                        // String cases 2 to 7 compare a getter's decoded text. That text is empty
                        // rather than null when the message lacks the property.
                        return MapiFilterHelper.compareStrings(getSubject(), propValue, propName, caseSensitive);
                    case 3:
                        return MapiFilterHelper.compareStrings(getSenderDisplayName(), propValue, propName,
                                caseSensitive);
                    case 4:
                        return MapiFilterHelper.compareStrings(getDisplayTo(), propValue, propName, caseSensitive);
                    case 5:
                        return MapiFilterHelper.compareStrings(getDisplayCC(), propValue, propName, caseSensitive);
                    case 6:
                        return MapiFilterHelper.compareStrings(getSenderRepresentativeName(), propValue, propName,
                                caseSensitive);
                    case 7:
                        return MapiFilterHelper.compareStrings(getMessageClass(), propValue, propName, caseSensitive);
                    case 8:
                        // Unicode tag 271908895 is preferred over ANSI tag 271908894. With neither
                        // present, the leaf fails without comparing.
                        String id = null;

                        if (properties.containsKey(271908895L)) {
                            id = properties.get_Item(271908895L).getString();
                        } else if (properties.containsKey(271908894L)) {
                            id = properties.get_Item(271908894L).getString();
                        } else {
                            return false;
                        }

                        // The stored string and the value both pass through the same start and end
                        // trim calls before comparison.
                        return MapiFilterHelper.compareStrings(
                                StringUtil.trimEndChars(StringUtil.trimStartChars(id, new char[] {}),
                                        new char[] {}),
                                propValue, StringUtil.trimEndChars(StringUtil.trimStartChars(propName, new char[] {}),
                                        new char[] {}),
                                caseSensitive);
                    case 9:
                        if (properties.containsKey(235405315L)) {
                            // Size is read as a long from tag 235405315.
                            long size = properties.get_Item(235405315L).getLong();
                            long[] sPropVal = new long[] { 0 };

                            // The parsed number lands in sPropVal[0], which starts at 0.
                            Int64Parser.tryParse(propName, sPropVal);

                            // Both the size and the parsed value must be positive. For example,
                            // size 2048 with value "1000" compares 2048 against 1000 using the
                            // given operator, while a value of "0" fails at once.
                            if (size > 0 && sPropVal[0] > 0) {
                                return MapiFilterHelper.compareLongs(size, propValue, sPropVal[0]);
                            }
                        }
                        return false;
                    case 10:
                        // Unlike getImportance there is no default here: a message without the
                        // property fails this test.
                        if (properties.containsKey(1507331L)) {
                            int importance = properties.get_Item(1507331L).getInt32();
                            long[] sPropVal = new long[] { 0 };

                            Int64Parser.tryParse(propName, sPropVal);

                            // Both sides must lie within 0 to 2. For example, importance 2 with
                            // value "3" fails without comparing.
                            if (importance >= 0 && importance <= 2 && sPropVal[0] >= 0 && sPropVal[0] <= 2) {
                                return MapiFilterHelper.compareLongs(importance, propValue, sPropVal[0]);
                            }
                        }
                        return false;
                    case 11:
                        if (properties.containsKey(3735616L)) {
                            // The stored file time is cloned, and the value is parsed with
                            // invariant culture formatting.
                            DateTime msgTime = properties.get_Item(3735616L).getFileTimeValue().Clone();
                            DateTime sPropVal = DateTime.parse(propName, DateTimeFormatInfo.getInvariantInfo()).Clone();
                            // A value longer than 12 characters sets truncate to 1, otherwise 0. A
                            // 10-character value gives 0 and a 16-character one gives 1.
                            int truncate = propName.length() > 12 ? 1 : 0;

                            return MapiFilterHelper.compareDates(msgTime.Clone(), propValue, sPropVal.Clone(), truncate);
                        }
                        return false;
                    case 12:
                        // Text is taken from the property collection by
                        // TimestampRecord.extractBase64Value. A null result makes the leaf fail.
                        String body = TimestampRecord.extractBase64Value(getProperties());

                        // This comparison always passes false for case sensitivity, whatever the
                        // caseSensitive attribute says.
                        return body != null ? MapiFilterHelper.compareStrings(body, propValue, propName, false) : false;
                    case 13:
                        // Cases 13 to 22 each test one bit of the flags property. In order, the
                        // masks are 1, 16, 8, 2, 32, 64, 128, 256, 512 and 1024.
                        return matchesFlags(1L, propValue, propName);
                    case 14:
                        return matchesFlags(16L, propValue, propName);
                    case 15:
                        return matchesFlags(8L, propValue, propName);
                    case 16:
                        return matchesFlags(2L, propValue, propName);
                    case 17:
                        return matchesFlags(32L, propValue, propName);
                    case 18:
                        return matchesFlags(64L, propValue, propName);
                    case 19:
                        return matchesFlags(128L, propValue, propName);
                    case 20:
                        return matchesFlags(256L, propValue, propName);
                    case 21:
                        return matchesFlags(512L, propValue, propName);
                    case 22:
                        return matchesFlags(1024L, propValue, propName);
                    default:
                        throw new NotSupportedException(
                                StringUtil
                                        .format(
                                                ResourceDecoder.decodeString(new byte[] {}),
                                                new Object[] { propertyFuncType }));
                }
            }
        }

        return false;
    }

    // the plain text body of the message (its Unicode body property, else its ANSI one), or null
    private boolean matchesFlags(long messageFlagsMask, String funcType, String propertyValue) {
        // Reads flags tag 235339779 as a long and passes it with the mask to
        // MapiFilterHelper.testFlag. A missing property or a negative value fails the test.
        if (properties.containsKey(235339779L)) {
            long flags = properties.get_Item(235339779L).getLong();

            if (flags >= 0) {
                return MapiFilterHelper.testFlag(flags, funcType, messageFlagsMask, propertyValue);
            }
        }

        return false;
    }

    /**
     * Reads tag 268435487 with the Unicode encoding, else 268435486 with ASCII, else returns
     * empty. These are the tags the first constructor loads when the restriction text asks for
     * them.
     */
    private String getSenderDisplayName() {
        return getProperties().containsKey(268435487L) ? Encoding.getUnicode()
                .getString(getProperties().get_Item(268435487L).getData())
                        : getProperties().containsKey(268435486L)
                                ? Encoding.getAscii().getString(getProperties().get_Item(268435486L).getData())
                                : StringUtil.EMPTY;
    }
}
