/*
 * Does the same copy and delete as SetMessageFlagsListTask, but over any Iterable of UIDs rather
 * than a List.
 */
package com.aspose.email;

class SetMessageFlagsTask extends TaskHandler
{
	final ImapSession[] accounts;
	final Iterable uids;
	final String folderName;
	final boolean sync;
	
	final ImapClient client;

	
	SetMessageFlagsTask(ImapClient artifact, ImapSession[] accounts, Iterable messageUids, String requestedFolderName, boolean syncMessageCollection)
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
		runner.setResult(client.executeCopyMessagesByUids(accounts[0], uids, folderName));
		// equals(true) compares a non-null Boolean with boxed true. A null setting takes the false
		// branch, where sync adds a flag command with argument 0.
		if (accounts[0].getSettings().getUidPlusSupported() != null && accounts[0].getSettings().getUidPlusSupported().equals(true))
		{
			client.deleteUids(accounts[0], uids, true);
		}
		else
		{
			client.deleteUids(accounts[0], uids, false);
			if (sync)
			{
				new ImapFlagCommand(accounts[0], 0).run();
			}
		}
	}	
}
