package com.aspose.email.internal.parsing;

/**
 * A qualified name of a schema component: local name and namespace URI (the .NET XmlQualifiedName).
 */
public class Anchor
{
	public static final Anchor EMPTY = new Anchor("", "");

	private final String name;

	private final String namespace;

	public Anchor(String name, String namespace)
	{
		// Null parts become empty strings, so equals, hashCode and toString never meet a null.
		this.name = name == null ? "" : name;
		this.namespace = namespace == null ? "" : namespace;
	}

	public boolean isEmpty()
	{
		return name.length() == 0 && namespace.length() == 0;
	}

	public String getNamespace()
	{
		return namespace;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Parses "prefix:local" (or "local"), resolving the prefix through the resolver; checkName asks that the local name and
	 * prefix be NCNames. FormatException for an unknown prefix or a bad name.
	 */
	public static Anchor parse(String value, FormatOptions resolver, boolean checkName)
	{
		String text = value == null ? "" : value.trim();
		// The split is at the first colon: "a:b:c" gives prefix "a" and local "b:c".
		int colon = text.indexOf(':');
		String prefix = colon < 0 ? "" : text.substring(0, colon);
		String local = colon < 0 ? text : text.substring(colon + 1);
		if (checkName && (!Codec.isValid(local) || (colon >= 0 && !Codec.isValid(prefix))))
		{
			throw new com.aspose.email.system.exceptions.FormatException(text);
		}
		String ns = resolver == null ? null : resolver.lookupNamespace(prefix);
		// With no resolver or an unbound prefix, only the empty prefix falls back to no namespace.
		// A named prefix is an error.
		if (ns == null)
		{
			if (prefix.length() != 0)
			{
				throw new com.aspose.email.system.exceptions.FormatException(text);
			}
			ns = "";
		}
		return new Anchor(local, ns);
	}

	public static boolean areEqual(Anchor a, Anchor b)
	{
		if (a == b)
		{
			return true;
		}
		if (a == null || b == null)
		{
			return false;
		}
		return a.name.equals(b.name) && a.namespace.equals(b.namespace);
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof Anchor && areEqual(this, (Anchor) obj);
	}

	@Override
	public int hashCode()
	{
		return name.hashCode() * 31 + namespace.hashCode();
	}

	@Override
	public String toString()
	{
		// The namespace URI is printed, not the prefix, so this text is not the form parse reads.
		return namespace.length() == 0 ? name : namespace + ":" + name;
	}
}
