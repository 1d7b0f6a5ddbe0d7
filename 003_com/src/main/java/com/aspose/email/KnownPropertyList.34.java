package com.aspose.email;

import com.aspose.email.internal.reflection.FieldInfo;
import com.aspose.email.internal.text.StringFormatter;
import com.aspose.email.internal.types.ObjectConverter;
import com.aspose.email.system.collections.generic.IGenericEnumerator;
import com.aspose.email.system.collections.generic.List;

/// <summary>
/// Well known (defined) property pool
/// </summary>
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
    /// <summary>
    /// TNEF correlation key
    /// </summary>
    public static final PidTagPropertyDescriptor TNEF_CORRELATION_KEY = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x007F, 0x0102);

    /// <summary>
    /// To-do item flags
    /// </summary>
    public static final PidTagPropertyDescriptor TO_DO_ITEM_FLAGS = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x0E2B, 0x0003);

    /// <summary>
    /// Transmittable display name
    /// </summary>
    public static final PidTagPropertyDescriptor TRANSMITTABLE_DISPLAY_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x3A20, 0x001F);

    /// <summary>
    /// The transport message headers property contains the original header block
    /// </summary>
    public static final PidTagPropertyDescriptor TRANSPORT_MESSAGE_HEADERS = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x007D, 0x001F);

    /// <summary>
    /// Trust Sender
    /// </summary>
    public static final PidTagPropertyDescriptor TRUST_SENDER = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x0e79, 0x0003);

    /// <summary>
    /// User certificate
    /// </summary>
    public static final PidTagPropertyDescriptor USER_CERTIFICATE = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x3A22, 0x0102);

    /// <summary>
    /// User entry Id
    /// </summary>
    public static final PidTagPropertyDescriptor USER_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6619, 0x0102);

    /// <summary>
    /// User x509 certificate
    /// </summary>
    public static final PidTagPropertyDescriptor USER_X_509_CERTIFICATE = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x3A70, 0x1102);

    /// <summary>
    /// View Descriptor blob
    /// </summary>
    public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_BINARY = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x7001, 0x0102);

    /// <summary>
    /// Contains a name for a view descriptor.
    /// Descriptor uses this name in its view user interface as the caption. (UI not used)
    /// </summary>
    public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x7006, 0x001F);

    /// <summary>
    /// The view descriptor creates each string in a new line when the view is displayed (UI not used)
    /// </summary>
    public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_STRINGS = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x7002, 0x001F);

    /// <summary>
    /// Naming scheme/version ID to use
    /// </summary>
    public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_VERSION = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x7007, 0x0003);

    /// <summary>
    /// Defined for Voice messages, specifies order of attachments inside V-Message
    /// </summary>
    public static final PidTagPropertyDescriptor VOICE_MESSAGE_ATTACHMENT_ORDER = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6805, 0x001F);

    /// <summary>
    /// Defined for voice messages, contains duration (in seconds) of voice message
    /// </summary>
    public static final PidTagPropertyDescriptor VOICE_MESSAGE_DURATION = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6801, 0x0003);

    /// <summary>
    /// Defined for Voice messages, contains human-readable name of sender
    /// </summary>
    public static final PidTagPropertyDescriptor VOICE_MESSAGE_SENDER_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6803, 0x001F);

    /// <summary>
    /// Anniversary - Defined for contacts in Contacts data model
    /// </summary>
    public static final PidTagPropertyDescriptor WEDDING_ANNIVERSARY = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x3A41, 0x0040);

    /// <summary>
    /// WLINK Address Book Entry Id
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_ADDRESS_BOOK_EID = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6854, 0x0102);

    /// <summary>
    /// WLINK Address Book Store Entry Id
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_ADDRESS_BOOK_STORE_EID = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6891, 0x0102);

    /// <summary>
    /// WLINK Calendar Color
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_CALENDAR_COLOR = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6853, 0x0003);

    /// <summary>
    /// WLINK Client ID
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_CLIENT_ID = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6890, 0x0102);

    /// <summary>
    /// WLINK Entry Id
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x684C, 0x0102);

    /// <summary>
    /// WLINK Flags
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_FLAGS = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x684A, 0x0003);

    /// <summary>
    /// WLINK Folder Type
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_FOLDER_TYPE = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x684F, 0x0102);

    /// <summary>
    /// WLINK Group ClSID
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_GROUP_CLSID = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6850, 0x0102);

    /// <summary>
    /// WLINK Group Header ID
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_GROUP_HEADER_ID = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6842, 0x0102);

    /// <summary>
    /// WLINK Group Name
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_GROUP_NAME = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6851, 0x001F);

    /// <summary>
    /// WLINK Ordinal
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_ORDINAL = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x684B, 0x0102);

    /// <summary>
    /// WLINK Record Key
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_RECORD_KEY = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x684D, 0x0102);

    /// <summary>
    /// WLINK RO Group Type
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_RO_GROUP_TYPE = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6892, 0x0003);

    /// <summary>
    /// WLINK Save Stamp
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_SAVE_STAMP = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6847, 0x0003);

    /// <summary>
    /// WLINK Section
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_SECTION = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6852, 0x0003);

    /// <summary>
    /// WLINK Store Entry Id
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_STORE_ENTRY_ID = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x684E, 0x0102);

    /// <summary>
    /// WLINK Type
    /// </summary>
    public static final PidTagPropertyDescriptor WLINK_TYPE = new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 0x6849, 0x0003);


    private static final List<PropertyDescriptor> registry = new List<PropertyDescriptor>();

    static {
        // use reflection to collect the property descriptor fields declared in this class
        for (FieldInfo member : ObjectConverter.getType(KnownPropertyList.class).getFields()) {
            if (!member.isStatic()
                    || !member.isPublic()
                    || !((member.getFieldType() == ObjectConverter.getType(PropertyDescriptor.class))
                    || (member.getFieldType() == ObjectConverter.getType(PidLidPropertyDescriptor.class))
                    || (member.getFieldType() == ObjectConverter.getType(PidTagPropertyDescriptor.class))
                    || (member.getFieldType() == ObjectConverter.getType(PidNamePropertyDescriptor.class)))) {
                continue;
            }

            PropertyDescriptor pd = (PropertyDescriptor) member.getValue(member);
            registry.addItem(pd);
        }
    }

    public static KnownPropertyList getValues() {
        return new KnownPropertyList();
    }

    private final List<PropertyDescriptor> items;

    KnownPropertyList() {
        synchronized (registry) {
            items = new List<PropertyDescriptor>(registry);
        }
    }

    /// <summary>
    /// Gets item by index
    /// </summary>
    /// <param name="index">Index</param>
    /// <returns>Item</returns>
    public PropertyDescriptor get_Item(int index) {
        return items.get_Item(index);
    }

    /// <summary>
    /// Sets item by index
    /// </summary>
    /// <param name="index">Index</param>
    /// <param name="value">Item</param>
    public void set_Item(int index, PropertyDescriptor value) {
        throw new AsposeInvalidOperationException(StringDecryptor.decrypt(""));
    }

    /// <summary>
    /// Gets index of specified item
    /// </summary>
    /// <param name="item">Item</param>
    /// <returns>Index</returns>
    public int indexOf(PropertyDescriptor item) {
        return items.indexOf(item);
    }

    /// <summary>
    /// Inserts item by index
    /// </summary>
    /// <param name="index">Index</param>
    /// <param name="item">Item</param>
    public void insert(int index, PropertyDescriptor item) {
        throw new AsposeInvalidOperationException(ResourceStringLookup.decode(""));
    }

    /// <summary>
    /// Removes item by index
    /// </summary>
    /// <param name="index">Index</param>
    public void removeAt(int index) {
        throw new AsposeInvalidOperationException(TimeoutException$TextDecoder.decode(""));
    }

    /// <summary>
    /// Gets number of items
    /// </summary>
    public int size() {
        return items.size();
    }

    /// <summary>
    /// Gets true if collection is read-only
    /// </summary>
    public boolean isReadOnly() {
        return true;
    }

    /// <summary>
    /// Adds item to collection
    /// </summary>
    /// <param name="item">Item</param>
    public void add(PropertyDescriptor item) {
        throw new AsposeInvalidOperationException(StringDecryptor.decrypt(""));
    }

    /// <summary>
    /// Clears collection
    /// </summary>
    public void clear() {
        throw new AsposeInvalidOperationException(StringDecryptor.decrypt(""));
    }

    /// <summary>
    /// Gets true if collection contains specified item
    /// </summary>
    /// <param name="item">Item</param>
    public boolean contains(PropertyDescriptor item) {
        return items.containsItem(item);
    }

    /// <summary>
    /// Copies collection to PropertyDescriptor array, starting at specified array index
    /// </summary>
    /// <param name="array">Array</param>
    /// <param name="arrayIndex">Array index</param>
    public void copyTo(PropertyDescriptor[] array, int arrayIndex) {
        items.copyToTArray(array, arrayIndex);
    }

    /// <summary>
    /// Removes item
    /// </summary>
    /// <param name="item">Item to remove</param>
    /// <returns>True if item removed successfully</returns>
    public boolean remove(PropertyDescriptor item) {
        throw new AsposeInvalidOperationException(TimeoutException$TextDecoder.decode(""));
    }

    /// <summary>
    /// Gets enumerator
    /// </summary>
    /// <returns>Enumerator</returns>
    @Override
    public IGenericEnumerator<PropertyDescriptor> iterator() {
        return items.iterator();
    }

    /// <summary>
    /// Gets index by canonical name
    /// </summary>
    /// <param name="canonicalName">Canonical name of property</param>
    /// <returns>Index if property is found, otherwise -1</returns>
    public int indexOf(String canonicalName) {
        for (int i = 0; i < items.size(); i++) {
            if (StringFormatter.equals((items.get_Item(i)).getCanonicalName(), canonicalName, (short) 3) == true) {
                return i;
            }
        }
        return -1;
    }

    /// <summary>
    /// Returns the registered instance equal to the given descriptor, or the descriptor itself if none is registered
    /// </summary>
    public PropertyDescriptor findOrGetCurrent(PropertyDescriptor current) {
        int i = items.indexOf(current);
        return (i == -1) ? current : items.get_Item(i);
    }
}
