package com.aspose.email.internal.crypto5;

/** A block transform (the .NET ICryptoTransform): hashes or ciphers data block by block, then a final block. */
public interface CryptoTransform
{
	boolean canReuse();

	void dispose();

	/**
	 * Returns the bytes written at outputOffset, which can be fewer than inputCount.
	 */
	int transformBlock(byte[] inputBuffer, int inputOffset, int inputCount, byte[] outputBuffer, int outputOffset);

	byte[] transformFinalBlock(byte[] inputBuffer, int inputOffset, int inputCount);
}
