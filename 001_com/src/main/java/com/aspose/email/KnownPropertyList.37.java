package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
    // Tag property descriptors: two names (the second may be null), a property id and a property type code.
    public static final PidTagPropertyDescriptor SWAPPED_TO_DO_STORE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3628, 258);
    
    public static final PidTagPropertyDescriptor TARGET_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 12304, 258);
    
    public static final PidTagPropertyDescriptor TELECOMMUNICATIONS_DEVICE_FOR_DEAF_TELEPHONE_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14923, 31);
    
    public static final PidTagPropertyDescriptor TELEX_NUMBER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14892, 31);
    
    public static final PidTagPropertyDescriptor TEMPLATE_DATA = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 1, 258);
    
    public static final PidTagPropertyDescriptor TEMPLATEID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14594, 258);
    
    public static final PidTagPropertyDescriptor TEXT_ATTACHMENT_CHARSET = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 14107, 31);
    
    public static final PidTagPropertyDescriptor THUMBNAIL_PHOTO = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 35998, 258);
    
    public static final PidTagPropertyDescriptor TAG_TITLE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14871, 31);
    
    public static final PidTagPropertyDescriptor TNEF_CORRELATION_KEY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 127, 258);
    
    public static final PidTagPropertyDescriptor TO_DO_ITEM_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3627, 3);
    
    public static final PidTagPropertyDescriptor TRANSMITTABLE_DISPLAY_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14880, 31);
    
    public static final PidTagPropertyDescriptor TRANSPORT_MESSAGE_HEADERS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 125, 31);
    
    public static final PidTagPropertyDescriptor TRUST_SENDER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 3705, 3);
    
    public static final PidTagPropertyDescriptor USER_CERTIFICATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14882, 258);
    
    public static final PidTagPropertyDescriptor USER_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26137, 258);
    
    public static final PidTagPropertyDescriptor USER_X_509_CERTIFICATE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14960, 4354);
    
    public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_BINARY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 28673, 258);
    
    public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 28678, 31);
    
    public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_STRINGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 28674, 31);
    
    public static final PidTagPropertyDescriptor VIEW_DESCRIPTOR_VERSION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 28679, 3);
    
    public static final PidTagPropertyDescriptor VOICE_MESSAGE_ATTACHMENT_ORDER = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 26629, 31);
    
    public static final PidTagPropertyDescriptor VOICE_MESSAGE_DURATION = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 26625, 3);
    
    public static final PidTagPropertyDescriptor VOICE_MESSAGE_SENDER_NAME = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), null, 26627, 31);
    
    public static final PidTagPropertyDescriptor WEDDING_ANNIVERSARY = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 14913, 64);
    
    public static final PidTagPropertyDescriptor WLINK_ADDRESS_BOOK_EID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26708, 258);
    
    public static final PidTagPropertyDescriptor WLINK_ADDRESS_BOOK_STORE_EID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26769, 258);
    
    public static final PidTagPropertyDescriptor WLINK_CALENDAR_COLOR = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26707, 3);
    
    public static final PidTagPropertyDescriptor WLINK_CLIENT_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26768, 258);
    
    public static final PidTagPropertyDescriptor WLINK_ENTRY_ID = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26700, 258);
    
    public static final PidTagPropertyDescriptor WLINK_FLAGS = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26698, 3);
    
    public static final PidTagPropertyDescriptor WLINK_FOLDER_TYPE = new PidTagPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), 26703, 258);
    
}
