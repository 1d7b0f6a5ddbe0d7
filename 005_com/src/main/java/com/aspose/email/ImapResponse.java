/*
 * Holds one server response: its tag, type, code, raw text and the literal byte blocks that came
 * with it. getDisplayText builds on first use a version of the text in which each literal marker
 * is replaced by that literal's escaped UTF-8 content, and caches it. iterate and iterateDisplay
 * tokenize the raw or the display text.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.CodePage;
import com.aspose.email.internal.encoding.TextBuilder;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.collections.generic.IGenericEnumerable;
import com.aspose.email.system.collections.generic.List;

class ImapResponse
{
	private volatile String text;
	
	private volatile int code;
	
	private CodePage encoder = CodePage.getUtf8();
	
	/**
	 * Literals must be in the same order as their markers in the text, since buildDisplayText
	 * searches forward from the last match.
	 */
	private volatile List<byte[]> literals = new List<byte[]>();
	
	private volatile String tag;
	
	private volatile int type;
	
	private volatile String displayText;
	
	ImapResponse()
	{
		
	}
	
	ImapResponse(ImapResponse response)
	{
		// The cached display text is not carried over; the copy builds its own on demand.
		this(response.getTag(), response.getType(), response.getCode(), response.getText(), response.getLiterals());
	}
	
	ImapResponse(String tag, int type, int code, String text, IGenericEnumerable<byte[]> literals)
	{
		this.tag = tag;
		this.type = type;
		this.code = code;
		this.text = text;
		if (literals != null)
		{
			this.literals.addRange(literals);
		}
	}
	
	String getText()
	{
		return this.text;
	}
	
	String getDisplayText()
	{
		// An empty cached value counts as not built, so an empty result is recomputed on each
		// call.
		if (StringHelper.isNullOrEmpty(this.displayText))
		{
			this.displayText = this.buildDisplayText();
		}
		return this.displayText;
	}
	
	int getCode()
	{
		return this.code;
	}
	
	String getTag()
	{
		return this.tag;
	}
	
	int getType()
	{
		return this.type;
	}
	
	/**
	 * Returns the live list, so literals added after the display text is cached do not appear in
	 * it.
	 */
	public List<byte[]> getLiterals()
	{
		return this.literals;
	}
	
	// Replaces each literal marker in the response text with the literal's decoded content
	private String buildDisplayText()
	{
		TextBuilder builder = new TextBuilder();
		int offset = 0;
		int count = 0;
		String text = getText();
		if (getLiterals() != null && getLiterals().size() > 0)
		{
			for (byte[] literal : getLiterals())
			{
				if(literal == null)
				{
					literal = new byte[0];
				}
				String value = CharsetHelper.escape(encoder.getString(literal)).replace(ByteArrayStrings.decodeString(new byte[]{}), ByteArrayStrings.decodeString(new byte[]{}));
				String key = StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[] {ByteArrayStrings.decodeString(new byte[0]) + literal.length});
				// A marker missing from the rest of the text throws an ImapException naming the
				// marker and the raw text; a null literal is sought with length 0.
				int index = StringHelper.indexOf(text, key, offset);
				if (index == -1)
					throw new ImapException(FormatStrings.decode(""), StringHelper.concat(new String[] {key, ByteArrayStrings.decodeString(new byte[]{}), getText()}));
				count = index - offset;
				if (count > 0)
					builder.appendString(StringHelper.substring(text, offset, count));
				builder.appendString(ByteArrayStrings.decodeString(new byte[]{}) + value + ByteArrayStrings.decodeString(new byte[]{}));
				// Example: offset 4 and a marker at index 10 copy 6 characters, then offset
				// becomes 10 plus the marker's length.
				offset = offset + count + key.length();
			}
			count = text.length() - offset;
			if (count > 0)
				builder.appendString(StringHelper.substring(text, offset, count));
		}
		else
			builder.appendString(this.getText());
		return builder.toString();
	}
	
	HeaderTokenizer2 iterateDisplay()
	{
		return iterate(true);
	}
	
	HeaderTokenizer2 iterate(boolean forDisplay)
	{
		return new HeaderTokenizer2(forDisplay ? getDisplayText() : getText());
	}
	
	@Override
	public String toString()
	{
		return this.getText();
	}
}
