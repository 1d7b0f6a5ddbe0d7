package com.aspose.email;

/** Element and attribute names of the XML form of a mail query (hidden like the rest). */
public class QueryXmlNames {

    /**
     * Each name is fixed when the class loads. QueryNames copies ROOT_ELEMENT and CHILD_ELEMENT,
     * so changing them here changes both classes.
     */
    public static final String CASE_ATTRIBUTE = ResourceDecoder.decodeString(new byte[] {});

    public static final String CHILD_ELEMENT = ResourceDecoder.decodeString(new byte[] {});

    public static final String FIELD_ATTRIBUTE = ResourceDecoder.decodeString(new byte[] {});

    public static final String LOGIC_ATTRIBUTE = ResourceDecoder.decodeString(new byte[] {});

    public static final String OPERATOR_ATTRIBUTE = ResourceDecoder.decodeString(new byte[] {});

    public static final String ROOT_ELEMENT = ResourceDecoder.decodeString(new byte[] {});

    public static final String VALUE_ATTRIBUTE = ResourceDecoder.decodeString(new byte[] {});

}
