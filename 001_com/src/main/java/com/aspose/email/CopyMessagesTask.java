/*
 * Copies messages from a source folder to a target folder on the first session in the array, hands
 * the copy result to the runner, then deletes the source messages by UID.
 */
package com.aspose.email;

class CopyMessagesTask extends TaskHandler
{
	final ImapSession[] accounts;
	final String folderName;
	final String targetFolder;
	final boolean sync;
	
	final ImapClient client;
	
	CopyMessagesTask(ImapClient client, ImapSession[] accounts, String sourceFolderName, String targetFolderName, boolean syncFolderList)
	{
		super();
		this.client = client;
		this.accounts = accounts;
		this.folderName = sourceFolderName;
		this.targetFolder = targetFolderName;
		this.sync = syncFolderList;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		runner.setResult(client.copyMessage(accounts[0], folderName, targetFolder));
		// A null setting counts as unsupported, and checking for null first avoids unboxing it;
		// sync adds a flag command only on the false path.
		if (accounts[0].getSettings().getUidPlusSupported() != null && accounts[0].getSettings().getUidPlusSupported())
			client.deleteMessageByUid(accounts[0], folderName, true);
		else
		{
			client.deleteMessageByUid(accounts[0], folderName, false);
			if (sync)
				new ImapFlagCommand(accounts[0], 0).run();
		}
	}
}
