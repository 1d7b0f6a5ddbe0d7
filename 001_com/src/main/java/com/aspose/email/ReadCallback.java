package com.aspose.email;

/**
 * Source of data that a PipeStream drains before reading its own stream: tryGetData hands out the buffer, position and
 * count of the bytes it holds (false when it has none), advance tells how many of them were taken.
 */
interface ReadCallback
{
	boolean tryGetData(byte[][] buffer, int[] position, int[] count);

	/**
	 * Takes the number of bytes consumed from the buffer that tryGetData last handed out.
	 */
	void advance(int count);
}
