package com.aspose.email;

import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.types.ArrayHelper;

/**
 * Specifies the category of an associated person.
 */
public class AssociatedPersonCategory
{
    /**
     * Specifies a spouse of a contact person.
     */
    public final static String SPOUSE_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies a child of a contact person.
     */
    public final static String CHILD_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies that an associated contact person is a mother of the contact
     * person.
     */
    public final static String MOTHER_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies a father of a contact person.
     */
    public final static String FATHER_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies a parent of a contact person.
     */
    public final static String PARENT_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies a brother of a contact person.
     */
    public final static String BROTHER_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies a sister of a contact person.
     */
    public final static String SISTER_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies a friend of a contact person.
     */
    public final static String FRIEND_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies a relative of a contact person.
     */
    public final static String RELATIVE_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies a manager of a contact person.
     */
    public final static String MANAGER_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies an assistant of a contact person.
     */
    public final static String ASSISTANT_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies an associated person who referred a contact.
     */
    public final static String REFERRED_BY_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies a partner of a contact person.
     */
    public final static String PARTNER_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies a domestic partner of a contact person.
     */
    public final static String DOMESTIC_PARTNER_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    /**
     * Specifies a custom associated person category.
     */
    public final static String CUSTOM_VALUE = ByteArrayStrings
        .decode(new byte[] {});
    
    private final static AssociatedPersonCategory spouseCategory = new AssociatedPersonCategory(
        SPOUSE_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for a spouse of a contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.SPOUSE_VALUE</b> predefined value and an
     * empty description.
     * </p>
     */
    public static AssociatedPersonCategory getSpouse()
    {
        return spouseCategory;
    }
    
    private final static AssociatedPersonCategory childCategory = new AssociatedPersonCategory(
        CHILD_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for a child of a contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.CHILD_VALUE</b> predefined value and an
     * empty description.
     * </p>
     */
    public static AssociatedPersonCategory getChild()
    {
        return childCategory;
    }
    
    private final static AssociatedPersonCategory motherCategory = new AssociatedPersonCategory(
        MOTHER_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for a mother of a contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.MOTHER_VALUE</b> predefined value and an
     * empty description.
     * </p>
     */
    public static AssociatedPersonCategory getMother()
    {
        return motherCategory;
    }
    
    private final static AssociatedPersonCategory fatherCategory = new AssociatedPersonCategory(
        FATHER_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for a father of a contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.FATHER_VALUE</b> predefined value and an
     * empty description.
     * </p>
     */
    public static AssociatedPersonCategory getFather()
    {
        return fatherCategory;
    }
    
    private final static AssociatedPersonCategory parentCategory = new AssociatedPersonCategory(
        PARENT_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for a parent of a contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.PARENT_VALUE</b> predefined value and an
     * empty description.
     * </p>
     */
    public static AssociatedPersonCategory getParent()
    {
        return parentCategory;
    }
    
    private final static AssociatedPersonCategory brotherCategory = new AssociatedPersonCategory(
        BROTHER_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for a brother of a contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.BROTHER_VALUE</b> predefined value and an
     * empty description.
     * </p>
     */
    public static AssociatedPersonCategory getBrother()
    {
        return brotherCategory;
    }
    
    private final static AssociatedPersonCategory sisterCategory = new AssociatedPersonCategory(
        SISTER_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for a sister of a contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.SISTER_VALUE</b> predefined value and an
     * empty description.
     * </p>
     */
    public static AssociatedPersonCategory getSister()
    {
        return sisterCategory;
    }
    
    private final static AssociatedPersonCategory friendCategory = new AssociatedPersonCategory(
        FRIEND_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for a friend of a contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.FRIEND_VALUE</b> predefined value and an
     * empty description.
     * </p>
     */
    public static AssociatedPersonCategory getFriend()
    {
        return friendCategory;
    }
    
    private final static AssociatedPersonCategory relativeCategory = new AssociatedPersonCategory(
        RELATIVE_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for a relative of a contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.RELATIVE_VALUE</b> predefined value and an
     * empty description.
     * </p>
     */
    public static AssociatedPersonCategory getRelative()
    {
        return relativeCategory;
    }
    
    private final static AssociatedPersonCategory managerCategory = new AssociatedPersonCategory(
        MANAGER_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for a manager of a contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.MANAGER_VALUE</b> predefined value and an
     * empty description.
     * </p>
     */
    public static AssociatedPersonCategory getManager()
    {
        return managerCategory;
    }
    
    private final static AssociatedPersonCategory assistantCategory = new AssociatedPersonCategory(
        ASSISTANT_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for an assistant of a contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.ASSISTANT_VALUE</b> predefined value and an
     * empty description.
     * </p>
     */
    public static AssociatedPersonCategory getAssistant()
    {
        return assistantCategory;
    }
    
    private final static AssociatedPersonCategory referredByCategory = new AssociatedPersonCategory(
        REFERRED_BY_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for an associated contact person that refferred the
     * contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.REFERRED_BY_VALUE</b> predefined value and
     * an empty description.
     * </p>
     */
    public static AssociatedPersonCategory getReferredBy()
    {
        return referredByCategory;
    }
    
    private final static AssociatedPersonCategory partnerCategory = new AssociatedPersonCategory(
        PARTNER_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for a partner of a contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.PARTNER_VALUE</b> predefined value and an
     * empty description.
     * </p>
     */
    public static AssociatedPersonCategory getPartner()
    {
        return partnerCategory;
    }
    
    private final static AssociatedPersonCategory domesticPartnerCategory = new AssociatedPersonCategory(
        DOMESTIC_PARTNER_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for a domestic partner of a contact person.
     * <p>
     * This property returns an associated category with the
     * <b>AssociatedPersonCategory.DOMESTIC_PARTNER_VALUE</b> predefined value
     * and an empty description.
     * </p>
     */
    public static AssociatedPersonCategory getDomesticPartner()
    {
        return domesticPartnerCategory;
    }
    
    private final static AssociatedPersonCategory customCategory = new AssociatedPersonCategory(
        CUSTOM_VALUE, StringHelper.EMPTY);
    
    /**
     * Gets the category for a custom category.
     * <p>
     * This property returns an associated person category with the
     * <b>AssociatedPersonCategory.CUSTOM_VALUE</b> predefined value and an
     * empty description.
     * </p>
     */
    public static AssociatedPersonCategory getCustom()
    {
        return customCategory;
    }
    
    private final String value;
    
    /**
     * Gets a value of an instance of the
     * <b>AssociatedPersonCategory</b> class.
     */
    public String getValue()
    {
        return value;
    }
    
    private final String description;
    
    /**
     * Gets a description of an instance of the
     * <b>AssociatedPersonCategory</b> class.
     */
    public String getDescription()
    {
        return description;
    }
    
    private final int hash;
    
    private final String text;
    
    /**
     * AssociatedPersonCategory class constructor.
     */
    AssociatedPersonCategory(String value, String description)
    {
        this.value = value;
        this.description = description;
        if (!CUSTOM_VALUE.equals(value))
        {
            text = value;
        }
        else
        {
            text = (StringHelper.isNullOrEmpty(description))
                ? value : StringHelper.format(ByteArrayStrings
                    .decode(new byte[] {}), new Object[] { CUSTOM_VALUE,
                    description });
        }
        hash = text.hashCode();
    }
    
    /**
     * AssociatedPersonCategory class constructor.
     */
    public AssociatedPersonCategory(String customValue)
    {
        this(AssociatedPersonCategory.CUSTOM_VALUE, customValue);
    }
    
    /**
     * Returns the category converted to string. For a custom category with a
     * description, the description is included.
     * 
     * @return The string representation of the category.
     * @see AssociatedPersonCategory#getDescription()
     */
    public String toString()
    {
        return text;
    }
    
    /**
     * Serves as the default hash function.
     * 
     * @return The hash code for this object.
     */
    public int hashCode()
    {
        return hash;
    }
    
    /**
     * Determines whether the specified Object is equal to the current Object.
     * 
     * @param obj
     *            The specified Object
     * @return True if the specified Object is equal to the current Object.
     *         Otherwise, false.
     */
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (!ArrayHelper.isInstanceOf(obj, AssociatedPersonCategory.class))
        {
            return false;
        }
        return StringHelper.equalsNullSafe(toString(), obj.toString());
    }
    
    /**
     * AssociatedPersonCategory class equality operator. Returns true if both
     * AssociatedPersonCategory are equal. Returns false otherwise.
     */
    public static boolean op_Equality(AssociatedPersonCategory left,
        AssociatedPersonCategory right)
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
     * AssociatedPersonCategory class inequality operator. Returns true if both
     * AssociatedPersonCategory are not equal. Returns false otherwise.
     */
    public static boolean op_Inequality(AssociatedPersonCategory left,
        AssociatedPersonCategory right)
    {
        return !op_Equality(left, right);
    }
}
