/*
 * Reads a system property and returns its value, or a fixed default when the property is unset or
 * empty.
 */
package com.aspose.email;

final class SystemProperties
{
	public static String getSystemPropertyOrDefault()
	{
		String propertyValue = System.getProperty(StringDecoder.decodeString(new byte[]{}));
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(propertyValue))
		{
			return StringDecoder.decodeString(new byte[]{});
		}
		else
		{
			return propertyValue;
		}
	}
}
