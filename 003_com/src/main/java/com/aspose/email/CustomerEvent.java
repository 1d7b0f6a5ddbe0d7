package com.aspose.email;

import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.types.ObjectConverter;
import com.aspose.email.system.DateTime;

public class CustomerEvent implements Comparable
{
	private EventCategory category;
	public EventCategory getCategory()
	{
		return category;
	}
	public void setCategory(EventCategory value)
	{
		category = value;
	}

	private DateTime dateTime = new DateTime();

	DateTime getDateTime()
	{
		return dateTime;
	}
	public java.util.Date getDate()
	{
		return DateTime.toJava(this.getDateTime());
	}

	void setDateTime(DateTime value)
	{
		value.CloneTo(dateTime);
	}
	public void setDate(java.util.Date value)
	{
		this.setDateTime(DateTime.fromJava(value));
	}

	public String toString()
	{
		return StringFormatter.format(StringSwitchMap.decode(new byte[]{}), new Object[]{getCategory(), ObjectConverter.box(getDateTime())});
	}

	/** 
	 * Serves as a hash function for a particular type. 
	 * 
	 * @return A hash code for the current object.
	*/
	public int hashCode()
	{
		return getDateTime().hashCode();
	}

	/** 
	 * Serves as a hash function for a particular object type.
	 * 
	 * @param value The object reference.
	 * @return A hash code for the specified object.
	*/
	public int hashCode(Object value)
	{
		if (value == null)
		{
            throw new AsposeArgumentNullException(CategoryMessages.getMessage(""));
		}

		if (!ObjectConverter.isInstance(value, CustomerEvent.class))
		{
			throw new AsposeArgumentException(CategoryMessages.getMessage(""));
		}

		return value.hashCode();
	}

    /// <summary>
    /// Determines whether the specified <see cref="T:System.Object" /> is equal to the current <see cref="T:System.Object" />.
    /// </summary>
    /// <param name="value">The object to compare with the current object.</param>
    /// <returns>true if the specified object is equal to the current object; otherwise, false.</returns>
	public boolean equals(Object value)
	{
		if (value == null)
		{
			return false;
		}

		if (!ObjectConverter.isInstance(value, CustomerEvent.class))
		{
			return false;
		}

		return StringFormatter.equalStrings(this.toString(), ((Object)value).toString());
	}

    /// <summary>
    /// Determines whether the specified <see cref="T:System.Object" /> instances are considered equal.
    /// </summary>
    /// <param name="attachment">The first <see cref="T:System.Object" /> to compare.</param>
    /// <param name="other">The second <see cref="T:System.Object" /> to compare.</param>
    /// <returns>true if the objects are considered equal; otherwise, false.</returns>
	public boolean equals(Object attachment, Object other)
	{
		if (attachment == null && other == null)
		{
			return true;
		}

		if (attachment == null || other == null)
		{
			return false;
		}

		if (!ObjectConverter.isInstance(attachment, CustomerEvent.class))
			throw new AsposeArgumentException(StringDecryptor.decrypt(""));

		return ((CustomerEvent)attachment).equals(other);
	}

    /// <summary>
    /// Determines whether the specified <see cref="T:System.Object" /> instances are considered equal.
    /// </summary>
    /// <param name="attachment">The first <see cref="T:System.Object" /> to compare.</param>
    /// <param name="other">The second <see cref="T:System.Object" /> to compare.</param>
    /// <returns>true if the objects are considered equal; otherwise, false.</returns>
	public static boolean op_Equality(CustomerEvent attachment, CustomerEvent other)
	{
		if (attachment == null && other == null)
		{
			return true;
		}

		if (attachment == null || other == null)
		{
			return false;
		}

		return attachment.equals(other);
	}

    /// <summary>
    /// Determines that the specified <see cref="T:System.Object" /> instances are considered unequal.
    /// </summary>
    /// <param name="attachment">The first <see cref="T:System.Object" /> to compare.</param>
    /// <param name="other">The second <see cref="T:System.Object" /> to compare.</param>
    /// <returns>true if the objects are considered inequal; otherwise, false.</returns>
	public static boolean op_Inequality(CustomerEvent attachment, CustomerEvent other)
	{
		return !op_Equality(attachment, other); 
	}

	/**	 
	 * Compares the current instance with another object of the same type.
	 * 
	 * 
	 * @return A 32-bit signed integer that indicates the relative order of the comparison.
	*/
	public int compareTo(Object obj)
	{
		if (obj == null)
		{
			return 1;
		}

		if (!ObjectConverter.isInstance(obj, CustomerEvent.class))
		{
			throw new AsposeArgumentException(ExceptionMessages.get(""));
		}

		CustomerEvent eventDirectInterface = (CustomerEvent)obj;

		return DateTime.compare(getDateTime().Clone(), eventDirectInterface.getDateTime().Clone());
	}

}
