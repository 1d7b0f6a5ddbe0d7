package com.aspose.email;

public class StringConstants2 {

    // hidden message text (SmtpClient's send failure)
    public static final String primaryKey = StringDecoder.decodeString(new byte[] {});

    /**
     * A nested class that shares the field's name. Java keeps field names and type names apart, so
     * the two do not clash.
     */
    public static class primaryKey {
    }

}
