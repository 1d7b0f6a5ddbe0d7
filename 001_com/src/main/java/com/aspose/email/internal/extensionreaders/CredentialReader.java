/*
 * Recognizes and parses GIF application extension blocks into CredentialRecord objects. canRead
 * peeks at the first two bytes and looks for introducer 0x21 followed by label 0xFF. read takes a
 * fixed 14-byte header and rejects any wrong introducer, label or block size of 11. It then splits
 * the header into an ASCII name and three trailing bytes, and collects the following data
 * sub-blocks.
 */
package com.aspose.email.internal.extensionreaders;

import com.aspose.email.internal.casts.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.internal.extensions.CredentialRecord;
import com.aspose.email.internal.gif.GifBlocks;
import com.aspose.email.internal.gif.GifRecord;
import com.aspose.email.internal.an.ByteStream;
import com.aspose.email.internal.by.LoadSettings;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Reads application extension blocks.
 */
public class CredentialReader extends RecordReader {

    /**
     * Determines whether the specified reader is application extension block.
     *
     * @param reader the reader.
     * @return the return value.
     */
    @Override
    public boolean canRead(ByteStream reader) {
        if (reader == null) {
            throw new ArgumentNullException(ReaderStrings.decode(""));
        }
        boolean isExt = false;
        byte[] tmp = new byte[2];
        // With fewer than two bytes available, the result stays false.
        if (reader.peek(tmp) == tmp.length) {
            // (byte) -1 is 0xFF, the application extension label.
            isExt = TypeCasts.toInt(Byte.valueOf(tmp[0]), 6) == TypeCasts.toInt(Byte.valueOf((byte) 33), 6)
                    && TypeCasts.toInt(Byte.valueOf(tmp[1]), 6) == TypeCasts.toInt(Byte.valueOf((byte) -1), 6);
        }
        return isExt;
    }

    /**
     * Reads the application extension block from the reader.
     *
     * @param reader the reader.
     * @param agg    the agg.
     * @return the return value.
     */
    @Override
    public GifRecord read(ByteStream reader, LoadSettings agg) {
        // 14 = introducer + label + size byte (11) + 8 name bytes + 3 trailing bytes.
        byte[] header = GifBlocks.readBytes(reader, 14);
        if (TypeCasts.toInt(Byte.valueOf(header[0]), 6) != TypeCasts.toInt(Byte.valueOf((byte) 33), 6)) {
            throw new com.aspose.email.internal.errors.ImageFormatException(ReaderStrings.decode(""));
        }
        if (TypeCasts.toInt(Byte.valueOf(header[1]), 6) != TypeCasts.toInt(Byte.valueOf((byte) -1), 6)) {
            throw new com.aspose.email.internal.errors.ImageFormatException(ReaderStrings.decode(""));
        }
        if (TypeCasts.toInt(Byte.valueOf(header[2]), 6) != TypeCasts.toInt(Byte.valueOf((byte) 11), 6)) {
            throw new com.aspose.email.internal.errors.ImageFormatException(ReaderStrings.decode(""));
        }
        // Header bytes 3 to 10 hold the 8-character name.
        String name = Encoding.getAscii().getString(header, 3, 8);
        byte[] avrun = new byte[3];
        // Header bytes 11 to 13 are the three bytes after the name.
        Array.copy(Array.boxing(header), 11, Array.boxing(avrun), 0, 3);
        // Everything after the header, as sub-blocks, becomes the record's key.
        byte[] key = GifBlocks.readSubBlocks(reader);
        return new CredentialRecord(name, avrun, key);
    }
}
