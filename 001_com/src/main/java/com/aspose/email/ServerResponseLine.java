/*
 * One server response line, made of a status code, the raw bytes and the encoding used to read
 * them. getText decodes the bytes on its first call and caches the text, using UTF-8 when no
 * encoding was given. A line built with the default constructor has no bytes and returns null
 * text.
 */
package com.aspose.email;

class ServerResponseLine {
    private com.aspose.email.internal.encoding.Encoding encoding;
    private byte[] rawBytes;
    private int code;
    private String text;

    ServerResponseLine() {
    }

    ServerResponseLine(int code, com.aspose.email.internal.encoding.Encoding encoding, byte[] rawBytes) {
        this.code = code;
        this.rawBytes = rawBytes;
        com.aspose.email.internal.encoding.Encoding enc = encoding;
        if (enc == null) {
            enc = com.aspose.email.internal.encoding.Encoding.getUtf8();
        }

        this.encoding = enc;
    }

    String getText() {
        if (this.text == null) {
            if (this.rawBytes == null) {
                return null;
            }

            this.text = this.encoding.getString(this.rawBytes);
        }

        return this.text;
    }

    byte[] getRawBytes() {
        return this.rawBytes;
    }

    int getCode() {
        return this.code;
    }

    /** The status of the line (see getCode). */
    int getStatus() {
        return this.code;
    }

    boolean isOk() {
        // Status code 1 counts as success, the same value Pop3MessageListReader checks.
        return this.code == 1;
    }

    @Override
    public String toString() {
        // Reads the cached text field, so before the first getText call the text argument is null.
        return com.aspose.email.internal.arrays.StringUtil.format(ResourceDecoder.decodeString(new byte[]{}),
                new Object[]{com.aspose.email.internal.conversion.TypeCasts.toObject(Integer.valueOf(this.code)), this.text});
    }
}
