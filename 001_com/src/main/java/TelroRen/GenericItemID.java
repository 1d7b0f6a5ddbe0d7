package TelroRen;

/// <summary>
/// <b>GenericItemID</b> Class which contain information of item ID and folder ID so that its easy to retrive the item and folder.
/// </summary>
public class GenericItemID {
    /**
     * Pairs the containing folder with the item's own ID. The constructor is protected, so only
     * the package and subclasses create one.
     */
    public FolderID m_objFolderID;
    public String m_strGenericID;
    public String m_strUniqueGenericID;

    protected GenericItemID() {
    }
}
