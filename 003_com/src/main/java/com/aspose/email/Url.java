package com.aspose.email;

import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.internal.util.ObjectExtensions;

/**
 * Represents the URL.
 
 */
public class Url implements Comparable {
    private UrlCategory category;
    private String href;
    private boolean prefered;

    /**
     * This element is used in case there are multiple URLs.This element notifies whether this URL should be preferred
     * for some kind of operation.
     *
     * @return Gets prefered property of {@link Url}
     */
    public boolean getPrefered() {
        return prefered;
    }

    /**
     * This element is used in case there are multiple URLs.This element notifies whether this URL should be preferred
     * for some kind of operation.
     *
     * @param value Sets prefered property of {@link Url}
     */
    public void setPrefered(boolean value) {
        prefered = value;
    }

    /**
     * Gets and sets a value that represents type of URL
     *
     * @return Gets category property of {@link Url}
     */
    public UrlCategory getCategory() {
        return category;
    }

    /**
     * Gets and sets a value that represents type of URL
     *
     * @param value Sets category property of {@link Url}
     */
    public void setCategory(UrlCategory value) {
        category = value;
    }

    /**
     * Gets and sets a URL address.
     *
     * @return Gets href property of {@link Url}
     */
    public String getHref() {
        return href;
    }

    /**
     * Gets and sets a URL address.
     *
     * @param value Sets href property of {@link Url}
     */
    public void setHref(String value) {
        href = value;
    }

    /**
     * Returns a string that represents this instance.
     *
     * @return a string that represents this instance.
     */
    public String toString() {
        return StringExtensions.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{getCategory(), getHref()});
    }

    /**
     * Returns the hash code for this instance.
     *
     * @return A hash code for the current instance.
     */
    public int hashCode() {
        if (getHref() == null) {
            return super.hashCode();
        } else {
            return getHref().hashCode();
        }
    }

    /**
     * Represents a generic hash function for the current instance.
     *
     * @param obj A new instance of an object to hash.
     * @return A hash code of the specified object.
     * @throws AsposeArgumentNullException For null identifier.
     * @throws AsposeArgumentException     Thrown if the specified argument is not of type Url.
     */
    public int hashCode(Object obj) {
        if (obj == null) {
            throw new AsposeArgumentNullException(ResourceStringLookup.getString(""));
        }
        if (!ObjectExtensions.isInstanceOf(obj, Url.class)) {
            throw new AsposeArgumentException(ResourceStringLookup.getString(""));
        }

        return obj.hashCode();
    }

    /**
     * Returns a value indicating whether this instance is equal to a specified object.
     *
     * @param otherInstance An instance to compare with this instance.
     * @return true if otherInstance is an instance of {@link Url} and equals the value of the current
     * instance, otherwise, false.
     */
    public boolean equals(Object otherInstance) {
        if (otherInstance == null) {
            return false;
        } else {
            if (!ObjectExtensions.isInstanceOf(otherInstance, Url.class)) {
                return false;
            } else {
                return StringExtensions.areEqual(this.toString(), otherInstance.toString());
            }
        }
    }

    /**
     * Returns a value indicating whether two objects are equal.
     *
     * @param itemA The first object.
     * @param itemB The second object.
     * @return true if both are the same reference or itemA equals itemB, otherwise, false.
     * @throws AsposeArgumentException Thrown if itemA is not of type Url.
     */
    public boolean equals(Object itemA, Object itemB) {
        if (itemA == itemB) {
            return true;
        } else if (itemA != null && itemB != null) {
            if (!ObjectExtensions.isInstanceOf(itemA, Url.class)) {
                throw new AsposeArgumentException(MessageResources.get(""));
            }
            return itemA.equals(itemB);
        } else {
            return false;
        }
    }

    /**
     * Returns a value indicating whether two instances of Url are equal.
     *
     * @param itemA A {@link Url}.
     * @param itemB A {@link Url}.
     * @return true if Value of itemA equals the value of itemB, otherwise, false.
     */
    public static boolean op_Equality(Url itemA, Url itemB) {
        if (itemA == null && itemB == null) {
            return true;
        } else if (itemA != null && itemB != null) {
            return itemA.equals(itemB);
        } else {
            return false;
        }
    }

    /**
     * Returns a value indicating whether two instances of Url are not equal.
     *
     * @param itemA An instance of {@link Url}.
     * @param itemB An instance of {@link Url}.
     * @return true if Value of itemA does not equal the value of itemB, otherwise, false.
     */
    public static boolean op_Inequality(Url itemA, Url itemB) {
        return !op_Equality(itemA, itemB);
    }

    /**
     * Compares this instance with another Url by its href.
     *
     * @param obj An instance to compare to.
     * @return 1 if obj is null, otherwise the result of comparing the href values
     * @throws AsposeArgumentException object is not of type Url
     */
    public int compareTo(Object obj) {
        if (obj == null) {
            return 1;
        } else if (!ObjectExtensions.isInstanceOf(obj, Url.class)) {
            throw new AsposeArgumentException(ResourceStringLookup.getString(""));
        } else {
            Url u = (Url) ((obj instanceof Url) ? obj : null);
            return StringExtensions.compare(this.getHref(), u.getHref(), (short) 3);
        }
    }
}
