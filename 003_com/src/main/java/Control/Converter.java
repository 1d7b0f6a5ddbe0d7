/*
 * Converts a mail source into another mail format by acting as the listener of both a reader and a
 * writer. convert builds the reader from m_StrImportFileType, or from the factory keyed by
 * m_StrExportFileType, and builds the writer from m_StrExportFileType. It then registers itself on
 * both and starts the reader's scan. Events come back through eventRaised: folders are trimmed and
 * added to the writer, and mails, appointments and contacts are loaded into one shared
 * CreateParams and Folder pair and handed to the writer. Status events update the counters, the
 * home window, the failure report and the conversion report, so setView, the source and
 * destination setters and both type fields need to be set before convert.
 */
package Control;

import CDT_MailExaminerCommon.CreateParam;

import Logger.LogFile;

import MelnoVan.MSGWriterFactory;

import ZalsaLix.ZalsaLixFactory;
import ZalsaLix.OLKReader11;
import ZalsaLix.OLKReader16;

import BelvoNia.BelvoNiaFactory;

import TelroRen.AppointmentItem;
import TelroRen.ContactItems;
import TelroRen.Folder;
import TelroRen.FolderType;
import TelroRen.Mail;

import TorsaTix.CommonParam;
import TorsaTix.CreateParams;
import TorsaTix.CreateWriterParams;
import TorsaTix.EMLReaderFactory;
import TorsaTix.EMLWriterFactory;
import TorsaTix.EMLXReaderFactory;
import TorsaTix.EMLXWriterFactory;
import TorsaTix.ExportReport;
import TorsaTix.Export_Mode;
import TorsaTix.FailureReport;
import TorsaTix.IEventListener;
import TorsaTix.IReader;
import TorsaTix.IWriter;
import TorsaTix.MBOXWriterFactory;
import TorsaTix.Mode;
import TorsaTix.StatusEventObject;
import TorsaTix.StatusEventObject.Status;

import View.ConfigKeyConstants;
import View.HomeWindow;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Because it is the listener for both the reader and the writer, every event from either side
 * passes through eventRaised.
 */
public class Converter implements IEventListener {

	/**
	 * Set from HomeWindowController.decrypt on each mail, appointment or contact event. The
	 * failure branch of eventRaised reads it to choose which item count to undo, then clears it.
	 */
	private String m_strExportOption = null;
	private String m_strSourceFile = null;
	private String m_strDestinationFile = null;
	
	/**
	 * Stored and returned only; eventRaised does not forward any event to it.
	 */
	private IEventListener m_eventListener = null;	
	
	
	/**
	 * One instance, created in the constructor, is reused for every item. Each convert method
	 * overwrites its fields before AddItem, and any field a method does not set keeps the previous
	 * item's value, for example m_Categories when an appointment follows a mail.
	 */
	private CreateParams m_objParams = null;
	
	/**
	 * One Folder is likewise reused as the target folder of every item. Its current path also goes
	 * into each failure report line.
	 */
	private Folder m_objFolder = null;
	
	//Export Report
	private String m_StrExportReportFolderName=null;
	
	//For the home view status
	private HomeWindow m_objHomeWindow = null;
	

	/**
	 * Counted when an item is accepted and decremented when a failure status arrives for that item
	 * type. This class never resets it, so it accumulates over the object's lifetime.
	 */
	private int m_intMailCount=0;
	/**
	 * Raised by both failure status branches and never reset here.
	 */
	private int m_intFailCount = 0;
	
	
	private int m_intCalendarCount = 0;
	private int m_intContactsCount = 0;
	
	
	private IWriter m_objWriter = null;
	private IReader m_objReader = null;
	
	private String f_StrFailureReportName = null;
	
	public String m_StrExportFileType = null;
	
	public String m_StrImportFileType = null;
	
	/**
	 * Passed unchanged to every conversion report update; nothing in this class assigns it.
	 */
	public double m_exportFileSize;

	public void setView(HomeWindow p_objHomeWindow) {
		this.m_objHomeWindow = p_objHomeWindow;
		
	}
	
	public IEventListener getEventListener() {
		return m_eventListener;
	}

	public void setEventListener(IEventListener p_eventListener) {
		this.m_eventListener = p_eventListener;
	}

	public String getSourceFile() {
		return m_strSourceFile;
	}

	public void setSourceFile(String p_strSourceFile) {
		this.m_strSourceFile = p_strSourceFile;
	}

	public String getDestinationFile() {
		return m_strDestinationFile;
	}

	public void setDestinationFile(String p_strDestinationFile) {
		this.m_strDestinationFile = p_strDestinationFile;
	}

	
	/**
	 * Reads the report folder name and the failure report name from ConfigKeyConstants. Both
	 * fields below start null, so the CreateParams and Folder are always created here. An
	 * exception is only printed, which leaves any fields not yet assigned null.
	 */
	public Converter()
	{
		try {
			
			ConfigKeyConstants objConfigKeyConstants = new ConfigKeyConstants();
		
			//Export Report
			m_StrExportReportFolderName = objConfigKeyConstants.m_strExportReportFolderName;
			f_StrFailureReportName = objConfigKeyConstants.m_strFailureReportName;
			
			if(m_objParams==null)
				m_objParams = new CreateParams();
			
			if (m_objFolder == null)
				m_objFolder = new Folder();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	/**
	 * Dispatches on the exact runtime class, so a subclass of Folder, Mail or the other event
	 * types matches none of the checks. The checks are separate ifs rather than a chain. Any
	 * exception from a handler or from the home window is printed and dropped, so the caller
	 * always sees a normal return.
	 */
	@Override
	public void eventRaised(Object p_Object) {

		try {
			if (p_Object.getClass() == Folder.class) {
				folderFoundEvent(p_Object);
				
				
			}
				// Mail events go through the optional date filter in convertSysMail before
				// reaching the writer.
				if (p_Object.getClass() == Mail.class) 
				{
					// for grtitng which export option user selected.
					m_strExportOption = HomeWindowController.decrypt("");	
					// intermediate mail object has create
					convertSysMail(p_Object);
				}
				
				//appointmentItem object
				if (p_Object.getClass() == AppointmentItem.class) 
				{
					m_strExportOption = HomeWindowController.decrypt("");
					// intermediate Appointment object has create
					convertAppointmentItem(p_Object);							
				}
				//contactItems object
				if (p_Object.getClass() == ContactItems.class)
				{
					m_strExportOption = HomeWindowController.decrypt("");
					// intermediate contacts object has create
					convertContactsItems(p_Object);							
				}
				
				
				// Each branch below compares the status name with a string from
				// HomeWindowController.decrypt. They are independent ifs, so every branch whose
				// string matches runs, in the order written.
				if (p_Object.getClass() == StatusEventObject.class) {
									
					
					//for update exporting status in home view
					StatusEventObject SEO = (StatusEventObject)p_Object;
					
					if(SEO.getStatus().name().equals(HomeWindowController.decrypt("")))
					{
						this.m_objHomeWindow.updateExportingStatus(Status.Completed.name());		
						// Marks the window completed and rewrites the conversion report with the
						// final counts.
						updateConversionReport(CommonParam.m_StrconversionReportFileName,m_strSourceFile,m_intMailCount,m_intCalendarCount,m_intContactsCount,m_intFailCount, this.m_exportFileSize,HomeWindowController.decrypt(""));
					}
					
						//To create the long file path report
						if(SEO.getStatus().name().equals(HomeWindowController.decrypt("")))
						{							
							this.m_objHomeWindow.createLongFilePathReport();
						}
				
					//for update status
			
						if(SEO.getStatus().name().equals(HomeWindowController.decrypt("")))
							this.m_objHomeWindow.updateExportingFullStatus(m_strDestinationFile);
						
						//for update each failed item status
											
						if(SEO.getStatus().name().equals(HomeWindowController.decrypt("")))
						{
							// This failure belongs to the current item type: the fail count rises
							// and the matching item count drops, undoing the increment made when
							// the item was accepted. Example: 10 mails accepted, then one such
							// failure status, gives a mail count of 9 and a fail count of 1.
							m_intFailCount++;
							
							// When no item event has arrived since the last failure, the option is
							// null and no item count changes.
							if (m_strExportOption != null) {
								if (!m_strExportOption.isEmpty()) {
									
									if (m_strExportOption.equals(HomeWindowController.decrypt(""))) 
									{
										m_intMailCount--;
									}

									if (m_strExportOption.equals(HomeWindowController.decrypt(""))) 
									{
										m_intCalendarCount--;
									}
									
									if (m_strExportOption.equals(HomeWindowController.decrypt(""))) 
									{
										m_intContactsCount--;
									}

								}
							}
							
							 // createFailureReport consumes the shared failure reason, and then
							 // the table shows the adjusted counts.
							 createFailureReport();
							 this.m_objHomeWindow.updateExportTable(m_intMailCount, m_intCalendarCount, m_intContactsCount, m_intFailCount);
							 
							 
							 // Cleared so that a second failure status without a new item does not
							 // decrement the same count twice.
							 m_strExportOption = null;
							 
						}

						//for update the failure count without changing the item counts
						if(SEO.getStatus().name().equals(HomeWindowController.decrypt("")))
						{
							// This failure branch adds to the fail count but leaves the item
							// counts alone.
							m_intFailCount++;
														
							 createFailureReport();
							 this.m_objHomeWindow.updateExportTable(m_intMailCount, m_intCalendarCount, m_intContactsCount, m_intFailCount);
							 
							 
							 m_strExportOption = null;
							 
						}
						
					//for update the conversion report
						if(SEO.getStatus().name().equals(HomeWindowController.decrypt("")))
							updateConversionReport(CommonParam.m_StrconversionReportFileName,m_strSourceFile,m_intMailCount,m_intCalendarCount,m_intContactsCount,m_intFailCount, this.m_exportFileSize,HomeWindowController.decrypt(""));
						//for update each exporting status
						if(SEO.getStatus().name().equals(HomeWindowController.decrypt("")))
						{							
							// Here the table gets 0 as its fail count, while the conversion report
							// below still gets m_intFailCount.
							this.m_objHomeWindow.updateExportTable(m_intMailCount, m_intCalendarCount, m_intContactsCount, 0);
							
							//To update the conversion report
							updateConversionReport(CommonParam.m_StrconversionReportFileName,m_strSourceFile,m_intMailCount,m_intCalendarCount,m_intContactsCount,m_intFailCount, this.m_exportFileSize,HomeWindowController.decrypt(""));
						}
						
						
				}

			
			

			
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Trims the folder path to the part below its root folder and passes the
	 * folder to the writer.
	 * 
	 * @param p_Object
	 */
	private void folderFoundEvent(Object p_Object) {
		try {

			Folder objFolder = (Folder) p_Object;

			if (objFolder.m_strFolderName != null) {

				// When a name is present, appends the folder's own name to its path, joined by a
				// separator string.
				if (!objFolder.m_strFolderName.isEmpty())
					objFolder.m_folderPath += HomeWindowController.decrypt("") + objFolder.m_strFolderName;
			}

			// The two branches below differ only in the separator string they look for. Each keeps
			// the text after the first separator and strips one leading and one trailing character
			// when that character matches the separator.
			if (objFolder.m_folderPath.contains(HomeWindowController.decrypt(""))) 
			{
				// keep the part after the first separator
				String[] strPathParts = objFolder.m_folderPath.split(HomeWindowController.decrypt(""), 2);
				// With limit 2 the split yields the text before the first separator and everything
				// after it, so a path three levels deep keeps its last two levels.
				if (strPathParts.length >= 1)
					objFolder.m_folderPath = strPathParts[1];
				else
					objFolder.m_folderPath = strPathParts[0];

				// substring drops a single character, so only one leading separator character is
				// removed; the trailing check works the same way.
				if (objFolder.m_folderPath.startsWith(HomeWindowController.decrypt("")))
					objFolder.m_folderPath = objFolder.m_folderPath.substring(1, objFolder.m_folderPath.length());

				if (objFolder.m_folderPath.endsWith(HomeWindowController.decrypt("")))
					objFolder.m_folderPath = objFolder.m_folderPath.substring(0, objFolder.m_folderPath.length() - 1);
			}

			else if (objFolder.m_folderPath.contains(HomeWindowController.decrypt(""))) 
			{
				// keep the part after the first separator
				String[] strPathParts = objFolder.m_folderPath.split(HomeWindowController.decrypt(""), 2);
				if (strPathParts.length >= 1)
					objFolder.m_folderPath = strPathParts[1];
				else
					objFolder.m_folderPath = strPathParts[0];

				if (objFolder.m_folderPath.startsWith(HomeWindowController.decrypt("")))
					objFolder.m_folderPath = objFolder.m_folderPath.substring(1, objFolder.m_folderPath.length());

				if (objFolder.m_folderPath.endsWith(HomeWindowController.decrypt("")))
					objFolder.m_folderPath = objFolder.m_folderPath.substring(0, objFolder.m_folderPath.length() - 1);
			}
			else
			{
				// remove the leading root folder from the path
				String strRootFolder = objFolder.m_folderPath.split(HomeWindowController.decrypt(""))[0];
				// replaceAll reads its first argument as a regular expression and removes every
				// match, not only the first. Any later occurrence of the root name followed by the
				// separator therefore disappears too.
				objFolder.m_folderPath = objFolder.m_folderPath.replaceAll(strRootFolder + HomeWindowController.decrypt(""), "");

				// A path that is only the root has nothing for the replacement above to remove, so
				// it is emptied here and then skipped by the check below.
				if (objFolder.m_folderPath.equals(strRootFolder))
					objFolder.m_folderPath = objFolder.m_folderPath.replace(strRootFolder, "");

				if (objFolder.m_folderPath.startsWith(HomeWindowController.decrypt("")))
					objFolder.m_folderPath = objFolder.m_folderPath.substring(1, objFolder.m_folderPath.length());

				if (objFolder.m_folderPath.endsWith(HomeWindowController.decrypt("")))
					objFolder.m_folderPath = objFolder.m_folderPath.substring(0, objFolder.m_folderPath.length() - 1);
			}
			
			// Empty paths are never added to the writer. Any exception, such as one from a null
			// path or from a writer that is still null before convert, is dropped silently and the
			// folder is not added.
			if (objFolder.m_folderPath!=null) {
				if (!objFolder.m_folderPath.isEmpty())
					m_objWriter.AddFolder(objFolder);
			}

		} catch (Exception exception) {

		}

	}



	/**
	 * Makes the OLK16 folder path relative to the first known root folder it contains.
	 */
	private Folder createOLK16Folders(Folder objFolder) {
		// The four root names come from HomeWindowController.decrypt. The else-if chain applies
		// only the first root the path contains, and a path containing none is returned unchanged.
		String userMailBox = HomeWindowController.decrypt("");
		String storeMailBox = HomeWindowController.decrypt("");
		String archiveFolder = HomeWindowController.decrypt("");
		String thisComputerFolder = HomeWindowController.decrypt("");
		
		try {
			
			if(objFolder.m_folderPath.contains(userMailBox))
			{
				objFolder = this.replaceOnMyComputerFolder(objFolder,userMailBox);
				
			}
			
			else if(objFolder.m_folderPath.contains(storeMailBox))
			{
				objFolder = this.replaceOnMyComputerFolder(objFolder,storeMailBox);
				
			}
			
			else if(objFolder.m_folderPath.contains(archiveFolder))
			{
				objFolder = this.replaceOnMyComputerFolder(objFolder,archiveFolder);
				
			}

			
			else if(objFolder.m_folderPath.contains(thisComputerFolder))
			{
				objFolder = this.replaceOnMyComputerFolder(objFolder,thisComputerFolder);
				
			}

			
			
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(this.getClass().toString() + HomeWindowController.decrypt("") + HomeWindowController.decrypt("") + HomeWindowController.decrypt("") + e.getMessage());
		}
		
		return objFolder;
	}
	
	/**
	 * Makes the OLK11 folder path relative to the known root folders it contains.
	 */
	private Folder createOLK11Folders(Folder objFolder) {
		String userMailBox = HomeWindowController.decrypt("");
		String avDeletedItemFolder = HomeWindowController.decrypt("");
		String localFolder = HomeWindowController.decrypt("");
		String TINYINTfolder = HomeWindowController.decrypt("");
		
		
		try {
			// This first check stands apart from the chain below. A path can therefore be made
			// relative to the user mailbox and then also to one of the other three roots.
			if(objFolder.m_folderPath.contains(userMailBox))
			{
				objFolder = this.replaceOnMyComputerFolder(objFolder,userMailBox);
				
			}
			
			if(objFolder.m_folderPath.contains(avDeletedItemFolder))
			{
				objFolder = this.replaceOnMyComputerFolder(objFolder,avDeletedItemFolder);
				
			}
			else if(objFolder.m_folderPath.contains(localFolder))
			{
				objFolder = this.replaceOnMyComputerFolder(objFolder,localFolder);
				
			}

			else if(objFolder.m_folderPath.contains(TINYINTfolder))
			{
				objFolder = this.replaceOnMyComputerFolder(objFolder,TINYINTfolder);
				
			}


				
			
			
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(this.getClass().toString() + HomeWindowController.decrypt("") + HomeWindowController.decrypt("") + HomeWindowController.decrypt("") + e.getMessage());
		}
		
		return objFolder;
	}

	
	/**
	 * Makes the folder path relative to the given base folder.
	 */
	private Folder replaceOnMyComputerFolder(Folder objFolder,String strReplaceFolder) {
		// Both paths become file URIs, with relative paths resolved against the working directory,
		// and relativize strips the base when the base path is a prefix of the folder path.
		// Example: base /a/b and folder /a/b/Inbox give Inbox, with a trailing slash if Inbox
		// exists as a directory. When the base is not a prefix, relativize returns the folder URI
		// itself, so the result is the folder's absolute path.
		File  f_basePathFile = null;
		try {
			 f_basePathFile = new File(strReplaceFolder);  
			 
			 File pathAsFile = new File(objFolder.m_folderPath); 
			 objFolder.m_folderPath = f_basePathFile.toURI().relativize(pathAsFile.toURI()).getPath();


		
			
			
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(this.getClass().toString() + HomeWindowController.decrypt("") + HomeWindowController.decrypt("") + HomeWindowController.decrypt("") + e.getMessage());
		}
		
		return objFolder;
	}
	
	/**
	 * Returns the folder unchanged.
	 */
	private Folder createFolderPath(Folder objFolder) {
		return objFolder;
	}

	/**
	 * The calendar count rises before the try, so an appointment that then fails to convert is
	 * still counted. The item goes out with the appointment's subject, creation time and sender
	 * name. m_strEMLFilePath, m_StrTempFilePath and m_Categories are not set here and carry over
	 * from the previous item.
	 */
	private void convertAppointmentItem(Object p_Object) {

		AppointmentItem objAppointment = (AppointmentItem) p_Object;

		m_intCalendarCount++;

		try {

			m_objParams.DestinationFileNameWithoutExtension = objAppointment.m_Subject;
			m_objParams.mailDate = objAppointment.m_CreationTime;
			m_objParams.fromName = objAppointment.m_SenderName;
			m_objParams.DestinationFolderPath = this.m_strDestinationFile;
			m_objParams.CreateSeperateFolderForAttachment = true;
			m_objParams.ExportMode = Export_Mode.InterProcessing;
			m_objParams.objGenericMsgItem = objAppointment;

			// The ICS path and the temporary storage folder are each a system property followed by
			// a fixed suffix, both taken from HomeWindowController.decrypt.
			objAppointment.m_ICSPath = System.getProperty(HomeWindowController.decrypt("")) + HomeWindowController.decrypt("");
			
			m_objParams.TempStorageFolderPath = System.getProperty(HomeWindowController.decrypt("")) + HomeWindowController.decrypt("");

			
			// The -1 item count, NOTE type and non-system flag are set the same way for every item
			// type.
			m_objFolder.FolderItemCount = -1;
			m_objFolder.m_FolderType = FolderType.NOTE;
			m_objFolder.m_isSystemFolder = false;
			m_objFolder.m_objFolderID = objAppointment.m_Appointment.m_objFolderID;

			//get the mail parent folder ID
			if(OLKReader11.m_strReaderID!=null)
				m_objFolder.m_parentFolderID=OLKReader11.m_strReaderID;
			else
				m_objFolder.m_parentFolderID=OLKReader16.m_strReaderID;
			
			m_objFolder.m_folderPath = objAppointment.m_FolderPath;
			m_objFolder.m_strFolderName = objAppointment.m_SourceFilePath;
			m_objFolder.m_strMailboxName = objAppointment.m_SourceFilePath;

			// intermediate mail object send to writer
			m_objWriter.AddItem(m_objFolder, m_objParams);

		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	/**
	 * Mails outside the date range are skipped without being counted, exported or reported.
	 */
	private void convertSysMail(Object p_Object) 
	{
		try {

			Mail objSysMailItem = (Mail) p_Object;

			if (CommonParam.m_boolIsDateFilterCheck)
			{

				// convertDateFormat throws NullPointerException for a null SentOn. The catch below
				// drops it, and the mail is neither counted nor exported.
				Date strMailDate = convertDateFormat(objSysMailItem.SentOn);

				// To check the src date compare and dest date are inBetween or not!..
				if (strMailDate.after(CommonParam.m_fromDate) && strMailDate.before(CommonParam.m_toDate)) {
					// To get the source object
					m_intMailCount++;
					exportMailMethod(objSysMailItem);

				} else if (!(CommonParam.m_fromDate.after(strMailDate)) && !(CommonParam.m_toDate.before(strMailDate))) {
					// To get the source object
					m_intMailCount++;
					// This second test is inclusive at both ends, so it also accepts a mail dated
					// exactly at fromDate or toDate, which the strict after/before test above
					// rejects. Example: a mail at the same instant as fromDate fails after() but
					// passes !fromDate.after().
					exportMailMethod(objSysMailItem);
				}

			}

			else
			{
				// To get the source object
				m_intMailCount++;
				// Without the date filter, every mail is counted and exported.
				exportMailMethod(objSysMailItem);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Copies the subject, sent date, sender address, EML path and categories into the shared
	 * params. The item goes to the folder given by the mail's FolderPath, which also serves as the
	 * folder name and the mailbox name.
	 */
	private void exportMailMethod(Mail p_objSysMailItem)
	{
		try {
			
			m_objParams.DestinationFileNameWithoutExtension = p_objSysMailItem.Subject;
			m_objParams.mailDate = p_objSysMailItem.SentOn;
			m_objParams.fromName = p_objSysMailItem.SenderEmailAddress;
			m_objParams.m_strEMLFilePath = p_objSysMailItem.m_strEMLFilePath;
			m_objParams.DestinationFolderPath = this.m_strDestinationFile;
			m_objParams.CreateSeperateFolderForAttachment = true;
			m_objParams.ExportMode = Export_Mode.InterProcessing;
			m_objParams.objGenericMsgItem = p_objSysMailItem;
			
			//For temporary eml File path 
			m_objParams.m_StrTempFilePath = System.getProperty(HomeWindowController.decrypt("")) + HomeWindowController.decrypt("");
			m_objParams.TempStorageFolderPath =m_objParams.m_StrTempFilePath;
			
			
			m_objFolder.FolderItemCount = -1;
			m_objFolder.m_FolderType = FolderType.NOTE;
			m_objFolder.m_isSystemFolder = false;
			m_objFolder.m_objFolderID = p_objSysMailItem.m_objMail_ID.m_objFolderID;

			//get the mail parent folder ID
			if(OLKReader11.m_strReaderID!=null)
				m_objFolder.m_parentFolderID=OLKReader11.m_strReaderID;
			else
				m_objFolder.m_parentFolderID=OLKReader16.m_strReaderID;
			
			m_objFolder.m_folderPath = p_objSysMailItem.FolderPath;
			m_objFolder.m_strFolderName = p_objSysMailItem.FolderPath;
			m_objFolder.m_strMailboxName = p_objSysMailItem.FolderPath;
			
			m_objParams.m_Categories=p_objSysMailItem.m_Categories;
			// intermediate mail object send to writer
			m_objWriter.AddItem(m_objFolder, m_objParams);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Formatting and then parsing with the same pattern drops whatever the pattern does not print,
	 * so the date filter compares at that precision. On a ParseException the error is logged and
	 * the original date is returned unchanged.
	 */
	private Date convertDateFormat(Date convertDate)
	{

		String  strLogContext = HomeWindowController.decrypt("");
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(HomeWindowController.decrypt(""));
			String formattedDate = sdf.format(convertDate);
			convertDate = sdf.parse(formattedDate);

		} catch (ParseException e) {
			LogFile.writeMsg(this.getClass().toString() + HomeWindowController.decrypt("") + strLogContext + HomeWindowController.decrypt("") + e.getMessage());
		}

		return convertDate;
	}

	/**
	 * Counted before the try, like appointments. The mail date and sender are set to null so that
	 * values from a previous mail do not carry over, while m_strEMLFilePath and m_Categories still
	 * do.
	 */
	private void convertContactsItems(Object p_Object) {
		
		this.m_intContactsCount++;
		
		try {
			
			ContactItems objContactItems = (ContactItems) p_Object;

			m_objParams.DestinationFileNameWithoutExtension = objContactItems.m_Subject;
			m_objParams.mailDate = null;
			m_objParams.fromName = null;
			m_objParams.DestinationFolderPath = this.m_strDestinationFile;
			m_objParams.CreateSeperateFolderForAttachment = true;
			m_objParams.ExportMode = Export_Mode.InterProcessing;
			m_objParams.objGenericMsgItem = objContactItems;
			
			
			//For temporary eml File path 
			m_objParams.m_StrTempFilePath = System.getProperty(HomeWindowController.decrypt("")) + HomeWindowController.decrypt("");
			m_objParams.TempStorageFolderPath =m_objParams.m_StrTempFilePath;
			
			
			m_objFolder.FolderItemCount = -1;
			m_objFolder.m_FolderType = FolderType.NOTE;
			m_objFolder.m_isSystemFolder = false;
			m_objFolder.m_objFolderID = objContactItems.m_ContactID.m_objFolderID;

			//get the mail parent folder ID
			if(OLKReader11.m_strReaderID!=null)
				m_objFolder.m_parentFolderID=OLKReader11.m_strReaderID;
			else
				m_objFolder.m_parentFolderID=OLKReader16.m_strReaderID;
			
			
			
			m_objFolder.m_folderPath = objContactItems.m_FolderPath;
			m_objFolder.m_strFolderName = objContactItems.m_strPath;
			m_objFolder.m_strMailboxName = objContactItems.m_strPath;

			// intermediate mail object send to writer
			m_objWriter.AddItem(m_objFolder, m_objParams);

		} catch (Exception e) {
			e.printStackTrace();

		}

	}
	
	/**
	 * Writes the current failure reason to the failure report.
	 * 
	 */
	private void createFailureReport()
	{
		// The writer returned for the report file is kept in CommonParam.failureWriter. When
		// creation returns null, later lines go to the last non-null writer.
		try {
			FailureReport objFailureReport = new FailureReport();
			
			//open the failure report in the export report folder
			FileWriter failureWriter = objFailureReport.createFailureReport(CommonParam.m_StrDestinationFolderPath + HomeWindowController.decrypt("") + this.m_StrExportReportFolderName,f_StrFailureReportName);
			if(failureWriter!=null)
				CommonParam.failureWriter = failureWriter; 
			
			// Each reason is set to null once written, so the same reason is never written twice.
			// A null reason makes this equals call throw, and the catch then leaves the report
			// unchanged. Each line combines the source file, a separator string and the shared
			// folder's current path.
			if(CommonParam.f_StrMailFailureReason.equals(HomeWindowController.decrypt("")))
			{
				objFailureReport.addFailureReport(CommonParam.failureWriter, this.m_strSourceFile + HomeWindowController.decrypt("") + this.m_objFolder.m_folderPath, CommonParam.m_StrSubjectName,CommonParam.f_StrMailFailureReason);
				CommonParam.f_StrMailFailureReason = null;
			}
			else if(CommonParam.m_StrSubjectName!=null)
			{
				if(CommonParam.f_StrMailFailureReason!=null)
				{
					objFailureReport.addFailureReport(CommonParam.failureWriter, this.m_strSourceFile + HomeWindowController.decrypt("") + this.m_objFolder.m_folderPath, CommonParam.m_StrSubjectName,CommonParam.f_StrMailFailureReason);
					CommonParam.f_StrMailFailureReason = null;
				}
			}
			else if(CommonParam.m_StrSubjectName!=null)
			{
				if(CommonParam.f_StrMailFailureReason!=null)
				{
					objFailureReport.addFailureReport(CommonParam.failureWriter, this.m_strSourceFile + HomeWindowController.decrypt("") + this.m_objFolder.m_folderPath, CommonParam.m_StrSubjectName,CommonParam.f_StrMailFailureReason);
					CommonParam.f_StrMailFailureReason = null;
				}
			}
			else if(CommonParam.f_StrMailFailureReason!=null)
			{
				// When there is no subject, a fixed string from HomeWindowController.decrypt takes
				// its place.
				objFailureReport.addFailureReport(CommonParam.failureWriter, this.m_strSourceFile + HomeWindowController.decrypt("") + this.m_objFolder.m_folderPath, HomeWindowController.decrypt(""),CommonParam.f_StrMailFailureReason);
				CommonParam.f_StrMailFailureReason = null;
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}


	/**
	 * Opens the report file with a mode string from HomeWindowController.decrypt. The update
	 * itself is left to ExportReport, together with the shared CommonParam.m_ObjFileWriter. The
	 * flag is passed through unchanged, and any failure is only printed.
	 */
	public void updateConversionReport(String conversionReportFile,String strSrcFilePath,int mailCount,int calenderCount,int contactCount,int failureCount, double exportFileSize,String flag)
	{
		try {
			
			//For Conversion Report
			ExportReport objExportReport = new ExportReport();
			
			//To Open the Conversion Report
			RandomAccessFile raf = new RandomAccessFile(conversionReportFile,HomeWindowController.decrypt(""));
			
			objExportReport.updateConversionReport(CommonParam.m_ObjFileWriter,raf,strSrcFilePath,mailCount,calenderCount,contactCount,failureCount,exportFileSize,flag);
		
			raf = null;
			objExportReport = null;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Calls ExportReport.addConversionReport with the shared writer and does not open a
	 * RandomAccessFile here.
	 */
	public void addConversionReport(String strSrcFilePath,int mailCount,int calenderCount,int contactCount,int failureCount, double exportFileSize,String flag)
	{
		try {
			
			//For Conversion Report
			ExportReport objExportReport = new ExportReport();
			
			//To add the conversion report
			objExportReport.addConversionReport(CommonParam.m_ObjFileWriter,strSrcFilePath,mailCount,calenderCount,contactCount,failureCount,exportFileSize,flag);
		
			objExportReport = null;
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		
	}
	/**
	 * Creates the reader for the source file: EML and EMLX files by
	 * m_StrImportFileType, other sources through the reader factory
	 * according to the m_StrExportFileType selection.
	 * 
	 * @return IReader instance.
	 */
	private IReader getReader() 
	{
		final String strLogPrefix=HomeWindowController.decrypt("");
		final String strLogContext=HomeWindowController.decrypt("");
		
		
		
		ZalsaLixFactory factory = null;
		CreateParam param = null;
		m_objReader = null;
	
				try {
					// the cases are the hash codes of the import file type names
					String strImportFileType = this.m_StrImportFileType;
					// Each case follows the hashCode match with an equals check. A different name
					// with the same hash therefore breaks out with no reader instead of reaching
					// the default.
					switch (strImportFileType.hashCode()) {

					case 68772:
						if (!strImportFileType.equals(HomeWindowController.decrypt("")))
							break;
						m_objReader = new EMLReaderFactory().CreateInstance(m_strSourceFile);

						break;

					case 2132020:
						if (!strImportFileType.equals(HomeWindowController.decrypt("")))
							break;
						m_objReader = new EMLXReaderFactory().CreateInstance(m_strSourceFile);

						break;

					// Any import type whose hash matches no case goes to ZalsaLixFactory, which
					// also receives the export type.
					default:
						factory = new ZalsaLixFactory();
						factory.m_StrExportFileType = m_StrExportFileType;
						m_objReader = factory.CreateInstance(param,m_strSourceFile);

						break;
					}

				} catch (Exception e) {
					
					e.printStackTrace();
					LogFile.writeMsg(strLogPrefix + HomeWindowController.decrypt("") + strLogContext + HomeWindowController.decrypt("") + e.getMessage());
				}
		
		
		return m_objReader;
	}
	

	/**
	 * 
	 * Creates the writer for the selected export file type.
	 * @return
	 */
	private IWriter getWriter() {

		final String strLogPrefix=HomeWindowController.decrypt("");
		final String strLogContext=HomeWindowController.decrypt("");
						
		m_objWriter = null;
		
			try {
			
				// the cases are the hash codes of the export file type names
				String strExportFileType = this.m_StrExportFileType;
				switch (strExportFileType.hashCode()) {

				case 68772:
					if (!strExportFileType.equals(HomeWindowController.decrypt("")))
						break;
					m_objWriter = new EMLWriterFactory().CreateInstance(getDestinationFile());

					break;

				case 76641:
					if (!strExportFileType.equals(HomeWindowController.decrypt("")))
						break;
					MSGWriterFactory MSGFactory = new MSGWriterFactory();
					CreateWriterParams MSGParam = new CreateWriterParams();
					// The MSGWriterFactory and BelvoNiaFactory writers take a CreateWriterParams
					// in CREATE mode with the destination path; the other factories take the path
					// directly.
					MSGParam.objMode = Mode.CREATE;
					MSGParam.p_strPath = getDestinationFile();
					m_objWriter = MSGFactory.CreateInstance(MSGParam);

					break;

				case 79537:
					if (!strExportFileType.equals(HomeWindowController.decrypt("")))
						break;
					BelvoNiaFactory PSTFactory = new BelvoNiaFactory();
					CreateWriterParams PSTParam = new CreateWriterParams();
					PSTParam.objMode = Mode.CREATE;
					PSTParam.p_strPath = getDestinationFile();
					m_objWriter = PSTFactory.CreateInstance(PSTParam);

					break;

				case 2359870:
					if (!strExportFileType.equals(HomeWindowController.decrypt("")))
						break;
					m_objWriter = new MBOXWriterFactory().CreateInstance(getDestinationFile());

					break;

				case 2132020:
					if (!strExportFileType.equals(HomeWindowController.decrypt("")))
						break;
					m_objWriter = new EMLXWriterFactory().CreateInstance(getDestinationFile());

					break;

				default:

					break;
				}

			
			} catch (Exception e) 
			{
				e.printStackTrace();
				LogFile.writeMsg(strLogPrefix + HomeWindowController.decrypt("") + strLogContext + HomeWindowController.decrypt("") + e.getMessage());
			}
	

		return m_objWriter;


	}
	/**
	 * The writer must exist before scan, because folder and item events call m_objWriter, and this
	 * listener must be registered on both sides first. A null reader or writer makes this method
	 * throw NullPointerException, which it does not catch. An item event that arrives after scan
	 * returns finds m_objWriter null, and the handler's catch absorbs the exception.
	 */
	public void convert() throws FileNotFoundException
	{
			m_objReader = getReader();
			m_objWriter = getWriter();

			m_objReader.setSource(m_strSourceFile);
			m_objReader.setEventListener(this);

			m_objWriter.setEventListener(this);

			m_objReader.scan();

			// release all resources
			m_objReader = null;
			// After both references are dropped, a set CommonParam.isStopProcess writes the counts
			// reached when scan returned into the conversion report once more.
			m_objWriter = null;
				
			//to write the stop process in conversion report
			if(CommonParam.isStopProcess)
				updateConversionReport(CommonParam.m_StrconversionReportFileName,m_strSourceFile,m_intMailCount,m_intCalendarCount,m_intContactsCount,m_intFailCount, this.m_exportFileSize,HomeWindowController.decrypt(""));
	}

	
	
}
