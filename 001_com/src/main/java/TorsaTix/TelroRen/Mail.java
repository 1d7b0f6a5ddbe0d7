/*
 * Holds one mail message's metadata as a serializable value object in which every field has one
 * read and one write method, and each setter simply stores its argument with no checks, conversion
 * or cross-field logic. Many facts are kept in more than one form: recipient Strings next to
 * recipient Vectors, several body representations, sender Strings next to MailAddress objects, and
 * several Date fields. Each form is stored on its own, so a caller that writes one must also write
 * any counterpart its readers expect. Unset reference and Boolean fields read as null and unset
 * numeric fields read as zero. The order in which accessors are called does not matter.
 */
package TorsaTix.TelroRen;

import TorsaTix.IEventObject;

import com.aspose.email.MailPriority;
import com.aspose.email.MailSensitivity;

import java.io.Serializable;
import java.util.Date;
import java.util.Vector;

/**
 * Mail implements Serializable without declaring serialVersionUID, so the Java runtime computes
 * one from the class structure. Adding, removing or retyping a field or a non-private method
 * changes that value, and streams written before the change then fail with InvalidClassException.
 * Every non-transient field is written, so any non-null object held in a field must itself be
 * serializable when the Mail is written.
 */
public class Mail implements IEventObject, Serializable
{

	/**
	 * Format of a mail body (no caller names a format).
	 */
	public enum BodyType
	{
	}

	/**
	 * Typed Object, so it accepts any value and readers must cast it. Because it is serialized
	 * with the Mail, a non-Serializable value here makes writing the Mail throw
	 * NotSerializableException. It is independent of the isExtraMailProperty flag.
	 */
	private Object _extraMailProperties;
	/**
	 * Package-private rather than private, so classes in TorsaTix.TelroRen can assign it directly
	 * without calling setBodyType. It has no link to the int _bodyFormat, and neither is updated
	 * when the other changes.
	 */
	Mail.BodyType _bodyType = null;

	// This attribute value to specify the mail need to extra header properties
	// if it's FALSE normal header value, if it's TRUE specify some properties
	// need add also
	private boolean isExtraMailProperty = false;

	public BodyType getBodyType()
	{
		return _bodyType;
	}

	public void setBodyType(BodyType value)
	{
		_bodyType = value;
	}

	/**
	 * _attachment_Path, _embededFileName, _attachment_ID, _attachmentNames and the _attachments
	 * Vector are all stored separately. Setting one leaves the others unchanged.
	 */
	private String _attachment_Path;

	public String getAttachment_Path()
	{
		return _attachment_Path;
	}

	public void setAttachment_Path(String value)
	{
		_attachment_Path = value;
	}

	// in case of embeded file like word , excem this have a value
	// which consider the path of same emb file.
	// like \Attachment\1
	private String _embededFileName;

	public String getEmbededFileName()
	{
		return _embededFileName;
	}

	public void setEmbededFileName(String value)
	{
		_embededFileName = value;
	}

	private AttachmentId _attachment_ID;

	public AttachmentId getAttachment_ID()
	{
		return _attachment_ID;
	}

	public void setAttachment_ID(AttachmentId value)
	{
		_attachment_ID = value;
	}

	/**
	 * The accessor names keep the field's prefix, so JavaBeans introspection reports this property
	 * as m_objMail_ID.
	 */
	private MailId _m_objMail_ID;

	public MailId getm_objMail_ID()
	{
		return _m_objMail_ID;
	}

	public void setm_objMail_ID(MailId value)
	{
		_m_objMail_ID = value;
	}

	/**
	 * Plain int with no initializer, so it reads 0 until set_Reserved4 is called. The same holds
	 * for every other int field in this class.
	 */
	private int _Reserved4;

	public int get_Reserved4()
	{
		return _Reserved4;
	}

	public void set_Reserved4(int value)
	{
		_Reserved4 = value;
	}

	private int _Reserved5;

	public int get_Reserved5()
	{
		return _Reserved5;
	}

	public void set_Reserved5(int value)
	{
		_Reserved5 = value;
	}

	/**
	 * This is the first of many Boolean wrapper fields. Each has three states (true, false, null)
	 * and starts as null. Writing if (mail.getAlternateRecipientAllowed()), or assigning the
	 * result to a boolean, unboxes it and throws NullPointerException when the value was never
	 * set. Use Boolean.TRUE.equals(...) wherever null is possible.
	 */
	private Boolean _alternateRecipientAllowed;

	public Boolean getAlternateRecipientAllowed()
	{
		return _alternateRecipientAllowed;
	}

	public void setAlternateRecipientAllowed(Boolean value)
	{
		_alternateRecipientAllowed = value;
	}

	private Boolean _autoForwarded;

	public Boolean getAutoForwarded()
	{
		return _autoForwarded;
	}

	public void setAutoForwarded(Boolean value)
	{
		_autoForwarded = value;
	}

	/**
	 * Recipients are held in two shapes that never sync. _bCC, _cC and _to are Strings, while
	 * _bccList, _ccList, _toList, _recepientTo and _recipients are Vectors. Calling setBCC(x)
	 * leaves getBccList() as it was.
	 */
	private String _bCC;

	public String getBCC()
	{
		return _bCC;
	}

	public void setBCC(String value)
	{
		_bCC = value;
	}

	private String _billingInformation;

	public String getBillingInformation()
	{
		return _billingInformation;
	}

	public void setBillingInformation(String value)
	{
		_billingInformation = value;
	}

	/**
	 * The message text can be held in several places at once: _body, _bodyPrefix, _hTMLBody,
	 * _rTFBody, _byteArrHtmlBody and _mimeContent. None is derived from another, so setHTMLBody
	 * changes neither getBody nor getByteArrHtmlBody.
	 */
	private String _body;

	public String getBody()
	{
		return _body;
	}

	public void setBody(String value)
	{
		_body = value;
	}

	private String _bodyPrefix;

	public String getBodyPrefix()
	{
		return _bodyPrefix;
	}

	public void setBodyPrefix(String value)
	{
		_bodyPrefix = value;
	}

	/**
	 * Raw int with no range check. Any value, including a negative one, is stored as given.
	 */
	private int _bodyFormat;

	public int getBodyFormat()
	{
		return _bodyFormat;
	}

	public void setBodyFormat(int value)
	{
		_bodyFormat = value;
	}

	private String _categories;

	public String getCategories()
	{
		return _categories;
	}

	public void setCategories(String value)
	{
		_categories = value;
	}

	private String _cC;

	public String getCC()
	{
		return _cC;
	}

	public void setCC(String value)
	{
		_cC = value;
	}

	private String _companies;

	public String getCompanies()
	{
		return _companies;
	}

	public void setCompanies(String value)
	{
		_companies = value;
	}

	private String _contacts;

	public String getContacts()
	{
		return _contacts;
	}

	public void setContacts(String value)
	{
		_contacts = value;
	}

	private String _conversationIndex;

	public String getConversationIndex()
	{
		return _conversationIndex;
	}

	public void setConversationIndex(String value)
	{
		_conversationIndex = value;
	}

	private String _conversationTopic;

	public String getConversationTopic()
	{
		return _conversationTopic;
	}

	public void setConversationTopic(String value)
	{
		_conversationTopic = value;
	}

	/**
	 * Date is mutable and the getter returns the stored instance, so
	 * mail.getCreationTime().setTime(0) also changes this Mail. The same sharing applies to every
	 * Date field. Copy the value with new Date(d.getTime()) when an independent instance is
	 * needed.
	 */
	private Date _creationTime;

	public Date getCreationTime()
	{
		return _creationTime;
	}

	public void setCreationTime(Date value)
	{
		_creationTime = value;
	}

	private Date _deferredDeliveryTime;

	public Date getDeferredDeliveryTime()
	{
		return _deferredDeliveryTime;
	}

	public void setDeferredDeliveryTime(Date value)
	{
		_deferredDeliveryTime = value;
	}

	private Boolean _deleteAfterSubmit;

	public Boolean getDeleteAfterSubmit()
	{
		return _deleteAfterSubmit;
	}

	public void setDeleteAfterSubmit(Boolean value)
	{
		_deleteAfterSubmit = value;
	}

	private Boolean _downloadPictures;

	public Boolean getDownloadPictures()
	{
		return _downloadPictures;
	}

	public void setDownloadPictures(Boolean value)
	{
		_downloadPictures = value;
	}

	private String _entryID;

	public String getEntryID()
	{
		return _entryID;
	}

	public void setEntryID(String value)
	{
		_entryID = value;
	}

	private Date _expiryTime;

	public Date getExpiryTime()
	{
		return _expiryTime;
	}

	public void setExpiryTime(Date value)
	{
		_expiryTime = value;
	}

	/**
	 * _flags, _flagIcon and _flagStatus are independent ints. No masking or decoding happens here,
	 * so their meaning depends entirely on the code that sets them.
	 */
	private int _flags;

	public int getFlags()
	{
		return _flags;
	}

	public void setFlags(int value)
	{
		_flags = value;
	}

	private Date _flagDueBy;

	public Date getFlagDueBy()
	{
		return _flagDueBy;
	}

	public void setFlagDueBy(Date value)
	{
		_flagDueBy = value;
	}

	private int _flagIcon;

	public int getFlagIcon()
	{
		return _flagIcon;
	}

	public void setFlagIcon(int value)
	{
		_flagIcon = value;
	}

	private String _flagRequest;

	public String getFlagRequest()
	{
		return _flagRequest;
	}

	public void setFlagRequest(String value)
	{
		_flagRequest = value;
	}

	private int _flagStatus;

	public int getFlagStatus()
	{
		return _flagStatus;
	}

	public void setFlagStatus(int value)
	{
		_flagStatus = value;
	}

	private Boolean _hidePaperClip;

	public Boolean getHidePaperClip()
	{
		return _hidePaperClip;
	}

	public void setHidePaperClip(Boolean value)
	{
		_hidePaperClip = value;
	}

	private String _hTMLBody;

	public String getHTMLBody()
	{
		return _hTMLBody;
	}

	public void setHTMLBody(String value)
	{
		_hTMLBody = value;
	}

	/**
	 * Byte[] holds boxed Byte objects, not a byte[], so any element may be null and conversion to
	 * a primitive array needs an element-by-element loop. The setter keeps the caller's array, so
	 * later writes into it show through getByteArrHtmlBody.
	 */
	private Byte[] _byteArrHtmlBody;

	public Byte[] getByteArrHtmlBody()
	{
		return _byteArrHtmlBody;
	}

	public void setByteArrHtmlBody(Byte[] value)
	{
		_byteArrHtmlBody = value;
	}

	private int _importance;

	public int getImportance()
	{
		return _importance;
	}

	public void setImportance(int value)
	{
		_importance = value;
	}

	private int _internetCodepage;

	public int getInternetCodepage()
	{
		return _internetCodepage;
	}

	public void setInternetCodepage(int value)
	{
		_internetCodepage = value;
	}

	private Date _lastModificationTime;

	public Date getLastModificationTime()
	{
		return _lastModificationTime;
	}

	public void setLastModificationTime(Date value)
	{
		_lastModificationTime = value;
	}

	/**
	 * Holds a digest string supplied by the caller; nothing here computes it. It stays as set even
	 * after setBody or setMimeContent changes the data. The same applies to _sHA1.
	 */
	private String _mD5;

	public String getMD5()
	{
		return _mD5;
	}

	public void setMD5(String value)
	{
		_mD5 = value;
	}

	private String _sHA1;

	public String getSHA1()
	{
		return _sHA1;
	}

	public void setSHA1(String value)
	{
		_sHA1 = value;
	}

	private String _messageClass;

	public String getMessageClass()
	{
		return _messageClass;
	}

	public void setMessageClass(String value)
	{
		_messageClass = value;
	}

	private String _mileage;

	public String getMileage()
	{
		return _mileage;
	}

	public void setMileage(String value)
	{
		_mileage = value;
	}

	private Boolean _modified;

	public Boolean getModified()
	{
		return _modified;
	}

	public void setModified(Boolean value)
	{
		_modified = value;
	}

	private Boolean _noAging;

	public Boolean getNoAging()
	{
		return _noAging;
	}

	public void setNoAging(Boolean value)
	{
		_noAging = value;
	}

	private Boolean _originatorDeliveryReportRequested;

	public Boolean getOriginatorDeliveryReportRequested()
	{
		return _originatorDeliveryReportRequested;
	}

	public void setOriginatorDeliveryReportRequested(Boolean value)
	{
		_originatorDeliveryReportRequested = value;
	}

	private int _outlookInternalVersion;

	public int getOutlookInternalVersion()
	{
		return _outlookInternalVersion;
	}

	public void setOutlookInternalVersion(int value)
	{
		_outlookInternalVersion = value;
	}

	private String _outlookVersion;

	public String getOutlookVersion()
	{
		return _outlookVersion;
	}

	public void setOutlookVersion(String value)
	{
		_outlookVersion = value;
	}

	private String _parent;

	public String getParent()
	{
		return _parent;
	}

	public void setParent(String value)
	{
		_parent = value;
	}

	private Boolean _isMarkAsPrivilage;

	public Boolean getIsMarkAsPrivilage()
	{
		return _isMarkAsPrivilage;
	}

	public void setIsMarkAsPrivilage(Boolean value)
	{
		_isMarkAsPrivilage = value;
	}

	private Boolean _readReceiptRequested;

	public Boolean getReadReceiptRequested()
	{
		return _readReceiptRequested;
	}

	public void setReadReceiptRequested(Boolean value)
	{
		_readReceiptRequested = value;
	}

	private String _receivedByEntryID;

	public String getReceivedByEntryID()
	{
		return _receivedByEntryID;
	}

	public void setReceivedByEntryID(String value)
	{
		_receivedByEntryID = value;
	}

	private String _receivedByName;

	public String getReceivedByName()
	{
		return _receivedByName;
	}

	public void setReceivedByName(String value)
	{
		_receivedByName = value;
	}

	private String _receivedOnBehalfOfEntryID;

	public String getReceivedOnBehalfOfEntryID()
	{
		return _receivedOnBehalfOfEntryID;
	}

	public void setReceivedOnBehalfOfEntryID(String value)
	{
		_receivedOnBehalfOfEntryID = value;
	}

	private String _receivedOnBehalfOfName;

	public String getReceivedOnBehalfOfName()
	{
		return _receivedOnBehalfOfName;
	}

	public void setReceivedOnBehalfOfName(String value)
	{
		_receivedOnBehalfOfName = value;
	}

	private Date _receivedDate;

	public Date getReceivedDate()
	{
		return _receivedDate;
	}

	public void setReceivedDate(Date value)
	{
		_receivedDate = value;
	}

	private Boolean _recipientReassignmentProhibited;

	public Boolean getRecipientReassignmentProhibited()
	{
		return _recipientReassignmentProhibited;
	}

	public void setRecipientReassignmentProhibited(Boolean value)
	{
		_recipientReassignmentProhibited = value;
	}

	/**
	 * Raw Vector with no element type, so readers must cast elements and get ClassCastException if
	 * writers used another type. The getter returns the stored Vector, so adding to
	 * getRecipients() modifies this Mail. The field is null until setRecipients is called.
	 */
	private Vector _recipients;

	public Vector getRecipients()
	{
		return _recipients;
	}

	public void setRecipients(Vector value)
	{
		_recipients = value;
	}

	private Boolean _reminderOverrideDefault;

	public Boolean getReminderOverrideDefault()
	{
		return _reminderOverrideDefault;
	}

	public void setReminderOverrideDefault(Boolean value)
	{
		_reminderOverrideDefault = value;
	}

	private Boolean _reminderPlaySound;

	public Boolean getReminderPlaySound()
	{
		return _reminderPlaySound;
	}

	public void setReminderPlaySound(Boolean value)
	{
		_reminderPlaySound = value;
	}

	private Boolean _reminderSet;

	public Boolean getReminderSet()
	{
		return _reminderSet;
	}

	public void setReminderSet(Boolean value)
	{
		_reminderSet = value;
	}

	private String _reminderSoundFile;

	public String getReminderSoundFile()
	{
		return _reminderSoundFile;
	}

	public void setReminderSoundFile(String value)
	{
		_reminderSoundFile = value;
	}

	private Date _reminderTime;

	public Date getReminderTime()
	{
		return _reminderTime;
	}

	public void setReminderTime(Date value)
	{
		_reminderTime = value;
	}

	private String _replyRecipientNames;

	public String getReplyRecipientNames()
	{
		return _replyRecipientNames;
	}

	public void setReplyRecipientNames(String value)
	{
		_replyRecipientNames = value;
	}

	private String _replyTo;

	public String getReplyTo()
	{
		return _replyTo;
	}

	public void setReplyTo(String value)
	{
		_replyTo = value;
	}

	private String _rTFBody;

	public String getRTFBody()
	{
		return _rTFBody;
	}

	public void setRTFBody(String value)
	{
		_rTFBody = value;
	}

	private String _senderEmailAddress;

	public String getSenderEmailAddress()
	{
		return _senderEmailAddress;
	}

	public void setSenderEmailAddress(String value)
	{
		_senderEmailAddress = value;
	}

	private String _senderEmailType;

	public String getSenderEmailType()
	{
		return _senderEmailType;
	}

	public void setSenderEmailType(String value)
	{
		_senderEmailType = value;
	}

	private String _senderEntryID;

	public String getSenderEntryID()
	{
		return _senderEntryID;
	}

	public void setSenderEntryID(String value)
	{
		_senderEntryID = value;
	}

	private String _senderName;

	public String getSenderName()
	{
		return _senderName;
	}

	public void setSenderName(String value)
	{
		_senderName = value;
	}

	/**
	 * Holds an Aspose.Email MailSensitivity exactly as passed, and is null until set. It is not
	 * derived from _isMarkAsPrivilage.
	 */
	private MailSensitivity _sensitivity;

	public MailSensitivity getSensitivity()
	{
		return _sensitivity;
	}

	public void setSensitivity(MailSensitivity value)
	{
		_sensitivity = value;
	}

	private Boolean _sent;

	public Boolean getSent()
	{
		return _sent;
	}

	public void setSent(Boolean value)
	{
		_sent = value;
	}

	private Date _sentOn;

	public Date getSentOn()
	{
		return _sentOn;
	}

	public void setSentOn(Date value)
	{
		_sentOn = value;
	}

	private String _sentOnBehalfOfEmailAddress;

	public String getSentOnBehalfOfEmailAddress()
	{
		return _sentOnBehalfOfEmailAddress;
	}

	public void setSentOnBehalfOfEmailAddress(String value)
	{
		_sentOnBehalfOfEmailAddress = value;
	}

	private String _sentOnBehalfOfEmailType;

	public String getSentOnBehalfOfEmailType()
	{
		return _sentOnBehalfOfEmailType;
	}

	public void setSentOnBehalfOfEmailType(String value)
	{
		_sentOnBehalfOfEmailType = value;
	}

	private String _sentOnBehalfOfEntryID;

	public String getSentOnBehalfOfEntryID()
	{
		return _sentOnBehalfOfEntryID;
	}

	public void setSentOnBehalfOfEntryID(String value)
	{
		_sentOnBehalfOfEntryID = value;
	}

	private String _sentOnBehalfOfName;

	public String getSentOnBehalfOfName()
	{
		return _sentOnBehalfOfName;
	}

	public void setSentOnBehalfOfName(String value)
	{
		_sentOnBehalfOfName = value;
	}

	/**
	 * Stored with no check, so negative values are accepted. It is not tied to the length of
	 * _mimeContent or of any body field.
	 */
	private int _size;

	public int getSize()
	{
		return _size;
	}

	public void setSize(int value)
	{
		_size = value;
	}

	private String _subject;

	public String getSubject()
	{
		return _subject;
	}

	public void setSubject(String value)
	{
		_subject = value;
	}

	/**
	 * A String kept apart from the Boolean _sent and the Date _sentOn; none of the three is
	 * derived from the others.
	 */
	private String _submitted;

	public String getSubmitted()
	{
		return _submitted;
	}

	public void setSubmitted(String value)
	{
		_submitted = value;
	}

	private String _to;

	public String getTo()
	{
		return _to;
	}

	public void setTo(String value)
	{
		_to = value;
	}

	private Boolean _unRead;

	public Boolean getUnRead()
	{
		return _unRead;
	}

	public void setUnRead(Boolean value)
	{
		_unRead = value;
	}

	private String _votingOptions;

	public String getVotingOptions()
	{
		return _votingOptions;
	}

	public void setVotingOptions(String value)
	{
		_votingOptions = value;
	}

	private String _votingResponse;

	public String getVotingResponse()
	{
		return _votingResponse;
	}

	public void setVotingResponse(String value)
	{
		_votingResponse = value;
	}

	private String _inetAcctID;

	public String getInetAcctID()
	{
		return _inetAcctID;
	}

	public void setInetAcctID(String value)
	{
		_inetAcctID = value;
	}

	private String _inetAcctName;

	public String getInetAcctName()
	{
		return _inetAcctName;
	}

	public void setInetAcctName(String value)
	{
		_inetAcctName = value;
	}

	private String _remoteEID;

	public String getRemoteEID()
	{
		return _remoteEID;
	}

	public void setRemoteEID(String value)
	{
		_remoteEID = value;
	}

	private String _xMailer;

	public String getXMailer()
	{
		return _xMailer;
	}

	public void setXMailer(String value)
	{
		_xMailer = value;
	}

	private String _nextSendAcct;

	public String getNextSendAcct()
	{
		return _nextSendAcct;
	}

	public void setNextSendAcct(String value)
	{
		_nextSendAcct = value;
	}

	private String _primarySentAcct;
	public String getPrimarySentAcct()
	{
		return _primarySentAcct;
	}

	public void setPrimarySentAcct(String value)
	{
		_primarySentAcct = value;
	}

	private String _transportMessageHeader;

	public String getTransportMessageHeader()
	{
		return _transportMessageHeader;
	}

	public void setTransportMessageHeader(String value)
	{
		_transportMessageHeader = value;
	}

	private String _internetMessageID;

	public String getInternetMessageID()
	{
		return _internetMessageID;
	}

	public void setInternetMessageID(String value)
	{
		_internetMessageID = value;
	}

	private String _listUnsubscribe;

	public String getListUnsubscribe()
	{
		return _listUnsubscribe;
	}

	public void setListUnsubscribe(String value)
	{
		_listUnsubscribe = value;
	}

	private String _folderPath;

	public String getFolderPath()
	{
		return _folderPath;
	}

	public void setFolderPath(String value)
	{
		_folderPath = value;
	}

	private String _attachmentNames;

	public String getAttachmentNames()
	{
		return _attachmentNames;
	}

	public void setAttachmentNames(String value)
	{
		_attachmentNames = value;
	}

	/**
	 * Same boxed Byte[] form as _byteArrHtmlBody, with the same null elements and shared-array
	 * behaviour.
	 */
	private Byte[] _mimeContent;

	public Byte[] getMimeContent()
	{
		return _mimeContent;
	}

	public void setMimeContent(Byte[] value)
	{
		_mimeContent = value;
	}

	public Object getExtraMailProperties()
	{
		return _extraMailProperties;
	}

	public void setExtraMailProperties(Object value)
	{
		_extraMailProperties = value;
	}

	/**
	 * Reads the primitive flag, which starts false. Neither this name nor enableExtraMailProperty
	 * follows the isX/setX JavaBeans pattern, so bean introspection does not report the flag as a
	 * property.
	 */
	public boolean IsExtraMailProperty()
	{
		return isExtraMailProperty;
	}

	/**
	 * Stores whatever value is passed, so enableExtraMailProperty(false) turns the flag off again.
	 * It does not touch _extraMailProperties.
	 */
	public void enableExtraMailProperty(boolean value)
	{
		isExtraMailProperty = value;
	}

	private Boolean _isDeleted;

	public Boolean getIsDeleted()
	{
		return _isDeleted;
	}

	public void setIsDeleted(Boolean value)
	{
		_isDeleted = value;
	}

	private String _iPMClass;

	public String getIPMClass()
	{
		return _iPMClass;
	}

	public void setIPMClass(String value)
	{
		_iPMClass = value;
	}

	/**
	 * Raw Vector like _recipients: elements are untyped, and the returned Vector is the stored
	 * one, so edits made through the getter change this Mail.
	 */
	private Vector _attachments;

	public Vector getAttachments()
	{
		return _attachments;
	}

	public void setAttachments(Vector value)
	{
		_attachments = value;
	}

	private String _sourceFilePath;

	public String getSourceFilePath()
	{
		return _sourceFilePath;
	}

	public void setSourceFilePath(String value)
	{
		_sourceFilePath = value;
	}

	/**
	 * _sourceFilePath, _absoluteFilePath and _fileName are separate Strings. The absolute path is
	 * not computed from the source path, so each must be set on its own.
	 */
	private String _absoluteFilePath;

	public String getAbsoluteFilePath()
	{
		return _absoluteFilePath;
	}

	public void setAbsoluteFilePath(String value)
	{
		_absoluteFilePath = value;
	}

	private String _fileName;

	/// <summary>
	/// The attach file name
	/// </summary>
	public String getFileName()
	{
		return _fileName;
	}

	public void setFileName(String value)
	{
		_fileName = value;
	}

	private Vector _bccList;

	public Vector getBccList()
	{
		return _bccList;
	}

	public void setBccList(Vector value)
	{
		_bccList = value;
	}

	private Vector _ccList;

	public Vector getCcList()
	{
		return _ccList;
	}

	public void setCcList(Vector value)
	{
		_ccList = value;
	}

	/**
	 * _bodyEncoding, _subjectEncoding and _preferredTextEncoding are typed Object and hold
	 * whatever is passed, so readers must cast. A non-Serializable value here makes serializing
	 * the Mail fail.
	 */
	private Object _bodyEncoding;

	public Object getBodyEncoding()
	{
		return _bodyEncoding;
	}

	public void setBodyEncoding(Object value)
	{
		_bodyEncoding = value;
	}

	private int _deliveryNotificationOptions;

	public int getDeliveryNotificationOptions()
	{
		return _deliveryNotificationOptions;
	}

	public void setDeliveryNotificationOptions(int value)
	{
		_deliveryNotificationOptions = value;
	}

	private Object _preferredTextEncoding;

	public Object getPreferredTextEncoding()
	{
		return _preferredTextEncoding;
	}

	public void setPreferredTextEncoding(Object value)
	{
		_preferredTextEncoding = value;
	}

	/**
	 * Holds an Aspose.Email MailPriority as given. It is independent of the int _importance, so
	 * setting one leaves the other unchanged.
	 */
	private MailPriority _mailPriority;

	public MailPriority getMailPriority()
	{
		return _mailPriority;
	}

	public void setMailPriority(MailPriority value)
	{
		_mailPriority = value;
	}

	private Vector _recepientTo;

	public Vector getRecepientTo()
	{
		return _recepientTo;
	}

	public void setRecepientTo(Vector value)
	{
		_recepientTo = value;
	}

	private Vector _replyToList;

	public Vector getReplyToList()
	{
		return _replyToList;
	}

	public void setReplyToList(Vector value)
	{
		_replyToList = value;
	}

	/**
	 * _reversePath, _sender and _from store MailAddress references as passed. If one object is
	 * stored in two of them, changing it through one getter changes what the others return.
	 */
	private MailAddress _reversePath;

	public MailAddress getReversePath()
	{
		return _reversePath;
	}

	public void setReversePath(MailAddress value)
	{
		_reversePath = value;
	}

	private MailAddress _sender;

	public MailAddress getSender()
	{
		return _sender;
	}

	public void setSender(MailAddress value)
	{
		_sender = value;
	}

	private Object _subjectEncoding;

	public Object getSubjectEncoding()
	{
		return _subjectEncoding;
	}

	public void setSubjectEncoding(Object value)
	{
		_subjectEncoding = value;
	}

	private Vector _toList;

	public Vector getToList()
	{
		return _toList;
	}

	public void setToList(Vector value)
	{
		_toList = value;
	}

	/// <summary>
	/// MAIL info
	/// </summary>
	private Date _date;

	public Date getDate()
	{
		return _date;
	}

	public void setDate(Date value)
	{
		_date = value;
	}

	private MailAddress _from;

	public MailAddress getFrom()
	{
		return _from;
	}

	public void setFrom(MailAddress value)
	{
		_from = value;
	}

	private Vector _readReceiptTo;

	public Vector getReadReceiptTo()
	{
		return _readReceiptTo;
	}

	public void setReadReceiptTo(Vector value)
	{
		_readReceiptTo = value;
	}

	/**
	 * Primitive double that reads 0.0 until set. It carries no unit here and is not applied to any
	 * Date field.
	 */
	private double _timeZoneOffset;

	public double getTimeZoneOffset()
	{
		return _timeZoneOffset;
	}

	public void setTimeZoneOffset(double value)
	{
		_timeZoneOffset = value;
	}
}
