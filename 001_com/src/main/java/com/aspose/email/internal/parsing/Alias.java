/*
 * Simple content runs once per document in each pass: compile and validate check the stored id
 * first and then forward to the single body. parse takes the id attribute, then at most one
 * annotation placed before the body, then the first restriction or extension as the body. Any
 * later child goes to the reader's invalid-element handler.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Guid;

/** Simple content (xs:simpleContent): a complex type's text content, by restriction (LinkValue) or extension (InlineValue) of a base type. */
public class Alias extends ElementNode2
{
	@Override
	void setParent(BaseList value)
	{
		super.setParent(value);
		if (getBody() != null)
		{
			// Re-linking the body here means attaching this node also gives its body the right
			// parent.
			getBody().setParent(this);
		}
	}

	@Override
	int compile(Context context, Document2 document)
	{
		if (Guid.equalsGuid(getCompilationId(), document.getCompilationId()))
		{
			// A repeat compile in the same compilation adds no errors, since it returns 0 rather
			// than errorCount.
			return 0;
		}
		if (attendees && getBody() != null)
		{
			// The attendees flag is pushed down before the body compiles, so the body sees it
			// during its own compile.
			getBody().attendees = true;
		}
		if (getBody() == null)
		{
			error(context, "Simple content needs a restriction or an extension.");
		}
		else
		{
			errorCount += getBody().compile(context, document);
		}
		// The id is registered and the compilation id copied only after the body has compiled.
		Codec.registerId(getId(), this, document.getIds(), context);
		setCompilationId(document.getCompilationId().copy());
		return errorCount;
	}

	@Override
	int validate(Context context, Document2 document)
	{
		if (isValidated(document.getGuid()))
		{
			// A repeat validation returns the stored count, unlike compile, which returns 0.
			return errorCount;
		}
		if (getBody() != null)
		{
			errorCount += getBody().validate(context, document);
		}
		setValidationId(document.getGuid());
		return errorCount;
	}

	/** Reads simple content (id; an annotation, then one restriction or extension). */
	static Alias parse(Reader reader, Context context)
	{
		Alias result = new Alias();
		if (!Codec.beginElement(reader, context, result, "simpleContent"))
		{
			// A null result means the reader was not on a usable simpleContent element.
			return null;
		}
		while (reader.moveToNextAttribute())
		{
			if ("id".equals(reader.getName()))
			{
				result.setId(reader.getValue());
			}
			else
			{
				Codec.unknownAttribute(reader, context, result);
			}
		}
		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			return result;
		}
		while (reader.readNextElement())
		{
			if (reader.getNodeType() == 15)
			{
				break;
			}
			String local = reader.getLocalName();
			// The annotation is accepted only while no annotation and no body have been read, so
			// one after the body is invalid.
			if ("annotation".equals(local) && result.getAttachment() == null && result.getBody() == null)
			{
				result.setAttachment(Attachment.parseText(reader, context));
			}
			else if ("restriction".equals(local) && result.getBody() == null)
			{
				// Only the first restriction or extension becomes the body; a second fails the
				// null test and is handled as invalid.
				result.setBody(LinkValue.parse(reader, context));
			}
			else if ("extension".equals(local) && result.getBody() == null)
			{
				result.setBody(InlineValue.parse(reader, context));
			}
			else
			{
				reader.handleInvalidElement();
			}
		}
		return result;
	}
}
