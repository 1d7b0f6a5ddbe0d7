/*
 * Encoding that forwards each method to one of two inner codecs fixed at construction. The code
 * page, names, preamble and single-byte flag all come from the ISO codec, so callers see the ISO
 * identity even though decoded text follows the Windows page. Only 28591 and 28599 are accepted,
 * paired with 1252 and 1254; any other code page throws ArgumentException after the base
 * constructor has run.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentException;

// Encodes with the ISO code page and decodes with the matching Windows code page.
class Iso8859Charset extends Encoding implements Cloneable
{
    private Encoding fallbackCodec;
    private Encoding primaryCodec;

    public Iso8859Charset(int encodingCP)
    {
    	super(encodingCP);

    	// 28591 is ISO-8859-1 and decodes as windows-1252; 28599 is ISO-8859-9 and decodes as
    	// windows-1254. The Windows pages map bytes 0x80 to 0x9F to printable characters, where
    	// the ISO pages have control codes.
    	if ( encodingCP == 28591 )
        {
			primaryCodec  = Encoding.getEncoding(28591);
			fallbackCodec = Encoding.getEncoding(1252);
        }
		else if ( encodingCP == 28599 )
		{
			primaryCodec  = Encoding.getEncoding(28599);
			fallbackCodec = Encoding.getEncoding(1254);
		}
		else
			throw new ArgumentException();
    }

    @Override
    public Object deepClone()
	{
		try
		{
			// Falls back to the base deepClone only when super.clone() throws
			// CloneNotSupportedException.
			return (Encoding)super.clone();
		}
		catch(CloneNotSupportedException ex)
		{
			return super.deepClone();
		}
	}

	@Override
	public int getByteCount(String s)
	{
		// Byte counts use the ISO codec, the same one getBytes uses, so a buffer sized here fits
		// what getBytes writes.
		return this.primaryCodec.getByteCount(s);
	}
	
	@Override
	public int getByteCount(char[] c, int charIndex, int charCount)
	{
		return this.primaryCodec.getByteCount(c, charIndex, charCount);
	}
	
	@Override
	public int getBytes(char[] cArr, int i, int i2, byte[] bArr, int i3)
	{
		return this.primaryCodec.getBytes(cArr, i, i2, bArr, i3);
	}
	
	@Override
	public int getBytes(String chars, int charIndex, int count, byte[] bytes, int byteIndex)
	{
		return this.primaryCodec.getBytes(chars, charIndex, count, bytes, byteIndex);
	}
	
	@Override
	public int getCharCount(byte[] b, int byteIndex, int byteCount)
	{
		// getCharCount, getChars, getString and getMaxCharCount all use the Windows codec, so a
		// char buffer sized by these counts matches what getChars writes.
		return this.fallbackCodec.getCharCount(b, byteIndex, byteCount);
	}
	
	@Override
	public int getChars(byte[] bArr, int i, int i2, char[] cArr, int i3)
	{
		return this.fallbackCodec.getChars(bArr, i, i2, cArr, i3);
	}
	
	@Override
	public Encoder getEncoder()
	{
		return this.primaryCodec.getEncoder();
	}

	@Override
	public Decoder getDecoder()
	{
		return this.fallbackCodec.getDecoder();
	}
	
	@Override
	public int getMaxByteCount(int i)
	{
		return this.primaryCodec.getMaxByteCount(i);
	}
	
	@Override
	public int getMaxCharCount(int i)
	{
		return this.fallbackCodec.getMaxCharCount(i);
	}
	
	@Override
	public byte[] getPreamble()
	{
		return this.primaryCodec.getPreamble();
	}
	
	@Override
	public String getString(byte[] bArr, int i, int i2)
	{
		return this.fallbackCodec.getString(bArr, i, i2);
	}
	
	@Override
	public int getCodePage()
	{
		// Reports the ISO code page that was passed in, not the Windows page used for decoding.
		return this.primaryCodec.getCodePage();
	}
	
	@Override
	public String getDisplayName()
	{
		return this.primaryCodec.getDisplayName();
	}

	@Override
	public boolean isAlwaysSingleByte()
	{
		return this.primaryCodec.isAlwaysSingleByte();
	}
	
	@Override
	public String getWebName()
	{
		return this.primaryCodec.getWebName();
	}
	
	@Override
	public String getHeaderName()
	{
		return this.primaryCodec.getHeaderName();
	}
	
	@Override
	public String getBodyName()
	{
		return this.primaryCodec.getBodyName();
	}

	@Override
	public int getWindowsCodePage()
	{
		return this.primaryCodec.getWindowsCodePage();
	}
}
