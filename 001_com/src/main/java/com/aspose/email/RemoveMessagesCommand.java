package com.aspose.email;

/**
 * Deletes all messages of the mailbox on the session's connection (run under the session's timer lock).
 */
class RemoveMessagesCommand extends Pop3Task
{
	private final Pop3Client client;
	private final Pop3SessionHandler[] sessions;

	RemoveMessagesCommand(Pop3Client client, Pop3SessionHandler[] sessions)
	{
		this.client = client;
		this.sessions = sessions;
	}

	@Override
	public void run()
	{
		client.deleteAllMessages(sessions[0]);
	}
}
