/*
 * contains returns false when either argument is null and otherwise tests whether
 * StringUtil.indexOf finds the substring; equalsIgnoreCase compares case-insensitively under the
 * invariant culture.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureInfo;

final class StringChecks
{
	public static boolean contains(String aString, String subString)
	{
		if (aString == null ||subString == null)
			return false;
		return StringUtil.indexOf(aString, subString, (short) 5) >= 0;
	}
	
	public static boolean equalsIgnoreCase (String a, String b)
	{
		if (StringUtil.compareCulture(a, b, true, CultureInfo.getInvariant()) == 0)
			return true;
		return false;
	}
}
