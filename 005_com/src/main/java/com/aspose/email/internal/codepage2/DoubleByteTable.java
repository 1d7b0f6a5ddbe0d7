package com.aspose.email.internal.codepage2;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

/**
 * Double-byte code page table of the multi-byte codecs, built from the JDK's charset of that code page.
 * Decoding: {@code chars[(lead << 8) | trail]} is the character of a two-byte sequence (0 where none).
 * Encoding: {@code bytes[c * 2]} and {@code bytes[c * 2 + 1]} are the lead and trail bytes of character c;
 * a single-byte character has lead byte 0. The other field names are the same arrays under the names their callers use.
 */
final class DoubleByteTable
{
    static final DoubleByteTable EUC_CN = new DoubleByteTable("GB2312");
    static final DoubleByteTable HZ = EUC_CN;
    static final DoubleByteTable CHINESE = EUC_CN;
    static final DoubleByteTable EUC_JP = new DoubleByteTable("EUC-JP");
    static final DoubleByteTable DEFAULT = EUC_JP;
    static final DoubleByteTable KOREAN = new DoubleByteTable("EUC-KR");

    final char[] chars = new char[0x10000];
    final byte[] bytes = new byte[0x20000];
    final char[] decodeTable = chars;
    final char[] toUnicode = chars;
    final byte[] encodeTable = bytes;
    final byte[] fromUnicode = bytes;

    private DoubleByteTable(String charsetName)
    {
        for (int c = 0; c < 0x80; c++)
        {
            bytes[c * 2 + 1] = (byte) c;
        }
        CharsetDecoder decoder = Charset.forName(charsetName).newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
        for (int lead = 0x81; lead < 0xFF; lead++)
        {
            for (int trail = 0x40; trail < 0xFF; trail++)
            {
                try
                {
                    decoder.reset();
                    CharBuffer out = decoder.decode(ByteBuffer.wrap(new byte[] { (byte) lead, (byte) trail }));
                    if (out.length() != 1)
                    {
                        continue;
                    }
                    char c = out.charAt(0);
                    chars[(lead << 8) | trail] = c;
                    if (bytes[c * 2] == 0 && c >= 0x80)
                    {
                        bytes[c * 2] = (byte) lead;
                        bytes[c * 2 + 1] = (byte) trail;
                    }
                }
                catch (CharacterCodingException e)
                {
                    // no character at this code
                }
            }
        }
    }
}
