package com.aspose.email.internal.crypto;

import com.aspose.email.system.Enum$SimpleEnum;

/**
 * Registers the platform signatures of a profile header (Apple, Microsoft, Silicon Graphics, Sun, Taligent, none),
 * each named by its four characters.
 */
final class PlatformEnum extends Enum$SimpleEnum
{
	private static final long[] SIGNATURES = {0x4150504CL, 0x4D534654L, 0x53474920L, 0x53554E57L, 0x54474E54L, 0L};

	PlatformEnum(Class type, Class baseType)
	{
		super(type, baseType);
		for (long signature : SIGNATURES)
		{
			// Each constant is added under its four-character name, with the signature as its
			// value.
			addConstant(name(signature), signature);
		}
	}

	private static String name(long signature)
	{
		StringBuilder text = new StringBuilder();
		for (int shift = 24; shift >= 0; shift -= 8)
		{
			char c = (char) ((signature >>> shift) & 0xFF);
			// Bytes are read from high to low as characters. Zero bytes are skipped and spaces are
			// kept.
			if (c != 0)
				text.append(c);
		}
		return text.toString();
	}
}
