/*
 * Registers eight constants, numbered 0 through 7, with names read from Resources.getString, on a
 * SimpleEnum base built from the two given classes.
 */
package com.aspose.email.internal.crypto2;

import com.aspose.email.system.Enum$SimpleEnum;

final class WrapAlgorithmEnum extends Enum$SimpleEnum {

	WrapAlgorithmEnum(Class javaTypeInfo, Class typeInfo) {
		super(javaTypeInfo, typeInfo);

		addConstant(Resources.getString(""), 0L);
		addConstant(Resources.getString(""), 1L);
		addConstant(Resources.getString(""), 2L);
		addConstant(Resources.getString(""), 3L);
		addConstant(Resources.getString(""), 4L);
		addConstant(Resources.getString(""), 5L);
		addConstant(Resources.getString(""), 6L);
		addConstant(Resources.getString(""), 7L);
	}
}
