package com.aspose.email.internal.buffers;

import java.awt.color.ColorSpace;
import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.awt.Color;

/// <summary>
/// Defines common properties for single-bitmap images.
/// </summary>
public abstract class RasterImage extends ImageSourceBase
{
	private RasterImage parent;
	private boolean enabled = true;
	private ColorSpace colorSpace;
	
	
	/// <summary>
	/// Initializes a new instance of the <see cref="RasterImage"/> class.
	/// </summary>
	protected RasterImage()
	{
	}
	
	/// <summary>
	/// Initializes a new instance of the <see cref="RasterImage"/> class.
	/// </summary>
	/// <param name="colorSpace">The color space.</param>
	protected RasterImage(ColorSpace colorSpace)
	{
		this.colorSpace = colorSpace;
	}

	/// <summary>
	/// Initializes a new instance of the <see cref="RasterImage"/> class, loaded from the specified source.
	/// </summary>
	protected RasterImage(OffsetStream source)
	{
		setSource(source);
	}

	/// <summary>
	/// Gets the color palette of an indexed image: null here (an image with a palette returns it).
	/// </summary>
	public com.aspose.email.internal.imaging.Palette getColorPalette()
	{
		return null;
	}
	

	/// <summary>
	/// Gets the bounds.
	/// </summary>
	/// <remarks>
	/// The bounds of a <i>RasterImage</i> have an origin of <i>(0, 0)</i> and the size of the image.
	/// </remarks>
	public Rectangle2 getBounds()
	{
		checkNotDisposed();
		return new Rectangle2(PixelPoint.getEmpty().duplicate(), getSize().copy());
	}
	
	/// <summary>
	/// Gets the parent image.
	/// </summary>
	public RasterImage getParent()
	{
		return parent;
	}
	
	/// <summary>
	/// Gets the height in pixels.
	/// </summary>
	public abstract int getHeight();
	
	/// <summary>
	/// Gets the color space, if any, used by the image.
	/// </summary>
	/// <returns>The color space associated with the image, or null.</returns>
	public ColorSpace getColorSpace()
	{
		return colorSpace;
	}

	/// <summary>
	/// Sets the color space used by the image.
	/// </summary>
	/// <param name="value">The color space, or null.</param>
	public void setColorSpace(ColorSpace value)
	{
		if (colorSpace != value)
		{
			ColorSpace oldValue = colorSpace;
			
			onColorSpaceChanging(oldValue, value);
			
			colorSpace = value;
			
			onColorSpaceChanged(oldValue, value);
		}
	}

	/// <summary>
	/// Gets the size of the image.
	/// </summary>
	public Size getSize()
	{
		checkNotDisposed();
		return new Size(getWidth(), getHeight());
	}
	
	/// <summary>
	/// Gets the width in pixels.
	/// </summary>
	public abstract int getWidth();
	
	/// <summary>
	/// Gets a value indicating whether pixel values may have an alpha channel value.
	/// </summary>
	public boolean hasAlpha()
	{
		return false;
	}
	
	/// <summary>
	/// Indicates the background color. By default it will be <i>White</i>.
	/// </summary>
	public int getBackgroundColor()
	{
		return Color.WHITE.getRGB();
	}


	/// <summary>
	/// Resizes a <see cref="Rectangle2"/> to ensure that its bottom and width aren't out of bounds.
	/// </summary>
	/// <remarks>
	/// If the <paramref name="rectangle"/>, is contained fully within its bounds it won't be modified;
	/// otherwise it will be modified to ensure it is fully contained.
	/// </remarks>
	/// <param name="rectangle">The rectangle to resize.</param>
	/// <param name="width">The model width.</param>
	/// <param name="height">The model height.</param>
	/// <returns>The resized rectangle.</returns>
	/// <exception cref="ArgumentException">The resized rectangle is empty.</exception>
	public static Rectangle2 resizeRectangle(Rectangle2 rectangle, int width, int height)
	{
		Rectangle2 result = Rectangle2.union(rectangle.copy(), new Rectangle2(new PixelPoint(), new Size(MathUtil.abs(width), MathUtil.abs(height)))).copy();
		if (result.getWidth() > 0 && result.getHeight() > 0)
		{
			return result;
		}
		throw new ArgumentException(ArgumentMessages.decode(""));
	}
	
	/// <summary>
	/// Resizes a <see cref="Rectangle2"/> to ensure that its bottom and width aren't out of bounds and that the buffer has sufficient space for the rectangle.
	/// </summary>
	/// <remarks>
	/// If the <paramref name="rectangle"/>, is contained fully within its bounds it won't be modified;
	/// otherwise it will be modified to ensure it is fully contained.
	/// </remarks>
	/// <param name="rectangle">
	/// The rectangle to fit in the specified buffer, with an origin relative to the (0, 0)-point of the containing bitmap.
	/// </param>
	/// <param name="buffer">The buffer that will hold the contents of the rectangle.</param>
	/// <param name="width">The model width.</param>
	/// <param name="height">The model height.</param>
	/// <returns>The model rectangle, with an origin relative to the (0, 0)-point of the model, and fully contained by it.</returns>
	/// <exception cref="ArgumentException">There is insufficient space in the buffer with its current size for the specified rectangle.</exception>
	public static Rectangle2 resizeIntoBuffer(Rectangle2 rectangle, int[] buffer, int width, int height)
	{
		if (buffer == null)
		{
			throw new ArgumentNullException(StringResources.decode(""));
		}

		Rectangle2 result = resizeRectangle(rectangle.copy(), width, height).copy();
		if (buffer.length < result.getWidth() * result.getHeight())
		{
			String message = StringHelper.format(StringResources.decode(""), new Object[] {result.getWidth() * result.getHeight(), buffer.length});
			throw new ArgumentException(message);
		}
		return result;
	}


	/// <summary>
	/// Sets the parent image.
	/// </summary>
	public void setParent(RasterImage value)
	{
		parent = value;
	}


	/// <summary>
	/// Constrains a rectangle to the current size.
	/// </summary>
	/// <param name="rectangle">The rectangle to constrain.</param>
	/// <returns>The constrained rectangle.</returns>
	protected Rectangle2 resizeToOwnSize(Rectangle2 rectangle)
	{
		return resizeRectangle(rectangle.copy(), getWidth(), getHeight());
	}
	
	/// <summary>
	/// Constrains a rectangle to the current size and buffer.
	/// </summary>
	/// <param name="rectangle">The rectangle to constrain.</param>
	/// <param name="buffer">The destination buffer.</param>
	/// <returns>The constrained rectangle.</returns>
	protected Rectangle2 resizeToOwnBuffer(Rectangle2 rectangle, int[] buffer)
	{
		return resizeIntoBuffer(rectangle.copy(), buffer, getWidth(), getHeight());
	}


	/// <summary>
	/// Called after the color space has changed.
	/// </summary>
	/// <param name="oldValue">The old color space.</param>
	/// <param name="newValue">The new color space.</param>
	protected void onColorSpaceChanged(ColorSpace oldValue, ColorSpace newValue)
	{
	}
	
	/// <summary>
	/// Called before the color space is changed.
	/// </summary>
	/// <param name="oldValue">The old color space.</param>
	/// <param name="newValue">The new color space.</param>
	protected void onColorSpaceChanging(ColorSpace oldValue, ColorSpace newValue)
	{
	}


	@Override
	protected void onDispose()
	{
		parent = null;
		colorSpace = null;
		
		super.onDispose();
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ArgumentMessages {
        static String decode(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringResources {
        static String decode(String value) {
            return value;
        }
    }
}
