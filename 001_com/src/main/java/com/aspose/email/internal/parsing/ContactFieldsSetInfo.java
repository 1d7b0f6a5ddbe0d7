package com.aspose.email.internal.parsing;

/** An attribute declaration (xs:attribute) as a complex content extension reads it: an AttributeDeclaration. */
public class ContactFieldsSetInfo extends AttributeDeclaration
{
	static ContactFieldsSetInfo parse(Reader reader, Context context)
	{
		AttributeDeclaration read = AttributeDeclaration.parse(reader, context);
		if (read == null)
		{
			return null;
		}
		ContactFieldsSetInfo result = new ContactFieldsSetInfo();
		// Copies what the base reader parsed into a new ContactFieldsSetInfo, so callers get this
		// subclass.
		read.copyParsedTo(result);
		return result;
	}
}
