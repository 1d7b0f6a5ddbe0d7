/*
 * Holds nine package-visible string constants, each set once from StringDecoder.decodeString when
 * the class is first initialized and then shared by every reader.
 */
package com.aspose.email;

class TextConstants {

    static final String first = StringDecoder.decodeString(new byte[]{});
    static final String second = StringDecoder.decodeString(new byte[]{});
    static final String third = StringDecoder.decodeString(new byte[]{});
    static final String fourth = StringDecoder.decodeString(new byte[]{});
    static final String fifth = StringDecoder.decodeString(new byte[]{});
    static final String sixth = StringDecoder.decodeString(new byte[]{});
    static final String seventh = StringDecoder.decodeString(new byte[]{});
    static final String eighth = StringDecoder.decodeString(new byte[]{});
    static final String ninth = StringDecoder.decodeString(new byte[]{});
}
