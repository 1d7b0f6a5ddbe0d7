/*
 * A character sink that collects text in a TextBuffer up to a limit; setLimit also empties the
 * buffer, and isFull reports when the length reaches the limit.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.DecimalMath;
import com.aspose.email.internal.encoding.TextBuffer;

class LimitedStringWriter implements CharSink, BoundedSink
{
	private int limit;
	private TextBuffer buffer = new TextBuffer();
	
	public void setLimit(int value)
	{
		limit = value;
		buffer.setLength(0);
	}
	
	@Override 
	public String toString()
	{
		return buffer.toString();
	}
	
	@Override
	public void appendChar(int value)
	{
		if (Character.charCount(value) == 1)
			buffer.append((char)value);
		else
		{
			buffer.append(Character.highSurrogate(value));
			if (!isFull())
				buffer.append(Character.lowSurrogate(value));
		}
	}
	
	@Override
	public void appendString(String value)
	{
		buffer.append(value);
	}
	
	@Override
	public void appendChars(char[] value, int index, int count)
	{
		// Copies no more than the room left; for example, limit 10, length 7 and count 5 append 3
		// chars.
		int n = DecimalMath.min(count, limit - buffer.length());
		buffer.append(value, index, n);
	}
	
	@Override
	public boolean isFull()
	{
		return buffer.length() >= limit;
	}
}
