/*
 * Holds raw bytes with a kind code and a decoder, decoding the bytes to text only on the first
 * request and caching the result.
 */
package com.aspose.email;

import com.aspose.email.internal.convert.ObjectConverter;
import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.internal.text.Encoding;

class EncodedText {
    private Encoding decoder;
    private byte[] data;
    private String text;
    private int kind;

    EncodedText() {}

    EncodedText(int type, Encoding decoder, byte[] data) {
        this.kind = type;
        this.data = data;
        if (decoder == null)
            decoder = Encoding.getDefault();
        this.decoder = decoder;
    }

    String getText() {
        if (text == null)
            text = decoder.getString(data);
        return text;
    }

    byte[] getData() { return data; }

    int getKind() { return kind; }

    /**
     * Only kind 1 counts as set; the default kind 0 does not.
     */
    boolean isSet() { return kind == 1; }

    @Override
    public String toString() { return StringFormatter.format(StringDecoder.decode(new byte[]{}), new Object[]{ObjectConverter.toObject(Integer.valueOf(kind)), text}); }
}
