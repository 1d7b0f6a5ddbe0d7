package com.aspose.email;

import com.aspose.email.internal.arrays.DoubleChecker;

/** 
 Numeric comparison field. Supports double comparison.
*/
public final class DoubleComparisonField extends ComparisonField
{
    DoubleComparisonField(String fieldName, MailQueryBuilder builder)
    {
        super(fieldName, builder);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param doubleValue The double value to search.
     @return The query object.
    */
    public MailQuery equals(double doubleValue)
    {
        return createQuery(FieldName, doubleValue, MimeConstants.EqualsOperator);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param doubleValue A double to search.
     @return The query object.
    */
    public MailQuery notEquals(double doubleValue)
    {
        return createQuery(FieldName, doubleValue, MimeConstants.NotEqualsOperator);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param doubleValue The double value to search.
     @return The query object.
    */
    public MailQuery less(double doubleValue)
    {
        return createQuery(FieldName, doubleValue, MimeConstants.BeforeOperator);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param doubleValue The double value to search.
     @return The query object.
    */
    public MailQuery greater(double doubleValue)
    {
        return createQuery(FieldName, doubleValue, MimeConstants.GreaterOperator);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param doubleValue The double value to search.
     @return The query object.
    */
    public MailQuery lessOrEqual(double doubleValue)
    {
        return createQuery(FieldName, doubleValue, MimeConstants.BeforeOrEqualOperator);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param doubleValue The double value to search.
     @return The query object.
    */
    public MailQuery greaterOrEqual(double doubleValue)
    {
        return createQuery(FieldName, doubleValue, MimeConstants.SinceOperator);
    }

    private MailQuery createQuery(String fieldName, double doubleValue, String myOperator)
    {
        return createKey(fieldName, DoubleChecker.toStringWithProvider(doubleValue, com.aspose.email.internal.culture.CultureInfo.getInvariant()), myOperator);
    }
}
