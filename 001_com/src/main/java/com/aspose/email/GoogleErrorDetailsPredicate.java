/*
 * Key callback for readErrorMessage. For each key it reads the key's string value, then stores the
 * value into one of five one-element output arrays, chosen by the key's index in
 * GoogleResponseParser.fieldNames.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class GoogleErrorDetailsPredicate extends Predicate
{
	GoogleErrorDetailsPredicate(GoogleResponseParser parser, StreamReader reader, String[] locationValue, String[] locationTypeValue, String[] messageValue, String[] domainValue, String[] reasonValue)
	{
		this.parser = parser;
		this.reader = reader;
		this.firstOut = locationValue;
		this.secondOut = locationTypeValue;
		this.thirdOut = messageValue;
		this.fourthOut = domainValue;
		this.fifthOut = reasonValue;
	}

	final GoogleResponseParser parser;
	final StreamReader reader;
	final String[] firstOut;
	final String[] secondOut;
	final String[] thirdOut;
	final String[] fourthOut;
	final String[] fifthOut;

	public boolean acceptLine( String line)
	{
		// The value is read before the key is examined, so the value of a key that matches no case
		// is still consumed.
		String[] str = new String[]{null};
		this.parser.readString(this.reader, str);

		// Indexes 0 to 4 map to the outputs in constructor order: location, location type,
		// message, domain, reason. Any other index stores nothing.
		switch (this.parser.fieldNames.indexOf(line))
		{
			case 0:
				this.firstOut[0] = str[0];
				break;

			case 1:
				this.secondOut[0] = str[0];
				break;

			case 2:
				this.thirdOut[0] = str[0];
				break;

			case 3:
				this.fourthOut[0] = str[0];
				break;

			case 4:
				this.fifthOut[0] = str[0];
				break;
		}

		// Returns true for every key.
		return true;
	}
	
	@Override
	public boolean invoke(Object obj){
		return this.acceptLine((String)obj);
	}
}
