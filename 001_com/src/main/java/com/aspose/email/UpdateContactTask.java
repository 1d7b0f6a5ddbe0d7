/*
 * Sends an updated contact as a vCard body and reads the reply back into a new Contact. The
 * endpoint is the contact's Google id with two string replacements applied. getRequestBody
 * serializes the stored contact, addHeaders adds one header to the inherited ones, and
 * readResponse removes namespace text from the content element's XML before parsing and converting
 * it.
 */
package com.aspose.email;

import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.dns.HttpRequest;
import com.aspose.email.internal.encoding.AccessControlTarget;
import com.aspose.email.internal.parsing.ParamParser;
import com.aspose.email.internal.parsing.XmlTextReader;

class UpdateContactTask extends GoogleResponseHandler {

    /**
     * The contact rebuilt from the reply; it stays null until readResponse runs.
     */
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
    protected void readResponse(XmlTextReader reader, AccessControlTarget str) {
        // Reading must start at the content element; its outer XML is passed on with every
        // occurrence of the text formatted from xmlNamespace removed.
        reader.readStartElement(XmlNames.contentElement);
        ParamParser element = new ParamParser();
        element.parse(StringUtil.replaceAll(reader.readOuterXml(), StringUtil.format(StringDecoder.decodeString(new byte[]{}), new Object[]{ProtocolConstants2.xmlNamespace}), StringDecoder.decodeString(new byte[0])));

        // The parsed elements are turned into a new Contact, which is kept separate from the
        // contact that was sent.
        MapiContactConverter converter = new MapiContactConverter(element);
        result = converter.toContact();
    }

    @Override
    protected void addHeaders(HttpRequest client) {
        // The inherited headers are added first, then one more is appended.
        super.addHeaders(client);
        client.addHeader(StringDecoder.decodeString(new byte[]{}), StringDecoder.decodeString(new byte[0]));
    }
}
