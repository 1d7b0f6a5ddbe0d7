/*
 * Scans a directory tree of folder and calendar record files for one mailbox source. Scan first
 * derives a mailbox id from the source path, then walks the folder-record tree. That walk fills
 * m_objHshTable with FolderObj entries keyed by folder id and turns them into Folder objects in
 * m_objOlkFolders. It then walks the calendar tree the same way, handing each non-empty record to
 * ProcessSingleCalendar through the shared objCalendar field. Folders must be loaded before
 * calendars, because appointment folder paths are resolved by walking parent ids through
 * m_objHshTable, and a shared stop flag in CommonParam is polled throughout so a scan can end
 * early.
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
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;

/**
 * Each instance carries its own random reader id, which is placed in every FolderID and MailboxID
 * it builds, so the ids it produces are tied to this reader instance.
 */
public class OLKCalendarReader11 implements IOLKReader {
	public String m_strSrcFilePath = null;
	public String m_strDestFolderPath = null;
	public String m_strTempFolderPath = null;
	private IEventListener m_ObjEventListener = null;
	public CalendarItem objCalendar = null;
	public String m_StrEventFileName = null;
	private String m_strReaderID = null;
	String m_StrFileName = "";
	public String m_strMailBoxID = null;
	private String m_strMailBoxName = "";
	public RandomAccessFile raf = null;
	public FileChannel f_objBreader = null;

	boolean blIscreateEml = false;
	boolean m_blScanningIsInProgress = false;
	/**
	 * Running count of folders created for calendar records whose parent id was not in the folder
	 * table; it is increased before use, so the first such folder gets 1 in its name.
	 */
	int f_RecoveredFolderCnt = 0;
	/**
	 * Ids of folders whose parent had not been raised when they were registered.
	 */
	ArrayList<String> lstWaitingFolders = new ArrayList<String>();
	/**
	 * Ids of raised folders: root parents and folders whose parent was already raised;
	 * raiseFolderFoundEvent checks a folder's parent id here to decide which list it joins.
	 */
	ArrayList<String> lstraisedFolders = new ArrayList<String>();
	/**
	 * Reset to an empty list before each folder record file is read; if it is still empty
	 * afterwards the file is deleted.
	 */
	public ArrayList f_Row = null;
	/**
	 * Source of the folder name, parent id and folder id copied by
	 * getValueFromDataTableToHshTable.
	 */
	Hashtable tableRwas = null;
	/**
	 * Folder table of FolderObj by folder id, filled from folder records and by recovered folders;
	 * getFolderPath and raiseEmailFoundEvent look parents up here.
	 */
	public Hashtable m_objHshTable = null;

	/**
	 * Built Folder objects by folder id; a later put with the same id replaces the earlier entry.
	 */
	public Hashtable m_objOlkFolders = new Hashtable();

	// srcFilePath: path of the source file, also used as mailbox name.
	// destFolderPath: destination folder, also used as temporary folder.
	// calendarFileName: path of the calendar data; the folder data is looked up next to it.
	public OLKCalendarReader11(String mailBoxName, String srcFilePath, String destFolderPath, String calendarFileName) {
		this.m_strSrcFilePath = srcFilePath;
		this.m_strDestFolderPath = destFolderPath;
		this.m_strTempFolderPath = destFolderPath;
		// A fresh UUID per instance; it also starts every name built by getGenericEMLName.
		m_strReaderID = UUID.randomUUID().toString();
		this.m_StrEventFileName = calendarFileName;
	}

	// Runs the scan:
	// 1.) The mailbox id and name are set from the source file.
	// 2.) The folder records are read and registered as folders.
	// 3.) All calendar records are read and processed.
	public boolean Scan(ScanParams scanParams) {

		String strMethodName = RecordInfoStrings.decode("");
		String strFileName = RecordInfoStrings.decode("");
		try {
			m_blScanningIsInProgress = true;
			m_StrFileName = this.m_strSrcFilePath;
			// Must run before both passes, because it sets m_strMailBoxID and m_strMailBoxName,
			// which every Folder created later uses as its mailbox name or fallback parent.
			raiseMailboxFoundEvent();

			// The +1 keeps the last marker in the prefix; if the marker is absent, lastIndexOf
			// gives -1, the prefix is empty and only the appended decoded name remains.
			String strEventFoldersFile = this.m_StrEventFileName.substring(0, this.m_StrEventFileName.lastIndexOf(RecordInfoStrings.decode(""))+1) + RecordInfoStrings.decode("");
			readAllFolders(strEventFoldersFile);
			
			readAllCalendars(m_StrEventFileName);

		} catch (Exception objexcep) {
			LogFile.writeMsg(strMethodName + strFileName + RecordInfoStrings.decode("") + objexcep.getMessage());
			objexcep.printStackTrace();
			return false;
		}
		return false;
	}
	
	private void readAllFolders(String strEventFoldersFile) {
		try {

			// Four levels are walked with readDirectory, which returns directories only; at the
			// fifth level getAllFiles collects every file below recursively.
			ArrayList FolderBlocks = readDirectory(strEventFoldersFile);
			for (int i = 0; i < FolderBlocks.size(); i++) {
				String strParentPath = (String) FolderBlocks.get(i);
				ArrayList FolderBlockFiles = readDirectory(strParentPath);

				for (int i1 = 0; i1 < FolderBlockFiles.size(); i1++) {
					ArrayList FolderFiles = readDirectory((String) FolderBlockFiles.get(i1));

					for (int j = 0; j < FolderFiles.size(); j++) {
						ArrayList FolderSubFiles = readDirectory((String) FolderFiles.get(j));

						for (int k = 0; k < FolderSubFiles.size(); k++) {
							ArrayList m_lstEvtIds = getAllFiles((String) FolderSubFiles.get(k));

							Iterator evtIterator = m_lstEvtIds.iterator();

							// Reads each folder record file and adds its folder (name, parent id, folder id) to the folder table
							while (evtIterator.hasNext()) {
								String strFileFullName = (String) evtIterator.next();
								// A fresh list for each file, so the empty check below reflects
								// only this file's read.
								f_Row = new ArrayList();
								readOlk14Calendars(strFileFullName);
								if (f_Row.isEmpty()) {
									File f = new File(strFileFullName);
									f.delete();
									f = null;
								}
								// Runs even after the file was deleted, and takes its values from
								// tableRwas rather than from f_Row.
								getValueFromDataTableToHshTable(f_Row);
							}
						}
						// Runs once per third-level directory over the whole folder table, so
						// folders from earlier iterations are rebuilt and put again, replacing
						// their entries in m_objOlkFolders while their ids are added to the id
						// lists again.
						raiseFolderFoundEvent(this.m_objHshTable);
					}
				}

			}

		} catch (Exception objexcep) {
			LogFile.writeMsg(objexcep.getMessage());
			objexcep.printStackTrace();
		}
	}
	
	// Builds a Folder with its path for each folder record and registers it in m_objOlkFolders.
	private void raiseFolderFoundEvent(Hashtable objHshTable) {
		try {

			Enumeration enm = objHshTable.keys();
			FolderObj objFolderInside = new FolderObj();
			Folder objOutsideFolder = null;
			while (enm.hasMoreElements()) {
				Object o = enm.nextElement();
				objFolderInside = (FolderObj) objHshTable.get((String) o);
				
				String strFolderId = objFolderInside.FolderId;
				String strParentId = objFolderInside.ParentFolderId;
				// A parent id matching either decoded root marker is replaced by the mailbox id,
				// and the original marker is recorded as raised, so that folder's own id joins
				// lstraisedFolders below.
				if (strParentId == RecordInfoStrings.decode("") || strParentId == RecordInfoStrings.decode("")) {
					strParentId = this.m_strMailBoxID;
					this.lstraisedFolders.add(objFolderInside.ParentFolderId);
				}
				FolderID objFolderId = new FolderID(this.m_strReaderID, this.m_strMailBoxID, strFolderId);
				objOutsideFolder = new Folder(objFolderId, this.m_strMailBoxName, strParentId,
						objFolderInside.strFolderName);
				// The path is built in three steps: the parent-chain path, cut before its last
				// marker, then prefixed with the last segment of the source file name, a decoded
				// separator and the last segment of the mailbox name, which is the same text
				// because the mailbox name is copied from the file name; if the marker is missing,
				// substring(0, -1) throws, and the catch ends the rest of this enumeration.
				objOutsideFolder.m_folderPath = getFolderPath(strFolderId);
				objOutsideFolder.m_folderPath = objOutsideFolder.m_folderPath.substring(0, objOutsideFolder.m_folderPath.lastIndexOf(RecordInfoStrings.decode("")));
				objOutsideFolder.m_folderPath = this.m_StrFileName.substring(this.m_StrFileName.lastIndexOf(RecordInfoStrings.decode(""))+1) + RecordInfoStrings.decode("") + this.m_strMailBoxName.substring(this.m_strMailBoxName.lastIndexOf(RecordInfoStrings.decode(""))+1) + objOutsideFolder.m_folderPath;
				
				// Both branches store the same folder; they differ only in whether its id joins
				// lstraisedFolders or lstWaitingFolders.
				if (lstraisedFolders.contains(objFolderInside.ParentFolderId)) {
					m_objOlkFolders.put(objFolderInside.FolderId, objOutsideFolder);
					lstraisedFolders.add(objFolderInside.FolderId);
				} else {
					m_objOlkFolders.put(objFolderInside.FolderId, objOutsideFolder);
					lstWaitingFolders.add(objFolderInside.FolderId);
				}
				objFolderInside = null;
				objOutsideFolder = null;
			}

		} catch (Exception objexcep) {
			LogFile.writeMsg(objexcep.getMessage());
			objexcep.printStackTrace();
		}
	}
	/**
	 * The parent id comes from the objCalendar field, not from the item, so this must be called
	 * while objCalendar holds the record that matches objAppointmentItem.
	 */
	private AppointmentItem raiseEmailFoundEvent(AppointmentItem objAppointmentItem, long lFil) {
		try {
			objAppointmentItem.m_Appointment.m_objFolderID.m_FolderType = FolderType.NOTE;
			if (this.m_objHshTable.containsKey(objCalendar.ParentId)) {
				// The mailbox-name segment is chosen by the index of the file name's last segment,
				// which is valid because both strings are equal; getFolderPath then appends the
				// parent chain.
				objAppointmentItem.m_FolderPath = this.m_StrFileName
						.split(DataTableStrings.decode(""))[this.m_StrFileName.split(DataTableStrings.decode("")).length - 1]
								+ DataTableStrings.decode("") + this.m_strMailBoxName.split(
										DataTableStrings.decode(""))[this.m_StrFileName.split(DataTableStrings.decode("")).length
										- 1] + getFolderPath(objCalendar.ParentId);
			} else {
				// Unknown parent folder: register a recovered folder under the mailbox
				this.f_RecoveredFolderCnt = f_RecoveredFolderCnt + 1;

				FolderObj objFolderInside = new FolderObj();
				objFolderInside.FolderId = objCalendar.ParentId;
				objFolderInside.ParentFolderId = this.m_strMailBoxID;
				// The name is the running count between two decoded parts. The recovered folder is
				// put into m_objHshTable, so later records with the same unknown parent take the
				// branch above and no second folder is created.
				objFolderInside.strFolderName = DataTableStrings.decode("")
						+ this.f_RecoveredFolderCnt + DataTableStrings.decode("");
				this.m_objHshTable.put(objFolderInside.FolderId, objFolderInside);
				Folder objFolder = new Folder(new FolderID(this.m_strReaderID, this.m_strMailBoxID, objFolderInside.FolderId), this.m_strMailBoxName, this.m_strMailBoxID, objFolderInside.strFolderName);
				objFolder.m_folderPath = this.m_StrFileName.split(DataTableStrings.decode(""))[this.m_StrFileName
						.split(DataTableStrings.decode("")).length - 1] + DataTableStrings.decode("")
						+ this.m_strMailBoxName.split(DataTableStrings.decode(""))[this.m_StrFileName.split(DataTableStrings.decode("")).length - 1] + getFolderPath(objFolderInside.FolderId);
				this.m_objOlkFolders.put(objFolder.m_objFolderID.m_strFolderID, objFolder);
			}
			String[] split = null;
			if (objAppointmentItem.m_FolderPath.contains(DataTableStrings.decode(""))) {
				split = objAppointmentItem.m_FolderPath.split(DataTableStrings.decode(""));
			} else {
				split = objAppointmentItem.m_FolderPath.split(DataTableStrings.decode(""));
			}
			// With at least two parts, the second part minus its first character becomes the path,
			// e.g. parts "A" and "xB" give "B"; otherwise the whole single part is kept.
			if (split.length > 1) {
				objAppointmentItem.m_FolderPath = split[1].substring(1, split[1].length());
			} else {
				objAppointmentItem.m_FolderPath = split[0];
			}
			// Checked just before notifying; on a stop request the listener is not called and null
			// is returned instead of the item.
			if (CommonParam.isStopProcess) {
				return null;
			}
			m_ObjEventListener.eventRaised(objAppointmentItem);
		} catch (Exception objex) {
			LogFile.writeMsg(objex.getMessage());
			objex.printStackTrace();
		}
		return objAppointmentItem;

	}

	
	// Builds a file name from the reader id, the folder id and the given offset.
	private String getGenericEMLName(AppointmentID pCalendarID, long lCalendarAttOffset) {
		// With a null id the name is only the reader id; otherwise it is reader id, separator,
		// folder id, separator, offset and a decoded suffix, so an offset of 0 puts 0 into the
		// name.
		StringBuilder sbFileName = new StringBuilder(m_strReaderID);

		try {
			String strSeparator = DataTableStrings.decode("");
			if (pCalendarID != null) {
				sbFileName.append(strSeparator);
				sbFileName.append(pCalendarID.m_objFolderID.m_strFolderID);
				sbFileName.append(strSeparator);
				sbFileName.append(lCalendarAttOffset);
				sbFileName.append(DataTableStrings.decode(""));
			}

		} catch (Exception objEx) {
			LogFile.writeMsg(objEx.getMessage());
			objEx.printStackTrace();
		}
		return sbFileName.toString();
	}

	
	// Collects a full folder path ending with the actual folder's name.
	private String getFolderPath(String f_FolderId) {
		String strFolderPath = "";
		try {
			// walks up the parent chain until the folder id is no longer positive
			while (Integer.parseInt(f_FolderId) > 0) {
				FolderObj objFolder = (FolderObj) this.m_objHshTable.get(f_FolderId);
				f_FolderId = objFolder.ParentFolderId;
				strFolderPath = DirectoryInfoStrings.decode("") + objFolder.strFolderName + strFolderPath;

				if (f_FolderId == DirectoryInfoStrings.decode("")) {
					break;
				}
			}
		} catch (Exception objex) {
			LogFile.writeMsg(objex.getMessage());
			objex.printStackTrace();
		}
		return strFolderPath;
	}

	// Copies the folder name, parent id and folder id from tableRwas into a FolderObj
	// and stores it in m_objHshTable.
	private void getValueFromDataTableToHshTable(ArrayList f_DataRacord) {
		try {

			FolderObj objFolderInside = new FolderObj();

		// Values come from tableRwas, not from the argument; keys other than the three decoded
		// names are ignored, and an absent key leaves that field null.
		Set keys = tableRwas.keySet();
		Iterator itr = keys.iterator();
		String key;
		while (itr.hasNext()) {
			key = (String) itr.next();
			if (key.equals(DataTableStrings.decode(""))) {
					objFolderInside.strFolderName = (String) tableRwas.get(key);
			} else if (key.equals(DataTableStrings.decode(""))) {
					objFolderInside.ParentFolderId = (String) tableRwas.get(key);
				} else if (key.equals(DataTableStrings.decode(""))) {
					objFolderInside.FolderId = (String) tableRwas.get(key);
				}
			}
			// Hashtable rejects a null key, so a record without a folder id throws here, is logged
			// and is not stored.
			this.m_objHshTable.put(objFolderInside.FolderId, objFolderInside);
			objFolderInside = null;
		} catch (Exception objex) {
			LogFile.writeMsg(objex.getMessage());
			objex.printStackTrace();
		}
	}

/** Recursively get all files in the directory and subdirectories
 *
 * @param strFullPath The directory to scan
 * @return Array-List Returns a list containing the paths of all files
 */
	public ArrayList<String> getAllFiles(String strFullPath) {
		ArrayList<String> arr = new ArrayList<String>();
		try {
			File root = new File(strFullPath);
			// Using TrueFileFilter for both file and directory filters makes listFiles descend
			// into every subdirectory and return only files; on any error the list is returned
			// empty.
			Collection files = FileUtils.listFiles(root, TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);

			for (Iterator iterator = files.iterator(); iterator.hasNext();) {
				File file = (File) iterator.next();
				arr.add(file.getAbsolutePath());
			}
			root = null;
			files = null;
		} catch (Exception objexcep) {
			LogFile.writeMsg(objexcep.getMessage());
			objexcep.printStackTrace();
		}
		return arr;
	}
	
	/**
	 * Sets the mailbox ID and name from the source file and creates the
	 * mailbox object (Mailbox ID, ReaderID, Mailbox Name)
	 */
	public void raiseMailboxFoundEvent() {
		try {

			// The id is the decimal hashCode of the source path, so the same path gives the same
			// id and the value may be negative.
			this.m_strMailBoxID = String.valueOf(this.m_StrFileName.hashCode());
			this.m_strMailBoxName = this.m_StrFileName.substring(0);

			// Create a new mailbox ID (OLK file level)
			MailboxID mailboxId = new MailboxID(this.m_strReaderID, this.m_strMailBoxID);

			// Create a new mailbox object (OLK file level)
			Mailbox objPST = new Mailbox(mailboxId, this.m_strMailBoxName);
		} catch (Exception objexcep) {
			LogFile.writeMsg(objexcep.getMessage());
			objexcep.printStackTrace();
		}
	}

	/**
	 * Walks the calendar tree four directory levels deep and reads every entry at the last level
	 * as a calendar record; lCalendarAttOffset stays 0 for every record.
	 */
	public void readAllCalendars(String strCalFolderPath) {
		String strMethodName = RecordInfoStrings.decode("");
		String strFileName = RecordInfoStrings.decode("");
		long lCalendarAttOffset = 0;
		int f_Count = 1;
		try {
			ArrayList arrSubPath = readDirectory(strCalFolderPath);
			for (int i = 0; i < arrSubPath.size(); i++) {
				String strSubPath = (String) arrSubPath.get(i);
				if (CommonParam.isStopProcess) {
					return;
				}
				ArrayList m_lstCalendarSubPath = readDirectory(strSubPath);

				// Go layer by layer deeper: Loop through arrays:
				for (int j = 0; j < m_lstCalendarSubPath.size(); j++) {
					// 1.) Read 1st array level
					ArrayList lstSecondLevel = readDirectory((String) m_lstCalendarSubPath.get(j));
					// 2.) Read 2nd array level
					for (int k = 0; k < lstSecondLevel.size(); k++) {
						if (CommonParam.isStopProcess) {
							return;
						}
						// 3.) Read 3rd array level
						ArrayList lstThirdLevel = readDirectory((String) lstSecondLevel.get(k));

						// 4.) Go through all calendar files
						for (int m = 0; m < lstThirdLevel.size(); m++) {
							String strFilter = RecordInfoStrings.decode("");
							File[] calendarFiles = getAllFiles((String) lstThirdLevel.get(m), strFilter);
							if (CommonParam.isStopProcess) {
								return;
							}
							// listFiles returns null for a path that is not a readable directory;
							// iterating it then throws, the outer catch logs it, and the rest of
							// the pass is skipped.
							for (File curr_File : calendarFiles) {
								String strFileFullName = curr_File.getAbsolutePath();
								ArrayList lstDataRecord = readOlk14Calendars(strFileFullName);
								// In demo mode at most 25 files are processed: f_Count starts at
								// 1, reaches 26 after the 25th file, and the 26th file is read but
								// the method returns before processing it.
								if (CommonParam.m_StrIsDemoVersion.equals(RecordInfoStrings.decode(""))) {
									if (f_Count >= 26) {
										return;
									}
									f_Count += 1;
								}
								if (CommonParam.isStopProcess) {
									return;
								}

								if (!lstDataRecord.isEmpty()) {
									objCalendar = new CalendarItem();
									objCalendar.olkFilePath = curr_File.getAbsolutePath();
									objCalendar = readDataTable(lstDataRecord);
									if (CommonParam.isStopProcess) {
										return;
									}
									// objCalendar is the shared hand-off for this record and is
									// set to null once processing returns.
									ProcessSingleCalendar(lCalendarAttOffset);
									if (CommonParam.isStopProcess) {
										return;
									}
									objCalendar = null;
								}
							}
						}
					}
				}
			}
			arrSubPath = null;
		} catch (Exception objexcep) {

			LogFile.writeMsg(strMethodName + strFileName + RecordInfoStrings.decode("") + objexcep.getMessage());
			objexcep.printStackTrace();
		}
	}

	/** Read all subdirectories of a directory into an array
	 *
	 * @param directoryName The directory to scan
	 * @return Array-List Returns a list containing the paths of all subdirectories
	 */
	public ArrayList<String> readDirectory(String directoryName) {
		ArrayList<String> list = new ArrayList<String>();
		File[] fileList = null;
		try {
			File directory = new File(directoryName);
			// Only directories pass the filter. The loop below is outside the try, so if listFiles
			// returns null for a missing path the NullPointerException reaches the caller.
			fileList = directory.listFiles(new FileFilter() {
				public boolean accept(File file) {
					if (file.isDirectory()) {
						return true;
					}
					return false;
				}
			});
			directory = null;
		} catch (Exception objexcep) {
			LogFile.writeMsg(objexcep.getMessage());
			objexcep.printStackTrace();
		}
		for (File file : fileList) {
			list.add(file.getAbsolutePath());
		}
		fileList = null;
		return list;
	}

	/** Read all entries contained in a directory into an array
	 *
	 * @param directoryName The directory to scan
	 * @param filename Not used
	 * @return Returns an array containing all entries of the directory
	 */
	private File[] getAllFiles(String directoryName, String filename) {
		File directory = null;
		File[] fileList = null;
		try {
			directory = new File(directoryName);
			fileList = directory.listFiles();
			directory = null;
		} catch (Exception objexcep) {
			LogFile.writeMsg(objexcep.getMessage());
			objexcep.printStackTrace();
		}
		directory = null;
		return fileList;
	}
	
	/**
	 * Returns the first subdirectory whose absolute path contains a decoded name, in listFiles
	 * order, which is not sorted, or null if none matches.
	 */
	public String readDirectoryForCalendarsFolder(String directoryName, String filename) {
		File directory = null;
		File[] fileList = null;
		String strCalendarPath = null;
		ArrayList list = new ArrayList();
		try {
			directory = new File(directoryName);
			fileList = directory.listFiles(new FileFilter() {
				public boolean accept(File file) {
					if (file.isDirectory()) {
						return true;
					}
					return false;
				}
			});
			directory = null;
		} catch (Exception objexcep) {
			LogFile.writeMsg(objexcep.getMessage());
			objexcep.printStackTrace();
		}
		directory = null;

		for (File file : fileList) {
			String dirName = file.getAbsolutePath();
			if (dirName.contains(DataTableStrings.decode(""))) {
				strCalendarPath = dirName;
				break;
			}
		}
		return strCalendarPath;
	}
}
