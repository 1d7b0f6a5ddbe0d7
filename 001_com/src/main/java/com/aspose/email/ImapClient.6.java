package com.aspose.email;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public final class ImapClient extends CredentialsByHostClient {

    public IAsyncResult beginCopyMessages(IConnection connection, String startUid, String endUid, String folderName, boolean useUidPlus,
            AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(startUid)) {
            throw new ArgumentException(ResourceDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(endUid)) {
            throw new ArgumentException(ResourceDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getSession(connection);
        return new ImapCopyCommand(session, startUid, endUid, folderName).begin(callback, state);
    }

    public IAsyncResult beginCopyMessages(String startUid, String endUid, String folderName, boolean useUidPlus) {
        return beginCopyMessages(null, startUid, endUid, folderName, useUidPlus, null, null);
    }

    public IAsyncResult beginCopyMessages(String startUid, String endUid, String folderName, boolean useUidPlus, AsyncCallback callback) {
        return beginCopyMessages(null, startUid, endUid, folderName, useUidPlus, callback, null);
    }

    public IAsyncResult beginCopyMessages(String startUid, String endUid, String folderName, boolean useUidPlus, AsyncCallback callback, Object state) {
        return beginCopyMessages(null, startUid, endUid, folderName, useUidPlus, callback, state);
    }

    public IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName) {
        return beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, false, null, null);
    }

    public IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName,
            AsyncCallback callback) {
        return beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, false, callback, null);
    }

    public IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName,
            AsyncCallback callback, Object state) {
        return beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, false, callback, state);
    }

    public IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName) {
        return beginCopyMessagesBySequences(null, sequenceNumbers, folderName, false, null, null);
    }

    public IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName, AsyncCallback callback) {
        return beginCopyMessagesBySequences(null, sequenceNumbers, folderName, false, callback, null);
    }

    public IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName, AsyncCallback callback,
            Object state) {
        return beginCopyMessagesBySequences(null, sequenceNumbers, folderName, false, callback, state);
    }

    public IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName,
            boolean useUidPlus) {
        return beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, useUidPlus, null, null);
    }

    public IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName,
            boolean useUidPlus, AsyncCallback callback) {
        return beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, useUidPlus, callback, null);
    }

    public IAsyncResult beginCopyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName,
            boolean useUidPlus, AsyncCallback callback, Object state) {
        if (sequenceNumbers == null) {
            throw new ArgumentOutOfRangeException(ResourceDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getSession(connection);
        return new ImapCopyBySequencesCommand(session, sequenceNumbers, folderName).begin(callback, state);
    }

    public IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName, boolean useUidPlus) {
        return beginCopyMessagesBySequences(null, sequenceNumbers, folderName, useUidPlus, null, null);
    }

    public IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName, boolean useUidPlus,
            AsyncCallback callback) {
        return beginCopyMessagesBySequences(null, sequenceNumbers, folderName, useUidPlus, callback, null);
    }

    public IAsyncResult beginCopyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName, boolean useUidPlus,
            AsyncCallback callback, Object state) {
        return beginCopyMessagesBySequences(null, sequenceNumbers, folderName, useUidPlus, callback, state);
    }

    public IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName) {
        return beginCopyMessagesByUids(connection, uids, folderName, false, null, null);
    }

    public IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName,
            AsyncCallback callback) {
        return beginCopyMessagesByUids(connection, uids, folderName, false, callback, null);
    }

    public IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName,
            AsyncCallback callback, Object state) {
        return beginCopyMessagesByUids(connection, uids, folderName, false, callback, state);
    }

    public IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String folderName) {
        return beginCopyMessagesByUids(null, uids, folderName, false, null, null);
    }

    public IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String folderName, AsyncCallback callback) {
        return beginCopyMessagesByUids(null, uids, folderName, false, callback, null);
    }

    public IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String folderName, AsyncCallback callback, Object state) {
        return beginCopyMessagesByUids(null, uids, folderName, false, callback, state);
    }

    public IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName, boolean useUidPlus) {
        return beginCopyMessagesByUids(connection, uids, folderName, useUidPlus, null, null);
    }

    public IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName, boolean useUidPlus,
            AsyncCallback callback) {
        return beginCopyMessagesByUids(connection, uids, folderName, useUidPlus, callback, null);
    }

    public IAsyncResult beginCopyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName, boolean useUidPlus,
            AsyncCallback callback, Object state) {
        if (uids == null) {
            throw new ArgumentException(ResourceDecoder.decode(new byte[]{}));
        }
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getSession(connection);
        return new ImapCopyCommand(session, uids, folderName).begin(callback, state);
    }

    public IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String folderName, boolean useUidPlus) {
        return beginCopyMessagesByUids(null, uids, folderName, useUidPlus, null, null);
    }

    public IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String folderName, boolean useUidPlus, AsyncCallback callback) {
        return beginCopyMessagesByUids(null, uids, folderName, useUidPlus, callback, null);
    }

    public IAsyncResult beginCopyMessagesByUids(Iterable<String> uids, String folderName, boolean useUidPlus, AsyncCallback callback,
            Object state) {
        return beginCopyMessagesByUids(null, uids, folderName, useUidPlus, callback, state);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName) {
        return beginCopyMessages(connection, messages, folderName, false, null, null);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName,
            AsyncCallback callback) {
        return beginCopyMessages(connection, messages, folderName, false, callback, null);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName,
            AsyncCallback callback, Object state) {
        return beginCopyMessages(connection, messages, folderName, false, callback, state);
    }

    public IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messages, String folderName) {
        return beginCopyMessages(null, messages, folderName, false, null, null);
    }

    public IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messages, String folderName, AsyncCallback callback) {
        return beginCopyMessages(null, messages, folderName, false, callback, null);
    }

    public IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messages, String folderName, AsyncCallback callback,
            Object state) {
        return beginCopyMessages(null, messages, folderName, false, callback, state);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName,
            boolean useUidPlus) {
        return beginCopyMessages(connection, messages, folderName, useUidPlus, null, null);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName,
            boolean useUidPlus, AsyncCallback callback) {
        return beginCopyMessages(connection, messages, folderName, useUidPlus, callback, null);
    }

    public IAsyncResult beginCopyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName,
            boolean useUidPlus, AsyncCallback callback, Object state) {
        if (messages == null) {
            throw new ArgumentException(ResourceDecoder.decode(new byte[]{}));
        }
        // Copy is done by the unique ids of the given messages
        com.aspose.email.system.collections.generic.List list = new com.aspose.email.system.collections.generic.List<>();
        for (ImapMessageInfo info : messages) {
            list.addItem(info.getUniqueId());
        }
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getSession(connection);
        return new ImapCopyCommand(session, list, folderName).begin(callback, state);
    }

    public IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messages, String folderName, boolean useUidPlus) {
        return beginCopyMessages(null, messages, folderName, useUidPlus, null, null);
    }

    public IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messages, String folderName, boolean useUidPlus,
            AsyncCallback callback) {
        return beginCopyMessages(null, messages, folderName, useUidPlus, callback, null);
    }

    public IAsyncResult beginCopyMessages(Iterable<ImapMessageInfo> messages, String folderName, boolean useUidPlus,
            AsyncCallback callback, Object state) {
        return beginCopyMessages(null, messages, folderName, useUidPlus, callback, state);
    }

    public String endCopyMessages(IAsyncResult result) {
        String copyResult;
        if (com.aspose.email.internal.types.TypeUtil.isInstanceOf(result, ImapCopyCommand.class)) {
            ImapCopyCommand command = (ImapCopyCommand) result;
            command.end();
            copyResult = command.getResult();
        } else if (com.aspose.email.internal.types.TypeUtil.isInstanceOf(result, ImapCopyBySequencesCommand.class)) {
            ImapCopyBySequencesCommand command = (ImapCopyBySequencesCommand) result;
            command.end();
            copyResult = command.getResult();
        } else {
            if (!com.aspose.email.internal.types.TypeUtil.isInstanceOf(result, AsyncOperation.class)) {
                throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decode(""));
            }
            AsyncOperation operation = (AsyncOperation) result;
            operation.end();
            copyResult = (String) operation.getResult();
        }
        return copyResult;
    }

    public void copyMessages(IConnection connection, int startIndex, int endIndex, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessages(connection, startIndex, endIndex, folderName, useUidPlus, null, null));
    }

    public void copyMessages(int startIndex, int endIndex, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessages(null, startIndex, endIndex, folderName, useUidPlus, null, null));
    }

    public void copyMessages(IConnection connection, int startIndex, int endIndex, String folderName) {
        endCopyMessages(beginCopyMessages(connection, startIndex, endIndex, folderName, false, null, null));
    }

    public void copyMessages(int startIndex, int endIndex, String folderName) {
        endCopyMessages(beginCopyMessages(null, startIndex, endIndex, folderName, false, null, null));
    }

    public void copyMessages(IConnection connection, String startUid, String endUid, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessages(connection, startUid, endUid, folderName, useUidPlus, null, null));
    }

    public void copyMessages(String startUid, String endUid, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessages(null, startUid, endUid, folderName, useUidPlus, null, null));
    }

    public void copyMessages(IConnection connection, String startUid, String endUid, String folderName) {
        endCopyMessages(beginCopyMessages(connection, startUid, endUid, folderName, false, null, null));
    }

    public void copyMessages(String startUid, String endUid, String folderName) {
        endCopyMessages(beginCopyMessages(null, startUid, endUid, folderName, false, null, null));
    }

    public void copyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, useUidPlus, null, null));
    }

    public void copyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessagesBySequences(null, sequenceNumbers, folderName, useUidPlus, null, null));
    }

    public void copyMessagesBySequences(IConnection connection, Iterable<Integer> sequenceNumbers, String folderName) {
        endCopyMessages(beginCopyMessagesBySequences(connection, sequenceNumbers, folderName, false, null, null));
    }

    public void copyMessagesBySequences(Iterable<Integer> sequenceNumbers, String folderName) {
        endCopyMessages(beginCopyMessagesBySequences(null, sequenceNumbers, folderName, false, null, null));
    }

    public void copyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessagesByUids(connection, uids, folderName, useUidPlus, null, null));
    }

    public void copyMessagesByUids(Iterable<String> uids, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessagesByUids(null, uids, folderName, useUidPlus, null, null));
    }

    public void copyMessagesByUids(IConnection connection, Iterable<String> uids, String folderName) {
        endCopyMessages(beginCopyMessagesByUids(connection, uids, folderName, false, null, null));
    }

    public void copyMessagesByUids(Iterable<String> uids, String folderName) {
        endCopyMessages(beginCopyMessagesByUids(null, uids, folderName, false, null, null));
    }

    public void copyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessages(connection, messages, folderName, useUidPlus, null, null));
    }

    public void copyMessages(Iterable<ImapMessageInfo> messages, String folderName, boolean useUidPlus) {
        endCopyMessages(beginCopyMessages(null, messages, folderName, useUidPlus, null, null));
    }

    public void copyMessages(IConnection connection, Iterable<ImapMessageInfo> messages, String folderName) {
        endCopyMessages(beginCopyMessages(connection, messages, folderName, false, null, null));
    }

    public void copyMessages(Iterable<ImapMessageInfo> messages, String folderName) {
        endCopyMessages(beginCopyMessages(null, messages, folderName, false, null, null));
    }

    public IAsyncResult beginCreateFolder(IConnection connection, String folderName) {
        return beginCreateFolder(connection, folderName, null, null);
    }

    public IAsyncResult beginCreateFolder(IConnection connection, String folderName, AsyncCallback callback) {
        return beginCreateFolder(connection, folderName, callback, null);
    }

    public IAsyncResult beginCreateFolder(IConnection connection, String folderName, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getSession(connection);
        return new ImapCreateFolderCommand(session, folderName).begin(callback, state);
    }

    public IAsyncResult beginCreateFolder(String folderName) {
        return beginCreateFolder(folderName, null, null);
    }

    public IAsyncResult beginCreateFolder(String folderName, AsyncCallback callback) {
        return beginCreateFolder(folderName, callback, null);
    }

    public IAsyncResult beginCreateFolder(String folderName, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getDefaultSession();
        return new ImapCreateFolderCommand(session, folderName).begin(callback, state);
    }

    private IAsyncResult beginCreateFolderInternal(ImapSession session, String folderName, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decode(new byte[]{}));
        }
        return new ImapCreateFolderCommand(session, folderName).begin(callback, state);
    }

    public void endCreateFolder(IAsyncResult result) {
        ((ImapCreateFolderCommand) result).end();
    }

    public void createFolder(IConnection connection, String folderName) {
        endCreateFolder(beginCreateFolder(connection, folderName, null, null));
    }

    public void createFolder(String folderName) {
        endCreateFolder(beginCreateFolder(folderName, null, null));
    }

    private void createFolderInternal(ImapSession session, String folderName) {
        endCreateFolder(beginCreateFolderInternal(session, folderName, (AsyncCallback) null, (Object) null));
    }

    public IAsyncResult beginDeleteFolder(IConnection connection, String folderName) {
        return beginDeleteFolder(connection, folderName, null, null);
    }

    public IAsyncResult beginDeleteFolder(IConnection connection, String folderName, AsyncCallback callback) {
        return beginDeleteFolder(connection, folderName, callback, null);
    }

    public IAsyncResult beginDeleteFolder(IConnection connection, String folderName, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decode(new byte[]{}));
        }
        ImapSession session = (ImapSession) getCore().getSession(connection);
        return new ImapDeleteFolderCommand(session, folderName).begin(callback, state);
    }

    public IAsyncResult beginDeleteFolder(String folderName) {
        return beginDeleteFolder(folderName, null, null);
    }

    public IAsyncResult beginDeleteFolder(String folderName, AsyncCallback callback) {
        return beginDeleteFolder(folderName, callback, null);
    }

    public IAsyncResult beginDeleteFolder(String folderName, AsyncCallback callback, Object state) {
        return beginDeleteFolderInternal((ImapSession) getCore().getDefaultSession(), folderName, callback, state);
    }

    private IAsyncResult beginDeleteFolderInternal(ImapSession session, String folderName, AsyncCallback callback, Object state) {
        if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(folderName)) {
            throw new ArgumentException(ResourceDecoder.decode(new byte[]{}));
        }
        return new ImapDeleteFolderCommand(session, folderName).begin(callback, state);
    }

    public void endDeleteFolder(IAsyncResult result) {
        ((ImapDeleteFolderCommand) result).end();
    }

    public void deleteFolder(IConnection connection, String folderName) {
        endDeleteFolder(beginDeleteFolder(connection, folderName, null, null));
    }

    public void deleteFolder(String folderName) {
        endDeleteFolder(beginDeleteFolder(folderName, null, null));
    }

    public IAsyncResult beginDeleteMessage(String uniqueId, boolean commitDeletions) {
        return beginDeleteMessage((IConnection) null, uniqueId, 0L, commitDeletions, (AsyncCallback) null, null);
    }

    public IAsyncResult beginDeleteMessage(String uniqueId, boolean commitDeletions, AsyncCallback callback) {
        return beginDeleteMessage((IConnection) null, uniqueId, 0L, commitDeletions, callback, null);
    }
}
