package com.aspose.email.internal.net;

public class LoggerFactory
{
	// GENERATED-MEMBERS
	public static void setLoggerAdapter(Object a0)
	{
		throw new UnsupportedOperationException();
	}

}
