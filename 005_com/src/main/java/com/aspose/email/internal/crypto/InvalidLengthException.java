package com.aspose.email.internal.crypto;

import com.aspose.email.system.exceptions.ArgumentException;

/**
 * The number of colour values given is not the number of channels of the transform's input or output space.
 */
class InvalidLengthException extends ArgumentException
{
	/**
	 * Carries no message. The exception type alone tells the cause.
	 */
	InvalidLengthException()
	{
	}
}
