/*
 * Constants for the delegate's folder permission level, registered at class load. NotSpecified is
 * -1, below None, so it cannot collide with any real level.
 */
package com.aspose.email;

/**
 * Represents Folder permission level for the delegate.
 */
public final class ExchangeDelegateFolderPermissionLevel extends com.aspose.email.system.Enum {
	public static final int NotSpecified = 0-1;
	public static final int None = 0;
	public static final int Reviewer = 1;
	public static final int Author = 2;
	public static final int Editor = 3;
	public static final int Custom = 4;

	static {
		// Runs once, when the class is first initialized.
		com.aspose.email.system.Enum.register(new ExchangeLevelEnum(ExchangeDelegateFolderPermissionLevel.class, Integer.class));
	}

	/**
	 * Never instantiated; callers use the int constants directly.
	 */
	private ExchangeDelegateFolderPermissionLevel() {
	}
}
