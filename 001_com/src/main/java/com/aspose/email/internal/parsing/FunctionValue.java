package com.aspose.email.internal.parsing;

/**
 * A reference to a named model group (xs:group ref=, with minOccurs/maxOccurs) among the particles of a content model.
 * Validating it resolves the named group (GroupItem) of the schema; its particle stands for this reference.
 */
public class FunctionValue extends BaseProperty
{
	/** The model group of the named group this reference resolves to (null before it is resolved). */
	private BaseProperty referenced;

	/** The qualified name of the referenced group (the ref attribute). */
	private Anchor reference = Anchor.EMPTY;

	public BaseProperty getReferenced()
	{
		return referenced;
	}

	void setReferenced(BaseProperty value)
	{
		referenced = value;
	}

	public Anchor getReference()
	{
		return reference;
	}

	void setReference(Anchor value)
	{
		reference = value;
	}

	@Override
	int compile(Context context, Document2 document)
	{
		// Already compiled in this compilation: 0 new errors, and nothing is registered twice.
		if (com.aspose.email.internal.arrays.Guid.equalsGuid(getCompilationId(), document.getCompilationId()))
		{
			return 0;
		}
		compileOccurrence(context, document);
		if (reference == null || reference.isEmpty())
		{
			error(context, "The ref attribute of a group reference is required.");
		}
		else if (!Codec.checkKind(reference))
		{
			error(context, "Invalid group reference: " + reference);
		}
		// Registers the id attribute so duplicates across the schema can be found.
		Codec.registerId(getId(), this, document.getIds(), context);
		// Copies the id to mark this reference as compiled for this compilation.
		setCompilationId(document.getCompilationId().copy());
		return errorCount;
	}

	@Override
	int validate(Context context, Document2 document)
	{
		// Validated once per validation run; a repeat call returns the errors counted so far.
		if (isValidated(document.getGuid()))
		{
			return errorCount;
		}
		// Marked before resolving, so a group that leads back to this reference stops here instead
		// of recursing.
		setValidationId(document.getGuid());
		BaseList found = document.getGroups().get(reference);
		GroupItem group = found instanceof GroupItem ? (GroupItem) found : null;
		if (group == null)
		{
			// A missing group in a namespace that no schema covers cannot be resolved and is not
			// reported.
			if (!document.isNamespaceAbsent(reference.getNamespace()))
			{
				error(context, "Referenced group " + reference + " was not found.");
			}
			return errorCount;
		}
		if (group.replacedItem instanceof GroupItem && isInside(group))
		{
			group = (GroupItem) group.replacedItem; // a redefinition referring to the group it redefines
		}
		errorCount += group.validate(context, document);
		// Taken after the group is validated, so the particle reflects that validation.
		referenced = group.getParticle();
		return errorCount;
	}

	private boolean isInside(BaseList ancestor)
	{
		for (BaseList node = getParentNode(); node != null; node = node.getParentNode())
		{
			if (node == ancestor)
			{
				return true;
			}
		}
		return false;
	}

	/** The referenced group's particle simplified (this reference stands for it once); empty while unresolved. */
	@Override
	BaseProperty simplify(boolean isTop)
	{
		// Unresolved, or maxOccurs="0": the reference adds nothing to the content model.
		if (referenced == null || com.aspose.email.internal.arrays.Decimal.areEqual(getMaxOccurs(), com.aspose.email.internal.arrays.Decimal.Zero))
		{
			return BaseProperty.getEmpty();
		}
		return referenced.simplify(isTop);
	}

	@Override
	void writeAll(ParentComponent labels, com.aspose.email.system.collections.ArrayList list, Context context, Document2 document)
	{
		// An unresolved reference contributes nothing to the list.
		if (referenced != null)
		{
			referenced.collect(labels, list, context, document);
		}
	}

	@Override
	void writeHeader(ParentComponent labels, Context context, Document2 document)
	{
		if (referenced != null)
		{
			referenced.visit(labels, context, document);
		}
	}

	/** Reads a group reference (id, ref, minOccurs, maxOccurs; an annotation). */
	static FunctionValue parse(Reader reader, Context context)
	{
		FunctionValue result = new FunctionValue();
		if (!Codec.beginElement(reader, context, result, "group"))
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
				result.reference = Codec.readName(reader, context);
			}
			else if (!Codec.readOccurs(reader, context, result))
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
			// Only the first annotation is kept; any later one is handled as an invalid element.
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
