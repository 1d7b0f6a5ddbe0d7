/*
 * A mail message with addresses, subject, plain and HTML bodies, attachments, date and encodings,
 * which can be saved and iterated.
 */
package com.aspose.email;

public interface IMessage {

    void dispose();

    AttachmentCollection getAttachments();

    MailAddressCollection getBcc();

    String getBody();

    int getBodyType();

    com.aspose.email.system.collections.generic.IGenericCollection getCc();

    java.util.Date getDate();

    MailAddress getFrom();

    String getHtmlBody();

    java.nio.charset.Charset getPreferredTextEncoding();

    String getSubject();

    com.aspose.email.internal.encoding.Encoding getTextEncoding();

    MailAddressCollection getTo();

    /**
     * Iteration yields MailMessage items.
     */
    com.aspose.email.system.collections.generic.IGenericEnumerator<MailMessage> iterator();

    /**
     * Saves either to a file path or to an output stream.
     */
    void save(String arg0);

    void save(java.io.OutputStream arg0);

    void setBody(String arg0);

    /**
     * The sender can be set from a MailAddress or from any IMailAddress.
     */
    void setFrom(MailAddress arg0);

    void setFrom(IMailAddress arg0);

    void setHtmlBody(String arg0);

    void setPreferredTextEncoding(java.nio.charset.Charset arg0);

    void setSubject(String arg0);

    void setTextEncoding(com.aspose.email.internal.encoding.Encoding arg0);

}
