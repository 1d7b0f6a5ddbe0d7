package com.aspose.email;

/**
 * Deletes the message with the given unique id on the session's connection (run under the session's timer lock).
 */
class ApplyFolderUpdateCommand extends Pop3Task
{
	private final Pop3Client client;
	private final Pop3SessionHandler[] sessions;
	private final String uniqueId;

	ApplyFolderUpdateCommand(Pop3Client client, Pop3SessionHandler[] sessions, String uniqueId)
	{
		this.client = client;
		this.sessions = sessions;
		this.uniqueId = uniqueId;
	}

	@Override
	public void run()
	{
		client.deleteMessageByUniqueId(sessions[0], uniqueId);
	}
}
