/*
 * Holder class whose static initializer registers FlagMaskEnum's constants for this type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class FlagMask {
	static {
		Enum.register(new FlagMaskEnum(FlagMask.class, Short.class));
	}

	private FlagMask() {

	}

}
