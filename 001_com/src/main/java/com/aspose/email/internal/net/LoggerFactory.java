package com.aspose.email.internal.net;

import com.aspose.email.internal.callbacks.RetryCallback;

/**
 * Holds the callback web service clients register to decide whether a failed request is sent again.
 */
public class LoggerFactory
{
	/**
	 * volatile, so a callback set on one thread is seen by requests running on others.
	 */
	private static volatile RetryCallback adapter;

	public static void setLoggerAdapter(Object value)
	{
		adapter = (RetryCallback) value;
	}

	/** The registered callback, or null. */
	public static RetryCallback getLoggerAdapter()
	{
		return adapter;
	}
}
