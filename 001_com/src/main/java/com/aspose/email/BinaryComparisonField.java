package com.aspose.email;

public final class BinaryComparisonField
        extends ComparisonField {


    BinaryComparisonField(String fieldName, MailQueryBuilder qb) {
        super(fieldName, qb);

    }


    /**
     * Create MailQuery expression with the equality condition.
     *
     * @param value binary value
     * @return MailQuery expression
     */
    public MailQuery equals(byte[] value) {
        byte[] theValue = value;
        if (value == null) {
            theValue = new byte[0];
        }

        String base64 = com.aspose.email.internal.arrays.ValueConverter.encodeBase64(theValue);

        return createKey(FieldName, base64, QueryOperators.equalOperator);

    }


    /**
     * Create MailQuery expression with the inequality condition
     *
     * @param value binary value
     */
    public MailQuery notEquals(byte[] value) {
        byte[] theValue = value;
        if (value == null) {
            theValue = new byte[0];
        }
        String base64 = com.aspose.email.internal.arrays.ValueConverter.encodeBase64(theValue);
        return createKey(FieldName, base64, QueryOperators.notEqualOperator);
    }


    /**
     * Create MailQuery expression with the equality condition.
     *
     * @param value string value
     * @return MailQuery expression
     */
    public MailQuery equals(String value) {
        return createKey(FieldName, value, QueryOperators.equalOperator);
    }


    /**
     * Create MailQuery expression with the inequality condition
     *
     * @param value string value
     */
    public MailQuery notEquals(String value) {
        return createKey(FieldName, value, QueryOperators.notEqualOperator);
    }
}
