package com.aspose.email;

public class QueryXmlNames {

    public static final QueryXmlNames CASE_ATTRIBUTE = new QueryXmlNames();

    public static final QueryXmlNames CHILD_ELEMENT = new QueryXmlNames();

    public static final QueryXmlNames FIELD_ATTRIBUTE = new QueryXmlNames();

    public static final QueryXmlNames LOGIC_ATTRIBUTE = new QueryXmlNames();

    public static final QueryXmlNames OPERATOR_ATTRIBUTE = new QueryXmlNames();

    public static final QueryXmlNames ROOT_ELEMENT = new QueryXmlNames();

    public static final QueryXmlNames VALUE_ATTRIBUTE = new QueryXmlNames();

}
