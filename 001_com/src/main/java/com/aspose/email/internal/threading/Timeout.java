package com.aspose.email.internal.threading;

/** Wait and timer time-outs in milliseconds. */
public class Timeout
{
	/** Wait for ever / stop a timer. */
	public static final int INFINITE = -1;

	/** The default wait: for ever. */
	public static final int DEFAULT = INFINITE;
}
