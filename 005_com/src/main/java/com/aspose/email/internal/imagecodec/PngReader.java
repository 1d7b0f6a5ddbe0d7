/*
 * Implements an Image I/O reader for single-image PNG streams on top of PngDecoder. The first call
 * that needs image data copies the whole input stream into memory, reads the header and metadata,
 * and decides whether output should carry alpha; later calls reuse that state. getImageTypes maps
 * the PNG color type and bit depth to candidate BufferedImage types. read decodes pixels into the
 * first usable destination through a pixel reader chosen by color type, then wraps the raster in a
 * new BufferedImage that carries resolution, pixel size and alpha properties.
 */
package com.aspose.email.internal.imagecodec;

import com.aspose.email.internal.imagetypes.ImageTypeFactory;
import com.aspose.email.internal.pngcodec.PngDecoder;
import com.aspose.email.internal.pngcodec.PngDecodingException;
import com.aspose.email.internal.pngmetadata.PngImageMetadata;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.imageio.IIOException;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;

public class PngReader extends ImageReader
{
	/**
	 * Guards initialize so the stream is buffered and the header parsed only once; decoder, header
	 * and hasAlpha hold valid values only after this is true.
	 */
	private boolean initialized = false;
	private PngDecoder decoder = null;
	private PngImageMetadata header = null;
	private boolean hasAlpha = false;

	public PngReader(ImageReaderSpi originatingProvider)
	{
		super(originatingProvider);
	}

	@Override
	public void setInput(Object input)
	{
		// Only stores the object; initialize later casts it to ImageInputStream, so any other
		// input type fails with ClassCastException on first use.
		this.input = input;
	}

	private void initialize()
	{
		if (!initialized)
		{
			checkInput();

			// The entire stream is copied into memory by readAllBytes, whose mark/reset leaves the
			// caller's stream position where it was.
			decoder = new PngDecoder(readAllBytes((ImageInputStream) input), Strings.get(""));
			decoder.readHeader();
			decoder.setReadAncillaryChunks(true);

			header = decoder.getMetadata();
			
			// Computed once here because every add*Types method and applyProperties consult it.
			hasAlpha = detectAlpha();

			initialized = true;
		}
	}

	/**
	 * Checks in order: more than 32 bits per pixel means alpha; otherwise the PNG color type
	 * decides (0 grayscale, 3 indexed, 4 grayscale with alpha, 6 truecolor with alpha). Cases that
	 * break out fall back to whether the metadata has transparency data, so color type 2 at 24
	 * bits per pixel with a transparency entry yields true.
	 */
	private boolean detectAlpha()
	{
		if (decoder.info.bitsPerPixel > 32)
		{
			return true;
		}

		int colorType = header.getImageHeader().getColorType();
		switch (colorType)
		{
			case 0:
				if (decoder.info.bitsPerPixel != 1)
				{
					return true;
				}
				break;
			case 4:
				return true;
			case 3:
				if (header.getImageHeader().getBitDepth() == 2)
				{
					return true;
				}
				break;
			case 6:
				return false;
			default:
				break;
		}

		return header.getTransparency() != null ? true : false;
	}

	@Override
	public int getNumImages(boolean allowSearch) throws IOException
	{
		checkInput();

		// Reports one image after checking only that input is set; nothing is decoded here.
		return 1;
	}

	@Override
	public int getWidth(int imageIndex) throws IOException
	{
		checkImageIndex(imageIndex);
		initialize();

		return header.getImageHeader().getWidth();
	}

	@Override
	public int getHeight(int imageIndex) throws IOException
	{
		checkImageIndex(imageIndex);
		initialize();

		return header.getImageHeader().getHeight();
	}

	@Override
	public Iterator<ImageTypeSpecifier> getImageTypes(int imageIndex) throws IOException
	{
		checkImageIndex(imageIndex);
		initialize();

		int bitDepth = header.getImageHeader().getBitDepth();
		int colorType = header.getImageHeader().getColorType();

		// Order matters: ImageReader.getDestination in decodeImage takes the first type unless the
		// param names a destination or type.
		List<ImageTypeSpecifier> imageTypes = new ArrayList<ImageTypeSpecifier>(1);
		switch (colorType)
		{
			case 0:
			{
				addGrayTypes(imageTypes, bitDepth);
				break;
			}
			case 2:
			{
				addRgbTypes(imageTypes, bitDepth);
				break;
			}
			case 3:
			{
				addPaletteTypes(imageTypes, bitDepth);
				break;
			}
			case 4:
			{
				addGrayAlphaTypes(imageTypes, bitDepth);
				break;
			}
			case 6:
			{
				addRgbaTypes(imageTypes, bitDepth);
				break;
			}
			default:
			{
				// Unknown color types are rejected, with the value appended to the message.
				throw new ArgumentOutOfRangeException(Strings.get("") + colorType);
			}
		}
		return imageTypes.iterator();
	}

	private void addGrayTypes(List<ImageTypeSpecifier> imageTypes, int bitDepth)
	{
		// Grayscale depths allowed by PNG; when hasAlpha is set, the image is widened to the
		// ABGR/ARGB types so transparency can be kept.
		if ((bitDepth == 1) || (bitDepth == 2) || (bitDepth == 4) || (bitDepth == 8) || (bitDepth == 16))
		{
			if (hasAlpha)
			{
				addDefaultTypes(imageTypes);
			}
			else
			{
				imageTypes.add(ImageTypeFactory.createGrayscale(bitDepth));
			}
		}
		else
		{
			throw new ArgumentOutOfRangeException(Strings.get("") + bitDepth);
		}
	}

	private void addGrayAlphaTypes(List<ImageTypeSpecifier> imageTypes, int bitDepth)
	{
		if ((bitDepth == 8) || (bitDepth == 16))
		{
			addDefaultTypes(imageTypes);
		}
		else
		{
			throw new ArgumentOutOfRangeException(Strings.get("") + bitDepth);
		}
	}

	private void addPaletteTypes(List<ImageTypeSpecifier> imageTypes, int bitDepth)
	{
		if ((bitDepth == 1) || (bitDepth == 2) || (bitDepth == 4) || (bitDepth == 8))
		{
			if (hasAlpha)
			{
				addDefaultTypes(imageTypes);
			}
			else
			{
				// Without alpha, an indexed type is built from components 0, 1 and 2 of the
				// palette at the file's bit depth.
				imageTypes.add(ImageTypeFactory.createIndexed(bitDepth, header.getPalette().getComponents()[0], header.getPalette().getComponents()[1],
						header.getPalette().getComponents()[2]));
			}
		}
		else
		{
			throw new ArgumentOutOfRangeException(Strings.get("") + bitDepth);
		}
	}

	private void addRgbTypes(List<ImageTypeSpecifier> imageTypes, int bitDepth)
	{
		if ((bitDepth == 8) || (bitDepth == 16))
		{
			if (hasAlpha)
			{
				addDefaultTypes(imageTypes);
			}
			else
			{
				// Three opaque candidates, with TYPE_3BYTE_BGR first so it becomes the default
				// destination; both 8 and 16 bit depth map to these same types.
				imageTypes.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_3BYTE_BGR));
				imageTypes.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_RGB));
				imageTypes.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_BGR));
			}
		}
		else
		{
			throw new ArgumentOutOfRangeException(Strings.get("") + bitDepth);
		}
	}

	private void addRgbaTypes(List<ImageTypeSpecifier> imageTypes, int bitDepth)
	{
		if ((bitDepth == 8) || (bitDepth == 16))
		{
			addDefaultTypes(imageTypes);
		}
		else
		{
			throw new ArgumentOutOfRangeException(Strings.get("") + bitDepth);
		}
	}

	/**
	 * Shared by every alpha-bearing case: byte ABGR first, then packed ARGB.
	 */
	private void addDefaultTypes(List<ImageTypeSpecifier> imageTypes)
	{
		imageTypes.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_4BYTE_ABGR));
		imageTypes.add(ImageTypeSpecifier.createFromBufferedImageType(BufferedImage.TYPE_INT_ARGB));
	}

	@Override
	public IIOMetadata getStreamMetadata() throws IOException
	{
		return null;
	}

	@Override
	public IIOMetadata getImageMetadata(int imageIndex) throws IIOException
	{
		checkImageIndex(imageIndex);
		initialize();
		return header;
	}

	@Override
	public BufferedImage read(int imageIndex, ImageReadParam param) throws IOException
	{
		checkImageIndex(imageIndex);
        // Decoding must come first because applyProperties reads decoder.info and header, which
        // initialize fills in.
        return applyProperties(decodeImage(param), imageIndex);		
	}

	private BufferedImage decodeImage(ImageReadParam param) throws IOException
	{
		initialize();

		int width = decoder.info.width;
		int height = decoder.info.height;

		// Called after initialize so hasAlpha and header are ready when the candidate types are
		// built.
		BufferedImage img = getDestination(param, getImageTypes(0), width, height);

		try
		{
			PixelReader reader = createPixelReader(header.getImageHeader().getColorType(), img);
			reader.read();
		}
		catch (PngDecodingException e)
		{
			// decoding errors are ignored; the image decoded so far is returned
		}

		// Runs whether or not pixel decoding stopped early, because PngDecodingException is
		// swallowed above; other exceptions propagate and skip it.
		decoder.finish();

		return img;
	}

	/**
	 * One pixel reader per PNG color type, each writing into img; this switch covers the same
	 * color types as getImageTypes.
	 */
	private PixelReader createPixelReader(int colorType, BufferedImage img)
	{
		switch (colorType)
		{
			case 0:
			{
				return new GrayPixelReader(decoder, img);
			}
			case 2:
			{
				return new TruecolorPixelReader(decoder, img);
			}
			case 3:
			{
				return new IndexedPixelReader(decoder, img);
			}
			case 4:
			{
				return new GrayAlphaPixelReader(decoder, img);
			}
			case 6:
			{
				return new TruecolorAlphaPixelReader(decoder, img);
			}
			default:
			{
				throw new ArgumentOutOfRangeException(Strings.get(""), Strings.get(""));
			}
		}
	}

	private BufferedImage applyProperties(BufferedImage image, int imageIndex) throws IIOException
	{
		// A BufferedImage takes properties only at construction, so a new image is built that
		// shares the decoded raster and color model.
		Hashtable<String, Object> properties = new Hashtable<String, Object>();
        int pixelSize = decoder.info.bitsPerPixel;

		double[] resolution = header.getResolution();

		// Resolution is stored only when both axes are positive: [72, 72] is stored as two floats,
		// while [0, 72] adds nothing.
		if (resolution[0] > 0 && resolution[1] > 0)
		{
			properties.put(Strings.get(""), (float) resolution[0]);
			properties.put(Strings.get(""), (float) resolution[1]);
		}
		
		// Pixel size is always stored; the two alpha-only entries are added after it.
		properties.put(Strings.get(""), pixelSize);
		if (hasAlpha)
		{
			properties.put(Strings.get(""), 2498570);
			properties.put(Strings.get(""), 32);
		}

		BufferedImage imageWithProperties = new BufferedImage(image.getColorModel(), image.getRaster(),
				image.isAlphaPremultiplied(), properties);

		return imageWithProperties;
	}

	private void checkInput()
	{
		if (input == null)
		{
			throw new InvalidOperationException(Strings.get(""));
		}
	}

	private void checkImageIndex(int imageIndex)
	{
		if (imageIndex != 0)
		{
			throw new IndexOutOfBoundsException(Strings.get(""));
		}
	}

	private static InputStream readAllBytes(ImageInputStream iis)
	{
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();

			// A null stream returns null, as does any IOException below.
			if (iis == null) return null;

			iis.mark();
			int bytes;
			byte[] buff = new byte[1024];
			// Copies in 1024-byte chunks until read returns -1; a 2500-byte stream is read as
			// 1024, 1024 and 452 bytes.
			while ((bytes = iis.read(buff)) > -1)
			{
				bos.write(buff, 0, bytes);
			}
			bos.flush();

			ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
			
			iis.reset();

			return bis;
		}
		catch (IOException ex)
		{
			return null;
		}
	}
}
