package com.aspose.email.internal.crypto7;

import com.aspose.email.system.exceptions.CryptographicException;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * One DES stage of a Triple-DES transform. The stages work on blocks that have been through the initial permutation:
 * transformBlock runs the sixteen rounds (and the swap of the halves) of DES with the stage's key, forwards when
 * encrypting, backwards when decrypting; the caller applies the initial and final permutations once around all stages.
 * The rounds are the JDK's DES cipher with the permutations undone around it.
 */
final class DesEngine
{
	static final int keyLength = 8;

	static final int blockLength = 8;

	/** The DES initial permutation: output bit i (1-based, MSB first) is input bit initialPermutation[i - 1]. */
	static final int[] initialPermutation = {
		58, 50, 42, 34, 26, 18, 10, 2, 60, 52, 44, 36, 28, 20, 12, 4,
		62, 54, 46, 38, 30, 22, 14, 6, 64, 56, 48, 40, 32, 24, 16, 8,
		57, 49, 41, 33, 25, 17, 9, 1, 59, 51, 43, 35, 27, 19, 11, 3,
		61, 53, 45, 37, 29, 21, 13, 5, 63, 55, 47, 39, 31, 23, 15, 7};

	/** The DES final permutation, the inverse of the initial one. */
	static final int[] finalPermutation = invert(initialPermutation);

	private final Cipher cipher;

	/**
	 * Only the first 8 key bytes are used; ECB without padding makes each doFinal cipher one block
	 * on its own, with no chaining between calls.
	 */
	DesEngine(SecureRandomSource2 algorithm, boolean encrypting, byte[] key, byte[] iv)
	{
		try
		{
			cipher = Cipher.getInstance("DES/ECB/NoPadding");
			cipher.init(encrypting ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, 0, keyLength, "DES"));
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptographicException(e.getMessage());
		}
	}

	/** Runs the rounds on one permuted 8-byte block; input and output may be the same array. */
	void transformBlock(byte[] input, byte[] output)
	{
		byte[] block = new byte[blockLength];
		// The final permutation first undoes the initial permutation the JDK applies, and the
		// initial permutation afterwards undoes its final one, leaving only the rounds and swap.
		permute(input, block, finalPermutation, false);
		try
		{
			block = cipher.doFinal(block);
		}
		catch (GeneralSecurityException e)
		{
			throw new CryptographicException(e.getMessage());
		}
		permute(block, output, initialPermutation, false);
	}

	/**
	 * Permutes the bits of an 8-byte block by the table; sameBuffer tells that the source is also the destination
	 * (the source is read whole before anything is written).
	 */
	static void permute(byte[] source, byte[] destination, int[] table, boolean sameBuffer)
	{
		// The whole source is packed into a long before anything is written, which lets source and
		// destination be one array.
		long in = 0;
		for (int i = 0; i < blockLength; i++)
		{
			in = (in << 8) | (source[i] & 0xFF);
		}
		long out = 0;
		for (int i = 0; i < 64; i++)
		{
			// Bits count from 1 at the most significant end, so table entry 58 reads (in >>> 6) &
			// 1.
			out = (out << 1) | ((in >>> (64 - table[i])) & 1L);
		}
		for (int i = blockLength - 1; i >= 0; i--)
		{
			destination[i] = (byte) out;
			out >>>= 8;
		}
	}

	/**
	 * Entry 58 in first place of the initial table puts 1 at place 58 of the inverse.
	 */
	private static int[] invert(int[] table)
	{
		int[] inverse = new int[table.length];
		for (int i = 0; i < table.length; i++)
		{
			inverse[table[i] - 1] = i + 1;
		}
		return inverse;
	}
}
