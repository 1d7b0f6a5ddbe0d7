package com.aspose.email.internal.crypto;

import com.aspose.email.system.Enum;

/**
 * The rendering intent of a profile (perceptual, relative colorimetric, saturation, absolute colorimetric), registered by KeySizeEnum.
 */
final class RenderingIntent extends Enum
{
	static
	{
		// The intents are registered once, when the class is initialised, through KeySizeEnum.
		Enum.register(new KeySizeEnum(RenderingIntent.class, Integer.class));
	}

	private RenderingIntent()
	{
	}
}
