/*
 * Converts between Java chars and UTF-16 bytes in either byte order, using 1201 as the code page
 * for big-endian and 1200 for little-endian. Byte counts are computed arithmetically at two bytes
 * per char. The actual conversion is handed to a new UnicodeEncoder or UnicodeDecoder built from
 * the stored byte order and the fallback configured in the constructor. getPreamble returns the
 * two-byte byte-order mark only when the mark flag is set.
 */
package com.aspose.email.internal.encoding;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding2.CharsetEncoding;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.DecoderExceptionFallback;

public class UnicodeEncoding extends CharsetEncoding {
    /**
     * Chooses the byte order for every encoder, decoder and preamble this instance creates.
     */
    private boolean bigEndian;
    private boolean emitByteOrderMark;

    public UnicodeEncoding() {
        this(false, true);
        this.bigEndian = false;
        this.emitByteOrderMark = true;
    }

    public UnicodeEncoding(boolean bigEndian, boolean byteOrderMark) {
        this(bigEndian, byteOrderMark, false);
    }

    /**
     * When throwOnInvalidCharacters is true, undecodable input raises through
     * DecoderExceptionFallback; otherwise it is replaced by a ReplacementFallback string. The
     * encoder fallback argument is always null here.
     */
    public UnicodeEncoding(boolean bigEndian, boolean byteOrderMark, boolean throwOnInvalidCharacters) {
        super(bigEndian ? 1201 : 1200);

        if (throwOnInvalidCharacters) {
            this.setFallbacks(null, new DecoderExceptionFallback());
        } else {
            this.setFallbacks(null, new ReplacementFallback(StringResources.getString("")));
        }

        this.bigEndian = bigEndian;
        this.emitByteOrderMark = byteOrderMark;
        if (bigEndian) {
            this.webName = StringResources.getString("");
            this.headerName = StringResources.getString("");
            this.bodyName = StringResources.getString("");
            this.isSingleByte = false;
            this.displayName = StringResources.getString("");
        } else {
            this.webName = StringResources.getString("");
            this.headerName = StringResources.getString("");
            this.bodyName = StringResources.getString("");
            this.isSingleByte = true;
            this.displayName = StringResources.getString("");
        }


        this.windowsCodePage = 1200;
    }

    @Override
    public int getByteCount(char[] chars, int charStart, int charCount) {
        if (chars == null) {
            throw new ArgumentNullException(LocalizedMessages.getString(""));
        }
        // charStart may equal chars.length, but only together with a charCount of zero.
        if ((charStart >= 0) && (charStart <= chars.length)) {
            if ((charCount >= 0) && (charCount <= chars.length - charStart)) {
                // The count depends only on charCount, so the content is never inspected; for
                // example, 3 chars give 6 bytes.
                return bytesForChars(charCount);
            } else {
                throw new ArgumentOutOfRangeException(LocalizedMessages.getString(""), identity(LocalizedMessages.getString("")));
            }
        } else {
            throw new ArgumentOutOfRangeException(LocalizedMessages.getString(""), identity(LocalizedMessages.getString("")));
        }
    }

    @Override
    public int getByteCount(String text) {
        if (text == null) {
            throw new ArgumentNullException(ExceptionMessages.getString(""));
        }
        return bytesForChars(text.length());
    }

    private int bytesForChars(int charCount) {
        return charCount * 2;
    }

    @Override
    public int getMaxByteCount(int charCount) {
        if (0 <= charCount) {
            // Reserves one char beyond the request and widens to long before doubling. For
            // example, 5 chars give (5 + 1) * 2 = 12.
            return (int) ((charCount + 1L) << 1);
        }
        throw new ArgumentOutOfRangeException(StringResources.getString(""), StringResources.getString(""));
    }

    @Override
    public int getBytes(char[] chars, int charStart, int charCount, byte[] buf, int bufStart) {
        if (chars == null) {
            throw new ArgumentNullException(LocalizedMessages.getString(""));
        }
        if (buf == null) {
            throw new ArgumentNullException(LocalizedMessages.getString(""));
        }
        if ((charStart < 0) || (charStart > chars.length)) {
            throw new ArgumentOutOfRangeException(LocalizedMessages.getString(""), LocalizedMessages.getString(""));
        }
        if ((charCount < 0) || (charCount > chars.length - charStart)) {
            throw new ArgumentOutOfRangeException(LocalizedMessages.getString(""), LocalizedMessages.getString(""));
        }
        if ((bufStart < 0) || (bufStart > buf.length)) {
            throw new ArgumentOutOfRangeException(LocalizedMessages.getString(""), LocalizedMessages.getString(""));
        }

        // avail is taken from the caller's array before any swap. A zero-length buffer therefore
        // still allows only zero needed bytes.
        int avail = buf.length - bufStart;
        if (buf.length == 0) {
            // With an empty buffer, bufStart has already been forced to 0. The substitute one-byte
            // array gives the encoder a non-empty target that is never returned to the caller.
            buf = new byte[1];
        }
        return getBytesInternal(chars, charStart, charCount, buf, bufStart, avail);
    }

    @Override
    public int getBytes(String text, int charStart, int charCount, byte[] buf, int bufStart) {
        if (text == null) {
            throw new ArgumentNullException(LocalizedMessages.getString(""));
        }

        // Converts the whole string to a char array. The char-array overload then performs every
        // range check against that array.
        return getBytes(StringUtil.toCharArray(text), charStart, charCount, buf, bufStart);
    }

    private int getBytesInternal(char[] chars, int charStart, int charCount, byte[] buf, int bufStart, int avail) {
        int needed = bytesForChars(charCount);
        // Fails before any byte is written, so a too-small buffer is left untouched.
        if (avail < needed) {
            throw new ArgumentException(identity(LocalizedMessages.getString("")));

        }

        UnicodeEncoder encodingTool = new UnicodeEncoder(this.bigEndian, getEncoderFallback());

        // The final argument flushes the fresh encoder, so no state carries over between calls.
        encodingTool.getBytes(chars, charStart, charCount, buf, bufStart, true);

        // Returns the computed size, not a count reported by the encoder.
        return needed;
    }

    @Override
    public Encoder getEncoder() {
        return new UnicodeEncoder(bigEndian, getEncoderFallback());
    }

    @Override
    public Decoder getDecoder() {
        return new UnicodeDecoder(bigEndian, getDecoderFallback());
    }

    @Override
    public int getCharCount(byte[] buf, int index, int count) {
        if (buf == null) {
            throw new ArgumentNullException(ExceptionMessages.getString(""));
        }
        if ((index >= 0) && (index <= buf.length)) {
            if ((count >= 0) && (count <= buf.length - index)) {
                // Counting uses a separate Utf16Decoder with the same byte order and fallback as
                // decoding, so results depend on its handling of odd or invalid bytes.
                return (new com.aspose.email.internal.decoders.Utf16Decoder(bigEndian, getDecoderFallback())).getCharCount(buf, index, count);
            } else {
                throw new ArgumentOutOfRangeException(ExceptionMessages.getString(""), identity(ExceptionMessages.getString("")));
            }
        } else {
            throw new ArgumentOutOfRangeException(ExceptionMessages.getString(""), identity(ExceptionMessages.getString("")));
        }
    }

    @Override
    public int getMaxCharCount(int byteCount) {
        if (0 <= byteCount) {
            // Halves the byte count, adds one for a trailing odd byte and one spare. For example,
            // 7 bytes give 3 + 1 + 1 = 5.
            return (int) ((byteCount >> 1) + (byteCount & 1) + 1L);
        }
        throw new ArgumentOutOfRangeException(StringResources.getString(""), StringResources.getString(""));
    }

    @Override
    public int getChars(byte[] buf, int bufStart, int bufCount, char[] chars, int charStart) {
        // Performs no argument checks of its own; validation is left to UnicodeDecoder.
        return decodeBytes(buf, bufStart, bufCount, chars, charStart);
    }

    @Override
    public String getString(byte[] buf, int bufStart, int bufCount) {
        // Returns the empty string before any check, so even a null buffer with a zero count
        // succeeds.
        if (bufCount == 0) {
            return StringUtil.EMPTY;
        }
        // Sizes the array with the exact count from getCharCount, then decodes into it starting at
        // index 0.
        char[] chars = new char[getCharCount(buf, bufStart, bufCount)];
        decodeBytes(buf, bufStart, bufCount, chars, 0);
        return StringUtil.fromChars(chars);
    }

    private int decodeBytes(byte[] buf, int bufStart, int byteCount, char[] chars, int charStart) {
        return (new UnicodeDecoder(bigEndian, getDecoderFallback())).getChars(buf, bufStart, byteCount, chars, charStart);
    }

    @Override
    public byte[] getPreamble() {
        if (this.emitByteOrderMark) {
            if (this.bigEndian) {
                // FE FF marks big-endian UTF-16 and FF FE marks little-endian.
                return new byte[]{(byte) 0xfe, (byte) 0xff};
            } else {
                return new byte[]{(byte) 0xff, (byte) 0xfe};
            }
        } else {
            // A new empty array is returned when no mark is wanted, so callers can prepend the
            // result unconditionally.
            return new byte[0];
        }
    }
}
