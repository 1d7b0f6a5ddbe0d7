package com.aspose.email;

/// <summary>
/// Contains a list of known properties
/// </summary>
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{
	/// <summary>
	/// Indicates whether the task request was accepted (that is, whether the "Yes, I will accept this request" text was clicked) or declined.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ACCEPTED = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008108, 11, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the time spent working on the task, in minutes.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ACTUAL_EFFORT = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008110, 3, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Contains the owner of the task, which might be a different user from the delegated task Receiver (PR_RECEIVED_BY_EMAIL_ADDRESS).
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ASSIGNER = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008121, 31, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the list of delegated recipients of the task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ASSIGNERS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008117, 258, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates whether a task is complete.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_COMPLETE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0000811C, 11, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Reserved.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_CUSTOM_FLAGS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008139, 3, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Contains the date and time when the completion area of the task should be checked in the Tasks To-Do bar view. A null value is to be 
	/// interpreted as the completion area having been checked.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_DATE_COMPLETED = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0000810F, 64, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates that the task has a dead occurrence.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_DEAD_OCCURRENCE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008109, 11, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the localized due date of the task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_DUE_DATE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008105, 64, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the estimated time for completing the task, in minutes.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ESTIMATED_EFFORT = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008111, 3, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates whether the task request was created by the current user.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_F_CREATOR = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0000811E, 11, KnownPropertySets.TASK.toGuid());

	public final static PidLidPropertyDescriptor TASK_F_FIX_OFFLINE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0000812C, 11, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates whether the task request is associated with a recurring series.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_F_RECURRING = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008126, 11, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the global object identifier for the task. If no globally unique identifier has been assigned to a task, this 
	/// property is null.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_GLOBAL_ID = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008519, 258, KnownPropertySets.COMMON.toGuid());

	/// <summary>
	/// Contains a flag for every possible role that each line in the LidTaskStatus property can describe.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_HISTORY = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0000811A, 3, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the display name of the user who was the last delegate user on the task. This value can be different from the last user specified 
	/// by ID in LID_TASK_LAST_USER.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_LAST_DELEGATE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008125, 31, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the date and time when the task was last updated.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_LAST_UPDATE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008115, 64, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the display name of the user who was the last user who assigned this task. This value can be different from the last user 
	/// specified by display name in LID_TASK_LAST_DELEGATE.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_LAST_USER = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008122, 31, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the mode of the task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_MODE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008518, 3, KnownPropertySets.COMMON.toGuid());

	/// <summary>
	/// Contains a flag indicating whether a delegated task has multiple recipients, excluding the user who is managing the task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_MULTIPLE_RECIPIENTS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008120, 3, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates that the LidPercentComplete property of the task is not computed by the client.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_NO_COMPUTE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008124, 11, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Contains the display order of a task on the Outlook Task List.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ORDINAL = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008123, 3, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Contains the Exchange server alias name of the user who created the item.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_OWNER = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x0000811F, 31, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the ownership state of a task on the task list.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_OWNERSHIP = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008129, 3, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates a serialized form of a task recurrence.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_RECURRENCE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008116, 258, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates whether to reset the reminder.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_RESET_REMINDER = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008107, 11, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the role of the task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_ROLE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008127, 31, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the localized start date of the task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_START_DATE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008104, 64, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the current state of a delegate task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_STATE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008113, 3, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates the status of a task.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_STATUS = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008101, 3, KnownPropertySets.TASK.toGuid());

	/// <summary>
	/// Indicates whether a task should also be updated in its delegator's task list when its status changes.
	/// </summary>
	public final static PidLidPropertyDescriptor TASK_STATUS_ON_COMPLETE = new PidLidPropertyDescriptor(ESearchOptions$MapiMessageParseException.decrypt(""), ESearchOptions$MapiMessageParseException.decrypt(""), (long)0x00008119, 11, KnownPropertySets.TASK.toGuid());

}
