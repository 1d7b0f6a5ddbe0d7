/*
 * Folder kinds as int constants, from Undefined (0) to Imap (7), registered with the Enum base at
 * class load.
 */
package com.aspose.email;

/**
 * Exchange Folder types
 */
public final class ExchangeFolderType extends com.aspose.email.system.Enum {
	/**
	 * Undefined folder type
	 */
	public static final int Undefined = 0;
	/**
	 * Appointment through Journal run consecutively from 1 to 6, with no gaps.
	 */
	public static final int Appointment = 1;
	public static final int Contact = 2;
	public static final int Task = 3;
	public static final int Note = 4;
	public static final int StickyNote = 5;
	public static final int Journal = 6;
	/**
	 * Folder exposed by IMAP access protocol
	 */
	public static final int Imap = 7;

	static {
		// Runs once, when the class is first initialized.
		com.aspose.email.system.Enum.register(new ExchangeFolderTypeInfo(ExchangeFolderType.class, Integer.class));
	}

	/**
	 * Never instantiated; the constants are plain ints.
	 */
	private ExchangeFolderType() {
	}
}
