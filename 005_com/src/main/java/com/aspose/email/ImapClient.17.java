package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;
import com.aspose.email.internal.util.StringExtension;
import com.aspose.email.internal.tasks.TaskRunner;
import com.aspose.email.internal.runtime.DynamicExtension;
import com.aspose.email.internal.paths.FolderPathSplitter;
import com.aspose.email.internal.fileio.FileStreamFactory;
import java.io.OutputStream;

public final class ImapClient extends CredentialsByHostClient
{
	
	private boolean autoCommit = true;
	
	
	private void syncFolderCollection(ImapSession session, PersonalStorage dest, ImapFolderInfoCollection sourceFolders,
			int synchronizationFlag)
	{
		if (dest == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		if (sourceFolders == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		if (session == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		if (sourceFolders.size() == 0)
		{
			return;
		}
		
		ImapFolderInfo info = session.getFolderInfo();
		try
		{
			for (Object item : sourceFolders)
			{
				syncFolderByInfo(session, dest, (ImapFolderInfo)item, synchronizationFlag);
			}
		}
		finally
		{
			// restore the previously selected folder
			if (info != null)
			{
				selectFolderInternal(session, info.getName());
			}
		}
	}
	
	
	private void syncFolder(ImapSession session, PersonalStorage dest, FolderInfo source,
			ImapFolderInfo destFolder, int synchronizationFlag)
	{
		if (dest == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		if (source == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		String destPath = destFolder == null
				? StringExtension.Empty
				: StringExtension.format(EncodedStrings.decode(new byte[]{}),
						new Object[]{destFolder.getName(), destFolder.getPathDelimiter()});
		ImapFolderInfo imapFolderInfo = findFolderInfo(session, destPath,
				source.getDisplayName());
		if (imapFolderInfo == null)
		{
			this.createFolderOn(session, StringExtension.format(EncodedStrings.decode(new byte[]{}),
					new Object[]{destPath, source.getDisplayName()}));
			imapFolderInfo = findFolderInfo(session, destPath, source.getDisplayName());
		}

		syncFolderContents(session, dest, source, imapFolderInfo, synchronizationFlag, true);
	}
	
	
	private void syncFolderContents(ImapSession session, PersonalStorage dest, FolderInfo source,
			ImapFolderInfo imapFolderInfo, int synchronizationFlag, boolean existsOnDest)
	{
		if (dest == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		if (source == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		FolderInfoCollection sourceSubFolders = source.getSubFolders();
		
		if ((synchronizationFlag & 2) == 2)
		{
			ImapFolderInfoCollection destFoldersExpected = listFoldersInSession(session, imapFolderInfo.getName(),
					false);
			deleteMissingFolders(session, sourceSubFolders, destFoldersExpected, imapFolderInfo.getName());
		}

		if (existsOnDest || ((synchronizationFlag & 1) == 1))
		{
			for (Object item : sourceSubFolders)
			{
				syncFolder(session, dest, (FolderInfo)item, imapFolderInfo, synchronizationFlag);
			}
		}

		Iterable sourceMessages = source.getContents();		
		selectFolderInternal(session, imapFolderInfo.getName());
		Iterable destExistingMessages = listMessagesInFolder(session, null, false, null);
		List appendJobs = new List();
		for (Object sourceMessage : sourceMessages)
		{
			boolean messageExists = false;
			MapiMessage message = dest.extractMessage((MessageInfo)sourceMessage);
			{
				for (Object destMessageObj : destExistingMessages)
				{
					ImapMessageInfo destMessage = (ImapMessageInfo)destMessageObj;
					// match by subject and date
					if (StringExtension.equalsNullSafe(destMessage.getSubject(), message.getSubject()) &&
							(DateTime.op_Equality(destMessage.getInternalDate().toUniversalTime(), message.getMessageDate().toUniversalTime()) ||
							DateTime.op_Equality(destMessage.getInternalDate(), DateTime.MinValue)))
					{
						messageExists = true;
						break;
					}
				}
			}

			if (!messageExists)
			{
				MailMessage mailMessage = MessageConverterFactory.getInstance().getConverter(message.getMessageClass()).convert(message);
				IAsyncResult job = this.startAppendMessage(session, imapFolderInfo.getName(), mailMessage, null, null);
				appendJobs.addItem(job);
			}
		}

		// wait for all appends to complete
		for (Object job : appendJobs)
		{
			this.endAppendMessage((IAsyncResult)job);
		}

		if ((synchronizationFlag & 4) == 4)
		{
			List deleteJobs = new List();
			for (Object destMessageObj : destExistingMessages)
			{
				ImapMessageInfo destMessage = (ImapMessageInfo)destMessageObj;
				boolean messageExists = false;
				for (Object sourceMessage : sourceMessages)
				{
					MapiMessage message = dest.extractMessage((MessageInfo)sourceMessage);
					// match by subject and date
					if (StringExtension.equalsNullSafe(destMessage.getSubject(), message.getSubject()) &&
							(DateTime.op_Equality(destMessage.getInternalDate().toUniversalTime(), message.getMessageDate().toUniversalTime()) ||
							DateTime.op_Equality(destMessage.getInternalDate(), DateTime.MinValue)))
					{
						messageExists = true;
						break;
					}
				}

				if (!messageExists)
				{
					IAsyncResult job = this.markMessageDeleted(session, destMessage.getUniqueId());
					deleteJobs.addItem(job);
				}
			}

			// wait for all deletes to complete
			for (Object job : deleteJobs)
			{
				this.endDeleteMessage((IAsyncResult)job);
			}
		}
	}
	
	
	private void syncFolderByInfo(ImapSession session, PersonalStorage dest, ImapFolderInfo folderInfo,
			int synchronizationFlag)
	{
		if (dest == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		String delimiter = StringExtension.isNullOrEmpty(folderInfo.getPathDelimiter())
				? EncodedStrings.decode(new byte[]{})
				: folderInfo.getPathDelimiter();
		String[] folderPath = FolderPathSplitter.split(folderInfo.getName(), delimiter);
		FolderInfo sourceFolder = dest.getRootFolder();
		for (String folder : folderPath)
		{
			sourceFolder = sourceFolder.getSubFolder(folder);
			if (sourceFolder == null)
			{
				return;
			}
		}

		syncFolderContents(session, dest, sourceFolder, folderInfo, synchronizationFlag, false);
	}
	
	
	private void deleteMissingFolders(ImapSession session, FolderInfoCollection sourceFolders, ImapFolderInfoCollection destFolderCollection, 
			String folderPath)
	{
		List deleteJobs = new List();
		for (int i = 0; i < destFolderCollection.size(); i++)
		{
			boolean folderExistsInSource = false;
			ImapFolderInfo current = destFolderCollection.get_Item(i);
			for (Object sourceFolder : sourceFolders)
			{
				FolderInfo folder = (FolderInfo)sourceFolder;
				String expectedFolderPath = StringExtension.format(EncodedStrings.decode(new byte[]{}),
						new Object[]{folderPath, current.getPathDelimiter(), folder.getDisplayName()});
				if (StringExtension.equalsNullSafe(current.getName(), expectedFolderPath))
				{
					folderExistsInSource = true;
					break;
				}
			}

			if (!folderExistsInSource)
			{
				// delete the folder from destination
				IAsyncResult job = this.startDeleteFolder(session, current.getName(), null, null);
				deleteJobs.addItem(job);
			}
		}

		// wait for all deletes to complete
		for (Object job : deleteJobs)
		{
			this.endDeleteFolder((IAsyncResult)job);
		}
	}
	
	
	
	/**
	 * Begins saving the message to the stream.
	 */
	IAsyncResult appendMessage(IConnection connection, String destTypedType, Stream messageStream)
	{
		return beginAppendMessageWithState(connection, destTypedType, messageStream, null, null);
	}
	
	
	/**
	 * Begins saving the message to the stream.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public IAsyncResult beginSaveMessage(IConnection connection, String mailFolder, OutputStream messageStream)
	{
		IAsyncResult[] results = new IAsyncResult[1];
		TaskRunner.run(new BeginSaveMessageAction(this, messageStream, results, connection, mailFolder));
		return results[0];
	}

	/**
	 * Begins saving the message to the stream.
	 */
	IAsyncResult appendMessage(IConnection connection, String destTypedType, Stream messageStream,
			AsyncCallback callback)
	{
		return beginAppendMessageWithState(connection, destTypedType, messageStream, callback, null);
	}
	
	
	/**
	 * Begins saving the message to the stream.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public IAsyncResult beginSaveMessage(IConnection connection, String mailFolder, OutputStream messageStream,
			AsyncCallback callback)
	{
		IAsyncResult[] results = new IAsyncResult[1];
		TaskRunner.run(new BeginSaveMessageCallbackAction(this, messageStream, results, connection, mailFolder, callback));
		return results[0];
	}
	
	
	IAsyncResult beginAppendMessageWithState(IConnection connection, String mailFolder, Stream messageStream,
			AsyncCallback callback, Object stateObject)
	{
		if (messageStream == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		if (StringExtension.isNullOrEmpty(mailFolder))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}

		ImapSession session = (ImapSession) getSession().forConnection(connection);
		AppendMessageOperation operation = new AppendMessageOperation(session, mailFolder);
		operation.setStream(messageStream);
		return operation.begin(callback, stateObject);
	}
	
	
	/**
	 * Begins saving the message to the stream.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public IAsyncResult beginSaveMessage(IConnection connection, String mailFolder, OutputStream messageStream,
			AsyncCallback callback, Object stateObject)
	{
		IAsyncResult[] results = new IAsyncResult[1];
		TaskRunner.run(new BeginSaveMessageStateAction(this, messageStream, results, connection, mailFolder, callback,
				stateObject));
		return results[0];
	}

	/**
	 * Begins saving the message with the given index to the stream.
	 */
	IAsyncResult appendMessageByIndex(IConnection connection, int messageId, Stream messageStream)
	{
		return beginAppendMessageByIndexWithState(connection, messageId, messageStream, null, null);
	}
	
	
	/**
	 * Begins saving the message with the given index to the stream.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream messageStream)
	{
		IAsyncResult[] results = new IAsyncResult[1];
		TaskRunner.run(new BeginSaveMessageByIndexAction(this, messageStream, results, connection, messageIndex));
		return results[0];
	}

	/**
	 * Begins saving the message with the given index to the stream.
	 */
	IAsyncResult appendMessageByIndex(IConnection connection, int messageId, Stream messageStream,
			AsyncCallback callback)
	{
		return beginAppendMessageByIndexWithState(connection, messageId, messageStream, callback, null);
	}
	
	
	/**
	 * Begins saving the message with the given index to the stream.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream messageStream,
			AsyncCallback callback)
	{
		IAsyncResult[] results = new IAsyncResult[1];
		TaskRunner.run(new BeginSaveMessageByIndexCallbackAction(this, messageStream, results, connection, messageIndex,
				callback));
		return results[0];
	}

	
	
	IAsyncResult beginAppendMessageByIndexWithState(IConnection connection, int messageIndex,
			Stream messageStream, AsyncCallback callback, Object stateObject)
	{
		if (messageStream == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		if (messageIndex < 0)
		{
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));
		}

		ImapSession session = (ImapSession) getSession().forConnection(connection);
		FetchMessageHeadersAsyncResult operation = new FetchMessageHeadersAsyncResult(session, messageIndex);
		operation.setStream(messageStream);
		return operation.begin(callback, stateObject);
	}
	
	
	/**
	 * Begins saving the message with the given index to the stream.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream messageStream,
			AsyncCallback callback, Object stateObject)
	{
		IAsyncResult[] results = new IAsyncResult[1];
		TaskRunner.run(new BeginSaveMessageByIndexStateAction(this, messageStream, results, connection, messageIndex,
				callback, stateObject));
		return results[0];
	}
	
	
	/**
	 * Begins saving the message.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public IAsyncResult beginSaveMessage(IConnection connection, String mailFolder, String messageSource)
	{
		return beginSaveMessage(connection, mailFolder, messageSource, null, null);
	}

	/**
	 * Begins saving the message.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public IAsyncResult beginSaveMessage(IConnection connection, String mailFolder, String messageSource,
			AsyncCallback callback)
	{
		return beginSaveMessage(connection, mailFolder, messageSource, callback, null);
	}
	
	
	/**
	 * Begins saving the message.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public IAsyncResult beginSaveMessage(IConnection connection, String mailFolder, String messageSource,
			AsyncCallback callback, Object stateObject)
	{
		if (StringExtension.isNullOrEmpty(messageSource))
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		if (StringExtension.isNullOrEmpty(mailFolder))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}

		ImapSession session = (ImapSession) getSession().forConnection(connection);
		AppendMessageOperation operation = new AppendMessageOperation(session, mailFolder);
		operation.setStream(FileStreamFactory.create(messageSource));
		// the operation owns this stream and disposes it when ended
		operation.setOwnsStream(true);
		return operation.begin(callback, stateObject);
	}
	
	
	/**
	 * Begins saving the message with the given index.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, String messageSource)
	{
		return beginSaveMessage(connection, messageIndex, messageSource, null, null);
	}

	/**
	 * Begins saving the message with the given index.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, String messageSource,
			AsyncCallback callback)
	{
		return beginSaveMessage(connection, messageIndex, messageSource, callback, null);
	}
	
	
	/**
	 * Begins saving the message with the given index.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, String messageSource,
			AsyncCallback callback, Object stateObject)
	{
		if (StringExtension.isNullOrEmpty(messageSource))
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		if (messageIndex < 0)
		{
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));
		}

		ImapSession session = (ImapSession) getSession().forConnection(connection);
		FetchMessageHeadersAsyncResult operation = new FetchMessageHeadersAsyncResult(session, messageIndex);
		operation.setStream(FileStreamFactory.create(messageSource));
		// the operation owns this stream and disposes it when ended
		operation.setOwnsStream(true);
		return operation.begin(callback, stateObject);
	}
	
	
	/**
	 * Begins saving the message to the stream using the default session.
	 */
	IAsyncResult appendMessageToCurrent(String mailFolder, Stream messageStream)
	{
		return beginAppendMessageToCurrentWithState(mailFolder, messageStream, null, null);
	}
	
	
	/**
	 * Begins saving the message to the stream using the default session.
	 */
	public IAsyncResult beginSaveMessage(String mailFolder, OutputStream messageStream)
	{
		IAsyncResult[] results = new IAsyncResult[1];
		TaskRunner.run(new BeginSaveMessageToCurrentAction(this, messageStream, results, mailFolder));
		return results[0];
	}

	/**
	 * Begins saving the message to the stream using the default session.
	 */
	IAsyncResult appendMessageToCurrent(String mailFolder, Stream messageStream, AsyncCallback callback)
	{
		return beginAppendMessageToCurrentWithState(mailFolder, messageStream, callback, null);
	}

	
	/**
	 * Begins saving the message to the stream using the default session.
	 */
	public IAsyncResult beginSaveMessage(String mailFolder, OutputStream messageStream, AsyncCallback callback)
	{
		IAsyncResult[] results = new IAsyncResult[1];
		TaskRunner.run(new BeginSaveMessageToCurrentCallbackAction(this, messageStream, results, mailFolder, callback));
		return results[0];
	}
	
	
	IAsyncResult beginAppendMessageToCurrentWithState(String mailFolder, Stream messageStream,
			AsyncCallback callback, Object stateObject)
	{
		if (messageStream == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		if (StringExtension.isNullOrEmpty(mailFolder))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}

		ImapSession session = (ImapSession) getSession().getDefault();
		AppendMessageOperation operation = new AppendMessageOperation(session, mailFolder);
		operation.setStream(messageStream);
		return operation.begin(callback, stateObject);
	}
	
	
	/**
	 * Begins saving the message to the stream using the default session.
	 */
	public IAsyncResult beginSaveMessage(String mailFolder, OutputStream messageStream, AsyncCallback callback,
			Object stateObject)
	{
		IAsyncResult[] results = new IAsyncResult[1];
		TaskRunner.run(new BeginSaveMessageToCurrentStateAction(this, messageStream, results, mailFolder, callback,
				stateObject));
		return results[0];
	}
	
	
	/**
	 * Begins saving the message with the given index to the stream using the
	 * default session.
	 */
	IAsyncResult appendMessageToCurrentByIndex(int messageIndex, Stream messageStream)
	{
		return beginAppendMessageToCurrentByIndexWithState(messageIndex, messageStream, null, null);
	}
	
	
	/**
	 * Begins saving the message with the given index to the stream using the
	 * default session.
	 */
	public IAsyncResult beginSaveMessage(int messageIndex, OutputStream messageStream)
	{
		IAsyncResult[] results = new IAsyncResult[1];
		TaskRunner.run(new BeginSaveMessageToCurrentByIndexAction(this, messageStream, results, messageIndex));
		return results[0];
	}
	
	
	/**
	 * Begins saving the message with the given index to the stream using the
	 * default session.
	 */
	IAsyncResult appendMessageToCurrentByIndex(int messageIndex, Stream messageStream, AsyncCallback callback)
	{
		return beginAppendMessageToCurrentByIndexWithState(messageIndex, messageStream, callback, null);
	}
	
	
	/**
	 * Begins saving the message with the given index to the stream using the
	 * default session.
	 */
	public IAsyncResult beginSaveMessage(int messageIndex, OutputStream messageStream, AsyncCallback callback)
	{
		IAsyncResult[] results = new IAsyncResult[1];
		TaskRunner.run(new BeginSaveMessageToCurrentByIndexCallbackAction(this, messageStream, results, messageIndex,
				callback));
		return results[0];
	}
	
	
	IAsyncResult beginAppendMessageToCurrentByIndexWithState(int messageIndex, Stream messageStream,
			AsyncCallback callback, Object stateObject)
	{
		if (messageStream == null)
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		if (messageIndex < 0)
		{
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));
		}

		ImapSession session = (ImapSession) getSession().getDefault();
		FetchMessageHeadersAsyncResult operation = new FetchMessageHeadersAsyncResult(session, messageIndex);
		operation.setStream(messageStream);
		return operation.begin(callback, stateObject);
	}
	
	
	/**
	 * Begins saving the message with the given index to the stream using the
	 * default session.
	 */
	public IAsyncResult beginSaveMessage(int messageIndex, OutputStream messageStream, AsyncCallback callback,
			Object stateObject)
	{
		IAsyncResult[] results = new IAsyncResult[1];
		TaskRunner.run(new BeginSaveMessageToCurrentByIndexStateAction(this, messageStream, results, messageIndex,
				callback, stateObject));
		return results[0];
	}
	
	
	/**
	 * Begins saving the message using the default session.
	 */
	public IAsyncResult beginSaveMessage(String mailFolder, String messageSource)
	{
		return beginSaveMessage(mailFolder, messageSource, null, null);
	}

	/**
	 * Begins saving the message using the default session.
	 */
	public IAsyncResult beginSaveMessage(String mailFolder, String messageSource, AsyncCallback callback)
	{
		return beginSaveMessage(mailFolder, messageSource, callback, null);
	}
	
	
	/**
	 * Begins saving the message using the default session.
	 */
	public IAsyncResult beginSaveMessage(String mailFolder, String messageSource, AsyncCallback callback,
			Object stateObject)
	{
		if (StringExtension.isNullOrEmpty(messageSource))
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		if (StringExtension.isNullOrEmpty(mailFolder))
		{
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}


		ImapSession session = (ImapSession) getSession().getDefault();
		AppendMessageOperation operation = new AppendMessageOperation(session, mailFolder);
		operation.setStream(FileStreamFactory.create(messageSource));
		// the operation owns this stream and disposes it when ended
		operation.setOwnsStream(true);
		return operation.begin(callback, stateObject);
	}
	
	
	/**
	 * Begins saving the message with the given index using the default
	 * session.
	 */
	public IAsyncResult beginSaveMessage(int messageIndex, String messageSource)
	{
		return beginSaveMessage(messageIndex, messageSource, null, null);
	}

	/**
	 * Begins saving the message with the given index using the default
	 * session.
	 */
	public IAsyncResult beginSaveMessage(int messageIndex, String messageSource, AsyncCallback callback)
	{
		return beginSaveMessage(messageIndex, messageSource, callback, null);
	}
	
	
	/**
	 * Begins saving the message with the given index using the default
	 * session.
	 */
	public IAsyncResult beginSaveMessage(int messageIndex, String messageSource, AsyncCallback callback,
			Object stateObject)
	{

		if (StringExtension.isNullOrEmpty(messageSource))
		{
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		if (messageIndex < 0)
		{
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));
		}

		ImapSession session = (ImapSession) getSession().getDefault();
		FetchMessageHeadersAsyncResult operation = new FetchMessageHeadersAsyncResult(session, messageIndex);
		operation.setStream(FileStreamFactory.create(messageSource));
		// the operation owns this stream and disposes it when ended
		operation.setOwnsStream(true);
		return operation.begin(callback, stateObject);
	}
	
	
	/**
	 * Ends saving the message and disposes the stream if the operation owns it.
	 * 
	 * @param asyncResult
	 *            The async result.
	 */
	public void endSaveMessage(IAsyncResult asyncResult)
	{
		if (DynamicExtension.isInstanceOf(asyncResult, FetchMessageHeadersAsyncResult.class))
		{
			FetchMessageHeadersAsyncResult operation = (FetchMessageHeadersAsyncResult)asyncResult;
			operation.end();

			if (operation.ownsStream())
			{
				operation.getStream().dispose();
			}
		}
		else if (DynamicExtension.isInstanceOf(asyncResult, AppendMessageOperation.class))
		{
			AppendMessageOperation operation = (AppendMessageOperation)asyncResult;
			operation.end();
			if (operation.ownsStream())
			{
				operation.getStream().dispose();
			}
		}
		else
		{
			throw new AsposeArgumentException(ErrorMessages.get(""));
		}
	}
	
	
	void appendMessageByIndexSync(IConnection connection, int messageIndex, Stream messageStream)
	{
		endSaveMessage(beginAppendMessageByIndexWithState(connection, messageIndex, messageStream, null, null));
	}

	/**
	 * Saves the message with the given index to the stream.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public void saveMessage(IConnection connection, int messageIndex, OutputStream messageStream)
	{
		TaskRunner.run(new SaveMessageByIndexAction(this, messageStream, connection, messageIndex));
	}
	
	
	void appendMessageSync(IConnection connection, String mailFolder, Stream messageStream)
	{
		endSaveMessage(beginAppendMessageWithState(connection, mailFolder, messageStream, null, null));
	}

	/**
	 * Saves the message to the stream.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public void saveMessage(IConnection connection, String mailFolder, OutputStream messageStream)
	{
		TaskRunner.run(new SaveMessageAction(this, messageStream, connection, mailFolder));
	}
	
	
	/**
	 * Saves the message.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public void saveMessage(IConnection connection, String mailFolder, String messageSource)
	{
		endSaveMessage(beginSaveMessage(connection, mailFolder, messageSource, null, null));
	}

	/**
	 * Saves the message with the given index.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 */
	public void saveMessage(IConnection connection, int messageIndex, String messageSource)
	{
		endSaveMessage(beginSaveMessage(connection, messageIndex, messageSource, null, null));
	}
	
	
	void appendMessageToCurrentByIndexSync(int messageIndex, Stream messageStream)
	{
		endSaveMessage(beginAppendMessageToCurrentByIndexWithState(messageIndex, messageStream, null, null));
	}

	/**
	 * Saves the message with the given index to the stream using the default
	 * session.
	 */
	public void saveMessage(int messageIndex, OutputStream messageStream)
	{
		TaskRunner.run(new SaveMessageToCurrentByIndexAction(this, messageStream, messageIndex));
	}

	
	void appendMessageToCurrentSync(String destinationFolder, Stream messageStream)
	{
		endSaveMessage(beginAppendMessageToCurrentWithState(destinationFolder, messageStream, null, null));
	}

	/**
	 * Saves the message to the stream using the default session.
	 */
	public void saveMessage(String mailFolder, OutputStream messageStream)
	{
		TaskRunner.run(new SaveMessageToCurrentAction(this, messageStream, mailFolder));
	}

	/**
	 * Saves the message using the default session.
	 */
	public void saveMessage(String mailFolder, String messageSource)
	{
		endSaveMessage(beginSaveMessage(mailFolder, messageSource, null, null));
	}

	/**
	 * Saves the message with the given index using the default session.
	 */
	public void saveMessage(int messageIndex, String messageSource)
	{
		endSaveMessage(beginSaveMessage(messageIndex, messageSource, null, null));
	}
	/**
	 * Begins selecting the folder.
	 * 
	 * @param folderName
	 *            Folder name.
	 */
	public IAsyncResult beginSelectFolder(String folderName)
	{
		return beginSelectFolder(null, folderName, false, null, null);
	}

	/**
	 * Begins selecting the folder.
	 * 
	 * @param folderName
	 *            Folder name.
	 * @param callback
	 *            Callback to be called after async operation completes.
	 */
	public IAsyncResult beginSelectFolder(String folderName, AsyncCallback callback)
	{
		return beginSelectFolder(null, folderName, false, callback, null);
	}
	
	
	/**
	 * Begins selecting the folder.
	 * 
	 * @param folderName
	 *            Folder name.
	 * @param callback
	 *            Callback to be called after async operation completes.
	 * @param stateObject
	 *            Async task state.
	 */
	public IAsyncResult beginSelectFolder(String folderName, AsyncCallback callback, Object stateObject)
	{
		return beginSelectFolder(null, folderName, false, callback, stateObject);
	}
	
	
	/**
	 * Begins selecting the folder.
	 * 
	 * @param folderName
	 *            Folder name.
	 * @param getStatus
	 *            Whether to get the folder status.
	 * @param callback
	 *            Callback to be called after async operation completes.
	 * @param stateObject
	 *            Async task state.
	 */
	public IAsyncResult beginSelectFolder(String folderName, boolean getStatus, AsyncCallback callback,
			Object stateObject)
	{
		return beginSelectFolder(null, folderName, getStatus, callback, stateObject);
	}
	
	
	/**
	 * Begins selecting the folder.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 * @param folderName
	 *            Folder name.
	 */
	public IAsyncResult beginSelectFolder(IConnection connection, String folderName)
	{
		return beginSelectFolder(connection, folderName, false, null, null);
	}

	/**
	 * Begins selecting the folder.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 * @param folderName
	 *            Folder name.
	 * @param callback
	 *            Callback to be called after async operation completes.
	 */
	public IAsyncResult beginSelectFolder(IConnection connection, String folderName, AsyncCallback callback)
	{
		return beginSelectFolder(connection, folderName, false, callback, null);
	}
	
	
	/**
	 * Begins selecting the folder.
	 * 
	 * @param connection
	 *            The IMAP connection.
	 * @param folderName
	 *            Folder name.
	 * @param callback
	 *            Callback to be called after async operation completes.
	 * @param stateObject
	 *            Async task state.
	 */
	public IAsyncResult beginSelectFolder(IConnection connection, String folderName, AsyncCallback callback, Object stateObject)
	{
		return beginSelectFolder(connection, folderName, false, callback, stateObject);
	}
}
