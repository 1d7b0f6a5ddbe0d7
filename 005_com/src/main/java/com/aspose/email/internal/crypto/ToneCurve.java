package com.aspose.email.internal.crypto;

/**
 * A one-channel tone curve on [0, 1]: applied forwards, or inverted numerically (the curve is monotonic).
 */
abstract class ToneCurve extends Tag
{
	private boolean decreasing;

	/** Prepares the curve for use: finds its direction for the inversion. */
	public void init()
	{
		// Must run before applyInverse, or a decreasing curve is inverted as if it were
		// increasing.
		decreasing = apply(1.0f) < apply(0.0f);
	}

	public abstract float apply(float value);

	/** The input in [0, 1] whose output is the value (by bisection). */
	public float applyInverse(float value)
	{
		float low = 0.0f;
		float high = 1.0f;
		// 24 halvings narrow [0, 1] to about 6e-8, near float precision at 1.
		for (int i = 0; i < 24; i++)
		{
			float middle = (low + high) / 2;
			boolean below = apply(middle) < value;
			if (below != decreasing)
				low = middle;
			else
				high = middle;
		}
		return (low + high) / 2;
	}
}
