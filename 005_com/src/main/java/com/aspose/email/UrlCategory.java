package com.aspose.email;

import com.aspose.email.internal.lang.ArrayHelper;
import com.aspose.email.internal.util.StringHelper;

/** 
 <p>Defines a <b>UrlCategory</b> object that represents the category
 of a <b>Url</b> object.</p>
*/
public class UrlCategory
{
    /** 
     <p>Represents the profile category.</p>
    */
    public static final String PROFILE_VALUE = ByteArrayStrings.decodeString(new byte[]{});
    /** 
     <p>Represents the home page category.</p>
    */
    public static final String HOME_PAGE_VALUE = ByteArrayStrings.decodeString(new byte[]{});
    /** 
     <p>Represents the home category.</p>
    */
    public static final String HOME_VALUE = ByteArrayStrings.decodeString(new byte[]{});
    /** 
     <p>Represents the work category.</p>
    */
    public static final String WORK_VALUE = ByteArrayStrings.decodeString(new byte[]{});
    /** 
     <p>Represents the blog category.</p>
    */
    public static final String BLOG_VALUE = ByteArrayStrings.decodeString(new byte[]{});
    /** 
     <p>Represents the FTP category.</p>
    */
    public static final String FTP_VALUE = ByteArrayStrings.decodeString(new byte[]{});
    /** 
     <p>Represents the custom category.</p>
    */
    public static final String CUSTOM_VALUE = ByteArrayStrings.decodeString(new byte[]{});
    private final String value;
    private final String description;
    private final int hash;
    private final String displayText;
    /** 
     <p>The shared <b>UrlCategory</b> preset with {@link #PROFILE_VALUE}.</p>
    */
    private static final UrlCategory profile = new UrlCategory(PROFILE_VALUE, StringHelper.EMPTY);

    public static UrlCategory getProfile()
    {
        return profile;
    }

    /** 
     <p>The shared <b>UrlCategory</b> preset with {@link #HOME_PAGE_VALUE}.</p>
    */
    private static final UrlCategory homePage = new UrlCategory(HOME_PAGE_VALUE, StringHelper.EMPTY);

    public static UrlCategory getHomePage()
    {
        return homePage;
    }

    /** 
     <p>The shared <b>UrlCategory</b> preset with {@link #HOME_VALUE}.</p>
    */
    private static final UrlCategory home = new UrlCategory(HOME_VALUE, StringHelper.EMPTY);

    public static UrlCategory getHome()
    {
        return home;
    }

    /** 
     <p>The shared <b>UrlCategory</b> preset with {@link #WORK_VALUE}.</p>
    */
    private static final UrlCategory work = new UrlCategory(WORK_VALUE, StringHelper.EMPTY);

    public static UrlCategory getWork()
    {
        return work;
    }

    /** 
     <p>The shared <b>UrlCategory</b> preset with {@link #BLOG_VALUE}.</p>
    */
    private static final UrlCategory blog = new UrlCategory(BLOG_VALUE, StringHelper.EMPTY);

    public static UrlCategory getBlog()
    {
        return blog;
    }

    /** 
     <p>The shared <b>UrlCategory</b> preset with {@link #FTP_VALUE}.</p>
    */
    private static final UrlCategory ftp = new UrlCategory(FTP_VALUE, StringHelper.EMPTY);

    public static UrlCategory getFtp()
    {
        return ftp;
    }

    /** 
     <p>The shared <b>UrlCategory</b> preset with {@link #CUSTOM_VALUE}.</p>
    */
    private static final UrlCategory custom = new UrlCategory(CUSTOM_VALUE, StringHelper.EMPTY);

    public static UrlCategory getCustom()
    {
        return custom;
    }

    UrlCategory(String value, String description)
    {
        this.value = value;
        this.description = description;

        if (!CUSTOM_VALUE.equals(value))
        {
            this.displayText = value;
        }
        else
        {
            this.displayText = StringHelper.isNullOrEmpty(description)
                ? value
                : StringHelper.format(ByteArrayStrings.decodeString(new byte[]{}), new Object[]{CUSTOM_VALUE, description});
        }

        this.hash = this.displayText.hashCode();
    }

    /** 
     <p>Initializes a new instance of a custom <b>UrlCategory</b> object.</p>
     @param description The custom category description.
    */
    public UrlCategory(String description)
    {
        this(CUSTOM_VALUE, description);
    }

    /** 
     <p>Gets the value of the category.</p>
    */
    public String getValue()
    {
        return value;
    }

    /** 
     <p>Gets the custom category description. The value is blank for
     non-custom <b>UrlCategory</b> objects.</p>
    */
    public String getDescription()
    {
        return description;
    }

    /** 
     <p>Returns a string that represents the current <b>UrlCategory</b> object.
     For non-custom <b>UrlCategory</b> objects, returns the category value.</p>
     @return The textual representation of the current <b>UrlCategory</b>.
    */
    @Override
    public String toString()
    {
        return displayText;
    }

    @Override
    public int hashCode()
    {
        return hash;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }

        if (!(ArrayHelper.isInstanceOf(obj, com.aspose.email.UrlCategory.class)))
        {
            return false;
        }

        return StringHelper.equalsNullSafe(toString(), obj.toString());
    }

    public static boolean op_Equality(com.aspose.email.UrlCategory catA, com.aspose.email.UrlCategory catB)
    {
        if (catA == null && catB == null)
        {
            return true;
        }

        if (catA == null || catB == null)
        {
            return false;
        }

        return catA.equals(catB);
    }

    public static boolean op_Inequality(com.aspose.email.UrlCategory catA, com.aspose.email.UrlCategory catB)
    {
        return !op_Equality(catA, catB);
    }

}
