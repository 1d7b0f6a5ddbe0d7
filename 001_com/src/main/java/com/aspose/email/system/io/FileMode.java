package com.aspose.email.system.io;

import com.aspose.email.system.Enum;
import com.aspose.email.system.Enum$SimpleEnum;

/**
 * How a file is opened (CreateNew 1, Create 2, Open 3, OpenOrCreate 4, Truncate 5, Append 6).
 */
public final class FileMode extends Enum
{
	public static final int CreateNew = 1;

	public static final int Create = 2;

	public static final int Open = 3;

	public static final int OpenOrCreate = 4;

	public static final int Truncate = 5;

	public static final int Append = 6;

	static
	{
		Enum.register(new Enum$SimpleEnum(FileMode.class, Integer.class)
		{
			{
				// Registered in the same order and with the same values as the int fields, 1
				// through 6; keep both in step.
				addConstant(StreamMessages.get(""), 1L);
				addConstant(StreamMessages.get(""), 2L);
				addConstant(StreamMessages.get(""), 3L);
				addConstant(StreamMessages.get(""), 4L);
				addConstant(StreamMessages.get(""), 5L);
				addConstant(StreamMessages.get(""), 6L);
			}
		});
	}

	private FileMode()
	{
	}
}
