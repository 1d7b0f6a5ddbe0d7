/*
 * Holds mail keys as static fields set from WriterExceptions$BelvoNiaFactory.I when the class is
 * initialized, on top of the inherited common item keys. Callers read the fields directly.
 */
package BelvoNia;

class CommonConstant$CommonMailLiterals extends CommonConstant$CommonItemLiterals {

    static String SendTo = WriterExceptions$BelvoNiaFactory.I("");
    static String BlindCopyTo = WriterExceptions$BelvoNiaFactory.I("");
    static String CopyTo = WriterExceptions$BelvoNiaFactory.I("");
    static String Memo = WriterExceptions$BelvoNiaFactory.I("");
    static String DeliveryPriority = WriterExceptions$BelvoNiaFactory.I("");
    static String Importance = WriterExceptions$BelvoNiaFactory.I("");
    static String Importance_L = WriterExceptions$BelvoNiaFactory.I("");
    static String Importance_H = WriterExceptions$BelvoNiaFactory.I("");
    static String KeepPrivate = WriterExceptions$BelvoNiaFactory.I("");
    static String OrgConfidential = WriterExceptions$BelvoNiaFactory.I("");
    static String SENTITEMS = WriterExceptions$BelvoNiaFactory.I("");
    static String PostedDate = WriterExceptions$BelvoNiaFactory.I("");
    static String DRAFTS = WriterExceptions$BelvoNiaFactory.I("");
    static String DocCreatedDate = WriterExceptions$BelvoNiaFactory.I("");
    static String DisplayDate = WriterExceptions$BelvoNiaFactory.I("");
    static String DeliveredDate = WriterExceptions$BelvoNiaFactory.I("");
}
