package com.aspose.email;

/// <summary>
/// Provides static methods and properties to obtain <see cref="T:com.aspose.email.PropertyDescriptor" /> objects for known MAPI properties.
/// </summary>
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	public static final PidTagPropertyDescriptor EMS_AB_ACTIVATION_SCHEDULE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152005890L);

	public static final PidTagPropertyDescriptor EMS_AB_ACTIVATION_STYLE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152071171L);

	public static final PidTagPropertyDescriptor EMS_AB_ADDRESS_ENTRY_DISPLAY_TABLE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2148991234L);

	public static final PidTagPropertyDescriptor EMS_AB_ADDRESS_ENTRY_DISPLAY_TABLE_MSDOS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152136962L);

	public static final PidTagPropertyDescriptor EMS_AB_ADDRESS_SYNTAX = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2149056770L);

	public static final PidTagPropertyDescriptor EMS_AB_ADDRESS_TYPE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152202270L);

	public static final PidTagPropertyDescriptor EMS_AB_ADMD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152267806L);

	public static final PidTagPropertyDescriptor EMS_AB_ADMIN_DESCRIPTION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152333342L);

	public static final PidTagPropertyDescriptor EMS_AB_ADMIN_DISPLAY_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152398878L);

	public static final PidTagPropertyDescriptor EMS_AB_ADMIN_EXTENSION_DLL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152464414L);

	public static final PidTagPropertyDescriptor EMS_AB_ALIASED_OBJECT_NAME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152529950L);

	public static final PidTagPropertyDescriptor EMS_AB_ALIASED_OBJECT_NAME_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152529933L);

	public static final PidTagPropertyDescriptor EMS_AB_ALT_RECIPIENT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152595486L);

	public static final PidTagPropertyDescriptor EMS_AB_ALT_RECIPIENT_BL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152665118L);

	public static final PidTagPropertyDescriptor EMS_AB_ALT_RECIPIENT_BL_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152661005L);

	public static final PidTagPropertyDescriptor EMS_AB_ALT_RECIPIENT_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152595469L);

	public static final PidTagPropertyDescriptor EMS_AB_ANCESTOR_ID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152726786L);

	public static final PidTagPropertyDescriptor EMS_AB_ANONYMOUS_ACCESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2173108235L);

	public static final PidTagPropertyDescriptor EMS_AB_ANONYMOUS_ACCOUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2351300638L);

	public static final PidTagPropertyDescriptor EMS_AB_ASSOC_NT_ACCOUNT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2150039810L);

	public static final PidTagPropertyDescriptor EMS_AB_ASSOC_PROTOCOL_CFG_NNTP = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2175074334L);

	public static final PidTagPropertyDescriptor EMS_AB_ASSOC_PROTOCOL_CFG_NNTP_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2175074317L);

	public static final PidTagPropertyDescriptor EMS_AB_ASSOC_REMOTE_DXA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152796190L);

	public static final PidTagPropertyDescriptor EMS_AB_ASSOC_REMOTE_DXA_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152792077L);

	public static final PidTagPropertyDescriptor EMS_AB_ASSOCIATION_LIFETIME = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152857603L);

	public static final PidTagPropertyDescriptor EMS_AB_ATTRIBUTE_CERTIFICATE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2353336578L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTH_ORIG_BL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152927262L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTH_ORIG_BL_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152923149L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTHENTICATION_TO_USE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2174353438L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTHORITY_REVOCATION_LIST = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2149978370L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTHORIZED_DOMAIN = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2152988702L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTHORIZED_PASSWORD = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2153054466L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTHORIZED_PASSWORD_CONFIRM = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2173829378L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTHORIZED_USER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2153119774L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTOREPLY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2148204555L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTOREPLY_MESSAGE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2148139038L);

	public static final PidTagPropertyDescriptor EMS_AB_AUTOREPLY_SUBJECT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2151546910L);

	public static final PidTagPropertyDescriptor EMS_AB_AVAILABLE_AUTHORIZATION_PACKAGES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2172719134L);

	public static final PidTagPropertyDescriptor EMS_AB_AVAILABLE_DISTRIBUTIONS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2173370398L);

	public static final PidTagPropertyDescriptor EMS_AB_BRIDGEHEAD_SERVERS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2171867166L);

	public static final PidTagPropertyDescriptor EMS_AB_BRIDGEHEAD_SERVERS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 2171863053L);
}
