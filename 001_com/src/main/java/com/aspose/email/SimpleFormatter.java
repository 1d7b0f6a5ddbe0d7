package com.aspose.email;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Date;

/** 
 Simple text formatter class derived from abstract class Formatter.
*/
public final class SimpleFormatter extends Formatter
{
	/** 
	 Creates new instance of simple formatter with default settings.
	*/
	public SimpleFormatter()
	{
	}

	/** 
	 Creates new instance of simple formatter with user defined header and footer.
	 
	 @param header String header, that will be printed before any others fields.
	 @param footer String The footer that is printed after all message text.
	*/
	public SimpleFormatter(String header, String footer)
	{
		this();
		if (null == header)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		if (null == footer)
		{
			throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));
		}
		setHeader(header);
		setFooter(footer);
	}

	/** 
	 Formats the log entry as a string; the result is cached in the entry for this formatter.
	 
	 @param entry LogEntry object that contains log data, that will be printed.
	 @return String The formatted entry.
	*/
	@Override
	public String format(LogEntry entry)
	{
		if (entry.formatters.containsKey(this))
		{
			return entry.formatters.get_Item(this);
		}
		AccessControlTarget result = new AccessControlTarget(128);
		result.append(this.getHeader());
		int year = entry.getTimeStampValue().getYear();
		if (year < getYearStrings().length)
		{
			result.append(getYearStrings()[year]).append('-');
		}
		else
		{
			result.append(Int32Parser.toString(year)).append('-');
		}
		result.append(getTwoDigitStrings()[entry.getTimeStampValue().getMonth()]).append('-');
		result.append(getTwoDigitStrings()[entry.getTimeStampValue().getDay()]).append(' ');
		result.append(getTwoDigitStrings()[entry.getTimeStampValue().getHour()]).append(':');
		result.append(getTwoDigitStrings()[entry.getTimeStampValue().getMinute()]).append(':');
		result.append(getTwoDigitStrings()[entry.getTimeStampValue().getSecond()]).append('.');
		result.append(getMillisStrings()[entry.getTimeStampValue().getMillisecond()]);
		if (entry.getMessage() != null)
		{
			result.append(messageDelimiter).append(entry.getMessage()).append(messageDelimiter);
		}
		if (entry.getInnerException() != null)
		{
			result.append(messageDelimiter).append(entry.getInnerException().toString()).append(messageDelimiter);
		}
		result.append(this.getFooter());
		String formatted = result.toString();
		entry.formatters.addItem(this, formatted);
		return formatted;
	}

	@Override
	String formatTime(DateTime time)
	{
		AccessControlTarget result = new AccessControlTarget(50);
		int year = time.getYear();
		if (year < getYearStrings().length)
		{
			result.append(getYearStrings()[year]).append('-');
		}
		else
		{
			result.append(Int32Parser.toString(year)).append('-');
		}
		result.append(getTwoDigitStrings()[time.getMonth()]).append('-');
		result.append(getTwoDigitStrings()[time.getDay()]).append(' ');
		result.append(getTwoDigitStrings()[time.getHour()]).append(':');
		result.append(getTwoDigitStrings()[time.getMinute()]).append(':');
		result.append(getTwoDigitStrings()[time.getSecond()]).append('.');
		result.append(getMillisStrings()[time.getMillisecond()]);
		return result.toString();
	}

	/** 
	 Formats the given time as a string.
	 
	 @param time The time to format.
	 @return String The formatted time.
	*/
	@Override
	public String format(Date time)
	{
		return formatTime(DateTime.fromJava(time));
	}
}
