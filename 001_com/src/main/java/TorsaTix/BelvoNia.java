/*
 * Writes mail, calendar and contact items into a PST personal storage file through Aspose.Email. A
 * caller sets the output path and calls createOutputFile, or uses the path constructor, to create
 * the store. Then it passes items to AddItem or addItem, and each one lands in a root subfolder
 * named by the last folder path recorded in m_StrPSTFolderName. Outcomes are reported to the
 * IEventListener through one reused StatusEventObject. The subject, failure reason and long-path
 * names travel in static CommonParam fields that are cleared right after each event, so the
 * listener must be set before any item is added and must read those fields during eventRaised.
 */
package TorsaTix;

import CDT_MailExaminerCommon.CreateParam;

import Logger.LogFile;

import TelroRen.Folder;
import TelroRen.GenericMessageItem;
import TelroRen.Mail;

import com.aspose.email.FolderInfo;
import com.aspose.email.MailAddress;
import com.aspose.email.MailAddressCollection;
import com.aspose.email.MapiConversionOptions;
import com.aspose.email.MapiMessage;
import com.aspose.email.PersonalStorage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.Properties;

import org.apache.commons.io.FilenameUtils;

public class BelvoNia implements IWriter {
	private String _outputFilePath = null;
	/**
	 * The open PST store. It stays null until createOutputPST or the path constructor creates it,
	 * and createOutputPST does nothing while it is non-null; RaiseOnFileNameChanged clears it so
	 * the next createOutputPST starts a new file.
	 */
	PersonalStorage f_ObjPersonalStorage;
	/**
	 * Display name of the root subfolder that createAsposeFolder finds or creates for each mail;
	 * set by AddFolder, AddItem and createOutputFile.
	 */
	String m_StrPSTFolderName = null;
	private IEventListener m_eventListener;
	Properties _properties = null;
	/**
	 * One event object shared by every status report, so each raise overwrites the status of the
	 * previous one.
	 */
	StatusEventObject f_objEventObject = null;
	MapiConversionOptions f_mapiConversionOption = null;
	/**
	 * Creates no store; the caller must still set the output path, the event listener and call
	 * createOutputFile before adding items.
	 */
	public BelvoNia() throws FileNotFoundException, IOException {
		m_eventListener = null;
		if (f_objEventObject == null) {
			f_objEventObject = new StatusEventObject();
		}
		if (f_mapiConversionOption == null) {
			f_mapiConversionOption = new MapiConversionOptions();
		}
	}

	/**
	 * The argument is not used; the path comes from getOutputFilePath(). When no file exists
	 * there, the current store is left as it was.
	 */
	public void getExistingStorage(String StrFilePath) {
		File FLExsting = new File(getOutputFilePath());
		if(FLExsting.exists())
		{
			f_ObjPersonalStorage=PersonalStorage.fromFile(getOutputFilePath(), true);
		}
	}

	
	
	
	/**
	 * Acts only while no store is open. The path passed in is first replaced by whatever
	 * checkLongFolderPath returns, which is the current output path, so setOutputFilePath must
	 * have been called beforehand.
	 */
	public void createOutputPST(String StrFilePath) throws Exception {
		File FLObj = null;
		if (f_ObjPersonalStorage == null) {
			StrFilePath=checkLongFolderPath(StrFilePath);
			 FLObj = new File(StrFilePath);
			 if (FLObj.exists()) {
				// The original path is kept so every candidate name is built from the untouched
				// base name with one counter, instead of stacking counters. If the names with
				// counters 1 and 2 already exist, the loop stops on counter 3 and i ends at 4.
				String StrTrueFileName = StrFilePath;
				int i = 1;
				// append a counter to the base name until the file name is free
				while (FLObj.exists()) {
					File FLReNameObj = null;
					String name = StrFilePath.substring(0, StrFilePath.lastIndexOf(AboutUsStringDecoder.transform("")));
					String extension = FilenameUtils.getExtension(StrFilePath);
					String onlyname = FilenameUtils.getBaseName(StrTrueFileName);
					StrFilePath = name + AboutUsStringDecoder.transform("") + onlyname + AboutUsStringDecoder.transform("") + i + AboutUsStringDecoder.transform("") + AboutUsStringDecoder.transform("") + extension;
				   FLObj = new File(StrFilePath);
					i++;
					FLReNameObj = null;
				}
				f_ObjPersonalStorage= createPSTFile(StrFilePath);				
			}else{
				f_ObjPersonalStorage= createPSTFile(StrFilePath);
			}
		}
	}

	/**
	 * Measures the output base name in bytes of the platform default charset. At 255 bytes or
	 * more, it keeps the first 250 bytes, rebuilds the path in the same directory and raises a
	 * LongPath event. For example, a 300-byte base name is cut to 250 bytes. It always returns the
	 * output path, shortened or not, whatever the argument holds.
	 */
	private String checkLongFolderPath(String m_StrOriginalFileName){		
		File FLObj = null;
		byte b[]=null;
		String StrFolderName=null;
		try{

			b=FilenameUtils.getBaseName(getOutputFilePath()).getBytes();
			if((b.length ) >=255){
				byte b1[] = Arrays.copyOfRange(b, 0, 250);
				StrFolderName = new String(b1, AboutUsStringDecoder.transform(""));
				CommonParam.m_StrOriginalFileName=m_StrOriginalFileName;
				CommonParam.m_StrChangeFileName = FilenameUtils.getFullPathNoEndSeparator(getOutputFilePath()) + AboutUsStringDecoder.transform("") + StrFolderName + AboutUsStringDecoder.transform("");
				StatusEventObject statusObj=new StatusEventObject();
				statusObj.setStatus(StatusEventObject.Status.LongPath);
				// With no listener set, this call throws; the catch below then logs it, and the
				// output path is left unshortened.
				get_eventListener().eventRaised(statusObj);
				setOutputFilePath(CommonParam.m_StrChangeFileName);
			}
		}catch(Exception ex){
			ex.printStackTrace();
			LogFile.writeMsg(getClass().getName() + AboutUsStringDecoder.transform("") + AboutUsStringDecoder.transform("") + AboutUsStringDecoder.transform("") + ex.getMessage());
		}finally{
			StrFolderName=null;
			b=null;
			FLObj=null;
			// Both CommonParam names are cleared on every path, so the listener has to copy them
			// while handling the LongPath event.
			CommonParam.m_StrOriginalFileName=null;
			CommonParam.m_StrChangeFileName=null;
		}
		return getOutputFilePath();
	}
	
	
	/**
	 * Creates the store at once at StrFilePath, or at the first free counter-suffixed name, and
	 * adds one root subfolder to it. Unlike createOutputPST, it skips the long-name check and
	 * leaves the output path unset. Errors are only logged, so the store can still be null after
	 * construction.
	 */
	public BelvoNia(String StrFilePath) throws IOException {
		File FLObj = null;
		String className=WriterXMLDecryptor.decrypt("");
		String methodName=WriterXMLDecryptor.decrypt("");
		try {
			if (f_objEventObject == null) {
				f_objEventObject = new StatusEventObject();
			}
			if (f_mapiConversionOption == null) {
				f_mapiConversionOption = new MapiConversionOptions();
			}
			if (f_ObjPersonalStorage == null) {
				FLObj = new File(StrFilePath);
				if (FLObj.exists()) {
					String StrTrueFileName = StrFilePath;
					int i = 1;
					while (FLObj.exists()) {
						File FLReNameObj = null;
						String name = StrFilePath.substring(0, StrFilePath.lastIndexOf(WriterXMLDecryptor.decrypt("")));
						String extension = FilenameUtils.getExtension(StrFilePath);
						String onlyname = FilenameUtils.getBaseName(StrTrueFileName);
						StrFilePath = name + WriterXMLDecryptor.decrypt("") + onlyname + WriterXMLDecryptor.decrypt("") + i + WriterXMLDecryptor.decrypt("") + WriterXMLDecryptor.decrypt("") + extension;
						FLObj = new File(StrFilePath);
						i++;
						FLReNameObj = null;
					}
					f_ObjPersonalStorage =createPSTFile(StrFilePath);
					// Both branches add the same subfolder right after creation, so it exists
					// before the first item is written.
					f_ObjPersonalStorage.getRootFolder().addSubFolder(WriterXMLDecryptor.decrypt(""));
				} else {
					f_ObjPersonalStorage =createPSTFile(StrFilePath);				
					f_ObjPersonalStorage.getRootFolder().addSubFolder(WriterXMLDecryptor.decrypt(""));
				}
				FLObj = null;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			LogFile.writeMsg(className+WriterXMLDecryptor.decrypt("")+methodName+WriterXMLDecryptor.decrypt("")+ex.getMessage());
		} finally {
			FLObj = null;
		}
	}

	public String getOutputFilePath() {
		return _outputFilePath;
	}

	public void setOutputFilePath(String outputFilePath) {
		_outputFilePath = outputFilePath;
	}

	/**
	 * Only records the name; the PST folder itself is created when the next mail is written. A
	 * null or empty path returns false and keeps the previous name.
	 */
	public boolean AddFolder(Folder folder) {
		if (folder == null || folder.m_folderPath == null || folder.m_folderPath.isEmpty())
			return false;
		this.m_StrPSTFolderName = folder.m_folderPath;
		return true;
	}

	/**
	 * The cast happens before the try, so an object that is not an Aspose MailMessage throws to
	 * the caller instead of being reported. Every other failure becomes a Failed or Full event
	 * through NormalFailure, or a Failed event through OutOfMemoryFailure.
	 */
	public void addItem(Object MailItem) {
		com.aspose.email.MailMessage MailMsg = null;
		MapiMessage objNativeMailMessage = null;
		FolderInfo fold = null;
		MailMsg = (com.aspose.email.MailMessage) MailItem;
			try {
			// A null subject throws here and is reported as an ordinary failure; an empty one is
			// stored as a replacement name for the listener.
			if (MailMsg.getSubject().equals("")) {
				CommonParam.m_StrSubjectName = WriterXMLDecryptor.decrypt("");
			} else {
				CommonParam.m_StrSubjectName = MailMsg.getSubject();
			}
			// Returns null when no store is open, and the addMessage call below then fails into
			// NormalFailure.
			fold = createAsposeFolder();
			if (MailMsg != null) {
				//Start aspose  init
				f_mapiConversionOption.setPreserveEmbeddedMessageFormat(true);
				f_mapiConversionOption.setPreserveOriginalAddresses(true);//To retain original E-mail address and Display name   
				objNativeMailMessage = MapiMessage.fromMailMessage(MailMsg, f_mapiConversionOption);
				// A message whose flags are exactly 1 keeps 1; any other flag value is replaced by
				// -2 before the message is stored.
				if(objNativeMailMessage.getFlags() == 1)
					objNativeMailMessage.setMessageFlags(1);
				else
					objNativeMailMessage.setMessageFlags(-2);
				

				//Ends aspose init
			
			}

			if (objNativeMailMessage != null) {
				fold.addMessage(objNativeMailMessage);
				f_objEventObject.setStatus(StatusEventObject.Status.Found);				
				// The listener must be set: a null listener makes this throw, and NormalFailure's
				// own raise then fails as well and is only printed.
				m_eventListener.eventRaised(f_objEventObject);
			}
		} catch (Exception e) {
			NormalFailure(getClass().getName(), WriterXMLDecryptor.decrypt(""), e);
		}catch (OutOfMemoryError e) {
			OutOfMemoryFailure(getClass().getName(), WriterXMLDecryptor.decrypt(""), e);
		} finally 
		{
			MailMsg = null;
			fold = null;
			if (objNativeMailMessage != null) 
			{
				// The converted message is released whether or not it was added.
				objNativeMailMessage.dispose();
				objNativeMailMessage = null;
			}
		}

	}
	
	

	/**
	 * When a store is open, it replaces the given folder with a fixed root subfolder before
	 * adding, and clears the shared subject afterwards.
	 */
	private void addMessages(MapiMessage objNativeMailMessage, FolderInfo fold) {
		try {
			if (f_ObjPersonalStorage != null) {
				fold = f_ObjPersonalStorage.getRootFolder().getSubFolder(PdfBatesNumDecryptor.decryptString(""));
			}
			if (objNativeMailMessage != null) {
				fold.addMessage(objNativeMailMessage);
				f_objEventObject.setStatus(StatusEventObject.Status.Found);
				m_eventListener.eventRaised(f_objEventObject);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			CommonParam.m_StrSubjectName=null;
		}
	}

	 

	/**
	 * Records the error text as the failure reason, raises Failed and logs it. The shared subject
	 * is cleared last, so the listener sees it during the event.
	 */
	private void OutOfMemoryFailure(String className, String methodName, OutOfMemoryError e)
	{
		try
		{
			CommonParam.f_StrMailFailureReason = e.getMessage();
			f_objEventObject.setStatus(StatusEventObject.Status.Failed);
			m_eventListener.eventRaised(f_objEventObject);
			LogFile.writeMsg(className + AboutUsStringDecoder.transform("") + methodName + AboutUsStringDecoder.transform("") + e.getMessage());
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}finally{
			CommonParam.m_StrSubjectName=null;
		}
	}
	
	
	/**
	 * Raises Full when checkDiskSpaceAvailable reports no space, otherwise Failed with the
	 * exception message as the reason, using a replacement text when there is none. Both paths
	 * log, and the subject is cleared afterwards.
	 */
	private void NormalFailure(String className, String methodName, Exception e)
	{
		try
		{
			if (! checkDiskSpaceAvailable()) 
			{
				f_objEventObject.setStatus(StatusEventObject.Status.Full);
				m_eventListener.eventRaised(f_objEventObject);
			} 
			else 
			{
				f_objEventObject.setStatus(StatusEventObject.Status.Failed);
				if ((e != null) && e.getMessage() != null) {
					CommonParam.f_StrMailFailureReason = e.getMessage();
				} else {
					CommonParam.f_StrMailFailureReason = WriterXMLDecryptor.decrypt("");
				}
				m_eventListener.eventRaised(f_objEventObject);
			}
			LogFile.writeMsg(className +WriterXMLDecryptor.decrypt("") + methodName + WriterXMLDecryptor.decrypt("") + e.getMessage());
		}catch(Exception ex)
		{
			ex.printStackTrace();
		}finally{
			CommonParam.m_StrSubjectName=null;
		}
	}

	
	
	
		
	/**
	 * Reloads the message from the item's EML file, so the MailMsg argument is returned unchanged
	 * only if that load throws. Each date field that is present overwrites the last, so
	 * LastModificationTime beats SentOn, which beats CreationTime. Importance 0, 1 and 2 map to
	 * Low, Normal and High, any other non-negative value maps to Normal, and a negative value
	 * leaves the priority alone. Non-empty Body and HTMLBody replace the loaded bodies.
	 */
	private com.aspose.email.MailMessage setMailMessagePropertyUsingTelroRen(com.aspose.email.MailMessage MailMsg, Mail outlookMessage) {
		String methodName=StopWatchDecoder.decodeString("");
		try {
			
			MailMsg = com.aspose.email.MailMessage.load(outlookMessage.m_strEMLFilePath);

			if (outlookMessage.CreationTime != null) {
				MailMsg.setDate(outlookMessage.CreationTime);
			}

			if (outlookMessage.SentOn != null) {
				MailMsg.setDate(outlookMessage.SentOn);
			}

			if (outlookMessage.LastModificationTime != null) {
				MailMsg.setDate(outlookMessage.LastModificationTime);
			}

			try {
				// The sender is replaced only when both the on-behalf and the sender address are
				// non-empty; if building the address throws, a fixed address is set as both sender
				// and From.
				if ((outlookMessage.SentOnBehalfOfEmailAddress != null) && (! outlookMessage.SentOnBehalfOfEmailAddress.isEmpty()) && (outlookMessage.SenderEmailAddress != null) && (! outlookMessage.SenderEmailAddress.isEmpty())) {
					if (outlookMessage.SenderEmailAddress.contains(StopWatchDecoder.decodeString(""))) {
						MailMsg.setSender(new com.aspose.email.MailAddress(outlookMessage.SenderEmailAddress));
					} else {
						MailMsg.setSender(new com.aspose.email.MailAddress(outlookMessage.SenderEmailAddress, true));
					}
				}
			} catch (Exception exc) {
				try {
					com.aspose.email.MailAddress addr = new com.aspose.email.MailAddress(StopWatchDecoder.decodeString(""));
					MailMsg.setSender(addr);
					MailMsg.setFrom(addr);
					addr = null;
				} catch (Exception err) {
					err.printStackTrace();
				}
			}

			if (outlookMessage.Importance >= 0) {
				switch (outlookMessage.Importance) {
				case 0:
					MailMsg.setPriority(com.aspose.email.MailPriority.Low);
					break;
				case 1:
					MailMsg.setPriority(com.aspose.email.MailPriority.Normal);
					break;
				case 2:
					MailMsg.setPriority(com.aspose.email.MailPriority.High);
					break;
				default:
					MailMsg.setPriority(com.aspose.email.MailPriority.Normal);
				}

			}

			if ((outlookMessage.Body != null) && (! outlookMessage.Body.isEmpty())) {
				MailMsg.setBody(outlookMessage.Body);
			}
			if ((outlookMessage.HTMLBody != null) && (! outlookMessage.HTMLBody.isEmpty())) {
				MailMsg.setHtmlBody(outlookMessage.HTMLBody);
			}
		
		} catch (Exception e) {
			LogFile.writeMsg(getClass().toString() + StopWatchDecoder.decodeString("") + methodName + StopWatchDecoder.decodeString("") + e.getMessage());
			e.printStackTrace();
		}
		return MailMsg;
	}

	/**
	 * A non-empty BCC string first empties the message's BCC list. If neither of the two tested
	 * substrings occurs, the whole string is added as one entry; otherwise it is split on the
	 * pattern of the first matching branch and each non-empty piece is added. Within each case
	 * both inner branches add the same value. All errors here are swallowed silently.
	 */
	private com.aspose.email.MailMessage setBCc(com.aspose.email.MailMessage MailMsg, Mail outlookMailItem) {
		String className=PdfBatesNumDecryptor.decryptString("");
		String[] strRecipList=null;
		try {
			try {
				if ((outlookMailItem.BCC != null) && (! outlookMailItem.BCC.isEmpty())) {
					if ((MailMsg.getBcc() != null) && (MailMsg.getBcc().size() > 0)) {
						MailMsg.getBcc().clear();
					}
					if ((! outlookMailItem.BCC.contains(PdfBatesNumDecryptor.decryptString(""))) && (! outlookMailItem.BCC.contains(PdfBatesNumDecryptor.decryptString("")))) {
						if ((outlookMailItem.BCC.contains(PdfBatesNumDecryptor.decryptString(""))) && (! outlookMailItem.BCC.contains(PdfBatesNumDecryptor.decryptString("")))) {
							MailMsg.getBcc().add(outlookMailItem.BCC);
						} else {
							MailMsg.getBcc().add(outlookMailItem.BCC);
						}
					} else {
						try {
							if (outlookMailItem.BCC.contains(PdfBatesNumDecryptor.decryptString(""))) {
								strRecipList = outlookMailItem.BCC.split(PdfBatesNumDecryptor.decryptString(""));
							} else if (outlookMailItem.BCC.contains(PdfBatesNumDecryptor.decryptString(""))) {
								strRecipList = outlookMailItem.BCC.split(PdfBatesNumDecryptor.decryptString(""));
							}
							// If neither split condition matched, strRecipList is still null here,
							// and the loop's exception is swallowed by the empty catch below.
							for (String recip : strRecipList) {
								if ((recip != null) && (! recip.isEmpty())) {
									if ((recip.contains(PdfBatesNumDecryptor.decryptString(""))) && (! recip.contains(PdfBatesNumDecryptor.decryptString("")))) {
										MailMsg.getBcc().add(recip);
									} else {
										MailMsg.getBcc().add(recip);
									}
								}
							}
						} catch (Exception exception1) {
						}
					}
					strRecipList=null;
				}
			} catch (Exception ignored) {
			}
		} catch (Exception e) {
			LogFile.writeMsg(getClass().toString() + PdfBatesNumDecryptor.decryptString("") + className + PdfBatesNumDecryptor.decryptString("") + e.getMessage());
			e.printStackTrace();
		} finally {
			strRecipList=null;
		}
		return MailMsg;
	}

	/**
	 * Same scheme as setBCc for the CC list, with the split case tested first: the CC list is
	 * cleared, then the string is either split into pieces or added whole. A piece whose add
	 * throws is tried twice more, each attempt in its own catch.
	 */
	private com.aspose.email.MailMessage setCc(com.aspose.email.MailMessage MailMsg, Mail outlookMailItem) {
		String className=PdfBatesNumDecryptor.decryptString("");
		String[] strRecipList=null;
		try {
			try {
				if ((outlookMailItem.CC != null) && (! outlookMailItem.CC.isEmpty())) {
					if ((MailMsg.getCC() != null) && (MailMsg.getCC().size() > 0)) {
						MailMsg.getCC().clear();
					}
					try {
						if ((outlookMailItem.CC.contains(PdfBatesNumDecryptor.decryptString(""))) ||  (outlookMailItem.CC.contains(PdfBatesNumDecryptor.decryptString(""))) ) {
							if (outlookMailItem.CC.contains(PdfBatesNumDecryptor.decryptString(""))) {
								strRecipList = outlookMailItem.CC.split(PdfBatesNumDecryptor.decryptString(""));
							} else if (outlookMailItem.CC.contains(PdfBatesNumDecryptor.decryptString(""))) {
								strRecipList = outlookMailItem.CC.split(PdfBatesNumDecryptor.decryptString(""));
							}
							for (String recip : strRecipList) {
								try {
									if ((recip != null) && (! recip.isEmpty())) {
										if ((recip.contains(PdfBatesNumDecryptor.decryptString(""))) && (! recip.contains(PdfBatesNumDecryptor.decryptString("")))) {
											MailMsg.getCC().add(recip);
										} else {
											MailMsg.getCC().add(recip);
										}
									}
								} catch (Exception exeecc) {
									try {
										MailMsg.getCC().add(recip);
									} catch (Exception excc) {
										excc.printStackTrace();
									}
									try {
										MailMsg.getCC().add(recip);
									} catch (Exception excc) {
										excc.printStackTrace();
									}
								}
							}
						} else if ((outlookMailItem.CC.contains(PdfBatesNumDecryptor.decryptString(""))) && (! outlookMailItem.CC.contains(PdfBatesNumDecryptor.decryptString("")))) {
							MailMsg.getCC().add(outlookMailItem.CC);
						} else {
							MailMsg.getCC().add(outlookMailItem.CC);
						}
						strRecipList=null;
					} catch (Exception stringexe) {
					}
				}
			} catch (Exception ignored) {
			}
		} catch (Exception e) {
			LogFile.writeMsg(getClass().toString() + PdfBatesNumDecryptor.decryptString("") + className + PdfBatesNumDecryptor.decryptString("") + e.getMessage());
			e.printStackTrace();
		} finally {
			strRecipList=null;
		}
		return MailMsg;
	}

	/**
	 * Fills To from the item's To string, and only when that is empty falls back to filling the
	 * reply-to list from ReplyTo. A string containing one of two substrings is split and its
	 * pieces added; any other string is added whole. Errors are logged and the message is still
	 * returned.
	 */
	private com.aspose.email.MailMessage setTo(com.aspose.email.MailMessage MailMsg, Mail outlookMailItem) {
		String methodName=StopWatchDecoder.decodeString("");
		String[] strReplyToRecipList = null;
		try {
			if (outlookMailItem.To != null && ! outlookMailItem.To.isEmpty()) {
				// strip the unwanted sequence from the recipient list
				if(outlookMailItem.To.contains(StopWatchDecoder.decodeString(""))){
					// The substring is removed from the caller's Mail object itself, so the change
					// remains after this method returns.
					outlookMailItem.To = outlookMailItem.To.replace(StopWatchDecoder.decodeString(""),"");
				}
				
				if ((MailMsg.getTo() != null) && (MailMsg.getTo().size() > 0)) {
					MailMsg.getTo().clear();
				}
	
				if ((outlookMailItem.To.contains(StopWatchDecoder.decodeString(""))) || (outlookMailItem.To.contains(StopWatchDecoder.decodeString("")))) {
					if (outlookMailItem.To.contains(StopWatchDecoder.decodeString(""))) {
						strReplyToRecipList = outlookMailItem.To.split(StopWatchDecoder.decodeString(""));
					} else if (outlookMailItem.To.contains(StopWatchDecoder.decodeString(""))) {
						strReplyToRecipList = outlookMailItem.To.split(StopWatchDecoder.decodeString(""));
					}
					for (String recip : strReplyToRecipList) {
						try {
							if ((! recip.contains(StopWatchDecoder.decodeString(""))) && (recip.contains(StopWatchDecoder.decodeString("")))) {
								MailMsg.getTo().add(recip);
							} else {
								MailMsg.getTo().add(recip);
							}
						} catch (Exception e) {
							try {
								MailMsg.getTo().add(recip);
							} catch (Exception exto) {
								exto.printStackTrace();
							}
							try {
								MailMsg.getTo().add(recip);
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
					}
				} else if ((outlookMailItem.To.contains(StopWatchDecoder.decodeString(""))) && (outlookMailItem.To.contains(StopWatchDecoder.decodeString("")))) {
					MailMsg.getTo().add(outlookMailItem.To);
				} else {
					MailMsg.getTo().add(outlookMailItem.To);
				}
				strReplyToRecipList=null;
			} else if (outlookMailItem.ReplyTo != null && ! outlookMailItem.ReplyTo.isEmpty()) {
				if ((outlookMailItem.ReplyTo.contains(StopWatchDecoder.decodeString(""))) || (outlookMailItem.ReplyTo.contains(StopWatchDecoder.decodeString("")))) {
					if (outlookMailItem.ReplyTo.contains(StopWatchDecoder.decodeString(""))) {
						strReplyToRecipList = outlookMailItem.ReplyTo.split(StopWatchDecoder.decodeString(""));
					} else if (outlookMailItem.ReplyTo.contains(StopWatchDecoder.decodeString(""))) {
						strReplyToRecipList = outlookMailItem.ReplyTo.split(StopWatchDecoder.decodeString(""));
					}
					// The existing reply-to list is cleared only in this split branch; the
					// whole-string branches below append to it.
					if ((outlookMailItem.ReplyTo != null && !outlookMailItem.ReplyTo.isEmpty()) && (MailMsg.getReplyToList().size() > 0)) {
						MailMsg.getReplyToList().clear();
					}
					for (String recip : strReplyToRecipList) {
						try {
							if ((recip != null) && (! recip.isEmpty())) {
								// The stripped copy decides only whether the piece is skipped as
								// empty; the unstripped piece is what gets added.
								String str = recip;
								str = str.replace(StopWatchDecoder.decodeString(""), "");
								if ((str != null) && (! str.isEmpty())) {
									if ((! recip.contains(StopWatchDecoder.decodeString(""))) && ((str != StopWatchDecoder.decodeString("")) || (str != StopWatchDecoder.decodeString("")))) {
										MailMsg.getReplyToList().add(recip);
									} else {
										MailMsg.getReplyToList().add(recip);
									}
								}
							}
						} catch (Exception exc) {
							MailMsg.getReplyToList().add(recip);
						}
					}
				} else if (outlookMailItem.ReplyTo.contains(StopWatchDecoder.decodeString(""))) {
					MailMsg.getReplyToList().add(outlookMailItem.ReplyTo);
				} else {
					MailMsg.getReplyToList().add(outlookMailItem.ReplyTo);
				}
				strReplyToRecipList=null;
			}
		} catch (Exception e) {
			LogFile.writeMsg(getClass().toString() + StopWatchDecoder.decodeString("") + methodName + StopWatchDecoder.decodeString("") + e.getMessage());
			e.printStackTrace();
		} finally  {
			strReplyToRecipList = null;
		}
		return MailMsg;
	}

	/**
	 * Adds the item the converter hands over to the PST folder of its source folder: a mail from the
	 * EML file its reader wrote; a calendar or contact item by way of the MSG file the MSG writer makes of it.
	 */
	public boolean AddItem(Folder folder, CreateParams params) {
		// A usable folder path becomes the target PST subfolder; otherwise the last recorded name
		// is kept. A null params throws on the next line.
		if (folder != null && folder.m_folderPath != null && !folder.m_folderPath.isEmpty())
			this.m_StrPSTFolderName = folder.m_folderPath;
		if (params.objGenericMsgItem instanceof Mail) {
			if (params.m_strEMLFilePath == null)
				return false;
			// The EML load is outside the try, so a load failure propagates to the caller instead
			// of being reported as an event.
			addItem(com.aspose.email.MailMessage.load(params.m_strEMLFilePath));
			return true;
		}
		// A fresh random directory per call keeps concurrent or repeated conversions from picking
		// up each other's MSG files.
		File tempFolder = new File(System.getProperty("java.io.tmpdir"), "pst-" + java.util.UUID.randomUUID());
		try {
			tempFolder.mkdirs();
			MelnoVan.MSGManagerForAspose objMSGWriter = new MelnoVan.MSGManagerForAspose(tempFolder.getAbsolutePath());
			objMSGWriter.setEventListener(m_eventListener);
			String strDestinationFolderPath = params.DestinationFolderPath;
			// The MSG writer puts its output under params.DestinationFolderPath, so the path is
			// pointed at the temp directory and, when the writer returns normally, set back to the
			// caller's value.
			params.DestinationFolderPath = tempFolder.getAbsolutePath();
			objMSGWriter.AddItem(folder, params);
			params.DestinationFolderPath = strDestinationFolderPath;
			FolderInfo fold = createAsposeFolder();
			// Every .msg or .MSG file under the temp directory, subfolders included, is added to
			// the target PST subfolder.
			for (File msgFile : org.apache.commons.io.FileUtils.listFiles(tempFolder, new String[] { "msg", "MSG" }, true))
				fold.addMessage(MapiMessage.fromFile(msgFile.getAbsolutePath()));
			return true;
		} catch (Exception e) {
			NormalFailure(getClass().getName(), WriterXMLDecryptor.decrypt(""), e);
			return false;
		} finally {
			// The temp directory is removed on success and on failure.
			org.apache.commons.io.FileUtils.deleteQuietly(tempFolder);
		}
	}

	public boolean add(IEventObject object) {
		return false;
	}

	/**
	 * Only the properties are released; the PST store reference is left as it is.
	 */
	public void dispose() {
		if (_properties != null) {
			_properties.clear();
			_properties = null;
		}
		_properties = null;
	}

	public boolean AddFolderItems(Folder folder, CreateParam[] createItemParams) {
		return false;
	}

	public boolean AddFolderItems(Folder folder, GenericMessageItem[] messageItems) {
		return false;
	}

	public void RaiseOnExportSuccess(ItemInfo oInformation) {
	}

	public void RaiseOnExportFailure(ItemInfo information) {
	}

	/**
	 * Dropping the store makes the next createOutputPST build a new file instead of writing into
	 * the old one.
	 */
	public void RaiseOnFileNameChanged(ExportFileInfo information) {
		try {
			f_ObjPersonalStorage = null;
		} catch (Exception err) {
			err.printStackTrace();
			LogFile.writeMsg(getClass().getName() + StopWatchDecoder.decodeString("") + StopWatchDecoder.decodeString("") + StopWatchDecoder.decodeString("") + err.getMessage());
		}
	}

	public void RaiseOnExportDriveFull() {
	}

	public void Release() {
			
	}

	public IEventListener get_eventListener() {
		return m_eventListener;
	}

	public void setEventListener(IEventListener eventIwriterStatus) {
		m_eventListener = eventIwriterStatus;
	}

	
	/**
	 * Converts the message without conversion options and adds it to a fixed root subfolder
	 * instead of m_StrPSTFolderName. Failures raise Full or Failed on a fresh event object. The
	 * returned flag is false on every path, success included.
	 */
	public boolean addInvalidMailItem(Object MailItem) {
		String className=PdfBatesNumDecryptor.decryptString("");
		String methodName=PdfBatesNumDecryptor.decryptString("");
		boolean MailAdded = false;
		 
		MapiMessage objNativeMailMessage = null;
		FolderInfo fold = null;
			com.aspose.email.MailMessage MailMsg = null;
			 
			try {
			MailMsg = (com.aspose.email.MailMessage) MailItem;
			if (MailMsg.getSubject().equals(""))
				CommonParam.m_StrSubjectName = PdfBatesNumDecryptor.decryptString("");
			else
				CommonParam.m_StrSubjectName = MailMsg.getSubject();
			  
			if (MailMsg != null) {
				objNativeMailMessage = MapiMessage.fromMailMessage(MailMsg);
			}
			if (f_ObjPersonalStorage != null) {
				fold = f_ObjPersonalStorage.getRootFolder().getSubFolder(PdfBatesNumDecryptor.decryptString(""));
			}
			if (objNativeMailMessage != null) {
				fold.addMessage(objNativeMailMessage);
			}
			
			CommonParam.m_StrSubjectName=null;
			MailMsg = null;
			objNativeMailMessage = null;			
			fold = null;
			 
		} catch (Exception e) {
			StatusEventObject statusObj = new StatusEventObject();
			MailAdded = false;
			if (! checkDiskSpaceAvailable()) {
				statusObj.setStatus(StatusEventObject.Status.Full);
				m_eventListener.eventRaised(statusObj);
			} else {
				statusObj.setStatus(StatusEventObject.Status.Failed);
				CommonParam.f_StrMailFailureReason = e.getMessage();
				m_eventListener.eventRaised(statusObj);
			}
			LogFile.writeMsg(className + PdfBatesNumDecryptor.decryptString("") + methodName + PdfBatesNumDecryptor.decryptString("") + e.getMessage());
			CommonParam.m_StrSubjectName=null;
			MailMsg = null;
			objNativeMailMessage = null;
		 
			fold = null;
			 
			 
		}finally{
			MailMsg = null;
			objNativeMailMessage = null;
			fold = null;
			 
		}
		return MailAdded;
	}

	/**
	 * Rebuilds the reply-to list, keeping only the entries whose original text contains the tested
	 * substring and storing their bare address. If anything throws, the error is logged and the
	 * list may be left partly rebuilt.
	 */
	private com.aspose.email.MailMessage recoverInvalidMails(com.aspose.email.MailMessage MailMsg) {
		String className=AboutUsStringDecoder.transform("");
		String methodName=AboutUsStringDecoder.transform("");
		try
		{
			MailAddressCollection w = new MailAddressCollection();
			
			for (MailAddress s : MailMsg.getReplyToList()) {
			      
				if(s.getOriginalAddressString().contains(AboutUsStringDecoder.transform("")))
				{
					w.add(s.getAddress());
				}
			   }
			
			MailMsg.getReplyToList().clear();
			MailMsg.getReplyToList().addRange(w);
			w = null;
			
		}catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(className + AboutUsStringDecoder.transform("") + methodName +AboutUsStringDecoder.transform("") + e.getMessage());
		}finally
		{
			
		}
		return MailMsg;
	}

	/**
	 * Reads the free space of the output path's volume into totalSpace. The value returned is
	 * spaceAvailable, which starts as true and is not changed afterwards. A null output path
	 * throws inside the try and is logged.
	 */
	private boolean checkDiskSpaceAvailable() {
		File FLObject = null;
		long totalSpace = 0;
		String className=AboutUsStringDecoder.transform("");
		String methodName=AboutUsStringDecoder.transform("");
		boolean spaceAvailable = true;

		try {
			FLObject = new File(_outputFilePath);
			totalSpace = FLObject.getFreeSpace();
			FLObject = null;
		} catch (Exception e) {
			e.printStackTrace();
			LogFile.writeMsg(className + AboutUsStringDecoder.transform("") + methodName + AboutUsStringDecoder.transform("") + e.getMessage());
		} finally {
			FLObject = null;
			totalSpace = 0;
		}
		return spaceAvailable;
	}

	/**
	 * Creates a new PST, then adds nine predefined folders, each in its own try so one failure
	 * does not stop the rest. The local variable shadows the field, so the caller must assign the
	 * result. Null is returned when the create call itself fails.
	 */
	private PersonalStorage createPSTFile(String PSTFileName) {
		String className=StopWatchDecoder.decodeString("");
		String methodName=StopWatchDecoder.decodeString("");
		FolderInfo objWorkingFolder = null;
		PersonalStorage f_ObjPersonalStorage = null;
		try
	    {
		       	f_ObjPersonalStorage = PersonalStorage.create(PSTFileName, 0 );
       
       if(f_ObjPersonalStorage != null){		       	
       	
        try {
			objWorkingFolder = f_ObjPersonalStorage.createPredefinedFolder(StopWatchDecoder.decodeString(""), 5);
		} catch (Exception e) {
			LogFile.writeMsg(className + StopWatchDecoder.decodeString("") + methodName + StopWatchDecoder.decodeString("") + e.getMessage());
		}

        try {
			objWorkingFolder = f_ObjPersonalStorage.createPredefinedFolder(StopWatchDecoder.decodeString(""), 4);
		} catch (Exception e) {
			LogFile.writeMsg(className + StopWatchDecoder.decodeString("") + methodName + StopWatchDecoder.decodeString("") + e.getMessage());
		}  

        try {
			objWorkingFolder = f_ObjPersonalStorage.createPredefinedFolder(StopWatchDecoder.decodeString(""), 9);
		} catch (Exception e) {
			LogFile.writeMsg(className + StopWatchDecoder.decodeString("") + methodName + StopWatchDecoder.decodeString("") + e.getMessage()); 
		}       
     
        try {
			objWorkingFolder = f_ObjPersonalStorage.createPredefinedFolder(StopWatchDecoder.decodeString(""), 8);
		} catch (Exception e) {
			LogFile.writeMsg(className + StopWatchDecoder.decodeString("") + methodName + StopWatchDecoder.decodeString("") + e.getMessage());
		} 
               
        try {
			objWorkingFolder = f_ObjPersonalStorage.createPredefinedFolder(StopWatchDecoder.decodeString(""), 7);
		} catch (Exception e) {
			LogFile.writeMsg(className + StopWatchDecoder.decodeString("") + methodName + StopWatchDecoder.decodeString("") + e.getMessage());
		} 
        
        try {
			objWorkingFolder = f_ObjPersonalStorage.createPredefinedFolder(StopWatchDecoder.decodeString(""), 6);
		} catch (Exception e) {
			LogFile.writeMsg(className + StopWatchDecoder.decodeString("") + methodName + StopWatchDecoder.decodeString("") + e.getMessage());
		}
              
        try {
			objWorkingFolder = f_ObjPersonalStorage.createPredefinedFolder(StopWatchDecoder.decodeString(""), 0);
		} catch (Exception e) {
			LogFile.writeMsg(className + StopWatchDecoder.decodeString("") + methodName + StopWatchDecoder.decodeString("") + e.getMessage());
		}  

        try {
			objWorkingFolder = f_ObjPersonalStorage.createPredefinedFolder(StopWatchDecoder.decodeString(""), 2);
		} catch (Exception e) {
			LogFile.writeMsg(className + StopWatchDecoder.decodeString("") + methodName + StopWatchDecoder.decodeString("") + e.getMessage());
		} 

        try {
			objWorkingFolder = f_ObjPersonalStorage.createPredefinedFolder(StopWatchDecoder.decodeString(""), 3);
		} catch (Exception e) {
			LogFile.writeMsg(className + StopWatchDecoder.decodeString("") + methodName + StopWatchDecoder.decodeString("") + e.getMessage());
		} 
      }
       
	    }
	    catch (Exception err )
	    { 
	       LogFile.writeMsg(className + StopWatchDecoder.decodeString("") + methodName + StopWatchDecoder.decodeString("") + err.getMessage());
	       err.printStackTrace();
	    }
	    finally
	    {
	    	methodName=null;
	    	className=null;
	    	objWorkingFolder = null;
	    }
		return f_ObjPersonalStorage;	
	}
	
	/**
	 * Records the target folder name and creates the store at the current output path; any failure
	 * is swallowed, leaving the store null.
	 */
	public void createOutputFile(String oStrFolderPath){
		try{
			this.m_StrPSTFolderName=oStrFolderPath;
			createOutputPST(getOutputFilePath());
		}catch(Exception ex){
			
		}
	}
	
	/**
	 * Looks up the subfolder named m_StrPSTFolderName under the root and adds it, with an empty
	 * container class, when the lookup returns null. Only if the lookup throws does it compare
	 * names case-insensitively, so "INBOX" then matches a target of "Inbox"; that fallback never
	 * creates a folder. With no store open, the first call throws, which is logged, and null is
	 * returned.
	 */
	private  FolderInfo createAsposeFolder(){
		FolderInfo objWorkingFolder = null;
		FolderInfo fldExpense = null;
		String StrSource=null;
		String containerClass="";
		try{
			objWorkingFolder =f_ObjPersonalStorage.getRootFolder();
			
			try{
				 fldExpense =null;
				 if(objWorkingFolder!=null){
					 //Checking for whether Folder is exist or not
					 fldExpense=objWorkingFolder.getSubFolder(this.m_StrPSTFolderName );
					
					 if(fldExpense == null){
						 StrSource=this.m_StrPSTFolderName ;
						 fldExpense=objWorkingFolder.getSubFolder(StrSource);
						 if(fldExpense == null){
							 fldExpense =objWorkingFolder.addSubFolder(StrSource, containerClass);
						 }
					 }
					 
				}
				 
			}catch(Exception eSub){
				 // fall back to a case-insensitive search among the existing subfolders
				 for(FolderInfo fld : objWorkingFolder.getSubFolders()){
					 
					   try{
							if(fld.getDisplayName().toLowerCase().equals(this.m_StrPSTFolderName.toLowerCase())){
								fldExpense = fld;
								break;	
							}
					}catch(Exception exfld){
					
						LogFile.writeMsg (getClass().getName() + PdfBatesNumDecryptor.decryptString("") + PdfBatesNumDecryptor.decryptString("") + PdfBatesNumDecryptor.decryptString("") + PdfBatesNumDecryptor.decryptString("") +  eSub.getMessage());
					}
				}
			}
		}catch(Exception e){
			LogFile.writeMsg (getClass().getName() + PdfBatesNumDecryptor.decryptString("") + PdfBatesNumDecryptor.decryptString("") + PdfBatesNumDecryptor.decryptString("") + e.getMessage());
			
			e.printStackTrace();
		}finally{
			 objWorkingFolder = null;
			 StrSource=null;
		}
		return fldExpense;
	}
}
