package com.aspose.email;
import com.aspose.email.internal.eh.TypeCasts;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;

/**
 * Represents IMAP client functionality
 
*/
public final class ImapClient extends CredentialsByHostClient
{
    /**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage((IConnection)null, uid, (long)0, expunge, callback, state);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, boolean expunge)
    {
        
        return beginDeleteMessage(connection, uid, (long)0, expunge, null, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessage(connection, uid, (long)0, expunge, callback, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage(connection, uid, (long)0, expunge, callback, state);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, long modSeq, boolean expunge)
    {
        
        return beginDeleteMessage((IConnection)null, uid, modSeq, expunge, null, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, long modSeq, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessage((IConnection)null, uid, modSeq, expunge, callback, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage((IConnection)null, uid, modSeq, expunge, callback, state);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, long modSeq, boolean expunge)
    {
        
        return beginDeleteMessage(connection, uid, modSeq, expunge, null, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, long modSeq, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessage(connection, uid, modSeq, expunge, callback, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return startDeleteUid((ImapSession)getCore().toSession(connection), uid, modSeq, expunge, callback, state);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, long modSeq)
    {
        
        return beginDeleteMessage(connection, uid, modSeq, null, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessage(connection, uid, modSeq, callback, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage(connection, uid, modSeq, false, callback, state);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, int index, long modSeq)
    {
        
        return beginDeleteMessage(connection, index, modSeq, null, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, int index, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessage(connection, index, modSeq, callback, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, int index, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginChangeFlagsBySequence((ImapSession)getCore().toSession(connection) , index, ImapMessageFlags.getDeleted(), 0, modSeq, callback, state);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, long modSeq)
    {
        
        return beginDeleteMessage(uid, modSeq, null, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessage(uid, modSeq, callback, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage(null, uid, modSeq, callback, state);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(int index, long modSeq)
    {
        
        return beginDeleteMessage(index, modSeq, null, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(int index, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessage(index, modSeq, callback, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(int index, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage(null, index, modSeq, callback, state);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid)
    {
        
        return beginDeleteMessage(connection, uid, null, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, AsyncCallback callback)
    {
        
        return beginDeleteMessage(connection, uid, callback, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, String uid, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage(connection, uid, (long)0, callback, state);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, int index)
    {
        
        return beginDeleteMessage(connection, index, null, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, int index, AsyncCallback callback)
    {
        
        return beginDeleteMessage(connection, index, callback, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(IConnection connection, int index, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage(connection, index, (long)0, callback, state);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid)
    {
        
        return beginDeleteMessage((IConnection)null, uid, null, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, AsyncCallback callback)
    {
        
        return beginDeleteMessage((IConnection)null, uid, callback, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(String uid, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage((IConnection)null, uid, callback, state);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param index Message index.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(int index)
    {
        
        return beginDeleteMessage((IConnection)null, index, null, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param index Message index.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(int index, AsyncCallback callback)
    {
        
        return beginDeleteMessage((IConnection)null, index, callback, null);
    }
    
    /**
     * Begins marks specified message as deleted.
     *
     * @param index Message index.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessage(int index, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessage((IConnection)null, index, callback, state);
    }
    
    private IAsyncResult beginDeleteByUid(ImapSession session, String uid)
    {
        
        return beginChangeFlagsByUid(session, uid, ImapMessageFlags.getDeleted(), 0, 0L, null, null);
    }
    
    private IAsyncResult startDeleteUid(ImapSession session, String uid, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        if (expunge)
        {
            // Expunging runs as a separate delegate operation instead of a plain flag change
            ImapDeleteMessageAction deleteAction = new ImapDeleteMessageAction(this, session, uid, modSeq);
            return new DelegateResult(EncodedText.decode(new byte[]{}), session, deleteAction).beginInvoke(callback, state);
        }
        
        return beginChangeFlagsByUid(session, uid, ImapMessageFlags.getDeleted(), 0, modSeq, callback, state);
    }
    
    /**
     * Completes the asynchronous operation.
     *
     * @param result Represents an asynchronous message resetting flags operation.
     
    */
    
    public void endDeleteMessage(IAsyncResult result)
    {
        
        if (TypeCasts.isInstance(result, ImapStoreCommand2.class)
            || TypeCasts.isInstance(result, ImapStoreCommand.class))
        {
            endChangeMessageFlags(result);
        }
        else
        {
            if (TypeCasts.isInstance(result, DelegateResult.class))
            {
                ((DelegateResult) result).complete();
            }
            else
            {
                throw new AsposeArgumentException(ResourceText.get(""));
            }
        }
    }
    
    private void deleteMessageByUid(ImapSession session, String uid, boolean expunge)
    {
        
        endDeleteMessage(startDeleteUid(session, uid, (long)0, expunge, null, null));
    }
    
    private void deleteMessageByIndex(ImapSession session, int index)
    {
        
        endDeleteMessage(beginChangeFlagsBySequence(session, index, ImapMessageFlags.getDeleted(), 0, 0L, null, null));
    }
    
    private void deleteMessagesByIndexes(ImapSession session, Iterable<Integer> indexes)
    {
        
        endDeleteMessage(beginChangeFlagsBySequenceSet(session, indexes, ImapMessageFlags.getDeleted(), 0, 0L, null, null));
    }
    
    /**
     * Marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     
    */
    
    public void deleteMessage(IConnection connection, int index)
    {
        
        endDeleteMessage(beginDeleteMessage(connection, index));
    }
    
    /**
     * Marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     
    */
    
    public void deleteMessage(IConnection connection, String uid)
    {
        
        endDeleteMessage(beginDeleteMessage(connection, uid));
    }
    
    /**
     * Marks specified message as deleted.
     *
     * @param index Message index.
     
    */
    
    public void deleteMessage(int index)
    {
        
        endDeleteMessage(beginDeleteMessage(index));
    }
    
    /**
     * Marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     
    */
    
    public void deleteMessage(String uid)
    {
        
        endDeleteMessage(beginDeleteMessage(uid));
    }
    
    /**
     * Marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     
    */
    
    public void deleteMessage(IConnection connection, int index, long modSeq)
    {
        
        endDeleteMessage(beginDeleteMessage(connection, index, modSeq));
    }
    
    /**
     * Marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     
    */
    
    public void deleteMessage(IConnection connection, String uid, long modSeq)
    {
        
        endDeleteMessage(beginDeleteMessage(connection, uid, modSeq));
    }
    
    /**
     * Marks specified message as deleted.
     *
     * @param index Message index.
     * @param modSeq Last known modification sequence.
     
    */
    
    public void deleteMessage(int index, long modSeq)
    {
        
        endDeleteMessage(beginDeleteMessage(index, modSeq));
    }
    
    /**
     * Marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     
    */
    
    public void deleteMessage(String uid, long modSeq)
    {
        
        endDeleteMessage(beginDeleteMessage(uid, modSeq));
    }
    
    /**
     * Marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param expunge Whether to expunge selected folder.
     
    */
    
    public void deleteMessage(String uid, boolean expunge)
    {
        
        endDeleteMessage(beginDeleteMessage(uid, expunge));
    }
    
    /**
     * Marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param expunge Whether to expunge selected folder.
     
    */
    
    public void deleteMessage(IConnection connection, String uid, boolean expunge)
    {
        
        endDeleteMessage(beginDeleteMessage(connection, uid, expunge));
    }
    
    /**
     * Marks specified message as deleted.
     *
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     
    */
    
    public void deleteMessage(String uid, long modSeq, boolean expunge)
    {
        
        endDeleteMessage(beginDeleteMessage(uid, modSeq, expunge));
    }
    
    /**
     * Marks specified message as deleted.
     *
     * @param connection Connection to use.
     * @param uid Message unique identifier.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     
    */
    
    public void deleteMessage(IConnection connection, String uid, long modSeq, boolean expunge)
    {
        
        endDeleteMessage(beginDeleteMessage(connection, uid, modSeq, expunge));
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, boolean expunge)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, (long)0, expunge, null, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, (long)0, expunge, callback, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, (long)0, expunge, callback, state);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, boolean expunge)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, (long)0, expunge, null, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, (long)0, expunge, callback, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, (long)0, expunge, callback, state);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, long modSeq, boolean expunge)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, modSeq, expunge, null, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, long modSeq, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, modSeq, expunge, callback, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, modSeq, expunge, callback, state);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, long modSeq, boolean expunge)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, modSeq, expunge, null, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, long modSeq, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, modSeq, expunge, callback, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return startDeleteUidRange((ImapSession)getCore().toSession(connection), startUid, endUid, modSeq, expunge, callback, state);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, long modSeq)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, modSeq, null, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, modSeq, callback, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, modSeq, false, callback, state);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, int startIndex, int endIndex, long modSeq)
    {
        
        return beginDeleteMessages(connection, startIndex, endIndex, modSeq, null, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, int startIndex, int endIndex, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, startIndex, endIndex, modSeq, callback, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, int startIndex, int endIndex, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginChangeFlagsBySequenceRange((ImapSession)getCore().toSession(connection), startIndex, endIndex, ImapMessageFlags.getDeleted(), 0, modSeq, callback, state);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, long modSeq)
    {
        
        return beginDeleteMessages(startUid, endUid, modSeq, null, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessages(startUid, endUid, modSeq, callback, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(null, startUid, endUid, modSeq, callback, state);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(int startIndex, int endIndex, long modSeq)
    {
        
        return beginDeleteMessages(startIndex, endIndex, modSeq, null, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(int startIndex, int endIndex, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessages(startIndex, endIndex, modSeq, callback, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(int startIndex, int endIndex, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(null, startIndex, endIndex, modSeq, callback, state);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, null, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, callback, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, String startUid, String endUid, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, startUid, endUid, (long)0, callback, state);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, int startIndex, int endIndex)
    {
        
        return beginDeleteMessages(connection, startIndex, endIndex, null, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, int startIndex, int endIndex, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, startIndex, endIndex, callback, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, int startIndex, int endIndex, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, startIndex, endIndex, (long)0, callback, state);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, null, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, AsyncCallback callback)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, callback, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startUid Start of message uids range.
     * @param endUid End of message uids range.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(String startUid, String endUid, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages((IConnection)null, startUid, endUid, callback, state);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startIndex Start index.
     * @param endIndex End index.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(int startIndex, int endIndex)
    {
        
        return beginDeleteMessages((IConnection)null, startIndex, endIndex, null, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(int startIndex, int endIndex, AsyncCallback callback)
    {
        
        return beginDeleteMessages((IConnection)null, startIndex, endIndex, callback, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(int startIndex, int endIndex, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages((IConnection)null, startIndex, endIndex, callback, state);
    }
    
    /**
     * Access to marks range of messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long modSeq)
    {
        
        return beginDeleteMessages(messages, modSeq, null, null);
    }
    
    /**
     * Access to marks range of messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessages(messages, modSeq, callback, null);
    }
    
    /**
     * Access to marks range of messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(null, messages, modSeq, callback, state);
    }
    
    /**
     * Access to marks range of messages as deleted.
     *
     * @param messages Messages descriptors.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages)
    {
        
        return beginDeleteMessages((IConnection)null, messages, null, null);
    }
    
    /**
     * Access to marks range of messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, AsyncCallback callback)
    {
        
        return beginDeleteMessages((IConnection)null, messages, callback, null);
    }
    
    /**
     * Access to marks range of messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages((IConnection)null, messages, callback, state);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages)
    {
        
        return beginDeleteMessages(connection, messages, null, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, messages, callback, null);
    }
    
    /**
     * Begins marks range of messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, messages, (long)0, callback, state);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, boolean expunge)
    {
        
        return beginDeleteMessages(null, messages, (long)0, expunge, null, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages(null, messages, (long)0, expunge, callback, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(null, messages, (long)0, expunge, callback, state);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, boolean expunge)
    {
        
        return beginDeleteMessages(connection, messages, (long)0, expunge, null, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, messages, (long)0, expunge, callback, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, messages, (long)0, expunge, callback, state);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long modSeq, boolean expunge)
    {
        
        return beginDeleteMessages(null, messages, modSeq, expunge, null, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long modSeq, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages(null, messages, modSeq, expunge, callback, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(Iterable<ImapMessageInfo> messages, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(null, messages, modSeq, expunge, callback, state);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modSeq, boolean expunge)
    {
        
        return beginDeleteMessages(connection, messages, modSeq, expunge, null, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modSeq, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, messages, modSeq, expunge, callback, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modSeq, boolean expunge, AsyncCallback callback, Object state)
    {
        
        com.aspose.email.system.collections.generic.List<String> uids = new com.aspose.email.system.collections.generic.List<String>();
        for (ImapMessageInfo message : messages)
        {
            uids.addItem(message.getUniqueId());
            
        }
        return startDeleteUids((ImapSession)getCore().toSession(connection), uids, modSeq, expunge, callback, state);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modSeq)
    {
        
        return beginDeleteMessages(connection, messages, modSeq, null, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modSeq, AsyncCallback callback)
    {
        
        return beginDeleteMessages(connection, messages, modSeq, callback, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param messages Messages descriptors.
     * @param modSeq Last known modification sequence.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessages(IConnection connection, Iterable<ImapMessageInfo> messages, long modSeq, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessages(connection, messages, modSeq, false, callback, state);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param uids Selected messages.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, boolean expunge)
    {
        
        return beginDeleteMessagesByUids((IConnection)null, uids, (long)0, expunge, null, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param uids Selected messages.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessagesByUids((IConnection)null, uids, (long)0, expunge, callback, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param uids Selected messages.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessagesByUids(Iterable<String> uids, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessagesByUids((IConnection)null, uids, (long)0, expunge, callback, state);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param uids Selected messages.
     * @param expunge Whether to expunge selected folder.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, boolean expunge)
    {
        
        return beginDeleteMessagesByUids(connection, uids, (long)0, expunge, null, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param uids Selected messages.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, boolean expunge, AsyncCallback callback)
    {
        
        return beginDeleteMessagesByUids(connection, uids, (long)0, expunge, callback, null);
    }
    
    /**
     * Begins marks specified messages as deleted.
     *
     * @param connection Connection to use.
     * @param uids Selected messages.
     * @param expunge Whether to expunge selected folder.
     * @param callback The async callback.
     * @param state The asynchronous state.
     * @return An <see cref="T:Aspose.Email.AsyncResult`1" /> that represents the asynchronous call.
     
    */
    
    public IAsyncResult beginDeleteMessagesByUids(IConnection connection, Iterable<String> uids, boolean expunge, AsyncCallback callback, Object state)
    {
        
        return beginDeleteMessagesByUids(connection, uids, (long)0, expunge, callback, state);
    }
}
