/*
 * Holds package-wide settings and message texts for writing messages: a flag choosing the writing
 * API, demo-mode fields, file and folder names, XML file names, attribute names, a path-length
 * limit and error texts. Almost every string is produced once, when the class first initializes,
 * by passing a literal through MSGManagerForAspose$Methods.decryptString. The one static method
 * builds a file name from a base name and an extension and shortens over-long results. That method
 * logs and swallows its own exceptions instead of throwing them.
 */
package MelnoVan;

import Logger.LogFile;

public class MessageClass {
    // This flag selects which API is used to write msg
    static WRITE_MSG_FROM m_objWrite_Msg_As = WRITE_MSG_FROM.WRITE_FROM_ASPOSE;

    static String DEMO_HTML_TEXT = "";
    static boolean IsDemoVersion = false;

    /**
     * These static initializers run in order when the class first initializes, so any exception
     * from decryptString surfaces as ExceptionInInitializerError and leaves every static member of
     * the class unusable.
     */
    static String RegKey = MSGManagerForAspose$Methods.decryptString("");
    /**
     * Starts null, unlike the neighbouring names, which come from decryptString.
     */
    static String IssueFilePath = null;

    static String IssueFileFolderName = MSGManagerForAspose$Methods.decryptString("");

    static String FileExtension = MSGManagerForAspose$Methods.decryptString("");

    static String TempEmlFolderName = MSGManagerForAspose$Methods.decryptString("");
    static String CalendarPropertiesXmlFileName = MSGManagerForAspose$Methods.decryptString("");
    static String ContactPropertiesXmlFileName = MSGManagerForAspose$Methods.decryptString("");
    static String TaskPropertiesXmlFileName = MSGManagerForAspose$Methods.decryptString("");
    static String JournalPropertiesXmlFileName = MSGManagerForAspose$Methods.decryptString("");
    static String StickyNotePropertiesXmlFileName = MSGManagerForAspose$Methods.decryptString("");
    static String Attribute_Name = MSGManagerForAspose$Methods.decryptString("");
    static String Attribute_DisplayName = MSGManagerForAspose$Methods.decryptString("");
    static String Attribute_ShowInPDF = MSGManagerForAspose$Methods.decryptString("");

    /**
     * This limit is separate from the literal 255 and 250 used in CompressFileNameLength; changing
     * it does not change that method.
     */
    static final int LongFilePathLimit = 254;;

    /**
     * This is the only instance message, and it comes from ContactToMSGConverter$Methods rather
     * than MSGManagerForAspose$Methods. Each object computes it in this initializer and again in
     * the constructor.
     */
    String ErrMsg_MailToMSGConverterObject_Is_Null = ContactToMSGConverter$Methods
            .decryptString("");
    static String ErrMsg_HtmlFormat_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_DestinationFolderPath_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_DestFileName_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_AppointmentObj_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_TempStoragePath_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_ContactItemObj_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_GenericMsgClassObj_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_UnableToSaveHtmlFormat_To_File = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_UnableToCreateEmlFolder = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_UnableToCreateEmlFile = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_UnableToExportFile = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_SourceFileDoesNotExists = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_CalendarToPDFObject_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_ContactToPDFObject_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_TaskToPDFObject_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMSG_JournalToPDFObject_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMSG_StickyNoteToPDFObject_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_UnableToFindXMLFile = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_FilePath_Is_Long = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_MailToPDFObject_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_FoderObject_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_FolderPath_Is_Null = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_FolderCreation_Failed = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_Invalid_GenericItem = MSGManagerForAspose$Methods.decryptString("");
    static String ErrMsg_GenericItemObj_Is_Null = MSGManagerForAspose$Methods.decryptString("");

    public MessageClass() {
        ErrMsg_MailToMSGConverterObject_Is_Null = ContactToMSGConverter$Methods
                .decryptString("");

    }

    /**
     * Joins the file name and extension and, when the result is too long,
     * truncates it while keeping the extension.
     * 
     * @param strFileName file name without extension
     * @param Extension extension part
     * @return the joined and possibly shortened file name
     */
    public static String CompressFileNameLength(String strFileName,
            String Extension) {
        // Method name and exception text, prefixed to the log line written in the catch block.
        String m_scMethodName = MSGManagerForAspose$Methods.decryptString("");
        String m_strExcMsg = MSGManagerForAspose$Methods.decryptString("");
        String strActualFileName = null;
        String strActualExtension = null;
        try {
            // String concatenation turns a null name or extension into the text "null", so null
            // input does not fail here.
            strActualFileName = strFileName + MSGManagerForAspose$Methods.decryptString("") + Extension;
            // Only joined names longer than 255 characters are shortened; a name of exactly 255 is
            // returned unchanged.
            if (strActualFileName.length() > 255) {
                // Keeps the extension from its last separator onward. If the separator is absent,
                // lastIndexOf gives -1 and substring throws; a null Extension throws too. The
                // catch then returns the full, unshortened joined name.
                strActualExtension = Extension.substring(Extension
                        .lastIndexOf(MSGManagerForAspose$Methods.decryptString("")));
                // Cuts the joined name to 250 characters and then appends the extension tail. For
                // example, a 300-character name with a 4-character tail returns 254 characters.
                strActualFileName = strActualFileName.substring(0, 250);
                strActualFileName = strActualFileName + strActualExtension;
            }
        } catch (Exception ex) {
            // Failures are logged and printed but not rethrown, so callers always get a value back
            // and cannot tell that shortening failed.
            LogFile.writeMsg(m_scMethodName + m_strExcMsg
                    + MSGManagerForAspose$Methods.decryptString("") + ex.getMessage());
            ex.printStackTrace();
        }
        return strActualFileName;
    }
}
