package com.aspose.email;

/** 
 Represents the type of date comparison.
*/
public final class DateComparisonType extends com.aspose.email.system.Enum
{
    /** 
     Specifies that the result depends on date only.
    */
    public static final int ByDate = 0;

    /** 
     Specifies that the result depends on both date and time values.
    */
    public static final int ByDateTime = 1;
    private DateComparisonType() {}

    static
    {
            com.aspose.email.system.Enum.register(new DateComparisonTypeEnumInfo(DateComparisonType.class, Integer.class));

    }
}
