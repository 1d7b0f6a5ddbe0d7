/*
 * Copies messages with a flag string from a source folder to a target folder on the first session,
 * records the copy result on the runner, then deletes the copied UID range from the source folder.
 */
package com.aspose.email;

class CopyMessagesToFolderTask extends TaskHandler
{
	final ImapSession[] accounts;
	final String folderName;
	final String targetFolder;
	final String flags;
	final boolean sync;
	
	final ImapClient client;
	
	CopyMessagesToFolderTask(ImapClient client, final ImapSession[] accounts, String sourceFolderName, String targetFolderName, String flagCollectionToSet, boolean syncFlagCollection)
	{
		super();
		this.client = client;
		this.accounts = accounts;
		this.folderName = sourceFolderName;
		this.targetFolder = targetFolderName;
		this.flags = flagCollectionToSet;
		this.sync = syncFlagCollection;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		runner.setResult(client.copyMessages(accounts[0], folderName, targetFolder, flags));
		// Both branches delete the range and differ only in the boolean; without UID-plus support
		// and with sync set, a flag command with argument 0 runs afterwards.
		if (accounts[0].getSettings().getUidPlusSupported() != null && accounts[0].getSettings().getUidPlusSupported().equals(true))
			client.deleteUidRange(accounts[0], folderName, targetFolder, true);
		else
		{
			client.deleteUidRange(accounts[0], folderName, targetFolder, false);
			if (sync)
				new ImapFlagCommand(accounts[0], 0).run();
		}
	}
}
