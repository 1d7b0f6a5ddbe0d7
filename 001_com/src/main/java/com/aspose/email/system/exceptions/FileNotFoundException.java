package com.aspose.email.system.exceptions;

import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.encoding.AccessControlTarget;

/** 
 This type represents an attempt to access a file that does not exist
 on disk.
*/
public class FileNotFoundException extends IOException
{
	/** 
	 Initializes a new instance of the FileNotFoundException class with
	 default properties.
	 
	 The FileName method is not set.
	*/
	public FileNotFoundException()
	{
		super(SmtpException$CryptographicUnexpectedOperationException.decrypt(""));
	}
	
	/** 
	 Initializes a new instance of the FileNotFoundException class with
	 a specified error message.
	 
	 @param message
	 The message that describes the error.
	 
	 The FileName method is not set.
	*/
	public FileNotFoundException(String message)
	{
		super(message);
	}

	/** 
	 Initializes a new instance of the FileNotFoundException class with
	 a specified error message and a reference to the inner exception that 
	 is the cause of this exception.
	 
	 @param message
	 The message that describes the error.
	 @param innerException
	 The exception that is the cause of the current exception or null
	 if no inner exception is specified.
	*/
	public FileNotFoundException(String message, Throwable innerException)
	{
		super(message, innerException);
	}

	/** 
	 Initializes a new instance of the FileNotFoundException class with
	 a specified error message and the name of the file that cannot be found.
	 
	 @param message
	 The message that describes the error.
	 @param fileName
	 The full name of the file with which an error occurred. 
	*/
	public FileNotFoundException(String message, String fileName)
	{
		super(message);
		this.fileName = fileName;
	}

	/** 
	 Initializes a new instance of the FileNotFoundException class with
	 a specified error message, the name of the file that cannot be found, and
	 a reference to the inner exception that is the cause of this exception.
	 
	 @param message
	 The message that describes the error.
	 @param fileName
	 The full name of the file with which an error occurred.
	 @param innerException
	 The exception that is the cause of the current exception or null
	 if no inner exception is specified.
	*/
	public FileNotFoundException(String message, String fileName, Throwable innerException)
	{
		super(message, innerException);
		this.fileName = fileName;
	}

	/** 
	 The name of the file that cannot be found.
	*/
	private String fileName;

	public String getFileName()
	{
		return fileName;
	}

	/** 
	 Gets a message that describes the current exception.
	 
	 @return 
	 The error message, or a message built from the file name when
	 no message was given.
	*/
	@Override
	public String getMessage()
	{
		if (super.getMessage() == null && fileName != null)
		{
			return StringUtil.format(CultureInfo.getUserCulture(),
					StringUtil.concatAll(new String[]{b$InvalidOperationException.X(""),
							b$InvalidOperationException.X(""),
							b$InvalidOperationException.X("")}),
					new Object[]{fileName});
		}
		return super.getMessage();
	}
	
	/** 
	 Returns a string representation of this exception with the message,
	 the file name, the message of the cause and the stack trace.
	*/
	@Override
	public String toString()
	{
		AccessControlTarget builder = new AccessControlTarget(b$InvalidOperationException.X(""));
		builder.appendFormat(b$InvalidOperationException.X(""), new Object[]{getMessage()});
		if (fileName != null && fileName.length() > 0)
		{
			builder.append(DoubleInfChecker.version);
			builder.appendFormat(b$InvalidOperationException.X(""), new Object[]{fileName});
		}
		if (getCause() != null)
			builder.appendFormat(b$InvalidOperationException.X(""), new Object[]{getCause().getMessage()});
		
		if (getStackTrace() != null)
			for(StackTraceElement s : getStackTrace())
			{
				builder.append(DoubleInfChecker.version);
				builder.append(s.toString());
			}
		
		return builder.toString();
	}
}
