/*
 * Defines an enum-like type with constants numbered 0 to 20 in order, each named by a string
 * passed through the string cipher. The constructor hands the enum class and its underlying
 * integer type to the base class, then registers each constant by name and value. The cipher
 * derives its keystream from the calling class and method, so each name is recovered correctly
 * only when it is decrypted inside this constructor.
 */
package com.aspose.email.system.exceptions;

import com.aspose.email.system.Enum$SimpleEnum;

final class ErrorCodeEnum extends Enum$SimpleEnum
{
	//  <param name="enumType">
	//  Type of the enum.
	//  </param>
	//  <param name="enumUnderlyingType">
	//  Underlying integer type for the enum.
	//  </param>
	ErrorCodeEnum(final Class enumType, final Class enumUnderlyingType) {
		// The base class must be set up with both types before any constant can be added to it.
		super(enumType, enumUnderlyingType);
		// Values run from 0 upward in call order, so inserting or reordering a line shifts every
		// later value.
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 0L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 1L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 2L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 3L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 4L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 5L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 6L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 7L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 8L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 9L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 10L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 11L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 12L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 13L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 14L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 15L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 16L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 17L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 18L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 19L);
		this.addConstant(StringCipher$InvalidOperationException.decrypt(""), 20L);
	}
}
