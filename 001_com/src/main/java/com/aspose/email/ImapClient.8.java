package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Client to communicate with the IMAP server. Use this class to access the remote IMAP operations. This client
 * implementation contains synchronous and asynchronous forms of the operations.
 */
public final class ImapClient extends CredentialsByHostClient {
    /**
     * Requests removal of the messages with the given UIDs asynchronously.
     * @param uids UIDs of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the mailbox.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long modificationId, boolean expunge) {
        return beginDeleteMessagesByUids((IConnection) null, uids, modificationId, expunge, null, null);
    }

    /**
     * Requests removal of the messages with the given UIDs asynchronously.
     * @param uids UIDs of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the mailbox.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long modificationId, boolean expunge, AsyncCallback callback) {
        return beginDeleteMessagesByUids((IConnection) null, uids, modificationId, expunge, callback, null);
    }

    /**
     * Requests removal of the messages with the given UIDs asynchronously.
     * @param uids UIDs of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the mailbox.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long modificationId, boolean expunge, AsyncCallback callback, Object state) {
        return beginDeleteMessagesByUids((IConnection) null, uids, modificationId, expunge, callback, state);
    }

    /**
     * Requests messages removal on the specified connection in asynchronous mode.
     * @param connection The method allows to reuse a previously established connection.
     * @param uids UIDs of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the mailbox.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId, boolean expunge) {
        return beginDeleteMessagesByUids(connection, uids, modificationId, expunge, null, null);
    }

    /**
     * Requests messages removal on the specified connection in asynchronous mode.
     * @param connection The method allows to reuse a previously established connection.
     * @param uids UIDs of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the mailbox.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId, boolean expunge, AsyncCallback callback) {
        return beginDeleteMessagesByUids(connection, uids, modificationId, expunge, callback, null);
    }

    /**
     * Requests messages removal on the specified connection in asynchronous mode.
     * @param connection The method allows to reuse a previously established connection.
     * @param uids UIDs of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the mailbox.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId, boolean expunge, AsyncCallback callback, Object state) {
        final ImapSession session = (ImapSession) getCore().openSession(connection);
        return startDeleteUids(session, uids, modificationId, expunge, callback, state);
    }

    /**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId) {
        return beginDeleteMessagesByUids(connection, uids, modificationId, null, null);
    }

    /**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId, AsyncCallback callback) {
        return beginDeleteMessagesByUids(connection, uids, modificationId, callback, null);
    }

    /**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId, AsyncCallback callback, Object state) {
        return beginDeleteMessagesByUids(connection, uids, modificationId, false, callback, state);
    }

    /**
     * Requests messages removal on the specified connection in asynchronous mode.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequenceSet Sequence set of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequenceSet, long modificationId) {
        return beginDeleteMessagesBySequences(connection, sequenceSet, modificationId, null, null);
    }

    /**
     * Requests messages removal on the specified connection in asynchronous mode.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequenceSet Sequence set of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequenceSet, long modificationId, AsyncCallback callback) {
        return beginDeleteMessagesBySequences(connection, sequenceSet, modificationId, callback, null);
    }

    /**
     * Requests messages removal on the specified connection in asynchronous mode.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequenceSet Sequence set of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequenceSet, long modificationId, AsyncCallback callback, Object state) {
        final ImapSession session = (ImapSession) getCore().openSession(connection);
        return beginChangeFlagsBySequenceSet(session, sequenceSet, ImapMessageFlags.getDeleted(), 0, modificationId,
                callback, state);
    }

    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long modificationId) {
        return beginDeleteMessagesByUids(uids, modificationId, null, null);
    }

    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long modificationId, AsyncCallback callback) {
        return beginDeleteMessagesByUids(uids, modificationId, callback, null);
    }

    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, long modificationId, AsyncCallback callback, Object state) {
        return beginDeleteMessagesByUids(null, uids, modificationId, callback, state);
    }

    /**
     * Requests messages removal in asynchronous mode.
     * @param sequenceSet Sequence set of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequenceSet, long modificationId) {
        return beginDeleteMessagesBySequences(sequenceSet, modificationId, null, null);
    }

    /**
     * Requests messages removal in asynchronous mode.
     * @param sequenceSet Sequence set of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequenceSet, long modificationId, AsyncCallback callback) {
        return beginDeleteMessagesBySequences(sequenceSet, modificationId, callback, null);
    }

    /**
     * Requests messages removal in asynchronous mode.
     * @param sequenceSet Sequence set of the messages to be removed.
     * @param modificationId The modification sequence value.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequenceSet, long modificationId, AsyncCallback callback, Object state) {
        return beginDeleteMessagesBySequences(null, sequenceSet, modificationId, callback, state);
    }

    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids) {
        return beginDeleteMessagesByUids(connection, uids, null, null);
    }

    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, AsyncCallback callback) {
        return beginDeleteMessagesByUids(connection, uids, callback, null);
    }

    /**
     * Marks the specified messages as deleted.
     * @param connection The method allows to reuse a previously established connection.
     * @param uids UIDs of the messages to be removed.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, AsyncCallback callback, Object state) {
        return beginDeleteMessagesByUids(connection, uids, 0, callback, state);
    }

    /**
     * Marks the specified messages as deleted.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequencesOrUids Sequence numbers of the messages to be removed.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequencesOrUids) {
        return beginDeleteMessagesBySequences(connection, sequencesOrUids, null, null);
    }

    /**
     * Marks the specified messages as deleted.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequencesOrUids Sequence numbers of the messages to be removed.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequencesOrUids, AsyncCallback callback) {
        return beginDeleteMessagesBySequences(connection, sequencesOrUids, callback, null);
    }

    /**
     * Marks the specified messages as deleted.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequencesOrUids Sequence numbers of the messages to be removed.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginDeleteMessagesBySequences(IConnection connection, Iterable<Integer> sequencesOrUids, AsyncCallback callback, Object state) {
        return beginDeleteMessagesBySequences(connection, sequencesOrUids, 0, callback, state);
    }

    /**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids) {
        return beginDeleteMessagesByUids((IConnection) null, uids, null, null);
    }

    /**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, AsyncCallback callback) {
        return beginDeleteMessagesByUids((IConnection) null, uids, callback, null);
    }

    /**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, AsyncCallback callback, Object state) {
        return beginDeleteMessagesByUids((IConnection) null, uids, callback, state);
    }

    public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequencesOrUids) {
        return beginDeleteMessagesBySequences((IConnection) null, sequencesOrUids, null, null);
    }

    public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequencesOrUids, AsyncCallback callback) {
        return beginDeleteMessagesBySequences((IConnection) null, sequencesOrUids, callback, null);
    }

    /**
     * Initializes BeginDeleteMessage operation.
     */
    public IAsyncResult beginDeleteMessagesBySequences(Iterable<Integer> sequencesOrUids, AsyncCallback callback, Object state) {
        return beginDeleteMessagesBySequences((IConnection) null, sequencesOrUids, callback, state);
    }

    // With expunge the messages are removed by a delegate operation, otherwise they are only flagged as deleted.
    private IAsyncResult startDeleteUids(ImapSession session, Iterable<String> uids, long modificationId, boolean expunge,
                                         AsyncCallback callback, Object state) {
        if (expunge) {
            ImapDeleteMessagesAction action = new ImapDeleteMessagesAction(this, session, uids, modificationId);
            return new DelegateResult(EncodedStrings.decodeString(new byte[]{}), session, action).begin(callback,
                    state);
        } else
            return beginChangeFlagsByUidSet(session, uids, ImapMessageFlags.getDeleted(), 0, modificationId, callback,
                    state);
    }

    private IAsyncResult startDeleteUidRange(ImapSession session, String firstUid, String lastUid, long modificationId,
                                             boolean expunge, AsyncCallback callback, Object state) {
        if (expunge) {
            ImapMoveMessageAction delMsg = new ImapMoveMessageAction(this, session, firstUid, lastUid, modificationId);
            return new DelegateResult(EncodedStrings.decodeString(new byte[]{}), session, delMsg).begin(callback,
                    state);
        } else
            return beginChangeFlagsByUidRange(session, firstUid, lastUid, ImapMessageFlags.getDeleted(),
                    0, modificationId, callback, state);
    }

    /**
     * Finishes the asynchronous delete operation.
     * @param result The result of executing the asynchronous delete operation
     */
    public void endDeleteMessages(IAsyncResult result) {
        if (!TypeCasts.isInstance(result, ImapStoreCommand2.class) && !TypeCasts.isInstance(result, ImapStoreCommand.class)) {
            if (!TypeCasts.isInstance(result, DelegateResult.class)) {
                throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
            }
            ((DelegateResult) result).finish();
        } else {
            endChangeMessageFlags(result);
        }
    }

    /**
     * Deletes messages with given sequence number range.
     * @param connection The method allows to reuse a previously established connection.
     * @param firstSequence The sequence number of the first message to delete.
     * @param lastSequence The sequence number of the last message to delete.
     */
    public void deleteMessages(IConnection connection, int firstSequence, int lastSequence)
    {
        endDeleteMessages(beginDeleteMessages(connection, firstSequence, lastSequence));
    }

    /**
     * Deletes messages with given UID range.
     * @param connection The method allows to reuse a previously established connection.
     * @param firstUid The UID of the first message to be removed.
     * @param lastUid The UID of the last message to be removed.
     */
    public void deleteMessages(IConnection connection, String firstUid, String lastUid)
    {
        endDeleteMessages(beginDeleteMessages(connection, firstUid, lastUid));
    }

    /**
     * Deletes messages with given sequence number range.
     * @param firstSequence The sequence number of the first message to delete.
     * @param lastSequence The sequence number of the last message to delete.
     */
    public void deleteMessages(int firstSequence, int lastSequence)
    {
        endDeleteMessages(beginDeleteMessages(firstSequence, lastSequence));
    }

    /**
     * Deletes messages with given UID range.
     * @param firstUid The first UID from the range of messages to delete.
     * @param lastUid The last UID from the range of messages to delete.
     */
    public void deleteMessages(String firstUid, String lastUid)
    {
        endDeleteMessages(beginDeleteMessages(firstUid, lastUid));
    }

    /**
     * Deletes messages with given sequence number range.
     * @param connection The method allows to reuse a previously established connection.
     * @param firstSequence The sequence number of the first message to delete.
     * @param lastSequence The sequence number of the last message to delete.
     * @param modificationId The modification sequence value.
     */
    public void deleteMessages(IConnection connection, int firstSequence, int lastSequence, final long modificationId)
    {
        endDeleteMessages(beginDeleteMessages(connection, firstSequence, lastSequence, modificationId));
    }

    /**
     * Deletes messages with given UID range.
     * @param connection The method allows to reuse a previously established connection.
     * @param firstUid The UID of the first message to delete.
     * @param lastUid The UID of the last message to delete.
     * @param modificationId The modification sequence value.
     */
    public void deleteMessages(IConnection connection, String firstUid, String lastUid, final long modificationId)
    {
        endDeleteMessages(beginDeleteMessages(connection, firstUid, lastUid, modificationId));
    }

    /**
     * Deletes messages with given sequence number range.
     * @param firstSequence The sequence number of the first message to delete.
     * @param lastSequence The sequence number of the last message to delete.
     * @param modificationId The modification sequence value.
     */
    public void deleteMessages(int firstSequence, int lastSequence, long modificationId)
    {
        endDeleteMessages(beginDeleteMessages(firstSequence, lastSequence, modificationId));
    }

    /**
     * Deletes messages by given UID range from IMAP folder.
     * @param firstUid The UID of the first message to delete.
     * @param lastUid The UID of the last message to delete.
     * @param modificationId The modification sequence value.
     */
    public void deleteMessages(String firstUid, String lastUid, long modificationId)
    {
        endDeleteMessages(beginDeleteMessages(firstUid, lastUid, modificationId));
    }

    /**
     * Deletes messages by given UID range from IMAP folder.
     * @param firstUid The UID of the first message to delete.
     * @param lastUid The UID of the last message to delete.
     * @param expunge If this value is <b>true</b>, messages are expunged from the folder.
     */
    public void deleteMessages(String firstUid, String lastUid, boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(firstUid, lastUid, expunge));
    }

    /**
     * Deletes messages by given UID range from IMAP folder.
     * @param connection The method allows to reuse a previously established connection.
     * @param firstUid The UID of the first message to delete.
     * @param lastUid The UID of the last message to delete.
     * @param expunge If this value is <b>true</b>, messages are expunged from the folder.
     */
    public void deleteMessages(IConnection connection, String firstUid, String lastUid, boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(connection, firstUid, lastUid, expunge));
    }

    /**
     * Deletes messages by given UID range from IMAP folder.
     * @param firstUid The UID of the first message to delete.
     * @param lastUid The UID of the last message to delete.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the folder.
     */
    public void deleteMessages(String firstUid, String lastUid, long modificationId, boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(firstUid, lastUid, modificationId, expunge));
    }

    /**
     * Deletes messages by given UID range from IMAP folder.
     * @param connection The method allows to reuse a previously established connection.
     * @param firstUid The UID of the first message to delete.
     * @param lastUid The UID of the last message to delete.
     * @param modificationId The modification sequence value.
     * @param expunge If this value is <b>true</b>, messages are expunged from the folder.
     */
    public void deleteMessages(IConnection connection, String firstUid, String lastUid, long modificationId,
                               boolean expunge) {
        endDeleteMessages(beginDeleteMessages(connection, firstUid, lastUid, modificationId, expunge));
    }

    public void deleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages)
    {
        endDeleteMessages(beginDeleteMessages(connection, messages));
    }

    public void deleteMessages(Iterable<ImapMessageInfo> messages)
    {
        endDeleteMessages(beginDeleteMessages(messages));
    }

    public void deleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modificationId)
    {
        endDeleteMessages(beginDeleteMessages(connection, messages, modificationId));
    }

    public void deleteMessages(Iterable<ImapMessageInfo> messages, long modificationId)
    {
        endDeleteMessages(beginDeleteMessages(messages, modificationId));
    }

    public void deleteMessages(Iterable<ImapMessageInfo> messages, boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(messages, expunge));
    }

    public void deleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages,
                               boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(connection, messages, expunge));
    }

    public void deleteMessages(Iterable<ImapMessageInfo> messages, long modificationId,
                               boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(messages, modificationId, expunge));
    }

    public void deleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modificationId,
                               boolean expunge)
    {
        endDeleteMessages(beginDeleteMessages(connection, messages, modificationId, expunge));
    }

    private void deleteSequenceRange(ImapSession session, int firstSequence, int lastSequence)
    {
        endChangeMessageFlags(beginChangeFlagsBySequenceRange(session, firstSequence, lastSequence,
                ImapMessageFlags.getDeleted(), 0, 0L, null, null));
    }

    private void deleteUidRange(ImapSession session, String firstUid, String lastUid, boolean expunge)
    {
        endDeleteMessage(startDeleteUidRange(session, firstUid, lastUid, 0, expunge, null, null));
    }

    private void deleteUids(ImapSession session, Iterable<String> uids, boolean expunge)
    {
        endDeleteMessage(startDeleteUids(session, uids, 0, expunge, null, null));
    }

    /**
     * Marks the specified messages as deleted.
     * @param connection The method allows to reuse a previously established connection.
     * @param sequencesOrUids Sequence numbers of the messages to be removed.
     */
    public void deleteMessagesBySequences(IConnection connection, Iterable<Integer> sequencesOrUids) {
        endDeleteMessages(beginDeleteMessagesBySequences(connection, sequencesOrUids));
    }

    public void deleteMessagesByUids(IConnection connection, Iterable<String> uids) {
        endDeleteMessages(beginDeleteMessagesByUids(connection, uids));
    }

    public void deleteMessagesBySequences(Iterable<Integer> sequencesOrUids) {
        endDeleteMessages(beginDeleteMessagesBySequences(sequencesOrUids));
    }

    public void deleteMessagesByUids(Iterable<String> uids) {
        endDeleteMessages(beginDeleteMessagesByUids(uids));
    }

    public void deleteMessagesBySequences(IConnection connection, Iterable<Integer> sequencesOrUids,
                                          long modificationId) {
        endDeleteMessages(beginDeleteMessagesBySequences(connection, sequencesOrUids, modificationId));
    }

    public void deleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId) {
        endDeleteMessages(beginDeleteMessagesByUids(connection, uids, modificationId));
    }

    public void deleteMessagesBySequences(Iterable<Integer> sequencesOrUids, long modificationId) {
        endDeleteMessages(beginDeleteMessagesBySequences(sequencesOrUids, modificationId));
    }

    public void deleteMessagesByUids(Iterable<String> uids, long modificationId) {
        endDeleteMessages(beginDeleteMessagesByUids(uids, modificationId));
    }

    public void deleteMessagesByUids(Iterable<String> uids, boolean expunge) {
        endDeleteMessages(beginDeleteMessagesByUids(uids, expunge));
    }

    public void deleteMessagesByUids(IConnection connection, Iterable<String> uids, boolean expunge) {
        endDeleteMessages(beginDeleteMessagesByUids(connection, uids, expunge));
    }

    public void deleteMessagesByUids(Iterable<String> uids, long modificationId, boolean expunge) {
        endDeleteMessages(beginDeleteMessagesByUids(uids, modificationId, expunge));
    }

    public void deleteMessagesByUids(IConnection connection, Iterable<String> uids, long modificationId,
                                     boolean expunge) {
        endDeleteMessages(beginDeleteMessagesByUids(connection, uids, modificationId, expunge));
    }

    /**
     * Starts checking the existence of an IMAP folder in the remote location asynchronously.
     * @param connection The method allows to reuse a previously established connection.
     * @param folder Name of the remote IMAP folder, which existence should be checked.
     */
    private IAsyncResult requestExistFolder(IConnection connection, String folder) {
        return startExistFolder((ImapSession) getCore().openSession(connection), folder, null, null);
    }

    private IAsyncResult startExistFolder(ImapSession session, String folder, AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(folder))
            throw new AsposeArgumentException(EncodedStrings.decodeString(new byte[]{}));

        return new ImapFolderStatusCommand2(session, folder).begin(callback, state);
    }

    /**
     * Finishes the asynchronous folder existence check.
     * @param result The result of the asynchronous folder existence check
     */
    public boolean endExistFolder(IAsyncResult result) { return endExistFolder(result, new ImapFolderInfo[1]); }

    public boolean endExistFolder(IAsyncResult result,
                                  ImapFolderInfo[] info) {
        if (result == null)
            throw new AsposeArgumentNullException(EncodedStrings.decodeString(new byte[]{}));
        ImapFolderStatusCommand2 async = (ImapFolderStatusCommand2) result;
        try {
            async.finish();
            info[0] = async.getFolderInfo();
            if (async.getFolderInfo() == null) {
                ImapCommandArgument error = ((async.getResults() != null) && (async.getResults().length > 0))
                        ? async.getResults()[async.getResults().length - 1]
                        : null;
                throw (error == null)
                        ? new ImapException(InstantMessengerList$KeyedTextDecoder.decodeText(""))
                        : new ImapException(error.getKind(), error.getEncoded());
            }
            return (async.getFolderInfo() != null);
        } catch (AsposeException ex) {
            info[0] = null;
            return false;
        }
    }

    /**
     * Indicates the existence of an IMAP folder in the remote location.
     * @param folderName Name of the remote IMAP folder, which existence should be checked.
     * @return Returns true, if the remote folder exists; otherwise false.
     */
    public boolean existFolder(String folderName) {
        return existFolder((IConnection) null, folderName);
    }

    /**
     * Indicates the existence of an IMAP folder in the remote location. The returned folder information
     * contains information about the specified folder.
     * @param folderName Name of the remote IMAP folder, which existence should be checked.
     * @param info Output parameter. Information of the remote IMAP folder, which existence should be checked.
     * @return Returns true, if the remote folder exists; otherwise false.
     */
    public boolean existFolder(String folderName, ImapFolderInfo[] info) {
        return existFolder((IConnection) null, folderName, info);
    }

    /**
     * Indicate the existence of an IMAP folder in the remote location.
     * @param connection The method allows to reuse a previously established connection.
     * @param folderName Name of the remote IMAP folder, which existence should be checked.
     * @return Returns true, if the remote folder exists; otherwise false.
     */
    public boolean existFolder(IConnection connection, String folderName) {
        return existFolder(connection, folderName, new ImapFolderInfo[1]);
    }

    /**
     * Indicate the existence of an IMAP folder in the remote location.
     * @param connection The method allows to reuse a previously established connection.
     * @param folderName Name of the remote IMAP folder, which existence should be checked.
     * @param info Output parameter. Information of the remote IMAP folder, which existence should be checked.
     * @return Returns true, if the remote folder exists; otherwise false.
     */
    public boolean existFolder(IConnection connection, String folderName, ImapFolderInfo[] info) {
        return endExistFolder(requestExistFolder(connection, folderName), info);
    }

    /**
     * Asynchronously fetches attachment of the specified message from the remote message store.
     * @param connection The method allows to reuse a previously established connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchAttachment(IConnection connection, int messageIndex, String contentId) {
        return beginFetchAttachment(connection, messageIndex, contentId, null, null);
    }

    /**
     * Asynchronously fetches attachment of the specified message from the remote message store.
     * @param connection The method allows to reuse a previously established connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchAttachment(IConnection connection, int messageIndex, String contentId,
                                             AsyncCallback callback) {
        return beginFetchAttachment(connection, messageIndex, contentId, callback, null);
    }

    /**
     * Asynchronously fetches attachment of the specified message from the remote message store.
     * @param connection The method allows to reuse a previously established connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchAttachment(IConnection connection, int messageIndex, String contentId,
                                             AsyncCallback callback, Object state) {
        if (messageIndex < 0)
            throw new ArgumentOutOfRangeException(EncodedStrings.decodeString(new byte[]{}));

        if (StringUtil.isNullOrEmpty(contentId))
            throw new ArgumentException(EncodedStrings.decodeString(new byte[]{}));
        final ImapSession session = (ImapSession) getCore().openSession(connection);
        return new AttachmentFetch(session, messageIndex, contentId).start(callback, state);
    }

    /**
     * Asynchronously fetches attachment of the specified message from the remote IMAP server using the default
     * connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchAttachment(int messageIndex, String contentId) {
        return beginFetchAttachment(messageIndex, contentId, null, null);
    }

    /**
     * Asynchronously fetches attachment of the specified message from the remote IMAP server using the default
     * connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchAttachment(int messageIndex, String contentId, AsyncCallback callback) {
        return beginFetchAttachment(messageIndex, contentId, callback, null);
    }

    /**
     * Asynchronously fetches attachment of the specified message from the remote IMAP server using the default
     * connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchAttachment(int messageIndex, String contentId,
                                             AsyncCallback callback, Object state) {
        if (messageIndex < 0)
            throw new ArgumentOutOfRangeException(EncodedStrings.decodeString(new byte[]{}));

        if (StringUtil.isNullOrEmpty(contentId))
            throw new ArgumentException(EncodedStrings.decodeString(new byte[]{}));
        final ImapSession session = (ImapSession) getCore().openDefaultSession();
        return new AttachmentFetch(session, messageIndex, contentId).start(callback, state);
    }

    /**
     * Finishes processing of the asynchronous fetch operation for remote message attachment.
     * @param result The result of executing BeginFetchAttachment operation
     */
    public Attachment endFetchAttachment(IAsyncResult result) {
        AttachmentFetch async = (AttachmentFetch) result;
        async.finish();
        return async.decodeContent();
    }

    /**
     * Fetches attachment of the specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     */
    public Attachment fetchAttachment(IConnection connection, int messageIndex, String contentId) {
        return endFetchAttachment(beginFetchAttachment(connection, messageIndex, contentId, null, null));
    }

    /**
     * Fetches attachment of the specified message from the remote IMAP server.
     * @param messageIndex Zero-based index of the remote message, from which attachment should be fetched.
     * @param contentId Specifies the content id of the remote attachment, which should be fetched.
     */
    public Attachment fetchAttachment(int messageIndex, String contentId) {
        return endFetchAttachment(beginFetchAttachment(messageIndex, contentId, null, null));
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param uid UID of the remote message, which should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, String uid) {
        return beginFetchMessage(connection, uid, null, null);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param uid UID of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, String uid, AsyncCallback callback) {
        return beginFetchMessage(connection, uid, callback, null);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param uid UID of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, String uid,
                                          AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(uid))
            throw new ArgumentException(EncodedStrings.decodeString(new byte[]{}));
        final ImapSession session = (ImapSession) getCore().openSession(connection);
        final ImapFetchCommand command = new ImapFetchCommand(session, uid);
        return command.start(callback, state);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param index Zero-based index of the remote message, which should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, int index) {
        return beginFetchMessage(connection, index, false, null, null);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param index Zero-based index of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, int index, AsyncCallback callback) {
        return beginFetchMessage(connection, index, false, callback, null);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param index Zero-based index of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, int index, AsyncCallback callback, Object state) {
        return beginFetchMessage(connection, index, false, callback, state);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param index Zero-based index of the remote message, which should be fetched.
     * @param fullMessage Indicates that full message should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, int index, boolean fullMessage) {
        return beginFetchMessage(connection, index, fullMessage, null, null);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param index Zero-based index of the remote message, which should be fetched.
     * @param fullMessage Indicates that full message should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, int index, boolean fullMessage,
                                          AsyncCallback callback) {
        return beginFetchMessage(connection, index, fullMessage, callback, null);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param connection The method allows to reuse a previously established connection.
     * @param index Zero-based index of the remote message, which should be fetched.
     * @param fullMessage Indicates that full message should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(IConnection connection, int index, boolean fullMessage,
                                          AsyncCallback callback, Object state) {
        if (index < 0)
            throw new ArgumentOutOfRangeException(EncodedStrings.decodeString(new byte[]{}));

        final ImapSession session = (ImapSession) getCore().openSession(connection);
        return (fullMessage ? new MessageFetch(session, index) : new PartStreamFetch(session, index))
                .start(callback, state);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param uid UID of the remote message, which should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(String uid) {
        return beginFetchMessage(uid, null, null);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param uid UID of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(String uid, AsyncCallback callback) {
        return beginFetchMessage(uid, callback, null);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param uid UID of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(String uid, AsyncCallback callback,
                                          Object state) {
        if (StringUtil.isNullOrEmpty(uid))
            throw new ArgumentException(EncodedStrings.decodeString(new byte[]{}));
        final ImapSession session = (ImapSession) getCore().openDefaultSession();
        final ImapFetchCommand command = new ImapFetchCommand(session, uid);
        return command.start(callback, state);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param sequenceNumber Zero-based index of the remote message, which should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(int sequenceNumber) {
        return beginFetchMessage(sequenceNumber, false, null, null);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param sequenceNumber Zero-based index of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(int sequenceNumber, AsyncCallback callback) {
        return beginFetchMessage(sequenceNumber, false, callback, null);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param sequenceNumber Zero-based index of the remote message, which should be fetched.
     * @param callback Callback to refer for asynchronous invocation.
     * @param state State object passed to the asynchronous operation.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(int sequenceNumber, AsyncCallback callback, Object state) {
        return beginFetchMessage(sequenceNumber, false, callback, state);
    }

    /**
     * Asynchronously fetches specified message from the remote IMAP server.
     * @param sequenceNumber Zero-based index of the remote message, which should be fetched.
     * @param fullMessage Indicates that full message should be fetched.
     * @return An object that references the asynchronous action.
     */
    public IAsyncResult beginFetchMessage(int sequenceNumber, boolean fullMessage) {
        return beginFetchMessage(sequenceNumber, fullMessage, null, null);
    }

}
