package com.aspose.email.system.exceptions;

import com.aspose.email.internal.serialization.SerializationInfo;
import com.aspose.email.internal.serialization.StreamingContext;

/// <summary> <para>The exception that is thrown when an error occurs during serialization or deserialization.</para> </summary>
public class SerializationException extends SystemException
{
	/// <summary> Initializes a new instance of the <see cref='SerializationException'/> class. </summary>
	public SerializationException()
	{
		super(InvalidDataException.PathTooLongException.decrypt(""));
	}
	/// <summary> Initializes a new instance of the <see cref='SerializationException'/> class with a specified error message. </summary>
	///		<param name="message">A <see cref="string"/> that describes the error.</param>
	public SerializationException(String message)
	{
		super(message);
	}

	/// <summary> Initializes a new instance of the <see cref='SerializationException'/> class with a specified error message and a reference to the inner exception that is the cause of this exception. </summary>
	///		<param name="message">A <see cref="string"/> that describes the error.</param>
	///		<param name="inner">The exception that is the cause of the current exception.</param>
	public SerializationException(String message, Exception inner)
	{
		super(message, inner);
	}

	/// <summary> Not supported; always throws <see cref='NotImplementedException'/>. </summary>
	protected SerializationException(SerializationInfo info, StreamingContext context)
	{
		throw new NotImplementedException();
	}
}
