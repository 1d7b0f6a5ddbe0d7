/*
 * Holds six public static strings for folder attributes, each filled once by
 * StringDecoder.decryptString at class initialization and reassignable since none is final.
 */
package MibeTor;

public class FolderProp
{
  public static String ParentId = StringDecoder.decryptString("");
  public static String FolderName = StringDecoder.decryptString("");
  public static String FolderId = StringDecoder.decryptString("");
  public static String FolderCreationTime = StringDecoder.decryptString("");
  public static String FolderModificationTime = StringDecoder.decryptString("");
  public static String FolderType = StringDecoder.decryptString("");
}
