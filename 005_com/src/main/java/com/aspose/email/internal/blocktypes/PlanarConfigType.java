/*
 * Names the two TIFF planar configuration values and registers them with the Enum registry;
 * numbering starts at 1, and no constant has the value 0.
 */
package com.aspose.email.internal.blocktypes;

/** TIFF planar configurations (the values of the planar-configuration tag). */
public final class PlanarConfigType extends com.aspose.email.system.Enum
{
	public static final int CONTIGUOUS = 1;
	public static final int SEPARATE = 2;

	private PlanarConfigType()
	{
	}

	static
	{
		com.aspose.email.system.Enum.register(new com.aspose.email.system.Enum$SimpleEnum(PlanarConfigType.class, Integer.class)
		{
			{
				addConstant("Contiguous", 1L);
				addConstant("Separate", 2L);
			}
		});
	}
}
