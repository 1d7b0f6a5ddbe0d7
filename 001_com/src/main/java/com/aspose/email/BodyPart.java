/*
 * Holds the descriptive fields of one message body part (content type, disposition, name, content
 * id, section number, description, transfer encoding and size), set and read through package
 * accessors. getEncodingType turns the stored encoding string into a small code by looking it up,
 * lower-cased, in a fixed four-entry table.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringExtensions;
import com.aspose.email.internal.util.HeaderKeyTable;

class BodyPart
{
	private ContentType contentType;

	private ContentDisposition contentDisposition;

	private String name;

	private String contentId;

	private String encoding;

	private long size;

	// the part's section number in the IMAP body structure (e.g. 1.2) and its Content-Description
	private String partNumber;

	private String contentDescription;

	String getPartNumber()
	{
		return this.partNumber;
	}

	void setPartNumber(String value)
	{
		this.partNumber = value;
	}

	String getContentDescription()
	{
		return this.contentDescription;
	}

	void setContentDescription(String value)
	{
		this.contentDescription = value;
	}

	/**
	 * Fixed lookup table; only the positions of its entries are used, through indexOf in
	 * getEncodingType.
	 */
	private final static HeaderKeyTable transferEncodings = new HeaderKeyTable(ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}), ResourceDecoder.decodeString(new byte[]{}));

	ContentType getContentType()
	{
		return this.contentType;
	}

	void setContentType(ContentType value)
	{
		this.contentType = value;
	}

	ContentDisposition getContentDisposition()
	{
		return this.contentDisposition;
	}

	void setContentDisposition(ContentDisposition value)
	{
		this.contentDisposition = value;
	}

	String getName()
	{
		return this.name;
	}

	void setName(String value)
	{
		this.name = value;
	}

	String getContentId()
	{
		return this.contentId;
	}

	void setContentId(String value)
	{
		this.contentId = value;
	}

	void setEncoding(String value)
	{
		this.encoding = value;
	}

	void setSize(long value)
	{
		this.size = value;
	}

	int getEncodingType()
	{
		// A null or empty encoding yields 3, the same code as an unmatched one.
		if (StringExtensions.isNullOrEmpty(this.encoding))
		{
			return 3;
		}

		// Table positions are remapped, not returned as they are: position 0 gives 1, position 1
		// gives 0, position 2 gives 2, and the fourth entry or any other result gives 3.
		switch (transferEncodings.indexOf(StringExtensions.toLowerInvariant(this.encoding)))
		{
			case 0:
				return 1;
			case 1:
				return 0;
			case 2:
				return 2;
			default:
				return 3;
		}
	}
}
