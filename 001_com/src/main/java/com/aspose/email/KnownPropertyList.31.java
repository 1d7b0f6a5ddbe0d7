package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /** 
     Property Tag: PidTagOutOfOfficeState
     Property ID: 0x661D
    */
    public static final PidTagPropertyDescriptor OUT_OF_OFFICE_STATE = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x661D,
            11);

    /** 
     Property Tag: PidTagOwnerAppointmentId
     Property ID: 0x0062
    */
    public static final PidTagPropertyDescriptor OWNER_APPOINTMENT_ID = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0062,
            3);

    /** 
     Property Tag: PidTagPagerTelephoneNumber
     Property ID: 0x3a21
    */
    public static final PidTagPropertyDescriptor PAGER_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3a21,
            31);

    /** 
     Property Tag: PidTagParentEntryId
     Property ID: 0x0E09
    */
    public static final PidTagPropertyDescriptor PARENT_ENTRY_ID = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0E09,
            258);

    /** 
     Property Tag: PidTagParentFolderId
     Property ID: 0x6749
    */
    public static final PidTagPropertyDescriptor PARENT_FOLDER_ID = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            null,
            0x6749,
            20);

    /** 
     Property Tag: PidTagParentKey
     Property ID: 0x0025
    */
    public static final PidTagPropertyDescriptor PARENT_KEY = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0025,
            258);

    /** 
     Property Tag: PidTagParentSourceKey
     Property ID: 0x65E1
    */
    public static final PidTagPropertyDescriptor PARENT_SOURCE_KEY = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x65E1,
            258);

    /** 
     Property Tag: PidTagPersonalHomePage
     Property ID: 0x3A50
    */
    public static final PidTagPropertyDescriptor PERSONAL_HOME_PAGE = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A50,
            31);

    /** 
     Property Tag: PidTagPolicyTag
     Property ID: 0x3019
    */
    public static final PidTagPropertyDescriptor POLICY_TAG = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3019,
            258);

    /** 
     Property Tag: PidTagPostalAddress
     Property ID: 0x3A15
    */
    public static final PidTagPropertyDescriptor POSTAL_ADDRESS = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A15,
            31);

    /** 
     Property Tag: PidTagPostalCode
     Property ID: 0x3A2A
    */
    public static final PidTagPropertyDescriptor POSTAL_CODE = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A2A,
            31);

    /** 
     Property Tag: PidTagPostOfficeBox
     Property ID: 0x3A2B
    */
    public static final PidTagPropertyDescriptor POST_OFFICE_BOX = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A2B,
            31);

    /** 
     Property Tag: PidTagPredecessorChangeList
     Property ID: 0x65E3
    */
    public static final PidTagPropertyDescriptor PREDECESSOR_CHANGE_LIST = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x65E3,
            258);

    /** 
     Property Tag: PidTagPrimaryFaxNumber
     Property ID: 0x3A23
    */
    public static final PidTagPropertyDescriptor PRIMARY_FAX_NUMBER = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A23,
            31);

    /** 
     Property Tag: PidTagPrimarySendAccount
     Property ID: 0x0E28
    */
    public static final PidTagPropertyDescriptor PRIMARY_SEND_ACCOUNT = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0E28,
            31);

    /** 
     Property Tag: PidTagPrimaryTelephoneNumber
     Property ID: 0x3A1A
    */
    public static final PidTagPropertyDescriptor PRIMARY_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A1A,
            31);

    /** 
     Property Tag: PidTagPriority
     Property ID: 0x0026
    */
    public static final PidTagPropertyDescriptor PRIORITY = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0026,
            3);

    /** 
     Property Tag: PidTagProcessed
     Property ID: 0x7d01
    */
    public static final PidTagPropertyDescriptor PROCESSED = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x7d01,
            11);

    /** 
     Property Tag: PidTagProfession
     Property ID: 0x3A46
    */
    public static final PidTagPropertyDescriptor PROFESSION = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A46,
            31);

    /** 
     Property Tag: PidTagProhibitReceiveQuota
     Property ID: 0x666A
    */
    public static final PidTagPropertyDescriptor PROHIBIT_RECEIVE_QUOTA = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x666A,
            3);

    /** 
     Property Tag: PidTagProhibitSendQuota
     Property ID: 0x666E
    */
    public static final PidTagPropertyDescriptor PROHIBIT_SEND_QUOTA = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x666E,
            3);

    /** 
     Property Tag: PidTagPurportedSenderDomain
     Property ID: 0x4083
    */
    public static final PidTagPropertyDescriptor PURPORTED_SENDER_DOMAIN = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x4083,
            31);

    /** 
     Property Tag: PidTagRadioTelephoneNumber
     Property ID: 0x3A1D
    */
    public static final PidTagPropertyDescriptor RADIO_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x3A1D,
            31);

    /** 
     Property Tag: PidTagRead
     Property ID: 0x0E69
    */
    public static final PidTagPropertyDescriptor READ = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0E69,
            11);

    /** 
     Property Tag: PidTagReadReceiptAddressType
     Property ID: 0x4029
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_ADDRESS_TYPE = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            null,
            0x4029,
            31);

    /** 
     Property Tag: PidTagReadReceiptEmailAddress
     Property ID: 0x402A
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_EMAIL_ADDRESS = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            null,
            0x402A,
            31);

    /** 
     Property Tag: PidTagReadReceiptEntryId
     Property ID: 0x0046
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_ENTRY_ID = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0046,
            258);

    /** 
     Property Tag: PidTagReadReceiptName
     Property ID: 0x402B
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_NAME = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            null,
            0x402B,
            31);

    /** 
     Property Tag: PidTagReadReceiptRequested
     Property ID: 0x0029
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_REQUESTED = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0029,
            11);

    /** 
     Property Tag: PidTagReadReceiptSearchKey
     Property ID: 0x0053
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_SEARCH_KEY = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0053,
            258);

    /** 
     Property Tag: PidTagReadReceiptSmtpAddress
     Property ID: 0x5D05
    */
    public static final PidTagPropertyDescriptor READ_RECEIPT_SMTP_ADDRESS = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            null,
            0x5D05,
            31);

    /** 
     Property Tag: PidTagReceiptTime
     Property ID: 0x002A
    */
    public static final PidTagPropertyDescriptor RECEIPT_TIME = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x002A,
            64);

    /** 
     Property Tag: PidTagReceivedByAddressType
     Property ID: 0x0075
    */
    public static final PidTagPropertyDescriptor RECEIVED_BY_ADDRESS_TYPE = new PidTagPropertyDescriptor(
            ESearchOptions$MapiMessageParseException.decrypt(""),
            ESearchOptions$MapiMessageParseException.decrypt(""),
            0x0075,
            31);
}
