package com.aspose.email;

import com.aspose.email.internal.arrays.UriComponents;
import com.aspose.email.internal.arrays.ValueConverter;
import com.aspose.email.system.io.MemoryStream;

import java.util.Iterator;

/**
 * The attachment property (ATTACH) of a calendar component: either inline binary data (written base64) or a
 * reference to the data (a URI), with its parameters (format type, encoding, file name, ...).
 */
class ByteAttachmentItem extends HeaderField
{
	/**
	 * Only one of binaryValue and textValue is set at a time by setValue; the constructors set one
	 * and leave the other null.
	 */
	private byte[] binaryValue;
	private UriComponents textValue;

	public ByteAttachmentItem()
	{
		super(BYTE_ATTACHMENT_ITEM);
	}

	/** As read from a calendar: inline base64 data, or a URI (a URI has a scheme, base64 text has no colon). */
	public ByteAttachmentItem(FieldCollection parameters, String value)
	{
		super(BYTE_ATTACHMENT_ITEM, parameters);
		setValue(value);
	}

	public ByteAttachmentItem(byte[] data)
	{
		super(BYTE_ATTACHMENT_ITEM);
		this.binaryValue = data;
	}

	public ByteAttachmentItem(FieldCollection parameters, byte[] data)
	{
		super(BYTE_ATTACHMENT_ITEM, parameters);
		this.binaryValue = data;
	}

	public ByteAttachmentItem(UriComponents uri)
	{
		super(BYTE_ATTACHMENT_ITEM);
		this.textValue = uri;
	}

	/** The parameters of the property. */
	FieldCollection getProperties()
	{
		return getAttributes();
	}

	/** The referenced location, or null for inline data. */
	UriComponents getTextValue()
	{
		return textValue;
	}

	/** The inline data, or null for a reference. */
	byte[] getBinaryValue()
	{
		return binaryValue;
	}

	/**
	 * The inline data as a mail attachment, named after the file-name parameter given with it (null for a reference).
	 */
	Attachment toAttachment()
	{
		if (binaryValue == null)
		{
			return null;
		}

		String name = null;
		// The first parameter that is a NamedValueNode names the attachment, whichever parameter
		// it is, and the rest are ignored. With no parameters the name stays null.
		if (getAttributes() != null)
		{
			Iterator parameters = getAttributes().iterator();
			while (parameters.hasNext())
			{
				Object parameter = parameters.next();
				if (parameter instanceof NamedValueNode)
				{
					name = ((NamedValueNode) parameter).getValue();
					break;
				}
			}
		}

		return new Attachment(new MemoryStream(binaryValue), name);
	}

	@Override
	protected void setValue(String value)
	{
		// Null clears both forms, so getValue then returns null.
		if (value == null)
		{
			binaryValue = null;
			textValue = null;
		}
		else if (value.indexOf(':') >= 0)
		{
			textValue = new UriComponents(value.trim(), 0);
			binaryValue = null;
		}
		else
		{
			binaryValue = ValueConverter.decodeBase64(value.trim());
			textValue = null;
		}
	}

	@Override
	protected String getValue()
	{
		// Binary is checked first, so inline data wins if both forms were ever set.
		if (binaryValue != null)
		{
			return ValueConverter.encodeBase64(binaryValue);
		}

		return textValue == null ? null : textValue.toString();
	}
}
