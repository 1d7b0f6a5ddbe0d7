package com.aspose.email;

/**
 * Indicates type of synced folders
 */
public final class SyncFolderType extends com.aspose.email.system.Enum {
	/**
	 * Synchronizes folder items.
	 */
	public static final int Items = 1;

	/**
	 * Synchronizes subfolders.
	 */
	public static final int SubFolders = 2;

	/**
	 * Synchronizes items and subfolders.
	 */
	public static final int All = 3;

	static {
		com.aspose.email.system.Enum.register(new FlaggedValues(SyncFolderType.class, Integer.class));
	}

	private SyncFolderType() {
	}

}
