package com.aspose.email;

class FieldConstants
{
    static final String text1 = StringDecoder.decode(new byte[] { });
    static final String text2 = StringDecoder.decode(new byte[] { });
    static final String text3 = StringDecoder.decode(new byte[] { });
    static final String text4 = StringDecoder.decode(new byte[] { });
    static final String text5 = StringDecoder.decode(new byte[] { });
    static final String text6 = FieldConstants.text4 + StringDecoder.decode(new byte[] { }) + FieldConstants.text5;
    static final String text7 = StringDecoder.decode(new byte[] { });
    static final String text8 = StringDecoder.decode(new byte[] { });
    static final String text9 = 17 + StringDecoder.decode(new byte[] { }) + 3 + StringDecoder.decode(new byte[] { });
}
