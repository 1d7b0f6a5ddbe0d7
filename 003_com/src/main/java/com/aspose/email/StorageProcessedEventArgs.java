/*
 * Event data that carries a PersonalStorage as the chunk, together with a file name. Both fields
 * are final and are set only by the package-private constructor.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;

public class StorageProcessedEventArgs extends EventArgs
{
	StorageProcessedEventArgs(PersonalStorage personalStorage, String fileName)
	{
		this.chunk = personalStorage;
		this.fileName = fileName;
	}

	private final PersonalStorage chunk;
	private final String fileName;

	public PersonalStorage getChunk()
	{
		return chunk;
	}

	public String getFileName()
	{
		return fileName;
	}
}
