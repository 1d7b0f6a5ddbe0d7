/*
 * Converts a MapiMessage to a MailMessage and gives special handling to a message that wraps one
 * attached message. When isEmbeddedMessage accepts the source, the result is parsed from that
 * attachment's bytes, and the wrapper's header properties and headers are added on top. Any other
 * message goes through the base converter.
 */
package com.aspose.email;

import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.io.MemoryStream;

class MapiEmbeddedMessageConverter extends MapiMessageConverter
{

	/**
	 * 
	 * @param source 
	 * @return mailMessage;
	 */
	@Override
	MailMessage convertToMailMessage(MapiMessage source)
	{
		if (source == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte[] {}));
		}
		if (isEmbeddedMessage(source))
		{
			// isEmbeddedMessage has already guaranteed exactly one attachment, so item 0 is the
			// embedded message's raw bytes.
			MailMessage mailMessage = MailMessage.loadStream(new MemoryStream(source.getAttachments().get_Item(0).getBinaryData()));
			copyHeaderProperties(mailMessage, source);
			// The wrapper's headers are added after copyHeaderProperties, on top of the headers
			// parsed from the attachment.
			if (source.getHeaders() != null)
				mailMessage.getHeaders().add(source.getHeaders());
			return mailMessage;
		}
		return super.convertToMailMessage(source);
	}

	/**
	 * 
	 * @return new MapiEmbeddedMessageConverter();
	 */
	@Override
	MapiMessageConverter createConverter()
	{
		// Returning this subclass keeps the embedded handling for converters obtained through
		// createConverter.
		return new MapiEmbeddedMessageConverter();
	}

	/**
	 * 
	 * @param message 
	 * @return isEmbeddedMessage;
	 */
	private boolean isEmbeddedMessage(MapiMessage message)
	{
		// Each check rejects early, in this order: the message class, exactly one attachment, the
		// attach-method property present and equal to 1, and the attachment's MIME tag. Class and
		// tag are compared with option 5.
		if (!com.aspose.email.internal.arrays.StringUtil.equalsOptions(message.getMessageClass(), ResourceDecoder.decodeString(new byte[] {}), (short)5))
		{
			return false;
		}

		if (message.getAttachments().size() != 1)
		{
			return false;
		}

		MapiAttachment attachment = message.getAttachments().get_Item(0);

		// PR_ATTACH_METHOD
		int[] option = {0};
		// A missing property rejects the message, just as a value other than 1 does.
		boolean found = attachment.tryGetPropertyInt32(923074563L, option);
		if (!found)
		{
			return false;
		}

		if (option[0] != 1)
		{
			return false;
		}

		if (!com.aspose.email.internal.arrays.StringUtil.equalsOptions(attachment.getMimeTag(), ResourceDecoder.decodeString(new byte[] {}), (short)5))
		{
			return false;
		}

		return true;
	}
}
