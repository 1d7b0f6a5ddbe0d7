/*
 * Copies each requested area out of the region's pixel buffer and writes it to the sink at the
 * area's own position.
 */
package com.aspose.email.internal.imagedecoding;

import com.aspose.email.internal.imageloading.PixelSink;
import com.aspose.email.internal.imaging.Position;
import com.aspose.email.internal.imaging3.Rectangle;
import com.aspose.email.internal.processing.RegionHandler;

/** Hands the decoded pixels of a region, part by part, to the pixel sink. */
class PixelSource extends RegionHandler
{
	private final int[] pixels;
	private final PixelSink output;
	private final Rectangle bounds;

	PixelSource(int[] pixels, PixelSink output, Rectangle bounds)
	{
		this.pixels = pixels;
		this.output = output;
		this.bounds = bounds;
	}

	@Override
	public void handle(Rectangle area)
	{
		int[] part = new int[area.getWidth() * area.getHeight()];
		for (int y = 0; y < area.getHeight(); y++)
		{
			// Offsets are relative to the region, and the area must lie inside it: with bounds at
			// (10,20) and width 100, area row 0 at (12,21) starts at index (21-20)*100+12-10 =
			// 102.
			System.arraycopy(pixels, (area.getY() - bounds.getY() + y) * bounds.getWidth() + area.getX() - bounds.getX(),
					part, y * area.getWidth(), area.getWidth());
		}
		output.write(area, part, 2498570, new Position(area.getX(), area.getY()));
	}
}
