package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.encoding.AccessControlTarget;

/** 
 This type represents the error that occurs when a managed assembly is found but cannot be loaded. 
 The FileLoadException exception is thrown if the assembly is found, but it cannot be loaded for
 any other reason.
*/
public class FileLoadException extends IOException
{
	/** 
	 Initializes a new instance of the FileLoadException class 
	 with default properties.
	*/
	public FileLoadException()
	{
		super(b$InvalidOperationException.X(""));
	}
	
	/** 
	 Initializes a new instance of the FileLoadException class with a 
	 specified error message.
	 
	 @param message
	 The message that describes the error.
	*/
	public FileLoadException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the FileLoadException class with a 
	 specified error message and the name of the file that caused this
	 exception.
	 
	 @param message
	 The message that describes the error.
	 @param fileName
	 The full name of the file that caused the exception.
	*/
	public FileLoadException(String message, String fileName)
	{
		super(message);
		this.fileName = fileName;
	}

	/** 
	 Initializes a new instance of the FileLoadException class with a 
	 specified error message and a reference to the inner exception that 
	 was the cause of this exception.
	 
	 @param message
	 The message that describes the error.
	 @param innerException
	 The exception that is the cause of the current exception, or null
	 if no inner exception is specified.
	*/
	public FileLoadException(String message, Throwable innerException)
	{
		super(message, innerException);
	}

	/** 
	 Initializes a new instance of the FileLoadException class 
	 with a specified error message, a file name, and an inner exception.
	 
	 @param message
	 The message that describes the error.
	 @param fileName
	 The full name of the file with which the error occurred.
	 @param innerException
	 The exception that is the cause of the current exception, or null
	 if no inner exception is specified.
	*/
	public FileLoadException(String message, String fileName, Throwable innerException)
	{
		super(message, innerException);
		this.fileName = fileName;
	}

	/** 
	 The name of the file that caused this exception, or null if it is not known.
	*/
	private String fileName;

	public String getFileName()
	{
		return fileName;
	}

	/** 
	 Returns a string representation of this exception with the message,
	 the file name, the message of the cause and the stack trace.
	*/
	@Override
	public String toString() 
	{
		AccessControlTarget builder = new AccessControlTarget(CryptographicException$SmtpFailedRecipientsException.l(""));
		builder.appendFormat(CryptographicException$SmtpFailedRecipientsException.l(""), new Object[]{getMessage()});

		String fname = fileName;
		if (fname != null)
			builder.appendFormat(CryptographicException$SmtpFailedRecipientsException.l(""), new Object[]{fname});
		
		if (getCause() != null)
			builder.appendFormat(CryptographicException$SmtpFailedRecipientsException.l(""), new Object[]{getCause().getMessage()});

		if (getStackTrace() != null)
			for(StackTraceElement s : getStackTrace())
			{
				builder.append(DoubleInfChecker.version);
				builder.append(s.toString());
			}
		
		return builder.toString();
	}	
}
