/*
 * Keeps messages, template keys, item-type keys and a size limit as fields of a class with no
 * declared superclass, so none of the common item keys are reachable through it. Most values are
 * set from WriterExceptions$WriterExceptions.Z during class initialization.
 */
package BelvoNia;

class CommonConstant$CommonMessageLiterals {
    
    /**
     * Starts at 0.0 and, being a non-final double, holds that value until some code assigns
     * another.
     */
    static double PSTMaxFileSizeLimit = 0;
    static String DBNull = WriterExceptions$WriterExceptions.Z("");
    static String SessionNull = WriterExceptions$WriterExceptions.Z("");
    static String PathNull = WriterExceptions$WriterExceptions.Z("");
    static String ObjectNull = WriterExceptions$WriterExceptions.Z("");
    static String MailTemplate = WriterExceptions$WriterExceptions.Z("");
    static String ContactsTemplate = WriterExceptions$WriterExceptions.Z("");
    static String JournalTemplate = WriterExceptions$WriterExceptions.Z("");
    static String AppoinmentType = WriterExceptions$WriterExceptions.Z("");
    static String ContactType = WriterExceptions$WriterExceptions.Z("");
    static String TaskType = WriterExceptions$WriterExceptions.Z("");
    static String NoteType = WriterExceptions$WriterExceptions.Z("");
    static String JournalType = WriterExceptions$WriterExceptions.Z("");
    static String StickyNote = WriterExceptions$WriterExceptions.Z("");
    /**
     * ContactGroupType is an instance field, unlike its static neighbours, so it can be read only
     * through an object of this class.
     */
    String ContactGroupType = "";
    static String AllFolderType = "";
    static String OthersType = "";
}
