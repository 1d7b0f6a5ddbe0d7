/*
 * Holds one recipient of a MAPI message as a set of tagged properties. The constructors write its
 * display name, address, address type, recipient type and index, and typed getters read them back.
 * String values come in tag pairs that differ by one: the lower tag holds 8-bit text and the
 * higher holds Unicode. The constructor's unicode flag picks the tag, or, once a recipient is
 * linked to an owning message item by setMessageItem, that item's Unicode support does.
 * setDisplayName then asks the owner to refresh display names. The whole set can also be exported
 * as streams through getContent and getPropertyStream.
 */
package com.aspose.email;

import com.aspose.email.internal.casting.TypeCasts;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;

/**
 *
 * MAPI recipient information. Contains data about mail recipient.
 */
public class MapiRecipient extends MapiPropertyContainer
{
    /// <summary>
    /// Initializes a new instance of the <see cref="MapiRecipient"/> class.
    /// </summary>
    MapiRecipient() 
    {
    }
    
    /**
     * Address type that getAddressType and getEmailAddress compare with the stored type tag to
     * decide whether to report the value under tag 972947486 instead.
     */
    private static final String defaultAddressType = Resources.getString(new byte[]{});
    /**
     * Owning message item, set by setMessageItem when the recipient is added to or inserted into
     * an owned collection. While it is null, the text setters cannot pick a string format and only
     * overwrite a string tag that already exists.
     */
    private MapiMessageItemBase messageItem;

    /**
     * Uses a fixed resource address type, and an empty or null display name falls back to the
     * email address before any property is written.
     */
    MapiRecipient(String emailAddress, String displayName, int recipientType, int index, int unicode, int codePage)
    {
        this();
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(displayName))
        {
            displayName = emailAddress;
        }

        this.codePage = codePage;
        com.aspose.email.internal.encoding.Encoding encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(codePage);

        // Code pages whose encoding is not always single byte are replaced by ASCII, so multi-byte
        // text never lands under an 8-bit tag; a multi-byte code page with unicode 0 therefore
        // writes ASCII bytes.
        if (!encoding.isAlwaysSingleByte())
        {
            encoding = com.aspose.email.internal.encoding.Encoding.getAscii();
        }

        int stringOffset = 0;
        // Only unicode equal to 1 selects Unicode; any other value keeps the 8-bit tags. The
        // offset of 1 is added to every string tag in setRecipientProperties, moving each value to
        // its Unicode twin.
        if (unicode == 1)
        {
            encoding = com.aspose.email.internal.encoding.Encoding.getUnicode();
            stringOffset = 1;
        }

        setRecipientProperties(emailAddress, Resources.getString(new byte[]{}), displayName, recipientType, index, stringOffset, encoding);
    }

    /**
     * Takes a caller-chosen address type and skips the early display-name fallback. The header
     * bytes therefore get the name exactly as passed, while the display-name tag still falls back
     * to the address when the name is empty.
     */
    MapiRecipient(String emailAddress, String addressType, String displayName, int recipientType, int index, int unicode, int codePage) 
    {
        this();
        this.codePage = codePage;
        com.aspose.email.internal.encoding.Encoding encoding = com.aspose.email.internal.encoding.Encoding.getEncoding(codePage);

        if (!encoding.isAlwaysSingleByte()) 
        {
            encoding = com.aspose.email.internal.encoding.Encoding.getAscii();
        }

        int stringOffset = 0;
        if (unicode == 1) 
        {
            encoding = com.aspose.email.internal.encoding.Encoding.getUnicode();
            stringOffset = 1;
        }

        setRecipientProperties(emailAddress, addressType, displayName, recipientType, index, stringOffset, encoding);
    }

    
    /// Gets or sets the display name of the recipient.
    public String getDisplayName()
    {
        return tryGetPropertyString(805371934L);
    }

    public void setDisplayName(String value)
    {
        // Null and empty are both replaced by the current email address before anything is
        // written.
        if (value == null)
        {
            value = com.aspose.email.internal.arrays.StringUtil.EMPTY;
        }

        if (com.aspose.email.internal.arrays.StringUtil.equals(value, com.aspose.email.internal.arrays.StringUtil.EMPTY))
        {
            value = getEmailAddress();
        }

        // With an owner, the tag is chosen by the owner's Unicode support, and the owner then
        // refreshes display names for recipients of this type. The other twin tag is not touched.
        if (messageItem != null)
        {
            setProperty(messageItem.isStoreUnicodeOk() ? new MapiProperty(805371935L, com.aspose.email.internal.encoding.Encoding.getUnicode().getBytes(value)) : new MapiProperty(805371934L, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(value)));

            messageItem.updateRecipientDisplayNames(getRecipientType());
        }
        else 
        {
            // Without an owner the format cannot be decided, so only a tag that already exists is
            // rewritten, the Unicode tag first; if neither exists, nothing is stored.
            if (getProperties().containsKey(805371935L))
            {
                setProperty(new MapiProperty(805371935L, com.aspose.email.internal.encoding.Encoding.getUnicode().getBytes(value)));
            }
            else if (getProperties().containsKey(805371934L))
            {
                setProperty(new MapiProperty(805371934L, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(value)));
            }
        }
    }

    
    /// Gets the type of the address.
    public String getAddressType()
    {
        String addressType = tryGetPropertyString(805437470L);

        // When the stored type equals the default and tag 972947486 holds a non-empty value, a
        // different resource type is reported. This matches the address getEmailAddress returns in
        // the same case, and the stored tag is left unchanged.
        if (defaultAddressType.equals(addressType) && !com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(tryGetPropertyString(972947486L)))
        {
            addressType = Resources.getString(new byte[]{});
        }

        return addressType;

    }

    
    /// Gets or sets the email address.
    public String getEmailAddress()
    {
        // Under the default address type, a non-empty value in tag 972947486 wins; otherwise, or
        // when that value is null or empty, the plain address tag is returned.
        if (defaultAddressType.equals(tryGetPropertyString(805437470L)))
        {
            String emailAddress = tryGetPropertyString(972947486L);
            if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(emailAddress))
            {
                return emailAddress;
            }
        }

        return tryGetPropertyString(805503006L);
    }

    public void setEmailAddress(String value)
    {
        // Null or empty input throws ArgumentNullException, and a value that fails
        // MapiPropertyWriter.isKnownPrefix throws ArgumentException, both before any property
        // changes.
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(value))
        {
            throw new ArgumentNullException(Resources.getString(new byte[]{}), Resources.getString(new byte[]{}));
        }
        else if (!MapiPropertyWriter.isKnownPrefix(value))
        {
            throw new ArgumentException(Resources.getString(new byte[]{}), Resources.getString(new byte[]{}));
        }

        // Tag 806027522 gets the ASCII bytes of the value formatted into the template, and tag
        // 268370178 gets fresh header bytes with no display name. Both are written whether or not
        // an owner exists.
        byte[] b = com.aspose.email.internal.encoding.Encoding.getAscii()
            .getBytes(com.aspose.email.internal.arrays.StringUtil.format(KeyedTextDecoder.getTemplate(""), new Object[]{com.aspose.email.internal.arrays.StringUtil.toText(value)}));

        setProperty(new MapiProperty(806027522L, b));
        b = MapiPropertyWriter.buildHeaderBytes(value, null, Resources.getString(new byte[]{}));

        setProperty(new MapiProperty(268370178L, b));
        // The plain address text follows the same owner rule as setDisplayName, but the owner is
        // not asked to refresh anything afterwards.
        if (messageItem != null)
        {
            setProperty(messageItem.isStoreUnicodeOk() ? new MapiProperty(805503007L, com.aspose.email.internal.encoding.Encoding.getUnicode().getBytes(value)) : new MapiProperty(805503006L, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(value)));
        }
        else
        {
            if (getProperties().containsKey(805503007L))
            {
                setProperty(new MapiProperty(805503007L, com.aspose.email.internal.encoding.Encoding.getUnicode().getBytes(value)));
            }
            else if (getProperties().containsKey(805503006L))
            {
                setProperty(new MapiProperty(805503006L, com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(value)));
            }
        }
    }

    
    /// Gets the organization SMTP address.
    public String getOrganizationEmailAddress()
    {
        return tryGetPropertyString(1077805086L);
    }

    
    /// Gets the type of the recipient.
    public int getRecipientType()
    {
        // Returns -1, the same value as MapiRecipientType.Unknown, when the tag is absent, is not
        // held as a MapiProperty, or is not a signed value.
        MapiProperty property = TypeCasts.as(properties.get_Item(202702851L), MapiProperty.class);
        if ((property != null) && property.isSigned())
        {
            return (int)property.getLong();
        }

        return -1;
    }

    /**
     * Gets the class enum that define some recipient behaviors.

    */
    public int getRecipientClass()
    {
        // A missing tag yields 0, and unlike getRecipientType the value is not checked for
        // signedness.
        MapiProperty property = TypeCasts.as(properties.get_Item(268304387L), MapiProperty.class);
        if (property == null)
        {
            return 0;
        }

        return (int)property.getLong();
    }

    public MapiPropertyStream getPropertyStream()
    {
        // Builds a new stream view over this recipient's property collection on each call.
        return new MapiRecipientPropertyStream(getProperties());
    }

    public MapiPropertyCollection getSubStorages()
    {
        return getFilteredProperties();
    }

    public Object getContent()
    {
        return buildContentCollection();
    }

    
    /// Gets or sets
    ///	 	The timeline recipient has not yet responded.
    ///	 	The assignee is recorded at a message store, while it is waiting for a response, after it
    ///	has yet to determine whether the task is acceptable.
    ///	The assignee is recorded at a message store, when it has tentatively accepted a task but
    ///	has yet to confirm.
    ///	The assignee is recorded at a message store, when it has accepted a task to which
    ///	other principals have copies.
    ///	The assignee is recorded at a message store, when it has rejected a task for which other
    ///	principals have copies
    public int getRecipientTrackStatus()
    {
        // One-element array serving as an out parameter for tryGetPropertyInt32. Stored values 2,
        // 3 and 4 map to 1, 2 and 3; any other value, or a missing tag, gives 0.
        int[] recipientStatus = new int[]{0};

        boolean found = tryGetPropertyInt32(1610547203L, recipientStatus);

        if (found)
        {
            switch (recipientStatus[0])
            {
                case 2:
                    return 1; // MapiRecipientTrackStatus.Tentative;
                case 3:
                    return 2; // MapiRecipientTrackStatus.Accepted;
                case 4:
                    return 3; // MapiRecipientTrackStatus.Declined;
            }
        }

        return 0; // MapiRecipientTrackStatus.None;
    }

    public void setRecipientTrackStatus(int value)
    {

        // Inverse of the getter's mapping: 1, 2 and 3 are stored as 2, 3 and 4. Every other input,
        // including 0 and out-of-range numbers, stores 0 rather than throwing.
        long recipientStatus = 0;
        switch (value)
        {
            case 1:
                recipientStatus = 2;
                break;
            case 2:
                recipientStatus = 3;
                break;
            case 3:
                recipientStatus = 4;
                break;
        }

        setProperty(MapiProperty.fromLong(1610547203L, recipientStatus));
    }

    int getPropertyCount()
    {
        return getProperties().getTotalSize();
    }

    /// 
    /// Overload method that sets a property stream to attachment.
    /// 
    /// An Aspose.Email.MapiAttachment object.
    /// This parameter is a MAPI property tag type.
    /// a value of the property.
    /// 
    @Override
    public void setProperty(MapiAttachment item, long tag, long value)
    {
        // Recipients cannot hold attachment property streams, so this overload always throws.
        throw new NotSupportedException();

    }

    /// 
    /// Overload method that sets a property stream to message recipient collection.
    /// 
    /// An Aspose.Email.MapiRecipient object.
    /// This parameter is a MAPI property tag type.
    /// a value of the property.
    /// 
    @Override
    public void setProperty(MapiRecipient item, long tag, long value)
    {
        // Nested recipient property streams are refused the same way.
        throw new NotSupportedException();

    }

    /**
     * Sets a property read from a TNEF recipient table under the stream tag (the sub storages are the
     * properties stored as streams, so they follow from the properties).
     */
    void setProperty(MapiProperty value, long storTag, long streamTag)
    {
        // storTag is ignored.
        getProperties().add(streamTag, value);
    }

    @Override
    public MapiNode createMapiNode(String name)
    {
        return NodeFactoryBase.getInstance().createMapiNode(name);
    }

    HeaderField createAddressEntry(boolean skipUnknown)
    {
        // An empty address selects a fixed resource string; otherwise the address is formatted
        // into a resource template.
        String addr = com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getEmailAddress()) ? Resources.getString(new byte[]{}) : com.aspose.email.internal.arrays.StringUtil.format(Resources.getString(new byte[]{}), new Object[]{getEmailAddress()});

        FieldCollection attrs = new FieldCollection();

        // The display name becomes the first attribute, so it precedes the status and type
        // attributes added below.
        if (!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(getDisplayName()))
        {
            attrs.add(new EncodedTextProperty(getDisplayName()));
        }

        int type = 0;
        int[] type2 = new int[]{0};

        // type2 receives the recipient flags
        boolean found = skipUnknown && tryGetPropertyInt32(1610416131L, type2);

        // found is true only when skipUnknown is set and tag 1610416131 was read into type2. With
        // skipUnknown false, the flags and recipient type are never consulted and type stays 0.
        if (found)
        {
            int[] type3 = new int[]{type};

            // && binds tighter than ||, so the entry counts as originator when the flags have bit
            // 2 set and bit 32 clear, or failing that when the recipient type tag reads 0. With
            // flags 2 the first test holds and type3 is never read; with flags 34 the type tag
            // decides.
            boolean isOriginator = ((type2[0] & 32) == 0) && ((type2[0] & 2) != 0) || tryGetPropertyInt32(202702851L, type3) && type3[0] == 0;
            type = type3[0];

            // An originator returns a ContentParameter carrying only the display-name attribute,
            // skipping the status and type attributes below.
            if (isOriginator)
            {
                return new ContentParameter(attrs, addr);
            }
        }

        // MAPI_CC | MAPI_BCC is 2 | 3, which is 3, so this matches a recipient type of 3 read
        // above.
        if (type == (MapiRecipientType.MAPI_CC | MapiRecipientType.MAPI_BCC))
        {
            attrs.add(new EncodingType(Resources.getString(new byte[]{})));
        }

        int[] recipientStatus = new int[]{0};
        // The return value is ignored: a missing tag leaves 0, which adds no attribute. Statuses
        // 2, 3 and 4 are the same stored values the track-status accessors use.
        tryGetPropertyInt32(1610547203L, recipientStatus);

        switch (recipientStatus[0])
        {
            case 2:
                attrs.add(ExtendedValue.VALUE_4);
                break;
            case 3:
                attrs.add(ExtendedValue.VALUE_2);
                break;
            case 4:
                attrs.add(ExtendedValue.VALUE_3);
                break;
        }

        // Only recipient types 2 and 3 add a type attribute.
        switch (getRecipientType())
        {
            case 2:
                attrs.add(ShortValue.VALUE_3);
                break;
            case 3:
                attrs.add(ShortValue.VALUE_4);
                break;
        }

        return new TextAttachmentItem(attrs, addr);

    }


    /// Gets the named property collection.
    public MapiPropertyCollection getNamedProperties()
    {
        // Named properties come from the owning message item's collection, mapped through its
        // named-property mapping, not from this recipient. Without an owner, a new empty
        // collection is returned.
        return messageItem != null ? messageItem.properties.mapNamedProperties(messageItem.getNamedPropertyMapping()) : new MapiPropertyCollection();
    }

    private PropertyStorage buildContentCollection()
    {
        PropertyStorage collection = new PropertyStorage();
        // Only properties stored as streams become separate entries. Each is named by formatting
        // its tag into a resource template and backed by a MemoryStream over its data.
        for (MapiProperty prop : (IGenericCollection<MapiProperty>)getProperties().getValues())
        {
            if (!prop.isStoredAsStream())
            {
                continue;
            }

            collection.addStream(com.aspose.email.internal.arrays.StringUtil.format(Resources.getString(new byte[]{}), new Object[]{Long.valueOf(prop.getTag())}), new MemoryStream(prop.getData()));
        }

        // The packed property stream is added last, under that stream's own name.
        MapiRecipientPropertyStream ps = new MapiRecipientPropertyStream(getProperties());
        collection.addItem(ps.getName(), ps.getContent());
        return collection;
    }

    private void setRecipientProperties(String emailAddress, String addressType, String displayName, int recipientType, int index, int unicode, com.aspose.email.internal.encoding.Encoding encoding)
    {
          String addr = emailAddress ;
          String type = addressType;
        // Each branch applies when type equals a given resource type and addr carries that type's
        // start and end markers, which are cut off. Here substringLength(addr, 5, length - 6)
        // drops 5 leading characters and 1 trailing one, so a 12-character address keeps 6.
        if (Resources.getString(new byte[]{}).equals(type) && com.aspose.email.internal.arrays.StringUtil.startsWith(addr, Resources.getString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize()) && com.aspose.email.internal.arrays.StringUtil.endsWithCurrent(addr, Resources.getString(new byte[]{})))
        {
            addr = com.aspose.email.internal.arrays.StringUtil.substringLength(addr, 5, addr.length() - 6);
            if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(type))
            {
                type = Resources.getString(new byte[]{});
            }
        }
        else if (Resources.getString(new byte[]{}).equals(type) && com.aspose.email.internal.arrays.StringUtil.startsWith(addr, Resources.getString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize()) && com.aspose.email.internal.arrays.StringUtil.endsWithCurrent(addr, Resources.getString(new byte[]{})))
        {
            // Drops 4 leading characters and 1 trailing one.
            addr = com.aspose.email.internal.arrays.StringUtil.substringLength(addr, 4, addr.length() - 5);
            if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(type))
            {
                type = Resources.getString(new byte[]{});
            }
        }
        else if (Resources.getString(new byte[]{}).equals(type) && com.aspose.email.internal.arrays.StringUtil.startsWith(addr, Resources.getString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize()) && com.aspose.email.internal.arrays.StringUtil.endsWithCurrent(addr, Resources.getString(new byte[]{})))
        {
            // Drops 6 leading characters and 1 trailing one.
            addr = com.aspose.email.internal.arrays.StringUtil.substringLength(addr, 6, addr.length() - 7);
            if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(type))
            {
                type = Resources.getString(new byte[]{});
            }
        }

        // The 32-bit value is index * 3 + 0x8F000000, so index 2 gives 0x8F000006.
        setProperty(MapiProperty.fromBytes(267780354L, MapiPropertyWriter.toBytes32(index * 3 + 0x8F000000L)));
        setProperty(MapiProperty.fromBytes(268370178L, MapiPropertyWriter.buildHeaderBytes(addr, displayName, type)));
        // Adding unicode (0 or 1) selects the 8-bit or Unicode twin of each string tag. The
        // display-name tag falls back to addr when the name is empty.
        setProperty(MapiProperty.fromBytes(805371934L + unicode, encoding.getBytes(com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(displayName) ? addr : displayName)));
        setProperty(MapiProperty.fromBytes(805437470L + unicode, encoding.getBytes(type)));
        setProperty(MapiProperty.fromBytes(805503006L + unicode, encoding.getBytes(addr)));

        // Formats the upper-cased address (or the display name when the address is empty) and the
        // type into a message template, stored as ASCII.
        setProperty(MapiProperty.fromBytes(806027522L,
                com.aspose.email.internal.encoding.Encoding.getAscii().getBytes(com.aspose.email.internal.arrays.StringUtil.format(ErrorMessages.getMessage(""),
                new Object[]{com.aspose.email.internal.arrays.StringUtil.toUpper(!com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(addr) ? addr : displayName), type}))));

        setProperty(MapiProperty.fromLong(202702851L, (long)recipientType));
        // The index is the first value of a long pair whose second value is 0.
        setProperty(MapiProperty.fromLongPair(805306371L, index, 0L));

    }

    /**
     * Called by MapiRecipientCollection on add or insert into an owned collection. It links the
     * recipient to that message item for later setters and for getNamedProperties.
     */
    void setMessageItem(MapiMessageItemBase sender) 
    {
        messageItem = sender;
    }
}
