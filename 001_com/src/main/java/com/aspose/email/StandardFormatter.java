/*
 * Formats a log entry's message line by line, putting the entry's timestamp before the first line
 * and blanks as wide as that timestamp before later lines, then caches the text in the entry under
 * this formatter.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.AccessControlTarget;

public class StandardFormatter extends Formatter
{
	public StandardFormatter()
	{
		super();
	}

	public StandardFormatter(StringBuilder stringBuilder)
	{
		super(stringBuilder);
	}

	public StandardFormatter(String szFormat)
	{
		super(szFormat);
	}

	@Override
	public String format(LogEntry entry)
	{
		// A result cached under this formatter is returned as is, so later calls on the same entry
		// skip the rebuild.
		if (entry.formatters.containsKey(this))
		{
			return entry.formatters.get_Item(this);
		}
		else
		{
			AccessControlTarget sb = new AccessControlTarget();
			String ts = entry.getTimeStampValue().toString();
			// The width matches the timestamp text, so a 19-character stamp gives 19 spaces and
			// lines up continuation lines under the first line.
			char[] indent = new char[ts.length()];
			for (int i=0; i < indent.length; i++)
			{
				indent[i] = ' ';
			}
			int lineNumber = 0;
			for (String str : com.aspose.email.internal.arrays.StringUtil.split(com.aspose.email.internal.arrays.StringUtil.replaceAll(entry.getMessage(), 
				ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[0]) ), '\n'))
			{
				if (lineNumber++ == 0)
				{
					sb.appendFormat(ResourceDecoder.decodeString(new byte[]{}), new Object[]{ts, str});
				}
				else
				{
					sb.append(indent);
					sb.append(ResourceDecoder.decodeString(new byte[]{}));
					sb.appendLine(str);
				}
			}
			String retString = sb.toString();
			entry.formatters.addItem(this, retString);
			return retString;
		}
	}

	@Override
	public String getHeader()
	{
		return com.aspose.email.internal.arrays.StringUtil.EMPTY;
	}

	@Override
	public String getFooter()
	{
		return com.aspose.email.internal.arrays.StringUtil.EMPTY;
	}
}
