package com.aspose.email.internal.codecs;

import com.aspose.email.internal.buffers.ValueResult;
import com.aspose.email.internal.imaging3.ReadResult;
import com.aspose.email.internal.lzw.BitStreamLzwDecoder;
import com.aspose.email.internal.lzw.LzwEncoder;
import com.aspose.email.internal.tiff.TiffDirectory;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * TIFF compression 5 (LZW): codes most significant bit first, a clear code first and an end code last, the code width
 * growing one code early. Decoded by the bit-stream LZW decoder, encoded by the LZW encoder with an MSB-first code writer.
 */
public class LzwCodec extends PredictorCodec
{
    private int codeSize = 8;

    public LzwCodec(TiffDirectory directory, int width, int height)
    {
        super(directory, width, height);
    }

    /** The size of the codes of the single bytes (8: the first code is 9 bits wide). */
    public void setCodeSize(int value)
    {
        codeSize = value;
    }

    @Override
    public byte[] decode(final byte[] data, int rows)
    {
        final boolean[] given = new boolean[1];
        // Hands over the whole strip on the first call, and on every later call reports the end
        // with status 1.
        BitStreamLzwDecoder decoder = new BitStreamLzwDecoder(() -> {
            ReadResult chunk = new ReadResult();
            if (given[0])
            {
                chunk.status = 1;
                chunk.error = "End of the LZW data";
                return chunk;
            }
            given[0] = true;
            chunk.data = data;
            chunk.length = data.length;
            return chunk;
        }, codeSize);
        byte[] out = new byte[getRowBytes() * rows];
        ValueResult result = decoder.decode(out, out.length);
        // Only a failure with nothing decoded throws. A truncated strip keeps what was decoded,
        // with the rest zero.
        if (!result.success && result.value == 0 && out.length > 0)
        {
            throw new com.aspose.email.internal.errors.ImageDecodingException(result.error);
        }
        undoPredictor(out);
        return out;
    }

    @Override
    public byte[] encode(byte[] samples, int rows)
    {
        // The copy pads or cuts to whole rows, so the caller's samples are not differenced.
        byte[] data = java.util.Arrays.copyOf(samples, getRowBytes() * rows);
        applyPredictor(data);
        MemoryStream output = new MemoryStream();
        CodeWriter writer = new CodeWriter(output, codeSize);
        writer.reset();
        writer.encode(data, data.length);
        if (data.length > 0)
        {
            writer.flush(0);
        }
        else
        {
            // With no data a clear code is written before the end code.
            writer.writeClear();
        }
        writer.finish();
        return output.toArray();
    }

    /** Writes the codes most significant bit first, with the decoder's early change of the code width. */
    private static final class CodeWriter extends LzwEncoder
    {
        private int bitBuffer;
        private int bitCount;
        private int codesSinceClear;

        CodeWriter(Stream output, int minCodeSize)
        {
            super(output, minCodeSize, 1);
        }

        @Override
        protected int limitMaxCode(int maxCode)
        {
            // One less than the encoder's limit, so the code width grows one code early, when the
            // decoder does.
            return maxCode - 1;
        }

        @Override
        protected void writeCode(int code)
        {
            put(code, getCodeSize());
            // Counted from the last clear to work out how wide the decoder reads the end code.
            codesSinceClear = code == getClearCode() ? 0 : codesSinceClear + 1;
        }

        void writeClear()
        {
            writeCode(getClearCode());
        }

        /** Writes the end code (as wide as the decoder, which adds one more entry, reads it) and the last bits. */
        void finish()
        {
            int size = getCodeSize();
            // The decoder adds an entry for each code after the first since the clear. When that
            // fills the current width, it reads the end code one bit wider, never beyond 12 bits.
            if (size < 12 && codesSinceClear - 1 >= (1 << size) - getFirstFreeCode() - 1)
            {
                size++;
            }
            put(getEndCode(), size);
            if (bitCount > 0)
            {
                // The last partial byte is padded with zero bits at its low end.
                getOutput().writeByte((byte) (bitBuffer << (8 - bitCount)));
                bitCount = 0;
            }
        }

        private void put(int code, int size)
        {
            // A new code goes below the bits not yet written, and whole bytes leave from the top.
            bitBuffer = bitBuffer << size | code;
            bitCount += size;
            while (bitCount >= 8)
            {
                bitCount -= 8;
                getOutput().writeByte((byte) (bitBuffer >> bitCount));
            }
            // Keeps only the unwritten bits, so the buffer never holds more than 7 bits between
            // codes.
            bitBuffer &= (1 << bitCount) - 1;
        }
    }
}
