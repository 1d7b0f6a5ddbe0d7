package com.aspose.email.internal.parsing;

/** An annotation (xs:annotation) as the identity constraints and facets read it: an Attachment. */
public class Division extends Attachment
{
	static Division parse(Reader reader, Context context)
	{
		Attachment read = Attachment.parseText(reader, context);
		if (read == null)
		{
			return null;
		}
		Division result = new Division();
		// Copies the parsed annotation into a new Division. When nothing was read, the result is
		// null as above.
		read.copyParsedTo(result);
		return result;
	}
}
