/*
 * Presents a string as a read-only, seekable byte stream. The constructor encodes the text once,
 * in UTF-8 unless another encoding is given, and read copies those bytes from the current position
 * onward. Length and position count encoded bytes, not characters, and toString returns the text
 * as given. A null text is replaced by a decoded default string before it is both stored and
 * encoded.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

final class EncodedStringStream extends StreamHelper
{
    private String text;
    private byte[] data;
    private int position;

    public EncodedStringStream()
    {
        this(Encoding.getUtf8(), StringDecoder.decodeString(new byte[0]));
    }

    public EncodedStringStream(String text)
    {
        this(Encoding.getUtf8(), text);
    }

    public EncodedStringStream(Encoding encoding, String text)
    {
        String localText = text;
        if (localText == null)
        {
            localText = StringDecoder.decodeString(new byte[0]);
        }
        this.text = localText;

        Encoding localEncoding = encoding;
        // A null encoding falls back to UTF-8 rather than failing.
        if (encoding == null)
        {
            localEncoding = Encoding.getUtf8();
        }

        String localText1 = text;
        if (text == null)
        {
            localText1 = StringDecoder.decodeString(new byte[0]);
        }
        // Encoding happens only here, so data stays fixed for the stream's lifetime. For example,
        // "aé" in UTF-8 gives a length of 3.
        this.data = localEncoding.getBytes(localText1);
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
        // True only while encoded bytes remain, so an empty text is never readable.
        return (getPosition() < getLength());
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
        return data.length;
    }

    @Override
    public long getPosition()
    {
        return position;
    }

    @Override
    public void setPosition(long newPosition) 
    {
        // A position equal to the length marks end of stream. TypeCasts.toInt narrows a value that
        // has already been bounds-checked.
        if (newPosition >= 0 && newPosition <= getLength())
        {
            position = TypeCasts.toInt(Long.valueOf(newPosition), 11);
        }
        else
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
        }
    }

    @Override
    public int read(byte[] target, int offset, int count) 
    {
        if (target == null)
        {
            throw new AsposeArgumentNullException();
        }
        if (offset < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
        }
        if (count < 0)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[] {}));
        }
        if (target.length - offset < count)
        {
            throw new AsposeArgumentException(StringDecoder.decodeString(new byte[] {}));
        }
        // At end of stream, returns 0 and leaves target untouched.
        if (position >= getLength())
        {
            return 0;
        }
        int i;
        // Stops at whichever comes first, the count or the end of data. With 3 bytes left and
        // count 10, 3 bytes are copied and 3 is returned.
        for (i = 0; (i < count) && position < data.length; i++)
        {
            target[offset + i] = data[position];
            position++;
        }
        return i;
    }

    @Override
    public long seek(long offset, int origin) 
    {
        // origin: 0 = from the start, 1 = from the current position, 2 = from the end
        switch (origin)
        {
            case 0:
                setPosition(offset);
                break;
            case 1:
                // Relative seeks go through setPosition, so a target outside 0 to length throws
                // and the position stays put. For example, from position 2 an offset of -5 targets
                // -3 and fails.
                setPosition(getPosition() + offset);
                break;
            case 2:
                // From the end, useful offsets are zero or negative. For 10 bytes, offset -4 lands
                // on 6.
                setPosition(data.length + offset);
                break;
        }
        // An unknown origin leaves the position unchanged.
        return getPosition();
    }

    @Override
    public void setLength(long length) 
    {
    }

    @Override
    public void flush() 
    {
    }

    @Override
    public void write(byte[] source, int offset, int count) 
    {
    }
}
