/*
 * Holds folder property names as static strings that decrypt produces when the class initializes.
 * As in EmailProp, the values depend on this class's name, so renaming the class changes every one
 * of them.
 */
package MibeTor;

public class FolderProp {
	public static String ParentId = EmailProp$ContactsProp.decrypt("");
	public static String FolderName = EmailProp$ContactsProp.decrypt("");
	public static String FolderId = EmailProp$ContactsProp.decrypt("");
	public static String FolderCreationTime = EmailProp$ContactsProp.decrypt("");
	public static String FolderModificationTime = EmailProp$ContactsProp.decrypt("");
	public static String FolderType = EmailProp$ContactsProp.decrypt("");
}
