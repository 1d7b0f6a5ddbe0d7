/*
 * Copies the messages from startUid to endUid, treated as a sequence range, into the named folder
 * and stores the copy result on the runner. It then deletes the same sequence range from the first
 * session.
 */
package com.aspose.email;

class MoveMessagesRangeTask extends TaskHandler
{
	final ImapSession[] accounts;
	final int startUid;
	final int endUid;
	final String folderName;
	final boolean sync;
	
	final ImapClient client;
	
	MoveMessagesRangeTask(ImapClient artifact, ImapSession[] accounts,  int startUid, int endUid,  String requestedFolderName, boolean syncFolderList)
	{
		super();
		this.client = artifact;
		this.accounts = accounts;
		this.startUid = startUid;
		this.endUid = endUid;
		this.folderName =  requestedFolderName;
		this.sync = syncFolderList;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		runner.setResult(client.executeCopyMessagesBySequenceRange(accounts[0], startUid, endUid, folderName));
		client.deleteSequenceRange(accounts[0], startUid, endUid);
		// Sync adds a flag command with argument 0; UID-plus support is not consulted.
		if (sync)
			new ImapFlagCommand(accounts[0], 0).run();
	}
}
