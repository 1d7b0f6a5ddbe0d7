/*
 * Turns a directory tree of little-endian binary record files into folder and mail events for the
 * registered IEventListener. scan drives the run: it derives the mailbox id from the source path,
 * then finds the folders directory and parses every file below it with readOlk15File into the
 * shared tableRwas. Each parsed table becomes a FolderObj in m_objHshTable, and folder events are
 * raised once all of them are read. Then, depending on the CommonParam export flags, each message
 * file is parsed, mapped onto an EmailItem and a Mail, written as an EML file and raised as a mail
 * event, and calendar and contact reading is handed to OLKCalendarReader16 and OLKContactsReader16
 * together with the same folder table. Parsing keeps its file, position and current table in
 * instance fields, and CommonParam.isStopProcess is polled throughout to end the run early.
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
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;

/**
 * Implements IOLKReader; an instance carries the state of one scan in its fields, and the event
 * listener must be set before scan is called.
 */
public class OLKReader16 implements IOLKReader {

	/**
	 * Root folder given to the constructor; scan searches below it for the folders, messages,
	 * calendar and contacts directories and also uses the path text as the mailbox file name.
	 */
	private String m_strSrcFilePath = null;

	/**
	 * Folder that receives the EML files; the constructor sets it to the same path as
	 * m_strTempFolderPath.
	 */
	private String m_strDestFolderPath = null;

	/**
	 * Result slot of searchFoldersDirectory: the recursion writes matches here, and scan clears it
	 * in its finally block.
	 */
	private String m_StrFoldersDirectoryPath = null;

	/**
	 * Result slot of searchDirectory: a match found at any depth is stored here and returned by
	 * every level of the recursion, so scan resets it to null before each new search.
	 */
	private String m_StrMessageDirectoryPath = null;

	/**
	 * Temporary folder handed to MailManipulator and to the calendar and contacts readers.
	 */
	private String m_strTempFolderPath = null;

	/**
	 * Decimal hash code of m_StrFileName, set by raiseMailboxFoundEvent; it forms part of every
	 * FolderID, MailID and AttachmentID built here and is the parent id of root and recovered
	 * folders.
	 */
	private String m_strMailBoxID = null;

	/**
	 * Copy of m_StrFileName; its last path segment becomes part of each folder path built in
	 * raiseFolderFoundEvent and raiseEmailFoundEvent.
	 */
	private String m_strMailBoxName = "";

	/**
	 * Source path as seen by raiseMailboxFoundEvent and by the folder path builders; scan sets it
	 * before any of them reads it.
	 */
	private String m_StrFileName = "";

	/**
	 * Directory found by the current searchDirectory call in scan; reset to null between the mail,
	 * calendar and contacts stages.
	 */
	private String m_StrSearchDirectoryPath = null;

	/**
	 * Static, so each constructor call replaces the id for every instance; it prefixes all ids and
	 * EML file names built here.
	 */
	public static String m_strReaderID = null;

	/**
	 * Set true by SysMapEmailProperties when it has already written the EML from the message
	 * source file, which makes raiseEmailFoundEvent skip createEml for that mail.
	 */
	private boolean blIscreateEml = false;

	/**
	 * Set true at the start of scan; while true, ProcessSingleMail records each mail in
	 * m_dicMappingFlderToMail.
	 */
	private boolean m_blScanningIsInProgress = false;

	/**
	 * Counts folders created in raiseEmailFoundEvent for mails whose parent id is not in
	 * m_objHshTable; the running value numbers each such folder's name.
	 */
	private int m_RecoveredFolderCnt = 0;

	/**
	 * Receiver of every folder, mail and status event; it must be set through setEventListener
	 * before scan, whose finally block calls it.
	 */
	private IEventListener m_eventListener = null;

	/**
	 * Single status object reused for the Completed and MemoryFull events.
	 */
	private StatusEventObject f_objEventObject = null;

	/**
	 * Column name to value table of the file being parsed; readOlk15File replaces it at the start
	 * of each file and the read helpers add to it, so a file's values must be consumed before the
	 * next file is read.
	 */
	private Hashtable tableRwas = null;

	/**
	 * Fresh list per folder file, passed to the attachment and embedded-value readers as their row
	 * argument.
	 */
	private ArrayList f_Row = null;

	/**
	 * Folder id to Folder object for every folder raised in raiseFolderFoundEvent or recovered in
	 * raiseEmailFoundEvent during this scan.
	 */
	@SuppressWarnings("rawtypes")
	private Hashtable m_objOlkFolders = new Hashtable();

	/**
	 * Mail currently being processed; readAllMessages creates it, and readDataTable,
	 * ProcessSingleMail, SysMapEmailProperties and raiseEmailFoundEvent all read it, so it must be
	 * set before they run.
	 */
	private EmailItem objEmail = null;

	/**
	 * Ids of folders whose events have been raised, plus root parent ids, used to tell whether a
	 * folder's parent was raised before it.
	 */
	private ArrayList<String> lstraisedFolders = new ArrayList<String>();

	/**
	 * Ids of folders raised while their parent was not yet in lstraisedFolders.
	 */
	private ArrayList<String> lstWaitingFolders = new ArrayList<String>();

	/**
	 * Parent folder id to a table of MailID to the message file path of that mail.
	 */
	private Hashtable<String, Hashtable<MailID, String>> m_dicMappingFlderToMail = new Hashtable<>();

	/**
	 * Channel of f_ObjOLK16BinaryReader, used for seeking and for the remaining-length check while
	 * reads go through the RandomAccessFile; both share one file position.
	 */
	private FileChannel f_objBreader = null;

	/**
	 * Every table produced by readOlk15File in this scan is appended here; scan drops the list
	 * after the mail stage.
	 */
	@SuppressWarnings("rawtypes")
	private ArrayList folderNameDataTable = new ArrayList();

	/**
	 * Reader of the file currently being parsed; opened and closed by each readOlk15File call and
	 * shared with readRecordBytes.
	 */
	private RandomAccessFile f_ObjOLK16BinaryReader = null;

	/**
	 * Folder id to FolderObj for all folders parsed or recovered; getFolderPath walks it and the
	 * calendar and contacts readers receive this same table.
	 */
	@SuppressWarnings("rawtypes")
	private Hashtable m_objHshTable = new Hashtable();

	/**
	 * Set when an OutOfMemoryError stops the mapping of a mail; ProcessSingleMail then raises no
	 * mail event, and readAllMessages clears it before each file.
	 */
	private boolean isMemoryFull = false;

	/**
	 * Constructor of OLKReader Class
	 * 
	 * @param strEmail
	 *            not used
	 * @param p_strFilePath
	 *            path of the source folder
	 * @param p_strTempFolderPath
	 *            destination and temporary folder path
	 */
	public OLKReader16(String strEmail, String p_strFilePath,
			String p_strTempFolderPath) {
		try {
			// The field is null on every new instance, so the status object is created here once
			// per reader.
			if (f_objEventObject == null) {
				f_objEventObject = new StatusEventObject();
			}

			m_strSrcFilePath = p_strFilePath;
			m_strDestFolderPath = p_strTempFolderPath;
			m_strTempFolderPath = p_strTempFolderPath;
			// A fresh random UUID per instance; because the field is static, the newest instance's
			// id is the one every instance uses from now on.
			m_strReaderID = UUID.randomUUID().toString();

		} catch (Exception e) {
			LogFile.writeMsg(this.getClass() + DataTableStrings.decode("")
					+ DataTableStrings.decode("")
					+ DataTableStrings.decode("") + e.getMessage());
			e.printStackTrace();
		}
	}

	@Override
	public void scan() {
		try {
			// Return before any state is set when a stop was already requested; the finally block
			// still runs and, since the stop flag is set, raises no Completed event.
			if (CommonParam.isStopProcess) {
				return;
			}

			m_blScanningIsInProgress = true;
			// The source path doubles as the mailbox file name, which raiseMailboxFoundEvent
			// hashes into the mailbox id; this must happen before any folder or mail id is built.
			m_StrFileName = m_strSrcFilePath;

			raiseMailboxFoundEvent();

			File[] objListFiles = null;
			String strFolderPath = null;

			// Top-level subdirectories of the source; the same array seeds every later directory
			// search, and it is null when the source cannot be listed as a directory.
			objListFiles = getDirectoriesOnly(m_strSrcFilePath);

			// Finds a directory whose absolute path contains the decoded folders marker, searching
			// depth-first below the top level.
			strFolderPath = searchFoldersDirectory(objListFiles,
					AesStringDecryptor.decrypt(""));

			if (CommonParam.isStopProcess) {
				return;
			}
			// Folders are read before messages because mail folder paths and the recovered-folder
			// check look up m_objHshTable.
			readAllFolders(strFolderPath);

			strFolderPath = null;
			if (CommonParam.isStopProcess) {
				return;
			}

			// The result slots are cleared so searchDirectory starts with no match left over,
			// since it returns whatever m_StrMessageDirectoryPath holds when nothing new is found.
			m_StrMessageDirectoryPath = null;
			m_StrSearchDirectoryPath = null;

			if (CommonParam.isboolExportAsMails) {

				m_StrSearchDirectoryPath = null;

				m_StrSearchDirectoryPath = searchDirectory(objListFiles,
						AesStringDecryptor.decrypt(""));

				// A missing messages directory skips only the mail stage; the calendar and
				// contacts stages still run.
				if (m_StrSearchDirectoryPath != null
						&& !m_StrSearchDirectoryPath.isEmpty()) {
					// Call to Methode which will read All messages from File
					if (CommonParam.isStopProcess) {
						return;
					}
					readAllMessages(m_StrSearchDirectoryPath);
					if (CommonParam.isStopProcess) {
						return;
					}
				}

			}
			// The parsed tables are no longer needed once the mail stage is over.
			folderNameDataTable = null;
			m_StrMessageDirectoryPath = null;
			m_StrSearchDirectoryPath = null;
			if (CommonParam.isboolExportAsCalendar) {

				if (CommonParam.isStopProcess) {
					return;
				}
				// A missing calendar directory returns from scan at once, which also skips the
				// contacts stage; the finally block still reports Completed.
				m_StrSearchDirectoryPath = searchDirectory(objListFiles,
						AesStringDecryptor.decrypt(""));

				if (m_StrSearchDirectoryPath == null) {
					return;
				}

				// Call to Methode which will read All Calendars from File
				OLKCalendarReader16 objCalendar = new OLKCalendarReader16(
						m_strSrcFilePath, m_strSrcFilePath, m_strTempFolderPath,
						m_StrSearchDirectoryPath);
				objCalendar.m_StrFileName = m_strSrcFilePath;
				// The calendar reader is given the parent of the calendar directory, cut at the
				// last occurrence of a decoded separator.
				String str = m_StrSearchDirectoryPath.substring(0,
						m_StrSearchDirectoryPath
								.lastIndexOf(AesStringDecryptor.decrypt("")));
				objCalendar.m_CalFolderPath = str;
				objCalendar.raiseMailboxFoundEvent();
				str = null;
				objCalendar.setEventListener(m_eventListener);
				// Sharing the folder table lets calendar items resolve the folders parsed above.
				objCalendar.m_objHshTable = m_objHshTable;
				objCalendar.readAllCalendars(m_StrSearchDirectoryPath);

				objCalendar = null;

				if (CommonParam.isStopProcess) {
					return;
				}
			}
			m_StrMessageDirectoryPath = null;
			m_StrSearchDirectoryPath = null;
			if (CommonParam.isboolExportAsContacts) {

				m_StrSearchDirectoryPath = searchDirectory(objListFiles,
						AesStringDecryptor.decrypt(""));

				// As with calendars, a missing contacts directory ends the scan here.
				if (m_StrSearchDirectoryPath == null) {
					return;
				}

				if (CommonParam.isStopProcess) {
					return;
				}
				// Call to Methode which will read All Contacts from File
				OLKContactsReader16 objContact = new OLKContactsReader16(
						m_strSrcFilePath, m_strSrcFilePath, m_strTempFolderPath,
						m_StrSearchDirectoryPath);
				objContact.m_StrFileName = m_strSrcFilePath;
				objContact.raiseMailboxFoundEvent();

				if (CommonParam.isStopProcess) {
					return;
				}
				objContact.setEventListener(m_eventListener);

				objContact.m_objHshTable = m_objHshTable;

				objContact.readAllContacts(m_StrSearchDirectoryPath);

				objContact = null;

				if (CommonParam.isStopProcess) {
					return;
				}
			}
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		} finally {
			// Completed is sent whenever the run was not stopped, even after an exception was
			// logged; m_eventListener must be non-null here or a NullPointerException leaves the
			// method.
			if (!CommonParam.isStopProcess) {
				f_objEventObject
						.setStatus(StatusEventObject.Status.Completed);
				m_eventListener.eventRaised(f_objEventObject);
			}
			m_StrFoldersDirectoryPath = null;
			m_StrSearchDirectoryPath = null;

		}

	}

	/**
	 * Searches the given folders and their sub-folders for a path containing
	 * the given name
	 * 
	 * @param objListFiles
	 * @param strFolderName
	 * @return m_StrMessageDirectoryPath
	 */
	public String searchDirectory(File[] objListFiles, String strFolderName) {
		try {
			// Depth-first: a directory whose path contains the name ends the search at this level,
			// otherwise its subdirectories are searched; the recursive result is not read, but
			// each level returns the field when it finds nothing, so a deeper match reaches the
			// caller through m_StrMessageDirectoryPath, and later siblings are still searched and
			// may overwrite it.
			for (File objDirectory : objListFiles) {
				// A stop request ends the search with null at any depth.
				if (CommonParam.isStopProcess) {
					return null;
				}
				if (objDirectory.getAbsolutePath().contains(strFolderName)) {
					m_StrMessageDirectoryPath = objDirectory
							.getAbsolutePath();
					return m_StrMessageDirectoryPath;
				} else {
					File[] array = getDirectoriesOnly(objDirectory
							.getAbsolutePath());
					searchDirectory(array, strFolderName);
				}
			}
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		// Without a match this returns whatever the field held, which scan sets to null
		// beforehand.
		return m_StrMessageDirectoryPath;
	}

	/**
	 * Sets the mailbox id and name from the source path
	 */
	private void raiseMailboxFoundEvent() {
		Mailbox obj = null;
		MailboxID objMailboxId = null;
		try {

			// String.hashCode can be negative, so the id may start with a minus sign; the same
			// source path always yields the same id.
			m_strMailBoxID = String.valueOf(m_StrFileName.hashCode());
			m_strMailBoxName = m_StrFileName.substring(0);
			objMailboxId = new MailboxID(m_strReaderID, m_strMailBoxID);
			// The Mailbox object is built and then dropped in finally; only the two fields set
			// above outlive this method.
			obj = new Mailbox(objMailboxId, m_strMailBoxName);

		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		} finally {
			obj = null;
			objMailboxId = null;
		}
	}

	/**
	 * This method is used to fetch directories only from given folder path
	 * 
	 * @param path
	 * @return array of folders
	 */
	public File[] getDirectoriesOnly(String path) {
		File[] objDirectories = null;
		try {
			File objFile = new File(path);
			// File.listFiles returns null when the path is not a directory or cannot be read, and
			// that null is passed back to the caller.
			objDirectories = objFile.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					return file.isDirectory();
				}
			});
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return objDirectories;
	}

	/**
	 * Searches the given folders and their sub-folders for the folders
	 * directory
	 * 
	 * @param objListFiles
	 * @param strFolderName
	 * @return m_StrFoldersDirectoryPath
	 */
	public String searchFoldersDirectory(File[] objListFiles,
			String strFolderName) {
		try {
			// Each recursive result is assigned to the field, and a call that finds nothing
			// returns the field itself, so a match stored in one subtree survives the search of
			// later siblings unless one of them matches directly.
			for (File objDirectory : objListFiles) {
				if (objDirectory.getAbsolutePath().contains(strFolderName)) {
					m_StrFoldersDirectoryPath = objDirectory
							.getAbsolutePath();
					return m_StrFoldersDirectoryPath;
				} else {
					File[] array = getDirectoriesOnly(objDirectory
							.getAbsolutePath());
					m_StrFoldersDirectoryPath = searchFoldersDirectory(
							array, strFolderName);
				}
			}
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return m_StrFoldersDirectoryPath;
	}

	private void readAllFolders(String strFolderDirectoryPath) {
		String strDT = DataTableStrings.decode("");
		String strLog = DataTableStrings.decode("");
		try {
			// Each subdirectory of the folders directory is scanned recursively, and every file
			// found is parsed as one folder record.
			ArrayList<String> ObjFolderPath = readDirectory(strFolderDirectoryPath);

			// To extract All folders value
			for (int itr = 0; itr < ObjFolderPath.size(); itr++) {
				ArrayList<String> ObjArrFiles = getAllFiles(ObjFolderPath
						.get(itr));
				for (int itry = 0; itry < ObjArrFiles.size(); itry++) {
					// Each file gets a fresh row list; readOlk15File then replaces tableRwas,
					// which getValueFromDataTableToHshTable reads straight away before the next
					// file.
					f_Row = new ArrayList();
					readOlk15File(ObjArrFiles.get(itry));

					// call to fill value in hashtable
					getValueFromDataTableToHshTable();
				}
			}
			// Raise event for folders
			raiseFolderFoundEvent(m_objHshTable);

		} catch (Exception e) {
			LogFile.writeMsg(strLog + strDT
					+ DataTableStrings.decode("") + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Returns the paths of the sub-folders of the given folder
	 * 
	 * @param path
	 */
	public ArrayList<String> readDirectory(String path) {
		File[] objFileArray = null;
		ArrayList<String> objPathNames = new ArrayList<String>();
		try {
			File objFile = new File(path);
			objFileArray = objFile.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					return file.isDirectory();
				}
			});
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}

		// The loop sits outside the try, so a null listing from a missing directory throws
		// NullPointerException to the caller instead of returning an empty list.
		for (File file : objFileArray) {
			objPathNames.add(file.getAbsolutePath());
		}
		objFileArray = null;
		return objPathNames;
	}

	/**
	 * Get All files from Folder and its sub-folders
	 * 
	 * @param ObjFolderPath
	 */
	public ArrayList<String> getAllFiles(String ObjFolderPath) {
		ArrayList<String> objArrayList = new ArrayList<>();
		try {
			File parentFolder = new File(ObjFolderPath);
			// FileUtils.listFiles with TrueFileFilter as both file and directory filter returns
			// every file at any depth, without the directories themselves.
			List<File> objCollFile = (List<File>) FileUtils
					.listFiles(parentFolder, TrueFileFilter.INSTANCE,
							TrueFileFilter.INSTANCE);
			for (File objfile : objCollFile) {
				objArrayList.add(objfile.getAbsolutePath());
			}
			parentFolder = null;
			objCollFile = null;
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return objArrayList;

	}

	/**
	 * This method fill values in hashtable from datatable
	 */
	@SuppressWarnings("unchecked")
	private void getValueFromDataTableToHshTable() {
		String strlodRcrdID = null;
		String strNewRcrdID = null;
		try {

			FolderObj objFolderObj = new FolderObj();

			// To get value from hashtable to Property class
			Set<String> objSet = tableRwas.keySet();
			// Each key is compared against four decoded column names in turn; a matching key sets
			// one value and moves on to the next key, and unmatched keys are ignored.
			for (String str : objSet) {
				strlodRcrdID = RecordStrings.decode("");
				strNewRcrdID = str;

				// get foldername from datatable
				if (strNewRcrdID.equals(strlodRcrdID)) {
					objFolderObj.strFolderName = (String) tableRwas.get(str);
					strlodRcrdID = null;
					strNewRcrdID = null;
					continue;
				}
				strlodRcrdID = RecordStrings.decode("");
				strNewRcrdID = str;

				// get parentfolderID from datatable
				if (strNewRcrdID.equals(strlodRcrdID)) {
					objFolderObj.ParentFolderId = (String) tableRwas.get(str);
					strlodRcrdID = null;
					strNewRcrdID = null;
					continue;
				}
				strlodRcrdID = RecordStrings.decode("");
				strNewRcrdID = str;

				// get folderID from datatable
				if (strNewRcrdID.equals(strlodRcrdID)) {
					objFolderObj.FolderId = (String) tableRwas.get(str);
					strlodRcrdID = null;
					strNewRcrdID = null;
					continue;
				}
				strlodRcrdID = RecordStrings.decode("");
				strNewRcrdID = str;

				// get folderType from datatable
				if (strNewRcrdID.equals(strlodRcrdID)) {
					// The folder type is not kept on the FolderObj; it is written to
					// TelroRen.FolderType, the value raiseFolderFoundEvent reads for every folder.
					TelroRen.FolderType = (String) tableRwas.get(str);
					continue;
				}
			}
			// add hashtable value in hashtable
			m_objHshTable.put(objFolderObj.FolderId, objFolderObj);
			objFolderObj = null;
			objSet = null;
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Parses one record file into a new tableRwas and returns a one-element list holding it.
	 * Layout as read here: at offset 40 a row count and a type value, both little-endian ints,
	 * then four skipped bytes; then one 8-byte header per column (identifier byte, two skipped
	 * bytes, type byte, little-endian int size); then the column values in header order. Returns
	 * null on a stop request or after a logged exception.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList readOlk15File(String strFilePath) throws IOException {
		ArrayList f_List = null;
		ArrayList lstRcordInfo = null;
		byte nIdentifier = 0;
		byte nType = 0;
		int nItemSize = 0;

		int nRowCount = 0;
		int nTypeByte = 0;

		long longRcrdStartPos = 0;
		String strDT = AesStringDecryptor.decrypt("");
		String strLog = AesStringDecryptor.decrypt("");
		int strtempVal = 0;
		try {
			f_ObjOLK16BinaryReader = null;
			f_objBreader = null;
			f_ObjOLK16BinaryReader = new RandomAccessFile(strFilePath,
					AesStringDecryptor.decrypt(""));
			f_objBreader = f_ObjOLK16BinaryReader.getChannel();

			longRcrdStartPos = 0;
			f_List = null;
			lstRcordInfo = new ArrayList();
			tableRwas = null;
			tableRwas = new Hashtable();

			// get no of rows and fields
			f_objBreader.position(longRcrdStartPos + 40);
			// RandomAccessFile.readInt reads big-endian, so the value is byte-swapped: file bytes
			// 03 00 00 00 read as 0x03000000, and reverseFourBytes turns that into 3.
			nRowCount = f_ObjOLK16BinaryReader.readInt();
			nRowCount = reverseFourBytes(nRowCount);
			nTypeByte = f_ObjOLK16BinaryReader.readInt();
			nTypeByte = reverseFourBytes(nTypeByte);
			// Skipping four more bytes puts the first column header at offset 52 (40 + 4 + 4 + 4).
			f_objBreader.position(f_objBreader.position() + 4);

			// All headers are read first so the value section that follows can be walked in the
			// same column order.
			for (int rowCount = 0; rowCount < nRowCount; rowCount++) {

				if (CommonParam.isStopProcess) {
					return null;
				}
				RecordInfo oBJRInfo = new RecordInfo();
				nIdentifier = f_ObjOLK16BinaryReader.readByte();
				oBJRInfo.Indentifier = nIdentifier;
				// skip two bytes up to the data type
				nType = 0;
				f_objBreader.position(f_objBreader.position() + 2);
				nType = f_ObjOLK16BinaryReader.readByte();
				oBJRInfo.DataType = nType;
				nItemSize = f_ObjOLK16BinaryReader.readInt();
				nItemSize = reverseFourBytes(nItemSize);
				oBJRInfo.Size = nItemSize;

				lstRcordInfo.add(oBJRInfo);
				oBJRInfo = null;
			}

			for (int nColumnHeaderCntr = 0; nColumnHeaderCntr < lstRcordInfo
					.size(); nColumnHeaderCntr++) {

				if (CommonParam.isStopProcess) {
					return null;
				}
				String strNewRcrdID = null;

				RecordInfo recInfo = (RecordInfo) lstRcordInfo
						.get(nColumnHeaderCntr);
				// Paths containing the decoded marker use the folder column names; all other files
				// use the email column names.
				if (strFilePath.contains(AesStringDecryptor.decrypt(""))) {
					strNewRcrdID = getColumnNameForFolder(recInfo);
				} else {
					strNewRcrdID = getColumnNameForEmail(recInfo);
				}

				// A column without a name has its value skipped by its declared size, keeping the
				// next value aligned.
				if (strNewRcrdID == null || strNewRcrdID.isEmpty()) {
					longRcrdStartPos = f_objBreader.position() + recInfo.Size;
					f_objBreader.position(longRcrdStartPos);
					continue;
				}
				switch (recInfo.DataType) {
				case 3:
					try {
						// Identifier 7 holds a message source reference, turned into folder number
						// and hex id text; any other type-3 column is read as a 4-byte
						// little-endian int.
						if (recInfo.Indentifier.byteValue() == 7) {
							byte[] data = readRecordBytes(recInfo.Size);
							String strMessageSrsFilePath = getMessageSourceFolderAndFileName(data);
							data = null;
							tableRwas.put(strNewRcrdID, strMessageSrsFilePath);
							strMessageSrsFilePath = null;
						} else {
							// This branch always consumes four bytes, whatever Size holds.
							int folID = f_ObjOLK16BinaryReader.readInt();
							strtempVal = folID;
							folID = -1;
							folID = reverseFourBytes(strtempVal);
							tableRwas.put(strNewRcrdID, String.valueOf(folID));
						}

					} catch (Exception e) {
						LogFile.writeMsg(strDT + strLog
								+ AesStringDecryptor.decrypt("")
								+ AesStringDecryptor.decrypt("")
								+ e.getMessage());
						e.printStackTrace();
					}
					break;
				case 2:
					try {
						short folID = 0;
						// Two-byte little-endian value: file bytes 02 00 give 2.
						folID = f_ObjOLK16BinaryReader.readShort();
						folID = reverseTwoBytes(folID);
						tableRwas.put(strNewRcrdID, String.valueOf(folID));
					} catch (Exception e) {
						LogFile.writeMsg(strDT + strLog
								+ AesStringDecryptor.decrypt("")
								+ AesStringDecryptor.decrypt("")
								+ e.getMessage());
						e.printStackTrace();
					}
					break;
				case 0x1f:
					try {
						byte bCheckValue = 0;
						byte[] btarrValue = readRecordBytes(recInfo.Size);
						String strFileName = new String(btarrValue,
								AesStringDecryptor.decrypt(""));
						if (strFileName == null && strFileName.isEmpty()
								&& strFilePath.contains(AesStringDecryptor
										.decrypt(""))) {
							strFileName = AesStringDecryptor.decrypt("");
						}
						// When the decoded marker is present it is removed and everything from the
						// last underscore on is cut, so if removing the marker leaves Name_12 the
						// stored value is Name; without an underscore substring(0, -1) throws and
						// the catch leaves the column unset.
						if (!strFileName.isEmpty() && strFileName != null
								&& strFileName.contains(AesStringDecryptor
										.decrypt(""))) {
							String strTrimmedName = strFileName.replace(
									AesStringDecryptor.decrypt(""), "");
							strFileName = strTrimmedName.substring(0,
									strTrimmedName.lastIndexOf('_'));
						}
						tableRwas.put(strNewRcrdID, String.valueOf(strFileName));
						btarrValue = null;
						strFileName = null;
					} catch (Exception e) {
						LogFile.writeMsg(strDT + strLog
								+ AesStringDecryptor.decrypt("")
								+ AesStringDecryptor.decrypt("")
								+ e.getMessage());
						e.printStackTrace();
					}
					break;
				case 0xd:
					try {
						longRcrdStartPos = f_objBreader.position();
						byte[] btarrVal = readRecordBytes(recInfo.Size);
						// Type 0x0D is a nested block: identifiers 33 and 5 go to the attachment
						// reader, -128 (0x80 as a signed byte) to the categories reader, and
						// anything else to the generic list reader.
						if (recInfo.Indentifier.byteValue() == 33
								|| recInfo.Indentifier.byteValue() == 5) {
							readAttachmentProperty(btarrVal, f_Row,
									strNewRcrdID);
							btarrVal = null;
						} else if (recInfo.Indentifier.byteValue() == -128) {
							readCategoriesPropertyForMails(btarrVal,
									strNewRcrdID);
						} else {
							readEmbeededValue(btarrVal, f_Row, strNewRcrdID);
						}

					} catch (Exception e) {
						LogFile.writeMsg(strDT + strLog
								+ AesStringDecryptor.decrypt("")
								+ AesStringDecryptor.decrypt("")
								+ e.getMessage());
						e.printStackTrace();
					}
					break;
				case 0x1e:
					try {
						byte[] data = readRecordBytes(recInfo.Size);
						// Decoded with the platform default charset.
						String unicodeText = new String(data);
						tableRwas.put(strNewRcrdID, String.valueOf(unicodeText));
						data = null;
						unicodeText = null;
					} catch (Exception e) {
						LogFile.writeMsg(strDT + strLog
								+ AesStringDecryptor.decrypt("")
								+ AesStringDecryptor.decrypt("")
								+ e.getMessage());
						e.printStackTrace();
					}
					break;
				case 0x20:
					try {
						// step back one byte and read the value unreversed
						longRcrdStartPos = f_objBreader.position() - 1;
						f_objBreader.position(longRcrdStartPos);
						int rswena = f_ObjOLK16BinaryReader.readInt();
						strtempVal = rswena;
						rswena = -1;
						rswena = strtempVal;

						tableRwas.put(strNewRcrdID, String.valueOf(rswena));
					} catch (Exception e) {
						LogFile.writeMsg(strDT + strLog
								+ AesStringDecryptor.decrypt("")
								+ AesStringDecryptor.decrypt("")
								+ e.getMessage());
						e.printStackTrace();
					}
					break;

				case 11:
					try {
						// Only the EmailProp.Unread column is stored; getColumnNameForEmail
						// returns that same constant, so the == check matches it, and a 0 byte is
						// stored as true while any other byte is stored as false.
						byte byteVal = f_ObjOLK16BinaryReader.readByte();
						boolean isRead;
						if (strNewRcrdID == EmailProp.Unread) {
							if (byteVal == 0) {
								isRead = true;
								tableRwas.put(strNewRcrdID, isRead);
							} else {
								isRead = false;
								tableRwas.put(strNewRcrdID, isRead);
							}
						}

					} catch (Exception e) {
						LogFile.writeMsg(strDT + strLog
								+ AesStringDecryptor.decrypt("")
								+ AesStringDecryptor.decrypt("")
								+ e.getMessage());
						e.printStackTrace();
					}
					break;

				case 0x4d:
					try {
						byte[] data = readRecordBytes(recInfo.Size);

						// Eight bytes read big-endian and then byte-swapped, so the value is a
						// little-endian double counting seconds.
						Double dEmailDate = reverseDoubleValueBytes(ByteBuffer
								.wrap(data).getDouble());

						Long l = dEmailDate.longValue();
						// dates are stored as seconds since 2001-01-01
						Calendar calendar = Calendar.getInstance();
						calendar.set(Calendar.YEAR, 2001); // year
						calendar.set(Calendar.MONTH, 0); // zero based
															// month
						calendar.set(Calendar.DAY_OF_MONTH, 1); // day
						calendar.set(Calendar.HOUR_OF_DAY, 0); // hour
						calendar.set(Calendar.MINUTE, 0); // minutes
						calendar.set(Calendar.SECOND, 0); // seconds

						// Only whole seconds are added because intValue drops the fraction:
						// 86400.5 moves the base set above forward by exactly one day in the
						// default time zone.
						calendar.add(Calendar.SECOND, dEmailDate.intValue());
						java.util.Date d = calendar.getTime();
						calendar = null;
						dEmailDate = null;
						l = null;
						data = null;
						// The first date stored for a column wins; later values for the same
						// column are ignored.
						if (!tableRwas.containsKey(strNewRcrdID)) {
							tableRwas.put(strNewRcrdID, d);
						}
						d = null;
					} catch (Exception e) {
						LogFile.writeMsg(strDT + strLog
								+ AesStringDecryptor.decrypt("")
								+ AesStringDecryptor.decrypt("")
								+ e.getMessage());
						e.printStackTrace();
					}
					break;

				default:
					// Unknown types are skipped by their declared size.
					longRcrdStartPos = f_objBreader.position() + recInfo.Size;
					f_objBreader.position(longRcrdStartPos);
					break;
				}
			}

			lstRcordInfo = null;
			f_List = new ArrayList();

			// The same table object goes into the returned list and into folderNameDataTable.
			f_List.add(tableRwas);
			folderNameDataTable.add(tableRwas);
			return f_List;
		} catch (Exception e) {
			LogFile.writeMsg(this.getClass().getName()
					+ AesStringDecryptor.decrypt("")
					+ AesStringDecryptor.decrypt("")
					+ AesStringDecryptor.decrypt("") + e.getMessage());
			e.printStackTrace();
		} finally {
			longRcrdStartPos = 0;
			lstRcordInfo = null;
			// Closing the RandomAccessFile also closes the channel obtained from it.
			f_ObjOLK16BinaryReader.close();
			f_ObjOLK16BinaryReader = null;
		}
		return f_List;
	}

	/**
	 * Turns a block of 4-byte category entries into text and appends it to any value already
	 * stored for the column.
	 */
	private void readCategoriesPropertyForMails(byte[] btCategoriesBytes,
			String strNewRcrdID) {
		String strCommon = AesStringDecryptor.decrypt("");
		String strLog = AesStringDecryptor.decrypt("");
		String strCategories = "";
		try {
			// each category entry is four bytes, the first one holds the
			// category code
			for (int nIndex = 0; nIndex < btCategoriesBytes.length; nIndex = nIndex + 3) {
				byte byteCheck = btCategoriesBytes[nIndex++];
				// Each known code appends its decoded name; unknown codes add nothing.
				switch (byteCheck) {
				case 1:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				case 3:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				case 4:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				case 5:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				case 6:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				case 7:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				case 8:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				case 9:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				case 10:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				case 11:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				case 12:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				case 21:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				case 22:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				case 23:
					strCategories = strCategories
							+ AesStringDecryptor.decrypt("");
					break;
				default:
					break;
				}
			}

			String lodCategories = "";
			String newCategories = String.valueOf(strCategories);
			lodCategories = (String) tableRwas.get(strNewRcrdID);

			if (lodCategories == null) {
				lodCategories = "";
			}

			// An earlier value for the column is joined with the new text through a decoded
			// separator.
			if (lodCategories.equals("")) {
				lodCategories = newCategories;
			} else {
				lodCategories = lodCategories
						+ AesStringDecryptor.decrypt("") + newCategories;
			}
			// The final character of the joined text is dropped before storing; when both old and
			// new text are empty nothing is stored.
			if (!lodCategories.equals("")) {
				lodCategories = lodCategories.substring(0,
						lodCategories.length() - 1);
				tableRwas.put(strNewRcrdID, String.valueOf(lodCategories));
			}
			strLog = null;
			strCategories = null;

			lodCategories = null;
			newCategories = null;

			btCategoriesBytes = null;
		} catch (Exception e) {
			LogFile.writeMsg(strCommon + strLog
					+ AesStringDecryptor.decrypt("") + e.getMessage());
			e.printStackTrace();
		} finally {
			strCommon = null;
			strLog = null;
			strCategories = null;
		}
	}

	/**
	 * Reverses the byte order of a double value
	 * 
	 * @param dolValue
	 * @return reversed value
	 */
	private double reverseDoubleValueBytes(double dolValue) {
		double dolVlue = 0;
		try {
			// Writing little-endian and reading back big-endian swaps all eight bytes, so applying
			// it twice gives the original value.
			ByteBuffer byffr = ByteBuffer.allocate(8);
			byffr.order(ByteOrder.LITTLE_ENDIAN);
			byffr.putDouble(dolValue);
			byte[] bTrrTest = byffr.array();
			dolVlue = ByteBuffer.wrap(bTrrTest).getDouble();
			byffr = null;
			bTrrTest = null;
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return dolVlue;
	}

	/**
	 * Reverses the byte order of a short value
	 * 
	 * @param sValue
	 * @return reversed value
	 */
	private Short reverseTwoBytes(Short sValue) {
		Short shrt = 0;
		try {
			// Only the first two of the eight bytes are written and read: 0x0200 (512) becomes
			// 0x0002 (2).
			ByteBuffer byffr = ByteBuffer.allocate(8);
			byffr.order(ByteOrder.LITTLE_ENDIAN);
			byffr.putShort(sValue);
			byte[] bTrrTest = byffr.array();
			shrt = ByteBuffer.wrap(bTrrTest).getShort();
			byffr = null;
			bTrrTest = null;
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return shrt;
	}

	/**
	 * Reverses the byte order of a long value
	 * 
	 * @param rValue
	 * @return reversed value
	 */
	private long reverseEightBytes(long rValue) {
		long rvrsValue = 0;
		try {
			// Same swap for longs: 0x0100000000000000 becomes 1.
			ByteBuffer byffr = ByteBuffer.allocate(8);
			byffr.order(ByteOrder.LITTLE_ENDIAN);
			byffr.putLong(rValue);
			byte[] bTrrTest = byffr.array();
			rvrsValue = ByteBuffer.wrap(bTrrTest).getLong();
			byffr = null;
			bTrrTest = null;
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return rvrsValue;
	}

	/**
	 * Reverses the byte order of an int value
	 * 
	 * @param nValue
	 * @return reversed value
	 */
	private int reverseFourBytes(int nValue) {
		int nvariable = 0;
		try {
			// 0x01000000 becomes 1 and 0x00000100 becomes 0x00010000.
			ByteBuffer byffr = ByteBuffer.allocate(4);
			byffr.order(ByteOrder.LITTLE_ENDIAN);
			byffr.putInt(nValue);
			byte[] bTrrTest = byffr.array();
			nvariable = ByteBuffer.wrap(bTrrTest).getInt();
			byffr = null;
			bTrrTest = null;
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return nvariable;
	}

	/**
	 * Reads the given number of bytes from the current position of the file
	 * 
	 * @param nSize
	 * @return bytes read
	 */
	private byte[] readRecordBytes(long nSize) throws IOException {
		// Sizes come from the file itself, so a negative size or one past the end of the file
		// throws IOException before any array is allocated; readOlk15File catches it per column.
		long nRemaining = f_objBreader.size() - f_objBreader.position();
		if (nSize < 0 || nSize > nRemaining) {
			throw new IOException("Record size exceeds file length");
		}
		byte[] data = new byte[(int) nSize];
		// readFully either fills the whole array or throws EOFException, and it advances the
		// shared position by nSize.
		f_ObjOLK16BinaryReader.readFully(data);
		return data;
	}

	/**
	 * This methode Setup Column name for folder
	 * 
	 * @param ObjRecordInfo
	 * @return Header
	 */
	private String getColumnNameForFolder(RecordInfo ObjRecordInfo) {
		String m_strHeader = "";
		try {
			// Math.abs folds negative identifiers onto positive ones, so -82 also maps to
			// ParentId; any other identifier gives an empty name and readOlk15File skips the
			// column.
			switch (Math.abs(ObjRecordInfo.Indentifier.byteValue())) {
			case 0:
				m_strHeader = FolderProp.FolderId;
				break;
			case 82:
				m_strHeader = FolderProp.ParentId;
				break;
			case 79:
				m_strHeader = FolderProp.FolderType;
				break;
			case 54:
				m_strHeader = FolderProp.FolderName;
				break;
			}
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return m_strHeader;
	}

	/**
	 * This methode Setup Column name for Email
	 * 
	 * @param ObjRecordInfo
	 * @return Header
	 */
	private String getColumnNameForEmail(RecordInfo ObjRecordInfo) {
		String Header = "";
		try {

			// The specific type and identifier pairs are checked first, so type 31 with identifier
			// 30 gives Body, while the general switch below would map identifier 30 to To.
			if (ObjRecordInfo.DataType.byteValue() == 2
					&& ObjRecordInfo.Indentifier.byteValue() == -127) {
				Header = EmailProp.Importance;
				return Header;
			}
			if (ObjRecordInfo.DataType.byteValue() == 13
					&& ObjRecordInfo.Indentifier.byteValue() == -128) {
				Header = AppointmentItemProp.Categories;
				return Header;
			}
			if (ObjRecordInfo.DataType.byteValue() == 31
					&& ObjRecordInfo.Indentifier.byteValue() == 30) {
				Header = EmailProp.Body;
				return Header;
			}
			if (ObjRecordInfo.DataType.byteValue() == 3
					&& ObjRecordInfo.Indentifier.byteValue() == 82) {
				Header = EmailProp.ParentId;
				return Header;
			}
			if (ObjRecordInfo.DataType.byteValue() == 3
					&& ObjRecordInfo.Indentifier.byteValue() == 0) {
				Header = EmailProp.ItemId;
				return Header;
			}
			if (ObjRecordInfo.DataType.byteValue() == 77
					&& ObjRecordInfo.Indentifier.byteValue() == 1) {
				Header = EmailProp.SentTime;
				return Header;
			}
			if (ObjRecordInfo.DataType.byteValue() == 77
					&& ObjRecordInfo.Indentifier.byteValue() == 2) {
				Header = EmailProp.ReceivedTime;
				return Header;
			}
			if (ObjRecordInfo.DataType.byteValue() == 77
					&& ObjRecordInfo.Indentifier.byteValue() == 4) {
				Header = EmailProp.DateTime;
				return Header;
			}
			// && binds tighter than ||, so types 31, 30, 13, 7 and 11 qualify with any identifier,
			// and type 3 only with identifier 7.
			if (ObjRecordInfo.DataType.byteValue() == 31
					|| ObjRecordInfo.DataType.byteValue() == 30
					|| ObjRecordInfo.DataType.byteValue() == 13
					|| ObjRecordInfo.DataType.byteValue() == 7
					|| ObjRecordInfo.DataType.byteValue() == 11
					|| ObjRecordInfo.DataType.byteValue() == 3
					&& ObjRecordInfo.Indentifier.byteValue() == 7) {
				// Identifiers listed with only a break, the character constants among them, leave
				// the name empty, which makes readOlk15File skip the column; the empty catch below
				// also returns whatever name was set.
				switch (ObjRecordInfo.Indentifier) {
				case 0:
					break;
				case 1:
					Header = EmailProp.Subject;
					break;
				case 2:
					Header = EmailProp.MessageId;
					break;
				case 3:
					Header = EmailProp.From;
					break;
				case 4:
					Header = EmailProp.HeaderInfo;
					break;
				case 7:
					Header = EmailProp.MessageSourceFileName;
					break;
				case 30:
					Header = EmailProp.To;
					break;
				case 31:
					Header = EmailProp.CC;
					break;
				case 32:
					Header = EmailProp.Bcc;
					break;

				case 33:
					Header = EmailProp.AttachmentName;
					break;

				case 42:
					Header = EmailProp.Body;
					break;
				case 'B':
					break;
				case 'C':
					break;
				case 'A':
					break;
				case '@':
					break;
				case 63:
					break;

				case 60:
					break;

				case 106:
					break;

				case 125:
					Header = EmailProp.Unread;
					break;

				case 104:
					break;
				case 'D':
					break;
				}
			}

		} catch (Exception e) {
		}
		return Header;
	}

	/**
	 * Builds the message source folder number and file id from the given
	 * bytes
	 * 
	 * @param byteFilePathTest
	 * @return folder number and hex file id
	 */
	private String getMessageSourceFolderAndFileName(byte[] byteFilePathTest) {

		String sourceFilePath = null;
		String strDT = AesStringDecryptor.decrypt("");
		String strLog = AesStringDecryptor.decrypt("");

		InputStream objInputStream = new ByteArrayInputStream(byteFilePathTest);
		try {
			// Layout as read: one skipped byte, then a big-endian int folder number in bytes 1 to
			// 4, read without a byte swap.
			objInputStream.skip(1);
			byte[] byteValueOfMsg = new byte[4];
			objInputStream.read(byteValueOfMsg);
			int nFolderNo = ByteBuffer.wrap(byteValueOfMsg).getInt();

			// Five bytes have been consumed, so nSeekPos becomes 5 - 1 = 4 and the 16-byte id is
			// read from bytes 4 to 19 of a fresh stream, overlapping the last folder-number byte.
			int nSeekPos = byteFilePathTest.length
					- objInputStream.available();

			nSeekPos = nSeekPos - 1;
			objInputStream = null;
			objInputStream = new ByteArrayInputStream(byteFilePathTest);
			objInputStream.skip(nSeekPos);
			byte[] byteMailID = new byte[16];
			objInputStream.read(byteMailID);
			String strTwoDigitMailID = "";
			String strOneDigitMailID = "";
			String HexMailID = null;

			// Each id byte becomes uppercase hex, and bytes of 15 or less get the decoded prefix
			// in front first.
			for (int iCounter = 0; iCounter < byteMailID.length; iCounter++) {
				int unsigned = byteMailID[iCounter] & 0xff;
				if (unsigned <= 15) {
					strTwoDigitMailID = strTwoDigitMailID
							+ AesStringDecryptor.decrypt("");
				}
				strTwoDigitMailID = strTwoDigitMailID
						+ String.valueOf(Integer.toHexString(unsigned)
								.toUpperCase());
				strOneDigitMailID = null;
			}
			// A decoded substring is then removed from the hex text, and the result is joined to
			// the folder number with a decoded separator; getMessageSourceFilePath later splits on
			// a separator to recover both parts.
			HexMailID = strTwoDigitMailID.replace(
					AesStringDecryptor.decrypt(""), "");
			sourceFilePath = nFolderNo + AesStringDecryptor.decrypt("")
					+ HexMailID;

			HexMailID = null;

		} catch (Exception e) {
			LogFile.writeMsg(strDT + strLog
					+ AesStringDecryptor.decrypt("") + e.getMessage());
			e.printStackTrace();
		} finally {
			objInputStream = null;
			strDT = null;
			strLog = null;
		}
		return sourceFilePath;
	}

	/**
	 * Returns a new stream over the given bytes positioned two bytes before
	 * the current position of the given stream
	 * 
	 * @param nSeekPos
	 * @param objInputStream
	 * @param byteMessageByteValue
	 * @return repositioned stream
	 */
	public InputStream seekToBack(int nSeekPos, InputStream objInputStream,
			byte[] byteMessageByteValue) {
		String strDT = AesStringDecryptor.decrypt("");
		String strLog = AesStringDecryptor.decrypt("");
		try {
			// The incoming nSeekPos is overwritten: if the stream has consumed 10 of 30 bytes, the
			// returned stream over the same bytes starts at byte 8, and the passed stream itself
			// is not moved.
			nSeekPos = byteMessageByteValue.length
					- objInputStream.available();
			nSeekPos = nSeekPos - 2;
			objInputStream = null;
			objInputStream = new ByteArrayInputStream(byteMessageByteValue);
			objInputStream.skip(nSeekPos);

		} catch (Exception e) {
			LogFile.writeMsg(strDT + strLog
					+ AesStringDecryptor.decrypt("") + e.getMessage());
			e.printStackTrace();
		} finally {
			strDT = null;
			strLog = null;
		}

		return objInputStream;

	}

	/**
	 * Reads the attachment count and processes each attachment record
	 * 
	 * @param btarrVal
	 * @param objRow
	 * @param strFieldCode
	 */
	public void readAttachmentProperty(byte[] btarrVal,
			ArrayList<String> objRow, String strFieldCode) {
		String strFileData = RecordStrings.decode("");
		String strFileName = RecordStrings.decode("");
		String strSourceFileName = null;
		String strValue = null;
		String strDT = strFileData;
		String strLog = strFileName;

		InputStream objInputStream = null;
		byte[] btarrCount = new byte[2];
		byte[] btarrRcdCount = new byte[4];
		int rowCount = 0;
		int shtPropValueSize = 0;
		objInputStream = new ByteArrayInputStream(btarrVal);
		ArrayList<String> arrValues = null;
		int nFirstrecoredPos = 0;
		int nlastRecordPos = 0;
		try {
			arrValues = new ArrayList<String>();
			// Block layout: a little-endian int count, then one little-endian 2-byte size per
			// attachment, then the attachment records back to back.
			objInputStream.read(btarrRcdCount);
			rowCount = ByteBuffer.wrap(btarrRcdCount).getInt();
			rowCount = reverseFourBytes(rowCount);
			// Each size takes two bytes, so a count larger than half the remaining bytes cannot
			// fit and is rejected before the loops; a negative count runs neither loop.
			if (rowCount > objInputStream.available() / 2) {
				throw new IOException("Record count exceeds data length");
			}

			// The count is stored as text under a decoded column name.
			tableRwas.put(RecordStrings.decode(""),
					String.valueOf(rowCount));

			nFirstrecoredPos = btarrVal.length - objInputStream.available();

			// Example: count 2 with sizes 40 and 60 consumes 4 + 2 * 2 = 8 bytes in this loop, so
			// the records are bytes 8 to 47 and 48 to 107.
			for (int noAttach = 0; noAttach < rowCount; noAttach++) {

				objInputStream.read(btarrCount);
				shtPropValueSize = ByteBuffer.wrap(btarrCount).getShort();
				shtPropValueSize = reverseTwoBytes((short) shtPropValueSize);
				arrValues.add(String.valueOf(shtPropValueSize));
				nlastRecordPos = btarrVal.length - objInputStream.available();
			}
			nFirstrecoredPos = btarrVal.length - objInputStream.available();
			for (int noAttachRcd = 0; noAttachRcd < arrValues.size(); noAttachRcd++) {
				int nSize = Integer.parseInt(arrValues.get(noAttachRcd));
				btarrCount = new byte[nSize];
				// The record offset is the number of bytes consumed so far; skipping nSize
				// afterwards moves to the next record.
				nFirstrecoredPos = btarrVal.length - objInputStream.available();
				// copyOfRange pads with zeros when a size runs past the block end, so each record
				// handed on is exactly nSize bytes long.
				processAttachment(
						Arrays.copyOfRange(btarrVal, nFirstrecoredPos,
								nFirstrecoredPos + nSize), objRow, false);
				objInputStream.skip(nSize);
			}

		} catch (Exception e) {
			LogFile.writeMsg(strDT + strLog
					+ RecordStrings.decode("") + e.getMessage());
			e.printStackTrace();
		} finally {
			strFileData = null;
			strDT = null;
			strLog = null;
			strFileName = null;
			objInputStream = null;
			btarrCount = null;
			btarrRcdCount = null;
			strValue = null;
			strSourceFileName = null;
			arrValues = null;
		}
	}

	/**
	 * Returns the path of the folder containing the given marker, if any
	 * 
	 * @param objListFiles
	 * @return folder path
	 */
	public String searchMessagesDirectory(File[] objListFiles) {
		String strPath = null;
		try {
			// Only the given array is checked, without recursion; when several paths contain the
			// marker the last one wins, and null is returned when none does.
			for (File objDirectory : objListFiles) {
				if (objDirectory.getAbsolutePath().contains(
						DataTableStrings.decode(""))) {
					strPath = objDirectory.getAbsolutePath();
				}
			}
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return strPath;
	}

	/**
	 * Reads all message files below the given folder and raises a mail event
	 * for each of them
	 * 
	 * @param strMessageDirectoryPath
	 */
	private void readAllMessages(String strMessageDirectoryPath) {
		String strDT = RecordStrings.decode("");
		String strLog = RecordStrings.decode("");
		int rcrdID = 0;
		int nMailCount = 1;
		try {
			// Message files are the direct entries of each subfolder of the messages directory;
			// unlike readAllFolders, deeper levels are not read.
			ArrayList<String> objFolderPath = readDirectory(strMessageDirectoryPath);
			for (int itr = 0; itr < objFolderPath.size(); itr++) {
				String strFilter = RecordStrings.decode("");
				// The filter argument is not applied; every listed entry is parsed.
				File[] objMessageFiles = getAllFiles(objFolderPath.get(itr),
						strFilter);
				for (File objFile : objMessageFiles) {
					// Cleared before each file so a memory failure on one mail does not suppress
					// the next.
					isMemoryFull = false;
					ArrayList objDataTable = readOlk15File(objFile
							.getAbsolutePath());

					// the demo version converts a limited number of mails
					if (CommonParam.m_StrIsDemoVersion.equals(RecordStrings
							.decode(""))) {
						if (nMailCount >= 26) {
							return;
						}
						nMailCount++;
					}
					if (CommonParam.isStopProcess) {
						return;
					}
					// olkFilePath is set on this new item before readDataTable, which fills and
					// returns the same objEmail, so the path survives the call.
					objEmail = new EmailItem();
					objEmail.olkFilePath = objFile.getAbsolutePath();
					objEmail = readDataTable(objDataTable);
					if (CommonParam.isStopProcess) {
						return;
					}
					// Record id 0 is passed for every mail.
					ProcessSingleMail(rcrdID);
					objEmail = null;
				}
			}
		} catch (Exception e) {
			LogFile.writeMsg(strDT + strLog
					+ RecordStrings.decode("") + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Raises a folder event for each folder in the given table
	 * 
	 * @param objHshFolders
	 */
	@SuppressWarnings("unchecked")
	private void raiseFolderFoundEvent(Hashtable objHshFolders) {
		try {
			// Hashtable key order is unspecified, so a child can be visited before its parent; the
			// two lists below record which order occurred.
			Enumeration objKeys = objHshFolders.keys();
			FolderObj objFolderObj = new FolderObj();
			while (objKeys.hasMoreElements()) {
				objFolderObj = (FolderObj) objHshFolders.get((String) objKeys
						.nextElement());
				String strFolderId = objFolderObj.FolderId;
				String strParentId = objFolderObj.ParentFolderId;
				String strFolderType = TelroRen.FolderType;
				// A parent id equal, compared with ==, to one of two decoded root markers is
				// replaced by the mailbox id, and the original parent id is marked as raised so
				// children of the root count as having a raised parent.
				if (strParentId == RecordStrings.decode("")
						|| strParentId == RecordStrings.decode("")) {
					strParentId = m_strMailBoxID;
					lstraisedFolders.add(objFolderObj.ParentFolderId);
				}
				Folder objFolder = new Folder(new FolderID(m_strReaderID,
						m_strMailBoxID, strFolderId), m_strMailBoxName,
						strParentId, objFolderObj.strFolderName);
				// The shared folder type selects APPOINTMENT or CONTACT for two decoded values;
				// anything else becomes NOTE.
				if (strFolderType.equals(RecordStrings.decode(""))) {
					objFolder.m_objFolderID = new FolderID(m_strReaderID,
							m_strMailBoxID, strFolderId, FolderType.APPOINTMENT);
					objFolder.m_FolderType = FolderType.APPOINTMENT;
				} else if (strFolderType.equals(RecordStrings.decode(""))) {
					objFolder.m_objFolderID = new FolderID(m_strReaderID,
							m_strMailBoxID, strFolderId, FolderType.CONTACT);
					objFolder.m_FolderType = FolderType.CONTACT;
				} else {
					objFolder.m_objFolderID = new FolderID(m_strReaderID,
							m_strMailBoxID, strFolderId, FolderType.NOTE);
					objFolder.m_FolderType = FolderType.NOTE;
				}
				// getFolderPath yields separator-prefixed names from the root down; the part from
				// the last decoded marker on is cut, then the last segments of the source path and
				// of the mailbox name are put in front.
				objFolder.m_folderPath = getFolderPath(strFolderId);
				objFolder.m_folderPath = objFolder.m_folderPath.substring(0,
						objFolder.m_folderPath.lastIndexOf(RecordStrings
								.decode("")));
				objFolder.m_folderPath = m_StrFileName.substring(m_StrFileName
						.lastIndexOf(RecordStrings.decode("")) + 1)
						+ RecordStrings.decode("")
						+ m_strMailBoxName.substring(m_strMailBoxName
								.lastIndexOf(RecordStrings.decode("")) + 1)
						+ objFolder.m_folderPath;
				// Both branches store the folder, mark it raised and raise its event; a folder
				// whose parent was not raised yet is also recorded in lstWaitingFolders.
				if (lstraisedFolders.contains(objFolderObj.ParentFolderId)) {
					m_objOlkFolders.put(objFolderObj.FolderId, objFolder);
					lstraisedFolders.add(objFolderObj.FolderId);
					lstraisedFolders.add(objFolderObj.FolderId);
					m_eventListener.eventRaised(objFolder);
				} else {
					m_objOlkFolders.put(objFolderObj.FolderId, objFolder);
					lstWaitingFolders.add(objFolderObj.FolderId);
					lstraisedFolders.add(objFolderObj.FolderId);
					m_eventListener.eventRaised(objFolder);
				}
			}
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Builds the path of a folder from its parent chain
	 * 
	 * @param strFolderId
	 * @return folder path
	 */
	private String getFolderPath(String strFolderId) {
		String strFolderPath = "";
		try {
			// Walks up through ParentFolderId, prepending a decoded separator and the name at each
			// level, until id -2 or an id missing from m_objHshTable: Sub (5) under Inbox (3)
			// under -2 gives separator, Inbox, separator, Sub; a non-numeric id makes parseInt
			// throw and the path built so far is returned.
			do {
				if (Integer.parseInt(strFolderId) == -2
						|| !m_objHshTable.containsKey(strFolderId)) {
					return strFolderPath;
				}
				FolderObj objFolderObj = (FolderObj) m_objHshTable
						.get(strFolderId);
				strFolderId = objFolderObj.ParentFolderId;
				strFolderPath = DataTableStrings.decode("")
						+ objFolderObj.strFolderName + strFolderPath;
			} while (strFolderId != DataTableStrings.decode(""));
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return strFolderPath;
	}

	/**
	 * Lists the files of the given folder
	 * 
	 * @param strFolderPath
	 * @param strFilter
	 *            not used
	 * @return files of the folder
	 */
	private File[] getAllFiles(String strFolderPath, String strFilter) {
		File[] objFiles = null;
		try {
			// listFiles returns files and subdirectories alike, or null when the folder cannot be
			// listed; strFilter is not applied.
			objFiles = new File(strFolderPath).listFiles();
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return objFiles;
	}

	private void readEmbeededValue(byte[] btarrValue, ArrayList<String> objRow,
			String strFieldCode) {
		String strDT = DataTableStrings.decode("");
		String strLog = DataTableStrings.decode("");
		InputStream objInputStream = new ByteArrayInputStream(btarrValue);
		ArrayList<String> arrValues = null;
		String strValue = "";
		byte[] btarrRcdCount = new byte[4];
		byte[] btarrCount = new byte[2];
		try {
			// Block layout: a little-endian int count, one skipped byte, then per item a
			// little-endian 2-byte size followed by that many bytes.
			objInputStream.read(btarrRcdCount);
			int rowCount = ByteBuffer.wrap(btarrRcdCount).getInt();
			rowCount = reverseFourBytes(rowCount);
			// Each item needs at least its two size bytes, so a count above half the remaining
			// bytes is rejected.
			if (rowCount > objInputStream.available() / 2) {
				throw new IOException("Record count exceeds data length");
			}

			short shtPropValueSize = 0;
			objInputStream.skip(1);
			for (int noEmbeded = 0; noEmbeded < rowCount; noEmbeded++) {
				objInputStream.read(btarrCount);
				shtPropValueSize = ByteBuffer.wrap(btarrCount).getShort();
				shtPropValueSize = reverseTwoBytes(shtPropValueSize);
				byte[] btarrItem = new byte[shtPropValueSize];
				// The item offset is the number of bytes consumed so far; the slice goes to
				// readSingleItem and the stream then skips past it.
				int strValueTest = btarrValue.length
						- objInputStream.available();
				byte[] byteFilePathTest = Arrays.copyOfRange(btarrValue,
						strValueTest, strValueTest + shtPropValueSize);
				objInputStream.skip(shtPropValueSize);
				// Each item's text is followed by a decoded separator, including the last one, and
				// the joined text replaces any earlier value for the column.
				strValue = strValue + readSingleItem(byteFilePathTest)
						+ DataTableStrings.decode("");
				byteFilePathTest = null;
			}
			tableRwas.put(strFieldCode, String.valueOf(strValue));
		} catch (Exception e) {
			LogFile.writeMsg(strDT + strLog
					+ DataTableStrings.decode("") + e.getMessage());
			e.printStackTrace();
		} finally {
			strDT = null;
			strLog = null;
			objInputStream = null;
			arrValues = null;
			strValue = null;
			btarrRcdCount = null;
			btarrCount = null;
		}
	}

	/**
	 * Reads the text value of a single embedded item
	 * 
	 * @param btarrValue
	 * @return text value
	 */
	private String readSingleItem(byte[] btarrValue) {
		String strDT = AesStringDecryptor.decrypt("");
		String strLog = AesStringDecryptor.decrypt("");
		byte bCheckValue = 0;
		InputStream objInputStream = null;
		String strValue = "";
		int nEmbededlength = 0;
		String strSaveCateories = "";
		objInputStream = new ByteArrayInputStream(btarrValue);
		byte[] btarrProSize = new byte[4];

		try {
			bCheckValue = 0;
			// Item layout as read: 28 skipped bytes, a little-endian int length, then the text
			// bytes; the 4 bytes after the text are read and ignored.
			objInputStream.skip(28);
			objInputStream.read(btarrProSize);

			nEmbededlength = ByteBuffer.wrap(btarrProSize).getInt();
			nEmbededlength = reverseFourBytes(nEmbededlength);
			// A negative length or one larger than the remaining bytes throws, and the catch
			// returns an empty string.
			if (nEmbededlength < 0
					|| nEmbededlength > objInputStream.available()) {
				throw new IOException("Item size exceeds data length");
			}

			byte[] temData = new byte[nEmbededlength];
			objInputStream.read(temData);
			strValue = new String(temData,
					AesStringDecryptor.decrypt(""));

			objInputStream.read(btarrProSize);

			strSaveCateories = strSaveCateories + strValue;

			temData = null;
			strDT = null;
			strLog = null;
			objInputStream = null;

		} catch (Exception e) {
			LogFile.writeMsg(strDT + strLog
					+ AesStringDecryptor.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		return strValue;
	}

	/**
	 * Reads the properties of a single attachment record into the table
	 * 
	 * @param btarrValue
	 * @param objRow
	 * @param sMCbod
	 */
	private void processAttachment(byte[] btarrValue, ArrayList<String> objRow,
			boolean sMCbod) {

		String strDT = RecordStrings.decode("");
		String strLog = RecordStrings.decode("");
		byte bCheckValue = 0;
		InputStream objInputStream = new ByteArrayInputStream(btarrValue);
		int rowCount = 0;
		int shtPropValueSize = 0;
		byte[] btarrCount = new byte[2];
		byte[] btarrRcdCount = new byte[4];
		byte[] byteFilePathTest = null;
		String strValue = "";
		String strlodRcrdID = null;
		String strNewRcrdID = null;
		try {
			// Record layout: a little-endian int column count, a little-endian int not used
			// further, two skipped bytes, one 8-byte header per column, two more skipped bytes,
			// then the values in header order.
			objInputStream.read(btarrRcdCount);
			rowCount = ByteBuffer.wrap(btarrRcdCount).getInt();
			rowCount = reverseFourBytes(rowCount);

			objInputStream.read(btarrRcdCount);
			int shtTotalbit = ByteBuffer.wrap(btarrRcdCount).getInt();
			shtTotalbit = reverseFourBytes(shtTotalbit);

			objInputStream.skip(2);
			// Each header takes 8 bytes (2 skipped, identifier, 2 skipped, type, 2-byte size), so
			// a count above one eighth of the remaining bytes is rejected.
			if (rowCount > objInputStream.available() / 8) {
				throw new IOException("Record count exceeds data length");
			}
			short nTemRcId = (short) rowCount;

			ArrayList lstRcordInfo = new ArrayList();
			RecordInfo oBJRInfo = null;
			for (int itrRcd = 0; itrRcd < rowCount; itrRcd++) {

				oBJRInfo = new RecordInfo();
				objInputStream.skip(2);
				// read returns -1 at the end of the stream, which the cast keeps as identifier -1.
				oBJRInfo.Indentifier = (byte) objInputStream.read();
				objInputStream.skip(2);

				bCheckValue = 4;
				oBJRInfo.DataType = (byte) objInputStream.read();

				objInputStream.read(btarrCount);
				shtPropValueSize = ByteBuffer.wrap(btarrCount).getShort();
				shtPropValueSize = reverseTwoBytes((short) shtPropValueSize);
				oBJRInfo.Size = shtPropValueSize;
				lstRcordInfo.add(oBJRInfo);

				oBJRInfo = null;
			}

			objInputStream.skip(2);

			// Values are appended to any text already stored for the column through a decoded
			// separator, so each column collects one entry per attachment in record order.
			for (int nColumnHeaderCntr = 0; nColumnHeaderCntr < lstRcordInfo
					.size(); nColumnHeaderCntr++) {

				strlodRcrdID = "";
				strNewRcrdID = null;

				RecordInfo recInfo = (RecordInfo) lstRcordInfo
						.get(nColumnHeaderCntr);

				strNewRcrdID = getAttColumnName(recInfo);
				if (strNewRcrdID == null || strNewRcrdID.isEmpty()) {
					objInputStream.skip(recInfo.Size);
					continue;
				}
				switch (recInfo.DataType) {
				case 20:
					try {
						// Only identifier 0x2C is a source file reference; other type-20 values
						// are skipped by their size.
						if (recInfo.Indentifier.byteValue() == 0x2c) {
							byte[] data = new byte[(int) recInfo.Size];
							objInputStream.read(data);
							String strMessageSrsFilePath = getMessageSourceFolderAndFileName(data);
							data = null;
							strlodRcrdID = null;
							strlodRcrdID = (String) tableRwas.get(strNewRcrdID);

							if (strlodRcrdID == null) {
								strlodRcrdID = "";
							}

							if (strlodRcrdID.equals("")) {
								strlodRcrdID = strMessageSrsFilePath;
							} else {
								strlodRcrdID += RecordStrings
										.decode("") + strMessageSrsFilePath;
							}
							tableRwas.put(strNewRcrdID,
									String.valueOf(strlodRcrdID));
							strlodRcrdID = null;
							strMessageSrsFilePath = null;
						} else {
							objInputStream.skip(recInfo.Size);
						}
					} catch (Exception e) {
						LogFile.writeMsg(strDT + strLog
								+ RecordStrings.decode("")
								+ RecordStrings.decode("")
								+ e.getMessage());
						e.printStackTrace();
					}
					break;
				case 3:
					try {
						// Always consumes four bytes, whatever Size holds.
						objInputStream.read(btarrRcdCount);
						int strValueBinary = (int) ByteBuffer.wrap(btarrRcdCount)
								.getInt();
						strValueBinary = (int) reverseFourBytes((int) strValueBinary);
						strlodRcrdID = null;
						strlodRcrdID = (String) tableRwas.get(strNewRcrdID);
						// Example: an existing value 3 and a new value 7 are joined as 3,
						// separator, 7.
						strValue = String.valueOf(strValueBinary);
						strValueBinary = -1;

						if (strlodRcrdID == null) {
							strlodRcrdID = "";
						}

						if (strlodRcrdID.equals("")) {
							strlodRcrdID = strValue;
						} else {
							strlodRcrdID += RecordStrings
									.decode("") + strValue;
						}
						tableRwas.put(strNewRcrdID,
								String.valueOf(strlodRcrdID));
						strlodRcrdID = null;
						strValue = null;
					} catch (Exception e) {
						LogFile.writeMsg(strDT + strLog
								+ RecordStrings.decode("")
								+ RecordStrings.decode("")
								+ e.getMessage());
						e.printStackTrace();
					}
					break;

				case 30:
					try {
						byte[] data = new byte[(int) recInfo.Size];
						objInputStream.read(data);
						String emailAddress = new String(data,
								RecordStrings.decode(""));
						data = null;
						strlodRcrdID = null;
						strlodRcrdID = (String) tableRwas.get(strNewRcrdID);

						if (strlodRcrdID == null) {
							strlodRcrdID = "";
						}

						if (strlodRcrdID.equals("")) {
							strlodRcrdID = emailAddress;
						} else {
							strlodRcrdID += RecordStrings
									.decode("") + emailAddress;
						}
						tableRwas.put(strNewRcrdID,
								String.valueOf(strlodRcrdID));
						strlodRcrdID = null;
						emailAddress = null;
					} catch (Exception e) {
						LogFile.writeMsg(strDT + strLog
								+ RecordStrings.decode("")
								+ RecordStrings.decode("")
								+ e.getMessage());
						e.printStackTrace();
					}
					break;

				case 31:
					try {
						byte[] data = new byte[(int) recInfo.Size];
						objInputStream.read(data);
						String str = new String(data,
								RecordStrings.decode(""));
						strlodRcrdID = null;
						strlodRcrdID = (String) tableRwas.get(strNewRcrdID);
						// Occurrences of one decoded string are replaced with another before the
						// value is stored.
						if (str.contains(RecordStrings.decode(""))) {
							str = str.replace(RecordStrings.decode(""),
									RecordStrings.decode(""));
						}
						if (strlodRcrdID == null) {
							strlodRcrdID = "";
						}

						if (strlodRcrdID.equals("")) {
							strlodRcrdID = str;
						} else {
							strlodRcrdID += RecordStrings
									.decode("") + str;
						}
						tableRwas.put(strNewRcrdID,
								String.valueOf(strlodRcrdID));
						strlodRcrdID = null;
						str = null;
					} catch (Exception e) {
						LogFile.writeMsg(strDT + strLog
								+ RecordStrings.decode("")
								+ RecordStrings.decode("")
								+ e.getMessage());
						e.printStackTrace();
					}
					break;

				default:
					objInputStream.skip(recInfo.Size);
					break;
				}
			}

		} catch (Exception e) {
			LogFile.writeMsg(strDT + strLog
					+ RecordStrings.decode("")
					+ e.getMessage());
			e.printStackTrace();
		} finally {
			strDT = null;
			strLog = null;
			objInputStream = null;
			byteFilePathTest = null;
			strValue = null;
			btarrCount = null;
			btarrRcdCount = null;
			strlodRcrdID = null;
			strNewRcrdID = null;
		}
	}

	/**
	 * This methode Set Column name for attachment
	 * 
	 * @param ObjRecordInfo
	 * @return column name
	 */
	private String getAttColumnName(RecordInfo ObjRecordInfo) {
		String m_strHeader = "";
		String strDT = RecordStrings.decode("");
		String strLog = RecordStrings.decode("");
		try {
			// Four type and identifier pairs name attachment columns; every other pair returns an
			// empty name, and processAttachment skips that value.
			if (ObjRecordInfo.DataType.byteValue() == 30
					&& ObjRecordInfo.Indentifier.byteValue() == 0x3f) {
				m_strHeader = AttachmentProp.AttachmentType;
			}
			// attachment id
			else if (ObjRecordInfo.DataType.byteValue() == 3
					&& ObjRecordInfo.Indentifier.byteValue() == 0x4a) {
				m_strHeader = AttachmentProp.AttachmentId;
			} else if (ObjRecordInfo.DataType.byteValue() == 31
					&& ObjRecordInfo.Indentifier.byteValue() == 0x34) {
				m_strHeader = AttachmentProp.AttachmentName;
			}
			// file name
			else if (ObjRecordInfo.DataType.byteValue() == 20
					&& ObjRecordInfo.Indentifier.byteValue() == 0x2c) {
				m_strHeader = AttachmentProp.AttachmentFileName;
			}
		} catch (Exception e) {
			LogFile.writeMsg(strDT + strLog
					+ RecordStrings.decode("")
					+ e.getMessage());
			e.printStackTrace();
		} finally {
			strDT = null;
			strLog = null;
		}
		return m_strHeader;
	}

	/**
	 * Fills the current email item from the read table
	 * 
	 * @param DT
	 * @return email item
	 */
	@SuppressWarnings("unchecked")
	private EmailItem readDataTable(ArrayList DT) {
		try {
			// Only the first list element is used; a null list throws here and the catch returns
			// objEmail with just the fields set before the call.
			Hashtable hashTableData = (Hashtable) DT.get(0);
			Set<String> objSet = hashTableData.keySet();
			// Each key is matched against the decoded column names and its value cast to that
			// column's type: Boolean for the unread flag, Date for the times, String for the rest;
			// a value of another type throws ClassCastException and the catch ends the copying.
			for (String str : objSet) {
				if (CommonParam.isStopProcess) {
					return null;
				}
				if (str.equals(DataTableStrings.decode(""))) {
					objEmail.ItemId = (String) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.Unread = (Boolean) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.AttachmentCount = ((String) hashTableData.get(str));
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.m_Categories = (String) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.ReceivedTime = (Date) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.AttachmentName = ((String) hashTableData.get(str));
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.MessageSourceFileName = (String) hashTableData
							.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.HeaderInfo = (String) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.Subject = (String) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.m_Importance = (String) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.AttachmentSourceFileNo = ((String) hashTableData
							.get(str));
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.CC = (String) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.To = (String) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.Bcc = (String) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.Body = (String) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.From = (String) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.MessageId = (String) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.ParentId = (String) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.SentTime = (Date) hashTableData.get(str);
				} else if (str.equals(DataTableStrings.decode(""))) {
					// Two different keys fill AttachmentSourceFileNo; whichever the Hashtable
					// iterates last wins.
					objEmail.AttachmentSourceFileNo = ((String) hashTableData
							.get(str));
				} else if (str.equals(DataTableStrings.decode(""))) {
					objEmail.DateTime = (Date) hashTableData.get(str);
				}
				str = null;
			}
			objSet = null;

		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return objEmail;
	}

	/**
	 * Maps the current email item to a mail and raises its event
	 * 
	 * @param rcrdID
	 *            record id used in the EML file name
	 */
	private void ProcessSingleMail(long rcrdID) {
		String strDT = RecordStrings.decode("");
		String strLog = RecordStrings.decode("");
		int nWrittenCount = 0;
		Hashtable hashTableData = new Hashtable();
		Hashtable objHshFolder = null;
		try {
			boolean isFailedToConvert = false;
			Mail obj = new Mail();
			// The mail id combines reader, mailbox, parent folder and item id, and the same object
			// is stored in both mail id fields.
			MailID objMailID = new MailID(m_strReaderID, m_strMailBoxID,
					objEmail.ParentId, objEmail.ItemId);
			obj.m_objMailID = objMailID;
			obj.m_objMail_ID = objMailID;

			// Reset before mapping; SysMapEmailProperties sets it when it writes the EML itself.
			blIscreateEml = false;

			// call to get mail objject
			Mail mailObj = SysMapEmailProperties(obj);

			// After an OutOfMemoryError during mapping, this mail gets no mapping entry and no
			// mail event.
			if (isMemoryFull) {
				return;
			}
			if (CommonParam.isStopProcess) {
				return;
			}
			if (m_blScanningIsInProgress) {
				// Mails are grouped by parent folder id, each mapped to its message file path.
				if (!m_dicMappingFlderToMail.containsKey(objEmail.ParentId)) {
					Hashtable hshT = new Hashtable();
					hshT.put(objMailID, objEmail.olkFilePath);
					m_dicMappingFlderToMail.put(objEmail.ParentId, hshT);
				} else {
					m_dicMappingFlderToMail.get(objEmail.ParentId).put(objMailID,
							objEmail.olkFilePath);
				}
			}

			raiseEmailFoundEvent(mailObj, rcrdID);
			if (CommonParam.isStopProcess) {
				return;
			}
			nWrittenCount = 1;
			mailObj = null;
		} catch (Exception e) {
			LogFile.writeMsg(strDT + strLog
					+ RecordStrings.decode("") + e.getMessage());
			e.printStackTrace();
		} finally {
			objHshFolder = null;
			strDT = null;
			strLog = null;
			hashTableData = null;
		}
	}

	/**
	 * This methode Raise email found event
	 * 
	 * @param objMain
	 * @param rcrdID
	 */
	@SuppressWarnings("unchecked")
	private Mail raiseEmailFoundEvent(Mail objMain, long rcrdID) {
		MailID objMailID = null;
		try {
			// Every mail's folder is typed NOTE.
			objMain.m_objMail_ID.m_objFolderID.m_FolderType = FolderType.NOTE;

			if (m_objHshTable.containsKey(objEmail.ParentId)) {

				// The mailbox name holds the same text as the source path, so indexing its split
				// with the source path's segment count picks the same last segment; the folder
				// path is that segment twice around a decoded separator, followed by
				// getFolderPath.
				objMain.FolderPath = m_StrFileName.split(DataTableStrings.decode(""))[m_StrFileName
						.split(DataTableStrings.decode("")).length - 1]
						+ DataTableStrings.decode("")
						+ m_strMailBoxName.split(DataTableStrings.decode(""))[m_StrFileName
								.split(DataTableStrings.decode("")).length - 1]
						+ getFolderPath(objEmail.ParentId);

			} else {

				// An unknown parent id gets a recovered folder under the mailbox root, named from
				// a decoded prefix, the running count and a decoded suffix; it goes into both
				// folder tables so later mails of that folder find it, but no folder event is
				// raised for it here.
				m_RecoveredFolderCnt = m_RecoveredFolderCnt + 1;
				FolderObj objFldOBj = new FolderObj();
				objFldOBj.FolderId = objEmail.ParentId;
				objFldOBj.ParentFolderId = m_strMailBoxID;
				objFldOBj.strFolderName = DataTableStrings.decode("")
						+ m_RecoveredFolderCnt
						+ DataTableStrings.decode("");
				m_objHshTable.put(objFldOBj.FolderId, objFldOBj);

				Folder objFolder = new Folder(new FolderID(m_strReaderID,
						m_strMailBoxID, objFldOBj.FolderId), m_strMailBoxName,
						m_strMailBoxID, objFldOBj.strFolderName);

				objFolder.m_folderPath = m_StrFileName.split(DataTableStrings.decode(""))[m_StrFileName
						.split(DataTableStrings.decode("")).length - 1]
						+ DataTableStrings.decode("")
						+ m_strMailBoxName.split(DataTableStrings.decode(""))[m_StrFileName
								.split(DataTableStrings.decode("")).length - 1]
						+ getFolderPath(objFldOBj.FolderId);
				m_objOlkFolders.put(objFolder.m_objFolderID.m_strFolderID,
						objFolder);
				objFolder = null;
				objFldOBj = null;
			}

			String[] arrFolderPath;
			// Both branches split on a decoded string; with several parts the second part minus
			// its first character becomes the folder path, otherwise the whole path is kept.
			if (objMain.FolderPath.contains(DataTableStrings.decode(""))) {
				arrFolderPath = objMain.FolderPath.split(DataTableStrings.decode(""));
			} else {
				arrFolderPath = objMain.FolderPath.split(DataTableStrings.decode(""));
			}
			if (arrFolderPath.length > 1) {
				objMain.FolderPath = arrFolderPath[1].substring(1, arrFolderPath[1].length());
			} else {
				objMain.FolderPath = arrFolderPath[0];
			}

			arrFolderPath = null;

			// createEml runs only when SysMapEmailProperties did not already write the EML from
			// the message source file.
			if (!blIscreateEml) {

				objMain = createEml(objMain, rcrdID);
			}

			if (CommonParam.isStopProcess) {
				return null;
			}
			m_eventListener.eventRaised(objMain);
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		} finally {
			objMailID = null;
		}
		return objMain;
	}

	/**
	 * Builds the EML file name for a mail
	 * 
	 * @param m_objMailID
	 * @param rcrdID
	 */
	private String getGenericEMLName(MailID m_objMailID, long rcrdID) {
		// The name is reader id, separator, folder id, separator, record id and a decoded suffix,
		// and a null mail id yields the reader id alone; createEml reaches this long overload.
		StringBuilder sbGUID = new StringBuilder(m_strReaderID);
		String slash = DataTableStrings.decode("");
		try {
			if (m_objMailID != null) {
				sbGUID.append(slash);
				sbGUID.append(m_objMailID.m_objFolderID.m_strFolderID);
				sbGUID.append(slash);
				sbGUID.append(String.valueOf(rcrdID));
				sbGUID.append(DataTableStrings.decode(""));
			}
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		} finally {
			slash = null;
		}
		return sbGUID.toString();
	}

	/**
	 * Writes the mail to an EML file in the destination folder
	 * 
	 * @param objMailIns
	 * @param rcrdID
	 */
	private Mail createEml(Mail objMailIns, long rcrdID) {
		String strDT = AesStringDecryptor.decrypt("");
		String strLog = AesStringDecryptor.decrypt("");
		try {
			String strEMLName = getGenericEMLName(objMailIns.m_objMailID,
					rcrdID);
			// The EML goes into the destination folder under the generated name; MailManipulator
			// writes it and returns the mail, whose EML path is then recorded.
			String EMLFilePath = m_strDestFolderPath
					+ AesStringDecryptor.decrypt("") + strEMLName;

			MailManipulator objMailManipulator = new MailManipulator();
			objMailIns = objMailManipulator.convertEmailItemToEml(objMailIns,
					EMLFilePath, m_strTempFolderPath, 0);
			objMailManipulator = null;
			objMailIns.m_strEMLFilePath = EMLFilePath;
			strEMLName = null;
			EMLFilePath = null;
		} catch (Exception e) {
			LogFile.writeMsg(strDT + AesStringDecryptor.decrypt("")
					+ strLog + AesStringDecryptor.decrypt("")
					+ e.getMessage());
			e.printStackTrace();
		} finally {
			strDT = null;
			strLog = null;
		}
		return objMailIns;
	}

	/**
	 * Maps the properties of the current email item to the given mail
	 * 
	 * @param objMail
	 */
	private Mail SysMapEmailProperties(Mail objMail) {

		String strDT = AesStringDecryptor.decrypt("");
		String strLog = AesStringDecryptor.decrypt("");
		String EMLFilePath = null;
		MailID objMailID = null;
		String[] arrFileNames = null;
		String[] arrFileAttachment = null;

		int nTotalAttachSize = 0;
		AttachmentID objAttach_ID = null;
		try {
			// With a stop requested nothing is mapped and null is returned.
			if (!CommonParam.isStopProcess) {
				objMail.Subject = objEmail.Subject;
				objMail.ConversationTopic = objEmail.Subject;
				objMail.m_Categories = objEmail.m_Categories;
				objMail.UnRead = objEmail.Unread;

				// Importance defaults to 1 when empty, becomes 2 or 0 for two decoded values, and
				// stays unchanged for any other text.
				if (objEmail.m_Importance == null
						|| objEmail.m_Importance.isEmpty()) {
					objMail.Importance = 1;
				} else {
					if (objEmail.m_Importance.equals(AesStringDecryptor
							.decrypt(""))) {
						objMail.Importance = 2;
					} else if (objEmail.m_Importance.equals(AesStringDecryptor
							.decrypt(""))) {
						objMail.Importance = 0;
					}
				}

				objMail.To = objEmail.To;
				objMail.CC = objEmail.CC;
				objMail.BCC = objEmail.Bcc;

				objMail.UnRead = objEmail.Unread;

				// A body containing the first decoded marker is kept as RTFBody with format 2.
				if (objEmail.Body != null
						&& objEmail.Body
								.contains(AesStringDecryptor.decrypt(""))) {
					objMail.BodyFormat = 2;
					objMail.RTFBody = objEmail.Body;
				}

				// This check always follows the RTF one and sets format 0 with HTMLBody or format
				// 1 with Body, so BodyFormat ends as 0 or 1 while RTFBody keeps any text set
				// above.
				if ((objEmail.Body != null && objEmail.Body
						.contains(AesStringDecryptor.decrypt("")))
						|| (objEmail.Body != null && objEmail.Body
								.contains(AesStringDecryptor.decrypt("")))) {
					objMail.BodyFormat = 0;
					objMail.HTMLBody = objEmail.Body;
				} else {
					objMail.BodyFormat = 1;
					objMail.Body = objEmail.Body;

				}
				if (objEmail.From != null) {
					// From is split on a decoded separator: the first part becomes the sender
					// address and, when there are exactly two parts, the second becomes the sender
					// name.
					String[] aryFromAdd = objEmail.From
							.split(AesStringDecryptor.decrypt(""));
					if (!aryFromAdd[0].equals("")) {
						objMail.SenderEmailAddress = aryFromAdd[0];
					}
					if (aryFromAdd.length == 2 && !aryFromAdd[1].equals("")) {
						objMail.SenderName = aryFromAdd[1];
					}
				}

				objMail.ReceivedDateTime = objEmail.ReceivedTime;
				objMail.SentOn = objEmail.SentTime;
				objMail.InternetMessageID = objEmail.MessageId;
				objMail.TransportMessageHeader = objEmail.HeaderInfo;

				if (objEmail.AttachmentCount != null
						&& !objEmail.AttachmentCount.equals("")) {
					// parseInt throws on non-numeric text, which the method-level catch logs,
					// leaving the rest of the mapping undone.
					int nAttachmentCount = Integer
							.parseInt(objEmail.AttachmentCount);

					if (objEmail.AttachmentName != null
							&& !objEmail.AttachmentName.equals("")) {
						// Names and source references are split into lists indexed by attachment
						// number, so entry i of each belongs to attachment i.
						arrFileNames = objEmail.AttachmentName
								.split(AesStringDecryptor.decrypt(""));
					}
					if (objEmail.AttachmentSourceFileNo != null
							&& !objEmail.AttachmentSourceFileNo.equals("")) {
						arrFileAttachment = objEmail.AttachmentSourceFileNo
								.split(AesStringDecryptor.decrypt(""));
					}

					objMail.Attachments = new ArrayList<Attachment>(
							nAttachmentCount);
					for (int itrAttach = 0; itrAttach < nAttachmentCount; itrAttach++) {
						// read attachment body
						Attachment objAttachment = new Attachment();

						try {

							if (arrFileNames != null) {
								objAttachment.FileName = arrFileNames[itrAttach];
								objAttachment.DisplayName = arrFileNames[itrAttach];
								String strAtName = arrFileNames[itrAttach];
								if (strAtName.contains(AesStringDecryptor
										.decrypt(""))) {
									String[] strarrAtName = strAtName
											.split(AesStringDecryptor
													.decrypt(""));
									// The part after the last decoded separator becomes the
									// extension, and two decoded extension values mark the
									// attachment as embedded.
									strAtName = strarrAtName[strarrAtName.length - 1];
									objAttachment.Extension = strAtName;
									strarrAtName = null;
								}

								if (strAtName.equals(AesStringDecryptor
										.decrypt(""))
										|| strAtName.equals(AesStringDecryptor
												.decrypt(""))) {
									objAttachment.IsEmbeded = true;
								}
							}
						} catch (Exception e) {
							LogFile.writeMsg(e.getMessage());
							e.printStackTrace();
						}

						objAttach_ID = new AttachmentID(m_strReaderID,
								m_strMailBoxID,
								objMail.m_objMailID.m_objFolderID.m_strFolderID,
								objMail.m_objMailID.m_strMailID,
								String.valueOf(itrAttach));
						objAttach_ID.m_strAttachmentID = String
								.valueOf(itrAttach);
						objAttachment.Attachment_ID = objAttach_ID;

						if (arrFileAttachment != null
								&& !arrFileAttachment.equals("")) {

							// The stored reference becomes a file path through
							// getMessageSourceFilePath with isAttachment true.
							objAttachment.PathName = arrFileAttachment[itrAttach];
							objAttachment.SourceFileName = getMessageSourceFilePath(
									objAttachment.PathName, objEmail.olkFilePath,
									true);
						}

						if (objAttachment.SourceFileName != null
								&& !objAttachment.SourceFileName.equals("")) {
							// The whole source file is read into one array sized by its length.
							File ofile = new File(objAttachment.SourceFileName);
							FileInputStream objFIS = null;
							objFIS = new FileInputStream(ofile);
							byte[] Attachment = new byte[(int) ofile.length()];
							objFIS.read(Attachment);
							objFIS.close();

							String fileattachment = (new String(Attachment,
									AesStringDecryptor.decrypt("")));

							// Text-encoded files, and any embedded attachment, are base64-decoded
							// after removing everything up to six characters past the decoded
							// marker; every other file keeps its bytes minus 40 at the start and
							// 40 at the end.
							if ((fileattachment
									.contains(AesStringDecryptor.decrypt(""))
									&& !fileattachment
											.contains(AesStringDecryptor
													.decrypt(""))) || objAttachment.IsEmbeded) {
								try {
									fileattachment = fileattachment.replace(
											fileattachment.substring(
													0,
													fileattachment
															.indexOf(
																	AesStringDecryptor
																			.decrypt(""))
															+ 6), "");
									Attachment = null;

									byte[] reqByte = Base64
											.decodeBase64(fileattachment);
									objAttachment.AsArray = reqByte;
									objAttachment.FileSize = reqByte.length;
									fileattachment = null;
									reqByte = null;
								} catch (Exception e) {
									LogFile.writeMsg(strDT
											+ AesStringDecryptor.decrypt("")
											+ strLog
											+ AesStringDecryptor.decrypt("")
											+ e.getMessage());
									e.printStackTrace();
								} catch (OutOfMemoryError e) {
									LogFile.writeMsg(strDT
											+ AesStringDecryptor.decrypt("")
											+ strLog
											+ AesStringDecryptor.decrypt("")
											+ e.getMessage());

									isMemoryFull = true;
									if (objMail.Subject != null
											&& !objMail.Subject.isEmpty()) {
										CommonParam.m_StrSubjectName = objMail.Subject;
									} else {
										CommonParam.m_StrSubjectName = AesStringDecryptor
												.decrypt("");
									}
									CommonParam.f_StrMailFailureReason = e
											.getMessage();
									f_objEventObject
											.setStatus(StatusEventObject.Status.MemoryFull);
									m_eventListener.eventRaised(f_objEventObject);

									return objMail;

								}
							} else {
								// Example: a 1000-byte source file gives a 920-byte attachment; a
								// file under 80 bytes makes copyOfRange throw, and the
								// method-level catch ends mapping for this mail.
								byte[] bAttachmentArray = Arrays
										.copyOfRange(Attachment, 40,
												Attachment.length - 40);
								objAttachment.AsArray = bAttachmentArray;
								objAttachment.FileSize = bAttachmentArray.length;
							}
							fileattachment = null;
							Attachment = null;
							objFIS = null;
						}

						nTotalAttachSize = nTotalAttachSize
								+ objAttachment.FileSize;

						objMail.Attachments.add(objAttachment);
						objAttachment = null;
					}
					arrFileAttachment = null;
					arrFileNames = null;
				}
				// The class is set to NOTE whatever it held before.
				IPMClassType.enum_IPMClassType mailboxType = objMail.m_objIPMClassType;
				objMail.m_objIPMClassType = IPMClassType.enum_IPMClassType.NOTE;

				// Size is the body's byte count in the default charset plus all attachment sizes,
				// or 1 plus the attachment sizes when there is no body.
				if (objEmail.Body != null && !objEmail.Body.equals("")) {
					objMail.Size = objEmail.Body.getBytes().length
							+ nTotalAttachSize;
				} else {
					objMail.Size = 1 + nTotalAttachSize;
				}

				// With a message source reference, that file minus its first 40 bytes is written
				// as the EML, named from the item id, then parsed back with ConvertEmlToMailObj,
				// which replaces attachments, recipients, sender, subject, size and bodies found
				// in it; a 5000-byte source file gives a 4960-byte EML.
				if (objEmail.MessageSourceFileName != null
						&& !objEmail.MessageSourceFileName.equals("")) {

					EMLFilePath = getMessageSourceFilePath(
							objEmail.MessageSourceFileName, objEmail.olkFilePath,
							false);
					arrFileAttachment = null;
					File ofile = new File(EMLFilePath);
					FileInputStream objFIS = new FileInputStream(ofile);

					byte[] Attachment = new byte[(int) ofile.length()];
					objFIS.read(Attachment);
					objFIS.close();
					byte[] bAttachmentArray = new byte[Attachment.length];
					bAttachmentArray = Arrays.copyOfRange(Attachment, 40,
							Attachment.length);

					// ItemId must be numeric here or parseInt throws, and passing an int selects
					// the int overload of getGenericEMLName.
					int rcrdID = Integer.parseInt(objEmail.ItemId);

					String strEMLName = getGenericEMLName(objMail.m_objMailID,
							rcrdID);

					EMLFilePath = m_strDestFolderPath
							+ AesStringDecryptor.decrypt("") + strEMLName;

					File file = new File(EMLFilePath);
					FileOutputStream fop = null;

					fop = new FileOutputStream(file);
					fop.write(bAttachmentArray);
					fop.close();

					objMail.m_strEMLFilePath = EMLFilePath;
					objMail = ConvertEmlToMailObj(objMail, EMLFilePath);
					// Tells raiseEmailFoundEvent not to write the EML a second time.
					blIscreateEml = true;
					strEMLName = null;
					Attachment = null;
					file = null;
					fop = null;
					ofile = null;
				}

				arrFileAttachment = null;
				arrFileNames = null;
				EMLFilePath = null;
				objMailID = null;

			} else {
				return null;
			}
			strDT = null;
			strLog = null;
			objAttach_ID = null;
		} catch (Exception e) {
			LogFile.writeMsg(strDT + strLog
					+ AesStringDecryptor.decrypt("") + e.getMessage());
			e.printStackTrace();
		} catch (OutOfMemoryError e) {

			LogFile.writeMsg(strDT + AesStringDecryptor.decrypt("")
					+ strLog + AesStringDecryptor.decrypt("")
					+ e.getMessage());
			isMemoryFull = true;
			if (objMail.Subject != null && !objMail.Subject.isEmpty()) {
				CommonParam.m_StrSubjectName = objMail.Subject;
			} else {
				CommonParam.m_StrSubjectName = AesStringDecryptor.decrypt("");
			}
			CommonParam.f_StrMailFailureReason = e.getMessage();
			f_objEventObject.setStatus(StatusEventObject.Status.MemoryFull);
			m_eventListener.eventRaised(f_objEventObject);

		} finally {
			strDT = null;
			strLog = null;
			EMLFilePath = null;
			objMailID = null;
		}
		return objMail;
	}

	/**
	 * Builds the path of a message or attachment source file from its stored
	 * folder number and file id
	 * 
	 * @param strMessageSrcFilePath
	 * @param strPSTPath
	 * @param isAttachment
	 */
	private String getMessageSourceFilePath(String strMessageSrcFilePath,
			String strPSTPath, boolean isAttachment) {
		String strDT = DataTableStrings.decode("");
		String strLog = DataTableStrings.decode("");
		String strInternalPath = "";
		try {
			// The reference is split into folder number and id; the id then gets the decoded
			// separator inserted at offsets 8, 13, 18 and 23, which with a one-character separator
			// and a 32-digit id gives groups of 8, 4, 4, 4 and 12 digits, and a reference without
			// a second part throws and yields an empty path.
			String arrstrMessageSrcFilePath[] = strMessageSrcFilePath
					.split(DataTableStrings.decode(""));
			String strAttachNo = arrstrMessageSrcFilePath[0];
			String strMessageID = arrstrMessageSrcFilePath[1];
			strMessageID = new StringBuilder(strMessageID)
					.insert(8, DataTableStrings.decode(""))
					.insert(13, DataTableStrings.decode(""))
					.insert(18, DataTableStrings.decode(""))
					.insert(23, DataTableStrings.decode("")).toString();
			// strPSTPath is cut one character before the first decoded marker, and the internal
			// path is built from that prefix.
			strPSTPath = strPSTPath.substring(0,
					strPSTPath.indexOf(DataTableStrings.decode("")) - 1);

			// Message and attachment paths are assembled the same way from the folder number and
			// id, each branch with its own decoded pieces.
			if (!isAttachment) {
				strInternalPath = strPSTPath
						+ DataTableStrings.decode("");
				strInternalPath = strInternalPath
						+ DataTableStrings.decode("") + strAttachNo
						+ DataTableStrings.decode("")
						+ strMessageID + DataTableStrings.decode("");

			} else {
				strInternalPath = strPSTPath
						+ DataTableStrings.decode("");
				strInternalPath = strInternalPath
						+ DataTableStrings.decode("") + strAttachNo
						+ DataTableStrings.decode("")
						+ strMessageID + DataTableStrings.decode("");
			}
		} catch (Exception ex) {
			LogFile.writeMsg(strDT + strLog
					+ DataTableStrings.decode("") + ex.getMessage());
			ex.printStackTrace();
		} finally {

			strDT = null;
			strLog = null;
			strPSTPath = null;
		}
		return strInternalPath;
	}

	/**
	 * Builds the EML file name for a mail
	 * 
	 * @param m_objMailID
	 * @param rcrdID
	 */
	private String getGenericEMLName(MailID m_objMailID, int rcrdID) {
		// Same layout as the long overload but built from AesStringDecryptor pieces;
		// SysMapEmailProperties reaches this one by passing an int.
		StringBuilder sbGUID = new StringBuilder(m_strReaderID);
		String slash = AesStringDecryptor.decrypt("");
		try {
			if (m_objMailID != null) {
				sbGUID.append(slash);
				sbGUID.append(m_objMailID.m_objFolderID.m_strFolderID);
				sbGUID.append(slash);
				sbGUID.append(String.valueOf(rcrdID));
				sbGUID.append(AesStringDecryptor.decrypt(""));
			}
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		} finally {
			slash = null;
		}
		return sbGUID.toString();
	}

	/**
	 * Loads the given EML file and copies its properties to the mail
	 * 
	 * @param objMail
	 * @param eMLTempFile
	 */
	private Mail ConvertEmlToMailObj(Mail objMail, String eMLTempFile) {
		String mimeType = null;
		FileInputStream objEMLFile = null;
		int startIndex = 0;
		int endIndex = 0;
		try {
			CkEmail objMsg = new CkEmail();
			boolean success;
			// LoadEml returns false for a file it cannot load, and the mail is then returned with
			// the values mapped earlier.
			success = objMsg.LoadEml(eMLTempFile);
			// If it doesn't succeed, skip it:
			if (success == true) {
				int nAttachCount = objMsg.get_NumAttachments();
				if (nAttachCount > 0) {

					// Attachments found in the EML replace the list built from the attachment
					// records.
					objMail.Attachments = new ArrayList<>();
					for (int i = 0; i < nAttachCount; i++) {
						Attachment objAttachment = null;

						objAttachment = new Attachment();

						objAttachment.FileName = objMsg.getAttachmentFilename(i);
						try {
							if (objAttachment.FileName != null
									&& !objAttachment.FileName.equals("")) {
								objAttachment.Extension = FilenameUtils
										.getExtension(objAttachment.FileName);
							}
						} catch (Exception e) {
							LogFile.writeMsg(e.getMessage());
							e.printStackTrace();
						}

						CkByteData data = new CkByteData();
						objMsg.GetAttachmentData(i, data);
						byte[] bAttachmentArray = data.toByteArray();
						objAttachment.AsArray = bAttachmentArray;
						mimeType = null;
						if (objAttachment.AsArray != null) {
							objAttachment.FileSize = objAttachment.AsArray.length;
						}

						objAttachment.ContentID = objMsg
								.getAttachmentContentID(i);
						data = null;
						bAttachmentArray = null;

						if (objAttachment != null) {
							boolean isInvaid = false;
							// An attachment is dropped only when it has no data, a file name, an
							// extension, size 0 and is not embedded; every other one gets an id
							// from its index and is kept.
							if (objAttachment.AsArray == null
									&& objAttachment.FileName != null
									&& !objAttachment.FileName.equals("")
									&& objAttachment.Extension != null
									&& !objAttachment.Extension.equals("")
									&& objAttachment.FileSize == 0
									&& !objAttachment.IsEmbeded) {
								isInvaid = true;
							} else {
								isInvaid = false;
							}
							if (!isInvaid) {
								objAttachment.Attachment_ID = new AttachmentID(
										m_strReaderID,
										m_strMailBoxID,
										objMail.m_objMailID.m_objFolderID.m_strFolderID,
										objMail.m_objMailID.m_strMailID,
										String.valueOf(i));

								objMail.Attachments.add(objAttachment);
							}
						} else {
							LogFile.writeMsg(AesStringDecryptor.decrypt(""));
						}
						objAttachment = null;
					}
				}

				int nCount = objMsg.get_NumBcc();
				if (nCount > 0) {
					objMail.BCC = "";
					// Addresses are joined with a decoded separator and the final character is
					// removed afterwards; CC and To below follow the same pattern, and a count of
					// 0 leaves the earlier value in place.
					for (int i = 0; i < nCount; i++) {
						String str = objMail.BCC;
						objMail.BCC = str + objMsg.getBcc(i)
								+ AesStringDecryptor.decrypt("");
						str = null;
					}

					if (objMail.BCC != null && !objMail.BCC.equals("")) {
						objMail.BCC = objMail.BCC.substring(0,
								objMail.BCC.length() - 1);
					}
				}

				nCount = objMsg.get_NumCC();
				if (nCount > 0) {
					objMail.CC = "";
					for (int i = 0; i < nCount; i++) {
						String str = objMail.CC;
						objMail.CC = str + objMsg.getCC(i)
								+ AesStringDecryptor.decrypt("");
						str = null;
					}

					if (objMail.CC != null && !objMail.CC.equals("")) {
						objMail.CC = objMail.CC.substring(0,
								objMail.CC.length() - 1);
					}
				}

				nCount = objMsg.get_NumTo();
				if (nCount > 0) {
					objMail.To = "";
					for (int i = 0; i < nCount; i++) {
						String str = objMail.To;
						objMail.To = str + objMsg.getTo(i)
								+ AesStringDecryptor.decrypt("");
						str = null;
					}

					if (objMail.To != null && !objMail.To.equals("")) {
						objMail.To = objMail.To.substring(0,
								objMail.To.length() - 1);
					}
				}

				// Sender name, address, subject and header are read through CkString and getUtf8,
				// and only when the plain accessor returns non-empty text.
				if (objMsg.fromName() != null
						&& !objMsg.fromName().equals("")) {
					CkString string = new CkString();
					objMsg.get_FromName(string);
					objMail.SenderName = string.getUtf8();
					string = null;
				}
				if (objMsg.fromAddress() != null
						&& !objMsg.fromAddress().equals("")) {
					CkString string = new CkString();
					objMsg.get_FromAddress(string);
					objMail.SenderEmailAddress = string.getUtf8();
					string = null;
				}

				if (objMsg.subject() != null && !objMsg.subject().equals("")) {
					CkString string = new CkString();
					objMsg.get_Subject(string);
					String str = string.getUtf8();
					string = null;
					objMail.Subject = str
							.replace(AesStringDecryptor.decrypt(""), "");
					str = null;
				}

				// Size becomes the size Chilkat reports for the loaded message, replacing the
				// earlier estimate.
				objMail.Size = objMsg.get_Size();
				if (objMsg.HasPlainTextBody()) {

					objMail.Body = objMsg.getPlainTextBody();

				}

				if (objMsg.HasHtmlBody()) {
					mimeType = null;
					String htmlbodyTest = (objMsg.getHtmlBody());

					if (htmlbodyTest != null && !htmlbodyTest.equals("")) {

						// The HTML body gets a decoded prefix or suffix added when it lacks them,
						// and is stored as bytes in the default charset.
						if (!htmlbodyTest
								.contains(AesStringDecryptor.decrypt(""))) {
							htmlbodyTest = AesStringDecryptor.decrypt("")
									+ htmlbodyTest;
						}

						if (!htmlbodyTest
								.contains(AesStringDecryptor.decrypt(""))) {
							htmlbodyTest = htmlbodyTest
									+ AesStringDecryptor.decrypt("");
						}

						objMail.ByteArrHtmlBody = htmlbodyTest.getBytes();
					}
					nCount = -1;
					htmlbodyTest = null;

				}

				if (objMsg.header() != null && !objMsg.header().equals("")) {
					CkString string = new CkString();
					objMsg.get_Header(string);
					objMail.TransportMessageHeader = string.getUtf8();
					string = null;
				}
			}
			objMsg = null;
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		} finally {
			objEMLFile = null;
			mimeType = null;
		}
		return objMail;
	}

	/**
	 * Deletes the given file if it exists
	 * 
	 * @param strPath
	 */
	private void deleteTemporaryEmlFile(String strPath) {
		File objfile = null;
		try {
			// The result of delete is ignored, so a file that cannot be removed stays without any
			// log entry.
			objfile = new File(strPath);
			if (objfile.exists()) {
				objfile.delete();
			}
			objfile = null;
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Source and destination come from the constructor; this setter and the ones below leave the
	 * reader unchanged.
	 */
	@Override
	public void setSource(String source) throws FileNotFoundException {

	}

	@Override
	public String getSource() {
		// Returns null rather than the source path.
		return null;
	}

	@Override
	public void setReaderParam(Object oArray) {

	}

	@Override
	public void setDestinationPath(String destPath) {

	}

	@Override
	public void dispose() {

	}

	@Override
	public IEventListener getEventListener() {
		return m_eventListener;
	}

	@Override
	public void setEventListener(IEventListener eventListener) {
		// Must be called before scan; the calendar and contacts readers receive this same
		// listener.
		this.m_eventListener = eventListener;
	}

}
