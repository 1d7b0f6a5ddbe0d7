/*
 * An exception that exposes a collection of unmapped identities, created on first access and then
 * reused; its getObjectData throws NotImplementedException.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.security.IdentityCollection;
import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.serialization.StreamingContext;

public final class IdentityNotMappedException extends SystemException
{
	private IdentityCollection unmappedIdentities;

	public IdentityNotMappedException()
	{
		super(UnhandledExceptionEventHandler$AuthenticationException.decode("") );
	}

	public IdentityNotMappedException(String message)
	{
		super(message);
	}

	public IdentityNotMappedException(String message, java.lang.Exception cause)
	{
		super(message, cause);
	}

	public IdentityCollection getUnmappedIdentities()
	{
		// No constructor fills the field, so the first call creates an empty IdentityCollection
		// and every later call returns that same instance.
		if (unmappedIdentities == null)
		{
			unmappedIdentities = new IdentityCollection();
		}

		return unmappedIdentities;
	}

	public void getObjectData(SerializationInfo si, StreamingContext context)
	{
		throw new NotImplementedException();
	}

}
