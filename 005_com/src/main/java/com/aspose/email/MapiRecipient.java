/*
 * Holds one MAPI recipient as a property container. Each property set on it is routed by data
 * type: fixed-size values go into the shared property stream, and binary and string values go into
 * sub-storage entries, while the inherited properties collection indexes all of them by tag. The
 * constructors call initialize to seed the instance key, entry id, display name, address type,
 * address, search key, recipient type and row properties. Once setMessageItem attaches a message,
 * the display-name and address setters follow that message's Unicode capability; detached, they
 * rewrite whichever string variant is already stored. getContent packs sub-storages and stream
 * into a storage container, and createNode builds an address property for the recipient.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.lang.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

public class MapiRecipient extends MapiPropertyContainer {
    /**
     * Compared against the stored address type by getAddressType and getEmailAddress to decide
     * whether the value read with tag 972947486 replaces the plain address.
     */
    private static final String exchangeAddressType = ByteArrayStrings.decodeString(new byte[]{});

    /**
     * Tag-keyed entries that buildStorage writes out as separate streams; setProperty fills it
     * with binary and string properties, and the setters check it to see which string variant
     * (8-bit or Unicode) already exists.
     */
    private final MapiPropertyCollection subStorages = new MapiPropertyCollection();

    /**
     * Null until setMessageItem is called; while null, setters cannot consult the message's
     * Unicode support and fall back to the variants already in subStorages.
     */
    private MapiMessageItemBase messageItem;

    /**
     * Receives the fixed-size property values; setProperty with a stream argument may replace it
     * with one read elsewhere.
     */
    private MapiRecipientPropertyStream propertyStream = new MapiRecipientPropertyStream();

    MapiRecipient() {
    }

    /**
     * An empty display name is replaced by the address before initialize runs. A code page that is
     * not browser-safe falls back to ASCII, and a unicodeFlag of exactly 1 overrides both with
     * UTF-16LE and selects the Unicode tags; any other flag keeps 8-bit tags.
     */
    MapiRecipient(String emailAddress, String displayName, int recipientType, int rowId, int unicodeFlag, int codePageNumber) {
        this();
        if (StringHelper.isNullOrEmpty(displayName)) {
            displayName = emailAddress;
        }

        this.codePage = codePageNumber;
        CodePage encoding = CodePage.getCodePage(codePageNumber);
        if (!encoding.isBrowserSafe()) {
            encoding = CodePage.getAscii();
        }

        int tagOffset = 0;
        if (unicodeFlag == 1) {
            encoding = CodePage.getUnicodeLittle();
            tagOffset = 1;
        }

        this.initialize(emailAddress, ByteArrayStrings.decodeString(new byte[]{}), displayName, recipientType, rowId, tagOffset, encoding);
    }

    /**
     * Same encoding choice as the other constructor, but the caller supplies the address type and
     * the display name is passed through unchanged; initialize still substitutes the address for
     * an empty display name in the display-name property.
     */
    MapiRecipient(String emailAddress, String addressType, String displayName, int recipientType, int rowId, int unicodeFlag, int codePageNumber) {
        this();
        this.codePage = codePageNumber;
        CodePage encoding = CodePage.getCodePage(codePageNumber);
        if (!encoding.isBrowserSafe()) {
            encoding = CodePage.getAscii();
        }

        int tagOffset = 0;
        if (unicodeFlag == 1) {
            encoding = CodePage.getUnicodeLittle();
            tagOffset = 1;
        }

        this.initialize(emailAddress, addressType, displayName, recipientType, rowId, tagOffset, encoding);
    }

    public String getDisplayName() {
        return this.tryGetPropertyString(805371934L);
    }

    /**
     * Null or empty names fall back to the email address. When attached, only one variant is
     * written and the message's display-recipient list for this recipient type is refreshed; when
     * detached, the Unicode tag (one above the 8-bit tag) wins over the 8-bit one, and if neither
     * exists nothing is stored.
     */
    public void setDisplayName(String displayName) {
        if (displayName == null) {
            displayName = StringHelper.EMPTY;
        }

        if (StringHelper.equalsNullSafe(displayName, StringHelper.EMPTY)) {
            displayName = this.getEmailAddress();
        }

        if (this.messageItem != null) {
            this.setProperty(this.messageItem.isStoreUnicodeOk() ? new MapiProperty(805371935L, CodePage.getUnicodeLittle().getBytes(displayName)) : new MapiProperty(805371934L, CodePage.getAscii().getBytes(displayName)));
            this.messageItem.updateDisplayRecipients(this.getRecipientType());
        } else if (this.subStorages.contains(805371935L)) {
            this.setProperty(new MapiProperty(805371935L, CodePage.getUnicodeLittle().getBytes(displayName)));
        } else if (this.subStorages.contains(805371934L)) {
            this.setProperty(new MapiProperty(805371934L, CodePage.getAscii().getBytes(displayName)));
        }

    }

    public String getAddressType() {
        String addressType = this.tryGetPropertyString(805437470L);
        if (exchangeAddressType.equals(addressType) && !StringHelper.isNullOrEmpty(this.tryGetPropertyString(972947486L))) {
            addressType = ByteArrayStrings.decodeString(new byte[]{});
        }

        return addressType;
    }

    /**
     * When the address type equals exchangeAddressType and the value read with tag 972947486 is
     * non-empty, that value is returned instead of the stored address.
     */
    public String getEmailAddress() {
        if (exchangeAddressType.equals(this.tryGetPropertyString(805437470L))) {
            String smtpAddress = this.tryGetPropertyString(972947486L);
            if (!StringHelper.isNullOrEmpty(smtpAddress)) {
                return smtpAddress;
            }
        }

        return this.tryGetPropertyString(805503006L);
    }

    /**
     * Rejects null, empty or invalid addresses. It rebuilds the search key from the upper-cased
     * address and a fresh entry id, then writes the address string with the same attached/detached
     * variant rules as setDisplayName.
     */
    public void setEmailAddress(String emailAddress) {
        if (StringHelper.isNullOrEmpty(emailAddress)) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
        } else if (!AttachmentStorage.isValidAddress(emailAddress)) {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
        } else {
            byte[] searchKey = CodePage.getAscii().getBytes(StringHelper.format(ExceptionMessages.decode(""), new Object[]{StringHelper.toUpper(emailAddress)}));
            this.setProperty(new MapiProperty(806027522L, searchKey));
            byte[] entryId = AttachmentStorage.createEntryId(emailAddress, (String)null, ByteArrayStrings.decodeString(new byte[]{}));
            this.setProperty(new MapiProperty(268370178L, entryId));
            if (this.messageItem != null) {
                if (this.messageItem.isStoreUnicodeOk()) {
                    this.setProperty(new MapiProperty(805503007L, CodePage.getUnicodeLittle().getBytes(emailAddress)));
                } else {
                    this.setProperty(new MapiProperty(805503006L, CodePage.getAscii().getBytes(emailAddress)));
                }
            } else if (this.subStorages.contains(805503007L)) {
                this.setProperty(new MapiProperty(805503007L, CodePage.getUnicodeLittle().getBytes(emailAddress)));
            } else if (this.subStorages.contains(805503006L)) {
                this.setProperty(new MapiProperty(805503006L, CodePage.getAscii().getBytes(emailAddress)));
            }

        }
    }

    public String getOrganizationEmailAddress() {
        return this.tryGetPropertyString(1077805086L);
    }

    public int getRecipientType() {
        // Returns -1 when the property is missing, is not a MapiProperty, or is not signed.
        MapiProperty property = ArrayHelper.safeCast(this.properties.get_Item(202702851L), MapiProperty.class);
        return property != null && property.isSigned() ? (int)property.getLong() : -1;
    }

    public int getRecipientClass() {
        // Defaults to 0 when the property is absent.
        MapiProperty property = ArrayHelper.safeCast(this.properties.get_Item(268304387L), MapiProperty.class);
        return property == null ? 0 : (int)property.getLong();
    }

    public MapiPropertyStream getPropertyStream() {
        return this.propertyStream;
    }

    public MapiPropertyCollection getSubStorages() {
        return this.subStorages;
    }

    public Object getContent() {
        return this.buildStorage();
    }

    /**
     * Maps the stored status onto the public range: stored 2, 3 and 4 become 1, 2 and 3; any other
     * value, or a missing property, gives 0.
     */
    public int getRecipientTrackStatus() {
        int[] holder = new int[]{0};
        boolean found = this.tryGetPropertyInt32(1610547203L, holder);
        int status = holder[0];
        if (found) {
            switch(status) {
                case 2:
                    return 1;
                case 3:
                    return 2;
                case 4:
                    return 3;
            }
        }

        return 0;
    }

    /**
     * Inverse of getRecipientTrackStatus: 1 to 3 are stored as 2 to 4, and every other input is
     * stored as 0. For example, 3 stores 4.
     */
    public void setRecipientTrackStatus(int status) {
        long value;
        switch(status) {
            case 1:
                value = 2L;
                break;
            case 2:
                value = 3L;
                break;
            case 3:
                value = 4L;
                break;
            default:
                value = 0L;
        }

        this.setProperty(MapiProperty.create(1610547203L, value));
    }

    @Override
    public void setProperty(MapiProperty property) {
        if (property == null) {
            throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
        } else if (property.getData() == null) {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
        } else {
            CodePage encoding;
            String unicodeValue;
            switch(property.getDataType()) {
                case 2:
                case 3:
                case 10:
                case 11:
                case 20:
                case 64:
                case 72:
                case 253:
                case 254:
                    // Fixed-size types go to the property stream; if the tag is already indexed,
                    // its existing entry takes the new data so both views agree.
                    this.propertyStream.properties.add(property.getTag(), property);
                    if (this.properties.contains(property.getTag())) {
                        this.properties.get_Item(property.getTag()).updateData(property.getData());
                    }
                    break;
                case 13:
                case 258:
                    storeBinaryProperty(this.subStorages, this.propertyStream, property.getTag(), property.getData(), 50391559L);
                    break;
                case 30:
                    try {
                        // If this code page is unsupported, the attached message's code-page
                        // property is used, or ASCII's number when that property is absent, and
                        // the result is saved in codePage. Detached recipients just use ASCII.
                        encoding = CodePage.getCodePage(this.codePage);
                    } catch (UnsupportedOperationException ex) {
                        if (this.messageItem != null) {
                            this.codePage = this.messageItem.getProperties().contains(1073545219L) ? this.messageItem.getProperties().get_Item(1073545219L).getInt32() : CodePage.getAscii().getCodePageNumber();
                            encoding = CodePage.getCodePage(this.codePage);
                        } else {
                            encoding = CodePage.getAscii();
                        }
                    }

                    byte[] data = property.getData();
                    String value;
                    // Null or empty data skips decoding.
                    if (data != null && data.length != 0) {
                        value = encoding.getString(data);
                    } else {
                        value = ByteArrayStrings.decodeString(new byte[0]);
                    }

                    storeStringProperty(this.subStorages, this.propertyStream, property.getTag(), value, encoding);
                    break;
                case 31:
                    unicodeValue = CodePage.getUnicodeLittle().getString(property.getData());
                    storeStringProperty(this.subStorages, this.propertyStream, property.getTag(), unicodeValue, CodePage.getUnicodeLittle());
                    break;
                default:
                    throw new InvalidOperationException(ByteArrayStrings.decodeString(new byte[]{}));
            }

            // New tags are indexed here; existing tags keep their original entry object.
            if (!this.properties.contains(property.getTag())) {
                this.properties.add(property.getTag(), property);
            }

        }
    }

    int getPropertyCount() {
        return this.getProperties().countProperties();
    }

    void setMessageItem(MapiMessageItemBase messageItem) {
        this.messageItem = messageItem;
    }

    @Override
    public void setProperty(MapiAttachment attachment, long nodeId, long tag) {
        throw new NotSupportedException();
    }

    @Override
    public void setProperty(MapiRecipient recipient, long nodeId, long tag) {
        throw new NotSupportedException();
    }

    @Override
    public void setProperty(MapiProperty property, long nodeId, long tag) {
        // Adds the property to both subStorages and the index under the given tag.
        this.subStorages.add(tag, property);
        this.properties.add(tag, property);
    }

    @Override
    public void setPropertySet(MapiProperty property, long nodeId, long tag) {
        // Mirrors setProperty's fixed-size branch, except that the existing indexed entry is left
        // untouched.
        this.propertyStream.properties.add(tag, property);
        if (!this.properties.contains(tag)) {
            this.properties.add(tag, property);
        }

    }

    @Override
    public void setProperty(MapiPropertyStream stream, long nodeId, long tag) {
        // The cast throws ClassCastException unless the stream is a MapiRecipientPropertyStream.
        this.propertyStream = (MapiRecipientPropertyStream)stream;
    }

    @Override
    public MapiNode createMapiNode(String name) {
        return MapiNodeFactory.getInstance().createMapiNode(name);
    }

    AddressProperty createNode(boolean allowOriginator) {
        // The address text is built only when an email address is present.
        String address = StringHelper.isNullOrEmpty(this.getEmailAddress()) ? ByteArrayStrings.decodeString(new byte[]{}) : StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{this.getEmailAddress()});
        PropertyParameterList parameters = new PropertyParameterList();
        if (!StringHelper.isNullOrEmpty(this.getDisplayName())) {
            parameters.add(new DisplayNameParameter(this.getDisplayName()));
        }

        int recipientType = 0;
        int[] flagsHolder = new int[]{0};
        // The originator check runs only when allowOriginator is true and the flags property
        // exists. The result is originator when bit 32 is clear and bit 2 is set. Otherwise it
        // falls back to a recipient type of 0, which is read only when the bit test fails, so
        // recipientType becomes 3 only on that path.
        boolean hasFlags = allowOriginator && this.tryGetPropertyInt32(1610416131L, flagsHolder);
        int flags = flagsHolder[0];
        if (hasFlags) {
            int[] typeHolder = new int[]{recipientType};
            boolean isOriginator = (flags & 32) == 0 && (flags & 2) != 0 || this.tryGetPropertyInt32(202702851L, typeHolder) && typeHolder[0] == 0;
            recipientType = typeHolder[0];
            if (isOriginator) {
                // An originator gets a different property type and skips the status and role
                // parameters.
                return new OriginatorAddressProperty(parameters, address);
            }
        }

        if (recipientType == 3) {
            parameters.add(new TextParameter(ByteArrayStrings.decodeString(new byte[]{})));
        }

        int[] statusHolder = new int[]{0};
        this.tryGetPropertyInt32(1610547203L, statusHolder);
        // Uses the raw stored status values 2 to 4, not the remapped ones that
        // getRecipientTrackStatus returns; a missing property leaves 0 and adds nothing.
        switch(statusHolder[0]) {
            case 2:
                parameters.add(TrackStatusParameter.TENTATIVE);
                break;
            case 3:
                parameters.add(TrackStatusParameter.ACCEPTED);
                break;
            case 4:
                parameters.add(TrackStatusParameter.DECLINED);
        }

        // Re-reads the recipient type, so CC and BCC roles are added even when the originator
        // check never ran.
        switch(this.getRecipientType()) {
            case 2:
                parameters.add(RecipientRoleParameter.CC);
                break;
            case 3:
                parameters.add(RecipientRoleParameter.BCC);
        }

        return new RecipientAddressProperty(parameters, address);
    }

    public MapiPropertyCollection getNamedProperties() {
        // A detached recipient gets a new empty collection.
        return this.messageItem != null ? this.messageItem.properties.selectNamedProperties(this.messageItem.getNamedPropertyMapping()) : new MapiPropertyCollection();
    }

    private StorageContainer buildStorage() {
        StorageContainer storage = new StorageContainer();

        // Each sub-storage tag becomes one stream named by formatting the tag, holding that
        // property's raw bytes; the property stream is added last under its own name.
        for (Long key : (ICollection<Long>) this.subStorages.getKeys()) {
            long tag = key;
            storage.addStream(StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{Long.valueOf(tag)}), new MemoryStream(this.subStorages.get_Item(tag).getData()));
        }

        storage.addItem(this.propertyStream.getName(), this.propertyStream.getContent());
        return storage;
    }

    // tagOffset is 1 when the string properties are stored as Unicode instead of 8-bit strings
    private void initialize(String emailAddress, String addressType, String displayName, int recipientType, int rowId, int tagOffset, CodePage encoding) {
        String address = emailAddress;
        String type = addressType;
        // The three branches differ only in how many leading characters are cut from the address
        // (5, 4 or 6). The type is replaced only when the caller gave none.
        if (ByteArrayStrings.decodeString(new byte[]{}).equals(addressType) && StringHelper.startsWith(emailAddress, ByteArrayStrings.decodeString(new byte[]{}), (short)3) && StringHelper.endsWith(emailAddress, ByteArrayStrings.decodeString(new byte[]{}))) {
            address = StringHelper.substring(emailAddress, 5, emailAddress.length() - 6);
            if (StringHelper.isNullOrEmpty(addressType)) {
                type = ByteArrayStrings.decodeString(new byte[]{});
            }
        } else if (ByteArrayStrings.decodeString(new byte[]{}).equals(addressType) && StringHelper.startsWith(emailAddress, ByteArrayStrings.decodeString(new byte[]{}), (short)3) && StringHelper.endsWith(emailAddress, ByteArrayStrings.decodeString(new byte[]{}))) {
            address = StringHelper.substring(emailAddress, 4, emailAddress.length() - 5);
            if (StringHelper.isNullOrEmpty(addressType)) {
                type = ByteArrayStrings.decodeString(new byte[]{});
            }
        } else if (ByteArrayStrings.decodeString(new byte[]{}).equals(addressType) && StringHelper.startsWith(emailAddress, ByteArrayStrings.decodeString(new byte[]{}), (short)3) && StringHelper.endsWith(emailAddress, ByteArrayStrings.decodeString(new byte[]{}))) {
            address = StringHelper.substring(emailAddress, 6, emailAddress.length() - 7);
            if (StringHelper.isNullOrEmpty(addressType)) {
                type = ByteArrayStrings.decodeString(new byte[]{});
            }
        }

        // Instance keys are spaced by row: rowId 2 gives 2 * 3 + 2399141888 = 2399141894.
        this.setProperty(MapiProperty.create(267780354L, AttachmentStorage.createInstanceKey(rowId * 3 + 2399141888L)));
        this.setProperty(MapiProperty.create(268370178L, AttachmentStorage.createEntryId(address, displayName, type)));
        // Adding tagOffset to each 8-bit string tag yields its Unicode counterpart, e.g. 805371934
        // + 1 = 805371935.
        this.setProperty(MapiProperty.create(805371934L + (long)tagOffset, encoding.getBytes(StringHelper.isNullOrEmpty(displayName) ? address : displayName)));
        this.setProperty(MapiProperty.create(805437470L + (long)tagOffset, encoding.getBytes(type)));
        this.setProperty(MapiProperty.create(805503006L + (long)tagOffset, encoding.getBytes(address)));
        // The search key uses the upper-cased address, or the upper-cased display name when the
        // address is empty, together with the type, always encoded as ASCII.
        this.setProperty(MapiProperty.create(806027522L, CodePage.getAscii().getBytes(StringHelper.format(CipherStrings.decrypt(""), new Object[]{!StringHelper.isNullOrEmpty(address) ? StringHelper.toUpper(address) : StringHelper.toUpper(displayName), type}))));
        this.setProperty(MapiProperty.create(202702851L, recipientType));
        this.setProperty(MapiProperty.create(805306371L, rowId, 0L));
    }
}
