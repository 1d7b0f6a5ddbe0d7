package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.internal.tasks.ActionRunner;
import com.aspose.email.system.ICredentials;
import com.aspose.email.system.WebProxy;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;

/** 
 Represents base class for <see cref="EWSClient"/> and ExchangeClient class.
*/
public abstract class ExchangeClientBase implements IExchangeClientBase
{
	private String logFileName;

	private boolean useDateInLogFileName = true;

	private Object logLock = new Object();
	private static Object staticLogLock = new Object();
	private Logger_2 logger;
	private static Logger_2 sharedLogger;

	/** 
	 By default - it is true, which indicates that static Logger is going to be used. 
	 When the log file name or the date suffix setting is changed,
	 a private (non-shared) Logger is created and used,
	 and this value becomes false.
	*/
	private boolean useSharedLogger = true;

	/** 
	 Gets proxy settings.
	 
	 @return Proxy settings.
	*/
	@Override
	public abstract WebProxy getProxy();
	/** 
	 Sets proxy settings.
	 
	 @param value Proxy settings.
	*/
	@Override
	public abstract void setProxy(WebProxy value);

	/** 
	 Gets timeout.
	*/
	@Override
	public abstract int getTimeout();
	/** 
	 Sets timeout.
	 
	 @param value
	*/
	@Override
	public abstract void setTimeout(int value);

	/** 
	 Gets credentials.
	 
	 @return Credentials.
	*/
	@Override
	public abstract ICredentials getCredentials();
	/** 
	 Sets credentials.
	 
	 @param value Credentials.
	*/
	@Override
	public abstract void setCredentials(ICredentials value);

	/** 
	 Gets Mailbox Uri.
	 
	 @return Mailbox URI.
	*/
	@Override
	public abstract String getMailboxUri();
	/** 
	 Sets Mailbox Uri.
	 
	 @param value Mailbox URI.
	*/
	@Override
	public abstract void setMailboxUri(String value);

	/** 
	 Gets Mailbox Info.
	 
	 @return Mailbox Information.
	*/
	@Override
	public abstract ExchangeMailboxInfo getMailboxInfo();

	/** 
	 Re-applies the current log settings.
	*/
	public void resetLogSettings()
	{
		applyLogSettings();
	}

	void applyLogSettings()
	{
		// Choose the client-specific part of the logger settings.
		String clientName;
		if (TypeCasts.isInstanceOf(this, EWSClient.class))
		{
			clientName = ResourceDecoder.decodeString(new byte[]{});
		}
		else
		{
			if (!TypeCasts.isInstanceOf(this, ExchangeClient.class))
			{
				throw new AsposeException(ESearchOptions$MapiMessageParseException.decrypt(""), ObjectUtils.getTypeName(this));
			}
			clientName = ResourceDecoder.decodeString(new byte[]{});
		}

		String domainName = StringUtil.concat(clientName, useSharedLogger ? ResourceDecoder.decodeString(new byte[]{}) : ResourceDecoder.decodeString(new byte[0]));

		synchronized (staticLogLock)
		{
			synchronized (logLock)
			{
				if (this.logger != null)
				{
					this.logger.dispose();
					this.logger = null;
				}

				if (ExchangeClientBase.sharedLogger != null)
				{
					if (useSharedLogger)
					{
						// If we are using shared logger and another shared logger already exists,
						// then don't do anything.
						return;
					}
				}
			}

			String loggerName = StringUtil.concatAll(new String[]{});

			if (LoggerManager.containsLogger(loggerName))
			{
				LoggerManager.removeLogger(loggerName);
			}


			if (!StringUtil.isNullOrEmpty(logFileName))
			{
				StandardFormatter fieldNames = new StandardFormatter(StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{StringConstants.combinedText, StringConstants.numberedText, domainName}));


				Logger_2 newLogger = LoggerManager.createLogger(loggerName, new FileAppender(getLogFileName(), getUseDateInLogFileName(), fieldNames));


				this.setActiveLogger(newLogger);
			}
			else
			{
				Logger_2 newLogger = LoggerManager.createLogger(loggerName, new NullAppender());


				this.setActiveLogger(newLogger);
			}
		}
	}

	/** 
	 Gets the path to the log file.
	 
	*/
	public String getLogFileName()
	{return logFileName;}
	/** 
	 Sets the path to the log file.
	 
	 @param value The path to the log file.
	*/
	public void setLogFileName(String value)
	{
		if (StringUtil.equals(logFileName, value))
		{
			return;
		}

		logFileName = value;
		useSharedLogger = false;


		this.applyLogSettings();
	}

	/** 
	 Specifies if date suffix must be used in the LogFile name. 
	 Default is true.
	*/
	public boolean getUseDateInLogFileName()
	{return useDateInLogFileName;}
	public void setUseDateInLogFileName(boolean value)
	{
		if (useDateInLogFileName == value)
		{
			return;
		}

		useDateInLogFileName = value;
		useSharedLogger = false;

		this.applyLogSettings();
	}

	Logger_2 getLogger()
	{
		Logger_2 result = null;


		synchronized (logLock)
		{
			result = useSharedLogger ? sharedLogger : this.logger;
		}

		return result;
	}

	private void setActiveLogger(Logger_2 value)
	{
		synchronized (logLock)
		{
			Logger_2 currentLogger = useSharedLogger ? ExchangeClientBase.sharedLogger : this.logger;
			if (currentLogger != null)
			{
				currentLogger.dispose();
			}

			if (useSharedLogger)
			{
				ExchangeClientBase.sharedLogger = value;
			}
			else
			{
				this.logger = value;
			}
		}
	}

	/** 
	 Returns the size (in bytes) of the connected account's mailbox.
	 
	 @return Mailbox size in bytes.
	*/
	@Override
	public abstract long getMailboxSize();

	/** 
	 Returns the size (in bytes) of the specified mailbox.
	 
	 @param mailboxUri Specifies mailbox uri.
	 @return Mailbox size in bytes.
	*/
	@Override
	public abstract long getMailboxSize(String mailboxUri);

	/** 
	 Returns a mailbox info.
	 
	 @param mailboxUri Specifies mailbox uri.
	 @return Mailbox info
	*/
	@Override
	public abstract ExchangeMailboxInfo getMailboxInfo(String mailboxUri);

	/** 
	 Gets information about all stored messages in the specified folder.
	 
	 @return Information about the messages.
	*/
	@Override
	public ExchangeMessageInfoCollection listMessages(String folderUri)
	{
		return listMessagesByOption(folderUri, 0);
	}
	/** 
	 Gets information about messages (by flags of <see cref="ExchangeQueryOptions"/> enumeration)
	 in the specified folder.
	 
	 @param folderUri Folder uri from where messages are going to be listed.
	 @param option A combination of values from <see cref="ExchangeQueryOptions"/> enumeration.
	 @return Information about specified messages.
	*/
	@Override
	public abstract ExchangeMessageInfoCollection listMessagesByOption(String folderUri, int option);

	/** 
	 Gets information about messages with specified count in the specified folder.
	 
	 @param folderUri
	 @param maxNumberOfMessages Max Messages count.
	 @return <see cref="ExchangeMessageInfoCollection"/>
	*/
	@Override
	public ExchangeMessageInfoCollection listMessagesByMaxNumberOfMessages(String folderUri, int maxNumberOfMessages)
	{
		return listMessagesByOption(folderUri, maxNumberOfMessages, 0);
	}

	/** 
	 Gets information about messages with specified count (by flags of <see cref="ExchangeQueryOptions"/> enumeration)
	 in the specified folder.
	 
	 @param folderUri Folder uri from where messages are going to be listed. 
	 @param maxNumberOfMessages Max Messages count.
	 @param option A combination of values from <see cref="ExchangeQueryOptions"/> enumeration.
	 @return Information about specified messages.
	*/
	@Override
	public abstract ExchangeMessageInfoCollection listMessagesByOption(String folderUri, int maxNumberOfMessages, int option);

	/** 
	 Saves a message to file.
	 
	 @param messageUri Message uri.
	 @param fileName The file name where message will be saved.
	*/
	@Override
	public abstract void saveMessage(String messageUri, String fileName);

	/** 
	 Saves a message to the stream.

	 @param messageUri Message uri.
	 @param stream Stream to which message content will be saved.
	*/
	@Override
	public void saveMessage(String messageUri, OutputStream stream)
	{
		ActionRunner.run(new MessageSaveStream(this, stream, messageUri));
	}

	/** 
	 Sends an e-mail message through the Exchange server.
	 
	 @param msg message to be sent
	*/
	@Override
	public abstract void send(MailMessage msg);

	/** 
	 Marks specified message (by messageUri) as "already read".

	 @param messageUri Uri of message that should be marked.
	*/
	@Override
	public abstract void setReadFlag(String messageUri);

	/** 
	 Fetches the message specified by the uri parameter.
	 
	 @param uri The uri of the message.
	 @return Message.
	*/
	@Override
	public abstract MailMessage fetchMessage(String uri);

	/** 
	 Deletes a message from the server.
	 
	 @param uri The uri of the message.
	*/
	@Override
	public abstract void deleteMessage(String uri);

	/** 
	 Releases all unmanaged resources.
	*/
	@Override
	public void dispose()
	{
		dispose(true);
	}

	/** 
	 Releases all unmanaged resources.
	 
	 @param discarding Is Discarding.
	*/
	protected void dispose(boolean discarding)
	{
	}

	/** 
	 Returns a list of public folders.
	 
	 @return <see cref="ExchangeFolderInfoCollection"/>
	*/
	@Override
	public abstract ExchangeFolderInfoCollection listPublicFolders();
	/** 
	 Returns a list of sub folders that belong to current folder.
	 
	 @param folderUri Uri of parent folder.
	 @return List of sub-folders.
	*/
	@Override
	public abstract ExchangeFolderInfoCollection listSubFolders(String folderUri);

	/** 
	 Returns a list of sub folders that belong to current folder.
	 
	 @param folderInfo Parent folder info. Its uri is used.
	 @return Returns a list of sub folders.
	*/
	@Override
	public ExchangeFolderInfoCollection listSubFolders(ExchangeFolderInfo folderInfo)
	{
		return this.listSubFolders(folderInfo.getUri());
	}

	/** 
	 Saves message into folder (not as sent message).
	 
	 @param folderUri Folder uri.
	 @param message Message to be saved.
	 @return Saved message uri.
	*/
	@Override
	public abstract String appendMessage(String folderUri, MailMessage message);

	/** 
	 Saves message into folder (not as sent message).
	 
	 @param folderUri Folder uri.
	 @param message Message to be saved.
	 @param setAsRead Message is saved as read.
	 @return Saved message uri.
	*/
	@Override
	public abstract String appendMessage(String folderUri, MailMessage message, boolean setAsRead);

	/** 
	 Fetches the attachment specified by attachmentUri parameter.
	 
	 @param attachmentUri The attachment uri.
	 @return <see cref="Aspose.Email.Attachment"/>
	*/
	@Override
	public abstract Attachment fetchAttachment(String attachmentUri);


	/** 
	 Creates a new folder.
	 
	 @param parentFolderUri Parent folder uri.
	 @param folderName The name of the folder.
	 @return Information about the created folder.
	*/
	@Override
	public abstract ExchangeFolderInfo createFolder(String parentFolderUri, String folderName);

	/** 
	 Deletes folder.
	 
	 @param folderUri Folder uri to delete.
	*/
	@Override
	public abstract void deleteFolder(String folderUri);

	/** 
	 Checks whether specified child folder exists in a folder.
	 
	 @param folderUri Folder uri.
	 @param childFolderName The folder name to be checked.
	 @return Boolean value that indicate whether folder exists.
	*/
	@Override
	public boolean folderExists(String folderUri, String childFolderName)
	{
		return folderExists(folderUri, childFolderName, new ExchangeFolderInfo[] {null});
	}

	/** 
	 Checks whether specified child folder exists in a folder and returns folder info of specified folder.
	 
	 @param folderUri Folder uri.
	 @param childFolderName The folder name to be checked.
	 @param folderInfo Folder info object to be returned.
	 @return Boolean value that indicate whether folder exists.
	*/
	@Override
	public abstract boolean folderExists(String folderUri, String childFolderName, ExchangeFolderInfo[] folderInfo);

	/** 
	 Creates a backup of the specified folders using specified backup flags and writes this backup into "backupFileName" file.
	 
	 @param folders Folders to be saved in backup file.
	 @param backupFileName File name to which backup will be written.
	 @param options A combination of values from <see cref="ExchangeBackupOptions"/> enumeration.
	*/
	@Override
	public abstract void backup(ExchangeFolderInfoCollection folders, String backupFileName, int options);
	/** 
	 Creates a backup of the specified folders using specified backup flags and writes this backup into the stream.
	 
	 @param folders Folders to be saved in backup.
	 @param backupFileStream Stream to which backup will be written.
	 @param options A combination of values from <see cref="ExchangeBackupOptions"/> enumeration.
	*/
	@Override
	public void backup(ExchangeFolderInfoCollection folders, OutputStream backupFileStream, int options)
	{
		ActionRunner.run(new FolderBackupStream(this, backupFileStream, folders, options));
	}

	/** 
	 Restores the Exchange mailbox from the specified file, using specified restore options.
	 
	 @param fileName The file name.
	 @param restoreOptions A combination of values from <see cref="ExchangeRestoreOptions"/> enumeration.
	*/
	@Override
	public abstract void restore(String fileName, int restoreOptions);
	/** 
	 Restores the Exchange mailbox from the specified stream, using specified restore options.
	 
	 @param backupFileStream Backup data stream.
	 @param restoreOptions A combination of values from <see cref="ExchangeRestoreOptions"/> enumeration.
	*/
	@Override
	public void restore(InputStream backupFileStream, int restoreOptions)
	{
		restoreInternal(Stream.fromJava(backupFileStream), restoreOptions);
	}

	/** 
	 Restores the Exchange mailbox from the specified personal storage, using specified restore options.
	 
	 @param personalStorage  Personal storage object to restore messages.
	 @param restoreOptions A combination of values from <see cref="ExchangeRestoreOptions"/> enumeration.
	*/
	@Override
	public abstract void restore(PersonalStorage personalStorage, int restoreOptions);

	/** 
	 Restores the Exchange mailbox from the specified file, using specified restore options.
	 
	 @param fileName The file name.
	 @param foldersInfo Information about folders to be restored only.
	 @param restoreOptions A combination of values from <see cref="ExchangeRestoreOptions"/> enumeration.
	*/
	@Override
	public abstract void restore(String fileName, ExchangeFolderInfoCollection foldersInfo, int restoreOptions);

	/** 
	 Restores the Exchange mailbox from the specified stream, using specified restore options.
	 
	 @param backupFileStream Backup data stream.
	 @param foldersInfo Information about folders to be restored only.
	 @param restoreOptions A combination of values from <see cref="ExchangeRestoreOptions"/> enumeration.
	*/
	@Override
	public void restore(InputStream backupFileStream, ExchangeFolderInfoCollection foldersInfo, int restoreOptions)
	{
		restoreInternal(Stream.fromJava(backupFileStream), foldersInfo, restoreOptions);
	}

	/** 
	 Restores the Exchange mailbox from the specified personal storage, using specified restore options.
	 
	 @param personalStorage  Personal storage object to restore messages.
	 @param foldersInfo Information about folders to be restored only.
	 @param restoreOptions A combination of values from <see cref="ExchangeRestoreOptions"/> enumeration.
	*/
	@Override
	public abstract void restore(PersonalStorage personalStorage, ExchangeFolderInfoCollection foldersInfo, int restoreOptions);


	/** 
	 Returns the version info.
	 
	 @return Returns the version info.
	*/
	@Override
	public abstract String getVersionInfo();

	/** 
	 Creates a contact
	 
	 @param contact The contact to be created
	*/
	@Override
	@Deprecated
	public abstract String createContact(MapiContact contact);

	/** 
	 Creates a contact
	 
	 @param contact The contact to be created
	*/
	@Override
	public abstract String createContact(Contact contact);

	/** 
	 Deletes a contact.
	 
	 @param contact The contact to be deleted.
	*/
	@Override
	@Deprecated
	public abstract void deleteContact(MapiContact contact);

	/** 
	 Deletes a contact.
	 
	 @param contactId The contact id to be deleted.
	*/
	@Override
	public abstract void deleteContact(String contactId);

	/** 
	 Deletes a contact.
	 
	 @param contact The contact to be deleted.
	*/
	@Override
	public abstract void deleteContact(Contact contact);

	/** 
	 Resolve name to address.
	 
	 @param name A string to be resolved to contact.
	 @return The contact collection that was found.
	*/
	@Override
	@Deprecated
	public abstract MapiContactCollection resolveContact(String name);

	/** 
	 Resolve name to address.
	 
	 @param name A string to be resolved to contact.
	 @return The contacts that were found.
	*/
	@Override
	public abstract Contact[] resolveContacts(String name);

	/** 
	 Lists all contacts in a folder
	 
	 @param folderUri The root contact folder uri.
	 @return Contacts in specified folder.
	*/
	@Override
	@Deprecated
	public abstract MapiContact[] listContacts(String folderUri);

	/** 
	 Lists all contacts in a folder
	 
	 @param folderUri The root contact folder uri.
	 @return Contacts in specified folder.
	*/
	@Override
	public abstract Contact[] getContacts(String folderUri);

	/** 
	 Lists all mailboxes.
	 
	 @return Mailboxes.
	*/
	@Override
	@Deprecated
	public abstract MapiContactCollection listMailboxes();

	/** 
	 Gets all mailboxes.
	 
	 @return Mailboxes.
	*/
	@Override
	public abstract Contact[] getMailboxes();

}
