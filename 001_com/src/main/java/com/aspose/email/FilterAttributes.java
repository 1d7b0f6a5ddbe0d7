package com.aspose.email;

/**
 * Names of the attributes a search-folder rule element carries (hidden like the library's other names); MapiFilterHelper
 * looks them up on the rule's attribute list.
 */
public class FilterAttributes {

    public static final String FIELD_NAME = ResourceDecoder.decodeString(new byte[] {});

    public static final String GROUP_OPERATOR = ResourceDecoder.decodeString(new byte[] {});

    public static final String IGNORE_CASE = ResourceDecoder.decodeString(new byte[] {});

    public static final String OPERATION = ResourceDecoder.decodeString(new byte[] {});

    public static final String VALUE = ResourceDecoder.decodeString(new byte[] {});

}
