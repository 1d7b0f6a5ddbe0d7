/*
 * Holder class whose static initializer registers StateMaskEnum's constants for this type.
 */
package com.aspose.email;

import com.aspose.email.system.Enum;

final class StateMask {
	static {
		Enum.register(new StateMaskEnum(StateMask.class, Short.class));
	}

	private StateMask() {

	}

}
