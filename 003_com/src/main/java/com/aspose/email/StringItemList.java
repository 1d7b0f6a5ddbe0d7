/*
 * Splits text into items using a decoded separator and joins them back with commas in toString.
 */
package com.aspose.email;

import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;

// List of separated fields
@SuppressWarnings("rawtypes")
class StringItemList
{
	private IList items = new ArrayList();

	public StringItemList()
	{
	}

	public StringItemList(String value)
	{
		StringTokenizer tokenizer = new StringTokenizer(value, StringDecoder.decodeString(new byte[] {-4}));
		while(tokenizer.hasMoreTokens())
		{
			items.addItem(tokenizer.nextToken());
		}
	}

	@Override
	public String toString() 
	{
		TextBuilder draftValue = new TextBuilder();

		IEnumerator enumerator=items.iterator();	
		while (enumerator.hasNext()) 
		{
			// Each item is followed by a comma, and the last one is cut below. Items a and b give
			// "a,b," which becomes "a,b"; an empty list returns empty text.
			draftValue.append(enumerator.next()).append(',');
		}

		if(draftValue.length() > 0)
		{
			return draftValue.toString(0, draftValue.length() - 1);
		}

		return draftValue.toString();
	}
}
