/*
 * Copies the listed UIDs into the folder on the first session, records the copy result, then
 * deletes those UIDs from the source.
 */
package com.aspose.email;

import java.util.List;

class SetMessageFlagsListTask extends TaskHandler
{
	final ImapSession[] accounts;
	final List uidList;
	final String folderName;
	final boolean sync;
	
	final ImapClient client;
	
	SetMessageFlagsListTask (ImapClient artifact, ImapSession[] accounts, List uidList, String folderName, boolean syncMessageList)
	{
		super();
		this.client = artifact;
		this.accounts = accounts;
		this.uidList = uidList;
		this.folderName = folderName;
		this.sync = syncMessageList;
	}
	
	@Override
    public void handle(final AsyncTaskRunner runner) {
        runner.setResult(client.executeCopyMessagesByUids(accounts[0], uidList, folderName));
		// The delete gets true when the nullable UID-plus setting is true and false otherwise;
		// only the false path runs the flag command with argument 0, and only when sync is set.
		if (accounts[0].getSettings().getUidPlusSupported() != null && accounts[0].getSettings().getUidPlusSupported().equals(true))
		{
            client.deleteUids(accounts[0], uidList, true);
		}
		else
		{
            client.deleteUids(accounts[0], uidList, false);
			if (sync)
			{
				new ImapFlagCommand(accounts[0], 0).run();
			}
		}
	}
}
