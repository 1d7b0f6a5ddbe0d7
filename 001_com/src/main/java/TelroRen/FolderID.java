/*
 * Holds a folder identifier as a mailbox ID plus folder strings and a folder type; of the
 * constructors, only the three-string one sets fields, building the MailboxID from the reader and
 * mailbox IDs and storing the folder ID string.
 */
package TelroRen;

public class FolderID
{
    public FolderType m_FolderType;
    public MailboxID m_objMailboxId;
    public String m_strFolderID;
    public String m_strUniqueFolderID;

    public   FolderID ()
    {
    }

    public FolderID(FolderID source)
    {
    }

    public FolderID(String readerID, String mailboxID, String folderID)
    {
        m_objMailboxId = new MailboxID(readerID, mailboxID);
        m_strFolderID = folderID;
    }

    public FolderID(String readerID, String mailboxID, String folderID, FolderType folderType)
    {
    }

    public FolderID(String readerID, String mailboxID, String folderID, String uniqueFolderID)
    {
    }

    public static FolderID GetFolderObject(String uniqueFolderID)
    {
        return null;
    }

    public String GetUniqueFolderID()
    {
        return null;
    }
}
