package com.aspose.email;

// Public static constants for Exchange directory (EMS_AB) property descriptors,
// each built from a name, a decoded string and a property identifier.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	public static final PidTagPropertyDescriptor EMS_AB_HIDE_DL_MEMBERSHIP = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2159542283L);
	public static final PidTagPropertyDescriptor EMS_AB_HIDE_FROM_ADDRESS_BOOK = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2159607819L);
	public static final PidTagPropertyDescriptor EMS_AB_HIERARCHY_PATH = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 4294508574L);
	public static final PidTagPropertyDescriptor EMS_AB_HOME_MDB_BL = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2148798494L);
	public static final PidTagPropertyDescriptor EMS_AB_HOME_MDB_BL_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2148794381L);
	public static final PidTagPropertyDescriptor EMS_AB_HOME_MTA = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2147942430L);
	public static final PidTagPropertyDescriptor EMS_AB_HOME_MTA_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2147942413L);
	public static final PidTagPropertyDescriptor EMS_AB_HOME_PUBLIC_SERVER = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2151612446L);
	public static final PidTagPropertyDescriptor EMS_AB_HOME_PUBLIC_SERVER_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2151612429L);
	public static final PidTagPropertyDescriptor EMS_AB_HOUSE_IDENTIFIER = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2354315294L);
	public static final PidTagPropertyDescriptor EMS_AB_HTTP_PUB_AB_ATTRIBUTES = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2175340574L);
	public static final PidTagPropertyDescriptor EMS_AB_HTTP_PUB_GAL = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2174418955L);
	public static final PidTagPropertyDescriptor EMS_AB_HTTP_PUB_GAL_LIMIT = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2174484483L);
	public static final PidTagPropertyDescriptor EMS_AB_HTTP_PUB_PF = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2174619906L);
	public static final PidTagPropertyDescriptor EMS_AB_HTTP_SERVERS = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2175471646L);
	public static final PidTagPropertyDescriptor EMS_AB_IMPORT_CONTAINER = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2159673374L);
	public static final PidTagPropertyDescriptor EMS_AB_IMPORT_CONTAINER_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2159673357L);
	public static final PidTagPropertyDescriptor EMS_AB_IMPORT_SENSITIVITY = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2159738883L);
	public static final PidTagPropertyDescriptor EMS_AB_IMPORTED_FROM = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2151809054L);
	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_ACCEPT_ALL = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2350907403L);
	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_DN = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2350776350L);
	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_DN_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2350776333L);
	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_HOST = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2173571102L);
	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_NEWSFEED = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2173894686L);
	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_NEWSFEED_TYPE = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2350841867L);
	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_SITES = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2159808542L);
	public static final PidTagPropertyDescriptor EMS_AB_INBOUND_SITES_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2159804429L);
	public static final PidTagPropertyDescriptor EMS_AB_INCOMING_MSG_SIZE_LIMIT = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2173698051L);
	public static final PidTagPropertyDescriptor EMS_AB_INCOMING_PASSWORD = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2175729922L);
	public static final PidTagPropertyDescriptor EMS_AB_INSADMIN = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2177171486L);
	public static final PidTagPropertyDescriptor EMS_AB_INSADMIN_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2177171469L);
	public static final PidTagPropertyDescriptor EMS_AB_INSTANCE_TYPE = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2159869955L);
	public static final PidTagPropertyDescriptor EMS_AB_INTERNATIONAL_ISDN_NUMBER = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2159939614L);
	public static final PidTagPropertyDescriptor EMS_AB_INVOCATION_ID = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2160001282L);
	public static final PidTagPropertyDescriptor EMS_AB_IS_DELETED = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2160066571L);
	public static final PidTagPropertyDescriptor EMS_AB_IS_SINGLE_VALUED = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2160132107L);
	public static final PidTagPropertyDescriptor EMS_AB_KCC_STATUS = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2160201986L);
	public static final PidTagPropertyDescriptor EMS_AB_KM_SERVER = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2148335646L);
	public static final PidTagPropertyDescriptor EMS_AB_KM_SERVER_O = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2148335629L);
	public static final PidTagPropertyDescriptor EMS_AB_KNOWLEDGE_INFORMATION = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2160267294L);
	public static final PidTagPropertyDescriptor EMS_AB_LABELEDURI = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2354118686L);
	public static final PidTagPropertyDescriptor EMS_AB_LANGUAGE = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2172125187L);
	public static final PidTagPropertyDescriptor EMS_AB_LANGUAGE_ISO_639 = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2355888158L);
	public static final PidTagPropertyDescriptor EMS_AB_LDAP_DISPLAY_NAME = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2171670558L);
	public static final PidTagPropertyDescriptor EMS_AB_LDAP_SEARCH_CFG = new PidTagPropertyDescriptor("", (ESearchOptions$MapiMessageParseException.decode("")), 2350710787L);
}
