package com.aspose.email;

/**
 * <p>Element names of the contact service responses (the list and its entries).</p>
 */
class ResponseElements
{
	/**
	 * Both names are fixed when the class loads.
	 */
	static final String root = ResourceDecoder.decodeString(new byte[] {});

	static final String item = ResourceDecoder.decodeString(new byte[] {});

	private ResponseElements()
	{
	}
}
