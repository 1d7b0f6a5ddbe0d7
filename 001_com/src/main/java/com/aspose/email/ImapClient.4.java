package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

final public class ImapClient extends com.aspose.email.CredentialsByHostClient
{
	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uids UID (Unique identifier) of messages.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlagsByUids((IConnection)null, uids, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uids UID (Unique identifier) of messages.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlagsByUids((IConnection)null, uids, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param sequences sequence of messages.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags flags)
	{
		return beginChangeMessageFlagsBySequences(null, sequences, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param sequences sequence of messages.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlagsBySequences(null, sequences, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param sequences sequence of messages.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlagsBySequences(null, sequences, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(connection, uidStart, uidEnd, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, uidStart, uidEnd, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginStoreFlags((ImapSession) getCore().getSession(connection), uidStart, uidEnd, flags, 2, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(connection, start, end, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, start, end, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginStoreFlags((ImapSession) getCore().getSession(connection), start, end, flags, 2, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(null, uidStart, uidEnd, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(null, uidStart, uidEnd, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(null, uidStart, uidEnd, flags, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int start, int end, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(null, start, end, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int start, int end, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(null, start, end, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int start, int end, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(null, start, end, flags, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(connection, uidStart, uidEnd, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, uidStart, uidEnd, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(connection, uidStart, uidEnd, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(connection, start, end, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, start, end, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(connection, start, end, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(null, uidStart, uidEnd, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(null, uidStart, uidEnd, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(null, uidStart, uidEnd, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int start, int end, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(null, start, end, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int start, int end, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(null, start, end, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int start, int end, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(null, start, end, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(connection, uid, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, uid, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginStoreFlags((ImapSession) getCore().getSession(connection), uid, flags, 2, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(connection, index, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, index, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginStoreFlags((ImapSession) getCore().getSession(connection), index, flags, 2, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags((IConnection)null, uid, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags((IConnection)null, uid, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags((IConnection)null, uid, flags, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int index, ImapMessageFlags flags, long modSeq)
	{
		return beginChangeMessageFlags(null, index, flags, modSeq, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int index, ImapMessageFlags flags, long modSeq, AsyncCallback callback)
	{
		return beginChangeMessageFlags(null, index, flags, modSeq, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int index, ImapMessageFlags flags, long modSeq, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(null, index, flags, modSeq, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(connection, uid, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, uid, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(connection, uid, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int index, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(connection, index, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(connection, index, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(connection, index, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags((IConnection)null, uid, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags((IConnection)null, uid, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(String uid, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags((IConnection)null, uid, flags, 0L, callback, state);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int index, ImapMessageFlags flags)
	{
		return beginChangeMessageFlags(null, index, flags, 0L, null, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int index, ImapMessageFlags flags, AsyncCallback callback)
	{
		return beginChangeMessageFlags(null, index, flags, 0L, callback, null);
	}

	/**
	 * <p>This method is used to begin changing the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param callback The callback that will be invoked when this operation completes.
	 * @param state An optional asynchronous state information for this asynchronous operation
	 * @return An IAsyncResult that represents the asynchronous call.
	 */
	public final IAsyncResult beginChangeMessageFlags(int index, ImapMessageFlags flags, AsyncCallback callback, Object state)
	{
		return beginChangeMessageFlags(null, index, flags, 0L, callback, state);
	}

	private IAsyncResult beginStoreFlags(ImapSession imapSession, int index, ImapMessageFlags flags, int mode, long modSeq, AsyncCallback callback, Object state)
	{
		if (index < 0)
		{
			throw new ArgumentOutOfRangeException(ByteStringDecoder.decode(new byte[]{}));
		}

		ImapStoreCommand cmd = new ImapStoreCommand(imapSession, index, mode, flags, modSeq);

		if (cmd.getFlagsAction() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		return cmd.beginExecute(callback, state);
	}

	private IAsyncResult beginStoreFlags(ImapSession imapSession, String uid, ImapMessageFlags flags, int mode, long modSeq, AsyncCallback callback, Object state)
	{
		if (StringUtil.isNullOrEmpty(uid))
		{
			throw new AsposeArgumentException(ResourceText$Decoder.decode(""));
		}

		ImapStoreCommand2 cmd = new ImapStoreCommand2(imapSession, uid, mode, flags, modSeq);

		if (cmd.getMode() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		return cmd.beginExecute(callback, state);
	}

	private IAsyncResult beginStoreFlags(ImapSession imapSession, int start, int end, ImapMessageFlags flags, int mode, long modSeq, AsyncCallback callback, Object state)
	{
		if (start < 0)
		{
			throw new ArgumentOutOfRangeException(ByteStringDecoder.decode(new byte[]{}));
		}

		if (end < 0)
		{
			throw new ArgumentOutOfRangeException(ByteStringDecoder.decode(new byte[]{}));
		}

		ImapStoreCommand cmd = new ImapStoreCommand(imapSession, start, end, mode, flags, modSeq);

		if (cmd.getFlagsAction() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		return cmd.beginExecute(callback, state);
	}

	private IAsyncResult beginStoreFlags(ImapSession imapSession, String start, String end, ImapMessageFlags flags, int mode, long modSeq, AsyncCallback callback, Object state)
	{
		if (StringUtil.isNullOrEmpty(start) || StringUtil.isNullOrEmpty(end))
		{
			throw new AsposeArgumentException(ResourceText$Decoder.decode(""));
		}

		ImapStoreCommand2 cmd = new ImapStoreCommand2(imapSession, start, end, mode, flags, modSeq);

		if (cmd.getMode() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		return cmd.beginExecute(callback, state);
	}

	private IAsyncResult beginStoreFlagsBySequences(ImapSession imapSession, Iterable<Integer> sequences, ImapMessageFlags flags, int mode, long modSeq, AsyncCallback callback, Object state)
	{
		if (sequences == null)
		{
			throw new ArgumentOutOfRangeException(ByteStringDecoder.decode(new byte[]{}));
		}

		ImapStoreCommand cmd = new ImapStoreCommand(imapSession, sequences, mode, flags, modSeq);

		if (cmd.getFlagsAction() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		return cmd.beginExecute(callback, state);
	}

	private IAsyncResult beginStoreFlagsByUids(ImapSession imapSession, Iterable<String> uids, ImapMessageFlags flags, int mode, long modSeq, AsyncCallback callback, Object state)
	{
		if (uids == null)
		{
			throw new AsposeArgumentException(ByteStringDecoder.decode(new byte[]{}));
		}

		ImapStoreCommand2 cmd = new ImapStoreCommand2(imapSession, uids, mode, flags, modSeq);

		if (cmd.getMode() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		return cmd.beginExecute(callback, state);
	}

	/**
	 * <p>This method is used to end changing the message flags.</p>
	 *
	 * @param asyncResult An IAsyncResult that represents this operation
	 */
	public final void endChangeMessageFlags(IAsyncResult asyncResult)
	{
        if (TypeCasts.isInstance(asyncResult, ImapStoreCommand2.class))
        {
            ((ImapStoreCommand2) asyncResult).endExecute();
        }
        else if (TypeCasts.isInstance(asyncResult, ImapStoreCommand.class))
        {
            ((ImapStoreCommand) asyncResult).endExecute();
        }
        else
        {
            throw new AsposeArgumentException(ResourceText$Decoder.decode(""));
        }
	}

	private void storeFlags(ImapSession imapSession, String uid, ImapMessageFlags flags, int mode, long modSeq)
	{
		if (StringUtil.isNullOrEmpty(uid))
		{
			throw new AsposeArgumentException(InstantMessengerList$KeyedTextDecoder.decode(""));
		}

		ImapStoreCommand2 cmd = new ImapStoreCommand2(imapSession, uid, mode, flags, modSeq);

		if (cmd.getMode() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		cmd.execute();
	}

	private void storeFlags(ImapSession imapSession, String start, String end, ImapMessageFlags flags, int mode, long modSeq)
	{
		if (StringUtil.isNullOrEmpty(start) || StringUtil.isNullOrEmpty(end))
		{
			throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
		}

		ImapStoreCommand2 cmd = new ImapStoreCommand2(imapSession, start, end, mode, flags, modSeq);

		if (cmd.getMode() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		cmd.execute();
	}

	private void storeFlags(ImapSession imapSession, Iterable<String> uids, ImapMessageFlags flags, int mode, long modSeq)
	{
		if (uids == null)
		{
			throw new AsposeArgumentException(ByteStringDecoder.decode(new byte[]{}));
		}

		ImapStoreCommand2 cmd = new ImapStoreCommand2(imapSession, uids, mode, flags, modSeq);

		if (cmd.getMode() == 0 && ImapMessageFlags.op_Equality(cmd.getFlags(), ImapMessageFlags.getDeleted()))
		{
			cmd.getSettings().setEnabled(true);
		}

		cmd.execute();
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(String uid, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(uid, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(int index, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(index, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, uid, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(IConnection connection, int index, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, index, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(String uid, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(uid, flags, modSeq, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(int index, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(index, flags, modSeq, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uid UID (Unique identifier) of e-mail message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(IConnection connection, String uid, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, uid, flags, modSeq, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param index Index of message.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(IConnection connection, int index, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, index, flags, modSeq, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(uidStart, uidEnd, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(int start, int end, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(start, end, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, uidStart, uidEnd, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 */
	public final void changeMessageFlags(IConnection connection, int start, int end, ImapMessageFlags flags)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, start, end, flags, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(uidStart, uidEnd, flags, modSeq, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param start start of sequence of messages.
	 * @param end end of sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(int start, int end, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(start, end, flags, modSeq, null, null));
	}

	/**
	 * <p>This method is used to change the message flags.</p>
	 *
	 * @param connection Open connection object with IMAP Server
	 * @param uidStart start of UID sequence of messages.
	 * @param uidEnd end of UID sequence of messages.
	 * @param flags IMAP message flags.
	 * @param modSeq Value forwarded to the store command.
	 */
	public final void changeMessageFlags(IConnection connection, String uidStart, String uidEnd, ImapMessageFlags flags, long modSeq)
	{
		endChangeMessageFlags(beginChangeMessageFlags(connection, uidStart, uidEnd, flags, modSeq, null, null));
	}
}
