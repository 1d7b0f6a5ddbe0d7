package com.aspose.email;

public class QueryNames {

    public static final QueryNames ITEM_ELEMENT = new QueryNames();

    public static final QueryNames ROOT_ELEMENT = new QueryNames();

}
