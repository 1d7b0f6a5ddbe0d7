/*
 * Abstract digest base that fixes blockSize at 512 and builds concrete digests by name through
 * IntegerCodec, casting the result.
 */
package com.aspose.email.internal.crypto7;

/**
 * The base class of digest implementations.
 */
public abstract class DigestBase extends CryptoTransformBase
{
	protected DigestBase()
	{
		blockSize = 512;
	}
	
	public static DigestBase createDefault()
	{
		return create(EncodedNames.StringDecoder.decode(""));
	}
	
	public static DigestBase create(String hashName)
	{
		return (DigestBase) IntegerCodec.create(hashName);
	}
}
