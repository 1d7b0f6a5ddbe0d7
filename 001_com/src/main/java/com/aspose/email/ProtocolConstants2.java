package com.aspose.email;

/**
 * Namespace URIs of the contact feed schema (the contact converters and the response handler register them; hidden like the
 * library's other names).
 */
public class ProtocolConstants2 {

    /**
     * Each field is decoded once when the class is initialized and never changes after that.
     */
    public static final String FIRST = StringDecoder.decodeString(new byte[] {});

    public static final String SECOND = StringDecoder.decodeString(new byte[] {});

    public static final String xmlNamespace = StringDecoder.decodeString(new byte[] {});

    public ProtocolConstants2() {
    }

}
