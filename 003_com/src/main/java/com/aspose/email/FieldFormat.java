package com.aspose.email;

/**
 * Names used by the mail query document: its root element and namespace, the attributes of a condition (property name,
 * operator, value, ignore case) and of a group of conditions (its logical operator and the two operators it takes).
 * The two callers name the same attributes in two ways; both names give the same value. Hidden strings stay hidden.
 */
final class FieldFormat
{
    /**
     * Each constant is decoded once when the class loads and stays fixed afterwards.
     */
    static final String rootElement = StringDecoder.decodeString(new byte[]{});

    static final String rootNamespace = StringDecoder.decodeString(new byte[]{});

    static final String LOGICAL_OPERATOR = StringDecoder.decodeString(new byte[]{});

    /**
     * An alias holding the same String reference, so both names always give the same value.
     */
    static final String groupAttribute = LOGICAL_OPERATOR;

    static final String firstGroupOperator = StringDecoder.decodeString(new byte[]{});

    static final String secondGroupOperator = StringDecoder.decodeString(new byte[]{});

    static final String PROPERTY_NAME = StringDecoder.decodeString(new byte[]{});

    /**
     * An alias holding the same String reference as PROPERTY_NAME.
     */
    static final String propertyAttribute = PROPERTY_NAME;

    static final String OPERATOR = StringDecoder.decodeString(new byte[]{});

    /**
     * An alias holding the same String reference as OPERATOR.
     */
    static final String operatorAttribute = OPERATOR;

    static final String VALUE = StringDecoder.decodeString(new byte[]{});

    /**
     * An alias holding the same String reference as VALUE.
     */
    static final String valueAttribute = VALUE;

    static final String IGNORE_CASE = StringDecoder.decodeString(new byte[]{});

    /**
     * Private, so this holder of constants is never instantiated.
     */
    private FieldFormat()
    {
    }
}
