/*
 * A holder for one mutable int whose private constructor means only this class can create it.
 */
package com.aspose.email;

class ErrorHolder
{
	private ErrorHolder()
	{
	}

	int value;
}
