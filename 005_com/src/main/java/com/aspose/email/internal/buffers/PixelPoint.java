/*
 * A mutable pair of integer pixel coordinates with struct-style copying: duplicate, clone, Clone
 * and CloneTo each produce or fill a separate instance through copyTo. getEmpty returns one shared
 * (0,0) instance, so callers must not change it through the setters or offset.
 */
package com.aspose.email.internal.buffers;

import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.system.Struct;

public class PixelPoint extends Struct
{
	private static final PixelPoint empty = new PixelPoint();
	private int posX;
	private int posY;

	public PixelPoint()
	{

	}

	public PixelPoint(int x, int y)
	{
		this.posX = x;
		this.posY = y;
	}

	public static PixelPoint getEmpty()
	{
		return empty;
	}

	public int getPosX()
	{
		return posX;
	}

	public void setPosX(int value)
	{
		this.posX = value;
	}

	public int getPosY()
	{
		return posY;
	}

	public void setPosY(int value)
	{
		this.posY = value;
	}

	public void copyFrom(PixelPoint other)
	{
		offset(other.getPosX(), other.getPosY());
	}

	/**
	 * Adds the deltas to the current coordinates; for example, (3,4) offset by (-1,2) becomes
	 * (2,6).
	 */
	public void offset(int dX, int dY)
	{
		setPosX(getPosX() + dX);
		setPosY(getPosY() + dY);
	}

	@Override
	public boolean equals(Object obj)
	{
		if (!(obj instanceof PixelPoint))
		{
			return false;
		}
		// Compares coordinates against a copy of the other point; anything that is not a
		// PixelPoint is unequal.
		PixelPoint that = ((PixelPoint)obj).duplicate();
		return (that.getPosX() == this.getPosX()) && (that.getPosY() == this.getPosY());
	}

	@Override
	public int hashCode()
	{
		// XOR of the two coordinates. For example, (1,2) and (2,1) both hash to 3, which is
		// allowed because equals tells them apart.
		return this.posX ^ this.posY;
	}

	@Override
	public String toString()
	{
		return StringHelper.format(CultureInfo.getUserCulture(), StringResource.get(""), new Object[] { Integer.valueOf(this.posX), Integer.valueOf(this.posY) });
	}

	/**
	 * Overwrites both coordinates of the target directly, bypassing its setters.
	 */
	public void copyTo(PixelPoint that)
	{
		that.posX = this.posX;
		that.posY = this.posY;
	}

	public PixelPoint duplicate()
	{
		PixelPoint rval = new PixelPoint();
		copyTo(rval);
		return rval;
	}

	@Override
	public Object clone()
	{
		return duplicate();
	}

	@Override
	public Object Clone()
	{
		return duplicate();
	}

	@Override
	public void CloneTo(Object othr)
	{
		copyTo((PixelPoint)othr);
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class StringResource {
        static String get(String value) {
            return value;
        }
    }
}
