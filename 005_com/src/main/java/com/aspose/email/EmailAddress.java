package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.types.TypeHelper;

/**
 * <p>Represents contact email address.</p>
 */
public class EmailAddress extends MailAddress implements Comparable {

    private EmailAddressCategory category;

    private String routingType;

    private boolean prefered;

    public EmailAddress() {}

    public EmailAddress(String address) {
        super(address);
    }

    public boolean getPrefered() {
        return prefered;
    }

    public void setPrefered(boolean value) {
        prefered = value;
    }


    /**
     * <p>Return the category of this email address.</p>
     */
    public EmailAddressCategory getCategory() {
        return category;
    }

    /**
     * <p>Set the category of this email address.</p>
     *
     * @param value Category
     */
    public void setCategory(EmailAddressCategory value) {
        category = value;
    }

    public String getRoutingType() {
        return routingType;
    }

    public void setRoutingType(String value) {
        routingType = value;
    }

    @Override
    public String toString() {
        String s = super.toString();
        return StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}),
                new Object[]{getCategory(), s});
    }

    @Override
    public int hashCode() {
        return getAddress() == null ? super.hashCode() : getAddress().hashCode();
    }

    /**
     * Returns a hash code for this EmailAddress.
     *
     * @param obj - The object to hash.
     */
    public int hashCode(Object obj) {
        if (obj == null) {
            throw new AsposeArgumentNullException(ErrorMessages.decode(""));
        }
        if (!TypeHelper.isInstanceOf(obj, EmailAddress.class)) {
            throw new AsposeArgumentException(ErrorMessages.decode(""));
        }

        return obj.hashCode();
    }

    /**
     * Checks whether this EmailAddress is equal to a specified object.
     *
     * @param obj - The object to be compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!TypeHelper.isInstanceOf(obj, EmailAddress.class)) {
            return false;
        }

        return StringHelper.equalsNullSafe(toString(), obj.toString());
    }

    /**
     * Checks whether specified a and b EmailAddresses are equal.
     *
     * @param a - The first object to be compared.
     * @param b - The second object to be compared.
     */

    public boolean equals(Object a, Object b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (!TypeHelper.isInstanceOf(a, EmailAddress.class)) {
            throw new AsposeArgumentException(ErrorMessages.decode(""));
        }
        return a.equals(b);
    }


    /**
     * Checks whether specified objects a and b are equal.
     *
     * @param a - The first object to be compared.
     * @param b - The second object to be compared.
     */
    public static boolean op_Equality(EmailAddress a, EmailAddress b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return a.equals(b);
    }
    /**
     * Checks whether specified objects a and b are not equal.
     *
     * @param a - The first object to be compared.
     * @param b - The second object to be compared.
     */
    public static boolean op_Inequality(EmailAddress a, EmailAddress b) {
        return ! op_Equality(a, b);
    }

    /**
     * Compares the current instance with another object of the same type and returns an integer that indicates whether the current instance precedes, follows, or occurs in the same position in the sort order as other.
     *
     * @param obj - The object to be compared with this instance.
     */
    @Override
    public int compareTo(Object obj) {
        if (obj == null) {
            return 1;
        }
        if (!TypeHelper.isInstanceOf(obj, EmailAddress.class)) {
            throw new AsposeArgumentException(ExceptionMessages.decode(""));
        }
        EmailAddress emailAddress = (EmailAddress) obj;

        return StringHelper.compare(getAddress(), emailAddress.getAddress(), (short) 3);
    }

}
