/*
 * A mutable value type stored as x, y, width and height. It offers Struct copying (Clone/CloneTo,
 * also reached through copy/copyTo), field-by-field equality and intersection. Right and bottom
 * are derived as x + width and y + height, so they lie just past the last covered unit.
 */
package com.aspose.email.internal.graphics;

import com.aspose.email.system.Struct;

/**
 * A rectangle of whole-number position and size.
 */
public class Rectangle extends Struct<Rectangle>
{
	private int x;
	private int y;
	private int width;
	private int height;

	/**
	 * All fields stay 0; this is also the empty result of intersect.
	 */
	public Rectangle()
	{
	}

	public Rectangle(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public int getLeft()
	{
		return x;
	}

	public int getTop()
	{
		return y;
	}

	public int getRight()
	{
		return x + width;
	}

	public int getBottom()
	{
		return y + height;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	/** The common part of two rectangles; an empty rectangle when they don't overlap. */
	public static Rectangle intersect(Rectangle a, Rectangle b)
	{
		// Example: a = (0,0,10,10) and b = (5,5,10,10) give left 5, right 10, top 5 and bottom 10,
		// which is the rectangle (5,5,5,5).
		int left = Math.max(a.x, b.x);
		int right = Math.min(a.x + a.width, b.x + b.width);
		int top = Math.max(a.y, b.y);
		int bottom = Math.min(a.y + a.height, b.y + b.height);
		// Edges that only touch (right == left) still pass, giving a zero-width rectangle at the
		// shared edge rather than the all-zero default.
		if (right >= left && bottom >= top)
			return new Rectangle(left, top, right - left, bottom - top);
		return new Rectangle();
	}

	public Rectangle copy()
	{
		return Clone();
	}

	public void copyTo(Rectangle that)
	{
		CloneTo(that);
	}

	@Override
	public void CloneTo(Rectangle that)
	{
		// Copies every field; any field added later must be added here and in equals and hashCode.
		that.x = x;
		that.y = y;
		that.width = width;
		that.height = height;
	}

	@Override
	public Rectangle Clone()
	{
		Rectangle copy = new Rectangle();
		CloneTo(copy);
		return copy;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof Rectangle))
			return false;
		Rectangle r = (Rectangle) obj;
		return r.x == x && r.y == y && r.width == width && r.height == height;
	}

	@Override
	public int hashCode()
	{
		// Overflow wraps silently. Equal rectangles still hash alike, because all four fields feed
		// in.
		return ((x * 31 + y) * 31 + width) * 31 + height;
	}
}
