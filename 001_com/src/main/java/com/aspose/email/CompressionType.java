package com.aspose.email;

/**
 Represents common compression type methods.

*/
public final class CompressionType extends com.aspose.email.system.Enum
{
	/**
	 Compression is not applied.
	 
	*/
	public static final int None = 0;
	/**
	 Uses common Deflate or Inflate method to compress data.
	 
	*/
	public static final int Deflate = 1;
	
	static
	{
		register(new CompressionTypeInfo(CompressionType.class, Integer.class));
	}
	
	private CompressionType(){}
}
