package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.types.TypeHelper;

/**
 * Holds well-known and custom email address categories.
 */
public class EmailAddressCategory {

	public final static String HOME_VALUE = ByteArrayStrings.decodeString(new byte[]{});
	public  final static String WORK_VALUE = ByteArrayStrings.decodeString(new byte[]{});
    public  final static String CUSTOM_VALUE = ByteArrayStrings.decodeString(new byte[]{});
    public  final static String EMAIL_1_VALUE = ByteArrayStrings.decodeString(new byte[]{});
    public  final static String EMAIL_2_VALUE = ByteArrayStrings.decodeString(new byte[]{});
    public  final static String EMAIL_3_VALUE = ByteArrayStrings.decodeString(new byte[]{});

	private final static EmailAddressCategory homeCategory = new EmailAddressCategory(HOME_VALUE, StringHelper.EMPTY);
	private final static EmailAddressCategory workCategory = new EmailAddressCategory(WORK_VALUE, StringHelper.EMPTY);
	private final static EmailAddressCategory customCategory = new EmailAddressCategory(CUSTOM_VALUE, StringHelper.EMPTY);
    private final static EmailAddressCategory email1Category = new EmailAddressCategory(EMAIL_1_VALUE, StringHelper.EMPTY);
    private final static EmailAddressCategory email2Category = new EmailAddressCategory(EMAIL_2_VALUE, StringHelper.EMPTY);
    private final static EmailAddressCategory email3Category = new EmailAddressCategory(EMAIL_3_VALUE, StringHelper.EMPTY);

    /**
     * Gets an EmailAddressCategory that represents the home email address.
     */
    public static EmailAddressCategory getHome() {
		return homeCategory;
	}

    /**
     * Gets an EmailAddressCategory that represents the work email address.
     */
    public static EmailAddressCategory getWork() {
        return workCategory;
    }

    /**
     * Gets an EmailAddressCategory that represents a custom email address.
     */
    public static EmailAddressCategory getCustom() {
        return customCategory;
    }

    /**
     * Gets an EmailAddressCategory that represents the email1 address.
     */
    public static EmailAddressCategory getEmail1() {
        return email1Category;
    }

    /**
     * Gets an EmailAddressCategory that represents the email2 address.
     */
    public static EmailAddressCategory getEmail2() {
        return email2Category;
    }

    /**
     * Gets an EmailAddressCategory that represents the email3 address.
     */
    public static EmailAddressCategory getEmail3() {
        return email3Category;
    }


	private final String value;
	private final String description;
	private final int hash;
	private final String displayValue;

    /**
     * Creates a new EmailAddressCategory instance with the specifcied category name.
     *
     * @param value A name that serves as the category name.
     */
    public EmailAddressCategory(String value) {
		this(CUSTOM_VALUE, value);
	}

	EmailAddressCategory(String value, String description) {
		this.value = value;
		this.description = description;
		
		if(!CUSTOM_VALUE.equals(value)) 
			displayValue = value;
		else
			displayValue = StringHelper.isNullOrEmpty(description) ? value :
				StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{CUSTOM_VALUE, description});

		hash = displayValue.hashCode();
	}

	public String getValue() {
		return value;
	}

    /**
     * Gets a description for this category.
     */
    public String getDescription() {
		return description;
	}

    /**
     * Returns a display value for this category.
     */
    @Override
    public String toString() {
		return displayValue;
	}

	@Override
	public int hashCode() {
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (!TypeHelper.isInstanceOf(obj, EmailAddressCategory.class)) {
			return false;
		}

		return StringHelper.equalsNullSafe(toString(), obj.toString());
	}

    /**
     * Determines whether two specified EmailAddressCategory objects represent the same category.
     *
     * @param other A second object to compare.
     */
    public boolean equals(EmailAddressCategory other) {

	   if (other == null) return false;
	   return StringHelper.equalsNullSafe(toString(), other.toString());
	}

    /**
     * Determines whether two specified EmailAddressCategory objects represent the same category.
     *
     * @param a A first object to compare.
     * @param b  A second object to compare.
     */
    public static boolean op_Equality(EmailAddressCategory a, EmailAddressCategory b) {
		if (a == null && b == null) {
			return true;
		}

		if (a == null || b == null) {
			return false;
		}

		return a.equals(b);
	}

    /**
     * Determines whether two specified EmailAddressCategory objects have different values.
     *
     * @param a A first object to compare.
     * @param b  A second object to compare.
     */
    public static boolean op_Inequality(EmailAddressCategory a, EmailAddressCategory b) {
		return !op_Equality(a, b);
	}
}
