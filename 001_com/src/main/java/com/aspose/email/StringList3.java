package com.aspose.email;

import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;
import com.aspose.email.system.collections.IList;

class StringList3
{
	private IList items = new ArrayList();

	/**
	 * Gets list of strings.
	 * @return items;
	 */
	IList getItems()
	{
		return items;
	}

	/**
	 * <p>Initializes a new instance of this class.</p>
	 */
	public StringList3()
	{
	}

	/**
	 * <p>Initializes a new instance of this class from a comma-separated string.</p>
	 */
	public StringList3(String str)
	{
            {
                String[] elements = com.aspose.email.internal.arrays.StringUtil.split(str, ',');
                for (int i = 0; i < elements.length; i++)
                    this.items.addItem(HeaderUtils2.normalizeValue(elements[i]));
            }
	}

	/**
	 * Returns string header representation.
	 * @return buffer.toString();
	 */
	@Override
	public String toString()
	{
            com.aspose.email.internal.encoding.AccessControlTarget buffer = new com.aspose.email.internal.encoding.AccessControlTarget();
            {
                for (IEnumerator iterator = items.iterator(); iterator.hasNext();)
                {
                    String item = (String) iterator.next();
                    buffer.append(HeaderUtils2.normalizeLine(item)).append(',');
                }
            }
            if (buffer.length() > 0)
                return buffer.substring(0, buffer.length() - 1);
            else
                return buffer.toString();
	}

	/**
	 * Add item to list
	 * @param item Item
	 * @return Operation result.
	 */
	public boolean add(String item)
	{
		return items.addItem(item) >= 0;
	}
}
