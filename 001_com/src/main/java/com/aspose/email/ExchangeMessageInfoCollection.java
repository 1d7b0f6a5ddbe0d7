/*
 * A typed collection of message infos that is built empty or filled from any Iterable, whose items
 * are copied in iteration order.
 */
package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;

/**
 * A collection of {@link ExchangeMessageInfo}.
 */
public class ExchangeMessageInfoCollection extends Collection<ExchangeMessageInfo> {
	public ExchangeMessageInfoCollection() {
	}

	/**
	 * A null source gives an empty collection instead of an exception.
	 */
	public ExchangeMessageInfoCollection(java.lang.Iterable<ExchangeMessageInfo> c) {
		// super must be the first statement, so the copy is done in a static helper.
		super(toList(c));
    }

	private static com.aspose.email.system.collections.generic.List<ExchangeMessageInfo> toList(java.lang.Iterable<ExchangeMessageInfo> c) {
		com.aspose.email.system.collections.generic.List<ExchangeMessageInfo> list = new com.aspose.email.system.collections.generic.List<ExchangeMessageInfo>();
		// The null check is what makes a null argument yield an empty list.
		if (c != null) {
			for (ExchangeMessageInfo info : c) {
				list.addItem(info);
			}
		}
		return list;
	}
}
