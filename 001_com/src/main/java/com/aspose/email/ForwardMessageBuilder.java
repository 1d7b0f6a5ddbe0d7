/*
 * Builds a new message that forwards an existing MailMessage or MapiMessage. Each variant sets a
 * subject formatted from the original, copies the configured sender and passes both messages to
 * addAdditions from the base builder. When the addition mode is 2, it also copies the original's
 * attachments that the new message does not hold yet, matching by content id for MailMessage and
 * by file name for MapiMessage.
 */
package com.aspose.email;

import com.aspose.email.internal.common.StringUtils;
import com.aspose.email.internal.types.TypeUtils;

public class ForwardMessageBuilder extends ResponseMessageBuilder
{

    /** 
     Builds forward response to specified <see cref="T:com.aspose.email.MailMessage"></see>
     
     @param originalMessage Original <see cref="T:com.aspose.email.MailMessage"></see> instance.
     @return Response <see cref="T:com.aspose.email.MailMessage"></see> instance.
    */
    public MailMessage buildResponse(MailMessage originalMessage)
    {
        MailMessage message = new MailMessage();
        message.setSubject(StringUtils.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] { originalMessage.getSubject() }));

		if (this.getSender() != null)
		{
			message.setFrom( this.getSender());
		}

		this.addAdditions(originalMessage, message);

        // Copies an attachment only when the new message has none with the same content id, so it
        // is not added twice.
        if (this.getAdditionMode() == 2)
        {
            for (Attachment a : originalMessage.getAttachments())
            {
                if (!message.getAttachments().containsContentId(a.getContentId()))
                {
                    message.getAttachments().addItem(a.copyAttachment());
                }
            }
        }

        return message;
    }

    /** 
     Builds forward response to specified <see cref="T:com.aspose.email.MapiMessage"></see>
     
     @param originalMessage Original <see cref="T:com.aspose.email.MapiMessage"></see> instance.
     @return Response <see cref="T:com.aspose.email.MapiMessage"></see> instance.
    */
    public MapiMessage buildResponse(MapiMessage originalMessage)
    {
        // Carries the original's unicode setting into the new message; that setting then picks the
        // property tag and the encoding used below.
        MapiMessage message = new MapiMessage(StringUtils.EMPTY, StringUtils.EMPTY, StringUtils.EMPTY, StringUtils.EMPTY, (originalMessage.isStoreUnicodeOk() ? 1 : 0), false);
        message.setSubject(StringUtils.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] { originalMessage.getSubject() }));

		// The tag is 7340062, or 7340063 when the store is unicode. A null original subject is
		// encoded from a decoded string instead.
		message.setProperty(new MapiProperty(7340062L + (message.isStoreUnicodeOk() ? 1 : 0), message.getStringEncoding().getBytes(originalMessage.getSubject() == null ? ResourceDecoder.decodeString(new byte[0]) : originalMessage.getSubject())));

		if (this.getSender() != null)
		{
			message.setSenderEmailAddress( this.getSender().getAddress());
			message.setSenderName( this.getSender().getDisplayName());
		}

		this.addAdditions(originalMessage, message);

        if (this.getAdditionMode() == 2)
        {
            for (MapiAttachment a : originalMessage.getAttachments())
            {
                // Prefers the long file name, then the short one. When both are null, a name is
                // formatted from the attachment's one-based position, so the third attachment uses
                // 3.
                String name = a.getLongFileName() != null ? a.getLongFileName() : a.getFileName();
				name = name != null ? name : StringUtils.format(ResourceDecoder.decodeString(new byte[]{}), new Object[] { Integer.valueOf(originalMessage.getAttachments().indexOfItem(a) + 1) });
				
                // An attachment is copied only when the new message has none with that name.
                if (!message.getAttachments().containsFileName(name))
                {
                    message.getAttachments().addItem(a.copy());
                }
            }
        }

        return message;
    }
}
