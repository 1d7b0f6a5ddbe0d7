package com.aspose.email.internal.imageloading;

import com.aspose.email.internal.imaging.TileRegion;

/** Loads the pixels of a tile of an image into its sink. */
public interface TileLoader
{
	void load(TileRegion tile);
}
