package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
    public static final PidTagPropertyDescriptor EMS_AB_CONTROL_MSG_RULES = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x818A0102L);
    public static final PidTagPropertyDescriptor EMS_AB_COST = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x80680003L);
    public static final PidTagPropertyDescriptor EMS_AB_COUNTRY_NAME = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8069001EL);
    public static final PidTagPropertyDescriptor EMS_AB_CROSS_CERTIFICATE_CRL = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C301102L);
    public static final PidTagPropertyDescriptor EMS_AB_CROSS_CERTIFICATE_PAIR = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x80251102L);
    public static final PidTagPropertyDescriptor EMS_AB_DEFAULT_MESSAGE_FORMAT = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C37000BL);
    public static final PidTagPropertyDescriptor EMS_AB_DELEGATE_USER = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C49000BL);
    public static final PidTagPropertyDescriptor EMS_AB_DELIV_EITS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x806B1102L);
    public static final PidTagPropertyDescriptor EMS_AB_DELIV_EXT_CONT_TYPES = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x806C1102L);
    public static final PidTagPropertyDescriptor EMS_AB_DELIVER_AND_REDIRECT = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x806D000BL);
    public static final PidTagPropertyDescriptor EMS_AB_DELIVERY_MECHANISM = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x806E0003L);
    public static final PidTagPropertyDescriptor EMS_AB_DELTA_REVOCATION_LIST = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C461102L);
    public static final PidTagPropertyDescriptor EMS_AB_DESCRIPTION = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x806F101EL);
    public static final PidTagPropertyDescriptor EMS_AB_DESTINATION_INDICATOR = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8070101EL);
    public static final PidTagPropertyDescriptor EMS_AB_DIAGNOSTIC_REG_KEY = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8071001EL);
    public static final PidTagPropertyDescriptor EMS_AB_DISABLE_DEFERRED_COMMIT = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C23000BL);
    public static final PidTagPropertyDescriptor EMS_AB_DISABLED_GATEWAY_PROXY = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x81C3101EL);
    public static final PidTagPropertyDescriptor EMS_AB_DISPLAY_NAME_OVERRIDE = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8001000BL);
    public static final PidTagPropertyDescriptor EMS_AB_DISPLAY_NAME_SUFFIX = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C44001EL);
    public static final PidTagPropertyDescriptor EMS_AB_DL_MEM_REJECT_PERMS_BL = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8072101EL);
    public static final PidTagPropertyDescriptor EMS_AB_DL_MEM_REJECT_PERMS_BL_O = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8072000DL);
    public static final PidTagPropertyDescriptor EMS_AB_DL_MEMBER_RULE = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x80741102L);
    public static final PidTagPropertyDescriptor EMS_AB_DMD_NAME = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C56001EL);
    public static final PidTagPropertyDescriptor EMS_AB_DO_OAB_VERSION = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8C3A0003L);
    public static final PidTagPropertyDescriptor EMS_AB_DOMAIN_DEF_ALT_RECIP = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8075001EL);
    public static final PidTagPropertyDescriptor EMS_AB_DOMAIN_DEF_ALT_RECIP_O = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8075000DL);
    public static final PidTagPropertyDescriptor EMS_AB_DOMAIN_NAME = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8076001EL);
    public static final PidTagPropertyDescriptor EMS_AB_DSA_SIGNATURE = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x80770102L);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_ADMIN_COPY = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8078000BL);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_ADMIN_FORWARD = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8079000BL);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_ADMIN_UPDATE = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x807A0003L);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_APPEND_REQCN = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x807B000BL);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_CONF_CONTAINER_LIST = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x807C101EL);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_CONF_CONTAINER_LIST_O = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x807C000DL);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_CONF_REQ_TIME = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x807D0040L);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_CONF_SEQ = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x807E001EL);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_CONF_SEQ_USN = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x807F0003L);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_EXCHANGE_OPTIONS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x80800003L);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_EXPORT_NOW = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8081000BL);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x80820003L);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_IMP_SEQ = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x8083001EL);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_IMP_SEQ_TIME = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x80840040L);
    public static final PidTagPropertyDescriptor EMS_AB_DXA_IMP_SEQ_USN = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decrypt(""), 0x80850003L);
}
