package com.aspose.email.internal.crypto;

import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * No transform could be made from the profile.
 */
class TransformCreationException extends InvalidOperationException
{
	/**
	 * Carries no message. The exception type alone tells the cause.
	 */
	TransformCreationException()
	{
	}
}
