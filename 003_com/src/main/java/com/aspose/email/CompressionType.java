package com.aspose.email;

import com.aspose.email.system.Enum;

public final class CompressionType extends Enum
{
/** 
 Indicates that no compression is used.
*/
	public static final int None = 0;

/** 
 Indicates that compression is used, using the Deflate algorithm.
*/
	public static final int Deflate = 1;

static
{
	Enum.register(new SimpleCompressionEnum(CompressionType.class, Integer.class));
}

private CompressionType()
{
	;
}

}
