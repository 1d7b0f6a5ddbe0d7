package com.aspose.email.internal.parsing;

public class Codec
{
	/** Keeps an attribute the parse of a schema object does not know on that object (the reader is on the attribute). */
	public static void readUnhandledAttribute(com.aspose.email.internal.parsing.Reader reader, BaseList item)
	{
		item.addUnhandledAttribute(reader.getNamespaceUri(), reader.getLocalName(), reader.getValue());
	}

	/** Reads the current attribute as an xs:boolean (true, false, 1, 0); a malformed value gives false and a FormatException in error[0]. */
	public static boolean readBoolean(com.aspose.email.internal.parsing.Reader reader, Exception[] error)
	{
		// Cleared first so a stale error from an earlier attribute cannot remain in a reused
		// array.
		error[0] = null;
		// Surrounding whitespace is ignored, but the match is case-sensitive: "True" is malformed.
		String value = reader.getValue().trim();
		if ("true".equals(value) || "1".equals(value))
		{
			return true;
		}
		if (!"false".equals(value) && !"0".equals(value))
		{
			error[0] = new com.aspose.email.system.exceptions.FormatException(value);
		}
		return false;
	}

	// GENERATED-MEMBERS
	/** Whether the schema engine keeps the first schema version's ways (anyType with empty content). */
	public static boolean legacyMode;

	/** The derivation methods a complex type's block attribute may name: extension | restriction. */
	public static int limitMask = 2 | 4;

	/** The derivation methods a complex type's final attribute may name: extension | restriction. */
	public static int maxLengthMask = 2 | 4;

	/** Whether the text is an XML NCName (a name without a colon). */
	public static boolean isValid(String name)
	{
		if (name == null || name.length() == 0)
		{
			return false;
		}
		char first = name.charAt(0);
		// Character.isLetter admits any Unicode letter, so "été" passes; "1a" and "-a" fail, while
		// digits, '-' and '.' are allowed after the first character.
		if (!Character.isLetter(first) && first != '_')
		{
			return false;
		}
		for (int i = 1; i < name.length(); i++)
		{
			char c = name.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != '-' && c != '.' && Character.getType(c) != Character.NON_SPACING_MARK
					&& Character.getType(c) != Character.COMBINING_SPACING_MARK && Character.getType(c) != Character.ENCLOSING_MARK)
			{
				return false;
			}
		}
		return true;
	}

	/** Registers an object under its id in the schema's id table; reports an id that is not an NCName or stands twice. */
	public static void registerId(String id, BaseList owner, java.util.Map<String, BaseList> ids, Context handler)
	{
		// A missing id is not an error.
		if (id == null)
		{
			return;
		}
		if (!isValid(id))
		{
			owner.error(handler, "Invalid id attribute: " + id);
		}
		else if (ids.containsKey(id))
		{
			owner.error(handler, "Duplicate id attribute: " + id);
		}
		else
		{
			ids.put(id, owner);
		}
	}

	/** Whether the qualified name is well formed: its local name an NCName. */
	public static boolean isValidAnchor(Anchor name)
	{
		return name != null && isValid(name.getName());
	}

	/** Reads the current attribute as a qualified name (prefix resolved in the element's scope); a bad value gives
	 *  Anchor.EMPTY and a FormatException in error[0]. */
	public static Anchor parseAnchor(Reader reader, Exception[] error)
	{
		error[0] = null;
		try
		{
			// Any RuntimeException from the parse is caught and turned into error[0].
			return Anchor.parse(reader.getValue(), reader.getNamespaces(), true);
		}
		catch (RuntimeException e)
		{
			error[0] = e;
			return Anchor.EMPTY;
		}
	}

	/** Reads the current attribute as a processContents value: skip 1, lax 2, strict 3; another value gives 0 and a
	 *  FormatException in error[0]. */
	public static int readProcessing(Reader reader, Exception[] error)
	{
		error[0] = null;
		// A null value is treated as empty and so reported as malformed.
		String value = reader.getValue() == null ? "" : reader.getValue().trim();
		switch (value)
		{
			case "skip": return 1;
			case "lax": return 2;
			case "strict": return 3;
			default:
				error[0] = new com.aspose.email.system.exceptions.FormatException(value);
				return 0;
		}
	}

	/** Reads the current attribute as an xs:boolean flag (as {@link #readBoolean}). */
	public static boolean parseOptional(Reader reader, Exception[] error)
	{
		return readBoolean(reader, error);
	}

	/** Whether the name is an NCName (as {@link #isValid}). */
	public static boolean isValidName(String name)
	{
		return isValid(name);
	}

	/**
	 * Resolves the attribute uses of a type or attribute group into the table: the attributes declared (each compiled
	 * already) by qualified name, and those of the attribute groups referenced (each resolved first); the attribute
	 * wildcards found (the own one, those of the groups) are intersected into wildcard[0]. With derived set, the
	 * declarations may restate ones already in the table (a derivation over its base type's uses): the later one stands;
	 * otherwise a name given twice is reported. Returns the errors found.
	 */
	public static int compileAttributes(ParentComponent table, Context context, Document2 document, ChildList attributes,
			JournalComponent anyAttribute, JournalComponent[] wildcard, Object redefined, boolean derived)
	{
		int errors = 0;
		for (Object item : attributes)
		{
			if (item instanceof AttributeDeclaration)
			{
				AttributeDeclaration attribute = (AttributeDeclaration) item;
				errors += attribute.validate(context, document);
				Anchor name = attribute.getQualifiedName();
				BaseList existing = table.get(name);
				// The same object met again is not a duplicate; with derived set, a restated name
				// is passed to table.add instead of being reported.
				if (existing == null || existing == attribute || derived)
				{
					table.add(name, attribute);
				}
				else
				{
					attribute.error(context, "Duplicate attribute: " + name);
					errors++;
				}
			}
			else if (item instanceof ChildRule)
			{
				ChildRule reference = (ChildRule) item;
				AttributeGroupItem group = reference.resolve(context, document, redefined);
				if (group == null)
				{
					// An unresolved group has been reported by resolve, if at all, and contributes
					// nothing.
					continue;
				}
				errors += group.validate(context, document);
				java.util.Iterator entries = group.getAttributeUses().iterator();
				while (entries.hasNext())
				{
					com.aspose.email.system.collections.DictionaryEntry entry = (com.aspose.email.system.collections.DictionaryEntry) entries.next();
					Anchor name = (Anchor) entry.getKey();
					BaseList existing = table.get(name);
					// Same rule as for declarations: the same use again or a derivation does not
					// count as a duplicate.
					if (existing == null || existing == entry.getValue() || derived)
					{
						table.add(name, (BaseList) entry.getValue());
					}
					else
					{
						reference.error(context, "Duplicate attribute: " + name);
						errors++;
					}
				}
				if (group.getAttributeWildcard() != null)
				{
					wildcard[0] = wildcard[0] == null ? group.getAttributeWildcard() : wildcard[0];
				}
			}
		}
		if (anyAttribute != null)
		{
			wildcard[0] = anyAttribute;
		}
		return errors;
	}

	/**
	 * Starts the parse of a schema element: the reader must stand on the XML Schema element of that local name (then the
	 * item gets its source position); else it is reported and skipped, and false is returned.
	 */
	static boolean beginElement(Reader reader, Context context, BaseList item, String localName)
	{
		reader.moveToElement();
		// Both the namespace and the local name must match; an element of the right name in
		// another namespace is rejected.
		if (!XSD_NAMESPACE.equals(reader.getNamespaceUri()) || !localName.equals(reader.getLocalName()))
		{
			BaseList.error(context, "Expected the schema element " + localName + ", found " + reader.getName(), null);
			// Skipped so the caller's loop goes on after this element.
			reader.skip();
			return false;
		}
		// The source position is recorded only once the element is accepted.
		item.setLineNumber(reader.getLineNumber());
		item.setLinePosition(reader.getLinePosition());
		item.setSourceUri(reader.getBaseUri());
		return true;
	}

	/** Handles an attribute the element does not know: reported when it stands in no namespace or the XML Schema one, else kept. */
	static void unknownAttribute(Reader reader, Context context, BaseList item)
	{
		if ("".equals(reader.getNamespaceUri()) || XSD_NAMESPACE.equals(reader.getNamespaceUri()))
		{
			BaseList.error(context, reader.getName() + " is not a valid attribute of this schema element.", null);
		}
		else
		{
			readUnhandledAttribute(reader, item);
		}
	}

	/** Reads the attribute the reader stands on when it is minOccurs or maxOccurs; returns whether it was one of them. */
	static boolean readOccurs(Reader reader, Context context, BaseProperty item)
	{
		String name = reader.getName();
		if (!"minOccurs".equals(name) && !"maxOccurs".equals(name))
		{
			return false;
		}
		// A setter that throws is reported here; the attribute still counts as handled, so it is
		// not also reported as unknown.
		try
		{
			if ("minOccurs".equals(name))
			{
				item.setMinOccursString(reader.getValue());
			}
			else
			{
				item.setMaxOccursString(reader.getValue());
			}
		}
		catch (RuntimeException e)
		{
			BaseList.error(context, reader.getValue() + " is an invalid value for " + name, null);
		}
		return true;
	}

	/** Reads the attribute the reader stands on as a qualified name, reporting a malformed one (then the empty name). */
	static Anchor readName(Reader reader, Context context)
	{
		Exception[] error = new Exception[1];
		Anchor name = parseAnchor(reader, error);
		if (error[0] != null)
		{
			BaseList.error(context, reader.getValue() + " is not a valid qualified name.", null);
			return Anchor.EMPTY;
		}
		return name;
	}

	/** Reports the unhandled attributes of a schema object that stand in no namespace: a schema element may carry
	 *  foreign attributes only when they are namespace-qualified. */
	public static void checkUnknownAttributes(java.util.List<String[]> attributes, BaseList owner, Object container, Context handler)
	{
		if (attributes == null)
		{
			return;
		}
		for (String[] attribute : attributes)
		{
			// A null namespace and an empty one both count as no namespace.
			if (attribute[0] == null || attribute[0].length() == 0)
			{
				owner.error(handler, attribute[1]);
			}
		}
	}

	/** Whether the qualified name names a built-in datatype of XML Schema. */
	public static boolean isBuiltInName(Anchor name)
	{
		// Only the datatypes listed below count; anyType is not among them.
		return name != null && XSD_NAMESPACE.equals(name.getNamespace()) && BUILT_IN_TYPES.contains(name.getName());
	}

	private static final String XSD_NAMESPACE = "http://www.w3.org/2001/XMLSchema";

	private static final java.util.Set<String> BUILT_IN_TYPES = new java.util.HashSet<String>(java.util.Arrays.asList(
			"anySimpleType", "string", "boolean", "decimal", "float", "double", "duration", "dateTime", "time", "date",
			"gYearMonth", "gYear", "gMonthDay", "gDay", "gMonth", "hexBinary", "base64Binary", "anyURI", "QName", "NOTATION",
			"normalizedString", "token", "language", "NMTOKEN", "NMTOKENS", "Name", "NCName", "ID", "IDREF", "IDREFS", "ENTITY",
			"ENTITIES", "integer", "nonPositiveInteger", "negativeInteger", "long", "int", "short", "byte",
			"nonNegativeInteger", "unsignedLong", "unsignedInt", "unsignedShort", "unsignedByte", "positiveInteger"));

	/** Whether the qualified name is well formed (as {@link #isValidAnchor}). */
	public static boolean checkKind(Anchor name)
	{
		return isValidAnchor(name);
	}

	/** Reads the current attribute as a qualified name (as {@link #parseAnchor}). */
	public static Anchor readKind(Reader reader, Exception[] error)
	{
		return parseAnchor(reader, error);
	}

	/**
	 * Reads a derivation-set attribute (xs:derivationSet / blockSet): "#all" or a list of substitution (1), extension (2),
	 * restriction (4), list (8), union (16). Gives the flags, 255 for "#all"; a token outside the allowed mask gives a
	 * FormatException in error[0] and 256 (none).
	 */
	public static int readFlags(Reader reader, Exception[] error, String attributeName, int allowed)
	{
		error[0] = null;
		String value = reader.getValue() == null ? "" : reader.getValue().trim();
		// "#all" counts only as the whole value; "#all extension" fails on the token "#all".
		if ("#all".equals(value))
		{
			return 255;
		}
		int flags = 0;
		// An empty value splits to one empty token, which is skipped, giving 0 with no error.
		for (String token : value.split("[ \\t\\r\\n]+"))
		{
			if (token.length() == 0)
			{
				continue;
			}
			int bit;
			switch (token)
			{
				case "substitution": bit = 1; break;
				case "extension": bit = 2; break;
				case "restriction": bit = 4; break;
				case "list": bit = 8; break;
				case "union": bit = 16; break;
				default: bit = 0; break;
			}
			// With allowed = limitMask (2|4 = 6), "extension restriction" gives 6, but "list" has
			// bit 8, and 8 & 6 = 0, so the result is 256 with an error.
			if (bit == 0 || (bit & allowed) == 0)
			{
				error[0] = new com.aspose.email.system.exceptions.FormatException(value);
				// Stops at the first bad token; flags gathered before it are dropped.
				return 256;
			}
			flags |= bit;
		}
		return flags;
	}

	/** Adds a compiled object to a table under its qualified name; another object already there is reported as a duplicate. */
	public static void addToTable(ParentComponent table, BaseList item, Anchor name, Context handler)
	{
		BaseList existing = table.get(name);
		if (existing == null)
		{
			table.add(name, item);
		}
		else if (existing != item)
		{
			item.error(handler, "Duplicate declaration: " + name);
		}
	}
}
