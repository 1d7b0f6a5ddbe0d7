package com.aspose.email.internal.parsing;

/**
 * A named attribute group (xs:attributeGroup name=): attributes, references to other attribute groups and an attribute
 * wildcard, that types and other groups take in by reference (ChildRule). It registers itself in the schema when compiled;
 * its attribute uses are resolved when it is validated.
 */
public class AttributeGroupItem extends BaseList
{
	private String name;

	private Anchor qualifiedName = Anchor.EMPTY;

	/** The attributes (AttributeDeclaration) and attribute group references (ChildRule), in order. */
	private final ChildList attributes = new ChildList();

	private JournalComponent anyAttribute;

	/** The attribute uses once resolved (the own attributes and those of the groups referred to), by qualified name. */
	private ParentComponent attributeUses = new ParentComponent();

	private JournalComponent attributeWildcard;

	private boolean validating;

	public String getName()
	{
		return name;
	}

	public Anchor getQualifiedName()
	{
		return qualifiedName;
	}

	public ChildList getAttributes()
	{
		return attributes;
	}

	public JournalComponent getAnyAttribute()
	{
		return anyAttribute;
	}

	public ParentComponent getAttributeUses()
	{
		return attributeUses;
	}

	public JournalComponent getAttributeWildcard()
	{
		return attributeWildcard;
	}

	@Override
	void setParent(BaseList value)
	{
		super.setParent(value);
		for (Object item : attributes)
		{
			((BaseList) item).setParent(this);
		}
		if (anyAttribute != null)
		{
			anyAttribute.setParent(this);
		}
	}

	@Override
	int compile(Context context, Document2 document)
	{
		if (com.aspose.email.internal.arrays.Guid.equalsGuid(getCompilationId(), document.getCompilationId()))
		{
			return 0;
		}
		// An invalid name is reported, but the attributes and wildcard are still compiled.
		if (name == null || !Codec.isValid(name))
		{
			error(context, "Invalid attribute group name: " + name);
		}
		else
		{
			qualifiedName = new Anchor(name, document.getTargetNamespace());
			BaseList existing = document.getAttributeGroups().get(qualifiedName);
			// A first declaration, or a redefinition (isBlockChild), takes the name. A second
			// plain one with the same name is a duplicate.
			if (existing == null || isBlockChild)
			{
				if (isBlockChild && existing != null && existing != this)
				{
					replacedItem = existing; // a redefinition: the group it replaces stays reachable from it
				}
				document.getAttributeGroups().add(qualifiedName, this);
			}
			else if (existing != this)
			{
				error(context, "Duplicate attribute group: " + qualifiedName);
			}
		}
		for (Object item : attributes)
		{
			errorCount += ((BaseList) item).compile(context, document);
		}
		if (anyAttribute != null)
		{
			errorCount += anyAttribute.compile(context, document);
		}
		Codec.registerId(getId(), this, document.getIds(), context);
		setCompilationId(document.getCompilationId().copy());
		return errorCount;
	}

	@Override
	int validate(Context context, Document2 document)
	{
		if (isValidated(document.getGuid()))
		{
			return errorCount;
		}
		// This flag is set while this group's uses are resolved. Meeting it again means a group
		// refers back to itself, directly or through other groups.
		if (validating)
		{
			error(context, "Circular attribute group reference: " + qualifiedName);
			return errorCount;
		}
		validating = true;
		try
		{
			// The uses start fresh on each validation, so uses from an earlier run don't linger.
			attributeUses = new ParentComponent();
			// This one-slot array receives the combined wildcard from compileAttributes.
			JournalComponent[] wildcard = new JournalComponent[1];
			errorCount += Codec.compileAttributes(attributeUses, context, document, attributes, anyAttribute, wildcard, this, false);
			attributeWildcard = wildcard[0];
		}
		finally
		{
			// The flag is cleared in finally, so an exception doesn't leave the group looking
			// circular on the next validation.
			validating = false;
		}
		setValidationId(document.getGuid());
		return errorCount;
	}

	/** Reads a named attribute group (id, name; an annotation, attributes, attribute group references, an attribute wildcard). */
	static AttributeGroupItem read(Reader reader, Context context)
	{
		AttributeGroupItem result = new AttributeGroupItem();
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
			else if ("name".equals(reader.getName()))
			{
				result.name = reader.getValue();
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
		int phase = 1;
		while (reader.readNextElement())
		{
			if (reader.getNodeType() == 15)
			{
				break;
			}
			String local = reader.getLocalName();
			// The order is an annotation first, then attributes and group references in any mix,
			// then at most one anyAttribute. Anything after it or out of order is invalid.
			if (phase <= 1 && "annotation".equals(local))
			{
				phase = 2;
				result.setAttachment(Attachment.parseText(reader, context));
			}
			else if (phase <= 2 && "attribute".equals(local))
			{
				phase = 2;
				AttributeDeclaration attribute = AttributeDeclaration.parse(reader, context);
				if (attribute != null)
				{
					result.attributes.add(attribute);
				}
			}
			else if (phase <= 2 && "attributeGroup".equals(local))
			{
				phase = 2;
				ChildRule reference = ChildRule.parse(reader, context);
				if (reference != null)
				{
					result.attributes.add(reference);
				}
			}
			else if (phase <= 2 && "anyAttribute".equals(local))
			{
				phase = 3;
				result.anyAttribute = JournalComponent.parse(reader, context);
			}
			else
			{
				reader.handleInvalidElement();
			}
		}
		return result;
	}
}
