/*
 * Holds one constant, the display name attribute, decoded once at class load.
 */
package com.aspose.email;

public class AddressAttributes {

    public static final String displayName = StringDecoder.decodeString(new byte[] {});

}
