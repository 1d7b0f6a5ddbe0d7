package com.aspose.email.internal.lzw;

import com.aspose.email.internal.imaging3.ReadResult;
import com.aspose.email.internal.buffers.ValueResult;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.streams.ChunkedInput;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class BitStreamLzwDecoder extends LzwDecoder {

    private final ChunkedInput input;
    private byte[] buffer;
    private int bufferLength;

    private int bitBuffer;
    private int bitsAvailable = 8;

    private int bufferPos;
    private int codeMask;

    /**
     * Initializes a decoder reading from the given source.
     *
     * @param s           The data source.
     * @param minCodeSize Minimum size of the code.
     */
    public BitStreamLzwDecoder(ChunkedInput s, int minCodeSize) {
        super(minCodeSize, 2);

        if (s == null) {
            throw new ArgumentNullException(ErrorStrings.decode(""));
        }

        input = s;
        codeMask = (1 << getCodeSize()) - 1;
    }

    @Override
    protected int limitMaxCode(int maxCode) {
        return maxCode - 1;
    }

    /**
     * Reads next code.
     *
     * @return The next code.
     */
    @Override
    protected ValueResult readCode() {
        bitsAvailable += getCodeSize();

        ValueResult code = new ValueResult();
        code.success = true;

        // Here we read the bit sequence from our input
        // and fill up the bit buffer
        while (bitsAvailable > 8) {
            if (bufferPos < bufferLength) {
                bitBuffer = (bitBuffer << 8) | ArrayHelper.toInt(Byte.valueOf(buffer[bufferPos++]), 6);
                bitsAvailable -= 8;
            } else {
                ReadResult readBuf = input.readChunk().copy();
                if (readBuf.status != 0) {
                    code.success = false;
                    code.error = readBuf.error == null ? null : readBuf.error.toString();
                    break;
                }

                buffer = readBuf.data;
                bufferLength = readBuf.length;
                bufferPos = 0;
            }
        }

        // Generate an atomic code from the sequence of bytes
        code.value = (bitBuffer >> (8 - bitsAvailable)) & codeMask;

        return code;
    }

    @Override
    protected void onCodeSizeChanged() {
        codeMask = (1 << getCodeSize()) - 1;
    }
}
