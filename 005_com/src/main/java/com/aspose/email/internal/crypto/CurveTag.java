/*
 * Reads a one-channel tone curve and evaluates it on [0, 1]. read fills at most one
 * representation: the function type and parameters for 'para', or else the gamma or the sample
 * table. apply then tries the table, the parametric function and the gamma power, in that order.
 * GridTag reuses interpolate for its mft tables.
 */
package com.aspose.email.internal.crypto;

import com.aspose.email.internal.crypto2.ByteReader;
import com.aspose.email.system.exceptions.NotSupportedException;

/**
 * A tone curve tag: 'curv' (no entries = identity, one entry = a gamma in 8.8 fixed point, else a table of 16-bit
 * samples) or 'para' (one of the five parametric functions); or a sampled table set directly.
 */
class CurveTag extends ToneCurve
{
	private static final int PARAMETRIC = 0x70617261;

	/**
	 * Parameter count per function type, indexed by type: type 3, for example, reads five values.
	 */
	private static final int[] PARAMETER_COUNTS = {1, 3, 4, 5, 7};

	private float[] table;

	private float gamma = 1.0f;

	/**
	 * -1 marks a curve that is not parametric, since apply tests for >= 0.
	 */
	private int function = -1;

	private float[] parameters;

	@Override
	public void read(ByteReader reader)
	{
		signature = (int) reader.readUInt32();
		reader.readUInt32();
		if (signature == PARAMETRIC)
		{
			function = reader.readUInt16();
			reader.readUInt16();
			if (function >= PARAMETER_COUNTS.length)
				throw new NotSupportedException();
			parameters = reader.readFixedArray(PARAMETER_COUNTS[function]);
			return;
		}
		int count = (int) reader.readUInt32();
		if (count == 1)
		{
			// 8.8 fixed point: 563 / 256 ≈ 2.2.
			gamma = reader.readUInt16() / 256.0f;
		}
		else if (count > 1)
		{
			// A count of 0 sets nothing, leaving gamma 1, which is the identity.
			table = new float[count];
			for (int i = 0; i < count; i++)
				table[i] = reader.readUInt16() / 65535.0f;
		}
	}

	public float[] getTable()
	{
		return table;
	}

	public void setTable(float[] table)
	{
		this.table = table;
	}

	@Override
	public float apply(float value)
	{
		float x = ColorUtils.clampUnit(value);
		// The table wins, so setTable overrides a parametric or gamma curve.
		if (table != null)
			return interpolate(table, x);
		if (function >= 0)
			return parametric(x);
		return (float) Math.pow(x, gamma);
	}

	static float interpolate(float[] samples, float x)
	{
		if (samples.length == 1)
			return samples[0];
		// Five samples, x = 0.6: position 2.4, index 2, fraction 0.4. x = 1 gives index 3 and
		// fraction 1, which is the last sample.
		float position = x * (samples.length - 1);
		int index = Math.min((int) position, samples.length - 2);
		float fraction = position - index;
		return samples[index] + (samples[index + 1] - samples[index]) * fraction;
	}

	private float parametric(float x)
	{
		float g = parameters[0];
		switch (function)
		{
			case 0:
				return (float) Math.pow(x, g);
			case 1:
				return x >= -parameters[2] / parameters[1] ? (float) Math.pow(parameters[1] * x + parameters[2], g) : 0.0f;
			case 2:
				return x >= -parameters[2] / parameters[1]
						? (float) Math.pow(parameters[1] * x + parameters[2], g) + parameters[3] : parameters[3];
			case 3:
				return x >= parameters[4] ? (float) Math.pow(parameters[1] * x + parameters[2], g) : parameters[3] * x;
			default:
				return x >= parameters[4]
						? (float) Math.pow(parameters[1] * x + parameters[2], g) + parameters[5] : parameters[3] * x + parameters[6];
		}
	}
}
