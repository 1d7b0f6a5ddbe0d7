package com.aspose.email.internal.crypto;

import com.aspose.email.system.Enum;

/**
 * The colour space of a profile's data or connection space: its four-character signature ('RGB ', 'CMYK', 'Lab ', ...), registered by ValueEnum2.
 */
final class ColorSpace extends Enum
{
	static
	{
		// The spaces are registered once, when the class is initialised.
		Enum.register(new ValueEnum2(ColorSpace.class, Integer.class));
	}

	private ColorSpace()
	{
	}
}
