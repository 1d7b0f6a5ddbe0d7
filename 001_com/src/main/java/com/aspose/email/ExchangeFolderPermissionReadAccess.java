/*
 * Two read-access values for a folder permission, registered with the Enum base when the class
 * loads.
 */
package com.aspose.email;

/**
 * Folder permission property for read access.
 */
public final class ExchangeFolderPermissionReadAccess extends com.aspose.email.system.Enum {
	public static final int None = 0;
	public static final int FullDetails = 1;

	static {
		// Runs once, when the class is first initialized.
		com.aspose.email.system.Enum.register(new ExchangeFolderPermissionReadAccessInfo(ExchangeFolderPermissionReadAccess.class, Integer.class));
	}

	/**
	 * Never instantiated; only the int constants are used.
	 */
	private ExchangeFolderPermissionReadAccess() {
	}
}
