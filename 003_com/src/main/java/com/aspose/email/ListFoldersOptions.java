/*
 * Declares the folder-listing options as bit values 1, 2 and 4 registered as flags, so they
 * combine with OR: Subscribed | RecursiveMatch gives 5.
 */
package com.aspose.email;

/**
 <p>Options of the folder listing.</p>
 */

public final class ListFoldersOptions extends com.aspose.email.system.Enum {
	private ListFoldersOptions() {
	}

	public static final int None = 0;
	public static final int Subscribed = 1;
	public static final int Remote = 2;
	public static final int RecursiveMatch = 4;

	static {
		register(new ExtendedFlags(ListFoldersOptions.class, Integer.class));
	}
}
