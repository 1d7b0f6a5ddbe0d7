/*
 * Reads contact items and their folder tree from a directory tree of binary OLK record files and
 * passes the contacts to an event listener. Scan first derives a mailbox ID and name from the
 * source path. It then walks the folder records, parsing each file with readOlk14Contacts into the
 * shared tableRwas map, collecting FolderObj entries in m_objHshTable and registering Folder
 * objects in m_objOlkFolders. Next it walks the contact records the same way, filling the
 * objContact field through readDataTable, enriching it in SysMapContactProperties, resolving its
 * folder path and raising it through the listener. Many steps pass data through fields rather than
 * return values, so the call order matters, and CommonParam.isStopProcess is polled throughout to
 * abandon work early.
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
import TelroRen.IPMClassType$enum_IPMClassType;
import TelroRen.Mailbox;
import TelroRen.MailboxID;

import TorsaTix.CommonParam;
import TorsaTix.IEventListener;

import java.io.ByteArrayInputStream;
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
import java.util.Set;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.jsoup.Jsoup;

/**
 * Implements IOLKReader, but only Scan(ScanParams) and the two listener accessors do any work. The
 * other interface methods are empty or return null, so callers must drive this reader through the
 * constructor, setEventListener and Scan(ScanParams).
 */
public class OLKContactsReader11 implements IOLKReader
{
    public String m_strSrcFilePath = null; // Store Source File Path

    public String m_strDestFolderPath = null; // Store Destination Path
    /**
     * Counts the folders created in raiseEmailFoundEvent for contacts whose parent folder was
     * never read; the count becomes part of each such folder's name, so every recovered folder in
     * one scan gets a distinct number.
     */
    int f_RecoveredFolderCnt = 0;
    /**
     * Receives every contact through eventRaised in raiseEmailFoundEvent; it must be set through
     * setEventListener before Scan, otherwise the dispatch throws and the exception is only
     * logged.
     */
    private IEventListener _eventListener = null;

    /**
     * Folder IDs that raiseFolderFoundEvent saw before their parent had been put in
     * lstraisedFolders.
     */
    ArrayList<String> lstWaitingFolders = new ArrayList();

    /**
     * Keyed by folder ID string with Folder values; filled both from folder records in
     * raiseFolderFoundEvent and from recovered folders in raiseEmailFoundEvent.
     */
    public Hashtable m_objOlkFolders = new Hashtable(); // OLK Folder Hash Table
    /**
     * Holds the original parent IDs of top-level folders plus the IDs of folders whose parent was
     * already listed, and is the test raiseFolderFoundEvent uses to choose between this list and
     * lstWaitingFolders.
     */
    ArrayList<String> lstraisedFolders = new ArrayList(); // raised folders list

    public String m_strTempFolderPath = null; // Store temp File Path

    /**
     * Maps folder ID strings to FolderObj; getFolderPath climbs parent links through it, and
     * raiseEmailFoundEvent uses it to tell known parent folders from unknown ones.
     */
    Hashtable m_objHshTable = null; // to store the read folders and their properties
    /**
     * The contact under construction: created in readAllContacts, filled by readDataTable,
     * completed by SysMapContactProperties, raised in raiseEmailFoundEvent and set back to null by
     * ProcessSingleContact.
     */
    public ContactItems objContact = null;
    /**
     * Replaced with an empty list before each folder record file is parsed in readAllFolders.
     */
    public ArrayList f_Row = null;


    /**
     * Root of the contact directory tree; Scan also derives the folder tree root from its text up
     * to the last separator.
     */
    public String m_StrContactFileName = null;
    /**
     * Output of the most recent readOlk14Contacts call, mapping column names to string values; it
     * is recreated at the start of every parse, so it only ever holds one file's record.
     */
    Hashtable tableRwas = null;
    /**
     * A random UUID generated once per instance and placed in every MailboxID, FolderID and
     * ContactID built here, so objects from two reader instances never share an ID.
     */
    String m_strReaderID = null;

    /**
     * Set to true when Scan starts.
     */
    boolean m_blScanningIsInProgress = false;


    /**
     * Copied from m_strSrcFilePath at the start of Scan; the mailbox ID, mailbox name and the
     * leading part of every folder path are derived from it.
     */
    public String m_StrFileName = "";
    /**
     * The decimal text of m_StrFileName.hashCode(), which may be negative.
     */
    public String m_strMailBoxID = null; // generated m_strMailBoxID
    String m_strMailBoxName = "";

    /**
     * raf and f_objBreader share one file position, because a FileChannel taken from a
     * RandomAccessFile moves with it; readOlk14Contacts seeks with the channel and reads with raf,
     * relying on this.
     */
    public RandomAccessFile raf = null;
    public FileChannel f_objBreader = null;

    /**
     * Stores the paths and the contact file name and creates a fresh reader ID; no file is opened
     * until Scan runs.
     */
    public OLKContactsReader11(String strSource, String strDestinationPath, String strTempDestinationPath,
                               String m_StrContactFileName)
    {
        m_strSrcFilePath = strDestinationPath;
        m_strDestFolderPath = strTempDestinationPath;
        m_strTempFolderPath = strTempDestinationPath;
        m_strReaderID = UUID.randomUUID().toString();
        this.m_StrContactFileName = m_StrContactFileName;
    }

    /**
     * Runs the whole scan in a fixed order: mailbox identity, then the folder tree, then the
     * contacts. Exceptions are logged rather than thrown, and the method returns true on every
     * path that reaches a return.
     */
    public boolean Scan(ScanParams scanParams)
    {
        String MsgWriterCaption = RecordInfoStrings.decode("");
        String MsgWriterTail = RecordInfoStrings.decode("");

        try
        {
            m_blScanningIsInProgress = true;
            m_StrFileName = m_strSrcFilePath;

            // Must run first, because it sets m_strMailBoxID and m_strMailBoxName, which every
            // folder and contact built later embeds.
            raiseMailboxFoundEvent();

            // Keeps the contact file name up to and including the last occurrence of the separator
            // string; if the separator is absent, lastIndexOf gives -1, the end index becomes 0
            // and the prefix is empty.
            String strSystemName = m_StrContactFileName.substring(0, m_StrContactFileName.lastIndexOf(RecordInfoStrings.decode("")) + 1);
            // Folders are read before contacts so that m_objHshTable already holds the parent
            // folders when contacts look up their folder paths.
            readAllFolders(strSystemName + RecordInfoStrings.decode(""));

            // The contact tree is walked from the contact file name itself, used as the root
            // directory.
            readAllContacts(m_StrContactFileName);
            return true;
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(MsgWriterCaption + MsgWriterTail + RecordInfoStrings.decode("") + ex.getMessage());
            ex.printStackTrace();
        }

        // Reached only after an exception; returning the same value as success means the caller
        // cannot detect a failed scan from the result.
        return true;
    }

    /**
     * Walks exactly four levels of subdirectories below strPath, then every file at any depth
     * under each fourth-level directory, parsing each file as a folder record. After each
     * third-level directory it publishes the accumulated folders. Any exception, including one
     * from a path that cannot be listed, ends the whole walk.
     */
    private void readAllFolders(String strPath)
    {
        try
        {
            // readDirectory lists only immediate subdirectories, so files at the first three
            // levels are never parsed as records.
            ArrayList<String> arrFolderIDs = readDirectory(strPath);

            for (int m = 0; m < arrFolderIDs.size(); m++)
            {
                ArrayList<String> arrFolderIDs1 = readDirectory(arrFolderIDs.get(m));

                for (int n = 0; n < arrFolderIDs1.size(); n++)
                {
                    ArrayList<String> arrFolderIDs2 = readDirectory(arrFolderIDs1.get(n));

                    for (int i_val = 0; i_val < arrFolderIDs2.size(); i_val++)
                    {
                        ArrayList<String> arrFolderIDs3 = readDirectory(arrFolderIDs2.get(i_val));

                        for (int i_Array = 0; i_Array < arrFolderIDs3.size(); i_Array++)
                        {
                            // This overload of getAllFiles recurses, so records nested below the
                            // fourth level are included.
                            ArrayList<String> arrFolderFiles = getAllFiles(arrFolderIDs3.get(i_Array));

                            for (int l = 0; l < arrFolderFiles.size(); l++)
                            {
                                // as the contacts stored in single record
                                f_Row = new ArrayList();
                                // The returned list is not kept; the parsed record is left in the
                                // tableRwas field, which the next call reads.
                                readOlk14Contacts(arrFolderFiles.get(l));
                                if (f_Row.isEmpty())
                                {
                                    File f = new File(arrFolderFiles.get(l));
                                    f.delete();
                                    f = null;
                                }
                                // Reads tableRwas rather than its argument, so it must follow
                                // readOlk14Contacts directly, before another parse replaces that
                                // map.
                                getValueFromDataTableToHshTable(f_Row);
                            }
                        }
                        // Runs once per third-level directory with the whole table accumulated so
                        // far, so folders from earlier directories pass through again; their
                        // entries in m_objOlkFolders are replaced by ID, while the ID lists can
                        // gain repeats.
                        raiseFolderFoundEvent(m_objHshTable);
                    }
                }
            }
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Turns every FolderObj in the given table into a Folder with a full display path and records
     * it in m_objOlkFolders. It also sorts the folder IDs into lstraisedFolders or
     * lstWaitingFolders, depending on whether the parent was already raised. An exception stops
     * the loop for the remaining folders.
     */
    private void raiseFolderFoundEvent(Hashtable FolderHashTable)
    {
        Enumeration F_enum;
        try
        {
            F_enum = FolderHashTable.keys();
            // The initial object is only a placeholder; it is replaced by the table lookup on the
            // first pass.
            FolderObj ObjFolder = new FolderObj();

            while (F_enum.hasMoreElements())
            {
                ObjFolder = (FolderObj) FolderHashTable.get((String) F_enum.nextElement());

                String strFolderID = ObjFolder.FolderId;
                String strParentFolderID = ObjFolder.ParentFolderId;

                // A parent ID equal to either marker value marks a top-level folder; its parent
                // becomes the mailbox ID, and the original parent ID is listed as raised so that
                // its children count as raised too.
                if (AesStringDecryptor.decrypt("").equals(strParentFolderID) || AesStringDecryptor.decrypt("").equals(strParentFolderID))
                {
                    strParentFolderID = m_strMailBoxID;
                    lstraisedFolders.add(ObjFolder.ParentFolderId);
                }

                // The FolderID combines reader, mailbox and folder ID, so the same folder ID from
                // two different mailboxes stays distinct.
                Folder m_Folder = new Folder(new FolderID(m_strReaderID, m_strMailBoxID, strFolderID), m_strMailBoxName, strParentFolderID, ObjFolder.strFolderName);

                m_Folder.m_folderPath = getFolderPath(strFolderID);
                // Cuts the climbed path at the last occurrence of the separator; if there is none,
                // lastIndexOf gives -1, substring throws, and the outer catch ends the loop.
                m_Folder.m_folderPath = m_Folder.m_folderPath.substring(0, m_Folder.m_folderPath.lastIndexOf(AesStringDecryptor.decrypt("")));

                // Prefixes the last segment of the source file name and the last segment of the
                // mailbox name, joined by a separator, to the folder's own path.
                m_Folder.m_folderPath = m_StrFileName.substring(m_StrFileName.lastIndexOf(AesStringDecryptor.decrypt("")) + 1)
                        + AesStringDecryptor.decrypt("") + m_strMailBoxName.substring(m_strMailBoxName.lastIndexOf(AesStringDecryptor.decrypt("")) + 1)
                        + m_Folder.m_folderPath;

                // Both branches store the Folder; they differ only in which list receives the ID,
                // which lets folders whose parents were seen first be told apart from folders
                // still waiting on a parent.
                if (lstraisedFolders.contains(ObjFolder.ParentFolderId))
                {
                    m_objOlkFolders.put(ObjFolder.FolderId, m_Folder);
                    lstraisedFolders.add(ObjFolder.FolderId);
                }
                else
                {
                    m_objOlkFolders.put(ObjFolder.FolderId, m_Folder);
                    lstWaitingFolders.add(ObjFolder.FolderId);
                }
            }
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Builds a folder's path by climbing parent links in m_objHshTable, prefixing a separator and
     * each folder's name. For example, folder 5 named B with parent 2 named A, whose parent ID is
     * 0, gives separator, A, separator, B. The climb stops at an ID that parses to zero or less,
     * or at a parent equal to the marker value. Whatever was built before a failure is returned.
     */
    private String getFolderPath(String strFolderID)
    {
        String FolderPath = "";
        FolderObj objFolder = null;
        try
        {
            while (true)
            {
                // A non-numeric ID throws NumberFormatException here, and the method returns the
                // path built so far.
                int FolderID = Integer.parseInt(strFolderID);
                if (FolderID <= 0)
                {
                    break;
                }
                // An ID missing from the table yields null, and the next line throws; the caught
                // exception leaves the partial path as the result.
                objFolder = (FolderObj) m_objHshTable.get(strFolderID);

                strFolderID = objFolder.ParentFolderId;
                FolderPath = AesStringDecryptor.decrypt("") + objFolder.strFolderName + FolderPath;
                if (AesStringDecryptor.decrypt("").equals(strFolderID))
                {
                    break;
                }
            }
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
        return FolderPath;
    }

    /**
     * Copies the folder name, parent ID and folder ID out of tableRwas into a new FolderObj and
     * stores it in m_objHshTable under its folder ID. Keys other than those three are ignored, and
     * the argument is not read.
     */
    private void getValueFromDataTableToHshTable(ArrayList RowList)
    {
        FolderObj ObjFolder = null;
        try
        {
            ObjFolder = new FolderObj();
            // Before the first successful parse tableRwas is null, so keySet throws and nothing is
            // stored.
            Set<String> keys = tableRwas.keySet();
            for (String key : keys)
            {
                if (key.equals(DataTableStrings.decode("")))
                {
                    ObjFolder.strFolderName = (String) tableRwas.get(key);
                }
                else if (key.equals(DataTableStrings.decode("")))
                {
                    ObjFolder.ParentFolderId = (String) tableRwas.get(key);
                }
                else if (key.equals(DataTableStrings.decode("")))
                {
                    ObjFolder.FolderId = (String) tableRwas.get(key);
                }
            }
            // Hashtable rejects null keys, so a record without a folder ID column throws here and
            // is not stored.
            m_objHshTable.put(ObjFolder.FolderId, ObjFolder);
            ObjFolder = null;
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Returns the absolute paths of all regular files under folderPath at any depth; Commons IO
     * FileUtils.listFiles with TrueFileFilter for both filters recurses into every subdirectory
     * but lists no directories themselves. On an exception it returns whatever was collected,
     * usually an empty list.
     */
    public ArrayList<String> getAllFiles(String folderPath)
    {
        ArrayList<String> lstFiles = new ArrayList();
        try
        {

            for (File file : FileUtils.listFiles(new File(folderPath), TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE))
            {
                lstFiles.add(file.getAbsolutePath());
            }
            return lstFiles;
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
        return lstFiles;
    }

    /**
     * Returns the absolute path of the first immediate subdirectory of strPath whose path contains
     * the marker string, or null if none matches.
     */
    public String readDirectoryForContactsFolder(String strPath)
    {
        File[] files = null;
        String strDirectory = null;
        ArrayList<String> arrFolders = new ArrayList<>();

        try
        {
            files = new File(strPath).listFiles(new FileFilter()
            {
                public boolean accept(File file)
                {
                    return file.isDirectory();
                }
            });
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }

        // listFiles returns null when strPath is not a listable directory, and this loop sits
        // outside the try, so callers must pass an existing directory or handle the exception.
        for (File folder : files)
        {
            String fileName = folder.getAbsolutePath();
            if (fileName.contains(AesStringDecryptor.decrypt("")))
            {
                strDirectory = folder.getAbsolutePath();
                break;
            }
        }
        return strDirectory;
    }

    /**
     * Derives the mailbox identity from m_StrFileName and stores it in m_strMailBoxID and
     * m_strMailBoxName, the fields every later step uses. The Mailbox built here is local and
     * cleared in finally, so those two fields are the lasting result.
     */
    public void raiseMailboxFoundEvent()
    {
        Mailbox m_objMail = null;
        Mailbox objMail = null;

        try
        {
            // String.hashCode depends only on the characters, so the same source path always
            // yields the same mailbox ID, while different paths can collide.
            m_strMailBoxID = String.valueOf(m_StrFileName.hashCode());
            // substring(0) returns the whole string, so the mailbox name equals m_StrFileName;
            // raiseEmailFoundEvent relies on the two splitting identically.
            m_strMailBoxName = m_StrFileName.substring(-1 + 1);
            MailboxID objID = new MailboxID(m_strReaderID, m_strMailBoxID);
            objMail = new Mailbox(objID, m_strMailBoxName);
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
        finally
        {
            m_objMail = null;
            objMail = null;
        }
    }


    /**
     * Walks exactly four levels of subdirectories below strPath and treats every entry directly
     * inside each fourth-level directory as a contact record. Each record is parsed, mapped into
     * objContact, completed and raised. The stop flag is checked between every stage, and in the
     * demo build the walk ends after 25 records.
     */
    public void readAllContacts(String strPath)
    {
        String MsgWriterCaption = RecordInfoStrings.decode("");
        String MsgWriterTail = RecordInfoStrings.decode("");
        int mount = 0;
        // Starts at 1 and is compared before it is incremented: records 1 to 25 pass and raise the
        // count to 26, so the 26th record causes the return before it is processed.
        int demoMsgCount = 1;

        try
        {
            // An unlistable directory at any level makes readDirectory throw, which the outer
            // catch logs, ending the whole walk.
            ArrayList<String> dir1 = readDirectory(strPath);

            for (int m = 0; m < dir1.size(); m++)
            {

                if (CommonParam.isStopProcess)
                {
                    return;
                }
                ArrayList<String> dir2 = readDirectory(dir1.get(m));
                for (int n = 0; n < dir2.size(); n++)
                {
                    ArrayList<String> dir3 = readDirectory(dir2.get(n));
                    for (int k = 0; k < dir3.size(); k++)
                    {
                        if (CommonParam.isStopProcess)
                        {
                            return;
                        }
                        ArrayList<String> dir4 = readDirectory(dir3.get(k));
                        for (int i = 0; i < dir4.size(); i++)
                        {
                            String strImgFileName = RecordInfoStrings.decode("");
                            // Lists the immediate entries, subdirectories included; a null listing
                            // makes the for-each below throw into the outer catch.
                            File[] filesOlk = getAllFiles(dir4.get(i), strImgFileName);
                            if (CommonParam.isStopProcess)
                            {
                                return;
                            }
                            for (File oLKItem : filesOlk)
                            {
                                String strPathName = oLKItem.getAbsolutePath();

                                ArrayList arButtonTableRows = new ArrayList();
                                // May return null if parsing is stopped or fails; readDataTable
                                // then catches the resulting exception, leaving objContact with
                                // only its file path set.
                                arButtonTableRows = readOlk14Contacts(strPathName);
                                if (CommonParam.m_StrIsDemoVersion.equals(RecordInfoStrings.decode("")))
                                {
                                    if(demoMsgCount >= 26)
                                    {
                                    return;
                                    }
                                        demoMsgCount++;
                                }


                                if (CommonParam.isStopProcess)
                                {
                                    return;
                                }

                                // objContact must exist before readDataTable, which writes into
                                // this field and returns the same object, so the olkFilePath set
                                // here survives into the photo lookup.
                                objContact = new ContactItems();
                                objContact.olkFilePath = oLKItem.getAbsolutePath();

                                objContact = readDataTable(arButtonTableRows);

                                if (CommonParam.isStopProcess)
                                {
                                    return;
                                }
                                // ProcessSingleContact works on the objContact field, not on an
                                // argument, so nothing may replace that field between these calls.
                                ProcessSingleContact(mount);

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
        catch (final Exception ex)
        {
            LogFile.writeMsg(MsgWriterCaption + MsgWriterTail + RecordInfoStrings.decode("") + ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Returns the absolute paths of the immediate subdirectories of aDirectoryName, without
     * recursion; files are excluded by the FileFilter.
     */
    public ArrayList<String> readDirectory(String aDirectoryName)
    {
        File[] files = null;
        ArrayList<String> arrFolders = new ArrayList();

        try
        {
            files = new File(aDirectoryName).listFiles(new FileFilter()
            {
                public boolean accept(File file)
                {
                    return file.isDirectory();
                }
            });
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
        // If the path is not a listable directory, files is null and this loop throws out of the
        // method, outside the try; the walking callers rely on their own catch blocks for that
        // case.
        for (File folder : files)
        {
            arrFolders.add(folder.getAbsolutePath());
        }
        return arrFolders;
    }

    /**
     * Returns the immediate entries of folderPath, both files and subdirectories, without
     * recursion; the result is null when the path is not a listable directory.
     */
    private File[] getAllFiles(String folderPath, String imgFileName)
    {
        File[] lstOutlookFileList = null;

        try
        {
            File objFolder = new File(folderPath);
            lstOutlookFileList = objFolder.listFiles();
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
        return lstOutlookFileList;
    }

    /**
     * Maps one folder record descriptor to a folder column name. Only descriptors with one of four
     * data types are considered. It returns an empty string for anything unmapped, which tells
     * readOlk14Contacts to skip that record's bytes.
     */
    private String getColumnNameForFolder(RecordInfo objRI)
    {
        String columnName = "";

        try
        {
            if (objRI.DataType.byteValue() == (byte) DataType.TypeInt32.getNumVal() ||
                    objRI.DataType.byteValue() == (byte) DataType.TypeId.getNumVal() ||
                    objRI.DataType.byteValue() == (byte) DataType.TypeString16.getNumVal() ||
                    objRI.DataType.byteValue() == (byte) DataType.TypeTimeApp.getNumVal())
            {

                // The identifier is a signed byte, so Math.abs widens it to int first; abs(-128)
                // is 128, which means case 128 matches only the identifier byte -128, while -1 and
                // 1 both map to the folder name.
                switch (Math.abs(objRI.Indentifier.byteValue()))
                {
                    case 0:
                        columnName = FolderProp.FolderId;
                        break;
                    case 1:
                        columnName = FolderProp.FolderName;
                        break;
                    case 3:
                        columnName = FolderProp.ParentId;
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
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
        return columnName;
    }


    /**
     * Parses one binary record file into a single column-name to value map, left in tableRwas and
     * also returned as the only element of a list. It reads a header, a table of record
     * descriptors, then each record body in descriptor order, mapping each descriptor to a column
     * with the folder or contact table chosen by the file name. It returns null if stopped or if
     * any exception escapes the loop.
     */
    public ArrayList readOlk14Contacts(String strFileName)
    {
        String MsgWriterCaption = "";
        String MsgWriterTail = "";
        ArrayList arRecordTables = null;
        RecordInfo objRI = null;
        ArrayList lstRI = new ArrayList();

        String strValue = "";
        String strColumnName = "";

        try
        {
            // The shared state is reset first so that a failure cannot leave the previous file's
            // map or stream in use.
            raf = null;
            f_objBreader = null;
            tableRwas = new Hashtable();
            arRecordTables = null;
            raf = new RandomAccessFile(strFileName, RecordInfoStrings.decode(""));
            f_objBreader = raf.getChannel();


            int nIdentifier = 0;

            // Header layout as read: record count at offset 20, two skipped bytes, a four-byte
            // header size at offsets 24 to 27, six skipped bytes, and the descriptors from offset
            // 34.
            f_objBreader.position(20);

            // RandomAccessFile reads big-endian; a count of zero or a negative count leaves the
            // descriptor loop without iterations and produces an empty map.
            short cntRecordTables = raf.readShort();
            // Curser is setting to second short size
            f_objBreader.position(f_objBreader.position() + 2);
            int intHeaderSize = raf.readInt();
            // cursor is moving to next
            f_objBreader.position(f_objBreader.position() + 6);

            // Each descriptor takes eight bytes: a type byte, an identifier byte, a four-byte size
            // and two skipped bytes.
            for (int i = 0; i < cntRecordTables; i++)
            {
                if (CommonParam.isStopProcess)
                {
                    return null;
                }

                objRI = new RecordInfo();
                objRI.DataType = raf.readByte();

                objRI.Indentifier = raf.readByte();


                objRI.Size = raf.readInt();
                lstRI.add(objRI);
                objRI = null;
                f_objBreader.position(f_objBreader.position() + 2);
            }

            // cursor moved to first 4 bytes of the body of the message
            // by setting position minus 2
            f_objBreader.position(f_objBreader.position() - 2);


            // Bodies follow the descriptors back to back: with N descriptors the channel sits at
            // 34 + 8N before the two-byte step back, so the first body starts at 32 + 8N, for
            // example offset 56 for three descriptors. Every branch below must consume or skip
            // exactly the bytes of its record, or all later records are misread.
            for (int m = 0; m < lstRI.size(); m++)
            {

                if (CommonParam.isStopProcess)
                {
                    return null;
                }

                objRI = null;
                MsgWriterCaption = "";
                objRI = (RecordInfo) lstRI.get(m);
                strColumnName = "";

                // The file name decides the mapping; a name matching neither marker leaves every
                // column empty, so all records are skipped.
                if (strFileName.contains(RecordInfoStrings.decode("")))
                {
                    strColumnName = getColumnNameForFolder(objRI);
                }
                else if (strFileName.contains(RecordInfoStrings.decode("")))
                {
                    strColumnName = getColumnNameForContacts(objRI);
                }

                // Unmapped records are skipped by their Size, keeping the position aligned for the
                // next record.
                if (!strColumnName.equals(""))
                {
                    switch (objRI.DataType)
                    {
                        // Consumes four bytes without consulting Size. For identifier -24 a later
                        // record replaces the stored value; for other identifiers the first value
                        // read for the column is kept.
                        case 3:

                            if (objRI.Indentifier.byteValue() == -24)
                            {
                                strValue = String.valueOf(raf.readInt());
                                tableRwas.put(strColumnName, strValue);
                            }
                            else
                            {
                                strValue = String.valueOf(raf.readInt());
                                if (!tableRwas.containsKey(strColumnName))
                                {
                                    tableRwas.put(strColumnName, strValue);
                                }

                            }
                            break;

                        // Decoded with the platform default charset; repeated records for one
                        // column are joined with a separator, so the two descriptors that both map
                        // to the work email column end up as one combined string.
                        case 29:

                            byte[] b1 = readRecordBytes(objRI.Size);

                            strValue = new String(b1);
                            String strExistingValue = (String) tableRwas.get(strColumnName);
                            if (strExistingValue == null)
                            {
                                strExistingValue = "";
                            }
                            if (strExistingValue.equals(""))
                            {
                                strExistingValue = strValue;
                            }
                            else
                            {
                                strExistingValue += RecordInfoStrings.decode("") + strValue;
                            }
                            tableRwas.put(strColumnName, String.valueOf(strExistingValue));
                            break;
                        case 31:

                            byte[] b = readRecordBytes(objRI.Size);

                            // Identifier 4 carries the notes body, which readContactsNotes stores
                            // as plain text; other type-31 records are decoded with the named
                            // charset and replace any earlier value.
                            if (objRI.Indentifier.byteValue() == 4)
                            {
                                readContactsNotes(b, strColumnName);
                            }
                            else
                            {
                                strValue = new String(b, RecordInfoStrings.decode(""));
                                tableRwas.put(strColumnName, String.valueOf(strValue));
                            }


                            break;
                        // Like type 3, this consumes four bytes regardless of Size and keeps the
                        // first value. Its own catch logs a failure and lets the loop go on from
                        // wherever the read stopped.
                        case 32:

                            try
                            {
                                strValue = String.valueOf(raf.readInt());

                                if (!tableRwas.containsKey(strColumnName))
                                {
                                    tableRwas.put(strColumnName, strValue);
                                }
                            }
                            catch (final Exception ex)
                            {
                                LogFile.writeMsg(ex.getMessage());
                                ex.printStackTrace();
                            }
                            break;
                        // Under both mapping tables a type-13 record only gets a column for
                        // identifier -128, so the guard holds whenever this case is reached; the
                        // bytes go to readCategoryProperties.
                        case 13:

                            try
                            {
                                if (objRI.Indentifier.byteValue() == -128)
                                {
                                    byte[] b2 = readRecordBytes(objRI.Size);
                                    readCategoryProperties(b2, strColumnName);
                                }

                            }
                            catch (final Exception ex)
                            {
                                LogFile.writeMsg(MsgWriterCaption + MsgWriterTail + RecordInfoStrings.decode("") + ex.getMessage());
                                ex.printStackTrace();
                            }
                            break;
                        // Any other mapped type is skipped by its Size, so its value never reaches
                        // the map.
                        default:
                            long blobSize = f_objBreader.position() + objRI.Size;
                            f_objBreader.position(blobSize);
                            break;
                    }
                }
                else
                {
                    long blobSize = f_objBreader.position() + objRI.Size;
                    f_objBreader.position(blobSize);
                }
            }

            // The list wraps exactly one map; callers such as readDataTable read it from index 0.
            raf = null;
            f_objBreader = null;
            objRI = null;
            arRecordTables = null;
            arRecordTables = new ArrayList();
            arRecordTables.add(tableRwas);
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(MsgWriterCaption + MsgWriterTail + RecordInfoStrings.decode("") + ex.getMessage());
            ex.printStackTrace();
        }
        // Stays null when parsing is stopped or an exception occurs, because the list is only
        // built after the last record.
        return arRecordTables;
    }

    /**
     * Reads exactly size bytes from the current position after checking that the size is not
     * negative and does not run past the end of the file. A failed check throws IOException, which
     * readOlk14Contacts catches, abandoning that file.
     */
    private byte[] readRecordBytes(long size) throws IOException
    {
        if (size < 0 || size > raf.length() - raf.getFilePointer())
        {
            throw new IOException("Invalid record size: " + size);
        }
        byte[] bytes = new byte[(int) size];
        raf.read(bytes);
        return bytes;
    }

    /**
     * Decodes the notes bytes with the named charset, strips markup with Jsoup and stores only the
     * text under columnName, replacing any earlier value. A failure is logged and leaves the map
     * unchanged.
     */
    private void readContactsNotes(byte[] bytes, String columnName)
    {
        String MsgWriterCaption = AesStringDecryptor.decrypt("");
        String MsgWriterTail = AesStringDecryptor.decrypt("");

        InputStream is = new ByteArrayInputStream(bytes);
        try
        {
            byte[] dataBytes = new byte[is.available()];
            is.read(dataBytes);
            String conatctNotes = new String(dataBytes, AesStringDecryptor.decrypt(""));

            // Jsoup.parse(...).text() keeps the visible text of the HTML and drops its tags, so
            // formatting in the notes is lost.
            String bodyText = Jsoup.parse(conatctNotes).text();
            tableRwas.put(columnName, bodyText);
        }
        catch (Exception exp)
        {
            LogFile.writeMsg(MsgWriterCaption + MsgWriterTail + AesStringDecryptor.decrypt("") + exp.getMessage());
            exp.printStackTrace();
        }
    }

    /**
     * Decodes a category blob as a three-byte lead followed by four-byte entries, where the first
     * byte of each entry is a code and the other three are skipped. Each known code appends its
     * label to the column, joined by a separator. For example, an 11-byte blob reads codes at
     * offsets 3 and 7, and codes 1 and 5 append two labels.
     */
    private void readCategoryProperties(byte[] bytes, String columnName)
    {
        String MsgWriterCaption = AesStringDecryptor.decrypt("");
        String MsgWriterTail = AesStringDecryptor.decrypt("");
        InputStream is = new ByteArrayInputStream(bytes);
        String strTagName = "";
        String strCategory = "";

        try
        {
            is.skip(3);
            // i mirrors the stream position so the loop stops at the blob's end; a blob whose
            // length after the first three bytes is not a multiple of four makes read return -1 at
            // the end, which matches no case.
            for (int i = 3; i < bytes.length; )
            {
                int n = is.read();
                strTagName = "";
                i += 1;
                switch (n)
                {
                    case 1:
                        strTagName = AesStringDecryptor.decrypt("");
                        String strExistingValue = (String) tableRwas.get(columnName);
                        if (strExistingValue == null)
                        {
                            strExistingValue = "";
                        }
                        if (strExistingValue.equals(""))
                        {
                            strExistingValue = strTagName;
                        }
                        else
                        {
                            strExistingValue += AesStringDecryptor.decrypt("") + strTagName;
                        }
                        tableRwas.put(columnName, strExistingValue);
                        break;
                    case 3:
                        strTagName = AesStringDecryptor.decrypt("");
                        String strExistingValue1 = (String) tableRwas.get(columnName);
                        if (strExistingValue1 == null)
                        {
                            strExistingValue1 = "";
                        }
                        if (strExistingValue1.equals(""))
                        {
                            strExistingValue1 = strTagName;
                        }
                        else
                        {
                            strExistingValue1 += AesStringDecryptor.decrypt("") + strTagName;
                        }
                        tableRwas.put(columnName, strExistingValue1);
                        break;
                    case 4:
                        strTagName = AesStringDecryptor.decrypt("");
                        String strExistingValue2 = (String) tableRwas.get(columnName);
                        if (strExistingValue2 == null)
                        {
                            strExistingValue2 = "";
                        }
                        if (strExistingValue2.equals(""))
                        {
                            strExistingValue2 = strTagName;
                        }
                        else
                        {
                            strExistingValue2 += AesStringDecryptor.decrypt("") + strTagName;
                        }
                        tableRwas.put(columnName, strExistingValue2);
                        break;
                    case 5:
                        strTagName = AesStringDecryptor.decrypt("");
                        String strExistingValue3 = (String) tableRwas.get(columnName);
                        if (strExistingValue3 == null)
                        {
                            strExistingValue3 = "";
                        }
                        if (strExistingValue3.equals(""))
                        {
                            strExistingValue3 = strTagName;
                        }
                        else
                        {
                            strExistingValue3 += AesStringDecryptor.decrypt("") + strTagName;
                        }
                        tableRwas.put(columnName, strExistingValue3);
                        break;
                    case 6:
                        strTagName = AesStringDecryptor.decrypt("");
                        String strExistingValue4 = (String) tableRwas.get(columnName);
                        if (strExistingValue4 == null)
                        {
                            strExistingValue4 = "";
                        }
                        if (strExistingValue4.equals(""))
                        {
                            strExistingValue4 = strTagName;
                        }
                        else
                        {
                            strExistingValue4 += AesStringDecryptor.decrypt("") + strTagName;
                        }
                        tableRwas.put(columnName, strExistingValue4);
                        break;
                    case 7:
                        strTagName = AesStringDecryptor.decrypt("");
                        String strExistingValue5 = (String) tableRwas.get(columnName);
                        if (strExistingValue5 == null)
                        {
                            strExistingValue5 = "";
                        }
                        if (strExistingValue5.equals(""))
                        {
                            strExistingValue5 = strTagName;
                        }
                        else
                        {
                            strExistingValue5 += AesStringDecryptor.decrypt("") + strTagName;
                        }
                        tableRwas.put(columnName, strExistingValue5);
                        break;
                    case 8:
                        strTagName = AesStringDecryptor.decrypt("");
                        String strExistingValue6 = (String) tableRwas.get(columnName);
                        if (strExistingValue6 == null)
                        {
                            strExistingValue6 = "";
                        }
                        if (strExistingValue6.equals(""))
                        {
                            strExistingValue6 = strTagName;
                        }
                        else
                        {
                            strExistingValue6 += AesStringDecryptor.decrypt("") + strTagName;
                        }
                        tableRwas.put(columnName, strExistingValue6);
                        break;
                    case 9:
                        strTagName = AesStringDecryptor.decrypt("");
                        String strExistingValue7 = (String) tableRwas.get(columnName);
                        if (strExistingValue7 == null)
                        {
                            strExistingValue7 = "";
                        }
                        if (strExistingValue7.equals(""))
                        {
                            strExistingValue7 = strTagName;
                        }
                        else
                        {
                            strExistingValue7 += AesStringDecryptor.decrypt("") + strTagName;
                        }
                        tableRwas.put(columnName, strExistingValue7);
                        break;
                    case 10:
                        strTagName = AesStringDecryptor.decrypt("");
                        String strExistingValue8 = (String) tableRwas.get(columnName);
                        if (strExistingValue8 == null)
                        {
                            strExistingValue8 = "";
                        }
                        if (strExistingValue8.equals(""))
                        {
                            strExistingValue8 = strTagName;
                        }
                        else
                        {
                            strExistingValue8 += AesStringDecryptor.decrypt("") + strTagName;
                        }
                        tableRwas.put(columnName, strExistingValue8);
                        break;
                    case 11:
                        strTagName = AesStringDecryptor.decrypt("");
                        String strExistingValue9 = (String) tableRwas.get(columnName);
                        if (strExistingValue9 == null)
                        {
                            strExistingValue9 = "";
                        }
                        if (strExistingValue9.equals(""))
                        {
                            strExistingValue9 = strTagName;
                        }
                        else
                        {
                            strExistingValue9 += AesStringDecryptor.decrypt("") + strTagName;
                        }
                        tableRwas.put(columnName, strExistingValue9);
                        break;
                    case 12:
                        strTagName = AesStringDecryptor.decrypt("");
                        String strExistingValue10 = (String) tableRwas.get(columnName);
                        if (strExistingValue10 == null)
                        {
                            strExistingValue10 = "";
                        }
                        if (strExistingValue10.equals(""))
                        {
                            strExistingValue10 = strTagName;
                        }
                        else
                        {
                            strExistingValue10 += AesStringDecryptor.decrypt("") + strTagName;
                        }
                        tableRwas.put(columnName, strExistingValue10);
                        break;
                    // Codes 0 and 2, codes above 12 and the -1 end-of-stream value add nothing,
                    // but their three trailing bytes are still skipped.
                    default:
                        break;
                }
                is.skip(3);
                i += 3;
            }
        }
        catch (Exception exp)
        {
            LogFile.writeMsg(MsgWriterCaption + MsgWriterTail + AesStringDecryptor.decrypt("") + exp.getMessage());
            exp.printStackTrace();
        }
        finally
        {
            is = null;
            bytes = null;
        }
    }

    /**
     * Maps one contact record descriptor to a contact column name by its data type and identifier
     * byte, returning an empty string when no pair matches. The specific pairs are checked before
     * the general type-31 switch, so identifiers 1, 2 and 4 of type 31 never reach that switch.
     */
    private String getColumnNameForContacts(RecordInfo objRI)
    {
        String mailProp = "";
        String MsgWriterCaption = "";
        String MsgWriterTail = "";

        try
        {
            if (objRI.DataType.byteValue() == 3 && objRI.Indentifier.byteValue() == 1)
            {
                mailProp = ContactsProp.ParentId;
            }
            else if (objRI.DataType.byteValue() == 32 && objRI.Indentifier.byteValue() == 0)
            {
                mailProp = ContactsProp.ItemId;
            }
            else if (objRI.DataType.byteValue() == 29 && objRI.Indentifier.byteValue() == 102)
            {
                mailProp = ContactsProp.WorkEmail;
            }
            else if (objRI.DataType.byteValue() == 29 && objRI.Indentifier.byteValue() == 103)
            {
                // Identifiers 102 and 103 both map to the work email column; because type 29
                // values are appended, both addresses end up joined in that one field.
                mailProp = ContactsProp.WorkEmail;
            }
            else if (objRI.DataType.byteValue() == 29 && objRI.Indentifier.byteValue() == 104)
            {
                mailProp = ContactsProp.HomeEmail;
            }
            else if (objRI.DataType.byteValue() == 29 && objRI.Indentifier.byteValue() == 105)
            {
                mailProp = ContactsProp.OtherEmail;
            }
            else if (objRI.DataType.byteValue() == 29 && objRI.Indentifier.byteValue() == 120)
            {
                mailProp = ContactsProp.IMAddress;
            }
            else if (objRI.DataType.byteValue() == 3 && objRI.Indentifier.byteValue() == -24)
            {
                // Type 3 with identifier -24 holds the photo file number that
                // SysMapContactProperties later turns into a photo path.
                mailProp = ContactsProp.UserPhotoSourceFileNumber;
            }
            else if (objRI.DataType.byteValue() == 13 && objRI.Indentifier.byteValue() == -128)
            {
                // Type 13 with identifier -128 is the only category mapping, which matches the
                // guard in readOlk14Contacts.
                mailProp = ContactsProp.Category;
            }
            else if (objRI.DataType.byteValue() == 31 && objRI.Indentifier.byteValue() == 1)
            {
                mailProp = ContactsProp.FirstName;
            }
            else if (objRI.DataType.byteValue() == 31 && objRI.Indentifier.byteValue() == 2)
            {
                mailProp = ContactsProp.LastName;
            }
            else if (objRI.DataType.byteValue() == 31 && objRI.Indentifier.byteValue() == 4)
            {
                mailProp = ContactsProp.ContactNotesBody;
            }

            else if (objRI.DataType.byteValue() == 31)
            {
                // The Byte identifier is unboxed for the switch, so only case labels in the byte
                // range -128 to 127 can match; identifiers not listed leave the column empty.
                switch (objRI.Indentifier)
                {
                    case -56:
                        mailProp = ContactsProp.Spouse;
                        break;
                    case -55:
                        mailProp = ContactsProp.Children;
                        break;
                    case -43:
                        mailProp = ContactsProp.AstrologicalSign;
                        break;
                    case -42:
                        mailProp = ContactsProp.Age;
                        break;
                    case -27:
                        mailProp = ContactsProp.BloodType;
                        break;
                    case -26:
                        mailProp = ContactsProp.Interests;
                        break;
                    case 6:
                        mailProp = ContactsProp.HomeAddress;
                        break;
                    case 7:
                        mailProp = ContactsProp.HomeAddressCity;
                        break;
                    case 8:
                        mailProp = ContactsProp.HomeAddressState;
                        break;
                    case 9:
                        mailProp = ContactsProp.HomeAddressPostalCode;
                        break;
                    case 10:
                        mailProp = ContactsProp.HomeAddressCountry;
                        break;
                    case 11:
                        mailProp = ContactsProp.HomeTelephoneNumber;
                        break;
                    case 12:
                        mailProp = ContactsProp.HomeFaxNumber;
                        break;
                    case 14:
                        mailProp = ContactsProp.HomeWebAddress;
                        break;
                    case 15:
                        mailProp = ContactsProp.Home2TelephoneNumber;
                        break;
                    case 20:
                        mailProp = ContactsProp.CompanyName;
                        break;
                    case 21:
                        mailProp = ContactsProp.JobTitle;
                        break;
                    case 22:
                        mailProp = ContactsProp.BusinessAddress;
                        break;
                    case 23:
                        mailProp = ContactsProp.BusinessAddressCity;
                        break;
                    case 24:
                        mailProp = ContactsProp.BusinessAddressState;
                        break;
                    case 25:
                        mailProp = ContactsProp.BusinessAddressPostalCode;
                        break;
                    case 26:
                        mailProp = ContactsProp.BusinessAddressCountry;
                        break;
                    case 27:
                        mailProp = ContactsProp.Department;
                        break;
                    case 28:
                        mailProp = ContactsProp.OfficeLocation;
                        break;
                    case 29:
                        mailProp = ContactsProp.BusinessTelephoneNumber;
                        break;
                    case 30:
                        mailProp = ContactsProp.BusinessFaxNumber;
                        break;

                    case 31:
                        mailProp = ContactsProp.PagerNumber;
                        break;
                    case 32:
                        mailProp = ContactsProp.WorkWebAddress;
                        break;
                    case 33:
                        mailProp = ContactsProp.MobileTelephoneNumber;
                        break;
                    case 34:
                        mailProp = ContactsProp.Business2TelephoneNumber;
                        break;
                    case 35:
                        mailProp = ContactsProp.PrimaryTelephoneNumber;
                        break;
                    case 37:
                        mailProp = ContactsProp.AssistantTelephoneNumber;
                        break;
                    case 62:
                        mailProp = ContactsProp.NickName;
                        break;
                    case 63:
                        mailProp = ContactsProp.Title;
                        break;
                    case 64:
                        mailProp = ContactsProp.Suffix;
                        break;
                    case 65:
                        mailProp = ContactsProp.Custom1;
                        break;
                    case 66:
                        mailProp = ContactsProp.Custom2;
                        break;
                    case 67:
                        mailProp = ContactsProp.Custom3;
                        break;
                    case 68:
                        mailProp = ContactsProp.Custom4;
                        break;
                    case 69:
                        mailProp = ContactsProp.Custom5;
                        break;
                    case 70:
                        mailProp = ContactsProp.Custom6;
                        break;
                    case 71:
                        mailProp = ContactsProp.Custom7;
                        break;
                    case 72:
                        mailProp = ContactsProp.Custom8;
                        break;
                    case 73:
                        mailProp = ContactsProp.Date1;
                        break;
                    case 74:
                        mailProp = ContactsProp.Date2;
                        break;
                    case 75:
                        mailProp = ContactsProp.Birthday;
                        break;
                    case 76:
                        mailProp = ContactsProp.Anniversary;
                        break;
                    case 90:
                        mailProp = ContactsProp.OtherPhone1;
                        break;
                    case 91:
                        mailProp = ContactsProp.OtherPhone2;
                        break;
                    case 92:
                        mailProp = ContactsProp.OtherPhone3;
                        break;
                    case 93:
                        mailProp = ContactsProp.OtherPhone4;
                        break;
                    case 106:
                        mailProp = ContactsProp.MiddleName;
                        break;
                }
            }
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(MsgWriterCaption + MsgWriterTail + RecordInfoStrings.decode("") + ex.getMessage());
            ex.printStackTrace();
        }
        return mailProp;
    }


    /**
     * Copies values from the single map in arDataTables into the matching fields of the objContact
     * field and returns that same object, not a new one. Keys that match no case are ignored. It
     * returns null if stopped, and on an exception, such as a null list, it returns objContact
     * with the fields set so far.
     */
    private ContactItems readDataTable(ArrayList arDataTables)
    {
        String strToLog = RecordInfoStrings.decode("");
        String strFileName = RecordInfoStrings.decode("");
        try
        {
            // Only the first map is read; readOlk14Contacts always returns at most one.
            Hashtable objDataTable = (Hashtable) arDataTables.get(0);
            Enumeration aEnumeration1 = objDataTable.keys();
            String strArtribute = "";
            while (aEnumeration1.hasMoreElements())
            {
                if (CommonParam.isStopProcess)
                {
                    return null;
                }
                strArtribute = (String) aEnumeration1.nextElement();
                // the column names are encoded, so the keys are matched by hash code and then by value
                switch (strArtribute.hashCode())
                {
                    case -2094794834:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.ItemId = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1811890507:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Spouse = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1808513205:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_MobileTelephoneNumber = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1807555727:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Suffix = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1788387735:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Interests = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1627166441:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_BusinessAddressStreet = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1615980427:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_CompanyLastFirstSpaceOnly = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1563210361:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_UserPhotoSourceFileNumber = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1560885061:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_JobTitle = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1525786064:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_IMAddress = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1502381376:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Custom1 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1502381375:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Custom2 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1502381374:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Custom3 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1502381373:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Custom4 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1502381372:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Custom5 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1502381371:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Custom6 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1502381370:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Custom7 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1502381369:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Custom8 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1470576665:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_AstrologicalSign = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1453318286:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Department = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1394955679:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_LastName = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1224706325:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_WorkEmail = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1212556869:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Business2TelephoneNumber = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1118191507:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_BusinessTelephoneNumber = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1081451468:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_BloodType = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1077088979:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_HomeAddressPostalCode = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -1062001193:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_CompanyMainTelephoneNumber = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -986921060:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_HomeAddressState = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -831853554:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_BusinessHomePage = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -722517812:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_PagerNumber = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -683359263:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_HomeAddressCountry = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -586512128:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_HomeAddressCity = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -540737318:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Home2TelephoneNumber = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -529289640:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_HomeAddressStreet = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -428658580:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_BusinessAddressPostalCode = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -357801726:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_BusinessAddressCountry = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -197019171:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_HomeEmail = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -126486637:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_OtherPhone1 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -126486636:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_OtherPhone2 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -126486635:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_OtherPhone3 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case -126486634:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_OtherPhone4 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 65759:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Age = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 24635263:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_BusinessAddressCity = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 65803811:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Date1 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 65803812:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Date2 = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 80818744:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Title = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 115155230:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Category = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 118503208:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_CompanyLastFirstNoSpace = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 133463541:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_HomeAddress = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 134381742:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_NickName = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 197722395:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_BusinessAddressPostOfficeBox = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 591135163:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Companies = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 727193456:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Anniversary = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 778778877:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_BusinessAddressState = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 849385443:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_ContactNotesBody = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 930265643:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_PrimaryTelephoneNumber = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1020940305:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_WorkWebAddress = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1134020253:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Birthday = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1159285896:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_CompanyName = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1175245280:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_MiddleName = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1221402822:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_BusinessFaxNumber = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1239806853:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.ParentId = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1254855345:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_OfficeLocation = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1560745055:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_HomeWebAddress = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1570603194:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_HomeAddressPostOfficeBox = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1674426734:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_HomeTelephoneNumber = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1724170783:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_Children = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1787011724:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_OtherEmail = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1877749383:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_HomeFaxNumber = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 1889203188:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_BusinessAddress = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 2088892879:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_AssistantTelephoneNumber = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 2126884884:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_CompanyAndFullName = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    case 2136803643:
                        if (strArtribute.equals(RecordInfoStrings.decode("")))
                        {
                            objContact.m_FirstName = (String) objDataTable.get(strArtribute);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(strToLog + strFileName + RecordInfoStrings.decode("") + ex.getMessage());
            ex.printStackTrace();
        }
        // Returns the field itself, so the caller's assignment back to objContact keeps the same
        // instance and its olkFilePath.
        return objContact;
    }

    /**
     * Completes and raises the contact held in objContact. It builds its ContactID, runs
     * SysMapContactProperties, then passes the result to raiseEmailFoundEvent, and finally clears
     * the field. Any stop request returns before the later stages run.
     */
    private void ProcessSingleContact(long i)
    {
        String strToLog = DataTableStrings.decode("");
        String strFileName = DataTableStrings.decode("");
        int intRowPos = 0;
        int intRowType = 0;
        Hashtable objDataTable = new Hashtable();
        ContactItems m_Contact = null;

        try
        {
            m_Contact = new ContactItems();
            // The ID uses ParentId and ItemId as read from the record, so either is null when its
            // column was missing.
            objContact.m_ContactID = new ContactID(m_strReaderID, m_strMailBoxID, objContact.ParentId, objContact.ItemId);

            if (CommonParam.isStopProcess)
            {
                return;
            }
            // SysMapContactProperties returns the objContact field, so after this line m_Contact
            // and objContact are the same instance, which raiseEmailFoundEvent relies on when it
            // writes through both names.
            m_Contact = SysMapContactProperties(m_Contact);

            if (CommonParam.isStopProcess)
            {
                return;
            }
            // intRowType is still 0 here; it becomes the position argument.
            raiseEmailFoundEvent(m_Contact, intRowType);

            if (CommonParam.isStopProcess)
            {
                return;
            }
            // Cleared so that no contact carries over to the next record; readAllContacts creates
            // a new one each time.
            objContact = null;
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(strToLog + strFileName + DataTableStrings.decode("") + ex.getMessage());
            ex.printStackTrace();
        }
        finally
        {
            objDataTable = null;
        }
    }

    /**
     * Sets the contact's folder type and class, finds or creates its parent folder, derives a
     * display folder path and hands the contact to the listener. A contact whose ParentId is not
     * in m_objHshTable gets a recovered folder created under the mailbox. It returns the contact,
     * or null if stopped; exceptions are logged.
     */
    private ContactItems raiseEmailFoundEvent(ContactItems objCont, long position)
    {
        FolderObj objFolder = null;
        try
        {
            // objCont and objContact refer to the same instance when called from
            // ProcessSingleContact, so setting the folder type through one and the class through
            // the other affects one contact.
            objCont.m_ContactID.m_objFolderID.m_FolderType = FolderType.CONTACT;
            objContact.m_objIPMClassType = IPMClassType$enum_IPMClassType.CONTACT;

            // A ParentId of null makes Hashtable.containsKey throw, which ends this contact's
            // dispatch in the catch.
            if (m_objHshTable.containsKey(objContact.ParentId))
            {
                // Takes the last segment of the source file name, then indexes the mailbox name's
                // split with the length of the file name's split; this picks the matching segment
                // because the mailbox name equals m_StrFileName.
                objCont.m_FolderPath = m_StrFileName.split(DataTableStrings.decode(""))[m_StrFileName.split(DataTableStrings.decode("")).length - 1]
                        + DataTableStrings.decode("") + m_strMailBoxName.split(DataTableStrings.decode(""))[m_StrFileName.split(DataTableStrings.decode("")).length - 1] + getFolderPath(objContact.ParentId);
            }
            else
            {
                // The parent folder was never read from a folder record, so a placeholder folder
                // is made for it and counted.
                f_RecoveredFolderCnt = f_RecoveredFolderCnt + 1;

                objFolder = new FolderObj();
                objFolder.FolderId = objContact.ParentId;
                objFolder.ParentFolderId = m_strMailBoxID;
                // The name is the counter placed between two fixed strings, so the third recovered
                // folder in a scan gets the number 3.
                objFolder.strFolderName = DataTableStrings.decode("") + f_RecoveredFolderCnt + DataTableStrings.decode("");

                // Registering the placeholder lets later contacts with the same ParentId take the
                // first branch, and lets getFolderPath find the name.
                m_objHshTable.put(objFolder.FolderId, objFolder);
                Folder m_Folder = new Folder(new FolderID(m_strReaderID, m_strMailBoxID, objFolder.FolderId), m_strMailBoxName, m_strMailBoxID, objFolder.strFolderName);
                m_Folder.m_folderPath = m_StrFileName.split(DataTableStrings.decode(""))[m_StrFileName.split(DataTableStrings.decode("")).length - 1]
                        + DataTableStrings.decode("") + m_strMailBoxName.split(DataTableStrings.decode(""))[m_StrFileName.split(DataTableStrings.decode("")).length - 1] + getFolderPath(objFolder.FolderId);

                // Also stored in m_objOlkFolders under the folder ID so that the recovered folder
                // appears with the folders read from records.
                m_objOlkFolders.put(m_Folder.m_objFolderID.m_strFolderID, m_Folder);
                m_Folder = null;
                objFolder = null;
            }

            if (CommonParam.isStopProcess)
            {
                return null;
            }
            // One of two replacements rewrites separator strings, chosen by whether the path
            // already contains the first marker, before the path is split below.
            if (objCont.m_FolderPath.contains(DataTableStrings.decode("")))
            {
                objCont.m_FolderPath = objCont.m_FolderPath.replace(DataTableStrings.decode(""), DataTableStrings.decode(""));
            }
            else
            {
                objCont.m_FolderPath = objCont.m_FolderPath.replace(DataTableStrings.decode(""), DataTableStrings.decode(""));
            }

            String[] strFolderPathList = null;
            if (objCont.m_FolderPath.contains(DataTableStrings.decode("")))
            {
                strFolderPathList = objCont.m_FolderPath.split(DataTableStrings.decode(""));
            }
            else
            {
                strFolderPathList = objCont.m_FolderPath.split(DataTableStrings.decode(""));
            }


            // With two or more parts, the second part minus its first character becomes the folder
            // path, so parts a and xb give b; with a single part the path stays whole.
            if (strFolderPathList.length > 1)
            {
                objCont.m_FolderPath = strFolderPathList[1].substring(1, strFolderPathList[1].length());
            }
            else
            {
                objCont.m_FolderPath = strFolderPathList[0];
            }
            strFolderPathList = null;
            if (CommonParam.isStopProcess)
            {
                return null;
            }
            // Every contact that gets this far is delivered here, after its path is final.
            _eventListener.eventRaised(objCont);
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(ex.getMessage());
            ex.printStackTrace();
        }
        finally
        {
            objFolder = null;
        }
        return objCont;
    }

    /**
     * Fills derived contact fields on the objContact field: date values from date strings, the
     * body format, photo bytes, the full name, the company plus full name, the initials and the
     * profession. The argument is not used for any of this, and the field is returned. It returns
     * null if stopped, and on an exception it returns the contact with the steps completed so far.
     */
    private ContactItems SysMapContactProperties(ContactItems objC)
    {
        String strToLog = RecordInfoStrings.decode("");
        String strFileName = RecordInfoStrings.decode("");

        try
        {

            // Each conversion runs only when its string column was read, and
            // convertStringToDateValue yields null for text it cannot parse.
            if (objContact.m_Birthday != null)
            {
                objContact.m_BirthdayDateValue = convertStringToDateValue(objContact.m_Birthday);
            }

            if (objContact.m_Anniversary != null)
            {
                objContact.m_AnniversaryDateValue = convertStringToDateValue(objContact.m_Anniversary);
            }

            if (objContact.m_Date1 != null)
            {
                objContact.m_Date1DateValue = convertStringToDateValue(objContact.m_Date1);
            }

            if (objContact.m_Date2 != null)
            {
                objContact.m_Date2DateValue = convertStringToDateValue(objContact.m_Date2);
            }

            // Body formats used here: 2 with the body copied to the RTF field, 0 with the notes
            // copied to the HTML field, and 1 otherwise.
            if (objContact.m_Body != null && objContact.m_Body.contains(RecordInfoStrings.decode("")))
            {
                objContact.m_BodyFormat = 2;
                objContact.m_RTFBody = objContact.m_Body;
            }

            // Either of two markers in the notes text selects the HTML format.
            if ((objContact.m_ContactNotesBody != null && objContact.m_ContactNotesBody.contains(RecordInfoStrings.decode("")))
                    || (objContact.m_ContactNotesBody != null && objContact.m_ContactNotesBody.contains(RecordInfoStrings.decode(""))))
            {
                objContact.m_BodyFormat = 0;
                objContact.m_HTMLBody = objContact.m_ContactNotesBody;
            }
            else
            {
                objContact.m_BodyFormat = 1;
                objContact.m_Body = objContact.m_Body;
            }

            // The photo number comes from the type-3, identifier -24 record; the photo file is
            // found from the record's own path and read whole into userPhotoBytes.
            if (objContact.m_UserPhotoSourceFileNumber != null)
            {
                if (CommonParam.isStopProcess)
                {
                    return null;
                }
                String photoPath = getUserPhotoSourceFilePath(objContact.olkFilePath, objContact.m_UserPhotoSourceFileNumber);

                if (CommonParam.isStopProcess)
                {
                    return null;
                }
                File fContactPhoto = new File(photoPath);
                FileInputStream fis = new FileInputStream(fContactPhoto);
                // The array is sized from File.length() cast to int, and a single read fills it.
                byte[] bytes = new byte[(int) fContactPhoto.length()];
                fis.read(bytes);
                objContact.userPhotoBytes = bytes;
                bytes = null;
                fContactPhoto = null;
                fis = null;
            }

            if (CommonParam.isStopProcess)
            {
                return null;
            }
            // Joins first, middle and last names, each of the first two followed by a separator;
            // for first name Ann, no middle name and last name Lee, the result is Ann, separator,
            // Lee.
            objContact.m_FullName = "";
            if (objContact.m_FirstName != null)
            {
                objContact.m_FullName += objContact.m_FirstName + RecordInfoStrings.decode("");
            }
            if (objContact.m_MiddleName != null)
            {
                objContact.m_FullName += objContact.m_MiddleName + RecordInfoStrings.decode("");
            }
            if (objContact.m_LastName != null)
            {
                objContact.m_FullName += objContact.m_LastName;
            }

            // m_FullName was set to an empty string just above, so only the company name decides
            // whether the combined field is built.
            if (objContact.m_CompanyName != null && objContact.m_FullName != null)
            {
                objContact.m_CompanyAndFullName = objContact.m_CompanyName + RecordInfoStrings.decode("") + objContact.m_FullName;
            }

            // The whole first name is copied unchanged into the initials field.
            if (objContact.m_FirstName != null)
            {
                objContact.m_Initials = objContact.m_FirstName;
            }

            if (objContact.m_JobTitle != null)
            {
                objContact.m_Profession = objContact.m_JobTitle;
            }
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(strToLog + strFileName + RecordInfoStrings.decode("") + ex.getMessage());
            ex.printStackTrace();
        }
        finally
        {
            objC = null;
        }
        // Always returns the objContact field; objC being nulled in finally has no effect on the
        // result.
        return objContact;
    }

    /**
     * Finds the photo file for a contact: it works out the block of 1000 numbers that holds the
     * photo number, derives a folder from the record path and that block, then picks the listed
     * file whose number matches. It returns an empty string if anything fails, for example a
     * non-numeric photo number.
     */
    private String getUserPhotoSourceFilePath(String oLKFilePath, String photoSrcFileNo)
    {

        String MsgWriterCaption = DataTableStrings.decode("");
        String MsgWriterTail = DataTableStrings.decode("");

        int intRangeST = 0;
        int intRangeEN = 999;
        int j = 0;
        boolean isSelectfile = true;
        String Path = "";
        try
        {
            j = Integer.parseInt(photoSrcFileNo);
            // find the block of 1000 file numbers that holds the photo file
            while (true)
            {
                if (isSelectfile != true)
                {
                    break;
                }
                // Steps through the ranges 0 to 999, 1000 to 1999 and so on; for number 2345 the
                // loop ends with 2000 to 2999.
                if (j >= intRangeST && j <= intRangeEN)
                {
                    isSelectfile = false;
                }
                else
                {
                    intRangeST += 1000;
                    intRangeEN = intRangeST + 999;
                }
            }
            // The folder code is built from the digits of the range's upper end: 999 gives a fixed
            // code, 2999 gives 2 plus a suffix, 12999 gives 12 plus a suffix, and a six-digit end
            // leaves it empty.
            String strFolderCode = "";
            if (String.valueOf(intRangeEN).length() == 3)
            {
                strFolderCode = DataTableStrings.decode("");
            }
            else if (String.valueOf(intRangeEN).length() == 4)
            {
                char[] strArray = String.valueOf(intRangeEN).toCharArray();
                strFolderCode = String.valueOf(strArray[0]) + DataTableStrings.decode("");
                strArray = null;
            }
            else if (String.valueOf(intRangeEN).length() == 5)
            {
                char[] strArray = String.valueOf(intRangeEN).toCharArray();
                strFolderCode = String.valueOf(strArray[0]) + String.valueOf(strArray[1]) + DataTableStrings.decode("");
                strArray = null;
            }
            // Keeps the record path before the first marker, drops its last character, cuts it at
            // the last separator, then appends a separator and the folder code and rewrites
            // separator strings.
            String strFolder = oLKFilePath.split(DataTableStrings.decode(""))[0];
            strFolder = strFolder.substring(0, strFolder.length() - 1);
            strFolder = strFolder.substring(0, strFolder.lastIndexOf(DataTableStrings.decode("")));
            strFolder += DataTableStrings.decode("") + strFolderCode;
            strFolder = strFolder.replace(DataTableStrings.decode(""), DataTableStrings.decode(""));
            File[] lstFiles = getAllFiles(strFolder, DataTableStrings.decode(""));
            String strFileName = "";
            int nFileNo = 0;

            // File names must contain an underscore before a dot, since the number is parsed
            // between them; a name without them throws and gives an empty result. If no number
            // matches, the loop ends holding the last listed name.
            for (File file : lstFiles)
            {
                strFileName = file.getName();
                nFileNo = Integer.parseInt(strFileName.substring(strFileName.indexOf('_') + 1, strFileName.indexOf('.')));
                if (nFileNo == j)
                {
                    break;
                }
            }

            // The chosen file name is appended to the derived folder with a separator.
            Path = strFolder + DataTableStrings.decode("") + strFileName;
            strFileName = null;
            strFolderCode = null;
            strFolder = null;
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(MsgWriterCaption + MsgWriterTail + DataTableStrings.decode("") + ex.getMessage());
            ex.printStackTrace();
        }
        finally
        {
            MsgWriterCaption = null;
            MsgWriterTail = null;
        }
        return Path;
    }

    /**
     * Parses a date string by removing a leading part, turning a month name into a number, and
     * reading month, day and year fields into a Calendar. It returns null if the string has an
     * unexpected shape, since any exception is caught.
     */
    public Date convertStringToDateValue(String date)
    {
        String strToLog = RecordInfoStrings.decode("");
        String strFileName = RecordInfoStrings.decode("");
        Date dtDate = null;
        Calendar cal = null;

        try
        {
            // Takes everything up to two characters past the first marker; if the marker is
            // absent, indexOf gives -1, the end index becomes 1, and only the first character is
            // taken.
            String strDatePart = date.substring(0, date.indexOf(RecordInfoStrings.decode("")) + 2);
            // String.replace removes every occurrence of that leading text, not only the first.
            date = date.replace(strDatePart, "");
            // The first token is the month name that the switch below replaces.
            strDatePart = date.split(RecordInfoStrings.decode(""))[0];
            // the month names are encoded, so they are matched by hash code and then by value
            switch (strDatePart.hashCode())
            {
                case 66051:
                    if (strDatePart.equals(RecordInfoStrings.decode("")))
                    {
                        date = date.replace(strDatePart, RecordInfoStrings.decode(""));
                    }
                    break;
                case 66195:
                    if (strDatePart.equals(RecordInfoStrings.decode("")))
                    {
                        date = date.replace(strDatePart, RecordInfoStrings.decode(""));
                    }
                    break;
                case 68578:
                    if (strDatePart.equals(RecordInfoStrings.decode("")))
                    {
                        date = date.replace(strDatePart, RecordInfoStrings.decode(""));
                    }
                    break;
                case 70499:
                    if (strDatePart.equals(RecordInfoStrings.decode("")))
                    {
                        date = date.replace(strDatePart, RecordInfoStrings.decode(""));
                    }
                    break;
                case 74231:
                    if (strDatePart.equals(RecordInfoStrings.decode("")))
                    {
                        date = date.replace(strDatePart, RecordInfoStrings.decode(""));
                    }
                    break;
                case 74849:
                    if (strDatePart.equals(RecordInfoStrings.decode("")))
                    {
                        date = date.replace(strDatePart, RecordInfoStrings.decode(""));
                    }
                    break;
                case 74851:
                    if (strDatePart.equals(RecordInfoStrings.decode("")))
                    {
                        date = date.replace(strDatePart, RecordInfoStrings.decode(""));
                    }
                    break;
                case 77118:
                    if (strDatePart.equals(RecordInfoStrings.decode("")))
                    {
                        date = date.replace(strDatePart, RecordInfoStrings.decode(""));
                    }
                    break;
                case 77125:
                    if (strDatePart.equals(RecordInfoStrings.decode("")))
                    {
                        date = date.replace(strDatePart, RecordInfoStrings.decode(""));
                    }
                    break;
                case 78517:
                    if (strDatePart.equals(RecordInfoStrings.decode("")))
                    {
                        date = date.replace(strDatePart, RecordInfoStrings.decode(""));
                    }
                    break;
                case 79104:
                    if (strDatePart.equals(RecordInfoStrings.decode("")))
                    {
                        date = date.replace(strDatePart, RecordInfoStrings.decode(""));
                    }
                    break;
                case 83006:
                    if (strDatePart.equals(RecordInfoStrings.decode("")))
                    {
                        date = date.replace(strDatePart, RecordInfoStrings.decode(""));
                    }
                    break;
                default:
                    break;
            }
            // After the replacement the first field must parse as an integer month, followed by
            // the day and the year; fewer than three fields throw and give null.
            String[] arr = date.split(RecordInfoStrings.decode(""));

            int month = Integer.parseInt(arr[0]);
            // A marker string is removed from the day field before parsing.
            if (arr[1].contains(RecordInfoStrings.decode("")))
            {
                arr[1] = arr[1].replace(RecordInfoStrings.decode(""), "");
            }
            int day = Integer.parseInt(arr[1]);
            int year = Integer.parseInt(arr[2]);

            // getInstance starts from the current moment, so fields not set below, such as
            // milliseconds, keep the values of that moment.
            cal = Calendar.getInstance();
            cal.set(Calendar.DAY_OF_MONTH, day);
            // Calendar months are zero-based, so a parsed month of 3 becomes 2, which is
            // Calendar.MARCH.
            cal.set(Calendar.MONTH, month - 1);
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.HOUR, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            dtDate = cal.getTime();
            arr = null;
            cal = null;
        }
        catch (final Exception ex)
        {
            LogFile.writeMsg(strToLog + strFileName + RecordInfoStrings.decode("") + ex.getMessage());
            ex.printStackTrace();
        }
        return dtDate;
    }


    /**
     * Always returns null; the source path is given to the constructor instead.
     */
    @Override
    public String getSource()
    {
        return null;
    }

    /**
     * Does nothing; the source path cannot be changed after construction.
     */
    @Override
    public void setSource(String strSourcePath) throws FileNotFoundException
    {

    }

    /**
     * Returns the listener that raiseEmailFoundEvent calls.
     */
    @Override
    public IEventListener getEventListener()
    {
        return _eventListener;
    }

    /**
     * Must be called before Scan, since contacts are dispatched to this listener as they are read.
     */
    @Override
    public void setEventListener(IEventListener eventListener)
    {
        _eventListener = eventListener;
    }

    /**
     * Does nothing; the work is done by Scan(ScanParams).
     */
    @Override
    public void scan()
    {

    }

    /**
     * Does nothing; nothing is released here.
     */
    @Override
    public void dispose()
    {

    }

    /**
     * Does nothing; the parameter is ignored.
     */
    @Override
    public void setReaderParam(Object param)
    {

    }

    /**
     * Does nothing; the destination comes from the constructor.
     */
    @Override
    public void setDestinationPath(String string)
    {

    }


}
