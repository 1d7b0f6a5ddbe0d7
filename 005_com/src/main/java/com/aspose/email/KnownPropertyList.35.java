package com.aspose.email;

import com.aspose.email.internal.reflection.MemberInfo;
import com.aspose.email.internal.types.ArrayHelper;
import com.aspose.email.internal.util.StringSwitchMap;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.List;

/**
 * Represents a collection of well-known property descriptors.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
    /**
     * It is suggested that this property be used when storing the IANA [BCP0002] name of the character set that
     * PidTagHtml or PidTagTransportMessageHeaders is stored in.
     * <p>
     * It can apply to the message store, folder, Message, or Attachment object.
     */
    public static final PidTagPropertyDescriptor TEXT_ATTACHMENT_CHARSET = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 14107 /*0x371B*/, 31);
    /**
     * This property SHOULD<417>be set on the Contact (section 4.5), DistributionList (section 4.6), and Message
     * (section 4.1) objects for which the user wants eye-catching thumbnail images to represent them.
     * <p>
     * This property is an alternate form of the PidTagAttachDataBinary property that provides additional information on
     * producing a thumbnail image.
     * <p>
     * If the image represented in PidTagThumbnailPhoto does not need any image processing to produce the thumbnail for
     * display, then the MAPI:MV_TOP_OF_CONTAINER attachment flag (see section 2.2.2.9) SHOULD be set on this property’s
     * PidTagFlagsAttachment attachment property.
     * <p>
     * The image produced for the thumbnail SHOULD have an aspect ratio of 1:1.
     * <p>
     * The image produced for the thumbnail SHOULD NOT exceed twice the dimensions of the thumbnail.
     * <p>
     * The thumbnail image dimensions SHOULD NOT exceed 554 pixels by 302 pixels.
     */
    public static final PidTagPropertyDescriptor THUMBNAIL_PHOTO = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 35998 /*0x8C9E*/, 258);
    /**
     * This property SHOULD be used to describe the title of a sender or recipient of a Message (section 4.1). For a
     * contact (section 4.5), it SHOULD be the same as PidTagTitle. For a distribution list (section 4.6), this can be the
     * same as PidTagDisplayName.
     */
    public static final PidTagPropertyDescriptor TAG_TITLE = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 14871 /*0x3A17*/, 31);
    /**
     * This property specifies a key which can be used to associate this message with other messages that it relates to.
     * It forms part of an outgoing message.
     */
    public static final PidTagPropertyDescriptor TNEF_CORRELATION_KEY = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 127 /*0x007F*/, 258);
    /**
     * This property MUST be a subset of the flags from "To Do Item Flags" as specified in [MS-OXOCFG] section 2.2.1.11
     */
    public static final PidTagPropertyDescriptor TO_DO_ITEM_FLAGS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 3627 /*0x0E2B*/, 3);
    /**
     * This property is used to store the display name for the sender or principal in a red-marked RMM Message (section
     * 4.1) or a Note (section 4.3) object.
     * <p>
     * For systems that do not have a MAPI component, this can be the same as PidTagDisplayName.<3>
     */
    public static final PidTagPropertyDescriptor TRANSMITTABLE_DISPLAY_NAME = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 14880 /*0x3A20*/, 31);
    /**
     * This property contains the transport message headers of a message. This property is a Unicode string.
     */
    public static final PidTagPropertyDescriptor TRANSPORT_MESSAGE_HEADERS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 125 /*0x007D*/, 31);
    /**
     * This property contains a flag indicating whether the sender of a red-marked RMM message is a trusted sender.
     */
    public static final PidTagPropertyDescriptor TRUST_SENDER = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 3705 /*0x0E79*/, 3);
    /**
     * This property contains the user certificate.
     */
    public static final PidTagPropertyDescriptor USER_CERTIFICATE = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 14882 /*0x3A22*/, 258);
    /**
     * This property contains the entry ID of the remote message store for the sender of a red-marked RMM Message (section
     * 4.1). Container objects SHOULD use this property to record the remote message store of the sender of a red-marked
     * RMM message They MUST set the MSGFLAG_RN_PENDING values for the PidTagMessageFlags property in response to receiving
     * a red-marked RMM message. These flags say "You may have received mail from other remote folders (users) that is
     * pending. It will serve to notify you at a convenient time."
     * <p>
     * Red-marked RMM processing is generic in how it records changes. When a user reads the sender's mail, it is the
     * container object that records this in PidTagMessageFlags. However, it is the sender remote message store that keeps
     * track of how many items from this sender have been received and not yet read (the pending count). The container
     * object MUST clear MSGFLAG_RN_PENDING only when the pending count in this sender remote message store has dropped to
     * zero.
     */
    public static final PidTagPropertyDescriptor USER_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26137 /*0x6619*/, 258);
    /**
     * This property contains the user's X.509 certificates.
     */
    public static final PidTagPropertyDescriptor USER_X_509_CERTIFICATE = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 14960 /*0x3A70*/, 4354);
    /**
     * This property<455>contains a binary value that defines the structure and behavior of the view container folder.
     * <p>
     * The property value MUST contain an instance of the view descriptor structure that is based on the style of view
     * defined by the remote folder.
     * <p>
     * If this property value is nonexistent or the contents are invalid, then the container folder is created with default
     * behavior, meaning that the content columns are displayed in the folder's name table (section 2.2.6.8) order.
     */
    public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_BINARY = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 28673 /*0x7001*/, 258);
    /**
     * This property<458>identifies the view. In some cases this string MAY be displayed on a screen reader.
     */
    public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_NAME = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 28678 /*0x7006*/, 31);
    /**
     * This property<456>contains the long and short form name of the view<457>.
     * <p>
     * It also contains a description of the view along with any localized strings that MAY be used in the UI for the view.
     * The strings encountered in this property are normally loaded from a .dll file and separated by null characters. The
     * strings are loaded in a specific order.
     */
    public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_STRINGS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 28674 /*0x7002*/, 31);
    /**
     * This property specifies the version of the folder view descriptor structures specified in section 2.3.2.2 and 2.3.2.4
     */
    public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_VERSION = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 28679 /*0x7007*/, 3);
    /**
     * This property describes the order of the attachments with respect to markers within the body text of the Message
     * object (section 4.1).
     * <p>
     * The order of the markers MUST be in the same order, from first to last, in which they MUST be present in the body
     * text.
     * <p>
     * The attachments are ordered in the same sequence as the markers.
     */
    public static final PidTagPropertyDescriptor VOICE_MESSAGE_ATTACHMENT_ORDER = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26629 /*0x6805*/, 31);
    /**
     * This property SHOULD be set on Message objects that represent voice messages in services like Emssrs. The value
     * MUST be set to the voice message duration as measured in seconds and be an integer value.
     */
    public static final PidTagPropertyDescriptor VOICE_MESSAGE_DURATION = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26625 /*0x6801*/, 3);
    /**
     * This property contains the name of the sender of a voice message.
     */
    public static final PidTagPropertyDescriptor VOICE_MESSAGE_SENDER_NAME = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26627 /*0x6803*/, 31);
    /**
     * The value MUST contain the wedding anniversary date for the contact or the distribution list (section 4.6).
     * <p>
     * The wedding anniversary date MAY contain a time value and SHOULD<428>be converted to local time before display.
     */
    public static final PidTagPropertyDescriptor WEDDING_ANNIVERSARY = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 14913 /*0x3A41*/, 64);
    /**
     * This is used internally by the WebLink view provider to specify the Entry ID of its calendar or contacts cache Entry
     * ID.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_ADDRESS_BOOK_EID = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26708 /*0x6854*/, 258);
    /**
     * This is used internally by the WebLink view provider to specify the Entry ID of its calendar and contacts cache
     * store Entry ID.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_ADDRESS_BOOK_STORE_EID = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26769 /*0x6891*/, 258);
    /**
     * This is used internally by the WebLink view provider to specify the Calendar color for a Calendar WebLink.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_CALENDAR_COLOR = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26707 /*0x6853*/, 3);
    /**
     * This is used internally by the WebLink view provider to specify the client ID for the local client on the computer
     * where the item resides.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_CLIENT_ID = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26768 /*0x6890*/, 258);
    /**
     * This is used internally by the WebLink view provider to specify the entry ID of the folder or Message (section
     * 4.1) object that this WebLink entry refers to.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26700 /*0x684C*/, 258);
    /**
     * This is used internally by the WebLink view provider to specify the flags for the WebLink Message.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_FLAGS = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26698 /*0x684A*/, 3);
    /**
     * This is used internally by the WebLink view provider to specify the type of folder that the referred folder is. For
     * example, this could be a Calendar or Contacts folder.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_FOLDER_TYPE = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26703 /*0x684F*/, 258);
    /**
     * This is used internally by the WebLink view provider to specify the GUID of the IPM.Configuration.WebViewInfo FAI
     * message that specifies the group identifier of the group to which the WebLink belongs.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_GROUP_CLSID = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26704 /*0x6850*/, 258);
    /**
     * This is used internally by the WebLink view provider to specify the Entry ID of the group header WebLink message.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_GROUP_HEADER_ID = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26690 /*0x6842*/, 258);
    /**
     * This is used internally by the WebLink view provider to specify the name of the group that the WebLink belongs to.
     * This MUST match the name of the IPM.Configuration.WebViewInfo message with this group identifier.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_GROUP_NAME = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26705 /*0x6851*/, 31);
    /**
     * This is used internally by the WebLink view provider to specify the ordinal of the WebLink in the group that it
     * belongs to.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_ORDINAL = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26699 /*0x684B*/, 258);
    /**
     * This is used internally by the WebLink view provider to specify the record key of the message to which the WebLink
     * refers.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_RECORD_KEY = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26701 /*0x684D*/, 258);
    /**
     * This is used internally by the WebLink view provider to specify the contacts address book grouping for this group
     * WebLink. An example value we use is 1, to represent the Contact group header.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_RO_GROUP_TYPE = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26770 /*0x6892*/, 3);
    /**
     * This is used internally by the WebLink view provider to specify the last modified time of the returned Calendar
     * folder.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_SAVE_STAMP = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26695 /*0x6847*/, 3);
    /**
     * This is used internally by the WebLink view provider to specify the section of the group to which the WebLink to
     * anyone-based shared Calendar belongs.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_SECTION = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26706 /*0x6852*/, 3);
    /**
     * This is used internally by the WebLink view provider to specify the entry ID of the Store object that contains the
     * shortcutted folder.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_STORE_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26702 /*0x684E*/, 258);
    /**
     * This is used internally by the WebLink view provider to specify the WebLink type.
     * <p>
     * Clients MUST NOT write to, or read from, this property.
     */
    public static final PidTagPropertyDescriptor WLINK_TYPE = new PidTagPropertyDescriptor(ExceptionMessages.getMessage(""), 26697 /*0x6849*/, 3);

    // Descriptors collected from the public static descriptor fields of this class.
    private static final List<com.aspose.email.PropertyDescriptor> knownProperties = new com.aspose.email.system.collections.generic.List<com.aspose.email.PropertyDescriptor>();

    /**
     * Gets a list of known property descriptors.
     * @return A list of known property descriptors.
     */
    public static KnownPropertyList getValues() {
        return new KnownPropertyList();
    }

    static {
        for (MemberInfo member : ArrayHelper.typeOf(KnownPropertyList.class).getMembers()) {
            if (member.isPublic() && member.isStatic()) {
                if (member.getType() == ArrayHelper.typeOf(PropertyDescriptor.class)
                        || member.getType() == ArrayHelper.typeOf(PidLidPropertyDescriptor.class)
                        || member.getType() == ArrayHelper.typeOf(PidTagPropertyDescriptor.class)
                        || member.getType() == ArrayHelper.typeOf(PidNamePropertyDescriptor.class)) {
                    com.aspose.email.PropertyDescriptor sd = (com.aspose.email.PropertyDescriptor) member.getValue(member);
                    knownProperties.addItem(sd);
                }
            }
        }
    }

    private final List<PropertyDescriptor> properties;

    /**
     * Initializes a new instance of this class.
     */
    KnownPropertyList() {
        synchronized (knownProperties) {
            this.properties = new List<PropertyDescriptor>(knownProperties);
        }
    }

    /**
     * Gets element at the specified index.
     * @param index The index.
     * 
     * @return The element at the specified index.
     */
    public PropertyDescriptor get_Item(int index) {
        return this.properties.get_Item(index);
    }

    /**
     * Not supported.
     * @param index The index.
     * @param value The value.
     */
    public void set_Item(int index, PropertyDescriptor value) {
        throw new AsposeInvalidOperationException(ExceptionMessages.getMessage(""));
    }

    /**
     * Gets the index of the specified item.
     * @param item The item.
     * 
     * @return The index of the specified item or -1 if item is not present in the collection.
     */
    public int indexOf(PropertyDescriptor item) {
        return this.properties.indexOf(item);
    }

    /**
     * Not supported.
     */
    public void insert(int index, PropertyDescriptor item) {
        throw new AsposeInvalidOperationException(FormatStrings.get(""));
    }

    /**
     * Not supported.
     */
    public void removeAt(int index) {
        throw new AsposeInvalidOperationException(ExceptionMessages.getMessage(""));
    }

    /**
     * Gets size of the properties collection.
     */
    public int size() {
        return this.properties.size();
    }

    /**
     * Gets a value indicating whether this instance is read only.
     */
    public boolean isReadOnly() {
        return true;
    }

    /**
     * Not supported.
     */
    public void add(PropertyDescriptor item) {
        throw new AsposeInvalidOperationException(ExceptionMessages.getMessage(""));
    }

    /**
     * Not supported.
     */
    public void clear() {
        throw new AsposeInvalidOperationException(FormatStrings.get(""));
    }

    /**
     * Determines whether the collection contains the specified item.
     * @param item The item.
     * 
     * @return true if item is present in the collection.
     */
    public boolean contains(PropertyDescriptor item) {
        return this.properties.containsItem(item);
    }

    /**
     * Copies to.
     * @param array The array.
     * @param arrayIndex Index of the array.
     */
    public void copyTo(PropertyDescriptor[] array, int arrayIndex) {
        this.properties.copyToTArray(array, arrayIndex);
    }

    /**
     * Not supported.
     */
    public boolean remove(PropertyDescriptor item) {
        throw new AsposeInvalidOperationException(ExceptionMessages.getMessage(""));
    }

    /**
     * Gets a typed enumerator over the items in this collection.
     * 
     * @return Typed enumerator over the items in this collection.
     */
    @Override
    public IGenericEnumerator<PropertyDescriptor> iterator() {
        return this.properties.iterator();
    }

    /**
     * Tries to get the index of the property descriptor with the specified canonical name.
     * @param name The name of the property descriptor to search.
     * 
     * @return The index of the property descriptor; or -1
     */
    public int indexOf(String name) {
        for (int i = 0; i < this.properties.size(); i++) {
            if (StringSwitchMap.equalsWithMode(this.properties.get_Item(i).getCanonicalName(), name, (short) 3)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns the already existing known property descriptor if it is equal to the property descriptor passed as a
     * parameter.
     * @param descriptor The property descriptor to match.
     * 
     * @return The already existing known property descriptor if it is equal to the property descriptor passed as a
     *         parameter; or the property descriptor passed in the parameter.
     */
    public PropertyDescriptor findOrGetCurrent(PropertyDescriptor descriptor) {
        int index = this.properties.indexOf(descriptor);
        return index == -1 ? descriptor : this.properties.get_Item(index);
    }
}
