package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.types.TypeHelper;

/**
 * Holds well-known and custom event categories.
 */
public class EventCategory {

	public static final String CUSTOM_VALUE = ByteArrayStrings.decodeString(new byte[]{});
	public static final String BIRTHDAY_VALUE = ByteArrayStrings.decodeString(new byte[]{});
	public static final String ANNIVERSARY_VALUE = ByteArrayStrings.decodeString(new byte[]{});

	private final static EventCategory birthdayCategory = new EventCategory(BIRTHDAY_VALUE, StringHelper.EMPTY);
    private final static EventCategory anniversaryCategory = new EventCategory(ANNIVERSARY_VALUE, StringHelper.EMPTY);
    private final static EventCategory customCategory = new EventCategory(CUSTOM_VALUE, StringHelper.EMPTY);

    /**
     * Gets an EventCategory that represents the birthday event.
     */
    public static EventCategory getBirthday() {
		return birthdayCategory;
	}

    /**
     * Gets an EventCategory that represents the anniversary event.
     */
    public static EventCategory getAnniversary() {
        return anniversaryCategory;
    }

    /**
     * Gets an EventCategory that represents a custom event.
     */
    public static EventCategory getCustom() {
        return customCategory;
    }

    private final String value;
	private final String description;
	private final int hash;
	private final String displayValue;

	EventCategory(String value, String description) {
		this.value = value;
		this.description = description;
		
		if(!CUSTOM_VALUE.equals(getValue())) 
			displayValue = getValue();
		else
			displayValue = StringHelper.isNullOrEmpty(getDescription()) ? getValue() :
				StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{CUSTOM_VALUE, this.description});

		hash = displayValue.hashCode();
	}

    /**
     * Creates a new EventCategory instance with the specifcied category name.
     *
     * @param value A name that serves as the category name.
     */
    public EventCategory(String value) {
		this(CUSTOM_VALUE, value);
	}

	/**
	 * Returns the category name.
	 * @return String
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Returns the category description, if any.
	 * @return String
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Returns a display value for this category.
	 * @return String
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

		if (!TypeHelper.isInstanceOf(obj, EventCategory.class)) {
			return false;
		}

		return StringHelper.equalsNullSafe(toString(), obj.toString());
	}

	public static boolean op_Equality(EventCategory a, EventCategory b) {
		if (a == null && b == null) {
			return true;
		}

		if (a == null || b == null) {
			return false;
		}

		return a.equals(b);
	}

	public static boolean op_Inequality(EventCategory a, EventCategory b) {
		return !op_Equality(a, b);
	}
}
