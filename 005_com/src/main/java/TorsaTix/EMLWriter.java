/*
 * Saves mail items as individual EML files with the Aspose.Email MailMessage API, naming each file
 * from the mail's subject, sender, date and a counter according to
 * CommonParam.m_StrNamingConvension. The add entry point saves the MailMessage carried by a Mail
 * event object into the destination root; AddItem loads an intermediate EML named in CreateParams,
 * adjusts it, deletes the intermediate file and saves into a per-folder directory when
 * CommonParam.m_boolIsFolderHierarchyCheck is set. A file name passes through getSubjectName,
 * splitlongSubjectPath, getEMLPathFromNamingConvension and finally getEMLFilePath, which adds a
 * counter until the path is unused. Outcomes go to the IEventListener as StatusEventObject
 * statuses (Found, Full, Failed, LongPath), and much of the state, such as the subject, failure
 * reason, mail size and counters, is shared through static CommonParam fields, so calls are not
 * independent of each other.
 */
package TorsaTix;

import CDT_MailExaminerCommon.CreateParam;

import Logger.LogFile;

import TelroRen.Folder;
import TelroRen.FolderType;
import TelroRen.GenericMessageItem;
import TelroRen.Mail;

import com.aspose.email.Attachment;
import com.aspose.email.AttachmentCollection;
import com.aspose.email.MailAddress;
import com.aspose.email.MailMessage;
import com.aspose.email.MailPriority;
import com.aspose.email.MapiMessage;
import com.aspose.email.SaveOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Hashtable;

public class EMLWriter implements IWriter {

	/**
	 * Root under which every output path is built and whose drive checkDiskSpaceAvailable
	 * measures; setOutputFilePath changes it for later calls only.
	 */
	private String m_StrDestinationPath = null;
	/**
	 * Receives every status report; it is dereferenced without a null check, so setEventListener
	 * must be called before add, AddItem or AddFolder.
	 */
	private IEventListener m_eventListener = null;
	/**
	 * Holds the derived file name only for the duration of one add or AddItem call; both finally
	 * blocks set it back to null.
	 */
	private String m_StrSubjectName = null;
	/**
	 * Per-folder counters used by the four-argument getEMLPathFromNamingConvension, keyed by the
	 * source folder path (folder.m_folderPath) or by one fixed key while m_boolIsCDTPLFolder is
	 * set; createDestinationPathFromFolderName resets a key to 0 when it creates that folder.
	 */
	private Hashtable<String, Integer> m_hstAutoIncrementHashTable = null;
	/**
	 * One status object reused for every report: setStatus is called and then the same instance is
	 * passed to eventRaised, so its status changes with each later report.
	 */
	StatusEventObject m_ObjEventObject = null;
	/**
	 * Set by splitlongSubjectPath when the destination path ends with a particular suffix, read by
	 * the four-argument getEMLPathFromNamingConvension to switch to the shared counter key, and
	 * cleared by the four-argument getSubjectName after each name, so it affects exactly one file
	 * name.
	 */
	private boolean m_boolIsCDTPLFolder = false;

	public IEventListener get_eventListener() {
		return m_eventListener;
	}

	public void setEventListener(IEventListener eventListener) {
		this.m_eventListener = eventListener;
	}

	public String getOutputFilePath() {
		return m_StrDestinationPath;
	}

	public void setOutputFilePath(String outputFilePath) {
		m_StrDestinationPath = outputFilePath;
	}

	/**
	 * The field initialisers have just set both fields to null, so these checks always create a
	 * fresh counter table and a fresh status object for each writer.
	 */
	public EMLWriter(String StrDestinationPath) {
		m_StrDestinationPath = StrDestinationPath;
		if (m_hstAutoIncrementHashTable == null) {
			m_hstAutoIncrementHashTable = new Hashtable<String, Integer>();
		}
		if (m_ObjEventObject == null) {
			m_ObjEventObject = new StatusEventObject();
		}
	}

	/**
	 * Casts the event object to Mail and saves the MailMessage returned by getExtraMailProperties
	 * as an EML; the name uses the date in CommonParam.m_dtMailDate, not a date read from the
	 * message. Returns true only after the save and the Found report have both completed.
	 */
	@Override
	public boolean add(IEventObject eventObject) {
		boolean isSuccess = false;
		com.aspose.email.MailMessage objMailMessage = null;
		String strFilePath = null;
		com.aspose.email.MapiMessage objMapiMessage = null;
		try {
			objMailMessage = (com.aspose.email.MailMessage) ((Mail) eventObject).getExtraMailProperties();
			String subject = getSubjectName(objMailMessage, CommonParam.m_dtMailDate, m_StrDestinationPath);
			m_StrSubjectName = subject;
			strFilePath = getEMLFilePath(m_StrDestinationPath, subject);
			objMailMessage.save(strFilePath, SaveOptions.getDefaultEml());
			// Raised with the bare Status value here, whereas AddItem reports through
			// m_ObjEventObject.
			m_eventListener.eventRaised(StatusEventObject.Status.Found);
			return true;
		} catch (Exception ex) {
			if (checkDiskSpaceAvailable()) {
				File fileObj = new File(strFilePath);
				if (fileObj.exists()) {
					m_eventListener.eventRaised(StatusEventObject.Status.Found);
					m_eventListener.eventRaised(StatusEventObject.Status.Full);
				} else {
					m_eventListener.eventRaised(StatusEventObject.Status.Full);
					failed(ex);
				}
				fileObj = null;
				return isSuccess;
			} else {
				failed(ex);
				return isSuccess;
			}
		} catch (OutOfMemoryError error) {
			CommonParam.f_StrMailFailureReason = error.getMessage();
			m_eventListener.eventRaised(StatusEventObject.Status.Failed);
			return isSuccess;
		} finally {
			if (objMailMessage != null) {
				objMailMessage.dispose();
				objMailMessage = null;
			}
			if (objMapiMessage != null) {
				objMapiMessage.dispose();
				objMapiMessage = null;
			}
			objMailMessage = null;
			objMapiMessage = null;
			m_StrSubjectName = null;
			CommonParam.m_StrSubjectName = null;
			objMailMessage = null;
			objMapiMessage = null;
		}

	}

	/**
	 * Empty: the writer holds no open resource between calls, because each message is disposed in
	 * the finally block of its own call.
	 */
	@Override
	public void dispose() {
	}

	/**
	 * The reason is stored before Failed is raised so that the listener can read
	 * CommonParam.f_StrMailFailureReason while handling the event; getMessage may be null.
	 */
	private void failed(Exception ex) {
		CommonParam.f_StrMailFailureReason = ex.getMessage();
		m_ObjEventObject.setStatus(StatusEventObject.Status.Failed);
		m_eventListener.eventRaised(m_ObjEventObject);
	}

	/**
	 * Reloads the message from objMail.m_strEMLFilePath and overlays Mail fields on it. If that
	 * load throws, the catch returns the message that was passed in, unchanged.
	 */
	private MailMessage setMailMessagePropertyUsingTelroRen(MailMessage objMailMessage, Mail objMail) {
		MailMessage objMMResult = objMailMessage;
		String strStackTrace = CommonParam$AboutUS$3.w("");
		try {

			objMMResult = MailMessage.load(objMail.m_strEMLFilePath);
			// The three setDate calls run in order, so the last non-null value among CreationTime,
			// SentOn and LastModificationTime wins; with SentOn and LastModificationTime both set,
			// the date becomes LastModificationTime.
			if (objMail.CreationTime != null) {
				objMMResult.setDate(objMail.CreationTime);
			}
			if (objMail.SentOn != null) {
				objMMResult.setDate(objMail.SentOn);
			}
			if (objMail.LastModificationTime != null) {
				objMMResult.setDate(objMail.LastModificationTime);
			}
			// A sender is set only when SentOnBehalfOfEmailAddress is non-empty, and it is
			// SenderEmailAddress that is used. The one-argument MailAddress constructor is chosen
			// when the address contains a particular string, and the two-argument form with true
			// is chosen otherwise.
			try {
				if (objMail.SentOnBehalfOfEmailAddress != null && !objMail.SentOnBehalfOfEmailAddress.isEmpty()) {
					if (objMail.SenderEmailAddress != null && !objMail.SenderEmailAddress.isEmpty()) {
						if (objMail.SenderEmailAddress.contains(CommonParam$AboutUS$3.w(""))) {
							objMMResult.setSender(new MailAddress(objMail.SenderEmailAddress));
						} else {
							objMMResult.setSender(new MailAddress(objMail.SenderEmailAddress, true));
						}
					}
				}
			} catch (Exception ex) {
				MailAddress objSenderEmailAddress = null;
				try {
					objSenderEmailAddress = new MailAddress(CommonParam$AboutUS$3.w(""));
					objMMResult.setSender(objSenderEmailAddress);
					objMMResult.setFrom(objSenderEmailAddress);
				} catch (Exception ex1) {
					ex1.printStackTrace();
				}
			}

			// 0, 1 and 2 map to Low, Normal and High, and any other non-negative value maps to
			// Normal; for example 5 gives Normal, while -1 skips the switch and keeps the priority
			// from the loaded file.
			if (objMail.Importance >= 0) {
				switch (objMail.Importance) {
				case 0:
					objMMResult.setPriority(MailPriority.Low);
					break;
				case 1:
					objMMResult.setPriority(MailPriority.Normal);
					break;
				case 2:
					objMMResult.setPriority(MailPriority.High);
					break;
				default:
					objMMResult.setPriority(MailPriority.Normal);
					break;
				}
			}
			// Plain and HTML bodies are each replaced only when the Mail field is non-empty, so an
			// empty field keeps the loaded content.
			if (objMail.Body != null && !objMail.Body.isEmpty()) {
				objMMResult.setBody(objMail.Body);
			}
			if (objMail.HTMLBody != null && !objMail.HTMLBody.isEmpty()) {
				objMMResult.setHtmlBody(objMail.HTMLBody);
			}
			return objMMResult;

		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder().append(this.getClass().toString()).append(CommonParam$AboutUS$3.w(""))
					.append(strStackTrace).append(CommonParam$AboutUS$3.w("")).append(ex.getMessage()).toString());
			ex.printStackTrace();
			return objMMResult;
		}
	}

	/**
	 * Replaces the message's Bcc list with the addresses in objMail.BCC. Existing entries are
	 * cleared only when BCC is non-empty, so a null or empty BCC leaves the list as loaded.
	 */
	private MailMessage setBCc(MailMessage objMailMessage, Mail objMail) {
		String[] strBCC = null;
		String strStackTrace = IReader$CSVParams.R("");
		try {
			try {
				if (objMail.BCC != null) {
					if (!objMail.BCC.isEmpty()) {
						if (objMailMessage.getBcc() != null && objMailMessage.getBcc().size() > 0) {
							objMailMessage.getBcc().clear();
						}
						// The string is split on the first of two delimiters it contains, checked
						// in the order written. Exceptions are swallowed by the inner catch, so
						// addresses added before a failing one stay and the rest are dropped.
						if (objMail.BCC.contains(IReader$CSVParams.R(""))
								|| objMail.BCC.contains(IReader$CSVParams.R(""))) {
							try {
								if (objMail.BCC.contains(IReader$CSVParams.R(""))) {
									strBCC = objMail.BCC.split(IReader$CSVParams.R(""));
								} else if (objMail.BCC.contains(IReader$CSVParams.R(""))) {
									strBCC = objMail.BCC.split(IReader$CSVParams.R(""));
								}
								// Empty pieces, for example between two adjacent delimiters, are
								// skipped; both branches add the piece unchanged.
								for (String strMail : strBCC) {
									if (strMail != null && !strMail.isEmpty()) {
										if (strMail.contains(IReader$CSVParams.R(""))
												&& !strMail.contains(IReader$CSVParams.R(""))) {
											objMailMessage.getBcc().add(strMail);
										} else {
											objMailMessage.getBcc().add(strMail);
										}
									}
								}
							} catch (Exception ex) {
							}
						} else {
							// Without either delimiter the whole BCC string is added as a single
							// address.
							if (objMail.BCC.contains(IReader$CSVParams.R(""))
									&& !objMail.BCC.contains(IReader$CSVParams.R(""))) {
								objMailMessage.getBcc().add(objMail.BCC);
							} else {
								objMailMessage.getBcc().add(objMail.BCC);
							}
						}
					}
				}
			} catch (Exception ex) {
			}
		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder().append(this.getClass().toString()).append(IReader$CSVParams.R(""))
					.append(strStackTrace).append(IReader$CSVParams.R("")).append(ex.getMessage()).toString());
			ex.printStackTrace();
		} finally {
			strBCC = null;
		}
		return objMailMessage;
	}

	/**
	 * Same scheme as setBCc, applied to the Cc list: clear only when objMail.CC is non-empty,
	 * split on the first delimiter found, add each non-empty piece, or add the whole string when
	 * there is no delimiter.
	 */
	private MailMessage setCc(MailMessage objMailMessage, Mail objMail) {
		String strStackTrace = CommonParam$Security.n("");
		String[] strCC = null;
		try {
			try {
				if (objMail.CC != null) {
					if (!objMail.CC.isEmpty()) {
						if (objMailMessage.getCC() != null && objMailMessage.getCC().size() > 0) {
							objMailMessage.getCC().clear();
						}

						try {
							if (objMail.CC.contains(CommonParam$Security.n(""))
									|| objMail.CC.contains(CommonParam$Security.n(""))) {
								if (objMail.CC.contains(CommonParam$Security.n(""))) {
									strCC = objMail.CC.split(CommonParam$Security.n(""));
								} else if (objMail.CC.contains(CommonParam$Security.n(""))) {
									strCC = objMail.CC.split(CommonParam$Security.n(""));
								}

								for (String strcc : strCC) {
									try {
										if (strcc != null && !strcc.isEmpty()) {
											if (strcc.contains(CommonParam$Security.n(""))
													&& !strcc.contains(CommonParam$Security.n(""))) {
												objMailMessage.getCC().add(strcc);
											} else {
												objMailMessage.getCC().add(strcc);
											}
										}
									} catch (Exception ex) {
										// After a failed add, the same string is tried twice more,
										// each attempt in its own catch, so one entry that cannot
										// be added does not stop the loop over the remaining
										// entries.
										try {
											objMailMessage.getCC().add(strcc);
										} catch (Exception e) {
											e.printStackTrace();
										}
										try {
											objMailMessage.getCC().add(strcc);
										} catch (Exception ex2) {
											ex2.printStackTrace();
										}

									}
								}
							} else {
								if (objMail.CC.contains(CommonParam$Security.n(""))
										&& !objMail.CC.contains(CommonParam$Security.n(""))) {
									objMailMessage.getCC().add(objMail.CC);
								} else {
									objMailMessage.getCC().add(objMail.CC);
								}
							}
						} catch (Exception ex1) {
						}
					}
				}
			} catch (Exception ex) {
			}
		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder().append(this.getClass().toString()).append(CommonParam$Security.n(""))
					.append(strStackTrace).append(CommonParam$Security.n("")).append(ex.getMessage()).toString());
			ex.printStackTrace();
		}
		return objMailMessage;
	}

	/**
	 * Fills the To list from objMail.To; only when To is null or empty does it fall back to
	 * objMail.ReplyTo, and that fills the reply-to list, not To.
	 */
	private MailMessage setTo(MailMessage objMailMessage, Mail objMail) {
		String strStackTrace = CommonParam$Security.n("");
		String[] strTo = null;
		try {

			if (objMail.To != null && !objMail.To.isEmpty()) {

				if (objMail.To.contains(CommonParam$Security.n(""))) {
					// Rewrites objMail.To in place, so the caller's Mail object keeps the stripped
					// value after this call.
					objMail.To = objMail.To.replace(CommonParam$Security.n(""), "");
				}
				if (objMailMessage.getTo() != null) {
					if (objMailMessage.getTo().size() > 0) {
						objMailMessage.getTo().clear();
					}
				}

				if (objMail.To.contains(CommonParam$Security.n("")) || objMail.To.contains(CommonParam$Security.n(""))) {
					if (objMail.To.contains(CommonParam$Security.n(""))) {
						strTo = objMail.To.split(CommonParam$Security.n(""));
					} else if (objMail.To.contains(CommonParam$Security.n(""))) {
						strTo = objMail.To.split(CommonParam$Security.n(""));
					}

					// Each piece is added as it stands, whichever branch is taken; a failed add is
					// retried twice, each retry with its own catch.
					for (String strto : strTo) {
						try {
							if (!strto.contains(CommonParam$Security.n(""))
									&& strto.contains(CommonParam$Security.n(""))) {
								objMailMessage.getTo().add(strto);
							} else {
								objMailMessage.getTo().add(strto);
							}
						} catch (Exception ex) {
							try {
								objMailMessage.getTo().add(strto);
							} catch (Exception e) {
								e.printStackTrace();
							}
							try {
								objMailMessage.getTo().add(strto);
							} catch (Exception ex2) {
								ex2.printStackTrace();
							}

						}
					}

				} else {
					// No delimiter: the whole To string is added as one recipient.
					if (objMail.To.contains(CommonParam$Security.n(""))
							&& objMail.To.contains(CommonParam$Security.n(""))) {
						objMailMessage.getTo().add(objMail.To);
					} else {
						objMailMessage.getTo().add(objMail.To);
					}
				}

			} else if (objMail.ReplyTo != null) {
				if (!objMail.ReplyTo.isEmpty()) {

					if (objMail.ReplyTo.contains(CommonParam$Security.n(""))
							|| objMail.ReplyTo.contains(CommonParam$Security.n(""))) {
						if (objMail.ReplyTo.contains(CommonParam$Security.n(""))) {
							strTo = objMail.ReplyTo.split(CommonParam$Security.n(""));
						} else if (objMail.ReplyTo.contains(CommonParam$Security.n(""))) {
							strTo = objMail.ReplyTo.split(CommonParam$Security.n(""));
						}

						// Only this delimited path clears the existing reply-to list; the
						// single-value path further down appends to whatever the loaded message
						// already holds.
						if (objMail.ReplyTo != null && !objMail.ReplyTo.isEmpty()) {

							if (objMailMessage.getReplyToList().size() > 0) {
								objMailMessage.getReplyToList().clear();
							}
						}
						for (String strReplyTo : strTo) {
							try {
								if (strReplyTo != null && !strReplyTo.isEmpty()) {
									// An entry that becomes empty once a particular string is
									// removed from it, such as an entry made only of that string,
									// is skipped entirely.
									if (!strReplyTo.replace(CommonParam$Security.n(""), "").isEmpty()) {
										if (!strReplyTo.contains(CommonParam$Security.n(""))
												&& (strReplyTo.replace(CommonParam$Security.n(""), "") != CommonParam$Security
														.n("")
														|| strReplyTo.replace(CommonParam$Security.n(""), "") != CommonParam$Security
																.n(""))) {
											objMailMessage.getReplyToList().add(strReplyTo);
										} else {
											objMailMessage.getReplyToList().add(strReplyTo);
										}
									}
								}
							} catch (Exception ex) {
								// If adding an entry throws, it is added once more without any
								// checks; a second failure leaves this loop and reaches the outer
								// catch.
								objMailMessage.getReplyToList().add(strReplyTo);
							}
						}
					} else {
						if (objMail.ReplyTo.contains(CommonParam$Security.n(""))) {
							objMailMessage.getReplyToList().add(objMail.ReplyTo);
						} else {
							objMailMessage.getReplyToList().add(objMail.ReplyTo);
						}

					}
				}
			}

		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder().append(this.getClass().toString()).append(CommonParam$Security.n(""))
					.append(strStackTrace).append(CommonParam$Security.n("")).append(ex.getMessage()).toString());
			ex.printStackTrace();
		}
		return objMailMessage;
	}

	// Returns true when the destination drive has no room left for the current mail.
	private boolean checkDiskSpaceAvailable() {
		String strStackTrace = CommonParam$Security.n("");
		String strLogDetail = CommonParam$Security.n("");
		// Starts as full, so an exception from getUsableSpace is also reported as full.
		// getUsableSpace returns 0 for a path that does not exist, which counts as full as well.
		boolean isDiskFull = true;
		File f = null;
		long DrivefreeSpace = 0L;
		try {

			f = new File(m_StrDestinationPath);
			DrivefreeSpace = f.getUsableSpace();
			if (DrivefreeSpace == 0) {
				isDiskFull = true;
			} else {
				// Compared with CommonParam.m_LongMailSize, which AddItem sets from the
				// intermediate file length; with 5000 bytes free and an 8000-byte mail the result
				// is true (full). add does not set this size, so there it holds the last value
				// stored.
				if (DrivefreeSpace >= CommonParam.m_LongMailSize) {
					isDiskFull = false; // enough space for the mail
				} else {
					isDiskFull = true; // not enough space left
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(new StringBuilder().append(strStackTrace).append(CommonParam$Security.n(""))
					.append(strLogDetail).append(CommonParam$Security.n("")).append(ex.getMessage()).toString());
		} finally {
			f = null;
			DrivefreeSpace = 0L;
		}
		return isDiskFull;
	}

	/**
	 * Returns an absolute path under destinationPath built from the subject and a fixed suffix, or
	 * null if building it throws. The first counter tried is 1.
	 */
	private String getEMLFilePath(String destinationPath, String Subject) {
		File f = null;
		String strFilePath = null;
		String strStackTrace = IReader$CSVParams.R("");
		String strLogDetail = IReader$CSVParams.R("");
		String strFullpath = null;
		int filenameCounter = 1;
		try {
			f = new File((new StringBuilder()).append(destinationPath).append(IReader$CSVParams.R("")).append(Subject)
					.append(IReader$CSVParams.R("")).toString());
			if (f.exists()) {
				// append a running number until the file name is free
				while (f.exists()) {
					File fObj = null;
					strFullpath = (new StringBuilder()).append(destinationPath).append(IReader$CSVParams.R(""))
							.append(Subject).append(IReader$CSVParams.R("")).append(filenameCounter)
							.append(IReader$CSVParams.R("")).append(IReader$CSVParams.R("")).toString();
					f = new File(strFullpath);
					filenameCounter++;
					fObj = null;
				}
				strFilePath = f.getAbsolutePath();
			} else {
				strFilePath = f.getAbsolutePath();
			}
			f = null;
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(new StringBuilder().append(strStackTrace).append(IReader$CSVParams.R(""))
					.append(strLogDetail).append(IReader$CSVParams.R("")).append(ex.getMessage()).toString());
		}
		return strFilePath;
	}

	/**
	 * Produces the file name for add. An empty subject is replaced by a fallback string, and a
	 * missing From by a fallback sender. If the convention yields an empty name, the cleaned
	 * subject is used instead, and a prefix is added when CommonParam.isDemoVersion matches a
	 * given value.
	 */
	private String getSubjectName(MailMessage objMailMessage, Date MailDate, String StrDestinationPath) {
		String strSubject = null;
		String strEmlPath = null;
		String strMailFrom = null;
		String strStackTrace = IReader$CSVParams.R("");
		String strLogDetail = IReader$CSVParams.R("");

		try {
			if (!objMailMessage.getSubject().equals("")) {
				strSubject = objMailMessage.getSubject();
			} else {
				strSubject = IReader$CSVParams.R("");
			}
			// The subject is published before splitlongSubjectPath shortens it, so a listener
			// reading CommonParam.m_StrSubjectName during a LongPath event sees the full subject.
			CommonParam.m_StrSubjectName = strSubject;

			strSubject = splitlongSubjectPath(strSubject, StrDestinationPath);
			if (objMailMessage.getFrom() == null) {
				strMailFrom = IReader$CSVParams.R("");
			} else {
				strMailFrom = objMailMessage.getFrom().getAddress();
			}

			// Part of the sender address is replaced before it can appear in a file name.
			if (strMailFrom.contains(IReader$CSVParams.R(""))) {
				strMailFrom = strMailFrom.replace(IReader$CSVParams.R(""), IReader$CSVParams.R(""));

			}

			// This overload uses the single global counter, never the per-folder table.
			strEmlPath = getEMLPathFromNamingConvension(strSubject, strMailFrom, MailDate);

			if (strEmlPath.equals("")) {
				strEmlPath = strSubject;
			}
			if (CommonParam.isDemoVersion.equals(IReader$CSVParams.R(""))) {
				strEmlPath = (new StringBuilder()).append(IReader$CSVParams.R("")).append(strEmlPath).toString();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(new StringBuilder().append(strStackTrace).append(IReader$CSVParams.R(""))
					.append(strLogDetail).append(IReader$CSVParams.R("")).append(ex.getMessage()).toString());
		}
		return strEmlPath;
	}

	/**
	 * Same steps as the three-argument form, except that it does not publish
	 * CommonParam.m_StrSubjectName itself (AddItem does that from the result) and it passes
	 * folderName through so that counters are kept per folder.
	 */
	private String getSubjectName(MailMessage objMailMessage, Date MailDate, String StrDestinationPath,
			String folderName) {
		String strSubject = null;
		String strEmlPath = null;
		String strMailFrom = null;
		String strStackTrace = CommonParam$AboutUS$3.w("");
		String strLogDetail = CommonParam$AboutUS$3.w("");

		try {
			if (!objMailMessage.getSubject().equals("")) {
				strSubject = objMailMessage.getSubject();
			} else {
				strSubject = CommonParam$AboutUS$3.w("");
			}
			strSubject = splitlongSubjectPath(strSubject, StrDestinationPath);
			if (objMailMessage.getFrom() == null) {
				strMailFrom = CommonParam$AboutUS$3.w("");
			} else {
				strMailFrom = objMailMessage.getFrom().getAddress();
			}

			if (strMailFrom.contains(CommonParam$AboutUS$3.w(""))) {
				strMailFrom = strMailFrom.replace(CommonParam$AboutUS$3.w(""), CommonParam$AboutUS$3.w(""));
			}

			strEmlPath = getEMLPathFromNamingConvension(strSubject, strMailFrom, MailDate, folderName);
			// Reset straight after use so that a LongPath switch set by splitlongSubjectPath for
			// this mail does not carry over to the next one.
			m_boolIsCDTPLFolder = false;
			if (strEmlPath.equals("")) {
				strEmlPath = strSubject;
			}
			if (CommonParam.isDemoVersion.equals(CommonParam$AboutUS$3.w(""))) {
				strEmlPath = (new StringBuilder()).append(CommonParam$AboutUS$3.w("")).append(strEmlPath).toString();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(new StringBuilder().append(strStackTrace).append(CommonParam$AboutUS$3.w(""))
					.append(strLogDetail).append(CommonParam$AboutUS$3.w("")).append(ex.getMessage()).toString());
		}
		return strEmlPath;
	}

	/**
	 * Builds a name from CommonParam.m_StrNamingConvension. The two replace steps below rewrite
	 * that shared static field itself, so the normalised convention persists for every later call
	 * and every other reader.
	 */
	private String getEMLPathFromNamingConvension(String Subject, String MailSender, Date MailDate) {

		String strStackTrace = CommonParam$AboutUS$3.w("");
		String strLogDetail = CommonParam$AboutUS$3.w("");
		String strEmlName = "";
		String strFormatInfo = null;
		String strMailDate = null;

		try {

			if (CommonParam.m_StrNamingConvension.contains(CommonParam$AboutUS$3.w(""))) {
				if (CommonParam.m_StrNamingConvension.contains(CommonParam$AboutUS$3.w(""))) {
					CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(CommonParam$AboutUS$3.w(""),
							CommonParam$AboutUS$3.w(""));
				}
				if (CommonParam.m_StrNamingConvension.contains(CommonParam$AboutUS$3.w(""))) {
					CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(CommonParam$AboutUS$3.w(""),
							CommonParam$AboutUS$3.w(""));
				}
				// the date pattern embedded in the naming convention is replaced by the formatted mail date
				strFormatInfo = CommonParam.m_StrNamingConvension.substring(
						CommonParam.m_StrNamingConvension.indexOf(CommonParam$AboutUS$3.w("")) + 1,
						CommonParam.m_StrNamingConvension.indexOf(CommonParam$AboutUS$3.w("")));
				SimpleDateFormat formatter = new SimpleDateFormat(strFormatInfo);
				strMailDate = formatter.format(MailDate);
				strEmlName = (new StringBuilder()).append(strEmlName)
						.append(CommonParam.m_StrNamingConvension.replace(strFormatInfo, strMailDate)).toString();

				if (strEmlName.contains(CommonParam$AboutUS$3.w(""))) {

					strEmlName = strEmlName.replace(CommonParam$AboutUS$3.w(""), "");

				}
				if (strEmlName.contains(CommonParam$AboutUS$3.w(""))) {

					strEmlName = strEmlName.replace(CommonParam$AboutUS$3.w(""), "");

				}

				formatter = null;
				strMailDate = null;
				strFormatInfo = null;
			}
			// strEmlName is filled only in the date branch above, so these sender and subject
			// replacements act on an empty string when the convention lacks the date marker.
			if (CommonParam.m_StrNamingConvension.contains(CommonParam$AboutUS$3.w(""))) {
				strEmlName = strEmlName.replace(CommonParam$AboutUS$3.w(""), MailSender);
			}

			if (CommonParam.m_StrNamingConvension.contains(CommonParam$AboutUS$3.w(""))) {

				strEmlName = strEmlName.replace(CommonParam$AboutUS$3.w(""), Subject);
			}

			// The counter replaces the whole name and discards any date, sender or subject already
			// in it; the static counter is shared by every writer, so with the counter at 4 the
			// name becomes 5.
			if (CommonParam.m_StrNamingConvension.contains(CommonParam$AboutUS$3.w(""))) {
				CommonParam.m_intAutoIncrement = CommonParam.m_intAutoIncrement + 1;
				strEmlName = String.valueOf(CommonParam.m_intAutoIncrement);
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(new StringBuilder().append(strStackTrace).append(CommonParam$AboutUS$3.w(""))
					.append(strLogDetail).append(CommonParam$AboutUS$3.w("")).append(ex.getMessage()).toString());
		}
		return strEmlName;
	}

	/**
	 * Same construction as the three-argument overload; the last parameter receives the source
	 * folder path from getSubjectName and only selects which counter is used.
	 */
	private String getEMLPathFromNamingConvension(String Subject, String MailSender, Date MailDate,
			String destinationPath) {

		String strStackTrace = CommonParam$AboutUS$3.w("");
		String strLogDetail = CommonParam$AboutUS$3.w("");
		String strEmlName = "";
		String strFormatInfo = null;
		String strMailDate = null;

		try {

			if (CommonParam.m_StrNamingConvension.contains(CommonParam$AboutUS$3.w(""))) {
				if (CommonParam.m_StrNamingConvension.contains(CommonParam$AboutUS$3.w(""))) {
					CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(CommonParam$AboutUS$3.w(""),
							CommonParam$AboutUS$3.w(""));
				}
				if (CommonParam.m_StrNamingConvension.contains(CommonParam$AboutUS$3.w(""))) {
					CommonParam.m_StrNamingConvension = CommonParam.m_StrNamingConvension.replace(CommonParam$AboutUS$3.w(""),
							CommonParam$AboutUS$3.w(""));
				}
				// the date pattern embedded in the naming convention is replaced by the formatted mail date
				strFormatInfo = CommonParam.m_StrNamingConvension.substring(
						CommonParam.m_StrNamingConvension.indexOf(CommonParam$AboutUS$3.w("")) + 1,
						CommonParam.m_StrNamingConvension.indexOf(CommonParam$AboutUS$3.w("")));
				SimpleDateFormat formatter = new SimpleDateFormat(strFormatInfo);
				strMailDate = formatter.format(MailDate);
				strEmlName = (new StringBuilder()).append(strEmlName)
						.append(CommonParam.m_StrNamingConvension.replace(strFormatInfo, strMailDate)).toString();

				if (strEmlName.contains(CommonParam$AboutUS$3.w(""))) {

					strEmlName = strEmlName.replace(CommonParam$AboutUS$3.w(""), "");

				}
				if (strEmlName.contains(CommonParam$AboutUS$3.w(""))) {

					strEmlName = strEmlName.replace(CommonParam$AboutUS$3.w(""), "");

				}
				formatter = null;
				strMailDate = null;
				strFormatInfo = null;
			}
			if (CommonParam.m_StrNamingConvension.contains(CommonParam$AboutUS$3.w(""))) {
				strEmlName = strEmlName.replace(CommonParam$AboutUS$3.w(""), MailSender);
			}

			if (CommonParam.m_StrNamingConvension.contains(CommonParam$AboutUS$3.w(""))) {

				strEmlName = strEmlName.replace(CommonParam$AboutUS$3.w(""), Subject);
			}

			if (CommonParam.m_StrNamingConvension.contains(CommonParam$AboutUS$3.w(""))) {

				// with a folder hierarchy each folder keeps its own counter
				if (CommonParam.m_boolIsFolderHierarchyCheck) {
					// Example: the first mail for a folder finds no key, stores 0 and gets name 1,
					// after which 1 is stored; the next mail gets 2. While m_boolIsCDTPLFolder is
					// set, all such mails share one fixed key and therefore one sequence.
					if (m_boolIsCDTPLFolder) {
						destinationPath = CommonParam$AboutUS$3.w("");
					}
					if (!m_hstAutoIncrementHashTable.containsKey(destinationPath)) {
						m_hstAutoIncrementHashTable.put(destinationPath, 0);
					}
					int incr = m_hstAutoIncrementHashTable.get(destinationPath) + 1;
					strEmlName = String.valueOf(incr);
					m_hstAutoIncrementHashTable.put(destinationPath, incr);
				} else {
					CommonParam.m_intAutoIncrement = CommonParam.m_intAutoIncrement + 1;
					strEmlName = String.valueOf(CommonParam.m_intAutoIncrement);
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(new StringBuilder().append(strStackTrace).append(CommonParam$AboutUS$3.w(""))
					.append(strLogDetail).append(CommonParam$AboutUS$3.w("")).append(ex.getMessage()).toString());
		}
		return strEmlName;
	}

	/**
	 * Returns the subject shortened and cleaned for use as a file name, and records original and
	 * changed paths in CommonParam for the LongPath listener.
	 */
	private String splitlongSubjectPath(String strSubject, String strDestinationPath)
	{
		String strStackTrace = CommonParam$AboutUS$3.w("");
		String strLogDetail = CommonParam$AboutUS$3.w("");
		String strDestPath = null;
		try {
			strDestPath = strDestinationPath;

			String strtempStr = null;

			// getBytes uses the platform default charset, so the limit counts bytes, not
			// characters: in an encoding where each character takes two bytes, a subject of 100
			// characters is already 200 bytes and gets cut.
			byte b[] = strSubject.getBytes(); // converting string
												// into bytes
			// subjects of 180 bytes or more are cut down and reported as a long path
			if (b.length >= 180) {
				byte r[] = Arrays.copyOfRange(b, 0, 180);

				strtempStr = new String(r, CommonParam$AboutUS$3.w(""));
				CommonParam.m_StrOriginalFileName = (new StringBuilder()).append(strDestPath)
						.append(CommonParam$AboutUS$3.w(""))
						.append(strSubject).toString();

				if (!CommonParam.m_StrOriginalFileName.endsWith(CommonParam$AboutUS$3.w(""))) {

					CommonParam.m_StrOriginalFileName = (new StringBuilder()).append(CommonParam.m_StrOriginalFileName)
							.append(CommonParam$AboutUS$3.w("")).toString();
				}
				strSubject = strtempStr;
				CommonParam.m_StrChangeFileName = (new StringBuilder()).append(
						strDestPath)
						.append(CommonParam$AboutUS$3.w("")).append(strSubject).toString();

				if (!CommonParam.m_StrChangeFileName.endsWith(CommonParam$AboutUS$3.w(""))) {

					CommonParam.m_StrChangeFileName = (new StringBuilder()).append(CommonParam.m_StrChangeFileName)
							.append(CommonParam$AboutUS$3.w("")).toString();
				}
				// Listeners must read CommonParam.m_StrOriginalFileName and m_StrChangeFileName
				// while handling this event, because both are cleared right after eventRaised
				// returns.
				m_ObjEventObject.setStatus(StatusEventObject.Status.LongPath);
				m_eventListener.eventRaised(m_ObjEventObject);
				r = null;
				CommonParam.m_StrOriginalFileName = null;
				CommonParam.m_StrChangeFileName = null;
			} else if (strDestPath.endsWith(CommonParam$AboutUS$3.w(""))) {
				CommonParam.m_StrOriginalFileName = (new StringBuilder())
						.append(CommonParam.m_StrOriginalFileName).append(CommonParam$AboutUS$3.w("")).append(strSubject)
						.toString();

				if (!CommonParam.m_StrOriginalFileName.endsWith(CommonParam$AboutUS$3.w(""))) {
					CommonParam.m_StrOriginalFileName = (new StringBuilder()).append(CommonParam.m_StrOriginalFileName)
							.append(CommonParam$AboutUS$3.w("")).toString();
				}

				CommonParam.m_StrChangeFileName = (new StringBuilder())
						.append(CommonParam.m_StrChangeFileName).append(CommonParam$AboutUS$3.w(""))
						.append(strSubject).toString();

				if (!CommonParam.m_StrChangeFileName.endsWith(CommonParam$AboutUS$3.w(""))) {

					CommonParam.m_StrChangeFileName = (new StringBuilder()).append(CommonParam.m_StrChangeFileName)
							.append(CommonParam$AboutUS$3.w("")).toString();
				}

				m_boolIsCDTPLFolder = true;
				m_ObjEventObject.setStatus(StatusEventObject.Status.LongPath);
				m_eventListener.eventRaised(m_ObjEventObject);

			}
			// replaceAll treats its first argument as a regular expression, while the replace
			// calls below match literal text.
			strSubject = strSubject.replaceAll(CommonParam$AboutUS$3.w(""), CommonParam$AboutUS$3.w(""));

			if (strSubject.contains(CommonParam$AboutUS$3.w(""))) {
				strSubject = strSubject.replace(CommonParam$AboutUS$3.w(""), CommonParam$AboutUS$3.w(""));
			}
			// Drops one trailing character when the subject ends with a particular string, so the
			// name does not end with it.
			if (strSubject.endsWith(CommonParam$AboutUS$3.w(""))) {
				strSubject = strSubject.substring(0, (strSubject.length() - 1));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(new StringBuilder().append(strStackTrace).append(CommonParam$AboutUS$3.w(""))
					.append(strLogDetail).append(CommonParam$AboutUS$3.w("")).append(ex.getMessage()).toString());
		} finally {
			strDestPath = null;
		}
		return strSubject;
	}

	/**
	 * Creates the output directory in advance only for NOTE folders and only when the hierarchy
	 * option is on. It returns true in every case, including after an exception.
	 */
	public boolean AddFolder(Folder folder) {
		boolean i_bSubFolder = true;
		try {
			if (folder.m_FolderType == FolderType.NOTE) {
				if (CommonParam.m_boolIsFolderHierarchyCheck) {
					createDestinationPathFromFolderName(m_StrDestinationPath, folder.m_folderPath);
				}
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return i_bSubFolder;
	}

	public boolean AddFolderItems(Folder folder, CreateParam[] createParamArray) {
		return false;
	}

	public boolean AddFolderItems(Folder folder, GenericMessageItem[] GenericMessageItemArray) {
		return false;
	}

	/**
	 * Runs the full export of one item: resolve the folder, load the intermediate EML, adjust it,
	 * remove the intermediate file, derive a free name and save. Returns true only after the save
	 * and the Found report.
	 */
	public boolean AddItem(Folder folder, CreateParams createParams) {
		boolean isSuccess = false;
		MailMessage objMailMessage = null;
		String strFilePath = null;
		String strFolderpath = null;
		MapiMessage m_objMapiMessage = null;
		File fileObj = null;
		try {
			if (CommonParam.m_boolIsFolderHierarchyCheck) {
				// With the hierarchy option, the path may be CommonParam.m_StrCDTPLFolderPath
				// instead, when the folder directory could not be created.
				strFolderpath = createDestinationPathFromFolderName(m_StrDestinationPath, folder.m_folderPath);
			} else {
				strFolderpath = m_StrDestinationPath;
			}
			objMailMessage = MailMessage.load(createParams.m_strEMLFilePath);
			// The intermediate file's last attachment is dropped if its name matches, then the
			// date from createParams overrides the loaded date.
			objMailMessage = replaceUnwantedProperty(objMailMessage);
			objMailMessage.setDate(createParams.mailDate);
			objMailMessage = setPriority(createParams.objGenericMsgItem, objMailMessage);

			File obj = new File(createParams.m_strEMLFilePath);
			// The size is recorded before deletion so that checkDiskSpaceAvailable in the catch
			// can compare free space against this mail.
			CommonParam.m_LongMailSize = obj.length();

			// The intermediate file is deleted before the save below, so from here on the
			// in-memory message is the only copy.
			if (obj.exists()) {
				obj.delete();
			}
			String subject = getSubjectName(objMailMessage, createParams.mailDate, strFolderpath,
					folder.m_folderPath);
			m_StrSubjectName = subject;
			CommonParam.m_StrSubjectName = m_StrSubjectName;
			strFilePath = getEMLFilePath(strFolderpath, subject);
			objMailMessage.save(strFilePath, SaveOptions.getDefaultEml());
			m_ObjEventObject.setStatus(StatusEventObject.Status.Found);
			m_eventListener.eventRaised(m_ObjEventObject);
			return true;
		} catch (Exception ex) {
			if (checkDiskSpaceAvailable()) {
				fileObj = new File(strFilePath);
				if (fileObj.exists()) {
					m_ObjEventObject.setStatus(StatusEventObject.Status.Found);
					m_eventListener.eventRaised(m_ObjEventObject);
					m_ObjEventObject.setStatus(StatusEventObject.Status.Full);
					m_eventListener.eventRaised(m_ObjEventObject);
				} else {
					m_ObjEventObject.setStatus(StatusEventObject.Status.Full);
					m_eventListener.eventRaised(m_ObjEventObject);
					failed(ex);
				}
				fileObj = null;
				return isSuccess;
			} else {
				failed(ex);
				return isSuccess;
			}
		} catch (OutOfMemoryError error) {
			CommonParam.f_StrMailFailureReason = error.getMessage();
			m_ObjEventObject.setStatus(StatusEventObject.Status.Failed);
			m_eventListener.eventRaised(m_ObjEventObject);
			return isSuccess;
		} finally {

			if (objMailMessage != null) {
				objMailMessage.dispose();
				objMailMessage = null;
			}
			if (m_objMapiMessage != null) {
				m_objMapiMessage.dispose();
				m_objMapiMessage = null;
			}

			fileObj = null;
			strFilePath = null;
			objMailMessage = null;
			m_StrSubjectName = null;
			CommonParam.m_StrSubjectName = null;
			objMailMessage = null;
		}

	}

	/**
	 * Looks only at the last attachment and removes it when its name both starts and ends with
	 * particular strings; with three attachments, only index 2 is examined. On an exception, the
	 * message is returned as it was.
	 */
	private MailMessage replaceUnwantedProperty(MailMessage objMailMessage) {
		String strFileName = null;
		int nAttachIdx = 0;
		AttachmentCollection attachCollection = null;
		try {
			try {
				attachCollection = objMailMessage.getAttachments();
				nAttachIdx = attachCollection.size();
				if (nAttachIdx >= 1) {
					Attachment mailAttachment = null;
					mailAttachment = attachCollection.get_Item(nAttachIdx - 1);
					strFileName = mailAttachment.getName();
					mailAttachment = null;
					if (strFileName.startsWith(ExportFileInfo$AboutUS$5.G("")) && strFileName
							.endsWith(ExportFileInfo$AboutUS$5.G(""))) {
						objMailMessage.getAttachments().removeAt(nAttachIdx - 1);
					}
				}
			} catch (Exception ex) {
				LogFile.writeMsg(new StringBuilder().append(this.getClass().getName())
						.append(ExportFileInfo$AboutUS$5.G("")).append(
								ExportFileInfo$AboutUS$5.G(""))
						.append(ExportFileInfo$AboutUS$5.G("")).append(ex.getMessage()).toString());
				ex.printStackTrace();
			}
		} finally {
			strFileName = null;
			attachCollection = null;
		}
		return objMailMessage;
	}

	/**
	 * Sets the message flags to -2L when the mail is unread, so read mails keep their flags, then
	 * applies the categories.
	 */
	private MapiMessage setMapiMessageProperties(Mail objMail, MapiMessage objMapiMessage) {
		try {
			if (objMail.UnRead) {
				objMapiMessage.setMessageFlags(-2L);
			}
			objMapiMessage = setCategory(objMail, objMapiMessage);
			objMail = null;
		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder().append(this.getClass().getName()).append(CommonParam$AboutUS$3.w(""))
					.append(CommonParam$AboutUS$3.w("")).append(CommonParam$AboutUS$3.w(""))
					.append(ex.getMessage()).toString());
			ex.printStackTrace();
		}
		return objMapiMessage;
	}

	/**
	 * The cast happens before the try, so an item that is not a Mail throws ClassCastException to
	 * the caller instead of being logged.
	 */
	private MapiMessage setMapiMessageProperties(GenericMessageItem item, MapiMessage objMapiMessage) {
		Mail objMail = (Mail) item;
		try {
			if (objMail.UnRead) {
				objMapiMessage.setMessageFlags(-2L);
			}
			objMapiMessage = setCategory(objMail, objMapiMessage);
			objMail = null;
		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder().append(this.getClass().getName()).append(ExportFileInfo$AboutUS$5.G(""))
					.append(ExportFileInfo$AboutUS$5.G("")).append(ExportFileInfo$AboutUS$5.G(""))
					.append(ex.getMessage()).toString());
			ex.printStackTrace();
		}
		return objMapiMessage;
	}

	/**
	 * Splits m_Categories on a delimiter and calls setCategories once per entry with a one-element
	 * array; for a value that splits into three entries, the last call passes only the third.
	 */
	private MapiMessage setCategory(Mail objMail, MapiMessage objMapiMessage) {
		try {
			if (objMail.m_Categories != null && !objMail.m_Categories.isEmpty()) {
				String[] categories = objMail.m_Categories.split(CommonParam$Security.n(""));
				for (String category : categories) {
					objMapiMessage.setCategories(new String[] { category });
				}
				return objMapiMessage;
			}
		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder().append(this.getClass().getName()).append(CommonParam$Security.n(""))
					.append(CommonParam$Security.n("")).append(CommonParam$Security.n(""))
					.append(ex.getMessage()).toString());
			ex.printStackTrace();
		}
		return objMapiMessage;
	}

	/**
	 * Maps Importance 0, 1 and 2 to Low, Normal and High; any other value leaves the loaded
	 * priority unchanged.
	 */
	private MailMessage setPriority(Mail objMail, MailMessage objMailMessage) {
		try {
			switch (objMail.Importance) {
			case 0:
				objMailMessage.setPriority(MailPriority.Low);
				break;
			case 1:
				objMailMessage.setPriority(MailPriority.Normal);
				break;
			case 2:

				objMailMessage.setPriority(MailPriority.High);
				break;
			default:
				break;
			}
		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder().append(this.getClass().getName()).append(CommonParam$AboutUS$3.w(""))
					.append(CommonParam$AboutUS$3.w("")).append(CommonParam$AboutUS$3.w(""))
					.append(ex.getMessage()).toString());
			ex.printStackTrace();
		}
		return objMailMessage;
	}

	/**
	 * The cast is outside the try, so in AddItem a non-Mail item raises ClassCastException, which
	 * AddItem handles as a failed export.
	 */
	private MailMessage setPriority(GenericMessageItem item, MailMessage objMailMessage) {
		Mail objMail = (Mail) item;
		try {
			switch (objMail.Importance) {
			case 0:
				objMailMessage.setPriority(MailPriority.Low);
				break;
			case 1:
				objMailMessage.setPriority(MailPriority.Normal);
				break;
			case 2:

				objMailMessage.setPriority(MailPriority.High);
				break;
			default:
				break;
			}
		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder().append(this.getClass().getName()).append(ExportFileInfo$AboutUS$5.G(""))
					.append(ExportFileInfo$AboutUS$5.G("")).append(ExportFileInfo$AboutUS$5.G(""))
					.append(ex.getMessage()).toString());
			ex.printStackTrace();
		}
		return objMailMessage;
	}

	/**
	 * Returns the absolute path of destination root plus folderName, creating it when absent. An
	 * existing directory is returned as is, and its counter is left untouched.
	 */
	private String createDestinationPathFromFolderName(String strDestinationPath, String folderName) {
		File f = null;
		try {
			f = new File((new StringBuilder()).append(strDestinationPath).append(CommonParam$AboutUS$3.w(""))
					.append(folderName).toString());

			if (!f.exists()) {
				// when the folder cannot be created, fall back to the CDTPL folder and report a long path
				if (!f.mkdirs()) {
					CommonParam.m_StrOriginalFileName = f.getAbsolutePath();
					f = null;
					f = new File(CommonParam.m_StrCDTPLFolderPath);
					if (!f.exists()) {
						f.mkdirs();

					}

					CommonParam.m_StrChangeFileName = f.getAbsolutePath();
					m_ObjEventObject.setStatus(StatusEventObject.Status.LongPath);
					m_eventListener.eventRaised(m_ObjEventObject);
				}
				// Runs whenever the folder did not exist, including after the fallback above, so
				// that folder's numbering restarts at 1.
				m_hstAutoIncrementHashTable.put(folderName, 0);

			}

		} catch (Exception ex) {
			LogFile.writeMsg(new StringBuilder().append(this.getClass().getName()).append(CommonParam$AboutUS$3.w(""))
					.append(CommonParam$AboutUS$3.w("")).append(ex.getMessage()).toString());
			ex.printStackTrace();
		}
		return f.getAbsolutePath();
	}

	/**
	 * Empty, like the other RaiseOn handlers below; this writer reports only through
	 * m_eventListener.
	 */
	@Override
	public void RaiseOnExportDriveFull() {
	}

	@Override
	public void RaiseOnExportFailure(ItemInfo obje) {
	}

	@Override
	public void RaiseOnExportSuccess(ItemInfo obje) {
	}

	@Override
	public void RaiseOnFileNameChanged(ExportFileInfo obje) {
	}

	/**
	 * Empty: there is nothing to release, because each call disposes its own message.
	 */
	@Override
	public void Release() {
	}
}
