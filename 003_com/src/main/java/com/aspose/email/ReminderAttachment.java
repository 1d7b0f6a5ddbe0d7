package com.aspose.email;

import com.aspose.email.internal.text.RecordType1;
import com.aspose.email.internal.text.UriHolder;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.InvalidOperationException;

public class ReminderAttachment
{

	private byte[] binaryData;
	private UriHolder uriValue;
	private ReminderAttachment()
	{ }

	ReminderAttachment(EmbeddedAttachmentNode embNode)
	{
		if (embNode.getTextValue() != null)
		{
			this.uriValue = embNode.getTextValue();
		}
		else
		{
			this.binaryData = new byte[embNode.getDataBytes().length];
			RecordType1.copy(Array.boxing(embNode.getDataBytes()), 0, Array.boxing(this.binaryData), 0, embNode.getDataBytes().length);
		}
	}

    /**
     * Initializes a new instance of the &lt;see cref="ReminderAttachment"/&gt; class using a byte array.
     * @param binaryData A byte array containing the data for the attachment.
     */
	public ReminderAttachment(byte[] binaryData)
	{
		this.setBinaryData(binaryData);
	}

	ReminderAttachment(UriHolder uri)
	{
		this.setUriValue(uri);
	}

    /**
     * Initializes a new instance of the &lt;see cref="ReminderAttachment"/&gt; class using a URI.
     * @param uri A URI pointing to the location where the attachment exists.
     */
	public ReminderAttachment(java.net.URI uri)
	{
		this(com.aspose.email.internal.text.UriHolder.fromUri(uri));
	}

    /**
     * Gets the byte array that contains the data for the attachment.
     * @return byte[]
     */
	public byte[] getBinaryData()
	{
		return binaryData;
	}

	/**
     * Sets the byte array that contains the data for the attachment.
     * @param value byte[]
     */
	public void setBinaryData(byte[] value)
	{
		if (value ==  null)
		{ throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {})); }

		this.binaryData = value;
		this.uriValue =  null;
	}

	UriHolder getUriValue()
	{
		return this.uriValue;
	}

    /**
     * Gets the URI of the attachment.
     * @return java.net.URI
     */
	public java.net.URI getUri()
	{
		return UriHolder.toUri(this.getUriValue());
	}

	void setUriValue(UriHolder value)
	{
		if (value ==  null)
		{ throw new AsposeArgumentNullException(StringDecoder.decode(new byte[] {})); }

		this.uriValue = value;
		this.binaryData =  null;
	}

	public void setUri(java.net.URI value)
	{
		this.setUriValue(com.aspose.email.internal.text.UriHolder.fromUri(value));
	}

	EmbeddedAttachmentNode toEmbeddedNode()
	{
		if (this.binaryData != null && this.binaryData.length > 0)
		{
			byte[] tmp = new byte[this.binaryData.length];
			RecordType1.copy(Array.boxing(this.binaryData), 0, Array.boxing(tmp), 0, this.binaryData.length);
			return new EmbeddedAttachmentNode(tmp);
		}
		else if (this.uriValue != null)
		{
			return new EmbeddedAttachmentNode(this.uriValue);
		}
		else
		{
			throw new InvalidOperationException(StringDecoder.decode(new byte[] {}));
		}
	}

}
