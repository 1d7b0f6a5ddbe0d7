/*
 * Holds the properties of one mail message as public fields, with getter and setter pairs for a
 * few of them. Most fields start as null, 0 or false until something assigns them.
 */
package TelroRen;

import TorsaTix.IEventObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

public class Mail extends GenericMessageItem implements IEventObject {
	public String m_OLKFolderName = null;
	/**
	 * m_objMailID and m_objMail_ID below are two separate fields of the same type; writing one
	 * leaves the other unchanged.
	 */
	public MailID m_objMailID = null;
	public String m_strEMLFilePath = null;
	/**
	 * m_strFolderPath and FolderPath are also distinct fields, as are Categories and m_Categories.
	 */
	public String m_strFolderPath = null;
	public String m_strSourceFileName = null;
	public ArrayList<String> m_TagDescription = null;
	public ArrayList<String> m_TagList = null;
	public int _Reserved4 = 0;
	public int _Reserved5 = 0;
	public boolean AlternateRecipientAllowed = false;
	public AttachmentID Attachment_ID = null;
	public String Attachment_Path = null;
	public String AttachmentNames = null;
	public boolean AutoForwarded = false;
	public String BCC = null;
	public String BillingInformation = null;
	public String Body = null;
	public int BodyFormat = 0;
	public String BodyPrefix = null;
	/**
	 * The HTML body as bytes, stored apart from the HTMLBody string; nothing in this class keeps
	 * the two in step.
	 */
	public byte[] ByteArrHtmlBody = null;
	public String Categories = null;
	public String CC = null;
	public String Companies = null;
	public String Contacts = null;
	public String ConversationIndex = null;
	public String ConversationTopic = null;
	public Date CreationTime = null;
	public Date DeferredDeliveryTime = null;
	public boolean DeleteAfterSubmit = false;
	public boolean DownloadPictures = false;
	public String EmbededFileName = null;
	public String EntryID = null;
	public Date ExpiryTime = null;
	public Date FlagDueBy = null;
	public int FlagIcon = 0;
	public String FlagRequest = null;
	public int Flags = 0;
	public int FlagStatus = 0;
	public String FolderPath = null;
	public boolean HidePaperClip = false;
	public String HTMLBody = null;
	public int Importance = 0;
	public String InetAcctID = null;
	public String InetAcctName = null;
	public int InternetCodepage = 0;
	public String InternetMessageID = null;
	public boolean IsMarkAsPrivilage = false;
	public Date LastModificationTime = null;
	public String ListUnsubscribe = null;
	public MailID m_objMail_ID = null;
	public String MD5 = null;
	public String MessageClass = null;
	public String Mileage = null;
	public boolean Modified = false;
	public String NextSendAcct = null;
	public boolean NoAging = false;
	public boolean OriginatorDeliveryReportRequested = false;
	public int OutlookInternalVersion = 0;
	public String OutlookVersion = null;
	public String Parent = null;
	public String PrimarySentAcct = null;
	public boolean ReadReceiptRequested = false;
	public String ReceivedByEntryID = null;
	public String ReceivedByName = null;
	public Date ReceivedDateTime = null;
	public Date ReceivedDate = null;
	public String ReceivedOnBehalfOfEntryID = null;
	public String ReceivedOnBehalfOfName = null;
	public boolean RecipientReassignmentProhibited = false;
	/**
	 * A raw list: this class fixes no element type, so readers must cast each entry. The same
	 * holds for Attachments.
	 */
	public ArrayList Recipients = null;
	public boolean ReminderOverrideDefault = false;
	public boolean ReminderPlaySound = false;
	public boolean ReminderSet = false;
	public String ReminderSoundFile = null;
	public Date ReminderTime = null;
	public String RemoteEID = null;
	public String ReplyRecipientNames = null;
	public String ReplyTo = null;
	/**
	 * This public field is not the value behind getRTFBody and setRTFBody, which use the private
	 * _rTFBody, so writing one does not change the other.
	 */
	public String RTFBody = null;
	public String SenderEmailAddress = null;
	public String SenderEmailType = null;
	public String SenderEntryID = null;
	public String SenderName = null;
	public int Sensitivity = 0;
	public boolean Sent = false;
	public Date SentOn = null;
	public String SentOnBehalfOfEmailAddress = null;
	public String SentOnBehalfOfEmailType = null;
	public String SentOnBehalfOfEntryID = null;
	public String SentOnBehalfOfName = null;
	public String SHA1 = null;
	public int Size = 0;
	public String Subject = null;
	public String Submitted = null;
	public String To = null;
	public String TransportMessageHeader = null;
	public boolean UnRead = false;
	public String VotingOptions = null;
	public String VotingResponse = null;
	public String XMailer = null;
	private String _rTFBody;
	public ArrayList Attachments = null;
	/**
	 * Left null until assigned; being a Hashtable, it rejects null keys and null values.
	 */
	public Hashtable<String, ArrayList> m_dictInternetHeaderProps;
	public String m_Categories = null;
	/**
	 * Typed as Object, so callers of getExtraMailProperties must cast to whatever type was stored.
	 */
	private Object _extraMailProperties = null;

	public Object getExtraMailProperties() {
		return _extraMailProperties;
	}

	public void setExtraMailProperties(Object value) {
		_extraMailProperties = value;
	}

	public String getRTFBody() {
		return _rTFBody;
	}

	public void setRTFBody(String value) {
		_rTFBody = value;
	}

	/**
	 * These accessors use the public Subject field directly, so assigning the field and calling
	 * setSubject have the same effect.
	 */
	public String getSubject() {
		return Subject;
	}

	public void setSubject(String value) {
		Subject = value;
	}

	/**
	 * Size defaults to 0, so an unset size cannot be told apart from a real size of zero.
	 */
	public int getSize() {
		return Size;
	}

	public void setSize(int value) {
		Size = value;
	}

}
