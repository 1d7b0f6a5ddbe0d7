/*
 * Handles one property key for a PropertyStreamReader. For each key it reads the following string
 * value from the reader and writes results into the one-element arrays it was given, which act as
 * out parameters shared with the caller.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.Predicate;
import com.aspose.email.system.io.StreamReader;

class ParsedHeaderPredicate extends Predicate {
	
	final StreamReader reader;
	final boolean[] flags;
	final DateTime[] times;
	final String[] values;
	final PropertyStreamReader owner;
	
	ParsedHeaderPredicate(PropertyStreamReader owner, StreamReader reader, boolean[] flags, DateTime[] times, String[] values) {
		this.owner = owner;
		this.reader = reader;
		this.flags = flags;
		this.times = times;
		this.values = values;
	}
	
	public boolean handleToken(String line) {
		// The value is read before the key is examined, so it is consumed even for keys that match
		// no case.
		String[] body = new String[] {null};
        owner.readString(reader, body);
        
        switch (PropertyStreamReader.keyIndex.indexOf(line))
        {
            // Keys at positions 24 and 25 of keyIndex both parse the value as a date into times[0]
            // and differ only in the flag they set; key 26 keeps the raw string.
            case 24:
                flags[0] = true;
                DateTime.parse(body[0]).CloneTo(times[0]);
                break;
            case 25:
                flags[0] = false;
                DateTime.parse(body[0]).CloneTo(times[0]);
                break;
            case 26:
                values[0] = body[0];
                break;
        }
        // Returns true whatever the key.
        return true;
	}

	@Override
	public boolean invoke(Object arg0) {
		return handleToken((String)arg0);
	}
}
