/*
 * Converts a MapiMessage into a MailMessage by filling headers and a text body. copyHeaders copies
 * the HTML body, subject, message id, a sent time, the sender and one To address from MAPI
 * properties, each only when present. copyBodies builds a body listing every recipient, and each
 * recipient entry includes the sent time already on the mail message, so its text depends on
 * whether that time was set first. createConverter returns a new instance of this class.
 */
package com.aspose.email;

import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.system.DateTime;

import java.util.Iterator;

class MapiToMailConverter extends MapiMessageConverter
{
    public MapiToMailConverter() {
    }
    
    @Override
    public MapiMessageConverter createConverter() {
        return new MapiToMailConverter();
    }
    
    @Override
    protected void copyHeaders(final MailMessage mailMessage, final MapiMessage mapiMessage) {
        copyHtmlBody(mailMessage, mapiMessage);
        if (mapiMessage.getSubject() != null) {
            mailMessage.setSubject(mapiMessage.getSubject());
        }
        if (mapiMessage.getInternetMessageId() != null) {
            mailMessage.setMessageId(mapiMessage.getInternetMessageId());
        }
        // The date lookup uses a one-element array as an out parameter; the value is copied back
        // into sentTime and applied only when the property was found, so a missing property leaves
        // the sent time unchanged.
        final DateTime sentTime = DateTime.MinValue.Clone();
        final DateTime[] array = { sentTime };
        final boolean found = mapiMessage.tryGetPropertyDateTime(3735616L, array);
        array[0].CloneTo(sentTime);
        if (found) {
            mailMessage.setSentTime(sentTime.Clone());
        }
        // Without a sender address, the sender name serves as both address and display name.
        if (mapiMessage.getSenderEmailAddress() != null) {
            mailMessage.setFrom(MailAddress.create(mapiMessage.getSenderEmailAddress(), mapiMessage.getSenderName(), true));
        }
        else if (mapiMessage.getSenderName() != null) {
            mailMessage.setFrom(MailAddress.create(mapiMessage.getSenderName(), mapiMessage.getSenderName(), true));
        }
        final String prop = mapiMessage.tryGetPropertyString(4456478L);
        String address = mapiMessage.tryGetPropertyString(7864350L);
        // When the first string property is present the To list is cleared and replaced by one
        // address; the second property gives the address and falls back to the first, which is
        // also passed as the name.
        if (prop != null) {
            mailMessage.getTo().clear();
            if (address == null) {
                address = prop;
            }
            mailMessage.getTo().addMailAddress(MailAddress.create(address, prop, true));
        }
    }
    
    private void appendRecipient(final MapiRecipient mapiRecipient, final MailMessage mailMessage, final TextBuilder textBuilder) {
        final String displayName = mapiRecipient.getDisplayName();
        // Only one name is written: the display name when non-empty, otherwise the email address
        // when non-empty, otherwise nothing.
        if (displayName == null || displayName.length() <= 0) {
            final String emailAddress = mapiRecipient.getEmailAddress();
            if (emailAddress != null && emailAddress.length() > 0) {
                textBuilder.append(StringDecoder.decodeString(new byte[]{})).append(emailAddress);
            }
        }
        else {
            textBuilder.append(StringDecoder.decodeString(new byte[]{})).append(displayName);
        }
        // Zero ticks counts as no sent time, so the time part is left out.
        if (mailMessage.getSentTime().getTicks() != 0L) {
            textBuilder.append(StringDecoder.decodeString(new byte[]{})).append(mailMessage.getSentTime().toString(StringDecoder.decodeString(new byte[]{})));
        }
        textBuilder.append(StringDecoder.decodeString(new byte[]{})).append(mapiRecipient.tryGetPropertyString(268501022L)).append(StringDecoder.decodeString(new byte[]{}));
    }
    
    @Override
    protected void copyBodies(final MailMessage mailMessage, final MapiMessage mapiMessage) {
        // With no recipients setBody is not called at all.
        if (mapiMessage.getRecipients() != null && mapiMessage.getRecipients().size() > 0) {
            final TextBuilder textBuilder = new TextBuilder(100);
            textBuilder.append(StringDecoder.decodeString(new byte[]{}));
            final Iterator iterator = mapiMessage.getRecipients().iterator();
            while (iterator.hasNext()) {
                this.appendRecipient((MapiRecipient)iterator.next(), mailMessage, textBuilder);
            }
            mailMessage.setBody(textBuilder.toString());
        }
    }
}
