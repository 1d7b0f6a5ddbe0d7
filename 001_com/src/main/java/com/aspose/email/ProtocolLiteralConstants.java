package com.aspose.email;

/**
 * Holder of string constants used elsewhere in the protocol code.
 */
class ProtocolLiteralConstants extends MimeConstants2 {
    ProtocolLiteralConstants() {
    }

    /**
     * Each constant is decoded once, during class initialization.
     */
    public static final String literalFirst = ResourceDecoder.decodeString(new byte[] {});

    public static final String literalSecond = ResourceDecoder.decodeString(new byte[] {});

    // name of the PLAIN credential mechanism
    public static final String credentialMechanism = ResourceDecoder.decodeString(new byte[] {});
}
