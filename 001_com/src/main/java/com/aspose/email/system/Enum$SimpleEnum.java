package com.aspose.email.system;

/**
 * Simple enumeration
 */
public abstract class Enum$SimpleEnum extends Enum$AbstractEnum {
	/**
	 * Initializes a new instance.
	 * @param enumClass Enumeration class
	 * @param underlineClass Underline type
	 */
	protected Enum$SimpleEnum(Class<?> enumClass, Class<? extends Number> underlineClass) {
		super(enumClass, underlineClass);
	}

	/**
	 * Returns constant name for enumeration constant value.
	 * @param value Constant value.
	 */
	@Override
	protected String getName(long value) {
		return (this.constants.containsKey(value) ? this.constants.get(value) : Long.toString(value));
	}
}
