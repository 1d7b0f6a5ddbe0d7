package com.aspose.email;

// Static Exchange address book (EMS_AB_) property descriptors.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    public static final PidTagPropertyDescriptor EMS_AB_ENCRYPT_ALG_LIST_NA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2151682078L); 
    public static final PidTagPropertyDescriptor EMS_AB_ENCRYPT_ALG_LIST_OTHER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2151747614L); 
    public static final PidTagPropertyDescriptor EMS_AB_ENCRYPT_ALG_SELECTED_NA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2151874590L); 
    public static final PidTagPropertyDescriptor EMS_AB_ENCRYPT_ALG_SELECTED_OTHER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2151481374L); 
    public static final PidTagPropertyDescriptor EMS_AB_EXPAND_DLS_LOCALLY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158231563L); 
    public static final PidTagPropertyDescriptor EMS_AB_EXPIRATION_TIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2150105152L); 
    public static final PidTagPropertyDescriptor EMS_AB_EXPORT_CONTAINERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158301214L); 
    public static final PidTagPropertyDescriptor EMS_AB_EXPORT_CONTAINERS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158297101L); 
    public static final PidTagPropertyDescriptor EMS_AB_EXPORT_CUSTOM_RECIPIENTS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158362635L); 
    public static final PidTagPropertyDescriptor EMS_AB_EXTENDED_CHARS_ALLOWED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158428171L); 
    public static final PidTagPropertyDescriptor EMS_AB_EXTENSION_DATA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158498050L); 
    public static final PidTagPropertyDescriptor EMS_AB_EXTENSION_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158563358L); 
    public static final PidTagPropertyDescriptor EMS_AB_EXTENSION_NAME_INHERITED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158628894L); 
    public static final PidTagPropertyDescriptor EMS_AB_FACSIMILE_TELEPHONE_NUMBER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158694658L); 
    public static final PidTagPropertyDescriptor EMS_AB_FILE_VERSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158756098L); 
    public static final PidTagPropertyDescriptor EMS_AB_FILTER_LOCAL_ADDRESSES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158821387L); 
    public static final PidTagPropertyDescriptor EMS_AB_FOLDERS_CONTAINER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158886942L); 
    public static final PidTagPropertyDescriptor EMS_AB_FOLDERS_CONTAINER_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158886925L); 
    public static final PidTagPropertyDescriptor EMS_AB_FORM_DATA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2355429634L); 
    public static final PidTagPropertyDescriptor EMS_AB_FORWARDING_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2355363870L); 
    public static final PidTagPropertyDescriptor EMS_AB_GARBAGE_COLL_PERIOD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2158952451L); 
    public static final PidTagPropertyDescriptor EMS_AB_GATEWAY_LOCAL_CRED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2159018014L); 
    public static final PidTagPropertyDescriptor EMS_AB_GATEWAY_LOCAL_DESIG = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2159083550L); 
    public static final PidTagPropertyDescriptor EMS_AB_GATEWAY_PROXY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2159153182L); 
    public static final PidTagPropertyDescriptor EMS_AB_GATEWAY_ROUTING_TREE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2159214850L); 
    public static final PidTagPropertyDescriptor EMS_AB_GENERATION_QUALIFIER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2354249758L); 
    public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_1 = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2176253982L); 
    public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_2 = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2176319518L); 
    public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_3 = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2176385054L); 
    public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_4 = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2176450590L); 
    public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_VALUE_DN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2350514206L); 
    public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_VALUE_DN_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2350514189L); 
    public static final PidTagPropertyDescriptor EMS_AB_GROUP_BY_ATTR_VALUE_STR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2350448670L); 
    public static final PidTagPropertyDescriptor EMS_AB_GWART_LAST_MODIFIED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2159280192L); 
    public static final PidTagPropertyDescriptor EMS_AB_HAS_FULL_REPLICA_NCS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2159349790L); 
    public static final PidTagPropertyDescriptor EMS_AB_HAS_FULL_REPLICA_NCS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2159345677L); 
    public static final PidTagPropertyDescriptor EMS_AB_HAS_MASTER_NCS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2159415326L); 
    public static final PidTagPropertyDescriptor EMS_AB_HAS_MASTER_NCS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2159411213L); 
    public static final PidTagPropertyDescriptor EMS_AB_HELP_DATA_16 = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2151284994L); 
    public static final PidTagPropertyDescriptor EMS_AB_HELP_DATA_32 = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2148532482L); 
    public static final PidTagPropertyDescriptor EMS_AB_HELP_FILE_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2151350302L); 
    public static final PidTagPropertyDescriptor EMS_AB_HEURISTICS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), (long)2159476739L); 
}
