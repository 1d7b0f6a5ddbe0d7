/*
 * Holds one message recipient as a property container. Each MapiProperty given to setProperty is
 * routed by its data type. Fixed-size values go into the recipient property stream, while string
 * and binary values are handed to addToStorage together with subStorages and that stream. In most
 * cases the property is also recorded in the inherited properties collection. The constructors
 * funnel into setAddressProperties, which writes the address, display name, address type, entry
 * bytes, recipient type and row number in one pass. The display-name and address setters choose
 * Unicode or default-encoded tags from the parent item once setParentItem has attached one.
 * Without a parent, they use whichever tag already sits in subStorages. createStorage and
 * createAddressEntry turn the stored values into a stream source and a header.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.lang.Operators;
import com.aspose.email.internal.strings.StringFormatter;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

public class MapiRecipient extends MapiPropertyContainer {
    /**
     * Keyed by property tag and filled by setProperty(MapiProperty, long, long) and by
     * addToStorage; each entry becomes one named stream when createStorage runs.
     */
    private final MapiPropertyCollection subStorages = new MapiPropertyCollection();
    /**
     * Compared with the stored address type in getAddressType and getEmailAddress to decide
     * whether the alternate address under tag 972947486 is consulted.
     */
    private static final String defaultAddressType = StringDecoder.decode(new byte[]{});
    /**
     * Receives every fixed-size value in setProperty; setProperty(MapiPropertyStream, ...)
     * replaces it wholesale, so the new object must be a MapiRecipientPropertyStream for the cast
     * there to succeed.
     */
    private MapiRecipientPropertyStream propertyStream;
    /**
     * Null until setParentItem runs, which the recipient collection does on add and insert; once
     * set it picks Unicode or default tags in the setters, supplies a fallback code page and
     * provides the named property mapping.
     */
    private MapiMessageItemBase parentItem;

    // Overloaded constructor
    MapiRecipient() {
        // Every other constructor chains here first so the property stream exists before
        // setAddressProperties starts writing fixed-size values into it.
        propertyStream = new MapiRecipientPropertyStream();
    }

    // Overloaded constructor
    MapiRecipient(String address, String displayName, int recipientType, int columnId, int unicode, int tagCodePage) {
        this();
        // An empty or null display name is replaced by the address here, so setAddressProperties
        // receives the address in both the display name and address slots.
        if (StringFormatter.isNullOrEmpty(displayName)) {
            displayName = address;
        }

        // Kept on the instance so that later 0x001e string values in setProperty are decoded with
        // the same code page.
        codePage = tagCodePage;
        Encoding encoding = Encoding.forCodePage(tagCodePage);

        // If the encoding is not supported
        if (!encoding.isSupported()) {
            // Use default
            encoding = Encoding.getDefault();
        }

        // Set Unicode encoding if needed
        int isUnicode = 0;
        // A unicode flag of 1 overrides the code page; isUnicode is added to each string tag in
        // setAddressProperties, so for example tag 805371934 becomes 805371935 and its value is
        // written as Unicode bytes.
        if (unicode == 1) {
            encoding = Encoding.getUnicode();
            isUnicode = 1;
        }

        // This overload supplies a constant address type rather than one from the caller, which
        // selects the matching wrapper-stripping branch in setAddressProperties.
        setAddressProperties(address, StringDecoder.decode(new byte[]{}), displayName, recipientType, columnId,
        isUnicode, encoding);
    }

    // Overloaded constructor
    MapiRecipient(String address, String addressType, String displayName, int recipientType, int columnId, int unicode,
int tagCodePage) {
        this();
        codePage = tagCodePage;
        Encoding encoding = Encoding.forCodePage(tagCodePage);
        // If the encoding is not supported
        if (!encoding.isSupported()) {
            // Use default
            encoding = Encoding.getDefault();
        }

        // Set Unicode encoding if needed
        int isUnicode = 0;
        if (unicode == 1) {
            encoding = Encoding.getUnicode();
            isUnicode = 1;
        }

        // Unlike the other overload, a null or empty display name reaches setAddressProperties
        // unchanged, where the address is used for the display name property instead.
        setAddressProperties(address, addressType, displayName, recipientType, columnId, isUnicode, encoding);
    }

    /**
     * Recipient display name
     * 
     * @return Recipient display name.
     */
    public String getDisplayName() {
        return tryGetPropertyString(805371934L);
    }

    /**
     * Recipient display name
     * 
     * @param value Recipient display name to set.
     */
    public void setDisplayName(String value) {
        // A null value becomes empty, and empty then falls back to the current email address, so
        // clearing the name stores the address in its place.
        if (value == null) {
            value = StringFormatter.EMPTY;
        }

        if (StringFormatter.isEqual(value, StringFormatter.EMPTY)) {
            value = getEmailAddress();
        }

        // With a parent, its Unicode flag picks the tag: Unicode bytes under 805371935 or
        // default-encoded bytes under 805371934; the parent is then told the current recipient
        // type.
        if (parentItem != null) {
            setProperty(parentItem.isStoreUnicodeOk() ? new MapiProperty(805371935L, Encoding.getUnicode().getBytes(value)) : new MapiProperty(805371934L, Encoding.getDefault().getBytes(value)));
            parentItem.onRecipientTypeChanged(getRecipientType());
        } else {
            // Without a parent, only a tag already present in subStorages is rewritten, the
            // Unicode one first; if neither is there, the call changes nothing.
            if (subStorages.contains(805371935L)) {
                setProperty(new MapiProperty(805371935L, Encoding.getUnicode().getBytes(value)));
            } else {
                if (subStorages.contains(805371934L)) {
                    setProperty(new MapiProperty(805371934L, Encoding.getDefault().getBytes(value)));
                }
            }
        }
    }

    /**
     * Email address type.
     * 
     * @return Email address type.
     */
    public String getAddressType() {
        String addressType = tryGetPropertyString(805437470L);
        // When the stored type equals defaultAddressType and the alternate address at 972947486 is
        // non-empty, a different constant type is reported instead of the stored one.
        if (defaultAddressType.equals(addressType) && !StringFormatter.isNullOrEmpty(tryGetPropertyString(972947486L))) {
            return StringDecoder.decode(new byte[]{});
        }

        return addressType;
    }

    /**
     * Email address.
     * 
     * @return Email address.
     */
    public String getEmailAddress() {
        // The alternate address wins only when the stored type equals defaultAddressType and that
        // address is non-empty; otherwise the value under 805503006 is returned.
        if (defaultAddressType.equals(tryGetPropertyString(805437470L))) {
            String emailAddress = tryGetPropertyString(972947486L);
            if (!StringFormatter.isNullOrEmpty(emailAddress)) {
                return emailAddress;
            }
        }

        return tryGetPropertyString(805503006L);
    }

    /**
     * Email address.
     * 
     * @param value Email address to set.
     * @throws ArgumentNullException ArgumentNullException
     * @throws ArgumentException ArgumentException
     */
    public void setEmailAddress(String value) {
        // Null or empty values are rejected, and the value must also pass
        // AddressHelper.isMarkerOne, before any property is touched.
        if (StringFormatter.isNullOrEmpty(value)) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (!AddressHelper.isMarkerOne(value)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // Three views of the address are written in order: an escaped formatted string under
        // 806027522, AddressHelper.buildPart bytes with no display name under 268370178, then the
        // address itself under the tag chosen below.
        byte[] buff = Encoding.getDefault().getBytes(StringFormatter.format(StringDecryptor.decrypt(""), new Object[]{
            StringFormatter.escape(value)
        }));
        setProperty(new MapiProperty(806027522L, buff));
        buff = AddressHelper.buildPart(value, null, StringDecoder.decode(new byte[]{}));
        setProperty(new MapiProperty(268370178L, buff));

        // Tag choice mirrors setDisplayName: the parent's Unicode flag if attached, otherwise
        // whichever of 805503007 or 805503006 subStorages already holds.
        if (parentItem != null) {
            setProperty(parentItem.isStoreUnicodeOk() ? new MapiProperty(805503007L, Encoding.getUnicode().getBytes(value)) : new MapiProperty(805503006L, Encoding.getDefault().getBytes(value)));
        } else {
            if (subStorages.contains(805503007L)) {
                setProperty(new MapiProperty(805503007L, Encoding.getUnicode().getBytes(value)));
            } else {
                if (subStorages.contains(805503006L)) {
                    setProperty(new MapiProperty(805503006L, Encoding.getDefault().getBytes(value)));
                }
            }
        }
    }

    /**
     * Organization email address.
     * 
     * @return Organization email address.
     */
    public String getOrganizationEmailAddress() {
        return tryGetPropertyString(1077805086L);
    }

    /**
     * The recipient type.
     * 
     * @return The recipient type.
     */
    public int getRecipientType() {
        // Only a present property that reports isSigned counts; otherwise -1 is returned, the
        // value MapiRecipientType.Unknown uses.
        MapiProperty property = Operators.as(properties.get_Item(202702851L), MapiProperty.class);
        if (property != null && property.isSigned()) {
            return (int) property.getLong();
        }

        return -1;
    }

    /** 
     Recipient class.
     
    */
    public int getRecipientClass() {
        // A missing property yields 0, so callers cannot tell an absent class from a stored 0.
        MapiProperty property = Operators.as(properties.get_Item(268304387L), MapiProperty.class);
        if (property == null) {
            return 0;
        }

        return (int) property.getLong();
    }

    /**
     * Property stream.
     * 
     * @return Property stream.
     */
    public MapiPropertyStream getPropertyStream() {
        return propertyStream;
    }

    /**
     * Sub storages collection.
     * 
     * @return Sub storages collection.
     */
    public MapiPropertyCollection getSubStorages() {
        return subStorages;
    }

    /**
     * Returns the MapiRecipient content as System.Object instance.
     * 
     * @return MapiRecipient content as System.Object instance.
     */
    public Object getContent() {
        // A new MessageStreamSource is assembled on each call from the current subStorages and
        // property stream.
        return createStorage();
    }

    /**
     * 
     * The tracking status of the recipient of a meeting request.
     * 
     * @return object of type int
     **/
    public int getRecipientTrackStatus() {
        int[] recipientStatusOut = {0};
        // Stored values map down by one: 2, 3 and 4 become 1, 2 and 3, matching
        // MapiRecipientTrackStatus Tentative, Accepted and Declined; a missing property or any
        // other value gives 0.
        boolean hasRecipientStatus = tryGetPropertyInt32(1610547203L, recipientStatusOut);
        int recipientStatus = recipientStatusOut[0];

        if (hasRecipientStatus) {
            switch (recipientStatus) {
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
     * The tracking status of the recipient of a meeting request.
     * 
     * @param value Tracking status to set.
     **/
    public void setRecipientTrackStatus(int value) {
        // Inverse of getRecipientTrackStatus: 1, 2 and 3 are stored as 2, 3 and 4, and any other
        // input, including 0, stores 0. For example, setting 2 stores 3, which reads back as 2.
        long status = 0;
        switch (value) {
            case 1:
                status = 2;
                 break;
            case 2:
                status = 3;
                 break;
            case 3:
                status = 4;
                 break;
        }

        setProperty(MapiProperty.fromLong(1610547203L, status));
    }

    @Override
    public void setProperty(MapiProperty value) {
        // If the value is null
        if (value == null) {
            // A null property or a property with null data is rejected before anything is stored.
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        if (value.getData() == null) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        // The data type decides the destination: the listed fixed-size types go to the property
        // stream, strings and binary go through addToStorage, and any other type throws
        // InvalidOperationException before properties is changed.
        switch (value.getDataType()) {
            case 0x0002:
            case 0x0003:
            case 0x000a:
            case 0x000b:
            case 0x0014:
            case 0x0040:
            case 0x0048:
            case 0x00fd:
            case 0x00fe: 
                {
                    // When the tag is already known in properties, the existing object receives a
                    // copy of the new data, so both collections hold the same value.
                    propertyStream.properties.add(value.getTag(), value);

                    // If the properties do contain the property key with the current tag
                    if (properties.contains(value.getTag())) {
                        properties.get_Item(value.getTag()).setDataCopy(value.getData());
                    }
                }

                break;

            case 0x001e: 
                {
                    // Encoding used for decoding data
                    Encoding encoding = null;

                    // If the code page has no encoding, the parent's property 1073545219 is used,
                    // or else the default code page, and codePage is updated so later strings skip
                    // this fallback. Without a parent, only the local encoding falls back and
                    // codePage is left unchanged.
                    try {
                        // Try get the instance of the encoding
                        encoding = Encoding.forCodePage(codePage);
                    } catch (UnsupportedOperationException ex) {
                        // If parent item is initalized
                        if (parentItem != null) {
                            // If is possible to extract the parent item`s code page
                            if (parentItem.getProperties().contains(1073545219L)) {
                                // Set the code page from the parent item`s property
                                codePage = parentItem.getProperties().get_Item(1073545219L).getInt32();
                            } else {
                                // Set the code page property from the default encoding
                                codePage = Encoding.getDefault().getCodePage();
                            }

                            // Try get the encoding instance
                            encoding = Encoding.forCodePage(codePage);
                        } else {
                            // Set the default encoding instance
                            encoding = Encoding.getDefault();
                        }
                    }

                    // Extract the raw data bytes
                    byte[] rawData = value.getData();
                    // Missing or empty bytes are never passed to the encoding; a fixed empty-input
                    // string is stored instead.
                    String fieldString = null;

                    // If the data is missing or empty
                    if (rawData == null || rawData.length == 0) {
                        // Simply set the empty string
                        fieldString = StringDecoder.decode(new byte[0]);
                    } else {
                        // Build the string
                        fieldString = encoding.getString(rawData);
                    }

                    addToStorage(subStorages, propertyStream, value.getTag(), fieldString, encoding);
                }

                break;

            case 0x001f:
                // Unicode strings are decoded and passed on with Unicode regardless of codePage.
                addToStorage(subStorages, propertyStream, value.getTag(), Encoding.getUnicode().getString(value.getData()), Encoding.getUnicode());
                break;

            case 0x000d:
            case 0x0102:
                // Object and binary types pass their raw bytes to addToStorage without any
                // decoding.
                addToStorage(subStorages, propertyStream, value.getTag(), value.getData(), 50391559L);
                break;

            default:
                throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        // Added only when absent, so the first object stored for a tag stays in properties; for
        // string and binary types this method does not refresh that existing entry's data.
        if (!properties.contains(value.getTag())) {
            properties.add(value.getTag(), value);
        }
    }

    /**
     * Get properties count
     * 
     * @return Properties count
     */
    int getPropertyCount() {
        return getProperties().getTotalSize();
    }

    /**
     * Only the reference is stored; properties already written keep the encoding they were given
     * before the parent was attached.
     */
    void setParentItem(MapiMessageItemBase parent) {
        parentItem = parent;
    }

    /**
     * Not supported for recipients; always throws NotSupportedException.
     * 
     * @param value Attachment
     * @param storTag Storage tag.
     * @param streamTag Stream tag.
     **/
    @Override
    public void setProperty(MapiAttachment value, long storTag, long streamTag) {
        throw new NotSupportedException();
    }

    /**
     * Not supported for recipients; always throws NotSupportedException.
     * 
     * @param value Recipient
     * @param storTag Storage tag.
     * @param streamTag Stream tag.
     **/
    @Override
    public void setProperty(MapiRecipient value, long storTag, long streamTag) {
        throw new NotSupportedException();
    }

    @Override
    public void setProperty(MapiProperty value, long storTag, long streamTag) {
        // Bypasses the data-type routing: the value goes into both subStorages and properties
        // under streamTag, and storTag is not used.
        subStorages.add(streamTag, value);
        properties.add(streamTag, value);
    }

    @Override
    public void setPropertySet(MapiProperty value, long storTag, long streamTag) {
        // Like the fixed-type branch of setProperty, but an entry already in properties keeps its
        // old data.
        propertyStream.properties.add(streamTag, value);
        if (!properties.contains(streamTag)) {
            properties.add(streamTag, value);
        }
    }

    @Override
    public void setProperty(MapiPropertyStream value, long storTag, long streamTag) {
        // The cast means any MapiPropertyStream passed here must be a MapiRecipientPropertyStream.
        propertyStream = (MapiRecipientPropertyStream) value;
    }

    @Override
    public MapiNode createMapiNode(String containerName) {
        return DefaultFactory.getInstance2().createMapiNode(containerName);
    }

    Header createAddressEntry(boolean isMapi) {
        // An empty address produces one constant string, and otherwise the address is formatted
        // into a pattern; the display name joins the key only when present.
        String anAddress = StringFormatter.isNullOrEmpty(getEmailAddress()) ? StringDecoder.decode(new byte[]{}) : StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{
            getEmailAddress()
        });

        MapiProviderKey key = new MapiProviderKey();
        if (!StringFormatter.isNullOrEmpty(getDisplayName())) {
            key.add(new HtmlFormat(getDisplayName()));
        }

        int recipientClass = 0;

        // Recipient flags are only consulted for MAPI entries
        int[] flags = {0};
        // Flags are read only when isMapi is true, so for other entries the early return is
        // skipped and recipientClass stays 0.
        boolean hasPropertyFlags = isMapi && tryGetPropertyInt32(1610416131L, flags);
        int rFlags = flags[0];

        if (hasPropertyFlags) {
            int[] recipientClass_outParam = {recipientClass};
            // Because of short-circuiting, the second lookup runs only when the flag test fails;
            // it reads tag 202702851, the one getRecipientType uses, so a stored 3 (MAPI_BCC) is
            // kept in recipientClass for the check below.
            boolean isFixed = (rFlags & 0x0020) == 0 && (rFlags & 0x0002) == 0x0001
                    || tryGetPropertyInt32(202702851L, recipientClass_outParam) && recipientClass_outParam[0] == 0;
            recipientClass = recipientClass_outParam[0];

            if (isFixed) {
                // Return the address value
                return new AddressValue(key, anAddress);
            }
        }

        // Reached with 3 only for MAPI entries whose flags were found and whose tag 202702851
        // holds 3.
        if (recipientClass == 3) {
            key.add(new FixedToken(StringDecoder.decode(new byte[]{})));
        }

        int[] recipientTrackStatus = {0};
        // The result is ignored; a missing property leaves 0, which matches no case and adds
        // nothing.
        tryGetPropertyInt32(1610547203L, recipientTrackStatus);

        // Switch by the stored recipient track status
        switch (recipientTrackStatus[0]) {
            // The raw stored values are switched on here, not the mapped ones from
            // getRecipientTrackStatus: 2, 3 and 4 add KIND_FOUR, KIND_THREE and KIND_TWO.
            case 2:
                key.add(ExtendedTypedFormat.KIND_FOUR);

                 break;

            case 3:
                key.add(ExtendedTypedFormat.KIND_THREE);

                 break;

            case 4:
                key.add(ExtendedTypedFormat.KIND_TWO);

                 break;
        }

        // Add the recipient attributes
        switch (getRecipientType()) {
            case MapiRecipientType.MAPI_CC:
                key.add(TypedFormat.THIRD_KIND);
                 break;

            case MapiRecipientType.MAPI_BCC:
                key.add(TypedFormat.FOURTH_KIND);
                 break;
        }

        return new TextAttachmentNode(key, anAddress);
    }

    public MapiPropertyCollection getNamedProperties() {
        // If parent item is defined
        if (parentItem != null) {
            // Rebuilt from the parent's properties through its named property mapping on each
            // call; without a parent, a new empty collection is returned.
            return parentItem.properties.toMappedCollection(parentItem.getNamedPropertyMapping());
        }

        return new MapiPropertyCollection();
    }

    // Create storage for the current record instance.
    private MessageStreamSource createStorage() {
        // Declare new storage
        MessageStreamSource returnValue = new MessageStreamSource();
        // Each substorage entry becomes a stream whose name is formatted from its tag, backed by a
        // MemoryStream over that property's data; the property stream is added last under its own
        // name.
        for (Long key : (ICollection<Long>) subStorages.getKeys()) {
            long keyValue = key;
            returnValue.addStream(StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{
                Long.valueOf(keyValue)
            }), new MemoryStream(subStorages.get_Item(keyValue).getData()));
        }

        returnValue.addItem(propertyStream.getName(), propertyStream.getContent());
        return returnValue;
    }

    // Sets the address properties
    private void setAddressProperties(String address, String addressType, String displayName, int recipientType,
            int columnId, int isUnicode, Encoding encoding) {
        // New address type name
        String newAddressType = null;
        String anAddress = address;
        newAddressType = addressType;

        // Each branch applies when the address type matches a constant and the address starts and
        // ends with given markers; it keeps the part after a fixed prefix of 5, 4 or 6 characters.
        if (StringDecoder.decode(new byte[]{}).equals(newAddressType)
            && StringFormatter.startsWith(anAddress, StringDecoder.decode(new byte[]{}), (short) 3)
            && StringFormatter.endsWith(anAddress, StringDecoder.decode(new byte[]{})))
        {
            // Extract the real mail address
            anAddress = StringFormatter.substring(anAddress, 5, anAddress.length() - 6);

            // If the address type is not defined
            if (StringFormatter.isNullOrEmpty(newAddressType)) {
                // Use the default address type
                newAddressType = StringDecoder.decode(new byte[]{});
            }
        }
        else if (StringDecoder.decode(new byte[]{}).equals(newAddressType)
            && StringFormatter.startsWith(anAddress, StringDecoder.decode(new byte[]{}), (short) 3)
            && StringFormatter.endsWith(anAddress, StringDecoder.decode(new byte[]{})))
        {
            // Extract the real mail address
            anAddress = StringFormatter.substring(anAddress, 4, anAddress.length() - 5);

            // If the address type is not defined
            if (StringFormatter.isNullOrEmpty(newAddressType)) {
                // Use the default address type
                newAddressType = StringDecoder.decode(new byte[]{});
            }
        }
        else if (StringDecoder.decode(new byte[]{}).equals(newAddressType)
            && StringFormatter.startsWith(anAddress, StringDecoder.decode(new byte[]{}), (short) 3)
            && StringFormatter.endsWith(anAddress, StringDecoder.decode(new byte[]{})))
        {
            // Extract the real mail address
            anAddress = StringFormatter.substring(anAddress, 6, anAddress.length() - 7);

            // If the address type is not defined
            if (StringFormatter.isNullOrEmpty(newAddressType)) {
                // Use the default address type
                newAddressType = StringDecoder.decode(new byte[]{});
            }
        }

        // The row number is scaled and offset before conversion; for example, column 2 gives 2 * 3
        // + 2399141888 = 2399141894.
        setProperty(MapiProperty.fromBytes(267780354L, AddressHelper.toBytes(columnId * 3 + 2399141888L)));
        setProperty(MapiProperty.fromBytes(268370178L, AddressHelper.buildPart(anAddress, displayName, newAddressType)));

        // Adding isUnicode (0 or 1) selects the default or Unicode tag, and the encoding matches
        // because the constructors set both together.
        setProperty(MapiProperty.fromBytes(805371934L + isUnicode, encoding.getBytes(StringFormatter.isNullOrEmpty(displayName) ? anAddress : displayName)));

        setProperty(MapiProperty.fromBytes(805437470L + isUnicode, encoding.getBytes(newAddressType)));

        setProperty(MapiProperty.fromBytes(805503006L + isUnicode, encoding.getBytes(anAddress)));

        // The escaped address, or the escaped display name when the address is empty, is formatted
        // with the address type and always written with the default encoding, under the same tag
        // setEmailAddress uses.
        setProperty(MapiProperty.fromBytes(806027522L, Encoding.getDefault().getBytes(StringFormatter.format(ResourceStringLookup.lookup(""), new Object[]{
            !StringFormatter.isNullOrEmpty(anAddress) ? StringFormatter.escape(anAddress) : StringFormatter.escape(displayName), newAddressType }))));

        // Both values are fixed-size, so setProperty sends them to the property stream; columnId
        // is the row number the collection passes as its size at the time.
        setProperty(MapiProperty.fromLong(202702851L, recipientType));
        setProperty(MapiProperty.fromLongPair(805306371L, columnId, 0L));
    }

}
