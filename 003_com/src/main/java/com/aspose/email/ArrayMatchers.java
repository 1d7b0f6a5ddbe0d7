/*
 * Static helpers that each hand the expression and the caller's result array to a separate parser
 * and return that parser's boolean result unchanged.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.Int32Parser;

final class ArrayMatchers
{
	public static boolean matchIntArray(String expression, int[] result)
	{
		return Int32Parser.tryParse(expression, result);
	}
	
	public static boolean matchLongArray(String expression, long[] result)
	{
		return com.aspose.email.internal.core.LongMatcher.tryParse(expression, result);
	}
	
	public static boolean matchLongArrayStrict(String expression, long[] result)
	{
		return com.aspose.email.internal.core.StrictLongMatcher.tryParse(expression, result);
	}
}
