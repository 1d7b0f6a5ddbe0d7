package com.aspose.email.internal.patterns;

import java.util.Iterator;
import java.util.List;

/**
 * All the matches of a regular expression in a text, in order.
 */
public class AddressMatchCollection implements Iterable<AddressMatch>
{
	private final List<AddressMatch> matches;

	AddressMatchCollection(List<AddressMatch> matches)
	{
		// The list is kept, not copied; changes to it show through.
		this.matches = matches;
	}

	public int getCount()
	{
		return matches.size();
	}

	public AddressMatch get(int i)
	{
		// List index rules apply: 0 to getCount() - 1.
		return matches.get(i);
	}

	public Iterator<AddressMatch> iterator()
	{
		return matches.iterator();
	}
}
