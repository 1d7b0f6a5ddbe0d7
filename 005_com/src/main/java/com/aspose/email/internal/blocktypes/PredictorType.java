/*
 * Names the TIFF predictor values, 1 for none and 2 for horizontal, and registers them with the
 * Enum registry when the class initializes.
 */
package com.aspose.email.internal.blocktypes;

/** TIFF predictors (the values of the predictor tag). */
public final class PredictorType extends com.aspose.email.system.Enum
{
	public static final int NONE = 1;
	public static final int HORIZONTAL = 2;

	private PredictorType()
	{
	}

	static
	{
		com.aspose.email.system.Enum.register(new com.aspose.email.system.Enum$SimpleEnum(PredictorType.class, Integer.class)
		{
			{
				addConstant("None", 1L);
				addConstant("Horizontal", 2L);
			}
		});
	}
}
