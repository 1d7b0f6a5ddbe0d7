package com.aspose.email;

import com.aspose.email.internal.diagnostics.Debug;

/**
 * An appender that writes the formatted log entries to the debug output.
 */
class DebugAppender extends Appender
{
	DebugAppender()
	{
	}

	DebugAppender(IFormatter formatter)
	{
		super(formatter);
	}

	@Override
	public void append(LogEntry logEntry)
	{
		// Once closed, the appender drops entries without writing them.
		if (getClosed())
		{
			return;
		}
		Debug.log(getFormatter().format(logEntry));
	}
}
