package com.aspose.email.internal.parsing;

/** An element wildcard (xs:any) as a choice reads it: an EventComponent. */
public class SaveContactWithOptionsAction extends EventComponent
{
	static SaveContactWithOptionsAction parse(Reader reader, Context context)
	{
		// A null from EventComponent gives null. Otherwise the parsed state moves into this
		// subtype, so callers get this type.
		EventComponent read = EventComponent.parse(reader, context);
		if (read == null)
		{
			return null;
		}
		SaveContactWithOptionsAction result = new SaveContactWithOptionsAction();
		read.copyParsedTo(result);
		return result;
	}
}
