/*
 * Sends a serialized contact to a url built from an escaped id and parses the contact returned.
 * readDocument moves the response reader to the contact root element, takes its outer markup,
 * replaces a namespace-based fragment in it, loads the result into a document and lets
 * ContactParser build the result.
 */
package com.aspose.email;

import com.aspose.email.internal.http.HeaderCollection;
import com.aspose.email.internal.lang.StringFormatter;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.xml.ResponseDocument;
import com.aspose.email.internal.xml.ResponseReader;

class ContactRequest extends ContactBaseRequest {
	protected Contact contact = null;
	private Contact result;

	ContactRequest(IBaseGmailClient client, Contact contact, String id) {
		super(client);
		url = StringFormatter.format(StringDecoder.decode(new byte[] {}),
				new Object[] { HeaderEscaper.escape(id) });
		method = StringDecoder.decode(new byte[] {});
		this.contact = contact;
	}

	@Override
	protected void addHeaders(HeaderCollection headers) {
		// no extra headers for this request
	}

	@Override
	public String getRequestType() {
		return StringDecoder.decode(new byte[] {});
	}

	@Override
	protected byte[] getRequestBody() {
		return new ContactSerializer(contact).serialize();
	}

	@Override
	protected void readDocument(ResponseReader response, TextBuilder baseUrl) {
		response.moveTo(ContactFieldKeys.ROOT);
		ResponseDocument parser = new ResponseDocument();
		// The text to replace is built by formatting FeedConstants.NAMESPACE into a template, so
		// it changes together with that constant.
		parser.load(StringFormatter.replace(response.readOuter(),
				StringFormatter.format(StringDecoder.decode(new byte[] {}), new Object[] { FeedConstants.NAMESPACE }),
				StringDecoder.decode(new byte[0])));
		result = new ContactParser(parser).parse();
	}

	public Contact getResult() {
		return result;
	}
}
