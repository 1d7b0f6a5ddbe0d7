package com.aspose.email;

import java.nio.charset.Charset;

/**
 <p>Represents load options.</p>
 */
abstract public class LoadOptions
{
	com.aspose.email.internal.text.Encoding preferredEncoding = null;
	MessageFormat messageFormat;

	private LoadOptionsSettings settings;

	com.aspose.email.internal.text.Encoding getPreferredEncodingInternal()
	{
		return preferredEncoding;
	}

	/**
	 Specifies value of the <code>Charset</code> that can be used during load process if real value couldn't be obtained.
	
	 @return PrefferedTextEncoding property value.
	 */
	public Charset getPrefferedTextEncoding()
	{
		return com.aspose.email.internal.text.Encoding.toCharset(getPreferredEncodingInternal());
	}

	void setPreferredEncodingInternal(com.aspose.email.internal.text.Encoding value)
	{
		preferredEncoding = value;
	}

	/**
	 Specifies value of the <code>Charset</code> that can be used during load process if real value couldn't be obtained.
	
	 @param value PrefferedTextEncoding property value.
	 */
	public void setPrefferedTextEncoding(Charset value)
	{
		setPreferredEncodingInternal(com.aspose.email.internal.text.Encoding.fromCharset(value));
	}

	/**
	 <p>Gets the format of the messages.</p>
	 */
	public MessageFormat getMessageFormat() {
		return messageFormat;
	}

	LoadOptionsSettings getSettings() {
		return settings;
	}
}
