/*
 * Copies the message at the uid value, used as a sequence number, to the folder and stores the
 * copy result. It then deletes that message by index from the first session and optionally runs a
 * flag command with argument 0.
 */
package com.aspose.email;

class MoveMessageTask extends TaskHandler
{
	final ImapSession[] accounts;
	final int uid;
	final String folderName;
	final boolean sync;
	
	final ImapClient client;
	
	MoveMessageTask(ImapClient client, ImapSession[] accounts, int uid, String requestedFolderName, boolean syncFlagCollection)
	{
		super();
		this.client = client;
		this.accounts = accounts;
		this.uid = uid;
		this.folderName = requestedFolderName;
		this.sync = syncFlagCollection;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		runner.setResult(client.executeCopyMessageBySequence(accounts[0], uid, folderName));
		client.deleteMessageByIndex(accounts[0], uid);
		if (sync)
			new ImapFlagCommand(accounts[0], 0).run();
	}
}
