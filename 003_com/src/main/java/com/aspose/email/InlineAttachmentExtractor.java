/*
 * Reads a package where the outer stream and each member stream hold a four-byte little-endian
 * uncompressed size followed by deflate data. extractAttachments inflates the outer stream and
 * opens the result with PackageStorageReader. It then inflates the root entry's streams, in
 * getKeyList order, into a dictionary keyed by entry name. enumerateMsoPackage is the public entry
 * point and wraps a java.io.InputStream. Deflate failures surface as InvalidDataException.
 */
package com.aspose.email;

import com.aspose.email.internal.compression.DecompressionException;
import com.aspose.email.internal.compression.DeflateStream;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.IGenericDictionary;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidDataException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class InlineAttachmentExtractor
{

	static IGenericDictionary<String, byte[]> extractAttachments(Stream stream)
	{
		if (stream == null) throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		// Four bytes is the size header alone, so anything shorter cannot hold a payload.
		if (stream.getLength() < 4) throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
		
		Dictionary<String, byte[]> attachments = new Dictionary<String, byte[]>();
		
		try 
		{
			byte[] decompressed = decompressStream(stream);
			PackageStorageReader reader = new PackageStorageReader(new MemoryStream(decompressed));
			for (String key : reader.getRootEntry().getKeyList()) {
				attachments.addItem(key, decompressStream(reader.getRootEntry().getStream(key)));
				// When checkLicensed returns 0, the loop stops after the first entry has been
				// added.
				if (LicenseManager.checkLicensed() == 0) break;
			}
		} 
		catch (DecompressionException exception) {
			// Callers see a single exception type for bad input, whether the header or the deflate
			// data is at fault.
			throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
		}
		
		return attachments;
	}
	
	public static IGenericDictionary<String, byte[]> enumerateMsoPackage(InputStream inputStream)
	{
		return extractAttachments(Stream.fromJava(inputStream));
	}

	private static byte[] decompressStream(Stream stream)
	{
		// For example, a 104-byte stream leaves 100 compressed bytes after the header, assuming it
		// is read from position 0.
		long compressedLength = stream.getLength() - 4;
		if (compressedLength < 0 || compressedLength > Integer.MAX_VALUE) throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
		byte bufferCompressed[] = new byte[(int) compressedLength];
		// The first four bytes hold the uncompressed size, little-endian.
		long originalSize = stream.readByte() | stream.readByte() << 8 | stream.readByte() << 16 | stream.readByte() << 24;
		// Masking keeps the header unsigned, so 0x80000000 becomes 2147483648 and is rejected
		// below instead of going negative.
		long expectedSize = originalSize & 0xFFFFFFFFL;
		if (expectedSize > Integer.MAX_VALUE) throw new InvalidDataException(StringDecoder.decode(new byte[]{}));
		stream.read(bufferCompressed, 0, bufferCompressed.length);
		MemoryStream compressedStream = new MemoryStream(bufferCompressed);
		try 
		{
			DeflateStream dfCompressedStream = new DeflateStream(compressedStream, 1, true);
			try 
			{
				ByteArrayOutputStream bufferDecompressed = new ByteArrayOutputStream();
				byte[] chunk = new byte[8192];
				// Reads at most expectedSize bytes in 8 KB chunks and stops early when the
				// inflater returns nothing, so the output may be shorter than the header states.
				int remaining = (int) expectedSize;
				while (remaining > 0)
				{
					int count = dfCompressedStream.read(chunk, 0, Math.min(chunk.length, remaining));
					if (count <= 0) break;
					bufferDecompressed.write(chunk, 0, count);
					remaining -= count;
				}
				return bufferDecompressed.toByteArray();
			} 
			finally 
			{
				if (dfCompressedStream != null) dfCompressedStream.dispose();
			}
		} 
		finally {
			if (compressedStream != null) compressedStream.dispose();
		}
	}
	
}
