package com.aspose.email;
import com.aspose.email.internal.actions.ActionRunner;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.internal.text.AddressSplitter;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.io.Stream;
import java.io.OutputStream;

/**
 *  
 * <p>Provides methods and properties for accessing the IMAP email servers such as gmail.com, outlook.com etc.</p>
 * 
 * <p><strong>IMAP</strong> (Internet Message Access Protocol) retrieval protocol used to retrieve mail messages from a server
 *  whose primary objective is to allow online management of electronic mail on a remote server.
 * </p>
 */
public final class ImapClient extends CredentialsByHostClient {
	private void syncFolders(ImapSession session, PersonalStorage storage, ImapFolderInfoCollection folders, int updateOptions) {
		if (storage == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		} else if (folders == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		} else if (session == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		} else if (folders.size() == 0) {
			return;
		}

		ImapFolderInfo currentFolder = session.getFolderInfo();
		try {
			for (ImapFolderInfo folder : folders)
				syncFolderByInfo(session, storage, folder, updateOptions);
		} finally {
			if (currentFolder != null)
				selectFolderReadWrite(session, currentFolder.getName());
		}
	}

	private void syncFolder(ImapSession session, PersonalStorage storage, FolderInfo source, ImapFolderInfo destination, int updateOptions) {
		if (storage == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		} else if (source == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}
		String parentName = destination == null ? StringExtensions.EMPTY : StringExtensions.format(EncodedStrings.decode(new byte[]{}), new Object[]{destination.getName(), destination.getParentFolder()});
		ImapFolderInfo folder = findFolderInfo(session, parentName, source.getDisplayName());
		if (folder == null) {
			String folderName = StringExtensions.format(EncodedStrings.decode(new byte[]{}), new Object[]{parentName, source.getDisplayName()});
			createFolderInternal(session, folderName);
			folder = findFolderInfo(session, parentName, source.getDisplayName());
		}

		syncFolderContents(session, storage, source, folder, updateOptions, true);
	}

	private void syncFolderContents(ImapSession session, PersonalStorage storage, FolderInfo source, ImapFolderInfo destination, int updateOptions, boolean allFolders) {
		if (storage == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		} else if (source == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		FolderInfoCollection childFolders = source.getSubFolders();

		// flag 2: remove server folders that have no counterpart in the storage
		if ((updateOptions & 2) == 2)
			deleteStaleFolders(session, childFolders, listFoldersWithSession(session, destination.getName(), false), destination.getName());

		// flag 1: recurse into subfolders
		if (allFolders || (updateOptions & 1) == 1) {
			for (FolderInfo folder : childFolders)
				syncFolder(session, storage, folder, destination, updateOptions);
		}

		MessageInfoCollection messageInfos = source.getContents();
		selectFolderReadWrite(session, destination.getName());
		ImapMessageInfoCollection stdMessageInfos = fetchMessagesRecursive(session, null, false, null);

		List<IAsyncResult> results = new List<IAsyncResult>();

		for (MessageInfo messageInfo : messageInfos) {
			boolean mailMessageExists = false;
			MapiMessage message = storage.extractMessage(messageInfo);
			for (ImapMessageInfo stdMessageInfo : stdMessageInfos) {
				if (StringExtensions.equals(stdMessageInfo.getSubject(), message.getSubject())
						&& (DateTime.op_Equality(stdMessageInfo.getSentDateTime().toUniversalTime(), message.getMessageDateTime().toUniversalTime())
						|| DateTime.op_Equality(stdMessageInfo.getSentDateTime(), DateTime.MinValue))) {
					mailMessageExists = true;
					break;
				}
			}
			if (!mailMessageExists) {
				MailMessage mailMessage = TransferProviderRegistry.getInstance()
						.getProvider(message.getMessageClass())
						.toMailMessage(message);

				results.addItem(startAppendMessage(session, destination.getName(), mailMessage, null, null));
			}
		}

		for (IAsyncResult result : results)
			endAppendMessage(result);

		// flag 4: remove server messages that have no counterpart in the storage
		if ((updateOptions & 4) == 4) {
			List<IAsyncResult> deleteResults = new List<IAsyncResult>();
			for (ImapMessageInfo stdMessageInfo : stdMessageInfos) {
				boolean mapiMessageExists = false;
				for (MessageInfo messageInfo : messageInfos) {
					MapiMessage message = storage.extractMessage(messageInfo);
					if (StringExtensions.equals(stdMessageInfo.getSubject(), message.getSubject())
							&& (DateTime.op_Equality(stdMessageInfo.getSentDateTime().toUniversalTime(), message.getMessageDateTime().toUniversalTime())
							|| DateTime.op_Equality(stdMessageInfo.getSentDateTime(), DateTime.MinValue))) {
						mapiMessageExists = true;
						break;
					}
				}

				if (!mapiMessageExists) {
					IAsyncResult result = beginDeleteByUid(session, stdMessageInfo.getUniqueId());
					deleteResults.addItem(result);
				}
			}

			for (IAsyncResult deleteResult : deleteResults) {
				endDeleteMessage(deleteResult);
			}
		}
	}

	private void syncFolderByInfo(ImapSession session, PersonalStorage storage, ImapFolderInfo folderInfo, int updateOptions) {
		if (storage == null) {
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));
		}

		String parentFolder = StringExtensions.isNullOrEmpty(folderInfo.getParentFolder()) ?
				EncodedStrings.decode(new byte[]{}) : folderInfo.getParentFolder();

		String[] folderPath = AddressSplitter.split(folderInfo.getName(), parentFolder);
		FolderInfo targetFolder = storage.getRootFolder();

		for (String folder : folderPath) {
			targetFolder = targetFolder.getSubFolder(folder);

			if (targetFolder == null)
				return;
		}

		syncFolderContents(session, storage, targetFolder, folderInfo, updateOptions, false);
	}

	private void deleteStaleFolders(ImapSession session, FolderInfoCollection serverFolders, ImapFolderInfoCollection localFolders, String root) {
		List<IAsyncResult> results = new List<IAsyncResult>();

		for (int i = 0; i < localFolders.size(); i++) {
			boolean staleFolderFound = false;
			ImapFolderInfo localFolderInfo = localFolders.get_Item(i);
			for (FolderInfo serverFolder : serverFolders) {
				String folderName = StringExtensions.format(EncodedStrings.decode(new byte[]{}), new Object[]{root, localFolderInfo.getParentFolder(), serverFolder.getDisplayName()});
				if (StringExtensions.equals(localFolderInfo.getName(), folderName)) {
					staleFolderFound = true;
					break;
				}
			}

			if (!staleFolderFound)
				results.addItem(startDeleteFolder(session, localFolderInfo.getName(), null, null));
		}

		for (IAsyncResult result : results)
			endDeleteFolder(result);
	}

	/*
	   Begin Save Messages
	  */
	IAsyncResult startSaveMessage(IConnection connection, String folderName, Stream stream) {
		return startSaveMessage(connection, folderName, stream, null, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, String folderName, OutputStream stream) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByUidOnConnection(this, stream, r_, connection, folderName));
		return r_[0];
	}

	IAsyncResult startSaveMessage(IConnection connection, String folderName, Stream stream, AsyncCallback callback) {
		return startSaveMessage(connection, folderName, stream, callback, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, String folderName, OutputStream stream, AsyncCallback callback) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByUidOnConnectionWithCallback(this, stream, r_, connection, folderName, callback));
		return r_[0];
	}

	IAsyncResult startSaveMessage(IConnection connection, String folderName, Stream stream, AsyncCallback callback, Object state) {
		if (stream == null)
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (StringExtensions.isNullOrEmpty(folderName))
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getSession(connection);
		FetchMessageAsyncResult result = new FetchMessageAsyncResult(session, folderName);

		result.setStream(stream);
		return result.begin(callback, state);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, String folderName, OutputStream stream, AsyncCallback callback, Object state) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByUidOnConnectionWithState(this, stream, r_, connection, folderName, callback, state));
		return r_[0];
	}

	IAsyncResult startSaveMessageByIndex(IConnection connection, int messageIndex, Stream stream) {
		return startSaveMessageByIndex(connection, messageIndex, stream, null, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream stream) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByIndexOnConnection(this, stream, r_, connection, messageIndex));
		return r_[0];
	}

	IAsyncResult startSaveMessageByIndex(IConnection connection, int messageIndex, Stream stream, AsyncCallback callback) {
		return startSaveMessageByIndex(connection, messageIndex, stream, callback, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream stream, AsyncCallback callback) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByIndexOnConnectionWithCallback(this, stream, r_, connection, messageIndex, callback));
		return r_[0];
	}

	IAsyncResult startSaveMessageByIndex(IConnection connection, int messageIndex, Stream stream, AsyncCallback callback, Object state) {
		if (stream == null)
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (messageIndex < 0)
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getSession(connection);
		FetchMessageResult result = new FetchMessageResult(session, messageIndex);

		result.setStream(stream);
		return result.begin(callback, state);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, OutputStream stream, AsyncCallback callback, Object state) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByIndexOnConnectionWithState(this, stream, r_, connection, messageIndex, callback, state));
		return r_[0];
	}

	public IAsyncResult beginSaveMessage(IConnection connection, String folderName, String fileName) {
		return beginSaveMessage(connection, folderName, fileName, null, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, String folderName, String fileName, AsyncCallback callback) {
		return beginSaveMessage(connection, folderName, fileName, callback, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, String folderName, String fileName, AsyncCallback callback, Object state) {
		if (StringExtensions.isNullOrEmpty(fileName))
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (StringExtensions.isNullOrEmpty(folderName))
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getSession(connection);
		FetchMessageAsyncResult result = new FetchMessageAsyncResult(session, folderName);

		result.setStream(FileHelper.createFileStream(fileName));
		result.setOwnsStream(true);

		return result.begin(callback, state);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, String fileName) {
		return beginSaveMessage(connection, messageIndex, fileName, null, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, String fileName, AsyncCallback callback) {
		return beginSaveMessage(connection, messageIndex, fileName, callback, null);
	}

	public IAsyncResult beginSaveMessage(IConnection connection, int messageIndex, String fileName, AsyncCallback callback, Object state) {
		if (StringExtensions.isNullOrEmpty(fileName))
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (messageIndex < 0)
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getSession(connection);
		FetchMessageResult result = new FetchMessageResult(session, messageIndex);

		result.setStream(FileHelper.createFileStream(fileName));
		result.setOwnsStream(true);

		return result.begin(callback, state);
	}

	IAsyncResult startSaveMessageDefault(String uniqueId, Stream stream) {
		return startSaveMessageDefault(uniqueId, stream, null, null);
	}

	public IAsyncResult beginSaveMessage(String uniqueId, OutputStream stream) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByUid(this, stream, r_, uniqueId));
		return r_[0];
	}

	IAsyncResult startSaveMessageDefault(String uniqueId, Stream stream, AsyncCallback callback) {
		return startSaveMessageDefault(uniqueId, stream, callback, null);
	}

	public IAsyncResult beginSaveMessage(String uniqueId, OutputStream stream, AsyncCallback callback) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByUidWithCallback(this, stream, r_, uniqueId, callback));
		return r_[0];
	}

	IAsyncResult startSaveMessageDefault(String uniqueId, Stream stream, AsyncCallback callback, Object state) {
		if (stream == null)
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (StringExtensions.isNullOrEmpty(uniqueId))
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getDefaultSession();
		FetchMessageAsyncResult result = new FetchMessageAsyncResult(session, uniqueId);

		result.setStream(stream);
		return result.begin(callback, state);
	}

	public IAsyncResult beginSaveMessage(String uniqueId, OutputStream stream, AsyncCallback callback, Object state) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByUidWithState(this, stream, r_, uniqueId, callback, state));
		return r_[0];
	}

	IAsyncResult startSaveMessageDefaultByIndex(int messageIndex, Stream stream) {
		return startSaveMessageDefaultByIndex(messageIndex, stream, null, null);
	}

	public IAsyncResult beginSaveMessage(int messageIndex, OutputStream stream) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByIndex(this, stream, r_, messageIndex));
		return r_[0];
	}

	IAsyncResult startSaveMessageDefaultByIndex(int messageIndex, Stream stream, AsyncCallback callback) {
		return startSaveMessageDefaultByIndex(messageIndex, stream, callback, null);
	}

	public IAsyncResult beginSaveMessage(int messageIndex, OutputStream stream, AsyncCallback callback) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByIndexWithCallback(this, stream, r_, messageIndex, callback));
		return r_[0];
	}

	IAsyncResult startSaveMessageDefaultByIndex(int messageIndex, Stream stream, AsyncCallback callback, Object state) {
		if (stream == null)
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (messageIndex < 0)
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getDefaultSession();
		FetchMessageResult result = new FetchMessageResult(session, messageIndex);

		result.setStream(stream);
		return result.begin(callback, state);
	}

	public IAsyncResult beginSaveMessage(int messageIndex, OutputStream stream, AsyncCallback callback, Object state) {
		IAsyncResult[] r_ = new IAsyncResult[1];
		ActionRunner.run(new BeginSaveByIndexWithState(this, stream, r_, messageIndex, callback, state));
		return r_[0];
	}

	public IAsyncResult beginSaveMessage(String uniqueId, String fileName) {
		return beginSaveMessage(uniqueId, fileName, null, null);
	}

	public IAsyncResult beginSaveMessage(String uniqueId, String fileName, AsyncCallback callback) {
		return beginSaveMessage(uniqueId, fileName, callback, null);
	}

	public IAsyncResult beginSaveMessage(String uniqueId, String fileName, AsyncCallback callback, Object state) {
		if (StringExtensions.isNullOrEmpty(fileName))
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (StringExtensions.isNullOrEmpty(uniqueId))
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getDefaultSession();
		FetchMessageAsyncResult result = new FetchMessageAsyncResult(session, uniqueId);

		result.setStream(FileHelper.createFileStream(fileName));
		result.setOwnsStream(true);

		return result.begin(callback, state);
	}

	public IAsyncResult beginSaveMessage(int messageIndex, String fileName) {
		return beginSaveMessage(messageIndex, fileName, null, null);
	}

	public IAsyncResult beginSaveMessage(int messageIndex, String fileName, AsyncCallback callback) {
		return beginSaveMessage(messageIndex, fileName, callback, null);
	}

	public IAsyncResult beginSaveMessage(int messageIndex, String fileName, AsyncCallback callback, Object state) {
		if (StringExtensions.isNullOrEmpty(fileName))
			throw new ArgumentNullException(EncodedStrings.decode(new byte[]{}));

		if (messageIndex < 0)
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

		ImapSession session = (ImapSession) getCore().getDefaultSession();
		FetchMessageResult result = new FetchMessageResult(session, messageIndex);

		result.setStream(FileHelper.createFileStream(fileName));
		result.setOwnsStream(true);

		return result.begin(callback, state);
	}

	public void endSaveMessage(IAsyncResult asyncResult) {
		FetchMessageResult fetchMessageResult;
		FetchMessageAsyncResult fetchMessageAsyncResult;

		if (TypeCasts.isInstanceOf(asyncResult, FetchMessageResult.class)) {
			fetchMessageResult = (FetchMessageResult) asyncResult;
			fetchMessageResult.waitForCompletion();
			if (fetchMessageResult.isStreamOwned())
				fetchMessageResult.getStream().dispose();
		} else if (TypeCasts.isInstanceOf(asyncResult, FetchMessageAsyncResult.class)) {
			fetchMessageAsyncResult = (FetchMessageAsyncResult) asyncResult;
			fetchMessageAsyncResult.waitForCompletion();
			if (fetchMessageAsyncResult.ownsStream())
				fetchMessageAsyncResult.getTargetStream().dispose();
		} else
			throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
	}

	void saveMessageSync(IConnection connection, int messageIndex, Stream stream) {
		IAsyncResult asyncResult = startSaveMessageByIndex(connection, messageIndex, stream, null, null);
		endSaveMessage(asyncResult);
	}

	public void saveMessage(IConnection connection, int messageIndex, OutputStream stream) {
		ActionRunner.run(new SaveByIndexOnConnection(this, stream, connection, messageIndex));
	}

	void saveMessageSync(IConnection connection, String uniqueId, Stream stream) {
		IAsyncResult asyncResult = startSaveMessage(connection, uniqueId, stream, null, null);
		endSaveMessage(asyncResult);
	}

	public void saveMessage(IConnection connection, String uniqueId, OutputStream stream) {
		ActionRunner.run(new SaveByUidOnConnection(this, stream, connection, uniqueId));
	}

	public void saveMessage(IConnection connection, String uniqueId, String fileName) {
		IAsyncResult asyncResult = beginSaveMessage(connection, uniqueId, fileName, null, null);
		endSaveMessage(asyncResult);
	}

	public void saveMessage(IConnection connection, int messageIndex, String fileName) {
		IAsyncResult asyncResult = beginSaveMessage(connection, messageIndex, fileName, null, null);
		endSaveMessage(asyncResult);
	}

	void saveMessageDefaultSync(int messageIndex, Stream stream) {
		IAsyncResult asyncResult = startSaveMessageDefaultByIndex(messageIndex, stream, null, null);
		endSaveMessage(asyncResult);
	}

	public void saveMessage(int messageIndex, OutputStream stream) {
		ActionRunner.run(new ImapFetchWriter(this, stream, messageIndex));
	}

	void saveMessageDefaultSync(String uniqueId, Stream stream) {
		IAsyncResult asyncResult = startSaveMessageDefault(uniqueId, stream, null, null);
		endSaveMessage(asyncResult);
	}

	public void saveMessage(String uniqueId, OutputStream stream) {
		ActionRunner.run(new ImapStringWriter(this, stream, uniqueId));
	}

	public void saveMessage(String uniqueId, String fileName) {
		IAsyncResult asyncResult = beginSaveMessage(uniqueId, fileName, null, null);
		endSaveMessage(asyncResult);
	}

	public void saveMessage(int messageIndex, String fileName) {
		IAsyncResult asyncResult = beginSaveMessage(messageIndex, fileName, null, null);
		endSaveMessage(asyncResult);
	}

	/*
	   End Save Messages
	  */

	/*
	   Begin select folder
	  */
	public IAsyncResult beginSelectFolder(String name) {
		return beginSelectFolder(null, name, false, null, null);
	}

	public IAsyncResult beginSelectFolder(String name, AsyncCallback cb) {
		return beginSelectFolder(null, name, false, cb, null);
	}

	public IAsyncResult beginSelectFolder(String name, AsyncCallback cb, Object state) {
		return beginSelectFolder(null, name, false, cb, state);
	}

	public IAsyncResult beginSelectFolder(String name, boolean readonly, AsyncCallback cb, Object state) {
		return beginSelectFolder(null, name, readonly, cb, state);
	}

	public IAsyncResult beginSelectFolder(IConnection connection, String name) {
		return beginSelectFolder(connection, name, false, null, null);
	}

	public IAsyncResult beginSelectFolder(IConnection connection, String name, AsyncCallback cb) {
		return beginSelectFolder(connection, name, false, cb, null);
	}

	public IAsyncResult beginSelectFolder(IConnection connection, String name, AsyncCallback cb, Object state) {
		return beginSelectFolder(connection, name, false, cb, state);
	}

}
