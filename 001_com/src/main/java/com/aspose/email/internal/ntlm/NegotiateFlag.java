package com.aspose.email.internal.ntlm;

/**
 * One NTLM negotiate flag (a bit of the 32-bit flags field).
 */
class NegotiateFlag
{
	private final int mask;

	NegotiateFlag(int mask)
	{
		this.mask = mask;
	}

	/**
	 * True if any bit of mask is set in flags.
	 */
	boolean isSet(int flags)
	{
		return (flags & mask) != 0;
	}

	int clear(int flags)
	{
		return flags & ~mask;
	}

	int set(int flags)
	{
		return flags | mask;
	}
}
