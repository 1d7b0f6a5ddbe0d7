/*
 * Read-only mail message. Header getters return values from the inherited messageInfo, body
 * getters return inherited fields, and each setter overridden here throws
 * InvalidOperationException. A null subject, message ID or HTML body comes back as
 * StringFormatter.EMPTY, and the plain body falls back to text converted from the HTML body.
 * Attachments and linked resources are created empty on first request and refused once the message
 * is disposed, and isReadOnly always returns true.
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.ObjectDisposedException;

import java.util.Date;

final class ReadOnlyMailMessage extends MailMessage
{
    public ReadOnlyMailMessage()
    {
        super();
    }

    @Override
    public MailAddress getFrom()
    {
        // Address fields come from messageInfo rather than from state kept in this class.
        return messageInfo.getFrom();
    }

    @Override
    public void setFrom(MailAddress value)
    {
        throw new InvalidOperationException();
    }

    @Override
    public MailAddress getSender()
    {
        return messageInfo.getSender();
    }

    @Override
    public void setSender(MailAddress value)
    {
        throw new InvalidOperationException();
    }

    @Override
    public MailAddressCollection getReplyToList()
    {
        return messageInfo.getReplyToList();
    }

    @Override
    public void setReplyToList(MailAddressCollection value)
    {
        throw new InvalidOperationException();
    }

    @Override
    public MailAddressCollection getTo()
    {
        // To, Bcc and CC are returned from messageInfo; this class overrides no setter for them.
        return messageInfo.getTo();
    }

    @Override
    public MailAddressCollection getBcc()
    {
        return messageInfo.getBcc();
    }

    @Override
    public MailAddressCollection getCC()
    {
        return messageInfo.getCC();
    }

    @Override
    public MailPriority getPriority()
    {
        return messageInfo.getPriority();
    }

    @Override
    public void setPriority(MailPriority value)
    {
        throw new InvalidOperationException();
    }

    @Override
    public int getDeliveryNotificationOptions()
    {
        // Reads the inherited field directly, unlike the address getters, which go through
        // messageInfo.
        return deliveryNotificationOptions;
    }

    @Override
    public void setDeliveryNotificationOptions(int value)
    {
        throw new InvalidOperationException();
    }

    @Override
    public String getSubject()
    {
        // A null subject is replaced by StringFormatter.EMPTY.
        return (messageInfo.getSubject() != null) ? messageInfo.getSubject() : com.aspose.email.internal.core.StringFormatter.EMPTY;
    }

    @Override
    public void setSubject(String value)
    {
        throw new InvalidOperationException();
    }

    @Override
    DateTime getSentDateTime()
    {
        // The sent date is messageInfo's date; getDate converts this same value to java.util.Date.
        return messageInfo.getDate();
    }

    @Override
    public Date getDate()
    {
        return DateTime.toJava(getSentDateTime());
    }

    @Override
    public String getMessageId()
    {
        return (messageInfo.getMessageId() != null) ? messageInfo.getMessageId() : com.aspose.email.internal.core.StringFormatter.EMPTY;
    }

    @Override
    public void setMessageId(String value)
    {
        throw new InvalidOperationException();
    }

    @Override
    public com.aspose.email.internal.text.Encoding getHeadersTextEncoding()
    {
        return messageInfo.getHeadersEncoding();
    }

    @Override
    public void setHeadersTextEncoding(com.aspose.email.internal.text.Encoding value)
    {
        throw new InvalidOperationException();
    }

    @Override
    public HeaderCollection getHeaders()
    {
        return messageInfo.getHeaders();
    }

    @Override
    public String getHtmlBody()
    {
        // A null HTML body is replaced by StringFormatter.EMPTY.
        return (htmlBody != null) ? htmlBody : com.aspose.email.internal.core.StringFormatter.EMPTY;
    }

    @Override
    public void setHtmlBody(String value)
    {
        throw new InvalidOperationException();
    }

    @Override
    public String getBody()
    {
        // A non-empty body is returned as is; otherwise a non-empty HTML body is converted to text
        // with getPlainTextMode; otherwise EMPTY is returned. E.g. a null body with HTML set
        // yields the converted HTML.
        return (!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(body)) ?
                body : ((!com.aspose.email.internal.core.StringFormatter.isNullOrEmpty(htmlBody)) ?
                        MimeCodec.convertHtmlToText(htmlBody, getPlainTextMode()) : com.aspose.email.internal.core.StringFormatter.EMPTY);
    }

    @Override
    public void setBody(String value)
    {
        throw new InvalidOperationException();
    }

    @Override
    public com.aspose.email.internal.text.Encoding getBodyTextEncoding()
    {
        return bodyEncoding;
    }

    @Override
    public void setBodyTextEncoding(com.aspose.email.internal.text.Encoding value)
    {
        throw new InvalidOperationException();
    }

    @Override
    public boolean isBodyHtml()
    {
        return bodyHtml;
    }

    @Override
    public boolean isReadOnly()
    {
        return true;
    }

    @Override
    public AttachmentCollection getAttachments()
    {
        // Checked before the lazy creation, so a disposed message never gets a new collection.
        if (disposed)
        {
            throw new ObjectDisposedException(com.aspose.email.internal.core.ObjectHelper.getType(this).getName());
        }

        // The first call creates an empty collection, and later calls return that same one.
        if (attachments == null)
        {
            attachments = new AttachmentCollection();
        }
        return attachments;
    }

    @Override
    public LinkedResourceCollection getLinkedResources()
    {
        if (disposed)
        {
            throw new ObjectDisposedException(com.aspose.email.internal.core.ObjectHelper.getType(this).getName());
        }

        if (linkedResources == null)
        {
            // Created on first request like attachments and reused afterwards.
            linkedResources = new LinkedResourceCollection();
        }
        return linkedResources;
    }

    @Override
    public AlternateViewCollection getAlternateViews()
    {
        // Unlike attachments and linked resources, there is neither a disposed check nor lazy
        // creation; the field is returned as it is.
        return alternateViews;
    }
}
