/*
 * Sets on the runner the result of fetchMessagesRecursive for the folder on the first session,
 * called with false and a null last argument.
 */
package com.aspose.email;

class GetFolderInfosTask extends TaskHandler
{
	final ImapSession[] accounts;
	final String folderName;
	
	final ImapClient client;
	
	GetFolderInfosTask(ImapClient client, ImapSession accounts[], String requestedFolderName)
	{
		super();
		this.client = client;
		this.accounts = accounts;
		this.folderName = requestedFolderName;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		runner.setResult(client.fetchMessagesRecursive(accounts[0], folderName, false, null));
	}
}
