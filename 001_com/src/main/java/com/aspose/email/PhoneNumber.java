package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;

/**
 * Represents phone number.
 *
 */
public class PhoneNumber implements Comparable {
    /**
     * Gets or sets a value indicating whether preferred phone.
     */
    private boolean prefered;

    public boolean getPrefered() {
        return prefered;
    }

    public void setPrefered(boolean value) {
        prefered = value;
    }

    /**
     * Gets or sets the category of phone number.
     */
    private PhoneNumberCategory category;

    public PhoneNumberCategory getCategory() {
        return category;
    }

    public void setCategory(PhoneNumberCategory value) {
        category = value;
    }

    /**
     * Gets or sets phone number.
     */
    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String value) {
        number = value;
    }

    /**
     * Converts this object to string format.
     *
     * @return returns string value of this object
     */
    @Override
    public String toString() {
        return StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{getCategory(), getNumber()});
    }

    /**
     * Gets a hash code for this object.
     *
     * @return Returns a hash code for this object.
     */
    @Override
    public int hashCode()
    {
        return getNumber() == null ? super.hashCode() : getNumber().hashCode();
    }

    /**
     * Gets a hash code for the object specified as the parameter.
     *
     * @param obj object to be compared for hash code
     * @return Returns a hash code for this object.
     */
    public int hashCode(Object obj) {
        if (obj == null) {
            throw new AsposeArgumentNullException(dv$apf.S(""));
        }

        if (!(TypeCasts.isInstanceOf(obj, PhoneNumber.class))) {
            throw new AsposeArgumentException(dv$apf.S(""));
        }

        return obj.hashCode();
    }

    /**
     * Determines whether the specified PhoneNumber objects are considered equal.
     * Objects are same only if their string forms are equal.
     *
     * @param o object to be compared with this object
     * @return Returns <b>true</b> when the specified PhoneNumber objects are equal; otherwise <b>false</b>.
     */
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (!(TypeCasts.isInstanceOf(o, PhoneNumber.class))) {
            return false;
        }

        return StringUtil.equals(toString(), o.toString());
    }

    /**
     * Determines whether the specified PhoneNumber objects are considered equal.
     *
     * @param lhs first object to be compared
     * @param rhs second object to be compared
     * @return Returns <b>true</b> when the specified PhoneNumber objects are equal; otherwise <b>false</b>.
     */
    public boolean equals(Object lhs, Object rhs) {
        if ((lhs == null) && (rhs == null)) {
            return true;
        }

        if ((lhs != null) && (rhs != null)) {
            if (!(TypeCasts.isInstanceOf(lhs, PhoneNumber.class))) {
                throw new AsposeArgumentException(uk$xr.H(""));
            }

            return lhs.equals(rhs);
        }

        return false;
    }

    /**
     * Determines whether the specified PhoneNumber objects have same values.
     *
     * @param l first object to be compared
     * @param r second object to be compared
     * @return Returns <b>true</b> when the specified PhoneNumber objects are equal; otherwise <b>false</b>.
     */
    public static boolean op_Equality(PhoneNumber l, PhoneNumber r) {
        if ((l == null) && (r == null)) {
            return true;
        }

        if ((l != null) && (r != null)) {
            return l.equals(r);
        }

        return false;
    }

    /**
     * Determines whether the specified PhoneNumber objects have different values.
     *
     * @param l first object to be compared
     * @param r second object to be compared
     * @return Returns <b>true</b> when the specified PhoneNumber objects are <b>not</b> equal; otherwise <b>false</b>.
     */
    public static boolean op_Inequality(PhoneNumber l, PhoneNumber r) {
        return !op_Equality(l, r);
    }

    /**
     * Compares this object with the specified one.
     *
     * @param obj object to compare with
     * @return Result of comparison this value to specified value
     */
    public int compareTo(Object obj) {
        if (obj == null) {
            return 1;
        }

        if (!(TypeCasts.isInstanceOf(obj, PhoneNumber.class))) {
            throw new AsposeArgumentException(ESearchOptions$MapiMessageParseException.decrypt(""));
        }

        PhoneNumber otherPhone = (PhoneNumber) obj;
        return StringUtil.compareOptions(getNumber(), otherPhone.getNumber(), EncodingHelper2.getDefaultEncodingSize());
    }
}
