/*
 * Builds an enumeration descriptor, passing the enum class and its underlying type to the
 * Enum$SimpleEnum base and then registering 49 named constants in one fixed sequence. Each name
 * comes from AesDecryptor.decrypt, whose keystream is salted by the class and method that call it,
 * here this constructor.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.system.Enum$SimpleEnum;

final class ErrorCode extends Enum$SimpleEnum
{
	ErrorCode(Class enumType, Class underlyingType)
	{
		// Java requires the base constructor to run before any constant can be added.
		super(enumType, underlyingType);
		// The values are distinct and range from -64 to 1, but they are not sorted. The codes 0,
		// -3 to -16, -33 and -34 do not appear.
		addConstant(AesDecryptor.decrypt(""), -39L);
		addConstant(AesDecryptor.decrypt(""), -48L);
		addConstant(AesDecryptor.decrypt(""), -47L);
		addConstant(AesDecryptor.decrypt(""), -46L);
		addConstant(AesDecryptor.decrypt(""), -45L);
		addConstant(AesDecryptor.decrypt(""), -44L);
		addConstant(AesDecryptor.decrypt(""), -43L);
		addConstant(AesDecryptor.decrypt(""), -42L);
		addConstant(AesDecryptor.decrypt(""), -41L);
		addConstant(AesDecryptor.decrypt(""), -40L);
		addConstant(AesDecryptor.decrypt(""), -38L);
		addConstant(AesDecryptor.decrypt(""), -64L);
		addConstant(AesDecryptor.decrypt(""), -63L);
		addConstant(AesDecryptor.decrypt(""), -62L);
		addConstant(AesDecryptor.decrypt(""), -61L);
		addConstant(AesDecryptor.decrypt(""), -59L);
		addConstant(AesDecryptor.decrypt(""), -58L);
		addConstant(AesDecryptor.decrypt(""), -57L);
		addConstant(AesDecryptor.decrypt(""), -56L);
		addConstant(AesDecryptor.decrypt(""), -55L);
		addConstant(AesDecryptor.decrypt(""), -54L);
		addConstant(AesDecryptor.decrypt(""), -53L);
		addConstant(AesDecryptor.decrypt(""), -51L);
		addConstant(AesDecryptor.decrypt(""), -50L);
		addConstant(AesDecryptor.decrypt(""), -49L);
		addConstant(AesDecryptor.decrypt(""), -36L);
		addConstant(AesDecryptor.decrypt(""), -35L);
		addConstant(AesDecryptor.decrypt(""), -52L);
		addConstant(AesDecryptor.decrypt(""), -2L);
		addConstant(AesDecryptor.decrypt(""), -60L);
		addConstant(AesDecryptor.decrypt(""), -37L);
		addConstant(AesDecryptor.decrypt(""), -32L);
		addConstant(AesDecryptor.decrypt(""), -1L);
		addConstant(AesDecryptor.decrypt(""), -31L);
		// 1 is the only positive value among the constants.
		addConstant(AesDecryptor.decrypt(""), 1L);
		addConstant(AesDecryptor.decrypt(""), -30L);
		addConstant(AesDecryptor.decrypt(""), -29L);
		addConstant(AesDecryptor.decrypt(""), -28L);
		addConstant(AesDecryptor.decrypt(""), -27L);
		addConstant(AesDecryptor.decrypt(""), -26L);
		addConstant(AesDecryptor.decrypt(""), -25L);
		addConstant(AesDecryptor.decrypt(""), -24L);
		addConstant(AesDecryptor.decrypt(""), -23L);
		addConstant(AesDecryptor.decrypt(""), -22L);
		addConstant(AesDecryptor.decrypt(""), -21L);
		addConstant(AesDecryptor.decrypt(""), -20L);
		addConstant(AesDecryptor.decrypt(""), -19L);
		addConstant(AesDecryptor.decrypt(""), -18L);
		addConstant(AesDecryptor.decrypt(""), -17L);
	}
}
