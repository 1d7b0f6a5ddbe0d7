package com.aspose.email.internal.imaging;

import com.aspose.email.internal.imaging3.Rectangle;

/** A tile (part) of an image to load: its place, size, the first row of its strip and the target it goes to. */
public class TileRegion
{
	/** Where the loaded pixels go: its pixel format. */
	public static class Target
	{
		private final int format;

		public Target(int format)
		{
			this.format = format;
		}

		public int getFormat()
		{
			return format;
		}
	}

	private int x;
	private int y;
	private int width;
	private int height;
	private int startRow;
	/**
	 * A tile built with no arguments keeps this format code until the full constructor or copyTo
	 * replaces it.
	 */
	private Target target = new Target(2498570);

	public TileRegion()
	{
	}

	public TileRegion(int x, int y, int width, int height, int startRow, Target target)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.startRow = startRow;
		this.target = target;
	}

	public int getX() { return x; }

	public int getY() { return y; }

	/**
	 * Gives the same value as getY.
	 */
	public int getTop() { return y; }

	public int getWidth() { return width; }

	public int getHeight() { return height; }

	/** The first image row the tile's data covers. */
	public int getStartRow() { return startRow; }

	public Target getTarget() { return target; }

	public Rectangle getBounds()
	{
		// A new rectangle on each call, so changing it leaves the tile as it is.
		return new Rectangle(x, y, width, height);
	}

	/**
	 * Copies every field into other. The Target object is shared rather than duplicated, and its
	 * final field keeps it from changing.
	 */
	public void copyTo(TileRegion other)
	{
		other.x = x;
		other.y = y;
		other.width = width;
		other.height = height;
		other.startRow = startRow;
		other.target = target;
	}
}
