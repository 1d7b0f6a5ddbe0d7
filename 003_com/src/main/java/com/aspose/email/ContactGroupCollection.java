/*
 * Holds GoogleContactGroup items; replacing or inserting a null item throws ArgumentNullException
 * before the base Collection is reached.
 */
package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;

/** 
 Represents a collection of contact groups.
*/
public class ContactGroupCollection extends Collection<GoogleContactGroup>
{
	protected void setItem(int index, GoogleContactGroup item)
	{
		if (item == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
	
		// The null check throws before this call, so a rejected item leaves the collection
		// unchanged.
		super.setItem(index, item);
	}
	
	public void insertItem(int index, GoogleContactGroup item)
	{
		if (item == null)
			throw new ArgumentNullException(StringDecoder.decode(new byte[] {}));
	
		super.insertItem(index, item);
	}
}
