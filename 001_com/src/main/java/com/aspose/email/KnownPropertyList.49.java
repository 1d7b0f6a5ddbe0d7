package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{

      public static final PidTagPropertyDescriptor EMS_AB_S_SELECTOR_INBOUND = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x812C0102L);

      public static final PidTagPropertyDescriptor EMS_AB_SCHEMA_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81730003L);

      public static final PidTagPropertyDescriptor EMS_AB_SCHEMA_VERSION = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x817C1003L);

      public static final PidTagPropertyDescriptor EMS_AB_SEARCH_FLAGS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x812D0003L);

      public static final PidTagPropertyDescriptor EMS_AB_SEARCH_GUIDE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x812E1102L);

      public static final PidTagPropertyDescriptor EMS_AB_SECURITY_POLICY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C471102L);

      public static final PidTagPropertyDescriptor EMS_AB_SECURITY_PROTOCOL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x80371102L);

      public static final PidTagPropertyDescriptor EMS_AB_SEE_ALSO = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x812F101EL);

      public static final PidTagPropertyDescriptor EMS_AB_SEE_ALSO_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x812F000DL);

      public static final PidTagPropertyDescriptor EMS_AB_SEND_EMAIL_MESSAGE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C31000BL);

      public static final PidTagPropertyDescriptor EMS_AB_SEND_TNEF = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8191000BL);

      public static final PidTagPropertyDescriptor EMS_AB_SERIAL_NUMBER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8130101EL);

      public static final PidTagPropertyDescriptor EMS_AB_SERVER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0xFFFE001EL);

      public static final PidTagPropertyDescriptor EMS_AB_SERVICE_ACTION_FIRST = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81310003L);

      public static final PidTagPropertyDescriptor EMS_AB_SERVICE_ACTION_OTHER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81320003L);

      public static final PidTagPropertyDescriptor EMS_AB_SERVICE_ACTION_SECOND = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81330003L);

      public static final PidTagPropertyDescriptor EMS_AB_SERVICE_RESTART_DELAY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81340003L);

      public static final PidTagPropertyDescriptor EMS_AB_SERVICE_RESTART_MESSAGE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8135001EL);

      public static final PidTagPropertyDescriptor EMS_AB_SESSION_DISCONNECT_TIMER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81360003L);

      public static final PidTagPropertyDescriptor EMS_AB_SITE_AFFINITY = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8137101EL);

      public static final PidTagPropertyDescriptor EMS_AB_SITE_FOLDER_GUID = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81660102L);

      public static final PidTagPropertyDescriptor EMS_AB_SITE_FOLDER_SERVER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8167001EL);

      public static final PidTagPropertyDescriptor EMS_AB_SITE_FOLDER_SERVER_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8167000DL);

      public static final PidTagPropertyDescriptor EMS_AB_SITE_PROXY_SPACE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8138101EL);

      public static final PidTagPropertyDescriptor EMS_AB_SMIME_ALG_LIST_NA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C33101EL);

      public static final PidTagPropertyDescriptor EMS_AB_SMIME_ALG_LIST_OTHER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C34101EL);

      public static final PidTagPropertyDescriptor EMS_AB_SMIME_ALG_SELECTED_NA = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C35001EL);

      public static final PidTagPropertyDescriptor EMS_AB_SMIME_ALG_SELECTED_OTHER = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C36001EL);

      public static final PidTagPropertyDescriptor EMS_AB_SPACE_LAST_COMPUTED = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81390040L);

      public static final PidTagPropertyDescriptor EMS_AB_STREET_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813A001EL);

      public static final PidTagPropertyDescriptor EMS_AB_SUB_REFS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813B101EL);

      public static final PidTagPropertyDescriptor EMS_AB_SUB_REFS_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813B000DL);

      public static final PidTagPropertyDescriptor EMS_AB_SUB_SITE = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x817B001EL);

      public static final PidTagPropertyDescriptor EMS_AB_SUBMISSION_CONT_LENGTH = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813C0003L);

      public static final PidTagPropertyDescriptor EMS_AB_SUPPORT_SMIME_SIGNATURES = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C48000BL);

      public static final PidTagPropertyDescriptor EMS_AB_SUPPORTED_ALGORITHMS = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x8C550102L);

      public static final PidTagPropertyDescriptor EMS_AB_SUPPORTED_APPLICATION_CONTEXT = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813D1102L);

      public static final PidTagPropertyDescriptor EMS_AB_SUPPORTING_STACK = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813E101EL);

      public static final PidTagPropertyDescriptor EMS_AB_SUPPORTING_STACK_BL = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813F101EL);

      public static final PidTagPropertyDescriptor EMS_AB_SUPPORTING_STACK_BL_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813F000DL);

      public static final PidTagPropertyDescriptor EMS_AB_SUPPORTING_STACK_O = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x813E000DL);

      public static final PidTagPropertyDescriptor EMS_AB_T_SELECTOR = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81400102L);

      public static final PidTagPropertyDescriptor EMS_AB_T_SELECTOR_INBOUND = new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""), 0x81410102L);

}
