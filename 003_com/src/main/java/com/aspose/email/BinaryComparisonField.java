package com.aspose.email;

import com.aspose.email.internal.core.Base64Encoder;

/** 
 Represents a field for comparison with byte[] value.
*/
public final class BinaryComparisonField extends ComparisonField
{
    BinaryComparisonField(String f, MailQueryBuilder builder)
    {
        super(f, builder);
    }

    /** 
     Returns a query checking if values are equal.
     
     @param value The query value.
     @return The query. */
    public MailQuery equals(byte[] value)
    {
        byte[] bytes = value;

        if (bytes == null)
            bytes = new byte[] { };

        String base64 = Base64Encoder.encode(bytes);
        return createKey(FieldName, base64, MimeTypeConstants.EQUAL);
    }

    /** 
     Returns a query checking if values are not equal.
     
     @param value The query value.
     @return The query. */
    public MailQuery notEquals(byte[] value)
    {
        byte[] bytes = value;

        if (bytes == null)
            bytes = new byte[] { };

        String base64 = Base64Encoder.encode(bytes);
        return createKey(FieldName, base64, MimeTypeConstants.NOT_EQUAL);
    }

    /** 
     Returns a query checking if values are equal.
     
     @param value The query value.
     @return The query. */
    public MailQuery equals(String value)
    {
        return createKey(FieldName, value, MimeTypeConstants.EQUAL);
    }

    /** 
     Returns a query checking if values are not equal.
     
     @param value The query value.
     @return The query. */
    public MailQuery notEquals(String value)
    {
        return createKey(FieldName, value, MimeTypeConstants.NOT_EQUAL);
    }
}
