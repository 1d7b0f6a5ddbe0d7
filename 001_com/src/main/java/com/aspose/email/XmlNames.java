/*
 * Holds one public string constant, produced by StringDecoder when the class loads.
 */
package com.aspose.email;

public class XmlNames {

    public static final String contentElement = StringDecoder.decodeString(new byte[] {});

}
