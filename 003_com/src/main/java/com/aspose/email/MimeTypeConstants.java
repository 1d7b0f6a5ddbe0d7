package com.aspose.email;

class MimeTypeConstants
{
    static final String stringA = StringDecoder.decode(new byte[]{});
    static final String stringB = StringDecoder.decode(new byte[]{});
    static final String stringC = StringDecoder.decode(new byte[]{});
    static final String stringD = StringDecoder.decode(new byte[]{});
    static final String stringE = StringDecoder.decode(new byte[]{});
    static final String stringF = StringDecoder.decode(new byte[]{});
    static final String stringG = StringDecoder.decode(new byte[]{});
    static final String stringH = StringDecoder.decode(new byte[]{});
    static final String stringI = StringDecoder.decode(new byte[]{});
    static final String stringJ = StringDecoder.decode(new byte[]{});
    static final String stringK = StringDecoder.decode(new byte[]{});
    static final String stringL = StringDecoder.decode(new byte[]{});
    static final String stringM = StringDecoder.decode(new byte[]{});
}
