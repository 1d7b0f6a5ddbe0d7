/*
 * Holds one validated name/value pair for a MimeHeader. It checks both with MimeHeader's
 * validators and stores the value in the form encodeValue returns, so getValue yields the encoded
 * text.
 */
package com.aspose.email.internal.mime;

import com.aspose.email.system.exceptions.ArgumentException;

class HeaderParameter
{

	private String name;

	private String value;

	/**
	 * A null name or value is rejected with ArgumentException, not ArgumentNullException, because
	 * both validators return false for null.
	 */
	public HeaderParameter(String name, String value)
	{
		if (!MimeHeader.isValidParameterName(name))
		{
			throw new ArgumentException(StringCrypto.decrypt("") + name);
		}

		if (!MimeHeader.isValidParameterValue(value))
		{
			throw new ArgumentException(StringCrypto.decrypt("") + value);
		}

		this.name = name;
		this.value = MimeHeader.encodeValue(value);
	}

	public String getName()
	{
		return this.name;
	}

	public String getValue()
	{
		return this.value;
	}
}
