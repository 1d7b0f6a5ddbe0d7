package com.aspose.email.internal.crypto;

import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * A profile cannot follow the previous one in a transform chain: its input space is not the previous output space, or the connection space is not the one the transform needs.
 */
class ChainException extends InvalidOperationException
{
	/**
	 * Carries no message. The exception type alone tells the cause.
	 */
	ChainException()
	{
	}
}
