/*
 * Reads a tree of binary property files into folder and appointment objects and passes each
 * appointment to an event listener. Scan derives the mailbox identity and walks the directory tree
 * once to fill a folder table. It then walks the tree again to parse each item file into
 * tableRwas, copy it into objCalendar, map that onto an AppointmentItem and raise it. Property
 * files share one layout: a record count, eight-byte headers of type, identifier and size, then
 * the values in header order; recurrence, time zone and embedded blocks use a similar nested
 * layout. Most methods log and swallow their own exceptions, and the calendar walk polls
 * CommonParam.isStopProcess.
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
import java.io.FileFilter;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.UUID;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;
import MibeTor.FolderProp;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import TelroRen.Recurrence;
import TelroRen.Recurrence.Months;
import TelroRen.Recurrence.RecSubType;
import TelroRen.Recurrence.RecType;
import java.time.Instant;
import java.time.ZoneId;
import TelroRen.Recurrence.Daily;
import TelroRen.Recurrence.Monthly;
import TelroRen.Recurrence.WeekDays;
import TelroRen.Recurrence.Weekly;
import TelroRen.Recurrence.Weeks;
import MibeTor.AppointmentItemProp;
import java.nio.ByteOrder;
import IxmeVo.MailManipulator;
import TelroRen.IPMClassType$enum_IPMClassType;
import java.io.FileInputStream;
import org.apache.commons.codec.binary.Hex;
import TelroRen.Attachment;
import TelroRen.AttachmentID;
import java.io.FileNotFoundException;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FilenameUtils;

public class OLKCalendarReader11 implements IOLKReader
{
	//variable declarations
	public  String m_strSrcFilePath = null;
	public  String m_strDestFolderPath = null;
	public  String m_strTempFolderPath = null;	
	
	/**
	 * Receives each appointment in raiseEmailFoundEvent. Set it through setEventListener before
	 * scanning; without it, eventRaised throws and raiseEmailFoundEvent only logs the failure.
	 */
	private IEventListener m_ObjEventListener = null;
	/**
	 * The item being processed. readAllCalendars creates it and sets its file path, readDataTable
	 * fills it in place, SysMapCalendarProperties and raiseEmailFoundEvent read it, and
	 * readAllCalendars clears it after the item is raised.
	 */
	public  CalendarItem objCalendar = null;
	/**
	 * Root of the scan, taken from the constructor's last argument. The calendar walk starts here,
	 * and Scan derives the start of the folder walk from it.
	 */
	public String m_StrEventFileName = null;
	/**
	 * A fresh random UUID per reader instance. It leads every FolderID, MailboxID, AppointmentID
	 * and AttachmentID built here, so ids from different reader instances differ in this part.
	 */
	private String m_strReaderID = null;
	String m_StrFileName="";
	/**
	 * Decimal text of the source path's hash code, set by raiseMailboxFoundEvent. It is the
	 * mailbox part of every id and the parent id given to top-level and recovered folders.
	 */
	public String m_strMailBoxID = null;
	private String m_strMailBoxName = "";
	/**
	 * Reader over the property file being parsed. readOlk14Calendars opens a new one for each
	 * file, and readRecordBytes reads from it.
	 */
	public  RandomAccessFile raf = null;
	/**
	 * Channel of raf. A RandomAccessFile and its channel share one file position, so the parser
	 * can seek through the channel and read through raf interchangeably.
	 */
	public FileChannel f_objBreader = null;
	boolean   blIscreateEml= false;
	
	boolean m_blScanningIsInProgress = false;
	/**
	 * Count of recovered folders created so far. Each new one takes the incremented value into its
	 * generated name, so the first is numbered 1.
	 */
	int f_RecoveredFolderCnt=0;
	/**
	 * Ids of folders stored while their parent id was not yet in lstraisedFolders.
	 */
	ArrayList<String> lstWaitingFolders = new ArrayList<String>();
	/**
	 * Ids counted as raised: the original parent ids of top-level folders, and each folder whose
	 * parent id was already listed when it was enumerated. Ids can repeat, since each folder pass
	 * adds them again.
	 */
	ArrayList<String> lstraisedFolders = new ArrayList<String>();
	public ArrayList f_Row=null;
	/**
	 * Maps property names to values for the file parsed last. readOlk14Calendars replaces it at
	 * the start of each file and its helpers add to it; some of them keep a key that is already
	 * present, while others overwrite it.
	 */
	Hashtable tableRwas= null;
	/**
	 * Maps folder ids to FolderObj. getValueFromDataTableToHshTable fills it from folder files and
	 * raiseEmailFoundEvent adds unknown item parents; getFolderPath walks parent links through it.
	 */
	public  Hashtable m_objHshTable= null;
	/**
	 * Maps folder ids to the Folder objects built here: one per folder-table entry and one per
	 * recovered folder. A later entry with the same id replaces the earlier one.
	 */
	public  Hashtable m_objOlkFolders = new Hashtable();
	/**
	 * Stores the source path, uses the destination for both the destination and the temporary
	 * folder, keeps OLKFilePath as the scan root and draws a new reader id.
	 */
	public OLKCalendarReader11(String srcName,String srcPath,
			String destPath,String OLKFilePath)
	{
		m_strSrcFilePath = srcPath;
		m_strDestFolderPath = destPath;	
		m_strTempFolderPath = destPath;
		m_strReaderID = UUID.randomUUID().toString();		
		
		m_StrEventFileName = OLKFilePath;
	}
	
	/**
	 * Scans the source: sets up the mailbox, reads the folder tree
	 * and then reads all calendar items.
	 */
	public boolean Scan(ScanParams CP)
	{
		String stMsgParam = StringLookup.decode("");
		String stMsg = StringLookup.decode("");
		try 
		{
			m_blScanningIsInProgress = true;
			// The source path serves as the file name that raiseMailboxFoundEvent turns into the
			// mailbox id and name, so it is set before that call.
			m_StrFileName = m_strSrcFilePath ;
			// The mailbox identity comes first because every Folder and appointment id built later
			// embeds m_strMailBoxID.
			raiseMailboxFoundEvent();
			// The folder walk starts at the scan root's text up to and including its last match of
			// one lookup string, followed by a second lookup string.
			String strChkPath = m_StrEventFileName.substring(0,   m_StrEventFileName.lastIndexOf( StringLookup.decode("")) + 1  )+StringLookup.decode(""); 		
			// Folders are read before items so that raiseEmailFoundEvent can find each item's
			// parent in m_objHshTable. An item whose parent is missing gets a recovered folder
			// instead.
			readAllFolders(strChkPath);
			readAllCalendars(m_StrEventFileName);			
			stMsgParam = null;
			stMsg = null;
		} 
		catch (Exception e)
		{
			// Both message parts are nulled only after a clean run, so they reach the log only
			// when reading throws.
			LogFile.writeMsg(stMsgParam+ stMsg + StringLookup.decode("")+ e.getMessage());
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Walks the folder tree below the given path and fills the folder hashtable.
	 */
	private void readAllFolders(String m_StrEventFileName) 
	{
		
		try 
		{
			
			//Step 1 :- Get the Root Folder				
			ArrayList<String> lstRootDir= readDirectory(m_StrEventFileName);
			
			//Step 2 :- Get Immediate SubFolders
			for(int loopcount1 = 0 ; loopcount1 < lstRootDir.size(); loopcount1++)
			{
				// Four nested readDirectory calls reach the fourth level of directories below the
				// start path. Only directories count at each level, so files lying above that
				// depth are not parsed here.
				ArrayList<String> lstSubDirs = readDirectory(lstRootDir.get(loopcount1));
				
				//Step 3 :- Get Immediate SubFolders of SubFolders 
				for(int loopcount2 = 0 ;loopcount2 < lstSubDirs.size(); loopcount2++)
				{
					ArrayList<String> ChildSubDirs = readDirectory(lstSubDirs.get(loopcount2));
					
		           //Step 4 :-  Creating Folder Hashtable
					
					for(int loopcount3 = 0 ;loopcount3 < ChildSubDirs.size(); loopcount3++)
					{	
						ArrayList<String> LeafSubDirs = readDirectory(ChildSubDirs.get(loopcount3));
						
						for(int loopcount4 = 0 ;loopcount4 < LeafSubDirs.size(); loopcount4++)
						{
							String strFolder=LeafSubDirs.get(loopcount4);
							// getAllFiles recurses, so every file at any depth below a
							// fourth-level directory is parsed as a folder file.
							ArrayList<String> lstfiles = getAllFiles(strFolder);
							
							for(String strFile : lstfiles)
							{
								f_Row= new ArrayList();
								// Parsing leaves its properties in tableRwas.
								// getValueFromDataTableToHshTable reads that table next and adds
								// one FolderObj per file.
								readOlk14Calendars(strFile);
								if(f_Row.isEmpty())
								{
									File f= new File(strFile);
									f.delete();									
								}
								getValueFromDataTableToHshTable(f_Row);
							}
						}					
						
						//Step 4 :- Raising Folder Found Event
						raiseFolderFoundEvent(m_objHshTable);						
					}
				}
			}
		}
		catch (Exception e) 
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}

	}
	
	/**
	 * Builds a Folder for every entry of the given table and stores it in m_objOlkFolders.
	 */
	private void raiseFolderFoundEvent(Hashtable m_ohtb)
	{
		try 
		{
			// Hashtable gives its keys in no defined order. A child can therefore be enumerated
			// before its parent and land in lstWaitingFolders even when the parent is raised later
			// in the same pass.
			Enumeration enm = m_ohtb.keys();			
			String strfolderID;
			FolderObj  ModelLcater = new FolderObj();
			Folder olkFolder = null;
			
				while (enm.hasMoreElements())
				{
					strfolderID=(String)enm.nextElement();
					ModelLcater = (FolderObj)m_ohtb.get(strfolderID);
					String strFolderID=ModelLcater.FolderId;
					String strParentFolderID=ModelLcater.ParentFolderId;	
					
					// A parent id matching either lookup string marks a top-level folder. It is
					// re-parented to the mailbox, and its original parent id is listed as raised,
					// so folders sharing that parent or lying below it count as raised.
					if(strParentFolderID == DirectoryStringLookup.decode("") || strParentFolderID == DirectoryStringLookup.decode("")
							)
					{
						
						 strParentFolderID = m_strMailBoxID;
						 lstraisedFolders.add(ModelLcater.ParentFolderId);
						
						
					}
					
					// The FolderID pairs the reader and mailbox ids with the folder's own id; the
					// parent and name go to the Folder itself.
					olkFolder= new Folder(new FolderID(m_strReaderID, m_strMailBoxID, strFolderID),
							m_strMailBoxName, strParentFolderID,
							ModelLcater.strFolderName);
					 olkFolder.m_folderPath=getFolderPath(strFolderID);
					 // Keeps the text before the last match of the lookup string. A path without a
					 // match gives lastIndexOf -1, substring throws, and the catch ends the whole
					 // pass.
					 olkFolder.m_folderPath=olkFolder.m_folderPath.substring(0,olkFolder.m_folderPath.lastIndexOf(DirectoryStringLookup.decode("")));
					 // The stored path is prefixed with the part of the source file name after its
					 // last lookup match, a lookup string, and the matching trailing part of the
					 // mailbox name.
					 olkFolder.m_folderPath = m_StrFileName.substring(m_StrFileName.lastIndexOf(DirectoryStringLookup.decode(""))+1)+ DirectoryStringLookup.decode("")+m_strMailBoxName.substring(m_strMailBoxName.lastIndexOf(DirectoryStringLookup.decode(""))+1)+ olkFolder.m_folderPath;				
					
					 // Both branches store the Folder; the branch only decides which id list the
					 // folder joins.
					 if(lstraisedFolders.contains(ModelLcater.ParentFolderId))
					{
						    m_objOlkFolders.put(ModelLcater.FolderId, olkFolder);
							lstraisedFolders.add(ModelLcater.FolderId);
					}
					else
					{ 
						 m_objOlkFolders.put(ModelLcater.FolderId, olkFolder);	
						lstWaitingFolders.add(ModelLcater.FolderId);
					}		
					
					ModelLcater=null;
					olkFolder=null;
					strFolderID=null;
					strParentFolderID=null;
			}		
			return;
		
		}
		catch (Exception e) 
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}

	}
	
		
	/**
	 * Sets the folder path of the appointment, creating a recovered folder
	 * when its parent is unknown, and passes it to the event listener.
	 * @return the appointment, or null when processing was stopped
	 */
	private AppointmentItem raiseEmailFoundEvent(AppointmentItem objAppItem,
			long lRowIndex) 
	{
		
		String fileName = null;
		try 
		{
			
							// Each item's folder id is given the NOTE folder type before its path
							// is worked out.
							objAppItem.m_Appointment.m_objFolderID.m_FolderType = FolderType.NOTE;
							
							// For a known parent, the path is the last part of the file name, a
							// lookup string, the matching part of the mailbox name and the
							// parent's chain from getFolderPath.
							if (m_objHshTable.containsKey(objCalendar.ParentId)) {

								// The mailbox name is indexed with the file name's part count.
								// raiseMailboxFoundEvent sets the name to the whole file name, so
								// both split into the same number of parts.
								objAppItem.m_FolderPath = m_StrFileName
										.split(StringLookup.decode(""))[m_StrFileName
										.split(StringLookup.decode("")).length - 1]
										+ StringLookup.decode(
												"")
										+ m_strMailBoxName
												.split(StringLookup.decode(""))[m_StrFileName
												.split(StringLookup.decode("")).length - 1]
										+ getFolderPath(objCalendar.ParentId);

								
							} 
							else 
							{
								// For an unknown parent, a recovered folder is created under that
								// id with the next counter value in its name; for example, the
								// first unknown parent gives counter 1.
								f_RecoveredFolderCnt++;
								
								FolderObj objRecoveredFolder = new FolderObj();
								objRecoveredFolder.FolderId =objCalendar.ParentId;
								objRecoveredFolder.ParentFolderId = m_strMailBoxID;
								objRecoveredFolder.strFolderName = StringLookup.decode("")  +   f_RecoveredFolderCnt    +   StringLookup.decode("");
								// Registering it in m_objHshTable lets getFolderPath resolve it
								// below, and lets later items with the same parent take the
								// known-parent branch.
								m_objHshTable.put(objRecoveredFolder.FolderId, objRecoveredFolder);
								
								Folder recoveredFolder = new Folder(new FolderID(m_strReaderID, 
										m_strMailBoxID, objRecoveredFolder.FolderId), 
										m_strMailBoxName, 
										m_strMailBoxID, objRecoveredFolder.strFolderName);
								recoveredFolder.m_folderPath = m_StrFileName
										.split(StringLookup.decode(""))[m_StrFileName
										.split(StringLookup.decode("")).length - 1]
										+ StringLookup.decode("")
										+ m_strMailBoxName.split(StringLookup.decode(""))[m_StrFileName
												.split(StringLookup.decode("")).length - 1]
										+ getFolderPath(objRecoveredFolder.FolderId);
								// The recovered Folder is stored under its id alongside the
								// folders read from folder files.
								m_objOlkFolders.put(recoveredFolder.m_objFolderID.m_strFolderID,recoveredFolder);
								objRecoveredFolder = null;
								recoveredFolder = null;
							}
							

							// Normalizes the path. A split with limit 2 yields the text before the
							// first match and everything after it; the first component is dropped,
							// and one leading and one trailing character are trimmed when the path
							// starts or ends with the lookup string.
							if (objAppItem.m_FolderPath.contains(StringLookup.decode("")))
							{
								String[] strPathArray = objAppItem.m_FolderPath.split(StringLookup.decode(""), 2);
								if(strPathArray.length >= 1 ) 
								    objAppItem.m_FolderPath = strPathArray[1];
								else
									objAppItem.m_FolderPath = strPathArray[0];
								
								if(objAppItem.m_FolderPath.startsWith(StringLookup.decode("")))
									objAppItem.m_FolderPath = objAppItem.m_FolderPath.substring(1,objAppItem.m_FolderPath.length());
								if(objAppItem.m_FolderPath.endsWith(StringLookup.decode("")))
							        objAppItem.m_FolderPath = objAppItem.m_FolderPath.substring(0,objAppItem.m_FolderPath.length()-1);
								
								strPathArray = null;								
							} 
							else
								if (objAppItem.m_FolderPath.contains(StringLookup.decode("")))
							{
								String[] strPathArray = objAppItem.m_FolderPath.split(
										StringLookup.decode(""), 2);
								if(strPathArray.length >= 1 )
									objAppItem.m_FolderPath = strPathArray[1];
								else
									objAppItem.m_FolderPath = strPathArray[0];
								
								
								if(objAppItem.m_FolderPath.startsWith(StringLookup.decode("")))
									objAppItem.m_FolderPath = objAppItem.m_FolderPath.substring(1,objAppItem.m_FolderPath.length());
								if(objAppItem.m_FolderPath.endsWith(StringLookup.decode("")))
							        objAppItem.m_FolderPath = objAppItem.m_FolderPath.substring(0,objAppItem.m_FolderPath.length()-1);
								strPathArray = null;								
							}
							else
							{
							
							    // Without either separator, the first component is removed with
							    // replaceAll, which reads its pattern as a regular expression. A
							    // path equal to that component alone becomes empty.
							    String	strPath = objAppItem.m_FolderPath.split(StringLookup.decode(""))[0];
								objAppItem.m_FolderPath=objAppItem.m_FolderPath.replaceAll(strPath+StringLookup.decode(""), "");
							    if(objAppItem.m_FolderPath.equals(strPath))
							    	objAppItem.m_FolderPath = objAppItem.m_FolderPath.replace(strPath, "");
								
								if(objAppItem.m_FolderPath.startsWith(StringLookup.decode("")))
									objAppItem.m_FolderPath = objAppItem.m_FolderPath.substring(1,objAppItem.m_FolderPath.length());
								if(objAppItem.m_FolderPath.endsWith(StringLookup.decode("")))
							        objAppItem.m_FolderPath = objAppItem.m_FolderPath.substring(0,objAppItem.m_FolderPath.length()-1);
								strPath = null;
								fileName=null;
							}
							// A stop request between mapping and raising suppresses the event and
							// returns null instead of the item.
							if (CommonParam.isStopProcess)
								return null;
							m_ObjEventListener.eventRaised(objAppItem);																
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return objAppItem;
	}
	
	/**
	 * Builds a file name from the reader id, the folder id and the item count.
	 */
	private String getGenericEMLName(AppointmentID objAppID,
			long lContactCount) {
		// The result is the reader id, a separator, the folder id, a separator, the count and a
		// suffix; for example, count 7 in folder 12 gives reader id, 12 and 7 in that order. With
		// a null id, only the reader id is returned.
		StringBuilder sbEmlName = new StringBuilder(m_strReaderID);
		String strSeparator = DirectoryStringLookup.decode("");
		try {
			if (objAppID != null) {
				sbEmlName.append(strSeparator);
				sbEmlName.append(objAppID.m_objFolderID.m_strFolderID);
				sbEmlName.append(strSeparator);
				sbEmlName.append(String.valueOf(lContactCount));
				sbEmlName.append(DirectoryStringLookup.decode(""));
			}

		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return sbEmlName.toString();
	}

	

	/**
	 * Builds the path of a folder from the names of its parent chain.
	 */
	private String getFolderPath(String strFolderID)
	{
		String strPath = "";
		
		try
		{
			// Builds the path from the folder upward. For example, take folder 12 named B, whose
			// parent is 5 named A, whose parent is 0. The first pass gives prefix plus B, the
			// second gives prefix plus A then prefix plus B, and id 0 stops the loop. A
			// non-numeric id throws, and the path built so far is returned.
			int nExit = -1;
	        while(nExit != 0)
	        {
	        	//Walk up the parent chain, prefixing each folder name
	 			if (Integer.parseInt(strFolderID) <= 0)
	 			  break;	 			
				// An id missing from the table yields null and the next line throws; the catch
				// then returns the partial path.
				FolderObj ModelLcater = (FolderObj)m_objHshTable.get(strFolderID);
				strFolderID = ModelLcater.ParentFolderId;
				strPath =   ContactStringLookup.decode("") + ModelLcater.strFolderName + strPath ;
				ModelLcater = null;
	        	if (strFolderID == ContactStringLookup.decode(""))
	        		nExit = 0;	        		
	        	else
	        		nExit = -1;
	        }
			
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return strPath;
	}

	/**
	 * Copies the folder name, parent id and folder id from tableRwas
	 * into a FolderObj and stores it in the folder hashtable.
	 */
	private void getValueFromDataTableToHshTable(ArrayList f_Row)
	{
		FolderObj oFolder =null;
		
		try
		{
			oFolder = new FolderObj();
			// Reads tableRwas as left by the last readOlk14Calendars call and copies three keys
			// into a new FolderObj; other keys are ignored.
			Set sett=tableRwas.keySet();
			
			for (Object o : sett)
			{
				String key = (String)o;
				
				
				if(key.equals(DirectoryStringLookup.decode("")))					
						{ 	
						  oFolder.strFolderName=(String)tableRwas.get(key);
						
						}
				else if(key.equals(DirectoryStringLookup.decode("")))					
						{   
							  oFolder.ParentFolderId=(String)tableRwas.get(key);
							
						}
				else if(key.equals(DirectoryStringLookup.decode("")))					
						{  
							  oFolder.FolderId=(String)tableRwas.get(key);
							 
						}
						
			} 
			// The folder id is the key. A file without one leaves it null, Hashtable.put rejects a
			// null key, and the catch skips the folder. A repeated id replaces the earlier
			// FolderObj.
			m_objHshTable.put(oFolder.FolderId,oFolder);
			oFolder= null;						 
        	
		} 
		catch (Exception e) 
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		
	}

	/**
	 * Lists all files below the given path, recursively.
	 * @param strPath
	 * @return absolute paths of the files
	 */
	public ArrayList<String> getAllFiles(String strPath) 
	{
		ArrayList<String> lstRetPath = new ArrayList<String>();
		try 
		{
			

				File file = new File(strPath);
				// listFiles with TrueFileFilter for both files and directories returns the files
				// of all subdirectories, not the directories themselves. On failure, the list
				// stays empty.
				Collection<File> ColFiles = FileUtils.listFiles(file, TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);
	
				for (File fileNew : ColFiles) 
				{
					lstRetPath.add(fileNew.getAbsolutePath());
				}
			
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return lstRetPath;
	}

	/**
	 *  Sets the mailbox id and name from the source file path.
	 */
	public void raiseMailboxFoundEvent() 
	{
		Folder folder = null;
		try 
		{
			// The mailbox id is the decimal hash code of the file name; for example, a hash of -5
			// gives "-5". Equal paths get the same id.
			m_strMailBoxID = String.valueOf(m_StrFileName.hashCode());
			int iCharPosition = -1;
			iCharPosition = iCharPosition + 1;
			// iCharPosition ends at 0, so the name is the entire file name; raiseEmailFoundEvent
			// depends on that when it indexes the name's parts.
			m_strMailBoxName = m_StrFileName.substring(iCharPosition);
			MailboxID objMailboxID = new MailboxID(m_strReaderID, m_strMailBoxID);
			Mailbox objMailBox = new Mailbox(objMailboxID, m_strMailBoxName);			
			folder = null;
			objMailboxID = null;
			objMailBox = null;			
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
	}
		
	
	/**
	 * Reads every calendar file in the folder tree below the given path.
	 * @param path
	 */
	public void readAllCalendars(String path)
	{

		String strErrorStep = DirectoryStringLookup.decode("");
		String strErrorHint = DirectoryStringLookup.decode("");
		long lRowIndex = 0;
		int k=1;
		try {

			// Walks the same four directory levels as readAllFolders from the given root. The stop
			// flag is polled between levels and after each file, so a stop ends the walk at once.
			ArrayList<String> lstDirs = readDirectory(path);
			for (int loopcount1 = 0; loopcount1 < lstDirs.size(); loopcount1++)
			{
				String path1 = lstDirs.get(loopcount1);
				if (CommonParam.isStopProcess)
					return;
				ArrayList<String> lstDirs1 = readDirectory(path1);

				for (int loopcount2 = 0; loopcount2 < lstDirs1.size(); loopcount2++)
				{
					ArrayList<String> lstDirs2 = readDirectory(lstDirs1.get(loopcount2));

					for (int loopcount3 = 0; loopcount3 < lstDirs2.size(); loopcount3++) 
					{
						if (CommonParam.isStopProcess)
							return;
						ArrayList<String> lstDirs3 = readDirectory(lstDirs2
								.get(loopcount3));

						for (int loopcount4 = 0; loopcount4 < lstDirs3.size(); loopcount4++)
						{
							// Unlike the one-argument getAllFiles, this form lists only the direct
							// entries of the fourth-level directory, directories included.
							String fileFilter = DirectoryStringLookup.decode("");
							File[] oContactFiles = getAllFiles(
									lstDirs3.get(loopcount4), fileFilter);
							if (CommonParam.isStopProcess)
								return;
							for (File oContact : oContactFiles) {

								// The returned list holds tableRwas once parsing completes, and is
								// null when the stop flag ends parsing early.
								ArrayList<String> divideCount = readOlk14Calendars(oContact
										.getAbsolutePath());
								// the demo version reads at most 25 calendar files
								if(CommonParam.m_StrIsDemoVersion.equals(DirectoryStringLookup.decode(""))) 							
								{
									// k starts at 1 and grows after each checked file. So 25 files
									// pass, and the 26th finds k at 26 and ends the walk after its
									// file has already been parsed.
									if(k>=26)
										return;
									k++;
								}
								if (CommonParam.isStopProcess)
									return;
								if (!divideCount.isEmpty())
								{
									 	// The file path is set before readDataTable so the item
									 	// keeps it. readDataTable fills this same object, and only
									 	// a path key in the table would replace it.
									 	objCalendar = new CalendarItem();
									 	objCalendar.olkFilePath=oContact.getAbsolutePath();
										objCalendar = readDataTable(divideCount);
										if (CommonParam.isStopProcess)
										return;
										
										ProcessSingleCalendar(lRowIndex);
										if (CommonParam.isStopProcess)
											return; 
										// Cleared so the next file starts from a fresh item.
										objCalendar=null;
										
								}
							}
						}
					}
				}
			}
			strErrorStep = null;
			strErrorHint = null;
		}

		catch (Exception e)
		{
			LogFile.writeMsg(strErrorStep + strErrorHint + DirectoryStringLookup.decode("") + e.getMessage());
			e.printStackTrace();
		}
	}


    /**
     * Lists the sub directories of the given path.
     * @param strPath
     * @return absolute paths of the sub directories
     */
	public ArrayList<String> readDirectory(String strPath) 
	{
		File[] fDirs = null;
		ArrayList<String> lstRetPath = new ArrayList<String>();
		try 
		{

			// Only directories are accepted. A path that is not a directory or cannot be read
			// gives null from listFiles, which becomes an empty list. The order follows listFiles,
			// which is unspecified.
			fDirs = new File(strPath).listFiles(new FileFilter() {
				public boolean accept(File pathname) {
					return pathname.isDirectory();
				}
			});

		} catch (Exception e) {

			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		if (fDirs != null)
		{
			for (File file : fDirs) 
			{
				lstRetPath.add(file.getAbsolutePath());
			}
		}
		fDirs = null;
		return lstRetPath;
	}

	/**
	 * Checks the size against the bytes left after the file pointer before allocating, so a header
	 * size cannot request more than remains. For example, with length 100 and pointer 90, size 10
	 * reads while size 11 or -1 throws EOFException.
	 */
	private byte[] readRecordBytes(int size) throws IOException {
		if (size < 0 || size > raf.length() - raf.getFilePointer()) {
			throw new EOFException("Record size exceeds remaining data: " + size);
		}
		byte[] buf = new byte[size];
		raf.readFully(buf);
		return buf;
	}
	
	private File[] getAllFiles(String sFolderPath, String fixedString) {

		File[] fileList = null;

		File oFolder = null;
		try {

			String strPath = sFolderPath;
			oFolder = new File(strPath);

			// Returns the folder's direct entries, files and directories, in unspecified order, or
			// null when the path is not a readable directory.
			fileList = oFolder.listFiles();
			oFolder = null;
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return fileList;
	}
	
	/*
	 * Returns the path of the first matching file in the folder, or null.
	 */
	public String readDirectoryForCalendarsFolder(String sFolderPath,
			String fixedString) {

		File[] fileList = null;

		String folderPath = null;

		File f = null;

		ArrayList eList = new ArrayList();

		try {

			String strPath = sFolderPath;

			File oFolder = new File(strPath);

			// Keeps only regular files whose absolute path contains the first lookup string.
			fileList = oFolder.listFiles(new FileFilter() {

				public boolean accept(File pathname) {

					if (pathname == null) {
						return false;
					}

					if (pathname.isFile()) {
						
					} else {
						return false;
					}

					String tmpStr = pathname.getAbsolutePath();

					if (tmpStr.contains(OLKStringDecoderFactory.decode("sufvX"))) {
						return true;
					}

					return false;
				}
			});

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}

		// This loop is outside the try, so when listing failed and fileList is null it throws
		// NullPointerException to the caller. Otherwise it returns the first path that also
		// contains the second lookup string, or null.
		for (File tmpf : fileList) {
			String tmpStr = tmpf.getAbsolutePath();
			if (tmpStr.contains(OLKStringDecoderFactory.decode(""))) {
				folderPath = tmpStr;
				f = null;
				break;
			}
		}

		f = null;

		return folderPath;
	}


	private String getColumnNameForFolder(RecordInfo info) {
		String columnName = "";

		try {
			// Only records whose type equals one of four DataType values get a name. Any other
			// type returns the empty string, and the caller skips the record.
			if (info.DataType.byteValue() == (byte) DataType.TypeInt32
							.getNumVal()
					|| info.DataType.byteValue() == (byte) DataType.TypeId
							.getNumVal()
					|| info.DataType.byteValue() == (byte) DataType.TypeString16
							.getNumVal()
					|| info.DataType.byteValue() == (byte) DataType.TypeTimeApp
							.getNumVal()) {
				// The identifier is a signed byte, so Math.abs maps byte 0x80 (-128) to 128 and
				// lets case 128 match. Identifiers without a case keep the empty name.
				switch (Math.abs(info.Indentifier)) {
				case 3:
					columnName = FolderProp.ParentId;
					break;
				case 0:
					columnName = FolderProp.FolderId;
					break;
				case 1:
					columnName = FolderProp.FolderName;
					break;
				case 6:
					columnName = FolderProp.FolderType;
					break;
				case 53:
					columnName = FolderProp.FolderCreationTime;
					break;
				case 128:
					columnName = FolderProp.FolderModificationTime;
					break;
				}
			}
		} catch (Exception dex) {
			LogFile.writeMsg(dex.getMessage());
			dex.printStackTrace();
			dex = null;
		}

		return columnName;
	}

	

	public ArrayList readOlk14Calendars(String filename) {
		String elabel = null;
		String elabel2 = null;

		elabel = OLKContactsStringDecoder.decode("");

		elabel2 = OLKContactsStringDecoder.decode("");

		ArrayList exportedList = null;

		try {

			raf = null;
			f_objBreader = null;

			String tableName = null;
			// tableRwas is replaced rather than cleared, so a list returned for an earlier file
			// keeps its own table.
			tableRwas = null;
			tableRwas = new Hashtable();

			// Opened with the mode from a lookup string; the channel below shares its position.
			raf = new RandomAccessFile(filename, OLKContactsStringDecoder.decode(""));

			f_objBreader = raf.getChannel();

			// Leading header: a big-endian short record count at offset 20, skipped bytes 22 and
			// 23, an int at 24 to 27 that is read over, and skipped bytes 28 to 33. The first
			// record header therefore starts at 34.
			long pos = 20;
			f_objBreader.position(pos);

			ArrayList recordList = new ArrayList();

			// RandomAccessFile.readShort is big-endian. A count above 32767 reads as negative, and
			// the header loop does not run.
			short recordCount = raf.readShort();

			pos = f_objBreader.position() + 2;
			f_objBreader.position(pos);

			int tempp = raf.readInt();

			pos = f_objBreader.position() + 6;
			f_objBreader.position(pos);

			RecordInfo info = null;
			// Each header is eight bytes: a type byte, an identifier byte, a big-endian int size
			// and two skipped bytes.
			for (int i = 0; i < recordCount; i++) {
				if (CommonParam.isStopProcess) {
					return null;
				}
				info = new RecordInfo();

				info.DataType = raf.readByte();

				info.Indentifier = raf.readByte();

				info.Size = raf.readInt();

				recordList.add(info);

				pos = f_objBreader.position() + 2;
				f_objBreader.position(pos);

			}

			// Stepping back two bytes puts the first value at 32 + 8 × count. For example, three
			// headers at 34, 42 and 50 end at 58, and the values start at 56.
			pos = f_objBreader.position() - 2;
			f_objBreader.position(pos);

			for (int i = 0; i < recordList.size(); i++) {
				if (CommonParam.isStopProcess) {
					return null;
				}
				info = (RecordInfo) recordList.get(i);
				String emailname = "";

				// The file name decides the column mapping: the folder mapping for one lookup
				// string, the calendar mapping for another. A file matching neither gives every
				// record an empty name.
				if (filename
						.contains(OLKContactsStringDecoder.decode(""))) {
					emailname = this.getColumnNameForFolder(info);
				} else if (filename
						.contains(OLKContactsStringDecoder.decode(""))) {
					emailname = this.getColumnNameForCalendars(info);
				}

				// Unnamed records are stepped over by their header size, which keeps later values
				// aligned.
				if (emailname.equals("")) {
					int posss = (int) f_objBreader.position();
					pos = f_objBreader.position() + info.Size;
					f_objBreader.position(pos);
					continue;
				}

				switch (info.DataType) {

				case 3:
					try {
						// Type 3 values are big-endian ints; these four identifiers store the int
						// as text.
						if (info.Indentifier == 7
								|| info.Indentifier == 3
								|| info.Indentifier == 1
								|| info.Indentifier == 6) {
							int id = raf.readInt();
							tableRwas.put(emailname, String.valueOf(id));
							id = 0;
						} else if (info.Indentifier == 23) {
							// Identifier 23 holds minutes after 1601-01-01 00:00 local time; for
							// example, 1441 gives 1601-01-02 00:01. The first such date for a name
							// is kept.
							Calendar cal = Calendar.getInstance();
							cal.set(1601, 0, 1, 0, 0, 0);
							int cmin = raf.readInt();
							cal.add(Calendar.MINUTE, cmin);
							Date result = cal.getTime();
							if (!tableRwas.containsKey(emailname)) {
								tableRwas.put(emailname, result);
							}
						} else if (info.Indentifier == 29) {
							int value = raf.readInt();
							tableRwas.put(emailname, String.valueOf(value));
						} else if (info.Indentifier == 19) {
							// For example, a start of 1000 and an end of 1060 store "60".
							int start = raf.readInt();
							int span = raf.readInt() - start;
							tableRwas.put(emailname, String.valueOf(span));
							// the second value belongs to the next record, so that record is skipped
							i++;
						} else {
							// Other type-3 identifiers are stepped over by size, even when they
							// have a name.
							pos = f_objBreader.position() + info.Size;
							f_objBreader.position(pos);
						}
					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}
					break;

				case 7:

					try {
						// Type 7 values are read whole; the first eight bytes form a big-endian
						// long count of seconds. Identifier 5 is consumed but not stored.
						byte[] temp9 = readRecordBytes((int) info.Size);

						if (info.Indentifier != 0x05) {

							long creationtime = ByteBuffer.wrap(temp9).getLong();
							Calendar cal = Calendar.getInstance();
							cal.set(1904, 0, 1, 0, 23, 20);
							// Seconds are added to 1904-01-01 00:23:20 local time; for example,
							// 86400 gives 1904-01-02 00:23:20. A value shorter than eight bytes
							// throws and is logged, but its bytes are already consumed, so the
							// next record stays aligned.
							cal.setTimeInMillis(cal.getTimeInMillis() + creationtime*1000);
							Date result = cal.getTime();
							if (!tableRwas.containsKey(emailname)) {
								tableRwas.put(emailname, result);
							}
							result = null;
							cal = null;
						}

						temp9 = null;

					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}
					break;

				case 11:
					try {
						// Type 11 reads one byte as a boolean, with nonzero meaning true; the
						// stream stays aligned only when the header size is 1.
						boolean bval = raf.readByte() == 0 ? false : true;
						tableRwas.put(emailname, bval);
					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}
					break;
				case 30:
					try {

						byte[] data7 = readRecordBytes((int) info.Size);

						// Type 30 bytes become text in the platform's default charset.
						String result2 = new String(data7);
						tableRwas.put(emailname, String.valueOf(result2));
						result2 = null;
						data7 = null;
					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}
					break;
				case 31:
					try {
						byte[] data8 = readRecordBytes((int) info.Size);

						// Type 31 bytes are decoded with the charset named by a lookup string.
						String result3 = new String(data8,
								OLKContactsStringDecoder
										.decode(""));
						tableRwas.put(emailname, String.valueOf(result3));
						result3 = null;
						data8 = null;
					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}
					break;
				case 32:
					try {
						// Type 32 is a four-byte int kept as text; a value already present for the
						// name is kept.
						Integer tempi32 = raf.readInt();
						if (!tableRwas.containsKey(emailname)) {
							tableRwas.put(emailname, String.valueOf(tempi32));
						}
						tempi32 = null;
					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}
					break;

				case 13:

					try {
						// Type 13 is a nested block, and its identifier picks the parser: 2 for
						// recurrence, -128 for categories, -126 for the attachment path and 9 for
						// time zone. Any other identifier is read as an embedded list, added only
						// when the name is new.
						byte[] temp10 = readRecordBytes((int) info.Size);

						if (info.Indentifier == 2) {
							this.readRecurrencePropertyForEvent(temp10,
									emailname);
						} else if (info.Indentifier == -128) {
							this.readCategoriesPropertyForEvent(temp10,
									emailname);
						} else if (info.Indentifier == -126) {
							this.readAttachmentPropertyForEvent(filename,
									temp10, emailname);
						} else if (info.Indentifier == 9) {
							this.readTimeZoneProperty(temp10, emailname);
						} else {
							if (!tableRwas.containsKey(emailname)) {
								this.readEmbeededValueForEvent(temp10,
										emailname);
							}
						}

					} catch (Exception ex) {
						LogFile.writeMsg(elabel + elabel2
								+ OLKContactsStringDecoder.decode("")
								+ OLKContactsStringDecoder.decode("")
								+ ex.getMessage());
						ex.printStackTrace();
					}

					break;
				default:

					// Unknown types are stepped over by size.
					int posss = (int) f_objBreader.position();
					pos = f_objBreader.position() + info.Size;
					f_objBreader.position(pos);
					break;
				}
			}

			// The result is a one-element list holding tableRwas; readAllCalendars treats a
			// non-empty list as a completed parse.
			if (true) {
				exportedList = null;
				exportedList = new ArrayList();
				exportedList.add(tableRwas);
				return exportedList;
			}

		} catch (Exception ex) {
			LogFile.writeMsg(elabel + elabel2
					+ OLKContactsStringDecoder.decode("")
					+ ex.getMessage());
			ex.printStackTrace();
		}

		// Reached only after an exception, so null here means the file could not be parsed.
		return exportedList;

	}
	
	private void readTimeZoneProperty(byte[] bufs, String emailname) {
		
		String elabel = null;
		String elabel2 = null;

		elabel = OLKStringDecoder16.decode("");

		elabel2 = OLKStringDecoder16.decode("");

		InputStream is = new ByteArrayInputStream(bufs);

		String TimeZone = "";

		ArrayList recordList = new ArrayList();

		byte[] temp = new byte[2];

		byte[] temp2 = new byte[4];

		try {

			// Block layout: a big-endian short count, twelve skipped bytes, then eight-byte
			// headers of type, identifier, int size and two skipped bytes. The values start at 12
			// + 8 × count.
			is.read(temp);

			short recordCount = ByteBuffer.wrap(temp).getShort();

			is.skip(12);

			RecordInfo info = null;
			for (int i = 0; i < recordCount; i++) {
				info = new RecordInfo();

				info.DataType = (byte) is.read();
				info.Indentifier = (byte) is.read();
				is.read(temp2);

				info.Size = ByteBuffer.wrap(temp2).getInt();

				is.skip(2);

				recordList.add(info);
			}

			// seekToBack reopens the stream two bytes back, where the values start; for example,
			// two headers end at offset 30 and the values begin at 28.
			Short tmp3 = 2;

			is = this.seekToBack(-tmp3, is, bufs);

			for (int i = 0; i < recordList.size(); i++) {

				info = (RecordInfo) recordList.get(i);
				int infosize = (int) info.Size;
				// Only the two type and identifier pairs tested here carry time-zone text; every
				// other record is skipped by its size.
				if ((info.DataType == (byte) 116 && info.Indentifier == (byte) 122)
						|| (info.DataType == (byte) 109 && info.Indentifier == (byte) 101)) {
					// Checked against the bytes left, so a bad size cannot read past the block.
					if (infosize < 0 || infosize > is.available()) {
						throw new EOFException("Record size exceeds remaining data: " + infosize);
					}
					byte[] temp3 = new byte[infosize];

					// The value bytes are copied from the array at the stream's current offset,
					// and then the stream skips past them. The pieces are joined, each followed by
					// a lookup string.
					temp3 = Arrays.copyOfRange(bufs, bufs.length
							- is.available(), bufs.length - is.available()
							+ infosize);
					is.skip(infosize);

					String result = new String(temp3,
							OLKStringDecoder16.decode(""));

					TimeZone = TimeZone
							+ result
							+ OLKStringDecoder16.decode("");

					result = null;
					temp = null;

					temp3 = null;

				} else {
					is.skip(infosize);
				}

			}

			// Stored only if the name has no value yet.
			if (!tableRwas.containsKey(emailname)) {
				tableRwas.put(emailname, TimeZone);
			}

		} catch (Exception ex) {
			LogFile.writeMsg(elabel + elabel2
					+ OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();
		}
	}

	private void readRecurrencePropertyForEvent(byte[] arSource,String strRowID)
	{
		
		String strClass = StringLookup.lookup("");
		String strMethod = StringLookup.lookup("");
		
		InputStream in = new ByteArrayInputStream(arSource);
		ArrayList propertyCollection  = new ArrayList();
		byte[] arProperty = new byte[2];
		byte[] arPropValue = new byte[4];
		try {
			// Same block header as readTimeZoneProperty: a short count, twelve skipped bytes and
			// eight-byte headers, with the values found after a two-byte step back.
			in.read(arProperty);
			short noPro = ByteBuffer.wrap(arProperty).getShort();
			RecordInfo rinfo = null;
			Recurrence objRepititions  = null;
			InputStream propin = null;
			in.skip(12);
			for (int j = 0; j < noPro; j++) {
				rinfo = new RecordInfo();
				rinfo.DataType = (byte) in.read();
				rinfo.Indentifier = (byte) in.read();
				in.read(arPropValue);
				rinfo.Size = ByteBuffer.wrap(arPropValue).getInt();
				propertyCollection.add(rinfo);
				in.skip(2);
				rinfo = null;
			}
			
			objRepititions = new Recurrence();
			
			propin = seekToBack(-2,in,arSource);
			
			RecordInfo info = null;
			info = (RecordInfo)propertyCollection.get(0);
			// The first value is taken as a two-byte big-endian short naming the pattern, so it
			// must be two bytes long for the later values to line up. The set methods start at
			// header index 1 because this one is consumed.
			propin.read(arProperty);
			short shRecurType = ByteBuffer.wrap(arProperty).getShort();
			ArrayList arReneces = null;
			
			
			// Each set method returns a list with the filled pattern at index 0 and the Recurrence
			// at index 1. An empty list from a failed set method throws on get(0), the case's
			// catch logs it, and nothing is stored.
			switch(shRecurType)
			{
			
				case (short)8202: //Daily
						try
						{
							arReneces = setDailyRecurrence(propin,propertyCollection,objRepititions.new Daily(),objRepititions);
							objRepititions.m_objDaily = (Recurrence.Daily) arReneces.get(0);
							objRepititions = (Recurrence) arReneces.get(1);
							objRepititions.m_RecurrencePattern = RecType.Daily;
							
							// The first recurrence for a name is kept.
							if(!tableRwas.containsKey(strRowID))
								tableRwas.put(strRowID, objRepititions);
		
							propin = null;
							arReneces = null;
							info = null;
							shRecurType = 0;
							objRepititions = null;
						}
						catch(Exception ex)
						{
							LogFile.writeMsg(strClass+strMethod+StringLookup.lookup("")+StringLookup.lookup("")+ex.getMessage());
							ex.printStackTrace();
						}
					
						break;
						
				case(short)8203: //Weekly
						try
						{
							arReneces = setWeeklyRecurrence(propin,propertyCollection,objRepititions.new Weekly(),objRepititions);
							objRepititions.m_objWeekly = (Recurrence.Weekly) arReneces.get(0);
							objRepititions = (Recurrence)arReneces.get(1);
							objRepititions.m_RecurrencePattern = RecType.Weekly;
							
							if(!tableRwas.containsKey(strRowID))
								tableRwas.put(strRowID, objRepititions);
		
							propin = null;
							arReneces = null;
							info = null;
							shRecurType = 0;
							objRepititions = null;
						}
						catch(Exception ex)
						{
							LogFile.writeMsg(strClass+strMethod+StringLookup.lookup("")+StringLookup.lookup("")+ex.getMessage());
							ex.printStackTrace();
						}
						
						break;
				case(short)8204: //Monthly
						try
						{
							arReneces = setMonthlyRecurrence(propin,propertyCollection,objRepititions.new Monthly(),objRepititions);
							objRepititions.m_objMonthly = (Recurrence.Monthly)arReneces.get(0);
							objRepititions = (Recurrence)(arReneces.get(1));
							objRepititions.m_RecurrencePattern = RecType.Monthly;
							if(!tableRwas.containsKey(strRowID))
								tableRwas.put(strRowID, objRepititions);
							propin = null;
							arReneces = null;
							info = null;
							shRecurType = 0;
							objRepititions = null;
						}
						catch(Exception ex) 
		                {
			
							LogFile.writeMsg(strClass+strMethod+StringLookup.lookup("")+StringLookup.lookup("")+ex.getMessage());
							ex.printStackTrace();
		                }
						break;
				case (short) 8205: //Yearly
					try
					{
							arReneces =  setYearlyRecurrence(propin,propertyCollection,objRepititions.new Yearly(),objRepititions);
							objRepititions.m_objYearly = (Recurrence.Yearly)arReneces.get(0);
							objRepititions = (Recurrence)arReneces.get(1);
							objRepititions.m_RecurrencePattern = RecType.Yearly;
							if(!tableRwas.containsKey(strRowID))
								tableRwas.put(strRowID, objRepititions);
				
							propin = null;
							arReneces = null;
							info = null;
							shRecurType = 0;
							objRepititions = null;
					}
					catch(Exception ex) 
		            {
			
						LogFile.writeMsg(strClass+strMethod+StringLookup.lookup("")+StringLookup.lookup("")+ex.getMessage());
						ex.printStackTrace();
		            }
					
					break;
					// Any other pattern code leaves the name without a recurrence value.
					default:
									
		
					break;
			}
			arReneces = null;
			objRepititions = null;
			propin = null;
			rinfo = null;
			info = null;
			propertyCollection = null;
			
		}
		catch(Exception e) 
        {
			
			LogFile.writeMsg(strClass+strMethod+StringLookup.lookup("")+e.getMessage());
			e.printStackTrace();
			in = null;
        }
		finally
		{
			strClass = null;
			strMethod = null;
		}
	}
	
	
	/**
	 * Reads the yearly recurrence properties; returns the filled yearly pattern
	 * at index 0 and the recurrence at index 1.
	 */
	private ArrayList setYearlyRecurrence(InputStream propin, ArrayList propertyCollection, Recurrence.Yearly objYearly,Recurrence objRepititions) {
		
		String strClass = TextLookup.lookup("");
		String strMethod = TextLookup.lookup("");
		
		RecordInfo info = null;
		ArrayList returnObjects  = null;
		byte[] arPropValue = new byte[4];
		
		try 
		{
			returnObjects  = new ArrayList();
			// Walks the headers from index 1 because the pattern code took the first value. Each
			// recognised type-3 record is one big-endian int; unrecognised records are skipped by
			// size, so the values stay aligned.
			for(int  i = 1; i < propertyCollection.size(); i++) 
			{
				info = (RecordInfo)propertyCollection.get(i);
				arPropValue = new byte[4];
				
				if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x01) 
				{
					propin.read(arPropValue);
					int shRecType = ByteBuffer.wrap(arPropValue).getInt();
					// Codes 2 and 3 pick the sub-type; any other code leaves it unset.
					if( shRecType == 2) 
			        {
			              objYearly.m_enumRecSub = RecSubType.Absolute; //Day of the Month
			        }
			        else if( shRecType == 3) 
			        {
			              objYearly.m_enumRecSub = RecSubType.Relative;	//Day of the Week.
			        }
			         
		            
				}
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x06) 
		        {
					propin.read(arPropValue);
					
					// Identifier 6 is read only to keep the stream aligned, and the value is
					// discarded.
					ByteBuffer.wrap(arPropValue).getInt();
					
		         }
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x03) 
				{
					propin.read(arPropValue);
					int shEndType = ByteBuffer.wrap(arPropValue).getInt();
		              
		            // End codes 8225, 8226 and 8227 set end-by, end-after or no-end; other codes
		            // set nothing.
		            switch(shEndType) 
		            {
		            case 8225:
		              objYearly.m_bEndBy = true;
		              break;
		            case 8226:
		              objYearly.m_bEndAfter = true;   
		              break;
		            case 8227:
		              objYearly.m_bNoEndDate = true;
		              break;
		            default:
		              break;
		            }
				}
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x04) 
				{
		              propin.read(arPropValue);
		              objYearly.m_intOccurrence = ByteBuffer.wrap(arPropValue).getInt();  //No. of Repeats
				}
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x02) 
		        {
					           
					propin.read(arPropValue);
		            // The stored interval counts months and is divided by 12 into years; for
		            // example, 24 gives 2, and 18 gives 1 because integer division drops the
		            // remainder.
		            objYearly.m_intInterval = ByteBuffer.wrap(arPropValue).getInt() / 12;
		         }
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x08 && objYearly.m_enumRecSub == RecSubType.Absolute) //Day of the month
		        {
					// The day of month is read only when the absolute sub-type was already seen,
					// so the sub-type record must come first; otherwise this record is skipped by
					// size.
					propin.read(arPropValue);
					int intRepNo = ByteBuffer.wrap(arPropValue).getInt();
					objYearly.m_strRepeatforUnit = String.valueOf(intRepNo);
					objYearly.m_strDayOfMonth = String.valueOf(intRepNo);
		              
		         }
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x0A) //Relative Weeks
		        {
					propin.read(arPropValue);
					int intWeekRec = ByteBuffer.wrap(arPropValue).getInt();
					// The week number maps through setWeekValue. A value outside 1 to 5 gives
					// null, getNumVal throws, and the catch returns an empty list.
					objYearly.m_WeekEnum = setWeekValue(intWeekRec, objRepititions);
					objYearly.m_strRepeatforUnit = String.valueOf(objYearly.m_WeekEnum.getNumVal());
		         }
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x09) //Relative Days
		        {
					propin.read(arPropValue);
					int intWeekDays = ByteBuffer.wrap(arPropValue).getInt();
					objYearly.m_WeekDaysEnum = setMonthlyDayValue(intWeekDays);
		              
		        }
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x0f) 
				{
					propin.read(arPropValue);
					// The start date is minutes since 1601-01-01, reduced to whole days. For
					// example, 576000 is 400 days, giving 1602-02-05, and 577000 also gives 400
					// days. The month of that date picks the month of the year.
					int dtStart = ByteBuffer.wrap(arPropValue).getInt();
					Date val = null;
					Instant instant = null;
					Calendar cal = Calendar.getInstance();
					cal.set(1601, 0, 1, 00, 00, 00);
		            cal.add(Calendar.DATE, dtStart/1440);
		            val = cal.getTime();
		            objRepititions.m_objRecStartDate = val;
		            instant = val.toInstant();
		            // The month is taken in the system default zone and passed on as its number in
		            // text.
		            int intMonth = instant.atZone(ZoneId.systemDefault()).toLocalDate().getMonthValue();
		            String strMonth = String.valueOf(intMonth);
		            
		            objYearly.m_MonthOfYearEnum = setMonthValue(strMonth);
		            
		            val = null;
		            instant = null;
		            cal = null;
		            strMonth = null;
		         }
				else if( info.DataType.byteValue() == (byte)0x03 && info.Indentifier.byteValue() == (byte)0x10
						&& (objYearly.m_bEndAfter || objYearly.m_bEndBy)) 
				{
					propin.read(arPropValue);
					// The end date uses the same day arithmetic and is read only once end-by or
					// end-after has been set, so the end-type record must come first.
					int dtEnd = ByteBuffer.wrap(arPropValue).getInt();
					Date strEndDate = null;
					Calendar cal = Calendar.getInstance();
					cal.set(1601, 0, 1, 00, 00, 00);
		            cal.add(Calendar.DATE, dtEnd/1440);
		            strEndDate = cal.getTime();
		            objRepititions.m_objRecEndDate = strEndDate;
		            
		            strEndDate = null;
		            cal = null;
		        }
				else
				 {
					// Unrecognised records, including those whose guard failed, are skipped by
					// size.
					propin.skip(info.Size);
		         }
				info = null;
				arPropValue = null;
			}
			// Without an absolute day of month, the repeat unit set from the week number stands in
			// for it.
			if(objYearly.m_strDayOfMonth == null || objYearly.m_strDayOfMonth.isEmpty())
				objYearly.m_strDayOfMonth = objYearly.m_strRepeatforUnit;
			
			// Pattern at index 0 and recurrence at index 1, the order in which
			// readRecurrencePropertyForEvent reads them back.
			returnObjects.add(0, objYearly);
			returnObjects.add(1, objRepititions);
			
			objYearly = null;
			objRepititions = null;
			
		}
		catch(Exception e) 
        {
			
			LogFile.writeMsg(strClass+strMethod+TextLookup.lookup("")+e.getMessage());
			e.printStackTrace();
			objYearly = null;
			objRepititions = null;
        }
		finally
		{
			strClass = null;
			strMethod = null;
			info = null;
			arPropValue = null;
			propin = null;
		}
		// Empty when any read threw, since items are only added at the end.
		return returnObjects;
	}
	
	private Months setMonthValue(String strMonth) {
		
		String strClass = OLKContactsReader11$DataType.lookup("");
		String strMethod = OLKContactsReader11$DataType.lookup("");
		
		Months retType = null;
		
		try 
		{
			// Compares the month text with twelve lookup strings in turn; no match leaves the
			// result null.
			if (strMonth.equals(OLKContactsReader11$DataType.lookup("")))
				retType =  Months.January;
			else if (strMonth.equals(OLKContactsReader11$DataType.lookup("")))
				retType =  Months.February;
			else if (strMonth.equals(OLKContactsReader11$DataType.lookup("")))
				retType =  Months.March;
			else if (strMonth.equals(OLKContactsReader11$DataType.lookup("")))
				retType =  Months.April;
			else if (strMonth.equals(OLKContactsReader11$DataType.lookup("")))
				retType =  Months.May;
			else if (strMonth.equals(OLKContactsReader11$DataType.lookup("")))
				retType =  Months.June;
			else if (strMonth.equals(OLKContactsReader11$DataType.lookup("")))
				retType =  Months.July;
			else if (strMonth.equals(OLKContactsReader11$DataType.lookup("")))
				retType =  Months.August;
			else if (strMonth.equals(OLKContactsReader11$DataType.lookup("")))
				retType =  Months.September;
			else if (strMonth.equals(OLKContactsReader11$DataType.lookup("")))
				retType =  Months.October;
			else if (strMonth.equals(OLKContactsReader11$DataType.lookup("")))
				retType =  Months.November;
			else if (strMonth.equals(OLKContactsReader11$DataType.lookup("")))
				retType =  Months.December;
		}
		catch(Exception e) 
        {
			
			LogFile.writeMsg(strClass+strMethod+OLKContactsReader11$DataType.lookup("")+e.getMessage());
			e.printStackTrace();
        }
		finally
		{
			strClass = null;
			strMethod = null;
		}
		
		return retType;
	}

    private ArrayList setMonthlyRecurrence(InputStream objstrm, ArrayList lsttmrinfo, Monthly objmr, Recurrence objrec) {
        String strLogHead = OLKStringDecoder11.decode("");
        String strLogMid = OLKStringDecoder11.decode("");
        RecordInfo tmpinfo = null;
        int iPos = 0;
        ArrayList lstobj = new ArrayList();
        byte bTmpArr[] = new byte[4];
        try {
            // Same walk as the yearly reader: from header 1, with one big-endian int per
            // recognised type-3 record.
            for (int i = 1; i < lsttmrinfo.size(); i++) {
                tmpinfo = (RecordInfo) lsttmrinfo.get(i);
                if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 1)) {
                    objstrm.read(bTmpArr);//reading sub type
                    // Code 2 means absolute; any other value, not only 3, becomes relative.
                    if (ByteBuffer.wrap(bTmpArr).getInt() == 2) {
                        objmr.m_enumRecSub = RecSubType.Absolute;
                    } else {
                        objmr.m_enumRecSub = RecSubType.Relative;
                    }
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0xA)) {
                    objstrm.read(bTmpArr);//reading week of month
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    // Stores the raw week number, and the enum's number as the repeat unit. A
                    // number outside 1 to 5 gives null, getNumVal throws, and the walk ends with
                    // an empty result.
                    Weeks eWeeks = setWeekValue(iPos, objrec);
                    objmr.m_iWeek = iPos;
                    objmr.m_strRepeatforUnit = String.valueOf(eWeeks.getNumVal());
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x2)) {
                    objstrm.read(bTmpArr);//reading Interval
                    // The monthly interval is stored as read, with no division.
                    objmr.m_intInterval = ByteBuffer.wrap(bTmpArr).getInt();
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x3)) {
                    objstrm.read(bTmpArr);//reading ends type
                    switch (ByteBuffer.wrap(bTmpArr).getInt()) {
                        case 0x2021: {
                            objmr.m_bEndBy = true;
                            break;
                        }
                        case 0x2022: {
                            objmr.m_bEndAfter = true;
                            break;
                        }
                        case 0x2023: {
                            objmr.m_bNoEndDate = true;
                            break;
                        }
                    }
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x4)) {
                    objstrm.read(bTmpArr);//reading number of occurrence
                    objmr.m_intOccurrence = ByteBuffer.wrap(bTmpArr).getInt();
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x6)) {
                    objstrm.read(bTmpArr);//value is read but not used
                    int iCnt = ByteBuffer.wrap(bTmpArr).getInt() / (31 * 24 * 60);
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x8)
                        && (objmr.m_enumRecSub == RecSubType.Absolute)) {
                    // The day of month counts only when the absolute sub-type was read earlier.
                    objstrm.read(bTmpArr);//reading day of month
                    objmr.m_strDayOfMonth = String.valueOf(ByteBuffer.wrap(bTmpArr).getInt());
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x9)) {
                    objstrm.read(bTmpArr);//reading week day
                    WeekDays eWeekDays = setMonthlyDayValue(ByteBuffer.wrap(bTmpArr).getInt());
                    // The enum is stored as text; a mask that setMonthlyDayValue does not know
                    // gives null, which String.valueOf turns into the text "null".
                    objmr.m_strWeek_Day = String.valueOf(eWeekDays);
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0xF)) {
                    objstrm.read(bTmpArr);//reading start date
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    // value is in minutes since 1601-01-01
                    Calendar gc = Calendar.getInstance();
                    gc.set(1601, 0, 1, 0, 0, 0);
                    // Minutes become whole days after 1601-01-01; for example, 2880 minutes is two
                    // days, giving 1601-01-03.
                    gc.add(Calendar.DATE, iPos / (24 * 60));
                    objrec.m_objRecStartDate = gc.getTime();
                    gc = null;
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x10)
                        && (objmr.m_bEndAfter || objmr.m_bEndBy)) {
                    // Read only after an earlier record set end-by or end-after.
                    objstrm.read(bTmpArr);//reading end date
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    Calendar gc = Calendar.getInstance();
                    gc.set(1601, 0, 1, 0, 0, 0);
                    gc.add(Calendar.DATE, iPos / (24 * 60));
                    objrec.m_objRecEndDate = gc.getTime();
                    gc = null;
                } else {
                    objstrm.skip(tmpinfo.Size);
                }

            }
            tmpinfo = null;
            objstrm = null;
            // Relative patterns have no day of month, so the week's repeat unit fills it.
            if (objmr.m_strDayOfMonth == null) {
                objmr.m_strDayOfMonth = objmr.m_strRepeatforUnit;
            }
            lstobj.add(0, objmr);
            lstobj.add(1, objrec);
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoder11.decode("") + exp.getMessage());
            exp.printStackTrace();
        } finally {

            lsttmrinfo = null;
            objmr = null;
        }

        return lstobj;
    }

    private WeekDays setMonthlyDayValue(int iVal) {
        String strLogHead = OLKStringDecoder11.decode("");
        String strLogMid = OLKStringDecoder11.decode("");
        //0000 0000 0000 0000 0000 0000 0000 0000
        //Week day is represented by bits...and position of bit is represented by weekday
        WeekDays eWDays = null;
        try {
            // Only exact masks match: one bit per day, from Sunday at 0x1 to Saturday at 0x40,
            // plus three combined masks. Any other combination, such as 0x22 for Monday and
            // Friday, returns null.
            switch (iVal) {
                case 0x1:// sunday
                    eWDays = WeekDays.Sunday;
                    break;
                case 0x2:// monday
                    eWDays = WeekDays.Monday;
                    break;
                case 0x4:// tue
                    eWDays = WeekDays.Tuesday;
                    break;
                case 0x8:// wed
                    eWDays = WeekDays.Wednesday;
                    break;
                case 0x10:// thu
                    eWDays = WeekDays.Thursday;
                    break;
                case 0x20:// fri
                    eWDays = WeekDays.Friday;
                    break;
                case 0x40:// sat
                    eWDays = WeekDays.Saturday;
                    break;
                case 0x3E:// only week days mon to fri
                    eWDays = WeekDays.WeekDays;
                    break;
                case 0x41:// weekend days
                    eWDays = WeekDays.WeekendDays;
                    break;
                case 0x7F:
                    eWDays = WeekDays.AllDay;
            }//end switch
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoder11.decode("") + exp.getMessage());
            exp.printStackTrace();
        }
        return eWDays;
    }

    private Weeks setWeekValue(int iVal, Recurrence ref_rec) {
        String strLogHead = OLKStringDecoder16.decode("");
        String strLogMid = OLKStringDecoder16.decode("");
        Weeks eweek = null;
        try {
            // Maps 1 to 5 onto First to Fifth; any other number returns null.
            switch (iVal) {
                case 1:
                    eweek = Weeks.First;
                    break;
                case 2:
                    eweek = Weeks.Second;
                    break;
                case 3:
                    eweek = Weeks.Third;
                    break;
                case 4:
                    eweek = Weeks.Fourth;
                    break;
                case 5:
                    eweek = Weeks.Fifth;
                    break;
            }
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoder16.decode("") + exp.getMessage());
            exp.printStackTrace();
        }
        return eweek;
    }

    private ArrayList setWeeklyRecurrence(InputStream objstrm, ArrayList lsttwinfo, Weekly objwd, Recurrence objrec) {
        String strLogHead = OLKStringDecoder11.decode("");
        String strLogMid = OLKStringDecoder11.decode("");
        ArrayList lstobj = new ArrayList();
        RecordInfo tmpinfo = null;
        byte bTmpArr[] = new byte[4];
        int iPos = 0;

        try {
            // Starts from header 1, as the other pattern readers do; records other than these six
            // are skipped by size.
            for (int i = 1; i < lsttwinfo.size(); i++) {
                tmpinfo = (RecordInfo) lsttwinfo.get(i);
                if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x2)) {
                    objstrm.read(bTmpArr);//reading Interval
                    // The weekly interval is stored as read.
                    objwd.m_intInterval = ByteBuffer.wrap(bTmpArr).getInt();
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x3)) {
                    objstrm.read(bTmpArr);//reading ends type
                    switch (ByteBuffer.wrap(bTmpArr).getInt()) {
                        case 0x2021: {
                            objwd.m_bEndBy = true;
                            break;
                        }
                        case 0x2022: {
                            objwd.m_bEndAfter = true;
                            break;
                        }
                        case 0x2023: {
                            objwd.m_bNoEndDate = true;
                            break;
                        }
                    }
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x4)) {
                    objstrm.read(bTmpArr);//reading number of occurs
                    objwd.m_intOccurrence = ByteBuffer.wrap(bTmpArr).getInt();
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x6)) {
                    objstrm.read(bTmpArr);//value is read but not used
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x7)) {
                    String strTmpVal = null;
                    objstrm.read(bTmpArr);//reading week days
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    // The day mask becomes the list of its set bit positions; for example, 0x22
                    // gives positions 1 and 5.
                    objwd.m_strWeekDays = setDayValue(iPos, strTmpVal);
                    strTmpVal = null;
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0xF)) {
                    objstrm.read(bTmpArr);//reading start date
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    // The start date is whole days after 1601-01-01, with leftover minutes
                    // dropped.
                    Calendar gc = Calendar.getInstance();
                    gc.set(1601, 0, 1, 0, 0, 0);
                    gc.add(Calendar.DATE, iPos / (24 * 60));
                    objrec.m_objRecStartDate = gc.getTime();
                    gc = null;
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x10)
                        && (objwd.m_bEndAfter || objwd.m_bEndBy)) {
                    objstrm.read(bTmpArr);//reading end date
                    iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    Calendar gc = Calendar.getInstance();
                    gc.set(1601, 0, 1, 0, 0, 0);
                    gc.add(Calendar.DATE, iPos / (24 * 60));
                    objrec.m_objRecEndDate = gc.getTime();
                    gc = null;
                } else {
                    objstrm.skip(tmpinfo.Size);
                }

            }
            tmpinfo = null;
            objstrm = null;
            lstobj.add(0, objwd);
            lstobj.add(1, objrec);
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoder11.decode("") + exp.getMessage());
            exp.printStackTrace();
        } finally {
            objwd = null;
            lsttwinfo = null;
        }

        return lstobj;
    }

    private char[] GetIntBinaryString(int n) {
        char[] b = new char[32];
        char[] b1 = new char[32];
        int pos = 31;
        int i = 0;
        String strLogHead = OLKStringDecoder11.decode("");
        String strLogMid = OLKStringDecoder11.decode("");
        try {
            // The first pass stores bit i at index 31 - i, and the reverse copy then puts bit i at
            // index i, so index 0 holds the lowest bit. For example, n = 5 yields '1' at indexes 0
            // and 2.
            while (i < 32) {
                if ((n & (1 << i)) != 0) {
                    b[pos] = '1';
                } else {
                    b[pos] = '0';
                }
                pos--;
                i++;
            }

            int iCnt = 0;
            for (i = b.length - 1; i >= 0;) {
                b1[iCnt] = b[i];
                iCnt++;
                i--;
            }

            // The finally clears only the local names; b1 is already fixed as the return value.
            return b1;
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoder11.decode("") + exp.getMessage());
            exp.printStackTrace();
        } finally {
            b = null;
            b1 = null;
        }
        return null;
    }

    private String setDayValue(int iVal, String strtmpDays) {
        String strLogHead = OLKStringDecoderFactory.decode("");
        String strLogMid = OLKStringDecoderFactory.decode("");
        String strDays = null;
        try {
            //0000 0000 0000 0000 0000 0000 0000 0000
            //Week day is represented by bits...and position of bit is represented by weekday
            char ch[] = GetIntBinaryString(iVal);
            // setWeek_day turns the bit characters into the day list; the second argument is
            // passed through.
            strDays = setWeek_day(ch, strtmpDays);
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoderFactory.decode("") + exp.getMessage());
            exp.printStackTrace();
        }
        return strDays;
    }

    private String setWeek_day(char[] ch, String strDays) {
        String strLogHead = OLKStringDecoder11.decode("");
        String strLogMid = OLKStringDecoder11.decode("");
        StringBuffer strBuff = new StringBuffer();
        try {

            // collect the position of every set bit (0 --> Sunday ... 6 --> Saturday),
            // each followed by a separator; the last character is dropped

            for (int i = 0; i < ch.length; i++) {
                if (ch[i] == '1') {
                    // For example, bits 1 and 5 build 1, separator, 5, separator before the final
                    // character is trimmed.
                    strBuff.append(String.valueOf(i)).append(OLKStringDecoder11.decode(""));
                }

            }
            // With no bit set the buffer is empty, substring(0, -1) throws, and the catch returns
            // the empty buffer text instead.
            strDays = strBuff.substring(0, strBuff.length() - 1);
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoder11.decode("") + exp.getMessage());
            exp.printStackTrace();
            strDays = strBuff.toString();
        } finally {
            strBuff = null;
        }
        return strDays;
    }

    private ArrayList setDailyRecurrence(InputStream objstrm, ArrayList lst, Daily ody, Recurrence objrec) {
        String strLogHead = OLKStringDecoderFactory.decode("");
        String strLogMid = OLKStringDecoderFactory.decode("");
        RecordInfo tmpinfo = null;
        ArrayList lst1 = new ArrayList();
        byte bTmpArr[] = new byte[4];
        try {
            // Starts from header 1; records other than these five are skipped by size.
            for (int i = 1; i < lst.size(); i++) {
                tmpinfo = (RecordInfo) lst.get(i);
                if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x2)) {
                    objstrm.read(bTmpArr);//reading RecurFrequency
                    // The daily interval is stored in minutes and divided into days; for example,
                    // 2880 gives 2 and 1439 gives 0.
                    ody.m_intInterval = ByteBuffer.wrap(bTmpArr).getInt() / (24 * 60);
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x3)) {
                    objstrm.read(bTmpArr);//reading ends type
                    switch (ByteBuffer.wrap(bTmpArr).getInt()) {
                        case 0x2021: {
                            ody.m_bEndBy = true;
                            break;
                        }
                        case 0x2022: {
                            ody.m_bEndAfter = true;
                            break;
                        }
                        case 0x2023: {
                            ody.m_bNoEndDate = true;
                            break;
                        }
                    }
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x4)) {
                    objstrm.read(bTmpArr);//reading occurrence
                    ody.m_intOccurrence = ByteBuffer.wrap(bTmpArr).getInt();
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0xF)) {
                    objstrm.read(bTmpArr);//reading start date
                    int iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    Calendar gc = Calendar.getInstance();
                    gc.set(1601, 0, 1, 0, 0, 0);
                    gc.add(Calendar.DATE, iPos / (24 * 60));
                    objrec.m_objRecStartDate = gc.getTime();
                    gc = null;
                } else if ((tmpinfo.DataType.byteValue() == 0x3) && (tmpinfo.Indentifier.byteValue() == 0x10)
                        && (ody.m_bEndAfter || ody.m_bEndBy)) {
                    // Read only when end-by or end-after was set by an earlier record.
                    objstrm.read(bTmpArr);//reading end date
                    int iPos = ByteBuffer.wrap(bTmpArr).getInt();
                    Calendar gc = Calendar.getInstance();
                    gc.set(1601, 0, 1, 0, 0, 0);
                    gc.add(Calendar.DATE, iPos / (24 * 60));
                    objrec.m_objRecEndDate = gc.getTime();
                    gc = null;
                } else {
                    objstrm.skip(tmpinfo.Size);
                }
            }
            lst1.add(0, ody);
            lst1.add(1, objrec);
        } catch (Exception exp) {
            LogFile.writeMsg(strLogHead + strLogMid + OLKStringDecoderFactory.decode("") + exp.getMessage());
            exp.printStackTrace();
        } finally {
            tmpinfo = null;
            objstrm = null;
            lst = null;
            ody = null;
        }
        return lst1;
    }

    public InputStream seekToBack(int offset, InputStream objstrm, byte bytcompval[]) {
        try {
            // The consumed byte count is the array length minus what is left; a new stream over
            // the same array skips to two bytes short of that. For example, a 30-byte array with
            // 20 left has 10 consumed, so the new stream starts at 8.
            int iPos = bytcompval.length - objstrm.available();
            objstrm = null;
            objstrm = new ByteArrayInputStream(bytcompval);
            objstrm.skip(iPos - 2);
        } catch (Exception exp) {
        }
        return objstrm;
    }

    /**
     * Reverses the given bytes (leaving out the first one) and reads
     * them as the absolute value of a double.
     * @param data input bytes
     * @return absolute double value
     */
    private double ReverseBytesForEvent(byte[] data) {
        double Value = 0;
        byte[] ByteArray = null;;
        try {
           int i = 0;
           ByteArray = new byte[data.length];
            // Copies data from the last index down to index 1 into the front of ByteArray; data[0]
            // is not copied, and the final slot stays 0. The first eight bytes then form a
            // big-endian double, so the input needs at least eight bytes; shorter input throws,
            // and 0 is returned.
            for( int j = data.length- 1; j > 0; j -- ) {
                ByteArray[i] = data[j];
                i++;
            }

             ByteBuffer bLongBuffer= ByteBuffer.wrap( ByteArray );
            Value =  bLongBuffer.getDouble();
            double fValue = Math.abs(Value);
            Value = fValue;
            ByteArray = null;
        } catch (Exception e) {
            LogFile.writeMsg(DataType$OLKReader16$2.u("") + DataType$OLKReader16$2.u("")
                    + DataType$OLKReader16$2.u("") + e.getMessage());
            e.printStackTrace();
        }
        return Value;
    }


    private double reverseDoubleValueBytes(double val) {
       double Value = 0;
         ByteBuffer b;
        try
        {
             // Writes the double little-endian and reads the same eight bytes back big-endian,
             // which reverses its byte order; applying it twice returns the original value.
             b = ByteBuffer.allocate(8);
            b.order(ByteOrder.LITTLE_ENDIAN);
             b.putDouble(val);
             b = ByteBuffer.wrap(b.array());
             Value = b.getDouble();
            b = null;
        }
        catch(Exception e) {
             LogFile.writeMsg(e.getMessage());
             e.printStackTrace();
        }
        return Value;
    }

    /**
     * This property parses the binary categories data.
     * @param PropertyData input byte data
     * @param PropName name of the property
     */
    private void readCategoriesPropertyForEvent(byte[] PropertyData, String PropName) {
        try {
            // Entries are four bytes apart, starting at offset 3: one code byte is read and three
            // are skipped. For example, a 12-byte block reads codes at offsets 3, 7 and 11.
            int Location = 3;
            String UnicodeStr = "";
            while (Location < PropertyData.length) {

                // each entry is one category byte followed by three further bytes
                switch (PropertyData[Location++]) {
                    // Each known code appends its own lookup text; unknown codes add nothing.
                    case 1:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 3:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 4:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 5:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 6:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 7:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 8:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 9:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 10:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 11:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 12:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 21:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 22:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                    case 23:
                        UnicodeStr = UnicodeStr + OLKContactsReader11$DataType.b("");
                        break;
                }
                Location += 3;

            }
            String OldValue = "";
            String NewValue = "";

            // An existing value for the name is joined ahead of the new text with a lookup string.
            // An existing value that is not a String throws on the cast and is logged.
            OldValue = tableRwas.get(PropName )==null? "":(String) tableRwas.get(PropName );
            if (OldValue.equals(""))
            {
                NewValue = UnicodeStr;

            }
            else
            {
                NewValue = OldValue + OLKContactsReader11$DataType.b("") + UnicodeStr;
            }
            // drop the trailing separator
            if ( !NewValue.equals(""))
            {
                NewValue = NewValue.substring((0), (NewValue.length() - 1));

                // Nothing is stored when the combined text is empty, so a block of unknown codes
                // leaves the name unset.
                tableRwas.put(PropName, NewValue);
            }
            NewValue = null;
            UnicodeStr = null;
        } catch (Exception e) {
            LogFile.writeMsg(OLKContactsReader11$DataType.b("") + OLKContactsReader11$DataType.b("")
                    + OLKContactsReader11$DataType.b("") + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * This function parses the different property column name
     * according to the datatype and identifier.
     * @param header is an object which initialized with the
     *          properties inforation contained in the
     *          header of properties set.
     * @return column name as a string
     */
    private String getColumnNameForCalendars(RecordInfo header) {
        String ColumnName = "";
        try
        {

            // Pairs are tested in order, and the first match decides. A type and identifier
            // matching no pair return the empty name, which makes readOlk14Calendars skip the
            // record.
            if(((byte)header.DataType == 0x0b && (byte)header.Indentifier == 0x0b)) {
                ColumnName = (AppointmentItemProp.ResponseStatus);
            }

            else if (((byte)header.DataType == 0x1e && (byte)header.Indentifier == 0x01)) {
                ColumnName = (AppointmentItemProp.Organizer);
            } else if((byte)header.DataType == 0x0D
                    && (byte)header.Indentifier == 0x09) {
                ColumnName = (AppointmentItemProp.timeZone);
            } else if((byte)header.DataType == 0x1f
                    && (byte)header.Indentifier == 0x01) { //Body property at datatype 31, identifier 01
                ColumnName = (AppointmentItemProp.Body);
            } else if((byte)header.DataType == 0x0B
                    && (byte)header.Indentifier == 0x07) {
                ColumnName = (AppointmentItemProp.AllDayEvent);
            } else if((byte)header.DataType == 0x03
                    && (byte)header.Indentifier == 0x06) {
                ColumnName = (AppointmentItemProp.ReminderTime);
            } else if((byte)header.DataType == 0x03
                    && (byte)header.Indentifier == 0x17) {
                ColumnName = (AppointmentItemProp.StartDateTime);
            } else if((byte)header.DataType == 0x0D
                    && (byte)header.Indentifier == 0x02) {
                ColumnName = (AppointmentItemProp.RecurrenceObject);
            } else if((byte)header.DataType == 0x03
                    && (byte)header.Indentifier == 0x1d) {
                ColumnName = (AppointmentItemProp.Status);
            } else if((byte)header.DataType == 0x0D
                    && (byte)header.Indentifier == (byte)0x80) {
                ColumnName = (AppointmentItemProp.Categories);
            } else if((byte)header.DataType == 0x03
                    && (byte)header.Indentifier == 0x01) {
                ColumnName = (AppointmentItemProp.ParentId);
            } else if((byte)header.DataType == 0x20
                    && (byte)header.Indentifier == 0x00) {
                ColumnName = (AppointmentItemProp.ItemId);
            } else if((byte)header.DataType == 0x03
                    && (byte)header.Indentifier == 0x13) {
                ColumnName = (AppointmentItemProp.Duration);
            } else if((byte)header.DataType == 0x0b
                    && (byte)header.Indentifier == 0x03) {
                ColumnName = (AppointmentItemProp.IsRecurring);
            } else if((byte)header.DataType == 0x0b
                    && (byte)header.Indentifier == 0x09) {
                ColumnName = (AppointmentItemProp.HasReminder);
            } else if((byte)header.DataType == 0x0D
                    && (byte)header.Indentifier == (byte)0x82) {
                ColumnName = (AppointmentItemProp.AttachmentFilePath);
            } else if((byte)header.DataType == 0x1F
                    && (byte)header.Indentifier == 0x02) {
                ColumnName = (AppointmentItemProp.Subject);
            } else if((byte)header.DataType == 0x1E
                    && (byte)header.Indentifier == 0x01) {
                ColumnName = (AppointmentItemProp.From);
            } else if((byte)header.DataType == 0x1F
                    && (byte)header.Indentifier == 0x04) {
                ColumnName = (AppointmentItemProp.Location);
            } else if((byte)header.DataType == 0x0D
                    && (byte)header.Indentifier == 0x0B) {
                ColumnName = (AppointmentItemProp.To);
            } else if((byte)header.DataType == 0x07
                    && (byte)header.Indentifier == 0x02) {
                ColumnName = (AppointmentItemProp.CreationTime);
            } else if(((byte)header.DataType == 0x1f || (byte)header.DataType == 0x1e || (byte)header.DataType == 0x0D || (byte)header.DataType == 0x07 || ((byte)header.DataType == 0x0b) || ((byte)header.DataType == 0x03 && (byte)header.Indentifier == 0x07))) {
                // A fallback by identifier alone for several types: 0x21 names the attachment and
                // 0x7d the unread flag; other identifiers stay unnamed.
                switch ((byte)header.Indentifier) {
                    case 0x21:
                        ColumnName = AppointmentItemProp.AttachmentName;
                        break;
                    case 0x7d:
                        ColumnName = (AppointmentItemProp.Unread);
                        break;
                }
            }
        } catch (Exception e) {
            LogFile.writeMsg(OLKContactsReader11$DataType.b("") + OLKContactsReader11$DataType.b("")
                    + OLKContactsReader11$DataType.b("") + e.getMessage());
            e.printStackTrace();
        }
        return ColumnName;
    }

    /**
     * Reads the embedded values from the given bytes data and stores
     * them under the given property name.
     * @param PropertyData data byte buffer
     * @param PropertyName name of the property
     */
    private void readEmbeededValue(byte[] PropertyData, String PropertyName)
    {
        InputStream stream = new ByteArrayInputStream(PropertyData);
        byte[] buffer = new byte[4];
        byte[] buff = new byte[2];
        int RecordCount = 0;
        ArrayList<RecordInfo> Headerlist = new ArrayList<RecordInfo>();
        String UnicodeStr = "";
        try
        {

            // Layout: a big-endian int count, then one big-endian short size per record, then the
            // record bytes in order.
            stream.read(buffer);
            RecordCount = ByteBuffer.wrap(buffer).getInt();
            // The header loop also stops when fewer than two bytes remain, so an oversized count
            // cannot read past the block.
            for (int i = 0; i < RecordCount && stream.available() >= buff.length; i++)
            {
                RecordInfo h = new RecordInfo();
                stream.read(buff);
                // Sizes are signed shorts, so a size above 32767 reads as negative; the array
                // allocation then throws, and the catch ends the method.
                h.Size = ByteBuffer.wrap(buff).getShort();
                Headerlist.add(h);
            }
            for (int i = 0; i < Headerlist.size(); i++)
            {
                byte[] sourceData = null;

                int endPosition = ((int)Headerlist.get(i).Size);
                sourceData = new byte[endPosition];

                endPosition = PropertyData.length - stream.available();

                // Each record is copied from the stream's current offset and passed to
                // readSingleItem; the texts are joined, each followed by a lookup string.
                sourceData = Arrays.copyOfRange(PropertyData, endPosition, (endPosition + sourceData.length));

                stream.skip((int)Headerlist.get(i).Size);

                UnicodeStr = UnicodeStr + readSingleItem(sourceData)+DataType$OLKReader16$2.u("") ;

                sourceData = null;

                if ((String)tableRwas.get(PropertyName) == null) {
                    tableRwas.put(PropertyName, UnicodeStr);
                }

            }



        }
        catch (Exception e)
        {
            LogFile.writeMsg( DataType$OLKReader16$2.u("") + DataType$OLKReader16$2.u("")
                    + DataType$OLKReader16$2.u("") + e.getMessage());
            e.printStackTrace();
        } finally {
            buff=null;

        }
    }

	
	/**
	 * Reads the record table of a single item and joins the text of its last two records.
	 * @param input raw item bytes
	 * @return the joined text, or null if the last record could not be read
	 */
	public static String readSingleItem(byte[] input) {
		String strErrorMessage = OLKStringDecoderFactory.decode("");
		String strErrorCaption = OLKStringDecoderFactory.decode("");
		String strMessageStyle = "";

		ArrayList LstItems = new ArrayList();
		String strReturnValue = null;
		byte[] lpTableCount = new byte[ 2];
		byte[] lpLength = new byte[ 4];
		InputStream is;
		RecordInfo objRecordInfo = null;

		is = new ByteArrayInputStream(input);
		try {
			// The layout differs from the other blocks: a short count, ten skipped bytes, and
			// headers of type, identifier, two skipped bytes and int size. The values therefore
			// start at 12 + 8 × count without a step back.
			is.read(lpTableCount);
			ByteBuffer bb = ByteBuffer.wrap(lpTableCount);
			short wTableCount = bb.getShort();
			is.skip(10);
			// each record header: data type, identifier, two unused bytes, size
			for(int i=0;i<wTableCount;i++) {
				objRecordInfo = new RecordInfo();
				objRecordInfo.DataType = (byte) is.read();
				objRecordInfo.Indentifier = (byte) is.read();
				is.skip(2);

				is.read(lpLength);
				ByteBuffer bbLength = ByteBuffer.wrap(lpLength);
				objRecordInfo.Size = bbLength.getInt();
				LstItems.add(objRecordInfo);

			}
			// only the last two records are read, all others are skipped
			for(int i=0;i<LstItems.size();i++) {
				// For example, with four records, 0 and 1 are skipped, 2 becomes the style text
				// and 3 the main text. With one record the style stays empty; with none, the
				// result is null.
				int length = (int)((RecordInfo) LstItems.get(i)).Size;
				if(i<=LstItems.size()-3) {
					is.skip(length);
				}
				else if (i == LstItems.size() -2) {
					if (length < 0 || length > is.available()) {
						throw new IOException("Record size out of range: " + length);
					}
					byte[] strub = new byte[  length];
					is.read(strub);
					strMessageStyle = new String(strub);

				}
				else if(i==LstItems.size()-1){
					if (length < 0 || length > is.available()) {
						throw new IOException("Record size out of range: " + length);
					}
					byte[] strub = new byte[  length];
					is.read(strub);
					String strLastRecord = new String(strub);
					// The result is the last record, a lookup string, the second-to-last record
					// and a lookup string; both records are decoded with the platform default
					// charset.
					strReturnValue =  strLastRecord + OLKStringDecoderFactory.decode("") + strMessageStyle + OLKStringDecoderFactory.decode("");
				}


			}

		} catch (Exception ex) {
			LogFile.writeMsg( strErrorMessage + strErrorCaption + OLKStringDecoderFactory.decode("") + ex.getMessage());
			ex.printStackTrace();

		}

		return strReturnValue;
	}

	
	/**
	 * Copies the values of the first property table into the current calendar item.
	 * @param lstTables property tables, the first one is used
	 * @return the filled calendar item, or null if processing was stopped
	 */
	private CalendarItem readDataTable(ArrayList lstTables) {
		String strErrorMessage = OLKStringDecoderFactory.decode("");
		String strErrorCaption = OLKStringDecoderFactory.decode("");

		
		try {
			// Only the first table in the list is read. Its values are written into objCalendar,
			// which is also returned.
			Hashtable htbll = (Hashtable) lstTables.get(0);
			Enumeration en = htbll.keys();
			String key = null;
			while (en.hasMoreElements()) {
				// A stop request returns null and leaves objCalendar partly filled.
				if(CommonParam.isStopProcess){
					return null;
				}
				key = ((String) en.nextElement());
				// keys are matched by hash first, then by their full name
				switch (key.hashCode()) {
				// A key whose hash matches no label, or whose text differs from the lookup, is
				// ignored. Adding a field needs both a label equal to the key's String.hashCode
				// and the name check.
				case -203231988: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Subject = ((String) htbll.get(key));
					}
					break;
				}
				case -137637105: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Organizer = (String) htbll.get(key);
					}
					break;
				}
				case 2076098: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Body = (String) htbll.get(key);
					}
					break;
				}
				
				case 2715: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.To = (String) htbll.get(key);
					}
					break;
				}
				case 2198474: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.From = (String) htbll.get(key);
					}
					break;
				}
				case 1965687765: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Location = (String) htbll.get(key);
					}
					break;
				}
				
				case -2094794834: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.ItemId = (String) htbll.get(key);
					}
					break;
				}
				case -1756405809: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Unread = (String) htbll.get(key);
					}
					break;
				}
				case -470037906: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.AttachmentName = (String)  htbll.get(key);
					}
					break;
				}
				case 1750336108: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						Date objCtime = (Date) htbll.get(key);
						objCalendar.CreationTime = objCtime;
					}
					break;
				}
				case -603640722: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.ReceivedTime = (String) htbll.get(key);
					}
					break;
				}
				case 1326870181: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.SentTime = (Date) htbll.get(key);
					}
					break;
				}
				case -1927368268: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Duration = (String) htbll.get(key);
					}
					break;
				}
				
				case -2077180903: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.TimeZone = (String) htbll.get(key);
					}
					break;
				}
				case -1808614382: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Status = (String) htbll.get(key);
					}
					break;
				}
				case -545901313: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						// Values are cast to the field's type. A value of another type throws
						// ClassCastException, the catch ends the loop, and keys not yet visited
						// stay unset.
						objCalendar.AllDayEvent = (Boolean) htbll.get(key);
					}
					break;
				}
				case 360700140: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.StartDate = (String) htbll.get(key);
					}
					break;

				}
				case -1576139267: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.StartDateTime = (Date) htbll.get(key);
					}
					break;
				}
				case -282928973: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.IsRecurring = (Boolean) htbll.get(key);
					}
					break;
				}
				case 342701185: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.EventID = (String) htbll.get(key);
					}
					break;

				}
				case -271244020: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.HasReminder = (Boolean) htbll.get(key);
					}
					break;
				}
				case 133190271: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.ReminderTime = (String) htbll.get(key);
					}
					break;
				}
				case -345303046: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.isRecurrence = (String) htbll.get(key);
					}
					break;

				}
				case -1004985796: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.Categories = (String) htbll.get(key);
					}
					break;

				}
				case 1858122767: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.olkFilePath = (String) htbll.get(key);
					}
					break;
				}
				case 2006239919: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						// RecurrenceObject keeps the Recurrence built by
						// readRecurrencePropertyForEvent without a cast.
						objCalendar.RecurrenceObject =  htbll.get(key);
					}
					break;
				}
				case 1239806853: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.ParentId = (String) htbll.get(key);
					}
					break;
				}
				case -905533517: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.ResponseStatus = (Boolean) htbll.get(key);
					}
					break;
				}
				case -106015196: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.AttachmentFilePath = (String) htbll.get(key);
					}
					break;
				}
				case -1327907396: {
					if (key.equals(OLKStringDecoderFactory.decode(""))) {
						objCalendar.AttachmentFolderName = (String) htbll.get(key);
					}
					break;
				}
				} // end switch

			} // end while

			
		} catch (Exception ex) {
			LogFile.writeMsg(strErrorMessage + strErrorCaption + OLKStringDecoderFactory.decode("") + ex.getMessage());
			ex.printStackTrace();

			
		}

		return objCalendar;
	}
	

	/**
	 * Builds an appointment for the current calendar item and raises the found event for it.
	 * @param arrCount item count passed on to the found event
	 */
	private void ProcessSingleCalendar(long arrCount) {

		String ERROR_MESSAGE = OLKStringDecoder16.decode("");
		String ERROR_CAPTION = OLKStringDecoder16.decode("");
		int wAttCount = 0;
		Hashtable hstParam = new Hashtable();
		AppointmentItem objMailItem = null;

		try {
			objMailItem = new AppointmentItem();
			// The appointment id combines the reader, mailbox, parent folder and item ids;
			// raiseEmailFoundEvent also uses the parent id to place the item.
			objMailItem.m_Appointment = new AppointmentID(m_strReaderID, m_strMailBoxID, objCalendar.ParentId,objCalendar.ItemId);
			objMailItem = SysMapCalendarProperties(objMailItem);

			if(CommonParam.isStopProcess){
				return;
			}
			// The returned item is null when a stop was requested before raising.
			objMailItem = raiseEmailFoundEvent(objMailItem,arrCount);
			if(CommonParam.isStopProcess){
				return;
			}

		} catch (Exception ex) {

			LogFile.writeMsg(ERROR_MESSAGE + ERROR_CAPTION + OLKStringDecoder16.decode("") + ex.getMessage());
			ex.printStackTrace();

		}


	}

        /**
     * This method maps the properties of the CalendarItem to AppointmentItem
     * @param objAppointment
     * @return Mapped AppointmentItem object
     */
    private AppointmentItem SysMapCalendarProperties(AppointmentItem objAppointment)
    {
        String logPrefixStart=DirectoryInfo$ZalsaLixFactory$1.decode("");
        String logPrefixEnd=DirectoryInfo$ZalsaLixFactory$1.decode("");
        try
        {
            objAppointment.m_Subject = objCalendar.Subject;
            objAppointment.m_Location = objCalendar.Location;
            objAppointment.m_SourceFilePath = objCalendar.olkFilePath;
            // Each mapped item is typed as an appointment.
            objAppointment.m_objIPMClassType = IPMClassType$enum_IPMClassType.APPOINTMENT;
            objAppointment.m_ReceivedDateTime = objCalendar.ReceivedTime;
            objAppointment.m_SentOn = objCalendar.SentTime;
            if (objCalendar.Status != null)
            {
                //Set the busy status of appointment
                String status;
                // Busy status 0 to 3 is set only when the status text equals that case's lookup
                // string; any other status leaves the field as it was.
                switch ((status = objCalendar.Status).hashCode())
                {
                    case 48:
                        if (status.equals(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                            objAppointment.m_BusyStatus = 0;
                        break;
                    case 49:
                        if (status.equals(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                            objAppointment.m_BusyStatus = 1;
                        break;
                    case 50:
                        if (status.equals(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                            objAppointment.m_BusyStatus = 2;
                        break;
                    case 51:
                        if (status.equals(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                            objAppointment.m_BusyStatus = 3;
                        break;
                    default:
                        break;
                }
            }
            if (objCalendar.Categories != null)
            {
                objAppointment.m_Categories = objCalendar.Categories;
            }
            if (objCalendar.olkFilePath != null)
            {
                //Get size of the file
                FileInputStream fis=new FileInputStream(objCalendar.olkFilePath);
                // The size recorded is that of the item's own property file.
                FileChannel fc=fis.getChannel();
                objAppointment.m_Size = (int) fc.size();
            }
            // A body containing one lookup marker is recorded as RTF.
            if (objCalendar.Body != null && objCalendar.Body.contains(DirectoryInfo$ZalsaLixFactory$1.decode("")))
            {
                //Mapping values for RTF body format
                objAppointment.BodyFormat = 2;
                objAppointment.RTFBody = objCalendar.Body;
            }
            //Mapping values for the HTML or plain text format body
            if ((objCalendar.Body != null && objCalendar.Body.contains(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                    || (objCalendar.Body != null &&objCalendar.Body.contains(DirectoryInfo$ZalsaLixFactory$1.decode(""))))
            {
                // Reached when either of two other markers occurs. This pair of branches runs
                // after the RTF test on every item, so BodyFormat ends as 0 or 1, while RTFBody
                // keeps any text set above.
                objAppointment.BodyFormat = 0;
                objAppointment.HTMLBody = objCalendar.Body;
            }
            else
            {
                objAppointment.BodyFormat = 1;
                objAppointment.Body = objCalendar.Body;

            }
            if (objCalendar.From != null)
            {
                //Split sender name and email address if they are set
                if (objCalendar.From.contains(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                {
                    // With the marker present, the text splits into sender name and address. An
                    // empty part leaves its field unset, and an address is taken only when there
                    // are exactly two parts.
                    String[] arrFrom = objCalendar.From.split(DirectoryInfo$ZalsaLixFactory$1.decode(""));
                    if(!arrFrom[0].equals("") )
                    {
                        objAppointment.m_SenderName = arrFrom[0];
                    }
                    if(arrFrom.length==2)
                    {
                        if(!arrFrom[1].equals("") )
                        {
                            objAppointment.m_SenderEmailAddress = arrFrom[1];
                        }
                    }
                }
                else
                {
                    // Otherwise the first part is taken as the address.
                    String[] arrFrom = objCalendar.From.split(DirectoryInfo$ZalsaLixFactory$1.decode(""));
                    if(!arrFrom[0].equals("") )
                    {
                        objAppointment.m_SenderEmailAddress = arrFrom[0];
                    }
                }
            }
            if (objCalendar.AllDayEvent)
            {
                //Set the value for All day event
                objAppointment.m_AllDayEvent = true;
            }
            else
            {
                objAppointment.m_AllDayEvent = false;
            }
            if (objCalendar.IsRecurring)
            {
                //Set the value for Recurring
                objAppointment.m_IsRecurring = true;
            }
            else
            {
                objAppointment.m_IsRecurring = false;
            }
            if (objCalendar.StartDateTime != null)
            {
                //Mapping for StartDate Time
                objAppointment.m_Start= objCalendar.StartDateTime;
                // The start time doubles as the sent time, replacing the SentTime mapped above.
                objAppointment.m_SentOn= objAppointment.m_Start;
            }
            if (objCalendar.CreationTime != null)
            {
                objAppointment.m_CreationTime = objCalendar.CreationTime;
            }
            if (objCalendar.Duration != null)
            {
                //Get End Date from Duration
                //for this first get the duration in minutes and then calculate end date by adding this number of minutes in the start date
                int intDuration = Integer.parseInt(objCalendar.Duration);

                // Duration is minutes added to StartDateTime; for example, 09:00 with "90" gives
                // an end of 10:30, also used as the received time. A null StartDateTime makes
                // setTime throw, and the catch ends the mapping.
                objAppointment.m_Duration = intDuration;

                Calendar calDuration=Calendar.getInstance();
                calDuration.setTime(objCalendar.StartDateTime);
                calDuration.add(Calendar.MINUTE, intDuration);
                objAppointment.m_End = calDuration.getTime();
                objAppointment.m_ReceivedTime = objAppointment.m_End;
                calDuration=null;
            }
            if(objCalendar.AttachmentFilePath!=null)
            {
                //Map calendar attachments
                FileInputStream fis=new FileInputStream(objCalendar.AttachmentFilePath);
                FileChannel fc=fis.getChannel();
                objAppointment.m_AttachmentFileSize = (int) fc.size();
                // fis.available() gives the byte count that processAttachmentForEvent uses as its
                // scan length.
                int iAvail = fis.available();
                if(CommonParam.isStopProcess)
                    return null;
                objAppointment=processAttachmentForEvent(iAvail, objAppointment,objCalendar.AttachmentFilePath);
                if(CommonParam.isStopProcess)
                    return null;

            }
            if (objCalendar.IsRecurring)
            {
                objAppointment.m_IsRecurring = true;
                objAppointment.RecurrenceObject = (Recurrence)objCalendar.RecurrenceObject;
                //set recurrence String
                MailManipulator objMailManipulator=new MailManipulator();
                if(CommonParam.isStopProcess)
                    return null;
                // setRecurrenceString receives the item with its RecurrenceObject already set.
                objAppointment=objMailManipulator.setRecurrenceString(objAppointment);
                if(CommonParam.isStopProcess)
                    return null;
                objMailManipulator=null;
            }
            if (objCalendar.ReminderTime != null)
            {
                //Get Reminder Time from the minutes before start
                //for this subtract the reminder minutes from the start hour
                int intReminder = Integer.parseInt(objCalendar.ReminderTime);
                objAppointment.ReminderMinutesBeforeStart = intReminder;

                Calendar calReminder=Calendar.getInstance();
                calReminder.setTime(objAppointment.m_Start);

                // The reminder keeps the start date but is rebuilt from the start hour only, as
                // hour × 60 minus the reminder minutes. For example, start 10:45 with 30 gives
                // 570, so 09:30. Start 00:15 with 15 gives -15, which the lenient calendar rolls
                // to 23:45 the day before.
                int intTempReminder=(calReminder.get(Calendar.HOUR_OF_DAY)*60)-intReminder;
                calReminder.set(Calendar.HOUR_OF_DAY, intTempReminder/60);
                calReminder.set(Calendar.MINUTE, intTempReminder%60);

                objAppointment.ReminderTime= calReminder.getTime();
                calReminder=null;
            }
            if(objAppointment.ReminderMinutesBeforeStart >= 60)
            {
                // Values of 60 or more become whole hours; for example, 90 becomes 1.
                objAppointment.ReminderMinutesBeforeStart=(objAppointment.ReminderMinutesBeforeStart/60);
            }
            //Recurrence Object
            if(objCalendar.RecurrenceObject != null)
            {
                // The recurrence type is the pattern's number.
                objAppointment.m_RecurrenceType = ((Recurrence)objCalendar.RecurrenceObject).m_RecurrencePattern.getNumVal();
            }
            //Time Zone Mapping
            if (objCalendar.TimeZone != null && !objCalendar.TimeZone.isEmpty())
            {
                objAppointment.m_TimeZone = objCalendar.TimeZone;
            }

            //To, Required Attendees CC, BCC, Optional Attendee, Resources

            if (objCalendar.To != null && !objCalendar.To.isEmpty())
            {
                // Each To entry is sorted by which of three markers it contains. The marker is
                // removed, and a lookup separator is appended, before the entry joins required
                // attendees, optional attendees or resources.
                String[] arrTo = objCalendar.To.split(DirectoryInfo$ZalsaLixFactory$1.decode(""));

                objAppointment.m_RequiredAttendees = "";
                objAppointment.m_OptionalAttendees = "";
                objAppointment.m_Resources = "";

                for (int iIndex=0 ;iIndex < arrTo.length;iIndex++)
                {
                    String strTo = arrTo[iIndex];
                    if (strTo.contains(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                    {
                        objAppointment.m_RequiredAttendees += strTo.replace(DirectoryInfo$ZalsaLixFactory$1.decode(""), "")+DirectoryInfo$ZalsaLixFactory$1.decode("");
                    }
                    else if (strTo.contains(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                    {
                        objAppointment.m_OptionalAttendees += strTo.replace(DirectoryInfo$ZalsaLixFactory$1.decode(""), "")+DirectoryInfo$ZalsaLixFactory$1.decode("");
                    }
                    else if (strTo.contains(DirectoryInfo$ZalsaLixFactory$1.decode("")))
                    {
                        objAppointment.m_Resources += strTo.replace(DirectoryInfo$ZalsaLixFactory$1.decode(""), "")+DirectoryInfo$ZalsaLixFactory$1.decode("");
                    }

                }
            }
            if (objAppointment.m_RequiredAttendees != null && !objAppointment.m_RequiredAttendees.isEmpty())
            {
                // Required attendees, optional attendees and resources become To, CC and BCC when
                // they are not empty.
                objAppointment.m_To = objAppointment.m_RequiredAttendees;
            }
            if (objAppointment.m_OptionalAttendees != null && !objAppointment.m_OptionalAttendees.isEmpty())
            {
                objAppointment.m_CC = objAppointment.m_OptionalAttendees;
            }
            if (objAppointment.m_Resources != null && !objAppointment.m_Resources.isEmpty())
            {
                objAppointment.m_BCC = objAppointment.m_Resources;
            }

            if (objCalendar.Organizer != null && !objCalendar.Organizer.isEmpty())
            {
                objAppointment.m_Organizer = objCalendar.Organizer;
            }

            if (objCalendar.ResponseStatus)
            {
                // A true response status maps to 1; false leaves the field as it was.
                objAppointment.m_ResponseStatus = 1;
            }
        }
        catch(Exception objException)
        {
            LogFile.writeMsg(logPrefixStart+logPrefixEnd+DirectoryInfo$ZalsaLixFactory$1.decode("")+objException.getMessage());
            objException.printStackTrace();
        }
        return objAppointment;
    }

    /**
     * This function reads the records of an embedded value and stores their joined text under the given key
     * @param byBlockArray
     * @param tempKey
     */
    private void readEmbeededValueForEvent(byte[] byBlockArray,String tempKey)
    {
        String logPrefixStart=OLKContactsReader11$DataType.decode("");
        String logPrefixEnd=OLKContactsReader11$DataType.decode("");
        
        InputStream inEmbeededValueForEvent = new ByteArrayInputStream(byBlockArray);
        String storeWalkerSize="";
        ArrayList<RecordInfo> recordInfos = new ArrayList();
        byte[] byteBuffer4 = new byte[4];
        byte[] byteBuffer2 = new byte[2];
        try
        {
            //read the number of records, then the size of each record
            inEmbeededValueForEvent.read(byteBuffer4);
            // The record count is capped at the number of two-byte sizes that can still be read;
            // for example, a count of 10 with 8 bytes left reads 4 sizes.
            int walkerSize = Math.min(ByteBuffer.wrap(byteBuffer4).getInt(), inEmbeededValueForEvent.available() / 2);
            for (int iIndex = 0; iIndex < walkerSize; iIndex++)
            {
                RecordInfo objRecordInfo = new RecordInfo();
                inEmbeededValueForEvent.read(byteBuffer2);
                // Sizes are signed shorts; a negative size makes the allocation below throw, and
                // nothing is stored.
                objRecordInfo.Size = ByteBuffer.wrap(byteBuffer2).getShort();
                recordInfos.add(objRecordInfo);
                objRecordInfo = null;
            }
            for (int iIndex = 0; iIndex < recordInfos.size(); iIndex++)
            {
                RecordInfo objRecordInfo = recordInfos.get(iIndex);
                byte[] recordContent = new byte[(int) objRecordInfo.Size];
                // Each record is copied from the current offset, parsed by readSingleItemForEvent
                // and appended with a lookup separator.
                int cointinueCopy = byBlockArray.length - inEmbeededValueForEvent.available();
                byte[] copyOfRange = Arrays.copyOfRange(byBlockArray, cointinueCopy, cointinueCopy + (int) objRecordInfo.Size);
                       inEmbeededValueForEvent.skip((int) objRecordInfo.Size);
                
                
                       storeWalkerSize += readSingleItemForEvent(copyOfRange)+OLKContactsReader11$DataType.decode("");
            }
                // Stored only when the name has no value yet; an existing value that is not a
                // String throws on the cast and is logged.
                String currentRwas = (String) tableRwas.get(tempKey);
                if (currentRwas == null) 
                {
                    tableRwas.put(tempKey, storeWalkerSize);
                }
        }
        catch (Exception objException)
        {
            LogFile.writeMsg(logPrefixStart+logPrefixEnd+OLKContactsReader11$DataType.decode("")+objException.getMessage());
            objException.printStackTrace();
        }
        finally
        {
            recordInfos=null;
            storeWalkerSize=null;
            logPrefixStart=null;
            logPrefixEnd=null;
        }
    }

    /**
     * This function reads the single item of the embedded value
     * @param byBlockArray
     * @return text of the item
     */

    private String readSingleItemForEvent(byte[] byBlockArray) {
        String logPrefixStart=OLKContactsReader11$DataType.decode("");
        String logPrefixEnd=OLKContactsReader11$DataType.decode("");
        String taggingInfo=null;
        String dataValue="";
        String storeEmbeededValue=null;
        InputStream inItem=new ByteArrayInputStream(byBlockArray);
        ArrayList recordInfos=new ArrayList();
        byte[] b4=new byte[4];
        byte[] b2=new byte[2];
        try
        {
            // Same block header as readTimeZoneProperty: a short count, twelve skipped bytes and
            // eight-byte headers. seekToBack then puts the stream on the first value.
            inItem.read(b2);
            short aChar = ByteBuffer.wrap(b2).getShort();
            inItem.skip(12);
            for (int i = 0; i < aChar; i++)
            {
                RecordInfo recInfo = new RecordInfo();
                        recInfo.DataType = (byte)inItem.read();
                        recInfo.Indentifier = (byte)inItem.read();
                        inItem.read(b4);
                        recInfo.Size = ByteBuffer.wrap(b4).getInt();
                        inItem.skip(2);
                recordInfos.add(i,recInfo);
            }
            InputStream inTaggingInfo=seekToBack(-2, inItem, byBlockArray);
            for (int i = 0; i < recordInfos.size(); i++)
            {
                RecordInfo recInfo = (RecordInfo)recordInfos.get(i);
                int booleanIntegerValue = (int)recInfo.Size;
                // Type 3 with identifier 1 is a four-byte tag; 0, 1 and 2 choose a lookup text,
                // and other values leave the tag as it was.
                if(recInfo.DataType==3 && recInfo.Indentifier==1 )
                {
                    inTaggingInfo.read(b4);
                    int data=ByteBuffer.wrap(b4).getInt();
                    switch (data)
                       {
                       case 0:
                           taggingInfo=OLKContactsReader11$DataType.decode("");
                           break;
                       case 1:
                           taggingInfo=OLKContactsReader11$DataType.decode("");
                           break;
                       case 2:
                           taggingInfo=OLKContactsReader11$DataType.decode("");
                           break;
                    }
                }
                else if (recInfo.DataType==30 && recInfo.Indentifier==1)
                {
                    // Reads are capped at the block length, so a header size larger than the block
                    // cannot allocate more than that.
                    byte[] b = new byte[Math.min(booleanIntegerValue, byBlockArray.length)];
                    inTaggingInfo.read(b);
                    dataValue = new String(b,OLKContactsReader11$DataType.decode(""));
                }
                else if (recInfo.DataType == 31 && recInfo.Indentifier == 1)
                {
                    // The type-31 text closes the entry and uses the tag and type-30 text read
                    // before it, so those records must come first. An empty value gives tag plus
                    // data text; otherwise the result is tag, value, data text and two lookup
                    // strings.
                    byte[] b = new byte[Math.min(booleanIntegerValue, byBlockArray.length)];
                    inTaggingInfo.read(b);
                    String value =new String(b,OLKContactsReader11$DataType.decode(""));
                    if(value == null || value.isEmpty())
                       {
                               storeEmbeededValue =taggingInfo+dataValue;
                       }
                       else
                       {
                               storeEmbeededValue =taggingInfo+value+OLKContactsReader11$DataType.decode("")+dataValue+OLKContactsReader11$DataType.decode("");
                       }
                }
                else
                {
                    inTaggingInfo.skip(booleanIntegerValue);
                }
            }
        }
        catch(Exception objException)
        {
            LogFile.writeMsg(logPrefixStart+logPrefixEnd+OLKContactsReader11$DataType.decode("")+objException.getMessage());
            objException.printStackTrace();
        }
        finally
        {
            taggingInfo=null;
            dataValue=null;
            inItem=null;
            recordInfos=null;
            b4=null;
            b2=null;
            logPrefixStart=null;
            logPrefixEnd=null;
        }
        // Null when the block has no type-31, identifier-1 record.
        return storeEmbeededValue;
    }

    /**
     * This function reads attachment property stream and stores the attachment path under the given key
     * @param attachmentFolderPath
     * @param byBlockArray
     * @param tempKey
     */
    private void readAttachmentPropertyForEvent(String attachmentFolderPath ,byte[] byBlockArray,String tempKey)
    {
        String logPrefixStart=DirectoryInfo$ZalsaLixFactory$1.decode("");
        String logPrefixEnd=DirectoryInfo$ZalsaLixFactory$1.decode("");
        byte[] byteBuffer4 = new byte[2];
        try 
        {
            // Bytes 2 and 3 form a big-endian unsigned 16-bit attachment number by way of hex
            // text; for example, 0x01 and 0x2C give "012c", which is 300. A block shorter than
            // four bytes throws, and nothing is stored.
            byteBuffer4[0]=byBlockArray[2];
            byteBuffer4[1]=byBlockArray[3];

            String result=Hex.encodeHexString(byteBuffer4);
            int dec=Integer.parseInt(result, 16);
            String strAttachmentPath=getAttachmentSourceFilePath(attachmentFolderPath,String.valueOf(dec));
            // Overwrites any earlier value for the name.
            tableRwas.put(tempKey, strAttachmentPath);
        }
        catch(Exception objException)
        {
            LogFile.writeMsg(logPrefixStart+logPrefixEnd+DirectoryInfo$ZalsaLixFactory$1.decode("")+objException.getMessage());
            objException.printStackTrace();
        }
        finally
        {
            logPrefixStart=null;
            logPrefixEnd=null;
        }
    }

    private String getAttachmentSourceFilePath(String FilePath,String attNum)
    {
        String strLogPrefix=DataTypeStrings.decode("");
String strErrorMessage1= DataTypeStrings.decode("");
String strFullFilePath="";
        try
        {
            boolean mCondition=true;
            int startIndex=0;
            int endIndex=999;
            // Attachment files are grouped in blocks of 1000 numbers, and the loop finds the
            // block: 300 lies in 0 to 999 and 1234 in 1000 to 1999. The number must be
            // non-negative for the loop to end; its caller here passes 0 to 65535.
            int intAttNum=Integer.parseInt(attNum);

            // Find the block of 1000 numbers that holds the attachment number
            while(mCondition)
{
                if(intAttNum >= startIndex && intAttNum <= endIndex)
                {
                    mCondition=false;
                    break;
                }
                else
                {
                    startIndex=startIndex+1000;
                    endIndex=endIndex+1000;
                }
            }
            String temp="";
{
                // The block's directory suffix depends on endIndex's digits: a lookup for 999, its
                // first digit for 1999 to 9999, and its first two digits for 10999 and up, each
                // followed by a lookup string. Numbers up to 65535 keep endIndex at no more than
                // five digits.
                if(String.valueOf(endIndex).length() == 3)
                {
                    temp=DataTypeStrings.decode("");
                }
                else if(String.valueOf(endIndex).length() == 4)
                {
                    char[] tempArr=String.valueOf(endIndex).toCharArray();
                    Object objTemp=null;
                    temp=tempArr[0]+DataTypeStrings.decode("");
                    objTemp=null;
                }
                else if(String.valueOf(endIndex).length() == 5)
                {
                    char[] tempArr=String.valueOf(endIndex).toCharArray();
                    Object objTemp=null;
                    temp=String.valueOf(tempArr[0])+String.valueOf(tempArr[1])+DataTypeStrings.decode("");
                    objTemp=null;
                }
            }//end if
            Object objTemp=null;
            // The directory is derived from the item file path: the text before the first lookup
            // match, minus one trailing character, cut at the last match of another lookup string,
            // then followed by the block suffix.
            String fileDirPath=FilePath.split(DataTypeStrings.decode(""))[0];
            objTemp=null;
            fileDirPath=fileDirPath.substring(0,fileDirPath.length()-1);
            String fileDirPath_1=fileDirPath.substring(0,fileDirPath.lastIndexOf(DataTypeStrings.decode("")));
            String attFileDirPath=fileDirPath_1+DataTypeStrings.decode("")+temp;
            attFileDirPath=attFileDirPath.replace(DataTypeStrings.decode(""),DataTypeStrings.decode(""));

            File[] files=getAllFiles(attFileDirPath,DataTypeStrings.decode(""));
            String uname="";
{
                // File names carry the number between the first underscore and the first dot, and
                // the loop stops at the first file whose number matches. An unreadable directory
                // leaves files null and the catch returns the empty path; a name whose part there
                // is not a number throws the same way.
                for(File f:files)
                {
                    uname=f.getName();
                    int stIn=f.getName().indexOf('_')+1;
                    int eIn=f.getName().indexOf('.');
                    String temp1=f.getName().substring(stIn,eIn);
                    Object objLoopTemp=null;
                    int numVal=Integer.parseInt(temp1);
                    objLoopTemp=null;
                    if(numVal == intAttNum)
                        break;
                }
            }//end for each
            strFullFilePath=attFileDirPath+DataTypeStrings.decode("")+uname;
        }
        catch(Exception objEx)
{
            LogFile.writeMsg(strLogPrefix+strErrorMessage1+DataTypeStrings.decode("")+objEx.getMessage());
            objEx.printStackTrace();
        }
        finally
{
            strLogPrefix=null;
            strErrorMessage1= null;

        }
        return strFullFilePath;
    }


    AppointmentItem processAttachmentForEvent(int blockCount,AppointmentItem appointment,String filenm)
    {
        String strLogPrefix= ContactsReaderStrings.decode("");
        String strErrorMessage1= ContactsReaderStrings.decode("");

        String strUnused=null;
        String attachEntryMarker=ContactsReaderStrings.decode("");
        int j=0;
        boolean isEncoded=false;
        // The file is scanned in chunks of 1 MiB.
        int arrSize=1024*1024;
        String attachmentData=null;
        long prevPos=0;
        long currPos=0;
        ArrayList<Long> blockPos=new ArrayList<Long>();
        int attachNum=0;
        try
        {

            byte bytes[] = null;
            RandomAccessFile raf = new RandomAccessFile(filenm,ContactsReaderStrings.decode(""));
            FileChannel fc = raf.getChannel();

            for(int start=0;;)
            {
                {
                    // start is the file offset of the byte being tested; scanning ends once fewer
                    // than four bytes remain before blockCount.
                    if(start+4 > blockCount)
                        break;
                }
                if((start-3) > 0)
                {
                    //Adjust offset which was off while comparing in prev iteration.
                    start=start-3;
                    // The channel shares raf's position, so moving it back three bytes makes the
                    // next chunk re-read the end of the previous one and catch a marker split
                    // across chunks.
                    fc.position(fc.position()-3);
                }

                bytes = new byte[arrSize];
                // The whole chunk array is searched even after a short read; the unread tail holds
                // zeros, which cannot match the marker.
                int readCount=raf.read(bytes,0,arrSize);
                if(readCount > 0)
                {
                    //Get posstion from the byte array
                    for(int len=0;len<bytes.length;++len)
                    {
                        if(len+4 >= bytes.length)
                        {
                            //For the last four bytes
                            //Increment offset file pointer by 4
                            start=start+4;
                            break;
                        }



                        // IsPKMarkerFound tests for the four ASCII bytes --B_ at len and returns
                        // the found flag together with the array and the index.
                        ArrayList<Object> tempArr=IsPKMarkerFound(bytes,len);
                        bytes=(byte[]) tempArr.get(1);
                        len=(Integer) tempArr.get(2);
                        if((Boolean) tempArr.get(0))
                        {
                            // Marker offsets are recorded in increasing order, each only once.
                            if(prevPos < start)
                                blockPos.add((long) start);
                            currPos=start;
                            prevPos=currPos;
                            currPos=0;
                        }
                        ++start;
                    }//end for


                }//end if
                }//end for

            appointment.Attachments=new ArrayList<Attachment>();
            String strCalFolderid=appointment.m_Appointment.m_objFolderID.m_strFolderID;
            String strCalendarId=appointment.m_Appointment.strCalendarID;
            ArrayList<Object> tempArr=null;
            Attachment attachment=null;

{
                // The content between consecutive markers is one attachment. For example, markers
                // at 100, 900 and 1500 give two segments, 100 to 899 and 900 to 1499; bytes after
                // the last marker are not read.
                if(blockPos.size() != 0)
                {
                    // A second reader over the same file reads the segments by position.
                    raf = new RandomAccessFile(filenm,ContactsReaderStrings.decode(""));
                    fc = raf.getChannel();
                    for(int i=0;i<blockPos.size();++i)
                    {
                        if(i == blockPos.size()-1)
                           break;

                        long currPosTemp=blockPos.get(i);
                        fc.position((int) currPosTemp);
                        long diffPos=blockPos.get(i+1)-currPosTemp;
                        byte br[]=new byte[(int) diffPos];
                        int count=raf.read(br,0,(int) diffPos);
                        if(count > 0)
                        {
                            attachmentData=new String(br,ContactsReaderStrings.decode(""));
                            attachmentData.getBytes();
                        }
                        // The file-name part lies between two lookup markers: it starts six past
                        // the first and ends two before the encoded-name marker when that marker
                        // is present, otherwise two before another marker. Finding the
                        // encoded-name marker also sets isEncoded.
                        int startFileContentIndex=attachmentData.indexOf(ContactsReaderStrings.decode(""))+6;
                        int endFileContentIndex=0;
                        if(attachmentData.contains(ContactsReaderStrings.decode("")))
                        {
                            endFileContentIndex=attachmentData.indexOf(ContactsReaderStrings.decode(""))-2;
                            isEncoded=true;
                        }
                        else
                        {
                            endFileContentIndex=attachmentData.indexOf(ContactsReaderStrings.decode(""))-2;
                        }
                        // The attachment content starts ten characters past the entry marker.
                        String attachmentContent=attachmentData.substring(attachmentData.indexOf(attachEntryMarker)+10,attachmentData.length());
                        tempArr=readAttachment(isEncoded,endFileContentIndex-startFileContentIndex,attachmentContent,attachNum,strCalFolderid,strCalendarId);
                        attachment=(Attachment) tempArr.get(0);
                        // readAttachment normally hands the flag back cleared, so each segment is
                        // tested afresh.
                        isEncoded=(Boolean) tempArr.get(1);
                        attachmentData=null;
                        if(attachment != null)
                        {
                            appointment.Attachments.add(attachment);
                            // Attachment numbers advance only for attachments that were built, so
                            // they stay consecutive.
                            ++attachNum;
                        }
                    }//end for
                }
                else
                {
                    // Without markers the whole file is treated as a single attachment, read into
                    // one array of the file's length.
                    File f = new File(filenm);
                    FileInputStream fis=new FileInputStream(f);
                    bytes = new byte[(int) f.length()];
                    fis.read(bytes);
                    String fileContent=new String(bytes,ContactsReaderStrings.decode(""));
                    int startFileContentIndex=fileContent.indexOf(ContactsReaderStrings.decode(""))+6;
                    int endFileContentIndex=0;

                    // Here the encoded-name marker is searched for only before the content start.
                    if(fileContent.substring(0,startFileContentIndex).contains(ContactsReaderStrings.decode("")))
                    {
                        endFileContentIndex=fileContent.indexOf(ContactsReaderStrings.decode(""))-2;
                        isEncoded=true;
                    }
                    else {
                        endFileContentIndex=fileContent.indexOf(ContactsReaderStrings.decode(""))-2;
                    }

                    fileContent=fileContent.substring(fileContent.indexOf(attachEntryMarker)+10,fileContent.length());
                    fileContent=fileContent.substring(0,fileContent.length());


                    tempArr=readAttachment(isEncoded,endFileContentIndex-startFileContentIndex,fileContent,attachNum,strCalFolderid,strCalendarId);
                    attachment=(Attachment) tempArr.get(0);
                    isEncoded=(Boolean) tempArr.get(1);
                    attachmentData=null;
                    if(attachment != null)
                    {
                        appointment.Attachments.add(attachment);
                        ++attachNum;
                    }
                }
            }//end if

        }
        catch(Exception objEx)
{
            LogFile.writeMsg(strLogPrefix+strErrorMessage1+ContactsReaderStrings.decode("")+objEx.getMessage());
            objEx.printStackTrace();
            strUnused=null;
            strUnused=null;
            strUnused=null;
            strUnused=null;
            strUnused=null;
        }
        finally
{
            strLogPrefix=null;
            strErrorMessage1= null;
            strUnused=null;



        }
        return appointment;
    }

    private ArrayList<Object> IsPKMarkerFound(byte bytes[],int pos)
    {
        String strLogPrefix= ContactsReaderStrings.decode("");
        String strErrorMessage1= ContactsReaderStrings.decode("");
        ArrayList<Object> tempArr=new ArrayList<Object>();
        try
        {

{
                // Callers keep pos at least four below the array length, so pos + 3 stays in
                // range.
                if(bytes[pos] == '-' && bytes[pos+1] == '-' && bytes[pos+2] == 'B' && bytes[pos+3] == '_')
                {
                    tempArr.add(true);
                }
                else
                {
                    tempArr.add(false);
                }
            }

        }
        catch(Exception objEx)
        {
            LogFile.writeMsg(strLogPrefix+strErrorMessage1+ContactsReaderStrings.decode("")+objEx.getMessage());
            objEx.printStackTrace();
        }
        finally
{
            strLogPrefix=null;
            strErrorMessage1= null;
            // The finally appends the array and the index after the flag, giving the caller
            // [found, bytes, pos].
            tempArr.add(bytes);
            tempArr.add(pos);

        }
        return tempArr;
    }

    private  ArrayList<Object> readAttachment(boolean isEncoded,int len,String attData,int attNum,String frid,String clid) throws IOException {
        String strLogPrefix = FileReaderFactoryStrings.decode("");
        String strErrorMessage1= FileReaderFactoryStrings.decode("");
        String strUnused=null;
        String strSpare=null;
        byte[] data = null;
        String enc =FileReaderFactoryStrings.decode("");
        String fileNm=null;

        Attachment attachment=null;
        ArrayList<Object> tempArr=new ArrayList<Object>();
        String att=null;

        try
        {
            // The file name is len - 12 characters starting at index 9; for example, len 40 takes
            // characters 9 through 36.
            fileNm=attData.substring(9,(9+(len-12)));

            if(fileNm.contains(enc))
            {
                String decodedStrTmp="";
                // An encoded name is split into pieces, a marker is removed from each, and each
                // piece is Base64-decoded and appended, so the pieces decode in order.
                String[] temp=fileNm.split(FileReaderFactoryStrings.decode(""));
                for(int i=0;i<temp.length;++i)
                {
                   String decodedTemp=temp[i];
                    if(decodedTemp.contains(FileReaderFactoryStrings.decode("")))
                    {
                        decodedTemp=decodedTemp.replace(FileReaderFactoryStrings.decode(""),"");
                    }
                    byte[] tmpByteData=Base64.decodeBase64(decodedTemp);
                    String decodedData = new String(tmpByteData,FileReaderFactoryStrings.decode(""));

                    decodedStrTmp+=decodedData;

                    tmpByteData=null;
                    decodedData=null;
                    decodedTemp=null;
                }//end for

                fileNm=decodedStrTmp;
                strUnused=null;
                strUnused=null;


                temp=null;
            }
            else
            {
                // Otherwise the whole name is one Base64 string.
                byte[] tmpByteData=Base64.decodeBase64(fileNm);
                fileNm= new String(tmpByteData,FileReaderFactoryStrings.decode(""));
                tmpByteData=null;
            }//end if

            //Get the attachment data from the data insatnce
            att=attData.replace(attData.substring(0,len+1),"");


            // att is attData without its first len + 1 characters; replace removes every
            // occurrence of that text, not only the first. An encoded attachment keeps the raw
            // bytes of att; otherwise att is Base64-decoded.
            if(isEncoded)
            {
                isEncoded=false;
                data=att.getBytes();
            }
            else
            {
                data=Base64.decodeBase64(att);
            }//end if

            attachment=new Attachment();
            // The attachment id carries the reader, mailbox, folder and calendar ids plus the
            // attachment number.
            attachment.Attachment_ID = new AttachmentID(this.m_strReaderID,this.m_strMailBoxID,frid,clid,String.valueOf(attNum),null);
            if(fileNm.contains(FileReaderFactoryStrings.decode("")))
            {
                fileNm=fileNm.replace(FileReaderFactoryStrings.decode(""),FileReaderFactoryStrings.decode(""));
            }
            attachment.Attachment_ID.m_strAttachmentID = String.valueOf(attNum);

            attachment.FileSize = data.length;
            attachment.Hidden = false;
            attachment.PathName = fileNm;
            attachment.FileName = fileNm;
            attachment.DisplayName = fileNm;
            attachment.Attachment_Path = fileNm;
            attachment.AsArray = data;
            attachment.Extension = FilenameUtils.getExtension(fileNm);

            String embededExt1=FileReaderFactoryStrings.decode("");
            String embededExt2=FileReaderFactoryStrings.decode("");
            // Extensions matching either lookup string mark the attachment as embedded.
            if(attachment.Extension.toLowerCase().equals(embededExt1) || attachment.Extension.toLowerCase().equals(embededExt2))
                attachment.IsEmbeded = true;

        }

        catch(Exception objEx)
{
            LogFile.writeMsg(strLogPrefix+strErrorMessage1+FileReaderFactoryStrings.decode("")+objEx.getMessage());
            objEx.printStackTrace();
        }
        finally
{
            strLogPrefix=null;
            strErrorMessage1= null;
            strUnused=null;
            strSpare=null;
            data=null;
            enc=null;
            fileNm=null;

            att=null;
            // The finally adds the attachment, which is null when building failed, and then the
            // flag, giving [attachment, isEncoded].
            tempArr.add(attachment);
            tempArr.add(isEncoded);

        }
        return tempArr;
    }

    @Override
    public String getSource()
    {
        return null;
    }

    @Override
    public void setSource(String source) throws FileNotFoundException
    {
    }

    @Override
    public IEventListener getEventListener()
    {
        return m_ObjEventListener;
    }

    @Override
    public void setEventListener(IEventListener eventListner)
    {
        // Set this before scan, because every raised item goes to this listener.
        this.m_ObjEventListener = eventListner;
    }

    @Override
    public void scan()
    {
        // Runs the full scan with a null ScanParams.
        Scan(null);
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void setReaderParam(Object param)
    {
    }

    @Override
    public void setDestinationPath(String destinationPath)
    {
    }
}
