/*
 * A task for a message between two folders. It stores the Deleted flag through the client with the
 * source and destination names and the UID validity, then runs the client's range commit for the
 * same folders.
 */
package com.aspose.email;

class ImapMoveMessageAction extends TaskHandler
{
	ImapMoveMessageAction(ImapClient _Client, ImapSession msg, String srcFolderName,
		String dstFolderName, long uidValidity)
	{
		client = _Client;
		message = msg;
		srcFolder = srcFolderName;
		dstFolder = dstFolderName;
		this.uidValidity = uidValidity;
	}

	final ImapSession message;

	final String srcFolder;

	final String dstFolder;

	final long uidValidity;

	final ImapClient client;

	@Override
	public void handle(DelegateResult result)
	{
		client.storeFlags(message, srcFolder, dstFolder, ImapMessageFlags.getDeleted(), 0,
			uidValidity);
		client.executeCommitDeletesRange(message, srcFolder, dstFolder);
	}
}
