/*
 * Saves mail items as individual EML files, naming each one from its subject, its sender, the mail
 * date and a user naming convention held in the shared CommonParam state. AddItem is the main
 * path: it picks a destination folder (mirroring the source folder path when folder hierarchy is
 * on), loads the item's EML, drops a matching last attachment, sets the date and priority, then
 * getSubjectName builds a name and getEMLFilePath finds a free file for the save. add follows the
 * same naming-and-save path for a Mail that already carries a loaded MailMessage. Progress is
 * reported as Found, Failed, LongPath or Full events on the listener, which must be set before
 * items are added because those calls raise events without a null check. Per-folder counters live
 * in this object, while the global counter, the current subject and the long-path names live in
 * CommonParam statics that other code reads.
 */
package TorsaTix;

import CDT_MailExaminerCommon.CreateParam;

import Logger.LogFile;

import TelroRen.Folder;
import TelroRen.FolderType;
import TelroRen.GenericMessageItem;
import TelroRen.Mail;

import TorsaTix.StringDecryptor;
import TorsaTix.StatusEventObject.Status;

import com.aspose.email.Attachment;
import com.aspose.email.AttachmentCollection;
import com.aspose.email.MailAddress;
import com.aspose.email.MailMessage;
import com.aspose.email.MailPriority;
import com.aspose.email.MapiMessage;
import com.aspose.email.SaveOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;

public class EMLWriter implements IWriter {

	/**
	 * Root folder for every saved file; checkDiskSpaceAvailable also measures usable space here.
	 */
	private String m_StrDestinationPath=null;
	/**
	 * Receives every status event; stays null until setEventListener is called.
	 */
	private IEventListener m_eventListener=null;
	/**
	 * File name chosen for the item being written; the finally blocks of add and AddItem clear it,
	 * so it only holds a value during one call.
	 */
	private String m_StrSubjectName=null;
	/**
	 * Auto-increment counters keyed by source folder path, used when folder hierarchy is on;
	 * createDestinationPathFromFolderName resets a folder's entry to 0 when it creates that
	 * folder.
	 */
	private Hashtable<String, Integer> m_hstAutoIncrementHashTable=null;
	/**
	 * One status object is reused for every event and its status is overwritten before each raise,
	 * so a listener that keeps the reference sees later changes.
	 */
	StatusEventObject m_ObjEventObject=null;
	/**
	 * Set by splitlongSubjectPath when the folder path ends with a particular marker, and reset
	 * right after the four-argument getSubjectName has named the item; while it is set, the
	 * per-folder counter uses one fixed key instead of the folder name.
	 */
	private boolean m_boolIsCDTPLFolder=false;
	
	public IEventListener get_eventListener() {
		return m_eventListener;
	}

	public void setEventListener(IEventListener eventListener) {
		m_eventListener = eventListener;
	}

	public String getOutputFilePath() {
		return m_StrDestinationPath;
	}

	public void setOutputFilePath(String outputFilePath) {
		m_StrDestinationPath = outputFilePath;
	}
	
	public EMLWriter(String strDestinationPath)  {
		
		this.m_StrDestinationPath=strDestinationPath; 
		
		// Field initialisers have already set both fields to null, so these checks always create a
		// fresh table and status object.
		if (m_hstAutoIncrementHashTable==null)
		{
			m_hstAutoIncrementHashTable=new Hashtable<String, Integer>();
		}
		if(m_ObjEventObject==null)
		{
			m_ObjEventObject=new StatusEventObject();
		}
	}
	
	
	/**
	 * Writes a Mail whose extra properties already hold a loaded MailMessage, and returns true
	 * once the file is saved and Found has been raised.
	 */
	@Override
	public boolean add(IEventObject pObjItem) {
		
		Mail objItem=null;
		MailMessage extraMailProperties=null;
		String strEMLPath=null;
		MapiMessage mapiMessage=null;
	
		try {
			// Only Mail items are accepted; the cast throws for any other item type.
			objItem = (Mail)pObjItem;
			extraMailProperties=(MailMessage)objItem.getExtraMailProperties();
			// Takes the date from the global CommonParam.m_dtMailDate instead of a per-item date,
			// and uses the three-argument naming, which draws on the global counter rather than a
			// per-folder one.
			m_StrSubjectName=getSubjectName(extraMailProperties,CommonParam.m_dtMailDate,m_StrDestinationPath);
			strEMLPath=getEMLFilePath(m_StrDestinationPath,m_StrSubjectName);
			// Found is raised only after the save returns, so a save that throws never produces a
			// Found from this branch.
			extraMailProperties.save(strEMLPath, SaveOptions.getDefaultEml());
			m_ObjEventObject.setStatus(Status.Found);
			m_eventListener.eventRaised(m_ObjEventObject);
			return true;
		
		}catch (Exception e) {
			// checkDiskSpaceAvailable returns true when usable space is zero or smaller than
			// CommonParam.m_LongMailSize; in that case a file that already exists is reported as
			// Found followed by Full, otherwise as Full plus a failure.
			if(checkDiskSpaceAvailable())
			{
				if (new File(strEMLPath).exists()) {
					m_eventListener.eventRaised(Status.Found);
					m_eventListener.eventRaised(Status.Full);
				}
				else {
					m_eventListener.eventRaised(Status.Full);
					failed(e);
				}
			}
			else {
				failed(e);
			}
			return false;
		}catch(OutOfMemoryError outOfMemoryError) {
			CommonParam.f_StrMailFailureReason=outOfMemoryError.getMessage();
			m_eventListener.eventRaised(Status.Failed);
			return false;
		}finally {
			// Disposing in finally releases the library message whether the save succeeded or
			// failed.
			if(extraMailProperties!=null)
			{
				extraMailProperties.dispose();
				extraMailProperties=null;

			}
			if(mapiMessage!=null)
			{
				mapiMessage.dispose();
				mapiMessage=null;
			}
			objItem=null;
			strEMLPath =null;
			m_StrSubjectName=null;
			// Clearing CommonParam.m_StrSubjectName here means other code can only see the subject
			// while this call runs.
			CommonParam.m_StrSubjectName=null;
			extraMailProperties=null;
			mapiMessage=null;
		}
		

	}

	
	/**
	 * No-op; this writer holds nothing that needs releasing between items.
	 */
	@Override
	public void dispose() { 
		
	}

	private void failed(Exception pMrException) {
		// The failure reason goes into shared CommonParam state before the event is raised, so a
		// listener can read it while handling Failed.
		CommonParam.f_StrMailFailureReason=pMrException.getMessage();
		m_ObjEventObject.setStatus(Status.Failed);
		m_eventListener.eventRaised(m_ObjEventObject);
		LogFile.writeMsg(getClass().getName()+CustodianDetails$ItemType.decrypt("")+CustodianDetails$ItemType.decrypt("")+CustodianDetails$ItemType.decrypt("")+pMrException.getMessage());
	}

	/**
	 * Loads the EML at the item's m_strEMLFilePath in place of the passed-in message, overlays
	 * date, sender, priority and bodies from the Mail, and returns the result; if the load throws,
	 * the argument is returned unchanged.
	 */
	private MailMessage setMailMessagePropertyUsingTelroRen(MailMessage mailMessage, Mail pObjGenericMessageItem)
	{
		String strSubject=WriterSubTypes$IWriter.decrypt("");
		try
		{
			mailMessage=MailMessage.load(pObjGenericMessageItem.m_strEMLFilePath);
			// Each setDate overwrites the one before it, so the last non-null of CreationTime,
			// SentOn and LastModificationTime wins; with SentOn and LastModificationTime both set,
			// the date ends up as LastModificationTime.
			if(pObjGenericMessageItem.CreationTime!=null) mailMessage.setDate(pObjGenericMessageItem.CreationTime);
			if(pObjGenericMessageItem.SentOn!=null) mailMessage.setDate(pObjGenericMessageItem.SentOn);
			if(pObjGenericMessageItem.LastModificationTime!=null) mailMessage.setDate(pObjGenericMessageItem.LastModificationTime);
			try
			{
				// The sender is replaced only when both the on-behalf-of and sender addresses are
				// non-empty; which MailAddress constructor is used depends on whether the sender
				// contains a marker string.
				if(pObjGenericMessageItem.SentOnBehalfOfEmailAddress!=null&&!pObjGenericMessageItem.SentOnBehalfOfEmailAddress.isEmpty()&&pObjGenericMessageItem.SenderEmailAddress!=null&&!pObjGenericMessageItem.SenderEmailAddress.isEmpty())
				{
					if(pObjGenericMessageItem.SenderEmailAddress.contains(WriterSubTypes$IWriter.decrypt("")))
					{
						MailAddress objMailAddress=new MailAddress(pObjGenericMessageItem.SenderEmailAddress);
						mailMessage.setSender(objMailAddress);
						objMailAddress=null;
					}
					else
					{
						MailAddress objMailAddress=new MailAddress(pObjGenericMessageItem.SenderEmailAddress,true);
						mailMessage.setSender(objMailAddress);
						objMailAddress=null;
					}					
				}
			}
			catch (Exception ex) {
				// If building the sender address throws, a fixed fallback address becomes both
				// Sender and From; a failure here is only printed.
				try
				{
					MailAddress oMailAddress=new com.aspose.email.MailAddress(WriterSubTypes$IWriter.decrypt(""));
					mailMessage.setSender(oMailAddress);
					mailMessage.setFrom(oMailAddress);
					oMailAddress=null;
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}

			// priority possible values: High, Normal and Low
			if(pObjGenericMessageItem.Importance>=0)
			{
				// Any non-negative value outside 0–2 becomes Normal, and a negative value leaves
				// the loaded priority as it is; for example, Importance 5 gives Normal and -1
				// gives no change.
				switch (pObjGenericMessageItem.Importance) {
				case 2:
					mailMessage.setPriority(MailPriority.High);
					break;
				case 1:
					mailMessage.setPriority(MailPriority.Normal);
					break;
				case 0:
					mailMessage.setPriority(MailPriority.Low);
					break;

				default:
					mailMessage.setPriority(MailPriority.Normal);
					break;
				}
			}
			// Each body replaces the loaded one only when it is non-empty, so an empty field keeps
			// the text that came from the EML.
			if(pObjGenericMessageItem.Body!=null&&!pObjGenericMessageItem.Body.isEmpty())
			{
				mailMessage.setBody(pObjGenericMessageItem.Body);
			}
			if(pObjGenericMessageItem.HTMLBody!=null&&!pObjGenericMessageItem.HTMLBody.isEmpty())
			{
				mailMessage.setHtmlBody(pObjGenericMessageItem.HTMLBody);
			}
		}
		catch (Exception ex) {
			LogFile.writeMsg(getClass().toString()+WriterSubTypes$IWriter.decrypt("")+strSubject+WriterSubTypes$IWriter.decrypt("")+ex.getMessage());
			ex.printStackTrace();
		}
		return mailMessage;
	}
	
	/**
	 * Splits the item's BCC string on one of two delimiters and adds each non-empty piece; a
	 * string that contains neither delimiter is added whole, and the message is always returned.
	 */
	private MailMessage setBCc(MailMessage mailMessage, Mail pObjGenericMessageItem)
	{
		String strSubject=StringDecryptor.decryptString("");
		try
		{
			try
			{
				if(pObjGenericMessageItem.BCC!=null&&!pObjGenericMessageItem.BCC.isEmpty())
				{
					if(mailMessage.getBcc()!=null&&mailMessage.getBcc().size()==0)
					{
						mailMessage.getBcc().clear();					
					}

					if(pObjGenericMessageItem.BCC.contains(StringDecryptor.decryptString(""))||pObjGenericMessageItem.BCC.contains(StringDecryptor.decryptString("")))
					{
						try
						{
							String []strIndividualBCC=null;
							// When both delimiters are present, the first one checked decides the
							// split.
							if(pObjGenericMessageItem.BCC.contains(StringDecryptor.decryptString("")))
							{
								strIndividualBCC=pObjGenericMessageItem.BCC.split(StringDecryptor.decryptString(""));
							}
							else if(pObjGenericMessageItem.BCC.contains(StringDecryptor.decryptString(""))) 
							{
								strIndividualBCC=pObjGenericMessageItem.BCC.split(StringDecryptor.decryptString("")); 	
							}
							for (String string : strIndividualBCC) {
								if(string!=null&&!string.isEmpty())
								{
									// Both outcomes of this check add the piece unchanged.
									if(string.contains(StringDecryptor.decryptString(""))&&!string.contains(StringDecryptor.decryptString("")))
									{
										mailMessage.getBcc().add(string);
									}
									else
									{
										mailMessage.getBcc().add(string);
									}
								}
							}
						}
						catch (Exception ex) {
						}
					}
					else
					{
						if(pObjGenericMessageItem.BCC.contains(StringDecryptor.decryptString(""))&&!pObjGenericMessageItem.BCC.contains(StringDecryptor.decryptString("")))
						{
							mailMessage.getBcc().add(pObjGenericMessageItem.BCC);
						}
						else
						{
							mailMessage.getBcc().add(pObjGenericMessageItem.BCC);
						}

					}

				}
			}
			catch (Exception ex) {
				// address errors are ignored
			}
		}
		catch (Exception ex) {
			LogFile.writeMsg(getClass().toString()+StringDecryptor.decryptString("")+strSubject+StringDecryptor.decryptString("")+ex.getMessage());
			ex.printStackTrace();
		}
		finally {
			strSubject=null;
		}
		return mailMessage;
	}

	/**
	 * Clears any CC the loaded message already had, then adds the item's CC string, split on one
	 * of two delimiters or added whole when it contains neither.
	 */
	private MailMessage setCc(MailMessage mailMessage, Mail pObjGenericMessageItem)
	{
		String strSubject=CustodianDetails$ItemType.decrypt("");
		try
		{
			try
			{
				if(pObjGenericMessageItem.CC!=null&&!pObjGenericMessageItem.CC.isEmpty())
				{
					if(mailMessage.getCC()!=null&&mailMessage.getCC().size()>0)
					{
						mailMessage.getCC().clear();					
					}				
						try
						{
							String []strIndividualCC=null;
							if(pObjGenericMessageItem.CC.contains(CustodianDetails$ItemType.decrypt(""))||pObjGenericMessageItem.CC.contains(CustodianDetails$ItemType.decrypt("")))
							{
								// When both delimiters are present, the first one checked decides
								// the split.
								if(pObjGenericMessageItem.CC.contains(CustodianDetails$ItemType.decrypt("")))
								{
									strIndividualCC=pObjGenericMessageItem.CC.split(CustodianDetails$ItemType.decrypt(""));
								}
								else if(pObjGenericMessageItem.CC.contains(CustodianDetails$ItemType.decrypt(""))) 
								{
									strIndividualCC=pObjGenericMessageItem.CC.split(CustodianDetails$ItemType.decrypt("")); 	
								}
								for (String string : strIndividualCC) {
									try
									{
										if(string!=null&&!string.isEmpty())
										{
											if(string.contains(CustodianDetails$ItemType.decrypt(""))&&!string.contains(CustodianDetails$ItemType.decrypt("")))
											{
												mailMessage.getCC().add(string);
											}
											else
											{
												mailMessage.getCC().add(string);
											}
										}
									}
									catch (Exception e) {
										// A piece whose add throws is retried twice; each retry
										// failure is only printed, so one bad address does not
										// stop the rest of the loop.
										try {
											mailMessage.getCC().add(string);
										} catch (Exception e1) {
											e1.printStackTrace();
										}
										try {
											mailMessage.getCC().add(string);
										} catch (Exception e1) {
											e1.printStackTrace();
										}
									}
								}
							}
							else {
								if(pObjGenericMessageItem.CC.contains(CustodianDetails$ItemType.decrypt(""))&&!pObjGenericMessageItem.CC.contains(CustodianDetails$ItemType.decrypt("")))
								{
									mailMessage.getCC().add(pObjGenericMessageItem.CC);
								}
								else
								{
									mailMessage.getCC().add(pObjGenericMessageItem.CC);
								}
							
						}
						}
						catch (Exception ex) {
						}
					

				}
			}
			catch (Exception ex) {
				// address errors are ignored
			}
		}
		catch (Exception ex) {
			LogFile.writeMsg(getClass().toString()+CustodianDetails$ItemType.decrypt("")+strSubject+CustodianDetails$ItemType.decrypt("")+ex.getMessage());
			ex.printStackTrace();
		}
		finally {
			strSubject=null;
		}
		return mailMessage;
	}

	/**
	 * Fills the To list from the item's To string; when To is empty, fills the reply-to list from
	 * ReplyTo instead, splitting either string on one of two delimiters.
	 */
	private MailMessage setTo(MailMessage mailMessage, Mail pObjGenericMessageItem)
	{
		String strSubject=WriterSubTypes$IWriter.decrypt("");
		try
		{
			if(pObjGenericMessageItem.To!=null&&!pObjGenericMessageItem.To.isEmpty())
			{
				if(pObjGenericMessageItem.To.contains(WriterSubTypes$IWriter.decrypt("")))
				{
					// This writes the cleaned value back into the item's own To field, so the Mail
					// object is changed as well as the message.
					pObjGenericMessageItem.To=pObjGenericMessageItem.To.replace(WriterSubTypes$IWriter.decrypt(""), "");
				}	
				if(mailMessage.getTo()!=null&&mailMessage.getTo().size()>0)
				{
					mailMessage.getTo().clear();					
				}
				if(pObjGenericMessageItem.To.contains(WriterSubTypes$IWriter.decrypt(""))||pObjGenericMessageItem.To.contains(WriterSubTypes$IWriter.decrypt("")))
				{
					String []strIndividualTo=null;
					if(pObjGenericMessageItem.To.contains(WriterSubTypes$IWriter.decrypt("")))
					{
						strIndividualTo=pObjGenericMessageItem.To.split(WriterSubTypes$IWriter.decrypt(""));
					}
					else if(pObjGenericMessageItem.To.contains(WriterSubTypes$IWriter.decrypt(""))) 
					{
						strIndividualTo=pObjGenericMessageItem.To.split(WriterSubTypes$IWriter.decrypt("")); 	
					}
					// Unlike the CC loop, empty pieces are not skipped here; a piece whose add
					// throws is retried twice and each retry failure is only printed.
					for (String string : strIndividualTo) {
						try
						{
							if(!string.contains(WriterSubTypes$IWriter.decrypt(""))&&string.contains(WriterSubTypes$IWriter.decrypt("")))
							{
								mailMessage.getTo().add(string);
							}
							else
							{
								mailMessage.getTo().add(string);
							}
						}
						catch (Exception e) {
							try {
								mailMessage.getTo().add(string);
							} catch (Exception e1) 
							{
								e1.printStackTrace();
							}
							try {
								mailMessage.getTo().add(string);
							} catch (Exception e1) 
							{
								e1.printStackTrace();
							}
						}
					}
				}
				else 
				{
					if(pObjGenericMessageItem.To.contains(WriterSubTypes$IWriter.decrypt(""))&&pObjGenericMessageItem.To.contains(WriterSubTypes$IWriter.decrypt("")))
					{
						mailMessage.getTo().add(pObjGenericMessageItem.To);
					}
					else
					{
						mailMessage.getTo().add(pObjGenericMessageItem.To);
					}

				}

			}
			else if(pObjGenericMessageItem.ReplyTo!=null&&!pObjGenericMessageItem.ReplyTo.isEmpty())
			{
				// The reply-to list is cleared only on this split path; a single ReplyTo value is
				// added without clearing what the message already had.
				if(pObjGenericMessageItem.ReplyTo.contains(WriterSubTypes$IWriter.decrypt(""))||pObjGenericMessageItem.ReplyTo.contains(WriterSubTypes$IWriter.decrypt("")))
				{
					String []strIndividualReplyTo=null;
					String strZeroReplyTo=null;
					if(pObjGenericMessageItem.ReplyTo.contains(WriterSubTypes$IWriter.decrypt("")))
					{
						strIndividualReplyTo=pObjGenericMessageItem.ReplyTo.split(WriterSubTypes$IWriter.decrypt(""));
					}
					else if(pObjGenericMessageItem.ReplyTo.contains(WriterSubTypes$IWriter.decrypt(""))) 
					{
						strIndividualReplyTo=pObjGenericMessageItem.ReplyTo.split(WriterSubTypes$IWriter.decrypt("")); 	
					}
					if(pObjGenericMessageItem.ReplyTo!=null&&!pObjGenericMessageItem.ReplyTo.isEmpty()&&mailMessage.getReplyToList().size()>0)
					{
						mailMessage.getReplyToList().clear();
					}
					for (String string : strIndividualReplyTo) {
						try
						{
							if(string!=null&&!string.isEmpty())
							{
								// strZeroReplyTo is the piece with a marker removed and serves
								// only to skip pieces that become empty; the piece added to the
								// list is the original, unstripped one.
								strZeroReplyTo=string.replace(WriterSubTypes$IWriter.decrypt(""), "");
								if(strZeroReplyTo!=null&&!strZeroReplyTo.isEmpty())
								{
									if(!string.contains(WriterSubTypes$IWriter.decrypt(""))&&(strZeroReplyTo!=WriterSubTypes$IWriter.decrypt("")||strZeroReplyTo!=WriterSubTypes$IWriter.decrypt("")))
									{
										mailMessage.getReplyToList().add(string);
									}
									else
									{
										mailMessage.getReplyToList().add(string);
									}
								}
							}
						}
						catch (Exception e) {
							mailMessage.getReplyToList().add(string);
						}
					}
				}
				else {
					if(pObjGenericMessageItem.ReplyTo.contains(WriterSubTypes$IWriter.decrypt("")))
					{
						mailMessage.getReplyToList().add(pObjGenericMessageItem.ReplyTo);
					}
					else
					{
						mailMessage.getReplyToList().add(pObjGenericMessageItem.ReplyTo);
					}

				}
			}
		}
		catch (Exception ex) {
			LogFile.writeMsg(getClass().toString()+WriterSubTypes$IWriter.decrypt("")+strSubject+WriterSubTypes$IWriter.decrypt("")+ex.getMessage());
			ex.printStackTrace();
		}
		finally {
			strSubject=null;
		}
		return mailMessage;
	}
	
	/**
	 * Returns false when the destination's usable space is at least the last recorded mail size,
	 * and true when it is smaller or reported as zero; for example, 10 MB free against a 2 MB mail
	 * gives false, while 1 MB free gives true.
	 */
	private boolean checkDiskSpaceAvailable()
	{
		String strMethodName=WriterSubTypes$IWriter.decrypt("");
		String strSubject=WriterSubTypes$IWriter.decrypt("");
		boolean boolRunFlag=true;
		File oFile=null;
		long lTotalSpace=0;
		try
		{
			oFile=new File(m_StrDestinationPath);
			lTotalSpace = oFile.getUsableSpace();
			if(lTotalSpace==0)
			{
				boolRunFlag=true;
			}
			else if(lTotalSpace>=CommonParam.m_LongMailSize)
			{
				boolRunFlag=false;
			}
			else
			{
				boolRunFlag=true;
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strMethodName+WriterSubTypes$IWriter.decrypt("")+strSubject+WriterSubTypes$IWriter.decrypt("")+ex.getMessage());
		}
		finally {
			oFile=null;
			lTotalSpace=0;
			strMethodName=null;
		}
		return boolRunFlag;
	}

	/**
	 * Returns the absolute path of the first free file name for this subject in the folder, or
	 * null if an exception occurs before a path is chosen.
	 */
	private String getEMLFilePath(String pStrFolderPath,  String strSubjectName)
	{
		String strMethodName=WriterSubTypes$IWriter.decrypt("");
		String strSubject=WriterSubTypes$IWriter.decrypt("");
		File oFile=null;
		String strPathName=null;
		Integer iRenameNo=1;
		try
		{
			// Folder, separator, subject and a fixed suffix are joined into the first candidate.
			oFile=new File(pStrFolderPath+WriterSubTypes$IWriter.decrypt("")+strSubjectName+WriterSubTypes$IWriter.decrypt(""));
			if(oFile.exists())
			{
				while (oFile.exists()) {//loop Break when File does Not Exists			
					// Each retry builds a numbered variant from the same parts and counts up from
					// 1; if the base name and variant 1 both exist, variant 2 is returned.
					strPathName=pStrFolderPath+WriterSubTypes$IWriter.decrypt("")+strSubjectName+WriterSubTypes$IWriter.decrypt("")+iRenameNo+WriterSubTypes$IWriter.decrypt("")+WriterSubTypes$IWriter.decrypt("");
					oFile = new File(strPathName); //Create New File Object(Ignite Loop)
					iRenameNo++;//Increment File Count Number
				}
				strPathName=oFile.getAbsolutePath();
			}
			else
			{
				strPathName=oFile.getAbsolutePath();
			}

		}
		catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strMethodName+WriterSubTypes$IWriter.decrypt("")+strSubject+WriterSubTypes$IWriter.decrypt("")+ex.getMessage());
		}
		finally {
			strSubject=null;
			strMethodName=null;
			oFile=null;
			iRenameNo=null;
		}
		return strPathName;
	}

	/**
	 * Builds the file name for add: the subject (or a fixed fallback when empty) is published to
	 * CommonParam.m_StrSubjectName and shortened by splitlongSubjectPath, the From address (or a
	 * fallback) is cleaned, and the naming convention is applied, falling back to the cleaned
	 * subject.
	 */
	private String getSubjectName(MailMessage pObjEmail,Date pDtMailDate,String pStrDestinationPath)
	{
		String strMethodName=CustodianDetails$ItemType.decrypt("");
		String strSubject=CustodianDetails$ItemType.decrypt("");
		String strPureSubjectFileName=null;
		String strPureSenderName=null;
		String strSenderAccount=null;
		String strHideSubject=null;
		try
		{
			// If getSubject returns null, this throws and the method returns strSubject's initial
			// value.
			if(pObjEmail.getSubject().equals(""))
			{
				strPureSubjectFileName=CustodianDetails$ItemType.decrypt("");
			}
			else
			{
				strPureSubjectFileName=pObjEmail.getSubject();
			}			
			CommonParam.m_StrSubjectName=strPureSubjectFileName;

			strPureSubjectFileName=splitlongSubjectPath(strPureSubjectFileName,pStrDestinationPath);

			if(pObjEmail.getFrom() == null)
			{
				strPureSenderName = CustodianDetails$ItemType.decrypt("");
			}
			else
			{
				strPureSenderName = pObjEmail.getFrom().getAddress();
			}

			if(strPureSenderName.contains(CustodianDetails$ItemType.decrypt("")))
			{
				strPureSenderName = strPureSenderName.replace(CustodianDetails$ItemType.decrypt(""),CustodianDetails$ItemType.decrypt(""));
			}

			strSubject=getEMLPathFromNamingConvension(strPureSubjectFileName,strPureSenderName,pDtMailDate);

			//Checking Whethere New Path is Generated or not
			if(strSubject.equals(""))
			{
				// An empty result from the naming convention means no name was produced, so the
				// sanitised subject is used as is.
				strSubject=strPureSubjectFileName;
			}
			if(CommonParam.isDemoVersion.equals(CustodianDetails$ItemType.decrypt("")))
			{
				// When CommonParam.isDemoVersion equals a fixed value, a fixed prefix is added in
				// front of every name.
				strSubject=CustodianDetails$ItemType.decrypt("")+strSubject;
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strMethodName+CustodianDetails$ItemType.decrypt("")+strSubject+CustodianDetails$ItemType.decrypt("")+ex.getMessage());
		}
		finally {
			strPureSubjectFileName=null;
			strPureSenderName=null;
			strSenderAccount=null;
			strHideSubject=null;
			strMethodName=null;
			pDtMailDate=null;

		}
		return strSubject;
	}
	
	/**
	 * Same steps as the three-argument version, but the folder name is passed on for per-folder
	 * counting and the subject is not published to CommonParam; AddItem does that itself
	 * afterwards.
	 */
	private String getSubjectName(MailMessage pObjEmail,Date pDtMailDate,String pStrDestinationPath,String pStrFolderName)
	{
		String strMethodName=WriterSubTypes$IWriter.decrypt("");
		String strSubject=WriterSubTypes$IWriter.decrypt("");
		String strPureSubjectFileName=null;
		String strPureSenderName=null;
		String strSenderAccount=null;
		String strHideSubject=null;
		try
		{
			if(pObjEmail.getSubject().equals(""))
			{
				strPureSubjectFileName=WriterSubTypes$IWriter.decrypt("");
			}
			else
			{
				strPureSubjectFileName=pObjEmail.getSubject();
			}			
	
			strPureSubjectFileName=splitlongSubjectPath(strPureSubjectFileName,pStrDestinationPath);

			if(pObjEmail.getFrom() == null)
			{
				strPureSenderName = WriterSubTypes$IWriter.decrypt("");
			}
			else
			{
				strPureSenderName = pObjEmail.getFrom().getAddress();
			}

			if(strPureSenderName.contains(WriterSubTypes$IWriter.decrypt("")))
			{
				strPureSenderName = strPureSenderName.replace(WriterSubTypes$IWriter.decrypt(""),WriterSubTypes$IWriter.decrypt(""));
			}

			strSubject=getEMLPathFromNamingConvension(strPureSubjectFileName,strPureSenderName,pDtMailDate,pStrFolderName);
			// Reset only after naming, because the flag set by splitlongSubjectPath earlier in
			// this call must choose the counter key for this item alone.
			m_boolIsCDTPLFolder=false;
			//Checking Whethere New Path is Generated or not
			if(strSubject.equals(""))
			{
				strSubject=strPureSubjectFileName;
			}
			if(CommonParam.isDemoVersion.equals(WriterSubTypes$IWriter.decrypt("")))
			{
				strSubject=WriterSubTypes$IWriter.decrypt("")+strSubject;
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strMethodName+WriterSubTypes$IWriter.decrypt("")+strSubject+WriterSubTypes$IWriter.decrypt("")+ex.getMessage());
		}
		finally {
			strPureSubjectFileName=null;
			strPureSenderName=null;
			strSenderAccount=null;
			strHideSubject=null;
			strMethodName=null;
			pDtMailDate=null;

		}
		return strSubject;
	}

	/**
	 * Turns CommonParam.m_StrNamingConvension into a name for one item and returns it, or returns
	 * the empty string when the convention has no date block or an exception occurs.
	 */
	private String getEMLPathFromNamingConvension(String pStrSubjectFileName,String pStrSenderName,Date pDtMailDate) {
		String strMethodName=WriterSubTypes$IWriter.decrypt("");
		String strSubject=WriterSubTypes$IWriter.decrypt("");

		//Final String for Path
		String strChangedPath="";

		String strUserNamingConventionPart="";
		try
		{
			if(CommonParam.m_StrNamingConvension.contains(WriterSubTypes$IWriter.decrypt("")))
			{
				if(CommonParam.m_StrNamingConvension.contains(WriterSubTypes$IWriter.decrypt("")))
				{
					// These replacements rewrite the shared convention string in place, so every
					// later call sees the rewritten form.
					CommonParam.m_StrNamingConvension=CommonParam.m_StrNamingConvension.replace(WriterSubTypes$IWriter.decrypt(""), WriterSubTypes$IWriter.decrypt(""));
				}
				if(CommonParam.m_StrNamingConvension.contains(WriterSubTypes$IWriter.decrypt("")))
				{
					CommonParam.m_StrNamingConvension=CommonParam.m_StrNamingConvension.replace(WriterSubTypes$IWriter.decrypt(""), WriterSubTypes$IWriter.decrypt(""));
				}
				// the date pattern embedded in the naming convention is applied to the mail date
				strUserNamingConventionPart=CommonParam.m_StrNamingConvension.substring((CommonParam.m_StrNamingConvension.indexOf(WriterSubTypes$IWriter.decrypt(""))+1), CommonParam.m_StrNamingConvension.indexOf(WriterSubTypes$IWriter.decrypt("")));
				// The pattern is the text from one character after the first marker up to the
				// second marker; SimpleDateFormat then formats the mail date with it, so a pattern
				// such as yyyyMMdd is replaced by the date in that form. If a marker is missing,
				// substring throws and the method returns the empty start value.
				SimpleDateFormat ft=new SimpleDateFormat(strUserNamingConventionPart);
				String strCurrentDate=ft.format(pDtMailDate);

				strChangedPath=strChangedPath+CommonParam.m_StrNamingConvension.replace(strUserNamingConventionPart, strCurrentDate);

				if(strChangedPath.contains(WriterSubTypes$IWriter.decrypt("")))
				{
					strChangedPath=strChangedPath.replace(WriterSubTypes$IWriter.decrypt(""), "");
				}
				if(strChangedPath.contains(WriterSubTypes$IWriter.decrypt("")))
				{
					strChangedPath=strChangedPath.replace(WriterSubTypes$IWriter.decrypt(""), "");
				}
				strUserNamingConventionPart=null;
			}

			if(CommonParam.m_StrNamingConvension.contains(WriterSubTypes$IWriter.decrypt("")))
			{
				// Sender and subject tokens are replaced in strChangedPath, which is only
				// non-empty when the date block above ran.
				strChangedPath=strChangedPath.replace(WriterSubTypes$IWriter.decrypt(""), pStrSenderName);
			}
			if(CommonParam.m_StrNamingConvension.contains(WriterSubTypes$IWriter.decrypt("")))
			{
				strChangedPath=strChangedPath.replace(WriterSubTypes$IWriter.decrypt(""), pStrSubjectFileName);
			}
			if(CommonParam.m_StrNamingConvension.contains(WriterSubTypes$IWriter.decrypt("")))
			{
				// The counter token replaces the whole name with the incremented global counter; a
				// counter at 41 gives the name 42 and drops the other parts.
				CommonParam.m_intAutoIncrement=CommonParam.m_intAutoIncrement+1;
				strChangedPath=String.valueOf(CommonParam.m_intAutoIncrement);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strMethodName+WriterSubTypes$IWriter.decrypt("")+strSubject+WriterSubTypes$IWriter.decrypt("")+ex.getMessage());
		}
		return strChangedPath;
	}
	
	/**
	 * Same as the three-argument version, except that the counter can be kept per source folder.
	 */
	private String getEMLPathFromNamingConvension(String pStrSubjectFileName,String pStrSenderName,Date pDtMailDate,String pStrFolderName) {
		String strMethodName=StringDecryptor.decryptString("");
		String strSubject=StringDecryptor.decryptString("");

		//Final String for Path
		String strChangedPath="";

		String strUserNamingConventionPart="";
		try
		{
			if(CommonParam.m_StrNamingConvension.contains(StringDecryptor.decryptString("")))
			{
				if(CommonParam.m_StrNamingConvension.contains(StringDecryptor.decryptString("")))
				{
					CommonParam.m_StrNamingConvension=CommonParam.m_StrNamingConvension.replace(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
				}
				if(CommonParam.m_StrNamingConvension.contains(StringDecryptor.decryptString("")))
				{
					CommonParam.m_StrNamingConvension=CommonParam.m_StrNamingConvension.replace(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
				}
				// the date pattern embedded in the naming convention is applied to the mail date
				strUserNamingConventionPart=CommonParam.m_StrNamingConvension.substring((CommonParam.m_StrNamingConvension.indexOf(StringDecryptor.decryptString(""))+1), CommonParam.m_StrNamingConvension.indexOf(StringDecryptor.decryptString("")));
				SimpleDateFormat ft=new SimpleDateFormat(strUserNamingConventionPart);
				String strCurrentDate=ft.format(pDtMailDate);

				strChangedPath=strChangedPath+CommonParam.m_StrNamingConvension.replace(strUserNamingConventionPart, strCurrentDate);

				if(strChangedPath.contains(StringDecryptor.decryptString("")))
				{
					strChangedPath=strChangedPath.replace(StringDecryptor.decryptString(""), "");
				}
				if(strChangedPath.contains(StringDecryptor.decryptString("")))
				{
					strChangedPath=strChangedPath.replace(StringDecryptor.decryptString(""), "");
				}
				strUserNamingConventionPart=null;
			}

			if(CommonParam.m_StrNamingConvension.contains(StringDecryptor.decryptString("")))
			{
				strChangedPath=strChangedPath.replace(StringDecryptor.decryptString(""), pStrSenderName);
			}
			if(CommonParam.m_StrNamingConvension.contains(StringDecryptor.decryptString("")))
			{
				strChangedPath=strChangedPath.replace(StringDecryptor.decryptString(""), pStrSubjectFileName);
			}
			if(CommonParam.m_StrNamingConvension.contains(StringDecryptor.decryptString("")))
			{
				// with a folder hierarchy every folder keeps its own counter
				if(CommonParam.m_boolIsFolderHierarchyCheck)
				{
					// Items whose folder was flagged in splitlongSubjectPath all share one fixed
					// key, so they draw from a single counter.
					if(m_boolIsCDTPLFolder)
					{
						pStrFolderName=StringDecryptor.decryptString("");
					}
					if(!m_hstAutoIncrementHashTable.containsKey(pStrFolderName))
					{
						m_hstAutoIncrementHashTable.put(pStrFolderName, 0);
					}
					// A folder seen for the first time starts at 0, so its first item gets 1 and
					// its third gets 3.
					Integer intAutoIncrement=m_hstAutoIncrementHashTable.get(pStrFolderName)+1;
					strChangedPath=String.valueOf(intAutoIncrement);
					m_hstAutoIncrementHashTable.put(pStrFolderName, intAutoIncrement);
					intAutoIncrement=null;
				}
				else
				{
					// Without folder hierarchy, every item shares the global counter in
					// CommonParam.
					CommonParam.m_intAutoIncrement=CommonParam.m_intAutoIncrement+1;
					strChangedPath=String.valueOf(CommonParam.m_intAutoIncrement);	
				}
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strMethodName+StringDecryptor.decryptString("")+strSubject+StringDecryptor.decryptString("")+ex.getMessage());
		}
		return strChangedPath;
	}
	 
	/**
	 * Shortens and sanitises a subject for use as a file name, raising LongPath when it truncates
	 * or when the folder path ends with a marker, and returns the result; if an exception occurs,
	 * it returns the name as far as it was processed.
	 */
	private String splitlongSubjectPath(String pStrMailFileName,String pStrFolderPath)
	{
		String strMethodName=WriterSubTypes$IWriter.decrypt("");
		String strSubject=WriterSubTypes$IWriter.decrypt("");
		final int TEMP_INT_FOLDER_PATH_MAX=180;

		try
		{
			// Length is counted in bytes of the platform default charset, not in characters, so
			// multi-byte subjects reach the limit sooner.
			byte[] strByteMailFileName=pStrMailFileName.getBytes();
			if(strByteMailFileName.length>=TEMP_INT_FOLDER_PATH_MAX)
			{
				// Keeps the first 180 bytes and decodes them with a named charset.
				strByteMailFileName = Arrays.copyOfRange(strByteMailFileName, 0, TEMP_INT_FOLDER_PATH_MAX);
				String strTruncatedFileName=new String(strByteMailFileName, WriterSubTypes$IWriter.decrypt(""));
				// The original and shortened full paths are published in CommonParam only while
				// the LongPath event is raised, then cleared.
				CommonParam.m_StrOriginalFileName=pStrFolderPath+WriterSubTypes$IWriter.decrypt("")+pStrMailFileName;
				if(!CommonParam.m_StrOriginalFileName.endsWith(WriterSubTypes$IWriter.decrypt("")))
				{
					CommonParam.m_StrOriginalFileName=CommonParam.m_StrOriginalFileName+WriterSubTypes$IWriter.decrypt("");
				}
				pStrMailFileName=strTruncatedFileName;
				CommonParam.m_StrChangeFileName=pStrFolderPath+WriterSubTypes$IWriter.decrypt("")+pStrMailFileName;
				if(!CommonParam.m_StrChangeFileName.endsWith(WriterSubTypes$IWriter.decrypt("")))
				{
					CommonParam.m_StrChangeFileName=CommonParam.m_StrChangeFileName+WriterSubTypes$IWriter.decrypt("");
				}
				m_ObjEventObject.setStatus(Status.LongPath);
				m_eventListener.eventRaised(m_ObjEventObject);
				CommonParam.m_StrOriginalFileName=null;
				CommonParam.m_StrChangeFileName=null;
			}
			else if(pStrFolderPath.endsWith(WriterSubTypes$IWriter.decrypt("")))
			{
				// These paths are appended to the current CommonParam values rather than rebuilt
				// from the folder path, and m_boolIsCDTPLFolder is set, which later steers the
				// counter key.
				CommonParam.m_StrOriginalFileName=CommonParam.m_StrOriginalFileName+WriterSubTypes$IWriter.decrypt("")+pStrMailFileName;
				if(!CommonParam.m_StrOriginalFileName.endsWith(WriterSubTypes$IWriter.decrypt("")))
				{
					CommonParam.m_StrOriginalFileName=CommonParam.m_StrOriginalFileName+WriterSubTypes$IWriter.decrypt("");
				}
				CommonParam.m_StrChangeFileName=CommonParam.m_StrChangeFileName+WriterSubTypes$IWriter.decrypt("")+pStrMailFileName;
				if(!CommonParam.m_StrChangeFileName.endsWith(WriterSubTypes$IWriter.decrypt("")))
				{
					CommonParam.m_StrChangeFileName=CommonParam.m_StrChangeFileName+WriterSubTypes$IWriter.decrypt("");
				}
				m_boolIsCDTPLFolder=true;
				m_ObjEventObject.setStatus(Status.LongPath);
				m_eventListener.eventRaised(m_ObjEventObject);
			}
			//Here Application Check For SuBject Name
			pStrMailFileName = pStrMailFileName.replaceAll(WriterSubTypes$IWriter.decrypt(""), WriterSubTypes$IWriter.decrypt(""));
			//Replacing this Symbols in Subject Name
			if(pStrMailFileName.contains(WriterSubTypes$IWriter.decrypt("")))
			{
				// replaceAll above treats its first argument as a regular expression, while this
				// replace matches literally.
				pStrMailFileName=pStrMailFileName.replace(WriterSubTypes$IWriter.decrypt(""), WriterSubTypes$IWriter.decrypt(""));	
			}			
			// Only one trailing character is removed, even when several matching characters end
			// the name.
			if(pStrMailFileName.endsWith(WriterSubTypes$IWriter.decrypt("")))
			{
				pStrMailFileName=pStrMailFileName.substring(0, pStrMailFileName.length()-1);
			}
			strByteMailFileName=null;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(strMethodName+WriterSubTypes$IWriter.decrypt("")+strSubject+WriterSubTypes$IWriter.decrypt("")+ex.getMessage());
		}
		return pStrMailFileName;
	}

	/**
	 * Creates the mirrored destination folder in advance, but only for NOTE folders with folder
	 * hierarchy on; returns true even when that fails.
	 */
	@Override
	public boolean AddFolder(Folder pObjFolder) {
		try
		{
			if(pObjFolder.m_FolderType==FolderType.NOTE)
			{
				if(CommonParam.m_boolIsFolderHierarchyCheck)
				{
					createDestinationPathFromFolderName(m_StrDestinationPath, pObjFolder.m_folderPath);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return true;
	}

	/**
	 * Both AddFolderItems overloads return false without using their arguments.
	 */
	@Override
	public boolean AddFolderItems(Folder pObjFolder, CreateParam[] pObjProgParamList) {
		return false;
	}

	@Override
	public boolean AddFolderItems(Folder pOFolder, GenericMessageItem[] pGenericMsgItmList) {
		return false;
	}

	/**
	 * Writes one item: chooses the folder, prepares the message, names it, saves it and raises
	 * Found; returns true only when all of these succeed.
	 */
	@Override
	public boolean AddItem(Folder pObjFolder, CreateParams pObjItemInfo) {
		boolean boolRunFlag=false;
		MailMessage objEmail=null;
		String strFinalSubjectNeme=null;
		String strFinalEMLFilePath=null;
		String strFramingNewPath=null;
		MapiMessage mapiMessage=null;
		try {
			if(CommonParam.m_boolIsFolderHierarchyCheck)
			{
				// With hierarchy on, the item goes into a subfolder under the root mirroring
				// m_folderPath, created if missing or replaced by the fallback folder.
				strFramingNewPath=createDestinationPathFromFolderName(m_StrDestinationPath,pObjFolder.m_folderPath);			
			}
			else
			{
				strFramingNewPath=m_StrDestinationPath;
			}
			objEmail=MailMessage.load(pObjItemInfo.m_strEMLFilePath);
			// Removes the last attachment when its name has the markers checked in
			// replaceUnwantedProperty.
			objEmail=replaceUnwantedProperty(objEmail);
			objEmail.setDate(pObjItemInfo.mailDate);
			objEmail=setPriority(pObjItemInfo.objGenericMsgItem,objEmail);
			File oFile=new File(pObjItemInfo.m_strEMLFilePath);
			// The size is recorded before the EML file is deleted, because checkDiskSpaceAvailable
			// compares free space with this value.
			CommonParam.m_LongMailSize=oFile.length();
			if(oFile.exists())
			{
				// From here until the save succeeds, the message exists only in memory, so a later
				// failure leaves no file on disk for this item.
				oFile.delete();				

			}
			oFile=null;
			// The mirrored folder is the base for long-path reporting, and the source folder path
			// is the per-folder counter key.
			strFinalSubjectNeme=getSubjectName(objEmail,pObjItemInfo.mailDate,strFramingNewPath,pObjFolder.m_folderPath);
			m_StrSubjectName = strFinalSubjectNeme;
			CommonParam.m_StrSubjectName=m_StrSubjectName;

			strFinalEMLFilePath=getEMLFilePath(strFramingNewPath, strFinalSubjectNeme);
			objEmail.save(strFinalEMLFilePath, SaveOptions.getDefaultEml());		
			m_ObjEventObject.setStatus(Status.Found);
			m_eventListener.eventRaised(m_ObjEventObject);
			strFinalSubjectNeme=null;
			strFinalEMLFilePath=null;
			strFramingNewPath=null;
			boolRunFlag=true;
		} catch (Exception e) {
			failed(e);
		}catch(OutOfMemoryError e) {
			CommonParam.f_StrMailFailureReason=e.getMessage();
			m_ObjEventObject.setStatus(Status.Failed);
			m_eventListener.eventRaised(m_ObjEventObject);
			LogFile.writeMsg(getClass().getName()+WriterSubTypes$IWriter.decrypt("")+WriterSubTypes$IWriter.decrypt("")+WriterSubTypes$IWriter.decrypt("") +e.getMessage());
			// The finally block still runs before this value is returned.
			return boolRunFlag;
		}
		finally {
			if(objEmail!=null)
			{
				objEmail.dispose();
				objEmail=null;

			}
			if(mapiMessage!=null)
			{
				mapiMessage.dispose();
				mapiMessage=null;
			}
			pObjFolder=null;
			pObjItemInfo=null;
			objEmail=null;
			strFinalSubjectNeme=null;
			strFinalEMLFilePath=null;
			m_StrSubjectName=null;
			CommonParam.m_StrSubjectName=null;
			strFramingNewPath=null;
			mapiMessage=null;
		}
		return boolRunFlag;
	} 

	/**
	 * Interface callbacks with empty bodies; this writer reports through the event listener
	 * instead.
	 */
	@Override
	public void RaiseOnFileNameChanged(ExportFileInfo pObjExportFileInfo) {

	}

	@Override
	public void RaiseOnExportDriveFull() {

	}

	@Override
	public void createOutputFile(String pStrFilePath) {

	}
	
	/**
	 * Inspects only the last attachment and removes it when its name starts and ends with the
	 * checked markers; a message with no attachments is returned unchanged.
	 */
	private MailMessage replaceUnwantedProperty(MailMessage objMailMessage)
	{
		AttachmentCollection objAttachmentCollection=null;
		Attachment objAttachment=null;
		int intLastAttachmentIndex=0;
		try
		{
			objAttachmentCollection=objMailMessage.getAttachments();
			intLastAttachmentIndex=objAttachmentCollection.size();
			if(intLastAttachmentIndex<1) return objMailMessage;
			objAttachment=objAttachmentCollection.get_Item(intLastAttachmentIndex-1);
			if(objAttachment.getName().startsWith(StringDecryptor.decryptString("")) && objAttachment.getName().endsWith(StringDecryptor.decryptString(""))){			
				objMailMessage.getAttachments().removeAt(intLastAttachmentIndex-1);
			}
		}
		catch (Exception ex) {
			LogFile.writeMsg(getClass().getName()+StringDecryptor.decryptString("")+StringDecryptor.decryptString("") +StringDecryptor.decryptString("") + ex.getMessage());
			ex.printStackTrace();	
		}
		finally {
			objAttachmentCollection=null;
			objAttachment=null;
		}
		return objMailMessage;
	}

	@Override
	public void RaiseOnExportSuccess(ItemInfo pItemInfo) {

	}

	@Override
	public void RaiseOnExportFailure(ItemInfo pItemInfo) {

	}

	@Override
	public void Release() {

	}
	
	/*** For Setting all Advance Property Starts ***/
	private MapiMessage setMapiMessageProperties(Mail objEmail,MapiMessage mapiMessage)
	{
		// Sets the message flags to -2 for unread items, then applies the categories.
		try
		{
			if(objEmail.UnRead==true)
			{
				mapiMessage.setMessageFlags(-2L);
			}
			mapiMessage=setCategory(objEmail, mapiMessage);
		}
		catch (Exception e) {
			LogFile.writeMsg(getClass().getName()+PropertyReader$MESSAGE.decrypt("")+PropertyReader$MESSAGE.decrypt("")+PropertyReader$MESSAGE.decrypt("") +e.getMessage());
			e.printStackTrace();
		}
		return mapiMessage;
	}
	
	private MapiMessage setMapiMessageProperties(GenericMessageItem objEmail,MapiMessage mapiMessage)
	{
		Mail ptrMail;
		// The cast is outside the try, so a non-Mail item throws to the caller instead of being
		// logged.
		ptrMail=(Mail) objEmail;
		try
		{
			if(ptrMail.UnRead==true)
			{
				mapiMessage.setMessageFlags(-2L);
			}
			mapiMessage=setCategory(ptrMail, mapiMessage);
		}
		catch (Exception e) {
			LogFile.writeMsg(getClass().getName()+StringDecryptor.decryptString("")+StringDecryptor.decryptString("")+StringDecryptor.decryptString("") +e.getMessage());
			e.printStackTrace();
		}
		return mapiMessage;
	}
	
	private MapiMessage setCategory(Mail objEmail,MapiMessage mapiMessage)
	{
		try
		{
			if(objEmail.m_Categories!=null&&!objEmail.m_Categories.isEmpty())
			{
				// Categories are split on a delimiter, and each piece is passed to setCategories
				// as a one-element array.
				String[] strArraycategories=objEmail.m_Categories.split(StringDecryptor.decryptString(""));
				for (String categories : strArraycategories) {
					mapiMessage.setCategories(new String[]{categories});
				}
				strArraycategories=null;
			}
		}
		catch (Exception e) {
			LogFile.writeMsg(getClass().getName()+StringDecryptor.decryptString("")+StringDecryptor.decryptString("")+StringDecryptor.decryptString("") +e.getMessage());
			e.printStackTrace();
		}
		return mapiMessage;
	}

	private MailMessage setPriority(GenericMessageItem objMail,MailMessage mailMessage) {
		// The cast is outside the try, so a non-Mail item throws to the caller; inside, Importance
		// values outside 0–2 leave the priority unchanged, for example 3 keeps the loaded
		// priority.
		Mail objMails=(Mail) objMail;
		try {
			switch (objMails.Importance) {
			case 2:
				mailMessage.setPriority(MailPriority.High);
				break;
			case 1:
				mailMessage.setPriority(MailPriority.Normal);
				break;
			case 0:
				mailMessage.setPriority(MailPriority.Low);
				break;

			default:
				break;
			}
		} catch (Exception e) {
			LogFile.writeMsg(this.getClass().getName()+WriterSubTypes$IWriter.decrypt("")+WriterSubTypes$IWriter.decrypt("")+WriterSubTypes$IWriter.decrypt("") +e.getMessage());
			e.printStackTrace();
		}
		return mailMessage;
	}
	
	private MailMessage setPriority(Mail objMails,MailMessage mailMessage) {
		try {
			// Same mapping as the overload above, for callers that already hold a Mail.
			switch (objMails.Importance) {
			case 2:
				mailMessage.setPriority(MailPriority.High);
				break;
			case 1:
				mailMessage.setPriority(MailPriority.Normal);
				break;
			case 0:
				mailMessage.setPriority(MailPriority.Low);
				break;

			default:
				break;
			}
		} catch (Exception e) {
			LogFile.writeMsg(this.getClass().getName()+PropertyReader$MESSAGE.decrypt("")+PropertyReader$MESSAGE.decrypt("")+PropertyReader$MESSAGE.decrypt("") +e.getMessage());
			e.printStackTrace();
		}
		return mailMessage;
	}
	/*** For Setting all Advance Property Ends ***/
	
	private String createDestinationPathFromFolderName(String pStrFolderPath,String pStrFolderName)
	{
		// Builds root plus source folder path and creates it when missing; if creation fails, the
		// CommonParam.m_StrCDTPLFolderPath folder is used instead, both paths are published and
		// LongPath is raised. Returns the absolute path of whichever folder is used.
		File oFile=null;
		try
		{
			oFile = new File(pStrFolderPath+WriterSubTypes$IWriter.decrypt("")+pStrFolderName);
			if(!oFile.exists())
			{
				if(oFile.mkdirs())
				{
				}
				else
				{
					// folder could not be created; fall back to the common folder
					CommonParam.m_StrOriginalFileName=oFile.getAbsolutePath();	
					oFile=null;
					oFile=new File(CommonParam.m_StrCDTPLFolderPath);
					if(!oFile.exists())
					{
						oFile.mkdirs();
					}
					CommonParam.m_StrChangeFileName=oFile.getAbsolutePath();
					m_ObjEventObject.setStatus(Status.LongPath);
					m_eventListener.eventRaised(m_ObjEventObject);
				}
				// A folder's counter goes back to 0 only when the folder did not exist yet,
				// whether or not creation succeeded; an existing folder keeps its count.
				m_hstAutoIncrementHashTable.put(pStrFolderName, 0);			
			}
		}
		catch (Exception ex) {
			LogFile.writeMsg(getClass().getName()+WriterSubTypes$IWriter.decrypt("")+WriterSubTypes$IWriter.decrypt("") +ex.getMessage());
			ex.printStackTrace();
		}
		return oFile.getAbsolutePath();
	}

}
