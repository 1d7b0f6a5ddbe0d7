package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.Stream;

import java.io.InputStream;

public final class ImapClient extends CredentialsByHostClient {

    /**
     * Starts an asynchronous operation to remove a collection of flag values from the specified messages.
     * 
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param flags A collection of flag values that will be removed from the specified messages.
     * @param unchangedSince
     * @param callback Callback.
     * @return The async result.
     */
    public IAsyncResult beginRemoveMessageFlags(int startIndex, int endIndex, ImapMessageFlags flags, long unchangedSince,
                                            AsyncCallback callback) {
        return beginRemoveMessageFlags((IConnection)null, startIndex, endIndex, flags, unchangedSince, callback, null);
    }    
    
    public IAsyncResult beginRemoveMessageFlags(int startIndex, int endIndex, ImapMessageFlags flags, long unchangedSince,
            AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags((IConnection)null, startIndex, endIndex, flags, unchangedSince, callback, state);
    }

    /**
     * Starts an asynchronous operation to remove a collection of flag values from the specified messages.
     * 
     * @param connection A connection that will be used for this operation.
     * @param startUid Start uid.
     * @param endUid End uid.
     * @param flags A collection of flag values that will be removed from the specified messages.
     * @return The async result.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(connection, startUid, endUid, flags, 0L, null, null);
    }

    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags,
            AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, startUid, endUid, flags, 0L, callback, null);
    }

    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags,
            AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(connection, startUid, endUid, flags, 0L, callback, state);
    }

    /**
     * Starts an asynchronous operation to remove a collection of flag values from the specified messages.
     * 
     * @param connection A connection that will be used for this operation.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param flags A collection of flag values that will be removed from the specified messages.
     * @return The async result.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int startIndex, int endIndex, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(connection, startIndex, endIndex, flags, 0L, null, null);
    }

    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int startIndex, int endIndex, ImapMessageFlags flags,
            AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, startIndex, endIndex, flags, 0L, callback, null);
    }

    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int startIndex, int endIndex, ImapMessageFlags flags,
            AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags(connection, startIndex, endIndex, flags, 0L, callback, state);
    }

    /**
     * Starts an asynchronous operation to remove a collection of flag values from the specified messages.
     * 
     * @param startUid Start uid.
     * @param endUid End uid.
     * @param flags A collection of flag values that will be removed from the specified messages.
     * @return The async result.
     */
    public IAsyncResult beginRemoveMessageFlags(String startUid, String endUid, ImapMessageFlags flags) {
        return beginRemoveMessageFlags((IConnection)null, startUid, endUid, flags, 0L, null, null);
    }

    public IAsyncResult beginRemoveMessageFlags(String startUid, String endUid, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags((IConnection)null, startUid, endUid, flags, 0L, callback, null);
    }

    public IAsyncResult beginRemoveMessageFlags(String startUid, String endUid, ImapMessageFlags flags, AsyncCallback callback,
            Object state) {
        return beginRemoveMessageFlags((IConnection)null, startUid, endUid, flags, 0L, callback, state);
    }

    /**
     * Starts an asynchronous operation to remove a collection of flag values from the specified messages.
     * 
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param flags A collection of flag values that will be removed from the specified messages.
     * @return The async result.
     */
    public IAsyncResult beginRemoveMessageFlags(int startIndex, int endIndex, ImapMessageFlags flags) {
        return beginRemoveMessageFlags((IConnection)null, startIndex, endIndex, flags, 0L, null, null);
    }

    public IAsyncResult beginRemoveMessageFlags(int startIndex, int endIndex, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags((IConnection)null, startIndex, endIndex, flags, 0L, callback, null);
    }

    public IAsyncResult beginRemoveMessageFlags(int startIndex, int endIndex, ImapMessageFlags flags, AsyncCallback callback,
            Object state) {
        return beginRemoveMessageFlags((IConnection)null, startIndex, endIndex, flags, 0L, callback, state);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long unchangedSince) {
        return beginRemoveMessageFlags(connection, uid, flags, unchangedSince, null, null);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     * @param callback Callback.            
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long unchangedSince,
            AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, uid, flags, unchangedSince, callback, null);
    }

    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     * @param callback Callback.            
     * @param state A user-defined object that qualifies or contains information about an asynchronous operation.
     * @return The async result.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long unchangedSince,
            AsyncCallback callback, Object state) {
        return startChangeMessageFlagsByUid((ImapSession) getSession().findSession(connection), uid, flags, 1, unchangedSince, callback, state);
    }
       
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(String uid, ImapMessageFlags flags, long unchangedSince) {
        return beginRemoveMessageFlags((IConnection)null, uid, flags, unchangedSince, null, null);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     * @param callback Callback.            
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(String uid, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback) {
        return beginRemoveMessageFlags((IConnection)null, uid, flags, unchangedSince, callback, null);
    }

    public IAsyncResult beginRemoveMessageFlags(String uid, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback,
            Object state) {
        return beginRemoveMessageFlags((IConnection)null, uid, flags, unchangedSince, callback, state);
    }
        
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags, long unchangedSince) {
        return beginRemoveMessageFlags(connection, sequenceNumber, flags, unchangedSince, null, null);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     * @param callback Callback.            
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags, long unchangedSince,
            AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, sequenceNumber, flags, unchangedSince, callback, null);
    }

    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     * @param callback Callback.            
     * @param state A user-defined object that qualifies or contains information about an asynchronous operation.
     * @return The async result.
     */
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags, long unchangedSince,
            AsyncCallback callback, Object state) {
        return startChangeMessageFlagsBySequence((ImapSession) getSession().findSession(connection), sequenceNumber, flags, 1, unchangedSince, callback, state);
    }
        
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(int sequenceNumber, ImapMessageFlags flags, long unchangedSince) {
        return beginRemoveMessageFlags((IConnection)null, sequenceNumber, flags, unchangedSince, null, null);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     * @param callback Callback.            
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(int sequenceNumber, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback) {
        return beginRemoveMessageFlags((IConnection)null, sequenceNumber, flags, unchangedSince, callback, null);
    }

    public IAsyncResult beginRemoveMessageFlags(int sequenceNumber, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback,
            Object state) {
        return beginRemoveMessageFlags((IConnection)null, sequenceNumber, flags, unchangedSince, callback, state);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(connection, sequenceNumber, flags, 0, null, null);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param callback Callback.            
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags,
            AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, sequenceNumber, flags, 0, callback, null);
    }
        
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param callback Callback.            
     * @param state A user-defined object that qualifies or contains information about an asynchronous operation.
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags, AsyncCallback callback,
            Object state) {
        return beginRemoveMessageFlags(connection, sequenceNumber, flags, 0, callback, state);
    }
        
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String uid, ImapMessageFlags flags) {
        return beginRemoveMessageFlags(connection, uid, flags, 0, null, null);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param callback Callback.            
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags(connection, uid, flags, 0, callback, null);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param callback Callback.            
     * @param state A user-defined object that qualifies or contains information about an asynchronous operation.
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, AsyncCallback callback,
            Object state) {
        return beginRemoveMessageFlags(connection, uid, flags, 0, callback, state);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(int sequenceNumber, ImapMessageFlags flags) {
        return beginRemoveMessageFlags((IConnection)null, sequenceNumber, flags, 0, null, null);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param callback Callback.            
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(int sequenceNumber, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags((IConnection)null, sequenceNumber, flags, 0, callback, null);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param callback Callback.            
     * @param state A user-defined object that qualifies or contains information about an asynchronous operation.
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(int sequenceNumber, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags((IConnection)null, sequenceNumber, flags, 0, callback, state);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(String uid, ImapMessageFlags flags) {
        return beginRemoveMessageFlags((IConnection)null, uid, flags, 0, null, null);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param callback Callback.            
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(String uid, ImapMessageFlags flags, AsyncCallback callback) {
        return beginRemoveMessageFlags((IConnection)null, uid, flags, 0, callback, null);
    }
    
    /**
     * Starts an asynchronous operation to remove a collection of flags from the specified message.
     * 
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param callback Callback.            
     * @param state A user-defined object that qualifies or contains information about an asynchronous operation.
     * @return The async result.
     */
        
    public IAsyncResult beginRemoveMessageFlags(String uid, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return beginRemoveMessageFlags((IConnection)null, uid, flags, 0, callback, state);
    }
       
    /**
     * Waits for the pending asynchronous operation to complete.
     * 
     * @param asyncResult asyncResult.
     */
        
    public void endRemoveMessageFlags(IAsyncResult asyncResult) {
        endChangeMessageFlags(asyncResult);
    }
    
    /**
     * Removes a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     */
        
    public void removeMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, sequenceNumber, flags));
    }
    
    /**
     * Removes a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     */
        
    public void removeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, uid, flags));
    }
    
    /**
     * Removes a collection of flags from the specified message.
     * 
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     */
        
    public void removeMessageFlags(int sequenceNumber, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlags(sequenceNumber, flags));
    }

    /**
     * Removes a collection of flags from the specified message.
     * 
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     */
    public void removeMessageFlags(String uid, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlags(uid, flags));
    }
    
    /**
     * Removes a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     */
        
    public void removeMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags, long unchangedSince) {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, sequenceNumber, flags, unchangedSince));
    }
    
    /**
     * Removes a collection of flags from the specified message.
     * 
     * @param connection A connection that will be used for this operation.
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     */
        
    public void removeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long unchangedSince) {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, uid, flags, unchangedSince));
    }
    
    /**
     * Removes a collection of flags from the specified message.
     * 
     * @param sequenceNumber The sequence number of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     */
        
    public void removeMessageFlags(int sequenceNumber, ImapMessageFlags flags, long unchangedSince) {
        endRemoveMessageFlags(beginRemoveMessageFlags(sequenceNumber, flags, unchangedSince));
    }
    
    /**
     * Removes a collection of flags from the specified message.
     * 
     * @param uid The unique identifier of the message whose flag collection will be changed.
     * @param flags A collection of flag values that will be removed from the specified message.
     * @param unchangedSince
     */
    
    public void removeMessageFlags(String uid, ImapMessageFlags flags, long unchangedSince) {
        endRemoveMessageFlags(beginRemoveMessageFlags(uid, flags, unchangedSince));
    }
        
    /**
     * Removes a collection of flags from the specified messages.
     * 
     * @param startUid Start uid.
     * @param endUid End uid.
     * @param flags A collection of flag values that will be removed from the specified messages.     
     */
                                        
    public void removeMessageFlags(String startUid, String endUid, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlags(startUid, endUid, flags, null, null));
    }
    
    /**
     * Removes a collection of flags from the specified messages.
     * 
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param flags A collection of flag values that will be removed from the specified messages.     
     */
                        
    public void removeMessageFlags(int startIndex, int endIndex, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlags(startIndex, endIndex, flags, null, null));
    }
        
    /**
     * Removes a collection of flags from the specified messages.
     * 
     * @param connection A connection that will be used for this operation.
     * @param startUid Start uid.
     * @param endUid End uid.
     * @param flags A collection of flag values that will be removed from the specified messages.     
     */
     
    public void removeMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, startUid, endUid, flags, null, null));
    }
    
    /**
     * Removes a collection of flags from the specified messages.
     * 
     * @param connection A connection that will be used for this operation.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param flags A collection of flag values that will be removed from the specified messages.     
     */
     
    public void removeMessageFlags(IConnection connection, int startIndex, int endIndex, ImapMessageFlags flags) {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, startIndex, endIndex, flags, null, null));
    }   
    
    /**
     * Removes a collection of flags from the specified messages.
     * 
     * @param startUid Start uid.
     * @param endUid End uid.
     * @param flags A collection of flag values that will be removed from the specified messages.     
     * @param unchangedSince
     */
                                        
    public void removeMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long unchangedSince) {
        endRemoveMessageFlags(beginRemoveMessageFlags(startUid, endUid, flags, unchangedSince, null, null));
    }
    
    /**
     * Removes a collection of flags from the specified messages.
     * 
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param flags A collection of flag values that will be removed from the specified messages.     
     * @param unchangedSince
     */
                        
    public void removeMessageFlags(int startIndex, int endIndex, ImapMessageFlags flags, long unchangedSince) {
        endRemoveMessageFlags(beginRemoveMessageFlags(startIndex, endIndex, flags, unchangedSince, null, null));
    }
        
    /**
     * Removes a collection of flags from the specified messages.
     * 
     * @param connection A connection that will be used for this operation.
     * @param startUid Start uid.
     * @param endUid End uid.
     * @param flags A collection of flag values that will be removed from the specified messages.     
     * @param unchangedSince
     */
     
    public void removeMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags, long unchangedSince) {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, startUid, endUid, flags, unchangedSince, null, null));
    }
    
    /**
     * Removes a collection of flags from the specified messages.
     * 
     * @param connection A connection that will be used for this operation.
     * @param startIndex Start index.
     * @param endIndex End index.
     * @param flags A collection of flag values that will be removed from the specified messages.     
     * @param unchangedSince
     */
     
    public void removeMessageFlags(IConnection connection, int startIndex, int endIndex, ImapMessageFlags flags, long unchangedSince) {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, startIndex, endIndex, flags, unchangedSince, null, null));
    }     

    /**
     * Removes a collection of flags from the messages.
     * 
     * @param uids List of uids.
     * @param imapMessageFlags Message flags.
     */
    public void removeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags imapMessageFlags)
    {
    	endRemoveMessageFlags(beginRemoveMessageFlagsByUids(uids, imapMessageFlags, null, null));
    }

    /**
     * Removes a collection of flags from the messages.
     * 
     * @param sequences List of sequence numbers.
     * @param imapMessageFlags Message flags.
     */
    public void removeMessageFlagsBySequences(Iterable<Integer> sequences,
                                               ImapMessageFlags imapMessageFlags)
    {
       endRemoveMessageFlags(beginRemoveMessageFlagsBySequences(sequences, imapMessageFlags, null, null));
    }

    /**
     * Removes a collection of flags from the messages.
     * 
     * @param connection
     *            IConnection
     * @param uids List of uids.
     * @param imapMessageFlags Message flags.
     */    
    public void removeMessageFlagsByUids(IConnection connection, Iterable<String> uids,
                                              ImapMessageFlags imapMessageFlags)
    {
        endRemoveMessageFlags(beginRemoveMessageFlagsByUids(connection, uids, imapMessageFlags, null, null));
    }

    /**
     * Removes a collection of flags from the messages.
     * 
     * @param connection
     *            IConnection
     * @param sequences List of sequence numbers.
     * @param imapMessageFlags Message flags.
     */        
    public void removeMessageFlagsBySequences(IConnection connection, Iterable<Integer> sequences,
                                               ImapMessageFlags imapMessageFlags)
    {
        endRemoveMessageFlags(beginRemoveMessageFlagsBySequences(connection, sequences, imapMessageFlags, null, null));
    }
    
    /**
     * Removes a collection of flags from the messages.
     * 
     * @param uids List of uids.
     * @param imapMessageFlags Message flags.
     * @param unchangedSince
     */
    
    public void removeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags imapMessageFlags,
                                              long unchangedSince) 
    {
    	endRemoveMessageFlags(beginRemoveMessageFlagsByUids(uids, imapMessageFlags, unchangedSince, null, null));
    }

    /**
     * Removes a collection of flags from the messages.
     * 
     * @param sequences List of sequence numbers.
     * @param imapMessageFlags Message flags.
     * @param unchangedSince
     */
    public void removeMessageFlagsBySequences(Iterable<Integer> sequences,
                                               ImapMessageFlags imapMessageFlags, long unchangedSince) 
    {
       endRemoveMessageFlags(beginRemoveMessageFlagsBySequences(sequences, imapMessageFlags, unchangedSince, null, null));
    }

    /**
     * Removes a collection of flags from the messages.
     * 
     * @param connection
     *            IConnection
     * @param uids List of uids.
     * @param imapMessageFlags Message flags.
     * @param unchangedSince
     */
    
    public void removeMessageFlagsByUids(IConnection connection, Iterable<String> uids,
                                              ImapMessageFlags imapMessageFlags,
                                              long unchangedSince) 
    {
        endRemoveMessageFlags(beginRemoveMessageFlagsByUids(connection, uids, imapMessageFlags, unchangedSince, null, null));
    }

    /**
     * Removes a collection of flags from the messages.
     * 
     * @param connection
     *            IConnection
     * @param sequences List of sequence numbers.
     * @param imapMessageFlags Message flags.
     * @param unchangedSince
     */
    
    public void removeMessageFlagsBySequences(IConnection connection, Iterable<Integer> sequences,
                                               ImapMessageFlags imapMessageFlags, long unchangedSince) 
    {
        endRemoveMessageFlags(beginRemoveMessageFlagsBySequences(connection, sequences, imapMessageFlags, unchangedSince, null, null));
    }
    
    /**
     * Removes a collection of flags from the messages.
     * 
     * @param imapMessageInfoCollection Message info collection.
     * @param imapMessageFlags Message flags.
     */
    
    public void removeMessageFlags(Iterable<ImapMessageInfo> imapMessageInfoCollection,
                                    ImapMessageFlags imapMessageFlags)
    {
        endRemoveMessageFlags(beginRemoveMessageFlags(imapMessageInfoCollection, imapMessageFlags, null, null));
    }

    /**
     * Removes a collection of flags from the messages.
     * 
     * @param connection
     *            IConnection
     * @param imapMessageInfoCollection Message info collection.
     * @param imapMessageFlags Message flags.
     */
    
    public void removeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> imapMessageInfoCollection,
                                    ImapMessageFlags imapMessageFlags)
    {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, imapMessageInfoCollection, imapMessageFlags, null, null));
    }

    /**
     * Removes a collection of flags from the messages.
     * 
     * @param imapMessageInfoCollection Message info collection.
     * @param imapMessageFlags Message flags.
     * @param unchangedSince
     */    
    public void removeMessageFlags(Iterable<ImapMessageInfo> imapMessageInfoCollection,
                                    ImapMessageFlags imapMessageFlags, long unchangedSince)
    {
        endRemoveMessageFlags(beginRemoveMessageFlags(imapMessageInfoCollection, imapMessageFlags, unchangedSince, null, null));
    }

    /**
     * Removes a collection of flags from the messages.
     * 
     * @param connection
     *            IConnection
     * @param imapMessageInfoCollection Message info collection.
     * @param imapMessageFlags Message flags.
     * @param unchangedSince
     */
    
    public void removeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> imapMessageInfoCollection,
                                    ImapMessageFlags imapMessageFlags, long unchangedSince) 
    {
        endRemoveMessageFlags(beginRemoveMessageFlags(connection, imapMessageInfoCollection, imapMessageFlags, unchangedSince, null, null));
    } 

    // region RenameFolder methods

    /**
     * Starts an asynchronous operation to rename folder.
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param oldName
     *            The old folder name.
     * @param newName
     *            The new folder name.
     * @return The async result.
     */
    public IAsyncResult beginRenameFolder(IConnection connection, String oldName, String newName) {
        return beginRenameFolder(connection, oldName, newName, null, null);
    }

    /**
     * Starts an asynchronous operation to rename folder
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param oldName
     *            The old folder name.
     * @param newName
     *            The new folder name.
     * @param callback
     *            An optional asynchronous callback.
     * @return The async result.
     */
    public IAsyncResult beginRenameFolder(IConnection connection, String oldName, String newName,
                                          AsyncCallback callback) {
        return beginRenameFolder(connection, oldName, newName, callback, null);
    }

    /**
     * Starts an asynchronous operation to rename folder
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param oldName
     *            The old folder name.
     * @param newName
     *            The new folder name.
     * @param callback
     *            An optional asynchronous callback.
     * @param state
     *            A user-defined object that qualifies or contains information
     *            about an asynchronous operation.
     * @return The async result.
     * @throws ArgumentNullException if a folder name is null or empty
     */
    public IAsyncResult beginRenameFolder(IConnection connection, String oldName, String newName,
                                          AsyncCallback callback, Object state) {
        if (StringHelper.isNullOrEmpty(oldName))
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));

        if (StringHelper.isNullOrEmpty(newName))
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));

        ImapSession session = (ImapSession) getSession().findSession(connection);
        RenameFolderOperation op = new RenameFolderOperation(session, oldName, newName);
        return op.begin();
    }

    /**
     * Starts an asynchronous operation to rename folder
     * 
     * @param oldName
     *            The old folder name.
     * @param newName
     *            The new folder name.
     * @return The async result.
     */
    public IAsyncResult beginRenameFolder(String oldName, String newName) {
        return beginRenameFolder(oldName, newName, null, null);
    }

    /**
     * Starts an asynchronous operation to rename folder
     * 
     * @param oldName
     *            The old folder name.
     * @param newName
     *            The new folder name.
     * @param callback
     *            An optional asynchronous callback.
     * @return The async result.		 
     */
    public IAsyncResult beginRenameFolder(String oldName, String newName, AsyncCallback callback) {
        return beginRenameFolder(oldName, newName, callback, null);
    }

    /**
     * Starts an asynchronous operation to rename folder
     * 
     * @param oldName
     *            The old folder name.
     * @param newName
     *            The new folder name.
     * @param callback
     *            An optional asynchronous callback.
     * @param state
     *            A user-defined object that qualifies or contains information
     *            about an asynchronous operation.
     * @return The async result.		 
     * @throws ArgumentNullException if a folder name is null or empty
     */
    
    public IAsyncResult beginRenameFolder(String oldName, String newName,
                                          AsyncCallback callback, Object state) {
        if (StringHelper.isNullOrEmpty(oldName))
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));

        if (StringHelper.isNullOrEmpty(newName))
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));

        ImapSession session = (ImapSession) getSession().getDefaultSession();
        RenameFolderOperation op = new RenameFolderOperation(session, oldName, newName);
        return op.begin();
    }

    /**
     * Waits for the pending asynchronous operation to complete.
     * 
     * @param asyncResult
     *            Async result.
     */
    
    public void endRenameFolder(IAsyncResult asyncResult) {
        RenameFolderOperation op = (RenameFolderOperation) asyncResult;
        op.finish();
    }

    /**
     * Renames folder.
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param oldName
     *            The old folder name.
     * @param newName
     *            The new folder name.
     */
    
    public void renameFolder(IConnection connection, String oldName, String newName) {
        endRenameFolder(beginRenameFolder(connection, oldName, newName, null, null));
    }

    /**
     * Renames folder.
     * 
     * @param oldName
     *            The old folder name.
     * @param newName
     *            The new folder name.
     */
    
    public void renameFolder(String oldName, String newName) {
        endRenameFolder(beginRenameFolder(oldName, newName, null, null));
    }

    // endregion
    
    
    // region RequestCheckpoint methods
    
    /**
     * Starts an asynchronous operation to request a checkpoint of the currently selected mailbox.
     * @param connection
     *            A connection that will be used for this operation.
     * @return The async result.
     */
    
    public IAsyncResult beginRequestCheckpoint(IConnection connection)
    {
        return beginRequestCheckpoint(connection, null, null);
    }
    /**
     * Starts an asynchronous operation to request a checkpoint of the currently selected mailbox.
     * @param connection
     *            A connection that will be used for this operation.
     * @param callback
     *            An optional asynchronous callback, to be called when the operation is complete.
     * @return The async result.
     */    
    public IAsyncResult beginRequestCheckpoint(IConnection connection, AsyncCallback callback)
    {
        return beginRequestCheckpoint(connection, callback, null);
    }

    /**
     * Starts an asynchronous operation to request a checkpoint of the currently selected mailbox.
     * @param connection
     *            A connection that will be used for this operation.
     * @param callback
     *            An optional asynchronous callback, to be called when the operation is complete.
     * @param state
     *            A user-defined object that qualifies or contains information
     *            about an asynchronous operation.
     * @return The async result.
     */
    
    public IAsyncResult beginRequestCheckpoint(IConnection connection, AsyncCallback callback, Object state)
    {
        ImapSession session = (ImapSession) getSession().findSession(connection);
        RequestCheckpointOperation op = new RequestCheckpointOperation(session);
        return op.start(callback, state);
    }    

    /**
     * Starts an asynchronous operation to request a checkpoint of the currently selected mailbox.
     * @return The async result.
     */
    
    public IAsyncResult beginRequestCheckpoint()
    {
        return beginRequestCheckpoint((IConnection)null, null);
    }
    
    
    /**
     * Starts an asynchronous operation to request a checkpoint of the currently selected mailbox.
     * @param callback
     *            An optional asynchronous callback, to be called when the operation is complete.
     * @return The async result.
     */
    
    public IAsyncResult beginRequestCheckpoint(AsyncCallback callback)
    {
        return beginRequestCheckpoint(callback, null);
    }

    /**
     * Starts an asynchronous operation to request a checkpoint of the currently selected mailbox.
     * @param callback
     *            An optional asynchronous callback, to be called when the operation is complete.
     * @param state
     *            A user-defined object that qualifies or contains information
     *            about an asynchronous operation.
     * @return The async result.		 
     */
    
    public IAsyncResult beginRequestCheckpoint(AsyncCallback callback, Object state)
    {
        ImapSession session = (ImapSession) getSession().getDefaultSession();
        RequestCheckpointOperation op = new RequestCheckpointOperation(session);
        return op.start(callback, state);
    }
            
    /**
     * Waits for the pending asynchronous operation to complete.
     *
     * @param asyncResult asyncResult.
     */
    
    public void endRequestCheckpoint(IAsyncResult asyncResult)
    {
        RequestCheckpointOperation op = (RequestCheckpointOperation)asyncResult;
        op.finish();
    }
    
    

    /**
     * Request a checkpoint of the currently selected mailbox.
     *
     * @param connection
     *            A connection that will be used for this operation.
     */
    
    public void requestCheckpoint(IConnection connection) {
        endRequestCheckpoint(beginRequestCheckpoint(connection, null, null));
    }

    /**
     * Request a checkpoint of the currently selected mailbox.
     */
    
    public void requestCheckpoint()
    {
        endRequestCheckpoint(beginRequestCheckpoint((IConnection)null, null));
    }
       
    // endregion
    
    // region Restore methods
    /**
     * Starts an asynchronous operation to restore a Personal Storage from a file
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param filename
     *            The name of the file.
     * @param options
     *            Restore options.
     * @return The async result.
     */
    public IAsyncResult beginRestore(IConnection connection, String filename, int options) {
        return beginRestore(connection, filename, options, null, null);
    }

    /**
     * Starts an asynchronous operation to restore a Personal Storage from a file
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param filename
     *            The name of the file.
     * @param options
     *            Restore options.
     * @param callback
     *            An optional asynchronous callback, to be called when the
     *            restore is complete.
     * @return The async result.
     */
    public IAsyncResult beginRestore(IConnection connection, String filename, int options,
                                     AsyncCallback callback) {
        return beginRestore(connection, filename, options, callback, null);
    }

    /**
     * Starts an asynchronous operation to restore a Personal Storage from a file
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param filename
     *            The name of the file.
     * @param options
     *            Restore options.
     * @param callback
     *            An optional asynchronous callback, to be called when the
     *            restore is complete.
     * @param state
     *            A user-defined object that qualifies or contains information
     *            about an asynchronous operation.
     * @return The async result.
     */
    public IAsyncResult beginRestore(IConnection connection, String filename, int options,
                                     AsyncCallback callback, Object state) {
        if (StringHelper.isNullOrEmpty(filename))
            throw new ArgumentException(StringDecoder.decode(new byte[]{}));

        ImapSession[] sessRef = new ImapSession[1];
        sessRef[0] = (ImapSession) getSession().findSession(connection);

        RestoreFromFileTask task = new RestoreFromFileTask(this, filename, sessRef, options);
        AsyncTaskResult result = new AsyncTaskResult(StringDecoder.decode(new byte[]{}), sessRef[0], task);
        return result.start(callback, state);
    }    

        
    /**
     * Starts an asynchronous operation to restore a Personal Storage from a stream
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param stream
     *            Stream object.              
     * @param options
     *            Restore options.
     * @return The async result.		 
     */
    
    IAsyncResult beginRestoreFromStream(IConnection connection, Stream stream, int options) {
        return beginRestoreFromStream(connection, stream, options, null, null);
    }
    
    /**
     * Starts an asynchronous operation to restore a Personal Storage from a stream
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param stream
     *            Stream object.
     * @param options
     *            Restore options.
     * @return The async result.
     */
    public IAsyncResult beginRestore(IConnection connection, InputStream stream,
                                     int options) {
        return beginRestoreFromStream(connection, Stream.fromJava(stream), options);
    }

    /**
     * Starts an asynchronous operation to restore a Personal Storage from a stream
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param stream
     *            Stream object.
     * @param options
     *            Restore options.
     * @param callback
     *            An optional asynchronous callback, to be called when the
     *            restore is complete.
     * @return The async result.
     */
    
    IAsyncResult beginRestoreFromStream(IConnection connection, Stream stream,
                                     int options, AsyncCallback callback) {
        return beginRestoreFromStream(connection, stream, options, callback, null);
    }

    /**
     * Starts an asynchronous operation to restore a Personal Storage from a stream
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param stream
     *            Stream object.
     * @param options
     *            Restore options.
     * @param callback
     *            An optional asynchronous callback, to be called when the
     *            restore is complete.
     * @return The async result.
     */
    public IAsyncResult beginRestore(IConnection connection, InputStream stream,
                                     int options, AsyncCallback callback) {
        return beginRestoreFromStream(connection, Stream.fromJava(stream), options, callback);
    }

    /**
     * Starts an asynchronous operation to restore a Personal Storage from a stream
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param stream
     *            Stream object.
     * @param options
     *            Restore options.
     * @param callback
     *            An optional asynchronous callback, to be called when the
     *            restore is complete.
     * @param state
     *            A user-defined object that qualifies or contains information
     *            about an asynchronous operation.
     * @return The async result.
     * @throws ArgumentNullException if the stream is null
     * @throws NotSupportedException if the stream cannot be read
     */
    
    IAsyncResult beginRestoreFromStream(IConnection connection, Stream stream,
                                     int options, AsyncCallback callback, Object state) {
        if (stream == null) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        } else if (!stream.canRead()) {
            throw new NotSupportedException(StringDecoder.decode(new byte[]{}));
        }

        ImapSession[] sessRef = new ImapSession[1];
        sessRef[0] = (ImapSession) getSession().findSession(connection);

        RestoreFromStreamTask task = new RestoreFromStreamTask(this, stream, sessRef, options);
        AsyncTaskResult result = new AsyncTaskResult(StringDecoder.decode(new byte[]{}), sessRef[0], task);
        return result.start(callback, state);
    }
    
    
    /**
     * Starts an asynchronous operation to restore a Personal Storage from a stream
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param stream
     *            Stream object.
     * @param options
     *            Restore options.
     * @param callback
     *            An optional asynchronous callback, to be called when the
     *            restore is complete.
     * @param state
     *            A user-defined object that qualifies or contains information
     *            about an asynchronous operation.
     * @return The async result.
     */  
    public IAsyncResult beginRestore(IConnection connection, InputStream stream, int options,
                                     AsyncCallback callback, Object state) {
        return beginRestoreFromStream(connection, com.aspose.email.system.io.Stream.fromJava(stream),
                                    options, callback, state);
    }   
    
    /**
     * Starts an asynchronous operation to restore a Personal Storage from another Personal Storage
     * 
     * @param connection
     *            A connection that will be used for this operation.
     * @param storage
     *            PersonalStorage object.
     * @param options
     *            Restore options.
     * @return The async result.
     */
    public IAsyncResult beginRestore(IConnection connection, PersonalStorage storage,
            int options) {
        return beginRestore(connection, storage, options, null, null);
    }
}
