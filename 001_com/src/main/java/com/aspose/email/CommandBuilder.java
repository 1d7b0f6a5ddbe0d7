package com.aspose.email;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * <p>Collects the bytes of one protocol command line (text is written as UTF-8).</p>
 */
class CommandBuilder
{
	private final ByteArrayOutputStream data = new ByteArrayOutputStream();

	public CommandBuilder append(String text)
	{
		// A null string adds nothing rather than throwing; every other overload ends here.
		if (text != null)
		{
			// A char above 0x7F becomes two or three bytes, e.g. 'é' is written as two.
			byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
			data.write(bytes, 0, bytes.length);
		}
		return this;
	}

	public CommandBuilder append(char c)
	{
		return append(String.valueOf(c));
	}

	public CommandBuilder append(int value)
	{
		return append(Integer.toString(value));
	}

	public CommandBuilder append(Object value)
	{
		// A null object also adds nothing.
		return append(value == null ? null : value.toString());
	}

	public CommandBuilder append(byte[] bytes)
	{
		// A null array adds nothing.
		if (bytes != null)
			data.write(bytes, 0, bytes.length);
		return this;
	}

	/** Appends the .NET-style format ({0}, {1}...) filled with the arguments. */
	public CommandBuilder appendFormat(String format, Object... args)
	{
		return append(com.aspose.email.internal.arrays.StringUtil.format(format, args));
	}

	public void appendChar(char c)
	{
		append(c);
	}

	public void appendText(String text)
	{
		append(text);
	}

	/**
	 * <p>The collected command bytes.</p>
	 */
	public byte[] build()
	{
		// A new copy each call, so arrays already returned do not change when more is appended.
		return data.toByteArray();
	}

	public byte[] toBytes()
	{
		return build();
	}

	/**
	 * <p>The collected command as text.</p>
	 */
	public String getText()
	{
		// Decodes with the same charset append encodes with, so appended text comes back
		// unchanged.
		return new String(data.toByteArray(), StandardCharsets.UTF_8);
	}

	@Override
	public String toString()
	{
		return getText();
	}
}
