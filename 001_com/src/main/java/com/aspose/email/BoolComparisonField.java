package com.aspose.email;

public final class BoolComparisonField
        extends ComparisonField {


    BoolComparisonField(String fieldName, MailQueryBuilder qb) {
        super(fieldName, qb);

    }


    /**
     * Create MailQuery expression with the equality condition.
     *
     * @param value bool value
     * @return MailQuery expression
     */
    public MailQuery equals(boolean value) {
        return createBoolKey(FieldName, value, QueryOperators.equalOperator);

    }


    /**
     * Create MailQuery expression with the inequality condition
     *
     * @param value bool value
     * @return MailQuery expression
     */
    public MailQuery notEquals(boolean value) {
        return createBoolKey(FieldName, !value, QueryOperators.equalOperator);

    }

    private MailQuery createBoolKey(String fieldName, boolean textFieldValue, String comparison_operator) {
        String textValue = com.aspose.email.internal.arrays.BooleanUtil.toBooleanString(textFieldValue);
        return createKey(fieldName, textValue, comparison_operator);
    }
}
