/*
 * Enumeration constants as objects that carry a numeric value and a caption. The bitwise OR, XOR
 * and AND methods combine the values of two constants. Each then builds a new instance of the
 * receiver's runtime class through reflection. The caption for that instance comes from the names
 * registered in Enum for that class.
 */
package com.aspose.email.system;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.lang.reflect.Constructor;

/**
 * Enumeration whose constants are objects holding a value and a caption.
 */
public abstract class Enum$ObjectEnum extends Enum {

	private long value;
	private String caption;
	
	protected Enum$ObjectEnum(long value, String caption) {
		this.value = value;
		this.caption = caption;
	}

	@Override
	public final long get_Value() {
		return value;
	}

	@Override
	public final String get_Caption() {
		return caption;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Enum$ObjectEnum> T getEnum(Class<T> clazz, long value) {
		// For a flags enumeration, a combined value such as 1|2 gets a caption built from its
		// registered names. A class that never registered makes Enum throw IllegalStateException
		// here.
		String caption = Enum.getName(clazz, value);
		T retval = null;
		try {
			// Subclasses need a public (long, String) constructor, because getConstructor finds
			// only public ones. Any reflection failure surfaces as InvalidOperationException.
			Constructor c = clazz.getConstructor(new Class[]{long.class, String.class});
			retval = (T)c.newInstance(new Object[]{Long.valueOf(value), caption});
		} catch (Exception e) {
			throw new InvalidOperationException();
		}
		return retval;
	}

	public <T extends Enum$ObjectEnum> T OR(T y) {
		return getEnum((Class<T>)this.getClass(), this.get_Value() | y.get_Value());
	}

	public <T extends Enum$ObjectEnum> T XOR(T y) {
		return getEnum((Class<T>)this.getClass(), this.get_Value() ^ y.get_Value());
	}

	public <T extends Enum$ObjectEnum> T AND(T y) {
		return getEnum((Class<T>)this.getClass(), this.get_Value() & y.get_Value());
	}

	@Override
	public int hashCode() {
		// The value is narrowed to int, so values that differ only above the low 32 bits share a
		// hash code. This stays consistent with equals, because equal values give equal hashes.
		return (int)this.value;
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Enum$ObjectEnum) {
			Enum$ObjectEnum other = (Enum$ObjectEnum)o;
			return other.value == this.value && StringUtil.equals(other.caption, this.caption);
		} else return false;
	}

}
