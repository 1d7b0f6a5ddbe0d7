package com.aspose.email;

/** Element names of the XML a filtered enumerator builds from a mail query: those of its XML form (QueryXmlNames). */
public class QueryNames {

    /**
     * Has the same value as QueryXmlNames.CHILD_ELEMENT, so both names always refer to one
     * element.
     */
    public static final String ITEM_ELEMENT = QueryXmlNames.CHILD_ELEMENT;

    public static final String ROOT_ELEMENT = QueryXmlNames.ROOT_ELEMENT;

}
