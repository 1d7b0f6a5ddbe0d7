/*
 * Moves IMAP messages from one mailbox to another, through asynchronous begin/end pairs and
 * synchronous wrappers built on those pairs. Each group of overloads fills in defaults (a null
 * connection, expunge false, a null callback and a null state) and funnels into one full overload
 * per way of selecting messages: a source mailbox name, a single index, an index range, a query, a
 * sequence list or a uid list. Each full overload checks its arguments, acquires an ImapSession
 * for the connection, and then starts either a command object or an ImapAsyncOperation that wraps
 * a selector-specific operation, depending on a session setting. endMoveMessage works out which of
 * the three result types it was given, completes it and returns its string result.
 */
package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * The move methods get their sessions from getSession() on the client base. Every full overload
 * casts the acquired session to ImapSession, so whatever the session source hands out must be an
 * ImapSession for these calls to work.
 */
public final class ImapClient extends CredentialsByHostClient
{
    /**
     * Connection-explicit form for a named source mailbox. Expunge defaults to false, and callback
     * and state default to null, so the caller must poll or wait on the returned IAsyncResult.
     */
    public IAsyncResult beginMoveMessage(IConnection connection, String sourceMailboxName, String destinationMailboxName)
    {
        return beginMoveMessage(connection, sourceMailboxName, destinationMailboxName, false, null, null);
    }

    public IAsyncResult beginMoveMessage(IConnection connection, String sourceMailboxName, String destinationMailboxName, AsyncCallback callback)
    {
        return beginMoveMessage(connection, sourceMailboxName, destinationMailboxName, false, callback, null);
    }

    public IAsyncResult beginMoveMessage(IConnection connection, String sourceMailboxName, String destinationMailboxName, AsyncCallback callback, Object state)
    {
        return beginMoveMessage(connection, sourceMailboxName, destinationMailboxName, false, callback, state);
    }

    /**
     * Index-based form with an explicit connection. The index is checked only for being
     * non-negative in the full overload below, so index 0 is accepted.
     */
    public IAsyncResult beginMoveMessage(IConnection connection, int index, String destinationMailboxName)
    {
        return beginMoveMessage(connection, index, destinationMailboxName, false, null, null);
    }

    public IAsyncResult beginMoveMessage(IConnection connection, int index, String destinationMailboxName, AsyncCallback callback)
    {
        return beginMoveMessage(connection, index, destinationMailboxName, false, callback, null);
    }

    public IAsyncResult beginMoveMessage(IConnection connection, int index, String destinationMailboxName, AsyncCallback callback, Object state)
    {
        return beginMoveMessage(connection, index, destinationMailboxName, false, callback, state);
    }

    /**
     * Connection-less forms pass null as the connection, which leaves the choice of session to
     * getSession().acquire in the full overload.
     */
    public IAsyncResult beginMoveMessage(String sourceMailboxName, String destinationMailboxName)
    {
        return beginMoveMessage(null, sourceMailboxName, destinationMailboxName, false, null, null);
    }

    public IAsyncResult beginMoveMessage(String sourceMailboxName, String destinationMailboxName, AsyncCallback callback)
    {
        return beginMoveMessage(null, sourceMailboxName, destinationMailboxName, false, callback, null);
    }

    public IAsyncResult beginMoveMessage(String sourceMailboxName, String destinationMailboxName, AsyncCallback callback, Object state)
    {
        return beginMoveMessage(null, sourceMailboxName, destinationMailboxName, false, callback, state);
    }

    /**
     * Connection-less index form. It is equivalent to beginMoveMessage(null, index,
     * destinationMailboxName, false, null, null).
     */
    public IAsyncResult beginMoveMessage(int index, String destinationMailboxName)
    {
        return beginMoveMessage(null, index, destinationMailboxName, false, null, null);
    }

    public IAsyncResult beginMoveMessage(int index, String destinationMailboxName, AsyncCallback callback)
    {
        return beginMoveMessage(null, index, destinationMailboxName, false, callback, null);
    }

    public IAsyncResult beginMoveMessage(int index, String destinationMailboxName, AsyncCallback callback, Object state)
    {
        return beginMoveMessage(null, index, destinationMailboxName, false, callback, state);
    }

    /**
     * Forms that expose the expunge flag. That flag reaches the move operation only on the
     * ImapAsyncOperation path of the full overload.
     */
    public IAsyncResult beginMoveMessage(IConnection connection, String sourceMailboxName, String destinationMailboxName, boolean expunge)
    {
        return beginMoveMessage(connection, sourceMailboxName, destinationMailboxName, expunge, null, null);
    }

    public IAsyncResult beginMoveMessage(IConnection connection, String sourceMailboxName, String destinationMailboxName, boolean expunge, AsyncCallback callback)
    {
        return beginMoveMessage(connection, sourceMailboxName, destinationMailboxName, expunge, callback, null);
    }

    /**
     * Full overload for moving by source mailbox name. The other overloads that take a source
     * mailbox name end here. It returns either an ImapFetchCommand or an ImapAsyncOperation, and
     * endMoveMessage accepts both.
     */
    public IAsyncResult beginMoveMessage(IConnection connection, String sourceMailboxName, String destinationMailboxName, boolean expunge, AsyncCallback callback, Object state)
    {
        // Both name checks run before any session is acquired. A null or empty name therefore
        // throws at once on the calling thread, and no session is acquired or left held.
        if (StringHelper.isNullOrEmpty(sourceMailboxName))
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(destinationMailboxName))
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        // The acquired session is kept in a one-element array because the operation constructors
        // take ImapSession[]. Element 0 is also handed to the ImapAsyncOperation wrapper, so the
        // operation and its wrapper share the same session object.
        ImapSession[] sessions = { (ImapSession) getSession().acquire(connection) };
        // supportsImapFetch returns a nullable Boolean. The null check comes first, so an unset
        // value takes the same path as false and no unboxing of null happens.
        if (sessions[0].getSettings().supportsImapFetch() != null && sessions[0].getSettings().supportsImapFetch().booleanValue())
        {
            // On this path only the session and the two mailbox names are handed over. The expunge
            // argument is not passed to the command.
            ImapFetchCommand command = new ImapFetchCommand(sessions[0], sourceMailboxName, destinationMailboxName);
            return command.start(callback, state);
        }
        // Used when the setting is unset or false. The operation receives the client itself, the
        // session array, both names and the expunge flag.
        MoveMessageOperation moveOperation = new MoveMessageOperation(this, sessions, sourceMailboxName, destinationMailboxName, expunge);
        // The wrapper pairs the session with the operation. Its start result is what
        // endMoveMessage later recognises in its third branch.
        ImapAsyncOperation operation = new ImapAsyncOperation(ByteArrayStrings.decodeString(new byte[]{}), sessions[0], moveOperation);
        return operation.start(callback, state);
    }

    /**
     * Index-based overloads with the expunge flag. Like the others, they fill in a null callback
     * and a null state.
     */
    public IAsyncResult beginMoveMessage(IConnection connection, int index, String destinationMailboxName, boolean expunge)
    {
        return beginMoveMessage(connection, index, destinationMailboxName, expunge, null, null);
    }

    public IAsyncResult beginMoveMessage(IConnection connection, int index, String destinationMailboxName, boolean expunge, AsyncCallback callback)
    {
        return beginMoveMessage(connection, index, destinationMailboxName, expunge, callback, null);
    }

    /**
     * Full overload for moving one message chosen by index. Its result is either a
     * MoveMessagesBySequencesAsyncResult or an ImapAsyncOperation.
     */
    public IAsyncResult beginMoveMessage(IConnection connection, int index, String destinationMailboxName, boolean expunge, AsyncCallback callback, Object state)
    {
        // Only negative values are rejected. For example, index 0 passes this check, while -1
        // throws ArgumentOutOfRangeException before any session is acquired.
        if (index < 0)
        {
            throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(destinationMailboxName))
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        // Session acquisition happens after both argument checks, in the same order as the other
        // full overloads.
        ImapSession[] sessions = { (ImapSession) getSession().acquire(connection) };
        if (sessions[0].getSettings().supportsImapFetch() != null && sessions[0].getSettings().supportsImapFetch().booleanValue())
        {
            // A single index goes to the same result type that the range and sequence overloads
            // use, so endMoveMessage handles all three through one branch.
            MoveMessagesBySequencesAsyncResult command = new MoveMessagesBySequencesAsyncResult(sessions[0], index, destinationMailboxName);
            return command.start(callback, state);
        }
        // The index-specific operation gets the expunge flag, the client and the session array.
        // The session array shares element 0 with the wrapper created next.
        MoveMessageByIndexOperation moveOperation = new MoveMessageByIndexOperation(this, sessions, index, destinationMailboxName, expunge);
        ImapAsyncOperation operation = new ImapAsyncOperation(ByteArrayStrings.decodeString(new byte[]{}), sessions[0], moveOperation);
        return operation.start(callback, state);
    }

    /**
     * Connection-less name-based forms with the expunge flag. They delegate with a null
     * connection.
     */
    public IAsyncResult beginMoveMessage(String sourceMailboxName, String destinationMailboxName, boolean expunge)
    {
        return beginMoveMessage(null, sourceMailboxName, destinationMailboxName, expunge, null, null);
    }

    public IAsyncResult beginMoveMessage(String sourceMailboxName, String destinationMailboxName, boolean expunge, AsyncCallback callback)
    {
        return beginMoveMessage(null, sourceMailboxName, destinationMailboxName, expunge, callback, null);
    }

    public IAsyncResult beginMoveMessage(String sourceMailboxName, String destinationMailboxName, boolean expunge, AsyncCallback callback, Object state)
    {
        return beginMoveMessage(null, sourceMailboxName, destinationMailboxName, expunge, callback, state);
    }

    /**
     * Connection-less index-based forms with the expunge flag.
     */
    public IAsyncResult beginMoveMessage(int index, String destinationMailboxName, boolean expunge)
    {
        return beginMoveMessage(null, index, destinationMailboxName, expunge, null, null);
    }

    public IAsyncResult beginMoveMessage(int index, String destinationMailboxName, boolean expunge, AsyncCallback callback)
    {
        return beginMoveMessage(null, index, destinationMailboxName, expunge, callback, null);
    }

    public IAsyncResult beginMoveMessage(int index, String destinationMailboxName, boolean expunge, AsyncCallback callback, Object state)
    {
        return beginMoveMessage(null, index, destinationMailboxName, expunge, callback, state);
    }

    /**
     * Completes a move started by any beginMoveMessage, beginMoveMessages,
     * beginMoveMessagesBySequences or beginMoveMessagesByUids overload. The type checks run in a
     * fixed order: ImapFetchCommand, then MoveMessagesBySequencesAsyncResult, then
     * ImapAsyncOperation. Each branch calls complete() before getResult(), so the result is read
     * only after the object has been completed.
     */
    public String endMoveMessage(IAsyncResult asyncResult)
    {
        // ImapFetchCommand results come from the name, query and uid overloads when the session
        // setting is true.
        if (ArrayHelper.isInstance(asyncResult, ImapFetchCommand.class))
        {
            ImapFetchCommand command = (ImapFetchCommand)asyncResult;
            command.complete();
            return command.getResult();
        }
        else if (ArrayHelper.isInstance(asyncResult, MoveMessagesBySequencesAsyncResult.class))
        {
            // MoveMessagesBySequencesAsyncResult results come from the index, range and sequence
            // overloads when the session setting is true.
            MoveMessagesBySequencesAsyncResult command1 = (MoveMessagesBySequencesAsyncResult)asyncResult;
            command1.complete();
            return command1.getResult();
        }
        else if (ArrayHelper.isInstance(asyncResult, ImapAsyncOperation.class))
        {
            // ImapAsyncOperation results come from every full overload when the session setting is
            // unset or false.
            ImapAsyncOperation operation = (ImapAsyncOperation)asyncResult;
            operation.complete();
            // getResult on the wrapper is cast to String. This assumes each wrapped move operation
            // produces a String result.
            return (String)operation.getResult();
        }
        // Reached for any IAsyncResult not created by the begin methods above.
        throw new AsposeArgumentException(StringTable.getString(""));
    }

    /**
     * The synchronous forms chain a begin call straight into endMoveMessage with no callback or
     * state. The caller gets the result string or the exception from either step.
     */
    public String moveMessage(IConnection connection, int index, String destinationMailboxName, boolean expunge)
    {
        return endMoveMessage(beginMoveMessage(connection, index, destinationMailboxName, expunge, null, null));
    }

    public String moveMessage(IConnection connection, String sourceMailboxName, String destinationMailboxName, boolean expunge)
    {
        return endMoveMessage(beginMoveMessage(connection, sourceMailboxName, destinationMailboxName, expunge, null, null));
    }

    /**
     * Connection-less synchronous index form with the expunge flag.
     */
    public String moveMessage(int index, String destinationMailboxName, boolean expunge)
    {
        return endMoveMessage(beginMoveMessage(null, index, destinationMailboxName, expunge, null, null));
    }

    public String moveMessage(String sourceMailboxName, String destinationMailboxName, boolean expunge)
    {
        return endMoveMessage(beginMoveMessage(null, sourceMailboxName, destinationMailboxName, expunge, null, null));
    }

    /**
     * Synchronous forms without the expunge flag pass false explicitly.
     */
    public String moveMessage(IConnection connection, int index, String destinationMailboxName)
    {
        return endMoveMessage(beginMoveMessage(connection, index, destinationMailboxName, false, null, null));
    }

    public String moveMessage(IConnection connection, String sourceMailboxName, String destinationMailboxName)
    {
        return endMoveMessage(beginMoveMessage(connection, sourceMailboxName, destinationMailboxName, false, null, null));
    }

    /**
     * For example, moveMessage(3, "Archive") runs beginMoveMessage(null, 3, "Archive", false,
     * null, null) and then endMoveMessage on its result.
     */
    public String moveMessage(int index, String destinationMailboxName)
    {
        return endMoveMessage(beginMoveMessage(null, index, destinationMailboxName, false, null, null));
    }

    public String moveMessage(String sourceMailboxName, String destinationMailboxName)
    {
        return endMoveMessage(beginMoveMessage(null, sourceMailboxName, destinationMailboxName, false, null, null));
    }

    /**
     * Range overloads that take a start index and a count. These defaults fill in false, null and
     * null for the expunge flag, callback and state.
     */
    public IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int messageCount, String destinationMailboxName)
    {
        return beginMoveMessages(connection, startIndex, messageCount, destinationMailboxName, false, null, null);
    }

    public IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int messageCount, String destinationMailboxName, AsyncCallback callback)
    {
        return beginMoveMessages(connection, startIndex, messageCount, destinationMailboxName, false, callback, null);
    }

    public IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int messageCount, String destinationMailboxName, AsyncCallback callback, Object state)
    {
        return beginMoveMessages(connection, startIndex, messageCount, destinationMailboxName, false, callback, state);
    }

    /**
     * Connection-less range forms. They delegate with a null connection.
     */
    public IAsyncResult beginMoveMessages(int startIndex, int messageCount, String destinationMailboxName)
    {
        return beginMoveMessages(null, startIndex, messageCount, destinationMailboxName, false, null, null);
    }

    public IAsyncResult beginMoveMessages(int startIndex, int messageCount, String destinationMailboxName, AsyncCallback callback)
    {
        return beginMoveMessages(null, startIndex, messageCount, destinationMailboxName, false, callback, null);
    }

    public IAsyncResult beginMoveMessages(int startIndex, int messageCount, String destinationMailboxName, AsyncCallback callback, Object state)
    {
        return beginMoveMessages(null, startIndex, messageCount, destinationMailboxName, false, callback, state);
    }

    /**
     * Range forms that expose the expunge flag.
     */
    public IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int messageCount, String destinationMailboxName, boolean expunge)
    {
        return beginMoveMessages(connection, startIndex, messageCount, destinationMailboxName, expunge, null, null);
    }

    public IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int messageCount, String destinationMailboxName, boolean expunge, AsyncCallback callback)
    {
        return beginMoveMessages(connection, startIndex, messageCount, destinationMailboxName, expunge, callback, null);
    }

    /**
     * Full overload for moving a range of messages. For example, beginMoveMessages(2, 3,
     * "Archive") arrives here with connection null and expunge false, and passes all three checks
     * because 2 >= 0, 3 >= 0 and the name is non-empty.
     */
    public IAsyncResult beginMoveMessages(IConnection connection, int startIndex, int messageCount, String destinationMailboxName, boolean expunge, AsyncCallback callback, Object state)
    {
        // A start index of 0 is allowed; only negative start values throw.
        if (startIndex < 0)
        {
            throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        // A count of 0 is not rejected here. What a zero-length range does is left to the
        // operation or command that receives it.
        if (messageCount < 0)
        {
            throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(destinationMailboxName))
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        ImapSession[] sessions = { (ImapSession) getSession().acquire(connection) };
        if (sessions[0].getSettings().supportsImapFetch() != null && sessions[0].getSettings().supportsImapFetch().booleanValue())
        {
            // The start index and count are passed through unchanged. The expunge flag is not
            // passed to this result type.
            MoveMessagesBySequencesAsyncResult command = new MoveMessagesBySequencesAsyncResult(sessions[0], startIndex, messageCount, destinationMailboxName);
            return command.start(callback, state);
        }
        // Range-specific operation used when the session setting is unset or false. It receives
        // the expunge flag.
        MoveMessagesRangeOperation moveOperation = new MoveMessagesRangeOperation(this, sessions, startIndex, messageCount, destinationMailboxName, expunge);
        ImapAsyncOperation operation = new ImapAsyncOperation(ByteArrayStrings.decodeString(new byte[]{}), sessions[0], moveOperation);
        return operation.start(callback, state);
    }

    public IAsyncResult beginMoveMessages(int startIndex, int messageCount, String destinationMailboxName, boolean expunge)
    {
        return beginMoveMessages(null, startIndex, messageCount, destinationMailboxName, expunge, null, null);
    }

    public IAsyncResult beginMoveMessages(int startIndex, int messageCount, String destinationMailboxName, boolean expunge, AsyncCallback callback)
    {
        return beginMoveMessages(null, startIndex, messageCount, destinationMailboxName, expunge, callback, null);
    }

    public IAsyncResult beginMoveMessages(int startIndex, int messageCount, String destinationMailboxName, boolean expunge, AsyncCallback callback, Object state)
    {
        return beginMoveMessages(null, startIndex, messageCount, destinationMailboxName, expunge, callback, state);
    }

    /**
     * Query-based overloads that take source and destination mailbox names and a query string.
     */
    public IAsyncResult beginMoveMessages(IConnection connection, String fromMailboxName, String toMailboxName, String query)
    {
        return beginMoveMessages(connection, fromMailboxName, toMailboxName, query, false, null, null);
    }

    public IAsyncResult beginMoveMessages(IConnection connection, String fromMailboxName, String toMailboxName, String query, AsyncCallback callback)
    {
        return beginMoveMessages(connection, fromMailboxName, toMailboxName, query, false, callback, null);
    }

    public IAsyncResult beginMoveMessages(IConnection connection, String fromMailboxName, String toMailboxName, String query, AsyncCallback callback, Object state)
    {
        return beginMoveMessages(connection, fromMailboxName, toMailboxName, query, false, callback, state);
    }

    /**
     * Connection-less query forms. They delegate with a null connection.
     */
    public IAsyncResult beginMoveMessages(String fromMailboxName, String toMailboxName, String query)
    {
        return beginMoveMessages(null, fromMailboxName, toMailboxName, query, false, null, null);
    }

    public IAsyncResult beginMoveMessages(String fromMailboxName, String toMailboxName, String query, AsyncCallback callback)
    {
        return beginMoveMessages(null, fromMailboxName, toMailboxName, query, false, callback, null);
    }

    public IAsyncResult beginMoveMessages(String fromMailboxName, String toMailboxName, String query, AsyncCallback callback, Object state)
    {
        return beginMoveMessages(null, fromMailboxName, toMailboxName, query, false, callback, state);
    }

    /**
     * Query forms that expose the expunge flag.
     */
    public IAsyncResult beginMoveMessages(IConnection connection, String fromMailboxName, String toMailboxName, String query, boolean expunge)
    {
        return beginMoveMessages(connection, fromMailboxName, toMailboxName, query, expunge, null, null);
    }

    public IAsyncResult beginMoveMessages(IConnection connection, String fromMailboxName, String toMailboxName, String query, boolean expunge, AsyncCallback callback)
    {
        return beginMoveMessages(connection, fromMailboxName, toMailboxName, query, expunge, callback, null);
    }

    /**
     * Full overload for moving the messages a query selects from one mailbox to another. All three
     * strings must be non-null and non-empty, and they are checked in the order source,
     * destination, query, so the first bad one decides which exception is thrown.
     */
    public IAsyncResult beginMoveMessages(IConnection connection, String fromMailboxName, String toMailboxName, String query, boolean expunge, AsyncCallback callback, Object state)
    {
        if (StringHelper.isNullOrEmpty(fromMailboxName))
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(toMailboxName))
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(query))
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        ImapSession[] sessions = { (ImapSession) getSession().acquire(connection) };
        if (sessions[0].getSettings().supportsImapFetch() != null && sessions[0].getSettings().supportsImapFetch().booleanValue())
        {
            // This is the same command type as the single-name overload, but built with the query
            // as an extra argument. endMoveMessage handles both through its first branch.
            ImapFetchCommand command = new ImapFetchCommand(sessions[0], fromMailboxName, toMailboxName, query);
            return command.start(callback, state);
        }
        // Query-specific operation used when the session setting is unset or false. It receives
        // the expunge flag.
        MoveMessagesByNamesOperation moveOperation = new MoveMessagesByNamesOperation(this, sessions, fromMailboxName, toMailboxName, query, expunge);
        ImapAsyncOperation operation = new ImapAsyncOperation(ByteArrayStrings.decodeString(new byte[]{}), sessions[0], moveOperation);
        return operation.start(callback, state);
    }

    /**
     * Connection-less query forms with the expunge flag.
     */
    public IAsyncResult beginMoveMessages(String fromMailboxName, String toMailboxName, String query, boolean expunge)
    {
        return beginMoveMessages(null, fromMailboxName, toMailboxName, query, expunge, null, null);
    }

    public IAsyncResult beginMoveMessages(String fromMailboxName, String toMailboxName, String query, boolean expunge, AsyncCallback callback)
    {
        return beginMoveMessages(null, fromMailboxName, toMailboxName, query, expunge, callback, null);
    }

    public IAsyncResult beginMoveMessages(String fromMailboxName, String toMailboxName, String query, boolean expunge, AsyncCallback callback, Object state)
    {
        return beginMoveMessages(null, fromMailboxName, toMailboxName, query, expunge, callback, state);
    }

    /**
     * Overloads that move messages listed by sequence number. The defaults are false, null and
     * null for the expunge flag, callback and state.
     */
    public IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationMailboxName)
    {
        return beginMoveMessagesBySequences(connection, sequences, destinationMailboxName, false, null, null);
    }

    public IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationMailboxName, AsyncCallback callback)
    {
        return beginMoveMessagesBySequences(connection, sequences, destinationMailboxName, false, callback, null);
    }

    public IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationMailboxName, AsyncCallback callback, Object state)
    {
        return beginMoveMessagesBySequences(connection, sequences, destinationMailboxName, false, callback, state);
    }

    /**
     * Connection-less sequence forms. They delegate with a null connection.
     */
    public IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationMailboxName)
    {
        return beginMoveMessagesBySequences(null, sequences, destinationMailboxName, false, null, null);
    }

    public IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationMailboxName, AsyncCallback callback)
    {
        return beginMoveMessagesBySequences(null, sequences, destinationMailboxName, false, callback, null);
    }

    public IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationMailboxName, AsyncCallback callback, Object state)
    {
        return beginMoveMessagesBySequences(null, sequences, destinationMailboxName, false, callback, state);
    }

    /**
     * Sequence forms that expose the expunge flag.
     */
    public IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationMailboxName, boolean expunge)
    {
        return beginMoveMessagesBySequences(connection, sequences, destinationMailboxName, expunge, null, null);
    }

    public IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationMailboxName, boolean expunge, AsyncCallback callback)
    {
        return beginMoveMessagesBySequences(connection, sequences, destinationMailboxName, expunge, callback, null);
    }

    /**
     * Full overload for moving an explicit list of sequence numbers. The Iterable is handed on
     * without being walked here, so its contents are not checked by this method.
     */
    public IAsyncResult beginMoveMessagesBySequences(IConnection connection, Iterable<Integer> sequences, String destinationMailboxName, boolean expunge, AsyncCallback callback, Object state)
    {
        // A null list throws ArgumentOutOfRangeException, not ArgumentException. An empty list
        // passes this check.
        if (sequences == null)
        {
            throw new ArgumentOutOfRangeException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(destinationMailboxName))
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        ImapSession[] sessions = { (ImapSession) getSession().acquire(connection) };
        if (sessions[0].getSettings().supportsImapFetch() != null && sessions[0].getSettings().supportsImapFetch().booleanValue())
        {
            // The sequence list goes to the same result type as the index and range overloads.
            MoveMessagesBySequencesAsyncResult command = new MoveMessagesBySequencesAsyncResult(sessions[0], sequences, destinationMailboxName);
            return command.start(callback, state);
        }
        // Sequence-specific operation used when the session setting is unset or false. It receives
        // the expunge flag.
        MoveMessagesBySequencesOperation moveOperation = new MoveMessagesBySequencesOperation(this, sessions, sequences, destinationMailboxName, expunge);
        ImapAsyncOperation operation = new ImapAsyncOperation(ByteArrayStrings.decodeString(new byte[]{}), sessions[0], moveOperation);
        return operation.start(callback, state);
    }

    /**
     * Connection-less sequence forms with the expunge flag.
     */
    public IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationMailboxName, boolean expunge)
    {
        return beginMoveMessagesBySequences(null, sequences, destinationMailboxName, expunge, null, null);
    }

    public IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationMailboxName, boolean expunge, AsyncCallback callback)
    {
        return beginMoveMessagesBySequences(null, sequences, destinationMailboxName, expunge, callback, null);
    }

    public IAsyncResult beginMoveMessagesBySequences(Iterable<Integer> sequences, String destinationMailboxName, boolean expunge, AsyncCallback callback, Object state)
    {
        return beginMoveMessagesBySequences(null, sequences, destinationMailboxName, expunge, callback, state);
    }

    /**
     * Overloads that move messages identified by uid strings. The defaults are false, null and
     * null for the expunge flag, callback and state.
     */
    public IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationMailboxName)
    {
        return beginMoveMessagesByUids(connection, uids, destinationMailboxName, false, null, null);
    }

    public IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationMailboxName, AsyncCallback callback)
    {
        return beginMoveMessagesByUids(connection, uids, destinationMailboxName, false, callback, null);
    }

    public IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationMailboxName, AsyncCallback callback, Object state)
    {
        return beginMoveMessagesByUids(connection, uids, destinationMailboxName, false, callback, state);
    }

    /**
     * Connection-less uid forms. They delegate with a null connection.
     */
    public IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationMailboxName)
    {
        return beginMoveMessagesByUids(null, uids, destinationMailboxName, false, null, null);
    }

    public IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationMailboxName, AsyncCallback callback)
    {
        return beginMoveMessagesByUids(null, uids, destinationMailboxName, false, callback, null);
    }

    public IAsyncResult beginMoveMessagesByUids(Iterable<String> uids, String destinationMailboxName, AsyncCallback callback, Object state)
    {
        return beginMoveMessagesByUids(null, uids, destinationMailboxName, false, callback, state);
    }

    /**
     * Uid forms that expose the expunge flag.
     */
    public IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationMailboxName, boolean expunge)
    {
        return beginMoveMessagesByUids(connection, uids, destinationMailboxName, expunge, null, null);
    }

    public IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationMailboxName, boolean expunge, AsyncCallback callback)
    {
        return beginMoveMessagesByUids(connection, uids, destinationMailboxName, expunge, callback, null);
    }

    /**
     * Full overload for moving messages by uid. Like the sequence form, it does not walk the
     * Iterable, so an empty list or null elements inside it are not checked here.
     */
    public IAsyncResult beginMoveMessagesByUids(IConnection connection, Iterable<String> uids, String destinationMailboxName, boolean expunge, AsyncCallback callback, Object state)
    {
        // A null uid list throws ArgumentException. Here the sequence overload throws
        // ArgumentOutOfRangeException for the same case.
        if (uids == null)
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        if (StringHelper.isNullOrEmpty(destinationMailboxName))
        {
            throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        ImapSession[] sessions = { (ImapSession) getSession().acquire(connection) };
        if (sessions[0].getSettings().supportsImapFetch() != null && sessions[0].getSettings().supportsImapFetch().booleanValue())
        {
            // Uids use the ImapFetchCommand type, as the name and query forms do, so
            // endMoveMessage resolves them through its first branch.
            ImapFetchCommand command = new ImapFetchCommand(sessions[0], uids, destinationMailboxName);
            return command.start(callback, state);
        }
        // Uid-specific operation used when the session setting is unset or false. It receives the
        // expunge flag and shares session element 0 with the wrapper.
        MoveMessagesByUidsOperation moveOperation = new MoveMessagesByUidsOperation(this, sessions, uids, destinationMailboxName, expunge);
        ImapAsyncOperation operation = new ImapAsyncOperation(ByteArrayStrings.decodeString(new byte[]{}), sessions[0], moveOperation);
        return operation.start(callback, state);
    }
}
