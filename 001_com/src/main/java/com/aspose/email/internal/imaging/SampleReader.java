package com.aspose.email.internal.imaging;

import com.aspose.email.internal.graphics.PixelFormat;

/** Reads the samples of a row range into a buffer (handed to the row packers by their caller). */
public interface SampleReader
{
	/**
	 * Fills the caller's buffer in place and returns nothing.
	 */
	void read(byte[] buffer, PixelFormat first, PixelFormat last);
}
