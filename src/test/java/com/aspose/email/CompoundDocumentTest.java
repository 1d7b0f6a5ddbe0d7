/*
 * Builds a property storage tree with two streams and one sub-storage, saves it as a compound file
 * into memory, checks the header and the block alignment, then parses the bytes back and compares
 * every stream.
 */
package com.aspose.email;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/** The compound file an MSG is stored in: storages and streams (mini-stream and regular sectors) are written and read back. */
public class CompoundDocumentTest
{
	private static MemoryStream stream(byte[] data)
	{
		MemoryStream stream = new MemoryStream();
		stream.write(data, 0, data.length);
		return stream;
	}

	@Test(timeout = 10000)
	public void writesAndReadsMessageStorage()
	{
		byte[] subject = "Quarterly report".getBytes(StandardCharsets.UTF_16LE);
		byte[] large = new byte[10000]; // above the 4096-byte mini-stream cut-off
		for (int i = 0; i < large.length; i++)
		{
			// Byte i holds the low eight bits of i*7, so byte 40 holds 280-256 = 24; the content
			// varies from byte to byte instead of being all zeros.
			large[i] = (byte) (i * 7);
		}
		PropertyStorage recipient = new PropertyStorage();
		recipient.addStream("__substg1.0_3001001F", stream("Bob".getBytes(StandardCharsets.UTF_16LE)));
		PropertyStorage root = new PropertyStorage();
		root.addStream("__substg1.0_0037001F", stream(subject));
		root.addStream("__properties_version1.0", stream(large));
		root.addStorage("__recip_version1.0_#00000000", recipient);

		MemoryStream file = new MemoryStream();
		new CompoundDocument(root).save(file);
		byte[] bytes = file.toArray();
		// Assembles the first four bytes little-endian and compares them with the fixed value a
		// compound file header starts with.
		assertEquals(0xE011CFD0, (bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8 | (bytes[2] & 0xFF) << 16 | (bytes[3] & 0xFF) << 24);
		// The saved file must consist of whole 512-byte blocks; the 10000-byte stream alone spans
		// 20 of them, since 19*512 = 9728 is too small and 20*512 = 10240 is enough.
		assertEquals(0, bytes.length % 512);

		// read back from a Java input stream, as MapiMessageReader(InputStream) does
		PropertyStorage read = new CompoundDocument(Stream.fromJava(new ByteArrayInputStream(bytes))).getRoot();
		// Three root entries: the two streams and the recipient storage.
		assertEquals(3, read.size());
		assertArrayEquals(subject, read.getStream("__substg1.0_0037001F").toArray());
		assertArrayEquals(large, read.getStream("__properties_version1.0").toArray());
		assertArrayEquals("Bob".getBytes(StandardCharsets.UTF_16LE),
				read.getStorage("__recip_version1.0_#00000000").getStream("__substg1.0_3001001F").toArray());
	}
}
