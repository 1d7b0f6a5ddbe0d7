package com.aspose.email.internal.address;

import com.aspose.email.internal.regex.RegexMatch;

/**
 * A regular expression match known by its matched text (its key).
 */
public class AddressMatch extends RegexMatch
{
	public AddressMatch()
	{
	}

	/**
	 * The key is the matched text itself; two matches of the same text have the same key.
	 */
	public String getKey()
	{
		return getValue();
	}
}
