/*
 * Parses a graphic control block from a GIF stream into a FlagRecord holding the packed flags,
 * delay and transparent index. canRead looks at the first two bytes to decide whether this reader
 * applies. read takes a fixed 8-byte block and checks its header, size and closing bytes before it
 * decodes the fields. Because read checks the two header bytes again, it expects the stream to sit
 * at the block's first byte.
 */
package com.aspose.email.internal.extensionreaders;

import com.aspose.email.internal.an.ByteStream;
import com.aspose.email.internal.as.ImageFormatException;
import com.aspose.email.internal.gif.GifBlocks;
import com.aspose.email.internal.gif.GifRecord;
import com.aspose.email.internal.extensions.FlagRecord;
import com.aspose.email.internal.by.LoadSettings;
import com.aspose.email.internal.eh.TypeCasts;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class GraphicControlExtensionReader extends RecordReader
{
	/** 
	 Process Graphic Control Extension. 
	 
	 * @param gifStream Gif file stream. 
	 * @param settings Gif loading settings. 
	*/
	@Override
	public GifRecord read(ByteStream gifStream, LoadSettings settings)
	{
		byte[] blockData = GifBlocks.readBytes(gifStream, 8);
		if (TypeCasts.unbox(blockData[0], 6) != TypeCasts.unbox((byte) 33, 6))
		{
			throw new ImageFormatException(ResourceStrings.get(""));
		}

		// As a signed byte, -7 is the same value as the 249 that canRead expects.
		if (TypeCasts.unbox(blockData[1], 6) != TypeCasts.unbox((byte) -7, 6))
		{
			throw new ImageFormatException(ResourceStrings.get(""));
		}

		// The size byte must be 4, which matches the four field bytes at offsets 3 to 6.
		if (TypeCasts.unbox(blockData[2], 6) != TypeCasts.unbox((byte) 4, 6))
		{
			throw new ImageFormatException(ResourceStrings.get(""));
		}

		// Offset 7 must be a zero byte that closes the block.
		if (TypeCasts.unbox(blockData[7], 6) != 0)
		{
			throw new ImageFormatException(ResourceStrings.get(""));
		}

		byte packedFields = blockData[3];
		// The delay is an unsigned 16-bit value built from offsets 4 and 5, so it ranges from 0 to
		// 65535.
		int delay   = BitConverter.toUInt16(blockData, 4);
		byte transparentIndex = blockData[6];
		FlagRecord record = new FlagRecord(packedFields, delay, transparentIndex);
		return record;
	}

	/** 
	 Checks if Graphic Control Extension can be processed. 
	 
	 * @param gifStream Gif file stream. 
	 @return True if it's case; otherwise, false. 
	*/
	@Override
	public boolean canRead(ByteStream gifStream)
	{
		if (gifStream == null)
		{
			throw new ArgumentNullException(ResourceStrings.get(""));
		}

		boolean result = false;
		byte[] bytes = new byte[2];
		// If fewer than two bytes are available, as at the end of the stream, the result is false
		// rather than an error.
		int read = gifStream.read(bytes);
		if (read == bytes.length)
		{
			result = (TypeCasts.unbox(bytes[0], 6) == 33) && (TypeCasts.unbox(bytes[1], 6) == 249);
		}

		return result;
	}
}
