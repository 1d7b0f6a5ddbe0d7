package com.aspose.email;

/**
 * <p>Lists the folders under a folder (in the given range) and keeps those the user subscribed to
 * (run by the session task queue).</p>
 */
class ListFoldersSubscribeTask extends TaskHandler
{
	final ImapClient client;
	final ImapSession session;
	final String folderName;
	final boolean subscribedOnly;
	final int startIndex;
	final int recordCount;

	ListFoldersSubscribeTask(ImapClient client, ImapSession session, String folderName, boolean subscribedOnly, int startIndex, int recordCount)
	{
		this.client = client;
		this.session = session;
		this.folderName = folderName;
		this.subscribedOnly = subscribedOnly;
		this.startIndex = startIndex;
		this.recordCount = recordCount;
	}

	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		// The range is fetched first and filtered afterwards, so with subscribedOnly fewer than
		// recordCount folders may come back.
		ImapFolderInfoCollection folders = client.listFoldersInRange(session, folderName, null, false, startIndex, recordCount);
		if (!subscribedOnly)
		{
			runner.setResult(folders);
			return;
		}
		// A new collection leaves the listed one unchanged and keeps the listing's order.
		ImapFolderInfoCollection subscribed = new ImapFolderInfoCollection();
		for (ImapFolderInfo folder : folders)
		{
			if (folder.getSubscribed())
				subscribed.add(folder);
		}
		runner.setResult(subscribed);
	}
}
