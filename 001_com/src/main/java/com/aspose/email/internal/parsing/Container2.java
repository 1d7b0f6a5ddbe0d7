package com.aspose.email.internal.parsing;

/**
 * A built-in datatype of XML Schema, known by its qualified name; getKind gives its tokenized type
 * (the .NET XmlTokenizedType numbers: 0 CDATA, 1 ID, 2 IDREF, 3 IDREFS, 4 ENTITY, 5 ENTITIES, 6 NMTOKEN, 7 NMTOKENS,
 * 8 NOTATION, 10 QName, 11 NCName).
 */
public class Container2
{
	private static final String XSD_NAMESPACE = "http://www.w3.org/2001/XMLSchema";

	/**
	 * The index in this array is the kind. The empty slots 0 and 9 never match, because fromName
	 * rejects empty names first.
	 */
	private static final String[] TOKENIZED = { "", "ID", "IDREF", "IDREFS", "ENTITY", "ENTITIES", "NMTOKEN", "NMTOKENS",
			"NOTATION", "", "QName", "NCName" };

	private final Anchor name;

	private final int kind;

	private Container2(Anchor name, int kind)
	{
		this.name = name;
		this.kind = kind;
	}

	public int getKind()
	{
		return kind;
	}

	/** The built-in datatype of that name (XML Schema namespace), or null for another name. */
	public static Container2 fromName(Anchor name)
	{
		if (name == null || !XSD_NAMESPACE.equals(name.getNamespace()) || name.getName().length() == 0)
		{
			return null;
		}
		// A name not in the table, such as string, keeps kind 0 (CDATA).
		int kind = 0;
		for (int i = 1; i < TOKENIZED.length; i++)
		{
			if (TOKENIZED[i].equals(name.getName()))
			{
				kind = i;
			}
		}
		return new Container2(name, kind);
	}

	/** The datatype of a built-in simple type known by its tokenized kind alone (Declaration.getTarget). */
	static Container2 ofKind(int kind)
	{
		// Built on Anchor.EMPTY, so toString prints the empty anchor.
		return new Container2(Anchor.EMPTY, kind);
	}

	@Override
	public String toString()
	{
		return name.toString();
	}
}
