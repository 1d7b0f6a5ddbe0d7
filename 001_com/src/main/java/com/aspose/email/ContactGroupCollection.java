package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;

public class ContactGroupCollection extends Collection<GoogleContactGroup>{
		
	@Override
	protected void setItem(int index, GoogleContactGroup item)
	{
		if (item == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		super.setItem(index, item);
	}

	/**
	 Inserts an element into the ContactGroupCollection at the specified index.
	 
	 @param index The zero-based index at which <em>item</em> should be inserted.
	 @param item The <see cref="com.aspose.email.GoogleContactGroup">com.aspose.email.GoogleContactGroup</see> item to insert.
	*/
	@Override
	public void insertItem(int index, GoogleContactGroup item)
	{
		if (item == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[]{}));
		}

		super.insertItem(index, item);
	}
}
