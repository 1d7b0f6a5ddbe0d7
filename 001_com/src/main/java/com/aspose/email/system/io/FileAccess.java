package com.aspose.email.system.io;

import com.aspose.email.system.Enum;
import com.aspose.email.system.Enum$SimpleEnum;

/**
 * What a file is opened for (Read 1, Write 2, ReadWrite 3).
 */
public final class FileAccess extends Enum
{
	public static final int Read = 1;

	public static final int Write = 2;

	public static final int ReadWrite = 3;

	static
	{
		Enum.register(new Enum$SimpleEnum(FileAccess.class, Integer.class)
		{
			{
				// Registered values must match the int fields above; ReadWrite 3 is Read 1 | Write
				// 2.
				addConstant(StreamMessages.get(""), 1L);
				addConstant(StreamMessages.get(""), 2L);
				addConstant(StreamMessages.get(""), 3L);
			}
		});
	}

	private FileAccess()
	{
	}
}
