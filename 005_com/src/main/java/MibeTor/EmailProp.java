/*
 * Holds seventeen public static strings for email message attributes, each computed by
 * StringDecoder.decryptString during class initialization, in declaration order.
 */
package MibeTor;

public class EmailProp
{
  /**
   * Not final: reassigning any field here changes it for every class that reads it afterwards.
   */
  public static String ParentId = StringDecoder.decryptString("");
  public static String ItemId = StringDecoder.decryptString("");
  public static String Subject = StringDecoder.decryptString("");
  public static String To = StringDecoder.decryptString("");
  public static String CC = StringDecoder.decryptString("");
  public static String Bcc = StringDecoder.decryptString("");
  public static String From = StringDecoder.decryptString("");
  public static String HeaderInfo = StringDecoder.decryptString("");
  public static String Body = StringDecoder.decryptString("");
  public static String AttachmentName = StringDecoder.decryptString("");
  public static String MessageId = StringDecoder.decryptString("");
  public static String MessageSourceFileName = StringDecoder.decryptString("");
  /**
   * ReceivedTime, SentTime and DateTime are separate keys, each with its own decoded value.
   */
  public static String ReceivedTime = StringDecoder.decryptString("");
  public static String SentTime = StringDecoder.decryptString("");
  public static String DateTime = StringDecoder.decryptString("");

  public static String Unread = StringDecoder.decryptString("");
  public static String Importance = StringDecoder.decryptString("");
}
