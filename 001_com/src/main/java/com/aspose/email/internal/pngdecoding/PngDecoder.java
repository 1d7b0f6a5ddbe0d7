package com.aspose.email.internal.pngdecoding;

import com.aspose.email.internal.cf.ChunkReader;
import com.aspose.email.internal.cg.HeaderChunk;
import com.aspose.email.internal.pngmetadata.PngImageMetadata;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/** Decodes a PNG stream: its chunks (metadata) and its pixels (handed on to the runtime's PNG reader). */
public class PngDecoder
{
	/** Size and depth of the decoded image. */
	public static class ImageInfo
	{
		public int width;
		public int height;
		public int bitsPerPixel;
	}

	public final ImageInfo imageInfo = new ImageInfo();

	private final InputStream input;
	private final String name;
	private byte[] data;
	private ChunkReader chunks;
	private BufferedImage image;
	private boolean readAll;

	public PngDecoder(InputStream input, String name)
	{
		this.input = input;
		this.name = name;
	}

	/** Reads the stream and its chunks; the header gives size and depth. */
	public void initialize()
	{
		// A null stream fails at once, before anything is read.
		if (input == null)
		{
			throw new PngDecoderException();
		}
		try
		{
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] block = new byte[8192];
			int n;
			// Reads to the end of the stream. The whole file stays in memory because both the
			// chunk reader and ImageIO read from these bytes.
			while ((n = input.read(block)) > 0)
			{
				buffer.write(block, 0, n);
			}
			// Kept for getImage, which decodes the pixels from these bytes later.
			data = buffer.toByteArray();
			chunks = new ChunkReader();
			chunks.read(new ByteArrayInputStream(data));
		}
		catch (IOException e)
		{
			throw new PngDecoderException(e.getMessage(), e);
		}
		// Without a header there is no size or depth, so the input is rejected.
		HeaderChunk header = chunks.findChunk(HeaderChunk.class);
		if (header == null)
		{
			throw new PngDecoderException();
		}
		imageInfo.width = header.getWidth();
		imageInfo.height = header.getHeight();
		int channels;
		// PNG colour types: 2 is RGB, 4 gray with alpha, 6 RGBA; gray (0) and palette (3) have one
		// channel.
		switch (header.getColorType())
		{
			case 2: channels = 3; break;
			case 4: channels = 2; break;
			case 6: channels = 4; break;
			default: channels = 1; break;
		}
		// Example: bit depth 8 with type 6 gives 32; a palette at depth 4 gives 4.
		imageInfo.bitsPerPixel = header.getBitDepth() * channels;
	}

	/** Whether the whole image is decoded at once (the runtime's reader always does). */
	public void setReadAll(boolean value)
	{
		readAll = value;
	}

	public boolean getReadAll()
	{
		return readAll;
	}

	public PngImageMetadata getMetadata()
	{
		// Built over the chunks read by initialize.
		return new PngImageMetadata(chunks);
	}

	/** The decoded pixels. */
	public BufferedImage getImage()
	{
		// Decoded on the first call and cached until dispose.
		if (image == null)
		{
			try
			{
				image = ImageIO.read(new ByteArrayInputStream(data));
			}
			catch (IOException e)
			{
				throw new PngDecoderException(e.getMessage(), e);
			}
			// ImageIO.read returns null when no installed reader accepts the bytes.
			if (image == null)
			{
				throw new PngDecoderException();
			}
		}
		return image;
	}

	public void dispose()
	{
		// Drops the pixels and file bytes; chunks and imageInfo stay.
		image = null;
		data = null;
	}
}
