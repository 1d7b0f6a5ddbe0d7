package com.aspose.email.internal.regex;

import java.util.List;

/**
 * All the matches of a regular expression in a text, in order.
 */
public class MatchCollection extends AddressMatchCollection
{
	/**
	 * Same as AddressMatchCollection. The list is kept, not copied.
	 */
	MatchCollection(List<AddressMatch> matches)
	{
		super(matches);
	}
}
