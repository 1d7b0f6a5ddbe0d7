/*
 * Identifies a mail by a string ID together with its folder; the four-string constructor builds a
 * FolderID, marks it as a NOTE folder and copies the mail ID into the inherited generic ID.
 */
package TelroRen;

/// <summary>
///  Represents a unique Mail ID.
/// </summary>
public class MailID extends GenericItemID 
{
    public String m_strMailID;

    public MailID(){
        this.m_strMailID = null;
        
    }
    public MailID(MailID sourceID)
    {
        
    }

    public  MailID(String strReaderId, String strMailBoxID, String strFolderID, String strMailID)
    {
        this.m_objFolderID = new FolderID(strReaderId, strMailBoxID, strFolderID);
        this.m_objFolderID.m_FolderType=FolderType.NOTE;
        this.m_strMailID = strMailID;
        this.m_strGenericID=m_strMailID;
    }

    public String GetUniqueID()
    {   
        return null;
    }
 
    public static MailID GetMailIDObject(String strUniqueMailID)
    {
        return null;
    } 
}
