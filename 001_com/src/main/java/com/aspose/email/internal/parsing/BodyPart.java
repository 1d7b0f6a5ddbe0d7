package com.aspose.email.internal.parsing;

/**
 * The path of an identity constraint (xs:selector or xs:field): the xpath attribute, held to the XPath subset XML Schema
 * allows there (steps of child elements, an optional leading ".//", alternatives with "|"; a field may end on an attribute).
 */
public class BodyPart extends BaseList
{
	/** Set on the selector of the constraint (its path selects elements; a field's may end on an attribute). */
	public boolean isPrimary;

	private String xpath;

	public String getXPath()
	{
		return xpath;
	}

	public void setXPath(String value)
	{
		xpath = value;
	}

	@Override
	int compile(Context context, Document2 document)
	{
		// Already compiled in this pass (same compilation id): return 0 so errors are not reported
		// again and the id is not registered a second time as a duplicate.
		if (com.aspose.email.internal.arrays.Guid.equalsGuid(getCompilationId(), document.getCompilationId()))
		{
			return 0;
		}
		if (xpath == null)
		{
			error(context, "The xpath attribute is required.");
		}
		else if (!isValidPath(xpath, !isPrimary))
		{
			error(context, "Invalid XPath of an identity constraint: " + xpath);
		}
		// Runs whether or not the path was valid, so a bad or duplicate id is still reported.
		Codec.registerId(getId(), this, document.getIds(), context);
		// Marks this object as compiled for the pass; the guard above then skips it.
		setCompilationId(document.getCompilationId().copy());
		return errorCount;
	}

	/** Whether the path is of the restricted XPath subset (attribute steps only last, and only when allowed). */
	static boolean isValidPath(String path, boolean attributeAllowed)
	{
		// Limit -1 keeps empty alternatives, so "a|" yields an empty step that fails the name
		// test.
		for (String alternative : path.split("\\|", -1))
		{
			String p = alternative.trim();
			// ".//" is stripped only once, at the start of an alternative; "a//b" leaves an empty
			// step, which fails.
			if (p.startsWith(".//"))
			{
				p = p.substring(3).trim();
			}
			// Limit -1 keeps a trailing empty step, so "a/" is rejected.
			String[] steps = p.split("/", -1);
			for (int i = 0; i < steps.length; i++)
			{
				String step = steps[i].trim();
				boolean last = i == steps.length - 1;
				if (step.startsWith("@") || step.startsWith("attribute::"))
				{
					// 11 is the length of "attribute::".
					String name = step.startsWith("@") ? step.substring(1).trim() : step.substring(11).trim();
					if (!last || !attributeAllowed || !isNameTest(name))
					{
						return false;
					}
				}
				else
				{
					if (step.startsWith("child::"))
					{
						step = step.substring(7).trim();
					}
					// "." is accepted at any step, so "./a/." passes.
					if (!".".equals(step) && !isNameTest(step))
					{
						return false;
					}
				}
			}
		}
		return true;
	}

	/** "*", "prefix:*" or a qualified name. */
	private static boolean isNameTest(String test)
	{
		if ("*".equals(test))
		{
			return true;
		}
		int colon = test.indexOf(':');
		if (colon < 0)
		{
			return Codec.isValid(test);
		}
		String local = test.substring(colon + 1);
		// "p:*" passes, but "*:a" does not, since the prefix must be an NCName.
		return Codec.isValid(test.substring(0, colon)) && ("*".equals(local) || Codec.isValid(local));
	}

	static BodyPart parse(Reader reader, Context context, String elementName)
	{
		return read(reader, context, elementName, new BodyPart());
	}

	/** Reads an xs:selector or xs:field (the element name given: id, xpath; an annotation) into the given object. */
	static <T extends BodyPart> T read(Reader reader, Context context, String elementName, T result)
	{
		if (!Codec.beginElement(reader, context, result, elementName))
		{
			return null;
		}
		while (reader.moveToNextAttribute())
		{
			if ("id".equals(reader.getName()))
			{
				result.setId(reader.getValue());
			}
			else if ("xpath".equals(reader.getName()))
			{
				result.setXPath(reader.getValue());
			}
			else
			{
				Codec.unknownAttribute(reader, context, result);
			}
		}
		// Back on the element after the attributes, so isEmptyElement tests the element itself.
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
