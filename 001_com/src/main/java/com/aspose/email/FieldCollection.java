/*
 * Keeps an ordered list of BaseText fields and looks them up by name without regard to case. parse
 * splits each non-empty string at its first '=' into a name and a body, asks the
 * ValueFormatRegistry singleton to create a field from them and appends it. toString writes the
 * fields back, each preceded by ';'. replace uses filterByName to collect every field with the
 * item's name, removes each of them, then appends the item at the end.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.collections.ArrayList;
import com.aspose.email.system.collections.IEnumerator;

class FieldCollection
{
    private ArrayList items = new ArrayList();
	/**
	 * Returns the live list rather than a copy, so a caller's changes alter this collection.
	 */
	ArrayList getItems()
	{
		return this.items;
	}

    public FieldCollection()
    {
		this(false);
    }

	FieldCollection(boolean f)
	{
	}

    @Override
    public String toString()
	{
		com.aspose.email.internal.encoding.AccessControlTarget sb = new com.aspose.email.internal.encoding.AccessControlTarget();
		for (IEnumerator iterator = items.iterator(); iterator.hasNext(); )
		{
            // The separator comes before every field, so two fields whose toString gives a and b
            // are written as ;a;b.
            sb.append(';');
            sb.append(iterator.next().toString());
		}

		return sb.toString();
	}

    public BaseText findByName(String name)
    {
        for (IEnumerator iterator = items.iterator(); iterator.hasNext(); )
        {
            BaseText item = (BaseText)iterator.next();
            // Returns only the first match; later fields with the same name are reached through
            // filterByName.
            if (StringUtil.compareIgnoreCase(name, item.getName(), true) == 0)
                return item;
        }
        return null;
    }

    public FieldCollection filterByName(String name)
    {
        FieldCollection fields = new FieldCollection();

        for (IEnumerator iterator = items.iterator(); iterator.hasNext(); )
        {
            BaseText item = (BaseText)iterator.next();
            if (StringUtil.compareIgnoreCase(item.getName(), name, true) == 0)
            {
                fields.add(item);
            }
        }

        return fields;
    }

    public boolean add(BaseText item)
    {
        // Makes no check for an existing field of the same name, unlike replace.
        return items.addItem(item) >= 0;
    }

    public boolean replace(BaseText item)
    {
        if (item != null)
        {
            FieldCollection existing = filterByName(item.getName());
            // The loop walks the separate filtered collection, not items, so removing from items
            // does not disturb it.
            for (IEnumerator iterator = existing.iterator(); iterator.hasNext(); )
            {
                BaseText existingItem = (BaseText)iterator.next();
                remove(existingItem);
            }

            return add(item);
        }

        // A null item removes nothing and reports false.
        return false;
    }

    public IEnumerator iterator()
    {
        return items.iterator();
    }

    public boolean remove(BaseText field)
    {
        // The result is taken before removal, so it reports whether the field was present.
        boolean result = items.contains(field);
        items.removeItem(field);
        return result;
    }

	public BaseText removeByName(String name)
	{
		BaseText field = null;
		int index = -1;
		// Only the first match is removed. Because field ends up holding the last item examined,
		// the result is chosen by index rather than by field.
		for (int i = 0; i < items.size(); i++) 
		{
		    field = (BaseText)items.get_Item(i);
		    if (StringUtil.compareIgnoreCase(field.getName(), name, true) == 0)
		    {
				index = i;
				break;
		    }
		}
		
		if (index > -1)
		{
			items.removeAt(index);
		}

		return index > -1 ? field : null;
	}

	public int size()
	{
		return this.items.size();
	}

    static FieldCollection parse(String[] text)
    {
        FieldCollection collection = new FieldCollection();
        ValueFormatRegistry registry = ValueFormatRegistry.getInstance();

        for (String value : text)
        {
            // Null and empty entries are skipped.
            if (!StringUtil.isNullOrEmpty(value))
            {
                // semicolonIndex holds the position of the first '='. For "a=b=c", the name is "a"
                // and the body is "b=c".
                int semicolonIndex = StringUtil.indexOf(value, '=');
                String name = semicolonIndex < 0 ? value : StringUtil.substringLength(value, 0, semicolonIndex);
                // A missing '=' or one in the last position gives StringUtil.EMPTY as the body.
                // For example, "a=" yields the name "a".
                String body = semicolonIndex < 0 || semicolonIndex >= value.length() - 1 ? StringUtil.EMPTY : StringUtil.substring(value, semicolonIndex + 1);
                BaseText field = registry.create(name, body);
				collection.add(field);
            }
        }

        return collection;
    }
}
