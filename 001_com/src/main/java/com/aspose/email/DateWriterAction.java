/*
 * Writes one date value followed by its time zone id through the owning ICalendarWriter.
 * ICalendarWriter.writeDateFlagged builds it as the Action for writeBlockWithFlag, with the time
 * already converted and the zone id already defaulted.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Action;
import com.aspose.email.system.DateTime;

class DateWriterAction extends Action
{
	final ICalendarWriter owner;
	final AccessControlTarget output;
	/**
	 * ICalendarWriter.writeDateFlagged passes its allDay argument here, so this flag chooses
	 * between the two formats used in writeDateValue.
	 */
	final boolean useLocalTime;
	final DateTime time;
	final String timeZoneId;

	DateWriterAction(ICalendarWriter owner, boolean useLocalTime, 
		AccessControlTarget output, DateTime time, String timeZoneId)
	{
		this.owner = owner;
		this.useLocalTime = useLocalTime;
		this.output = output;
		this.time = time;
		this.timeZoneId = timeZoneId;
	}

	public void writeDateValue(Integer line)
	{
		if (useLocalTime)
		{
		    owner.writeEscapedValueWithFlag(output, line, false, StringDecoder.decodeString(new byte[]{}), time.toString(StringDecoder.decodeString(new byte[]{})));
		}
		else
		{
		    owner.writeEscapedValueWithFlag(output, line, false, StringDecoder.decodeString(new byte[]{}), time.toString(StringDecoder.decodeString(new byte[]{})));
		}
		
		// The time zone id is written after the date in both branches. writeDateFlagged replaces a
		// null or empty id with the current zone's name before this action exists.
		owner.writeEscapedValue(output, line, StringDecoder.decodeString(new byte[]{}), timeZoneId);
	}	
	
	@Override
	public void invoke(Object obj)
	{
		writeDateValue((Integer)obj);
	}
}
