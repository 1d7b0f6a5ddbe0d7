/*
 * Deferred deletion of several messages by UID. The handler stores the Deleted flag for the given
 * UIDs under the UID validity, then commits deletions for them.
 */
package com.aspose.email;

class ImapDeleteMessagesAction extends TaskHandler
{
	ImapDeleteMessagesAction(ImapClient _Client, ImapSession msg, Iterable uids,
		long uidValidity)
	{
		client = _Client;
		message = msg;
		this.uids = uids;
		this.uidValidity = uidValidity;
	}

	final ImapSession message;

	final Iterable uids;

	final long uidValidity;

	final ImapClient client;

	@Override
	public void handle(DelegateResult result)
	{
		client.storeFlags(message, uids, ImapMessageFlags.getDeleted(), 0, uidValidity);
		client.executeCommitDeletes(message, uids);
	}
}
