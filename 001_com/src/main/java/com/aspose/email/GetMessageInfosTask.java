/*
 * Makes the same fetchMessagesRecursive call as GetFolderInfosTask, with false and null, and sets
 * its result on the runner.
 */
package com.aspose.email;

class GetMessageInfosTask extends TaskHandler
{
	final ImapSession[] accounts;
	final String folderName;
	
	final ImapClient client;
	
	GetMessageInfosTask(ImapClient client, ImapSession[] accounts, String folderName)
	{
		super();
		this.client = client;
		this.accounts = accounts;
		this.folderName = folderName;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		runner.setResult(client.fetchMessagesRecursive(accounts[0], folderName, false, null));
	}
}
