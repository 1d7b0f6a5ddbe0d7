package com.aspose.email.internal.crypto;

import com.aspose.email.system.Enum;

/**
 * The kind of a colour-profile tag: its four-character tag signature ('A2B0', 'bXYZ', ...), registered by ValueEnum.
 */
final class TagEntryKind extends Enum
{
	static
	{
		// The kinds are registered once, when the class is initialised.
		Enum.register(new ValueEnum(TagEntryKind.class, Integer.class));
	}

	private TagEntryKind()
	{
	}
}
