/*
 * Reads a PNG byte stream into a list of parsed chunk models. It checks the 8-byte signature, then
 * reads length, type, data and CRC records until IEND or the end of the stream, and hands each
 * record to add. add builds the model through createChunk and parses it at once. When the chunk is
 * IHDR, add also records whether the colour type is gray or palette in isGray and isPalette, which
 * bKGD and sBIT parsing read later. Lookups by model class or by type name walk the list in file
 * order and return the first match.
 */
package com.aspose.email.internal.cf;

import com.aspose.email.internal.cg.*;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** Holds the chunks of one PNG file and reads them from a stream (signature, then length/type/data/CRC records). */
public class ChunkReader extends ChunkSource
{
	private static final byte[] SIGNATURE = { (byte)0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n' };

	private final List<Chunk> chunks = new ArrayList<Chunk>();

	/**
	 * Both flags are set only when IHDR is added, so chunks parsed before it see false for each.
	 */
	public boolean isGray;
	public boolean isPalette;

	public void read(InputStream input) throws IOException
	{
		DataInputStream in = new DataInputStream(input);
		byte[] signature = new byte[SIGNATURE.length];
		in.readFully(signature);
		if (!java.util.Arrays.equals(signature, SIGNATURE))
		{
			throw new InvalidChunkException();
		}
		while (true)
		{
			int length;
			try
			{
				// A clean end of stream before a record's length ends reading without error, even
				// when no IEND was seen.
				length = in.readInt();
			}
			catch (EOFException e)
			{
				return;
			}
			byte[] type = new byte[4];
			in.readFully(type);
			ChunkData data = new ChunkData();
			data.type = Bytes.Text.decode(type);
			data.data = readData(in, length);
			// The four CRC bytes are consumed so that the next record starts aligned; the value is
			// discarded.
			in.readInt(); // CRC
			add(data);
			if ("IEND".equals(data.type))
			{
				return;
			}
		}
	}

	/** Reads the data of one chunk, growing the buffer only as bytes arrive. */
	private static byte[] readData(DataInputStream in, int length) throws IOException
	{
		// readInt is signed, so a declared length of 2^31 or more arrives negative and is rejected
		// here.
		if (length < 0)
		{
			throw new InvalidChunkException();
		}
		// Capping the initial capacity at 8192 means a huge declared length allocates only as real
		// bytes arrive.
		ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
		byte[] buffer = new byte[8192];
		int remaining = length;
		while (remaining > 0)
		{
			int n = in.read(buffer, 0, Math.min(remaining, buffer.length));
			if (n < 0)
			{
				throw new InvalidChunkException();
			}
			out.write(buffer, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}

	/** Parses one chunk record and keeps it. */
	public PngChunk add(ChunkData data)
	{
		PngChunk chunk = createChunk(data.type, this);
		chunk.parse(data);
		if (chunk instanceof HeaderChunk)
		{
			int colorType = ((HeaderChunk)chunk).getColorType();
			isGray = colorType == 0 || colorType == 4;
			isPalette = colorType == 3;
		}
		chunks.add(chunk);
		return chunk;
	}

	/** The first chunk of the given model, or null. */
	public <T extends Chunk> T findChunk(Class<T> type)
	{
		for (Chunk chunk : chunks)
		{
			if (type.isInstance(chunk))
			{
				return type.cast(chunk);
			}
		}
		return null;
	}

	/** The chunks of the given model, in file order. */
	public <T extends Chunk> List<T> findChunks(Class<T> type)
	{
		List<T> result = new ArrayList<T>();
		for (Chunk chunk : chunks)
		{
			if (type.isInstance(chunk))
			{
				result.add(type.cast(chunk));
			}
		}
		return result;
	}

	/**
	 * The all flag is ignored; the first chunk with an exactly equal name is returned.
	 */
	@Override
	public Chunk findChunk(String name, boolean all)
	{
		for (Chunk chunk : chunks)
		{
			if (chunk.getName().equals(name))
			{
				return chunk;
			}
		}
		return null;
	}

	@Override
	public Chunk getChunk(String name)
	{
		return findChunk(name, false);
	}

	@Override
	public List<? extends Chunk> getChunks(String name)
	{
		List<Chunk> result = new ArrayList<Chunk>();
		for (Chunk chunk : chunks)
		{
			if (chunk.getName().equals(name))
			{
				result.add(chunk);
			}
		}
		return result;
	}
}
