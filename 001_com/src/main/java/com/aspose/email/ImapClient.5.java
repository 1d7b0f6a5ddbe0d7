package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeCasts;
import com.aspose.email.system.Array;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

public final class ImapClient extends CredentialsByHostClient {

    public void changeMessageFlags(IConnection connection, int firstId, int lastId, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlags(connection, firstId, lastId, flags, flagsMask, null, null));
    }

    public void changeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags) {
        endChangeMessageFlags(beginChangeMessageFlagsByUids(uids, flags, null, null));
    }

    public void changeMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags) {
        endChangeMessageFlags(beginChangeMessageFlagsBySequences(ids, flags, null, null));
    }

    public void changeMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags) {
        endChangeMessageFlags(beginChangeMessageFlagsByUids(connection, uids, flags, null, null));
    }

    public void changeMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags) {
        endChangeMessageFlags(beginChangeMessageFlagsBySequences(connection, ids, flags, null, null));
    }

    public void changeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlagsByUids(uids, flags, flagsMask, null, null));
    }

    public void changeMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlagsBySequences(ids, flags, flagsMask, null, null));
    }

    public void changeMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlagsByUids(connection, uids, flags, flagsMask, null, null));
    }

    public void changeMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlagsBySequences(connection, ids, flags, flagsMask, null, null));
    }

    public void changeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
        endChangeMessageFlags(beginChangeMessageFlags(messages, flags, null, null));
    }

    public void changeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
        endChangeMessageFlags(beginChangeMessageFlags(connection, messages, flags, null, null));
    }

    /**
     * Sets the flags of the given messages.
     *
     * @param messages Messages.
     * @param flags    Flags.
     */
    public void changeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlags(messages, flags, flagsMask, null, null));
    }

    /**
     * Sets the flags of the given messages on the specified connection.
     *
     * @param connection Connection.
     * @param messages   Messages.
     * @param flags      Flags.
     */
    public void changeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long flagsMask) {
        endChangeMessageFlags(beginChangeMessageFlags(connection, messages, flags, flagsMask, null, null));
    }

    /**
     * Begins to set capabilities, client will use on the specified connection.
     *
     * @param capabilities Client capabilities.
     * @return Async result.
     */
    public IAsyncResult beginClientCapabilities(java.lang.String... capabilities) {
        return beginClientCapabilities(null, capabilities, null, null);
    }

    /**
     * Begins to set capabilities, client will use on the specified connection.
     *
     * @param capabilities Client capabilities.
     * @param callback     Callback.
     * @return Async result.
     */
    public IAsyncResult beginClientCapabilities(java.lang.String[] capabilities, AsyncCallback callback) {
        return beginClientCapabilities(null, capabilities, callback, null);
    }

    /**
     * Begins to set capabilities, client will use on the specified connection.
     *
     * @param capabilities Client capabilities.
     * @param callback     Callback.
     * @param state        State object.
     * @return Async result.
     */
    public IAsyncResult beginClientCapabilities(java.lang.String[] capabilities, AsyncCallback callback, Object state) {
        return beginClientCapabilities(null, capabilities, callback, state);
    }

    /**
     * Begins to set capabilities, client will use on the specified connection.
     *
     * @param connection   Connection.
     * @param capabilities Client capabilities.
     * @return Async result.
     */
    public IAsyncResult beginClientCapabilities(IConnection connection, java.lang.String... capabilities) {
        return beginClientCapabilities(connection, capabilities, null, null);
    }

    /**
     * Begins to set capabilities, client will use on the specified connection.
     *
     * @param connection   Connection.
     * @param capabilities Client capabilities.
     * @param callback     Callback.
     * @return Async result.
     */
    public IAsyncResult beginClientCapabilities(IConnection connection, String[] capabilities, AsyncCallback callback) {
        return beginClientCapabilities(connection, capabilities, callback, null);
    }

    /**
     * Begins to set capabilities, client will use on the specified connection.
     *
     * @param connection   Connection.
     * @param capabilities Client capabilities.
     * @param callback     Callback.
     * @param state        State.
     * @return Async result.
     */
    public IAsyncResult beginClientCapabilities(IConnection connection, String[] capabilities, AsyncCallback callback, Object state) {
        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapSearchCommand2(session, Array.toGenericList(capabilities)).beginExecute(callback, state);
    }

    public String[] endClientCapabilities(IAsyncResult asyncResult) {
        ImapSearchCommand2 command = (ImapSearchCommand2) asyncResult;
        command.complete();
        return (String[]) command.getResult();
    }

    /**
     * Sets capabilities, client will use.
     *
     * @param capabilities Client capabilities.
     * @return Server capabilities.
     */
    public String[] clientCapabilities(java.lang.String... capabilities) {
        return endClientCapabilities(beginClientCapabilities(null, capabilities, null, null));
    }

    /**
     * Sets capabilities, client will use on the specified connection.
     *
     * @param connection   Connection.
     * @param capabilities Client capabilities.
     * @return Server capabilities.
     */
    public String[] clientCapabilities(IConnection connection, java.lang.String... capabilities) {
        return endClientCapabilities(beginClientCapabilities(connection, capabilities, null, null));
    }

    /**
     * Begins the process of permanent deletion all messages marked with Deleted
     * flag in the current folder.
     *
     * @return Asynchronous result.
     */
    public IAsyncResult beginCommitDeletes(IConnection connection, int timeout) {
        return beginCommitDeletes(connection, timeout, null, null);
    }

    public IAsyncResult beginCommitDeletes(IConnection connection) {
        return beginCommitDeletes(connection, 0, null, null);
    }

    public IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback completed) {
        return beginCommitDeletes(connection, 0, completed, null);
    }

    public IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback completed, Object stateObject) {
        return beginCommitDeletes(connection, 0, completed, stateObject);
    }

    public IAsyncResult beginCommitDeletes(IConnection connection, int timeout, AsyncCallback completed, Object stateObject) {
        ImapSession session = (ImapSession) getCore().resolve(connection);
        if (session.getFolderInfo() == null) {
            throw new InvalidOperationException(ErrorMessages.message(new byte[]{}));
        }
        return new ImapFlagCommand(session, timeout).start();
    }

    public IAsyncResult beginCommitDeletes(int timeout) {
        return beginCommitDeletes(null, timeout, null, null);
    }

    public IAsyncResult beginCommitDeletes() {
        return beginCommitDeletes(null, 0, null, null);
    }

    public IAsyncResult beginCommitDeletes(AsyncCallback completed) {
        return beginCommitDeletes(null, 0, completed, null);
    }

    public IAsyncResult beginCommitDeletes(AsyncCallback completed, Object stateObject) {
        return beginCommitDeletes(null, 0, completed, stateObject);
    }

    public IAsyncResult beginCommitDeletes(int timeout, AsyncCallback completed, Object stateObject) {
        return beginCommitDeletes(null, timeout, completed, stateObject);
    }

    public IAsyncResult beginCommitDeletes(Iterable<String> uids) {
        return beginCommitDeletes(null, uids, null, null);
    }

    public IAsyncResult beginCommitDeletes(Iterable<String> uids, AsyncCallback completed) {
        return beginCommitDeletes((IConnection) null, (Iterable<String>) uids, completed, null);
    }

    public IAsyncResult beginCommitDeletes(Iterable<String> uids, AsyncCallback completed, Object stateObject) {
        return beginCommitDeletes((IConnection) null, uids, completed, stateObject);
    }

    public IAsyncResult beginCommitDeletes(IConnection connection, Iterable<String> uids) {
        return beginCommitDeletes(connection, uids, null, null);
    }

    public IAsyncResult beginCommitDeletes(IConnection connection, Iterable<String> uids, AsyncCallback completed) {
        return beginCommitDeletes(connection, uids, completed, null);
    }

    public IAsyncResult beginCommitDeletes(IConnection connection, Iterable<String> uids, AsyncCallback completed, Object stateObject) {
        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapAsyncCommand(session, uids).beginExecute(completed, stateObject);
    }

    public IAsyncResult beginCommitDeletes(String firstId, String lastId) {
        return beginCommitDeletes(null, firstId, lastId, null, null);
    }

    public IAsyncResult beginCommitDeletes(String firstId, String lastId, AsyncCallback completed) {
        return beginCommitDeletes(null, firstId, lastId, completed, null);
    }

    public IAsyncResult beginCommitDeletes(String firstId, String lastId, AsyncCallback completed, Object stateObject) {
        return beginCommitDeletes(null, firstId, lastId, completed, stateObject);
    }

    public IAsyncResult beginCommitDeletes(IConnection connection, String firstId, String lastId) {
        return beginCommitDeletes(connection, firstId, lastId, null, null);
    }

    public IAsyncResult beginCommitDeletes(IConnection connection, String firstId, String lastId, AsyncCallback completed) {
        return beginCommitDeletes(connection, firstId, lastId, completed, null);
    }

    public IAsyncResult beginCommitDeletes(IConnection connection, String firstId, String lastId, AsyncCallback completed, Object stateObject) {
        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapAsyncCommand(session, firstId, lastId).beginExecute(completed, stateObject);
    }

    public IAsyncResult beginCommitDeletes(String firstId) {
        return beginCommitDeletes(null, firstId, (String) null, null, null);
    }

    public IAsyncResult beginCommitDeletes(String firstId, AsyncCallback completed) {
        return beginCommitDeletes((IConnection) null, firstId, completed, null);
    }

    public IAsyncResult beginCommitDeletes(String firstId, AsyncCallback completed, Object stateObject) {
        return beginCommitDeletes((IConnection) null, firstId, completed, stateObject);
    }

    public IAsyncResult beginCommitDeletes(IConnection connection, String firstId) {
        return beginCommitDeletes(connection, firstId, (String) null, null, null);
    }

    public IAsyncResult beginCommitDeletes(IConnection connection, String firstId, AsyncCallback completed) {
        return beginCommitDeletes(connection, firstId, completed, null);
    }

    public IAsyncResult beginCommitDeletes(IConnection connection, String firstId, AsyncCallback completed, Object stateObject) {
        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapAsyncCommand(session, firstId).beginExecute(completed, stateObject);
    }

    public void endCommitDeletes(IAsyncResult asyncResult) {
        if (TypeCasts.isInstanceOf(asyncResult, ImapFlagCommand.class)) {
            ImapFlagCommand command = (ImapFlagCommand) asyncResult;
            command.complete();
        } else if (TypeCasts.isInstanceOf(asyncResult, ImapAsyncCommand.class)) {
            ImapAsyncCommand command = (ImapAsyncCommand) asyncResult;
            command.complete();
        } else {
            throw new AsposeArgumentException(EncodedStrings.Decoder.decode(""));
        }
    }

    public void commitDeletes(IConnection connection) {
        commitDeletes(connection, 0/*timeout*/);
    }

    public void commitDeletes(IConnection connection, int timeout) {
        endCommitDeletes(beginCommitDeletes(connection, timeout));
    }

    /**
     * Permanently deletes all messages marked with Deleted flag in the current
     * folder.
     */
    public void commitDeletes() {
        commitDeletes(0/*timeout*/);
    }

    /**
     * Permanently deletes all messages marked with Deleted flag in the current
     * folder.
     */
    public void commitDeletes(int timeout) {
        endCommitDeletes(beginCommitDeletes(timeout));
    }

    /**
     * Permanently deletes the given messages.
     *
     * @param uids UIDs of messages to delete.
     */
    public void commitDeletes(Iterable<String> uids) {
        endCommitDeletes(beginCommitDeletes(uids));
    }

    /**
     * Permanently deletes messages with the given UIDs.
     *
     * @param uid1 UID of the first message to delete.
     * @param uid2 UID of the second message to delete.
     */
    public void commitDeletes(String uid1, String uid2) {
        endCommitDeletes(beginCommitDeletes(uid1, uid2));
    }

    /**
     * Permanently deletes single or multiple messages.
     *
     * @param uids UIDs of messages to delete.
     */
    public void commitDeletes(String uids) {
        endCommitDeletes(beginCommitDeletes(uids));
    }

    public void commitDeletes(IConnection connection, Iterable<String> uids) {
        endCommitDeletes(beginCommitDeletes(connection, uids));
    }

    public void commitDeletes(IConnection connection, String uids) {
        endCommitDeletes(beginCommitDeletes(connection, uids));
    }

    private void executeCommitDeletes(ImapSession session, String uids) {
        ImapAsyncCommand command = new ImapAsyncCommand(session, uids);
        command.run();
    }

    private void executeCommitDeletes(ImapSession session, Iterable<String> uids) {
        ImapAsyncCommand command = new ImapAsyncCommand(session, uids);
        command.run();
    }

    private void executeCommitDeletesRange(ImapSession session, String uid1, String uid2) {
        ImapAsyncCommand command = new ImapAsyncCommand(session, uid1, uid2);
        command.run();
    }

    /**
     * Permanently deletes messages with the given UIDs.
     *
     * @param uid1 UID of the first message to delete.
     * @param uid2 UID of the second message to delete.
     */
    public void commitDeletes(IConnection connection, String uid1, String uid2) {
        endCommitDeletes(beginCommitDeletes(connection, uid1, uid2));
    }

    /**
     * Begins process of copying of the specified message to the given IMAP
     * destination folder by it's unique identifier.
     *
     * @param messageUID   Message's unique identifier.
     * @param destFolder   Destination folder name.
     * @return Asynchronous result.
     */
    public IAsyncResult beginCopyMessage(IConnection connection, String messageUID, String destFolder) {
        return beginCopyMessage(connection, messageUID, destFolder, null, null);
    }

    public IAsyncResult beginCopyMessage(IConnection connection, String messageUID, String destFolder, AsyncCallback completed) {
        return beginCopyMessage(connection, messageUID, destFolder, completed, null);
    }

    public IAsyncResult beginCopyMessage(IConnection connection, String messageUID, String destFolder, AsyncCallback completed, Object stateObject) {
        if (StringUtil.isNullOrEmpty(messageUID)) {
            throw new ArgumentException(ErrorMessages.message(new byte[]{}));
        }

        if (StringUtil.isNullOrEmpty(destFolder)) {
            throw new ArgumentException(ErrorMessages.message(new byte[]{}));
        }

        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapSearchCommand(session, messageUID, destFolder).beginExecute(completed, stateObject);
    }

    public IAsyncResult beginCopyMessage(IConnection connection, int sequenceNumber, String destFolder) {
        return beginCopyMessage(connection, sequenceNumber, destFolder, null, null);
    }

    public IAsyncResult beginCopyMessage(IConnection connection, int sequenceNumber, String destFolder, AsyncCallback completed) {
        return beginCopyMessage(connection, sequenceNumber, destFolder, completed, null);
    }

    public IAsyncResult beginCopyMessage(IConnection connection, int sequenceNumber, String destFolder, AsyncCallback completed, Object stateObject) {
        if (sequenceNumber < 0) {
            throw new ArgumentOutOfRangeException(ErrorMessages.message(new byte[]{}));
        }

        if (StringUtil.isNullOrEmpty(destFolder)) {
            throw new ArgumentException(ErrorMessages.message(new byte[]{}));
        }

        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapFetchCommand2(session, sequenceNumber, destFolder).beginExecute(completed, stateObject);
    }

    /**
     * Begins process of copying of the specified message to the given IMAP
     * destination folder by it's unique identifier.
     *
     * @param messageUID   Message's unique identifier.
     * @param destFolder   Destination folder name.
     * @return Asynchronous result.
     */
    public IAsyncResult beginCopyMessage(String messageUID, String destFolder) {
        return beginCopyMessage((IConnection) null, messageUID, destFolder, null, null);
    }

    public IAsyncResult beginCopyMessage(String messageUID, String destFolder, AsyncCallback completed) {
        return beginCopyMessage((IConnection) null, messageUID, destFolder, completed, null);
    }

    public IAsyncResult beginCopyMessage(String messageUID, String destFolder, AsyncCallback completed, Object stateObject) {
        return beginCopyMessage((IConnection) null, messageUID, destFolder, completed, stateObject);
    }

    public IAsyncResult beginCopyMessage(int sequenceNumber, String destFolder) {
        return beginCopyMessage((IConnection) null, sequenceNumber, destFolder, null, null);
    }

    public IAsyncResult beginCopyMessage(int sequenceNumber, String destFolder, AsyncCallback completed) {
        return beginCopyMessage((IConnection) null, sequenceNumber, destFolder, completed, null);
    }

    public IAsyncResult beginCopyMessage(int sequenceNumber, String destFolder, AsyncCallback completed, Object stateObject) {
        return beginCopyMessage((IConnection) null, sequenceNumber, destFolder, completed, stateObject);
    }

    /**
     * Finish process of copying of the specified message to the given IMAP
     * destination folder by it's unique identifier.
     *
     * @param asyncResult  Asynchronous result.
     * @return Message's copy new unique identifier.
     */
    public String endCopyMessage(IAsyncResult asyncResult) {
        if (TypeCasts.isInstanceOf(asyncResult, ImapFetchCommand2.class)) {
            ImapFetchCommand2 command = (ImapFetchCommand2) asyncResult;
            command.complete();
            return command.getResultValue();
        } else if (TypeCasts.isInstanceOf(asyncResult, ImapSearchCommand.class)) {
            ImapSearchCommand command = (ImapSearchCommand) asyncResult;
            command.complete();
            return command.getResult2();
        } else {
            throw new AsposeArgumentException(InstantMessengerList.KeyedTextDecoder.decode(""));
        }
    }

    private String executeCopyMessage(ImapSession session, String messageUID, String destFolder) {
        ImapSearchCommand command = new ImapSearchCommand(session, messageUID, destFolder);
        command.run();
        return command.getResult2();
    }

    private String executeCopyMessageBySequence(ImapSession session, int sequenceNumber, String destinationFolder) {
        ImapFetchCommand2 command = new ImapFetchCommand2(session, sequenceNumber, destinationFolder);
        command.run();
        return command.getResultValue();
    }

    private String executeCopyMessagesBySequenceRange(ImapSession session, int firstId, int lastId, String destinationFolder) {
        ImapFetchCommand2 command = new ImapFetchCommand2(session, firstId, lastId, destinationFolder);
        command.run();
        return command.getResultValue();
    }

    private String executeCopyMessagesBySequences(ImapSession session, Iterable<Integer> sequenceNumbers, String destinationFolder) {
        ImapFetchCommand2 command = new ImapFetchCommand2(session, sequenceNumbers, destinationFolder);
        command.run();
        return command.getResultValue();
    }

    private String executeCopyMessagesByUidRange(ImapSession session, String firstId, String lastId, String destinationFolder) {
        ImapSearchCommand command = new ImapSearchCommand(session, firstId, lastId, destinationFolder);
        command.run();
        return command.getResult2();
    }

    private String executeCopyMessagesByUids(ImapSession session, Iterable<String> uids, String destinationFolder) {
        ImapSearchCommand command = new ImapSearchCommand(session, uids, destinationFolder);
        command.run();
        return command.getResult2();
    }

    /**
     * Copies the specified message to the given IMAP destination folder.
     *
     * @param sequenceNumber Sequence number of message to copy.
     * @param destinationFolder Name of the destination folder.
     * @return UID of the copied message.
     */
    public String copyMessage(IConnection connection, int sequenceNumber, String destinationFolder) {
        return endCopyMessage(beginCopyMessage(connection, sequenceNumber, destinationFolder, null, null));
    }

    /**
     * Copies the specified message to the given IMAP destination folder.
     *
     * @param messageUID       UID of message to copy.
     * @param destinationFolder Name of the destination folder.
     * @return UID of the copied message.
     */
    public String copyMessage(IConnection connection, String messageUID, String destinationFolder) {
        return endCopyMessage(beginCopyMessage(connection, messageUID, destinationFolder, null, null));
    }

    /**
     * Copies the specified message to the given IMAP destination folder.
     *
     * @param sequenceNumber Sequence number of message to copy.
     * @param destinationFolder Name of the destination folder.
     * @return UID of the copied message.
     */
    public String copyMessage(int sequenceNumber, String destinationFolder) {
        return endCopyMessage(beginCopyMessage((IConnection) null, sequenceNumber, destinationFolder, null, null));
    }

    /**
     * Copies the specified message to the given IMAP destination folder.
     *
     * @param messageUID       UID of message to copy.
     * @param destinationFolder Name of the destination folder.
     * @return UID of the copied message.
     */
    public String copyMessage(String messageUID, String destinationFolder) {
        return endCopyMessage(beginCopyMessage((IConnection) null, messageUID, destinationFolder, null, null));
    }

    /**
     * Begins process of copying messages by their sequence numbers to the given IMAP
     * destination mailbox.
     *
     * @param sequenceNumber1   First message's sequence number.
     * @param sequenceNumber2   Second message's sequence number.
     * @param destinationFolder Destination folder name.
     */
    public IAsyncResult beginCopyMessages(IConnection connection, int sequenceNumber1, int sequenceNumber2, String destinationFolder) {
        return beginCopyMessages(connection, sequenceNumber1, sequenceNumber2, destinationFolder, false, null, null);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, int sequenceNumber1, int sequenceNumber2, String destinationFolder, AsyncCallback completed) {
        return beginCopyMessages(connection, sequenceNumber1, sequenceNumber2, destinationFolder, false, completed, null);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, int sequenceNumber1, int sequenceNumber2, String destinationFolder, AsyncCallback completed, Object stateObject) {
        return beginCopyMessages(connection, sequenceNumber1, sequenceNumber2, destinationFolder, false, completed, stateObject);
    }

    public IAsyncResult beginCopyMessages(int sequenceNumber1, int sequenceNumber2, String destinationFolder) {
        return beginCopyMessages(null, sequenceNumber1, sequenceNumber2, destinationFolder, false, null, null);
    }

    public IAsyncResult beginCopyMessages(int sequenceNumber1, int sequenceNumber2, String destinationFolder, AsyncCallback completed) {
        return beginCopyMessages(null, sequenceNumber1, sequenceNumber2, destinationFolder, false, completed, null);
    }

    public IAsyncResult beginCopyMessages(int sequenceNumber1, int sequenceNumber2, String destinationFolder, AsyncCallback completed, Object stateObject) {
        return beginCopyMessages(null, sequenceNumber1, sequenceNumber2, destinationFolder, false, completed, stateObject);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, int sequenceNumber1, int sequenceNumber2, String destinationFolder, boolean useUidCommand) {
        return beginCopyMessages(connection, sequenceNumber1, sequenceNumber2, destinationFolder, useUidCommand, null, null);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, int sequenceNumber1, int sequenceNumber2, String destinationFolder, boolean useUidCommand, AsyncCallback completed) {
        return beginCopyMessages(connection, sequenceNumber1, sequenceNumber2, destinationFolder, useUidCommand, completed, null);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, int sequenceNumber1, int sequenceNumber2, String destinationFolder, boolean useUidCommand, AsyncCallback completed, Object stateObject) {
        if (sequenceNumber1 < 0) {
            throw new ArgumentOutOfRangeException(ErrorMessages.message(new byte[]{}));
        }

        if (sequenceNumber2 < 0) {
            throw new ArgumentOutOfRangeException(ErrorMessages.message(new byte[]{}));
        }

        if (StringUtil.isNullOrEmpty(destinationFolder)) {
            throw new ArgumentException(ErrorMessages.message(new byte[]{}));
        }

        ImapSession session = (ImapSession) getCore().resolve(connection);
        return new ImapFetchCommand2(session, sequenceNumber1, sequenceNumber2, destinationFolder).beginExecute(completed, stateObject);
    }

    /**
     * Begins process of copying messages by their sequence numbers to the given IMAP
     * destination mailbox.
     *
     * @param sequenceNumber1   First message's sequence number.
     * @param sequenceNumber2   Second message's sequence number.
     * @param destinationFolder Destination folder name.
     */
    public IAsyncResult beginCopyMessages(int sequenceNumber1, int sequenceNumber2, String destinationFolder, boolean useUidCommand) {
        return beginCopyMessages(null, sequenceNumber1, sequenceNumber2, destinationFolder, useUidCommand, null, null);
    }

    public IAsyncResult beginCopyMessages(int sequenceNumber1, int sequenceNumber2, String destinationFolder, boolean useUidCommand, AsyncCallback completed) {
        return beginCopyMessages(null, sequenceNumber1, sequenceNumber2, destinationFolder, useUidCommand, completed, null);
    }

    public IAsyncResult beginCopyMessages(int sequenceNumber1, int sequenceNumber2, String destinationFolder, boolean useUidCommand, AsyncCallback completed, Object stateObject) {
        return beginCopyMessages(null, sequenceNumber1, sequenceNumber2, destinationFolder, useUidCommand, completed, stateObject);
    }

    /**
     * Begins process of copying messages by their UIDs to the given IMAP destination
     * mailbox.
     *
     * @param uid1              First message's UID.
     * @param uid2              Second message's UID.
     * @param destinationFolder Destination folder name.
     */
    public IAsyncResult beginCopyMessages(IConnection connection, String uid1, String uid2, String destinationFolder) {
        return beginCopyMessages(connection, uid1, uid2, destinationFolder, false, null, null);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, String uid1, String uid2, String destinationFolder, AsyncCallback completed) {
        return beginCopyMessages(connection, uid1, uid2, destinationFolder, false, completed, null);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, String uid1, String uid2, String destinationFolder, AsyncCallback completed, Object stateObject) {
        return beginCopyMessages(connection, uid1, uid2, destinationFolder, false, completed, stateObject);
    }

    public IAsyncResult beginCopyMessages(String uid1, String uid2, String destinationFolder) {
        return beginCopyMessages(null, uid1, uid2, destinationFolder, false, null, null);
    }

    public IAsyncResult beginCopyMessages(String uid1, String uid2, String destinationFolder, AsyncCallback completed) {
        return beginCopyMessages(null, uid1, uid2, destinationFolder, false, completed, null);
    }

    public IAsyncResult beginCopyMessages(String uid1, String uid2, String destinationFolder, AsyncCallback completed, Object stateObject) {
        return beginCopyMessages(null, uid1, uid2, destinationFolder, false, completed, stateObject);
    }

    /**
     * Begins process of copying messages by their UIDs to the given IMAP destination
     * mailbox.
     *
     * @param uid1              First message's UID.
     * @param uid2              Second message's UID.
     * @param destinationFolder Destination folder name.
     */
    public IAsyncResult beginCopyMessages(IConnection connection, String uid1, String uid2, String destinationFolder, boolean useUidCommand) {
        return beginCopyMessages(connection, uid1, uid2, destinationFolder, useUidCommand, null, null);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, String uid1, String uid2, String destinationFolder, boolean useUidCommand, AsyncCallback completed) {
        return beginCopyMessages(connection, uid1, uid2, destinationFolder, useUidCommand, completed, null);
    }
}
