/*
 * Enum type for attribute levels; the static initializer registers its two constants.
 */
package com.aspose.email;

final class TnefAttributeLevel extends com.aspose.email.system.Enum {
	static {
		register(new TnefAttributeLevelValues(TnefAttributeLevel.class, Integer.class));
	}

	private TnefAttributeLevel() {}
}
