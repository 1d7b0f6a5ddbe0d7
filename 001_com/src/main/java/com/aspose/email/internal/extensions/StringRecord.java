package com.aspose.email.internal.extensions;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.gif.GifBlock;
import com.aspose.email.internal.gif.GifBlocks;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

/**
 * Comment extension block (introducer 0x21, label 0xFE).
 */
public class StringRecord extends GifBlock {
    /**
     * Initializes a new instance of StringRecord class.
     */
    public StringRecord() {
    }

    private String text = ExtensionStrings.decode("");

    /**
     * Initializes a new instance of StringRecord class.
     *
     * @param text the text.
     */
    public StringRecord(String text) {
        this.text = text;
    }

    /**
     * Writes this instance to the <code>System.IO.Stream</code>.
     *
     * @param stream the stream.
     */
    @Override
    public void writeTo(Stream stream) {
        if (stream == null) {
            throw new ArgumentNullException(ExtensionStrings.decode(""));
        }
        stream.writeByte((byte) 33);
        stream.writeByte((byte) 254);
        GifBlocks.writeSubBlocks(Encoding.getAscii().getBytes(text), stream);
    }
}
