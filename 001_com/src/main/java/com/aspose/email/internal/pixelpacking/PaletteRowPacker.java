package com.aspose.email.internal.pixelpacking;

import com.aspose.email.internal.graphics.PixelFormat;
import com.aspose.email.internal.graphics.Rectangle;
import com.aspose.email.internal.imaging.RowDecoder;
import com.aspose.email.system.exceptions.ArgumentNullException;

/**
*
* <summary>
* Row packer that delegates copying of rows to a row decoder.
* </summary>
*/
public class PaletteRowPacker extends PixelRowPacker
{
	/** 
	 Decoder used to copy rows.
	*/
	private final RowDecoder rowDecoder;

	/** 
	 Initializes a new instance of the PaletteRowPacker class.
	 
	 @param width Width of the source image.
	 @param sampleCount The maximum number of samples in each pixel.
	 @param stride Stride of underlying pixel data.
	 @param sourceFormat The pixel format which describes the data to process.
	 @param clip The inner region which pixels should be processed.
	 @param pixelFormat The format to use for storing of pixel data.
	 @param spanBytes The size of span to meet.
	 @param rowDecoder The row decoder.
	
	*/
	public PaletteRowPacker(int width, int sampleCount, int stride, PixelFormat sourceFormat, 
		Rectangle clip, PixelFormat pixelFormat, int spanBytes, RowDecoder rowDecoder)
	{
		super(width, sampleCount, stride, sourceFormat, clip.copy(), 
			pixelFormat, spanBytes);
		
		if (rowDecoder == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(""));
		}
		
		this.rowDecoder = rowDecoder;
	}

	@Override
	protected void copyRow(byte[] rtnet, int readOffset, 
			int readBitOffset, int width, int height, byte[] target, int writeOffset, int rowBytes)
	{
		this.rowDecoder.decode(this.sourceFormat, rtnet, readOffset, 
			readBitOffset, width, height, this.pixelFormat, target, writeOffset);
	}



}
