package com.aspose.email.internal.crypto2;

import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * Makes the curve element for a colour-profile type signature: "curv" (sampled curve) or "para" (parametric curve).
 */
public class TagFactory
{
	public static TagItem create(int type)
	{
		switch (type)
		{
			case 0x63757276:
				return new CurveTag();
			case 0x70617261:
				return new ParametricCurveTag();
			default:
				throw new NotSupportedException(ErrorMessages.decode(""));
		}
	}

	/** Sampled curve: no entries = identity, one entry = gamma (8.8 fixed), else a table of 16-bit samples. */
	public static final class CurveTag extends TagItem
	{
		/**
		 * Empty until read, so getEntries never returns null.
		 */
		private int[] entries = new int[0];

		@Override
		public void read(ByteReader r)
		{
			signature = (int) r.readUInt32();
			// The four bytes after the signature are read and dropped.
			r.readUInt32();
			// Each entry takes two bytes; a buffer too short for count entries throws from
			// readByte.
			int count = (int) r.readUInt32();
			entries = new int[count];
			for (int i = 0; i < count; i++)
			{
				entries[i] = r.readUInt16();
			}
		}

		public int[] getEntries()
		{
			return entries;
		}
	}

	/** Parametric curve: a function type and its 1, 3, 4, 5 or 7 parameters (15.16 fixed). */
	public static final class ParametricCurveTag extends TagItem
	{
		private static final int[] PARAMETER_COUNTS = {1, 3, 4, 5, 7};
		private int functionType;
		private float[] parameters = new float[0];

		@Override
		public void read(ByteReader r)
		{
			signature = (int) r.readUInt32();
			r.readUInt32();
			// The function type takes 16 bits; the next 16 are read and dropped.
			functionType = r.readUInt16();
			r.readUInt16();
			// readUInt16 is never negative, so only the upper bound needs a check. Type 3, for
			// example, reads 5 values, 20 bytes.
			if (functionType >= PARAMETER_COUNTS.length)
			{
				throw new NotSupportedException(ErrorMessages.decode(""));
			}
			parameters = r.readFixedArray(PARAMETER_COUNTS[functionType]);
		}

		public int getFunctionType()
		{
			return functionType;
		}

		public float[] getParameters()
		{
			return parameters;
		}
	}
}
