package com.aspose.email;

/**
 * Names of the attributes a search-folder rule element carries: the attributes MailQuery's XML form is written with
 * (QueryXmlNames); MapiFilterHelper looks them up on the rule's attribute list.
 */
public class FilterAttributes {

    public static final String FIELD_NAME = QueryXmlNames.FIELD_ATTRIBUTE;

    public static final String GROUP_OPERATOR = QueryXmlNames.LOGIC_ATTRIBUTE;

    public static final String IGNORE_CASE = QueryXmlNames.CASE_ATTRIBUTE;

    public static final String OPERATION = QueryXmlNames.OPERATOR_ATTRIBUTE;

    public static final String VALUE = QueryXmlNames.VALUE_ATTRIBUTE;

}
