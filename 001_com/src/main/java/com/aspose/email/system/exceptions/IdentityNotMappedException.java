package com.aspose.email.system.exceptions;

import com.aspose.email.internal.identity.IdentityCollection;
import com.aspose.email.internal.serialization.SerializationContext;
import com.aspose.email.internal.serialization.SerializationInfo;

/** 
 This type represents an error that occurs when some or all identity references in a
 request to translate a group of identity references to corresponding
 SecurityIdentifier objects cannot be mapped.
*/
public final class IdentityNotMappedException extends SystemException
{
	/** 
	 Initializes a new instance of the IdentityNotMappedException class
	 with default properties.
	*/
	public IdentityNotMappedException()
	{
		super(CryptographicException$SmtpFailedRecipientsException.l(""));
	}
	
	/** 
	 Initializes a new instance of the IdentityNotMappedException class
	 with the specified text message.
	 
	 @param message 
	 The message that describes the error.
	*/
	public IdentityNotMappedException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the IdentityNotMappedException class
	 with the specified text message.
	 
	 @param message
	 The message that describes the error.
	 @param innerException
	 The exception that is the cause of the current exception, or null
	 if no inner exception is specified.  
	*/
	public IdentityNotMappedException(String message, java.lang.Exception innerException)
	{
		super(message, innerException);
	}

	private IdentityCollection unmappedIdentities;
	/** 
	 Returns the collection of identities in the request that could not be mapped to security
	 identifiers, creating it on first use.
	 
	 @return 
	 The collection of identities in the request that could not be mapped to security identifiers.
	*/
	public IdentityCollection getUnmappedIdentities()
	{
		if (unmappedIdentities == null)
			unmappedIdentities = new IdentityCollection();
		return unmappedIdentities;
	}

	/** 
	 Not implemented; always throws NotImplementedException.
	 
	 @param info 
	 The object that holds the serialized object data.
	 @param context 
	 The contextual information about the source or destination.	 	
	*/
	public void getObjectData (SerializationInfo info, SerializationContext context)
	{
		throw new NotImplementedException();
	}
}
