package com.aspose.email;

import com.aspose.email.system.Enum;

/**
 * Options used when restoring folders and items.
 */
public final class RestoreOptions extends Enum
{
	static
	{
		Enum.register(new RestoreOptionsEnum(RestoreOptions.class, Integer.class));
	}

	/**
	 * Don't use any options.
	 */
	public static final int None = 0;

	/**
	 * Removes the existing items and subfolder if found in destination folder, else backpedal.
	 */
	public static final int Recursive = 1;

	/**
	 * Remove the nonexistent folders from source folder if found in destination folder, else backpedal.
	 */
	public static final int RemoveNonexistentFolders = 2;

	/**
	 * Remove the nonexistent items in destination folder if found in source folder, else backpedal.
	 */
	public static final int RemoveNonexistentItems = 4;

	/**
	 * Hide utility constructor.
	 */
	private RestoreOptions()
	{
	}
}
