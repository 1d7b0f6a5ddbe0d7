package com.aspose.email;

public class PropertyKeys {

    public static final PropertyKeys BYTE_ATTACHMENT_ITEM = new PropertyKeys();

    public static final PropertyKeys CONTENT_PROPERTY_1 = new PropertyKeys();

    public static final PropertyKeys CONTENT_PROPERTY_16 = new PropertyKeys();

    public static final PropertyKeys CONTENT_PROPERTY_52 = new PropertyKeys();

    public static final PropertyKeys ENCODED_TEXT_PROPERTY_2 = new PropertyKeys();

    public static final PropertyKeys INITIAL_TEXT_OPTION = new PropertyKeys();

    public static final PropertyKeys PARSED_HEADER_VALUE = new PropertyKeys();

}
