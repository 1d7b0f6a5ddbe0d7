/*
 * Saves each incoming mail message as a standalone file in a destination folder and reports each
 * outcome to an IEventListener as a StatusEventObject. addItem drives the flow: getSubjectName
 * builds a base name from the subject, sender and delivery date using the naming convention held
 * in CommonParam, getEMLFilePath turns it into a path that does not yet exist, and the message is
 * saved and then disposed. On an Exception, NormalFailure checks free disk space to choose between
 * a Full and a Failed status, while an OutOfMemoryError goes to OutOfMemoryFaluire. Per-item
 * values are shared with other code through static CommonParam fields, which addItem clears after
 * every item. setEventListener must be called before addItem, because events are raised on the
 * listener without a null check.
 */
package TorsaTix;

import Logger.LogFile;

import TelroRen.Folder;
import TelroRen.GenericMessageItem;
import TelroRen.Mail;

import com.aspose.email.MailAddress;
import com.aspose.email.MailMessage;
import com.aspose.email.MailPriority;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

public class EMLWriter implements IWriter{

	/**
	 * Folder that every output path is built under, and also the volume whose usable space
	 * checkDiskSpaceAvailable measures.
	 */
	private String m_StrDestinationPath = null;
	private IEventListener _eventListener = null;
	private String m_StrSubjectName = null;
	/**
	 * One status object is reused for every Found, Failed and Full event, so each listener call
	 * receives the same instance with only its status overwritten.
	 */
	public StatusEventObject m_objEventObject = null;
	public IEventListener get_eventListener() {
		return _eventListener;
	}
	
	@Override
	public void setEventListener(IEventListener _eventListener) {
		this._eventListener = _eventListener;
	}
	
	/**
	 * The field is still null here because field initializers have just run, so a fresh
	 * StatusEventObject is always created.
	 */
	public EMLWriter(String strPSTFilePathValue)
	{
		m_StrDestinationPath=strPSTFilePathValue;
		if(m_objEventObject==null)
		{
			m_objEventObject=new StatusEventObject();
		}
		
	}

	public String getOutputFilePath() {
		return m_StrDestinationPath;
	}

	public void setOutputFilePath(String outputFilePath) {
		this.m_StrDestinationPath = outputFilePath;
		
	}
	
	@Override
	public boolean add(IEventObject value) {
		return false;
	}
	

	@Override
	public void dispose() {
		
	}
	
	@Override
	public void addItem(Object obj) 
	{
		MailMessage objMailMessage=null;
		String destFileName=null;
		try
		{
			objMailMessage=(MailMessage)obj;
			String subjectVal=getSubjectName(objMailMessage);
			m_StrSubjectName=subjectVal;
			// When the derived name is empty, a fixed text from StringDecryptor goes into the
			// shared CommonParam subject field, where other code can read it until finally clears
			// it.
			if(m_StrSubjectName.equals(""))
			{
				CommonParam.m_StrSubjectName=StringDecryptor.decryptString("");
			}
			destFileName=getEMLFilePath(m_StrDestinationPath,subjectVal);
			// The body encoding is set just before saving, so the saved body is written as
			// UTF-16LE.
			objMailMessage.setBodyEncoding(StandardCharsets.UTF_16LE);
			objMailMessage.save(destFileName);
			// The Found event is raised only after save has returned without throwing.
			m_objEventObject.setStatus(StatusEventObject.Status.Found);
			get_eventListener().eventRaised(m_objEventObject);

		}
		catch (Exception e) 
		{
			// InvalidEML runs first so that a partly written file can be removed before the
			// failure is reported; the error is then logged.
			InvalidEML(destFileName,e);
			NormalFailure(getClass().getName(), StringDecryptor.decryptString(""), e); 
			LogFile.writeMsg(getClass().getName()+StringDecryptor.decryptString("")+StringDecryptor.decryptString("")+StringDecryptor.decryptString("")+e.getMessage());
		}
		catch(OutOfMemoryError ex)
		{
			// OutOfMemoryError is an Error, not an Exception, so it needs its own catch to reach
			// the cleanup and the failure report.
			InvalidEMLOutOfMemory(destFileName,ex);
			OutOfMemoryFaluire(getClass().getName(), StringDecryptor.decryptString(""), ex); 
			LogFile.writeMsg(getClass().getName()+StringDecryptor.decryptString("")+StringDecryptor.decryptString("")+StringDecryptor.decryptString("")+ex.getMessage());

		}
		finally
		{
			// Clearing the shared subject fields here means no later item can see this item's
			// name, whether the save worked or failed.
			destFileName=null;
			m_StrSubjectName=null;
			CommonParam.m_StrSubjectName=null;
			if(objMailMessage!=null)
			{
				objMailMessage.dispose();
				objMailMessage=null;
			}
		}	
	}

	/**
	 * The output file is deleted only when the error message contains a specific marker text. A
	 * file that does not exist is left alone.
	 */
	private void InvalidEMLOutOfMemory(String destFileName,OutOfMemoryError ex) 
	{
		if(ex.getMessage().contains(StringDecryptor.decryptString("")))
		{
			File objFile=new File(destFileName);
			if(objFile.exists())
			{
				objFile.delete();
				objFile=null;
			}
		}
	}

	/**
	 * Same cleanup as for out-of-memory errors, but matched against a marker text from
	 * ReaderStringDecryptor.
	 */
	private void InvalidEML(String destFileName,Exception e) 
	{
		if(e.getMessage().contains(ReaderStringDecryptor.decodeString("")))
		{
			File objFile=new File(destFileName);
			if(objFile.exists())
			{
				objFile.delete();
				objFile=null;
			}
		}	
	}

	/**
	 * Stores the error text as the shared failure reason and raises Failed. If raising the event
	 * throws, the problem is only logged, and the subject fields are cleared either way.
	 */
	private void OutOfMemoryFaluire(String ClassName,String MethodName,OutOfMemoryError ex)
	{
		try
		{
			CommonParam.f_StrMailFailureReason=ex.getMessage();
			m_objEventObject.setStatus(StatusEventObject.Status.Failed);
			get_eventListener().eventRaised(m_objEventObject);
		}
		catch(Exception e)
		{
			LogFile.writeMsg(ClassName+ReaderStringDecryptor.decodeString("")+MethodName+ReaderStringDecryptor.decodeString("")+ex.getMessage());
		}
		finally
		{
			m_StrSubjectName=null;
			CommonParam.m_StrSubjectName=null;
		}
	}

	/**
	 * Picks the status from free space. With CommonParam.m_LongMailSize at 2,000,000 and 6,000,000
	 * bytes usable, the 7,000,000 needed is not met, so Full is raised without a failure reason;
	 * otherwise the message is recorded and Failed is raised.
	 */
	private void NormalFailure(String ClassName,String MethodName,Exception e)
	{
		try
		{
			checkDiskSpaceAvailable();
			if(!checkDiskSpaceAvailable())
			{
				m_objEventObject.setStatus(StatusEventObject.Status.Full);
				get_eventListener().eventRaised(m_objEventObject);
			}
			else
			{
				CommonParam.f_StrMailFailureReason=e.getMessage();
				m_objEventObject.setStatus(StatusEventObject.Status.Failed);
				get_eventListener().eventRaised(m_objEventObject);
			}
		}
		catch(Exception ex)
		{
			LogFile.writeMsg(ClassName+AboutUsStringDecoder.transform("")+MethodName+AboutUsStringDecoder.transform("")+ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			m_StrSubjectName=null;
			CommonParam.m_StrSubjectName=null;
		}
	}

	/**
	 * Loads the message from the Mail's m_strEMLFilePath, then overlays the date, sender, priority
	 * and bodies from the Mail's non-empty fields. If loading throws, the error is logged and the
	 * message passed in is returned unchanged.
	 */
	private MailMessage setMailMessagePropertyUsingTelroRen(MailMessage objMailMessage,Mail m_objMail)
	{
		String MethodName=XmlStringDecryptor.decrypt("");
		try
		{
			objMailMessage=MailMessage.load(m_objMail.m_strEMLFilePath);
			// Each non-null time is applied in turn, so the last non-null one in the order
			// creation, sent, last modification is the date that remains. For example, when both
			// SentOn and LastModificationTime are set, LastModificationTime is kept.
			if(m_objMail.CreationTime!=null)
			{
				objMailMessage.setDate(m_objMail.CreationTime);
			}
			if(m_objMail.SentOn!=null)
			{
				objMailMessage.setDate(m_objMail.SentOn);
			}
			if(m_objMail.LastModificationTime!=null)
			{
				objMailMessage.setDate(m_objMail.LastModificationTime);
			}
			try
			{
				// The sender is set only when both the sent-on-behalf and the sender addresses are
				// non-empty. The one-argument MailAddress constructor is used when the sender
				// contains a marker text, and the two-argument form otherwise.
				if(m_objMail.SentOnBehalfOfEmailAddress!=null && !m_objMail.SentOnBehalfOfEmailAddress.isEmpty())
				{
					if(m_objMail.SenderEmailAddress!=null && !m_objMail.SenderEmailAddress.isEmpty())
					{
						if(m_objMail.SenderEmailAddress.contains(XmlStringDecryptor.decrypt("")))
						{
							objMailMessage.setSender(new MailAddress(m_objMail.SenderEmailAddress));
						}
						else
						{
							objMailMessage.setSender(new MailAddress(m_objMail.SenderEmailAddress, true));
						}
						
					}
				}
			}
			catch(Exception e)
			{
				// fall back to a fixed address for both sender and from
				try
				{
					// A bad sender address leads here, and a fixed address is then used for both
					// sender and from.
					MailAddress objMailAddress = new MailAddress(XmlStringDecryptor.decrypt(""));
					objMailMessage.setSender(objMailAddress);
					objMailMessage.setFrom(objMailAddress);
					objMailAddress=null;
				}
				catch (Exception e2) 
				{
					e2.printStackTrace();
				}
			}
			// Importance 0, 1 and 2 map to Low, Normal and High, and any larger value to Normal. A
			// negative value leaves the loaded priority as it is.
			if(m_objMail.Importance>=0)
			{
				switch(m_objMail.Importance)
				{
					case 0:objMailMessage.setPriority(MailPriority.Low);break;   
					case 1:objMailMessage.setPriority(MailPriority.Normal);break;  
					case 2:objMailMessage.setPriority(MailPriority.High);break;   
					default:objMailMessage.setPriority(MailPriority.Normal);break; 
				
				}
			}
			// Each body is applied only when non-empty, so a Mail that carries both a plain and an
			// HTML body sets both.
			if(m_objMail.Body!=null && !m_objMail.Body.isEmpty())
			{
				
				objMailMessage.setBody(m_objMail.Body);
			 
			}
			if(m_objMail.HTMLBody!=null && !m_objMail.HTMLBody.isEmpty())
			{
				objMailMessage.setHtmlBody(m_objMail.HTMLBody);
				
			}
		}
		catch(Exception e)
		{
			LogFile.writeMsg(getClass().getName()+XmlStringDecryptor.decrypt("")+MethodName+XmlStringDecryptor.decrypt("")+e.getMessage());
			e.printStackTrace();
		}
		return objMailMessage;
	}

	/**
	 * Fills Bcc from the Mail's BCC string. When the string contains either of two separator
	 * texts, it is split on the first one found and each non-empty piece is added; otherwise the
	 * whole string is added as one entry. Failures inside are swallowed, so entries added before a
	 * failure stay.
	 */
	private MailMessage setBCc(MailMessage objMailMessage,Mail m_objMail)
	{
		String MethodName=ReaderStringDecryptor.decodeString("");
		String []BCcArr=null;
		try
		{
			// failures while filling the Bcc list are ignored
			try
			{
				if(m_objMail.BCC!=null && !m_objMail.BCC.isEmpty())
				{
					if(objMailMessage.getBcc()!=null && objMailMessage.getBcc().size()==0)
					{
						objMailMessage.getBcc().clear();
					
					}
					if(m_objMail.BCC.contains(ReaderStringDecryptor.decodeString("")) || m_objMail.BCC.contains(ReaderStringDecryptor.decodeString("")))
				{
						try
						{
							if(m_objMail.BCC.contains(ReaderStringDecryptor.decodeString("")))
							{
								BCcArr=m_objMail.BCC.split(ReaderStringDecryptor.decodeString(""));
							}
							else if(m_objMail.BCC.contains(ReaderStringDecryptor.decodeString("")))
							{
								BCcArr=m_objMail.BCC.split(ReaderStringDecryptor.decodeString(""));
							}
							for(String Bcc:BCcArr)
							{
								if(Bcc!=null && !Bcc.isEmpty())
								{
									if(Bcc.contains(ReaderStringDecryptor.decodeString("")) && !Bcc.contains(ReaderStringDecryptor.decodeString("")))
									{
										objMailMessage.getBcc().add(Bcc);
									}
									else
									{
										objMailMessage.getBcc().add(Bcc);
									}
								}	
							}
							
						}
						catch(Exception ex)
						{
						}	
					}
					else
					{
						if(m_objMail.BCC.contains(ReaderStringDecryptor.decodeString("")) && !m_objMail.BCC.contains(ReaderStringDecryptor.decodeString("")))
						{
							objMailMessage.getBcc().add(m_objMail.BCC);
						}
						else
						{
							objMailMessage.getBcc().add(m_objMail.BCC);
						}
					}
				}
			}
			catch(Exception ex)
			{
			}
		}
		catch(Exception e)
		{
			LogFile.writeMsg(getClass().toString()+ReaderStringDecryptor.decodeString("")+MethodName +ReaderStringDecryptor.decodeString("")+e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			BCcArr=null;
		}
		return objMailMessage;
	}

	/**
	 * Clears any existing Cc entries and refills them from the Mail's CC string, using the same
	 * split-on-first-separator rule as Bcc.
	 */
	private MailMessage setCc(MailMessage objMailMessage,Mail m_objMail)
	{
		String MethodName=StringDecryptor.decryptString("");
		String []CcArr=null;
		try
		{
			// failures while filling the Cc list are ignored
			try
			{
				if(m_objMail.CC!=null && !m_objMail.CC.isEmpty())
				{
					if(objMailMessage.getCC()!=null && objMailMessage.getCC().size()>0)
					{
						objMailMessage.getCC().clear();
					}
					try
					{
						if(m_objMail.CC.contains(StringDecryptor.decryptString("")) || m_objMail.CC.contains(StringDecryptor.decryptString("")))
						{

							if(m_objMail.CC.contains(StringDecryptor.decryptString("")))
							{
								CcArr=m_objMail.CC.split(StringDecryptor.decryptString(""));
							}
							else if(m_objMail.CC.contains(StringDecryptor.decryptString("")))
							{
								CcArr=m_objMail.CC.split(StringDecryptor.decryptString(""));
							}
							for(String Cc:CcArr)
							{
								try
								{
									if(Cc!=null && !Cc.isEmpty())
									{
										if(Cc.contains(StringDecryptor.decryptString("")) && !Cc.contains(StringDecryptor.decryptString("")))
										{
											objMailMessage.getCC().add(Cc);
										}
										else
										{
											objMailMessage.getCC().add(Cc);
										}
									}
								}
								catch(Exception ex)
								{
									try
									{
										objMailMessage.getCC().add(Cc);
									}
									catch (Exception exc) 
									{
										exc.printStackTrace();
									}
									try
									{
										objMailMessage.getCC().add(Cc);
									}
									catch (Exception exc) 
									{
										exc.printStackTrace();
									}
								}
							}
						}
						else if(m_objMail.CC.contains(StringDecryptor.decryptString("")) && !m_objMail.CC.contains(StringDecryptor.decryptString("")))
						{
							objMailMessage.getCC().add(m_objMail.CC);
						}
						else
						{
							objMailMessage.getCC().add(m_objMail.CC);
						}
					}
					catch(Exception ex)
					{
					}
				}
			}
			catch(Exception ex)
			{
			}
		}
		catch(Exception e)
		{
			LogFile.writeMsg(getClass().toString()+StringDecryptor.decryptString("")+MethodName+StringDecryptor.decryptString("")+e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			CcArr=null;
		}
		return objMailMessage;
	}

	/**
	 * Fills the To list from the Mail's To string after removing a marker text from it. The
	 * removal writes back to m_objMail.To, so the caller's Mail object is changed.
	 */
	private MailMessage setTo(MailMessage objMailMessage,Mail m_objMail)
	{
		String MethodName=StringDecryptor.decryptString("");
		String  []ToArr=null;
		try
		{
			if(m_objMail.To!=null && !m_objMail.To.isEmpty())
			{

				if(m_objMail.To.contains(StringDecryptor.decryptString("")))
				{
					m_objMail.To=m_objMail.To.replace(StringDecryptor.decryptString(""), "");
				}
				// Existing recipients are cleared so the message ends up with only the Mail's
				// recipients.
				if(objMailMessage.getTo()!=null && objMailMessage.getTo().size()>0 )
				{
					objMailMessage.getTo().clear();
				}
				if(m_objMail.To.contains(StringDecryptor.decryptString("")) || m_objMail.To.contains(StringDecryptor.decryptString("")))
				{
					if(m_objMail.To.contains(StringDecryptor.decryptString("")))
					{
						ToArr=m_objMail.To.split(StringDecryptor.decryptString(""));
					}
					else if(m_objMail.To.contains(StringDecryptor.decryptString("")))
					{
						ToArr=m_objMail.To.split(StringDecryptor.decryptString(""));
					}
					
					for(String To:ToArr)
					{
						try
						{
							if(!To.contains(StringDecryptor.decryptString("")) && To.contains(StringDecryptor.decryptString("")))
							{
								objMailMessage.getTo().add(To);
							}
							else
							{
								objMailMessage.getTo().add(To);
							}
						}
						catch(Exception ex)
						{
							try
							{
								objMailMessage.getTo().add(To);
							}
							catch (Exception exce) 
							{
								exce.printStackTrace();
							}
							try
							{
								objMailMessage.getTo().add(To);
							}
							catch (Exception exce) 
							{
								exce.printStackTrace();
							}
						}
					}
				}
				else if(m_objMail.To.contains(StringDecryptor.decryptString("")) && m_objMail.To.contains(StringDecryptor.decryptString("")))
				{
					objMailMessage.getTo().add(m_objMail.To);
				}
				else
				{
					objMailMessage.getTo().add(m_objMail.To);
				}
			}
			else if(m_objMail.ReplyTo !=null && !m_objMail.ReplyTo.isEmpty())
			{
				if(m_objMail.ReplyTo.contains(StringDecryptor.decryptString("")) || m_objMail.ReplyTo.contains(StringDecryptor.decryptString("")))
				{
					if(m_objMail.ReplyTo.contains(StringDecryptor.decryptString("")))
					{
						ToArr=m_objMail.ReplyTo.split(StringDecryptor.decryptString(""));
					}
					else if(m_objMail.ReplyTo.contains(StringDecryptor.decryptString("")))
					{
						ToArr=m_objMail.ReplyTo.split(StringDecryptor.decryptString(""));
					}
					if(m_objMail.ReplyTo !=null && !m_objMail.ReplyTo.isEmpty() && objMailMessage.getReplyToList().size()>0 )
					{
						objMailMessage.getReplyToList().clear();
					}
					for(String ReplyTo:ToArr)
					{
						try
						{
							if(ReplyTo!=null && !ReplyTo.isEmpty())
							{
								String ReplyToEmail=ReplyTo.replace(StringDecryptor.decryptString(""), "");
								if(ReplyToEmail!=null && !ReplyToEmail.isEmpty())
								{
									if(!ReplyTo.contains(StringDecryptor.decryptString("")) && (ReplyToEmail!=StringDecryptor.decryptString("") || ReplyToEmail!=StringDecryptor.decryptString("")))
									{
										objMailMessage.getReplyToList().add(ReplyTo);
									}
									else
									{
										objMailMessage.getReplyToList().add(ReplyTo);
									}
								}
							}
						}
						catch(Exception ex)
						{
							// A failure on one reply-to entry leads to one more add attempt for
							// it, outside any further catch, so a second failure goes to the outer
							// log.
							objMailMessage.getReplyToList().add(ReplyTo);
						}
						
					}
				}
				else
				{
					if(m_objMail.ReplyTo.contains(StringDecryptor.decryptString("")))
					{
						objMailMessage.getReplyToList().add(m_objMail.ReplyTo);
					}
					else
					{
						objMailMessage.getReplyToList().add(m_objMail.ReplyTo);
					}
				}
			}
		}
		catch(Exception e)
		{
			LogFile.writeMsg(getClass().toString()+StringDecryptor.decryptString("")+MethodName+StringDecryptor.decryptString("")+e.getMessage());
			e.printStackTrace();
		}
		finally
		{
			ToArr=null;
		}
		return objMailMessage;
	}

	/**
	 * Returns false when usable space is below the mail size plus a 5,000,000-byte margin. For a
	 * 1,000,000-byte mail, 6,000,000 bytes must be usable. If the space cannot be read, the result
	 * stays true.
	 */
	private boolean checkDiskSpaceAvailable() 
	{
		File objFile = null;
		long m_LongFreeDiskSpace=0;
		boolean Result=true;
		try 
		{
			objFile=new File(m_StrDestinationPath);
			m_LongFreeDiskSpace=objFile.getUsableSpace();
			if((m_LongFreeDiskSpace)<(CommonParam.m_LongMailSize+5000000L))
			{
				Result=false;
			}
			else
			{
				Result=true;
			}
		} 
		catch (Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()+XmlStringDecryptor.decrypt("")+XmlStringDecryptor.decrypt("")+XmlStringDecryptor.decrypt("")+e.getMessage());
		}
		finally
		{
			objFile=null;
			m_LongFreeDiskSpace=0;
		}
			return Result;
	}

	/**
	 * Builds the folder, separator, name and extension path from strings supplied by
	 * AboutUsStringDecoder. The first candidate is used if no file has that name; if anything
	 * throws, null is returned.
	 */
	private String getEMLFilePath(String strPSTDestinationPathValue, String subjectVal)
	{
		int AutoIncField = 1;
		File objFile =null;
		String EMLFilePath =null;
		try
		{
			objFile = new File(strPSTDestinationPathValue+AboutUsStringDecoder.transform("")+subjectVal+AboutUsStringDecoder.transform(""));
			
			if(objFile.exists()) 
			{
			    // add a counter to the name until no file of that name exists
			    while(objFile.exists()) 
			    {
			        EMLFilePath = strPSTDestinationPathValue+AboutUsStringDecoder.transform("")+subjectVal+AboutUsStringDecoder.transform("")+ AutoIncField + AboutUsStringDecoder.transform("") + AboutUsStringDecoder.transform("");
			        objFile = new File(EMLFilePath);
			        AutoIncField++;
			        EMLFilePath=null;
			        EMLFilePath=objFile.getAbsolutePath();
			    }
			}
			else
			{
				EMLFilePath=objFile.getAbsolutePath();
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			LogFile.writeMsg(getClass().getName()+AboutUsStringDecoder.transform("")+AboutUsStringDecoder.transform("")+AboutUsStringDecoder.transform("")+exception.getMessage());
		}
		finally
		{
			
			AutoIncField=0;
			objFile=null;
		}
	return EMLFilePath;
	}

	/**
	 * An empty subject is replaced by a fixed text, then shortened and cleaned by
	 * splitlongSubjectPath. A missing From gets a fixed address, and a marker in the address is
	 * replaced. The result is passed to the naming convention, with the subject used as the name
	 * when the convention gives an empty result. A demo-version flag adds a fixed prefix. If any
	 * step throws, null is returned.
	 */
	private String getSubjectName(MailMessage objMailMessage)
	{

		String Subject = null;
		String EMLFileName = null;
		String SenderEmailAddress=null;
		try
		{
			if(objMailMessage.getSubject().equals(""))
			{
				Subject = XmlStringDecryptor.decrypt("");
			}
			else
			{
				Subject = objMailMessage.getSubject();
			}
			Subject = splitlongSubjectPath(Subject);	
			if(objMailMessage.getFrom()==null)
			{
				SenderEmailAddress=XmlStringDecryptor.decrypt("");
			}
			else
			{
				SenderEmailAddress=objMailMessage.getFrom().getAddress();
			}
			if(SenderEmailAddress.contains(XmlStringDecryptor.decrypt("")))
			{
				SenderEmailAddress= SenderEmailAddress.replace(XmlStringDecryptor.decrypt(""),XmlStringDecryptor.decrypt(""));
			}
			EMLFileName =getEMLPathFromNamingConvension(Subject,SenderEmailAddress,objMailMessage.getDate());
			if(EMLFileName.equals(""))
			{
				EMLFileName =Subject;
			}
			if(CommonParam.m_StrIsDemoVersion.equals(XmlStringDecryptor.decrypt("")))
			{
				EMLFileName=XmlStringDecryptor.decrypt("")+EMLFileName;
			}
			Subject=null;
			SenderEmailAddress=null;
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			LogFile.writeMsg(getClass().getName()+XmlStringDecryptor.decrypt("")+XmlStringDecryptor.decrypt("")+XmlStringDecryptor.decrypt("")+exception.getMessage());
			
		}
		return EMLFileName;
	}

	/**
	 * Expands the shared naming convention into a file name. Its replacements are written back to
	 * CommonParam.m_StrNamingConvension, so they persist for every later item.
	 */
	private String getEMLPathFromNamingConvension(String Subject,String SenderEmailAddress,Date MessageDeliveryTime)
	{
		String EMLFileName="";
		try
		{
			if(CommonParam.m_StrNamingConvension.contains(AboutUsStringDecoder.transform("")))
			{
				if(CommonParam.m_StrNamingConvension.contains(AboutUsStringDecoder.transform("")))
				{
					CommonParam.m_StrNamingConvension=CommonParam.m_StrNamingConvension.replace(AboutUsStringDecoder.transform(""), AboutUsStringDecoder.transform(""));
				}
				if(CommonParam.m_StrNamingConvension.contains(AboutUsStringDecoder.transform("")))
				{
					CommonParam.m_StrNamingConvension=CommonParam.m_StrNamingConvension.replace(AboutUsStringDecoder.transform(""), AboutUsStringDecoder.transform(""));
				}
				// the date pattern sits between the two markers of the naming convention
				String DateTime = CommonParam.m_StrNamingConvension.substring(CommonParam.m_StrNamingConvension.indexOf(AboutUsStringDecoder.transform(""))+1, CommonParam.m_StrNamingConvension.indexOf(AboutUsStringDecoder.transform("")));
				// The text between the two markers is used as a SimpleDateFormat pattern and is
				// replaced by the formatted delivery time. A pattern of HHmm and a time of 09:45
				// give 0945. The markers themselves are then removed from the name.
				SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateTime);
				String CurrentDate = simpleDateFormat.format(MessageDeliveryTime); 
				EMLFileName = EMLFileName+CommonParam.m_StrNamingConvension.replace(DateTime, CurrentDate);
				if(EMLFileName.contains(AboutUsStringDecoder.transform("")))
				{
					EMLFileName=EMLFileName.replace(AboutUsStringDecoder.transform(""), "");
				}
				if(EMLFileName.contains(AboutUsStringDecoder.transform("")))
				{
					EMLFileName=EMLFileName.replace(AboutUsStringDecoder.transform(""), "");
				}
				DateTime=null;
				simpleDateFormat=null;
				CurrentDate=null;
			}
			// Sender and subject placeholders are replaced only when the convention contains them,
			// and those replacements apply to the name built in the date step above.
			if(CommonParam.m_StrNamingConvension.contains(AboutUsStringDecoder.transform("")))
			{
				EMLFileName=EMLFileName.replace(AboutUsStringDecoder.transform(""), SenderEmailAddress);
			}
			if(CommonParam.m_StrNamingConvension.contains(AboutUsStringDecoder.transform("")))
			{
				EMLFileName=EMLFileName.replace(AboutUsStringDecoder.transform(""), Subject);
			}
			// When the counter token is present, the whole name becomes the next value of the
			// shared counter, so a counter at 4 gives the name 5, which then runs on across items.
			if(CommonParam.m_StrNamingConvension.contains(AboutUsStringDecoder.transform("")))
			{
				CommonParam.autoIncrement=CommonParam.autoIncrement+1;
				EMLFileName=String.valueOf(CommonParam.autoIncrement);
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
			LogFile.writeMsg(getClass().getName()+AboutUsStringDecoder.transform("")+AboutUsStringDecoder.transform("")+AboutUsStringDecoder.transform("")+e.getMessage());
		}
		return EMLFileName;
	}	

	/**
	 * Names of 180 bytes or more in the default charset keep only their first 180 bytes, decoded
	 * with a charset from StringDecryptor, so a 200-byte subject shrinks to 180 bytes. A regex
	 * replacement and a plain replacement follow, and one trailing character is dropped when the
	 * name ends with a marker.
	 */
	private String splitlongSubjectPath(String file) 
	{
		byte[] arrayactualFileName = null;
		
		try
		{
			arrayactualFileName = file.getBytes();
			if (arrayactualFileName.length>=180) 
			{
				byte[] finalactualpdffile = Arrays.copyOfRange(arrayactualFileName, 0, 180);
				StringBuilder strbldactualpdffile = new StringBuilder();
				strbldactualpdffile.append(new String(finalactualpdffile, StringDecryptor.decryptString("")));
				finalactualpdffile=null;
				// The original and shortened names sit in CommonParam only while the LongSubject
				// event is raised, so listeners can read them during that call; they are cleared
				// right after it.
				CommonParam.m_StrOriginalFileName=file;
				file=strbldactualpdffile.toString();
				CommonParam.m_StrChangeFileName=file;
				// The LongSubject event is raised on a fresh status object rather than the shared
				// one, and is skipped when the naming convention contains a certain marker.
				if (!CommonParam.m_StrNamingConvension.contains(StringDecryptor.decryptString(""))) 
				{
					StatusEventObject objEventObject = new StatusEventObject();
					objEventObject.setStatus(StatusEventObject.Status.LongSubject);
					_eventListener.eventRaised(objEventObject);
					objEventObject=null;
				}
				strbldactualpdffile=null;
				CommonParam.m_StrOriginalFileName=null;
				CommonParam.m_StrChangeFileName=null;
			}
			file=file.replaceAll(StringDecryptor.decryptString(""),StringDecryptor.decryptString(""));
			if(file.contains(StringDecryptor.decryptString("")))
			{
				file=file.replace(StringDecryptor.decryptString(""), StringDecryptor.decryptString(""));
			}
			if(file.endsWith(StringDecryptor.decryptString("")))
			{
				file=file.substring(0, file.length()-1);
			}
		} 
		catch (Exception ex) 
		{
			ex.printStackTrace();
			LogFile.writeMsg(getClass().getName()+StringDecryptor.decryptString("")+StringDecryptor.decryptString("")+StringDecryptor.decryptString("")+ex.getMessage());
		}
		finally
		{
			arrayactualFileName=null;
		}
		return file;
	}
	
	/**
	 * Folder-level adding is not done by this writer; the call always returns false.
	 */
	public boolean AddFolder(Folder folder) 
	{
		return false;
	}

	public boolean AddFolderItems(Folder folder,GenericMessageItem[] GenericMessageItems) 
	{
		return false;
	}
	
	/**
	 * Opening existing storage, creating an output file and releasing are no-ops here, because
	 * each message is written and disposed within addItem.
	 */
	public void getExistingStorage(String strPSTFilePathValue)
	{
		
	}
	
	public void createOutputFile(String ContinueFile)
	{
		
	}
	
	public void Release()
	{
		
	}

	/**
	 * Parameter-based adding is not supported here and returns false.
	 */
	public boolean AddItem(Folder objFolderList, CreateParams objParam) {
		return false;
	}

	/**
	 * Export notifications are ignored; results reach the listener only through eventRaised on the
	 * status object.
	 */
	@Override
	public void RaiseOnExportSuccess(ItemInfo itemExportSuccessArgs) 
	{
		
	}

	@Override
	public void RaiseOnExportFailure(ItemInfo itemExportFailureArgs) 
	{
		
	}

	@Override
	public void RaiseOnFileNameChanged(ExportFileInfo source) 
	{
		
	}

	@Override
	public void RaiseOnExportDriveFull() 
	{
		
	}
	
}
