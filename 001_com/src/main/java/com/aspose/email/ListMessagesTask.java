/*
 * Calls listFoldersInRange with a null second argument, the folder name, the flag, a start and a
 * count, and sets the result on the runner. Unlike most tasks here, it takes a single session, not
 * an array.
 */
package com.aspose.email;

class ListMessagesTask extends TaskHandler
{
	final ImapSession account;
	final String folderName;
	final boolean flag;
	final int start;
	final int count;
	
	final ImapClient client;
	
	ListMessagesTask(ImapClient client, ImapSession account, String requestedFolderName, boolean useUids, int startingSequence, int count)
	{
		super();
		this.client = client;
		this.account = account;
		this.folderName = requestedFolderName;
		this.flag = useUids;
		this.start = startingSequence;
		this.count = count;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		runner.setResult(client.listFoldersInRange(account, null, folderName, flag, start, count));
	}
}
