/*
 * Three public string constants, each built by StringDecoder.decodeString when the class loads.
 */
package com.aspose.email;

public class IdentifierKinds {

    public static final String EWS = StringDecoder.decodeString(new byte[] {});

    public static final String GOOGLE = StringDecoder.decodeString(new byte[] {});

    public static final String WEB_DAV = StringDecoder.decodeString(new byte[] {});

}
