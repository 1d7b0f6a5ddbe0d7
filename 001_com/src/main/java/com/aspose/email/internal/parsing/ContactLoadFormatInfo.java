package com.aspose.email.internal.parsing;

/** An attribute group reference (xs:attributeGroup ref=) as a complex content extension reads it: a ChildRule. */
public class ContactLoadFormatInfo extends ChildRule
{
	static ContactLoadFormatInfo parse(Reader reader, Context context)
	{
		// Hands a fresh instance to the shared ChildRule reader to fill.
		return read(reader, context, new ContactLoadFormatInfo());
	}
}
