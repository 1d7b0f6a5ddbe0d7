package com.aspose.email.internal.drawing;

import com.aspose.email.system.Struct;

/** A point of whole-number coordinates (a value: handed on as a copy). */
public class Point extends Struct<Point>
{
	private int x;
	private int y;

	public Point()
	{
	}

	public Point(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	/**
	 * Returns a new Point, so changing the copy leaves this one as it was.
	 */
	public Point copy()
	{
		return Clone();
	}

	@Override
	public void CloneTo(Point that)
	{
		that.x = x;
		that.y = y;
	}

	@Override
	public Point Clone()
	{
		return new Point(x, y);
	}
}
