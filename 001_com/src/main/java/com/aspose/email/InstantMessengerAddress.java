package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;

/**
 * Represents Instant messenger address
 */

public class InstantMessengerAddress implements Comparable
{
	/**
	 * Specifies the category to which address belongs.
	 */
	private InstantMessengerCategory category;
	/**
	 * The instant messenger address.
	 */
	private String address;

	/**
	 * Indicates whether the instant messenger address is preferred.
	 */
	private boolean prefered;
	/**
	 * Gets a value indicating whether the instant messenger is preferrable.
	 * 
	 */
	public boolean getPrefered()
	{
		return prefered;
	}
	/**
	 * Sets a value indicating whether the instant messenger is preferrable.
	 */
	public void setPrefered(boolean value)
	{
		prefered = value;
	}

	/**
	 * Gets the category to which address belongs.
	 */
	public InstantMessengerCategory getCategory()
	{
		return category;
	}
	/**
	 * Sets the category to which address belongs.
	 */
	public void setCategory(InstantMessengerCategory value)
	{
		category = value;
	}

	/**
	 * Gets the instant messenger address.
	 */
	public String getAddress()
	{
		return address;
	}
	/**
	 * Sets the instant messenger address.
	 */
	public void setAddress(String value)
	{
		address = value;
	}

	/**
	 * Returns a string that represents the current instant messenger address.
	 * 
	 * A string that represents the current instant messenger address.
	 * 
	 */
	@Override
	public String toString()
	{
		return StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{getCategory(), getAddress()});
	}

	/**
	 * Returns the hash value for this object.
	 * 
	 * The hash value generated for the object.
	 * 
	 */
	@Override
	public int hashCode()
	{
		return getAddress() == null ? super.hashCode() : getAddress().hashCode();
	}

	/**
	 * Returns the hash value for the specified InstantMessengerAddress object.
	 */
	public int hashCode(Object obj)
	{
		if (obj == null)
			throw new AsposeArgumentNullException(ESearchOptions$MapiMessageParseException.decrypt(""));
		if (!(TypeCasts.isInstanceOf(obj,InstantMessengerAddress.class)))
			throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
		return obj.hashCode();
	}

	/**
	 * Returns a value indicating whether this instance is equal to a specified object.
	 * Returns false if the object is not an InstantMessengerAddress.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null) return false;
		if (TypeCasts.isInstanceOf(obj,InstantMessengerAddress.class))
		{
			return StringUtil.equals(this.toString(),obj.toString());
		}
		return false;
	}

	/**
	 * Tests whether two specified objects are equal.
	 */
	public boolean equals(Object x, Object y)
	{
		if (x == null && y == null) return true;
		if (x != null && y != null)
		{
			if (!(TypeCasts.isInstanceOf(x,InstantMessengerAddress.class)))
				throw new AsposeArgumentException(uk$xr.H(""));
			return x.equals(y);
		}
		return false;
	}

	/**
	 * Tests whether two specified objects are equal.
	 * 
	 * true if the objects are equal; otherwise, false.
	 */
	public static boolean op_Equality(InstantMessengerAddress a, InstantMessengerAddress b)
	{
		if (a == null && b == null) return true;
		if (a == null || b == null) return false;
		return a.equals(b);
	}

	/**
	 * Tests whether two specified objects are unequal.
	 */
	public static boolean op_Inequality(InstantMessengerAddress a, InstantMessengerAddress b)
	{
		return !op_Equality(a, b);
	}

	/**
	 * Compares the values of two InstantMessengerAddress objects and returns an indication of their relative position in the sort order.
	 * 
	 * returns 1 if obj is null.
	 * exception ArgumentException obj is not a InstantMessengerAddress.
	 */
	@Override
	public int compareTo(Object obj)
	{
		if (obj == null) return 1;

		if (!(TypeCasts.isInstanceOf(obj,InstantMessengerAddress.class)))
			throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));

		InstantMessengerAddress address = (InstantMessengerAddress)obj;
		return StringUtil.compareOptions(this.getAddress(), address.getAddress(), (short) 5);
	}
}
