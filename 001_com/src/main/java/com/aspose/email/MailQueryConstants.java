/*
 * Six comparison operator strings for mail queries, each produced once when the class loads by
 * passing a byte array to StringDecoder.decodeString; being static final, they never change
 * afterwards.
 */
package com.aspose.email;

public class MailQueryConstants {

    public static final String Equal = StringDecoder.decodeString(new byte[] {});

    public static final String Greater = StringDecoder.decodeString(new byte[] {});

    public static final String GreaterOrEqual = StringDecoder.decodeString(new byte[] {});

    public static final String Less = StringDecoder.decodeString(new byte[] {});

    public static final String LessOrEqual = StringDecoder.decodeString(new byte[] {});

    public static final String NotEqual = StringDecoder.decodeString(new byte[] {});

}
