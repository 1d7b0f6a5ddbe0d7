/*
 * Holds two int constants naming canonicalization kinds, registered with the Enum base when the
 * class loads; it is never instantiated.
 */
package com.aspose.email;

/**
 * Specifies the type of canonicalization.
 * 
 */
public final class CanonicalizationType extends com.aspose.email.system.Enum
{
	public static final int Simple = 0;
	
	public static final int Relaxed = 1;
	
	static
	{
		com.aspose.email.system.Enum.register(new TwoValueEnum3(CanonicalizationType.class, Integer.class));
	}
	
	/**
	 * The private constructor stops instances from being created outside the class.
	 */
	private CanonicalizationType()
	{}

}
