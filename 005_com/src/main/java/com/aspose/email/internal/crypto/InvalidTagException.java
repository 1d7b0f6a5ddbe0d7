package com.aspose.email.internal.crypto;

import com.aspose.email.system.exceptions.FormatException;

/**
 * A tag the transform needs is missing from the profile or is not of the type it needs.
 */
class InvalidTagException extends FormatException
{
	/**
	 * Carries no message. The exception type alone tells the cause.
	 */
	InvalidTagException()
	{
	}
}
