/*
 * Key callback for readErrorValue that picks three fields by their index in fieldNames. Index 2 is
 * read as a string into textOut. Index 5 is read as an array whose items are rendered into
 * builders[0] through GoogleErrorItemAction. Index 6 is read as an integer into codeOut.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class GoogleResponseBodyPredicate extends Predicate
{
	GoogleResponseBodyPredicate(GoogleResponseParser parser, StreamReader reader, AccessControlTarget[] message, int[] codeValue, String[] messageValue)
	{
		this.parser = parser;
		this.reader = reader;
		this.builders = message;
		this.codeOut = codeValue;
		this.textOut = messageValue;
	}

	final GoogleResponseParser parser;
	final StreamReader reader;
	/**
	 * These fields are package-visible because GoogleErrorItemAction reads parser, reader and
	 * builders from this instance.
	 */
	final AccessControlTarget[] builders;
	final int[] codeOut;
	final String[] textOut;

	public boolean acceptLine( String line)
	{
		// Unlike the other key callbacks, this one reads nothing for a key that matches no case.
		switch (this.parser.fieldNames.indexOf(line))
		{
			case 2:
				this.parser.readString(this.reader, this.textOut);
				break;

			case 5:
				GoogleErrorItemAction action = new GoogleErrorItemAction(this);
				this.parser.readArray(this.reader, action);
				break;

			case 6:
				this.parser.readIntValue(this.reader, this.codeOut);
				break;
		}

		return true;
	}
	
	@Override
	public boolean invoke(Object obj){
		return this.acceptLine((String)obj);
	}
}
