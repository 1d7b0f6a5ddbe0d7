package com.aspose.email;

// Public constants of the KnownPropertyList class: tagged property descriptors,
// each with its name, tag number and property type code.
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor COMPANY_MAIN_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3a57, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor COMPANY_NAME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3a16, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor COMPUTER_NETWORK_NAME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3a49, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CONFLICT_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3ff0, 258);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CONTAINER_CLASS = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3613, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CONTAINER_CONTENTS = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x360f, 13);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CONTAINER_FLAGS = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3600, 3);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CONTAINER_HIERARCHY = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x360e, 13);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CONTENT_COUNT = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3602, 3);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CONTENT_FILTER_SPAM_CONFIDENCE_LEVEL = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x4076, 3);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CONTENT_UNREAD_COUNT = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3603, 3);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CONVERSATION_ID = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3013, 258);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CONVERSATION_INDEX = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x0071, 258);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CONVERSATION_INDEX_TRACKING = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3016, 11);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CONVERSATION_TOPIC = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x0070, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor COUNTRY = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3a26, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CREATION_TIME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3007, 64);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CREATOR_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3ff9, 258);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CREATOR_NAME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3ff8, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor CUSTOMER_ID = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3a4a, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DAM_BACK_PATCHED = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x6647, 11);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DAM_ORIGINAL_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x6646, 258);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DEFAULT_POST_MESSAGE_CLASS = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x36e5, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DEFERRED_ACTION_MESSAGE_ORIGINAL_ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x6741, 251);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DEFERRED_DELIVERY_TIME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x000f, 64);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DEFERRED_SEND_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3feb, 3);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DEFERRED_SEND_TIME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3fef, 64);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DEFERRED_SEND_UNITS = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3fec, 3);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DELEGATED_BY_RULE = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3fe3, 11);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DELEGATE_FLAGS = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x686b, 4099);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DELETE_AFTER_SUBMIT = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x0e01, 11);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DELETED_COUNT_TOTAL = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x670b, 3);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DELETED_ON = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x668f, 64);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DELIVER_TIME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x0010, 64);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DEPARTMENT_NAME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3a18, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DEPTH = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3005, 3);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DISPLAY_BCC = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x0e02, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DISPLAY_CC = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x0e03, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DISPLAY_NAME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3001, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DISPLAY_NAME_PREFIX = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3a45, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DISPLAY_TO = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x0e04, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DISPLAY_TYPE = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3900, 3);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor DISPLAY_TYPE_EX = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3905, 3);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor EMAIL_ADDRESS = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3003, 31);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor END_DATE = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x0061, 64);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor ENTRY_ID = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x0FFF, 258);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor EXCEPTION_END_TIME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x7ffc, 64);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor TAG_EXCEPTION_REPLACE_TIME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x7ff9, 64);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor EXCEPTION_START_TIME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x7ffb, 64);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor EXCHANGE_NT_SECURITY_DESCRIPTOR = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x0e84, 258);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor EXPIRY_NUMBER = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3fed, 3);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor EXPIRY_TIME = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x0015, 64);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor EXPIRY_UNITS = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x3fee, 3);

    /// <summary>
    /// Provides a way to identify a tagged property descriptor.
    /// </summary>
    public static final PidTagPropertyDescriptor EXTENDED_FOLDER_FLAGS = new PidTagPropertyDescriptor(ExceptionMessages.getString(""), 0x36da, 258);

}
