package com.aspose.email;

import com.aspose.email.internal.types.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;

/**
 * Specifies an associated person.
 * <p>
 * An associated person value consists of a category and a name of an
 * associated person.
 * </p>
 * <p>
 * A cateogory is assigned to a contact associated person to indicate the
 * relation of an associated contact person to the contact&rsquo;s contact
 * person.
 * </p>
 */
public class AssociatedPerson
    implements Comparable
{
    /**
     * Indicates that this associated person is prefered.
     */
    private boolean prefered;
    
    /**
     * Gets a value indicating that this associated person is prefered.
     */
    public boolean getPrefered()
    {
        return prefered;
    }
    
    /**
     * Sets a value indicating that this associated person is prefered.
     */
    public void setPrefered(boolean value)
    {
        prefered = value;
    }
    
    /**
     * The category of a contact.
     */
    private AssociatedPersonCategory category;
    
    /**
     * Gets or sets the category of a contact.
     */
    public AssociatedPersonCategory getCategory()
    {
        return category;
    }
    
    /**
     * Gets or sets the category of a contact.
     */
    public void setCategory(AssociatedPersonCategory value)
    {
        category = value;
    }
    
    /**
     * The name of the associated contact person.
     */
    private String name;
    
    /**
     * Gets or sets the name of the associated contact person.
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * Gets or sets the name of the associated contact person.
     */
    public void setName(String value)
    {
        name = value;
    }
    
    /**
     * Returns the category and the name of this associated person formatted
     * as a string.
     * 
     * @return The string representation of the associated person.
     */
    public String toString()
    {
        return StringHelper.format(ByteArrayStrings
            .decode(new byte[] {}), new Object[] { getCategory(), getName() });
    }
    
    /**
     * Serves as the default hash function.
     * 
     * @return The hash code for this object.
     */
    public int hashCode()
    {
        return toString().hashCode();
    }
    
    /**
     * Returns the hash code of the specified associated person.
     */
    public int hashCode(Object o)
    {
        if (o == null)
        {
            throw new AsposeArgumentNullException(CipherStrings.decrypt(""));
        }
        if (!ArrayHelper.isInstanceOf(o, AssociatedPerson.class))
        {
            throw new AsposeArgumentException(CipherStrings.decrypt(""));
        }
        return o.hashCode();
    }
    
    /**
     * Determines whether the specified Object is equal to the current Object.
     */
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }
        if (!ArrayHelper.isInstanceOf(o, AssociatedPerson.class))
        {
            return false;
        }
        return StringHelper.equalsNullSafe(toString(), o.toString());
    }
    
    /**
     * Determines whether the specified Objects are equal.
     */
    public boolean equals(Object left, Object right)
    {
        if (left == null && right == null)
        {
            return true;
        }
        if (left == null || right == null)
        {
            return false;
        }
        if (!ArrayHelper.isInstanceOf(left, AssociatedPerson.class))
        {
            throw new AsposeArgumentException(ExceptionMessages.getMessage(""));
        }
        return left.equals(right);
    }
    
    /**
     * AssociatedPerson class equality operator. Returns true if both
     * AssociatedPersons are equal. Returns false otherwise.
     */
    public static boolean op_Equality(AssociatedPerson left, AssociatedPerson right)
    {
        if (left == null && right == null)
        {
            return true;
        }
        if (left == null || right == null)
        {
            return false;
        }
        return left.equals(right);
    }
    
    /**
     * AssociatedPerson class inequality operator. Returns true if both
     * AssociatedPersons are not equal. Returns false otherwise.
     */
    public static boolean op_Inequality(AssociatedPerson left, AssociatedPerson right)
    {
        return !op_Equality(left, right);
    }
    
    /**
     * Compares current objects with another.
     * 
     * @param obj
     *            The object to compare with this instance.
     * @return Return value Description
     *         <ul>
     *         <li>A signed integer that indicates the relative order of the
     *         objects being compared. The return value has the following
     *         meanings: </li>
     *         <li>Value Meaning </li>
     *         <li>Less than zero This object is smaller than the obj parameter.
     *         </li>
     *         <li>Zero This object is equal to obj. </li>
     *         <li>Greater than zero This object is larger than obj.
     *         </li>
     *         </ul>
     */
    public int compareTo(Object obj)
    {
        if (obj == null)
        {
            return 1;
        }
        if (!ArrayHelper.isInstanceOf(obj, AssociatedPerson.class))
        {
            throw new AsposeArgumentException(CipherStrings.decrypt(""));
        }
        AssociatedPerson other = (AssociatedPerson) obj;
        return StringHelper.compare(toString(), other.toString(),
            (short) 3);
    }
}
