/*
 * Adds four task keys set from WriterExceptions$BelvoNiaFactory.I at class initialization. Its
 * CopyTo and Importance are separate from the same-named fields in the calendar and mail classes.
 */
package BelvoNia;

class CommonConstant$CommonTaskLiterals extends CommonConstant$CommonItemLiterals {
    
    static String CopyTo = WriterExceptions$BelvoNiaFactory.I("");
    static String Task = WriterExceptions$BelvoNiaFactory.I("");
    static String DueDate = WriterExceptions$BelvoNiaFactory.I("");
    static String Importance = WriterExceptions$BelvoNiaFactory.I("");
}
