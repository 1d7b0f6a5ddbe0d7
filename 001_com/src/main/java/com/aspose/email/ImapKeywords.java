package com.aspose.email;

/** The two logic values of a query's logic attribute (hidden like the rest; the XML names are QueryXmlNames'). */
public class ImapKeywords {

    /**
     * Both values are set once at class load and never change.
     */
    public static final String tokenSix = ResourceDecoder.decodeString(new byte[] {});

    public static final String tokenSeven = ResourceDecoder.decodeString(new byte[] {});

}
