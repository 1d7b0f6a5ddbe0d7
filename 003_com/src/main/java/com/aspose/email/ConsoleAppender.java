package com.aspose.email;

import com.aspose.email.internal.diagnostics.Console;

/** 
 Represents an appender that outputs log entries to the standard output stream (or to console).
*/
public class ConsoleAppender extends Appender
{
	/** 
	 Initializes a new instance of the ConsoleAppender class.
	*/
	public ConsoleAppender()
	{
		setFormatter(new SimpleFormatter());
	}
	
	/** 
	 Append a logging entry. Message is output with newline to the standard console output.
	 
	 @param entry Logging item to append.
	*/
	public void append(LogEntry entry)
	{
		Console.writeLine(getFormatter().format(entry));
	}
}
