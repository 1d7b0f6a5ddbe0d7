/*
 * Holds the codes as public long constants named by their position, with KEEP_ALIVE_VALUES also
 * named after its purpose.
 */
package com.aspose.email.internal.crypto6;

/**
 * The socket I/O control codes (the Winsock IOCTL values, in their declared order) that a socket's ioControl call
 * takes; CipherEnum registers them as named constants.
 */
public final class CipherConstants
{
	/**
	 * Only constants; never instantiated.
	 */
	private CipherConstants()
	{
	}

	/**
	 * Kept as long so that codes with the top bit set, such as this one, stay positive; as int
	 * they would be negative.
	 */
	public static final long FIRST = 0x8004667DL;
	public static final long SECOND = 0x8004667EL;
	/**
	 * THIRD and FOURTH have a clear top bit and would fit an int; the long type keeps every code
	 * in one type.
	 */
	public static final long THIRD = 0x4004667FL;
	public static final long FOURTH = 0x40047307L;
	/**
	 * These are constant variables, so code using them holds the values itself and must be rebuilt
	 * when one changes.
	 */
	public static final long FIFTH = 0x88000001L;
	public static final long SIXTH = 0x28000002L;
	public static final long SEVENTH = 0x28000004L;
	public static final long EIGHTH = 0x48000005L;
	public static final long NINTH = 0xC8000006L;
	public static final long TENTH = 0xC8000007L;
	public static final long ELEVENTH = 0xC8000008L;
	public static final long TWELFTH = 0x88000009L;
	public static final long THIRTEENTH = 0x8800000AL;
	public static final long FOURTEENTH = 0x8800000BL;
	public static final long FIFTEENTH = 0x8800000CL;
	public static final long SIXTEENTH = 0xC800000DL;
	public static final long SEVENTEENTH = 0xC8000014L;
	public static final long EIGHTEENTH = 0x88000015L;
	public static final long NINETEENTH = 0x48000016L;
	public static final long TWENTIETH = 0x28000017L;
	public static final long TWENTY_FIRST = 0x48000018L;
	public static final long TWENTY_SECOND = 0x88000019L;
	public static final long TWENTY_THIRD = 0xC8000019L;
	public static final long TWENTY_FOURTH = 0x98000001L;
	public static final long TWENTY_FIFTH = 0x98000002L;
	public static final long TWENTY_SIXTH = 0x98000003L;
	/** Sets the keep-alive on/off flag, idle time and interval of a TCP socket. */
	public static final long KEEP_ALIVE_VALUES = 0x98000004L;
	/**
	 * Same value as KEEP_ALIVE_VALUES, so the two cannot both label cases in one switch.
	 */
	public static final long TWENTY_SEVENTH = KEEP_ALIVE_VALUES;
	public static final long TWENTY_EIGHTH = 0x98000005L;
	public static final long TWENTY_NINTH = 0x98000006L;
	public static final long THIRTIETH = 0x98000007L;
	public static final long THIRTY_FIRST = 0x98000008L;
	public static final long THIRTY_SECOND = 0x98000009L;
	public static final long THIRTY_THIRD = 0x9800000AL;
	public static final long THIRTY_FOURTH = 0x9800000BL;
}
