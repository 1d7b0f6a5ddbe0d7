package com.aspose.email;

public interface IPreferredTextEncodingProvider {

    MapiAttachment createMapiAttachment(int arg0, int arg1, int arg2, boolean arg3);

    void dispose();

    AttachmentCollection getAttachments();

    MailAddressCollection getBcc();

    String getBody();

    int getBodyType();

    com.aspose.email.system.collections.generic.IGenericCollection getCc();

    java.util.Date getDate();

    MailAddress getFrom();

    String getHtmlBody();

    String getName();

    com.aspose.email.internal.encoding.Encoding getPreferredEncodingCore();

    java.nio.charset.Charset getPreferredTextEncoding();

    String getSubject();

    com.aspose.email.internal.encoding.Encoding getTextEncoding();

    MailAddressCollection getTo();

    com.aspose.email.system.collections.generic.IGenericEnumerator<MailMessage> iterator();

    void save(java.io.OutputStream arg0);

    void setBody(String arg0);

    void setFrom(MailAddress arg0);

    void setHtmlBody(String arg0);

    void setName(String arg0);

    void setPreferredEncodingCore(com.aspose.email.internal.encoding.Encoding arg0);

    void setPreferredTextEncoding(java.nio.charset.Charset arg0);

    void setSubject(String arg0);

    void setTextEncoding(com.aspose.email.internal.encoding.Encoding arg0);

    String toString();

}
