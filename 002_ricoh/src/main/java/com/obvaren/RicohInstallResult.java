package com.obvaren;

public enum RicohInstallResult
{
	/**
	 * All the actions were successfully executed
	 */
	SUCCESS((short)0),
	/**
	 * There was a connectivity error with the SOP
	 */
	DEVICE_NOT_REACHABLE((short)1),
	/**
	 * There was an authentication error trying to connect with the SOP
	 */
	AUTHENTICATION_EXCEPTION((short)2),
	/**
	 * The application could not be installed
	 */
	INSTALL_FAILED((short)3),
	/**
	 * The application could not be removed
	 */
	REMOVAL_FAILED((short)4),
	/**
	 * The printer could not be rebooted
	 */
	PRINTER_REBOOT_FAILED((short)5),
	/**
	 * The tablet could not be rebooted
	 */
	TABLET_REBOOT_FAILED((short)6),
	/**
	 * The application zip is invalid
	 */
	INVALID_ZIP((short)7),

	/**
	 * The syntax of command line is not correct
	 */
	COMMAND_SYNTAX_ERROR((short)8),
	
	/**
	 * The zip is not found
	 */
	ZIP_INEXISTENT((short)9),
	
	/**
	 * The device could not be locked
	 */
	FAILED_TO_LOCK((short)10),
	
	/**
	 * A temporary folder could not be created
	 */
	UNABLE_TO_CREATE_TEMPORARY_FOLDER((short)11),
	
	/**
	 * Unable to find APK from zip file
	 */
	MISSING_APK((short)12),

	/**
	 * Unable to find DALP from zip file
	 */
	MISSING_DALP((short)13),
	
	/**
	 * The product id does not match the expected one
	 */
	WRONG_PRODUCT_ID((short)14),
	
	/**
	 * An unexpected error occurred
	 */
	UNDEFINED_ERROR((short)99);

	/**
	 * Used as the process exit status, and its decimal text is also the key looked up in the
	 * "translation" bundle.
	 */
	private final short code;
	private RicohInstallResult(short x)
	{
		this.code = x;
	}
	
	/**
	 * Values 0 to 14 and 99, each unique; a new constant needs its own code and a matching
	 * "translation" entry.
	 */
	public short getCode()
	{
		return code;
	}

}
