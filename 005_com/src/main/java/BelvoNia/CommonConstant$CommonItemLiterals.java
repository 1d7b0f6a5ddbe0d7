/*
 * Base holder of keys shared by every item kind. The static fields are set at class initialization
 * from WriterExceptions$WriterExceptions.Z. The per-object type fields are filled each time an
 * object of this class or of a subclass is constructed.
 */
package BelvoNia;

class CommonConstant$CommonItemLiterals {

    static String Subject = WriterExceptions$WriterExceptions.Z("");
    static String Body = WriterExceptions$WriterExceptions.Z("");
    static String From = WriterExceptions$WriterExceptions.Z("");
    static String Form = WriterExceptions$WriterExceptions.Z("");
    static String Type = WriterExceptions$WriterExceptions.Z("");
    static String Categories = WriterExceptions$WriterExceptions.Z("");
    static String CalendarDateTime = WriterExceptions$WriterExceptions.Z("");
    static String STARTDATETIME = WriterExceptions$WriterExceptions.Z("");
    static String EndDateTime = WriterExceptions$WriterExceptions.Z("");
    static String STARTDATE = WriterExceptions$WriterExceptions.Z("");
    static String EndDate = WriterExceptions$WriterExceptions.Z("");
    static String StartTime = WriterExceptions$WriterExceptions.Z("");
    static String EndTime = WriterExceptions$WriterExceptions.Z("");
    static String Attachment = WriterExceptions$WriterExceptions.Z("");

    String AppoinmentType = WriterExceptions$BelvoNiaFactory.I("");
    String ContactType = WriterExceptions$BelvoNiaFactory.I("");
    String TaskType = "";
    String NoteType = WriterExceptions$BelvoNiaFactory.I("");
    String JournalType = "";
    String StickyNote = "";
    String ContactGroupType = "";
    String AllFolderType = "";
    String OthersType = "";
}
