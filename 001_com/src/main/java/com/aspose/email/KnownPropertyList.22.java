package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor> {

    public static final PidTagPropertyDescriptor ARCHIVE_PERIOD = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 12318, 3);
    public static final PidTagPropertyDescriptor ARCHIVE_TAG = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 12312, 258);

    public static final PidTagPropertyDescriptor ASSISTANT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14896, 31);
    public static final PidTagPropertyDescriptor ASSISTANT_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14894, 31);

    public static final PidTagPropertyDescriptor ASSOCIATED = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), null, 26538, 11);
    public static final PidTagPropertyDescriptor ATTACH_ADDITIONAL_INFORMATION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14095, 258);
    public static final PidTagPropertyDescriptor ATTACH_CONTENT_BASE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), null, 14097, 31);
    public static final PidTagPropertyDescriptor ATTACH_CONTENT_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14098, 31);
    public static final PidTagPropertyDescriptor ATTACH_CONTENT_LOCATION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14099, 31);
    public static final PidTagPropertyDescriptor ATTACH_DATA_BINARY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14081, 258);
    public static final PidTagPropertyDescriptor ATTACH_DATA_OBJECT = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14081, 13);
    public static final PidTagPropertyDescriptor ATTACH_ENCODING = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14082, 258);
    public static final PidTagPropertyDescriptor ATTACH_EXTENSION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14083, 31);
    public static final PidTagPropertyDescriptor ATTACH_FILENAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14084, 31);
    public static final PidTagPropertyDescriptor ATTACH_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14100, 3);
    public static final PidTagPropertyDescriptor ATTACH_LONG_FILENAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14087, 31);
    public static final PidTagPropertyDescriptor ATTACH_LONG_PATHNAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14093, 31);
    public static final PidTagPropertyDescriptor ATTACHMENT_CONTACT_PHOTO = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 32767, 11);
    public static final PidTagPropertyDescriptor ATTACHMENT_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 32765, 3);
    public static final PidTagPropertyDescriptor ATTACHMENT_HIDDEN = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 32766, 11);
    public static final PidTagPropertyDescriptor ATTACHMENT_LINK_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 32762, 3);
    public static final PidTagPropertyDescriptor ATTACH_METHOD = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14085, 3);
    public static final PidTagPropertyDescriptor ATTACH_MIME_TAG = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14094, 31);
    public static final PidTagPropertyDescriptor ATTACH_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 3617, 3);
    public static final PidTagPropertyDescriptor ATTACH_PATHNAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14088, 31);
    public static final PidTagPropertyDescriptor ATTACH_PAYLOAD_CLASS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14106, 31);
    public static final PidTagPropertyDescriptor ATTACH_PAYLOAD_PROVIDER_GUID_STRING = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14105, 31);
    public static final PidTagPropertyDescriptor ATTACH_RENDERING = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14089, 258);
    public static final PidTagPropertyDescriptor ATTACH_SIZE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 3616, 3);
    public static final PidTagPropertyDescriptor ATTACH_TAG = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14090, 258);
    public static final PidTagPropertyDescriptor ATTACH_TRANSPORT_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 14092, 31);
    public static final PidTagPropertyDescriptor ATTRIBUTE_HIDDEN = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decode(""), ESearchOptions$MapiMessageParseException.decode(""), 4340, 11);
}
