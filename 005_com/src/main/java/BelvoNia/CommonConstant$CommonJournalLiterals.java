/*
 * Adds three journal keys whose values come from WriterExceptions$BelvoNiaFactory.I during class
 * initialization, alongside the inherited common item keys.
 */
package BelvoNia;

class CommonConstant$CommonJournalLiterals extends CommonConstant$CommonItemLiterals {
    
    static String DairyDate = WriterExceptions$BelvoNiaFactory.I("");
    static String TimeCreated = WriterExceptions$BelvoNiaFactory.I("");
    static String JournalEntry = WriterExceptions$BelvoNiaFactory.I("");
}
