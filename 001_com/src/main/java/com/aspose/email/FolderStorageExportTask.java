/*
 * Creates a personal storage from the folder name, then backs up the given folder infos from the
 * first session into it, starting at the index.
 */
package com.aspose.email;

class FolderStorageExportTask extends TaskHandler
{
	final String folderName;
	final ImapSession[] clients;
	final ImapFolderInfoCollection folders;
	final int index;
	
	final ImapClient client;
	
	FolderStorageExportTask(ImapClient client, String requestedFolderName, ImapSession[] clients, ImapFolderInfoCollection folderInfos, int startingIndex)
	{
		super();
		this.client = client;
		this.folderName = requestedFolderName;
		this.clients = clients;
		this.folders = folderInfos;
		this.index = startingIndex;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		final com.aspose.email.PersonalStorage storage = PersonalStorage.create(folderName, 0);
		try
		{
			client.backupToStorage(clients[0], folders, storage, index);
		}
		finally 
		{
			// The finally block disposes the storage even when the backup throws.
			if (storage != null)
			{
				storage.dispose();
			}
		}
	}
}
