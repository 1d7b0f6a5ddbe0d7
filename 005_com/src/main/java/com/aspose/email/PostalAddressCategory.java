package com.aspose.email;

/**
* Represents an abstraction over a common set of types of address
* in address books.
*/
public class PostalAddressCategory
{
    /**
* Home type
*/
    public static final String HOME_VALUE = ByteArrayStrings.decodeString(new byte[] {});

    /**
* Work type
*/
    public static final String WORK_VALUE = ByteArrayStrings.decodeString(new byte[] {});

    /**
*     User defined Custom type
*/
    public static final String CUSTOM_VALUE = ByteArrayStrings.decodeString(new byte[] {});

    private static final PostalAddressCategory homeCategory = new PostalAddressCategory(HOME_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    private static final PostalAddressCategory workCategory = new PostalAddressCategory(WORK_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    private static final PostalAddressCategory customCategory = new PostalAddressCategory(CUSTOM_VALUE, com.aspose.email.internal.util.StringHelper.EMPTY);
    private final String value;
    private final String description;
    private final int hashCodeValue;
    private final String stringValue;

    /**
* Gets the category for the Home
*/
    public static PostalAddressCategory getHome()
    {
        return homeCategory;
    }

    /**
* Gets the category for the Work.
*/
    public static PostalAddressCategory getWork()
    {
        return workCategory;
    }

    /**
* Gets the category for the custom.
*/
    public static PostalAddressCategory getCustom()
    {
        return customCategory;
    }

    PostalAddressCategory(String value, String description)
    {
        this.value = value;
        this.description = description;
        if (!CUSTOM_VALUE.equals(value)) // Compare to Custom value only.
        {
            stringValue = value;
        }
        else if (com.aspose.email.internal.util.StringHelper.isNullOrEmpty(description))
        {
            stringValue = value;
        }
        else
        {
            stringValue = com.aspose.email.internal.util.StringHelper.format(ByteArrayStrings.decodeString(new byte[] {}), new Object[] {
                CUSTOM_VALUE,
                description});
        }

        this.hashCodeValue = stringValue.hashCode();
    }

    /**
* Initializes a new instance of the PostAddressCategory
* with the custom value and user specified description.
*/
    public PostalAddressCategory(String description)
    {
        this(CUSTOM_VALUE, description);
    }

    /**
* Gets the category value.
*/
    public String getValue()
    {
        return value;
    }

    /**
* Gets the category description.
*/
    public String getDescription()
    {
        return description;
    }

    /**
* Gets string representation of the object.
*/
    @Override
    public String toString()
    {
        return stringValue;
    }

    /**
* Returns a hash code for this object.
*/
    @Override
    public int hashCode()
    {
        return hashCodeValue;
    }

    /**
* Determines whether this instance and object are the same type and represent the same value.
*/
    @Override
    public boolean equals(Object value)
    {
        if (value == null)
        {
            return false;
        }
        
        if (!com.aspose.email.internal.helpers.ArrayHelper.isInstanceOf(value, PostalAddressCategory.class))
        {
            return false;
        }
            
        return com.aspose.email.internal.util.StringHelper.equalsNullSafe(this.toString(), value.toString());
    }

    /**
* Determines whether this instances are the same type and represent the
* same value.
*/
    public static boolean op_Equality(PostalAddressCategory left, PostalAddressCategory right)
    {
        if (left == null && right == null)
        {
            return true;
        }
        else if (left == null || right == null)
        {
            return false;
        }
        else
        {
            return left.equals(right);
        }
    }

    /**
* Determines whether this instances are the same type and represent the
* different values.
*/
    public static boolean op_Inequality(PostalAddressCategory left, PostalAddressCategory right)
    {
        return !op_Equality(left, right);
    }
}
