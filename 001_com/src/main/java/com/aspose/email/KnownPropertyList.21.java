package com.aspose.email;

/// <summary>
/// Implements list of known MAPI property descriptors.
/// </summary>
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /// <summary>
    /// A 16 byte octet string containing a globally unique identifier (GUID) for an object that has an associated address object.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_OBJECT_GUID = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C6D, 258);
    /// <summary>
    /// A globally unique identifier (GUID) for the root of the hierarchy that includes a user's address object.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ORGANIZATIONAL_UNIT_ROOT_DISTINGUISHED_NAME = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8CA8, 31);
    /// <summary>
    /// The address of a primary owner for the distribution list.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_OWNER = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x800C, 13);
    /// <summary>
    /// The back link to the owner of an address book object.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_OWNER_BACK_LINK = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8024, 13);
    /// <summary>
    /// The entry ID of the parent container of an address book object.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PARENT_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0xFFFC, 258);
    /// <summary>
    /// The Office-defined phonetic company name for a contact.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_COMPANY_NAME = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C91, 31);
    /// <summary>
    /// The Office-defined phonetic department name for a contact.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_DEPARTMENT_NAME = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C90, 31);
    /// <summary>
    /// The Office-defined phonetic rendition of the display name.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_DISPLAY_NAME = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C92, 31);
    /// <summary>
    /// The Office-defined phonetic given name for a contact.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_GIVEN_NAME = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C8E, 31);
    /// <summary>
    /// The Office-defined phonetic surname for a contact.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PHONETIC_SURNAME = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C8F, 31);
    /// <summary>
    /// A multi-valued string that represents all of the possible addresses at which an address book object can receive email.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PROXY_ADDRESSES = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x800F, 4127);
    /// <summary>
    /// Distinguished names for accounts that have delegate access to send as or receive as the distribution list.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_PUBLIC_DELEGATES = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8015, 13);
    /// <summary>
    /// Distinguished names for accounts that report to this account.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_REPORTS = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x800E, 13);
    /// <summary>
    /// The number of resources, or seats, that a room-mailbox resource account represents.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ROOM_CAPACITY = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x0807, 3);
    /// <summary>
    /// A multi-valued string for room-mailbox resource accounts that identifies one or more resource recipient containers that a user can browse to locate a resource. Clients can use this selection to limit a resource list based on a location element.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ROOM_CONTAINERS = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C96, 4127);
    /// <summary>
    /// A string of characters that describes a room or resource represented by a room-mailbox resource account.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ROOM_DESCRIPTION = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x0809, 31);
    /// <summary>
    /// Multi-valued structured information that contains language variations for use when the sender and receiver are using different languages.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_SENDER_HINT_TRANSLATIONS = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8CAC, 4127);
    /// <summary>
    /// The seniority index of an address book object.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_SENIORITY_INDEX = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), null, 0x8CA0, 3);
    /// <summary>
    /// The routing type and routing address, separated by a colon (:), of another account in which delivery that is attempted to this account is also delivered.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_TARGET_ADDRESS = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8011, 31);
    /// <summary>
    /// Distinguished names for accounts that are not authorized to send to the distribution list.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_UNAUTHORIZED_SENDERS = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8CD9, 13);
    /// <summary>
    /// The DER encodings of the X.509 certificates of an address book object.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_X_509_CERTIFICATE = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C6A, 4354);
    /// <summary>
    /// A string describing the address type for a recipient object.
    /// </summary>
    public static final PidTagPropertyDescriptor ADDRESS_TYPE =  new PidTagPropertyDescriptor(
            ESearchOptions
                    .MapiMessageParseException.decrypt(""),
            ESearchOptions.MapiMessageParseException.decrypt(""), 0x3002, 31);
    /// <summary>
    /// A Boolean that specifies whether the sender has enabled resending the message to an alternate recipient.
    /// </summary>
    public static final PidTagPropertyDescriptor ALTERNATE_RECIPIENT_ALLOWED = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x0002, 11);
    public static final PidTagPropertyDescriptor ANR =  new PidTagPropertyDescriptor(
            ESearchOptions
                    .MapiMessageParseException.decrypt(""),
            ESearchOptions.MapiMessageParseException.decrypt(""), 0x360c, 31);
    /// <summary>
    /// The archive date.
    /// </summary>
    public static final PidTagPropertyDescriptor ARCHIVE_DATE = new PidTagPropertyDescriptor(ESearchOptions
            .MapiMessageParseException.decrypt(""), ESearchOptions.MapiMessageParseException.decrypt(""), 0x301F, 64);

}
