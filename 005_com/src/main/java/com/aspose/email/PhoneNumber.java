/*
 * A value object holding a phone number string, a category and a preferred flag. Equality is based
 * on the formatted text from toString, which includes the category and number but not the
 * preferred flag. Hashing and ordering use only the number, and static helpers wrap equals to
 * handle nulls.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;

/// <summary>
/// Represent a PhoneNumber
/// </summary>
public class PhoneNumber implements Comparable
{
    private boolean prefered;
    public boolean getPrefered()
    {
        return prefered;
    }
    public void setPrefered(boolean value)
    {
        prefered = value;
    }
    private PhoneNumberCategory category;


    public PhoneNumberCategory getCategory()
    {
        return category;
    }
    public void setCategory(PhoneNumberCategory value)
    {
        category = value;
    }
    private String number;

    public String getNumber()
    {
        return number;
    }
    public void setNumber(String value)
    {
        number = value;
    }

    @Override
    public String toString() {
        // Because equals compares this text, two numbers with the same digits but different
        // categories are not equal.
        return StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{this.getCategory(), this.getNumber()});
    }        
    
    @Override
    public int hashCode() {        
        // Falls back to identity hashing when the number is null.
        return (this.getNumber()==null) ? super.hashCode() : this.getNumber().hashCode();
    }
    
    /**
     * Throws for null or non-PhoneNumber arguments; otherwise it returns that object's own
     * hashCode.
     */
    public int hashCode(Object obj) {
        if (obj == null) {
            throw new AsposeArgumentNullException(FormatStrings.decode(""));
        }
        else if (! ArrayHelper.isInstanceOf(obj, PhoneNumber.class)) {
            throw new AsposeArgumentException(FormatStrings.decode(""));
        }
        else {
            return obj.hashCode();
        }
    }
    
    @Override
    public boolean equals(Object obj) {
        
        boolean ret;
        if (obj == null) {
            ret = false;
        }
        else {        
            if (! ArrayHelper.isInstanceOf(obj, PhoneNumber.class)) {
                ret = false;
            }
            else {
                // Compares formatted text, so the preferred flag never affects equality.
                ret = (StringHelper.equalsNullSafe(this.toString(), obj.toString()));
            }            
        }
        return ret;
    }

    /**
     * Two nulls are equal and a single null is not. A non-PhoneNumber first argument throws, while
     * a non-PhoneNumber second argument just yields false through equals.
     */
    public boolean equals(Object objA, Object objB) {
        
        if ((objA == null) && (objB == null)) return true;
        else if ((objA == null) || (objB == null)) return false;
        else {
            if (! ArrayHelper.isInstanceOf(objA, PhoneNumber.class)) {
                throw new AsposeArgumentException(StringTable.decode(""));
            }
            else {
                return objA.equals(objB);
            }
        }
    }
    
    
    /**
     * Checks whether two PhoneNumber objects are equal.
     * @param a - first PhoneNumber object for equality checking.
     * @param b - second PhoneNumber object for equality checking.
     * @return Returns true if the specified PhoneNumber objects are equal.
     ******************************************************************/
    public static boolean op_Equality(PhoneNumber a, PhoneNumber b)
    {
        if (a == null && b == null) {
            return true;
        }
        else if (a == null || b == null) {
            return false;
        }
        else {
            return a.equals(b);
        }
    }
    
    /// <summary>
    /// Checks whether two PhoneNumber objects are not equal.
    /// </summary>
    /// <param name="a">first PhoneNumber object for equality checking.</param>
    /// <param name="b">second PhoneNumber object for equality checking.</param>
    /// <returns>Returns true if the specified PhoneNumber objects are not equal.</returns>
    public static boolean op_Inequality(PhoneNumber a, PhoneNumber b)
    {
        return !op_Equality(a, b);
    }
    
    @Override
    public int compareTo(Object obj) {
        
        // Null sorts before any phone number, so a non-null number compared to null always returns
        // 1.
        if (obj == null) return 1;
        else if (! ArrayHelper.isInstanceOf(obj, PhoneNumber.class)) {
            throw new AsposeArgumentException(FormatStrings.decode(""));
        }
        else {
            PhoneNumber phoneNumber = (PhoneNumber) obj;
            // Orders by number alone, so entries that equals treats as different (other category)
            // can still compare as 0.
            return StringHelper.compare(this.getNumber(), phoneNumber.getNumber(), (short)3);
        }
    }
    
    
}
