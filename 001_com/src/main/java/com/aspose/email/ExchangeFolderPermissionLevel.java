package com.aspose.email;

/**
 * Folder permission level.
 *
 * @see ExchangeFolderPermissionCollection
 */
public final class ExchangeFolderPermissionLevel extends com.aspose.email.system.Enum {
	/**
	 * None permission.
	 */
	public static final int None = 0;
	/**
	 * Owner permission.
	 */
	public static final int Owner = 983;
	/**
	 * PublishingEditor permission.
	 */
	public static final int PublishingEditor = 215;
	/**
	 * Editor permission.
	 */
	public static final int Editor = 87;
	/**
	 * PublishingAuthor permission.
	 */
	public static final int PublishingAuthor = 175;
	/**
	 * Author permission.
	 */
	public static final int Author = 47;
	/**
	 * NoneditingAuthor permission.
	 */
	public static final int NoneditingAuthor = 15;
	/**
	 * Reviewer permission.
	 */
	public static final int Reviewer = 3;
	/**
	 * Contributor permission.
	 */
	public static final int Contributor = 5;
	/**
	 * Custom permission.
	 */
	public static final int Custom = 1073741824; //0x40000000

	static {
		com.aspose.email.system.Enum.register(new ExchangeFolderPermissionLevelInfo(ExchangeFolderPermissionLevel.class, Integer.class));
	}

	private ExchangeFolderPermissionLevel() {
	}
}
