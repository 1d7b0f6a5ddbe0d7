package com.aspose.email.internal.arrays;

public class CodeFormatter
{
	/** The code as decimal text (the form record dumps show it in). */
	public static String formatCode(int code)
	{
		// No padding or grouping: 7 gives "7", and -12 gives "-12".
		return Integer.toString(code);
	}
}
