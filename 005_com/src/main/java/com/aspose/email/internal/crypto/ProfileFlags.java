package com.aspose.email.internal.crypto;

import com.aspose.email.system.Enum;

/**
 * The flags of a profile header (embedded in a file; not to be used apart from it), registered by FlagEnum.
 */
final class ProfileFlags extends Enum
{
	static
	{
		// The flags are registered once, when the class is initialised.
		Enum.register(new FlagEnum(ProfileFlags.class, Integer.class));
	}

	private ProfileFlags()
	{
	}
}
