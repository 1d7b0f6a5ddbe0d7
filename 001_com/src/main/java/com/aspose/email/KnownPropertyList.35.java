package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    
    
    /**
     * Free/busy period data for a Microsoft® Exchange user
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)0x686C, (int)258);
    
    /**
     * Auto-accept message for free time
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY_AWAY
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26710, (int)4354);
    
    /**
     * Auto-accept message for busy time
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY_BUSY
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26708, (int)4354);
    
    /**
     * Auto-accept message for merged free/busy data
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY_MERGED
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26704, (int)4354);
    
    /**
     * Auto-accept message for tentative busy time
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY_TENTATIVE
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26706, (int)4354);
    
    /**
     * Tags in the set {PidTagScheduleInfoMonthsAway, PidTagScheduleInfoMonthsBusy,
     * PidTagScheduleInfoMonthsMerged, PidTagScheduleInfoMonthsTentative} specify multiple values
     * by concatenating the base tags with all different property types, effectively creating
     * tag numbers from 0x6700 to 0x67FF.
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_MONTHS_AWAY
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26709, (int)4099);
    
    /**
     * Months for which there is busy data.
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_MONTHS_BUSY
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26707, (int)4099);
    
    /**
     * Earliest month for which there is schedule data
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_MONTHS_MERGED
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26703, (int)4099);
    
    /**
     * Month for which there is tentative busy data
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_MONTHS_TENTATIVE
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26705, (int)4099);
    
    /**
     * PidTagScheduleInfoResourceType property is set on the message store object
     * and on every message representing a schedulable resource.
     */
    public final static PidTagPropertyDescriptor SCHEDULE_INFO_RESOURCE_TYPE
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26689, (int)3);
    
    /**
     * Entry ID in the Ipm.Appointment message of the scheduling data of
     * another user
     */
    public final static PidTagPropertyDescriptor SCHEDULE_PLUS_FREE_BUSY_ENTRY_ID
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26146, (int)258);
    
    /**
     * Instructs an Exchange client to run a script when a message is opened.
     */
    public final static PidTagPropertyDescriptor SCRIPT_DATA
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)0x0004, (int)258);
    
    /**
     * A stream of bytes that defines a search folder.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_DEFINITION
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)0x6845, (int)258);
    
    /**
     * Extended flags that are used by a client that uses the Search API
     * to support EFP (the API that a Windows Management Instrumentation (WMI) provider
     * can implement to enable a third party to provide additional functionality, such
     * as file indexing, in Microsoft Outlook Search Folders.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_EFP_FLAGS
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26696, (int)3);
    
    /**
     * The date on which a search folder will no longer appear in the folder hierarchy.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_EXPIRATION
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26682, (int)3);
    
    /**
     * The unique identifier of a persistent search folder.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_ID
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26690, (int)258);
    
    /**
     * The date on which the search folder was last accessed.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_LAST_USED
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26676, (int)3);
    
    /**
     * A stream of bytes that defines search folder update characteristics.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_RECREATE_INFO
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26692, (int)258);
    
    /**
     * A four-byte bitmask that specifies search folder behavior.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_STORAGE_TYPE
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26694, (int)3);
    
    /**
     * A tag that identifies a search folder.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_TAG
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26695, (int)3);
    
    /**
     * The identifier of a search folder template to use to construct the new search.
     */
    public final static PidTagPropertyDescriptor SEARCH_FOLDER_TEMPLATE_ID
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)26689, (int)3);
    
    /**
     * The key used to determine if a contact is already in the global address list.
     * Retained for backward compatibility only.
     */
    public final static PidTagPropertyDescriptor SEARCH_KEY
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)12299, (int)258);
    
    /**
     * An XML description of an item's access control list.
     */
    public final static PidTagPropertyDescriptor SECURITY_DESCRIPTOR_AS_XML
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)0xE6A, (int)31);
    
    /**
     * preferences of the user to see shared folders or folders that they own in their folder hierarchy
     */
    public final static PidTagPropertyDescriptor SELECTABLE
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)0x3609, (int)11);
    
    /**
     * The email address type of the sender.
     */
    public final static PidTagPropertyDescriptor SENDER_ADDRESS_TYPE
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)0xC1E, (int)31);
    
    /**
     * The email address of the sender.
     */
    public final static PidTagPropertyDescriptor SENDER_EMAIL_ADDRESS
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)0xC1F, (int)31);
    
    /**
     * The entry ID of the sender.
     */
    public final static PidTagPropertyDescriptor SENDER_ENTRY_ID
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)0xC19, (int)258);
    
    /**
     * Whether the sender's identity has been established. A property value of 1 indicates
     * that Exchange verified the identity of the sender. A value of 2 indicates that
     * the identity of the sender cannot be established.
     */
    public final static PidTagPropertyDescriptor SENDER_ID_STATUS
        = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""),
        ESearchOptions$MapiMessageParseException.decode(""),
        (int)0x4079, (int)3);
    
  
    
}
