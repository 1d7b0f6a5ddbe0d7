package com.aspose.email;

/**
 * Texts of the Google contact feed (hidden).
 */
final class ContactTextConstants
{
	/** The marker the contact request removes from the answer before parsing it. */
	static final String MARKER = ResourceDecoder.decodeString(new byte[] {});

	/**
	 * Holds only constants; the private constructor keeps the class from being instantiated.
	 */
	private ContactTextConstants()
	{
	}
}
