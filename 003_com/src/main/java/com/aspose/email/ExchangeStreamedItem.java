package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;

/** Represents a streamed item.*/
public final class ExchangeStreamedItem
{
	/** 
	 * Gets a string representing the unique message id.
	*/
	
	public String getItemId() { return itemId; } 
	/** 
	 * Sets a string representing the unique message id.
	*/
	public void setItemId(String value)
	{
		itemId = value;
	}
	private String itemId;

	/** 
	 * Gets a byte array representing the streamed item data.
	*/
	
	public byte[] getData() { return data; } 
	/** 
	 * Sets a byte array representing the streamed item data.
	*/
	public void setData(byte[] value)
	{
		if (value == null)
		{
			throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		}

		data = value;
	}
	private byte[] data;
}
