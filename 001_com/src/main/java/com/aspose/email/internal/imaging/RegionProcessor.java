package com.aspose.email.internal.imaging;

import com.aspose.email.internal.imaging3.Rectangle;
import com.aspose.email.internal.imaging3.RegionSplitter;
import com.aspose.email.internal.processing.RegionHandler;

/** Runs a region handler over an area (split into smaller parts where memory runs short). */
public class RegionProcessor
{
	public static void process(Rectangle area, RegionHandler handler)
	{
		// All of the work, including any splitting of the area, is done by RegionSplitter.
		RegionSplitter.split(area, handler);
	}
}
