package com.aspose.email;

/**
 * Enumeration type representing backup options.
 */
public final class BackupOptions extends com.aspose.email.system.Enum {
	/**
	 * No backup option is set.
	 */
	public static final int None = 0;
	/**
	 * The whole subfolder tree is included recursively into backup.
	 */
	public static final int Recursive = 1;

	static {
		com.aspose.email.system.Enum.register(new BackupOptionsEnumInfo(BackupOptions.class, Integer.class));
	}

	private BackupOptions() {
	}
}
