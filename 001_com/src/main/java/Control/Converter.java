/*
 * Drives a mail conversion. getReaderWriter picks a reader for the import type and a writer for
 * the export type, and registers this object as listener on both. convert then points them at the
 * source and destination and starts the reader's scan. The reader reports back through
 * eventRaised, which routes each mail message to the writer after placing its output folder or
 * single file and applying the optional date range, passes folder events to the writer, and turns
 * status events into counter changes, view updates and report entries. Much of the shared state
 * lives in static CommonParam fields that are read and written here, such as the current read
 * path, the date bounds and the failure writer.
 */
package Control;

import Logger.LogFile;

import TorsaTix.CommonParam;
import TorsaTix.EMLReaderFactory;
import TorsaTix.EMLWriterFactory;
import TorsaTix.EMLXReaderFactory;
import TorsaTix.EMLXWriterFactory;
import TorsaTix.ExportFileInfo;
import TorsaTix.ExportReport;
import TorsaTix.FailureReport;
import TorsaTix.IEventListener;
import TorsaTix.IReader;
import TorsaTix.IWriter;
import TorsaTix.MBOXWriterFactory;
import TorsaTix.BelvoNiaFactory;
import TorsaTix.StatusEventObject;
import TorsaTix.TelroRen.Folder;

import View.ConfigKeyConstants;
import View.HomeWindow;

import com.aspose.email.MailMessage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

import org.apache.commons.io.FilenameUtils;

public class Converter implements IEventListener {

	private String sourceFile;

	private String destinationFile;

	/**
	 * Starts out null and is only set by the forwarding status branch in eventRaised, which makes
	 * the reader the listener.
	 */
	private IEventListener _eventListener = null;

	FileWriter m_ObjFileWriter = null;

	private String f_StrExportReportFolderName = null;

	private HomeWindow view;

	/**
	 * Reset to 0 by one status event and incremented per success or failure; both counts go to the
	 * view table and to the report rows.
	 */
	public int m_intMailCount = 0;

	public int m_intFailCount = 0;

	int processors = Runtime.getRuntime().availableProcessors();

	public boolean isFileDirectory;

	public void setView(HomeWindow view) {
		this.view = view;
	}

	public boolean getIsFileDirectory() {
		return isFileDirectory;
	}

	public void setFileDirectory(boolean isFileDirectory) {
		this.isFileDirectory = isFileDirectory;
	}

	public IEventListener getEventListener() {
		return this._eventListener;
	}

	public void setEventListener(IEventListener value) {
		this._eventListener = value;
	}

	public String getSourceFile(){
		return this.sourceFile;
	}

	public void setSourceFile(String file){
		this.sourceFile = file;
	}

	public String getDestinationFile(){
		return this.destinationFile;
	}

	public void setDestinationFile(String file){
		this.destinationFile = file;
	}

	public Converter()
	{
		ConfigKeyConstants _ObjConfigKeyConstants = null;
		try
		{
			// Reads the report folder name and the failure report name once from configuration; if
			// that throws, the trace is printed and both fields stay null.
			_ObjConfigKeyConstants = new ConfigKeyConstants();

			/*** Get folder name which will have the failure report ***/
			f_StrExportReportFolderName = _ObjConfigKeyConstants.exportReportFolderName;

			f_StrFailureReportName = _ObjConfigKeyConstants.FailureReportName;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			_ObjConfigKeyConstants = null ;
		}
	}

	/**
	 * Both type strings must be set before getReaderWriter, because the factory switches read
	 * them.
	 */
	public String m_StrExportFileType;

	public String m_StrImportFileType;

	/**
	 * Set by getReaderWriter; convert and all event handling use these two objects, so they must
	 * be non-null by then.
	 */
	public IWriter m_objWriter = null;

	public IReader m_objReader = null;

	public boolean m_boolIsDateFilterCheck;

	/** convert mailitem to specific format **/
	private void convertSysMail(Object mailitem) {

		// Each mail first fixes where it will be written. For the two export types tested below,
		// every mail from one source folder goes to a single file named by
		// checkMboxWriterAndCreateMboxFile; other types point the writer at a destination folder.
		// Only after that is the date filter applied, so the output location is prepared even for
		// a mail the filter drops.
		MailMessage msgMailItem = null;
		
		try {
			msgMailItem = (MailMessage) mailitem;

			if (m_StrExportFileType.equals(HomeWindowController.SplashController.G("")) || m_StrExportFileType.equals(HomeWindowController.SplashController.G(""))) {
				// The returned base name is handed to the writer's createOutputFile; it is null if
				// building the path threw.
				String _StrFileName = checkMboxWriterAndCreateMboxFile(CommonParam.m_currentReadFilePath, m_StrExportFileType);
				m_objWriter.createOutputFile(_StrFileName);
				_StrFileName = null;
			} else {
				/*** check folder at destination ***/
				checkAndCreateFolderAtDestination(CommonParam.m_currentReadFilePath);
			}
			/*** apply date filter ***/
			if (CommonParam.m_boolIsDateFilterCheck) {

				/*** normalize mail date before comparing **/

				Date _newMailDate = convertDateFormat(msgMailItem.getDate());
				// A date strictly inside the range is kept. A date strictly outside it is dropped,
				// and the demo scan count goes down by one. The last branch runs only when the
				// date equals a bound, so both bounds are inclusive. Example: from and to both
				// equal the mail's normalized date, both strict tests fail, and the final branch
				// adds the mail.
				if (    _newMailDate.after(CommonParam.m_fromDate) &&	_newMailDate.before(CommonParam.m_toDate)) {
					m_objWriter.addItem(mailitem);
				}
				else if (    CommonParam.m_fromDate.after(_newMailDate) || CommonParam.m_toDate.before(_newMailDate)) {
					CommonParam.m_intDemoScanFileCount--;
				}
				else{
					m_objWriter.addItem(mailitem);
				}
				_newMailDate = null;
			} else {
				m_objWriter.addItem(mailitem);
			}
		} catch (Exception ex) {
			ex.printStackTrace();

		} finally {
			msgMailItem = null;
		}
	}

	/** check folder at destination **/
	private void checkAndCreateFolderAtDestination(String currentReadFilePath) {

		// Picks the folder the writer outputs to. With folder hierarchy on, the part of the source
		// path below the destination's base name is rebuilt under destinationFile; otherwise
		// destinationFile is used directly.
		File file = null;
		try {
			if(CommonParam.m_boolIsFolderHierarchyCheck){

				String _StrSourcefileName = FilenameUtils.getBaseName(destinationFile);
				if(_StrSourcefileName.contains(HomeWindowController.SplashController.G(""))){
					_StrSourcefileName = _StrSourcefileName.replace(HomeWindowController.SplashController.G(""), HomeWindowController.SplashController.G(""));
				}
				if(_StrSourcefileName.contains(HomeWindowController.SplashController.G(""))){
					_StrSourcefileName = _StrSourcefileName.replace(HomeWindowController.SplashController.G(""), HomeWindowController.SplashController.G(""));
				}
				// Quoting makes the name match literally, and limit 2 cuts only at its first
				// occurrence; if the name is absent, the single part is the whole path. Example:
				// destination /out/Inbox, name Inbox left unchanged by the replacements, read path
				// /src/Inbox/Sub/a.eml gives parts /src/ and /Sub/a.eml, parent /Sub, and folder
				// /out/Inbox/Sub.
				String _strParts[] = currentReadFilePath.split(Pattern.quote(_StrSourcefileName), 2);
				/*** create folder hierarchy according to source ***/
				String _StrParentPath = FilenameUtils.getFullPathNoEndSeparator(_strParts[_strParts.length - 1]);

				String _StrSubFolder = destinationFile+_StrParentPath;

				// An empty parent path leaves the joined string equal to destinationFile, and the
				// destination itself is used.
				if(!destinationFile.equals(_StrSubFolder)){
					file = new File(_StrSubFolder);
				}
				else{
					file = new File(destinationFile);
				}
			}
			else{
				file = new File(destinationFile);
			}
			// The shared autoIncrement counter restarts at 0 only when this call has to create the
			// folder; an existing folder keeps the current count.
			if (!file.exists()) {
				CommonParam.autoIncrement = 0;
				file.mkdirs();
			}
			m_objWriter.setOutputFilePath(file.getAbsolutePath());
		}
		catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(this.getClass().getName()+ HomeWindowController.SplashController.G("") +
					   HomeWindowController.SplashController.G("") +
					   HomeWindowController.SplashController.G("") + ex.getMessage() );
		}
		finally {
			file = null;
		}
	}

	/** check mbox writer and create mbox file **/
	private String checkMboxWriterAndCreateMboxFile(String currentReadFilePath, String m_StrExportFileType) {
		// Builds the single output file for the file-per-source export types. The extension
		// depends on which of the two types is chosen, and the name joins destinationFile with the
		// base name of the folder holding the current read file. The returned value is that joined
		// name's base name, computed the same way in both modes.
		String _FileBaseName = null;

		String _StrExtensionName = null;

		String _StrContatenatedFileName = null;

		File _ObjFile = null;

		String _StrSourcefileName = null;

		try {

			if (m_StrExportFileType.equals(HomeWindowController.SplashController.G(""))) {
				_StrExtensionName = HomeWindowController.SplashController.G("");
			} else {
				_StrExtensionName = HomeWindowController.SplashController.G("");
			}

			// This is the read file's parent folder, so all mails read from one folder map to the
			// same output file name.
			_StrSourcefileName = FilenameUtils.getFullPathNoEndSeparator(currentReadFilePath);

			_StrContatenatedFileName = destinationFile+ HomeWindowController.SplashController.G("") +FilenameUtils.getBaseName(_StrSourcefileName) + _StrExtensionName;

			_FileBaseName = FilenameUtils.getBaseName(_StrContatenatedFileName);

			if(CommonParam.m_boolIsFolderHierarchyCheck){

				_ObjFile = new File(_StrContatenatedFileName);
				// In hierarchy mode the writer's path is moved only when that file doesn't exist
				// yet; an existing file leaves the writer's current output path as it is.
				if(!_ObjFile.exists()){
					m_objWriter.setOutputFilePath(_ObjFile.getAbsolutePath());
				}
			}
			else
			{
				// Without hierarchy, all mails go to one file named after the destination's own
				// base name, whatever the source folder.
				_ObjFile = new File(destinationFile+HomeWindowController.SplashController.G("")+FilenameUtils.getBaseName(destinationFile)+_StrExtensionName);
				m_objWriter.setOutputFilePath(_ObjFile.getAbsolutePath());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(this.getClass().getName()+ HomeWindowController.SplashController.G("") +
									HomeWindowController.SplashController.G("") +
									HomeWindowController.SplashController.G("") + ex.getMessage() );
		} finally {
			_StrContatenatedFileName = null;
			_ObjFile = null;
			_StrSourcefileName = null;
			_StrExtensionName = null;
		}
		return _FileBaseName;
	}

	/** re-parse date through the filter date format **/
	private Date convertDateFormat(Date date) {
		// Formats the date with the filter pattern and parses it back, which drops any detail that
		// pattern does not hold before the range comparison. If parsing fails, the error is logged
		// and the original date is returned unchanged.
		SimpleDateFormat dateFormat = null;
		String _newMailDate = HomeWindowController.SplashController.G("");
		Date _convertedDate = null;
		try {
				dateFormat = new SimpleDateFormat(HomeWindowController.SplashController.G(""));
				date = dateFormat.parse(dateFormat.format(date));
		} catch (ParseException parsex) {
			LogFile.writeMsg(this.getClass().toString()+ HomeWindowController.SplashController.G("") + _newMailDate+
									HomeWindowController.SplashController.G("") +
									parsex.getMessage());
		}
		finally {
			dateFormat = null;
			_convertedDate = null;
		}
		return date;
	}

	/** handles events raised by reader and writer **/
	@Override
	public void eventRaised(Object eventObject)
	{
		// Dispatches on the event's exact runtime class, so a subclass of these types matches no
		// branch. The checks are separate ifs, and within a status event every branch whose name
		// matches runs, in the order written.
		if(eventObject.getClass() ==  MailMessage.class)
		{
			convertSysMail(eventObject);
		}

		 if(eventObject.getClass() ==  Folder.class)
		 {
			 // Folder events only matter in hierarchy mode; otherwise they are ignored.
			 if(CommonParam.m_boolIsFolderHierarchyCheck)
				 folderFoundEvent(eventObject);
		 }
		 if( eventObject.getClass() == StatusEventObject.class )
		 {
			 StatusEventObject _ObjStatusEventObject = (StatusEventObject) eventObject;
			 if(_ObjStatusEventObject.getStatus().name().equals(HomeWindowController.SplashController.G("")))
			 {
				 // This branch sets both the view and the report row to Completed, using the
				 // current counts.
				 view.updateExportingStatus(StatusEventObject.Status.Completed.name());
				 updateConversionReport(CommonParam.m_StrconversionReportFileName, sourceFile, destinationFile, m_intMailCount, m_intFailCount, StatusEventObject.Status.Completed.name().toString());
			 }
			 if(_ObjStatusEventObject.getStatus().name().equals(HomeWindowController.SplashController.G("")))
			 {
				 // The fail count is incremented before the failure entry and the table update, so
				 // both see the new total.
				 m_intFailCount++;
				 createFailureReport();
				 view.updateExportTable(m_intMailCount, m_intFailCount);
			 }
			 if(_ObjStatusEventObject.getStatus().name().equals(HomeWindowController.SplashController.G("")))
			 {
				 view.createLongFilePathReport();
			 }
			 if(_ObjStatusEventObject.getStatus().name().equals(HomeWindowController.SplashController.G("")))
			 {
				 view.createLongSubjectReport();
			 }
			 if(_ObjStatusEventObject.getStatus().name().equals(HomeWindowController.SplashController.G("")))
			 {
				 view.updateExportingFullStatus(destinationFile);
			 }
			 if(_ObjStatusEventObject.getStatus().name().equals(HomeWindowController.SplashController.G("")))
			 {
				 // Makes the reader the listener and passes the same event on to it.
				 if(m_objReader != null )
				 setEventListener((IEventListener) m_objReader);
				 if(_eventListener != null)
					 _eventListener.eventRaised(eventObject);
			 }
			 if(_ObjStatusEventObject.getStatus().name().equals(HomeWindowController.SplashController.G("")))
			 {
				 // Each success increments the mail count and then updates the report row as
				 // InProgress with the new totals.
				 m_intMailCount++;
				 updateConversionReport(CommonParam.m_StrconversionReportFileName, sourceFile, destinationFile, m_intMailCount, m_intFailCount, StatusEventObject.Status.InProgress.name().toString());
				 view.updateExportTable(m_intMailCount, m_intFailCount);
			 }

			 if(_ObjStatusEventObject.getStatus().name().equals(HomeWindowController.SplashController.G("")))
			 {
				 // Both counters are reset before a new table row and report row are made with
				 // zero counts, so later increments count only from this source.
				 m_intMailCount = 0;
				 m_intFailCount = 0;
				 double SouceFileSize =0;
				 /* calculate source file size */
				 SouceFileSize = view.getFileSize(getSourceFile());

				 view.fillExportTable(getSourceFile(), m_intMailCount, m_intFailCount, SouceFileSize, StatusEventObject.Status.InProgress.name().toString());
				 /* add conversion report */
				 addConversionReport(sourceFile, destinationFile, m_intMailCount, m_intFailCount, StatusEventObject.Status.InProgress.name().toString());
			 }
			 _ObjStatusEventObject = null;
		 }
	}

	/** folder found event **/
	private void folderFoundEvent(Object eventObject) {
		// Passes a fresh ExportFileInfo to the writer's file-name-changed hook when a folder is
		// found; any exception is printed and logged, not rethrown.
		ExportFileInfo _ObjExportFileInfo = null;
		try{
			_ObjExportFileInfo = new ExportFileInfo();
			m_objWriter.RaiseOnFileNameChanged(_ObjExportFileInfo);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			LogFile.writeMsg(this.getClass().toString()+ HomeWindowController.SplashController.G("") +
									HomeWindowController.SplashController.G("") +
									HomeWindowController.SplashController.G("") +
									ex.getMessage());
		}
		finally
		{
			_ObjExportFileInfo = null;
		}
	}

	private String f_StrFailureReportName = null;

	/** add failed item to the failure report **/
	private void createFailureReport() {
		// Opens or creates the failure report in the report subfolder under the destination
		// folder. A non-null writer replaces CommonParam.failureWriter; a null one keeps the
		// earlier writer, so entries still go there.
		String _StrMailFailureFolderName = null;
		com.aspose.email.MailMessage _ObjMailMessage = null;
		try {
			FailureReport _ObjFailureReport = new FailureReport();

			_StrMailFailureFolderName = CommonParam.m_StrDestinationFolderPath + HomeWindowController.SplashController.G("") +
										f_StrExportReportFolderName;

			FileWriter writer = _ObjFailureReport.createFailureReport(
					_StrMailFailureFolderName, f_StrFailureReportName);

			if (writer != null) {
				CommonParam.failureWriter =  writer;
			}

			// An entry is written only when both the subject and the failure reason are set; the
			// reason is then cleared so a later failure event cannot repeat it.
			if(CommonParam.m_StrSubjectName != null )
			{
				if(CommonParam.f_StrMailFailureReason != null)
				{
					_ObjFailureReport.addFailureReport(CommonParam.failureWriter, sourceFile, CommonParam.m_StrSubjectName,
							CommonParam.f_StrMailFailureReason);
					CommonParam.f_StrMailFailureReason = null;
				}
				if(CommonParam.f_StrMailFailureReason != null)
				{
					_ObjFailureReport.addFailureReport(CommonParam.failureWriter, sourceFile, HomeWindowController.SplashController.G(""),
							CommonParam.f_StrMailFailureReason);
					CommonParam.f_StrMailFailureReason = null;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();

		} finally {
			_StrMailFailureFolderName = null;
			_ObjMailMessage = null;
		}
	}
	
	/** update conversion report **/
	public void updateConversionReport(String strReportName, String sourceFile,
			String destinationFolder, int mailCount, int failedItems,
			String m_StrExportStatus) {
		// Opens the named report file as a RandomAccessFile and passes it, with the shared
		// CommonParam writer, to ExportReport to update this source's counts and status. Any
		// exception is dropped without a log entry.
		RandomAccessFile fileWriter = null;
		try {
			ExportReport objExportReport = new ExportReport();
			fileWriter = new RandomAccessFile(strReportName, HomeWindowController.SplashController.G(""));
			objExportReport.updateConversionReport(CommonParam.m_ObjFileWriter, fileWriter, sourceFile,
					destinationFolder, mailCount, failedItems, m_StrExportStatus);

		} catch (Exception ex) {
		} finally {
			fileWriter = null;
		}
	}
	
	/** add conversion report **/
	public void addConversionReport(String sourceFile,
			String destinationFolder, int mailCount, int failedItems,
			String m_StrExportStatus) {
		// Adds a new report entry through the shared CommonParam writer; as in the update,
		// exceptions are dropped without a log entry.
		try {
			ExportReport objExportReport = new ExportReport();
			objExportReport.addConversionReport(CommonParam.m_ObjFileWriter, sourceFile,
					destinationFolder, mailCount, failedItems, m_StrExportStatus);

		} catch (Exception ex) {
		} finally {

		}
	}

	/**
	 * Resets the reader to null first, so an unmatched import type or a failed factory call
	 * returns null. The switch on hashCode only narrows the choice, and the equals check confirms
	 * the string, since different strings can share a hash. A null type throws inside the try, is
	 * logged, and gives null.
	 */
	private IReader getReader() {
		String logPrefix = HomeWindowController.SplashController.G("");
		String logContext = HomeWindowController.SplashController.G("");
		m_objReader = null;
		try {
			String importFileType = m_StrImportFileType;
			switch (importFileType.hashCode()) {
			case 68772:
				/*** Get instance of reader class (EML) ***/
				if (importFileType.equals(HomeWindowController.SplashController.G(""))) {
					m_objReader = new EMLReaderFactory().CreateInstance(getSourceFile());
				}
				break;

			case 2132020:
				/*** Get instance of reader class (EMLX) ***/
				if (importFileType.equals(HomeWindowController.SplashController.G(""))) {
					m_objReader = new EMLXReaderFactory().CreateInstance(getSourceFile());
				}
				break;
			default:
				break;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(logPrefix + HomeWindowController.SplashController.G("") + logContext +
					 HomeWindowController.SplashController.G("") + ex.getMessage());
		}
		return m_objReader;
	}

	/**
	 * Works like getReader across the four writer factories; an unmatched export type leaves the
	 * writer null.
	 */
	private IWriter getWriter() {
		String logPrefix = HomeWindowController.SplashController.G("");
		String logContext = HomeWindowController.SplashController.G("");
		m_objWriter = null;
		try {
			String exportFileType = m_StrExportFileType;
			switch (exportFileType.hashCode()) {
			case 2359870:
				/*** Get instance of writer class ( MBOX ) ***/
				if (exportFileType.equals(HomeWindowController.SplashController.G(""))) {
					m_objWriter = new MBOXWriterFactory().CreateInstance(getDestinationFile());
				}
				break;
			case 68772:
				/*** Get instance of writer class ( EML ) ***/
				if (exportFileType.equals(HomeWindowController.SplashController.G(""))) {
					m_objWriter = new EMLWriterFactory().CreateInstance(getDestinationFile());
				}
				break;
			case 79537:
				/*** Get instance of writer class ( PST ) ***/
				if (exportFileType.equals(HomeWindowController.SplashController.G(""))) {
					m_objWriter = new BelvoNiaFactory().CreateInstance(getDestinationFile());
				}
				break;
			case 2132020:
				/*** Get instance of writer class ( EMLX ) ***/
				if (exportFileType.equals(HomeWindowController.SplashController.G(""))) {
					m_objWriter = new EMLXWriterFactory().CreateInstance(getDestinationFile());
				}
				break;
			default:
				break;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(logPrefix + HomeWindowController.SplashController.G("") + logContext +
					 HomeWindowController.SplashController.G("") + ex.getMessage());
		}
		return m_objWriter;
	}

	/** for conversion of mailitem to other type **/
	public void convert() throws FileNotFoundException {
		// getReaderWriter must run first, since both the reader and the writer are used. Source,
		// output path and the writer's file-name-changed hook are all set before scan, because
		// scan raises the events that reach eventRaised and write the mails. Any exception, scan's
		// included, is printed and logged rather than rethrown.
		ExportFileInfo objExportFileInfo = null;
		try {
			objExportFileInfo = new ExportFileInfo();
			/*** reads source file and passes to other destination ***/
			m_objReader.setSource(getSourceFile());

			m_objWriter.setOutputFilePath(getDestinationFile());

			m_objWriter.RaiseOnFileNameChanged(objExportFileInfo);

			m_objReader.scan();
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(this.getClass().getName()+ HomeWindowController.SplashController.G("") +
					HomeWindowController.SplashController.G("") +
					HomeWindowController.SplashController.G("") + ex.getMessage());
		} finally {
			objExportFileInfo = null;

		}
	}

	/**
	 * The import and export types must be set before this call. Listeners are attached only after
	 * both objects exist; if either factory gave null, the setEventListener call on it throws
	 * NullPointerException out of this method.
	 */
	public void getReaderWriter() throws FileNotFoundException {
		/*** check all type of reader file & get instance of reader class ***/
		m_objReader = getReader();
		/*** check all type of writer file & get instance of writer class ***/
		m_objWriter = getWriter();
		/*** adds eventlistener to reader class ***/
		m_objReader.setEventListener(this);
		/*** adds eventlistener to writer class ***/
		m_objWriter.setEventListener(this);
	}
}
