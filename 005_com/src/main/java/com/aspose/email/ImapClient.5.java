package com.aspose.email;

import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Array;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/// <summary>
/// Client for communication with an IMAP server.
/// </summary>
public final class ImapClient extends CredentialsByHostClient {
	/// <summary>
	/// Change one or more messages flags.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="startSequence">Start sequence number</param>
	/// <param name="endSequence">End sequence number</param>
	/// <param name="flags">New message flags</param>
	public void changeMessageFlags(IConnection connection, int startSequence, int endSequence, ImapMessageFlags flags) {
		endChangeMessageFlags((beginChangeMessageFlags(connection, startSequence, endSequence, flags, null, null)));
	}

	/// <summary>
	/// Change one or more messages flags.
	/// </summary>
	/// <param name="startUid">Start UniqueID number</param>
	/// <param name="endUid">End UniqueID number</param>
	/// <param name="flags">New message flags</param>
	/// <param name="modSeq">New modification sequence value</param>
	public void changeMessageFlags(String startUid, String endUid, ImapMessageFlags flags, long modSeq) {
		endChangeMessageFlags((beginChangeMessageFlags(startUid, endUid, flags, modSeq, null, null)));
	}

	/// <summary>
	/// Change one or more messages flags.
	/// </summary>
	/// <param name="startSequence">Start sequence number</param>
	/// <param name="endSequence">End sequence number</param>
	/// <param name="flags">New message flags</param>
	/// <param name="modSeq">New modification sequence value</param>
	public void changeMessageFlags(int startSequence, int endSequence, ImapMessageFlags flags, long modSeq) {
		endChangeMessageFlags((beginChangeMessageFlags(startSequence, endSequence, flags, modSeq, null, null)));
	}

	/// <summary>
	/// Change one or more messages flags.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="startUid">Start UniqueID number</param>
	/// <param name="endUid">End UniqueID number</param>
	/// <param name="flags">New message flags</param>
	/// <param name="modSeq">New modification sequence value</param>
	public void changeMessageFlags(IConnection connection, String startUid, String endUid, ImapMessageFlags flags,
			long modSeq) {
		endChangeMessageFlags((beginChangeMessageFlags(connection, startUid, endUid, flags, modSeq, null, null)));
	}

	/// <summary>
	/// Change one or more messages flags.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="startSequence">Start sequence number</param>
	/// <param name="endSequence">End sequence number</param>
	/// <param name="flags">New message flags</param>
	/// <param name="modSeq">New modification sequence value</param>
	public void changeMessageFlags(IConnection connection, int startSequence, int endSequence, ImapMessageFlags flags,
			long modSeq) {
		endChangeMessageFlags((beginChangeMessageFlags(connection, startSequence, endSequence, flags, modSeq, null,
				null)));
	}

	/// <summary>
	/// Change flags of messages specified by UIDs list.
	/// </summary>
	/// <param name="uids">List of UniqueID</param>
	/// <param name="flags">New message flags</param>
	public void changeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags) {
		endChangeMessageFlags((beginChangeMessageFlagsByUids(uids, flags, null, null)));
	}

	/// <summary>
	/// Change flags of messages specified by list of message sequence numbers.
	/// </summary>
	/// <param name="sequences">List of sequence numbers</param>
	/// <param name="flags">New message flags</param>
	public void changeMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags flags) {
		endChangeMessageFlags((beginChangeMessageFlagsBySequences(sequences, flags, null, null)));
	}

	/// <summary>
	/// Change flags of messages specified by UIDs list.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="uids">List of UniqueID</param>
	/// <param name="flags">New message flags</param>
	public void changeMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags) {
		endChangeMessageFlags((beginChangeMessageFlagsByUids(connection, uids, flags, null, null)));
	}

	/// <summary>
	/// Change flags of messages specified by list of message sequence numbers.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="sequences">List of sequence numbers</param>
	/// <param name="flags">New message flags</param>
	public void changeMessageFlagsBySequences(IConnection connection, Iterable<Integer> sequences,
			ImapMessageFlags flags) {
		endChangeMessageFlags((beginChangeMessageFlagsBySequences(connection, sequences, flags, null, null)));
	}

	/// <summary>
	/// Change flags of messages specified by UIDs list.
	/// </summary>
	/// <param name="uids">List of UniqueID</param>
	/// <param name="flags">New message flags</param>
	/// <param name="modSeq">New modification sequence value</param>
	public void changeMessageFlagsByUids(Iterable<String> uids, ImapMessageFlags flags, long modSeq) {
		endChangeMessageFlags((beginChangeMessageFlagsByUids(uids, flags, modSeq, null, null)));
	}

	/// <summary>
	/// Change flags of messages specified by list of message sequence numbers.
	/// </summary>
	/// <param name="sequences">List of sequence numbers</param>
	/// <param name="flags">New message flags</param>
	/// <param name="modSeq">New modification sequence value</param>
	public void changeMessageFlagsBySequences(Iterable<Integer> sequences, ImapMessageFlags flags, long modSeq) {
		endChangeMessageFlags((beginChangeMessageFlagsBySequences(sequences, flags, modSeq, null, null)));
	}

	/// <summary>
	/// Change flags of messages specified by UIDs list.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="uids">List of UniqueID</param>
	/// <param name="flags">New message flags</param>
	/// <param name="modSeq">New modification sequence value</param>
	public void changeMessageFlagsByUids(IConnection connection, Iterable<String> uids, ImapMessageFlags flags,
			long modSeq) {
		endChangeMessageFlags((beginChangeMessageFlagsByUids(connection, uids, flags, modSeq, null, null)));
	}

	/// <summary>
	/// Change flags of messages specified by list of message sequence numbers.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="sequences">List of sequence numbers</param>
	/// <param name="flags">New message flags</param>
	/// <param name="modSeq">New modification sequence value</param>
	public void changeMessageFlagsBySequences(IConnection connection, Iterable<Integer> sequences,
			ImapMessageFlags flags, long modSeq) {
		endChangeMessageFlags((beginChangeMessageFlagsBySequences(connection, sequences, flags, modSeq, null, null)));
	}

	/// <summary>
	/// Change flags for the list of messages specified by uids and sequences
	/// </summary>
	/// <param name="messages">messages to change flags</param>
	/// <param name="flags">New message flags</param>
	public void changeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
		endChangeMessageFlags(beginChangeMessageFlags(messages, flags, null, null));
	}

	/// <summary>
	/// Change flags for the list of messages specified by uids and sequences
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="messages">messages to change flags</param>
	/// <param name="flags">New message flags</param>
	public void changeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags) {
		endChangeMessageFlags(beginChangeMessageFlags(connection, messages, flags, null, null));
	}

	/// <summary>
	/// Change flags for the list of messages specified by uids and sequences
	/// </summary>
	/// <param name="messages">messages to change flags</param>
	/// <param name="flags">New message flags</param>
	/// <param name="modSeq">New modification sequence value</param>
	public void changeMessageFlags(Iterable<ImapMessageInfo> messages, ImapMessageFlags flags, long modSeq) {
		endChangeMessageFlags(beginChangeMessageFlags(messages, flags, modSeq, null, null));
	}

	/// <summary>
	/// Change flags for the list of messages specified by uids and sequences
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="messages">messages to change flags</param>
	/// <param name="flags">New message flags</param>
	/// <param name="modSeq">New modification sequence value</param>
	public void changeMessageFlags(IConnection connection, Iterable<ImapMessageInfo> messages, ImapMessageFlags flags,
			long modSeq) {
		endChangeMessageFlags(beginChangeMessageFlags(connection, messages, flags, modSeq, null, null));
	}

	/// <summary>
	/// Begin client capabilities operation.
	/// </summary>
	public IAsyncResult beginClientCapabilities(String... capabilitiesNames) {
		return this.beginClientCapabilities(null, capabilitiesNames, null, null);
	}

	/// <summary>
	/// Begin client capabilities operation.
	/// </summary>
	public IAsyncResult beginClientCapabilities(String[] capabilitiesNames, AsyncCallback callback) {
		return this.beginClientCapabilities(null, capabilitiesNames, callback, null);
	}

	/// <summary>
	/// Begin client capabilities operation.
	/// </summary>
	public IAsyncResult beginClientCapabilities(String[] capabilitiesNames, AsyncCallback callback, Object state) {
		return this.beginClientCapabilities(null, capabilitiesNames, callback, state);
	}

	/// <summary>
	/// Begin client capabilities operation.
	/// </summary>
	public IAsyncResult beginClientCapabilities(IConnection connection, String... capabilitiesNames) {
		return beginClientCapabilities(connection, capabilitiesNames, null, null);
	}

	/// <summary>
	/// Begin client capabilities operation.
	/// </summary>
	public IAsyncResult beginClientCapabilities(IConnection connection, String[] capabilitiesNames,
			AsyncCallback callback) {
		return this.beginClientCapabilities(connection, capabilitiesNames, callback, null);
	}

	/// <summary>
	/// Begin client capabilities operation.
	/// </summary>
	public IAsyncResult beginClientCapabilities(IConnection connection, String[] capabilitiesNames,
			AsyncCallback callback, Object state) {
		ImapSession session = ImapSession.class.cast(getSession().resolve(connection));
		ImapFolderListCommand command = new ImapFolderListCommand(session, Array.toGenericList(capabilitiesNames));
		return command.beginExecute(callback, state);
	}

	/// <summary>
	/// Return the client capabilities.
	/// </summary>
	public String[] endClientCapabilities(IAsyncResult asyncResult) {
		ImapFolderListCommand command = (ImapFolderListCommand) asyncResult;
		command.end();
		return (String[]) command.getResult();

	}

	/// <summary>
	/// Performs the client capabilities operation.
	/// </summary>
	public String[] clientCapabilities(String... capabilitiesNames) {
		return endClientCapabilities(beginClientCapabilities(capabilitiesNames));
	}

	/// <summary>
	/// Performs the client capabilities operation.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	public String[] clientCapabilities(IConnection connection, String... capabilitiesNames) {
		return endClientCapabilities(beginClientCapabilities(connection, capabilitiesNames));
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection, int uidValidity) {
		return this.beginCommitDeletes(connection, uidValidity, null, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection) {
		return this.beginCommitDeletes(connection, 0, null, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback callback) {
		return this.beginCommitDeletes(connection, 0, callback, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection, AsyncCallback callback, Object state) {
		return this.beginCommitDeletes(connection, 0, callback, state);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection, int uidValidity, AsyncCallback callback,
			Object state) {
		ImapSession session = ImapSession.class.cast(getSession().resolve(connection));

		// Check if folder is selected
		if (session.getFolderInfo() == null) {
			throw new InvalidOperationException(EncodedStrings.decode(new byte[]{}));
		}
		ImapRetryCommand command = new ImapRetryCommand(session, uidValidity);

		// Execute command
		return command.beginExecute();
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(int uidValidity) {
		return this.beginCommitDeletes(null, uidValidity, null, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes() {
		return this.beginCommitDeletes(null, 0, null, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(AsyncCallback callback) {
		return this.beginCommitDeletes(null, 0, callback, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(AsyncCallback callback, Object state) {
		return this.beginCommitDeletes(null, 0, callback, state);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(int uidValidity, AsyncCallback callback, Object state) {
		return this.beginCommitDeletes(null, uidValidity, callback, state);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(Iterable<String> uids) {
		return this.beginCommitDeletes((IConnection) null, uids, null, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(Iterable<String> uids, AsyncCallback callback) {
		return this.beginCommitDeletes((IConnection) null, uids, callback, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(Iterable<String> uids, AsyncCallback callback, Object state) {
		return this.beginCommitDeletes((IConnection) null, uids, callback, state);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection, Iterable<String> uids) {
		return this.beginCommitDeletes(connection, uids, null, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection, Iterable<String> uids, AsyncCallback callback) {
		return this.beginCommitDeletes(connection, uids, callback, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection, Iterable<String> uids, AsyncCallback callback,
			Object state) {
		ImapSession session = ImapSession.class.cast(getSession().resolve(connection));
		ImapAsyncSimpleCommand command = new ImapAsyncSimpleCommand(session, uids);

		return command.beginExecute(callback, state);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(String startUid, String endUid) {
		return this.beginCommitDeletes((IConnection) null, startUid, endUid, null, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(String startUid, String endUid, AsyncCallback callback) {
		return this.beginCommitDeletes((IConnection) null, startUid, endUid, callback, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(String startUid, String endUid, AsyncCallback callback, Object state) {
		return this.beginCommitDeletes((IConnection) null, startUid, endUid, callback, state);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection, String startUid, String endUid) {
		return this.beginCommitDeletes(connection, startUid, endUid, null, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection, String startUid, String endUid,
			AsyncCallback callback) {
		return this.beginCommitDeletes(connection, startUid, endUid, callback, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection, String startUid, String endUid,
			AsyncCallback callback, Object state) {
		ImapSession session = ImapSession.class.cast(getSession().resolve(connection));
		ImapAsyncSimpleCommand command = new ImapAsyncSimpleCommand(session, startUid, endUid);

		return command.beginExecute(callback, state);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(String uid) {
		return this.beginCommitDeletes((IConnection) null, uid, (String) null, null, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(String uid, AsyncCallback callback) {
		return this.beginCommitDeletes((IConnection) null, uid, callback, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(String uid, AsyncCallback callback, Object state) {
		return this.beginCommitDeletes((IConnection) null, uid, callback, state);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection, String uid) {
		return this.beginCommitDeletes(connection, uid, (String) null, null, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection, String uid, AsyncCallback callback) {
		return this.beginCommitDeletes(connection, uid, callback, null);
	}

	/// <summary>
	/// Begin client commit deletes operation.
	/// </summary>
	public IAsyncResult beginCommitDeletes(IConnection connection, String uid, AsyncCallback callback, Object state) {
		ImapSession session = ImapSession.class.cast(getSession().resolve(connection));
		ImapAsyncSimpleCommand command = new ImapAsyncSimpleCommand(session, uid);

		return command.beginExecute(callback, state);
	}

	/// <summary>
	/// Ends the client commit deletes operation.
	/// </summary>
	public void endCommitDeletes(IAsyncResult asyncResult) {
		if (ArrayHelper.isInstanceOf(asyncResult, ImapRetryCommand.class)) {
			ImapRetryCommand command = (ImapRetryCommand) asyncResult;
			command.end();
		} else if (ArrayHelper.isInstanceOf(asyncResult, ImapAsyncSimpleCommand.class)) {
			ImapAsyncSimpleCommand command = (ImapAsyncSimpleCommand) asyncResult;
			command.end();
		} else {
			throw new AsposeArgumentException(ResourceStrings.get(""));
		}
	}

	/// <summary>
	/// Clears messages, marked for deletion, for selected folder
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	public void commitDeletes(IConnection connection) {
		commitDeletes(connection, 0);
	}

	/// <summary>
	/// Clears messages, marked for deletion, for selected folder
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="uidValidity">UIDVALIDITY of folder</param>
	public void commitDeletes(IConnection connection, int uidValidity) {
		endCommitDeletes(beginCommitDeletes(connection, uidValidity));
	}

	/// <summary>
	/// Clears messages, marked for deletion, for selected folder
	/// </summary>
	public void commitDeletes() {
		commitDeletes(0);
	}

	/// <summary>
	/// Clears messages, marked for deletion, for selected folder
	/// </summary>
	/// <param name="uidValidity">UIDVALIDITY of folder</param>
	public void commitDeletes(int uidValidity) {
		endCommitDeletes(beginCommitDeletes(uidValidity));
	}

	/// <summary>
	/// Deletes all message in list
	/// </summary>
	public void commitDeletes(Iterable<String> uids) {
		endCommitDeletes(beginCommitDeletes(uids));
	}

	/// <summary>
	/// Deletes message
	/// </summary>
	/// <param name="uid">Unique ID of message</param>
	public void commitDeletes(String uid) {
		endCommitDeletes(beginCommitDeletes(uid));
	}

	/// <summary>
	/// Deletes all messages in range by UID
	/// </summary>
	/// <param name="startUid">Start UID</param>
	/// <param name="endUid">End UID</param>
	public void commitDeletes(String startUid, String endUid) {
		endCommitDeletes(beginCommitDeletes(startUid, endUid));
	}

	/// <summary>
	/// Deletes all message in list
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	public void commitDeletes(IConnection connection, Iterable<String> uids) {
		endCommitDeletes(beginCommitDeletes(connection, uids));
	}

	/// <summary>
	/// Deletes message
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="uid">Unique ID of message</param>
	public void commitDeletes(IConnection connection, String uid) {
		endCommitDeletes(beginCommitDeletes(connection, uid));
	}

	private void commitDeleteSync(ImapSession session, String uid) {
		ImapAsyncSimpleCommand command = new ImapAsyncSimpleCommand(session, uid);

		command.execute();
	}

	private void commitDeletesSync(ImapSession session, Iterable<String> uids) {
		ImapAsyncSimpleCommand command = new ImapAsyncSimpleCommand(session, uids);

		command.execute();

	}

	private void commitDeleteRangeSync(ImapSession session, String startUid, String endUid) {
		ImapAsyncSimpleCommand command = new ImapAsyncSimpleCommand(session, startUid, endUid);

		command.execute();
	}

	/// <summary>
	/// Deletes all messages in range by UID
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="startUid">Start UID</param>
	/// <param name="endUid">End UID</param>
	public void commitDeletes(IConnection connection, String startUid, String endUid) {
		endCommitDeletes(beginCommitDeletes(connection, startUid, endUid));
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="uid">UniqueID of the message.</param>
	/// <param name="destination">Destination folder.</param>
	public IAsyncResult beginCopyMessage(IConnection connection, String uid, String destination) {
		return this.beginCopyMessage(connection, uid, destination, null, null);
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="uid">UniqueID of the message.</param>
	/// <param name="destination">Destination folder.</param>
	public IAsyncResult beginCopyMessage(IConnection connection, String uid, String destination,
			AsyncCallback callback) {
		return this.beginCopyMessage(connection, uid, destination, callback, null);
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="uid">UniqueID to be copied</param>
	/// <param name="destination">Destination folder.</param>
	public IAsyncResult beginCopyMessage(IConnection connection, String uid, String destination,
			AsyncCallback callback, Object state) {
		// Check source and destination parameters
		if (StringHelper.isNullOrEmpty(uid) == true) {
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(destination) == true) {
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}

		ImapSession session = ImapSession.class.cast(getSession().resolve(connection));
		// Create command object
		ImapSearchCommand command = new ImapSearchCommand(session, uid, destination);
		// Execute and return command
		return command.beginExecute(callback, state);
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="sequence">Sequence number to be copied.</param>
	/// <param name="destination">Destination folder.</param>
	public IAsyncResult beginCopyMessage(IConnection connection, int sequence, String destination) {
		return this.beginCopyMessage(connection, sequence, destination, null, null);
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="sequence">Sequence number to be copied.</param>
	/// <param name="destination">Destination folder.</param>
	public IAsyncResult beginCopyMessage(IConnection connection, int sequence, String destination,
			AsyncCallback callback) {
		return this.beginCopyMessage(connection, sequence, destination, callback, null);
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="sequence">Sequence number to be copied.</param>
	/// <param name="destination">Destination folder.</param>
	public IAsyncResult beginCopyMessage(IConnection connection, int sequence, String destination,
			AsyncCallback callback, Object state) {
		// Check source and destination parameters
		if (sequence < 0) {
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(destination)) {
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}

		ImapSession session = ImapSession.class.cast(getSession().resolve(connection));
		// Create command object
		ImapSequenceCommand command = new ImapSequenceCommand(session, sequence, destination);
		// Execute command
		return command.beginExecute(callback, state);
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="uid">UniqueID of the message.</param>
	/// <param name="destination">Destination folder.</param>
	public IAsyncResult beginCopyMessage(String uid, String destination) {
		return this.beginCopyMessage((IConnection) null, uid, destination, null, null);
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="uid">UniqueID of the message.</param>
	/// <param name="destination">Destination folder.</param>
	public IAsyncResult beginCopyMessage(String uid, String destination, AsyncCallback callback) {
		return this.beginCopyMessage((IConnection) null, uid, destination, callback, null);
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="uid">UniqueID to be copied</param>
	/// <param name="destination">Destination folder.</param>
	public IAsyncResult beginCopyMessage(String uid, String destination, AsyncCallback callback, Object state) {
		return this.beginCopyMessage((IConnection) null, uid, destination, callback, state);
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="sequence">Sequence number to be copied.</param>
	/// <param name="destination">Destination folder.</param>
	public IAsyncResult beginCopyMessage(int sequence, String destination) {
		return this.beginCopyMessage((IConnection) null, sequence, destination, null, null);
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="sequence">Sequence number to be copied.</param>
	/// <param name="destination">Destination folder.</param>
	public IAsyncResult beginCopyMessage(int sequence, String destination, AsyncCallback callback) {
		return this.beginCopyMessage((IConnection) null, sequence, destination, callback, null);
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="sequence">Sequence number to be copied.</param>
	/// <param name="destination">Destination folder.</param>
	public IAsyncResult beginCopyMessage(int sequence, String destination, AsyncCallback callback, Object state) {
		return this.beginCopyMessage((IConnection) null, sequence, destination, callback, state);
	}

	/// <summary>
	/// End "Copy message to destination folder."
	/// </summary>
	public String endCopyMessage(IAsyncResult asyncResult) {
		if (ArrayHelper.isInstanceOf(asyncResult, ImapSequenceCommand.class)) {
			ImapSequenceCommand command = (ImapSequenceCommand) asyncResult;
			command.end();

			return command.getParsedValue();
		} else if (ArrayHelper.isInstanceOf(asyncResult, ImapSearchCommand.class)) {
			ImapSearchCommand command = (ImapSearchCommand) asyncResult;
			command.end();

			return command.getResult();
		} else {
			throw new AsposeArgumentException(ResourceStrings.get(""));
		}
	}

	private String copyMessageByUidSync(ImapSession session, String uid, String destination) {
		// Create command object
		ImapSearchCommand command = new ImapSearchCommand(session, uid, destination);
		// Execute and return command
		command.execute();

		return command.getResult();
	}

	private String copyMessageBySequenceSync(ImapSession session, int sequence, String destination) {
		// Create command object
		ImapSequenceCommand command = new ImapSequenceCommand(session, sequence, destination);
		// Execute command
		command.execute();

		return command.getParsedValue();
	}

	private String copyMessageBySequenceRangeSync(ImapSession session, int startSequence, int endSequence,
			String destination) {
		ImapSequenceCommand command = new ImapSequenceCommand(session, startSequence, endSequence, destination);

		command.execute();

		return command.getParsedValue();
	}

	private String copyMessagesBySequenceListSync(ImapSession session, Iterable<Integer> sequences,
			String destination) {
		ImapSequenceCommand command = new ImapSequenceCommand(session, sequences, destination);
		command.execute();

		return command.getParsedValue();
	}

	private String copyMessageByUidRangeSync(ImapSession session, String startUid, String endUid, String destination) {
		ImapSearchCommand command = new ImapSearchCommand(session, startUid, endUid, destination);

		command.execute();

		return command.getResult();
	}

	private String copyMessagesByUidListSync(ImapSession session, Iterable<String> uids, String destination) {
		ImapSearchCommand command = new ImapSearchCommand(session, uids, destination);

		command.execute();

		return command.getResult();
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="uid">UniqueID of the message.</param>
	/// <param name="destination">Destination folder.</param>
	public String copyMessage(IConnection connection, String uid, String destination) {
		return endCopyMessage(beginCopyMessage(connection, uid, destination));
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="connection">Connection to be used</param>
	/// <param name="sequence">Sequence number to be copied.</param>
	/// <param name="destination">Destination folder.</param>
	public String copyMessage(IConnection connection, int sequence, String destination) {
		return endCopyMessage(beginCopyMessage(connection, sequence, destination));
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="uid">UniqueID of the message.</param>
	/// <param name="destination">Destination folder.</param>
	public String copyMessage(String uid, String destination) {
		return endCopyMessage(beginCopyMessage((IConnection) null, uid, destination));
	}

	/// <summary>
	/// Copy message to destination folder.
	/// </summary>
	/// <param name="sequence">Sequence number to be copied.</param>
	/// <param name="destination">Destination folder.</param>
	public String copyMessage(int sequence, String destination) {
		return endCopyMessage(beginCopyMessage((IConnection) null, sequence, destination));
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startSequence
	 *            first message sequence number
	 * @param endSequence
	 *            last message sequence number
	 * @param destination
	 *            destination folder
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(IConnection connection, int startSequence, int endSequence,
			String destination) {
		return this.beginCopyMessages(connection, startSequence, endSequence, destination, false, null, null);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startSequence
	 *            first message sequence number
	 * @param endSequence
	 *            last message sequence number
	 * @param destination
	 *            destination folder
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(IConnection connection, int startSequence, int endSequence, String destination,
			AsyncCallback callback) {
		return this.beginCopyMessages(connection, startSequence, endSequence, destination, false, callback, null);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startSequence
	 *            first message sequence number
	 * @param endSequence
	 *            last message sequence number
	 * @param destination
	 *            destination folder
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(IConnection connection, int startSequence, int endSequence, String destination,
			AsyncCallback callback, Object state) {
		return this.beginCopyMessages(connection, startSequence, endSequence, destination, false, callback, state);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startSequence
	 *            first message sequence number
	 * @param endSequence
	 *            last message sequence number
	 * @param destination
	 *            destination folder
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(int startSequence, int endSequence, String destination) {
		return this.beginCopyMessages((IConnection) null, startSequence, endSequence, destination, false, null, null);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startSequence
	 *            first message sequence number
	 * @param endSequence
	 *            last message sequence number
	 * @param destination
	 *            destination folder
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(int startSequence, int endSequence, String destination,
			AsyncCallback callback) {
		return this.beginCopyMessages((IConnection) null, startSequence, endSequence, destination, false, callback,
				null);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startSequence
	 *            first message sequence number
	 * @param endSequence
	 *            last message sequence number
	 * @param destination
	 *            destination folder
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(int startSequence, int endSequence, String destination,
			AsyncCallback callback, Object state) {
		return this.beginCopyMessages((IConnection) null, startSequence, endSequence, destination, false, callback,
				state);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startSequence
	 *            first message sequence number
	 * @param endSequence
	 *            last message sequence number
	 * @param destination
	 *            destination folder
	 * @param move
	 *            move mode
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(IConnection connection, int startSequence, int endSequence,
			String destination, boolean move) {
		return this.beginCopyMessages(connection, startSequence, endSequence, destination, move, null, null);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startSequence
	 *            first message sequence number
	 * @param endSequence
	 *            last message sequence number
	 * @param destination
	 *            destination folder
	 * @param move
	 *            move mode
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(IConnection connection, int startSequence, int endSequence,
			String destination, boolean move, AsyncCallback callback) {
		return this.beginCopyMessages(connection, startSequence, endSequence, destination, move, callback, null);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startSequence
	 *            first message sequence number
	 * @param endSequence
	 *            last message sequence number
	 * @param destination
	 *            destination folder
	 * @param move
	 *            move mode
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(IConnection connection, int startSequence, int endSequence,
			String destination, boolean move, AsyncCallback callback, Object state) {
		// Check source and destination parameters
		if (startSequence < 0) {
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));

		}
		if (endSequence < 0) {
			throw new ArgumentOutOfRangeException(EncodedStrings.decode(new byte[]{}));
		}
		if (StringHelper.isNullOrEmpty(destination)) {
			throw new ArgumentException(EncodedStrings.decode(new byte[]{}));
		}

		ImapSession session = ImapSession.class.cast(getSession().resolve(connection));
		ImapSequenceCommand command = new ImapSequenceCommand(session, startSequence, endSequence, destination);

		// Execute command
		return command.beginExecute(callback, state);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startSequence
	 *            first message sequence number
	 * @param endSequence
	 *            last message sequence number
	 * @param destination
	 *            destination folder
	 * @param move
	 *            move mode
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(int startSequence, int endSequence, String destination, boolean move) {
		return this.beginCopyMessages((IConnection) null, startSequence, endSequence, destination, move, null, null);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startSequence
	 *            first message sequence number
	 * @param endSequence
	 *            last message sequence number
	 * @param destination
	 *            destination folder
	 * @param move
	 *            move mode
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(int startSequence, int endSequence, String destination, boolean move,
			AsyncCallback callback) {
		return this.beginCopyMessages((IConnection) null, startSequence, endSequence, destination, move, callback,
				null);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startSequence
	 *            first message sequence number
	 * @param endSequence
	 *            last message sequence number
	 * @param destination
	 *            destination folder
	 * @param move
	 *            move mode
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(int startSequence, int endSequence, String destination, boolean move,
			AsyncCallback callback, Object state) {
		return this.beginCopyMessages((IConnection) null, startSequence, endSequence, destination, move, callback,
				state);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startUid
	 *            first message uid
	 * @param endUid
	 *            last message uid
	 * @param destination
	 *            destination folder
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(IConnection connection, String startUid, String endUid,
			String destination) {
		return this.beginCopyMessages(connection, startUid, endUid, destination, false, null, null);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startUid
	 *            first message uid
	 * @param endUid
	 *            last message uid
	 * @param destination
	 *            destination folder
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(IConnection connection, String startUid, String endUid, String destination,
			AsyncCallback callback) {
		return this.beginCopyMessages(connection, startUid, endUid, destination, false, callback, null);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startUid
	 *            first message uid
	 * @param endUid
	 *            last message uid
	 * @param destination
	 *            destination folder
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(IConnection connection, String startUid, String endUid, String destination,
			AsyncCallback callback, Object state) {
		return this.beginCopyMessages(connection, startUid, endUid, destination, false, callback, state);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startUid
	 *            first message uid
	 * @param endUid
	 *            last message uid
	 * @param destination
	 *            destination folder
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(String startUid, String endUid, String destination) {
		return this.beginCopyMessages((IConnection) null, startUid, endUid, destination, false, null, null);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startUid
	 *            first message uid
	 * @param endUid
	 *            last message uid
	 * @param destination
	 *            destination folder
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(String startUid, String endUid, String destination, AsyncCallback callback) {
		return this.beginCopyMessages((IConnection) null, startUid, endUid, destination, false, callback, null);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startUid
	 *            first message uid
	 * @param endUid
	 *            last message uid
	 * @param destination
	 *            destination folder
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(String startUid, String endUid, String destination, AsyncCallback callback,
			Object state) {
		return this.beginCopyMessages((IConnection) null, startUid, endUid, destination, false, callback, state);
	}

	/**
	 * Copy group of messages to another folder
	 * 
	 * @param startUid
	 *            first message uid
	 * @param endUid
	 *            last message uid
	 * @param destination
	 *            destination folder
	 * @param move
	 *            move mode
	 * @return AsyncResult object
	 */
	public IAsyncResult beginCopyMessages(IConnection connection, String startUid, String endUid, String destination,
			boolean move) {
		return this.beginCopyMessages(connection, startUid, endUid, destination, move, null, null);
	}


}
