/*
 * Base for writers that pass characters, through a shared char buffer, to an abstract writeChars
 * that takes a CharEscaper. The interface methods writeChar(int) and writeChars(char[], int, int)
 * use the stored escaper. The package-level overloads pass one explicitly or null. Most paths copy
 * text into buffer first, and dispose runs release before suppressing finalization.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.CharUtil;
import com.aspose.email.internal.core.DisposeUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.IDisposable;

abstract class MarkupWriter implements IDisposable, Transform
{
	private CharEscaper escaper;
	char[] buffer;
	abstract void flushBuffer();
	abstract boolean isFull();
	abstract void writeChars(char[] buffer, int start, int count, CharEscaper escaper);
	protected void release() { }
	
	public void dispose()
	{
		this.release();
		DisposeUtils.suppressFinalize(this);
	}
	
	@Override
	public void writeChar(int ch)
	{
		this.writeCodePoint(ch, this.escaper);
	}
	
	@Override
	public void writeChars(char[] chars, int start, int count)
	{
		this.writeChars(chars, start, count, this.escaper);
	}
	
	void writeChar(char ch) { this.writeChar(ch, (CharEscaper)null); }
	void writeString(String val) { this.writeString(val, 0, val.length(), (CharEscaper)null); }
	
	void writeChar(char ch, CharEscaper escaper)
	{
		this.buffer[0] = ch;
		this.writeChars(this.buffer, 0, 1, escaper);
	}
	
	/**
	 * Code points above 65535 are split into a surrogate pair in buffer[0] and buffer[1], so two
	 * chars are written; 0x1F600 takes two slots, 233 takes one. With an HtmlTagWriter escaper,
	 * any code point other than the five listed is written as text formatted from its number. With
	 * any other escaper, including null, the raw chars go to writeChars.
	 */
	void writeCodePoint(int cp, CharEscaper escaper)
	{
		if (cp <= 65535)
			this.buffer[0] = (char)cp;
		else
		{
			this.buffer[0] = CharUtil.getHighSurrogate(cp);
			this.buffer[1] = CharUtil.getLowSurrogate(cp);
		}
		
		// markup-significant characters and non-breaking space are always written as is
		if (cp == 34 || cp == 38 || cp == 60 || cp == 62 || cp == 160 || !(((Object) escaper) instanceof HtmlTagWriter))
			this.writeChars(this.buffer, 0, (cp > 65535) ? 2 : 1, escaper);
		else
			this.writeString(StringUtil.format(ResourceDecoder.decodeString(new byte[] {}), new Object[] { Integer.valueOf(cp) }));
	}
	
	void writeString(String val, CharEscaper escaper) { this.writeString(val, 0, val.length(), escaper); }
	void writeString(String val, int start, int count) { this.writeString(val, start, count, (CharEscaper)null); }
	
	void writeString(String val, int start, int count, CharEscaper escaper)
	{
		// If count exceeds the buffer, a new buffer of twice count replaces it. For example, a
		// 300-char string on the initial 128-char buffer gets 600 slots, and the old contents are
		// not kept.
		if (this.buffer.length < count)
			this.buffer = new char[count * 2];
		StringUtil.getChars(val, start, this.buffer, 0, count);
		this.writeChars(this.buffer, 0, count, escaper);
	}
	
	@Override
	public boolean hasPending() { return false; }
	/**
	 * The buffer starts at 128 chars; writeCodePoint needs at least two slots for a surrogate
	 * pair.
	 */
	MarkupWriter() { buffer = new char[128]; }
}
