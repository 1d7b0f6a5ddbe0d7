package com.aspose.email.internal.arrays2;

import com.aspose.email.internal.types.TypedValue;

/**
 * The base of the TIFF field values: remembers the tag id of the field it was made for (its size hint).
 */
public abstract class ValueBase extends TypedValue
{
	private final int sizeHint;

	protected ValueBase(int sizeHint)
	{
		this.sizeHint = sizeHint;
	}

	public int getSizeHint()
	{
		return sizeHint;
	}

	/** Whether the field holds a value (an entry read or set without one is not counted). */
	public boolean isValid()
	{
		// False while getValue returns null, so a field set to null counts as absent.
		return getValue() != null;
	}
}
