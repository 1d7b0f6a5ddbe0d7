/*
 * List of ByDayRule items that is parsed from and written back to a delimited string. The
 * constructor splits the text on a decoded delimiter and builds each rule with ByDayRule(String),
 * which takes the last two characters as the tag and parses any prefix as the level. toString
 * joins each rule's text with commas.
 */
package com.aspose.email;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;

class RuleList extends ArrayList
{
	public RuleList()
	{
		super();
	}

	public RuleList(String serializedValue)
	{
		StringTokenizer parser = new StringTokenizer(serializedValue, HiddenStringDecoder.decode(new byte[]{-4}));
		boolean isFirst = true;
		while (parser.hasMoreTokens())
		{
			if (isFirst)
			{
				addTag(new ByDayRule(com.aspose.email.internal.util.StringHelper.replace(parser.nextToken(), HiddenStringDecoder.decode(new byte[]{-16}), HiddenStringDecoder.decode(new byte[0]))));
			}
			else
			{
				addTag(new ByDayRule(parser.nextToken()));
			}
		}
	}
public boolean addTag(ByDayRule newItem)
	{
		return super.addItem(newItem) >= 0;
	}
	@Override
	public int addItem(Object newItem)
    {
        // The cast rejects anything that is not a ByDayRule with ClassCastException.
        return super.addItem((ByDayRule)newItem);
    }

	@Override
	public String toString()
	{
		TextBuilder values = new TextBuilder();
		IEnumerator enumerator = iterator();

		while (enumerator.hasNext())
		{
			// Example: rules 2MO and TU build "2MO,TU,", and the trailing comma is cut below.
			values.append(enumerator.next()).append(',');
		}
		if (values.length() > 0)
		{
			return values.substring(0, values.length() - 1);
		}
		return values.toString();
	}
}
