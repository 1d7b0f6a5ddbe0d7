/*
 * A task that deletes one message in a named folder. It first stores the Deleted flag under the
 * given UID validity, then has the client commit deletions.
 */
package com.aspose.email;

class ImapDeleteMessageAction extends TaskHandler
{
	ImapDeleteMessageAction(ImapClient _Client, ImapSession msg, String folderName,
		long uidValidity)
	{
		client = _Client;
		message = msg;
		this.folderName = folderName;
		this.uidValidity = uidValidity;
	}

	final ImapSession message;

	final String folderName;

	final long uidValidity;

	final ImapClient client;

	@Override
	public void handle(DelegateResult result)
	{
		client.storeFlags(message, folderName, ImapMessageFlags.getDeleted(), 0, uidValidity);
		client.executeCommitDeletes(message, folderName);
	}
}
