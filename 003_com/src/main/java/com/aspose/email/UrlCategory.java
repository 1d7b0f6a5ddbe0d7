package com.aspose.email;

import com.aspose.email.internal.lang.StringExtensions;
import com.aspose.email.internal.util.ObjectExtensions;

/**
 * The type of this URL class.
 
 */
public class UrlCategory {
    public static final String PROFILE_VALUE = HiddenStringDecoder.decode(new byte[]{});
    public static final String HOME_PAGE_VALUE = HiddenStringDecoder.decode(new byte[]{});
    public static final String HOME_VALUE = HiddenStringDecoder.decode(new byte[]{});
    public static final String WORK_VALUE = HiddenStringDecoder.decode(new byte[]{});
    public static final String BLOG_VALUE = HiddenStringDecoder.decode(new byte[]{});
    public static final String FTP_VALUE = HiddenStringDecoder.decode(new byte[]{});
    public static final String CUSTOM_VALUE = HiddenStringDecoder.decode(new byte[]{});
    private static final UrlCategory profile = new UrlCategory(PROFILE_VALUE, StringExtensions.EMPTY);
    private static final UrlCategory homePage = new UrlCategory(HOME_PAGE_VALUE, StringExtensions.EMPTY);
    private static final UrlCategory home = new UrlCategory(HOME_VALUE, StringExtensions.EMPTY);
    private static final UrlCategory work = new UrlCategory(WORK_VALUE, StringExtensions.EMPTY);
    private static final UrlCategory blog = new UrlCategory(BLOG_VALUE, StringExtensions.EMPTY);
    private static final UrlCategory ftp = new UrlCategory(FTP_VALUE, StringExtensions.EMPTY);
    private static final UrlCategory custom = new UrlCategory(CUSTOM_VALUE, StringExtensions.EMPTY);
    private final String value;
    private final String description;
    private final int hashValue;
    private final String text;

    /**
     * Gets the Profile Url category.
     *
     * @return Gets the Profile Url category.
     */
    public static UrlCategory getProfile() {
        return profile;
    }

    /**
     * Gets the HomePage Url category.
     *
     * @return Gets the HomePage Url category.
     */
    public static UrlCategory getHomePage() {
        return homePage;
    }

    /**
     * Gets the Home Url category.
     *
     * @return Gets the Home Url category.
     */
    public static UrlCategory getHome() {
        return home;
    }

    /**
     * Gets the Work Url category.
     *
     * @return Gets the Work Url category.
     */
    public static UrlCategory getWork() {
        return work;
    }

    /**
     * Gets the Blog Url category.
     *
     * @return Gets the Blog Url category.
     */
    public static UrlCategory getBlog() {
        return blog;
    }

    /**
     * Gets the Ftp Url category.
     *
     * @return Gets the Ftp Url category.
     */
    public static UrlCategory getFtp() {
        return ftp;
    }

    /**
     * Gets the Custom Url category.
     *
     * @return Gets the Custom Url category.
     */
    public static UrlCategory getCustom() {
        return custom;
    }

    UrlCategory(String value, String description) {
        this.value = value;
        this.description = description;
        if (!CUSTOM_VALUE.equals(value)) {
            this.text = value;
        } else if (StringExtensions.isNullOrEmpty(description)) {
            this.text = value;
        } else {
            this.text = StringExtensions.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{CUSTOM_VALUE, description});
        }
        this.hashValue = this.text.hashCode();
    }

    /**
     * Initializes custom Url type
     *
     * @param description The description of Url type.
     */
    public UrlCategory(String description) {
        this(CUSTOM_VALUE, description);
    }

    /**
     * Gets the Url type.
     *
     * @return Gets the Url type.
     */
    public String getValue() {
        return value;
    }

    /**
     * Gets the description of custom Url type.
     *
     * @return Gets the description of custom Url type.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns the string representation of the object.
     *
     * @return A {@link String} that represents the current object.
     */
    public String toString() {
        return this.text;
    }

    /**
     * Serves as a hash function for this instance.
     *
     * @return A hash code for the current {@code UrlCategory}.
     */
    public int hashCode() {
        return this.hashValue;
    }

    /**
     * Returns a value indicating whether this instance is equal to a specified object.
     *
     * @param otherInstance An instance to compare with this instance.
     * @return true if otherInstance is an instance of {@link UrlCategory} and equals the value of the current
     * instance, otherwise, false.
     */
    public boolean equals(Object otherInstance) {
        if (otherInstance == null) {
            return false;
        } else {
            if (!ObjectExtensions.isInstanceOf(otherInstance, UrlCategory.class)) {
                return false;
            } else {
                return StringExtensions.areEqual(this.toString(), otherInstance.toString());
            }
        }
    }

    /**
     * Returns a value indicating whether two instances of UrlCategory are equal.
     *
     * @param itemA A {@link UrlCategory}.
     * @param itemB A {@link UrlCategory}.
     * @return true if Value of itemA equals the value of itemB, otherwise, false.
     */
    public static boolean op_Equality(UrlCategory itemA, UrlCategory itemB) {
        if (itemA == null && itemB == null) {
            return true;
        } else if (itemA != null && itemB != null) {
            return itemA.equals(itemB);
        } else {
            return false;
        }
    }

    /**
     * Returns a value indicating whether two instances of UrlCategory are not equal.
     *
     * @param itemA An instance of {@link UrlCategory}.
     * @param itemB An instance of {@link UrlCategory}.
     * @return true if Value of itemA does not equal the value of itemB, otherwise, false.
     */
    public static boolean op_Inequality(UrlCategory itemA, UrlCategory itemB) {
        return !op_Equality(itemA, itemB);
    }
}
