package com.aspose.email.internal.processing;

import com.aspose.email.internal.drawing.Point;
import com.aspose.email.internal.drawing.Rectangle;

/** Takes 32-bit ARGB pixels of a block: the block, the pixels and the part of it they cover. */
public interface ArgbPixelProcessor
{
	/**
	 * pixels holds one int per pixel, with alpha in the top byte.
	 */
	void process(Rectangle box, int[] pixels, Point from, Point to);
}
