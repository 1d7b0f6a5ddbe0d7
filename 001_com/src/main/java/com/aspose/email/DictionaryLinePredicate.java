package com.aspose.email;

import com.aspose.email.system.Action;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.io.StreamReader;

/**
 * Reads the keys of a settings list: the page tokens and the items (each read as a settings entry into
 * the dictionary of names and values); the other keys are read and passed over.
 */
class DictionaryLinePredicate extends Predicate
{
	final ImapResponseReader2 parser;
	final Dictionary[] entries;
	final StreamReader reader;
	final String[] pageToken;
	final String[] syncToken;

	DictionaryLinePredicate(ImapResponseReader2 parser, Dictionary[] entries, StreamReader reader, String[] pageToken, String[] syncToken)
	{
		this.parser = parser;
		this.entries = entries;
		this.reader = reader;
		this.pageToken = pageToken;
		this.syncToken = syncToken;
	}

	@Override
	@SuppressWarnings("unchecked")
	public boolean invoke(Object name)
	{
		// The dictionary is created on the first key, so it exists even when no items arrive.
		if (entries[0] == null)
		{
			entries[0] = new Dictionary<String, String>();
		}
		String[] text = new String[] { null };
		// Keys are told apart by position in ImapResponseReader2.tokens; reordering that list
		// changes which key is which.
		switch (ImapResponseReader2.tokens.indexOf((String) name))
		{
			case 4:
				parser.readString(reader, text);
				pageToken[0] = text[0];
				break;
			case 5:
				parser.readString(reader, text);
				syncToken[0] = text[0];
				break;
			case 6:
				parser.readArray(reader, new Action<Integer>()
				{
					@Override
					public void invoke(Integer index)
					{
						String[] key = new String[] { null };
						String[] value = new String[] { null };
						parser.readResponse(reader, key, value);
						// Entries without a key are dropped; a null value is still added.
						if (key[0] != null)
						{
							entries[0].addItem(key[0], value[0]);
						}
					}
				});
				break;
			default:
				// Other keys are read as strings only to move past them.
				parser.readString(reader, text);
				break;
		}
		return true;
	}
}
