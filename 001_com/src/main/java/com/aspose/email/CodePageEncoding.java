/*
 * An Encoding that splits its work between two delegates chosen by code page. Character-to-byte
 * operations (byte counts, getBytes, the encoder, the preamble) and the descriptive getters go to
 * charEncoding, which is built for the requested code page. Byte-to-character operations
 * (character counts, getChars, getString, the decoder) go to byteEncoding, which is built for a
 * second, paired code page. Only code pages 28591 and 28599 are accepted. Encoding and decoding
 * can therefore follow different code page tables.
 */
package com.aspose.email;

import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentException;

class CodePageEncoding extends Encoding implements Cloneable 
{
    private Encoding byteEncoding;
    private Encoding charEncoding;

    public CodePageEncoding(int codePage)
    {
        super(codePage);
        // Each supported code page is paired with a different one for decoding. For example, an
        // instance made with 28591 encodes through 28591 but turns bytes into characters through
        // 1252.
        if (codePage == 28591)
        {
            charEncoding = com.aspose.email.internal.encoding.Encoding.getEncoding(28591);
            byteEncoding = com.aspose.email.internal.encoding.Encoding.getEncoding(1252);
        }
        else     if(codePage == 28599)
        {
            charEncoding = com.aspose.email.internal.encoding.Encoding.getEncoding(28599);
            byteEncoding = com.aspose.email.internal.encoding.Encoding.getEncoding(1254);
        }else
        {
            // Any other code page fails here, so every constructed instance has both delegates
            // set.
            throw new ArgumentException();
        }
    }
    
    
    @Override
    public Object deepClone()
    {
        // Tries clone first and falls back to super.deepClone only when clone throws
        // CloneNotSupportedException.
        try {
            return (Encoding) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return super.deepClone();
    }

    @Override
    public int getByteCount(String chars)
    {
        // Byte counts use the same delegate as getBytes, so a count agrees with what encoding
        // actually produces.
        return charEncoding.getByteCount(chars);
    }

    @Override
    public int getByteCount(char[] chars, int offset, int length)
    {
        return charEncoding.getByteCount(chars, offset, length);
    }

    @Override
    public int getBytes(char[] chars, int charOffset, int charCount, byte[] bytes, int byteOffset)
    {
        return charEncoding.getBytes(chars, charOffset, charCount, bytes, byteOffset);
    }

    @Override
    public int getBytes(String s, int charOffset, int charCount, byte[] bytes, int byteOffset)
    {
        return charEncoding.getBytes(s, charOffset, charCount, bytes, byteOffset);
    }

    @Override
    public int getCharCount(byte[] bytes, int offset, int length)
    {
        // Decoding-side counts use byteEncoding, so they agree with getChars and getString.
        return byteEncoding.getCharCount(bytes, offset, length);
    }

    @Override
    public int getChars(byte[] bytes, int byteOffset, int byteCount, char[] chars, int charOffset)
    {
        return byteEncoding.getChars(bytes, byteOffset, byteCount, chars, charOffset);
    }

    @Override
    public Decoder getDecoder()
    {
        // The decoder comes from byteEncoding to match getChars, while the encoder below comes
        // from charEncoding to match getBytes.
        return byteEncoding.getDecoder();
    }

    @Override
    public Encoder getEncoder()
    {
        return charEncoding.getEncoder();
    }

    @Override
    public int getMaxByteCount(int charCount)
    {
        return charEncoding.getMaxByteCount(charCount);
    }

    @Override
    public int getMaxCharCount(int byteCount)
    {
        return byteEncoding.getMaxCharCount(byteCount);
    }

    @Override
    public byte[] getPreamble()
    {
        // The preamble belongs to the encoding side and so comes from charEncoding.
        return charEncoding.getPreamble();
    }

    @Override
    public String getString(byte[] bytes, int index, int count)
    {
        return byteEncoding.getString(bytes, index, count);
    }

    @Override
    public int getCodePage()
    {
        // Reports charEncoding's code page, never the decoding one; the name getters below follow
        // the same rule.
        return charEncoding.getCodePage();
    }

    @Override
    public String getDisplayName()
    {
        return charEncoding.getDisplayName();
    }

    @Override
    public boolean isAlwaysSingleByte()
    {
        // Answers for the encoding side only, and says nothing about byteEncoding.
        return charEncoding.isAlwaysSingleByte();
    }

    @Override
    public String getBodyName()
    {
        return charEncoding.getBodyName();
    }

    @Override
    public String getWebName()
    {
        return charEncoding.getWebName();
    }

    @Override
    public String getHeaderName()
    {
        return charEncoding.getHeaderName();
    }

    @Override
    public int getBytesPerChar()
    {
        return charEncoding.getBytesPerChar();
    }
}
