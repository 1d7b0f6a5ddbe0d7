/*
 * Reads one facet element from a Reader into a new ParagraphBlock, recording its source position,
 * its attributes and an optional leading child element. The element must match an expected
 * namespace and local name; otherwise the mismatch is reported through error, the element is
 * skipped and null is returned. Attributes are read in order: three known names fill the id, the
 * boolean flag and the value. Other unqualified attributes, and any in one particular namespace,
 * are reported, and the rest are kept as unhandled attributes.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.lang.StringHelper;

/** The total digits facet of a simple-type restriction (kind flag 2048). */
public class ParagraphBlock extends Kind2
{
	@Override
	int getKindFlag()
	{
		return 2048;
	}

	static ParagraphBlock parse(Reader reader, Context context)
	{
		ParagraphBlock facet = new ParagraphBlock();
		reader.moveToElement();
		if (!StringCipher.decrypt("").equals(reader.getNamespaceUri()) || !StringCipher.decrypt("").equals(reader.getLocalName()))
		{
			error(context, StringHelper.concat(StringCipher.decrypt(""), reader.getName()), null);
			reader.skip();
			return null;
		}

		facet.setLineNumber(reader.getLineNumber());
		facet.setLinePosition(reader.getLinePosition());
		facet.setSourceUri(reader.getBaseUri());

		while (reader.moveToNextAttribute())
		{
			if (StringCipher.decrypt("").equals(reader.getName()))
			{
				facet.setId(reader.getValue());
			}
			else if (StringCipher.decrypt("").equals(reader.getName()))
			{
				// A one-slot array lets Codec.readBoolean hand back its parse failure, so a bad
				// value is reported rather than thrown.
				com.aspose.email.system.exceptions.Exception[] error = new com.aspose.email.system.exceptions.Exception[] { null };
				facet.setFlag(Codec.readBoolean(reader, error));
				if (error[0] != null)
				{
					error(context, StringHelper.concat(reader.getValue(), StringCipher.decrypt("")), error[0]);
				}
			}
			else if (StringCipher.decrypt("").equals(reader.getName()))
			{
				facet.setValue(reader.getValue());
			}
			else if ("".equals(reader.getNamespaceUri()) && !StringCipher.decrypt("").equals(reader.getName())
					|| StringCipher.decrypt("").equals(reader.getNamespaceUri()))
			{
				error(context, StringHelper.concat(reader.getName(), StringCipher.decrypt(""), StringCipher.decrypt("")), null);
			}
			else
			{
				Codec.readUnhandledAttribute(reader, facet);
			}
		}

		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			return facet;
		}

		// only an annotation may come first; anything else is not expected here
		int parts = 1;
		while (reader.readNextElement())
		{
			// node type 15 closes the element
			if (reader.getNodeType() == 15)
			{
				if (!StringCipher.decrypt("").equals(reader.getLocalName()))
				{
					error(context, StringHelper.concat(StringCipher.decrypt(""), reader.getName()), null);
				}
				// The reader stays on the closing tag.
				break;
			}
			// parts becomes 2 after the first matching child, so a second one goes to
			// handleInvalidElement like any other element.
			if (parts <= 1 && StringCipher.decrypt("").equals(reader.getLocalName()))
			{
				parts = 2;
				Attachment annotation = Attachment.parseText(reader, context);
				if (annotation != null)
				{
					facet.setAttachment(annotation);
				}
			}
			else
			{
				reader.handleInvalidElement();
			}
		}
		return facet;
	}
}
