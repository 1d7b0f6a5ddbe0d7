/*
 * Converts a MapiMessage to a MailMessage and treats one shape specially. That shape is a message
 * of one class carrying exactly one attachment with one of three mime tags and a name ending in a
 * set suffix. Such a message becomes a MailMessage whose body is that attachment's content, with
 * content-type and content-disposition headers added. All other messages go to the base converter,
 * and createConverter keeps producing this subclass.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.culture.CultureInfo;
import com.aspose.email.system.collections.generic.IGenericCollection;
import com.aspose.email.system.exceptions.ArgumentNullException;

class MessageWrapperConverter extends MapiMessageConverter
{
	@Override
	MailMessage convertToMailMessage(MapiMessage messageInfo)
	{
		if (messageInfo == null)
		{
			throw new ArgumentNullException(ResourceDecoder.decodeString(new byte [] {}));
		}

		if (isWrappedAttachmentMessage(messageInfo))
		{
			// Copies the source headers first, so the added content headers come after them.
			MailMessage message = new MailMessage();
			if (messageInfo.getHeaders() != null)
				message.getHeaders().add(messageInfo.getHeaders());
			
			// Must run before the body is set, because the body is read from the new message's
			// first attachment.
			addAttachments(message, messageInfo);
			
			String attachmentContentType = null;

			// Does not stop at the first match, so the last matching named property sets the
			// content type.
			for (MapiNamedProperty property : (IGenericCollection<MapiNamedProperty>) messageInfo.getNamedProperties().getValues())
			{
				if (StringUtil.equalsOptions(property.getNameId(), ResourceDecoder.decodeString(new byte [] {}), (short)5))
				{
					attachmentContentType = property.getString(messageInfo.getCodePage());
				}
			}
	
			// Builds the fallback from the single attachment's mime tag and long file name; index
			// 0 is always present here, because isWrappedAttachmentMessage required exactly one
			// attachment.
			if (attachmentContentType == null)
				attachmentContentType = StringUtil.format(ResourceDecoder.decodeString(new byte [] {}), new Object[] {messageInfo.getAttachments().get_Item(0).getMimeTag(), messageInfo.getAttachments().get_Item(0).getLongFileName()});
			
			// Uses the copied attachment in the new message, not the one in the source.
			message.contentStore.setBody(message.getAttachments().get_Item(0).getStore());
						
			ContentType embeddedMessageContentType = new ContentType(attachmentContentType);
			message.contentStore.getBody().setContentType(embeddedMessageContentType);
			message.getHeaders().appendValue(CharsetTable.nameAt(8), embeddedMessageContentType);

			ContentDisposition embeddedMessageContentDisposition = new ContentDisposition(ResourceDecoder.decodeString(new byte [] {}));
			message.getHeaders().appendValue(CharsetTable.nameAt(4), embeddedMessageContentDisposition);
			
			return message;
		}
		else
		{
			return super.convertToMailMessage(messageInfo);
		}
	}

	@Override
	MapiMessageConverter createConverter()
	{
		return new MessageWrapperConverter();
	}
	
	private boolean isWrappedAttachmentMessage(MapiMessage mapiMessage) 
	{
		if (!StringUtil.equalsOptions(mapiMessage.getMessageClass(), ResourceDecoder.decodeString(new byte [] {}), (short)5))
			return false;

		// Zero or several attachments mean the message is not wrapped.
		if (mapiMessage.getAttachments().size() != 1)
			return false;

		MapiAttachment attachment = mapiMessage.getAttachments().get_Item(0);
		// Uses the long file name and falls back to the short one only when the long name is null
		// or empty.
		String attachmentName = !StringUtil.isNullOrEmpty(attachment.getLongFileName()) ?
				attachment.getLongFileName() : attachment.getFileName();
		
		// Accepts any of three mime tags, and the name suffix is compared under the invariant
		// culture.
		if ((StringUtil.equalsOptions(attachment.getMimeTag(), ResourceDecoder.decodeString(new byte [] {}), (short)5) ||
			StringUtil.equalsOptions(attachment.getMimeTag(), ResourceDecoder.decodeString(new byte [] {}), (short)5) ||
			StringUtil.equalsOptions(attachment.getMimeTag(), ResourceDecoder.decodeString(new byte [] {}), (short)5)) && 
			StringUtil.endsWith(attachmentName, ResourceDecoder.decodeString(new byte [] {}), true, CultureInfo.getInvariant()))
			return true;

		return false;
	}
}
