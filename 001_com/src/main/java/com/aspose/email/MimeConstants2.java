package com.aspose.email;

public class MimeConstants2 {

    /**
     * Decoded once, when the class is initialized.
     */
    public static final String mimeBoundary = StringDecoder.decodeString(new byte[] {});

    public static final String mimeDisposition = StringDecoder.decodeString(new byte[] {});

    public static final String mimeHeader = StringDecoder.decodeString(new byte[] {});

}
