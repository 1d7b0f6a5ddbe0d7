/*
 * Adds flags to messages on an IMAP server and uploads messages into a mailbox folder, each
 * offered as a begin/end pair plus synchronous wrappers. The many overloads fill in defaults (null
 * connection, zero unchangedSince, null callback and state) and then funnel into a few core paths:
 * startChangeMessageFlags for flags, and startAppendStreamAt for uploads. An upload first buffers
 * the whole message, either a file's bytes or a MailMessage saved as EML, into a MemoryStream,
 * rewinds it, resolves the target folder, and starts an ImapAppendOperation. The matching end
 * method casts the IAsyncResult back to that operation, waits for it, turns a nonzero error code
 * into an ImapException and returns the new message's uid. Every synchronous method is a begin
 * call passed straight to its end call, so it returns only after the end call does.
 */
package com.aspose.email;
import com.aspose.email.internal.io.FileHelper;
import com.aspose.email.internal.text.StringExtensions;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Client for an IMAP4 server.
 * Operations may name the connection to use; without one, the default session is used.
 */
public final class ImapClient extends CredentialsByHostClient {
    /**
     * Core entry for adding flags to a sequence-number range on a chosen connection; the
     * sequence-number range overloads without a connection reach this one with a null connection.
     * The connection is resolved to an ImapSession before any work starts, and the session, range,
     * flags, the fixed 0 and unchangedSince are passed unchanged to startChangeMessageFlags, whose
     * result is returned as the IAsyncResult for endAddMessageFlags.
     */
    public IAsyncResult beginAddMessageFlags(IConnection connection, int startSequence, int endSequence, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state) {
        return this.startChangeMessageFlags((ImapSession)this.getSession().forConnection(connection), startSequence, endSequence, flags, 0, unchangedSince, callback, state);
    }
    /**
     * The uid-range overloads without a connection pass a null connection to the seven-argument
     * uid-range overload, so the operation runs on whatever session getSession().forConnection
     * picks for null; missing callback and state become null.
     */
    public IAsyncResult beginAddMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long unchangedSince) {
        return this.beginAddMessageFlags((IConnection)null, startUid, endUid, flags, unchangedSince, null, null);
    }
    public IAsyncResult beginAddMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback) {
        return this.beginAddMessageFlags((IConnection)null, startUid, endUid, flags, unchangedSince, callback, null);
    }
    public IAsyncResult beginAddMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state) {
        return this.beginAddMessageFlags((IConnection)null, startUid, endUid, flags, unchangedSince, callback, state);
    }
    /**
     * Same defaulting pattern for sequence-number ranges: a null connection plus nulls for any
     * omitted callback or state, ending in the core range overload.
     */
    public IAsyncResult beginAddMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags, long unchangedSince) {
        return this.beginAddMessageFlags((IConnection)null, startSequence, endSequence, flags, unchangedSince, null, null);
    }
    public IAsyncResult beginAddMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback) {
        return this.beginAddMessageFlags((IConnection)null, startSequence, endSequence, flags, unchangedSince, callback, null);
    }
    public IAsyncResult beginAddMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state) {
        return this.beginAddMessageFlags((IConnection)null, startSequence, endSequence, flags, unchangedSince, callback, state);
    }
    /**
     * Overloads without unchangedSince pass 0L for it and otherwise behave like the overloads that
     * take it explicitly.
     */
    public IAsyncResult beginAddMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags) {
        return this.beginAddMessageFlags(connection, startUid, endUid, flags, 0L, null, null);
    }
    public IAsyncResult beginAddMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags, AsyncCallback callback) {
        return this.beginAddMessageFlags(connection, startUid, endUid, flags, 0L, callback, null);
    }
    public IAsyncResult beginAddMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return this.beginAddMessageFlags(connection, startUid, endUid, flags, 0L, callback, state);
    }
    /**
     * Sequence-number range on a given connection with 0L for unchangedSince; reaches
     * startChangeMessageFlags through the core range overload.
     */
    public IAsyncResult beginAddMessageFlags(IConnection connection, int startSequence, int endSequence, ImapMessageFlags flags) {
        return this.beginAddMessageFlags(connection, startSequence, endSequence, flags, 0L, null, null);
    }
    public IAsyncResult beginAddMessageFlags(IConnection connection, int startSequence, int endSequence, ImapMessageFlags flags, AsyncCallback callback) {
        return this.beginAddMessageFlags(connection, startSequence, endSequence, flags, 0L, callback, null);
    }
    public IAsyncResult beginAddMessageFlags(IConnection connection, int startSequence, int endSequence, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return this.beginAddMessageFlags(connection, startSequence, endSequence, flags, 0L, callback, state);
    }
    /**
     * Shortest uid-range forms: null connection, 0L for unchangedSince, null callback and state
     * unless given.
     */
    public IAsyncResult beginAddMessageFlags(String startUid, String endUid, ImapMessageFlags flags) {
        return this.beginAddMessageFlags((IConnection)null, startUid, endUid, flags, 0L, null, null);
    }
    public IAsyncResult beginAddMessageFlags(String startUid, String endUid, ImapMessageFlags flags, AsyncCallback callback) {
        return this.beginAddMessageFlags((IConnection)null, startUid, endUid, flags, 0L, callback, null);
    }
    public IAsyncResult beginAddMessageFlags(String startUid, String endUid, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return this.beginAddMessageFlags((IConnection)null, startUid, endUid, flags, 0L, callback, state);
    }
    /**
     * Shortest sequence-number range forms, defaulting connection, unchangedSince, callback and
     * state in the same way.
     */
    public IAsyncResult beginAddMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags) {
        return this.beginAddMessageFlags((IConnection)null, startSequence, endSequence, flags, 0L, null, null);
    }
    public IAsyncResult beginAddMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags, AsyncCallback callback) {
        return this.beginAddMessageFlags((IConnection)null, startSequence, endSequence, flags, 0L, callback, null);
    }
    public IAsyncResult beginAddMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return this.beginAddMessageFlags((IConnection)null, startSequence, endSequence, flags, 0L, callback, state);
    }
    /**
     * Single-message forms mirror the range forms but carry one sequence number or one uid; these
     * two overloads fill in callback and state as null.
     */
    public IAsyncResult beginAddMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags, long unchangedSince) {
        return this.beginAddMessageFlags(connection, sequenceNumber, flags, unchangedSince, null, null);
    }
    public IAsyncResult beginAddMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback) {
        return this.beginAddMessageFlags(connection, sequenceNumber, flags, unchangedSince, callback, null);
    }
    /**
     * Core single-sequence-number path: resolves the session for the connection and starts the
     * flag change with the fixed 0 and the caller's unchangedSince.
     */
    public IAsyncResult beginAddMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state) {
        return this.startChangeMessageFlags((ImapSession)this.getSession().forConnection(connection), sequenceNumber, flags, 0, unchangedSince, callback, state);
    }
    public IAsyncResult beginAddMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long unchangedSince) {
        return this.beginAddMessageFlags(connection, uid, flags, unchangedSince, null, null);
    }
    public IAsyncResult beginAddMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback) {
        return this.beginAddMessageFlags(connection, uid, flags, unchangedSince, callback, null);
    }
    /**
     * Core single-uid path, matching the single-sequence path except that the message is named by
     * its uid string.
     */
    public IAsyncResult beginAddMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state) {
        return this.startChangeMessageFlags((ImapSession)this.getSession().forConnection(connection), uid, flags, 0, unchangedSince, callback, state);
    }
    /**
     * Single sequence number without a connection; reaches the core at the sequence-number
     * overload with a null connection.
     */
    public IAsyncResult beginAddMessageFlags(int sequenceNumber, ImapMessageFlags flags, long unchangedSince) {
        return this.beginAddMessageFlags((IConnection)null, sequenceNumber, flags, unchangedSince, null, null);
    }
    public IAsyncResult beginAddMessageFlags(int sequenceNumber, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback) {
        return this.beginAddMessageFlags((IConnection)null, sequenceNumber, flags, unchangedSince, callback, null);
    }
    public IAsyncResult beginAddMessageFlags(int sequenceNumber, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state) {
        return this.beginAddMessageFlags((IConnection)null, sequenceNumber, flags, unchangedSince, callback, state);
    }
    /**
     * Single uid without a connection; the cast on null selects the IConnection overload.
     */
    public IAsyncResult beginAddMessageFlags(String uid, ImapMessageFlags flags, long unchangedSince) {
        return this.beginAddMessageFlags(((IConnection)null), uid, flags, unchangedSince, null, null);
    }
    public IAsyncResult beginAddMessageFlags(String uid, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback) {
        return this.beginAddMessageFlags(((IConnection)null), uid, flags, unchangedSince, callback, null);
    }
    public IAsyncResult beginAddMessageFlags(String uid, ImapMessageFlags flags, long unchangedSince, AsyncCallback callback, Object state) {
        return this.beginAddMessageFlags(((IConnection)null), uid, flags, unchangedSince, callback, state);
    }
    /**
     * Single message on a given connection with 0L for unchangedSince.
     */
    public IAsyncResult beginAddMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags) {
        return this.beginAddMessageFlags(connection, sequenceNumber, flags, 0L, null, null);
    }
    public IAsyncResult beginAddMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags, AsyncCallback callback) {
        return this.beginAddMessageFlags(connection, sequenceNumber, flags, 0L, callback, null);
    }
    public IAsyncResult beginAddMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return this.beginAddMessageFlags(connection, sequenceNumber, flags, 0L, callback, state);
    }
    public IAsyncResult beginAddMessageFlags(IConnection connection, String uid, ImapMessageFlags flags) {
        return this.beginAddMessageFlags(connection, uid, flags, 0L, null, null);
    }
    public IAsyncResult beginAddMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, AsyncCallback callback) {
        return this.beginAddMessageFlags(connection, uid, flags, 0L, callback, null);
    }
    public IAsyncResult beginAddMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return this.beginAddMessageFlags(connection, uid, flags, 0L, callback, state);
    }
    /**
     * Single sequence number, default connection and 0L for unchangedSince; the cast on null
     * selects the IConnection overload.
     */
    public IAsyncResult beginAddMessageFlags(int sequenceNumber, ImapMessageFlags flags) {
        return this.beginAddMessageFlags(((IConnection)null), sequenceNumber, flags, 0L, null, null);
    }
    public IAsyncResult beginAddMessageFlags(int sequenceNumber, ImapMessageFlags flags, AsyncCallback callback) {
        return this.beginAddMessageFlags(((IConnection)null), sequenceNumber, flags, 0L, callback, null);
    }
    public IAsyncResult beginAddMessageFlags(int sequenceNumber, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return this.beginAddMessageFlags(((IConnection)null), sequenceNumber, flags, 0L, callback, state);
    }
    /**
     * Single uid, default connection and 0L for unchangedSince.
     */
    public IAsyncResult beginAddMessageFlags(String uid, ImapMessageFlags flags) {
        return this.beginAddMessageFlags((IConnection)null, uid, flags, 0L, null, null);
    }
    public IAsyncResult beginAddMessageFlags(String uid, ImapMessageFlags flags, AsyncCallback callback) {
        return this.beginAddMessageFlags((IConnection)null, uid, flags, 0L, callback, null);
    }
    public IAsyncResult beginAddMessageFlags(String uid, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return this.beginAddMessageFlags((IConnection)null, uid, flags, 0L, callback, state);
    }
    /**
     * Completes any IAsyncResult returned by a beginAddMessageFlags or beginAddMessageFlags-style
     * call by handing it to endChangeMessageFlags; it returns nothing, so a failure can reach the
     * caller only as an exception from that call.
     */
    public void endAddMessageFlags(IAsyncResult asyncResult) {
        this.endChangeMessageFlags(asyncResult);
    }
    /**
     * Synchronous forms run begin and end back to back on the calling thread, so no callback or
     * state is ever supplied.
     */
    public void addMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, sequenceNumber, flags));
    }
    public void addMessageFlags(IConnection connection, String uid, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, uid, flags));
    }
    public void addMessageFlags(int sequenceNumber, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlags(sequenceNumber, flags));
    }
    public void addMessageFlags(String uid, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlags(uid, flags));
    }
    /**
     * Synchronous single-message forms that pass the caller's unchangedSince through to the begin
     * overload.
     */
    public void addMessageFlags(IConnection connection, int sequenceNumber, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, sequenceNumber, flags, unchangedSince));
    }
    public void addMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, uid, flags, unchangedSince));
    }
    public void addMessageFlags(int sequenceNumber, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlags(sequenceNumber, flags, unchangedSince));
    }
    public void addMessageFlags(String uid, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlags(uid, flags, unchangedSince));
    }
    /**
     * Synchronous uid range; the two nulls select the begin overload that takes a callback and
     * state, which then uses a null connection and 0L for unchangedSince.
     */
    public void addMessageFlags(String startUid, String endUid, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlags(startUid, endUid, flags, null, null));
    }
    public void addMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlags(startSequence, endSequence, flags, null, null));
    }
    /**
     * Range forms on an explicit connection; the nulls again select the callback/state overloads,
     * which fill in 0L for unchangedSince.
     */
    public void addMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, startUid, endUid, flags, null, null));
    }
    public void addMessageFlags(IConnection connection, int startSequence, int endSequence, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, startSequence, endSequence, flags, null, null));
    }
    /**
     * Range forms with an explicit unchangedSince call the seven-argument begin overloads
     * directly.
     */
    public void addMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlags(startUid, endUid, flags, unchangedSince, null, null));
    }
    public void addMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlags(startSequence, endSequence, flags, unchangedSince, null, null));
    }
    public void addMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, startUid, endUid, flags, unchangedSince, null, null));
    }
    public void addMessageFlags(IConnection connection, int startSequence, int endSequence, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, startSequence, endSequence, flags, unchangedSince, null, null));
    }
    /**
     * Batch variants take the uids or sequence numbers as an Iterable and complete through the
     * same endAddMessageFlags as the single and range forms.
     */
    public void addMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlagsByUids(uids, flags, null, null));
    }
    public void addMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlagsBySequences(sequences, flags, null, null));
    }
    public void addMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlagsByUids(connection, uids, flags, null, null));
    }
    public void addMessageFlagsBySequences(IConnection connection, Iterable<Integer> sequences, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlagsBySequences(connection, sequences, flags, null, null));
    }
    /**
     * Batch variants with an explicit unchangedSince value.
     */
    public void addMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlagsByUids(uids, flags, unchangedSince, null, null));
    }
    public void addMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlagsBySequences(sequences, flags, unchangedSince, null, null));
    }
    public void addMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlagsByUids(connection, uids, flags, unchangedSince, null, null));
    }
    public void addMessageFlagsBySequences(IConnection connection, Iterable<Integer> sequences, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlagsBySequences(connection, sequences, flags, unchangedSince, null, null));
    }
    /**
     * Variants that take ImapMessageInfo objects rather than raw uids or sequence numbers, again
     * finished with endAddMessageFlags.
     */
    public void addMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlags(messages, flags, null, null));
    }
    public void addMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, messages, flags, null, null));
    }
    public void addMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlags(messages, flags, unchangedSince, null, null));
    }
    public void addMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long unchangedSince) {
        this.endAddMessageFlags(this.beginAddMessageFlags(connection, messages, flags, unchangedSince, null, null));
    }
    /**
     * Upload a file on a given connection; a null folderPath leads startAppendStreamAt to pick the
     * session's current folder.
     */
    public IAsyncResult beginAppendMessage(IConnection connection, String fileName) {
        return beginAppendMessage(connection, null, fileName, null, null);
    }
    public IAsyncResult beginAppendMessage(IConnection connection, String folderPath, String fileName) {
        return beginAppendMessage(connection, folderPath, fileName, null, null);
    }
    public IAsyncResult beginAppendMessage(IConnection connection, String folderPath, String fileName, AsyncCallback callback) {
        return beginAppendMessage(connection, folderPath, fileName, callback, null);
    }
    /**
     * Reads the whole file into memory before the append starts, so the file is closed by the time
     * the IAsyncResult is returned and the server upload works only on the in-memory copy.
     */
    public IAsyncResult beginAppendMessage(IConnection connection, String folderPath, String fileName, AsyncCallback callback, Object state) {
        // Rejects a null or empty file name before a session is resolved or any file is opened.
        if (StringExtensions.isNullOrEmpty(fileName)) {
        	throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        ImapSession session = (ImapSession)this.getSession().forConnection(connection);
        // Copy buffer size; for a 2500-byte file the loop reads 1024, 1024 and 452 bytes, then a
        // read of 0 ends it with 2500 bytes in memory.
        byte[] chs = new byte[1024];
        MemoryStream memory = new MemoryStream();
        // Opened after the session lookup, so a failure to resolve the session leaves no file
        // open.
        FileStream file = FileHelper.openRead(fileName);
        try {
            int count;
            while ((count = file.read(chs, 0, chs.length)) > 0) {
                memory.write(chs, 0, count);
            }
        }
        finally {
            // The finally block disposes the file even if a read or write throws; the null check
            // guards the dispose call.
            if (file != null) {
                file.dispose();
            }
        }
        // Rewinds to offset 0 so the append operation reads from the first byte; left at the end,
        // the stream would offer nothing to upload.
        memory.seek(0L, 0);
        // File uploads use the flags from ImapMessageFlags.isRead() and, through
        // startAppendStream, an internal date of DateTime.MinValue.
        return this.startAppendStream(session, memory, folderPath, ImapMessageFlags.isRead(), null, null);
    }

    /**
     * Upload a MailMessage on a given connection; these overloads default folderPath, callback and
     * state to null.
     */
    public IAsyncResult beginAppendMessage(IConnection connection, MailMessage message) {
        return beginAppendMessage(connection, null, message, null, null);
    }
    public IAsyncResult beginAppendMessage(IConnection connection, String folderPath, MailMessage message) {
        return beginAppendMessage(connection, folderPath, message, null, null);
    }
    public IAsyncResult beginAppendMessage(IConnection connection, String folderPath, MailMessage message, AsyncCallback callback) {
        return beginAppendMessage(connection, folderPath, message, callback, null);
    }
    /**
     * Serializes the message as EML into a MemoryStream and appends it; the message's envelope
     * date becomes the internal date passed to the append.
     */
    public IAsyncResult beginAppendMessage(IConnection connection, String folderPath, MailMessage message, AsyncCallback callback, Object state) {
        // A null message is refused before any session lookup or serialization.
        if (message == null) {
        	throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        ImapSession session = (ImapSession)this.getSession().forConnection(connection);
        MemoryStream memory = new MemoryStream();
        // saveAsEml leaves the stream positioned after the written data, hence the rewind that
        // follows.
        message.saveAsEml(memory);
        memory.seek(0L, 0);
        // Unlike file uploads, this path calls startAppendStreamAt directly so it can pass
        // getEnvelopeDate() rather than DateTime.MinValue.
        return this.startAppendStreamAt(session, memory, folderPath, ImapMessageFlags.isRead(), message.getEnvelopeDate(), null, null);
    }
    /**
     * The casts on null pick the (String, String, AsyncCallback, Object) overload: the String cast
     * rules out the IConnection overloads, and the AsyncCallback cast in third place rules out
     * those whose third parameter is a String or MailMessage.
     */
    public IAsyncResult beginAppendMessage(String fileName) {
        return this.beginAppendMessage((String)null, fileName, (AsyncCallback)null, null);
    }
    public IAsyncResult beginAppendMessage(String folderPath, String fileName) {
        return this.beginAppendMessage(folderPath, fileName, (AsyncCallback)null, null);
    }
    public IAsyncResult beginAppendMessage(String folderPath, String fileName, AsyncCallback callback) {
        return this.beginAppendMessage(folderPath, fileName, callback, null);
    }
    /**
     * File upload on the default session; the reading, rewinding and flag choice are the same as
     * in the connection-taking file overload.
     */
    public IAsyncResult beginAppendMessage(String folderPath, String fileName, AsyncCallback callback, Object state) {
        if (StringExtensions.isNullOrEmpty(fileName)) {
        	throw new ArgumentException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        // Takes getDefault() directly instead of forConnection(null).
        ImapSession session = (ImapSession)this.getSession().getDefault();
        byte[] chs = new byte[1024];
        MemoryStream memory = new MemoryStream();
        FileStream file = FileHelper.openRead(fileName);
        try {
            int count;
            while ((count = file.read(chs, 0, chs.length)) > 0) {
                memory.write(chs, 0, count);
            }
        }
        finally {
            if (file != null) {
                file.dispose();
            }
        }
        memory.seek(0L, 0);
        return this.startAppendStream(session, memory, folderPath, ImapMessageFlags.isRead(), null, null);
    }

    /**
     * The (String) and (AsyncCallback) casts on null route this to the four-argument MailMessage
     * overload on the default session.
     */
    public IAsyncResult beginAppendMessage(MailMessage message) {
        return this.beginAppendMessage((String)null, message, (AsyncCallback)null, null);
    }
    public IAsyncResult beginAppendMessage(String folderPath, MailMessage message) {
        return this.beginAppendMessage(folderPath, message, (AsyncCallback)null, null);
    }
    public IAsyncResult beginAppendMessage(String folderPath, MailMessage message, AsyncCallback callback) {
        return this.beginAppendMessage(folderPath, message, callback, null);
    }
    /**
     * MailMessage upload on the default session, delegating the serialization to
     * startAppendMessage.
     */
    public IAsyncResult beginAppendMessage(String folderPath, MailMessage message, AsyncCallback callback, Object state) {
        if (message == null) {
        	throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        // The message was checked here already, so the second null check inside startAppendMessage
        // cannot fire on this path.
        return this.startAppendMessage((ImapSession)this.getSession().getDefault(), folderPath, message, callback, state);
    }
    /**
     * Shared serialization step: EML into memory, rewind, then append with the envelope date as
     * internal date and the flags from ImapMessageFlags.isRead().
     */
    private IAsyncResult startAppendMessage(ImapSession session, String folderPath, MailMessage message, AsyncCallback callback, Object state) {
        if (message == null) {
        	throw new ArgumentNullException(ByteArrayStrings.decodeString(new byte[]{}));
        }
        MemoryStream memory = new MemoryStream();
        message.saveAsEml(memory);
        memory.seek(0L, 0);
        return this.startAppendStreamAt(session, memory, folderPath, ImapMessageFlags.isRead(), message.getEnvelopeDate(), null, null);
    }
    /**
     * Upload helper for sources that carry no date of their own, such as files; it supplies
     * DateTime.MinValue as the internal date.
     */
    private IAsyncResult startAppendStream(ImapSession session, Stream stream, String folderName, ImapMessageFlags flags, AsyncCallback callback, Object state) {
        return this.startAppendStreamAt(session, stream, folderName, flags, DateTime.MinValue.Clone(), callback, state);
    }
    /**
     * Final step of every upload: resolves the target folder, then builds and starts the append
     * operation that owns the stream from here on.
     */
    private IAsyncResult startAppendStreamAt(ImapSession session, Stream stream, String folderPath, ImapMessageFlags flags, DateTime internalDate, AsyncCallback callback, Object state) {
        // Works on a copy so a null folderPath can be tested with trim without a null argument.
        String strFolderPath = folderPath;
        if (strFolderPath == null) {
        	strFolderPath = ByteArrayStrings.decodeString(new byte[0]);
        }
        // A blank folder name falls back to the session's current folder
        if (StringExtensions.isNullOrEmpty(StringExtensions.trim(strFolderPath))) {
        	// Only a blank path is replaced: "  " trims to empty and becomes the current folder's
        	// name, or a decoded constant when getFolderInfo() is null; a path such as "Archive"
        	// passes through untouched.
        	folderPath = (session.getFolderInfo() == null) ? ByteArrayStrings.decodeString(new byte[]{}) : session.getFolderInfo().getName();
        }
        // The returned ImapAppendOperation is the IAsyncResult that endAppendMessage later casts
        // back, so results from other begin methods must not be passed there.
        return new ImapAppendOperation(session, folderPath, flags, internalDate, stream).begin(callback, state);
    }
    /**
     * Completes an upload started by any beginAppendMessage overload and returns the uid reported
     * in the AppendResult.
     */
    public String endAppendMessage(IAsyncResult asyncResult) {
        // A result not created by startAppendStreamAt fails this cast with a ClassCastException.
        ImapAppendOperation command = (ImapAppendOperation)asyncResult;
        // Blocks until the operation finishes, so getResult() below reads a completed result.
        command.waitForCompletion();
        AppendResult result = command.getResult();
        // Any nonzero error code becomes an ImapException carrying the same code and message; only
        // a zero code reaches the uid return.
        if (result.getErrorCode() != 0) {
            throw new ImapException(result.getErrorCode(), result.getErrorMessage());
        }
        return result.getUid();
    }
    /**
     * Synchronous uploads pair begin and end directly and return the uid from endAppendMessage; a
     * failure comes back as ImapException or as the argument checks of the begin overloads.
     */
    public String appendMessage(IConnection connection, MailMessage message) {
        return this.endAppendMessage(this.beginAppendMessage(connection, message));
    }
    public String appendMessage(IConnection connection, String folderPath, MailMessage message) {
        return this.endAppendMessage(this.beginAppendMessage(connection, folderPath, message, null, null));
    }
    public String appendMessage(IConnection connection, String folderPath, String fileName) {
        return this.endAppendMessage(this.beginAppendMessage(connection, folderPath, fileName, null, null));
    }
    /**
     * File name on a given connection, uploaded to the session's current folder when no folder is
     * named.
     */
    public String appendMessage(IConnection connection, String fileName) {
        return this.endAppendMessage(this.beginAppendMessage(connection, fileName));
    }
    /**
     * Default-session uploads, finished the same way as the connection-taking forms.
     */
    public String appendMessage(MailMessage message) {
        return this.endAppendMessage(this.beginAppendMessage(message));
    }
    public String appendMessage(String folderPath, MailMessage message) {
        return this.endAppendMessage(this.beginAppendMessage(folderPath, message, null, null));
    }
    public String appendMessage(String folderPath, String fileName) {
        return this.endAppendMessage(this.beginAppendMessage(folderPath, fileName, null, null));
    }
    public String appendMessage(String fileName) {
        return this.endAppendMessage(this.beginAppendMessage(fileName));
    }
    /**
     * Starts a backup of the listed folders to filePath with the given filter value, with null
     * callback and state, and returns the IAsyncResult of the six-argument overload.
     */
    public IAsyncResult beginBackup(IConnection connection, ImapFolderInfoCollection foldersList, String filePath, int backupFilters) {
        return beginBackup(connection, foldersList, filePath, backupFilters, null, null);
    }
}
