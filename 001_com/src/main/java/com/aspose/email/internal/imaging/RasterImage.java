package com.aspose.email.internal.imaging;

import com.aspose.email.internal.imaging3.Rectangle;
import com.aspose.email.internal.raster.ColorPalette;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

/**
 * The base of the raster images (a GIF image, ...): size, bit depth, an optional color palette whose changes the
 * image hears of, a loader of its pixel data, saving to a stream and disposal.
 */
public abstract class RasterImage implements IDisposable
{
	private ColorPalette palette;
	private Object dataLoader;
	private boolean useRawData;
	private boolean disposed;

	protected RasterImage()
	{
	}

	protected RasterImage(ColorPalette palette)
	{
		this.palette = palette;
	}

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract int getBitsPerPixel();

	public Rectangle getBounds()
	{
		return new Rectangle(0, 0, getWidth(), getHeight());
	}

	/** The background color as 32-bit ARGB (0 when there is none). */
	public int getBackgroundColor()
	{
		return 0;
	}

	public boolean hasBackgroundColor()
	{
		return false;
	}

	public ColorPalette getPalette()
	{
		return palette;
	}

	public void setPalette(ColorPalette value)
	{
		verifyNotDisposed();
		ColorPalette old = palette;
		onPaletteChanging(old, value);
		palette = value;
		onPaletteChanged(old, value);
	}

	/** Called before the palette changes. */
	protected void onPaletteChanging(ColorPalette oldValue, ColorPalette newValue)
	{
	}

	/** Called after the palette changed. */
	protected void onPaletteChanged(ColorPalette oldValue, ColorPalette newValue)
	{
	}

	/** The object that loads the image's pixel data on demand. */
	public Object getDataLoader()
	{
		return dataLoader;
	}

	public void setDataLoader(Object value)
	{
		dataLoader = value;
	}

	/** True when the image data is in memory. */
	public boolean isCached()
	{
		return true;
	}

	/** Reads the image data into memory. */
	public void cacheData()
	{
	}

	public boolean getUseRawData()
	{
		return useRawData;
	}

	public void setUseRawData(boolean value)
	{
		useRawData = value;
	}

	/** Writes the image to the stream in its own format. */
	public void save(Stream stream)
	{
		verifyNotDisposed();
		saveData(stream);
	}

	protected abstract void saveData(Stream stream);

	/** Stores 32-bit ARGB pixels of the given area. */
	protected void saveArgb32Pixels(Rectangle bounds, int[] values)
	{
		throw new NotSupportedException();
	}

	public boolean isDisposed()
	{
		return disposed;
	}

	protected void verifyNotDisposed()
	{
		if (disposed)
			throw new ObjectDisposedException(getClass().getName());
	}

	/** Frees what the image holds; subclasses release theirs and call this. */
	protected void releaseManagedResources()
	{
		palette = null;
		dataLoader = null;
	}

	@Override
	public void dispose()
	{
		if (disposed)
			return;
		releaseManagedResources();
		disposed = true;
	}
}
