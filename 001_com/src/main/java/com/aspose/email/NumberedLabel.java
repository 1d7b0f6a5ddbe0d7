/*
 * Decodes a numbered label from a byte buffer. It rewinds over the bytes the base constructor
 * consumed and reads the number from a reader over that slice. It then reads the label with
 * StringDecoder. Finally it restores offset and length to their values after the base constructor.
 */
package com.aspose.email;

import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.system.io.MemoryStream;

class NumberedLabel extends BinaryDecoderBase {
    private String label;
    private int number;

    public NumberedLabel() {
    }

    public NumberedLabel(byte[] decodableBytes, int[] offset, int[] length) {
        super(decodableBytes, offset, length);

        int initialOffset = offset[0];
        int initialLength = length[0];

        offset[0] -= super.getDataLength();
        length[0] += super.getDataLength();

        BinaryReader reader = new BinaryReader(new MemoryStream(decodableBytes, offset[0], length[0]));

        try {
            number = ByteStringReader.readInt16(reader);
            // The reader does not move the shared offset, so the two number bytes are skipped by
            // hand before the label is read.
            offset[0] += 2;
            length[0] -= 2;
            label = StringDecoder.readString(decodableBytes, offset, length);
        } finally {
            // The reader is disposed even if either read throws.
            if (reader != null)
                reader.dispose();
        }

        length[0] = initialLength;
        offset[0] = initialOffset;
    }

    public String getLabel() {
        return label;
    }

    public int getNumber() {
        return number;
    }
}
