package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{

    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_ESCALATION_PROCEDURE = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2162299138L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_HOTSITE_POLL_INTERVAL = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2162360323L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_HOTSITE_POLL_UNITS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2162425859L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_MAIL_UPDATE_INTERVAL = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2162491395L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_MAIL_UPDATE_UNITS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2162556931L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_NORMAL_POLL_INTERVAL = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2162622467L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_NORMAL_POLL_UNITS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2162688003L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_RECIPIENTS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2162757662L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_RECIPIENTS_NDR = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2162823198L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_RECIPIENTS_NDR_O = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2162819085L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_RECIPIENTS_O = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2162753549L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_RPC_UPDATE_INTERVAL = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2162884611L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_RPC_UPDATE_UNITS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2162950147L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_WARNING_DELAY = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2163015683L);
    public static final PidTagPropertyDescriptor EMS_AB_MONITORING_WARNING_UNITS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2163081219L);
    public static final PidTagPropertyDescriptor EMS_AB_MTA_LOCAL_CRED = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2163146782L);
    public static final PidTagPropertyDescriptor EMS_AB_MTA_LOCAL_DESIG = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2163212318L);
    public static final PidTagPropertyDescriptor EMS_AB_N_ADDRESS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2163278082L);
    public static final PidTagPropertyDescriptor EMS_AB_N_ADDRESS_TYPE = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2163343363L);
    public static final PidTagPropertyDescriptor EMS_AB_NEWSFEED_TYPE = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2173960195L);
    public static final PidTagPropertyDescriptor EMS_AB_NEWSGROUP = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2174222366L);
    public static final PidTagPropertyDescriptor EMS_AB_NEWSGROUP_LIST = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2174091522L);
    public static final PidTagPropertyDescriptor EMS_AB_NNTP_CHARACTER_SET = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2172452894L);
    public static final PidTagPropertyDescriptor EMS_AB_NNTP_CONTENT_FORMAT = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2171994142L);
    public static final PidTagPropertyDescriptor EMS_AB_NNTP_DISTRIBUTIONS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2174160926L);
    public static final PidTagPropertyDescriptor EMS_AB_NNTP_DISTRIBUTIONS_FLAG = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2175008779L);
    public static final PidTagPropertyDescriptor EMS_AB_NNTP_NEWSFEEDS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2175143966L);
    public static final PidTagPropertyDescriptor EMS_AB_NNTP_NEWSFEEDS_O = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2175139853L);
    public static final PidTagPropertyDescriptor EMS_AB_NT_MACHINE_NAME = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2163408926L);
    public static final PidTagPropertyDescriptor EMS_AB_NT_SECURITY_DESCRIPTOR = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2148729090L);
    public static final PidTagPropertyDescriptor EMS_AB_NUM_OF_OPEN_RETRIES = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2163474435L);
    public static final PidTagPropertyDescriptor EMS_AB_NUM_OF_TRANSFER_RETRIES = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2163539971L);
    public static final PidTagPropertyDescriptor EMS_AB_OBJ_VIEW_CONTAINERS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2177306654L);
    public static final PidTagPropertyDescriptor EMS_AB_OBJ_VIEW_CONTAINERS_O = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2177302541L);
    public static final PidTagPropertyDescriptor EMS_AB_OBJECT_CLASS_CATEGORY = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2163605507L);
    public static final PidTagPropertyDescriptor EMS_AB_OBJECT_OID = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 4294574338L);
    public static final PidTagPropertyDescriptor EMS_AB_OBJECT_VERSION = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2163671043L);
    public static final PidTagPropertyDescriptor EMS_AB_OFF_LINE_AB_CONTAINERS = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2163740702L);
    public static final PidTagPropertyDescriptor EMS_AB_OFF_LINE_AB_CONTAINERS_O = new PidTagPropertyDescriptor("", ESearchOptions.MapiMessageParseException.decode(""), 2163736589L);

}
