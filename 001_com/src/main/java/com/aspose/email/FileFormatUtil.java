/*
 * Sniffs a stream's content to choose a numeric format code, wrapped in a FileFormatInfo.
 * detectFormat runs a fixed chain of detectors and returns the first hit: two compound-document
 * class-id checks, an mbox probe, a four-byte signature, a binary header check, and finally a
 * first-line and MIME-header text check. The public overloads either adapt a java InputStream or
 * open a file path, then call detectFormat. The mbox probe reuses the text detector on a
 * MemoryStream holding its first message. The compound checks share hasCompoundHeader, which
 * restores the caller's position.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.Guid;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.conversion.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileFormatUtil {

    // <summary>
    // Parses the provided stream and returns information about its format.
    // </summary>
    static FileFormatInfo detectFormat(Stream stream) {
        // A null stream fails at once with ArgumentNullException, before any read.
        if (stream == null) {
            throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
        }

        // check for a zero-length stream
        if (stream.getLength() == 0) {
            // An empty stream gets code 0, the same code the text detector returns when nothing
            // matches, so callers cannot tell an empty stream from an unknown one.
            return new FileFormatInfo(0);
        }

        // compound document whose root class id matches the first known id
        stream.seek(0, 0);
        // Each detector leaves the position wherever its reads stopped, so the seek before every
        // check restarts at offset 0; the first detector that matches decides the code.
        if (detectPrimaryOleFormat(stream)) {
            return new FileFormatInfo(1);
        }

        // compound document whose root class id matches the second known id
        stream.seek(0, 0);
        if (detectSecondaryOleFormat(stream)) {
            return new FileFormatInfo(10);
        }

        stream.seek(0, 0);
        if (detectMboxFormat(stream)) {
            return new FileFormatInfo(9);
        }

        stream.seek(0, 0);
        if (detectFourByteSignature(stream)) {
            return new FileFormatInfo(8);
        }

        stream.seek(0, 0);
        // A result of 0 from the binary header check means no match, so only nonzero codes end the
        // chain here.
        int sniffedFormat = detectBinaryHeaderFormat(stream);
        if (sniffedFormat != 0) {
            return new FileFormatInfo(sniffedFormat);
        }

        stream.seek(0, 0);
        // The text detector is the last resort, and its result is returned as is, including 0 when
        // nothing matched.
        sniffedFormat = detectTextBasedFormat(stream);
        return new FileFormatInfo(sniffedFormat);
    }

    public static FileFormatInfo detectFileFormat(InputStream stream) {
        // Nothing here disposes the wrapped stream, so the caller stays responsible for closing
        // the java stream.
        Stream aStream = Stream.fromJava(stream);
        return detectFormat(aStream);
    }

    public static FileFormatInfo detectFileFormat(String filePath) {
        // The file is opened with mode value 3 and disposed in the finally block, so the handle is
        // released even when detection throws.
        FileStream fileStream = new FileStream(filePath, 3);
        try {
            return detectFormat(fileStream);
        }
        finally {
            if (fileStream != null) fileStream.dispose();
        }
    }

    private static int detectBinaryHeaderFormat(Stream stream) {
        // Streams shorter than 256 bytes are never classified here, even though only the first 14
        // bytes are examined.
        if (stream.getLength() < 256) {
            return 0;
        }
        byte[] buf = new byte[14];
        stream.read(buf, 0, buf.length);

        // Bytes 0-3 form a 32-bit signature, and bytes 8-9, 10-11 and 12-13 form three 16-bit
        // fields; bytes 4-7 are not examined.
        long ftype32Bits = BitConverter.toUInt32(buf, 0); //signature (4 bytes)
        int ftype16Bits = BitConverter.toUInt16(buf, 8*1);
        int ftype16BitsHi = BitConverter.toUInt16(buf, 8*1+2);
        int ftype16BitsLo = BitConverter.toUInt16(buf, 8*1+4);

        // Code 7 needs the signature, a first 16-bit value of 19795, a second of 14, 15 or 23, and
        // a third of 19; for example, second 15 with third 19 matches, while second 15 with third
        // 11 falls through to the next test.
        if (TypeCasts.castToLong(ftype32Bits, 10) == 1313096225 &&
            TypeCasts.toUnsignedInt(ftype16Bits, 8) == 19795 &&
                (TypeCasts.toUnsignedInt(ftype16BitsHi, 8) == 14 ||
                 TypeCasts.toUnsignedInt(ftype16BitsHi, 8) == 15 ||
                 TypeCasts.toUnsignedInt(ftype16BitsHi, 8) == 23) &&
            TypeCasts.toUnsignedInt(ftype16BitsLo, 8) == 19) {

            return 7;
        }

        // Code 6 uses the same signature with a first value of 20307, a second of 14, 23 or 36,
        // and a third of 11 or 12; the two tests can never both match because their first values
        // differ.
        if (TypeCasts.castToLong(ftype32Bits, 10) == 1313096225 &&
            TypeCasts.toUnsignedInt(ftype16Bits, 8) == 20307 &&
                (TypeCasts.toUnsignedInt(ftype16BitsHi, 8) == 14 ||
                 TypeCasts.toUnsignedInt(ftype16BitsHi, 8) == 23 ||
                 TypeCasts.toUnsignedInt(ftype16BitsHi, 8) == 36) &&
                (TypeCasts.toUnsignedInt(ftype16BitsLo, 8) == 11 ||
                 TypeCasts.toUnsignedInt(ftype16BitsLo, 8) == 12)) {

            return 6;
        }

        return 0;
    }

    private static int detectTextBasedFormat(Stream stream) {
        int readByte;
        ByteArrayOutputStream firstLine = new ByteArrayOutputStream();

        // Collects bytes up to, but not including, the first line feed (10) or the end of the
        // stream; the stream is left just past that line feed.
        while ((readByte = stream.readByte()) != -1 && readByte != 10) {
            firstLine.write(TypeCasts.toByteValue(readByte, 9));
        }

        // The encoding is guessed from the first-line bytes alone.
        Encoding detectedEncoding = CalendarDocument.detectEncoding(firstLine.toByteArray());

        // check the beginning of the first line of UTF-16 encoded content
        if (detectedEncoding.equals(Encoding.getUnicode())
                || detectedEncoding.equals(Encoding.getBigEndianUnicode())) {
            // For UTF-16 content, the decoded line is cut by the preamble length minus one before
            // the prefix tests, which yield code 5 or 4; no match falls through to the numeric and
            // MIME checks.
            byte[] preamble = detectedEncoding.getPreamble();

            String firstLineString = detectedEncoding.getString(firstLine.toByteArray());
            firstLineString = StringUtil.substring(firstLineString, preamble.length - 1);
            if (StringUtil
                    .startsWith(
                            firstLineString,
                            ResourceDecoder.decodeString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize()))
            {
                return 5;
            } else if (StringUtil
                    .startsWith(
                            firstLineString,
                            ResourceDecoder.decodeString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize())
                    || StringUtil.startsWith(firstLineString, ResourceDecoder.decodeString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize())) {
                return 4;
            }
        }

        long position = 0;
        // The first line is decoded as ASCII and tested as a decimal number.
        String s = Encoding.getAscii().getString(firstLine.toByteArray());
        int[] intigerArr = {0};
        boolean parseDigits = Int32Parser.parseDigits(s, intigerArr);
        int parsedValue = intigerArr[0];
        // When the line is numeric, the stream is not rewound, so the MIME parser starts after
        // that first line; otherwise the stream rewinds and parsing starts at offset 0.
        if (parseDigits) {
            if (parsedValue == 0) {
                // A value of 0 sets position to 1, which later selects code 3 over 2; any other
                // number divides the stream length: length 1000 and value 4 give 250, leading to
                // code 2, while length 100 and value 100 give 1 and also select code 3.
                position = 1;
            } else {
                position = stream.getLength() / TypeCasts.toLongValue(parsedValue, 9);
            }
        } else {
            // assume it is not a digit
            // Reset the stream and let the MimeParser attempt to parse it
            stream.seek(0, 0);
        }

        // The parser reads from the current position; a result with no headers skips every header
        // check and returns 0.
        MimeParser parser = new MimeParser(stream);
        MimeMessage message = parser.getMessage();
        if (message.getHeaders().size() > 0) // it is a MIME formatted
        // message
        {
            String headerValue;
            // The first header's value is tested against fixed prefixes, giving 5 or 4 as in the
            // UTF-16 branch; a missing or empty value, or one matching no prefix, falls through to
            // the second header check.
            headerValue = message.getHeaders().get_Item(ResourceDecoder.decodeString(new byte[]{}));
            if (!StringUtil.isNullOrEmpty(headerValue)) {
                if (StringUtil
                        .startsWith(
                                headerValue,
                                ResourceDecoder.decodeString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize())) {
                    return 5;
                } else if (StringUtil.startsWith(headerValue, ResourceDecoder.decodeString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize())
                        || StringUtil.startsWith(headerValue, ResourceDecoder.decodeString(new byte[]{}), EncodingHelper2.getDefaultEncodingSize())) {
                    return 4;
                }
            }

            // When the second header has a non-empty value, the result is 3 if position is 1 and 2
            // otherwise; without it the method returns 0.
            if (!StringUtil.isNullOrEmpty(message.getHeaders().get_Item(ResourceDecoder.decodeString(new byte[]{})))) {
                if (position == 1) {
                    return 3;
                }
                return 2;
            }
        }
        return 0;
    }

    /**
     * Returns one line including its line feed, or the remaining bytes when the stream ends first;
     * it returns null only when no byte was left, and detectMboxFormat relies on that null to
     * stop.
     */
    private static byte[] readLineBytes(Stream stream) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();

        int b;
        while ((b = stream.readByte()) != -1) {
            outStream.write(TypeCasts.toByteValue(b, 9));
            if (b == 10) {
                break;
            }
        }
        return outStream.size() > 0 ? outStream.toByteArray() : null;
    }

    private static boolean isMboxFromLine(byte[] bytes) {
        // Fewer than five bytes can never match; only the first five bytes are compared with five
        // fixed byte values.
        if (bytes.length < 5) {
            return false;
        }

        return TypeCasts.toUnsignedByte(bytes[0], 6) == 70 && TypeCasts.toUnsignedByte(bytes[1], 6) == 114 && TypeCasts.toUnsignedByte(bytes[2], 6) == 111
                && TypeCasts.toUnsignedByte(bytes[3], 6) == 109 && TypeCasts.toUnsignedByte(bytes[4], 6) == 32;
    }

    private static boolean detectMboxFormat(Stream stream) {
        byte[] buf = new byte[5];
        // The read fills at most five bytes; on a shorter stream the leftover zero bytes fail the
        // comparison, because every compared value is nonzero.
        stream.read(buf, 0, buf.length);
        if (!isMboxFromLine(buf)) {
            return false;
        }
        // skip the rest of the first line
        readLineBytes(stream);

        // Lines after the first marker line are gathered until the next marker line or the end of
        // the stream, so only the first message is examined.
        ByteArrayOutputStream emailStream = new ByteArrayOutputStream();

        byte[] bytes;
        while ((bytes = readLineBytes(stream)) != null && !isMboxFromLine(bytes)) {
            try {
                emailStream.write(bytes);
            } catch (IOException ex) {
                throw new IllegalAccessError(ex.getMessage());
            }
        }

        if (emailStream.size() > 0) {
            MemoryStream ms = new MemoryStream(emailStream.toByteArray());
            try {
                // The gathered bytes count as mbox content only when the text detector returns
                // exactly 2, so a result of 3 does not qualify; the MemoryStream is disposed in
                // the finally block.
                if (detectTextBasedFormat(ms) == 2) {
                    return true;
                }
            } finally {
                if (ms != null) ms.dispose();
            }
        }
        // A marker line with nothing after it yields false.
        return false;
    }

    private static boolean detectFourByteSignature(Stream stream) {
        // The first four bytes, read as an unsigned 32-bit value, are compared with a fixed
        // constant; the stream is rewound to 0 before the comparison.
        long expectedSignature = 574529400;
        byte[] buf = new byte[4];
        stream.read(buf, 0, buf.length);
        stream.seek(0, 0);

        return TypeCasts.castToLong(BitConverter.toUInt32(buf, 0), 10) == TypeCasts.castToLong(expectedSignature, 10);
    }

    private static boolean detectPrimaryOleFormat(Stream stream) {
        if (!hasCompoundHeader(stream)) {
            return false;
        }

        // compare the root storage class id with a known one
        CompoundDocument doc = new CompoundDocument(stream);

        // The root storage's class id is compared with a fixed Guid; streams that fail
        // hasCompoundHeader are never parsed.
        return Guid.equalsGuid(doc.getRoot().getOptions(), new Guid(ResourceDecoder.decodeString(new byte[]{}))); //$NON-NLS-1$
    }

    private static boolean detectSecondaryOleFormat(Stream stream) {
        if (!hasCompoundHeader(stream)) {
            return false;
        }

        // compare the root storage class id with a known one
        CompoundDocument doc = new CompoundDocument(stream);

        // Same test as the primary check but with a different fixed id, so detectFormat parses a
        // qualifying stream a second time when the first id does not match.
        return Guid.equalsGuid(doc.getRoot().getOptions(), new Guid(ResourceDecoder.decodeString(new byte[]{}))); //$NON-NLS-1$
    }

    /**
     * Checks for a compound document whose root holds a fixed key; any runtime failure while
     * parsing is rethrown as FileCorruptedException, and the finally block puts the position back
     * where the caller had it.
     */
    static boolean isCompoundDocument(Stream stream) {
        if (!hasCompoundHeader(stream)) {
            return false;
        }

        long startPosition = stream.getPosition();
        try {
            stream.seek(0, 0);
            // look for a known key in the root storage
            CompoundDocument doc = new CompoundDocument(stream);
            return containsStringKey(doc);
        } catch (RuntimeException ex) {
            throw new FileCorruptedException(ResourceDecoder.decodeString(new byte[]{}), ex);
        } finally {
            stream.seek(startPosition, 0);
        }
    }

    private static boolean hasCompoundHeader(Stream stream) {
        long compoundSignature = -2226271756974174256L;

        // Anything under three 512-byte blocks (1536 bytes) is rejected before any read.
        if (stream.getLength() < 512 * 3) {
            return false;
        }

        // The caller's position is saved and restored around the 28-byte header read, so this
        // check leaves the stream where it found it.
        long startPosition = stream.getPosition();

        int bufSize = 28;
        byte[] buf = new byte[bufSize];

        stream.seek(0, 0);
        stream.read(buf, 0, buf.length);
        stream.seek(startPosition, 0);

        // The first eight bytes must equal a fixed 64-bit signature.
        if (BitConverter.toUInt64(buf, 0) != compoundSignature) {
            return false;
        }

        // minorVersion, the 16-bit value at offset 26, must be 3 or 4; any other value rejects the
        // stream.
        int minorVersion = BitConverter.toUInt16(buf, 26);
        if (TypeCasts.toUnsignedInt(minorVersion, 8) != 4 && TypeCasts.toUnsignedInt(minorVersion, 8) != 3) {
            return false;
        }
        return true;
    }

    private static boolean containsStringKey(final CompoundDocument doc) {
        // Returns true as soon as any root key, cast to String, equals a fixed string; it returns
        // false when no key matches, including when there are no keys.
        for (Object key : doc.getRoot().getKeys()) {
            if (ResourceDecoder.decodeString(new byte[]{}).equals(TypeCasts.castTo(key, String.class))) //$NON-NLS-1$
                return true;
        }
        return false;
    }
}
