/*
 * A GroupItem is built from the element by read, which takes the id and name attributes and then
 * at most one model group. compile puts the group into the schema's groups table under its
 * qualified name and compiles the particle. validate checks the particle once per validation run,
 * and a guard flag catches cycles. FunctionValue looks the group up in that table and takes its
 * particle.
 */
package com.aspose.email.internal.parsing;

/**
 * A named model group (xs:group name=): one all, choice or sequence that particles take in by reference (FunctionValue).
 * It registers itself in the schema when compiled.
 */
public class GroupItem extends BaseList
{
	private String name;

	private Anchor qualifiedName = Anchor.EMPTY;

	/** The model group: GroupNode (all), GroupNode2 (choice) or AssertionNode (sequence). */
	private BaseProperty particle;

	/**
	 * Set while the particle is being validated, so a reference chain that leads back to this
	 * group is reported as circular instead of recursing without end.
	 */
	private boolean validating;

	public String getName()
	{
		return name;
	}

	public Anchor getQualifiedName()
	{
		return qualifiedName;
	}

	public BaseProperty getParticle()
	{
		return particle;
	}

	/**
	 * Reparenting the group also points its particle at this group, which keeps the parent chain
	 * that FunctionValue walks to spot a redefinition.
	 */
	@Override
	void setParent(BaseList value)
	{
		super.setParent(value);
		if (particle != null)
		{
			particle.setParent(this);
		}
	}

	@Override
	int compile(Context context, Document2 document)
	{
		// A second compile within the same compilation returns 0, so errors already counted are
		// not added again.
		if (com.aspose.email.internal.arrays.Guid.equalsGuid(getCompilationId(), document.getCompilationId()))
		{
			return 0;
		}
		if (name == null || !Codec.isValid(name))
		{
			error(context, "Invalid group name: " + name);
		}
		else
		{
			qualifiedName = new Anchor(name, document.getTargetNamespace());
			BaseList existing = document.getGroups().get(qualifiedName);
			// Registration happens when no group of that name exists or isBlockChild is set; in
			// the latter case an earlier, different group becomes replacedItem before this one
			// takes its name.
			if (existing == null || isBlockChild)
			{
				if (isBlockChild && existing != null && existing != this)
				{
					replacedItem = existing; // a redefinition: the group it replaces stays reachable from it
				}
				document.getGroups().add(qualifiedName, this);
			}
			else if (existing != this)
			{
				error(context, "Duplicate group: " + qualifiedName);
			}
		}
		if (particle == null)
		{
			error(context, "A group needs an all, choice or sequence.");
		}
		else
		{
			errorCount += particle.compile(context, document);
		}
		Codec.registerId(getId(), this, document.getIds(), context);
		setCompilationId(document.getCompilationId().copy());
		return errorCount;
	}

	@Override
	int validate(Context context, Document2 document)
	{
		// Nothing is done when this run already validated the group or it has no particle; compile
		// already reported the missing particle.
		if (isValidated(document.getGuid()) || particle == null)
		{
			return errorCount;
		}
		if (validating)
		{
			error(context, "Circular group reference: " + qualifiedName);
			return errorCount;
		}
		validating = true;
		try
		{
			errorCount += particle.validate(context, document);
		}
		finally
		{
			// The finally block clears the flag even if validation throws, so a later run is not
			// wrongly reported as circular.
			validating = false;
		}
		setValidationId(document.getGuid());
		return errorCount;
	}

	/** Reads a named group (id, name; an annotation and one all, choice or sequence). */
	static GroupItem read(Reader reader, Context context)
	{
		GroupItem result = new GroupItem();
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
		while (reader.readNextElement())
		{
			if (reader.getNodeType() == 15)
			{
				break;
			}
			String local = reader.getLocalName();
			// Each branch requires that no model group has been read yet, so a late annotation or
			// a second all, choice or sequence goes to handleInvalidElement.
			if ("annotation".equals(local) && result.getAttachment() == null && result.particle == null)
			{
				result.setAttachment(Attachment.parseText(reader, context));
			}
			else if ("all".equals(local) && result.particle == null)
			{
				result.particle = GroupNode.parseGroup(reader, context);
			}
			else if ("choice".equals(local) && result.particle == null)
			{
				result.particle = GroupNode2.parse(reader, context);
			}
			else if ("sequence".equals(local) && result.particle == null)
			{
				result.particle = AssertionNode.parse(reader, context);
			}
			else
			{
				reader.handleInvalidElement();
			}
		}
		return result;
	}
}
