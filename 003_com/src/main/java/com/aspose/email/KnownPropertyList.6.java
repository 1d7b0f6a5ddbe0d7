/*
 * Declares the fixed set of named-property descriptors that the rest of the library can refer to
 * by constant instead of rebuilding them. Each constant is created once, when the class is first
 * initialized, from four pieces: a name string fetched through ResourceLookup, a numeric property
 * id given as a long, an int type code, and a MapiGuid built from a second looked-up string.
 * Because every constant calls new MapiGuid, each descriptor holds its own MapiGuid instance
 * rather than sharing one. Fields initialize in the order written, so if any lookup or MapiGuid
 * construction throws, class initialization fails with ExceptionInInitializerError and none of the
 * constants can be used.
 */
package com.aspose.email;

import com.aspose.email.internal.core.MapiGuid;

/**
 * The class is final and exposes its descriptors only as public static final fields, so callers
 * read them directly and cannot replace or subclass them. Numbered groups follow a fixed pattern
 * in the ids and type codes. The three fax groups use ids 0x80B2 to 0x80B5, 0x80C2 to 0x80C5 and
 * 0x80D2 to 0x80D5. Each group has the same type sequence: 0x1F for the address type, email
 * address and display name, then 0x102 for the entry id. A new group should keep that shape. Type
 * codes are int values, so 0xB and 0x0000000B, both used here for flag-style properties, are the
 * same code. Ids carry the L suffix because the constructor takes them as long.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor> 
{
    
    /**
     * 
     *             Property Description for  PidLidExceptionReplaceTime.
     *             <p> 
     */
    public static final PidLidPropertyDescriptor EXCEPTION_REPLACE_TIME = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x8228L,
        0x40,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFax1AddressType.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FAX_1_ADDRESS_TYPE = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x80B2L,
        0x1F,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFax1EmailAddress.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FAX_1_EMAIL_ADDRESS = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x80B3L,
        0x1F,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFax1OriginalDisplayName.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FAX_1_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x80B4L,
        0x1F,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFax1OriginalEntryId.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FAX_1_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x80B5L,
        0x102,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFax2AddressType.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FAX_2_ADDRESS_TYPE = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x80C2L,
        0x1F,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFax2EmailAddress.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FAX_2_EMAIL_ADDRESS = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x80C3L,
        0x1F,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFax2OriginalDisplayName.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FAX_2_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x80C4L,
        0x1F,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFax2OriginalEntryId.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FAX_2_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x80C5L,
        0x102,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFax3AddressType.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FAX_3_ADDRESS_TYPE = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x80D2L,
        0x1F,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFax3EmailAddress.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FAX_3_EMAIL_ADDRESS = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x80D3L,
        0x1F,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFax3OriginalDisplayName.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FAX_3_ORIGINAL_DISPLAY_NAME = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x80D4L,
        0x1F,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFax3OriginalEntryId.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FAX_3_ORIGINAL_ENTRY_ID = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x80D5L,
        0x102,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *            Property Description for PidLidFExceptionalAttendees
     *            <p> 
     */
    public static final PidLidPropertyDescriptor F_EXCEPTIONAL_ATTENDEES = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x822BL,
        0xB,
        new MapiGuid(ResourceLookup.get("")));

    /**
     * 
     *             Property Description for  PidLidFExceptionalBody.
     *             <p> 
     */
    public static final PidLidPropertyDescriptor F_EXCEPTIONAL_BODY = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x8206L,
        0x0000000B,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFileUnder.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FILE_UNDER = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x8005L,
        0x1F,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFileUnderId.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FILE_UNDER_ID = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x8006L,
        0x3,
        new MapiGuid(ResourceLookup.get("")));

    /**
     * 
     *          Property Description for  PidLidFileUnderList.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FILE_UNDER_LIST = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x8026L,
        0x1003,
        new MapiGuid(ResourceLookup.get(""))); 

    /**
     * 
     *          Property Description for  PidLidFInvited.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor F_INVITED = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x8229L,
        0xB,
        new MapiGuid(ResourceLookup.get("")));

    /**
     * 
     *          Property Description for  PidLidFlagRequest.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FLAG_REQUEST = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x8530L,
        0x1F,
        new MapiGuid(ResourceLookup.get("")));

    /**
     * 
     *          Property Description for  PidLidFlagString.
     *          <p> 
     */
    public static final PidLidPropertyDescriptor FLAG_STRING = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x85C0L,
        0x3,
        new MapiGuid(ResourceLookup.get("")));

    /**
     * 
     *            Property Description for PidLidForwardInstance
     *            <p> 
     */
    public static final PidLidPropertyDescriptor FORWARD_INSTANCE = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x820AL, 
        0xB, 
        new MapiGuid(ResourceLookup.get("")));
    
    /**
     * 
     *            Property Description for PidLidForwardNotificationRecipients 
     *            <p> 
     */
    public static final PidLidPropertyDescriptor FORWARD_NOTIFICATION_RECIPIENTS = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x8261L, 
        0x102, 
        new MapiGuid(ResourceLookup.get("")));

    /**
     * 
     *            Property Description for PidLidFOthersAppointment
     *            <p>
     */
    public static final PidLidPropertyDescriptor F_OTHERS_APPOINTMENT = new PidLidPropertyDescriptor(
        ResourceLookup.get(""), 
        0x822FL, 
        0xB, 
        new MapiGuid(ResourceLookup.get("")));

}
