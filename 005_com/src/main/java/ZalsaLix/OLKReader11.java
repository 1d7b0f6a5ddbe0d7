/*
 * Turns a source directory tree of small binary record files into folder, mail, calendar and
 * contact events for a listener. scan() derives a mailbox id from the source path, reads every
 * folder record into m_objHshTable and announces each as a Folder, then, depending on the
 * CommonParam export flags, parses message files, writes an EML file per mail and raises each
 * Mail, and hands calendars and contacts to OLKCalendarReader11 and OLKContactsReader11, which
 * share the same folder table. Parsing keeps its state in the fields raf, f_objBreader and
 * tableRwas, so readOlk14File must run before the helpers that read those fields. Most steps poll
 * CommonParam.isStopProcess and return early when it is set, and most methods log exceptions and
 * return what they have built so far.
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
import java.util.Set;
import java.util.UUID;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;

/**
 * One instance reads one source directory. Its parsing helpers share the open file and the current
 * value table held in instance fields, so one instance cannot parse two files at the same time
 * without one parse overwriting the other's state.
 */
public class OLKReader11 implements IOLKReader  {
	
	/**
	 * Receives Folder and Mail objects and the status events; it must be set before scan(),
	 * because scan's finally block calls it without a null check.
	 */
	private IEventListener m_eventListener = null;

	/**
	 * Holds the last match recorded by searchFoldersDirectory; scan clears it to null in its
	 * finally block.
	 */
	private String m_StrFoldersDirectoryPath = null;
	/**
	 * Holds the last match recorded by searchDirectory. scan clears it to null before each search,
	 * so a directory found for one kind of item is not returned as the result of the next search
	 * when that search finds nothing.
	 */
	private String m_StrMessageDirectoryPath = null;
	/**
	 * Set to true by SysMapEmailProperties when a mail's EML was copied from its own source file;
	 * raiseEmailFoundEvent then skips createEml so the file is not written twice.
	 */
	private boolean blIscreateEml = false;
	/**
	 * raf and f_objBreader are the open file and its channel. They share one position, so reads
	 * through raf and position() calls on the channel can be interleaved. m_strReaderID is static,
	 * so each new instance replaces the reader id seen by all instances. f_Row is a fresh list for
	 * each folder file, and m_objOlkFolders maps folder id to Folder.
	 */
	public FileChannel f_objBreader =null; public String m_strSrcFilePath =null ; public EmailItem objEmail =null; public RandomAccessFile raf = null; public String m_strTempFolderPath = null; public ArrayList DataTable_2 =new ArrayList<>(); public ArrayList f_Row =null; public String m_strDestFolderPath =null; private String m_StrFileName =""; public String m_strMailBoxID =null; public Hashtable m_objOlkFolders =new Hashtable<>(); public static String m_strReaderID =null; private StatusEventObject m_objEventObject =null;
	private String m_strMailBoxName ="";
	/**
	 * Ids of folders counted as attached to an announced parent; root parents are added here when
	 * first met, so their children qualify.
	 */
	private ArrayList<String> lstraisedFolders = new ArrayList<String>();
	/**
	 * Ids of folders announced before their parent had been recorded in lstraisedFolders.
	 */
	private ArrayList<String> lstWaitingFolders = new ArrayList<String>();
	/**
	 * True once scan starts; ProcessSingleMail records the folder-to-mail mapping only while it is
	 * set.
	 */
	private boolean m_blScanningIsInProgress = false;
	/**
	 * Counts folders created for mails whose parent id is not in m_objHshTable; the count forms
	 * part of each such folder's name.
	 */
	private int f_RecoveredFolderCnt = 0;
	/**
	 * Maps folder id to FolderObj. It is filled from folder records and from recovered folders,
	 * and is handed by reference to the calendar and contacts readers so their items resolve the
	 * same folder paths.
	 */
	private Hashtable m_objHshTable = new Hashtable<>();
	/**
	 * tableRwas is the column-to-value table of the file currently parsed; readOlk14File replaces
	 * it for every file, and every other parsing helper writes into it. folderNameDataTable
	 * collects each parsed table.
	 */
	private Hashtable tableRwas =null; private ArrayList folderNameDataTable = new ArrayList();
	/**
	 * Set when decoding an attachment runs out of memory; readAllMessages resets it before each
	 * file.
	 */
	private boolean isMemoryFull = false;
	/**
	 * Per parent folder id, maps each MailID to the source file path it was read from.
	 */
	private Hashtable<String,Hashtable<MailID,String>> m_dicMappingFlderToMail = new Hashtable<String,Hashtable<MailID,String>>();
	
	/**
	 * Gives the reader a new random id, which also becomes the shared static m_strReaderID. The
	 * temporary folder path is taken from strDestFolderPath, so temporary output goes to the
	 * destination folder.
	 */
	public OLKReader11(String SourcePath, String strSrcFilePath, String strDestFolderPath, String strTempFolderPath) {
		m_strSrcFilePath =strSrcFilePath; m_strDestFolderPath =strDestFolderPath; m_strTempFolderPath =strDestFolderPath; m_strReaderID =UUID.randomUUID().toString(); if (m_objEventObject ==null) {m_objEventObject =new StatusEventObject(); }
	}
	
	
	@Override
	public void scan() {
		ArrayList DataTable =null; ArrayList RefTable =null; String strBaseDirectory =null;
		File[] f_srcDirectories;
		try	{
			if (CommonParam.isStopProcess ==true) {return; }
			m_blScanningIsInProgress =true;
			strBaseDirectory =m_strSrcFilePath;
			m_StrFileName =m_strSrcFilePath;
			// Must run before anything that builds ids, because it sets m_strMailBoxID and
			// m_strMailBoxName.
			raiseMailboxFoundEvent();
			if (CommonParam.isStopProcess ==true) {return; }
			f_srcDirectories = getDirectoriesOnly(m_strSrcFilePath);
			if (CommonParam.isStopProcess ==true) {return; }
			// The first subdirectory whose absolute path contains the search text becomes the root
			// handed to readAllFolders.
			String strFoldersDirecetoryPath =searchFoldersDirectory(f_srcDirectories, DataTableStrings.decode(""));
				if (CommonParam.isStopProcess ==true) {return; }
				readAllFolders(strFoldersDirecetoryPath);
			if (CommonParam.isStopProcess ==true) {return; }
			// Cleared so that a search that finds nothing returns null and not a path left over
			// from an earlier search.
			m_StrMessageDirectoryPath =null;
			if (CommonParam.isboolExportAsMails ==true) {
				String strMessageDirectoryPath =searchDirectory(f_srcDirectories, DataTableStrings.decode(""));
				if (CommonParam.isStopProcess ==true) {return; }
				// When no message directory is found, the mail stage is skipped and scanning goes
				// on with calendars.
				if ((strMessageDirectoryPath == null) || (strMessageDirectoryPath.isEmpty())) {} else {
					readAllMessages(strMessageDirectoryPath);
				if (CommonParam.isStopProcess ==true) {return; }
				}
			}
			// Drops the tables collected while folders and mails were parsed; no later stage of
			// this reader parses files itself.
			folderNameDataTable =null;
			m_StrMessageDirectoryPath =null;
			if (CommonParam.isboolExportAsCalendar ==true) {
				String strMessageDirectoryPath =searchDirectory(f_srcDirectories, DataTableStrings.decode(""));
				if (strMessageDirectoryPath == null) {
					return;
				}
	
				if (CommonParam.isStopProcess ==true) {return; }
					// The calendar reader gets the source path as both of its first two arguments,
					// plus the temporary path and the directory found by the search.
					OLKCalendarReader11 objCalReader =new OLKCalendarReader11(m_strSrcFilePath, m_strSrcFilePath, m_strTempFolderPath, strMessageDirectoryPath);
					objCalReader.m_StrFileName =m_strSrcFilePath;
	
					objCalReader.raiseMailboxFoundEvent();
					objCalReader.setEventListener(m_eventListener);
	
					// Sharing the table by reference lets calendar items resolve parent folders
					// read by this reader, and lets any folder the calendar reader adds be seen
					// here.
					objCalReader.m_objHshTable =m_objHshTable;
				if (CommonParam.isStopProcess ==true) {return; }
				objCalReader.readAllCalendars(strMessageDirectoryPath);
					if (CommonParam.isStopProcess ==true) {return; }
						objCalReader =null;
			}
	
			m_StrMessageDirectoryPath =null;
			if (CommonParam.isboolExportAsContacts ==false) {
				return;
			}
			// The message-directory field was cleared just before, so a null result means no
			// contacts directory exists and the method returns.
			String strMessageDirectoryPath =searchDirectory(f_srcDirectories, DataTableStrings.decode(""));
			if (strMessageDirectoryPath == null) {
				return;
			}
	
			if (CommonParam.isStopProcess ==true) {return; }
				OLKContactsReader11 objContactsReader =new OLKContactsReader11(m_strSrcFilePath, m_strSrcFilePath, m_strTempFolderPath, strMessageDirectoryPath);
				objContactsReader.m_StrFileName =m_strSrcFilePath;
	
				objContactsReader.raiseMailboxFoundEvent();
				objContactsReader.setEventListener(m_eventListener);
	
				// Shares the folder table in the same way as for the calendar reader.
				objContactsReader.m_objHshTable =m_objHshTable;
			if (CommonParam.isStopProcess ==true) {return; }
				objContactsReader.readAllContacts(strMessageDirectoryPath);
			if (CommonParam.isStopProcess ==false) {	
				objContactsReader =null;
			}
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		finally {
			// Completed is raised on every exit that is not a stop, including early returns when a
			// calendar or contacts directory is not found, and after an exception that was caught
			// and logged.
			if (CommonParam.isStopProcess ==false) {
				m_objEventObject.setStatus(StatusEventObject.Status.Completed); m_eventListener.eventRaised(m_objEventObject);
			}
			m_StrFoldersDirectoryPath =null; DataTable =null; RefTable =null; strBaseDirectory =null; f_srcDirectories =null;
		}
	}
	
	/**
	 * Derives the mailbox id from String.hashCode of the file path, written in decimal, so the
	 * same path always gives the same id. A negative hash gives an id starting with a minus sign.
	 * The mailbox name is the whole path, because substring(0) returns the full string.
	 */
	private void raiseMailboxFoundEvent() {
		try {
			m_strMailBoxID =String.valueOf(m_StrFileName.hashCode());
				m_strMailBoxName =m_StrFileName.substring(0);
				
				MailboxID objID =new MailboxID(m_strReaderID, m_strMailBoxID);
				Mailbox objMailboxNew =new Mailbox(objID, m_strMailBoxName);   objMailboxNew =null;   	
			}
			catch(Exception ex) {
				LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
			}
	}
	
	/**
	 * Returns the direct subdirectories of strDirectory in the order File.listFiles gives, which
	 * is not specified. The result is null when the path is not a directory or cannot be listed.
	 */
	public File[] getDirectoriesOnly(String strDirectory) {
		File[] f_srcDirectories =null;
		try
		{					
			f_srcDirectories =new File(strDirectory).listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					return file.isDirectory();
				}
			});
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
	return f_srcDirectories;
	}
	
	/**
	 * Depth-first search. A child whose absolute path contains strText is returned at once.
	 * Otherwise the search recurses into the child, and any match found there is stored in
	 * m_StrMessageDirectoryPath while the loop goes on with later siblings. When the loop ends,
	 * the field's current value is returned: the most recently stored match, or whatever it held
	 * before the call. Because the whole absolute path is tested, text in an ancestor's name
	 * matches the first child examined.
	 */
	public String searchDirectory(File[] f_srcDirectories, String strText) {
		try	{
			// A null array, from a directory that could not be listed, throws here; the exception
			// is caught below and the field's current value is returned.
			for (File d : f_srcDirectories) {
				if (CommonParam.isStopProcess ==true) {return null; }
				if ((d.getAbsolutePath().contains(strText))) {
					m_StrMessageDirectoryPath =d.getAbsolutePath();
					return m_StrMessageDirectoryPath;
				}
				else {
					searchDirectory(getDirectoriesOnly(d.getAbsolutePath()), strText);
				}
			}
		}
		catch(Exception ex) {

			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}

		return m_StrMessageDirectoryPath;
	}
	
	/**
	 * Same search as searchDirectory, but records matches in m_StrFoldersDirectoryPath, so a
	 * folder search and a message search do not overwrite each other's results.
	 */
	public String searchFoldersDirectory(File[] f_srcDirectories, String strText) {
		try	{
			for (File d : f_srcDirectories) {
				if (CommonParam.isStopProcess ==true) {return null; }
				if ((d.getAbsolutePath().contains(strText))) {
					m_StrFoldersDirectoryPath =d.getAbsolutePath();
					return m_StrFoldersDirectoryPath;
				}
				else {
					searchFoldersDirectory(getDirectoriesOnly(d.getAbsolutePath()), strText);
				}
			}
		}
		catch(Exception ex) {

			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}

		return m_StrFoldersDirectoryPath;
	}
	
	/**
	 * Goes down exactly four levels of subdirectories below the message directory, then treats
	 * every entry in each fourth-level directory as one message file. Each file is parsed into a
	 * value table, copied into objEmail, and passed to ProcessSingleMail. Any exception ends the
	 * whole walk, not just the current file.
	 */
	private void readAllMessages(String strMessageDirectoryPath) {
		int m = 1; long intCnt = 0;
		try {
            	
			ArrayList<String> strSubDirectoryPath =readDirectory(strMessageDirectoryPath);
            for(int i = 0; i < strSubDirectoryPath.size(); i++)
            {
        	if (CommonParam.isStopProcess ==true) {return; }
        		String strSubDirectory =strSubDirectoryPath.get(i);
        		ArrayList<String> strRootDirectories =readDirectory(strSubDirectory);
        	    for(int j = 0; j < strRootDirectories.size(); j++)
        	    {
              	if (CommonParam.isStopProcess ==true) {return; }
        	    	String strRootDirectory =strRootDirectories.get(j);
        	    	ArrayList<String> strSubRootDirectories =readDirectory(strRootDirectory);
              		for(int z = 0; z < strSubRootDirectories.size(); z++)
                    {
                  	if (CommonParam.isStopProcess ==true) {return; }
                  		ArrayList<String> strAllSubDirectoryList =readDirectory(strSubRootDirectories.get(z));
                  		for(int k = 0; k < strAllSubDirectoryList.size(); k++)
                  		{
						String strSubRootDirectory =AesStringDecryptor.decrypt(""); File outputFile = null;
						String strAllSubDirectories =strAllSubDirectoryList.get(k);
						// The two-argument getAllFiles lists every entry directly in the
						// directory, directories included, and returns null if the path cannot be
						// listed.
						File[] listFiles =getAllFiles(strAllSubDirectories, strSubRootDirectory);
						for(File file : listFiles)
						{
							isMemoryFull =false;
							outputFile = file;
                            // The table is built before the demo check, so in demo mode the file
                            // that reaches the limit is still parsed, though it is not mapped or
                            // raised.
                            ArrayList dtb = readOlk14File(file.getAbsolutePath());
    
                            // In demo mode m starts at 1 and the method returns once m reaches 26.
                            // Files 1 to 25 pass the check with m going from 1 to 25, and the 26th
                            // file finds m equal to 26 and ends the walk.
                            if (CommonParam.m_StrIsDemoVersion.equals(AesStringDecryptor.decrypt("")))
                            {
								if (m >= 26) {
									return;
								}
								m++;
                            }
                            if (CommonParam.isStopProcess ==true) {return; }
                            if (dtb.isEmpty()) {
                            	file.delete();
                            }
            		    	// A new EmailItem must be in the field before readDataTable, which
            		    	// fills that field and returns it. olkFilePath is set first so that
            		    	// the later attachment and source-file lookups can find files next to
            		    	// this one.
            		    	objEmail =new EmailItem();
            		    	objEmail.olkFilePath = file.getAbsolutePath();
                            objEmail =readDataTable(dtb);
							if (CommonParam.isStopProcess ==true) { return; }
							ProcessSingleMail(intCnt);
							if (CommonParam.isStopProcess ==true) { return; }
							objEmail =null;
						}
        		    	strAllSubDirectories =null;
        		    	strSubRootDirectory =null; outputFile =null;
                  		}
                    }
            		strRootDirectory =null;
            		strSubRootDirectories =null;
        	    }
            	strSubDirectory =null;
            }
		}
		catch (Exception ex) {

			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
	}
	
	
	/**
	 * Counts entries with the same four-level walk as readAllMessages. The total is a short, so
	 * more than 32767 entries wraps around: 32768 entries gives -32768.
	 */
	private short getAllMessageCount(String strMsgDirectoryPath) {
		short shrCntFiles = 0; File[] listFiles =null;
		try {
            	
			ArrayList<String> strSubDirectoryPath =readDirectory(strMsgDirectoryPath);
            for(int i = 0; i < strSubDirectoryPath.size(); i++)
            {
        		ArrayList<String> strRootDirectories =readDirectory(strSubDirectoryPath.get(i));
        	    for(int j = 0; j < strRootDirectories.size(); j++)
        	    {
					ArrayList<String> strSubRootDirectories =readDirectory(strRootDirectories.get(j));
              		for(int z = 0; z < strSubRootDirectories.size(); z++)
                    {
              			ArrayList<String> strAllSubDirectoryList =readDirectory(strSubRootDirectories.get(z));
              			for(int k = 0; k < strAllSubDirectoryList.size(); k++)
              			{
						String strSubRootDirectory =DataTableStrings.decode("");
						String strAllSubDirectories =strAllSubDirectoryList.get(k);
						listFiles =getAllFiles(strAllSubDirectories, strSubRootDirectory);
						shrCntFiles += listFiles.length;
						listFiles =null;
              			}
                    }
        	    }
            }
		}
		catch (Exception ex) {

			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		return shrCntFiles;
	}
	
	/**
	 * Builds a Mail whose id combines the reader id, the mailbox id, the mail's parent folder id
	 * and its item id, fills it from objEmail, records where it came from, and raises it. The same
	 * MailID object goes into both id fields, so a change made through one, such as the folder
	 * type set in raiseEmailFoundEvent, shows through the other.
	 */
	private void ProcessSingleMail(long intCnt) {
		Mail objMail = null; 
		MailID objMailID =null; Hashtable f_attachmentFileNo =new Hashtable(); byte[] bytearr1 =null; byte[] bytearrnew =null;
		try {
        objMail =new Mail();
		MailID mid = new MailID(m_strReaderID, m_strMailBoxID, objEmail.ParentId, objEmail.ItemId);
		objMail.m_objMailID =mid;
		objMail.m_objMail_ID =mid;
        objMail =SysMapEmailProperties(objMail);
		if(m_blScanningIsInProgress) {
			// The first mail seen for a parent folder creates that folder's inner table; later
			// mails are added to the existing one, and a duplicate MailID replaces the earlier
			// path.
			if (m_dicMappingFlderToMail.containsKey(objEmail.ParentId) ==false) {
		        Hashtable hshtbl = new Hashtable();
		        hshtbl.put(mid, objEmail.olkFilePath);
		        m_dicMappingFlderToMail.put(objEmail.ParentId, hshtbl);
		        hshtbl = null;
			}
			else {
		        m_dicMappingFlderToMail.get(objEmail.ParentId).put(mid, objEmail.olkFilePath);
			}
		}
		if (CommonParam.isStopProcess ==true) { return; }
		objMail =raiseEmailFoundEvent(objMail, intCnt); objMail =null;
		}
		catch(Exception ex) {

			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		} finally {
		objMail =null;        }
	}
	
	/**
	 * Works out the folder path shown for the mail, then writes its EML and passes it to the
	 * listener. A parent id not yet in m_objHshTable gets a recovered folder under the mailbox.
	 * That folder is registered in the table, so later mails with the same parent take the first
	 * branch, and it is stored in m_objOlkFolders, not sent to the listener here.
	 */
	private Mail raiseEmailFoundEvent(Mail objMail, long intCnt) {
		String strLdarestFolder =null;
		String[] f_strFolderPath =null; Mail objMailNew =null; FolderObj objFolderObjNew =null; FolderObj objFolderObj =null;
		try {
            objMail.m_objMail_ID.m_objFolderID.m_FolderType =FolderType.NOTE;
			if (m_objHshTable.containsKey(objEmail.ParentId) ==true) {
				// Takes the last piece of the file name when split on the delimiter.
				// m_strMailBoxName is the same string as m_StrFileName, so indexing its split
				// pieces with the length of m_StrFileName's split pieces picks the matching last
				// piece.
				strLdarestFolder =m_StrFileName.split(DataTableStrings.decode(""))[m_StrFileName.split(DataTableStrings.decode("")).length -1];
				objMail.FolderPath =strLdarestFolder + DataTableStrings.decode("") + m_strMailBoxName.split(DataTableStrings.decode(""))[m_StrFileName.split(DataTableStrings.decode("")).length -1] + getFolderPath(objEmail.ParentId);
			}
			else {
				// the parent folder is unknown, so a recovered folder is created for it
				f_RecoveredFolderCnt++;
				// Recovered folders sit directly under the mailbox, and their names embed the
				// running count, so each one gets a different name.
				objFolderObjNew =new FolderObj(); objFolderObjNew.FolderId =objEmail.ParentId; objFolderObjNew.ParentFolderId =m_strMailBoxID; objFolderObjNew.strFolderName =DataTableStrings.decode("") + f_RecoveredFolderCnt + DataTableStrings.decode("");
				m_objHshTable.put(objFolderObjNew.FolderId, objFolderObjNew);
				FolderID foldrid = new FolderID(m_strReaderID, m_strMailBoxID, objFolderObjNew.FolderId);
				Folder objFolder =new Folder(foldrid, m_strMailBoxName, m_strMailBoxID, objFolderObjNew.strFolderName);
				strLdarestFolder =m_StrFileName.split(DataTableStrings.decode(""))[m_StrFileName.split(DataTableStrings.decode("")).length -1];
				objFolder.m_folderPath =strLdarestFolder + DataTableStrings.decode("") + m_strMailBoxName.split(DataTableStrings.decode(""))[m_StrFileName.split(DataTableStrings.decode("")).length -1] + getFolderPath(objFolderObjNew.FolderId);
				m_objOlkFolders.put(objFolder.m_objFolderID.m_strFolderID, objFolder);
			    objFolder =null;
				}
			strLdarestFolder =null; objFolderObjNew =null; objFolderObj =null;
			// After splitting, only the second piece is kept, without its first character; when
			// the split yields a single piece, the whole path stays as it is.
			if (objMail.FolderPath.contains(DataTableStrings.decode("")))
				f_strFolderPath =objMail.FolderPath.split(DataTableStrings.decode(""));
			else 
				f_strFolderPath =objMail.FolderPath.split(DataTableStrings.decode(""));
			if (f_strFolderPath.length >1) 
				objMail.FolderPath =f_strFolderPath[1].substring(1, f_strFolderPath[1].length());
			else
				objMail.FolderPath =f_strFolderPath[0];
			f_strFolderPath =null;
			// blIscreateEml reflects the mail just mapped: true means SysMapEmailProperties
			// already wrote the EML from the mail's own source file.
			if (blIscreateEml ==false) {
				objMail =createEml(objMail, intCnt); objMailNew =null;
			}
	        // A stop request during createEml makes it return null, and this check returns before
	        // the listener is called with that null.
	        if (CommonParam.isStopProcess ==true) { return null; }
			m_eventListener.eventRaised(objMail);
		}
		catch(Exception ex) {

			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		} finally {
			strLdarestFolder =null;
		f_strFolderPath =null; objMailNew =null; objFolderObjNew =null; objFolderObj =null;        }
		return objMail;
	}
	
	/**
	 * Writes the mail as an EML file named by getGenericEMLName in the destination folder, through
	 * MailManipulator, which uses the temporary folder path. The path is stored on the returned
	 * Mail. On an exception the mail comes back without an EML path, and the two temporary-folder
	 * strings appear only in the log message.
	 */
	private Mail createEml(Mail objMail, long intCnt)
	{
		String strTempFolder =RecordStringDecoder.decode("");
		String strSubTempFolder = RecordStringDecoder.decode("");
		try
		{
            String strMailID =getGenericEMLName(objMail.m_objMailID, intCnt);
			String strE3MailFilePath =m_strDestFolderPath + RecordStringDecoder.decode("") + strMailID;
			MailManipulator OBJD = new MailManipulator();
    				if (CommonParam.isStopProcess ==true) {return null; }
    				objMail =OBJD.convertEmailItemToEml(objMail, strE3MailFilePath, m_strTempFolderPath, 0);
					if (CommonParam.isStopProcess ==true) {return null; }
    				OBJD = null;
                objMail.m_strEMLFilePath =strE3MailFilePath;
		}
		catch(Exception ex) {
			LogFile.writeMsg(strTempFolder + RecordStringDecoder.decode("") + strSubTempFolder + RecordStringDecoder.decode("") + ex.getMessage()); ex.printStackTrace();
		}
        return objMail;
	}
	
	
	/**
	 * Builds a path by walking from a folder up through its parents, putting each name, with a
	 * leading delimiter, in front of what has been built. For example, if folder 5 is named Inbox
	 * with parent 2, and folder 2 is named Root with parent 0, the result is delimiter, Root,
	 * delimiter, Inbox. The walk stops at an id of zero or less. A non-numeric id or one not in
	 * m_objHshTable throws, and the exception is caught, so the path built up to that point is
	 * returned. A recovered folder's parent is the mailbox hash, which ends the walk in one of
	 * these two ways.
	 */
	private String getFolderPath(String strFolerID) {
		String strFolderPath =""; FolderObj objFolderObj =null;
		try	{
		do {
	    		if (Integer.parseInt(strFolerID) <=0) {
	    			return strFolderPath;
	    		}
	    		objFolderObj =(FolderObj) m_objHshTable.get(strFolerID);				
	    		strFolerID =objFolderObj.ParentFolderId;
	    		strFolderPath =RecordStringDecoder.decode("") + objFolderObj.strFolderName + strFolderPath;
		} while (strFolerID != RecordStringDecoder.decode(""));
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		} finally {
			objFolderObj =null;
		}
		return strFolderPath;
	}
	
	/**
	 * Copies every field of objEmail into the Mail, builds the attachment list from the delimited
	 * attachment columns and the attachment source files, and computes the mail size. If the mail
	 * has its own message source file, that file is written out as the EML and parsed again, which
	 * replaces many of the values set here.
	 */
	private Mail SysMapEmailProperties(Mail objMail)
	{
		int intAttachmentSize =0;
		String[] arrAttachNames =null; Attachment objEmailAtt =null;

		String[] arrAttachmentSorceFileNo =null; File file =null; InputStream is =null; String decodedSourceFile =null; byte[] bByte =null; byte[] bByteUper =null; AttachmentID attid = null; File EmlFile =null; FileOutputStream f_objAttFile =null; FileInputStream mydata =null; int intBodyLength = 0; String[] SenderDetails =null; String[] arryToDet =null; Mail objmailNew =null; String strNamess =null;
		try	{
		objMail.Subject =objEmail.Subject;
		objMail.ConversationTopic =objEmail.Subject;
    objMail.To =objEmail.To;
    objMail.CC =objEmail.CC;
    objMail.BCC =objEmail.Bcc;
    objMail.m_Categories =objEmail.m_Categories;
	objMail.UnRead =objEmail.Unread;
    // With no importance value the mail gets 1. The two recognised values give 2 and 0, and any
    // other value leaves the Mail's own default.
    if((objEmail.m_Importance ==null) || (objEmail.m_Importance.isEmpty()))
    {
    	objMail.Importance =1;
    }
    else
    {
    	if (objEmail.m_Importance.equals(AesStringDecryptor.decrypt(""))) {
    		objMail.Importance = 2;
    	}
    	else if (objEmail.m_Importance.equals(AesStringDecryptor.decrypt(""))) {
    		objMail.Importance = 0;
    	}
    }

    if ((objEmail.Body !=null) && (objEmail.Body.contains(AesStringDecryptor.decrypt(""))))
    {
    	objMail.BodyFormat =2;
    	objMail.RTFBody =objEmail.Body;
    }
    // A body containing either of the two markers is stored as HTML; any other body, including a
    // null one, goes to the plain Body field.
    if ((objEmail.Body !=null) && ((objEmail.Body.contains(AesStringDecryptor.decrypt(""))) || (objEmail.Body.contains(AesStringDecryptor.decrypt("")))))
    {
    	objMail.BodyFormat =0;
    	objMail.HTMLBody =objEmail.Body;
    }
    else
    {
    	objMail.BodyFormat =1;
    	objMail.Body =objEmail.Body;
    }


                   if (objEmail.From !=null){
	            // The sender string is split into address and name. With one piece only the
	            // address is set, and an empty first piece leaves the address unset.
	            SenderDetails =objEmail.From.split(AesStringDecryptor.decrypt(""));
				if (SenderDetails[0].equals("") ==false)
    			{
	            	objMail.SenderEmailAddress =SenderDetails[0];
    			}
				if ((SenderDetails.length ==2) && ( SenderDetails[1].equals("") ==false))
    			{
					objMail.SenderName =SenderDetails[1];
    			}
                   }
                   objMail.ReceivedDateTime =objEmail.ReceivedTime;
                   objMail.SentOn =objEmail.SentTime;
                   objMail.InternetMessageID =objEmail.MessageId;
                   objMail.TransportMessageHeader =objEmail.HeaderInfo;

      	// The attachment count comes from the AttachmentCount text. Names and source file numbers
      	// come from delimited strings, so the n-th name and the n-th source number both belong to
      	// attachment n. A count that is not a number throws, and the outer handler skips the rest
      	// of the mapping.
      	if (objEmail.AttachmentCount !=null) {
			if (objEmail.AttachmentCount.equals("") ==false) {
				intAttachmentSize = Integer.parseInt(objEmail.AttachmentCount);
				if (objEmail.AttachmentName !=null) {
					if (objEmail.AttachmentName.equals("") ==true) {
						arrAttachNames =null;
					}
					else {
		            	arrAttachNames =objEmail.AttachmentName.split(AesStringDecryptor.decrypt(""));
					}
				}
				if (objEmail.AttachmentSourceFileNo !=null) {
					if (objEmail.AttachmentSourceFileNo.equals("") ==true) {
						arrAttachmentSorceFileNo =null;
					}
					else {
		            	arrAttachmentSorceFileNo =objEmail.AttachmentSourceFileNo.split(AesStringDecryptor.decrypt(""));
					}
				}
            	objMail.Attachments =new ArrayList(intAttachmentSize);
              
            	// Without names no attachment entries are created, even when the count is above
            	// zero; the list is still created with that capacity.
            	if (arrAttachNames != null) {
            	for(int Jcnt = 0; Jcnt < intAttachmentSize; Jcnt++)
            	{
                	objEmailAtt =new Attachment();
                	try {
                		if (arrAttachNames !=null) {
                			objEmailAtt.FileName =arrAttachNames[Jcnt];
                			objEmailAtt.DisplayName =arrAttachNames[Jcnt];
                			strNamess =arrAttachNames[Jcnt];
                			// The extension is the text after the last delimiter of the name, and
                			// an extension equal to either of the two listed values marks the
                			// attachment as embedded.
                			if ((strNamess.contains(AesStringDecryptor.decrypt("")))) {
                				arryToDet =strNamess.split(AesStringDecryptor.decrypt(""));
                				strNamess =arryToDet[arryToDet.length -1];
                				objEmailAtt.Extension =strNamess;
                				arryToDet =null;
                			} 
                			if ((strNamess.equals(AesStringDecryptor.decrypt(""))) || (strNamess.equals(AesStringDecryptor.decrypt("")))) {
                				objEmailAtt.IsEmbeded =true;
                			}
                			strNamess =null;
                		}
                	}
                	catch(Exception ex) {
                		LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
                	}
                    // The attachment id is the attachment's position in the list, so ids run 0, 1,
                    // 2 in the order the names were stored.
                    attid =new AttachmentID(m_strReaderID, m_strMailBoxID, objMail.m_objMailID.m_objFolderID.m_strFolderID, objMail.m_objMailID.m_strMailID, String.valueOf(Jcnt));
					objEmailAtt.Attachment_ID =attid;
					objEmailAtt.Attachment_ID.m_strAttachmentID =String.valueOf(Jcnt);
					if (arrAttachmentSorceFileNo !=null) {
	                	if (arrAttachmentSorceFileNo.equals("") ==false) {
							objEmailAtt.PathName =arrAttachmentSorceFileNo[Jcnt];
							// The source number is resolved to an actual file in the numbered
							// block directory next to the mail's own file.
							objEmailAtt.SourceFileName =getAttachmentSourceFilePath(objEmail.olkFilePath, objEmailAtt.PathName);
	                	}
					}
	
	    			
                    bByte =null;
	                // The whole attachment file is read into memory and also decoded as text, so
	                // that its content can be tested for the two markers.
	                if (objEmailAtt.SourceFileName !=null) {
	                	if (objEmailAtt.SourceFileName.equals("") ==false) {
							file =new File(objEmailAtt.SourceFileName);
		                    is = new FileInputStream(file);
		                    int intCount =(int)file.length();
		                    bByteUper =new byte[intCount];
		                    is.read(bByteUper);
		                    decodedSourceFile =new String(bByteUper, AesStringDecryptor.decrypt(""));
		                    boolean intCheck =decodedSourceFile.contains(AesStringDecryptor.decrypt(""));
		                    Boolean boolCheck =decodedSourceFile.contains(AesStringDecryptor.decrypt(""));
		                    if ((intCheck ==true && boolCheck ==false) || objEmailAtt.IsEmbeded ==true)
		                    {
		                    	// the attachment is stored as base64 text after a header
		                    	try {
			                        // The text header runs from the start up to six characters
			                        // past the start of the marker. That header is removed and the
			                        // rest is decoded as base64.
			                        int ibyteCount =decodedSourceFile.indexOf(AesStringDecryptor.decrypt("")) + 6;
			                        strNamess =decodedSourceFile.substring(0, ibyteCount);
			                        decodedSourceFile =decodedSourceFile.replace(strNamess, "");
			                        bByte = Base64.decodeBase64(decodedSourceFile);
			                        objEmailAtt.AsArray =bByte;
			                        objEmailAtt.FileSize =objEmailAtt.AsArray.length;
		                    	}
		                    	catch(Exception ex) {
		                    		LogFile.writeMsg(getClass().getName() + AesStringDecryptor.decrypt("") + AesStringDecryptor.decrypt("") + AesStringDecryptor.decrypt("") + ex.getMessage()); ex.printStackTrace();
		                    	}
		                    	catch (OutOfMemoryError ex) {
		                    		LogFile.writeMsg(getClass().getName() + AesStringDecryptor.decrypt("") + AesStringDecryptor.decrypt("") + AesStringDecryptor.decrypt("") + ex.getMessage());
		                    		isMemoryFull =true;
		                    		if (objMail.Subject !=null && objMail.Subject.isEmpty() ==false) {
		                    			CommonParam.m_StrSubjectName =objMail.Subject;
		                    		}
		                    		else {
		                    			CommonParam.m_StrSubjectName =(AesStringDecryptor.decrypt(""));
		                    		}
		                    		CommonParam.f_StrMailFailureReason =ex.getMessage();
		                    		m_objEventObject.setStatus(StatusEventObject.Status.MemoryFull); m_eventListener.eventRaised(m_objEventObject);
		                    		return objMail;
		                    	}
		                        decodedSourceFile =null; bByte =null; bByteUper =null;						
		                    }
		                    else
		                    {
		                        // Binary attachments lose 40 bytes at the front and 40 at the end:
		                        // a 1000-byte file gives 920 bytes, taken from offset 40 up to
		                        // 960.
		                        bByte =new byte[bByteUper.length - 40];
		                        bByte = Arrays.copyOfRange(bByteUper, 40, bByteUper.length - 40);
		                        objEmailAtt.AsArray =bByte;
		                        objEmailAtt.FileSize =objEmailAtt.AsArray.length;
		                        decodedSourceFile =null; bByte =null; bByteUper =null;
		                    }
						}
	                }
	                // Attachment sizes add up into intBodyLength, which feeds the mail size below.
	                // An attachment without a source file adds its default FileSize.
	                intBodyLength +=objEmailAtt.FileSize;
                    objMail.Attachments.add(objEmailAtt);
                    objEmailAtt =null; file =null; is =null; decodedSourceFile =null; attid =null; EmlFile =null; f_objAttFile =null; mydata =null;
            	}
            	}
			}
		}
		// Size is the body's length in bytes, using the platform charset, plus all attachment
		// bytes. A 500-byte body with attachments of 1200 and 300 bytes gives 2000. With no body
		// the size is the attachment total plus 1, so a mail without a body is never given size 0.
		if ((objEmail.Body !=null) && (objEmail.Body.equals("") ==false)) {
	        	objMail.Size =(objEmail.Body).getBytes().length + intBodyLength;
		}
		else {
	        	objMail.Size =intBodyLength + 1;
		}
    	objMail.m_objIPMClassType =IPMClassType.enum_IPMClassType.NOTE;
		// Cleared before the source-file check, so a true value always means the EML came from
		// this mail's own source file.
		blIscreateEml =false;
		if (objEmail.MessageSourceFileName !=null) {
			if (objEmail.MessageSourceFileName.equals("") ==false) {
				String sourcePath =getMessageSourceFilePath(objEmail.MessageSourceFileName, objEmail.olkFilePath);
				bByte =null;
				EmlFile =new File(sourcePath);
				mydata =new FileInputStream(EmlFile);
                int length =(int)EmlFile.length();
                byte[] bArray =new byte[length];
				mydata.read(bArray);
                byte[] newArray =new byte[bArray.length];
                // The first 20 bytes of the source file are dropped, and the rest is written
                // unchanged as the EML file.
                bByte = Arrays.copyOfRange(bArray, 20, bArray.length);
				String intParentID2 =objEmail.ItemId;
				int emailID =Integer.parseInt(intParentID2);
				// The EML name uses the item id as its number, so it differs from the name
				// createEml would give this mail.
				String strMailID =getGenericEMLName(objMail.m_objMailID, emailID);
				String strEMLFilePath =m_strDestFolderPath + AesStringDecryptor.decrypt("") + strMailID;
				EmlFile =new File(strEMLFilePath);
				f_objAttFile =new FileOutputStream(EmlFile);
				f_objAttFile.write(bByte);
	            objMail.m_strEMLFilePath =strEMLFilePath;
				// The written EML is parsed again with Chilkat, and its attachments, recipients,
				// sender, subject, body and header replace the values mapped above wherever the
				// EML has them.
				objMail =ConvertEmlToMailObj(objMail, strEMLFilePath);
	            blIscreateEml =true;
	            objmailNew =null; f_objAttFile =null; strMailID =null; strEMLFilePath =null; sourcePath =null;
			}
		}
		objmailNew =null; strNamess =null; file =null;
    }
	catch(Exception ex) {
		LogFile.writeMsg(getClass().getName() + AesStringDecryptor.decrypt("") + AesStringDecryptor.decrypt("") + AesStringDecryptor.decrypt("") + ex.getMessage()); ex.printStackTrace();
	}
    catch (OutOfMemoryError ex) {
		LogFile.writeMsg(getClass().getName() + AesStringDecryptor.decrypt("") + AesStringDecryptor.decrypt("") + AesStringDecryptor.decrypt("") + ex.getMessage());
		isMemoryFull =true;
		if (objMail.Subject !=null && objMail.Subject.isEmpty() ==false) {
			CommonParam.m_StrSubjectName =objMail.Subject;
		}
		else {
			CommonParam.m_StrSubjectName =(AesStringDecryptor.decrypt(""));
		}
		CommonParam.f_StrMailFailureReason =ex.getMessage();
        m_objEventObject.setStatus(StatusEventObject.Status.MemoryFull); m_eventListener.eventRaised(m_objEventObject);
    }
	finally {
		intAttachmentSize =0; arrAttachNames =null; objEmailAtt =null; arrAttachmentSorceFileNo =null; file =null; is =null; decodedSourceFile =null; bByte =null; bByteUper =null; attid =null; EmlFile =null; f_objAttFile =null; mydata =null; SenderDetails =null; arryToDet =null; objmailNew =null; strNamess =null;
	}
	return objMail;
	}

	/**
	 * Loads an EML file with Chilkat's CkEmail and copies attachments, recipients, sender,
	 * subject, size, bodies and header onto the Mail. If the file does not load, the Mail is
	 * returned unchanged. The attachment list is replaced only when the EML has attachments, and
	 * each recipient field only when the EML has at least one such recipient.
	 */
	private Mail ConvertEmlToMailObj(Mail objMail, String eMLFilePath)
	{
		CkString strHeader =null; String f_strTo =null; CkByteData myByteData =null;
		int intcnt =0; CkString strName =null; CkString strAddress =null; CkString strSubject =null; String strSubject1 =null; CkEmail objEmlData =null; Attachment objAttachment =null;
		String strSubText =""; String f_strbcc =null; int intnumCC =0; String f_strCC =null;
		try
		{
		objEmlData = new CkEmail();
		Boolean isEMLBodyPresent =objEmlData.LoadEml(eMLFilePath);
		if (isEMLBodyPresent)
		{
			int intAttCount =objEmlData.get_NumAttachments();
			if (intAttCount >0) {
				// A new list replaces the attachments built in SysMapEmailProperties, so the EML's
				// own attachments take precedence.
				objMail.Attachments =new ArrayList<Attachment>();
				for(int a = 0; a < intAttCount; a++)
				{
					objAttachment =new Attachment();
					objAttachment.FileName =objEmlData.getAttachmentFilename(a);
					try
					{
						if (objAttachment.FileName !=null) {
							if (objAttachment.FileName.equals("") ==false) {
								objAttachment.Extension =FilenameUtils.getExtension(objAttachment.FileName);
							}
						}
					}
					catch (Exception ex)
					{
						LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
					}
					// Each attachment's bytes are copied out of Chilkat into a Java array;
					// FileSize is set only when the array is not null.
					myByteData = new CkByteData();
					objEmlData.GetAttachmentData(a, myByteData);
					objAttachment.AsArray =myByteData.toByteArray();
					if (objAttachment.AsArray !=null) {
						objAttachment.FileSize =objAttachment.AsArray.length;
					}
					objAttachment.ContentID =objEmlData.getAttachmentContentID(a);
					if (objAttachment !=null) {
						if ((objAttachment.AsArray == null) && (objAttachment.FileName !=null && !objAttachment.FileName.equals("")) && (objAttachment.Extension !=null && !objAttachment.Extension.equals("")) && (objAttachment.FileSize ==0) && (objAttachment.IsEmbeded ==false)) {
							// a named attachment without any content is skipped
						} else {
							// Attachment ids are the attachment's position inside the EML.
							objAttachment.Attachment_ID = new AttachmentID(m_strReaderID, m_strMailBoxID, objMail.m_objMailID.m_objFolderID.m_strFolderID, objMail.m_objMailID.m_strMailID, String.valueOf(a));
							objMail.Attachments.add(objAttachment);
						}
					}
					else {
						LogFile.writeMsg(RecordStringDecoder.decode(""));
					}
					objAttachment =null;
				}
			}
	
			// Each recipient list is joined with a separator after every entry, then the last
			// character is cut off. This removes exactly one character, so a single-character
			// separator leaves no trailing separator: two entries x and y with separator s become
			// x s y.
			intcnt =objEmlData.get_NumBcc();
			if (intcnt >0) {
				objMail.BCC ="";
				for(int i = 0; i < intcnt; i++)
				{
					f_strbcc =objEmlData.getBcc(i);
					objMail.BCC =objMail.BCC + f_strbcc + RecordStringDecoder.decode("");
				}
				if ((objMail.BCC !=null)){
					if ((objMail.BCC.equals("") ==false)){
						objMail.BCC =objMail.BCC.substring(0, objMail.BCC.length() - 1);
					}
				}
			}
			intnumCC =objEmlData.get_NumCC();
			if (intnumCC >0) {
				objMail.CC ="";
				for(int cc = 0; cc < intnumCC; cc++)
				{
					f_strCC =objEmlData.getCC(cc);
					objMail.CC =objMail.CC + f_strCC + RecordStringDecoder.decode("");
				}
				if (objMail.CC !=null){
					if (objMail.CC.equals("") ==false){
						objMail.CC =objMail.CC.substring(0, objMail.CC.length() - 1);
					}
				}
			}
			int intnumTo =objEmlData.get_NumTo();
			if (intnumTo >0) {
				objMail.To ="";
				for(int to = 0; to < intnumTo; to++)
				{
					f_strTo =objEmlData.getTo(to);
					objMail.To =objMail.To + f_strTo + RecordStringDecoder.decode("");
				}
				if (objMail.To !=null){
					if (objMail.To.equals("") ==false){
						objMail.To =objMail.To.substring(0, objMail.To.length() - 1);
					}
				}
			}
	
			// Sender, address and subject are read through CkString as UTF-8 text, and only when
			// Chilkat reports a non-empty value, so empty EML fields keep the values mapped
			// earlier.
			if (objEmlData.fromName() !=null) {
				if (objEmlData.fromName().equals("") ==false) {
					strName =new CkString();
					objEmlData.get_FromName(strName);
					objMail.SenderName =strName.getUtf8(); strName =null;
				}
			}
			if (objEmlData.fromAddress() !=null) {
				if (objEmlData.fromAddress().equals("") ==false) {
					strAddress =new CkString();
					objEmlData.get_FromAddress(strAddress);
					objMail.SenderEmailAddress =strAddress.getUtf8(); strAddress =null;
				}
			}
			if (objEmlData.subject() !=null) {
				if (objEmlData.subject().equals("") ==false) {
					strSubject =new CkString();
					objEmlData.get_Subject(strSubject);
					strSubject1 =strSubject.getUtf8(); strSubject =null;
					// Every occurrence of the listed text is removed from the subject.
					objMail.Subject =strSubject1.replace(RecordStringDecoder.decode(""), "");
					strSubject1 =null;
				}
			}
			// Replaces the size computed in SysMapEmailProperties with Chilkat's own size for the
			// EML.
			objMail.Size =objEmlData.get_Size();
			Boolean isPlainTextBodyPresent =objEmlData.HasPlainTextBody();
			if (isPlainTextBodyPresent ==true)
			{
					objMail.Body =objEmlData.getPlainTextBody();
			}
			Boolean isHTMLBodyPresent =objEmlData.HasHtmlBody();
			// The HTML body gets an opening and a closing text added when they are not already
			// present, and is stored as bytes in the platform charset.
			if (isHTMLBodyPresent)
			{
				strSubText =null;
				strSubText =objEmlData.getHtmlBody();
				if (strSubText !=null) {
					if (strSubText.equals("") ==false) {
						if ((strSubText.contains(RecordStringDecoder.decode("")) ==false)){
							strSubText =RecordStringDecoder.decode("") + strSubText;
						}
						if ((strSubText.contains(RecordStringDecoder.decode("")) ==false)){
							strSubText =strSubText + RecordStringDecoder.decode("");
						}
					objMail.ByteArrHtmlBody =strSubText.getBytes();
					}
				}
				strSubText =null;
			}
			// The full transport header is taken from the EML when present, replacing the header
			// text from the record file.
			if (objEmlData.header() !=null) {
				if (objEmlData.header().equals("") ==false) {
					strHeader =new CkString();
					objEmlData.get_Header(strHeader);
					objMail.TransportMessageHeader =strHeader.getUtf8(); strHeader =null;
				}
			}
		}
		strSubText =null; objAttachment =null;
		}
		catch (Exception ex)
		{
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		finally {
			f_strbcc =null; objAttachment =null;
		}
		return objMail;
	}
	
	/**
	 * Deletes the file if it exists; a failed delete is ignored, because File.delete reports
	 * failure by returning false.
	 */
	private void deleteTemporaryEmlFile(String EmlFilePath)
	{
		File file =null;
		try {
        file =new File(EmlFilePath);
		if(file.exists())
			file.delete();
          file =null;
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
	}
	
	/**
	 * Builds the reader id, a delimiter, the mail's folder id, the delimiter again, the number and
	 * a suffix. For reader R, folder 12 and number 7 this is R, delimiter, 12, delimiter, 7,
	 * suffix. A null MailID yields just the reader id.
	 */
	private String getGenericEMLName(MailID objMailID, long intEmailID)
	{
		StringBuilder strEmailName =new StringBuilder(m_strReaderID);
		String delimitFolderID = RecordStringDecoder.decode("");
		try {

				if (objMailID !=null) {
					strEmailName.append(delimitFolderID);
					strEmailName.append(objMailID.m_objFolderID.m_strFolderID);
					strEmailName.append(delimitFolderID);
					strEmailName.append(String.valueOf(intEmailID));
					strEmailName.append(RecordStringDecoder.decode(""));
				}
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		return strEmailName.toString();
	}
	
	/**
	 * Finds the file of a message source number. Numbers are stored in blocks of 1000, each in a
	 * directory named from the block's upper bound, and the file within the block is chosen by the
	 * number in its name. On any exception an empty path is returned.
	 */
	private String getMessageSourceFilePath(String strEmailID, String strMsgDBFilePath)
	{
		String strEMLFilePath =""; int intLowerBound =0; boolean CheckMax =true; boolean loop =true; int intUpperBound =999; String numberinThree =""; char[] msgFileNo =null;
		String strtrimMsgSourceFilePath =null; String strtrimMsgSourceFilePath2 =null; String strDirectoryforEML =null; String strFileName =""; int fileNo =0;
		try {
			// A number that is not numeric throws here, and the method returns the empty path.
			int intEmailID =Integer.parseInt(strEmailID);
			// find the block of 1000 ids that holds this id
			while (loop)
			{
				// For example, 2345 moves the bounds to 2000 and 2999.
				if (intEmailID >= intLowerBound && intEmailID <= intUpperBound)
				{
					loop =false;
				}
				else
				{
					intLowerBound += 1000;
					intUpperBound += 1000;
				}
			}
			// The block directory name is derived from the upper bound. A three-digit bound uses a
			// fixed name. With four digits, 2999 gives the digit 2 plus a suffix; with five
			// digits, 12999 gives 12 plus the suffix. A bound of six or more digits leaves the
			// name empty.
			int intlength =String.valueOf(intUpperBound).length();
			if (intlength ==3)
			{
				numberinThree =AesStringDecryptor.decrypt("");
			}
			else if (intlength ==4)
			{
				msgFileNo =String.valueOf(intUpperBound).toCharArray();
				numberinThree =(String.valueOf(msgFileNo[0])) + AesStringDecryptor.decrypt(""); msgFileNo =null;
			}
			else if (intlength ==5)
			{
				msgFileNo =String.valueOf(intUpperBound).toCharArray();
				numberinThree =(String.valueOf(msgFileNo[0])) + (String.valueOf(msgFileNo[1])) + AesStringDecryptor.decrypt(""); msgFileNo =null;
			}

		    // Goes up the path: cut at the last delimiter, drop one more character, cut at the
		    // last delimiter again, then add the block directory name and swap one piece of text
		    // for another.
		    strtrimMsgSourceFilePath =strMsgDBFilePath.substring(0, strMsgDBFilePath.lastIndexOf(AesStringDecryptor.decrypt("")));
		    strtrimMsgSourceFilePath2 =strtrimMsgSourceFilePath.substring(0, strtrimMsgSourceFilePath.length() -1);
		    strDirectoryforEML =strtrimMsgSourceFilePath2.substring(0, strtrimMsgSourceFilePath2.lastIndexOf(AesStringDecryptor.decrypt("")));
		    strDirectoryforEML +=(AesStringDecryptor.decrypt("")) + numberinThree;
		    strDirectoryforEML =strDirectoryforEML.replace(AesStringDecryptor.decrypt(""), AesStringDecryptor.decrypt(""));
		    File[] f_pathName =getAllFiles(strDirectoryforEML, AesStringDecryptor.decrypt(""));
		    // The number in each file name lies between the first underscore and the first dot. If
		    // no file matches, the loop ends with the last listed name, and that file's path is
		    // returned. A name without those characters throws, and an empty path is returned.
		    for(File fileName : f_pathName)
		    {
		        strFileName =fileName.getName();
		        String strfileNoinEML =strFileName.substring(strFileName.indexOf('_') + 1, strFileName.indexOf('.'));
		        fileNo =Integer.parseInt(strfileNoinEML);
		        if (fileNo ==intEmailID)
		        {
		            break;
		        }
		    }
		    strEMLFilePath =strDirectoryforEML + AesStringDecryptor.decrypt("") + strFileName;
			strFileName =null; CheckMax =true; loop =true; numberinThree =null; strtrimMsgSourceFilePath =null; strtrimMsgSourceFilePath2 =null; strDirectoryforEML =null;
			f_pathName =null;
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		return strEMLFilePath;
	}
	
	
	/**
	 * Same block-directory lookup as getMessageSourceFilePath, but the file path comes first and
	 * the number second; callers must pass the arguments in this order.
	 */
	private String getAttachmentSourceFilePath(String strMsgDBFilePath, String strEmailID)
	{
		String strEMLFilePath =""; int intLowerBound =0; boolean CheckMax =true; boolean loop =true; int intUpperBound =999; String numberinThree =""; char[] msgFileNo =null;
		String strtrimMsgSourceFilePath =null; String strtrimMsgSourceFilePath2 =null; String strDirectoryforEML =null; String strFileName =""; int fileNo =0;
		try {
			int intEmailID =Integer.parseInt(strEmailID);
			// find the block of 1000 ids that holds this id
			while (loop)
			{
				if (intEmailID >= intLowerBound && intEmailID <= intUpperBound)
				{
					loop =false;
				}
				else
				{
					intLowerBound += 1000;
					intUpperBound += 1000;
				}
			}
			int intlength =String.valueOf(intUpperBound).length();
			if (intlength ==3)
			{
				numberinThree =RecordStringDecoder.decode("");
			}
			else if (intlength ==4)
			{
				msgFileNo =String.valueOf(intUpperBound).toCharArray();
				numberinThree =(String.valueOf(msgFileNo[0])) + RecordStringDecoder.decode(""); msgFileNo =null;
			}
			else if (intlength ==5)
			{
				msgFileNo =String.valueOf(intUpperBound).toCharArray();
				numberinThree =(String.valueOf(msgFileNo[0])) + (String.valueOf(msgFileNo[1])) + RecordStringDecoder.decode(""); msgFileNo =null;
			}

		    strtrimMsgSourceFilePath =strMsgDBFilePath.substring(0, strMsgDBFilePath.lastIndexOf(RecordStringDecoder.decode("")));
		    strtrimMsgSourceFilePath2 =strtrimMsgSourceFilePath.substring(0, strtrimMsgSourceFilePath.length() -1);
		    strDirectoryforEML =strtrimMsgSourceFilePath2.substring(0, strtrimMsgSourceFilePath2.lastIndexOf(RecordStringDecoder.decode("")));
		    strDirectoryforEML +=(RecordStringDecoder.decode("")) + numberinThree;
		    strDirectoryforEML =strDirectoryforEML.replace(RecordStringDecoder.decode(""), RecordStringDecoder.decode(""));
		    File[] f_pathName =getAllFiles(strDirectoryforEML, RecordStringDecoder.decode(""));
		    for(File fileName : f_pathName)
		    {
		        strFileName =fileName.getName();
		        String strfileNoinEML =strFileName.substring(strFileName.indexOf('_') + 1, strFileName.indexOf('.'));
		        fileNo =Integer.parseInt(strfileNoinEML);
		        if (fileNo ==intEmailID)
		        {
		            break;
		        }
		    }
		    strEMLFilePath =strDirectoryforEML + RecordStringDecoder.decode("") + strFileName;
		    strFileName =null;
			CheckMax =true; loop =true; numberinThree =null; strtrimMsgSourceFilePath =null; strtrimMsgSourceFilePath2 =null; strDirectoryforEML =null; f_pathName =null;
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		return strEMLFilePath;
	}

	/**
	 * Builds a reversed copy of the bytes and reads it as a big-endian double, which is
	 * ByteBuffer's default order. The absolute value is returned. Fewer than eight bytes make
	 * getDouble throw, and the method returns 0.
	 */
	private double ReverseBytesForEvent(byte[] miliseconds)
	{
		String classname =DataTableStrings.decode(""), methodname =DataTableStrings.decode(""); byte[] Bytes =null; byte[] reverseBytes =null; double RetValue =0;
		try 
		{
            	Bytes =miliseconds;
                reverseBytes =new byte[Bytes.length];
                for (int i = Bytes.length - 1, j = 0; i > 0; i--,j++)
                {
                    reverseBytes[j] = Bytes[i];
                }
                RetValue =ByteBuffer.wrap(reverseBytes).getDouble();
                RetValue = Math.abs(RetValue);
		}
		catch(Exception ex) {
			LogFile.writeMsg(classname + methodname + DataTableStrings.decode("") + ex.getMessage()); ex.printStackTrace();
		} finally {
		classname =null; methodname =null; Bytes =null; reverseBytes =null;
		}
        return RetValue;
	}
	
	/**
	 * Swaps the two lowest bytes and drops all higher ones: 0x1234 gives 0x3412, and 0xAB1234 also
	 * gives 0x3412.
	 */
	public static long ReverseBytes(long l)
	{
	    return ((l & 0x00000000000000FFL) << 8) |
	           ((l & 0x000000000000FF00L) >> 8);
	}
	
	/**
	 * Copies the first parsed table into the objEmail field, key by key. Unknown keys are ignored.
	 * The casts rely on the types readOlk14File stored: Boolean for the unread flag, Date for
	 * times, and String for everything else. A value of another type throws, and the fields set
	 * before it stay set. Hashtable order is not specified, so which fields those are varies. The
	 * field objEmail must already hold an EmailItem. A stop request returns null.
	 */
	private EmailItem readDataTable(ArrayList DataTable)
	{
		Hashtable tableRwas = null;
		try
		{
		tableRwas =(Hashtable)DataTable.get(0);
		
		
		for (Enumeration<String> enuKey =tableRwas.keys(); enuKey.hasMoreElements(); ) {
			if(CommonParam.isStopProcess ==true){return null; }
		    String enuKeysKey =enuKey.nextElement();
		  
		    if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.ItemId =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.ParentId =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.Unread =(Boolean)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.m_Importance =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.m_Categories =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.Subject =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.From =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.To =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.CC =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.Bcc =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.SentTime =(Date)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.ReceivedTime =(Date)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.DateTime =(Date)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.MessageId =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.Body =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.HeaderInfo =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.AttachmentCount =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.AttachmentName =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.AttachmentSourceFileNo =(String)tableRwas.get(enuKeysKey); }
		    else if (enuKeysKey.equals(DataTableStrings.decode(""))) { objEmail.MessageSourceFileName =(String)tableRwas.get(enuKeysKey); }
		    
		}
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		} finally {
			tableRwas =null;
		}
		return objEmail;
	}
	
	/**
	 * Returns the absolute paths of the direct subdirectories. When the path cannot be listed,
	 * listFiles gives null, and the loop below, which is outside the try, throws to the caller.
	 */
	public ArrayList<String> readDirectory(String strDirectoryPath) {
		File[] f_srcDirectories =null; ArrayList<String> strSubDirectories =new ArrayList<String>();
		try
		{
			f_srcDirectories =new File(strDirectoryPath).listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					return file.isDirectory();
				}
			});
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		for (File d : f_srcDirectories) {
			strSubDirectories.add(d.getAbsolutePath());
		}
		f_srcDirectories =null;
		return strSubDirectories;
	}

	private File[] getAllFiles(String strSubDirectory, String strSubRootDirectory1) {
		File[] fs =null;
		try {
			fs =new File(strSubDirectory).listFiles();
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		return fs;
	}

	/**
	 * Lists every file below the directory, at any depth, as absolute paths; directories
	 * themselves are not included. Errors are logged, and the list gathered so far is returned.
	 */
	public ArrayList<String> getAllFiles(String strSubDirectory)
	{
		ArrayList<String> files = new ArrayList<>();
		try {
			for (File file : FileUtils.listFiles(new File(strSubDirectory), TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE)) {
				files.add(file.getAbsolutePath());
	        }
		}
		catch (Exception ex){
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		return files;
	}

	/**
	 * Goes down four levels of subdirectories like readAllMessages, then parses every file at any
	 * depth below each fourth-level directory as one folder record. After each third-level
	 * directory, the shared folder table is passed to raiseFolderFoundEvent.
	 */
	private void readAllFolders(String strFoldersDirectoryPath) {
		try {
			ArrayList<String> strSubDirectoryPath =readDirectory(strFoldersDirectoryPath);
            for(int i = 0; i < strSubDirectoryPath.size(); i++)
            {
        		String strSubDirectory =strSubDirectoryPath.get(i);
        		if (CommonParam.isStopProcess ==true) {return; }
        		ArrayList<String> strRootDirectories =readDirectory(strSubDirectory);
        	    for(int j = 0; j < strRootDirectories.size(); j++)
        	    {
        	    	String strRootDirectory =strRootDirectories.get(j);
        	    	if (CommonParam.isStopProcess ==true) {return; }
        	    	ArrayList<String> strSubRootDirectories =readDirectory(strRootDirectory);
        	    	for(int z = 0; z < strSubRootDirectories.size(); z++)
        	    	{
        	    		String strSubRootDirectory =strSubRootDirectories.get(z);
        	    		if (CommonParam.isStopProcess ==true) {return; }
        	    		ArrayList<String> strAllSubDirectories =readDirectory(strSubRootDirectory);
        	    		for(int k = 0; k < strAllSubDirectories.size(); k++)
        	    		{
        	    			ArrayList<String> lstFolderFiles =getAllFiles(strAllSubDirectories.get(k));
        	    			if (CommonParam.isStopProcess ==true) {return; }
        	    			for (String strFolderFile : lstFolderFiles)
        	    			{
        	    				if (CommonParam.isStopProcess ==true) {return; }
        	    				// A fresh row list is created before each file, because the
        	    				// attachment readers called from readOlk14File receive it.
        	    				f_Row =new ArrayList<>();
        	    				readOlk14File(strFolderFile);
        	    				if (CommonParam.isStopProcess ==true) {return; }
        	    				// Must follow readOlk14File directly, because it reads the
        	    				// tableRwas that call left behind.
        	    				getValueFromDataTableToHshTable(f_Row);
        	    				if (CommonParam.isStopProcess ==true) {return; }
        	    			}
        	    		}
        	    		raiseFolderFoundEvent(m_objHshTable);
        	    	}
        	    }
            }
		}
		catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
	}

	/**
	 * Turns each FolderObj in the table into a Folder, works out its type and path, stores it in
	 * m_objOlkFolders and sends it to the listener. The table's enumeration order is not
	 * specified, so whether a child comes before or after its parent varies.
	 */
	private void raiseFolderFoundEvent(Hashtable hshFolders) {
		try {
			Enumeration enuKey =hshFolders.keys();
			FolderObj objFolderObj =new FolderObj();
			while (enuKey.hasMoreElements()) {
				if (CommonParam.isStopProcess ==true) {return; }
				objFolderObj =(FolderObj) hshFolders.get((String) enuKey.nextElement());
				String strFolderID =objFolderObj.FolderId;
				String strParentFolderID =objFolderObj.ParentFolderId;
				// The type comes from the static TelroRen.FolderType, which
				// getValueFromDataTableToHshTable assigns while folder records are parsed.
				String strFolderType =TelroRen.FolderType;
				// top level folders are placed directly under the mailbox
				if (DataTableStrings.decode("").equals(strParentFolderID) || DataTableStrings.decode("").equals(strParentFolderID)) {
					// Root folders are placed under the mailbox id, and their original parent id
					// is recorded, so that their children count as attached.
					strParentFolderID =m_strMailBoxID;
					lstraisedFolders.add(objFolderObj.ParentFolderId);
				}
				Folder objFolder =new Folder(new FolderID(m_strReaderID, m_strMailBoxID, strFolderID), m_strMailBoxName, strParentFolderID, objFolderObj.strFolderName);
				// The first type value gives an appointment folder, the second a contact folder,
				// and anything else a mail folder. The folder id is rebuilt with that type.
				if (strFolderType.equals(DataTableStrings.decode(""))) {
					objFolder.m_objFolderID =new FolderID(m_strReaderID, m_strMailBoxID, strFolderID, FolderType.APPOINTMENT);
					objFolder.m_FolderType =FolderType.APPOINTMENT;
				}
				else if (strFolderType.equals(DataTableStrings.decode(""))) {
					objFolder.m_objFolderID =new FolderID(m_strReaderID, m_strMailBoxID, strFolderID, FolderType.CONTACT);
					objFolder.m_FolderType =FolderType.CONTACT;
				}
				else {
					objFolder.m_objFolderID =new FolderID(m_strReaderID, m_strMailBoxID, strFolderID, FolderType.NOTE);
					objFolder.m_FolderType =FolderType.NOTE;
				}
				// The last delimiter and whatever follows it are cut from the parent walk. The
				// result is prefixed with the last piece of the file name and of the mailbox name.
				objFolder.m_folderPath =getFolderPath(strFolderID);
				objFolder.m_folderPath =objFolder.m_folderPath.substring(0, objFolder.m_folderPath.lastIndexOf(DataTableStrings.decode("")));
				objFolder.m_folderPath =m_StrFileName.substring(m_StrFileName.lastIndexOf(DataTableStrings.decode("")) + 1) + DataTableStrings.decode("") + m_strMailBoxName.substring(m_strMailBoxName.lastIndexOf(DataTableStrings.decode("")) + 1) + objFolder.m_folderPath;
				// Both branches store and raise the folder alike. They differ only in which list
				// records its id, so a folder counts as attached only if its parent was recorded
				// earlier in this enumeration.
				if (lstraisedFolders.contains(objFolderObj.ParentFolderId)) {
					m_objOlkFolders.put(objFolderObj.FolderId, objFolder);
					lstraisedFolders.add(objFolderObj.FolderId);
					m_eventListener.eventRaised(objFolder);
				}
				else {
					m_objOlkFolders.put(objFolderObj.FolderId, objFolder);
					lstWaitingFolders.add(objFolderObj.FolderId);
					m_eventListener.eventRaised(objFolder);
				}
				objFolder =null;
			}
		}
		catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
	}

	/**
	 * Builds a FolderObj from the name, parent, id and type columns of tableRwas and stores it
	 * under its id, so a duplicate id replaces the earlier folder. A record without an id gives a
	 * null key, which Hashtable rejects with an exception that is caught and logged, and that
	 * folder is dropped.
	 */
	private void getValueFromDataTableToHshTable(ArrayList dataRow) {
		try {
			FolderObj objFolderObj =new FolderObj();
			for (String strKey : (Set<String>) tableRwas.keySet()) {
				if (CommonParam.isStopProcess ==true) {return; }
				if (strKey.equals(DataTableStrings.decode(""))) {
					objFolderObj.strFolderName =(String) tableRwas.get(strKey);
				}
				else if (strKey.equals(DataTableStrings.decode(""))) {
					objFolderObj.ParentFolderId =(String) tableRwas.get(strKey);
				}
				else if (strKey.equals(DataTableStrings.decode(""))) {
					objFolderObj.FolderId =(String) tableRwas.get(strKey);
				}
				else if (strKey.equals(DataTableStrings.decode(""))) {
					TelroRen.FolderType =(String) tableRwas.get(strKey);
				}
			}
			m_objHshTable.put(objFolderObj.FolderId, objFolderObj);
		}
		catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
	}

	/**
	 * Parses one record file into a single table of column name to value. Values are read
	 * big-endian, as RandomAccessFile does. Column names come from the folder or the email
	 * mapping, chosen by the file path. For each column only the first value is kept, except for
	 * the flag and embedded-list cases. The result is a one-element list holding tableRwas, or
	 * null on a stop request or an early failure.
	 */
	public ArrayList readOlk14File(String filePath) throws FileNotFoundException {
		ArrayList objRecInfo = null; ArrayList DataTable = null;
        long intStartPos = 0;

		try {
			raf =null; f_objBreader =null;
			raf = new RandomAccessFile(filePath, AesStringDecryptor.decrypt(""));
			f_objBreader = raf.getChannel();
			// The header is a record count at offset 20, then 2 skipped bytes, an int and 6 more
			// skipped bytes, so record headers start at offset 34. Each header takes 8 bytes: a
			// type byte, an identifier byte, a four-byte size and 2 skipped bytes.
			f_objBreader.position(20);
			objRecInfo =new ArrayList();
			// A new table for every file, so that values from the previous file do not carry over.
			tableRwas =null; tableRwas =new Hashtable<>();
	        short  ssss = raf.readShort();
	        f_objBreader.position(f_objBreader.position() + 2);
	        raf.readInt();
	        System.gc();
	        f_objBreader.position(f_objBreader.position() + 6);
	        // record headers: type, identifier and size of each value
	        for (int i =0; i < ssss; i++)
	        {
	        	if (CommonParam.isStopProcess ==true){return null; }
	
	            RecordInfo objRecordInfo =new RecordInfo();
	            objRecordInfo.DataType = raf.readByte();
	            objRecordInfo.Indentifier = raf.readByte();
	            objRecordInfo.Size = raf.readInt();
	            objRecInfo.add(objRecordInfo);
	            f_objBreader.position(f_objBreader.position() + 2);
	        }
	        // Values begin 2 bytes before the end of the last header. With 3 records the headers
	        // end at offset 58, and the first value starts at 56.
	        f_objBreader.position(f_objBreader.position() - 2);
	
	    	String ColumName =null;
	
			for(int RecInfo = 0; RecInfo < objRecInfo.size(); RecInfo++)
	        {
	            if (CommonParam.isStopProcess ==true){return null; }
				RecordInfo recInf =(RecordInfo)objRecInfo.get(RecInfo);
				ColumName ="";
				// The path test chooses between the folder mapping and the email mapping for every
				// record of this file.
				if (filePath.contains(AesStringDecryptor.decrypt("")))
					ColumName =getColumnNameForFolder(recInf);
				else
					ColumName =getColumnNameForEmail(recInf);
					if ((ColumName ==null || ColumName.isEmpty()))
					{
		                // A value with no column name is skipped by its size, so the next value is
		                // read from the right position.
		                f_objBreader.position(f_objBreader.position() + (long)recInf.Size);
					}
					else
					{
						switch (recInf.DataType)
		                {
		                    case 0x0002:
								try	{
									// A fixed two bytes are read whatever the recorded size is,
									// and the value is stored as decimal text.
									short bytearr = raf.readShort();
									if ((!tableRwas.containsKey(ColumName)))
									{
										tableRwas.put(ColumName, String.valueOf(bytearr));
									}
								}
								catch (Exception ex){
									LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
								}
		                        break;
		                    case 0x001F:
		                
								try	{
									// newRecordBuffer rejects sizes larger than the rest of the
									// file. The exception skips this value without moving the
									// position.
									byte[] data =newRecordBuffer(recInf.Size);
									raf.readFully(data);
									// Text decoded with the charset named by the given string.
									String strvalue =new String(data, AesStringDecryptor.decrypt(""));
									if (!tableRwas.containsKey(ColumName)) {
										tableRwas.put(ColumName, strvalue);
									}
									data =null; strvalue =null;
								}
								catch (Exception ex){
									LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
								}
		                        break;
		            
		                    case 0x001E:
		                    	try	{
									int intpos = (int)f_objBreader.position();
									String strValue = "";
									byte [] bytes123 = newRecordBuffer(recInf.Size);
									raf.readFully(bytes123);
									// This text uses the platform default charset.
									strValue =new String(bytes123);
									if (!tableRwas.containsKey(ColumName)) {
										tableRwas.put(ColumName, strValue);
									}
									strValue =null; bytes123 =null;
									System.gc();
		                    	}
								catch (Exception ex){
									LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
								}
		                        break;
			               	case 0x0003:
								try	{
			                        // For identifiers 7, 3 and 1 the value is a four-byte int,
			                        // stored as decimal text. Identifier 6 is also read as an int,
			                        // and any other identifier is skipped by its size.
			                        if ((recInf.Indentifier.byteValue() ==  0x0007) || (recInf.Indentifier.byteValue() ==  0x0003)
			                            || (recInf.Indentifier.byteValue() ==  0x0001))
			                        {
			                        	int mainpos = (int)f_objBreader.position();
			                            int value =raf.readInt();
			                            String parentID =String.valueOf(value);
			                            if (!tableRwas.containsKey(ColumName))
			                            {
			                                tableRwas.put(ColumName, parentID);
			                            }
										System.gc();
			                        }
			                        else
			                            if ((recInf.Indentifier.byteValue() ==  0x00000006))
			                            {
											int intMessageSize = raf.readInt();
			                                if (!tableRwas.containsKey(ColumName))
			                                {
			                                    tableRwas.put(ColumName, String.valueOf(intMessageSize));
			                                }
			                            }
			                            else
										{
											intStartPos = f_objBreader.position() + (long)recInf.Size;
											f_objBreader.position(intStartPos);
										}
			                            
			                            }
								catch (Exception ex){
									LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
								}
			                    break;
	
							case 0x000B:
								try	{
									// A single byte. It is first stored as text, then replaced by
									// a Boolean that is true when the byte is 0, so the column
									// always ends up holding a Boolean, and a later record of the
									// same column overwrites it. Errors here are not logged.
									byte parentID =raf.readByte();
									if (!tableRwas.containsKey(ColumName)) {
										tableRwas.put(ColumName, String.valueOf(parentID));
									}
									if ( parentID ==0) {
										tableRwas.put(ColumName, true);
									}
									else {
										tableRwas.put(ColumName, false);
									}
								}
								catch (Exception ex){
								}
								break;
						case 0x0020:
							try	{
								// A four-byte int, stored as decimal text.
								String strReadintvalue = String.valueOf(raf.readInt());
								if (!tableRwas.containsKey(ColumName))
								{
									tableRwas.put(ColumName, strReadintvalue);
								}
							}
							catch (Exception ex){
								LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
							}
						break;
		                    case 0x0007:
								try	{
									// Identifier 5 is read and dropped. Other identifiers need at
									// least eight bytes, or getLong throws; the bytes have already
									// been consumed by then, so the next value still lines up.
									byte[] byteData =newRecordBuffer(recInf.Size);

									raf.readFully(byteData);

									if (recInf.Indentifier.byteValue() !=  0x0005)
									{
										// seconds counted from the 1904 epoch
										Long seconds = ByteBuffer.wrap(byteData).getLong();
										Calendar calendar = Calendar.getInstance();
										calendar.set(1904, 0, 1, 0, 23, 20);
										calendar.setTimeInMillis(calendar.getTimeInMillis() + seconds * 1000L);
										Date date = calendar.getTime();
										if (!tableRwas.containsKey(ColumName)) {
											tableRwas.put(ColumName, date);
										}
									}
								}
								catch (Exception ex){
									LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
								}
								break;
		                    case 0x000D:
		            
								try	{
			                        byte[] byteList =newRecordBuffer(recInf.Size);
									raf.readFully(byteList);
					
									// Identifiers 5 and 0x21 hold attachment data, 0x80 holds
									// categories, and any other identifier is read as a list of
									// items.
									if (recInf.Indentifier.byteValue() ==  0x0005 || recInf.Indentifier.byteValue() ==  0x00000021) {
										readAttachmentProperty(byteList, f_Row, ColumName);
									}
									else if (recInf.Indentifier.byteValue() ==  (byte) 0x80) {
										readCategoriesPropertyForMails(byteList, ColumName);
	
									}
									else {
										readEmbeededValue(byteList, f_Row, ColumName);
									}
									byteList =null;
								}
								catch (Exception ex){
									LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
								}
			                    break;
		                    default:
								try	{
									// Unknown types are skipped by their size.
									intStartPos = f_objBreader.position() + (long)recInf.Size;
									f_objBreader.position(intStartPos);
								}
								catch (Exception ex){
									LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
								}
		                    		break;
		                }
					}
	
	                recInf =null;
	            }
	
	        DataTable =null;
	        if(DataTable ==null) {
	        	DataTable =new ArrayList();
	        }
			// The same table is returned and also appended to folderNameDataTable.
			DataTable.add(tableRwas);
	        folderNameDataTable.add(tableRwas);
		}
		catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
	
		return DataTable;
	}
	
	/**
	 * Turns the type bytes of a category list into names and appends them to any value already
	 * stored for the column, joined by a separator. One trailing character is then removed from
	 * the combined text.
	 */
	private void readCategoriesPropertyForMails(byte[] readEmbeded_DT, String ColumName)
	{
		String className =DataTableStrings.decode(""), methodName =DataTableStrings.decode(""); String strCategories ="";
		try
		{
			// each category entry takes four bytes, its type is the first of them
			for (int i = 3; i < readEmbeded_DT.length; i += 3)
			{
				byte propType = readEmbeded_DT[i];
				// This increment together with the loop's step of 3 reads every fourth byte,
				// starting at index 3. A 12-byte array gives the bytes at 3, 7 and 11. Unknown
				// types add nothing.
				i++;
			    switch (propType)
			    {
			        case 0x01:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        case 0x03:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        case 0x04:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        case 0x05:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        case 0x06:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        case 0x07:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        case 0x08:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        case 0x09:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        case 0x0A:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        case 0x0B:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        case 0x0C:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        case 0x15:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        case 0x16:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        case 0x17:
			            strCategories = strCategories + DataTableStrings.decode("");
			            break;
			        default:
			            break;
				    }
			}
							String strCategoryValue = "";
							String strCurrentValue = String.valueOf(strCategories);
	
						String strPrevValul = (String) tableRwas.get(ColumName);
							if(strPrevValul == null)
								strPrevValul = "";

							if (strPrevValul.equals("") ==true)
							{
								strCategoryValue =  strCurrentValue;
							}
							else
							{
								strCategoryValue = strPrevValul + DataTableStrings.decode("") + strCurrentValue;
							}

							if (strCategoryValue.equals("") ==false)
							{
								String valuesb = strCategoryValue.substring(0, strCategoryValue.length() - 1);
								tableRwas.put(ColumName, String.valueOf(valuesb));
							}
						strCategories =null; strCurrentValue =null; strCategoryValue =null;
		}
		catch(Exception ex) {
			LogFile.writeMsg(className + methodName + DataTableStrings.decode("") + ex.getMessage()); ex.printStackTrace();
		}
	}
	
	
	
	/**
	 * Maps a type and identifier pair to an email column name; an empty name means the value is
	 * skipped. The specific pairs are tested before the general switch, so type 0x001F with
	 * identifier 0x1E gives Body, while type 0x001E with identifier 0x1E falls through to the
	 * switch and gives To. Any exception is swallowed and yields an empty name.
	 */
	private String getColumnNameForEmail(RecordInfo rec) {
		String ColumnName="";

        try {
        	if(rec.DataType.byteValue() ==  0x0002 && rec.Indentifier.byteValue() ==  (byte) 0x81) {
                ColumnName = EmailProp.Importance;
            }
        	else if(rec.DataType.byteValue() ==  0x000B && rec.Indentifier.byteValue() ==  0x001F) {
                ColumnName = EmailProp.Unread;
            }
        	else if(rec.DataType.byteValue() ==  0x000D && rec.Indentifier.byteValue() ==  (byte) 0x80) {
                ColumnName = AppointmentItemProp.Categories;
            }
        	else if (rec.DataType.byteValue() == 0x001F && rec.Indentifier.byteValue() == 0x001E)
            {
                ColumnName = EmailProp.Body;
            }
        	else if (rec.DataType.byteValue() == 0x0003 && rec.Indentifier.byteValue() == 0x0001)
            {
                ColumnName = EmailProp.ParentId;
            }
        	else if (rec.DataType.byteValue() == 0x0020 && rec.Indentifier.byteValue() == 0x0000)
            {
                ColumnName = EmailProp.ItemId;
            }
            else if (rec.DataType.byteValue() == 0x0007 && rec.Indentifier.byteValue() == 0x0001)
            {
                ColumnName = EmailProp.SentTime;
            }
        	else if (rec.DataType.byteValue() == 0x0007 && rec.Indentifier.byteValue() == 0x0002)
            {
                ColumnName = EmailProp.ReceivedTime;
            }
        	else if (rec.DataType.byteValue() == 0x0007 && rec.Indentifier.byteValue() == (byte) 0x80)
            {
                ColumnName = EmailProp.DateTime;
            }
        	else if (rec.DataType.byteValue() == 0x001F || rec.DataType.byteValue() == 0x001E || rec.DataType.byteValue() == 0x000D || rec.DataType.byteValue() ==  0x0007 || (rec.DataType.byteValue() == 0x0003 && rec.Indentifier.byteValue() == 0x0007))
            {
                switch (rec.Indentifier.byteValue())
                {
                    case 0x0001:
                        ColumnName = EmailProp.Subject;
                        break;
                    case 0x0002:
                        ColumnName = EmailProp.MessageId;
                        break;
                    case 0x0003:
                        ColumnName = EmailProp.From;
                        break;
                    case 0x0004:
                        ColumnName = EmailProp.HeaderInfo;
                        break;
                    case 0x0005:
                        ColumnName = EmailProp.AttachmentName;
                        break;
                    case 0x0006:
                        ColumnName = EmailProp.To;
                        break;
                    case 0x0007:
                        ColumnName = EmailProp.MessageSourceFileName;
                        break;
                    case 0x001E:
                        ColumnName = EmailProp.To;
                        break;
                    case 0x001F:
                        ColumnName = EmailProp.CC;
                        break;
                    case 0x0020:
                        ColumnName = EmailProp.Bcc;
                        break;
                    case 0x0021:
                        ColumnName = EmailProp.AttachmentName;
                        break;

                    case 0x002A:
                        ColumnName = EmailProp.Body;
                        break;
                }
            }
		} catch (Exception e) {
		}
		return ColumnName;
	}
	
	/**
	 * Reads a list of items: a four-byte count, one skipped byte, then for each item a two-byte
	 * size followed by that many bytes. For example, a count of 2, then sizes 5 and 3, yields one
	 * 5-byte item and one 3-byte item. The text of each item is followed by a separator, the last
	 * one included. The result overwrites any earlier value of the column.
	 */
	private void readEmbeededValue(byte[] embededValues, ArrayList<String> f_Row, String columnName)
	{
		byte[] intArray =null; byte[] intSizeArray =null; byte[] bytestart =null; String strValue ="";
		short intArrayShortValues =0; byte[] intSizeShortArray =null; byte[] intShortArray =null;
		try
		{
			intArray =embededValues;
			// Each step copies the rest of the array again, so a large list costs time that grows
			// with the square of its length.
			int count =ByteBuffer.wrap(intArray).getInt();
			intSizeArray =Arrays.copyOfRange(intArray, 4, intArray.length);
			ByteBuffer.wrap(intSizeArray).get();
			intSizeArray =Arrays.copyOfRange(intSizeArray, 1, intSizeArray.length);
			// each item is preceded by its size
			for (int j = 0; j < count; j++)
			{
				intArrayShortValues =ByteBuffer.wrap(intSizeArray).getShort();
				bytestart =Arrays.copyOfRange(intSizeArray, 2, intSizeArray.length);
				intSizeShortArray =new byte[intArrayShortValues];
				intShortArray =Arrays.copyOf(bytestart, intArrayShortValues);
				intSizeArray =Arrays.copyOfRange(bytestart, intArrayShortValues, bytestart.length);
				strValue += readSingleItem(intShortArray) + RecordStringDecoder.decode("");
				intSizeShortArray =null; intShortArray =null;
			}
			tableRwas.put(columnName, strValue);
			strValue =null;
		}
		catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		finally {
			intArray =null; intSizeArray =null; bytestart =null; strValue =null; intSizeShortArray =null; intShortArray =null;
		}
	}
	
	
	/**
	 * An item has a four-byte size, a four-byte length and 17 skipped bytes, then at index 25 a
	 * one-byte text length n. The text follows from index 26, decoded in the platform charset, and
	 * then comes a four-byte offset. Only the text is returned. A length byte of 0x80 or more is
	 * negative as a Java byte, so the array allocation throws and an empty string is returned. If
	 * the trailing offset is short of four bytes, the text has already been set and is still
	 * returned.
	 */
	private String readSingleItem(byte[] SubArray)
	{
		int subFileLength = 0, bndlSize = 0, comp4BBytes = 0, propCnt = 0, tableOffset = 0;
		byte[] lenArray =null; byte[] lenArray1 =null; byte[] strValue =null; byte[] subArray1 =null; int headerLen = 0;
		String impValue ="";
		try
		{
			bndlSize =ByteBuffer.wrap(SubArray).getInt();
			headerLen = (int)bndlSize;
			lenArray =Arrays.copyOfRange(SubArray, 4, SubArray.length);
			subFileLength =ByteBuffer.wrap(lenArray).getInt();
			lenArray1 =Arrays.copyOfRange(lenArray, 4, lenArray.length);
			lenArray1 =Arrays.copyOfRange(lenArray1, 17, lenArray1.length);
			propCnt =ByteBuffer.wrap(lenArray1).get();
			lenArray1 =Arrays.copyOfRange(lenArray1, 1, lenArray1.length);
			strValue =new byte[propCnt];
			subArray1 =Arrays.copyOf(lenArray1, propCnt);
			lenArray1 =Arrays.copyOfRange(lenArray1, propCnt, lenArray1.length);
			impValue =new String(subArray1);
			tableOffset =ByteBuffer.wrap(lenArray1).getInt();
			tableOffset = 0;
			comp4BBytes = 0;
			propCnt = 0;
			headerLen = 0;
			subFileLength = 0;
		}
		catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		finally {
			lenArray =null; lenArray1 =null; strValue =null; subArray1 =null; headerLen = 0;
		}
		return impValue;
	}
	
	/**
	 * The first two bytes decide the layout. With 0 they are followed by a two-byte count, stored
	 * in tableRwas, then one two-byte size per chunk, then the chunks themselves, each handed to
	 * processAttachment. Sizes are signed shorts, so a size above 32767 is negative and its
	 * allocation throws, which ends the whole property.
	 */
	public void readAttachmentProperty(byte[] embededValues, ArrayList<String> f_Row, String columnName)
	{
		InputStream stream =new ByteArrayInputStream(embededValues);
		boolean bodyExist =false; byte[] bndlsize =null; byte[] recCount =null;
		try
		{
			bndlsize =new byte[2];
			recCount =new byte[4];
			stream.read(bndlsize);
			Short prop_type = ByteBuffer.wrap(bndlsize).getShort();
			ArrayList<String> bytearray =new ArrayList<String>();
			if (prop_type ==0)
			{
				stream.read(bndlsize);
				Short recCnt =ByteBuffer.wrap(bndlsize).getShort();
				tableRwas.put(AesStringDecryptor.decrypt(""), String.valueOf(recCnt));
				for (int i = 0; i < recCnt; i++) {
					stream.read(bndlsize);
					Short attSize =ByteBuffer.wrap(bndlsize).getShort();
					bytearray.add(String.valueOf(attSize));
				}
				for (int i = 0; i < bytearray.size(); i++) {
					byte[] readBytes =new byte[Integer.parseInt(bytearray.get(i))];
					stream.read(readBytes);
					processAttachment(readBytes, f_Row, bodyExist, columnName);
					readBytes =null;
				}
			}
			else
			{
				// Any other layout has a four-byte length at bytes 4 to 7, which is checked
				// against the array so that a corrupt value cannot make the copy below allocate an
				// oversized array.
				stream.skip(2);stream.read(recCount);
				int stringCount =ByteBuffer.wrap(recCount).getInt();
				if (stringCount < 0 || stringCount > embededValues.length) {
					throw new EOFException("Record size " + stringCount + " exceeds the remaining data");
				}
				stream.skip(6);
				byte[] newByte =new byte[stringCount];
				ArrayList objRecInfo2 =getListOfAttachmentProperty(Arrays.copyOf(embededValues, stringCount), stringCount, columnName);
				stream.skip(stringCount);
				byte[] readBytes =null;
				for (int a = 0; a < objRecInfo2.size(); a++) {
					RecordInfo ConstantRecord1 =(RecordInfo)objRecInfo2.get(a);
					// Only a record of type 0x000D with identifier 1 is taken as the body of the
					// attachments; every other record is skipped by its size.
					if (ConstantRecord1.DataType ==0x000D && ConstantRecord1.Indentifier.byteValue() ==  0x0001) {
						byte[] EmbeddedBody =new byte[(int)ConstantRecord1.Size];
						readBytes =Arrays.copyOf(embededValues, (int)ConstantRecord1.Size);
					}
					else {
						stream.skip(ConstantRecord1.Size);
					}
				}
				if ((readBytes !=null)) {
					processAttachments(readBytes, f_Row, columnName);
				}
				bndlsize =null; recCount =null; readBytes =null; bytearray =null;
			}
		}
		catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		finally {
			bndlsize =null; recCount =null;
			}
	}
	
	/**
	 * Reads property headers after a 14-byte prefix. Each header takes 8 bytes: type, identifier,
	 * 2 skipped bytes, a two-byte size and 2 more skipped bytes. The size is a signed short.
	 */
	private ArrayList getListOfAttachmentProperty(byte[] data, int totalCount, String columnName)
	{
		InputStream streamForIntValues =null; int StreamCount =0; byte[] temp =new byte[2];
		ArrayList objRecInfo3 =null; RecordInfo ConstantRecord3 =null;
		try
		{
			streamForIntValues =new ByteArrayInputStream(data);
			streamForIntValues.skip(14);
			objRecInfo3 =new ArrayList();
			do
			{
				ConstantRecord3 =new RecordInfo();
				ConstantRecord3.DataType =((byte)streamForIntValues.read());
				ConstantRecord3.Indentifier =((byte)streamForIntValues.read());
				streamForIntValues.skip(2);streamForIntValues.read(temp);
				ConstantRecord3.Size =ByteBuffer.wrap(temp).getShort(); StreamCount =(int)ConstantRecord3.Size;
				objRecInfo3.add(ConstantRecord3);
				ConstantRecord3 =null;
				streamForIntValues.skip(2);
			}
			while ((data.length - streamForIntValues.available()) == totalCount);
			ConstantRecord3 =null; streamForIntValues =null;
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		return objRecInfo3;
	}
	
	
	public void processAttachments(byte[] embededValues, ArrayList<String> f_Row, String columnName)
	{
		int recCount = 0; byte[] attDataA =null;
		ArrayList objRecInfoSize =null;
		try {
			recCount =raf.readInt();
			// Each record size takes two bytes, so a count larger than half the remaining bytes of
			// the file cannot be valid; rejecting it stops a corrupt count from allocating a huge
			// list.
			if (recCount < 0 || recCount > (raf.length() - raf.getFilePointer()) / 2) {
				throw new EOFException("Record count " + recCount + " exceeds the remaining data");
			}
			objRecInfoSize =new ArrayList(recCount);
			for(int objl = 0; objl < recCount; objl++)
			{
				objRecInfoSize.add(Short.valueOf(raf.readShort()));
			}
			for (int i = 0; i < objRecInfoSize.size(); i++) {
				if (i !=0) {
					attDataA =new byte[((Integer)objRecInfoSize.get(i)).intValue()];
					attDataA = Arrays.copyOfRange(embededValues, (int)f_objBreader.position(), ((Integer)objRecInfoSize.get(i)).intValue());
					f_objBreader.position(f_objBreader.position() + ((Integer)objRecInfoSize.get(i)).intValue());
					readSingleAttachment(attDataA, this.f_Row); attDataA =null;
				}
				else {
					f_objBreader.position(f_objBreader.position() + ((Integer)objRecInfoSize.get(i)).intValue());
				}
			}
			recCount =0; attDataA =null; objRecInfoSize =null;
		}catch (Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
	}
	
	/**
	 * Reads a nested record header from the shared file position: a two-byte count, 12 skipped
	 * bytes, then 8-byte headers laid out as in readOlk14File, with the position moved back 2
	 * bytes once all headers are read. Every record is then consumed or skipped by its size, so
	 * the shared position ends just past the nested record.
	 */
	private void readSingleAttachment(byte[] bodyByte, ArrayList<String> f_Row)
	{
		int recCount = 0;
		RecordInfo ConstantRecord =null; ArrayList objRecInfo =null;
		String strValue = "";
		try {
			short  ssss = raf.readShort();
			objRecInfo =new ArrayList(ssss);

			f_objBreader.position(f_objBreader.position() + 12);

		    for (int z =0; z < ssss; z++)
		    {
			   ConstantRecord =new RecordInfo();
			   ConstantRecord.DataType = raf.readByte();
			   ConstantRecord.Indentifier = raf.readByte();
			   ConstantRecord.Size = raf.readInt();
			   objRecInfo.add(ConstantRecord);
			   f_objBreader.position(f_objBreader.position() + 2);
		    }
			f_objBreader.position(f_objBreader.position() - 2);
			for(int i = 0; i < objRecInfo.size(); i++)
	        {
				byte[] bodyBt2 = null;
				strValue = "";
				ConstantRecord = (RecordInfo)objRecInfo.get(i);
				String strColumName = getAttColumnName(ConstantRecord);
				if (strColumName.equals(null)) {
		                switch (ConstantRecord.DataType)
		                {
		                    case 0x001E:
		                    	try {
		                    		byte[] readbodyByt2 = newRecordBuffer(ConstantRecord.Size);
		                    		raf.readFully(readbodyByt2);
		                            strValue =new String(readbodyByt2);
		                            if (!tableRwas.containsKey(strColumName))
		                            {
		                                tableRwas.put(strColumName, strValue);
		                            }
		                            readbodyByt2 =null;
		                    	}
		                        catch (Exception e) {
		                    		LogFile.writeMsg(e.getMessage()); e.printStackTrace();
		                    	}
		            			break;
		                    case 0x001F:
		                    	try {
		                    	if(recCount == 0)
		                    	{
		                    		f_objBreader.position(f_objBreader.position() + 1);
		                    		recCount++;
		                    	}
		                    	byte[] bodyByt2 = newRecordBuffer(ConstantRecord.Size);
		                    	bodyBt2 = new byte[bodyByt2.length + 1];
		                    	bodyBt2 = Arrays.copyOf(bodyByt2, (int)ConstantRecord.Size);
		                    	strValue =new String(bodyBt2);
		                    	if (!tableRwas.containsKey(strColumName))
	                            {
	                                tableRwas.put(strColumName, String.valueOf(strValue));
	                            }
		                    	bodyByt2 =null; bodyBt2 =null; strValue =null;
		                    	} 
		                    	catch (Exception e) {
		                    		LogFile.writeMsg(e.getMessage()); e.printStackTrace();
		                    	}
		            			break;
		                    default:
		                    	f_objBreader.position(f_objBreader.position() + (long)ConstantRecord.Size);
		            			break;
		                }
				}
				else {
					f_objBreader.position(f_objBreader.position() + (long)ConstantRecord.Size);
				}
			}
		} catch (Exception e) {
			LogFile.writeMsg(e.getMessage());
			e.printStackTrace();
		}
		finally {
			ConstantRecord =null; objRecInfo =null; strValue = null;
		}
	}

	/**
	 * Only three type and identifier pairs have names; any other record gets an empty name and is
	 * skipped by the callers.
	 */
	private String getAttColumnName(RecordInfo objRecInfo) {
	
		String attcolumnname = "";
		try {
			if(objRecInfo.DataType.byteValue() == 0x001E && objRecInfo.Indentifier.byteValue()  ==  0x0001)
			{
				attcolumnname = AttachmentProp.AttachmentType;
			}
			else if (objRecInfo.DataType.byteValue() == 0x001E && objRecInfo.Indentifier.byteValue() ==  0x0004)
			{
				attcolumnname = AttachmentProp.AttachmentId;
			}
			else if (objRecInfo.DataType.byteValue() ==  0x001F && objRecInfo.Indentifier.byteValue() ==  0x0001)
			{
				attcolumnname = AttachmentProp.AttachmentName;
			}
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
		return attcolumnname;
	}
	
	/**
	 * Parses one attachment chunk. It starts with a two-byte value, 2 skipped bytes, a four-byte
	 * length L, L skipped bytes and an eight-byte value, then a four-byte number that is appended
	 * to a running list in tableRwas. The property records that follow are added to per-column
	 * values, so several attachments build one delimited value for each column.
	 */
	private void processAttachment(byte[] valueArray, ArrayList<String> f_Row, boolean bodyExist, String columnName) throws UnsupportedEncodingException {
		byte[] intType =null; byte[] strType =null; byte[] objDic =null; ArrayList objRecInfo =null;
		int intValue = 0; InputStream stream =new ByteArrayInputStream(valueArray);
		int recCount = 0;
		String attachmentCancel = RecordStringDecoder.decode("");
		try {
			objDic =new byte[2];
			intType =new byte[4];
			strType =new byte[8];
			stream.read(objDic);
			Short f = ByteBuffer.wrap(objDic).getShort();
			RecordInfo ConstantRecord =null;
			stream.skip(2);
			stream.read(intType);
			int strLenght =ByteBuffer.wrap(intType).getInt();
			stream.skip(strLenght);
			stream.read(strType);
			Long value = ByteBuffer.wrap(strType).getLong();
			// When the eight-byte value does not match the listed value, the stream is rebuilt
			// four bytes before the current position.
			if(String.valueOf(value).equals(attachmentCancel) ==false) {
				recCount = valueArray.length - stream.available();
				recCount = recCount - 4;
				stream = new ByteArrayInputStream(valueArray);
				stream.skip(recCount);
				byte[] objDic1 =new byte[8];
				stream.read(strType);
				value =ByteBuffer.wrap(objDic1).getLong();
				objDic1 =null;
			}
			
			stream.read(intType);
			intValue =ByteBuffer.wrap(intType).getInt(); recCount = 0;
			String strRecCount = (String)tableRwas.get(RecordStringDecoder.decode(""));
			String rcCount = "";

			if(strRecCount == null) {
				strRecCount = "";
			}
			
			// The first number is stored alone, and later ones are appended with a separator: a
			// stored 3 and a new 5 give 3, separator, 5.
			if (strRecCount.equals("") ==true) {
				rcCount = String.valueOf(intValue);
			}
			else {
				rcCount = strRecCount + RecordStringDecoder.decode("") + intValue;
			}
			tableRwas.put(RecordStringDecoder.decode(""), rcCount);
			stream.skip(4);
			short recCount1 = 0;
			// A next byte of 1 is followed directly by the two-byte count. Otherwise the stream is
			// rebuilt one byte back, so the byte just read becomes the first byte of the count.
			if (stream.read() ==0x0001) {
				stream.read(objDic);
				recCount1 =ByteBuffer.wrap(objDic).getShort();
			}
			else {
				intValue = valueArray.length - stream.available();
				intValue = intValue - 1;
				stream = new ByteArrayInputStream(valueArray);
				stream.skip(intValue);
				stream.read(objDic);
				recCount1 =ByteBuffer.wrap(objDic).getShort();
			}
			objRecInfo =new ArrayList(recCount1);
			stream.skip(12);
			for(int objRec = 0; objRec < recCount1; objRec++)
			{
				ConstantRecord =new RecordInfo();
				ConstantRecord.DataType =((byte)stream.read());
				ConstantRecord.Indentifier =((byte)stream.read());
				byte[] readBytes =new byte[4];
				stream.read(readBytes);
				int recSize =ByteBuffer.wrap(readBytes).getInt();
				ConstantRecord.Size = recSize;
				objRecInfo.add(ConstantRecord);
				stream.skip(2);
			}
			// Values start 2 bytes before the end of the last header, as in readOlk14File.
			stream = seekToBack(-2, stream, valueArray);
			for (int i = 0; i < objRecInfo.size(); i++) {
				String strCatgories = "";String strColumName = "";
				ConstantRecord =(RecordInfo)objRecInfo.get(i);
				strColumName = getAttColumnName(ConstantRecord);
				if (strColumName ==null || strColumName.isEmpty()) {
					stream.skip((long)ConstantRecord.Size);
				}
				else {
	    				switch (ConstantRecord.DataType)
		                {
		                    case 0x001E:
	                    	try {
	                    		// newStreamBuffer rejects sizes beyond the bytes left in the
	                    		// chunk; the exception skips this column without reading it.
	                    		byte[] data =newStreamBuffer(ConstantRecord.Size, stream);
	                    		stream.read(data);
	                            strCatgories =new String(data, RecordStringDecoder.decode(""));
	                            String rcvdStr = (String) tableRwas.get(strColumName);
	                            String updateStr = "";
	                            if (rcvdStr == null) {
	                            	rcvdStr ="";
	                            }
	                            
	                            if (rcvdStr.equals("")) {
	                                updateStr =strCatgories;
	                            }
	                            else {
	                                updateStr =rcvdStr + RecordStringDecoder.decode("") + strCatgories;
	                            }
	                            tableRwas.put(strColumName, String.valueOf(updateStr));
	                            rcvdStr =null;
	                            updateStr =null;
	                            data =null;
	                            strCatgories =null;
	                    	}
	                    	catch (Exception e) {
	                    		LogFile.writeMsg(e.getMessage()); e.printStackTrace();
	                    	}
		            			break;
		                    case 0x001F:
	                    	try {
	                    		byte[] data1 =newStreamBuffer(ConstantRecord.Size, stream);
	                    		stream.read(data1);
	                    		// This column is decoded as UTF-16 big-endian, and one piece of
	                    		// text in it is swapped for another.
	                    		String attValue =new String(data1, StandardCharsets.UTF_16BE);
	                    		boolean attcChk = (attValue.contains(RecordStringDecoder.decode("")));
	                    		if (attcChk) {
	                    			attValue =attValue.replace(RecordStringDecoder.decode(""), RecordStringDecoder.decode(""));
	                    		}
	                    		
	                    		String rcvdStr2 = (String) tableRwas.get(strColumName);
	                    		String updateStr2 = "";
	                    		if (rcvdStr2 == null) {
	                    			rcvdStr2 =""; 
	                    		}
	                    		
	                    		if (rcvdStr2.equals("")) {
	                    			updateStr2 =attValue;
	                    		}
	                    		else {
	                    			updateStr2 =rcvdStr2 + RecordStringDecoder.decode("") + attValue;
	                    		}
	                            tableRwas.put(strColumName, String.valueOf(updateStr2));
	                            attValue =null; rcvdStr2 =null;
	                            updateStr2 =null; data1 =null;
	                    	}
	                    	catch (Exception e) {
	                    		LogFile.writeMsg(e.getMessage()); e.printStackTrace();
	                    	}
		            			break;
		                    default:
	                    	stream.skip((long)ConstantRecord.Size);
	            			break;
		                }        		
	                }

				strColumName = null;
			}
			objRecInfo =null; ConstantRecord =null;
		}
		catch(Exception ex) {
			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		} 
		finally {
			intType =null; strType =null; objDic =null; objRecInfo =null;
		}
	}
	
	/**
	 * Rebuilds a stream over valueArray positioned 2 bytes before the current one.
	 * ByteArrayInputStream's available() is exactly the number of unread bytes, so the position is
	 * the array length minus available. For a 100-byte array with 40 bytes left, the new stream
	 * starts at byte 58. On error the stream passed in is returned.
	 */
	public InputStream seekToBack(int recCount, InputStream stream, byte[] valueArray)
	{
        try {
			int lenSeek = (int)valueArray.length - (int)stream.available();
			lenSeek  = lenSeek  - 2;
			stream = null; stream = new ByteArrayInputStream(valueArray);
			stream.skip(lenSeek);
		}
        catch(Exception ex) {
        	
        }
		return stream;
	}
	
	/**
	 * Rejects a negative size or one larger than the bytes left after the file pointer, before
	 * allocating. A size of 5000 with 1000 bytes left throws EOFException, and the caller logs it
	 * and leaves the position unchanged.
	 */
	private byte[] newRecordBuffer(long size) throws IOException {
		if (size < 0 || size > raf.length() - raf.getFilePointer()) {
			throw new EOFException("Record size " + size + " exceeds the remaining data");
		}
		return new byte[(int) size];
	}

	/**
	 * Same check against the bytes left in a stream. For ByteArrayInputStream, available() is
	 * exactly what remains.
	 */
	private static byte[] newStreamBuffer(long size, InputStream stream) throws IOException {
		if (size < 0 || size > stream.available()) {
			throw new EOFException("Record size " + size + " exceeds the remaining data");
		}
		return new byte[(int) size];
	}

	/**
	 * Maps a folder record to a column name, but only for the four listed types. The identifier is
	 * taken as its absolute value, so byte 0x80, which is -128 in Java, becomes 128 and gives the
	 * modification time. Bytes 0x35 and 0xCB both become 53 and give the creation time. Any other
	 * value gives an empty name, and the value is skipped.
	 */
	private String getColumnNameForFolder(RecordInfo rec)
	{
        String columnName = "";
        try
        {
            if (rec.DataType.byteValue() ==  (byte)DataType.TypeInt32.getNumVal()
            		|| rec.DataType.byteValue() ==  (byte)DataType.TypeId.getNumVal()
            		|| rec.DataType.byteValue() ==  (byte)DataType.TypeString16.getNumVal()
            		|| rec.DataType.byteValue() ==  (byte)DataType.TypeTimeApp.getNumVal()
            		)
            {
            	int strgetDetails = Math.abs(rec.Indentifier.byteValue());
            	switch(strgetDetails) {
	                case 0:
	                    columnName = FolderProp.FolderId;
	                    break;
	                case 3:
	                    columnName = FolderProp.ParentId;
	                    break;
	                case 6:
	                    columnName = FolderProp.FolderType;
	                    break;
	                case 1:
	                    columnName = FolderProp.FolderName;
	                    break;
	                case 53:
	                    columnName = FolderProp.FolderCreationTime;
	                    break;
	                case 128:
	                    columnName = FolderProp.FolderModificationTime;
	                    break;
            	}
            } 
        }
        catch (Exception ex) {

			LogFile.writeMsg(ex.getMessage()); ex.printStackTrace();
		}
        return columnName;
	}
	

	@Override
	public IEventListener getEventListener() {
		return m_eventListener;
	}

	
	@Override
	public void setEventListener(IEventListener m_eventListener) {
		this.m_eventListener = m_eventListener;
	}


	@Override
	public String getSource() {
		return null;
	}


	@Override
	public void setSource(String source) throws FileNotFoundException {
	}


	@Override
	public void setReaderParam(Object readerParams) {
	}


	@Override
	public void setDestinationPath(String destPath) {
	}


	@Override
	public void dispose() {
	}
}
