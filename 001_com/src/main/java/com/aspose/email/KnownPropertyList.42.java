package com.aspose.email;

// Constants for the EMS address-book property descriptors.
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	public static final PidTagPropertyDescriptor EMS_AB_DXA_IMPORT_NOW=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156265483L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_IN_TEMPLATE_MAP=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156335134L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_LOCAL_ADMIN=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156396574L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_LOCAL_ADMIN_O=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156396557L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_LOGGING_LEVEL=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156462083L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_NATIVE_ADDRESS_TYPE=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156527646L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_OUT_TEMPLATE_MAP=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156597278L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_PASSWORD=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156658718L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_EXCHANGE_OPTIONS=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156724227L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_EXPORT_NATIVE_ONLY=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156789771L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_IN_EXCHANGE_SENSITIVITY=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156855299L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_REMOTE_ENTRIES=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156920862L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_REMOTE_ENTRIES_O=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156920845L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_REPLICATION_SENSITIVITY=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2156986371L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_TEMPLATE_OPTIONS=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157051907L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_PREV_TYPES=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157117443L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_RECIPIENT_CP=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157183006L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_REMOTE_CLIENT=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157248542L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_REMOTE_CLIENT_O=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157248525L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_REQ_SEQ=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157314078L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_REQ_SEQ_TIME=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157379648L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_REQ_SEQ_USN=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157445123L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_REQNAME=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157510686L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_SVR_SEQ=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157576222L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_SVR_SEQ_TIME=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157641792L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_SVR_SEQ_USN=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157707267L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_TASK=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157772803L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_TEMPLATE_OPTIONS=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157838339L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_TEMPLATE_TIMESTAMP=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157903936L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_TYPES=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2157969411L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_UNCONF_CONTAINER_LIST=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2158039070L); 
	public static final PidTagPropertyDescriptor EMS_AB_DXA_UNCONF_CONTAINER_LIST_O=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2158034957L); 
	public static final PidTagPropertyDescriptor EMS_AB_EMPLOYEE_NUMBER=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2355560478L); 
	public static final PidTagPropertyDescriptor EMS_AB_EMPLOYEE_TYPE=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2355691550L); 
	public static final PidTagPropertyDescriptor EMS_AB_ENABLE_COMPATIBILITY=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2352087051L); 
	public static final PidTagPropertyDescriptor EMS_AB_ENABLED=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2350972939L); 
	public static final PidTagPropertyDescriptor EMS_AB_ENABLED_AUTHORIZATION_PACKAGES=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2172915742L); 
	public static final PidTagPropertyDescriptor EMS_AB_ENABLED_PROTOCOL_CFG=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2175270923L); 
	public static final PidTagPropertyDescriptor EMS_AB_ENABLED_PROTOCOLS=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2172583939L); 
	public static final PidTagPropertyDescriptor EMS_AB_ENCAPSULATION_METHOD=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2158100483L); 
	public static final PidTagPropertyDescriptor EMS_AB_ENCRYPT=new PidTagPropertyDescriptor("", ESearchOptions$MapiMessageParseException.decrypt(""),  2158166027L); 
}
