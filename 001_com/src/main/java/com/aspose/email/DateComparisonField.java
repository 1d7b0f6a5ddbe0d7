package com.aspose.email;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.culture.DateTimeFormatInfo;
import com.aspose.email.system.DateTime;

/** 
 Non-numeric comparison field. Supports date comparison.
*/
public final class DateComparisonField extends ComparisonField
{
    DateComparisonField(String fieldName, MailQueryBuilder builder)
    {
        super(fieldName, builder);
    }

    MailQuery queryBefore(DateTime date)
    {
        return createDateQuery(FieldName, date.Clone(), MimeConstants.BeforeOperator, DateComparisonType.ByDate);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param date The date to search.
     @return This query object.
    */
    public MailQuery before(java.util.Date date)
    {
        return queryBefore(DateTime.fromJava(date));
    }

    MailQuery queryBefore(DateTime date, int comparisonType)
    {
        return createDateQuery(FieldName, date.Clone(), MimeConstants.BeforeOperator, comparisonType);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param date A date to search.
     @param comparisonType The type of the comparison.
     @return This query object.
    */
    public MailQuery before(java.util.Date date, int comparisonType)
    {
        return queryBefore(DateTime.fromJava(date), comparisonType);
    }

    MailQuery queryBeforeOrEqual(DateTime date)
    {
        return createDateQuery(FieldName, date.Clone(), MimeConstants.BeforeOrEqualOperator, DateComparisonType.ByDate);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param date The date to search.
     @return This query object.
    */
    public MailQuery beforeOrEqual(java.util.Date date)
    {
        return queryBeforeOrEqual(DateTime.fromJava(date));
    }

    MailQuery queryBeforeOrEqual(DateTime date, int comparisonType)
    {
        return createDateQuery(FieldName, date.Clone(), MimeConstants.BeforeOrEqualOperator, comparisonType);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param date The date to search.
     @param comparisonType The type of the comparison.
     @return This query object.
    */
    public MailQuery beforeOrEqual(java.util.Date date, int comparisonType)
    {
        return queryBeforeOrEqual(DateTime.fromJava(date), comparisonType);
    }

    MailQuery querySince(DateTime date)
    {
        return createDateQuery(FieldName, date.Clone(), MimeConstants.SinceOperator, DateComparisonType.ByDate);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param date The date to search.
     @return This query object.
    */
    public MailQuery since(java.util.Date date)
    {
        return querySince(DateTime.fromJava(date));
    }

    MailQuery queryGreater(DateTime date)
    {
        return createDateQuery(FieldName, date.Clone(), MimeConstants.GreaterOperator, DateComparisonType.ByDate);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param date The date to search.
     @return This query object.
    */
    public MailQuery greater(java.util.Date date)
    {
        return queryGreater(DateTime.fromJava(date));
    }

    MailQuery queryGreater(DateTime date, int comparisonType)
    {
        return createDateQuery(FieldName, date.Clone(), MimeConstants.GreaterOperator, comparisonType);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param date The date to search.
     @param comparisonType The type of the comparison.
     @return This query object.
    */
    public MailQuery greater(java.util.Date date, int comparisonType)
    {
        return queryGreater(DateTime.fromJava(date), comparisonType);
    }

    MailQuery querySince(DateTime date, int comparisonType)
    {
        return createDateQuery(FieldName, date.Clone(), MimeConstants.SinceOperator, comparisonType);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param date A date to search.
     @param comparisonType The type of the comparison.
     @return This query object.
    */
    public MailQuery since(java.util.Date date, int comparisonType)
    {
        return querySince(DateTime.fromJava(date), comparisonType);
    }

    MailQuery queryOn(DateTime date)
    {
        return createDateQuery(FieldName, date.Clone(), MimeConstants.EqualsOperator, DateComparisonType.ByDate);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param date The date to search.
     @return This query object.
    */
    public MailQuery on(java.util.Date date)
    {
        return queryOn(DateTime.fromJava(date));
    }

    MailQuery queryOn(DateTime date, int comparisonType)
    {
        return createDateQuery(FieldName, date.Clone(), MimeConstants.EqualsOperator, comparisonType);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param date The date to search.
     @param comparisonType The type of the comparison.
     @return This query object.
    */
    public MailQuery on(java.util.Date date, int comparisonType)
    {
        return queryOn(DateTime.fromJava(date), comparisonType);
    }

    MailQuery queryNotOn(DateTime date)
    {
        return createDateQuery(FieldName, date.Clone(), MimeConstants.NotEqualsOperator, DateComparisonType.ByDate);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param date The date to search.
     @return This query object.
    */
    public MailQuery notOn(java.util.Date date)
    {
        return queryNotOn(DateTime.fromJava(date));
    }

    MailQuery queryNotOn(DateTime date, int comparisonType)
    {
        return createDateQuery(FieldName, date.Clone(), MimeConstants.NotEqualsOperator, comparisonType);
    }

    /** 
     Returns an object query with the specified comparison key.

     @param date The date to search.
     @param comparisonType The type of the comparison.
     @return This query object.
    */
    public MailQuery notOn(java.util.Date date, int comparisonType)
    {
        return queryNotOn(DateTime.fromJava(date), comparisonType);
    }

    private MailQuery createDateQuery(String fieldName, DateTime value, String myOperator, int comparisonType)
    {
        String date = (comparisonType == DateComparisonType.ByDate) ? value.toString(ResourceDecoder.decodeString(new byte[]{}), CultureInfo.forName(ResourceDecoder.decodeString(new byte[]{}))) : value.toString(ResourceDecoder.decodeString(new byte[]{}), DateTimeFormatInfo.getInvariantInfo()).replace(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[0]));
        return createKey(fieldName, date, myOperator);
    }
}
