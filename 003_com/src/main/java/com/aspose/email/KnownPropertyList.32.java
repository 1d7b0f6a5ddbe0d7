package com.aspose.email;

/// <summary>
/// Consist of list all known(used) properties in MAPI
/// </summary>
public final class KnownPropertyList implements Iterable<PropertyDescriptor>
{

    
/// <summary>
    /// Holds rule actions if any exist for rule.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_ACTIONS =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26240, 254);

    /// <summary>
    /// Holds the type for "Defer" rule action.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_ACTION_TYPE =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26185, 3);

    /// <summary>
    /// Contains rule condition if any for rule.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_CONDITION =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26233, 253);

    /// <summary>
    /// It identifies error code for rule that has failed.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_ERROR =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26184, 3);

    /// <summary>
    /// It identifies the folder where rule failed.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_FOLDER_ENTRY_ID =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26193, 258);

    /// <summary>
    /// It identifies the rule on the folder.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_ID =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26228, 20);

    /// <summary>
    /// Holds array of unique rule IDs for each rule.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_IDS =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26229, 258);

    /// <summary>
    /// Holds rule level for rule.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_LEVEL =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26243, 3);

    /// <summary>
    /// Contains rule level in correspond to a message.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_MESSAGE_LEVEL =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26093, 3);

    /// <summary>
    /// It identifies the rule on the folder simillar to PR_RULE_NAME.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_MESSAGE_NAME =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26092, 31);

    /// <summary>
    /// It indicates the rule provider for rule.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_MESSAGE_PROVIDER =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26091, 31);

    /// <summary>
    /// It contains provider data for rule.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_MESSAGE_PROVIDER_DATA =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26094, 258);

    /// <summary>
    /// It defines the sequence number for rule.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_MESSAGE_SEQUENCE =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26099, 3);

    /// <summary>
    /// It contains the rule information related to message.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_MESSAGE_STATE =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26089, 3);

    /// <summary>
    /// It contains the user flags set on rule.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_MESSAGE_USER_FLAGS =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26090, 3);

    /// <summary>
    /// It identifies the rule on the folder.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_NAME =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26242, 31);

    /// <summary>
    /// It contains the identifier for the rule provider.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_PROVIDER =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26241, 31);

    /// <summary>
    /// It contains the provider data for the rule.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_PROVIDER_DATA =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26244, 258);

    /// <summary>
    /// It contains sequence number for rule.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_SEQUENCE =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26230, 3);

    /// <summary>
    /// It holds information of the rule.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_STATE =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26231, 3);

    /// <summary>
    /// It contains the user flags set on rule.
    /// </summary>
    public static final PidTagPropertyDescriptor RULE_USER_FLAGS =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26232, 3);

    /// <summary>
    /// It is data of rule.
    /// </summary>
    public static final PidTagPropertyDescriptor RW_RULES_STREAM =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26626, 258);

/// <summary>
    /// Holds the appointment tombstone data of the attendant.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_APPOINTMENT_TOMBSTONE =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26730, 258);

    /// <summary>
    /// Indicates whether the attendant is set to auto-accept the incoming 
    /// meeting requests.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_AUTO_ACCEPT_APPOINTMENTS =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26733, 11);

    /// <summary>
    /// Indicates the list of WrappedEntryIds corresponding to the delegates of 
    /// the attendant.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATE_ENTRY_IDS =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26693, 4354);

    /// <summary>
    /// Indicates the list of names corresponding to delegates of the attendant.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATE_NAMES =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26692, 4127);

    /// <summary>
    /// Indicates the list of names corresponding to delegates of the attendant.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATE_NAMES_W =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26698, 4127);

/// <summary>
    /// Indicates whether the delegate of attendant plans to send a copy of 
    /// received meeting requests to principal of calendar.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATOR_WANTS_COPY =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26690, 11);

/// <summary>
    /// Indicates whether the delegate of attendant plans to give the principle 
    /// of the calendar information about declined meeting requests.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_DELEGATOR_WANTS_INFO =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26699, 11);

    /// <summary>
    /// Indicates if attendant disallows meeting request that overlap existing 
    /// events.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_DISALLOW_OVERLAPPING_APPTS =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26735, 11);

    /// <summary>
    /// Indicates whether this attendant disallows recurring meeting requests.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_DISALLOW_RECURRING_APPTS =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26734, 11);

    /// <summary>
    /// Indicates if attendant does not want to receive emails regarding 
    /// meeting request.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_DONT_MAIL_DELEGATES =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26691, 11);

    /// <summary>
    /// Indicates if attendant allows any other users to access any free/busy 
    /// info of the attendant.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26732, 258);

    /// <summary>
    /// Indicates whether the attendant is away and does not attend the 
    /// meeting requests.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY_AWAY =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26710, 4354);

    /// <summary>
    /// Indicates whether this attendant does not have free/ busy information,
    /// then it turns to free/busy service.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY_BUSY =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26708, 4354);

    /// <summary>
    /// Indicates whether this attendant contains free/busy information for 
    /// the attendant.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY_MERGED =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26704, 4354);

    /// <summary>
    /// Indicates whether this attendant does not have specific free/busy 
    /// information, and there are not appointments and blocked times with tentative 
    /// status that conflict with the specified date range.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_FREE_BUSY_TENTATIVE =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26706, 4354);

    /// <summary>
    /// Indicates the number of months that the attendant has appended to 
    /// PidTagScheduleInfoFreeBusyAway property.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_MONTHS_AWAY =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26709, 4099);

    /// <summary>
    /// Indicates the number of months that this attendant has appended to 
    /// PidTagScheduleInfoFreeBusyBusy property.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_MONTHS_BUSY =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26707, 4099);

    /// <summary>
    /// Indicates the number of months that this attendant has in the free/
    /// busy information.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_MONTHS_MERGED =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26703, 4099);

    /// <summary>
    /// Indicates the number of months that this attendant has appended to
    /// PidTagScheduleInfoFreeBusyTentative property.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_MONTHS_TENTATIVE =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26705, 4099);

/// <summary>
    /// Indicates the resource type of the attendant.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_INFO_RESOURCE_TYPE =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26689, 3);

/// <summary>
    /// Holds the entry ID of the Schedule+ free/busy data.
    /// </summary>
    public static final PidTagPropertyDescriptor SCHEDULE_PLUS_FREE_BUSY_ENTRY_ID =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26146, 258);

    /// <summary>
    /// Contains the binary representation of a code of a workflow.
    /// </summary>
    public static final PidTagPropertyDescriptor SCRIPT_DATA =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 4, 258);

    /// <summary>
    /// It specifies binary property type and contains a Search 
    /// Folder Definition and what type of Search Folder is referenced.
    /// </summary>
    public static final PidTagPropertyDescriptor SEARCH_FOLDER_DEFINITION =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26693, 258);

    /// <summary>
    /// It specifies flags defined for Search Folder.
    /// </summary>
    public static final PidTagPropertyDescriptor SEARCH_FOLDER_EFP_FLAGS =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26696, 3);

    /// <summary>
    /// It identifies time after which Search Folder contents expires.
    /// </summary>
    public static final PidTagPropertyDescriptor SEARCH_FOLDER_EXPIRATION =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26682, 3);

    /// <summary>
    /// It specifies binary property type containing the search 
    /// folder identifier.
    /// </summary>
    public static final PidTagPropertyDescriptor SEARCH_FOLDER_ID =
        new PidTagPropertyDescriptor(ResourceStringLookup.decode(""), 26690, 258);
}
