package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/** 
 * Displays the collection of 
 * <see cref="ExchangeMessageInfo"/>
 * objects.
*/
public class ExchangeMessageInfoCollection extends Collection<ExchangeMessageInfo>
{
	/** 
	 * Initializes a new instance of the 
	 * <see cref="ExchangeMessageInfoCollection"/>
	 * class.
	*/
	public ExchangeMessageInfoCollection()
	{
	}

	/** 
	 * Initializes a new instance of the 
	 * <see cref="ExchangeMessageInfoCollection"/>
	 * class.
	*/
	public ExchangeMessageInfoCollection(Iterable<ExchangeMessageInfo> collection)
	{
super((IterableToList.<ExchangeMessageInfo>toList(collection)));
	}
}
