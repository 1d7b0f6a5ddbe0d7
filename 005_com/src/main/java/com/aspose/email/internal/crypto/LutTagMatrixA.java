package com.aspose.email.internal.crypto;

import com.aspose.email.internal.crypto2.ByteReader;

/**
 * An 'XYZ ' tag: one XYZ value (a white point, or a matrix column of an RGB profile), in signed 15.16 fixed point.
 */
class LutTagMatrixA extends Tag
{
	private final Vector3 xyz = new Vector3();

	@Override
	public void read(ByteReader reader)
	{
		signature = (int) reader.readUInt32();
		reader.readUInt32();
		// Signed 15.16 fixed point. Example: 63190 / 65536 gives 0.9642.
		xyz.x = reader.readInt32() / 65536.0f;
		xyz.y = reader.readInt32() / 65536.0f;
		xyz.z = reader.readInt32() / 65536.0f;
	}

	public Vector3 getXyz()
	{
		return xyz;
	}
}
