/*
 * Reads a stream whose contents, after a four-byte length prefix, are decoded through a
 * CipherStream. It parses those decoded bytes as a compound document and decodes each root stream
 * the same way. readAttachments validates the input and runs the loop, enumerateMsoPackage adapts
 * a java.io.InputStream to it, and decompress handles one length-prefixed payload. The result maps
 * each root key to its decoded bytes.
 */
package com.aspose.email;

import com.aspose.email.internal.cipher2.CipherException;
import com.aspose.email.internal.cipher2.CipherStream;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidDataException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

public class InlineAttachmentExtractor
{
    static com.aspose.email.system.collections.generic.IGenericDictionary<String, byte[]> readAttachments(Stream compoundDocumentStream)
    {
        if (compoundDocumentStream == null)
            throw new ArgumentNullException(HiddenStringDecoder.decode(new byte[]{}));
        // Fewer than four bytes cannot hold the length prefix that decompress reads first.
        if (compoundDocumentStream.getLength() < 4) 
            throw new InvalidDataException(HiddenStringDecoder.decode(new byte[]{}));

        IGenericDictionary<String, byte[]> retval = new Dictionary<String, byte[]>();
        try
        {

            byte[] dec = decompress(compoundDocumentStream);
            CompoundDocument doc = new CompoundDocument(new MemoryStream(dec));
            // A CipherException from the outer payload or from any entry turns into one
            // InvalidDataException, so no partial map is returned.
            for (String key : (Iterable<String>) doc.getRoot().getKeys())
            {
                retval.addItem(key, decompress(doc.getRoot().getStream(key)));
            }
        }
        catch (CipherException ex)
        {
            throw new InvalidDataException(HiddenStringDecoder.decode(new byte[]{}));
        }
        return retval;
    }
    
    public static IGenericDictionary<String, byte[]> enumerateMsoPackage(java.io.InputStream MsoPackageStream)
    {
        return readAttachments(com.aspose.email.system.io.Stream.fromJava(MsoPackageStream));
    }
    
    
    // The first four bytes hold the little-endian length of the decoded data.
    private static byte[] decompress(Stream source)
    {
        // The payload is everything after the four prefix bytes, so a 104-byte stream gives 100
        // bytes.
        byte[] data = new byte[(int)(source.getLength() - 4)];
        long num = source.readByte();
        num |= ((long)source.readByte()) << 8;
        num |= ((long)source.readByte()) << 16;
        num |= ((long)source.readByte()) << 24;
        source.read(data, 0, data.length);
        MemoryStream unencryptedStream = new MemoryStream(data);
        try
        {
            CipherStream stream = new CipherStream(unencryptedStream, 1, true);
            try
            {
                // The mask reads the prefix as unsigned, so bytes FF FF FF FF give 4294967295,
                // which exceeds Integer.MAX_VALUE and is rejected.
                long expected = num & 0xffffffffL;
                if (expected > Integer.MAX_VALUE)
                    throw new InvalidDataException(HiddenStringDecoder.decode(new byte[]{}));
                int remaining = (int)expected;
                java.io.ByteArrayOutputStream output = new java.io.ByteArrayOutputStream();
                // The buffer is capped at 65536 bytes. A declared length of 0 gives an empty
                // chunk, skips the loop and returns an empty array.
                byte[] chunk = new byte[Math.min(remaining, 65536)];
                while (remaining > 0)
                {
                    int count = stream.read(chunk, 0, Math.min(chunk.length, remaining));
                    // A read that returns zero or less before the declared length is reached means
                    // the payload is shorter than its prefix says.
                    if (count <= 0)
                        throw new InvalidDataException(HiddenStringDecoder.decode(new byte[]{}));
                    output.write(chunk, 0, count);
                    remaining -= count;
                }
                return output.toByteArray();
            }
            finally
            {
                // The streams are disposed in reverse order of creation.
                stream.dispose();
            }
        }
        finally
        {
            unencryptedStream.dispose();
        }
    }
}
