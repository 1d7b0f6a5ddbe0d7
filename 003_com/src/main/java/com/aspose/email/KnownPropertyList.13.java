/*
 * Declares a fixed set of descriptor constants, each built once when the class is initialized and
 * then shared by every caller that reads the field. Every constant passes the
 * PidLidPropertyDescriptor constructor the same four kinds of argument: a name decoded through
 * StringDecoder.decode, a long id, an int code, and a Guid built from another decoded string. The
 * final class also implements Iterable over PropertyDescriptor, so an instance can be looped over.
 */
package com.aspose.email;

/**
 * Static fields are initialized in the order written, so a constant can only safely refer to ones
 * declared above it. The decoding and Guid construction run during that initialization, so an
 * exception from either makes the class fail to load.
 */
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/**
	 * The long argument is the numeric id handed to the descriptor; every id here fits in 16 bits,
	 * the largest being 35424 (SHARING_SYNC_FLAGS). The int argument takes only five distinct
	 * values in this list: 3, 11, 31, 64 and 258.
	 */
	public static final PidLidPropertyDescriptor SHARING_STATUS = new PidLidPropertyDescriptor(StringDecoder.decode(""), 35328L, 3, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor SHARING_START = new PidLidPropertyDescriptor(StringDecoder.decode(""), 35365L, 64, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor SHARING_STOP = new PidLidPropertyDescriptor(StringDecoder.decode(""), 35366L, 64, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor SHARING_SYNC_INTERVAL = new PidLidPropertyDescriptor(StringDecoder.decode(""), 35370L, 3, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor SHARING_TIME_TO_LIVE = new PidLidPropertyDescriptor(StringDecoder.decode(""), 35372L, 3, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor SHARING_TIME_TO_LIVE_AUTO = new PidLidPropertyDescriptor(StringDecoder.decode(""), 35414L, 3, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor SHARING_SYNC_FLAGS = new PidLidPropertyDescriptor(StringDecoder.decode(""), 35424L, 3, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	/**
	 * The sharing constants are not declared in id order: these working-hours ids run from 35392
	 * to 35395, below the 35424 of SHARING_SYNC_FLAGS declared just above.
	 */
	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_START = new PidLidPropertyDescriptor(StringDecoder.decode(""), 35392L, 64, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_END = new PidLidPropertyDescriptor(StringDecoder.decode(""), 35393L, 64, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_DAYS = new PidLidPropertyDescriptor(StringDecoder.decode(""), 35394L, 3, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor SHARING_WORKING_HOURS_TIME_ZONE = new PidLidPropertyDescriptor(StringDecoder.decode(""), 35395L, 258, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	/**
	 * Task constants use a separate range, 33032 to 33081, also unsorted. TASK_ASSIGNER and
	 * TASK_ASSIGNERS differ in id (33057 versus 33047) and in int code (31 versus 258), so they
	 * are distinct descriptors despite the similar names.
	 */
	public static final PidLidPropertyDescriptor TASK_COMPLETE = new PidLidPropertyDescriptor(StringDecoder.decode(""), 33052L, 11, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor TASK_ACTUAL_EFFORT = new PidLidPropertyDescriptor(StringDecoder.decode(""), 33040L, 3, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor TASK_ACCEPTED = new PidLidPropertyDescriptor(StringDecoder.decode(""), 33032L, 11, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor TASK_ACCEPTANCE_STATE = new PidLidPropertyDescriptor(StringDecoder.decode(""), 33066L, 3, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor TASK_ASSIGNER = new PidLidPropertyDescriptor(StringDecoder.decode(""), 33057L, 31, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor TASK_ASSIGNERS = new PidLidPropertyDescriptor(StringDecoder.decode(""), 33047L, 258, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

	public static final PidLidPropertyDescriptor TASK_CUSTOM_FLAGS = new PidLidPropertyDescriptor(StringDecoder.decode(""), 33081L, 3, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

    public static final PidLidPropertyDescriptor SIDE_EFFECTS = new PidLidPropertyDescriptor(StringDecoder.decode(""), 34064L, 3, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

    /**
     * These two use the small ids 14 and 13, far below every other constant here, which all lie
     * between 33032 and 35424.
     */
    public static final PidLidPropertyDescriptor START_RECURRENCE_TIME = new PidLidPropertyDescriptor(StringDecoder.decode(""), 14L, 3, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));
    public static final PidLidPropertyDescriptor START_RECURRENCE_DATE = new PidLidPropertyDescriptor(StringDecoder.decode(""), 13L, 3, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));
    public static final PidLidPropertyDescriptor SINGLE_BODY_I_CAL = new PidLidPropertyDescriptor(StringDecoder.decode(""), 33403L, 11, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));
    public static final PidLidPropertyDescriptor SPAM_ORIGINAL_FOLDER = new PidLidPropertyDescriptor(StringDecoder.decode(""), 34204L, 258, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));
    public static final PidLidPropertyDescriptor SMART_NO_ATTACH = new PidLidPropertyDescriptor(StringDecoder.decode(""), 34068L, 11, new com.aspose.email.internal.common.Guid(StringDecoder.decode("")));

}
