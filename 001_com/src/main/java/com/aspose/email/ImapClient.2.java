package com.aspose.email;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

public final class ImapClient extends CredentialsByHostClient
{

    /**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags, long unmodifiedSince)
    {
        return this.beginAddMessageFlags(null, uidFrom, uidTo, flags, unmodifiedSince, null, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(null, uidFrom, uidTo, flags, unmodifiedSince, callback, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(null, uidFrom, uidTo, flags, unmodifiedSince, callback, state);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags, long unmodifiedSince)
    {
        return this.beginAddMessageFlags(null, messagesFrom, messagesTo, flags, unmodifiedSince, null, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(null, messagesFrom, messagesTo, flags, unmodifiedSince, callback, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(null, messagesFrom, messagesTo, flags, unmodifiedSince, callback, state);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param connection Connection Object
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uidFrom, String uidTo, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(connection, uidFrom, uidTo, flags, 0L, null, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param connection Connection Object
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uidFrom, String uidTo, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(connection, uidFrom, uidTo, flags, 0L, callback, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param connection Connection Object
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uidFrom, String uidTo, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(connection, uidFrom, uidTo, flags, 0L, callback, state);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param connection Connection Object
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int messagesFrom, int messagesTo, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(connection, messagesFrom, messagesTo, flags, 0L, null, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param connection Connection Object
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int messagesFrom, int messagesTo, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(connection, messagesFrom, messagesTo, flags, 0L, callback, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param connection Connection Object
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int messagesFrom, int messagesTo, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(connection, messagesFrom, messagesTo, flags, 0L, callback, state);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(null, uidFrom, uidTo, flags, 0L, null, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(null, uidFrom, uidTo, flags, 0L, callback, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range of message UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(null, uidFrom, uidTo, flags, 0L, callback, state);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(null, messagesFrom, messagesTo, flags, 0L, null, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(null, messagesFrom, messagesTo, flags, 0L, callback, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a range message sequence.
     * @param messagesFrom Message sequence start.
     * @param messagesTo Message sequence end.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(null, messagesFrom, messagesTo, flags, 0L, callback, state);
    }
    
    /**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int sequence, ImapMessageFlags flags, long unmodifiedSince)
    {
        return this.beginAddMessageFlags(null, sequence, flags, unmodifiedSince, null, null);
    }

    /**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int sequence, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(null, sequence, flags, unmodifiedSince, callback, null);
    }

    /**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int sequence, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(null, sequence, flags, unmodifiedSince, callback, state);
    }
    
    /**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uid, ImapMessageFlags flags, long unmodifiedSince)
    {
        return this.beginAddMessageFlags(
        				(IConnection)null, 
        				uid, 
        				flags, 
        				unmodifiedSince, 
        				null, 
        				null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uid, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(
        				(IConnection)null, 
        				uid, 
        				flags, 
        				unmodifiedSince, 
        				callback, 
        				null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uid, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(
        				(IConnection)null, 
        				uid, 
        				flags, 
        				unmodifiedSince, 
        				callback, 
        				state);
    }
    
    /**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param connection Connection Object
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags, long unmodifiedSince)
    {
        return this.beginAddMessageFlags(connection, sequence, flags, unmodifiedSince, null, null);
    }

    /**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param connection Connection Object
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(connection, sequence, flags, unmodifiedSince, callback, null);
    }


    /**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param connection Connection Object
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback, Object state)
    {
        return this.beginChangeFlagsBySequence(
        		(ImapSession) this.getCore().openSession(connection), 
        		sequence, 
        		flags, 
        		0, 
        		unmodifiedSince,
        		callback, 
        		state);
    }
    
    /**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param connection Connection Object
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags, long unmodifiedSince)
    {
        return this.beginAddMessageFlags(connection, uid, flags, unmodifiedSince, null, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param connection Connection Object
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(connection, uid, flags, unmodifiedSince, callback, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param connection Connection Object
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags, long unmodifiedSince, AsyncCallback callback, Object state)
    {
        return this.beginChangeFlagsByUid(
        		(ImapSession) this.getCore().openSession(connection), 
        		uid, 
        		flags, 
        		0,
        		unmodifiedSince, 
        		callback, 
        		state);
    }
    
    /**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param connection Connection Object
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(connection, sequence, flags, 0L, null, null);
    }

    /**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param connection Connection Object
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(connection, sequence, flags, 0L, callback, null);
    }

    /**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param connection Connection Object
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(connection, sequence, flags, 0L, callback, state);
    }

    /**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param connection Connection Object
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(connection, uid, flags, 0L, null, null);
    }

    /**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param connection Connection Object
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(connection, uid, flags, 0L, callback, null);
    }

    /**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param connection Connection Object
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(connection, uid, flags, 0L, callback, state);
    }
    
    /**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int sequence, ImapMessageFlags flags)
    {
    	return this.beginAddMessageFlags(null, sequence, flags, 0L, null, null);
    }

    /**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int sequence, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(null, sequence, flags, 0L, callback, null);
    }
    
    /**
     * 
     * Begin asynchronous operation with UInt32 parameter instead of UIDs.
     * @param sequence Message sequence.
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(int sequence, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(null, sequence, flags, 0L, callback, state);
    }  
    
    /**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uid, ImapMessageFlags flags)
    {
        return this.beginAddMessageFlags(
        		(IConnection)null, 
        		uid, 
        		flags, 
        		0L, 
        		null, 
        		null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uid, ImapMessageFlags flags, AsyncCallback callback)
    {
        return this.beginAddMessageFlags(
        						(IConnection)null, 
        						uid, 
        						flags, 
        						0L, 
        						callback, 
        						null);
    }
    
    /**
     * 
     * Begin asynchronous operation with a UID specifying message.
     * @param uid The UID of the Message
     * @param flags Flags to be added
     * @param callback AsyncCallback
     * @param state The Asynchronous task data object.
     * @return Awaitable task to start
     */
    public IAsyncResult beginAddMessageFlags
    	(String uid, ImapMessageFlags flags, AsyncCallback callback, Object state)
    {
        return this.beginAddMessageFlags(
        						(IConnection)null, 
        						uid, 
        						flags, 
        						0L, 
        						callback, 
        						state);
    }
    

    /**
     * 
     * End Asynchronous operation.
     * @param iAsyncResult Awaitable task to finish
     */
    public void endAddMessageFlags
    	(IAsyncResult iAsyncResult)
    {
        this.endChangeMessageFlags(iAsyncResult);
    }
    
    /**
     * 
     * Synchronously adds flags to the message specified by sequence.
     * @param sequence sequence number of message.
     * @param flags Message flags.
     * @param connection Connection object.
     */
    public void addMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, sequence, flags));
    }
    
    /**
     * 
     * Synchronously adds flags for a message specified by UID.
     * @param flags Flags to be added
     * @param uid Uid of message.
     * @param connection Connection to server
     */
    public void addMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, uid, flags));
    }
    
    /**
     * 
     * Synchronously adds flags to the message specified by sequence.
     * @param sequence sequence number of message.
     * @param flags Message flags.
     */
    public void addMessageFlags
    	(int sequence, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(sequence, flags));
    }

    /**
     * 
     * Synchronously adds flags for a message specified by UID.
     * @param uid Uid of message.
     * @param flags Message flags.
     */
    public void addMessageFlags
    	(String uid, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(uid, flags));
    }
    
    /**
     * 
     * Synchronously adds flags to the message specified by sequence.
     * @param connection Connection to server
     * @param sequence sequence number of message.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     */
    public void addMessageFlags
    	(IConnection connection, int sequence, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, sequence, flags, unmodifiedSince));
    }
    
    /**
     * 
     * Synchronously adds flags for a message specified by UID.
     * @param connection Connection to server
     * @param uid Uid of message.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     */
    public void addMessageFlags
    	(IConnection connection, String uid, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, uid, flags, unmodifiedSince));
    }
    
    /**
     * 
     * Synchronously adds flags to the message specified by sequence.
     * @param sequence sequence number of message.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     */
    public void addMessageFlags
    	(int sequence, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(sequence, flags, unmodifiedSince));
    }
    
    /**
     * 
     * Synchronously adds flags for a message specified by UID.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified since
     * @param uid Uid of message.
     */
    public void addMessageFlags
    	(String uid, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(uid, flags, unmodifiedSince));
    }
    
    /**
     * 
     * Synchronously adds flags to the messages specified by a range of UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Message flags.
     */
    public void addMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(uidFrom, uidTo, flags, null, null));
    }
    
    /**
     * 
     * Synchronously adds flags to the messages specified by a range of sequences.
     * @param messagesFrom Start message sequence.
     * @param messagesTo End message sequence.
     * @param flags Message flags.
     */
    public void addMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(messagesFrom, messagesTo, flags, null, null));
    }
    
    /**
     * 
     * Synchronously adds flags to the messages specified by a range of UIDs.
     * @param connection Connection to server
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Message flags.
     */
    public void addMessageFlags
    	(IConnection connection, String uidFrom, String uidTo, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(
        										connection, 
        										uidFrom, 
        										uidTo, 
        										flags, 
        										null, 
        										null));
    }
    
    /**
     * 
     * Synchronously adds flags to the messages specified by a range of sequences.
     * @param messagesFrom Start message sequence.
     * @param messagesTo End message sequence.
     * @param flags Message flags.
     * @param connection Connection to server
     */
    public void addMessageFlags
    	(IConnection connection, int messagesFrom, int messagesTo, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(
        										connection, 
        										messagesFrom, 
        										messagesTo, 
        										flags, 
        										null, 
        										null));
    }
    
    /**
     * 
     * Synchronously adds flags to the messages specified by a range of UIDs.
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     */
    public void addMessageFlags
    	(String uidFrom, String uidTo, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(
        										uidFrom, 
        										uidTo, 
        										flags, 
        										unmodifiedSince, 
        										null, 
        										null));
    }
    
    /**
     * 
     * Synchronously adds flags to the messages specified by a range of sequences.
     * @param messagesFrom Start message sequence.
     * @param messagesTo End message sequence.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     */
    public void addMessageFlags
    	(int messagesFrom, int messagesTo, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(
        							messagesFrom, 
        							messagesTo, 
        							flags, 
        							unmodifiedSince, 
        							null, 
        							null));
    }
    
    /**
     * 
     * Synchronously adds flags to the messages specified by a range of UIDs.
     * @param connection Connection to server
     * @param uidFrom UID of the first message.
     * @param uidTo UID of the last message.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     */
    public void addMessageFlags
    	(IConnection connection, String uidFrom, String uidTo, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(
        			this.beginAddMessageFlags(
        									connection, 
        									uidFrom, 
        									uidTo, 
        									flags, 
        									unmodifiedSince,
        									null, 
        									null));
    }
    
    /**
     * 
     * Synchronously adds flags to the messages specified by a range of sequences.
     * @param messagesFrom Start message sequence.
     * @param messagesTo End message sequence.
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified since
     * @param connection Connection to server
     */
    public void addMessageFlags
    	(IConnection connection, int messagesFrom, int messagesTo, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(
    			this.beginAddMessageFlags(
    							connection, 
    							messagesFrom, 
    							messagesTo, 
    							flags,
    							unmodifiedSince, 
    							null, 
    							null));
    }
    
    /**
     * 
     * Synchronously adds the value to the specified flags to the messages identified by a collection of UIDs.
     * @param flags Flags to be added
     * @param uids UID of message(s).
     */
    public void addMessageFlagsByUids
    	(Iterable<String> uids, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlagsByUids(uids, flags, null, null));
    }
    
    /**
     * 
     * Synchronously adds the value specified to messages identified by a collection of sequences.
     * @param flags Flags to be added
     * @param sequences Message sequences.
     */
    public void addMessageFlagsBySequences
    	(Iterable<Integer> sequences, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlagsBySequences(sequences, flags, null, null));
    }
    
    /**
     * 
     * Synchronously adds the value to the specified flags to the messages identified by a collection of UIDs.
     * @param flags Flags to be added
     * @param uids UID of message(s).
     * @param connection Connection Object
     */
    public void addMessageFlagsByUids
    	(IConnection connection, Iterable<String> uids, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlagsByUids(connection, uids, flags, null, null));
    }
    
    /**
     * 
     * Synchronously adds the value specified to messages identified by a collection of sequences.
     * @param sequences Message sequences.
     * @param flags Flags to be added
     * @param connection Connection Object
     */
    public void addMessageFlagsBySequences
    	(IConnection connection, Iterable<Integer> sequences, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlagsBySequences(connection, sequences, flags, null, null));
    }
    
    /**
     * 
     * Synchronously adds the value to the specified flags to the messages identified by a collection of UIDs.
     * @param flags Flags to be added
     * @param uids UID of message(s).
     * @param unmodifiedSince Unmodified Since
     */
    public void addMessageFlagsByUids
    	(Iterable<String> uids, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlagsByUids(uids, flags, unmodifiedSince, null, null));
    }
    
    /**
     * 
     * Synchronously adds the value specified to messages identified by a collection of sequences.
     * @param flags Flags to be added
     * @param sequences Message sequences.
     * @param unmodifiedSince Unmodified Since
     */
    public void addMessageFlagsBySequences
    	(Iterable<Integer> sequences, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlagsBySequences(sequences, flags, unmodifiedSince, null, null));
    }
    
    /**
     * 
     * Synchronously adds the value to the specified flags to the messages identified by a collection of UIDs.
     * @param flags Flags to be added
     * @param uids UID of message(s).
     * @param unmodifiedSince Unmodified Since
     * @param connection Connection Object
     */
    public void addMessageFlagsByUids
    	(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(
        		this.beginAddMessageFlagsByUids(
        								connection, 
        								uids, 
        								flags, 
        								unmodifiedSince, 
        								null, 
        								null));
    }
    
    /**
     * 
     * Synchronously adds the value specified to messages identified by a collection of sequences.
     * @param sequences Message sequences.
     * @param flags Flags to be added
     * @param unmodifiedSince Unmodified Since
     * @param connection Connection Object
     */
    public void addMessageFlagsBySequences
    	(IConnection connection, Iterable<Integer> sequences, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(
        			this.beginAddMessageFlagsBySequences(
        								connection, 
        								sequences, 
        								flags,
        								unmodifiedSince, 
        								null, 
        								null));
    }
    
    /**
     * 
     * Synchronously adds the specified flags to the messages.
     * @param messages MessageInfo objects
     * @param flags Message flags.
     */
    public void addMessageFlags
    	(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(messages, flags, null, null));
    }
    
	/**
	 * 
	 * Synchronously adds the specified flags to the messages.
	 * @param messages MessageInfo objects
	 * @param flags Message flags.
	 * @param connection Connection to server
	 */
    public void addMessageFlags
    	(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, messages, flags, null, null));
    }
    
    /**
     * 
     * Synchronously adds the specified flags to the messages.
     * @param messages MessageInfo objects
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified Since
     */
    public void addMessageFlags
    	(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(messages, flags, unmodifiedSince, null, null));
    }
    
    /**
     * 
     * Synchronously adds the specified flags to the messages.
     * @param messages MessageInfo objects
     * @param flags Message flags.
     * @param unmodifiedSince Unmodified Since
     * @param connection Connection to server
     */
    public void addMessageFlags
    	(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unmodifiedSince)
    {
        this.endAddMessageFlags(this.beginAddMessageFlags(
        					connection, 
        					messages, 
        					flags, 
        					unmodifiedSince, 
        					null, 
        					null ));
    }

    // ---------------------------- AppendMessage ----------------------------------------------------------

    /**
     * 
     * Asynchronous operation to append a message to currently selected folder with
     * a file specified by fileName.
     * @param connection Connection Object
     * @param fileName Full path to message file.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(IConnection connection, String fileName)
    {
        return this.beginAppendMessage(connection, null, fileName, null, null);
    }
    
    /**
     * 
     * Asynchronous operation to append a message to an existing folder with
     * a file specified by fileName.
     * @param connection Connection Object
     * @param folderName Name of folder, where to append the message.
     * @param fileName Full path to message file.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(IConnection connection, String folderName, String fileName)
    {
        return this.beginAppendMessage(connection, folderName, fileName, null, null);
    }

    /**
     * 
     * Asynchronous operation to append a message to a folder with
     * a file specified by fileName.
     * @param fileName Full path to message file.
     * @param callback An AsyncCallback delegate.
     * @param folderName Name of folder, where to append the message. 
     * @param connection Connection Object
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(IConnection connection, String folderName, String fileName, AsyncCallback callback)
    {
        return this.beginAppendMessage(connection, folderName, fileName, callback, null);
    }

    /**
     * 
     * Asynchronous operation to append a message with a file specified by fileName
     * to an existing folder.
     * @param callback An AsyncCallback delegate.
     * @param fileName Full path to message file.
     * @param folderName Name of folder, where to append the message. 
     * @param connection Connection Object
     * @param state The Asynchronous task data object.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage(IConnection connection, String folderName, String fileName, AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(fileName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ImapSession session = (ImapSession) this.getCore().openSession(connection);
        byte[] buf = new byte[1024];
        MemoryStream ms = new MemoryStream();
        
        FileStream fs = FileHelper.openFile(fileName);
        try {
            int read;

            while ((read = fs.read(buf, 0, buf.length))>0) {
                ms.write(buf, 0, read);
            }
        } finally {
            if (fs != null) {
                fs.dispose();
            }
        }

        ms.seek(0L, 0);

        return this.startAppendStream(session, ms, folderName, ImapMessageFlags.isRead(), null, null);
    }
    
    /**
     * 
     * Asynchronous operation to append a message to currently selected folder with
     * a MailMessage object.
     * @param connection Connection Object
     * @param message MailMessage to be appended
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(IConnection connection, MailMessage message)
    {
    	return this.beginAppendMessage(connection, null, message, null, null);
    }
    
    /**
     * 
     * Asynchronous operation to append a message with a MailMessage object.
     * @param connection Connection Object
     * @param message MailMessage to be appended
     * @param folderName Name of folder, where to append the message. 
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(IConnection connection, String folderName, MailMessage message) 
    {
    	return this.beginAppendMessage(connection, folderName, message, null, null);
    }
    
    /**
     * 
     * Asynchronous operation to append a message with a MailMessage object.
     * @param connection Connection Object
     * @param callback An AsyncCallback delegate.
     * @param message MailMessage to be appended
     * @param folderName Name of folder, where to append the message.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(IConnection connection, String folderName, MailMessage message, AsyncCallback callback)
    {
        return this.beginAppendMessage(connection, folderName, message, callback, null);
    }
    
    /**
     * 
     * Asynchronous operation to append a message to an existing folder with
     * a MailMessage object
     * @param folderName Name of folder, where to append the message. 
     * @param callback An AsyncCallback delegate.
     * @param connection Connection Object
     * @param message MailMessage to be appended
     * @param state The Asynchronous task data object.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage(IConnection connection, String folderName, MailMessage message, AsyncCallback callback, Object state) {
        if (message == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ImapSession session = (ImapSession) this.getCore().openSession(connection);
        
        MemoryStream ms = new MemoryStream();
        message.saveEml(ms);
        ms.seek(0L, 0);

        return this.startAppendStreamAt(session, ms, folderName, ImapMessageFlags.isRead(), message.getDateTime(), null, null);
    }

    /**
     * 
     * Asynchronous operation to append a message file to the currently selected folder
     * @param fileName Full path to message file.
     * @return Associated asynchronous operation
     */
    public IAsyncResult beginAppendMessage
    	(String fileName)
    {
        return this.beginAppendMessage((String)null, fileName, null, null);
    }

    /**
     * 
     * Asynchronous operation to append a message to specified by name folder with a file path
     * @param folderName Name of folder, where to append the message.
     * @param fileName The message file
     * @return Associated asynchronous operation
     */
    public IAsyncResult beginAppendMessage(String folderName, String fileName) {
        return this.beginAppendMessage(folderName, fileName, null, null);
    }

    /**
     * 
     * Asynchronous operation to append a message to specified by name folder with a file path
     * @param folderName Name of folder, where to append the message.
     * @param fileName The message file
     * @param callback The AsyncCallback of the action
     * @return Associated asynchronous operation
     */
    public IAsyncResult beginAppendMessage(String folderName, String fileName, AsyncCallback callback) {
        return this.beginAppendMessage(folderName, fileName, callback, null);
    }

    /**
     * 
     * Asynchronous operation to append a message to specified by name folder with a file path
     * @param folderName Name of folder, where to append the message.
     * @param fileName The message file
     * @param callback The AsyncCallback of the action
     * @param state The Asynchronous task data object.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage(String folderName, String fileName, AsyncCallback callback, Object state) {
        if (StringUtil.isNullOrEmpty(fileName)) {
            throw new ArgumentException(ResourceDecoder.decodeString(new byte[]{}));
        }

        ImapSession session = (ImapSession) this.getCore().getDefaultSession();
        byte[] buf = new byte[1024];
        MemoryStream ms = new MemoryStream();
        
        FileStream fs = FileHelper.openFile(fileName);
        try {
            int read;

            while ((read = fs.read(buf, 0, buf.length))> 0) {
                ms.write(buf, 0, read);
            }
        } finally {
            if (fs != null) {
                fs.dispose();
            }
        }

        ms.seek(0L, 0);

        return this.startAppendStream(session, ms, folderName, ImapMessageFlags.isRead(), null, null);
    }

    /**
     * 
     * Asynchronous operation to append a message to a currently selected folder
     * @param message MailMessage to be appended
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage
    	(MailMessage message)
    {
        return this.beginAppendMessage((String)null, message, null, null);
    }

    /**
     * 
     * Asynchronous operation to append a message to a specified folder
     * @param message MailMessage to be appended
     * @param folderName Name of folder, where to append the message.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage(String folderName, MailMessage message) {
        return this.beginAppendMessage(folderName, message, null, null);
    }
    
    /**
     * 
     * Asynchronous operation to append a message to a specified folder
     * @param callback An AsyncCallback delegate.
     * @param message MailMessage to be appended
     * @param folderName Name of folder, where to append the message.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage(String folderName, MailMessage message, AsyncCallback callback) {
        return this.beginAppendMessage(folderName, message, callback, null);
    }

    /**
     * 
     * Asynchronous operation to append a message with a MailMessage object
     * to be appended to an existing folder.
     * @param folderName Name of folder, where to append the message.
     * @param message MailMessage to be appended
     * @param callback An AsyncCallback delegate.
     * @param state The Asynchronous task data object.
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginAppendMessage(String folderName, MailMessage message, AsyncCallback callback, Object state) {
        if (message == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        return this.startAppendMessage((ImapSession) this.getCore().getDefaultSession(), folderName, message, callback, state);
    }

    private IAsyncResult startAppendMessage(ImapSession session, String folderName, MailMessage message, AsyncCallback callback, Object state) {
        if (message == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        MemoryStream ms = new MemoryStream();
        message.saveEml(ms);
        ms.seek(0L, 0);

        return this.startAppendStreamAt(session, ms, folderName, ImapMessageFlags.isRead(), message.getDateTime(), null, null);
    }

    private IAsyncResult startAppendStream(ImapSession session, Stream ms, String folderName, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return this.startAppendStreamAt(session, ms, folderName, flags, DateTime.MinValue.Clone(), callback, state);
    }

    private IAsyncResult startAppendStreamAt(ImapSession session, Stream ms, String folderName, ImapMessageFlags flags, DateTime date, AsyncCallback callback, Object state) {
        String fname = folderName;
        if (fname == null) {
            fname = ResourceDecoder.decodeString(new byte[0]);
        }

        // A missing or blank folder name falls back to the session's current folder
        if (StringUtil.isNullOrEmpty(StringUtil.trim(fname))) {
            folderName = session.getFolderInfo() == null ? ResourceDecoder.decodeString(new byte[]{}) : session.getFolderInfo().getName();
        }

        return new ImapAppendCommand(session, folderName, flags, date, ms).start(callback, state);
    }

    /**
     * 
     * Ends an asynchronous append message operation to the designated folder
     * on the server.
     * @param iAsyncResult Associated asynchronous operation
     * @return The assigned UID of appended message.
     */
    public String endAppendMessage
    	(IAsyncResult iAsyncResult)
    {
        ImapAppendCommand cmd = (ImapAppendCommand)iAsyncResult;
        cmd.waitForCompletion();

        ImapStatusResponse response = cmd.getResult();
        if (response.getStatusCode() != 0) {
            throw new ImapException(response.getStatusCode(), response.getStatusText());
        }

        return response.buildLiteralString();
    }
    
    /**
     * 
     * Appends a message to the currently selected folder.
     * @param connection Connection Object
     * @param message Message to be added.
     * @return The assigned UID of appended message.
     */
    public String appendMessage
    	(IConnection connection, MailMessage message)
    {
        return this.endAppendMessage(this.beginAppendMessage(connection, message));
    }
    
    /**
     * 
     * Appends a message to an existing folder.
     * @param connection Connection Object
     * @param message Message to be added.
     * @param folderName Destination folder.
     * @return A string which is the literal uid of appended message.
     */
    public String appendMessage(IConnection connection, String folderName, MailMessage message) {
        return this.endAppendMessage(this.beginAppendMessage(connection, folderName, message, null, null));
    }
    
    /**
     * 
     * Appends a message file to the currently selected folder.
     * @param fileName Path to the message file
     * @param connection Connection Object
     * @return literal uid of append message.
     */
    public String appendMessage
    	(IConnection connection, String fileName)
    {
        return this.endAppendMessage(this.beginAppendMessage(connection, fileName));
    }
    
    /**
     * 
     * Appends a message to an existing folder.
     * @param connection Connection Object
     * @param folderName The destination folder.
     * @param fileName Path to the message file
     * @return literal uid of append message.
     */
    public String appendMessage(IConnection connection, String folderName, String fileName) {
        return this.endAppendMessage(this.beginAppendMessage(connection, folderName, fileName, null, null));
    }

    /**
     * 
     * Appends a message to the currently selected folder.
     * @param message The MailMessage to be appended
     *@return literal uid of append message.
     */
    public String appendMessage
    	(MailMessage message)
    {
        return this.endAppendMessage(this.beginAppendMessage(message));
    }
    
    /**
     * 
     * Appends a message to an existing folder.
     * @param folderName The destination folder
     * @param message The MailMessage to be appended
     *@return literal uid of append message.
     */
    public String appendMessage(String folderName, MailMessage message) {
        return this.endAppendMessage(this.beginAppendMessage(folderName, message, null, null));
    }
    
    /**
     * 
     * Appends a message file to the currently selected folder.
     * @param fileName Path to the message file
     *@return literal uid of append message.
     */
    public String appendMessage
    	(String fileName)
    {
        return this.endAppendMessage(this.beginAppendMessage(fileName));
    }
    
    /**
     * 
     * Appends a message file to the folder specified by name.
     * @param folderName The destination folder.
     * @param fileName Path to the message file
     *@return literal uid of append message.
     */
    public String appendMessage(String folderName, String fileName) {
        return this.endAppendMessage(this.beginAppendMessage(folderName, fileName, null, null));
    }
    
    /**
     * 
     * Asynchronous operation to backup data on server by providing a set of options.
     * @param connection Connection Object
     * @param fic Folders to back up
     * @param destination The directory where files will be backed up to
     * @param options Backup options
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginBackup
    	(IConnection connection, ImapFolderInfoCollection fic, String destination, int options)
    {
        return this.beginBackup(connection, fic, destination, options, null, null);
    }
    
    /**
     * 
     * Asynchronous operation to backup data on server by providing a set of options.
     * @param connection Connection Object
     * @param fic Folders to back up
     * @param destination The directory where files will be backed up to
     * @param options Backup options
     * @param callback The AsyncCallback of the action
     * @return The Asynchronous task object.
     */
    public IAsyncResult beginBackup
    	(IConnection connection, ImapFolderInfoCollection fic, String destination, int options, AsyncCallback callback)
    {
        return this.beginBackup(connection, fic, destination, options, callback, null);
    }
}
