/*
 * Supplies the named constants of the attribute identifier enum; each addConstant call pairs a
 * name with a numeric value. This set is what the enum's isDefined check accepts. The attribute
 * constructor that takes an explicit key rejects any key not listed here. Attributes read from a
 * binary stream keep whatever identifier was read, without this check.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class TnefAttributeIdValues extends Enum$SimpleEnum {
	TnefAttributeIdValues(Class type, Class underlyingType) {
		super(type, underlyingType);
		// Values are passed as longs although the underlying type is Integer; all thirty fit in an
		// int, since the largest, 561158, is far below 2147483647.
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 561158L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 430087L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 491528L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 32768L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 98308L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 229381L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 229382L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 425991L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 98313L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 163852L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 294925L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 229408L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 430083L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 430084L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 460288L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 393216L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 393217L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 393728L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 196614L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 196615L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 327688L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 262153L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 425999L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 98320L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 426001L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 229394L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 229395L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 430081L);
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 430082L);
		// An identifier must be added here before the explicit-key attribute constructor will
		// accept it.
		addConstant(ResourceDecoder.decodeString(new byte[] {}), 430085L);
	}
}
