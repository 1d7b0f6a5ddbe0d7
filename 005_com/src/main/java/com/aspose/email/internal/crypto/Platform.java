package com.aspose.email.internal.crypto;

import com.aspose.email.system.Enum;

/**
 * The primary platform a profile was made for: its four-character signature, registered by PlatformEnum.
 */
final class Platform extends Enum
{
	static
	{
		// The constants are registered once, when the class is initialised.
		Enum.register(new PlatformEnum(Platform.class, Integer.class));
	}

	private Platform()
	{
	}
}
