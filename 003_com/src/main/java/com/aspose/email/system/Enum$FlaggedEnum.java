package com.aspose.email.system;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Flags enumeration
 */
public abstract class Enum$FlaggedEnum extends Enum$AbstractEnum {
	/**
	 * Initializes a new instance.
	 * @param enumClass Enumeration class
	 * @param underlineClass Underline type
	 */
	protected Enum$FlaggedEnum(Class<?> enumClass, Class<? extends Number> underlineClass) {
		super(enumClass, underlineClass);
	}

	/**
	 * Returns constant name for enumeration constant value.
	 * @param value Constant value.
	 */
	@Override
	protected String getName(long value) {
		// single constant
		if (value == 0) return (this.constants.containsKey(value) ? this.constants.get(value) : Long.toString(value));
		if (this.constants.containsKey(value)) return this.constants.get(value);
		// multiple constants
		LinkedHashSet<String> names = new LinkedHashSet<String>();
		for (Map.Entry<Long, String> entry : constants.entrySet()) {
			long k = entry.getKey();
			String v = entry.getValue();
			if (k != 0 && (value & k) == k) {
				names.add(v);
				value ^= k;
			}
		}
		if (value != 0) names.add(Long.toString(value));
		StringBuilder sb = new StringBuilder();
		for (Iterator<String> iterator = names.iterator(); iterator.hasNext();) {
			sb.append(iterator.next());
			if (!iterator.hasNext())
				break;
			sb.append(Enum$Delegate.decrypt(""));
		}
		return sb.toString();
	}
}
