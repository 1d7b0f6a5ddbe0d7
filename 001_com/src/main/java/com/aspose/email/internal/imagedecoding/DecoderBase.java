/*
 * Holds the code reader and pixel run writer that a scanline decoder works through, and turns a
 * decoding error into either a fill of the output or an ImageDecodingException. The choice depends
 * on the error policy captured when the decoder is constructed.
 */
package com.aspose.email.internal.imagedecoding;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.coding.CodeReader;
import com.aspose.email.internal.coding.PixelRunWriter;
import com.aspose.email.internal.errors.ImageDecodingException;
import com.aspose.email.internal.imaging.ErrorPolicy;

abstract class DecoderBase {

    protected final PixelRunWriter stream;
    protected final CodeReader codeReader;
    private int mode;
    private int modeValue;

    /**
     * A null policy leaves mode at 0, so every reportError call throws instead of filling.
     */
    protected DecoderBase(CodeReader codeReader, PixelRunWriter data, ErrorPolicy mode) {
        this.codeReader = codeReader;
        this.stream = data;
        if (mode != null) {
            this.mode = mode.getMode();
            this.modeValue = mode.getFillValue();
        }
    }

    // Mode 2 fills up to the next row, mode 1 fills to the end of the strip, any other mode throws.
    protected void reportError(String error) {
        if (mode == 2) {
            stream.fillRows(stream.getRow() + 1, modeValue);
        } else if (mode == 1) {
            // The row where the current strip ends becomes the fill target, so rows are padded up
            // to that strip boundary.
            int column = codeReader.getStripEndRow(stream.getRow());
            stream.fillRows(column, modeValue);
        } else {
            throw new ImageDecodingException(StringUtil.concatAll(new String[]{DecoderMessages.get(""),
                    Int32Parser.format(codeReader.getStripIndex()),
                    DecoderMessages.get(""),
                    error}));
        }
    }
}
