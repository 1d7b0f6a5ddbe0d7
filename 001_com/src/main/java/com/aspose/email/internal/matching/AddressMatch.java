package com.aspose.email.internal.matching;

import com.aspose.email.internal.regex.RegexMatch;

/**
 * The result of matching a regular expression.
 */
public class AddressMatch extends RegexMatch
{
	/**
	 * AddressSplitter.match creates instances through AddressMatch::new, so this no-argument
	 * constructor is needed.
	 */
	public AddressMatch()
	{
	}
}
