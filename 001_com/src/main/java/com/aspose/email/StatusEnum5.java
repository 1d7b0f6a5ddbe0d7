/*
 * Enumeration of three named constants registered in order with values 0, 1 and 2 on the shared
 * simple-enum base.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class StatusEnum5 extends Enum$SimpleEnum {
	StatusEnum5(Class baseClass, Class baseInterface) {
		super(baseClass, baseInterface);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 0);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 1);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 2);
	}
}
