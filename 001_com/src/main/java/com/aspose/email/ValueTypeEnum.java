/*
 * Enumeration of eleven named constants registered on the shared simple-enum base with values 0
 * through 10, in order.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class ValueTypeEnum extends Enum$SimpleEnum {
	ValueTypeEnum(Class baseClass, Class baseInterface) {
		super(baseClass, baseInterface);
		// The value passed with each name is its position, so the order of these lines is what
		// maps names to numbers.
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 0);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 1);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 2);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 3);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 4);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 5);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 6);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 7);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 8);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 9);
		this.addConstant(ResourceDecoder.decodeString(new byte[] {}), 10);
	}
}
