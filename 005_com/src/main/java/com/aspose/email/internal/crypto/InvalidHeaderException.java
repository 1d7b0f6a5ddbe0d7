package com.aspose.email.internal.crypto;

import com.aspose.email.system.exceptions.FormatException;

/**
 * The data is not a colour profile: its header does not hold the profile signature, or its tag table does not fit the file.
 */
class InvalidHeaderException extends FormatException
{
	/**
	 * Carries no message. The exception type alone tells the cause.
	 */
	InvalidHeaderException()
	{
	}
}
