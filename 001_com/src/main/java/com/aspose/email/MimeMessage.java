package com.aspose.email;

import com.aspose.email.system.collections.objectmodel.Collection;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.Stream;

/**
 * A MIME entity that contains a collection of subparts beneath it.
 */
class MimeMessage extends MultipartEntity
{
	/** The preamble of the message (the text before its first part), or null. */
	private Stream stream;

	/**
	 * Initializes a new instance of the <see cref="MimeMessage" /> class using the specified headers.
	 *
	 * @param headers 
	 * The headers for this MIME entity.
	 */
	MimeMessage(HeaderCollection headers)
	{
		if (headers == null)
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		this.headers = headers;
	}

	/**
	 * Initializes a new instance of the MimeMessage class using the specified headers and a collection of parts.
	 *
	 * @param headers 
	 * A set of headers for this MIME entity.
	 * @param parts 
	 * A collection of parts in this entity.
	 */
	MimeMessage(HeaderCollection headers, Collection<EncodingHelper> parts)
	{
		super(headers, parts);
	}

	/**
	 * Sets the stream for this message.
	 */
	void setStream(Stream value)
	{
		if (stream != null)
		{
			stream.close();
			stream = null;
		}

		stream = value;
	}
}
