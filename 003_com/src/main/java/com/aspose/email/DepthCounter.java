/*
 * Holds one int depth counter; the private constructor allows only DepthCounter's own code to
 * create it.
 */
package com.aspose.email;

class DepthCounter
{
	int depth;

	private DepthCounter()
	{
	}
}
