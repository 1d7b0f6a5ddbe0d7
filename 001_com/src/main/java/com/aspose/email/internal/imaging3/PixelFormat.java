package com.aspose.email.internal.imaging3;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.types.TypeCasts;

public class PixelFormat
{
	private final int[] channelBits;
	private final int totalBits;
	private final int layout;
	private String formatName;

	/** 
	 Initializes a new instance of the <see cref="PixelFormat"/> class.
	 
	 @param channelBits The channel bit counts.
	 @param totalBits The totalbits.
	 @param layout The layout.
	 @param name The name.
	*/
	private PixelFormat(int[] channelBits, int totalBits, int layout, String name)
	{
		this.layout = layout;
		this.channelBits = channelBits;
		this.totalBits = totalBits;

		formatName = StringUtil.concat(formatName,
				StringUtil.concatAll(new String[] { name, ag$a.r("") }));
		for (int i = 0; i < this.channelBits.length; i++)
		{
			formatName = StringUtil.concat(formatName, TypeCasts.asString(this.channelBits[i]));
			if (i < this.channelBits.length - 1)
			{
				formatName = StringUtil.concat(formatName, TypeCasts.asString(','));
			}
		}
	}

	/** 
	 Creates a 32 bit format with four 8 bit channels and layout 1.
	 
	 @return PixelFormat.
	*/
	public static PixelFormat create32Bit1()
	{
		return new PixelFormat(new int[] { 8, 8, 8, 8 }, 32, 1, r$t.I(""));
	}

	/** 
	 Creates a 32 bit format with four 8 bit channels and layout 4.
	 
	 @return PixelFormat.
	*/
	public static PixelFormat create32Bit4()
	{
		return new PixelFormat(new int[] { 8, 8, 8, 8 }, 32, 4,
				ag$a.r(""));
	}

	/** 
	 Creates a 24 bit format with three 8 bit channels and layout 1.
	 
	 @return PixelFormat.
	*/
	public static PixelFormat create24Bit1()
	{
		return new PixelFormat(new int[] { 8, 8, 8 }, 24, 1, ag$a.r(""));
	}

	/** 
	 Creates an 8 bit format with one channel and layout 1.
	 
	 @return PixelFormat.
	*/
	public static PixelFormat create8Bit()
	{
		return new PixelFormat(new int[] { 8 }, 8, 1,
				ac$ac$c.L(""));
	}

	/** 
	 Creates a 1 bit format with one channel and layout 1.
	 
	 @return PixelFormat.
	*/
	public static PixelFormat create1Bit()
	{
		return new PixelFormat(new int[] { 1 }, 1, 1,
				ac$ac$c.L(""));
	}

	/** 
	 Gets the pixel layout.
	 
	*/
	public int getLayout()
	{
		return layout;
	}

	/** 
	 Gets the total bits per pixel.
	 
	*/
	public int getTotalBits()
	{
		return totalBits;
	}

	/** 
	 Gets the channel count .
	 
	*/
	public int getChannelCount()
	{
		return channelBits.length;
	}

	/** 
	 Creates a 24 bit format with three 8 bit channels and layout 3.
	 
	 @return PixelFormat.
	*/
	public static PixelFormat create24Bit3()
	{
		return new PixelFormat(new int[] { 8, 8, 8 }, 24, 3, ac$ac$c.L(""));
	}

	public static PixelFormat create8BitZero()
	{
		return new PixelFormat(new int[] { 8 }, 8, 0, ac$ac$c.L(""));
	}

	public static PixelFormat create32Bit5()
	{
		return new PixelFormat(new int[] { 8, 8, 8, 8 }, 32, 5, r$t.I(""));
	}

	/** A 32 bit format with four 8 bit channels, YCCK (JPEG), layout 6. */
	public static PixelFormat createYcck32()
	{
		return new PixelFormat(new int[] { 8, 8, 8, 8 }, 32, 6, r$t.I(""));
	}

	/** 
	 Creates a 32 bit format with four 8 bit channels and layout 2.
	 
	 @return PixelFormat.
	*/
	public static PixelFormat create32Bit2()
	{
		return new PixelFormat(new int[] { 8, 8, 8, 8 }, 32, 2, r$t.I(""));
	}

	/** 
	 Creates a 24 bit format with three 8 bit channels and layout 2.
	 
	 @return PixelFormat.
	*/
	public static PixelFormat create24Bit2()
	{
		return new PixelFormat(new int[] { 8, 8, 8 }, 24, 2, ac$ac$c.L(""));
	}

	/** 
	 Creates a 16 bit format with two 8 bit channels and layout 0.
	 
	 @return PixelFormat.
	*/
	public static PixelFormat create16Bit()
	{
		return new PixelFormat(new int[] { 8, 8 }, 16, 0, w$h.i(""));
	}

	/** 
	 Determines whether the specified <see cref="T:System.Object" /> is equal to this instance.
	 
	 @param obj The <see cref="T:System.Object" /> to compare with this instance.
	 @return <c>true</c> if the specified <see cref="T:System.Object" /> is equal to this instance; otherwise, <c>false</c>.
	*/
	@Override
	public boolean equals(Object obj)
	{
		boolean result = false;
		if (TypeCasts.isInstance(obj, PixelFormat.class))
		{
			result = StringUtil.equals(((PixelFormat)obj).formatName, formatName);
		}
		return result;
	}

	/** 
	 Returns a hash code for this instance.
	 
	 @return A hash code for this instance, suitable for use in hashing algorithms and data structures like a hash table. 
	*/
	@Override
	public int hashCode()
	{
		return formatName.hashCode();
	}

	/** 
	 Returns a <see cref="T:System.String" /> that represents this instance.
	 
	 @return A <see cref="T:System.String" /> that represents this instance.
	*/
	@Override
	public String toString()
	{
		return formatName;
	}
}
