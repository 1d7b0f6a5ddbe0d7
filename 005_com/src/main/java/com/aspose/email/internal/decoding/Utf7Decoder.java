/*
 * Decodes bytes in two modes that persist in fields across calls. In direct mode, bytes below 0x7F
 * pass straight through as chars. A '+' starts a shifted run in which each byte found in a
 * 64-entry table adds six bits, and every 16 bits collected become one char. reset returns the
 * decoder to direct mode.
 */
package com.aspose.email.internal.decoding;

import com.aspose.email.internal.decoders.DecoderBase;
import com.aspose.email.internal.decoders.DecoderState;
import com.aspose.email.internal.encoding.EncoderFallback;

public class Utf7Decoder extends DecoderBase {

    private byte[] alphabet;
    private byte[] decodeTable;

    private int bitBuffer = 0;
    /**
     * -1 means direct mode. A value of 0 or more is the count of bits in bitBuffer not yet emitted
     * during a shifted run.
     */
    private int bitCount = -1;
    private boolean afterPlus = false;

    public Utf7Decoder(EncoderFallback fallback) {
        super(fallback);
        initTables();
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        return byteCount == 0 ? 1 : byteCount;
    }

    @Override
    public void reset() {
        super.reset();
        bitBuffer = 0;
        bitCount = -1;
        afterPlus = false;
    }

    @Override
    protected void decodeChunk(DecoderState buffer) {
        byte b = buffer.bytes[buffer.pos++];
        if (bitCount >= 0) {
            decodeBase64Byte(buffer, b);
        } else {
            if (b == 0x2B) {
                bitCount = 0;
                afterPlus = true;
                return;
            }
            // Bytes 0x7F and above go to the fallback together with their offset pos - 1.
            if ((b & 0xFF) < 0x7F) {
                buffer.putChar((char) b);
            } else {
                emitFallback(buffer, new byte[]{b}, buffer.pos - 1);
            }
        }
    }

    private void emitChar(DecoderState state, int chValue) {
        if (chValue >= 0)
            state.putChar((char) chValue);
    }

    private void decodeBase64Byte(DecoderState state, byte b) {
        if ((b & 0xFF) < 0x80 && decodeTable[b & 0xFF] >= 0) {
            afterPlus = false;
            bitBuffer = (bitBuffer << 6) | decodeTable[b];
            bitCount += 6;
            // Example: three table bytes give 18 bits. The top 16 become a char and bitCount drops
            // to 2, keeping those two bits for the next char.
            if (bitCount >= 16) {
                emitChar(state, (bitBuffer >> (bitCount - 16)) & 0xFFFF);
                bitCount -= 16;
            }
        } else {
            bitCount = -1;
            // A '-' that ends a run is absorbed. A '+' followed at once by '-' yields a literal
            // '+'.
            if ((b & 0xFF) == 0x2D) {
                if (afterPlus) {
                    emitChar(state, 0x2B);
                }
            } else {
                emitFallback(state, new byte[]{b}, state.pos - 1);
            }
        }
    }

    private void initTables() {
        alphabet = new byte[64];
        for (int i = 0; i < 64; i++)
            alphabet[i] = (byte) Texts.get("").charAt(i);
        decodeTable = new byte[128];
        for (int i = 0; i < 128; i++) decodeTable[i] = -1;
        // Each of the 64 alphabet chars must be below 128 to index decodeTable. Entries left at -1
        // mark bytes that end a shifted run.
        for (int i = 0; i < 64; i++) decodeTable[alphabet[i]] = (byte) i;
    }

}
