/*
 * Read-only stream over the bytes of a string, encoded once at construction, so length and
 * position count bytes, not characters. Every seek goes through setPosition, so positions outside
 * 0..length throw ArgumentOutOfRangeException. setLength and write do nothing, and toString
 * returns the stored text.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

final class StringStream extends Cloner
{
    private String text;
    private byte[] bytes;
    private int position;

    public StringStream()
    {
        // Uses the default encoding and a decoded constant as the text.
        this(com.aspose.email.internal.text.Encoding.getDefault(), StringDecoder.decode(new byte[] { })); //$NON-NLS-1$
    }

    public StringStream(String text)
    {
        this(com.aspose.email.internal.text.Encoding.getDefault(), text);
    }

    public StringStream(com.aspose.email.internal.text.Encoding encoding, String text)
    {
        // must check if text == null
        this.text = text != null ? text : StringDecoder.decode(new byte[] { }); //$NON-NLS-1$

        // A null encoding falls back to the default, so getBytes below is never called on null.
        encoding = encoding != null ? encoding : com.aspose.email.internal.text.Encoding.getDefault();
        // The parameter is replaced too, because the bytes are built from the parameter rather
        // than from the field.
        text = text != null ? text : StringDecoder.decode(new byte[] { }); //$NON-NLS-1$

        // Encoded once and never re-encoded, so a character that encodes to two bytes adds two to
        // the length.
        this.bytes = encoding.getBytes(text);
        this.position = 0;
    }

    @Override
    public String toString()
    {
        return text;
    }

    @Override
    public boolean canRead()
    {
        return getPosition() < getLength();
    }

    @Override
    public boolean canSeek()
    {
        return true;
    }

    @Override
    public boolean canWrite()
    {
        return false;
    }

    @Override
    public long getLength()
    {
        return bytes.length;
    }

    @Override
    public long getPosition()
    {
        return position;
    }

    @Override
    public void setPosition(long value)
    {
        // The length itself is accepted and means end of stream.
        if (value < 0 || value > this.getLength())
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {})); //$NON-NLS-1$
        }
        position = com.aspose.email.internal.conversion.ObjectConverter.toInt(value, 11);
    }

    @Override
    public void flush()
    {
    }

    @Override
    public int read(byte[] buffer, int offset, int count)
    {
        if (buffer == null)
        {
            throw new AsposeArgumentNullException();
        }
        if (offset < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {})); //$NON-NLS-1$
        }
        if (count < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decode(new byte[] {})); //$NON-NLS-1$
        }
        if (buffer.length - offset < count)
        {
            throw new AsposeArgumentException(StringDecoder.decode(new byte[] {})); //$NON-NLS-1$
        }

        // At the end, returns 0 and leaves the buffer untouched.
        if (position >= getLength())
        {
            return 0;
        }

        int i = 0;
        // Stops at count or at the end of the bytes; e.g. length 10, position 8, count 5 copies 2
        // bytes and returns 2.
        for (; i < count && position < bytes.length; i++)
        {
            buffer[offset + i] = bytes[position];
            position++;
        }
        return i;
    }

    @Override
    public long seek(long offset, int origin)
    {
        // Origin 0 is absolute, 1 is relative to the cursor and 2 is relative to the end; any
        // other origin leaves the cursor unchanged.
        switch (origin)
        {
            case 0:
                {
                    this.setPosition(offset);
                    break;
                }
            case 1:
                {
                    this.setPosition(this.getPosition() + offset);
                    break;
                }
            case 2:
                {
                    // A negative offset is needed to land inside the data; e.g. -3 on 10 bytes
                    // gives 7.
                    this.setPosition(this.bytes.length + offset);
                    break;
                }
            default:
                break;
        }
        return this.getPosition();
    }

    /**
     * Ignores the value; the length stays the encoded byte count.
     */
    @Override
    public void setLength(long value)
    {
    }

    /**
     * Discards the data without error, whereas ByteBufferStream throws.
     */
    @Override
    public void write(byte[] buffer, int offset, int count)
    {
    }
}
