package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;

/**
  
  Represents an email address category.
*/
public class EmailAddressCategory {
    /*
     Home email address category value.
    */
    public static final String HOME_VALUE = Ephemeral.decode(new byte[]{});
    
    /**
      Work email address category value.
    */
    public static final String WORK_VALUE = Ephemeral.decode(new byte[]{});
    
    /**
      Custom email address category value.
    */
    public static final String CUSTOM_VALUE = Ephemeral.decode(new byte[]{});
    
    /**
      First email address category value.
    */
    public static final String EMAIL_1_VALUE = Ephemeral.decode(new byte[]{});
    
    /**
      Second email address category value.
    */
    public static final String EMAIL_2_VALUE = Ephemeral.decode(new byte[]{});
    
    /**
      Third email address category value.
    */
    public static final String EMAIL_3_VALUE = Ephemeral.decode(new byte[]{});

    private static final EmailAddressCategory HOME = new EmailAddressCategory(HOME_VALUE, StringUtil.EMPTY);
    private static final EmailAddressCategory WORK = new EmailAddressCategory(WORK_VALUE, StringUtil.EMPTY);
    private static final EmailAddressCategory CUSTOM = new EmailAddressCategory(CUSTOM_VALUE, StringUtil.EMPTY);
    private static final EmailAddressCategory EMAIL_1 = new EmailAddressCategory(EMAIL_1_VALUE, StringUtil.EMPTY);
    private static final EmailAddressCategory EMAIL_2 = new EmailAddressCategory(EMAIL_2_VALUE, StringUtil.EMPTY);
    private static final EmailAddressCategory EMAIL_3 = new EmailAddressCategory(EMAIL_3_VALUE, StringUtil.EMPTY);
    private final String value;
    private final String description;
    private final int hashValue;
    private final String text;

    
    /**
      Gets the Home.
    */
    public static EmailAddressCategory getHome()
    {
        return HOME;
    }
    
    /**
      Gets the Work.
    */
    public static EmailAddressCategory getWork()
    {
        return WORK;
    }
    
    /**
      Gets the Custom.
    */
    public static EmailAddressCategory getCustom()
    {
        return CUSTOM;
    }
    
    /**
      Gets the Email1.
    */
    public static EmailAddressCategory getEmail1()
    {
        return EMAIL_1;
    }
    
    /**
      Gets the Email2.
    */
    public static EmailAddressCategory getEmail2()
    {
        return EMAIL_2;
    }
    
    /**
      Gets the Email3.
    */
    public static EmailAddressCategory getEmail3()
    {
        return EMAIL_3;
    }
    
    public EmailAddressCategory(String description)
    {
        this(EmailAddressCategory.CUSTOM_VALUE, description);
    }
    
    /**
     Constructor of the EmailAddressCategory.
     
     @param value the category value
     @param description the category description
    */
    EmailAddressCategory(String value, String description)
    {
        this.value = value;
        this.description = description;
        if (!CUSTOM_VALUE.equals(value))
            text = value;
        else
            text = (StringUtil.isNullOrEmpty(description) ? value : StringUtil.format(Ephemeral.decode(new byte[]{}), new Object[]{CUSTOM_VALUE, description}));
        
        hashValue = text.hashCode();
    }
    
    /**
      Gets the value.
    */
    public String getValue()
    {
        return value;
    }
    
    /**
      Gets the description.
    */
    public String getDescription()
    {
        return description;
    }
    
    /**
     Returns the string category.
     
     @return {@link String}.
    */
    @Override
    public String toString()
    {
        return text;
    }
    
    /**
     Returns hash code for this object.
     
     @return {@link int}
    */
    @Override
    public int hashCode()
    {
        return hashValue;
    }
    
    /**
     Returns true if both EmailAddressCategories are equals.
     
     @param obj Object for comparison.
     @return {@link boolean}
    */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == null) {
            return false;
        }
        
        if (!TypeCasts.isInstanceOf(obj, EmailAddressCategory.class)) {
            return false;
        }
        
        return StringUtil.equals(this.toString(), obj.toString());
    }
    
    /**
     Returns true if two EmailAddressCategories are equals.
     
     @param category First EmailAddressCategories to compare.
     @return {@link boolean}
    */
    public boolean equals(EmailAddressCategory category)
    {
        if (category == null) {
            return false;
        }
        
        return StringUtil.equals(toString(), category.toString());
    }
    
    /**
     Returns true if two EmailAddressCategories are Equals.
     
     @param categoryA first EmailAddressCategory.
     @param categoryB second EmailAddressCategory.
     @return {@link boolean}.
    */
    public static boolean op_Equality(EmailAddressCategory categoryA, EmailAddressCategory categoryB)
    {
        if (categoryA == null && categoryB == null)
            return true;
        else if ((categoryA != null && categoryB != null))
            return categoryA.equals(categoryB);
        else
            return false;
    }
    
    public static boolean op_Inequality(EmailAddressCategory categoryA, EmailAddressCategory categoryB)
    {
        return !op_Equality(categoryA, categoryB);
    }
}
