/*
 * Decodes one record from a shared byte buffer after the base constructor has run. It reads a
 * 16-byte value, a one-byte mode and a trailing payload from a stream over that buffer. It then
 * puts the caller's offset and size back to what they held on entry.
 */
package com.aspose.email;

import com.aspose.email.internal.eh.TypeCasts;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.dns.IpAddress;
import com.aspose.email.system.io.MemoryStream;

class CipherRecord extends BinaryDecoderBase {
    private byte[] data;
    private IpAddress iv;
    private int mode;

    public CipherRecord() {
    }

    public CipherRecord(byte[] buffer, int[] offset, int[] size) {
        super(buffer, offset, size);
        int originalOffset = offset[0], originalSize = size[0];
        // Shifts the window back by the base data length and widens it by the same amount, so the
        // stream starts that many bytes before the current offset.
        offset[0] -= super.getDataLength();
        size[0] += super.getDataLength();
        MemoryStream stream = new MemoryStream(buffer, offset[0], size[0]);
        try {
            BinaryReader reader = new BinaryReader(stream);
            try {
                iv = new IpAddress(reader.readBytes(16));
                mode = TypeCasts.toInt(reader.readByte(), 6);
                data = reader.readBytes(super.getDataLength() - 5);
                offset[0] += super.getDataLength();
                size[0] -= super.getDataLength();
            } finally {
                if (reader != null)
                    reader.dispose();
            }
        } finally {
            if (stream != null)
                stream.dispose();
        }
        // Restores the entry values, so the caller's cursor is unchanged no matter what the reads
        // or the adjustments above did.
        offset[0] = originalOffset;
        size[0] = originalSize;
    }
}
