package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

public final class MessageObjectPropertiesCollection extends com.aspose.email.internal.collections.KeyedCollection<Long, MessageObjectProperty>
{
	@Override
	protected Long getKeyForItem(MessageObjectProperty value)

	{
		if (value == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));

		return value.getPropertyTag();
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
