/*
 * Holds email property names as public static strings, each produced by decrypt during class
 * initialization. decrypt keys on the calling class and method, so every value depends on this
 * class name and its static initializer. Moving a field to another class or renaming this one
 * changes what decrypt returns for the same argument.
 */
package MibeTor;

public class EmailProp {
	public static String ParentId = EmailProp$ContactsProp.decrypt("");
	public static String ItemId = EmailProp$ContactsProp.decrypt("");
	public static String Subject = EmailProp$ContactsProp.decrypt("");
	public static String To = EmailProp$ContactsProp.decrypt("");
	public static String CC = EmailProp$ContactsProp.decrypt("");
	public static String Bcc = EmailProp$ContactsProp.decrypt("");
	public static String From = EmailProp$ContactsProp.decrypt("");
	public static String HeaderInfo = EmailProp$ContactsProp.decrypt("");
	public static String Body = EmailProp$ContactsProp.decrypt("");
	public static String AttachmentName = EmailProp$ContactsProp.decrypt("");
	public static String MessageId = EmailProp$ContactsProp.decrypt("");
	public static String MessageSourceFileName = EmailProp$ContactsProp.decrypt("");
	public static String ReceivedTime = EmailProp$ContactsProp.decrypt("");
	public static String SentTime = EmailProp$ContactsProp.decrypt("");
	public static String DateTime = EmailProp$ContactsProp.decrypt("");
	public static String Unread = EmailProp$ContactsProp.decrypt("");
	public static String Importance = EmailProp$ContactsProp.decrypt("");
}
