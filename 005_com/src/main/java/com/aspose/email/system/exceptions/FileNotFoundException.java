/*
 * An IOException that may carry the name of the missing file. If no message was given, getMessage
 * formats one around that name, and toString writes out the message, file name, cause message and
 * stack frames as text.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.globalization.CultureInfo;
import com.aspose.email.internal.util.EnvironmentInfo;
import com.aspose.email.internal.util.StringHelper;

public class FileNotFoundException extends IOException {

	private String fileName;
	
	public FileNotFoundException() {
		super(EncoderExceptionFallbackBuffer$HttpListenerException.decode(""));
	}
	
	public FileNotFoundException(String message) {
		super(message);
	}
	
	public FileNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public FileNotFoundException(String message, String fileName) {
		super(message);
		this.fileName = fileName;
	}
	
	public FileNotFoundException(String message, String fileName, Throwable cause) {
		super(message, cause);
		this.fileName = fileName;
	}
	
	public String getFileName() {
		return fileName;
	}
		
	@Override
	public String getMessage() {
		// The fallback is used only when no message was passed and a file name was; the three
		// decoded pieces are joined into one template and formatted with the file name in the
		// user's default culture.
		if (super.getMessage() == null && fileName != null){
			return StringHelper.format(CultureInfo.getUserDefaultCulture(), StringHelper.concat(new String[] { UnhandledExceptionEventHandler$AuthenticationException.decode(""), UnhandledExceptionEventHandler$AuthenticationException.decode(""), UnhandledExceptionEventHandler$AuthenticationException.decode("") }), new Object[] {fileName});
			}
		return super.getMessage();
	}
	
	@Override
	public String toString() {
		TextBuilder text = new TextBuilder(EncoderExceptionFallbackBuffer$HttpListenerException.decode(""));
		
		text.appendFormat(EncoderExceptionFallbackBuffer$HttpListenerException.decode(""), new Object[] { getMessage() });
		
		// Unlike getMessage, this also skips an empty file name, and it puts the file name on a
		// line of its own.
		if (fileName != null && fileName.length() > 0) {
			text.append(EnvironmentInfo.NEW_LINE);
			text.appendFormat(EncoderExceptionFallbackBuffer$HttpListenerException.decode(""), new Object[] { fileName });
		}
		
		if (getCause() != null) {
			text.appendFormat(EncoderExceptionFallbackBuffer$HttpListenerException.decode(""), new Object[] { getCause().getMessage() });
		}
		
		if (getStackTrace() != null)
		{
			// Each stack frame goes on a new line after the earlier parts, so a trace of 3 frames
			// adds 3 lines.
			for (StackTraceElement element : getStackTrace())
			{
				text.append(EnvironmentInfo.NEW_LINE);
				text.append( element.toString() );
			}
		}
		return text.toString();	
	}
}
