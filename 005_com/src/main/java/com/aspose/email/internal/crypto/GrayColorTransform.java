package com.aspose.email.internal.crypto;

/**
 * The transform of a grey profile without look-up tables: its grey tone curve ('kTRC') gives the luminance Y,
 * the connection value is the profile's illuminant scaled by Y (XYZ) or the lightness of Y (Lab).
 */
class GrayColorTransform extends ColorTransform
{
	private static final int GRAY_CURVE = 0x6B545243; // 'kTRC'

	private static final int LAB = 0x4C616220; // 'Lab '

	private ToneCurve curve;

	@Override
	public void prepare()
	{
		super.prepare();
		curve = isInverse() ? getCurve(GRAY_CURVE) : buildLut(GRAY_CURVE);
		curve.init();
	}

	@Override
	public void transform(float[] values)
	{
		applyPre(values);
		// Anything other than a Lab connection space is treated as encoded XYZ.
		boolean lab = getProfile().getHeader().connectionSpace == LAB;
		if (isInverse())
		{
			float y = curve.apply(values[0]);
			if (lab)
			{
				values[0] = ChainRunner.lightness(y) / 100.0f;
				// 128/255 encodes a = b = 0, a neutral grey.
				values[1] = 128.0f / 255.0f;
				values[2] = 128.0f / 255.0f;
			}
			else
			{
				Vector3 white = getProfile().getHeader().illuminant;
				values[0] = ChainRunner.encodeXyz(white.x * y);
				values[1] = ChainRunner.encodeXyz(white.y * y);
				values[2] = ChainRunner.encodeXyz(white.z * y);
			}
		}
		else
		{
			// XYZ input uses only Y, in values[1]. X and Z are ignored.
			float y = lab ? ChainRunner.luminance(values[0] * 100.0f) : ChainRunner.decodeXyz(values[1]);
			// Y is clamped to [0, 1], so a luminance above white maps like white.
			values[0] = curve.apply(ColorUtils.clampUnit(y));
		}
		applyPost(values);
	}
}
