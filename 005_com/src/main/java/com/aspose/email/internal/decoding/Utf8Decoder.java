/*
 * Decodes UTF-8 one sequence per decodeChunk call. The lead byte chooses a one- to four-byte path,
 * and each path checks continuation bytes, overlong forms, surrogates and the 0x10FFFF limit
 * before emitting one char or a surrogate pair. On a bad byte it passes reprocessTail the number
 * of bytes of the sequence consumed so far. When input ends mid-sequence it rewinds pos to the
 * lead byte and calls writeOut, leaving the partial sequence unconsumed.
 */
package com.aspose.email.internal.decoding;

import com.aspose.email.internal.decoders.DecoderBase;
import com.aspose.email.internal.decoders.DecoderState;
import com.aspose.email.internal.encoding.EncoderFallback;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class Utf8Decoder extends DecoderBase {

    public Utf8Decoder(EncoderFallback fallback) {
        super(fallback);
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (byteCount < 0)
            throw new ArgumentOutOfRangeException(Texts.get(""), Texts.get(""));
        // Example: 5 bytes give 6.
        return byteCount + 1;
    }

    @Override
    protected void decodeChunk(DecoderState state) {
        byte b = state.bytes[state.pos++];
        if (isAsciiByte(b)) {
            emitAscii(state, b);
        } else if (isTwoByteLead(b)) {
            decodeTwoByte(state, b);
        } else if (isThreeByteLead(b)) {
            decodeThreeByte(state, b);
        } else if (isFourByteLead(b)) {
            decodeFourByte(state, b);
        } else {
            // Stray continuation bytes 0x80-0xBF and the leads C0, C1 and F5-FF land here.
            reprocessTail(state, 1);
        }
    }

    private void emitAscii(DecoderState state, int b) {
        appendChar(state, (char) b);
    }

    private void decodeTwoByte(DecoderState buffer, int b0) {
        // pos already points past the lead byte, so this asks whether the continuation byte
        // exists. b1 is only consumed once it passes the check.
        if (buffer.pos <= buffer.limit - 1) {
            byte b1 = buffer.bytes[buffer.pos];
            if ((b1 & 0xC0) != 0x80) {
                reprocessTail(buffer, 1);
            } else {
                // XOR with the constant cancels both the sign extension and the marker bits. For
                // C3 A9: 0xFFFFF0C0 ^ 0xFFFFFFA9 ^ 0x00000F80 = 0xE9.
                char ch = (char) ((b0 << 6) ^ b1 ^ (((byte) 0xC0 << 6) ^ (byte) 0x80));
                appendChar(buffer, ch);
                buffer.pos++;
            }
        } else {
            buffer.pos--;
            writeOut(buffer);
        }
    }

    private void decodeThreeByte(DecoderState buffer, int b0) {
        if (buffer.pos <= buffer.limit - 1) {
            byte b1 = buffer.bytes[buffer.pos];
            if ((b1 & 0xC0) != 0x80) {
                reprocessTail(buffer, 1);
                return;
            }
            // After E0, a second byte in 0x80-0x9F would encode a value below 0x800, which is an
            // overlong form, so both bytes are rejected.
            if (b0 == (byte) 0xE0 && (b1 & 0xE0) == 0x80) {
                buffer.pos++;
                reprocessTail(buffer, 2);
                return;
            }
            buffer.pos++;
            if (buffer.pos <= buffer.limit - 1) {
                byte b2 = buffer.bytes[buffer.pos];
                if ((b2 & 0xC0) != 0x80) {
                    reprocessTail(buffer, 2);
                } else {
                    char ch = (char) ((b0 << 12) ^ (b1 << 6) ^ (b2 ^ (((byte) 0xE0 << 12) ^ ((byte) 0x80 << 6) ^ (byte) 0x80)));
                    // Values 0xD800-0xDFFF cannot stand alone as chars, so such sequences are
                    // rejected.
                    if (Character.isSurrogate(ch)) {
                        reprocessTail(buffer, 2);
                    } else {
                        appendChar(buffer, ch);
                        buffer.pos++;
                    }
                }
            } else {
                buffer.pos -= 2;
                writeOut(buffer);
            }
        } else {
            buffer.pos--;
            writeOut(buffer);
        }
    }

    private void decodeFourByte(DecoderState buffer, int b0) {
        if (buffer.pos <= buffer.limit - 1) {
            byte b1 = buffer.bytes[buffer.pos];
            if ((b1 & 0xC0) != 0x80) {
                reprocessTail(buffer, 1);
                return;
            }
            // Bits 4-8 keep the low three bits of b0 and the top two payload bits of b1, which is
            // the plane number times 16. Only planes 1-16 pass: F0 90 gives 0x10, F0 8F gives 0
            // (overlong), and F4 90 gives 0x110 (above 0x10FFFF).
            int scalarHigh = ((b0 << 6) | (b1 & 0x3F)) & 0x1F0;
            if (scalarHigh < 0x0010 || scalarHigh > 0x0100) {
                buffer.pos++;
                reprocessTail(buffer, 2);
                return;
            }
            buffer.pos++;
            if (buffer.pos <= buffer.limit - 1) {
                byte b2 = buffer.bytes[buffer.pos];
                if ((b2 & 0xC0) != 0x80) {
                    reprocessTail(buffer, 2);
                    return;
                }
                buffer.pos++;
                if (buffer.pos <= buffer.limit - 1) {
                    byte b3 = buffer.bytes[buffer.pos];
                    if ((b3 & 0xC0) != 0x80) {
                        reprocessTail(buffer, 3);
                    } else {
                        // Uses the same cancelling constant as the shorter paths. For example, F0
                        // 9F 98 80 yields 0x1F600.
                        int codePoint = (b0 << 18) ^ (b1 << 12) ^ (b2 << 6) ^ (b3 ^ (((byte) 0xF0 << 18) ^ ((byte) 0x80 << 12) ^ ((byte) 0x80 << 6) ^ (byte) 0x80));
                        appendChar(buffer, highSurrogate(codePoint));
                        appendChar(buffer, lowSurrogate(codePoint));
                        buffer.pos++;
                    }
                } else {
                    buffer.pos -= 3;
                    writeOut(buffer);
                }
            } else {
                buffer.pos -= 2;
                writeOut(buffer);
            }
        } else {
            buffer.pos--;
            writeOut(buffer);
        }
    }

    private boolean isAsciiByte(int b) {
        // b arrives sign-extended, so bytes 0x80 and above are negative and fail this test.
        return b >= 0x00;
    }

    // lead bytes arrive sign-extended, so their high bits shift down to -2
    private boolean isTwoByteLead(int b) {
        // The test (b & 0x1E) != 0 excludes C0 and C1, whose values would fit in one byte.
        return ((b >> 5) == -2 && (b & 0x1E) != 0);
    }

    private boolean isThreeByteLead(int b) {
        // Matches E0-EF.
        return ((b >> 4) == -2);
    }

    private boolean isFourByteLead(int b) {
        // Matches only F0-F4, since F5-F7 would start values above 0x10FFFF.
        return ((b >> 3) == -2 && (b & 0xF) <= 0x04);
    }

}
