package com.aspose.email.internal.arrays;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FormatException;
import com.aspose.email.system.exceptions.OverflowException;

/**
 * Parses the text of an unsigned byte, 0 to 255 (the .NET Byte.Parse); the result is the Java byte with those bits.
 */
public final class ByteParser
{
	private ByteParser()
	{
	}

	public static byte parse(String s)
	{
		// 7 is the .NET NumberStyles.Integer; of all the style bits, only 0x200 is looked at
		// below.
		return parseStyled(s, 7);
	}

	/** styles: the .NET NumberStyles (0x200 AllowHexSpecifier reads hexadecimal digits). */
	public static byte parseStyled(String s, int styles)
	{
		if (s == null)
			throw new ArgumentNullException("s");
		String t = s.trim();
		boolean hex = (styles & 0x200) != 0;
		if (!hex && t.startsWith("+"))
			t = t.substring(1);
		// Hex text takes no sign or prefix: "FF" is read, while "0xFF" and "+FF" are format
		// errors.
		if (t.isEmpty() || !(hex ? t.matches("[0-9A-Fa-f]+") : t.matches("-?[0-9]+")))
			throw new FormatException();
		int value;
		try
		{
			value = Integer.parseInt(t, hex ? 16 : 10);
		}
		catch (NumberFormatException e)
		{
			// Too many digits for an int, like "99999999999", count as overflow, not as a format
			// error.
			throw new OverflowException();
		}
		// Decimal "-0" passes and gives 0; "-1" and "256" overflow; hex "FF" gives the byte -1.
		if (value < 0 || value > 255)
			throw new OverflowException();
		return (byte) value;
	}
}
