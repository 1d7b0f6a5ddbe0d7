/*
 * Builds a simple enumeration by registering 33 constants, each pairing a name decoded by
 * ResourceDecoder with a numeric value. The values include the type codes tested in
 * MapiPropertyStream2: 2, 3, 4, 10 and 11 are stored inline; 5, 6, 7, 20, 64 and 72 always go to a
 * record; 4126, 4127 and 4354 are encoded as multi-valued lists; and 13 is object data.
 */
package com.aspose.email;

import com.aspose.email.system.Enum$SimpleEnum;

final class PropertyTypeEnum2 extends Enum$SimpleEnum
{
	/**
	 * clazz and type go to the base class unchanged, and every name is decoded again each time an
	 * instance is built.
	 */
	PropertyTypeEnum2(Class clazz, Class type)
	{
		super(clazz, type);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 0L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 1L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 2L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 3L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 5L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 6L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 7L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 10L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 11L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 20L);
		// The values are not registered in numeric order (31 comes before 30, 4127 before 4126,
		// and 13 is last), so move whole addConstant calls to keep each name with its own value.
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 31L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 30L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 64L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 72L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 251L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 253L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 254L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 258L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4098L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4099L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4100L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4101L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4102L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4103L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4107L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4116L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4127L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4126L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4160L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4168L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 4354L);
		this.addConstant(
			ResourceDecoder
				.decodeString(new byte[] {}), 13L);
	}
}
