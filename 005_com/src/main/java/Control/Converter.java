/*
 * Drives one export run: convert() gets a reader for the source file and a writer chosen by
 * m_StrExportFileType, registers this object as listener on both, and calls scan on the reader.
 * Events come back through eventRaised, which dispatches on the exact runtime class. Folders get
 * relative paths and go to the writer; mails, appointments and contacts are copied into the shared
 * m_objParams and m_objFolder objects and passed to AddItem. Status events update the HomeWindow
 * and the conversion and failure reports. Counters and m_strExportOption persist across events, so
 * a failure status corrects the count for the item last dispatched.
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
import TorsaTix.EMLWriterFactory;
import TorsaTix.ExportReport;
import TorsaTix.Export_Mode;
import TorsaTix.FailureReport;
import TorsaTix.IEventListener;
import TorsaTix.IReader;
import TorsaTix.IWriter;
import TorsaTix.Mode;
import TorsaTix.StatusEventObject;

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
 * convert does not reset the counters, so a second run on the same instance adds to the first
 * run's totals.
 */
public class Converter implements IEventListener {

	/**
	 * Records the kind of item most recently dispatched; the failure status branches read it and
	 * then clear it.
	 */
	private String m_strExportOption;
	private String m_strSourceFile;
	private String m_strDestinationFile;
	private IEventListener m_eventListener;
	/**
	 * Created once and overwritten for every item, so AddItem always receives the same two objects
	 * with new contents.
	 */
	private CreateParams m_objParams;
	private Folder m_objFolder;
	private String m_StrExportReportFolderName;

	private HomeWindow m_objHomeWindow;

	// Count variables
	private int m_intMailCount;
	/**
	 * Incremented by each failure status; the other three counters rise when an item is dispatched
	 * and one failure branch lowers them again.
	 */
	private int m_intFailCount;
	private int m_intCalendarCount;
	private int m_intContactsCount;

	private IWriter m_objWriter;
	private IReader m_objReader;
	private String f_StrFailureReportName;
	public String m_StrExportFileType;
	/**
	 * Passed unchanged into every conversion report update; nothing in this class sets it.
	 */
	public double m_exportFileSize;

	/** This method will initialize all variables to default and create all requied objects **/
	public Converter() {

		// initialize variables by default values
		m_strExportOption = null;
		m_strSourceFile = null;
		m_strDestinationFile = null;
		m_eventListener = null;
		m_objParams = null;
		m_objFolder = null;

		m_objReader = null;
		m_objWriter = null;

		m_intMailCount = 0;
		m_intFailCount = 0;
		m_intCalendarCount = 0;
		m_intContactsCount = 0;

		m_StrExportReportFolderName = null;

		try {

			// If this throws, the report names stay null and the params and folder objects are
			// never created, because the exception is only printed.
			ConfigKeyConstants objConfigKeyConstants = new ConfigKeyConstants();
			m_StrExportReportFolderName = objConfigKeyConstants.m_strExportReportFolderName;

			f_StrFailureReportName = objConfigKeyConstants.m_strFailureReportName;

			// Checking for object blank
			if (m_objParams == null) {

				m_objParams = new CreateParams();
			}

			// Checking for object blank
			if (m_objFolder == null) {

				m_objFolder = new Folder();
			}
		} catch (Exception objException) {

			objException.printStackTrace();
		}
	}

	/** Setter method for HomeWindow **/
	public void setView(HomeWindow p_objHomeWindow) {
		m_objHomeWindow = p_objHomeWindow;
	}

	/** Getter Method to retrieve event listener object **/
	public IEventListener getEventListener() {
		return m_eventListener;
	}

	/** Setter Method to set event listener object **/
	public void setEventListener(IEventListener p_eventListener) {
		m_eventListener = p_eventListener;
	}

	/** Getter Method to retrieve input path for conversion **/
	public String getSourceFile() {
		return m_strSourceFile;
	}

	/** Setter Method to set input path for conversion **/
	public void setSourceFile(String p_strSourceFile) {
		m_strSourceFile = p_strSourceFile;
	}

	/** Getter Method to retrieve output path for conversion **/
	public String getDestinationFile() {
		return m_strDestinationFile;
	}

	/** Setter Method to set output path for conversion **/
	public void setDestinationFile(String p_strDestinationFile) {
		m_strDestinationFile = p_strDestinationFile;
	}

	@Override
	public void eventRaised(Object objEvent) {

		try {
			// Classes are compared with ==, so a subclass of a listed type is ignored; any
			// exception from a handler is printed and does not reach the caller.
			if (objEvent.getClass() == Folder.class) {

				folderFoundEvent(objEvent);
			}

			if (objEvent.getClass() == Mail.class) {
				// Each item kind stores its tag before conversion, so a later failure status can
				// tell which counter to decrement.
				m_strExportOption = Converter$HomeWindowController.decryptString("");
				convertSysMail(objEvent);
			}

			if (objEvent.getClass() == AppointmentItem.class) {
				m_strExportOption = Converter$HomeWindowController.decryptString("");
				convertAppointmentItem(objEvent);
			}
			if (objEvent.getClass() == ContactItems.class) {
				m_strExportOption = Converter$HomeWindowController.decryptString("");
				convertContactsItems(objEvent);
			}

			/*Status Update Codes*/
			if (objEvent.getClass() == StatusEventObject.class) {

				StatusEventObject objStatusEventObject = (StatusEventObject) objEvent;

				if (objStatusEventObject.getStatus().name()
						.equals(Converter$HomeWindowController.decryptString(""))) {

					// This branch marks the window as completed and rewrites the conversion report
					// with the current counts.
					m_objHomeWindow
					.updateExportingStatus(StatusEventObject.Status.Completed
							.name());

					updateConversionReport(
							CommonParam.m_StrconversionReportFileName,
							m_strSourceFile,
							m_intMailCount,
							m_intCalendarCount,
							m_intContactsCount,
							m_intFailCount,
							m_exportFileSize,
							Converter$HomeWindowController.decryptString(""));

				}
				if (objStatusEventObject.getStatus().name()
						.equals(Converter$HomeWindowController.decryptString(""))) {
					m_objHomeWindow.createLongFilePathReport();
				}

				if (objStatusEventObject.getStatus().name()
						.equals(Converter$HomeWindowController.decryptString(""))) {

					m_objHomeWindow
					.updateExportingFullStatus(m_strDestinationFile);

				}

				if (objStatusEventObject.getStatus().name()
						.equals(Converter$HomeWindowController.decryptString(""))) {

					// Undoes the increment made at dispatch: after 10 mails with one failing, the
					// table shows 9 mails and 1 failure. Clearing the tag below stops a second
					// failure status for the same item from decrementing again.
					m_intFailCount++;

					if (m_strExportOption != null && !m_strExportOption.isEmpty()) {
						if (m_strExportOption.equals(Converter$HomeWindowController.decryptString(""))) {
							m_intMailCount--;
						}

						if (m_strExportOption.equals(Converter$HomeWindowController.decryptString(""))) {
							m_intCalendarCount--;
						}

						if (m_strExportOption.equals(Converter$HomeWindowController.decryptString(""))) {
							m_intContactsCount--;
						}
					}

					createFailureReport();

					m_objHomeWindow.updateExportTable(m_intMailCount,
							m_intCalendarCount, m_intContactsCount,
							m_intFailCount);

					m_strExportOption=null;

				}

				if (objStatusEventObject.getStatus().name()
						.equals(Converter$HomeWindowController.decryptString(""))) {
					// This failure branch counts the failure but leaves the item counters
					// unchanged.
					m_intFailCount++;

					createFailureReport();

					m_objHomeWindow.updateExportTable(m_intMailCount,
							m_intCalendarCount, m_intContactsCount,
							m_intFailCount);

					m_strExportOption=null;
				}

				if (objStatusEventObject.getStatus().name()
						.equals(Converter$HomeWindowController.decryptString(""))) {

					updateConversionReport(
							CommonParam.m_StrconversionReportFileName,
							m_strSourceFile,
							m_intMailCount,
							m_intCalendarCount,
							m_intContactsCount,
							m_intFailCount,
							m_exportFileSize,
							Converter$HomeWindowController.decryptString(""));

				}

				if (objStatusEventObject.getStatus().name()
						.equals(Converter$HomeWindowController.decryptString(""))) {

					// The table shows a failure count of 0 here, while the report still receives
					// m_intFailCount.
					m_objHomeWindow.updateExportTable(m_intMailCount,
							m_intCalendarCount, m_intContactsCount, 0);

					updateConversionReport(
							CommonParam.m_StrconversionReportFileName,
							m_strSourceFile,
							m_intMailCount,
							m_intCalendarCount,
							m_intContactsCount,
							m_intFailCount,
							m_exportFileSize,
							Converter$HomeWindowController.decryptString(""));

				}


			}

		} catch (Exception objException) {
			objException.printStackTrace();
		}
	}

	// Adds a found folder to the writer after adjusting its path
	private void folderFoundEvent(Object objEvent) {

		Folder objFolder = null;

		try {

			objFolder = ((Folder) objEvent);

			// The reader's class name decides which set of prefixes is stripped; a path that ends
			// up null or empty is not added, and any exception, including one from a null reader,
			// is dropped without logging.
			String strReaderClassName = m_objReader.getClass().getName();

			if (strReaderClassName.equals(Converter$HomeWindowController.decryptString(""))) {

				objFolder = createOLK11Folders(objFolder);

				if (objFolder.m_folderPath != null
						&& !objFolder.m_folderPath.isEmpty())
					m_objWriter.AddFolder(objFolder);

			} else if (strReaderClassName.equals(Converter$HomeWindowController.decryptString(""))) {

				objFolder = createOLK16Folders(objFolder);

				if (objFolder.m_folderPath != null
						&& !objFolder.m_folderPath.isEmpty())
					m_objWriter.AddFolder(objFolder);
			}
		} catch (Exception objException) {
		}
	}

	private Folder createOLK16Folders(Folder objFolder) {

		String path = Converter$HomeWindowController.decryptString("");
		String secondPath = Converter$HomeWindowController.decryptString("");
		String thirdPath = Converter$HomeWindowController.decryptString("");
		String fourthPath = Converter$HomeWindowController.decryptString("");

		try {

			// Only the first prefix found is stripped; a path containing both the second and third
			// strips just the second.
			if (objFolder.m_folderPath.contains(path)) {
				objFolder = replaceOnMyComputerFolder(objFolder, path);
			} else if (objFolder.m_folderPath.contains(secondPath)) {
				objFolder = replaceOnMyComputerFolder(objFolder, secondPath);
			} else if (objFolder.m_folderPath.contains(thirdPath)) {
				objFolder = replaceOnMyComputerFolder(objFolder, thirdPath);
			} else if (objFolder.m_folderPath.contains(fourthPath)) {
				objFolder = replaceOnMyComputerFolder(objFolder, fourthPath);
			}
		} catch (Exception exception) {

			exception.printStackTrace();
			LogFile.writeMsg(getClass().toString()
					+ Converter$HomeWindowController.decryptString("")
					+ Converter$HomeWindowController.decryptString("")
					+ Converter$HomeWindowController.decryptString("")
					+ exception.getMessage());
		}

		return objFolder;
	}

	private Folder createOLK11Folders(Folder objFolder) {

		String path11 = Converter$HomeWindowController.decryptString("");

		String secondPath = Converter$HomeWindowController.decryptString("");
		String thirdPath = Converter$HomeWindowController.decryptString("");
		String fourthPath = Converter$HomeWindowController.decryptString("");

		try {

			// This first test stands alone, so after stripping it the path may also lose one of
			// the next three prefixes.
			if (objFolder.m_folderPath.contains(path11)) {

				objFolder = replaceOnMyComputerFolder(objFolder, path11);
			}

			if (objFolder.m_folderPath.contains(secondPath)) {
				objFolder = replaceOnMyComputerFolder(objFolder, secondPath);
			} else if (objFolder.m_folderPath.contains(thirdPath)) {
				objFolder = replaceOnMyComputerFolder(objFolder, thirdPath);
			} else if (objFolder.m_folderPath.contains(fourthPath)) {
				objFolder = replaceOnMyComputerFolder(objFolder, fourthPath);
			}
		} catch (Exception exception) {

			exception.printStackTrace();
			LogFile.writeMsg(getClass().toString()
					+ Converter$HomeWindowController.decryptString("")
					+ Converter$HomeWindowController.decryptString("")
					+ Converter$HomeWindowController.decryptString("")
					+ exception.getMessage());
		}

		return objFolder;
	}

	private Folder replaceOnMyComputerFolder(Folder objFolder,
			String p_strMatchString) {

		String strFolderNewPath = null;

		try {

			// Both strings become file URIs resolved against the working directory. When the match
			// is an existing directory containing the folder, only the remaining segments are
			// kept, e.g. /data/root and /data/root/Inbox give Inbox; otherwise relativize returns
			// the folder URI and getPath yields its absolute path.
			File file1 = new File(p_strMatchString);
			File file2 = new File(objFolder.m_folderPath);
			strFolderNewPath = file1.toURI().relativize(file2.toURI()).getPath();
			objFolder.m_folderPath = strFolderNewPath;

		} catch (Exception exception) {

			exception.printStackTrace();
			LogFile.writeMsg(getClass().toString()
					+ Converter$HomeWindowController.decryptString("")
					+ Converter$HomeWindowController.decryptString("")
					+ Converter$HomeWindowController.decryptString("")
					+ exception.getMessage());
		} finally {

			strFolderNewPath = null;
		}

		return objFolder;
	}

	private Folder createFolderPath(Folder objFolder) {

		try {

		} catch (Exception objException) {
		}

		// Returns the folder unchanged.
		return objFolder;
	}

	// Convert Appointment data
	private void convertAppointmentItem(Object objEvent) {

		AppointmentItem objGenericMsgItem;

		objGenericMsgItem = (AppointmentItem) objEvent;

		// Counted before the try, so an item that fails inside it stays counted unless a failure
		// status decrements it.
		m_intCalendarCount++;

		try {

			// Prepare object to write
			m_objParams.DestinationFileNameWithoutExtension = objGenericMsgItem.m_Subject;
			m_objParams.mailDate = objGenericMsgItem.m_CreationTime;
			m_objParams.fromName = objGenericMsgItem.m_SenderName;

			m_objParams.DestinationFolderPath = m_strDestinationFile;

			m_objParams.CreateSeperateFolderForAttachment = true;
			m_objParams.ExportMode = Export_Mode.InterProcessing;

			// Assign the converted item
			m_objParams.objGenericMsgItem = objGenericMsgItem;

			// Set meeting file location
			objGenericMsgItem.m_ICSPath = System
					.getProperty(Converter$HomeWindowController.decryptString("")) + Converter$HomeWindowController.decryptString("");
			m_objParams.TempStorageFolderPath = System
					.getProperty(Converter$HomeWindowController.decryptString("")) + Converter$HomeWindowController.decryptString("");

			m_objFolder.FolderItemCount = -1;
			m_objFolder.m_FolderType = FolderType.NOTE;
			m_objFolder.m_isSystemFolder = false;
			// Read through m_Appointment, so an appointment without one throws here and is not
			// written.
			m_objFolder.m_objFolderID = objGenericMsgItem.m_Appointment.m_objFolderID;

			// Uses the OLKReader11 ID when it is set and the OLKReader16 ID otherwise; mails and
			// contacts follow the same rule.
			if (OLKReader11.m_strReaderID != null) {
				m_objFolder.m_parentFolderID = OLKReader11.m_strReaderID;
			} else {
				m_objFolder.m_parentFolderID = OLKReader16.m_strReaderID;
			}
			m_objFolder.m_folderPath = objGenericMsgItem.m_FolderPath;

			m_objFolder.m_strFolderName = objGenericMsgItem.m_SourceFilePath;
			m_objFolder.m_strMailboxName = objGenericMsgItem.m_SourceFilePath;

			// The writer receives the shared objects; the next item overwrites them.
			m_objWriter.AddItem(m_objFolder, m_objParams);

		} catch (Exception objException) {
			objException.printStackTrace();
		}
	}

	private void convertSysMail(Object objEvent) {

		Mail objMailItem = null;
		Date mailDate = null;
		try {

			objMailItem = ((Mail) objEvent);

			boolean optionDateFilter = CommonParam.m_boolIsDateFilterCheck;

			// With the filter on, the range is inclusive: the first test accepts dates strictly
			// inside, and the else test accepts a date equal to a bound, e.g. one sent exactly at
			// fromDate fails after() but passes the second test.
			if (optionDateFilter) {
				// A null SentOn makes the formatter throw, and the catch below skips the mail
				// without counting it.
				mailDate = convertDateFormat(objMailItem.SentOn);

				if (mailDate.after(CommonParam.m_fromDate)
						&& mailDate.before(CommonParam.m_toDate)) {
					m_intMailCount++;
					exportMailMethod(objMailItem);


				} else {

					if (!(CommonParam.m_fromDate.after(mailDate)
							|| CommonParam.m_toDate.before(mailDate))) {

						m_intMailCount++;
						exportMailMethod(objMailItem);
					}
				}

			} else {
				m_intMailCount++;
				exportMailMethod(objMailItem);
			}
		}catch (Exception exception) {
			exception.printStackTrace();
		} finally {

			objMailItem = null;
			mailDate = null;
		}
	}

	private void exportMailMethod(Mail p_objMailItem){

		try{

			// Prepare object to write
			m_objParams.DestinationFileNameWithoutExtension = p_objMailItem.Subject;
			// Fills the shared params with subject, sent date, sender address and EML path, then
			// points the shared folder at the mail's folder path.
			m_objParams.mailDate = p_objMailItem.SentOn;
			m_objParams.fromName = p_objMailItem.SenderEmailAddress;
			m_objParams.m_strEMLFilePath= p_objMailItem.m_strEMLFilePath;

			m_objParams.DestinationFolderPath = m_strDestinationFile;

			m_objParams.CreateSeperateFolderForAttachment = true;
			m_objParams.ExportMode = Export_Mode.InterProcessing;

			// Assign the converted mail object
			m_objParams.objGenericMsgItem = p_objMailItem;

			m_objParams.m_StrTempFilePath = System
					.getProperty(Converter$HomeWindowController.decryptString("")) + Converter$HomeWindowController.decryptString("");
			m_objParams.TempStorageFolderPath = m_objParams.m_StrTempFilePath;

			m_objFolder.FolderItemCount = -1;
			m_objFolder.m_FolderType = FolderType.NOTE;
			m_objFolder.m_isSystemFolder = false;
			m_objFolder.m_objFolderID = p_objMailItem.m_objMail_ID.m_objFolderID;

			if (OLKReader11.m_strReaderID != null) {
				m_objFolder.m_parentFolderID = OLKReader11.m_strReaderID;
			} else {
				m_objFolder.m_parentFolderID = OLKReader16.m_strReaderID;
			}
			m_objFolder.m_folderPath = p_objMailItem.FolderPath;

			m_objFolder.m_strFolderName = p_objMailItem.FolderPath;
			m_objFolder.m_strMailboxName = p_objMailItem.FolderPath;

			m_objParams.m_Categories=p_objMailItem.m_Categories;

			m_objWriter.AddItem(m_objFolder, m_objParams);

		}catch (Exception exception) {
			exception.printStackTrace();
		}

	}

	/**
	 * Formats and reparses with one pattern, dropping any fields the pattern does not print; on
	 * ParseException it logs and returns the original date.
	 */
	private Date convertDateFormat(Date date) {
		String object = Converter$HomeWindowController.decryptString("");
		try {
			SimpleDateFormat d = new SimpleDateFormat(Converter$HomeWindowController.decryptString(""));
			return d.parse(d.format(date));
		} catch (ParseException e) {
			LogFile.writeMsg(this.getClass() + Converter$HomeWindowController.decryptString("") + object
					+ Converter$HomeWindowController.decryptString("") + e.getMessage());
			return date;
		}

	}

	private void convertContactsItems(Object objEvent) {
		try {
			ContactItems objGenericMsgItem;

			m_intContactsCount++;

			objGenericMsgItem = (ContactItems) objEvent;

			// Prepare object to write
			m_objParams.DestinationFileNameWithoutExtension = objGenericMsgItem.m_Subject;
			// Contacts carry no date or sender, so these are cleared rather than left over from
			// the previous item.
			m_objParams.mailDate = null;
			m_objParams.fromName = null;

			m_objParams.DestinationFolderPath = m_strDestinationFile;

			m_objParams.CreateSeperateFolderForAttachment = true;
			m_objParams.ExportMode = Export_Mode.InterProcessing;

			// Assign the converted item
			m_objParams.objGenericMsgItem = objGenericMsgItem;

			m_objParams.m_StrTempFilePath = System
					.getProperty(Converter$HomeWindowController.decryptString("")) + Converter$HomeWindowController.decryptString("");
			m_objParams.TempStorageFolderPath = m_objParams.m_StrTempFilePath;

			m_objFolder.FolderItemCount = -1;
			m_objFolder.m_FolderType = FolderType.NOTE;
			m_objFolder.m_isSystemFolder = false;
			m_objFolder.m_objFolderID = objGenericMsgItem.m_ContactID.m_objFolderID;

			if (OLKReader11.m_strReaderID != null) {
				m_objFolder.m_parentFolderID = OLKReader11.m_strReaderID;
			} else {
				m_objFolder.m_parentFolderID = OLKReader16.m_strReaderID;
			}

			m_objFolder.m_folderPath = objGenericMsgItem.m_FolderPath;

			m_objFolder.m_strFolderName = objGenericMsgItem.m_strPath;
			m_objFolder.m_strMailboxName = objGenericMsgItem.m_strPath;

			m_objWriter.AddItem(m_objFolder, m_objParams);

		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	private void createFailureReport(){
		FailureReport fr;
		FileWriter writer;
		try{
			fr = new FailureReport();
			// The writer is stored in CommonParam.failureWriter only when one is returned, so an
			// earlier writer stays in use otherwise.
			writer = fr.createFailureReport(CommonParam.m_StrDestinationFolderPath + Converter$HomeWindowController.decryptString("")
					+ m_StrExportReportFolderName, f_StrFailureReportName);

			if(writer != null){
				CommonParam.failureWriter = writer;
			}

			// An entry is written only when a reason is set, and the reason is cleared afterwards
			// so the next failure does not repeat it; a null reason makes this comparison throw,
			// and the catch ends the call with no entry.
			if(CommonParam.f_StrMailFailureReason.equals(Converter$HomeWindowController.decryptString(""))){

				fr.addFailureReport(CommonParam.failureWriter,m_strSourceFile+Converter$HomeWindowController.decryptString("")+m_objFolder.m_folderPath,
						CommonParam.m_StrSubjectName, CommonParam.f_StrMailFailureReason);

				CommonParam.f_StrMailFailureReason=null;
			}
			
			else{
				if(CommonParam.m_StrSubjectName != null)
				{
					if(CommonParam.f_StrMailFailureReason != null)
					{
						fr.addFailureReport(CommonParam.failureWriter,m_strSourceFile+Converter$HomeWindowController.decryptString("")+m_objFolder.m_folderPath,
								CommonParam.m_StrSubjectName, CommonParam.f_StrMailFailureReason);

						CommonParam.f_StrMailFailureReason=null;
					}					
				}
				else{
					if(CommonParam.m_StrSubjectName != null)
					{
						if(CommonParam.f_StrMailFailureReason != null)
						{
							fr.addFailureReport(CommonParam.failureWriter,m_strSourceFile+Converter$HomeWindowController.decryptString("")+m_objFolder.m_folderPath,
									CommonParam.m_StrSubjectName, CommonParam.f_StrMailFailureReason);

							CommonParam.f_StrMailFailureReason=null;
						}					
					}
					else{
						if(CommonParam.f_StrMailFailureReason != null)
						{
							// With no subject recorded, the entry uses a fixed decrypted subject.
							fr.addFailureReport(CommonParam.failureWriter,m_strSourceFile+Converter$HomeWindowController.decryptString("")+m_objFolder.m_folderPath,
									Converter$HomeWindowController.decryptString(""), CommonParam.f_StrMailFailureReason);

							CommonParam.f_StrMailFailureReason=null;
						}				
					}				
				}
			}
		}catch (Exception objException) {
			objException.printStackTrace();
		} finally {

			fr = null;
			writer = null;
		}		
	}

	/**
	 * Update Export Report File
	 * @param ReportFileName
	 * @param SourceName
	 * @param ReportMailCount
	 * @param ReportCalendarCount
	 * @param ReportContactsCount
	 * @param ReportFailureCount
	 * @param exportFileSize
	 * @param destinationName
	 */
	public void updateConversionReport(String ReportFileName,String SourceName,
			int ReportMailCount,int ReportCalendarCount,int ReportContactsCount,
			int ReportFailureCount,double exportFileSize, String destinationName){

		try{

			ExportReport objExportReport = new ExportReport();
			// The open mode is a decrypted string; the file and CommonParam.m_ObjFileWriter both
			// go to ExportReport, which applies the counts.
			RandomAccessFile objRandomAccessFile = new RandomAccessFile(ReportFileName, Converter$HomeWindowController.decryptString(""));
			objExportReport.updateConversionReport(CommonParam.m_ObjFileWriter, objRandomAccessFile ,SourceName, ReportMailCount,
					ReportCalendarCount,ReportContactsCount,ReportFailureCount, exportFileSize, destinationName);

			objExportReport = null;
			objRandomAccessFile = null;

		}catch(Exception objException){
			objException.printStackTrace();
		}
	}

	/**
	 * Add entry to Export Report File
	 * @param SourceName
	 * @param ReportMailCount
	 * @param ReportCalendarCount
	 * @param ReportContactsCount
	 * @param ReportFailureCount
	 * @param exportFileSize
	 * @param destinationName
	 */
	public void addConversionReport(String SourceName,
			int ReportMailCount,int ReportCalendarCount,int ReportContactsCount,
			int ReportFailureCount,double exportFileSize, String destinationName){

		try{

			ExportReport objExportReport = new ExportReport();
			// Writes only through CommonParam.m_ObjFileWriter, without opening the report file.
			objExportReport.addConversionReport(CommonParam.m_ObjFileWriter,SourceName, ReportMailCount,
					ReportCalendarCount,ReportContactsCount,ReportFailureCount, exportFileSize, destinationName);

			objExportReport = null;

		}catch(Exception objException){
			objException.printStackTrace();
		}
	}

	private IReader getReader() {
		String strLogPrefix;
		String strLogDetail;
		CreateParam objCreateParam = null;
		strLogPrefix = Converter$HomeWindowController.decryptString("");
		strLogDetail = Converter$HomeWindowController.decryptString("");
		// Cleared first, so a failing factory leaves null to return; the export type is set on the
		// factory before CreateInstance gets a null CreateParam and the source path.
		m_objReader = null;
		try {
			
			ZalsaLixFactory objZalsaLixFactory=new ZalsaLixFactory();
			objZalsaLixFactory.m_StrExportFileType=this.m_StrExportFileType;
			
			m_objReader = objZalsaLixFactory
					.CreateInstance(objCreateParam,
							m_strSourceFile);

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + Converter$HomeWindowController.decryptString("") + strLogDetail
					+ Converter$HomeWindowController.decryptString("") + e.getMessage());
		}

		return m_objReader;
	}

	private IWriter getWriter() {
		String strLogPrefix;
		String strLogDetail;
		strLogPrefix = Converter$HomeWindowController.decryptString("");
		strLogDetail = Converter$HomeWindowController.decryptString("");
		try {

			m_objWriter = null;

			// A type matching none of the three names leaves m_objWriter null, and a null type
			// reaches the same result through the logged exception.
			if (m_StrExportFileType.equals(Converter$HomeWindowController.decryptString(""))) {

				MSGWriterFactory objMSGWriterFactory = new MSGWriterFactory();
				CreateWriterParams objCreateWriterParams = new CreateWriterParams();

				objCreateWriterParams.objMode = Mode.CREATE;
				objCreateWriterParams.p_strPath = getDestinationFile();
				m_objWriter = objMSGWriterFactory
						.CreateInstance(objCreateWriterParams);

			} else if (m_StrExportFileType.equals(Converter$HomeWindowController.decryptString(""))) {

				BelvoNiaFactory objBelvoNiaFactory = new BelvoNiaFactory();

				CreateWriterParams objCreateWriterParams1 = new CreateWriterParams();

				objCreateWriterParams1.objMode = Mode.CREATE;
				objCreateWriterParams1.p_strPath = getDestinationFile();
				m_objWriter = objBelvoNiaFactory
						.CreateInstance(objCreateWriterParams1);

			} else if (m_StrExportFileType.equals(Converter$HomeWindowController.decryptString(""))) {

				EMLWriterFactory objEMLWriterFactory = new EMLWriterFactory();
				m_objWriter = objEMLWriterFactory
						.CreateInstance(getDestinationFile());
			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + Converter$HomeWindowController.decryptString("") + strLogDetail
					+ Converter$HomeWindowController.decryptString("") + e.getMessage());
		}

		return m_objWriter;
	}


	
	public void convert() throws FileNotFoundException {


		// Both objects must exist and have this listener before scan, since its events reach
		// eventRaised, which uses these fields; a null from either factory makes the calls below
		// throw NullPointerException to the caller.
		m_objReader = getReader();
		m_objWriter = getWriter();

		m_objReader.setSource(m_strSourceFile);

		// assign convertor as listener for source reader
		m_objReader.setEventListener(this);

		// assign convertor as listener for writer
		m_objWriter.setEventListener(this);

		m_objReader.scan();

		m_objReader = null;
		m_objWriter = null;

		// When the stop flag is set, the report is written here with the counts reached so far.
		if (CommonParam.isStopProcess) {

			updateConversionReport(CommonParam.m_StrconversionReportFileName,
					m_strSourceFile,
					m_intMailCount,
					m_intCalendarCount,
					m_intContactsCount,
					m_intFailCount,
					m_exportFileSize,
					Converter$HomeWindowController.decryptString(""));

		}

	}

}
