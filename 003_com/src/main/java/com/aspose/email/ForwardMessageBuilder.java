/*
 * Creates a forward copy of a MailMessage or a MapiMessage. Each version builds a fresh message
 * and sets its subject by applying a format pattern to the original subject. It uses the builder's
 * sender when one is set, and lets the base class fill in the rest through fillResponse or
 * fillMapiResponse. When getAdditionMode returns 2, the original's attachments are then added,
 * skipping any whose content id (MailMessage) or file name (MapiMessage) is already present.
 */
package com.aspose.email;

import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.internal.runtime.TypeSupport;

/**
 * Builds forward messages based on existing MailMessage and MapiMessage objects.
 */
public class ForwardMessageBuilder extends ResponseMessageBuilder
{
    @Override
    public MailMessage buildResponse(MailMessage message)
    {
        MailMessage forwarded = new MailMessage();
        forwarded.setSubject(StringFormatter.format(StringDecoder.decode(new byte[] {})
                                              , new Object[] { message.getSubject() }));

        if (this.getSender() != null)
        {
            forwarded.setFrom(this.getSender());
        }

        fillResponse(message, forwarded);

        if (this.getAdditionMode() == 2)
        {
            // copy the attachments that are not already present
            for (Attachment att : message.getAttachments())
            {
                // The check runs against the growing forwarded list, so it also skips attachments
                // that fillResponse already added and any later original sharing a content id.
                if (forwarded.getAttachments().containsContentId(att.getContentId()))
                {
                    continue;
                }

                forwarded.getAttachments().addItem(att.copy());
            }
        }

        return forwarded;
    }

    @Override
    public MapiMessage buildResponse(MapiMessage message)
    {
        // The new message takes its isStoreUnicodeOk setting from the original.
        int flag = message.isStoreUnicodeOk() ? 1 : 0;
        MapiMessage forwarded = new MapiMessage(StringFormatter.empty,
                StringFormatter.empty,
                StringFormatter.empty,
                StringFormatter.empty,
                flag,
                false);

        forwarded.setSubject(StringFormatter.format(StringDecoder.decode(new byte[] {})
                                               , new Object[] { message.getSubject() }));

        // The flag is re-read from the new message, so the property tag below matches the new
        // message's own setting.
        flag = forwarded.isStoreUnicodeOk() ? 1 : 0;
        String subj = message.getSubject();
        if (subj == null)
        {
            subj = StringDecoder.decode(new byte[0]);
        }

        // Writes the subject property from the original subject rather than the prefixed one,
        // encoded with the forward's text encoding. The tag is 7340062 plus flag, so with
        // isStoreUnicodeOk true it is 7340063.
        forwarded.setProperty(new MapiProperty(7340062L + flag, forwarded.getTextEncoding().encode(subj)));
        if (this.getSender() != null)
        {
            forwarded.setSenderEmailAddress(this.getSender().getAddress());
            forwarded.setSenderName(this.getSender().getDisplayName());
        }

        fillMapiResponse(message, forwarded);

        if (this.getAdditionMode() == 2)
        {
            // copy the attachments that are not already present
            for (MapiAttachment att : message.getAttachments())
            {
                // The name falls back from the long name to the short name, then to a pattern
                // given the 1-based position; for example, the third attachment formats the number
                // 3.
                String attFileName = att.getLongFileName();
                if (attFileName == null)
                {
                    attFileName = att.getFileName();
                }
                if (attFileName == null)
                {
						attFileName = StringFormatter.format(StringDecoder.decode(new byte[] {})
																				   , new Object[] { TypeSupport.boxValue(Integer.valueOf(message.getAttachments().indexOfItem(att) + 1)) });
                }

                // Duplicates are judged by this name, including generated names, against the
                // attachments already on the forward.
                if (forwarded.getAttachments().containsFileName(attFileName))
                {
                    continue;
                }

                forwarded.getAttachments().addItem(att.duplicate());
            }
        }

        return forwarded;
    }
}
