/*
 * Key callback that readException uses while walking a JSON object. When a key equals a fixed name
 * after being lowercased, it reads the nested error value and stores a GoogleClientException built
 * from the code and status into the shared one-element output array.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class GoogleClientExceptionPredicate extends Predicate
{
	GoogleClientExceptionPredicate(GoogleResponseParser parser, StreamReader reader, GoogleClientException[] error)
	{
		this.parser = parser;
		this.reader = reader;
		this.errorOut = error;
	}

	final GoogleResponseParser parser;
	final StreamReader reader;
	final GoogleClientException[] errorOut;

	public boolean acceptErrorLine( String line)
	{
		// Any other key returns false without reading anything from the reader.
		if (!ResourceDecoder.decodeString(new byte[] {} ).equals(StringUtil.toLower(line)))
		{
			return false;
		}

		String[] status = new String[]{null};
		int[] code = new int[]{0};
		this.parser.readErrorValue(reader, status, code);
		this.errorOut[0] = new GoogleClientException(code[0], status[0]);

		return true;
	}
	
	@Override
	public boolean invoke(Object obj){
		return this.acceptErrorLine((String)obj);
	}
}
