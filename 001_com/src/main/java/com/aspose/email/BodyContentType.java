/*
 * Holds three integer codes for body content kinds, which are registered with the shared enum
 * registry.
 */
package com.aspose.email;

/**
 * BodyContentType Enumeration
 */
public final class BodyContentType extends com.aspose.email.system.Enum {
	public static final int PlainText = 0;
	public static final int Html = 1;
	public static final int Rtf = 2;

	static {
		// Registration runs once, when the class is loaded.
		com.aspose.email.system.Enum.register(new ThreeValueEnum(BodyContentType.class, Integer.class));
	}

	private BodyContentType() {
	}
}
