/*
 * Searches the named folder on the first session with the mail query for the page at pageIndex,
 * and sets the searchMessagesInternal result on the runner.
 */
package com.aspose.email;

class SearchMessagesPageTask extends TaskHandler
{
	final ImapSession accounts[];
	final String folderName;
	final MailQuery query;
	final int pageIndex;
	
	final ImapClient client;
	
	SearchMessagesPageTask(ImapClient client, ImapSession[] accounts, String requestedFolderName, MailQuery query, int pageIndex)
	{
		super();
		this.client = client;
		this.accounts = accounts;
		this.folderName = requestedFolderName;
		this.query = query;
		this.pageIndex = pageIndex;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		runner.setResult(client.searchMessagesInternal(accounts[0], folderName, query, pageIndex));
	}
}
