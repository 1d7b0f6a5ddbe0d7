/*
 * Plain data holder for one calendar entry, whose public fields carry its identity, timing,
 * recurrence, reminders, attendees, bodies, sender and flags for other code to read and write
 * directly. The class has no logic of its own. Besides its empty constructor, only a few fields
 * get initial values, so every other field starts as null, 0 or false.
 */
package TelroRen;

import java.util.Date;
import java.util.List;

/**
 * Holds the properties of an appointment item.
 */
public class AppointmentItem extends GenericMessageItem {
	/**
	 * Static constant fixed at null, separate from the instance fields m_strFolderPath and
	 * m_FolderPath.
	 */
	public static final String FolderPath = null;
	/**
	 * Key of this item; see AppointmentID for how its unique string is built and parsed.
	 */
	public AppointmentID m_Appointment;
	public int m__Reserved4;
	public int m__Reserved5;
	public boolean m_AllDayEvent;
	public Date ReminderTime;
	public int ReminderMinutesBeforeStart;
	public boolean m_IsDeleted;
	public String m_ICSPath;
	public boolean m_AlternateRecipientAllowed;
	/**
	 * These four unprefixed fields start explicitly at null or 0. They are set independently of
	 * m_RTFBody, m_BodyFormat, m_HTMLBody and m_Body, and the class copies nothing between the two
	 * sets.
	 */
	public String RTFBody=null;
	public int BodyFormat=0;
	public String HTMLBody=null;
	public int m_AttachmentFileSize=0;
	public String Body=null;
	public boolean m_AutoForwarded;
	public String m_BCC;
	public String m_BillingInformation;
	public String m_Body;
	public int m_BodyFormat;
	public int m_BusyStatus;
	public String m_Categories;
	public String m_CC;
	public String m_Companies;
	public boolean m_ConferenceServerAllowExternal;
	public String m_ConferenceServerPassword;
	public String m_Contacts;
	public String m_ConversationIndex;
	public String m_ConversationTopic;
	public Date m_CreationTime;
	public Date m_DeferredDeliveryTime;
	public boolean m_DeleteAfterSubmit;
	public boolean m_DownloadPictures;
	/**
	 * m_Duration, m_Start and m_End are stored separately and the class derives none from the
	 * others, so a writer that changes one must update the rest itself.
	 */
	public int m_Duration;
	public Date m_End;
	public Date m_EndInEndTimeZone;
	public Date m_EndUTC;
	public String m_EntryID;
	public Date m_ExpiryTime;
	public int m_Flags;
	public Date m_FlagDueBy;
	public int m_FlagIcon;
	public String m_FlagRequest;
	public int m_FlagStatus;
	public String m_strFolderPath;
	public boolean m_ForceUpdateToAllAttendees;
	public String m_GlobalAppointmentID;
	public boolean m_HidePaperClip;
	public String m_HTMLBody;
	/**
	 * Importance starts at 1 instead of the int default 0.
	 */
	public int m_Importance = 1;
	public int m_InternetCodepage;
	public boolean m_IsOnlineMeeting;
	public boolean m_IsPrivate;
	public boolean m_IsRecurring;
	/**
	 * Recurrence details live here and, untyped, in RecurrenceObject; m_IsRecurring is a separate
	 * flag and is not derived from either.
	 */
	public Recurrence m_objRecurrence;
	public Date m_LastModificationTime;
	public String m_Location;
	public int m_MeetingStatus;
	public String m_MeetingWorkspaceURL;
	/**
	 * With no access modifier this field is package-private, so only classes in TelroRen can read
	 * or set it.
	 */
	String m_MessageClass;
	public String m_Mileage;
	public boolean m_Modified;
	public boolean m_NetMeetingAutoStart;
	public String m_NetMeetingDocPathName;
	public String m_NetMeetingOrganizerAlias;
	public String m_NetMeetingServer;
	public int m_NetMeetingType;
	public String m_NetShowURL;
	public boolean m_NoAging;
	public String m_OptionalAttendees;
	public String m_Organizer;
	public boolean m_OriginatorDeliveryReportRequested;
	public int m_OutlookInternalVersion;
	public String m_OutlookVersion;
	public String m_strPath;
	public String m_EndTimeZone;
	public boolean m_ReadReceiptRequested;
	public String m_ReceivedByEntryID;
	public String m_ReceivedByName;
	public String m_ReceivedOnBehalfOfEntryID;
	public String m_ReceivedOnBehalfOfName;
	public Date m_ReceivedDate;
	public boolean m_RecipientReassignmentProhibited;
	/**
	 * m_Read and m_UnRead are independent booleans, and setting one does not change the other.
	 */
	public boolean m_Read = false;
	public String m_RecurrenceState;
	public String m_RecurrenceString;
	public int m_ReminderMinutesBeforeStart;
	public boolean m_ReminderOverrideDefault;
	public boolean m_ReminderPlaySound;
	public boolean m_ReminderSet;
	public String m_ReminderSoundFile;
	public Date m_ReminderTime;
	public String m_ReplyRecipientNames;
	public Date m_ReplyTime;
	public String m_RequiredAttendees;
	public String m_Resources;
	public boolean m_ResponseRequested;
	public int	m_ResponseStatus;
	public String m_RTFBody;
	public	boolean	m_SendAsICal;
	public String m_SenderEmailAddress;
	public String m_SenderEmailType;
	public String m_SenderEntryID;
	public String m_SenderName;
	public int m_Sensitivity;
	public boolean m_Sent;
	public Date m_SentOn;
	public String m_ReceivedDateTime;
	public String m_SentOnBehalfOfEmailAddress;
	public String m_SentOnBehalfOfEmailType;
	public String m_SentOnBehalfOfEntryID;
	public String m_SentOnBehalfOfName;
	public int m_Size;
	public Date m_Start;
	public Date m_StartInStartTimeZone;
	public	String	m_StartTimeZoneOffset;
	public	String	m_EndTimeZoneOffset;
	public Date m_StartUTC;
	public String m_Subject;
	public boolean m_Submitted;
	public String m_To;
	public boolean m_UnRead;
	public String m_VotingOptions;
	public String m_VotingResponse;
	public boolean m_MeetingRequestWasSent;
	public int	m_ApptColor;
	public int m_IntendedBusyStatus;
	public int	m_ApptCounterProposalDuration;
	public int	m_ApptAuxFlags;
	public boolean	m_ApptCounterProposal;
	public int	m_ApptProposalNum;
	public	boolean	m_AllowNewTimeProposal;
	public int m_RecurrenceType;
	public String m_TimeZone;
	public String m_StartTimeZone;
	public int m_ApptUnsendableRecips;
	public	int	m_AutoStartWhen;
	public int m_AppointmentSequenceNumber;
	public Date	m_CommonStart;
	public Date m_CommonEnd;
	public int m_TaskMode;
	public boolean m_ReplyRequested;
	public AppoinmentType m_objAppoinmentType;
	public Date m_ClipStart;
	public Date m_ClipEnd;
	public String m_MD5;
	public String m_SHA1;
	/**
	 * Null until assigned, so callers must create the list before adding tags.
	 */
	public List<String> m_TagList;
	public Object RecurrenceObject;
	public boolean m_IsMarkAsPrivilage=false;
	public String	m_SourceFilePath;
	public Date m_ReceivedTime;
	public String m_strEMLFilePath;
	public String m_FolderPath;
	
	/**
	 * Leaves every field at its declared or Java default value.
	 */
	public AppointmentItem(){
		
	}//End of Block

	/**
	 * Kind of calendar item.
	 */
	public enum AppoinmentType {
		/**
		 * Constant order fixes ordinal(): Appoinment is 0 and Meeting is 4, so reordering the
		 * constants changes any stored or compared ordinals.
		 */
		Appoinment, Reminder, Anniversary, AllDayEvent, Meeting
	}
}//End of Block
