package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.types.TypeHelper;

public class InstantMessengerAddress implements Comparable{

    private InstantMessengerCategory category;
    private String address;
    private boolean prefered;

    public boolean getPrefered() {
       return prefered;

    }
    public void setPrefered(boolean prefered) {
        this.prefered = prefered;
    }

    public InstantMessengerCategory getCategory() {
        return category;
    }

    public void setCategory(InstantMessengerCategory category) {
        this.category = category;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        return StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{getCategory(), getAddress()});
    }

    @Override
    public int hashCode() {
        return getAddress() == null ? super.hashCode() : getAddress().hashCode();

    }

    /**
     * Returns a hash code for this instant messenger address.
     *
     * @param obj - The object to hash.
     */
    public int hashCode(Object obj) {
        if (obj == null) {
            throw new AsposeArgumentNullException(StringTable.decode(""));
        }
        if (!TypeHelper.isInstanceOf(obj, InstantMessengerAddress.class)) {
            throw new AsposeArgumentException(StringTable.decode(""));
        }

        return obj.hashCode();
    }
    /**
     * Checks whether this InstantMessengerAddress is equal to a specified object.
     *
     * @param obj - The object to be compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!TypeHelper.isInstanceOf(obj, InstantMessengerAddress.class)) {
            return false;
        }

        return StringHelper.equalsNullSafe(toString(), obj.toString());
    }
    /**
     * Checks whether specified objects a and b are equal.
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
        if (!TypeHelper.isInstanceOf(a, InstantMessengerAddress.class)) {
            throw new AsposeArgumentException(CustomAttachmentStorage$FormatStrings.decode(""));
        }
        return a.equals(b);
    }
    /**
     * Checks whether specified objects a and b are equal.
     *
     * @param a - The first object to be compared.
     * @param b - The second object to be compared.
     */
    public static boolean op_Equality(InstantMessengerAddress a, InstantMessengerAddress b) {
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
    public static boolean op_Inequality(InstantMessengerAddress a, InstantMessengerAddress b) {
        return !op_Equality(a, b);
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
        if (!TypeHelper.isInstanceOf(obj, InstantMessengerAddress.class)) {
            throw new AsposeArgumentException(StringTable.decode(""));
        }
        InstantMessengerAddress imAddress = (InstantMessengerAddress) obj;

        return StringHelper.compare(getAddress(), imAddress.getAddress(), (short) 3);
    }
}
