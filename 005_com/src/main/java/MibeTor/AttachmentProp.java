/*
 * Holds four static attachment attribute strings, each set by StringDecoder.decryptString when the
 * class is initialized.
 */
package MibeTor;

public class AttachmentProp {
	public static String AttachmentType =StringDecoder.decryptString("");
	public static String AttachmentName = StringDecoder.decryptString("");
	public static String AttachmentId = StringDecoder.decryptString("");
	public static String AttachmentFileName =StringDecoder.decryptString("");
	

}
