/*
 * Reads email message files, either one file or a whole directory tree, and hands each parsed
 * message to the registered event listener. scan() picks the path. A plain file is loaded directly
 * with Aspose.Email. A directory is walked recursively to collect every non-empty subfolder; then
 * each matching file in those folders is loaded, enriched through MailManipulator and one shared
 * Chilkat email object, and raised. Progress is reported through one reused StatusEventObject, and
 * failure details go into static CommonParam fields. The static CommonParam.isStopProcess flag is
 * polled throughout, so a scan can halt between files.
 */
package TorsaTix;

import TorsaTix.StatusEventObject.Status;
import TorsaTix.TelroRen.Folder;

import com.aspose.email.system.exceptions.IOException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.ArrayList;

import org.apache.commons.io.FilenameUtils;

public class EMLReader implements IReader {

	private String m_strSourcePath = null;
	private String m_strDestinationPath = null;
	private IEventListener m_IEventListener = null;
	/**
	 * One status object is created per reader and reused for every Start, Failed and Completed
	 * event, so listeners receive the same instance each time with only its status changed.
	 */
	private StatusEventObject m_objStatusEventObject = null;
	/**
	 * Folders to scan, in order. It is created at the start of scan(), filled with the source
	 * directory first and then each non-empty subfolder in depth-first order, and reset to null
	 * when scan() ends.
	 */
	private ArrayList<String> m_selectFolderPathArrayList = null;

	public EMLReader() {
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

		try {

			if (m_selectFolderPathArrayList == null)
				m_selectFolderPathArrayList = new ArrayList<String>();

			file = new File(getSource());

			// Anything that is not a directory, including a path that does not exist, takes the
			// single-file path.
			if (!file.isDirectory()) {
				loadEML();
			} else {

				// The root is added before the walk, so files directly inside the chosen directory
				// are scanned before those of any subfolder.
				m_selectFolderPathArrayList.add(file.getAbsolutePath());
				loadDirectoryEML(file);

			}
		} catch (Exception e) {
			/*
			 * report it to log file which is logging the current event&
			 * exception
			 */
			Logger.LogFile.writeMsg(this.getClass().getName()
					+ XmlParserStringDecoder.decrypt("")
					+ XmlParserStringDecoder.decrypt("")
					+ XmlParserStringDecoder.decrypt("")
					+ e.getMessage());
			e.printStackTrace();
		} finally {
			file = null;
			// Clearing the list here means a later scan() builds a fresh list instead of repeating
			// the folders of this one.
			m_selectFolderPathArrayList = null;
		}
	}

	/**
	 * Raises Start, fills the folder list, scans the files, and raises Completed only if the scan
	 * was not stopped; a stopped scan therefore ends without a Completed event.
	 */
	private void loadDirectoryEML(File file) {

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
	 * Loops over the collected folders and the files in each. For every file whose lower-cased
	 * extension matches, it raises the pending Folder event, applies the demo limit, loads and
	 * enriches the message, then raises it. One MailManipulator and one Chilkat object serve all
	 * files.
	 */
	private void readAndScanDirectory1() {

		com.aspose.email.MailMessage mailMessage = null;
		Folder folder;

		MailManipulator objMailManipulator = null;

		com.chilkatsoft.CkEmail chilkat_objEmailDate = null;

		try {

			if (CommonParam.isStopProcess) {
				return;
			}

			objMailManipulator = new MailManipulator();
			chilkat_objEmailDate = new com.chilkatsoft.CkEmail();

			folder = null;

			for (String strFilePath : m_selectFolderPathArrayList) {

				if (CommonParam.isStopProcess) {
					return;
				}

				// A Folder is created at the start of each folder and cleared after that folder's
				// first matching file, so a folder with no matching file raises no Folder event.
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
							.equals(AboutUsStringDecoder.transform(""))) {

						if (folder != null) {
							/* raise folder event */
							getEventListener().eventRaised(folder);
						}

						folder = null;

						// The demo count runs across the whole scan and is never reset. With a
						// limit of 25 and 25 files already raised, this folder's loop breaks
						// before loading, and every later folder breaks the same way after raising
						// its Folder event.
						if (objMailManipulator.checkDemoVersion()) {

							if (CommonParam.m_intDemoScanFileCount >= Integer
									.parseInt(CommonParam.m_StrDemoVersionLimit)) {
								break;
							}

						}

						try {

							if (CommonParam.isStopProcess) {
								break;
							}

							// Only files that pass the MailManipulator size check are loaded; the
							// rest raise Failed, with a fixed reason and subject set on
							// CommonParam.
							if (objMailManipulator.getFileSize(file)) {

								// Set before loading, so the shared field already names this file
								// if loading or enrichment throws.
								CommonParam.m_currentReadFilePath = file
										.getAbsolutePath();

								mailMessage = com.aspose.email.MailMessage
										.load(file.getAbsolutePath());

								// The loaded message goes through the attachment step and then the
								// body step; each step returns the message to use next, and that
								// result replaces the reference.
								mailMessage=objMailManipulator
										.getAllAttachmentUsingChilkat(
												mailMessage,
												file.getAbsolutePath(),
												chilkat_objEmailDate);

								mailMessage = objMailManipulator
										.getBodyUsingChilkat(mailMessage,
												file.getAbsolutePath(),
												chilkat_objEmailDate);

								getEventListener().eventRaised(mailMessage);

								// Incremented only after a message is raised, so failed or skipped
								// files do not count toward the demo limit.
								CommonParam.m_intDemoScanFileCount++;

								if (CommonParam.isStopProcess) {
									break;
								}
							} else {

								if (!(CommonParam.isStopProcess)) {

									CommonParam.f_StrMailFailureReason = AboutUsStringDecoder
											.transform("");
									CommonParam.m_StrSubjectName = AboutUsStringDecoder
											.transform("");
									m_objStatusEventObject
											.setStatus(Status.Failed);

									getEventListener().eventRaised(
											m_objStatusEventObject);
								}

							}
						} catch (Exception e) {
							// A failure on one file is reported, and the loop continues with the
							// next file.
							failed(mailMessage, e);
						} finally {
							// Disposing here releases each message whether it was raised or
							// failed. Setting the reference to null stops the outer finally from
							// disposing the same message again.
							if (mailMessage != null) {
								mailMessage.dispose();
								mailMessage = null;
							}
						}
					}

				}

				folder = null;

				System.gc();

			}
		} catch (Exception e) {
			Logger.LogFile.writeMsg(this.getClass().getName()
					+ AboutUsStringDecoder.transform("")
					+ AboutUsStringDecoder.transform("")
					+ AboutUsStringDecoder.transform("")
					+ e.getMessage());
			e.printStackTrace();
		} finally {
			folder = null;
			if (mailMessage != null) {
				mailMessage.dispose();
				mailMessage = null;
			}
			if (chilkat_objEmailDate != null) {
				chilkat_objEmailDate = null;
			}
			if (objMailManipulator != null) {
				objMailManipulator = null;
			}
		}
	}

	/**
	 * Reports a failure for one file: logs it, stores the message subject (or fixed text when
	 * nothing was loaded) and the exception text on CommonParam, then raises the shared status
	 * object as Failed.
	 */
	private void failed(com.aspose.email.MailMessage mailMessage, Exception e) {

		Logger.LogFile.writeMsg(this.getClass().getName()
				+ XmlParserStringDecoder.decrypt("")
				+ XmlParserStringDecoder.decrypt("")
				+ XmlParserStringDecoder.decrypt("")
				+ e.getMessage());

		// The message is null here when load itself threw, because the previous file's message was
		// already disposed and cleared.
		if (mailMessage != null)
			CommonParam.m_StrSubjectName = mailMessage.getSubject();
		else
			CommonParam.m_StrSubjectName = XmlParserStringDecoder
					.decrypt("");

		CommonParam.f_StrMailFailureReason = e.getMessage();

		m_objStatusEventObject.setStatus(Status.Failed);

		m_IEventListener.eventRaised(m_objStatusEventObject);

	}

	/**
	 * Depth-first walk that appends each subdirectory with at least one entry and then descends
	 * into it; empty directories are neither added nor entered. For root/a/b and root/c the list
	 * grows a, a/b, c, in the order listFiles returns them.
	 */
	private void readAllFolderFrom(File dir) {
		File[] subdirs = null;
		try {

			if (!CommonParam.isStopProcess) {

				subdirs = dir.listFiles();

				for (File f : subdirs) {
					if (!CommonParam.isStopProcess) {
						if (f.isDirectory()) {

							if (f.list().length > 0) {
								if (!CommonParam.isStopProcess) {
									m_selectFolderPathArrayList.add(f
											.getAbsolutePath());
									readAllFolderFrom(f);
								} else {
									break;
								}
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

	@Override
	public void dispose() {

	}

	/**
	 * Loads the source file as is, with no extension filter, demo limit or Chilkat enrichment,
	 * then raises the message and Completed. A load failure is only logged, so no status event
	 * follows it.
	 */
	private void loadEML() {

		com.aspose.email.MailMessage mailMessage = null;

		try {

			mailMessage = com.aspose.email.MailMessage.load(getSource());

			m_IEventListener.eventRaised(mailMessage);

			m_objStatusEventObject.setStatus(Status.Completed);

			m_IEventListener.eventRaised(m_objStatusEventObject);

		} catch (Exception e) {

			Logger.LogFile.writeMsg(this.getClass().getName()
					+ PstFactoryStringDecoder.decryptString("")
					+ PstFactoryStringDecoder.decryptString("")
					+ PstFactoryStringDecoder.decryptString("")
					+ e.getMessage());
			e.printStackTrace();
		}

	}

	/**
	 * Reads a whole text file line by line and appends a fixed separator after every line,
	 * including the last. The reader is closed in finally even when reading throws.
	 */
	String readEmlxFile(String filePath) throws IOException,
			java.io.IOException {
		BufferedReader br = new BufferedReader(new FileReader(filePath));
		try {
			StringBuilder sb = new StringBuilder();
			String line = br.readLine();
			while (line != null) {
				sb.append(line);
				sb.append(StopWatchStringDecoder.decode(""));
				line = br.readLine();
			}
			return sb.toString();
		} finally {
			br.close();
		}
	}

	@Override
	public void setDestinationPath(String destinationPath) {

		this.m_strDestinationPath = destinationPath;

	}

	@Override
	public void setReaderParam(Object param) {

	}

}
