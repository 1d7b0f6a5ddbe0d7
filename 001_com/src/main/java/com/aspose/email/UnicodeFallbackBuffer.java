package com.aspose.email;

import com.aspose.email.internal.encoding.EncoderFallbackBuffer;

class UnicodeFallbackBuffer extends EncoderFallbackBuffer
{
	private String replacement;
	private int position;
	
	@Override
	public boolean fallback(char mappedValue, int index)
	{
		this.position = 0;		
		this.replacement = Cp1252EncoderFallback.getReplacement(mappedValue);		
		if (this.replacement == null)
		{
			this.replacement = ChecksummedEntry.toStringValue(new byte[] { -17 });
		}
		return true;
	}

	@Override
	public boolean fallback(char highSurrogate, char lowSurrogate, 
		int index)
	{
		this.position = 0;		
		this.replacement = ChecksummedEntry.toStringValue(new byte[] { -17 });		
		return true;
	}
	
	@Override
	public char getNextChar()
	{
		if (this.replacement != null && this.position != this.replacement.length())
		{
			return this.replacement.charAt(this.position++);
		}
		return '\u0000';
	}

	@Override
	public boolean movePrevious()
	{
		if (this.position > 0)
		{
			this.position--;
			return true;
		}
		return false;
	}
	
	@Override
	public void reset()
	{
		this.replacement = ChecksummedEntry.toStringValue(new byte[] { -17 });
		this.position = 0;
	}
		
	public static int getMaxLength()
	{
		return 5;
	}
		
	@Override
	public int getRemaining()
	{
		if (this.replacement != null)
		{
			return (this.replacement.length() - this.position);
		}
		return 0;
	}
}
