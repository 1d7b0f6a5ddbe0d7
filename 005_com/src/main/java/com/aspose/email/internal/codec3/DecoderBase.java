/*
 * Base for the decoders in this package. It holds the bit reader and output window that subclasses
 * read from and write to, plus a recovery mode and parameter taken from an optional Range. When
 * decoding goes wrong, fail uses that mode either to push the window forward through copyMatch or
 * to throw a DecodingException that includes the reader's current bit position.
 */
package com.aspose.email.internal.codec3;

import com.aspose.email.DecodingException;
import com.aspose.email.Range;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.bitstream.BitReader;
import com.aspose.email.internal.bitstream.Window;
import com.aspose.email.internal.util.StringHelper;

abstract class DecoderBase {
    protected final BitReader bits;
    protected final Window window;
    private int mode;
    private int param;

    protected DecoderBase(BitReader bits, Window window, Range range) {
        this.bits = bits;
        this.window = window;
        // With no range, mode keeps its default of 0, so every call to fail throws.
        if (range != null) {
            this.mode = range.getStart();
            this.param = range.getEnd();
        }
    }

    // Mode 2 skips one position, mode 1 skips to the next row, any other mode throws.
    protected void fail(String message) {
        if (this.mode == 2) {
            this.window.copyMatch(this.window.position() + 1, this.param);
        } else if (this.mode == 1) {
            // In mode 1 the copy target is the bit count the reader reports for the window's
            // current position, whereas mode 2 uses that position plus one.
            int advance = this.bits.bitsFor(this.window.position());
            this.window.copyMatch(advance, this.param);
        } else {
            throw new DecodingException(StringHelper.concat(new String[]{StreamErrorsHolder.text(""), Int32Parser.formatInt(this.bits.position()), StreamErrorsHolder.text(""), message}));
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StreamErrorsHolder {
        static String text(String value) {
            return value;
        }
    }
}
