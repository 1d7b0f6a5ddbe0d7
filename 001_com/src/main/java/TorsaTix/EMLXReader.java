/*
 * Scans EMLX message files, either one file or a directory tree, and hands each parsed message to
 * the event listener. A single file is loaded with EMLX load options. A directory source is walked
 * recursively; each matching file in every non-empty folder is loaded, enriched through
 * MailManipulator and one shared Chilkat object, and raised. One reused StatusEventObject carries
 * Start, Failed and Completed events, and failure details go into CommonParam fields.
 * CommonParam.isStopProcess is polled between steps to halt the scan.
 */
package TorsaTix;

import TorsaTix.StatusEventObject.Status;
import TorsaTix.TelroRen.Folder;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

public class EMLXReader implements IReader {

	private String m_strSourcePath = null;
	private String m_strDestinationPath = null;
	private IEventListener m_IEventListener = null;
	/**
	 * Shared by every status event this reader raises; listeners see the same instance with its
	 * status changed.
	 */
	private StatusEventObject m_objStatusEventObject = null;
	/**
	 * Built in scan() with the source directory first, then filled depth-first with non-empty
	 * subfolders, and set back to null when scan() returns.
	 */
	private ArrayList<String> m_selectFolderPathArrayList = null;
	

	public EMLXReader() {
		if (m_objStatusEventObject == null) {
			m_objStatusEventObject = new StatusEventObject();
		}
	}

	@Override
	public String getSource() {
		return m_strSourcePath;
	}

	@Override
	public void setSource(String sourcePath) throws FileNotFoundException {
		this.m_strSourcePath = sourcePath;
	}

	@Override
	public void setDestinationPath(String destinationPath) {
		this.m_strDestinationPath = destinationPath;
	}

	@Override
	public IEventListener getEventListener() {

		return m_IEventListener;
	}

	@Override
	public void setEventListener(IEventListener listener) {

		this.m_IEventListener = listener;

	}

	@Override
	public void scan() {

		File file = null;

		if (m_selectFolderPathArrayList == null)
			m_selectFolderPathArrayList = new ArrayList<String>();

		file = new File(getSource());

		if (!file.isDirectory()) {
			loadEMLX();
		} else {

			m_selectFolderPathArrayList.add(file.getAbsolutePath());
			loadDirectoryEMLX(file);

		}
		file = null;
		m_selectFolderPathArrayList = null;
	}

	/**
	 * Loads the one source file with default EMLX options, then raises it and Completed. A failure
	 * is only logged, so no status event follows it.
	 */
	private void loadEMLX() {

		com.aspose.email.EmlxLoadOptions objEmlxLoadOptions = null;
		com.aspose.email.MailMessage mailMessage = null;
		try {

			objEmlxLoadOptions = new com.aspose.email.EmlxLoadOptions();

			mailMessage = com.aspose.email.MailMessage.load(getSource(),
					objEmlxLoadOptions);

			m_IEventListener.eventRaised(mailMessage);

			m_objStatusEventObject.setStatus(Status.Completed);

			getEventListener().eventRaised(m_objStatusEventObject);

		} catch (Exception e) {

			Logger.LogFile.writeMsg(this.getClass().getName()
					+ PstFactoryStringDecoder.decryptString("")
					+ PstFactoryStringDecoder.decryptString("")
					+ PstFactoryStringDecoder.decryptString("")
					+ e.getMessage());
			e.printStackTrace();
		} finally {
			objEmlxLoadOptions = null;
		}

	}

	/**
	 * Raises Start, walks the tree, scans the collected folders, and raises Completed only if the
	 * scan was not stopped.
	 */
	private void loadDirectoryEMLX(File file) {

		try {
			/* set the event object variables */
			m_objStatusEventObject.setStatus(Status.Start);
			getEventListener().eventRaised(m_objStatusEventObject);
			
			readAllFolderFrom(file);

			if (m_selectFolderPathArrayList.size() > 0) {
				readAndScanDirectory1();
			}

			if (!(CommonParam.isStopProcess)) {
				m_objStatusEventObject.setStatus(Status.Completed);
				getEventListener().eventRaised(m_objStatusEventObject);
			}

		} catch (Exception e) {
			/*
			 * report it to log file which is logging the current event&
			 * exception
			 */
			Logger.LogFile.writeMsg(this.getClass().getName()
					+ AboutUsStringDecoder.transform("")
					+ AboutUsStringDecoder.transform("")
					+ AboutUsStringDecoder.transform("")
					+ e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * For each matching file in each collected folder, this method raises the pending Folder event
	 * and checks the demo limit. It then loads the message with EMLX options, enriches its
	 * attachments and body through Chilkat, and raises it.
	 */
	private void readAndScanDirectory1() {

		com.aspose.email.MailMessage mailMessage = null;
		com.aspose.email.EmlxLoadOptions objEmlxLoadOptions = null;
		Folder folder = null;
		com.chilkatsoft.CkEmail chilkat_objEmailDate = null;
		MailManipulator objMailManipulator = null;
		try {
			objMailManipulator = new MailManipulator();
			chilkat_objEmailDate = new com.chilkatsoft.CkEmail();

			if (CommonParam.isStopProcess) {
				return;
			}

			folder = null;
			for (String strFilePath : m_selectFolderPathArrayList) {

				if (CommonParam.isStopProcess) {
					return;
				}

				if (folder == null) {
					folder = new Folder();
				}

				/* list the files of this folder */
				File[] listFile = new File(strFilePath).listFiles();

				for (File file : listFile) {
					if (CommonParam.isStopProcess) {
						break;
					}

					if (FilenameUtils.getExtension(file.getAbsolutePath())
							.toLowerCase()
							.equals(XmlParserStringDecoder.decrypt(""))) {

						if (folder != null) {
							/* raise folder event */
							getEventListener().eventRaised(folder);
						}

						folder = null;

						if (objMailManipulator.checkDemoVersion()) {

							// The demo count covers the whole scan, so once it reaches the limit
							// every later folder breaks here too.
							if (CommonParam.m_intDemoScanFileCount >= Integer
									.parseInt(CommonParam.m_StrDemoVersionLimit)) {
								break;
							}

						}

						try {

							if (CommonParam.isStopProcess) {
								break;
							}

							if (objMailManipulator.getFileSize(file)) {

								CommonParam.m_currentReadFilePath = file
										.getAbsolutePath();

								// A new options object is built for each file; enabling
								// PreserveEmbeddedMessageFormat asks Aspose to keep attached
								// messages in their own format.
								objEmlxLoadOptions = new com.aspose.email.EmlxLoadOptions();
								objEmlxLoadOptions.setPreserveEmbeddedMessageFormat(true);

								mailMessage = com.aspose.email.MailMessage
										.load(file.getAbsolutePath(),
												objEmlxLoadOptions);

								mailMessage = objMailManipulator
										.getAllAttachmentUsingChilkat(
												mailMessage,
												file.getAbsolutePath(),
												chilkat_objEmailDate);

								mailMessage = objMailManipulator
										.getBodyUsingChilkat(mailMessage,
												file.getAbsolutePath(),
												chilkat_objEmailDate);

								/* raise message event */
								getEventListener().eventRaised(mailMessage);

								// Incremented only after the message is raised, so the demo limit
								// counts delivered messages only.
								CommonParam.m_intDemoScanFileCount++;

								// Clearing the reference after the raise means a later file whose
								// load throws is reported with no subject from this message.
								mailMessage = null;

								if (CommonParam.isStopProcess) {
									break;
								}
							} else {

								// Files failing the size check raise Failed with a fixed reason
								// and subject text.
								CommonParam.f_StrMailFailureReason = XmlParserStringDecoder
										.decrypt("");
								CommonParam.m_StrSubjectName = XmlParserStringDecoder
										.decrypt("");
								m_objStatusEventObject
										.setStatus(Status.Failed);

								getEventListener().eventRaised(
										m_objStatusEventObject);

							}
						} catch (Exception e) {
							// failed() reports the subject of whatever message the variable holds;
							// that is this file's message when loading succeeded but an enrichment
							// step threw.
							failed(mailMessage, e);
						}
					}

					// The stop flag is also checked after every file, matching or not.
					if (CommonParam.isStopProcess) {
						break;
					}
				}

				folder = null;

			}
		} catch (Exception e) {
			Logger.LogFile.writeMsg(this.getClass().getName()
					+ XmlParserStringDecoder.decrypt("")
					+ XmlParserStringDecoder.decrypt("")
					+ XmlParserStringDecoder.decrypt("")
					+ e.getMessage());
			e.printStackTrace();
		} finally {
			folder = null;
			if (chilkat_objEmailDate != null) {
				chilkat_objEmailDate = null;
			}
			if (objMailManipulator != null) {
				objMailManipulator=null;
			}
			if (mailMessage != null) {
				mailMessage.dispose();
			}
			if (objEmlxLoadOptions != null) {
				objEmlxLoadOptions = null;
			}
		}
	}

	/**
	 * Appends each subdirectory that has at least one entry, then recurses into it before moving
	 * to the next sibling. For root/a/b and root/c the list grows a, a/b, c, in listFiles order;
	 * empty directories are skipped.
	 */
	private void readAllFolderFrom(File dir) {
		File[] subdirs = null;
		try {

			subdirs = dir.listFiles();
			if (!CommonParam.isStopProcess) {
				for (File f : subdirs) {
					if (!CommonParam.isStopProcess) {
						if (f.isDirectory()) {
							if (f.list().length > 0) {
								m_selectFolderPathArrayList.add(f
										.getAbsolutePath());
								readAllFolderFrom(f);
								
							}
						}
					} else {
						break;
					}
				}
			}

		} catch (Exception e) {
			Logger.LogFile.writeMsg(this.getClass().getName()
					+ XmlParserStringDecoder.decrypt("")
					+ XmlParserStringDecoder.decrypt("")
					+ XmlParserStringDecoder.decrypt("")
					+ e.getMessage());
			e.printStackTrace();
		} finally {
			subdirs = null;
		}
	}

	/**
	 * Logs the error, stores the subject (or fixed text) and the exception message on CommonParam,
	 * and raises the shared status object as Failed.
	 */
	private void failed(com.aspose.email.MailMessage mailMessage, Exception e) {

		Logger.LogFile.writeMsg(this.getClass().getName()
				+ PstFactoryStringDecoder.decryptString("")
				+ PstFactoryStringDecoder.decryptString("")
				+ PstFactoryStringDecoder.decryptString("")
				+ e.getMessage());

		if (mailMessage != null)
			CommonParam.m_StrSubjectName = mailMessage.getSubject();
		else
			CommonParam.m_StrSubjectName = PstFactoryStringDecoder
					.decryptString("");

		CommonParam.f_StrMailFailureReason = e.getMessage();

		m_objStatusEventObject.setStatus(Status.Failed);

		getEventListener().eventRaised(m_objStatusEventObject);

	}

	@Override
	public void dispose() {

	}

	@Override
	public void setReaderParam(Object param) {

	}

}
