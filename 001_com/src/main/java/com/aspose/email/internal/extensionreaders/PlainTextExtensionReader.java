/*
 * Parses a plain text block from a GIF stream into a LayoutRecord that holds a text grid's
 * position, size, cell size, colours and text. canRead looks at two header bytes to decide whether
 * this reader applies. read takes a fixed header of LayoutRecord.LENGTH bytes and checks its first
 * three bytes. It then decodes the grid fields and reads the text from the sub-blocks that follow
 * the header.
 */
package com.aspose.email.internal.extensionreaders;

import com.aspose.email.internal.an.ByteStream;
import com.aspose.email.internal.as.ImageFormatException;
import com.aspose.email.internal.gif.GifBlocks;
import com.aspose.email.internal.gif.GifRecord;
import com.aspose.email.internal.extensions.LayoutRecord;
import com.aspose.email.internal.by.LoadSettings;
import com.aspose.email.internal.eh.TypeCasts;
import com.aspose.email.system.BitConverter;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class PlainTextExtensionReader extends RecordReader
{
	/** 
	 Checks if Plain Text Extension can be processed. 
	 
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
		int read = gifStream.read(bytes);
		// A short read returns false instead of throwing.
		if (read == bytes.length)
		{
			result = (TypeCasts.unbox(bytes[0], 6) == TypeCasts.unbox((byte) 33, 6)) && (TypeCasts.unbox(bytes[1], 6) == TypeCasts.unbox((byte) 1, 6));
		}

		return result;
	}

	/** 
	 Process Plain Text Extension. 
	 
	 * @param gifStream Gif file stream. 
	 * @param settings Gif loading settings. 
	*/
	@Override
	public GifRecord read(ByteStream gifStream, LoadSettings settings)
	{
		// The offsets read below reach index 14, so LayoutRecord.LENGTH must be at least 15.
		byte[] blockData = GifBlocks.readBytes(gifStream, TypeCasts.unbox(LayoutRecord.LENGTH, 6));
		if (TypeCasts.unbox(blockData[0], 6) != TypeCasts.unbox((byte) 33, 6))
		{
			throw new ImageFormatException(ResourceStrings.get(""));
		}

		if (TypeCasts.unbox(blockData[1], 6) != TypeCasts.unbox((byte) 1, 6))
		{
			throw new ImageFormatException(ResourceStrings.get(""));
		}

		// The size byte must be 12, the count of field bytes at offsets 3 to 14.
		if (TypeCasts.unbox(blockData[2], 6) != TypeCasts.unbox((byte) 12, 6))
		{
			throw new ImageFormatException(ResourceStrings.get(""));
		}

		// Each position and size value is an unsigned 16-bit number built from two adjacent bytes,
		// so it ranges from 0 to 65535.
		int left              = BitConverter.toUInt16(blockData, 3);
		int top               = BitConverter.toUInt16(blockData, 5);
		int width             = BitConverter.toUInt16(blockData, 7);
		int height            = BitConverter.toUInt16(blockData, 9);
		byte cellWidth         = blockData[11];
		byte cellHeight        = blockData[12];
		// The colours are kept as raw single bytes and passed on unchanged, without being looked
		// up here.
		byte foregroundColor   = blockData[13];
		byte backgroundColor   = blockData[14];
		// The text sub-blocks come straight after the fixed header, so they can be read only once
		// the header has been consumed.
		byte[] text     = GifBlocks.readSubBlocks(gifStream);
		LayoutRecord layout = new LayoutRecord(left, top, width, height, cellWidth, cellHeight, foregroundColor, backgroundColor, text);
		return layout;
	}
}
