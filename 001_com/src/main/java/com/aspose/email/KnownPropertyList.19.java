package com.aspose.email;

/**
 *  Provides an easy access to MAPI properties list that are defined in specifications.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /**
    * Gets the number of bytes for the content of the message.
    * Appears on the To Recipient object and Cc Recipient object. <br/>
    *  Constant: 0x806A.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DELIVERY_CONTENT_LENGTH =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                32874,
                3);

    /**
    * Gets the display name of the object.
    * Appears on all recipient objects and most address book container objects. <br/>
    *  Constant: 0x39FF.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISPLAY_NAME_PRINTABLE =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                14847,
                31);

    /**
    * Gets detailed information about what the object represents to a client
    * user interface. <br/>
    *  Constant: 0x8C93.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISPLAY_TYPE_EXTENDED =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                35987,
                3);

    /**
    * Identifies the number of recipients in a distribution list that are on
    * remote servers. Appears on the distribution list recipient object. <br/>
    *  Constant: 0x8CE3.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_EXTERNAL_MEMBER_COUNT =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                36067,
                3);

    /**
    * Identifies the number of recipients in a distribution list. Appears on
    * the distribution list recipient object. <br/>
    *  Constant: 0x8CE2.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_MEMBER_COUNT =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                36066,
                3);

    /**
    * Identifies the list of recipients permitted to send messages to a
    * distribution list. Appears on the distribution list recipient object. <br/>
    *  Constant: 0x8073.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_MEMBER_SUBMIT_ACCEPTED =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                32883,
                13);

    /**
    * Identifies the list of recipients denied access to a distribution list.
    * Appears on the distribution list recipient object. <br/>
    *  Constant: 0x8CDA.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_MEMBER_SUBMIT_REJECTED =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                36058,
                13);

    /**
    * Identifies whether the provider rejects messages sent from members of
    * the distribution list. Appears on the distribution list recipient object.
    * <br/>
    *  Constant: 0x8CDB.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_DISTRIBUTION_LIST_REJECT_MESSAGES_FROM_DL_MEMBERS =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                36059,
                13);

    /**
    * Gets the entry identifier of the object. Appears on all recipient
    * objects and most address book container objects. <br/>
    *  Constant: 0x663B.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_ENTRY_ID =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                26171,
                258);

    /**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies first of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x802D.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_1 =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                32813,
                31);

    /**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies tenth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8036.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_10 =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                32822,
                31);

    /**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies eleventh of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8C57.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_11 =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                35927,
                31);

    /**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies twelfth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8C58.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_12 =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                35928,
                31);

    /**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies thirteenth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8C59.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_13 =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                35929,
                31);

    /**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies fourteenth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8C60.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_14 =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                35936,
                31);

    /**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies fifteenth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8C61.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_15 =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                35937,
                31);

    /**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies second of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x802E.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_2 =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                32814,
                31);

    /**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies third of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x802F.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_3 =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                32815,
                31);

    /**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies fourth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8030.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_4 =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                32816,
                31);

    /**
    * Gets a custom Contacts property. Appears on address book containers,
    * remote mail users, and users represented by mail-enabled objects. This
    * property specifies fifth of 15 custom attributes used in the GAL.
    * <br/>
    *  Constant: 0x8031.
    */
    public static final PidTagPropertyDescriptor ADDRESS_BOOK_EXTENSION_ATTRIBUTE_5 =
        new PidTagPropertyDescriptor(ESearchOptions.MapiMessageParseException.decodeString(""),
                ESearchOptions.MapiMessageParseException.decodeString(""),
                32817,
                31);


}
