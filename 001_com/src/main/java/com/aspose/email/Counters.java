/*
 * Keeps static counter state that the static initializer sets once through reset; only counter is
 * readable, and it starts at 0.
 */
package com.aspose.email;

class Counters
{
	static
	{
		reset();
	}

	static void reset()
	{
		initialDigit = 48;
		enabled = true;
		counter = 0;
	}

	private static int initialDigit;
	private static boolean enabled;
	private static int counter;

	static int getCounter()
	{
		return counter;
	}
	}
