/*
 * Supplies four attachment-related string fields, each set once at class load from
 * EmailProp$ContactsProp.decrypt, for other code to read by name.
 */
package MibeTor;

public class AttachmentProp {
    public static String AttachmentType = EmailProp$ContactsProp.decrypt("");
    public static String AttachmentName = EmailProp$ContactsProp.decrypt("");
    public static String AttachmentId = EmailProp$ContactsProp.decrypt("");
    public static String AttachmentFileName = EmailProp$ContactsProp.decrypt("");
}
