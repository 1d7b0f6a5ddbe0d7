package com.aspose.email;

import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.io.Stream;

/**
 * The RTF output writer under FormatWriter: writes control words, their numeric values and escaped text
 * to a stream. While the output may still be restarted, what is written is held back; restarting drops it,
 * finishing writes it out (FormatWriter's RecordSink side).
 */
class TextWriter implements IDisposable
{
    private Stream stream;
    private final boolean push;
    private boolean restartable;
    private final WriterOptions options;
    private Encoding encoding = Encoding.getAscii();
    private boolean needsDelimiter;
    private byte[] held = new byte[4096];
    private int heldCount;
    private final byte[] one = new byte[1];
    private final char[] oneChar = new char[1];
    private byte[] encoded = new byte[16];

    TextWriter(Stream stream, boolean push, boolean restartable, WriterOptions options)
    {
        this.stream = stream;
        this.push = push;
        this.restartable = restartable;
        this.options = options;
    }

    boolean isOpen()
    {
        return stream != null;
    }

    /** Whether the output written so far is still held back and can be restarted. */
    boolean canWrite()
    {
        return restartable;
    }

    /** Drops what is held back (the conversion starts over). */
    void reset()
    {
        heldCount = 0;
        needsDelimiter = false;
    }

    /** No restart wanted any more: what is held back is written out. */
    void finish()
    {
        restartable = false;
        writeHeld();
    }

    void setEncoding(Encoding encoding)
    {
        this.encoding = encoding;
    }

    /** Writes a control word or group mark; after a control word the next text needs a delimiting space. */
    void writeToken(String text, boolean isKeyword)
    {
        writeAscii(text);
        needsDelimiter = isKeyword;
    }

    /** Writes a control word with its numeric parameter. */
    void writeValue(String keyword, int value)
    {
        writeAscii(keyword);
        writeAscii(Integer.toString(value));
        needsDelimiter = true;
    }

    void writeText(String text, int index, int length)
    {
        for (int i = index; i < index + length; i++)
            writeTextChar(text.charAt(i), false);
    }

    void writeText(String text)
    {
        writeText(text, 0, text.length());
    }

    void writeChars(char[] chars, int index, int length)
    {
        for (int i = index; i < index + length; i++)
            writeTextChar(chars[i], false);
    }

    /** Text inside a field instruction or font name: backslashes and quotes are escaped twice. */
    void writeEscaped(String text, int index, int length)
    {
        for (int i = index; i < index + length; i++)
            writeTextChar(text.charAt(i), true);
    }

    void writeLineBreak(int ignored)
    {
        writeAscii("\r\n");
        needsDelimiter = false;
    }

    void flush()
    {
        if (!restartable)
        {
            writeHeld();
            if (stream != null)
                stream.flush();
        }
    }

    public void dispose()
    {
        if (stream != null && !push)
        {
            flush();
        }
        stream = null;
    }

    private void writeTextChar(char c, boolean doubleEscape)
    {
        if (needsDelimiter)
        {
            writeByte(' ');
            needsDelimiter = false;
        }
        if (c == '\\' || c == '{' || c == '}')
        {
            writeByte('\\');
            if (doubleEscape && c == '\\')
                writeAscii("\\\\");
            writeByte(c);
        }
        else if (doubleEscape && c == '"')
        {
            writeByte('\\');
            writeByte('\\');
            writeByte(c);
        }
        else if (c == '\t')
        {
            writeAscii("\\tab ");
        }
        else if (c < 0x80)
        {
            writeByte(c);
        }
        else
        {
            oneChar[0] = c;
            int count = encoding.getBytes(oneChar, 0, 1, encoded, 0);
            String hex = "0123456789abcdef";
            if (count == 1 && encoded[0] != '?')
            {
                writeAscii("\\'");
                writeByte(hex.charAt((encoded[0] >> 4) & 0xF));
                writeByte(hex.charAt(encoded[0] & 0xF));
            }
            else
            {
                // not in the code page: the Unicode value with '?' as the fallback character
                writeAscii("\\u" + (short) c + "?");
            }
        }
    }

    private void writeAscii(String text)
    {
        for (int i = 0; i < text.length(); i++)
            writeByte(text.charAt(i));
    }

    private void writeByte(int b)
    {
        if (heldCount == held.length)
        {
            if (!restartable)
                writeHeld();
            else
            {
                byte[] larger = new byte[held.length * 2];
                System.arraycopy(held, 0, larger, 0, heldCount);
                held = larger;
            }
        }
        held[heldCount++] = (byte) b;
    }

    private void writeHeld()
    {
        if (heldCount != 0 && stream != null)
        {
            stream.write(held, 0, heldCount);
            heldCount = 0;
        }
    }
}
