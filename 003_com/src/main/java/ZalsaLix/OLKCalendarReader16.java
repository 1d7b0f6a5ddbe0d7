/*
 * Reads calendar event record files and folder record files found under a directory tree, turns
 * each binary record file into a column-name-to-value table, and builds Folder and AppointmentItem
 * objects from those tables. Scan runs three steps in order: it creates the mailbox identity,
 * walks the folder records, then walks the event files. Each event file goes readOlk15Calendars,
 * then readDataTable, then SysMapCalendarProperties, and raiseEmailFoundEvent hands the result to
 * the event listener. The shared fields tableRwas, raf/f_objBreader and objCalendar hold the state
 * of the file being processed, so files are handled strictly one at a time.
 * CommonParam.isStopProcess is polled between steps to abandon the scan.
 */
package ZalsaLix;

import CDT_MailExaminerCommon.ScanParams;

import Logger.LogFile;
import MibeTor.FolderObj;

import TelroRen.AppointmentID;
import TelroRen.AppointmentItem;
import TelroRen.CalendarItem;
import TelroRen.Folder;
import TelroRen.FolderID;
import TelroRen.FolderType;
import TelroRen.Mailbox;
import TelroRen.MailboxID;

import TorsaTix.CommonParam;
import TorsaTix.IEventListener;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.UUID;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;
import IxmeVo.MailManipulator;
import TelroRen.Attachment;
import TelroRen.IPMClassType$enum_IPMClassType;
import TelroRen.Recurrence;
import java.io.FileInputStream;
import java.util.Calendar;
import TelroRen.AttachmentID;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.Date;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FilenameUtils;
import MibeTor.FolderProp;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import TelroRen.Recurrence.Monthly;
import TelroRen.Recurrence.Weekly;
import TelroRen.Recurrence.Daily;
import TelroRen.Recurrence.Months;
import TelroRen.Recurrence.RecSubType;
import TelroRen.Recurrence.WeekDays;
import TelroRen.Recurrence.Yearly;
import java.time.ZoneId;
import java.nio.ByteOrder;
import MibeTor.AppointmentItemProp;
import org.apache.commons.codec.binary.Hex;

/*
 * *********************************
 *This Class is used for reading Outlook calendar and folder record files and saving the extracted details into a hashtable
 ***********************************
 */
public class OLKCalendarReader16 implements IOLKReader {
	/**
	 * Root source path given to the constructor. Scan copies it into m_StrFileName, which gives
	 * the mailbox ID and name, and into m_CalFolderPath, under which attachment directories are
	 * looked up.
	 */
	public String m_strSrcFilePath = null;
	public String m_strDestFolderPath = null;
	public String m_strTempFolderPath = null;
	/**
	 * The event currently being built. It is created in readAllCalendars, filled by readDataTable,
	 * read by ProcessSingleCalendar, raiseEmailFoundEvent and SysMapCalendarProperties, then reset
	 * to null before the next file.
	 */
	public CalendarItem objCalendar = null;
	/**
	 * Path of the event directory walked by readAllCalendars. Its prefix up to the last separator,
	 * plus a fixed subfolder name, is the root that readAllFolders walks.
	 */
	public String m_StrEventFileName = null;
	
	/**
	 * Receives each finished AppointmentItem from raiseEmailFoundEvent. Set it through
	 * setEventListener before scanning, because the call is made without a null check and a
	 * failure there is only logged.
	 */
	private IEventListener _eventListener = null;
	
	/**
	 * IDs of folders that are linked to the mailbox, either directly through a root parent value
	 * or through a parent already in this list. It decides whether a folder is raised or kept
	 * waiting.
	 */
	ArrayList<String> lstraisedFolders = new ArrayList<String>();
	/**
	 * Running number for folders invented by raiseEmailFoundEvent when an event names a parent
	 * folder that no folder record described. The number is placed inside the recovered folder's
	 * display name.
	 */
	int f_RecoveredFolderCnt = 0;
	/**
	 * IDs of folders whose parent was not yet in lstraisedFolders when they were processed.
	 */
	ArrayList<String> lstWaitingFolders = new ArrayList<String>();
	
	/**
	 * Folder objects keyed by folder ID. It holds both folders from folder records and recovered
	 * folders, and a later put with the same ID replaces the earlier object.
	 */
	public Hashtable m_objOlkFolders = new Hashtable();
	public ArrayList f_Row = null;
	
	/**
	 * Column-name-to-value table for the record file being parsed. readOlk15Calendars creates a
	 * fresh one per file and the read*Property helpers write into it. Many writes are skipped when
	 * the key already exists, so the first value read for a column wins.
	 */
	Hashtable tableRwas = null;
	/**
	 * The constructor does not store the strReaderID argument here. It stores a new random UUID,
	 * so every reader instance gets its own ID, and that ID goes into every mailbox, folder,
	 * appointment and attachment ID it creates.
	 */
	String m_strReaderID = null;
	/**
	 * FolderObj entries keyed by folder ID. getFolderPath walks parent links through this table,
	 * and raiseEmailFoundEvent checks it to decide whether an event's parent folder is already
	 * known.
	 */
	Hashtable m_objHshTable = new Hashtable();
	boolean m_blScanningIsInProgress = false;
	/**
	 * Base directory for attachment lookups in getCalenderAttachmentFilePath. Scan sets it to the
	 * source path.
	 */
	public String m_CalFolderPath = null;
	
	/**
	 * Source path as used for naming. raiseMailboxFoundEvent hashes it into the mailbox ID, and
	 * its last path segment starts every folder path built here.
	 */
	String m_StrFileName = "";
	/**
	 * Decimal text of m_StrFileName.hashCode(). The same path always gives the same ID, because
	 * String.hashCode is fully specified.
	 */
	public String m_strMailBoxID = null;
	String m_strMailBoxName = "";
	
	/**
	 * The open record file and its channel. They share one file position, so moving the channel
	 * with position() changes where the next raf.readInt or raf.readByte starts. The parser relies
	 * on this when it mixes the two.
	 */
	public RandomAccessFile raf = null;
	public FileChannel f_objBreader = null;
	
	/**
	 * The strReaderID argument is ignored in favour of a random UUID. The destination path fills
	 * both the destination and temp fields.
	 */
	public OLKCalendarReader16(String strReaderID, String strSourcePath, String strDestPath, String StrEventFileName) 
	{
		m_strSrcFilePath = strSourcePath;
		m_strDestFolderPath = strDestPath;
		m_strTempFolderPath = strDestPath;
		
		m_strReaderID = UUID.randomUUID().toString();
		m_StrEventFileName = StrEventFileName;
		
	}
	
	/**
	 * Runs the whole scan: it sets the mailbox identity first, because folder and event IDs embed
	 * m_strMailBoxID. Then it reads folders, so that m_objHshTable is filled before events look up
	 * their parents. Then it reads the events. Every path through this method returns false, and
	 * objParam is not read.
	 */
	public boolean Scan(ScanParams objParam) 
	{		
		final String PROCESS_NAME = DirectoryInfo$ZalsaLixFactory$1.Y("");
		final String CLASS_NAME = DirectoryInfo$ZalsaLixFactory$1.Y("");
		
		try
		{
			m_blScanningIsInProgress = true;
			
			m_StrFileName = m_strSrcFilePath;
			raiseMailboxFoundEvent();
					
			m_CalFolderPath = m_strSrcFilePath;
			String strFolderPath;
			
			// Keeps the event path up to and including its last separator; +1 keeps the separator
			// itself. If no separator is found, lastIndexOf gives -1 and the prefix is empty, so
			// the folder root becomes just the appended subfolder name.
			strFolderPath = m_StrEventFileName.substring(0,m_StrEventFileName.lastIndexOf(DirectoryInfo$ZalsaLixFactory$1.Y("")) + 1);
			readAllFolders(strFolderPath + DirectoryInfo$ZalsaLixFactory$1.Y(""));
			
			readAllCalendars(m_StrEventFileName);
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(PROCESS_NAME + CLASS_NAME + DirectoryInfo$ZalsaLixFactory$1.Y("") + ex.getMessage());
			ex.printStackTrace();
		}
		return false;
	}
	
	// Walks the year, month and day folder levels and collects the folder records found in the files below them.
	private void readAllFolders(String FolderName)
	{
		try
		{
	    	 // The folder root is taken as four directory levels. Each level is listed with
	    	 // readDirectory, which returns files as well as directories; a file at an upper level
	    	 // yields an empty list and adds nothing.
	    	 final ArrayList<String> folderLst = readDirectory(FolderName); 
	    	 ArrayList<String> yearLst = null;
	    	 ArrayList<String> monthLst = null;
	    	 ArrayList<String> datLst = null;
	    	 
	    	 for (int y = 0; y < folderLst.size(); y++)
				{
					yearLst = readDirectory(folderLst.get(y));
					
					for(int m = 0; m < yearLst.size(); m++)
					{
						monthLst = readDirectory(yearLst.get(m));
						
						for(int d = 0; d < monthLst.size(); d++)
						{
							datLst = readDirectory(monthLst.get(d));
							
							for(int f = 0; f < datLst.size(); f++)
							{
								// Recursive listing: every file at any depth under a day directory
								// is parsed as a folder record file.
								ArrayList<String> filelst = getAllFiles(datLst.get(f));
								
								for(int i = 0; i < filelst.size(); i++)
								{
									// A new empty f_Row is made for each file before it is parsed.
									// When f_Row is empty, the table conversion below is skipped
									// for that file.
									f_Row = new ArrayList();
									readOlk15Calendars(filelst.get(i));
									
									if(f_Row.isEmpty())
										continue;
									
									// getValueFromDataTableToHshTable reads tableRwas, the table
									// left behind by the readOlk15Calendars call just above, and
									// files the folder into m_objHshTable.
									getValueFromDataTableToHshTable(f_Row);
								}
							}
							
							// Runs once per day directory and processes the whole accumulated
							// m_objHshTable each time. Folders from earlier days are rebuilt and
							// put again, which replaces their Folder objects, while their IDs are
							// appended to the raised or waiting lists once more.
							raiseFolderFoundEvent(m_objHshTable);
						}
					}
				}
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	/**
	 * Turns each FolderObj in the given table into a Folder with an ID, parent, name and display
	 * path, and stores it in m_objOlkFolders. Any exception ends the loop, so folders after a
	 * failing entry are not processed in that call.
	 */
	private void raiseFolderFoundEvent(Hashtable m_objHshTable)
	{
		try
		{
			
			Enumeration<String> e = m_objHshTable.keys();
			FolderObj objFldr = new FolderObj();
			
			while (e.hasMoreElements())
			{
				String strKey = e.nextElement();
				objFldr = (FolderObj) m_objHshTable.get(strKey);
				
				String strlstFolderID = objFldr.FolderId;

				String strParentIDOfSubFolder = objFldr.ParentFolderId;
				// A parent ID equal to either of the two root values is replaced by the mailbox
				// ID, which attaches the folder directly under the mailbox. The original parent
				// value is recorded as raised, so sibling folders with the same root parent count
				// as raised as well.
				if (strParentIDOfSubFolder == (DirectoryInfo$ZalsaLixFactory$1.Y("")) || strParentIDOfSubFolder == (DirectoryInfo$ZalsaLixFactory$1.Y("")))
				{
					strParentIDOfSubFolder = m_strMailBoxID;
					lstraisedFolders.add(objFldr.ParentFolderId);
				}
				
				FolderID objFolderID = new FolderID(m_strReaderID, m_strMailBoxID, strlstFolderID);
				Folder objFolder = new Folder(objFolderID, m_strMailBoxName, strParentIDOfSubFolder, objFldr.strFolderName);
				
				// getFolderPath returns segments that each start with the separator. Cutting at
				// the last separator drops the folder's own name. For example, a full path of the
				// separator-joined segments Cal and Work becomes just Cal. If the path has no
				// separator, substring(0,-1) throws and the loop stops.
				String FullFolderPath = getFolderPath(strlstFolderID);
				objFolder.m_folderPath = FullFolderPath.substring(0,FullFolderPath.lastIndexOf(DirectoryInfo$ZalsaLixFactory$1.Y("")));
				// Prefixes the path with the last segment of the source file name and the last
				// segment of the mailbox name, joined by a separator. This is the same layout
				// raiseEmailFoundEvent uses for events.
				objFolder.m_folderPath = m_StrFileName.substring(m_StrFileName.lastIndexOf(DirectoryInfo$ZalsaLixFactory$1.Y("")) + 1) + DirectoryInfo$ZalsaLixFactory$1.Y("") +  m_strMailBoxName.substring(m_strMailBoxName.lastIndexOf(DirectoryInfo$ZalsaLixFactory$1.Y("")) + 1) + objFolder.m_folderPath;
				
				// A folder whose parent is already raised becomes raised too, so later children
				// can chain onto it. Otherwise its ID waits. Either way the Folder is stored, so
				// the lists only record linkage and do not filter output.
				if(lstraisedFolders.contains(objFldr.ParentFolderId))
				{
					m_objOlkFolders.put(objFldr.FolderId, objFolder);
					lstraisedFolders.add(objFldr.FolderId);
				}
				else
				{
					m_objOlkFolders.put(objFldr.FolderId, objFolder);
					lstWaitingFolders.add(objFldr.FolderId);
				}
			}
			
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	/**
	 * Builds one FolderObj from the name, parent and ID columns of tableRwas; the f_Row argument
	 * itself is not read. Other columns are ignored.
	 */
	private void getValueFromDataTableToHshTable(ArrayList f_Row) 
	{

		try
		{
			FolderObj objFolderObj = new FolderObj();
			
			Iterator<String> itr = tableRwas.keySet().iterator();
			String key;
			while (itr.hasNext())
			{
				
				key = itr.next();

				if (key.equals(OLKContactsReader11$DataType.b("")))
				{
					objFolderObj.strFolderName = (String) tableRwas.get(key);
				}
				else if(key.equals(OLKContactsReader11$DataType.b("")))
				{
					objFolderObj.ParentFolderId = (String) tableRwas.get(key);
				}
				else if(key.equals(OLKContactsReader11$DataType.b("")))
				{
					objFolderObj.FolderId = (String) tableRwas.get(key);
				}
				
			}		


			// If tableRwas had no ID column, FolderId is null and Hashtable.put throws
			// NullPointerException. The error is logged and no entry is added.
			m_objHshTable.put(objFolderObj.FolderId, objFolderObj);
				
		}

		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * Uses TrueFileFilter as both the file and the directory filter, so FileUtils.listFiles
	 * descends into every subdirectory and returns only files, as absolute paths. If the folder is
	 * missing or not a directory, the exception is logged and an empty list is returned.
	 */
	public ArrayList<String> getAllFiles(String folderPath)
	{
		ArrayList<String> PathLst = new ArrayList();
		try
		{
			@SuppressWarnings("rawtypes")
			Collection files = FileUtils.listFiles(new File(folderPath), TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);

	    	 for (Iterator iterator = files.iterator(); iterator.hasNext();) 
	    	 {
	    		 File file = (File) iterator.next();
	    		 PathLst.add(file.getAbsolutePath());
	    	}
	    	 
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		
		return PathLst;
	}
	
	/**
	 * Sets the mailbox ID and name from m_StrFileName. This must run before any Folder,
	 * AppointmentID or AttachmentID is built, since they all embed m_strMailBoxID.
	 */
	public void raiseMailboxFoundEvent()
	{
		try
		{
			m_strMailBoxID = String.valueOf(m_StrFileName.hashCode());
			
			int MailboxNamestartNdx = -1;
			
			// The start index is -1, so substring(0) keeps the whole path as the mailbox name.
			// Because the name equals m_StrFileName, both split into the same number of segments,
			// which raiseEmailFoundEvent relies on when it indexes one split by the other's
			// length.
			m_strMailBoxName = m_StrFileName.substring(MailboxNamestartNdx + 1);
			MailboxID objMailboxID = new MailboxID(m_strReaderID, m_strMailBoxID);
			new Mailbox(objMailboxID, m_strMailBoxName);
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	/**
	 * Treats each entry directly under FolderName as an event directory and parses each file
	 * directly inside it as one event. The stop flag is checked before and after every heavy step,
	 * and any exception ends the whole walk.
	 */
	public void readAllCalendars(String FolderName)
	{
		long ICntr = 0L;
		int calCnt = 1;
		try
		{
	    	 final ArrayList<String> folderLst = readDirectory(FolderName); 
	    	 File[] filelst = null;
	    	 for (int i = 0; i < folderLst.size(); i++)
	    	 {
		    		String ClssName = OLKContactsReader11$DataType.b("");
		    		if (CommonParam.isStopProcess)
		    		{
		    			return;
		    		}
		    		// This overload lists only direct children and does not use the filter
		    		// argument. For an entry that is a file, listFiles returns null, and the
		    		// length access below throws; that is caught by the outer handler and ends the
		    		// walk.
		    		filelst = getAllFiles(folderLst.get(i), ClssName);
		    		if (CommonParam.isStopProcess)
		    		{
		    			return;
		    		}
		    		File[] files;
			    	 int i1 = (files = filelst).length;
			    	 for (int i2 = 0; i2 < i1; i2++)
			    	 {
			    		 File obj = files[i2];
			    	
						// Returns a one-element list holding the parsed tableRwas, or null if the
						// file could not be parsed. readDataTable then copies that table into
						// objCalendar.
						ArrayList ContactRows = readOlk15Calendars(obj.getAbsolutePath());
						// In demo mode, calCnt starts at 1 and rises after each accepted file.
						// Files 1 to 25 pass with counts 1 to 25; the count is then 26, so the
						// 26th file triggers the return. At most 25 events are produced.
						if (CommonParam.m_StrIsDemoVersion.equals(OLKContactsReader11$DataType.b("")))
						{
							if (calCnt >= 26)
							{
								return;
							}
							calCnt++;
						}
						if (CommonParam.isStopProcess) {
							return;
						}
			    	 	objCalendar = new CalendarItem();
						// The path is set before readDataTable runs, because readDataTable fills
						// this same object and only overwrites olkFilePath if the table has that
						// column. SysMapCalendarProperties later opens this path to get the item
						// size.
						objCalendar.olkFilePath = obj.getAbsolutePath();
		
						// readDataTable returns null when the stop flag is raised during its loop.
						// The stop check that follows then returns before objCalendar is used.
						objCalendar = readDataTable(ContactRows);
			
						if (CommonParam.isStopProcess)
						{
							return;
						}
						ProcessSingleCalendar(ICntr);
						if (CommonParam.isStopProcess)
						{
							return;
						}
						objCalendar = null;
				   	 }
	    		 
	    	 }
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}
	
	/**
	 * Wraps the current objCalendar in an AppointmentItem whose ID combines the reader, the
	 * mailbox, the event's parent folder and the item ID. It then maps the properties and raises
	 * the event. m_Icntr is passed through unchanged.
	 */
	private void ProcessSingleCalendar(long m_Icntr)
    {
		AppointmentItem objCal= null;
		final String PROCESS_NAME = OLKContactsReader11$DataType.b("");
		final String CLASS_NAME = OLKContactsReader11$DataType.b("");
		
		new Hashtable();
		try
        {
			if (CommonParam.isStopProcess) {
				return;
			}
            
            objCal = new AppointmentItem();
            AppointmentID objMailID= new AppointmentID(m_strReaderID, m_strMailBoxID, objCalendar.ParentId, objCalendar.ItemId);
            objCal.m_Appointment = objMailID;

            // SysMapCalendarProperties returns null only when stopped, and the check right after
            // returns before the null can reach raiseEmailFoundEvent.
            AppointmentItem objCal1 = SysMapCalendarProperties(objCal);
            if (CommonParam.isStopProcess) {
				return;
			}
            raiseEmailFoundEvent(objCal1,m_Icntr);
            if (CommonParam.isStopProcess) {
				return;
			}
        }
        catch (Exception ex)
        {
            LogFile.writeMsg(PROCESS_NAME + CLASS_NAME + OLKContactsReader11$DataType.b("") + ex.getMessage());
            ex.printStackTrace();
        }
    }
	
	/**
	 * Gives the appointment a display folder path and passes it to the listener. If the parent
	 * folder has no folder record, a recovered folder is created first, so every event lands in
	 * some folder.
	 */
	private AppointmentItem raiseEmailFoundEvent(AppointmentItem objCal,long m_Icntr)
    {
        String strFolderPath = null;
     
        
        try
        {
            objCal.m_Appointment.m_objFolderID.m_FolderType = FolderType.NOTE;
            
            // A known parent gets the path source-file segment, separator, mailbox segment, then
            // the getFolderPath result. The last segment of each name is taken by splitting on the
            // same decoded separator.
            if(m_objHshTable.containsKey(objCalendar.ParentId))
            {
            	strFolderPath = m_StrFileName.split(OLKContactsReader11$DataType.b(""))[m_StrFileName.split(OLKContactsReader11$DataType.b("")).length -1]; //Source file Name
            	strFolderPath = strFolderPath + OLKContactsReader11$DataType.b("") + m_strMailBoxName.split(OLKContactsReader11$DataType.b(""))[m_StrFileName.split(OLKContactsReader11$DataType.b("")).length -1];
            	
            	strFolderPath = strFolderPath + getFolderPath(objCalendar.ParentId);
            	objCal.m_FolderPath = strFolderPath; 
            }
            else
            {	
            	f_RecoveredFolderCnt++;
            	FolderObj objFldr = new FolderObj();
        		objFldr.FolderId = objCalendar.ParentId;
        		objFldr.ParentFolderId = m_strMailBoxID;
            	objFldr.strFolderName = OLKContactsReader11$DataType.b("") + f_RecoveredFolderCnt + OLKContactsReader11$DataType.b("");
            	m_objHshTable.put(objFldr.FolderId, objFldr);
            	
            	FolderID objFolderID = new FolderID(m_strReaderID, m_strMailBoxID, objFldr.FolderId);
				Folder objFolder = new Folder(objFolderID, m_strMailBoxName, m_strMailBoxID, objFldr.strFolderName);
				
				objFolder.m_folderPath = m_StrFileName.split(OLKContactsReader11$DataType.b(""))[m_StrFileName.split(OLKContactsReader11$DataType.b("")).length -1]; //Source file Name
            	objFolder.m_folderPath = objFolder.m_folderPath + OLKContactsReader11$DataType.b("") + m_strMailBoxName.split(OLKContactsReader11$DataType.b(""))[m_StrFileName.split(OLKContactsReader11$DataType.b("")).length -1];
            	objFolder.m_folderPath = objFolder.m_folderPath + getFolderPath(objFldr.FolderId);
				
				m_objOlkFolders.put(objFolder.m_objFolderID.m_strFolderID, objFolder);
            	
            }   
               
            if (CommonParam.isStopProcess) {
				return null;
			}
            
        
			// Index 0 picks the first path segment, the source file name, which the trimming below
			// removes.
			int foderLstCntr = 0;
				
				// Strips the leading source-file segment and any separator left at either end.
				// With limit 2, split keeps everything after the first separator in element 1. For
				// example, segments A, B and C joined by the separator become B and C joined. Two
				// separator variants are tried in turn.
				if(objCal.m_FolderPath.contains(OLKContactsReader11$DataType.b(""))){
					
					String[] strArr = objCal.m_FolderPath.split(OLKContactsReader11$DataType.b(""), 2);
					if (strArr.length >=1){
						objCal.m_FolderPath=strArr[1];
					}
					else{
						objCal.m_FolderPath=strArr[0];
					}
					if (objCal.m_FolderPath.startsWith(OLKContactsReader11$DataType.b(""))) {
						objCal.m_FolderPath=objCal.m_FolderPath.substring(1,objCal.m_FolderPath.length());
					}
					if (objCal.m_FolderPath.endsWith(OLKContactsReader11$DataType.b(""))) {
						objCal.m_FolderPath=objCal.m_FolderPath.substring(0,objCal.m_FolderPath.length()-1);
					}
				}
				else if(objCal.m_FolderPath.contains(OLKContactsReader11$DataType.b(""))){
					
					String[] strArr = objCal.m_FolderPath.split(OLKContactsReader11$DataType.b(""), 2);
					if (strArr.length >=1){
						objCal.m_FolderPath=strArr[1];
					}
					else{
						objCal.m_FolderPath=strArr[0];
					}
					if (objCal.m_FolderPath.startsWith(OLKContactsReader11$DataType.b(""))) {
						objCal.m_FolderPath=objCal.m_FolderPath.substring(1,objCal.m_FolderPath.length());
					}
					if (objCal.m_FolderPath.endsWith(OLKContactsReader11$DataType.b(""))) {
						objCal.m_FolderPath=objCal.m_FolderPath.substring(0,objCal.m_FolderPath.length()-1);
					}
				}
				else{
					// When neither separator variant is present, every occurrence of the first
					// segment followed by the decoded suffix is removed. replaceAll treats that
					// text as a regular expression. If the path was only that segment, it is
					// cleared to empty.
					String strname=objCal.m_FolderPath.split(OLKContactsReader11$DataType.b(""))[foderLstCntr];
					objCal.m_FolderPath=objCal.m_FolderPath.replaceAll(strname+OLKContactsReader11$DataType.b(""),"");
					if(objCal.m_FolderPath.equals(strname)){
						objCal.m_FolderPath=objCal.m_FolderPath.replace(strname, "");
					}
					if (objCal.m_FolderPath.startsWith(OLKContactsReader11$DataType.b(""))) {
						objCal.m_FolderPath=objCal.m_FolderPath.substring(1,objCal.m_FolderPath.length());
					}
					if (objCal.m_FolderPath.endsWith(OLKContactsReader11$DataType.b(""))) {
						objCal.m_FolderPath=objCal.m_FolderPath.substring(0,objCal.m_FolderPath.length()-1);
					}
				}
			
               
            if (CommonParam.isStopProcess) {
				return null;
			}
            
            _eventListener.eventRaised(objCal);
            
        }
        catch (Exception ex)
        {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
        return objCal;
    }
	
	/**
	 * Builds a path by walking parent links in m_objHshTable from FolID upward, prepending the
	 * separator and the folder name at each step. For example, folder 12 "Work" with parent 5
	 * "Cal" with parent 0 gives the separator, Cal, the separator, Work; the walk stops on 0.
	 */
	private String getFolderPath(String FolID)
	{
		String strFolderPath = "";
		
		 try 
		 {
			boolean flg = true;
			while (flg)
			{
				// The walk ends when the ID parses to zero or less. A non-numeric ID throws
				// NumberFormatException, and an ID with no table entry throws
				// NullPointerException. Both are caught, and whatever path was built so far is
				// returned.
				int id = Integer.parseInt(FolID); 
				if(id <= 0)
					break;
				
				FolderObj objFldr = (FolderObj) m_objHshTable.get(FolID);
				FolID = objFldr.ParentFolderId;
				strFolderPath = DirectoryInfo$ZalsaLixFactory$1.Y("") + objFldr.strFolderName + strFolderPath; 
					
				// The walk also stops once the parent equals the root value, after that folder's
				// own name has been prepended.
				if((objFldr.ParentFolderId == DirectoryInfo$ZalsaLixFactory$1.Y("")))
					flg = false;
			}
		 }
		catch(Exception ex)
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return strFolderPath;
	}

	/**
	 * Copies objCalendar's fields onto the AppointmentItem and derives end time, reminder time,
	 * attendees, body format and attachments. It returns the item, or the partly filled item if an
	 * exception occurs. It returns null only when the stop flag was raised before the main
	 * mapping.
	 */
	private AppointmentItem SysMapCalendarProperties(AppointmentItem apptItem)
	{
		String logSource = OLKStringDecoder16.decode("");
		String logContext = OLKStringDecoder16.decode("");
		try
		{
			apptItem.m_Subject = objCalendar.Subject;
			apptItem.m_Location = objCalendar.Location;
			apptItem.m_SourceFilePath = objCalendar.olkFilePath;
			apptItem.m_objIPMClassType = IPMClassType$enum_IPMClassType.APPOINTMENT;
			apptItem.m_ReceivedDateTime = objCalendar.ReceivedTime;
			apptItem.m_SentOn = objCalendar.SentTime;

			// Maps the four known status texts to busy-status codes 2, 0, 1 and 3. Any other text,
			// or a null status, leaves m_BusyStatus at its default.
			if (objCalendar.Status != null)
			{
				String status = objCalendar.Status;
				if (status.equals(OLKStringDecoder16.decode("")))
				{
					apptItem.m_BusyStatus = 2;
				}
				else if (status.equals(OLKStringDecoder16.decode("")))
				{
					apptItem.m_BusyStatus = 0;
				}
				else if (status.equals(OLKStringDecoder16.decode("")))
				{
					apptItem.m_BusyStatus = 1;
				}
				else if (status.equals(OLKStringDecoder16.decode("")))
				{
					apptItem.m_BusyStatus = 3;
				}
			}

			if (objCalendar.Categories != null)
			{
				apptItem.m_Categories = objCalendar.Categories;
			}
			if (objCalendar.olkFilePath != null)
			{
				FileChannel file = null;

				// The item size is the record file's length cast to int, so files of 2 GiB or more
				// would wrap around.
				file = new FileInputStream(objCalendar.olkFilePath).getChannel();
				apptItem.m_Size = ((int) file.size());
				file = null;
			}
			// Body format is chosen by content: text containing the first marker is treated as RTF
			// (format 2). Text containing either of the next two markers is HTML (format 0).
			// Anything else, including a null body, is plain text (format 1).
			if ((objCalendar.Body != null) && (objCalendar.Body.contains(OLKStringDecoder16.decode(""))))
			{
				apptItem.BodyFormat = 2;
				apptItem.RTFBody = objCalendar.Body;
			}
			else if (((objCalendar.Body != null) && (objCalendar.Body.contains(OLKStringDecoder16.decode(""))))
					|| ((objCalendar.Body != null) && (objCalendar.Body.contains(OLKStringDecoder16.decode("")))))
			{
				apptItem.BodyFormat = 0;
				apptItem.HTMLBody = objCalendar.Body;
			}
			else
			{
				apptItem.BodyFormat = 1;
				apptItem.Body = objCalendar.Body;
			}

			String[] from = null;
			if (objCalendar.From != null)
			{
				// With the separator present, the first part is the sender name and an optional
				// second part is the address. Without it, the whole first part is taken as the
				// address. Empty parts leave the fields unset.
				if (objCalendar.From.contains(OLKStringDecoder16.decode("")))
				{
					from = objCalendar.From.split(OLKStringDecoder16.decode(""));
					if (!from[0].equals(""))
					{
						apptItem.m_SenderName = from[0];
					}
					if ((from.length == 2) && (!from[1].equals("")))
					{
						apptItem.m_SenderEmailAddress = from[1];
					}
				}
				else
				{
					from = objCalendar.From.split(OLKStringDecoder16.decode(""));
					if (!from[0].equals(""))
					{
						apptItem.m_SenderEmailAddress = from[0];
					}
				}
			}
			if (!CommonParam.isStopProcess)
			{
				if (objCalendar.AllDayEvent)
				{
					apptItem.m_AllDayEvent = true;
				}
				else
				{
					apptItem.m_AllDayEvent = false;
				}
				if (objCalendar.IsRecurring)
				{
					apptItem.m_IsRecurring = true;
				}
				else
				{
					apptItem.m_IsRecurring = false;
				}
				if (objCalendar.StartDateTime != null)
				{
					apptItem.m_Start = objCalendar.StartDateTime;
					// The start time also becomes the sent time, overriding the SentTime copied
					// earlier.
					apptItem.m_SentOn = apptItem.m_Start;
				}
				if (objCalendar.CreationTime != null)
				{
					apptItem.m_CreationTime = objCalendar.CreationTime;
				}
				if (objCalendar.Duration != null)
				{
					// Duration is in whole minutes (Calendar field 12 is MINUTE). For example, a
					// start of 09:30 plus "90" gives an end of 11:00, which is also stored as the
					// received time. A null start makes setTime throw; the error is logged and the
					// partly filled item is returned.
					int duration = Integer.parseInt(objCalendar.Duration);
					apptItem.m_Duration = duration;

					Calendar Cal = Calendar.getInstance();
					Cal.setTime(objCalendar.StartDateTime);
					Cal.add(12, duration);
					apptItem.m_End = Cal.getTime();
					apptItem.m_ReceivedTime = apptItem.m_End;
					Cal = null;
				}
				if (objCalendar.AttachmentFilePath != null)
				{
					// The attachment file's size is recorded, and its available() byte count is
					// the length that processAttachmentForEvent scans for markers.
					FileInputStream file = new FileInputStream(objCalendar.AttachmentFilePath);
					apptItem.m_AttachmentFileSize = ((int) file.getChannel().size());
					apptItem = processAttachmentForEvent(file.available(), apptItem, objCalendar.AttachmentFilePath);
					file = null;
				}
				if (objCalendar.IsRecurring)
				{
					apptItem.m_IsRecurring = true;
					// The Recurrence built by readRecurrencePropertyForEvent is attached before
					// MailManipulator builds the recurrence text from the item.
					apptItem.RecurrenceObject = (Recurrence) objCalendar.RecurrenceObject;
					MailManipulator objMail = new MailManipulator();
					apptItem = objMail.setRecurrenceString(apptItem);
					objMail = null;
				}
				if (objCalendar.ReminderTime != null)
				{
					// Fields 11 and 12 are HOUR_OF_DAY and MINUTE. For example, a start of 09:15
					// with 30 minutes gives 555-30=525, so the hour is 8 and the minute is 45. A
					// result below midnight, such as 00:10 minus 15, gives hour 0 and minute -5,
					// which the lenient Calendar rolls back to 23:55 of the day before.
					int reminderMin = Integer.parseInt(objCalendar.ReminderTime);
					apptItem.ReminderMinutesBeforeStart = reminderMin;

					// reminder = start time minus the reminder minutes
					Calendar Cal = Calendar.getInstance();
					Cal.setTime(apptItem.m_Start);
					int StartHour = Cal.get(11);
					int MinTemp2 = StartHour * 60 + Cal.get(12);
					MinTemp2 -= reminderMin;
					StartHour = MinTemp2 / 60;
					Cal.set(11, StartHour);
					StartHour = MinTemp2 % 60;
					Cal.set(12, StartHour);
					apptItem.ReminderTime = Cal.getTime();
					Cal = null;
				}
				if (objCalendar.RecurrenceObject != null)
				{
					// The recurrence type is the pattern's numeric value, set by the recurrence
					// reader from the 0x200A to 0x200D codes.
					apptItem.m_RecurrenceType = ((Recurrence) objCalendar.RecurrenceObject).m_RecurrencePattern.getNumVal();
				}
				if ((objCalendar.TimeZone != null) && (!objCalendar.TimeZone.isEmpty()))
				{
					apptItem.m_TimeZone = objCalendar.TimeZone;
				}
				String[] AttendeesCollection = null;
				if ((objCalendar.To != null) && (!objCalendar.To.isEmpty()))
				{
					// Attendee lists are rebuilt from empty strings. Each entry's marker is
					// removed and the entry is appended with a trailing separator. Entries
					// carrying none of the three markers are dropped.
					AttendeesCollection = objCalendar.To.split(OLKStringDecoder16.decode(""));
					apptItem.m_RequiredAttendees = "";
					apptItem.m_OptionalAttendees = "";
					apptItem.m_Resources = "";
					// sort each attendee into required, optional or resource by its marker
					for (int i = 0; i < AttendeesCollection.length; i++)
					{
						String attendee = AttendeesCollection[i];
						if (attendee.contains(OLKStringDecoder16.decode("")))
						{
							apptItem.m_RequiredAttendees += attendee.replace(OLKStringDecoder16.decode(""), "") + OLKStringDecoder16.decode("");
						}
						else if (attendee.contains(OLKStringDecoder16.decode("")))
						{
							apptItem.m_OptionalAttendees += attendee.replace(OLKStringDecoder16.decode(""), "") + OLKStringDecoder16.decode("");
						}
						else if (attendee.contains(OLKStringDecoder16.decode("")))
						{
							apptItem.m_Resources += attendee.replace(OLKStringDecoder16.decode(""), "") + OLKStringDecoder16.decode("");
						}
					}
				}
				// Required attendees become To, optional ones CC and resources BCC. An empty list
				// leaves the matching field unset.
				if ((apptItem.m_RequiredAttendees != null) && (!apptItem.m_RequiredAttendees.isEmpty()))
				{
					apptItem.m_To = apptItem.m_RequiredAttendees;
				}
				if ((apptItem.m_OptionalAttendees != null) && (!apptItem.m_OptionalAttendees.isEmpty()))
				{
					apptItem.m_CC = apptItem.m_OptionalAttendees;
				}
				if ((apptItem.m_Resources != null) && (!apptItem.m_Resources.isEmpty()))
				{
					apptItem.m_BCC = apptItem.m_Resources;
				}
				if ((objCalendar.Organizer != null) && (!objCalendar.Organizer.isEmpty()))
				{
					apptItem.m_Organizer = objCalendar.Organizer;
				}
				// Only a true response flag is mapped, to status 1. A false flag leaves the
				// default.
				if (objCalendar.ResponseStatus)
				{
					apptItem.m_ResponseStatus = 1;
				}
				return apptItem;
			}
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(logSource + logContext + OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();
			return apptItem;
		}
		// processing was stopped
		return null;
	}

	/**
	 * Finds attachment segments in the attachment file. First it records the byte offset of every
	 * marker, then it decodes each span between two consecutive markers through readAttachment. If
	 * there are no markers, the whole file is decoded as one attachment. The results are collected
	 * in Appointment.Attachments, which is always replaced with a new list.
	 */
	AppointmentItem processAttachmentForEvent(int length, AppointmentItem Appointment, String strAptmtFilePath)
	{
		String logSource = OLKStringDecoder16.decode("");
		String logContext = OLKStringDecoder16.decode("");
		String CID = OLKStringDecoder16.decode("");
		boolean isLastMatch = false;
		// Blocks of 1 MiB (1048576 bytes) are read. Each block's last four positions are not
		// tested, and the 3-byte step back before the next read re-covers a marker that straddles
		// two blocks.
		int maxBufferSize = 1048576;
		int offset = 0;
		long previousPos = 0L;
		long intAttachmtPos = 0L;
		ArrayList attachmentPositions = new ArrayList();
		String strAttachmtContent = null;

		int count = 0;
		try
		{
			RandomAccessFile rsAttachment = new RandomAccessFile(strAptmtFilePath, OLKStringDecoder16.decode(""));
			FileChannel channel = rsAttachment.getChannel();
			// scan the file block by block and record the offset of every PK marker
			for (;;)
			{
				// Scanning stops once fewer than four bytes of the given length remain, since a
				// marker is four bytes.
				if (offset + 4 > length)
				{
					break;
				}
				// Steps back three bytes in both the counter and the file. The channel shares the
				// RandomAccessFile's position, so the next read starts three bytes earlier.
				if (offset - 3 > 0)
				{
					offset -= 3;
					channel.position(channel.position() - 3L);
				}
				byte[] inByteStream = new byte[maxBufferSize];
				if (rsAttachment.read(inByteStream, 0, maxBufferSize) > 0)
				{
					for (int offset2 = 0; offset2 < inByteStream.length; offset2++)
					{
						if (offset2 + 4 >= inByteStream.length)
						{
							offset += 4;
							break;
						}
						ArrayList result = IsPKMarkerFound(inByteStream, offset2);
						inByteStream = (byte[]) result.get(1);
						offset2 = ((Integer) result.get(2)).intValue();
						if (((Boolean) result.get(0)).booleanValue())
						{
							// An offset is recorded only if it is greater than the last marker
							// seen. This drops repeats caused by the overlap, and also means a
							// marker at offset 0 is never recorded, because previousPos starts at
							// 0.
							long intSavingPos = offset;
							if (previousPos < intSavingPos)
							{
								attachmentPositions.add(Long.valueOf(intSavingPos));
							}
							previousPos = offset;
						}
						offset++;
					}
				}
			}
			Appointment.Attachments = new ArrayList<>();
			String strFolderID = Appointment.m_Appointment.m_objFolderID.m_strFolderID;
			String strCalendarID = Appointment.m_Appointment.strCalendarID;
			channel = null;
			String MinTemp;
			// With N recorded markers there are N-1 segments; the last marker starts no segment. A
			// single marker therefore yields no attachments at all.
			if (attachmentPositions.size() != 0)
			{
				RandomAccessFile rsAttachment2 = new RandomAccessFile(strAptmtFilePath, OLKStringDecoder16.decode(""));
				channel = rsAttachment2.getChannel();

				// read each segment between two consecutive markers
				for (int i = 0; i < attachmentPositions.size() - 1; i++)
				{
					long Posi = ((Long) attachmentPositions.get(i)).longValue();
					channel.position((int) Posi);
					intAttachmtPos = ((Long) attachmentPositions.get(i + 1)).longValue() - Posi;
					byte[] attachmentBuff = new byte[(int) intAttachmtPos];
					if (rsAttachment2.read(attachmentBuff, 0, (int) intAttachmtPos) > 0)
					{
						strAttachmtContent = new String(attachmentBuff, OLKStringDecoder16.decode(""));
						strAttachmtContent.getBytes();
					}
					// Within a segment, the name data starts 6 characters after the first marker.
					// It ends 2 characters before an end marker, where the alternative marker also
					// flags the last-match case. Their difference is passed to readAttachment as
					// the encoded name length.
					int offsetStart = strAttachmtContent.indexOf(OLKStringDecoder16.decode("")) + 6;
					int offsetEnd;
					if (strAttachmtContent.contains(OLKStringDecoder16.decode("")))
					{
						offsetEnd = strAttachmtContent.indexOf(OLKStringDecoder16.decode("")) - 2;
						isLastMatch = true;
					}
					else
					{
						offsetEnd = strAttachmtContent.indexOf(OLKStringDecoder16.decode("")) - 2;
					}
					int intSize = offsetEnd - offsetStart;
					// The text handed to readAttachment starts 10 characters after the content-ID
					// marker and runs to the end of the segment. If the marker is missing, indexOf
					// gives -1 and the text starts at index 9.
					MinTemp = strAttachmtContent.substring(strAttachmtContent.indexOf(CID) + 10, strAttachmtContent.length());
					ArrayList result = readAttachment(isLastMatch, intSize, MinTemp, count, strFolderID, strCalendarID);
					Attachment objAttachment = (Attachment) result.get(0);

					isLastMatch = ((Boolean) result.get(1)).booleanValue();
					if (objAttachment != null)
					{
						Appointment.Attachments.add(objAttachment);
						count++;
					}
					objAttachment = null;
					strAttachmtContent = null;
				}
			}
			else
			{
				// no markers: treat the whole file as one attachment
				File attachFile = new File(strAptmtFilePath);
				FileInputStream fis = new FileInputStream(attachFile);

				// Reads the whole file in one call into an array sized by File.length(), so files
				// over Integer.MAX_VALUE bytes cannot be handled here.
				byte[] data = new byte[(int) attachFile.length()];

				fis.read(data);

				String attached = new String(data, OLKStringDecoder16.decode(""));

				data = null;
				int offsetStartVB = attached.indexOf(OLKStringDecoder16.decode("")) + 6;
				int offsetEndVB;
				// Here the last-match flag is set only if the alternative end marker appears
				// before the start of the name data.
				if (attached.substring(0, offsetStartVB).contains(OLKStringDecoder16.decode("")))
				{
					offsetEndVB = attached.indexOf(OLKStringDecoder16.decode("")) - 2;
					isLastMatch = true;
				}
				else
				{
					offsetEndVB = attached.indexOf(OLKStringDecoder16.decode("")) - 2;
				}
				int intSize = offsetEndVB - offsetStartVB;
				MinTemp = attached.substring(attached.indexOf(CID) + 10, attached.length());
				String strTemp = MinTemp.substring(0, MinTemp.length());
				MinTemp = null;
				ArrayList result = readAttachment(isLastMatch, intSize, strTemp, count, strFolderID, strCalendarID);
				Attachment objAttachment = (Attachment) result.get(0);
				isLastMatch = ((Boolean) result.get(1)).booleanValue();
				strTemp = null;
				strAttachmtContent = null;
				if (objAttachment != null)
				{
					Appointment.Attachments.add(objAttachment);
					count++;
				}
				objAttachment = null;
				result = null;
			}
			CID = null;
			attachmentPositions = null;
			strAttachmtContent = null;
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(logSource + logContext + OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();
		}
		return Appointment;
	}
	
	
	/**
	 * Decodes one attachment from its encoded text. The name is Base64 text starting at index 9
	 * and 12 characters shorter than attachmentPathLength. For example, a length of 40 takes
	 * characters 9 to 36. The body follows after the first attachmentPathLength+1 characters. It
	 * always returns two elements: the attachment, or null if it failed before creation, and the
	 * updated flag.
	 */
	private ArrayList readAttachment(boolean firstAttachment, int attachmentPathLength, String attachmentEncodedBinary, int counter, String folderName, String fileName) throws IOException
	{
		String TAG = StringDecoderFactory.decode("");
		
		String CONSTANT = StringDecoderFactory.decode("");
		
		Attachment attachment = null;
		
		ArrayList result = new ArrayList();
		
		String attachmentPath1 = null;
		
		String attachmentPath = "";
		
		byte[] decodedAttName = null;
		
		byte[] data = null;
		
		String BACKSLASH = StringDecoderFactory.decode("");
		
		String[] parts = null;
		
		try 
		{	
			String subString = attachmentEncodedBinary.substring(9, 9 + (attachmentPathLength-12));
			
			// When the name contains the line-break text, it is split into parts. Each part is
			// cleaned, Base64-decoded on its own and appended, so a name wrapped over several
			// lines is rebuilt in order.
			if(subString.contains(BACKSLASH)) 
			{
				parts = subString.split(StringDecoderFactory.decode(""));
				
				for(int count = 0; count < parts.length; count++) 
				{					
					String temp = parts[count];
					
					if(temp.contains(StringDecoderFactory.decode(""))) 
					{
						temp = temp.replace(StringDecoderFactory.decode(""), "");
					}
					
					decodedAttName = Base64.decodeBase64(temp);
					
					attachmentPath1 = new String(decodedAttName, StringDecoderFactory.decode(""));
					
					attachmentPath = attachmentPath + attachmentPath1;
					
					attachmentPath1 = null;
					
					decodedAttName = null;
				}
			}
			else
			{
				decodedAttName = Base64.decodeBase64(subString);
				
				attachmentPath = new String(decodedAttName, StringDecoderFactory.decode(""));
				
				decodedAttName = null;
			}
			
			// String.replace removes every occurrence of the header prefix, not only the leading
			// one.
			String attachmentContent = attachmentEncodedBinary.replace(attachmentEncodedBinary.substring(0, attachmentPathLength+1), "");
			
			// A set flag means the body is taken as raw text bytes in the platform charset and the
			// flag is cleared for the caller. Otherwise the body is Base64-decoded.
			if(firstAttachment)
			{
				firstAttachment = false;
				
				data = attachmentContent.getBytes();
			}
			else
			{
				data = Base64.decodeBase64(attachmentContent);
			}
			
			attachment = new Attachment();
			
			// The attachment ID combines the reader, the mailbox, the folder ID, the calendar ID
			// and the running counter. The counter is also stored separately as the attachment's
			// own ID.
			attachment.Attachment_ID = new AttachmentID(this.m_strReaderID,m_strMailBoxID, folderName, fileName,String.valueOf(counter),null);
			
			attachment.Attachment_ID.m_strAttachmentID = String.valueOf(counter);
			
			
			if(attachmentPath.contains(StringDecoderFactory.decode("")))
			{
				attachmentPath = attachmentPath.replace(StringDecoderFactory.decode(""), StringDecoderFactory.decode(""));
			}
			
			attachment.FileSize = data.length;
			
			attachment.Hidden = false;
			
			attachment.PathName = attachmentPath;
			
			attachment.FileName = attachmentPath;
			
			attachment.DisplayName = attachmentPath;
			
			attachment.Attachment_Path = attachmentPath;
			
			attachment.AsArray = data;
			
			// getExtension returns an empty string for names without a dot, so the comparison
			// below cannot see a null. The two listed extensions mark the attachment as embedded.
			attachment.Extension = FilenameUtils.getExtension(attachmentPath);
			
			if(attachment.Extension.toLowerCase().equals(StringDecoderFactory.decode("")) || attachment.Extension.toLowerCase().equals(StringDecoderFactory.decode("")))
				attachment.IsEmbeded = true;
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(TAG+CONSTANT+StringDecoderFactory.decode("")+ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			result.add(attachment);
			result.add(firstAttachment);
			
			attachment = null;
			
			attachmentPath1 = null;
			
			attachmentPath = null;
			
			decodedAttName = null;
			
			data = null;
			
			BACKSLASH = null;
			
			parts = null;
			
		}
		return result;
	}
	
	/**
	 * Returns a list of the match flag, the buffer and the counter. The caller must keep counter+3
	 * inside the buffer: otherwise the byte check throws before the flag is added, the list holds
	 * only two elements, and the caller's index 2 lookup fails.
	 */
	private ArrayList IsPKMarkerFound(byte[] buffer, int counter)
	{
		String TAG = OLKContactsReader11$DataType.decode("");
		
		String CONSTANT = OLKContactsReader11$DataType.decode("");
		
		ArrayList result = new ArrayList();
		
		try 
		{
			// marker bytes "--B_"
			if(buffer[counter] == 0x2D && buffer[counter + 1] == 0x2D && buffer[counter + 2] == 0x42 && buffer[counter + 3] == 0x5F)
				result.add(true);
			else
				result.add(false);
		}
		catch(Exception e) 
		{
			LogFile.writeMsg(TAG+CONSTANT+OLKContactsReader11$DataType.decode("")+e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			result.add(buffer);
			result.add(counter);
			
		}
		return result;
	}
	
	/**
	 * Copies the first table of the parsed row list into the current objCalendar, one known column
	 * at a time. A null list, or a value of the wrong type, throws; the error is logged and the
	 * partly filled objCalendar is returned. Because Hashtable key order is unspecified, which
	 * fields were set before a failure can vary.
	 */
	@SuppressWarnings("unchecked")
	private CalendarItem readDataTable(ArrayList dataTableList)
	{
		String TAG = OLKContactsReader11$DataType.decode("");
		String DE = OLKContactsReader11$DataType.decode("");

		try
		{
			Hashtable<String, Object> myColumns = (Hashtable<String, Object>)dataTableList.get(0);
			
			Enumeration<String> mKey = myColumns.keys();

			while (mKey.hasMoreElements()) 
			{
				// Returns null as soon as the stop flag is seen, even if some fields were already
				// copied.
				if(CommonParam.isStopProcess)
					return null;

				String key = mKey.nextElement();
				
				// dispatch on the key's hash, then confirm the exact column name
				switch(key.hashCode()){
				case -2094794834:
					
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.ItemId = (String)myColumns.get(key);
							
					break;
				
				case 2715:
					
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.To = (String)myColumns.get(key);
							
					break;
					
				case -1004985796:
					
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.Categories = (String)myColumns.get(key);
							
					break;
					
				case -1927368268:
					
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.Duration = (String)myColumns.get(key);
							
					break;
					
				case 2198474:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.From = (String)myColumns.get(key);
							
					break;
					
				case 1965687765:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.Location = (String)myColumns.get(key);
							
					break;
					
				case -137637105:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.Organizer = (String)myColumns.get(key);
							
					break;
					
				case 1239806853:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.ParentId = (String)myColumns.get(key);
							
					break;
					
				case 342701185:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.EventID = (String)myColumns.get(key);
							
					break;
					
				case -1808614382:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.Status = (String)myColumns.get(key);
							
					break;
					
				case -1756405809:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.Unread =(String)myColumns.get(key);
							
					break;
					
				case 1858122767:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.olkFilePath =(String)myColumns.get(key);
							
					break;
					
				case 2076098:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.Body = (String)myColumns.get(key);
							
					break;
					
				case 133190271:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.ReminderTime = (String)myColumns.get(key);
							
					break;
					
				case 360700140:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.StartDate = (String)myColumns.get(key);
							
					break;
					
				case -203231988:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.Subject = (String)myColumns.get(key);
							
					break;
					
				case 1326870181:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.SentTime = (Date)myColumns.get(key);
							
					break;
					
				case 1750336108:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.CreationTime = (Date)myColumns.get(key);
							
					break;
					
				case -1327907396:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.AttachmentFolderName = (String)myColumns.get(key);
							
					break;
					
				case -106015196:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.AttachmentFilePath = (String)myColumns.get(key);
							
					break;
					
				case -470037906:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.AttachmentName = (String)myColumns.get(key);
							
					break;
					
				case -603640722:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.ReceivedTime = (String)myColumns.get(key);
							
					break;
					
				case -905533517:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.ResponseStatus = (Boolean)myColumns.get(key);
							
					break;
					
				case -1576139267:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.StartDateTime = (Date)myColumns.get(key);
							
					break;
					
				case -545901313:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.AllDayEvent = (Boolean)myColumns.get(key);
							
					break;
					
				case -271244020:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.HasReminder = (Boolean)myColumns.get(key);
							
					break;
					
				case 2006239919:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.RecurrenceObject = myColumns.get(key);
							
					break;
					
				case -282928973:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.IsRecurring = (Boolean)myColumns.get(key);
							
					break;
					
				case -2012536775:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.TimeZone = (String)myColumns.get(key);
							
					break;
					
				case -345303046:
				
					if(key.equals(OLKContactsReader11$DataType.decode("")))
						objCalendar.isRecurrence = (String)myColumns.get(key);
							
					break;
				}
			}

		}
		catch(Exception e)
		{
			LogFile.writeMsg(TAG+DE+OLKContactsReader11$DataType.decode("")+e.getMessage());
			e.printStackTrace();
		}
		finally
		{

			TAG = null;
			DE = null;
		}

		return objCalendar;
	}
	
	
	/**
	 * Lists every entry of a directory, files and subdirectories alike, as absolute paths in the
	 * order File.listFiles returns them, which is unspecified. A missing path or a path that is
	 * not a directory gives an empty list, never null.
	 */
	public ArrayList<String> readDirectory(String folder)
	{
		File fileList[] = null;
		
		ArrayList fileNames = new ArrayList<String>();
		
		try 
		{
			File file = new File(folder);
			
			fileList = file.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return true;
				}
			});	
		}
		catch(Exception ex) 
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		
		if(fileList != null)
		{
			for(File fileEntry:fileList) 
			{
				String filePath = fileEntry.getAbsolutePath();
				
				fileNames.add(filePath);
			}
		}
		
		fileList = null;
		
		return fileNames;
	}
	
	/**
	 * Returns the first entry of the folder whose absolute path contains the decoded name, or null
	 * if no entry matches or the folder cannot be listed.
	 */
	public String readDirectoryForCalendarsFolder(String folder,String fileName)
	{
		File fileList[] = null;
		
		String filePath = null;
		
		ArrayList fileNames = new ArrayList<String>();
		
		try 
		{
			File file = new File(folder);
			
			fileList = file.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return true;
				}
			});	
		}
		catch(Exception ex) 
		{
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		
		if(fileList != null)
		{
			for(File fileEntry:fileList) 
			{
				String absolutePath = fileEntry.getAbsolutePath();
				
				if(absolutePath.contains(OLKContactsReader11$DataType.decode("")))
				{
					filePath = absolutePath;
					break;
				}
			}
		}
		
		fileList = null;
		
		return filePath;
	}


	/**
	 * Returns the direct children of a folder, or null when the path is not a directory. The
	 * second argument does not filter anything.
	 */
	private File[] getAllFiles(String folderpath, String fileFilter) {
		
		File[] listFiles = null;
		File content = null;
		
		try
		{
			content = new File(folderpath);
			listFiles = content.listFiles();
			content = null;
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		
		return listFiles;
	}

	/**
	 * Rejects a negative size or one larger than the bytes left in the file before allocating the
	 * buffer. A corrupt size field therefore raises EOFException instead of a huge allocation or a
	 * short read.
	 */
	private byte[] readRecordBytes(int size) throws IOException {
		if (size < 0 || size > raf.length() - raf.getFilePointer())
			throw new EOFException();
		byte[] buffer = new byte[size];
		raf.readFully(buffer);
		return buffer;
	}



	/**
	 * Names a folder record field from its identifier, but only for the four value types accepted
	 * below. Anything else gives an empty name, which makes the caller skip the value.
	 */
	private String getColumnNameForFolder(RecordInfo header) {

		String columName="";

		try {
			
			if ((header.DataType.byteValue() == (byte) DataType.TypeInt32.getNumVal() || header.DataType.byteValue() == (byte) DataType.TypeId.getNumVal() || header.DataType.byteValue() == (byte) DataType.TypeString16.getNumVal() || header.DataType.byteValue() == (byte) DataType.TypeTimeApp.getNumVal()) ) 
			{	
				// The identifier is a signed byte, so Math.abs maps byte -128 to 128 for the
				// modification-time case. Byte 127 and -127 would both become 127.
				switch (Math.abs(header.Indentifier.byteValue())) {
				
				case 0:
					columName = FolderProp.FolderId;
					break;

				case 1:
					columName = FolderProp.FolderName;
					break;

				case 3:
					columName = FolderProp.ParentId;
					break;

				case 6:
					columName = FolderProp.FolderType;
					break;

				case 53:
					columName = FolderProp.FolderCreationTime;
					break;

				case 128:
					columName = FolderProp.FolderModificationTime;
					break;

				default:
					break;
				}
			}
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		

		return columName;
	}

	
	/**
	 * Parses one record file into tableRwas. The header holds the record count at offset 40 as a
	 * little-endian int, then four unused bytes and four skipped bytes. From offset 52 come 8-byte
	 * record headers: identifier, two skipped bytes, data type and little-endian size. The values
	 * follow in the same order. It returns a one-element list with the table, or null on failure.
	 */
	public ArrayList readOlk15Calendars(String olkFolderFilePath) throws FileNotFoundException {
		ArrayList worker = null;

		RecordInfo header = null;
		String strJRW = OLKContactsReader11$DataType.decrypt("");
		String strErr = OLKContactsReader11$DataType.decrypt("");				
		
		
		try {

			// Each call opens a new file on the shared raf and f_objBreader fields, so only one
			// file can be parsed at a time. The helpers read the current position from these
			// fields.
			raf = null;
			f_objBreader = null;
			raf = new RandomAccessFile(olkFolderFilePath, OLKContactsReader11$DataType.decrypt(""));
			f_objBreader = raf.getChannel();

			String columnName = "";
			ArrayList<RecordInfo> recordList = null;
			RecordInfo hInfo = null;

			recordList = new ArrayList<RecordInfo>();
			tableRwas = new Hashtable<String, Object>();
			
            f_objBreader.position(40);
            
            // readInt reads big-endian, and reverseFourBytes swaps the bytes to give the
            // little-endian count. For example, stored bytes 03 00 00 00 give 3. A negative count
            // makes the header loop do nothing.
            int number = reverseFourBytes(raf.readInt());
            reverseFourBytes(raf.readInt());
            
            f_objBreader.position(f_objBreader.position() + 4);
			
			for(int recordCursor = 0; recordCursor <number ; recordCursor++)
			{
				hInfo = new RecordInfo();
				
				hInfo.Indentifier = Byte.valueOf(raf.readByte());
				f_objBreader.position(f_objBreader.position() + 2);
				
				hInfo.DataType   = Byte.valueOf(raf.readByte());

				hInfo.Size = Integer.valueOf(reverseFourBytes(raf.readInt()));
				
				recordList.add(hInfo);	
				hInfo = null;
				
			}
			
			for (int recordCursor = 0; recordCursor < recordList.size(); recordCursor++) {	
				columnName="";
				header = null;
				header = recordList.get(recordCursor);

				// The file path decides which name table applies: folder record names or event
				// names. A path matching neither leaves every column name empty, so every value is
				// skipped by its size.
				if (olkFolderFilePath.contains(OLKContactsReader11$DataType.decrypt(""))) {
					columnName = getColumnNameForFolder(header);
				} else if (olkFolderFilePath.contains(OLKContactsReader11$DataType.decrypt("")) ) {
						columnName = getColumnNameForCalendars(header);
				} 
				
				if(columnName!=null &&!(columnName.isEmpty()))
				{
					switch (header.DataType) {
					
					// Type 2 values are 2-byte little-endian shorts stored as text. Exactly two
					// bytes are read, whatever the header size says.
					case 2:
						try {

							Short storeSh = reverseTwoBytes(raf.readShort());
							tableRwas.put(columnName, String.valueOf(storeSh));
							
						} catch (Exception ex) {
							LogFile.writeMsg(strJRW + strErr
							+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")+ ex.getMessage());
							ex.printStackTrace();
						}
					break;
					
					case 3:
						
						try 
						{
							
							// Identifier 7 is a block of header.Size bytes, decoded into a length
							// and hex text by getMessageSourceFolderAndFileName.
							if (header.Indentifier.byteValue() == 7) {

								byte[] buffer = readRecordBytes((int) header.Size);
								String temp = null;

								temp = getMessageSourceFolderAndFileName(buffer);
								
								tableRwas.put(columnName, temp);
								temp = null;
							} 
							
							else if (header.Indentifier.byteValue() == 23) {

								// The value counts minutes from local midnight on 1 January 1601.
								// For example, 60 gives 01:00 on that day. An earlier value for
								// the same column is kept.
								Calendar cal = Calendar.getInstance();
								cal.set(Calendar.YEAR, 1601);
								cal.set(Calendar.MONTH, Calendar.JANUARY);
								cal.set(Calendar.DATE, 1);
								cal.set(Calendar.HOUR_OF_DAY, 0);
								cal.set(Calendar.MINUTE, 0);
								cal.set(Calendar.SECOND, 0);

								cal.add(Calendar.MINUTE, reverseFourBytes(raf.readInt()));
								Date date = cal.getTime();
								
								if(!tableRwas.containsKey(columnName))
									tableRwas.put(columnName, date);

							} 
							else if (header.Indentifier.byteValue() == 19) {

								int bValue2, bvalue3;
								
								// Two ints are read and their difference stored. For example, 1000
								// then 1090 gives "90". The second int is the next record's value,
								// so the cursor is advanced to skip that record's header.
								bValue2 = reverseFourBytes(raf.readInt());
								bvalue3=(reverseFourBytes(raf.readInt()))-bValue2;
								if(!tableRwas.containsKey(columnName))
									tableRwas.put(columnName, String.valueOf(bvalue3));
								// both values were read here, so the following record is skipped
								recordCursor++;

							}
							else if (header.Indentifier.byteValue() == 29) {

								// Status codes 0 to 3 are turned into text by
								// readStatusPropertyForEvent.
								readStatusPropertyForEvent(
										reverseFourBytes(raf.readInt()),
										columnName);

							} 
							else {
									int bValue1 = reverseFourBytes(raf.readInt());
									if(!tableRwas.containsKey(columnName))
										tableRwas.put(columnName, String.valueOf(bValue1));

							}
						}
						catch (Exception ex) {
							LogFile.writeMsg(strJRW + strErr
									+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")+ ex.getMessage());
							ex.printStackTrace();

						}
					   break;
					   
					case 77:
						try {
						
						// Type 77 is a little-endian double counting seconds from 1 January 2001;
						// Calendar field 13 is SECOND, and any fraction is dropped by intValue.
						// For example, 86400.0 gives 2 January 2001 at local midnight. A block
						// shorter than 8 bytes makes getDouble throw, and nothing is stored.
						byte[] buffer = readRecordBytes((int) header.Size);
						Double doublevalue =reverseDoubleValueBytes(ByteBuffer.wrap(buffer).getDouble());
						Long longval=doublevalue.longValue();
					
						Calendar cal = Calendar.getInstance();
						cal.set(Calendar.YEAR, 2001);
						cal.set(Calendar.MONTH, Calendar.JANUARY);
						cal.set(Calendar.DATE, 1);
						cal.set(Calendar.HOUR_OF_DAY, 0);
						cal.set(Calendar.MINUTE, 0);
						cal.set(Calendar.SECOND, 0);

						cal.add(13, doublevalue.intValue());
						Date date = cal.getTime();
						if(!tableRwas.containsKey(columnName))
							tableRwas.put(columnName, date);
						
						buffer=null;
						doublevalue=null;
						longval=null;
						cal=null;
						date=null;	
						
				}catch (Exception ex) {
					LogFile.writeMsg(strJRW + strErr
							+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")+ ex.getMessage());
					ex.printStackTrace();

				}
					break;				
					
					case 30:
						
						try 
						{
						byte[] buffer = readRecordBytes((int) header.Size);
						String sValue =null;
						 // Type 30 text is decoded with the platform's default charset. Type 31
						 // below uses a fixed decoded charset instead.
						 sValue = new String(buffer);
						
						tableRwas.put(columnName, String.valueOf(sValue));
						buffer=null;
						sValue=null;	
						
				}catch (Exception ex) {
					LogFile.writeMsg(strJRW + strErr
							+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")+ ex.getMessage());
					ex.printStackTrace();

				}
					break;	
					
					case 31: 
						{
							try {
							byte[] buffer = readRecordBytes((int) header.Size);
							String sValue = null;
							sValue = new String(buffer,OLKContactsReader11$DataType.decrypt(""));
							
							// An empty value from a matching file path is replaced by a fixed
							// default. A value that contains the marker loses the marker and
							// everything from its last underscore; for example, "Name_12" becomes
							// "Name". If there is no underscore, substring(0,-1) throws and
							// nothing is stored.
							if((sValue == null || sValue.isEmpty()) && olkFolderFilePath.contains(OLKContactsReader11$DataType.decrypt("")))
								sValue = OLKContactsReader11$DataType.decrypt("");
							
							if(!sValue.isEmpty() && sValue != null && sValue.contains(OLKContactsReader11$DataType.decrypt("")))
							{
								sValue = sValue.replace(OLKContactsReader11$DataType.decrypt(""), "");

								sValue = sValue.substring(0 , sValue.lastIndexOf('_'));
							}							
							
							tableRwas.put(columnName, String.valueOf(sValue));
							buffer=null;
							sValue=null;

						}catch (Exception ex) {
							LogFile.writeMsg(strJRW + strErr
									+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")+ ex.getMessage());
							ex.printStackTrace();

						}		
							break;
							
						}
							
						case 32:

							try {
									
									// Type 32 steps back one byte and reads a big-endian int
									// without byte reversal. The header size is not used to
									// advance.
									f_objBreader.position((f_objBreader.position()-1));
									int bValue1 = raf.readInt();
									
									tableRwas.put(columnName, String.valueOf(bValue1));

								} catch (Exception ex) {
									LogFile.writeMsg(strJRW + strErr
											+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")
											+ ex.getMessage());
									ex.printStackTrace();

								}
							
						break;
						
					case 11:
						try {
							// Type 11 is one byte: zero gives false, any other value gives true.
							byte flag = raf.readByte();
							if (flag == 0) {
								tableRwas.put(columnName, false);
							} else {
								tableRwas.put(columnName, true);
							}

						} catch (Exception ex) {
							LogFile.writeMsg(strJRW + strErr
									+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")
									+ ex.getMessage());
							ex.printStackTrace();

						}
						break;
						
					case 13:
					{
						try
						{
							// Type 13 is a block whose identifier picks the sub-parser: 9 is time
							// zone, -128 categories, 2 recurrence and -126 attachment. Any other
							// block is read as an embedded list, but only if the column is still
							// empty.
							byte[] buffer = readRecordBytes((int) header.Size);
							
							if (header.Indentifier.byteValue() == 9) {
					
								readTimeZoneProperty(buffer, columnName);
							} 
							else if (header.Indentifier.byteValue() == -128) {
								
								readCategoriesPropertyForEvent(buffer,columnName);

							}					
								else if (header.Indentifier.byteValue() == 2) {
									
									readRecurrencePropertyForEvent(buffer,columnName);	

								}					
									else if (header.Indentifier.byteValue() == -126) {
								readAttachmentPropertyForEvent(buffer,columnName,olkFolderFilePath);	

									}						
								else if (!tableRwas.containsKey(columnName)) {
								readEmbeededValueForEvent(buffer, columnName);
								}
							buffer = null;					

						}catch (Exception ex) {
							LogFile.writeMsg(strJRW + strErr
									+ OLKContactsReader11$DataType.decrypt("") + OLKContactsReader11$DataType.decrypt("")
									+ ex.getMessage());
							ex.printStackTrace();

						}					
						break;
					}
						default:
							
							// Any value type not handled above is skipped by its declared size,
							// which keeps the file position in step with the next record.
							f_objBreader.position((f_objBreader.position() + header.Size));							
							break;
					}		
					header = null;
					columnName = null;
				}	
				else
				{
					// Records with no column name are skipped the same way, so every record's
					// value is consumed either by a reader or by a skip.
					f_objBreader.position((f_objBreader.position() + header.Size));
				}
			}
			header = null;
			worker = new ArrayList();
			worker.add(tableRwas);

		}

		catch (Exception ex) {
			LogFile.writeMsg(strJRW + strErr
					+ OLKContactsReader11$DataType.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		}

		return worker;
	}
	
	/**
	 * The time-zone block uses the same layout as the file: a 4-byte count, 8 skipped bytes,
	 * 8-byte headers, then the values. The three accepted type and identifier pairs are decoded as
	 * text and joined, each followed by a separator. Other values are skipped.
	 */
	private void readTimeZoneProperty(byte[] buffer, String columnName) {
		
		String strJRW = DirectoryInfo$ZalsaLixFactory$1.decrypt("");
		String strErr = DirectoryInfo$ZalsaLixFactory$1.decrypt("");
		
		InputStream stream = null;
		RecordInfo header = null;
		byte[] value2 = null;
		int propCount = 0;
		String category = null;
		String tempCategory = "";
		ArrayList<RecordInfo> headerlst = new ArrayList<RecordInfo>();
		byte[] value1 = new byte[4];
		
		try
		{
			stream = new ByteArrayInputStream(buffer);
			stream.read(value1);
			propCount = reverseFourBytes((ByteBuffer.wrap(value1)).getInt());
			stream.skip(8);
			// Each header takes 8 bytes, so a count larger than the remaining bytes divided by 8
			// cannot be valid and is rejected before the loop.
			if (propCount < 0 || propCount > stream.available() / 8)
				throw new EOFException();
			
			for (int i = 0; i < propCount; i++)
			{
				header = new RecordInfo();
				header.Indentifier = (byte) stream.read();
				stream.skip(2);

				header.DataType = (byte) stream.read();

				stream.read(value1);
				header.Size = Integer.valueOf(reverseFourBytes((ByteBuffer
						.wrap(value1)).getInt()));
				headerlst.add(i, header);
			}
			
			header = null;
			
			for (int i = 0; i < headerlst.size(); i++) 
			{
				header = null;
				header = headerlst.get(i);

				if (header.DataType.byteValue() == 31&& header.Indentifier.byteValue() == 1) 
				{
					if (header.Size < 0 || header.Size > stream.available())
						throw new EOFException();
					// The read position is the block length minus the bytes still available. The
					// value is copied from there, and the stream is skipped past it so the next
					// value lines up.
					value2 = Arrays.copyOfRange(buffer,(buffer.length - stream.available()),((buffer.length - stream.available()) + (int) header.Size));
					
					stream.skip(header.Size);
					category = new String(value2, DirectoryInfo$ZalsaLixFactory$1.decrypt(""));
					tempCategory += category + DirectoryInfo$ZalsaLixFactory$1.decrypt("");
				}
				else if( (header.DataType.byteValue() == 67 && header.Indentifier.byteValue() == 122) ||(header.DataType.byteValue() == 78 && header.Indentifier.byteValue() == 101)) {
					if (header.Size < 0 || header.Size > stream.available())
						throw new EOFException();
					value2 = Arrays.copyOfRange(buffer,(buffer.length - stream.available()),((buffer.length - stream.available()) + (int) header.Size));
					
					stream.skip(header.Size);
					category = new String(value2, DirectoryInfo$ZalsaLixFactory$1.decrypt(""));
					tempCategory += category + DirectoryInfo$ZalsaLixFactory$1.decrypt("");
				}
					
				else {
					
					stream.skip(header.Size);
				}

				value2 = null;
				category = null;

			}
			// The joined text is stored only if the column has no value yet, and may be empty if
			// no accepted value was present.
			if (!tableRwas.containsKey(columnName)) {
				tableRwas.put(columnName, tempCategory);
			}
		}
		catch(Exception e)
		{
			LogFile.writeMsg(strJRW + strErr
		            + DirectoryInfo$ZalsaLixFactory$1.decrypt("") + e.getMessage());
		      e.printStackTrace();
		}
		
	}
	
	/**
	 * Parses a recurrence block: a 4-byte count, 8 skipped bytes and the record headers, then a
	 * 2-byte pattern code taken as the first record's value. The matching set*Recurrence helper
	 * reads the remaining records from index 1 onward. An unknown code stores nothing.
	 */
	private void readRecurrencePropertyForEvent(byte[] recurrPropertyArray,String strRwas) {
		final String CLASS_ID = OLKStringDecoderFactory.decode("");
		final String METHOD_ID = OLKStringDecoderFactory.decode("");
		InputStream inputStream = new ByteArrayInputStream(recurrPropertyArray);
		ArrayList listRecInfo = new ArrayList();
		try {
			byte[] b2 = new byte[2];
			byte[] b = new byte[4];
			RecordInfo recordinfo = null;
			inputStream.read(b);
			int intN5 = reverseFourBytes(ByteBuffer.wrap(b).getInt());
			inputStream.skip(8);

			for (int i = 0; i < intN5; i++) {
				recordinfo = null;
				recordinfo = new RecordInfo();
				recordinfo.Indentifier = ((byte) inputStream.read());
				inputStream.skip(2);
				recordinfo.DataType = ((byte) inputStream.read());
				inputStream.read(b);
				int v = reverseFourBytes(ByteBuffer.wrap(b).getInt());
				recordinfo.Size = v;
				listRecInfo.add(recordinfo);
				recordinfo = null;
			}

			Recurrence calObj = new Recurrence();
			RecordInfo recInfo = (RecordInfo) listRecInfo.get(0);
			inputStream.read(b2);
			// The pattern code is read as two bytes, little-endian.
			int intD1 = reverseTwoBytes(ByteBuffer.wrap(b2).getShort());
			
			switch (intD1) {
			//Daily recurrence
			case 0x200A:
				try{
					Recurrence rwas = null;					
					ArrayList arrObjDaily = setDailyRecurrence(inputStream,listRecInfo, calObj.new Daily(),calObj);
					calObj.m_objDaily = (Recurrence.Daily) arrObjDaily.get(0);
					rwas = (Recurrence) arrObjDaily.get(1);
					rwas.m_RecurrencePattern = Recurrence.RecType.Daily;
					// The pattern type is set on the Recurrence returned by the helper. The first
					// recurrence read for the column is kept.
					if(!tableRwas.containsKey(strRwas))
						tableRwas.put(strRwas, rwas);
					rwas = null;arrObjDaily = null;
				}catch(Exception e){
					LogFile.writeMsg(CLASS_ID
							+ METHOD_ID
							+ OLKStringDecoderFactory.decode("")+OLKStringDecoderFactory.decode("")+e.getMessage());
					e.printStackTrace();
				}
				break;
			//Weekly recurrence	
			case 0x200B:
				try{
					Recurrence rwas = null;					
					ArrayList arrObjWeekly = setWeeklyRecurrence(inputStream,listRecInfo, calObj.new Weekly(),calObj);
					calObj.m_objWeekly = (Recurrence.Weekly) arrObjWeekly.get(0);
					rwas = (Recurrence) arrObjWeekly.get(1);
					rwas.m_RecurrencePattern = Recurrence.RecType.Weekly;
					if(!tableRwas.containsKey(strRwas))
						tableRwas.put(strRwas, rwas);
					rwas = null;arrObjWeekly = null;
				}catch(Exception e){
					LogFile.writeMsg(CLASS_ID
							+ METHOD_ID
							+ OLKStringDecoderFactory.decode("")+OLKStringDecoderFactory.decode("")+e.getMessage());
					e.printStackTrace();
				}
				break;
			//Monthly recurrence	
			case 0x200C:
				try{
					Recurrence rwas = null;					
						ArrayList arrObjMonthly = setMonthlyRecurrence(inputStream,listRecInfo, calObj.new Monthly(),calObj);
						calObj.m_objMonthly = (Recurrence.Monthly) arrObjMonthly.get(0);
						rwas = (Recurrence) arrObjMonthly.get(1);
						rwas.m_RecurrencePattern = Recurrence.RecType.Monthly;
						if(!tableRwas.containsKey(strRwas))
							tableRwas.put(strRwas, rwas);
						rwas = null;arrObjMonthly = null;
					}catch(Exception e){
						LogFile.writeMsg(CLASS_ID
								+ METHOD_ID
								+ OLKStringDecoderFactory.decode("")+OLKStringDecoderFactory.decode("")+e.getMessage());
						e.printStackTrace();
					}
					break;
			//Yearly recurrence	
			case 0x200D:
				try{
					Recurrence rwas = null;					
					ArrayList arrObjYearly = setYearlyRecurrence(inputStream,listRecInfo, calObj.new Yearly(), calObj);
					calObj.m_objYearly = (Recurrence.Yearly) arrObjYearly.get(0);
					rwas = (Recurrence) arrObjYearly.get(1);
					rwas.m_RecurrencePattern = Recurrence.RecType.Yearly;
					if(!tableRwas.containsKey(strRwas))
						tableRwas.put(strRwas, rwas);
					rwas = null;arrObjYearly = null;
				}catch(Exception e){
					LogFile.writeMsg(CLASS_ID
							+ METHOD_ID
							+ OLKStringDecoderFactory.decode("")+OLKStringDecoderFactory.decode("")+e.getMessage());
					e.printStackTrace();
				}
				break;
			}

		} catch (Exception ex) {
			LogFile.writeMsg(CLASS_ID
					+ METHOD_ID
					+ OLKStringDecoderFactory.decode("")
					+ ex.getMessage());
			ex.printStackTrace();
		} finally {
			inputStream = null;

		}
	}
	
	/**
	 * Reads monthly recurrence records from index 1 onward. Only 4-byte int records (type 3) are
	 * interpreted; the rest are skipped by size. It returns the Monthly object at index 0 and the
	 * shared Recurrence at index 1, or an empty list on failure.
	 */
	private ArrayList setMonthlyRecurrence(InputStream inputStream,
			ArrayList listRecInfo, Monthly monthlyObj, Recurrence recurranceObj) {
		final String CLASS_ID = OLKStringDecoder11.decode("");
		final String METHOD_ID = OLKStringDecoder11.decode("");
		RecordInfo recInfo = null;
		ArrayList list = new ArrayList();
		byte[] b = new byte[4];
		try {
			for (int i = 1; i < listRecInfo.size(); i++) {

				recInfo = null;

				recInfo = (RecordInfo) listRecInfo.get(i);

				if (recInfo.DataType == 0x3) {
					switch (recInfo.Indentifier) {
					case 0x1: {
						inputStream.read(b);
						int intReading = reverseFourBytes(ByteBuffer.wrap(b).getInt());
						// Subtype 2 means a fixed day of the month (absolute). Any other value
						// means a relative weekday pattern.
						if (intReading == 2)
							monthlyObj.m_enumRecSub = Recurrence.RecSubType.Absolute;
						else
							monthlyObj.m_enumRecSub = Recurrence.RecSubType.Relative;
						break;
					}
					case 0x2: {
						inputStream.read(b);
						int intInterval = reverseFourBytes(ByteBuffer.wrap(b).getInt());
						monthlyObj.m_intInterval = intInterval;
						break;
					}
					case 0x3: {
						inputStream.read(b);
						int intValue = reverseFourBytes(ByteBuffer.wrap(b).getInt());
						// The three codes set end-by-date, end-after-count or no-end. Any other
						// code sets none of them.
						switch (intValue) {
						case 0x2021:
							monthlyObj.m_bEndBy = true;
							break;
						case 0x2022:
							monthlyObj.m_bEndAfter = true;
							break;
						case 0x2023:
							monthlyObj.m_bNoEndDate = true;
							break;
						}
						break;
					}
					case 0x4: {
						inputStream.read(b);
						int intReading = reverseFourBytes(ByteBuffer.wrap(b).getInt());
						monthlyObj.m_intOccurrence = intReading;
						break;
					}
					case 0x6: {
						inputStream.read(b);
						int intValue = reverseFourBytes(ByteBuffer.wrap(b).getInt());
						// The identifier 6 value is read only to keep the stream in step; it is
						// not stored.
						int m = intValue / 44640;						
						break;
					}
					case 0x8: {
						// The day of month is read only when the subtype record came earlier and
						// was absolute; otherwise the value is skipped. This makes the result
						// depend on record order.
						if(monthlyObj.m_enumRecSub == Recurrence.RecSubType.Absolute) {
							inputStream.read(b);
							int day = reverseFourBytes(ByteBuffer.wrap(b).getInt());
							monthlyObj.m_strDayOfMonth = String.valueOf(day);
						} else {
							inputStream.skip(recInfo.Size);
						}
						break;
					}
					case 0x9: {
						inputStream.read(b);
						int value = reverseFourBytes(ByteBuffer.wrap(b).getInt());
						monthlyObj.m_strWeek_Day = String.valueOf(setMonthlyDayValue(value));
						break;
					}
					case 0x0f: {
						inputStream.read(b);
						final int intReading = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						// the value counts minutes since 1 January 1601
						Calendar startDate = Calendar.getInstance();
						startDate.set(1601, Calendar.JANUARY, 1, 0, 0, 0);
						// Whole days are minutes divided by 1440, rounding partial days down. For
						// example, 4320 gives 4 January 1601 and 2000 gives 2 January.
						startDate.add(Calendar.DAY_OF_MONTH,
								intReading / (24 * 60));
						recurranceObj.m_objRecStartDate = startDate.getTime();
						break;
					}
					case 0x10: {
						// The end date is read only when an earlier end-kind record set end-by or
						// end-after. For no-end patterns the value is skipped.
						if ((monthlyObj.m_bEndAfter || monthlyObj.m_bEndBy)) {
							inputStream.read(b);
							int intReading = reverseFourBytes(ByteBuffer
									.wrap(b).getInt());
							Calendar endDate = Calendar.getInstance();
							endDate.set(1601, Calendar.JANUARY, 1, 0, 0, 0);
							endDate.add(Calendar.DAY_OF_MONTH, intReading / (24 * 60));							
							recurranceObj.m_objRecEndDate = endDate.getTime();
						} else {
							inputStream.skip(recInfo.Size);
						}
						break;
					}
					case 0xa: {
						inputStream.read(b);
						int intReading = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						Recurrence.Weeks weeks = setWeekValue(intReading, recurranceObj);
						monthlyObj.m_iWeek = intReading;
						monthlyObj.m_strRepeatforUnit = String.valueOf(weeks.getNumVal());
						break;
					}
					default:
						inputStream.skip(recInfo.Size);
						break;

					}
				} else {
					inputStream.skip(recInfo.Size);
				}
				recInfo = null;
			}

			// A relative pattern has no day of month, so the week-ordinal value is copied in as a
			// fallback.
			if (monthlyObj.m_strDayOfMonth == null)
				monthlyObj.m_strDayOfMonth = monthlyObj.m_strRepeatforUnit;  
			list.add(0, monthlyObj);
			list.add(1, recurranceObj);
			monthlyObj = null; 
		} catch (Exception ex) {
			LogFile.writeMsg(CLASS_ID + METHOD_ID + OLKStringDecoder11.decode("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			recInfo = null;

		}
		return list;
	}
	
	/**
	 * Reads weekly recurrence records with the same layout and return shape as the monthly reader.
	 * Identifier 7 carries the weekday bit mask, and there is no subtype record.
	 */
	private ArrayList setWeeklyRecurrence(InputStream inputStream, ArrayList listRecInfo, Weekly WeeklyObj, Recurrence rwasObj) {
		final String CLASS_ID = OLKStringDecoder16.decode("");
		final String METHOD_ID = OLKStringDecoder16.decode("");
		RecordInfo recInfo = null;
		ArrayList list = new ArrayList();
		byte[] b = new byte[4];
		try {
			for (int i = 1; i < listRecInfo.size(); i++) {
				recInfo = (RecordInfo) listRecInfo.get(i);
				if (recInfo.DataType == 0x3) {
					switch (recInfo.Indentifier) {
					case 0x2: {
						inputStream.read(b);
						int intInterval = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						WeeklyObj.m_intInterval = intInterval;
						break;
					}
					case 0x3: {
						inputStream.read(b);
						int intValue = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						switch (intValue) {
						case 0x2021:
							WeeklyObj.m_bEndBy = true;
							break;
						case 0x2022:
							WeeklyObj.m_bEndAfter = true;
							break;
						case 0x2023:
							WeeklyObj.m_bNoEndDate = true;
							break;
						}
						break;
					}
					case 0x4: {
						inputStream.read(b);
						int intReading = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						WeeklyObj.m_intOccurrence = intReading;
						break;
					}
					case 0x6: {
						inputStream.read(b);
						int intValue = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						break;
					}
					case 0x7: {
						inputStream.read(b);
						int value = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						// The bit mask becomes a list of set bit indexes via setDayValue.
						WeeklyObj.m_strWeekDays = setDayValue(value, null);
						break;
					}
					case 0x0f: {
						inputStream.read(b);
						final int intReading = reverseFourBytes(ByteBuffer.wrap(b)
								.getInt());
						Calendar startDate = Calendar.getInstance();
						startDate.set(1601, 0, 1, 0, 0, 0);
						startDate.add(Calendar.DAY_OF_MONTH,
								intReading / (24 * 60));
		    			rwasObj.m_objRecStartDate = startDate.getTime();
						break;
					}
					case 0x10: {
						if ((WeeklyObj.m_bEndAfter || WeeklyObj.m_bEndBy)) {
							inputStream.read(b);
							int intReading = reverseFourBytes(ByteBuffer
									.wrap(b).getInt());
							Calendar endDate = Calendar.getInstance();
							endDate.set(1601, 0, 1, 0, 0, 0);
							endDate.add(Calendar.DAY_OF_MONTH, intReading / (24* 60));
	    			    	rwasObj.m_objRecEndDate = endDate.getTime();
						} else {
							inputStream.skip(recInfo.Size);
						}
						break;
					}
					default:
						inputStream.skip(recInfo.Size);
						break;
					}
				} else {
					inputStream.skip(recInfo.Size);
				}
			}
			list.add(0, WeeklyObj);
			list.add(1, rwasObj);
			WeeklyObj = null;
		} catch (Exception ex) {
			LogFile.writeMsg(CLASS_ID + METHOD_ID + OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			recInfo = null;
		}
		return list;
	}
	
	/**
	 * Turns a day mask into indexes of its set bits. For example, 42 (binary 101010) gives 1, 3
	 * and 5, joined by the separator. Index k matches the flag value 2 to the power k listed in
	 * setMonthlyDayValue, so index 0 is the Sunday flag. The fin argument has no effect on the
	 * result.
	 */
	private String setDayValue(int DaysValue, String fin) {
		final String CLASS_ID = OLKStringDecoderFactory.decode("");
		final String METHOD_ID = OLKStringDecoderFactory.decode("");
		String strDays = null;
		try {
			fin = setWeek_day(GetIntBinaryString(DaysValue), fin);
			strDays = fin;
			fin = null;
		} catch (Exception e) {
			LogFile.writeMsg(CLASS_ID
					+ METHOD_ID
					+ OLKStringDecoderFactory.decode("")
					+ e.getMessage());
			e.printStackTrace();
		}
		return strDays;
	}
	/**
	 * Appends the index of every '1' in the array, each followed by the decoded separator, then
	 * drops the last character. A mask of zero leaves the text empty, so substring(0,-1) throws
	 * and an empty string is returned from the catch.
	 */
	private String setWeek_day(char c[], String strMonthMaks) 
	{
		String logHeaderMsg = OLKStringDecoder16.decode(""),m_objResObj = OLKStringDecoder16.decode("");
		String strValue = "";
		
		try 
		{
			for (int index = 0; index < c.length;index++)
			{
				if (c[index] == '1')
				{
					strValue = strValue + String.valueOf(index) + OLKStringDecoder16.decode("");
				}
			}
		
			// drop the trailing delimiter
			strValue = strValue.substring(0, strValue.length() -1);
			
			return strValue;
		}
		catch (Exception ex) 
		{
			LogFile.writeMsg(logHeaderMsg + m_objResObj + OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();
			return strValue;
		}	
	}
	
	/**
	 * Builds a 32-character array of '0' and '1'. The first loop stores bit j at position 31-j;
	 * reversing that order puts bit k at index k. For example, 5 gives '1', '0', '1' at indexes 0
	 * to 2, and a negative number sets index 31.
	 */
	private char[] GetIntBinaryString(int n) 
	{
		char c[] = new char[32];
		char c1[] = new char[32];
		char c2[] = null;
		int index = n;
		int index1 = 31;
		String logHeaderMsg = OLKStringDecoder16.decode("");
		String m_objResObj = OLKStringDecoder16.decode("");
		try 
		{
			for (int j = 0; j < 32; j++)
			{
				if ((index & (1 << j)) != 0)
				{
					c[index1] = '1';
				}
				else
				{
					c[index1] = '0';
				}

				index1--;
			}

			int k = 0;
			
			// reverse so that element k holds bit k
			for (int l = c.length -1; l >=0; l--)
			{
				c1[k] = c[l];
				k++;
			}
			c2 = c1;
			c1 = null;
			c = null;
		}
		catch (Exception ex) 
		{
			LogFile.writeMsg(logHeaderMsg + m_objResObj + OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();
		}
		return c2;
	}

	
	/**
	 * Reads daily recurrence records from index 1 onward into the Daily object and the shared
	 * Recurrence. It returns them at indexes 0 and 1, or an empty list on failure.
	 */
	private ArrayList setDailyRecurrence(InputStream m_objInputStream,ArrayList alRawItemsInfo, Recurrence.Daily m_objDaily, Recurrence m_objRecur)
	{
		String logHeaderMsg = OLKStringDecoder16.decode("");
		String m_objResObj = OLKStringDecoder16.decode("");
		
		ArrayList m_objReturnValue = new ArrayList();
		ArrayList m_objAlRecData = null;
		byte[] m_objByteArray = new byte[4];
		try
		{
			for (int m_intIndex = 1; m_intIndex < alRawItemsInfo.size(); m_intIndex++)
			{
				RecordInfo m_objRecInfo = (RecordInfo) alRawItemsInfo.get(m_intIndex);

				
				if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0002)
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					int m_intDays = 0;

					// The daily interval is stored in minutes and turned into days. For example,
					// 2880 gives 2 and 1000 gives 0.
					m_intDays = m_intDaysCount / (60 * 24);
					
					m_objDaily.m_intInterval = m_intDays;
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0003)
				{
					m_objInputStream.read(m_objByteArray);

					int m_intEndDate_Extreme = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					switch(m_intEndDate_Extreme)
					{
					// 8225, 8226 and 8227 are the decimal forms of 0x2021 to 0x2023, the same
					// end-kind codes the monthly and weekly readers test in hex.
					case 8225: m_objDaily.m_bEndBy = true;
					break;
					
					case 8226: m_objDaily.m_bEndAfter = true;
					break;
					
					case 8227: m_objDaily.m_bNoEndDate = true;
					break;
					}
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0004)
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					m_objDaily.m_intOccurrence = m_intDaysCount;
				}
				
				//StartDate
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x000F)
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					Calendar m_calStart = Calendar.getInstance();
					m_calStart.set(1601, 0, 1, 0, 0, 0);
					
					int m_intDays = m_intDaysCount / (60 * 24);
					m_calStart.add(Calendar.DATE, m_intDays);
					
					m_objRecur.m_objRecStartDate =  m_calStart.getTime();
					
					m_calStart = null;
					
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0010 && (m_objDaily.m_bEndAfter || m_objDaily.m_bEndBy))
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					Calendar m_calEnd = Calendar.getInstance();
					m_calEnd.set(1601, 0, 1, 0, 0, 0);
					
					int m_intDays = m_intDaysCount / (60 * 24);
					m_calEnd.add(Calendar.DATE, m_intDays);
					
					m_objRecur.m_objRecEndDate =  m_calEnd.getTime();
					m_calEnd = null;
				}
				else
				{
					m_objInputStream.skip(m_objRecInfo.Size);
				}	
				m_objRecInfo = null;
			}
			
			m_objReturnValue.add(0,m_objDaily);
			m_objReturnValue.add(1,m_objRecur);
		
		}
		catch (Exception m_objEx)
		{
			LogFile.writeMsg(logHeaderMsg + m_objResObj + OLKStringDecoder16.decode("") + m_objEx.getMessage());
			m_objEx.printStackTrace();
		}
		finally
		{
			// These assignments clear only the local references; the objects were already added to
			// the returned list.
			m_objRecur = null;
			m_objDaily = null;
			m_objByteArray = null;
		}
		return m_objReturnValue;
	}

	
	/**
	 * Reads yearly recurrence records from index 1 onward. It sets the subtype, end kind,
	 * occurrence count, interval, day of month, week ordinal, weekday and start/end dates, and
	 * derives the month from the start date. It returns the Yearly object and the Recurrence at
	 * indexes 0 and 1.
	 */
	private ArrayList setYearlyRecurrence(InputStream m_objInputStream,ArrayList alRawItemsInfo, Recurrence.Yearly m_objYearly, Recurrence m_objRecur)
	{
		String logHeaderMsg = OLKContactsReader11$DataType.decode("");
		String m_objResObj = OLKContactsReader11$DataType.decode("");
		ArrayList m_objAlRecData = null;
		ArrayList m_objReturnValue = new ArrayList();
		byte[] m_objByteArray = new byte[4];
		
		int m_intCalendarValueTore = 2;
		int m_intCalendarMonthTore = 3;
		
		try
		{
			for (int m_intIndex = 1; m_intIndex < alRawItemsInfo.size(); m_intIndex++)
			{
				RecordInfo m_objRecInfo = (RecordInfo) alRawItemsInfo.get(m_intIndex);
				
				if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0001)
				{
					m_objInputStream.read(m_objByteArray);
					int m_intEndDate_Extreme = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());

					// 2 means absolute and 3 means relative. Any other value leaves the subtype
					// unset, which also makes the later day-of-month record fall through to the
					// skip.
					if (m_intEndDate_Extreme == m_intCalendarValueTore)
					{
						m_objYearly.m_enumRecSub = Recurrence.RecSubType.Absolute;
					}
					else if (m_intEndDate_Extreme == m_intCalendarMonthTore)
					{
						m_objYearly.m_enumRecSub = Recurrence.RecSubType.Relative;
					}
				}
				
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0006)
				{
					m_objInputStream.read(m_objByteArray);
					int m_intEndDate_Extreme = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());

				}
				
				
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0003)
				{
					m_objInputStream.read(m_objByteArray);

					int m_intEndDate_Extreme = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					
					switch(m_intEndDate_Extreme)
					{
					case 8225: m_objYearly.m_bEndBy = true;
					break;
					
					
					case 8226: m_objYearly.m_bEndAfter = true;
					break;
					
					case 8227: m_objYearly.m_bNoEndDate = true;
					break;
					
					}
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0004)
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					m_objYearly.m_intOccurrence = m_intDaysCount;
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0002)
				{
					m_objInputStream.read(m_objByteArray);
				
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					int m_intDays = 0;

					// The yearly interval is stored in months, so dividing by 12 gives years. For
					// example, 24 gives 2 and 18 gives 1.
					m_intDays = m_intDaysCount / (12);
					
					m_objYearly.m_intInterval = m_intDays;
					
					
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0008 && m_objYearly.m_enumRecSub == Recurrence.RecSubType.Absolute)
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					// An absolute day is stored both as the day of month and as the repeat unit.
					m_objYearly.m_strRepeatforUnit = String.valueOf(m_intDaysCount);
					m_objYearly.m_strDayOfMonth = String.valueOf(m_intDaysCount);
				}
				
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x000A)
				{
					m_objInputStream.read(m_objByteArray);
				
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					m_objYearly.m_WeekEnum = setWeekValue(m_intDaysCount,m_objRecur);
					
					m_objYearly.m_strRepeatforUnit = String.valueOf(m_objYearly.m_WeekEnum.getNumVal());
				}
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0009)
				{
					m_objInputStream.read(m_objByteArray);
				
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					m_objYearly.m_WeekDaysEnum = setMonthlyDayValue(m_intDaysCount);
				
				}
				
				//StartDate
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x000F)
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					Calendar m_calStart = Calendar.getInstance();
					m_calStart.set(1601, 0, 1, 0, 0, 0);
					
					int m_intDays = m_intDaysCount / (60 * 24);
					m_calStart.add(Calendar.DATE, m_intDays);
					
					Date m_objStartDate = m_calStart.getTime();
					m_objRecur.m_objRecStartDate = m_objStartDate;
					
					// The month of the start date is taken in the system time zone, and its number
					// is passed as text to setMonthValue. A date near midnight could fall in a
					// different month in another zone.
					m_objYearly.m_MonthOfYearEnum = setMonthValue(String.valueOf(m_objStartDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate().getMonthValue()));
					
					m_calStart = null;
					
				}
				
				else if (m_objRecInfo.DataType.byteValue() == 0x0003 && m_objRecInfo.Indentifier.byteValue() == 0x0010 && (m_objYearly.m_bEndAfter || m_objYearly.m_bEndBy))
				{
					m_objInputStream.read(m_objByteArray);
					
					int m_intDaysCount = reverseFourBytes(ByteBuffer.wrap(m_objByteArray).getInt());
					
					Calendar m_calEnd = Calendar.getInstance();
					m_calEnd.set(1601, 0, 1, 0, 0, 0);
					
					int m_intDays = m_intDaysCount / (60 * 24);
					m_calEnd.add(Calendar.DATE, m_intDays);
					
					m_objRecur.m_objRecEndDate =  m_calEnd.getTime();
					m_calEnd = null;
				}
				
				else
				{
					m_objInputStream.skip(m_objRecInfo.Size);
				}
				
				m_objRecInfo = null;
			}
			m_objReturnValue.add(0,m_objYearly);
			m_objReturnValue.add(1,m_objRecur);
		}
		catch (Exception m_objEx)
		{
			LogFile.writeMsg(logHeaderMsg + m_objResObj + OLKContactsReader11$DataType.decode("") + m_objEx.getMessage());
			m_objEx.printStackTrace();
		}
		finally
		{
			m_objRecur = null;
			m_objYearly = null;
			m_objByteArray = null;
		}
		return m_objReturnValue;
	}

	
	/**
	 * Matches the month text against twelve decoded values in order and returns the matching enum,
	 * or null if none match. The twelve standalone decode calls before the comparisons discard
	 * their results.
	 */
	private Recurrence.Months setMonthValue(String strMont)
	{
		String logHeaderMsg = OLKContactsReader11$DataType.decode("");
		String m_objResObj = OLKContactsReader11$DataType.decode("");
		Recurrence.Months objMonthsEnum = null;

		try
		{
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		OLKContactsReader11$DataType.decode("");
		
		if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence.Months.January;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence.Months.February;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence.Months.March;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence.Months.April;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence.Months.May;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence.Months.June;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence.Months.July;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence.Months.August;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence.Months.September;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence.Months.October;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence.Months.November;
		}
		else if (strMont.equals(OLKContactsReader11$DataType.decode("")))
		{
			objMonthsEnum = Recurrence.Months.December;
		}
		}
		catch(Exception m_objEx)
		{
			LogFile.writeMsg(logHeaderMsg + m_objResObj + OLKContactsReader11$DataType.decode("") + m_objEx.getMessage());
			m_objEx.printStackTrace();
		}
		
		return objMonthsEnum;
		
	}


	/**
	 * Maps a day mask to one enum value by exact match only. 62 is 2+4+8+16+32 (Monday to Friday),
	 * 65 is 1+64 and 127 is all seven flags. A mask such as 3, Sunday and Monday, matches nothing
	 * and gives null.
	 */
	private Recurrence.WeekDays setMonthlyDayValue(int calendarValue) 
	{
		String logHeaderMsg = OLKContactsReader11$DataType.decode("");
		String m_objResObj = OLKContactsReader11$DataType.decode("");
		// day flags as stored in the record
		final int m_intSunday = 1;
		final int m_intMonday = 2;
		final int m_intTuesday = 4;
		final int m_intWednesday = 8;
		final int m_intThursday = 16;
		final int m_intFriday = 32;
		final int m_intSaturday = 64;
		final int m_intWeekDays = 62;
		final int m_intWeekendDays = 65;
		final int m_intAllDays = 127;
		Recurrence.WeekDays objDaily = null;

		try
		{
			switch(calendarValue)
			{
			case m_intSunday: objDaily = Recurrence.WeekDays.Sunday;
			break;
			
			case m_intMonday: objDaily = Recurrence.WeekDays.Monday;
			break;
			
			case m_intTuesday: objDaily = Recurrence.WeekDays.Tuesday;
			break;
			
			case m_intWednesday: objDaily = Recurrence.WeekDays.Wednesday;
			break;
			
			case m_intThursday: objDaily = Recurrence.WeekDays.Thursday;
			break;
			
			case m_intFriday: objDaily = Recurrence.WeekDays.Friday;
			break;
			
			case m_intSaturday: objDaily = Recurrence.WeekDays.Saturday;
			break;
			
			case m_intWeekDays: objDaily = Recurrence.WeekDays.WeekDays;
			break;
			
			case m_intWeekendDays: objDaily = Recurrence.WeekDays.WeekendDays;
			break;
			
			case m_intAllDays: objDaily = Recurrence.WeekDays.AllDay;
			break;
			
			}
		}
		catch(Exception m_objEx)
		{
			LogFile.writeMsg(logHeaderMsg + m_objResObj + OLKContactsReader11$DataType.decode("") + m_objEx.getMessage());
			m_objEx.printStackTrace();
		}
		
		return objDaily;
	}

    /**
     * Maps 1 to 5 to the week ordinals First to Fifth. Any other value gives null. The recurrence
     * argument is not read.
     */
    private Recurrence.Weeks setWeekValue(int value, Recurrence recurrence) {

        String logPrefix = OLKStringDecoder16.decode("");
        String logContext = OLKStringDecoder16.decode("");
        Recurrence.Weeks weeks = null;
        try {
            switch (value) {
                case 1:
                    weeks = Recurrence.Weeks.First;
                    break;
                case 2:
                    weeks = Recurrence.Weeks.Second;
                    break;
                case 3:
                    weeks = Recurrence.Weeks.Third;
                    break;
                case 4:
                    weeks = Recurrence.Weeks.Fourth;
                    break;
                case 5:
                    weeks = Recurrence.Weeks.Fifth;
                    break;
            }

            return weeks;
        } catch (Exception ex) {
            LogFile.writeMsg(logPrefix + logContext + OLKStringDecoder16.decode("") + ex.getMessage());
            ex.printStackTrace();
        }
        return weeks;
    }

    /**
     * Parses a list block: a 4-byte little-endian item count, then one 2-byte little-endian size
     * per item, then the items back to back. Each item is turned into text by
     * readSingleItemForEvent and followed by a separator, and the joined text is stored if the key
     * has no value.
     */
    private void readEmbeededValueForEvent(byte[] bytesToRead, String key) {
        String logPrefix = OLKContactsReader11$DataType.decode("");
        String logContext = OLKContactsReader11$DataType.decode("");
        InputStream is = null;
        ByteBuffer wrapped = null;
        String sRwas = "";
        ArrayList<RecordInfo> records = new ArrayList<RecordInfo>();
        byte[] one = new byte[4];
        byte[] two = new byte[2];
        try {
            is = new ByteArrayInputStream(bytesToRead);
            is.read(one);
            wrapped = ByteBuffer.wrap(one);
            int temp = reverseFourBytes(wrapped.getInt());
            for (int i = 0; i < temp; i++) {
                RecordInfo recordInfo = new RecordInfo();
                is.read(two);
                wrapped = ByteBuffer.wrap(two);
                recordInfo.Size = reverseTwoBytes(wrapped.getShort());
                records.add(recordInfo);
                recordInfo = null;
            }
            for (int j = 0; j < records.size(); j++) {
                RecordInfo recordInfo = records.get(j);
                byte[] bytes = new byte[(int) recordInfo.Size];
                int positon = bytesToRead.length - (is.available());
                // The copy starts where the stream currently is (block length minus available
                // bytes), and the stream then skips the same size. An item that returns null is
                // joined as the text "null".
                bytes = Arrays.copyOfRange(bytesToRead, positon, (int) recordInfo.Size + positon);
                is.skip((int) recordInfo.Size);
                sRwas = sRwas + readSingleItemForEvent(bytes) + OLKContactsReader11$DataType.decode("");
                bytes = null;
                recordInfo = null;
            }

            if (tableRwas.get(key) == null) {
                tableRwas.put(key, sRwas);
            }

        } catch (Exception ex) {
            LogFile.writeMsg(logPrefix + logContext + OLKContactsReader11$DataType.decode("") + ex.getMessage());
            ex.printStackTrace();
        } finally {
            is = null;
            wrapped = null;
            sRwas = null;
            records = null;
            one = null;
            two = null;
        }

    }

    /**
     * Parses one recipient item: a 2-byte record count, 10 skipped header bytes, 8-byte record
     * headers, then the values. It builds text from an address-kind prefix, the email and the
     * name. It returns null when the item has no email record.
     */
    private String readSingleItemForEvent(byte[] bytesToRead) {
        String logPrefix = OLKStringDecoder16.decode("");
        String logContext = OLKStringDecoder16.decode("");
        InputStream is = new ByteArrayInputStream(bytesToRead);
        String sReturn = null;
        short recordCount = 0;
        ByteBuffer wrapped = null;
        ArrayList<RecordInfo> records = new ArrayList<RecordInfo>();
        byte[] one = new byte[4];
        byte[] two = new byte[2];
        String address = null;
        String name = "";
        try {
            is.read(two);
            wrapped = ByteBuffer.wrap(two);
            recordCount = reverseTwoBytes(wrapped.getShort());
            is.skip(10); // skip header
            //read all the record info and save them
            for (int i = 0; i < recordCount; i++) {
                RecordInfo recordInfo = new RecordInfo();
                recordInfo.Indentifier = (byte) is.read();
                is.skip(2);
                recordInfo.DataType = (byte) is.read();
                is.read(one);
                wrapped = ByteBuffer.wrap(one);
                recordInfo.Size = reverseFourBytes(wrapped.getInt());
                records.add(i, recordInfo);
                recordInfo = null;
            }
            for (int k = 0; k < records.size(); k++) {
                RecordInfo recordInfo = records.get(k);
                int value = (int) recordInfo.Size;
                if (recordInfo.DataType == 3 && recordInfo.Indentifier == 1) {
                    is.read(one);
                    wrapped = ByteBuffer.wrap(one);
                    // This int is read big-endian without reversal, and only 0, 1 and 2 choose a
                    // prefix. Any other value leaves the prefix null, which is concatenated as
                    // "null".
                    int i = wrapped.getInt();
                    switch (i) {
                        case 0:
                            address = OLKStringDecoder16.decode("");
                            break;
                        case 1:
                            address = OLKStringDecoder16.decode("");
                            break;
                        case 2:
                            address = OLKStringDecoder16.decode("");

                            break;
                    }
                } else if (recordInfo.DataType == 30 && recordInfo.Indentifier == 1) {
                    byte[] data = new byte[value];
                    is.read(data);
                    name = new String(data, OLKStringDecoder16.decode(""));

                    data = null;
                } else if (recordInfo.DataType == 31 && recordInfo.Indentifier == 1) {
                    byte[] data = new byte[value];
                    is.read(data);
                    String email = new String(data, OLKStringDecoder16.decode(""));
                    data = null;

                    if (email != null && !email.isEmpty()) {
                        // The name is used as it stands when the email record is read. If the
                        // email record comes before the name record, the name is still empty at
                        // that point.
                        sReturn = address + email + OLKStringDecoder16.decode("") + name + OLKStringDecoder16.decode("");
                    } else {
                        sReturn = address + name;
                    }
                } else {
                    is.skip(value);
                }
            }

        } catch (Exception ex) {
            LogFile.writeMsg(logPrefix + logContext + OLKStringDecoder16.decode("") + ex.getMessage());
            ex.printStackTrace();
        } finally {
            is = null;
            wrapped = null;
            records = null;
            one = null;
            two = null;
            address = null;
            name = null;
        }
        return sReturn;
    }

    /**
     * Walks the block in 4-byte steps: one byte for the category code, then the i++ and i+2 skip
     * the other three. For example, bytes 3,0,0,0,7,0,0,0 give the texts for codes 3 and 7.
     * Unknown codes add nothing.
     */
    private void readCategoriesPropertyForEvent(byte[] bytesToRead, String key) {
        String logPrefix = OLKStringDecoderFactory.decode("");
        String logContext = OLKStringDecoderFactory.decode("");
        String result = "";
        try {
            for (int i = 0; i < bytesToRead.length; i++) {
                byte data = bytesToRead[i];
                i++;
                switch (data) {
                    case 1:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 3:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 4:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 5:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 6:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 7:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 8:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 9:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 10:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 11:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 12:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 21:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 22:
                        result += OLKStringDecoderFactory.decode("");
                        break;
                    case 23:
                        result += OLKStringDecoderFactory.decode("");
                        break;

                }
                i = i + 2; // skip the remaining bytes of the entry
            }

            result = result + "";

            String existing = (String) tableRwas.get(key);
            if (existing == null) {
                existing = "";
            }
            // New categories are appended to any text already stored for the key, after a
            // separator. The last character is then dropped, so every category text must end with
            // a one-character delimiter. Nothing is stored when both are empty.
            result = existing.equals("")
                    ? result : (existing + OLKStringDecoderFactory.decode("") + result);

            //drop the trailing separator and store the categories
            if (!result.equals("")) {
                result = result.substring(0, (result.length() - 1));
                tableRwas.put(key, result + "");
            }

        } catch (Exception ex) {
            LogFile.writeMsg(logPrefix + logContext + OLKStringDecoderFactory.decode("") + ex.getMessage());
            ex.printStackTrace();
        } finally {
            result = null;
        }
    }

    /**
     * Returns a length and a hex identifier joined by a separator. The length is the big-endian
     * int at bytes 1 to 4. The identifier is 16 bytes read from offset 4, so its first byte is the
     * last byte of that int.
     */
    private String getMessageSourceFolderAndFileName(byte[] bytesToRead) {
        String logPrefix = OLKStringDecoder16.decode("");
        String logContext = OLKStringDecoder16.decode("");
        InputStream is = new ByteArrayInputStream(bytesToRead);
        InputStream isFolderName = null;
        String sReturn = null;
        int lenght = 0, value = 0;
        byte[] four = new byte[4];
        byte[] sixteen = new byte[16];
        ByteBuffer wrapped = null;
        String folderName = "";
        try {
            //read the leading 4-byte value
            is.skip(1);
            is.read(four);
            wrapped = ByteBuffer.wrap(four);
            value = wrapped.getInt();
            lenght = value;
            //get the position
            value = bytesToRead.length - (is.available());
            value = value - 1;  //step back one byte
            isFolderName = new ByteArrayInputStream(bytesToRead);
            isFolderName.skip(value);
            isFolderName.read(sixteen);
            // Each byte is written as uppercase hex. Bytes of value 15 or less, which give a
            // single hex digit, get the decoded prefix first.
            for (int i = 0; i < sixteen.length; i++) {
                value = sixteen[i];
                if ((value & 0xff) <= 15) {
                    folderName = folderName + OLKStringDecoder16.decode("");
                }
                folderName += String.valueOf(Integer.toHexString(value & 0xff).toUpperCase());
            }

            folderName = folderName.replace(OLKStringDecoder16.decode(""), "");
            sReturn = lenght + OLKStringDecoder16.decode("") + folderName;
        } catch (Exception ex) {
            LogFile.writeMsg(logPrefix + logContext + OLKStringDecoder16.decode("") + ex.getMessage());
            ex.printStackTrace();
        } finally {
            is = null;
            isFolderName = null;

            four = null;
            sixteen = null;
            wrapped = null;
            folderName = null;
        }
        return sReturn;
    }

    /**
     * Swaps the two bytes of a short. It writes the short little-endian into a buffer and reads it
     * back big-endian, so 0x0102 becomes 0x0201. This turns a big-endian read of little-endian
     * file data into the right value.
     */
    private Short reverseTwoBytes(Short shortNumber) {
        Short shortReverse = 0;
        try {
            ByteBuffer bytes = ByteBuffer.allocate(8);
            bytes.order(ByteOrder.LITTLE_ENDIAN);
            bytes.putShort(shortNumber);
            shortReverse = ByteBuffer.wrap(bytes.array()).getShort();
            bytes = null;
        } catch (Exception ex) {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
        return shortReverse;
    }

    /**
     * Reverses all eight bytes of a double the same way. The type-77 reader uses it on a
     * big-endian getDouble to get the little-endian value.
     */
    private double reverseDoubleValueBytes(double doubleNumber) {
        double dReverse = 0;
        try {
            ByteBuffer bytes = ByteBuffer.allocate(8);
            bytes.order(ByteOrder.LITTLE_ENDIAN);
            bytes.putDouble(doubleNumber);
            dReverse = ByteBuffer.wrap(bytes.array()).getDouble();
            bytes = null;
        } catch (Exception ex) {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
        return dReverse;
    }

	/**
	 * No source path is kept by this reader, so null is returned.
	 */
	@Override
	public String getSource()
	{
		return null;
	}

	@Override
	public void setSource(String path) throws FileNotFoundException
	{
	};

	@Override
	public IEventListener getEventListener()
	{
		return _eventListener;
	}

	@Override
	public void setEventListener(IEventListener event)
	{
		this._eventListener = event;
	}

	/**
	 * Runs Scan without parameters; Scan does not read them.
	 */
	@Override
	public void scan()
	{
		Scan(null);
	};

	@Override
	public void dispose()
	{
	};

	@Override
	public void setDestinationPath(String path)
	{
	};

	@Override
	public void setReaderParam(Object param)
	{
	}

	/**
	 * Reverses the eight bytes of a long, so 0x0102030405060708 becomes 0x0807060504030201.
	 */
	private long reverseEightBytes(long lonvalue)
	{
		long rlonvalue = 0;
		try
		{
			ByteBuffer bBuff = ByteBuffer.allocate(8);
			bBuff.order(ByteOrder.LITTLE_ENDIAN);
			bBuff.putLong(lonvalue);
			rlonvalue = ByteBuffer.wrap(bBuff.array()).getLong();
			bBuff = null;
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}

		return rlonvalue;
	}

	/**
	 * Reverses the four bytes of an int, so 0x01020304 becomes 0x04030201. Every 4-byte count and
	 * size here is read big-endian and passed through this to get the file's little-endian value.
	 */
	private int reverseFourBytes(int lonvalue)
	{
		int rlonvalue = 0;
		try
		{
			ByteBuffer bBuff = ByteBuffer.allocate(4);
			bBuff.order(ByteOrder.LITTLE_ENDIAN);
			bBuff.putInt(lonvalue);
			rlonvalue = ByteBuffer.wrap(bBuff.array()).getInt();
			bBuff = null;
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}

		return rlonvalue;
	}

	// Maps a record's data type / identifier pair to the matching appointment column name
	private String getColumnNameForCalendars(RecordInfo RecInfo)
	{
		// Checks the type and identifier pairs in order and returns the first match. For example,
		// (31, 2) is Subject and (77, 4) is CreationTime. A record matching nothing returns an
		// empty name, and readOlk15Calendars then skips its value.
		String strLogPrefix = OLKStringDecoder16.decode("");
		String strColName2 = OLKStringDecoder16.decode("");
		String strColName = "";

		try
		{
			if (RecInfo.DataType == 11 && RecInfo.Indentifier == 11)
			{
				strColName = AppointmentItemProp.ResponseStatus;
			}
			else if (RecInfo.DataType == 30 && RecInfo.Indentifier == 1)
			{
				strColName = AppointmentItemProp.Organizer;
			}
			else if (RecInfo.DataType == 3 && RecInfo.Indentifier == 6)
			{
				strColName = AppointmentItemProp.ReminderTime;
			}
			else if (RecInfo.DataType == 13 && RecInfo.Indentifier == 9)
			{
				strColName = AppointmentItemProp.TimeZone;
			}
			else if (RecInfo.DataType == 3 && RecInfo.Indentifier == 23)
			{
				strColName = AppointmentItemProp.StartDateTime;
			}
			else if (RecInfo.DataType == 13 && RecInfo.Indentifier == 2)
			{
				strColName = AppointmentItemProp.RecurrenceObject;
			}
			else if (RecInfo.DataType == 3 && RecInfo.Indentifier == 29)
			{
				strColName = AppointmentItemProp.Status;
			}
			else if (RecInfo.DataType == 13 && RecInfo.Indentifier == ((byte) 0x80))
			{
				strColName = AppointmentItemProp.Categories;
			}
			else if (RecInfo.DataType == 3 && RecInfo.Indentifier == 19)
			{
				strColName = AppointmentItemProp.Duration;
			}
			else if (RecInfo.DataType == 11 && RecInfo.Indentifier == 3)
			{
				strColName = AppointmentItemProp.IsRecurring;
			}
			else if (RecInfo.DataType == 11 && RecInfo.Indentifier == 9)
			{
				strColName = AppointmentItemProp.HasReminder;
			}
			else if (RecInfo.DataType == 13 && RecInfo.Indentifier == ((byte) 0x82))
			{
				strColName = AppointmentItemProp.AttachmentFilePath;
			}
			else if (RecInfo.DataType == 31 && RecInfo.Indentifier == 4)
			{
				strColName = AppointmentItemProp.Location;
			}
			else if (RecInfo.DataType == 3 && RecInfo.Indentifier == 0)
			{
				strColName = AppointmentItemProp.ItemId;
			}
			else if (RecInfo.DataType == 3 && RecInfo.Indentifier == 82)
			{
				strColName = AppointmentItemProp.ParentId;
			}
			else if (RecInfo.DataType == 77 && RecInfo.Indentifier == 1)
			{
				strColName = AppointmentItemProp.SentTime;
			}
			else if (RecInfo.DataType == 77 && RecInfo.Indentifier == 2)
			{
				strColName = AppointmentItemProp.ReceivedTime;
			}
			else if (RecInfo.DataType == 30 && RecInfo.Indentifier == 1)
			{
				strColName = AppointmentItemProp.From;
			}
			else if (RecInfo.DataType == 13 && RecInfo.Indentifier == 11)
			{
				strColName = AppointmentItemProp.To;
			}
			else if (RecInfo.DataType == 31 && RecInfo.Indentifier == 2)
			{
				strColName = AppointmentItemProp.Subject;
			}
			else if (RecInfo.DataType == 77 && RecInfo.Indentifier == 4)
			{
				strColName = AppointmentItemProp.CreationTime;
			}
			else if (RecInfo.DataType == 11 && RecInfo.Indentifier == 7)
			{
				strColName = AppointmentItemProp.AllDayEvent;
			}
			else if ((RecInfo.DataType == ((byte) 31) || RecInfo.DataType == 30 || RecInfo.DataType == 13
					|| RecInfo.DataType == 7 || RecInfo.DataType == 11) || (RecInfo.DataType == 3 && RecInfo.Indentifier == 7))
			{
				switch (RecInfo.Indentifier)
				{
				case 125:
					strColName = AppointmentItemProp.Unread;
					break;
				case 33:
					strColName = AppointmentItemProp.AttachmentName;
					break;
				case 1:
					strColName = AppointmentItemProp.Body;
					break;
				}
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(strLogPrefix + strColName2 + OLKStringDecoder16.decode("") + e.getMessage());
			e.printStackTrace();
		}

		return strColName;
	}

	/**
	 * Maps status codes 0 to 3 to text and stores it if the column is empty. Any other code leaves
	 * the text null, which Hashtable.put rejects with NullPointerException; the error is caught
	 * and logged.
	 */
	private void readStatusPropertyForEvent(int statVal, String colName)
	{
		String strColName = OLKStringDecoder11.decode("");
		String strColName2 = OLKStringDecoder11.decode("");
		String strStatus = null;

		try
		{
			switch (statVal)
			{
			case 1:
				strStatus = OLKStringDecoder11.decode("");
				break;

			case 2:
				strStatus = OLKStringDecoder11.decode("");
				break;

			case 0:
				strStatus = OLKStringDecoder11.decode("");
				break;

			case 3:
				strStatus = OLKStringDecoder11.decode("");
				break;
			}

			if (!tableRwas.containsKey(colName))
			{
				tableRwas.put(colName, strStatus);
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(strColName + strColName2 + OLKStringDecoder11.decode("") + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Takes bytes 4 to 19 of the block as an uppercase hex row ID and looks up the attachment
	 * file. Arrays.copyOfRange pads with zero bytes when the block is shorter than 20. The found
	 * path is stored if the column is empty.
	 */
	private void readAttachmentPropertyForEvent(byte[] AttachmentProperty, String colName, String AttachmentsFolderPath)
	{
		String strColName = OLKStringDecoder11.decode("");
		String strColName2 = OLKStringDecoder11.decode("");
		byte[] bytAttachmentRowID = new byte[12];
		String strAttachmentFilePath = null;

		try
		{
			strAttachmentFilePath = getCalenderAttachmentFilePath(new String(Hex.encodeHexString(Arrays.copyOfRange(AttachmentProperty,
					4, 20))).toUpperCase(), AttachmentsFolderPath);
			if (!tableRwas.containsKey(colName))
			{
				tableRwas.put(colName, strAttachmentFilePath);
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(strColName + strColName2 + OLKStringDecoder11.decode("") + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * The first byte of the row ID, read from its two leading hex characters, numbers the
	 * sub-directory. For example, "1F" gives 31. That directory under m_CalFolderPath is listed
	 * and its first entry returned. A missing or empty directory throws, is logged, and gives
	 * null.
	 */
	private String getCalenderAttachmentFilePath(String RowID, String AttachmentsFolderPath)
	{
		String strColName = OLKStringDecoder16.decode("");
		String strColName2 = OLKStringDecoder16.decode("");
		String strAttachmentFilePath = null;

		try
		{
			// the first byte of the row id selects the attachment sub-directory
			int iDir = Integer.parseInt(RowID.substring(0, 2), 16);
			File[] AllFiles = getAllFiles(m_CalFolderPath + OLKStringDecoder16.decode("") + OLKStringDecoder16.decode("")
					+ OLKStringDecoder16.decode("") + iDir, OLKStringDecoder16.decode(""));
			strAttachmentFilePath = AllFiles[0].getAbsolutePath();

		}
		catch (Exception e)
		{
			LogFile.writeMsg(strColName + strColName2 + OLKStringDecoder16.decode("") + e.getMessage());
			e.printStackTrace();
		}

		return strAttachmentFilePath;
	}

}
