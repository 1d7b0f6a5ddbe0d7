package com.aspose.email.internal.parsing;

/** An annotation (xs:annotation) as the particles, the content derivations and a redefinition read it: an Attachment. */
public class SaveContactWithFormatAction extends Attachment
{
	static SaveContactWithFormatAction parse(Reader reader, Context context)
	{
		// A null from Attachment gives null; otherwise its parsed state is copied into this
		// subtype.
		Attachment read = Attachment.parseText(reader, context);
		if (read == null)
		{
			return null;
		}
		SaveContactWithFormatAction result = new SaveContactWithFormatAction();
		read.copyParsedTo(result);
		return result;
	}

	/** Reads an annotation of a redefinition (as parse). */
	static SaveContactWithFormatAction read(Reader reader, Context context)
	{
		return parse(reader, context);
	}
}
