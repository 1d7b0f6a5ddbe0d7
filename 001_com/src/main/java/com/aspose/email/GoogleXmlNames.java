package com.aspose.email;

/** Element names of a Google contact-group entry (hidden like the other element names). */
public class GoogleXmlNames {

    /**
     * Each name is decoded once, when the class is initialised, and not on every use.
     */
    public static final String CONTENT = ResourceDecoder.decodeString(new byte[] {});

    public static final String ID = ResourceDecoder.decodeString(new byte[] {});

    public static final String TITLE = ResourceDecoder.decodeString(new byte[] {});

    public static final String UPDATED = ResourceDecoder.decodeString(new byte[] {});

}
