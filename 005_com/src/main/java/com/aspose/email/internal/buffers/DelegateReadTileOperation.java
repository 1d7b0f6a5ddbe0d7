/*
 * Forwards each area that a region handler is given to a raster pipeline, which loads that area's
 * pixels and passes them to the operation fixed at construction.
 */
package com.aspose.email.internal.buffers;

import com.aspose.email.internal.imaging.PixelOperation;
import com.aspose.email.internal.imaging.RasterPipeline;
import com.aspose.email.internal.imaging3.Rectangle;
import com.aspose.email.internal.processing.RegionHandler;

/** Loads each tile of a region through the pipeline into the operation. */
class DelegateReadTileOperation extends RegionHandler
{
	private final RasterPipeline pipeline;
	private final PixelOperation operation;

	DelegateReadTileOperation(RasterPipeline pipeline, PixelOperation operation)
	{
		this.pipeline = pipeline;
		this.operation = operation;
	}

	@Override
	public void handle(Rectangle area)
	{
		// The area becomes a Rectangle2 with the same origin and size, the rectangle type that
		// loadRegion takes.
		pipeline.loadRegion(new Rectangle2(area.getX(), area.getY(), area.getWidth(), area.getHeight()), operation);
	}
}
