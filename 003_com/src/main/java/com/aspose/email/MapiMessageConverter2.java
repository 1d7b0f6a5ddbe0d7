/*
 * Converts a MapiMessage to a MailMessage, with a special path for messages that only wrap a
 * single attachment of certain MIME tags. When isWrappedAttachmentMessage accepts a message,
 * buildMailMessage makes that attachment the root MIME part and sets content type and disposition
 * headers. Any other message goes to the base converter. createConverter returns a fresh instance
 * of this subclass.
 */
package com.aspose.email;

import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.exceptions.ArgumentNullException;

class MapiMessageConverter2 extends MapiMessageConverter
{
    @Override
    MailMessage toMailMessage(MapiMessage mapiMessage)
    {
        // A null message is rejected here before any conversion work starts.
        if (mapiMessage == null)
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
		return  buildMailMessage(mapiMessage);
    }
    
    @Override
    public MapiMessageConverter createConverter()
    {
        return new MapiMessageConverter2();
    }
    
    private MailMessage buildMailMessage( MapiMessage mapiMessage)
    {
        if (isWrappedAttachmentMessage(mapiMessage))
        {
            MailMessage message = new MailMessage();
            if (mapiMessage.getHeaders() != null)
                message.mimeMessage.addHeaders(mapiMessage.getHeaders());
            // Attachments are copied before the root part is set, because the root part is taken
            // from the new message's first attachment.
            super.copyAttachments(message, mapiMessage);
            String text = null;
			// Scans every named property. When several match the decoded name id, the last match
			// wins, and its string is read with the message's code page.
			java.util.Iterator e = ((ICollection<MapiNamedProperty>) mapiMessage.getNamedProperties().getValues()).iterator();
			while (e.hasNext())
			{
			    MapiNamedProperty mapiNamedProperty = (MapiNamedProperty)e.next();
				if (com.aspose.email.internal.core.StringFormatter.equalsWith(mapiNamedProperty.getNameId(),StringDecoder.decode(new byte[]{}),(short) 5))
			    {
					text = mapiNamedProperty.getString(mapiMessage.getCodePage());
				}
			}
			// Without such a property, the content type text is formatted from the first
			// attachment's MIME tag and long file name. isWrappedAttachmentMessage has already
			// ensured there is exactly one attachment.
			if (text == null)
			{
			    text = com.aspose.email.internal.core.StringFormatter.format(StringDecoder.decode(new byte[]{}), 
											new Object[]{mapiMessage.getAttachments().get_Item(0).getMimeTag(),
											mapiMessage.getAttachments().get_Item(0).getLongFileName()});
			}
			message.mimeMessage.setRootPart(message.getAttachments().get_Item(0).getMimePart());
			ContentType contentType = new ContentType(text);
			message.mimeMessage.getRootPart().setContentType(contentType);
			// The same ContentType object is set both on the root part and as a message header.
			message.getHeaders().setHeader(HeaderNames.getName(8), contentType);
			message.getHeaders().setHeader(HeaderNames.getName(4), new ContentDisposition(StringDecoder.decode(new byte[]{})));
			return message;
        }
        return super.toMailMessage(mapiMessage);
    }
    
    
    /**
     * Returns true only when all of these hold: the message class matches a decoded string, there
     * is exactly one attachment, its MIME tag matches one of three decoded strings, and its name
     * ends with a decoded suffix. The name is the long file name, or the short file name when the
     * long one is null or empty.
     */
    private boolean isWrappedAttachmentMessage(MapiMessage mapiMessage)
    {
        if (!com.aspose.email.internal.core.StringFormatter.equalsWith(mapiMessage.getMessageClass(),StringDecoder.decode(new byte[]{}),(short) 5))
        {
            return false;
        }
        else
        {
			if (mapiMessage.getAttachments().size() != 1)
			    return false;
			MapiAttachment attachment = mapiMessage.getAttachments().get_Item(0);
			String text = !com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(attachment.getLongFileName()) ? attachment.getLongFileName() : attachment.getFileName();
			if (!com.aspose.email.internal.core.StringFormatter.equalsWith(attachment.getMimeTag(),StringDecoder.decode(new byte[]{}),(short) 5) && !com.aspose.email.internal.core.StringFormatter.equalsWith(attachment.getMimeTag(),StringDecoder.decode(new byte[]{}),(short) 5) &&
				!com.aspose.email.internal.core.StringFormatter.equalsWith(attachment.getMimeTag(),StringDecoder.decode(new byte[]{}),(short) 5))
			    return false;
			if (!com.aspose.email.internal.core.StringFormatter.endsWith(text,StringDecoder.decode(new byte[]{}),true,com.aspose.email.internal.locale.CultureProvider.getCulture()))
			    return false;
			return true;
        }

    }
    
}
