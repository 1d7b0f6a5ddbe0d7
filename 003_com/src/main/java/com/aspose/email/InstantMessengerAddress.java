package com.aspose.email;

import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.types.ObjectConverter;

/**
 * Represnts Instant Messenger Address
 */
public class InstantMessengerAddress implements Comparable
{
	private InstantMessengerCategory category;

	private String address;

	private boolean prefered;
	
	/**
	 * Gets preference of im address
	 */
	public boolean getPrefered()
	{
		return this.prefered;
	}

	public void setPrefered(boolean value)
	{
		prefered = value;
	}

	/**
	 * Gets IM name
	 */
	public InstantMessengerCategory getCategory()
	{
		return this.category;
	}

	public void setCategory(InstantMessengerCategory value)
	{
		category = value;
	}

	/**
	 * Gets IM address
	 */
	public String getAddress()
	{
		return this.address;
	}

	public void setAddress(String value)
	{
		address = value;
	}

	/**
	 * Returns string representation of IM address object.
	 */
	public String toString()
	{
		return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{getCategory(), getAddress()});
	}

	/**
	 * Returns the hash code of address
	 * 
	 	* @return int
	 */
	public int hashCode()
	{
		return getAddress() == null ? super.hashCode() : getAddress().hashCode();
	}
	
	/**
	 * Returns the hash code of specified object
	 * @param instantMessengerAddress instance of {@link InstantMessengerAddress} to get the has code of.
	 * @return int
	 */
	public int hashCode(Object instantMessengerAddress)
	{
		if (instantMessengerAddress == null) throw new AsposeArgumentNullException(Messages.decrypt(""));
		if (!ObjectConverter.isInstanceOf(instantMessengerAddress, InstantMessengerAddress.class)) throw new AsposeArgumentException(Messages.decrypt(""));
		return instantMessengerAddress.hashCode();
	}

	/**
	 * Tests whether this object is equal to the specified one.
	 * 
	 	* @param instantMessengerAddress an {@code InstantMessengerAddress} instance to test.
	 * @return boolean value
	 */
	public boolean equals(Object instantMessengerAddress)
	{
		if (instantMessengerAddress == null) return false;
		if (!(ObjectConverter.isInstanceOf(instantMessengerAddress, InstantMessengerAddress.class))) return false;
		return StringFormatter.areEqual(this.toString(), instantMessengerAddress.toString());
	}

	/**
	 * Tests whether two specified objects are equal.
	 * 
	 	* @param first the first {@code InstantMessengerAddress} instance to test.
	 	* @param second the second object to test.
	 * @return will be <code>true</code> if both are <code>null</code> or equal; otherwise, <code>false</code>.
	 */
	public boolean equals(Object first, Object second)
	{
		if (first == null && second == null) return true;
		if (first == null || second == null) return false;
		if (!(ObjectConverter.isInstanceOf(first, InstantMessengerAddress.class))) throw new AsposeArgumentException(Messages.decrypt(""));
		return first.equals(second);
	}

	/**
	 * Tests whether two specified {@code InstantMessengerAddress} objects are equal.
	 * 
	 	* @param left the first {@code InstantMessengerAddress} instance to test.
	 	* @param right the second {@code InstantMessengerAddress} instance to test.
	 * @return will be <code>true</code> if lhs and rhs are equal; otherwise, <code>false</code>.
	 */
	public static boolean op_Equality(InstantMessengerAddress left, InstantMessengerAddress right)
	{
		if (left == null && right == null) return true;
		if (left == null || right == null) return false;
		return left.equals(right);
	}

	/**
	 * Tests whether two specified {@code InstantMessengerAddress} objects are not equal.
	 * 
	 	* @param left the first {@code InstantMessengerAddress} instance to test.
	 	* @param right the second {@code InstantMessengerAddress} instance to test.
	 * @return will be <code>true</code> if lhs and rhs are not equal; otherwise, <code>false</code>.
	 */
	public static boolean op_Inequality(InstantMessengerAddress left, InstantMessengerAddress right)
	{
		return !(op_Equality(left, right));
	}

	/**
	 * Compares the current instance with another object of the same type in order to sort instances of the {@code InstantMessengerAddress}.
	 * 
	 	* @param obj a {@link InstantMessengerAddress} instance to compare with this instance.
	 * @return integer value
	 */
	public int compareTo(Object obj)
	{
		if (obj == null) return 1;
		if (!(ObjectConverter.isInstanceOf(obj, InstantMessengerAddress.class))) throw new AsposeArgumentException(ComparisonMessages.decrypt(""));
		InstantMessengerAddress other = (InstantMessengerAddress)obj;
		return StringFormatter.compare(this.getAddress(), other.getAddress(), (short) 3);
	}
}
