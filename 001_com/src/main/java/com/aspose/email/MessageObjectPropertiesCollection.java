package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * The properties of a message object, keyed by their property tag (a keyed collection: the items in their order, looked up by key).
 */
public final class MessageObjectPropertiesCollection extends com.aspose.email.system.collections.objectmodel.Collection<MessageObjectProperty>
{
	protected Long getKeyForItem(MessageObjectProperty value)

	{
		if (value == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		return value.getPropertyTag();
	}

	/** The property with the given tag; an exception when there is none. */
	public MessageObjectProperty get_Item(long propKey)
	{
		for (MessageObjectProperty item : this)
		{
			if (item != null && getKeyForItem(item).longValue() == propKey)
			{
				return item;
			}
		}
		throw new com.aspose.email.system.exceptions.KeyNotFoundException();
	}

	public boolean containsKey(long propKey)
	{
		for (MessageObjectProperty item : this)
		{
			if (item != null && getKeyForItem(item).longValue() == propKey)
			{
				return true;
			}
		}
		return false;
	}

	public MessageObjectProperty tryGetValue(long propKey)
	{
		try
		{
			return get_Item(propKey);
		}
		catch(RuntimeException ex)
		{
			com.aspose.email.internal.diagnostics.DebugLog.write(ex.getMessage());
			return null;
		}
	}
	public void add(MessageObjectProperty value)
	{
		addItem(value);
	}
}
