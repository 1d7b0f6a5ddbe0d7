/*
 * Plain data model for one mail item that adds public fields to GenericMessageItem for headers,
 * addresses, bodies, flags, reminders, dates, hashes, file paths and tags. It has no logic, and
 * each field keeps its Java default until other code sets it.
 */
package TelroRen;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

/** 
 * This class is used as a model to exchange data. <br>
 * It contains the properties of a mail item.
 */
public class Mail extends GenericMessageItem
{
	/**
	 * Runs the protected GenericMessageItem constructor, which resets the inherited fields.
	 */
	public Mail()
	{
	}

	public String Attachment_Path;
	public int FlagStatus;
	public int Flags;
	public String FlagRequest;
	public int Sensitivity;
	public int OutlookInternalVersion;
	public Date CreationTime;
	public boolean Sent;
	public boolean NoAging;
	public boolean RecipientReassignmentProhibited;
	public String SenderEmailType;
	public int _Reserved4;
	public boolean DeleteAfterSubmit;
	public String To;
	public String ConversationIndex;
	public Date ExpiryTime;
	public boolean DownloadPictures;
	public boolean UnRead;
	public String NextSendAcct;
	public String Subject;
	public String ConversationTopic;
	public boolean ReadReceiptRequested;
	public Date SentOn;
	public boolean AutoForwarded;
	public String BodyPrefix;
	public String RemoteEID;
	public String Body;
	public int InternetCodepage;
	public String Categories;
	public String Parent;
	public int BodyFormat;
	public Date DeferredDeliveryTime;
	public String ReceivedOnBehalfOfEntryID;
	public String AttachmentNames;
	public boolean ReminderOverrideDefault;
	public String SentOnBehalfOfEmailAddress;
	public String EntryID;
	public String InetAcctName;
	public String ReceivedOnBehalfOfName;
	public String SenderEmailAddress;
	public String ReceivedByName;
	public String InetAcctID;
	public String Contacts;
	public String BCC;
	public int Importance;
	public String Mileage;
	public String Submitted;
	public boolean OriginatorDeliveryReportRequested;
	public String RTFBody;
	public String CC;
	public String SHA1;
	public boolean AlternateRecipientAllowed;
	public String SentOnBehalfOfEntryID;
	public String Companies;
	public String VotingResponse;
	/**
	 * Kept apart from the HTMLBody string; nothing in this class keeps the two in step.
	 */
	public byte[] ByteArrHtmlBody;
	public String ListUnsubscribe;
	public String ReceivedByEntryID;
	public String SentOnBehalfOfEmailType;
	public String SentOnBehalfOfName;
	public String OutlookVersion;
	/**
	 * Hides the GenericMessageItem field of the same name, so code holding a Mail through a
	 * GenericMessageItem reference reads the parent's list, not this one.
	 */
	public ArrayList Recipients;
	public AttachmentID Attachment_ID;
	/**
	 * Each key maps to an ArrayList, so one key can hold several values.
	 */
	public Hashtable<String, ArrayList> m_dictInternetHeaderProps;


	public String TransportMessageHeader;
	public String SenderEntryID;
	public boolean HidePaperClip;
	public Date ReminderTime;
	public boolean Modified;
	public boolean ReminderPlaySound;
	public String EmbededFileName;


	public Date FlagDueBy;
	public String MD5;
	public int FlagIcon;
	public String HTMLBody;
	public String SenderName;
	public int _Reserved5;
	public String VotingOptions;
	public Date ReceivedDateTime;
	public MailID m_objMailID;
	public boolean ReminderSet;
	public int Size;
	public String ReplyRecipientNames;
	public String ReplyTo;
	public String XMailer;
	public String BillingInformation;
	public Date LastModificationTime;
	public String PrimarySentAcct;
	/**
	 * A separate field from m_objMailID; setting one leaves the other unchanged.
	 */
	public MailID m_objMail_ID;
	public boolean IsMarkAsPrivilage;
	public String InternetMessageID;
	public String m_strSourceFileName;
	public String m_strFolderPath;
	public String MessageClass;
	public String m_strEMLFilePath;
	public String ReminderSoundFile;
	public ArrayList<String> m_TagDescription;
	public ArrayList<String> m_TagList;
	public String FolderPath;
	public Date ReceivedDate;

}
