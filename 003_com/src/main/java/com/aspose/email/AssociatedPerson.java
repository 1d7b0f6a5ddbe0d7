package com.aspose.email;

import com.aspose.email.internal.runtime.TypeOperators;
import com.aspose.email.internal.strings.StringHelper;

/**
 * Represents an associated person.
 */
 public class AssociatedPerson implements Comparable
{
	private AssociatedPersonCategory category;

	private String name;

	private boolean prefered;

	/**
	 * Gets a value indicating whether this is <see cref="M:Aspose.Email.AssociatedPerson.Prefered" /> category.
	 * 
	 * @return The prefered.
	 */
	public boolean getPrefered()
	{
		return prefered;
	}

	/**
	 * Sets value indicating whether this is <see cref="M:Aspose.Email.AssociatedPerson.Prefered" /> category.
	 * 
	 */
	public void setPrefered(boolean value)
	{
		this.prefered = value;
	}

	/**
	 * Gets the associated person's category.
	 * 
	 * @return The category.
	 */
	public AssociatedPersonCategory getCategory()
	{
		return category;
	}

	/**
	 * Sets the associated person's category.
	 * 
	 */
	public void setCategory(AssociatedPersonCategory value)
	{
		this.category = value;
	}

	/**
	 * Gets the associated person's name.
	 * 
	 * @return The name.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Sets the associated person's name.
	 * 
	 */
	public void setName(String value)
	{
		this.name = value;
	}

	/**
	 * Returns a string that represents this object.
	 * 
	 * @return Returns the associated person as a string.
	 */
	@Override
	public String toString()
	{
		return StringHelper.format(HiddenStringDecoder.decode(new byte[]{}), new Object[] { getCategory(), getName() });
	}

	/**
	 * Returns the hash code object that is used to differentiate the identity of objects of the associated person class.
	 * 
	 * @return The hash code.
	 */
	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

	/**
	 * Returns the hashCode of this object for <paramref name="value" /> to check for equality with this object.
	 * 
	 * @param value
	 *            An <see cref="T:System.Object" /> object that requires hashing.
	 * @return A 32-bit signed integer that is the hash code for this object.
	 */
	public int hashCode(Object value)
	{
		if (value == null)
		{
			throw new AsposeArgumentNullException(afy$pf.h(""));
		}

		if (!TypeOperators.isInstance(value, AssociatedPerson.class))
		{
			throw new AsposeArgumentException(afy$pf.h(""));
		}

		return value.hashCode();
	}

	/**
	 * Compares two <see cref="M:Aspose.Email.AssociatedPerson" /> objects to determine whether this object equals to other one.
	 * 
	 * @param obj
	 *            The second object to compare.
	 * @return True if this object equals to obj and otherwise.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}

		if (!TypeOperators.isInstance(obj, AssociatedPerson.class))
		{
			return false;
		}

		return StringHelper.equals(this.toString(), obj.toString());
	}

	/**
	 * Compares two <see cref="M:Aspose.Email.AssociatedPerson" /> objects to determine whether this object equals to other one.
	 * 
	 * @param objA
	 *            The first object to compare.
	 * @param objB
	 *            The second object to compare.
	 * @return True if objA equals to objB and otherwise.
	 */
	public boolean equals(Object objA, Object objB)
	{
		if (objA == null && objB == null)
		{
			return true;
		}

		if (objA == null || objB == null)
		{
			return false;
		}

		if (!TypeOperators.isInstance(objA, AssociatedPerson.class))
		{
			throw new AsposeArgumentException(lw$aqe.J(""));
		}

		return objA.equals(objB);
	}

	/**
	 * <see langword="true" /> if <paramref name="objA" /> is equal to <paramref name="objB" /> ; otherwise, <see langword="false" />.
	 * 
	 * @param objA
	 *            The a param.
	 * @param objB
	 *            The b param.
	 * @return The op_ equality.
	 */
	public static boolean op_Equality(AssociatedPerson objA, AssociatedPerson objB)
	{
		if (objA == null && objB == null)
		{
			return true;
		}

		if (objA == null || objB == null)
		{
			return false;
		}

		return objA.equals(objB);
	}

	/**
	 * <see langword="true" /> if <paramref name="objA" /> is not equal to <paramref name="objB" /> ; otherwise, <see langword="false" />.
	 * 
	 * @param objA
	 *            The a param.
	 * @param objB
	 *            The b param.
	 * @return The op_ inequality.
	 */
	public static boolean op_Inequality(AssociatedPerson objA, AssociatedPerson objB)
	{
		return !op_Equality(objA, objB);
	}

	/**
	 * Compares two <see cref="M:Aspose.Email.AssociatedPerson" /> objects to determine whether this object less than other one.
	 * 
	 * @param obj
	 *            The second object to compare.
	 * @return If this object is less than obj the return value is less than 0. If this object is greater than obj the return value is greater than 0. If this object equals obj the return value is 0.
	 */
	@Override
	public int compareTo(Object obj)
	{
		if (obj == null)
		{
			return 1;
		}

		if (!TypeOperators.isInstance(obj, AssociatedPerson.class))
		{
			throw new AsposeArgumentException(afy$pf.h(""));
		}

		AssociatedPerson associatedPerson = (AssociatedPerson)obj;
		return StringHelper.compare(this.toString(), associatedPerson.toString(), (short) 3);
	}
}
