package com.aspose.email.system.io;

/**
 * Hidden-string decoder of the stream classes (NullStream calls it). Hidden strings stay hidden: it hands back what it is
 * given, undecoded.
 */
class StreamReader$d
{
	private StreamReader$d()
	{
	}

	/**
	 * Identity: the value comes back unchanged, null included.
	 */
	static String k(String value)
	{
		return value;
	}
}
