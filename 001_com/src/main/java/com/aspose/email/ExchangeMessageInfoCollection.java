package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
 * A collection of {@link ExchangeMessageInfo}.
 */
public class ExchangeMessageInfoCollection extends Collection<ExchangeMessageInfo> {
	public ExchangeMessageInfoCollection() {
	}

	public ExchangeMessageInfoCollection(java.lang.Iterable<ExchangeMessageInfo> c) {
		super(CollectionHelper.toList(c));
    }
}
