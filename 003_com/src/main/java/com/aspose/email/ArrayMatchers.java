package com.aspose.email;

final class ArrayMatchers
{
	public static boolean matchIntArray(String expression, int[] result)
	{
		return com.aspose.email.internal.core.IntConverter.tryParse(expression, result);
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
