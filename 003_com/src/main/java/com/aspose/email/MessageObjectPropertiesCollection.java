/*
 * Stores message-object properties keyed by their property tag, so a lookup by tag returns the
 * stored item.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

public final class MessageObjectPropertiesCollection extends
		com.aspose.email.internal.collections.KeyedCollection<Long, MessageObjectProperty> {
	public MessageObjectPropertiesCollection() {
		super();
	}

	@Override
	protected Long getKeyForItem(MessageObjectProperty property) {
		// Null items are refused here, before any key is computed.
		if (property == null)
			throw new ArgumentNullException(
					StringDecoder.decode(new byte[] {}));
		return Long.valueOf(property.getPropertyTag());
	}

	public MessageObjectProperty tryGetValue(long propertyTag) {
		// Any runtime failure of the lookup, such as a missing tag, is logged and turned into
		// null, so callers must check for null.
		try {
			return this.get_Item(Long.valueOf(propertyTag));
		} catch (RuntimeException ex) {
			com.aspose.email.internal.diagnostics.DebugLogger.write(ex.getMessage());
			return null;
		}
	}

	public void add(MessageObjectProperty property) {
		addItem(property);
	}
}
