package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

/**
 Provides members that request operations from an IMAP server.
*/

public final class ImapClient extends CredentialsByHostClient {

	
	public IAsyncResult beginRemoveMessageFlags(int index, int endIndex, ImapMessageFlags flags, long uid, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(null, index, endIndex, flags, uid, callback, state);
    }

	
	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, String uniqueId, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(connection, folder, uniqueId, flags, 0L, null, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, String uniqueId, ImapMessageFlags flags,
	                                            AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, folder, uniqueId, flags, 0L, callback, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, String uniqueId, ImapMessageFlags flags,
	                                            AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(connection, folder, uniqueId, flags, 0L, callback, state);
    }

	
	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, int endIndex, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(connection, index, endIndex, flags, 0L, null, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, int endIndex, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, index, endIndex, flags, 0L, callback, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, int endIndex, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(connection, index, endIndex, flags, 0L, callback, state);
    }

	
	public IAsyncResult beginRemoveMessageFlags(String folder, String uniqueId, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(null, folder, uniqueId, flags, 0L, null, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(String folder, String uniqueId, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags(null, folder, uniqueId, flags, 0L, callback, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(String folder, String uniqueId, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(null, folder, uniqueId, flags, 0L, callback, state);
    }

	
	public IAsyncResult beginRemoveMessageFlags(int index, int endIndex, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(null, index, endIndex, flags, 0L, null, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(int index, int endIndex, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags(null, index, endIndex, flags, 0L, callback, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(int index, int endIndex, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(null, index, endIndex, flags, 0L, callback, state);
    }

	
	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long totalMessagesCount) {
        return beginRemoveMessageFlags(connection, index, flags, totalMessagesCount, null, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, index, flags, totalMessagesCount, callback, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback, Object state) {
        return beginChangeFlagsBySequence((ImapSession) getCore().getSession(connection), index, flags, 1, totalMessagesCount, callback, state);
    }

	
	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, ImapMessageFlags flags, long totalMessagesCount) {
        return beginRemoveMessageFlags(connection, folder, flags, totalMessagesCount, null, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, folder, flags, totalMessagesCount, callback, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback, Object state) {
        return beginChangeFlagsByUid((ImapSession) getCore().getSession(connection), folder, flags, 1, totalMessagesCount, callback, state);
    }

	
	public IAsyncResult beginRemoveMessageFlags(int index, ImapMessageFlags flags, long totalMessagesCount) {
        return beginRemoveMessageFlags(null, index, flags, totalMessagesCount, null, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(int index, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback) {
        return beginRemoveMessageFlags(null, index, flags, totalMessagesCount, callback, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(int index, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(null, index, flags, totalMessagesCount, callback, state);
    }

	
	public IAsyncResult beginRemoveMessageFlags(String folder, ImapMessageFlags flags, long totalMessagesCount) {
        return beginRemoveMessageFlags((IConnection) null, folder, flags, totalMessagesCount, null, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(String folder, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback) {
        return beginRemoveMessageFlags((IConnection) null, folder, flags, totalMessagesCount, callback, null);
    }

	
	public IAsyncResult beginRemoveMessageFlags(String folder, ImapMessageFlags flags, long totalMessagesCount, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags((IConnection) null, folder, flags, totalMessagesCount, callback, state);
    }

	
		public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, ImapMessageFlags flags) {
		return beginRemoveMessageFlags(connection, index, flags, 0L, null, null);
	}

		public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, ImapMessageFlags flags, AsyncCallback callback) {
		return beginRemoveMessageFlags(connection, index, flags, 0L, callback, null);
	}

		public IAsyncResult beginRemoveMessageFlags(IConnection connection, int index, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginRemoveMessageFlags(connection, index, flags, 0L, callback, state);
	}

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, ImapMessageFlags flags) {
		return beginRemoveMessageFlags(connection, folder, flags, 0L, null, null);
	}

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, ImapMessageFlags flags, AsyncCallback callback) {
		return beginRemoveMessageFlags(connection, folder, flags, 0L, callback, null);
	}

	public IAsyncResult beginRemoveMessageFlags(IConnection connection, String folder, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginRemoveMessageFlags(connection, folder, flags, 0L, callback, state);
	}

	public IAsyncResult beginRemoveMessageFlags(int index, ImapMessageFlags flags) {
		return beginRemoveMessageFlags(null, index, flags, 0L, null, null);
	}

	public IAsyncResult beginRemoveMessageFlags(int index, ImapMessageFlags flags, AsyncCallback callback) {
		return beginRemoveMessageFlags(null, index, flags, 0L, callback, null);
	}

	public IAsyncResult beginRemoveMessageFlags(int index, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginRemoveMessageFlags(null, index, flags, 0L, callback, state);
	}

	public IAsyncResult beginRemoveMessageFlags(String folder, ImapMessageFlags flags) {
		return beginRemoveMessageFlags((IConnection) null, folder, flags, 0L, null, null);
	}

	public IAsyncResult beginRemoveMessageFlags(String folder, ImapMessageFlags flags, AsyncCallback callback) {
		return beginRemoveMessageFlags((IConnection) null, folder, flags, 0L, callback, null);
	}

	public IAsyncResult beginRemoveMessageFlags(String folder, ImapMessageFlags flags, AsyncCallback callback, Object state) {
		return beginRemoveMessageFlags((IConnection) null, folder, flags, 0L, callback, state);
	}

	
	public void endRemoveMessageFlags(IAsyncResult asyncResult) {
        endChangeMessageFlags(asyncResult);
    }

	
	public void removeMessageFlags(IConnection connection, int index, ImapMessageFlags flags) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, index, flags));
    }

	
	public void removeMessageFlags(IConnection connection, String folder, ImapMessageFlags flags) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, folder, flags));
    }

	
	public void removeMessageFlags(int index, ImapMessageFlags flags) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(index, flags));
    }

	
	public void removeMessageFlags(String folder, ImapMessageFlags flags) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(folder, flags));
    }

	
	public void removeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long totalMessagesCount) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, index, flags, totalMessagesCount));
    }

	
	public void removeMessageFlags(IConnection connection, String folder, ImapMessageFlags flags, long totalMessagesCount) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, folder, flags, totalMessagesCount));
    }

	
	public void removeMessageFlags(int index, ImapMessageFlags flags, long totalMessagesCount) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(index, flags, totalMessagesCount));
    }

	
	public void removeMessageFlags(String folder, ImapMessageFlags flags, long totalMessagesCount) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(folder, flags, totalMessagesCount));
    }

	
	public void removeMessageFlags(String folder, String uniqueId, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlags(folder, uniqueId, flags, null, null));
    }

	
	public void removeMessageFlags(int index, int endIndex, ImapMessageFlags flags) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(index, endIndex, flags, null, null));
    }

	
	public void removeMessageFlags(IConnection connection, String folder, String uniqueId, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, folder, uniqueId, flags, null, null));
    }

	
	public void removeMessageFlags(IConnection connection, int index, int endIndex, ImapMessageFlags flags) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, index, endIndex, flags, null, null));
    }

	
	public void removeMessageFlags(String folder, String uniqueId, ImapMessageFlags flags, long totalMessagesCount) {
        endRemoveMessageFlags(beginRemoveMessageFlags(folder, uniqueId, flags, totalMessagesCount, null, null));
    }

	
	public void removeMessageFlags(int index, int endIndex, ImapMessageFlags flags, long totalMessagesCount) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(index, endIndex, flags, totalMessagesCount, null, null));
    }

	
	public void removeMessageFlags(IConnection connection, String folder, String uniqueId, ImapMessageFlags flags, long totalMessagesCount) {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, folder, uniqueId, flags, totalMessagesCount, null, null));
    }

	
	public void removeMessageFlags(IConnection connection, int index, int endIndex, ImapMessageFlags flags, long totalMessagesCount) {
        this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, index, endIndex, flags, totalMessagesCount, null, null));
    }

	
	public void removeMessageFlagsByUids(Iterable<String> uidsList, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlagsByUids(uidsList, flags, null, null));
    }

	
	public void removeMessageFlagsBySequences(Iterable<Integer> sequenceNumbers, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlagsBySequences(sequenceNumbers, flags, null, null));
    }

	
	public void removeMessageFlagsByUids(IConnection connection, Iterable<String> uidsList, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlagsByUids(connection, uidsList, flags, null, null));
    }

	
	public void removeMessageFlagsBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlagsBySequences(connection, sequenceNumbers, flags, null, null));
    }

	
	public void removeMessageFlagsByUids(Iterable<String> uidsList, ImapMessageFlags flags, long totalMessagesCount) {
        endRemoveMessageFlags(beginRemoveMessageFlagsByUids(uidsList, flags, totalMessagesCount, null, null));
    }

	
	public void removeMessageFlagsBySequences(Iterable<Integer> sequenceNumbers, ImapMessageFlags flags, long totalMessagesCount) {
        endRemoveMessageFlags(beginRemoveMessageFlagsBySequences(sequenceNumbers, flags, totalMessagesCount, null, null));
    }

	
	public void removeMessageFlagsByUids(IConnection connection, Iterable<String> uidsList, ImapMessageFlags flags, long totalMessagesCount) {
        endRemoveMessageFlags(beginRemoveMessageFlagsByUids(connection, uidsList, flags, totalMessagesCount, null, null));
    }

	
	public void removeMessageFlagsBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, ImapMessageFlags flags, long totalMessagesCount) {
        endRemoveMessageFlags(beginRemoveMessageFlagsBySequences(connection, sequenceNumbers, flags, totalMessagesCount, null, null));
    }

		public void removeMessageFlags(Iterable<ImapMessageInfo> messageInfoList, ImapMessageFlags flags) {
		this.endRemoveMessageFlags(this.beginRemoveMessageFlags(messageInfoList, flags, null, null));
	}

	
		public void removeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messageInfoList, ImapMessageFlags flags) {
		this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, messageInfoList, flags, null, null));
	}

	
		public void removeMessageFlags(Iterable<ImapMessageInfo> messageInfoList, ImapMessageFlags flags, long totalMessagesCount) {
		this.endRemoveMessageFlags(this.beginRemoveMessageFlags(messageInfoList, flags, totalMessagesCount, null, null));
	}

	
		public void removeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messageInfoList, ImapMessageFlags flags, long totalMessagesCount) {
		this.endRemoveMessageFlags(this.beginRemoveMessageFlags(connection, messageInfoList, flags, totalMessagesCount, null, null));
	}

	
	public IAsyncResult beginRenameFolder(IConnection connection, String folder, String newFolder) {
        return beginRenameFolder(connection, folder, newFolder, null, null);
    }

	
	public IAsyncResult beginRenameFolder(IConnection connection, String folder, String newFolder, AsyncCallback callback) {
        return beginRenameFolder(connection, folder, newFolder, callback, null);
    }

	
	public IAsyncResult beginRenameFolder(IConnection connection, String folder, String newFolder, AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(folder)) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }

        if (StringUtil.isNullOrEmpty(newFolder)) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }

        ImapSession session = (ImapSession) getCore().getSession(connection);
        RenameFolderTask task = new RenameFolderTask(session, folder, newFolder);
        return task.begin();
    }

	
	public IAsyncResult beginRenameFolder(String folder, String newFolder) {
        return beginRenameFolder(folder, newFolder, null, null);
    }

	
	public IAsyncResult beginRenameFolder(String folder, String newFolder, AsyncCallback callback) {
        return beginRenameFolder(folder, newFolder, callback, null);
    }

	
	public IAsyncResult beginRenameFolder(String folder, String newFolder, AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(folder)) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }

        if (StringUtil.isNullOrEmpty(newFolder)) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}),
                    StringDecoder.decodeString(new byte[]{}));
        }

        ImapSession session = (ImapSession) getCore().getDefaultSession();
        RenameFolderTask task = new RenameFolderTask(session, folder, newFolder);
        return task.begin();
    }

	
	public void endRenameFolder(IAsyncResult asyncResult) {
        RenameFolderTask task = (RenameFolderTask) asyncResult;
        task.end();
    }

	
	public void renameFolder(IConnection connection, String folder, String newFolder) {
        endRenameFolder(beginRenameFolder(connection, folder, newFolder, null, null));
    }

	
	public void renameFolder(String folder, String newFolder) {
        endRenameFolder(beginRenameFolder(folder, newFolder, null, null));
    }

	
	public IAsyncResult beginRequestCheckpoint(IConnection connection) {
        return this.beginRequestCheckpoint(connection, null, null);
    }

	
	public IAsyncResult beginRequestCheckpoint(IConnection connection, AsyncCallback callback) {
        return this.beginRequestCheckpoint(connection, callback, null);
    }

	
	public IAsyncResult beginRequestCheckpoint(IConnection connection, AsyncCallback callback, Object state) {
        ImapSession session = (ImapSession) getCore().getSession(connection);
        CheckpointTask task = new CheckpointTask(session);
        return task.begin(callback, state);
    }

	
	public IAsyncResult beginRequestCheckpoint() {
        return beginRequestCheckpoint((IConnection) null, null);
    }

	
	public IAsyncResult beginRequestCheckpoint(AsyncCallback callback) {
        return beginRequestCheckpoint(callback, null);
    }

	
	public IAsyncResult beginRequestCheckpoint(AsyncCallback callback, Object state) {
        ImapSession session = (ImapSession) getCore().getDefaultSession();
        CheckpointTask task = new CheckpointTask(session);
        return task.begin(callback, state);
    }

	
	public void endRequestCheckpoint(IAsyncResult asyncResult) {
        CheckpointTask task = (CheckpointTask) asyncResult;
        task.end();
    }

	
	public void requestCheckpoint(IConnection connection) {
        endRequestCheckpoint(beginRequestCheckpoint(connection, null, null));
    }

	
	public void requestCheckpoint() {
        endRequestCheckpoint(beginRequestCheckpoint((IConnection) null, null));
    }

public IAsyncResult beginRestore(IConnection connection, String folder, int restoreType) {
        return beginRestore(connection, folder, restoreType, null, null);
    }

	
	public IAsyncResult beginRestore(IConnection connection, String folder, int restoreType, AsyncCallback callback) {
        return beginRestore(connection, folder, restoreType, callback, null);
    }

	
	public IAsyncResult beginRestore(IConnection connection, String folder, int restoreType, AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(folder)) {
            throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
        }

        ImapSession[] sessions = new ImapSession[1];
        sessions[0] = (ImapSession) getCore().getSession(connection);

        StorageFileImportTask task = new StorageFileImportTask(this, folder, sessions, restoreType);
        AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(StringDecoder.decodeString(new byte[]{}), sessions[0], task);
        return asyncTaskRunner.begin(callback, state);
    }

	IAsyncResult restoreFromStream(IConnection connection, Stream inputStream, int restoreType) {
        return restoreFromStream(connection, inputStream, restoreType, null, null);
    }

	
	public IAsyncResult beginRestore(IConnection connection, InputStream inputStream, int restoreType) {
        return this.restoreFromStream(connection, Stream.fromJava(inputStream), restoreType);
    }

	IAsyncResult restoreFromStream(IConnection connection, Stream inputStream, int restoreType, AsyncCallback callback) {
        return restoreFromStream(connection, inputStream, restoreType, callback, null);
    }

	
	public IAsyncResult beginRestore(IConnection connection, InputStream inputStream, int restoreType, AsyncCallback callback) {
        return this.restoreFromStream(connection, Stream.fromJava(inputStream), restoreType, callback);
    }

	IAsyncResult restoreFromStream(IConnection connection, Stream inputStream, int restoreType, AsyncCallback callback, Object state) {
        if (inputStream == null) {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }

        if (!inputStream.canRead()) {
            throw new NotSupportedException(StringDecoder.decodeString(new byte[]{}));
        }

        ImapSession[] sessions = new ImapSession[1];
        sessions[0] = (ImapSession) getCore().getSession(connection);

        StreamStorageTask task = new StreamStorageTask(this, inputStream, sessions, restoreType);
        AsyncTaskRunner asyncTaskRunner = new AsyncTaskRunner(StringDecoder.decodeString(new byte[]{}), sessions[0], task);
        return asyncTaskRunner.begin(callback, state);
    }

	
	public IAsyncResult beginRestore(IConnection connection, InputStream inputStream, int restoreType, AsyncCallback callback, Object state) {
        return this.restoreFromStream(connection, Stream.fromJava(inputStream), restoreType, callback, state);
    }

	
	public IAsyncResult beginRestore(IConnection connection, PersonalStorage storage, int restoreType) {
        return beginRestore(connection, storage, restoreType, null, null);
    }

	
	public IAsyncResult beginRestore(IConnection connection, PersonalStorage storage, int restoreType, AsyncCallback callback) {
        return beginRestore(connection, storage, restoreType, callback, null);
    }
}
