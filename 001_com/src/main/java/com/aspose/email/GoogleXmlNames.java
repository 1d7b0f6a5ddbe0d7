package com.aspose.email;

public class GoogleXmlNames {

    public static final GoogleXmlNames CONTENT = new GoogleXmlNames();

    public static final GoogleXmlNames ID = new GoogleXmlNames();

    public static final GoogleXmlNames TITLE = new GoogleXmlNames();

    public static final GoogleXmlNames UPDATED = new GoogleXmlNames();

}
