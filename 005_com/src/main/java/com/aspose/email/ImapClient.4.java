/*
 * Changes IMAP message flags for messages picked by one UID or sequence number, a UID or sequence
 * range, or a collection of either. The public overloads fill in defaults (no connection, no
 * callback or state, a modSeq of 0L) and lead into a few full begin methods. Those resolve an
 * ImapConnector from the session and pass work to private start helpers. Each helper checks its
 * arguments, builds an ImapStoreCommand for UIDs or an ImapStoreFlagsCommand for sequence numbers,
 * may mark the command state as deleted, and starts the command. endChangeMessageFlags finishes
 * whichever command type was started; the synchronous changeMessageFlags overloads call begin and
 * end back to back.
 */
package com.aspose.email;

import com.aspose.email.internal.runtime.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Only the flag-changing members of the client are here. Each begin overload returns the command
 * it started, typed as IAsyncResult, and that object is what endChangeMessageFlags expects back.
 */
public final class ImapClient extends CredentialsByHostClient {
    /**
     * Keeps the caller's connection, callback and state and adds a modSeq of 0L before calling the
     * six-argument sequence-collection overload.
     */
    public IAsyncResult beginChangeMessageFlagsBySequences(IConnection session, Iterable<Integer> sequences, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginChangeMessageFlagsBySequences(session, sequences, flags, 0L, callback, state);
    }

    /**
     * UID-collection form with no connection, callback or state. The null is cast to IConnection
     * so the call is bound to the overload whose first parameter is a connection.
     */
    public IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags) {
        return beginChangeMessageFlagsByUids((IConnection) null, uids, flags, 0L, null, null);
    }

    /**
     * Same as the two-argument UID-collection form, but the callback is passed through; the state
     * stays null.
     */
    public IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback) {
        return beginChangeMessageFlagsByUids((IConnection) null, uids, flags, 0L, callback, null);
    }

    /**
     * Passes callback and state through; only the connection (null) and modSeq (0L) are filled in.
     */
    public IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginChangeMessageFlagsByUids((IConnection) null, uids, flags, 0L, callback, state);
    }

    /**
     * Sequence-collection counterpart of the UID-collection forms above: null connection, modSeq
     * 0L, no callback or state.
     */
    public IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags flags) {
        return beginChangeMessageFlagsBySequences((IConnection) null, sequences, flags, 0L, null, null);
    }

    /**
     * Adds a callback to the connection-less sequence-collection form.
     */
    public IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags flags, AsyncCallback callback) {
        return beginChangeMessageFlagsBySequences((IConnection) null, sequences, flags, 0L, callback, null);
    }

    /**
     * Adds both callback and state to the connection-less sequence-collection form.
     */
    public IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginChangeMessageFlagsBySequences((IConnection) null, sequences, flags, 0L, callback, state);
    }

    /**
     * UID-range form with an explicit connection and modSeq; callback and state are filled with
     * null by the seven-argument overload it calls.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, String startUid, String endUid, ImapMessageFlags flags, long modSeq) {
        return beginChangeMessageFlags(session, startUid, endUid, flags, modSeq, null, null);
    }

    /**
     * Like the five-argument UID-range form, but the callback is passed on; only the state is
     * null.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, String startUid, String endUid, ImapMessageFlags flags, long modSeq, AsyncCallback callback) {
        return beginChangeMessageFlags(session, startUid, endUid, flags, modSeq, callback, null);
    }

    /**
     * All UID-range overloads end here. The connector from getSession().getConnector is cast to
     * ImapConnector, so a connector of any other type raises ClassCastException before any
     * validation. Store mode 2 is passed, while the deleted marking in the start helpers needs
     * getStoreMode() to return 0.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, String startUid, String endUid, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state) {
        ImapConnector connector = (ImapConnector) getSession().getConnector(session);
        return startChangeMessageFlagsByUidRange(connector, startUid, endUid, flags, 2, modSeq, callback, state);
    }

    /**
     * Sequence-range form with a connection and modSeq; callback and state become null.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, int startSequence, int endSequence, ImapMessageFlags flags, long modSeq) {
        return beginChangeMessageFlags(session, startSequence, endSequence, flags, modSeq, null, null);
    }

    /**
     * Passes the callback on to the full sequence-range overload; the state is null.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, int startSequence, int endSequence, ImapMessageFlags flags, long modSeq, AsyncCallback callback) {
        return beginChangeMessageFlags(session, startSequence, endSequence, flags, modSeq, callback, null);
    }

    /**
     * All sequence-range overloads end here. They cast the connector the same way and pass store
     * mode 2 to the range helper, which checks that both bounds are non-negative.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, int startSequence, int endSequence, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state) {
        ImapConnector connector = (ImapConnector) getSession().getConnector(session);
        return startChangeMessageFlagsBySequenceRange(connector, startSequence, endSequence, flags, 2, modSeq, callback, state);
    }

    /**
     * Connection-less UID-range form with modSeq; the null connection is cast so it goes to the
     * full UID-range overload.
     */
    public IAsyncResult beginChangeMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long modSeq) {
        return beginChangeMessageFlags((IConnection) null, startUid, endUid, flags, modSeq, null, null);
    }

    /**
     * Connection-less UID-range form with a callback; the state is null.
     */
    public IAsyncResult beginChangeMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long modSeq, AsyncCallback callback) {
        return beginChangeMessageFlags((IConnection) null, startUid, endUid, flags, modSeq, callback, null);
    }

    /**
     * Connection-less UID-range form with callback and state; it adds only the null connection.
     */
    public IAsyncResult beginChangeMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags((IConnection) null, startUid, endUid, flags, modSeq, callback, state);
    }

    /**
     * Sequence forms pass a bare null. An int first parameter cannot take null, so only the
     * overload with a connection as its first parameter matches, and no cast is needed.
     */
    public IAsyncResult beginChangeMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags, long modSeq) {
        return beginChangeMessageFlags(null, startSequence, endSequence, flags, modSeq, null, null);
    }

    /**
     * Connection-less sequence-range form with modSeq and callback.
     */
    public IAsyncResult beginChangeMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags, long modSeq, AsyncCallback callback) {
        return beginChangeMessageFlags(null, startSequence, endSequence, flags, modSeq, callback, null);
    }

    /**
     * Connection-less sequence-range form with modSeq, callback and state.
     */
    public IAsyncResult beginChangeMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags(null, startSequence, endSequence, flags, modSeq, callback, state);
    }

    /**
     * The overloads from here to the single-message group replace the missing modSeq with 0L;
     * otherwise they act like the modSeq forms above.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, String startUid, String endUid, ImapMessageFlags flags) {
        return beginChangeMessageFlags(session, startUid, endUid, flags, 0L, null, null);
    }

    /**
     * UID range with a connection and callback, modSeq 0L.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, String startUid, String endUid, ImapMessageFlags flags, AsyncCallback callback) {
        return beginChangeMessageFlags(session, startUid, endUid, flags, 0L, callback, null);
    }

    /**
     * UID range with a connection, callback and state, modSeq 0L.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, String startUid, String endUid, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags(session, startUid, endUid, flags, 0L, callback, state);
    }

    /**
     * Sequence range with a connection, modSeq 0L, no callback or state.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, int startSequence, int endSequence, ImapMessageFlags flags) {
        return beginChangeMessageFlags(session, startSequence, endSequence, flags, 0L, null, null);
    }

    /**
     * Sequence range with a connection and callback, modSeq 0L.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, int startSequence, int endSequence, ImapMessageFlags flags, AsyncCallback callback) {
        return beginChangeMessageFlags(session, startSequence, endSequence, flags, 0L, callback, null);
    }

    /**
     * Sequence range with a connection, callback and state, modSeq 0L.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, int startSequence, int endSequence, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags(session, startSequence, endSequence, flags, 0L, callback, state);
    }

    /**
     * UID range with no connection, callback, state or modSeq; the connection is a cast null and
     * modSeq is 0L.
     */
    public IAsyncResult beginChangeMessageFlags(String startUid, String endUid, ImapMessageFlags flags) {
        return beginChangeMessageFlags((IConnection) null, startUid, endUid, flags, 0L, null, null);
    }

    /**
     * UID range with only a callback added.
     */
    public IAsyncResult beginChangeMessageFlags(String startUid, String endUid, ImapMessageFlags flags, AsyncCallback callback) {
        return beginChangeMessageFlags((IConnection) null, startUid, endUid, flags, 0L, callback, null);
    }

    /**
     * UID range with callback and state added.
     */
    public IAsyncResult beginChangeMessageFlags(String startUid, String endUid, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags((IConnection) null, startUid, endUid, flags, 0L, callback, state);
    }

    /**
     * Sequence range with every optional argument left at its default.
     */
    public IAsyncResult beginChangeMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags) {
        return beginChangeMessageFlags(null, startSequence, endSequence, flags, 0L, null, null);
    }

    /**
     * Sequence range with only a callback added.
     */
    public IAsyncResult beginChangeMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags, AsyncCallback callback) {
        return beginChangeMessageFlags(null, startSequence, endSequence, flags, 0L, callback, null);
    }

    /**
     * Sequence range with callback and state added.
     */
    public IAsyncResult beginChangeMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags(null, startSequence, endSequence, flags, 0L, callback, state);
    }

    /**
     * Single UID with a connection and modSeq; callback and state are null.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, String uid, ImapMessageFlags flags, long modSeq) {
        return beginChangeMessageFlags(session, uid, flags, modSeq, null, null);
    }

    /**
     * Single UID with a connection, modSeq and callback.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, String uid, ImapMessageFlags flags, long modSeq, AsyncCallback callback) {
        return beginChangeMessageFlags(session, uid, flags, modSeq, callback, null);
    }

    /**
     * All single-UID overloads end here. The helper rejects a null or empty UID, and store mode 2
     * is passed as in the range forms.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, String uid, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state) {
        // Invoke a command to change message flags
        ImapConnector connector = (ImapConnector) getSession().getConnector(session);
        return startChangeMessageFlagsByUid(connector, uid, flags, 2, modSeq, callback, state);
    }

    /**
     * Single sequence number with a connection and modSeq.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, int sequence, ImapMessageFlags flags, long modSeq) {
        return beginChangeMessageFlags(session, sequence, flags, modSeq, null, null);
    }

    /**
     * Single sequence number with a connection, modSeq and callback.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, int sequence, ImapMessageFlags flags, long modSeq, AsyncCallback callback) {
        return beginChangeMessageFlags(session, sequence, flags, modSeq, callback, null);
    }

    /**
     * All single-sequence overloads end here; the helper rejects a negative sequence number, and 0
     * is accepted.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, int sequence, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state) {
        ImapConnector connector = (ImapConnector) getSession().getConnector(session);
        return startChangeMessageFlagsBySequence(connector, sequence, flags, 2, modSeq, callback, state);
    }

    /**
     * The cast to IConnection is required here. A bare null with a String second argument fits
     * both (IConnection, String, ...) and (String startUid, String endUid, flags, long, ...), and
     * Java rejects that call as ambiguous.
     */
    public IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, long modSeq) {
        return beginChangeMessageFlags((IConnection) null, uid, flags, modSeq, null, null);
    }

    /**
     * The cast works as in the three-argument form; the callback is passed on.
     */
    public IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, long modSeq, AsyncCallback callback) {
        return beginChangeMessageFlags((IConnection) null, uid, flags, modSeq, callback, null);
    }

    /**
     * The cast works as in the three-argument form; callback and state are passed on.
     */
    public IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags((IConnection) null, uid, flags, modSeq, callback, state);
    }

    /**
     * Single sequence number, connection-less, with modSeq. A bare null is enough because the only
     * other six-argument candidate starts with an int.
     */
    public IAsyncResult beginChangeMessageFlags(int sequence, ImapMessageFlags flags, long modSeq) {
        return beginChangeMessageFlags(null, sequence, flags, modSeq, null, null);
    }

    /**
     * Adds a callback to the connection-less single-sequence form with modSeq.
     */
    public IAsyncResult beginChangeMessageFlags(int sequence, ImapMessageFlags flags, long modSeq, AsyncCallback callback) {
        return beginChangeMessageFlags(null, sequence, flags, modSeq, callback, null);
    }

    /**
     * Adds callback and state to the connection-less single-sequence form with modSeq.
     */
    public IAsyncResult beginChangeMessageFlags(int sequence, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags(null, sequence, flags, modSeq, callback, state);
    }

    /**
     * Single UID with a connection, modSeq 0L.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, String uid, ImapMessageFlags flags) {
        return beginChangeMessageFlags(session, uid, flags, 0L, null, null);
    }

    /**
     * Single UID with a connection and callback, modSeq 0L.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, String uid, ImapMessageFlags flags, AsyncCallback callback) {
        return beginChangeMessageFlags(session, uid, flags, 0L, callback, null);
    }

    /**
     * Single UID with a connection, callback and state, modSeq 0L.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, String uid, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags(session, uid, flags, 0L, callback, state);
    }

    /**
     * Single sequence number with a connection, modSeq 0L.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, int sequence, ImapMessageFlags flags) {
        return beginChangeMessageFlags(session, sequence, flags, 0L, null, null);
    }

    /**
     * Single sequence number with a connection and callback, modSeq 0L.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, int sequence, ImapMessageFlags flags, AsyncCallback callback) {
        return beginChangeMessageFlags(session, sequence, flags, 0L, callback, null);
    }

    /**
     * Single sequence number with a connection, callback and state, modSeq 0L.
     */
    public IAsyncResult beginChangeMessageFlags(IConnection session, int sequence, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags(session, sequence, flags, 0L, callback, state);
    }

    /**
     * The simplest single-UID form; the cast null avoids the same ambiguity described for the
     * modSeq version.
     */
    public IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags) {
        return beginChangeMessageFlags((IConnection) null, uid, flags, 0L, null, null);
    }

    /**
     * Single UID with a callback only; changeMessageFlags(String, flags) calls the four-argument
     * sibling with nulls instead.
     */
    public IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, AsyncCallback callback) {
        return beginChangeMessageFlags((IConnection) null, uid, flags, 0L, callback, null);
    }

    /**
     * Single UID with callback and state; both synchronous single-UID overloads without a
     * connection or modSeq come through here.
     */
    public IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags((IConnection) null, uid, flags, 0L, callback, state);
    }

    /**
     * The simplest single-sequence form.
     */
    public IAsyncResult beginChangeMessageFlags(int sequence, ImapMessageFlags flags) {
        return beginChangeMessageFlags(null, sequence, flags, 0L, null, null);
    }

    /**
     * Single sequence number with a callback only.
     */
    public IAsyncResult beginChangeMessageFlags(int sequence, ImapMessageFlags flags, AsyncCallback callback) {
        return beginChangeMessageFlags(null, sequence, flags, 0L, callback, null);
    }

    /**
     * Single sequence number with callback and state; it is the entry point for
     * changeMessageFlags(int, flags).
     */
    public IAsyncResult beginChangeMessageFlags(int sequence, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginChangeMessageFlags(null, sequence, flags, 0L, callback, state);
    }

    /**
     * Builds and starts an ImapStoreFlagsCommand for one sequence number, using the store mode,
     * flags and modSeq it is given.
     */
    private IAsyncResult startChangeMessageFlagsBySequence(ImapConnector session, int sequence, ImapMessageFlags flags, int storeMode, long modSeq, AsyncCallback callback, Object state) {
        //Allow only non-negative number of indexes
        if (sequence < 0) {
            throw new ArgumentOutOfRangeException(ByteStringDecoder.decode(new byte[]{}));
        }

        //Invoke a command to change message flags
        ImapStoreFlagsCommand command = new ImapStoreFlagsCommand(session, sequence, storeMode, flags, modSeq);

        // Marks the command state as deleted only when the mode is 0 and the flags equal the
        // Deleted flag exactly, so Deleted combined with another flag does not qualify. This runs
        // before beginExecute so the mark is set when the command starts. The same check appears
        // in every helper below.
        if (command.getStoreMode() == 0 && ImapMessageFlags.op_Equality(command.getFlags(), ImapMessageFlags.getDeleted())) {
            command.getCommandState().setDeleted(true);
        }

        // The started command is returned as the IAsyncResult. endChangeMessageFlags recognises it
        // later by its runtime type.
        return command.beginExecute(callback, state);
    }

    /**
     * Builds and starts an ImapStoreCommand for one UID string; a UID is passed on as text and is
     * not parsed here.
     */
    private IAsyncResult startChangeMessageFlagsByUid(ImapConnector session, String uid, ImapMessageFlags flags, int storeMode, long modSeq, AsyncCallback callback, Object state) {
        //Validate uid argument
        if (StringHelper.isNullOrEmpty(uid)) {
            // Thrown for a null or an empty UID, before any command exists.
            throw new AsposeArgumentException(ClientStrings.Decoder.decode(""));
        }

        // UID targets use ImapStoreCommand, while sequence targets use ImapStoreFlagsCommand;
        // endChangeMessageFlags handles both.
        ImapStoreCommand command = new ImapStoreCommand(session, uid, storeMode, flags, modSeq);

        if (command.getStoreMode() == 0 && ImapMessageFlags.op_Equality(command.getFlags(), ImapMessageFlags.getDeleted())) {
            command.getCommandState().setDeleted(true);
        }

        return command.beginExecute(callback, state);
    }

    /**
     * Builds and starts an ImapStoreFlagsCommand over a sequence range.
     */
    private IAsyncResult startChangeMessageFlagsBySequenceRange(ImapConnector session, int startSequence, int endSequence, ImapMessageFlags flags, int storeMode, long modSeq, AsyncCallback callback, Object state) {
        //Allow only non-negative index of start message
        if (startSequence < 0) {
            // Each bound is checked on its own. The two are not compared here, so start 5 and end
            // 2 both pass and go to the command as given.
            throw new ArgumentOutOfRangeException(ByteStringDecoder.decode(new byte[]{}));
        }

        //Allow only non-negative index of end message            
        if (endSequence < 0) {
            throw new ArgumentOutOfRangeException(ByteStringDecoder.decode(new byte[]{}));
        }

        // Both bounds go to the command in the order received, together with mode, flags and
        // modSeq.
        ImapStoreFlagsCommand command = new ImapStoreFlagsCommand(session, startSequence, endSequence, storeMode, flags, modSeq);

        if (command.getStoreMode() == 0 && ImapMessageFlags.op_Equality(command.getFlags(), ImapMessageFlags.getDeleted())) {
            command.getCommandState().setDeleted(true);
        }

        return command.beginExecute(callback, state);
    }

    /**
     * Builds and starts an ImapStoreCommand over a UID range.
     */
    private IAsyncResult startChangeMessageFlagsByUidRange(ImapConnector session, String startUid, String endUid, ImapMessageFlags flags, int storeMode, long modSeq, AsyncCallback callback, Object state) {
        // A null or empty value in either bound is rejected before the command is built.
        if (StringHelper.isNullOrEmpty(startUid) || StringHelper.isNullOrEmpty(endUid)) {
            throw new AsposeArgumentException(CommandStrings.Decoder.decode(""));
        }

        ImapStoreCommand command = new ImapStoreCommand(session, startUid, endUid, storeMode, flags, modSeq);

        if (command.getStoreMode() == 0 && ImapMessageFlags.op_Equality(command.getFlags(), ImapMessageFlags.getDeleted())) {
            command.getCommandState().setDeleted(true);
        }

        return command.beginExecute(callback, state);
    }

    /**
     * Builds and starts an ImapStoreFlagsCommand over a collection of sequence numbers.
     */
    private IAsyncResult startChangeMessageFlagsBySequences(ImapConnector session, Iterable<Integer> sequences, ImapMessageFlags flags, int storeMode, long modSeq, AsyncCallback callback, Object state) {
        //Validate sequences argument
        if (sequences == null) {
            // Only a null collection is rejected here. The elements are not checked, so an empty
            // collection reaches the command.
            throw new ArgumentOutOfRangeException(ByteStringDecoder.decode(new byte[]{}));
        }

        //Invoke a command to change message flags
        ImapStoreFlagsCommand command = new ImapStoreFlagsCommand(session, sequences, storeMode, flags, modSeq);

        if (command.getStoreMode() == 0 && ImapMessageFlags.op_Equality(command.getFlags(), ImapMessageFlags.getDeleted())) {
            command.getCommandState().setDeleted(true);
        }

        return command.beginExecute(callback, state);
    }

    /**
     * Builds and starts an ImapStoreCommand over a collection of UIDs.
     */
    private IAsyncResult startChangeMessageFlagsByUids(ImapConnector session, Iterable<String> uids, ImapMessageFlags flags, int storeMode, long modSeq, AsyncCallback callback, Object state) {
        //Validate uids argument
        if (uids == null) {
            // Only a null collection is rejected here; individual UIDs are not checked at this
            // point.
            throw new AsposeArgumentException(ByteStringDecoder.decode(new byte[]{}));
        }

        //Invoke the command to change message flags
        ImapStoreCommand command = new ImapStoreCommand(session, uids, storeMode, flags, modSeq);

        if (command.getStoreMode() == 0 && ImapMessageFlags.op_Equality(command.getFlags(), ImapMessageFlags.getDeleted())) {
            command.getCommandState().setDeleted(true);
        }

        return command.beginExecute(callback, state);
    }

    /**
     * Finishes an operation started by any begin overload here. It tests the result's runtime type
     * and calls finish() on the matching command class.
     */
    public void endChangeMessageFlags(IAsyncResult asyncResult) {
        if (ArrayHelper.isOfType(asyncResult, ImapStoreCommand.class)) {
            ((ImapStoreCommand) asyncResult).finish();
        } else if (ArrayHelper.isOfType(asyncResult, ImapStoreFlagsCommand.class)) {
            ((ImapStoreFlagsCommand) asyncResult).finish();
        } else {
            // Raised for an IAsyncResult that is neither of the two store command types.
            throw new AsposeArgumentException(ClientStrings.Decoder.decode(""));
        }
    }

    /**
     * Synchronous form of the single-UID helper: the same checks and deleted marking, but it runs
     * the command with execute() and returns nothing.
     */
    private void applyMessageFlagsByUid(ImapConnector session, String uid, ImapMessageFlags flags, int storeMode, long modSeq) {
        //Validate uid argument    
        if (StringHelper.isNullOrEmpty(uid)) {
            throw new AsposeArgumentException(CustomAttachmentStorage.Decoder.decode(""));
        }

        ImapStoreCommand command = new ImapStoreCommand(session, uid, storeMode, flags, modSeq);

        if (command.getStoreMode() == 0 && ImapMessageFlags.op_Equality(command.getFlags(), ImapMessageFlags.getDeleted())) {
            command.getCommandState().setDeleted(true);
        }

        // Runs the command in the calling thread; there is no IAsyncResult to pass to
        // endChangeMessageFlags.
        command.execute();
    }

    /**
     * Synchronous form of the UID-range helper; both bounds must be non-empty.
     */
    private void applyMessageFlagsByUidRange(ImapConnector session, String startUid, String endUid, ImapMessageFlags flags, int storeMode, long modSeq) {
        //Validates startUid and endUid
        if (StringHelper.isNullOrEmpty(startUid) || StringHelper.isNullOrEmpty(endUid)) {
            throw new AsposeArgumentException(CommandStrings.Decoder.decode(""));
        }

        //Invoke a command to change message flags
        ImapStoreCommand command = new ImapStoreCommand(session, startUid, endUid, storeMode, flags, modSeq);

        if (command.getStoreMode() == 0 && ImapMessageFlags.op_Equality(command.getFlags(), ImapMessageFlags.getDeleted())) {
            command.getCommandState().setDeleted(true);
        }

        // Runs the range command directly with execute().
        command.execute();
    }

    /**
     * Synchronous form of the UID-collection helper; only a null collection is rejected.
     */
    private void applyMessageFlagsByUids(ImapConnector session, Iterable<String> uids, ImapMessageFlags flags, int storeMode, long modSeq) {
        //Validate uids argument
        if (uids == null) {
            throw new AsposeArgumentException(ByteStringDecoder.decode(new byte[]{}));
        }

        //Invoke a command to change message flags
        ImapStoreCommand command = new ImapStoreCommand(session, uids, storeMode, flags, modSeq);

        if (command.getStoreMode() == 0 && ImapMessageFlags.op_Equality(command.getFlags(), ImapMessageFlags.getDeleted())) {
            command.getCommandState().setDeleted(true);
        }

        // Runs the collection command directly with execute().
        command.execute();
    }

    /**
     * Synchronous single UID. It starts the command through the begin path, then hands the result
     * straight to endChangeMessageFlags, so it returns only after finish() returns.
     */
    public void changeMessageFlags(String uid, ImapMessageFlags flags) {
        Object asyncResult = beginChangeMessageFlags(uid, flags, null, null);
        endChangeMessageFlags((IAsyncResult) asyncResult);
    }

    /**
     * Synchronous single sequence number, built from begin and end in the same way.
     */
    public void changeMessageFlags(int sequence, ImapMessageFlags flags) {
        Object asyncResult = beginChangeMessageFlags(sequence, flags, null, null);
        endChangeMessageFlags((IAsyncResult) asyncResult);
    }

    /**
     * Synchronous single UID on a given connection.
     */
    public void changeMessageFlags(IConnection session, String uid, ImapMessageFlags flags) {
        Object asyncResult = beginChangeMessageFlags(session, uid, flags, null, null);
        endChangeMessageFlags((IAsyncResult) asyncResult);
    }

    /**
     * Synchronous single sequence number on a given connection.
     */
    public void changeMessageFlags(IConnection session, int sequence, ImapMessageFlags flags) {
        Object asyncResult = beginChangeMessageFlags(session, sequence, flags, null, null);
        endChangeMessageFlags((IAsyncResult) asyncResult);
    }

    /**
     * Synchronous single UID with modSeq. The null callback and state go to the (String, flags,
     * long, AsyncCallback, Object) overload, because null cannot bind to a long.
     */
    public void changeMessageFlags(String uid, ImapMessageFlags flags, long modSeq) {
        Object asyncResult = beginChangeMessageFlags(uid, flags, modSeq, null, null);
        endChangeMessageFlags((IAsyncResult) asyncResult);
    }

    /**
     * Synchronous single sequence number with modSeq.
     */
    public void changeMessageFlags(int sequence, ImapMessageFlags flags, long modSeq) {
        Object asyncResult = beginChangeMessageFlags(sequence, flags, modSeq, null, null);
        endChangeMessageFlags((IAsyncResult) asyncResult);
    }

    /**
     * Synchronous single UID with a connection and modSeq.
     */
    public void changeMessageFlags(IConnection session, String uid, ImapMessageFlags flags, long modSeq) {
        Object asyncResult = beginChangeMessageFlags(session, uid, flags, modSeq, null, null);
        endChangeMessageFlags((IAsyncResult) asyncResult);
    }

    /**
     * Synchronous single sequence number with a connection and modSeq.
     */
    public void changeMessageFlags(IConnection session, int sequence, ImapMessageFlags flags, long modSeq) {
        Object asyncResult = beginChangeMessageFlags(session, sequence, flags, modSeq, null, null);
        endChangeMessageFlags((IAsyncResult) asyncResult);
    }

    /**
     * Synchronous UID range with no connection; a null or empty bound fails in the range helper
     * before anything is sent.
     */
    public void changeMessageFlags(String startUId, String endUid, ImapMessageFlags flags) {
        Object asyncResult = beginChangeMessageFlags(startUId, endUid, flags, null, null);
        endChangeMessageFlags((IAsyncResult) asyncResult);
    }

    /**
     * Synchronous sequence range with no connection; negative bounds fail in the range helper.
     */
    public void changeMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags) {
        Object asyncResult = beginChangeMessageFlags(startSequence, endSequence, flags, null, null);
        endChangeMessageFlags((IAsyncResult) asyncResult);
    }

    /**
     * Synchronous UID range on a given connection, started and finished like the other synchronous
     * forms.
     */
    public void changeMessageFlags(IConnection session, String startUid, String endUid, ImapMessageFlags flags) {
        Object asyncResult = beginChangeMessageFlags(session, startUid, endUid, flags, null, null);
        endChangeMessageFlags((IAsyncResult) asyncResult);
    }
}
