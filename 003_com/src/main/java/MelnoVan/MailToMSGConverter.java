/*
 * Converts one mail item's EML file into a Unicode MSG file with Aspose.Email and reports each
 * outcome to a listener. SaveMailUsingAspose calls convertMailToMSG_2, which loads the EML and
 * removes a trailing attachment whose name matches a pattern. It then applies date, priority,
 * unread flag and categories, converts the message to a MapiMessage and saves it. The file name is
 * worked out in a fixed order: an optional subfolder per source folder, subject shortening,
 * naming-convention expansion, then a free path. The listener from setEventListener must be set
 * first, because success, failure and long-path cases all raise events on it through the shared
 * StatusEventObject. State is shared with the rest of the program through CommonParam statics and
 * kept per instance in the folder counter table.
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
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;

/**
 * The counter table lives in the instance, so numbering per folder continues only while the same
 * converter instance handles every mail of a run.
 */
public class MailToMSGConverter{

	/**
	 * Supplies GetNewFilePathIfFileAlreadyExists, which is applied as a second collision check
	 * after getMSGFilePath has already picked a free name.
	 */
	Methods objMethods = new Methods();
	/**
	 * Status event object raised to the listener on status and progress changes
	 * */
	StatusEventObject m_objEventObject = null;
	/**
	 * Stays null until setEventListener is called; every status path calls eventRaised on it, so a
	 * conversion without a listener ends in a NullPointerException.
	 */
	private IEventListener m_eventListener = null;
	static boolean m_ExportFaildDueToDriveFullError=false;

	// String Subject Name used in case of error to write the error Log
	public String m_StrSubjectName = null;
		// String in which the destination path name should be saved.
	public String m_StrDestinationPath;
	public static String m_CreateParam_DestPath;
	//HashTable used for auto increment files created at that level.
	public Hashtable<String, Integer> m_hstAutoIncrementHashTable = null;
	// Bool variable to specify the flag if mail is in CDTPL folder
	private boolean m_boolIsCDTPLFolder = false;

	/**
	 * The field initializers run before this body and leave both fields null, so both checks pass
	 * and both objects are always created here.
	 */
	public MailToMSGConverter() {
    	if( m_objEventObject == null ){
    		m_objEventObject	= new StatusEventObject();
    	}
    	if(m_hstAutoIncrementHashTable  == null){
    		m_hstAutoIncrementHashTable = new Hashtable<String, Integer>();
    	}
    }

    /**
     * Whether a subfolder is created depends on CommonParam.m_boolIsFolderHierarchyCheck rather
     * than on i_FolderHierarchyStatus, and the naming convention is read from CommonParam rather
     * than from i_StrNamingConvension.
     */
    public void SaveMailUsingAspose(CreateParams i_CreateParams, String i_StrDestinationFolderPath, Boolean i_FolderHierarchyStatus,boolean i_LargeMailStatus, String i_StrNamingConvension,Folder objFolder) {
    	try {
				// The inner method handles its own exceptions and out-of-memory errors, so this
				// catch only logs what escapes them, for example an exception thrown while a
				// failure is being reported.
				convertMailToMSG_2(i_CreateParams,i_StrDestinationFolderPath,i_FolderHierarchyStatus,i_StrNamingConvension,objFolder);
		} catch (Exception exception) {
			LogFile.writeMsg(this.getClass().getName()+MSGWriter$MSGWriter.decrypt("")+MSGWriter$MSGWriter.decrypt("")+MSGWriter$MSGWriter.decrypt("")+ exception.getMessage());
			exception.printStackTrace();
		}	
    }

	private void convertMailToMSG_2(CreateParams params,String strDestinationFolderPath, Boolean isFolderHierarchyChecked,String strNamingConvension,Folder objFolder) {

		MailMessage objMailMessage = null;
		MapiMessage objMapiMessage = null;
		String strMailPath = null;
		String strDate =null;
		String filePath = null;
		try {
			// The generic item must be a Mail; any other type throws ClassCastException here,
			// which the catch below reports as a failed mail.
			Mail objGenericMsgItem	=	(Mail)params.objGenericMsgItem;
			strMailPath			=	objGenericMsgItem.m_strEMLFilePath;
			objMailMessage		=	MailMessage.load(strMailPath);
			// The matching attachment is removed before conversion so that it never reaches the
			// MAPI message.
			objMailMessage	=	replaceUnwantedProperty(objMailMessage);	
			// The date carried in params replaces whatever date the EML header held.
			objMailMessage.setDate(params.mailDate);
			objMailMessage	=	setPriority(params.objGenericMsgItem, objMailMessage);				
			// The Unicode conversion options keep attached messages in their embedded format
			// rather than converting them.
			MapiConversionOptions options	=	MapiConversionOptions.getUnicodeFormat();
			options.setPreserveEmbeddedMessageFormat(true);
			objMapiMessage	=	MapiMessage.fromMailMessage(objMailMessage, options);
			objMapiMessage	=	setMapiMessageProperties(params.objGenericMsgItem, objMapiMessage);
			// This rewrites params.DestinationFolderPath itself, so the naming steps below and the
			// caller both see the subfolder (or the CDTPL fallback) path.
			if( CommonParam.m_boolIsFolderHierarchyCheck ) {
				params.DestinationFolderPath = createDestinationPathFromFolderName(params.DestinationFolderPath, objFolder.m_folderPath);	
			}
			// This call can set m_boolIsCDTPLFolder through splitlongSubjectPath, and the
			// naming-convention step reads that flag. The reset on the next line keeps the flag
			// from carrying over to the next mail.
			strDate=createMSGFilePathFromSubjectName(params,params.mailDate,objMailMessage,params.DestinationFolderPath,objFolder.m_folderPath);
			m_boolIsCDTPLFolder = false;
			m_StrDestinationPath=params.DestinationFolderPath;
			// getMSGFilePath already skips existing names, and GetNewFilePathIfFileAlreadyExists
			// re-checks the result.
			filePath = getMSGFilePath(params.DestinationFolderPath,strDate);
			String strMsgExistingFile = filePath;
			Boolean boolNotExisitingOverwrite = true;
			filePath = objMethods.GetNewFilePathIfFileAlreadyExists(filePath);
			// The source EML file is removed once its size has been recorded
			File objFile = new File(objGenericMsgItem.m_strEMLFilePath);
			CommonParam.m_LongMailSize = objFile.length();
			if(objFile.exists()) {
				objFile.delete();
			}
			objFile = null;
			strMailPath=null;
			m_StrDestinationPath=filePath;				
			// The subject is kept so that failed() can pass it on through CommonParam; an empty or
			// null subject is replaced by a fixed placeholder.
			m_StrSubjectName = objMailMessage.getSubject();
			if( m_StrSubjectName == null || m_StrSubjectName.isEmpty() ){
				m_StrSubjectName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");	
			}
			objMapiMessage.save(filePath ,SaveOptions.getDefaultMsgUnicode());										
			objMailMessage = null;
			// Found is raised only after the save has returned without throwing.
			m_objEventObject.setStatus( StatusEventObject.Status.Found );
			m_eventListener.eventRaised( m_objEventObject );
		}   
		catch(Exception exception)
		{	
			// Any exception from loading, conversion, naming or saving ends here and is reported
			// as a Failed status carrying the exception message.
			failed(exception);
		} catch (OutOfMemoryError exception) {
			// OutOfMemoryError is an Error, not an Exception, so it needs its own catch. This path
			// reports Failed without copying the subject into CommonParam.
			CommonParam.f_StrMailFailureReason= exception.getMessage();
			m_objEventObject.setStatus( StatusEventObject.Status.Failed );
			m_eventListener.eventRaised( m_objEventObject );
			LogFile.writeMsg(this.getClass().getName()+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ exception.getMessage());
			
		}
	}

	/**
	 * Only the last attachment is checked. It is removed when its name both starts and ends with
	 * fixed markers. With no attachments nothing changes. A null attachment name throws, and the
	 * exception is logged with the message returned unchanged.
	 */
	private MailMessage replaceUnwantedProperty(MailMessage objMailMessage){
		AttachmentCollection objAttachmentCollection;
		Attachment objAttachment;
		int intCount = 0;
		try {
			objAttachmentCollection = objMailMessage.getAttachments();
			intCount = objAttachmentCollection.size();

			if (intCount >= 1) {
				objAttachment = objAttachmentCollection.get_Item(intCount - 1);
				if (objAttachment.getName().startsWith(MSGWriter$MSGWriter.decrypt(""))
						&& objAttachment.getName().endsWith(MSGWriter$MSGWriter.decrypt(""))) {
					objMailMessage.getAttachments().removeAt(intCount - 1);
				}
			}
		} catch (Exception exception) {
			LogFile.writeMsg(this.getClass().getName()+MSGWriter$MSGWriter.decrypt("")+MSGWriter$MSGWriter.decrypt("")+MSGWriter$MSGWriter.decrypt("")+ exception.getMessage());
			exception.printStackTrace();
		}finally{
			objAttachmentCollection = null;
			objAttachment = null;
			intCount = 0;
			
		}
		return objMailMessage;
	}

	/**
	 * Failures are logged and the MAPI message is returned with whatever was set before the
	 * exception.
	 */
	private MapiMessage setMapiMessageProperties(GenericMessageItem genericMessageItem,MapiMessage mapiMessage){
		Mail objGenericMsgItem	=	(Mail)genericMessageItem;
		try 
		{
			// Only an unread item gets the flag value below; read items keep the flags produced by
			// the conversion.
			if( objGenericMsgItem.UnRead == true ){
				mapiMessage.setMessageFlags(-2L);
			}
			mapiMessage =	setCategory(objGenericMsgItem,mapiMessage);
		}catch(Exception exception){
			LogFile.writeMsg(this.getClass().getName()+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ exception.getMessage());
			exception.printStackTrace();
		}
		return mapiMessage;
	}

	/**
	 * Categories come as one string split on a fixed separator. String.split treats that separator
	 * as a regular expression, and each piece is passed to setCategories as a one-element array. A
	 * null or empty category string leaves the message unchanged.
	 */
	private MapiMessage setCategory(Mail objGenericMsgItem,MapiMessage mapiMessage){

		try{
			if( objGenericMsgItem.m_Categories != null && !objGenericMsgItem.m_Categories.isEmpty() ){
				String strSplitcharacter	=	MSGWriter$MSGWriter.decrypt("");
				String arrCategories[] = objGenericMsgItem.m_Categories.split(strSplitcharacter);
				for (String strCategory : arrCategories) {
					mapiMessage.setCategories(new String[] {strCategory});
				}
			}
		}catch(Exception exception)
		{
			LogFile.writeMsg(this.getClass().getName()+MSGWriter$MSGWriter.decrypt("")+MSGWriter$MSGWriter.decrypt("")+MSGWriter$MSGWriter.decrypt("")+ exception.getMessage());
			exception.printStackTrace();
		}
		return mapiMessage;
	}
	private MailMessage setPriority(GenericMessageItem genericMessageItem,MailMessage mailMessage){
		Mail objGenericMsgItem	=	(Mail)genericMessageItem;
		try{
			// Importance 0, 1 and 2 map to Low, Normal and High; any other value falls through the
			// switch and keeps the priority read from the EML.
			switch(objGenericMsgItem.Importance){
		    case 0:
		    	mailMessage.setPriority(MailPriority.Low);
		        break;
		    case 1:
		    	mailMessage.setPriority(MailPriority.Normal);
		        break;
		    case 2:
		    	mailMessage.setPriority(MailPriority.High);
		        break;      
			}               
		}catch(Exception exception){
			LogFile.writeMsg(this.getClass().getName()+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ exception.getMessage());
			exception.printStackTrace();
		}
		return mailMessage;
	}

	/**
	 * Joins folder, separator, name and extension. When that file exists, a counter is inserted
	 * before the extension, starting at 1. If the plain name and the name with 1 both exist, the
	 * loop moves on to 2 and stops there when that name is free. It returns an absolute path, or
	 * null if an exception occurred.
	 */
	private String getMSGFilePath(String humberstringPST,String messagestring){
		  String strLoggerClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		  String strLoggerFunctionName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		  File objMsgFile = null;
		  String strFullMsgFilePath = null;
		  try
		  {
			   objMsgFile = new File(humberstringPST + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + messagestring + WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
			   if(objMsgFile.exists())
			   {
			    int count=1;
			    // Append an increasing counter until an unused file name is found
			    while (objMsgFile.exists())
			    {
			     String fnPST = humberstringPST + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + messagestring + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + count + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""); 
			     objMsgFile = new File(fnPST);
			     count++;   
			    }
			    strFullMsgFilePath =objMsgFile.getAbsolutePath();
			   }
			   else
			   {
				   strFullMsgFilePath =objMsgFile.getAbsolutePath();
			   }
		 
		 
		   }
		   catch(Exception objException)
		   {
			   objException.printStackTrace();
			   LogFile.writeMsg(strLoggerClassName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + strLoggerFunctionName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + objException.getMessage());
		   }
		  return strFullMsgFilePath;
	}					
	
	/**
	 * Builds the base file name without extension: the requested name or a fixed default,
	 * shortened by splitlongSubjectPath, then expanded by the naming convention with the sender
	 * address. It returns null if an exception occurs before the name is assigned.
	 */
	private String createMSGFilePathFromSubjectName(CreateParams params,Date mailDate,MailMessage objMailMessage,String humberstringPST,String strFolderName){
		String strSubjectName = null;
		String strEMLFileName = null;
		try {
			if(params.DestinationFileNameWithoutExtension != null && !params.DestinationFileNameWithoutExtension.equals(""))
				strSubjectName = params.DestinationFileNameWithoutExtension;
			else 
				strSubjectName = MSGWriter$MSGWriter.decrypt("");
			
			// The destination folder path is passed as the folder argument, so long-path reports
			// name the real target folder.
			strSubjectName = splitlongSubjectPath(strSubjectName,humberstringPST);	
			String strEmailName;
			// A message without a From address falls back to a fixed sender text before the
			// character replacement below.
			if(objMailMessage.getFrom() ==  null){
				strEmailName = MSGWriter$MSGWriter.decrypt("");
			}else{
				strEmailName = objMailMessage.getFrom().getAddress();
			}
			if(strEmailName.contains(MSGWriter$MSGWriter.decrypt(""))){
				strEmailName = strEmailName.replace(MSGWriter$MSGWriter.decrypt(""), MSGWriter$MSGWriter.decrypt(""));
			}
			strEMLFileName = getEMLPathFromNamingConvension(strSubjectName , strEmailName,params.mailDate,strFolderName);	
			
			// An empty expansion means the convention produced nothing, so the shortened subject
			// is used instead.
			if(strEMLFileName.equals(""))
				strEMLFileName = strSubjectName;
			// In the demo build, selected by comparing CommonParam.isDemoVersion with a fixed
			// value, every name gets a fixed prefix.
			if(CommonParam.isDemoVersion.equals(MSGWriter$MSGWriter.decrypt("")))
				strEMLFileName = MSGWriter$MSGWriter.decrypt("") + strEMLFileName;
			
		}catch(Exception exception) {
			exception.printStackTrace();
			LogFile.writeMsg(this.getClass().getName()+MSGWriter$MSGWriter.decrypt("")+MSGWriter$MSGWriter.decrypt("")+MSGWriter$MSGWriter.decrypt("")+ exception.getMessage());
		}
		finally{
			strSubjectName = null;
		}
		return strEMLFileName;
	}
	/**
	 * @param strSubjectName is Subject Name
	 * @return strSubjectName Fetch the subject name string
	 */
	private String splitlongSubjectPath(String strSubjectName,String strFolderName){
		//Fix to convert the lenth of the path to short name
			String strLoggerClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
			String strLoggerFunctionName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		try{			
			// getBytes uses the platform default charset. At 180 bytes or more, the first 180
			// bytes are decoded with a named charset, so a 200-byte subject becomes 180 bytes, and
			// a multi-byte character may be cut at the boundary.
			byte[] bytesSubjectname = strSubjectName.getBytes();
			if (bytesSubjectname.length>=180) {
					byte[] buf = Arrays.copyOfRange(bytesSubjectname, 0, 180);
					String strTempSubject = new String(buf,WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") );					
					// The full and shortened names are published through CommonParam only while
					// the LongPath event is raised, then cleared to null so later events do not
					// reuse them.
					CommonParam.m_StrOriginalFileName = strFolderName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + strSubjectName;
					if(! CommonParam.m_StrOriginalFileName.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
						CommonParam.m_StrOriginalFileName = CommonParam.m_StrOriginalFileName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
					strSubjectName = strTempSubject;
					CommonParam.m_StrChangeFileName = strFolderName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + strSubjectName;
					if(! CommonParam.m_StrChangeFileName.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
						CommonParam.m_StrChangeFileName = CommonParam.m_StrChangeFileName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
					m_objEventObject.setStatus( StatusEventObject.Status.LongPath );
					m_eventListener.eventRaised( m_objEventObject );					
					CommonParam.m_StrOriginalFileName = null;
					CommonParam.m_StrChangeFileName = null;
			}
			else if(strFolderName.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""))){
				CommonParam.m_StrOriginalFileName += WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + strSubjectName;
				if(! CommonParam.m_StrOriginalFileName.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
					CommonParam.m_StrOriginalFileName = CommonParam.m_StrOriginalFileName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
				CommonParam.m_StrChangeFileName += WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + strSubjectName;
				if(! CommonParam.m_StrChangeFileName.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")))
					CommonParam.m_StrChangeFileName = CommonParam.m_StrChangeFileName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
				m_boolIsCDTPLFolder = true;
				m_objEventObject.setStatus( StatusEventObject.Status.LongPath );
				m_eventListener.eventRaised( m_objEventObject );
			}
			// replaceAll takes its first argument as a regular expression, while replace on the
			// following lines matches literal text.
			strSubjectName = strSubjectName.replaceAll(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""), WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
			
			if(strSubjectName.contains(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""))){
				strSubjectName = strSubjectName.replace(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""), WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""));
			}
			// Only one trailing occurrence of the fixed character is removed.
			if(strSubjectName.endsWith(WRITE_MSG_FROM$ContactToMSGConverter.decrypt(""))){
				strSubjectName = strSubjectName.substring(0,strSubjectName.length()-1);
			}
		}catch(Exception exception){
			exception.printStackTrace();
			LogFile.writeMsg(strLoggerClassName+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+strLoggerFunctionName+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ exception.getMessage());
		}
		finally
		{
			strLoggerClassName=null;
			strLoggerFunctionName=null;
		}
		return strSubjectName ;
	}
	/**
	 * Method : getEMLPathFromNamingConvension
	 * Builds the file name from the configured naming convention (date, sender, subject or auto increment).
	 * @param strSubjectName is Subject Name
	 * @return the file name built from the naming convention, or an empty string
	 */
	private String getEMLPathFromNamingConvension(String strSubjectName,String strEmailName,Date mailDate,String strFolderName){
		// CommonParam.m_StrNamingConvension is static and is rewritten in place by the first
		// replacements, so later mails and other converters see the rewritten convention.
		final String strLoggerClassName = MSGWriter$MSGWriter.decrypt("");
		final String strLoggerFunctionName = MSGWriter$MSGWriter.decrypt("");
		String strEMLFileName = "";
		try {
			
			if(CommonParam.m_StrNamingConvension.contains(MSGWriter$MSGWriter.decrypt(""))){				
				if(CommonParam.m_StrNamingConvension.contains(MSGWriter$MSGWriter.decrypt("")))
					CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(MSGWriter$MSGWriter.decrypt(""), MSGWriter$MSGWriter.decrypt(""));
				if(CommonParam.m_StrNamingConvension.contains(MSGWriter$MSGWriter.decrypt("")))
					CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(MSGWriter$MSGWriter.decrypt(""), MSGWriter$MSGWriter.decrypt(""));
				// The date pattern is the text between the first indexes of two markers. An
				// invalid pattern makes SimpleDateFormat throw, and the exception is caught and
				// logged, leaving the name empty.
				String strDateFormat = CommonParam.m_StrNamingConvension.substring(CommonParam.m_StrNamingConvension.indexOf(MSGWriter$MSGWriter.decrypt(""))+1, CommonParam.m_StrNamingConvension.indexOf(MSGWriter$MSGWriter.decrypt("")));
				DateFormat formatter = new SimpleDateFormat(strDateFormat);										
				String formattedDate = formatter.format(mailDate);
				// Every occurrence of the pattern text in the convention becomes mailDate
				// formatted with it, and the marker characters are then stripped.
				strEMLFileName += CommonParam.m_StrNamingConvension.replace(strDateFormat,formattedDate);				
				if(strEMLFileName.contains(MSGWriter$MSGWriter.decrypt("")))
					strEMLFileName = strEMLFileName.replace(MSGWriter$MSGWriter.decrypt(""), "");
				if(strEMLFileName.contains(MSGWriter$MSGWriter.decrypt("")))
					strEMLFileName = strEMLFileName.replace(MSGWriter$MSGWriter.decrypt(""), "");
				formatter	= null; 
				strDateFormat = null; 
				formattedDate = null;
			}
			// The sender and subject replacements work on the text built by the date step. When
			// the convention has no date token, the name stays empty and the caller falls back to
			// the subject.
			if(CommonParam.m_StrNamingConvension.contains(MSGWriter$MSGWriter.decrypt(""))){
				strEMLFileName = strEMLFileName.replace(MSGWriter$MSGWriter.decrypt(""), strEmailName);
			}
			if(CommonParam.m_StrNamingConvension.contains(MSGWriter$MSGWriter.decrypt(""))){
				strEMLFileName = strEMLFileName.replace(MSGWriter$MSGWriter.decrypt(""), strSubjectName);
			}
			// An auto-increment convention replaces the whole name with a number. With folder
			// hierarchy, each folder key has its own counter starting at 0, so the first mail in a
			// folder is named 1. All CDTPL mails share one fixed key.
			if(CommonParam.m_StrNamingConvension.contains(MSGWriter$MSGWriter.decrypt(""))){
				if(CommonParam.m_boolIsFolderHierarchyCheck){
					
					if(m_boolIsCDTPLFolder)
						strFolderName = MSGWriter$MSGWriter.decrypt("") ;
					
					
					if(!m_hstAutoIncrementHashTable.containsKey(strFolderName)){
						m_hstAutoIncrementHashTable.put(strFolderName, 0);
					}
					int m_intAutoIncrement = m_hstAutoIncrementHashTable.get(strFolderName);
					m_intAutoIncrement++;
					strEMLFileName = ""+ m_intAutoIncrement ;
					m_hstAutoIncrementHashTable.put(strFolderName,m_intAutoIncrement);
				}else{
					// Without folder hierarchy, a single static counter in CommonParam numbers
					// mails across all folders and all converter instances.
					CommonParam.m_intAutoIncrement++;
					strEMLFileName = ""+CommonParam.m_intAutoIncrement ;
				}
			}	
		}catch(Exception exception){
			exception.printStackTrace();
			LogFile.writeMsg(strLoggerClassName+MSGWriter$MSGWriter.decrypt("")+strLoggerFunctionName+MSGWriter$MSGWriter.decrypt("")+ exception.getMessage());
		}
		return strEMLFileName ;
	}
	/**
	 * @param strDestinationPath is destination path
	 * @return strDestinationPath
	 */
	private String createDestinationPathFromFolderName(String strDestinationPath,String strFolderName){
		// Creates destination/separator/folder when it is missing and restarts that folder's
		// counter at 0. If mkdirs fails, the attempted path and the CDTPL folder path are stored
		// in CommonParam and the CDTPL path is returned instead.
		File objFileCreateFolder = null;
		try {
			objFileCreateFolder	= new File(strDestinationPath + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("") + strFolderName);
			boolean m_boolFolderCreated = true ;
			if (!objFileCreateFolder.exists()) {
				m_boolFolderCreated = objFileCreateFolder.mkdirs();				
				// Fall back to the CDTPL folder when the folder cannot be created
				if(!m_boolFolderCreated){
					CommonParam.m_StrOriginalFileName = objFileCreateFolder.getAbsolutePath();
					objFileCreateFolder = null;
					objFileCreateFolder	= new File(CommonParam.m_StrCDTPLFolderPath);
					if (!objFileCreateFolder.exists()) 
						objFileCreateFolder.mkdirs();
					CommonParam.m_StrChangeFileName = objFileCreateFolder.getAbsolutePath();
				}
				m_hstAutoIncrementHashTable.put(strFolderName, 0);
			}	
		} catch (Exception exception) {
			LogFile.writeMsg(this.getClass().getName()+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ exception.getMessage());
			exception.printStackTrace();
		}
		return objFileCreateFolder.getAbsolutePath();
	}
	
	/**
	 * Reports an out-of-memory failure like failed() does, but without logging. The subject is
	 * cleared from both CommonParam and the instance afterwards, even if raising the event throws.
	 */
	private void OutOfMemoryFaluire(String strLoggerClassName,String strLoggerFunctionName,OutOfMemoryError exception){
		try {
			CommonParam.f_StrMailFailureReason = exception.getMessage();
			CommonParam.m_StrSubjectName = m_StrSubjectName;
			m_objEventObject.setStatus( StatusEventObject.Status.Failed );
			m_eventListener.eventRaised( m_objEventObject );
		} catch (Exception exception2) {
			LogFile.writeMsg(strLoggerClassName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ strLoggerFunctionName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ exception.getMessage());
		}finally{
			CommonParam.m_StrSubjectName = null;
			m_StrSubjectName = null;
		}
		
	}
	
	/**
	 * Returns true when the destination drive reports no usable space or less than the mail size.
	 */
	private boolean checkDiskSpaceAvailable() {
		// Returns true when getUsableSpace reports 0 or less than the recorded mail size: with 500
		// bytes usable and a 1000-byte mail it returns true, and with 2000 bytes usable it returns
		// false.
		final String strLoggerClassName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		final String strLoggerFunctionName = WRITE_MSG_FROM$ContactToMSGConverter.decrypt("");
		boolean boolSpaceAvailable = true;
		long longDriveSpace = 0;
		File file =null;
		try{
			file= new File(m_StrDestinationPath);
		    longDriveSpace = file.getUsableSpace(); 
		    long longMailSize = CommonParam.m_LongMailSize;			
		    if(longDriveSpace == 0){
		    	boolSpaceAvailable = true;
		    }
		    else if(longDriveSpace >= longMailSize){
		    	boolSpaceAvailable = false;	
		    }
		    else{
		    	boolSpaceAvailable = true;
		    }
		 	}
		catch(Exception e){
			e.printStackTrace();
			LogFile.writeMsg(strLoggerClassName+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+strLoggerFunctionName+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ e.getMessage());
		}finally{
			// The finally block clears m_StrDestinationPath, so the path must be set again before
			// another check.
			file = null;
			longDriveSpace = 0;
			m_StrDestinationPath = null;				
		}
		return boolSpaceAvailable;
	}	
	/**
	 * A true result from checkDiskSpaceAvailable is taken as a full drive: Failed is raised and
	 * then Full, on the same event object.
	 */
	private void NormalFailure(String strLoggerClassName,
			String strLoggerFunctionName, Exception esp) {
		boolean isDiskFull = false;
		try {
			isDiskFull = checkDiskSpaceAvailable();
			if(isDiskFull){
				failed(esp);
				m_objEventObject.setStatus( StatusEventObject.Status.Full );
				m_eventListener.eventRaised( m_objEventObject );
			}else{
				failed(esp);
			}
		} catch (Exception exception2) {
			LogFile.writeMsg(strLoggerClassName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ strLoggerFunctionName + WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ exception2.getMessage());
			exception2.printStackTrace();
		}finally{
			CommonParam.m_StrSubjectName = null;
			m_StrSubjectName = null;			
		}
		
	}
	
	/**
	 * The reason and subject are copied into CommonParam before the event is raised so the
	 * listener can read them. A null listener throws here, and the exception reaches the caller's
	 * catch.
	 */
	private void failed(Exception exception){
		CommonParam.f_StrMailFailureReason = exception.getMessage();
		CommonParam.m_StrSubjectName = m_StrSubjectName;
		m_objEventObject.setStatus( StatusEventObject.Status.Failed );
		m_eventListener.eventRaised( m_objEventObject );
		LogFile.writeMsg(this.getClass().getName()+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+WRITE_MSG_FROM$ContactToMSGConverter.decrypt("")+ exception.getMessage());
		
	}
	
	/**
	 * Copies fields from the generic item onto a MailMessage. Recipient lists are split on a fixed
	 * separator, and only parts containing a fixed marker are kept. The sender name is used when
	 * it is present, otherwise the sender address is used. Subject and HTML body are set only when
	 * they are non-empty.
	 */
	private MailMessage SetProperties(MailMessage item,GenericMessageItem msgFrom) {
		 String strLoggerClassName = MSGWriter$MSGWriter.decrypt("");
		 String strLoggerFunctionName = MSGWriter$MSGWriter.decrypt("");
		 String strSeparatorCharacter = MSGWriter$MSGWriter.decrypt("");
		 Mail objGenericMsgItem = (Mail)msgFrom;		 
		 MailAddressCollection objMailAddressCollection;
         MailAddress objMailAddress;
		 try
		 {
			if(objGenericMsgItem.To != null && !objGenericMsgItem.To.isEmpty() ) {			
					String arrTo[] = objGenericMsgItem.To.split(strSeparatorCharacter);				
					objMailAddressCollection = new MailAddressCollection();
					for (String strTo : arrTo) {
						if(strTo.contains(MSGWriter$MSGWriter.decrypt(""))){					
							objMailAddressCollection.add(strTo);
						}
					}		
					item.setTo(objMailAddressCollection);
			}
		 		if(objGenericMsgItem.CC != null && !objGenericMsgItem.CC.isEmpty()) {			
		 					String arrCC[] = objGenericMsgItem.CC.split(strSeparatorCharacter);				
		 					objMailAddressCollection = new MailAddressCollection();
		 					for (String strCC : arrCC) {
		 						if(strCC.contains(MSGWriter$MSGWriter.decrypt(""))){						
		 							objMailAddressCollection.add(strCC);
		 						}
		 					}		
		 					item.setCC(objMailAddressCollection);
		 			}
		 			if(objGenericMsgItem.BCC != null && !objGenericMsgItem.BCC.isEmpty()) {			
							String arrBCC[] = objGenericMsgItem.BCC.split(strSeparatorCharacter);				
							objMailAddressCollection = new MailAddressCollection();
							for (String strBCC : arrBCC) {
								if(strBCC.contains(MSGWriter$MSGWriter.decrypt(""))){					
									objMailAddressCollection.add(strBCC);
								}
							}		
							item.setBcc(objMailAddressCollection);
		 	 			}
		 			if(objGenericMsgItem.SenderName != null && !objGenericMsgItem.SenderName.isEmpty()) {
		 				objMailAddress	=	new MailAddress(objGenericMsgItem.SenderName);
		 				item.setFrom(objMailAddress);
		 			}else if(objGenericMsgItem.SenderEmailAddress != null && !objGenericMsgItem.SenderEmailAddress.isEmpty()) {
		 				objMailAddress	=	new MailAddress(objGenericMsgItem.SenderEmailAddress);
		 				item.setFrom(objMailAddress);
		 			}
		 			if(objGenericMsgItem.Subject != null && !objGenericMsgItem.Subject.isEmpty()) {
						item.setSubject(objGenericMsgItem.Subject);
		 			}
					if(objGenericMsgItem.HTMLBody != null && !objGenericMsgItem.HTMLBody.isEmpty()) {
						item.setHtmlBody(objGenericMsgItem.HTMLBody);
					}
		 	}
		 		catch(Exception exePSTConverter){
		 			// After an exception the item is returned with only the fields set before the
		 			// failure.
		 			LogFile.writeMsg(strLoggerClassName + strLoggerFunctionName + MSGWriter$MSGWriter.decrypt("") + exePSTConverter.getMessage());
		 			exePSTConverter.printStackTrace();
		 			
		 	}
		 		finally{
		 			strSeparatorCharacter = null;
		 			strLoggerClassName = null;
		 			strLoggerFunctionName = null;
		 			objGenericMsgItem = null;
		 			objMailAddressCollection = null;
		 			objMailAddress = null;
		 		}
	    	return item;
	    }

	public IEventListener get_eventListener() {
		return m_eventListener;
	}

	/**
	 * Must be called before SaveMailUsingAspose, because the conversion raises status events on
	 * this listener.
	 */
	public void setEventListener(IEventListener m_eventListener) {
		this.m_eventListener = m_eventListener;
	}
}
