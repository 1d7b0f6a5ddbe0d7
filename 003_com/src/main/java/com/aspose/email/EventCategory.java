package com.aspose.email;

import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.internal.types.ObjectConverter;

/** 
 Represents full list of Event category identifiers.
*/
public class EventCategory
{
	public static final String CUSTOM_VALUE = StringDecoder.decode(new byte[]{});

	public static final String BIRTHDAY_VALUE = StringDecoder.decode(new byte[]{});

	public static final String ANNIVERSARY_VALUE = StringDecoder.decode(new byte[]{});

	private static final EventCategory birthday = new EventCategory(BIRTHDAY_VALUE, StringFormatter.EMPTY);

	private static final EventCategory anniversary = new EventCategory(ANNIVERSARY_VALUE, StringFormatter.EMPTY);

	private static final EventCategory custom = new EventCategory(EventCategory.CUSTOM_VALUE, StringFormatter.EMPTY);

	/** 
	 A category identifier representing &apos;Birthday&apos; category.
	 
	*/
	public static EventCategory getBirthday()
	{
		return birthday;
	}

	/** 
	 A category identifier representing &apos;Anniversary&apos; category.
	 
	*/
	public static EventCategory getAnniversary()
	{
		return anniversary;
	}

	/** 
	 A category identifier representing user defined event category.
	 
	*/
	public static EventCategory getCustom()
	{
		return custom;
	}

	private final String value;

	/** 
	 Returns the value of category identifier.
	 
	*/
	public String getValue()
	{
		return value;
	}

	private final String description;

	/** 
	 Returns the string representing event category.
	 
	*/
	public String getDescription()
	{
		return description;
	}

	private final int hashValue;

	private final String displayName;

	EventCategory(String value, String description)
	{
		this.value = value;
		this.description = description;

		if (!CUSTOM_VALUE.equals(getValue()))
		{
			displayName = getValue();
		}
		else if (StringFormatter.isNullOrEmpty(getDescription()))
		{
			displayName = getValue();
		}
		else
		{
			displayName = StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[] { CUSTOM_VALUE, this.description });
		}

		hashValue = displayName.hashCode();
	}

	/** 
	 Creates new instance of the EventCategory class using the description text.
	 
	 @param category Event category.
	*/
	public EventCategory(String category)
	{
		this(CUSTOM_VALUE, category);
	}

	/** 
	 Returns the string representing event category.
	 
	*/
	@Override
	public String toString()
	{
		return displayName;
	}

	/** 
	 Returns the hash code for this event category.
	 
	 @return A 32-bit signed integer that is the hash code for this event category.
	*/
	@Override
	public int hashCode()
	{
		return hashValue;
	}

	/** 
	 Determines whether the specified object is equal to the current object.
	 
	 @param obj Object to compare.
	 @return true if the specified object is equal to the current object; otherwise, false.
	*/
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		if (!ObjectConverter.isInstanceOf(obj, EventCategory.class))
		{
			return false;
		}
		return StringFormatter.areEqual(this.toString(), obj.toString());
	}

	/** 
	 Compares two event categories.
	 
	 @param a An object to compare.
	 @param b An object to compare.
	 @return True if objects are equal.
	*/
	public static boolean op_Equality(EventCategory a, EventCategory b)
	{
		if (a == null && b == null)
		{
			return true;
		}
		else if (a == null || b == null)
		{
			return false;
		}
		else
		{
			return a.equals(b);
		}
	}

	/** 
	 Compares two event categories.
	 
	 @param a An object to compare.
	 @param b An object to compare.
	 @return True if objects are different.
	*/
	public static boolean op_Inequality(EventCategory a, EventCategory b)
	{
		return !op_Equality(a, b);
	}
}
