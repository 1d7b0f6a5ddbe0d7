/*
 * Splits iCCP data into a zero-terminated Latin-1 profile name, one compression-method byte and
 * the remaining profile bytes, which are kept still compressed.
 */
package com.aspose.email.internal.cg;

import com.aspose.email.internal.cf.Bytes;
import com.aspose.email.internal.cf.ChunkReader;

/** iCCP: profile name, compression method and the compressed ICC profile. */
public class IccChunk extends PngChunk
{
	private String profileName = "";
	private int compressionMethod;
	private byte[] compressedProfile = new byte[0];

	public IccChunk(ChunkReader source)
	{
		super("iCCP", source);
	}

	@Override
	public void parse(ChunkData chunk)
	{
		int zero = Bytes.indexOfZero(chunk.data, 0);
		// The name needs its terminator and at least the method byte after it. With 10 bytes, a
		// zero at index 8 passes, leaving the method at 9 and an empty profile; a zero at index 9
		// fails.
		if (zero < 0 || zero > chunk.data.length - 2)
		{
			throw new com.aspose.email.internal.cf.InvalidChunkException();
		}
		profileName = Bytes.Text.decode(chunk.data, 0, zero);
		compressionMethod = Bytes.readUInt8(chunk.data, zero + 1);
		compressedProfile = java.util.Arrays.copyOfRange(chunk.data, zero + 2, chunk.data.length);
	}

	public String getProfileName() { return profileName; }

	public int getCompressionMethod() { return compressionMethod; }

	public byte[] getCompressedProfile() { return compressedProfile; }
}
