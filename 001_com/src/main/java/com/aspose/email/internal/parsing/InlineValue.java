package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.Guid;

/**
 * The extension of simple content (xs:simpleContent/xs:extension base=): the base type and the attributes, attribute
 * group references and attribute wildcard the derived type adds.
 */
public class InlineValue extends NodeBase
{
	/** The qualified name of the base type (the base attribute). */
	private Anchor kind = Anchor.EMPTY;

	/** The attributes (AttributeDeclaration) and attribute group references (ChildRule) added, in order. */
	private final ChildList children = new ChildList();

	/** The attribute wildcard added (xs:anyAttribute), else null. */
	private JournalComponent content;

	public InlineValue()
	{
		// Always an extension: the flag is set at construction, never from input.
		setExtension(true);
	}

	public ChildList getChildren()
	{
		return children;
	}

	public JournalComponent getContent()
	{
		return content;
	}

	@Override
	Anchor getBaseKind()
	{
		return kind;
	}

	@Override
	void setParent(BaseList value)
	{
		super.setParent(value);
		for (Object item : children)
		{
			((BaseList) item).setParent(this);
		}
		if (content != null)
		{
			content.setParent(this);
		}
	}

	@Override
	int compile(Context context, Document2 document)
	{
		if (Guid.equalsGuid(getCompilationId(), document.getCompilationId()))
		{
			return 0;
		}
		// kind starts as Anchor.EMPTY, so an extension without a base attribute is caught here.
		if (kind == null || kind.isEmpty())
		{
			error(context, "The base attribute of an extension is required.");
		}
		else if (!Codec.checkKind(kind))
		{
			error(context, "Invalid base type name: " + kind);
		}
		for (Object item : children)
		{
			// Only attributes and attribute group references belong here; any other child is
			// reported, not compiled.
			if (item instanceof AttributeDeclaration || item instanceof ChildRule)
			{
				errorCount += ((BaseList) item).compile(context, document);
			}
			else
			{
				error(context, item + " is not valid in a simple content extension.");
			}
		}
		// The wildcard compiles after the attributes, so its errors are counted after theirs.
		if (content != null)
		{
			errorCount += content.compile(context, document);
		}
		Codec.checkUnknownAttributes(getUnhandledAttributes(), this, document.getContainer(), context);
		setCompilationId(document.getCompilationId().copy());
		return errorCount;
	}

	/** Reads an extension of simple content (id, base; an annotation, attributes, attribute group references, an attribute wildcard). */
	static InlineValue parse(Reader reader, Context context)
	{
		InlineValue result = new InlineValue();
		if (!Codec.beginElement(reader, context, result, "extension"))
		{
			return null;
		}
		while (reader.moveToNextAttribute())
		{
			if ("id".equals(reader.getName()))
			{
				result.setId(reader.getValue());
			}
			else if ("base".equals(reader.getName()))
			{
				result.kind = Codec.readName(reader, context);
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
		// phase 1 is before anything, 2 is after the annotation or among the attributes, 3 is
		// after anyAttribute. A child that is allowed only in an earlier phase goes to
		// handleInvalidElement. For example, an attribute after anyAttribute sees phase 3 and is
		// rejected.
		int phase = 1;
		while (reader.readNextElement())
		{
			if (reader.getNodeType() == 15)
			{
				break;
			}
			String local = reader.getLocalName();
			// The annotation must come first; a second annotation sees phase 2 and is rejected.
			if (phase <= 1 && "annotation".equals(local))
			{
				phase = 2;
				result.setAttachment(Attachment.parseText(reader, context));
			}
			else if (phase <= 2 && "attribute".equals(local))
			{
				phase = 2;
				AttributeDeclaration attribute = AttributeDeclaration.parse(reader, context);
				// A failed parse is dropped, so children never holds null.
				if (attribute != null)
				{
					result.children.add(attribute);
				}
			}
			else if (phase <= 2 && "attributeGroup".equals(local))
			{
				phase = 2;
				ChildRule reference = ChildRule.parse(reader, context);
				if (reference != null)
				{
					result.children.add(reference);
				}
			}
			else if (phase <= 2 && "anyAttribute".equals(local))
			{
				// anyAttribute ends the list: phase 3 rejects every later child.
				phase = 3;
				result.content = JournalComponent.parse(reader, context);
			}
			else
			{
				reader.handleInvalidElement();
			}
		}
		return result;
	}
}
