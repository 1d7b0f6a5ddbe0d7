/*
 * Orders string keys by an integer read from a fixed slice near their start, substringLength(key,
 * 1, 5), and on equal numbers by the text from index 6 onward. BayesClassifier uses it so that
 * words with a smaller difference sort first.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.internal.types.TypeCasts;

import java.util.Comparator;

class SortKeyComparator implements Comparator
{
	@Override
	public int compare(Object obj1, Object obj2)
	{
		String key1 = TypeCasts.castTo(obj1, String.class);
		String key2 = TypeCasts.castTo(obj2, String.class);

		Integer ppos1 = ValueConverter.toInt32(StringUtil.substringLength(key1, 1, 5));
		Integer ppos2 = ValueConverter.toInt32(StringUtil.substringLength(key2, 1, 5));
		if (ppos1.intValue() != ppos2.intValue())
		{
			return ppos1.intValue() > ppos2.intValue() ? 1 : -1;
		}
		return StringUtil.compare(StringUtil.substring(key1, 6), StringUtil.substring(key2, 6));
	}
}
