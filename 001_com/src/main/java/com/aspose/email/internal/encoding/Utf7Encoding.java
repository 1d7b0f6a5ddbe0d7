package com.aspose.email.internal.encoding;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * UTF-7 (code page 65000, RFC 2152): direct characters as themselves, the rest as modified base64 between
 * '+' and '-'. With allowOptional the optional direct characters (!"#$%&*;<=>@[]^_`{|}) are written directly too.
 */
public class Utf7Encoding extends Encoding
{
	private static final String BASE64 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	private static final String DIRECT = "'(),-./:?";
	private static final String OPTIONAL = "!\"#$%&*;<=>@[]^_`{|}";

	private final boolean allowOptional;

	public Utf7Encoding()
	{
		this(false);
	}

	public Utf7Encoding(boolean allowOptional)
	{
		super(65000);
		this.allowOptional = allowOptional;
	}

	private boolean isDirect(char c)
	{
		if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9'))
			return true;
		if (c == ' ' || c == '\t' || c == '\r' || c == '\n' || DIRECT.indexOf(c) >= 0)
			return true;
		return allowOptional && OPTIONAL.indexOf(c) >= 0;
	}

	private static int base64Value(int b)
	{
		return b < 128 ? BASE64.indexOf((char) b) : -1;
	}

	/** Encodes the characters; writes into bytes when it is not null. Returns the byte count. */
	private int encode(char[] chars, int index, int count, byte[] bytes, int byteIndex)
	{
		int pos = byteIndex;
		int end = index + count;
		int i = index;
		while (i < end)
		{
			char c = chars[i];
			if (isDirect(c))
			{
				if (bytes != null)
					bytes[pos] = (byte) c;
				pos++;
				i++;
				continue;
			}
			if (c == '+')
			{
				if (bytes != null)
				{
					bytes[pos] = '+';
					bytes[pos + 1] = '-';
				}
				pos += 2;
				i++;
				continue;
			}
			// a base64 run of the characters up to the next direct one
			if (bytes != null)
				bytes[pos] = '+';
			pos++;
			int bits = 0;
			int bitCount = 0;
			while (i < end && !isDirect(chars[i]) && chars[i] != '+')
			{
				bits = (bits << 16) | chars[i];
				bitCount += 16;
				while (bitCount >= 6)
				{
					bitCount -= 6;
					if (bytes != null)
						bytes[pos] = (byte) BASE64.charAt((bits >> bitCount) & 0x3F);
					pos++;
				}
				i++;
			}
			if (bitCount > 0)
			{
				if (bytes != null)
					bytes[pos] = (byte) BASE64.charAt((bits << (6 - bitCount)) & 0x3F);
				pos++;
			}
			// the closing '-' is needed when the next character could be read as base64 (or is '-')
			if (i >= end || base64Value(chars[i]) >= 0 || chars[i] == '-')
			{
				if (bytes != null)
					bytes[pos] = '-';
				pos++;
			}
		}
		return pos - byteIndex;
	}

	/** Decodes the bytes; writes into chars when it is not null. Returns the char count. */
	private int decode(byte[] bytes, int index, int count, char[] chars, int charIndex)
	{
		int pos = charIndex;
		int end = index + count;
		int i = index;
		while (i < end)
		{
			int b = bytes[i] & 0xFF;
			if (b != '+')
			{
				if (chars != null)
					chars[pos] = (char) b;
				pos++;
				i++;
				continue;
			}
			i++;
			if (i < end && bytes[i] == '-')
			{
				if (chars != null)
					chars[pos] = '+';
				pos++;
				i++;
				continue;
			}
			int bits = 0;
			int bitCount = 0;
			while (i < end)
			{
				int v = base64Value(bytes[i] & 0xFF);
				if (v < 0)
					break;
				bits = (bits << 6) | v;
				bitCount += 6;
				if (bitCount >= 16)
				{
					bitCount -= 16;
					if (chars != null)
						chars[pos] = (char) ((bits >> bitCount) & 0xFFFF);
					pos++;
				}
				i++;
			}
			if (i < end && bytes[i] == '-')
				i++;
		}
		return pos - charIndex;
	}

	@Override
	public int getByteCount(char[] chars, int index, int count)
	{
		return encode(chars, index, count, null, 0);
	}

	@Override
	public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex)
	{
		return encode(chars, charIndex, charCount, bytes, byteIndex);
	}

	@Override
	public int getCharCount(byte[] bytes, int index, int count)
	{
		return decode(bytes, index, count, null, 0);
	}

	@Override
	public int getChars(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex)
	{
		return decode(bytes, byteIndex, byteCount, chars, charIndex);
	}

	@Override
	public int getMaxByteCount(int charCount)
	{
		if (charCount < 0)
			throw new ArgumentOutOfRangeException("charCount");
		return charCount * 3 + 2;
	}

	@Override
	public int getMaxCharCount(int byteCount)
	{
		if (byteCount < 0)
			throw new ArgumentOutOfRangeException("byteCount");
		return byteCount == 0 ? 1 : byteCount;
	}

	@Override
	public int hashCode()
	{
		int hash = super.hashCode();
		return allowOptional ? -hash : hash;
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof Utf7Encoding && ((Utf7Encoding) obj).allowOptional == allowOptional
				&& super.equals(obj);
	}
}
