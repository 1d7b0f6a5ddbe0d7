package com.aspose.email.internal.parsing;

/**
 * A simple type (xs:simpleType: name, final; a restriction, list or union): the type of an attribute or of simple
 * content, given inline or by name. A restriction reads as the restriction of simple content does (LinkValue: base,
 * inline base type, facets); a list names its item type, a union its member types (or holds them inline).
 */
public class SimpleTypeItem extends FieldInfo
{
	/** The derivation: 4 restriction, 8 list, 16 union (0 none read). */
	private int derivation;

	private LinkValue restriction;

	/** The item type (list) or member types (union) named by qualified name. */
	private final java.util.List<Anchor> typeNames = new java.util.ArrayList<Anchor>();

	/** The item type (list) or member types (union) given inline. */
	private final java.util.List<FieldInfo> inlineTypes = new java.util.ArrayList<FieldInfo>();

	/** The types the list or union rests on once resolved (a FieldInfo or a built-in Declaration each). */
	private final java.util.List<Object> resolvedTypes = new java.util.ArrayList<Object>();

	public int getDerivation()
	{
		return derivation;
	}

	public LinkValue getRestriction()
	{
		return restriction;
	}

	public java.util.List<Object> getResolvedTypes()
	{
		return resolvedTypes;
	}

	@Override
	void setParent(BaseList value)
	{
		super.setParent(value);
		if (restriction != null)
		{
			restriction.setParent(this);
		}
		for (FieldInfo type : inlineTypes)
		{
			type.setParent(this);
		}
	}

	@Override
	int compile(Context context, Document2 document)
	{
		// Already compiled in this pass: reports no errors again.
		if (com.aspose.email.internal.arrays.Guid.equalsGuid(getCompilationId(), document.getCompilationId()))
		{
			return 0;
		}
		if (getLabel() != null)
		{
			if (!Codec.isValid(getLabel()))
			{
				error(context, "Invalid simple type name: " + getLabel());
			}
			else
			{
				type = new Anchor(getLabel(), document.getTargetNamespace());
				BaseList existing = document.getTypes().get(type);
				if (existing == null)
				{
					// Only a named type is registered, under the target namespace. Registering the
					// same object twice is allowed, so recompiling reports no duplicate.
					document.getTypes().add(type, this);
				}
				else if (existing != this)
				{
					error(context, "Duplicate simple type: " + type);
				}
			}
		}
		position = derivation;
		// 256 means final was not given, so the document default applies.
		int finalFlags = getMaxLength() != 256 ? getMaxLength() : document.getDefaultMaxLength();
		// 256 becomes 0 and 255 stays as it is. Any other value keeps only the bits 4, 8 and 16,
		// so 4 | 64 gives 4.
		count = finalFlags == 256 ? 0 : finalFlags == 255 ? 255 : finalFlags & (4 | 8 | 16);
		// Reported, but compilation goes on.
		if (derivation == 0)
		{
			error(context, "A simple type needs a restriction, list or union.");
		}
		if (restriction != null)
		{
			errorCount += restriction.compile(context, document);
		}
		for (FieldInfo inline : inlineTypes)
		{
			errorCount += inline.compile(context, document);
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
		// Stamped before the cycle check and the recursion, so a type reached again through its
		// own members returns at once.
		setValidationId(document.getGuid());
		if (checkCycle())
		{
			error(context, "Circular simple type derivation.");
			return errorCount;
		}
		if (restriction != null)
		{
			errorCount += restriction.validate(context, document);
			// A schema type as base gives both parent and its target; a built-in Container2 gives
			// the target only.
			Object base = restriction.getResolvedType();
			if (base instanceof FieldInfo)
			{
				parent = (FieldInfo) base;
				target = parent.getTarget();
			}
			else if (base instanceof Container2)
			{
				target = (Container2) base;
			}
		}
		// Cleared so a second validation does not add the same types twice.
		resolvedTypes.clear();
		for (Anchor name : typeNames)
		{
			// Lookup order: the document's types, then FieldInfo.mapType, then built-in names. A
			// name in a namespace the document reports absent is skipped with no error.
			Object resolved = document.findType(name);
			if (resolved == null)
			{
				resolved = FieldInfo.mapType(name);
			}
			if (resolved == null && Codec.isBuiltInName(name))
			{
				resolved = Container2.fromName(name);
			}
			if (resolved != null)
			{
				resolvedTypes.add(resolved);
			}
			else if (!document.isNamespaceAbsent(name.getNamespace()))
			{
				error(context, "Referenced simple type " + name + " was not found.");
			}
		}
		// Inline types follow the named ones in resolvedTypes.
		for (FieldInfo inline : inlineTypes)
		{
			errorCount += inline.validate(context, document);
			resolvedTypes.add(inline);
		}
		// Only a restriction keeps its base's target; a list, a union or no derivation takes the
		// default.
		if (derivation != 4)
		{
			target = Declaration.getDefaultTarget();
		}
		return errorCount;
	}

	/** Reads a simple type of a redefinition, an attribute or a restriction (as parse). */
	static SimpleTypeItem read(Reader reader, Context context)
	{
		SimpleTypeItem result = new SimpleTypeItem();
		if (!Codec.beginElement(reader, context, result, "simpleType"))
		{
			return null;
		}
		while (reader.moveToNextAttribute())
		{
			String name = reader.getName();
			if ("id".equals(name))
			{
				result.setId(reader.getValue());
			}
			else if ("name".equals(name))
			{
				result.setLabel(reader.getValue());
			}
			else if ("final".equals(name))
			{
				Exception[] error = new Exception[1];
				// final is stored through setMaxLength and read back in compile by getMaxLength,
				// limited to the bits 4, 8 and 16.
				result.setMaxLength(Codec.readFlags(reader, error, name, 4 | 8 | 16));
				if (error[0] != null)
				{
					error(context, reader.getValue() + " is an invalid value for final.", null);
				}
			}
			else
			{
				Codec.unknownAttribute(reader, context, result);
			}
		}
		reader.moveToElement();
		// <simpleType/> returns with derivation 0, which compile reports.
		if (reader.isEmptyElement())
		{
			return result;
		}
		while (reader.readNextElement())
		{
			// Node type 15 is an end tag.
			if (reader.getNodeType() == 15)
			{
				break;
			}
			String local = reader.getLocalName();
			// One annotation, and only before the derivation. A second annotation or a second
			// derivation element goes to handleInvalidElement.
			if ("annotation".equals(local) && result.getAttachment() == null && result.derivation == 0)
			{
				result.setAttachment(Attachment.parseText(reader, context));
			}
			else if ("restriction".equals(local) && result.derivation == 0)
			{
				result.derivation = 4;
				result.restriction = LinkValue.parse(reader, context);
			}
			else if (("list".equals(local) || "union".equals(local)) && result.derivation == 0)
			{
				result.derivation = "list".equals(local) ? 8 : 16;
				result.readMembers(reader, context, local);
			}
			else
			{
				reader.handleInvalidElement();
			}
		}
		return result;
	}

	/** Reads an xs:list (itemType) or xs:union (memberTypes) and the simple types it holds inline. */
	private void readMembers(Reader reader, Context context, String local)
	{
		while (reader.moveToNextAttribute())
		{
			String name = reader.getName();
			// && binds tighter than ||, so itemType counts only on a list and memberTypes only on
			// a union. Otherwise the attribute is reported as unknown.
			if ("itemType".equals(name) && "list".equals(local) || "memberTypes".equals(name) && "union".equals(local))
			{
				// Trimming first avoids an empty leading token; an empty value still gives one ""
				// token, dropped below. " a:x  b:y " gives a:x and b:y.
				for (String token : reader.getValue().trim().split("[ \\t\\r\\n]+"))
				{
					if (token.length() != 0)
					{
						try
						{
							typeNames.add(Anchor.parse(token, reader.getNamespaces(), true));
						}
						catch (RuntimeException e)
						{
							// A bad token is reported, and the rest are still read.
							error(context, token + " is not a valid qualified name.", null);
						}
					}
				}
			}
			else if (!"id".equals(name))
			{
				Codec.unknownAttribute(reader, context, this);
			}
		}
		reader.moveToElement();
		if (reader.isEmptyElement())
		{
			return;
		}
		while (reader.readNextElement())
		{
			if (reader.getNodeType() == 15)
			{
				return;
			}
			if ("simpleType".equals(reader.getLocalName()))
			{
				// Nested simple types are read recursively; a null result is dropped.
				SimpleTypeItem inline = read(reader, context);
				if (inline != null)
				{
					inlineTypes.add(inline);
				}
			}
			else if ("annotation".equals(reader.getLocalName()))
			{
				// An annotation here is skipped unread.
				reader.skip();
			}
			else
			{
				reader.handleInvalidElement();
			}
		}
	}
}
