package com.aspose.email.internal.parsing;

/** The path of a key or unique constraint (xs:selector / xs:field) as EntryParser reads it: a BodyPart. */
public class PageLink extends BodyPart
{
	static PageLink parse(Reader reader, Context context, String elementName)
	{
		// read does all the reading; this type only supplies the object it fills.
		return read(reader, context, elementName, new PageLink());
	}
}
