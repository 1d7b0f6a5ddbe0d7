/*
 * For each size, writes bytes through an encoding TransformStream in two halves and compares the
 * text with the JDK MIME base64 encoder's output plus a final CRLF. It then decodes that text
 * through a decoding TransformStream and compares the bytes.
 */
package com.aspose.email;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

import com.aspose.email.system.io.MemoryStream;

/** A MIME part body in base64: written through the encoding stream in 76-column lines, read back through the decoding one. */
public class TransferEncodingStreamTest
{
	@Test(timeout = 10000)
	public void base64BodyRoundTrip()
	{
		// 57 bytes encode to exactly one 76-character line, 58 bytes spill four characters onto a
		// second line, and 1 and 2 bytes need padding.
		for (int size : new int[] { 1, 2, 57, 58, 5000 })
		{
			byte[] data = new byte[size];
			for (int i = 0; i < size; i++)
			{
				data[i] = (byte) (i * 31 + 7);
			}
			MemoryStream encoded = new MemoryStream();
			TransformStream writer = new TransformStream(encoded, TransferDecoderFactory.createCodecForStream(null, TransferEncoding.Base64), (byte) 1);
			// Splitting the write leaves partial three-byte groups between calls: 57 splits into
			// 28 and 29, and 28 = 9*3 + 1 leaves one byte the encoder must carry into the next
			// call.
			writer.write(data, 0, size / 2);
			writer.write(data, size / 2, size - size / 2);
			writer.flush();
			assertEquals("size " + size, java.util.Base64.getMimeEncoder().encodeToString(data) + "\r\n",
					new String(encoded.toArray(), StandardCharsets.US_ASCII));

			TransformStream reader = new TransformStream(new MemoryStream(encoded.toArray()), TransferDecoderFactory.createCodec(TransferEncoding.Base64), (byte) 0);
			// Eight spare bytes let extra decoded output show up as a longer result instead of
			// being cut off at the expected size.
			byte[] decoded = new byte[size + 8];
			int total = 0;
			for (int n; (n = reader.read(decoded, total, decoded.length - total)) > 0; )
			{
				total += n;
			}
			assertArrayEquals("size " + size, data, Arrays.copyOf(decoded, total));
		}
	}
}
