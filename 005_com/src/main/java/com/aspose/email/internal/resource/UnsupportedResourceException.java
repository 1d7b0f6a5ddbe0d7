package com.aspose.email.internal.resource;

import com.aspose.email.system.exceptions.SystemException;

/**
 * A certificate store of a type (or kind) the resolver does not make was asked for.
 */
public class UnsupportedResourceException extends SystemException
{
	public UnsupportedResourceException(String message)
	{
		// Only a message is carried; no cause is chained to it.
		super(message);
	}
}
