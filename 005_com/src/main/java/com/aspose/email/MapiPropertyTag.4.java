package com.aspose.email;

/**
 * Holds MAPI property tags as 32-bit values kept in long constants. In each tag the upper 16 bits
 * are the property ID and the lower 16 bits are the property type, so "tag >>> 16" gives the ID
 * and "tag & 0xFFFF" gives the type. The constants are long rather than int because any tag whose
 * ID is 0x8000 or above has its top bit set. For example, 0x8044_0003L is 2151940099 as a long,
 * but the same bit pattern read as an int would be negative. Keep the L suffix on every literal so
 * that the ID and type stay unsigned when they are extracted. Several names share one value on
 * purpose. A name without a suffix equals its _A form, because both carry the 8-bit string type
 * 0x001E. The _W form differs only in the low half, where it carries 0x001F, the wide string type.
 * An _O form reuses the same ID with the object type 0x000D. Code that maps values back to names
 * therefore cannot rely on each value being unique.
 */
public final class MapiPropertyTag
{
	/**
	 * The type half 0x0003 marks a 32-bit integer. Splitting the tag gives ID 0x66AB and type
	 * 0x0003, and the value has to be read as four bytes, not eight.
	 */
	public static final long PR_CATEG_COUNT = 0x66AB_0003L;
	/**
	 * MAPI interface property.
	 */
	public static final long PR_CHANGE_ADVISOR = 0x6634_000DL;
	/**
	 * Conformant array of bytes.
	 *  Binary (Byte array) property.
	 */
	public static final long PR_CHANGE_KEY = 0x65E2_0102L;
	/**
	 * Class identifier (GUID).
	 */
	public static final long PR_CHANGE_NOTIFICATION_GUID = 0x6637_0048L;
	/**
	 * The type half 0x0102 marks a binary (counted byte array) property, the same type as
	 * PR_CHANGE_KEY above. The value is a byte array, not a string.
	 */
	public static final long PR_CLIENT_ACTIONS = 0x6645_0102L;
	/**
	 * The type half 0x0003 marks a 32-bit integer. The value fits in four bytes, and widening it
	 * to long for storage does not change the tag.
	 */
	public static final long PR_CODE_PAGE_ID = 0x66C3_0003L;
	/**
	 * MAPI interface Address Book property.  It indicates the object that the client uses to represent the object.
	 */
	public static final long PR_COLLECTOR = 0x662E_000DL;
	/**
	 * Binary property.
	 */
	public static final long PR_CONFLICT_ENTRYID = 0x3FF0_0102L;
	/**
	 * A count stored as a 32-bit integer (type 0x0003). A value above the int range cannot be
	 * represented under this tag.
	 */
	public static final long PR_CONTACT_COUNT = 0x66B7_0003L;
	/**
	 * Binary property (type 0x0102). It is compared and copied as raw bytes, so no character
	 * encoding applies.
	 */
	public static final long PR_CONTENT_SEARCH_KEY = 0x6666_0102L;
	/**
	 * The type half 0x000D marks an object (interface) property, like PR_CHANGE_ADVISOR and
	 * PR_COLLECTOR. It has no inline scalar or byte value to read or write as plain data.
	 */
	public static final long PR_CONTENTS_SYNCHRONIZER = 0x662D_000DL;
	/**
	 * Binary property.
	 */
	public static final long PR_CREATOR_ENTRYID = 0x3FF9_0102L;
	/**
	 * Creator.
	 */
	public static final long PR_CREATOR_NAME = 0x3FF8_001EL;
	/**
	 * Null-terminated American Standard Code for Information Interchange (ASCII) character string.
	 *  String property.
	 */
	public static final long PR_CREATOR_NAME_A = 0x3FF8_001EL;
	/**
	 * Creator.
	 */
	public static final long PR_CREATOR_NAME_W = 0x3FF8_001FL;

	/**
	 * The type half 0x000B marks a boolean. Only zero versus nonzero is meaningful, as the
	 * PR_EMS_AB_AUTOREPLY comment describes for TRUE.
	 */
	public static final long PR_DAM_BACK_PATCHED = 0x6647_000BL;
	/**
	 * Binary property (type 0x0102). It holds an entry identifier as bytes and shares the _ENTRYID
	 * naming with PR_CONFLICT_ENTRYID and PR_CREATOR_ENTRYID, which use the same type.
	 */
	public static final long PR_DAM_ORIGINAL_ENTRYID = 0x6646_0102L;
	/**
	 * 32-bit integer (type 0x0003). Its ID, 0x3FEB, sits next to PR_DEFERRED_SEND_UNITS (0x3FEC)
	 * and PR_DEFERRED_SEND_TIME (0x3FEF), but each tag is independent and none is derived from
	 * another.
	 */
	public static final long PR_DEFERRED_SEND_NUMBER = 0x3FEB_0003L;
	/**
	 * The type half 0x0040 marks a 64-bit time value. It occupies eight bytes, unlike the 32-bit
	 * integer tags around it.
	 */
	public static final long PR_DEFERRED_SEND_TIME = 0x3FEF_0040L;
	/**
	 * Long integer—binary format; 32-bit two's-complement integer.
	 */
	public static final long PR_DEFERRED_SEND_UNITS = 0x3FEC_0003L;
	/**
	 * Specifies whether this object was delegated to another user, if any.
	 */
	public static final long PR_DELEGATED_BY_RULE = 0x3FE3_000BL;
	/**
	 * The type half 0x0014 marks a 64-bit integer. The _EXTENDED size tags use this type so that a
	 * size can exceed what a 32-bit integer holds. Narrowing the value to int would silently drop
	 * the high bits.
	 */
	public static final long PR_DELETED_ASSOC_MESSAGE_SIZE_EXTENDED = 0x669D_0014L;
	/**
	 * 32-bit count (type 0x0003). Keep it separate from the 64-bit _EXTENDED size tags, because
	 * the value widths differ even though the names are similar.
	 */
	public static final long PR_DELETED_ASSOC_MSG_COUNT = 0x6643_0003L;
	/**
	 * 32-bit count (type 0x0003), in the same 0x664x ID block as the other deleted counts.
	 */
	public static final long PR_DELETED_FOLDER_COUNT = 0x6641_0003L;
	/**
	 * 64-bit integer (type 0x0014). This tag and the two neighbouring _EXTENDED tags use
	 * consecutive IDs, 0x669B, 0x669C and 0x669D, but their order in this file is not numeric.
	 */
	public static final long PR_DELETED_MESSAGE_SIZE_EXTENDED = 0x669B_0014L;
	/**
	 * 32-bit count (type 0x0003). This message count is a 4-byte value, while the matching
	 * deleted-message size tag uses eight bytes.
	 */
	public static final long PR_DELETED_MSG_COUNT = 0x6640_0003L;
	/**
	 * 64-bit integer (type 0x0014). Read all eight bytes. A 32-bit read would truncate large
	 * sizes.
	 */
	public static final long PR_DELETED_NORMAL_MESSAGE_SIZE_EXTENDED = 0x669C_0014L;
	/**
	 * 64-bit time value (type 0x0040), with the same width and type as PR_DEFERRED_SEND_TIME.
	 */
	public static final long PR_DELETED_ON = 0x668F_0040L;
	/**
	 * Specifies whether design (search) changes to a folder are currently being saved.
	 */
	public static final long PR_DESIGN_IN_PROGRESS = 0x3FE4_000BL;
	/**
	 * Boolean (type 0x000B). Any nonzero value counts as true.
	 */
	public static final long PR_DISABLE_FULL_FIDELITY = 0x10F2_000BL;
	/**
	 * 32-bit integer (type 0x0003), despite the name reading like a flag. This tag is not one of
	 * the boolean (0x000B) tags.
	 */
	public static final long PR_DISABLE_WINSOCK = 0x6618_0003L;
	/**
	 * Unsigned 32-bit integer.
	 */
	public static final long PR_DL_REPORT_FLAGS = 0x3FDB_0003L;
	/**
	 * Binary property.
	 */
	public static final long PR_EFORMS_FOR_LOCALE_ENTRYID = 0x6624_0102L;
	/**
	 * Value of type DWORD.
	 */
	public static final long PR_EFORMS_LOCALE_ID = 0x3FE9_0003L;
	/**
	 * Binary property.
	 */
	public static final long PR_EFORMS_REGISTRY_ENTRYID = 0x6621_0102L;
	/**
	 * Identifies the access level for items in an address list.
	 *
	 */
	public static final long PR_EMS_AB_ACCESS_CATEGORY = 0x8044_0003L;
	/**
	 * Defines the activation schedule for the AddressBook provider.
	 *
	 */
	public static final long PR_EMS_AB_ACTIVATION_SCHEDULE = 0x8045_0102L;
	/**
	 * Defines the activation style for the AddressBook provider.
	 *
	 */
	public static final long PR_EMS_AB_ACTIVATION_STYLE = 0x8046_0003L;
	/**
	 * Points to the AddressBook provider's DLL address display table resource for Win32.
	 *
	 */
	public static final long PR_EMS_AB_ADDRESS_ENTRY_DISPLAY_TABLE = 0x8017_0102L;
	/**
	 * Points to the AddressBook provider's DLL addres display table resource for MS-DOS.
	 *
	 */
	public static final long PR_EMS_AB_ADDRESS_ENTRY_DISPLAY_TABLE_MSDOS = 0x8047_0102L;
	/**
	 * Defines an AddressBook provider's address syntax property.
	 *
	 */
	public static final long PR_EMS_AB_ADDRESS_SYNTAX = 0x8018_0102L;
	/**
	 * Explains the X.500 address type.
	 *
	 */
	public static final long PR_EMS_AB_ADDRESS_TYPE = 0x8048_001EL;
	/**
	 * Explains the X.500 address type.
	 *
	 */
	public static final long PR_EMS_AB_ADDRESS_TYPE_A = 0x8048_001EL;
	/**
	 * Explains the X.500 address type.
	 *
	 */
	public static final long PR_EMS_AB_ADDRESS_TYPE_W = 0x8048_001FL;
	/**
	 * Contains the name of the administratively defined domain (ADMD) for the messaging system's site.
	 *
	 */
	public static final long PR_EMS_AB_ADMD = 0x8049_001EL;
	/**
	 * Contains the name of the administratively defined domain (ADMD) for the messaging system's site.
	 *
	 */
	public static final long PR_EMS_AB_ADMD_A = 0x8049_001EL;
	/**
	 * Contains the name of the administratively defined domain (ADMD) for the messaging system's site.
	 *
	 */
	public static final long PR_EMS_AB_ADMD_W = 0x8049_001FL;
	/**
	 * Used to "publish" an informational string about an object.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_DESCRIPTION = 0x804A_001EL;
	/**
	 * Used to "publish" an informational string about an object.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_DESCRIPTION_A = 0x804A_001EL;
	/**
	 * Used to "publish" an informational string about an object.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_DESCRIPTION_W = 0x804A_001FL;
	/**
	 * Indicates the administrative-display name of an object.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_DISPLAY_NAME = 0x804B_001EL;
	/**
	 * Indicates the administrative-display name of an object.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_DISPLAY_NAME_A = 0x804B_001EL;
	/**
	 * Indicates the administrative-display name of an object.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_DISPLAY_NAME_W = 0x804B_001FL;
	/**
	 * Identifies the administrative extension DLL for a container.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_EXTENSION_DLL = 0x804C_001EL;
	/**
	 * Identifies the administrative extension DLL for a container.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_EXTENSION_DLL_A = 0x804C_001EL;
	/**
	 * Identifies the administrative extension DLL for a container.
	 *
	 */
	public static final long PR_EMS_AB_ADMIN_EXTENSION_DLL_W = 0x804C_001FL;
	/**
	 * Contains the aliased object name property.
	 *
	 */
	public static final long PR_EMS_AB_ALIASED_OBJECT_NAME = 0x804D_001EL;
	/**
	 * Contains the aliased object name property.
	 *
	 */
	public static final long PR_EMS_AB_ALIASED_OBJECT_NAME_A = 0x804D_001EL;
	/**
	 * Contains the aliased object name property.
	 *
	 */
	public static final long PR_EMS_AB_ALIASED_OBJECT_NAME_W = 0x804D_001FL;
	/**
	 * Indicates that you cannot delete an object.
	 *
	 */
	public static final long PR_EMS_AB_ALIASED_OBJECT_NAME_O = 0x804D_000DL;
	/**
	 * Defines a single alternate recipient for an object.
	 *
	 */
	public static final long PR_EMS_AB_ALT_RECIPIENT = 0x804E_001EL;
	/**
	 * Defines a single alternate recipient for an object.
	 *
	 */
	public static final long PR_EMS_AB_ALT_RECIPIENT_A = 0x804E_001EL;
	/**
	 * Defines a single alternate recipient for an object.
	 *
	 */
	public static final long PR_EMS_AB_ALT_RECIPIENT_W = 0x804E_001FL;
	/**
	 * A structure that contains a distinguished name (DN) and defines a set of recipients or containers.
	 *
	 */
	public static final long PR_EMS_AB_ALT_RECIPIENT_BL = 0x804F_101EL;
	/**
	 * A binary-linked object is deleted if the object has this attribute.  Otherwise, a server-side rule is activated, which removes the DN from the link and sends an NDR to the mailbox.
	 *
	 */
	public static final long PR_EMS_AB_ALT_RECIPIENT_BL_O = 0x804F_000DL;
	/**
	 * Prevents the deletion of the alternate-recipient object.
	 *
	 */
	public static final long PR_EMS_AB_ALT_RECIPIENT_O = 0x804E_000DL;
	/**
	 * Lists all the ancestors of an object. The ancestors are defined by using the Ancestor-ID mechanism in the NSPI.
	 *
	 */
	public static final long PR_EMS_AB_ANCESTOR_ID = 0x8050_0102L;
	/**
	 * Used to enable or disable anonymous access.
	 *
	 */
	public static final long PR_EMS_AB_ANONYMOUS_ACCESS = 0x8187_000BL;
	/**
	 * Contains the LDAP distinguished name of the anonymous account.  Also used to enable or disable anonymous access.
	 *
	 */
	public static final long PR_EMS_AB_ANONYMOUS_ACCOUNT = 0x8C26_001EL;
	/**
	 * Contains the LDAP distinguished name of the anonymous account.  Also used to enable or disable anonymous access.
	 *
	 */
	public static final long PR_EMS_AB_ANONYMOUS_ACCOUNT_A = 0x8C26_001EL;
	/**
	 * Contains the LDAP distinguished name of the anonymous account.  Also used to enable or disable anonymous access.
	 *
	 */
	public static final long PR_EMS_AB_ANONYMOUS_ACCOUNT_W = 0x8C26_001FL;
	/**
	 * The PR_EMS_AB_ASSOC_NT_ACCOUNT attribute is used to associate an NT account with a given messaging object.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_NT_ACCOUNT = 0x8027_0102L;
	/**
	 * Associates an NNTP protocol configuration object with a server.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_PROTOCOL_CFG_NNTP = 0x81A5_001EL;
	/**
	 * Associates an NNTP protocol configuration object with a server.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_PROTOCOL_CFG_NNTP_A = 0x81A5_001EL;
	/**
	 * Associates an NNTP protocol configuration object with a server.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_PROTOCOL_CFG_NNTP_W = 0x81A5_001FL;
	/**
	 * Associates an NNTP protocol configuration object with a server.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_PROTOCOL_CFG_NNTP_O = 0x81A5_000DL;
	/**
	 * Defines a list of remote DXA objects that are associated with the local DXA objects.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_REMOTE_DXA = 0x8051_101EL;
	/**
	 * If a binary linked object is deleted and the object has this attribute, the system removes the distinguished name (DN) from the link.  Otherwise, a server-side rule is activated, which sends a nondelivery report (NDR) to the mailbox.
	 *
	 */
	public static final long PR_EMS_AB_ASSOC_REMOTE_DXA_O = 0x8051_000DL;
	/**
	 * Contains the value in days that is used to set the expiration timer of the permanent association. If the timer has expired and the other side of the link does not extend the lifetime, the association is deleted.
	 *
	 */
	public static final long PR_EMS_AB_ASSOCIATION_LIFETIME = 0x8052_0003L;
	/**
	 * Contains a binary blob that represents the X.509 Attribute-Certificates associated with an object.
	 *
	 */
	public static final long PR_EMS_AB_ATTRIBUTE_CERTIFICATE = 0x8C45_1102L;
	/**
	 * Specifies a list of users that are allowed to authorize the user as having rights to send messages. The items in the list can be either individual users. The list can be editable by the users
	 *
	 */
	public static final long PR_EMS_AB_AUTH_ORIG_BL = 0x8053_101EL;
	/**
	 * Indicates that a server-side mail box rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_AUTH_ORIG_BL_O = 0x8053_000DL;
	/**
	 * Contains the supported LDAP authentication methods.
	 *
	 */
	public static final long PR_EMS_AB_AUTHENTICATION_TO_USE = 0x819A_001EL;
	/**
	 * Contains the supported LDAP authentication methods.
	 *
	 */
	public static final long PR_EMS_AB_AUTHENTICATION_TO_USE_A = 0x819A_001EL;
	/**
	 * Contains the supported LDAP authentication methods.
	 *
	 */
	public static final long PR_EMS_AB_AUTHENTICATION_TO_USE_W = 0x819A_001FL;
	/**
	 * Contains a binary blob that represents the X.509 Authority-Revocation-List associated with an object.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORITY_REVOCATION_LIST = 0x8026_1102L;
	/**
	 * Contains the name of an authorized directory.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_DOMAIN = 0x8054_001EL;
	/**
	 * Contains the name of an authorized directory.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_DOMAIN_A = 0x8054_001EL;
	/**
	 * Contains the name of an authorized directory.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_DOMAIN_W = 0x8054_001FL;
	/**
	 * Contains the password of the authorized user.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_PASSWORD = 0x8055_0102L;
	/**
	 * Contains the password of the authorized user.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_PASSWORD_CONFIRM = 0x8192_0102L;
	/**
	 * Contains the suffix of the authorized user's distinguished name (DN) value.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_USER = 0x8056_001EL;
	/**
	 * Contains the suffix of the authorized user's distinguished name (DN) value.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_USER_A = 0x8056_001EL;
	/**
	 * Contains the suffix of the authorized user's distinguished name (DN) value.
	 *
	 */
	public static final long PR_EMS_AB_AUTHORIZED_USER_W = 0x8056_001FL;
	/**
	 * If set to TRUE (nonzero), the automatically reply to an incoming message.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY = 0x800B_000BL;
	/**
	 * Contains the message that is automatically sent in an automatic reply.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY_MESSAGE = 0x800A_001EL;
	/**
	 * Contains the message that is automatically sent in an automatic reply.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY_MESSAGE_A = 0x800A_001EL;
	/**
	 * Contains the message that is automatically sent in an automatic reply.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY_MESSAGE_W = 0x800A_001FL;
	/**
	 * Contains the string used for the subject line of an automatic reply message.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY_SUBJECT = 0x803E_001EL;
	/**
	 * Contains the string used for the subject line of an automatic reply message.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY_SUBJECT_A = 0x803E_001EL;
	/**
	 * Contains the string used for the subject line of an automatic reply message.
	 *
	 */
	public static final long PR_EMS_AB_AUTOREPLY_SUBJECT_W = 0x803E_001FL;
	/**
	 * Contains a list of packages for which authorization is available. Valid settings include Kerberos and NTLM.
	 *
	 */
	public static final long PR_EMS_AB_AVAILABLE_AUTHORIZATION_PACKAGES = 0x8181_101EL;
	/**
	 * The cn attribute contains the names of the distribution-licenses registered to the server.
	 *
	 */
	public static final long PR_EMS_AB_AVAILABLE_DISTRIBUTIONS = 0x818B_001EL;
	/**
	 * The cn attribute contains the names of the distribution-licenses registered to the server.
	 *
	 */
	public static final long PR_EMS_AB_AVAILABLE_DISTRIBUTIONS_A = 0x818B_001EL;
	/**
	 * The cn attribute contains the names of the distribution-licenses registered to the server.
	 *
	 */
	public static final long PR_EMS_AB_AVAILABLE_DISTRIBUTIONS_W = 0x818B_001FL;
	/**
	 * Lists all the bridgehead servers that have routes to a particular connector (remote connector).
	 *
	 */
	public static final long PR_EMS_AB_BRIDGEHEAD_SERVERS = 0x8174_101EL;
	/**
	 * Indicates that a server-side mailbox rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_BRIDGEHEAD_SERVERS_O = 0x8174_000DL;
	/**
	 * Contains the business-category of an object and relates to standard X.500 attributes.
	 *
	 */
	public static final long PR_EMS_AB_BUSINESS_CATEGORY = 0x8057_101EL;
	/**
	 * Contains the binary business roles of an object and relates to standard X.500 attributes.
	 *
	 */
	public static final long PR_EMS_AB_BUSINESS_ROLES = 0x8023_0102L;
	/**
	 * Contains the binary CA certificate onobject.
	 *
	 */
	public static final long PR_EMS_AB_CA_CERTIFICATE = 0x8003_1102L;
	/**
	 * Specifies whether the object (or any user in the list) can create public folders.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF = 0x8058_101EL;
	/**
	 * Distinguished names that are used to construct a server-side rules list. This list allows any sender who is a mail-enabled object to add items to the public folders that you can access, except
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_BL = 0x8059_101EL;
	/**
	 * Indicates that a server-side mailbox rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_BL_O = 0x8059_000DL;
	/**
	 * If true, distribution lists that can be created.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_DL = 0x805A_101EL;
	/**
	 * If true, distribution lists that you can create.  You can define this property by either using the GUI or by using Pstedit in verbose mode.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_DL_BL = 0x805B_101EL;
	/**
	 * Indicates that a server-side mailbox rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_DL_BL_O = 0x805B_000DL;
	/**
	 * Indicates that a server-side mailbox rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_DL_O = 0x805A_000DL;
	/**
	 * Indicates that a server-side mailbox rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_CREATE_PF_O = 0x8058_000DL;
	/**
	 * Specifies the subject distinguished name is not allowed to create public folders.
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF = 0x805C_101EL;
	/**
	 * Distinguished names that are used to construct a server-side rules list that allows an object to create public folders.
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_BL = 0x805D_101EL;
	/**
	 * Indicates that a server-side rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_BL_O = 0x805D_000DL;
	/**
	 * Specifies whether distribution lists can be created. This value is specified by either using the GUI or by using Pstedit in verbose mode. The corresponding hexadecimal value
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_DL = 0x805E_101EL;
	/**
	 * Specifies the distribution lists that can be created. Like the PR_CAN_CREATE_DL_BL, this hexadecimal value also sets both the LDNCN
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_DL_BL = 0x805F_101EL;
	/**
	 * Indicates that a server-side rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_DL_BL_O = 0x805F_000DL;
	/**
	 * Indicates that a server-side rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_DL_O = 0x805E_000DL;
	/**
	 * Indicates that a server-side rule will be added.
	 *
	 */
	public static final long PR_EMS_AB_CAN_NOT_CREATE_PF_O = 0x805C_000DL;
	/**
	 * Controls whether or not the distinguished names are preserved when they are translated into X-400 directory name (DN) elements.
	 *
	 */
	public static final long PR_EMS_AB_CAN_PRESERVE_DNS = 0x8060_000BL;
	/**
	 * Contains the binary X.509 CA certificate-chain object.
	 *
	 */
	public static final long PR_EMS_AB_CERTIFICATE_CHAIN_V_3 = 0x8C27_0102L;
	/**
	 * Contains the binary X.509 Certificate-Revocation-List object.
	 *
	 */
	public static final long PR_EMS_AB_CERTIFICATE_REVOCATION_LIST = 0x8016_0102L;
	/**
	 * Contains the binary X.509 Certificate-Revocation-List object.
	 *
	 */
	public static final long PR_EMS_AB_CERTIFICATE_REVOCATION_LIST_V_1 = 0x8C29_0102L;
	/**
	 * Binary property (type 0x0102). Its ID, 0x8C28, is one below the V_1 revocation list tag
	 * (0x8C29), so the V_1 and V_3 tags cannot be swapped without changing which property is
	 * addressed.
	 */
	public static final long PR_EMS_AB_CERTIFICATE_REVOCATION_LIST_V_3 = 0x8C28_0102L;
	/**
	 * Defines the character set that is used during an expansion or conversion.
	 *
	 */
	public static final long PR_EMS_AB_CHARACTER_SET = 0x8185_001EL;
	/**
	 * Defines the character set that is used during an expansion or conversion.
	 *
	 */
	public static final long PR_EMS_AB_CHARACTER_SET_A = 0x8185_001EL;
	/**
	 * Defines the character set that is used during an expansion or conversion.
	 *
	 */
	public static final long PR_EMS_AB_CHARACTER_SET_W = 0x8185_001FL;
	/**
	 * The list of character sets available to this service.
	 *
	 */
	public static final long PR_EMS_AB_CHARACTER_SET_LIST = 0x8182_101EL;
	/**
	 * Contains either the relative distinguished names (RDNs) or the distinguished names (DNs) of an object's children.
	 *
	 */
	public static final long PR_EMS_AB_CHILD_RDNS = 0xFFF8_101EL;
	/**
	 * Contains a Boolean value that indicates whether this server accepts client connections.
	 *
	 */
	public static final long PR_EMS_AB_CLIENT_ACCESS_ENABLED = 0x8C24_000BL;
	/**
	 * Defines and enforces a maximum acceptable time difference between two connected systems.
	 *
	 */
	public static final long PR_EMS_AB_CLOCK_ALERT_OFFSET = 0x8061_0003L;
	/**
	 * Defines the method that is used to repair the clock difference between the connected systems.
	 *
	 */
	public static final long PR_EMS_AB_CLOCK_ALERT_REPAIR = 0x8062_000BL;
	/**
	 * Defines and enforces a maximum acceptable time difference between two connected systems.
	 *
	 */
	public static final long PR_EMS_AB_CLOCK_WARNING_OFFSET = 0x8063_0003L;
	/**
	 * Defines the method that is used to repair the clock difference between the connected systems.
	 *
	 */
	public static final long PR_EMS_AB_CLOCK_WARNING_REPAIR = 0x8064_000BL;
	/**
	 * Contains a binary blob that is the CXraw-hex entry.
	 *
	 */
	public static final long PR_EMS_AB_COMPROMISED_KEY_LIST = 0x81C4_0102L;
	/**
	 * Binds the name of a computer to an object.
	 *
	 */
	public static final long PR_EMS_AB_COMPUTER_NAME = 0x8065_001EL;
	/**
	 * Binds the name of a computer to an object.
	 *
	 */
	public static final long PR_EMS_AB_COMPUTER_NAME_A = 0x8065_001EL;
	/**
	 * Binds the name of a computer to an object.
	 *
	 */
	public static final long PR_EMS_AB_COMPUTER_NAME_W = 0x8065_001FL;
	/**
	 * Contains a list of hidden domains that connect a remote site to the local site.
	 *
	 */
	public static final long PR_EMS_AB_CONNECTED_DOMAINS = 0x8066_101EL;
	/**
	 * Binary property (type 0x0102). It is paired by name with
	 * PR_EMS_AB_CONNECTION_LIST_FILTER_TYPE, but the two use unrelated IDs and types.
	 */
	public static final long PR_EMS_AB_CONNECTION_LIST_FILTER = 0x8180_0102L;
	/**
	 * 32-bit integer (type 0x0003), unlike the binary filter tag before it. Its ID, 0x81B4, is
	 * next to PR_EMS_AB_CONNECTION_TYPE (0x81B3).
	 */
	public static final long PR_EMS_AB_CONNECTION_LIST_FILTER_TYPE = 0x81B4_0003L;
	/**
	 * Contains correct connection type value for the remote SMTP connector.
	 *
	 */
	public static final long PR_EMS_AB_CONNECTION_TYPE = 0x81B3_000BL;
	/**
	 * Contains information in this attribute to determine the "container-ness" of this object.
	 *
	 */
	public static final long PR_EMS_AB_CONTAINER_INFO = 0x8067_0003L;
	/**
	 * This value, 0xFFFD_0003L, is exactly the same as PR_EMS_AB_DOS_ENTRYID. A map from tag
	 * values to names would keep only one of them, and a value comparison cannot tell which name
	 * was meant.
	 */
	public static final long PR_EMS_AB_CONTAINERID = 0xFFFD_0003L;
	/**
	 * Defines the content types that are supported between X.400 systems.
	 *
	 */
	public static final long PR_EMS_AB_CONTENT_TYPE = 0x8186_0003L;
	/**
	 * Specifies the database folder ID where control messages (that is, message rules) are written to.
	 *
	 */
	public static final long PR_EMS_AB_CONTROL_MSG_FOLDER_ID = 0x8188_0102L;
	/**
	 * Specifies the database folder ID where control messages (that is, message rules) are written to.
	 *
	 */
	public static final long PR_EMS_AB_CONTROL_MSG_RULES = 0x818A_0102L;
	/**
	 * Represents a cost that is associated with a connection. A higher cost value represents a link that is less preferred.
	 *
	 */
	public static final long PR_EMS_AB_COST = 0x8068_0003L;
	/**
	 * Contains the country-name of an object and relates to a standard X.500 attribute.
	 *
	 */
	public static final long PR_EMS_AB_COUNTRY_NAME = 0x8069_001EL;
	/**
	 * Contains the country-name of an object and relates to a standard X.500 attribute.
	 *
	 */
	public static final long PR_EMS_AB_COUNTRY_NAME_A = 0x8069_001EL;
	/**
	 * Contains the country-name of an object and relates to a standard X.500 attribute.
	 *
	 */
	public static final long PR_EMS_AB_COUNTRY_NAME_W = 0x8069_001FL;
	/**
	 * Contains Cross-Certificate-CRLs as binary blobs.
	 *
	 */
	public static final long PR_EMS_AB_CROSS_CERTIFICATE_CRL = 0x8C30_1102L;
	/**
	 * Contains a binary blob that is the X.509 Forward-Cross-Certification-Path object.
	 *
	 */
	public static final long PR_EMS_AB_CROSS_CERTIFICATE_PAIR = 0x8025_1102L;
	/**
	 * Defines the default message format from the AddressBook provider.
	 *
	 */
	public static final long PR_EMS_AB_DEFAULT_MESSAGE_FORMAT = 0x8C37_000BL;
	/**
	 * Specifies who is allowed to send a message on the recipient's behalf.
	 *
	 */
	public static final long PR_EMS_AB_DELEGATE_USER = 0x8C49_000BL;
	/**
	 * Defines the maximum message length that can be delivered.
	 *
	 */
	public static final long PR_EMS_AB_DELIV_CONT_LENGTH = 0x806A_0003L;
	/**
	 * Defines the EITs that can be delivered to a user agent.
	 *
	 */
	public static final long PR_EMS_AB_DELIV_EITS = 0x806B_1102L;
	/**
	 * Denotes a list of content types.
	 *
	 */
	public static final long PR_EMS_AB_DELIV_EXT_CONT_TYPES = 0x806C_1102L;
	/**
	 * Provides support for the DL extension attribute "Deliver and Redirect."
	 *
	 */
	public static final long PR_EMS_AB_DELIVER_AND_REDIRECT = 0x806D_000BL;
	/**
	 * Notifies the X-400 Connector Message Transfer Agent (MTA) about the default delivery method of an object. This attribute can be set by importing a mailbox.
	 *
	 */
	public static final long PR_EMS_AB_DELIVERY_MECHANISM = 0x806E_0003L;
	/**
	 * Contains binary X.509 Delta-Revocation-List revocations.
	 *
	 */
	public static final long PR_EMS_AB_DELTA_REVOCATION_LIST = 0x8C46_1102L;
	/**
	 * Describes anobject.
	 *
	 */
	public static final long PR_EMS_AB_DESCRIPTION = 0x806F_101EL;
	/**
	 * Defines the destination's machine language.
	 *
	 */
	public static final long PR_EMS_AB_DESTINATION_INDICATOR = 0x8070_101EL;
	/**
	 * Contains the name of the registry key that the Directory Service provider reads at startup to initialize a diagnostics profile for the provider.
	 *
	 */
	public static final long PR_EMS_AB_DIAGNOSTIC_REG_KEY = 0x8071_001EL;
	/**
	 * Contains the name of the registry key that the Directory Service provider reads at startup to initialize a diagnostics profile for the provider.
	 *
	 */
	public static final long PR_EMS_AB_DIAGNOSTIC_REG_KEY_A = 0x8071_001EL;
	/**
	 * Contains the name of the registry key that the Directory Service provider reads at startup to initialize a diagnostics profile for the provider.
	 *
	 */
	public static final long PR_EMS_AB_DIAGNOSTIC_REG_KEY_W = 0x8071_001FL;
	/**
	 * Reduces the number of copies of existing objects you must make.
	 *
	 */
	public static final long PR_EMS_AB_DISABLE_DEFERRED_COMMIT = 0x8C23_000BL;
	/**
	 * The type half 0x101E is the multi-value flag 0x1000 combined with the 8-bit string type
	 * 0x001E. The value is therefore a list of strings, not a single string, and an empty list is
	 * a different value from one empty string.
	 */
	public static final long PR_EMS_AB_DISABLED_GATEWAY_PROXY = 0x81C3_101EL;
	/**
	 * Specifies the override when determining the display name to use for an object.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_OVERRIDE = 0x8001_000BL;
	/**
	 * Provides a printer-friendly display name that is used by templates.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_PRINTABLE = 0x39FF_001EL;
	/**
	 * Provides a printer-friendly display name that is used by templates.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_PRINTABLE_A = 0x39FF_001EL;
	/**
	 * Provides a printer-friendly display name that is used by templates.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_PRINTABLE_W = 0x39FF_001FL;
	/**
	 * If the user has an associated Windows NT account, this property describes the user name for the account. It is distinct from the name in the Address Book entry.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_SUFFIX = 0x8C44_001EL;
	/**
	 * If the user has an associated Windows NT account, this property describes the user name for the account. It is distinct from the name in the Address Book entry.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_SUFFIX_A = 0x8C44_001EL;
	/**
	 * If the user has an associated Windows NT account, this property describes the user name for the account. It is distinct from the name in the Address Book entry.
	 *
	 */
	public static final long PR_EMS_AB_DISPLAY_NAME_SUFFIX_W = 0x8C44_001FL;
	/**
	 * The objects that are allowed to send messages to a distribution list. These are rejected if they do not belong to the list of readers.
	 *
	 */
	public static final long PR_EMS_AB_DL_MEM_REJECT_PERMS_BL = 0x8072_101EL;
	/**
	 * The distinguished name that is added to the server-side mailbox rule.
	 *
	 */
	public static final long PR_EMS_AB_DL_MEM_REJECT_PERMS_BL_O = 0x8072_000DL;
	/**
	 * The objects that are allowed to send messages to a distribution list.
	 *
	 */
	public static final long PR_EMS_AB_DL_MEM_SUBMIT_PERMS_BL = 0x8073_101EL;
	/**
	 * The distinguished name that is added to the server-side mailbox rule.
	 *
	 */
	public static final long PR_EMS_AB_DL_MEM_SUBMIT_PERMS_BL_O = 0x8073_000DL;
	/**
	 * A binary blob that is used to dynamically calculate the membership of distribution list based on individual member’s attributes.
	 *
	 */
	public static final long PR_EMS_AB_DL_MEMBER_RULE = 0x8074_1102L;
	/**
	 * Administrative domain management name.
	 *
	 */
	public static final long PR_EMS_AB_DMD_NAME = 0x8C56_001EL;
	/**
	 * Administrative domain management name.
	 *
	 */
	public static final long PR_EMS_AB_DMD_NAME_A = 0x8C56_001EL;
	/**
	 * Administrative domain management name.
	 *
	 */
	public static final long PR_EMS_AB_DMD_NAME_W = 0x8C56_001FL;
	/**
	 * Contains the version number for the download Offline Address Book (OAB) object.
	 *
	 */
	public static final long PR_EMS_AB_DO_OAB_VERSION = 0x8C3A_0003L;
	/**
	 * Same value as PR_EMS_AB_DOMAIN_DEF_ALT_RECIP_A (8-bit string type 0x001E). The wide form,
	 * _W, uses 0x001F, and the object form, _O, uses 0x000D, both with the same ID 0x8075.
	 */
	public static final long PR_EMS_AB_DOMAIN_DEF_ALT_RECIP = 0x8075_001EL;
	/**
	 * Contains the domain-defined alternate recipient.
	 *
	 */
	public static final long PR_EMS_AB_DOMAIN_DEF_ALT_RECIP_A = 0x8075_001EL;
	/**
	 * Contains the domain-defined alternate recipient.
	 *
	 */
	public static final long PR_EMS_AB_DOMAIN_DEF_ALT_RECIP_W = 0x8075_001FL;
	/**
	 * Indicates that if an object is deleted, the server side mailbox rule moves it to the user's mailbox.
	 *
	 */
	public static final long PR_EMS_AB_DOMAIN_DEF_ALT_RECIP_O = 0x8075_000DL;
	/**
	 * Name of a Win32 windows domain.
	 *
	 */
	public static final long PR_EMS_AB_DOMAIN_NAME = 0x8076_001EL;
	/**
	 * Name of a Win32 windows domain.
	 *
	 */
	public static final long PR_EMS_AB_DOMAIN_NAME_A = 0x8076_001EL;
	/**
	 * Name of a Win32 windows domain.
	 *
	 */
	public static final long PR_EMS_AB_DOMAIN_NAME_W = 0x8076_001FL;
	/**
	 * An object's directory-service entry ID (DSE) represents the root Directory Service object, which represents the remote handle of the root DSE.
	 *
	 */
	public static final long PR_EMS_AB_DOS_ENTRYID = 0xFFFD_0003L;
	/**
	 * Contains the signature of the DSA.
	 *
	 */
	public static final long PR_EMS_AB_DSA_SIGNATURE = 0x8077_0102L;
	/**
	 * Designates a list of local DXAs or remote DXAs that are to receive an enhanced connector copy requests.
	 *
	 */
	public static final long PR_EMS_AB_DXA_ADMIN_COPY = 0x8078_000BL;
	/**
	 * Designates a list of local DXAs or remote DXAs that are to receive enhanced connector forward requests.
	 *
	 */
	public static final long PR_EMS_AB_DXA_ADMIN_FORWARD = 0x8079_000BL;
	/**
	 * Designates a list of local DXAs or remote DXAs that are to receive enhanced connector update requests.
	 *
	 */
	public static final long PR_EMS_AB_DXA_ADMIN_UPDATE = 0x807A_0003L;
	/**
	 * Specifies whether this DXA supports appending the required common name (CN) component to a required confirmation request name in an enhanced connector request.
	 *
	 */
	public static final long PR_EMS_AB_DXA_APPEND_REQCN = 0x807B_000BL;
	/**
	 * Lists the containers that describe the typical or desired path for items in each container.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_CONTAINER_LIST = 0x807C_101EL;
	/**
	 * Delimits the containers that require a confirmation request.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_CONTAINER_LIST_O = 0x807C_000DL;
	/**
	 * Defines the last requested time for an update of the supporting containers.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_REQ_TIME = 0x807D_0040L;
	/**
	 * Attribute name is dxa-conf-req-seq. If the user selects the Sync Requests button (in Microsoft Exchange Administrator program), the client comes up as sync-requests. The sync-requests flag is different from the local container name, and there is no initial setting for it.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_SEQ = 0x807E_001EL;
	/**
	 * Attribute name is dxa-conf-req-seq. If the user selects the Sync Requests button (in Microsoft Exchange Administrator program), the client comes up as sync-requests. The sync-requests flag is different from the local container name, and there is no initial setting for it.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_SEQ_A = 0x807E_001EL;
	/**
	 * Attribute name is dxa-conf-req-seq. If the user selects the Sync Requests button (in Microsoft Exchange Administrator program), the client comes up as sync-requests. The sync-requests flag is different from the local container name, and there is no initial setting for it.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_SEQ_W = 0x807E_001FL;
	/**
	 * Attribute name is dxa-conf-req-seq-usn. Defines the last update serial"change number" that was received for a client.
	 *
	 */
	public static final long PR_EMS_AB_DXA_CONF_SEQ_USN = 0x807F_0003L;
	/**
	 * Specifies the quality of service for an enhanced connector.
	 *
	 */
	public static final long PR_EMS_AB_DXA_EXCHANGE_OPTIONS = 0x8080_0003L;
	/**
	 * Flags that represent enhanced connector to export user data to a transport. (Enhanced connector can be used between two Exchange systems.)Bit 0: Export container name. If this bit is set, the enhanced connector exports the container name of the user or distribution list.Bit 1: Presentation address. If this bit is set, the enhanced connector receives the PA information.Bit 2: Proxy requested. If this bit is set, the enhanced connector generates an x400-ProxyRequested extension attribute so that the proxy generator on the remote system knows that a proxy-generation request has been issued.Once the exchange option is set to this property, the enhanced connector begins exporting user data. The clearing of all bits stops the exporting of user data by DirSync and the deletion of foreign user data received from the other system.
	 *
	 */
	public static final long PR_EMS_AB_DXA_EXPORT_NOW = 0x8081_000BL;
	/**
	 * Not supported.
	 *
	 */
	public static final long PR_EMS_AB_DXA_FLAGS = 0x8082_0003L;
	/**
	 * Defines the import sequence number. This number is also known as the import counter.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IMP_SEQ = 0x8083_001EL;
	/**
	 * Defines the import sequence number. This number is also known as the import counter.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IMP_SEQ_A = 0x8083_001EL;
	/**
	 * Defines the import sequence number. This number is also known as the import counter.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IMP_SEQ_W = 0x8083_001FL;
	/**
	 * Specifies the time at which the import sequence (PEL file) update last took place.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IMP_SEQ_TIME = 0x8084_0040L;
	/**
	 * Specifies the update serial "change number" of the last (PEL) update received.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IMP_SEQ_USN = 0x8085_0003L;
	/**
	 * Flags that represent importing dirsync data by means of an enhanced connector. This attribute is used to import dirsync data from an Exchange system.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IMPORT_NOW = 0x8086_000BL;
	/**
	 * The distribution list of imported users that are converted into mailboxes.
	 *
	 */
	public static final long PR_EMS_AB_DXA_IN_TEMPLATE_MAP = 0x8087_101EL;
	/**
	 * Contains the distinguished names of users who administer DXAs that are at remote sites.
	 *
	 */
	public static final long PR_EMS_AB_DXA_LOCAL_ADMIN = 0x8088_001EL;
	/**
	 * Contains the distinguished names of users who administer DXAs that are at remote sites.
	 *
	 */
	public static final long PR_EMS_AB_DXA_LOCAL_ADMIN_A = 0x8088_001EL;
	/**
	 * Contains the distinguished names of users who administer DXAs that are at remote sites.
	 *
	 */
	public static final long PR_EMS_AB_DXA_LOCAL_ADMIN_W = 0x8088_001FL;
	/**
	 * Contains the distinguished names of users who administer DXAs that are at remote sites.
	 *
	 */
	public static final long PR_EMS_AB_DXA_LOCAL_ADMIN_O = 0x8088_000DL;
	/**
	 * Specifies the log event level for the enhanced service connector.
	 *
	 */
	public static final long PR_EMS_AB_DXA_LOGGING_LEVEL = 0x8089_0003L;
	/**
	 * Contains the address type that the enhanced connector uses for exporting and importing items.
	 *
	 */
	public static final long PR_EMS_AB_DXA_NATIVE_ADDRESS_TYPE = 0x808A_001EL;
	/**
	 * Contains the address type that the enhanced connector uses for exporting and importing items.
	 *
	 */
	public static final long PR_EMS_AB_DXA_NATIVE_ADDRESS_TYPE_A = 0x808A_001EL;
	/**
	 * Contains the address type that the enhanced connector uses for exporting and importing items.
	 *
	 */
	public static final long PR_EMS_AB_DXA_NATIVE_ADDRESS_TYPE_W = 0x808A_001FL;
}
