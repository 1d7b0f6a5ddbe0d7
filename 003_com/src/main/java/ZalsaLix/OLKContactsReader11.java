/*
 * Reads contact records from a tree of small binary item files and passes each finished contact to
 * an event listener. Scan first derives a mailbox ID from the source file name. readAllFolders
 * then parses the files under a folder tree into FolderObj entries (m_objHshTable) and Folder
 * objects (m_objOlkFolders), and only after that does readAllContacts parse each contact file.
 * Every item file goes through readOlk14Contacts, which fills the shared tableRwas map from column
 * name to string value. readDataTable copies that map onto objContact, SysMapContactProperties
 * derives dates, body format, photo and names, and raiseEmailFoundEvent resolves the folder path
 * and fires the event. These steps hand state to each other through instance fields, so one
 * instance runs one scan in this order.
 */
package ZalsaLix;

import CDT_MailExaminerCommon.ScanParams;

import Logger.LogFile;

import MibeTor.ContactsProp;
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
import java.io.EOFException;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.jsoup.Jsoup;

/**
 * Implements IOLKReader for one source. The entry points are Scan or scan(), and the listener must
 * be set first through setEventListener. Parsing state (raf, f_objBreader, tableRwas, objContact)
 * lives in fields and is replaced for each item file, so every call on one instance reads and
 * overwrites the same fields.
 */
public class OLKContactsReader11 implements IOLKReader
{
    /**
     * Source path given to the constructor. Scan copies it into m_StrFileName, which then yields
     * the mailbox ID, the mailbox name and the leading components of every folder path.
     */
    public String m_strSrcFilePath = null;
    public String m_strDestFolderPath = null;
    /**
     * Numbers the folders made in raiseEmailFoundEvent for contacts whose parent ID is missing
     * from m_objHshTable. It is incremented before use, so the first such folder gets 1, and
     * nothing in this class resets it.
     */
    int f_RecoveredFolderCnt = 0;
    /**
     * Receives each finished contact through eventRaised. raiseEmailFoundEvent calls it without a
     * null check, so setEventListener must run before a scan, or every contact ends in a logged
     * exception instead of an event.
     */
    private IEventListener _eventListener = null;
    /**
     * IDs of folders that raiseFolderFoundEvent met before their parent ID was in
     * lstraisedFolders. Which folders land here depends on the order in which the Hashtable
     * enumerates its keys.
     */
    ArrayList<String> lstWaitingFolders = new ArrayList();
    /**
     * Maps folder ID to TelroRen.Folder for every folder raised: both those read from folder files
     * and the recovered ones made for orphan contacts. A put with an ID already present replaces
     * the earlier Folder.
     */
    public Hashtable m_objOlkFolders = new Hashtable();
    /**
     * Folder IDs whose children count as attached. A root folder adds its original parent ID, and
     * each folder whose parent is listed adds its own ID, so attachment spreads downward in
     * enumeration order.
     */
    ArrayList<String> lstraisedFolders = new ArrayList();
    public String m_strTempFolderPath = null;
    /**
     * Maps folder ID to FolderObj, filled from folder files and by recovered folders;
     * getFolderPath climbs parent links through it. It starts null here, and
     * getValueFromDataTableToHshTable, getFolderPath and raiseEmailFoundEvent all need it to hold
     * a table.
     */
    Hashtable m_objHshTable = null;
    /**
     * The contact being built. readAllContacts creates it, readDataTable fills it,
     * SysMapContactProperties derives more fields on it, and ProcessSingleContact sets it to null
     * once the event is raised.
     */
    public ContactItems objContact;
    public ArrayList f_Row;
    /**
     * Root of the contact item tree, given as the constructor's last argument. Scan walks it with
     * readAllContacts and also derives the folder tree root from its directory part.
     */
    public String m_StrContactFileName = null;
    /**
     * Maps column name to string value for the item file being parsed. readOlk14Contacts replaces
     * it at the start of each file, readCategoryProperties and readContactsNotes write into it,
     * and getValueFromDataTableToHshTable and readDataTable read what it left.
     */
    Hashtable tableRwas = null;
    /**
     * Random UUID made once per instance. It is the first part of every MailboxID, FolderID and
     * ContactID this reader builds, which keeps IDs from different reader instances apart.
     */
    String m_strReaderID = null;
    boolean m_blScanningIsInProgress = false;
    public String m_StrFileName = "";
    /**
     * Decimal text of m_StrFileName.hashCode(), set by raiseMailboxFoundEvent. It is also used as
     * the parent ID of top-level folders and of recovered folders.
     */
    public String m_strMailBoxID = null;
    /**
     * Set equal to m_StrFileName. raiseEmailFoundEvent indexes the split of this name with the
     * length of m_StrFileName's split, and that index lines up only because the two strings are
     * the same.
     */
    String m_strMailBoxName = "";
    /**
     * The item file open in readOlk14Contacts. Its readShort, readInt and readByte calls read
     * big-endian values and advance the shared file pointer.
     */
    public RandomAccessFile raf = null;
    /**
     * Channel of raf. The channel and raf share one file position, so position() calls on the
     * channel move the pointer that raf's reads use; this is how readOlk14Contacts skips bytes.
     */
    public FileChannel f_objBreader = null;

    /**
     * Stores paths only; no file is opened until Scan runs. The destination path is kept as both
     * destination and temp path, a new reader ID is made, and strSrcFilePath2 becomes the contact
     * tree root.
     */
    public OLKContactsReader11(String scanUUID, String strSrcFilePath, String strDestFolderPath, String strSrcFilePath2)
    {
        this.objContact = null;
        m_strSrcFilePath = strSrcFilePath;
        m_strDestFolderPath = strDestFolderPath;
        m_strTempFolderPath = strDestFolderPath;
        m_strReaderID = UUID.randomUUID().toString();
        this.m_StrContactFileName = strSrcFilePath2;
    }

    /**
     * Runs the whole read in a fixed order. The mailbox ID must exist before folders and contacts
     * build IDs from it, and folders must be loaded before contacts so that getFolderPath can
     * resolve parents. Exceptions are logged and true is returned in both cases; objScanParams is
     * not read, which is why scan() can pass null.
     */
    public boolean Scan(ScanParams objScanParams)
    {
        String t_stLocation = OLKContactsReader11$DataType.b("");
        String t_stMethodName = OLKContactsReader11$DataType.b("");
        try
        {
            this.m_blScanningIsInProgress = true;
            // m_StrFileName must be set before raiseMailboxFoundEvent, which hashes it into the
            // mailbox ID.
            this.m_StrFileName = this.m_strSrcFilePath;
            raiseMailboxFoundEvent();
            // Folder tree root: the contact path up to and including the last occurrence of one
            // decoded string, followed by another decoded string. If that string does not occur,
            // lastIndexOf gives -1, the substring is empty, and only the appended string remains.
            this.readAllFolders(this.m_StrContactFileName.substring(0, this.m_StrContactFileName.lastIndexOf(OLKContactsReader11$DataType.b("")) + 1) + OLKContactsReader11$DataType.b(""));
            this.readAllContacts(this.m_StrContactFileName);
        }
        catch (Exception ex)
        {
            LogFile.writeMsg(t_stLocation + t_stMethodName + OLKContactsReader11$DataType.b("") + ex.getMessage());
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Walks exactly four directory levels below strTempPath and parses every file at any depth
     * under each fourth-level directory as a folder record. After each third-level directory is
     * done, raiseFolderFoundEvent runs over all of m_objHshTable, which keeps growing during the
     * walk, so folders from earlier branches are processed again in later passes. Any exception
     * ends the walk and is logged.
     */
    private void readAllFolders(String strTempPath)
    {
        ArrayList<String> lstFolders = null;
        ArrayList<String> lstSubFolders = null;
        ArrayList<String> lstInnerSubFolders = null;
        ArrayList<String> lstMostInnerSubFolders = null;
        try
        {
            // readDirectory keeps directories only, so plain files at the first three levels are
            // never parsed.
            lstFolders = this.readDirectory(strTempPath);
            for (int i = 0; i < lstFolders.size(); ++i)
            {
                lstSubFolders = this.readDirectory(lstFolders.get(i));
                for (int j = 0; j < lstSubFolders.size(); ++j)
                {
                    lstInnerSubFolders = this.readDirectory(lstSubFolders.get(j));
                    for (int k = 0; k < lstInnerSubFolders.size(); ++k)
                    {
                        lstMostInnerSubFolders = this.readDirectory(lstInnerSubFolders.get(k));
                        for (int l = 0; l < lstMostInnerSubFolders.size(); ++l)
                        {
                            // This one-argument getAllFiles lists recursively through FileUtils,
                            // so files inside nested subdirectories of the fourth level are
                            // included.
                            for (String path : this.getAllFiles(lstMostInnerSubFolders.get(l)))
                            {
                                f_Row = new ArrayList();
                                readOlk14Contacts(path);
                                if (f_Row.isEmpty())
                                {
                                    new File(path).delete();
                                }
                                // Works from the tableRwas map left by the readOlk14Contacts call
                                // above, not from the list passed in, so it must follow that call
                                // with no other parse in between.
                                getValueFromDataTableToHshTable(f_Row);
                            }
                        }
                        // Runs once per third-level directory, after all of its fourth-level files
                        // are loaded, so the folders of that branch are in the table before Folder
                        // objects are built from it.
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
        finally
        {
            lstFolders = null;
            lstSubFolders = null;
            lstInnerSubFolders = null;
            lstMostInnerSubFolders = null;
        }

    }

    /**
     * Turns every FolderObj in the given table into a TelroRen.Folder with a display path and
     * stores it in m_objOlkFolders. A folder whose parent ID matches either of two decoded values
     * is treated as top-level: its parent becomes the mailbox ID and the old parent ID is marked
     * as raised. Other folders go to lstraisedFolders or lstWaitingFolders depending on whether
     * their parent was marked earlier in the unspecified enumeration order. An exception ends the
     * loop, so the remaining folders of that pass are skipped.
     */
    private void raiseFolderFoundEvent(Hashtable m_objHshTable)
    {
        try
        {
            Hashtable table = m_objHshTable;
            Enumeration<String> e = table.keys();
            FolderObj folderObj = new FolderObj();
            while (e.hasMoreElements())
            {
                folderObj = (FolderObj) table.get(e.nextElement());
                String folderID = folderObj.FolderId;
                String parentFolderID = folderObj.ParentFolderId;
                if (parentFolderID == OLKContactsReader11$DataType.b("") || parentFolderID == OLKContactsReader11$DataType.b(""))
                {
                    parentFolderID = this.m_strMailBoxID;
                    // Recording the original parent ID makes the check below true both for this
                    // folder and for any sibling with the same parent, so all of them are
                    // attached.
                    lstraisedFolders.add(folderObj.ParentFolderId);
                }

                // For attached folders the Folder keeps the parent ID read from the file; for
                // top-level ones it gets the mailbox ID instead.
                Folder objFolder = new TelroRen.Folder(new FolderID(this.m_strReaderID, this.m_strMailBoxID, folderID), this.m_strMailBoxName, parentFolderID, folderObj.strFolderName);
                objFolder.m_folderPath = this.getFolderPath(folderID);
                // Cuts the path from getFolderPath at its last occurrence of a decoded string. If
                // the string is absent, lastIndexOf returns -1, substring throws, and the catch
                // ends this whole pass.
                objFolder.m_folderPath = objFolder.m_folderPath.substring(0, objFolder.m_folderPath.lastIndexOf(OLKContactsReader11$DataType.b("")));
                // Prefixes the text after the last occurrence of a decoded string in the file name
                // and in the mailbox name; if absent, lastIndexOf + 1 is 0 and the whole name is
                // used.
                objFolder.m_folderPath = this.m_StrFileName.substring(this.m_StrFileName.lastIndexOf(OLKContactsReader11$DataType.b("")) + 1) + OLKContactsReader11$DataType.b("") + this.m_strMailBoxName.substring(this.m_strMailBoxName.lastIndexOf(OLKContactsReader11$DataType.b("")) + 1) + objFolder.m_folderPath;

                // Attached folders add their own ID so that their children attach too. Both
                // branches store the Folder, so the two lists only record attachment and do not
                // decide whether a folder is kept.
                if (lstraisedFolders.contains(folderObj.ParentFolderId))
                {
                    m_objOlkFolders.put(folderObj.FolderId, objFolder);
                    lstraisedFolders.add(folderObj.FolderId);
                }
                else
                {
                    m_objOlkFolders.put(folderObj.FolderId, objFolder);
                    lstWaitingFolders.add(folderObj.FolderId);
                    objFolder = null;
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
     * Builds a root-first path by climbing ParentFolderId links through m_objHshTable, prepending
     * a decoded prefix P and the folder name at each step. Example: folder 12 named B, whose
     * parent 5 is named A and has parent 0, gives P+B, then P+A+P+B, and parseInt of 0 then ends
     * the loop. A non-numeric ID or a missing table entry throws; the exception is logged and the
     * path built so far is returned.
     */
    private String getFolderPath(String a_FolderID)
    {
        String folderPath = "";
        try
        {
            FolderObj currentFolderObj = null;
            // IDs that parse to zero or a negative number count as the root and end the climb
            // before any lookup, so a folder with such an ID gets an empty path.
            while (Integer.parseInt(a_FolderID) > 0)
            {
                currentFolderObj = (FolderObj) m_objHshTable.get(a_FolderID);
                a_FolderID = currentFolderObj.ParentFolderId;
                folderPath = DataType$OLKReader16$2.u("") + currentFolderObj.strFolderName + folderPath;
                if (a_FolderID == DataType$OLKReader16$2.u(""))
                {
                    break;
                }
            }
        }
        catch (Exception e)
        {
            LogFile.writeMsg(e.getMessage());
            e.printStackTrace();
        }

        return folderPath;

    }

    /**
     * Copies the folder name, parent ID and folder ID from tableRwas into a new FolderObj and
     * stores it under its folder ID. If the file had no folder ID column, FolderId stays null,
     * Hashtable.put throws, and that file adds nothing. A later file with the same folder ID
     * replaces the earlier entry.
     */
    private void getValueFromDataTableToHshTable(ArrayList f_Row)
    {
        try
        {
            FolderObj objFolderObject = new FolderObj();
            for (String key : (Set<String>) tableRwas.keySet())
            {
                if (key.equals(OLKContactsReader11$DataType.b("")))
                {
                    objFolderObject.strFolderName = (String) tableRwas.get(key);
                }
                else if (key.equals(OLKContactsReader11$DataType.b("")))
                {
                    objFolderObject.ParentFolderId = (String) tableRwas.get(key);
                }
                else if (key.equals(OLKContactsReader11$DataType.b("")))
                {
                    objFolderObject.FolderId = (String) tableRwas.get(key);
                }
            }

            m_objHshTable.put(objFolderObject.FolderId, objFolderObject);
            objFolderObject = null;
        }
        catch (Exception e)
        {
            LogFile.writeMsg(e.getMessage());
            e.printStackTrace();

        }

    }

    /**
     * Lists every file at any depth under strPstSourcePath as an absolute path, using
     * TrueFileFilter for both files and directories. On an exception it logs and returns the empty
     * list, so callers loop zero times.
     */
    public ArrayList<String> getAllFiles(String strPstSourcePath)
    {
        ArrayList<String> fileList = new ArrayList();
        try
        {
            List<File> fileRecov = (List<File>) FileUtils.listFiles(new File(strPstSourcePath), TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);
            for (File file : fileRecov)
            {
                fileList.add(file.getAbsolutePath());
            }
            fileRecov = null;
        }
        catch (Exception e)
        {
            LogFile.writeMsg(e.getMessage());
            e.printStackTrace();
        }
        return fileList;
    }


    /**
     * Returns the first immediate subdirectory whose absolute path contains a decoded string, or
     * null when none does. First means first in File.listFiles order, which the platform does not
     * define.
     */
    public String readDirectoryForContactsFolder(String strTempPath)
    {
        File[] allFiles = null;
        String strRetValPath = null;
        ArrayList<String> dir = new ArrayList();
        try
        {
            allFiles = new File(strTempPath).listFiles(new FileFilter()
            {
                @Override
                public boolean accept(File pathname)
                {
                    return pathname.isDirectory();
                }
            });
        }
        catch (Exception e)
        {
            LogFile.writeMsg(e.getMessage());
            e.printStackTrace();
        }
        String strPath = "";
        for (File file : allFiles)
        {
            strPath = file.getAbsolutePath();

            if (strPath.contains(OLKContactsReader11$DataType.b("")))
            {
                strRetValPath = strPath;
                break;
            }

        }
        return strRetValPath;
    }

    /**
     * Derives the mailbox identity from m_StrFileName. The ID is the decimal text of
     * String.hashCode, whose algorithm is fixed, so the same path gives the same ID on every run;
     * it can be negative, with a leading minus sign.
     */
    public void raiseMailboxFoundEvent()
    {
        try
        {

            m_strMailBoxID = String.valueOf((m_StrFileName).hashCode());

            // substring(0) returns the whole string, so the mailbox name equals m_StrFileName.
            String substring = m_StrFileName.substring(0);
            m_strMailBoxName = substring;
            MailboxID id = new MailboxID(m_strReaderID, this.m_strMailBoxID);
            Mailbox objMailbox = new Mailbox(id, this.m_strMailBoxName);
            objMailbox = null;
            substring = null;
            id = null;
        }
        catch (Exception e)
        {
            LogFile.writeMsg(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Walks exactly four directory levels under strPstSourcePath and handles the direct entries of
     * each fourth-level directory one by one: parse with readOlk14Contacts, fill a fresh
     * ContactItems through readDataTable, then ProcessSingleContact. CommonParam.isStopProcess is
     * checked between these steps, and once it is set the method returns at once, abandoning the
     * rest of the tree. Any exception ends the whole walk after logging.
     */
    public void readAllContacts(String strPstSourcePath)
    {
        ArrayList allFolders = null;
        ArrayList subFolders = null;
        ArrayList innerSubFolders = null;
        ArrayList mostInnerSubFolders = null;
        File[] f_Files = null;

        long lngTotalFolderCount = 0;
        // Counts contacts for the demo limit below; it starts at 1, not 0.
        int intEmailCount = 1;

        String t_stLocation = OLKContactsReader11$DataType.b("");
        String t_stMethodName = OLKContactsReader11$DataType.b("");
        try
        {
            allFolders = readDirectory(strPstSourcePath);
            for (int i = 0; i < allFolders.size(); ++i)
            {
                String f_Folders = (String) allFolders.get(i);
                if (CommonParam.isStopProcess)
                {
                    return;
                }
                subFolders = readDirectory(f_Folders);
                for (int j = 0; j < subFolders.size(); ++j)
                {
                    innerSubFolders = readDirectory((String) subFolders.get(j));
                    for (int k = 0; k < innerSubFolders.size(); ++k)
                    {
                        f_Folders = (String) innerSubFolders.get(k);
                        if (CommonParam.isStopProcess)
                        {
                            return;
                        }
                        mostInnerSubFolders = readDirectory(f_Folders);
                        for (int l = 0; l < mostInnerSubFolders.size(); ++l)
                        {
                            f_Folders = OLKContactsReader11$DataType.b("");
                            // The two-argument getAllFiles lists only the direct entries of the
                            // directory, subdirectories included, without recursion.
                            f_Files = this.getAllFiles((String) mostInnerSubFolders.get(l), f_Folders);
                            if (CommonParam.isStopProcess)
                            {
                                return;
                            }
                            for (File file : f_Files)
                            {
                                // Rows is null when parsing failed or a stop was requested;
                                // readDataTable then logs and leaves objContact as it is.
                                ArrayList Rows = readOlk14Contacts(file.getAbsolutePath());
                                // In demo mode the counter rises once per file, so files 1 to 25
                                // go through, and the 26th, which finds the counter at 26, ends
                                // the scan. That file has already been parsed but produces no
                                // contact.
                                if (CommonParam.m_StrIsDemoVersion.equals(OLKContactsReader11$DataType.b("")))
                                {
                                    if (intEmailCount < 26)
                                    {
                                        ++intEmailCount;

                                    }
                                    else
                                    {
                                        return;
                                    }
                                }
                                if (CommonParam.isStopProcess)
                                {
                                    return;
                                }
                                // olkFilePath is set before readDataTable because
                                // SysMapContactProperties later uses it to find the photo file.
                                // readDataTable fills this same objContact and returns it, or null
                                // if a stop was requested.
                                objContact = new ContactItems();
                                this.objContact.olkFilePath = file.getAbsolutePath();
                                objContact = readDataTable(Rows);
                                if (CommonParam.isStopProcess)
                                {
                                    return;
                                }
                                this.ProcessSingleContact(lngTotalFolderCount);
                                if (CommonParam.isStopProcess)
                                {
                                    return;
                                }
                                objContact = null;
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            LogFile.writeMsg(t_stLocation + t_stMethodName + OLKContactsReader11$DataType.b("") + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Returns the absolute paths of the immediate subdirectories only, in File.listFiles order.
     */
    public ArrayList<String> readDirectory(String strTempPath)
    {
        File[] allFiles = null;
        ArrayList<String> dir = new ArrayList<>();
        try
        {
            allFiles = new File(strTempPath).listFiles(new FileFilter()
            {
                @Override
                public boolean accept(File pathname)
                {
                    return pathname.isDirectory();
                }
            });
        }
        catch (Exception e)
        {
            LogFile.writeMsg(e.getMessage());
            e.printStackTrace();
        }
        for (File file : allFiles)
        {
            String strPath = file.getAbsolutePath();
            dir.add(strPath);
        }
        allFiles = null;
        return dir;
    }

    /**
     * Lists the direct entries of strTempPath, subdirectories included, with no recursion.
     * File.listFiles returns null when the path is not a directory that can be listed.
     */
    private File[] getAllFiles(String strTempPath, String strSubStringToExclude)
    {
        File[] allFiles = null;
        try
        {

            allFiles = new File(strTempPath).listFiles();
        }
        catch (Exception e)
        {
            LogFile.writeMsg(e.getMessage());
            e.printStackTrace();
        }

        return allFiles;
    }

    /**
     * Maps a folder-file record to a FolderProp column, or to an empty string, which tells
     * readOlk14Contacts to skip its payload. Only four data types qualify, each compared as a byte
     * after getNumVal. The identifier goes through Math.abs, so 1 and -1 both name the folder;
     * because identifiers come from readByte (-128 to 127), case 128 is reached only by -128.
     */
    private String getColumnNameForFolder(RecordInfo r_RecordInfo)
    {
        String strColumName = "";
        try
        {
            if (r_RecordInfo.DataType == (byte) DataType.TypeInt32.getNumVal() || r_RecordInfo.DataType == (byte) DataType.TypeId.getNumVal() || r_RecordInfo.DataType == (byte) DataType.TypeString16.getNumVal() || r_RecordInfo.DataType == (byte) DataType.TypeTimeApp.getNumVal())
            {
                switch (Math.abs(r_RecordInfo.Indentifier))
                {
                    case 0:
                        strColumName = FolderProp.FolderId;
                        break;
                    case 1:
                        strColumName = FolderProp.FolderName;
                        break;
                    case 3:
                        strColumName = FolderProp.ParentId;
                        break;
                    case 6:
                        strColumName = FolderProp.FolderType;
                        break;
                    case 53:
                        strColumName = FolderProp.FolderCreationTime;
                        break;
                    case 128:
                        strColumName = FolderProp.FolderModificationTime;
                        break;
                    default:
                        break;
                }
            }
        }
        catch (Exception e)
        {
            LogFile.writeMsg(e.getMessage());
            e.printStackTrace();
        }
        return strColumName;
    }

    /**
     * Parses one item file into tableRwas and returns a one-element list holding that map, or null
     * when stopped or after an exception. Layout, big-endian: record count as a short at offset
     * 20, two skipped bytes, an int, six skipped bytes, then the record headers, then the payloads
     * in header order. The file path picks the column mapper: folder columns, contact columns, or
     * neither, in which case every payload is skipped and the map stays empty.
     */
    public ArrayList readOlk14Contacts(String a_FilePath)
    {
        String t_stLocation = "";
        String t_stMethodName = "";
        String fid = null;
        ArrayList oneRow = null;
        raf = null;
        f_objBreader = null;
        tableRwas = null;
        try
        {
            tableRwas = new Hashtable();
            this.raf = new RandomAccessFile(a_FilePath, DirectoryInfo$ZalsaLixFactory$1.Y(""));
            this.f_objBreader = this.raf.getChannel();
            // Offsets: the count is read from 20 to 22, the skip reaches 24, the int fills 24 to
            // 28, and the next skip reaches 34, where the first header starts.
            this.f_objBreader.position(20L);
            ArrayList<RecordInfo> arrys = new ArrayList();
            short RwaCounter = this.raf.readShort();
            this.f_objBreader.position(this.f_objBreader.position() + 2L);
            int nid;
            nid = this.raf.readInt();
            this.f_objBreader.position(this.f_objBreader.position() + 6L);
            // Read the record headers: type, identifier and data size
            for (int f_RecordInfoCnt = 0; f_RecordInfoCnt < RwaCounter; ++f_RecordInfoCnt)
            {
                if (CommonParam.isStopProcess)
                {
                    return null;
                }
                RecordInfo aRecordInfo = new RecordInfo();
                aRecordInfo.DataType = this.raf.readByte();
                aRecordInfo.Indentifier = this.raf.readByte();
                // Each header is a type byte, an identifier byte and an int size, followed by two
                // padding bytes. With three headers they fill 34 to 40, 42 to 48 and 50 to 56.
                aRecordInfo.Size = this.raf.readInt();
                arrys.add(aRecordInfo);
                this.f_objBreader.position(this.f_objBreader.position() + 2L);

            }
            // Undoes the padding skip after the last header, so the payloads start right after its
            // size field: offset 56 rather than 58 in the three-header example.
            this.f_objBreader.position(this.f_objBreader.position() - 2L);

            // Payloads are consumed strictly in header order, so each branch must move the
            // position by exactly that record's Size, or every later record is read from the wrong
            // place. Types 3 and 32 read a four-byte int, relying on Size being 4.
            for (int j = 0; j < arrys.size(); ++j)
            {
                if (CommonParam.isStopProcess)
                {
                    return null;
                }
                String column = "";
                String NID = "";
                RecordInfo c_RecordInfo = null;
                c_RecordInfo = arrys.get(j);

                if (a_FilePath.contains(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                {
                    column = getColumnNameForFolder(c_RecordInfo);
                }
                else if (a_FilePath.contains(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                {
                    column = getColumnNameForContacts(c_RecordInfo);
                }

                // Records with no column name are skipped by adding their Size to the position.
                if (column.equals(""))
                {
                    long bufferLen = 0L;
                    bufferLen = this.f_objBreader.position() + c_RecordInfo.Size;
                    this.f_objBreader.position(bufferLen);
                    continue;
                }
                long bufferLen;
                switch (c_RecordInfo.DataType)
                {
                    case 3:
                        // The photo file number (type 3, identifier -24) overwrites any earlier
                        // value; other int columns keep the first value seen, as type 32 does
                        // below.
                        if (c_RecordInfo.Indentifier == (byte) -24)
                        {
                            NID = String.valueOf(this.raf.readInt());
                            tableRwas.put(column, NID);
                            NID = null;
                            break;

                        }
                        else
                        {
                            NID = String.valueOf(this.raf.readInt());
                            if (!tableRwas.containsKey(column))
                            {
                                tableRwas.put(column, NID);
                            }
                            NID = null;
                            break;
                        }

                    case 13:
                        try
                        {
                            // Category lists are read only for identifier -128, the only type 13
                            // record that getColumnNameForContacts maps to a column.
                            if (c_RecordInfo.Indentifier == (byte) -128)
                            {
                                byte[] Properties = allocateRecordBuffer(c_RecordInfo.Size);
                                this.raf.read(Properties);
                                readCategoryProperties(Properties, column);
                                Properties = null;

                            }
                        }
                        catch (Exception e)
                        {
                            LogFile.writeMsg(t_stLocation + t_stMethodName + DirectoryInfo$ZalsaLixFactory$1.Y("") + e.getMessage());
                            e.printStackTrace();
                            break;
                        }
                        break;
                    // Repeated values for one column, such as the two work e-mail identifiers, are
                    // joined by a decoded string in file order instead of replacing each other.
                    // new String(buffer) uses the platform default charset, whereas type 31 names
                    // its charset.
                    case 29:
                        byte[] buffer = allocateRecordBuffer(c_RecordInfo.Size);
                        this.raf.read(buffer);
                        String data = new String(buffer);
                        String exValue = (String) tableRwas.get(column);
                        if (exValue == null)
                        {
                            exValue = "";
                        }
                        String newValue = "";
                        if (exValue.equals(""))
                        {
                            newValue = data;
                        }
                        else
                        {
                            newValue = exValue + DirectoryInfo$ZalsaLixFactory$1.Y("") + data;
                        }
                        tableRwas.put(column, String.valueOf(newValue));
                        buffer = null;
                        data = null;
                        column = null;
                        exValue = null;
                        newValue = null;
                        break;

                    case 31:
                        byte[] bufferdata = allocateRecordBuffer(c_RecordInfo.Size);
                        this.raf.read(bufferdata);

                        // Identifier 4 holds the notes body, which readContactsNotes reduces to
                        // text. Other type 31 values are decoded with a named charset and
                        // overwrite any earlier value in the column.
                        if (c_RecordInfo.Indentifier == (byte) 4)
                        {
                            readContactsNotes(bufferdata, column);
                            bufferdata = null;
                        }
                        else
                        {
                            String data1 = new String(bufferdata, DirectoryInfo$ZalsaLixFactory$1.Y(""));
                            tableRwas.put(column, String.valueOf(data1));

                            bufferdata = null;
                            data1 = null;
                        }
                        break;

                    // Type 32 carries a four-byte int, and only the first occurrence is kept for
                    // its column.
                    case 32:

                        try
                        {
                            NID = String.valueOf(this.raf.readInt());
                            if (!tableRwas.containsKey(column))
                            {
                                tableRwas.put(column, NID);
                                NID = null;
                            }
                            else
                            {
                                NID = null;
                                break;
                            }
                        }
                        catch (Exception e)
                        {
                            LogFile.writeMsg(e.getMessage());
                            e.printStackTrace();
                            fid = null;
                            break;
                        }
                        break;
                    default:

                        bufferLen = this.f_objBreader.position() + c_RecordInfo.Size;
                        this.f_objBreader.position(bufferLen);

                        column = null;
                        break;
                }

            }


            this.raf.close();
            this.raf = null;
            this.f_objBreader = null;
            arrys = null;

            // The result list holds exactly one map, which readDataTable reads as element 0.
            oneRow = new ArrayList();
            oneRow.add(tableRwas);

        }
        catch (Exception e)
        {
            LogFile.writeMsg(t_stLocation + t_stMethodName + DirectoryInfo$ZalsaLixFactory$1.Y("") + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            t_stLocation = null;
            t_stMethodName = null;
            fid = null;
        }
        return oneRow;
    }

    /**
     * Checks each variable-length read. The size must be non-negative and fit in the bytes left
     * after the current pointer, or EOFException is thrown. For a 100-byte file with the pointer
     * at 90, sizes 0 to 10 get an array and 11 throws, so a damaged size field cannot force a huge
     * allocation.
     */
    private byte[] allocateRecordBuffer(long size) throws IOException
    {
        long remaining = this.raf.length() - this.raf.getFilePointer();
        if (size < 0 || size > remaining)
        {
            throw new EOFException("Record size " + size + " exceeds remaining file length " + remaining);
        }
        return new byte[(int) size];
    }

    /**
     * Decodes the notes bytes with a named charset and strips markup with Jsoup.parse(...).text(),
     * which keeps only the text content. The result is stored under ColumnValue, replacing any
     * earlier value.
     */
    private void readContactsNotes(byte[] bData, String ColumnValue)
    {
        String t_stLocation = DirectoryInfo$ZalsaLixFactory$1.Y("");
        String t_stMethodName = DirectoryInfo$ZalsaLixFactory$1.Y("");
        ByteArrayInputStream isBData = new ByteArrayInputStream(bData);
        try
        {
            // available() on a fresh ByteArrayInputStream is the full array length, so bDataArray
            // becomes a complete copy of bData.
            int available = isBData.available();
            byte[] bDataArray = new byte[available];
            isBData.read(bDataArray);
            String text = new String(bDataArray, DirectoryInfo$ZalsaLixFactory$1.Y(""));
            text = Jsoup.parse(text).text();
            available = 0;
            bDataArray = null;
            tableRwas.put(ColumnValue, text);
            text = null;
            ColumnValue = null;
            isBData = null;

        }
        catch (Exception e)
        {
            LogFile.writeMsg(t_stLocation + t_stMethodName + DirectoryInfo$ZalsaLixFactory$1.Y("") + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            t_stLocation = null;
            t_stMethodName = null;
        }
    }

    /**
     * Walks a category list made of three header bytes and then four-byte entries, whose first
     * byte is a code and whose other three bytes are skipped. Codes 1 and 3 to 12 each append a
     * decoded label to ColumnValue's value, joined by a decoded string; code 2 and unknown codes
     * add nothing. With 11 bytes, len goes 3, 4, 7, 8, 11, so two codes are read.
     */
    private void readCategoryProperties(byte[] bData, String ColumnValue)
    {
        String t_stLocation = OLKContactsReader11$DataType.b("");
        String t_stMethodName = OLKContactsReader11$DataType.b("");
        InputStream isBData = new ByteArrayInputStream(bData);
        int len = 0;
        String Category = "";
        String keyValue = "";
        try
        {
            isBData.skip(3); //Skipping first 3 bytes
            len = len + 3;
            while (len < bData.length)
            {
                byte readByte = -1;
                Category = "";
                // At the end of the stream read() returns -1, which the byte cast keeps as -1 and
                // the default case ignores.
                readByte = (byte) isBData.read();
                len++;
                switch (readByte)
                {
                    case 1:
                        String strCategory = OLKContactsReader11$DataType.b("");
                        String exValue = (String) tableRwas.get(ColumnValue);
                        if (exValue == null)
                        {
                            exValue = "";
                        }
                        String newValue = "";
                        if (exValue.equals(""))
                        {
                            newValue = strCategory;
                        }
                        else
                        {
                            newValue = exValue + OLKContactsReader11$DataType.b("") + strCategory;
                        }
                        tableRwas.put(ColumnValue, newValue);
                        break;
                    case 2:

                        break;
                    case 3:
                        String f_strCategory = OLKContactsReader11$DataType.b("");
                        exValue = (String) tableRwas.get(ColumnValue);
                        if (exValue == null)
                        {
                            exValue = "";
                        }
                        newValue = "";
                        if (exValue.equals(""))
                        {
                            newValue = f_strCategory;
                        }
                        else
                        {
                            newValue = exValue + OLKContactsReader11$DataType.b("") + f_strCategory;
                        }
                        tableRwas.put(ColumnValue, newValue);
                        break;
                    case 4:
                        f_strCategory = OLKContactsReader11$DataType.b("");
                        exValue = (String) tableRwas.get(ColumnValue);
                        if (exValue == null)
                        {
                            exValue = "";
                        }
                        newValue = "";
                        if (exValue.equals(""))
                        {
                            newValue = f_strCategory;
                        }
                        else
                        {
                            newValue = exValue + OLKContactsReader11$DataType.b("") + f_strCategory;
                        }
                        tableRwas.put(ColumnValue, newValue);
                        break;
                    case 5:
                        f_strCategory = OLKContactsReader11$DataType.b("");
                        exValue = (String) tableRwas.get(ColumnValue);
                        if (exValue == null)
                        {
                            exValue = "";
                        }
                        newValue = "";
                        if (exValue.equals(""))
                        {
                            newValue = f_strCategory;
                        }
                        else
                        {
                            newValue = exValue + OLKContactsReader11$DataType.b("") + f_strCategory;
                        }
                        tableRwas.put(ColumnValue, newValue);
                        break;
                    case 6:
                        f_strCategory = OLKContactsReader11$DataType.b("");
                        exValue = (String) tableRwas.get(ColumnValue);
                        if (exValue == null)
                        {
                            exValue = "";
                        }
                        newValue = "";
                        if (exValue.equals(""))
                        {
                            newValue = f_strCategory;
                        }
                        else
                        {
                            newValue = exValue + OLKContactsReader11$DataType.b("") + f_strCategory;
                        }
                        tableRwas.put(ColumnValue, newValue);
                        break;
                    case 7:
                        f_strCategory = OLKContactsReader11$DataType.b("");
                        exValue = (String) tableRwas.get(ColumnValue);
                        if (exValue == null)
                        {
                            exValue = "";
                        }
                        newValue = "";
                        if (exValue.equals(""))
                        {
                            newValue = f_strCategory;
                        }
                        else
                        {
                            newValue = exValue + OLKContactsReader11$DataType.b("") + f_strCategory;
                        }
                        tableRwas.put(ColumnValue, newValue);
                        break;
                    case 8:
                        f_strCategory = OLKContactsReader11$DataType.b("");
                        exValue = (String) tableRwas.get(ColumnValue);
                        if (exValue == null)
                        {
                            exValue = "";
                        }
                        newValue = "";
                        if (exValue.equals(""))
                        {
                            newValue = f_strCategory;
                        }
                        else
                        {
                            newValue = exValue + OLKContactsReader11$DataType.b("") + f_strCategory;
                        }
                        tableRwas.put(ColumnValue, newValue);
                        break;

                    case 9:
                        f_strCategory = OLKContactsReader11$DataType.b("");
                        exValue = (String) tableRwas.get(ColumnValue);
                        if (exValue == null)
                        {
                            exValue = "";
                        }
                        newValue = "";
                        if (exValue.equals(""))
                        {
                            newValue = f_strCategory;
                        }
                        else
                        {
                            newValue = exValue + OLKContactsReader11$DataType.b("") + f_strCategory;
                        }
                        tableRwas.put(ColumnValue, newValue);
                        break;
                    case 10:
                        f_strCategory = OLKContactsReader11$DataType.b("");
                        exValue = (String) tableRwas.get(ColumnValue);
                        if (exValue == null)
                        {
                            exValue = "";
                        }
                        newValue = "";
                        if (exValue.equals(""))
                        {
                            newValue = f_strCategory;
                        }
                        else
                        {
                            newValue = exValue + OLKContactsReader11$DataType.b("") + f_strCategory;
                        }
                        tableRwas.put(ColumnValue, newValue);
                        break;
                    case 11:
                        f_strCategory = OLKContactsReader11$DataType.b("");
                        exValue = (String) tableRwas.get(ColumnValue);
                        if (exValue == null)
                        {
                            exValue = "";
                        }
                        newValue = "";
                        if (exValue.equals(""))
                        {
                            newValue = f_strCategory;
                        }
                        else
                        {
                            newValue = exValue + OLKContactsReader11$DataType.b("") + f_strCategory;
                        }
                        tableRwas.put(ColumnValue, newValue);
                        break;
                    case 12:
                        f_strCategory = OLKContactsReader11$DataType.b("");
                        exValue = (String) tableRwas.get(ColumnValue);
                        if (exValue == null)
                        {
                            exValue = "";
                        }
                        newValue = "";
                        if (exValue.equals(""))
                        {
                            newValue = f_strCategory;
                        }
                        else
                        {
                            newValue = exValue + OLKContactsReader11$DataType.b("") + f_strCategory;
                        }
                        tableRwas.put(ColumnValue, newValue);
                        break;
                    default:
                        break;
                }
                // Every entry is four bytes whatever its code, so this skip keeps len in step with
                // the stream position.
                len += 3;
                isBData.skip(3);
            }

            len = 0;
            ColumnValue = null;
            Category = null;
            keyValue = null;

        }
        catch (Exception e)
        {
            LogFile.writeMsg(t_stLocation + t_stMethodName + OLKContactsReader11$DataType.b("") + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            t_stLocation = null;
            t_stMethodName = null;
        }
    }

    /**
     * Maps a contact-file record's type and identifier to a ContactsProp column, and returns an
     * empty string for pairs it does not know, so that readOlk14Contacts skips them. Identifiers
     * 102 and 103 both map to WorkEmail, and the type 29 joining in readOlk14Contacts puts both
     * addresses into one value. Type 31 identifiers 1, 2 and 4 are tested before the switch; type
     * 31 identifiers not in the switch map to nothing.
     */
    private String getColumnNameForContacts(RecordInfo c_RecordInfo)
    {
        String t_stLocation = "";
        String t_stMethodName = "";
        String strColumName = "";
        try
        {
            if (c_RecordInfo.DataType == 3 && c_RecordInfo.Indentifier == 1) //Parent folder id
            {
                strColumName = ContactsProp.ParentId;
            }
            else if (c_RecordInfo.DataType == 32 && c_RecordInfo.Indentifier == 0) //Item id
            {
                strColumName = ContactsProp.ItemId;
            }
            else if (c_RecordInfo.DataType == 29 && c_RecordInfo.Indentifier == 102) //Work Email
            {
                strColumName = ContactsProp.WorkEmail;
            }
            else if (c_RecordInfo.DataType == 29 && c_RecordInfo.Indentifier == 103) //Work Email
            {
                strColumName = ContactsProp.WorkEmail;
            }
            else if (c_RecordInfo.DataType == 29 && c_RecordInfo.Indentifier == 104) //Home Email
            {
                strColumName = ContactsProp.HomeEmail;
            }
            else if (c_RecordInfo.DataType == 29 && c_RecordInfo.Indentifier == 105) //Other Email
            {
                strColumName = ContactsProp.OtherEmail;
            }
            else if (c_RecordInfo.DataType == 29 && c_RecordInfo.Indentifier == 120) //IM Address
            {
                strColumName = ContactsProp.IMAddress;
            }

            else if (c_RecordInfo.DataType == 3 && c_RecordInfo.Indentifier == -24) //User photo source file number
            {
                strColumName = ContactsProp.UserPhotoSourceFileNumber;
            }

            else if (c_RecordInfo.DataType == 13 && c_RecordInfo.Indentifier == -128)       //Category
            {
                strColumName = ContactsProp.Category;

            }

            else if (c_RecordInfo.DataType == 31 && c_RecordInfo.Indentifier == 1)              //FirstName
            {
                strColumName = ContactsProp.FirstName;

            }

            else if (c_RecordInfo.DataType == 31 && c_RecordInfo.Indentifier == 2)             //LastName
            {
                strColumName = ContactsProp.LastName;

            }

            else if (c_RecordInfo.DataType == 31 && c_RecordInfo.Indentifier == 4) //Contact Notes
            {
                strColumName = ContactsProp.ContactNotesBody;

            }
            else if (c_RecordInfo.DataType == 31)
            {
                // Negative cases match identifier bytes at or above 0x80, which readByte returns
                // as negative numbers.
                switch (c_RecordInfo.Indentifier)
                {
                    case 106:
                        strColumName = ContactsProp.MiddleName;
                        break;
                    case 90:
                        strColumName = ContactsProp.OtherPhone1;
                        break;
                    case 91:
                        strColumName = ContactsProp.OtherPhone2;
                        break;
                    case 92:
                        strColumName = ContactsProp.OtherPhone3;
                        break;
                    case 93:
                        strColumName = ContactsProp.OtherPhone4;
                        break;
                    case 26:
                        //Row Values for Business Address Country
                        strColumName = ContactsProp.BusinessAddressCountry;
                        break;
                    case 29:
                        //Row Values for Business Phone Number
                        strColumName = ContactsProp.BusinessTelephoneNumber;
                        break;
                    case 33:
                        //Row Values for Mobile Phone Number
                        strColumName = ContactsProp.MobileTelephoneNumber;
                        break;
                    case 12:
                        //Row Values for Home Address Fax
                        strColumName = ContactsProp.HomeFaxNumber;
                        break;
                    case 30:
                        //Row Values for Business Fax
                        strColumName = ContactsProp.BusinessFaxNumber;
                        break;
                    case 11:
                        //Row Values for Home Phone Number
                        strColumName = ContactsProp.HomeTelephoneNumber;
                        break;
                    case 28:
                        //Row Values for Office Location
                        strColumName = ContactsProp.OfficeLocation;
                        break;
                    case 7:
                        //Row Values for Home Address City
                        strColumName = ContactsProp.HomeAddressCity;
                        break;
                    case 10:
                        //Row Values for Home Address Country
                        strColumName = ContactsProp.HomeAddressCountry;
                        break;
                    case 9:
                        //Row Values for Home Address Postal Code
                        strColumName = ContactsProp.HomeAddressPostalCode;
                        break;
                    case 37:
                        //Row Values for Assistant Phone Number
                        strColumName = ContactsProp.AssistantTelephoneNumber;
                        break;
                    case 8:
                        //Row Values for Home Address State
                        strColumName = ContactsProp.HomeAddressState;
                        break;
                    case 23:
                        //Row Values for Business Address City
                        strColumName = ContactsProp.BusinessAddressCity;
                        break;
                    case 27:
                        //Row Values for Department
                        strColumName = ContactsProp.Department;
                        break;
                    case 21:
                        //Row Values for Job Title
                        strColumName = ContactsProp.JobTitle;
                        break;
                    case 20:
                        //Row Values for Company Name
                        strColumName = ContactsProp.CompanyName;
                        break;
                    case 6:
                        //Row Values for Home Address
                        strColumName = ContactsProp.HomeAddress;
                        break;
                    case 22:
                        //Row Values for Business Address
                        strColumName = ContactsProp.BusinessAddress;
                        break;
                    case -26:
                        //Row Values for Interest
                        strColumName = ContactsProp.Interests;
                        break;
                    case -27:
                        //Row Values for BloodType
                        strColumName = ContactsProp.BloodType;
                        break;
                    case -42:
                        //Row Values for Age
                        strColumName = ContactsProp.Age;
                        break;
                    case -43:
                        //Row Values for AstrologicalSign
                        strColumName = ContactsProp.AstrologicalSign;
                        break;
                    case -55:
                        //Row Values for Children
                        strColumName = ContactsProp.Children;
                        break;
                    case -56:
                        //Row Values for Spouse
                        strColumName = ContactsProp.Spouse;
                        break;
                    case 62:
                        //Row Values for NickName
                        strColumName = ContactsProp.NickName;
                        break;
                    case 63:
                        //Row Values for Title
                        strColumName = ContactsProp.Title;
                        break;
                    case 64:
                        //Row Values for Suffix
                        strColumName = ContactsProp.Suffix;
                        break;
                    case 74:
                        //Row Values for Date2
                        strColumName = ContactsProp.Date2;
                        break;
                    case 73:
                        //Row Values for Date1
                        strColumName = ContactsProp.Date1;
                        break;
                    case 75:
                        //Row Values for Birthday
                        strColumName = ContactsProp.Birthday;
                        break;
                    case 76:
                        //Row Values for Anniversary
                        strColumName = ContactsProp.Anniversary;
                        break;
                    case 35:
                        //Row Values for PrimaryTelephoneNumber
                        strColumName = ContactsProp.PrimaryTelephoneNumber;
                        break;
                    case 65:
                        //Row Values for Custom1
                        strColumName = ContactsProp.Custom1;
                        break;
                    case 66:
                        //Row Values for Custom2
                        strColumName = ContactsProp.Custom2;
                        break;
                    case 67:
                        //Row Values for Custom3
                        strColumName = ContactsProp.Custom3;
                        break;
                    case 68:
                        //Row Values for Custom4
                        strColumName = ContactsProp.Custom4;
                        break;
                    case 69:
                        //Row Values for Custom5
                        strColumName = ContactsProp.Custom5;
                        break;
                    case 70:
                        //Row Values for Custom6
                        strColumName = ContactsProp.Custom6;
                        break;
                    case 71:
                        //Row Values for Custom7
                        strColumName = ContactsProp.Custom7;
                        break;
                    case 72:
                        //Row Values for Custom8
                        strColumName = ContactsProp.Custom8;
                        break;
                    case 32:
                        //Row Values for WorkWebAddress
                        strColumName = ContactsProp.WorkWebAddress;
                        break;
                    case 34:
                        //Row Values for Business2TelephoneNumber
                        strColumName = ContactsProp.Business2TelephoneNumber;
                        break;

                    case 15:
                        //Row Values for Home2TelephoneNumber
                        strColumName = ContactsProp.Home2TelephoneNumber;
                        break;
                    case 31:
                        //Row Values for PagerNumber
                        strColumName = ContactsProp.PagerNumber;
                        break;
                    case 14:
                        //Row Values for Home Web Address
                        strColumName = ContactsProp.HomeWebAddress;
                        break;
                    case 24:
                        //Row Values for Business Address State
                        strColumName = ContactsProp.BusinessAddressState;
                        break;
                    case 25:
                        //Row Values for Business Address PostalCode
                        strColumName = ContactsProp.BusinessAddressPostalCode;
                        break;
                }
            }
        }
        catch (Exception e)
        {
            LogFile.writeMsg(t_stLocation + t_stMethodName + DataType$OLKReader16$2.u("") + e.getMessage());
            e.printStackTrace();
        }
        finally
        {
            t_stLocation = null;
            t_stMethodName = null;
        }
        return strColumName;
    }

    /**
     * Copies the column map from element 0 of f_Row onto the fields of objContact, which must
     * already exist. The case labels are String hashCodes, each confirmed with equals, so an
     * unknown key that shares a hash falls through; unknown keys are ignored. Returns objContact,
     * or null on a stop request; a null f_Row is logged and objContact is returned unchanged.
     */
    private ContactItems readDataTable(ArrayList f_Row)
    {
        String t_stLocation = DataType$OLKReader16$2.u("");
        String t_stMethodName = DataType$OLKReader16$2.u("");
        Hashtable hstTable = null;
        try
        {
            // Element 0 is the tableRwas map that readOlk14Contacts placed in its result list.
            hstTable = (Hashtable) f_Row.get(0);
            Enumeration<String> e = hstTable.keys();
            while (e.hasMoreElements())
            {
                if (CommonParam.isStopProcess)
                {
                    return null;
                }

                String key = "";
                Object objValue = null;
                key = e.nextElement();
                // Map each stored column onto the matching contact field
                switch (key.hashCode())
                {
                    case -2094794834:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.ItemId = (String) hstTable.get(key);
                        }
                        break;
                    case -1811890507:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Spouse = (String) hstTable.get(key);
                        }
                        break;
                    case -1808513205:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_MobileTelephoneNumber = (String) hstTable.get(key);
                        }
                        break;
                    case -1807555727:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Suffix = (String) hstTable.get(key);
                        }
                        break;
                    case -1788387735:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Interests = (String) hstTable.get(key);
                        }
                        break;
                    case -1627166441:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_BusinessAddressStreet = (String) hstTable.get(key);
                        }
                        break;
                    case -1615980427:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_CompanyLastFirstSpaceOnly = (String) hstTable.get(key);
                        }
                        break;
                    case -1563210361:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_UserPhotoSourceFileNumber = (String) hstTable.get(key);
                        }
                        break;
                    case -1560885061:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_JobTitle = (String) hstTable.get(key);
                        }
                        break;
                    case -1525786064:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_IMAddress = (String) hstTable.get(key);
                        }
                        break;
                    case -1502381376:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Custom1 = (String) hstTable.get(key);
                        }
                        break;
                    case -1502381375:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Custom2 = (String) hstTable.get(key);
                        }
                        break;
                    case -1502381374:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Custom3 = (String) hstTable.get(key);
                        }
                        break;
                    case -1502381373:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Custom4 = (String) hstTable.get(key);
                        }
                        break;
                    case -1502381372:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Custom5 = (String) hstTable.get(key);
                        }
                        break;
                    case -1502381371:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Custom6 = (String) hstTable.get(key);
                        }
                        break;
                    case -1502381370:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Custom7 = (String) hstTable.get(key);
                        }
                        break;
                    case -1502381369:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Custom8 = (String) hstTable.get(key);
                        }
                        break;
                    case -1470576665:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_AstrologicalSign = (String) hstTable.get(key);
                        }
                        break;
                    case -1453318286:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Department = (String) hstTable.get(key);
                        }
                        break;
                    case -1394955679:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_LastName = (String) hstTable.get(key);
                        }
                        break;
                    case -1224706325:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_WorkEmail = (String) hstTable.get(key);
                        }
                        break;
                    case -1212556869:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Business2TelephoneNumber = (String) hstTable.get(key);
                        }
                        break;
                    case -1118191507:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_BusinessTelephoneNumber = (String) hstTable.get(key);
                        }
                        break;
                    case -1081451468:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_BloodType = (String) hstTable.get(key);
                        }
                        break;
                    case -1077088979:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_HomeAddressPostalCode = (String) hstTable.get(key);
                        }
                        break;
                    case -1062001193:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_CompanyMainTelephoneNumber = (String) hstTable.get(key);
                        }
                        break;
                    case -986921060:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_HomeAddressState = (String) hstTable.get(key);
                        }
                        break;
                    case -831853554:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_BusinessHomePage = (String) hstTable.get(key);
                        }
                        break;
                    case -722517812:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_PagerNumber = (String) hstTable.get(key);
                        }
                        break;
                    case -683359263:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_HomeAddressCountry = (String) hstTable.get(key);
                        }
                        break;
                    case -586512128:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_HomeAddressCity = (String) hstTable.get(key);
                        }
                        break;
                    case -540737318:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Home2TelephoneNumber = (String) hstTable.get(key);
                        }
                        break;
                    case -529289640:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_HomeAddressStreet = (String) hstTable.get(key);
                        }
                        break;
                    case -428658580:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_BusinessAddressPostalCode = (String) hstTable.get(key);
                        }
                        break;
                    case -357801726:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_BusinessAddressCountry = (String) hstTable.get(key);
                        }
                        break;
                    case -197019171:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_HomeEmail = (String) hstTable.get(key);
                        }
                        break;
                    case -126486637:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_OtherPhone1 = (String) hstTable.get(key);
                        }
                        break;
                    case -126486636:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_OtherPhone2 = (String) hstTable.get(key);
                        }
                        break;
                    case -126486635:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_OtherPhone3 = (String) hstTable.get(key);
                        }
                        break;
                    case -126486634:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_OtherPhone4 = (String) hstTable.get(key);
                        }
                        break;
                    case 65759:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Age = (String) hstTable.get(key);
                        }
                        break;
                    case 24635263:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_BusinessAddressCity = (String) hstTable.get(key);
                        }
                        break;
                    case 65803811:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Date1 = (String) hstTable.get(key);
                        }
                        break;
                    case 65803812:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Date2 = (String) hstTable.get(key);
                        }
                        break;
                    case 80818744:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Title = (String) hstTable.get(key);
                        }
                        break;
                    case 115155230:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Category = (String) hstTable.get(key);
                        }
                        break;
                    case 118503208:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_CompanyLastFirstNoSpace = (String) hstTable.get(key);
                        }
                        break;
                    case 133463541:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_HomeAddress = (String) hstTable.get(key);
                        }
                        break;
                    case 134381742:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_NickName = (String) hstTable.get(key);
                        }
                        break;
                    case 197722395:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_BusinessAddressPostOfficeBox = (String) hstTable.get(key);
                        }
                        break;
                    case 591135163:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Companies = (String) hstTable.get(key);
                        }
                        break;
                    case 727193456:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Anniversary = (String) hstTable.get(key);
                        }
                        break;
                    case 778778877:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_BusinessAddressState = (String) hstTable.get(key);
                        }
                        break;
                    case 849385443:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_ContactNotesBody = (String) hstTable.get(key);
                        }
                        break;
                    case 930265643:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_PrimaryTelephoneNumber = (String) hstTable.get(key);
                        }
                        break;
                    case 1020940305:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_WorkWebAddress = (String) hstTable.get(key);
                        }
                        break;
                    case 1134020253:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Birthday = (String) hstTable.get(key);
                        }
                        break;
                    case 1159285896:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_CompanyName = (String) hstTable.get(key);
                        }
                        break;
                    case 1175245280:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_MiddleName = (String) hstTable.get(key);
                        }
                        break;
                    case 1221402822:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_BusinessFaxNumber = (String) hstTable.get(key);
                        }
                        break;
                    case 1239806853:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.ParentId = (String) hstTable.get(key);
                        }
                        break;
                    case 1254855345:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_OfficeLocation = (String) hstTable.get(key);
                        }
                        break;
                    case 1560745055:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_HomeWebAddress = (String) hstTable.get(key);
                        }
                        break;
                    case 1570603194:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_HomeAddressPostOfficeBox = (String) hstTable.get(key);
                        }
                        break;
                    case 1674426734:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_HomeTelephoneNumber = (String) hstTable.get(key);
                        }
                        break;
                    case 1724170783:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_Children = (String) hstTable.get(key);
                        }
                        break;
                    case 1787011724:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_OtherEmail = (String) hstTable.get(key);
                        }
                        break;
                    case 1877749383:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_HomeFaxNumber = (String) hstTable.get(key);
                        }
                        break;
                    case 1889203188:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_BusinessAddress = (String) hstTable.get(key);
                        }
                        break;
                    case 2088892879:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_AssistantTelephoneNumber = (String) hstTable.get(key);
                        }
                        break;
                    case 2126884884:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_CompanyAndFullName = (String) hstTable.get(key);
                        }
                        break;
                    case 2136803643:
                        if (key.equals(DataType$OLKReader16$2.u("")))
                        {
                            objContact.m_FirstName = (String) hstTable.get(key);
                        }
                        break;
                    default:
                        break;
                }
            }
            e = null;
        }
        catch (Exception e)
        {
            LogFile.writeMsg(t_stLocation + t_stMethodName + DataType$OLKReader16$2.u("") + e.getMessage());
            e.printStackTrace();
        }
        return objContact;
    }

    /**
     * Attaches a ContactID built from the reader, mailbox, parent and item IDs, then runs
     * SysMapContactProperties and raiseEmailFoundEvent on the current objContact, and finally
     * clears it. Each stop check returns before the next step.
     */
    private void ProcessSingleContact(long p_Id)
    {
        String t_stLocation = OLKContactsReader11$DataType.b("");
        String t_stMethodName = OLKContactsReader11$DataType.b("");
        ContactItems email = null;
        Hashtable tableRows = new Hashtable();
        try
        {
            email = new ContactItems();
            // Parent and item IDs are the strings read from the file; either is null if its column
            // was absent from the file.
            ContactID objContactID = new ContactID(m_strReaderID, m_strMailBoxID, this.objContact.ParentId, this.objContact.ItemId);
            objContact.m_ContactID = objContactID;

            if (CommonParam.isStopProcess)
            {
                return;
            }
            // SysMapContactProperties works on objContact and returns it, so mappedContact is the
            // same object that raiseEmailFoundEvent later reads as this.objContact.
            ContactItems mappedContact = SysMapContactProperties(email);

            if (CommonParam.isStopProcess)
            {
                return;
            }
            raiseEmailFoundEvent(mappedContact, p_Id);

            if (CommonParam.isStopProcess)
            {
                return;
            }
            objContact = null;
        }
        catch (Exception ex)
        {
            LogFile.writeMsg(t_stLocation + t_stMethodName + OLKContactsReader11$DataType.b("") + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Marks the contact's folder as a contact folder, fills EmailItems.m_FolderPath, normalises
     * it, and passes the contact to the listener. A parent ID missing from m_objHshTable gets a
     * recovered folder stored in both tables, so later contacts with that parent take the first
     * branch.
     */
    private ContactItems raiseEmailFoundEvent(ContactItems EmailItems, long GmailEntryCount)
    {
        try
        {
            // The folder type goes on the ContactID's FolderID and the IPM class goes on
            // objContact, which is the same object as EmailItems here.
            EmailItems.m_ContactID.m_objFolderID.m_FolderType = FolderType.CONTACT;
            this.objContact.m_objIPMClassType = IPMClassType$enum_IPMClassType.CONTACT;

            if (m_objHshTable.containsKey(this.objContact.ParentId))
            {
                // The path is the last component of the file name, a decoded joiner, the mailbox
                // name's component at the same index, and then the folder path. The index is valid
                // because the mailbox name equals the file name.
                EmailItems.m_FolderPath = (this.m_StrFileName.split(OLKContactsReader11$DataType.b("")))[(this.m_StrFileName.split(OLKContactsReader11$DataType.b(""))).length - 1] + OLKContactsReader11$DataType.b("") + (this.m_strMailBoxName.split(OLKContactsReader11$DataType.b("")))[(this.m_StrFileName.split(OLKContactsReader11$DataType.b(""))).length - 1] + getFolderPath(this.objContact.ParentId);
            }
            else
            {
                // Recovered folder names embed the counter, so the third orphan parent gets 3
                // between two decoded strings; the folder sits directly under the mailbox.
                f_RecoveredFolderCnt++;
                FolderObj obj = new FolderObj();
                obj.FolderId = this.objContact.ParentId;
                obj.ParentFolderId = this.m_strMailBoxID;
                obj.strFolderName = OLKContactsReader11$DataType.b("") + f_RecoveredFolderCnt + OLKContactsReader11$DataType.b("");
                m_objHshTable.put(obj.FolderId, obj);
                Folder objFolder = new TelroRen.Folder(new FolderID(m_strReaderID, m_strMailBoxID, obj.FolderId), m_strMailBoxName, m_strMailBoxID, obj.strFolderName);
                objFolder.m_folderPath = (this.m_StrFileName.split(OLKContactsReader11$DataType.b("")))[(this.m_StrFileName.split(OLKContactsReader11$DataType.b(""))).length - 1] + OLKContactsReader11$DataType.b("") + (this.m_strMailBoxName.split(OLKContactsReader11$DataType.b("")))[(this.m_StrFileName.split(OLKContactsReader11$DataType.b(""))).length - 1] + getFolderPath(obj.FolderId);

                m_objOlkFolders.put(objFolder.m_objFolderID.m_strFolderID, objFolder);

            }
            if (CommonParam.isStopProcess)
            {
                return null;
            }
            else
            {
                // Three normalisations, chosen by which decoded string the path contains. The
                // first two keep only the text after that string's first occurrence, and the third
                // removes the leading segment together with the joiner after it. Each then trims
                // one character from either end when the path starts or ends with a decoded
                // string.
                if (EmailItems.m_FolderPath.contains(OLKContactsReader11$DataType.b("")))
                {
                    String EmailPath[] = EmailItems.m_FolderPath.split(OLKContactsReader11$DataType.b(""), 2);
                    if (EmailPath.length >= 1)
                    {
                        EmailItems.m_FolderPath = EmailPath[1];
                    }
                    else
                    {
                        EmailItems.m_FolderPath = EmailPath[0];
                    }
                    if (EmailItems.m_FolderPath.startsWith(OLKContactsReader11$DataType.b("")))
                    {
                        EmailItems.m_FolderPath = EmailItems.m_FolderPath.substring(1, EmailItems.m_FolderPath.length());
                    }
                    if (EmailItems.m_FolderPath.endsWith(OLKContactsReader11$DataType.b("")))
                    {
                        EmailItems.m_FolderPath = EmailItems.m_FolderPath.substring(0, EmailItems.m_FolderPath.length() - 1);
                    }
                    EmailPath = null;

                }
                else if (EmailItems.m_FolderPath.contains(OLKContactsReader11$DataType.b("")))
                {
                    String EmailPath[] = EmailItems.m_FolderPath.split(OLKContactsReader11$DataType.b(""), 2);
                    if (EmailPath.length >= 1)
                    {
                        EmailItems.m_FolderPath = EmailPath[1];
                    }
                    else
                    {
                        EmailItems.m_FolderPath = EmailPath[0];
                    }
                    if (EmailItems.m_FolderPath.startsWith(OLKContactsReader11$DataType.b("")))
                    {
                        EmailItems.m_FolderPath = EmailItems.m_FolderPath.substring(1, EmailItems.m_FolderPath.length());
                    }
                    if (EmailItems.m_FolderPath.endsWith(OLKContactsReader11$DataType.b("")))
                    {
                        EmailItems.m_FolderPath = EmailItems.m_FolderPath.substring(0, EmailItems.m_FolderPath.length() - 1);
                    }
                    EmailPath = null;


                }
                else
                {
                    String EmailPath = EmailItems.m_FolderPath.split(OLKContactsReader11$DataType.b(""))[0];
                    EmailItems.m_FolderPath = EmailItems.m_FolderPath.replaceAll(EmailPath + OLKContactsReader11$DataType.b(""), "");
                    // When the path is a single segment, nothing matched above, so the segment
                    // itself is removed here and the path becomes empty.
                    if (EmailItems.m_FolderPath.equals(EmailPath))
                    {
                        EmailItems.m_FolderPath = EmailItems.m_FolderPath.replace(EmailPath, "");
                    }
                    if (EmailItems.m_FolderPath.startsWith(OLKContactsReader11$DataType.b("")))
                    {
                        EmailItems.m_FolderPath = EmailItems.m_FolderPath.substring(1, EmailItems.m_FolderPath.length());
                    }
                    if (EmailItems.m_FolderPath.endsWith(OLKContactsReader11$DataType.b("")))
                    {
                        EmailItems.m_FolderPath = EmailItems.m_FolderPath.substring(0, EmailItems.m_FolderPath.length() - 1);
                    }
                    EmailPath = null;

                }

                // A last replace swaps one decoded string for another across the whole path.
                if (EmailItems.m_FolderPath.contains(OLKContactsReader11$DataType.b("")))
                {
                    EmailItems.m_FolderPath = EmailItems.m_FolderPath.replace(OLKContactsReader11$DataType.b(""), OLKContactsReader11$DataType.b(""));
                }
                else
                {
                    EmailItems.m_FolderPath = EmailItems.m_FolderPath.replace(OLKContactsReader11$DataType.b(""), OLKContactsReader11$DataType.b(""));
                }
            }

            if (CommonParam.isStopProcess)
            {
                return null;
            }
            else
            {
                // The listener receives EmailItems, which is objContact carrying the normalised
                // folder path.
                this._eventListener.eventRaised(EmailItems);
            }

        }
        catch (Exception e)
        {
            LogFile.writeMsg(e.getMessage());
            e.printStackTrace();
        }
        return EmailItems;
    }

    /**
     * Derives extra fields on objContact: Date values from the four date strings, a body format
     * from markers in the text, photo bytes when a photo file number was read, and the full name,
     * company-plus-name, initials and profession. Returns objContact, or null when a stop is
     * requested. An exception is logged and skips the remaining steps; a missing photo file is one
     * example.
     */
    private ContactItems SysMapContactProperties(ContactItems email)
    {
        String t_stLocation = DataType$OLKReader16$2.u("");
        String t_stMethodName = DataType$OLKReader16$2.u("");
        try
        {
            if (this.objContact.m_Birthday != null)
            {
                this.objContact.m_BirthdayDateValue = convertStringToDateValue(this.objContact.m_Birthday);
            }

            if (this.objContact.m_Anniversary != null)
            {
                this.objContact.m_AnniversaryDateValue = convertStringToDateValue(this.objContact.m_Anniversary);
            }

            if (this.objContact.m_Date1 != null)
            {
                this.objContact.m_Date1DateValue = convertStringToDateValue(this.objContact.m_Date1);
            }

            if (this.objContact.m_Date2 != null)
            {
                this.objContact.m_Date2DateValue = convertStringToDateValue(this.objContact.m_Date2);
            }

            if (this.objContact.m_Body != null && this.objContact.m_Body.contains(DataType$OLKReader16$2.u("")))
            {
                this.objContact.m_BodyFormat = 2; //RTF Body
                this.objContact.m_RTFBody = this.objContact.m_Body;
            }

            // Notes containing either of two decoded markers are kept as HTML with format 0;
            // otherwise the format is 1 and m_Body is left as it was.
            if (this.objContact.m_ContactNotesBody != null && this.objContact.m_ContactNotesBody.contains(DataType$OLKReader16$2.u("")) || this.objContact.m_ContactNotesBody != null && this.objContact.m_ContactNotesBody.contains(DataType$OLKReader16$2.u("")))
            {
                this.objContact.m_BodyFormat = 0; //HTML Body
                this.objContact.m_HTMLBody = this.objContact.m_ContactNotesBody;
            }
            else
            {
                this.objContact.m_BodyFormat = 1; //Plain Text
                this.objContact.m_Body = this.objContact.m_Body;
            }

            if (this.objContact.m_UserPhotoSourceFileNumber != null)
            {
                if (CommonParam.isStopProcess)
                {
                    return null;
                }

                // An empty path from a failed lookup makes FileInputStream throw
                // FileNotFoundException, which skips the name fields below.
                String photoSourcePath = getUserPhotoSourceFilePath(this.objContact.olkFilePath, this.objContact.m_UserPhotoSourceFileNumber);

                if (CommonParam.isStopProcess)
                {
                    return null;
                }
                File file = new File(photoSourcePath);

                FileInputStream fis = new FileInputStream(file);

                // Reads the whole photo file into one array sized by File.length(). Closing in
                // finally releases the stream even when read throws.
                byte[] photoBytes = new byte[(int) file.length()];
                try
                {
                    fis.read(photoBytes);
                }
                finally
                {
                    fis.close();
                }

                this.objContact.userPhotoBytes = photoBytes;
            }

            if (CommonParam.isStopProcess)
            {
                return null;
            }
            else
            {
                // m_FullName starts empty, so it is not null below, and the company-plus-name
                // value is built whenever a company name exists. For first name Ann and last name
                // Lee with no middle name, the result is Ann, a decoded joiner, then Lee.
                this.objContact.m_FullName = "";

                if (this.objContact.m_FirstName != null)
                {
                    this.objContact.m_FullName = this.objContact.m_FullName + this.objContact.m_FirstName + DataType$OLKReader16$2.u("");
                }

                if (this.objContact.m_MiddleName != null)
                {
                    this.objContact.m_FullName = this.objContact.m_FullName + this.objContact.m_MiddleName + DataType$OLKReader16$2.u("");
                }

                if (this.objContact.m_LastName != null)
                {
                    this.objContact.m_FullName = this.objContact.m_FullName + this.objContact.m_LastName;
                }

                if (this.objContact.m_CompanyName != null)
                {
                    if (this.objContact.m_FullName != null)
                    {
                        this.objContact.m_CompanyAndFullName = this.objContact.m_CompanyName + DataType$OLKReader16$2.u("") + this.objContact.m_FullName;
                    }
                }

                // m_Initials receives the whole first name, not a single letter.
                if (this.objContact.m_FirstName != null)
                {
                    this.objContact.m_Initials = this.objContact.m_FirstName;
                }

                if (this.objContact.m_JobTitle != null)
                {
                    this.objContact.m_Profession = this.objContact.m_JobTitle;
                }

            }

        }
        catch (Exception e)
        {
            LogFile.writeMsg(t_stLocation + t_stMethodName + DataType$OLKReader16$2.u("") + e.getMessage());
            e.printStackTrace();
        }
        return this.objContact;
    }

    /**
     * Finds the photo file for a numeric photo file number. The number selects a block of 1000 ids
     * (0 to 999, 1000 to 1999, and so on), and the leading digits of the block's end give a
     * subdirectory part. For example, 2345 ends at 2999 and gives 2 plus a decoded string, 12345
     * gives 12 plus it, and 500 gives the decoded string alone. Errors are logged and an empty
     * string is returned.
     */
    private String getUserPhotoSourceFilePath(String PathOfGmail, String ItemID)
    {
        String t_stLocation = OLKContactsReader11$DataType.b("");
        String t_stMethodName = OLKContactsReader11$DataType.b("");
        String photoPath = "";
        boolean isItemIdGreater = true;
        try
        {
            int startItemId = 0;
            int endItemId = 999;
            int ItemIdTemp = 0;
            ItemIdTemp = Integer.parseInt(ItemID);
            // Find the block of 1000 ids that holds this item
            while (isItemIdGreater)
            {
                if (ItemIdTemp >= startItemId && ItemIdTemp <= endItemId)
                {
                    isItemIdGreater = false;
                }
                else
                {
                    startItemId += 1000;
                    endItemId += 1000;
                }
            }
            String Hierarchy = "";
            if ((String.valueOf(endItemId)).length() == 3)
            {
                Hierarchy = OLKContactsReader11$DataType.b("");
            }
            else if ((String.valueOf(endItemId)).length() == 4)
            {
                char[] charray = String.valueOf(endItemId).toCharArray();
                Hierarchy = String.valueOf((charray[0])) + OLKContactsReader11$DataType.b("");
            }
            else if ((String.valueOf(endItemId)).length() == 5)
            {
                char[] charray = String.valueOf(endItemId).toCharArray();
                Hierarchy = String.valueOf((charray[0])) + String.valueOf((charray[1])) + OLKContactsReader11$DataType.b("");
            }
            // Base path: the part of olkFilePath before the first occurrence of a decoded string,
            // minus its last character, cut back to the last occurrence of another decoded string,
            // then extended with Hierarchy and passed through a replace.
            String[] arrBOL = PathOfGmail.split(OLKContactsReader11$DataType.b(""));
            String BOLPath = arrBOL[0];
            arrBOL = null;
            BOLPath = BOLPath.substring(0, BOLPath.length() - 1);
            BOLPath = BOLPath.substring(0, BOLPath.lastIndexOf(OLKContactsReader11$DataType.b("")));
            BOLPath = BOLPath + OLKContactsReader11$DataType.b("") + Hierarchy;
            BOLPath = BOLPath.replace(OLKContactsReader11$DataType.b(""), OLKContactsReader11$DataType.b(""));
            // Searches only the direct entries of the block directory for the matching file.
            File[] rootFilesList = getAllFiles(BOLPath, OLKContactsReader11$DataType.b(""));
            String fileName = "";
            for (File CurrentFile : rootFilesList)
            {
                fileName = CurrentFile.getName();
                // File names are expected as prefix, underscore, number, dot, extension. A name
                // with no dot, or with a non-numeric middle part, makes substring or parseInt
                // throw, and the catch ends the search.
                String checkTempItemID = fileName.substring(fileName.indexOf('_') + 1, fileName.indexOf('.'));
                if (Integer.parseInt(checkTempItemID) == ItemIdTemp)
                {
                    break;
                }
            }
            photoPath = BOLPath + OLKContactsReader11$DataType.b("") + fileName;
            fileName = null;

        }
        catch (Exception e)
        {
            LogFile.writeMsg(t_stLocation + t_stMethodName + OLKContactsReader11$DataType.b("") + e.getMessage());
            e.printStackTrace();
        }
        return photoPath;
    }

    /**
     * Parses a date string into a Date in local time. It drops everything up to two characters
     * past the first occurrence of a decoded string, replaces the leading month-name token with
     * its number, and splits the rest into month, day and year. Any parse failure is logged and
     * null is returned.
     */
    public Date convertStringToDateValue(String DateValue)
    {
        String t_stLocation = DirectoryInfo$ZalsaLixFactory$1.Y("");
        String t_stMethodName = DirectoryInfo$ZalsaLixFactory$1.Y("");
        Date date = null;
        try
        {
            int MM = 0;
            int dd = 0;
            int yyyy = 0;
            String DtValue = DateValue.replace(DateValue.substring(0, DateValue.indexOf(DirectoryInfo$ZalsaLixFactory$1.Y("")) + 2), "");
            String Month = DtValue.split(DirectoryInfo$ZalsaLixFactory$1.Y(""))[0];
            // Replace the month name with its number
            switch (Month.hashCode())
            {
                case 66051:
                    if (Month.equals(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                    {
                        DtValue = DtValue.replace(Month, DirectoryInfo$ZalsaLixFactory$1.Y(""));
                    }
                    break;
                case 66195:
                    if (Month.equals(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                    {
                        DtValue = DtValue.replace(Month, DirectoryInfo$ZalsaLixFactory$1.Y(""));
                    }
                    break;
                case 68578:
                    if (Month.equals(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                    {
                        DtValue = DtValue.replace(Month, DirectoryInfo$ZalsaLixFactory$1.Y(""));
                    }
                    break;
                case 70499:
                    if (Month.equals(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                    {
                        DtValue = DtValue.replace(Month, DirectoryInfo$ZalsaLixFactory$1.Y(""));
                    }
                    break;
                case 74231:
                    if (Month.equals(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                    {
                        DtValue = DtValue.replace(Month, DirectoryInfo$ZalsaLixFactory$1.Y(""));
                    }
                    break;
                case 74849:
                    if (Month.equals(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                    {
                        DtValue = DtValue.replace(Month, DirectoryInfo$ZalsaLixFactory$1.Y(""));
                    }
                    break;
                case 74851:
                    if (Month.equals(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                    {
                        DtValue = DtValue.replace(Month, DirectoryInfo$ZalsaLixFactory$1.Y(""));
                    }
                    break;
                case 77118:
                    if (Month.equals(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                    {
                        DtValue = DtValue.replace(Month, DirectoryInfo$ZalsaLixFactory$1.Y(""));
                    }
                    break;
                case 77125:
                    if (Month.equals(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                    {
                        DtValue = DtValue.replace(Month, DirectoryInfo$ZalsaLixFactory$1.Y(""));
                    }
                    break;
                case 78517:
                    if (Month.equals(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                    {
                        DtValue = DtValue.replace(Month, DirectoryInfo$ZalsaLixFactory$1.Y(""));
                    }
                    break;
                case 79104:
                    if (Month.equals(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                    {
                        DtValue = DtValue.replace(Month, DirectoryInfo$ZalsaLixFactory$1.Y(""));
                    }
                    break;
                case 83006:
                    if (Month.equals(DirectoryInfo$ZalsaLixFactory$1.Y("")))
                    {
                        DtValue = DtValue.replace(Month, DirectoryInfo$ZalsaLixFactory$1.Y(""));
                    }
                    break;
                default:
                    break;
            }

            String single = "";
            String s[] = DtValue.split(DirectoryInfo$ZalsaLixFactory$1.Y(""));
            MM = Integer.parseInt(s[0]);
            // A decoded string is removed from the day token before it is parsed.
            if (s[1].contains(DirectoryInfo$ZalsaLixFactory$1.Y("")))
            {
                s[1] = s[1].replace(DirectoryInfo$ZalsaLixFactory$1.Y(""), "");
            }
            dd = Integer.parseInt(s[1]);
            yyyy = Integer.parseInt(s[2]);
            // Calendar.getInstance starts from the current time and is lenient by default, so an
            // out-of-range day rolls over instead of failing: day 31 with month number 4 becomes
            // the first day of month 5.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, dd);
            // Calendar months are zero-based, so month number 3 becomes index 2.
            cal.set(Calendar.MONTH, MM - 1);
            cal.set(Calendar.YEAR, yyyy);
            cal.set(Calendar.HOUR, 00);
            cal.set(Calendar.MINUTE, 00);
            cal.set(Calendar.SECOND, 00);
            date = cal.getTime();
            DtValue = null;
            Month = null;
            single = null;
            s = null;

        }
        catch (Exception ex)
        {
            LogFile.writeMsg(t_stLocation + t_stMethodName + DirectoryInfo$ZalsaLixFactory$1.Y("") + ex.getMessage());
            ex.printStackTrace();

        }
        return date;
    }

    @Override
    public String getSource()
    {
        return null;
    }

    @Override
    public void setSource(String path) throws FileNotFoundException
    {
    }

    @Override
    public IEventListener getEventListener()
    {
        return this._eventListener;
    }

    /**
     * Must be called before a scan, because every contact is delivered only through this listener.
     */
    @Override
    public void setEventListener(IEventListener listener)
    {
        this._eventListener = listener;
    }

    @Override
    public void scan()
    {
        // Runs Scan with null parameters, which Scan does not read.
        Scan(null);
    }

    @Override
    public void dispose()
    {
    }

    @Override
    public void setDestinationPath(String strDestFilePath)
    {
    }

    @Override
    public void setReaderParam(Object readerParam)
    {
    }
}
