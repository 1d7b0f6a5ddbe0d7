package com.aspose.email.internal.crypto2;

/**
 * Base of the colour-profile elements read from a ByteReader: the type signature and reserved word, and for the
 * multi-stage transforms the channel counts, curve sets (B and M curves per input channel, A curves per output
 * channel), the 3x4 matrix and the colour look-up table.
 */
public abstract class BoxBase
{
	protected int signature;
	protected long reserved;
	/**
	 * Channel counts are read as unsigned wherever they are used, so a byte of 200 means 200
	 * channels, not -56.
	 */
	protected byte inputChannels;
	protected byte outputChannels;
	private TagItem[] bCurves;
	private TagItem[] mCurves;
	private TagItem[] aCurves;
	private float[] matrix;
	private Clut clut;

	public abstract void read(ByteReader r);

	/** Throws FormatException2 when the signature read is not the element's own. */
	protected abstract void validateHeader();

	public int getSignature()
	{
		return signature;
	}

	protected TagItem[] getBCurves()
	{
		if (bCurves == null)
		{
			// Sized on first call from the current channel count. Channels must be read before
			// this call, because later changes never resize the array.
			bCurves = new TagItem[inputChannels & 0xFF];
		}
		return bCurves;
	}

	protected TagItem[] getMCurves()
	{
		if (mCurves == null)
		{
			mCurves = new TagItem[inputChannels & 0xFF];
		}
		return mCurves;
	}

	protected TagItem[] getACurves()
	{
		if (aCurves == null)
		{
			aCurves = new TagItem[outputChannels & 0xFF];
		}
		return aCurves;
	}

	public float[] getMatrix()
	{
		return matrix;
	}

	protected void setMatrix(float[] matrix)
	{
		this.matrix = matrix;
	}

	public Clut getClut()
	{
		return clut;
	}

	/** Makes the element's look-up table (grid size and precision as given, until read from the profile). */
	protected Clut createClut(byte gridPoints, byte precision)
	{
		clut = new Clut(inputChannels & 0xFF, outputChannels & 0xFF, gridPoints, precision);
		return clut;
	}

	/** A colour look-up table: grid points per input channel, then the output values (1 or 2 bytes each). */
	public static final class Clut
	{
		private final int inputs;
		private final int outputs;
		private final int[] gridPoints;
		private int precision;
		/**
		 * Empty until read, so an unread table has no values.
		 */
		private int[] values = new int[0];

		Clut(int inputs, int outputs, byte gridPoints, byte precision)
		{
			this.inputs = inputs;
			this.outputs = outputs;
			this.gridPoints = new int[inputs];
			// Every input starts with the same grid size until read replaces it.
			java.util.Arrays.fill(this.gridPoints, gridPoints & 0xFF);
			this.precision = precision & 0xFF;
		}

		public void read(ByteReader r)
		{
			int count = outputs;
			// Sixteen grid bytes are always consumed, but only the first inputs are used. The
			// count is outputs × the product of the grid points: 3 inputs of 9 points and 3
			// outputs give 2187 values.
			for (int i = 0; i < 16; i++)
			{
				int points = r.readByte() & 0xFF;
				if (i < inputs)
				{
					gridPoints[i] = points;
					count *= points;
				}
			}
			precision = r.readByte() & 0xFF;
			// Three padding bytes follow the precision byte.
			r.readByte();
			r.readByte();
			r.readByte();
			values = new int[count];
			for (int i = 0; i < count; i++)
			{
				// A precision of 1 means byte values; anything else is read as 16-bit.
				values[i] = precision == 1 ? r.readByte() & 0xFF : r.readUInt16();
			}
		}

		public int[] getGridPoints()
		{
			return gridPoints;
		}

		public int getPrecision()
		{
			return precision;
		}

		public int[] getValues()
		{
			return values;
		}
	}
}
