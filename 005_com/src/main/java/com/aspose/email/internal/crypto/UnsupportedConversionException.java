package com.aspose.email.internal.crypto;

import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * The profile's colour space has no transform without look-up tables, or its matrix cannot be inverted.
 */
class UnsupportedConversionException extends InvalidOperationException
{
	/**
	 * Carries no message. The exception type alone tells the cause.
	 */
	UnsupportedConversionException()
	{
	}
}
