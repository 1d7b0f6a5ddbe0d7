/*
 * Builds mail query conditions on one field whose values are ints of an enum type, turning each
 * int into its constant name through the element type's Java class before creating the key. Single
 * comparisons come from createKey with an equal or not-equal operator. The in and notIn methods
 * fold a sequence of values, left to right, into one compound query, and keep the owner's query
 * list in step at each fold.
 */
package com.aspose.email;

import com.aspose.email.internal.lang.ElementType;
import com.aspose.email.internal.lang.StringFormatter;

public final class EnumComparisonField extends ComparisonField
{

    /**
     * Its Java class maps an int value to the constant name written into the query key.
     */
    private ElementType elementType;

	EnumComparisonField(ElementType elementType, String name, MailQueryBuilder owner)
	{
		super(name, owner);

		this.elementType = elementType;
	}

	public MailQuery equals(int value)
	{
		return createKey(this.FieldName, com.aspose.email.system.Enum.getName(this.elementType.toJavaClass(), value), MimeTypeConstants.EQUAL);
	}

	public MailQuery notEquals(int value)
	{
		return createKey(this.FieldName, com.aspose.email.system.Enum.getName(this.elementType.toJavaClass(), value), MimeTypeConstants.NOT_EQUAL);
	}

    public MailQuery in(Iterable<Integer> enumValues)
    {
        if (enumValues == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        MailQuery lastQuery = null;
        // Example with values 1, 2, 3: q1 is made first, then q1 and q2 become (q1 OR q2), then
        // that query and q3 are joined, so nesting grows on the left.
        for (int enumValue: enumValues) {
            if (lastQuery == null) {
                lastQuery = createKey(this.FieldName, com.aspose.email.system.Enum.getName(this.elementType.toJavaClass(), enumValue), MimeTypeConstants.EQUAL);
            } else {
                // Build OR query from last two items
                MailQuery nextQuery = createKey(this.FieldName,
                    com.aspose.email.system.Enum.getName(this.elementType.toJavaClass(), enumValue),
                    MimeTypeConstants.EQUAL);

                // Both parts are removed from the owner's list and the combined query is added, so
                // the list does not keep them beside their combination.
                owner.getQueries().removeItem  (lastQuery);
                owner.getQueries().removeItem  (nextQuery);

                lastQuery = new MailQuery(StringFormatter.format(
                    StringDecoder.decode(new byte[]{}), new Object[] { lastQuery, nextQuery, MimeTypeConstants.OR }), false);
                owner.getQueries().addItem     (lastQuery);
            }
        }

        // An empty sequence leaves no query, which is reported as an argument error.
        if (lastQuery == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        return lastQuery;
    }

    public MailQuery notIn(Iterable<Integer> enumValues)
    {
        if (enumValues == null) {
            throw new AsposeArgumentNullException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }

        MailQuery lastQuery = null;
        for (int enumValue: enumValues) {
            if (lastQuery == null) {
                lastQuery = createKey(this.FieldName, com.aspose.email.system.Enum.getName(this.elementType.toJavaClass(), enumValue), MimeTypeConstants.NOT_EQUAL);
            } else {
                // Combine the last two items into one query
                MailQuery nextQuery = createKey(this.FieldName,
                    com.aspose.email.system.Enum.getName(this.elementType.toJavaClass(), enumValue),
                    MimeTypeConstants.NOT_EQUAL);

                owner.getQueries().removeItem  (lastQuery);
                owner.getQueries().removeItem  (nextQuery);

                // Not-equal terms are joined with AND, so a match must differ from every listed
                // value.
                lastQuery = new MailQuery(StringFormatter.format(
                    StringDecoder.decode(new byte[]{}), new Object[] { lastQuery, nextQuery, MimeTypeConstants.AND }), false);
                owner.getQueries().addItem     (lastQuery);
            }
        }

        if (lastQuery == null) {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
        return lastQuery;
    }

}
