/*
 * An abstract raster image that sends pixel reads and encoding through a replaceable
 * RasterPipeline delegate, which starts as a DefaultRasterPipeline built on this codec. Reads pass
 * the region through resizeToOwnSize and may wrap the caller's PixelOperation in a dithering step.
 * They then give RegionSplitter the region as a Rectangle together with a tile-operation shim.
 * Writes adjust the region with resizeToOwnBuffer and hand it to the subclass's storeRegion, while
 * encoding hands the adjusted region to the delegate. loadRegion, readIntPixels, encodePixels,
 * writeIntPixels and isAvailable call checkNotDisposed first.
 */
package com.aspose.email.internal.buffers;

import com.aspose.email.internal.imaging3.PixelFormat;
import com.aspose.email.internal.imaging3.Rectangle;
import com.aspose.email.internal.dithering.DitherBase;
import com.aspose.email.internal.dithering.DitherPalette;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.imaging.EncodedOutput;
import com.aspose.email.internal.imaging.ImageHeader;
import com.aspose.email.internal.imaging3.RegionSplitter;
import com.aspose.email.internal.imaging.PixelFilter;
import com.aspose.email.internal.imaging.PixelOperation;
import com.aspose.email.internal.imaging.RasterPipeline;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.OutOfMemoryException;
import com.aspose.email.system.exceptions.OverflowException;

public abstract class RasterCodec extends RasterImage implements RasterPipeline
{
	/**
	 * When set, reads are wrapped in a dithering operation built from its mode, threshold and
	 * colors.
	 */
	private DitherPalette palette;
	private int options;
	private int depth;
	private ImageHeader header;
	private PixelFilter filter;
	/**
	 * Created with this codec at construction, replaced through setDelegate and set to null by
	 * onDispose.
	 */
	private RasterPipeline delegate = new DefaultRasterPipeline(this);

	protected RasterCodec()
	{
	}

	protected RasterCodec(OffsetStream source)
	{
		super(source);
	}

	@Deprecated
	public int getOptions()
	{
		return options;
	}

	public ImageHeader getHeader()
	{
		return header;
	}

	public PixelFilter getFilter()
	{
		return filter;
	}

	public int getDepth()
	{
		return depth;
	}

	/**
	 * Starts from the delegate's settings, then overwrites header, depth, options and filter with
	 * this codec's own values.
	 */
	@Override
	public RasterSettings createSettings()
	{
		RasterSettings source = delegate.createSettings();
		source.setHeader(header);
		source.setDepth(depth);
		source.setOptions(options);
		source.setFilter(filter);
		return source;
	}

	/**
	 * Because of the import, this PixelFormat is the imaging3 type, not the PixelFormat class in
	 * this package.
	 */
	public PixelFormat getPixelFormat()
	{
		return PixelFormat.create1Bit();
	}

	@Override
	public boolean isAvailable()
	{
		checkNotDisposed();
		return delegate.isAvailable();
	}

	@Deprecated
	public DitherPalette getPalette()
	{
		return palette;
	}

	public boolean isIndexed()
	{
		return false;
	}

	public void setIndexed(boolean value)
	{

	}

	public int getAlignment()
	{
		return 0;
	}

	/**
	 * Gets the current {@link RasterPipeline} assigned to this codec.
	 * 
	 * @return the current pipeline
	 */
	public RasterPipeline getDelegate()
	{
		return this.delegate;
	}

	/**
	 * Re-assigns the current {@link RasterPipeline} associated with this codec,
	 * disposing the previous one.
	 * 
	 * @param value the new pipeline
	 */
	public void setDelegate(RasterPipeline value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(StringCipher.decipher(""));
		}
		// Re-assigning the current delegate disposes nothing. A different value disposes the old
		// delegate first, and only if it implements IDisposable.
		if (value != this.delegate)
		{
			IDisposable delegate = ArrayHelper.as(this.delegate, IDisposable.class);
			if (delegate != null)
			{
				delegate.dispose();
			}
			this.delegate = value;
		}
	}

	/**
	 * Unlike readIntPixels, this skips the dispose check, the region adjustment and dithering; the
	 * shim is built on this codec rather than on the delegate.
	 */
	public void readPixels(Rectangle2 bounds, PixelOperation operation)
	{
		ReadTileOperation shim = new ReadTileOperation(this, operation);
		RegionSplitter.split(toRectangle(bounds), shim);
	}

	public void encodeTiles(Rectangle2 bounds, EncodedOutput output, RasterSettings source)
	{
		EncodeTileOperation shim = new EncodeTileOperation(this, output, source);
		RegionSplitter.split(toRectangle(bounds), shim);
	}

	/**
	 * Every element starts as palette entry 0 when a color palette exists, and as 0 otherwise.
	 * Length is width times height, so 100×50 gives 5000 ints; an OverflowException is rethrown as
	 * OutOfMemoryException.
	 */
	public int[] createBuffer(Rectangle2 region)
	{
		int backColor = 0;
		if (getColorPalette() != null)
		{
			backColor = getColorPalette().getColor(0);
		}
		int[] buffer = null;
		try
		{
			buffer = new int[(int)((ArrayHelper.toInt64(region.getWidth(), 9) * region.getHeight()))];
			for (int i = 0; i < buffer.length; i++)
			{
				buffer[i] = backColor;
			}
		}
		catch (OverflowException e)
		{
			throw new OutOfMemoryException();
		}
		return buffer;
	}

	public byte[] createByteBuffer(Rectangle2 region, RasterSettings settings)
	{
		if (settings == null)
		{
			throw new ArgumentNullException(StringDecryptor.decryptString(""));
		}
		long bufferSize = 0;
		int left = region.getLeft();
		int right = region.getRight();
		byte[] buffer = null;
		// A full-width region uses the settings' stride per row. A partial row runs from the byte
		// holding the left pixel's first bit to the byte holding the right edge's last bit.
		// Example: 4 bits, left 3, right 10 gives (40+7)/8 - 12/8 = 5 - 1 = 4 bytes per row, then
		// multiplied by the height.
		if ((left == 0) && (right == getWidth()))
		{
			bufferSize = settings.getStride();
		}
		else
		{
			// Bytes covered by the pixel span of a partial row
			int bits = settings.getFormat().getTotalBits();
			int bitOffset = (bits * left) / 8;
			bufferSize = (((bits * right) + 7) / 8) - bitOffset;
		}
		bufferSize *= region.getHeight();
		try
		{
			buffer = new byte[(int)bufferSize];
		}
		catch (OverflowException e)
		{
			throw new OutOfMemoryException();
		}
		return buffer;
	}

	@Override
	public void loadRegion(Rectangle2 region, PixelOperation operation)
	{
		checkNotDisposed();
		this.readPixelsInto(region.copy(), true, operation);
	}

	/**
	 * The collector targets the caller's original region, while readPixelsInto may adjust or widen
	 * the region actually read; the collector copies only where the two overlap.
	 */
	public int[] readIntPixels(Rectangle2 region)
	{
		checkNotDisposed();
		PixelCollector collector = new PixelCollector(region.copy());
		this.readPixelsInto(region.copy(), true, collector);
		return collector.getPixels();
	}

	/**
	 * Same result as readIntPixels.
	 */
	public int[] readRegionInts(Rectangle2 region)
	{
		return this.readIntPixels(region.copy());
	}

	@Override
	public void encodePixels(Rectangle2 region, RasterSettings settings, EncodedOutput output)
	{
		checkNotDisposed();
		this.encodeRegion(region.copy(), true, settings, output);
	}

	public void writeIntPixels(Rectangle2 region, int[] buffer)
	{
		checkNotDisposed();
		writeRegion(region.copy(), buffer, true);
	}

	public void writeRegionInts(Rectangle2 region, int[] buffer)
	{
		writeIntPixels(region.copy(), buffer);
	}

	/**
	 * Provides a pipeline for reading raw pixel data.
	 * 
	 * @param region The region to be read.
	 * @param operation The operation to be applied.
	 */
	protected void readRegionWith(Rectangle2 region, PixelOperation operation)
	{
		// Tiles go to a shim over the delegate pipeline, not over this codec as in readPixels.
		DelegateReadTileOperation shim = new DelegateReadTileOperation(this.delegate, operation);
		RegionSplitter.split(toRectangle(region), shim);
	}

	/**
	 * Provides a pipeline for storing raw pixel data.
	 * 
	 * @param region The region currently being stored.
	 * @param buffer The buffer containing the pixel data.
	 */
	protected abstract void storeRegion(Rectangle2 region, int[] buffer);

	@Override
	protected void onDispose()
	{
		// The delegate is disposed and dropped before the base class runs its own disposal.
		IDisposable disposable = ArrayHelper.as(this.delegate, IDisposable.class);
		if (disposable != null)
		{
			disposable.dispose();
		}
		this.delegate = null;
		super.onDispose();
	}

	private int[] readPixelsInto(Rectangle2 region, boolean force, PixelOperation operation)
	{
		checkNotDisposed();
		// The adjusted region replaces the argument in place through copyTo, so every later step
		// uses it.
		resizeToOwnSize(region.copy()).copyTo(region);
		PixelOperation input = operation;
		if (this.palette != null)
		{
			input = DitherBase.create(this.palette.getMode(), this.palette.getThreshold(), this.palette.getColors(), getWidth(), getHeight(), region.copy(), operation);
			// With a palette, the dither wrapper keeps the requested region, but the read itself
			// widens to the full image bounds.
			getBounds().copyTo(region);
		}
		return readIntRegion(region.copy(), null, force, input);
	}

	private void writeRegion(Rectangle2 region, int[] buffer, boolean scaling)
	{
		checkNotDisposed();
		// The region adjusted against the buffer overwrites the argument before it reaches
		// storeRegion.
		resizeToOwnBuffer(region.copy(), buffer).copyTo(region);
		storeRegion(region.copy(), buffer);
	}

	private int[] readIntRegion(Rectangle2 region, int[] bias, boolean scale, PixelOperation operation)
	{
		int[] output = null;
		readRegionWith(region.copy(), operation);
		return output;
	}

	private byte[] encodeRegion(Rectangle2 region, boolean interlaced, RasterSettings settings, EncodedOutput output)
	{
		checkNotDisposed();
		resizeToOwnSize(region.copy()).copyTo(region);
		byte[] buffer = new byte[8];
		encodeBytes(region.copy(), buffer, interlaced, settings, output);
		return buffer;
	}

	private byte[] encodeBytes(Rectangle2 region, byte[] bias, boolean interlaced, RasterSettings settings, EncodedOutput output)
	{
		byte[] buffer = null;
		delegate.encodePixels(region.copy(), settings, output);
		return buffer;
	}

	/** The same rectangle as the region splitter takes it. */
	private static Rectangle toRectangle(Rectangle2 region)
	{
		return new Rectangle(region.getLeft(), region.getTop(), region.getWidth(), region.getHeight());
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringCipher {
        static String decipher(String value) {
            return value;
        }
    }
}
