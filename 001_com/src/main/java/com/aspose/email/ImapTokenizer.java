package com.aspose.email;

/**
 * <p>Tokenizer over an IMAP response line or list (see ResponseTokenizer) that also tells whether
 * the current item is an empty list or NIL.</p>
 */
class ImapTokenizer extends ResponseTokenizer
{
	ImapTokenizer(String text)
	{
		super(text);
	}

	/**
	 * <p>True when the current item is NIL or an empty list.</p>
	 */
	public boolean isEmpty()
	{
		String value = current();
		// Counts as empty when there is no current item or it is only whitespace, as well as NIL.
		return isNil() || value == null || value.trim().length() == 0;
	}
}
