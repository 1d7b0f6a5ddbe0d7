package com.aspose.email.internal.pixelpacking;

import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.common.RareData;
import com.aspose.email.internal.common.StringExtensions;
import com.aspose.email.internal.graphics.ColorPalette;
import com.aspose.email.internal.graphics.PixelFormat;
import com.aspose.email.internal.graphics.Rectangle;
import com.aspose.email.internal.imaging.Palette;
import com.aspose.email.internal.imaging.SampleReader;
import com.aspose.email.internal.interop.ValueBox;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

/**
*
* <summary>
* Base class for packing of pixel rows with different formats. 
* </summary>
*/
public abstract class PixelRowPacker
{
	/** 
	 An interim region the packer holds.
	*/
	public final Rectangle region = new Rectangle();
	/** 
	 The source pixel format.
	*/
	public final PixelFormat sourceFormat;
	/** 
	 The size, in bytes, of a single row to copy to destination.
	*/
	public final int spanBytes;
	
	public final int bitsPerPixel;
	
	public final int bitsPerRow;
	
	public final int maxBitIndex;
	
	/** 
	 The number of bits per pixel in source format.
	*/
	public final int sourceBitsPerPixel;
	
	public final int startByte;
	
	public final int lastByteIndex;
	
	public final int maxByteIndex;
	
	private final int lastSourceByte;
	
	public final int width;
	
	public final int sampleCount;
	
	public final int stride;
	
	public final PixelFormat pixelFormat;

	/** 
	 Initializes a new instance of the PixelRowPacker class.
	 
	 @param width Width of the source image.
	 @param sampleCount The maximum number of samples in each pixel.
	 @param stride Stride of underlying pixel data.
	 @param sourceFormat The pixel format which describes the data to process.
	 @param clip The inner region which pixels should be processed.
	 @param pixelFormat The format to use for storing of pixel data.
	 @param spanBytes The size of span to meet.
	
	*/
	protected PixelRowPacker(int width, int sampleCount, int stride, PixelFormat sourceFormat, 
		Rectangle clip, PixelFormat pixelFormat, int spanBytes)
	{
		
		this.width = width;
		this.sampleCount = sampleCount;
		this.stride = stride;
		this.sourceFormat = sourceFormat;
		
		clip.copyTo(this.region);
		
		this.spanBytes = spanBytes;
		this.pixelFormat = pixelFormat;
		
		this.bitsPerPixel = pixelFormat.getBitsPerPixel();
		this.bitsPerRow = this.region.getLeft() * this.bitsPerPixel;
		this.maxBitIndex = (this.region.getRight() * this.bitsPerPixel) - 1;
		this.startByte = this.bitsPerRow / 8;
		this.lastByteIndex = this.maxBitIndex / 8;
		int minSpanBytes = this.lastByteIndex - this.startByte + 1;
		
		if (spanBytes < minSpanBytes)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(""), StringExtensions.concat(new String[]{StringDecoder.decode(""), Int32Parser.toString(minSpanBytes), StringDecoder.decode("")}));
		}
		
		this.sourceBitsPerPixel = sourceFormat.getBitsPerPixel();
		
		final int minStride = (this.sourceBitsPerPixel * this.width + 7) / 8;
		
		if (stride < minStride)
		{
			throw new ArgumentOutOfRangeException(StringDecoder.decode(""), StringExtensions.concat(new String[]{StringDecoder.decode(""), Int32Parser.toString(minStride), StringDecoder.decode("")}));
		}
		
		this.maxByteIndex = (this.width * this.bitsPerPixel - 1) / 8;
		this.lastSourceByte = (this.region.getRight() * this.sourceBitsPerPixel - 1) / 8;
	}

	/** 
	 Packs the part of the source area that lies inside the region into the target.
	 
	 @param sourceArea The area covered by the source data.
	 @param source The source data.
	 @param sourceOffset The offset of the source data.
	 @param target The target to copy data to.
	 @param targetOffset The offset to write data to.
	 @return The number of bytes written to the target.
	*/
	public int pack(Rectangle sourceArea, byte[] source, int sourceOffset, byte[] target, int targetOffset)
	{
		if (source == null)
		{
			throw new ArgumentNullException(MessageDecoder.decode(""));
		}
		if (source.length - sourceOffset > 0 && source.length - sourceOffset <= source.length)
		{
			if (target == null)
			{
				throw new ArgumentNullException(MessageDecoder.decode(""));
			}
			if (target.length - targetOffset >= 0 && target.length - targetOffset <= target.length)
			{
				int bytesWritten = 0;
				Rectangle area = Rectangle.intersect(this.region.copy(), sourceArea.copy()).copy();
				int areaWidth = area.getWidth();
				int areaHeight = area.getHeight();
				int areaLeft = area.getLeft();
				int sourceLeft = sourceArea.getLeft();
				if (areaWidth > 0 && areaHeight > 0)
				{
					int readBitOffset = areaLeft * this.sourceBitsPerPixel;
					int rowOffset = (area.getTop() - sourceArea.getTop()) * this.stride;
					int readOffset = readBitOffset / 8 - sourceLeft * this.sourceBitsPerPixel / 8 + rowOffset + sourceOffset;
					int rowBytes = countBytesNeeded(readBitOffset, areaWidth, areaHeight);
					bytesWritten = rowBytes * areaHeight;
					if (target.length - targetOffset < bytesWritten)
					{
						String message = com.aspose.email.internal.arrays.StringUtil.format(MessageDecoder.decode(""),
							new Object[]{ValueBox.wrap(Integer.valueOf(bytesWritten)),
							ValueBox.wrap(Integer.valueOf(target.length - targetOffset))});
						throw new ArgumentOutOfRangeException(MessageDecoder.decode(""), message);
					}
					copyRow(source, readOffset, readBitOffset, areaWidth, areaHeight, target, targetOffset, rowBytes);
				}
				return bytesWritten;
			}
			throw new ArgumentOutOfRangeException(MessageDecoder.decode(""), MessageDecoder.decode(""));
		}
		throw new ArgumentOutOfRangeException(MessageDecoder.decode(""), MessageDecoder.decode(""));
	}

	/** 
	 Copy the specified region line by line.
	 
	 @param rtnet The source data.
	 @param readOffset The offset to read row data from.
	 @param readBitOffset The bit offset to read row data from.
	 @param width The width of region to copy.
	 @param height The height of region to copy.
	 @param target The target to copy data to.
	 @param writeOffset The offset to write row data to.
	 @param rowBytes The number of bytes needed per row.
	*/
	protected abstract void copyRow(byte[] rtnet, int readOffset, 
			int readBitOffset, int width, int height, byte[] target, int writeOffset, int rowBytes);

	/** 
	 Verify target capacity. In general, target capacity needs to be
	 equal or greater than colors count supported by source pixel format.
	 
	 @param target The buffer to verify.
	 @param sourceBitsPerPixel The number of bits per pixel in source format.
	 @return Returns <c>target</c> if capacity is ok, otherwise, a new 
	 available instance.
	*/
	protected static Palette ensureCapacity(Palette target, int sourceBitsPerPixel)
	{
		//Determine if current target has enough capacity.
		final int colorCount = (int)RareData.DoublePow(2.0, sourceBitsPerPixel);
		Palette effectiveTarget = target;
		if (target.getEntryCount() < colorCount)
		{
			//Create a new target with enough capacity.
			int[] items = target.getEntries();
			int[] newItems = new int[colorCount];
			System.arraycopy(items, 0, newItems, 0, items.length);
			effectiveTarget = new ColorPalette(newItems);
		}
		return effectiveTarget;
	}

	/** 
	 Reads source samples to byte array.
	 
	 @param dataReader The data reader.
	 @param first A pixel format passed to the reader.
	 @param last A pixel format passed to the reader.
	 @param numSamplesToRead The number of samples to read.
	 @param sentCont The exclusive upper limit for sample values.
	 @return Data read.
	*/
	protected static byte[] readSamples(SampleReader dataReader, 
		PixelFormat first, PixelFormat last, int numSamplesToRead, int sentCont)
	{
		if (dataReader == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(""));
		}
		
		byte[] sampleData = new byte[numSamplesToRead];
		dataReader.read(sampleData, first, last);
		
		for (int i = 0; i < numSamplesToRead; ++i)
		{
			//indexes with unsigned values
			if ((sampleData[i] & 255) >= sentCont)
			{
				throw new ArgumentOutOfRangeException(StringDecoder.decode(""), StringExtensions.concat(new String[]{StringDecoder.decode(""), Int32Parser.toString(i), StringDecoder.decode("")}));
			}
		}
		
		return sampleData;
	}

	/** 
	 Determine byte count required to export required row area.
	 The area is normalized onto a byte-aligned grid.
	 
	 @param horOffset The horizontal bit offset of area start in the source.
	 @param width The width of area.
	 @param height The height of area.
	 @return Byte count required to export required row area.
	*/
	protected int countBytesNeeded(int horOffset, int width, int height)
	{
		//offset in bits to output image
		final int horBitOffset = (horOffset / this.sourceBitsPerPixel) * this.bitsPerPixel;
		final int byteStart = horBitOffset / 8;
		final int byteEnd = (horBitOffset + width * this.bitsPerPixel - 1) / 8;
		int bytesNeedTotal = byteEnd - byteStart + 1;
		
		if (byteStart == 0 && byteEnd == this.maxByteIndex && height > 1)
		{
			//special case: if we have full width and there many lines, we can use a 
			//span of measured size (it may be larger because of data output alignment)
			bytesNeedTotal = this.spanBytes;
		}
		else
		{
			final int scaling = this.sourceBitsPerPixel / this.bitsPerPixel;
			
			//check if area boundary in source does not split last byte in a half
			//if so, we need to account that last byte only on very last row
			if (scaling > 1)
			{
				//offset is in source bits, width in source pixels
				//here we determine offset of source byte that is a next border of current byte
				final int sourceByteEnd = (horOffset + width * this.sourceBitsPerPixel - 1) / 8;
				
				if (sourceByteEnd % scaling < scaling - 1 && sourceByteEnd != this.lastSourceByte)
				{
					bytesNeedTotal--;
				}
			}
		}
		return bytesNeedTotal;
	}


}
