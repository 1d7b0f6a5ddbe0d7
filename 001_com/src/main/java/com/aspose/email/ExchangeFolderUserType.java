/*
 * Three folder permission user types as ints, registered at class load.
 */
package com.aspose.email;

/**
 * Folder permission user type.
 */
public final class ExchangeFolderUserType extends com.aspose.email.system.Enum {
	public static final int Default = 0;
	public static final int Anonymous = 1;
	public static final int Undistinguished = 2;

	static {
		// Runs once, when the class is first initialized.
		com.aspose.email.system.Enum.register(new ExchangeFolderUserTypeInfo(ExchangeFolderUserType.class, Integer.class));
	}

	/**
	 * Never instantiated; only the constants are used.
	 */
	private ExchangeFolderUserType() {
	}
}
