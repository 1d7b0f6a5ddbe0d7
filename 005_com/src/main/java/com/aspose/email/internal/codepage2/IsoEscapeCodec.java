/*
 * Encodes characters into a stateful ISO-2022 style byte stream, where escape sequences and the
 * shift-out/shift-in bytes (14/15) switch between ASCII, JIS-Roman, JIS X 0208 and half-width Kana
 * modes. getBytes drives everything: each character is looked up either through the subclass hook
 * for half-width Kana or through the double-byte table. Before the character's bytes are written,
 * getBytes emits whatever mode switch they need. The current mode and the mode to return to after
 * Kana persist across calls, so consecutive calls continue one stream until flush or reset returns
 * it to ASCII.
 */
package com.aspose.email.internal.codepage2;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
 * Base encoder that switches character modes with escape sequences and shift codes.
 */
abstract class IsoEscapeCodec extends Encoder
{
    private DoubleByteTable table = DoubleByteTable.DEFAULT;

    /**
     * Escape sequence for ASCII
     */
    private byte[] asciiEscape = new byte[] { };

    /**
     * Escape sequence for JIS-Roman
     */
    private byte[] jisRomanEscape = new byte[] { };

    /**
     * Escape sequence for two-byte characters
     */
    private byte[] kanaEscape = new byte[] { };

    /**
     * The current character mode
     */
    private CharMode mode = CharMode.ASCII;

    /**
     * Records mode to return to after a block of half-width Kana
     */
    private CharMode kanaReturnMode = CharMode.ASCII;

    @Override
    public int getByteCount(char[] chars, int charIndex, int charCount, boolean flush)
    {
        // Counts by doing a real encode into a scratch buffer of five bytes per character plus
        // eight, for example 23 bytes for 3 characters, so mode and kanaReturnMode advance exactly
        // as they would for getBytes.
        return getBytes(chars, charIndex, charCount, new byte[charCount * 5 + 8], 0, flush);
    }

    protected abstract CharMode getCharMode();

    protected abstract byte[] encodeHalfwidthKana(char ch);

    /**
     * Encode a sequence of characters into a sequence of bytes.
     * 
     * @param chars the characters to be encoded
     * @param charIndex starting index of the character sequence
     * @param charCount number of characters
     * @param bytes buffer to write byte sequence
     * @param byteIndex index in buffer to start writing
     * @return number of bytes written
     */
    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex,
        boolean flush)
    {
        if (chars == null)
        {
            throw new ArgumentNullException(MessageLookupQ.get(""));
        }
        if (bytes == null)
        {
            throw new ArgumentNullException(MessageLookupQ.get(""));
        }
        if ((charIndex < 0) || (charIndex > chars.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        }
        if ((charCount < 0) || (charCount > chars.length - charIndex))
        {
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        }
        if ((byteIndex < 0) || (byteIndex > bytes.length))
        {
            throw new ArgumentOutOfRangeException(MessageLookupQ.get(""));
        }

        int end = charIndex + charCount;
        int start = byteIndex;
        for (int i = charIndex; i < end; ++i, --charCount)
        {
            char ch = chars[i];
            CharMode targetMode = mode;
            byte[] encoded;
            // Half-width Katakana (U+FF61 to U+FF9F) goes to the subclass, which also reports the
            // mode that character needs.
            if (ch > 0xff60 && ch < 0xffa0)
            {
                encoded = encodeHalfwidthKana(ch);
                targetMode = getCharMode();
                if (targetMode == CharMode.HALFWIDTH_KANA && mode != CharMode.HALFWIDTH_KANA)
                {
                    // Remembers the mode in force before entering half-width Kana, so shift-in can
                    // restore it rather than always falling back to ASCII.
                    kanaReturnMode = mode;
                }
            }
            else
            {
                encoded = encodeChar(ch);
            }

            if (targetMode != mode)
            {
                // Half-width Kana is left with a shift-in byte before any other mode's escape is
                // written.
                if (mode == CharMode.HALFWIDTH_KANA)
                {
                    bytes[byteIndex++] = 15; // shift in
                }

                switch (targetMode)
                {
                    case JIS_ROMAN:
                        for (int index = 0; index < jisRomanEscape.length; index++)
                            bytes[byteIndex++] = jisRomanEscape[index];
                        mode = targetMode;
                        break;
                    case JIS_X0208:
                        for (int index = 0; index < kanaEscape.length; index++)
                            bytes[byteIndex++] = kanaEscape[index];
                        mode = targetMode;
                        break;
                    case HALFWIDTH_KANA:
                        bytes[byteIndex++] = 14; // shift out
                        mode = targetMode;
                        break;
                    default:
                        break;
                }

                // On a mode change the encoded bytes are written after the switch sequence; the
                // two-byte and one-byte branches below are skipped for this character.
                for (int index = 0; index < encoded.length; index++)
                    bytes[byteIndex++] = encoded[index];
            }
            else if (encoded.length == 2)
            {
                // Without a mode change, the length of the table result decides the mode: a
                // two-byte code forces JIS X 0208, and a one-byte code forces ASCII.
                if (mode == CharMode.HALFWIDTH_KANA)
                {
                    bytes[byteIndex++] = 15; // shift in
                    mode = kanaReturnMode;
                }
                if (mode != CharMode.JIS_X0208)
                {
                    for (int index = 0; index < kanaEscape.length; index++)
                        bytes[byteIndex++] = kanaEscape[index];
                    mode = CharMode.JIS_X0208;
                }
                for (int index = 0; index < encoded.length; index++)
                    bytes[byteIndex++] = encoded[index];
            }
            else if (encoded.length == 1)
            {
                if (mode == CharMode.HALFWIDTH_KANA)
                {
                    // Inside a Kana block another Kana character is written bare, with no shift-in
                    // and no escape.
                    if (ch > 0xff60 && ch < 0xffa0)
                    {
                        bytes[byteIndex++] = encoded[0];
                        continue;
                    }
                    bytes[byteIndex++] = 15; // shift in
                    mode = kanaReturnMode;
                }
                if (mode != CharMode.ASCII)
                {
                    for (int index = 0; index < asciiEscape.length; index++)
                        bytes[byteIndex++] = asciiEscape[index];
                    mode = CharMode.ASCII;
                }
                bytes[byteIndex++] = encoded[0];
            }
        }
        // Flushing leaves the stream back in ASCII, so the output ends in the same mode a fresh or
        // reset encoder starts in.
        if (flush)
        {
            if (mode == CharMode.HALFWIDTH_KANA)
            {
                bytes[byteIndex++] = 15; // shift in
                mode = kanaReturnMode;
            }
            if (mode != CharMode.ASCII)
            {
                for (int index = 0; index < asciiEscape.length; index++)
                    bytes[byteIndex++] = asciiEscape[index];
                mode = CharMode.ASCII;
            }
        }
        // Result is relative to the caller's byteIndex, not an absolute position in bytes.
        return byteIndex - start;
    }

    /**
     * Reset to the initial state.
     */
    @Override
    public void reset()
    {
        super.reset();
        // Clears both mode fields, so the next call starts in ASCII with no pending return mode.
        mode = CharMode.ASCII;
        kanaReturnMode = CharMode.ASCII;
    }

    private byte[] encodeChar(char ch)
    {
        // The table holds two bytes per UTF-16 code unit, so for example 'A' (0x41) reads entries
        // 130 and 131.
        byte b1 = table.bytes[ch * 2];
        byte b2 = table.bytes[(ch * 2) + 1];

        // A nonzero first byte marks a double-byte code; otherwise only the second byte is emitted
        // as a single-byte code.
        if (b1 != 0)
            return new byte[] { b1, b2 };

        return new byte[] { b2 };
    }

    /** Character set the codec is in (switched by escape sequences). */
    enum CharMode
    {
        ASCII, JIS_ROMAN, JIS_X0208, HALFWIDTH_KANA
    }
}
