/*
 * Creates a personal storage over the given stream and makes the same backup call as the export
 * task, copying the folder infos from the first session into that storage from the index on.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

class FolderStorageImportTask extends TaskHandler
{
	final Stream stream;
	final ImapSession[] accounts;
	final ImapFolderInfoCollection folders;
	final int index;
	
	final ImapClient client;
	
	FolderStorageImportTask(final ImapClient client, Stream importSourceStream, ImapSession[] accounts, ImapFolderInfoCollection requestedFolders, final int folderIndex)
	{
		super();
		this.client = client;
		stream = importSourceStream;
		this.accounts = accounts;
		this.folders = requestedFolders;		
		index = folderIndex;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		final com.aspose.email.PersonalStorage storage = PersonalStorage.create2(stream, 0);
		try
		{
			client.backupToStorage(accounts[0], folders, storage, index);
		}
		finally
		{
			// Disposal happens in finally, so a failed backup still releases the storage.
			if (storage != null)
				storage.dispose();
		}
	}
}
