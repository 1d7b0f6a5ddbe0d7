/*
 * Holder class whose static initializer registers LevelMaskEnum's constants for this type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class LevelMask {
	static {
		Enum.register(new LevelMaskEnum(LevelMask.class, Short.class));
	}

	private LevelMask() {

	}

}
