package com.aspose.email;

import com.aspose.email.internal.util.Guid;

/** 
 Contains information about MAPI 
 properties that are specially-handled by Aspose.Email API.
*/
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{

    /** 
     Represents PidLidSmartNoAttach named property.
    */
	public static final PidLidPropertyDescriptor SMART_NO_ATTACH = new PidLidPropertyDescriptor(
	                                                                                            ExceptionMessages.getString(""),
	                                                                                            34068L, 11,
	                                                                                            new Guid(
	                                                                                                ExceptionMessages.getString("")));

    /** 
     Represents PidLidSpamOriginalFolder named property.
    */
	public static final PidLidPropertyDescriptor SPAM_ORIGINAL_FOLDER = new PidLidPropertyDescriptor(
	                                                                                                ExceptionMessages.getString(""),
	                                                                                                34204L, 258,
	                                                                                                new Guid(
	                                                                                                    ExceptionMessages.getString("")));

    /** 
     Represents PidLidStartRecurrenceDate named 
     property.
    */
	public static final PidLidPropertyDescriptor START_RECURRENCE_DATE = new PidLidPropertyDescriptor(
	                                                                                                ExceptionMessages.getString(""),
	                                                                                                13L, 3,
	                                                                                                new Guid(
	                                                                                                    ExceptionMessages.getString("")));

    /** 
     Represents PidLidStartRecurrenceTime named 
     property.
    */
	public static final PidLidPropertyDescriptor START_RECURRENCE_TIME = new PidLidPropertyDescriptor(
	                                                                                                ExceptionMessages.getString(""),
	                                                                                                14L, 3,
	                                                                                                new Guid(
	                                                                                                    ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskAcceptanceState named 
     property.
    */
	public static final PidLidPropertyDescriptor TASK_ACCEPTANCE_STATE = new PidLidPropertyDescriptor(
	                                                                                                    ExceptionMessages.getString(""),
	                                                                                                    33066L, 3,
	                                                                                                    new Guid(
	                                                                                                        ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskAccepted named property.
    */
	public static final PidLidPropertyDescriptor TASK_ACCEPTED = new PidLidPropertyDescriptor(
	                                                                                            ExceptionMessages.getString(""),
	                                                                                            33032L, 11,
	                                                                                            new Guid(
	                                                                                                ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskActualEffort named property.
    */
	public static final PidLidPropertyDescriptor TASK_ACTUAL_EFFORT = new PidLidPropertyDescriptor(
	                                                                                                ExceptionMessages.getString(""),
	                                                                                                33040L, 3,
	                                                                                                new Guid(
	                                                                                                    ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskAssigner named property.
    */
	public static final PidLidPropertyDescriptor TASK_ASSIGNER = new PidLidPropertyDescriptor(
	                                                                                            ExceptionMessages.getString(""),
	                                                                                            33057L, 31,
	                                                                                            new Guid(
	                                                                                                ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskAssigners named property.
    */
	public static final PidLidPropertyDescriptor TASK_ASSIGNERS = new PidLidPropertyDescriptor(
	                                                                                                ExceptionMessages.getString(""),
	                                                                                                33047L, 258,
	                                                                                                new Guid(
	                                                                                                    ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskComplete named property.
    */
	public static final PidLidPropertyDescriptor TASK_COMPLETE = new PidLidPropertyDescriptor(
	                                                                                              ExceptionMessages.getString(""),
	                                                                                              33052L, 11,
	                                                                                              new Guid(
	                                                                                                  ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskCustomFlags named property.
    */
	public static final PidLidPropertyDescriptor TASK_CUSTOM_FLAGS = new PidLidPropertyDescriptor(
	                                                                                                ExceptionMessages.getString(""),
	                                                                                                33081L, 3,
	                                                                                                new Guid(
	                                                                                                    ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskDateCompleted named 
     property.
    */
	public static final PidLidPropertyDescriptor TASK_DATE_COMPLETED = new PidLidPropertyDescriptor(
	                                                                                                   ExceptionMessages.getString(""),
	                                                                                                   33039L, 64,
	                                                                                                   new Guid(
	                                                                                                       ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskDeadOccurrence named 
     property.
    */
	public static final PidLidPropertyDescriptor TASK_DEAD_OCCURRENCE = new PidLidPropertyDescriptor(
	                                                                                                    ExceptionMessages.getString(""),
	                                                                                                    33033L, 11,
	                                                                                                    new Guid(
	                                                                                                        ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskDueDate named property.
    */
	public static final PidLidPropertyDescriptor TASK_DUE_DATE = new PidLidPropertyDescriptor(
	                                                                                              ExceptionMessages.getString(""),
	                                                                                              33029L, 64,
	                                                                                              new Guid(
	                                                                                                  ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskEstimatedEffort named 
     property.
    */
	public static final PidLidPropertyDescriptor TASK_ESTIMATED_EFFORT = new PidLidPropertyDescriptor(
	                                                                                                    ExceptionMessages.getString(""),
	                                                                                                    33041L, 3,
	                                                                                                    new Guid(
	                                                                                                        ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskFCreator named property.
    */
	public static final PidLidPropertyDescriptor TASK_F_CREATOR = new PidLidPropertyDescriptor(
	                                                                                              ExceptionMessages.getString(""),
	                                                                                              33054L, 11,
	                                                                                              new Guid(
	                                                                                                  ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskFFixOffline named property.
    */
	public static final PidLidPropertyDescriptor TASK_F_FIX_OFFLINE = new PidLidPropertyDescriptor(
	                                                                                                 ExceptionMessages.getString(""),
	                                                                                                 33068L, 11,
	                                                                                                 new Guid(
	                                                                                                     ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskFRecurring named property.
    */
	public static final PidLidPropertyDescriptor TASK_F_RECURRING = new PidLidPropertyDescriptor(
	                                                                                                ExceptionMessages.getString(""),
	                                                                                                33062L, 11,
	                                                                                                new Guid(
	                                                                                                    ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskGlobalId named property.
    */
	public static final PidLidPropertyDescriptor TASK_GLOBAL_ID = new PidLidPropertyDescriptor(
	                                                                                                ExceptionMessages.getString(""),
	                                                                                                34073L, 258,
	                                                                                                new Guid(
	                                                                                                    ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskHistory named property.
    */
	public static final PidLidPropertyDescriptor TASK_HISTORY = new PidLidPropertyDescriptor(
	                                                                                              ExceptionMessages.getString(""),
	                                                                                              33050L, 3,
	                                                                                              new Guid(
	                                                                                                  ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskLastDelegate named property.
    */
	public static final PidLidPropertyDescriptor TASK_LAST_DELEGATE = new PidLidPropertyDescriptor(
	                                                                                                    ExceptionMessages.getString(""),
	                                                                                                    33061L, 31,
	                                                                                                    new Guid(
	                                                                                                        ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskLastUpdate named property.
    */
	public static final PidLidPropertyDescriptor TASK_LAST_UPDATE = new PidLidPropertyDescriptor(
	                                                                                                ExceptionMessages.getString(""),
	                                                                                                33045L, 64,
	                                                                                                new Guid(
	                                                                                                    ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskLastUser named property.
    */
	public static final PidLidPropertyDescriptor TASK_LAST_USER = new PidLidPropertyDescriptor(
	                                                                                               ExceptionMessages.getString(""),
	                                                                                               33058L, 31,
	                                                                                               new Guid(
	                                                                                                   ExceptionMessages.getString("")));

    /** 
     Represents PidLidTaskMode named property.
    */
	public static final PidLidPropertyDescriptor TASK_MODE = new PidLidPropertyDescriptor(
	                                                                                            ExceptionMessages.getString(""),
	                                                                                            34072L, 3,
	                                                                                            new Guid(
	                                                                                                ExceptionMessages.getString("")));

}
