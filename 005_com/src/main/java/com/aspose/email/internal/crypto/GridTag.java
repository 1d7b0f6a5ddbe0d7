/*
 * Parses a look-up-table tag into optional stages and runs a colour through them in place. For
 * mft1/mft2, read fills the input tables, matrix, grid and output tables in file order. For
 * mAB/mBA it seeks to each stage by its offset from the tag start. evaluate takes the mft path
 * whenever input tables exist, and otherwise runs A-to-B or B-to-A. setDimensions must be called
 * before evaluate for a 3-channel XYZ mft input to go through the matrix.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.crypto2.ByteReader;

/**
 * A look-up-table tag converting between a device space and the connection space: 'mft1' and 'mft2' (input tables,
 * 3x3 matrix for XYZ input, colour look-up table, output tables; 8- or 16-bit) and 'mAB ' / 'mBA ' (A curves, colour
 * look-up table, M curves, 3x4 matrix and B curves, in the order of the direction). Values are in [0, 1].
 */
class GridTag extends Tag
{
	/**
	 * Type signatures as in Tag.create; any type other than mft and MAB is read and run as 'mBA '.
	 */
	private static final int MFT1 = 0x6D667431;
	private static final int MFT2 = 0x6D667432;
	private static final int MAB = 0x6D414220;
	private static final int XYZ = 0x58595A20;

	private int inputs;
	private int outputs;
	private int inputSpace;

	/** mft1/mft2: the input and output tables; mAB/mBA: the curves (null = identity). */
	private float[][] inputTables;
	private float[][] outputTables;
	private ToneCurve[] aCurves;
	private ToneCurve[] mCurves;
	private ToneCurve[] bCurves;

	/** 3x3 (mft) or 3x3 plus offset (mAB/mBA); null when absent. */
	private float[] matrix;

	private int[] gridPoints;
	private float[] clut;

	@Override
	public void read(ByteReader reader)
	{
		// mAB/mBA stage offsets count from the tag start, so the start is kept.
		long start = reader.getPosition();
		signature = (int) reader.readUInt32();
		reader.readUInt32();
		inputs = reader.readByte() & 0xFF;
		outputs = reader.readByte() & 0xFF;
		if (signature == MFT1 || signature == MFT2)
		{
			readLut(reader, signature == MFT2);
		}
		else
		{
			reader.readUInt16();
			long[] offsets = reader.readUInt32Array(5);
			boolean atoB = signature == MAB;
			// offsets: B curves, matrix, M curves, CLUT, A curves
			bCurves = offsets[0] == 0 ? null : readCurves(reader, start + offsets[0], atoB ? outputs : inputs);
			// A zero offset means the stage is absent.
			if (offsets[1] != 0)
			{
				reader.seek(start + offsets[1]);
				matrix = reader.readFixedArray(12);
			}
			// In A-to-B there is one A curve per input and one M and B curve per output; B-to-A
			// swaps this.
			mCurves = offsets[2] == 0 ? null : readCurves(reader, start + offsets[2], atoB ? outputs : inputs);
			if (offsets[3] != 0)
			{
				reader.seek(start + offsets[3]);
				readClut(reader, inputs, outputs);
			}
			aCurves = offsets[4] == 0 ? null : readCurves(reader, start + offsets[4], atoB ? inputs : outputs);
		}
	}

	private void readLut(ByteReader reader, boolean wide)
	{
		int points = reader.readByte() & 0xFF;
		reader.readByte();
		matrix = reader.readFixedArray(9);
		// mft1 tables always have 256 entries.
		int inputEntries = wide ? reader.readUInt16() : 256;
		int outputEntries = wide ? reader.readUInt16() : 256;
		inputTables = readTables(reader, inputs, inputEntries, wide);
		gridPoints = new int[inputs];
		java.util.Arrays.fill(gridPoints, points);
		// gridPoints must be set first because clutSize reads it: 3 inputs of 17 points and 3
		// outputs need 3 × 17³ = 14739 values.
		clut = readValues(reader, clutSize(outputs), wide);
		outputTables = readTables(reader, outputs, outputEntries, wide);
	}

	private void readClut(ByteReader reader, int clutInputs, int clutOutputs)
	{
		gridPoints = new int[clutInputs];
		// All 16 grid-size bytes are read to keep the position right; only the first clutInputs
		// are used.
		for (int i = 0; i < 16; i++)
		{
			int points = reader.readByte() & 0xFF;
			if (i < clutInputs)
				gridPoints[i] = points;
		}
		// Precision 2 means 16-bit values and anything else 8-bit; three padding bytes follow.
		int precision = reader.readByte() & 0xFF;
		reader.readByte();
		reader.readByte();
		reader.readByte();
		clut = readValues(reader, clutSize(clutOutputs), precision == 2);
	}

	private int clutSize(int channels)
	{
		int size = channels;
		for (int points : gridPoints)
			size *= points;
		return size;
	}

	private static float[][] readTables(ByteReader reader, int channels, int entries, boolean wide)
	{
		float[][] tables = new float[channels][];
		for (int i = 0; i < channels; i++)
			tables[i] = readValues(reader, entries, wide);
		return tables;
	}

	private static float[] readValues(ByteReader reader, int count, boolean wide)
	{
		float[] values = new float[count];
		for (int i = 0; i < count; i++)
			values[i] = wide ? reader.readUInt16() / 65535.0f : (reader.readByte() & 0xFF) / 255.0f;
		return values;
	}

	private static ToneCurve[] readCurves(ByteReader reader, long offset, int count)
	{
		reader.seek(offset);
		ToneCurve[] curves = new ToneCurve[count];
		for (int i = 0; i < count; i++)
		{
			// Peeks at the type signature and rewinds, since each curve's read starts at its
			// signature.
			long position = reader.getPosition();
			int type = (int) reader.readUInt32();
			reader.seek(position);
			curves[i] = (ToneCurve) Tag.create(type);
			curves[i].read(reader);
			// each curve starts on a 4-byte boundary
			reader.seek((reader.getPosition() + 3) & ~3L);
		}
		return curves;
	}

	/** The spaces the table converts between (signatures): an XYZ input goes through the mft matrix. */
	public void setDimensions(int inputSpace, int outputSpace)
	{
		this.inputSpace = inputSpace;
	}

	/** Converts the first inputs values in place into the first outputs values. */
	public void evaluate(float[] values)
	{
		if (inputTables != null)
		{
			// Only a 3-channel XYZ input goes through the mft 3x3 matrix, with no offset.
			if (inputs == 3 && inputSpace == XYZ)
				multiply(values, false);
			applyTables(values, inputTables);
			lookUp(values, outputs);
			applyTables(values, outputTables);
		}
		else if (signature == MAB)
		{
			// A-to-B order is A curves, grid, M curves, matrix, B curves; the B-to-A branch runs
			// the reverse.
			applyCurves(values, aCurves, inputs);
			if (clut != null)
				lookUp(values, outputs);
			applyCurves(values, mCurves, outputs);
			if (matrix != null)
				multiply(values, true);
			applyCurves(values, bCurves, outputs);
		}
		else
		{
			applyCurves(values, bCurves, inputs);
			if (matrix != null)
				multiply(values, true);
			applyCurves(values, mCurves, inputs);
			if (clut != null)
				lookUp(values, outputs);
			applyCurves(values, aCurves, outputs);
		}
	}

	private static void applyTables(float[] values, float[][] tables)
	{
		for (int i = 0; i < tables.length; i++)
			values[i] = CurveTag.interpolate(tables[i], ColorUtils.clampUnit(values[i]));
	}

	private static void applyCurves(float[] values, ToneCurve[] curves, int count)
	{
		if (curves == null)
			return;
		// Bounded by both count and the curves read, so a short array leaves the remaining
		// channels untouched.
		for (int i = 0; i < count && i < curves.length; i++)
			values[i] = curves[i].apply(values[i]);
	}

	private void multiply(float[] values, boolean withOffset)
	{
		// Copied first because values is overwritten row by row.
		float x = values[0];
		float y = values[1];
		float z = values[2];
		for (int row = 0; row < 3; row++)
		{
			float value = matrix[row * 3] * x + matrix[row * 3 + 1] * y + matrix[row * 3 + 2] * z;
			// Only a 12-entry matrix has the three offsets; the mft 3x3 matrix has none.
			if (withOffset && matrix.length == 12)
				value += matrix[9 + row];
			values[row] = value;
		}
	}

	/** Multilinear interpolation in the colour look-up table (the first input varies slowest). */
	private void lookUp(float[] values, int channels)
	{
		int dimensions = gridPoints.length;
		int[] base = new int[dimensions];
		float[] fraction = new float[dimensions];
		int[] stride = new int[dimensions];
		// Strides grow from the last dimension: 3 channels on a 17-point grid give 3, 51 and 867.
		int step = channels;
		for (int i = dimensions - 1; i >= 0; i--)
		{
			stride[i] = step;
			step *= gridPoints[i];
			float position = ColorUtils.clampUnit(values[i]) * (gridPoints[i] - 1);
			// Clamping to points - 2 keeps base + 1 on the grid: x = 1 with 17 points gives base
			// 15 and fraction 1.
			base[i] = Math.max(0, Math.min((int) position, gridPoints[i] - 2));
			fraction[i] = gridPoints[i] > 1 ? position - base[i] : 0.0f;
		}
		float[] result = new float[channels];
		// Each of the 2^dimensions corners takes the upper neighbour in dimension i when bit i is
		// set, weighted by the product of fractions.
		for (int corner = 0; corner < (1 << dimensions); corner++)
		{
			float weight = 1.0f;
			int offset = 0;
			for (int i = 0; i < dimensions; i++)
			{
				boolean upper = (corner & (1 << i)) != 0;
				// A one-point dimension has no upper neighbour, so such corners are skipped.
				if (upper && gridPoints[i] < 2)
				{
					weight = 0.0f;
					break;
				}
				weight *= upper ? fraction[i] : 1.0f - fraction[i];
				offset += (base[i] + (upper ? 1 : 0)) * stride[i];
			}
			if (weight == 0.0f)
				continue;
			for (int o = 0; o < channels; o++)
				result[o] += weight * clut[offset + o];
		}
		System.arraycopy(result, 0, values, 0, channels);
	}
}
