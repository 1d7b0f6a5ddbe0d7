/*
 * A mutable record of one folder's name, id, parent id and type.
 */
package MibeTor;

public class FolderObj {
	public String strFolderName;
	public String ParentFolderId;
	public String FolderId;
	public String FolderType;
}
