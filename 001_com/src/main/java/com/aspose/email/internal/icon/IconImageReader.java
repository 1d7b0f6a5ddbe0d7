/*
 * Decodes Windows icon and cursor files through the Image I/O reader interface. The directory is
 * read once per input, by the first call that needs it. Each image is then read on demand by
 * seeking to its entry's offset, decoded once and cached by index. PNG entries go straight to
 * Image I/O; bitmap entries first get a BMP file header.
 */
package com.aspose.email.internal.icon;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReadParam;
import javax.imageio.ImageReader;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageReaderSpi;
import javax.imageio.stream.ImageInputStream;

/** Reads Windows icon (ICO/CUR) files: each directory entry is one image, stored as PNG or as a device-independent bitmap. */
public class IconImageReader extends ImageReader
{
	/**
	 * Offset from the stream start of each entry's data; null means the directory of the current
	 * input has not been read yet.
	 */
	private int[] offsets;
	/**
	 * Length in bytes of each entry's data, at the same index as offsets.
	 */
	private int[] sizes;
	/**
	 * Decoded images by entry index; an index stays null until image decodes it.
	 */
	private BufferedImage[] images;

	public IconImageReader(ImageReaderSpi originatingProvider)
	{
		super(originatingProvider);
	}

	@Override
	public void setInput(Object input, boolean seekForwardOnly, boolean ignoreMetadata)
	{
		super.setInput(input, seekForwardOnly, ignoreMetadata);
		// Clearing offsets makes the next access re-read the directory, so the sizes and cached
		// images from an earlier input are replaced too.
		offsets = null;
	}

	private ImageInputStream stream() throws IOException
	{
		if (!(input instanceof ImageInputStream))
		{
			throw new IllegalStateException();
		}
		return (ImageInputStream)input;
	}

	private void readDirectory() throws IOException
	{
		if (offsets != null)
		{
			return;
		}
		ImageInputStream in = stream();
		// Every icon header and directory field is little-endian, and the directory is read from
		// the start of the stream whatever its current position.
		in.setByteOrder(ByteOrder.LITTLE_ENDIAN);
		in.seek(0);
		in.readUnsignedShort(); // reserved
		int type = in.readUnsignedShort();
		// Type 1 is an icon and 2 a cursor; any other value fails before any entry is read.
		if (type != 1 && type != 2)
		{
			throw new IOException();
		}
		int count = in.readUnsignedShort();
		offsets = new int[count];
		sizes = new int[count];
		images = new BufferedImage[count];
		for (int i = 0; i < count; i++)
		{
			// Each directory entry is 16 bytes: the 8 skipped here, then the data size and the
			// data offset.
			in.skipBytes(8); // width, height, colours, reserved, planes/hotspot, bit count/hotspot
			sizes[i] = in.readInt();
			offsets[i] = in.readInt();
		}
	}

	private BufferedImage image(int index) throws IOException
	{
		readDirectory();
		if (index < 0 || index >= offsets.length)
		{
			throw new IndexOutOfBoundsException("imageIndex");
		}
		// Only the first request for an index reads and decodes its bytes; later calls for width,
		// height, types or read reuse the cached image.
		if (images[index] == null)
		{
			ImageInputStream in = stream();
			byte[] data = new byte[sizes[index]];
			in.seek(offsets[index]);
			in.readFully(data);
			images[index] = decode(data);
		}
		return images[index];
	}

	private static BufferedImage decode(byte[] data) throws IOException
	{
		// The PNG signature starts with byte 0x89 and then the letters PNG; anything else is taken
		// to be a bitmap info header.
		if (data.length > 8 && (data[0] & 0xFF) == 0x89 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G')
		{
			return ImageIO.read(new ByteArrayInputStream(data));
		}
		// A bitmap without its file header; the height counts the colour and the mask rows together
		int headerSize = le32(data, 0);
		int bitCount = le16(data, 14);
		int colors = le32(data, 32);
		// A colour count of 0 with 8 or fewer bits a pixel means a full palette, so 4 bits gives 1
		// << 4 = 16 entries.
		if (colors == 0 && bitCount <= 8)
		{
			colors = 1 << bitCount;
		}
		byte[] bmp = new byte[14 + data.length];
		bmp[0] = 'B';
		bmp[1] = 'M';
		put32(bmp, 2, bmp.length);
		// Pixel data starts after the 14-byte file header, the info header and 4 bytes a palette
		// entry: with a 40-byte header and 16 colours, 14 + 40 + 64 = 118.
		put32(bmp, 10, 14 + headerSize + colors * 4);
		System.arraycopy(data, 0, bmp, 14, data.length);
		// Halves the copied height field at offset 14 + 8: a 32x32 entry stores 64, and the BMP
		// gets 32, so only the colour rows are decoded.
		put32(bmp, 14 + 8, le32(data, 8) / 2);
		BufferedImage result = ImageIO.read(new ByteArrayInputStream(bmp));
		if (result == null)
		{
			throw new IOException();
		}
		return result;
	}

	private static int le16(byte[] d, int o)
	{
		return (d[o] & 0xFF) | ((d[o + 1] & 0xFF) << 8);
	}

	private static int le32(byte[] d, int o)
	{
		return le16(d, o) | (le16(d, o + 2) << 16);
	}

	private static void put32(byte[] d, int o, int v)
	{
		d[o] = (byte)v;
		d[o + 1] = (byte)(v >> 8);
		d[o + 2] = (byte)(v >> 16);
		d[o + 3] = (byte)(v >> 24);
	}

	@Override
	public int getNumImages(boolean allowSearch) throws IOException
	{
		readDirectory();
		return offsets.length;
	}

	@Override
	public int getWidth(int imageIndex) throws IOException
	{
		return image(imageIndex).getWidth();
	}

	@Override
	public int getHeight(int imageIndex) throws IOException
	{
		return image(imageIndex).getHeight();
	}

	@Override
	public Iterator<ImageTypeSpecifier> getImageTypes(int imageIndex) throws IOException
	{
		return Collections.singletonList(new ImageTypeSpecifier(image(imageIndex))).iterator();
	}

	@Override
	public IIOMetadata getStreamMetadata()
	{
		return null;
	}

	@Override
	public IIOMetadata getImageMetadata(int imageIndex)
	{
		return null;
	}

	@Override
	public BufferedImage read(int imageIndex, ImageReadParam param) throws IOException
	{
		return image(imageIndex);
	}
}
