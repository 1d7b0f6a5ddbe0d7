/*
 * Represents an address category as a value plus an optional description, with equality and
 * hashing based only on the composed text. Three shared instances cover the predefined values. The
 * public constructor always creates a custom category that carries the given description.
 */
package com.aspose.email;

public class PostalAddressCategory {
	/**
	 * These constants must stay above the shared instances. Static fields initialize in order, and
	 * the constructor reads CUSTOM_VALUE, which would otherwise still be null.
	 */
	public final static String HOME_VALUE = StringDecoder.decodeString(new byte[]{}), WORK_VALUE = StringDecoder.decodeString(new byte[]{}), CUSTOM_VALUE = StringDecoder.decodeString(new byte[]{});

	private static final PostalAddressCategory home = new PostalAddressCategory(HOME_VALUE, com.aspose.email.internal.arrays.StringUtil.EMPTY);
	private static final PostalAddressCategory work = new PostalAddressCategory(WORK_VALUE, com.aspose.email.internal.arrays.StringUtil.EMPTY);
	private static final PostalAddressCategory custom = new PostalAddressCategory(CUSTOM_VALUE, com.aspose.email.internal.arrays.StringUtil.EMPTY);

	public static PostalAddressCategory getHome() {
		return home;
	}

	public static PostalAddressCategory getWork() {
		return work;
	}

	public static PostalAddressCategory getCustom() {
		return custom;
	}

	private final String value, description, text;
	private final int hash;

	PostalAddressCategory(String value, String description) {
		this.value = value;
		this.description = description;
		// The description appears in the text only for the custom value with a non-empty
		// description. For example, new PostalAddressCategory(null) gets CUSTOM_VALUE as its text
		// and so equals getCustom().
		this.text = !CUSTOM_VALUE.equals(value) ? value :
			(com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(description) ? value : com.aspose.email.internal.arrays.StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{(Object) CUSTOM_VALUE, (Object) description}));
		// The hash is computed once here because text is final and cannot change afterwards.
		this.hash = this.text.hashCode();
	}

	public PostalAddressCategory(String customValue) {
		this(CUSTOM_VALUE, customValue);
	}

	public String getValue() {
		return value;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public String toString() {
		return text;
	}

	public int hashCode() {
		return hash;
	}

	public boolean equals(Object x) {
		if (x == null)
			return false;
		if (!(com.aspose.email.internal.runtime.TypeCasts.isInstance(x,PostalAddressCategory.class)))
			return false;
		return com.aspose.email.internal.arrays.StringUtil.equals(toString(), x.toString());
	}

	public static boolean op_Equality(PostalAddressCategory value1, PostalAddressCategory value2) {
		return value1 == null && value2 == null
			|| value1 != null && value2 != null && value1.equals(value2);
	}

	public static boolean op_Inequality(PostalAddressCategory value1, PostalAddressCategory value2) {
		return !op_Equality(value1, value2);
	}
}
