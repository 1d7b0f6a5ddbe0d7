package com.aspose.email.internal.crypto7;

/**
 * The base class of the 512-bit (64-bit word) digests.
 */
public abstract class LongDigest extends DigestBase
{
	protected LongDigest()
	{
		// Set in the base constructor, before any subclass constructor runs.
		blockSize = 512;
	}
}
