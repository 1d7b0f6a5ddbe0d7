package com.aspose.email;

class TextConstants {

    static final String first = StringDecoder.decode(new byte[]{});
    static final String second = StringDecoder.decode(new byte[]{});
    static final String third = StringDecoder.decode(new byte[]{});
    static final String fourth = StringDecoder.decode(new byte[]{});
    static final String fifth = StringDecoder.decode(new byte[]{});
    static final String sixth = StringDecoder.decode(new byte[]{});
    static final String seventh = StringDecoder.decode(new byte[]{});
    static final String eighth = StringDecoder.decode(new byte[]{});
    static final String ninth = StringDecoder.decode(new byte[]{});
}
