package TelroRen;

/**
 *Represents the folder identifier for folder object.
 */
public class FolderID
{
	//instance variables
	public MailboxID m_objMailboxId = null;
	public FolderType m_FolderType = null;
	public String m_strFolderID = null;
	public String m_strUniqueFolderID = null;

	//getters and setters for these variables are implemented below
	private String _uniqueFolderId;
	private String _folderId;
	
    /**
     * Default constructor of FolderID
     */
	public FolderID(){}
	
	/**
     * Constructor of FolderID taking another FolderID; nothing is copied
     */
	public FolderID( FolderID objFolderID ){}

	/**
     * Parameterized constructor of FolderID
     */
	public FolderID( String strMailBoxName, String strMailBoxPath,String m_strFolderID )
	{
		this.m_objMailboxId = new MailboxID(strMailBoxName,strMailBoxPath);
		this.m_strFolderID = m_strFolderID;
	}

	/**
     * Parameterized constructor of FolderID
     */
	public FolderID( String strFolderID )
	{
		this._folderId = strFolderID;		
	}
	
	/**
     * Parameterized constructor of FolderID
     */
	public FolderID( String strMailBoxName, String strMailBoxPath, String strFolderID, FolderType folderType)
	{

	}

	/**
     * Parameterized constructor of FolderID
     */
	public FolderID( String strMailBoxName, String strMailBoxPath, String strFolderID, IPMClassType folderType)
	{

	}

	//Parameterized constructor of FolderID
	public FolderID( String strMailBoxName, String strMailBoxPath, String strFolderID, String strUniqueFolderID)
	{

	}

	/**
	 * GetUniqueFolderID is not implemented and always returns null.
	 */
	public String GetUniqueFolderID()
	{
		return null;
	}

	/**
	 * Lookup of a folder object from a folder id; not implemented, always returns null.
	 */
	public static FolderID GetFolderObject(String FolderID)
	{
		FolderID oFolder = null;

		return oFolder;

	}
	
	public String getUniqueFolderId()
	{
		return this._uniqueFolderId;
	}
	
	public void setUniqueFolderId(String val)
	{
		this._uniqueFolderId = val;
	}

	public String getFolderId()
	{
		return this._folderId;
	}
	
	public void setFolderId(String val)
	{
		this._folderId = val;
	}
	

	public MailboxID getMailboxIdObject()
	{
		return this.m_objMailboxId;
	}
	
	public void setMailboxIdObject(MailboxID m_objMailboxId)
	{
		this.m_objMailboxId = m_objMailboxId;
	}
	
}//End of class
