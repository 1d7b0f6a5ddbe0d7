/*
 * Plain holder for a folder's ID, name, parent ID, mailbox, type, item count, system flag, path
 * and reader properties, filled through its public fields or its constructors.
 */
package TelroRen;

/**
 * To carry the folder properties
 */
public class Folder {

    public FolderID m_objFolderID;
    public String m_strFolderName;
    public String m_parentFolderID;
    public String m_strMailboxName;
    public FolderType m_FolderType;
    public int FolderItemCount = 0;
    public boolean m_isSystemFolder;
    public String m_folderPath;
    public Object m_FolderReaderProp;

    /**
     * Sets every reference field to null explicitly, while FolderItemCount stays 0 and
     * m_isSystemFolder stays false.
     */
    public Folder() {
        this.m_objFolderID = null;
        this.m_strFolderName = null;
        this.m_parentFolderID = null;
        this.m_strMailboxName = null;
        this.m_FolderType = null;
        this.m_folderPath = null;
        this.m_FolderReaderProp = null;

    }//End of Block

    /**
     * Stores the given ID object by reference; m_FolderType, m_folderPath and m_FolderReaderProp
     * remain null.
     */
    public Folder(FolderID objFolderID, String strMailboxName, String strParentFolderID,
            String strFolderName) {
        this.m_objFolderID = objFolderID;
        this.m_strFolderName = strFolderName;
        this.m_parentFolderID = strParentFolderID;
        this.m_strMailboxName = strMailboxName;
    }//End of Block    

    public Folder(FolderID objFolderID, String strMailboxName, String strParentFolderID,
            String strFolderName, boolean isSystemFolder) {
    }//End of Block

}//End of Block
