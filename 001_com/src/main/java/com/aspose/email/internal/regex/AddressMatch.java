/*
 * Makes a match walkable with for-each: starting at this match, each step copies the current
 * successful match into a new AddressMatch, then advances with nextMatch.
 */
package com.aspose.email.internal.regex;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A regular expression match; walking it gives this match and each next one.
 */
public class AddressMatch extends com.aspose.email.internal.address.AddressMatch implements Iterable<AddressMatch>
{
	public AddressMatch()
	{
	}

	public Iterator<AddressMatch> iterator()
	{
		return new Iterator<AddressMatch>()
		{
			private RegexMatch current = AddressMatch.this;

			public boolean hasNext()
			{
				return current.isSuccess();
			}

			public AddressMatch next()
			{
				if (!current.isSuccess())
					throw new NoSuchElementException();
				// A copy is needed because nextMatch yields a plain RegexMatch.
				AddressMatch result = new AddressMatch();
				((RegexMatch) result).copyFrom(current);
				current = current.nextMatch();
				return result;
			}
		};
	}
}
