/*
 * Maps a type code to a TextDecorator: 1 gives TextInserter, 2 gives ReplyQuoteFormatter, and any
 * other code gives PrefixSuffixStringDecorator.
 */
package com.aspose.email;

class TokenWriterFactory
{
	public static TextDecorator create(int type)
	{
		switch (type)
		{
			case 1:
				return new TextInserter();
			case 2:
				return new ReplyQuoteFormatter();
			default:
				return new PrefixSuffixStringDecorator();
		}
	}
}
