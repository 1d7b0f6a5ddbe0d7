/*
 * Names the TIFF resolution unit values and registers them with the Enum registry; NONE is 1, not
 * 0, so no constant here has the value 0.
 */
package com.aspose.email.internal.blocktypes;

/** TIFF resolution units (the values of the resolution-unit tag). */
public final class ResolutionUnitType extends com.aspose.email.system.Enum
{
	public static final int NONE = 1;
	public static final int INCH = 2;
	public static final int CENTIMETER = 3;

	private ResolutionUnitType()
	{
	}

	static
	{
		com.aspose.email.system.Enum.register(new com.aspose.email.system.Enum$SimpleEnum(ResolutionUnitType.class, Integer.class)
		{
			{
				addConstant("None", 1L);
				addConstant("Inch", 2L);
				addConstant("Centimeter", 3L);
			}
		});
	}
}
