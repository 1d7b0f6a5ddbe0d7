package com.aspose.email;

/**
 * Flags describes how permissions should be changed for the folder.
 *
 * @see ExchangeFolderPermissionCollection
 */
public final class ExchangeFolderPermissionAction extends com.aspose.email.system.Enum {
	/**
	 * No changes should be made.
	 */
	public static final int None = 0;
	/**
	 * Permission should be changed for the owned messages.
	 */
	public static final int Owned = 1;
	/**
	 * Permission should be changed for all messages.
	 */
	public static final int All = 2;

	static {
		com.aspose.email.system.Enum.register(new ExchangeModeEnum(ExchangeFolderPermissionAction.class, Integer.class));
	}

	private ExchangeFolderPermissionAction() {
	}
}
