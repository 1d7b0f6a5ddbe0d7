package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.net.HttpRequest;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.xml.XmlDocument;
import com.aspose.email.internal.xml.XmlReader;

class UpdateContactTask extends GoogleResponseHandler {

    private Contact result;
    protected Contact contact;

    UpdateContactTask(IBaseGmailClient client, Contact contact) {
        super(client);
        this.contact = null;
        endpoint = StringUtil.replaceAll(StringUtil.replaceAll(contact.getId().getGoogleId(), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{})), StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[]{}));
        userAgent = StringDecoder.decodeString(new byte[]{});
        this.contact = contact;
    }

    @Override
    public String getContentType() {
        return StringDecoder.decodeString(new byte[]{});
    }

    @Override
    protected byte[] getRequestBody() {
        ContactVCardWriter vCardWriter = new ContactVCardWriter(contact);
        return vCardWriter.serialize();
    }

    @Override
    protected void readResponse(XmlReader reader, TextBuilder str) {
        reader.moveTo(XmlNames.contentElement);
        XmlDocument element = new XmlDocument();
        element.setText(StringUtil.replaceAll(reader.getContent(), StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{ProtocolConstants2.xmlNamespace}), StringDecoder.decodeString(new byte[0])));

        MapiContactConverter converter = new MapiContactConverter(element);
        result = converter.toContact();
    }

    @Override
    protected void addHeaders(HttpRequest client) {
        super.addHeaders(client);
        client.addHeader(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0]));
    }
}
