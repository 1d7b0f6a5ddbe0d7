/*
 * Key callback for readErrorFields. It reads each key's string value and stores it into the first,
 * second or third output array when the key's index in fieldNames is 0, 1 or 2.
 */
package com.aspose.email;

import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class GoogleErrorLinePredicate extends Predicate
{
	GoogleErrorLinePredicate(GoogleResponseParser parser, StreamReader reader, String[] domainValue, String[] reasonValue, String[] messageValue)
	{
		this.parser = parser;
		this.reader = reader;
		this.firstOut = domainValue;
		this.secondOut = reasonValue;
		this.thirdOut = messageValue;
	}

	final GoogleResponseParser parser;
	final StreamReader reader;
	final String[] firstOut;
	final String[] secondOut;
	final String[] thirdOut;

	public boolean acceptLine( String line)
	{
		String[] str = new String[]{null};
		// Reading happens before the switch, so the values of unmatched keys are consumed and
		// dropped.
		this.parser.readString(this.reader, str);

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
		}

		// Returns true for every key.
		return true;
	}
	
	@Override
	public boolean invoke(Object obj){
		return this.acceptLine((String)obj);
	}
}
