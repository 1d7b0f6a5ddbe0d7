package ZalsaLix;

import CDT_MailExaminerCommon.ScanParams;

import Logger.LogFile;

import MibeTor.ContactsProp;
import MibeTor.EmailProp;
import MibeTor.FolderObj;
import MibeTor.FolderProp;

import TelroRen.ContactID;
import TelroRen.ContactItems;
import TelroRen.Folder;
import TelroRen.FolderID;
import TelroRen.FolderType;
import TelroRen.IPMClassType$enum_IPMClassType;
import TelroRen.Mailbox;
import TelroRen.MailboxID;

import TorsaTix.CommonParam;
import TorsaTix.IEventListener;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.jsoup.Jsoup;

/**
 * State passes between methods through instance fields such as tableRwas, objContact and
 * m_objHshTable rather than through arguments, so the methods rely on the call order that Scan
 * sets up.
 */
public class OLKContactsReader16 implements IOLKReader {

	/**
	 * Source path given to the constructor; Scan copies it into m_StrFileName, and the mailbox id,
	 * mailbox name and every folder path are taken from that copy.
	 */
	public String m_strSrcFilePath = null;

	/**
	 * Counter that numbers recovered folders; raiseEmailFoundEvent increments it once for each
	 * contact whose parent id is not yet in m_objHshTable, and the number goes into that folder's
	 * name.
	 */
	int f_RecoveredFolderCnt = 0;
	/**
	 * Maps a folder id to the Folder built for it; a put with an id already present replaces the
	 * earlier Folder, so each id keeps only its latest entry.
	 */
	public Hashtable m_objOlkFolders = new Hashtable();
	public String m_strDestFolderPath = null;
	/**
	 * Reset to a new empty list before each file in readAllFolders, which then processes the file
	 * only if the list holds entries.
	 */
	public ArrayList f_Row = null;
	public String m_strTempFolderPath = null;
	/**
	 * Ids of folders whose parent was not found in lstraisedFolders when they were handled; being
	 * an ArrayList, it keeps duplicates when a folder is handled again.
	 */
	ArrayList<String> lstWaitingFolders = new ArrayList<>();
	/**
	 * Ids counted as raised: the original parent id of each root-level folder plus each folder
	 * whose parent id was already listed here.
	 */
	ArrayList<String> lstraisedFolders = new ArrayList<>();
	/**
	 * Maps a folder id to its FolderObj (name and parent id); getFolderPath walks it upward, and
	 * raiseEmailFoundEvent reads and extends it.
	 */
	Hashtable m_objHshTable = new Hashtable();
	/**
	 * Contact being built; readAllContacts creates it for each file, readDataTable fills it,
	 * SysMapContactProperties finishes it, and it is set to null once the event is raised.
	 */
	public ContactItems objContact = null;
	/**
	 * Column values of the file parsed most recently; readOlk15Contacts replaces it with a new
	 * table at the start of every call, so callers must read it before the next parse.
	 */
	Hashtable tableRwas = null;
	/**
	 * Random UUID made once per instance; it is the first part of every MailboxID, FolderID and
	 * ContactID this reader builds, so all ids from one scan share it.
	 */
	String m_strReaderID = null;
	boolean m_blScanningIsInProgress = false;
	String m_StrFileName = "";
	/**
	 * Decimal string of the source path's hash code, set by raiseMailboxFoundEvent and used as
	 * mailbox id and as parent id of root and recovered folders.
	 */
	public String m_strMailBoxID = null;
	/**
	 * Set by raiseMailboxFoundEvent to the same text as m_StrFileName.
	 */
	String m_strMailBoxName = "";
	/**
	 * File opened for the current parse; readOlk15Contacts opens a new one for each file and
	 * replaces this reference.
	 */
	public RandomAccessFile raf = null;
	/**
	 * Channel of raf; moving its position also moves raf's file pointer, which is why
	 * readOlk15Contacts seeks with the channel and reads with raf.
	 */
	public FileChannel f_objBreader = null;

	/**
	 * Path of the contact item; Scan derives the folder directory from it, and the contact walk
	 * starts from it.
	 */
	public String m_StrContactFileName = null;

	/**
	 * The reader type argument is not read here; only the paths and a new reader id are stored.
	 */
	public OLKContactsReader16(String a_strReaderType, String a_StrSourceDataFilePath, String a_StrDestinationFolderPath,
			String a_StrItemFileName) {

		try {
			m_strSrcFilePath = a_StrSourceDataFilePath;
			m_strDestFolderPath = a_StrDestinationFolderPath;
			// Temporary files go to the destination folder, as no separate temporary path is
			// taken.
			m_strTempFolderPath = m_strDestFolderPath;

			// A new id per instance, so two readers over the same source still produce distinct
			// ids.
			m_strReaderID = UUID.randomUUID().toString();
			m_StrContactFileName = a_StrItemFileName;
		} catch (Exception ex) {
			// A failure is logged with the exception message and the object is kept with whatever
			// fields were set before it.
			LogFile.writeMsg(
					AesStringDecryptor.decrypt("") + AesStringDecryptor.decrypt("") + AesStringDecryptor.decrypt("")
							+ ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * Walks the nested folder directories below the given path, reads the folder
	 * records and raises the folder events.
	 */
	private void readAllFolders(String a_StrFile) {

		try {
			ArrayList<String> objColRecoveryFolders = null;
			ArrayList<String> objColRecoveryFoldersForInbox = null;
			ArrayList<String> objColFolderRecords = null;
			// Four nested readDirectory calls descend four directory levels below a_StrFile, and
			// getAllFiles then lists every file below each fourth-level entry recursively.
			ArrayList<String> objCol = readDirectory(a_StrFile);

			for (int i = 0; i < objCol.size(); i++) {

				objColRecoveryFolders = readDirectory(objCol.get(i));

				for (int k = 0; k < objColRecoveryFolders.size(); k++) {

					objColRecoveryFoldersForInbox = readDirectory(objColRecoveryFolders.get(k));

					for (int m = 0; m < objColRecoveryFoldersForInbox.size(); m++) {

						objColFolderRecords = readDirectory(objColRecoveryFoldersForInbox.get(m));

						for (int n = 0; n < objColFolderRecords.size(); n++) {

							for (String strFolderPath : getAllFiles(objColFolderRecords.get(n))) {

								// A fresh list for each file, so the emptiness test below sees
								// only what happened during this file's parse.
								f_Row = new ArrayList();

								readOlk15Contacts(strFolderPath);

								// Files that leave f_Row empty are skipped before the stop check,
								// so a stop request is noticed at the next file that has entries.
								if (f_Row.isEmpty()) {
									continue;
								}
								// Returning here skips raiseFolderFoundEvent for the directory in
								// progress.
								if (CommonParam.isStopProcess) {
									return;
								}
								// Turns the column values of the file just parsed into a FolderObj
								// in m_objHshTable.
								getValueFromDataTableToHshTable(f_Row);

							}
						}
						// Called once per third-level directory with the whole of m_objHshTable,
						// so folders recorded under earlier directories are handled again; the
						// keyed puts in m_objOlkFolders replace their earlier entries.
						raiseFolderFoundEvent(m_objHshTable);
					}
				}

			}

		} catch (Exception ex) {
			// Any exception, such as one from a missing directory listing, ends the whole folder
			// walk, and the contact walk in Scan still runs.
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
	}

	/**
	 * This metnod reads all files for the supplied folder path.you will only get
	 * files not the folders in the collection in return
	 * 
	 * @param a_EmailFolder
	 * @return
	 */
	public ArrayList<String> getAllFiles(String a_EmailFolder) {
		// Starts empty and stays empty if listing fails, so callers get an empty list rather than
		// null.
		ArrayList<String> objCol = new ArrayList<String>();

		try {

			// Passing TrueFileFilter for both filters makes FileUtils.listFiles accept every file
			// and descend into every subdirectory, and it returns files only, never directories.
			for (File file : FileUtils.listFiles(new File(a_EmailFolder), TrueFileFilter.INSTANCE,
					TrueFileFilter.INSTANCE)) {
				objCol.add(file.getAbsolutePath());
			}

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return objCol;
	}

	/**
	 * Values come from tableRwas, the table of the most recent readOlk15Contacts call, so this
	 * must run right after the file it describes has been parsed.
	 */
	private void getValueFromDataTableToHshTable(ArrayList f_Row) {

		FolderObj objFolder = null;

		try {

			objFolder = new FolderObj();
			// Only three column names are matched, setting name, parent id and folder id; every
			// other column of the record is ignored.
			for (String strColName : (Set<String>) tableRwas.keySet()) {

				if (strColName.equals(AesStringDecryptor.decrypt(""))) {
					objFolder.strFolderName = (String) tableRwas.get(strColName);
				} else if (strColName.equals(AesStringDecryptor.decrypt(""))) {
					objFolder.ParentFolderId = (String) tableRwas.get(strColName);
				} else if (strColName.equals(AesStringDecryptor.decrypt(""))) {
					objFolder.FolderId = (String) tableRwas.get(strColName);
				}

			}
			// Keyed by folder id, so a later record with the same id replaces the earlier one; if
			// no id column was found the key is null, Hashtable throws a NullPointerException, and
			// the catch below leaves the table unchanged.
			m_objHshTable.put(objFolder.FolderId, objFolder);

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		} finally {
			objFolder = null;
		}
	}

	/*
	 * this method traverse in all folders and add folder to folder list
	 */
	private void raiseFolderFoundEvent(Hashtable a_objHshTable) {
		Enumeration keysEnumeration = null;
		String strKey = "";
		FolderObj objFolder = null;

		try {
			// Every entry of the table is visited in Hashtable enumeration order, and that order
			// decides which folders count as raised below.
			keysEnumeration = a_objHshTable.keys();
			objFolder = new FolderObj();
			while (keysEnumeration.hasMoreElements()) {
				strKey = (String) keysEnumeration.nextElement();
				objFolder = (FolderObj) a_objHshTable.get(strKey);
				String f_FolderID = objFolder.FolderId;
				String f_ParentID = objFolder.ParentFolderId;
				// A parent id equal to either root marker is replaced by the mailbox id, so the
				// folder hangs directly under the mailbox, and its original parent id is recorded
				// so sibling root folders and their children count as raised.
				if ((f_ParentID == AesStringDecryptor.decrypt(""))
						|| (f_ParentID == AesStringDecryptor.decrypt(""))) {
					f_ParentID = m_strMailBoxID;
					lstraisedFolders.add(objFolder.ParentFolderId);
				}
				// The FolderID joins reader id, mailbox id and folder id, and the Folder gets the
				// mailbox name, the effective parent id and the folder name.
				Folder objfolderTemp = new Folder(new FolderID(m_strReaderID, m_strMailBoxID, f_FolderID), m_strMailBoxName, f_ParentID,
						objFolder.strFolderName);
				// getFolderPath gives the folder's own path; cutting at the last separator drops
				// its final segment, so the stored path is that of the parent. If the separator is
				// absent, lastIndexOf returns -1, substring throws, and the catch ends the loop
				// for the remaining folders.
				objfolderTemp.m_folderPath = getFolderPath(f_FolderID);
				objfolderTemp.m_folderPath = objfolderTemp.m_folderPath.substring(0,
						objfolderTemp.m_folderPath.lastIndexOf(AesStringDecryptor.decrypt("")));

				// Prefixes the path with the part of the file name after its last separator, a
				// separator, and the part of the mailbox name after its last separator.
				objfolderTemp.m_folderPath = m_StrFileName.substring(m_StrFileName.lastIndexOf(AesStringDecryptor.decrypt("")) + 1)
						+ AesStringDecryptor.decrypt("")
						+ m_strMailBoxName.substring(
								m_strMailBoxName.lastIndexOf(AesStringDecryptor.decrypt("")) + 1)
						+ objfolderTemp.m_folderPath;

				// Both branches store the folder the same way and differ only in which list
				// receives its id; a child counts as raised only when its parent id was added
				// earlier in this loop or by an earlier call.
				if (lstraisedFolders.contains(objFolder.ParentFolderId)) {
					// checking for if parent and child folders are strored in outof order
					// manner./
					m_objOlkFolders.put(objFolder.FolderId, objfolderTemp);
					lstraisedFolders.add(objFolder.FolderId);
				} else {
					m_objOlkFolders.put(objFolder.FolderId, objfolderTemp);
					lstWaitingFolders.add(objFolder.FolderId);
				}
				// Cleared so that no reference carries over to the next entry.
				objfolderTemp = null;
				f_FolderID = null;
				f_ParentID = null;
			}
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		} finally {
			keysEnumeration = null;
			strKey = null;
			objFolder = null;
		}
	}

	/**
	 * Builds the folder path by walking up the parent folder ids.
	 */
	private String getFolderPath(String a_strFolderID) {

		// Segments are prepended as the loop climbs, so the path reads from the top ancestor down
		// to the given folder.
		String strFolderPath = "";
		String _strFolderID = a_strFolderID;
		String strTempFolderPath = "";
		try {
			// Climbs while the id parses to a positive int. Example: folder 5 has parent 2, folder
			// 2 has parent 0; the path becomes separator plus the name of 2 plus separator plus
			// the name of 5, and the loop stops at 0.
			while (Integer.parseInt(_strFolderID) > 0) {
				// A missing id yields null, and the NullPointerException on the next line ends the
				// walk with the path built so far; a non-numeric id throws NumberFormatException
				// in the condition, with the same result.
				FolderObj objFolderCol = (FolderObj) m_objHshTable.get(_strFolderID);
				_strFolderID = objFolderCol.ParentFolderId;
				// Each step puts the current folder's name in front of what has been built.
				strTempFolderPath = RecordInfoStringDecryptor.decrypt("") + objFolderCol.strFolderName + strFolderPath;
				strFolderPath = strTempFolderPath;

				// Stops early when the parent id equals the root marker, even if that marker would
				// parse as a positive number.
				if (_strFolderID == RecordInfoStringDecryptor.decrypt("")) {
					break;
				}
			}
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return strFolderPath;

	}

	/**
	 * Runs the whole scan. The mailbox step comes first because both walks use m_StrFileName and
	 * m_strMailBoxID, and folders are read before contacts so that m_objHshTable holds the parents
	 * contacts look up. Returns true even when a step fails, since failures are only logged.
	 */
	public boolean Scan(ScanParams scanParams) {
		
		try {

			m_blScanningIsInProgress = true;
			m_StrFileName = m_strSrcFilePath;

			raiseMailboxFoundEvent();
			// The folder root is the contact file path up to and including its last separator,
			// followed by a fixed suffix; with no separator, lastIndexOf gives -1, the substring
			// is empty, and the root is the suffix alone.
			String m_strContactID_PATH = m_StrContactFileName.substring(0,
					m_StrContactFileName.lastIndexOf(AesStringDecryptor.decrypt("")) + 1)
					+ AesStringDecryptor.decrypt("");
			readAllFolders(m_strContactID_PATH);
            // The contact walk starts at the contact item path itself, not at its parent
            // directory.
            readAllContacts(m_StrContactFileName);
			
		} catch (Exception ex) {
			LogFile.writeMsg(AesStringDecryptor.decrypt("") + AesStringDecryptor.decrypt("")
					+ AesStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		}

		return true;
	}

	/**
	 * Returns the absolute path of the first listed entry whose path contains the marker string,
	 * or null when no entry contains it.
	 */
	public String readDirectoryForContactsFolder(String directoryName) {
		File[] files = null;
		FilenameFilter filefilter;

		String strMilMessageFileName = null;
		File directory = null;
		ArrayList<String> objCol = new ArrayList<String>();
		try {
			filefilter = new FilenameFilter() {
				public boolean accept(File dir, String name) {
					return (name.endsWith(""));
				}
			};
			directory = new File(directoryName);
			// listFiles returns null for a path that is not a readable directory.
			files = directory.listFiles(filefilter);

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		} finally {
			directory = null;
		}
		// This loop is outside the try, so a null listing throws a NullPointerException to the
		// caller instead of being logged here.
		for (File file : files) {
			String FileName = file.getAbsolutePath();

			if (FileName.contains(DirectoryInfoStringDecryptor.decrypt("")))
			{
				strMilMessageFileName = FileName;
				break;
			}

		}
		return strMilMessageFileName;

	}

	/*
	 * sets the mailbox id and name from the source file name
	 */
	public void raiseMailboxFoundEvent() {

		try {
			// The mailbox id is the decimal form of String.hashCode, which can be negative; for
			// the text abc it would be 96354.
			m_strMailBoxID = String.valueOf(m_StrFileName.hashCode());
			int lngMailBoxIndex = -1;
			// With the index fixed at -1, substring starts at 0, so the mailbox name is the whole
			// file path.
			m_strMailBoxName = m_StrFileName.substring(lngMailBoxIndex + 1);
			MailboxID objMailBoxID = new MailboxID(m_strReaderID, m_strMailBoxID);

			Mailbox objMailBox = new Mailbox(objMailBoxID, m_strMailBoxName);

		}

		catch (Exception ex) {
			LogFile.writeMsg(AesStringDecryptor.decrypt("") + AesStringDecryptor.decrypt("")
					+ AesStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		}

	}

	/**
	 * Reads every contact file below the given folder and raises an event for
	 * each contact found.
	 */
	public void readAllContacts(String a_StrFile) {
		File[] lstfiles = null;
		// Counts contacts for the capped mode; it starts at 1 and is compared before each
		// increment.
		int lngi = 1;
		
		// Stays 0 and is passed unchanged to ProcessSingleContact.
		int intCount = 0;
		try {

			ArrayList<String> objCol = new ArrayList<String>();
			// Each directory directly below the contact path is one container whose entries are
			// the contact files.
			objCol = readDirectory(a_StrFile);

			for (int i = 0; i < objCol.size(); i++) {

				// Non-recursive listing of the directory; the second argument is ignored. A null
				// listing makes the loop below throw, and the outer catch ends the whole contact
				// walk.
				lstfiles = getAllFiles(objCol.get(i), AesStringDecryptor.decrypt(""));
				if (CommonParam.isStopProcess) {
					return;
				}

				for (File f : lstfiles) {

					ArrayList dt = new ArrayList();
					// dt is null when parsing fails or a stop is requested, and readDataTable then
					// leaves the new contact unfilled.
					dt = readOlk15Contacts(f.getAbsolutePath());

					// the demo version stops after a fixed number of contacts
					if (CommonParam.m_StrIsDemoVersion.equals(AesStringDecryptor.decrypt(""))) {

						// lngi is 1 for the first file and rises by one each time, so files 1 to
						// 25 pass, and at the 26th file lngi is 26 and the walk ends, after that
						// file was parsed but before it is processed.
						if (lngi >= 26) {
							return;
						}
						lngi++;
					}
					if (CommonParam.isStopProcess) {
						return;
					}
					// The path is set before readDataTable, which fills and returns the same
					// objContact field, so olkFilePath survives for the photo lookup later.
					objContact = new ContactItems();
					objContact.olkFilePath = f.getAbsolutePath();
					objContact = readDataTable(dt);
					if (CommonParam.isStopProcess) {
						return;
					}
					// Builds the ids, maps the derived properties and raises the event for
					// objContact.
					ProcessSingleContact(intCount);
					if (CommonParam.isStopProcess) {
						return;
					}
					// Cleared so the next file starts with a new contact.
					objContact = null;

				}

			}

		} catch (Exception ex) {
			LogFile.writeMsg(AesStringDecryptor.decrypt("") + AesStringDecryptor.decrypt("")
					+ AesStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		}

	}

	/**
	 * Returns the absolute paths of the entries accepted by the filter, in the order listFiles
	 * gives them, which the platform does not guarantee to be sorted.
	 */
	public ArrayList<String> readDirectory(String a_StrPath) {
		File[] files = null;
		FilenameFilter filefilter;
		File directory = null;
		ArrayList<String> objCol = new ArrayList<String>();
		try {
			filefilter = new FilenameFilter() {
				@Override
				public boolean accept(File dir, String name) {
					return (!name.endsWith(""));
				}
			};
			directory = new File(a_StrPath);
			// listFiles returns null when the path is not a readable directory.
			files = directory.listFiles(filefilter);

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		} finally {
			directory = null;
		}
		// Runs outside the try, so a null listing reaches the caller as a NullPointerException;
		// callers in this class catch it in their own outer try.
		for (File file : files) {
			objCol.add(file.getAbsolutePath());
		}
		return objCol;
	}

	/**
	 * Lists the entries of the given directory; the second argument is not used.
	 * 
	 * @param a_FolderPath
	 * @param string2
	 * @return
	 */
	private File[] getAllFiles(String a_FolderPath, String string2) {
		File[] objCol = null;
		File directory = null;
		try {
			directory = new File(a_FolderPath);
			objCol = directory.listFiles();

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		} finally {
			directory = null;
		}
		return objCol;

	}

	/**
	 * get column name for folder i.e converts indentifier value to olk format with
	 * column name
	 * 
	 * @param objColumns
	 * @return
	 */
	private String getColumnNameForFolder(RecordInfo objColumns) {
		String strColumnName = "";
		try {
			if ((objColumns.DataType == (byte) DataType.TypeInt32.getNumVal())
					|| (objColumns.DataType == (byte) DataType.TypeId.getNumVal())
					|| (objColumns.DataType == (byte) DataType.TypeString16.getNumVal())
					|| (objColumns.DataType == (byte) DataType.TypeTimeApp.getNumVal())) {
				// The absolute value lets a negative identifier byte reach a case: byte 0x80 is
				// -128, its absolute value 128 selects the modification time, and -1 and 1 both
				// select the folder name.
				switch ((int) Math.abs((int) objColumns.Indentifier)) {
				case 0:
					strColumnName = FolderProp.FolderId;
					break;
				case 1:
					strColumnName = FolderProp.FolderName;

					break;
				case 6:
					strColumnName = FolderProp.FolderType;

					break;
				case 128:
					strColumnName = FolderProp.FolderModificationTime;

					break;

				case 3:
					strColumnName = FolderProp.ParentId;
					break;

				case 53:
					strColumnName = FolderProp.FolderCreationTime;
					break;

				}
			}

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		}
		return strColumnName;

	}

	/*
	 * reads the record headers of an olk file and stores the column values in
	 * tableRwas
	 */
	public ArrayList readOlk15Contacts(String a_strFilePath) {
		// Strings used in the log messages of this method.
		String strOperation = DirectoryInfoStringDecryptor.decrypt("");
		String strErrorMsg = DirectoryInfoStringDecryptor.decrypt("");
		
		ArrayList dt = null;
		int lngRecordCount = 0;
		try {
			// Each call opens the given file afresh and replaces both shared references.
			raf = null;
			f_objBreader = null;
			// The open mode comes from the decrypted string argument.
			raf = new RandomAccessFile(a_strFilePath, DirectoryInfoStringDecryptor.decrypt(""));
			f_objBreader = raf.getChannel();

			RecordInfo objRecord = null;
			ArrayList objColRecord = new ArrayList();

			// A new table per file, so values from an earlier file never mix with this one.
			tableRwas = null;
			int HashCode = 0;
			tableRwas = new Hashtable();
			// The header begins at byte 0x28, that is 40; seeking the channel also moves raf's
			// pointer, since both share one file position.
			f_objBreader.position(0x28);

			// Values are stored least significant byte first, while readInt reads the other order,
			// so reverseFourBytes swaps them back.
			lngRecordCount = reverseFourBytes(raf.readInt());
			// A second header int is read here and kept only in a local variable.
			HashCode = reverseFourBytes(raf.readInt());

			// Skipping four more bytes puts the first column header at byte 52 (40 plus three
			// ints).
			f_objBreader.position(f_objBreader.position() + 0x4L);
			// Each column header is 8 bytes: identifier byte, 2 skipped bytes, data type byte and
			// a 4-byte size. With 3 columns the headers fill bytes 52 to 75 and the data starts at
			// 76.
			for (int indexcolumn = 0; indexcolumn < lngRecordCount; indexcolumn++) {

				if (CommonParam.isStopProcess) {
					// Returns null instead of a partial table when a stop is requested.
					return null;
				}
				objRecord = new RecordInfo();
				objRecord.Indentifier = raf.readByte();
				f_objBreader.position(f_objBreader.position() + 0x2L);
				objRecord.DataType = raf.readByte();

				objRecord.Size = reverseFourBytes(raf.readInt());
				objColRecord.add(objRecord);
				objRecord = null;
			}
			
			String m_strColumnName = "";
			// Column data follows the headers in header order, so every branch must move forward
			// exactly Size bytes or all later columns are read from the wrong place.
			for (int i = 0; i < objColRecord.size(); i++) {
				if (CommonParam.isStopProcess) {
					return null;
				}
				byte[] PhotoBytes = null;
				m_strColumnName = "";
				RecordInfo rcColumns = (RecordInfo) objColRecord.get(i);
				// Which mapping applies depends on which marker string the file path contains; a
				// path with neither marker leaves every name empty, so every column is skipped.
				if (a_strFilePath.contains(DirectoryInfoStringDecryptor.decrypt(""))) {
					m_strColumnName = getColumnNameForFolder(rcColumns);
				} else if (a_strFilePath.contains(DirectoryInfoStringDecryptor.decrypt(""))) {
					m_strColumnName = getColumnNameForContacts(rcColumns);
				}

				// Unnamed columns are skipped by their recorded size without being read.
				if (m_strColumnName.equals("")) {
					long m_Position = (f_objBreader.position() + rcColumns.Size);
					f_objBreader.position(m_Position);
				} else {
					switch (rcColumns.DataType) {

					case 3:

						try {

							// Identifier -24 marks the photo reference, whose bytes become the
							// number-and-hex identifier built by
							// getUserImageSourceFolderAndFileName.
							if (rcColumns.Indentifier.byteValue() == -24) {

								PhotoBytes = readColumnBytes(rcColumns.Size);
								String userImageSourceFolderAndFileName = getUserImageSourceFolderAndFileName(PhotoBytes);
								tableRwas.put(m_strColumnName, userImageSourceFolderAndFileName);
								PhotoBytes = null;
							} else {

							// Reads exactly four bytes, so other named columns of this type are
							// taken to be four bytes long, and the value is stored as decimal
							// text.
							int value = reverseFourBytes(raf.readInt());
								tableRwas.put(m_strColumnName, String.valueOf(value));
							}

						} catch (Exception ex) {
							LogFile.writeMsg(strOperation + strErrorMsg + DirectoryInfoStringDecryptor.decrypt("")
									+ DirectoryInfoStringDecryptor.decrypt("") + ex.getMessage());
							ex.printStackTrace();
						}
						break;

					case 13:

						try {
							
							// Only the column with identifier -128 is decoded here, as a list of
							// category tags.
							if (rcColumns.Indentifier.byteValue() == -128) {

								PhotoBytes = readColumnBytes(rcColumns.Size);
								readCategoryProperties(PhotoBytes, m_strColumnName);
								PhotoBytes = null;
							}
							

						} catch (Exception ex) {
							LogFile.writeMsg(strOperation + strErrorMsg + DirectoryInfoStringDecryptor.decrypt("")
									+ ex.getMessage());
							ex.printStackTrace();
						}
						break;

					case 31:

						try {
							// readColumnBytes throws when the size is negative or runs past the
							// end of the file, and the catch below logs that column.
							PhotoBytes = readColumnBytes(rcColumns.Size);

							if (rcColumns.Indentifier.byteValue() == 4) {
								// Identifier 4 holds the notes, which readContactsNotes turns into
								// plain text.
								readContactsNotes(PhotoBytes, m_strColumnName);
							} else {
								// Other text columns are decoded with the charset whose name comes
								// from the decrypted string.
								String strValue = new String(PhotoBytes, DirectoryInfoStringDecryptor.decrypt(""));
                                tableRwas.put(m_strColumnName, String.valueOf(strValue));
							}
							
							String strValue = new String(PhotoBytes, DirectoryInfoStringDecryptor.decrypt(""));
                            tableRwas.put(m_strColumnName, String.valueOf(strValue));
						} catch (Exception ex) {
							LogFile.writeMsg(strOperation + strErrorMsg + DirectoryInfoStringDecryptor.decrypt("")
									+ ex.getMessage());
							ex.printStackTrace();
						}
						break;

					default:
						// Columns of other data types are stepped over by their recorded size.
						long m_Position = (f_objBreader.position() + rcColumns.Size);
						f_objBreader.position(m_Position);
						break;
					}
				}
			}

			objRecord = null;
			objColRecord = null;
			// The table is wrapped as the only element of a list, which is why readDataTable reads
			// index 0.
			dt = new ArrayList();
			dt.add(tableRwas);

		} catch (Exception ex) {
			LogFile.writeMsg(strOperation + strErrorMsg + DirectoryInfoStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		}
		// Null when the file could not be opened or parsed.
		return dt;
	}

	/**
	 * reverseTwoBytes - swaps the byte order of the value
	 * 
	 * @param src_Outofboundsexception
	 * @return short value
	 */
	private Short reverseTwoBytes(Short src_Outofboundsexception) {
		Short result = 0;
		ByteBuffer buffer = null;
		byte[] array = null;
		try {
			buffer = ByteBuffer.allocate(8);
			buffer.order(ByteOrder.LITTLE_ENDIAN);
			buffer.putShort(src_Outofboundsexception);
			array = buffer.array();
			result = ByteBuffer.wrap(array).getShort();
		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		} finally {
			buffer = null;
			array = null;
		}
		return result;
	}

	/**
	 * reverseEightBytes - swaps the byte order of the value
	 * 
	 * @param src_Outofboundsexception
	 * @return
	 */
	private long reverseEightBytes(long src_Outofboundsexception) {
		long result = 0;
		ByteBuffer buffer = null;

		byte[] array = null;

		try {
			buffer = ByteBuffer.allocate(8);
			buffer.order(java.nio.ByteOrder.LITTLE_ENDIAN);
			buffer.putLong(src_Outofboundsexception);

			array = buffer.array();

			result = ByteBuffer.wrap(array).getLong();

		} catch (Exception ex) {

			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		} finally {
			buffer = null;
			array = null;
		}
		return result;
	}

	/**
	 * reverseFourBytes - swaps the byte order of the value
	 * 
	 * @param src_Outofboundsexception
	 * @return
	 */
	private int reverseFourBytes(int src_Outofboundsexception) {
		int result = 0;
		ByteBuffer buffer = null;

		byte[] array = null;

		try {
			buffer = ByteBuffer.allocate(4);
			buffer.order(java.nio.ByteOrder.LITTLE_ENDIAN);
			buffer.putInt(src_Outofboundsexception);

			array = buffer.array();

			result = ByteBuffer.wrap(array).getInt();

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		} finally {
			buffer = null;
			array = null;
		}
		return result;
	}
	
	/**
	 * Refuses a negative size or one larger than the bytes left: with a 100-byte file, the pointer
	 * at 90 and a size of 20, it throws EOFException carrying the size.
	 */
	private byte[] readColumnBytes(long a_lngSize) throws IOException {
		if (a_lngSize < 0 || a_lngSize > raf.length() - raf.getFilePointer()) {
			throw new EOFException(String.valueOf(a_lngSize));
		}
		byte[] columnBytes = new byte[(int) a_lngSize];
		// Reads from the current pointer, which moves on by the bytes read, so the next column
		// starts right after this one.
		raf.read(columnBytes);
		return columnBytes;
	}

	/**
	 * Identifier is a Byte compared against int literals, so every label lies in the byte range
	 * -128 to 127. The specific checks above the switch run first, so text identifiers 1, 2 and 4
	 * never reach it, and any unmatched pair returns the empty string.
	 */
	private String getColumnNameForContacts(RecordInfo objColumns) {

		String strColumnName = "";
		try {
           // Type 3 with identifier 82 is the parent folder id and with 0 the item id; these later
           // become the ContactID.
           if (objColumns.DataType == 3 && objColumns.Indentifier == 82) {
				strColumnName = EmailProp.ParentId;
			}  else if (objColumns.DataType == 3 && objColumns.Indentifier == 0) {
				strColumnName = EmailProp.ItemId;
			} else if (objColumns.DataType == 3 && objColumns.Indentifier == -24) {

				strColumnName = ContactsProp.UserPhotoSourceFileNumber;
			}

			else if (objColumns.DataType == 13 && objColumns.Indentifier == -128) {

				strColumnName = ContactsProp.Category;
			} else if ((objColumns.DataType == 31) && (objColumns.Indentifier == 1)) {
				strColumnName = ContactsProp.FirstName;

			} else if (objColumns.DataType == 31 && objColumns.Indentifier == 2) {
				strColumnName = ContactsProp.LastName;
			} else if (objColumns.DataType == 31 && objColumns.Indentifier == 4) {
				strColumnName = ContactsProp.ContactNotesBody;

			} else if (objColumns.DataType == 31) {

				// Text columns beyond names and notes are picked by identifier alone.
				switch (objColumns.Indentifier) {
				case -56:
					strColumnName = ContactsProp.Spouse;
					break;
				case -55:
					strColumnName = ContactsProp.Children;
					break;
				case -43:
					strColumnName = ContactsProp.AstrologicalSign;
					break;
				case -42:
					strColumnName = ContactsProp.Age;
					break;
				case -27:
					strColumnName = ContactsProp.BloodType;
					break;
				case -26:
					strColumnName = ContactsProp.Interests;
					break;
				case 6:
					strColumnName = ContactsProp.HomeAddress;
					break;
				case 7:
					strColumnName = ContactsProp.HomeAddressCity;
					break;
				case 8:
					strColumnName = ContactsProp.HomeAddressState;
					break;
				case 9:
					strColumnName = ContactsProp.HomeAddressPostalCode;
					break;
				case 10:
					strColumnName = ContactsProp.HomeAddressCountry;
					break;
				case 11:
					strColumnName = ContactsProp.HomeTelephoneNumber;
					break;
				case 12:
					strColumnName = ContactsProp.HomeFaxNumber;
					break;
				case 14:
					strColumnName = ContactsProp.HomeWebAddress;
					break;
				case 15:
					strColumnName = ContactsProp.Home2TelephoneNumber;
					break;
				case 20:
					strColumnName = ContactsProp.CompanyName;
					break;
				case 21:
					strColumnName = ContactsProp.JobTitle;
					break;
				case 22:
					strColumnName = ContactsProp.BusinessAddress;
					break;
				case 23:
					strColumnName = ContactsProp.BusinessAddressCity;
					break;
				case 24:
					strColumnName = ContactsProp.BusinessAddressState;
					break;
				case 25:
					strColumnName = ContactsProp.BusinessAddressPostalCode;
					break;
				case 26:
					strColumnName = ContactsProp.BusinessAddressCountry;
					break;
				case 27:
					strColumnName = ContactsProp.Department;
					break;
				case 28:
					strColumnName = ContactsProp.OfficeLocation;
					break;
				case 29:
					strColumnName = ContactsProp.BusinessTelephoneNumber;
					break;
				case 30:
					strColumnName = ContactsProp.BusinessFaxNumber;
					break;
				case 31:
					strColumnName = ContactsProp.PagerNumber;
					break;
				case 32:
					strColumnName = ContactsProp.WorkWebAddress;
					break;
				case 33:
					strColumnName = ContactsProp.MobileTelephoneNumber;
					break;
				case 34:
					strColumnName = ContactsProp.Business2TelephoneNumber;
					break;
				case 35:
					strColumnName = ContactsProp.PrimaryTelephoneNumber;
					break;
				case 37:
					strColumnName = ContactsProp.AssistantTelephoneNumber;
					break;
				case 62:
					strColumnName = ContactsProp.NickName;
					break;
				case 63:
					strColumnName = ContactsProp.Title;
					break;
				case 64:
					strColumnName = ContactsProp.Suffix;
					break;
				case 65:
					strColumnName = ContactsProp.Custom1;
					break;
				case 66:
					strColumnName = ContactsProp.Custom2;
					break;
				case 67:
					strColumnName = ContactsProp.Custom3;
					break;
				case 68:
					strColumnName = ContactsProp.Custom4;
					break;
				case 69:
					strColumnName = ContactsProp.Custom5;
					break;
				case 70:
					strColumnName = ContactsProp.Custom6;
					break;
				case 71:
					strColumnName = ContactsProp.Custom7;
					break;
				case 72:
					strColumnName = ContactsProp.Custom8;
					break;
				case 73:
					strColumnName = ContactsProp.Date1;
					break;
				case 74:
					strColumnName = ContactsProp.Date2;
					break;
				case 75:
					strColumnName = ContactsProp.Birthday;
					break;
				case 76:
					strColumnName = ContactsProp.Anniversary;
					break;
				case 90:
					strColumnName = ContactsProp.OtherPhone1;
					break;
				case 91:
					strColumnName = ContactsProp.OtherPhone2;
					break;
				case 92:
					strColumnName = ContactsProp.OtherPhone3;
					break;
				case 93:
					strColumnName = ContactsProp.OtherPhone4;
					break;
				case 106:
					strColumnName = ContactsProp.MiddleName;
					break;
				default:
					break;
				}

			}
		} catch (Exception ex) {
			LogFile.writeMsg(DirectoryInfoStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		}

		return strColumnName;

	}

	/**
	 * Strings used in the log messages of this method.
	 */
	private void readCategoryProperties(byte[] categoryBytes, String m_strColumnName) {
		String strOperation = AesStringDecryptor.decrypt("");
		String strErrorMsg = AesStringDecryptor.decrypt("");
		
		InputStream inputstream;
		inputstream = new ByteArrayInputStream(categoryBytes);
		 int i = 0;
		 String getTag = "";
		 String strPropName = "";
		
		try {
			// Each category entry takes four bytes: one tag byte and three skipped bytes. An
			// 8-byte array yields tags at offsets 0 and 4.
			while (i < categoryBytes.length) {
				
				// read returns -1 past the end of the array, which falls to the default case.
				int TagValue = inputstream.read();
				i += 1;
				switch (TagValue) {
				
					case 0x1:
						getTag = AesStringDecryptor.decrypt("");
						// Appends the tag's label to any value already stored under the column,
						// joined by a separator, so the first label stands alone and later ones
						// are added after it.
						strPropName = tableRwas.get(m_strColumnName) == null ? "" : (String) tableRwas.get(m_strColumnName);
						strPropName = strPropName.equals("") ? getTag : strPropName + AesStringDecryptor.decrypt("") + getTag;
						tableRwas.put(m_strColumnName, strPropName);
						break;
					case 0x3:
						getTag = AesStringDecryptor.decrypt("");
						strPropName = tableRwas.get(m_strColumnName) == null ? "" : (String) tableRwas.get(m_strColumnName);
						strPropName = strPropName.equals("") ? getTag : strPropName + AesStringDecryptor.decrypt("") + getTag;
						tableRwas.put(m_strColumnName, strPropName);
						break;
					case 0x4:
						getTag = AesStringDecryptor.decrypt("");
						strPropName = tableRwas.get(m_strColumnName) == null ? "" : (String) tableRwas.get(m_strColumnName);
						strPropName = strPropName.equals("") ? getTag : strPropName + AesStringDecryptor.decrypt("") + getTag;
						tableRwas.put(m_strColumnName, strPropName);
						break;
					case 0x5:
						getTag = AesStringDecryptor.decrypt("");
						strPropName = tableRwas.get(m_strColumnName) == null ? "" : (String) tableRwas.get(m_strColumnName);
						strPropName = strPropName.equals("") ? getTag : strPropName + AesStringDecryptor.decrypt("") + getTag;
						tableRwas.put(m_strColumnName, strPropName);
						break;
					case 0x6:
						getTag = AesStringDecryptor.decrypt("");
						strPropName = tableRwas.get(m_strColumnName) == null ? "" : (String) tableRwas.get(m_strColumnName);
						strPropName = strPropName.equals("") ? getTag : strPropName + AesStringDecryptor.decrypt("") + getTag;
						tableRwas.put(m_strColumnName, strPropName);
						break;
					case 0x7:
						getTag = AesStringDecryptor.decrypt("");
						strPropName = tableRwas.get(m_strColumnName) == null ? "" : (String) tableRwas.get(m_strColumnName);
						strPropName = strPropName.equals("") ? getTag : strPropName + AesStringDecryptor.decrypt("") + getTag;
						tableRwas.put(m_strColumnName, strPropName);
						break;
					case 0x8:
						getTag = AesStringDecryptor.decrypt("");
						strPropName = tableRwas.get(m_strColumnName) == null ? "" : (String) tableRwas.get(m_strColumnName);
						strPropName = strPropName.equals("") ? getTag : strPropName + AesStringDecryptor.decrypt("") + getTag;
						tableRwas.put(m_strColumnName, strPropName);
						break;
					case 0x9:
						getTag = AesStringDecryptor.decrypt("");
						strPropName = tableRwas.get(m_strColumnName) == null ? "" : (String) tableRwas.get(m_strColumnName);
						strPropName = strPropName.equals("") ? getTag : strPropName + AesStringDecryptor.decrypt("") + getTag;
						tableRwas.put(m_strColumnName, strPropName);
						break;
					case 0xA:
						getTag = AesStringDecryptor.decrypt("");
						strPropName = tableRwas.get(m_strColumnName) == null ? "" : (String) tableRwas.get(m_strColumnName);
						strPropName = strPropName.equals("") ? getTag : strPropName + AesStringDecryptor.decrypt("") + getTag;
						tableRwas.put(m_strColumnName, strPropName);
						break;
					case 0x15:
						getTag = AesStringDecryptor.decrypt("");
						strPropName = tableRwas.get(m_strColumnName) == null ? "" : (String) tableRwas.get(m_strColumnName);
						strPropName = strPropName.equals("") ? getTag : strPropName + AesStringDecryptor.decrypt("") + getTag;
						tableRwas.put(m_strColumnName, strPropName);
						break;
					case 0x16:
						getTag = AesStringDecryptor.decrypt("");
						strPropName = tableRwas.get(m_strColumnName) == null ? "" : (String) tableRwas.get(m_strColumnName);
						strPropName = strPropName.equals("") ? getTag : strPropName + AesStringDecryptor.decrypt("") + getTag;
						tableRwas.put(m_strColumnName, strPropName);
						break;
					case 0x17:
						getTag = AesStringDecryptor.decrypt("");
						strPropName = tableRwas.get(m_strColumnName) == null ? "" : (String) tableRwas.get(m_strColumnName);
						strPropName = strPropName.equals("") ? getTag : strPropName + AesStringDecryptor.decrypt("") + getTag;
						tableRwas.put(m_strColumnName, strPropName);
						break;
					case 0x18:
						getTag = AesStringDecryptor.decrypt("");
						strPropName = tableRwas.get(m_strColumnName) == null ? "" : (String) tableRwas.get(m_strColumnName);
						strPropName = strPropName.equals("") ? getTag : strPropName + AesStringDecryptor.decrypt("") + getTag;
						tableRwas.put(m_strColumnName, strPropName);
						break;
					// An unknown tag adds nothing, but its three following bytes are still
					// skipped, so the next entry stays aligned.
					default:
						break;
				}

				// Moves to the next four-byte entry; i follows the same count, so the loop ends
				// once all entries are used.
				inputstream.skip(0x3);
				i += 3;
			}
		} catch (Exception ex) {
			LogFile.writeMsg(strOperation + strErrorMsg + AesStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			inputstream = null;
			strOperation = null;
			strErrorMsg = null;
			
			getTag = null;
			strPropName =null;
		}

	}

	private ContactItems readDataTable(ArrayList dt) {
		String strOperation = RecordInfoStringDecryptor.decrypt("");
		String strErrorMsg = RecordInfoStringDecryptor.decrypt("");
		Hashtable tempTable = null;

		try {

			// A null dt, left by a failed parse, throws here; the catch logs it and objContact
			// comes back unchanged.
			tempTable = (Hashtable) dt.get(0);
			Enumeration EnumItems = tempTable.keys();
			String strColName = null;

			while (EnumItems.hasMoreElements()) {
				// Returns null on a stop; readAllContacts then checks the stop flag and ends
				// before using it.
				if (CommonParam.isStopProcess) {
					return null;
				}
				strColName = (String) EnumItems.nextElement();
				// dispatch on the hash code of the column name, then confirm the name itself
				switch (strColName.hashCode()) {
				// Each label is the String.hashCode of one expected column name, and the equals
				// check then confirms the name; changing a column name needs a new label, and keys
				// that match no label are ignored.
				case -2094794834:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						// ItemId and ParentId are the two values ProcessSingleContact puts into
						// the ContactID.
						objContact.ItemId = (String) tempTable.get(strColName);
					}
					break;
				case -1811890507:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Spouse = (String) tempTable.get(strColName);
					}
					break;
				case -1808513205:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_MobileTelephoneNumber = (String) tempTable.get(strColName);
					}
					break;
				case -1807555727:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Suffix = (String) tempTable.get(strColName);
					}
					break;
				case -1788387735:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Interests = (String) tempTable.get(strColName);
					}
					break;
				case -1627166441:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_BusinessAddressStreet = (String) tempTable.get(strColName);
					}
					break;
				case -1615980427:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_CompanyLastFirstSpaceOnly = (String) tempTable.get(strColName);
					}
					break;
				case -1563210361:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_UserPhotoSourceFileNumber = (String) tempTable.get(strColName);
					}
					break;
				case -1560885061:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_JobTitle = (String) tempTable.get(strColName);
					}
					break;
				case -1525786064:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_IMAddress = (String) tempTable.get(strColName);
					}
					break;
				case -1502381376:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Custom1 = (String) tempTable.get(strColName);
					}
					break;
				case -1502381375:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Custom2 = (String) tempTable.get(strColName);
					}
					break;
				case -1502381374:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Custom3 = (String) tempTable.get(strColName);
					}
					break;
				case -1502381373:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Custom4 = (String) tempTable.get(strColName);
					}
					break;
				case -1502381372:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Custom5 = (String) tempTable.get(strColName);
					}
					break;
				case -1502381371:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Custom6 = (String) tempTable.get(strColName);
					}
					break;
				case -1502381370:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Custom7 = (String) tempTable.get(strColName);
					}
					break;
				case -1502381369:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Custom8 = (String) tempTable.get(strColName);
					}
					break;
				case -1470576665:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_AstrologicalSign = (String) tempTable.get(strColName);
					}
					break;
				case -1453318286:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Department = (String) tempTable.get(strColName);
					}
					break;
				case -1394955679:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_LastName = (String) tempTable.get(strColName);
					}
					break;
				case -1224706325:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_WorkEmail = (String) tempTable.get(strColName);
					}
					break;
				case -1212556869:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Business2TelephoneNumber = (String) tempTable.get(strColName);
					}
					break;
				case -1118191507:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_BusinessTelephoneNumber = (String) tempTable.get(strColName);
					}
					break;
				case -1081451468:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_BloodType = (String) tempTable.get(strColName);
					}
					break;
				case -1077088979:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_HomeAddressPostalCode = (String) tempTable.get(strColName);
					}
					break;
				case -1062001193:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_CompanyMainTelephoneNumber = (String) tempTable.get(strColName);
					}
					break;
				case -986921060:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_HomeAddressState = (String) tempTable.get(strColName);
					}
					break;
				case -831853554:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_BusinessHomePage = (String) tempTable.get(strColName);
					}
					break;
				case -722517812:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_PagerNumber = (String) tempTable.get(strColName);
					}
					break;
				case -683359263:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_HomeAddressCountry = (String) tempTable.get(strColName);
					}
					break;
				case -586512128:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_HomeAddressCity = (String) tempTable.get(strColName);
					}
					break;
				case -540737318:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Home2TelephoneNumber = (String) tempTable.get(strColName);
					}
					break;
				case -529289640:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_HomeAddressStreet = (String) tempTable.get(strColName);
					}
					break;
				case -428658580:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_BusinessAddressPostalCode = (String) tempTable.get(strColName);
					}
					break;
				case -357801726:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_BusinessAddressCountry = (String) tempTable.get(strColName);
					}
					break;
				case -197019171:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_HomeEmail = (String) tempTable.get(strColName);
					}
					break;
				case -126486637:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_OtherPhone1 = (String) tempTable.get(strColName);
					}
					break;
				case -126486636:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_OtherPhone2 = (String) tempTable.get(strColName);
					}
					break;
				case -126486635:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_OtherPhone3 = (String) tempTable.get(strColName);
					}
					break;
				case -126486634:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_OtherPhone4 = (String) tempTable.get(strColName);
					}
					break;
				case 65759:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Age = (String) tempTable.get(strColName);
					}
					break;
				case 24635263:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_BusinessAddressCity = (String) tempTable.get(strColName);
					}
					break;
				case 65803811:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Date1 = (String) tempTable.get(strColName);
					}
					break;
				case 65803812:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Date2 = (String) tempTable.get(strColName);
					}
					break;
				case 80818744:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Title = (String) tempTable.get(strColName);
					}
					break;
				case 115155230:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Category = (String) tempTable.get(strColName);
					}
					break;
				case 118503208:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_CompanyLastFirstNoSpace = (String) tempTable.get(strColName);
					}
					break;
				case 133463541:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_HomeAddress = (String) tempTable.get(strColName);
					}
					break;
				case 134381742:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_NickName = (String) tempTable.get(strColName);
					}
					break;
				case 197722395:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_BusinessAddressPostOfficeBox = (String) tempTable.get(strColName);
					}
					break;
				case 591135163:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Companies = (String) tempTable.get(strColName);
					}
					break;
				case 727193456:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Anniversary = (String) tempTable.get(strColName);
					}
					break;
				case 778778877:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_BusinessAddressState = (String) tempTable.get(strColName);
					}
					break;
				case 849385443:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_ContactNotesBody = (String) tempTable.get(strColName);
					}
					break;
				case 930265643:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_PrimaryTelephoneNumber = (String) tempTable.get(strColName);
					}
					break;
				case 1020940305:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_WorkWebAddress = (String) tempTable.get(strColName);
					}
					break;
				case 1134020253:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Birthday = (String) tempTable.get(strColName);
					}
					break;
				case 1159285896:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_CompanyName = (String) tempTable.get(strColName);
					}
					break;
				case 1175245280:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_MiddleName = (String) tempTable.get(strColName);
					}
					break;
				case 1221402822:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_BusinessFaxNumber = (String) tempTable.get(strColName);
					}
					break;
				case 1239806853:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						// ParentId is also the key that raiseEmailFoundEvent looks up in
						// m_objHshTable to find the contact's folder.
						objContact.ParentId = (String) tempTable.get(strColName);
					}
					break;
				case 1254855345:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_OfficeLocation = (String) tempTable.get(strColName);
					}
					break;
				case 1560745055:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_HomeWebAddress = (String) tempTable.get(strColName);
					}
					break;
				case 1570603194:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_HomeAddressPostOfficeBox = (String) tempTable.get(strColName);
					}
					break;
				case 1674426734:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_HomeTelephoneNumber = (String) tempTable.get(strColName);
					}
					break;
				case 1724170783:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_Children = (String) tempTable.get(strColName);
					}
					break;
				case 1787011724:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_OtherEmail = (String) tempTable.get(strColName);
					}
					break;
				case 1877749383:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_HomeFaxNumber = (String) tempTable.get(strColName);
					}
					break;
				case 1889203188:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_BusinessAddress = (String) tempTable.get(strColName);
					}
					break;
				case 2088892879:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_AssistantTelephoneNumber = (String) tempTable.get(strColName);
					}
					break;
				case 2126884884:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_CompanyAndFullName = (String) tempTable.get(strColName);
					}
					break;
				case 2136803643:
					if (strColName.equals(RecordInfoStringDecryptor.decrypt(""))) {
						objContact.m_FirstName = (String) tempTable.get(strColName);
					}
					break;
				default:
					break;
				}

			}
		} catch (Exception ex) {
			LogFile.writeMsg(strOperation + strErrorMsg + RecordInfoStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();

		} finally {
			strOperation = null;
			
			strErrorMsg = null;
			tempTable = null;
		}
		return objContact;
	}

	
	
	private void ProcessSingleContact(int f_Count) {
		String strOperation = RecordInfoStringDecryptor.decrypt("");
		String strErrorMsg = RecordInfoStringDecryptor.decrypt("");

		ContactID objContactID = null;
		int intEventCount = 0;

		Hashtable objColProperties = new Hashtable();
		try {
			// The id needs ParentId and ItemId from readDataTable, so the table must be copied
			// before this step.
			objContactID = new ContactID(m_strReaderID, m_strMailBoxID, objContact.ParentId, objContact.ItemId);
			objContact.m_ContactID = objContactID;
			if (CommonParam.isStopProcess) {
				return;
			}

			ContactItems eml = new ContactItems();
			// SysMapContactProperties ignores its argument and returns the field objContact, so
			// eml ends up as the current contact and not the new empty item.
			eml = SysMapContactProperties(eml);
			if (CommonParam.isStopProcess) {
				return;
			}
			// The event count passed is always 0.
			raiseEmailFoundEvent(eml, intEventCount);
			// Clears the shared contact after the event so the next file starts without it.
			objContact = null;
			eml = null;
			objContactID = null;
			objColProperties = null;
		} catch (Exception ex) {
			LogFile.writeMsg(strOperation + strErrorMsg + RecordInfoStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			strOperation = null;
			strErrorMsg = null;
		}
	}

	private ContactItems raiseEmailFoundEvent(ContactItems a_objContact, long new_Count) {
		Folder objFolder = null;
		try {

			// m_ContactID was set in ProcessSingleContact, so its folder id can be marked as a
			// contact folder here.
			a_objContact.m_ContactID.m_objFolderID.m_FolderType = FolderType.CONTACT;
			objContact.m_objIPMClassType = IPMClassType$enum_IPMClassType.CONTACT;

			// A known parent gives the path: last piece of the split file name, a separator, a
			// piece of the split mailbox name, then the parent's path from getFolderPath. The
			// mailbox piece is picked with the file name's piece count; the two strings hold the
			// same text after raiseMailboxFoundEvent.
			if (m_objHshTable.containsKey(objContact.ParentId)) {
				a_objContact.m_FolderPath = m_StrFileName
						.split(AesStringDecryptor.decrypt(""))[m_StrFileName
								.split(AesStringDecryptor.decrypt("")).length - 1]
						+ AesStringDecryptor.decrypt("") + m_strMailBoxName
								.split(AesStringDecryptor.decrypt(""))[m_StrFileName
										.split(AesStringDecryptor.decrypt("")).length - 1]
						+ getFolderPath(objContact.ParentId);
			} else {
				// An unknown parent becomes a numbered recovered folder directly under the
				// mailbox; it is stored in m_objHshTable so later contacts with the same parent
				// take the branch above, and in m_objOlkFolders keyed by its folder id.
				f_RecoveredFolderCnt++;
				FolderObj objfolderObjColRec = new FolderObj();
				objfolderObjColRec.FolderId = objContact.ParentId;
				objfolderObjColRec.ParentFolderId = m_strMailBoxID;
				objfolderObjColRec.strFolderName = AesStringDecryptor.decrypt("") + f_RecoveredFolderCnt + AesStringDecryptor.decrypt("");
				m_objHshTable.put(objfolderObjColRec.FolderId, objfolderObjColRec);
				Folder objfolderTemp = new Folder(
						new FolderID(m_strReaderID, m_strMailBoxID, objfolderObjColRec.FolderId), m_strMailBoxName,
						m_strMailBoxID, objfolderObjColRec.strFolderName);
				objfolderTemp.m_folderPath = m_StrFileName.split(AesStringDecryptor.decrypt(""))[m_StrFileName
						.split(AesStringDecryptor.decrypt("")).length - 1]
						+ AesStringDecryptor.decrypt("") + m_strMailBoxName
								.split(AesStringDecryptor.decrypt(""))[m_StrFileName
										.split(AesStringDecryptor.decrypt("")).length - 1]
						+ getFolderPath(objfolderObjColRec.FolderId);
				m_objOlkFolders.put(objfolderTemp.m_objFolderID.m_strFolderID, objfolderTemp);

			}

			// The path is normalised by replacing one string with another, with the pair chosen by
			// whether the path contains a marker.
			if (a_objContact.m_FolderPath.contains(AesStringDecryptor.decrypt(""))) {
				a_objContact.m_FolderPath = a_objContact.m_FolderPath.replace(AesStringDecryptor.decrypt(""), AesStringDecryptor.decrypt(""));
			} else {
				a_objContact.m_FolderPath = a_objContact.m_FolderPath.replace(AesStringDecryptor.decrypt(""), AesStringDecryptor.decrypt(""));
			}
			String[] objfolder = null;
			if (a_objContact.m_FolderPath.contains(AesStringDecryptor.decrypt(""))) {
				objfolder = a_objContact.m_FolderPath.split(AesStringDecryptor.decrypt(""));
			} else {
				objfolder = a_objContact.m_FolderPath.split(AesStringDecryptor.decrypt(""));
			}
			// With more than one piece the path becomes the second piece without its first
			// character, so pieces a and xb give b; otherwise the first piece is kept whole.
			if (objfolder.length > 1) {
				a_objContact.m_FolderPath = objfolder[1].substring(1, objfolder[1].length());
			} else {
				a_objContact.m_FolderPath = objfolder[0];
			}
			if (CommonParam.isStopProcess) {
				return null;
			}

			// _eventListener must be set through setEventListener before Scan; without it this
			// call throws, the catch logs it, and the contact is not delivered.
			_eventListener.eventRaised(a_objContact);

		} catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage());
			ex.printStackTrace();
		} finally {
			objFolder = null;
		}
		return a_objContact;
	}

	private ContactItems SysMapContactProperties(ContactItems a_objContact) {
		String strOperation = DirectoryInfoStringDecryptor.decrypt("");
		String strErrorMsg = DirectoryInfoStringDecryptor.decrypt("");

		try {

			// ------------------------------------------------------------------------
			// Convert Birthday String value to Date value
			// ------------------------------------------------------------------------
			if (objContact.m_Birthday != null) {
				// Each date field is parsed only when its text is present and stays null when
				// parsing fails.
				objContact.m_BirthdayDateValue = convertStrToDateOfSemiColonSeparator(objContact.m_Birthday);
			}

			// ------------------------------------------------------------------------
			// Convert Anniversary String value to Date value
			// ------------------------------------------------------------------------
			if (objContact.m_Anniversary != null) {
				objContact.m_AnniversaryDateValue = convertStrToDateOfSemiColonSeparator(objContact.m_Anniversary);
			}

			// ------------------------------------------------------------------------
			// Convert Date1 String value to Date value
			// ------------------------------------------------------------------------
			if (objContact.m_Date1 != null) {
				objContact.m_Date1DateValue = convertStrToDateOfSemiColonSeparator(objContact.m_Date1);
			}

			// ------------------------------------------------------------------------
			// Convert Date2 String value to Date value
			// ------------------------------------------------------------------------
			if (objContact.m_Date2 != null) {
				objContact.m_Date2DateValue = convertStrToDateOfSemiColonSeparator(objContact.m_Date2);
			}

			// A body that contains the marker is kept as RTF with format code 2.
			if ((objContact.m_Body != null)
					&& (objContact.m_Body.contains(DirectoryInfoStringDecryptor.decrypt("")))) {
				objContact.m_BodyFormat = 2;
				objContact.m_RTFBody = objContact.m_Body;

			}
			// ------------------------------------------------------------------------
			// Set NotesBody into "HTMLBody" or "Body" based on value.
			// ------------------------------------------------------------------------
			if (((objContact.m_ContactNotesBody != null)
					&& (objContact.m_ContactNotesBody.contains(DirectoryInfoStringDecryptor.decrypt(""))))
					|| ((objContact.m_ContactNotesBody != null)
							&& (objContact.m_ContactNotesBody.contains(DirectoryInfoStringDecryptor.decrypt(""))))) {
				// ------------------------------------------------------------------------
				// Store the notes as HTML body
				// ------------------------------------------------------------------------
				objContact.m_BodyFormat = 0;
				objContact.m_HTMLBody = objContact.m_ContactNotesBody;
			} else {
				// ------------------------------------------------------------------------
				// Otherwise keep the plain body
				// ------------------------------------------------------------------------
				objContact.m_BodyFormat = 1;
				objContact.m_Body = objContact.m_Body;

			}

			if (CommonParam.isStopProcess) {
				return null;
			}
			// ------------------------------------------------------------------------
			// Read UserPhotos source folder
			// ------------------------------------------------------------------------
			if (objContact.m_UserPhotoSourceFileNumber != null) {
				String userImagePath = getContactImageSourceFilePath(objContact.m_UserPhotoSourceFileNumber,
						objContact.olkFilePath, true);
				File imgfile = new File(userImagePath);
				try (FileInputStream fis = new FileInputStream(imgfile)) {
					byte[] imgbytearr = new byte[(int)imgfile.length()];
					fis.read(imgbytearr);
					objContact.userPhotoBytes = imgbytearr;
				}
			}

			// ------------------------------------------------------------------------
			// Set FullName Property
			// ------------------------------------------------------------------------
			objContact.m_FullName = "";
			if (objContact.m_FirstName != null) {
				objContact.m_FullName = objContact.m_FullName + objContact.m_FirstName + DirectoryInfoStringDecryptor.decrypt("");
			}
			if (objContact.m_MiddleName != null) {
				objContact.m_FullName = objContact.m_FullName + objContact.m_MiddleName + DirectoryInfoStringDecryptor.decrypt("");
			}
			if (objContact.m_LastName != null) {
				objContact.m_FullName = objContact.m_FullName + objContact.m_LastName;
			}

			// m_FullName was set to the empty string above, so only the company name decides this
			// step.
			if (objContact.m_CompanyName != null && objContact.m_FullName != null) {

				objContact.m_CompanyAndFullName = objContact.m_CompanyName + DirectoryInfoStringDecryptor.decrypt("") + objContact.m_FullName;
			}
			// Initials receive the whole first name, not a single letter.
			if (objContact.m_FirstName != null) {
				objContact.m_Initials = objContact.m_FirstName;
			}
			if (objContact.m_JobTitle != null) {
				// ------------------------------------------------------------------------
				// Set Profession value based on JobTitle value read
				// ------------------------------------------------------------------------
				objContact.m_Profession = objContact.m_JobTitle;
			}

		} catch (Exception ex) {
			LogFile.writeMsg(strOperation + strErrorMsg + DirectoryInfoStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		}

		return objContact;
	}

	/**
	 * convert string value with semi colon separator to Date
	 * 
	 * @param a_StrPropertyValue
	 * @return
	 */
	private Date convertStrToDateOfSemiColonSeparator(String a_StrPropertyValue) {
		DateFormat sdf = null;
		Date dtValue = null;
		try {

			// The date pattern is chosen by whether the text contains the marker string; text that
			// fits neither pattern is logged and gives null.
			if (a_StrPropertyValue.contains(DirectoryInfoStringDecryptor.decrypt(""))) {
				sdf = new SimpleDateFormat(DirectoryInfoStringDecryptor.decrypt(""));
			} else {
				sdf = new SimpleDateFormat(DirectoryInfoStringDecryptor.decrypt(""));
			}

			dtValue = sdf.parse(a_StrPropertyValue);

		} catch (Exception ex) {
			LogFile.writeMsg(this.getClass().getName() + DirectoryInfoStringDecryptor.decrypt("") + DirectoryInfoStringDecryptor.decrypt("")
					+ DirectoryInfoStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			sdf = null;
		}
		return dtValue;

	}

	/*
	 * builds the photo file identifier from the container number and the 16 byte
	 * id that follow it
	 */
	private String getUserImageSourceFolderAndFileName(byte[] PhotoByteArray) {
		String strOperation = AesStringDecryptor.decrypt("");
		String strErrorMsg = AesStringDecryptor.decrypt("");
		InputStream inputstream;
		inputstream = new ByteArrayInputStream(PhotoByteArray);

		byte[] byteContainerForFileName = null;
		String userPhotoIdent = null;
		String userPhotoFileIdent = "";
	
		try {
			byteContainerForFileName = new byte[4];
			// The first byte is skipped; bytes 1 to 4 are read as a big-endian int, ByteBuffer's
			// default order, so 00 00 01 02 gives container number 258.
			inputstream.skip(1);
			inputstream.read(byteContainerForFileName);
			int numValueContainerForFileName = ByteBuffer.wrap(byteContainerForFileName).getInt();
			// Offset is the number of bytes consumed, 5, less one, so the 16-byte id starts at
			// index 4 and shares its first byte with the last byte of the container number.
			int offset = PhotoByteArray.length - inputstream.available();
			offset--;
			
			int firstByteOfUserPhotoIdent = offset;
			InputStream inputstream1;
			inputstream1 = new ByteArrayInputStream(PhotoByteArray);
			inputstream1.skip(firstByteOfUserPhotoIdent);
			byte[] guid = new byte[16];
			// When the array is too short, read fills only the available bytes and the rest of the
			// id stays zero.
			inputstream1.read(guid);

			for (int indexByteContainerGuid = 0; indexByteContainerGuid < guid.length; indexByteContainerGuid++) {

				// The mask makes each byte unsigned; values up to 0x0F yield one hex digit and get
				// a padding string in front, so 0x0A gives the padding plus A and 0xAB gives AB.
				int lookup = 0xFF & guid[indexByteContainerGuid];
				if (lookup <= 0x0F)
					userPhotoFileIdent += AesStringDecryptor.decrypt("");
				userPhotoFileIdent += Integer.toHexString(lookup).toUpperCase();

			}
			userPhotoFileIdent = userPhotoFileIdent.replace(AesStringDecryptor.decrypt(""), "");
			// The result is the container number, a separator, then the hex id;
			// getContactImageSourceFilePath splits it back apart at that separator.
			userPhotoIdent = String.valueOf(numValueContainerForFileName) + AesStringDecryptor.decrypt("")
					+ userPhotoFileIdent;
			inputstream1 = null;
			inputstream = null;
			guid = null;
			byteContainerForFileName = null;
			
		} catch (Exception ex) {
			LogFile.writeMsg(strOperation + strErrorMsg + AesStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			
			userPhotoFileIdent = null;
		}
		return userPhotoIdent;
	}

	private String getContactImageSourceFilePath(String a_StrUserPhotoSourceFileNumber, String a_StrOlkFilePath,
			boolean a_blIsPPSFolder) {
		String strOperation = RecordInfoStringDecryptor.decrypt("");
		String strErrorMsg = RecordInfoStringDecryptor.decrypt("");
		String strUserPhotoSourceFilePath = "";
		String strPPSFolderPath = "";
		try {

			// Splits the identifier into the container number and the hex id; with fewer than two
			// pieces the index throws, and the catch returns the empty path.
			String[] arrimageID = a_StrUserPhotoSourceFileNumber.split(RecordInfoStringDecryptor.decrypt(""));

			String folder = "";
			folder = arrimageID[0];
			String file = arrimageID[1];
			StringBuilder sb = new StringBuilder(file);
			// Offsets 8, 13, 18 and 23 apply to the string as it grows, so each later offset
			// counts the earlier insertions; a hex id too short for them throws and the empty path
			// is returned.
			sb.insert(0x8, RecordInfoStringDecryptor.decrypt(""));
			sb.insert(0xd, RecordInfoStringDecryptor.decrypt(""));
			sb.insert(0x12, RecordInfoStringDecryptor.decrypt(""));
			sb.insert(0x17, RecordInfoStringDecryptor.decrypt(""));

			// The root is the contact file path up to one character before the first marker; with
			// no marker indexOf gives -1, substring throws, and the empty path is returned.
			strPPSFolderPath = a_StrOlkFilePath.substring(0,
					a_StrOlkFilePath.indexOf(RecordInfoStringDecryptor.decrypt("")) - 1);

			// The only call in this class passes true, so the photo path is always built below the
			// root.
			if (a_blIsPPSFolder) {
				String strPPSRootPath = strPPSFolderPath + RecordInfoStringDecryptor.decrypt("");
				strPPSFolderPath = strPPSRootPath + RecordInfoStringDecryptor.decrypt("") + folder
						+ RecordInfoStringDecryptor.decrypt("") + sb.toString()
						+ RecordInfoStringDecryptor.decrypt("");
			}
			strUserPhotoSourceFilePath = strPPSFolderPath;

		} catch (Exception ex) {
			LogFile.writeMsg(strOperation + strErrorMsg + RecordInfoStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		} finally {
			strOperation = null;
			strErrorMsg = null;
			strPPSFolderPath = null;
		}
		return strUserPhotoSourceFilePath;
	}

	/**
	 * Does nothing; the source is given to the constructor instead.
	 */
	@Override
	public void setSource(String mailData) throws FileNotFoundException {

	}

	@Override
	public String getSource() {
		// Always null; the source path lives in m_strSrcFilePath.
		return null;
	}

	/**
	 * Receives every contact raised by raiseEmailFoundEvent; set by setEventListener.
	 */
	private IEventListener _eventListener = null;

	@Override
	public IEventListener getEventListener() {
		return _eventListener;
	}

	@Override
	public void setReaderParam(Object readerReadParam) {

	}

	/**
	 * Does nothing; the work is done by Scan with scan parameters.
	 */
	@Override
	public void scan() {
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void setEventListener(IEventListener listener) {
	    // Must be called before Scan, or no contact reaches a listener.
	    this._eventListener = listener;

	}

	@Override
	public void setDestinationPath(String a_DestinationFolderPath) {

	}
	
	/*
	 * parses the notes bytes as HTML and stores the plain text
	 */
	private void readContactsNotes(byte[] contactsNotesBytes,String m_strColumnName) {
		String strOperation = DirectoryInfoStringDecryptor.decrypt("");
		String strErrorMsg = DirectoryInfoStringDecryptor.decrypt("");		
		InputStream inputstream = new ByteArrayInputStream(contactsNotesBytes);
		
		try {

			// available gives the whole array here, so every notes byte is read.
			byte[] readBytes = new byte[inputstream.available()];
			inputstream.read(readBytes);
		    // The bytes are decoded with the named charset, and Jsoup's text() returns the visible
		    // text with tags removed and whitespace collapsed.
		    String body = Jsoup.parse(new String(readBytes, DirectoryInfoStringDecryptor.decrypt(""))).text();
		    // The plain text is stored under the notes column in the current file's table.
		    tableRwas.put(m_strColumnName, body);
					
		} 
		catch (Exception ex) {
			LogFile.writeMsg(strOperation + strErrorMsg + DirectoryInfoStringDecryptor.decrypt("") + ex.getMessage());
			ex.printStackTrace();
		} 
		finally {
			inputstream = null;
			strOperation = null;
			strErrorMsg = null;		
		}

	}		

}
