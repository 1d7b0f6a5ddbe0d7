package com.aspose.email.internal.imagecodec;

/** Resolution of a named image preset: horizontal and vertical dots per inch and the scale applied to them. */
public class ImageMetrics
{
	public final int width;

	public final int height;

	public final float scale;

	/**
	 * Values are stored as given; no range is checked.
	 */
	public ImageMetrics(int width, int height, float scale)
	{
		this.width = width;
		this.height = height;
		this.scale = scale;
	}
}
