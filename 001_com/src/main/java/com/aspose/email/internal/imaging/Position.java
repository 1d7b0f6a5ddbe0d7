package com.aspose.email.internal.imaging;

/** A point of an image: column and row. */
public class Position
{
	private final int x;
	private final int y;

	public Position(int x, int y)
	{
		this.x = x;
		this.y = y;
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}
}
