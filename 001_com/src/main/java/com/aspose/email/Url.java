/*
 * Holds an href with its UrlCategory and a preferred flag, all freely settable. equals compares
 * the toString output built from category and href, while hashCode and compareTo use href alone.
 * The static op_ methods add a null-safe comparison on top of equals.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

public class Url implements Comparable
{
	private UrlCategory category;
	private String href;
	private boolean prefered;

	public boolean getPrefered()
	{
		return prefered;
	}

	public void setPrefered(boolean value)
	{
		prefered = value;
	}

	public UrlCategory getCategory()
	{
		return category;
	}

	public void setCategory(UrlCategory value)
	{
		category = value;
	}

	public String getHref()
	{
		return href;
	}

	public void setHref(String value)
	{
		href = value;
	}

	@Override
	public String toString()
	{
		return StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { getCategory(), getHref() });
	}

	@Override
	public int hashCode()
	{
		// A null href falls back to identity hashing, so two Url objects with null href generally
		// hash differently.
		return (getHref() == null) ? super.hashCode(): getHref().hashCode();
	}

	/**
	 * Checks its argument rather than this. Null throws AsposeArgumentNullException and a non-Url
	 * throws AsposeArgumentException; otherwise the argument's own hashCode is returned.
	 */
	public int hashCode(Object obj)
	{
		if (obj == null)
			throw new AsposeArgumentNullException(ESearchOptions$MapiMessageParseException.decrypt(""));

		if (!com.aspose.email.internal.util.TypeCasts.isInstanceOf((obj), Url.class))
			throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));

		return obj.hashCode();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		if (!com.aspose.email.internal.util.TypeCasts.isInstanceOf((obj), Url.class))
			return false;

		return StringUtil.equals(toString(), obj.toString());
	}

	/**
	 * Same reference or both null gives true, and one null gives false, before any type check.
	 * Only then does a non-Url objA throw, while a non-Url objB simply makes equals return false.
	 */
	public boolean equals(Object objA, Object objB)
	{
		if (objA == objB)
		{
			return true;
		}
		if (objA == null || objB == null)
		{
			return false;
		}
		if (!com.aspose.email.internal.util.TypeCasts.isInstanceOf((objA), Url.class))
			throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));

		return objA.equals(objB);
	}

	public static boolean op_Equality(Url x, Url y)
	{
		if (x == null && y == null)
		{
			return true;
		}
		if (x == null || y == null)
		{
			return false;
		}
		return x.equals(y);
	}

	public static boolean op_Inequality(Url x, Url y)
	{
		return !op_Equality(x, y);
	}

	/**
	 * A null argument ranks this Url after it; anything that is not a Url throws.
	 */
	public int compareTo(Object o)
	{
		if (o == null)
			return 1;

		if (!com.aspose.email.internal.util.TypeCasts.isInstanceOf(o, Url.class))
			throw new AsposeArgumentException(ErrorTextDecoder.decode(""));

		Url entity = (Url) o;
		return StringUtil.compareOptions(this.getHref(), entity.getHref(), EncodingHelper2.getDefaultEncodingSize());
	}
}
