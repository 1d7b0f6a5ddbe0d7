/*
 * Converts one mail item, stored as an EML file, into an Outlook MSG file with Aspose.Email, and
 * reports the result to a registered listener. SaveMailUsingAspose hands off to
 * convertMailToMSG_2. That method loads the EML, drops a trailing report attachment and copies the
 * date, priority, unread flag and categories. It then builds a file name from the CommonParam
 * naming template, finds a free path, deletes the source EML and saves the MSG. State is shared
 * through static CommonParam fields (template, counters, failure reason, original and changed
 * names) and through instance fields. setEventListener must be called before converting, because
 * every status report calls m_eventListener directly.
 */
package MelnoVan;

import Logger.LogFile;

import TelroRen.Folder;
import TelroRen.GenericMessageItem;
import TelroRen.Mail;

import TorsaTix.CommonParam;
import TorsaTix.CreateParams;
import TorsaTix.IEventListener;
import TorsaTix.StatusEventObject;

import com.aspose.email.Attachment;
import com.aspose.email.AttachmentCollection;
import com.aspose.email.MailAddress;
import com.aspose.email.MailAddressCollection;
import com.aspose.email.MailMessage;
import com.aspose.email.MailPriority;
import com.aspose.email.MapiConversionOptions;
import com.aspose.email.MapiMessage;
import com.aspose.email.SaveOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;

/**
 * Instance fields carry state between the helper calls of one conversion, and the counter table
 * also carries state across conversions made by the same instance.
 */
public class MailToMSGConverter
{
	static boolean m_ExportFaildDueToDriveFullError = false;
	public  static String m_CreateParam_DestPath;
	
	/**
	 * Gives the final save path: its GetNewFilePathIfFileAlreadyExists is applied after
	 * getMSGFilePath has already numbered the name.
	 */
	Methods objMethods = new Methods();
	 
	/**
	 * One event object serves every report; only its status is changed before each eventRaised
	 * call.
	 */
	StatusEventObject m_objEventObject = null; 
	private IEventListener m_eventListener = null;
		
	/**
	 * Holds first the destination folder and then the final MSG path. checkDiskSpaceAvailable
	 * reads it to measure free space and sets it back to null when it finishes.
	 */
	public String m_StrDestinationPath;
	/**
	 * Subject of the mail being converted, or a fixed fallback when the subject is empty; failed
	 * copies it into CommonParam.m_StrSubjectName for the listener.
	 */
	public String m_StrSubjectName = null;
	
	// Auto increment counter per destination folder
	public Hashtable<String, Integer> m_hstAutoIncrementHashTable = null;
	/**
	 * Set by splitlongSubjectPath in its second branch and read by getEMLPathFromNamingConvension
	 * to switch to a shared counter key. convertMailToMSG_2 clears it only after the name is
	 * built, so the flag affects the name of the mail that set it.
	 */
	private boolean m_boolIsCDTPLFolder = false;
	
	/**
	 * The field initializers leave both members null, so these checks always create them here;
	 * later code uses them without further null checks.
	 */
	public MailToMSGConverter() 
	{ 
		if(m_objEventObject == null)
			m_objEventObject = new StatusEventObject();
		
		if(m_hstAutoIncrementHashTable == null)
			m_hstAutoIncrementHashTable = new Hashtable<String, Integer>();
	}

  /**
   * Any exception that escapes the conversion is logged and printed, not rethrown, so callers
   * learn the outcome only through the listener events.
   */
  public void SaveMailUsingAspose(CreateParams createParams, String strDestinationFileNameWithoutExt,Boolean boolIsSubDirAdded,boolean boolIsEmailCategoryCheck,String folderName, Folder objcurrentFolder) 
	{
		try 
		{
			convertMailToMSG_2(createParams, strDestinationFileNameWithoutExt, boolIsSubDirAdded,folderName,objcurrentFolder);
		
		} 
		
		catch (Exception e) 
		{
			LogFile.writeMsg(this.getClass().getName()+ MSGManagerForAspose.Methods.decryptString("") +MSGManagerForAspose.Methods.decryptString("") + MSGManagerForAspose.Methods.decryptString("") + e.getMessage());
			e.printStackTrace();
		}
	}
	
	// To create MSG
	private void convertMailToMSG_2(CreateParams createParams, String strDestinationFileNameWithoutExt,Boolean boolIsEmailCategoryCheck, String folderName, Folder objcurrentFolder) 
	{
		Boolean boolIsSubDirAdded = true;
		String strDestinationFileName = null;
		MapiMessage mapiMsg = null;
		MailMessage filemsg = null;
		MailMessage mailmsg = null;
		
		try 
		{
			//object of mail
			
			Mail objGenericMsgItem = (Mail)createParams.objGenericMsgItem;
			
			//new mail message, without the appended status report attachment
			filemsg = replaceUnwantedProperty(MailMessage.load(objGenericMsgItem.m_strEMLFilePath)); 
			
			// The date from createParams replaces the header date of the loaded EML; the same
			// value is later fed to the naming template.
			filemsg.setDate(createParams.mailDate);
			
			//Set Priority for MailMessage
			mailmsg = setPriority(createParams.objGenericMsgItem, filemsg);	
			
			// Unicode MSG conversion; keeping the embedded message format keeps attached messages
			// in their own format rather than flattening them.
			MapiConversionOptions convertToUnicode = MapiConversionOptions.getUnicodeFormat();
			convertToUnicode.setPreserveEmbeddedMessageFormat(true);
			mapiMsg = MapiMessage.fromMailMessage(mailmsg, convertToUnicode);
			
		// Unread flag and categories are set on the MAPI message, after conversion, because they
		// are MSG-level properties.
		mapiMsg = setMapiMessageProperties(createParams.objGenericMsgItem, mapiMsg);
			
			// With folder hierarchy on, output goes into a subfolder named after the source folder
			// path. This may be redirected to the CDTPL folder if that subfolder cannot be
			// created.
			if(CommonParam.m_boolIsFolderHierarchyCheck)
			{
			createParams.DestinationFolderPath = createDestinationPathFromFolderName(createParams.DestinationFolderPath, objcurrentFolder.m_folderPath);
			}
			
			// To Set the Destination Location of .msg file and pass Subject Name of the Mail to create .msg name
		strDestinationFileNameWithoutExt = createMSGFilePathFromSubjectName(createParams, createParams.mailDate, mailmsg, createParams.DestinationFolderPath, objcurrentFolder.m_folderPath);
			
			// Cleared only after createMSGFilePathFromSubjectName has run, so a true value set
			// during this mail's naming is used for this mail and does not carry over to the next.
			m_boolIsCDTPLFolder = false;
			
			// Set early so that checkDiskSpaceAvailable has a path to measure if a later step
			// throws before the final file path is known.
			m_StrDestinationPath = createParams.DestinationFolderPath; 
						
		// getMSGFilePath numbers the name if the file exists; the helper below then checks the
		// result once more.
		strDestinationFileName = getMSGFilePath(createParams.DestinationFolderPath, strDestinationFileNameWithoutExt);
		
			String strDestinationFile_PrevValue = strDestinationFileName;
	boolIsSubDirAdded = true;
			strDestinationFileName = objMethods.GetNewFilePathIfFileAlreadyExists(strDestinationFileName);
			
			File file = new File(objGenericMsgItem.m_strEMLFilePath);
			
		// The size must be read before the delete below, since length() of a missing file is 0.
		// checkDiskSpaceAvailable compares free space against this value.
		CommonParam.m_LongMailSize = file.length();
			if(file.exists())
				file.delete();
		
			m_StrDestinationPath = strDestinationFileName;
		// An empty or null subject is replaced by a fixed fallback so failure reports always carry
		// a subject string.
		m_StrSubjectName = mailmsg.getSubject();
			if (m_StrSubjectName == null || m_StrSubjectName.isEmpty())
			{
				m_StrSubjectName = ContactToMSGConverter.Methods.decryptString("");
			}
			 
			// Save Mail File as .msg	
			mapiMsg.save(strDestinationFileName,SaveOptions.getDefaultMsgUnicode());
		
			// Found signals success; it is raised only after save returns without throwing.
			m_objEventObject.setStatus(StatusEventObject.Status.Found);
			((IEventListener)this.m_eventListener).eventRaised(m_objEventObject);
		} 
		catch (Exception e) 
		{
			// checkDiskSpaceAvailable returns true when usable space is 0 or below the mail size.
			// In that case, if the MSG file exists anyway, Found and then Full are raised. If it
			// does not exist, Full is raised and then the failure is reported. When enough space
			// is free, only the failure is reported.
			if(checkDiskSpaceAvailable())
			{
			if(new File(strDestinationFileName).exists())
			{
			m_objEventObject.setStatus(StatusEventObject.Status.Found);
			((IEventListener)this.m_eventListener).eventRaised(m_objEventObject);
			
				m_objEventObject.setStatus(StatusEventObject.Status.Full);
			((IEventListener)this.m_eventListener).eventRaised(m_objEventObject);
			}else
			{
				
			m_objEventObject.setStatus(StatusEventObject.Status.Full);
			((IEventListener)this.m_eventListener).eventRaised(m_objEventObject);
	 
			failed(e);
			}
			
			}
			else
			{
			failed(e);
			}
			
		}
	catch (OutOfMemoryError e) 
	{
		// OutOfMemoryError is not an Exception, so it bypasses the disk check and is reported
		// straight away as Failed with its message.
		CommonParam.f_StrMailFailureReason = e.getMessage();
		
		m_objEventObject.setStatus(StatusEventObject.Status.Failed);
		((IEventListener)this.m_eventListener).eventRaised(m_objEventObject);
		
	}
		finally 
		{
		    boolIsSubDirAdded = null;  
			strDestinationFileName = null;
			mapiMsg = null;	
			filemsg = null;
			mailmsg = null;
	}
	}

	// Removes the status report eml file appended at the end of the attachment collection
	private MailMessage replaceUnwantedProperty(MailMessage filemsg1111) 
	{
		AttachmentCollection attachment = null;
		int attachmentSize = 0;
		Attachment lastAttachment = null;
		try 
		{
			attachment = filemsg1111.getAttachments();
			attachmentSize = attachment.size();
			// Only the last attachment is examined, and it is removed only when its name starts
			// and ends with the given markers. An empty collection is skipped and the message is
			// returned unchanged.
			if(attachmentSize >= 1)
			{
				lastAttachment = attachment.get_Item(attachmentSize-1);
				if(lastAttachment.getName().startsWith(MSGManagerForAspose.Methods.decryptString("")) && lastAttachment.getName().endsWith(MSGManagerForAspose.Methods.decryptString(""))){
					filemsg1111.getAttachments().removeAt(attachmentSize-1);
				}
			}
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(this.getClass().getName()+ MSGManagerForAspose.Methods.decryptString("") +MSGManagerForAspose.Methods.decryptString("") + MSGManagerForAspose.Methods.decryptString("") + e.getMessage());
			e.printStackTrace();
		} 
		finally
		{
			attachment = null;
			lastAttachment = null;
		}
		// The same instance that was passed in is returned after being changed in place. On an
		// exception it is returned as far as it was processed.
		return filemsg1111;
	}

		/**
		 * Applies the unread flag and then the categories. Any exception is logged, and the
		 * message is returned with whatever was set before it.
		 */
		private MapiMessage setMapiMessageProperties(GenericMessageItem genericMsgItem,MapiMessage mapiMsg) 
		{
			Mail objMail = (Mail) genericMsgItem;
			try 
			{
				if (objMail.UnRead)
				{
					// In two's complement, -2L has every bit set except the lowest. The lowest bit
					// of MAPI message flags is the read flag, so the message is marked unread.
					mapiMsg.setMessageFlags(-2L);
				}
			
				mapiMsg = setCategory(objMail, mapiMsg);
			}
			catch (Exception e) 
			{
				LogFile.writeMsg(this.getClass().getName()+ MSGManagerForAspose.Methods.decryptString("") +MSGManagerForAspose.Methods.decryptString("") + MSGManagerForAspose.Methods.decryptString("") + e.getMessage());
				e.printStackTrace();
			}
			finally
			{
				objMail = null;
			}
			return mapiMsg;
		}
		
		/**
		 * Splits m_Categories on a separator and passes each piece as a one-element array, in
		 * split order. A null or empty string leaves the message unchanged.
		 */
		private MapiMessage setCategory(Mail objMail,MapiMessage mapiMsg) 
		{
			String[] colCategories = null;
			try 
			{
				if(objMail.m_Categories != null && !objMail.m_Categories.isEmpty())
				{
					colCategories = objMail.m_Categories.split(MSGManagerForAspose.Methods.decryptString(""));
					for (String strCategoryName : colCategories) 
					{
						mapiMsg.setCategories(new String[]{strCategoryName});
					}
				}
			} 
			catch (Exception e) 
			{
				LogFile.writeMsg(this.getClass().getName()+ MSGManagerForAspose.Methods.decryptString("") +MSGManagerForAspose.Methods.decryptString("") + MSGManagerForAspose.Methods.decryptString("") + e.getMessage());
				e.printStackTrace();
			}
			finally
			{
				colCategories = null;
				objMail = null;
			}
			return mapiMsg;
		}
	 		
	    //Set Priority for MailMessage 
	    private MailMessage setPriority(GenericMessageItem genericMsgItem,MailMessage mailmsg) 
	    {
	    	Mail objMail = (Mail) genericMsgItem;
	    	try
	    	{
	    		// Importance 0, 1 and 2 map to Low, Normal and High; for example Importance 2
	    		// gives MailPriority.High. Any other value keeps the priority loaded from the EML.
	    		switch (objMail.Importance) 
	    		{
				case 0:
				    mailmsg.setPriority(MailPriority.Low);
					break;
	
				case 1:
					mailmsg.setPriority(MailPriority.Normal);
					break;
					
				case 2:
					mailmsg.setPriority(MailPriority.High);
				break;
	
				default:
				break;
				}
	    	}
	    	catch (Exception e)
	    	{
	    		LogFile.writeMsg(this.getClass().getName()+ MSGManagerForAspose.Methods.decryptString("") +MSGManagerForAspose.Methods.decryptString("") + e.getMessage());
	    		e.printStackTrace();
	    	}
	    	finally
	    	{
	    		objMail = null;	    		
	    	}
			return mailmsg;
		}

		// To compare given path is exists or not
		private String getMSGFilePath(String destinationPath,String strDestinationFileNameWithoutExt) 
		{
			String strMethodName = MSGManagerForAspose.Methods.decryptString("");
			String strModuleName = MSGManagerForAspose.Methods.decryptString("");
			File completePath = null;
			String strMSGFilePath = null;
			try
			{
				// If the file already exists, append an increasing number until the name is free
				completePath = new File(destinationPath + MSGManagerForAspose.Methods.decryptString("")
											+ strDestinationFileNameWithoutExt + MSGManagerForAspose.Methods.decryptString(""));
				// If the base name is taken, numbered candidates are tried from suffix 1 upward,
				// and the first one that does not exist is used. For example, if the base and
				// suffix 1 both exist, suffix 2 is chosen. On an exception null is returned.
				if(completePath.exists())
				{
					int i = 1;
					while(completePath.exists())
					{
						String strDestinationFilePath_2 = destinationPath + MSGManagerForAspose.Methods.decryptString("") 
														+ strDestinationFileNameWithoutExt + MSGManagerForAspose.Methods.decryptString("")
														+ i + MSGManagerForAspose.Methods.decryptString("") + MSGManagerForAspose.Methods.decryptString("");
						completePath = new File(strDestinationFilePath_2);
						i++;
						strDestinationFilePath_2 = null;
					}
					strMSGFilePath = completePath.getAbsolutePath();
				}
				else
				{
					strMSGFilePath = completePath.getAbsolutePath();
				}	
				completePath = null;
			}	
			catch (Exception e) 
			{
				e.printStackTrace();
				LogFile.writeMsg(strMethodName + MSGManagerForAspose.Methods.decryptString("") + strModuleName + MSGManagerForAspose.Methods.decryptString("") + e.getMessage());
			}
			return strMSGFilePath;
		}
	 
		// To set the Mail Subject as a File Name

	    private String createMSGFilePathFromSubjectName(CreateParams createParams, Date mailDate, MailMessage mailmsg, String DestinationFolderPath, String strCurrentFolderName)
	    {
	    	String strMethodName = null;
			String strModuleName = null;
			String strSubjectName = null;
			String strThreadingTopic = null;
			String strMailSendor = null;
	     
			try
			{
				// The name base is the caller-supplied file name when it is non-empty, and a fixed
				// fallback otherwise; it is trimmed to length before use.
				if(createParams.DestinationFileNameWithoutExtension != null && !createParams.DestinationFileNameWithoutExtension.equals(""))
				{
					strThreadingTopic = createParams.DestinationFileNameWithoutExtension;
				}
				else
				{
					strThreadingTopic = ContactToMSGConverter.Methods.decryptString("");
				}
				
				strThreadingTopic = splitlongSubjectPath(strThreadingTopic, DestinationFolderPath);
				
				// A mail without a From address gets a fixed sender text, so the contains check
				// below never sees null.
				if(mailmsg.getFrom() == null)
					strMailSendor = ContactToMSGConverter.Methods.decryptString("");
				else
					strMailSendor = mailmsg.getFrom().getAddress();
				if(strMailSendor.contains(ContactToMSGConverter.Methods.decryptString("")))
				{
					strMailSendor = strMailSendor.replace(ContactToMSGConverter.Methods.decryptString(""), ContactToMSGConverter.Methods.decryptString(""));
				}
				
				// An empty template result means no usable template placeholder matched, so the
				// trimmed topic is used as the name.
				strSubjectName = getEMLPathFromNamingConvension(strThreadingTopic, strMailSendor, createParams.mailDate,strCurrentFolderName);
				if(strSubjectName.equals(""))
				{
					strSubjectName = strThreadingTopic;
				}
				
				// When CommonParam.isDemoVersion equals a fixed value, a prefix is put in front of
				// the file name. If anything above throws, whatever name was built so far is
				// returned, possibly null.
				if(CommonParam.isDemoVersion.equals(ContactToMSGConverter.Methods.decryptString("")))
				{
					strSubjectName = ContactToMSGConverter.Methods.decryptString("") + strSubjectName;
				}
			}
			catch (Exception e)
			{
			
				e.printStackTrace();
				LogFile.writeMsg(this.getClass().getName()+ ContactToMSGConverter.Methods.decryptString("") +ContactToMSGConverter.Methods.decryptString("") + ContactToMSGConverter.Methods.decryptString("") + e.getMessage());
			}
			finally
			{
				strMethodName = null;
				strModuleName = null;
				strThreadingTopic = null;
				strMailSendor = null;
			}
			return strSubjectName;
	    }

		// If the file name (conversation topic) is 180 bytes or longer, only its first 180 bytes are kept
		private String splitlongSubjectPath(String strThreadingTopic, String rootPath) 
		{
			String strMethodName = MSGManagerForAspose.Methods.decryptString("");
			String strModuleName = MSGManagerForAspose.Methods.decryptString("");
			String strTempThreadingTopic = null;
			
			try 
			{
				// getBytes uses the platform default charset and the cut is made in bytes, not
				// characters. For example, a 200-character ASCII topic keeps 180 characters, but a
				// multi-byte character that straddles byte 180 is decoded only in part.
				byte[] bArrFileName = strThreadingTopic.getBytes();
				if (bArrFileName.length >= 180)
				{
					byte[] bArr = Arrays.copyOfRange(bArrFileName, 0, 180);
					strTempThreadingTopic = new String(bArr,MSGManagerForAspose.Methods.decryptString(""));
					// The full and the shortened names are stored in CommonParam for the LongPath
					// report and cleared right after the event. A listener must read them inside
					// eventRaised.
					CommonParam.m_StrOriginalFileName = rootPath + MSGManagerForAspose.Methods.decryptString("") + strThreadingTopic;
					if (!CommonParam.m_StrOriginalFileName.endsWith(MSGManagerForAspose.Methods.decryptString(""))) 
					{
						CommonParam.m_StrOriginalFileName = CommonParam.m_StrOriginalFileName + MSGManagerForAspose.Methods.decryptString("");
					}
					strThreadingTopic = strTempThreadingTopic;
					CommonParam.m_StrChangeFileName = rootPath + MSGManagerForAspose.Methods.decryptString("") + strThreadingTopic;
					if (!CommonParam.m_StrChangeFileName.endsWith(MSGManagerForAspose.Methods.decryptString(""))) 
					{
						CommonParam.m_StrChangeFileName = CommonParam.m_StrChangeFileName + MSGManagerForAspose.Methods.decryptString("");
					}

					m_objEventObject.setStatus(StatusEventObject.Status.LongPath);
					((IEventListener)this.m_eventListener).eventRaised(m_objEventObject);					
					strTempThreadingTopic = null;
					bArr = null;
					CommonParam.m_StrOriginalFileName = null;
					CommonParam.m_StrChangeFileName = null;
				}
				
				else if (rootPath.endsWith(MSGManagerForAspose.Methods.decryptString(""))) 
				{
					// Appends the topic to the values already held in CommonParam, which
					// createDestinationPathFromFolderName sets when it falls back to the CDTPL
					// folder. It also marks the CDTPL flag and, unlike the branch above, leaves
					// both fields set after the event.
					CommonParam.m_StrOriginalFileName = CommonParam.m_StrOriginalFileName + MSGManagerForAspose.Methods.decryptString("") + strThreadingTopic;
									
					if(!CommonParam.m_StrOriginalFileName.endsWith(MSGManagerForAspose.Methods.decryptString("")))
					{
						CommonParam.m_StrOriginalFileName = CommonParam.m_StrOriginalFileName + MSGManagerForAspose.Methods.decryptString("");
					}
					CommonParam.m_StrChangeFileName = CommonParam.m_StrChangeFileName + MSGManagerForAspose.Methods.decryptString("") + strThreadingTopic;
					if (!CommonParam.m_StrChangeFileName.endsWith(MSGManagerForAspose.Methods.decryptString(""))) 
					{
						CommonParam.m_StrChangeFileName = CommonParam.m_StrChangeFileName + MSGManagerForAspose.Methods.decryptString("");
					}					
				 
					m_boolIsCDTPLFolder = true;
					
					m_objEventObject.setStatus(StatusEventObject.Status.LongPath);
					((IEventListener)this.m_eventListener).eventRaised(m_objEventObject);
					
				}				 
				// replaceAll treats its first argument as a regular expression, while replace
				// below matches literally.
				strThreadingTopic = strThreadingTopic.replaceAll(MSGManagerForAspose.Methods.decryptString(""),MSGManagerForAspose.Methods.decryptString(""));
									
				if (strThreadingTopic.contains(MSGManagerForAspose.Methods.decryptString(""))) 
				{
					strThreadingTopic = strThreadingTopic.replace(MSGManagerForAspose.Methods.decryptString(""), MSGManagerForAspose.Methods.decryptString(""));
				}
				if (strThreadingTopic.endsWith(MSGManagerForAspose.Methods.decryptString(""))) 
				{
					// Removes only one trailing character, even if the topic ends with several of
					// them. If the topic is null, getBytes throws and null is returned.
					strThreadingTopic = strThreadingTopic.substring(0, strThreadingTopic.length() - 1);
				}
			}
			 
			catch (Exception e) 
			{
				e.printStackTrace();
				LogFile.writeMsg(strMethodName + MSGManagerForAspose.Methods.decryptString("") + strModuleName + MSGManagerForAspose.Methods.decryptString("") + e.getMessage());
			} 
			return strThreadingTopic;
		}
	
	// To set the Conversation Topic as a EML File Name
		private String getEMLPathFromNamingConvension(String strThreadingTopic, String strMailSendor, Date strReceievedData, String folderName) 
	{
		String strMethodName = MSGManagerForAspose.Methods.decryptString("");
		String strModelName = MSGManagerForAspose.Methods.decryptString("");
		String strSubject = "";
		try 
		{
			// Everything except the auto-increment case builds on the date branch. If the template
			// has no date marker, strSubject stays empty, the later replacements act on an empty
			// string, and the caller falls back to the topic.
			if (CommonParam.m_StrNamingConvension.contains(MSGManagerForAspose.Methods.decryptString(""))) 
			{
				if (CommonParam.m_StrNamingConvension.contains(MSGManagerForAspose.Methods.decryptString(""))) 
				{
					// These replacements rewrite the static template itself, so later calls see
					// the rewritten form and do not repeat the change.
					CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(MSGManagerForAspose.Methods.decryptString(""),MSGManagerForAspose.Methods.decryptString(""));
				}
				if (CommonParam.m_StrNamingConvension.contains(MSGManagerForAspose.Methods.decryptString(""))) 
				{
					CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(MSGManagerForAspose.Methods.decryptString(""),MSGManagerForAspose.Methods.decryptString(""));
				}
				
				// The date pattern is the text from one past the first marker up to the second
				// marker. It is formatted with the mail date, and the pattern text in the template
				// is replaced by the formatted result. For example, a pattern of yyyyMMdd becomes
				// eight digits.
				String strDateFormat = CommonParam.m_StrNamingConvension.substring(CommonParam.m_StrNamingConvension.indexOf(MSGManagerForAspose.Methods.decryptString(""))+ 1,CommonParam.m_StrNamingConvension.indexOf(MSGManagerForAspose.Methods.decryptString("")));
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(strDateFormat);
				String dateFormat = simpleDateFormat.format(strReceievedData);
				strSubject += CommonParam.m_StrNamingConvension.replace(strDateFormat,dateFormat);
				if (strSubject.contains(MSGManagerForAspose.Methods.decryptString("")))
					strSubject = strSubject.replace(MSGManagerForAspose.Methods.decryptString(""), "");
				if (strSubject.contains(MSGManagerForAspose.Methods.decryptString("")))
					strSubject = strSubject.replace(MSGManagerForAspose.Methods.decryptString(""), "");
				
				simpleDateFormat = null;
				strDateFormat = null;
				dateFormat = null;
			}
			if (CommonParam.m_StrNamingConvension.contains(MSGManagerForAspose.Methods.decryptString(""))) 
			{
				strSubject = strSubject.replace(MSGManagerForAspose.Methods.decryptString(""), strMailSendor);
			}
			if (CommonParam.m_StrNamingConvension.contains(MSGManagerForAspose.Methods.decryptString(""))) 
			{
				strSubject = strSubject.replace(MSGManagerForAspose.Methods.decryptString(""), strThreadingTopic);
			}
			// Auto-increment replaces the whole name with a number, discarding any date, sender or
			// topic inserted above.
			if (CommonParam.m_StrNamingConvension.contains(MSGManagerForAspose.Methods.decryptString(""))) 
			{
				if(CommonParam.m_boolIsFolderHierarchyCheck)
				{
					// Files sent to the CDTPL folder share one counter under a fixed key, whatever
					// source folder they came from.
					if(m_boolIsCDTPLFolder)
					{
						folderName = MSGManagerForAspose.Methods.decryptString("");
					}
					
					// A new key starts at 0 and is incremented before use, so the first file in a
					// folder is named 1, the next 2, and so on.
					if(!m_hstAutoIncrementHashTable.containsKey(folderName))
					{
						m_hstAutoIncrementHashTable.put(folderName, 0);
					}
					Integer iCurrentValue = m_hstAutoIncrementHashTable.get(folderName);
					strSubject = String.valueOf(++iCurrentValue);
					
					m_hstAutoIncrementHashTable.put(folderName, iCurrentValue);
				}
				else
				{
					// Without folder hierarchy, a single static counter numbers files across all
					// folders.
					CommonParam.m_intAutoIncrement++;
					strSubject = String.valueOf(CommonParam.m_intAutoIncrement);
				}
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			LogFile.writeMsg(strMethodName + MSGManagerForAspose.Methods.decryptString("") + strModelName + MSGManagerForAspose.Methods.decryptString("") + e.getMessage());
		} 
		return strSubject;
	} 

		private String createDestinationPathFromFolderName(String destPath, String currentFolderName) 
		{
			File CheckFile = null;
			
			try 
			{
				// The target is the destination joined with the source folder path. An existing
				// folder is returned as is, and its counter is not reset.
				CheckFile = new File(destPath + MSGManagerForAspose.Methods.decryptString("") + currentFolderName);
				if (!CheckFile.exists()) 
				{
					// If mkdirs fails, the attempted path and the CDTPL folder are recorded in
					// CommonParam and output is redirected to the CDTPL folder.
					if (!CheckFile.mkdirs()) 
					{
						CommonParam.m_StrOriginalFileName = CheckFile.getAbsolutePath();
						CheckFile = null;
						CheckFile = new File(CommonParam.m_StrCDTPLFolderPath);
						if (!CheckFile.exists()) 
						{
							CheckFile.mkdirs();
						}
						CommonParam.m_StrChangeFileName = CheckFile.getAbsolutePath();
					}
					// Runs for both a newly created folder and a fallback. The counter key is the
					// source folder name, so numbering restarts at 1 in that folder.
					m_hstAutoIncrementHashTable.put(currentFolderName, 0);// For auto increment values
				}
			} 
			catch (Exception e)
			{
				LogFile.writeMsg(this.getClass().getName()+ MSGManagerForAspose.Methods.decryptString("") + MSGManagerForAspose.Methods.decryptString("") + e.getMessage());
				e.printStackTrace();
			} 
			return CheckFile.getAbsolutePath();
		}

	

	
		/**
		 * Records the error message and the subject in CommonParam, raises Failed, then clears
		 * both subject fields even if raising the event threw.
		 */
		private void OutOfMemoryFaluire(String ModelName,String MethodName,OutOfMemoryError e)
		{
			try
		{
			CommonParam.f_StrMailFailureReason = e.getMessage();
			CommonParam.m_StrSubjectName = m_StrSubjectName;
			
			m_objEventObject.setStatus(StatusEventObject.Status.Failed);
			((IEventListener)this.m_eventListener).eventRaised(m_objEventObject);					
		}
		catch(Exception e1)
		{
			LogFile.writeMsg(ModelName + ContactToMSGConverter.Methods.decryptString("") + MethodName + ContactToMSGConverter.Methods.decryptString("") + e.getMessage());
		}
		finally
		{
			CommonParam.m_StrSubjectName = null;
			m_StrSubjectName = null;
		}
		}		
		
		// To check is their enough space to extract Mailitem Check DriveSpace if failed
		private boolean checkDiskSpaceAvailable()
		{
			String strModuleName = ContactToMSGConverter.Methods.decryptString("");
			String strMethodName = ContactToMSGConverter.Methods.decryptString("");
			long drivefreespace = 0;
			File f = null;
			// Defaults to true, so an exception (for example a null m_StrDestinationPath) is
			// reported as lacking space.
			boolean isFreeSpaceNotAvailable = true;
			try
			{
				f = new File(m_StrDestinationPath);
				// getUsableSpace returns 0 for a path that does not name a partition, which the
				// check below treats as no space.
				drivefreespace = f.getUsableSpace();
				// Returns false only when usable space is at least m_LongMailSize. For example, 10
				// MB free against a 12 MB mail gives true.
				if(drivefreespace == 0)
				{
					isFreeSpaceNotAvailable = true;
				}
				else if(drivefreespace >= CommonParam.m_LongMailSize)
				{
					isFreeSpaceNotAvailable = false;
				}
				else
				{
					isFreeSpaceNotAvailable = true;
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
				LogFile.writeMsg(strModuleName + ContactToMSGConverter.Methods.decryptString("") + strMethodName + ContactToMSGConverter.Methods.decryptString("") + e.getMessage());
			}
			finally
			{
				f = null;
				drivefreespace = 0;
				// Clearing the path means a second call during the same failure sees null, throws
				// inside the try, and returns true.
				m_StrDestinationPath = null;
			}
			return isFreeSpaceNotAvailable;
		}
		
		//Normal failure
		private void NormalFailure(String ModuleName,String MethodName,Exception e)
		{
			try
			{
				// When the space check returns true, the failure is reported first and Full is
				// raised after it. Otherwise only the failure is reported. The subject fields are
				// cleared either way.
				if(checkDiskSpaceAvailable()) // Check Disk Sapce Available 
				{
					
				failed(e);
				
				m_objEventObject.setStatus(StatusEventObject.Status.Full);
				((IEventListener)this.m_eventListener).eventRaised(m_objEventObject);					
				}
				else
				{
				
					failed(e);
					
				}
			}
			catch(Exception e1)
			{
				LogFile.writeMsg(ModuleName + ContactToMSGConverter.Methods.decryptString("") + MethodName + ContactToMSGConverter.Methods.decryptString("") + e1.getMessage());
				e1.printStackTrace();
			}
			finally
			{
			
				CommonParam.m_StrSubjectName = null;
				m_StrSubjectName = null;
			}
		}
		
		private void failed(Exception e)
		{
			// Copies the error message and the current subject into CommonParam before raising
			// Failed, so the listener can read them during the event.
			CommonParam.f_StrMailFailureReason = e.getMessage();
			CommonParam.m_StrSubjectName = m_StrSubjectName;
			
			m_objEventObject.setStatus(StatusEventObject.Status.Failed);
			((IEventListener)this.m_eventListener).eventRaised(m_objEventObject);					
			
		}
	
	/**
	 * Overwrites the recipients, sender, subject and HTML body of the MailMessage from the Mail
	 * item's string fields. Empty or null fields leave the loaded values in place.
	 */
	private MailMessage SetProperties(MailMessage mail, GenericMessageItem current) 
	{
		String strModuleName = ContactToMSGConverter.Methods.decryptString("");
		String strMethodName = ContactToMSGConverter.Methods.decryptString("");
		String[] arrSeparatorTo = new String[] { ContactToMSGConverter.Methods.decryptString("") };
		
		Mail currentEML = (Mail) current;
		
		try 
		{
			if (currentEML.To != null && !currentEML.To.isEmpty()) 
			{
				String[] arrTo = currentEML.To.split(arrSeparatorTo[0]);
				MailAddressCollection MailAddCollection = new MailAddressCollection();
				for (String mailID : arrTo) 
				{
					// Only split pieces that contain the marker are added as addresses; any other
					// piece is dropped. The same rule applies to CC and BCC.
					if(mailID.contains(ContactToMSGConverter.Methods.decryptString("")))
					MailAddCollection.add(mailID);
				}
				mail.setTo(MailAddCollection);
				MailAddCollection = null;
			}
			if (currentEML.CC != null && !currentEML.CC.isEmpty()) 
			{
				String[] arrCC = currentEML.CC.split(arrSeparatorTo[0]);
				MailAddressCollection objMailAddressColleCC = new MailAddressCollection();
				for (String ccID : arrCC) 
				{
					if(ccID.contains(ContactToMSGConverter.Methods.decryptString("")))
					objMailAddressColleCC.add(ccID);
				}
				mail.setCC(objMailAddressColleCC);
				objMailAddressColleCC = null;
			}
			if (currentEML.BCC != null && !currentEML.BCC.isEmpty()) 
			{
				String[] arrBCC = currentEML.BCC.split(arrSeparatorTo[0]);
				MailAddressCollection objMailAddressColleBCC = new MailAddressCollection();
				for (String bccID : arrBCC) 
				{
					if(bccID.contains(ContactToMSGConverter.Methods.decryptString("")))
					objMailAddressColleBCC.add(bccID);
				}
				mail.setBcc(objMailAddressColleBCC);
				objMailAddressColleBCC = null;
			}
			// The sender name is preferred over the sender address; the address is used only when
			// the name is null or empty.
			if (currentEML.SenderName != null && !currentEML.SenderName.isEmpty()) 
			{
				mail.setFrom(new MailAddress(currentEML.SenderName));
			}
			else if (currentEML.SenderEmailAddress != null && !currentEML.SenderEmailAddress.isEmpty()) 
			{
				mail.setFrom(new MailAddress(currentEML.SenderEmailAddress));
			}
			if (currentEML.Subject != null && !currentEML.Subject.isEmpty()) 
			{
				mail.setSubject(currentEML.Subject);
			}
			if (currentEML.HTMLBody != null && !currentEML.HTMLBody.isEmpty()) 
			{
				mail.setHtmlBody(currentEML.HTMLBody);
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(strModuleName + strMethodName + ContactToMSGConverter.Methods.decryptString("") + e.getMessage());
			e.printStackTrace();
		}
		finally 
		{
			strModuleName = null;
			strMethodName = null;
			arrSeparatorTo = null;
			currentEML = null;
		}
		return mail;
	}

	public IEventListener get_eventListener() 
	{
		return m_eventListener;
	} 

	/**
	 * Must be set before any conversion runs, since every status report calls this listener
	 * without a null check.
	 */
	public void setEventListener(IEventListener eventListener) 
	{
		this.m_eventListener = eventListener;
	}
	
}
