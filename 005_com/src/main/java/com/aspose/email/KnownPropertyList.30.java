package com.aspose.email;

/** 
 <p>Provides list of all known property tags.</p> 
*/
final public class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /** 
     MessageStatus. local-id:0E17
    */
    public static final PidTagPropertyDescriptor MESSAGE_STATUS = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 3607, 3);

    /** 
     MessageSubmissionId. local-id:0047
    */
    public static final PidTagPropertyDescriptor MESSAGE_SUBMISSION_ID = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 71, 258);

    /** 
     MessageToMe. local-id:0057
    */
    public static final PidTagPropertyDescriptor MESSAGE_TO_ME = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 87, 11);

    /** 
     Mid. local-id:674A
    */
    public static final PidTagPropertyDescriptor MID = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 26442, 20);

    /** 
     MiddleName. local-id:3A44
    */
    public static final PidTagPropertyDescriptor MIDDLE_NAME = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 14916, 31);

    /** 
     MimeSkeleton. local-id:64F0
    */
    public static final PidTagPropertyDescriptor MIME_SKELETON = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 25840, 258);

    /** 
     MobileTelephoneNumber. local-id:3A1C
    */
    public static final PidTagPropertyDescriptor MOBILE_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 14876, 31);

    /** 
     NativeBody. local-id:1016
    */
    public static final PidTagPropertyDescriptor NATIVE_BODY = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 4118, 3);

    /** 
     NextSendAcct. local-id:0E29
    */
    public static final PidTagPropertyDescriptor NEXT_SEND_ACCT = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 3625, 31);

    /** 
     Nickname. local-id:3A4F
    */
    public static final PidTagPropertyDescriptor NICKNAME = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 14927, 31);

    /** 
     NonDeliveryReportDiagCode. local-id:0C05
    */
    public static final PidTagPropertyDescriptor NON_DELIVERY_REPORT_DIAG_CODE = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 3077, 3);

    /** 
     NonDeliveryReportReasonCode. local-id:0C04
    */
    public static final PidTagPropertyDescriptor NON_DELIVERY_REPORT_REASON_CODE = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 3076, 3);

    /** 
     NonDeliveryReportStatusCode. local-id:0C20
    */
    public static final PidTagPropertyDescriptor NON_DELIVERY_REPORT_STATUS_CODE = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 3104, 3);

    /** 
     NonReceiptNotificationRequested. local-id:0C06
    */
    public static final PidTagPropertyDescriptor NON_RECEIPT_NOTIFICATION_REQUESTED = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 3078, 11);

    /** 
     NormalizedSubject. local-id:0E1D
    */
    public static final PidTagPropertyDescriptor NORMALIZED_SUBJECT = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 3613, 31);

    /** 
     ObjectType. local-id:0FFE
    */
    public static final PidTagPropertyDescriptor OBJECT_TYPE = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 4094, 3);

    /** 
     OfficeLocation. local-id:3A19
    */
    public static final PidTagPropertyDescriptor OFFICE_LOCATION = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 14873, 31);

    /** 
     OfflineAddressBookContainerGuid. local-id:6802
    */
    public static final PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_CONTAINER_GUID = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 26626, 30);

    /** 
     OfflineAddressBookDistinguishedName. local-id:6804
    */
    public static final PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_DISTINGUISHED_NAME = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 26628, 30);

    /** 
     OfflineAddressBookMessageClass. local-id:6803
    */
    public static final PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_MESSAGE_CLASS = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 26627, 3);

    /** 
     OfflineAddressBookName. local-id:6800
    */
    public static final PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_NAME = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 26624, 31);

    /** 
     OfflineAddressBookSequence. local-id:6801
    */
    public static final PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_SEQUENCE = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 26625, 3);

    /** 
     OfflineAddressBookTruncatedProperties. local-id:6805
    */
    public static final PidTagPropertyDescriptor OFFLINE_ADDRESS_BOOK_TRUNCATED_PROPERTIES = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 26629, 4099);

    /** 
     OrdinalMost. local-id:36E2
    */
    public static final PidTagPropertyDescriptor ORDINAL_MOST = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 14050, 3);

    /** 
     OrganizationalIdNumber. local-id:3A10
    */
    public static final PidTagPropertyDescriptor ORGANIZATIONAL_ID_NUMBER = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 14864, 31);

    /** 
     OriginalAuthorEntryId. local-id:004C
    */
    public static final PidTagPropertyDescriptor ORIGINAL_AUTHOR_ENTRY_ID = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 76, 258);

    /** 
     OriginalAuthorName. local-id:004D
    */
    public static final PidTagPropertyDescriptor ORIGINAL_AUTHOR_NAME = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 77, 31);

    /** 
     OriginalDeliveryTime. local-id:0055
    */
    public static final PidTagPropertyDescriptor ORIGINAL_DELIVERY_TIME = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 85, 64);

    /** 
     OriginalDisplayBcc. local-id:0072
    */
    public static final PidTagPropertyDescriptor ORIGINAL_DISPLAY_BCC = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 114, 31);

    /** 
     OriginalDisplayCc. local-id:0073
    */
    public static final PidTagPropertyDescriptor ORIGINAL_DISPLAY_CC = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 115, 31);

    /** 
     OriginalDisplayTo. local-id:0074
    */
    public static final PidTagPropertyDescriptor ORIGINAL_DISPLAY_TO = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 116, 31);

    /** 
     OriginalEntryId. local-id:3A12
    */
    public static final PidTagPropertyDescriptor ORIGINAL_ENTRY_ID = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 14866, 258);

    /** 
     OriginalMessageClass. local-id:004B
    */
    public static final PidTagPropertyDescriptor ORIGINAL_MESSAGE_CLASS = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 75, 31);

    /** 
     OriginalMessageId. local-id:1046
    */
    public static final PidTagPropertyDescriptor ORIGINAL_MESSAGE_ID = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 4166, 31);

    /** 
     OriginalSenderAddressType. local-id:0066
    */
    public static final PidTagPropertyDescriptor ORIGINAL_SENDER_ADDRESS_TYPE = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 102, 31);

    /** 
     OriginalSenderEmailAddress. local-id:0067
    */
    public static final PidTagPropertyDescriptor ORIGINAL_SENDER_EMAIL_ADDRESS = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 103, 31);

    /** 
     OriginalSenderEntryId. local-id:005B
    */
    public static final PidTagPropertyDescriptor ORIGINAL_SENDER_ENTRY_ID = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 91, 258);

    /** 
     OriginalSenderName. local-id:005A
    */
    public static final PidTagPropertyDescriptor ORIGINAL_SENDER_NAME = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 90, 31);

    /** 
     OriginalSenderSearchKey. local-id:005C
    */
    public static final PidTagPropertyDescriptor ORIGINAL_SENDER_SEARCH_KEY = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 92, 258);

    /** 
     OriginalSensitivity. local-id:002E
    */
    public static final PidTagPropertyDescriptor ORIGINAL_SENSITIVITY = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 46, 3);

    /** 
     OriginalSentRepresentingAddressType. local-id:0068
    */
    public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_ADDRESS_TYPE = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 104, 31);

    /** 
     OriginalSentRepresentingEmailAddress. local-id:0069
    */
    public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_EMAIL_ADDRESS = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 105, 31);

    /** 
     OriginalSentRepresentingEntryId. local-id:005E
    */
    public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_ENTRY_ID = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 94, 258);

    /** 
     OriginalSentRepresentingName. local-id:005D
    */
    public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_NAME = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 93, 31);

    /** 
     OriginalSentRepresentingSearchKey. local-id:005F
    */
    public static final PidTagPropertyDescriptor ORIGINAL_SENT_REPRESENTING_SEARCH_KEY = new PidTagPropertyDescriptor(StringPool.Entries.get(""), 95, 258);

}
