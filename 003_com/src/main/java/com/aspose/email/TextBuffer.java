/*
 * Feeds characters into a CharsetDetector that counts them, and reports the best code page for
 * what has been counted. Counts are allocated in the constructor, accumulate with each append
 * call, and are reset by clear.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

class TextBuffer
{
    private CharsetDetector buffer = new CharsetDetector();
    
    public TextBuffer()
    {
        buffer.allocateCounts();
    }
    
    public void appendChar(char ch)
    {
        buffer.countChar(ch);
    }
    
    
    public void appendString(String value)
    {
        if (value == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        buffer.countString(value, 0, value.length());
    }

    
    public void appendChars(char[] chars)
    {
        if (chars == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        buffer.countChars(chars, 0, chars.length);
    }
    
    
    /**
     * Checks offset and count each against the array length, then checks that the range fits. For
     * example, length 10, offset 8 and count 3 fails because 10 - 8 < 3. Written as a subtraction,
     * this last check cannot overflow.
     */
    public void appendRange(char[] chars, int offset, int count)
    {
        if (chars == null)
        {
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[]{}));
        }
        if (offset < 0 || offset > chars.length)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}));
        }
        if (count < 0 || count > chars.length)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}));
        }
        if (chars.length - offset < count)
        {
            throw new ArgumentOutOfRangeException(StringDecoder.decodeString(new byte[]{}));
        }
        buffer.countChars(chars, offset, count);
    }

    
    /**
     * Returns the detector's best code page for the counted characters, passing false for both
     * flags, rather than a count of characters.
     */
    public int getLength()
    {
        return buffer.getBestCodePage(false,false);
    }

    
    public void clear()
    {
        buffer.reset();
    }
    

}
