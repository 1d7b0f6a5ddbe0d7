/*
 * Builds a tree of named elements and renders it as text. Each element has an optional value, an
 * ordered list of parameters with unique names, and ordered child elements. Names and values are
 * checked against character lists before they are stored. Values are passed through encodeValue
 * when stored and through escape when written. toString hands one shared builder to the recursive
 * writeTo, which appends the name and parameters, then either a short form or the value, the
 * children and a closing part that repeats the name.
 */
package com.aspose.email.internal.mime;

import com.aspose.email.internal.arrays.DoubleInfChecker;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * A named element with a value, parameters and child elements that is written out as text.
 */
public final class MimeHeader
{

	private String name;

	/**
	 * HeaderParameter items in insertion order; null until the first addParameter call, and
	 * writeTo treats null as having no parameters.
	 */
	private ArrayList parameters;

	private String value;

	/**
	 * Child MimeHeader items in insertion order; null until the first addChild call.
	 */
	private ArrayList children;

	private static final char[] invalidNameChars =
	{ };

	/**
	 * isValidValue rejects only '<' and '>' in element values; the name, parameter-name,
	 * parameter-value and special-character lists hold no characters.
	 */
	private static final char[] invalidValueChars =
	{ '<', '>' };

	private static final char[] invalidParameterNameChars =
	{ };

	private static final char[] invalidParameterValueChars =
	{ };

	private static final char[] specialChars =
	{ };

	public MimeHeader(String name)
	{
		this(name, null);
	}

	/**
	 * The null check comes first so a null name gets ArgumentNullException rather than the
	 * validation error; the value goes through setValue, so a null value is allowed and stays
	 * null.
	 */
	public MimeHeader(String name, String value)
	{
		if (name == null)
		{
			throw new ArgumentNullException(StringCrypto.decrypt(""));
		}

		if (!isValidName(name))
		{
			throw new ArgumentException(StringCrypto.decrypt("") + name);
		}

		this.name = name;
		setValue(value);
	}

	/**
	 * Returns the internal list itself, not a copy, or null when no child was ever added.
	 */
	public ArrayList getChildren()
	{
		return children;
	}

	/**
	 * The name of the header.
	 * 
	 * @return The name.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Null is skipped by the check and stored as null, since encodeValue returns null for null; a
	 * non-null value containing '<' or '>' throws ArgumentException.
	 */
	public void setValue(String value)
	{
		if (value != null && !isValidValue(value))
		{
			throw new ArgumentException(StringCrypto.decrypt("") + value);
		}

		this.value = encodeValue(value);
	}

	/**
	 * Null arguments throw ArgumentNullException. A name that findParameter already finds by exact
	 * match throws ArgumentException, so duplicates are refused. HeaderParameter then validates
	 * the pair and encodes the value.
	 */
	public void addParameter(String name, String value)
	{
		if (name == null)
		{
			throw new ArgumentNullException(StringCrypto.decrypt(""));
		}

		if (value == null)
		{
			throw new ArgumentNullException(StringCrypto.decrypt(""));
		}

		if (findParameter(name) != null)
		{
			throw new ArgumentException(StringUtil.concatAll(new String[] { StringCrypto.decrypt(""), name }));
		}

		if (this.parameters == null)
		{
			this.parameters = new ArrayList();
		}

		this.parameters.addItem(new HeaderParameter(name, value));
	}

	/**
	 * No duplicate check is made, so two children may share a name; getChild then returns the
	 * first added.
	 */
	public void addChild(MimeHeader header)
	{
		if (header == null)
		{
			throw new ArgumentNullException(StringCrypto.decrypt(""));
		}

		if (children == null)
		{
			children = new ArrayList();
		}

		children.addItem(header);
	}

	/**
	 * Null maps to null, and a value with no special characters is returned as the same instance.
	 * Otherwise each '<', '>', '"', single quote and '&' is replaced by a fixed string, and all
	 * other characters are copied unchanged.
	 */
	public static String escape(String value)
	{
		if (value == null)
		{
			return null;
		}
		if (StringUtil.indexOfAny(value, specialChars) == -1)
		{
			return value;
		}

		AccessControlTarget builder = new AccessControlTarget();
		for (int i = 0, count = value.length(); i < count; i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '<':
					builder.append(StringCrypto.decrypt(""));
					break;

				case '>':
					builder.append(StringCrypto.decrypt(""));
					break;

				case '"':
					builder.append(StringCrypto.decrypt(""));
					break;

				case '\'':
					builder.append(StringCrypto.decrypt(""));
					break;

				case '&':
					builder.append(StringCrypto.decrypt(""));
					break;

				default:
					builder.append(c);
					break;
			}
		}

		return builder.toString();
	}

	/**
	 * The five replacements run in sequence over the whole text, so each later pass also sees what
	 * the earlier passes inserted; reordering them can change the output.
	 */
	static String encodeValue(String value)
	{
		if (value == null)
		{
			return null;
		}

		AccessControlTarget builder = new AccessControlTarget(value);
		builder.replace(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
		builder.replace(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
		builder.replace(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
		builder.replace(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
		builder.replace(StringCrypto.decrypt(""), StringCrypto.decrypt(""));
		return builder.toString();
	}

	/**
	 * Each of these four validators returns false for null before it scans for listed characters.
	 */
	public static boolean isValidParameterName(String name)
	{
		return name != null && StringUtil.indexOfAny(name, invalidParameterNameChars) == -1;
	}

	public static boolean isValidParameterValue(String value)
	{
		return value != null && StringUtil.indexOfAny(value, invalidParameterValueChars) == -1;
	}

	public static boolean isValidName(String name)
	{
		return name != null && StringUtil.indexOfAny(name, invalidNameChars) == -1;
	}

	public static boolean isValidValue(String value)
	{
		return value != null && StringUtil.indexOfAny(value, invalidValueChars) == -1;
	}

	/**
	 * Linear scan in insertion order using exact name equality; returns null when there are no
	 * children or no match, and throws for a null name.
	 */
	public MimeHeader getChild(String name)
	{
		if (name == null)
		{
			throw new ArgumentNullException(StringCrypto.decrypt(""));
		}

		if (this.children == null)
		{
			return null;
		}

		for (int i = 0; i < this.children.size(); i++)
		{
			MimeHeader header = (MimeHeader) this.children.get_Item(i);
			if (StringUtil.equals(header.name, name))
			{
				return header;
			}
		}

		return null;
	}

	@Override
	public String toString()
	{
		// The builder is wrapped in a one-element array so that every recursive writeTo call
		// appends into the same builder.
		AccessControlTarget builder = new AccessControlTarget();
		AccessControlTarget[] bld =
		{ builder };
		writeTo(bld, 0);
		return bld[0].toString();
	}

	private void writeTo(AccessControlTarget[] builder, int level)
	{
		builder[0].append(StringCrypto.decrypt(""));
		builder[0].append(this.name);
		// Parameters are joined with DoubleInfChecker.version between items but not after the
		// last, so three parameters get two separators.
		if (this.parameters != null)
		{
			builder[0].append(StringCrypto.decrypt(""));
			for (int i = 0; i < this.parameters.size(); i++)
			{
				HeaderParameter p = (HeaderParameter) this.parameters.get_Item(i);
				builder[0].append(p.getName()).append(StringCrypto.decrypt("")).append(escape(p.getValue())).append(StringCrypto.decrypt(""));

				if (i != this.parameters.size() - 1)
				{
					builder[0].append(DoubleInfChecker.version);
				}
			}
		}

		// Short form is used when the value is null or equal to StringUtil.EMPTY and there are no
		// children; otherwise the value, any children and a closing part carrying the name are
		// written.
		if ((this.value == null || StringUtil.equals(this.value, StringUtil.EMPTY)) && (this.children == null || this.children.size() == 0))
		{
			builder[0].append(StringCrypto.decrypt("")).append(DoubleInfChecker.version);
		}
		else
		{
			builder[0].append(StringCrypto.decrypt("")).append(escape(this.value));

			// A non-null but empty child list still writes the separator and then writes no
			// children.
			if (this.children != null)
			{
				builder[0].append(DoubleInfChecker.version);

				for (Object header : children)
				{
					((MimeHeader) header).writeTo(builder, level + 1);
				}
			}

			builder[0].append(StringCrypto.decrypt("")).append(this.name).append(StringCrypto.decrypt("")).append(DoubleInfChecker.version);
		}
	}

	/**
	 * Exact-name lookup shared by addParameter's duplicate check; returns null when the list is
	 * null or nothing matches.
	 */
	HeaderParameter findParameter(String name)
	{
		if (this.parameters != null)
		{
			for (HeaderParameter p : (Iterable<HeaderParameter>) parameters)
			{
				if (StringUtil.equals(p.getName(), name))
				{
					return p;
				}
			}
		}

		return null;
	}
}
