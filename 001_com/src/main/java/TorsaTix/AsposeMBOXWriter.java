/*
 * Writes mail messages into one mbox file through Aspose.Email's MboxrdStorageWriter, opening that
 * writer lazily on the first addItem call. createMBOXFile first shortens an overlong base name
 * with checkLongFolderPath, then appends a counter until it finds a free file name. Every
 * successful write raises a Found status on the listener from setEventListener, so the listener
 * must be set before any message is added. RaiseOnFileNameChanged drops the open writer so the
 * next addItem starts a new file, and dispose deletes the output path if it holds zero bytes.
 */
package TorsaTix;

import CDT_MailExaminerCommon.CreateParam;

import Logger.LogFile;

import TelroRen.Folder;
import TelroRen.GenericMessageItem;

import TorsaTix.TelroRen.Mail;

import com.aspose.email.MailMessage;
import com.aspose.email.MboxStorageWriter;
import com.aspose.email.MboxrdStorageWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.apache.commons.io.FilenameUtils;

public class AsposeMBOXWriter implements IWriter {

	/**
	 * Starts as the constructor argument, may be replaced by the shortened path from
	 * checkLongFolderPath, and is set to null by dispose.
	 */
	private String m_StrOutputFilePath = null;

	public String getOutputFilePath() {

		return m_StrOutputFilePath;
	}

	public void setOutputFilePath(String m_StrOutputFilePath) {

		this.m_StrOutputFilePath = m_StrOutputFilePath;
	}

	/**
	 * Stays null until createMBOXFile succeeds. While it is null, add and addItem skip the write
	 * and return without raising Found.
	 */
	public MboxStorageWriter m_ObjMBOXWriter = null;

	/**
	 * Read with no null check in add, addItem, checkLongFolderPath and splitlongSubjectPath. If it
	 * is unset, those calls throw a NullPointerException, which is caught and logged, so the event
	 * is lost.
	 */
	private IEventListener m_ObjEventListener = null;

	/**
	 * One event object reused by every addItem call, so a listener that keeps it sees its status
	 * change later.
	 */
	private StatusEventObject m_objEventObject = null;

	/**
	 * Reached only through its getter and setter. Locals with the same name in other methods
	 * shadow it.
	 */
	private String m_StrSubjectName = null;

	public void setEventListener(IEventListener p_objListener) {
		m_ObjEventListener = p_objListener;
	}

	/**
	 * Only stores the path. No file is touched until the first addItem.
	 */
	public AsposeMBOXWriter(String strOutputFilePath) throws FileNotFoundException, IOException {

		m_StrOutputFilePath = strOutputFilePath;
		if (m_objEventObject == null) {
			m_objEventObject = new StatusEventObject();
		}
	}

	/**
	 * Returns the MailMessage carried in the Mail's extra properties, or null if there are none. A
	 * value of another type throws ClassCastException, which add catches.
	 */
	private MailMessage convertFrom(Mail objMail) {
		MailMessage mailMessage = null;
		if (objMail.getExtraMailProperties() != null) {
			mailMessage = (MailMessage) objMail.getExtraMailProperties();
		}
		return mailMessage;
	}

	/**
	 * Does nothing once a writer exists, so a file is opened only on the first call after
	 * construction or after RaiseOnFileNameChanged.
	 */
	private void createMBOXFile() {

		File objFile = null;
		if (m_ObjMBOXWriter == null) {
			try {
				// The name is shortened before the existence check so that the numbered candidates
				// build on the shortened name.
				m_StrOutputFilePath = checkLongFolderPath(m_StrOutputFilePath);
				objFile = new File(m_StrOutputFilePath);
				int intFileCount = 1;
				// pick a numbered file name that does not exist yet
				while (objFile.exists()) {

					// Each candidate joins the folder part (up to the last separator string), the
					// base name and intFileCount with fixed strings. If the path exists, the loop
					// tries counter 1; if that file also exists it tries 2, and so on until a name
					// is free.
					objFile = new File(m_StrOutputFilePath.substring(0,
							m_StrOutputFilePath.lastIndexOf(PdfBatesNum$BelvoNiaFactory.decryptString(""))) + PdfBatesNum$BelvoNiaFactory.decryptString("")
									+ FilenameUtils.getBaseName(m_StrOutputFilePath) + PdfBatesNum$BelvoNiaFactory.decryptString("") + intFileCount + PdfBatesNum$BelvoNiaFactory.decryptString("")
									+ PdfBatesNum$BelvoNiaFactory.decryptString(""));
					intFileCount++;
				}

				// The writer opens the free candidate, but m_StrOutputFilePath keeps the
				// unnumbered path, and that is the path dispose later measures.
				m_ObjMBOXWriter = new MboxrdStorageWriter(objFile.getAbsolutePath(), false);
			} catch (Exception e) {
				e.printStackTrace();
				LogFile.writeMsg(this.getClass().getName() + PdfBatesNum$BelvoNiaFactory.decryptString("") + PdfBatesNum$BelvoNiaFactory.decryptString("") + PdfBatesNum$BelvoNiaFactory.decryptString("") + e.getMessage());
			} finally {
				objFile = null;
			}
		}

	}

	/**
	 * Measures the base name of the current output path, not the argument, as bytes in the
	 * platform default charset. A base name of 255 bytes or more is cut to its first 250 bytes, so
	 * a 300-byte name becomes 250 bytes, and the path is rebuilt in the same folder. The method
	 * returns the current output path, shortened or not.
	 */
	private String checkLongFolderPath(String p_StrOriginalFileName) {

		byte[] arrbytFileName = null;
		byte[] arrbytSubjectName = null;
		String m_StrFileName = null;
		String m_StrSubjectName = null;

		try {

			m_StrFileName = FilenameUtils.getBaseName(getOutputFilePath());
			arrbytFileName = m_StrFileName.getBytes();
			if (arrbytFileName.length >= 255) {

				arrbytSubjectName = Arrays.copyOfRange(arrbytFileName, 0, 250);
				m_StrSubjectName = new String(arrbytSubjectName, PdfBatesNum$BelvoNiaFactory.decryptString(""));
				// These shared fields give the LongPath listener the old and new names during
				// eventRaised. The finally block clears them, so they are valid only inside that
				// callback.
				CommonParam.m_StrOriginalFileName = p_StrOriginalFileName;
				CommonParam.m_StrChangeFileName = FilenameUtils.getFullPathNoEndSeparator(getOutputFilePath()) + PdfBatesNum$BelvoNiaFactory.decryptString("") + m_StrSubjectName
						+ PdfBatesNum$BelvoNiaFactory.decryptString("");
				StatusEventObject objStatusEventObject = new StatusEventObject();
				objStatusEventObject.setStatus(StatusEventObject.Status.LongPath);
				m_ObjEventListener.eventRaised(objStatusEventObject);
				setOutputFilePath(CommonParam.m_StrChangeFileName);

			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(this.getClass().getName() + PdfBatesNum$BelvoNiaFactory.decryptString("") + PdfBatesNum$BelvoNiaFactory.decryptString("") + PdfBatesNum$BelvoNiaFactory.decryptString("") + e.getMessage());
		}

		finally {

			arrbytFileName = null;
			arrbytSubjectName = null;
			m_StrSubjectName = null;
			m_StrFileName = null;
			CommonParam.m_StrOriginalFileName = null;
			CommonParam.m_StrChangeFileName = null;

		}
		return getOutputFilePath();
	}

	/**
	 * Expects a Mail and writes only if a writer is already open, because this method never calls
	 * createMBOXFile. It passes the bare status to eventRaised, not an event object, and returns
	 * true only after a write.
	 */
	@Override
	public boolean add(IEventObject obj) {

		boolean isWrite = false;
		MailMessage mailMessage = null;
		try {
			Mail objMail = (Mail) obj;
			mailMessage = convertFrom(objMail);
			if (m_ObjMBOXWriter != null && mailMessage != null) {
				m_ObjMBOXWriter.writeMessage(mailMessage);
				m_ObjEventListener.eventRaised(StatusEventObject.Status.Found);
				isWrite = true;

			}
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(this.getClass().getName() + IReaderFactory$StopWatch.decryptString("") + IReaderFactory$StopWatch.decryptString("") + IReaderFactory$StopWatch.decryptString("") + e.getMessage());
		} finally {
			mailMessage = null;

		}
		return isWrite;
	}

	/**
	 * Deletes the output only when it measures exactly zero bytes. With no path, fileSize stays -1
	 * and nothing is deleted. A missing file makes Files.size throw an IOException, which is
	 * logged. In every case the path is set to null afterwards.
	 */
	@Override
	public void dispose() {

		try {

			long fileSize = -1;

			if (m_StrOutputFilePath != null) {

				Path path = Paths.get(m_StrOutputFilePath);
				fileSize = Files.size(path);

			}

			// remove an output file that received no messages
			if (0 == fileSize) {

				File file = new File(m_StrOutputFilePath);

				if (file.exists()) {
					file.delete();
				}
			}

		} catch (IOException e) {
			e.printStackTrace();
			LogFile.writeMsg(this.getClass().getName() + PdfBatesNum$BelvoNiaFactory.decryptString("") + PdfBatesNum$BelvoNiaFactory.decryptString("") + PdfBatesNum$BelvoNiaFactory.decryptString("") + e.getMessage());
		}

		m_StrOutputFilePath = null;
	}

	@Override
	public void createOutputFile(String StrOutputFilePath) {

	}

	public void getExistingStorage(String StrOutputFilePath) {

	}

	/**
	 * Clearing the reference makes the next addItem run createMBOXFile again, which picks a new
	 * numbered name if the old file exists.
	 */
	@Override
	public void RaiseOnFileNameChanged(ExportFileInfo objItemInfo) {

		try {
			m_ObjMBOXWriter = null;
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(this.getClass().getName() + IReaderFactory$StopWatch.decryptString("") + IReaderFactory$StopWatch.decryptString("") + IReaderFactory$StopWatch.decryptString("") + e.getMessage());
		}
	}

	@Override
	public void RaiseOnExportFailure(ItemInfo objItemInfo) {

	}

	@Override
	public void RaiseOnExportDriveFull() {

	}

	@Override
	public void RaiseOnExportSuccess(ItemInfo objItemInfo) {

	}

	@Override
	public boolean AddItem(Folder folder, CreateParams objCreateParams) {
		return false;
	}

	@Override
	public void Release() {

	}

	@Override
	public boolean AddFolder(Folder folder) {
		return false;
	}

	@Override
	public boolean AddFolderItems(Folder folder, CreateParam[] items) {
		return false;
	}

	@Override
	public boolean AddFolderItems(Folder folder, GenericMessageItem[] objGenericMessageItemArray) {
		return false;
	}

	/**
	 * Casts to MailMessage, so a null argument fails at getSubject and the exception is caught and
	 * logged. The file is opened on demand before each write.
	 */
	public void addItem(Object objMailMessage) {

		MailMessage mailMessage = null;
		try {
			mailMessage = (MailMessage) objMailMessage;

			// An empty subject sets the static CommonParam.m_StrSubjectName, which every user of
			// CommonParam shares.
			if (mailMessage.getSubject().equals("")) {
				CommonParam.m_StrSubjectName = PdfBatesNum$BelvoNiaFactory.decryptString("");
			}
			createMBOXFile();

			if (m_ObjMBOXWriter != null && mailMessage != null) {
				m_ObjMBOXWriter.writeMessage(mailMessage);
				m_objEventObject.setStatus(StatusEventObject.Status.Found);
				m_ObjEventListener.eventRaised(m_objEventObject);
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(this.getClass().getName() + PdfBatesNum$BelvoNiaFactory.decryptString("") + PdfBatesNum$BelvoNiaFactory.decryptString("") + PdfBatesNum$BelvoNiaFactory.decryptString("") + e.getMessage());
		} finally {
			mailMessage = null;
		}

	}

	/**
	 * Builds an export file name from the subject, using a placeholder when it is empty, shortened
	 * by splitlongSubjectPath. It adds the sender address, with a placeholder when there is no
	 * From and one substring replaced, and the mail date, all passed through
	 * getEMLPathFromNamingConvension. If that returns an empty string, the shortened subject is
	 * used, and in demo mode a prefix is added. On an exception it returns whatever was built so
	 * far, possibly null.
	 */
	private String getSubjectName(MailMessage mailMessage) {
		String strLogPrefix = WriterXMLParser$WriterXMLParser.decrypt("");
		String strLogContext = WriterXMLParser$WriterXMLParser.decrypt("");
		String m_strSubject = null;
		String m_StrSubjectName = null;
		String m_strFromAddressName = null;
		String p_StrOriginalFileName = null;

		try {

			if (mailMessage.getSubject().equals("")) {
				m_strSubject = WriterXMLParser$WriterXMLParser.decrypt("");

			} else {

				m_strSubject = mailMessage.getSubject();
			}
			m_StrSubjectName = splitlongSubjectPath(m_strSubject);
			if (mailMessage.getFrom() == null) {
				m_strFromAddressName = WriterXMLParser$WriterXMLParser.decrypt("");

			} else {

				m_strFromAddressName = mailMessage.getFrom().getAddress();
			}

			if (m_strFromAddressName.contains(WriterXMLParser$WriterXMLParser.decrypt(""))) {
				m_strFromAddressName = m_strFromAddressName.replace(WriterXMLParser$WriterXMLParser.decrypt(""), WriterXMLParser$WriterXMLParser.decrypt(""));
			}

			p_StrOriginalFileName = getEMLPathFromNamingConvension(m_StrSubjectName, m_strFromAddressName, mailMessage.getDate());

			if (p_StrOriginalFileName.equals("")) {

				p_StrOriginalFileName = m_StrSubjectName;

			}

			if (CommonParam.m_StrIsDemoVersion.equals(WriterXMLParser$WriterXMLParser.decrypt(""))) {

				p_StrOriginalFileName = WriterXMLParser$WriterXMLParser.decrypt("") + p_StrOriginalFileName;

			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + WriterXMLParser$WriterXMLParser.decrypt("") + strLogContext + WriterXMLParser$WriterXMLParser.decrypt("") + e.getMessage());
		} finally {
			m_strSubject = null;
			m_StrSubjectName = null;
			m_strFromAddressName = null;

		}
		return p_StrOriginalFileName;
	}

	/**
	 * Reads and may permanently rewrite the shared CommonParam.m_StrNamingConvension, so later
	 * calls see the rewritten convention. It returns an empty string when no token in the
	 * convention matches, and getSubjectName treats that as the fallback case.
	 */
	private String getEMLPathFromNamingConvension(String p_StrSubjectPath, String p_strFromFolderPath, Date date) {

		String strLogPrefix = Writer$AboutUS$StringCipher.transform("");
		String strLogContext = Writer$AboutUS$StringCipher.transform("");
		String p_StrOriginalFileName = "";
		String p_StrExistingDate = null;
		String p_StrExistingDatePattern = null;
		String p_StrDatePattern = null;
		SimpleDateFormat objdateFormat = null;

		try {

			if (CommonParam.m_StrNamingConvension.contains(Writer$AboutUS$StringCipher.transform(""))) {

				if (CommonParam.m_StrNamingConvension.contains(Writer$AboutUS$StringCipher.transform(""))) {

					CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(Writer$AboutUS$StringCipher.transform(""), Writer$AboutUS$StringCipher.transform(""));

				}

				if (CommonParam.m_StrNamingConvension.contains(Writer$AboutUS$StringCipher.transform(""))) {

					CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(Writer$AboutUS$StringCipher.transform(""), Writer$AboutUS$StringCipher.transform(""));

				}

				// The pattern is the text between two marker strings. The +1 skips exactly one
				// character after the first marker.
				p_StrExistingDatePattern = CommonParam.m_StrNamingConvension.substring(CommonParam.m_StrNamingConvension.indexOf(Writer$AboutUS$StringCipher.transform("")) + 1,
						CommonParam.m_StrNamingConvension.indexOf(Writer$AboutUS$StringCipher.transform("")));

				// An invalid pattern throws IllegalArgumentException and a null date throws
				// NullPointerException. Both are caught, and the method returns the name built up
				// to that point.
				objdateFormat = new SimpleDateFormat(p_StrExistingDatePattern);
				p_StrDatePattern = objdateFormat.format(date);
				p_StrExistingDate = CommonParam.m_StrNamingConvension.replace(p_StrExistingDatePattern, p_StrDatePattern);

				p_StrOriginalFileName = p_StrOriginalFileName + p_StrExistingDate;

				if (p_StrOriginalFileName.contains(Writer$AboutUS$StringCipher.transform(""))) {

					p_StrOriginalFileName = p_StrOriginalFileName.replace(Writer$AboutUS$StringCipher.transform(""), "");
				}

				if (p_StrOriginalFileName.contains(Writer$AboutUS$StringCipher.transform(""))) {

					p_StrOriginalFileName = p_StrOriginalFileName.replace(Writer$AboutUS$StringCipher.transform(""), "");
				}

				p_StrExistingDate = null;
				p_StrExistingDatePattern = null;
				objdateFormat = null;
			}

			if (CommonParam.m_StrNamingConvension.contains(Writer$AboutUS$StringCipher.transform(""))) {
				p_StrOriginalFileName = p_StrOriginalFileName.replace(Writer$AboutUS$StringCipher.transform(""), p_strFromFolderPath);

			}

			if (CommonParam.m_StrNamingConvension.contains(Writer$AboutUS$StringCipher.transform(""))) {

				p_StrOriginalFileName = p_StrOriginalFileName.replace(Writer$AboutUS$StringCipher.transform(""), p_StrSubjectPath);
			}

			// When this token is present, the shared counter is incremented and replaces the whole
			// name, discarding the date, sender and subject added earlier.
			if (CommonParam.m_StrNamingConvension.contains(Writer$AboutUS$StringCipher.transform(""))) {

				CommonParam.m_intAutoIncrement = CommonParam.m_intAutoIncrement + 1;

				p_StrOriginalFileName = String.valueOf(CommonParam.m_intAutoIncrement);

			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + Writer$AboutUS$StringCipher.transform("") + strLogContext + Writer$AboutUS$StringCipher.transform("") + e.getMessage());
		}

		return p_StrOriginalFileName;
	}

	/**
	 * A subject of 180 bytes or more in the default charset is cut to its first 180 bytes, so 200
	 * bytes become 180, and the bytes are decoded with a named charset. A LongSubject event is
	 * raised while the shared CommonParam names hold the old and new values. A null argument
	 * throws, and the method returns null.
	 */
	private String splitlongSubjectPath(String p_StrOriginalFileName) {

		String strLogPrefix = Writer$AboutUS$StringCipher.transform("");
		String strLogContext = Writer$AboutUS$StringCipher.transform("");
		byte[] arrbytFilePath = null;
		String m_StrSubjectName = p_StrOriginalFileName;

		try {

			arrbytFilePath = p_StrOriginalFileName.getBytes();
			if (arrbytFilePath.length >= 180) {
				arrbytFilePath = Arrays.copyOfRange(arrbytFilePath, 0, 180);
				m_StrSubjectName = new String(arrbytFilePath, Writer$AboutUS$StringCipher.transform(""));
				CommonParam.m_StrOriginalFileName = p_StrOriginalFileName;
				CommonParam.m_StrChangeFileName = m_StrSubjectName;
				StatusEventObject objStatusEventObject = new StatusEventObject();
				objStatusEventObject.setStatus(StatusEventObject.Status.LongSubject);
				m_ObjEventListener.eventRaised(objStatusEventObject);
				CommonParam.m_StrOriginalFileName = null;
				CommonParam.m_StrChangeFileName = null;
			} else {
				m_StrSubjectName = p_StrOriginalFileName;

			}

			// replaceAll treats its first argument as a regular expression, unlike the literal
			// replace below it.
			m_StrSubjectName = m_StrSubjectName.replaceAll(Writer$AboutUS$StringCipher.transform(""), Writer$AboutUS$StringCipher.transform(""));

			if (m_StrSubjectName.contains(Writer$AboutUS$StringCipher.transform(""))) {

				m_StrSubjectName = m_StrSubjectName.replace(Writer$AboutUS$StringCipher.transform(""), Writer$AboutUS$StringCipher.transform(""));
			}

			if (m_StrSubjectName.endsWith(Writer$AboutUS$StringCipher.transform(""))) {

				// Removes a single trailing character only, so a name ending in two such
				// characters keeps one.
				m_StrSubjectName = m_StrSubjectName.substring(0, m_StrSubjectName.length() - 1);

			}

		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(strLogPrefix + Writer$AboutUS$StringCipher.transform("") + strLogContext + Writer$AboutUS$StringCipher.transform("") + e.getMessage());

		} finally {

			p_StrOriginalFileName = null;
			arrbytFilePath = null;

		}

		return m_StrSubjectName;

	}

	/**
	 * Not read or written by any other method in this class.
	 */
	public String getM_StrSubjectName() {
		return m_StrSubjectName;
	}

	public void setM_StrSubjectName(String m_StrSubjectName) {
		this.m_StrSubjectName = m_StrSubjectName;
	}

}
