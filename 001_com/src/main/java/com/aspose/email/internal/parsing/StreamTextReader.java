package com.aspose.email.internal.parsing;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.binary.TextReader;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.encoding.Decoder;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

/**
 Text reader that decodes a stream with the given encoding.
 */
class StreamTextReader extends TextReader
{
    /**
     Buffer for byte data.
     */
    private byte[] byteBuffer;

    /**
     Buffer for char data
     */
    private char[] charBuffer;
       
    private int charCount;

    private int charPos;
    
    private int byteBufferSize;

    /**
     Used char conversion
     */
    private Encoding encoding;

    /**
     Char decoder.
     */
    private Decoder decoder;

    /**
     Stream to read.
     */
    private Stream stream;

    private boolean endOfStream;
    
    /**
     Line builder.
     */
    private AccessControlTarget lineBuilder;
    
    private boolean pendingCr;

    /**
     Initialize new instance.

     @param stream   Stream to read.
     @param encoding Text encoding (should be equal to the encoding used for encoding the stream).
     */
    public StreamTextReader(Stream stream, Encoding encoding)
    {

        int bufferSize = 1024;

        this.stream = stream;
        this.byteBuffer = new byte[bufferSize];
        byteBufferSize = bufferSize;
        this.encoding = encoding;
        this.decoder = encoding.getDecoder();
        this.charBuffer = new char[encoding.getMaxCharCount(bufferSize)];
        charCount = 0;
        charPos = 0;
    }

    ///
    /// <summary>
    /// Gets the encoding used to decode the stream.
    /// </summary>
    ///
    public Encoding getEncoding()
    {
        return encoding;
    }

    ///
    /// <summary>
    /// Closes the current reader and the underlying stream.
    /// </summary>
    ///
    @Override
    public void close()
    {
        dispose(true);
    }

    @Override
    protected void dispose(boolean disposing)
    {
        if (disposing)
        {
            if (stream != null)
                stream.close();
        }
        byteBuffer = null;
        charBuffer = null;
        encoding = null;
        decoder = null;
        stream = null;

        super.dispose(disposing);
    }

    /**
     Fill <see cref="charBuffer"/> with contents of byte data.

     @return The size of buffer filled.
     */
    private int fillBuffer()
    {
        charPos = 0;
        int startOffset = 0;
        charCount = 0;
        
        do
        {
            int size = stream.read(byteBuffer, startOffset, byteBufferSize);

            if (size == 0)
                return 0;
            
            endOfStream = size < byteBufferSize;

            charCount += decoder.getChars(byteBuffer, startOffset, size, charBuffer, 0);
            startOffset = 0;
        } while (charCount == 0);
        return charCount;
    }
        
    /// 
    /// <summary>
    /// Reads the next character without changing the state of the reader or the character source.
    /// </summary>
    /// 
    /// <returns>
    /// Returns the next available character without actually reading the character from the input stream.
    /// </returns>
    /// 
    /// <filterpriority>1</filterpriority>
    /// <exception cref="T:System.ObjectDisposedException">
    /// The current reader is closed. 
    ///                 </exception><exception cref="T:System.IO.IOException">An I/O error occurs. </exception>
    @Override
    public int peek()
    {
        if (stream == null)
            throw new ObjectDisposedException(RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""));

        if ((charPos >= charCount) && (endOfStream || (fillBuffer() == 0)))
            return -1;

        return charBuffer[charPos];
    }

    /// 
    /// <summary>
    /// Reads the next character from the input stream.
    /// </summary>
    /// 
    /// <returns>
    /// Returns the next character or -1 if no characters available.
    ///                 </returns>
    /// 
    /// <filterpriority>1</filterpriority>
    @Override
    public int read()
    {
        if (stream == null)
            throw new ObjectDisposedException(Strings.decryptString(""), Strings.decryptString(""));

        if ((charPos >= charCount) && (fillBuffer() == 0))
            return -1;

        return charBuffer[charPos++];
    }

    /// <summary>
    /// Reads a maximum of <paramref name="count"/> characters from
    ///             the current stream and writes the data to <paramref name="buffer"/>, beginning at index.
    /// </summary>
    /// <returns>
    /// The number of characters that have been read, or 0 if at the end of the stream and no data was read. The number will be less than or equal to the <paramref name="count"/> parameter, depending on whether the data is available within the stream.
    /// </returns>
    /// <param name="buffer">When this method returns, contains the specified character array with the values between <paramref name="index"/> and (<paramref name="index"/> + <paramref name="count"/> - 1) replaced by the characters read from the current source. </param>
    /// <param name="index">The place in the buffer at which to begin reading the data. </param>
    /// <param name="count">The maximum number of characters to read. </param><exception cref="T:System.ArgumentNullException"><paramref name="buffer"/> is null. </exception><exception cref="T:System.ArgumentException">The sum of <paramref name="index"/> and <paramref name="count"/> is greater than the buffer length. </exception><exception cref="T:System.ArgumentOutOfRangeException"><paramref name="index"/> or <paramref name="count"/> is negative. </exception><exception cref="T:System.ObjectDisposedException">The reader is closed. </exception><exception cref="T:System.IO.IOException">An I/O error occurs. </exception><filterpriority>1</filterpriority>
    @Override
    public int read(char[] buffer, int index, int count)
    {
        if (stream == null)
            throw new ObjectDisposedException(Strings.decryptString(""), Strings.decryptString(""));

        if (buffer == null)
            throw new ArgumentNullException(Strings.decryptString(""));

        if (index < 0)
            throw new ArgumentOutOfRangeException(Strings.decryptString(""), Strings.decryptString(""));

        if (count < 0)
            throw new ArgumentOutOfRangeException(Strings.decryptString(""), Strings.decryptString(""));

        if (index > buffer.length - count)
            throw new ArgumentException(Strings.decryptString(""));

        int destOffset = index; 
        int result = 0;

        if ((charPos >= charCount) && (fillBuffer() == 0))
            return (result > 0 ? result : 0);

        int charsRead = Math.min(charCount - charPos, count);
        Array.copy(Array.boxing(charBuffer), charPos, Array.boxing(buffer), index, charsRead);
        charPos += charsRead;

        destOffset += charsRead;
        count -= charsRead;
        result += charsRead;

        return result;
    }

    /**
     The subfunction of reading a line. Finds a CR and/or LF in the buffer.

     @return The index where the line ends. -1 if no new line found.
     */
    private int findLineEnd()
    {
        while (charPos < charCount)
        {
            char ch = charBuffer[charPos];
            if (ch == '\n')
            {
                charPos++;
                int result = pendingCr ? charPos - 2 : charPos - 1;
                if (result < 0)
                    result = 0;
                pendingCr = false;
                return result;
            }
            if (pendingCr)
            {
                pendingCr = false;
                return charPos - 1;
            }

            pendingCr = (ch == '\r');
            charPos += 1;
        }
        return -1;
    }

    /**
     Reads a line of characters from the current stream and returns the data as
     a string.

     @return The next line from the input stream, or null if all characters have been read.
     */
    @Override
    public String readLine()
    {
        if (stream == null)
            throw new ObjectDisposedException(StringTable3.decryptString(""), StringTable3.decryptString(""));

        if ((charPos >= charCount) && (fillBuffer() == 0))
            return null;

        int begin = charPos;
        int eolIndex = findLineEnd();

        /// Minimal string allocations: delayed creation of StringBuilder
        if (eolIndex >= charCount || eolIndex < begin)
        {
            if (lineBuilder == null)
                lineBuilder = new AccessControlTarget();
            else
                lineBuilder.setLength(0);

            do
            {
                if (pendingCr)
                    charCount--;

                lineBuilder.append(StringUtil.fromCharRange(charBuffer, begin, charCount - begin));

                if (fillBuffer() == 0)
                {
                    if (lineBuilder.capacity() > 32768)
                    {
                        AccessControlTarget sb = lineBuilder;
                        lineBuilder = null;
                        return sb.substring(0, sb.length());
                    }

                    return lineBuilder.substring(0, lineBuilder.length());
                }

                begin = charPos;
                eolIndex = findLineEnd();
            } while ((eolIndex >= charCount || (eolIndex < begin)));

            lineBuilder.append(StringUtil.fromCharRange(charBuffer, begin, eolIndex - begin));

            if (lineBuilder.capacity() > 32768)
            {
                AccessControlTarget sb = lineBuilder;
                lineBuilder = null;
                return sb.substring(0, sb.length());
            }

            return lineBuilder.substring(0, lineBuilder.length());
        }

        return StringUtil.fromCharRange(charBuffer, begin, eolIndex - begin);
    }

    /// 
    /// <summary>
    /// Reads all characters from the current position to the end of the stream.
    /// </summary>
    /// 
    /// <returns>
    /// The rest of the stream as a string, from the current position to the end. If the current position is at the end of the stream, returns an empty string ("").
    /// </returns>
    /// <exception cref="T:System.ObjectDisposedException">
    /// The reader is closed.
    ///                 </exception><exception cref="T:System.IO.IOException">An I/O error occurs. </exception><filterpriority>1</filterpriority>
    @Override
    public String readToEnd()
    {
        if (stream == null)
        {
            throw new ObjectDisposedException(RijndaelHelper.decryptString(""), RijndaelHelper.decryptString(""));
        }

        AccessControlTarget result = new AccessControlTarget();
        int sz = charBuffer.length, c;

        char[] buffer = new char[sz];

        while ((c = read(buffer, 0, sz)) != 0)
        {
            result.append(buffer, 0, c);
        }

        return result.toString();
    }
}
