package com.aspose.email;

import com.aspose.email.internal.strings.StringHelper;

/** 
 Represents default log entry formatting.
*/
public class StandardFormatter extends Formatter
{
	/** 
	 Initializes a new instance of the StandardFormatter class.
	*/
	public StandardFormatter()
	{
	}

	/** 
	 Initializes a new instance of the StandardFormatter class with a header template.
	 
	 @param header A value that specifies the header template.
	*/
	public StandardFormatter(StringBuilder header)
	{
		super(header);
	}

	/** 
	 Initializes a new instance of the StandardFormatter class with a header template.
	 
	 @param header A value that specifies the header template.
	*/
	public StandardFormatter(String header)
	{
		super(header);
	}

	/** 
	 Formats a log entry to a string according to the specific presentation rules of a StandardFormatter object.
	 
	 @param entry Represents a log entry.
	 @return Formatted log entry as a string.
	*/
	@Override
	public String format(LogEntry entry)
	{
		if (entry.formatterNames.containsKey(this))
		{
			return entry.formatterNames.get_Item(this);
		}
		com.aspose.email.internal.text.TextBuilder text = new com.aspose.email.internal.text.TextBuilder();
		String timestamp = entry.getTimeStampInternal().toString();
		char[] pad = new char[timestamp.length()];

		for (int charsPadLength = 0; charsPadLength < pad.length; charsPadLength++)
			pad[charsPadLength] = 32;
		String msg = StringHelper.replace(entry.getMessage(), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[0]));

		int idx = 0;
		for (String split : StringHelper.split(msg, '\n'))
		{
			if (idx++ == 0)
			{
				text.appendFormat(StringDecoder.decode(new byte[]{}), new Object[]{timestamp, split});
			}
			else
			{
				// continuation lines are indented to the width of the timestamp
				text.append(pad);
				text.append(StringDecoder.decode(new byte[]{}));
				text.appendLine(split);
			}
		}
		String formatted = text.toString();
		entry.formatterNames.addItem(this, formatted);
		return formatted;
	}

	/** 
	 Gets the text at the top of the formatted log that represents the beginning of a log section.
	*/
	@Override
	public String getHeader()
	{
		return StringHelper.EMPTY;
	}

	/** 
	 Gets the text at the bottom of the formatted log that represents the end of a log section.
	*/
	@Override
	public String getFooter()
	{
		return StringHelper.EMPTY;
	}
}
