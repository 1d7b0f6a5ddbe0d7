package com.aspose.email;

/**
 * Each value is a 32-bit MAPI property tag: the high 16 bits are the property id and the low 16
 * bits are the property type. For example, 0x808b101e splits into id 0x808b (tag >>> 16) and type
 * 0x101e (tag & 0xFFFF). The values are held in long because every id here is 0x8000 or above,
 * which puts the tag above Integer.MAX_VALUE (0x7fffffff). Keep the L suffix on new literals.
 * Without it, 0x808c001e is a negative int, and widening it gives 0xffffffff808c001e rather than
 * the unsigned tag.
 */
public final class MapiPropertyTag
{
    //property tags
    public static final long PR_EMS_AB_DXA_OUT_TEMPLATE_MAP = ((long)0x808b101eL);
    /**
     * The unsuffixed name and its _A twin have the same value. Code that maps values back to
     * names, or that puts both in one switch, will collide on them: in a switch they are duplicate
     * case labels and do not compile. The _W twin differs only in the type word, 0x001e (8-bit
     * string) versus 0x001f (Unicode string).
     */
    public static final long PR_EMS_AB_DXA_PASSWORD = ((long)0x808c001eL);
    public static final long PR_EMS_AB_DXA_PASSWORD_A = ((long)0x808c001eL);
    public static final long PR_EMS_AB_DXA_PASSWORD_W = ((long)0x808c001fL);
    public static final long PR_EMS_AB_DXA_PREV_EXCHANGE_OPTIONS = ((long)0x808d0003L);
    public static final long PR_EMS_AB_DXA_PREV_EXPORT_NATIVE_ONLY = ((long)0x808e000bL);
    public static final long PR_EMS_AB_DXA_PREV_IN_EXCHANGE_SENSITIVITY = ((long)0x808f0003L);
    public static final long PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES = ((long)0x8090001eL);
    public static final long PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES_A = ((long)0x8090001eL);
    public static final long PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES_W = ((long)0x8090001fL);
    /**
     * An _O constant keeps the same property id as its string siblings but uses type 0x000d, the
     * MAPI object type. It names the same property read as an object, so code that matches only on
     * the id cannot tell the forms apart.
     */
    public static final long PR_EMS_AB_DXA_PREV_REMOTE_ENTRIES_O = ((long)0x8090000dL);
    public static final long PR_EMS_AB_DXA_PREV_REPLICATION_SENSITIVITY = ((long)0x80910003L);
    public static final long PR_EMS_AB_DXA_PREV_TEMPLATE_OPTIONS = ((long)0x80920003L);
    public static final long PR_EMS_AB_DXA_PREV_TYPES = ((long)0x80930003L);
    public static final long PR_EMS_AB_DXA_RECIPIENT_CP = ((long)0x8094001eL);
    public static final long PR_EMS_AB_DXA_RECIPIENT_CP_A = ((long)0x8094001eL);
    public static final long PR_EMS_AB_DXA_RECIPIENT_CP_W = ((long)0x8094001fL);
    public static final long PR_EMS_AB_DXA_REMOTE_CLIENT = ((long)0x8095001eL);
    public static final long PR_EMS_AB_DXA_REMOTE_CLIENT_A = ((long)0x8095001eL);
    public static final long PR_EMS_AB_DXA_REMOTE_CLIENT_W = ((long)0x8095001fL);
    public static final long PR_EMS_AB_DXA_REMOTE_CLIENT_O = ((long)0x8095000dL);
    public static final long PR_EMS_AB_DXA_REQ_SEQ = ((long)0x8096001eL);
    public static final long PR_EMS_AB_DXA_REQ_SEQ_A = ((long)0x8096001eL);
    public static final long PR_EMS_AB_DXA_REQ_SEQ_W = ((long)0x8096001fL);
    /**
     * Type 0x0040 is the MAPI system-time type, a 64-bit timestamp, not a string. The _TIME and
     * _USN constants share no id with the REQ_SEQ string tags next to them.
     */
    public static final long PR_EMS_AB_DXA_REQ_SEQ_TIME = ((long)0x80970040L);
    public static final long PR_EMS_AB_DXA_REQ_SEQ_USN = ((long)0x80980003L);
    public static final long PR_EMS_AB_DXA_REQNAME = ((long)0x8099001eL);
    public static final long PR_EMS_AB_DXA_REQNAME_A = ((long)0x8099001eL);
    public static final long PR_EMS_AB_DXA_REQNAME_W = ((long)0x8099001fL);
    public static final long PR_EMS_AB_DXA_SVR_SEQ = ((long)0x809a001eL);
    public static final long PR_EMS_AB_DXA_SVR_SEQ_A = ((long)0x809a001eL);
    public static final long PR_EMS_AB_DXA_SVR_SEQ_W = ((long)0x809a001fL);
    public static final long PR_EMS_AB_DXA_SVR_SEQ_TIME = ((long)0x809b0040L);
    public static final long PR_EMS_AB_DXA_SVR_SEQ_USN = ((long)0x809c0003L);
    public static final long PR_EMS_AB_DXA_TASK = ((long)0x809d0003L);
    public static final long PR_EMS_AB_DXA_TEMPLATE_OPTIONS = ((long)0x809e0003L);
    public static final long PR_EMS_AB_DXA_TEMPLATE_TIMESTAMP = ((long)0x809f0040L);
    public static final long PR_EMS_AB_DXA_TYPES = ((long)0x80a00003L);
    /**
     * Type 0x101e is 0x001e with the multi-valued flag 0x1000 set, so this property holds a list
     * of 8-bit strings. Its _O form has the same id 0x80a1 but the single-valued object type.
     */
    public static final long PR_EMS_AB_DXA_UNCONF_CONTAINER_LIST = ((long)0x80a1101eL);
    public static final long PR_EMS_AB_DXA_UNCONF_CONTAINER_LIST_O = ((long)0x80a1000dL);
    /**
     * The entries are in alphabetical order by name, not by value. Here the id jumps from 0x80a1
     * to 0x8c67. A search over this list must not assume the tags are sorted.
     */
    public static final long PR_EMS_AB_EMPLOYEE_NUMBER = ((long)0x8c67001eL);
    public static final long PR_EMS_AB_EMPLOYEE_NUMBER_A = ((long)0x8c67001eL);
    public static final long PR_EMS_AB_EMPLOYEE_NUMBER_W = ((long)0x8c67001fL);
    public static final long PR_EMS_AB_EMPLOYEE_TYPE = ((long)0x8c69001eL);
    public static final long PR_EMS_AB_EMPLOYEE_TYPE_A = ((long)0x8c69001eL);
    public static final long PR_EMS_AB_EMPLOYEE_TYPE_W = ((long)0x8c69001fL);
    /**
     * Type 0x000b is the MAPI boolean type.
     */
    public static final long PR_EMS_AB_ENABLE_COMPATIBILITY = ((long)0x8c32000bL);
    public static final long PR_EMS_AB_ENABLED = ((long)0x8c21000bL);
    public static final long PR_EMS_AB_ENABLED_AUTHORIZATION_PACKAGES = ((long)0x8184101eL);
    public static final long PR_EMS_AB_ENABLED_PROTOCOL_CFG = ((long)0x81a8000bL);
    public static final long PR_EMS_AB_ENABLED_PROTOCOLS = ((long)0x817f0003L);
    public static final long PR_EMS_AB_ENCAPSULATION_METHOD = ((long)0x80a20003L);
    public static final long PR_EMS_AB_ENCRYPT = ((long)0x80a3000bL);
    public static final long PR_EMS_AB_ENCRYPT_ALG_LIST_NA = ((long)0x8040101eL);
    public static final long PR_EMS_AB_ENCRYPT_ALG_LIST_OTHER = ((long)0x8041101eL);
    public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_NA = ((long)0x8043001eL);
    public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_NA_A = ((long)0x8043001eL);
    public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_NA_W = ((long)0x8043001fL);
    public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_OTHER = ((long)0x803d001eL);
    public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_OTHER_A = ((long)0x803d001eL);
    public static final long PR_EMS_AB_ENCRYPT_ALG_SELECTED_OTHER_W = ((long)0x803d001fL);
    public static final long PR_EMS_AB_EXPAND_DLS_LOCALLY = ((long)0x80a4000bL);
    public static final long PR_EMS_AB_EXPIRATION_TIME = ((long)0x80280040L);
    public static final long PR_EMS_AB_EXPORT_CONTAINERS = ((long)0x80a5101eL);
    public static final long PR_EMS_AB_EXPORT_CONTAINERS_O = ((long)0x80a5000dL);
    public static final long PR_EMS_AB_EXPORT_CUSTOM_RECIPIENTS = ((long)0x80a6000bL);
    public static final long PR_EMS_AB_EXTENDED_CHARS_ALLOWED = ((long)0x80a7000bL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_1 = ((long)0x802d001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_1_A = ((long)0x802d001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_1_W = ((long)0x802d001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_10 = ((long)0x8036001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_10_A = ((long)0x8036001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_10_W = ((long)0x8036001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_11 = ((long)0x8c57001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_11_A = ((long)0x8c57001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_11_W = ((long)0x8c57001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_12 = ((long)0x8c58001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_12_A = ((long)0x8c58001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_12_W = ((long)0x8c58001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_13 = ((long)0x8c59001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_13_A = ((long)0x8c59001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_13_W = ((long)0x8c59001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_14 = ((long)0x8c60001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_14_A = ((long)0x8c60001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_14_W = ((long)0x8c60001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_15 = ((long)0x8c61001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_15_A = ((long)0x8c61001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_15_W = ((long)0x8c61001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_2 = ((long)0x802e001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_2_A = ((long)0x802e001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_2_W = ((long)0x802e001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_3 = ((long)0x802f001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_3_A = ((long)0x802f001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_3_W = ((long)0x802f001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_4 = ((long)0x8030001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_4_A = ((long)0x8030001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_4_W = ((long)0x8030001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_5 = ((long)0x8031001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_5_A = ((long)0x8031001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_5_W = ((long)0x8031001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_6 = ((long)0x8032001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_6_A = ((long)0x8032001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_6_W = ((long)0x8032001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_7 = ((long)0x8033001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_7_A = ((long)0x8033001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_7_W = ((long)0x8033001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_8 = ((long)0x8034001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_8_A = ((long)0x8034001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_8_W = ((long)0x8034001fL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_9 = ((long)0x8035001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_9_A = ((long)0x8035001eL);
    public static final long PR_EMS_AB_EXTENSION_ATTRIBUTE_9_W = ((long)0x8035001fL);
    /**
     * Type 0x1102 is binary (0x0102) with the multi-valued flag 0x1000, so this property holds a
     * list of byte arrays. FILE_VERSION below uses plain 0x0102, a single byte array.
     */
    public static final long PR_EMS_AB_EXTENSION_DATA = ((long)0x80a81102L);
    public static final long PR_EMS_AB_EXTENSION_NAME = ((long)0x80a9101eL);
    public static final long PR_EMS_AB_EXTENSION_NAME_INHERITED = ((long)0x80aa101eL);
    public static final long PR_EMS_AB_FACSIMILE_TELEPHONE_NUMBER = ((long)0x80ab1102L);
    public static final long PR_EMS_AB_FILE_VERSION = ((long)0x80ac0102L);
    public static final long PR_EMS_AB_FILTER_LOCAL_ADDRESSES = ((long)0x80ad000bL);
    public static final long PR_EMS_AB_FOLDER_PATHNAME = ((long)0x8004001eL);
    public static final long PR_EMS_AB_FOLDER_PATHNAME_A = ((long)0x8004001eL);
    public static final long PR_EMS_AB_FOLDER_PATHNAME_W = ((long)0x8004001fL);
    public static final long PR_EMS_AB_FOLDERS_CONTAINER = ((long)0x80ae001eL);
    public static final long PR_EMS_AB_FOLDERS_CONTAINER_A = ((long)0x80ae001eL);
    public static final long PR_EMS_AB_FOLDERS_CONTAINER_W = ((long)0x80ae001fL);
    public static final long PR_EMS_AB_FOLDERS_CONTAINER_O = ((long)0x80ae000dL);
    public static final long PR_EMS_AB_FORM_DATA = ((long)0x8c650102L);
    public static final long PR_EMS_AB_FORWARDING_ADDRESS = ((long)0x8c64001eL);
    public static final long PR_EMS_AB_FORWARDING_ADDRESS_A = ((long)0x8c64001eL);
    public static final long PR_EMS_AB_FORWARDING_ADDRESS_W = ((long)0x8c64001fL);
    public static final long PR_EMS_AB_GARBAGE_COLL_PERIOD = ((long)0x80af0003L);
    public static final long PR_EMS_AB_GATEWAY_LOCAL_CRED = ((long)0x80b0001eL);
    public static final long PR_EMS_AB_GATEWAY_LOCAL_CRED_A = ((long)0x80b0001eL);
    public static final long PR_EMS_AB_GATEWAY_LOCAL_CRED_W = ((long)0x80b0001fL);
    public static final long PR_EMS_AB_GATEWAY_LOCAL_DESIG = ((long)0x80b1001eL);
    public static final long PR_EMS_AB_GATEWAY_LOCAL_DESIG_A = ((long)0x80b1001eL);
    public static final long PR_EMS_AB_GATEWAY_LOCAL_DESIG_W = ((long)0x80b1001fL);
    public static final long PR_EMS_AB_GATEWAY_PROXY = ((long)0x80b2101eL);
    public static final long PR_EMS_AB_GATEWAY_ROUTING_TREE = ((long)0x80b30102L);
    public static final long PR_EMS_AB_GENERATION_QUALIFIER = ((long)0x8c53001eL);
    public static final long PR_EMS_AB_GENERATION_QUALIFIER_A = ((long)0x8c53001eL);
    public static final long PR_EMS_AB_GENERATION_QUALIFIER_W = ((long)0x8c53001fL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_1 = ((long)0x81b7001eL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_1_A = ((long)0x81b7001eL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_1_W = ((long)0x81b7001fL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_2 = ((long)0x81b8001eL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_2_A = ((long)0x81b8001eL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_2_W = ((long)0x81b8001fL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_3 = ((long)0x81b9001eL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_3_A = ((long)0x81b9001eL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_3_W = ((long)0x81b9001fL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_4 = ((long)0x81ba001eL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_4_A = ((long)0x81ba001eL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_4_W = ((long)0x81ba001fL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN = ((long)0x8c1a001eL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN_A = ((long)0x8c1a001eL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN_W = ((long)0x8c1a001fL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_DN_O = ((long)0x8c1a000dL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_STR = ((long)0x8c19001eL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_STR_A = ((long)0x8c19001eL);
    public static final long PR_EMS_AB_GROUP_BY_ATTR_VALUE_STR_W = ((long)0x8c19001fL);
    public static final long PR_EMS_AB_GWART_LAST_MODIFIED = ((long)0x80b40040L);
    public static final long PR_EMS_AB_HAS_FULL_REPLICA_NCS = ((long)0x80b5101eL);
    public static final long PR_EMS_AB_HAS_FULL_REPLICA_NCS_O = ((long)0x80b5000dL);
    public static final long PR_EMS_AB_HAS_MASTER_NCS = ((long)0x80b6101eL);
    public static final long PR_EMS_AB_HAS_MASTER_NCS_O = ((long)0x80b6000dL);
    public static final long PR_EMS_AB_HELP_DATA_16 = ((long)0x803a0102L);
    public static final long PR_EMS_AB_HELP_DATA_32 = ((long)0x80100102L);
    public static final long PR_EMS_AB_HELP_FILE_NAME = ((long)0x803b001eL);
    public static final long PR_EMS_AB_HELP_FILE_NAME_A = ((long)0x803b001eL);
    public static final long PR_EMS_AB_HELP_FILE_NAME_W = ((long)0x803b001fL);
    public static final long PR_EMS_AB_HEURISTICS = ((long)0x80b70003L);
    public static final long PR_EMS_AB_HIDE_DL_MEMBERSHIP = ((long)0x80b8000bL);
    public static final long PR_EMS_AB_HIDE_FROM_ADDRESS_BOOK = ((long)0x80b9000bL);
    /**
     * Id 0xfff9 lies well outside the 0x8000–0x8cff range used by the other tags here. It still
     * needs the long literal, because 0xfff9001e is above Integer.MAX_VALUE just like the rest.
     */
    public static final long PR_EMS_AB_HIERARCHY_PATH = ((long)0xfff9001eL);
    public static final long PR_EMS_AB_HIERARCHY_PATH_A = ((long)0xfff9001eL);
    public static final long PR_EMS_AB_HIERARCHY_PATH_W = ((long)0xfff9001fL);
    public static final long PR_EMS_AB_HOME_MDB = ((long)0x8006001eL);
    public static final long PR_EMS_AB_HOME_MDB_A = ((long)0x8006001eL);
    public static final long PR_EMS_AB_HOME_MDB_W = ((long)0x8006001fL);
    /**
     * The _BL tag is multi-valued (0x101e) with id 0x8014, while HOME_MDB uses id 0x8006. They are
     * separate properties despite the shared prefix.
     */
    public static final long PR_EMS_AB_HOME_MDB_BL = ((long)0x8014101eL);
    public static final long PR_EMS_AB_HOME_MDB_BL_O = ((long)0x8014000dL);
    /**
     * This tag has the same id 0x8006 as HOME_MDB. It sits after the _BL entries only because of
     * the alphabetical order.
     */
    public static final long PR_EMS_AB_HOME_MDB_O = ((long)0x8006000dL);
    public static final long PR_EMS_AB_HOME_MTA = ((long)0x8007001eL);
    public static final long PR_EMS_AB_HOME_MTA_A = ((long)0x8007001eL);
    public static final long PR_EMS_AB_HOME_MTA_W = ((long)0x8007001fL);
    public static final long PR_EMS_AB_HOME_MTA_O = ((long)0x8007000dL);
    public static final long PR_EMS_AB_HOME_PUBLIC_SERVER = ((long)0x803f001eL);
    public static final long PR_EMS_AB_HOME_PUBLIC_SERVER_A = ((long)0x803f001eL);
    public static final long PR_EMS_AB_HOME_PUBLIC_SERVER_W = ((long)0x803f001fL);
    public static final long PR_EMS_AB_HOME_PUBLIC_SERVER_O = ((long)0x803f000dL);
    public static final long PR_EMS_AB_HOUSE_IDENTIFIER = ((long)0x8c54001eL);
    public static final long PR_EMS_AB_HOUSE_IDENTIFIER_A = ((long)0x8c54001eL);
    public static final long PR_EMS_AB_HOUSE_IDENTIFIER_W = ((long)0x8c54001fL);
    public static final long PR_EMS_AB_HTTP_PUB_AB_ATTRIBUTES = ((long)0x81a9101eL);
    public static final long PR_EMS_AB_HTTP_PUB_GAL = ((long)0x819b000bL);
    public static final long PR_EMS_AB_HTTP_PUB_GAL_LIMIT = ((long)0x819c0003L);
    public static final long PR_EMS_AB_HTTP_PUB_PF = ((long)0x819e1102L);
    public static final long PR_EMS_AB_HTTP_SERVERS = ((long)0x81ab101eL);
    public static final long PR_EMS_AB_IMPORT_CONTAINER = ((long)0x80ba001eL);
    public static final long PR_EMS_AB_IMPORT_CONTAINER_A = ((long)0x80ba001eL);
    public static final long PR_EMS_AB_IMPORT_CONTAINER_W = ((long)0x80ba001fL);
    public static final long PR_EMS_AB_IMPORT_CONTAINER_O = ((long)0x80ba000dL);
    public static final long PR_EMS_AB_IMPORT_SENSITIVITY = ((long)0x80bb0003L);
    public static final long PR_EMS_AB_IMPORTED_FROM = ((long)0x8042001eL);
    public static final long PR_EMS_AB_IMPORTED_FROM_A = ((long)0x8042001eL);
    public static final long PR_EMS_AB_IMPORTED_FROM_W = ((long)0x8042001fL);
    public static final long PR_EMS_AB_INBOUND_ACCEPT_ALL = ((long)0x8c20000bL);
    public static final long PR_EMS_AB_INBOUND_DN = ((long)0x8c1e001eL);
    public static final long PR_EMS_AB_INBOUND_DN_A = ((long)0x8c1e001eL);
    public static final long PR_EMS_AB_INBOUND_DN_W = ((long)0x8c1e001fL);
    public static final long PR_EMS_AB_INBOUND_DN_O = ((long)0x8c1e000dL);
    /**
     * Type 0x101e makes this property a list of strings, unlike INBOUND_DN just above, which is a
     * single string with _A/_W/_O forms.
     */
    public static final long PR_EMS_AB_INBOUND_HOST = ((long)0x818e101eL);
    public static final long PR_EMS_AB_INBOUND_NEWSFEED = ((long)0x8193001eL);
    public static final long PR_EMS_AB_INBOUND_NEWSFEED_A = ((long)0x8193001eL);
    public static final long PR_EMS_AB_INBOUND_NEWSFEED_W = ((long)0x8193001fL);
    /**
     * Despite the _TYPE suffix, this tag carries type 0x000b (boolean), not an integer. It has its
     * own id, 0x8c1f.
     */
    public static final long PR_EMS_AB_INBOUND_NEWSFEED_TYPE = ((long)0x8c1f000bL);
    public static final long PR_EMS_AB_INBOUND_SITES = ((long)0x80bc101eL);
    public static final long PR_EMS_AB_INBOUND_SITES_O = ((long)0x80bc000dL);
    /**
     * Type 0x0003 is the MAPI 32-bit integer type, so the limit is read as a 32-bit value.
     */
    public static final long PR_EMS_AB_INCOMING_MSG_SIZE_LIMIT = ((long)0x81900003L);
}
