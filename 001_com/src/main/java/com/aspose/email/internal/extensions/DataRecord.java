package com.aspose.email.internal.extensions;

import com.aspose.email.internal.gif.GifBlock;
import com.aspose.email.internal.gif.GifBlocks;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

/**
 * Extension block with a given label and optional data sub-blocks.
 */
public class DataRecord extends GifBlock {
    /**
     * Initializes a new instance of DataRecord class.
     */
    public DataRecord() {
    }

    private byte tag;
    private byte[] payload;

    /**
     * Initializes a new instance of DataRecord class.
     *
     * @param tag     the tag.
     * @param payload the payload.
     */
    public DataRecord(byte tag, byte[] payload) {
        this.tag = tag;
        this.payload = payload;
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
        stream.writeByte(tag);
        if (payload != null) {
            GifBlocks.writeSubBlocks(payload, stream);
        } else {
            stream.writeByte((byte) 0);
        }
    }
}
