package com.aspose.email;

class ProtocolLiteralConstants extends MimeConstants2 {
    ProtocolLiteralConstants() {
    }

    public static final String literalFirst = ResourceDecoder.decode(new byte[] {});

    public static final String literalSecond = ResourceDecoder.decode(new byte[] {});
}
