/*
 * Holds a URI string and checks whether it begins with a scheme. A string without a valid scheme
 * gets a constant prefix before it is passed to UriComponents. Equality, hashing and toString all
 * use the unprefixed uriString.
 */
package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.UriComponents;

class UriReference extends UriComponents
{
	/**
	 * A scheme is the text before the first ':', made only of letters, digits, '-', '.' and '+'.
	 * For example, "mailto:x" gives true, "a b:c" gives false at the space, and text with no ':'
	 * gives false.
	 */
	public static boolean isValidScheme(String str)
	{
		int pos = StringUtil.indexOf(str, ':');
		if (pos < 0) return false;

		for (int i = 0; i < pos; ++i)
		{
			switch (str.charAt(i))
			{
				case '-':
				case '.':
				case '+':
					continue;
				default:
					if (Character.isLetterOrDigit(str.charAt(i)))
						continue;
					return false;
			}			
		}
		return true;	
	}
	public UriReference(String str)
	{
		this(str, isValidScheme(str));
	}
	private UriReference(String str, boolean isScheme) 
	{
		// The superclass gets the prefixed text when there is no scheme. uriString below keeps the
		// caller's text.
		super(isScheme ? str : StringUtil.concatAll(new String[]{StringCipher.decrypt(""), str}), isScheme == false);
		this.uriString = str;	
	}
	public String uriString;
	public static boolean sameUri(UriReference uri1, UriReference uri2)
	{
		return StringUtil.equals(uri1.uriString, uri2.uriString);
	}
	@Override
	public boolean equals(Object obj)
	{
		if (obj instanceof UriReference)
			return sameUri((UriReference)obj, this);
		else return false;	
	}
	@Override
	public int hashCode()
	{
		return uriString.hashCode();
	}
	@Override
	public String toString()
	{
		return uriString;
	}
}
