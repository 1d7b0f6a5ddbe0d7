package com.aspose.email;
import com.aspose.email.internal.folders.FolderPathUtil;
import com.aspose.email.internal.runtime.TypeCheck;
import com.aspose.email.internal.tasks.ActionRunner;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;
import java.io.OutputStream;

public final class ImapClient extends CredentialsByHostClient {
	public IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderList, String pstFileName, int options, AsyncCallback callback, Object state) {
		if (StringUtil.isNullOrEmpty(pstFileName))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		ImapSession[] sessions = new ImapSession[1];
		sessions[0] = (ImapSession) getCore().openSession(connection);
		AsyncTaskRunner actionResult = new AsyncTaskRunner(
				ResourceDecoder.decodeString(new byte[] {}),
				sessions[0], new FolderStorageExportTask(this, pstFileName,
						sessions, folderList, options));
		return actionResult.start(callback, state);
	}

	IAsyncResult beginBackupToStream(IConnection connection, ImapFolderInfoCollection folderList, Stream pstStream, int options) {
		return beginBackupToStream(connection, folderList, pstStream, options, null, null);
	}

	public IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderList, InputStream stream, int options) {
		return beginBackupToStream(connection, folderList, Stream.fromJava(stream), options);
	}

	IAsyncResult beginBackupToStream(IConnection connection, ImapFolderInfoCollection folderList, Stream pstStream, int options,
			AsyncCallback callback) {
		return beginBackupToStream(connection, folderList, pstStream, options, callback, null);
	}

	public IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderList, InputStream stream, int options,
			AsyncCallback callback) {
		return beginBackupToStream(connection, folderList, Stream.fromJava(stream), options, callback);
	}

	IAsyncResult beginBackupToStream(IConnection connection, ImapFolderInfoCollection folderList, Stream pstStream, int options,
			AsyncCallback callback, Object state) {
		if (folderList == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (pstStream == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (!pstStream.canWrite()) {
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
		}
		ImapSession[] sessions = new ImapSession[1];
		sessions[0] = (ImapSession) getCore().openSession(connection);
		AsyncTaskRunner actionResult = new AsyncTaskRunner(
				ResourceDecoder.decodeString(new byte[] {}),
				sessions[0], new ConnectionStreamBackupTask(this, pstStream,
						sessions, folderList, options));
		return actionResult.start(callback, state);
	}

	public IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection folderList, InputStream stream, int options,
			AsyncCallback callback, Object state) {
		return beginBackupToStream(connection, folderList, Stream.fromJava(stream), options, callback, state);
	}

	public IAsyncResult beginBackup(ImapFolderInfoCollection folderList, String pstFileName, int options) {
		return beginBackup(folderList, pstFileName, options, null, null);
	}

	public IAsyncResult beginBackup(ImapFolderInfoCollection folderList, String pstFileName, int options, AsyncCallback callback) {
		return beginBackup(folderList, pstFileName, options, callback, null);
	}

	public IAsyncResult beginBackup(ImapFolderInfoCollection folderList, String pstFileName, int options, AsyncCallback callback,
			Object state) {
		if (StringUtil.isNullOrEmpty(pstFileName))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		ImapSession[] sessions = new ImapSession[1];
		sessions[0] = (ImapSession) getCore().getDefaultSession();
		AsyncTaskRunner actionResult = new AsyncTaskRunner(
				ResourceDecoder.decodeString(new byte[] {}),
				sessions[0], new PstFileBackupTask(this, pstFileName,
						sessions, folderList, options));
		return actionResult.start(callback, state);
	}

	IAsyncResult beginBackupToStream(ImapFolderInfoCollection folderList, Stream pstStream, int options) {
		return beginBackupToStream(folderList, pstStream, options, null, null);
	}

	public IAsyncResult beginBackup(ImapFolderInfoCollection folderList, InputStream stream, int options) {
		return beginBackupToStream(folderList, Stream.fromJava(stream), options);
	}

	IAsyncResult beginBackupToStream(ImapFolderInfoCollection folderList, Stream pstStream, int options, AsyncCallback callback) {
		return beginBackupToStream(folderList, pstStream, options, callback, null);
	}

	public IAsyncResult beginBackup(ImapFolderInfoCollection folderList, InputStream stream, int options,
			AsyncCallback callback) {
		return beginBackupToStream(folderList, Stream.fromJava(stream), options, callback);
	}

	IAsyncResult beginBackupToStream(ImapFolderInfoCollection folderList, Stream pstStream, int options, AsyncCallback callback,
			Object state) {
		if (folderList == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (pstStream == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (!pstStream.canWrite()) {
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
		}
		ImapSession[] sessions = new ImapSession[1];
		sessions[0] = (ImapSession) getCore().getDefaultSession();
		AsyncTaskRunner actionResult = new AsyncTaskRunner(
				ResourceDecoder.decodeString(new byte[] {}),
				sessions[0], new StreamBackupTask(this, pstStream,
						sessions, folderList, options));
		return actionResult.start(callback, state);
	}

	public IAsyncResult beginBackup(ImapFolderInfoCollection folderList, InputStream stream, int options,
			AsyncCallback callback, Object state) {
		return beginBackupToStream(folderList, Stream.fromJava(stream), options, callback, state);
	}

	public void endBackup(IAsyncResult result) {
		if (TypeCheck.isInstance(result, AsyncTaskRunner.class)) {
			((AsyncTaskRunner) result).endInvoke();
			return;
		}
		throw new AsposeArgumentException(InstantMessengerList.TextDecoder.decode(""));
	}

	// sync backup
	public void backup(IConnection connection, ImapFolderInfoCollection folderList, String pstFileName, int options) {
		if (StringUtil.isNullOrEmpty(pstFileName))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		ImapSession m_session = (ImapSession) this.getCore().openSession(
				connection);
		PersonalStorage pst = null;
		try {
			pst = PersonalStorage.create(pstFileName, 0);
			backupFolders(m_session, folderList, pst, options);
		} finally {
			if (pst != null) {
				pst.dispose();
			}
		}
	}

	/**
	 * Backups the specified folder to the specified stream in PST format.
	 * 
	 * @param connection
	 *            The connection.
	 * @param folderList
	 *            The collection with folder information.
	 * @param pstStream
	 *            The PST stream.
	 * @param options
	 *            Determines which folders to save.
	 */
	void backupToStream(IConnection connection,
			ImapFolderInfoCollection folderList, Stream pstStream, int options) {
		if (folderList == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (pstStream == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (!pstStream.canWrite()) {
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
		}
		ImapSession session = (ImapSession) this.getCore().openSession(
				connection);
		PersonalStorage pst = null;
		try {
			pst = PersonalStorage.create2(pstStream, 0);
			backupFolders(session, folderList, pst, options);
		} finally {
			if (pst != null) {
				pst.dispose();
			}
		}
	}

	// sync backup to stream
	/**
	 * Saves the folders from the logged user's mailbox to a PST file.
	 * 
	 * @param connection
	 *            The connection.
	 * @param folderList
	 *            The list to store the folders to save.
	 * @param output
	 *            The output stream.
	 * @param options
	 *            Determines which folders to save.
	 */
	public void backup(IConnection connection,
            ImapFolderInfoCollection folderList, OutputStream output,
            int options) {
        ConnectionFolderWriteTask task;
        task = new ConnectionFolderWriteTask(this, output, connection,
                folderList, options);
        ActionRunner.run(task);
    }

	// sync backup without IConnection
	public void backup(ImapFolderInfoCollection folderList, String pstFileName,
			int options) {
		if (StringUtil.isNullOrEmpty(pstFileName))
			throw new ArgumentException(ResourceDecoder.decodeString(new byte[] {}));
		ImapSession m_session = (ImapSession) this.getCore()
				.getDefaultSession();
		PersonalStorage pst = null;
		try {
			pst = PersonalStorage.create(pstFileName, 0);
			backupFolders(m_session, folderList, pst, options);
		} finally {
			if (pst != null) {
				pst.dispose();
			}
		}
	}

	/**
	 * Saves the folders from the logged user's mailbox to a PST stream.
	 * 
	 * @param folderList
	 *            The list to store the folders to save.
	 * @param pstStream
	 *            Where to save the PST.
	 * @param options
	 *            Determines which folders to save.
	 */
	void backupToStream(ImapFolderInfoCollection folderList, Stream pstStream,
			int options) {
		if (folderList == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (pstStream == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (!pstStream.canWrite()) {
			throw new NotSupportedException(ResourceDecoder.decodeString(new byte[] {}));
		}
		ImapSession session = (ImapSession) this.getCore()
				.getDefaultSession();
		PersonalStorage pst = null;
		try {
			pst = PersonalStorage.create2(pstStream, 0);
			backupFolders(session, folderList, pst, options);
		} finally {
			if (pst != null) {
				pst.dispose();
			}
		}
	}

	/**
	 * Saves the folders from the logged user's mailbox to a PST stream.
	 * 
	 * @param folderList
	 *            The list to store the folders to save.
	 * @param output
	 *            The output stream.
	 * @param options
	 *            Determines which folders to save.
	 */
	public void backup(ImapFolderInfoCollection folderList,
            OutputStream output, int options) {
        ActionRunner.run(new ImapFolderListWriter(this, output, folderList, options));
    }

	private void backupFolders(ImapSession imapSession,
			ImapFolderInfoCollection folderList, PersonalStorage pst,
			int options) {
		if (folderList == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (pst == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (folderList.size() == 0)
			return;
		// clone the collection because if saving subfolders folderList changes.
		if ((options & 1) == 1) {
			ImapFolderInfoCollection temp = new ImapFolderInfoCollection();
			for (ImapFolderInfo item : folderList)
				temp.add(item);
			folderList = temp;
		}
		try {
			for (int i = 0; i < folderList.size(); i++) {
				backupFolder(imapSession, folderList, i, pst, options);
			}
		} finally {
			ImapFolderInfo folderInfo = imapSession.getFolderInfo();
			if (folderInfo != null)
				executeCommitDeletes(imapSession, folderInfo.getName());
		}
	}

	private void backupFolder(ImapSession imapSession,
			ImapFolderInfoCollection folderList, int folderIndex,
			PersonalStorage pst, int options) {
		if (folderList == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		if (folderIndex < 0 || folderIndex >= folderList.size()) {
			throw new ArgumentOutOfRangeException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (pst == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		ImapFolderInfo folder = folderList.get_Item(folderIndex);
		for (int i = 0; i < folderIndex; i++) {
			if (StringUtil.equals(folderList.get_Item(i).getName(),
					folder.getName(), (short) 5))
				return;
		}
		String parentPath = StringUtil
				.isNullOrEmpty(folder.getParentFolder()) ? ResourceDecoder.decodeString(new byte[] {}) : folder.getParentFolder();
		String[] folNames = FolderPathUtil.split(folder.getName(), parentPath);
		FolderInfo fi = pst.getRootFolder();
		for (String item : folNames) {
			FolderInfo tempFolder = fi.getSubFolder(item);
			if (tempFolder == null) {
				tempFolder = fi.addSubFolder(item);
			}
			fi = tempFolder;
		}
		if (folder.getSelectable()) {
			this.executeCommitDeletes(imapSession, folder.getName());
			Iterable<ImapMessageInfo> list = fetchMessagesRecursive(imapSession, null, false, null);
			com.aspose.email.system.collections.generic.List<IAsyncResult> results = new com.aspose.email.system.collections.generic.List<IAsyncResult>();
			for (ImapMessageInfo currInfo : list) {
				results.addItem(fetchMessageBySequence(imapSession,
						currInfo.getSequenceNumber(), false, null, null));
			}
			for (IAsyncResult result : results) {
				MailMessage message = endFetchMessage(result);
				fi.addMessage(MapiMessage.fromMailMessage(message,
						MapiConversionOptions.getUnicodeFormat()));
			}
		}
		// when the subfolders flag is set list inner folders
		if ((options & 1) == 1) {
			for (ImapFolderInfo subfolder : listFoldersWithSession(imapSession,
					folder.getName(), false)) {
				folderList.add(subfolder);
			}
		}
	}

	public IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long modifiedSinceModSeq) {
		return beginChangeMessageFlags(connection, messages, flags,
				modifiedSinceModSeq, null, null);
	}

	public IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback) {
		return beginChangeMessageFlags(connection, messages, flags,
				modifiedSinceModSeq, callback, null);
	}

	// Changes the flags of emails whose UID is stored in the messages
	// collection.
	public IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback, Object state) {
		com.aspose.email.system.collections.generic.List<String> messageIds = new com.aspose.email.system.collections.generic.List<String>();
		for (ImapMessageInfo currInfo : messages) {
			messageIds.addItem(currInfo.getUniqueId());
		}
		ImapSession session = (ImapSession) this.getCore().openSession(
				connection);
		return beginChangeFlagsByUidSet(session, messageIds, flags, 2,
				modifiedSinceModSeq, callback, state);
	}

	public IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long modifiedSinceModSeq) {
		return beginChangeMessageFlags((IConnection) null, messages, flags,
				modifiedSinceModSeq, null, null);
	}

	public IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback) {
		return beginChangeMessageFlags((IConnection) null, messages, flags,
				modifiedSinceModSeq, callback, null);
	}

	public IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback, Object state) {
		return beginChangeMessageFlags((IConnection) null, messages, flags,
				modifiedSinceModSeq, callback, state);
	}

	public IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
		return beginChangeMessageFlags(connection, messages, flags, 0,
				null, null);
	}

	public IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callback) {
		return beginChangeMessageFlags(connection, messages, flags, 0,
				callback, null);
	}

	public IAsyncResult beginChangeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginChangeMessageFlags(connection, messages, flags, 0,
				callback, state);
	}

	public IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
		return beginChangeMessageFlags((IConnection) null, messages, flags, 0, null, null);
	}

	public IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callback) {
		return beginChangeMessageFlags((IConnection) null, messages, flags, 0, callback,
				null);
	}

	public IAsyncResult beginChangeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginChangeMessageFlags((IConnection) null, messages, flags, 0, callback,
				state);
	}

	/**
	 * Change message flags via UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(IConnection connection, Iterable<String> messageIds, ImapMessageFlags flags, long modifiedSinceModSeq) {
		return beginChangeMessageFlagsByUids(connection, messageIds, flags, modifiedSinceModSeq,
				null, null);
	}

	/**
	 * Starts an asynchronous change message flags by UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(IConnection connection, Iterable<String> messageIds, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback) {
		return beginChangeMessageFlagsByUids(connection, messageIds, flags, modifiedSinceModSeq,
				callback, null);
	}

	/**
	 * Starts an asynchronous change message flags by UID
	 * 
	 * @param connection
	 *            The connection.
	 * @param messageIds
	 *            The unique IDs of the messages.
	 * @param flags
	 *            The message flags.
	 * @param modifiedSinceModSeq
	 *            The modified since modification sequence number.
	 * @param callback
	 *            The callback.
	 * @param state
	 *            The state
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(IConnection connection, Iterable<String> messageIds, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback, Object state) {
		ImapSession session = (ImapSession) this.getCore().openSession(
				connection);
		return beginChangeFlagsByUidSet(session, messageIds, flags, 2,
				modifiedSinceModSeq, callback, state);
	}

	/**
	 * Change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, long modifiedSinceModSeq) {
		return beginChangeMessageFlagsBySequences(connection, messageSeqNumbers, flags, modifiedSinceModSeq, null, null);
	}

	/**
	 * Starts an asynchronous change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback) {
		return beginChangeMessageFlagsBySequences(connection, messageSeqNumbers,
				flags, modifiedSinceModSeq, callback, null);
	}

	/**
	 * Change message flags via message sequence numbers.
	 * 
	 * @param messageSeqNumbers
	 *            The sequence numbers of the messages.
	 * @param flags
	 *            Custom flags of the messages.
	 * @param modifiedSinceModSeq
	 *            The modified since mod sequence number.
	 * @param callback
	 *            The callback.
	 * @param state
	 *            The state
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback, Object state) {
		ImapSession session = (ImapSession) this.getCore().openSession(
				connection);
		return beginChangeFlagsBySequenceSet(session, messageSeqNumbers, flags,
				2, modifiedSinceModSeq, callback, state);
	}

	/**
	 * Change message flags via UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> messageIds, ImapMessageFlags flags, long modifiedSinceModSeq) {
		return beginChangeMessageFlagsByUids((IConnection) null, messageIds, flags,
				modifiedSinceModSeq, null, null);
	}

	/**
	 * Starts an asynchronous change message flags by UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> messageIds, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback) {
		return beginChangeMessageFlagsByUids((IConnection) null, messageIds, flags,
				modifiedSinceModSeq, callback, null);
	}

	/**
	 * Starts an asynchronous change message flags by UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> messageIds, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback, Object state) {
		return beginChangeMessageFlagsByUids((IConnection) null, messageIds, flags,
				modifiedSinceModSeq, callback, state);
	}

	/**
	 * Change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, long modifiedSinceModSeq) {
		return beginChangeMessageFlagsBySequences(null, messageSeqNumbers, flags, modifiedSinceModSeq, null, null);
	}

	/**
	 * Starts an asynchronous change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback) {
		return beginChangeMessageFlagsBySequences(null, messageSeqNumbers,
				flags, modifiedSinceModSeq, callback, null);
	}

	/**
	 * Starts an asynchronous change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, long modifiedSinceModSeq, AsyncCallback callback, Object state) {
		return beginChangeMessageFlagsBySequences(null, messageSeqNumbers,
				flags, modifiedSinceModSeq, callback, state);
	}

	/**
	 * Change message flags via UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(IConnection connection, Iterable<String> messageIds, ImapMessageFlags flags) {
		return beginChangeMessageFlagsByUids(connection, messageIds, flags, 0, null, null);
	}

	/**
	 * Starts an asynchronous change message flags by UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(IConnection connection, Iterable<String> messageIds, ImapMessageFlags flags, AsyncCallback callback) {
		return beginChangeMessageFlagsByUids(connection, messageIds, flags, 0,
				callback, null);
	}

	/**
	 * Starts an asynchronous change message flags by UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(IConnection connection, Iterable<String> messageIds, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginChangeMessageFlagsByUids(connection, messageIds, flags, 0,
				callback, state);
	}

	/**
	 * Change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags) {
		return beginChangeMessageFlagsBySequences(connection, messageSeqNumbers, flags, 0, null, null);
	}

	/**
	 * Starts an asynchronous change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, AsyncCallback callback) {
		return beginChangeMessageFlagsBySequences(connection,
				messageSeqNumbers, flags, 0, callback, null);
	}

	/**
	 * Starts an asynchronous change message flags via message sequence numbers.
	 */
	public IAsyncResult beginChangeMessageFlagsBySequences(IConnection connection, Iterable<Integer> messageSeqNumbers, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginChangeMessageFlagsBySequences(connection,
				messageSeqNumbers, flags, 0, callback, state);
	}

	/**
	 * Change message flags via UniqueId
	 */
	public IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> messageIds, ImapMessageFlags flags) {
		return beginChangeMessageFlagsByUids((IConnection) null, messageIds, flags, 0, null,
				null);
	}
}
