/*
 * Splits a string into tokens separated by any of a set of delimiter characters, walking a char
 * array with one shared position. Running out of input is signalled by
 * ArgumentOutOfRangeException, and hasMoreTokens probes by calling nextToken and then restoring
 * the position.
 */
package com.aspose.email;

class Tokenizer implements com.aspose.email.system.collections.IEnumerator 
{
	private long position = 0;

	private boolean skipDelimiters = false;

	private char[] chars = null;

	private String delimiters = ResourceDecoder.decodeString(new byte[] {});

	public Tokenizer(String str)
	{
		chars = com.aspose.email.internal.arrays.StringUtil.toCharArray(str);
	}

	public Tokenizer(String str, String delimiterChars)
	{
		this(str);
		this.delimiters = delimiterChars;
	}

	public Tokenizer(String str, String delimiters, boolean skipDelims)
	{
		this(str, delimiters);
		this.skipDelimiters = skipDelims;
	}

	public String nextToken()
	{
		return this.nextToken(delimiters);
	}

	public String nextToken(String delimiterChars)
	{
		// The delimiters given here replace the stored set, so they also apply to later calls of
		// the no-argument nextToken.
		delimiters = delimiterChars;

		// Both an empty input and a fully consumed one fail at once. hasMoreTokens turns this
		// exception into false.
		if (position == chars.length)
		{
			throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException();
		}

		// check for deliminators at start
		if (com.aspose.email.system.Array.indexOf(com.aspose.email.system.Array.boxing(com.aspose.email.internal.arrays.StringUtil.toCharArray(delimiterChars)), chars[(int)position]) != -1 && skipDelimiters)
		{
			// With skipDelimiters set, a delimiter at the position is returned as a one-character
			// token and consumed. For example, "a,b" with "," gives a, then the comma, then b.
			return com.aspose.email.internal.arrays.StringUtil.concatObjects(new Object[] {ResourceDecoder.decodeString(new byte[0]), chars[(int)position++]});
		}
		else
		{
			return this.readToken(com.aspose.email.internal.arrays.StringUtil.toCharArray(delimiterChars));
		}

	}

	private String readToken(char[] delimiterChars)
	{
		String value = ResourceDecoder.decodeString(new byte[0]);
		long pos1 = position;

		// skip leading delimiters
		while (com.aspose.email.system.Array.indexOf(com.aspose.email.system.Array.boxing(delimiterChars), chars[(int)position]) != -1)
		{
			position += 1;
			if (position == chars.length)
			{
				// Input that ends in delimiters counts as having no token: the position goes back
				// to where the call began before the exception is thrown.
				position = pos1;
				throw new com.aspose.email.system.exceptions.ArgumentOutOfRangeException();
			}

		}

		// Collects characters up to the next delimiter without consuming it, so the following call
		// skips that delimiter as a leading one. For example, "a,b" gives a and then b.
		while (com.aspose.email.system.Array.indexOf(com.aspose.email.system.Array.boxing(delimiterChars), chars[(int)position]) == -1)
		{
			value = com.aspose.email.internal.arrays.StringUtil.concat(value, String.valueOf(chars[(int)position]));
			position += 1;
			if (position == chars.length)
			{
				break;
			}

		}

		return value;
	}

	public boolean hasMoreTokens()
	{
		long pos1 = position;
		try
		{
			this.nextToken();
			return true;
		}
		catch (RuntimeException e)
		{
			return false;
		}
		finally
		{
			// Runs on both the true and the false path, so probing never consumes a token.
			position = pos1;
		}

	}

	@Override
	public Object next()
	{
		return nextToken();
	}

	@Override
	public boolean hasNext()
	{
		return hasMoreTokens();
	}

	@Override
	public void reset()
	{
	}

	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}
}
