/*
 * Finds one named entry in a packed resource archive and returns its content unpacked in memory.
 * openEntry checks a fixed ASCII header, skips an 8-byte version and walks the entry table in
 * order. Entries before the match are skipped by a relative seek, so the stream must support
 * seeking. The matching entry's bytes go through copyBlock into one buffer, and copyAll inflates
 * them as GZip into a second buffer, which is returned rewound.
 */
package com.aspose.email.internal.ms.core.resources;

import com.aspose.email.internal.compression.GZipStream;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.BitConverter;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Resource reader
 * 
 */
public class ResourceReader
{
	/**
	 * Opens entry stream
	 * 
	 * @param stream
	 *            Archive
	 * @param entryName
	 *            Entry name
	 * @return An entry
	 */
	public static ResourceEntry openEntry(Stream stream, String entryName)
	{
		// The expected header's length sets how many bytes are read, so the check below passes
		// only when the input starts with exactly that ASCII text.
		byte[] headerBuff = new byte[StringDecryptor.decrypt("").length()];
		stream.read(headerBuff, 0, StringDecryptor.decrypt("").length());
		String header = Encoding.getAscii().getString(headerBuff);
		if (!StringHelper.equalsNullSafe(StringDecryptor.decrypt(""), header))
		{
			throw new IllegalArgumentException(StringDecryptor.decrypt(""));
		}

		// Each read advances the shared stream, so fields are taken strictly in layout order:
		// header, 8-byte version, 4-byte count, then for each entry a 4-byte name length, the
		// UTF-8 name, a 4-byte payload size and the payload.
		byte[] versionBuff = new byte[8];
		stream.read(versionBuff, 0, 8);
		// Version, not used
		BitConverter.toInt64(versionBuff, 0);

		byte[] countBuff = new byte[4];
		stream.read(countBuff, 0, 4);
		int count = BitConverter.toInt32(countBuff, 0);
		// Entries are scanned in order and the first whose name equals entryName wins; a count of
		// zero or less, or no match, ends in null.
		for (int i = 0; i < count; i++)
		{
			byte[] nameLenBuff = new byte[4];
			stream.read(nameLenBuff, 0, 4);
			int nameLen = BitConverter.toInt32(nameLenBuff, 0);
			byte[] nameBuff = new byte[nameLen];
			stream.read(nameBuff, 0, nameLen);
			String name = Encoding.getUtf8().getString(nameBuff);
			byte[] sizeBuf = new byte[4];
			stream.read(sizeBuf, 0, 4);
			int size = BitConverter.toInt32(sizeBuf, 0);
			if (StringHelper.equalsNullSafe(entryName, name))
			{
				MemoryStream ms = readEntry(stream, size);
				return new ResourceEntry(name, ms);
			}
			else
			{
				// Leaves the stream at the next entry's name length field.
				ResourceReader.skipBytes(stream, size);
			}
		}
		return null;
	}

	/**
	 * Copies exactly size compressed bytes so the outer stream stays aligned, then inflates them.
	 * The compressed buffer is closed even if inflation fails, and the result is rewound for the
	 * caller.
	 */
	private static MemoryStream readEntry(Stream stream, int size)
	{
		MemoryStream deflatedStream = new MemoryStream(size);
		ResourceReader.copyBlock(stream, deflatedStream, size);
		deflatedStream.setPosition(0);
		MemoryStream inflatedStream = new MemoryStream(size);
		try
		{
			ResourceReader.copyAll(deflatedStream, inflatedStream);
		}
		finally
		{
			deflatedStream.close();
		}
		inflatedStream.setPosition(0);
		return inflatedStream;
	}

	private static void skipBytes(Stream stream, int n)
	{
		// Seek relative to the current position
		stream.seek(n, 1);
	}

	private static void copyAll(Stream inputStream, Stream outputStream)
	{
		// Decompresses in 64 KiB chunks until the GZip stream yields no more data; the output is
		// left open because readEntry returns it.
		Stream gzipStream = new GZipStream(inputStream, 1, true);
		try
		{
			byte[] buff = new byte[0x10000];
			while (true)
			{
				int len = gzipStream.read(buff, 0, buff.length);
				if (len <= 0)
				{
					break;
				}
				outputStream.write(buff, 0, len);
			}
		}
		finally
		{
			gzipStream.close();
		}
	}

	/**
	 * Each read asks for at most the remaining count, so it never reads past the entry. Example:
	 * with size 10, reads returning 6 then 4 bring size to 0 and it returns; if the second read
	 * returns 0 instead, 4 bytes are still owed and the exception is thrown.
	 */
	static void copyBlock(Stream inputStream, Stream outputStream, int size)
	{
		byte[] buff = new byte[size];
		while (true)
		{
			int len = inputStream.read(buff, 0, size);
			if (len <= 0)
			{
				break;
			}
			outputStream.write(buff, 0, len);
			size -= len;
			if (size <= 0)
			{
				return;
			}
		}
		if (size > 0)
		{
			throw new IllegalArgumentException(StringDecryptor.decrypt(""));
		}
	}
}
