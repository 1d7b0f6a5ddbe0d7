/*
 * Defines named-property descriptors as static constants that callers reference directly instead
 * of building them per use. Each one is created once, when the class is initialized. Each
 * descriptor pairs a name and a Guid, both produced by ExceptionMessages.M during that
 * initialization, with a numeric id and a type code. The fields are static final, so their
 * references can never be reassigned. An exception thrown by any constructor or Guid parse during
 * initialization leaves the whole class unusable.
 */
package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/**
  * Provides pre-defined identifiers for properties.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/**
	 * Ids are written in decimal. The sharing fields span 35328 (SHARING_STATUS, 0x8A00) to 35424
	 * (SHARING_SYNC_FLAGS, 0x8A60), so 35341 here is 0x8A0D. Type code 31 is shared by every
	 * remote field from PASS through VERSION.
	 */
	public static final PidLidPropertyDescriptor SHARING_REMOTE_PASS = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35341L, 31, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_REMOTE_PATH = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35332L, 31, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_REMOTE_STORE_UID = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35400L, 31, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_REMOTE_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35357L, 31, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_REMOTE_UID = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35334L, 31, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_REMOTE_USER = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35340L, 31, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_REMOTE_VERSION = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35419L, 31, new Guid(ExceptionMessages.M("")));
	
	/**
	 * RESPONSE_TIME, START, STOP and the working-hours START and END fields all use type code 64.
	 * Most of the remaining fields here, such as RESPONSE_TYPE, use 3.
	 */
	public static final PidLidPropertyDescriptor SHARING_RESPONSE_TIME = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35368L, 64, new Guid(ExceptionMessages.M("")));
	
	/**
	 * Fields are declared in name order, not id order. For example, RESPONSE_TYPE is 35367 and the
	 * next field, ROAM_LOG, is 35406.
	 */
	public static final PidLidPropertyDescriptor SHARING_RESPONSE_TYPE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35367L, 3, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_ROAM_LOG = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35406L, 3, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_START = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35365L, 64, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_STATUS = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35328L, 3, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_STOP = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35366L, 64, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_SYNC_FLAGS = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35424L, 3, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_SYNC_INTERVAL = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35370L, 3, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_TIME_TO_LIVE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35372L, 3, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_TIME_TO_LIVE_AUTO = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35414L, 3, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_DAYS = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35394L, 3, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_END = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35393L, 64, new Guid(ExceptionMessages.M("")));
	
	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_START = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35392L, 64, new Guid(ExceptionMessages.M("")));
	
	/**
	 * Among these fields, only this descriptor uses type code 258.
	 */
	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_TIME_ZONE = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 35395L, 258, new Guid(ExceptionMessages.M("")));
	
	/**
	 * SIDE_EFFECTS (34064) lies outside the sharing id range of 35328 to 35424.
	 */
	public static final PidLidPropertyDescriptor SIDE_EFFECTS = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 34064L, 3, new Guid(ExceptionMessages.M("")));
	
	/**
	 * This descriptor is the only one here with type code 11, and its id 33403 is the lowest in
	 * the list.
	 */
	public static final PidLidPropertyDescriptor SINGLE_BODY_I_CAL = new PidLidPropertyDescriptor(ExceptionMessages.M(""), 33403L, 11, new Guid(ExceptionMessages.M("")));
	
}
