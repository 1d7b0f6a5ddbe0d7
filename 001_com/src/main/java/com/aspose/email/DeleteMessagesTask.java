package com.aspose.email;

class DeleteMessagesTask extends TaskHandler
{
	final ImapSession[] accounts;
	final Iterable uids;
	final String folderName;
	final boolean sync;
	
	final ImapClient client;
	
	DeleteMessagesTask(ImapClient artifact, ImapSession[] accounts, Iterable messageUids, String requestedFolderName, boolean syncMessageCollection)
	{
		super();
		this.client = artifact;
		this.accounts = accounts;
		this.uids = messageUids;
		this.folderName = requestedFolderName;
		this.sync = syncMessageCollection;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		runner.setResult(client.copyMessageSet(accounts[0], uids, folderName));
		client.deleteMessageSet(accounts[0], uids);
		if (sync)
		{
			new ImapFlagCommand(accounts[0], 0).perform();
		}
	}
}
