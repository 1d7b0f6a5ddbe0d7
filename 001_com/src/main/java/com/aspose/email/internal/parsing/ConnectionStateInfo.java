package com.aspose.email.internal.parsing;

/** An all group (xs:all) as a complex content extension reads it: a GroupNode. */
public class ConnectionStateInfo extends GroupNode
{
	static ConnectionStateInfo parse(Reader reader, Context context)
	{
		GroupNode read = GroupNode.parseGroup(reader, context);
		// A failed parse, already reported, yields null rather than an empty group.
		if (read == null)
		{
			return null;
		}
		ConnectionStateInfo result = new ConnectionStateInfo();
		// Gives the parsed content to this subclass instance.
		read.copyParsedTo(result);
		return result;
	}
}
