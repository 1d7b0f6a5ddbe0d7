/*
 * Loads an RSA private key from PEM text by hand-parsing its DER structure. The public overloads
 * take an InputStream or a file name, wrap it as a Stream, and pass it to readPrivateKey, which
 * strips the header and footer markers, Base64-decodes the body and walks the ASN.1 bytes.
 * readLength decodes each INTEGER's length and positions the reader at its content, so the
 * readBytes calls depend on being made in strict order. An unexpected outer header or version
 * yields null instead of an exception.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.binary.BinaryReader;
import com.aspose.email.internal.binary.FileHelper;
import com.aspose.email.internal.crypto5.RsaKeyParameters;
import com.aspose.email.internal.lang.TypeCasts;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.FileNotFoundException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;
import com.aspose.email.system.io.StreamReader;
import com.aspose.email.system.security.RSACryptoServiceProvider;

import java.io.InputStream;

public class PemReader {
    /**
     * Throws for a null or zero-length stream; otherwise returns a populated provider, or null
     * when the structure does not match.
     */
    static RSACryptoServiceProvider readPrivateKey(Stream Stream) {
        if (Stream == null) {
            throw new ArgumentNullException(DecryptUtility.decrypt(new byte[]{}));
        }
        if (Stream.getLength() == 0) {
            throw new ArgumentException(DecryptUtility.decrypt(new byte[]{}));
        }
        String keyInStringFormat = new StreamReader(Stream).readToEnd();
        String header = DecryptUtility.decrypt(new byte[]{});
        String footer = DecryptUtility.decrypt(new byte[]{});

        // Removes both marker strings by replacing them with a decrypted value, then trims CR, LF
        // and spaces from both ends only.
        keyInStringFormat = StringUtil.replaceAll(keyInStringFormat, header, DecryptUtility.decrypt(new byte[0]));
        keyInStringFormat = StringUtil.replaceAll(keyInStringFormat, footer, DecryptUtility.decrypt(new byte[0]));
        keyInStringFormat = StringUtil.trimChars(keyInStringFormat, '\r', '\n', ' ');
        byte[] privKey = ValueConverter.decodeBase64(keyInStringFormat);
        BinaryReader binr = new BinaryReader(new MemoryStream(privKey));
        {
            try {
                RsaKeyParameters paramss = new RsaKeyParameters();

                // readUInt16 is little-endian, so a SEQUENCE tag 0x30 followed by long-form length
                // byte 0x81 reads as 0x8130.
                int twobytes = binr.readUInt16();
                // values are compared as unsigned 16-bit numbers
                switch (TypeCasts.convertToInt(twobytes, 8)) {
                    case 0x8130:
                        // With 0x81 one length byte follows, and with 0x82 two; both are skipped
                        // unread because only the inner fields matter. A short-form or other
                        // header reaches the default and returns null.
                        binr.readByte();    // advance 1 byte
                        break;
                    case 0x8230:
                        binr.readInt16();  // advance 2 bytes
                        break;
                    default:
                        return null;
                }
                // Expects the version INTEGER header, tag 0x02 and length 0x01, which reads
                // little-endian as 0x0102.
                twobytes = binr.readUInt16();
                if (TypeCasts.convertToInt(twobytes, 8) != 0x0102) {
                    return null;
                }
                byte bt = binr.readByte();
                // Only version 0 is accepted.
                if (TypeCasts.convertByteToInt(bt, 6) != 0x00) {
                    return null;
                }

                // The eight INTEGERs are read in the order the PKCS #1 RSAPrivateKey structure
                // lists them; each readLength call must come right before its readBytes because it
                // advances the stream to the content.
                paramss.modulus = binr.readBytes(readLength(binr));    // modulus
                paramss.exponent = binr.readBytes(readLength(binr));    // pubExponent
                paramss.privateExponent = binr.readBytes(readLength(binr));    // private exponent

                paramss.p = binr.readBytes(readLength(binr));    // p
                paramss.q = binr.readBytes(readLength(binr));    // q
                paramss.dp = binr.readBytes(readLength(binr));    // exp1
                paramss.dq = binr.readBytes(readLength(binr));    // exp2
                paramss.inverseQ = binr.readBytes(readLength(binr));    // coefficient

                // toParameters converts the collected byte arrays into the form importParameters
                // takes.
                RSACryptoServiceProvider rsa = new RSACryptoServiceProvider();
                rsa.importParameters(paramss.toParameters());
                return rsa;
            } finally {
                // Disposal runs on every path, including the early null returns.
                if (binr != null) {
                    binr.dispose();
                }
            }
        }
    }

    public static RSACryptoServiceProvider getPrivateKey(InputStream stream) {
        // Converts the Java stream and defers all validation to readPrivateKey.
        return readPrivateKey(Stream.fromJava(stream));
    }

    public static RSACryptoServiceProvider getPrivateKey(String fileName) {
        if (fileName == null) {
            throw new ArgumentNullException(DecryptUtility.decrypt(new byte[]{}));
        }
        // Checks for null and for a missing file before opening, so those cases surface as
        // argument and file-not-found exceptions.
        if (!FileHelper.exists(fileName)) {
            throw new FileNotFoundException(DecryptUtility.decrypt(new byte[]{}));
        }

        FileStream fs = new FileStream(fileName, 3);
        try {
            return readPrivateKey(fs);
        } finally {
            if (fs != null) {
                // The file stream is disposed whether parsing succeeds, returns null or throws.
                fs.dispose();
            }
        }
    }

    /**
     * Reads one DER INTEGER header and returns its content length, with the reader left at the
     * first significant content byte.
     */
    private static int readLength(BinaryReader binr) {
        byte bt = binr.readByte();
        // A tag other than INTEGER (0x02) returns 0 after consuming only that tag byte.
        if (TypeCasts.convertByteToInt(bt, 6) != 0x02) {
            return 0;
        }
        bt = binr.readByte();

        int count;
        if (TypeCasts.convertByteToInt(bt, 6) == 0x81) {
            count = TypeCasts.convertByteToInt(binr.readByte(), 6);    // data size in next byte
        } else if (TypeCasts.convertByteToInt(bt, 6) == 0x82) {
            // Long form 0x82 gives a big-endian two-byte length; swapping into a little-endian int
            // array makes toInt32 rebuild it, so bytes 0x01 0x01 give count 257.
            byte highbyte = binr.readByte();    // data size in next 2 bytes
            byte lowbyte = binr.readByte();
            byte[] modint = {lowbyte, highbyte, 0x00, 0x00};
            count = BitConverter.toInt32(modint, 0);
        } else {
            // Below 0x80 the byte is itself the length, for example 0x03 means three content
            // bytes.
            count = TypeCasts.convertByteToInt(bt, 6);        // we already have the data size
        }
        // Each leading zero byte is consumed and dropped from the count; for example a length 0x81
        // 0x81 followed by 0x00 leaves count 128 and the stream at the next byte.
        while (TypeCasts.convertByteToInt(binr.readByte(), 6) == 0x00) {
            //remove high order zeros in data
            count--;
        }
        // Seek origin 1 is the current position, so this steps back over the first non-zero byte
        // the loop read, leaving it for readBytes.
        binr.getBaseStream().seek(-1, 1);
        //last ReadByte wasn't a removed zero, so back up a byte
        return count;
    }
}
