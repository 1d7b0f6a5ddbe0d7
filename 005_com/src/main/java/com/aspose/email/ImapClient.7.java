/*
 * Deletes messages from an IMAP mailbox by setting the deleted flag on them, in asynchronous
 * begin/end form and in blocking form. Dozens of public overloads fill in defaults (a null
 * connection, revision number 0, useImapUid false, no callback or state) and funnel into a few
 * full overloads. Those full overloads resolve an ImapSession from the connection and pick how the
 * messages are addressed: by string id, by integer sequence number, by range, or by a list of ids.
 * Most paths hand off to the startChangeMessageFlags family with the deleted flag, while a string
 * id with useImapUid set runs a DeleteMessageTask inside an ImapAsyncOperation. endDeleteMessage
 * finishes both kinds of result, and each blocking deleteMessage calls a begin overload and then
 * endDeleteMessage.
 */
package com.aspose.email;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

/**
 * This part of the client declares no fields. Every method here either forwards to another
 * overload or to a session-level helper, so the only shared state is the session that getSession()
 * resolves.
 */
public final class ImapClient extends CredentialsByHostClient {
    /**
     * Completes a result returned by a begin overload by checking its runtime type. Store-command
     * results, plain or flags-based, are finished by endChangeMessageFlags, and ImapAsyncOperation
     * results by complete(). The store checks run first, so an object matching both kinds would
     * take the flags path.
     */
    public void endDeleteMessage(IAsyncResult result) {
        if (com.aspose.email.internal.runtime.TypeChecks.isInstance(result, ImapStoreCommand.class)
                || com.aspose.email.internal.runtime.TypeChecks.isInstance(result, ImapStoreFlagsCommand.class)) {
            // Flag-based deletes end the same way as any other flag change, so their completion
            // logic lives in endChangeMessageFlags alone.
            endChangeMessageFlags(result);
            return;
        }
        // This branch handles ImapAsyncOperation results, the type that wraps the
        // DeleteMessageTask built when useImapUid is true.
        if (com.aspose.email.internal.runtime.TypeChecks.isInstance(result, ImapAsyncOperation.class)) {
            ((ImapAsyncOperation) result).complete();
            return;
        }
        // Any other result type is rejected with AsposeArgumentException, so a result from an
        // unrelated operation fails here instead of being ignored.
        throw new AsposeArgumentException(CustomAttachmentStorage$StringDecoder.decode("")); //$NON-NLS-1$
    }

    /**
     * String-id forms that take useImapUid but no connection pass a null connection and revision 0
     * to the six-argument overload, leaving the choice of session to the resolver.
     */
    public IAsyncResult beginDeleteMessage(String uid, boolean useImapUid, AsyncCallback callback) {
        return beginDeleteMessage((IConnection) null, uid, 0L, useImapUid, callback, null);
    }

    /**
     * Same as the form above, except that the caller's state object is carried through to the
     * callback.
     */
    public IAsyncResult beginDeleteMessage(String uid, boolean useImapUid, AsyncCallback callback, Object state) {
        return beginDeleteMessage((IConnection) null, uid, 0L, useImapUid, callback, state);
    }

    /**
     * Connection-bound variants of the useImapUid forms. They default revNumber to 0 and callback
     * and state to null.
     */
    public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId, boolean useImapUid) {
        return beginDeleteMessage(connection, uniqueId, 0L, useImapUid, null, null);
    }

    public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId, boolean useImapUid, AsyncCallback callback) {
        return beginDeleteMessage(connection, uniqueId, 0L, useImapUid, callback, null);
    }

    public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId, boolean useImapUid, AsyncCallback callback, Object state) {
        return beginDeleteMessage(connection, uniqueId, 0L, useImapUid, callback, state);
    }

    /**
     * Same routing with an explicit revNumber, which is forwarded unchanged down to the
     * flag-change call or the task.
     */
    public IAsyncResult beginDeleteMessage(String uid, long revNumber, boolean useImapUid) {
        return beginDeleteMessage((IConnection) null, uid, revNumber, useImapUid, null, null);
    }

    public IAsyncResult beginDeleteMessage(String uid, long revNumber, boolean useImapUid, AsyncCallback callback) {
        return beginDeleteMessage((IConnection) null, uid, revNumber, useImapUid, callback, null);
    }

    /**
     * No connection is given, so null goes to the full overload together with the revision,
     * useImapUid, callback and state.
     */
    public IAsyncResult beginDeleteMessage(String uid, long revNumber, boolean useImapUid, AsyncCallback callback, Object state) {
        return beginDeleteMessage((IConnection) null, uid, revNumber, useImapUid, callback, state);
    }

    public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId, long revNumber, boolean useImapUid) {
        return beginDeleteMessage(connection, uniqueId, revNumber, useImapUid, null, null);
    }

    public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId, long revNumber, boolean useImapUid, AsyncCallback callback) {
        return beginDeleteMessage(connection, uniqueId, revNumber, useImapUid, callback, null);
    }

    /**
     * Full string-id overload. It resolves the session for connection, which is null when the
     * caller gave none, and hands off to beginDeleteMessageWithOptions, where useImapUid decides
     * the route.
     */
    public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId, long revNumber, boolean useImapUid, AsyncCallback callback, Object state) {
        ImapSession session = (ImapSession) getSession().resolve(connection);
        return beginDeleteMessageWithOptions(session, uniqueId, revNumber, useImapUid, callback, state);
    }

    /**
     * Forms without useImapUid end at the full overload with useImapUid false. A string id given
     * here therefore always goes through startChangeMessageFlagsByUid, never through
     * DeleteMessageTask.
     */
    public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId, long revNumber) {
        return beginDeleteMessage(connection, uniqueId, revNumber, null, null);
    }

    public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId, long revNumber, AsyncCallback callback) {
        return beginDeleteMessage(connection, uniqueId, revNumber, callback, null);
    }

    public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId, long revNumber, AsyncCallback callback, Object state) {
        // The literal false is the point where the useImapUid default is fixed for all string-id
        // forms that lack that parameter.
        return beginDeleteMessage(connection, uniqueId, revNumber, false, callback, state);
    }

    /**
     * Integer forms pass the number to the sequence-based flag call, not to the unique-id one.
     */
    public IAsyncResult beginDeleteMessage(IConnection connection, int uid, long revNumber) {
        return beginDeleteMessage(connection, uid, revNumber, null, null);
    }

    public IAsyncResult beginDeleteMessage(IConnection connection, int uid, long revNumber, AsyncCallback callback) {
        return beginDeleteMessage(connection, uid, revNumber, callback, null);
    }

    /**
     * Resolves the session and sets the deleted flag on the message at that sequence number
     * through startChangeMessageFlagsBySequence. The int is passed on as given, and so is the 0
     * after the flag, which every flag call in this part uses.
     */
    public IAsyncResult beginDeleteMessage(IConnection connection, int uid, long revNumber, AsyncCallback callback, Object state) {
        ImapSession session = (ImapSession) getSession().resolve(connection);
        return startChangeMessageFlagsBySequence(session, uid, ImapMessageFlags.getDeleted(), 0, revNumber, callback,
                state);
    }

    /**
     * No-connection string forms pass null and reach the connection overloads, which go on to the
     * useImapUid-false route.
     */
    public IAsyncResult beginDeleteMessage(String uid, long revNumber) {
        return beginDeleteMessage(uid, revNumber, null, null);
    }

    public IAsyncResult beginDeleteMessage(String uid, long revNumber, AsyncCallback callback) {
        return beginDeleteMessage(uid, revNumber, callback, null);
    }

    public IAsyncResult beginDeleteMessage(String uid, long revNumber, AsyncCallback callback, Object state) {
        return beginDeleteMessage(null, uid, revNumber, callback, state);
    }

    /**
     * No-connection integer forms end at the sequence-number overload with a null connection.
     */
    public IAsyncResult beginDeleteMessage(int uid, long revNumber) {
        return beginDeleteMessage(uid, revNumber, null, null);
    }

    public IAsyncResult beginDeleteMessage(int uid, long revNumber, AsyncCallback callback) {
        return beginDeleteMessage(uid, revNumber, callback, null);
    }

    public IAsyncResult beginDeleteMessage(int uid, long revNumber, AsyncCallback callback, Object state) {
        return beginDeleteMessage(null, uid, revNumber, callback, state);
    }

    /**
     * Forms without revNumber default it to 0. For example, deleteMessage(conn, "42") calls
     * beginDeleteMessage(conn, "42"), which becomes (conn, "42", 0, null, null), then the full
     * overload with useImapUid false, and finally startChangeMessageFlagsByUid with revision 0.
     */
    public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId) {
        return beginDeleteMessage(connection, uniqueId, null, null);
    }

    public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId, AsyncCallback callback) {
        return beginDeleteMessage(connection, uniqueId, callback, null);
    }

    public IAsyncResult beginDeleteMessage(IConnection connection, String uniqueId, AsyncCallback callback, Object state) {
        return beginDeleteMessage(connection, uniqueId, 0L, callback, state);
    }

    /**
     * Integer form with the revision defaulted to 0, ending in startChangeMessageFlagsBySequence.
     */
    public IAsyncResult beginDeleteMessage(IConnection connection, int uid) {
        return beginDeleteMessage(connection, uid, null, null);
    }

    public IAsyncResult beginDeleteMessage(IConnection connection, int uid, AsyncCallback callback) {
        return beginDeleteMessage(connection, uid, callback, null);
    }

    public IAsyncResult beginDeleteMessage(IConnection connection, int uid, AsyncCallback callback, Object state) {
        return beginDeleteMessage(connection, uid, 0L, callback, state);
    }

    /**
     * The shortest string forms, with no connection, no revision and no callback, all become the
     * connection overload with null for each of those values.
     */
    public IAsyncResult beginDeleteMessage(String uid) {
        return beginDeleteMessage((IConnection) null, uid, null, null);
    }

    public IAsyncResult beginDeleteMessage(String uid, AsyncCallback callback) {
        return beginDeleteMessage((IConnection) null, uid, callback, null);
    }

    public IAsyncResult beginDeleteMessage(String uid, AsyncCallback callback, Object state) {
        return beginDeleteMessage((IConnection) null, uid, callback, state);
    }

    /**
     * Integer forms with no connection get a null connection and revision 0, then take the
     * sequence-number route.
     */
    public IAsyncResult beginDeleteMessage(int uid) {
        return beginDeleteMessage((IConnection) null, uid, null, null);
    }

    public IAsyncResult beginDeleteMessage(int uid, AsyncCallback callback) {
        return beginDeleteMessage((IConnection) null, uid, callback, null);
    }

    public IAsyncResult beginDeleteMessage(int uid, AsyncCallback callback, Object state) {
        return beginDeleteMessage((IConnection) null, uid, callback, state);
    }

    /**
     * Starts marking one message deleted by its string id, with revision 0 and no callback or
     * state. The returned result is not completed here.
     */
    private IAsyncResult markMessageDeleted(ImapSession session, String uid) {
        return startChangeMessageFlagsByUid(session, uid, ImapMessageFlags.getDeleted(), 0, 0L, null, null);
    }

    /**
     * Chooses between two ways of deleting by string id. With useImapUid true it builds a
     * DeleteMessageTask for the id and revision and runs it as an ImapAsyncOperation on the
     * session. Otherwise it sets the deleted flag through startChangeMessageFlagsByUid. Both
     * branches forward the callback and state, so the caller is notified the same way on either
     * path.
     */
    private IAsyncResult beginDeleteMessageWithOptions(ImapSession session, String uid, long revNumber,
                                                       boolean useImapUid, AsyncCallback callback, Object state) {
        if (useImapUid) {
            DeleteMessageTask task = new DeleteMessageTask(this, session, uid, revNumber);
            // The operation is built from a decoded name, the session and the task. beginExecute
            // then starts it with the caller's callback and state.
            ImapAsyncOperation operation = new ImapAsyncOperation(ByteArrayStrings.decodeString(new byte[] { }), session, task);
            return operation.beginExecute(callback, state);
        }
        return startChangeMessageFlagsByUid(session, uid, ImapMessageFlags.getDeleted(), 0, revNumber, callback, state);
    }

    /**
     * Blocking form of beginDeleteMessageWithOptions with revision 0. It starts the delete with no
     * callback and ends it at once through endDeleteMessage.
     */
    private void deleteMessageSync(ImapSession session, String uid, boolean useImapUid) {
        IAsyncResult result = beginDeleteMessageWithOptions(session, uid, 0L, useImapUid, null, null);
        endDeleteMessage(result);
    }

    /**
     * Blocking delete of one message by sequence number on a session that has already been
     * resolved.
     */
    private void deleteMessageAtSync(ImapSession session, int index) {
        IAsyncResult result = startChangeMessageFlagsBySequence(session, index, ImapMessageFlags.getDeleted(), 0, 0L, null, null);
        endDeleteMessage(result);
    }

    /**
     * Blocking delete of several messages by sequence number. The whole collection goes into one
     * startChangeMessageFlagsBySequences call, so a single result covers every index.
     */
    private void deleteMessagesAtSync(ImapSession session, Iterable<Integer> indexes) {
        IAsyncResult result = startChangeMessageFlagsBySequences(session, indexes, ImapMessageFlags.getDeleted(), 0, 0L, null, null);
        endDeleteMessage(result);
    }

    /**
     * Public blocking forms start the matching begin overload with no callback or state and pass
     * its result straight to endDeleteMessage. The revision and useImapUid defaults are therefore
     * those of the begin overload that is reached.
     */
    public void deleteMessage(IConnection connection, int index) {
        IAsyncResult result = beginDeleteMessage(connection, index);
        endDeleteMessage(result);
    }

    public void deleteMessage(IConnection connection, String uniqueId) {
        IAsyncResult result = beginDeleteMessage(connection, uniqueId);
        endDeleteMessage(result);
    }

    /**
     * A bare index takes the sequence-number route with a null connection and revision 0.
     */
    public void deleteMessage(int index) {
        IAsyncResult result = beginDeleteMessage(index);
        endDeleteMessage(result);
    }

    public void deleteMessage(String uid) {
        IAsyncResult result = beginDeleteMessage(uid);
        endDeleteMessage(result);
    }

    /**
     * Revision-specific blocking forms. The integer ones reach startChangeMessageFlagsBySequence,
     * and the string ones reach the full overload with useImapUid false.
     */
    public void deleteMessage(IConnection connection, int index, long revNumber) {
        IAsyncResult result = beginDeleteMessage(connection, index, revNumber);
        endDeleteMessage(result);
    }

    public void deleteMessage(IConnection connection, String uniqueId, long revNumber) {
        IAsyncResult result = beginDeleteMessage(connection, uniqueId, revNumber);
        endDeleteMessage(result);
    }

    public void deleteMessage(int uid, long revNumber) {
        IAsyncResult result = beginDeleteMessage(uid, revNumber);
        endDeleteMessage(result);
    }

    public void deleteMessage(String uid, long revNumber) {
        IAsyncResult result = beginDeleteMessage(uid, revNumber);
        endDeleteMessage(result);
    }

    public void deleteMessage(String uid, boolean useImapUid) {
        IAsyncResult result = beginDeleteMessage(uid, useImapUid);
        endDeleteMessage(result);
    }

    /**
     * With useImapUid true the delete runs as a DeleteMessageTask, and endDeleteMessage finishes
     * it through its ImapAsyncOperation branch.
     */
    public void deleteMessage(IConnection connection, String uniqueId, boolean useImapUid) {
        IAsyncResult result = beginDeleteMessage(connection, uniqueId, useImapUid);
        endDeleteMessage(result);
    }

    public void deleteMessage(String uid, long revNumber, boolean useImapUid) {
        IAsyncResult result = beginDeleteMessage(uid, revNumber, useImapUid);
        endDeleteMessage(result);
    }

    /**
     * The most complete blocking form. Every argument reaches beginDeleteMessageWithOptions, with
     * only the callback and state left null.
     */
    public void deleteMessage(IConnection connection, String uniqueId, long revNumber, boolean useImapUid) {
        IAsyncResult result = beginDeleteMessage(connection, uniqueId, revNumber, useImapUid);
        endDeleteMessage(result);
    }

    /**
     * Range deletes by string ids mirror the single-message forms. A missing connection becomes
     * null, a missing revision becomes 0, and each form lands on the full overload with both ids,
     * revNumber and useImapUid.
     */
    public IAsyncResult beginDeleteMessages(String firstUid, String lastUid, boolean useImapUid) {
        return beginDeleteMessages((IConnection) null, firstUid, lastUid, 0L, useImapUid, null, null);
    }

    public IAsyncResult beginDeleteMessages(String firstUid, String lastUid, boolean useImapUid, AsyncCallback callback) {
        return beginDeleteMessages((IConnection) null, firstUid, lastUid, 0L, useImapUid, callback, null);
    }

    public IAsyncResult beginDeleteMessages(String firstUid, String lastUid, boolean useImapUid, AsyncCallback callback, Object state) {
        return beginDeleteMessages((IConnection) null, firstUid, lastUid, 0L, useImapUid, callback, state);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, String firstUid, String lastUid, boolean useImapUid) {
        return beginDeleteMessages(connection, firstUid, lastUid, 0L, useImapUid, null, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, String firstUid, String lastUid, boolean useImapUid,
            AsyncCallback callback) {
        return beginDeleteMessages(connection, firstUid, lastUid, 0L, useImapUid, callback, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, String firstUid, String lastUid, boolean useImapUid,
            AsyncCallback callback, Object state) {
        return beginDeleteMessages(connection, firstUid, lastUid, 0L, useImapUid, callback, state);
    }

    public IAsyncResult beginDeleteMessages(String firstUid, String lastUid, long revNumber, boolean useImapUid) {
        return beginDeleteMessages((IConnection) null, firstUid, lastUid, revNumber, useImapUid, null, null);
    }

    public IAsyncResult beginDeleteMessages(String firstUid, String lastUid, long revNumber, boolean useImapUid, AsyncCallback callback) {
        return beginDeleteMessages((IConnection) null, firstUid, lastUid, revNumber, useImapUid, callback, null);
    }

    public IAsyncResult beginDeleteMessages(String firstUid, String lastUid, long revNumber, boolean useImapUid, AsyncCallback callback, Object state) {
        return beginDeleteMessages((IConnection) null, firstUid, lastUid, revNumber, useImapUid, callback, state);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, String firstUid, String lastUid, long revNumber, boolean useImapUid) {
        return beginDeleteMessages(connection, firstUid, lastUid, revNumber, useImapUid, null, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, String firstUid, String lastUid, long revNumber, boolean useImapUid,
            AsyncCallback callback) {
        return beginDeleteMessages(connection, firstUid, lastUid, revNumber, useImapUid, callback, null);
    }

    /**
     * Full string-range overload. It resolves the session and passes both ends of the range, the
     * revision and useImapUid to beginDeleteMessagesWithOptions.
     */
    public IAsyncResult beginDeleteMessages(IConnection connection, String firstUid, String lastUid, long revNumber, boolean useImapUid,
            AsyncCallback callback, Object state) {
        ImapSession session = (ImapSession) getSession().resolve(connection);
        return beginDeleteMessagesWithOptions(session, firstUid, lastUid, revNumber, useImapUid, callback, state);
    }

    /**
     * Without useImapUid the string-range forms pass false. For example, (conn, "a", "b") becomes
     * (conn, "a", "b", 0, null, null), then the full overload with false.
     */
    public IAsyncResult beginDeleteMessages(IConnection connection, String firstUid, String lastUid, long revNumber) {
        return beginDeleteMessages(connection, firstUid, lastUid, revNumber, null, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, String firstUid, String lastUid, long revNumber,
            AsyncCallback callback) {
        return beginDeleteMessages(connection, firstUid, lastUid, revNumber, callback, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, String firstUid, String lastUid, long revNumber,
            AsyncCallback callback, Object state) {
        return beginDeleteMessages(connection, firstUid, lastUid, revNumber, false, callback, state);
    }

    /**
     * Integer-range forms address messages by sequence number, from firstIndex to lastIndex.
     */
    public IAsyncResult beginDeleteMessages(IConnection connection, int firstIndex, int lastIndex, long revNumber) {
        return beginDeleteMessages(connection, firstIndex, lastIndex, revNumber, null, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, int firstIndex, int lastIndex, long revNumber, AsyncCallback callback) {
        return beginDeleteMessages(connection, firstIndex, lastIndex, revNumber, callback, null);
    }

    /**
     * Sets the deleted flag on the whole range in one startChangeMessageFlagsByRange call. Both
     * bounds are passed on as given.
     */
    public IAsyncResult beginDeleteMessages(IConnection connection, int firstIndex, int lastIndex, long revNumber, AsyncCallback callback,
            Object state) {
        ImapSession session = (ImapSession) getSession().resolve(connection);
        return startChangeMessageFlagsByRange(session, firstIndex, lastIndex, ImapMessageFlags.getDeleted(), 0, revNumber,
                callback, state);
    }

    /**
     * No-connection range forms with a revision pass null and reach the connection overloads.
     */
    public IAsyncResult beginDeleteMessages(String firstUid, String lastUid, long revNumber) {
        return beginDeleteMessages(firstUid, lastUid, revNumber, null, null);
    }

    public IAsyncResult beginDeleteMessages(String firstUid, String lastUid, long revNumber, AsyncCallback callback) {
        return beginDeleteMessages(firstUid, lastUid, revNumber, callback, null);
    }

    public IAsyncResult beginDeleteMessages(String firstUid, String lastUid, long revNumber, AsyncCallback callback, Object state) {
        return beginDeleteMessages(null, firstUid, lastUid, revNumber, callback, state);
    }

    public IAsyncResult beginDeleteMessages(int firstIndex, int lastIndex, long revNumber) {
        return beginDeleteMessages(firstIndex, lastIndex, revNumber, null, null);
    }

    public IAsyncResult beginDeleteMessages(int firstIndex, int lastIndex, long revNumber, AsyncCallback callback) {
        return beginDeleteMessages(firstIndex, lastIndex, revNumber, callback, null);
    }

    public IAsyncResult beginDeleteMessages(int firstIndex, int lastIndex, long revNumber, AsyncCallback callback, Object state) {
        return beginDeleteMessages(null, firstIndex, lastIndex, revNumber, callback, state);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, String firstUid, String lastUid) {
        return beginDeleteMessages(connection, firstUid, lastUid, null, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, String firstUid, String lastUid, AsyncCallback callback) {
        return beginDeleteMessages(connection, firstUid, lastUid, callback, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, String firstUid, String lastUid, AsyncCallback callback,
            Object state) {
        return beginDeleteMessages(connection, firstUid, lastUid, 0L, callback, state);
    }

    /**
     * Forms without a revision default it to 0. For example, beginDeleteMessages(conn, 5, 9)
     * becomes (conn, 5, 9, 0, null, null) and then a flag change over sequence numbers 5 through
     * 9.
     */
    public IAsyncResult beginDeleteMessages(IConnection connection, int firstIndex, int lastIndex) {
        return beginDeleteMessages(connection, firstIndex, lastIndex, null, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, int firstIndex, int lastIndex, AsyncCallback callback) {
        return beginDeleteMessages(connection, firstIndex, lastIndex, callback, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, int firstIndex, int lastIndex, AsyncCallback callback, Object state) {
        return beginDeleteMessages(connection, firstIndex, lastIndex, 0L, callback, state);
    }

    /**
     * The shortest range forms cast null to IConnection and take the same defaults as the forms
     * above.
     */
    public IAsyncResult beginDeleteMessages(String firstUid, String lastUid) {
        return beginDeleteMessages((IConnection) null, firstUid, lastUid, null, null);
    }

    public IAsyncResult beginDeleteMessages(String firstUid, String lastUid, AsyncCallback callback) {
        return beginDeleteMessages((IConnection) null, firstUid, lastUid, callback, null);
    }

    public IAsyncResult beginDeleteMessages(String firstUid, String lastUid, AsyncCallback callback, Object state) {
        return beginDeleteMessages((IConnection) null, firstUid, lastUid, callback, state);
    }

    public IAsyncResult beginDeleteMessages(int firstIndex, int lastIndex) {
        return beginDeleteMessages((IConnection) null, firstIndex, lastIndex, null, null);
    }

    public IAsyncResult beginDeleteMessages(int firstIndex, int lastIndex, AsyncCallback callback) {
        return beginDeleteMessages((IConnection) null, firstIndex, lastIndex, callback, null);
    }

    public IAsyncResult beginDeleteMessages(int firstIndex, int lastIndex, AsyncCallback callback, Object state) {
        return beginDeleteMessages((IConnection) null, firstIndex, lastIndex, callback, state);
    }

    /**
     * Forms taking ImapMessageInfo objects. Without useImapUid they end at the full list overload
     * with false, and without a revision they use 0.
     */
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long revNumber) {
        return beginDeleteMessages(messages, revNumber, null, null);
    }

    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long revNumber, AsyncCallback callback) {
        return beginDeleteMessages(messages, revNumber, callback, null);
    }

    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long revNumber, AsyncCallback callback,
            Object state) {
        return beginDeleteMessages(null, messages, revNumber, callback, state);
    }

    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages) {
        return beginDeleteMessages((IConnection) null, messages, null, null);
    }

    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, AsyncCallback callback) {
        return beginDeleteMessages((IConnection) null, messages, callback, null);
    }

    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, AsyncCallback callback, Object state) {
        return beginDeleteMessages((IConnection) null, messages, callback, state);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages) {
        return beginDeleteMessages(connection, messages, null, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages,
            AsyncCallback callback) {
        return beginDeleteMessages(connection, messages, callback, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages,
            AsyncCallback callback, Object state) {
        return beginDeleteMessages(connection, messages, 0L, callback, state);
    }

    /**
     * Forms with useImapUid but no revision pass a null connection and revision 0 to the full list
     * overload.
     */
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, boolean useImapUid) {
        return beginDeleteMessages(null, messages, 0L, useImapUid, null, null);
    }

    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, boolean useImapUid, AsyncCallback callback) {
        return beginDeleteMessages(null, messages, 0L, useImapUid, callback, null);
    }

    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, boolean useImapUid, AsyncCallback callback,
            Object state) {
        return beginDeleteMessages(null, messages, 0L, useImapUid, callback, state);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, boolean useImapUid) {
        return beginDeleteMessages(connection, messages, 0L, useImapUid, null, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, boolean useImapUid,
            AsyncCallback callback) {
        return beginDeleteMessages(connection, messages, 0L, useImapUid, callback, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, boolean useImapUid,
            AsyncCallback callback, Object state) {
        return beginDeleteMessages(connection, messages, 0L, useImapUid, callback, state);
    }

    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long revNumber, boolean useImapUid) {
        return beginDeleteMessages(null, messages, revNumber, useImapUid, null, null);
    }

    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long revNumber, boolean useImapUid,
            AsyncCallback callback) {
        return beginDeleteMessages(null, messages, revNumber, useImapUid, callback, null);
    }

    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long revNumber, boolean useImapUid,
            AsyncCallback callback, Object state) {
        return beginDeleteMessages(null, messages, revNumber, useImapUid, callback, state);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long revNumber,
            boolean useImapUid) {
        return beginDeleteMessages(connection, messages, revNumber, useImapUid, null, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long revNumber,
            boolean useImapUid, AsyncCallback callback) {
        return beginDeleteMessages(connection, messages, revNumber, useImapUid, callback, null);
    }

    /**
     * Full message-list overload. It iterates messages once, adding each unique id to a list in
     * iteration order, then resolves the session and passes the list to
     * beginDeleteUidListWithOptions. An empty iterable gives an empty list.
     */
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long revNumber,
            boolean useImapUid, AsyncCallback callback, Object state) {
        // Collect the unique ids of the given messages
        com.aspose.email.system.collections.generic.List uids = new com.aspose.email.system.collections.generic.List<>();
        // The ids are gathered before the session is resolved, so the whole iterable is consumed
        // before the delete is started.
        for (ImapMessageInfo info : messages) {
            uids.addItem(info.getUniqueId());
        }
        // Only the collected ids go on from here. Other ImapMessageInfo fields play no part in the
        // delete.
        ImapSession session = (ImapSession) getSession().resolve(connection);
        return beginDeleteUidListWithOptions(session, uids, revNumber, useImapUid, callback, state);
    }

    /**
     * Without useImapUid the list forms pass false. For example, (conn, list, 7) becomes (conn,
     * list, 7, null, null) and then the full overload with false.
     */
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long revNumber) {
        return beginDeleteMessages(connection, messages, revNumber, null, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long revNumber,
            AsyncCallback callback) {
        return beginDeleteMessages(connection, messages, revNumber, callback, null);
    }

    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long revNumber,
            AsyncCallback callback, Object state) {
        return beginDeleteMessages(connection, messages, revNumber, false, callback, state);
    }

    /**
     * Forms taking raw string ids. A missing connection becomes null and a missing revision
     * becomes 0, and all of them end at the six-argument beginDeleteMessagesByUids.
     */
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, boolean useImapUid) {
        return beginDeleteMessagesByUids((IConnection) null, uids, 0L, useImapUid, null, null);
    }

    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, boolean useImapUid, AsyncCallback callback) {
        return beginDeleteMessagesByUids((IConnection) null, uids, 0L, useImapUid, callback, null);
    }

    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, boolean useImapUid, AsyncCallback callback,
            Object state) {
        return beginDeleteMessagesByUids((IConnection) null, uids, 0L, useImapUid, callback, state);
    }

    /**
     * Connection-bound variants keep the caller's connection and still default the revision to 0.
     */
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, boolean useImapUid) {
        return beginDeleteMessagesByUids(connection, uids, 0L, useImapUid, null, null);
    }

    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, boolean useImapUid,
            AsyncCallback callback) {
        return beginDeleteMessagesByUids(connection, uids, 0L, useImapUid, callback, null);
    }
}
