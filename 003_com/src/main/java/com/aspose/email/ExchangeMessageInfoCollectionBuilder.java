/*
 * Builds a message collection from an array of entries, parsing each with
 * ExchangeMessageInfoBuilder.parse and adding the builder only when parse returns true. A null or
 * empty array gives an empty collection.
 */
package com.aspose.email;

final class ExchangeMessageInfoCollectionBuilder extends ExchangeMessageInfoCollection {

	public ExchangeMessageInfoCollectionBuilder() {
	}

	static ExchangeMessageInfoCollectionBuilder parseAll(MessageEntry[] entries) {
		ExchangeMessageInfoCollectionBuilder folderMessages = new ExchangeMessageInfoCollectionBuilder();

		if (entries == null || entries.length == 0) {
			return folderMessages;
		}

		// A runtime failure ends the loop early, but the items added so far are still returned.
		try {

			for (MessageEntry entry : entries) {
				ExchangeMessageInfoBuilder[] messageInfo = { null };
				boolean result = ExchangeMessageInfoBuilder.parse(entry, messageInfo);

				ExchangeMessageInfoBuilder info = messageInfo[0];
				if (result) {
					folderMessages.addItem(info);
				}
			}
		} catch (RuntimeException e) {
		}

		return folderMessages;

	}
}
