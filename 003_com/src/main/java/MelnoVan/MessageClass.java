/*
 * Holds shared settings and text for message conversion: the chosen writer component, a demo flag,
 * a registration key, file and attribute names, and error messages. Most fields are static and are
 * filled by MSGWriter.decrypt when the class loads. Each instance gets one error message of its
 * own, set in the constructor. CompressFileNameLength builds a file name from a base name and an
 * extension and shortens it when it passes 255 characters. It logs failures through LogFile
 * instead of throwing them.
 */
package MelnoVan;

import Logger.LogFile;

public class MessageClass {		

	//Properties which declare what component is being used by the user
	static WRITE_MSG_FROM m_objWrite_Msg_As = WRITE_MSG_FROM.WRITE_FROM_ASPOSE;
    static String DEMO_HTML_TEXT = "";	
    static boolean IsDemoVersion = false;
    
  //Registration key
    static String RegKey = MSGWriter.decrypt("");
    
    //Issue File Path
    static String IssueFilePath = null;
    
  //Text constants
    static String IssueFileFolderName = MSGWriter.decrypt("");
    static String FileExtension = MSGWriter.decrypt("");
    static String TempEmlFolderName = MSGWriter.decrypt("");
    static String CalendarPropertiesXmlFileName = MSGWriter.decrypt("");
    static String ContactPropertiesXmlFileName = MSGWriter.decrypt("");
    static String TaskPropertiesXmlFileName = MSGWriter.decrypt("");
    static String JournalPropertiesXmlFileName = MSGWriter.decrypt("");
    static String StickyNotePropertiesXmlFileName = MSGWriter.decrypt("");
    static String Attribute_Name = MSGWriter.decrypt("");
    static String Attribute_DisplayName = MSGWriter.decrypt("");
    static String Attribute_ShowInPDF = MSGWriter.decrypt("");
    static final int LongFilePathLimit = 254;
    
	/**
	 * Field initializers run before this body, so the value set here is the one the field holds
	 * after construction.
	 */
	public MessageClass()
	{
		this.ErrMsg_MailToMSGConverterObject_Is_Null = ContactToMSGConverter.decrypt("");
	}
	
	/**
	 * Joins file name and extension; if the result is longer than 255 characters,
	 * it is cut to 250 characters and the extension part is appended again.
	 * @param fileName
	 * @param extenssion
	 * @return
	 */
	public static String CompressFileNameLength(String fileName, String extenssion){
		
		// These prefixes are joined with the exception message in the log line written on failure.
		String className = MSGWriter.decrypt("");
		String methodName = MSGWriter.decrypt("");
		String FinalFileName = null;
		String allowedExt = null;
		
		try{
			
			// String concatenation turns a null name or extension into the text "null" rather than
			// throwing.
			FinalFileName = fileName + MSGWriter.decrypt("") + extenssion;
			
			// Suppose a 240-character name and a 20-character extension join to more than 255
			// characters. The result keeps its first 250 characters plus the extension's tail.
			if(FinalFileName.length() > 255){					

				// If the searched marker is absent, lastIndexOf gives -1 and substring throws. The
				// catch then logs it, and the joined name comes back unshortened.
				allowedExt = extenssion.substring(extenssion.lastIndexOf(MSGWriter.decrypt("")));
				// The cut keeps characters 0 to 249 and can fall inside the extension. The final
				// length is 250 plus the length of allowedExt.
				FinalFileName = FinalFileName.substring(0, 250);
				FinalFileName += allowedExt;
				
			}
		}
		catch(Exception e){
			LogFile.writeMsg(className + methodName +  MSGWriter.decrypt("") + e.getMessage());
			e.printStackTrace();
		}
		
		// This is null only if a failure happens before the join assigns it.
		return FinalFileName;

	}
	
	//Common Error message Constants
    String ErrMsg_MailToMSGConverterObject_Is_Null = ContactToMSGConverter.decrypt("");
    static String ErrMsg_HtmlFormat_Is_Null = MSGWriter.decrypt("");
    static String ErrMsg_DestinationFolderPath_Is_Null = MSGWriter.decrypt("");
    static String ErrMsg_DestFileName_Is_Null = MSGWriter.decrypt("");
    static String ErrMsg_AppointmentObj_Is_Null = MSGWriter.decrypt("");
    static String ErrMsg_TempStoragePath_Is_Null = MSGWriter.decrypt("");
    static String ErrMsg_ContactItemObj_Is_Null = MSGWriter.decrypt("");
    static String ErrMsg_GenericMsgClassObj_Is_Null = MSGWriter.decrypt("");
    static String ErrMsg_UnableToSaveHtmlFormat_To_File = MSGWriter.decrypt("");
    static String ErrMsg_UnableToCreateEmlFolder = MSGWriter.decrypt("");
    static String ErrMsg_UnableToCreateEmlFile = MSGWriter.decrypt("");
    static String ErrMsg_UnableToExportFile = MSGWriter.decrypt("");
    static String ErrMsg_SourceFileDoesNotExists = MSGWriter.decrypt("");
    static String ErrMsg_CalendarToPDFObject_Is_Null = MSGWriter.decrypt("");
    static String ErrMsg_ContactToPDFObject_Is_Null = MSGWriter.decrypt("");
    static String ErrMsg_TaskToPDFObject_Is_Null = MSGWriter.decrypt("");
    static String ErrMSG_JournalToPDFObject_Is_Null = MSGWriter.decrypt("");
    static String ErrMSG_StickyNoteToPDFObject_Is_Null = MSGWriter.decrypt("");
    static String ErrMsg_UnableToFindXMLFile = MSGWriter.decrypt("");
    static String ErrMsg_FilePath_Is_Long = MSGWriter.decrypt("");
	static String ErrMsg_MailToPDFObject_Is_Null = MSGWriter.decrypt("");
	static String ErrMsg_FoderObject_Is_Null = MSGWriter.decrypt("");
	static String ErrMsg_FolderPath_Is_Null = MSGWriter.decrypt("");
	static String ErrMsg_FolderCreation_Failed = MSGWriter.decrypt("");
	static String ErrMsg_Invalid_GenericItem = MSGWriter.decrypt("");
	static String ErrMsg_GenericItemObj_Is_Null = MSGWriter.decrypt("");
}
