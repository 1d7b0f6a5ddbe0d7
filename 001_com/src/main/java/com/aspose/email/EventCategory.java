package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.runtime.TypeCasts;

/**
 * Represents a class for event category.
 */
public class EventCategory
{

	/**
	 * Category is a custom category.
	 */
	public static final String CUSTOM_VALUE = ResourceDecoder.decodeString(new byte[]{});

	/**
	 * Value for birthday category.
	 */
	public static final String BIRTHDAY_VALUE = ResourceDecoder.decodeString(new byte[]{});


	/**
	 * Value for anniversary category.
	 */
	public static final String ANNIVERSARY_VALUE = ResourceDecoder.decodeString(new byte[]{});

	/**
	 * Describes a birthday category.
	 */
	private static final EventCategory birthday = new EventCategory(BIRTHDAY_VALUE, StringUtil.EMPTY);

	/**
	 * Describes an anniversary category.
	 */
	private static final EventCategory anniversary = new EventCategory(ANNIVERSARY_VALUE, StringUtil.EMPTY);


	/**
	 * Describes a custom category.
	 */
	private static final EventCategory custom = new EventCategory(CUSTOM_VALUE, StringUtil.EMPTY);

	/**
	 * Gets custom event category. It is used to define custom event.
	 * @return Custom event category.
	 */
	public static EventCategory getCustom()
	{
		return custom;
	}

	/**
	 * Gets category for birthday event.
	 * @return Birthday event category.
	 */
	public static EventCategory getBirthday()
	{
		return birthday;
	}

	/**
	 * Gets category for anniversary event.
	 * @return Anniversary event category.
	 */
	public static EventCategory getAnniversary()
	{
		return anniversary;
	}

	/**
	 * Initializes a new instance of the category.
	 */
	EventCategory(String value, String description)
	{
		this.value = value;
		this.description = description;

		if (!CUSTOM_VALUE.equals(getValue()))
		{
			this.displayValue = getValue();
		}
		else if (StringUtil.isNullOrEmpty(getDescription()))
		{
			this.displayValue = getValue();
		}
		else
		{
			this.displayValue = StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{CUSTOM_VALUE, this.description});
		}

		this.hash = this.displayValue.hashCode();
	}

	/**
	 * Creates a custom category.
	 * @param description Description of category.
	 */
	public EventCategory(String description)
	{
		this(CUSTOM_VALUE, description);
	}

	private final String value;

	/**
	 * Gets a value of category.
	 * @return Value of category.
	 */
	public String getValue()
	{
		return value;
	}

	private final String description;

	/**
	 * Gets a description of category.
	 * @return Description of category.
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Returns string representation of category.
	 * @return Returns string representation of category.
	 */
	@Override
	public String toString()
	{
		return displayValue;
	}

	private final int hash;

	/**
	 * Returns category hash code computed from its string representation.
	 * @return Returns category hash-code.
	 */
	@Override
	public int hashCode()
	{
		return hash;
	}

	private final String displayValue;

	/**
	 * Determines whether the specified category is equal to the current category.
	 * @param obj Category to compare.
	 * @return Value that indicates whether the specified category is equal to the current category.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null) { return false; }

		if (!TypeCasts.isInstanceOf(obj, EventCategory.class))
		{
			return false;
		}

		return StringUtil.equals(this.toString(), obj.toString());
	}

	public static boolean op_Equality(EventCategory e1, EventCategory e2)
	{
		if (e1 == null && e2 == null)
		{
			return true;
		}
		else if (e1 == null || e2 == null)
		{
			return false;
		}
		else
		{
			return e1.equals(e2);
		}
	}

	public static boolean op_Inequality(EventCategory e1, EventCategory e2)
	{
		return !(op_Equality(e1, e2));
	}
}
