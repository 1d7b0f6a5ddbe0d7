/*
 * Runs listMessagesByPage over the connection for one folder, filtered by the mail query and
 * positioned by the page info, and makes the result the runner's result.
 */
package com.aspose.email;

class ListMessagesByQueryPageTask extends TaskHandler
{
	final IConnection connection;
	final String folderName;
	final MailQuery query;
	final PageInfo pageInfo;
	
	final ImapClient client;
	
	ListMessagesByQueryPageTask(ImapClient client, IConnection connection, String folderName, MailQuery query, PageInfo pageInfo)
	{
		super();
		this.client = client;
		this.connection = connection;
		this.folderName = folderName;
		this.query = query;
		this.pageInfo = pageInfo;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		runner.setResult(client.listMessagesByPage(connection, folderName, query, pageInfo));
	}
}
