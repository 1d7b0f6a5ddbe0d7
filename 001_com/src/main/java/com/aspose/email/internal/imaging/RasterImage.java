package com.aspose.email.internal.imaging;

import com.aspose.email.internal.imaging3.Rectangle;
import com.aspose.email.internal.raster.ColorPalette;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.exceptions.ObjectDisposedException;
import com.aspose.email.system.io.Stream;

/**
 * A raster image: size, bit depth, an optional color palette whose changes the image hears of, a loader of its pixel
 * data, saving to a stream and disposal. Made from decoded 32-bit ARGB pixels it holds them (a JPEG image, with its
 * options, colour profiles and resolution); the GIF image extends it with its own data.
 */
public class RasterImage implements IDisposable
{
	private int width;
	private int height;
	private int[] pixels;
	/**
	 * Options start as a fresh instance, so getOptions never returns null unless a subclass
	 * changes it.
	 */
	private com.aspose.email.internal.options.ImageOptions options = new com.aspose.email.internal.options.ImageOptions();
	private com.aspose.email.internal.colormanagement.ColorProfile cmykProfile;
	private com.aspose.email.internal.colormanagement.ColorProfile rgbProfile;
	private boolean colorConversion;
	private ResolutionInfo resolutionInfo;
	private com.aspose.email.internal.metrics.PhysicalResolution physicalResolution;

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

	/** An image of decoded 32-bit ARGB pixels, row by row. */
	public RasterImage(int width, int height, int[] pixels)
	{
		this.width = width;
		this.height = height;
		this.pixels = pixels;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public int getBitsPerPixel()
	{
		// Always 32, matching the ARGB pixels held.
		return 32;
	}

	public com.aspose.email.internal.drawing.Size getSize()
	{
		return new com.aspose.email.internal.drawing.Size(getWidth(), getHeight());
	}

	public com.aspose.email.internal.options.ImageOptions getOptions()
	{
		return options;
	}

	public com.aspose.email.internal.colormanagement.ColorProfile getCmykProfile()
	{
		return cmykProfile;
	}

	public void setCmykProfile(com.aspose.email.internal.colormanagement.ColorProfile value)
	{
		cmykProfile = value;
	}

	public com.aspose.email.internal.colormanagement.ColorProfile getRgbProfile()
	{
		return rgbProfile;
	}

	public void setRgbProfile(com.aspose.email.internal.colormanagement.ColorProfile value)
	{
		rgbProfile = value;
	}

	/** Whether the colours are converted through the profiles when the pixels are loaded. */
	public boolean getColorConversion()
	{
		return colorConversion;
	}

	public void setColorConversion(boolean value)
	{
		colorConversion = value;
	}

	public ResolutionInfo getResolutionInfo()
	{
		return resolutionInfo;
	}

	public void setResolutionInfo(ResolutionInfo value)
	{
		resolutionInfo = value;
	}

	public com.aspose.email.internal.metrics.PhysicalResolution getPhysicalResolution()
	{
		return physicalResolution;
	}

	public void setPhysicalResolution(com.aspose.email.internal.metrics.PhysicalResolution value)
	{
		physicalResolution = value;
	}

	/** The 32-bit ARGB pixels of an area, row by row (from the data loader where one is set). */
	public int[] loadArgbPixels(Rectangle area)
	{
		verifyNotDisposed();
		// The loader is used only when no pixels are held and it is an ImageDataLoader; any other
		// loader object is ignored here.
		if (pixels == null && dataLoader instanceof ImageDataLoader)
		{
			return ((ImageDataLoader)dataLoader).loadArgbPixels(area);
		}
		int[] result = new int[area.getWidth() * area.getHeight()];
		if (pixels == null)
		{
			// With neither pixels nor such a loader, the area comes back as all zeros.
			return result;
		}
		for (int y = 0; y < area.getHeight(); y++)
		{
			// Rows are read at the image width. For example, with width 100 and the area at (5,2),
			// row 0 starts at index 205.
			System.arraycopy(pixels, (area.getY() + y) * width + area.getX(), result, y * area.getWidth(), area.getWidth());
		}
		return result;
	}

	/** Stores 32-bit ARGB pixels of an area, row by row. */
	public void saveArgbPixels(com.aspose.email.internal.drawing.Rectangle area, int[] values)
	{
		verifyNotDisposed();
		if (pixels == null)
		{
			// The first save allocates a full-size buffer, so later saves of other areas fill the
			// same pixels.
			pixels = new int[getWidth() * getHeight()];
			width = getWidth();
			height = getHeight();
		}
		for (int y = 0; y < area.getHeight(); y++)
		{
			// Area rows are packed at the area's width and placed at the image width.
			System.arraycopy(values, y * area.getWidth(), pixels, (area.getY() + y) * width + area.getX(), area.getWidth());
		}
	}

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
		// The changing hook sees the old palette still in place, and the changed hook sees the new
		// one; both receive the old and new values.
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
		// Always true, and cacheData does nothing.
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
		// Disposal is checked before any data is written.
		saveData(stream);
	}

	/** Writes the pixels as JPEG. */
	protected void saveData(Stream stream)
	{
		// Subclasses override saveData to write their own format.
		com.aspose.email.internal.imageio.RasterImageEncoder.encode(this, stream, resolutionInfo, physicalResolution, options);
	}

	/** Stores 32-bit ARGB pixels of the given area. */
	protected void saveArgb32Pixels(Rectangle bounds, int[] values)
	{
		// Throws NotSupportedException unless a subclass overrides it.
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
		// Clearing the references lets them be collected; afterwards the checked methods throw
		// ObjectDisposedException.
		palette = null;
		dataLoader = null;
		pixels = null;
	}

	@Override
	public void dispose()
	{
		// A second dispose does nothing.
		if (disposed)
			return;
		releaseManagedResources();
		// The flag is set only after the release, so overrides of releaseManagedResources still
		// run on an undisposed image.
		disposed = true;
	}
}
