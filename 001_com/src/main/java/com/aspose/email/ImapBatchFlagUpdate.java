/*
 * A task that, when handled, passes its client the first session, the name given as flagName and
 * the enable switch through selectFolderInternal.
 */
package com.aspose.email;

class ImapBatchFlagUpdate extends TaskHandler
{
	ImapBatchFlagUpdate(ImapClient _Client, ImapSession[] msgs, String flagName,
		boolean enable)
	{
		client = _Client;
		messages = msgs;
		folderName = flagName;
		this.enable = enable;
	}

	final ImapClient client;

	final ImapSession[] messages;

	final String folderName;

	final boolean enable;

	@Override
	public void handle(DelegateResult result)
	{
		client.selectFolderInternal(messages[0], folderName, enable);
	}
}
