package com.aspose.email.internal.crypto2;

import com.aspose.email.system.Enum;

/**
 * The key-wrap algorithms WrapperFactory makes by name (registered by WrapAlgorithmEnum, values 0 to 7).
 */
final class WrapAlgorithm extends Enum
{
	/**
	 * Registration runs once, when this class is first initialised.
	 */
	static
	{
		Enum.register(new WrapAlgorithmEnum(WrapAlgorithm.class, Integer.class));
	}

	private WrapAlgorithm()
	{
	}
}
