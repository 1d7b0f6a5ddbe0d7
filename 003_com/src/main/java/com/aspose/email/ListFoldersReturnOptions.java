/*
 * Declares the folder-listing return options as flag bits 1 and 2, with None as 0; Subscribed |
 * Children gives 3.
 */
package com.aspose.email;

/**
 <p>Return options of the folder listing.</p>
 */

public final class ListFoldersReturnOptions extends com.aspose.email.system.Enum {
	private ListFoldersReturnOptions() {
	}

	public static final int None = 0;
	public static final int Subscribed = 1;
	public static final int Children = 2;

	static {
		register(new BasicFlags(ListFoldersReturnOptions.class, Integer.class));
	}
}
