/*
 * Holds a floating-point rectangle whose four fields are final, set once by the constructor and
 * only read by the getters afterwards.
 */
package com.aspose.email.internal.imaging2;

/** A rectangle: position and size. */
public class RectangleF
{
	private final float x;
	private final float y;
	private final float width;
	private final float height;

	/**
	 * Width and height are stored as given, with no check on sign.
	 */
	public RectangleF(float x, float y, float width, float height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public float getX()
	{
		return x;
	}

	public float getY()
	{
		return y;
	}

	public float getWidth()
	{
		return width;
	}

	public float getHeight()
	{
		return height;
	}
}
