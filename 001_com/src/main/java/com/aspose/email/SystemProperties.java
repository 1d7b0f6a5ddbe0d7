package com.aspose.email;

final class SystemProperties
{
	public static String getSystemPropertyOrDefault()
	{
		String propertyValue = System.getProperty(StringDecoder.decode(new byte[]{}));
		if (com.aspose.email.internal.arrays.StringUtil.isNullOrEmpty(propertyValue))
		{
			return StringDecoder.decode(new byte[]{});
		}
		else
		{
			return propertyValue;
		}
	}
}
