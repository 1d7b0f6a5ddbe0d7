package com.aspose.email;

import com.aspose.email.internal.core.BooleanFormatter;

/** 
 Represents a field for comparison with bool value.
*/
public final class BoolComparisonField extends ComparisonField
{
    BoolComparisonField(String f, MailQueryBuilder builder)
    {
        super(f, builder);
    }

    /** 
     Returns a query checking if values are equal.
     
     @param value The query value.
     @return The query. */
    public MailQuery equals(boolean value)
    {
        return createBoolKey(FieldName, value, MimeTypeConstants.EQUAL);
    }

    /** 
     Returns a query checking if values are not equal.
     
     @param value The query value.
     @return The query. */
    public MailQuery notEquals(boolean value)
    {
        return createBoolKey(FieldName, !value, MimeTypeConstants.EQUAL);
    }

    private MailQuery createBoolKey(String field, boolean value, String action)
    {
        String stringValue = BooleanFormatter.format(value);
        return createKey(field, stringValue, action);
    }
}
