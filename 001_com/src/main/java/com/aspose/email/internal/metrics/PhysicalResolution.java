package com.aspose.email.internal.metrics;

/** The physical resolution an image file states: horizontal and vertical values and their unit (2 per inch, 3 per centimetre). */
public class PhysicalResolution
{
	/** One resolution value. */
	public static final class Value
	{
		private final float value;

		public Value(float value)
		{
			this.value = value;
		}

		public float getValue()
		{
			return value;
		}
	}

	private final Value horizontal;
	private final Value vertical;
	private final int unit;

	/**
	 * The unit is kept exactly as given; nothing checks it against 2 or 3.
	 */
	public PhysicalResolution(Value horizontal, Value vertical, int unit)
	{
		this.horizontal = horizontal;
		this.vertical = vertical;
		this.unit = unit;
	}

	public Value getHorizontal()
	{
		return horizontal;
	}

	public Value getVertical()
	{
		return vertical;
	}

	public int getUnit()
	{
		return unit;
	}
}
