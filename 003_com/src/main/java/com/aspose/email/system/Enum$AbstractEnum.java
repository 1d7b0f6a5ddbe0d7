package com.aspose.email.system;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.ArgumentException;

import java.util.Map;

/**
 * Provides the base class for enumerations.
 */
public abstract class Enum$AbstractEnum {
	private final Class<?> enumClass;
	private final Class<? extends Number> underlineClass;

    protected final Enum$AbstractEnum$ConstantMap constants;

	/**
	 * Initializes a new instance.
	 * @param enumClass Enumeration class
	 * @param underlineClass Underline type
	 */
	protected Enum$AbstractEnum(Class<?> enumClass, Class<? extends Number> underlineClass) {
		this.enumClass = enumClass;
		this.underlineClass = underlineClass;
		this.constants = new Enum$AbstractEnum$ConstantMap();
	}

	/**
	 * Adds the specified constant to the enumeration.
	 * @param name The name of the constant.
	 * @param value The value of the constant.
	 */
	protected final void addConstant(String name, long value) {
		this.constants.put(value, name);
	}

	/**
	 * Returns enumeration class.
	 */
	public final Class<?> getEnumClass() {
		return this.enumClass;
	}

	/**
	 * Returns enumeration underline class.
	 */
	public final Class<? extends Number> getUnderlineClass() {
		return this.underlineClass;
	}

	/**
	 * Returns constant name for enumeration constant value.
	 * @param value Constant value.
	 */
	protected abstract String getName(long value);

	/**
	 * Returns constant value for enumeration constant name.
	 * @param name Constant name.
	 * @param ignoreCase <b>true</b> to ignore case; <b>false</b> to regard case.
	 */
	public final long getValue(String name, boolean ignoreCase) {
		for (Map.Entry<Long, String> entry : this.constants.entrySet()) {
			if (StringUtil.compareIgnoreCase(entry.getValue(), name, ignoreCase) == 0) {
				return entry.getKey();
			}
		}
		throw new ArgumentException(
				Enum$Delegate.decrypt(""),
				name);
	}
}
