package com.aspose.email.internal.parsing;

/** A reference to a named attribute group (xs:attributeGroup ref=) among the attributes of a type or attribute group. */
public class ChildRule extends BaseList
{
	/** The qualified name of the attribute group referred to (the ref attribute). */
	private Anchor reference = Anchor.EMPTY;

	public Anchor getReference()
	{
		return reference;
	}

	@Override
	int compile(Context context, Document2 document)
	{
		// Already compiled in this pass: return 0 so nothing is reported or registered twice.
		if (com.aspose.email.internal.arrays.Guid.equalsGuid(getCompilationId(), document.getCompilationId()))
		{
			return 0;
		}
		// Empty when ref was absent or malformed, since readName gives Anchor.EMPTY in that case.
		if (reference == null || reference.isEmpty())
		{
			error(context, "The ref attribute of an attribute group reference is required.");
		}
		else if (!Codec.checkKind(reference))
		{
			error(context, "Invalid attribute group reference: " + reference);
		}
		// Runs even when ref failed, so a bad id is still reported.
		Codec.registerId(getId(), this, document.getIds(), context);
		setCompilationId(document.getCompilationId().copy());
		return errorCount;
	}

	/**
	 * The attribute group this reference names: the named attribute group of the schema, or the redefined one when a
	 * redefinition refers to itself; null (reported unless its namespace is absent from the set) when there is none.
	 */
	AttributeGroupItem resolve(Context context, Document2 document, Object redefined)
	{
		AttributeGroupItem group = null;
		// A redefinition that names its own group resolves to the group it replaces, not to
		// itself.
		if (redefined instanceof AttributeGroupItem && Anchor.areEqual(((AttributeGroupItem) redefined).getQualifiedName(), reference))
		{
			Object replaced = ((AttributeGroupItem) redefined).replacedItem;
			group = replaced instanceof AttributeGroupItem ? (AttributeGroupItem) replaced : null;
		}
		else
		{
			// A table entry that is not an AttributeGroupItem counts as not found.
			BaseList found = document.getAttributeGroups().get(reference);
			group = found instanceof AttributeGroupItem ? (AttributeGroupItem) found : null;
		}
		// A missing group in a namespace the document marks absent is not reported; null is still
		// returned.
		if (group == null && !document.isNamespaceAbsent(reference.getNamespace()))
		{
			error(context, "Referenced attribute group " + reference + " was not found.");
		}
		return group;
	}

	static ChildRule parse(Reader reader, Context context)
	{
		return read(reader, context, new ChildRule());
	}

	/** Reads an xs:attributeGroup reference (id, ref; an annotation) into the given object. */
	static <T extends ChildRule> T read(Reader reader, Context context, T result)
	{
		if (!Codec.beginElement(reader, context, result, "attributeGroup"))
		{
			return null;
		}
		while (reader.moveToNextAttribute())
		{
			if ("id".equals(reader.getName()))
			{
				result.setId(reader.getValue());
			}
			else if ("ref".equals(reader.getName()))
			{
				((ChildRule) result).reference = Codec.readName(reader, context);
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
			// Only the first annotation is kept; a second one goes to handleInvalidElement.
			if ("annotation".equals(reader.getLocalName()) && result.getAttachment() == null)
			{
				result.setAttachment(Attachment.parseText(reader, context));
			}
			else
			{
				reader.handleInvalidElement();
			}
		}
		return result;
	}
}
