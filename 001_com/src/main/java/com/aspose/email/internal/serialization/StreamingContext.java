package com.aspose.email.internal.serialization;

/**
 * Where serialized data comes from or goes to, handed to the serialization members.
 */
public class StreamingContext
{
	/**
	 * Carries no fields; every instance is alike apart from identity.
	 */
	public StreamingContext()
	{
	}
}
