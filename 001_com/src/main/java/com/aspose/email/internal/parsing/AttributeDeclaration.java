/*
 * Reads an xs:attribute element into a declaration object, checks it when compiled, and then
 * exposes the resolved name, compiled type, use and fixed value. parse walks the element's
 * attributes and then its children, reporting bad values through the context and carrying on.
 * compile checks the name/ref, default/fixed and default/use combinations, sets the qualified name
 * and looks the type up in the schema. The compilation id it stores makes later compile calls
 * within the same schema compilation return at once.
 */
package com.aspose.email.internal.parsing;

/**
 * An attribute declaration of a complex type (xs:attribute: name or ref, type, use, default, fixed, form),
 * the schema ATTRIBUTE that StyleRule (the complex type) compiles and compares with its base type's.
 */
public class AttributeDeclaration extends BaseList
{
	/** xs:use: 0 none given, 1 optional, 2 prohibited, 3 required (the .NET XmlSchemaUse numbers). */
	private int use;

	private String name;

	private Anchor refName = Anchor.EMPTY;

	private Anchor typeName = Anchor.EMPTY;

	private String defaultValue;

	private String fixedValue;

	/** xs:form: 0 none given, 1 qualified, 2 unqualified. */
	private int form;

	private Anchor qualifiedName = Anchor.EMPTY;

	private Object valueType;

	public Anchor getQualifiedName()
	{
		return qualifiedName;
	}

	/** The attribute's compiled type (the type found for its type attribute), or null. */
	public Object getValueType()
	{
		return valueType;
	}

	public int getUse()
	{
		return use;
	}

	public String getFixedValue()
	{
		return fixedValue;
	}

	@Override
	int compile(Context handler, Document2 schema)
	{
		// Already compiled in this schema compilation: returns the errors counted so far without
		// checking again.
		if (com.aspose.email.internal.arrays.Guid.equalsGuid(getCompilationId(), schema.getCompilationId()))
		{
			return errorCount;
		}
		if (name != null && !refName.isEmpty())
		{
			error(handler, "An attribute can't have both name and ref.");
		}
		if (defaultValue != null && fixedValue != null)
		{
			error(handler, "An attribute can't have both default and fixed.");
		}
		// A default passes only with use 0 (not given) or 1 (optional); for example,
		// use="required" gives 3 and is reported.
		if (defaultValue != null && use != 0 && use != 1)
		{
			error(handler, "An attribute with a default must be optional.");
		}
		// A ref wins over name for the qualified name, even when both were given and reported; a
		// plain name gets the empty namespace.
		if (!refName.isEmpty())
		{
			qualifiedName = refName;
		}
		else if (name == null || !Codec.isValid(name))
		{
			error(handler, "Invalid attribute name: " + name);
		}
		else
		{
			qualifiedName = new Anchor(name, "");
		}
		if (!typeName.isEmpty())
		{
			Object found = schema.findType(typeName);
			if (found == null)
			{
				error(handler, "Type not declared: " + typeName);
			}
			// Assigned even when the lookup failed, so valueType is then null.
			valueType = found;
		}
		// Marked as compiled even after errors, so a repeat call in this compilation reports
		// nothing new.
		setCompilationId(schema.getCompilationId());
		return errorCount;
	}

	/** Reads an xs:attribute element (the reader is on it) with its annotation; null when the element is not one. */
	static AttributeDeclaration parse(Reader reader, Context context)
	{
		AttributeDeclaration result = new AttributeDeclaration();
		reader.moveToElement();
		result.setLineNumber(reader.getLineNumber());
		result.setLinePosition(reader.getLinePosition());
		result.setSourceUri(reader.getBaseUri());

		while (reader.moveToNextAttribute())
		{
			String attribute = reader.getName();
			String value = reader.getValue();
			try
			{
				switch (attribute)
				{
					case "id": result.setId(value); break;
					case "name": result.name = value; break;
					case "ref": result.refName = Anchor.parse(value, reader.getNamespaces(), false); break;
					case "type": result.typeName = Anchor.parse(value, reader.getNamespaces(), false); break;
					case "default": result.defaultValue = value; break;
					case "fixed": result.fixedValue = value; break;
					case "use": result.use = parseUse(value); break;
					case "form": result.form = "qualified".equals(value) ? 1 : "unqualified".equals(value) ? 2 : -1; break;
					default:
						// Unknown attributes with no namespace are errors; those in another
						// namespace are kept as unhandled attributes.
						if ("".equals(reader.getNamespaceUri()))
						{
							error(context, attribute + " is not allowed on an attribute declaration.", null);
						}
						else
						{
							Codec.readUnhandledAttribute(reader, result);
						}
						break;
				}
				// parseUse and the form mapping give -1 for unknown text; for example,
				// use="sometimes" becomes -1, is reported once, and is reset to 0 so later
				// attributes do not report it again.
				if (result.use < 0 || result.form < 0)
				{
					error(context, "Invalid value of " + attribute + ": " + value, null);
					result.use = Math.max(result.use, 0);
					result.form = Math.max(result.form, 0);
				}
			}
			catch (com.aspose.email.system.exceptions.FormatException e)
			{
				error(context, "Invalid value of " + attribute + ": " + value, e);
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
				return result;
			}
			// Only the first annotation is kept; a second one, like any other child, goes to
			// handleInvalidElement.
			if ("annotation".equals(reader.getLocalName()) && result.getAttachment() == null)
			{
				Attachment attachment = Attachment.parseText(reader, context);
				if (attachment != null)
				{
					result.setAttachment(attachment);
				}
			}
			else
			{
				reader.handleInvalidElement();
			}
		}
		return result;
	}

	private static int parseUse(String value)
	{
		// Null and blank text fall to the default case, so they count as invalid (-1), not as
		// absent.
		switch (value == null ? "" : value.trim())
		{
			case "optional": return 1;
			case "prohibited": return 2;
			case "required": return 3;
			default: return -1;
		}
	}

	/** Copies what the parse read (attributes, annotation, source position) to another attribute declaration object. */
	void copyParsedTo(AttributeDeclaration target)
	{
		// qualifiedName, valueType and the compilation id are not copied, so the target must be
		// compiled on its own.
		copyInfoTo(target);
		target.setId(getId());
		target.use = use;
		target.name = name;
		target.refName = refName;
		target.typeName = typeName;
		target.defaultValue = defaultValue;
		target.fixedValue = fixedValue;
		target.form = form;
		target.setAttachment(getAttachment());
		target.setUnhandledAttributes(getUnhandledAttributes());
	}
}
