package com.aspose.email;

/**
 * Growable scratch run of characters the HTML encoder collects values in: each write takes no more than the room left
 * under a limit and tells how many characters it took.
 */
class TextBuffer
{
	private char[] chars = new char[64];
	private int count;

	char[] getChars()
	{
		return chars;
	}

	int getCount()
	{
		return count;
	}

	void reset()
	{
		count = 0;
	}

	int writeChar(char ch, int limit)
	{
		if (count >= limit)
			return 0;
		ensureRoom(1);
		chars[count++] = ch;
		return 1;
	}

	int writeString(String text, int limit)
	{
		int taken = Math.min(text.length(), Math.max(0, limit - count));
		ensureRoom(taken);
		text.getChars(0, taken, chars, count);
		count += taken;
		return taken;
	}

	int writeChars(char[] text, int offset, int length, int limit)
	{
		int taken = Math.min(length, Math.max(0, limit - count));
		ensureRoom(taken);
		System.arraycopy(text, offset, chars, count, taken);
		count += taken;
		return taken;
	}

	/** Appends the value of the attribute; false when it does not fit under the limit (what fits is kept). */
	boolean tryAppend(RecordView attribute, int limit)
	{
		String value = attribute.value().getStringAt(Integer.MAX_VALUE);
		return writeString(value, limit) == value.length();
	}

	private void ensureRoom(int extra)
	{
		if (count + extra > chars.length)
			chars = java.util.Arrays.copyOf(chars, Math.max(chars.length * 2, count + extra));
	}
}
