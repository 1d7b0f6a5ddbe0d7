package com.aspose.email.internal.imaging;

public class TileRegion
{
	// GENERATED-MEMBERS
	public <R> R getTop()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getBounds()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getWidth()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getHeight()
	{
		throw new UnsupportedOperationException();
	}

	public void copyTo(com.aspose.email.internal.imaging.TileRegion a0)
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getStartRow()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getTarget()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getY()
	{
		throw new UnsupportedOperationException();
	}

	public <R> R getX()
	{
		throw new UnsupportedOperationException();
	}

}
