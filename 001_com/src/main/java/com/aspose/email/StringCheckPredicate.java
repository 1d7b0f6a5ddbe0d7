package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

/**
 * Reads the keys of a settings entry: its id (the setting's name) and its value; the other keys are read
 * and passed over. (Key order of ImapResponseReader2.tokens: kind, etag, id, value, nextPageToken,
 * nextSyncToken, items.)
 */
class StringCheckPredicate extends Predicate
{
	final ImapResponseReader2 parser;
	final StreamReader reader;
	/**
	 * One-element arrays, so that the caller sees what was read.
	 */
	final String[] value;
	final String[] key;

	StringCheckPredicate(ImapResponseReader2 parser, StreamReader reader, String[] value, String[] key)
	{
		this.parser = parser;
		this.reader = reader;
		this.value = value;
		this.key = key;
	}

	@Override
	public boolean invoke(Object name)
	{
		// The value is read for every key, used or not, so the reader moves past it.
		String[] text = new String[] { null };
		parser.readString(reader, text);
		// Index 2 is the id and 3 is the value. Other keys and unknown names (index -1) are
		// dropped.
		switch (ImapResponseReader2.tokens.indexOf((String) name))
		{
			case 2:
				key[0] = text[0];
				break;
			case 3:
				value[0] = text[0];
				break;
		}
		return true;
	}
}
