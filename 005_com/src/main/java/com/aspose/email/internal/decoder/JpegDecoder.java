package com.aspose.email.internal.decoder;

import com.aspose.email.internal.buffers.DecoderState;
import com.aspose.email.internal.errors.ImageFormatException;
import com.aspose.email.internal.jpeg.DataReader;
import com.aspose.email.internal.jpeg.InputWrapper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/** Decodes a JPEG stream: its segments are read through the context's reader; the pixels (baseline or progressive)
 * are decoded by the runtime's Image I/O. */
public class JpegDecoder
{
	private final DecoderContext context = new DecoderContext();
	private InputWrapper input;
	private int colorSpaceIndex;
	private DecoderState decoderState;

	public void setInput(InputWrapper value)
	{
		input = value;
		// The reader wraps this same input, so segment reads and setStreamPosition move one shared
		// position.
		context.setReader(new DataReader(value));
	}

	public DecoderContext getContext()
	{
		return context;
	}

	/** Where the reading of the segments goes on in the input (after the start-of-image marker). */
	public void setStreamPosition(long value)
	{
		// setInput must be called first; until then input is null.
		input.setPosition(value);
	}

	/** The colour space of the frame: 0 gray, 1 RGB, 3 YCbCr, 4 CMYK, 5 YCCK. */
	public void setColorSpaceIndex(int value)
	{
		colorSpaceIndex = value;
	}

	public DecoderState getDecoderState()
	{
		return decoderState;
	}

	public void setDecoderState(DecoderState value)
	{
		decoderState = value;
	}

	/** Decodes the whole image of the input stream (which starts at its start-of-image marker). */
	public BufferedImage decode()
	{
		BufferedImage image;
		try
		{
			image = ImageIO.read(new ByteArrayInputStream(input.getStream().readToEnd()));
		}
		catch (IOException e)
		{
			// An I/O failure becomes a format error that keeps the original cause.
			throw new ImageFormatException(e.getMessage(), e);
		}
		// Image I/O returns null when no installed reader recognizes the data, so that is treated
		// as a format error too.
		if (image == null)
		{
			throw new ImageFormatException();
		}
		return image;
	}
}
