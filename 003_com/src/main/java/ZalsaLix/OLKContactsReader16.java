/*
 * Parses a tree of small binary item files, one folder or contact per file, into
 * column-name-to-value tables and publishes them as Folder and ContactItems objects. Scan first
 * fixes the mailbox id and name from the source path. It then calls readAllFolders on a folder
 * tree derived from the contact path, and readAllContacts on the contact path itself; both hand
 * each file to readOlk15Contacts, which fills the shared tableRwas field. For each contact,
 * readDataTable copies that table into objContact, SysMapContactProperties derives dates, body,
 * photo and name fields, and raiseEmailFoundEvent resolves the folder path against m_objHshTable
 * and passes the contact to the event listener. Parsing state lives in fields (raf, f_objBreader,
 * tableRwas, objContact), so one instance handles one file at a time, and
 * CommonParam.isStopProcess is polled between steps to end the walk early.
 */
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
import TelroRen.IPMClassType;
import TelroRen.IPMClassType$enum_IPMClassType;
import TelroRen.Mailbox;
import TelroRen.MailboxID;

import TorsaTix.CommonParam;
import TorsaTix.IEventListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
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
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.jsoup.Jsoup;

public class OLKContactsReader16 implements IOLKReader
{

	/**
	 * Path treated as the mailbox source; Scan copies it into m_StrFileName, from which the
	 * mailbox id, the mailbox name and the first segment of every folder path are derived.
	 */
	public String m_strSrcFilePath = null;
	/**
	 * Counts the placeholder folders that raiseEmailFoundEvent creates for contacts whose parent
	 * id has no FolderObj; each new placeholder name embeds the incremented value, so the first
	 * one gets 1.
	 */
	int f_RecoveredFolderCnt = 0;
	/**
	 * Folder objects keyed by folder id, filled by raiseFolderFoundEvent for parsed folders and by
	 * raiseEmailFoundEvent for placeholder folders.
	 */
	public Hashtable m_objOlkFolders = new Hashtable();
	public String m_strDestFolderPath = null;
	public ArrayList f_Row = null;
	public String m_strTempFolderPath = null;
	/**
	 * Ids of folders that raiseFolderFoundEvent stored while their parent id was not yet in
	 * lstraisedFolders.
	 */
	ArrayList<String> lstWaitingFolders = new ArrayList();
	/**
	 * Ids counted as raised: parent ids that matched a top-level marker, and folders whose parent
	 * was already in this list when they were handled.
	 */
	ArrayList<String> lstraisedFolders = new ArrayList();
	/**
	 * FolderObj entries keyed by folder id; getFolderPath climbs through it from child to parent,
	 * and raiseEmailFoundEvent checks it for a contact's parent and adds placeholder entries to
	 * it.
	 */
	Hashtable m_objHshTable = new Hashtable();
	/**
	 * Contact under construction; readAllContacts replaces it for each file, readDataTable and
	 * SysMapContactProperties fill it, and ProcessSingleContact clears it after delivery.
	 */
	public ContactItems objContact = null;
	/**
	 * Column name to value table of the file most recently parsed by readOlk15Contacts; each parse
	 * replaces it, and readContactsNotes and readCategoryProperties write into it during that
	 * parse.
	 */
	Hashtable tableRwas = null;
	/**
	 * Random UUID made once per reader and embedded in every MailboxID, FolderID and ContactID it
	 * builds, so ids from different readers do not collide.
	 */
	String m_strReaderID = null;
	boolean m_blScanningIsInProgress = false;
	String m_StrFileName = "";
	/**
	 * Decimal form of m_StrFileName.hashCode(); String.hashCode depends only on the characters, so
	 * the same source path yields the same mailbox id on every run.
	 */
	public String m_strMailBoxID = null;
	String m_strMailBoxName = "";
	/**
	 * File being parsed and its channel; RandomAccessFile.getChannel shares one file position, so
	 * setting the channel position moves where raf reads next, and the parser mixes the two
	 * freely.
	 */
	public RandomAccessFile raf = null;
	public FileChannel f_objBreader = null;
	/**
	 * Path of the contact tree, taken from the constructor's last argument; Scan derives the
	 * folder tree root from it and walks it for contacts.
	 */
	public String m_StrContactFileName = null;
	/**
	 * Receives each finished contact; raiseEmailFoundEvent calls it directly, so setEventListener
	 * must come before scan, or the call throws NullPointerException, which the catch logs, and
	 * nothing is delivered.
	 */
	private IEventListener _eventListener = null;

	/**
	 * Only stores paths and makes the reader id; no file is touched until Scan. The temporary
	 * folder path is set to the same value as the destination path.
	 */
	public OLKContactsReader16(String idxFilePath, String srcFilePath, String destfolderpath, String inputString)
	{
		String t_stLocation = OLKContactsReader11$DataType.decode("");
		String t_stMethodName = OLKContactsReader11$DataType.decode("");
		try
		{
			this.m_strSrcFilePath = srcFilePath;
			this.m_strDestFolderPath = destfolderpath;
			this.m_strTempFolderPath = destfolderpath;
			this.m_strReaderID = UUID.randomUUID().toString();
			this.m_StrContactFileName = inputString;
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(t_stLocation + t_stMethodName + OLKContactsReader11$DataType.decode("") + ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			t_stLocation = null;
			t_stMethodName = null;
		}
	}

	/**
	 * Walks exactly four nested directory levels below contactstr, each listed through
	 * readDirectory and its DirectoryFilter, then parses every file at any depth beneath each
	 * fourth-level directory. For contactstr/A/B/C/D/x, A, B and C come from the three outer
	 * loops, D from the fourth, and x from getAllFiles(D).
	 */
	private void readAllFolders(String contactstr)
	{
		try
		{
			ArrayList rootFolder = new ArrayList();
			rootFolder = readDirectory(contactstr);
			// A failure in any readDirectory call, such as a path that is not a directory, ends
			// the whole walk through the outer catch, not only the current branch.
			for (int i = 0; i < rootFolder.size(); i++)
			{
				ArrayList folders = new ArrayList();
				folders = readDirectory((String) rootFolder.get(i));
				for (int j = 0; j < folders.size(); j++)
				{
					ArrayList subFolders = new ArrayList();
					subFolders = readDirectory((String) folders.get(j));
					for (int k = 0; k < subFolders.size(); k++)
					{
						ArrayList subchildFolders = new ArrayList();
						subchildFolders = readDirectory((String) subFolders.get(k));
						for (int l = 0; l < subchildFolders.size(); l++)
						{
							ArrayList<String> temp = new ArrayList();
							temp = getAllFiles((String) subchildFolders.get(l));
							// Each file is parsed with f_Row freshly replaced beforehand;
							// readOlk15Contacts also replaces tableRwas for every file.
							for (String f_strOlkSingleRecoverdBody : temp)
							{
								this.f_Row = new ArrayList();
								readOlk15Contacts(f_strOlkSingleRecoverdBody);
								if (this.f_Row.isEmpty()) {
									continue;
								}
								// The stop flag is checked only after a file has been fully
								// parsed, so an in-progress file is never cut short here.
								if (CommonParam.isStopProcess) {
									return;
								}
								getValueFromDataTableToHshTable(this.f_Row);
							}
						}
						// Runs once per third-level directory with the whole accumulated
						// m_objHshTable, so folders seen in earlier branches are handled again:
						// re-put under the same key in m_objOlkFolders and their ids appended
						// again to the lists.
						raiseFolderFoundEvent(this.m_objHshTable);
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
	 * FileUtils.listFiles with TrueFileFilter as both the file and directory filter recurses into
	 * every subdirectory and returns files only. Listing happens before any path is added, so if
	 * it throws, the empty list is returned after logging.
	 */
	public ArrayList<String> getAllFiles(String path)
	{
		ArrayList<String> temp = new ArrayList();
		try
		{
			List<File> files = (List<File>) FileUtils.listFiles(new File(path), TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);
			for (File file : files)
			{
				temp.add(file.getAbsolutePath());
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return temp;
	}

	/**
	 * Builds one FolderObj from the tableRwas field filled by the preceding parse, not from its
	 * parameter: three decoded keys map to the folder name, parent id and folder id.
	 */
	private void getValueFromDataTableToHshTable(ArrayList row)
	{
		try
		{
			FolderObj objTemp = new FolderObj();
			// Keys other than the three recognised names are ignored; with a key missing, the
			// matching FolderObj field keeps its default.
			for (String iostEntry : (Set<String>) this.tableRwas.keySet()) {
				if (iostEntry.equals(OLKContactsReader11$DataType.decode("")))
				{
					objTemp.strFolderName = ((String) this.tableRwas.get(iostEntry));
				}
				else if (iostEntry.equals(OLKContactsReader11$DataType.decode("")))
				{
					objTemp.ParentFolderId = ((String) this.tableRwas.get(iostEntry));
				}
				else if (iostEntry.equals(OLKContactsReader11$DataType.decode("")))
				{
					objTemp.FolderId = ((String) this.tableRwas.get(iostEntry));
				}
			}
			// Hashtable rejects null keys, so a table without the folder-id key makes put throw
			// NullPointerException; it is logged and no entry is stored.
			this.m_objHshTable.put(objTemp.FolderId, objTemp);
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Turns every FolderObj in the given table into a Folder stored in m_objOlkFolders, and sorts
	 * its id into lstraisedFolders or lstWaitingFolders depending on whether its parent was
	 * already raised.
	 */
	private void raiseFolderFoundEvent(Hashtable objHshTable)
	{
		try
		{
			Enumeration docEnum = objHshTable.keys();
			FolderObj objFldr = new FolderObj();
			while (docEnum.hasMoreElements())
			{
				String k = (String)docEnum.nextElement();
				objFldr = (FolderObj)objHshTable.get(k);
				String folderID = objFldr.FolderId;
				String parentFolderID = objFldr.ParentFolderId;
				// A parent id matching either of two decoded markers marks a top-level folder: its
				// Folder is parented to the mailbox id, and the original marker value goes into
				// lstraisedFolders so its children count as raised.
				if ((parentFolderID == OLKContactsReader11$DataType.decode("")) || (parentFolderID == OLKContactsReader11$DataType.decode("")))
				{
					parentFolderID = this.m_strMailBoxID;
					this.lstraisedFolders.add(objFldr.ParentFolderId);
				}
				Folder f = new Folder(new FolderID(this.m_strReaderID, this.m_strMailBoxID, folderID), this.m_strMailBoxName, parentFolderID, objFldr.strFolderName);
				// getFolderPath returns separator-prefixed names from root to this folder; the
				// next line cuts at the last separator, dropping the folder's own name and keeping
				// its ancestors.
				f.m_folderPath = getFolderPath(folderID);
				// If the decoded separator is absent, lastIndexOf gives -1 and substring throws;
				// the catch then ends the loop, and the remaining folders in the table are not
				// stored.
				f.m_folderPath = f.m_folderPath.substring(0, f.m_folderPath.lastIndexOf(OLKContactsReader11$DataType.decode("")));
				// Prefixes the path with the part of the source file name after its last decoded
				// separator, the decoded joiner, and the same tail of the mailbox name.
				f.m_folderPath = (this.m_StrFileName.substring(this.m_StrFileName.lastIndexOf(OLKContactsReader11$DataType.decode("")) + 1) + OLKContactsReader11$DataType.decode("") + this.m_strMailBoxName.substring(this.m_strMailBoxName.lastIndexOf(OLKContactsReader11$DataType.decode("")) + 1) + f.m_folderPath);
				// Both branches store the Folder; the only difference is which list receives the
				// id, decided by whether the parent id is already in lstraisedFolders at this
				// point of the enumeration.
				if (this.lstraisedFolders.contains(objFldr.ParentFolderId))
				{
					this.m_objOlkFolders.put(objFldr.FolderId, f);
					this.lstraisedFolders.add(objFldr.FolderId);
				}
				else
				{
					this.m_objOlkFolders.put(objFldr.FolderId, f);
					this.lstWaitingFolders.add(objFldr.FolderId);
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
	 * Climbs from the given id to the root through m_objHshTable, prepending separator plus name
	 * at each step. For id 5 named Work with parent 3, and id 3 named Contacts with parent 0: the
	 * first pass gives X Work, the second X Contacts X Work, then 0 stops the loop (X being the
	 * decoded separator).
	 */
	private String getFolderPath(String parentFolderID)
	{
		String strPath = "";
		try
		{
			// Stops once the id parses to zero or less; a non-numeric id throws
			// NumberFormatException, which is logged, and the path built so far is returned.
			while (Integer.parseInt(parentFolderID) > 0)
			{
				// An id absent from the table gives null here and a NullPointerException on the
				// next line; the path built so far is returned after logging.
				FolderObj objFldr = (FolderObj)this.m_objHshTable.get(parentFolderID);
				parentFolderID = objFldr.ParentFolderId;
				strPath = OLKContactsReader11$DataType.decode("") + objFldr.strFolderName + strPath;
				if (parentFolderID == OLKContactsReader11$DataType.decode("")) {
					break;
				}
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
	 * Ignores scanParams. The order matters: the mailbox id and name must exist before either walk
	 * builds ids, and folders are read before contacts because raiseEmailFoundEvent looks up each
	 * contact's parent in m_objHshTable.
	 */
	public boolean Scan(ScanParams scanParams)
	{
		String t_stLocation = OLKStringDecoder16.decode("");
		String t_stMethodName = OLKStringDecoder16.decode("");
		try
		{
			// Set for the duration of the scan; this method does not reset it.
			this.m_blScanningIsInProgress = true;
			this.m_StrFileName = this.m_strSrcFilePath;
			raiseMailboxFoundEvent();
			// The folder tree root is the contact path up to and including its last decoded
			// separator, followed by a decoded folder name, so both trees share a parent
			// directory.
			readAllFolders(this.m_StrContactFileName.substring(0, this.m_StrContactFileName.lastIndexOf(OLKStringDecoder16.decode("")) + 1) + OLKStringDecoder16.decode(""));
			readAllContacts(this.m_StrContactFileName);
		}
		catch (Exception e)
		{
			LogFile.writeMsg(t_stLocation + t_stMethodName + OLKStringDecoder16.decode("") + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			t_stLocation = null;
			t_stMethodName = null;
		}
		// Returns true whenever it completes, including after a step failed and was only logged.
		return true;
	}

	/**
	 * Lists the entries ContactsFolderFilter accepts and returns the first whose absolute path
	 * contains a decoded marker, or null if none does; listFiles order is not guaranteed, so with
	 * several matches the pick is not fixed.
	 */
	public String readDirectoryForContactsFolder(String path)
	{
		File[] files = null;
		String strContactsFolderPath = null;
		ArrayList paths = new ArrayList();
		try
		{
			files = new File(path).listFiles(new ContactsFolderFilter(this));
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		// File.listFiles returns null for a path that is not a readable directory; reading its
		// length then throws NullPointerException out of this method to the caller.
		File[] arrayOfFile1;
		int j = (arrayOfFile1 = files).length;
		for (int i = 0; i < j; i++)
		{
			File file = arrayOfFile1[i];
			String t = file.getAbsolutePath();
			if (t.contains(OLKContactsReader11$DataType.decode("")))
			{
				strContactsFolderPath = t;
				break;
			}
		}
		return strContactsFolderPath;
	}

	/**
	 * Derives the mailbox identity from m_StrFileName, so Scan must set that field first. For the
	 * name a, hashCode is 97, so the id is 97.
	 */
	public void raiseMailboxFoundEvent()
	{
		String t_stLocation = OLKStringDecoderFactory.decode("");
		String t_stMethodName = OLKStringDecoderFactory.decode("");
		try
		{
			this.m_strMailBoxID = String.valueOf(this.m_StrFileName.hashCode());
			// substring(0) keeps the whole path, so the mailbox name is the full source path;
			// later code takes its tail after the last separator.
			this.m_strMailBoxName = this.m_StrFileName.substring(-1 + 1);
			MailboxID id = new MailboxID(this.m_strReaderID, this.m_strMailBoxID);
			Mailbox m = new Mailbox(id, this.m_strMailBoxName);
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(t_stLocation + t_stMethodName + OLKStringDecoderFactory.decode("") + ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			t_stLocation = null;
			t_stMethodName = null;
		}
	}

	/**
	 * Lists the first-level directories under contactstr and parses every entry directly inside
	 * each one, without recursing, turning each into one delivered contact.
	 */
	public void readAllContacts(String contactstr)
	{
		String t_stLocation = OLKStringDecoder16.decode("");
		String t_stMethodName = OLKStringDecoder16.decode("");
		int demotrack = 1;
		int f_ProcessSingleContact = 0;
		try
		{
			ArrayList rootFolder = new ArrayList();
			String contactsFilePath = null;

			rootFolder = readDirectory(contactstr);
			for (int i = 0; i < rootFolder.size(); i++)
			{
				// The criteria string is passed on, but getAllFiles lists every direct entry
				// regardless of it.
				String selectionCriteria = OLKStringDecoder16.decode("");
				// A null result, from a path that is not a directory, makes the length read below
				// throw and the outer catch end the whole contact walk.
				File[] files = getAllFiles((String) rootFolder.get(i), selectionCriteria);
				if (CommonParam.isStopProcess) {
					return;
				}
				File[] arrayOfFile1;
				int j = (arrayOfFile1 = files).length;
				for (int k = 0; k < j; k++)
				{
					File file = arrayOfFile1[k];
					contactsFilePath = file.getAbsolutePath();
					// row is null when parsing failed or was stopped; readDataTable then throws on
					// row.get(0), logs it, and returns objContact holding only olkFilePath, which
					// is still processed and delivered.
					ArrayList row = readOlk15Contacts(contactsFilePath);
					// In demo mode the counter starts at 1 and the check runs before increment, so
					// files 1 to 25 are processed and the 26th returns with the counter at 26.
					if (CommonParam.m_StrIsDemoVersion.equals(OLKStringDecoder16.decode("")))
					{
						if (demotrack >= 26) {
							return;
						}
						demotrack++;
					}
					if (CommonParam.isStopProcess) {
						return;
					}
					// objContact must exist with olkFilePath set before readDataTable, because
					// that method writes fields into this.objContact and returns it;
					// SysMapContactProperties later reads olkFilePath to locate the photo.
					this.objContact = new ContactItems();
					this.objContact.olkFilePath = file.getAbsolutePath();
					this.objContact = readDataTable(row);
					if (CommonParam.isStopProcess) {
						return;
					}
					// The index argument is always 0 here and is not used by ProcessSingleContact.
					ProcessSingleContact(f_ProcessSingleContact);
					if (CommonParam.isStopProcess) {
						return;
					}
					this.objContact = null;
				}
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(t_stLocation + t_stMethodName + OLKStringDecoder16.decode("") + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			t_stLocation = null;
			t_stMethodName = null;
		}
	}

	/**
	 * Returns absolute paths of the entries DirectoryFilter accepts, in listFiles order; when path
	 * is not a directory, listFiles gives null and the length read below throws
	 * NullPointerException to the caller.
	 */
	public ArrayList<String> readDirectory(String path)
	{
		File[] files = null;
		ArrayList paths = new ArrayList();
		try
		{
			files = new File(path).listFiles(new DirectoryFilter(this));
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		File[] arrayOfFile1;
		int j = (arrayOfFile1 = files).length;
		for (int i = 0; i < j; i++)
		{
			File file = arrayOfFile1[i];

			paths.add(file.getAbsolutePath());
		}
		return paths;
	}

	/**
	 * Returns every entry directly in the folder, subdirectories included, with no recursion;
	 * selectionCriteria is not consulted. A non-directory yields null, also after a logged
	 * exception.
	 */
	private File[] getAllFiles(String contactsFolderPath, String selectionCriteria)
	{
		File[] files = null;
		try
		{
			File folder = new File(contactsFolderPath);
			files = folder.listFiles();
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return files;
	}

	private String getColumnNameForFolder(RecordInfo objRecInfo)
	{
		String stFolderColumnName = "";
		try
		{
			// Only four record type codes can name a folder column; any other type returns the
			// empty string, and readOlk15Contacts then skips the record's bytes.
			if ((objRecInfo.DataType == (byte)DataType.TypeInt32.getNumVal()) || (objRecInfo.DataType == (byte)DataType.TypeId.getNumVal()) || (objRecInfo.DataType == (byte)DataType.TypeString16.getNumVal()) || (objRecInfo.DataType == (byte)DataType.TypeTimeApp.getNumVal()))
			{
			// byteValue is widened to int before Math.abs, so identifier byte -128 becomes 128 and
			// reaches the last case; each other case matches both an identifier and its negation,
			// such as 53 and -53.
			switch (Math.abs(objRecInfo.Indentifier.byteValue()))
			{
			case 0: 
				stFolderColumnName = FolderProp.FolderId;
				break;
			case 1: 
				stFolderColumnName = FolderProp.FolderName;
				break;
			case 3: 
				stFolderColumnName = FolderProp.ParentId;
				break;
			case 6: 
				stFolderColumnName = FolderProp.FolderType;
				break;
			case 53:
				stFolderColumnName = FolderProp.FolderCreationTime;
				break;
			case 128:
				stFolderColumnName = FolderProp.FolderModificationTime;
			}
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return stFolderColumnName;
	}

	/**
	 * Decodes the whole buffer with a decoded charset name, reduces the HTML to its text with
	 * Jsoup, and stores that text under stColName in tableRwas.
	 */
	private void readContactsNotes(byte[] tempCmntBuffer, String stColName)
	{
		String t_stLocation = OLKStringDecoder16.decode("");
		String t_stMethodName = OLKStringDecoder16.decode("");
		InputStream stream = new ByteArrayInputStream(tempCmntBuffer);
		try
		{
			// For a ByteArrayInputStream, available() is the number of unread bytes, so this
			// allocates and reads the entire buffer in one call.
			byte[] htmlStringBuffer = new byte[stream.available()];
			stream.read(htmlStringBuffer);
			String htmlComments = new String(htmlStringBuffer, OLKStringDecoder16.decode(""));
			htmlStringBuffer = null;
			// Jsoup's text() drops markup and collapses whitespace, so line breaks in the notes do
			// not survive.
			String inText = Jsoup.parse(htmlComments).text();
			this.tableRwas.put(stColName, inText);
		}
		catch (Exception e)
		{
			LogFile.writeMsg(t_stLocation + t_stMethodName + OLKStringDecoder16.decode("") + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			t_stLocation = null;
			t_stMethodName = null;
		}
	}

	/**
	 * Parses one file into a single column-name table: a fixed header, a run of 8-byte record
	 * headers, then the record values in the same order. The table goes into tableRwas and is also
	 * returned wrapped in a one-element list.
	 */
	public ArrayList readOlk15Contacts(String contactsFilePath)
	{
		String t_stLocation = OLKContactsReader11$DataType.decode("");
		String t_stMethodName = OLKContactsReader11$DataType.decode("");
		byte[] tempbuffer = null;
		// Clearing both handles first means a failed open leaves them null rather than pointing at
		// the previous file.
		this.raf = null;
		this.f_objBreader = null;
		ArrayList flag = null;
		try
		{
			// Opened with a decoded mode string and not closed here; a later call replaces raf
			// with the next file's handle.
			this.raf = new RandomAccessFile(contactsFilePath, OLKContactsReader11$DataType.decode(""));
			this.f_objBreader = this.raf.getChannel();
			int size = 0;
			long position = 0L;
			ArrayList bytes = new ArrayList();
			// A new table per file prevents values from one file leaking into the next, since the
			// record loop only adds keys.
			this.tableRwas = null;
			this.tableRwas = new Hashtable();
			// Header: little-endian record count at offset 40, then two further 4-byte fields
			this.f_objBreader.position(40L);
			// readInt reads big-endian and reverseFourBytes swaps the order: stored bytes 03 00 00
			// 00 are read as 50331648 and swapped to 3.
			int vSize = this.raf.readInt();
			vSize = reverseFourBytes(vSize);
			// Read only to advance past the field; its value is not used afterwards.
			long fSize = this.raf.readInt();
			fSize = reverseFourBytes((int)fSize);
			// Skipping four more bytes puts the first record header at offset 52, since 40 + 4 + 4
			// + 4 = 52.
			position = this.f_objBreader.position() + 4L;
			this.f_objBreader.position(position);
			// Each record header occupies 8 bytes: id, two skipped bytes, type, size
			long headerRoom = (this.raf.length() - position) / 8L;
			// Rejects counts that cannot fit: in a 100-byte file, (100 - 52) / 8 = 6 headers at
			// most, so a count of 7 or a negative count aborts the parse with a logged IOException
			// and a null result.
			if (vSize < 0 || vSize > headerRoom) {
				throw new IOException("Record count " + vSize + " exceeds file length");
			}
			// All headers are read before any value, because the values start only after the last
			// header; the returned list keeps header order for the second pass.
			for (int k = 0; k < vSize; k++)
			{
				if (CommonParam.isStopProcess) {
					return null;
				}
				RecordInfo objRecInfo = new RecordInfo();
				// The identifier byte is signed, so stored values 0x80 and above appear as
				// negatives such as -24 and -128, which the mappings rely on.
				objRecInfo.Indentifier = this.raf.readByte();
				position = this.f_objBreader.position() + 2L;
				this.f_objBreader.position(position);
				objRecInfo.DataType = this.raf.readByte();
				// Size is stored little-endian like the header count, so it is swapped before use.
				objRecInfo.Size = this.raf.readInt();
				objRecInfo.Size = reverseFourBytes((int)objRecInfo.Size);
				bytes.add(objRecInfo);
			}
			// Values are laid out back to back in header order, so every record must consume or
			// skip exactly its Size bytes, or all later records are read from the wrong offset.
			for (int j = 0; j < bytes.size(); j++)
			{
				if (CommonParam.isStopProcess) {
					return null;
				}
				RecordInfo objRecInfo = (RecordInfo)bytes.get(j);
				String stColName = "";
				// Whether the file is treated as a folder or a contact depends on a decoded
				// substring of its path; if neither matches, every record is skipped and an empty
				// table is returned.
				if (contactsFilePath.contains(OLKContactsReader11$DataType.decode(""))) {
					stColName = getColumnNameForFolder(objRecInfo);
				} else if (contactsFilePath.contains(OLKContactsReader11$DataType.decode(""))) {
					stColName = getColumnNameForContacts(objRecInfo);
				}
				// An empty column name means the record is not wanted; its bytes are skipped by
				// moving the channel position by Size.
				if (!stColName.equals(""))
				{
					String fieldValue = "";
					String tempstr = "";
					int tempID = 0;
					long tempSize = 0L;
					switch (objRecInfo.DataType)
					{
					case 3:
						try
						{
							// Under type code 3, identifier -24 holds a photo reference whose Size
							// bytes are turned into a name-and-hex string.
							if (objRecInfo.Indentifier.byteValue() == -24)
							{
								tempbuffer = readRecordBytes(objRecInfo.Size);
								tempstr = getUserImageSourceFolderAndFileName(tempbuffer);
								this.tableRwas.put(stColName, tempstr);
								tempbuffer = null;
							}
							else
							{
								// Other type-3 records read exactly four little-endian bytes, so
								// alignment with the next record holds only when the header Size
								// is 4.
								tempID = this.raf.readInt();
								tempID = reverseFourBytes(tempID);
								fieldValue = String.valueOf(tempID);
								this.tableRwas.put(stColName, fieldValue);
							}
						}
						catch (Exception e)
						{
							LogFile.writeMsg(t_stLocation + t_stMethodName + OLKContactsReader11$DataType.decode("") + OLKContactsReader11$DataType.decode("") + e.getMessage());
							e.printStackTrace();
						}
						break;
					case 13:
						try
						{
							// Under type code 13 only identifier -128 is read; other identifiers
							// under this type consume no bytes.
							if (objRecInfo.Indentifier.byteValue() == -128)
							{
								tempbuffer = readRecordBytes(objRecInfo.Size);
								readCategoryProperties(tempbuffer, stColName);
							}
						}
						catch (Exception e)
						{
							LogFile.writeMsg(t_stLocation + t_stMethodName + OLKContactsReader11$DataType.decode("") + e.getMessage());
							e.printStackTrace();
						}
						break;
					case 31:
						try
						{
							// Type-31 values are read as Size raw bytes and decoded as text with a
							// decoded charset name.
							tempbuffer = readRecordBytes(objRecInfo.Size);
							if (objRecInfo.Indentifier.byteValue() == 4) {
								readContactsNotes(tempbuffer, stColName);
							} else {
								fieldValue = new String(tempbuffer, OLKContactsReader11$DataType.decode(""));
								this.tableRwas.put(stColName, String.valueOf(fieldValue));
							}
							fieldValue = new String(tempbuffer, OLKContactsReader11$DataType.decode(""));
							this.tableRwas.put(stColName, String.valueOf(fieldValue));
						}
						catch (Exception e)
						{
							LogFile.writeMsg(t_stLocation + t_stMethodName + OLKContactsReader11$DataType.decode("") + e.getMessage());
							e.printStackTrace();
						}
						break;
					// Mapped columns of any other type code are skipped by Size bytes to keep
					// alignment.
					default:
						tempSize = this.f_objBreader.position() + objRecInfo.Size;
						this.f_objBreader.position(tempSize);
						break;
					}
				}
				else
				{
					long tempSize = this.f_objBreader.position() + objRecInfo.Size;
					this.f_objBreader.position(tempSize);
				}
			}
			// The table is wrapped only if every step succeeded; on an escaped exception or a stop
			// request the method returns null.
			flag = new ArrayList();
			flag.add(this.tableRwas);
		}
		catch (Exception e)
		{
			LogFile.writeMsg(t_stLocation + t_stMethodName + OLKContactsReader11$DataType.decode("") + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			t_stLocation = null;
			t_stMethodName = null;
		}
		return flag;
	}

	/**
	 * Reads exactly size bytes at the current file pointer, rejecting sizes that are negative or
	 * larger than what remains. With the pointer at 90 in a 100-byte file, size 20 meets remaining
	 * 10 and throws IOException, leaving the pointer unchanged.
	 */
	private byte[] readRecordBytes(long size) throws IOException
	{
		long remaining = this.raf.length() - this.raf.getFilePointer();
		if (size < 0L || size > remaining) {
			throw new IOException("Record size " + size + " exceeds remaining file length " + remaining);
		}
		// The cast is safe because size has already been bounded by the remaining file length,
		// which is at most what a Java array can hold for these files.
		byte[] buffer = new byte[(int)size];
		this.raf.readFully(buffer);
		return buffer;
	}

	/**
	 * Swaps the two bytes of a short: writing little-endian then reading the same bytes big-endian
	 * turns 0x1234 into 0x3412.
	 */
	private Short reverseTwoBytes(Short short1)
	{
		Short s = Short.valueOf((short)0);
		try
		{
			ByteBuffer b = ByteBuffer.allocate(8);
			b.order(ByteOrder.LITTLE_ENDIAN);
			b.putShort(short1.shortValue());
			ByteBuffer wrapped = ByteBuffer.wrap(b.array());
			short num = wrapped.getShort();
			b = null;
			wrapped = null;
			s = Short.valueOf(num);
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * Same byte swap for eight bytes: the value is written little-endian and read back big-endian,
	 * so 0x01 becomes 0x0100000000000000.
	 */
	private long reverseEightBytes(long fieldValue)
	{
		long s = 0L;
		try
		{
			ByteBuffer b = ByteBuffer.allocate(8);
			b.order(ByteOrder.LITTLE_ENDIAN);
			b.putLong(fieldValue);
			ByteBuffer wrapped = ByteBuffer.wrap(b.array());
			long num = wrapped.getLong();
			b = null;
			wrapped = null;
			s = num;
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * Swaps the four bytes of an int by writing it little-endian and reading it big-endian;
	 * 0x01000000 becomes 1. Applying it twice gives back the original value.
	 */
	private int reverseFourBytes(int Int)
	{
		int s = 0;
		try
		{
			ByteBuffer b = ByteBuffer.allocate(4);
			b.order(ByteOrder.LITTLE_ENDIAN);
			b.putInt(Int);
			ByteBuffer wrapped = ByteBuffer.wrap(b.array());
			int num = wrapped.getInt();
			b = null;
			wrapped = null;
			s = num;
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * Maps a record's type code and signed identifier byte to a contact column name, returning the
	 * empty string for pairs it does not know, which the parser then skips.
	 */
	private String getColumnNameForContacts(RecordInfo objRecInfo)
	{
		String t_stLocation = "";
		String t_stMethodName = "";
		String stColName = "";
		try
		{
			// Identifiers 1, 2 and 4 under type 31 are matched here, before the switch, so the
			// switch has no cases for them.
			if ((objRecInfo.DataType == 3) && (objRecInfo.Indentifier.byteValue() == 82)) {
				stColName = EmailProp.ParentId;
			} else if ((objRecInfo.DataType == 3) && (objRecInfo.Indentifier.byteValue() == 0)) {
				stColName = EmailProp.ItemId;
			} else if ((objRecInfo.DataType == 3) && (objRecInfo.Indentifier.byteValue() == -24)) {
				stColName = ContactsProp.UserPhotoSourceFileNumber;
			} else if ((objRecInfo.DataType == 13) && (objRecInfo.Indentifier.byteValue() == -128)) {
				stColName = ContactsProp.Category;
			} else if ((objRecInfo.DataType == 31) && (objRecInfo.Indentifier.byteValue() == 1)) {
				stColName = ContactsProp.FirstName;
			} else if ((objRecInfo.DataType == 31) && (objRecInfo.Indentifier.byteValue() == 2)) {
				stColName = ContactsProp.LastName;
			} else if ((objRecInfo.DataType == 31) && (objRecInfo.Indentifier.byteValue() == 4)) {
				stColName = ContactsProp.ContactNotesBody;
			}
			else if (objRecInfo.DataType == 31)
			{
				// Switching on the boxed identifier unboxes it to a signed byte, so cases such as
				// -42 match the stored byte 0xD6, since 214 - 256 = -42.
				switch (objRecInfo.Indentifier)
				{
				case 6:
					stColName = ContactsProp.HomeAddress;
					break;
				case 7:
					stColName = ContactsProp.HomeAddressCity;
					break;
				case 8:
					stColName = ContactsProp.HomeAddressState;
					break;
				case 9:
					stColName = ContactsProp.HomeAddressPostalCode;
					break;
				case 10:
					stColName = ContactsProp.HomeAddressCountry;
					break;
				case 11: 
					stColName = ContactsProp.HomeTelephoneNumber;
					break;
				case 12: 
					stColName = ContactsProp.HomeFaxNumber;
					break;
				case 14:
					stColName = ContactsProp.HomeWebAddress;
					break;
				case 15: 
					stColName = ContactsProp.Home2TelephoneNumber;
					break;

				case 20: 
					stColName = ContactsProp.CompanyName;
					break;
				case 21: 
					stColName = ContactsProp.JobTitle;
					break;
				case 22: 
					stColName = ContactsProp.BusinessAddress;
					break;
				case 23:
					stColName = ContactsProp.BusinessAddressCity;
					break;
				case 24: 
					stColName = ContactsProp.BusinessAddressState;
					break;
				case 25: 
					stColName = ContactsProp.BusinessAddressPostalCode;
					break;
				case 26: 
					stColName = ContactsProp.BusinessAddressCountry;
					break;
				case 27: 
					stColName = ContactsProp.Department;
					break;
				case 28: 
					stColName = ContactsProp.OfficeLocation;
					break;
				case 29: 
					stColName = ContactsProp.BusinessTelephoneNumber;
					break;
				case 30: 
					stColName = ContactsProp.BusinessFaxNumber;
					break;
				case 31: 
					stColName = ContactsProp.PagerNumber;
					break;
				case 32: 
					stColName = ContactsProp.WorkWebAddress;
					break;
				case 33: 
					stColName = ContactsProp.MobileTelephoneNumber;
					break;
				case 34: 
					stColName = ContactsProp.Business2TelephoneNumber;
					break;

				case 35: 
					stColName = ContactsProp.PrimaryTelephoneNumber;
					break;
				case 37: 
					stColName = ContactsProp.AssistantTelephoneNumber;
					break;
				case 62:
					stColName = ContactsProp.NickName;
					break;
				case 63: 
					stColName = ContactsProp.Title;
					break;
				case 64:
					stColName = ContactsProp.Suffix;
					break;
				case 65:
					stColName = ContactsProp.Custom1;
					break;
				case 66:
					stColName = ContactsProp.Custom2;
					break;
				case 67:
					stColName = ContactsProp.Custom3;
					break;
				case 68: 
					stColName = ContactsProp.Custom4;
					break;
				case 69: 
					stColName = ContactsProp.Custom5;
					break;
				case 70: 
					stColName = ContactsProp.Custom6;
					break;
				case 71: 
					stColName = ContactsProp.Custom7;
					break;
				case 72:
					stColName = ContactsProp.Custom8;
					break;

				case 73: 
					stColName = ContactsProp.Date1;
					break;
				case 74: 
					stColName = ContactsProp.Date2;
					break;
				case 75:
					stColName = ContactsProp.Birthday;
					break;
				case 76:
					stColName = ContactsProp.Anniversary;
					break;
				case 90: 
					stColName = ContactsProp.OtherPhone1;
					break;
				case 91: 
					stColName = ContactsProp.OtherPhone2;
					break;
				case 92: 
					stColName = ContactsProp.OtherPhone3;
					break;
				case 93:
					stColName = ContactsProp.OtherPhone4;
					break;
				// The negative cases cover stored identifier bytes 0x80 and above; for example -56
				// matches 0xC8.
				case -42: 
					stColName = ContactsProp.Age;
					break;
				case -56: 
					stColName = ContactsProp.Spouse;
					break;
				case -55:
					stColName = ContactsProp.Children;
					break;
				case 106:
					stColName = ContactsProp.MiddleName;
					break;
				case -43: 
					stColName = ContactsProp.AstrologicalSign;
					break;
				case -26: 
					stColName = ContactsProp.Interests;
					break;
				case -27: 
					stColName = ContactsProp.BloodType;
				}
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(t_stLocation + t_stMethodName + OLKContactsReader11$DataType.decode("") + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			String str1 = null;
			String str2 = null;
		}
		return stColName;
	}

	/**
	 * Walks the buffer as 4-byte entries whose first byte selects a decoded category name,
	 * appending each name to the value already stored under stColName, with a decoded separator
	 * between names.
	 */
	private void readCategoryProperties(byte[] tempCtgrBuf, String stColName)
	{
		String t_stLocation = OLKStringDecoder16.decode("");
		String t_stMethodName = OLKStringDecoder16.decode("");
		String str = "";
		String categoryList = "";
		InputStream stream = new ByteArrayInputStream(tempCtgrBuf);
		try
		{
			// Each category entry is one id byte followed by three skipped bytes
			for (int i = 0; i < tempCtgrBuf.length; i++)
			{
				// i advances by 4 per entry (1 from the loop and 3 below), so a 9-byte buffer
				// gives entries at offsets 0, 4 and 8. The last one reads one byte, and read()
				// returns -1 at end of data, which matches no case.
				switch (stream.read())
				{
				// Each case reads the current value first, so names from several category records
				// in the same file accumulate into one separator-joined string.
				case 1:
					str = OLKStringDecoder16.decode("");
					categoryList = (String)this.tableRwas.get(stColName);
					if (categoryList == null) {
						categoryList = "";
					}
					if (categoryList.equals("")) {
						categoryList += str;
					} else {
						categoryList = categoryList + OLKStringDecoder16.decode("") + str;
					}
					this.tableRwas.put(stColName, categoryList);
					break;
				case 3: 
					str = OLKStringDecoder16.decode("");
					categoryList = (String)this.tableRwas.get(stColName);
					if (categoryList == null) {
						categoryList = "";
					}
					if (categoryList.equals("")) {
						categoryList += str;
					} else {
						categoryList = categoryList + OLKStringDecoder16.decode("") + str;
					}
					this.tableRwas.put(stColName, categoryList);
					break;
				case 4: 
					str = OLKStringDecoder16.decode("");
					categoryList = (String)this.tableRwas.get(stColName);
					if (categoryList == null) {
						categoryList = "";
					}
					if (categoryList.equals("")) {
						categoryList += str;
					} else {
						categoryList = categoryList + OLKStringDecoder16.decode("") + str;
					}
					this.tableRwas.put(stColName, categoryList);
					break;
				case 5: 
					str = OLKStringDecoder16.decode("");
					categoryList = (String)this.tableRwas.get(stColName);
					if (categoryList == null) {
						categoryList = "";
					}
					if (categoryList.equals("")) {
						categoryList += str;
					} else {
						categoryList = categoryList + OLKStringDecoder16.decode("") + str;
					}
					this.tableRwas.put(stColName, categoryList);
					break;
				case 6:
					str = OLKStringDecoder16.decode("");
					categoryList = (String)this.tableRwas.get(stColName);
					if (categoryList == null) {
						categoryList = "";
					}
					if (categoryList.equals("")) {
						categoryList += str;
					} else {
						categoryList = categoryList + OLKStringDecoder16.decode("") + str;
					}
					this.tableRwas.put(stColName, categoryList);
					break;
				case 7:
					str = OLKStringDecoder16.decode("");
					categoryList = (String)this.tableRwas.get(stColName);
					if (categoryList == null) {
						categoryList = "";
					}
					if (categoryList.equals("")) {
						categoryList += str;
					} else {
						categoryList = categoryList + OLKStringDecoder16.decode("") + str;
					}
					this.tableRwas.put(stColName, categoryList);
					break;
				case 8: 
					str = OLKStringDecoder16.decode("");
					categoryList = (String)this.tableRwas.get(stColName);
					if (categoryList == null) {
						categoryList = "";
					}
					if (categoryList.equals("")) {
						categoryList += str;
					} else {
						categoryList = categoryList + OLKStringDecoder16.decode("") + str;
					}
					this.tableRwas.put(stColName, categoryList);
					break;
				case 9: 
					str = OLKStringDecoder16.decode("");
					categoryList = (String)this.tableRwas.get(stColName);
					if (categoryList == null) {
						categoryList = "";
					}
					if (categoryList.equals("")) {
						categoryList += str;
					} else {
						categoryList = categoryList + OLKStringDecoder16.decode("") + str;
					}
					this.tableRwas.put(stColName, categoryList);
					break;
				case 10: 
					str = OLKStringDecoder16.decode("");
					categoryList = (String)this.tableRwas.get(stColName);
					if (categoryList == null) {
						categoryList = "";
					}
					if (categoryList.equals("")) {
						categoryList += str;
					} else {
						categoryList = categoryList + OLKStringDecoder16.decode("") + str;
					}
					this.tableRwas.put(stColName, categoryList);
					break;
				case 21: 
					str = OLKStringDecoder16.decode("");
					categoryList = (String)this.tableRwas.get(stColName);
					if (categoryList == null) {
						categoryList = "";
					}
					if (categoryList.equals("")) {
						categoryList += str;
					} else {
						categoryList = categoryList + OLKStringDecoder16.decode("") + str;
					}
					this.tableRwas.put(stColName, categoryList);
					break;
				case 22: 
					str = OLKStringDecoder16.decode("");
					categoryList = (String)this.tableRwas.get(stColName);
					if (categoryList == null) {
						categoryList = "";
					}
					if (categoryList.equals("")) {
						categoryList += str;
					} else {
						categoryList = categoryList + OLKStringDecoder16.decode("") + str;
					}
					this.tableRwas.put(stColName, categoryList);
					break;
				case 23:
					str = OLKStringDecoder16.decode("");
					categoryList = (String)this.tableRwas.get(stColName);
					if (categoryList == null) {
						categoryList = "";
					}
					if (categoryList.equals("")) {
						categoryList += str;
					} else {
						categoryList = categoryList + OLKStringDecoder16.decode("") + str;
					}
					this.tableRwas.put(stColName, categoryList);
					break;
				case 24: 
					str = OLKStringDecoder16.decode("");
					categoryList = (String)this.tableRwas.get(stColName);
					if (categoryList == null) {
						categoryList = "";
					}
					if (categoryList.equals("")) {
						categoryList += str;
					} else {
						categoryList = categoryList + OLKStringDecoder16.decode("") + str;
					}
					this.tableRwas.put(stColName, categoryList);
				}
				// Unknown id bytes add no name but still consume their 4 bytes; skip past the end
				// of a ByteArrayInputStream only stops at the end.
				stream.skip(3L);
				i += 3;
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(t_stLocation + t_stMethodName + OLKStringDecoder16.decode("") + e.getMessage());
			e.printStackTrace();
		} finally{str = null;
		categoryList = null;}
	}

	/**
	 * Copies every entry of the parsed table into the matching field of this.objContact; unknown
	 * column names fall to the default case and are ignored. It returns objContact itself, or null
	 * if a stop was requested mid-copy.
	 */
	private ContactItems readDataTable(ArrayList row)
	{
		String t_stLocation = OLKContactsReader11$DataType.decode("");
		String t_stMethodName = OLKContactsReader11$DataType.decode("");
		try
		{
			// The table is the first and only element that readOlk15Contacts puts in its result
			// list.
			Hashtable tableRow = new Hashtable();
			tableRow = (Hashtable)row.get(0);
			for (Enumeration e = tableRow.keys(); e.hasMoreElements();)
			{
				String colName = "";
				if (CommonParam.isStopProcess) {
					return null;
				}
				colName = (String)e.nextElement();
				// Column names are matched by hash first, then by exact name
				switch (colName.hashCode())
				{
				// Case labels are String.hashCode values of the column names; the equals test
				// guards against another name with the same hash landing in the wrong field.
				case -2094794834:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.ItemId = ((String)tableRow.get(colName));
					}
					break;
				case -1811890507:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Spouse = ((String)tableRow.get(colName));
					}
					break;
				case -1808513205:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_MobileTelephoneNumber = ((String)tableRow.get(colName));
					}
					break;
				case -1807555727:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Suffix = ((String)tableRow.get(colName));
					}
					break;
				case -1788387735:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Interests = ((String)tableRow.get(colName));
					}
					break;
				case -1627166441:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_BusinessAddressStreet = ((String)tableRow.get(colName));
					}
					break;
				case -1615980427:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_CompanyLastFirstSpaceOnly = ((String)tableRow.get(colName));
					}
					break;
				case -1563210361:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_UserPhotoSourceFileNumber = ((String)tableRow.get(colName));
					}
					break;
				case -1560885061:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_JobTitle = ((String)tableRow.get(colName));
					}
					break;
				case -1525786064:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_IMAddress = ((String)tableRow.get(colName));
					}
					break;
				case -1502381376:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Custom1 = ((String)tableRow.get(colName));
					}
					break;
				case -1502381375:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Custom2 = ((String)tableRow.get(colName));
					}
					break;
				case -1502381374:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Custom3 = ((String)tableRow.get(colName));
					}
					break;
				case -1502381373:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Custom4 = ((String)tableRow.get(colName));
					}
					break;
				case -1502381372:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Custom5 = ((String)tableRow.get(colName));
					}
					break;
				case -1502381371:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Custom6 = ((String)tableRow.get(colName));
					}
					break;
				case -1502381370:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Custom7 = ((String)tableRow.get(colName));
					}
					break;
				case -1502381369:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Custom8 = ((String)tableRow.get(colName));
					}
					break;
				case -1470576665:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_AstrologicalSign = ((String)tableRow.get(colName));
					}
					break;
				case -1453318286:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Department = ((String)tableRow.get(colName));
					}
					break;
				case -1394955679:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_LastName = ((String)tableRow.get(colName));
					}
					break;
				case -1224706325:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_WorkEmail = ((String)tableRow.get(colName));
					}
					break;
				case -1212556869:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Business2TelephoneNumber = ((String)tableRow.get(colName));
					}
					break;
				case -1118191507:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_BusinessTelephoneNumber = ((String)tableRow.get(colName));
					}
					break;
				case -1081451468:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_BloodType = ((String)tableRow.get(colName));
					}
					break;
				case -1077088979:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_HomeAddressPostalCode = ((String)tableRow.get(colName));
					}
					break;
				case -1062001193:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_CompanyMainTelephoneNumber = ((String)tableRow.get(colName));
					}
					break;
				case -986921060:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_HomeAddressState = ((String)tableRow.get(colName));
					}
					break;
				case -831853554:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_BusinessHomePage = ((String)tableRow.get(colName));
					}
					break;
				case -722517812:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_PagerNumber = ((String)tableRow.get(colName));
					}
					break;
				case -683359263:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_HomeAddressCountry = ((String)tableRow.get(colName));
					}
					break;
				case -586512128:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_HomeAddressCity = ((String)tableRow.get(colName));
					}
					break;
				case -540737318:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Home2TelephoneNumber = ((String)tableRow.get(colName));
					}
					break;
				case -529289640:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_HomeAddressStreet = ((String)tableRow.get(colName));
					}
					break;
				case -428658580:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_BusinessAddressPostalCode = ((String)tableRow.get(colName));
					}
					break;
				case -357801726:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_BusinessAddressCountry = ((String)tableRow.get(colName));
					}
					break;
				case -197019171:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_HomeEmail = ((String)tableRow.get(colName));
					}
					break;
				case -126486637:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_OtherPhone1 = ((String)tableRow.get(colName));
					}
					break;
				case -126486636:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_OtherPhone2 = ((String)tableRow.get(colName));
					}
					break;
				case -126486635:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_OtherPhone3 = ((String)tableRow.get(colName));
					}
					break;
				case -126486634:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_OtherPhone4 = ((String)tableRow.get(colName));
					}
					break;
				case 65759:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Age = ((String)tableRow.get(colName));
					}
					break;
				case 24635263:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_BusinessAddressCity = ((String)tableRow.get(colName));
					}
					break;
				case 65803811:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Date1 = ((String)tableRow.get(colName));
					}
					break;
				case 65803812:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Date2 = ((String)tableRow.get(colName));
					}
					break;
				case 80818744:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Title = ((String)tableRow.get(colName));
					}
					break;
				case 115155230:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Category = ((String)tableRow.get(colName));
					}
					break;
				case 118503208:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_CompanyLastFirstNoSpace = ((String)tableRow.get(colName));
					}
					break;
				case 133463541:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_HomeAddress = ((String)tableRow.get(colName));
					}
					break;
				case 134381742:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_NickName = ((String)tableRow.get(colName));
					}
					break;
				case 197722395:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_BusinessAddressPostOfficeBox = ((String)tableRow.get(colName));
					}
					break;
				case 591135163:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Companies = ((String)tableRow.get(colName));
					}
					break;
				case 727193456:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Anniversary = ((String)tableRow.get(colName));
					}
					break;
				case 778778877:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_BusinessAddressState = ((String)tableRow.get(colName));
					}
					break;
				case 849385443:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_ContactNotesBody = ((String)tableRow.get(colName));
					}
					break;
				case 930265643:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_PrimaryTelephoneNumber = ((String)tableRow.get(colName));
					}
					break;
				case 1020940305:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_WorkWebAddress = ((String)tableRow.get(colName));
					}
					break;
				case 1134020253:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Birthday = ((String)tableRow.get(colName));
					}
					break;
				case 1159285896:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_CompanyName = ((String)tableRow.get(colName));
					}
					break;
				case 1175245280:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_MiddleName = ((String)tableRow.get(colName));
					}
					break;
				case 1221402822:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_BusinessFaxNumber = ((String)tableRow.get(colName));
					}
					break;
				case 1239806853:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.ParentId = ((String)tableRow.get(colName));
					}
					break;
				case 1254855345:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_OfficeLocation = ((String)tableRow.get(colName));
					}
					break;
				case 1560745055:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_HomeWebAddress = ((String)tableRow.get(colName));
					}
					break;
				case 1570603194:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_HomeAddressPostOfficeBox = ((String)tableRow.get(colName));
					}
					break;
				case 1674426734:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_HomeTelephoneNumber = ((String)tableRow.get(colName));
					}
					break;
				case 1724170783:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_Children = ((String)tableRow.get(colName));
					}
					break;
				case 1787011724:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_OtherEmail = ((String)tableRow.get(colName));
					}
					break;
				case 1877749383:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_HomeFaxNumber = ((String)tableRow.get(colName));
					}
					break;
				case 1889203188:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_BusinessAddress = ((String)tableRow.get(colName));
					}
					break;
				case 2088892879:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_AssistantTelephoneNumber = ((String)tableRow.get(colName));
					}
					break;
				case 2126884884:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_CompanyAndFullName = ((String)tableRow.get(colName));
					}
					break;
				case 2136803643:
					if (colName.equals(OLKContactsReader11$DataType.decode(""))) {
						this.objContact.m_FirstName = ((String)tableRow.get(colName));
					}
					break;
				// A name can hash to a listed value and still fail the equals check; like unlisted
				// names, it leaves objContact unchanged.
				default:
					break;
				}
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(t_stLocation + t_stMethodName + OLKContactsReader11$DataType.decode("") + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			t_stLocation = null;
			t_stMethodName = null;
		}
		// Returns the same object the caller already holds, so readAllContacts' reassignment does
		// not change which contact is processed.
		return this.objContact;
	}

	/**
	 * Gives the contact its ContactID, derives the computed fields, then hands it to the listener;
	 * the index argument is not used.
	 */
	private void ProcessSingleContact(int iCurrentIndex)
	{
		String t_stLocation = OLKStringDecoder16.decode("");
		String t_stMethodName = OLKStringDecoder16.decode("");
		ContactItems tempContact = null;
		int tempid = 0;
		int i = 0;
		Hashtable FolVsContacts = new Hashtable();
		try
		{
			tempContact = new ContactItems();
			// The ContactID combines reader id, mailbox id, parent id and item id; null parent or
			// item ids pass through as they came from the table.
			ContactID id = new ContactID(this.m_strReaderID, this.m_strMailBoxID, this.objContact.ParentId, this.objContact.ItemId);
			this.objContact.m_ContactID = id;
			if (CommonParam.isStopProcess) {
				return;
			}
			// SysMapContactProperties ignores the object passed in and returns this.objContact, so
			// from here on tempContact is the contact being processed.
			tempContact = SysMapContactProperties(tempContact);
			if (CommonParam.isStopProcess) {
				return;
			}
			tempContact = raiseEmailFoundEvent(tempContact, tempid);
			// Clearing objContact ends the contact's lifetime in this reader; readAllContacts
			// creates a fresh one for the next file.
			this.objContact = null;
			tempContact = null;
		}
		catch (Exception e)
		{
			LogFile.writeMsg(t_stLocation + t_stMethodName + OLKStringDecoder16.decode("") + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			t_stLocation = null;
			t_stMethodName = null;
		}
	}

	/**
	 * Sets the contact's folder type and class, computes its display folder path, registers a
	 * placeholder folder when the parent is unknown, and finally passes the contact to the event
	 * listener.
	 */
	private ContactItems raiseEmailFoundEvent(ContactItems objEmailItems, long tempid)
	{
		FolderObj objTempFdrObj = null;
		try
		{
			objEmailItems.m_ContactID.m_objFolderID.m_FolderType = FolderType.CONTACT;
			this.objContact.m_objIPMClassType = IPMClassType$enum_IPMClassType.CONTACT;
			// m_objHshTable is filled while folders are read, so Scan's folder-before-contact
			// order is what lets a parent be found here.
			if (this.m_objHshTable.containsKey(this.objContact.ParentId))
			{
				// Path is the tail of the source file name after its last decoded separator, a
				// decoded joiner, a segment of the mailbox name, and the separator-prefixed names
				// from getFolderPath.
				objEmailItems.m_FolderPath = (this.m_StrFileName.split(OLKContactsReader11$DataType.decode(""))[(this.m_StrFileName.split(OLKContactsReader11$DataType.decode("")).length - 1)] + OLKContactsReader11$DataType.decode("") + this.m_strMailBoxName.split(OLKContactsReader11$DataType.decode(""))[(this.m_StrFileName.split(OLKContactsReader11$DataType.decode("")).length - 1)] + getFolderPath(this.objContact.ParentId));
			}
			else
			{
				// Unknown parents get a numbered placeholder folder parented to the mailbox; it is
				// added to m_objHshTable, so later contacts with the same parent take the first
				// branch and reuse it.
				this.f_RecoveredFolderCnt += 1;
				objTempFdrObj = new FolderObj();
				objTempFdrObj.FolderId = this.objContact.ParentId;
				objTempFdrObj.ParentFolderId = this.m_strMailBoxID;
				objTempFdrObj.strFolderName = (OLKContactsReader11$DataType.decode("") + this.f_RecoveredFolderCnt + OLKContactsReader11$DataType.decode(""));
				this.m_objHshTable.put(objTempFdrObj.FolderId, objTempFdrObj);
				Folder f = new Folder(new FolderID(this.m_strReaderID, this.m_strMailBoxID, objTempFdrObj.FolderId), this.m_strMailBoxName, this.m_strMailBoxID, objTempFdrObj.strFolderName);
				f.m_folderPath = (this.m_StrFileName.split(OLKContactsReader11$DataType.decode(""))[(this.m_StrFileName.split(OLKContactsReader11$DataType.decode("")).length - 1)] + OLKContactsReader11$DataType.decode("") + this.m_strMailBoxName.split(OLKContactsReader11$DataType.decode(""))[(this.m_StrFileName.split(OLKContactsReader11$DataType.decode("")).length - 1)] + getFolderPath(objTempFdrObj.FolderId));
				// The placeholder Folder is stored under its FolderID's folder id, which equals
				// the contact's parent id, so it lines up with the parsed folders keyed the same
				// way.
				this.m_objOlkFolders.put(f.m_objFolderID.m_strFolderID, f);
			}
			// A limit-2 split keeps everything after the first match intact: A M B M C gives A and
			// B M C, so only the leading mailbox part is dropped.
			if (objEmailItems.m_FolderPath.contains(OLKContactsReader11$DataType.decode(""))) {
				String[] tempSubString = objEmailItems.m_FolderPath.split(OLKContactsReader11$DataType.decode(""), 2);
				if (tempSubString.length >= 1) {
					objEmailItems.m_FolderPath = tempSubString[1];
				} else {
					objEmailItems.m_FolderPath = tempSubString[0];
				}
				// One leading and one trailing separator character are trimmed; repeated
				// separators at either end survive.
				if (objEmailItems.m_FolderPath.startsWith(OLKContactsReader11$DataType.decode(""))) {
					objEmailItems.m_FolderPath = objEmailItems.m_FolderPath.substring(1, objEmailItems.m_FolderPath.length());
				}
				if (objEmailItems.m_FolderPath.endsWith(OLKContactsReader11$DataType.decode(""))) {
					objEmailItems.m_FolderPath = objEmailItems.m_FolderPath.substring(0, objEmailItems.m_FolderPath.length() - 1);
				}
			} else if (objEmailItems.m_FolderPath.contains(OLKContactsReader11$DataType.decode(""))) {
				String[] tempSubString = objEmailItems.m_FolderPath.split(OLKContactsReader11$DataType.decode(""), 2);
				if (tempSubString.length >= 1) {
					objEmailItems.m_FolderPath = tempSubString[1];
				} else {
					objEmailItems.m_FolderPath = tempSubString[0];
				}
				if (objEmailItems.m_FolderPath.startsWith(OLKContactsReader11$DataType.decode(""))) {
					objEmailItems.m_FolderPath = objEmailItems.m_FolderPath.substring(1, objEmailItems.m_FolderPath.length());
				}
				if (objEmailItems.m_FolderPath.endsWith(OLKContactsReader11$DataType.decode(""))) {
					objEmailItems.m_FolderPath = objEmailItems.m_FolderPath.substring(0, objEmailItems.m_FolderPath.length() - 1);
				}
			}
			else
			{
				// Without either marker, the first decoded-separator segment is treated as the
				// mailbox part and removed along with the separator that follows it; a path made
				// of only that segment becomes empty.
				String mailboxpath = objEmailItems.m_FolderPath.split(OLKContactsReader11$DataType.decode(""))[0];
				// replaceAll treats its first argument as a regular expression, so characters in
				// mailboxpath that are special in regex change what gets removed.
				objEmailItems.m_FolderPath = objEmailItems.m_FolderPath.replaceAll(mailboxpath + OLKContactsReader11$DataType.decode(""), "");
				if (objEmailItems.m_FolderPath.equals(mailboxpath)) {
					objEmailItems.m_FolderPath = objEmailItems.m_FolderPath.replace(mailboxpath, "");
				}
				if (objEmailItems.m_FolderPath.startsWith(OLKContactsReader11$DataType.decode(""))) {
					objEmailItems.m_FolderPath = objEmailItems.m_FolderPath.substring(1, objEmailItems.m_FolderPath.length());
				}
				if (objEmailItems.m_FolderPath.endsWith(OLKContactsReader11$DataType.decode(""))) {
					objEmailItems.m_FolderPath = objEmailItems.m_FolderPath.substring(0, objEmailItems.m_FolderPath.length() - 1);
				}
			}
			// Both branches swap one decoded separator for another, giving the listener a path in
			// a single separator style.
			if (objEmailItems.m_FolderPath.contains(OLKContactsReader11$DataType.decode(""))) {
				objEmailItems.m_FolderPath = objEmailItems.m_FolderPath.replace(OLKContactsReader11$DataType.decode(""), OLKContactsReader11$DataType.decode(""));
			} else {
				objEmailItems.m_FolderPath = objEmailItems.m_FolderPath.replace(OLKContactsReader11$DataType.decode(""), OLKContactsReader11$DataType.decode(""));
			}
			// A stop request here returns null before delivery, so the listener never sees a
			// half-processed contact.
			if (CommonParam.isStopProcess) {
				return null;
			}
			// The listener receives the contact object itself, not a copy; the caller clears its
			// own reference afterwards.
			this._eventListener.eventRaised(objEmailItems);
		}
		catch (Exception e)
		{
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		return objEmailItems;
	}

	/**
	 * Fills derived fields of this.objContact (parsed dates, body format, photo bytes, full name,
	 * company-and-name, initials, profession) and returns it, ignoring the parameter. Steps run in
	 * order, so a failure such as a missing photo file skips every later step.
	 */
	private ContactItems SysMapContactProperties(ContactItems objEmailItems)
	{
		String t_stLocation = OLKStringDecoderFactory.decode("");
		String t_stMethodName = OLKStringDecoderFactory.decode("");
		int tempid = 0;
		try
		{
			// Each date string is parsed only if present; an unparsable string leaves its date
			// value null after logging.
			if (this.objContact.m_Birthday != null) {
				this.objContact.m_BirthdayDateValue = convertStrToDateOfSemiColonSeparator(this.objContact.m_Birthday);
			}
			if (this.objContact.m_Anniversary != null) {
				this.objContact.m_AnniversaryDateValue = convertStrToDateOfSemiColonSeparator(this.objContact.m_Anniversary);
			}
			if (this.objContact.m_Date1 != null) {
				this.objContact.m_Date1DateValue = convertStrToDateOfSemiColonSeparator(this.objContact.m_Date1);
			}
			if (this.objContact.m_Date2 != null) {
				this.objContact.m_Date2DateValue = convertStrToDateOfSemiColonSeparator(this.objContact.m_Date2);
			}
			// m_BodyFormat is set here only when m_Body contains a decoded marker; the notes check
			// just below then sets it again in every case.
			if ((this.objContact.m_Body != null) && (this.objContact.m_Body.contains(OLKStringDecoderFactory.decode("")))) {
				this.objContact.m_BodyFormat = 2;
				this.objContact.m_RTFBody = this.objContact.m_Body;
			}
			// Notes containing either decoded marker are treated as HTML and copied to m_HTMLBody
			// with format 0; otherwise the format becomes 1 and m_Body is kept as it is.
			if (((this.objContact.m_ContactNotesBody != null) && (this.objContact.m_ContactNotesBody.contains(OLKStringDecoderFactory.decode("")))) || ((this.objContact.m_ContactNotesBody != null) && (this.objContact.m_ContactNotesBody.contains(OLKStringDecoderFactory.decode(""))))) {
				this.objContact.m_BodyFormat = 0;
				this.objContact.m_HTMLBody = this.objContact.m_ContactNotesBody;
			} else {
				this.objContact.m_BodyFormat = 1;
				this.objContact.m_Body = this.objContact.m_Body;
			}
			if (CommonParam.isStopProcess) {
				return null;
			}
			// The photo path is built from the reference string and the contact file's own path;
			// if that file does not exist, FileInputStream throws and the name fields below are
			// not derived.
			if (this.objContact.m_UserPhotoSourceFileNumber != null)
			{
				String userPhotoSourcepath = getContactImageSourceFilePath(this.objContact.m_UserPhotoSourceFileNumber, this.objContact.olkFilePath, true);
				File contactFile = new File(userPhotoSourcepath);
				FileInputStream fis = new FileInputStream(contactFile);
				// The buffer is sized from File.length and filled with one read call, and the
				// stream is closed in finally even if the read throws.
				byte[] tempcontact = new byte[(int)contactFile.length()];
				try
				{
					fis.read(tempcontact);
				}
				finally
				{
					fis.close();
				}
				this.objContact.userPhotoBytes = tempcontact;
			}
			// Starting from the empty string makes m_FullName non-null. With first and last names
			// only it is first name, decoded joiner, last name; with middle name too, each of the
			// first two is followed by the joiner.
			this.objContact.m_FullName = "";
			if (this.objContact.m_FirstName != null) {
				this.objContact.m_FullName = (this.objContact.m_FullName + this.objContact.m_FirstName + OLKStringDecoderFactory.decode(""));
			}
			if (this.objContact.m_MiddleName != null) {
				this.objContact.m_FullName = (this.objContact.m_FullName + this.objContact.m_MiddleName + OLKStringDecoderFactory.decode(""));
			}
			if (this.objContact.m_LastName != null) {
				this.objContact.m_FullName = (this.objContact.m_FullName + this.objContact.m_LastName);
			}
			// m_FullName cannot be null at this point, so the combined value is built whenever a
			// company name exists, even if no name parts were present.
			if ((this.objContact.m_CompanyName != null) && (this.objContact.m_FullName != null)) {
				this.objContact.m_CompanyAndFullName = (this.objContact.m_CompanyName + OLKStringDecoderFactory.decode("") + this.objContact.m_FullName);
			}
			// Initials receives the whole first name, not just its first letter.
			if (this.objContact.m_FirstName != null) {
				this.objContact.m_Initials = this.objContact.m_FirstName;
			}
			if (this.objContact.m_JobTitle != null) {
				this.objContact.m_Profession = this.objContact.m_JobTitle;
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(t_stLocation + t_stMethodName + OLKStringDecoderFactory.decode("") + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			String str1 = null;
			String str2 = null;
		}
		return this.objContact;
	}

	/**
	 * Picks one of two decoded SimpleDateFormat patterns depending on whether the string contains
	 * a decoded marker, and parses with it; any parse failure is logged and null is returned.
	 */
	private Date convertStrToDateOfSemiColonSeparator(String strDate)
	{
		Date dtDate = null;
		try
		{
			DateFormat formatter;
			if (strDate.contains(OLKStringDecoder16.decode("")))
			{
				// SimpleDateFormat is made per call, so no formatter instance is shared between
				// calls.
				formatter = new SimpleDateFormat(OLKStringDecoder16.decode(""));
				dtDate = formatter.parse(strDate);
			}
			else
			{
				formatter = new SimpleDateFormat(OLKStringDecoder16.decode(""));
				dtDate = formatter.parse(strDate);
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(getClass().getName() + OLKStringDecoder16.decode("") + OLKStringDecoder16.decode("") + OLKStringDecoder16.decode("") + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			DateFormat formatter = null;
		}
		return dtDate;
	}

	/**
	 * Builds a photo reference from a raw record: a 4-byte big-endian number after one skipped
	 * byte, then 16 bytes written as uppercase hex, joined by a decoded separator.
	 */
	private String getUserImageSourceFolderAndFileName(byte[] tempbuffer)
	{
		String t_stLocation = OLKStringDecoderFactory.decode("");
		String t_stMethodName = OLKStringDecoderFactory.decode("");
		InputStream stream = new ByteArrayInputStream(tempbuffer);
		String srcFileName = null;
		byte[] srcfileLength = new byte[4];
		try
		{
			stream.skip(1L);
			stream.read(srcfileLength);
			ByteBuffer wrapped = ByteBuffer.wrap(srcfileLength);
			int fileLength = wrapped.getInt();
			// Offset is the number of bytes consumed so far: for a 30-byte buffer, after skipping
			// 1 and reading 4, available is 25, so 30 - 25 = 5, and the decrement gives 4. The 16
			// bytes therefore start at offset 4.
			int offsetIndex = tempbuffer.length - stream.available();
			offsetIndex--;
			stream = new ByteArrayInputStream(tempbuffer);
			stream.skip(offsetIndex);
			byte[] sourcefileGuild = new byte[16];
			stream.read(sourcefileGuild);
			String guildvalue = "";
			// Each byte is masked to 0 to 255 so negative bytes print as two hex digits; values 0
			// to 15 produce a single digit and get a decoded prefix first, as in byte 0x0A giving
			// the prefix then A.
			for (int i = 0; i < sourcefileGuild.length; i++)
			{
				int j = sourcefileGuild[i] & 0xFF;
				if (j <= 15) {
					guildvalue = guildvalue + OLKStringDecoderFactory.decode("");
				}
				String hexcode = Integer.toHexString(j).toUpperCase();
				guildvalue = guildvalue + String.valueOf(hexcode);
			}
			guildvalue = guildvalue.replace(OLKStringDecoderFactory.decode(""), "");
			// The number comes first and the hex string second, which is the order
			// getContactImageSourceFilePath splits them back into.
			srcFileName = fileLength + OLKStringDecoderFactory.decode("") + guildvalue;
		}
		catch (Exception e)
		{
			LogFile.writeMsg(t_stLocation + t_stMethodName + OLKStringDecoderFactory.decode("") + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			stream = null;
			srcfileLength = null;
			String str1 = null;
			String str2 = null;
		}
		return srcFileName;
	}

	/**
	 * Rebuilds the photo file path from a reference made by getUserImageSourceFolderAndFileName:
	 * the number and hex string are split apart and the hex is regrouped into a separated string.
	 * It returns the empty string if any step throws.
	 */
	private String getContactImageSourceFilePath(String UserPhotoSourceFileNumber, String olkFilePath, boolean isRoot)
	{
		String t_stLocation = OLKContactsReader11$DataType.decode("");
		String t_stMethodName = OLKContactsReader11$DataType.decode("");
		String destPath = "";
		try
		{
			// A reference with no decoded separator leaves one part, so reading parts[1] throws;
			// the catch logs it and the empty path makes the later FileInputStream fail.
			String[] parts = UserPhotoSourceFileNumber.split(OLKContactsReader11$DataType.decode(""));
			String part1 = parts[0];
			String part2 = parts[1];
			// Insert positions account for earlier inserts, so 32 hex digits become groups of 8,
			// 4, 4, 4 and 12 separated by the decoded character.
			String guild = new StringBuilder(part2).insert(8, OLKContactsReader11$DataType.decode("")).insert(13, OLKContactsReader11$DataType.decode("")).insert(18, OLKContactsReader11$DataType.decode("")).insert(23, OLKContactsReader11$DataType.decode("")).toString();
			// Keeps the contact file path up to one character before the first occurrence of a
			// decoded marker; if the marker is missing, indexOf returns -1 and substring throws.
			destPath = olkFilePath.substring(0, olkFilePath.indexOf(OLKContactsReader11$DataType.decode("")) - 1);
			// Only when isRoot is set are the decoded folder names, the number and the regrouped
			// hex appended; otherwise the trimmed contact path alone is returned.
			if (isRoot)
			{
				destPath = destPath + OLKContactsReader11$DataType.decode("");
				destPath = destPath + OLKContactsReader11$DataType.decode("") + part1 + OLKContactsReader11$DataType.decode("") + guild + OLKContactsReader11$DataType.decode("");
			}
		}
		catch (Exception e)
		{
			LogFile.writeMsg(t_stLocation + t_stMethodName + OLKContactsReader11$DataType.decode("") + e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			t_stLocation = null;
			t_stMethodName = null;
		}
		return destPath;
	}

	/**
	 * Returns null; the source path is set only through the constructor.
	 */
	@Override
	public String getSource() {
		return null;
	}

	/**
	 * Has no effect; the destination path is fixed by the constructor.
	 */
	@Override
	public void setDestinationPath(String pstrDestinationPath) {

	}

	@Override
	public void setReaderParam(Object pobjReaderParam) {

	}

	/**
	 * Delegates to Scan with null parameters, which Scan does not read, so both entry points
	 * behave the same.
	 */
	@Override
	public void scan()
	{
		Scan(null);
	}

	/**
	 * Has no effect and does not throw; the scanned paths come from the constructor.
	 */
	@Override
	public void setSource(String pstrFinalPathToScan) throws FileNotFoundException
	{

	}

	@Override
	public void dispose(){}

	@Override
	public IEventListener getEventListener()
	{
		return this._eventListener;
	}

	/**
	 * Must be called before scan so raiseEmailFoundEvent has a listener to deliver each contact
	 * to.
	 */
	@Override
	public void setEventListener(IEventListener peventListener)
	{
		this._eventListener = peventListener;

	}
}
