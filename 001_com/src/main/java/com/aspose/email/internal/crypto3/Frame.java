/*
 * The constructor fixes the picture, thumbnails, format, resolutions and colour mode. Only the
 * picture, metadata, palette and named properties change afterwards. copy builds a new frame that
 * shares the thumbnails, format, colour mode, metadata and palette with this one but gets its own
 * property table.
 */
package com.aspose.email.internal.crypto3;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Hashtable;

import javax.imageio.metadata.IIOMetadata;

/** One frame of an image: the picture, its thumbnails, format, resolution, colour mode, metadata and properties. */
public class Frame
{
	private Image image;
	private Image[] images;
	private Keyword format;
	private float horizontalResolution;
	private float verticalResolution;
	private Tag colorMode;
	private IIOMetadata metadata;
	private Object palette;
	/**
	 * Hashtable accepts no null values, which is why setProperty turns a null value into a
	 * removal.
	 */
	private Hashtable<String, Object> hints = new Hashtable<String, Object>();

	public Frame(Image image, Image[] thumbnails, Keyword format, float horizontalResolution, float verticalResolution, Tag colorMode)
	{
		this.image = image;
		this.images = thumbnails;
		this.format = format;
		this.horizontalResolution = horizontalResolution;
		this.verticalResolution = verticalResolution;
		this.colorMode = colorMode;
	}

	public Image getImage()
	{
		return image;
	}

	public void setImage(BufferedImage value)
	{
		image = value;
	}

	/** The thumbnails. */
	public Image[] getImages()
	{
		return images;
	}

	public Keyword getFormat()
	{
		return format;
	}

	public float getHorizontalResolution()
	{
		return horizontalResolution;
	}

	public float getVerticalResolution()
	{
		return verticalResolution;
	}

	public Tag getColorMode()
	{
		return colorMode;
	}

	public IIOMetadata getMetadata()
	{
		return metadata;
	}

	public void setMetadata(IIOMetadata value)
	{
		metadata = value;
	}

	public Object getPalette()
	{
		return palette;
	}

	public void setPalette(Object value)
	{
		palette = value;
	}

	/** The frame's properties, handed to the image when it is written. */
	public Hashtable<String, Object> getHints()
	{
		return hints;
	}

	public Object getProperty(String name)
	{
		// Returns null for a name that has no entry; a null name makes Hashtable throw
		// NullPointerException.
		return hints.get(name);
	}

	public void setProperty(String name, Object value)
	{
		if (value == null)
		{
			hints.remove(name);
		}
		else
		{
			hints.put(name, value);
		}
	}

	/** A copy of the frame; a deep copy also copies the pixels. */
	public Frame copy(boolean deep)
	{
		Image picture = image;
		// Only a BufferedImage gets its pixels duplicated; any other Image is shared even when
		// deep is true.
		if (deep && image instanceof BufferedImage)
		{
			BufferedImage source = (BufferedImage)image;
			// copyData(null) allocates a new raster holding the pixels, while the colour model
			// object is reused.
			picture = new BufferedImage(source.getColorModel(), source.copyData(null), source.isAlphaPremultiplied(), null);
		}
		Frame result = new Frame(picture, images, format, horizontalResolution, verticalResolution, colorMode);
		result.metadata = metadata;
		result.palette = palette;
		// A new table, so properties added or removed on the copy leave the original untouched;
		// the values themselves stay shared.
		result.hints = new Hashtable<String, Object>(hints);
		return result;
	}
}
