/*
 * Writes Windows icon files through the Image I/O writer interface. Between prepareWriteSequence
 * and endWriteSequence, each image is encoded to PNG bytes in memory and its width and height are
 * noted. endWriteSequence then writes the 6-byte header, one 16-byte directory entry per image and
 * the PNG data in the same order. write runs the whole sequence for one image.
 */
package com.aspose.email.internal.icon;

import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.spi.ImageWriterSpi;
import javax.imageio.stream.ImageOutputStream;

/** Writes Windows icon (ICO) files, each image stored as PNG; a sequence gives one file with several images. */
public class IconImageWriter extends ImageWriter
{
	/**
	 * PNG bytes of each image taken so far; null outside a sequence.
	 */
	private List<byte[]> pending;
	/**
	 * Width and height of each image, at the same index as pending.
	 */
	private List<int[]> pendingSizes;

	public IconImageWriter(ImageWriterSpi originatingProvider)
	{
		super(originatingProvider);
	}

	@Override
	public IIOMetadata getDefaultStreamMetadata(ImageWriteParam param)
	{
		return null;
	}

	@Override
	public IIOMetadata getDefaultImageMetadata(ImageTypeSpecifier imageType, ImageWriteParam param)
	{
		return null;
	}

	@Override
	public IIOMetadata convertStreamMetadata(IIOMetadata inData, ImageWriteParam param)
	{
		return null;
	}

	@Override
	public IIOMetadata convertImageMetadata(IIOMetadata inData, ImageTypeSpecifier imageType, ImageWriteParam param)
	{
		return null;
	}

	@Override
	public void write(IIOMetadata streamMetadata, IIOImage image, ImageWriteParam param) throws IOException
	{
		prepareWriteSequence(streamMetadata);
		writeToSequence(image, param);
		endWriteSequence();
	}

	@Override
	public boolean canWriteSequence()
	{
		return true;
	}

	@Override
	public void prepareWriteSequence(IIOMetadata streamMetadata)
	{
		pending = new ArrayList<byte[]>();
		pendingSizes = new ArrayList<int[]>();
	}

	@Override
	public void writeToSequence(IIOImage image, ImageWriteParam param) throws IOException
	{
		// Images are accepted only after prepareWriteSequence; a finished sequence resets the
		// lists to null.
		if (pending == null)
		{
			throw new IllegalStateException();
		}
		RenderedImage picture = image.getRenderedImage();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(picture, "png", png);
		pending.add(png.toByteArray());
		pendingSizes.add(new int[] { picture.getWidth(), picture.getHeight() });
	}

	@Override
	public void endWriteSequence() throws IOException
	{
		// The output is first checked here, after every image has been encoded.
		if (!(output instanceof ImageOutputStream))
		{
			throw new IllegalStateException();
		}
		ImageOutputStream out = (ImageOutputStream)output;
		out.setByteOrder(ByteOrder.LITTLE_ENDIAN);
		out.writeShort(0);
		out.writeShort(1);
		out.writeShort(pending.size());
		// Data starts after the header and the directory: with 3 images, 6 + 3 * 16 = 54; each
		// entry's offset then grows by the length of the one before.
		int offset = 6 + 16 * pending.size();
		for (int i = 0; i < pending.size(); i++)
		{
			int[] size = pendingSizes.get(i);
			// One byte can't hold 256, so any width or height of 256 or more is written as 0.
			out.writeByte(size[0] >= 256 ? 0 : size[0]);
			out.writeByte(size[1] >= 256 ? 0 : size[1]);
			out.writeByte(0);
			out.writeByte(0);
			// Every entry gets 1 plane and 32 bits a pixel, whatever the PNG holds.
			out.writeShort(1);
			out.writeShort(32);
			out.writeInt(pending.get(i).length);
			out.writeInt(offset);
			offset += pending.get(i).length;
		}
		for (byte[] data : pending)
		{
			out.write(data);
		}
		out.flush();
		// Clearing the lists ends the sequence, so more images need a new prepareWriteSequence.
		pending = null;
		pendingSizes = null;
	}
}
