package com.aspose.email;

/**
* Represents an abstraction over a common set of types of phone
* numbers in address books.
*/
public class PhoneNumberCategory {
    
    public static final String CUSTOM_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String HOME_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String WORK_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String OFFICE_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String MOBILE_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String FAX_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String HOME_FAX_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String WORK_FAX_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String PAGER_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String CAR_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String ISDN_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String TELEX_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String CALLBACK_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String RADIO_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String COMPANY_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String TTY_TDD_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String ASSISTANT_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    public static final String PRIMARY_VALUE = ByteArrayStrings.decodeString(new byte[] {});
    
    private static final PhoneNumberCategory customCategory = new PhoneNumberCategory(CUSTOM_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory homeCategory = new PhoneNumberCategory(HOME_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory workCategory = new PhoneNumberCategory(WORK_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory officeCategory = new PhoneNumberCategory(OFFICE_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory mobileCategory = new PhoneNumberCategory(MOBILE_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory faxCategory = new PhoneNumberCategory(FAX_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory workFaxCategory = new PhoneNumberCategory(WORK_FAX_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory homeFaxCategory = new PhoneNumberCategory(HOME_FAX_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory pagerCategory = new PhoneNumberCategory(PAGER_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory carCategory = new PhoneNumberCategory(CAR_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory isdnCategory = new PhoneNumberCategory(ISDN_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory telexCategory = new PhoneNumberCategory(TELEX_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory callbackCategory = new PhoneNumberCategory(CALLBACK_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory radioCategory = new PhoneNumberCategory(RADIO_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory companyCategory = new PhoneNumberCategory(COMPANY_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory ttyTddCategory = new PhoneNumberCategory(TTY_TDD_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory assistantCategory = new PhoneNumberCategory(ASSISTANT_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    
    private static final PhoneNumberCategory primaryCategory = new PhoneNumberCategory(PRIMARY_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    private final String value;
    private final String description;
    private final int hashCodeValue;
    private final String stringValue;
    
    /**
* Returns a category for custom
*/
    public static PhoneNumberCategory getCustom() {
        return customCategory;
    }
    
    /**
* Returns a category for home
*/
    public static PhoneNumberCategory getHome() {
        return homeCategory;
    }
    
    /**
* Returns a category for work
*/
    public static PhoneNumberCategory getWork() {
        return workCategory;
    }
    
    /**
* Returns a category for office
*/
    public static PhoneNumberCategory getOffice() {
        return officeCategory;
    }
    
    /**
* Returns a category for mobile
*/
    public static PhoneNumberCategory getMobile() {
        return mobileCategory;
    }
    
    /**
* Returns a category for fax
*/
    public static PhoneNumberCategory getFax() {
        return faxCategory;
    }
    
    /**
* Returns a category for home fax
*/
    public static PhoneNumberCategory getHomeFax() {
        return homeFaxCategory;
    }
    
    /**
* Returns a category for work fax
*/
    public static PhoneNumberCategory getWorkFax() {
        return workFaxCategory;
    }
    
    /**
* Returns a category for pager
*/
    public static PhoneNumberCategory getPager() {
        return pagerCategory;
    }
    
    /**
* Returns a category for car
*/
    public static PhoneNumberCategory getCar() {
        return carCategory;
    }
    
    /**
* Returns a category for ISDN
*/
    public static PhoneNumberCategory getIsdn() {
        return isdnCategory;
    }
    
    /**
* Returns a category for telex
*/
    public static PhoneNumberCategory getTelex() {
        return telexCategory;
    }
    
    /**
* Returns a category for callback
*/
    public static PhoneNumberCategory getCallback() {
        return callbackCategory;
    }
    
    /**
* Returns a category for radio
*/
    public static PhoneNumberCategory getRadio() {
        return radioCategory;
    }
    
    /**
* Returns a category for company
*/
    public static PhoneNumberCategory getCompany() {
        return companyCategory;
    }
    
    /**
* Returns a category for TTY_TDD
*/
    public static PhoneNumberCategory getTtyTdd() {
        return ttyTddCategory;
    }
    
    /**
* Returns a category for assistant
*/
    public static PhoneNumberCategory getAssistant() {
        return assistantCategory;
    }
    
    /**
* Returns a category for primary
*/
    public static PhoneNumberCategory getPrimary() {
        return primaryCategory;
    }
    
    PhoneNumberCategory(String value, String description) {
        this.value = value;
        this.description = description;
        if (!CUSTOM_VALUE.equals(value)) // Compare to Custom value only.
        {
            stringValue = value;
        } else if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(description)) {
            stringValue = value;
        } else {
            stringValue = com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] {
                CUSTOM_VALUE,
                description});
        }
        
        this.hashCodeValue = stringValue.hashCode();
    }
    
    /**
* Initializes a new instance of the User Defined Category
*/
    public PhoneNumberCategory(String description) {
        this(CUSTOM_VALUE, description);
    }
    
    /**
* Returns value of category
*/
    public String getValue() {
        return value;
    }
    
    /**
* Returns description of category
*/
    public String getDescription() {
        return description;
    }
    
    /**
* Returns string representation of the object
*/
    @Override
    public String toString() {
        return stringValue;
    }
    
    /**
* Returns a hash code for this object.
*/
    @Override
    public int hashCode() {
        return hashCodeValue;
    }
    
    /**
* Determines whether this instance and object are the same type and represent the same value
*/
    @Override
    public boolean equals(Object value) {
        if (value == null) {
            return false;
        }
        
        if (!com.aspose.email.internal.helpers.ArrayHelper.isInstanceOf(value, PhoneNumberCategory.class)) {
            return false;
        }
        
        return com.aspose.email.internal.util.StringHelper.equalsNullSafe(this.toString(), value.toString());
    }
    
    /**
* Determines whether this instances are the same type and represent the
* same value.
*/
    public static boolean op_Equality(PhoneNumberCategory left, PhoneNumberCategory right) {
        if (left == null && right == null) {
            return true;
        } else if (left == null || right == null) {
            return false;
        } else {
            return left.equals(right);
        }
    }
    
    /**
* Determines whether this instances are the same type and represent the
* different values.
*/
    public static boolean op_Inequality(PhoneNumberCategory left, PhoneNumberCategory right) {
        return !op_Equality(left, right);
    }
}
