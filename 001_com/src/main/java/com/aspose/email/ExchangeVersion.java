/*
 * Exchange server versions as int constants, rising by one from Exchange2007 (0) to Exchange2016
 * (7) in the order they are declared, so they can be compared numerically.
 */
package com.aspose.email;

/**
 Represents Exchange version
*/
public final class ExchangeVersion extends com.aspose.email.system.Enum {
	/**
	 Exchange 2007.
	*/
	public static final int Exchange2007 = 0;

	/**
	 Exchange 2007 SP1.
	*/
	public static final int Exchange2007_SP1 = 1;

	/**
	 Exchange 2010.
	*/
	public static final int Exchange2010 = 2;

	/**
	 Exchange 2010 SP1.
	*/
	public static final int Exchange2010_SP1 = 3;

	/**
	 Exchange 2010 SP2.
	*/
	public static final int Exchange2010_SP2 = 4;

	/**
	 Exchange 2013.
	*/
	public static final int Exchange2013 = 5;

	/**
	 Exchange 2013 SP1.
	*/
	public static final int Exchange2013_SP1 = 6;

	/**
	 Exchange 2016.
	*/
	public static final int Exchange2016 = 7;

	static {
		// Registers the constants with the Enum base once, when the class is first initialized.
		com.aspose.email.system.Enum.register(new ExchangeVersionInfo(ExchangeVersion.class, Integer.class));
	}

	/**
	 * Never instantiated; the constants are used as plain ints.
	 */
	private ExchangeVersion() {
	}
}
