package com.aspose.email;

/// <summary>
/// Represents list of reserved MAPI property names.
/// </summary>
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    /// <summary>
    /// Represents EMS_AB_BUSINESS_CATEGORY known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_BUSINESS_CATEGORY =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153189406l);

    /// <summary>
    /// Represents EMS_AB_BUSINESS_ROLES known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_BUSINESS_ROLES =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2149777666l);

    /// <summary>
    /// Represents EMS_AB_CA_CERTIFICATE known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CA_CERTIFICATE =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2147684610l);

    /// <summary>
    /// Represents EMS_AB_CAN_CREATE_PF known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153254942l);

    /// <summary>
    /// Represents EMS_AB_CAN_CREATE_PF_BL known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_BL =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153320478l);

    /// <summary>
    /// Represents EMS_AB_CAN_CREATE_PF_BL_O known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_BL_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153316365l);

    /// <summary>
    /// Represents EMS_AB_CAN_CREATE_PF_DL known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_DL =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153386014l);

    /// <summary>
    /// Represents EMS_AB_CAN_CREATE_PF_DL_BL known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_DL_BL =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153451550l);

    /// <summary>
    /// Represents EMS_AB_CAN_CREATE_PF_DL_BL_O known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_DL_BL_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153447437l);

    /// <summary>
    /// Represents EMS_AB_CAN_CREATE_PF_DL_O known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_DL_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153381901l);

    /// <summary>
    /// Represents EMS_AB_CAN_CREATE_PF_O known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_CREATE_PF_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153250829l);

    /// <summary>
    /// Represents EMS_AB_CAN_NOT_CREATE_PF known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153517086l);

    /// <summary>
    /// Represents EMS_AB_CAN_NOT_CREATE_PF_BL known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_BL =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153582622l);

    /// <summary>
    /// Represents EMS_AB_CAN_NOT_CREATE_PF_BL_O known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_BL_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153578509l);

    /// <summary>
    /// Represents EMS_AB_CAN_NOT_CREATE_PF_DL known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_DL =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153648158l);

    /// <summary>
    /// Represents EMS_AB_CAN_NOT_CREATE_PF_DL_BL known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_DL_BL =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153713694l);

    /// <summary>
    /// Represents EMS_AB_CAN_NOT_CREATE_PF_DL_BL_O known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_DL_BL_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153709581l);

    /// <summary>
    /// Represents EMS_AB_CAN_NOT_CREATE_PF_DL_O known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_DL_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153644045l);

    /// <summary>
    /// Represents EMS_AB_CAN_NOT_CREATE_PF_O known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_NOT_CREATE_PF_O =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153512973l);

    /// <summary>
    /// Represents EMS_AB_CAN_PRESERVE_DNS known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CAN_PRESERVE_DNS =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153775115l);

    /// <summary>
    /// Represents EMS_AB_CERTIFICATE_CHAIN_V_3 known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CERTIFICATE_CHAIN_V_3 =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2351366402l);

    /// <summary>
    /// Represents EMS_AB_CERTIFICATE_REVOCATION_LIST known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CERTIFICATE_REVOCATION_LIST =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2148925698l);

    /// <summary>
    /// Represents EMS_AB_CERTIFICATE_REVOCATION_LIST_V_1 known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CERTIFICATE_REVOCATION_LIST_V_1 =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2351497474l);

    /// <summary>
    /// Represents EMS_AB_CERTIFICATE_REVOCATION_LIST_V_3 known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CERTIFICATE_REVOCATION_LIST_V_3 =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2351431938l);

    /// <summary>
    /// Represents EMS_AB_CHARACTER_SET known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CHARACTER_SET =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2172977182l);

    /// <summary>
    /// Represents EMS_AB_CHARACTER_SET_LIST known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CHARACTER_SET_LIST =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2172784670l);

    /// <summary>
    /// Represents EMS_AB_CHILD_RDNS known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CHILD_RDNS =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    4294447134l);

    /// <summary>
    /// Represents EMS_AB_CLIENT_ACCESS_ENABLED known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CLIENT_ACCESS_ENABLED =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2351169547l);

    /// <summary>
    /// Represents EMS_AB_CLOCK_ALERT_OFFSET known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CLOCK_ALERT_OFFSET =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153840643l);

    /// <summary>
    /// Represents EMS_AB_CLOCK_ALERT_REPAIR known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CLOCK_ALERT_REPAIR =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153906187l);

    /// <summary>
    /// Represents EMS_AB_CLOCK_WARNING_OFFSET known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CLOCK_WARNING_OFFSET =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2153971715l);

    /// <summary>
    /// Represents EMS_AB_CLOCK_WARNING_REPAIR known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CLOCK_WARNING_REPAIR =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2154037259l);

    /// <summary>
    /// Represents EMS_AB_COMPROMISED_KEY_LIST known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_COMPROMISED_KEY_LIST =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2177106178l);

    /// <summary>
    /// Represents EMS_AB_COMPUTER_NAME known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_COMPUTER_NAME =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2154102814l);

    /// <summary>
    /// Represents EMS_AB_CONNECTED_DOMAINS known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CONNECTED_DOMAINS =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2154172446l);

    /// <summary>
    /// Represents EMS_AB_CONNECTION_LIST_FILTER known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CONNECTION_LIST_FILTER =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2172649730l);

    /// <summary>
    /// Represents EMS_AB_CONNECTION_LIST_FILTER_TYPE known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CONNECTION_LIST_FILTER_TYPE =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2176057347l);

    /// <summary>
    /// Represents EMS_AB_CONNECTION_TYPE known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CONNECTION_TYPE =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2175991819l);

    /// <summary>
    /// Represents EMS_AB_CONTAINER_INFO known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CONTAINER_INFO =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2154233859l);

    /// <summary>
    /// Represents EMS_AB_CONTENT_TYPE known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CONTENT_TYPE =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2173042691l);

    /// <summary>
    /// Represents EMS_AB_CONTROL_MSG_FOLDER_ID known MAPI alias.
    /// </summary>
    public static final PidTagPropertyDescriptor EMS_AB_CONTROL_MSG_FOLDER_ID =
            new PidTagPropertyDescriptor("",
                                    ESearchOptions$MapiMessageParseException.decrypt(""),
                                    2173174018l);

}
