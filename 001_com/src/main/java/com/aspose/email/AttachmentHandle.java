package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.casts.TypeCasts;
import com.aspose.email.internal.encoding.Encoding;
import com.aspose.email.system.IDisposable;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.NotSupportedException;
import com.aspose.email.system.io.MemoryStream;
import com.aspose.email.system.io.Stream;

/**
 * Represents an attachment in a MIME entity.
 */
class AttachmentHandle extends EncodingHelper implements IDisposable
{
	/**
	 * Content stream
	 */
	protected Stream content;

	/**
	 * Default constructor
	 */
	AttachmentHandle()
	{
	}

	/**
	 * Initializes the part using the specified headers.
	 *
	 * @param headers  A set of headers for this part.
	 */
	AttachmentHandle(HeaderCollection headers) {
		super(headers);
	}

	/**
	 * A stream representing the content of this part.
	 */
	Stream getContent()
	{
		if (content == null)
			content = new MemoryStream(new byte[] { });

		return content;
	}

	/**
	 * The Content-Disposition header for this attachment.
	 */
	ContentDisposition getContentDisposition()
	{
		return com.aspose.email.internal.runtime.TypeCasts.as(headers.getFirstValue(CharsetTable.nameAt(4)), ContentDisposition.class);
	}
	void setContentDisposition(ContentDisposition value)
	{
		if (value == null)
		{
			getHeaders().remove(CharsetTable.nameAt(4));
		}
		else
		{
			headers.addNewKey(CharsetTable.nameAt(4), value);
		}
	}

	/**
	 * An integer value indicating the Content-Transfer-Encoding of the attachment. This value with be one of the known values, or -1 to indicate
	 * an invalid value is present or no value header is present. When setting this value, if no header is present it will be automatically added.
	 */
	int getEncodingType()
	{
		if (getHeaders().contains(CharsetTable.nameAt(7)))
		{
			if (StringUtil.equalsOptions(getHeaders().get_Item(CharsetTable.nameAt(7)), (ResourceDecoder.decodeString(new byte[] {})) , (short)5))
			{
				return 4;
			}
			else if (StringUtil.equalsOptions(getHeaders().get_Item(CharsetTable.nameAt(7)), (ResourceDecoder.decodeString(new byte[] {})) , (short)5))
			{
				return 1;
			}
			else if (StringUtil.equalsOptions(getHeaders().get_Item(CharsetTable.nameAt(7)), (ResourceDecoder.decodeString(new byte[] {})) , (short)5))
			{
				return 0;
			}
			else if (StringUtil.equalsOptions(getHeaders().get_Item(CharsetTable.nameAt(7)), (ResourceDecoder.decodeString(new byte[] {})) , (short)5))
			{
				return 2;
			}
			else
			{
				return -1;
			}
		}

		return -1;
	}
	void setEncodingType(int value)
	{
		switch (value)
		{
			case 2:
				getHeaders().set_Item(CharsetTable.nameAt(7), (ResourceDecoder.decodeString(new byte[] {})));
				break;
			case 0:
				getHeaders().set_Item(CharsetTable.nameAt(7), (ResourceDecoder.decodeString(new byte[] {})));
				break;
			case 1:
				getHeaders().set_Item(CharsetTable.nameAt(7), (ResourceDecoder.decodeString(new byte[] {})));
				break;
			case 3:
				getHeaders().set_Item(CharsetTable.nameAt(7), (ResourceDecoder.decodeString(new byte[] {})));
				break;
			case 4:
				getHeaders().set_Item(CharsetTable.nameAt(7), (ResourceDecoder.decodeString(new byte[] {})));
				break;
			default:
				throw new NotSupportedException(StringUtil.format(InstantMessengerList$KeyedTextDecoder.decode(""), value));
		}
	}

	/**
	 * Clean up resources.
	 */
	@Override
	public void dispose()
	{
		if (content != null)
		{
			content.close();
			content = null;
		}
	}

	/**
	 * Wraps the given stream in a stream that handles the decoding of the attachment's content.
	 *
	 * @param innerStream 
	 * The stream being wrapped.
	 * @return A stream that handles the decoding of the attachment's content.
	 */
	private Stream wrapDecoder(Stream innerStream)
	{
		Stream decoder = innerStream;
		switch (getEncodingType())
		{
			case 0:
				decoder = new LineWrapStream(decoder, true);
				break;
			case 1:
				decoder = new FoldingStream(decoder);
				break;
			case 2:
				decoder = new AsciiOnlyStream(decoder);
				break;
		}

		return decoder;
	}

	/**
	 * Resets the position of the content stream to 0.
	 */
	void rewind()
	{
		if (content != null)
		{
			if (!content.canSeek())
			{
				throw new InvalidOperationException(ErrorMessages.getText(""));
			}

			content.seek(0, 0);
		}
	}

	/**
	 * Sets the content stream.
	 *
	 * @param value 
	 * The new content stream.
	 */
	void setContent(Stream value)
	{
		if (content != null)
		{
			content.close();
			content = null;
		}

		content = value;
		switch (getEncodingType())
		{
			case 2:
				if (!AsciiOnlyStream.isAscii(value))
				{
					setEncodingType(1);
				}
				break;
			case -1:
				setEncodingType(1);
				break;
		}
	}
	void setContentInfo(Stream stream, String name, String contentType)
	{
		if (!StringUtil.isNullOrEmpty(contentType))
		{
			setContentType(new ContentType(contentType));
		}

		if (!StringUtil.isNullOrEmpty(name))
		{
			getContentType().setName(name);
		}

		setContent(stream);
	}
	void setContentWithType(Stream stream, ContentType contentType)
	{
		setContentType(contentType.duplicate());
		setContent(stream);
	}

	/**
	 * Returns a copy of this object that can be used independently of this object.
	 *
	 * @return Returns a copy of this object that can be used independently of this object.
	 */
	/** The thumbnail text an attachment was built with (Attachment's thumbnail constructor argument). */
	private String thumbnail;

	String getThumbnail()
	{
		return thumbnail;
	}

	void setThumbnail(String value)
	{
		thumbnail = value;
	}

	AttachmentHandle deepCopy()
	{
		AttachmentHandle newPart = new AttachmentHandle();
		if (headers != null)
		{
			newPart.headers = new HeaderCollection();
			newPart.headers.add(headers);
		}

		newPart.content = StreamHelper.copyToMemoryStream(content);

		return newPart;
	}

	/**
	 * Writes the content of the MIME entity to the specified stream.
	 *
	 * @param writer 
	 * The stream to write the entity to.
	 * @param isTopPart 
	 * A value indicating whether the entity is a top level part or not. If this is false, skip anything that cannot exist below the top level
	 * part.
	 */
	@Override
	void writeHeader(ResponseWriterBase writer, boolean isTopPart)
	{
		if (getContent() != null)
		{
			rewind();
			if (!isTopPart)
			{
				writer.writeHeaders(getHeaders());
			}

			Stream entityStream = writer.openStream();
			Stream decoder = wrapDecoder(entityStream);
			try
			{
				int bufferSize = 3950784;
				StreamHelper.copyStreamWithBuffer(getContent(), decoder, bufferSize);
			}
			finally
			{
				if (decoder != null)
				{
					decoder.dispose();
				}
			}

			if (writer.getLogger() != null)
			{
				rewind();
				byte[] bytes = new byte[(int) getContent().getLength()];
				int bytesRead = getContent().read(bytes, 0, (int) getContent().getLength());
				String entityContent = Encoding.getUtf8().getString(bytes, 0, bytesRead);
				writer.getLogger().write(entityContent);
			}
		}
	}
}
