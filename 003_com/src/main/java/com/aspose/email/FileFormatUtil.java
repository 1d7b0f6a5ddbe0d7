/*
 * Reads the leading bytes of a stream or file and returns a FileFormatInfo holding an integer
 * format code. detectFormat runs a fixed chain of checks: OLE compound storage compared against
 * two class IDs, an MBOX-style prefix, a four-byte signature, a binary header, and finally MIME
 * header parsing. The first check that matches decides the code. Every check reads from the
 * current position, so detectFormat rewinds to offset 0 before each one, while hasOleHeader and
 * isValidStorage put back whatever position they found. isMboxFormat reuses detectTextFormat on
 * the first message it extracts.
 */
package com.aspose.email;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.core.IntConverter;
import com.aspose.email.internal.core.IntegerUtils;
import com.aspose.email.internal.core.MapiGuid;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.text.Encoding;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileFormatUtil
{
    /**
     * A null stream throws and a zero-length stream yields code 0 without any read. Otherwise the
     * checks run in order and the first match returns, so moving a check changes which code a
     * stream that satisfies several of them receives.
     */
    static FileFormatInfo detectFormat(Stream stream)
    {
        if (stream == null)
        {
            throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
        }

        // Deal with empty streams
        if (stream.getLength() == 0)
        {
            return new FileFormatInfo(0);
        }

        // Check for OLE document based formats
        stream.seek(0, 0);
        if (isOleMailFormat(stream))
        {
            return new FileFormatInfo(1);
        }
        
        stream.seek(0, 0);
        if (isOleDocumentFormat(stream))
        {
            return new FileFormatInfo(10);
        }

        // Next test for MBOX format which begins with the string "From "
        stream.seek(0, 0);
        if (isMboxFormat(stream))
        {
            return new FileFormatInfo(9);
        }

        // Next check for the four byte signature at the start of the stream
        stream.seek(0, 0);
        if (hasFourByteSignature(stream))
        {
            return new FileFormatInfo(8);
        }

        // Next check for binary storage file
        stream.seek(0, 0);

        // detectBinaryFormat uses 0 for no match, so 0 here means to fall through to the text
        // check.
        int binaryFormatType = detectBinaryFormat(stream);
        if (binaryFormatType != 0)
        {
            return new FileFormatInfo(binaryFormatType);
        }

        // Next check for text based formats
        stream.seek(0, 0);

        // The text check is the last resort, and its own 0 result becomes the final answer, the
        // same code an empty stream gets.
        int textFormatType = detectTextFormat(stream);
        return new FileFormatInfo(textFormatType);
    }
    
    /**
     * Reads header of the input stream to detect file format.
     *
     * @param stream Input stream.
     */
    public static FileFormatInfo detectFileFormat(InputStream stream)
    {
        // The InputStream is wrapped by Stream.fromJava and detection runs on the wrapper,
        // starting from its offset 0.
        return detectFormat(Stream.fromJava(stream));
    }

    /**
     * Reads header of the specified file to detect file format.
     *
     * @param fileName File path.
     */
    public static FileFormatInfo detectFileFormat(String fileName)
    {
        // The FileStream is opened here and disposed in the finally block, so the file is released
        // even when detection throws.
        FileStream stream = new FileStream(fileName, 3);
        try
        {
            return detectFormat(stream);
        }
        finally
        {
            if (stream != null) stream.dispose();
        }
    }

    /**
     * Detects the format from the storage file header.
     *
     * @param stream File stream.
     * @return Format type.
     */
    private static int detectBinaryFormat(Stream stream)
    {
        int result = 0;
        // Streams shorter than 256 bytes return 0 before anything is read.
        if (stream.getLength() < 256) return result;

        // Header fields at the beginning of the file
        byte[] buffer = new byte[14];
        int position = 0;
        // Header layout: an unsigned 32-bit value at offset 0, then unsigned 16-bit values at
        // offsets 8, 10 and 12. Bytes 4 to 7 are never examined.
        stream.read(buffer, position, buffer.length);
        long value1 = (long)IntegerUtils.readUInt32(buffer, position);
        position += 8;
        int value2 = (int)IntegerUtils.readUInt16(buffer, position);
        position += 2;
        int value3 = (int)IntegerUtils.readUInt16(buffer, position);
        position += 2;
        int value4 = (int)IntegerUtils.readUInt16(buffer, position);

        // Both binary codes require the same first 32-bit value. Code 7 then needs value2 19795,
        // value3 in {14, 15, 23} and value4 19. Code 6 needs value2 20307, value3 in {14, 23, 36}
        // and value4 11 or 12. Any other combination stays 0.
        if (ObjectConverter.unboxUInt32(Long.valueOf(value1), 10) == 1313096225L)
        {
            if (ObjectConverter.unboxUInt16(Integer.valueOf(value2),8) == 19795 &&
                    (ObjectConverter.unboxUInt16(Integer.valueOf(value3),8) == 14 || ObjectConverter.unboxUInt16(Integer.valueOf(value3),8) == 15 || ObjectConverter.unboxUInt16(Integer.valueOf(value3),8) == 23) &&
                    ObjectConverter.unboxUInt16(Integer.valueOf(value4),8) == 19)
            {
                result = 7;
            }
            else if (ObjectConverter.unboxUInt16(Integer.valueOf(value2),8) == 20307 &&
                    (ObjectConverter.unboxUInt16(Integer.valueOf(value3),8) == 14 || ObjectConverter.unboxUInt16(Integer.valueOf(value3),8) == 23 || ObjectConverter.unboxUInt16(Integer.valueOf(value3),8) == 36) &&
                    (ObjectConverter.unboxUInt16(Integer.valueOf(value4),8) == 11 || ObjectConverter.unboxUInt16(Integer.valueOf(value4),8) == 12))
            {
                result = 6;
            }
        }

        return result;
    }

    /**
     * Detects text based file format from the message headers.
     *
     * @param stream File stream.
     * @return Format type
     */
    private static int detectTextFormat(Stream stream)
    {

        // Try to parse the first line as a number

        int textHeaderLength = -1;

        // Collects the first line up to, but not including, the LF byte, or up to end of stream.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int ch;
        while (((ch = stream.readByte()) != -1) && ch != 0x0A)
        {
            baos.write(ObjectConverter.unboxInt32(ch, 9));
        }

        int[] resultPtr = new int[] { 0 };
        // The line is decoded with the default encoding and parsed as an int. resultPtr carries
        // the parsed number out of tryParse.
        boolean result = IntConverter.tryParse(Encoding.getDefault().getString(baos.toByteArray()), resultPtr);
        
        textHeaderLength = resultPtr[0];
        
        long fileSize = 0;
        if (result)
        {
            // A parsed 0 is mapped straight to fileSize 1, which also keeps it out of the division
            // below.
            if (textHeaderLength == 0)
            {
                fileSize = 1;
            }
            else
            {
                // Example: a 1000-byte stream whose first line is "1000" gives 1000/1000 = 1, so a
                // match returns 3. A first line of "500" gives 2, and a match returns 2 instead.
                // The division is integer, so 999/1000 gives 0.
                fileSize = stream.getLength() / ObjectConverter.unboxInt32AsLong(textHeaderLength, 9);
            }
        }
        else
        {
            // When the first line is not a number, parsing restarts at offset 0. When it is a
            // number, the MIME parser starts just after that line.
            stream.seek(0, 0);
        }

        MimeMessage mimeMessage = new MimeParser(stream).parseMessage();

        // Without any parsed headers the method returns 0.
        if (mimeMessage.getHeaders().size() > 0)
        {
            String contentType = mimeMessage.getHeaders().get_Item(StringDecoder.decode(new byte[] {}));
            if (!StringFormatter.isNullOrEmpty(contentType))
            {
                // The content type is matched by prefix with comparison mode 3. The first prefix
                // gives 5, and either of the next two gives 4.
                if (StringFormatter.startsWith(contentType, StringDecoder.decode(new byte[] {}), (short) 3))
                {
                    return 5;
                }
                else if (StringFormatter.startsWith(contentType, StringDecoder.decode(new byte[] {}), (short) 3) ||
                        StringFormatter.startsWith(contentType, StringDecoder.decode(new byte[] {}), (short) 3))
                {
                    return 4;
                }
            }

            // If no content-type prefix matched, another header must be non-empty for a text code.
            // fileSize, set only on a numeric first line, then picks 3 or 2.
            if (!StringFormatter.isNullOrEmpty(mimeMessage.getHeaders().get_Item(StringDecoder.decode(new byte[] {}))))
            {
                if (fileSize == 1)
                {
                    return 3;
                }
                else
                {
                    return 2;
                }
            }
        }

        return 0;
    }

    /**
     * Returns the bytes of one line including its trailing LF, or everything left if no LF
     * follows. Returns null only when the stream is already at its end.
     */
    private static byte[] readLine(Stream stream)
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int ch;
        while (true)
        {
            ch = stream.readByte();
            if (ch != -1)
            {
                baos.write(ObjectConverter.unboxInt32(ch, 9));
                if (ch == 0x0A) break;
            }
            else
            {
                break;
            }
        }
        if (baos.size() > 0)
        {
            return baos.toByteArray();
        }
        else
        {
            return null;
        }
    }

    /**
     * True only when the buffer has at least five bytes and they equal the fixed prefix below.
     * Longer buffers, such as whole lines, are compared on their first five bytes only.
     */
    private static boolean isMboxSeparator(byte[] buff)
    {
        if (buff.length < 5) return false;
        if (ObjectConverter.unboxByte(buff[0], 6) == 0x46 &&
                ObjectConverter.unboxByte(buff[1], 6) == 0x72 &&
                ObjectConverter.unboxByte(buff[2], 6) == 0x6F &&
                ObjectConverter.unboxByte(buff[3], 6) == 0x6D &&
                ObjectConverter.unboxByte(buff[4], 6) == 0x20)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Returns true only when the stream opens with the separator prefix and the text up to the
     * next separator line parses as text format code 2.
     */
    private static boolean isMboxFormat(Stream stream)
    {
        // From first row
        byte[] buff = new byte[5];
        stream.read(buff, 0, buff.length);
        if (isMboxSeparator(buff) == false) return false;
        // Discards the remainder of the first separator line, so the collected message begins on
        // the following line.
        readLine(stream);

        // Read MIME message
        ByteArrayOutputStream baosMessage = new ByteArrayOutputStream();

        byte[] line;
        while (true)
        {
            line = readLine(stream);
            // Stops at end of stream or at the next line starting with the separator prefix. That
            // line is consumed and not added, so only the first message is examined.
            if (line == null || isMboxSeparator(line) == true)
            {
                break;
            }
            else
            {
                try
                {
                    baosMessage.write(line);
                }
                catch (IOException e)
                {
                    // Needed only because OutputStream.write(byte[]) declares IOException. A
                    // ByteArrayOutputStream does not throw it.
                    throw new java.lang.IllegalAccessError(e.getMessage());
                }
            }
        }

        if (baosMessage.size() > 0)
        {
            MemoryStream mms = new MemoryStream(baosMessage.toByteArray());

            try
            {
                // Any other text result, including 3 when the extracted message starts with a
                // numeric line, rejects MBOX.
                if (detectTextFormat(mms) == 2)
                {
                    return true;
                }
            }
            finally
            {
                if (mms != null) mms.dispose();
            }
        }

        return false;
    }

    private static boolean hasFourByteSignature(Stream stream)
    {
        long lValue = 574529400;
        byte[] buff = new byte[4];
        stream.read(buff, 0, buff.length);
        // Rewinds to offset 0 so the stream is left at its start whatever the result.
        stream.seek(0, 0);
        // The first four bytes are compared as unsigned 32-bit values against the constant,
        // returning code 8 in detectFormat on equality.
        if (ObjectConverter.unboxUInt32(Long.valueOf(IntegerUtils.readUInt32(buff, 0)), 10) != ObjectConverter.unboxUInt32(Long.valueOf(lValue), 10))
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    private static boolean isOleMailFormat(Stream stream)
    {
        if (hasOleHeader(stream) == false)
        {
            return false;
        }

        // The reader is built on the stream at the position hasOleHeader restored, which
        // detectFormat has set to 0. The root entry's class ID must equal the decoded GUID.
        PackageStorageReader reader = new PackageStorageReader(stream);

        return MapiGuid.areEqual(reader.getRootEntry().getClassId(), new MapiGuid(StringDecoder.decode(new byte[] {})));
    }

    private static boolean isOleDocumentFormat(Stream stream)
    {
        if (hasOleHeader(stream) == false)
        {
            return false;
        }

        PackageStorageReader reader = new PackageStorageReader(stream);

        return MapiGuid.areEqual(reader.getRootEntry().getClassId(), new MapiGuid(StringDecoder.decode(new byte[] {})));
    }

    /**
     * Package-level check that a stream is an OLE storage whose root entry holds a particular key.
     * It reads from offset 0 but leaves the caller's position unchanged on every path.
     */
    static boolean isValidStorage(Stream stream)
    {
        // Check if stream is an OLE storage
        if (hasOleHeader(stream) == false)
        {
            return false;
        }

        // Check the keys of the root entry
        long position = stream.getPosition();
        try
        {
            stream.seek(0, 0);

            PackageStorageReader reader = new PackageStorageReader(stream);
            
            return containsStorageKey(reader);
        }
        catch (RuntimeException e)
        {
            // Any runtime failure while reading the storage is rethrown as FileCorruptedException
            // with the cause attached. The finally block still restores the position.
            throw new FileCorruptedException(StringDecoder.decode(new byte[] {}), e);
        }
        finally
        {
            stream.seek(position, 0);
        }
    }

    private static boolean hasOleHeader(Stream stream)
    {
        // Checks the OLE compound file header signature and major version

        if (stream.getLength() < 1536) return false;

        // The caller's position is saved and put back right after the header read, so this check
        // has no lasting effect on the stream.
        long position = stream.getPosition();

        final long OLE_MAGIC = -2226271756974174256l;

        byte[] buffer = new byte[28];
        stream.seek(0, 0);
        stream.read(buffer, 0, buffer.length);
        stream.seek(position, 0);

        long v = IntegerUtils.readInt64(buffer, 0);
        // The first eight bytes, read as one 64-bit value, must equal OLE_MAGIC.
        if (v != OLE_MAGIC) return false;

        int majorVersion = (int)IntegerUtils.readUInt16(buffer, 26);
        // The major version at offset 26 must be 3 or 4. Any other value fails even when the
        // signature matched.
        if (ObjectConverter.unboxUInt16(majorVersion, 8) != 4 && ObjectConverter.unboxUInt16(majorVersion, 8) != 3) return false;

        return true;
    }

    /**
     * Scans the root entry's keys in order, casting each to String, and stops at the first one
     * equal to the decoded name. It returns false for an empty key set.
     */
    private static boolean containsStorageKey(PackageStorageReader reader)
    {
        boolean result = false;
        for (Object key : reader.getRootEntry().getKeys())
        {
            if (StringDecoder.decode(new byte[] {}).equals(ObjectConverter.cast(key, String.class)))
            {
                result = true;
                break;
            }
        }
        
        return result;
    }
}
