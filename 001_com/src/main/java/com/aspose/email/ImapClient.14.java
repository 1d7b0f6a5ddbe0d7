package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class describes the process Imap Client manipulate emails.
 * 
 */
public final class ImapClient extends CredentialsByHostClient {

    /**
     * 
     * it will move a list of message
     * 
     * @param uids
     *            unique ids of the messages to be move.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destFolderName, boolean expunge) {
        return beginMoveMessagesByUids(null, uids, destFolderName, expunge, null, null);
    }

    /**
     * 
     * 
     * it will move a list of message
     * 
     * @param uids
     *            unique ids of the messages to be move.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destFolderName, boolean expunge, AsyncCallback callback) {
        return beginMoveMessagesByUids(null, uids, destFolderName, expunge, callback, null);
    }

    /**
     * 
     * 
     * it will move a list of message
     * 
     * @param uids
     *            unique ids of the messages to be move.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destFolderName, boolean expunge, AsyncCallback callback, Object state) {
        return beginMoveMessagesByUids(null, uids, destFolderName, expunge, callback, state);
    }

    /**
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(IConnection connection,
            Iterable<ImapMessageInfo> msgs,
            String destFolderName) {
        return beginMoveMessages(connection, msgs, destFolderName, false, null, null);
    }

    /**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(IConnection connection,
            Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            AsyncCallback callback) {
        return beginMoveMessages(connection, msgs, destFolderName, false, callback, null);
    }

    /**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(IConnection connection,
            Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            AsyncCallback callback,
            Object state) {
        return beginMoveMessages(connection, msgs, destFolderName, false, callback, state);
    }

    /**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> msgs,
            String destFolderName) {
        return beginMoveMessages(null, msgs, destFolderName, false, null, null);
    }

    /**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            AsyncCallback callback) {
        return beginMoveMessages(null, msgs, destFolderName, false, callback, null);
    }

    /**
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            AsyncCallback callback,
            Object state) {
        return beginMoveMessages(null, msgs, destFolderName, false, callback, state);
    }

    /**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(IConnection connection,
            Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            boolean expunge) {
        return beginMoveMessages(connection, msgs, destFolderName, expunge, null, null);
    }

    /**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(IConnection connection,
            Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            boolean expunge,
            AsyncCallback callback) {
        return beginMoveMessages(connection, msgs, destFolderName, expunge, callback, null);
    }

    /**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(IConnection connection,
            Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            boolean expunge,
            AsyncCallback callback,
            Object state) {

        if (msgs == null) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        List uids = new ArrayList<>();

        for (ImapMessageInfo msg : msgs) {
            uids.add(msg.getUniqueId());
        }

        if (com.aspose.email.internal.text.StringHelper.isNullOrEmpty(destFolderName)) {
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));
        }

        ImapSession[] sessionArray = new ImapSession[1];
        sessionArray[0] = (ImapSession) getCore().getSession(connection);

        if (sessionArray[0].getSettings().isEnabled() != null && sessionArray[0].getSettings().isEnabled()) {
            return new ImapSelectCommand(sessionArray[0], uids, destFolderName).start(callback, state);
        } else {
            SetMessageFlagsListTask task = new SetMessageFlagsListTask(this, sessionArray, uids, destFolderName, expunge);
            return new DelegateResult(StringDecoder.decode(new byte[]{}), sessionArray[0], task).start(callback, state);
        }
    }

    /**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            boolean expunge) {
        return beginMoveMessages(null, msgs, destFolderName, expunge, null, null);
    }

    /**
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            boolean expunge,
            AsyncCallback callback) {
        return beginMoveMessages(null, msgs, destFolderName, expunge, callback, null);
    }

    /**
     * 
     * 
     * it will move a list of message
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginMoveMessages(Iterable<ImapMessageInfo> msgs,
            String destFolderName,
            boolean expunge,
            AsyncCallback callback,
            Object state) {
        return beginMoveMessages(null, msgs, destFolderName, expunge, callback, state);
    }

    /**
     * end of async function beginMoveMessages
     * 
     * @param result
     *            Async Result
     */
    public String endMoveMessages(IAsyncResult result) {
        String val = null;
        if (com.aspose.email.internal.types.TypeHelper.isInstance(result, ImapSelectCommand.class)) {
            ImapSelectCommand selectCmd = (ImapSelectCommand) result;
            selectCmd.complete();
            val = selectCmd.getResult();
        } else if (com.aspose.email.internal.types.TypeHelper.isInstance(result, ImapUidSetCommand.class)) {
            ImapUidSetCommand uidCmd = (ImapUidSetCommand) result;
            uidCmd.complete();
            val = uidCmd.getResult();
        } else if (com.aspose.email.internal.types.TypeHelper.isInstance(result, DelegateResult.class)) {
            DelegateResult cid = (DelegateResult) result;
            cid.complete();
            val = (String) cid.getResultValue();
        } else {
            throw new AsposeArgumentException(MessageResources.ErrorMessages.getMessage(""));
        }
        return val;
    }

    /**
     * 
     * it will move a range of messages from id to id plus num.
     * 
     * @param id
     *            the id of the first message to be moved.
     * @param num
     *            how many messages will be moved
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessages(IConnection connection, int id, int num, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessages(connection, id, num, destFolderName, expunge, null, null));
    }

    /**
     * 
     * it will move a range of messages from id to id plus num.
     * 
     * @param id
     *            the id of the first message to be moved.
     * @param num
     *            how many messages will be moved
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessages(int id, int num, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessages((IConnection) null, id, num, destFolderName, expunge, null, null));
    }

    /**
     * 
     * it will move a range of messages from id to id plus num.
     * 
     * @param id
     *            the id of the first message to be moved.
     * @param num
     *            how many messages will be moved
     * @param destFolderName
     *            folder full name which is move to
     * 
     */
    public void moveMessages(IConnection connection, int id, int num, String destFolderName) {
        endMoveMessages(beginMoveMessages(connection, id, num, destFolderName, false, null, null));
    }

    /**
     * 
     * it will move a range of messages from id to id plus num.
     * 
     * @param id
     *            the id of the first message to be moved.
     * @param num
     *            how many messages will be moved
     * @param destFolderName
     *            folder full name which is move to
     * 
     */
    public void moveMessages(int id, int num, String destFolderName) {
        endMoveMessages(beginMoveMessages((IConnection) null, id, num, destFolderName, false, null, null));
    }

    /**
     * 
     * it will move a range of messages from startUid to endUid.
     * 
     * @param startUid
     *            the uid of the first message to be moved.
     * @param endUid
     *            the uid of the end message to be moved
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessages(IConnection connection, String startUid, String endUid, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessages(connection, startUid, endUid, destFolderName, expunge, null, null));
    }

    /**
     * 
     * it will move a range of messages from startUid to endUid.
     * 
     * @param startUid
     *            the uid of the first message to be moved.
     * @param endUid
     *            the uid of the end message to be moved
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessages(String startUid, String endUid, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessages((IConnection) null, startUid, endUid, destFolderName, expunge, null, null));
    }

    /**
     * 
     * it will move a range of messages from startUid to endUid.
     * 
     * @param startUid
     *            the uid of the first message to be moved.
     * @param endUid
     *            the uid of the end message to be moved
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessages(IConnection connection, String startUid, String endUid, String destFolderName) {
        endMoveMessages(beginMoveMessages(connection, startUid, endUid, destFolderName, false, null, null));
    }

    /**
     * 
     * it will move a range of messages from startUid to endUid.
     * 
     * @param startUid
     *            the uid of the first message to be moved.
     * @param endUid
     *            the uid of the end message to be moved
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessages(String startUid, String endUid, String destFolderName) {
        endMoveMessages(beginMoveMessages((IConnection) null, startUid, endUid, destFolderName, false, null, null));
    }

    /**
     * 
     * it will move a list of messages
     * 
     * @param ids
     *            IDs of the messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessagesBySequences(IConnection connection, Iterable<Integer> ids, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessagesBySequences(connection, ids, destFolderName, expunge, null, null));
    }

    /**
     * 
     * it will move a list of messages
     * 
     * @param ids
     *            IDs of the messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessagesBySequences(Iterable<Integer> ids, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessagesBySequences((IConnection) null, ids, destFolderName, expunge, null, null));
    }

    /**
     * 
     * it will move a list of messages
     * 
     * @param ids
     *            IDs of the messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessagesBySequences(IConnection connection, Iterable<Integer> ids, String destFolderName) {
        endMoveMessages(beginMoveMessagesBySequences(connection, ids, destFolderName, false, null, null));
    }

    /**
     * 
     * it will move a list of messages
     * 
     * @param ids
     *            IDs of the messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessagesBySequences(Iterable<Integer> ids, String destFolderName) {
        endMoveMessages(beginMoveMessagesBySequences((IConnection) null, ids, destFolderName, false, null, null));
    }

    /**
     * 
     * it will move a list of messages
     * 
     * @param uids
     *            unique ids of the messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessagesByUids(IConnection connection, Iterable<String> uids, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessagesByUids(connection, uids, destFolderName, expunge, null, null));
    }

    /**
     * 
     * it will move a list of messages
     * 
     * @param uids
     *            unique ids of the messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessagesByUids(Iterable<String> uids, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessagesByUids((IConnection) null, uids, destFolderName, expunge, null, null));
    }

    /**
     * 
     * it will move a list of messages
     * 
     * @param uids
     *            unique ids of messages to be moved
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessagesByUids(IConnection connection, Iterable<String> uids, String destFolderName) {
        endMoveMessages(beginMoveMessagesByUids(connection, uids, destFolderName, false, null, null));
    }

    /**
     * 
     * it will move a list of messages
     * 
     * @param uids
     *            unique ids of messages to be moved
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessagesByUids(Iterable<String> uids, String destFolderName) {
        endMoveMessages(beginMoveMessagesByUids((IConnection) null, uids, destFolderName, false, null, null));
    }

    /**
     * 
     * it will move a list of messages
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessages(IConnection connection, Iterable<ImapMessageInfo> msgs, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessages(connection, msgs, destFolderName, expunge, null, null));
    }

    /**
     * 
     * it will move a list of messages
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     * @param expunge
     *            whether apply expunge after copying or not.
     */
    public void moveMessages(Iterable<ImapMessageInfo> msgs, String destFolderName, boolean expunge) {
        endMoveMessages(beginMoveMessages((IConnection) null, msgs, destFolderName, expunge, null, null));
    }

    /**
     * 
     * it will move a list of messages
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessages(IConnection connection, Iterable<ImapMessageInfo> msgs, String destFolderName) {
        endMoveMessages(beginMoveMessages(connection, msgs, destFolderName, false, null, null));
    }

    /**
     * 
     * it will move a list of messages
     * 
     * @param msgs
     * Messages to be moved.
     * @param destFolderName
     *            folder full name which is move to
     */
    public void moveMessages(Iterable<ImapMessageInfo> msgs, String destFolderName) {
        endMoveMessages(beginMoveMessages((IConnection) null, msgs, destFolderName, false, null, null));
    }

    /**
     * 
     * Send no operation to ImapClient
     */
    public IAsyncResult beginNoop(IConnection connection) {
        return beginNoop(connection, null, null);
    }

    /**
     * 
     * Send no operation to ImapClient
     * 
     * @param callback
     * Callback function
     */
    public IAsyncResult beginNoop(IConnection connection, AsyncCallback callback) {
        return beginNoop(connection, callback, null);
    }

    /**
     * 
     * Send no operation to ImapClient
     * 
     * @param callback
     * Callback function
     * @param state
     * An object containing information to be used by the callback method
     */
    public IAsyncResult beginNoop(IConnection connection,
            AsyncCallback callback,
            Object state) {

        ImapSession session = (ImapSession) getCore().getSession(connection);

        ImapRawCommand cmd = new ImapRawCommand(session);
        return cmd.start(callback, state);
    }

    /**
     * 
     * Send no operation to ImapClient.
     * 
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginNoop() {
        return beginNoop((IConnection) null, null);
    }

    /**
     * 
     * 
     * Send no operation to ImapClient.
     * 
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginNoop(AsyncCallback callback) {
        return beginNoop(callback, null);
    }

    /**
     * 
     * 
     * Send no operation to ImapClient.
     * 
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginNoop(AsyncCallback callback, Object state) {
        ImapSession session = (ImapSession) getCore().getDefaultSession();

        ImapRawCommand cmd = new ImapRawCommand(session);
        return cmd.start(callback, state);
    }

    /**
     * 
     * 
     * End of async function beginNoop.
     * 
     * @param result
     *            Async result
     */
    public void endNoop(IAsyncResult result) {
        ImapRawCommand cmd = (ImapRawCommand) result;
        cmd.complete();
    }

    /**
     * 
     * Send no operation to ImapClient.
     */
    public void noop(IConnection connection) {
        endNoop(beginNoop(connection, null, null));
    }

    /**
     * 
     * Send no operation to ImapClient.
     */
    @Override
    public void noop() {
        endNoop(beginNoop((IConnection) null, null));
    }

    @Override
    void configureConnection(ProtocolSession protocolSession) {
        ImapRawCommand cmd = new ImapRawCommand((ImapSession) protocolSession);
        cmd.run();
    }    

    /**
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, 
            Iterable<ImapMessageInfo> msgs,
            ImapMessageFlags flags,
            long changedSince) {
        return beginRemoveMessageFlags(connection, msgs, flags, changedSince, null, null);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, 
            Iterable<ImapMessageInfo> msgs,
            ImapMessageFlags flags,
            long changedSince,
            AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, msgs, flags, changedSince, callback, null);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, 
            Iterable<ImapMessageInfo> msgs,
            ImapMessageFlags flags,
            long changedSince,
            AsyncCallback callback,
            Object state) {

        com.aspose.email.system.collections.generic.List uids = new com.aspose.email.system.collections.generic.List<>();
        for (ImapMessageInfo msg : msgs) {
            uids.addItem(msg.getUniqueId());
        }

        // store type 1 is used by all flag-removing requests
        return beginChangeFlagsByUidSet((ImapSession) getCore().getSession(connection), uids,
                flags, 1, changedSince, callback, state);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> msgs,
            ImapMessageFlags flags,
            long changedSince) {
        return beginRemoveMessageFlags((IConnection) null, msgs, flags, changedSince, null, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> msgs,
            ImapMessageFlags flags,
            long changedSince,
            AsyncCallback callback) {
        return beginRemoveMessageFlags((IConnection) null, msgs, flags, changedSince, callback, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> msgs,
            ImapMessageFlags flags,
            long changedSince,
            AsyncCallback callback,
            Object state) {
        return beginRemoveMessageFlags((IConnection) null, msgs, flags, changedSince, callback, state);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable<ImapMessageInfo> msgs, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(connection, msgs, flags, 0L, null, null);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable<ImapMessageInfo> msgs, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, msgs, flags, 0L, callback, null);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, Iterable<ImapMessageInfo> msgs, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(connection, msgs, flags, 0L, callback, state);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> msgs, ImapMessageFlags flags) {
        return beginRemoveMessageFlags((IConnection) null, msgs, flags, 0L, null, null);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> msgs, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags((IConnection) null, msgs, flags, 0L, callback, null);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param msgs
     * Messages inforamtion
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(Iterable<ImapMessageInfo> msgs, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags((IConnection) null, msgs, flags, 0L, callback, state);
    }

    /**
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlagsByUids(connection, uids, flags, changedSince, null, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlagsByUids(connection, uids, flags, changedSince, callback, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     * An object containing information to be used by the callback method
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginChangeFlagsByUidSet((ImapSession) getCore().getSession(connection), uids, flags,
                1, changedSince, callback, state);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlagsBySequences(connection, ids, flags, changedSince, null, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlagsBySequences(connection, ids, flags, changedSince, callback, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method
     * 
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginChangeFlagsBySequenceSet((ImapSession) getCore().getSession(connection), ids, flags,
                1, changedSince, callback, state);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, changedSince, null, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, changedSince, callback, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, changedSince, callback, state);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlagsBySequences(null, ids, flags, changedSince, null, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlagsBySequences(null, ids, flags, changedSince, callback, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method
     * 
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlagsBySequences((IConnection) null, ids, flags, changedSince, callback, state);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags) {
        return beginRemoveMessageFlagsByUids(connection, uids, flags, 0L, null, null);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlagsByUids(connection, uids, flags, 0L, callback, null);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlagsByUids(connection, uids, flags, 0L, callback, state);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags) {
        return beginRemoveMessageFlagsBySequences(connection, ids, flags, 0L, null, null);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlagsBySequences(connection, ids, flags, 0L, callback, null);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(IConnection connection, Iterable<Integer> ids, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlagsBySequences(connection, ids, flags, 0L, callback, state);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags) {
        return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, 0L, null, null);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, 0L, callback, null);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param uids
     *            unique ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlagsByUids((IConnection) null, uids, flags, 0L, callback, state);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags) {
        return beginRemoveMessageFlagsBySequences(null, ids, flags, 0L, null, null);
    }

    /**
     * 
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlagsBySequences(null, ids, flags, 0L, callback, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param ids
     *            int ids indicates the messages.
     * @param flags
     *            flags to be removed
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method
     * 
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlagsBySequences(Iterable<Integer> ids, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlagsBySequences(null, ids, flags, 0L, callback, state);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param startUid
     *            start unique id
     * @param endUid
     *            end unique id
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlags(connection, startUid, endUid, flags, changedSince, null, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param startUid
     *            start unique id
     * @param endUid
     *            end unique id
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, startUid, endUid, flags, changedSince, callback, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param startUid
     *            start unique id
     * @param endUid
     *            end unique id
     * @param flags
     *            flags to be removed
     * @param changedSince
     *            changed-since value
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginChangeFlagsByUidRange((ImapSession) getCore().getSession(connection), startUid, endUid,
                flags, 1, changedSince, callback, state);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param startID
     *            the starting id
     * @param endID
     *            the ending id
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int startID, int endID, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlags(connection, startID, endID, flags, changedSince, null, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param startID
     *            the starting id
     * @param endID
     *            the ending id
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int startID, int endID, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, startID, endID, flags, changedSince, callback, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param startID
     *            the starting id
     * @param endID
     *            the ending id
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int startID, int endID, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginChangeFlagsBySequenceRange((ImapSession) getCore().getSession(connection), startID, endID,
                flags, 1, changedSince, callback, state);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param startUid
     *            unique id of the first message
     * @param endUid
     *            unique id of the end message
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlags(null, startUid, endUid, flags, changedSince, null, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param startUid
     *            unique id of the first message
     * @param endUid
     *            unique id of the end message
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlags(null, startUid, endUid, flags, changedSince, callback, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param startUid
     *            unique id of the first message
     * @param endUid
     *            unique id of the end message
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @param callback
     *            Callback function
     * @param state
     *            An object containing information to be used by the callback
     *            method.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long changedSince, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(null, startUid, endUid, flags, changedSince, callback, state);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param startID
     *            the starting id
     * @param endID
     *            the ending id
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(int startID, int endID, ImapMessageFlags flags, long changedSince) {
        return beginRemoveMessageFlags(null, startID, endID, flags, changedSince, null, null);
    }

    /**
     * 
     * it will remove message flags
     * 
     * @param startID
     *            the starting id
     * @param endID
     *            the ending id
     * @param flags
     *            flags to be removed.
     * @param changedSince
     *            changed-since value.
     * @param callback
     *            Callback function
     * @return A reference to the asynchronous request.
     */
    public IAsyncResult beginRemoveMessageFlags(int startID, int endID, ImapMessageFlags flags, long changedSince, AsyncCallback callback) {
        return beginRemoveMessageFlags(null, startID, endID, flags, changedSince, callback, null);
    }
}
