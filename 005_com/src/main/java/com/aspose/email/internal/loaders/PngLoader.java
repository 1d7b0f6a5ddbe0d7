package com.aspose.email.internal.loaders;

import com.aspose.email.internal.colors.ColorSpace;
import com.aspose.email.internal.png.PngImage;
import com.aspose.email.internal.png.PngInfo;
import com.aspose.email.internal.png.StringTable;
import com.aspose.email.internal.pngdecoding.PngDecoder;
import com.aspose.email.internal.pngmetadata.PngImageMetadata;
import com.aspose.email.system.io.Stream;

/** Loads a PNG image from a stream (pixels and chunks by pngdecoding.PngDecoder) and gives its colour space. */
public class PngLoader
{
	/** Hidden strings of the loaders: handed back undecoded (png.StringTable). */
	public static final class Strings extends StringTable
	{
	}

	/** Reads a PNG image from the stream's position to its end; a PngInfo where it states its colours. */
	public static PngImage readImage(Stream stream)
	{
		PngDecoder decoder = new PngDecoder(stream.toInputStream(true), null);
		decoder.initialize();
		PngImageMetadata metadata = decoder.getMetadata();
		// Either chunk is enough for the PngInfo subclass, so a caller tells an image that states
		// its colours by its type.
		if (metadata.getGamma() != null || metadata.getChromaticity() != null)
		{
			return new PngInfo(decoder.getImage());
		}
		return new PngImage(decoder.getImage());
	}

	public static ColorSpace createColorSpace(PngImage image)
	{
		// Wraps the java.awt colour space of the decoded image's colour model.
		return new ColorSpace(image.getColorSpace());
	}
}
