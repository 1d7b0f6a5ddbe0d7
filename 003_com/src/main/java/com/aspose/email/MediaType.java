/*
 * Parses text of the form first/second, where the first part becomes a ParsedContent. The second
 * part becomes another ParsedContent or, if that throws FormatException, an IsoDuration built from
 * the whole text. getSubtype and getFullValue convert between the two forms on demand.
 * compareMediaTypes orders values by the first part, then the second part, then the full value.
 */
package com.aspose.email;

import com.aspose.email.internal.system.StringFormatter;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;

class MediaType implements Comparable
{

	public IsoDuration getFullValue()
	{
		if (subtype != null)
		{
			return new IsoDuration(type.getDateTime().Clone(), subtype.getDateTime().Clone());
		}

		return rawValue;
	}

	public ParsedContent getSubtype()
	{
		if (subtype == null)
		{
			// When only a duration is held, the second part is derived on each call by adding it
			// to the first part's date-time and copying its UTC flag. The result is not cached.
			ParsedContent subtype = new ParsedContent(rawValue.addTo(type.getDateTime().Clone()).Clone());
			subtype.setUtc(type.isUtc());

			return subtype;
		}

		return subtype;
	}

	private ParsedContent subtype;

	public ParsedContent getType()
	{
		return type;
	}

	private ParsedContent type;

	private IsoDuration rawValue;

	public MediaType(String value)
	{
		type = new ParsedContent(StringFormatter.substring(value, 0, StringFormatter.indexOf(value, '/') - 0));

		try
		{
			subtype = new ParsedContent(StringFormatter.substringFrom(value, StringFormatter.indexOf(value, '/') + 1));
		}
		catch (FormatException exp)
		{
			// The whole input, not just the text after '/', is given to IsoDuration.
			rawValue = new IsoDuration(value);
		}
	}

	@Override
	public String toString()
	{
		TextBuilder value = new TextBuilder();

		value.append(type);
		value.append('/');

		if (subtype != null)
		{
			value.append(subtype);
		}
		else
		{
			value.append(rawValue);
		}

		return value.toString();
	}

	@Override
	public int compareTo(Object other)
	{
		return compareMediaTypes((MediaType) other);
	}

	public int compareMediaTypes(MediaType other)
	{
		if(other == null)
        throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));

		int result = getType().getDateTime().compareTo(other.getType().getDateTime().Clone());

		if (result != 0)
		{
			return result;
		}

		// When this value holds only a duration, this step is skipped; other.getSubtype() derives
		// the other side's second part if that side holds only a duration.
		if (subtype != null)
		{
			result = subtype.getDateTime().compareTo(other.getSubtype().getDateTime().Clone());

			if (result != 0)
			{
				return result;
			}
		}

		return getFullValue().compareFields(other.getFullValue());
	}
}
