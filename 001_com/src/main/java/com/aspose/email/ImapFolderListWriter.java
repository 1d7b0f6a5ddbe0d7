/*
 * A stream writer that, when writing is requested, has the client back up the stored folder list.
 * It writes into the stream given to writeTo, using the flag value set at construction.
 */
package com.aspose.email;

import com.aspose.email.internal.streams.StreamWriterBase;
import com.aspose.email.system.io.Stream;

import java.io.OutputStream;

class ImapFolderListWriter extends StreamWriterBase
{
	ImapFolderListWriter(ImapClient _Client, OutputStream destStream,
		ImapFolderInfoCollection _FolderList, int _Flags)
	{
		super(destStream);
		client = _Client;
		folderList = _FolderList;
		flags = _Flags;
	}

	final ImapClient client;

	final ImapFolderInfoCollection folderList;

	final int flags;

	@Override
	public void writeTo(Stream destStream)
	{
		client.backupToStream(folderList, destStream, flags);
	}
}
