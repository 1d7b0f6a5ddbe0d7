package com.aspose.email;

// Public constants that describe Exchange directory (EMS AB) properties.
public final class KnownPropertyList implements Iterable<PropertyDescriptor> {
    public static final PidTagPropertyDescriptor EMS_AB_OFF_LINE_AB_SCHEDULE = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2163802370L);

	public static final PidTagPropertyDescriptor EMS_AB_OFF_LINE_AB_SERVER = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2163867678L);

	public static final PidTagPropertyDescriptor EMS_AB_OFF_LINE_AB_SERVER_O = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2163867661L);

	public static final PidTagPropertyDescriptor EMS_AB_OFF_LINE_AB_STYLE = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2163933187L);

	public static final PidTagPropertyDescriptor EMS_AB_OID_TYPE = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2163998723L);

	public static final PidTagPropertyDescriptor EMS_AB_OM_OBJECT_CLASS = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164064514L);

	public static final PidTagPropertyDescriptor EMS_AB_OM_SYNTAX = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164129795L);

    public static final PidTagPropertyDescriptor EMS_AB_OOF_REPLY_TO_ORIGINATOR = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164195339L);

	public static final PidTagPropertyDescriptor EMS_AB_OPEN_RETRY_INTERVAL = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164260867L);

	public static final PidTagPropertyDescriptor EMS_AB_ORGANIZATION_NAME = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164330526L);

	public static final PidTagPropertyDescriptor EMS_AB_ORGANIZATIONAL_UNIT_NAME = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164396062L);

	public static final PidTagPropertyDescriptor EMS_AB_ORIGINAL_DISPLAY_TABLE = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164457730L);

	public static final PidTagPropertyDescriptor EMS_AB_ORIGINAL_DISPLAY_TABLE_MSDOS = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164523266L);

	public static final PidTagPropertyDescriptor EMS_AB_OTHER_RECIPS = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 4026531853L);

	public static final PidTagPropertyDescriptor EMS_AB_OUTBOUND_HOST = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2173501698L);

	public static final PidTagPropertyDescriptor EMS_AB_OUTBOUND_HOST_TYPE = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2175795211L);

	public static final PidTagPropertyDescriptor EMS_AB_OUTBOUND_NEWSFEED = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2174025758L);

	public static final PidTagPropertyDescriptor EMS_AB_OUTBOUND_SITES = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164592670L);

	public static final PidTagPropertyDescriptor EMS_AB_OUTBOUND_SITES_O = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164588557L);

	public static final PidTagPropertyDescriptor EMS_AB_OUTGOING_MSG_SIZE_LIMIT = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2173632515L);

	public static final PidTagPropertyDescriptor EMS_AB_OVERRIDE_NNTP_CONTENT_FORMAT = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2177237003L);

	public static final PidTagPropertyDescriptor EMS_AB_OWA_SERVER = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2355494942L);

	public static final PidTagPropertyDescriptor EMS_AB_P_SELECTOR = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164654338L);

	public static final PidTagPropertyDescriptor EMS_AB_P_SELECTOR_INBOUND = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164719874L);

	public static final PidTagPropertyDescriptor EMS_AB_PER_MSG_DIALOG_DISPLAY_TABLE = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164785410L);

	public static final PidTagPropertyDescriptor EMS_AB_PER_RECIP_DIALOG_DISPLAY_TABLE = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164850946L);

	public static final PidTagPropertyDescriptor EMS_AB_PERIOD_REP_SYNC_TIMES = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2164916482L);

	public static final PidTagPropertyDescriptor EMS_AB_PERIOD_REPL_STAGGER = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2164981763L);

	public static final PidTagPropertyDescriptor EMS_AB_PERSONAL_TITLE = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2355822622L);

	public static final PidTagPropertyDescriptor EMS_AB_PF_CONTACTS = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2151157790L);

	public static final PidTagPropertyDescriptor EMS_AB_PF_CONTACTS_O = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2151153677L);

	public static final PidTagPropertyDescriptor EMS_AB_POP_CHARACTER_SET = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2172190750L);

	public static final PidTagPropertyDescriptor EMS_AB_POP_CONTENT_FORMAT = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2172059678L);

	public static final PidTagPropertyDescriptor EMS_AB_PORT_NUMBER = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2176122883L);

	public static final PidTagPropertyDescriptor EMS_AB_POSTAL_ADDRESS = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2165051650L);

	public static final PidTagPropertyDescriptor EMS_AB_PREFERRED_DELIVERY_METHOD = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2165116931L);

	public static final PidTagPropertyDescriptor EMS_AB_PRESERVE_INTERNET_CONTENT = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2351038475L);

	public static final PidTagPropertyDescriptor EMS_AB_PRMD = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2165178398L);

	public static final PidTagPropertyDescriptor EMS_AB_PROMO_EXPIRATION = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2176974912L);

	public static final PidTagPropertyDescriptor EMS_AB_PROTOCOL_SETTINGS = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2176192542L);

	public static final PidTagPropertyDescriptor EMS_AB_PROXY_GENERATION_ENABLED = new PidTagPropertyDescriptor("",
			ESearchOptions$MapiMessageParseException.decrypt(""), 2175860747L);

	public static final PidTagPropertyDescriptor EMS_AB_PROXY_GENERATOR_DLL = new PidTagPropertyDescriptor("",
            ESearchOptions$MapiMessageParseException.decrypt(""), 2165243934L);
}
