/*
 * Holds a person's category, name and preferred flag, and derives equality, hashing and ordering
 * from toString, which formats only category and name. Two instances that differ only in the
 * preferred flag therefore compare equal and hash alike.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;

/**
 * Represents an associated person.
 */
public class AssociatedPerson implements Comparable
{
	private AssociatedPersonCategory category;
	private String name;
	private boolean prefered;

	/**
	 * Gets a value indicating whether the associated person is preferred.
	 */
	public boolean getPrefered()
	{
		return prefered;
	}

	public void setPrefered(boolean value)
	{
		prefered = value;
	}

	/**
	 * Gets the category of the associated person.
	 */
	public AssociatedPersonCategory getCategory()
	{
		return category;
	}

	public void setCategory(AssociatedPersonCategory value)
	{
		category = value;
	}

	/**
	 * Gets the name of associated person.
	 */
	public String getName()
	{
		return name;
	}

	public void setName(String value)
	{
		name = value;
	}

	@Override
	public String toString()
	{
		return StringUtil.format(
			ResourceDecoder.decodeString(new byte[] {}),
			getCategory(),
			getName());
	}

	@Override
	public int hashCode()
	{
		// Hashes the formatted text so it agrees with equals.
		return toString().hashCode();
	}

	/**
	 * Throws for a null or non-AssociatedPerson argument; otherwise returns that argument's own
	 * hash code.
	 */
	public int hashCode(Object value)
	{
		if (value == null)
			throw new AsposeArgumentNullException(ErrorTextDecoder.decode(""));

		if (com.aspose.email.internal.helpers.TypeHelper.isInstanceOf(value, AssociatedPerson.class))
			return value.hashCode();
		else
			throw new AsposeArgumentException(ErrorTextDecoder.decode(""));
	}

	@Override
	public boolean equals(Object value)
	{
		if (value == null)
			return false;
		else if (com.aspose.email.internal.helpers.TypeHelper.isInstanceOf(value, AssociatedPerson.class))
			return StringUtil.equals(toString(), value.toString());
		else
			return false;
	}

	/**
	 * Two nulls are equal and a single null is unequal. Otherwise objA must be an AssociatedPerson
	 * or this throws, while objB's type is left to equals, which returns false for other types.
	 */
	public boolean equals(Object objA, Object objB)
	{
		if (objA == null && objB == null)
			return true;
		else if (objA == null || objB == null)
			return false;

		if (com.aspose.email.internal.helpers.TypeHelper.isInstanceOf(objA, AssociatedPerson.class))
		{
			return objA.equals(objB);
		}
		else
		{
			throw new AsposeArgumentException(ErrorMessages.decode(""));
		}
	}

	public static boolean op_Equality(AssociatedPerson a, AssociatedPerson b)
	{
		if (a == null && b == null)
			return true;
		else if (a == null || b == null)
			return false;
		return a.equals(b);
	}

	public static boolean op_Inequality(AssociatedPerson a, AssociatedPerson b)
	{
		return !AssociatedPerson.op_Equality(a, b);
	}

	@Override
	public int compareTo(Object value)
	{
		// A null argument sorts before this instance.
		if (value == null)
			return 1;

		if (!com.aspose.email.internal.helpers.TypeHelper.isInstanceOf(value, AssociatedPerson.class))
			throw new AsposeArgumentException(KeyedTextDecoder.decode(""));

		AssociatedPerson ap = (AssociatedPerson)value;
		// Compares the formatted text of both, so only category and name affect the order.
		return StringUtil.compareOptions(toString(), ap.toString(), EncodingHelper2.getDefaultEncodingSize());
	}
}
