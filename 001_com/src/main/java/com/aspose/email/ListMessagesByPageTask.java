/*
 * Passes the connection, page index and page size to listMessagesByPage and stores the returned
 * page on the runner.
 */
package com.aspose.email;

class ListMessagesByPageTask extends TaskHandler
{
	final IConnection connection;
	final int pageIndex;
	final int pageSize;
	
	final ImapClient client;
	
	ListMessagesByPageTask(ImapClient client, IConnection connection, int pageIndex, int pageSize)
	{
		super();
		this.client = client;
		this.connection = connection;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		runner.setResult(client.listMessagesByPage(connection, pageIndex, pageSize));
	}
}
