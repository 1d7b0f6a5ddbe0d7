/*
 * Converts a directory tree of binary record files into Folder and Mail objects and hands them to
 * an event listener. Folder and mail records are binary files, and attachment bodies and raw
 * message sources sit in numbered files beside them. scan drives everything: it finds the folder
 * and message directories, walks each one four directory levels down, and parses every record file
 * with readOlk14File, which fills the shared tableRwas column map. Folder records build
 * m_objHshTable, which later supplies each mail's folder path; calendar and contact readers reuse
 * the same table. Mail records are copied into objEmail, mapped onto a Mail, rebuilt as an EML
 * file when a raw message file exists, and raised one at a time. An event listener must be set
 * before scan, and the global stop flag is checked between steps.
 */
package ZalsaLix;

import Logger.LogFile;

import IxmeVo.MailManipulator;

import MibeTor.AppointmentItemProp;
import MibeTor.AttachmentProp;
import MibeTor.EmailItem;
import MibeTor.EmailProp;
import MibeTor.FolderObj;
import MibeTor.FolderProp;

import TelroRen.Attachment;
import TelroRen.AttachmentID;
import TelroRen.Folder;
import TelroRen.FolderID;
import TelroRen.FolderType;
import TelroRen.IPMClassType;
import TelroRen.IPMClassType$enum_IPMClassType;
import TelroRen.Mail;
import TelroRen.MailID;
import TelroRen.Mailbox;
import TelroRen.MailboxID;

import TorsaTix.CommonParam;
import TorsaTix.IEventListener;
import TorsaTix.StatusEventObject;

import com.chilkatsoft.CkByteData;
import com.chilkatsoft.CkEmail;
import com.chilkatsoft.CkString;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;

/**
 * Parsing state lives in instance fields shared by the methods below, so calls are not
 * independent: readOlk14File must run before anything that reads tableRwas, and objEmail must be
 * set before the mail-mapping methods run.
 */
public class OLKReader11 implements IOLKReader

{

	/**
	 * scan's finally block calls this listener whenever the stop flag is clear, so it must be
	 * assigned through setEventListener before scan or that call throws a NullPointerException.
	 */
	private IEventListener m_eventListener = null;
	/**
	 * searchFoldersDirectory uses this field to carry its result out of nested recursive calls;
	 * scan clears it when it ends.
	 */
	private String m_StrFoldersDirectoryPath = null;
	/**
	 * Carries searchDirectory's result out of its recursion. scan resets it to null before each
	 * new search; otherwise a directory found by an earlier search would be returned again when
	 * the next search finds nothing.
	 */
	private String m_StrMessageDirectoryPath = null;
	public String m_strSrcFilePath = null;
	/**
	 * SysMapEmailProperties sets this to true only after it has written an EML from the raw
	 * message file; raiseEmailFoundEvent then skips createEml. It is reset to false while each
	 * mail is mapped.
	 */
	private boolean blIscreateEml = false;
	/**
	 * f_objBreader is taken from raf.getChannel(), so the two share one file position: moving the
	 * channel changes where raf reads next, and raf reads move the channel. The parsers depend on
	 * this when they mix position() jumps with raf.readXxx calls.
	 */
	public RandomAccessFile raf = null;
	/**
	 * Decimal string of the source path's hash code, so the same source path always gives the same
	 * mailbox ID within one JVM.
	 */
	public String m_strMailBoxID = null;
	public FileChannel 	f_objBreader = null;
	/**
	 * Folder ID to the Folder object built for raising, including folders invented for mails whose
	 * parent is unknown.
	 */
	public Hashtable m_objOlkFolders=new Hashtable();
    /**
     * The mail being processed. readAllMessages creates it, readDataTable fills it, and
     * SysMapEmailProperties, ProcessSingleMail and raiseEmailFoundEvent read it.
     */
    public EmailItem objEmail= null;
    private String m_strMailBoxName="";
    public String m_strDestFolderPath=null;
    /**
     * Numbers the folders created for unknown parent IDs; each new unknown parent increments it
     * once.
     */
    private int f_RecoveredFolderCnt=0;
    private String m_StrFileName="";
    public  String  m_strTempFolderPath=null;
    private boolean	m_blScanningIsInProgress=false;
  	/**
  	 * Collects IDs treated as rooted: the original parent value of top-level folders, then folders
  	 * whose parent is already in this list. lstWaitingFolders receives all the others.
  	 */
  	private  ArrayList<String> lstraisedFolders = new ArrayList<String>();
  	private  ArrayList<String> lstWaitingFolders= new ArrayList<String>(); 
    /**
     * Replaced with a fresh list before each folder record is parsed and passed to the attachment
     * readers.
     */
    public ArrayList f_Row=null;
    public ArrayList DataTable=new ArrayList();
    /**
     * Folder ID string to FolderObj, filled from folder records and from recovered folders. The
     * calendar and contact readers receive this same table by reference.
     */
    private Hashtable m_objHshTable=new Hashtable();
    /**
     * Every record table parsed by readOlk14File is appended here; scan sets it to null after the
     * mail stage.
     */
    private ArrayList folderNameDataTable = new ArrayList();
    /**
     * Column name to value for the record file being parsed. readOlk14File recreates it at the
     * start of each file, and the attachment, category and list helpers add entries to it.
     */
    private Hashtable tableRwas = null;
    /**
     * Parent folder ID to a map of MailID to the record file path that produced the mail, filled
     * while scanning is in progress.
     */
    private Hashtable<String,Hashtable<MailID,String>> m_dicMappingFlderToMail = new Hashtable<String,Hashtable<MailID,String>>();
    /**
     * Static, so each constructor call replaces the reader ID seen by every instance.
     */
    public static String m_strReaderID=null;
    private StatusEventObject m_objEventObject = null;
    /**
     * Set when an OutOfMemoryError is caught while mapping a mail; readAllMessages clears it
     * before each file.
     */
    private boolean isMemoryFull = false;
    
    /**
	 * Constructor for OLKReader
	 */
	public OLKReader11(String p_strReaderID, String p_strSrcFilePath, String p_strDestFolderPath, String p_blIscreateEml) {
		// Only the source and destination paths are kept here. The temporary folder is the
		// destination folder, so EML files and the converter's temporary files go to one
		// directory.
		this.m_strSrcFilePath=p_strSrcFilePath;
    	this.m_strDestFolderPath=p_strDestFolderPath;
    	this.m_strTempFolderPath = this.m_strDestFolderPath;
    	
    	// A new random UUID becomes the reader ID and is the first part of every MailID, FolderID
    	// and generated EML name.
    	m_strReaderID = UUID.randomUUID().toString();

		// The field starts as null, so this creates the status object that is reused for the
		// MemoryFull and Completed events.
		if(m_objEventObject == null){
			m_objEventObject = new StatusEventObject();
		}
	}
    /**
	 * Start scanning the source
	 */
	@Override
	public void scan()
	{	
		try
    	{
			// Returning from inside try still runs the finally block, but with the stop flag set
			// it sends no Completed event.
			if(CommonParam.isStopProcess){
				return ;
			}
			m_blScanningIsInProgress=true;
			m_StrFileName = m_strSrcFilePath;
			// Must run first: it sets m_strMailBoxID and m_strMailBoxName, which every folder,
			// mail and attachment ID below uses.
			raiseMailboxFoundEvent();
			if(CommonParam.isStopProcess){
				return;
			}
			// Immediate subdirectories only. If the source is not a directory this is null, the
			// search loop throws, the catch logs it, and finally still reports Completed.
			File[] lstDirs = getDirectoriesOnly(m_strSrcFilePath);
			
			String StrFoldersDirPath="";
			if(CommonParam.isStopProcess){
				return;
			}
			// Depth-first search for the first directory whose absolute path contains the decoded
			// name fragment; the result is the folder-records directory.
			StrFoldersDirPath = searchFoldersDirectory(lstDirs, StringDecoder.decode(""));
			
			if(CommonParam.isStopProcess){
				return;
			}
			// Folders are read before mails because raiseEmailFoundEvent looks up each mail's
			// parent in m_objHshTable; any parent missing there becomes a recovered folder.
			readAllFolders(StrFoldersDirPath);
			
			if(CommonParam.isStopProcess){
				return;
			}
			m_StrMessageDirectoryPath=null;
			
			
			
			if(CommonParam.isboolExportAsMails==true){
				
				String strDirPath ="";
				
				// Same search as above, with another fragment, for the mail-records directory; the
				// result also lands in m_StrMessageDirectoryPath.
				strDirPath = searchDirectory(lstDirs, StringDecoder.decode(""));
				

				if(CommonParam.isStopProcess){
					return;
				}
				
				// searchDirectory returns null when nothing matched or the stop flag was seen, so
				// mail reading is skipped in both cases.
				if(strDirPath!=null && !strDirPath.isEmpty()){
					
					readAllMessages(strDirPath);
					
					if(CommonParam.isStopProcess){
						return;
					}
				}
				
			}
			
			folderNameDataTable = null;
			
			
    		
		
			// Cleared before the calendar search so a path found by the mail search cannot be
			// returned as the calendar directory.
			m_StrMessageDirectoryPath = null;
			
			
			/*Start OLK file reader for Calendar and contacts*/
			if(CommonParam.isboolExportAsCalendar==true){
				
				String strDirPath = "";
		
				strDirPath = searchDirectory(lstDirs, StringDecoder.decode(""));
						
				// A missing calendar directory ends scan here, so the contacts stage is skipped
				// too; finally still raises Completed.
				if(strDirPath== null){
					return ;
				}
				
				
				if(CommonParam.isStopProcess){
					return;
				}
				
				// The calendar reader gets the source path, the temp folder and the located
				// directory, and then below the same listener and folder table, so calendar items
				// resolve against the folders read above.
				OLKCalendarReader11 objOlkCalendarReader =new OLKCalendarReader11(this.m_strSrcFilePath,this.m_strSrcFilePath,this.m_strTempFolderPath, strDirPath);
				
				objOlkCalendarReader.m_StrFileName=m_strSrcFilePath;
				
				objOlkCalendarReader.raiseMailboxFoundEvent();
				objOlkCalendarReader.setEventListener(this.m_eventListener);
				// Shared by reference, not copied, so folders the calendar reader adds are visible
				// to this reader too.
				objOlkCalendarReader.m_objHshTable = this.m_objHshTable;

				if(CommonParam.isStopProcess){
					return;
				}
				
				objOlkCalendarReader.readAllCalendars(strDirPath);

				if(CommonParam.isStopProcess){
					return;
				}
				
				objOlkCalendarReader =null;
			}
			m_StrMessageDirectoryPath = null;
			
			// Contacts follow the calendar pattern: a fresh directory search, a new reader wired
			// to the same listener and folder table, then one readAllContacts call.
			if(CommonParam.isboolExportAsContacts==true){
				String strDirPath = "";
		
				strDirPath = searchDirectory(lstDirs, StringDecoder.decode(""));
						
				if(strDirPath== null){
					return ;
				}
				
				
				if(CommonParam.isStopProcess){
					return;
				}
				
				OLKContactsReader11 objOlkContactsReader =new OLKContactsReader11(this.m_strSrcFilePath,this.m_strSrcFilePath,this.m_strTempFolderPath, strDirPath);
				
				objOlkContactsReader.m_StrFileName=m_strSrcFilePath;
				
				objOlkContactsReader.raiseMailboxFoundEvent();
				objOlkContactsReader.setEventListener(this.m_eventListener);
				objOlkContactsReader.m_objHshTable = this.m_objHshTable;
		
				if(CommonParam.isStopProcess){
					return;
				}
				
				objOlkContactsReader.readAllContacts(strDirPath);

				if(CommonParam.isStopProcess){
					return;
				}
				
				objOlkContactsReader =null;
			}
			
    	}catch(Exception ex){
     		LogFile.writeMsg(ex.getMessage());
     		ex.printStackTrace();
    	}finally{
    		// This also runs after a caught exception, so a failed scan still reports Completed
    		// unless the stop flag is set.
    		if(!CommonParam.isStopProcess){
    			this.m_objEventObject.setStatus(StatusEventObject.Status.Completed);
    			this.m_eventListener.eventRaised(m_objEventObject);
    		}
    		
    		this.m_StrFoldersDirectoryPath = null;
    	}
	}

	private void raiseMailboxFoundEvent() {
		try{
			// Any path string gives a stable int, for example the same path yields the same ID
			// each run; substring(0) keeps the whole path as the mailbox name.
			this.m_strMailBoxID = String.valueOf(m_StrFileName.hashCode());
	        this.m_strMailBoxName=m_StrFileName.substring(0);
			MailboxID objMailboxID=new MailboxID(m_strReaderID, m_strMailBoxID);
			Mailbox objMailbox=new Mailbox(objMailboxID, this.m_strMailBoxName);
		}catch (Exception ex){
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
				
	}

	/**
	 * Returns only immediate subdirectories, or null when the path does not name a directory,
	 * because File.listFiles returns null in that case.
	 */
	public File[] getDirectoriesOnly(String strPath) {
		FileFilter objFt=null;
		File[] lstDirs=null;
		try {
			objFt=new FileFilter() {
				@Override
				public boolean accept(File file) {
					return file.isDirectory();
				}
			};
			lstDirs=new File(strPath).listFiles(objFt);
			
		} catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return lstDirs;
	}
	/*Find sub Outlook Mails Directory*/
	public String searchDirectory(File[] lstSubDir, String strSearchDir) {
		// Depth-first search: each child is tested, and when it does not match, its own
		// subdirectories are searched before the next sibling.
		try
		{
			
			for (File file : lstSubDir)
			{
				if(CommonParam.isStopProcess){
					return null;
				}
				// The test is on the whole absolute path, so a fragment that appears in an
				// ancestor's name also matches; for example, if the source path itself contains
				// it, the first child matches.
				if(file.getAbsolutePath().contains(strSearchDir)){
					m_StrMessageDirectoryPath = file.getAbsolutePath();
					return m_StrMessageDirectoryPath;
				}
				
				// The recursive return value is not read; a deeper match reaches the caller only
				// through m_StrMessageDirectoryPath, and the loop continues, so a later sibling
				// that matches replaces it.
				searchDirectory(getDirectoriesOnly(file.getAbsolutePath()),strSearchDir);
			}
				
		}catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		// Null when nothing matched, provided scan cleared the field beforehand.
		return m_StrMessageDirectoryPath;
		
	}
	
	/*Find sub Outlook Directory*/
	public String searchFoldersDirectory(File[] lstSubDir, String strSearchDir) {
		// Same depth-first search as searchDirectory, but its result is kept in
		// m_StrFoldersDirectoryPath so the two searches do not overwrite each other.
		try
		{
			for (File file : lstSubDir)
			{
				if(CommonParam.isStopProcess){
					return null;
				}
				if(file.getAbsolutePath().contains(strSearchDir)){
					m_StrFoldersDirectoryPath = file.getAbsolutePath();
					return m_StrFoldersDirectoryPath;
				}
				
				searchFoldersDirectory(getDirectoriesOnly(file.getAbsolutePath()),strSearchDir);
			}
				
		}catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return m_StrFoldersDirectoryPath;
	}
	
	/**
	 * Walks exactly four directory levels below the message directory and treats each entry at the
	 * fifth level as a mail record file; files at shallower levels are not read. Each file is
	 * parsed, copied into objEmail, mapped and raised before the next starts, so only one mail's
	 * state is held at a time.
	 */
	private void readAllMessages(String p_StrDirPath) {
		File[] allFiles = null;
		int i=0,j=0,k=0,x=0,l=0;
		// Demo counter starting at 1. After 25 files it reaches 26, so the 26th file is parsed and
		// then the method returns before mapping it.
		int nDemoCount = 1;
		long k_Msg = (long)0;
		try
		{
			
			ArrayList<String> strDir1 = new ArrayList<String>();
			ArrayList<String> strDir2 = new ArrayList<String>();
			ArrayList<String> strDir3 = new ArrayList<String>();
			ArrayList<String> strDir4 = new ArrayList<String>();
			
			strDir1 = readDirectory(p_StrDirPath); //Directory level -1
			j=0;
			while (j<strDir1.size()){
				String strCurDirectory = null;
				strCurDirectory = strDir1.get(j);
				if(CommonParam.isStopProcess){
					return;
				}
				
				strDir2 = readDirectory(strCurDirectory); //Directory level -2
				x=0;	
				while (x<strDir2.size()){
					String strCurDirectory_1 = null;
					strCurDirectory_1 = strDir2.get(x);
					
					if(CommonParam.isStopProcess){
						return;
					}
					
					strDir3 = readDirectory(strCurDirectory_1); //Directory level -3
					k=0;	
					while (k<strDir3.size()){
						String strCurDirectory_2 = null;
						strCurDirectory_2 = strDir3.get(k);
						
						if(CommonParam.isStopProcess){
							return;
						}

						strDir4 = readDirectory(strCurDirectory_2); //Directory level -4
						l=0;
						while (l<strDir4.size()){
							
					       	String strFileExtension="";
							// getAllFiles(String,String) lists every entry in the directory
							// whatever this argument holds.
							strFileExtension=StringDecoder.decode("");
					       	
				       		allFiles = getAllFiles(strDir4.get(l),strFileExtension);// read all files
					       	i=0;
					       	while(i<allFiles.length)// Loop for read all files
					       	{	
					       		// Cleared per file so a memory failure on one mail does not mark
					       		// the next.
					       		isMemoryFull = false;
								ArrayList alTable=readOlk14File(allFiles[i].getAbsolutePath());
				     			
				     			if(CommonParam.m_StrIsDemoVersion.equals(StringDecoder.decode("")))
				     			{
					     			//only 25 emails are processed in the demo version
									if(nDemoCount>=26){
				     					return;
									}
									nDemoCount++;
				     			}
				     			if(CommonParam.isStopProcess){
									return;
								}
				     			
				     			if(alTable.isEmpty()){
				     				allFiles[i].delete();
				     			}
	
				     			// The path is stored before readDataTable fills the same object,
				     			// because the attachment and message lookups later find their
				     			// numbered files relative to this record file.
				     			objEmail = new EmailItem();
				     			objEmail.olkFilePath = allFiles[i].getAbsolutePath();
				     			// readDataTable fills and returns this same objEmail, or null if
				     			// the stop flag is seen part-way.
				     			objEmail = readDataTable(alTable);
				     			
				     			if(CommonParam.isStopProcess){
									return;
								}
				     			
				     			// Builds the Mail from objEmail and raises it; objEmail must still
				     			// hold this file's data when this is called.
				     			ProcessSingleMail(k_Msg);
				     			
				     			if(CommonParam.isStopProcess){
									return;
								}
				     			objEmail = null;
				     			i++;
					       	}
						
							allFiles = null;
							l++;
						}
					
					k++;
				   
				}
					k=0;
					x++;
				}
				x=0;
				j++;
			}					
				
		         allFiles = null;
			

				
		}catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		
		
		
	}

	
	/**
	 * Turns the current objEmail into a Mail whose ID combines the reader ID, mailbox ID, parent
	 * folder ID and item ID, then raises it.
	 */
	private void ProcessSingleMail(long k_Msg) {
		Mail mailList=new Mail();
		Hashtable m_dicDataTable = new Hashtable();
		
		try
		{
			
			MailID objMailID = new MailID(m_strReaderID, m_strMailBoxID,objEmail.ParentId,objEmail.ItemId);
			mailList.m_objMailID = objMailID;
			mailList.m_objMail_ID = objMailID;
			
			//Method call for mapping record for email
			mailList = SysMapEmailProperties(mailList);
			
			if(m_blScanningIsInProgress){

				// Mails are grouped by parent folder ID; a second mail with an equal MailID in the
				// same folder replaces the stored record path.
				if(!m_dicMappingFlderToMail.containsKey(objEmail.ParentId))
				{
					Hashtable<MailID,String> lstMails = new Hashtable<MailID,String>();
					lstMails.put(objMailID,objEmail.olkFilePath);
					m_dicMappingFlderToMail.put(objEmail.ParentId, lstMails);
				}
				else
				{
					Hashtable<MailID,String> lstMails = m_dicMappingFlderToMail.get(objEmail.ParentId);
					lstMails.put(objMailID, objEmail.olkFilePath);
				}
			}
			
			if(CommonParam.isStopProcess){
				return;
			}
			
			raiseEmailFoundEvent(mailList,k_Msg); 
			if(CommonParam.isStopProcess){
				return;
			}

		}catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}finally {
			
			mailList=null;
		}
	}
	
	private Mail raiseEmailFoundEvent(Mail mailList,long k_Msg) {
		FolderObj objFolderObj=null;
		
		try
		{
			//Set Folder type Note
			mailList.m_objMail_ID.m_objFolderID.m_FolderType = FolderType.NOTE;
			
			if(m_objHshTable.containsKey(objEmail.ParentId)){
				
				// FolderPath joins the last segment of the source file name, split on a decoded
				// separator, a decoded joiner, the mailbox name's segment at the same index, and
				// the folder chain from getFolderPath. m_strMailBoxName equals m_StrFileName, so
				// both segments are the same text.
				mailList.FolderPath = m_StrFileName.split(TextDecoder.decode(""))[m_StrFileName.split(TextDecoder.decode("")).length-1] +TextDecoder.decode("") +m_strMailBoxName.split(TextDecoder.decode(""))[m_StrFileName.split(TextDecoder.decode("")).length-1]+ getFolderPath(objEmail.ParentId);
				
			}
			else{
				// A parent ID not found among the folder records gets a new folder named from
				// decoded text and the counter; for example, the third such parent gets counter
				// value 3. It is placed under the mailbox, and later mails with the same ParentId
				// find it in m_objHshTable.
				f_RecoveredFolderCnt++;
				FolderObj objNewFolder=new FolderObj();
				objNewFolder.FolderId=objEmail.ParentId;
				objNewFolder.ParentFolderId=this.m_strMailBoxID;
				objNewFolder.strFolderName= TextDecoder.decode("") + f_RecoveredFolderCnt + TextDecoder.decode("");
				m_objHshTable.put(objNewFolder.FolderId, objNewFolder);
				
				Folder objFolder=new Folder(new FolderID(m_strReaderID,m_strMailBoxID,objNewFolder.FolderId),m_strMailBoxName,m_strMailBoxID, objNewFolder.strFolderName);
				objFolder.m_folderPath = m_StrFileName.split(TextDecoder.decode(""))[m_StrFileName.split(TextDecoder.decode("")).length-1] +TextDecoder.decode("") +m_strMailBoxName.split(TextDecoder.decode(""))[m_StrFileName.split(TextDecoder.decode("")).length-1]+ getFolderPath(objNewFolder.FolderId);
				
				m_objOlkFolders.put(objFolder.m_objFolderID.m_strFolderID, objFolder);
			}

			// The three branches trim FolderPath by which decoded marker it contains. The first
			// two split once at the marker and keep the remainder, then drop one leading and one
			// trailing marker character; the third removes the root segment and its joiner.
			if (mailList.FolderPath.contains(TextDecoder.decode(""))){
				
				String[] folderPath = mailList.FolderPath.split(TextDecoder.decode(""),2);
				
				if (folderPath.length >=1){
					mailList.FolderPath = folderPath[1];
				}
				else {
					mailList.FolderPath = folderPath[0];
				}
				
				
				if (mailList.FolderPath.startsWith(TextDecoder.decode(""))){
					mailList.FolderPath = mailList.FolderPath.substring(1,mailList.FolderPath.length());
				}
				
				if (mailList.FolderPath.endsWith(TextDecoder.decode(""))){
					mailList.FolderPath = mailList.FolderPath.substring(0, mailList.FolderPath.length() -1);
				}
			}
			else if (mailList.FolderPath.contains(TextDecoder.decode(""))){
				String[] folderPath = mailList.FolderPath.split(TextDecoder.decode(""),2);
				
				if (folderPath.length >=1){
					mailList.FolderPath = folderPath[1];
				}
				else {
					mailList.FolderPath = folderPath[0];
				}
				
				if (mailList.FolderPath.startsWith(TextDecoder.decode(""))){
					mailList.FolderPath = mailList.FolderPath.substring(1,mailList.FolderPath.length());
				}
				
				if (mailList.FolderPath.endsWith(TextDecoder.decode(""))){
					mailList.FolderPath = mailList.FolderPath.substring(0, mailList.FolderPath.length() -1);
				}
			}
			else {
				String rootPath = mailList.FolderPath.split(TextDecoder.decode(""))[0];
				// replaceAll treats rootPath plus the joiner as a regular expression; when the
				// path is the root segment alone, the next test clears it entirely.
				mailList.FolderPath = mailList.FolderPath.replaceAll(rootPath + TextDecoder.decode(""), "");

				if (mailList.FolderPath.equals(rootPath))
					mailList.FolderPath = mailList.FolderPath.replace(rootPath, "");

				if (mailList.FolderPath.startsWith(TextDecoder.decode(""))){
					mailList.FolderPath = mailList.FolderPath.substring(1,mailList.FolderPath.length());
				}

				if (mailList.FolderPath.endsWith(TextDecoder.decode(""))){
					mailList.FolderPath = mailList.FolderPath.substring(0, mailList.FolderPath.length() -1);
				}
			}
			
			
			// An EML is generated here only when SysMapEmailProperties did not already write one
			// from the raw message file.
			if(!this.blIscreateEml){
				mailList = this.createEml(mailList,k_Msg);
				
			}
			
			if(CommonParam.isStopProcess){
				return null;
			}
			
			// The listener receives the mail even if createEml failed, because createEml returns
			// the mail unchanged after logging.
			this.m_eventListener.eventRaised(mailList);

		}catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}	
		return mailList;
	}
	/**
	 * Method for generating the EML file of a mail
	 * @param mailList
	 * @param lngMsgNumber
	 * @return the converted mail
	 */
	private Mail createEml(Mail mailList,long lngMsgNumber){
		
		
    	 String strFoldderName = StringDecoder.decode("");
    	 String strSource = StringDecoder.decode("");
    	try{
    		String strFileName = null;

    		// The file name comes from the mail's folder ID and lngMsgNumber, so two mails in one
    		// folder with the same number share a name.
    		strFileName = this.getGenericEMLName(mailList.m_objMailID, lngMsgNumber);
    		String strFilePath = null;
    		strFilePath = this.m_strDestFolderPath + StringDecoder.decode("") + strFileName;
    		MailManipulator objMailManipulator = new MailManipulator();
    		
    		if(CommonParam.isStopProcess){
				return null;
			}
    		
    		// MailManipulator writes the EML to strFilePath, using the temp folder, which equals
    		// the destination, for intermediate files.
    		mailList = objMailManipulator.convertEmailItemToEml(mailList,strFilePath,this.m_strTempFolderPath,0);
    		
    		if(CommonParam.isStopProcess){
				return null;
			}
    		
    		objMailManipulator = null;
    		// The EML path is recorded only after conversion succeeded; an exception leaves
    		// m_strEMLFilePath as it was.
    		mailList.m_strEMLFilePath = strFilePath;
    		
		}catch(Exception ex){
			LogFile.writeMsg(strFoldderName + StringDecoder.decode("") + strSource+ StringDecoder.decode("") +ex.getMessage());
    		ex.printStackTrace();
		}finally{
			strFoldderName =null;
			strSource =null;
		}
		return mailList;
	}

	/**
	 * Builds a folder's path by following ParentFolderId links upward through m_objHshTable and
	 * prepending a decoded separator and each name. For example, folder 5 named B with parent 3
	 * named A whose parent is 0 yields separator A separator B; the walk stops when an ID parses
	 * to 0 or less.
	 */
	private String getFolderPath(String currentFolderPath) {
		String strPath="";
		try	{
			// A non-numeric ID throws NumberFormatException and a missing table entry throws
			// NullPointerException; both are caught and the path built so far is returned.
			while(Integer.parseInt(currentFolderPath)>0)
			{
			FolderObj objFolderObj= (FolderObj)m_objHshTable.get(currentFolderPath);
			currentFolderPath=objFolderObj.ParentFolderId;
			strPath= StringDecoderFactory.decode("")+ objFolderObj.strFolderName + strPath;
			if(currentFolderPath==StringDecoderFactory.decode("")){
				break;
			 }
			}
		}catch (Exception ex){
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return strPath;
	}
	/*Mapping properties for email*/
	@SuppressWarnings("finally")
	private Mail SysMapEmailProperties(Mail p_mailList) {
		long mailSize=0;
		int attachmentSize=0;
		try
		{
			// Get the values from EmailItem Object
			p_mailList.Subject = objEmail.Subject;
			// ConversationTopic is filled from the subject because the record data holds no
			// separate topic.
			p_mailList.ConversationTopic = objEmail.Subject;
			p_mailList.To = objEmail.To;
			p_mailList.CC = objEmail.CC;
			p_mailList.BCC = objEmail.Bcc;
			p_mailList.m_Categories = objEmail.m_Categories;
			p_mailList.UnRead = objEmail.Unread;
			
			// Two decoded importance values map to 2 and 0; a missing or empty value gives 1; any
			// other non-empty value leaves Importance at the Mail default.
			if (objEmail.m_Importance != null && !objEmail.m_Importance.isEmpty()){
				if(objEmail.m_Importance.equals(TextDecoder.decode(""))){
					p_mailList.Importance = 2;
				}
				else if(objEmail.m_Importance.equals(TextDecoder.decode(""))){
					p_mailList.Importance = 0;
				}
			}else {
				p_mailList.Importance = 1;
			}
			
			if((objEmail.Body != null && objEmail.Body.contains(TextDecoder.decode(""))))
			{
				p_mailList.BodyFormat = 2;
				p_mailList.RTFBody=objEmail.Body;
			}
			   // This test runs whatever the previous one decided: a body containing either
			   // decoded marker becomes HTML with format 0, and anything else, including a null
			   // body, becomes plain text with format 1.
			   if((objEmail.Body != null && objEmail.Body.contains(TextDecoder.decode(""))) || (objEmail.Body != null &&  objEmail.Body.contains(TextDecoder.decode(""))))
				{
					p_mailList.BodyFormat = 0;
					p_mailList.HTMLBody=objEmail.Body;
				}
			else
			{ 
			p_mailList.BodyFormat = 1;
			p_mailList.Body = objEmail.Body;
			}
				
			
			if(objEmail.From != null)
			{
				// The sender string splits on a decoded separator: the first part is the address,
				// and the second part is the name only when there are exactly two parts.
				String[] arrSenders = objEmail.From.split(TextDecoder.decode(""));
				
				if(!arrSenders[0].equals(""))
				p_mailList.SenderEmailAddress = arrSenders[0];
				
				if(arrSenders.length == 2)
				{
					if(!arrSenders[1].equals(""))
					p_mailList.SenderName = arrSenders[1];
				}
				
				arrSenders = null;
			}
			p_mailList.ReceivedDateTime = objEmail.ReceivedTime;
			p_mailList.SentOn = objEmail.SentTime;
			p_mailList.InternetMessageID = objEmail.MessageId;
			p_mailList.TransportMessageHeader = objEmail.HeaderInfo;
			

			// Attachment 
			if (objEmail.AttachmentCount!= null && !objEmail.AttachmentCount.equals("") ){
				
				int attachCount=0;	
				String[] arrAttachCount = null;
				String[] arrAttachSrcFileNo = null;
				// A non-numeric count throws NumberFormatException into the outer catch, and every
				// field mapped after this point is skipped for the mail.
				attachCount= Integer.parseInt(objEmail.AttachmentCount);
				if(objEmail.AttachmentName!=null && !objEmail.AttachmentName.equals("")){
					
				// Names and source numbers are joined strings built by processAttachment; each is
				// split on a decoded separator and indexed by attachment position.
				arrAttachCount = objEmail.AttachmentName.split(TextDecoder.decode(""));
				}
				if(objEmail.AttachmentSourceFileNo!= null && !objEmail.AttachmentSourceFileNo.equals("")){
					arrAttachSrcFileNo = objEmail.AttachmentSourceFileNo.split(TextDecoder.decode(""));
				}
				p_mailList.Attachments = new ArrayList<Attachment>(attachCount);
				if(arrAttachCount!=null){
					// Runs attachCount times. If there are fewer names than the count, the index
					// throws inside the inner try, and that attachment is still added without a
					// name.
					for(int attachIndex =0;attachIndex < attachCount;attachIndex++){
						Attachment olkAttachment = new Attachment();
						
						try{
							//Start Attachment
							if (arrAttachCount != null){
								olkAttachment.FileName=arrAttachCount[attachIndex];
								olkAttachment.DisplayName=arrAttachCount[attachIndex];
								String strExtension = arrAttachCount[attachIndex];
								
								// The extension is the last piece after splitting on a decoded
								// separator; a name without that separator keeps the whole name as
								// strExtension, but Extension stays unset.
								if(strExtension.contains(TextDecoder.decode(""))){
									String[] arrExt = strExtension.split(TextDecoder.decode(""));
									strExtension = arrExt[arrExt.length-1];
									olkAttachment.Extension = strExtension;
									arrExt = null;
								}
								
								// Two decoded extensions mark the attachment as embedded, which
								// forces the Base64 path below.
								if(strExtension.equals(TextDecoder.decode("")) || strExtension.equals(TextDecoder.decode(""))){
									olkAttachment.IsEmbeded = true;
								}
								
								strExtension = null;
							}
							
						}catch(Exception ex){
							LogFile.writeMsg(ex.getMessage());
							ex.printStackTrace();
						}
						
						// The attachment ID is the zero-based position as a string; for example,
						// the third attachment gets "2".
						AttachmentID objAttachmentID=new AttachmentID(m_strReaderID, m_strMailBoxID,p_mailList.m_objMailID.m_objFolderID.m_strFolderID,p_mailList.m_objMailID.m_strMailID, String.valueOf(attachIndex));
						objAttachmentID.m_strAttachmentID=String.valueOf(attachIndex);
						olkAttachment.Attachment_ID  =objAttachmentID;
						
						if (arrAttachSrcFileNo != null && !arrAttachSrcFileNo.equals("")){
							olkAttachment.PathName = arrAttachSrcFileNo[attachIndex];
							// The source number at the same position is resolved to a file path
							// beside the mail record's directory tree.
							olkAttachment.SourceFileName = getAttachmentSourceFilePath(objEmail.olkFilePath,olkAttachment.PathName);
						}
						
						if (olkAttachment.SourceFileName != null && !olkAttachment.SourceFileName.equals("")){
							File file = null;
							file = new File(olkAttachment.SourceFileName);
							
							// The whole attachment file is read into memory, with its length cast
							// to int, before it is decoded.
							FileInputStream fis = new FileInputStream(file);
							
							byte[] data = new byte[(int) file.length()];
							fis.read(data);
							String str = new String(data, TextDecoder.decode(""));
							
							// Content that has one decoded marker and lacks the other, or any
							// embedded attachment, is treated as Base64 text: everything up to six
							// characters past the marker's first occurrence is removed and the
							// rest decoded.
							if (str.contains(TextDecoder.decode("")) && !str.contains(TextDecoder.decode("")) || olkAttachment.IsEmbeded){
									try 
									{
										str = str.replace(str.substring(0,str.indexOf(TextDecoder.decode(""))+6), "");
										data = null;
										data = Base64.decodeBase64(str);
										olkAttachment.AsArray = data;
										olkAttachment.FileSize = data.length;
									}
									catch (Exception e)
									{
										LogFile.writeMsg(this.getClass().getName() + TextDecoder.decode("") + TextDecoder.decode("") + TextDecoder.decode("") +e.getMessage());
										e.printStackTrace();
									}
									catch (OutOfMemoryError ex)
									{
										LogFile.writeMsg(this.getClass().getName() + TextDecoder.decode("") + TextDecoder.decode("") + TextDecoder.decode("") + ex.getMessage());
										this.isMemoryFull = true;
										if((p_mailList.Subject != null) && (!p_mailList.Subject.isEmpty())){
											CommonParam.m_StrSubjectName = p_mailList.Subject;
										}else{
											CommonParam.m_StrSubjectName = TextDecoder.decode("");
										}
										CommonParam.f_StrMailFailureReason = ex.getMessage();
										m_objEventObject.setStatus(StatusEventObject.Status.MemoryFull);
										m_eventListener.eventRaised(m_objEventObject);
										return p_mailList;
									}
									
								
							}
							else
							{
								byte[] bytesEmb = new byte[data.length-40];
								
								bytesEmb = Arrays.copyOfRange(data, 40, data.length-40);
								
								olkAttachment.AsArray = bytesEmb;
								olkAttachment.FileSize = bytesEmb.length;
								
								bytesEmb = null;
							}
							
							
							file = null;
							fis =null;
							data = null;
							str = null;
						}
						
						
						// The mail size adds up the attachment byte sizes; an attachment that was
						// never loaded adds 0.
						attachmentSize = attachmentSize + olkAttachment.FileSize;
						p_mailList.Attachments.add(olkAttachment);
						olkAttachment=null;
					}
					arrAttachCount =null;
					attachCount = 0 ;
				}
				arrAttachCount =null;
				arrAttachSrcFileNo = null;
				attachCount= 0 ;
			}
			
			//Set the mail size
			if (objEmail.Body!=null && !objEmail.Body.equals(""))
			p_mailList.Size = (objEmail.Body.getBytes().length) + attachmentSize;
			else p_mailList.Size = attachmentSize + 1;
			
			IPMClassType$enum_IPMClassType ipmClType=p_mailList.m_objIPMClassType;
			//Set IPM class type for mail item
				
				p_mailList.m_objIPMClassType = IPMClassType$enum_IPMClassType.NOTE;
				
				// Reset per mail so a previous mail's EML does not stop createEml from running for
				// this one.
				blIscreateEml = false;
				
				if (objEmail.MessageSourceFileName!= null && !objEmail.MessageSourceFileName.equals("")){
					
					String strOlkMsgPath = "";
					
					// The raw message number is resolved to a file in a numbered folder beside the
					// record's tree.
					strOlkMsgPath = getMessageSourceFilePath(objEmail.MessageSourceFileName,objEmail.olkFilePath); 
					File file1 = null;
					file1 = new File(strOlkMsgPath);
					
					FileInputStream fis1 = new FileInputStream(file1);
					
					byte[] data1 = new byte[(int) file1.length()];
					fis1.read(data1);
					
					byte[] msgdata1 = new byte[data1.length];
					
					// The first 20 bytes of the raw file are dropped and the rest is written out
					// unchanged as the EML content.
					msgdata1 = Arrays.copyOfRange(data1, 20,  data1.length);
					
					// The EML is named from ItemId parsed as a number. A non-numeric ItemId throws
					// before the flag is set, so raiseEmailFoundEvent falls back to createEml.
					int fileName = Integer.parseInt(objEmail.ItemId);
					String fileNameStr = getGenericEMLName(p_mailList.m_objMailID, fileName);
					
					String path = this.m_strDestFolderPath + TextDecoder.decode("") + fileNameStr;
					
			        File file2=new File(path);
			        FileOutputStream fos = new FileOutputStream(file2);
			        //Write Bytes into file
			        fos.write(msgdata1);
			        p_mailList.m_strEMLFilePath = path;
			        
			        // Reparsing the written EML overwrites most fields set above, including
			        // recipients, sender, subject, size and bodies, with values taken from the
			        // message itself.
			        p_mailList = this.ConvertEmlToMailObj(p_mailList,path);
			        
			        // Set only after the EML was written and reparsed, so raiseEmailFoundEvent
			        // will not generate a second EML.
			        blIscreateEml = true;
			        
			        file1 = null;
					fis1 = null;
					data1 = null;
					msgdata1 = null;
					
				}
		}
		catch(Exception ex) {
			LogFile.writeMsg(this.getClass().getName() + TextDecoder.decode("") + TextDecoder.decode("") + TextDecoder.decode("") +ex.getMessage());
			ex.printStackTrace();
		}
		catch (OutOfMemoryError ex)
		{
			LogFile.writeMsg(this.getClass().getName() + TextDecoder.decode("") + TextDecoder.decode("") + TextDecoder.decode("") + ex.getMessage());
			this.isMemoryFull = true;
			if((p_mailList.Subject != null) && (!p_mailList.Subject.isEmpty())){
				CommonParam.m_StrSubjectName = p_mailList.Subject;
			}else{
				CommonParam.m_StrSubjectName = TextDecoder.decode("");
			}
			CommonParam.f_StrMailFailureReason = ex.getMessage();
			m_objEventObject.setStatus(StatusEventObject.Status.MemoryFull);
			m_eventListener.eventRaised(m_objEventObject);
		}
		finally
		{
			mailSize = 0;
		}
		
		return p_mailList;
	}
	/**
	 * Reloads the mail's fields from the EML at path using the Chilkat CkEmail parser; if loading
	 * fails, the mail is returned unchanged.
	 */
	private Mail ConvertEmlToMailObj(Mail p_mailList, String path) {
    	CkEmail objEmail=new CkEmail();
    	try{
    		 	
    		boolean success;
    		success = objEmail.LoadEml(path);
    		if (success == true) {
    			
    			int numAttach; 
    			numAttach = objEmail.get_NumAttachments();
    			
    			if(numAttach>0){
    				// The attachment list is replaced only when the EML has attachments; otherwise
    				// the list built from record data stays.
    				p_mailList.Attachments =  new ArrayList<Attachment>();
    				for (int i = 0; i < numAttach; i++) {
    					Attachment objAtt = new Attachment();
    					
    					objAtt.FileName = objEmail.getAttachmentFilename(i);
    					try
    					{
    						if(objAtt.FileName != null && !objAtt.FileName.equals("")){

    							objAtt.Extension = FilenameUtils.getExtension(objAtt.FileName);	
    						}
    					}
    					catch (Exception ex)
    					{
    						LogFile.writeMsg(ex.getMessage());
    						ex.printStackTrace();
    					}
    					CkByteData data=new CkByteData();
    					objEmail.GetAttachmentData(i, data);
    					objAtt.AsArray= data.toByteArray();
    					data=null;
    					
    					if(objAtt.AsArray != null)
    					objAtt.FileSize = objAtt.AsArray.length;
    					
    					objAtt.ContentID=objEmail.getAttachmentContentID(i);
    					// An attachment with no data, a name and extension, zero size and no
    					// embedded flag is left out of the list.
    					if(objAtt != null && objAtt.AsArray == null && objAtt.FileName != null && !objAtt.FileName.equals("") && objAtt.Extension != null && !objAtt.Extension.equals("") && objAtt.FileSize == 0 && objAtt.IsEmbeded == false)
    					{
    						
    					}
    					else if(objAtt != null)
    					{
    					
    					
    					// Attachment IDs again use the zero-based index, matching the scheme in
    					// SysMapEmailProperties.
    					AttachmentID objAttID=new AttachmentID(m_strReaderID,m_strMailBoxID,p_mailList.m_objMailID.m_objFolderID.m_strFolderID,p_mailList.m_objMailID.m_strMailID,String.valueOf(i));
    					
    					
    					objAtt.Attachment_ID =objAttID;
    					
    					p_mailList.Attachments.add(objAtt);
    					}
    					else
    					{
    						LogFile.writeMsg(TextDecoder.decode(""));
    					}
    					objAtt=null;
    				}
    			}
    			
    			
    			
    			int numBCC = objEmail.get_NumBcc();
    			if(numBCC > 0){
    				
    				// Each BCC address is followed by a decoded separator, and the last character
    				// of the joined string is removed; CC and To below are built the same way.
    				p_mailList.BCC = "";
    				for(int i=0; i< numBCC; i++){
    					
    					p_mailList.BCC = p_mailList.BCC + objEmail.getBcc(i) + TextDecoder.decode("");
    					
    					
    				}
    				if(p_mailList.BCC != null && !p_mailList.BCC.equals(""))
    					p_mailList.BCC = p_mailList.BCC.substring(0, p_mailList.BCC.length()-1);
    				
    				
    			}
    			
    			int numCC = objEmail.get_NumCC();
    			if(numCC > 0){
    				
    				p_mailList.CC = "";
    				for(int i=0; i< numCC; i++){
    					
    					p_mailList.CC = p_mailList.CC + objEmail.getCC(i) + TextDecoder.decode("");
    					
    					
    				}
    				if(p_mailList.CC != null && !p_mailList.CC.equals(""))
    					p_mailList.CC = p_mailList.CC.substring(0, p_mailList.CC.length()-1);
    				
    				
    			}
    			
    			int numTO = objEmail.get_NumTo();
    			if(numTO > 0){
    				
    				p_mailList.To = "";
    				for(int i=0; i< numTO; i++){
    					
    					p_mailList.To = p_mailList.To + objEmail.getTo(i) + TextDecoder.decode("");
    					
    					
    				}
    				if(p_mailList.To != null && !p_mailList.To.equals(""))
    					p_mailList.To = p_mailList.To.substring(0, p_mailList.To.length()-1);
    				
    				
    			}
    			
    			// Sender name and address from the EML header replace the values split from the
    			// record's sender string.
    			if (objEmail.fromName() != null && !objEmail.fromName().equals("")){
    				CkString strSenderName = new CkString();
    				objEmail.get_FromName(strSenderName);
    				p_mailList.SenderName = strSenderName.getUtf8();
    				strSenderName = null;
    			}
    			
    			if (objEmail.fromAddress() != null && !objEmail.fromAddress().equals("")){
    				CkString strFromAddress = new CkString();
    				objEmail.get_FromAddress(strFromAddress);
    				p_mailList.SenderEmailAddress  = strFromAddress.getUtf8();
    				strFromAddress = null;
    			}
    			
    			if(objEmail.subject() != null && !objEmail.subject().equals("")){
    				
    				CkString strSubject =new CkString();
    				objEmail.get_Subject(strSubject);
    				
    				String strSub = strSubject.getUtf8();
    				strSubject = null;
    				// A decoded substring is removed from the EML subject before it replaces the
    				// record subject.
    				p_mailList.Subject = strSub.replace(TextDecoder.decode(""),"");
    				strSub=null;
    				
    				
    				
    			}
    			
    			// The EML's own size replaces the size computed from record data.
    			p_mailList.Size = objEmail.get_Size();
    			
	        if (objEmail.HasPlainTextBody())
	        {
	        	p_mailList.Body = objEmail.getPlainTextBody();
	        }
	        
	        if (objEmail.HasHtmlBody())
	        {
	        	
	        	String _HtmlBody =null;
	        	_HtmlBody = objEmail.getHtmlBody();
	        	
	        	if(_HtmlBody != null && !_HtmlBody.equals(""))
	        	{
	        		// The HTML body is wrapped in decoded opening and closing text when either one
	        		// is missing, then stored as bytes in the default charset.
	        		if(!_HtmlBody.contains(TextDecoder.decode("")))
	        		{
	        			_HtmlBody = TextDecoder.decode("") + _HtmlBody;
	        		}
	        		if(!_HtmlBody.contains(TextDecoder.decode("")))
	        		{
	        			_HtmlBody= _HtmlBody + TextDecoder.decode("");
	        		}
	        		
	        		p_mailList.ByteArrHtmlBody = _HtmlBody.getBytes();
	        	}
	        	
	        	_HtmlBody = null;
	        	
	        }
	        
	        if(objEmail.header() != null && !objEmail.header().equals("")){
	        	CkString strHEADER = new CkString();
	        	objEmail.get_Header(strHEADER);
	        	p_mailList.TransportMessageHeader = strHEADER.getUtf8();
	        	strHEADER = null;
	        }
	        
	        }
    			objEmail=null;
	 			return p_mailList;
	
    			
    	}catch(Exception ex){
    		LogFile.writeMsg(ex.getMessage());
    		ex.printStackTrace();
    	}
    	return p_mailList;
	}
	/*Deletes a temporary EML file*/
	private void deleteTemporaryEmlFile(String path) {
		try
		{
			// Deletes only an existing file; a failed delete returns false from File.delete and is
			// not reported.
			File f = new File(path);
			if (f.exists())
				f.delete();
			
			f = null;
		}
		catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	
	/*Builds the generated Eml file name*/
    private String getGenericEMLName(MailID p_objMailID,long lngMsgNumber)
    {	String strGenericEmlName="";
    	// The name is the reader ID, a decoded separator, the folder ID, the separator again, the
    	// message number and a decoded suffix; for example, reader R, folder F and number 7 give
    	// R, separator, F, separator, 7, suffix. A null MailID gives the reader ID alone.
    	StringBuilder strBldFileName = new StringBuilder(m_strReaderID);
         String dateTimeDetail = StringDecoder.decode("");
         try
         {
        
             if (p_objMailID != null)
             { 
	             	strBldFileName.append(dateTimeDetail);
	             	strBldFileName.append(p_objMailID.m_objFolderID.m_strFolderID);
	             	strBldFileName.append(dateTimeDetail);
	             	strBldFileName.append(String.valueOf(lngMsgNumber));
	             	strBldFileName.append(StringDecoder.decode(""));

             }
             dateTimeDetail = null;
             
         }
         catch(Exception ex){
        	LogFile.writeMsg(ex.getMessage());
 			ex.printStackTrace();
         }
         finally
         {
        	 // Done in finally so a name, possibly only the reader ID, is returned even if
        	 // appending fails.
        	 strGenericEmlName = strBldFileName.toString();
             strBldFileName = null;
         }
        
         return strGenericEmlName;
    }
    
    /**
     * Finds the raw message file for a source number. Files are grouped into folders of 1000
     * numbers, and the folder name is derived from the bucket's upper bound.
     */
    private String getMessageSourceFilePath(String strFileNo,String olkFilePath){
    	String strOlkFilePath = "";
    	
    	String strEdkParentPath = "";
    	boolean blnIsFileFound = true;
    	int intFirstDigit = 0;
    	int intLastDigit = 999;
    	int intSourceFileNo=0;
    	String strExactFolderPath = "";
    	String strFilePath = "";
    	String strExactFileName ="";
    	
    	try{
    		// A non-numeric number throws, is caught, and the method returns an empty path.
    		intSourceFileNo = Integer.parseInt(strFileNo);
    		
    		// Steps in blocks of 1000 until the number fits; for example, 2345 stops at 2000 to
    		// 2999, and 345 stops at the first block, 0 to 999.
    		while(blnIsFileFound){
    			if (intSourceFileNo >= intFirstDigit && intSourceFileNo <= intLastDigit){
    				blnIsFileFound = false;
    				break;
    			}
    			intFirstDigit = intFirstDigit+1000;
    			intLastDigit = intLastDigit +1000;
    		}
    		
    		// An upper bound of 3 digits (999) uses a decoded fixed folder; 4 digits (2999) uses
    		// its first digit, 2, plus a decoded suffix; 5 digits (12999) uses its first two
    		// digits, 12, plus the suffix. Each loop body runs once because it ends with break.
    		int resultLength = String.valueOf(intLastDigit).length();
    		if (resultLength == 3) 
    		    strExactFolderPath = StringDecoderFactory.decode("");
    		else if (resultLength == 4){
    			char[] splitDigits = String.valueOf(intLastDigit).toCharArray();
    			for(int i =0;i<2;i++){
    				strExactFolderPath =String.valueOf(splitDigits[i]);
    				strExactFolderPath = strExactFolderPath+ StringDecoderFactory.decode("");
    				break;
    			}
				splitDigits = null;
    		}
    		else if (resultLength == 5){
    			char[] splitDigits = String.valueOf(intLastDigit).toCharArray();
    			for(int i =0;i<3;i++){
    				strExactFolderPath =String.valueOf(splitDigits[i])+ String.valueOf(splitDigits[i+1]);
    				strExactFolderPath = strExactFolderPath+ StringDecoderFactory.decode("");
    				break;
    			}
				splitDigits = null;
    		}
    		
    		// Cuts the record path at its last decoded separator, drops one more character, cuts
    		// again, and then appends the bucket folder, so the numbered folder is looked up two
    		// levels above the record file.
    		strEdkParentPath = olkFilePath.substring(0, olkFilePath.lastIndexOf(StringDecoderFactory.decode("")));
    		strEdkParentPath = strEdkParentPath.substring(0, strEdkParentPath.length()-1);
    		strEdkParentPath = strEdkParentPath.substring(0, strEdkParentPath.lastIndexOf(StringDecoderFactory.decode("")));
    		strFilePath = strEdkParentPath + StringDecoderFactory.decode("") + strExactFolderPath;
    		strFilePath = strFilePath.replace(StringDecoderFactory.decode(""), StringDecoderFactory.decode(""));
    		
    		File[] allFiles = getAllFiles(strFilePath ,StringDecoderFactory.decode(""));
    		
    		// Each file's number is read between its first '_' and first '.'; for example,
    		// name_2345.ext gives 2345. A name lacking either character throws, and the method
    		// returns an empty path.
    		for(File filePath : allFiles){
    			
    			strExactFileName = filePath.getName();
    			String strFileName = strExactFileName;
    			int intFileStartIndex = strFileName.indexOf('_');
    			int intFileEndIndex = strFileName.indexOf('.');
    			String strExactFile = strFileName.substring(intFileStartIndex+1, intFileEndIndex);
    			int intExactFileName = Integer.parseInt(strExactFile);
    			strExactFile = null;
    			strFileName = null;
    			if (intExactFileName == intSourceFileNo)
    				break;
    			
    		}
    			// With no matching number, the last file listed is used.
    			strOlkFilePath = strFilePath + StringDecoderFactory.decode("") + strExactFileName;
    			strExactFileName = null;
    		

    		
		}catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
    		ex.printStackTrace();
		}
		return strOlkFilePath;
    }
    
    /**
     * Same lookup as getMessageSourceFilePath, with the arguments in the opposite order, for
     * attachment files.
     */
    private String getAttachmentSourceFilePath(String olkFilePath,String strFileNo){
    	String strOlkFilePath = "";
    	
    	String strEdkParentPath = "";
    	boolean blnIsFileFound = true;
    	int intFirstDigit = 0;
    	int intLastDigit = 999;
    	int intSourceFileNo=0;
    	String strExactFolderPath = "";
    	String strFilePath = "";
    	String strExactFileName ="";
    	String strFileName = "";
 
    	try{
    		intSourceFileNo = Integer.parseInt(strFileNo);
    		
    		while(blnIsFileFound){
    			if (intSourceFileNo >= intFirstDigit && intSourceFileNo <= intLastDigit){
    				blnIsFileFound = false;
    				break;
    			}
    			intFirstDigit = intFirstDigit+1000;
    			intLastDigit = intLastDigit +1000;
    		}
    		
    		int resultLength = String.valueOf(intLastDigit).length();
    		if (resultLength == 3) 
    		    strExactFolderPath = StringDecoderFactory.decode("");
    		
    		else if (resultLength == 4){
    			char[] splitDigits = String.valueOf(intLastDigit).toCharArray();
    			for(int i =0;i<2;i++){
    				strExactFolderPath =String.valueOf(splitDigits[i]);
    				strExactFolderPath = strExactFolderPath+ StringDecoderFactory.decode("");
    				break;
    			}
				splitDigits = null;
    		}
    		
    		else if (resultLength == 5){
    			char[] splitDigits = String.valueOf(intLastDigit).toCharArray();
    			for(int i =0;i<3;i++){
    				strExactFolderPath =String.valueOf(splitDigits[i])+ String.valueOf(splitDigits[i+1]);
    				strExactFolderPath = strExactFolderPath+ StringDecoderFactory.decode("");
    				break;
    			}
				splitDigits = null;
    		}
    		
    		
    		strEdkParentPath = olkFilePath.substring(0, olkFilePath.lastIndexOf(StringDecoderFactory.decode("")));
    		strEdkParentPath = strEdkParentPath.substring(0, strEdkParentPath.length()-1);
    		strEdkParentPath = strEdkParentPath.substring(0, strEdkParentPath.lastIndexOf(StringDecoderFactory.decode("")));
    		strFilePath = strEdkParentPath + StringDecoderFactory.decode("") + strExactFolderPath;
    		strFilePath = strFilePath.replace(StringDecoderFactory.decode(""), StringDecoderFactory.decode(""));
    		
    		File[] allFiles = getAllFiles(strFilePath ,StringDecoderFactory.decode(""));
    		
    		for(File filePath : allFiles){
    			
    			strExactFileName = filePath.getName();
    			strFileName = strExactFileName;
    			int intFileStartIndex = strFileName.indexOf('_');
    			int intFileEndIndex = strFileName.indexOf('.');
    			String strExactFile = strFileName.substring(intFileStartIndex+1, intFileEndIndex);
    			int intExactFileName = Integer.parseInt(strExactFile);
    			strExactFile = null;
    			strFileName = null;
    			if (intExactFileName == intSourceFileNo)
    				break;
    		}
    			strOlkFilePath = strFilePath + StringDecoderFactory.decode("") + strExactFileName;
    			strExactFileName = null;
    		

    		
		}catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
    		ex.printStackTrace();
		}
		return strOlkFilePath;
    }
    
	/***************************************** Read DataTable For Emails ***********************************/

	private EmailItem readDataTable(ArrayList alTable) {
		Hashtable htEmailProp = null;
		try{	
			// Only the first table of the list is used. Each key is compared with decoded property
			// names, and keys matching none are ignored.
			htEmailProp =(Hashtable) alTable.get(0);
			Enumeration enumKey = htEmailProp.keys();
			while (enumKey.hasMoreElements())
			{
				
				if(CommonParam.isStopProcess){
					return null;
				}
					// The casts expect the types readOlk14File stores: Boolean from type 11, Date
					// from type 7, String for the rest. A different type throws
					// ClassCastException, and the remaining keys are skipped in Hashtable's
					// unspecified order.
					String key =(String)enumKey.nextElement();
					
					if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.MessageId = (String) htEmailProp.get(key);
					}
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.Body = (String) htEmailProp.get(key);
						
					}
					
					else if(key .equals(StringDecoderFactory.decode("")))
					{	
						objEmail.From = (String) htEmailProp.get(key);	
					}
					
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.AttachmentCount = (String) htEmailProp.get(key);
					}
					//For Unread property 
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.Unread = (Boolean) htEmailProp.get(key);
					}
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.HeaderInfo = (String) htEmailProp.get(key);
					}
					//For Main To Property
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.To = (String) htEmailProp.get(key);
					}
				
					//For Main CC Property
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.CC = (String) htEmailProp.get(key);
					}
					
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.Bcc = (String) htEmailProp.get(key);
					}
					
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.m_Importance = (String)htEmailProp.get(key);
					}
					
					
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.ParentId = (String)htEmailProp.get(key);
					}
					
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.Subject = (String)htEmailProp.get(key);
					}
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.SentTime = (Date)htEmailProp.get(key);
					}
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.ReceivedTime = (Date)htEmailProp.get(key);
					}
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						//Store the attachment source file numbers as a string
						objEmail.AttachmentSourceFileNo = (String) htEmailProp.get(key);
					}
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						//Store the attachment names as a string
						objEmail.AttachmentName = (String) htEmailProp.get(key);
					}
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						//Store the message source file number as a string
						objEmail.MessageSourceFileName = (String) htEmailProp.get(key);
					}
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						//Store the Item Id as a string
						objEmail.ItemId = (String) htEmailProp.get(key);
					}
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						objEmail.DateTime = (Date) htEmailProp.get(key);
					}
					else if(key .equals(StringDecoderFactory.decode("")))
					{
						//Store the Multi value categories
						objEmail.m_Categories = (String) htEmailProp.get(key);
					}
					
					
					
			}
			
		 htEmailProp = null;
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return objEmail;
	}
	/**
	 * Counts files four directory levels down in the same layout readAllMessages walks. The total
	 * is a short, so more than 32767 files wraps: 40000 files returns -25536.
	 */
	private short getAllMessageCount(String p_StrDirPath) {
		short intAllFolderCount=0;
		ArrayList<String> strDir1 = null;
		 File[] allFiles = null; 
		int j=0,k=0,x=0,l=0;
		try
		{
	 		strDir1 = readDirectory(p_StrDirPath); //Directory level -1
			j=0;
			while (j<strDir1.size()){
				ArrayList<String> strListDir1=null;
				strListDir1 = readDirectory(strDir1.get(j)); //Directory level -2
				k=0;	
 				while (k<strListDir1.size()){
 					
					ArrayList<String> strListDir2=null;
					strListDir2 = readDirectory(strListDir1.get(k)); //Directory level -3
					x=0;	
	 				while (x<strListDir2.size()){
	 					
						ArrayList<String> strListDir3=null;
						strListDir3 = readDirectory(strListDir2.get(x)); //Directory level -4
						l=0;	
		 				while (l<strListDir3.size()){
		 					String strFileExtension = "";
		 					strFileExtension =StringDecoderFactory.decode("");
		 					allFiles = getAllFiles(strListDir3.get(l),strFileExtension);// read all files
		 					intAllFolderCount +=allFiles.length;
		 					l++;
		 				}
		 				x++;
	 				}
	
	 				k++;
 				}
 				j++;
			}
			allFiles = null;
		}catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
    		ex.printStackTrace();
		}
		
		return intAllFolderCount;
		
	}


	/**
	 * Lists every entry, files and directories, regardless of strExtension. Returns null when the
	 * path is not a directory, because File.listFiles does so.
	 */
	private File[] getAllFiles(String strDirPath,String strExtension) {
		File[] filesList=null;
		try
		{
		 filesList = new File(strDirPath).listFiles();
		 strExtension = null;
		}catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
    		ex.printStackTrace();
		}
		return filesList;
	}
	/**
	 * Walks four directory levels below the folder-records directory, parses every file found at
	 * any depth beneath each fourth-level directory into a FolderObj, and raises the folder table
	 * as it goes.
	 */
	private void readAllFolders(String p_StrDirPath) {
		ArrayList<String> strDir1=null;
		ArrayList<String> strDir2=null;
		ArrayList<String> strDir3=null;
		ArrayList<String> strDir4=null;
		int j=0,k=0,x=0;
		try
		{
	 		strDir1 = readDirectory(p_StrDirPath); //Directory level -1
	 		
	 		j=0;
			String strCurDirectory="";
			String strCurDirectory_1 = "";
			String strCurDirectory_2 = "";
			while (j<strDir1.size()){
				strCurDirectory = strDir1.get(j);
				if(CommonParam.isStopProcess){
					return;
				}
				strDir2 = readDirectory(strCurDirectory); //Directory level -2
				k=0;	
 				while (k<strDir2.size()){
 					strCurDirectory_1 = strDir2.get(k);
					
					if(CommonParam.isStopProcess){
						return;
					}
					
					strDir3 = readDirectory(strCurDirectory_1); //Directory level -3
					x=0;	
	 				while (x<strDir3.size()){

						strCurDirectory_2 = strDir3.get(x);
						

						if(CommonParam.isStopProcess){
							return;
						}
						// After every file under this third-level directory's children has been
						// read, the whole folder table is raised again, so folders read on earlier
						// passes are raised once more.
						strDir4 = readDirectory(strCurDirectory_2); //Directory level -4
						
						for (String strSubDirectory : strDir4)
						{
							// FileUtils.listFiles with TrueFileFilter for files and directories
							// returns files at every depth below the directory, unlike the message
							// walk, which takes only immediate entries.
							ArrayList<String> lstAllFiles=getAllFiles(strSubDirectory);
							
							if(CommonParam.isStopProcess){
			 					return;
			 				}
			 				
			 				for (String strFile : lstAllFiles)
			 				{
			 					if(CommonParam.isStopProcess){
			 						return;
			 					}
			 					f_Row=new ArrayList();	
			 					// The return value is not needed here:
			 					// getValueFromDataTableToHshTable reads the tableRwas field this
			 					// call just filled.
			 					readOlk14File(strFile);
			 					
			 					if(CommonParam.isStopProcess){
			 						return;
			 					}
			 					
			 					getValueFromDataTableToHshTable(f_Row);
			 					
			 					if(CommonParam.isStopProcess){
			 						return;
			 					}
			 				}
						}
						// Raise events for folders
						raiseFolderFoundEvent(m_objHshTable);
		 				x++;
					}
					k++;
				}
				j++;
			}
		     
		}catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
    		ex.printStackTrace();
		}
	}
	
	/**
	 * Builds a Folder for each entry of the given table, sets its type and display path, stores it
	 * in m_objOlkFolders and sends it to the listener.
	 */
	@SuppressWarnings("static-access")
	private void raiseFolderFoundEvent(Hashtable objHash) {
		Enumeration strKeysEnum=null;
		FolderObj objFolderObj= null;
		String strKey="";
		String StrParentId="";
		String strFolderId="";
		String strFolderType="";
		try
		{
			 strKeysEnum=objHash.keys();
			 objFolderObj = new FolderObj();
			 
			while(strKeysEnum.hasMoreElements()){
				if(CommonParam.isStopProcess){
					return ;
				}
				
				strKey=(String)strKeysEnum.nextElement();
				objFolderObj=(FolderObj)objHash.get(strKey);
				strFolderId=objFolderObj.FolderId;
				StrParentId=objFolderObj.ParentFolderId;
				strFolderType=objFolderObj.FolderType;

				// The reference comparisons with decoded values pick out top-level folders; those
				// are parented to the mailbox, and their original parent value is recorded as
				// rooted.
				if (StrParentId==StringDecoder.decode("") || StrParentId==StringDecoder.decode(""))
				{
					StrParentId=this.m_strMailBoxID;
					lstraisedFolders.add(objFolderObj.ParentFolderId);

				}
				
				Folder objFolder=new Folder(new FolderID(m_strReaderID,m_strMailBoxID,strFolderId),m_strMailBoxName,StrParentId, objFolderObj.strFolderName);
				
				// Two decoded type values select APPOINTMENT or CONTACT; any other value,
				// including an unrecognised one, gives NOTE.
				if(strFolderType.equals(StringDecoder.decode("")))
				{
					objFolder.m_objFolderID= new FolderID(m_strReaderID,m_strMailBoxID,strFolderId,FolderType.APPOINTMENT);
					objFolder.m_FolderType = FolderType.APPOINTMENT;
				}
				else	if(strFolderType.equals(StringDecoder.decode("")))
					{
						objFolder.m_objFolderID= new FolderID(m_strReaderID,m_strMailBoxID,strFolderId,FolderType.CONTACT);
						objFolder.m_FolderType = FolderType.CONTACT;
					}
				else {
					objFolder.m_objFolderID= new FolderID(m_strReaderID,m_strMailBoxID,strFolderId,FolderType.NOTE);
					objFolder.m_FolderType = FolderType.NOTE;
				}
				

				
				objFolder.m_folderPath=getFolderPath(strFolderId);
				// Cuts the chain at the last occurrence of a decoded marker. If the marker is
				// absent, substring(0, -1) throws and the catch ends the loop, so the remaining
				// folders are not raised on this pass.
				objFolder.m_folderPath = objFolder.m_folderPath.substring(0, objFolder.m_folderPath.lastIndexOf(StringDecoder.decode("")));
				// Prefixes the chain with the source file's last segment and the mailbox name's
				// last segment, which come from the same string.
				objFolder.m_folderPath = m_StrFileName.substring(m_StrFileName.lastIndexOf(StringDecoder.decode("")) + 1) + StringDecoder.decode("") +m_strMailBoxName.substring(m_strMailBoxName.lastIndexOf(StringDecoder.decode("")) + 1)+ objFolder.m_folderPath; 
				 
				// Both branches store the folder and raise it; they differ only in which list
				// records the ID, so later children of a rooted folder are also counted as rooted.
				if(lstraisedFolders.contains(objFolderObj.ParentFolderId))
				{
					this.m_objOlkFolders.put(objFolderObj.FolderId, objFolder);
					lstraisedFolders.add(objFolderObj.FolderId);
					this.m_eventListener.eventRaised(objFolder);
					
				}
				else{
					this.m_objOlkFolders.put(objFolderObj.FolderId, objFolder);
					lstWaitingFolders.add(objFolderObj.FolderId);
					this.m_eventListener.eventRaised(objFolder);
				}
				objFolderObj=null;
				objFolder = null;
			}
		}catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
    		ex.printStackTrace();
		}	
	}
	/*Read Getting values into the hash table */
	private void getValueFromDataTableToHshTable(ArrayList p_row) {
		String key="";
		FolderObj objTempFolderObj=null;
		try {
	 			 objTempFolderObj=new FolderObj();
	             // The values come from tableRwas, filled by the preceding readOlk14File call.
	             // Four decoded keys give the name, parent, ID and type of one folder.
	             Set<String> keys = tableRwas.keySet();
	             Iterator<String> i = keys.iterator();
	              
	             while(i.hasNext()){
	            	 
	            	 if(CommonParam.isStopProcess){
	     				return;
	     			}
	            	 key = i.next();
	            	 
	            	 if(key.equals(TextDecoder.decode("")))  	
	            		 objTempFolderObj.strFolderName	 = (String)tableRwas.get(key);
	            	 	else if	(key.equals(TextDecoder.decode("")))
	            	 		objTempFolderObj.ParentFolderId  = (String)tableRwas.get(key);
	            	 		else if	(key.equals(TextDecoder.decode("")))
	            	 			objTempFolderObj.FolderId  = (String)tableRwas.get(key);
	            	 			else if	(key.equals(TextDecoder.decode("")))
	            	 				objTempFolderObj.FolderType  = (String)tableRwas.get(key);
	                    
	                
	             }

	            // A folder with a null ID makes Hashtable.put throw NullPointerException, which is
	            // caught and the record dropped; a repeated ID replaces the earlier folder.
	            m_objHshTable.put(objTempFolderObj.FolderId,objTempFolderObj);
	             
	                keys=null;
	                key="";
	                i=null;
	    }catch(Exception ex){
				LogFile.writeMsg(ex.getMessage());
	    		ex.printStackTrace();
			}
	    
	}
	/*Read directory and sub folder directory */
	public ArrayList<String>  readDirectory(String strPath) {

		FileFilter objFt=null;
		ArrayList<String> lstSubDirs=new ArrayList<String>();
		File[] lstDirs=null;
		
		try {
			objFt=new FileFilter() {
				@Override
				public boolean accept(File file) {
					return file.isDirectory();
				}
			};
			lstDirs=new File(strPath).listFiles(objFt);
		} catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
     		ex.printStackTrace();
		}

		// When the listing fails or the path is not a directory, lstDirs is null and this loop
		// throws NullPointerException outside the try, so the caller's catch handles it.
		for(File objFile : lstDirs){
			lstSubDirs.add(objFile.getAbsolutePath());
		}
		
		objFt=null;
		lstDirs=null;
    	strPath = null;
		return lstSubDirs;
	}
	
	
	/*Read all the files in sub directory*/
	@SuppressWarnings({ "unchecked", "unused" })
	public ArrayList<String> getAllFiles(String p_strPath) {
		ArrayList<String> lstAllFile=new ArrayList<String>();
		File objDir=null;
		try {
			objDir = new File(p_strPath);
			
			// Only files are returned, from every depth; the directories themselves are not
			// listed.
			List<File> files = (List<File>) FileUtils.listFiles(objDir, TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);
			for (Iterator<File> iterator = files.iterator(); iterator.hasNext();) {
			    File file = iterator.next();
			    lstAllFile.add(file.getAbsolutePath());
			}
			objDir=null;
			p_strPath = null;
		}catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
     		ex.printStackTrace();
		}
		return lstAllFile;
		
	}
/**************************** Read Olk14 @return File table 14 file **********/
	public ArrayList readOlk14File(String strFileName) throws FileNotFoundException 
	 {
	 	 // Parses one record file into a single column map. At offset 20 a 2-byte column count is
	 	 // followed by a descriptor table, then by the values in descriptor order; each value is
	 	 // decoded by its type byte.
	 	 Object objCol=null;
		 ArrayList lstBuff = null;

         try
         {
         	 raf =null;
             f_objBreader=null;
             raf = new RandomAccessFile(strFileName, StringDecoder.decode(""));
             f_objBreader = raf.getChannel();
             objCol=null;
             // Header trace: count at 20 to 21, skip to 24, a 4-byte int at 24 to 27, skip to 34.
             // Each descriptor is type (1 byte), identifier (1 byte), size (4 bytes) plus 2
             // padding bytes, so 8 bytes in all.
             f_objBreader.position(20);
             final int count4 = 2;
             long y=0;
             ArrayList lstRecords = new ArrayList();
             tableRwas = null;
             tableRwas = new Hashtable();
             Short Key=raf.readShort();
             y=f_objBreader.position() + 2;
             f_objBreader.position(y);
             int j = raf.readInt();
             System.gc();
             y=f_objBreader.position() + 6;
             f_objBreader.position(y);
             

             
             for (int index = 0; index < Key; ++index)
                 {
                 	
                 	 if(CommonParam.isStopProcess){
                 		return null;
                 	 }
                 	
                      RecordInfo objInfo = new RecordInfo();
	                  objInfo.DataType = raf.readByte();
	                  objInfo.Indentifier = raf.readByte();
	                  objInfo.Size = raf.readInt();
	                  lstRecords.add(objInfo);
	                  y=f_objBreader.position() + count4;
	                  f_objBreader.position(y);
	              }
	              
	              // The pointer steps back 2 bytes after the last descriptor because values start
	              // there; with 3 descriptors the table ends at 58 and values begin at 56.
	              y=f_objBreader.position()-count4;
	              f_objBreader.position(y);
	              

	              for (int index = 0; index < lstRecords.size(); ++index)
                  {
                      objCol = null;
                      
                      if(CommonParam.isStopProcess){
                     		return null;
                     	}
                      
                      RecordInfo objInfo = (RecordInfo)lstRecords.get(index);

                      String strColumnName;
                      // A decoded marker in the file path selects folder column names; other files
                      // get email column names.
                      if(strFileName.contains(StringDecoder.decode("")))
                    	  strColumnName = getColumnNameForFolder(objInfo);
                          else
                          strColumnName = getColumnNameForEmail(objInfo);                     
                      // A column with no name is skipped by its declared size so the next value
                      // stays aligned.
                      if(strColumnName == null || strColumnName.isEmpty()){
                    	  
	                      y = f_objBreader.position() + objInfo.Size;
	                 	  f_objBreader.position(y);
                      }
                      
                      else {

                    	  switch (objInfo.DataType)
                      {
                          case 2:
                          {
                              try
                              {
                         	     // Type 2 reads exactly two bytes as a signed short, whatever the
                         	     // declared size.
                         	     int	strIntSize=raf.readShort();	                               
	     		                    // Each handler stores only the first value for a column name;
	     		                    // a later duplicate is read but not stored.
	     		                    if (!tableRwas.containsKey(strColumnName))
	                                   tableRwas.put(strColumnName,String.valueOf(strIntSize));
	                              }
                              catch (Exception ex)
                              {
                            	  LogFile.writeMsg(ex.getMessage());
             		              ex.printStackTrace();
                              }
                              break;
                          }
	
	                          case 3:
	                          {
	                        	  try
	                        	    {
		                        	 // Identifiers 7, 3 and 1 read a 4-byte int as a string,
		                        	 // identifier 6 reads one too, and any other identifier is
		                        	 // skipped by its size.
		                        	 if(objInfo.Indentifier.byteValue() == 0x07 || objInfo.Indentifier.byteValue() == 0x03 || objInfo.Indentifier.byteValue() == 0x01){
		                        		  String str = String.valueOf(raf.readInt());
		                                   
		                        		  if (!tableRwas.containsKey(strColumnName))
			                                   tableRwas.put(strColumnName,str);
		                        		  
		                        		  str = "";
		                        		  System.gc();
		                        	 }
		                        	 else if(objInfo.Indentifier.byteValue() == 0x06)
			                        	 {
		                        		  int strTempIntSize=raf.readInt();	                               
		             		              if (!tableRwas.containsKey(strColumnName))
		                                  tableRwas.put(strColumnName,String.valueOf(strTempIntSize));
			                        	 }
		                       	    else {
		                       	    	y = f_objBreader.position() + objInfo.Size;
		     	                 	    f_objBreader.position(y);
		                       	    }
	                        	    }
	                        	    catch (Exception ex)
	                        	        {
	                        		      LogFile.writeMsg(ex.getMessage());
	                        		      ex.printStackTrace();
	                        	        }
	                              break;
	                        }
	
	                      case 7:
                          {
                              try
                             {
                                 // readRecordBytes checks the size against the bytes left in the
                                 // file before allocating.
                                 byte[] data = readRecordBytes(objInfo.Size);
                                 
                              // Values with identifier 5 are read, which keeps the position
                              // aligned, but not stored.
                              if (objInfo.Indentifier.byteValue() != 0x05)
                              {
                                   // the stored value counts seconds from a base date in 1904
                                   Long hnsTime = ByteBuffer.wrap(data).getLong();
                                   Calendar now = Calendar.getInstance();
                                   // The calendar is set to a fixed base time and the stored count
                                   // of seconds is added; for example, a value of 86400 gives one
                                   // day after the base.
                                   now.set(1904, 0, 1,0, 23, 20);
                                   now.setTimeInMillis(now.getTimeInMillis() + (hnsTime * 1000L));
                                   Date date = now.getTime();

                                   if (!tableRwas.containsKey(strColumnName))
                                  	   tableRwas.put(strColumnName,date);
                                   date = null;
                                   hnsTime = null;
                                   now =null;
                             }
                     
                  }
                    
                   catch (Exception ex)
                    {
                      LogFile.writeMsg(ex.getMessage());
                      ex.printStackTrace();
                    }
          
                      break;
                  }
	
	                      case 11:
	                          try
	                          {
	                        	  // The byte is first stored as text, then replaced: a zero byte
	                        	  // becomes true and any other value false.
	                        	  byte _VAL = raf.readByte();
	                        	  
	                        	  if (!tableRwas.containsKey(strColumnName))
	                                  tableRwas.put(strColumnName,String.valueOf(_VAL));
	                        	  
	                        	  if (_VAL == 0)
	                                  tableRwas.put(strColumnName,true);
	                              else
	                                  tableRwas.put(strColumnName,false);
	                              
	                          }
	                          catch (Exception e)
	                          {
	                          }
	                          break;
	                          
	                      case 30:
	                      {
	                          long pos = 0;
	                          try
	                          {
	                              //string
	                              String str = "";
	                              pos = f_objBreader.position();
	                              byte[] byteArray = null;
	                              byteArray = readRecordBytes(objInfo.Size);
	
	                              // Type 30 text is decoded with the platform default charset.
	                              str = new String(byteArray);
	                              
	                              if (!tableRwas.containsKey(strColumnName))
	                                  tableRwas.put(strColumnName,str);
	                              str = "";
	                              byteArray = null;
	                              System.gc();
	                          }
	                          catch (Exception e)
	                          {
	                        	  LogFile.writeMsg(e.getMessage());
             		              e.printStackTrace();
	                          }
	                          break;
	                      }
	                      
	                      case 31:
	                      {
	                          try
	                          {
	                              //string
	                              String str = "";
	                              byte[] byteArray = null;
	                              byteArray = readRecordBytes(objInfo.Size);
	
	                              // Type 31 text is decoded with a charset named by a decoded
	                              // string.
	                              str = new String(byteArray, StringDecoder.decode(""));
	                              
	                              if (!tableRwas.containsKey(strColumnName))
	                                  tableRwas.put(strColumnName,str);
	                              str = "";
	                              byteArray = null;
	                          }
	                          catch (Exception ex)
	                          {
	                              LogFile.writeMsg(ex.getMessage());
	                              ex.printStackTrace();
	                          }
	                          break;
	                      }
	                      case 13:
	                      
	                          try
	                          {
	                        		  f_objBreader.position();
	                        		  byte[] byteArray = null;
	                        		  byteArray = readRecordBytes(objInfo.Size);
	                        		  
	                        		  // Identifiers 0x21 and 0x05 hold attachment data, 0x80 holds
	                        		  // categories, and anything else is read as a list of
	                        		  // embedded items.
	                        		  if (objInfo.Indentifier.byteValue() == (byte) 0x21 || objInfo.Indentifier.byteValue() == (byte) 0x05 )
		                              {
		                      		      readAttachmentProperty(byteArray,f_Row,strColumnName);
		
		                              }
		                              else if (objInfo.Indentifier.byteValue() == (byte) 0x80)
		                              {
		                        		   readCategoriesPropertyForMails(byteArray,strColumnName);
		                              }
		                              else
		                              {
		                              	
		                        		  readEmbeededValue(byteArray,f_Row,strColumnName);
		                        		  
		                              }
		                              byteArray = null;
	                          }
	                          catch (Exception ex)
	                          {
	                              LogFile.writeMsg(ex.getMessage());
	                              ex.printStackTrace();
	                          }
	                          break;
	                      case 32:
	                      {
	                          try
	                          {
	                              // Type 32 reads a 4-byte int and stores it as a string.
	                              String strValue = String.valueOf(raf.readInt());
	                              
	                              if (!tableRwas.containsKey(strColumnName))
		                              tableRwas.put(strColumnName,strValue);
	                              
	                              strValue = null;
	                          }
	                          catch (Exception ex)
	                          {
	                        	  LogFile.writeMsg(ex.getMessage());
	              	              ex.printStackTrace();
	                          }
	
	
	                              break;
	                      }
	                      
	                      	default:
	                          // skip the value of an unhandled type
	                       	  try
	                       	  {
	                      		// Unhandled types are skipped by their declared size so later
	                      		// values stay aligned.
	                      		long pos = f_objBreader.position();
	                      		
	                      		y= pos +objInfo.Size;
	                      		f_objBreader.position(y);
	                       	  }catch(Exception ex){
	                        	  LogFile.writeMsg(ex.getMessage());
	                        	  ex.printStackTrace();
	                          }
	                     
	                          break;
	                  }
	
	                  }
	              }
	                  // The caller receives a one-element list holding this file's column map; the
	                  // same map object stays in tableRwas.
	                  lstBuff = new ArrayList();
	                  lstBuff.add(tableRwas);
	                  this.folderNameDataTable.add(tableRwas);
         }
         catch (Exception ex)
         {
        	 LogFile.writeMsg(ex.getMessage());
	         ex.printStackTrace();
         }
         // Null when opening or parsing threw before the list was built, or when the stop flag was
         // seen.
         return lstBuff;
	 }
	
	/*Reads a record value of the given size from the current file position*/
	private byte[] readRecordBytes(long size) throws IOException {
		// Rejects a negative size or one larger than what remains; for example, a size of 10 with
		// 8 bytes left throws EOFException before any read.
		if (size < 0 || size > raf.length() - raf.getFilePointer()) {
			throw new EOFException();
		}
		byte[] data = new byte[(int) size];
		raf.readFully(data);
		return data;
	}
	
private void readCategoriesPropertyForMails(byte[] byteArray, String _PropertyName) {
	
	
    String strMULTI = TextDecoder.decode("");
    String strAttachId_SUCCESS = TextDecoder.decode("");
    String stringSeparatedByCat = "";
    try
    {
        
        // Entries are 4 bytes long with the category code first, and the first code is at index 3;
        // an 8-byte array has codes at indexes 3 and 7.
        int i = 3;
        
        
        // each entry takes four bytes and starts with the category code
        while (i < byteArray.length)
        {
        	
        	// Each known code appends one decoded category text; unknown codes add nothing.
        	switch(byteArray[i++])
            {
           	 case 0x0001:
                    
                    stringSeparatedByCat += TextDecoder.decode("");
                    
                    break;
                                    
                case 0x0003:
                    
                    stringSeparatedByCat += TextDecoder.decode("");
                    
                    break;
                    
                case 0x0004:
                	
                	stringSeparatedByCat += TextDecoder.decode("");
                	
                	break;
                	
                case 0x0005:
                	
                	stringSeparatedByCat += TextDecoder.decode("");
                	
                	break;
                	
                case 0x0006:
                	
                	stringSeparatedByCat += TextDecoder.decode("");
                	
                	break;
                	
                case 0x0007:
                	
                	stringSeparatedByCat += TextDecoder.decode("");
                	
                	break;
                	
                case 0x0008:
                	
                	stringSeparatedByCat += TextDecoder.decode("");
                	
                	break;
                	
                case 0x0009:
                	
                	stringSeparatedByCat += TextDecoder.decode("");
                	
                	break;
                	
                case 0x000A:
                	
                	stringSeparatedByCat += TextDecoder.decode("");
                	
                	break;
                	
                case 0x000B:
                	
                	stringSeparatedByCat += TextDecoder.decode("");
                	
                	break;
                	
                case 0x000C:
                	
                	stringSeparatedByCat += TextDecoder.decode("");
                	
                	break;
                	
                case 0x0015:
                	
                	stringSeparatedByCat += TextDecoder.decode("");
                	
                	break;
                	
                case 0x0016:
                	
                	stringSeparatedByCat += TextDecoder.decode("");
                	
                	break;
                	
                case 0x0017:
                	
                	stringSeparatedByCat += TextDecoder.decode("");
                	
                	break;
            }
        	
            
            i = i + 3;
        }
        
         String strExistingCategory ="";
         String strFinalCategory = "";
         String strNewCategory = stringSeparatedByCat;
         
        // New categories are appended to any value already stored under the name, joined by a
        // decoded separator.
        if (tableRwas.containsKey(_PropertyName))
        	strExistingCategory = (String) tableRwas.get(_PropertyName);
            
        if (strExistingCategory == null){
        	 strExistingCategory = "";
        }
        
        if (strExistingCategory.equals(""))
        	strFinalCategory = strNewCategory;
        else 
        	strFinalCategory = strExistingCategory + TextDecoder.decode("") + strNewCategory;
        
        if (!strFinalCategory.equals("")){
        	
        	// The last character of the combined string is removed before it is stored.
        	strFinalCategory = strFinalCategory.substring(0, strFinalCategory.length() -1);
        	tableRwas.put(_PropertyName,strFinalCategory.toString());
        }
    }
    catch (Exception ex)
    {
        LogFile.writeMsg(strMULTI + strAttachId_SUCCESS + TextDecoder.decode("") + ex.getMessage());
        ex.printStackTrace();
    }
    

}

private double ReverseBytesForEvent(byte[] byteArray){
    String MethodName = StringDecoderFactory.decode("");
    String strFolderName = StringDecoderFactory.decode("");
    double dblAllInt = 0;
    
    try
    {
        byte[] readBuff = null;
        int count = byteArray.length;
        readBuff = new byte[count];
        int index = 0;
        
        // Copies bytes from the last down to index 1 into readBuff in reverse order; for 8 bytes
        // b0 to b7 the buffer holds b7 down to b1 followed by one zero byte.
        for (int i = count-1; i > 0; i--)
            readBuff[index++] = byteArray[i];
        
        // The reversed buffer is read as a big-endian double and its absolute value returned; 0 is
        // returned after a logged failure.
        dblAllInt =  Math.abs(ByteBuffer.wrap(readBuff).getDouble());
        readBuff =null;
        
        return dblAllInt;
    }
    catch (Exception ex)
    {
        LogFile.writeMsg(MethodName + strFolderName + StringDecoderFactory.decode("") + ex.getMessage());
        ex.printStackTrace();
    }
    
    return dblAllInt;
    
}

    /**
     * Specific type and identifier pairs are tested before the general switch, so type 0x1F with
     * identifier 0x1E maps to Body, while type 0x1E with identifier 0x1E falls to the switch and
     * maps to To.
     */
    private String getColumnNameForEmail(RecordInfo objInfo) {
    	String str="";
    	try{
    	if(objInfo.DataType == 0x02 && objInfo.Indentifier == (byte)0x81)
    	{
    		str=EmailProp.Importance;
    	}
    	else if(objInfo.DataType == 0x0B && objInfo.Indentifier == (byte)0x1F)
    	{
    		str=EmailProp.Unread;
    	}
    	else if(objInfo.DataType==0x0D && objInfo.Indentifier==(byte)0x80)
    	{
    		str = AppointmentItemProp.Categories;
    	}
    	else if(objInfo.DataType == 0x1F && objInfo.Indentifier == (byte) 0x1E)
    	{
    		str = EmailProp.Body;
    	}
    	
    	else if(objInfo.DataType == 0x03 && objInfo.Indentifier == (byte) 0x01)
    	{
    		str = EmailProp.ParentId;
    	}
    	else if(objInfo.DataType == 0x20 && objInfo.Indentifier == (byte) 0x00)
    	{
    		str = EmailProp.ItemId;
    	}
    	else if(objInfo.DataType == 0x07 && objInfo.Indentifier == (byte) 0x01)
    	{
    		str = EmailProp.SentTime;
    	}
    	else if(objInfo.DataType == 0x07 && objInfo.Indentifier == (byte) 0x02)
    	{
    		str = EmailProp.ReceivedTime;
    	}
    	else if(objInfo.DataType == 0x07 && objInfo.Indentifier == (byte) 0x80)
    	{
    		str = EmailProp.DateTime;
    	}
    	else if((objInfo.DataType == 0x1F) || (objInfo.DataType == 0x1E) 
				|| (objInfo.DataType == 0x0D) || (objInfo.DataType == 0x07) || ((objInfo.DataType == 0x03) && (objInfo.Indentifier == (byte)0x07)))
				switch(objInfo.Indentifier)
				{
					
				// The switch applies only to string, multi-value and time types, or type 3 with
				// identifier 7, which maps to the message source file number.
				case 0x06:
				case 0x1E:
					str = EmailProp.To;
					break;
				case 0x1F:
					str = EmailProp.CC;
					break;
				case 0x20:
					str = EmailProp.Bcc;
					break;
				case 0x03:
					str = EmailProp.From;
					break;
				case 0x2A:
					str = EmailProp.Body;
					break;
				case 0x01:
					 str=EmailProp.Subject; //For getting subject
					 
					break;
				case 0x02:
					str=EmailProp.MessageId;//For getting MessageId
					break;
				case 0x04:
					str=EmailProp.HeaderInfo;//For getting All Headers
					break;
				case 0x05:
				case 0x21:
					str=EmailProp.AttachmentName;//For Attachment
					break;
				case 0x07:
					str=EmailProp.MessageSourceFileName;//For getting the message source file
					break;
			
					}	
					
	               
		}catch(Exception ex){

		}
    	// An empty string, meaning no match, makes readOlk14File skip the value.
    	return str;
	}
	    
	    
		private void readEmbeededValue(byte[] byteArray,ArrayList p_Row,String _PropertyName) {
			
			byte[] responseData = null;
	        String newFormatVal = "";
	        try
	        {
	            // Layout: a 4-byte item count, one byte skipped, then for each item a 2-byte
	            // length and that many bytes; for example, a count of 2 reads two length-prefixed
	            // items.
	            int count = ByteBuffer.wrap(byteArray).getInt();
	            
	            responseData = Arrays.copyOfRange(byteArray, 4, byteArray.length);
	            ByteBuffer.wrap(responseData).get();
	            responseData = Arrays.copyOfRange(responseData, 1, responseData.length);

	            for (int i = 0; i < count; ++i)
	            {
	                short elementSize = ByteBuffer.wrap(responseData).getShort();
	                responseData = Arrays.copyOfRange(responseData, 2, responseData.length);

	                byte[] actualValue = new byte[elementSize];
	                actualValue = Arrays.copyOf(responseData, elementSize);
	                responseData = Arrays.copyOfRange(responseData, elementSize, responseData.length);
	                
	                
	                // Each item's text is followed by a decoded separator.
	                newFormatVal = newFormatVal + readSingleItem(actualValue) + TextDecoder.decode("");
	            }
	            
	            // Unlike the main readers, this overwrites any earlier value stored under the
	            // column name.
	            tableRwas.put(_PropertyName,newFormatVal);
	            newFormatVal = null;
	        }
	        catch (Exception ex)
	        {
	        	LogFile.writeMsg(ex.getMessage());
	            ex.printStackTrace();
	        }
	        finally
	        {
	        	responseData = null;
	            
	        }

		}
		
	
	private String readSingleItem(byte[] responseData) {
	    String checkVal = "";
	    try
	    {
	        // Item layout: a 4-byte length, a 4-byte ID, 17 skipped bytes, a 1-byte text length,
	        // then the text; the length byte sits at offset 25 and the text starts at 26.
	        int iSingLen = ByteBuffer.wrap(responseData).getInt();
	 
	        responseData = Arrays.copyOfRange(responseData, 4, responseData.length);
	        int iAttIdInRec = ByteBuffer.wrap(responseData).getInt();

	        responseData = Arrays.copyOfRange(responseData, 4, responseData.length);
	
	        responseData = Arrays.copyOfRange(responseData, 17, responseData.length);
	        byte myValue = ByteBuffer.wrap(responseData).get();

	        responseData = Arrays.copyOfRange(responseData, 1, responseData.length);
	
	        // The length byte is signed, so 0x80 or above is negative, the allocation throws, and
	        // an empty string is returned.
	        byte[] actualValue = new byte[myValue];
	        
	        actualValue = Arrays.copyOf(responseData, myValue);
	        responseData = Arrays.copyOfRange(responseData, myValue, responseData.length);
	 
	        // Text uses the platform default charset.
	        checkVal = new String(actualValue);
	        
	        // The trailing 4-byte read happens after checkVal is set, so a short buffer here still
	        // returns the text.
	        int iSingLenAgain = ByteBuffer.wrap(responseData).getInt();
	
	    }
	    catch (Exception ex)
	    {
	    	LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
	    }
	    return checkVal;
	}

	/*Attachment Code part*/
	@SuppressWarnings({ "static-access", "unchecked" })
	public void readAttachmentProperty(byte[] objByteData,ArrayList<String> lstAttach,String _PropertyName)
	{
		
		InputStream is = new ByteArrayInputStream(objByteData);
	   
		byte[] objData = null;
		
	   
		boolean blIsExtra = false;
		
	   
		Short nVal = null;
		
		
		
		byte[] objInt=new byte[2];
		
		byte[] objLong=new byte[4];
		
		
		try
		{
			
		    is.read(objInt);  
		
		    // A leading zero short selects a list of sized attachment chunks; any other value
		    // selects a block described by an inner descriptor table.
		    nVal = ByteBuffer.wrap(objInt).getShort();
			
		    ArrayList<String> lstStrAttchments = new ArrayList<String>();       
		          
		    // Trace for the list form: 00 00 00 02 00 10 00 20 gives 2 chunks of 16 and 32 bytes,
		    // read next in that order.
		    if(nVal==0){
		    	is.read(objInt);  
		    	nVal =ByteBuffer.wrap(objInt).getShort();  
		    	
		    	// The chunk count is stored as text under a decoded key.
		    	tableRwas.put(StringDecoderFactory.decode(""), String.valueOf(nVal));		    	
		    	
		    	
		    	for(int j=0;j<nVal;j++){
		    		is.read(objInt); 
		    		lstStrAttchments.add(String.valueOf(ByteBuffer.wrap(objInt).getShort()));
		    	}

		    	for(int s=0;s<lstStrAttchments.size();s++){
		    		objData=new byte[Integer.parseInt(lstStrAttchments.get(s))];
		    	    is.read(objData);
		    	    // Each chunk is parsed on its own, and its values are appended to the joined
		    	    // attachment properties in tableRwas.
		    	    processAttachment(objData,lstAttach,blIsExtra,_PropertyName);
		    	    objData=null;
		    	    
		    	}
		    
		    }
			
			else{
			is.skip(2);
			is.read(objLong);
			int nSize = ByteBuffer.wrap(objLong).getInt();
			// The block size must fit in the array; a negative or larger size throws before any
			// allocation.
			if (nSize < 0 || nSize > objByteData.length) {
				throw new EOFException();
			}
			is.skip(6);
			objData = new byte[nSize];
			// The descriptor parser receives the first nSize bytes of the whole array.
			byte[] readBuffNew = Arrays.copyOf(objByteData, nSize);
			ArrayList objDataList = getListOfAttachmentProperty(readBuffNew,nSize,_PropertyName);
			is.skip(nSize);
			byte[] readBuffOld = null;
			for(int i=0;i<objDataList.size();i++)
			{
				RecordInfo objInfo = (RecordInfo)objDataList.get(i);
				
				// Only a multi-value descriptor with identifier 1 yields data, the first Size
				// bytes of the array, for processAttachments; other descriptors are skipped in the
				// stream.
				if (objInfo.DataType == 0x0D && objInfo.Indentifier == (byte) 0x01)
				{
					readBuffOld = null;
					readBuffOld = new byte[(int) objInfo.Size];
					readBuffOld = Arrays.copyOf(objByteData, (int)objInfo.Size);
		    		
				}
				else
					is.skip(objInfo.Size);
			}
			
			if (readBuffOld != null)
				processAttachments(readBuffOld,lstAttach,_PropertyName);
		}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
	        ex.printStackTrace();
		}
		
	}
	private ArrayList getListOfAttachmentProperty(byte[] objByteData_Org,int lngSourceData,String _PropertyName) {
		ArrayList lstColumns = null;
		RecordInfo objInfo = null;
	    byte[] objBuffer = null;
	    InputStream is = null;
	    objBuffer = new byte[2];
	    is = new ByteArrayInputStream(objByteData_Org);
		
	    try
		{
			// 14 header bytes are skipped. Each descriptor is then type, identifier, 2 skipped
			// bytes, a 2-byte size and 2 more skipped bytes, so 8 bytes each.
			is.skip(14);
			
			lstColumns = new ArrayList();
		do
		{
			objInfo = new RecordInfo();
			objInfo.DataType =(byte) is.read();
			objInfo.Indentifier =(byte) is.read();
			is.skip(2);
			is.read(objBuffer);
			objInfo.Size = (int) ByteBuffer.wrap(objBuffer).getShort();
			lstColumns.add(objInfo);
			objInfo = null;
			is.skip(2);
			
		}while (objByteData_Org.length-is.available() == lngSourceData);
		}catch (Exception ex)
		{
	    	 LogFile.writeMsg(ex.getMessage());
	         ex.printStackTrace();
		}
		
		objInfo = null;
	    objBuffer = null;
	    
	    
		return	lstColumns;
	}
	@SuppressWarnings("static-access")
	public void processAttachments(byte[] attachmentData,ArrayList<String> lstAttach,String _PropertyName){
		String fileContentStr = "";
		int attachmentRecords = 0;
		byte[] arrAttchments = null;
		byte[] tmpArrAttchments = null;
		try
		{
			// The record count and the record sizes are read from the open file at its current
			// position, not from attachmentData.
			attachmentRecords = raf.readInt();
			// The sizes need 2 bytes each; for example, 3 records need at least 6 bytes left, or
			// EOFException is thrown.
			if (attachmentRecords < 0 || (long) attachmentRecords * 2 > raf.length() - raf.getFilePointer()) {
				throw new EOFException();
			}
			ArrayList lstInt = new ArrayList(attachmentRecords);				
			for (int i = 0; i < attachmentRecords; ++i){
                //Store all records and their sizes in array
                lstInt.add(raf.readShort());
			}
			
			for (int i = 0; i < lstInt.size(); ++i){
				// The first record is skipped by moving the file position past its size; each
				// later record is handed to readSingleAttachment after the position advances.
				if ( i == 0) //For Wasted Attachment
					f_objBreader.position(f_objBreader.position()+(Integer)lstInt.get(i));
				else {
					 arrAttchments = new byte[(Integer)lstInt.get(i)];
						
					 tmpArrAttchments =Arrays.copyOfRange(attachmentData, (int) f_objBreader.position(),(Integer)lstInt.get(i));
					 f_objBreader.position(f_objBreader.position()+(Integer)lstInt.get(i));
					 
					this.readSingleAttachment(tmpArrAttchments,f_Row);
					tmpArrAttchments =null;
				}
			}
			arrAttchments =null;
			attachmentData = null;
			
		}catch(Exception ex){
			LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
		}
		
	}
	private void readSingleAttachment(byte[] p_byteAttach,ArrayList p_Row) {
		long bufferPos = 0;
		int attachmentRecords = 0,index = 0;
	    try
	    {
	    	
	    	// Reads a 2-byte descriptor count from the file, skips 12 bytes, then reads 8-byte
	    	// descriptors: type, identifier, 4-byte size and 2 padding bytes.
	    	attachmentRecords = raf.readShort();
	    	
			ArrayList lstInt = new ArrayList(attachmentRecords);				
			//For Wasted Bytes
			bufferPos = f_objBreader.position() + 12;
			f_objBreader.position(bufferPos);
	
			for (int i = 0; i < attachmentRecords; ++i)
			{
	            RecordInfo objInfo = new RecordInfo();
			    
				objInfo.DataType = raf.readByte();

				objInfo.Indentifier = raf.readByte();
	
				objInfo.Size = raf.readInt();
				lstInt.add(objInfo);

	            bufferPos = f_objBreader.position() + 2;
			    f_objBreader.position(bufferPos);
			    
			}
			
			// Like readOlk14File, the position steps back 2 bytes after the descriptor table
			// because values begin there.
			bufferPos = f_objBreader.position() - 2;
			f_objBreader.position(bufferPos);

			for (int i = 0; i < lstInt.size(); ++i){
                String str = "";
                byte[] byteArray = null;
                RecordInfo objInfo = (RecordInfo)lstInt.get(i);
                
                 String strColumnName=getAttColumnName(objInfo);
                 if(strColumnName.equals(null))
                 {
                 switch (objInfo.DataType)
	                {
                 
                 case 0x1E:
                     try
                     {
                         byteArray = readRecordBytes(objInfo.Size);
                         
                         str = new String(byteArray);
                      
                         if (!tableRwas.containsKey(strColumnName))
                        	  tableRwas.put(strColumnName,str);
                         str = "";
                         byteArray = null;
                     }
	                 catch (Exception objException)
	                 {
	                	 LogFile.writeMsg(objException.getMessage());
	            	     objException.printStackTrace();
	                 }
	                 break;
	                 
	                 
	               case 0x1F:
                      
	                 try
	                 {
	                     if (index == 0)
	                     {
	                    	 bufferPos = f_objBreader.position() + 1;
	    	                 f_objBreader.position(bufferPos);
	    	                 index++;
	                     }
	                     
	                     byteArray = new byte[(int)objInfo.Size];
	                     byte[] valueBytes = Arrays.copyOf(byteArray, (int) objInfo.Size);
	                     str = new String(valueBytes);
	                     
	                     if (!tableRwas.containsKey(strColumnName))
                         tableRwas.put(strColumnName,String.valueOf(str));
	                     
	                     byteArray = null;
	                     str = "";
	                 }catch (Exception ex){
	            		 LogFile.writeMsg(ex.getMessage());
		                 ex.printStackTrace();
	                 }
	
	                 break;
                     
                 
                 default:
	                     // skip the value of an unhandled type
	                     try
	                     {
	                         bufferPos = f_objBreader.position() + objInfo.Size;
		                     f_objBreader.position(bufferPos);
	                     }catch(Exception ex){
	                    	 LogFile.writeMsg(ex.getMessage());
			                 ex.printStackTrace();
	                     }
	                     break;
	                }
                 }
                 else{
                	 // The file position moves past each value by its declared size so the next
                	 // value stays aligned.
                	 bufferPos = f_objBreader.position() + objInfo.Size;
    	             f_objBreader.position(bufferPos);
                 }
	
	            }
	            index = 0;
	        
		}  
          catch (Exception ex){
        	  LogFile.writeMsg(ex.getMessage());
      		  ex.printStackTrace();
          }
	}
	/*Maps an attachment record to its column name*/
	private String getAttColumnName(RecordInfo objInf) {
		String str="";
		try
		{
			if(objInf.DataType==0x1E && objInf.Indentifier==0x01)
			{
				str=AttachmentProp.AttachmentType;
			}
			else if(objInf.DataType==0x1E && objInf.Indentifier==0x04)
			{
				str=AttachmentProp.AttachmentId;
			}
			else if(objInf.DataType==0x1F && objInf.Indentifier==0x01)
			{
				str=AttachmentProp.AttachmentName;
			}
		}catch(Exception ex){
   		  LogFile.writeMsg(ex.getMessage());
   		  ex.printStackTrace();
       }
		return str;
	}
	
	
	/*Generic method called for each attachment item*/
	@SuppressWarnings({ "static-access", "unchecked" })
    private void processAttachment(byte[] p_byteAttach,ArrayList p_Row,boolean m_blnIsEmbed,String _PropertyName) throws UnsupportedEncodingException {
		
	    // Parses one attachment chunk. Its ID and named string properties are appended to joined
	    // strings in tableRwas, so all attachments of a mail end up as separator-joined lists that
	    // SysMapEmailProperties later splits by index.
	    RecordInfo objInfo = null;

	    InputStream is = new ByteArrayInputStream(p_byteAttach);

	    byte[] readBuff2 = new byte[2];
	    byte[] readBuff4 = new byte[4];
	    byte[] readBuff8 = new byte[8];

	    try{
	    	// reading two bytes for embed type 
	    	 is.read(readBuff2); 
	    	 Short dataType = ByteBuffer.wrap(readBuff2).getShort();
				  
    	     // two reserved bytes are skipped
    	     is.skip(2);
    	     
    	     // reading four bytes of size and skip them
    	     is.read(readBuff4);
    	     // The 4-byte value is a length, and that many bytes are skipped.
    	     is.skip(ByteBuffer.wrap(readBuff4).getInt());
    	     
    	     is.read(readBuff8);
    	     // When the 8-byte value's decimal text differs from a decoded constant, the stream is
    	     // rewound 4 bytes and the 8 bytes re-read, leaving it 4 bytes further on than before
    	     // the first read.
    	     if(!String.valueOf(ByteBuffer.wrap(readBuff8).getLong()).equals(StringDecoder.decode(""))){
    	    	 
    	    	 // go back four bytes and read the eight byte value again
    	    	 int offset = p_byteAttach.length - is.available();
    	    	 // Offset trace: with 8 bytes read from position p, the offset is p+8; minus 4
    	    	 // gives p+4, and re-reading 8 leaves the stream at p+12.
    	    	 offset = offset - 4;
    	    	 is = new ByteArrayInputStream(p_byteAttach);
    	    	 is.skip(offset);
    	    	 
    	    	 readBuff8 = new byte[8];
    	    	 is.read(readBuff8);
    	    	 ByteBuffer.wrap(readBuff8).getLong();
    	     }
    	     
    	     
    		 is.read(readBuff4);
    	     // The attachment ID is appended to a joined list under a decoded key, for example the
    	     // first ID stored alone and later IDs added after a decoded separator.
    	     Integer attachId_temp = ByteBuffer.wrap(readBuff4).getInt();

    	     String ForssSessionReadIds="";

    	     ForssSessionReadIds=StringDecoder.decode("");
    	     String messageProperties_String="";
    	     
    	     messageProperties_String=this.tableRwas.get(ForssSessionReadIds)==null?"":(String) this.tableRwas.get(ForssSessionReadIds);
    	     if(messageProperties_String==null){
    	    	 messageProperties_String="";
    	     }
    	     
    	     if(messageProperties_String.equals(""))
    	    	 messageProperties_String = String.valueOf(attachId_temp);
    	     else 
    	    	 messageProperties_String = messageProperties_String + StringDecoder.decode("") + attachId_temp;
    	     
    	     this.tableRwas.put(ForssSessionReadIds, messageProperties_String);

    	     // Skipping four reserved bytes
    	     is.skip(4);
    	     
    	     int nWastedFlag = 0;
    	     short count = 0;
    	     
    	     // A flag byte of 1 is followed by a 2-byte count. Otherwise the stream is rewound one
    	     // byte and the count is read starting at the flag byte itself.
    	     nWastedFlag = is.read();
    	     if(nWastedFlag==1){
    	    	 is.read(readBuff2);
    	    	 count = ByteBuffer.wrap(readBuff2).getShort();
    	     }else{
    	    	 int offset = p_byteAttach.length - is.available();
    	    	 offset = offset - 1;
    	    	 is = new ByteArrayInputStream(p_byteAttach);
    	    	 is.skip(offset);
    	    	 
    	    	 is.read(readBuff2);
    	    	 count = ByteBuffer.wrap(readBuff2).getShort();
    	     }
    	     ArrayList objColumnsList=new ArrayList(count);
    	 
    	    // reading index stream data in side object
    	    is.skip(12);
    	    
    	    // Descriptors are type, identifier, a 4-byte size and 2 padding bytes, so 8 bytes
    	    // each, after 12 skipped bytes.
    	    for(int key=0; key < count; key++){
    	    	
    	    	objInfo = new RecordInfo();
    	    	objInfo.DataType = (byte) is.read();
    	    	objInfo.Indentifier =(byte) is.read();
    	    	byte[] readBuff4_Column = new byte[4];
    	    	is.read(readBuff4_Column);
    	    	int nSize_temp = ByteBuffer.wrap(readBuff4_Column).getInt();
    	    	readBuff4_Column = null;
    	    	objInfo.Size =nSize_temp;
    	    	objColumnsList.add(objInfo);
    	    	objInfo = null;
    	    	is.skip(2);
    	    }
    	    
    	    // reopen the stream two bytes back from the current position
    	    is = seekToBack(-2,is, p_byteAttach);
    	    
    	    
    	    // Values follow in descriptor order; unnamed columns are skipped by size, and named
    	    // ones are appended to that column's joined string.
    	    for(int index2=0; index2 < objColumnsList.size();index2++){
                String paraName = "";
                objInfo = (RecordInfo)objColumnsList.get(index2);
                String strColumnName=getAttColumnName(objInfo);
                if(strColumnName==null || strColumnName.isEmpty())
                {
                	is.skip(objInfo.Size);
                	
                }
                else{
                paraName = strColumnName;
                
                
                switch (objInfo.DataType){
                case 0x1E:
                    
                    try
                    {
                    	String strAttProperty= "";
                        byte[] byteArray = null;
                        // The declared size must fit in what remains of the chunk, or EOFException
                        // is thrown and logged before allocation.
                        if (objInfo.Size < 0 || objInfo.Size > is.available()) {
                            throw new EOFException();
                        }
                        byteArray = new byte[(int)objInfo.Size];
                       
                        is.read(byteArray);
                        
                        // Type 0x1E text is decoded with a charset named by a decoded string.
                        strAttProperty =new String(byteArray, StringDecoder.decode("")); 
                                                      
                        String ForssSessionReadProperties="";
                        
                        ForssSessionReadProperties=paraName;
                        String messageProperties_String1="";

                        messageProperties_String1=this.tableRwas.get(ForssSessionReadProperties)==null?"":(String) this.tableRwas.get(ForssSessionReadProperties);
                        if(messageProperties_String1==null){
                       	 messageProperties_String1="";
                        }
                        if(messageProperties_String1.equals(""))
                             	 messageProperties_String1 = strAttProperty;
                        else 
                             	 messageProperties_String1 = messageProperties_String1 + StringDecoder.decode("") + strAttProperty;
                    
                        
                        this.tableRwas.put(ForssSessionReadProperties, String.valueOf(messageProperties_String1));
                        
                        strAttProperty = "";
                        byteArray = null;
                    }
                    catch (Exception ex)
                    {
                    	LogFile.writeMsg(ex.getMessage());
               		    ex.printStackTrace();
                    }
                    
                   
                    break;
                    
                case 0x1F:
                    
                    try
                    {
                    	String strAttProperty= "";
                    	
                        byte[] byteArray = null;
                        if (objInfo.Size < 0 || objInfo.Size > is.available()) {
                            throw new EOFException();
                        }
                        byteArray = new byte[(int)objInfo.Size];
                        is.read(byteArray);
                        
                        // Type 0x1F text is UTF-16 big-endian, two bytes per character; for
                        // example, 6 bytes give 3 characters.
                        strAttProperty = new String(byteArray,StandardCharsets.UTF_16BE);
                       
                        if(strAttProperty.contains(StringDecoder.decode(""))){
                        	strAttProperty=strAttProperty.replace(StringDecoder.decode(""),StringDecoder.decode(""));
                        }
                        
                        String ForssSessionReadProperties="";
                        
                        ForssSessionReadProperties=paraName;
                        String messageProperties_String1="";

                        messageProperties_String1=this.tableRwas.get(ForssSessionReadProperties)==null?"":(String) this.tableRwas.get(ForssSessionReadProperties);
                        if(messageProperties_String1==null){
                       	 messageProperties_String1="";
                        }
                        if(messageProperties_String1.equals(""))
                             	 messageProperties_String1 = strAttProperty;
                        else 
                             	 messageProperties_String1 = messageProperties_String1 + StringDecoder.decode("") + strAttProperty;
                    
                        
                        this.tableRwas.put(ForssSessionReadProperties, String.valueOf(messageProperties_String1));
                        
                        strAttProperty = "";
                        byteArray = null;
                        
                    }
                    catch (Exception ex)
                    {
                    	LogFile.writeMsg(ex.getMessage());
               		    ex.printStackTrace();
                    }
                   
                    break;
                    
                default:
                 // skip the value of an unhandled type
                	 try
                	 {
                		is.skip(objInfo.Size);
                	 }catch(Exception ex){
                		 LogFile.writeMsg(ex.getMessage());
                         ex.printStackTrace();
                	 }
                	 break;
                }

            }
		}

	    }catch(Exception ex){
    		LogFile.writeMsg(ex.getMessage());
     		ex.printStackTrace();
    	}
	 			
	}
	/**
	 * ByteArrayInputStream cannot seek backwards without mark, so the stream is rebuilt over the
	 * same array and skipped to two bytes before the current offset; for example, a 100-byte array
	 * with 40 bytes available moves from offset 60 to 58.
	 */
	@SuppressWarnings("static-access")
	public InputStream seekToBack(int nSeek, InputStream stream,byte[] docByte){
		try
		{
			int offset = docByte.length - stream.available();
			offset = offset - 2;
			stream = null;
			stream = new ByteArrayInputStream(docByte);
			stream.skip(offset);
		}catch (Exception ex){
		}
		return stream;
	}
	/**
	 * Swaps the two lowest bytes and drops everything above them; for example, 0x1234 gives
	 * 0x3412, and 0xAB1234 also gives 0x3412.
	 */
	public static long ReverseBytes(long value)
    {
        return (value & 0x00000000000000FFL) << 8 |
                (value & 0x000000000000FF00L) >> 8;
    }
	
    private String getColumnNameForFolder(RecordInfo objInfo) {
    	String str="";
    	try{
    		// Only four data types from the DataType enum are mapped; other types return an empty
    		// string and are skipped.
    		if(objInfo.DataType==(byte)DataType.TypeInt32.getNumVal()|| objInfo.DataType==(byte)DataType.TypeId.getNumVal() || objInfo.DataType==(byte)DataType.TypeString16.getNumVal() || objInfo.DataType==(byte)DataType.TypeTimeApp.getNumVal() )
    		{
    			// Math.abs widens the identifier byte to int first, so 0x80, read as -128, becomes
    			// 128 and maps to the modification time.
    			switch (Math.abs(objInfo.Indentifier.byteValue()))
    			{
    			case 1:
    				str = FolderProp.FolderName;
    				break;
    			case 6:
    				str = FolderProp.FolderType;
    				break;
    			case 53:
    				str = FolderProp.FolderCreationTime;
    				break;
    			case 0:
    				str = FolderProp.FolderId;
    				break;
    			case 3:
    				str = FolderProp.ParentId;
    				break;
    			case 128:
    				str = FolderProp.FolderModificationTime;
    				break;
    			}
    		}
	    }catch(Exception ex){
	    	LogFile.writeMsg(ex.getMessage());
     		ex.printStackTrace();
	    }
		return str;
	}

	/**
	 * Returns null; scan takes its source path from the constructor.
	 */
	@Override
	public String getSource() {
		return null;
	}

	@Override
	public void setSource(String strsrcPath)
			throws FileNotFoundException {
		
	}

	@Override
	public IEventListener getEventListener() {
		return m_eventListener;
	}


	/**
	 * Must be called before scan, which raises events on this listener and passes it to the
	 * calendar and contact readers.
	 */
	@Override
	public void setEventListener(IEventListener eventListener) {
		this.m_eventListener = eventListener;
		
	}

	@Override
	public void dispose() {
		
		
	}

	@Override
	public void setDestinationPath(String string) {
		
	}
	@Override
	public void setReaderParam(Object readerParam) {
		
	}
	
}
