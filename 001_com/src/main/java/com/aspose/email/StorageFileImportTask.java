/*
 * Opens a personal storage file by name, passing false, and restores from it into the first
 * session through the static restoreFromStorage, using the folder argument.
 */
package com.aspose.email;

class StorageFileImportTask extends TaskHandler
{
	final String fileName;
	final ImapSession[] accounts;
	final int folder;
	
	final ImapClient client;
	
	StorageFileImportTask(ImapClient artifact, String requestedFileName, ImapSession[] accounts, int folder)
	{
		super();
		this.client = artifact;
		this.fileName = requestedFileName;
		this.accounts = accounts;
		this.folder = folder;
	}
	
	@Override
	public void handle(final AsyncTaskRunner runner)
	{
		com.aspose.email.PersonalStorage storage = PersonalStorage.fromFile(fileName, false);
		try
		{
			ImapClient.restoreFromStorage(client, accounts[0], storage, folder);
		}
		finally
		{
			// The storage is disposed in finally, so a failed restore still releases the file.
			if (storage != null)
				storage.dispose();
		}
	}
}
