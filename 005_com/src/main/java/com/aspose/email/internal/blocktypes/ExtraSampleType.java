/*
 * Names the three TIFF extra-sample values, 0 to 2, as int constants and registers each one with a
 * display name in the shared Enum registry.
 */
package com.aspose.email.internal.blocktypes;

/** TIFF extra-sample kinds (the values of the extra-samples tag). */
public final class ExtraSampleType extends com.aspose.email.system.Enum
{
	public static final int UNSPECIFIED = 0;
	public static final int ASSOCIATED_ALPHA = 1;
	public static final int UNASSOCIATED_ALPHA = 2;

	private ExtraSampleType()
	{
	}

	static
	{
		// Registered with Integer as the underlying type, which matches the int constants.
		com.aspose.email.system.Enum.register(new com.aspose.email.system.Enum$SimpleEnum(ExtraSampleType.class, Integer.class)
		{
			{
				addConstant("Unspecified", 0L);
				addConstant("AssociatedAlpha", 1L);
				addConstant("UnassociatedAlpha", 2L);
			}
		});
	}
}
