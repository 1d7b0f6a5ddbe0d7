package com.aspose.email.internal.parsing;

import com.aspose.email.system.Array;

public class BaseComponent extends BaseList
{
	private String componentName;

	public String getComponentName()
	{
		return componentName;
	}

	public void setComponentName(String value)
	{
		componentName = value;
	}

	private Attachment owner;

	public Attachment getOwner()
	{
		return owner;
	}

	public void setOwner(Attachment value)
	{
		owner = value;
	}

	private ComponentItem[] items;

	/** Entries added before the array is asked for; turned into the array on the next getItems(). */
	private com.aspose.email.system.collections.ArrayList descriptionText;

	public ComponentItem[] getItems()
	{
		// Pending entries are converted to the array once and then dropped
		if (descriptionText != null)
		{
			items = (ComponentItem[]) Array.unboxing(descriptionText.toArray(com.aspose.email.internal.reflection.TypeCasts.arrayType(ComponentItem.class)));
			descriptionText = null;
		}
		return items;
	}

	public void setItems(ComponentItem[] value)
	{
		items = value;
		descriptionText = null;
	}
}
