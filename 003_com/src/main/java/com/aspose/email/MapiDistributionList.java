/*
 * Represents a distribution list as a message item: a collection of members plus a display name,
 * on top of the property storage inherited from MapiMessageItemBase. A list is either built empty
 * with default properties or read from a MapiMessage, whose two named multi-value properties hold
 * member entry IDs and the matching one-off data; each entry is decoded byte by byte into a
 * member. toMessage reverses this, writing the message class, the display name and both member
 * lists back as properties of a new MapiMessage. Both save methods produce MSG output from that
 * message, one into a file and one into a caller's stream.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.core.ArrayUtils;
import com.aspose.email.internal.core.IntegerUtils;
import com.aspose.email.internal.core.StringExtensions;
import com.aspose.email.internal.tasks.TaskRunner;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

/**
 * Represents distribution list object.
 * 
 */
public final class MapiDistributionList extends MapiMessageItemBase
{
    /**
     * Gets message class of distribution list.
     * 
     */
    private static final String messageClass = StringDecoder.decode(new byte[]{});

    /**
     * Gets collection of distribution list members.
     * 
     */
    private MapiDistributionListMemberCollection members;

    /**
     * Returns the collection object itself, so members added through it are the ones toMessage
     * writes out.
     */
    public MapiDistributionListMemberCollection getMembers() {
        return members;
    }

    /**
     * Gets or sets display name.
     * 
     */
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        displayName = value;
    }

    /**
     * Sets two long-valued properties and the base members, with the class message class and an
     * empty body and subject; displayName stays null, so toMessage skips the display-name
     * properties until it is set.
     */
    public MapiDistributionList()
    {
        members = new MapiDistributionListMemberCollection();
        setProperty(MapiProperty.fromLong(0x340D0003L, 0x40E79L));
        setsIMapiMessageItemMembers(messageClass, StringExtensions.EMPTY, StringExtensions.EMPTY);
        setProperty(MapiProperty.fromLong(0x0E070003L, 0x00000009L));
    }

    /**
     * Initializes new MapiDistributionList instance.
     * 
     * @param _displayName Display name
     * @param _members Collection of distribution list members.
     */
    public MapiDistributionList(String _displayName, MapiDistributionListMemberCollection _members)
    {
        // this() runs first, so the default properties exist before the caller's collection
        // replaces the empty one; a null collection would make toMessage's for-each over members
        // throw.
        this();
        members = _members;
        displayName = _displayName;
    }

    /**
     * The base class is initialised from the message's properties before the class check, and a
     * message class other than the expected one ends construction with InvalidOperationException.
     */
    MapiDistributionList(MapiMessage msg)
    {
        super(msg.getProperties());

        if (!StringExtensions.equals(msg.getMessageClass(), StringDecoder.decode(new byte[]{})))
        {
            throw new InvalidOperationException(StringDecoder.decode(new byte[]{}));
        }

        // Get mappings
        setNamedPropertyMapping(msg.getNamedPropertyMapping());

        // Create distribution list members collection.
        members = new MapiDistributionListMemberCollection();
        // The tags are resolved through the message's named-property mapping from the IDs 0x8055
        // and 0x8054, the same IDs toMessage writes the two member lists under.
        long tagPidLidDistributionListMembers = msg.getNamedPropertyTag(0x8055);
        MapiProperty mapiDistributionListMembers = msg.getProperties().get_Item(tagPidLidDistributionListMembers);
        if (mapiDistributionListMembers != null)
        {
            for (int i = 0; i < mapiDistributionListMembers.getMVEntries().size(); i++)
            {
                long tagPidLidDistributionListOneOffMembers = msg.getNamedPropertyTag(0x8054);
                MapiProperty mapiDistributionListOneOffMembers = msg.getProperties().get_Item(tagPidLidDistributionListOneOffMembers);

                byte[] entryId = (byte[]) (byte[]) mapiDistributionListMembers.getMVEntries().get_Item(i);
                // Entries that are null or shorter than 21 bytes are skipped, so the member
                // collection can hold fewer items than the entry list, while one-off data is still
                // paired by the original index i.
                if (entryId == null || entryId.length < 21)
                {
                    continue;
                }
                // A missing one-off property, or one with fewer entries than index i, gives null,
                // and parseMember then falls back as it decides.
                byte[] oneOffData = mapiDistributionListOneOffMembers != null
                        && i < mapiDistributionListOneOffMembers.getMVEntries().size()
                        ? (byte[]) (byte[]) mapiDistributionListOneOffMembers.getMVEntries().get_Item(i) : null;
                MapiDistributionListMember member = parseMember(entryId, oneOffData);
                getMembers().addItem(member);
            }
        }

        // Get display name
        String[] DisplayName = new String[]{ this.displayName };
        // The one-element array lets tryGetPropertyString write the value back; the tag ends in
        // 001F for Unicode stores and 001E otherwise.
        msg.tryGetPropertyString(msg.isStoreUnicodeOk() ? 0x3001001FL : 0x3001001EL, DisplayName);
        this.displayName = DisplayName[0];

        // Get common details: message class, Body and Subject.
        super.setsIMapiMessageItemMembers(msg.getMessageClass(), msg.getBody(), msg.getSubject());
    }

    /**
     * Saves distribution list to local disk in MSG format.
     * 
     * @param fileName The name of the file.
     */
    public void save(String fileName)
    {
        // The stream is disposed in the finally block even when writeTo throws.
        FileStream fs = new FileStream(fileName, 2);
        try 
        {
            writeTo(fs);
        } 
        finally 
        {
            if (fs != null) {
                fs.dispose();
            }
        }

    }

    void writeTo(Stream stream)
    {
        MapiMessage message1 = toMessage();
        message1.writeTo(stream);
    }

    /**
     * Saves distribution list in specified stream in MSG format.
     * 
     * @param outputStream The stream to write to.
     */
    public void save(OutputStream outputStream)
    {
        // Saving to an OutputStream runs as a DistributionListStreamSaver task through TaskRunner
        // instead of calling writeTo directly.
        TaskRunner.run(new DistributionListStreamSaver(this, outputStream));
    }

    /**
     * Byte 20 of the entry ID packs three values: the low four bits are the flags, bits 4 to 6 the
     * type, and bit 7 the one-off marker; for example 0x95 gives flags 5, type 1 and marker 1,
     * while 0x15 gives flags 5 and, because the marker is 0, type forced to 3.
     */
    private MapiDistributionListMember parseMember(byte[] entryId, byte[] oneOffMember)
    {
        int flags = (entryId[20] & 0xFF) & 0xF;
        int type = ((entryId[20] & 0xFF) & 0x70) >> 4;
        int oneOff = ((entryId[20] & 0xFF) & 0x80) >> 7;
        if (oneOff == 0)
        {
            type = 3; // none
        }

        // The member keeps only the bytes after the first 21; an entry of exactly 21 bytes yields
        // an empty array.
        byte[] copy = new byte[entryId.length - 21];
        ArrayUtils.copy(Array.boxing(entryId), 21, Array.boxing(copy), 0, copy.length);

        MapiDistributionListMember item = new MapiDistributionListMember(copy, flags, type);

        // Without the marker, the paired one-off data is used, or else the stripped entry bytes
        // themselves; with the marker, only the paired data is used, so a null pair leaves the
        // address fields unset.
        byte[] oneOffData = null;
        if (oneOff == 0)
        {
            if (oneOffMember != null)
            {
                oneOffData = oneOffMember;
            }
            else
            {
                oneOffData = copy;
            }
        }
        else
        {
            oneOffData = oneOffMember;
        }
        if (oneOffData != null)
        {
            // parse oneoff id
            applyAddressFields(oneOffData, item);
        }

        return item;
    }

    private void applyAddressFields(byte[] oneOff, MapiDistributionListMember item)
    {
        // Fewer than 24 bytes leaves no room for the 16-bit flags at offsets 22 and 23, so the
        // member's fields are left as they were.
        if (oneOff.length < 24)
        {
            return;
        }
        // Worked case: read flags 0x8000 swap to 0x0080, giving a Unicode marker of 1, while read
        // flags 0x0080 swap to 0x8000, giving 0.
        int flags = IntegerUtils.toUInt16(oneOff, 22);
        // Swap the bytes of the 16-bit flags and take bit 7 as the Unicode marker.
        int unicode = ((int) ((flags & 0xffff & 0xffL) << 8 & 0xffffffffL | (flags & 0xffff & 0xff00L) >> 8) & 0xffff & 0x80) >> 7;
        int displayNameEnd = 0;
        int emailAddressEnd = 0;
        // Scanning from offset 24, the first terminator ends the display name and the second ends
        // the address type; each end index points just past its terminator, so emailAddressEnd is
        // where the address begins.
        for (int i = 24; i < oneOff.length; i++)
        {
            if (oneOff[i] == 0)
            {
                if (unicode == 0)
                {
                    if (displayNameEnd != 0)
                    {
                        emailAddressEnd = i + 1;
                        break;
                    }
                    displayNameEnd = i + 1;
                }
                else
                {
                    // In Unicode mode a terminator is recognised only where three consecutive zero
                    // bytes occur, and the index after the third becomes the end.
                    if (i + 2 < oneOff.length && oneOff[i + 1] == 0 && oneOff[i + 2] == 0)
                    {
                        if (displayNameEnd != 0)
                        {
                            emailAddressEnd = i + 3;
                            break;
                        }
                        displayNameEnd = i + 3;
                    }
                }
            }
        }
        // ASCII example: with "Bob" at offsets 24 to 26 and a zero at 27, displayNameEnd is 28 and
        // displayNameIdx is 25, so the length is 3 and the copy from offset 24 takes exactly
        // "Bob"; in Unicode mode the extra 1 trims the terminator's second byte.
        int displayNameIdx = 24 + unicode + 1;

        int displayNameLength = displayNameEnd - displayNameIdx;
        int emailTypeLength = emailAddressEnd - (displayNameEnd + unicode + 1);
        // The address is taken to run to the end of the data, minus a trailing terminator of one
        // byte for ASCII or two for Unicode.
        int emailAddressLength = oneOff.length - (emailAddressEnd + unicode + 1);
        // A missing terminator or any negative length leaves all three member fields unset rather
        // than partially filled.
        if (displayNameEnd == 0 || emailAddressEnd == 0
                || displayNameLength < 0 || emailTypeLength < 0 || emailAddressLength < 0)
        {
            return;
        }

        byte[] displayName = new byte[displayNameLength];
        ArrayUtils.copy(Array.boxing(oneOff), 24, Array.boxing(displayName), 0, displayName.length);

        byte[] emailType = new byte[emailTypeLength];
        ArrayUtils.copy(Array.boxing(oneOff), displayNameEnd, Array.boxing(emailType), 0, emailType.length);

        byte[] emailAddress = new byte[emailAddressLength];
        ArrayUtils.copy(Array.boxing(oneOff), emailAddressEnd, Array.boxing(emailAddress), 0, emailAddress.length);

        // All three strings are decoded with the same encoding, Unicode when the marker is 1 and
        // ASCII otherwise.
        item.setDisplayName(unicode == 1 ?
                Encoding.getUnicode().getString(displayName):
                Encoding.getAscii().getString(displayName));

        item.setAddressType(unicode == 1 ?
                Encoding.getUnicode().getString(emailType) :
                Encoding.getAscii().getString(emailType));

        item.setEmailAddress(unicode == 1 ?
                Encoding.getUnicode().getString(emailAddress) :
                Encoding.getAscii().getString(emailAddress));
    }

    /**
     * Builds a fresh MapiMessage from the stored properties, then overwrites the common fields,
     * the message class, the display-name properties and both member lists; save and writeTo both
     * depend on this method.
     */
    MapiMessage toMessage()
    {
        // Create message from all properties.
        
           MapiMessage message = MapiMessage.fromProperties(
                  this.getProperties(),false);
           // Set common mappings.
           message.setNamedPropertyMapping(this.namedPropertyMappingStorage);

           // Set common properties: Body, Subject, Mileage, Billing.
           message.setBody(this.getBody());
           message.setSubject(this.getSubject());
           message.setMileage(this.getMileage());
           message.setBilling(this.getBilling());
           // Set message class for the distribution list message.
           final int offset = (message.isStoreUnicodeOk() ? 1 : 0);
           // As with the other string tags, the message-class tag is shifted by one when the
           // message stores Unicode.
           message.setProperty(MapiProperty.fromBytes(0x1A001EL + offset,
                               message.getEncoding().getBytes(this.getMessageClass())));

        // Set display name
        if (this.getDisplayName() != null)
        {
           // The display name becomes the subject only when the subject is null; an existing
           // subject, even an empty one, is kept.
           if (message.getSubject() == null)
           {
              message.setSubject(this.getDisplayName());
           }
           message.setProperty(new MapiProperty(0x3001001EL + offset, 
                               message.getEncoding().getBytes(this.getDisplayName())));

           // Besides the plain display-name property, the display name is stored as named bytes
           // under 0x8005, typed 31 or 30 by the Unicode setting, and an integer -1 is stored
           // under 0x8006.
           message.addNamedBytes(
                   message.isStoreUnicodeOk() ? 
                   31 : 30, 
                   message.getEncoding().getBytes(this.getDisplayName()), 
                   0x00008005L, MessageDefaults.setting.getValue());
           message.addNamedBytes(3,
                   IntegerUtils.toBytes(
                           ObjectConverter.convert(Integer.valueOf(-1), 9)),
                   0x00008006L, MessageDefaults.setting.getValue());
        }
        // Set members
        Object entryIds = null;
        IList mvEntries = new ArrayList();
        // Members without a stored entry ID get one built; a OneOff member contributes that entry
        // ID, and every other member contributes a freshly built one-off entry ID.
        for (MapiDistributionListMember member : this.members)
        {
           byte[] entryId = member.getEntryId();
           if (entryId == null)
           {
              entryId = member.buildEntryId();
           }
           mvEntries.addItem(
                   member.getEntryIdType() == MapiDistributionListEntryIdType.OneOff ?
                           entryId : member.buildOneOffEntryId());
        }
        // header4 should contain number of rows * 8
        byte[] header4 = new byte[8];
        // For three members, 3 × 8 = 24 is written into the first four header bytes, and the other
        // four stay zero.
        Array.copy(Array.boxing(IntegerUtils.toBytes(mvEntries.size() * 8)), 0, Array.boxing(header4), 0, 4);
        message.addNamedMultiValue(0x1102, 
                header4, 0x00008055L, MessageDefaults.setting.getValue(), mvEntries);

        // Set one off members
        entryIds = null;
        mvEntries = new ArrayList();
        for (MapiDistributionListMember member : this.members)
        {
           // The second list, under 0x8054, keeps a member's stored entry ID only when it exists
           // and the member is OneOff; otherwise it uses buildEntryId.
           mvEntries.addItem(
                   member.getEntryId() != null && member.getEntryIdType() == MapiDistributionListEntryIdType.OneOff 
                          ? member.getEntryId() : member.buildEntryId());
        }
        byte[] header3 = new byte[8];
        Array.copy(Array.boxing(IntegerUtils.toBytes(mvEntries.size() * 8)), 0, Array.boxing(header3), 0, 4);
        message.addNamedMultiValue(0x1102, 
                header3, 0x00008054L, MessageDefaults.setting.getValue(), mvEntries);

        // Both lists are built from the same member order, so index i in one matches index i in
        // the other, which is the pairing the reading constructor relies on.
        return message;
    }

}
