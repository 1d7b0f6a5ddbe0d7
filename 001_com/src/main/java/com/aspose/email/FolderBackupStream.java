/*
 * Defers a folder backup onto an output stream: the constructor keeps the client, folders and
 * flags, and execute later passes them with the supplied Stream to the client's backupInternal.
 */
package com.aspose.email;

import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class FolderBackupStream extends com.aspose.email.internal.streams.OutputStreamAction {
	final ExchangeFolderInfoCollection folders;
	final int backupFlags;
	final ExchangeClientBase client;

	FolderBackupStream(ExchangeClientBase client, OutputStream stream, ExchangeFolderInfoCollection folders, int backupFlags) {
		super(stream);
		this.client = client;
		this.folders = folders;
		this.backupFlags = backupFlags;
	}

	@Override
	public void execute(Stream s) {
		client.backupInternal(folders, s, backupFlags);
	}
}
