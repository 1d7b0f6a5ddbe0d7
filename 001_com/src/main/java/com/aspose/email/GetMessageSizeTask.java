/*
 * Looks up the size of the message with the given UID on the first session and sets it as the
 * runner's result.
 */
package com.aspose.email;

class GetMessageSizeTask extends TaskHandler
{
	final ImapSession[] accounts;
	final long uid;
	
	final ImapClient client;
	
	GetMessageSizeTask(ImapClient client, ImapSession[] accounts, long uid)
	{
		super();
		this.client = client;
		this.accounts = accounts;
		this.uid = uid;
	}

	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		runner.setResult(client.getMessageSizeInternal(accounts[0], uid));
	}
}
