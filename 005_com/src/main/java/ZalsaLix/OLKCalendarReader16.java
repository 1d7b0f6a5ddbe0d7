/*
 * Reads calendar data for one scan into folder and appointment objects. Scan first derives a
 * mailbox identity from the source path, then walks a folder tree next to the event file, and only
 * then walks the calendar files, so that each appointment's parent folder can be looked up. Folder
 * rows build FolderObj records in m_objHshTable, keyed by folder id, and Folder objects in
 * m_objOlkFolders. Each calendar file becomes a CalendarItem in objCalendar and then an
 * AppointmentItem that is passed to the event listener. CommonParam.isStopProcess is checked
 * between steps so that a running scan can be abandoned.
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
import java.util.Set;
import java.util.UUID;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;

public class OLKCalendarReader16 implements IOLKReader {

	public String m_strSrcFilePath = null;
	public String m_strDestFolderPath = null;
	public String m_strTempFolderPath = null;

	public CalendarItem objCalendar = null;
	public String m_StrEventFileName = null;

	private IEventListener _eventListener = null;

	/**
	 * Ids of folders whose parent is a root value or a folder already listed here; this list
	 * decides which folders count as reachable.
	 */
	ArrayList<String> lstraisedFolders = new ArrayList<String>();
	/**
	 * Counts the appointment parents that had no folder record; each new value numbers the name of
	 * a synthetic folder.
	 */
	int f_RecoveredFolderCnt = 0;
	/**
	 * Ids of folders whose parent was not yet in lstraisedFolders when they were processed.
	 */
	ArrayList<String> lstWaitingFolders = new ArrayList<String>();

	public Hashtable m_objOlkFolders = new Hashtable();
	public ArrayList f_Row = null;
	Hashtable tableRwas = null;

	String m_strReaderID = null;
	/**
	 * FolderObj records keyed by folder id; getFolderPath walks parent links through this table.
	 */
	Hashtable m_objHshTable = new Hashtable();

	boolean m_blScanningIsInProgress = false;

	public String m_CalFolderPath = null;
	String m_StrFileName = "";
	public String m_strMailBoxID = null;
	String m_strMailBoxName = "";

	public RandomAccessFile raf = null;

	public FileChannel f_objBreader = null;

	/**
	 * strFileName is not stored; the temp folder path is set to the destination path.
	 */
	public OLKCalendarReader16(String strFileName,String strSrcFilePath,String strDestFolderPath, String eventFileName) {
		this.m_strSrcFilePath = strSrcFilePath;
		this.m_strDestFolderPath = strDestFolderPath;
		this.m_strTempFolderPath = strDestFolderPath;
		// A fresh random id for each reader instance, used in every MailboxID, FolderID and
		// AppointmentID it creates.
		this.m_strReaderID = UUID.randomUUID().toString();

		this.m_StrEventFileName = eventFileName ;

	}

	@Override
	public boolean Scan(ScanParams objParams) {		
		String msg = RecordStringDecoder.decode("");
		String exten = RecordStringDecoder.decode("");
		try {
			m_blScanningIsInProgress = true;	
			m_StrFileName = this.m_strSrcFilePath;
			// Must run before the folder and calendar reads, because it sets m_strMailBoxID and
			// m_strMailBoxName, which both of them use.
			raiseMailboxFoundEvent();
			m_CalFolderPath = this.m_strSrcFilePath;

			String strFolderFilename = "" ;


			// Keeps the event file name up to and including the last decoded marker, then appends
			// a decoded suffix to get the folder location.
			strFolderFilename = this.m_StrEventFileName.substring(0, this.m_StrEventFileName.lastIndexOf(RecordStringDecoder.decode("")) + 1) + RecordStringDecoder.decode("") ;

			readAllFolders(strFolderFilename);		
			readAllCalendars(this.m_StrEventFileName);			
		} catch (Exception ex) {
			LogFile.writeMsg(msg + exten + RecordStringDecoder.decode("") + ex.getMessage());
			ex.printStackTrace();
		}	
		// Returns false on every path, including after a successful read.
		return false;
	}

	/**
	 * Descends four directory levels with readDirectory, then lists every file below each
	 * fourth-level entry.
	 */
	private void readAllFolders(String strFileName) {
		try {
			ArrayList<String> arropenfolders;	
			arropenfolders = readDirectory(strFileName);
			
			for (int i = 0; i < arropenfolders.size(); i++) {
				ArrayList<String> arrfolders2;
				arrfolders2 = readDirectory(arropenfolders.get(i));

				for (int j = 0; j < arrfolders2.size(); j++) {
					ArrayList<String> arrfolders3;
					arrfolders3 = readDirectory(arrfolders2.get(j));

					for (int k = 0; k < arrfolders3.size(); k++) {
						ArrayList<String> arrfolders4;
						arrfolders4 = readDirectory(arrfolders3.get(k));

						for (int l = 0; l < arrfolders4.size(); l++) {

							ArrayList<String> arrayListSetOfFiles;
							arrayListSetOfFiles = getAllFiles(arrfolders4.get(l));

							for (final String strFileNames : arrayListSetOfFiles) 
							{ 
								// Reset for each file, so the empty check below sees only what
								// this file produced.
								f_Row = new ArrayList();

								readOlk15Calendars( strFileNames) ;

								if( f_Row.isEmpty() ) 
									continue;

								//add value into the folder hash table....
								getValueFromDataTableToHshTable(f_Row);

							} 
						}
						// Called once for each third-level entry with the whole accumulated table,
						// so folders recorded earlier are processed again and their entries in
						// m_objOlkFolders are replaced.
						raiseFolderFoundEvent(m_objHshTable);
					}
				}
			}
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}

	private void raiseFolderFoundEvent(Hashtable m_objHshTable2) {
		try{

			Enumeration strKey=m_objHshTable2.keys();

			FolderObj objFolderObj1 = new FolderObj();	
			while (strKey.hasMoreElements())
			{
				objFolderObj1=(FolderObj)m_objHshTable2.get(strKey.nextElement());

				String strFolderID =  objFolderObj1.FolderId ;				
				String strParentFolderID = objFolderObj1.ParentFolderId ;

				// Parents equal to either decoded root value are reparented to the mailbox, and
				// the original parent id is marked as raised so that its children go into the
				// raised list.
				if(strParentFolderID == AesStringDecryptor.decrypt("") || strParentFolderID == AesStringDecryptor.decrypt(""))
				{
					strParentFolderID = m_strMailBoxID;
					lstraisedFolders.add(objFolderObj1.ParentFolderId);
				}

				Folder folder = new Folder(new FolderID(m_strReaderID, m_strMailBoxID,strFolderID), m_strMailBoxName, strParentFolderID,objFolderObj1.strFolderName);
				folder.m_folderPath = getFolderPath(strFolderID);
				// Drops everything from the last decoded marker onward; a path without that marker
				// makes lastIndexOf return -1, so substring throws and the rest of the table is
				// skipped.
				folder.m_folderPath = folder.m_folderPath.substring(0, folder.m_folderPath.lastIndexOf(AesStringDecryptor.decrypt("")));
				// Prefixes the part of the source path after its last marker, then a marker, then
				// the matching tail of the mailbox name.
				folder.m_folderPath = m_StrFileName.substring(m_StrFileName.lastIndexOf(AesStringDecryptor.decrypt("")) + 1) + AesStringDecryptor.decrypt("")
						+ m_strMailBoxName.substring(m_strMailBoxName.lastIndexOf(AesStringDecryptor.decrypt("")) + 1) + folder.m_folderPath;

				if(lstraisedFolders.contains(objFolderObj1.ParentFolderId))
				{	
					m_objOlkFolders.put( objFolderObj1.FolderId  , folder);
					lstraisedFolders.add(objFolderObj1.FolderId);
				}
				else
				{
					m_objOlkFolders.put( objFolderObj1.FolderId  , folder);
					lstWaitingFolders.add(objFolderObj1.FolderId);				

				}

				folder = null;
				strFolderID = null;
				strParentFolderID = null;
			}

			strKey = null ; 	
			objFolderObj1 = null ; 	

		}catch(Exception e){
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Reads the shared tableRwas map rather than its argument, so that map must hold the current
	 * file's values when this is called.
	 */
	private void getValueFromDataTableToHshTable(ArrayList f_Row) {
		try{

			FolderObj objFolderObj = new FolderObj();
			
			Set<String> listKeys = tableRwas.keySet();
			Iterator<String> dshKeys = listKeys.iterator();
			
			while(dshKeys.hasNext()) 
			{
				String key = dshKeys.next();
				
				// Only three keys are used; a missing key leaves its field at the FolderObj
				// default.
				if (key.equals(AesStringDecryptor.decrypt(""))) {
					objFolderObj.strFolderName = (String) tableRwas.get(key);
				} 
				else if (key.equals(AesStringDecryptor.decrypt(""))) {
					objFolderObj.ParentFolderId = (String) tableRwas.get(key);
				} 
				else if (key.equals(AesStringDecryptor.decrypt(""))) {
					objFolderObj.FolderId = (String) tableRwas.get(key);
				}
			}
			dshKeys = null ;
			listKeys = null ;
			
			// A duplicate id replaces the earlier record; a null id makes Hashtable.put throw, and
			// the exception is caught and logged.
			m_objHshTable.put(objFolderObj.FolderId,objFolderObj);		

			objFolderObj  = null ; 

		}catch(Exception e){
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
	}

	public ArrayList<String> getAllFiles(String strFolderPath) {
		ArrayList<String> arrMsgFiles = new ArrayList<String>();
		try {
			// TrueFileFilter as both the file and the directory filter lists every file in every
			// subdirectory; if the listing fails, an empty list is returned.
			Collection<File> listFiles = FileUtils.listFiles(new File(strFolderPath),TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);
			for(File f : listFiles){
				arrMsgFiles.add(f.getAbsolutePath());
			}
			
			listFiles= null ;
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return arrMsgFiles;
	}
	
	public void raiseMailboxFoundEvent() {
		try {
			// define mailbox  
			m_strMailBoxID = String.valueOf(m_StrFileName.hashCode());

			int intmailboxname = -1;
			// Starting at index 0, the mailbox name is the whole source path.
			m_strMailBoxName = m_StrFileName.substring(intmailboxname + 1);

			MailboxID f_objMailboxID = new MailboxID(m_strReaderID, m_strMailBoxID);			
			// The Mailbox object is built and then released without being passed anywhere.
			Mailbox f_objMb = new Mailbox(f_objMailboxID, m_strMailBoxName);
			f_objMb = null;	
			f_objMailboxID = null;
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
	}

	public void readAllCalendars(String strEventName) {		

		long hashTableMemorySize = 0 ;
		int demoCount = 1 ;

		try{

			ArrayList<String> arrFolders = new ArrayList<String>();

			arrFolders = readDirectory(strEventName);

			// Reads the calendar files of each folder.
			for (int i = 0; i < arrFolders.size(); i++) {	

				String strFileType  = ContactsStringDecoder.decode("");

				if(CommonParam.isStopProcess) return ;

				// Lists the files of one folder filtered by a decoded file type.
				File[] listOfFiles = this.getAllFiles(arrFolders.get(i),strFileType);

				if(CommonParam.isStopProcess) return ;

				for (File file : listOfFiles) 
				{	
					// Reads one calendar file into a data table.
					ArrayList calendarDataTable = readOlk15Calendars(file.getAbsolutePath());					

					// In demo mode demoCount starts at 1 and is checked before it is incremented,
					// so files 1 to 25 are processed and the 26th is read and then the method
					// returns.
					if (CommonParam.m_StrIsDemoVersion.equals(ContactsStringDecoder.decode(""))) {			
						if (demoCount >= 26)
							return;
						demoCount++;
					}
					if(CommonParam.isStopProcess) return ;

					objCalendar = new CalendarItem();
					objCalendar.olkFilePath = file.getAbsolutePath();
					//Maps the Calendar datatable column to the CalendarItem.
					objCalendar = readDataTable(calendarDataTable);

					if(CommonParam.isStopProcess) return ;

					// hashTableMemorySize stays 0 and is passed through unchanged.
					ProcessSingleCalendar(hashTableMemorySize);	

					if(CommonParam.isStopProcess) return ;
					
					objCalendar = null;
				}
			}
		}
		catch(Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return ;
	}

	private void ProcessSingleCalendar(long hashTableMemorySize) {
		AppointmentItem readItem = null;
		int hshTbllen = 0;
		String msg = RecordStringDecoder.decode("");
		String exten = RecordStringDecoder.decode("");
		
		Hashtable hshCalendars = new Hashtable();
		try {
			if(CommonParam.isStopProcess) return;
			AppointmentItem objItem = new AppointmentItem();

			//define appointment.
			objItem.m_Appointment = new AppointmentID(m_strReaderID, m_strMailBoxID, objCalendar.ParentId, objCalendar.ItemId);
			//maping calendar properties with AppointmentItem properties.
			readItem = SysMapCalendarProperties(objItem);

			if(CommonParam.isStopProcess) return;

			//Raises the appointment item object to the event raiser.
			readItem = raiseEmailFoundEvent(readItem, hashTableMemorySize);		
			if (CommonParam.isStopProcess)
				return;
		} catch (Exception ex) {
			LogFile.writeMsg(msg + exten + RecordStringDecoder.decode("") + ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			readItem = null;
		}
	}

	/**
	 * Sets the folder type, resolves or creates the parent folder, reduces the folder path and
	 * hands the item to _eventListener.
	 */
	private AppointmentItem raiseEmailFoundEvent(AppointmentItem readItem, long hashTableMemorySize) {

		String[] arrFolderPath = null;
		try {

			readItem.m_Appointment.m_objFolderID.m_FolderType = FolderType.NOTE;
			
			if(m_objHshTable.containsKey(objCalendar.ParentId))
			{	
				// The mailbox-name split is indexed by the source-path split length; this works
				// because the mailbox name equals the source path.
				readItem.m_FolderPath = m_StrFileName.split(RecordStringDecoder.decode(""))[m_StrFileName.split(RecordStringDecoder.decode("")).length-1] + RecordStringDecoder.decode("")
						+ m_strMailBoxName.split(RecordStringDecoder.decode(""))[m_StrFileName.split(RecordStringDecoder.decode("")).length-1] + getFolderPath(objCalendar.ParentId);
			}
			else
			{
				// The parent id has no folder record, so a numbered folder is made under the
				// mailbox and added to both tables, which lets later items with the same parent
				// find it.
				f_RecoveredFolderCnt++;
				//create folder object and hshtable entry here
				FolderObj objFolderObj1 = new FolderObj();
				objFolderObj1.FolderId = objCalendar.ParentId;
				objFolderObj1.ParentFolderId = m_strMailBoxID;
				objFolderObj1.strFolderName = RecordStringDecoder.decode("") + f_RecoveredFolderCnt + RecordStringDecoder.decode("");
				m_objHshTable.put(objFolderObj1.FolderId, objFolderObj1);
				
				Folder folder = new Folder(new FolderID(m_strReaderID, m_strMailBoxID, objFolderObj1.FolderId), 
						m_strMailBoxName, objFolderObj1.ParentFolderId,objFolderObj1.strFolderName);
				folder.m_folderPath =  m_StrFileName.split(RecordStringDecoder.decode(""))[m_StrFileName.split(RecordStringDecoder.decode("")).length-1] + RecordStringDecoder.decode("") + 
						m_strMailBoxName.split(RecordStringDecoder.decode(""))[m_StrFileName.split(RecordStringDecoder.decode("")).length-1]+ getFolderPath(objFolderObj1.FolderId);
				m_objOlkFolders.put(folder.m_objFolderID.m_strFolderID,folder); 
				folder=null;
			}

			if(CommonParam.isStopProcess) return null ;

			arrFolderPath = null ;

			if(readItem.m_FolderPath.contains(RecordStringDecoder.decode("")))
				arrFolderPath = readItem.m_FolderPath.split(RecordStringDecoder.decode(""));
			else
				arrFolderPath = readItem.m_FolderPath.split(RecordStringDecoder.decode(""));

			// With two or more parts, the second part minus its first character is kept, for
			// example parts a and xb give b; otherwise the whole first part is kept.
			if(arrFolderPath.length > 1)
				readItem.m_FolderPath = arrFolderPath[1].substring(1, arrFolderPath[1].length());
			else
				readItem.m_FolderPath = arrFolderPath[0];
			arrFolderPath = null ;

			if(CommonParam.isStopProcess) return null ;

			this._eventListener.eventRaised(readItem);

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			arrFolderPath = null ;
		}
		return readItem;
	}	

	/**
	 * Builds a path by following parent links upward and putting a marker and the name in front at
	 * each step. For example, folder 7 named B with parent 3, and folder 3 named A with parent 0,
	 * give marker A marker B; the loop ends when the parent parses to 0. A non-numeric id or a
	 * missing record throws, and the path built so far is returned.
	 */
	private String getFolderPath(String ParentId) {
		String strFolderPath = "";
		String strFolderName = "";

		try{

			while (Integer.parseInt(ParentId) > 0)
			{			
				FolderObj objFolderObj = (FolderObj)m_objHshTable.get(ParentId);
				ParentId = objFolderObj.ParentFolderId;
				strFolderName = objFolderObj.strFolderName;

				strFolderPath = RecordStringDecoder.decode("") + strFolderName  + strFolderPath;

				// This is a reference comparison against the decoded string, not an equals check.
				if(ParentId == RecordStringDecoder.decode("")) break ;
			}
			return strFolderPath ;

		}
		catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return strFolderPath;
	}

}
