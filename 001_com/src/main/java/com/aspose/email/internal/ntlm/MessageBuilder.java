/*
 * Collects message parts in order, starting with the signature and the type's flag bytes, and
 * flattens them into one array in build. Raw parts count toward fixedLen. Each security buffer
 * adds its content length to varLen and 8 to fixedLen.
 */
package com.aspose.email.internal.ntlm;

import java.util.ArrayList;
import java.util.List;

class MessageBuilder {
    private List<Object> parts;
    private int varLen;
    private int fixedLen;

    MessageBuilder(int type) {
        this.parts = new ArrayList<>();
        this.appendRaw(NtlmConstants.signature);
        this.appendRaw(NtlmConstants.flagBytes(type));
    }

    void appendRaw(byte[] bytes) {
        this.parts.add(bytes);
        this.fixedLen += bytes.length;
    }

    /**
     * Null is accepted and counts as zero length. build skips it because null is not a byte[].
     */
    void appendSecurityBuffer(byte[] bytes) {
        this.parts.add(bytes);
        this.varLen += bytes == null ? 0 : bytes.length;
        this.fixedLen += 8;
    }

    void appendString(String value) {
        // A null value throws a NullPointerException.
        this.appendSecurityBuffer(value.getBytes(NtlmConstants.charset));
    }

    /**
     * The result is fixedLen + varLen bytes long, and every non-null part is copied back to back
     * from index 0 in the order it was appended.
     */
    byte[] build() {
        byte[] result = new byte[this.varLen + this.fixedLen];
        int position = 0;
        int payloadOffset = this.fixedLen;

        for (Object part : this.parts) {
            if (part instanceof byte[]) {
                byte[] bytes = (byte[]) part;
                System.arraycopy(bytes, 0, result, position, bytes.length);
                position += bytes.length;
            }
        }

        return result;
    }
}
