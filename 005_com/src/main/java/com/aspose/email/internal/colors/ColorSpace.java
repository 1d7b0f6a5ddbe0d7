package com.aspose.email.internal.colors;

/** The colour space of an image embedded in a JPEG stream's application data, and whether it comes from PNG
 * colour information (gamma, chromaticities). */
public class ColorSpace
{
	private final java.awt.color.ColorSpace space;
	/**
	 * Stays false until setHasPngInfo is called, because the constructor never sets it.
	 */
	private boolean hasPngInfo;

	public ColorSpace(java.awt.color.ColorSpace space)
	{
		this.space = space;
	}

	public java.awt.color.ColorSpace getSpace()
	{
		return space;
	}

	public boolean getHasPngInfo()
	{
		return hasPngInfo;
	}

	public void setHasPngInfo(boolean value)
	{
		hasPngInfo = value;
	}
}
