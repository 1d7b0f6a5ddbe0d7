/*
 * Collects sequence-set values, keyed by their string form, and keeps one matching query
 * registered with the owning builder. Each new value triggers createQuery, which removes the query
 * this field registered before, renders the field text with toString, and registers a fresh query
 * unless that text is empty. The query field is the shared state that lets each rebuild find and
 * replace its predecessor in owner.getQueries().
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;

public class SequenceSetField extends QueryField
{
	//
	//Fields
	//
	private MailQuery query;
	/**
	 * Keyed by SequenceSetBaseValue.to_String, so two values with the same string form are
	 * duplicates and only the first one added is kept.
	 */
	private Dictionary<String, SequenceSetBaseValue> entries = new Dictionary<String, SequenceSetBaseValue>();

	//
	//Constructors
	//
	SequenceSetField(String fieldName, MailQueryBuilder owner)
	{
		super(fieldName, owner);
	}


	//
	//Properties
	//
	public SequenceSetBaseValue[] getValues()
	{
		SequenceSetBaseValue[] values = new SequenceSetBaseValue[entries.size()];
		entries.getValues().copyTo(Array.boxing(values), 0);
		return values;
	}


	//
	//Methods
	//
	public void add(SequenceSetBaseValue value)
	{
		// Null values and duplicates are ignored, leaving the registered query unchanged.
		if (value != null && !entries.containsKey(SequenceSetBaseValue.to_String(value)))
		{
			entries.addItem(SequenceSetBaseValue.to_String(value), value);
			createQuery();
		}
	}

	public static MailQuery to_MailQuery(SequenceSetField sequenceSetField)
	{
		return sequenceSetField == null ? null : sequenceSetField.createQuery();
	}

	public MailQuery createQuery()
	{
		// Removing the earlier query first keeps at most one query from this field in the owner's
		// list.
		if (query != null && owner.getQueries().containsItem(query))
		{
			owner.getQueries().removeItem(query);
		}

		// Cleared before rendering so that empty text leaves no reference to a query that is no
		// longer registered.
		query = null;

		String queryText = toString();

		if (StringUtil.isNullOrEmpty(queryText))
		{
			return null;
		}

		query = new MailQuery(queryText, false);
		owner.getQueries().addItem(query);
		// The caller gets a separate instance built from the same text, while the field keeps the
		// registered one so the next rebuild can remove it.
		return new MailQuery(queryText, false);
	}

	@Override
	public String toString()
	{
		AccessControlTarget result = new AccessControlTarget();
		for (SequenceSetBaseValue entry : entries.getValues())
		{
			String value = entry.toString();

			if (StringUtil.isNullOrEmpty(value))
			{
				continue;
			}

			// The separator goes only between non-empty entries: entries rendering as "1" and
			// "2:5" give "1", the separator, then "2:5".
			if (result.length() > 0)
			{
				result.append(StringDecoder.decodeString(new byte[] {}));
			}

			result.append(value);
		}

		return (result.length() == 0) ? StringDecoder.decodeString(new byte[0]) :
			StringUtil.format(StringDecoder.decodeString(new byte[] {}), this.FieldName,
					result);
	}
}
