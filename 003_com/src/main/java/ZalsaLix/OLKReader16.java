/*
 * Exports a mail store laid out as folders of small binary record files: it finds a folders
 * directory and a messages directory below the source root, parses each record file into a
 * key/value table, and turns folder records into Folder events and message records into Mail
 * events for the registered listener. readOlk15File is the shared parser. It reads a little-endian
 * header list, then each value by data type into tableRwas, and readAllFolders and readAllMessages
 * consume that table. Calendars and contacts are handed to OLKCalendarReader16 and
 * OLKContactsReader16, which receive the shared folder table m_objHshTable.
 * CommonParam.isStopProcess is checked between steps to abort, and setEventListener must run
 * before scan because events are raised without null checks.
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
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;

/**
 * Helpers pass data through instance fields such as tableRwas, objEmail and the search-path fields
 * rather than through return values, so overlapping calls on one instance would mix their data.
 */
public class OLKReader16 implements IOLKReader {

	/**
	 * Root of the source tree; scan copies it into m_StrFileName, which feeds the mailbox id, the
	 * mailbox name and the leading segment of every folder path.
	 */
	private String m_strSrcFilePath = null;
	/**
	 * Folder where EML files are written; the constructor also uses it as the temporary folder
	 * handed to MailManipulator and to the calendar and contacts readers.
	 */
	private String m_strDestFolderPath = null;
	/**
	 * Result slot for searchFoldersDirectory: its recursive calls write a match here instead of
	 * returning it, and scan's finally clears it.
	 */
	private String m_StrFoldersDirectoryPath = null;
	/**
	 * Result slot for searchDirectory, written at any recursion depth; scan sets it to null before
	 * each search so a match from the mail search is not returned again by the calendar or
	 * contacts search.
	 */
	private String m_StrMessageDirectoryPath = null;
	private String m_strTempFolderPath = null;
	/**
	 * String form of m_StrFileName.hashCode(), so the same source path gives the same mailbox id
	 * on every run; the id may start with a minus sign.
	 */
	private String m_strMailBoxID = null;
	private String m_strMailBoxName = "";
	private String m_StrFileName = "";
	private String m_StrSearchDirectoryPath = null;
	/**
	 * Static and overwritten by every constructor, so all instances share the id of the reader
	 * constructed last; it is the first part of mailbox, folder, mail and attachment ids and of
	 * EML file names.
	 */
	public static String m_strReaderID = null;

	/**
	 * Set by SysMapEmailProperties once it has written the EML from the stored message source;
	 * raiseEmailFoundEvent then skips createEml. ProcessSingleMail clears it for each mail.
	 */
	private boolean blIscreateEml = false;
	/**
	 * Set when scan starts and not cleared afterwards; while it is true, ProcessSingleMail records
	 * each mail in m_dicMappingFlderToMail.
	 */
	private boolean m_blScanningIsInProgress = false;
	/**
	 * Counts folders synthesized for mails whose parent id is not in m_objHshTable; the count goes
	 * into each such folder's name so the names differ.
	 */
	private int m_RecoveredFolderCnt = 0;

	private IEventListener m_eventListener = null;
	private StatusEventObject f_objEventObject = null;

	/**
	 * Values of the record file parsed last, keyed by property name; readOlk15File replaces it per
	 * file and its helpers write into it, so it is valid only until the next parse.
	 */
	private Hashtable tableRwas = null;
	private ArrayList f_Row = null;
	/**
	 * Folder objects keyed by folder id, filled when folders are raised and when a folder is
	 * synthesized for a mail with an unknown parent.
	 */
	private Hashtable m_objOlkFolders = new Hashtable();
	/**
	 * The mail being processed: readAllMessages creates it, readDataTable fills it, and
	 * SysMapEmailProperties and raiseEmailFoundEvent read it, so it must be set before
	 * readDataTable runs.
	 */
	private EmailItem objEmail = null;
	/**
	 * Ids of folders already raised, plus the original parent ids of folders whose parent was
	 * replaced by the mailbox id; raiseFolderFoundEvent tests each folder's parent against this
	 * list.
	 */
	private ArrayList<String> lstraisedFolders = new ArrayList<String>();
	/**
	 * Ids of folders that were raised before their parent appeared in lstraisedFolders.
	 */
	private ArrayList<String> lstWaitingFolders = new ArrayList<String>();
	/**
	 * For each parent folder id, maps the MailID of each mail in that folder to the record file
	 * path it came from.
	 */
	private Hashtable<String, Hashtable<MailID, String>> m_dicMappingFlderToMail = new Hashtable<String, Hashtable<MailID, String>>();

	/**
	 * Channel of f_ObjOLK16BinaryReader; the two share one file position, so setting the channel
	 * position moves where the next readInt or readByte starts.
	 */
	private FileChannel f_objBreader = null;
	/**
	 * readOlk15File appends every parsed table here; scan sets the field to null after the mail
	 * pass.
	 */
	private ArrayList folderNameDataTable = new ArrayList();
	private RandomAccessFile f_ObjOLK16BinaryReader = null;
	/**
	 * FolderObj per folder id, built from the folder records; getFolderPath walks it, and the
	 * calendar and contacts readers receive this same table.
	 */
	private Hashtable m_objHshTable = new Hashtable();
	/**
	 * Set when an OutOfMemoryError occurs while mapping a mail; readAllMessages clears it before
	 * each file, and ProcessSingleMail stops the current mail when it is set.
	 */
	private boolean isMemoryFull = false;
	
	/**
	 * Takes the source root from the second argument, and uses the destination folder both as the
	 * EML output folder and as the temporary folder.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public OLKReader16(String srcfilepath, String strSourceFilePath, String strDestinationFolderPath) {
		try {

			if (this.f_objEventObject == null)
				this.f_objEventObject = new StatusEventObject();
			this.m_strSrcFilePath = strSourceFilePath;
			this.m_strDestFolderPath = strDestinationFolderPath;
			this.m_strTempFolderPath = strDestinationFolderPath;
			// A fresh random id per construction, written to the static field that all instances
			// share.
			m_strReaderID = UUID.randomUUID().toString();
		} catch (Exception ex) {
			LogFile.writeMsg(getClass() + OLKStringDecoderFactory.decode("")
					+ OLKStringDecoderFactory.decode("")
					+ OLKStringDecoderFactory.decode("") + ex.getMessage());
			ex.printStackTrace();
		}

	}

	/**
	 * Runs the whole export: mailbox setup, the folder pass, then the mail, calendar and contacts
	 * passes selected by the CommonParam flags, returning early whenever a stop is requested. The
	 * Completed status is raised from finally unless a stop was requested, also after a caught
	 * exception, so m_eventListener must be set beforehand.
	 */
	@Override
	@SuppressWarnings("unused")
	public void scan() {
		File[] fList = null;
		String searchPath = null;
		try {
			if (CommonParam.isStopProcess)
				return;

			m_blScanningIsInProgress = true;
			m_StrFileName = m_strSrcFilePath;
			// Must come before the folder pass, because folder and mail ids are built from the
			// mailbox id set here.
			raiseMailboxFoundEvent();
			// Only the direct subdirectories of the source root; the searches descend further on
			// their own.
			fList = getDirectoriesOnly(m_strSrcFilePath);
			searchPath = searchFoldersDirectory(fList,
					OLKContactsReader11$DataType.decode(""));

			if (CommonParam.isStopProcess)
				return;
			// Fills m_objHshTable before any mail is read, which lets raiseEmailFoundEvent resolve
			// a mail's parent folder and build its path.
			readAllFolders(searchPath);

			if (CommonParam.isStopProcess)
				return;
			// searchDirectory returns this field when nothing matches, so the field is cleared to
			// keep an earlier match from being reused.
			m_StrMessageDirectoryPath = null;
			m_StrSearchDirectoryPath = null;
			if (CommonParam.isboolExportAsMails) {
				m_StrSearchDirectoryPath = this.searchDirectory(fList,
						OLKContactsReader11$DataType.decode(""));
				if ((m_StrSearchDirectoryPath != null)
						&& (!m_StrSearchDirectoryPath.isEmpty())) {
					if (CommonParam.isStopProcess)
						return;
					readAllMessages(m_StrSearchDirectoryPath);
					if (CommonParam.isStopProcess)
						return;
				}
			}

			this.folderNameDataTable = null;
			m_StrMessageDirectoryPath = null;
			m_StrSearchDirectoryPath = null;

			if (CommonParam.isboolExportAsCalendar) {
				if (CommonParam.isStopProcess)
					return;
				m_StrSearchDirectoryPath = this.searchDirectory(fList,
						OLKContactsReader11$DataType.decode(""));
				// When no calendar directory is found, scan returns here, which also skips the
				// contacts pass; finally still raises Completed.
				if (m_StrSearchDirectoryPath == null) {
					return;
				}

				// The calendar reader gets the source path for both path arguments, plus this
				// reader's listener and folder table, so its items resolve against the folders
				// already read.
				OLKCalendarReader16 objAppointment = new OLKCalendarReader16(
						m_strSrcFilePath, m_strSrcFilePath,
						m_strTempFolderPath, m_StrSearchDirectoryPath);
				objAppointment.m_StrFileName = m_strSrcFilePath;
				// The text before the last occurrence of a decoded separator in the found path,
				// its parent part.
				objAppointment.m_CalFolderPath = m_StrSearchDirectoryPath
						.substring(
								0,
								m_StrSearchDirectoryPath
										.lastIndexOf(OLKContactsReader11$DataType
												.decode("")));
				objAppointment.raiseMailboxFoundEvent();
				objAppointment.setEventListener(m_eventListener);
				// The table is shared by reference, so entries the calendar reader adds are
				// visible here as well.
				objAppointment.m_objHshTable = this.m_objHshTable;
				objAppointment.readAllCalendars(m_StrSearchDirectoryPath);
				if (CommonParam.isStopProcess)
					return;
				objAppointment = null;
			}

			m_StrMessageDirectoryPath = null;
			m_StrSearchDirectoryPath = null;

			if (CommonParam.isboolExportAsContacts) {

				m_StrSearchDirectoryPath = this.searchDirectory(fList,
						OLKContactsReader11$DataType.decode(""));

				// As with calendars, when no contacts directory is found, scan ends before the
				// contacts reader is created.
				if (m_StrSearchDirectoryPath == null) {
					return;
				}
				if (CommonParam.isStopProcess)
					return;
				OLKContactsReader16 objContacts = new OLKContactsReader16(
						m_strSrcFilePath, m_strSrcFilePath,
						m_strTempFolderPath, m_StrSearchDirectoryPath);
				objContacts.m_StrFileName = m_strSrcFilePath;
				objContacts.raiseMailboxFoundEvent();
				if (CommonParam.isStopProcess)
					return;
				objContacts.setEventListener(m_eventListener);
				objContacts.m_objHshTable = this.m_objHshTable;
				objContacts.readAllContacts(m_StrSearchDirectoryPath);

				if (CommonParam.isStopProcess)
					return;

				objContacts = null;

			}
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		} finally {
			// Runs on a normal end, an early return and a caught exception alike; only a stop
			// request suppresses the Completed event, while the path fields are cleared in every
			// case.
			if (!CommonParam.isStopProcess) {
				this.f_objEventObject
						.setStatus(StatusEventObject.Status.Completed);
				this.m_eventListener.eventRaised(this.f_objEventObject);
			}
			m_StrFoldersDirectoryPath = null;
			m_StrSearchDirectoryPath = null;

		}
	}

	/**
	 * Depth-first search of the given directories for an absolute path containing
	 * searchFolderName. A recursive call's match is left in m_StrMessageDirectoryPath rather than
	 * returned, and the loop goes on, so a sibling that matches later at an upper level is
	 * returned instead. A null array throws inside the try and is logged, and the field's current
	 * value is returned.
	 */
	public String searchDirectory(File[] listFiles, String searchFolderName) {
		{
			try {
				for (File dir : listFiles) {
					if (CommonParam.isStopProcess)
						return null;
					// A substring test on the whole absolute path, so any directory whose
					// ancestors' path already contains the name also matches; if the root path
					// itself contains it, the first child matches.
					if (dir.getAbsolutePath().contains(searchFolderName)) {
						m_StrMessageDirectoryPath = dir.getAbsolutePath();
						return m_StrMessageDirectoryPath;
					} else {

						// Recursing into a directory without subdirectories gives an empty array;
						// a path that cannot be listed gives null, which the nested call catches.
						File[] files = getDirectoriesOnly(dir.getAbsolutePath());
						searchDirectory(files, searchFolderName);
					}
				}
			} catch (Exception ex) {
				LogFile.writeMsg(ex.getMessage());
				ex.printStackTrace();
			}
		}
		return m_StrMessageDirectoryPath;
	}

	/**
	 * Sets the mailbox id and name that later ids and folder paths are built from.
	 */
	private void raiseMailboxFoundEvent() {
		{
			Mailbox mailbox = null;
			MailboxID objmailboxID = null;
			try {
				// E.g. a path whose hashCode is -12345 gets the id "-12345"; the same path yields
				// the same id on each run.
				m_strMailBoxID = String.valueOf(m_StrFileName.hashCode());

				// substring(0) returns the whole path, so the mailbox name equals m_StrFileName.
				m_strMailBoxName = m_StrFileName.substring(0);

				objmailboxID = new MailboxID(m_strReaderID, m_strMailBoxID);
				mailbox = new Mailbox(objmailboxID, m_strMailBoxName);

			} catch (Exception ex) {
				LogFile.writeMsg(ex.getMessage());
				ex.printStackTrace();
			} finally {
				mailbox = null;
				objmailboxID = null;
			}
		}
	}

	/**
	 * Returns the direct child directories of path, or null when path cannot be listed as a
	 * directory, following File.listFiles.
	 */
	public File[] getDirectoriesOnly(String path) {
		File[] listAllDirectories = null;
		try {
			File objfile = new File(path);
			FileFilter filefilter = new FileFilter() {

				@Override
				public boolean accept(File objfiles) {

					return objfiles.isDirectory();
				}
			};
			listAllDirectories = objfile.listFiles(filefilter);
			objfile = null;
			filefilter = null;

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return listAllDirectories;
	}

	/**
	 * The same search as searchDirectory, but it writes m_StrFoldersDirectoryPath, ends the
	 * current level at its first match with break, and does not check the stop flag. A match from
	 * a deeper call stays in the field and is what the top-level call returns unless a later match
	 * overwrites it.
	 */
	public String searchFoldersDirectory(File[] listFiles,
			String searchFolderName) {
		{
			try {

				for (File dir : listFiles) {
					if (dir.getAbsolutePath().contains(searchFolderName)) {
						m_StrFoldersDirectoryPath = dir.getAbsolutePath();
						break;
					} else {

						File[] files = getDirectoriesOnly(dir.getAbsolutePath());
						searchFoldersDirectory(files, searchFolderName);
					}

				}

			} catch (Exception ex) {
				LogFile.writeMsg(ex.getMessage());
				ex.printStackTrace();

			}
		}
		return m_StrFoldersDirectoryPath;
	}

	/**
	 * Treats every file at any depth below each subdirectory of searchPath as one folder record.
	 * Each file is parsed into tableRwas and copied as a FolderObj into m_objHshTable, and the
	 * folder events are raised only after all files are read. The catch is outside the loops, so
	 * an exception skips the remaining files and the folders already read are not raised.
	 */
	@SuppressWarnings("unused")
	private void readAllFolders(String searchPath) {
		StringBuilder strErrorMessage = new StringBuilder();
		strErrorMessage.append(OLKStringDecoder16.decode(""));
		try {
			ArrayList allDirectories = readDirectory(searchPath);
			for (int i = 0; i < allDirectories.size(); i++) {
				String filepathName = (String) allDirectories.get(i);
				ArrayList<String> allfiles = getAllFiles(filepathName);

				for (String absolutePath : allfiles) {

					// A fresh list per record file, passed on to the blob helpers of
					// readOlk15File.
					f_Row = new ArrayList();

					// The returned list is not needed here, because
					// getValueFromDataTableToHshTable reads the parsed values from tableRwas; the
					// two calls must stay paired and in this order.
					readOlk15File(absolutePath);
					getValueFromDataTableToHshTable();

				}

				allfiles = null;

			}
			// Raised once for the whole table, so that parent lookups in getFolderPath see every
			// folder whatever order the files were read in.
			raiseFolderFoundEvent(m_objHshTable);

		} catch (Exception ex) {
			strErrorMessage.append(OLKStringDecoder16.decode(""));
			strErrorMessage.append(OLKStringDecoder16.decode(""));
			strErrorMessage.append(ex.getMessage());

			LogFile.writeMsg(strErrorMessage.toString());
			ex.printStackTrace();
		} finally {
			strErrorMessage = null;

		}

	}

	/**
	 * Absolute paths of the direct subdirectories of strFolderPath. The copy loop is outside the
	 * try, so a null listing for a missing or unreadable path throws NullPointerException to the
	 * caller, where readAllFolders and readAllMessages catch it.
	 */
	public ArrayList<String> readDirectory(String strFolderPath) {

		File[] listFiles = null;
		ArrayList strlist = new ArrayList();
		try {
			File file = new File(strFolderPath);
			FileFilter filefilter = new FileFilter() {

				@Override
				public boolean accept(File objfiles) {

					return objfiles.isDirectory();
				}
			};
			listFiles = file.listFiles(filefilter);
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}

		for (File dir : listFiles) {
			strlist.add(dir.getAbsolutePath());
		}
		listFiles = null;

		return strlist;

	}

	/**
	 * Absolute paths of every file under path at any depth: with TrueFileFilter for both files and
	 * directories, FileUtils.listFiles recurses fully and returns files only. An error is logged
	 * and the list is returned as collected, normally empty.
	 */
	public ArrayList<String> getAllFiles(String path) {

		Collection<File> listOfFiles = null;
		ArrayList<String> filenames = new ArrayList<String>();

		try {
			File f = new File(path);

			listOfFiles = FileUtils.listFiles(f, TrueFileFilter.INSTANCE,
					TrueFileFilter.INSTANCE);

			for (File objfile : listOfFiles) {

				filenames.add(objfile.getAbsolutePath());
			}
			listOfFiles = null;
			f = null;

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}

		return filenames;
	}

	/**
	 * Copies the four folder properties from tableRwas into a FolderObj keyed by its folder id, so
	 * a later record with the same id replaces an earlier one. If a record lacks the id,
	 * Hashtable.put throws on the null key, and that record is only logged.
	 */
	private void getValueFromDataTableToHshTable() {

		FolderObj objFolder;
		try {
			objFolder = new FolderObj();

			// Keys that match none of the four names are ignored.
			for (String key : (Set<String>) tableRwas.keySet()) {

				if (key.equals(OLKStringDecoder16.decode(""))) {
					objFolder.strFolderName = (String) tableRwas.get(key);
				} else if (key.equals(OLKStringDecoder16.decode(""))) {

					objFolder.ParentFolderId = ((String) tableRwas.get(key));
				} else if (key.equals(OLKStringDecoder16.decode(""))) {
					objFolder.FolderId = ((String) tableRwas.get(key));
				} else if (key.equals(OLKStringDecoder16.decode(""))) {
					objFolder.FolderType = (String) tableRwas.get(key);

				}

			}
			m_objHshTable.put(objFolder.FolderId, objFolder);
			objFolder = null;

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * Parses one record file into tableRwas. At offset 40 come two little-endian 32-bit values,
	 * then four bytes are skipped, then there is one 8-byte header per record: identifier byte,
	 * two skipped bytes, data type byte and a little-endian 32-bit size. The values follow in
	 * header order; with 3 records the headers take bytes 52 to 75 and the first value starts at
	 * 76. Returns a one-element list holding tableRwas, or null on a stop request or an error.
	 */
	@SuppressWarnings("unused")
	public ArrayList readOlk15File(String sFilePath) throws IOException {

		ArrayList alTableRows = null;
		String strErrorFound = OLKContactsReader11$DataType.decode("");
		String strErrorRecord = OLKContactsReader11$DataType.decode("");
		RecordInfo objRecordInfo;
		int strBlockOffset = 0;

		try {

			// Drops the references left from the previous file before the next one is opened.
			f_ObjOLK16BinaryReader = null;
			f_objBreader = null;
			f_ObjOLK16BinaryReader = new RandomAccessFile(sFilePath,
					OLKContactsReader11$DataType.decode(""));

			// The channel and the RandomAccessFile share one position: the code seeks with the
			// channel and reads with the RandomAccessFile.
			f_objBreader = f_ObjOLK16BinaryReader.getChannel();

			ArrayList alRecords = new ArrayList();

			// A new table for each file; the helpers called below write into this field directly.
			tableRwas = null;
			tableRwas = new Hashtable();

			// the record count is stored at offset 40, little-endian
			f_objBreader.position(40);
			// readInt reads big-endian, so the value is byte-swapped: bytes 03 00 00 00 read as
			// 50331648 and become 3.
			strBlockOffset = reverseFourBytes(f_ObjOLK16BinaryReader.readInt());

			// The second header value is read only to move past it.
			reverseFourBytes(f_ObjOLK16BinaryReader.readInt());

			// Four more bytes are skipped, so the header list starts at offset 52.
			f_objBreader.position(f_objBreader.position() + 4);

			for (int i = 0; i < strBlockOffset; i++) {

				if (CommonParam.isStopProcess)
					return null;

				objRecordInfo = new RecordInfo();

				// A signed byte, so identifiers above 127 appear as negative numbers; the checks
				// for -128 and -127 elsewhere depend on this.
				objRecordInfo.Indentifier = f_ObjOLK16BinaryReader.readByte();

				f_objBreader.position(f_objBreader.position() + 2);

				objRecordInfo.DataType = f_ObjOLK16BinaryReader.readByte();

				objRecordInfo.Size = reverseFourBytes(f_ObjOLK16BinaryReader
						.readInt());

				alRecords.add(objRecordInfo);
				objRecordInfo = null;
			}

			// Values are read in header order, each from the current position.
			for (int i = 0; i < alRecords.size(); i++) {

				if (CommonParam.isStopProcess)
					return null;

				String recordName = "";

				objRecordInfo = (RecordInfo) alRecords.get(i);

				// Files whose path contains a decoded marker use the folder property names; all
				// other files use the mail property names.
				if (sFilePath
						.contains(OLKContactsReader11$DataType.decode("")))
					recordName = getColumnNameForFolder(objRecordInfo);
				else {
					recordName = getColumnNameForEmail(objRecordInfo);
				}

				// A record with no property name is skipped by its declared size, so the next
				// value starts in the right place.
				if ((recordName == null) || (recordName.isEmpty())) {
					f_objBreader
							.position(f_objBreader.position()
									+ objRecordInfo.Size);
					objRecordInfo = null;
					continue;
				}

				// Each case reads either a fixed width or the declared size; the next value lines
				// up only when that width matches the size in the header.
				switch (objRecordInfo.DataType) {

				// A 16-bit little-endian value stored as decimal text, e.g. bytes 01 02 give 513.
				case 2:
					try {
						short strVaue = reverseTwoBytes(f_ObjOLK16BinaryReader
								.readShort());
						this.tableRwas.put(recordName, String.valueOf(strVaue));
					} catch (Exception ex) {
						LogFile.writeMsg(new StringBuilder(strErrorFound)
								.append(strErrorRecord)
								.append(OLKContactsReader11$DataType.decode(""))
								.append(OLKContactsReader11$DataType.decode(""))
								.append(ex.getMessage())
								.toString());
						ex.printStackTrace();
					}
					break;
				// Identifier 7 marks a message source reference of the declared size; any other
				// identifier is a little-endian 32-bit integer stored as text.
				case 3:
					try {
						int Value;

						if ((objRecordInfo.Indentifier.byteValue() == 7)) {

							byte[] strVaue = readRecordData(objRecordInfo.Size);

							String strFolderSourceandname = getMessageSourceFolderAndFileName(strVaue);
							this.tableRwas.put(recordName,
									strFolderSourceandname);
							strFolderSourceandname = null;
							strVaue = null;
						} else {
							Value = reverseFourBytes(f_ObjOLK16BinaryReader
									.readInt());
							this.tableRwas.put(recordName,
									String.valueOf(Value));
						}
					} catch (Exception ex) {
						LogFile.writeMsg(new StringBuilder(strErrorFound)
								.append(strErrorRecord)
								.append(OLKContactsReader11$DataType.decode(""))
								.append(OLKContactsReader11$DataType.decode(""))
								.append(ex.getMessage())
								.toString());
						ex.printStackTrace();
					}

					break;
				// One byte, stored only for the unread property, as a Boolean: 0 gives true and
				// anything else gives false. For mail files the reference comparison matches
				// because getColumnNameForEmail returns the EmailProp.Unread constant itself.
				case 11:
					try {
						Byte Value = f_ObjOLK16BinaryReader.readByte();

						if (recordName == EmailProp.Unread) {

							if (Value == 0) {
								this.tableRwas.put(recordName, true);
							} else {
								this.tableRwas.put(recordName, false);
							}

						}
					} catch (Exception ex) {
						LogFile.writeMsg(new StringBuilder(strErrorFound)
								.append(strErrorRecord)
								.append(OLKContactsReader11$DataType.decode(""))
								.append(OLKContactsReader11$DataType.decode(""))
								.append(ex.getMessage())
								.toString());
						ex.printStackTrace();
					}

					break;
				// A length-prefixed blob. Identifiers 33 and 5 go to the attachment parser, -128
				// to the category parser and all others to the list parser, and each of these
				// writes into tableRwas itself.
				case 13:
					try {
						long offset = f_objBreader.position();
						byte[] strByte = readRecordData(objRecordInfo.Size);

						if ((objRecordInfo.Indentifier.byteValue() == 33)
								|| (objRecordInfo.Indentifier.byteValue() == 5)) {
							readAttachmentProperty(strByte, f_Row, recordName);
							strByte = null;
							offset = 0;
						} else if ((objRecordInfo.Indentifier.byteValue() == -128)) {
							readCategoriesPropertyForMails(strByte, recordName);
						} else {

							readEmbeededValue(strByte, f_Row, recordName);
						}

					} catch (Exception ex) {
						LogFile.writeMsg(new StringBuilder(strErrorFound)
								.append(strErrorRecord)
								.append(OLKContactsReader11$DataType.decode(""))
								.append(OLKContactsReader11$DataType.decode(""))
								.append(ex.getMessage())
								.toString());
						ex.printStackTrace();
					}
					break;
				// Decoded with the platform default charset.
				case 30:
					try {
						byte[] strByte = readRecordData(objRecordInfo.Size);
						String strvalue = new String(strByte);
						this.tableRwas.put(recordName, String.valueOf(strvalue));
						strvalue = null;
						strByte = null;
					} catch (Exception ex) {
						LogFile.writeMsg(new StringBuilder(strErrorFound)
								.append(strErrorRecord)
								.append(OLKContactsReader11$DataType.decode(""))
								.append(OLKContactsReader11$DataType.decode(""))
								.append(ex.getMessage())
								.toString());
						ex.printStackTrace();
					}
					break;
				// Decoded with a named charset. When the text contains a decoded marker, the
				// marker is removed and everything from the last underscore on is cut, e.g.
				// "ab_cd_ef" becomes "ab_cd"; if there is no underscore, substring throws and
				// nothing is stored for that record.
				case 31:
					try {

						byte[] strByte = readRecordData(objRecordInfo.Size);
						String strvalue = new String(strByte,
								OLKContactsReader11$DataType.decode(""));
						if ((strvalue == null) && (strvalue.isEmpty())) {

							if (sFilePath
									.contains(OLKContactsReader11$DataType
											.decode(""))) {
								strvalue = OLKContactsReader11$DataType.decode("");
							}
						}

						if ((!strvalue.isEmpty()) && (strvalue != null)) {
							if (strvalue
									.contains(OLKContactsReader11$DataType
											.decode(""))) {
								strvalue = strvalue.replace(
										OLKContactsReader11$DataType.decode(""), "");
								strvalue = strvalue.substring(0, strvalue
										.lastIndexOf('_'));
							}
						}

						this.tableRwas.put(recordName, String.valueOf(strvalue));
						strvalue = null;
						strByte = null;
					} catch (Exception ex) {
						LogFile.writeMsg(new StringBuilder(strErrorFound)
								.append(strErrorRecord)
								.append(OLKContactsReader11$DataType.decode(""))
								.append(OLKContactsReader11$DataType.decode(""))
								.append(ex.getMessage())
								.toString());
						ex.printStackTrace();
					}
					break;
				// Steps back one byte from the current position and reads four bytes big-endian,
				// with no byte swap, unlike type 3.
				case 32:
					try {
						long offset = f_objBreader.position() - 1;
						f_objBreader.position(offset);
						int value = f_ObjOLK16BinaryReader.readInt();
						this.tableRwas.put(recordName, String.valueOf(value));
					} catch (Exception ex) {
						LogFile.writeMsg(new StringBuilder(strErrorFound)
								.append(strErrorRecord)
								.append(OLKContactsReader11$DataType.decode(""))
								.append(OLKContactsReader11$DataType.decode(""))
								.append(ex.getMessage())
								.toString());
						ex.printStackTrace();
					}
					break;
				// An 8-byte little-endian double counting seconds from the fixed base set below;
				// the fraction is dropped, so 3600.9 gives one hour after the base.
				case 77:
					try {

						Calendar cal = null;
						Calendar calPlusSeconds = null;
						byte[] strByte = readRecordData(objRecordInfo.Size);

						Double strvalue = reverseDoubleValueBytes(ByteBuffer
								.wrap(strByte).getDouble());

						java.lang.Long intvalue = strvalue.longValue();
						// the value is seconds since 2001-01-01 00:00:00
						cal = Calendar.getInstance();
						// The base is set on a Calendar from Calendar.getInstance(), so it uses
						// the default time zone.
						cal.set(Calendar.YEAR, 2001);
						cal.set(Calendar.MONTH, 0);

						cal.set(Calendar.DAY_OF_MONTH, 1);
						cal.set(Calendar.HOUR_OF_DAY, 0);
						cal.set(Calendar.MINUTE, 0);
						cal.set(Calendar.SECOND, 0);

						// calPlusSeconds is the same Calendar object, so adding to it moves cal,
						// and cal.getTime() returns the shifted time.
						calPlusSeconds = cal;

						// intValue limits the offset to the int range, about 68 years of seconds.
						int intsecondstoadd = strvalue.intValue();

						calPlusSeconds.add(Calendar.SECOND, intsecondstoadd);
						Date datetime = cal.getTime();
						// The first value stored under a name is kept; later records with the same
						// name are ignored.
						if ((!this.tableRwas.containsKey(recordName))) {
							this.tableRwas.put(recordName, datetime);
						}
						strvalue = null;
						intvalue = null;
						cal = null;
						calPlusSeconds = null;
						datetime = null;

					} catch (Exception ex) {
						LogFile.writeMsg(new StringBuilder(strErrorFound)
								.append(strErrorRecord)
								.append(OLKContactsReader11$DataType.decode(""))
								.append(OLKContactsReader11$DataType.decode(""))
								.append(ex.getMessage())
								.toString());
						ex.printStackTrace();
					}
					break;
				// Data types with no case are skipped by their declared size.
				default:
					f_objBreader.position(f_objBreader.position()
							+ objRecordInfo.Size);
				}
				objRecordInfo = null;
			}

			// The table is wrapped in a list so readAllMessages can pass it on to readDataTable.
			alTableRows = null;
			alTableRows = new ArrayList();

			alTableRows.add(tableRwas);

			// Every parsed table is also kept in folderNameDataTable.
			folderNameDataTable.add(tableRwas);

		} catch (Exception ex) {
			String errorMsg = new StringBuilder(getClass().getName())
					.append(OLKContactsReader11$DataType.decode(""))
					.append(OLKContactsReader11$DataType.decode(""))
					.append(OLKContactsReader11$DataType.decode(""))
					.append(ex.getMessage()).toString();
			LogFile.writeMsg(errorMsg);
			ex.printStackTrace();
			
		} finally {
			strErrorFound = null;
			strErrorRecord = null;
			objRecordInfo = null;
			// Runs after stop returns as well, so the file is closed however the parse ends.
			f_ObjOLK16BinaryReader.close();
			f_ObjOLK16BinaryReader = null;

		}
		return alTableRows;
	}

	/**
	 * Reads exactly size bytes at the current position. A negative size, or one larger than the
	 * bytes left in the file, throws IOException before anything is allocated, so a damaged header
	 * cannot request a huge array; the caller's per-case catch logs it.
	 */
	private byte[] readRecordData(long size) throws IOException {
		long remaining = f_objBreader.size() - f_objBreader.position();
		if (size < 0 || size > remaining) {
			throw new IOException("Record size " + size
					+ " exceeds the remaining file length " + remaining);
		}
		byte[] data = new byte[(int) size];
		f_ObjOLK16BinaryReader.readFully(data);
		return data;
	}

	/**
	 * Turns a category blob into text. Only the first byte of each 4-byte group is read as a code;
	 * each known code appends its decoded label and unknown codes add nothing, so groups starting
	 * with 1, 99 and 3 append only the labels for 1 and 3. The result is joined to any value
	 * already stored under recordName with a decoded separator, and the last character of the
	 * combined text is dropped before storing.
	 */
	private void readCategoriesPropertyForMails(byte[] strVaue,
			String recordName) {
		StringBuilder strErrorMessage = new StringBuilder();
		try {
			strErrorMessage = new StringBuilder();
			strErrorMessage.append(OLKStringDecoder16.decode(""));
			
			String strCategoryValue = "";
			// one category code every 4 bytes
			for (int strlistIndex = 0; strlistIndex < strVaue.length; strlistIndex = strlistIndex + 4) {
				byte b = strVaue[strlistIndex];
				switch (b) {
				case 1:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;
				case 3:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;
				case 4:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;
				case 5:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;
				case 6:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;
				case 7:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;
				case 8:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;
				case 9:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;
				case 10:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;
				case 11:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;
				case 12:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;
				case 21:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;
				case 22:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;
				case 23:
					strCategoryValue = new StringBuilder(strCategoryValue)
							.append(OLKStringDecoder16.decode("")).toString();
					break;

				default:
					break;
				}
			}

			strCategoryValue = String.valueOf(strCategoryValue);
			String strexistingValue = (String) tableRwas.get(recordName);
			if (strexistingValue == null)
				strexistingValue = "";
			// With no earlier value, the new text is used on its own.
			if (strexistingValue.equals("")) {
				strexistingValue = strCategoryValue;
			} else {
				strexistingValue = new StringBuilder(strexistingValue)
						.append(OLKStringDecoder16.decode("")).append(strCategoryValue).toString();
			}

			// An empty combined text stores nothing, so an absent key stays absent.
			if (!strexistingValue.equals("")) {
				strexistingValue = strexistingValue.substring(0, strexistingValue.length()-1);
				tableRwas.put(recordName, String.valueOf(strexistingValue));
			}
		} catch (Exception ex) {
			LogFile.writeMsg(strErrorMessage.append(OLKStringDecoder16.decode(""))
					.append(OLKStringDecoder16.decode("")).append(ex.getMessage())
					.toString());
			ex.printStackTrace();
		} finally {
			strErrorMessage = null;
		}
	}

	/**
	 * Reverses the byte order of a double by writing it little-endian and reading it back
	 * big-endian. The caller passes a value read big-endian from little-endian bytes, so the
	 * result is the stored number.
	 */
	private double reverseDoubleValueBytes(double value) {
		double d = 0;
		ByteBuffer buffer = null;
		try {

			buffer = ByteBuffer.allocate(8);
			buffer.order(ByteOrder.LITTLE_ENDIAN);
			buffer.putDouble(value);
			d = ByteBuffer.wrap(buffer.array()).getDouble();

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		} finally {
			buffer = null;
		}
		return d;
	}

	/**
	 * Byte-swaps a 16-bit value, e.g. 0x0102 (258) becomes 0x0201 (513); only the first two of the
	 * eight buffer bytes are used.
	 */
	private Short reverseTwoBytes(Short value) {
		ByteBuffer buffer = null;
		Short d = 0;
		try {
			buffer = ByteBuffer.allocate(8);
			buffer.order(ByteOrder.LITTLE_ENDIAN);
			buffer.putShort(value);
			d = ByteBuffer.wrap(buffer.array()).getShort();
			buffer = null;

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();

		}
		return d;
	}

	/**
	 * Byte-swaps a 64-bit value the same way, e.g. 0x0100000000000000 becomes 1.
	 */
	private long reverseEightBytes(long value) {
		ByteBuffer buffer = null;
		long d = 0;
		try {
			buffer = ByteBuffer.allocate(8);
			buffer.order(ByteOrder.LITTLE_ENDIAN);
			buffer.putLong(value);
			d = ByteBuffer.wrap(buffer.array()).getLong();
			buffer = null;

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();

		}
		return d;
	}

	/**
	 * Byte-swaps a 32-bit value by writing it little-endian and reading it back big-endian, e.g.
	 * 0x01000000 (16777216) becomes 1. Callers use it on values read big-endian from little-endian
	 * data.
	 */
	private int reverseFourBytes(int value) {
		ByteBuffer buffer = null;
		int d = 0;
		try {
			buffer = ByteBuffer.allocate(4);
			buffer.order(ByteOrder.LITTLE_ENDIAN);
			buffer.putInt(value);
			d = ByteBuffer.wrap(buffer.array()).getInt();
			buffer = null;

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();

		}
		return d;
	}

	/**
	 * Maps a header identifier to a folder property name; any other identifier gives an empty
	 * name, which makes readOlk15File skip that record. The data type is not checked here.
	 */
	private String getColumnNameForFolder(RecordInfo objRecordInfo) {
		String ColumnName = "";

		try {
			// The byte is widened to int before Math.abs, so 82 and -82 both give the parent id,
			// while -128 becomes 128 and matches no case.
			switch (Math.abs(objRecordInfo.Indentifier.byteValue())) {
			case 54:
				ColumnName = FolderProp.FolderName;
				break;
			case 79:
				ColumnName = FolderProp.FolderType;
				break;
			case 82:
				ColumnName = FolderProp.ParentId;
				break;
			case 0:
				ColumnName = FolderProp.FolderId;
				break;
			}
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}

		return ColumnName;
	}

	/**
	 * Maps a header's data type and identifier to a mail property name; an empty result makes
	 * readOlk15File skip the record. The exact pairs are tested first, so type 31 with identifier
	 * 30 is the body, while type 30 with identifier 30 falls through to the switch below and is
	 * the To list. Exceptions give an empty name without being logged.
	 */
	private String getColumnNameForEmail(RecordInfo objRecordInfo) {
		String ColumnName = "";

		try {
			if ((objRecordInfo.DataType.byteValue() == 2)
					&& (objRecordInfo.Indentifier.byteValue() == -127)) {
				ColumnName = EmailProp.Importance;
			} else if ((objRecordInfo.DataType.byteValue() == 13)
					&& (objRecordInfo.Indentifier.byteValue() == -128)) {
				ColumnName = AppointmentItemProp.Categories;
			} else if ((objRecordInfo.DataType.byteValue() == 31)
					&& (objRecordInfo.Indentifier.byteValue() == 30)) {
				ColumnName = EmailProp.Body;
			}

			else if ((objRecordInfo.DataType.byteValue() == 3)
					&& (objRecordInfo.Indentifier.byteValue() == 82)) {
				ColumnName = EmailProp.ParentId;
			} else if ((objRecordInfo.DataType.byteValue() == 3)
					&& (objRecordInfo.Indentifier.byteValue() == 0)) {
				ColumnName = EmailProp.ItemId;
			} else if ((objRecordInfo.DataType.byteValue() == 77)
					&& (objRecordInfo.Indentifier.byteValue() == 1)) {
				ColumnName = EmailProp.SentTime;
			} else if ((objRecordInfo.DataType.byteValue() == 77)
					&& (objRecordInfo.Indentifier.byteValue() == 2)) {
				ColumnName = EmailProp.ReceivedTime;
			} else if ((objRecordInfo.DataType.byteValue() == 77)
					&& (objRecordInfo.Indentifier.byteValue() == 4)) {
				// From here on the name depends on the identifier alone, but only for the listed
				// data types and for type 3 with identifier 7.
				ColumnName = EmailProp.DateTime;
			} else if ((objRecordInfo.DataType.byteValue() == 31)
					|| (objRecordInfo.DataType.byteValue() == 30)
					|| (objRecordInfo.DataType.byteValue() == 13)
					|| (objRecordInfo.DataType.byteValue() == 7)
					|| (objRecordInfo.DataType.byteValue() == 11)
					|| ((objRecordInfo.DataType.byteValue() == 3) && (objRecordInfo.Indentifier
							.byteValue() == 7))) {
				// The Byte is unboxed for the switch; identifiers with no case, such as 5, leave
				// the name empty.
				switch (objRecordInfo.Indentifier) {
				case 31:
					ColumnName = EmailProp.CC;
					break;
				case 30:
					ColumnName = EmailProp.To;
					break;
				case 3:
					ColumnName = EmailProp.From;
					break;
				case 42:
					ColumnName = EmailProp.Body;
					break;
				case 1:
					ColumnName = EmailProp.Subject;
					break;
				case 33:
					ColumnName = EmailProp.AttachmentName;
					break;
				case 7:
					ColumnName = EmailProp.MessageSourceFileName;
					break;
				case 32:
					ColumnName = EmailProp.Bcc;
					break;
				case 4:
					ColumnName = EmailProp.HeaderInfo;
					break;
				case 2:
					ColumnName = EmailProp.MessageId;
					break;
				case 125:
					ColumnName = EmailProp.Unread;
					break;
				}
			}
		} catch (Exception ex) {
		}
		return ColumnName;
	}

	/**
	 * Decodes a message source reference. After one skipped byte it reads a 4-byte big-endian
	 * folder id, then writes the 16 bytes starting at index 4 as uppercase hex. The result is the
	 * folder id, a decoded separator and the hex text, from which a decoded substring has been
	 * removed.
	 */
	private String getMessageSourceFolderAndFileName(byte[] fileData) {

		StringBuilder strErrorMessage = new StringBuilder();
		strErrorMessage.append(OLKStringDecoderFactory.decode(""));
		InputStream inputStream = new ByteArrayInputStream(fileData);
		String FolderAndFileName = null;
		int folderId = 0;
		byte[] buffer = new byte[4];
		int offset = 0;
		try {
			inputStream.skip(1);
			inputStream.read(buffer);
			folderId = ByteBuffer.wrap(buffer).getInt();
			// Skipping one byte and reading four consumes five bytes; minus one gives offset 4, so
			// the 16-byte identifier overlaps the last byte of the folder id.
			offset = fileData.length - inputStream.available();
			offset = offset - 1;

			inputStream = null;
			inputStream = new ByteArrayInputStream(fileData);
			inputStream.skip(offset);

			buffer = null;
			buffer = new byte[16];
			// A blob shorter than 20 bytes fills the buffer only partly, and the remaining bytes
			// stay zero.
			inputStream.read(buffer);

			String strFileName = "";

			// hex representation of the 16-byte file identifier
			for (int i = 0; i < buffer.length; i++) {
				int test1 = buffer[i];
				test1 = test1 & 0xff;

				// toHexString gives one digit for bytes up to 0xF and two for larger bytes, so the
				// small ones get a decoded prefix first; e.g. 0x0A yields "A" after the prefix,
				// and 0xAB yields "AB".
				if (test1 <= 0xf) {

					strFileName = new StringBuilder(strFileName).append(
							OLKStringDecoderFactory.decode("")).toString();
				}

				String strTest = Integer.toHexString(test1).toUpperCase();

				strFileName = new StringBuilder(strFileName).append(
						String.valueOf(strTest)).toString();
				strTest = null;

			}
			inputStream = null;
			// The decoded substring is removed from the whole hex text once it is complete.
			strFileName = strFileName.replace(OLKStringDecoderFactory.decode(""),
					"");
			FolderAndFileName = new StringBuilder(String.valueOf(folderId))
					.append(OLKStringDecoderFactory.decode("")).append(strFileName)
					.toString();

			strFileName = null;

		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder(strErrorMessage)
					.append(OLKStringDecoderFactory.decode(""))
					.append(OLKStringDecoderFactory.decode(""))
					.append(ex.getMessage())
					.toString());
			ex.printStackTrace();
			ex = null;
		} finally {

			strErrorMessage = null;
			fileData = null;
			inputStream = null;
			buffer = null;
		}
		return FolderAndFileName;
	}

	/**
	 * Returns a new stream over bytes, positioned two bytes before where inputStream currently
	 * stands; after 6 bytes have been consumed, the new stream starts at index 4.
	 */
	public InputStream seekToBack(int eof, InputStream inputStream, byte[] bytes) {

		int offset = 0;
		StringBuilder strErrorMessage = new StringBuilder();
		strErrorMessage.append(OLKContactsReader11$DataType.decode(""));
		try {

			offset = bytes.length - inputStream.available();
			offset = offset - 2;
			inputStream = null;
			inputStream = new ByteArrayInputStream(bytes);
			inputStream.skip(offset);

		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder(
					strErrorMessage.append(
							OLKContactsReader11$DataType.decode("")).toString())
					.append(OLKContactsReader11$DataType.decode(""))
					.append(ex.getMessage()).toString());
			ex.printStackTrace();
		} finally {
			strErrorMessage = null;

		}
		return inputStream;
	}

	/**
	 * Parses an attachment list blob: a little-endian 32-bit count, that many little-endian 16-bit
	 * block lengths, then the blocks back to back, each passed to processAttachment. E.g. a count
	 * of 2 with lengths 48 and 32 puts the blocks at bytes 8 to 55 and 56 to 87. The count is
	 * stored as text in tableRwas under a decoded key.
	 */
	public void readAttachmentProperty(byte[] fileData, ArrayList<String> f_Row2,
			String recordName) {

		StringBuilder strErrorMessage = new StringBuilder();
		strErrorMessage.append(OLKStringDecoderFactory.decode(""));
		InputStream inputStream = null;
		byte[] buffer = new byte[2];
		byte[] buffer1 = new byte[4];
		boolean IsInlineAttachament = false;
		inputStream = new ByteArrayInputStream(fileData);
		try {
			ArrayList surffixList = new ArrayList();

			inputStream.read(buffer1);
			int c = ByteBuffer.wrap(buffer1).getInt();
			c = reverseFourBytes(c);
			tableRwas.put(OLKStringDecoderFactory.decode(""), String.valueOf(c));

			int offset = fileData.length - inputStream.available();
			int sourceLength;
			int length;
			// sizes of the attachment blocks
			for (int i = 0; i < c; i++) {

				// If the blob ends before all lengths are read, the loop stops and only the
				// lengths read are used.
				if (inputStream.read(buffer) < buffer.length)
					break;
				// getShort reads big-endian and the swap gives the stored length, e.g. bytes 30 00
				// give 48.
				int surfix = ByteBuffer.wrap(buffer).getShort();

				surfix = (int) reverseTwoBytes((short) surfix);
				surffixList.add(String.valueOf(surfix));

				offset = fileData.length - inputStream.available();

			}

			offset = fileData.length - inputStream.available();
			for (int i = 0; i < surffixList.size(); i++) {
				length = Integer.parseInt((String) surffixList.get(i));
				byte[] fatDirectory = new byte[length];

				offset = fileData.length - inputStream.available();
				// Each block starts where the stream stands, right after the previous block;
				// copyOfRange pads with zeros when a length runs past the end of the blob.
				sourceLength = length + offset;
				byte[] targetArray = Arrays.copyOfRange(fileData, offset,
						sourceLength);

				// processAttachment appends to the entries in tableRwas, so the attachments of one
				// mail build lists aligned by position.
				processAttachment(targetArray, f_Row2, IsInlineAttachament);
				// Moves the stream past the block so the next one is read from its own start.
				inputStream.skip(length);
			}

		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder(
					strErrorMessage.append(
							OLKStringDecoderFactory.decode("")).toString())
					.append(OLKStringDecoderFactory.decode(""))
					.append(ex.getMessage()).toString());
			ex.printStackTrace();
		} finally {
			buffer1 = null;
			buffer = null;
			strErrorMessage = null;
			fileData = null;
			inputStream = null;
		}
	}

	/**
	 * Returns the last direct entry of listFiles whose path contains a decoded marker, or null; it
	 * does not recurse.
	 */
	public String searchMessagesDirectory(File[] listFiles) {
		String strMessagesPath = null;
		{

			try {

				for (File dir : listFiles) {
					if (dir
							.getAbsolutePath()
							.contains(
									OLKStringDecoderFactory
											.decode(""))) {
						strMessagesPath = dir.getAbsolutePath();
					}

				}

			} catch (Exception ex) {
				LogFile.writeMsg(ex.getMessage());
				ex.printStackTrace();

			}
		}
		return strMessagesPath;
	}

	/**
	 * Treats every direct entry of each subdirectory as one mail record: it parses the entry,
	 * fills objEmail through readDataTable and hands it to ProcessSingleMail. The catch is outside
	 * the loops, so an exception ends the whole mail pass.
	 */
	@SuppressWarnings("unused")
	private void readAllMessages(String StrMessageDirectoryPath) {
		StringBuilder strErrorMessage = new StringBuilder();
		strErrorMessage.append(OLKStringDecoderFactory.decode(""));
		// Demo counter: it starts at 1 and grows with each file, and the method returns once it
		// reaches 26, so 25 mails are processed and the 26th file is parsed but not mapped.
		int f_Dmocnt = 1;
		int count = 0;
		try {
			ArrayList strList = readDirectory(StrMessageDirectoryPath);

			for (int i = 0; i < strList.size(); i++) {
				String filepathName = (String) strList.get(i);
				String type = OLKStringDecoderFactory.decode("");
				// A non-recursive listing that includes subdirectories as entries, or null when
				// the path cannot be listed.
				File[] listFiles = getAllFiles(filepathName, type);

				for (File objfile : listFiles) {
					// Each mail starts with the memory flag cleared, so a mail that ran out of
					// memory does not block later ones.
					this.isMemoryFull = false;
					ArrayList dt = readOlk15File(objfile.getAbsolutePath());
					if (CommonParam.m_StrIsDemoVersion
							.equals(OLKStringDecoderFactory.decode(""))) {
						if (f_Dmocnt >= 26) {
							return;
						}
						f_Dmocnt++;
					}
					if (CommonParam.isStopProcess)
						return;
					// The new item and its record path must be set before readDataTable, which
					// fills this same field and returns it.
					objEmail = new EmailItem();
					objEmail.olkFilePath = objfile.getAbsolutePath();
					objEmail = readDataTable(dt);
					if (CommonParam.isStopProcess)
						return;
					// count stays 0, so every mail is passed position 0.
					ProcessSingleMail(count);
					objEmail = null;

				}

			}

		} catch (Exception ex) {
			strErrorMessage.append(OLKStringDecoderFactory.decode(""));
			strErrorMessage.append(OLKStringDecoderFactory.decode(""));
			strErrorMessage.append(ex.getMessage());

			LogFile.writeMsg(strErrorMessage.toString());
			ex.printStackTrace();
		} finally {
			strErrorMessage = null;
		}

	}

	/**
	 * Raises one Folder event per FolderObj in hshtable, in the Hashtable's enumeration order,
	 * which need not follow parent order. The type text selects the FolderType: one decoded value
	 * gives APPOINTMENT, another gives CONTACT and all others give NOTE. Each folder is raised
	 * whether or not its parent has been raised; folders whose parent is not yet raised are also
	 * listed in lstWaitingFolders. An exception, for example from a record with no type text, ends
	 * the loop for all remaining folders.
	 */
	private void raiseFolderFoundEvent(Hashtable<String, FolderObj> hshtable) {

		try {

			Enumeration<String> objEnum = hshtable.keys();
			String FolderId, strFolderType, strParentid = OLKContactsReader11$DataType
					.decode("");
			FolderObj objFolderProps = new FolderObj();
			while (objEnum.hasMoreElements()) {
				String dicKey = objEnum.nextElement();
				objFolderProps = hshtable.get(dicKey);
				FolderId = objFolderProps.FolderId;
				strParentid = objFolderProps.ParentFolderId;
				strFolderType = objFolderProps.FolderType;
				if ((strParentid == OLKContactsReader11$DataType.decode(""))
						|| (strParentid == OLKContactsReader11$DataType.decode(""))) {
					strParentid = this.m_strMailBoxID;
					lstraisedFolders.add(objFolderProps.ParentFolderId);
				}

				// This FolderID is replaced below by one that also carries the folder type.
				Folder objFolder = new Folder(new FolderID(m_strReaderID,
						this.m_strMailBoxID, FolderId), this.m_strMailBoxName,
						strParentid, objFolderProps.strFolderName);

				if (strFolderType.equals(OLKContactsReader11$DataType.decode("")))
				{
					objFolder.m_objFolderID = new FolderID(m_strReaderID,
							this.m_strMailBoxID, FolderId, FolderType.APPOINTMENT);
					objFolder.m_FolderType=FolderType.APPOINTMENT;
				}
				else if (strFolderType
						.equals(OLKContactsReader11$DataType.decode(""))) 
				{
					objFolder.m_objFolderID = new FolderID(m_strReaderID,
							this.m_strMailBoxID, FolderId, FolderType.CONTACT);
					objFolder.m_FolderType=FolderType.CONTACT;
				}
				else
				{
					objFolder.m_objFolderID = new FolderID(m_strReaderID,
							this.m_strMailBoxID, FolderId, FolderType.NOTE);
					objFolder.m_FolderType=FolderType.NOTE;
				}

				// getFolderPath gives the names from the top of the chain down, each after a
				// decoded separator; the text is then cut at the last occurrence of a decoded
				// string.
				objFolder.m_folderPath = getFolderPath(FolderId);
				objFolder.m_folderPath = objFolder.m_folderPath.substring(0,
						objFolder.m_folderPath
								.lastIndexOf(OLKContactsReader11$DataType
										.decode("")));
				// The path is prefixed with the last segment of the file name and the last segment
				// of the mailbox name, which hold the same path, joined by decoded strings.
				objFolder.m_folderPath = (this.m_StrFileName
						.substring(this.m_StrFileName
								.lastIndexOf(OLKContactsReader11$DataType
										.decode("")) + 1)
						+ OLKContactsReader11$DataType.decode("") + m_strMailBoxName
						.substring(m_strMailBoxName
								.lastIndexOf(OLKContactsReader11$DataType
										.decode("")) + 1) + objFolder.m_folderPath);

				// The parent counts as raised if it was raised earlier in this loop or was listed
				// when a folder's parent was mapped to the mailbox.
				if (this.lstraisedFolders
						.contains(objFolderProps.ParentFolderId)) {
					m_objOlkFolders.put(objFolderProps.FolderId, objFolder);
					lstraisedFolders.add(objFolderProps.FolderId);
					lstraisedFolders.add(objFolderProps.FolderId);
					this.m_eventListener.eventRaised(objFolder);
				} else {
					m_objOlkFolders.put(objFolderProps.FolderId, objFolder);
					lstWaitingFolders.add(objFolderProps.FolderId);
					lstraisedFolders.add(objFolderProps.FolderId);
					this.m_eventListener.eventRaised(objFolder);
				}
				objFolder = null;
				objFolderProps = null;
			}

			objFolderProps = null;
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}

	}

	/**
	 * Builds a folder's path by walking parent ids through m_objHshTable and putting a decoded
	 * separator and each name in front. E.g. if folder 5 is named A with parent 3, and folder 3 is
	 * named B with parent -2, the result is separator, B, separator, A. A non-numeric id throws in
	 * parseInt, and the path built so far is returned.
	 */
	private String getFolderPath(String FolderId) {
		String folderpath = "";
		FolderObj objFolder = null;
		try {
			// walk up the parent chain until the root (-2) or an unknown folder
			do {

				// -2 marks the top of the parent chain.
				if (Integer.parseInt(FolderId) == -2) {
					break;
				}

				// A parent id missing from the table ends the walk, so a mail under an unknown
				// folder gets only the names found so far.
				if (m_objHshTable.containsKey(FolderId)) {
					objFolder = (FolderObj) m_objHshTable.get(FolderId);
				} else {
					break;
				}

				FolderId = objFolder.ParentFolderId;

				folderpath = new StringBuilder()
						.append(OLKContactsReader11$DataType.decode(""))
						.append(objFolder.strFolderName).append(folderpath)
						.toString();

			} while (FolderId != OLKContactsReader11$DataType.decode(""));

		} catch (Exception ex) {

			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}

		return folderpath;
	}

	/**
	 * Direct entries of path, files and directories alike, without recursion, or null when path
	 * cannot be listed.
	 */
	private File[] getAllFiles(String path, String fileType) {

		File[] listOfFiles = null;

		try {
			File f = new File(path);
			listOfFiles = f.listFiles();

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return listOfFiles;
	}

	/**
	 * Parses a list blob into one text: a little-endian 32-bit row count, one skipped byte, then
	 * for each row a little-endian 16-bit length and that many bytes. Each row is decoded by
	 * readSingleItem and followed by a decoded separator, the last row included. E.g. a count of 2
	 * with lengths 40 and 36 puts the rows at bytes 7 to 46 and 49 to 84. The text is stored under
	 * recordName, replacing any earlier value.
	 */
	private void readEmbeededValue(byte[] fileData, ArrayList<String> f_Row2,
			String recordName) {

		String strErrorMessage = OLKContactsReader11$DataType.decode("");
		String strErrorMethod = OLKContactsReader11$DataType.decode("");
		InputStream inputStream = null;

		byte[] buffer = new byte[2];
		inputStream = new ByteArrayInputStream(fileData);

		byte[] buffer1 = new byte[4];

		try {
			inputStream.read(buffer1);
			int totalRows = ByteBuffer.wrap(buffer1).getInt();
			totalRows = reverseFourBytes(totalRows);

			inputStream.skip(1);

			String strvalue1 = "";
			byte[] strVaue;
			int singleRowByteSize;
			for (int i = 0; i < totalRows; i++) {

				// A blob shorter than its count promises stops at the last complete length.
				if (inputStream.read(buffer) < buffer.length)
					break;
				short value = ByteBuffer.wrap(buffer).getShort();
				singleRowByteSize = (int) reverseTwoBytes(value);

				strVaue = new byte[singleRowByteSize];
				// Bytes consumed so far, which is where this row begins.
				int offset = fileData.length - inputStream.available();
				int sourceLength = singleRowByteSize + offset;
				byte[] targetArray = Arrays.copyOfRange(fileData, offset,
						sourceLength);

				// Keeps the stream in step with the row just copied.
				inputStream.skip(singleRowByteSize);

				strvalue1 = new StringBuilder(strvalue1)
						.append(readSingleItem(targetArray))
						.append(OLKContactsReader11$DataType.decode(""))
						.toString();
			}
			strVaue = null;

			tableRwas.put(recordName, String.valueOf(strvalue1));

			strvalue1 = null;
			fileData = null;
			inputStream = null;

		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder(strErrorMessage)
					.append(strErrorMethod)
					.append(OLKContactsReader11$DataType.decode(""))
					.append(ex.getMessage())
					.toString());
			ex.printStackTrace();
		} finally {
			strErrorMessage = null;
			strErrorMethod = null;
		}
	}

	/**
	 * Decodes one row: it skips a 28-byte prefix, reads a little-endian 32-bit length and decodes
	 * that many following bytes with a named charset, so a length of 10 gives the text of bytes 32
	 * to 41. A negative length, or one that runs past the row, throws and is logged, and an empty
	 * string is returned.
	 */
	private String readSingleItem(byte[] fileData) {

		String strErrorMessage = OLKContactsReader11$DataType.decode("");
		String strErrorMethod = OLKContactsReader11$DataType.decode("");
		String strvalue1 = "";
		byte[] strVaue = null;
		InputStream inputStream = null;
		inputStream = new ByteArrayInputStream(fileData);
		byte[] buffer = new byte[4];
		try {
			inputStream.skip(28);

			inputStream.read(buffer);

			int singleRowByteSize = ByteBuffer.wrap(buffer).getInt();
			singleRowByteSize = reverseFourBytes(singleRowByteSize);

			if (singleRowByteSize < 0
					|| singleRowByteSize > inputStream.available()) {
				throw new IOException("Item size " + singleRowByteSize
						+ " exceeds the remaining data length "
						+ inputStream.available());
			}

			strVaue = new byte[singleRowByteSize];

			inputStream.read(strVaue);

			strvalue1 = new String(strVaue,
					OLKContactsReader11$DataType.decode(""));

			inputStream.read(buffer);

		} catch (Exception ex) {

			LogFile.writeMsg(new StringBuilder(strErrorMessage)
					.append(strErrorMethod)
					.append(OLKContactsReader11$DataType.decode(""))
					.append(ex.getMessage()).toString());
			ex.printStackTrace();
		} finally {
			buffer = null;
			strErrorMessage = null;
			strErrorMethod = null;
			fileData = null;
			inputStream = null;

		}
		return strvalue1;

	}

	/**
	 * Parses one attachment block and appends its values to tableRwas. The block holds a
	 * little-endian 32-bit record count, another 32-bit value and two skipped bytes. Next comes an
	 * 8-byte header per record (two skipped bytes, identifier, two skipped bytes, data type,
	 * little-endian 16-bit size), then two more skipped bytes and the values in header order. With
	 * 3 records the values start at byte 36; only the pairs known to getAttColumnName are kept.
	 */
	private void processAttachment(byte[] fileData, ArrayList<String> f_Row2,
			boolean isInlineAttachment) {
		String strErrorMessage = OLKStringDecoder16.decode("");
		String strErrorMethod = OLKStringDecoder16.decode("");
		InputStream inputStream = null;

		byte[] strVaue = null;
		inputStream = new ByteArrayInputStream(fileData);

		byte[] buffer1 = new byte[4];
		byte[] buffer = new byte[2];

		try {
			RecordInfo objRecordInfo = null;
			String strvalue1 = "";
			String strvalue = null;

			// record count
			inputStream.read(buffer1);
			int recordCount = ByteBuffer.wrap(buffer1).getInt();
			recordCount = reverseFourBytes(recordCount);

			// second header value is not used
			inputStream.read(buffer1);
			int singleRowByteSize = ByteBuffer.wrap(buffer1).getInt();
			singleRowByteSize = reverseFourBytes(singleRowByteSize);

			inputStream.skip(2);

			short value;
			value = (short) recordCount;
			ArrayList alRecords = new ArrayList();

			for (int i = 0; i < recordCount; i++) {
				// A block too short to hold another header ends the header list, and only the
				// headers already read are used.
				if (inputStream.available() < 8)
					break;
				objRecordInfo = new RecordInfo();

				inputStream.skip(2);

				objRecordInfo.Indentifier = (byte) inputStream.read();

				inputStream.skip(2);

				objRecordInfo.DataType = (byte) inputStream.read();

				inputStream.read(buffer);
				
				value = ByteBuffer.wrap(buffer).getShort();

				singleRowByteSize = (int) reverseTwoBytes(value);
				objRecordInfo.Size = singleRowByteSize;

				alRecords.add(objRecordInfo);

				objRecordInfo = null;
			}
			// Two bytes separate the headers from the values.
			inputStream.skip(2);

			for (int i = 0; i < alRecords.size(); i++) {
				String recordName = "";

				objRecordInfo = (RecordInfo) alRecords.get(i);

				recordName = getAttColumnName(objRecordInfo);

				// Records without a name are skipped by their 16-bit size to reach the next value.
				if ((recordName == null) || (recordName.isEmpty())) {
					inputStream.skip(objRecordInfo.Size);
					objRecordInfo = null;
					continue;
				}
				switch (objRecordInfo.DataType) {
				// Values are appended with a separator rather than replacing the old ones, so the
				// n-th entry of each list belongs to the n-th attachment of the mail;
				// SysMapEmailProperties splits the lists and reads them by index.
				case 30:
					try {
						strVaue = new byte[(int) objRecordInfo.Size];
						inputStream.read(strVaue);
						strvalue1 = new String(strVaue,
								OLKStringDecoder16.decode(""));
						strvalue = (String) tableRwas.get(recordName);

						if (strvalue == null) {
							strvalue = "";
						}

						if (strvalue.equals("")) {
							strvalue = strvalue1;
						} else {
							strvalue = new StringBuilder(strvalue).append(
									OLKStringDecoder16.decode("")).append(strvalue1).toString();

						}

						tableRwas
								.put(recordName, String.valueOf(strvalue));
						strVaue = null;

					} catch (Exception ex) {
						LogFile.writeMsg(new StringBuilder(
								strErrorMessage).append(strErrorMethod)
								.append(OLKStringDecoder16.decode(""))
								.append(OLKStringDecoder16.decode(""))
								.append(ex.getMessage()).toString());
						ex.printStackTrace();
					}
					break;
				// Like type 30, but a decoded substring in the text is replaced by another decoded
				// string before the text is appended.
				case 31:
					try {
						strVaue = new byte[(int) objRecordInfo.Size];
						inputStream.read(strVaue);
						strvalue1 = new String(strVaue,
								OLKStringDecoder16.decode(""));

						strvalue = (String) tableRwas.get(recordName);

						if (strvalue1.contains(OLKStringDecoder16
								.decode(""))) {
							strvalue1 = strvalue1
									.replace(
											OLKStringDecoder16.decode(""),
											OLKStringDecoder16.decode(""));
						}

						if (strvalue == null) {
							strvalue = "";
						}

						if (strvalue.equals("")) {
							strvalue = strvalue1;
						} else {
							strvalue = new StringBuilder(strvalue).append(
									OLKStringDecoder16.decode("")).append(strvalue1).toString();

						}

						tableRwas
								.put(recordName, String.valueOf(strvalue));
						strVaue = null;

					} catch (Exception ex) {
						LogFile.writeMsg(new StringBuilder(
								strErrorMessage).append(strErrorMethod)
								.append(OLKStringDecoder16.decode(""))
								.append(OLKStringDecoder16.decode(""))
								.append(ex.getMessage()).toString());
						ex.printStackTrace();
					}
					break;
				// A little-endian 32-bit integer appended as text; four bytes are read whatever
				// size the header declares.
				case 3:
					try {
						inputStream.read(buffer1);
						int intvalue = ByteBuffer.wrap(buffer1).getInt();
						intvalue = reverseFourBytes(intvalue);
						strvalue1 = String.valueOf(intvalue);

						strvalue = (String) tableRwas.get(recordName);

						if (strvalue == null) {
							strvalue = "";
						}

						if (strvalue.equals("")) {
							strvalue = strvalue1;
						} else {
							strvalue = new StringBuilder(strvalue).append(
									OLKStringDecoder16.decode("")).append(strvalue1).toString();

						}

						tableRwas
								.put(recordName, String.valueOf(strvalue));
						strVaue = null;

					} catch (Exception ex) {
						LogFile.writeMsg(new StringBuilder(
								strErrorMessage).append(strErrorMethod)
								.append(OLKStringDecoder16.decode(""))
								.append(OLKStringDecoder16.decode(""))
								.append(ex.getMessage()).toString());
						ex.printStackTrace();
					}
					break;
				case 20:
					try {
						// Identifier 44 is a message source reference, decoded by
						// getMessageSourceFolderAndFileName; other type 20 records are skipped by
						// their size.
						if ((objRecordInfo.Indentifier.byteValue() == 44)) {
							strVaue = new byte[(int) objRecordInfo.Size];
							inputStream.read(strVaue);
							String strFolderSourceandname = getMessageSourceFolderAndFileName(strVaue);

							strvalue = (String) tableRwas.get(recordName);

							if (strvalue == null) {
								strvalue = "";
							}

							if (strvalue
									.equals("")) {
								strvalue = strFolderSourceandname;
							} else {
								strvalue = new StringBuilder(
										strvalue)
										.append(OLKStringDecoder16
												.decode(""))
										.append(strFolderSourceandname)
										.toString();

							}

							tableRwas.put(recordName,
									String.valueOf(strvalue));

							strFolderSourceandname = null;
							strVaue = null;

						} else {
							inputStream.skip(objRecordInfo.Size);
						}
					} catch (Exception ex) {
						LogFile.writeMsg(new StringBuilder(
								strErrorMessage).append(strErrorMethod)
								.append(OLKStringDecoder16.decode(""))
								.append(OLKStringDecoder16.decode(""))
								.append(ex.getMessage()).toString());
						ex.printStackTrace();
					}
					break;
				default:
					inputStream.skip(objRecordInfo.Size);

				}
				objRecordInfo = null;
				strvalue = null;
			}

		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder(strErrorMessage)
					.append(strErrorMethod)
					.append(OLKStringDecoder16.decode(""))
					.append(ex.getMessage())
					.toString());
			ex.printStackTrace();
		} finally {
			buffer1 = null;
			buffer = null;
			strErrorMessage = null;
			strErrorMethod = null;
			fileData = null;
			inputStream = null;

			f_Row2 = null;
		}
	}

	/**
	 * Maps a record of an attachment block to one of four property names by data type and
	 * identifier; anything else gives an empty name, and processAttachment skips that record.
	 */
	private String getAttColumnName(RecordInfo objRecordInfo) {

		String strErrorMessage = OLKContactsReader11$DataType.decode("");
		String strErrorMethod = OLKContactsReader11$DataType.decode("");
		String strColumnName = "";
		try {
			if ((objRecordInfo.DataType.byteValue() == 30)
					&& (objRecordInfo.Indentifier.byteValue() == 63)) {
				strColumnName = AttachmentProp.AttachmentType;
			} else if ((objRecordInfo.DataType.byteValue() == 3)
					&& (objRecordInfo.Indentifier.byteValue() == 74)) {
				strColumnName = AttachmentProp.AttachmentId;
			} else if ((objRecordInfo.DataType.byteValue() == 31)
					&& (objRecordInfo.Indentifier.byteValue() == 52)) {
				strColumnName = AttachmentProp.AttachmentName;
			} else if ((objRecordInfo.DataType.byteValue() == 20)
					&& (objRecordInfo.Indentifier.byteValue() == 44)) {
				strColumnName = AttachmentProp.AttachmentFileName;
			}

		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder(strErrorMessage)
					.append(strErrorMethod)
					.append(OLKContactsReader11$DataType.decode(""))
					.append(ex.getMessage())
					.toString());
			ex.printStackTrace();
		} finally {
			strErrorMessage = null;
			strErrorMethod = null;

		}

		return strColumnName;
	}

	/**
	 * Copies the first table of dtDeletedRows into the fields of this.objEmail by matching each
	 * key to a decoded property name, and returns the same object. Values keep the types
	 * readOlk15File stored: the unread flag as Boolean, times as Date and the rest as String. A
	 * stop request returns null.
	 */
	@SuppressWarnings("unused")
	private EmailItem readDataTable(ArrayList dtDeletedRows) {

		try {
			// Only the first table is used; readOlk15File returns either null or a one-element
			// list.
			Hashtable rw = (Hashtable) dtDeletedRows.get(0);

			Enumeration<String> objEnum = rw.keys();
			String strKey="";
			while (objEnum.hasMoreElements())
			{ 
				if (CommonParam.isStopProcess)
					return null;
				strKey = objEnum.nextElement();

				if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.ItemId = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.Unread = (Boolean) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.AttachmentCount = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.m_Categories = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.ReceivedTime = (Date) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.AttachmentName = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.MessageSourceFileName = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.HeaderInfo = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.Subject = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.m_Importance = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.AttachmentSourceFileNo = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.CC = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.To = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.Bcc = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.Body = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.From = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.MessageId = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.ParentId = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.SentTime = (Date) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.AttachmentSourceFileNo = (String) rw.get(strKey);
				} else if (strKey.equals(OLKContactsReader11$DataType.decode(""))) {
					objEmail.DateTime = (Date) rw.get(strKey);
				}
				
			}
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return objEmail;
	}

	/**
	 * Builds the Mail for objEmail. The id comes from the reader, mailbox, parent and item ids,
	 * SysMapEmailProperties copies the properties, and while scanning the mail is recorded under
	 * its parent before the event is raised. A mail that ran out of memory has already raised
	 * MemoryFull and stops here without a mail event.
	 */
	private void ProcessSingleMail(long itemPosition) {

		StringBuilder strErrorMessage = new StringBuilder();
		strErrorMessage.append(OLKContactsReader11$DataType.decode(""));
		strErrorMessage.append(OLKContactsReader11$DataType.decode(""));
		Mail objMail = null;
		Hashtable rw = new Hashtable();
		MailID objMailId = null;
		try {
			objMail = new Mail();

			// The same MailID fills both id fields of the Mail.
			objMailId = new MailID(m_strReaderID, m_strMailBoxID,
					objEmail.ParentId, objEmail.ItemId);
			objMail.m_objMailID = objMailId;
			objMail.m_objMail_ID = objMailId;

			// Cleared before mapping, so createEml is skipped only when an EML was written for
			// this mail.
			blIscreateEml = false;
			objMail = SysMapEmailProperties(objMail);

			if (this.isMemoryFull) {
				return;
			}

			if (CommonParam.isStopProcess)
				return;

			if (m_blScanningIsInProgress) {
				if (!(m_dicMappingFlderToMail.containsKey(objEmail.ParentId))) {
					Hashtable<MailID, String> dicMailids = new Hashtable<MailID, String>();
					dicMailids.put(objMailId, objEmail.olkFilePath);
					m_dicMappingFlderToMail.put(objEmail.ParentId, dicMailids);
				} else {
					m_dicMappingFlderToMail.get(objEmail.ParentId).put(
							objMailId, objEmail.olkFilePath);
				}
			}
			// itemPosition becomes part of the EML file name built by createEml.
			raiseEmailFoundEvent(objMail, itemPosition);

			if (CommonParam.isStopProcess)
				return;
		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder(strErrorMessage.toString())
					.append(OLKContactsReader11$DataType.decode(""))
					.append(ex.getMessage()).toString());
			ex.printStackTrace();
		} finally {

			objMail = null;
			rw = null;
			objMailId = null;
		}

	}

	/**
	 * Fills in the mail's folder path and raises the mail. A mail with an unknown parent id gets a
	 * synthesized folder under the mailbox root; it is stored in both folder tables so later mails
	 * of that parent find it, and no folder event is raised for it here. The path is then trimmed
	 * of its leading segment and of one separator at each end, an EML is written unless one exists
	 * already, and the mail event is raised unless a stop was requested.
	 */
	private Mail raiseEmailFoundEvent(Mail objMail, long i) {

		try {

			// Each mail's folder id is typed NOTE, the type given to folders that are neither
			// calendar nor contact folders.
			objMail.m_objMail_ID.m_objFolderID.m_FolderType =  FolderType.NOTE;

			if (m_objHshTable.containsKey(objEmail.ParentId)) {

				// The index taken from the file name's split is used on the mailbox name's split;
				// this works because both fields hold the same string.
				objMail.FolderPath = new StringBuilder(String.valueOf(this.m_StrFileName
						.split(OLKStringDecoder16.decode(""))[this.m_StrFileName
						.split(OLKStringDecoder16.decode("")).length - 1])).append(
						OLKStringDecoder16.decode("")).append(m_strMailBoxName
						.split(OLKStringDecoder16.decode(""))[this.m_StrFileName
						.split(OLKStringDecoder16.decode("")).length - 1])
						.append(getFolderPath(objEmail.ParentId)).toString();

			} else {
				// Numbering starts at 1 and grows by one for each synthesized folder during the
				// whole scan.
				this.m_RecoveredFolderCnt++;
				FolderObj objFolder = new FolderObj();
				objFolder.FolderId = objEmail.ParentId;
				objFolder.ParentFolderId = this.m_strMailBoxID;
				objFolder.strFolderName = OLKStringDecoder16.decode("")
						+ m_RecoveredFolderCnt + OLKStringDecoder16.decode("");

				// The folder is put into the table before getFolderPath runs, so its own name
				// appears in its path.
				this.m_objHshTable.put(objFolder.FolderId, objFolder);
				Folder objFldr = new Folder(new FolderID(m_strReaderID,
						this.m_strMailBoxID, objFolder.FolderId),
						this.m_strMailBoxName, this.m_strMailBoxID,
						objFolder.strFolderName);
				objFldr.m_folderPath = new StringBuilder(String
						.valueOf(this.m_StrFileName.split(OLKStringDecoder16
								.decode(""))[this.m_StrFileName.split(OLKStringDecoder16
								.decode("")).length - 1]))
						.append(OLKStringDecoder16.decode(""))
						.append(this.m_strMailBoxName.split(OLKStringDecoder16
								.decode(""))[this.m_StrFileName.split(OLKStringDecoder16
								.decode("")).length - 1])
						.append(getFolderPath(objFolder.FolderId)).toString();

				m_objOlkFolders.put(objFldr.m_objFolderID.m_strFolderID, objFldr);
				objFldr = null;
				objFolder = null;
			}

			// Keeps only the part after the first decoded separator, then removes one separator
			// from each end.
			if (objMail.FolderPath.contains(OLKStringDecoder16
					.decode(""))) {
				String[] valArr = objMail.FolderPath.split(OLKStringDecoder16
						.decode(""), 2);
				if (valArr.length >= 1) {
					objMail.FolderPath = valArr[1];
				} else {
					objMail.FolderPath = valArr[0];
				}

				if (objMail.FolderPath.startsWith(OLKStringDecoder16
						.decode(""))) {
					objMail.FolderPath = String.valueOf(objMail.FolderPath
							.substring(1, objMail.FolderPath.length()));
				}
				if (objMail.FolderPath.endsWith(OLKStringDecoder16
						.decode(""))) {
					objMail.FolderPath = String.valueOf(objMail.FolderPath
							.substring(0, objMail.FolderPath.length() - 1));
				}

				valArr = null;
			} else if (objMail.FolderPath.contains(OLKStringDecoder16
					.decode(""))) {
				String[] valArr = objMail.FolderPath.split(OLKStringDecoder16
						.decode(""), 2);
				if (valArr.length >= 1) {
					objMail.FolderPath = valArr[1];
				} else {
					objMail.FolderPath = valArr[0];
				}

				if (objMail.FolderPath.startsWith(OLKStringDecoder16
						.decode(""))) {
					objMail.FolderPath = String.valueOf(objMail.FolderPath
							.substring(1, objMail.FolderPath.length()));
				}
				if (objMail.FolderPath.endsWith(OLKStringDecoder16
						.decode(""))) {
					objMail.FolderPath = String.valueOf(objMail.FolderPath
							.substring(0, objMail.FolderPath.length() - 1));
				}
				valArr = null;
			} else {
				String replacvalue;
				replacvalue = objMail.FolderPath.split(OLKStringDecoder16
						.decode(""))[0];
				// replaceAll reads its first argument as a regular expression, so characters in
				// the first segment take their regex meaning.
				objMail.FolderPath = objMail.FolderPath.replaceAll(
						String.valueOf(replacvalue)
								+ OLKStringDecoder16.decode(""),
						"");
				if (objMail.FolderPath.equals(replacvalue)) {
					objMail.FolderPath = objMail.FolderPath.replace(
							replacvalue, "");
				}

				if (objMail.FolderPath.startsWith(OLKStringDecoder16
						.decode(""))) {
					objMail.FolderPath = String.valueOf(objMail.FolderPath
							.substring(1, objMail.FolderPath.length()));
				}
				if (objMail.FolderPath.endsWith(OLKStringDecoder16
						.decode(""))) {
					objMail.FolderPath = String.valueOf(objMail.FolderPath
							.substring(0, objMail.FolderPath.length() - 1));
				}
				replacvalue = null;
			}

			// blIscreateEml is true when SysMapEmailProperties has already written an EML from the
			// message source.
			if (!blIscreateEml) {
				objMail = createEml(objMail, i);
			}

			if (CommonParam.isStopProcess)
				return null;

			this.m_eventListener.eventRaised(objMail);

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}

		return objMail;
	}

	/**
	 * Builds an EML file name from the reader id, the mail's folder id and itemId with decoded
	 * separators and a suffix; a null id gives just the reader id. E.g. reader id R, folder 12 and
	 * item 7 give R, separator, 12, separator, 7, suffix. createEml passes a long and gets this
	 * overload, while an int argument selects the overload below, which uses a different decoder.
	 */
	private String getGenericEMLName(MailID objEmailId, long itemId) {

		StringBuilder strErrorMessage = new StringBuilder();
		strErrorMessage.append(m_strReaderID);
		String strSeperator = OLKContactsReader11$DataType.decode("");

		try {
			if (objEmailId != null) {
				strErrorMessage.append(strSeperator);
				strErrorMessage.append(objEmailId.m_objFolderID.m_strFolderID);
				strErrorMessage.append(strSeperator);
				strErrorMessage.append(String.valueOf(itemId));
				strErrorMessage.append(OLKContactsReader11$DataType.decode(""));
			}
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return strErrorMessage.toString();
	}

	/**
	 * Writes the mail as an EML file under the destination folder through MailManipulator and
	 * records the file path; if conversion throws, the error is logged and the path is not set.
	 */
	private Mail createEml(Mail objEmail, long itemId) {

		String strGenericEMLPath = null;
		String filepath = null;
		StringBuilder strErrorMessage = new StringBuilder();
		strErrorMessage.append(OLKStringDecoder16.decode(""));
		try {

			strGenericEMLPath = getGenericEMLName(objEmail.m_objMailID, itemId);

			filepath = new StringBuilder(String.valueOf(m_strDestFolderPath))
					.append(OLKStringDecoder16.decode("")).append(strGenericEMLPath)
					.toString();

			MailManipulator obj = new MailManipulator();
			objEmail = obj.convertEmailItemToEml(objEmail, filepath,
					m_strTempFolderPath, 0);


			objEmail.m_strEMLFilePath = filepath;

		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder(strErrorMessage.append(
					OLKStringDecoder16.decode("")).toString())
					.append(OLKStringDecoder16.decode(""))
					.append(OLKStringDecoder16.decode(""))
					.append(ex.getMessage()).toString());
			ex.printStackTrace();
		} finally {
			strErrorMessage = null;
		}
		return objEmail;
	}

	/**
	 * Copies the parsed item in this.objEmail onto the Mail and reads the attachment files; when a
	 * message source exists, it writes that source as an EML and re-reads the Mail from it. The
	 * parameter shadows the field: objEmail is the Mail and this.objEmail is the parsed item. A
	 * stop request returns null. An OutOfMemoryError sets isMemoryFull, stores the subject and
	 * reason in CommonParam, raises MemoryFull and returns the Mail as far as it was filled.
	 */
	private Mail SysMapEmailProperties(Mail objEmail) {

		StringBuilder strErrorMessage = new StringBuilder();
		strErrorMessage.append(OLKStringDecoderFactory.decode(""));
		int AttachmentCounter = 0;
		String sourceFilePath = null;
		byte[] strVaue = null;
		FileInputStream objFileInputStream = null;
		FileOutputStream objFileOutputStream = null;
		File objEmlFile;
		File objFile = null;
		String emlFileName = null;
		String strEMLFilePath = null;
		String atchName;
		IPMClassType$enum_IPMClassType mailType;
		byte[] newArray = null;
		try {

			if (CommonParam.isStopProcess)
				return null;

			objEmail.Subject = this.objEmail.Subject;
			objEmail.ConversationTopic = this.objEmail.Subject;
			objEmail.m_Categories = this.objEmail.m_Categories;
			objEmail.UnRead = this.objEmail.Unread;

			// No importance text gives 1, two decoded values give 2 and 0, and any other text
			// leaves the Mail's default.
			if ((this.objEmail.m_Importance == null) || (this.objEmail.m_Importance.isEmpty())) {
				objEmail.Importance = 1;
			} else {

				String strImportance = this.objEmail.m_Importance;
				if (strImportance.equals(OLKStringDecoderFactory.decode(""))) {
					objEmail.Importance = 2;
				} else if (strImportance.equals(OLKStringDecoderFactory.decode(""))) {
					objEmail.Importance = 0;
				}
			}

			objEmail.To = this.objEmail.To;
			objEmail.CC = this.objEmail.CC;
			objEmail.BCC = this.objEmail.Bcc;
			objEmail.UnRead = this.objEmail.Unread;

			// RTFBody is set when the body holds a decoded marker; the next test then sets
			// BodyFormat to either HTML or plain text.
			if ((this.objEmail.Body != null)
					&& (this.objEmail.Body.contains(OLKStringDecoderFactory
							.decode("")))) {
				objEmail.BodyFormat = 2; // RTF
				objEmail.RTFBody = this.objEmail.Body;
			}
			// Either of two decoded markers makes the body HTML; anything else, a null body
			// included, is treated as plain text.
			if (((this.objEmail.Body != null) && (this.objEmail.Body
					.contains(OLKStringDecoderFactory
							.decode("")))) || ((this.objEmail.Body != null) && (this.objEmail.Body
							.contains((OLKStringDecoderFactory
									.decode(""))))))

			{
				objEmail.BodyFormat = 0; // HTML
				objEmail.HTMLBody = this.objEmail.Body;
			} else {
				objEmail.BodyFormat = 1; // plain text
				objEmail.Body = this.objEmail.Body;
			}

			// The sender text is split on a decoded separator: the first part is the address and,
			// only when there are exactly two parts, the second part is the name.
			if (this.objEmail.From != null) {
				String str[] = this.objEmail.From.split(OLKStringDecoderFactory
						.decode(""));

				if (!str[0].equals("")) {
					objEmail.SenderEmailAddress = str[0];
				}

				if (str.length == 2) {
					if (!str[1].equals("")) {
						objEmail.SenderName = str[1];
					}
				}

				str = null;
			}

			objEmail.ReceivedDateTime = this.objEmail.ReceivedTime;

			objEmail.SentOn = this.objEmail.SentTime;

			objEmail.InternetMessageID = this.objEmail.MessageId;

			objEmail.TransportMessageHeader = this.objEmail.HeaderInfo;

			if ((this.objEmail.AttachmentCount != null)
					&& (!this.objEmail.AttachmentCount
							.equals(""))) {
				String[] atchNames = null;
				String[] singleAtchNames = null;
				int intattachmentCnt = 0;
				// A non-numeric count throws, and the outer catch ends the mapping for this mail.
				intattachmentCnt = Integer.parseInt(this.objEmail.AttachmentCount);

				if ((this.objEmail.AttachmentName != null)
						&& (!this.objEmail.AttachmentName
								.equals(""))) {
					atchNames = this.objEmail.AttachmentName.split(OLKStringDecoderFactory
							.decode(""));
				}

				if ((this.objEmail.AttachmentSourceFileNo != null)
						&& (!this.objEmail.AttachmentSourceFileNo
								.equals(""))) {
					singleAtchNames = this.objEmail.AttachmentSourceFileNo
							.split(OLKStringDecoderFactory.decode(""));
				}

				// The count decides how many attachments are made; the name and source lists are
				// read by index and must hold at least that many entries.
				objEmail.Attachments = new ArrayList<Attachment>(intattachmentCnt);
				for (int i = 0; i < intattachmentCnt; i++) {

					Attachment objAttachment = new Attachment();
					try {

						if (atchNames != null) {
							objAttachment.FileName = atchNames[i];
							objAttachment.DisplayName = atchNames[i];
							atchName = atchNames[i];
							// The extension is the text after the last decoded separator; a name
							// without it sets no Extension and is tested whole by the embedded
							// check below.
							if (atchName
									.contains(OLKStringDecoderFactory.decode(""))) {
								String[] arr = atchName
										.split(OLKStringDecoderFactory.decode(""));
								atchName = arr[arr.length - 1];
								objAttachment.Extension = atchName;
								arr = null;
							}

							// Either of two decoded extensions marks the attachment as embedded,
							// which sends its content through Base64 decoding below.
							if (atchName
									.equals(OLKStringDecoderFactory
											.decode(""))
									|| atchName
											.equals(OLKStringDecoderFactory
													.decode(""))) {
								objAttachment.IsEmbeded = true;
							}

							atchName = null;
						}
					} catch (Exception ex) {
						LogFile.writeMsg(ex.getMessage());
						ex.printStackTrace();
					}

					// Attachment ids are the zero-based position, so the third attachment gets
					// "2".
					AttachmentID objAttachmentId = new AttachmentID(
							m_strReaderID, this.m_strMailBoxID,
							objEmail.m_objMailID.m_objFolderID.m_strFolderID,
							objEmail.m_objMailID.m_strMailID, String.valueOf(i));

					objAttachmentId.m_strAttachmentID = String.valueOf(i);

					objAttachment.Attachment_ID = objAttachmentId;

					if ((singleAtchNames != null) && (!singleAtchNames.equals(""))) {
						objAttachment.PathName = singleAtchNames[i];

						// The source reference is resolved to a file path next to the record
						// files; true selects the attachment form of the path.
						objAttachment.SourceFileName = getMessageSourceFilePath(
								objAttachment.PathName,
								this.objEmail.olkFilePath, true);
					}
				
					if ((objAttachment.SourceFileName == null)
							|| (objAttachment.SourceFileName
									.equals(""))) {

					} else {
						objFile = new File(objAttachment.SourceFileName);
						// The whole file is read into one array sized by the file length.
						objFileInputStream = new FileInputStream(objFile);
						strVaue = new byte[(int) objFile.length()];

						objFileInputStream.read(strVaue);
						String strValue = new String(strVaue,
								OLKStringDecoderFactory.decode(""));

						// Content is Base64-decoded when one decoded marker is present and another
						// is absent, or when the attachment is embedded.
						if ((strValue
								.contains(OLKStringDecoderFactory
										.decode(""))
								&& !strValue
										.contains(OLKStringDecoderFactory
												.decode("")))
								|| objAttachment.IsEmbeded) {

							// base64 content follows the marker
							try {
								// Everything up to six characters past the start of the marker is
								// removed before decoding, e.g. a marker at index 100 removes the
								// first 106 characters.
								strValue = strValue.replace(
										strValue.substring(
												0,
												strValue.indexOf(OLKStringDecoderFactory
														.decode("")) + 6), "");
								strVaue = Base64.decodeBase64(strValue);

								objAttachment.AsArray = strVaue;
								objAttachment.FileSize = strVaue.length;

								strValue = null;

							} catch (Exception ex) {
								LogFile.writeMsg(new StringBuilder(strErrorMessage)
												.append(OLKStringDecoderFactory
														.decode(""))
												.append(OLKStringDecoderFactory
														.decode(""))
												.append(OLKStringDecoderFactory
														.decode(""))
												.append(ex.getMessage())
												.toString());
								ex.printStackTrace();
							}  catch (OutOfMemoryError ex) {
								// Sets the flag so ProcessSingleMail stops this mail; the
								// MemoryFull event reports the subject, or a decoded default when
								// the subject is empty.
								LogFile.writeMsg(new StringBuilder(strErrorMessage)
												.append(OLKStringDecoderFactory
														.decode(""))
												.append(OLKStringDecoderFactory
														.decode(""))
												.append(OLKStringDecoderFactory
														.decode(""))
												.append(ex.getMessage())
												.toString());
								this.isMemoryFull = true;

								if (objEmail.Subject == null
										|| objEmail.Subject.isEmpty()) {
									CommonParam.m_StrSubjectName = OLKStringDecoderFactory
											.decode("");
								} else {
									CommonParam.m_StrSubjectName = objEmail.Subject;
								}

								CommonParam.f_StrMailFailureReason = ex
										.getMessage();
								f_objEventObject
										.setStatus(StatusEventObject.Status.MemoryFull);
								this.m_eventListener.eventRaised(f_objEventObject);
								

								return objEmail;
							} 

						} else {

							// Other attachments keep the bytes from index 40 up to 40 bytes before
							// the end, so a 200-byte file gives 120 bytes; a file shorter than 80
							// bytes makes copyOfRange throw.
							newArray = new byte[(strVaue.length - 40)];

							newArray = Arrays.copyOfRange(strVaue, 40,
									strVaue.length - 40);
							objAttachment.AsArray = newArray;
							objAttachment.FileSize = newArray.length;
						}

						strVaue = null;
						newArray = null;
						objFileInputStream = null;
						objFile = null;

					}

					// The summed attachment sizes feed objEmail.Size below.
					AttachmentCounter += objAttachment.FileSize;
					objEmail.Attachments.add(objAttachment);
					objAttachment = null;
				}

			}
			mailType = objEmail.m_objIPMClassType;

			objEmail.m_objIPMClassType = IPMClassType$enum_IPMClassType.NOTE;

			// Size is the body's byte count in the platform charset plus the attachment bytes,
			// e.g. 10 and 500 give 510; without a body it is the attachment bytes plus 1.
			if ((this.objEmail.Body != null)
					&& (!this.objEmail.Body.equals(""))) {

				objEmail.Size = ((this.objEmail.Body.getBytes().length + AttachmentCounter));

			} else {
				objEmail.Size = AttachmentCounter + 1;
			}

			// Without a message source, the Mail keeps the values mapped above, and
			// raiseEmailFoundEvent writes the EML later.
			if ((this.objEmail.MessageSourceFileName == null)
					|| (this.objEmail.MessageSourceFileName
							.equals(""))) {

			} else {

				// The message source lies next to the record files; false selects the
				// non-attachment form of the path.
				sourceFilePath = getMessageSourceFilePath(
						this.objEmail.MessageSourceFileName,
						this.objEmail.olkFilePath, false);

				objFile = new File(sourceFilePath);
				objFileInputStream = new FileInputStream(objFile);
				strVaue = new byte[(int) objFile.length()];

				objFileInputStream.read(strVaue);

				// the message source starts after a 40-byte header
				newArray = new byte[strVaue.length];
				newArray = Arrays.copyOfRange(strVaue, 40, strVaue.length);

				// The int overload of getGenericEMLName is used here with the parsed item id; a
				// non-numeric id throws before any file is written.
				int itemId = Integer.parseInt(this.objEmail.ItemId);
				emlFileName = getGenericEMLName(objEmail.m_objMailID, itemId);

				strEMLFilePath = new StringBuilder(String
						.valueOf(m_strDestFolderPath)).append(
						OLKStringDecoderFactory.decode("")).append(emlFileName).toString();

				objEmlFile = new File(strEMLFilePath);
				objFileOutputStream = new FileOutputStream(objEmlFile);

				objFileOutputStream.write(newArray);
				objEmail.m_strEMLFilePath = strEMLFilePath;

				// The EML just written is read back, so its attachments, recipients, subject,
				// size, bodies and header replace the mapped values; blIscreateEml then keeps
				// createEml from writing the mail again.
				objEmail = this.ConvertEmlToMailObj(objEmail,
						strEMLFilePath);
				blIscreateEml = true;

				strVaue = null;
				emlFileName = null;
				strEMLFilePath = null;
				objFileInputStream = null;
				mailType = null;
				sourceFilePath = null;
				objEmlFile = null;
				objFile = null;
				objFileOutputStream = null;
				newArray = null;
			}
		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder(String.valueOf(strErrorMessage))
					.append(OLKStringDecoderFactory.decode(""))
					.append(OLKStringDecoderFactory.decode(""))
					.append(ex.getMessage()).toString());
			ex.printStackTrace();
		}catch (OutOfMemoryError ex) {
			// Handled as in the attachment case: the flag stops this mail, and MemoryFull is
			// raised with the subject.
			LogFile.writeMsg(new StringBuilder(strErrorMessage)
					.append(OLKStringDecoderFactory.decode(""))
					.append(OLKStringDecoderFactory.decode(""))
					.append(OLKStringDecoderFactory
							.decode(""))
					.append(ex.getMessage())
					.toString());
			this.isMemoryFull = true;

			if (objEmail.Subject == null || objEmail.Subject.isEmpty()) {
				CommonParam.m_StrSubjectName = OLKStringDecoderFactory
						.decode("");
			} else {
				CommonParam.m_StrSubjectName = objEmail.Subject;
			}

			CommonParam.f_StrMailFailureReason = ex.getMessage();
			f_objEventObject
					.setStatus(StatusEventObject.Status.MemoryFull);
			this.m_eventListener.eventRaised(f_objEventObject);
		}

		finally {
			objFileInputStream = null;
			
		}
		return objEmail;
	}

	/**
	 * Turns a reference made of a folder id, a separator and hex text into a file path. The hex
	 * text gets four inserted separators, the base is localOltFilePath up to one character before
	 * a decoded marker, and the pieces are joined with decoded strings. An error, such as a
	 * reference without a separator, returns an empty string.
	 */
	private String getMessageSourceFilePath(String strDataFileName,
			String localOltFilePath, boolean isInlineAttachment) {

		String strFileFolderPath = "";
		String[] tempArr;
		StringBuilder strErrorMessage = new StringBuilder();
		strErrorMessage.append(OLKStringDecoder16.decode(""));
		try {
			tempArr = strDataFileName.split(OLKStringDecoder16.decode(""));
			String strFolderId = tempArr[0];
			String strFileName = tempArr[1];

			// The insert positions 8, 13, 18 and 23 count the earlier insertions, so
			// single-character inserts split 32 hex digits into groups of 8, 4, 4, 4 and 12.
			StringBuilder strbuilder = new StringBuilder(strFileName);

			tempArr = null;
			// format the file identifier as a GUID
			strbuilder = strbuilder.insert(8, OLKStringDecoder16.decode("")).insert(13,
					OLKStringDecoder16.decode("")).insert(18, OLKStringDecoder16.decode(""))
					.insert(23, OLKStringDecoder16.decode(""));

			// If the marker is absent, indexOf gives -1 and the end index -2, so substring throws
			// and the empty path is returned.
			String srcpath = localOltFilePath.substring(0,
					localOltFilePath.indexOf(OLKStringDecoder16.decode(""))-1);

			// Attachments and message sources build the path in the same order, each branch from
			// its own decoded pieces.
			if (!isInlineAttachment) {
				srcpath = String.valueOf(srcpath) + OLKStringDecoder16.decode("");
				strFileFolderPath =srcpath + OLKStringDecoder16.decode("") + strFolderId
						+ OLKStringDecoder16.decode("") + strbuilder + OLKStringDecoder16.decode("");

			} else {
				srcpath = String.valueOf(srcpath) + OLKStringDecoder16.decode("");
				strFileFolderPath = srcpath + OLKStringDecoder16.decode("") + strFolderId
						+ OLKStringDecoder16.decode("") + strbuilder + OLKStringDecoder16.decode("");

			}
			strbuilder = null;
			srcpath = null;
		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder(strErrorMessage
					.append(OLKStringDecoder16.decode(""))
					.toString()).append(OLKStringDecoder16.decode(""))
					.append(ex.getMessage()).toString());
			ex.printStackTrace();
		} finally {
			tempArr = null;
			strErrorMessage = null;
		}

		return strFileFolderPath;
	}

	private String getGenericEMLName(MailID objEmailId, int itemId) {

		StringBuilder strErrorMessage = new StringBuilder();
		strErrorMessage.append(m_strReaderID);
		String strSeperator = OLKStringDecoderFactory.decode("");

		try {
			if (objEmailId != null) {
				strErrorMessage.append(strSeperator);
				strErrorMessage.append(objEmailId.m_objFolderID.m_strFolderID);
				strErrorMessage.append(strSeperator);
				strErrorMessage.append(String.valueOf(itemId));
				strErrorMessage.append(OLKStringDecoderFactory.decode(""));
			}
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return strErrorMessage.toString();
	}

	/**
	 * Loads the EML with CkEmail and replaces the Mail's attachments, Bcc, CC and To lists,
	 * sender, subject, size, bodies and header with what the EML holds; parts the EML lacks leave
	 * the Mail's values as they were. If loading fails, the Mail is returned unchanged.
	 */
	private Mail ConvertEmlToMailObj(Mail objMail, String strEMLFilePath) {

		Attachment objAttachment = null;
		CkString strName = null;
		CkString strEmail = null;
		int i = 0;
		try {
			CkEmail objImports = new CkEmail();

			boolean success = objImports.LoadEml(strEMLFilePath);
			if (success) {
				int numAttachments = objImports.get_NumAttachments();
				if (numAttachments > 0) {

					// A new list replaces the attachments mapped earlier, but only when the EML
					// has at least one attachment.
					objMail.Attachments = new ArrayList<Attachment>();

					for (i = 0; i < numAttachments; i++) {

						objAttachment = new Attachment();
						objAttachment.FileName = objImports
								.getAttachmentFilename(i);

						try {
							if (objAttachment.FileName != null
									&& !objAttachment.FileName.equals("")) {
								objAttachment.Extension = FilenameUtils
										.getExtension(objAttachment.FileName);

							}
						} catch (Exception ex) {
							LogFile.writeMsg(ex.getMessage());
							ex.printStackTrace();
						}

						CkByteData objByteData = new CkByteData();
						objImports.GetAttachmentData(i, objByteData);
						objAttachment.AsArray = objByteData.toByteArray();
						objByteData = null;
						if (objAttachment.AsArray != null)
							objAttachment.FileSize = objAttachment.AsArray.length;
						objAttachment.ContentID = objImports
								.getAttachmentContentID(i);

						if (objAttachment != null) {
							// An attachment is dropped only when it has no data, a non-empty name
							// and extension, zero size and is not embedded. All others get ids
							// from their EML index, so the kept ids can skip numbers.
							if (objAttachment.AsArray == null
									&& objAttachment.FileName != null
									&& !objAttachment.FileName.equals("")
									&& objAttachment.Extension != null
									&& !objAttachment.Extension.equals("")
									&& objAttachment.FileSize == 0
									&& objAttachment.IsEmbeded == false) {

							} else {
								objAttachment.Attachment_ID = new AttachmentID(
										m_strReaderID,
										this.m_strMailBoxID,
										objMail.m_objMailID.m_objFolderID.m_strFolderID,
										objMail.m_objMailID.m_strMailID,
										String.valueOf(i));
								objMail.Attachments.add(objAttachment);
							}

						} else {
							LogFile.writeMsg(OLKStringDecoder16
									.decode(""));
						}
						objAttachment = null;
					}
				}
				// Each address is followed by a decoded separator, and the final character of the
				// joined text is removed afterwards.
				int numcount = objImports.get_NumBcc();
				if (numcount > 0) {

					objMail.BCC = "";
					for (i = 0; i < numcount; i++) {
						objMail.BCC = objMail.BCC
								+ objImports.getBcc(i)
								+ OLKStringDecoder16.decode("");

					}
					if (objMail.BCC != null && !objMail.BCC.equals("")) {
						objMail.BCC = objMail.BCC.substring(0,
								objMail.BCC.length() - 1);
					}

				}
				numcount = objImports.get_NumCC();

				if (numcount > 0) {
					objMail.CC = "";
					for (i = 0; i < numcount; i++) {
						objMail.CC = objMail.CC + objImports.getCC(i)
								+ OLKStringDecoder16.decode("");

					}
					if (objMail.CC != null && !objMail.CC.equals("")) {
						objMail.CC = objMail.CC.substring(0,
								objMail.CC.length() - 1);
					}
				}

				numcount = objImports.get_NumTo();
				if (numcount > 0) {

					objMail.To = "";
					for (i = 0; i < numcount; i++) {
						objMail.To = objMail.To + objImports.getTo(i)
								+ OLKStringDecoder16.decode("");

					}
					if (objMail.To != null && !objMail.To.equals("")) {
						objMail.To = objMail.To.substring(0,
								objMail.To.length() - 1);
					}
				}

				if (objImports.fromName() != null
						&& !objImports.fromName().equals("")) {
					strName = new CkString();
					objImports.get_FromName(strName);
					objMail.SenderName = strName.getUtf8();
					strName = null;
				}

				if (objImports.fromAddress() != null
						&& (!objImports.fromAddress().equals(""))) {
					strEmail = new CkString();
					objImports.get_FromAddress(strEmail);

					objMail.SenderEmailAddress = strEmail.getUtf8();

					strEmail = null;
				}

				if (objImports.subject() != null
						&& (!objImports.subject().equals(""))) {
					strEmail = new CkString();
					objImports.get_Subject(strEmail);
					String subject = strEmail.getUtf8();
					strEmail = null;
					// A decoded substring is removed from the subject.
					objMail.Subject = subject.replace(
							OLKStringDecoder16.decode(""), "");
					subject = null;
				}

				// Size now comes from the EML rather than from the sum computed during mapping.
				objMail.Size = objImports.get_Size();

				if (objImports.HasPlainTextBody()) {
					objMail.Body = objImports.getPlainTextBody();
				}

				if (objImports.HasHtmlBody()) {
					strEmail = null;
					String html = objImports.getHtmlBody();

					if (html != null && !html.equals("")) {
						// Wrapper text missing from the HTML is added before the HTML is stored as
						// bytes in the platform charset.
						if (!html.contains(OLKStringDecoder16
								.decode(""))) {
							html = OLKStringDecoder16
									.decode("")
									+ html;
						}
						if (!html.contains(OLKStringDecoder16
								.decode("")))
							html += OLKStringDecoder16
									.decode("");

						objMail.ByteArrHtmlBody = html.getBytes();
					}
					html = null;
				}

				if (objImports.header() != null
						&& (!objImports.header().equals(""))) {
					strName = new CkString();
					objImports.get_Header(strName);
					objMail.TransportMessageHeader = strName.getUtf8();
					strName = null;
				}

				strName = null;
				strEmail = null;
				objImports = null;

			}
			strName = null;
			strEmail = null;
			objImports = null;

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());

			ex.printStackTrace();
		} finally {
			strName = null;
			strEmail = null;
			objAttachment = null;
		}
		return objMail;
	}

	/**
	 * Deletes the file if it exists; the result of delete is ignored.
	 */
	private void deleteTemporaryEmlFile(String EmlFilepath) {

		try {
			File f = new File(EmlFilepath);
			if (f.exists()) {
				f.delete();
			}
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}

	}

	/**
	 * Returns null; setSource below does nothing, so the source comes only from the constructor.
	 */
	@Override
	public String getSource() {

		return null;
	}

	@Override
	public void setSource(String source) throws FileNotFoundException {

	}

	@Override
	public IEventListener getEventListener() {

		return m_eventListener;
	}

	/**
	 * Must be called before scan, because events are raised on this listener without a null check.
	 */
	@Override
	public void setEventListener(IEventListener eventListener) {
		m_eventListener = eventListener;

	}

	/**
	 * The destination is fixed by the constructor, and this setter leaves it unchanged.
	 */
	@Override
	public void setDestinationPath(String destinationPath) {

	}
	
	/**
	 * Releases nothing; readOlk15File closes each record file when its parse ends.
	 */
	@Override
	public void dispose() {

	}

	/**
	 * The parameter is ignored.
	 */
	@Override
	public void setReaderParam(Object param) {
		
	}

}
