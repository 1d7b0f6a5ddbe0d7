/*
 * Holds thirteen package-visible string constants, each produced by StringDecoder.decodeString
 * when the class is initialized. The class has no methods; it only groups these values for other
 * code in the package to read by field name.
 */
package com.aspose.email;

class MimeTypeConstants
{
    static final String stringA = StringDecoder.decodeString(new byte[]{});
    static final String stringB = StringDecoder.decodeString(new byte[]{});
    static final String stringC = StringDecoder.decodeString(new byte[]{});
    static final String stringD = StringDecoder.decodeString(new byte[]{});
    static final String stringE = StringDecoder.decodeString(new byte[]{});
    static final String stringF = StringDecoder.decodeString(new byte[]{});
    static final String stringG = StringDecoder.decodeString(new byte[]{});
    static final String stringH = StringDecoder.decodeString(new byte[]{});
    static final String stringI = StringDecoder.decodeString(new byte[]{});
    static final String stringJ = StringDecoder.decodeString(new byte[]{});
    static final String stringK = StringDecoder.decodeString(new byte[]{});
    static final String stringL = StringDecoder.decodeString(new byte[]{});
    static final String stringM = StringDecoder.decodeString(new byte[]{});
}
