package com.aspose.email.internal.imageio;

import com.aspose.email.internal.imaging.RasterImage;

import javax.imageio.metadata.IIOMetadata;

import org.w3c.dom.Node;

/** The metadata a JPEG frame carries: the decoded raster image itself (options, profiles, resolution); no metadata tree. */
public class RasterImageMetadata extends IIOMetadata
{
	private final RasterImage image;

	public RasterImageMetadata(RasterImage image)
	{
		this.image = image;
	}

	public RasterImage getImage()
	{
		return image;
	}

	@Override
	public boolean isReadOnly()
	{
		// The metadata is read-only: mergeTree and reset throw IllegalStateException.
		return true;
	}

	@Override
	public Node getAsTree(String formatName)
	{
		// No tree is offered in any format, so every format name is rejected.
		throw new IllegalArgumentException();
	}

	@Override
	public void mergeTree(String formatName, Node root)
	{
		throw new IllegalStateException();
	}

	@Override
	public void reset()
	{
		throw new IllegalStateException();
	}
}
