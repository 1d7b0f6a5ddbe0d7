package com.aspose.email;

public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	// Each descriptor: name, canonical name, property long id, MAPI property type, property set.
	public static final PidLidPropertyDescriptor SHARING_REMOTE_PATH = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35332L, 31, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_REMOTE_STORE_UID = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35400L, 31, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_REMOTE_TYPE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35357L, 31, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_REMOTE_UID = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35334L, 31, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_REMOTE_USER = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35340L, 31, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_REMOTE_VERSION = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35419L, 31, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_RESPONSE_TIME = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35368L, 64, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_RESPONSE_TYPE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35367L, 3, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_ROAM_LOG = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35406L, 3, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_START = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35365L, 64, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_STATUS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35328L, 3, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_STOP = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35366L, 64, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_SYNC_FLAGS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35424L, 3, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_SYNC_INTERVAL = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35370L, 3, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_TIME_TO_LIVE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35372L, 3, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_TIME_TO_LIVE_AUTO = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35414L, 3, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_DAYS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35394L, 3, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_END = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35393L, 64, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_START = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35392L, 64, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_TIME_ZONE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 35395L, 258, KnownPropertySets.SHARING.copy());
	public static final PidLidPropertyDescriptor SIDE_EFFECTS = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34064L, 3, KnownPropertySets.COMMON.copy());
	public static final PidLidPropertyDescriptor SINGLE_BODY_I_CAL = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33403L, 11, KnownPropertySets.APPOINTMENT.copy());
	public static final PidLidPropertyDescriptor SMART_NO_ATTACH = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34068L, 11, KnownPropertySets.COMMON.copy());
	public static final PidLidPropertyDescriptor SPAM_ORIGINAL_FOLDER = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 34204L, 258, KnownPropertySets.COMMON.copy());
	public static final PidLidPropertyDescriptor START_RECURRENCE_DATE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 13L, 3, KnownPropertySets.MEETING.copy());
	public static final PidLidPropertyDescriptor START_RECURRENCE_TIME = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 14L, 3, KnownPropertySets.MEETING.copy());
	public static final PidLidPropertyDescriptor TASK_ACCEPTANCE_STATE = new PidLidPropertyDescriptor(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), 33066L, 3, KnownPropertySets.TASK.copy());

}
