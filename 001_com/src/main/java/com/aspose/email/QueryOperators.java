/*
 * Two public operator strings, each decoded once by StringDecoder when the class loads.
 */
package com.aspose.email;

public class QueryOperators {

    public static final String equalOperator = StringDecoder.decodeString(new byte[] {});

    public static final String notEqualOperator = StringDecoder.decodeString(new byte[] {});

}
