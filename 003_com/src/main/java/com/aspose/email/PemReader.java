/*
 * Turns PEM text holding an RSA private key into an RSACryptoServiceProvider. The public
 * getPrivateKey overloads wrap a Java input stream or open a named file and hand the stream to
 * readPrivateKey. readPrivateKey strips the header and footer, Base64-decodes the body and walks
 * the DER bytes: a sequence header, a version that must be zero, then eight length-prefixed
 * integers read in order. readLength parses each integer's tag and length and drops leading zero
 * bytes, while an unexpected sequence header or version yields null rather than an exception.
 */
package com.aspose.email;

public class PemReader
{
    /**
       Reads private_key.
     
       @param keyFileStream The key stream.
       @returns RSACryptoServiceProvider.
    */
    static com.aspose.email.system.security.RSACryptoServiceProvider readPrivateKey(com.aspose.email.system.io.Stream keyFileStream)
    {
        if (keyFileStream == null)
        {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(com.aspose.email.StringDecoder.decode(new byte[] {}));
        }

        // An empty stream is rejected up front, before any text is read.
        if (keyFileStream.getLength() == 0)
        {
            throw new com.aspose.email.system.exceptions.ArgumentException(com.aspose.email.StringDecoder.decode(new byte[] {}));
        }

        String pinctrl = new com.aspose.email.system.io.StreamReader(keyFileStream).readToEnd();

        String pemPrivateHeader = com.aspose.email.StringDecoder.decode(new byte[] {});

        String pemPrivateFooter = com.aspose.email.StringDecoder.decode(new byte[] {});

        byte[] binkey;

        // Removes the header and footer strings, trims carriage returns, line feeds and spaces
        // from both ends, then decodes the rest as Base64 into the DER key bytes.
        binkey = com.aspose.email.internal.text.Base64Codec.decode(com.aspose.email.internal.text.StringFormatter.trim(com.aspose.email.internal.text.StringFormatter.replace(com.aspose.email.internal.text.StringFormatter.replace(pinctrl, pemPrivateHeader, com.aspose.email.StringDecoder.decode(new byte[0])), pemPrivateFooter, com.aspose.email.StringDecoder.decode(new byte[0])), '\r', '\n', ' '));

        // -------  begins the parsing of the binary encoded key ----------
        byte bt = 0;
        int twobytes = 0;
        com.aspose.email.internal.buffering.BinaryDataReader binr = new com.aspose.email.internal.buffering.BinaryDataReader(new com.aspose.email.system.io.MemoryStream(binkey));
        // The finally block disposes the reader on every exit, including the early null returns.
        try
        {
            twobytes = binr.readUInt16();
            if (com.aspose.email.internal.conversion.ObjectConverter.toUnsignedShort(twobytes, 8) == 33072) // data read as little endian order (actual data order for Sequence is 30 81)
            {
                // Only the sequence's length bytes are skipped here; their value is not checked,
                // since each field that follows carries its own length.
                binr.readByte(); // advance 1 byte
            }
            else if (com.aspose.email.internal.conversion.ObjectConverter.toUnsignedShort(twobytes, 8) == 33328) // data read as little endian order (actual data order for Sequence is 30 82)
            {
                binr.skipUInt16(); // advance 2 bytes
            }
            else
            {
                return null;
            }

            twobytes = binr.readUInt16();
            // The bytes 02 01 read little-endian give 258: an integer tag with a one-byte length,
            // followed by the version byte read next.
            if (com.aspose.email.internal.conversion.ObjectConverter.toUnsignedShort(twobytes, 8) != 258) // version number
            {
                return null;
            }
            bt = binr.readByte();
            if (com.aspose.email.internal.conversion.ObjectConverter.toUnsignedByte((Byte)bt, 6) != 0x00)
            {
                return null;
            }

            // all private key components are Integer sequences
            byte[] MODULUS;
            // The reads must stay in this order because each one consumes its own tag and length;
            // they follow the RSAPrivateKey layout of modulus, public and private exponents, the
            // two primes, their exponents and the coefficient.
            MODULUS = binr.readBytes(readLength(binr));
            byte[] E;
            E = binr.readBytes(readLength(binr));
            byte[] D;
            D = binr.readBytes(readLength(binr));
            byte[] P;
            P = binr.readBytes(readLength(binr));
            byte[] Q;
            Q = binr.readBytes(readLength(binr));
            byte[] DP;
            DP = binr.readBytes(readLength(binr));
            byte[] DQ;
            DQ = binr.readBytes(readLength(binr));
            byte[] InverseQ;
            InverseQ = binr.readBytes(readLength(binr));
            // ------- create RSACryptoServiceProvider instance and initialize with private key -----
            com.aspose.email.system.security.RSACryptoServiceProvider rsa = new com.aspose.email.system.security.RSACryptoServiceProvider();

            com.aspose.email.internal.crypto.RsaKeyParameters rsaParams = new com.aspose.email.internal.crypto.RsaKeyParameters();
            rsaParams.modulus = MODULUS;
            rsaParams.exponent = E;
            rsaParams.privateExponent = D;
            rsaParams.prime1 = P;
            rsaParams.prime2 = Q;
            rsaParams.exponent1 = DP;
            rsaParams.exponent2 = DQ;
            rsaParams.coefficient = InverseQ;
            rsa.importParameters(rsaParams.toParameters());
            return rsa;
        }
        finally
        {
            if (binr != null)
            {
                binr.dispose();
            }

        }

    }

    /**
       Reads private_key.
     
       @param keyStream The key stream.
       @returns RSACryptoServiceProvider.
    */
    public static com.aspose.email.system.security.RSACryptoServiceProvider getPrivateKey(java.io.InputStream keyStream)
    {
        // keyStream is wrapped and not closed here; the caller keeps ownership of it.
        com.aspose.email.system.io.Stream _keyStream = com.aspose.email.system.io.Stream.fromJava(keyStream);
        return readPrivateKey(_keyStream);
    }

    /**
       Reads private_key.
     
       @param keyFileName The key file name.
       @returns RSACryptoServiceProvider.
    */
    public static com.aspose.email.system.security.RSACryptoServiceProvider getPrivateKey(String keyFileName)
    {
        if (keyFileName == null)
        {
            throw new com.aspose.email.system.exceptions.ArgumentNullException(com.aspose.email.StringDecoder.decode(new byte[] {}));
        }

        if (!com.aspose.email.internal.buffering.FileUtils.exists(keyFileName))
        {
            throw new com.aspose.email.system.exceptions.FileNotFoundException(com.aspose.email.StringDecoder.decode(new byte[] {}));
        }

        // The finally block disposes the file stream even when readPrivateKey throws or returns
        // null.
        com.aspose.email.system.io.FileStream keyFileStream = new com.aspose.email.system.io.FileStream(keyFileName, 3);
        try
        {
            return readPrivateKey(keyFileStream);
        }
        finally
        {
            if (keyFileStream != null)
            {
                keyFileStream.dispose();
            }

        }

    }

    private static int readLength(com.aspose.email.internal.buffering.BinaryDataReader binr)
    {
        byte bt = 0;
        byte lowbyte = 0;
        byte highbyte = 0;
        int count = 0;
        bt = binr.readByte();
        // Returns 0 when the tag is not an integer; the tag byte has already been consumed by
        // then.
        if (com.aspose.email.internal.conversion.ObjectConverter.toUnsignedByte((Byte)bt, 6) != 0x02) // expect integer
        {
            return 0;
        }

        bt = binr.readByte();
        if (com.aspose.email.internal.conversion.ObjectConverter.toUnsignedByte((Byte)bt, 6) == 0x81)
        {
            // Long form 0x81: the single following byte is the length, for example 81 80 gives
            // 128.
            count = com.aspose.email.internal.conversion.ObjectConverter.toUnsignedByte((Byte)binr.readByte(), 6);
        }
        else if (com.aspose.email.internal.conversion.ObjectConverter.toUnsignedByte((Byte)bt, 6) == 0x82)
        {
            highbyte = binr.readByte();
            lowbyte = binr.readByte();
            // The two length bytes arrive high byte first and are placed low byte first in a
            // four-byte buffer for readInt; for example bytes 01 00 are stored as 00 01 00 00.
            byte[] modint = {lowbyte, highbyte, (byte)0x00, (byte)0x00};
            count = com.aspose.email.internal.text.IntegerUtils.readInt(modint, 0);
        }
        else
        {
            // Otherwise the byte itself is taken as the length, the short DER form.
            count = com.aspose.email.internal.conversion.ObjectConverter.toUnsignedByte((Byte)bt, 6);
        }

        // remove high order zeros in data
        while (com.aspose.email.internal.conversion.ObjectConverter.toUnsignedByte((Byte)binr.readByte(), 6) == 0x00)
        {
            // Each leading zero byte shrinks the count, so a 129-byte modulus with a 00 sign byte
            // yields 128; the loop also reads the first non-zero byte.
            count -= 1;
        }

        // Steps back one byte from the current position so the caller's readBytes starts at that
        // first non-zero byte.
        binr.getStream().seek(-1, 1);
        return count;
    }

}
