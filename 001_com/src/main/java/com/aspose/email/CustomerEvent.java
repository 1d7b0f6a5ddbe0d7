package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.system.DateTime;

/** 
 Represents the event or occurrence in customer lifecycle.
*/
public class CustomerEvent implements Comparable
{
    private EventCategory category;

    /** 
     Gets or sets the category of the event that occurs in customer lifecycle.

    */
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

    /** 
     Gets or sets the date of the event that occurs in customer lifecycle.

    */
    public java.util.Date getDate()
    {
            return DateTime.toJava(getDateTime());
    }

    void setDateTime(DateTime value)
    {
        value.CloneTo(dateTime);
    }

    public void setDate(java.util.Date value)
    {
        setDateTime(DateTime.fromJava(value));
    }

    /** 
     Gets the string representation of object.

     @return The string representation of object.
    */
    public String toString()
    {
        return StringUtil.format(ResourceDecoder.decodeString(new byte[]{}), new Object[]{getCategory(), TypeCasts.box(getDateTime())});
    }

    /** 
     Returns the hash code for this instance.

     @return A 32-bit signed integer hash code.
    */
    public int hashCode()
    {
        return getDateTime().hashCode();
    }

    public int hashCode(Object obj)
    {
            if (obj == null)
                    throw new AsposeArgumentNullException(ErrorMessages.getMessage(""));

            else if (TypeCasts.isInstance(obj, CustomerEvent.class))
                    return obj.hashCode();

            else
                    throw new AsposeArgumentException(ErrorMessages.getMessage(""));

    }

    /** 
     Returns a value indicating whether this instance is equal to a specified
     object.
        
     @param obj An object to compare with this instance, or null.
     @return true if obj equals the value of this instance; false if obj is null,
     not a CustomerEvent or not equal.
    */
    public boolean equals(Object obj)
    {
        if (obj == null)
            return false;
        if (!TypeCasts.isInstance(obj, CustomerEvent.class))
            return false;
        return StringUtil.equals(this.toString(), obj.toString());
    }

    /** 
     Returns a value indicating whether two particular instances are equal.
     
     @param objA The first object to compare.
     @param objB The second object to compare.
     @return true if objA and objB values are equal; otherwise, false.
    */
    public boolean equals(Object objA, Object objB)
    {
        if (objA == null && objB == null)
            return true;
        if (objA == null || objB == null)
            return false;
        if (!TypeCasts.isInstance(objA, CustomerEvent.class))
            throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
        return objA.equals(objB);
    }

    /** 
     Returns a value indicating whether two particular instances are equal.
     
     @param a The first object to compare.
     @param b The second object to compare.
     @return true if a and b values are equal; otherwise, false.
    */
    public static boolean op_Equality(CustomerEvent a, CustomerEvent b)
    {
        return (a == null && b == null) ? true
                        : ((a == null || b == null) ? false : (a.equals(b)));
    }

    /** 
     Returns a value indicating whether two particular instances are not equal.
     
     @param a The first object to compare.
     @param b The second object to compare.
     @return true if a and b values are not equal; otherwise, false.
    */
    public static boolean op_Inequality(CustomerEvent a, CustomerEvent b)
    {
        return !op_Equality(a, b);
    }

    public int compareTo(Object obj)
    {
            if (obj == null)
                    return 1;
            else if (TypeCasts.isInstance(obj, CustomerEvent.class))
            {
                    CustomerEvent e = (CustomerEvent) obj;
                    return DateTime.compare(getDateTime().Clone(), e.getDateTime().Clone());
            }
            else
                    throw new AsposeArgumentException(ErrorMessages.getMessage(""));

    }

}
