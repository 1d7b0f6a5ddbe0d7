package com.aspose.email.internal.ntlm;

/**
 * The MsvAvFlags value of a challenge's target info (value n is states()[n - 1]).
 */
enum AvFlagsState
{
	CONSTRAINED,
	MIC_PROVIDED,
	CONSTRAINED_MIC_PROVIDED,
	UNTRUSTED_SPN;

	static AvFlagsState[] states()
	{
		// values() gives a new array on each call, so callers can't change the shared order.
		return values();
	}
}
