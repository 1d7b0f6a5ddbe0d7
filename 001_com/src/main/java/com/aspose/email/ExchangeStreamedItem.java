package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

/**
 * Represent exchange item saved as data
 */
public final class ExchangeStreamedItem {
	private String itemId;
	private byte[] data;

	/**
	 * Gets or sets item identifier
	 */
	public String getItemId() {
		return itemId;
	}

	public void setItemId(String value) {
		itemId = value;
	}

	/**
	 * Gets or sets data containing saved {@link ExchangeMessageInfo} or {@link ExchangeCalendarInfo}.
	 */
	public byte[] getData() {
		return data;
	}

	public void setData(byte[] value) {
		if (value == null) {
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}

		data = value;
	}
}
