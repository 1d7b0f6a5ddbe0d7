/*
 * Carries a folder backup request into an OutputStreamTask. The constructor captures the client,
 * target stream, folder collection and flags, and writeTo later passes them to the client's
 * backupInternal, together with the Stream it receives.
 */
package com.aspose.email;
import com.aspose.email.internal.io.OutputStreamTask;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class BackupWriter extends OutputStreamTask
{
	final ExchangeFolderInfoCollection folders;
	final int backupFlags;
	final ExchangeClientBase client;

	BackupWriter(ExchangeClientBase client, OutputStream stream, ExchangeFolderInfoCollection folders, int backupFlags)
	{
		super(stream);
		this.client = client;
		this.folders = folders;
		this.backupFlags = backupFlags;
	}

	@Override
	public void writeTo(Stream stream)
	{
		this.client.backupInternal(this.folders, stream, this.backupFlags);
	}
}
