/*
 * An IOException that can also carry the name of the file that failed to load. Its toString writes
 * out a formatted text block of the message, the file name if one is set, the cause's message,
 * then one stack frame per line.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.util.EnvironmentInfo;

public class FileLoadException extends IOException {

	/**
	 * Only the two constructors that take a file name set this. Otherwise it stays null, and
	 * toString then leaves out the file-name part.
	 */
	private String fileName;
	
	public FileLoadException() {
		super(UnhandledExceptionEventHandler$AuthenticationException.decode(""));
	}
	
	public FileLoadException(String message) {
		super(message);
	}
	
	public FileLoadException(String message, String fileName) {
		super(message);
		this.fileName = fileName;
	}
	
	public FileLoadException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public FileLoadException(String message, String fileName, Throwable cause) {
		super(message, cause);
		this.fileName = fileName;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	@Override
	public String toString() {
		// Builds the whole text itself instead of extending super.toString, appending each part
		// only when its value exists.
		TextBuilder text = new TextBuilder(WaitHandleCannotBeOpenedException$InvalidDataException.decode(""));
		
		text.appendFormat(WaitHandleCannotBeOpenedException$InvalidDataException.decode(""), new Object[] { getMessage() });
		
		if (fileName != null)
			text.appendFormat(WaitHandleCannotBeOpenedException$InvalidDataException.decode(""), new Object[] { fileName });
		
		if (getCause() != null) {
			text.appendFormat(WaitHandleCannotBeOpenedException$InvalidDataException.decode(""), new Object[] { getCause().getMessage() });
		}
		
		if (getStackTrace() != null)
		{
			for (StackTraceElement element : getStackTrace())
			{
				text.append(EnvironmentInfo.NEW_LINE);
				text.append( element.toString() );
			}
		}
		return text.toString();
	}
}
