package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;

/**
 * Represents phone number category class.
 * Phone number category is an openable set of categories which have different readable name.
 * Predefined categories are available from the static getters; custom categories can be
 * created with {@link #PhoneNumberCategory(String)}.
 *
 */
public class PhoneNumberCategory {
    /**
     * Custom value.
     */
    public static final String CUSTOM_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * User home number.
     */
    public static final String HOME_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * User work number.
     */
    public static final String WORK_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * User office number.
     */
    public static final String OFFICE_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * User mobile number.
     */
    public static final String MOBILE_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * User fax machine.
     */
    public static final String FAX_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * User home fax machine.
     */
    public static final String HOME_FAX_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * User work fax machine.
     */
    public static final String WORK_FAX_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * User pager machine.
     */
    public static final String PAGER_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * Car phone number.
     */
    public static final String CAR_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * ISDN phone number.
     */
    public static final String ISDN_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * Telex phone number.
     */
    public static final String TELEX_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * Callback phone number.
     */
    public static final String CALLBACK_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * Radio phone number.
     */
    public static final String RADIO_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * Company phone number.
     */
    public static final String COMPANY_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * Teletypewriter Telecommunications Device for the Deaf (TTY/TDD) phone number.
     */
    public static final String TTY_TDD_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * User assistant phone number.
     */
    public static final String ASSISTANT_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * User primary phone number.
     */
    public static final String PRIMARY_VALUE = HiddenStringDecoder.decode(new byte[]{});

    /**
     * Custom phone category.
     */
    private static final PhoneNumberCategory custom = new PhoneNumberCategory(CUSTOM_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getCustom() {
        return custom;
    }

    /**
     * User home number.
     */
    private static final PhoneNumberCategory home = new PhoneNumberCategory(HOME_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getHome() {
        return home;
    }

    /**
     * User work number.
     */
    private static final PhoneNumberCategory work = new PhoneNumberCategory(WORK_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getWork() {
        return work;
    }

    /**
     * User office number.
     */
    private static final PhoneNumberCategory office = new PhoneNumberCategory(OFFICE_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getOffice() {
        return office;
    }

    /**
     * User mobile number.
     */
    private static final PhoneNumberCategory mobile = new PhoneNumberCategory(MOBILE_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getMobile() {
        return mobile;
    }

    /**
     * User fax machine.
     */
    private static final PhoneNumberCategory fax = new PhoneNumberCategory(FAX_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getFax() {
        return fax;
    }

    /**
     * User home fax machine.
     */
    private static final PhoneNumberCategory homeFax = new PhoneNumberCategory(HOME_FAX_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getHomeFax() {
        return homeFax;
    }

    /**
     * User work fax machine.
     */
    private static final PhoneNumberCategory workFax = new PhoneNumberCategory(WORK_FAX_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getWorkFax() {
        return workFax;
    }

    /**
     * User pager machine.
     */
    private static final PhoneNumberCategory pager = new PhoneNumberCategory(PAGER_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getPager() {
        return pager;
    }

    /**
     * Car phone number.
     */
    private static final PhoneNumberCategory car = new PhoneNumberCategory(CAR_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getCar() {
        return car;
    }

    /**
     * ISDN phone number.
     */
    private static final PhoneNumberCategory isdn = new PhoneNumberCategory(ISDN_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getIsdn() {
        return isdn;
    }

    /**
     * Telex phone number.
     */
    private static final PhoneNumberCategory telex = new PhoneNumberCategory(TELEX_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getTelex() {
        return telex;
    }

    /**
     * Callback phone number.
     */
    private static final PhoneNumberCategory callback = new PhoneNumberCategory(CALLBACK_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getCallback() {
        return callback;
    }

    /**
     * Radio phone number.
     */
    private static final PhoneNumberCategory radio = new PhoneNumberCategory(RADIO_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getRadio() {
        return radio;
    }

    /**
     * Company phone number.
     */
    private static final PhoneNumberCategory company = new PhoneNumberCategory(COMPANY_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getCompany() {
        return company;
    }

    /**
     * Teletypewriter Telecommunications Device for the Deaf (TTY/TDD) phone number.
     */
    private static final PhoneNumberCategory ttyTdd = new PhoneNumberCategory(TTY_TDD_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getTtyTdd() {
        return ttyTdd;
    }

    /**
     * User assistant phone number.
     */
    private static final PhoneNumberCategory assistant = new PhoneNumberCategory(ASSISTANT_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getAssistant() {
        return assistant;
    }

    /**
     * User primary phone number.
     */
    private static final PhoneNumberCategory primary = new PhoneNumberCategory(PRIMARY_VALUE,
            StringUtil.EMPTY);

    public static PhoneNumberCategory getPrimary() {
        return primary;
    }

    /**
     * value.
     */
    private final String value;

    /**
     * description.
     */
    private final String description;

    /**
     * hash value.
     */
    private final int hashValue;

    /**
     * display value.
     */
    private final String displayValue;

    /**
     * Constructor.
     *
     * @param aValue Value
     * @param aDescription Description
     */
    PhoneNumberCategory(String aValue, String aDescription) {
        value = aValue;
        description = aDescription;
        if (!(CUSTOM_VALUE.equals(aValue))) {
            displayValue = aValue;
        } else {
            displayValue = StringUtil.isNullOrEmpty(aDescription) ? (aValue) :
                    StringUtil.format(HiddenStringDecoder.decode(new byte[]{}), new Object[]{CUSTOM_VALUE, aDescription});
        }

        hashValue = displayValue.hashCode();
    }

    /**
     * Constructs phone category.
     *
     * @param aDescription Description
     */
    public PhoneNumberCategory(String aDescription) {
        this(CUSTOM_VALUE, aDescription);
    }

    /**
     * Gets the string associated with the PhoneNumberCategory.
     *
     * @return Value of the PhoneNumberCategory
     */
    public String getValue() {
        return value;
    }

    /**
     * Gets description of the PhoneNumberCategory.
     *
     * @return Description of PhoneNumberCategory
     */
    public String getDescription() {
        return description;
    }

    /**
     * Converts this object to string format.
     *
     * @return string value of this object
     */
    @Override
    public String toString() {
        return displayValue;
    }

    /**
     * Gets a hash code for this object.
     *
     * @return a hash code for this object.
     */
    @Override
    public int hashCode() {
        return hashValue;
    }

    /**
     * Determines whether the specified PhoneNumberCategory objects are considered equal.
     * Objects are same only if their string forms are equal.
     *
     * @param obj object to be compared with this object.
     * @return <b>true</b> when the specified PhoneNumberCategory objects are equal; otherwise <b>false</b>.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (!(TypeCasts.isInstanceOf(obj, PhoneNumberCategory.class))) {
            return false;
        }

        return StringUtil.equals(toString(), obj.toString());
    }

    /**
     * Determines whether the specified PhoneNumberCategory objects have same values.
     *
     * @param l first object to be compared
     * @param r second object to be compared
     * @return <b>true</b> when the specified PhoneNumberCategory objects are equal; otherwise <b>false</b>.
     */
    public static boolean op_Equality(PhoneNumberCategory l, PhoneNumberCategory r) {
        if ((l == null) && (r == null)) {
            return true;
        }

        if ((l != null) && (r != null)) {
            return l.equals(r);
        }

        return false;
    }

    /**
     * Determines whether the specified PhoneNumberCategory objects have different values.
     *
     * @param l first object to be compared
     * @param r second object to be compared
     * @return <b>true</b> when the specified PhoneNumberCategory objects are <b>not</b> equal; otherwise <b>false</b>.
     */
    public static boolean op_Inequality(PhoneNumberCategory l, PhoneNumberCategory r) {
        return !op_Equality(l, r);
    }
}
