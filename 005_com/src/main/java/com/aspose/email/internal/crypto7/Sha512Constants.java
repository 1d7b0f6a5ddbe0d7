package com.aspose.email.internal.crypto7;

import java.math.BigInteger;

import com.aspose.email.internal.util.Word64;

/**
 * The 80 SHA-512 round constants: the first 64 bits of the fractional parts of the cube roots of the first 80 primes
 * (FIPS 180-4), computed exactly with integer arithmetic.
 */
final class Sha512Constants
{
	static final Word64[] ROUND_CONSTANTS = computeRoundConstants();

	private Sha512Constants()
	{
	}

	private static Word64[] computeRoundConstants()
	{
		Word64[] constants = new Word64[80];
		BigInteger mask = BigInteger.ONE.shiftLeft(64).subtract(BigInteger.ONE);
		int count = 0;
		for (int n = 2; count < 80; n++)
		{
			// Certainty 50 is exact in practice for numbers this small; the 80th prime is 409.
			if (!BigInteger.valueOf(n).isProbablePrime(50))
			{
				continue;
			}
			// floor(cbrt(n) * 2^64) = floor(cbrt(n * 2^192)); keep the fractional 64 bits
			BigInteger root = integerCubeRoot(BigInteger.valueOf(n).shiftLeft(192));
			// The integer part of the root (1 for n = 2) lies above bit 63 and is masked off.
			constants[count++] = new Word64(root.and(mask).toString());
		}
		return constants;
	}

	private static BigInteger integerCubeRoot(BigInteger value)
	{
		BigInteger low = BigInteger.ZERO;
		// Invariant: low cubed is at most value, and the root is at most high; rounding mid up
		// makes every step shrink the range.
		BigInteger high = BigInteger.ONE.shiftLeft(value.bitLength() / 3 + 1);
		while (low.compareTo(high) < 0)
		{
			BigInteger mid = low.add(high).add(BigInteger.ONE).shiftRight(1);
			if (mid.pow(3).compareTo(value) <= 0)
			{
				low = mid;
			}
			else
			{
				high = mid.subtract(BigInteger.ONE);
			}
		}
		return low;
	}
}
